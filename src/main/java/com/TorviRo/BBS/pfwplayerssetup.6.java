package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IME;
import com.TorviRo.BOBsCommon.cpopupmenu;

public class pfwplayerssetup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public boolean isShown = false;
    public String _define_pagename = "";
    public IME ime = null;
    public cnumerickeypad numericKeypad = null;
    public cmsgbox msgBox = null;
    public cpopupmenu popupMenu = null;
    public b4xpages pages = null;

    // State machine for the resumable Exit_Routine sub
    public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
        public ResumableSub_Exit_Routine(com.TorviRo.BBS.pfwplayerssetup parent,boolean _userclose,boolean _frombackground) {
            this.parent = parent;
            this._userclose = _userclose;
            this._frombackground = _frombackground;
        }
        com.TorviRo.BBS.pfwplayerssetup parent;
        boolean _userclose;
        boolean _frombackground;

        @Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        this.state = 1;
                        Common.LogImpl("032309249",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Exit_Routine -  UserClose:"+Common.SmartStringFormatter("",(Object)(_userclose))+"  FromBackground:"+Common.SmartStringFormatter("",(Object)(_frombackground)),Common.Colors.Red);
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // If the page is not shown there is nothing to tear down, so it returns
                        // True at once and skips every step below.
                        if (Common.Not(parent.isShown)) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;
                    case 4:
                        this.state = 5;
                        parent.ime.HideKeyboard(ba);
                        if (true) break;

                    case 5:
                        this.state = 8;
                        if (parent.numericKeypad.IsInitialized()) { 
                            this.state = 7;
                        }if (true) break;

                    case 7:
                        this.state = 8;
                        parent.numericKeypad.hide();
                        if (true) break;

                    case 8:
                        this.state = 9;
                        // The page is marked hidden before any dialog or menu is dismissed, so
                        // even the early returns below leave isShown false.
                        parent.setShown(false);
                        if (true) break;

                    case 9:
                        this.state = 16;
                        // IsInitialized is checked first so that isShowing is never called on a
                        // message box that was never set up.
                        if (parent.msgBox.IsInitialized() && parent.msgBox.isShowing()) { 
                            this.state = 11;
                        }if (true) break;

                    case 11:
                        this.state = 12;
                        // The message box is dismissed with the result -2.
                        parent.msgBox.dismiss(-2);
                        if (true) break;

                    case 12:
                        this.state = 15;
                        // Unless called from background, closing an open message box counts as the
                        // whole exit action and returns True without closing the page. From
                        // background it carries on to the popup check and the page close.
                        if (Common.Not(_frombackground)) { 
                            this.state = 14;
                        }if (true) break;

                    case 14:
                        this.state = 15;
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;
                    case 15:
                        this.state = 16;
                        if (true) break;

                    case 16:
                        this.state = 23;
                        // The popup menu follows the same guard pattern as the message box.
                        if (parent.popupMenu.IsInitialized() && parent.popupMenu.isShowing()) { 
                            this.state = 18;
                        }if (true) break;

                    case 18:
                        this.state = 19;
                        parent.popupMenu.hideMenu(Common.False);
                        if (true) break;

                    case 19:
                        this.state = 22;
                        // Dismissing an open popup in the foreground returns False, unlike the
                        // True returned for the message box, and the page stays open.
                        if (Common.Not(_frombackground)) { 
                            this.state = 21;
                        }if (true) break;

                    case 21:
                        this.state = 22;
                        Common.ReturnFromResumableSub(this,Common.False);
                        return;
                    case 22:
                        this.state = 23;
                        if (true) break;

                    case 23:
                        this.state = 26;
                        // Only a user close removes the page from the page stack. Other exits just
                        // hide the keypad, dialogs and menu.
                        if (_userclose) { 
                            this.state = 25;
                        }if (true) break;

                    case 25:
                        this.state = 26;
                        Common.LogImpl("032309291","pFWPlayersSetup-UserClosed",0);
                        parent.pages.closePage(ba,parent);
                        if (true) break;

                    case 26:
                        // The state is set to -1 before returning, so any later resume only
                        // completes with null.
                        this.state = -1;
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;
                }
            }
        }
    }
}
