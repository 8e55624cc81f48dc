package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.TorviRo.BOBsCommon.cpopupmenu;

public class pfwplayers
        extends
        B4AClass.ImplB4AClass implements
        BA.SubDelegator {
    public Common __c = null;
    public cfwrecord fwRecord = null;
    public List players = null;
    public cpleasewait pleaseWait = null;
    public ButtonWrapper _sfwsplayers_inactive_players = null;
    public ScrollViewWrapper _sfwsplayers_playerlist = null;
    public cmsgbox msgBox = null;
    public List playerKeys = null;
    public cbbsglobals globals = null;
    public b4xpages pages = null;

    /**
     * Handles a selected How-To menu item. It loads the entry named by the item's UserData and
     * reports the failure code, if any, in a message box.
     */
    public static class ResumableSub_How_To_ItemClick extends BA.ResumableSub {
        int _retrieverc = 0;
        int _msgboxresult = 0;

        public ResumableSub_How_To_ItemClick(pfwplayers parent, cpopupmenu._tpopupmenuitem _itemselected) {
            this.parent = parent;
            this._itemselected = _itemselected;
        }

        pfwplayers parent;
        cpopupmenu._tpopupmenuitem _itemselected;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        if (true) break;
                    case 1:
                        state = 12;
                        // A menu item with no UserData does nothing. The UserData string is the
                        // key passed to retrieveHowTo and is echoed in the -1 error message.
                        if (_itemselected.UserData != null) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;
                        // The retrieve call is awaited, and the return code arrives in state 13,
                        // which stores it before the switch in state 4 reads it.
                        Common.WaitFor("complete", ba, this, parent.globals.firebase.retrieveHowTo(BA.ObjectToString(_itemselected.UserData)));
                        this.state = 13;
                        return;
                    case 4:
                        state = 11;
                        // Only 0, -1 and -2 show a message. Any other code, including success,
                        // falls through to state 11 with no dialog.
                        switch (_retrieverc) {
                            case 0:
                                state = 6;
                                break;
                            case -1:
                                state = 8;
                                break;
                            case -2:
                                state = 10;
                                break;
                        }
                        break;
                    case 6:
                        state = 11;
                        Common.WaitFor("complete", ba, this, parent.msgBox.msgBoxAsync("Not Connected or Not Logged In" + Common.SmartStringFormatter("", "\n") + "Notify Support", "HowTo Internal Error"));
                        this.state = 14;
                        return;
                    case 8:
                        state = 11;
                        Common.WaitFor("complete", ba, this, parent.msgBox.msgBoxAsync("Problem with Loading HowTo" + Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", _itemselected.UserData) + Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", "\n") + "Notify Support", "Problem loading HowTo Page"));
                        this.state = 15;
                        return;
                    case 10:
                        state = 11;
                        Common.WaitFor("complete", ba, this, parent.msgBox.msgBoxAsync("There is NO PDF Viewer\n\n\tGo to GooglePlay and download a PDF Viewer", "No PDF Viewer"));
                        this.state = 16;
                        return;
                    case 11:
                        state = 12;
                        return;
                    case 12:
                        state = -1;
                        break;
                    case 13:
                        state = 4;
                        // The awaited result is unboxed straight to int, so the completing call
                        // must pass back an Integer.
                        _retrieverc = (int) (Integer) result[0];
                        break;
                    case 14:
                        state = 11;
                        _msgboxresult = (int) (Integer) result[0];
                        break;
                    case 15:
                        state = 11;
                        _msgboxresult = (int) (Integer) result[0];
                        break;
                    case 16:
                        state = 11;
                        _msgboxresult = (int) (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Rebuilds the player list. It clears the old views and lists, shows the wait screen, reloads
     * players when the record matches the global player record id, and then queues either
     * Show_Player or Create_Screen_Done.
     */
    public static class ResumableSub_LoadPlayers extends BA.ResumableSub {
        public ResumableSub_LoadPlayers(pfwplayers parent) {
            this.parent = parent;
        }

        pfwplayers parent;
        Object _nothing = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        if (true) break;
                    case 1:
                        state = 4;
                        // Each clear is guarded by IsInitialized, so the first load before these
                        // objects are set up does not fail.
                        if (parent._sfwsplayers_playerlist.IsInitialized()) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;
                        parent._sfwsplayers_playerlist.getPanel().RemoveAllViews();
                        if (true) break;
                    case 4:
                        state = 7;
                        if (parent.players.IsInitialized()) {
                            state = 6;
                        }
                        if (true) break;
                    case 6:
                        state = 7;
                        parent.players.Clear();
                        if (true) break;
                    case 7:
                        state = 10;
                        if (parent.playerKeys.IsInitialized()) {
                            state = 9;
                        }
                        if (true) break;
                    case 9:
                        state = 10;
                        parent.playerKeys.Clear();
                        if (true) break;
                    case 10:
                        state = 11;
                        // The wait screen is awaited before loading, so it is visible while
                        // loadPlayers runs on this thread.
                        Common.WaitFor("complete", ba, this, parent.pleaseWait.show("Players Loading...", BA.ObjectToString(Common.Chr(9)) + "Players", ""));
                        this.state = 20;
                        return;
                    case 11:
                        state = 14;
                        // If the record does not match, players keeps whatever it held. After the
                        // Clear above, that means an empty list, so the screen-done path is taken.
                        if (parent.fwRecord.matchesRecord(parent.globals._gfwplayers_fwrecordid)) {
                            state = 13;
                        }
                        if (true) break;
                    case 13:
                        state = 14;
                        // This replaces the players reference rather than filling the cleared
                        // list. Code holding the old list will not see the new players.
                        parent.players = parent.globals.playerRecord.loadPlayers((int) parent.fwRecord.getRecordId(), parent.__c.False);
                        if (true) break;
                    case 14:
                        state = 19;
                        // Show_Player starts at index 0 only when at least one player is loaded,
                        // because index 0 would not exist in an empty list.
                        if (parent.players.getSize() > 0) {
                            state = 16;
                        } else
                            state = 18;
                        if (true) break;
                    case 16:
                        state = 19;
                        // CallSubDelayed runs the target after this sub returns. So the caller
                        // receives True before Show_Player or Create_Screen_Done runs.
                        parent.__c.CallSubDelayed2(ba, parent, "Show_Player", 0);
                        if (true) break;
                    case 18:
                        state = 19;
                        parent.__c.CallSubDelayed(ba, parent, "Create_Screen_Done");
                        if (true) break;
                    case 19:
                        state = -1;
                        // The result is always True, whether or not any players were loaded.
                        Common.ReturnFromResumableSub(this, parent.__c.True);
                        return;
                    case 20:
                        state = 11;
                        _nothing = result[0];
                        if (true) break;
                }
            }
        }
    }

    /**
     * Back button. The page closes only when the exit routine, called with both flags True,
     * returns true.
     */
    public static class ResumableSub_sFWSPlayers_Back_Click extends BA.ResumableSub {
        boolean _exitrc = false;

        public ResumableSub_sFWSPlayers_Back_Click(pfwplayers parent) {
            this.parent = parent;
        }

        pfwplayers parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.True, parent.__c.True));
                        this.state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_exitrc) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;
                        parent.pages.closePage(ba, parent);
                        if (true) break;
                    case 4:
                        state = -1;
                        if (true) break;
                    case 5:
                        state = 1;
                        // The exit routine must complete with a Boolean, which is unboxed here.
                        _exitrc = (boolean) (Boolean) result[0];
                        if (true) break;
                }
            }
        }
    }

    /**
     * Long click on the inactive-players button. After a Yes, it clears the inactive status for
     * the current record and hides the button.
     */
    public static class ResumableSub_sFWSPlayers_InActive_Players_LongClick extends BA.ResumableSub {
        int _msgboxresult = 0;

        public ResumableSub_sFWSPlayers_InActive_Players_LongClick(pfwplayers parent) {
            this.parent = parent;
        }

        pfwplayers parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // Only a POSITIVE response counts. Choosing No or dismissing the dialog
                        // leaves the status unchanged.
                        Common.WaitFor("complete", ba, this, parent.msgBox.msgBox2Async("Are you sure you want to clear InActive Players status?", "Clear InActive Players Status", "Yes", "", "No", parent.__c.Null, parent.__c.True));
                        this.state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_msgboxresult == parent.__c.DialogResponse.POSITIVE) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;
                        parent.__c.LogImpl("030277636", "Clear Inactive player status", 0);
                        // The status is cleared before the button is disabled and hidden and the
                        // data is redrawn. This way _show_data reflects the cleared state.
                        parent.globals.playerRecord.clearInactive((int) parent.fwRecord.getRecordId());
                        parent._sfwsplayers_inactive_players.setEnabled(parent.__c.False);
                        parent._sfwsplayers_inactive_players.setVisible(parent.__c.False);
                        parent._show_data();
                        if (true) break;
                    case 4:
                        state = -1;
                        if (true) break;
                    case 5:
                        state = 1;
                        _msgboxresult = (int) (Integer) result[0];
                        if (true) break;
                }
            }
        }
    }
}
