package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cplayerrecord
        extends B4AClass.ImplB4AClass
        implements BA.SubDelegator {

    /**
     * Holds one player's totals across all requested entry types. SortString orders these records
     * for display.
     */
    public static class _tplayerallentries {

        public boolean IsInitialized;
        public boolean IsValid;
        public long PlayerID;
        public String Name;
        public int Team;
        public int Lane;
        public int Posn;
        public List PTEntries;
        public long Paid;
        public long CarryOver;
        public String SortString;

        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            PlayerID = 0;
            Name = "";
            Team = 0;
            Lane = 0;
            Posn = 0;
            PTEntries = new List();
            Paid = 0;
            CarryOver = 0;
            SortString = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Holds one player's entry counts for a single entry type.
     */
    public static class _tplayertypeentry {

        public boolean IsInitialized;
        public boolean IsValid;
        public long TypeID;
        public long SponsorID;
        public int PlayerEntries;
        public int SponsorEntries;

        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            TypeID = 0;
            SponsorID = 0;
            PlayerEntries = 0;
            SponsorEntries = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public long lastKey = 0;
    public String defaultName = "";
    public long _define_byeplayer = 0;

    /**
     * The lastKey check comes first, so the currently loaded key resolves without running
     * _isvalidid. The bye player always returns 0, and only after _handlebyeplayer runs.
     */
    public int _sortModeFor(long _pid,
                            int _sortMode) throws Exception {
        /* Resolve the sort mode for a player ID.
         
        Returns 0 for the bye player or an ID that is not valid. */

        if (_pid == lastKey) {
            return _resolveSortMode(_sortMode);
        } else if (_pid == _define_byeplayer) {
            _handlebyeplayer();
            return 0;
        } else if (_isvalidid(_pid)) {
            return _resolveSortMode(_sortMode);
        } else {
            return 0;
        }
    }

    /**
     * Builds the combined record for player _pID in group _gid, with one type entry for each ID in
     * _ptIDs.
     */
    public _tplayerallentries _buildAllEntries(int _sortMode,
                                               long _gid,
                                               long _pID,
                                               List _ptIDs,
                                               boolean _onlyActiveTypes) throws Exception {
        _tplayerallentries _ab = null;
        int _i = 0;
        long _ptid = 0L;
        _tplayerentry _tb = null;
        _tplayertypeentry _et = null;
        int _s = 0;

        _ab = new _tplayerallentries();
        _ab.Initialize();
        // PTEntries is initialized again here, so every call starts with an empty list.
        _ab.PTEntries.Initialize();
        _ab.PlayerID = _pID;
        _ab.IsValid = false;

        // Without a valid ID and a loaded record, the result keeps its initial values: an empty
        // name, zero amounts, an empty sort string and IsValid false. PlayerID is still set.
        if (_isvalidid(_pID) && _isrecordloaded()) {
            _ab.Name = defaultName;
            _ab.Team = defaultTeam;
            _ab.Lane = defaultLane;
            _ab.Posn = defaultPosn;
            _ab.Paid = 0L;
            _ab.CarryOver = defaultCarryOver;

            // Sort key: the sort group digit followed by the field chosen by the sort preference
            switch (BA.switchObjectToInt(_sortMode, cuserpreferences._define_userpreferences_sort_lanepos, cuserpreferences._define_userpreferences_sort_teampos, cuserpreferences._define_userpreferences_sort_name, cuserpreferences._define_userpreferences_sort_name_last)) {
                // Lane-position sort: one sort-group digit, the lane padded to four digits, a dot,
                // then the position padded to three. For example, group 2, lane 7 and position 12
                // give "20007.012", so the strings order correctly as text.
                case 0: {
                    _ab.SortString = Common.NumberFormat2(_getsortnumber(), 1, 0, 0, false) + Common.NumberFormat2(defaultLane, 4, 0, 0, false) + "." + Common.NumberFormat2(defaultPosn, 3, 0, 0, false);
                    break; }
                // Team-position sort: the team is padded to four digits and the position to three,
                // in the same layout as the lane key.
                case 1: {
                    _ab.SortString = Common.NumberFormat2(_getsortnumber(), 1, 0, 0, false) + Common.NumberFormat2(defaultTeam, 4, 0, 0, false) + "." + Common.NumberFormat2(defaultPosn, 3, 0, 0, false);
                    break; }
                case 2: {
                    _ab.SortString = Common.NumberFormat2(_getsortnumber(), 1, 0, 0, false) + defaultName;
                    break; }
                case 3: {
                    _ab.SortString = Common.NumberFormat2(_getsortnumber(), 1, 0, 0, false) + cgenfuncs._formatlastkeyname(getActivityBA(), defaultName);
                    break; }
                // Any sort mode that matches none of the four preference constants falls back to
                // the lane-position key.
                default: {
                    _ab.SortString = Common.NumberFormat2(_getsortnumber(), 1, 0, 0, false) + Common.NumberFormat2(defaultLane, 4, 0, 0, false) + "." + Common.NumberFormat2(defaultPosn, 3, 0, 0, false);
                    break; }
            }

            _s = _ptIDs.getSize();
            {
                final int step16 = 1;
                final int limit16 = (int) (_s-1);
                _i = 0 ;
                // The loop runs from 0 up to size minus 1. An empty type list gives a limit of -1,
                // so it never runs, PTEntries stays empty and IsValid stays false.
                for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16))  ) {
                    _ptid = BA.ObjectToLongNumber(_ptIDs.Get(_i));
                    _tb = _findplayerentry(_gid, _ptid, _pID);
                    _et = new _tplayertypeentry();
                    _et.Initialize();
                    _et.IsValid = true;
                    _et.TypeID = _ptid;
                    // A type with no matching entry still gets a record with zero counts and
                    // sponsor 0, so PTEntries keeps one entry per requested type ID, in the same
                    // order as _ptIDs.
                    if (_tb.IsValid) {
                        _et.PlayerEntries = _tb.PlayerEntries;
                        _et.SponsorEntries = _tb.SponsorEntries;
                        _et.SponsorID = _tb.SponsorID;
                        // Paid is the sum of TotalPaid over the matched types only; unmatched
                        // types add nothing.
                        _ab.Paid = (long) (_ab.Paid + _tb.TotalPaid);
                    }
                    _ab.PTEntries.Add((Object)(_et));
                    // When only active types count, the record is valid only if some type has entries
                    if (_onlyActiveTypes) {
                        if (_et.PlayerEntries != 0 || _et.SponsorEntries != 0) {
                            _ab.IsValid = true;
                        }
                    } else {
                        _ab.IsValid = true;
                    }
                }
            }
        }
        return _ab;
    }

    public int _getDefaultPosn() throws Exception {
        /* Return the default player position. */

        return defaultPosn;
    }

    public long _getLastKey() throws Exception {
        /* Return the last key loaded. */

        return lastKey;
    }
}
