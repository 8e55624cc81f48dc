package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Builds mystery-doubles teams from the entered players, checks the entry counts, assigns sponsors
 * and saves the matchups for each game; errors are reported through errorCode and errorMessage.
 */
public class cmysterydoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public cfwtrecord fwTypeRecord = null;
    public cplayerrecord playerRecord = null;
    public cmatchupsrecord matchupsRecord = null;
    public cpleasewait pleaseWait = null;

	//Error Codes
	public int _define_rc_femalesmales = 0;
	public int _define_rc_moreplayersthanteams = 0;
	public int _define_rc_matchupsnotequalgames = 0;
	public int _define_rc_matchupsnotequalteams = 0;

	public int errorCode = 0;
	public String errorMessage = "";

	//Current Players Entered and Match Ups Generated
	public List matchupGroups[] = null; //List of MysteryDouble Matchups

	//Other Classes
	public cbbsglobals bbsGlobals = null;
	public cgenfuncs genFuncs = null;
	public creplay replay = null;
	

	/**
	 * One row per entry, so a player with several entries appears several times; SortString drives
	 * the list order and is built from fixed-width fields joined by "~".
	 */
	public static class _tmd_playerentry{
		public boolean IsInitialized;
		public String SortString;
		public long RandomNumber;
		public long PlayerID;
		public long SponsorID;
		public String Name;
		public int BonusPins;
		public int Handicap;
		public int Average;
		public boolean SexIsMale;
		
		public int PlayerEntries;
		public int SponsorEntries;
		public int TotalEntries;
		
		public void Initialize() {
			IsInitialized = true;
			SortString = "";
			RandomNumber = 0;
			PlayerID = 0;
			SponsorID = 0;
			Name = "";
			BonusPins = 0;
			Handicap = 0;
			Average = 0;
			SexIsMale = false;
			
			PlayerEntries = 0;
			SponsorEntries = 0;
			TotalEntries = 0;
			
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
    
    public static class ResumableSub_GenerateMatchups extends BA.ResumableSub {
        BA.IterableList group193;
        BA.IterableList group214;
        int groupLen193;
        int groupLen214;
        int index193;
        int index214;
        int limit148;
        int limit195;
        int limit20;
        int limit202;
        int limit277;
        int limit286;
        int limit289;
        int limit48;
        int limit88;
        int limit93;
        int step148;
        int step195;
        int step20;
        int step202;
        int step277;
        int step286;
        int step289;
        int step48;
        int step88;
        int step93;
        int _i = 0;
        int _j = 0;
        int _numberteams = 0;
        int _numbergames = 0;
        boolean _sortbysex = false;
        List _playerslist = null;
        cplayerrecord._tplayerentry _enteredplayer = null;
        int _males = 0;
        int _maxmales = 0;
        int _females = 0;
        int _maxfemales = 0;
        int _maxentries = 0;
        int _totalentries = 0;
        int _sortby = 0;
        int _maxsortways = 0;
        Object _nothing = null;
        _tmd_playerentry _playerentry = null;
        boolean _pairingresult = false;
        _tmd_matchups _matchup = null;
        int _eachgame = 0;
        int _eachentry = 0;
        int _didcount = 0;
        boolean _didsponsor = false;
        int _entriescount = 0;
        List _entrieslist = null;
        int _entry = 0;
        int _entryindex = 0;
        int _sponsorentries = 0;
        List _matchupslist = null;
        cmatchupsrecord._tmatchup_player _matchupteamplayer = null;
        cmysterydoubles parent;
        List _enteredplayers;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            // Resumable state machine: each case runs one step, sets the next state and loops; a
            // "return" after WaitFor suspends until the awaited sub completes and resume is called
            // again with its result.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _i = 0;
                        _j = 0;
                        _numberteams = 0;
                        _numbergames = 0;
                        _sortbysex = false;
                        _playerslist = new List();
                        _enteredplayer = new cplayerrecord._tplayerentry();
                        _playerslist.Initialize();
                        _playerslist.Clear();
                        continue;
                    case 1:
                        this.state = 6;
                        // Random values go through creplay, so a replay reproduces the same sort
                        // choices, random keys and sponsor picks as the recorded run.
                        if (!creplay.isReplay(ba)) {
                            this.state = 3;
                            continue;
                        }
                        this.state = 5;
                        continue;
                    case 3:
                        this.state = 6;
                        // Recording starts before any creplay.randomInt call; moving a random draw
                        // above this line would leave it out of the recording.
                        creplay.beginRecording(ba, parent.fwTypeRecord.getRecordId());
                        creplay.recordStep(ba, parent.fwTypeRecord.getRecordId());
                        continue;
                    case 5:
                        this.state = 6;
                        creplay.replayStep(ba, parent.fwTypeRecord.getRecordId());
                        continue;
                    case 6:
                        this.state = 53;
                        if (parent.fwTypeRecord._isoption_matchbysex()) {
                            this.state = 8;
                            continue;
                        }
                        this.state = 37;
                        continue;
                    case 8:
                        this.state = 9;
                        _males = 0;
                        _maxmales = 0;
                        _females = 0;
                        _maxfemales = 0;
                        continue;
                    case 9:
                        this.state = 29;
                        this.step20 = 1;
                        this.limit20 = _enteredplayers.getSize() - 1;
                        _i = 0;
                        this.state = 244;
                        continue;
                    case 11:
                        this.state = 12;
                        _enteredplayer = (cplayerrecord._tplayerentry) _enteredplayers.Get(_i);
                        continue;
                    case 12:
                        this.state = 15;
                        // Players not included skip straight to the loop increment; the
                        // intermediate state 15 is overwritten at once.
                        if (!parent.playerRecord.isIncluded(_enteredplayer.PlayerID)) {
                            this.state = 14;
                        }
                        continue;
                    case 14:
                        this.state = 15;
                        this.state = 245;
                        continue;
                    case 15:
                        this.state = 28;
                        // The sex and the other player values are read from playerRecord, which is
                        // assumed to have been positioned on this player by isIncluded just above.
                        if (parent.playerRecord._issex_male()) {
                            this.state = 17;
                            continue;
                        }
                        this.state = 23;
                        continue;
                    case 17:
                        this.state = 18;
                        _males += _enteredplayer.TotalEntries;
                        continue;
                    case 18:
                        this.state = 21;
                        if (_enteredplayer.TotalEntries > _maxmales) {
                            this.state = 20;
                        }
                        continue;
                    case 20:
                        this.state = 21;
                        _maxmales = _enteredplayer.TotalEntries;
                        continue;
                    case 21:
                        this.state = 28;
                        continue;
                    case 23:
                        this.state = 24;
                        _females += _enteredplayer.TotalEntries;
                        continue;
                    case 24:
                        this.state = 27;
                        if (_enteredplayer.TotalEntries > _maxfemales) {
                            this.state = 26;
                        }
                        continue;
                    case 26:
                        this.state = 27;
                        _maxfemales = _enteredplayer.TotalEntries;
                        continue;
                    case 27:
                        this.state = 28;
                        continue;
                    case 28:
                        this.state = 245;
                        continue;
                    case 29:
                        this.state = 32;
                        // Sex-separated sorting is used only when total male and female entries
                        // are equal, e.g. 4 and 4; with 5 and 3 the run falls back to non-sex
                        // sorting.
                        if (_males == _females) {
                            this.state = 31;
                        }
                        continue;
                    case 31:
                        this.state = 32;
                        _sortbysex = true;
                        continue;
                    case 32:
                        this.state = 35;
                        // Both sexes must have the same largest entry count, otherwise the run
                        // ends with the female/male error code.
                        if (_maxmales != _maxfemales) {
                            this.state = 34;
                        }
                        continue;
                    case 34:
                        this.state = 35;
                        parent.errorCode = parent._define_rc_femalesmales;
                        parent.errorMessage = "Max Females not same as Max Males";
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 35:
                        this.state = 53;
                        continue;
                    case 37:
                        this.state = 38;
                        _maxentries = 0;
                        _totalentries = 0;
                        continue;
                    case 38:
                        this.state = 49;
                        this.step48 = 1;
                        this.limit48 = _enteredplayers.getSize() - 1;
                        _i = 0;
                        this.state = 246;
                        continue;
                    case 40:
                        this.state = 41;
                        _enteredplayer = (cplayerrecord._tplayerentry) _enteredplayers.Get(_i);
                        continue;
                    case 41:
                        this.state = 44;
                        if (!parent.playerRecord.isIncluded(_enteredplayer.PlayerID)) {
                            this.state = 43;
                        }
                        continue;
                    case 43:
                        this.state = 44;
                        this.state = 247;
                        continue;
                    case 44:
                        this.state = 45;
                        _totalentries += _enteredplayer.TotalEntries;
                        continue;
                    case 45:
                        this.state = 48;
                        if (_enteredplayer.TotalEntries > _maxentries) {
                            this.state = 47;
                        }
                        continue;
                    case 47:
                        this.state = 48;
                        _maxentries = _enteredplayer.TotalEntries;
                        continue;
                    case 48:
                        this.state = 247;
                        continue;
                    case 49:
                        this.state = 52;
                        // Rejects the case where one player's entries exceed half of all entries:
                        // with 10 entries a player holding 6 would need more teams than the 5 that
                        // exist.
                        if (_maxentries > _totalentries / 2.0) {
                            this.state = 51;
                        }
                        continue;
                    case 51:
                        this.state = 52;
                        parent.errorCode = parent._define_rc_moreplayersthanteams;
                        parent.errorMessage = "More player entries than teams";
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 52:
                        this.state = 53;
                        continue;
                    case 53:
                        this.state = 103;
                        // The sorted-list path runs only for average-based seating or sex sorting;
                        // otherwise it jumps to state 103, which builds the list again the
                        // alternate way.
                        if (!parent.fwTypeRecord._isoption_md_averagebasedseating() && !_sortbysex) {
                            continue;
                        }
                        this.state = 55;
                        continue;
                    case 55:
                        this.state = 56;
                        // The first draw is overwritten on the next line, but it still consumes a
                        // value from creplay.randomInt, so removing it would shift every later
                        // random value and change recorded or replayed results.
                        _sortby = creplay.randomInt(ba, 0, 9181976) % 6;
                        _maxsortways = 6;
                        // Picks a sort mode 0..5; modes 1 and 3 both map to Bp+Hcp, 2 and 4 to
                        // Average, 5 to Name and 0 to Random, so Bp+Hcp and Average are twice as
                        // likely as Random or Name.
                        _sortby = creplay.randomInt(ba, 0, 9181976) % _maxsortways;
                        continue;
                    case 56:
                        this.state = 59;
                        if (parent.fwTypeRecord._isoption_md_averagebasedseating()) {
                            this.state = 58;
                        }
                        continue;
                    case 58:
                        this.state = 59;
                        // Average-based seating always forces the Average sort, whatever was drawn
                        // above; the random draws still happen so replay stays in step.
                        _sortby = 2; // Average
                        continue;
                    case 59:
                        this.state = 68;
                        // Any value outside 1..5, including 0, falls back to the Random sort.
                        if (_sortby > 0 && _sortby < _maxsortways) {
                            if (_sortby == 1 || _sortby == 3) {
                                this.state = 63;
                            } else if (_sortby == 2 || _sortby == 4) {
                                this.state = 65;
                            } else if (_sortby == 5) {
                                this.state = 67;
                            }
                            continue;
                        }
                        this.state = 61;
                        continue;
                    case 61:
                        this.state = 68;
                        _sortby = 0;
                        Common.WaitFor("complete", ba, this, parent.pleaseWait.waitMessage(2, "\tSort by Random"));
                        this.state = 248;
                        return;
                    case 63:
                        this.state = 68;
                        _sortby = 1;
                        Common.WaitFor("complete", ba, this, parent.pleaseWait.waitMessage(2, "\tSort by Bp+Hcp"));
                        this.state = 249;
                        return;
                    case 65:
                        this.state = 68;
                        _sortby = 2;
                        Common.WaitFor("complete", ba, this, parent.pleaseWait.waitMessage(2, "\tSort by Average"));
                        this.state = 250;
                        return;
                    case 67:
                        this.state = 68;
                        _sortby = 3;
                        Common.WaitFor("complete", ba, this, parent.pleaseWait.waitMessage(2, "\tSort by Name"));
                        this.state = 251;
                        return;
                    case 68:
                        this.state = 99;
                        this.step88 = 1;
                        this.limit88 = _enteredplayers.getSize() - 1;
                        _i = 0;
                        this.state = 252;
                        continue;
                    case 70:
                        this.state = 71;
                        _enteredplayer = (cplayerrecord._tplayerentry) _enteredplayers.Get(_i);
                        continue;
                    case 71:
                        this.state = 74;
                        if (!parent.playerRecord.isIncluded(_enteredplayer.PlayerID)) {
                            this.state = 73;
                        }
                        continue;
                    case 73:
                        this.state = 74;
                        this.state = 253;
                        continue;
                    case 74:
                        this.state = 98;
                        this.step93 = 1;
                        // One list item is added per entry, so a player with 3 total entries
                        // appears 3 times; a player with 0 entries adds nothing.
                        this.limit93 = _enteredplayer.TotalEntries - 1;
                        _j = 0;
                        this.state = 254;
                        continue;
                    case 76:
                        this.state = 77;
                        _playerentry = new _tmd_playerentry();
                        _playerentry.Initialize();
                        _playerentry.RandomNumber = Common.Rnd(0, 19760918);
                        _playerentry.PlayerID = _enteredplayer.PlayerID;
                        _playerentry.SponsorID = _enteredplayer.SponsorID;
                        _playerentry.PlayerEntries = _enteredplayer.PlayerEntries;
                        _playerentry.SponsorEntries = _enteredplayer.SponsorEntries;
                        _playerentry.TotalEntries = _enteredplayer.TotalEntries;
                        _playerentry.Average = parent.playerRecord.getAverage();
                        _playerentry.Handicap = parent.fwTypeRecord.handicapFor(parent.playerRecord.getAverage());
                        _playerentry.BonusPins = parent.playerRecord.bonusPinsFor(parent.fwTypeRecord.getRecordId());
                        _playerentry.SexIsMale = parent.playerRecord._issex_male();
                        _playerentry.Name = parent.playerRecord.getName();
                        Common.WaitFor("complete", ba, this, parent.pleaseWait.waitMessage(3, "\t\t" + _playerentry.Name));
                        this.state = 256;
                        return;
                    case 77:
                        this.state = 88;
                        if (_sortbysex) {
                            this.state = 79;
                            continue;
                        }
                        this.state = 87;
                        continue;
                    case 79:
                        this.state = 80;
                        continue;
                    case 80:
                        this.state = 85;
                        if (_playerentry.SexIsMale) {
                            this.state = 82;
                            continue;
                        }
                        this.state = 84;
                        continue;
                    case 82:
                        this.state = 85;
                        // The "M~" or "F~" prefix groups all males before all females once the
                        // list is sorted by SortString in ascending order.
                        _playerentry.SortString = "M~";
                        continue;
                    case 84:
                        this.state = 85;
                        _playerentry.SortString = "F~";
                        continue;
                    case 85:
                        this.state = 88;
                        continue;
                    case 87:
                        this.state = 88;
                        _playerentry.SortString = "";
                        continue;
                    case 88:
                        this.state = 97;
                        if (_sortby == 0) {
                            this.state = 90;
                        } else if (_sortby == 1) {
                            this.state = 92;
                        } else if (_sortby == 2) {
                            this.state = 94;
                        } else if (_sortby == 3) {
                            this.state = 96;
                        }
                        continue;
                    case 90:
                        // Random key, then entry count
                        this.state = 97;
                        // Numbers are padded to 5 digits so that text order matches numeric order,
                        // e.g. 00042 sorts before 00100; values with more than 5 digits would
                        // break this.
                        _playerentry.SortString = _playerentry.SortString
                                + Common.NumberFormat2(creplay.randomInt(ba, 10000, 99999), 5, 0, 0, false) + "~"
                                + Common.NumberFormat2(_playerentry.TotalEntries, 5, 0, 0, false) + "~";
                        continue;
                    case 92:
                        this.state = 97;
                        _playerentry.SortString = _playerentry.SortString
                                + Common.NumberFormat2(_playerentry.BonusPins + _playerentry.Handicap, 5, 0, 0, false) + "~"
                                + Common.NumberFormat2(_playerentry.TotalEntries, 5, 0, 0, false) + "~";
                        continue;
                    case 94:
                        this.state = 97;
                        _playerentry.SortString = _playerentry.SortString
                                + Common.NumberFormat2(_playerentry.Average, 5, 0, 0, false) + "~"
                                + Common.NumberFormat2(_playerentry.TotalEntries, 5, 0, 0, false) + "~";
                        continue;
                    case 96:
                        this.state = 97;
                        // Names are compared as plain text, so the sort is case-sensitive.
                        _playerentry.SortString = _playerentry.SortString + _playerentry.Name + "~"
                                + Common.NumberFormat2(_playerentry.TotalEntries, 5, 0, 0, false) + "~";
                        continue;
                    case 97:
                        this.state = 255;
                        Common.LogImpl("017629401", "PlayerEntry:" + cgenfuncs.padString(ba, _playerentry.Name, 30)
                                + "  Avg:" + cgenfuncs.formatNumber(ba, _playerentry.Average, 3, false)
                                + "  Sex is Male:" + BA.ObjectToString(_playerentry.SexIsMale), 0);
                        _playerslist.Add(_playerentry);
                        continue;
                    case 98:
                        this.state = 253;
                        continue;
                    case 99:
                        this.state = 102;
                        // Returns false when no included player has any entries.
                        if (_playerslist.getSize() == 0) {
                            this.state = 101;
                        }
                        continue;
                    case 101:
                        this.state = 102;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 102:
                        this.state = 103;
                        _playerslist.SortType("SortString", true);
                        // Each team takes two entries; an odd count is rounded down, e.g. 7
                        // entries give 3 teams.
                        _numberteams = (int) (_playerslist.getSize() / 2.0);
                        continue;
                    case 103:
                        this.state = 128;
                        if (!parent.fwTypeRecord._isoption_md_averagebasedseating() && !_sortbysex) {
                            this.state = 113;
                            continue;
                        }
                        this.state = 105;
                        continue;
                    case 105:
                        this.state = 106;
                        continue;
                    case 106:
                        this.state = 111;
                        if (!parent.fwTypeRecord._isoption_processaseliminator()
                                && !parent.fwTypeRecord._isoption_processastotalpins()) {
                            this.state = 110;
                            continue;
                        }
                        this.state = 108;
                        continue;
                    case 108:
                        this.state = 111;
                        _numbergames = 1;
                        Common.WaitFor("complete", ba, this, parent._pairingsall(parent.fwTypeRecord._isoption_md_reshuffle(),
                                _playerslist, 1, parent.fwTypeRecord._isoption_md_averagebasedseating(), _sortbysex,
                                parent.fwTypeRecord._isoption_md_matchtoself()));
                        this.state = 257;
                        return;
                    case 110:
                        this.state = 111;
                        _numbergames = parent.fwTypeRecord.getNumberOfGames();
                        Common.WaitFor("complete", ba, this, parent._pairingsall(parent.fwTypeRecord._isoption_md_reshuffle(),
                                _playerslist, parent.fwTypeRecord.getNumberOfGames(),
                                parent.fwTypeRecord._isoption_md_averagebasedseating(), _sortbysex,
                                parent.fwTypeRecord._isoption_md_matchtoself()));
                        this.state = 258;
                        return;
                    case 111:
                        this.state = 128;
                        continue;
                    case 113:
                        this.state = 114;
                        _totalentries = 0;
                        // The list is rebuilt from scratch here, so entries from any earlier pass
                        // are cleared.
                        _playerslist.Clear();
                        continue;
                    case 114:
                        this.state = 121;
                        this.step148 = 1;
                        this.limit148 = _enteredplayers.getSize() - 1;
                        _i = 0;
                        this.state = 259;
                        continue;
                    case 116:
                        this.state = 117;
                        _enteredplayer = (cplayerrecord._tplayerentry) _enteredplayers.Get(_i);
                        continue;
                    case 117:
                        this.state = 120;
                        if (!parent.playerRecord.isIncluded(_enteredplayer.PlayerID)) {
                            this.state = 119;
                        }
                        continue;
                    case 119:
                        this.state = 120;
                        this.state = 260;
                        continue;
                    case 120:
                        this.state = 260;
                        _playerentry = new _tmd_playerentry();
                        _playerentry.Initialize();
                        _playerentry.RandomNumber = Common.Rnd(0, 19760918);
                        _playerentry.PlayerID = _enteredplayer.PlayerID;
                        _playerentry.SponsorID = _enteredplayer.SponsorID;
                        _playerentry.PlayerEntries = _enteredplayer.PlayerEntries;
                        _playerentry.SponsorEntries = _enteredplayer.SponsorEntries;
                        _playerentry.TotalEntries = _enteredplayer.TotalEntries;
                        _playerentry.Average = parent.playerRecord.getAverage();
                        _playerentry.Handicap = parent.fwTypeRecord.handicapFor(parent.playerRecord.getAverage());
                        _playerentry.BonusPins = parent.playerRecord.bonusPinsFor(parent.fwTypeRecord.getRecordId());
                        _playerentry.SexIsMale = parent.playerRecord._issex_male();
                        _playerentry.Name = parent.playerRecord.getName();
                        // The key is the total entries followed by a random 5-digit number, so
                        // equal counts are ordered at random; one item is added per player, not
                        // per entry.
                        _playerentry.SortString = cgenfuncs.formatNumber(ba, _playerentry.TotalEntries, 5, true)
                                + Common.NumberFormat2(creplay.randomInt(ba, 0, 99999), 5, 0, 0, false);
                        _totalentries += _playerentry.TotalEntries;
                        _playerslist.Add(_playerentry);
                        continue;
                    case 121:
                        this.state = 122;
                        // Team count comes from the summed entries, not the list size, since this
                        // path adds one item per player.
                        _numberteams = (int) (_totalentries / 2.0);
                        continue;
                    case 122:
                        // Eliminator and total-pins events are paired for a single game only;
                        // other events are paired for every game in the record.
                        this.state = 127;
                        if (!parent.fwTypeRecord._isoption_processaseliminator()
                                && !parent.fwTypeRecord._isoption_processastotalpins()) {
                            this.state = 126;
                            continue;
                        }
                        this.state = 124;
                        continue;
                    case 124:
                        this.state = 127;
                        _numbergames = 1;
                        Common.WaitFor("complete", ba, this, parent._pairingsallalt(parent.fwTypeRecord.getRecordId(),
                                parent.fwTypeRecord._isoption_md_reshuffle(), _numberteams, _playerslist, 1,
                                parent.fwTypeRecord._isoption_md_matchtoself()));
                        this.state = 261;
                        return;
                    case 126:
                        this.state = 127;
                        _numbergames = parent.fwTypeRecord.getNumberOfGames();
                        Common.WaitFor("complete", ba, this, parent._pairingsallalt(parent.fwTypeRecord.getRecordId(),
                                parent.fwTypeRecord._isoption_md_reshuffle(), _numberteams, _playerslist,
                                parent.fwTypeRecord.getNumberOfGames(), parent.fwTypeRecord._isoption_md_matchtoself()));
                        this.state = 262;
                        return;
                    case 127:
                        this.state = 128;
                        continue;
                    case 128:
                        this.state = 129;
                        _matchup = new _tmd_matchups();
                        _eachgame = 0;
                        _eachentry = 0;
                        _didcount = 0;
                        _didsponsor = false;
                        // Replay position is reset before the sponsor step, so the sponsor step is
                        // recorded or replayed under its own id, separate from the pairing step.
                        creplay.resetReplay(ba);
                        continue;
                    case 129:
                        this.state = 134;
                        if (creplay.isReplay(ba)) {
                            this.state = 131;
                            continue;
                        }
                        this.state = 133;
                        continue;
                    case 131:
                        this.state = 134;
                        creplay.replayStep(ba, cbbsglobals.subscriptions._define_subscription_sidepot_mysterydoubles);
                        continue;
                    case 133:
                        this.state = 134;
                        creplay.recordStep(ba, cbbsglobals.subscriptions._define_subscription_sidepot_mysterydoubles);
                        continue;
                    case 134:
                        this.state = 137;
                        // A failed pairing ends the run with false, before any sponsor assignment
                        // or saving.
                        if (!_pairingresult) {
                            this.state = 136;
                        }
                        continue;
                    case 136:
                        this.state = 137;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 137:
                        // Assign each sponsored player's sponsor to their matchups
                        this.state = 198;
                        group193 = _enteredplayers;
                        index193 = 0;
                        groupLen193 = group193.getSize();
                        this.state = 263;
                        continue;
                    case 139:
                        this.state = 140;
                        continue;
                    case 140:
                        this.state = 197;
                        // Only players with a nonzero SponsorID have sponsors to assign.
                        if (_enteredplayer.SponsorID != 0L) {
                            this.state = 142;
                        }
                        continue;
                    case 142:
                        this.state = 143;
                        continue;
                    case 143:
                        this.state = 196;
                        this.step195 = 1;
                        this.limit195 = parent.matchupGroups.length - 1;
                        _eachgame = 0;
                        this.state = 265;
                        continue;
                    case 145:
                        this.state = 146;
                        _entriescount = 0;
                        _entrieslist = new List();
                        _entrieslist.Initialize();
                        continue;
                    case 146:
                        this.state = 149;
                        // A game whose list was never initialized is skipped.
                        if (!parent.matchupGroups[_eachgame].IsInitialized()) {
                            this.state = 148;
                        }
                        continue;
                    case 148:
                        this.state = 149;
                        this.state = 266;
                        continue;
                    case 149:
                        this.state = 156;
                        this.step202 = 1;
                        this.limit202 = parent.matchupGroups[_eachgame].getSize() - 1;
                        _eachentry = 0;
                        this.state = 267;
                        continue;
                    case 151:
                        this.state = 152;
                        _matchup = (_tmd_matchups) parent.matchupGroups[_eachgame].Get(_eachentry);
                        continue;
                    case 152:
                        this.state = 155;
                        // Collects the indexes of this game's matchups that include the player, in
                        // either seat.
                        if (_matchup.Player1ID != _enteredplayer.PlayerID && _matchup.Player2ID != _enteredplayer.PlayerID) {
                            continue;
                        }
                        this.state = 154;
                        continue;
                    case 154:
                        this.state = 155;
                        Common.LogImpl("017629534", "Matchup  Game:" + Common.SmartStringFormatter("", _eachgame)
                                + "." + Common.SmartStringFormatter("", Common.NumberFormat(_eachentry, 2, 0))
                                + " - Matchup Name:" + Common.SmartStringFormatter("", cgenfuncs.padString(ba, _matchup.Name, 35))
                                + "\n                                     Player1:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _matchup.Player1ID, 3, false))
                                + "  " + Common.SmartStringFormatter("", cgenfuncs.padString(ba, _matchup.Player1Name, 35))
                                + "  Sponsor1:" + Common.SmartStringFormatter("", _matchup.Player1SponsorID)
                                + "\n                                     Player2:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _matchup.Player2ID, 3, false))
                                + "  " + Common.SmartStringFormatter("", cgenfuncs.padString(ba, _matchup.Player2Name, 35))
                                + "  Sponsor2:" + Common.SmartStringFormatter("", _matchup.Player2SponsorID) + "\n", 0);
                        _entriescount++;
                        _entrieslist.Add(_eachentry);
                        continue;
                    case 155:
                        this.state = 268;
                        continue;
                    case 156:
                        this.state = 157;
                        Common.LogImpl("017629544", "Matchup  Game:" + Common.SmartStringFormatter("", _eachgame)
                                + "   - EntriesList:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _entrieslist.getSize(), 3, false))
                                + "  Entires Available:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _entriescount, 3, false)), 0);
                        Common.LogImpl("017629545", "         Player Entries:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _enteredplayer.PlayerEntries, 3, false))
                                + " Sponsor Entries:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _enteredplayer.SponsorEntries, 3, false))
                                + "  Total Entries:"
                                + Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, _enteredplayer.TotalEntries, 3, false))
                                + "\n", 0);
                        continue;
                    case 157:
                        this.state = 192;
                        // With exactly as many sponsor entries as matchups, every matchup gets the
                        // sponsor; with more sponsor entries than matchups, nothing is assigned
                        // and the count check below fails.
                        if (_enteredplayer.SponsorEntries == _entrieslist.getSize()) {
                            this.state = 159;
                            continue;
                        }
                        if (_enteredplayer.SponsorEntries < _entrieslist.getSize()) {
                            this.state = 174;
                        }
                        continue;
                    case 159:
                        this.state = 160;
                        _didcount = 0;
                        continue;
                    case 160:
                        this.state = 172;
                        group214 = _entrieslist;
                        index214 = 0;
                        groupLen214 = group214.getSize();
                        this.state = 269;
                        continue;
                    case 162:
                        this.state = 163;
                        _didsponsor = false;
                        _matchup = (_tmd_matchups) parent.matchupGroups[_eachgame].Get(_entry);
                        continue;
                    case 163:
                        this.state = 168;
                        if (_matchup.Player1ID == _enteredplayer.PlayerID) {
                            this.state = 165;
                            continue;
                        }
                        if (_matchup.Player2ID == _enteredplayer.PlayerID) {
                            this.state = 167;
                        }
                        continue;
                    case 165:
                        this.state = 168;
                        _didsponsor = true;
                        _matchup.Player1SponsorID = _enteredplayer.SponsorID;
                        continue;
                    case 167:
                        this.state = 168;
                        _didsponsor = true;
                        _matchup.Player2SponsorID = _enteredplayer.SponsorID;
                        continue;
                    case 168:
                        this.state = 171;
                        if (_didsponsor) {
                            this.state = 170;
                        }
                        continue;
                    case 170:
                        this.state = 171;
                        _didcount++;
                        _matchup.Name = parent.buildMatchupName(_matchup.Player1Name, _matchup.Player1SponsorID,
                                _matchup.Player2Name, _matchup.Player2SponsorID);
                        Common.LogImpl("017629576", "Matchup  Game:" + Common.SmartStringFormatter("", _eachgame)
                                + "." + Common.SmartStringFormatter("", Common.NumberFormat(_entry, 2, 0))
                                + " - Matchup Name:" + Common.SmartStringFormatter("", cgenfuncs.padString(ba, _matchup.Name, 35)), 0);
                        continue;
                    case 171:
                        this.state = 270;
                        continue;
                    case 172:
                        this.state = 192;
                        continue;
                    case 174:
                        // Fewer sponsor entries than matchups: pick matchups at random
                        this.state = 175;
                        _entryindex = 0;
                        _sponsorentries = _enteredplayer.SponsorEntries;
                        _didcount = 0;
                        continue;
                    case 175:
                        this.state = 191;
                        // If the list could run empty while entries remain, the draw range would
                        // go below zero; the loop depends on SponsorEntries being less than the
                        // list size.
                        if (_sponsorentries > 0) {
                            this.state = 177;
                        }
                        continue;
                    case 177:
                        this.state = 178;
                        _didsponsor = false;
                        // Picks a random index among the matchups still unsponsored; each pick is
                        // removed from the list, so no matchup is sponsored twice.
                        _entryindex = creplay.randomInt(ba, 0, _entrieslist.getSize() - 1);
                        continue;
                    case 178:
                        this.state = 190;
                        if (_entryindex < _entrieslist.getSize()) {
                            this.state = 180;
                        }
                        continue;
                    case 180:
                        this.state = 181;
                        _matchup = (_tmd_matchups) parent.matchupGroups[_eachgame].Get((int) BA.ObjectToNumber(_entrieslist.Get(_entryindex)));
                        continue;
                    case 181:
                        this.state = 186;
                        if (_matchup.Player1ID == _enteredplayer.PlayerID) {
                            this.state = 183;
                            continue;
                        }
                        if (_matchup.Player2ID == _enteredplayer.PlayerID) {
                            this.state = 185;
                        }
                        continue;
                    case 183:
                        this.state = 186;
                        _didsponsor = true;
                        _matchup.Player1SponsorID = _enteredplayer.SponsorID;
                        continue;
                    case 185:
                        this.state = 186;
                        _didsponsor = true;
                        _matchup.Player2SponsorID = _enteredplayer.SponsorID;
                        continue;
                    case 186:
                        this.state = 189;
                        if (_didsponsor) {
                            this.state = 188;
                        }
                        continue;
                    case 188:
                        this.state = 189;
                        _didcount++;
                        _sponsorentries--;
                        _matchup.Name = parent.buildMatchupName(_matchup.Player1Name, _matchup.Player1SponsorID,
                                _matchup.Player2Name, _matchup.Player2SponsorID);
                        Common.LogImpl("017629614", "Matchup  Game:" + Common.SmartStringFormatter("", _eachgame)
                                + "." + Common.SmartStringFormatter("", Common.NumberFormat(BA.ObjectToNumber(_entrieslist.Get(_entryindex)), 2, 0))
                                + " - Matchup Name:" + Common.SmartStringFormatter("", cgenfuncs.padString(ba, _matchup.Name, 35)), 0);
                        _entrieslist.RemoveAt(_entryindex);
                        continue;
                    case 189:
                        this.state = 190;
                        continue;
                    case 190:
                        this.state = 175;
                        continue;
                    case 191:
                        this.state = 192;
                        continue;
                    case 192:
                        this.state = 195;
                        // Every sponsor entry must be placed in each game; a shortfall resets
                        // replay, shows an error and returns false.
                        if (_didcount != _enteredplayer.SponsorEntries) {
                            this.state = 194;
                        }
                        continue;
                    case 194:
                        this.state = 195;
                        creplay.resetReplay(ba);
                        cgenfuncs.showMessage(ba, "Mystery Doubles Error\n\n\tUnable to matchup sponsors", true, 0,
                                Colors.Red, Colors.White, true);
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 195:
                        this.state = 266;
                        continue;
                    case 196:
                        this.state = 197;
                        continue;
                    case 197:
                        this.state = 264;
                        continue;
                    case 198:
                        this.state = 199;
                        creplay.resetReplay(ba);
                        continue;
                    case 199:
                        this.state = 202;
                        // Fails when no matchup groups exist, whether the array is null or empty.
                        if (parent.matchupGroups != null && parent.matchupGroups.length != 0) {
                            continue;
                        }
                        this.state = 201;
                        continue;
                    case 201:
                        this.state = 202;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 202:
                        this.state = 203;
                        _matchupslist = new List();
                        _matchupslist.Initialize();
                        Common.WaitFor("complete", ba, this, parent.pleaseWait.showMessages(new int[]{2, 3},
                                new String[]{"\tGenerating Team Players", " "}));
                        this.state = 271;
                        return;
                    case 203:
                        this.state = 216;
                        // The pairing must have produced one group per game, e.g. 3 groups for a
                        // 3-game event; otherwise the run fails with the error code set.
                        if (parent.matchupGroups.length != _numbergames) {
                            this.state = 205;
                            continue;
                        }
                        this.state = 207;
                        continue;
                    case 205:
                        this.state = 216;
                        Common.LogImpl("017629653", "Matchups Length (" + BA.NumberToString(parent.matchupGroups.length)
                                + ")   Not Equal to Number of Games(" + BA.NumberToString(_numbergames) + ")", 0);
                        parent.errorCode = parent._define_rc_matchupsnotequalgames;
                        parent.errorMessage = "MD:  Matchups Length (" + BA.NumberToString(parent.matchupGroups.length)
                                + ")   Not Equal to Number of Games(" + BA.NumberToString(_numbergames) + ")";
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 207:
                        this.state = 208;
                        continue;
                    case 208:
                        this.state = 215;
                        this.step277 = 1;
                        this.limit277 = parent.matchupGroups.length - 1;
                        _i = 0;
                        this.state = 272;
                        continue;
                    case 210:
                        this.state = 211;
                        continue;
                    case 211:
                        this.state = 214;
                        // Every game must hold exactly the computed number of teams.
                        if (parent.matchupGroups[_i].getSize() != _numberteams) {
                            this.state = 213;
                        }
                        continue;
                    case 213:
                        this.state = 214;
                        Common.LogImpl("017629661", "Matchups(" + BA.NumberToString(_i) + ")  NumberTeams("
                                + BA.NumberToString(parent.matchupGroups[_i].getSize()) + ")  Not Equal to Number Teams("
                                + BA.NumberToString(_numberteams) + ")", 0);
                        parent.errorCode = parent._define_rc_matchupsnotequalteams;
                        parent.errorMessage = "MD:  Matchups(" + BA.NumberToString(_i) + ")  NumberTeams("
                                + BA.NumberToString(parent.matchupGroups[_i].getSize()) + ")  Not Equal to Number Teams("
                                + BA.NumberToString(_numberteams) + ")";
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 214:
                        this.state = 273;
                        continue;
                    case 215:
                        this.state = 216;
                        continue;
                    case 216:
                        this.state = 243;
                        this.step286 = 1;
                        this.limit286 = parent.matchupGroups.length - 1;
                        _i = 0;
                        this.state = 274;
                        continue;
                    case 218:
                        this.state = 219;
                        continue;
                    case 219:
                        this.state = 224;
                        if (!parent.matchupGroups[_i].IsInitialized()) {
                            this.state = 221;
                        }
                        continue;
                    case 221:
                        this.state = 224;
                        this.state = 275;
                        continue;
                    case 224:
                        this.state = 225;
                        _matchupslist.Clear();
                        continue;
                    case 225:
                        this.state = 232;
                        this.step289 = 1;
                        this.limit289 = parent.matchupGroups[_i].getSize() - 1;
                        _j = 0;
                        this.state = 276;
                        continue;
                    case 227:
                        this.state = 228;
                        _matchup = new _tmd_matchups();
                        _matchup.Initialize();
                        // The Initialize call above is discarded by this assignment; the stored
                        // matchup object is used directly, so later edits would change the group
                        // entry.
                        _matchup = (_tmd_matchups) parent.matchupGroups[_i].Get(_j);
                        // playerRecord is reloaded as the two-player team for this matchup;
                        // getRecordId below then gives the team's id.
                        parent.playerRecord.clearPlayers();
                        parent.playerRecord.setEventId(parent.fwTypeRecord.getEventId());
                        parent.playerRecord.setPlayers(_matchup.Player1ID, _matchup.Player2ID, parent.fwTypeRecord.getRecordId());
                        parent.playerRecord.setMatchupName(_matchup.Name);
                        parent.playerRecord.setGameNumber(0);
                        parent.playerRecord.setPlayerCount(0);
                        Common.WaitFor("complete", ba, this, parent.pleaseWait.waitMessage(3, "\t" + parent.playerRecord.getName()));
                        this.state = 278;
                        return;
                    case 228:
                        this.state = 231;
                        if (!parent.playerRecord.hasPlayers()) {
                            this.state = 230;
                        }
                        continue;
                    case 230:
                        this.state = 231;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 231:
                        this.state = 277;
                        _matchupteamplayer = new cmatchupsrecord._tmatchup_player();
                        _matchupteamplayer.Initialize();
                        _matchupteamplayer.PlayerID = parent.playerRecord.getRecordId();
                        _matchupteamplayer.SponsorID1 = _matchup.Player1SponsorID;
                        _matchupteamplayer.SponsorID2 = _matchup.Player2SponsorID;
                        // Game numbers start from the record's current game number, e.g. start 2
                        // with index 1 gives game 3.
                        _matchupteamplayer.Game = parent.fwTypeRecord.getGameNumber() + _i;
                        _matchupteamplayer.LanePosn = 0;
                        _matchupteamplayer.Score = 0;
                        _matchupteamplayer.Handicap = _matchup.Player1Hcp + _matchup.Player2Hcp;
                        _matchupteamplayer.BonusPins = _matchup.Player1BP + _matchup.Player2BP;
                        // Score starts at 0, so TotalScore begins as handicap plus bonus pins.
                        _matchupteamplayer.TotalScore = _matchupteamplayer.Score + _matchupteamplayer.Handicap
                                + _matchupteamplayer.BonusPins;
                        _matchupslist.Add(_matchupteamplayer);
                        continue;
                    case 232:
                        this.state = 233;
                        // Previous matchups are cleared before this game's set is added and saved.
                        parent.matchupsRecord.clearMatchups();
                        parent.matchupsRecord.resetMatchups();
                        continue;
                    case 233:
                        this.state = 242;
                        if (parent.matchupsRecord.addMatchup(parent.fwTypeRecord.getEventId(), parent.fwTypeRecord.getRecordId(),
                                _i + parent.fwTypeRecord.getGameNumber(), _matchupslist, true)) {
                            this.state = 235;
                        }
                        continue;
                    case 235:
                        this.state = 236;
                        continue;
                    case 236:
                        this.state = 241;
                        // A save failure ends the run with false; games saved before it remain
                        // stored.
                        if (!parent.matchupsRecord.saveMatchups(_matchupslist, true)) {
                            this.state = 238;
                        }
                        continue;
                    case 238:
                        this.state = 241;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 241:
                        this.state = 242;
                        Common.LogImpl("017629733", "cGenerate::GenerateMatchups - Setting:"
                                + Common.SmartStringFormatter("", parent.fwTypeRecord.getRecordId()) + " to Active", 0);
                        // The record is set active after each game's save, not once at the end.
                        parent.fwTypeRecord._makestatus_active();
                        parent.fwTypeRecord.saveStatus();
                        continue;
                    case 242:
                        this.state = 275;
                        continue;
                    case 243:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 244:
                        this.state = 29;
                        // Standard stepped-loop check; a size of 0 gives limit -1, so the loop
                        // body never runs.
                        if (this.step20 > 0 && _i <= this.limit20 || this.step20 < 0 && _i >= this.limit20) {
                            this.state = 11;
                        }
                        continue;
                    case 245:
                        this.state = 244;
                        _i += this.step20;
                        continue;
                    case 246:
                        this.state = 49;
                        if (this.step48 > 0 && _i <= this.limit48 || this.step48 < 0 && _i >= this.limit48) {
                            this.state = 40;
                        }
                        continue;
                    case 247:
                        this.state = 246;
                        _i += this.step48;
                        continue;
                    case 248:
                        this.state = 68;
                        _nothing = result[0];
                        Common.LogImpl("017629323", "Sort by Sex:" + BA.ObjectToString(_sortbysex) + " -  Random", 0);
                        continue;
                    case 249:
                        this.state = 68;
                        _nothing = result[0];
                        Common.LogImpl("017629327", "Sort by Sex:" + BA.ObjectToString(_sortbysex) + " -  Bp+Hcp", 0);
                        continue;
                    case 250:
                        this.state = 68;
                        _nothing = result[0];
                        Common.LogImpl("017629332", "Sort by Sex:" + BA.ObjectToString(_sortbysex) + " -  Average", 0);
                        continue;
                    case 251:
                        this.state = 68;
                        _nothing = result[0];
                        Common.LogImpl("017629338", "Sort by Sex:" + BA.ObjectToString(_sortbysex) + " -  Name", 0);
                        continue;
                    case 252:
                        this.state = 99;
                        if (this.step88 > 0 && _i <= this.limit88 || this.step88 < 0 && _i >= this.limit88) {
                            this.state = 70;
                        }
                        continue;
                    case 253:
                        this.state = 252;
                        _i += this.step88;
                        continue;
                    case 254:
                        this.state = 98;
                        if (this.step93 > 0 && _j <= this.limit93 || this.step93 < 0 && _j >= this.limit93) {
                            this.state = 76;
                        }
                        continue;
                    case 255:
                        this.state = 254;
                        _j += this.step93;
                        continue;
                    case 256:
                        this.state = 77;
                        _nothing = result[0];
                        continue;
                    case 257:
                        this.state = 111;
                        // The pairing sub's Boolean result decides whether the run continues.
                        _pairingresult = (Boolean) result[0];
                        continue;
                    case 258:
                        this.state = 111;
                        _pairingresult = (Boolean) result[0];
                        continue;
                    case 259:
                        this.state = 121;
                        if (this.step148 > 0 && _i <= this.limit148 || this.step148 < 0 && _i >= this.limit148) {
                            this.state = 116;
                        }
                        continue;
                    case 260:
                        this.state = 259;
                        _i += this.step148;
                        continue;
                    case 261:
                        this.state = 127;
                        _pairingresult = (Boolean) result[0];
                        continue;
                    case 262:
                        this.state = 127;
                        _pairingresult = (Boolean) result[0];
                        continue;
                    case 263:
                        this.state = 198;
                        if (index193 < groupLen193) {
                            this.state = 139;
                            _enteredplayer = (cplayerrecord._tplayerentry) group193.Get(index193);
                        }
                        continue;
                    case 264:
                        this.state = 263;
                        index193++;
                        continue;
                    case 265:
                        this.state = 196;
                        if (this.step195 > 0 && _eachgame <= this.limit195 || this.step195 < 0 && _eachgame >= this.limit195) {
                            this.state = 145;
                        }
                        continue;
                    case 266:
                        this.state = 265;
                        _eachgame += this.step195;
                        continue;
                    case 267:
                        this.state = 156;
                        if (this.step202 > 0 && _eachentry <= this.limit202 || this.step202 < 0 && _eachentry >= this.limit202) {
                            this.state = 151;
                        }
                        continue;
                    case 268:
                        this.state = 267;
                        _eachentry += this.step202;
                        continue;
                    case 269:
                        this.state = 172;
                        if (index214 < groupLen214) {
                            this.state = 162;
                            _entry = (int) BA.ObjectToNumber(group214.Get(index214));
                        }
                        continue;
                    case 270:
                        this.state = 269;
                        index214++;
                        continue;
                    case 271:
                        this.state = 203;
                        _nothing = result[0];
                        continue;
                    case 272:
                        this.state = 215;
                        if (this.step277 > 0 && _i <= this.limit277 || this.step277 < 0 && _i >= this.limit277) {
                            this.state = 210;
                        }
                        continue;
                    case 273:
                        this.state = 272;
                        _i += this.step277;
                        continue;
                    case 274:
                        this.state = 243;
                        if (this.step286 > 0 && _i <= this.limit286 || this.step286 < 0 && _i >= this.limit286) {
                            this.state = 218;
                        }
                        continue;
                    case 275:
                        this.state = 274;
                        _i += this.step286;
                        continue;
                    case 276:
                        this.state = 232;
                        if (this.step289 > 0 && _j <= this.limit289 || this.step289 < 0 && _j >= this.limit289) {
                            this.state = 227;
                        }
                        continue;
                    case 277:
                        this.state = 276;
                        _j += this.step289;
                        continue;
                    case 278:
                        this.state = 228;
                        _nothing = result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
    public static class ResumableSub_GeneratePairingsAll extends BA.ResumableSub {
        /**
         * Holds the arguments for the alternate pairing, used when neither sex sorting nor average
         * seating applies; one game is passed for eliminator and total-pins events.
         */
        public ResumableSub_GeneratePairingsAll(cmysterydoubles parent,long fwTypeRecordId,boolean reshuffle,int numberTeams,List playersList,int numberOfGames,boolean allowMatchToSelf) {
            this.parent = parent;
            this._fwtyperecordid = fwTypeRecordId;
            this._reshuffle = reshuffle;
            this._numberteams = numberTeams;
            this._playerslist = playersList;
            this._numberofgames = numberOfGames;
            this._allowmatchtoself = allowMatchToSelf;
        }
        BA.IterableList group102;
        BA.IterableList group134;
        BA.IterableList group175;
        int groupLen102;
        int groupLen134;
        int groupLen175;
        int index102;
        int index134;
        int index175;
        int limit16;
        int step16;
        cmysterydoubles parent;
        long _fwtyperecordid;
        boolean _reshuffle;
        int _numberteams;
        List _playerslist;
        int _numberofgames;
        boolean _allowmatchtoself;
        List[] _matchups = null;
        List _useplayerslist = null;
        int _currentgame = 0;
        boolean _retry = false;
        boolean _useentry = false;
        boolean _allowdups = false;
        boolean _matchtoself = false;
        boolean _sortway = false;
        boolean _completed = false;
        int _notenough = 0;
        int _retries = 0;
        int _picktries = 0;
        int _matchuperror = 0;
        int _numberretries = 0;
        long _seating = 0L;
        Object _nothing = null;
        int _whichsort = 0;
        int _pickplayer = 0;
        int _pickmatchup = 0;

	        _tmd_playerentry _playerentry = null;
	        _tmd_playerentry _matchupentry = null;
	        List _matchupentries = null;
	        int _total_entries = 0;
	        int _matchentry = 0;
	        _tmd_matchups _matchup = null;
	        
	        int _removeat = 0;
	        _tmd_playerentry _pe = null;
    }
}
