package com.TorviRo.BBS;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public static class _tpi_taginfo {
        public boolean IsInitialized;
        public int iLoop;
        public boolean IsPlayer;
        public boolean IsSponsor;
        public long TypeID;
        public boolean IsTotal;

        public void Initialize() {
            IsInitialized = true;
            iLoop = 0;
            IsPlayer = false;
            IsSponsor = false;
            IsTotal = false;
            TypeID = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _tpi_typeinfo {
        public boolean IsInitialized;
        public long FWTID;
        public LabelWrapper TypeInfoHCP;
        public LabelWrapper TypeInfoBP;

        public void Initialize() {
            IsInitialized = true;
            FWTID = 0;
            TypeInfoHCP = new LabelWrapper();
            TypeInfoBP = new LabelWrapper();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public PanelWrapper _spu_list_main = null;
    public boolean _mpu_list_showing = false;
    public Object fieldInfoPrimary = null;
    public long selectedPlayerId = 0;
    public List typeInfoList = null;
    public List enteredInList = null;
    public boolean callbackEnabled = false;
    public boolean reopenAllowed = false;

    public String _spi_repeat_click() throws Exception {
        // -1 marks no player selected; only the first type in typeInfoList is checked for access
        // before any lookups are made.
        if (selectedPlayerId == -1) {
            return "";
        }
        if (typeInfoList.getSize() == 0) {
            return "";
        }
        cfwtrecord _ltfwt = new cfwtrecord();
        cplayerrecord _ltprec = new cplayerrecord();
        _tpi_typeinfo _ietemp = new _tpi_typeinfo();
        List _lstype = new List();
        cplayerrecord._tplayerentry _lpe = new cplayerrecord._tplayerentry();
        int _i = 0;
        int _j = 0;
        int _typecount = 0;
        boolean _hasentries = false;
        _ltfwt._initialize(ba);
        if (_ltfwt.isTypeAccessible(((_tpi_typeinfo) typeInfoList.Get(0)).FWTID) == false) {
            //* Negative Allowed so no message
            return "";
        }
        _ltprec._initialize(ba);
        _lstype = _ltprec.findEntries(_ltfwt.getTypeInfoList(), selectedPlayerId);
        if (_lstype.getSize() <= 0) {
            cgenfuncs.showMessage(ba, "No Last Time Entires found for player", true,
                    0, Common.Colors.Red, Common.Colors.White, false);
            return "";
        }

        //* Count matching types and check for existing entries
        _typecount = 0;
        _hasentries = false;
        for (_i = 0; _i <= _lstype.getSize() - 1; _i++) {
            _lpe = (cplayerrecord._tplayerentry) (_lstype.Get(_i));
            for (_j = 0; _j <= enteredInList.getSize() - 1; _j++) {
                Object _ieobj = (Object) (enteredInList.Get(_j));
                _tpi_enteredin _ie = (_tpi_enteredin) _ieobj;
                // Any row with non-empty PlayerEntries text blocks the whole copy, even a row
                // whose FWTID matches no last-time entry.
                if (_ie.PlayerEntries.getText().length() != 0) {
                    _hasentries = true;
                }
                if (_ie.FWTID == _lpe.TypeID) {
                    _typecount = _typecount + 1;
                }
            }
        }
        Common.LogImpl("025821234", "Found " + Common.SmartStringFormatter("",
                (Object) (_typecount)) + " TypeIDs  HasEntries:" + Common.SmartStringFormatter("",
                (Object) (_hasentries)), 0);
        if (_typecount == 0) {
            cgenfuncs.showMessage(ba, "No Last Time Entires found for player", true,
                    0, Common.Colors.Red, Common.Colors.White, false);
            return "";
        }
        // Nothing is written until both checks pass, so a player with existing entries gets no
        // partial copy.
        if (_hasentries == true) {
            cgenfuncs.showMessage(ba, "Player already has entries - " + "cannot use Last Time Entires",
                    true, 0, Common.Colors.Red, Common.Colors.White, true);
            return "";
        }

        // This pass reuses each last-time entry as a template: identity, type and entry counts
        // stay, while money, seating, team, sponsor and record fields are zeroed.
        for (_i = 0; _i <= _lstype.getSize() - 1; _i++) {
            _lpe = (cplayerrecord._tplayerentry) (_lstype.Get(_i));
            for (_j = 0; _j <= enteredInList.getSize() - 1; _j++) {
                Object _ieobj = (Object) (enteredInList.Get(_j));
                _tpi_enteredin _ie = (_tpi_enteredin) _ieobj;
                if (_ie.FWTID != _lpe.TypeID) {
                    continue;
                }
                if (_ltfwt.isTypeAccessible(_lpe.TypeID) == false) {
                    continue;
                }
                // Partners must be split before the field is cleared, because the Love Doubles
                // branch rebuilds it from these pieces.
                String[] _unos = Common.Regex.Split("\\,", _lpe.Partners);

                _lpe.RecordID = 0;
                _lpe.PaidOverRide = false;
                _lpe.TeamPlayer1 = 0;
                _lpe.TeamPlayer2 = 0;
                _lpe.Seated = false;
                _lpe.SortString = "";
                _lpe.Partners = "";
                _lpe.PlayerPaid = 0;
                _lpe.SponsorEntries = 0;
                // SponsorID is zeroed here, so every callback built below carries sponsor 0.
                _lpe.SponsorID = 0;
                _lpe.SponsorPaid = 0;
                _lpe.TotalPaid = 0;

                //*** Update TotalEntries ***
                _lpe.TotalEntries = (_lpe.PlayerEntries);

                //*	Build Partners list, skipping entries marked with "~"
                if (_ie.LoveDoubles == true) {
                    // cnt counts only the kept partners. For "A, ~B, C" Partners becomes "A, C"
                    // and cnt is 2, and that count is saved as the entry count.
                    int cnt = 0;
                    for (String str : _unos) {
                        String s = str.trim();
                        if (s.startsWith("~")) {
                            continue;
                        }
                        if (_lpe.Partners.length() > 0) {
                            _lpe.Partners = _lpe.Partners + ", ";
                        }
                        _lpe.Partners = _lpe.Partners + s;
                        cnt++;
                    }

                    // Love Doubles types are written and saved here directly, and the continue
                    // skips the generic entered-changed path.
                    clovedoubles._tld_callback _ldcb = new clovedoubles._tld_callback();
                    _ldcb.Initialize();
                    _ldcb.FWTID = _lpe.TypeID;
                    _ldcb.PlayerID = _lpe.PlayerID;
                    _ldcb.SponsorID = _lpe.SponsorID;
                    _ldcb.Entered = BA.NumberToString(cnt);
                    _ldcb.SponsorEntered = "0";
                    _ltprec.addEntry(_ltfwt.getTypeInfoList(), _lpe.TypeID, _lpe.PlayerID, _lpe.SponsorID,
                            _ltfwt.getEventId(), cnt, 0, _lpe.Partners, 0, 0);
                    _ltprec.saveChanges();

                    //* Notify Line Changed
                    if (Common.SubExists(ba, fieldInfoPrimary, "cLoveDoubles_PicksChanged")) {
                        Common.CallSubNew2(ba, fieldInfoPrimary, "cLoveDoubles_PicksChanged",
                                (Object) (_ldcb));
                    }

                    continue;
                }

                //*	Notify Line Changed
                if (fieldInfoPrimary == null) {
                    continue;
                }
                if (Common.SubExists(ba, fieldInfoPrimary, "cPlayerInfo_EnteredChanged") == false) {
                    continue;
                }
                _tpi_enteredin _pie = new _tpi_enteredin();
                _tpi_taginfo _ti = new _tpi_taginfo();
                _ti.Initialize();
                _ti.IsPlayer = true;
                _ti.IsSponsor = false;
                _ti.IsTotal = false;
                _ti.TypeID = _lpe.TypeID;
                _ti.iLoop = -1;
                // This finds the first row with this FWTID, which is the index handed to
                // notifyEnteredChanged through iLoop.
                int _k;
                for (_k = 0; _k <= enteredInList.getSize() - 1; _k++) {
                    Object _eobj = (Object) (enteredInList.Get(_k));
                    _ie = (_tpi_enteredin) _eobj;
                    if (_ie.FWTID == _lpe.TypeID) {
                        _ti.iLoop = _k;
                        break;
                    }
                }
                // Both exits fire only when no row matches. The outer loop already found a
                // matching row, so these act as guards and do not normally skip.
                if (_k >= enteredInList.getSize()) {
                    continue;
                }
                if (_ti.iLoop == -1) {
                    continue;
                }

                pfwentries._tid_callback _cb = new pfwentries._tid_callback();
                _cb.Initialize();
                // Reopen is the inverse of reopenAllowed.
                _cb.Reopen = Common.Not(reopenAllowed);
                _cb.FWTID = _lpe.TypeID;
                _cb.PlayerID = _lpe.PlayerID;
                _cb.Entered = BA.NumberToString(_lpe.PlayerEntries);
                _cb.IsPlayer = _ti.IsPlayer;
                _cb.SponsorID = _lpe.SponsorID;

                Common.LogImpl("025821354", "cPlayerInfo: Reopen:" + BA.ObjectToString(_cb.Reopen), 0);

                //* Delay the callback so that it runs after this returns
                Common.CallSubDelayed2(ba, fieldInfoPrimary, "cPlayerInfo_EnteredChanged", _cb);

                //*	Update own entries
                if (callbackEnabled) {
                    // This runs before the delayed callback, so the own-entries update happens
                    // first.
                    notifyEnteredChanged(_lpe.TypeID, BA.NumberToString(_lpe.PlayerEntries), _ti);
                }
            }
        }

        return "";
    }

    /**
     * Tag must hold the row's _tpi_enteredin, or the cast fails.
     */
    public String _sponsorname_click(LabelWrapper lw) throws Exception {
        _tpi_enteredin _ie = (_tpi_enteredin) lw.getTag();

        // A player entered in "All" (any case) cannot take a sponsor, so the picker is never
        // attached.
        if (_ie.PlayerEntries.getText().equalsIgnoreCase("All") == true) {
            cgenfuncs.showMessage(ba, "Sponsor NOT allowed." + Common.CRLF + "Player is in " +
                            "ALL", false, 0, Common.Colors.Red, Common.Colors.White,
                    true);
            return "";
        }

        // The sponsor picker is anchored to this row's SponsorName view before it is shown and
        // refreshed.
        _ie.Sponsors.attachView((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (View) (_ie.SponsorName.getObject())));
        _ie.Sponsors.sponsorsVisible = true;
        _ie.Sponsors.refreshSponsors();

        return "";
    }

    public String _sponsors_paid_player_ondone(LabelWrapper lbl, String _tag) throws Exception {
        // The text is formatted and checked before accounting runs, so
        // _accounting_playersponsor_paid always reads the normalised amount.
        lbl.setText(BA.ObjectToCharSequence(cgenfuncs.formatAmountChecked(ba, cgenfuncs.formatAmount(ba, lbl.getText()), false)));
        _accounting_playersponsor_paid(lbl, true);
        return "";
    }

    /**
     * This empty handler still consumes the panel's clicks.
     */
    public String _spu_list_main_click() throws Exception {

        return "";
    }

    /**
     * Clear the showing flag first, then disable, hide and send the panel to the back so it stops
     * catching touches on the views underneath.
     */
    public String _spu_list_ok_click() throws Exception {
        _mpu_list_showing = false;
        _spu_list_main.setEnabled(false);
        _spu_list_main.setVisible(false);
        _spu_list_main.SendToBack();

        return "";
    }
}
