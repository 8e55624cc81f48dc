package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class pfwreports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public cbbsglobals bbsGlobals = null;
    public b4xpages pageManager = null;

    /**
     * One selectable report entry: the ids and game it applies to, its report type and name, and
     * the views that show it.
     */
    public static class _treports {
        public boolean IsInitialized;
        public long FWID;
        public long FWTypeID;
        public int Game;

        public int ReportType;
        public String Name;
        public CompoundButtonWrapper.ToggleButtonWrapper TB;
        public LabelWrapper Lbl;
        public LabelWrapper Parent;

        /**
         * Resets every field and creates new wrappers for TB, Lbl and Parent, so a reused record
         * drops its earlier views.
         */
        public void Initialize() {
            IsInitialized = true;
            FWID = 0L;
            FWTypeID = 0L;
            Game = 0;
            ReportType = 0;
            Name = "";
            TB = new CompoundButtonWrapper.ToggleButtonWrapper();
            Lbl = new LabelWrapper();
            Parent = new LabelWrapper();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class ResumableSub_sReports_Back_Click extends BA.ResumableSub {
        pfwreports parent;
        boolean _exitrc = false;

        public ResumableSub_sReports_Back_Click(pfwreports parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state and either breaks to loop again or returns to wait;
            // state -1 ends the sub, so any new step needs its own number and an exit path that
            // leads back to 4 or -1.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // Wait for the exit routine to finish before deciding whether to close the page
                        state = 1;
                        // The state is set to 5 before returning, so the result of the exit
                        // routine is stored in _exitrc before state 1 tests it; state 1 set just
                        // above is overwritten.
                        Common.WaitFor("complete", ba, this, parent._exit_routine(true, true));
                        this.state = 5;
                        return;
                    case 1:
                        state = 4;
                        // When _exitrc is false, control goes straight to state 4 and the sub ends
                        // with the page still showing.
                        if (_exitrc) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        b4xpages.closePage(ba, parent);
                        break;
                    case 4:
                        state = -1;
                        break;
                    case 5:
                        state = 1;
                        // result[0] holds the Boolean the exit routine completed with; a true
                        // value leads to state 3 and closes the page, while false leaves the page
                        // open.
                        _exitrc = (Boolean) result[0];
                        break;
                }
            }
        }
    }

    public static class ResumableSub_sReports_Options_Preferences_Click extends BA.ResumableSub {
        pfwreports parent;
        puserpreferences _preferences = null;

        public ResumableSub_sReports_Options_Preferences_Click(pfwreports parent) {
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
                        _preferences = (puserpreferences) (b4xpages
                                .getPage(ba, cbbsglobals._define_pagename_userpreferences));
                        break;
                    case 1:
                        state = 4;
                        // If the preferences page is not initialized, the sub jumps to state 4 and
                        // ends without showing anything.
                        if (_preferences.IsInitialized()) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        b4xpages
                                .showPage(ba, cbbsglobals._define_pagename_userpreferences);
                        // The 125 ms pause comes after showPage and before _show_preferences runs
                        // in state 5, so the preferences page is shown before it is asked to show
                        // the "PDF Print" section.
                        Common.Sleep(ba, this, 125);
                        this.state = 5;
                        return;
                    case 4:
                        state = -1;
                        break;
                    case 5:
                        state = 4;
                        _preferences._show_preferences("PDF Print");
                        break;
                }
            }
        }
    }

    /**
     * The limit and step fields hold loop bounds across waits, so a loop can resume where it
     * stopped after each pause.
     */
    public static class ResumableSub_sReports_Options_Print_Click extends BA.ResumableSub {
        pfwreports parent;
        BA.IterableList group255;
        int groupLen255;
        int index255;
        int limit124;
        int limit145;
        int limit203;
        int limit217;
        int limit237;
        int limit38;
        int limit67;
        int step124;
        int step145;
        int step203;
        int step217;
        int step237;
        int step38;
        int step67;
        int _doreports = 0;
        _treports _reporton = null;
        List _reportstodo = null;
        List _standingslist = null;
        List _payoutslist = null;
        List _fwtypelist = null;
        boolean _duplex = false;
        boolean _qrcodeselected = false;
        boolean _emailtextfileselected = false;
        cstandings _standings = null;
        csubscriptions _subscriptions = null;
        int _msgboxresult = 0;
        Object _nothing = null;
        boolean _rc = false;
        cfwtrecord _fwtyperecord = null;
        boolean _iscompleted = false;
        boolean _printqrcode = false;
        boolean _isqualifier = false;
        List _sponsors = null;
        boolean _havefwtype = false;
        boolean _havegame = false;
        boolean _havecutline = false;
        cstandings._snode _node = null;
        int _lastgame = 0;
        boolean _minuschilds = false;
        int _i = 0;
        cstandings._tstanding_fwtrecord _fwtinfo = null;
        List _newlist = null;
        Object _typeobject = null;
        List _reportlist = null;
        cstandings._snode _typenode = null;
        String _checkforqs = "";
        Object _reportlistentry = null;
        List _templist = null;
        List _emptylist = null;
        Object _nothings = null;

        public ResumableSub_sReports_Options_Print_Click(pfwreports parent) {
            this.parent = parent;
        }
    }

}
