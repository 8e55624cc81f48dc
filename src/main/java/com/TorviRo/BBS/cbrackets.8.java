package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Bracket layout: MaxBrackets and MaxSlots give its size, and Brackets holds the individual
	 * brackets.
	 */
	public static class _tbrackets {
		public boolean IsInitialized;

		public int MaxBrackets;
		public int MaxSlots;
		public int SlotsAvailable;

		public List Brackets;

		public void Initialize() {
			IsInitialized = true;
			MaxBrackets = 0;
			MaxSlots = 0;
			SlotsAvailable = 0;
			Brackets = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Totals that countBrackets works out before seating starts; Brackets is used as the entry
	 * count for players who ask for every bracket (TotalEntries == -1).
	 */
	public static class _tbracketcounts {
		public boolean IsInitialized;

		public int Brackets;
		public int Slots;
		public int SlotsFilled;
		public int Byes;
		public int PlayersIn;
		public int InAll;
		public int TotalEntries;
		public int PlayersNeeded;

		public void Initialize() {
			IsInitialized = true;
			Brackets = 0;
			Slots = 0;
			SlotsFilled = 0;
			Byes = 0;
			PlayersIn = 0;
			InAll = 0;
			TotalEntries = 0;
			PlayersNeeded = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * One player's placement: the bracket count plus one _tbracketplaying per other player they
	 * share brackets with.
	 */
	public static class _tbracketplayer {
		public boolean IsInitialized;

		public long PlayerID;
		public int Brackets;
		public List Playing; // _tbracketplaying
		public boolean TryChange;

		public void Initialize() {
			IsInitialized = true;
			PlayerID = 0L;
			Brackets = 0;
			Playing = new List();
			TryChange = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Another player sharing brackets with the owning _tbracketplayer: Times is how often,
	 * Brackets the bracket numbers.
	 */
	public static class _tbracketplaying {
		public boolean IsInitialized;

		public long PlayingID;
		public int Times;
		public List Brackets;
		public boolean TryChange;

		public void Initialize() {
			IsInitialized = true;
			PlayingID = 0L;
			Times = 0;
			Brackets = new List();
			TryChange = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public Common __c = null;
	public cpleasewait pleaseWait = null;
	public cfwtrecord fwtRecord = null;
	public cplayerrecord playerRecord = null;
	public int seatStatus = 0;
	public int seatPhase = 0;

	public int _define_aok = 0;
	public int _define_couldnotseat = 0;
	public int _define_couldnotseat2 = 0;
	public int _define_dups = 0;
	public int _define_noteveryoneseated = 0;
	public int _define_noplayers = 0;
	public int _define_byesnotallowed = 0;
	public int _define_unabletoseatsponsor = 0;

	public cgenfuncs genFuncs = null;
	public creplay replay = null;

	/**
	 * Seats the passed players into brackets as a B4A resumable sub. Each WaitFor sets state to a
	 * 224+ case, which stores result[0] and carries on. Early ReturnFromResumableSub calls end
	 * generation with one of the _define_ codes.
	 */
	public static class ResumableSub_Generate_Brackets_02Game04Player extends BA.ResumableSub {

		cbrackets parent;
		List _passedplayerslist;
		boolean _retry;
		boolean _firsttime;
		int _count;
		List _copyplayerslist;

		int _iloop = 0;
		int _jloop = 0;
		int _seating = 0;
		cplayerrecord._tplayerentry _playerentry = null;
		int _totalentries = 0;
		int _maxbrackets = 0;
		int _maxbyes = 0;
		int _maxslots = 0;
		_tbracketcounts _bracketcounts = null;
		int _byesneeded = 0;
		_tbrackets _brackets = null;
		int _entriestofillplayer = 0;
		int _entriestofillbrackets = 0;
		int _fillentries = 0;
		boolean _fillmultiple = false;
		List _playerslist = null;
		Object _nothing = null;
		int _bracketsneeded = 0;
		cplayerrecord._tplayerentry _byesplayerentry = null;
		int _passes = 0;
		_tbracketplayer _bracketplayer = null;
		_tbracketplaying _bracketplaying = null;
		int _i = 0;
		int _j = 0;
		int _sponsortimes = 0;
		int _generatedrc = 0;

		int _matchupsrc = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this, null);
						return;

					case 0:
						state = 1;

						break;
					case 1:
						state = 6;
						// An empty list ends with the noplayers code, before any please-wait
						// message is shown.
						if (_passedplayerslist.getSize() == 0) {
							state = 3;
						} else {
							state = 6;
						}
						break;
					case 3:
						state = 6;
						parent.__c.ReturnFromResumableSub(this, parent._define_noplayers);
						return;
					case 6:
						state = 7;
						_iloop = 0;
						_jloop = 0;
						_seating = 0;
						_playerentry = new cplayerrecord._tplayerentry();
						_totalentries = 0;
						_maxbrackets = 0;
						_byesneeded = 0;
						_brackets = new _tbrackets();
						_entriestofillplayer = 0;
						_entriestofillbrackets = 0;
						_fillentries = 0;
						_fillmultiple = false;
						_playerslist = new List();
						// Both limits depend on the full player count from fwtRecord, not on the
						// size of the passed list.
						_maxbyes = parent.fwtRecord.maxByesFor(parent.fwtRecord.getPlayerCount());
						_maxslots = parent.fwtRecord.maxSlotsFor(parent.fwtRecord.getPlayerCount());
						_bracketcounts = parent.countBrackets(_passedplayerslist, _maxslots, _maxbyes, parent.fwtRecord._isoption_brackets_mysterydoubles());
						_playerslist.Initialize();
						// Work on a copy, so sorting and appending the bye entry leave the
						// caller's list unchanged.
						_playerslist.AddAll(_passedplayerslist);
						parent.seatStatus = 0;
						parent.seatPhase = -1;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.showMessage("Generate Bracket - " + parent.fwtRecord.getTitle(), "", ""));
						this.state = 224;
						return;
					case 7:
						state = 10;
						// The retry step only appears when this is not the first attempt; it shows
						// the attempt count.
						if (_firsttime == parent.__c.False) {
							state = 9;
						}
						break;
					case 9:
						state = 10;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.showSteps(new int[] { 2, 3 }, new String[] { "\tRetrying", "\tCount: " + BA.NumberToString(_count) }));
						this.state = 225;
						return;
					case 10:
						state = 11;
						// B4A SortType with False sorts descending, so the largest TotalEntries
						// comes first.
						_playerslist.SortType("TotalEntries", parent.__c.False);
						break;
					case 11:
						state = 20;
						step27 = 1;
						limit27 = _playerslist.getSize() - 1;
						_iloop = 0;
						state = 226;
						break;
					case 13:
						state = 14;
						_playerentry = (cplayerrecord._tplayerentry) (_playerslist.Get(_iloop));
						break;
					case 14:
						state = 19;
						// _maxbrackets ends as the highest TotalEntries in the list, still
						// counting any -1 entry as -1.
						if (_playerentry.TotalEntries > _maxbrackets) {
							state = 16;
						}
						break;
					case 16:
						state = 19;
						_maxbrackets = _playerentry.TotalEntries;
						break;
					case 19:
						this.state = 227;
						break;
					case 20:
						state = 33;
						step31 = 1;
						limit31 = _playerslist.getSize() - 1;
						_iloop = 0;
						state = 228;
						break;
					case 22:
						state = 23;
						_playerentry = (cplayerrecord._tplayerentry) (_playerslist.Get(_iloop));
						break;
					case 23:
						state = 26;
						// -1 means "all brackets" and is replaced by the bracket count from
						// countBrackets before totals are summed.
						if (_playerentry.TotalEntries == -1) {
							state = 25;
						}
						break;
					case 25:
						state = 26;
						_playerentry.TotalEntries = _bracketcounts.Brackets;
						break;
					case 26:
						state = 27;
						_playerentry.Seated = parent.__c.False;
						// Sort key is built from the resolved TotalEntries, so "all" players sort
						// with the real count.
						_playerentry.SortString = parent.genFuncs.formatValue(ba, parent.replay.computeSortValue(ba, _playerentry.TotalEntries, _playerentry.TotalEntries
								* 1000), 6, parent.__c.True);
						break;
					case 27:
						state = 32;
						// This only skips the sum if countBrackets itself returned -1.
						if (_playerentry.TotalEntries == -1) {
							state = 29;
						}
						break;
					case 29:
						state = 32;
						state = 229;
						break;
					case 32:
						this.state = 229;
						_totalentries = _totalentries + _playerentry.TotalEntries;
						break;
					case 33:
						state = 34;
						// Ceiling division: 10 entries with 4 slots gives 2, and the remainder
						// check below raises it to 3.
						_bracketsneeded = (int) (_totalentries / (double) _maxslots);
						break;
					case 34:
						state = 37;
						if ((_totalentries % _maxslots) > 0) {
							state = 36;
						}
						break;
					case 36:
						state = 37;
						_bracketsneeded = _bracketsneeded + 1;
						break;
					case 37:
						state = 38;
						_maxbyes = _maxbyes * _bracketsneeded;
						// Unused slots in the last bracket: 3 brackets x 4 slots - 10 entries = 2.
						_byesneeded = (_bracketsneeded * _maxslots) - _totalentries;
						break;
					case 38:
						state = 41;
						// Any shortfall or overflow fails here, so the bye-entry branch below runs
						// only if this check is changed.
						if (_byesneeded != 0) {
							state = 40;
						}
						break;
					case 40:
						state = 41;
						parent.__c.ReturnFromResumableSub(this, parent._define_byesnotallowed);
						return;
					case 41:
						state = 56;
						if (_byesneeded > 0) {
							state = 43;
						}
						break;
					case 43:
						state = 44;
						_byesplayerentry = new cplayerrecord._tplayerentry();
						_byesplayerentry.Initialize();
						// The bye placeholder is seated like a player holding all the missing
						// slots.
						_byesplayerentry.PlayerID = parent.playerRecord._define_byeplayer;
						_byesplayerentry.PlayerEntries = _byesneeded;
						_byesplayerentry.TotalEntries = _byesneeded;
						_byesplayerentry.Seated = parent.__c.False;
						break;
					case 44:
						state = 55;
						if (_retry) {
							state = 46;
							break;
						} else {
							state = 48;
							break;
						}
					case 46:
						state = 55;
						_byesplayerentry.SortString = parent.genFuncs.formatValue(ba, parent.replay.computeSortValue(ba, _byesplayerentry.TotalEntries,
								_byesplayerentry.TotalEntries * 1000), 6, parent.__c.True);
						break;
					case 48:
						state = 49;
						if (parent.__c.True)
							break;
					case 49:
						state = 54;
						// _brackets is still the unfilled object made in case 6 here; the sized
						// one is created after the seating message.
						if (_brackets.MaxBrackets > 21) {
							state = 51;
							break;
						} else {
							state = 53;
							break;
						}
					case 51:
						state = 54;
						_byesplayerentry.SortString = parent.genFuncs.formatValue(ba, parent.replay.computeSortValue(ba, 0, 1000), 4, parent.__c.True);
						break;
					case 53:
						state = 54;
						String _tempstr;
						_tempstr = parent.genFuncs.formatValue(ba, _byesplayerentry.TotalEntries, 4, parent.__c.True);
						_byesplayerentry.SortString = _tempstr + parent.genFuncs.formatValue(ba, parent.replay.computeSortValue(ba, 0, 1000), 4, parent.__c.True);
						break;
					case 54:
						this.state = 55;
					case 55:
						this.state = 56;
						// The bye entry is appended after the sort keys are set and is placed by
						// the sort in case 57.
						_playerslist.Add(_byesplayerentry);
					case 56:
						state = 57;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.showProgress(3,
								"\tSeating Players"));
						this.state = 230;
						return;
					case 57:
						state = 62;
						if (_retry) {
							state = 59;
							break;
						} else {
							state = 61;
							break;
						}
					case 59:
						state = 62;
						// On a retry the list is ordered by plain entry count; otherwise by
						// SortString, which mixes count and computeSortValue.
						_playerslist.SortType("TotalEntries", parent.__c.False);
						break;
					case 61:
						state = 62;
						_playerslist.SortType("SortString", parent.__c.False);
						break;
					case 62:
						state = 157;
						step75 = 1;
						limit75 = _playerslist.getSize() - 1;
						_seating = 0;
						state = 231;
						break;
					case 64:
						state = 65;
						_playerentry = (cplayerrecord._tplayerentry) (_playerslist.Get(_seating));
						break;
					case 65:
						state = 70;
						// Entries already placed as gap fillers for an earlier player are skipped.
						if (_playerentry.Seated) {
							state = 67;
						}
						break;
					case 67:
						state = 70;
						state = 232;
						break;
					case 70:
						this.state = 71;
						break;
					case 71:
						// seat the needed
						state = 156;
						step78 = 1;
						limit78 = _playerslist.getSize() - 1;
						// The inner loop starts at the outer index, so entries before _seating are
						// never revisited.
						_iloop = _seating;
						state = 233;
						break;
					case 73:
						state = 74;
						_playerentry = (cplayerrecord._tplayerentry) (_playerslist.Get(_iloop));
						break;
					case 74:
						state = 79;
						if (_playerentry.Seated) {
							state = 76;
						}
						break;
					case 76:
						state = 79;
						state = 234;
						break;
					case 79:
						state = 80;
						break;
					case 80:
						state = 83;
						// A failed seat waits on the please-wait target and then returns the
						// couldnotseat code (see case 235).
						if (parent.seatPlayer(_playerentry, _brackets, parent.seatStatus, parent.seatPhase) == parent.__c.False) {
							state = 82;
						}
						break;
					case 82:
						state = 83;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 235;
						return;
					case 83:
						state = 84;
						_playerentry.Seated = parent.__c.True;
						break;
					case 84:
						state = 87;
						// A player in every bracket leaves no gap to fill, so the seat state is
						// reset and the next entry is taken.
						if (_playerentry.TotalEntries == _brackets.MaxBrackets) {
							state = 86;
						}
						break;
					case 86:
						state = 87;
						parent.seatStatus = 0;
						parent.seatPhase = -1;
						state = 234;
						break;
					case 87:
						state = 88;
						// Entries still needed to reach the next multiple of three, range 1 to 3:
						// 5 entries gives 1, 6 entries gives 3.
						_entriestofillplayer = 3 - (_playerentry.TotalEntries % 3);
						_entriestofillbrackets = _brackets.MaxBrackets - _playerentry.TotalEntries - _entriestofillplayer;
						// Reduces to MaxBrackets - TotalEntries: with 9 brackets and 5 entries, 3
						// + 1 = 4.
						_fillentries = _entriestofillbrackets + _entriestofillplayer;
						break;
					case 88:
						state = 93;
						// A player above MaxBrackets would make this negative; clamping stops the
						// fill loops from running.
						if (_fillentries < 0) {
							state = 90;
						}
						break;
					case 90:
						state = 93;
						_fillentries = 0;
						break;
					case 93:
						state = 94;
						_passes = 0;
						break;
					case 94:
						// fill in the gaps - failsafe
						state = 155;
						// At most two fill passes per player, even if gaps remain.
						if (_fillentries != 0 && _passes < 2) {
							state = 96;
						}
						break;
					case 96:
						state = 97;
						_passes = _passes + 1;
						break;
					case 97:
						// phase 1
						state = 114;
						step98 = 1;
						limit98 = _playerslist.getSize() - 1;
						// Gap fillers come only from entries after the current player in sort
						// order.
						_jloop = _iloop + 1;
						state = 236;
						break;
					case 99:
						state = 100;
						_playerentry = (cplayerrecord._tplayerentry) (_playerslist.Get(_jloop));
						break;
					case 100:
						state = 105;
						if (_playerentry.Seated) {
							state = 102;
						}
						break;
					case 102:
						state = 105;
						state = 237;
						break;
					case 105:
						state = 106;
						parent.__c.LogImpl("039911612",
								"PlayerEntries1: " + BA.NumberToString(_playerentry.TotalEntries)
										+ "  EntiresToFillPlayer: " + BA.NumberToString(_entriestofillplayer)
										+ "  FillEntries: " + BA.NumberToString(_fillentries), 0);
						break;
					case 106:
						state = 113;
						// Take an entry that fits in the gap to the next multiple of three, or one
						// that closes the whole gap exactly.
						if (_playerentry.TotalEntries <= _entriestofillplayer
								|| _playerentry.TotalEntries == _fillentries) {
							state = 108;
						}
						break;
					case 108:
						state = 109;
						break;
					case 109:
						state = 112;
						if (parent.seatPlayer(_playerentry, _brackets, parent.seatStatus, parent.seatPhase) == parent.__c.False) {
							state = 111;
						}
						break;
					case 111:
						state = 112;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 238;
						return;
					case 112:
						state = 113;
						// After one match phase 1 jumps to case 114, so at most one filler is
						// placed per pass.
						_entriestofillplayer = _entriestofillplayer - _playerentry.TotalEntries;
						_fillentries = _fillentries - _playerentry.TotalEntries;
						_playerentry.Seated = parent.__c.True;
						state = 114;
						break;
					case 113:
						state = 237;
						break;
					case 114:
						state = 119;
						if (_fillentries < 0) {
							state = 116;
						}
						break;
					case 116:
						state = 119;
						_fillentries = 0;
						break;
					case 119:
						state = 120;
						break;
					case 120:
						// phase 2
						state = 151;
						if (_fillentries != 0) {
							state = 122;
						}
						break;
					case 122:
						state = 123;
						_fillmultiple = parent.__c.False;
						break;
					case 123:
						state = 150;
						step116 = 1;
						limit116 = _playerslist.getSize() - 1;
						_jloop = _iloop + 1;
						state = 239;
						break;
					case 125:
						state = 126;
						_playerentry = (cplayerrecord._tplayerentry) (_playerslist.Get(_jloop));
						break;
					case 126:
						state = 131;
						if (_playerentry.Seated) {
							state = 128;
						}
						break;
					case 128:
						state = 131;
						state = 240;
						break;
					case 131:
						state = 132;
						break;
					case 132:
						state = 137;
						// Seat this entry if what remains after it is a multiple of three: 7
						// entries with 4 to fill leaves 3.
						if ((_playerentry.TotalEntries - _fillentries) % 3 == 0) {
							state = 134;
						}
						break;
					case 134:
						state = 137;
						// _fillmultiple is not reset inside the loop, so once true, every later
						// unseated entry in this pass is taken.
						_fillmultiple = parent.__c.True;
						break;
					case 137:
						state = 138;
						parent.__c.LogImpl("039911642",
								"PlayerEntries2: " + BA.NumberToString(_playerentry.TotalEntries)
										+ "  EntiresToFillPlayer: " + BA.NumberToString(_entriestofillplayer)
										+ "  FillEntries: " + BA.NumberToString(_fillentries) + "  FillMultiple: "
										+ BA.ObjectToString(_fillmultiple), 0);
						break;
					case 138:
						state = 149;
						if (_fillmultiple || _playerentry.TotalEntries <= _fillentries) {
							state = 140;
						}
						break;
					case 140:
						state = 141;
						break;
					case 141:
						state = 144;
						if (parent.seatPlayer(_playerentry, _brackets, parent.seatStatus, parent.seatPhase) == parent.__c.False) {
							state = 143;
						}
						break;
					case 143:
						state = 144;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 241;
						return;
					case 144:
						state = 145;
						_fillentries = _fillentries - _playerentry.TotalEntries;
						_playerentry.Seated = parent.__c.True;
						break;
					case 145:
						state = 148;
						// Overshoot counts as filled; the value is clamped to 0 and phase 2 stops.
						if (_fillentries <= 0) {
							state = 147;
						}
						break;
					case 147:
						state = 148;
						_fillentries = 0;
						state = 150;
						break;
					case 148:
						state = 149;
						if (parent.__c.True)
							break;
					case 149:
						this.state = 240;
						break;
					case 150:
						state = 151;
						break;
					case 151:
						state = 154;
						// A gap filled in either phase resets the seat state and ends the passes
						// for this player.
						if (_fillentries == 0) {
							state = 153;
						}
						break;
					case 153:
						state = 154;
						parent.seatStatus = 0;
						parent.seatPhase = -1;
						state = 155;
						break;
					case 154:
						state = 94;
						if (parent.__c.True)
							break;
					case 155:
						this.state = 234;
						break;
					case 156:
						this.state = 232;
						break;
					case 157:
						// a true result fails the generation with the duplicates code
						state = 160;
						if (parent.bracketsNeedFill(_brackets)) {
							state = 159;
						}
						break;
					case 159:
						state = 160;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 242;
						return;
					case 160:
						// seat the sponsor entries
						state = 161;
						_bracketplayer = new _tbracketplayer();
						_bracketplaying = new _tbracketplaying();
						break;
					case 161:
						state = 216;
						step149 = 1;
						limit149 = _playerslist.getSize() - 1;
						_seating = 0;
						state = 243;
						break;
					case 163:
						state = 164;
						_playerentry = (cplayerrecord._tplayerentry) (_playerslist.Get(_seating));
						break;
					case 164:
						state = 167;
						// Any entry still unseated after the seating loops fails generation with
						// noteveryoneseated.
						if (_playerentry.Seated == parent.__c.False) {
							state = 166;
						}
						break;
					case 166:
						state = 167;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 245;
						return;
					case 167:
						state = 215;
						// Only entries with sponsor entries go further; a player not found in the
						// brackets gets no sponsor seats.
						if (_playerentry.SponsorEntries != 0) {
							state = 169;
						}
						break;
					case 169:
						state = 170;
						_bracketplayer = parent.findPlayerBracket(_playerentry.PlayerID, _brackets);
						break;
					case 170:
						state = 214;
						if (_bracketplayer.IsInitialized) {
							state = 172;
						}
						break;
					case 172:
						state = 173;
						break;
					case 173:
						state = 213;
						// With no own entries, the sponsor is seated in every bracket of every
						// co-player, with no count limit.
						if (_playerentry.PlayerEntries == 0) {
							state = 175;
							break;
						} else {
							state = 189;
							break;
						}
					case 175:
						state = 176;
						break;
					case 176:
						state = 187;
						step159 = 1;
						limit159 = _bracketplayer.Playing.getSize() - 1;
						_i = 0;
						state = 246;
						break;
					case 178:
						state = 179;
						_bracketplaying = (_tbracketplaying) (_bracketplayer.Playing.Get(_i));
						break;
					case 179:
						state = 186;
						step161 = 1;
						limit161 = _bracketplaying.Brackets.getSize() - 1;
						_j = 0;
						state = 248;
						break;
					case 181:
						state = 182;
						break;
					case 182:
						state = 185;
						if (parent.seatEntry(parent.__c.True, _playerentry.PlayerID, _playerentry.SponsorID,
								(int) (BA.ObjectToNumber(_bracketplaying.Brackets.Get(_j))), _brackets) == parent.__c.False) {
							state = 184;
						}
						break;
					case 184:
						state = 185;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 250;
						return;
					case 185:
						this.state = 249;
						break;
					case 186:
						this.state = 247;
						break;
					case 187:
						this.state = 213;
						break;
					case 189:
						state = 190;
						_sponsortimes = _playerentry.SponsorEntries;
						break;
					case 190:
						state = 193;
						// -1 means the sponsor fills the rest up to the largest entry count: 9 max
						// with 5 own entries gives 4.
						if (_sponsortimes == -1) {
							state = 192;
						}
						break;
					case 192:
						state = 193;
						_sponsortimes = _maxbrackets - _playerentry.PlayerEntries;
						break;
					case 193:
						state = 194;
						// Descending by Times, so the co-players shared with most often are used
						// first.
						_bracketplayer.Playing.SortTypeCaseInsensitive("Times", parent.__c.False);
						break;
					case 194:
						state = 212;
						step174 = 1;
						limit174 = _bracketplayer.Playing.getSize() - 1;
						_i = 0;
						state = 251;
						break;
					case 196:
						state = 197;
						_bracketplaying = (_tbracketplaying) (_bracketplayer.Playing.Get(_i));
						break;
					case 197:
						state = 208;
						step176 = 1;
						limit176 = _bracketplaying.Brackets.getSize() - 1;
						_j = 0;
						state = 253;
						break;
					case 199:
						state = 200;
						break;
					case 200:
						state = 203;
						if (parent.seatEntry(parent.__c.True, _playerentry.PlayerID, _playerentry.SponsorID,
								(int) (BA.ObjectToNumber(_bracketplaying.Brackets.Get(_j))), _brackets) == parent.__c.False) {
							state = 202;
						}
						break;
					case 202:
						state = 203;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getWaitTarget());
						this.state = 255;
						return;
					case 203:
						state = 204;
						_sponsortimes = _sponsortimes - 1;
						break;
					case 204:
						state = 207;
						// Once the sponsor quota is used up, both the bracket loop and the
						// co-player loop stop.
						if (_sponsortimes <= 0) {
							state = 206;
						}
						break;
					case 206:
						state = 207;
						state = 208;
						break;
					case 207:
						this.state = 254;
						break;
					case 208:
						state = 211;
						if (_sponsortimes <= 0) {
							state = 210;
						}
						break;
					case 210:
						state = 211;
						state = 212;
						break;
					case 211:
						this.state = 252;
						break;
					case 212:
						this.state = 213;
						break;
					case 213:
						state = 214;
						break;
					case 214:
						this.state = 215;
						break;
					case 215:
						this.state = 244;
						break;
					case 216:
						state = 223;
						if (parent.fwtRecord._isoption_brackets_mysterydoubles()) {
							state = 218;
						}
						break;
					case 218:
						state = 219;
						// Mystery doubles copies the finished brackets against _copyplayerslist,
						// which this constructor never sets; any code other than aok is returned.
						parent.__c.WaitFor("complete", ba, this, parent.copyBrackets(_brackets, _copyplayerslist));
						this.state = 256;
						return;
					case 219:
						state = 222;
						if (_generatedrc != parent._define_aok) {
							state = 221;
						}
						break;
					case 221:
						state = 222;
						parent.__c.ReturnFromResumableSub(this, _generatedrc);
						return;
					case 222:
						state = 223;
						if (parent.__c.True)
							break;
					case 223:
						state = -1;
						// The result code comes from finishBrackets and is returned unchanged in
						// case 257.
						parent.__c.WaitFor("complete", ba, this, parent.finishBrackets(_brackets));
						this.state = 257;
						return;
					case 224:
						this.state = 7;
						_nothing = result[0];
						break;
					case 225:
						this.state = 10;
						_nothing = result[0];
						break;
					case 226:
						this.state = 20;
						if ((step27 > 0 && (_iloop <= limit27)) || (step27 < 0 && (_iloop >= limit27))) {
							this.state = 13;
						}
						break;
					case 227:
						this.state = 226;
						_iloop = _iloop + step27;
						break;
					case 228:
						this.state = 33;
						if ((step31 > 0 && (_iloop <= limit31)) || (step31 < 0 && (_iloop >= limit31))) {
							this.state = 22;
						}
						break;
					case 229:
						this.state = 228;
						_iloop = _iloop + step31;
						break;
					case 230:
						this.state = 57;
						_nothing = result[0];
						// Replaces the placeholder _brackets with one sized from the summed
						// entries; every later seatPlayer uses this one.
						_brackets = parent._generate_02game04player_brackets_create((int) (_totalentries));
						break;
					case 231:
						this.state = 157;
						if ((step75 > 0 && (_seating <= limit75)) || (step75 < 0 && (_seating >= limit75))) {
							this.state = 64;
						}
						break;
					case 232:
						this.state = 231;
						_seating = _seating + step75;
						break;
					case 233:
						this.state = 156;
						if ((step78 > 0 && (_iloop <= limit78)) || (step78 < 0 && (_iloop >= limit78))) {
							this.state = 73;
						}
						break;
					case 234:
						this.state = 233;
						_iloop = _iloop + step78;
						break;
					case 235:
						this.state = 83;
						_nothing = result[0];
						parent.__c.ReturnFromResumableSub(this, parent._define_couldnotseat);
						return;
					case 236:
						this.state = 114;
						if ((step98 > 0 && (_jloop <= limit98)) || (step98 < 0 && (_jloop >= limit98))) {
							this.state = 99;
						}
						break;
					case 237:
						this.state = 236;
						_jloop = _jloop + step98;
						break;
					case 238:
						this.state = 112;
						_nothing = result[0];
						parent.__c.ReturnFromResumableSub(this, parent._define_couldnotseat2);
						return;
					case 239:
						this.state = 150;
						if ((step116 > 0 && (_jloop <= limit116)) || (step116 < 0 && (_jloop >= limit116))) {
							this.state = 125;
						}
						break;
					case 240:
						this.state = 239;
						_jloop = _jloop + step116;
						break;
					case 241:
						this.state = 144;
						_nothing = result[0];
						parent.__c.ReturnFromResumableSub(this, parent._define_couldnotseat2);
						return;
					case 242:
						this.state = 160;
						_nothing = result[0];
						parent.__c.ReturnFromResumableSub(this, parent._define_dups);
						return;
					case 243:
						this.state = 216;
						if ((step149 > 0 && (_seating <= limit149)) || (step149 < 0 && (_seating >= limit149))) {
							this.state = 163;
						}
						break;
					case 244:
						this.state = 243;
						_seating = _seating + step149;
						break;
					case 245:
						this.state = 167;
						_nothing = result[0];
						parent.__c.ReturnFromResumableSub(this, parent._define_noteveryoneseated);
						return;
					case 246:
						this.state = 187;
						if ((step159 > 0 && (_i <= limit159)) || (step159 < 0 && (_i >= limit159))) {
							this.state = 178;
						}
						break;
					case 247:
						this.state = 246;
						_i = _i + step159;
						break;
					case 248:
						this.state = 186;
						if ((step161 > 0 && (_j <= limit161)) || (step161 < 0 && (_j >= limit161))) {
							this.state = 181;
						}
						break;
					case 249:
						this.state = 248;
						_j = _j + step161;
						break;
					case 250:
						this.state = 185;
						_nothing = result[0];
						parent.__c.ReturnFromResumableSub(this, parent._define_unabletoseatsponsor);
						return;
					case 251:
						this.state = 212;
						if ((step174 > 0 && (_i <= limit174)) || (step174 < 0 && (_i >= limit174))) {
							this.state = 196;
						}
						break;
					case 252:
						this.state = 251;
						_i = _i + step174;
						break;
					case 253:
						this.state = 208;
						if ((step176 > 0 && (_j <= limit176)) || (step176 < 0 && (_j >= limit176))) {
							this.state = 199;
						}
						break;
					case 254:
						this.state = 253;
						_j = _j + step176;
						break;
					case 255:
						this.state = 203;
						_nothing = result[0];
						parent.__c.ReturnFromResumableSub(this, parent._define_unabletoseatsponsor);
						return;
					case 256:
						this.state = 219;
						_generatedrc = (Integer) result[0];
						break;
					case 257:
						this.state = -1;
						_matchupsrc = (Integer) result[0];
						parent.__c.ReturnFromResumableSub(this, _matchupsrc);
						return;
				}
			}
		}

		int step27;
		int limit27;
		int step31;
		int limit31;
		int step75;
		int limit75;
		int step78;
		int limit78;
		int step98;
		int limit98;
		int step116;
		int limit116;
		int step149;
		int limit149;
		int step159;
		int limit159;
		int step161;
		int limit161;
		int step174;
		int limit174;
		int step176;
		int limit176;
	}

	/**
	 * Same resumable pattern as the 02Game04Player variant; _newway is kept as passed.
	 */
	public static class ResumableSub_Generate_Brackets_03Game08Player extends BA.ResumableSub {

		public ResumableSub_Generate_Brackets_03Game08Player(cbrackets parent, List _passedplayerslist,
				boolean _retry, boolean _firsttime, int _count, boolean _newway) {
			this.parent = parent;
			this._passedplayerslist = _passedplayerslist;
			this._retry = _retry;
			this._firsttime = _firsttime;
			this._count = _count;
			this._newway = _newway;
		}

		cbrackets parent;
		List _passedplayerslist;
		boolean _retry;
		boolean _firsttime;
		int _count;
		boolean _newway;

		int _iloop = 0;
		int _seating = 0;
		cplayerrecord._tplayerentry _playerentry = null;
		int _totalentries = 0;
		int _maxbrackets = 0;
		int _maxbyes = 0;
		int _maxslots = 0;
		int _byesneeded = 0;
		_tbrackets _brackets = null;
		_tbracketcounts _bracketcounts = null;
		int _generatingamount = 0;
		int _entriestofillplayer = 0;
		int _entriestofillbrackets = 0;
		int _fillentries = 0;
		int _filltillend = 0;
		boolean _fillmultiple = false;
		List _playerslist = null;
		Object _nothing = null;
		int _bracketsneeded = 0;
		cplayerrecord._tplayerentry _byesplayerentry = null;
		int _passes = 0;
		int _jloop = 0;
		int _entries = 0;
		List _validentries = null;
		int _kloop = 0;
		int _pickone = 0;
		String _tempstr = "";
		int _bracketsrc = 0;

		int step30;
		int limit30;
		int step34;
		int limit34;
		int step87;
		int limit87;
		int step97;
		int limit97;
		int step147;
		int limit147;
		int step155;
		int limit155;
		int step203;
		int limit203;
	}

}
