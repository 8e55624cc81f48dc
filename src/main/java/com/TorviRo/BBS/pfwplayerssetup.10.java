package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Page behind the framework player setup screen; its event handlers run as resumable subs that
 * suspend on WaitFor and resume through a numbered state machine.
 */
public class pfwplayerssetup extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cplayerrecord _playerrecord = null;
    public cplayerrecord _frameworkrecord = null;
    public IME _ime = null;
    public cmsgbox _msgbox = null;
    public cbbsglobals _bbsglobals = null;
    public cgenfuncs _genfuncs = null;
    public b4xpages _b4xpages = null;

    /**
     * Each case sets the next state before acting, so a WaitFor that suspends resumes at that
     * state; resume delivers results in os.
     */
    public static class ResumableSub_sFWSPlayer_SaveButton_Click extends BA.ResumableSub {
        boolean _rc = false;
        int _msgboxresult = 0;
        pfwplayerssetup parent;

        public ResumableSub_sFWSPlayer_SaveButton_Click(pfwplayerssetup parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        // hide the keyboard, then wait for the player validation to complete
                        state = 1;
                        this.parent._ime.HideKeyboard(ba);
                        this.parent._showbusy(true);
                        // State is set to 13 after WaitFor so the validation result is read in
                        // case 13 before the branch in case 1.
                        Common.WaitFor("complete", ba, this, this.parent._validateplayer(true, true));
                        state = 13;
                        break;
                    case 1:
                        // stop when the validation failed
                        state = 4;
                        if (!_rc) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        return;
                    case 4:
                        state = 5;
                        Common.LogImpl("032899085",
                                "Start FrameWorkID:"
                                + BA.NumberToString(this.parent._frameworkrecord._getplayerrecordid())
                                + "  PlayerRecord:"
                                + BA.NumberToString(this.parent._playerrecord._getplayerrecordid()),
                                0);
                        continue;
                    case 5:
                        // only a changed record is saved
                        state = 12;
                        if (this.parent._playerrecord._playerrecord_isdirty()) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        cgenfuncs._saveplayerchanges(ba);
                        continue;
                    case 8:
                        state = 11;
                        // Only an edited existing player sets the changed flag; a newly added
                        // player is already marked by the added flag.
                        if (!cbbsglobals._gfwplayers_playeradded) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        cbbsglobals._gfwplayers_playerchanged = true;
                        continue;
                    case 11:
                        // leave the page after saving
                        state = 12;
                        // The exit routine runs before the page closes, and the return stops the
                        // state machine so the failure message in case 12 never shows after a
                        // save.
                        this.parent._exit_routine(true, true);
                        b4xpages._closepage(ba, this.parent);
                        return;
                    case 12:
                        // Reached when the record is not dirty, so an unchanged record shows this
                        // message and the page stays open.
                        state = -1;
                        Common.WaitFor("complete", ba, this,
                                this.parent._msgbox._showmessage("Unable to update player in Framework",
                                "Save changes to player"));
                        // Reassigning state after the return-bound WaitFor lets the message box
                        // result arrive in case 14.
                        state = 14;
                        return;
                    case 13:
                        // result of the player validation
                        state = 1;
                        _rc = (Boolean) os[0];
                        continue;
                    case 14:
                        // result of the message box
                        state = -1;
                        // The message box result is stored but no later state reads it; state -1
                        // then ends the sub.
                        _msgboxresult = (Integer) os[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Holds the locals that Show_Data keeps across suspensions.
     */
    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        cmatchupsrecord _matchupsrecord = null;
        List _matchuprecords = null;
        pfwplayerssetup parent;

        public ResumableSub_Show_Data(pfwplayerssetup parent) {
            this.parent = parent;
        }
    }
}
