package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	
	public static class _tplayervs {

		public boolean IsBye;
		public boolean IsInitialized;
		public long PlayerID;
		public int Entries;
		public List PlayingVS;
		public boolean TryChange;

		public void Initialize() {
			IsInitialized = true;
			PlayerID = 0;
			Entries = 0;
			PlayingVS = new List();
			IsBye = false;
			TryChange = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}

	}

	public static class _tplayingvs {

		public boolean IsBye;
		public boolean IsInitialized;
		public long PlayingID;
		public int Times;
		public List BracketsInfo;
		public boolean TryChange;

		public void Initialize() {
			IsInitialized = true;
			PlayingID = 0;
			Times = 0;
			BracketsInfo = new List();
			IsBye = false;
			TryChange = false;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}

	}

	public static class _tbracket {

		public List Bracket;
		public boolean IsInitialized;
		public int ID;
		public int MaxSlots;
		public int SlotsAvailable;

		public void Initialize() {
			IsInitialized = true;
			ID = 0;
			MaxSlots = 0;
			SlotsAvailable = 0;
			Bracket = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}

	}

	// Moves players between brackets over several passes so that no player
	// meets the same opponent more often than the bracket sizes require.
	public static class ResumableSub_xThreePlayerBracket_Repositioning
			extends BA.ResumableSub {

		public ResumableSub_xThreePlayerBracket_Repositioning(
				cbrackets parent, List _playerslist, _tbrackets _brackets) {
			this.parent = parent;
			this._playerslist = _playerslist;
			this._brackets = _brackets;
		}

		cbrackets parent;
		List _playerslist;
		_tbrackets _brackets;
		boolean _finalpass = false;
		int _numberpasses = 0;
		int _maxpasses = 0;
		int _redoingcnt = 0;
		long _redoingplayerid = 0L;
		_tplayervs _playervs = null;
		boolean _sortstring = false;
		_tbracket _bracket = null;
		cplayerrecord _playerrecord = null;
		int _tries = 0;
		Object _nothing = null;
		cplayerrecord._tplayerentry _playerentry = null;
		_tplayingvs _playingvs = null;
		boolean _didsomething = false;
		boolean _result = false;
		boolean _doagain = false;
		int _maxtimes = 0;
		boolean _lastpass = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(
							this, null);
					return;
				case 0:
					state = 1;
					_finalpass = anywheresoftware.b4a.keywords.Common.False;
					// Starts with one pass plus one more for every nine brackets, plus two; e.g.
					// 27 brackets gives 27/9+2 = 5 passes before the final pass is switched on.
					_numberpasses = (int) (_brackets.MaxBrackets / 9.0 + 2);
					// Upper bound for the outer pass loop; in practice the loop is left earlier
					// through the final-pass branch once the pass count is reached.
					_maxpasses = 99;
					_redoingcnt = 0;
					_redoingplayerid = 0L;
					_playervs = new cbrackets._tplayervs();
					_sortstring = anywheresoftware.b4a.keywords.Common.True;
					// Only the first bracket's MaxSlots is read below, so all brackets are treated
					// as having that same size.
					_bracket = (cbrackets._tbracket) (_brackets.Brackets
							.Get((int) (0)));
					_playerrecord = new cplayerrecord();
					_playerrecord._initialize(ba);
					_playervs.Initialize();
					break;
				case 1:
					state = 93;
					step12 = 1;
					limit12 = _maxpasses;
					_tries = 0;
					state = 139;
					break;
				case 3:
					state = 4;
					break;
				case 4:
					state = 13;
					// On the pass after the final pass has run once, the outer loop is abandoned
					// and control goes to the closing passes.
					if (_tries >= _numberpasses)
						state = 6;
					break;
				case 6:
					state = 7;
					break;
				case 7:
					state = 12;
					// The first time the pass count is reached, one more full pass is run with the
					// final-pass rules instead of stopping.
					if (_finalpass)
						state = 9;
					else
						state = 11;
					break;
				case 9:
					state = 12;
					state = 93;
					break;
				case 11:
					state = 12;
					anywheresoftware.b4a.keywords.Common.LogImpl("043384896",
							"Doing Final Pass", 0);
					_finalpass = anywheresoftware.b4a.keywords.Common.True;
					break;
				case 12:
					state = 13;
					;
					break;
				case 13:
					state = 16;
					if (_finalpass == anywheresoftware.b4a.keywords.Common.False)
						state = 15;
					;
					break;
				case 15:
					state = 16;
					;
					anywheresoftware.b4a.keywords.Common.WaitFor("complete",
							ba, this, parent.pleaseWait.showProgress(
									new int[] {
											2,
											3,
									},
									new String[] {
											"\tRepositioning Pass:" + BA.NumberToString(_tries + 1),
											""
									}));
					state = 141;
					return;
				case 141:
					state = 16;
					_nothing = result[0];
					break;
				case 16:
					state = 17;
					// The sort direction alternates between passes so players at each end of the
					// list get their turn to be moved first.
					_playerslist.SortType("SortString", _sortstring);
					break;
				case 17:
					state = 22;
					if (_finalpass)
						state = 19;
					else
						state = 21;
					break;
				case 19:
					state = 22;
					// The final pass always sorts in one fixed direction instead of flipping.
					_sortstring = anywheresoftware.b4a.keywords.Common.False;
					break;
				case 21:
					state = 22;
					_sortstring = anywheresoftware.b4a.keywords.Common
							.Not(_sortstring);
					break;
				case 22:
					state = 92;
					group30 = _playerslist;
					index30 = 0;
					groupLen30 = group30.getSize();
					state = 142;
					if (true)
						break;

				case 142:
					state = 92;
					if (index30 < groupLen30) {
						state = 24;
						_playerentry = (cplayerrecord._tplayerentry) group30.Get(index30);
					}
					break;
				case 24:
					state = 25;
					_playervs = parent.getPlayerVs(_brackets,
							(int) (_playerentry.PlayerID));
					_playervs.PlayingVS
							.SortType("Times",
									anywheresoftware.b4a.keywords.Common.False);
					break;
				case 25:
					state = 44;
					if (_finalpass) {
						state = 27;
					}
					break;
				case 27:
					state = 28;
					break;
				case 28:
					state = 43;
					if (_playerentry.TotalEntries == 1
							|| _playerentry.TotalEntries >= _bracket.MaxSlots)
						state = 30;
					;
					break;
				case 30:
					state = 31;
					;
					break;
				case 31:
					state = 42;
					group35 = _playervs.PlayingVS;
					index35 = 0;
					groupLen35 = group35.getSize();
					state = 144;
					if (true)
						break;

				case 144:
					state = 42;
					if (index35 < groupLen35) {
						state = 33;
						_playingvs = (_tplayingvs) group35.Get(index35);
					}
					break;
				case 33:
					state = 34;
					break;
				case 34:
					state = 41;
					if (_playingvs.Times > (double) _playerentry.TotalEntries
							/ (_bracket.MaxSlots / (double) 3))
						state = 36;
					;
					break;
				case 36:
					state = 37;
					anywheresoftware.b4a.keywords.Common.LogImpl(
							"043384952",
							"Iam:"
									+ anywheresoftware.b4a.keywords.Common
											.SmartStringFormatter("",
													_playerentry.PlayerID)
									+ "  In:"
									+ anywheresoftware.b4a.keywords.Common
											.SmartStringFormatter("",
													_playerentry.TotalEntries)
									+ "  Playing:"
									+ anywheresoftware.b4a.keywords.Common
											.SmartStringFormatter("",
													_playingvs.PlayingID)
									+ "  Too Many Times:"
									+ anywheresoftware.b4a.keywords.Common
											.SmartStringFormatter("",
													_playingvs.Times), 0);
					anywheresoftware.b4a.keywords.Common.WaitFor("complete",
							ba, this, parent._xthreeplayerbrackets_bracketswap(
									_playerentry, _playervs, _playingvs,
									_brackets));
					state = 146;
					return;
				case 37:
					state = 40;
					if (_didsomething == anywheresoftware.b4a.keywords.Common.False)
						state = 39;
					;
					break;
				case 39:
					state = 40;
					anywheresoftware.b4a.keywords.Common.WaitFor("complete",
							ba, this,
							parent._xthreeplayerbrackets_brackettobracketswap(_playerslist,
									_playerentry, _playervs, _playingvs,
									_brackets));
					state = 147;
					return;
				case 40:
					state = 41;
					;
					break;
				case 41:
					state = 145;
					if (true)
						break;
				case 145:
					state = 144;
					index35++;
					if (true)
						break;
				case 146:
					state = 37;
					_didsomething = (Boolean) result[0];
					;
					;
					if (true)
						break;

				case 147:
					state = 40;
					_didsomething = (Boolean) result[0];
					// After a bracket-to-bracket attempt, the rest of this player's opponents are
					// skipped for this pass, whether or not it succeeded.
					state = 42;
					break;
				case 42:
					state = 43;
					break;
				case 43:
					state = 44;
					;
					break;
				case 44:
					state = 91;
					// Always true, so every player gets the general repeat-reduction loop below.
					if (anywheresoftware.b4a.keywords.Common.True)
						state = 46;
					;
					break;
				case 46:
					state = 47;
					break;
				case 47:
					state = 62;
					group48 = _playervs.PlayingVS;
					index48 = 0;
					groupLen48 = group48.getSize();
					state = 148;
					if (true)
						break;

				case 148:
					state = 62;
					if (index48 < groupLen48) {
						state = 49;
						_playingvs = (_tplayingvs) group48.Get(index48);
					}
					break;
				case 49:
					state = 50;
					break;
				case 50:
					state = 53;
					// An opponent met exactly once is already fine and is skipped.
					if (_playingvs.Times == 1)
						state = 52;
					;
					break;
				case 52:
					state = 53;
					state = 149;
					if (true)
						break;
				case 149:
					state = 148;
					index48++;
					if (true)
						break;
				case 53:
					state = 54;
					anywheresoftware.b4a.keywords.Common.WaitFor(
							"complete",
							ba,
							this,
							parent.pleaseWait.setStatus(3, "\t\t"
									+ _playerrecord
											.formatPlayerId(_playervs.PlayerID)));
					state = 150;
					return;
				case 150:
					state = 54;
					_nothing = result[0];
					anywheresoftware.b4a.keywords.Common.WaitFor("complete",
							ba, this, parent._xthreeplayerbrackets_bracketswap(_playerentry,
									_playervs, _playingvs, _brackets));
					state = 151;
					return;
				case 151:
					state = 54;
					_result = (Boolean) result[0];
					;
					break;
				case 54:
					state = 57;
					// As soon as one swap succeeds the opponent loop ends, because the player's
					// PlayingVS figures are now stale.
					if (_result)
						state = 56;
					;
					break;
				case 56:
					state = 57;
					state = 62;
					;
					break;
				case 57:
					state = 58;
					anywheresoftware.b4a.keywords.Common.WaitFor("complete",
							ba, this,
							parent._xthreeplayerbrackets_brackettobracketswap(_playerslist,
									_playerentry, _playervs, _playingvs,
									_brackets));
					state = 152;
					return;
				case 152:
					state = 58;
					_result = (Boolean) result[0];
					;
					break;
				case 58:
					state = 61;
					if (_result)
						state = 60;
					;
					break;
				case 60:
					state = 61;
					state = 62;
					;
					break;
				case 61:
					state = 149;
					// Counts opponents still met more than once that no swap could fix.
					parent._mseated_notdone++;
					if (true)
						break;
				case 62:
					state = 90;
					if (_finalpass == anywheresoftware.b4a.keywords.Common.True) {
						state = 64;
					} else {
						state = 89;
					}
					break;
				case 64:
					state = 65;
					_doagain = anywheresoftware.b4a.keywords.Common.False;
					// The opponent figures are fetched again because the swaps above have changed
					// them.
					_playervs = parent.getPlayerVs(_brackets,
							(int) (_playerentry.PlayerID));
					_playervs.PlayingVS
							.SortType("Times",
									anywheresoftware.b4a.keywords.Common.False);
					break;
				case 65:
					state = 72;
					group68 = _playervs.PlayingVS;
					index68 = 0;
					groupLen68 = group68.getSize();
					state = 153;
					if (true)
						break;

				case 153:
					state = 72;
					if (index68 < groupLen68) {
						state = 67;
						_playingvs = (_tplayingvs) group68.Get(index68);
					}
					break;
				case 67:
					state = 68;
					break;
				case 68:
					state = 71;
					// Since the list is sorted by Times descending, one opponent over 1 is enough
					// to show repeats remain.
					if (_playingvs.Times > 1)
						state = 70;
					;
					break;
				case 70:
					state = 71;
					_doagain = anywheresoftware.b4a.keywords.Common.True;
					state = 72;
					break;
				case 71:
					state = 154;
					if (true)
						break;
				case 154:
					state = 153;
					index68++;
					if (true)
						break;
				case 72:
					state = 87;
					// Repeats remain, so the same player goes through the loop at state 44 again.
					if (_doagain == anywheresoftware.b4a.keywords.Common.True) {
						state = 76;
					} else {
						state = 74;
					}
					break;
				case 74:
					state = 87;
					state = 91;
					;
					break;
				case 76:
					state = 77;
					break;
				case 77:
					state = 86;
					// The same player keeps repeating; after more than five retries it is left as
					// it is so the pass can't loop forever.
					if (_redoingplayerid == _playerentry.PlayerID) {
						state = 79;
					} else {
						state = 85;
					}
					break;
				case 79:
					state = 80;
					_redoingcnt = _redoingcnt + 1;
					break;
				case 80:
					state = 83;
					if (_redoingcnt > 5) {
						state = 82;
					}
					break;
				case 82:
					state = 83;
					state = 91;
					;
					break;
				case 83:
					state = 86;
					;
					break;
				case 85:
					state = 86;
					// A new player has started retrying, so the retry count starts again for it.
					_redoingplayerid = _playerentry.PlayerID;
					_redoingcnt = 0;
					;
					break;
				case 86:
					state = 87;
					;
					break;
				case 87:
					state = 90;
					;
					break;
				case 89:
					state = 90;
					// Outside the final pass each player gets one round of the loop and then the
					// next player follows.
					state = 91;
					if (true)
						break;
				case 90:
					state = 44;
					break;
				case 91:
					state = 143;
					if (true)
						break;
				case 143:
					state = 142;
					index30++;
					if (true)
						break;

				case 92:
					state = 140;
					if (true)
						break;
				case 140:
					state = 139;
					_tries += step12;
					if (true)
						break;
				case 139:
					// loop over the repositioning passes
					state = 93;
					if ((step12 > 0 && _tries <= limit12)
							|| (step12 < 0 && _tries >= limit12))
						state = 3;
					break;
				case 93:
					state = 94;
					_maxtimes = 0;
					_didsomething = anywheresoftware.b4a.keywords.Common.False;
					_lastpass = anywheresoftware.b4a.keywords.Common.False;
					_tries = 0;
					// The closing passes reset the pass count to a fixed five, no matter how many
					// brackets there are.
					_numberpasses = 5;
					// Starts true so the closing loop runs at least once; any successful swap sets
					// it again for one more sweep.
					_doagain = anywheresoftware.b4a.keywords.Common.True;
					_didsomething = anywheresoftware.b4a.keywords.Common.False;
					// Overwritten for each closing pass at state 100, so this starting value is
					// never read.
					_lastpass = anywheresoftware.b4a.keywords.Common.True;
					anywheresoftware.b4a.keywords.Common.WaitFor(
							"complete",
							ba,
							this,
							parent.pleaseWait.showProgress(
									new int[] {
											2,
											3,
									},
									new String[] {
											"\tFinal Passes",
											""
									}));
					state = 155;
					return;
				case 155:
					state = 94;
					_nothing = result[0];
					break;
				case 94:
					state = 138;
					if (_doagain == anywheresoftware.b4a.keywords.Common.True)
						state = 96;
					;
					break;
				case 96:
					state = 97;
					_doagain = anywheresoftware.b4a.keywords.Common.False;
					_tries = _tries + 1;
					break;
				case 97:
					state = 100;
					// Stops once five closing passes are done, even if swaps are still taking
					// place.
					if (_tries <= _maxpasses && _tries <= _numberpasses) {
					} else
						state = 99;
					break;
				case 99:
					state = 100;
					anywheresoftware.b4a.keywords.Common.LogImpl("043385106",
							"DoAgain - Done", 0);
					state = 138;
					if (true)
						break;
				case 138:
					state = -1;
					;
					anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(
							this, parent._define_aok);
					return;
				case 100:
					state = 105;
					// Only the fifth closing pass is marked as last.
					if (_tries + 1 > _numberpasses) {
						state = 102;
					} else {
						state = 104;
					}
					break;
				case 102:
					state = 105;
					anywheresoftware.b4a.keywords.Common.LogImpl("043385111",
							"Last Pass", 0);
					_lastpass = anywheresoftware.b4a.keywords.Common.True;
					break;
				case 104:
					state = 105;
					_lastpass = anywheresoftware.b4a.keywords.Common.False;
					break;
				case 105:
					state = 106;
					anywheresoftware.b4a.keywords.Common.WaitFor(
							"complete",
							ba,
							this,
							parent.pleaseWait.setStatus(3, "\t\tFinal - "
									+ BA.NumberToString(_tries) + " of Max "
									+ BA.NumberToString(_numberpasses)));
					state = 156;
					return;
				case 156:
					state = 106;
					_nothing = result[0];
					break;
				case 106:
					state = 137;
					group116 = _playerslist;
					index116 = 0;
					groupLen116 = group116.getSize();
					state = 157;
					if (true)
						break;

				case 157:
					state = 137;
					if (index116 < groupLen116) {
						state = 108;
						_playerentry = (cplayerrecord._tplayerentry) group116.Get(index116);
					}
					break;
				case 108:
					state = 109;
					break;
				case 109:
					state = 116;
					if (_lastpass) {
						state = 111;
					}
					break;
				case 111:
					state = 112;
					break;
				case 112:
					state = 115;
					// On the last closing pass, players with as many entries as a bracket has
					// slots or more are skipped, since they can't avoid repeat opponents.
					if (_playerentry.TotalEntries >= _bracket.MaxSlots)
						state = 114;
					;
					break;
				case 114:
					state = 115;
					state = 158;
					if (true)
						break;
				case 115:
					state = 116;
					;
					break;
				case 116:
					state = 117;
					_playervs = parent.getPlayerVs(_brackets,
							(int) (_playerentry.PlayerID));
					_playervs.PlayingVS
							.SortType("Times",
									anywheresoftware.b4a.keywords.Common.False);
					break;
				case 117:
					state = 136;
					group124 = _playervs.PlayingVS;
					index124 = 0;
					groupLen124 = group124.getSize();
					state = 159;
					if (true)
						break;

				case 159:
					state = 136;
					if (index124 < groupLen124) {
						state = 119;
						_playingvs = (_tplayingvs) group124.Get(index124);
					}
					break;
				case 119:
					state = 120;
					// A cap from entries per opponent slot, rounded up by the remainder check
					// below; e.g. 10 entries in 4-slot brackets gives 10/3 = 3, remainder 1, so
					// cap 4.
					_maxtimes = (int) (_playerentry.TotalEntries / (_bracket.MaxSlots - 1.0));
					break;
				case 120:
					state = 123;
					// The remainder uses the integer MaxSlots - 1, so a MaxSlots of 1 divides by
					// zero here.
					if (_playerentry.TotalEntries % (_bracket.MaxSlots - 1) != 0) {
						state = 122;
					}
					break;
				case 122:
					state = 123;
					_maxtimes = _maxtimes + 1;
					break;
				case 123:
					state = 135;
					if (_playingvs.Times > _maxtimes)
						state = 125;
					;
					break;
				case 125:
					state = 126;
					anywheresoftware.b4a.keywords.Common.WaitFor("complete",
							ba, this, parent._xthreeplayerbrackets_bracketswap(_playerentry,
									_playervs, _playingvs, _brackets));
					state = 161;
					return;
				case 161:
					state = 126;
					_didsomething = (Boolean) result[0];
					;
					;
					if (true)
						break;

				case 126:
					state = 129;
					if (_didsomething == anywheresoftware.b4a.keywords.Common.False)
						state = 128;
					;
					break;
				case 128:
					state = 129;
					anywheresoftware.b4a.keywords.Common.WaitFor("complete",
							ba, this,
							parent._xthreeplayerbrackets_brackettobracketswap(_playerslist,
									_playerentry, _playervs, _playingvs,
									_brackets));
					state = 162;
					return;
				case 162:
					state = 129;
					_didsomething = (Boolean) result[0];
					;
					break;
				case 129:
					state = 134;
					if (_didsomething == anywheresoftware.b4a.keywords.Common.True) {
						state = 131;
					} else {
						state = 133;
					}
					break;
				case 131:
					state = 134;
					// Any successful move calls for one more closing sweep, up to the pass limit.
					_doagain = anywheresoftware.b4a.keywords.Common.True;
					break;
				case 133:
					state = 134;
					break;
				case 134:
					state = 135;
					;
					break;
				case 135:
					state = 160;
					if (true)
						break;
				case 160:
					state = 159;
					index124++;
					if (true)
						break;
				case 136:
					state = 158;
					if (true)
						break;
				case 158:
					state = 157;
					index116++;
					if (true)
						break;

				case 137:
					state = 94;
					break;
				}
			}

		}

		int step12;
		int limit12;
		int groupLen30;
		int index30;
		BA.IterableList group30;
		int groupLen35;
		int index35;
		BA.IterableList group35;
		int groupLen48;
		int index48;
		BA.IterableList group48;
		int groupLen68;
		int index68;
		BA.IterableList group68;
		int groupLen116;
		int index116;
		BA.IterableList group116;
		int groupLen124;
		int index124;
		BA.IterableList group124;
		
	}
}
