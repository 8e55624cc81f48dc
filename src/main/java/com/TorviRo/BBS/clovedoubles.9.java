package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;

public class clovedoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _mlovedoubles_frame = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _slovedoubles_pickfrom = null;
public anywheresoftware.b4a.objects.LabelWrapper _slovedoubles_picked_tag = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _slovedoubles_picked = null;
public long _playerid = 0L;
public boolean _loaded = false;
public com.TorviRo.BBS.cfwrecord _fwrecord = null;
public com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
public com.TorviRo.BBS.cplayerrecord _sponsorrecord = null;
public com.TorviRo.BBS.clovedoubles._tld_players _players = null;
public int _entryindex = 0;
public anywheresoftware.b4a.objects.collections.List _playerlist = null;
public com.TorviRo.BOBsCommon.ct8textsize _textsizer = null;
    /**
     * A candidate row holds the player's data and its own panel and label views. SortString starts
     * empty.
     */
    public static class _tld_players{
        public boolean IsInitialized;
        public long PlayerID;
        public int Sex;
        public int Average;
        public int Handicap;
        public int BonusPins;
        public String Name;
        public anywheresoftware.b4a.objects.PanelWrapper EntryPanel;
        public anywheresoftware.b4a.objects.LabelWrapper EntryPlayer;
        public String SortString;
        public void Initialize() {
            IsInitialized = true;
            PlayerID = 0L;
            Sex = 0;
            Average = 0;
            Handicap = 0;
            BonusPins = 0;
            Name = "";
            EntryPanel = new anywheresoftware.b4a.objects.PanelWrapper();
            EntryPlayer = new anywheresoftware.b4a.objects.LabelWrapper();
            SortString = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    /**
     * This coroutine builds the pick-from and picked lists for one player, resuming after the
     * optional player-list load. It returns true when the view is shown and false when a type,
     * record or player lookup fails.
     */
    public static class ResumableSub_ShowLoveDoubles extends BA.ResumableSub {
        int limit102;
        int limit23;
        int limit39;
        int limit44;
        int limit54;
        int limit81;
        int limit94;
        int step102;
        int step23;
        int step39;
        int step44;
        int step54;
        int step81;
        int step94;
        boolean _rc = false;
        List _playerentries = null;
        cplayerrecord._tplayerentry _playerentry = null;
        int _i = 0;
        _tld_players _playerlistentry = null;
        String _entriesdelimiter = "";
        String[] _entriesarray = null;
        String _partnerid = "";
        int _j = 0;
        _tld_players _pickedentry = null;
        boolean _alreadypicked = false;
        clovedoubles parent;
        long _fwtypeid;
        long _playerid;
        long _sponsorid;
        boolean _sponsorselects;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // An entry index of -1 marks that no entry row is selected yet.
                        this.parent._entryindex = -1;
                        this.parent._playerid = _playerid;
                        this.parent._sponsorid = _sponsorid;
                        this.parent._fwtypeid = _fwtypeid;
                        // All three index lists are emptied before any await, so a caller sees
                        // empty picks while the list is still loading.
                        this.parent._pickfromlist.Clear();
                        this.parent._playerpicks.Clear();
                        this.parent._sponsorpicks.Clear();
                        continue;
                    case 1:
                        state = 4;
                        // Only an initialized list that is empty triggers a reload; an
                        // uninitialized list skips the load and goes straight on to the type
                        // lookup.
                        if (this.parent._playerlist.IsInitialized()
                                && this.parent._playerlist.getSize() == 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // Wait until the player list for this type has been loaded
                        Common.WaitFor("complete", ba, this, this.parent._loadplayerlist(_fwtypeid));
                        // The wait resumes in state 172, which stores the completion result in _rc
                        // and then continues at state 4; _rc is not checked, so a failed load
                        // still goes on.
                        state = 172;
                        return;
                    case 4:
                        state = 9;
                        // Each load in this chain must succeed before the next runs; the record id
                        // comes from the type record, so the type must be loaded before the
                        // record.
                        if (!this.parent._fwtrecord._loadfwtype(this.parent._fwtypeid)) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        // An early return yields false to the awaiting caller and leaves _loaded
                        // unchanged.
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 15;
                        if (!this.parent._fwrecord._loadfw(this.parent._fwtrecord._getfwid())) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 15;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 15:
                        state = 16;
                        continue;
                    case 16:
                        state = 21;
                        // The sponsor record is loaded with the player id, not the sponsor id, so
                        // _players holds the data of the player making the picks.
                        if (!this.parent._sponsorrecord._loadplayer(_playerid)) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 21;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 21:
                        state = 22;
                        this.parent._players.PlayerID = _playerid;
                        this.parent._players.Average = this.parent._sponsorrecord._getaverage();
                        this.parent._players.BonusPins = this.parent._sponsorrecord._getbonuspins(this.parent._fwtypeid);
                        // The handicap is derived from the average just read, so Average must be
                        // set before this line.
                        this.parent._players.Handicap = this.parent._fwtrecord._calchandicap(this.parent._players.Average);
                        this.parent._players.Name = this.parent._sponsorrecord._getname();
                        this.parent._players.Sex = this.parent._sponsorrecord._getsex();
                        // Resetting the current entry first means that, when no entry matches the
                        // type, the partner parsing below sees an empty, freshly initialized
                        // entry.
                        this.parent._currententry.Initialize();
                        _playerentries = new List();
                        _playerentries = this.parent._sponsorrecord._getplayerentries(_playerid);
                        _playerentry = new cplayerrecord._tplayerentry();
                        continue;
                    case 22:
                        state = 29;
                        this.step23 = 1;
                        // When the entry list is empty the limit is -1 and the loop body never
                        // runs.
                        limit23 = _playerentries.getSize() - 1;
                        _i = 0;
                        state = 173;
                        continue;
                    case 24:
                        state = 25;
                        _playerentry = (cplayerrecord._tplayerentry) _playerentries.Get(_i);
                        continue;
                    case 25:
                        state = 28;
                        // Only the first entry whose TypeID equals the requested type is used;
                        // state 27 jumps out of the scan when it finds one.
                        if (_playerentry.TypeID == _fwtypeid) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        this.parent._currententry = _playerentry;
                        state = 29;
                        continue;
                    case 28:
                        state = 174;
                        continue;
                    case 29:
                        state = 30;
                        _playerlistentry = new _tld_players();
                        this.parent._playerpicks.Clear();
                        this.parent._sponsorpicks.Clear();
                        this.parent._partners = "";
                        continue;
                    case 30:
                        state = 67;
                        // Partners are parsed when either the entry count is positive or the
                        // partner string is non-empty; when both are empty the parse is skipped
                        // entirely.
                        if (this.parent._currententry.PlayerEntries <= 0
                                && this.parent._currententry.Partners.length() <= 0) {
                            continue;
                        }
                        state = 32;
                        continue;
                    case 32:
                        state = 33;
                        this.parent._partners = this.parent._currententry.Partners;
                        // Regex.Split treats its first argument as a regular expression, so the
                        // comma is escaped. For example, "12, ~34,56" splits into "12", " ~34" and
                        // "56", and each part is trimmed before use.
                        _entriesdelimiter = "\\,";
                        _entriesarray = Regex.Split(_entriesdelimiter, this.parent._currententry.Partners);
                        Common.LogImpl("087949379", "Partners:" + this.parent._currententry.Partners, 0);
                        continue;
                    case 33:
                        state = 66;
                        this.step39 = 1;
                        limit39 = _entriesarray.length - 1;
                        _i = 0;
                        state = 175;
                        continue;
                    case 35:
                        state = 36;
                        _partnerid = _entriesarray[_i].trim();
                        continue;
                    case 36:
                        state = 65;
                        // Partner IDs prefixed with "~" go to the sponsor picks
                        if (_partnerid.startsWith("~") && Common.IsNumber(_partnerid.substring(1))) {
                            state = 38;
                            continue;
                        }
                        state = 52;
                        continue;
                    case 38:
                        state = 39;
                        _partnerid = _partnerid.substring(1);
                        continue;
                    case 39:
                        state = 50;
                        if (Common.IsNumber(_partnerid)) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        state = 42;
                        continue;
                    case 42:
                        state = 49;
                        this.step44 = 1;
                        limit44 = this.parent._playerlist.getSize() - 1;
                        _j = 0;
                        state = 177;
                        continue;
                    case 44:
                        state = 45;
                        _playerlistentry = (_tld_players) this.parent._playerlist.Get(_j);
                        continue;
                    case 45:
                        state = 48;
                        // Ids are compared as strings. The partner text must match NumberToString
                        // of the id exactly, so a value with leading zeros or a decimal point
                        // never matches.
                        if (_partnerid.equals(BA.NumberToString(_playerlistentry.PlayerID))) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        state = 48;
                        // The picks lists store indexes into _playerlist, not player ids, so
                        // _playerlist must keep its order for as long as the picks are in use. The
                        // scan stops at the first match, so one partner adds at most one index.
                        this.parent._sponsorpicks.Add(_j);
                        state = 49;
                        continue;
                    case 48:
                        state = 178;
                        continue;
                    case 49:
                        state = 50;
                        continue;
                    case 50:
                        state = 65;
                        continue;
                    case 52:
                        state = 53;
                        continue;
                    case 53:
                        state = 64;
                        if (Common.IsNumber(_partnerid)) {
                            state = 55;
                        }
                        continue;
                    case 55:
                        state = 56;
                        continue;
                    case 56:
                        state = 63;
                        this.step54 = 1;
                        limit54 = this.parent._playerlist.getSize() - 1;
                        _j = 0;
                        state = 179;
                        continue;
                    case 58:
                        state = 59;
                        _playerlistentry = (_tld_players) this.parent._playerlist.Get(_j);
                        continue;
                    case 59:
                        state = 62;
                        if (_partnerid.equals(BA.NumberToString(_playerlistentry.PlayerID))) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        state = 62;
                        // A duplicate id in the partner string is added again, because nothing
                        // checks whether the index is already in the list.
                        this.parent._playerpicks.Add(_j);
                        state = 63;
                        continue;
                    case 62:
                        state = 180;
                        continue;
                    case 63:
                        state = 64;
                        continue;
                    case 64:
                        state = 65;
                        continue;
                    case 65:
                        state = 176;
                        continue;
                    case 66:
                        state = 67;
                        continue;
                    case 67:
                        state = 68;
                        this.parent._sponsorentry.Initialize();
                        continue;
                    case 68:
                        state = 77;
                        // A sponsor id of 0 means there is no sponsor. Sponsor selection is also
                        // turned off when the sponsor lookup returns an entry that is not valid.
                        if (_sponsorid != 0L) {
                            state = 70;
                            continue;
                        }
                        state = 76;
                        continue;
                    case 70:
                        state = 71;
                        this.parent._sponsorentry = this.parent._sponsors._findsponsor(_sponsorid);
                        continue;
                    case 71:
                        state = 74;
                        if (!this.parent._sponsorentry.IsValid) {
                            state = 73;
                        }
                        continue;
                    case 73:
                        state = 74;
                        _sponsorselects = false;
                        continue;
                    case 74:
                        state = 77;
                        continue;
                    case 76:
                        state = 77;
                        _sponsorselects = false;
                        continue;
                    case 77:
                        state = 82;
                        // Only one of the two click handlers runs, which sets the selection mode
                        // before the lists are filled.
                        if (_sponsorselects) {
                            state = 79;
                            continue;
                        }
                        state = 81;
                        continue;
                    case 79:
                        state = 82;
                        this.parent._sponsor_selects_click("Sponsor Selects");
                        continue;
                    case 81:
                        state = 82;
                        this.parent._player_selects_click("Player Selects");
                        continue;
                    case 82:
                        state = 83;
                        _pickedentry = new _tld_players();
                        _alreadypicked = false;
                        continue;
                    case 83:
                        state = 165;
                        this.step81 = 1;
                        limit81 = this.parent._playerlist.getSize() - 1;
                        _i = 0;
                        state = 181;
                        continue;
                    case 85:
                        state = 86;
                        _playerlistentry = (_tld_players) this.parent._playerlist.Get(_i);
                        // The flag is reset for each candidate; otherwise a single match would
                        // exclude every later player.
                        _alreadypicked = false;
                        continue;
                    case 86:
                        state = 91;
                        // The player cannot pick himself
                        if (this.parent._players.PlayerID == _playerlistentry.PlayerID) {
                            state = 88;
                        }
                        continue;
                    case 88:
                        state = 91;
                        state = 182;
                        continue;
                    case 91:
                        state = 92;
                        continue;
                    case 92:
                        state = 129;
                        // The three options are checked in priority order. When "anyone picks
                        // opposite" is set, the other two are not consulted here, and this branch
                        // only excludes players of the same sex.
                        if (this.parent._fwtrecord._isoption_ld_anyonepicksopposite()) {
                            state = 94;
                            continue;
                        }
                        if (this.parent._fwtrecord._isoption_ld_femalespickmales()) {
                            state = 102;
                            continue;
                        }
                        if (this.parent._fwtrecord._isoption_ld_malespickfemales()) {
                            state = 116;
                        }
                        continue;
                    case 94:
                        state = 95;
                        continue;
                    case 95:
                        state = 100;
                        if (_playerlistentry.Sex == this.parent._players.Sex) {
                            state = 97;
                        }
                        continue;
                    case 97:
                        state = 100;
                        state = 182;
                        continue;
                    case 100:
                        state = 129;
                        continue;
                    case 102:
                        state = 103;
                        continue;
                    case 103:
                        state = 108;
                        // Under this option a player who is not female gets no candidates at all,
                        // because every row is skipped.
                        if (!this.parent._sponsorrecord._check_issex_female(this.parent._players.Sex)) {
                            state = 105;
                        }
                        continue;
                    case 105:
                        state = 108;
                        state = 182;
                        continue;
                    case 108:
                        state = 109;
                        continue;
                    case 109:
                        state = 114;
                        if (!this.parent._sponsorrecord._check_issex_male(_playerlistentry.Sex)) {
                            state = 111;
                        }
                        continue;
                    case 111:
                        state = 114;
                        state = 182;
                        continue;
                    case 114:
                        state = 129;
                        continue;
                    case 116:
                        state = 117;
                        continue;
                    case 117:
                        state = 122;
                        // This mirrors the branch above: only a male player gets candidates, and
                        // those candidates must be female.
                        if (!this.parent._sponsorrecord._check_issex_male(this.parent._players.Sex)) {
                            state = 119;
                        }
                        continue;
                    case 119:
                        state = 122;
                        state = 182;
                        continue;
                    case 122:
                        state = 123;
                        continue;
                    case 123:
                        state = 128;
                        if (!this.parent._sponsorrecord._check_issex_female(_playerlistentry.Sex)) {
                            state = 125;
                        }
                        continue;
                    case 125:
                        state = 128;
                        state = 182;
                        continue;
                    case 128:
                        state = 129;
                        continue;
                    case 129:
                        state = 136;
                        this.step94 = 1;
                        limit94 = this.parent._playerpicks.getSize() - 1;
                        _j = 0;
                        state = 183;
                        continue;
                    case 131:
                        state = 132;
                        // The stored index is converted back to an int to look up the player; if
                        // _playerlist changed after the picks were built, the index may point at a
                        // different player.
                        _pickedentry = (_tld_players) this.parent._playerlist.Get((int) BA.ObjectToNumber(this.parent._playerpicks.Get(_j)));
                        continue;
                    case 132:
                        state = 135;
                        if (_pickedentry.PlayerID == _playerlistentry.PlayerID) {
                            state = 134;
                        }
                        continue;
                    case 134:
                        state = 135;
                        _alreadypicked = true;
                        state = 136;
                        continue;
                    case 135:
                        state = 184;
                        continue;
                    case 136:
                        state = 141;
                        // Players already in either picks list are left out of the pick-from list,
                        // so no player appears on both sides.
                        if (_alreadypicked) {
                            state = 138;
                        }
                        continue;
                    case 138:
                        state = 141;
                        state = 182;
                        continue;
                    case 141:
                        state = 142;
                        continue;
                    case 142:
                        state = 149;
                        this.step102 = 1;
                        limit102 = this.parent._sponsorpicks.getSize() - 1;
                        _j = 0;
                        state = 185;
                        continue;
                    case 144:
                        state = 145;
                        _pickedentry = (_tld_players) this.parent._playerlist.Get((int) BA.ObjectToNumber(this.parent._sponsorpicks.Get(_j)));
                        continue;
                    case 145:
                        state = 148;
                        if (_pickedentry.PlayerID == _playerlistentry.PlayerID) {
                            state = 147;
                        }
                        continue;
                    case 147:
                        state = 148;
                        _alreadypicked = true;
                        state = 149;
                        continue;
                    case 148:
                        state = 186;
                        continue;
                    case 149:
                        state = 154;
                        if (_alreadypicked) {
                            state = 151;
                        }
                        continue;
                    case 151:
                        state = 154;
                        state = 182;
                        continue;
                    case 154:
                        state = 155;
                        continue;
                    case 155:
                        state = 164;
                        // When any sex option is set, an extra opposite-sex check from the player
                        // record is applied on top of the option branch above.
                        if (!this.parent._fwtrecord._isoption_ld_femalespickmales()
                                && !this.parent._fwtrecord._isoption_ld_malespickfemales()
                                && !this.parent._fwtrecord._isoption_ld_anyonepicksopposite()) {
                            continue;
                        }
                        state = 157;
                        continue;
                    case 157:
                        state = 158;
                        continue;
                    case 158:
                        state = 163;
                        if (!this.parent._sponsorrecord._isoppositesex(this.parent._players.Sex, _playerlistentry.Sex)) {
                            state = 160;
                        }
                        continue;
                    case 160:
                        state = 163;
                        state = 182;
                        continue;
                    case 163:
                        state = 164;
                        continue;
                    case 164:
                        state = 182;
                        // The pick-from list also stores indexes into _playerlist, the same as the
                        // picks lists.
                        this.parent._pickfromlist.Add(_i);
                        continue;
                    case 165:
                        state = 166;
                        // Player picks and sponsor picks fill the same scroll view; the final flag
                        // tells the two sets apart, and the player set is filled first.
                        this.parent._fillscrollview(this.parent._slovedoubles_pickfrom, this.parent._pickfromlist, true, false);
                        this.parent._fillscrollview(this.parent._slovedoubles_picked, this.parent._playerpicks, false, false);
                        this.parent._fillscrollview(this.parent._slovedoubles_picked, this.parent._sponsorpicks, false, true);
                        this.parent._refreshpicks();
                        // The frame is enabled and brought to the front only after the lists are
                        // filled, so a partly built view is never shown.
                        this.parent._mlovedoubles_frame.setEnabled(true);
                        this.parent._mlovedoubles_frame.setVisible(true);
                        this.parent._mlovedoubles_frame.BringToFront();
                        continue;
                    case 166:
                        state = 171;
                        if (this.parent._sponsorid == 0L) {
                            state = 168;
                            continue;
                        }
                        state = 170;
                        continue;
                    case 168:
                        state = 171;
                        this.parent._slovedoubles_picked_tag.setText(BA.ObjectToCharSequence("Player Picks"));
                        continue;
                    case 170:
                        state = 171;
                        this.parent._slovedoubles_picked_tag.setText(BA.ObjectToCharSequence("Player / Sponsor Picks"));
                        continue;
                    case 171:
                        state = -1;
                        // The size is reset to 18 before fitting, so that an earlier shrink does
                        // not carry over into this text.
                        this.parent._slovedoubles_picked_tag.setTextSize(18.0F);
                        this.parent._textsizer._fittext(this.parent._slovedoubles_picked_tag.getObject());
                        // _loaded is set only on this path; any early return of false leaves it as
                        // it was.
                        this.parent._loaded = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 172:
                        state = 4;
                        _rc = (Boolean) os[0];
                        continue;
                    case 173:
                        {
                            state = 29;
                            int step23 = this.step23;
                            // These loop headers hold the generated form of a For loop with a
                            // fixed step of 1; the limit is computed once before the loop, so the
                            // list size must not change during the loop.
                            if (step23 > 0 && _i <= limit23 || step23 < 0 && _i >= limit23) {
                                state = 24;
                            }
                            continue;
                        }
                    case 174:
                        state = 173;
                        _i += this.step23;
                        continue;
                    case 175:
                        {
                            state = 66;
                            int step39 = this.step39;
                            if (step39 > 0 && _i <= limit39 || step39 < 0 && _i >= limit39) {
                                state = 35;
                            }
                            continue;
                        }
                    case 176:
                        state = 175;
                        _i += this.step39;
                        continue;
                    case 177:
                        {
                            state = 49;
                            int step44 = this.step44;
                            if (step44 > 0 && _j <= limit44 || step44 < 0 && _j >= limit44) {
                                state = 44;
                            }
                            continue;
                        }
                    case 178:
                        state = 177;
                        _j += this.step44;
                        continue;
                    case 179:
                        {
                            state = 63;
                            int step54 = this.step54;
                            if (step54 > 0 && _j <= limit54 || step54 < 0 && _j >= limit54) {
                                state = 58;
                            }
                            continue;
                        }
                    case 180:
                        state = 179;
                        _j += this.step54;
                        continue;
                    case 181:
                        {
                            state = 165;
                            int step81 = this.step81;
                            if (step81 > 0 && _i <= limit81 || step81 < 0 && _i >= limit81) {
                                state = 85;
                            }
                            continue;
                        }
                    case 182:
                        state = 181;
                        _i += this.step81;
                        continue;
                    case 183:
                        {
                            state = 136;
                            int step94 = this.step94;
                            if (step94 > 0 && _j <= limit94 || step94 < 0 && _j >= limit94) {
                                state = 131;
                            }
                            continue;
                        }
                    case 184:
                        state = 183;
                        _j += this.step94;
                        continue;
                    case 185:
                        {
                            state = 149;
                            int step102 = this.step102;
                            if (step102 > 0 && _j <= limit102 || step102 < 0 && _j >= limit102) {
                                state = 144;
                            }
                            continue;
                        }
                    case 186:
                        state = 185;
                        _j += this.step102;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
    /**
     * A pairing row with two players, each carrying a name, a handicap and bonus pins. The ids
     * here are int, while _tld_players uses a long PlayerID.
     */
    public static class _tld_matchups{
        public boolean IsInitialized;
        public String Name;
        public int Player1ID;
        public String Player1Name;
        public int Player1Hcp;
        public int Player1BP;
        public int Player2ID;
        public String Player2Name;
        public int Player2Hcp;
        public int Player2BP;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Player1ID = 0;
            Player1Name = "";
            Player1Hcp = 0;
            Player1BP = 0;
            Player2ID = 0;
            Player2Name = "";
            Player2Hcp = 0;
            Player2BP = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
}
