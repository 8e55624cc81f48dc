package com.TorviRo.BBS;

import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class pfwpayouts extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public int _mhilite_linecolor = 0;
    public cmsgbox _messagebox = null;
    public cgenfuncs _genfuncs = null;
    public cmessages _messages = null;
    public b4xpages _b4xpages = null;

    /**
     * This runs when a payout entry is clicked, and it moves the single highlighted selection.
     * Clicking the highlighted entry clears it, and clicking another entry moves the highlight to
     * it. Before the first move, a one-time hint can be shown.
     */
    public static class ResumableSub_Paid_EntryProcessing extends BA.ResumableSub {
        _tpayoutentry _entryinfo = null;
        int _msgnum = 0;
        int _msgboxresult = 0;
        PanelWrapper _lastentry = null;
        _tpayoutentry _lastentryinfo = null;
        pfwpayouts parent;
        PanelWrapper _entry;

        public ResumableSub_Paid_EntryProcessing(pfwpayouts parent, PanelWrapper entry) {
            this.parent = parent;
            _entry = entry;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // A fresh, initialized entry info is built first so that _entryinfo is
                        // never null, even though state 3 replaces it when the tag is valid.
                        _entryinfo = new _tpayoutentry();
                        Common.LogImpl("0158400516", "Paid_EntryProcessing", 0);
                        _entryinfo.Initialize();
                        continue;
                    case 1:
                        state = 6;
                        // Only a tag of type _tpayoutentry marks a payout entry; any other tag, or
                        // none, ends the sub in state 5 with no change to the selection.
                        if (_entry.getTag() instanceof _tpayoutentry) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _entryinfo = (_tpayoutentry) _entry.getTag();
                        continue;
                    case 5:
                        // Only payout entries can be selected
                        state = 6;
                        return;
                    case 6:
                        state = 22;
                        // The instanceof check comes before equals because _lastselectedentry
                        // holds Common.Null when nothing is selected.
                        if (parent._lastselectedentry instanceof ViewGroup
                                && parent._lastselectedentry.equals(_entry.getObject())) {
                            state = 8;
                            continue;
                        }
                        state = 10;
                        continue;
                    case 8:
                        // Clicking the selected entry again clears the selection
                        state = 22;
                        parent._lastselectedentry = Common.Null;
                        // The background is rebuilt from the entry's own BGColor with zero radius,
                        // which drops the highlight colour set in state 21.
                        _entry.setBackground(cgenfuncs._buildbackground(ba, _entryinfo.BGColor, 0,
                                Common.DipToCurrent(0), _entryinfo.BGColor).getObject());
                        continue;
                    case 10:
                        state = 11;
                        // The hint is only reached when a new entry is selected, not when a
                        // selection is cleared.
                        _msgnum = cmessages._define_messages_nevershow_payouts_doubleclick;
                        continue;
                    case 11:
                        state = 18;
                        // When the message has been suppressed, the flow jumps straight to state
                        // 18 and selects without waiting.
                        if (cmessages._shouldshow(ba, _msgnum)) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        Common.WaitFor("complete", ba, this,
                                parent._messagebox._show("Click on Sponsor/Player to select"
                                        + Common.SmartStringFormatter("", "\n")
                                        + "Then click and hold (long press)"
                                        + Common.SmartStringFormatter("", "\n") + "to Pay/Un-Pay",
                                        "Click then Long Press Needed", "Stop Showing", "", "OK", "icon_info.png", true));
                        // The dialog's result arrives later as result[0]; state 23 stores it
                        // before the Stop Showing check in state 14 reads it.
                        state = 23;
                        return;
                    case 14:
                        state = 17;
                        // A result of -1 is taken as the "Stop Showing" button, so the
                        // double-click hint is suppressed for good through cmessages.
                        if (_msgboxresult == -1) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        cmessages._nevershowagain(ba, _msgnum);
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 21;
                        // This holds when an earlier entry is selected; the first selection has no
                        // old entry to restore.
                        if (parent._lastselectedentry instanceof ViewGroup) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        // Restore the colour of the previously selected entry
                        state = 21;
                        _lastentry = new PanelWrapper();
                        _lastentry = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) parent._lastselectedentry);
                        // The earlier entry's tag is cast without a check; it holds a
                        // _tpayoutentry because only entries that passed the check in state 1 are
                        // stored.
                        _lastentryinfo = (_tpayoutentry) _lastentry.getTag();
                        _lastentry.setColor(_lastentryinfo.BGColor);
                        continue;
                    case 21:
                        state = 22;
                        // The raw view is stored rather than the wrapper, so the equality test in
                        // state 6 compares the underlying views.
                        parent._lastselectedentry = _entry.getObject();
                        _entry.setColor(parent._mhilite_linecolor);
                        continue;
                    case 22:
                        state = -1;
                        continue;
                    case 23:
                        state = 14;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * This record is kept as a panel's tag and identifies a payout row. Initialize zeroes every
     * field and sets IsInitialized.
     */
    public static class _tpayoutentry {
        public boolean IsInitialized;
        public long FWID;
        public long RecordID;
        public int BGColor;
        public int ListOffset;
        public int Field_Entry;
        public int Field_FolderOpenClose;
        public int Field_Name;
        public int Field_CarryOver;
        public int Field_Ownes;
        public int Field_Won;
        public int Field_Balance;
        public int Field_Paid;
        public int Field_Expand;

        public void Initialize() {
            IsInitialized = true;
            FWID = 0;
            RecordID = 0;
            BGColor = 0;
            ListOffset = 0;
            Field_Entry = 0;
            Field_FolderOpenClose = 0;
            Field_Name = 0;
            Field_CarryOver = 0;
            Field_Ownes = 0;
            Field_Won = 0;
            Field_Balance = 0;
            Field_Paid = 0;
            Field_Expand = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * The page closes only when the exit routine completes with true. A false result leaves the
     * page open.
     */
    public static class ResumableSub_sFWPayouts_Back_Click extends BA.ResumableSub {
        pfwpayouts parent;
        boolean _exitrc = false;

        public ResumableSub_sFWPayouts_Back_Click(pfwpayouts parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // Wait for the exit routine to decide whether the page may close
                        state = 1;
                        Common.WaitFor("complete", ba, this, parent._exit_routine(true, true));
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_exitrc) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        b4xpages._closepage(ba, parent);
                        continue;
                    case 4:
                        state = -1;
                        continue;
                    case 5:
                        state = 1;
                        // The exit routine's Boolean result comes back through the WaitFor resume.
                        _exitrc = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * This shows the help dialog and waits for it to be dismissed. The button result is stored but
     * does not change the flow.
     */
    public static class ResumableSub_sFWPayouts_Help_Click extends BA.ResumableSub {
        pfwpayouts parent;
        int _msgboxresult = 0;

        public ResumableSub_sFWPayouts_Help_Click(pfwpayouts parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // The state is set to -1 before the wait, but the return that follows
                        // means state 1 is what runs on resume.
                        state = -1;
                        Common.WaitFor("complete", ba, this, parent._messagebox._show("Click Bowling pin" +
                        Common.SmartStringFormatter("", "\n") + 
                        Common.SmartStringFormatter("", "\t") + 
                        "to expose individual entries" + Common.SmartStringFormatter("", "\n") + 
                        "Click on Sponsor/Player to select" + Common.SmartStringFormatter("", "\n") + 
                        "Then click and hold (long press)" + Common.SmartStringFormatter("", "\n") + 
                        Common.SmartStringFormatter("", "\t") + 
                        "to Pay/Un-Pay", 
                        "Payouts - temporary help", "", "OK", "", "icon_info.png", true));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * These fields keep the loop positions and views across waits, so the data display can resume
     * partway through.
     */
    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        BA.IterableList sponsorGroup;
        BA.IterableList playerGroup;
        int sponsorGroupLen;
        int playerGroupLen;
        int sponsorIndex;
        int playerIndex;
        cpaidrecord _payouts = null;
        cstandings _standings = null;
        boolean _rc = false;
        Object _nothing = null;
        cpaidrecord._tpaidrecord _paidrecord = null;
        boolean _oddeven = false;
        int _rowwidth = 0;
        int _rowheaderheight = 0;
        int _rowheight = 0;
        List _sponsors = null;
        PanelWrapper _sponsorspanel = null;
        LabelWrapper _sponsorline = null;
        PanelWrapper _sponsorfullpanel = null;
        long _sponsor = 0L;
        List _players = null;
        PanelWrapper _playerpanel = null;
        LabelWrapper _playerline = null;
        PanelWrapper _playerfullpanel = null;
        long _player = 0L;
        pfwpayouts parent;

        public ResumableSub_Show_Data(pfwpayouts parent) {
            this.parent = parent;
        }
    }
}
