package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Page that holds the FW prize funds and controls when it may be left during prize fund
 * generation.
 */
public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cmsgbox msgBox = null;
    public cbbsglobals bbsGlobals = null;
    public b4xpages pageManager = null;

    /**
     * Called when about to leave the FW prize funds page.
     * Checks that all the FW type prize funds have been saved before leaving.
     * Completes with true if the page may close, otherwise false.
     */
    public static class ResumableSub_Check4Close extends BA.ResumableSub {
        public ResumableSub_Check4Close(pprizefund parent) {
            this.parent = parent;
        }
        int limit11;
        int limit6;
        int step11;
        int step6;
        pprizefund parent;
        pfwentries _fwentries = null;
        int _i = 0;
        anywheresoftware.b4a.objects.collections.List _processedids = null;
        long _fwtypeidsaved = 0L;
        int _msgboxresult = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // The entries page is fetched once up front because both closing paths
                        // update its flags.
                        _fwentries = (pfwentries)(parent.pageManager._getpage(ba, parent.bbsGlobals._define_pagename_fwentries));

                        break;
                    case 1:
                        state = 29;
                        // When the page was not opened by generation, no ids are checked: the sub
                        // completes with true and leaves closing the page to the caller.
                        if (parent.bbsGlobals._gfwprizefund_calledbygenerate == true) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _i = (int) (0);
                        _processedids = new anywheresoftware.b4a.objects.collections.List();
                        _processedids.Initialize();
                        break;
                    case 4:
                        state = 11;
                        this.step6 = 1;
                        // The loop bounds are inclusive, so an empty saved-id list gives a limit
                        // of -1 and the loop body never runs.
                        this.limit6 = parent.bbsGlobals._gfwprizefund_fwtypeidssaved.getSize()-1;
                        _i = (int) (0);
                        state = 33;
                        break;
                    case 6:
                        state = 7;

                        break;
                    case 7:
                        state = 10;
                        // Only ids greater than zero count as saved, so -1 placeholders and zeros
                        // are left out of the list of processed ids.
                        if ((double)(anywheresoftware.b4a.BA.ObjectToNumber(parent.bbsGlobals._gfwprizefund_fwtypeidssaved .Get(_i)))>0) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        _processedids.Add(parent.bbsGlobals._gfwprizefund_fwtypeidssaved .Get(_i));
                        break;
                    case 10:
                        state = 34;
                        break;
                    case 11:
                        state = 28;
                        this.step11 = 1;
                        // This second pass starts again from index 0 and stops at the first
                        // unsaved entry, so only the earlier ids matter for whether a prompt
                        // appears.
                        this.limit11 = parent.bbsGlobals._gfwprizefund_fwtypeidssaved.getSize()-1;
                        _i = (int) (0);
                        state = 35;
                        break;
                    case 13:
                        state = 14;
                        _fwtypeidsaved = anywheresoftware.b4a.BA.ObjectToLongNumber(parent.bbsGlobals._gfwprizefund_fwtypeidssaved.Get(_i));
                        break;
                    case 14:
                        state = 27;
                        // A value of -1 marks a fund type that has not been saved yet; the first
                        // one found stops the scan and asks the user before anything closes.
                        if (_fwtypeidsaved==-1) {
                            state = 16;
                        }
                        break;
                    case 16:
                        state = 17;

                        break;
                    case 17:
                        state = 26;
                        if (parent.bbsGlobals._gfwprizefund_calledbygenerate == true) {
                            state = 19;
                        }
                        break;
                    case 19:
                        state = 20;
                        // Yes gives DialogResponse.POSITIVE and ends generation; any other answer
                        // keeps the page open. The sub waits here and resumes in state 37 with the
                        // chosen button.
                        parent.__c.WaitFor("complete", ba, this, (parent.msgBox.show("Not All the Prize Funds have been saved\nGenerated will be terminated.\n\nAre your sure you want to terminate?","Generation PrizeFund Setting","Yes","","No",parent.__c.Null,true)));
                        state = 37;
                        return;
                    case 37:
                        state = 20;
                        _msgboxresult = (Integer) result[0];
                        ;
                        break;
                    case 20:
                        state = 25;
                        if (_msgboxresult==parent.__c.DialogResponse.POSITIVE) {
                            state = 22;
                        }
                        else {
                            state = 24;
                        }
                        break;
                    case 22:
                        state = 25;
                        // The generation flag is cleared before the page closes, so a later close
                        // of this page skips the saved-id check.
                        parent.fundsHelper.refresh();
                        parent.bbsGlobals._gfwprizefund_calledbygenerate  = false;
                        parent.bbsGlobals._gfwprizefund_fwtypeids.Clear();
                        // On termination the fund type list is cut down to the saved ids only, so
                        // later steps see just the funds that really exist.
                        parent.bbsGlobals._gfwprizefund_fwtypeids.AddAll(_processedids);
                        // False here and true after a full save lets the entries page tell a
                        // terminated generation from a completed one.
                        _fwentries.colorsHelper = false;
                        _fwentries.dataLoaded  = true;
                        // The page closes itself here, and the sub then returns true so the caller
                        // does not block the close.
                        parent.pageManager._closepage(ba, parent);
                        parent.__c.ReturnFromResumableSub(this,true);
                        return;
                    case 24:
                        state = 25;
                        // False tells the caller to keep the page open so the user can finish
                        // saving.
                        parent.__c.ReturnFromResumableSub(this,false);
                        return;
                    case 25:
                        state = 26;
                        break;
                    case 26:
                        state = 27;
                        parent.__c.WaitFor("complete", ba, this, (parent.msgBox.showMessage("ALL the different Prize Funds Must be Saved before leaving","Set Prize Funds")));
                        state = 38;
                        return;
                    case 38:
                        state = 27;
                        _msgboxresult = (Integer) result[0];
                        ;
                        // The message result is read only to resume the sub; the page always stays
                        // open on this path.
                        parent.__c.ReturnFromResumableSub(this,false);
                        return;
                    case 27:
                        state = 36;
                        break;
                    case 28:
                        state = 29;
                        break;
                    case 29:
                        state = 32;
                        if (parent.bbsGlobals._gfwprizefund_calledbygenerate == true) {
                            state = 31;
                        }
                        break;
                    case 31:
                        state = 32;
                        // Every id was saved, so the flag is reset and the entries page is marked
                        // loaded before this page closes.
                        parent.bbsGlobals._gfwprizefund_calledbygenerate  = false;
                        parent.fundsHelper.refresh();
                        _fwentries.colorsHelper = true;
                        _fwentries.dataLoaded  = true;
                        parent.pageManager._closepage(ba, parent);
                        break;
                    case 32:
                        state = -1;
                        parent.__c.ReturnFromResumableSub(this,true);
                        return;
                    case 33:
                        state = 11;
                        // This is the standard counting loop test; with step 1 it runs while the
                        // index is at most the limit.
                        if ((step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6)) state = 6;
                        break;
                    case 34:
                        state = 33;
                        _i = ((int)(0 + _i + step6));
                        break;
                    case 35:
                        state = 28;
                        if ((step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11)) state = 13;
                        break;
                    case 36:
                        state = 35;
                        _i = ((int)(0 + _i + step11));
                        break;
                }
            }
        }
    }

}
