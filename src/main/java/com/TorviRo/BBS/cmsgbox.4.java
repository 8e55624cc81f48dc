package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.Beeper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Each ResumableSub below is one awaitable message box. Every variant forwards to
 * _msgboxwithreply_mono, so the button-to-result mapping lives only in
 * ResumableSub_MsgBoxWithReply_Mono.
 */
public class cmsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    /**
     * Raw button codes that _show reports. They are compared in ResumableSub_MsgBoxWithReply_Mono
     * to pick the result, so they must be distinct from one another.
     */
    public int _define_left = 0;
    public int _define_center = 0;
    public int _define_right = 0;
    /**
     * Icon passed by ResumableSub_MessageBoxAlert_AltColor.
     */
    public CanvasWrapper.BitmapWrapper _minfo_icon = null;
    /**
     * Used only when the caller asks for an alert; it beeps before the box is shown.
     */
    public Beeper beeper = null;

    /**
     * Alert-style box with the alternate colours, a single "OK" centre button and the info icon.
     * It returns the mapped result, so an OK press gives 0.
     */
    public static class ResumableSub_MessageBoxAlert_AltColor extends BA.ResumableSub {
        public ResumableSub_MessageBoxAlert_AltColor(com.TorviRo.BBS.cmsgbox parent, String msg, String title) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        // Reached only if resume runs again after the result has been returned; it
                        // completes the sub with null.
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        // The return suspends this sub. The next resume enters case 1 with
                        // result[0] holding the inner sub's return value.
                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(true, msg, title, "", "OK", "", parent._minfo_icon.getObject(), false, true, false, (int) (0)));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // The inner sub always returns an int here, so the Integer cast holds.
                        msgBoxResult = (Integer) result[0];
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                }
            }
        }
    }

    /**
     * Standard colours, proportional font and no centre colour override. The result is passed
     * through unchanged from the mapping in _msgboxwithreply_mono.
     */
    public static class ResumableSub_MsgBoxWithReply extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReply(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean alert) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.alert = alert;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean alert;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(false, msg, title, leftButton, centerButton, rightButton, bitmapIcon, false, alert, false, (int) (0)));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        msgBoxResult = (Integer) result[0];
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                }
            }
        }
    }

    /**
     * Same as ResumableSub_MsgBoxWithReply, but with altColor set to true.
     */
    public static class ResumableSub_MsgBoxWithReply_AltColor extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReply_AltColor(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean alert) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.alert = alert;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean alert;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(true, msg, title, leftButton, centerButton, rightButton, bitmapIcon, false, alert, false, (int) (0)));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        msgBoxResult = (Integer) result[0];
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                }
            }
        }
    }

    /**
     * Alternate colours, plus the caller's colour for the centre button (wantCenterColor is true).
     */
    public static class ResumableSub_MsgBoxWithReply_AltColor_CenterColor extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReply_AltColor_CenterColor(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean alert, int centerColor) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.alert = alert;
            this.centerColor = centerColor;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean alert;
        int centerColor;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(true, msg, title, leftButton, centerButton, rightButton, bitmapIcon, false, alert, true, centerColor));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        msgBoxResult = (Integer) result[0];
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                }
            }
        }
    }

    /**
     * Core box. It optionally beeps, shows the box through _show, waits for the press, then turns
     * the raw button code into a result: centre is 0, left is -1, right is 1, anything else is -4.
     */
    public static class ResumableSub_MsgBoxWithReply_Mono extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReply_Mono(com.TorviRo.BBS.cmsgbox parent, boolean altColor, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean monospace, boolean alert, boolean wantCenterColor, int centerColor) {
            this.parent = parent;
            this.altColor = altColor;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.monospace = monospace;
            this.alert = alert;
            this.wantCenterColor = wantCenterColor;
            this.centerColor = centerColor;
        }

        com.TorviRo.BBS.cmsgbox parent;
        boolean altColor;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean monospace;
        boolean alert;
        boolean wantCenterColor;
        int centerColor;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        // Cases 0 to 4 run in one resume call. Each "if (true) break" only returns
                        // to the while loop to dispatch the next state.
                        state = 1;
                        if (true) break;
                    case 1:
                        state = 4;
                        // The beep comes before _show, so the sound plays as the box appears
                        // rather than after it closes.
                        if (alert) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;

                        parent.beeper.Beep();
                        if (true) break;
                    case 4:
                        state = 5;

                        // The title and message styling is rebuilt on the shared parent builders
                        // every call. This is safe only because each builder is consumed (PopAll)
                        // before this sub suspends.
                        parent.__c.WaitFor("complete", ba, this, parent._show(altColor, parent.titleBuilder.Initialize().Size(parent.titleSize).Append(BA.ObjectToCharSequence(title)).PopAll(), parent.messageBuilder.Initialize().Size(parent.messageSize).Append(BA.ObjectToCharSequence(msg)).PopAll(), leftButton, centerButton, rightButton, bitmapIcon, monospace, wantCenterColor, centerColor));
                        // Set after WaitFor so the resume carrying _show's result lands in case
                        // 15, which stores it and loops back to case 5.
                        state = 15;
                        return;
                    case 5:
                        state = 14;
                        // The centre code is tested first. If the define values ever coincide, the
                        // centre result (0) wins over left or right.
                        if (msgBoxResult == parent._define_center) {
                            state = 7;
                        } else if (msgBoxResult == parent._define_left) {
                            state = 9;
                        } else if (msgBoxResult == parent._define_right) {
                            state = 11;
                        } else {
                            // Any other code, for example a dismissal that is not a button press,
                            // maps to -4.
                            state = 13;
                        }
                        if (true) break;
                    // Map the pressed button to the returned result code
                    case 7:
                        state = 14;

                        msgBoxResult = 0;
                        if (true) break;
                    case 9:
                        state = 14;

                        msgBoxResult = -1;
                        if (true) break;
                    case 11:
                        state = 14;

                        msgBoxResult = 1;
                        if (true) break;
                    case 13:
                        state = 14;

                        msgBoxResult = -4;
                        if (true) break;
                    case 14:
                        state = -1;
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                    case 15:
                        state = 5;
                        // The raw code from _show is stored here, then replaced by the mapped
                        // result in cases 7 to 13.
                        msgBoxResult = (Integer) result[0];
                        if (true) break;
                }
            }
        }
    }

    /**
     * Variant that exposes the monospace flag, with standard colours. The result is returned as an
     * Object, still the mapped int from _msgboxwithreply_mono.
     */
    public static class ResumableSub_MsgBoxWithReplyMono extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReplyMono(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean monospace, boolean alert) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.monospace = monospace;
            this.alert = alert;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean monospace;
        boolean alert;
        Object rc = null;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(false, msg, title, leftButton, centerButton, rightButton, bitmapIcon, monospace, alert, false, (int) (0)));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        // Kept uncast, so callers receive the boxed value as is.
                        rc = result[0];
                        parent.__c.ReturnFromResumableSub(this, rc);
                        return;
                }
            }
        }
    }

    /**
     * Same as ResumableSub_MsgBoxWithReplyMono, but with the alternate colours.
     */
    public static class ResumableSub_MsgBoxWithReplyMono_AltColor extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReplyMono_AltColor(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean monospace, boolean alert) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.monospace = monospace;
            this.alert = alert;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean monospace;
        boolean alert;
        Object rc = null;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(true, msg, title, leftButton, centerButton, rightButton, bitmapIcon, monospace, alert, false, (int) (0)));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        rc = result[0];
                        parent.__c.ReturnFromResumableSub(this, rc);
                        return;
                }
            }
        }
    }

    /**
     * Standard colours, with the centre button always forced to red. Callers cannot choose the
     * colour here.
     */
    public static class ResumableSub_MsgBoxWithReplyRC extends BA.ResumableSub {
        public ResumableSub_MsgBoxWithReplyRC(com.TorviRo.BBS.cmsgbox parent, String msg, String title, String leftButton, String centerButton, String rightButton, Object bitmapIcon, boolean alert) {
            this.parent = parent;
            this.msg = msg;
            this.title = title;
            this.leftButton = leftButton;
            this.centerButton = centerButton;
            this.rightButton = rightButton;
            this.bitmapIcon = bitmapIcon;
            this.alert = alert;
        }

        com.TorviRo.BBS.cmsgbox parent;
        String msg;
        String title;
        String leftButton;
        String centerButton;
        String rightButton;
        Object bitmapIcon;
        boolean alert;
        int msgBoxResult = 0;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;

                        parent.__c.WaitFor("complete", ba, this, parent._msgboxwithreply_mono(false, msg, title, leftButton, centerButton, rightButton, bitmapIcon, false, alert, true, anywheresoftware.b4a.keywords.Common.Colors.Red));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        msgBoxResult = (Integer) result[0];
                        parent.__c.ReturnFromResumableSub(this, msgBoxResult);
                        return;
                }
            }
        }
    }
}
