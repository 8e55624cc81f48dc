package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class pfwstatistics extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Holds one statistics entry line. Initialize must run before the wrappers are used, because
     * they are null until then.
     */
    public static class _sstatisticswi {
        public boolean IsInitialized;
        public int Entry;
        public PanelWrapper wEntryLine;
        public ButtonWrapper wButton;
        public LabelWrapper wEntry;

        public void Initialize() {
            IsInitialized = true;
            this.Entry = 0;
            wEntryLine = new PanelWrapper();
            wButton = new ButtonWrapper();
            wEntry = new LabelWrapper();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public Common __c = null;
    public B4XViewWrapper pageView = null;
    /**
     * Set elsewhere to force a full rebuild on the next resize. The Resize sub resets it at its
     * end.
     */
    public boolean rebuildPending = false;
    public boolean isLandscape = false;
    public boolean pageAdded = false;
    public String _define_pagename = "";
    public cmsgbox msgBox = null;
    public cfwrecord fwRecord = null;
    public main mainModule = null;
    public cbbsglobals globals = null;
    public b4xpages pages = null;

    @Override
    public Object callSub(String subName, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(subName, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    // Event target of the "complete" Wait For calls; the value is read inside the resumable subs.
    public void _complete(boolean rc) throws Exception {}

    /**
     * This is a state machine. Each return after WaitFor suspends it, and resume re-enters at the
     * saved state.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        pfwstatistics parent;
        boolean _resizedone = false;
        boolean _rc = false;

        public ResumableSub_B4XPage_Appear(pfwstatistics parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent.__c.LogImpl("0167968769", parent.__c.SmartStringFormatter("", (Object) parent._define_pagename) + "::B4XPage_Appear", Colors.Cyan);
                        _resizedone = false;
                        if (true) break;
                    case 1:
                        state = 4;
                        // A resize runs here only when the stored isLandscape flag equals the
                        // current width-greater-than-height test. Every other case falls through
                        // to the record check without a resize.
                        if (parent.isLandscape == (parent.mainModule.screenWidth > parent.mainModule.screenHeight)) {
                            state = 3;
                        }
                        continue;

                    case 3:
                        state = 4;
                        parent._b4xpage_resize(parent.mainModule.screenWidth, parent.mainModule.screenHeight);
                        _resizedone = true;
                        if (true) break;
                    case 4:
                        state = 9;
                        // The record holder is initialized lazily on the first Appear. Later
                        // appears reuse the same instance.
                        if (parent.__c.Not(parent.fwRecord.IsInitialized())) {
                            state = 6;
                        }
                        continue;

                    case 6:
                        state = 9;
                        parent.fwRecord._initialize(ba);
                        if (true) break;

                    case 9:
                        state = 10;
                        break;

                    case 10:
                        state = 13;
                        if (parent.__c.Not(parent.fwRecord.hasRecord(parent.globals._gfwstatistics_fwrecordid))) {
                            state = 12;
                        }
                        continue;

                    case 12:
                        state = 13;
                        // When the record with _gfwstatistics_fwrecordid is missing, the sub
                        // returns right after this call. It never reaches the pageAdded check or
                        // the UI build, so no screen is created for a missing record.
                        parent.pages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(ba, parent);
                        return;

                    case 13:
                        state = 16;
                        if (parent.__c.Not(parent.pageAdded)) {
                            state = 15;
                        }
                        continue;

                    case 15:
                        state = 16;
                        parent.pages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(ba, parent);
                        if (true) break;

                    case 16:
                        state = 19;
                        // If Appear already called _b4xpage_resize, the UI build and data load
                        // here are skipped, and that resize handles the screen.
                        if (parent.__c.Not(_resizedone)) {
                            state = 18;
                        }
                        continue;

                    case 18:
                        state = 19;
                        parent.__c.WaitFor(
                                "complete",
                                ba,
                                this,
                                parent._ui_create(parent.mainModule.screenWidth, parent.mainModule.screenHeight)
                        );
                        // The state is set after WaitFor so the resume continues at case 20 once
                        // "complete" fires with the _ui_create result.
                        state = 20;
                        return;

                    case 20:
                        state = 19;
                        // The boolean result of each awaited step is only stored. The next step
                        // runs whatever the value is.
                        _rc = (Boolean) result[0];
                        // _show_data is awaited only after _ui_create completes, so data is never
                        // written into views that have not been created.
                        parent.__c.WaitFor("complete", ba, this, parent._show_data());
                        state = 21;
                        return;

                    case 21:
                        state = 19;
                        _rc = (Boolean) result[0];
                        if (true) break;

                    case 19:
                        state = -1;
                        return;
                }
            }
        }
    }

    public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
        pfwstatistics parent;
        boolean _rc = false;

        public ResumableSub_B4XPage_Background(pfwstatistics parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        parent.__c.LogImpl("0168034305", parent.__c.SmartStringFormatter("", (Object) parent._define_pagename) + "::B4XPage_Background", Colors.Gray);
                        // Background does not return a value to its caller. The result is read and
                        // then dropped.
                        parent.__c.WaitFor("complete", ba, this, parent._exit_routine(false, true));
                        state = 1;
                        return;

                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        if (true) break;
                }
            }
        }
    }

    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pfwstatistics parent;
        boolean _rc = false;

        public ResumableSub_B4XPage_CloseRequest(pfwstatistics parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        // State -1 is also reached by falling through. It returns null to the
                        // caller waiting on this close request.
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        parent.__c.LogImpl("0168099841", parent.__c.SmartStringFormatter("", (Object) parent._define_pagename) + "::B4XPage_CloseRequest", Colors.Red);
                        // The first flag is true here and the second is false, the reverse of the
                        // Background call. Keep these argument orders distinct.
                        parent.__c.WaitFor("complete", ba, this, parent._exit_routine(true, false));
                        state = 1;
                        return;

                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        // The result of _exit_routine is passed back as the close-request answer.
                        parent.__c.ReturnFromResumableSub(this, _rc);
                        return;
                }
            }
        }
    }

    public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
        pfwstatistics parent;
        int _width;
        int _height;
        boolean _rc = false;

        public ResumableSub_B4XPage_Resize(pfwstatistics parent, int Width, int Height) {
            this.parent = parent;
            this._width = Width;
            this._height = Height;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent.__c.LogImpl(
                                "0168361985",
                                parent.__c.SmartStringFormatter("", (Object) parent._define_pagename)
                                        + "::B4XPage_Resize  -  Width:"
                                        + parent.__c.SmartStringFormatter("", (Object) _width)
                                        + " Height:"
                                        + parent.__c.SmartStringFormatter("", (Object) _height),
                                Colors.DarkGray
                        );
                        if (true) break;
                    case 1:
                        state = 8;
                        // The screen is rebuilt unless all of these hold: the orientation flag
                        // differs from the new width/height test, the page view already has
                        // exactly this size, and no rebuild is pending. For example, a page view
                        // of 1080x1920 asked to resize to 1080x1920 with rebuildPending false
                        // skips _ui_create, as long as the orientation test passes.
                        if (parent.__c.Not(parent.isLandscape != (_width > _height)
                                && parent.pageView.getWidth() == _width && parent.pageView.getHeight() == _height && parent.__c.Not(parent.rebuildPending))) {
                            state = 3;
                        }
                        continue;

                    case 3:
                        state = 4;
                        parent.__c.WaitFor("complete", ba, this, parent._ui_create(_width, _height));
                        state = 12;
                        return;

                    case 12:
                        state = 4;
                        _rc = (Boolean) result[0];
                        if (true) break;

                    case 4:
                        state = 7;
                        // While a rebuild is pending, data is not shown here. It is shown only
                        // after a resize with no pending rebuild.
                        if (parent.__c.Not(parent.rebuildPending)) {
                            state = 6;
                        }
                        continue;

                    case 6:
                        state = 7;
                        parent.__c.WaitFor("complete", ba, this, parent._show_data());
                        state = 13;
                        return;

                    case 13:
                        state = 7;
                        _rc = (Boolean) result[0];
                        if (true) break;

                    case 7:
                        state = 8;
                        break;

                    case 8:
                        state = 11;
                        // msgBox is laid out only if it was initialized. Before first use it is
                        // left untouched.
                        if (parent.msgBox.IsInitialized()) {
                            state = 10;
                        }
                        continue;

                    case 10:
                        state = 11;
                        parent.msgBox.layout(_width, _height);
                        break;

                    case 11:
                        state = -1;
                        // This stores height > width, which is the inverse of the width > height
                        // test used in the checks above. Those checks read this value on the next
                        // Appear or Resize, so change all three together.
                        parent.isLandscape = _height > _width;
                        // Cleared only after the layout and data steps, so a pending rebuild
                        // forces both _ui_create and the skip of _show_data on this pass.
                        parent.rebuildPending = parent.__c.False;
                        if (true) break;
                }
            }
        }
    }

    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        pfwstatistics parent;
        int _width;
        int _height;

        public ResumableSub_Create_Screen(pfwstatistics parent, int Width, int Height) {
            this.parent = parent;
            this._width = Width;
            this._height = Height;
        }
    }
}
