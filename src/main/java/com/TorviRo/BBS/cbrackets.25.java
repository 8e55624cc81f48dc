package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public int _mseated_nonplayerswap = 0;
	public int _mseated_nonplayerswap_failed = 0;
	public int _mseated_nonplayerswap_tried = 0;

	public static class _tmoveplayers {
		public boolean IsInitialized;
		public int Bracket;
		public int Group;
		public List GroupPlayers;

		public void Initialize() {
			IsInitialized = true;
			Bracket = 0;
			Group = 0;
			GroupPlayers = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tbracket {
		public boolean IsInitialized;
		public int ID;
		public int MaxSlots;
		public int SlotsAvailable;
		public List Bracket;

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

	public static class _tdisplaybracketplayer {
		public boolean IsInitialized;
		public int Slot;
		public boolean Won;
		public boolean Tied;
		public String DisplayLine1;
		public String DisplayLine2;
		public int SortField;

		public void Initialize() {
			IsInitialized = true;
			Slot = 0;
			Won = false;
			Tied = false;
			DisplayLine1 = "";
			DisplayLine2 = "";
			SortField = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tdisplaybracket {
		public boolean IsInitialized;
		public int Number;
		public int Byes;
		public List Rounds;

		public void Initialize() {
			IsInitialized = true;
			Number = 0;
			Byes = 0;
			Rounds = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tplayervs {
		public boolean IsInitialized;
		public long PlayerID;
		public int Entries;
		public List PlayingVS;
		public boolean IsBye;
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
		public boolean IsInitialized;
		public long PlayingID;
		public int Times;
		public List BracketsInfo;
		public boolean IsBye;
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

	public static class _tplayingvsbracket {
		public boolean IsInitialized;
		public int OurSlotID;
		public int OpponentSlotID;
		public int Bracket;

		public void Initialize() {
			IsInitialized = true;
			OurSlotID = 0;
			OpponentSlotID = 0;
			Bracket = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tpseudoplayer {
		public boolean IsInitialized;
		public int TotalEntries;
		public List Players;

		public void Initialize() {
			IsInitialized = true;
			TotalEntries = 0;
			Players = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tteaminfo {
		public boolean IsInitialized;
		public int Entries;
		public long TeamID;
		public long TeamPlayer1;
		public long TeamPlayer2;
		public long ChangeToTeamID;
		public String SortString;

		public void Initialize() {
			IsInitialized = true;
			Entries = 0;
			TeamID = 0;
			TeamPlayer1 = 0;
			TeamPlayer2 = 0;
			ChangeToTeamID = 0;
			SortString = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public Common __c = null;

	/*
	 * Tries to seat the player by swapping its slot with the opponent slot of someone it
	 * isn't playing against; if that fails, falls back to the move-player swap.
	 * Completes with True when a swap was made.
	 */
	public static class ResumableSub_xTwoPlayerBrackets_BracketToBracketSwap extends BA.ResumableSub {
		BA.IterableList group7;
		int groupLen7;
		int index7;
		int limit3;
		int step3;
		_tplayingvsbracket _bracketinfo = null;
		_tbracket _bracket = null;
		int _iplaying = 0;
		List _someonewearentplayingslot = null;
		int _ournotplayingslotid = 0;
		int _opponentnotplayingslotid = 0;
		String _opponentnotplaying = "";
		String _ourid = "";
		_tbracket _bracketbackup = null;
		boolean _result = false;
		cbrackets parent;
		List _playerslist;
		cplayerrecord._tplayerentry _playerentry;
		_tplayervs _playervs;
		_tplayingvs _playingvs;
		_tbrackets _brackets;

		public ResumableSub_xTwoPlayerBrackets_BracketToBracketSwap(cbrackets parent, List playersList,
				cplayerrecord._tplayerentry playerEntry, _tplayervs playerVS, _tplayingvs playingVS,
				_tbrackets brackets) {
			this.parent = parent;
			_playerslist = playersList;
			_playerentry = playerEntry;
			_playervs = playerVS;
			_playingvs = playingVS;
			_brackets = brackets;
		}

		@Override
		public void resume(BA ba, Object[] os) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						state = 1;
						// These starting values are replaced before they are read; they only make
						// sure neither field is null.
						_bracketinfo = new _tplayingvsbracket();
						_bracket = new _tbracket();
						continue;
					case 1:
						state = 30;
						this.step3 = 1;
						// Loops over every bracket this player is entered in; with an empty
						// BracketsInfo the limit is -1 and the sub completes with False at once.
						limit3 = _playingvs.BracketsInfo.getSize() - 1;
						_iplaying = 0;
						state = 31;
						continue;
					case 3:
						state = 4;
						_bracketinfo = (_tplayingvsbracket) _playingvs.BracketsInfo.Get(_iplaying);
						_someonewearentplayingslot = new List();
						_someonewearentplayingslot = parent._findnotplayingslots(_brackets,
								_bracketinfo.Bracket, _bracketinfo.OurSlotID, _playervs);
						continue;
					case 4:
						state = 25;
						if (_someonewearentplayingslot.getSize() > 0) {
							state = 6;
						}
						continue;
					case 6:
						state = 7;
						continue;
					case 7:
						{
							state = 24;
							BA.IterableList list = group7 = _someonewearentplayingslot;
							index7 = 0;
							groupLen7 = list.getSize();
							state = 33;
							continue;
						}
					case 9:
						state = 10;
						_bracket = (_tbracket) _brackets.Brackets.Get(_bracketinfo.Bracket);
						_opponentnotplayingslotid = 0;
						continue;
					case 10:
						state = 15;
						// Slots pair up as (0,1), (2,3) and so on, so an even slot's opponent is
						// the next slot and an odd slot's is the previous one: slot 4 faces 5,
						// slot 7 faces 6.
						if (_ournotplayingslotid % 2 == 0) {
							state = 12;
							continue;
						}
						state = 14;
						continue;
					case 12:
						state = 15;
						_opponentnotplayingslotid = _ournotplayingslotid + 1;
						continue;
					case 14:
						state = 15;
						_opponentnotplayingslotid = _ournotplayingslotid - 1;
						continue;
					case 15:
						state = 16;
						_opponentnotplaying = BA.ObjectToString(_bracket.Bracket.Get(_opponentnotplayingslotid));
						_ourid = BA.ObjectToString(_bracket.Bracket.Get(_bracketinfo.OurSlotID));
						continue;
					case 16:
						state = 23;
						// Only a slot holding "~" followed by this player's ID is swapped; any
						// other occupant of our slot leaves the bracket untouched and the scan
						// moves to the next candidate slot.
						if (_ourid.equalsIgnoreCase("~" + BA.NumberToString(_playerentry.PlayerID))) {
							state = 18;
						}
						continue;
					case 18:
						state = 19;
						// The tried, failed and success counters on the parent add up over every
						// call, so tried minus failed equals the number of swaps that were kept.
						parent._mseated_nonplayerswap_tried++;
						// The backup must be taken before the two Set calls, because they change
						// the bracket list in place and the backup is the only way back if the
						// swap breaks the bracket.
						_bracketbackup = parent._copybracket(_bracket);
						// Our entry moves into the opponent position of the candidate slot, and
						// that position's occupant moves into our old slot.
						_bracket.Bracket.Set(_opponentnotplayingslotid, _ourid);
						_bracket.Bracket.Set(_bracketinfo.OurSlotID, _opponentnotplaying);
						continue;
					case 19:
						state = 22;
						if (parent._isbracketinvalid(_bracket)) {
							state = 21;
						}
						continue;
					case 21:
						// swap made the bracket invalid: log it and restore the backup
						state = 22;
						parent._logbracket(2, "Before - Bracket", _bracketbackup);
						parent._logbracket(2, "After - Bracket", _bracket);
						// The backup replaces the bracket in the brackets list, not in _bracket,
						// which still holds the rejected swap and was just logged as "After".
						_brackets.Brackets.Set(_bracketinfo.Bracket, _bracketbackup);
						Common.LogImpl("043057199", "Seated using by Bracket NonPlayer Swap            - FAILED", 0);
						parent._mseated_nonplayerswap_failed++;
						// After a failed swap the remaining candidate slots in this bracket are
						// skipped, and the move-player swap is tried for the same bracket entry.
						state = 24;
						continue;
					// Reached only when the swapped bracket passes the validity check; the swap is
					// kept, counted and reported as success.
					case 22:
						state = 23;
						parent._mseated_nonplayerswap++;
						Common.ReturnFromResumableSub(this, true);
						return;
					case 23:
						state = 34;
						continue;
					case 24:
						state = 25;
						continue;
					// Reached when there are no candidate slots, when the candidate list runs out
					// without a swap, or after a failed swap.
					case 25:
						state = 26;
						// The move-player swap is awaited for the current bracket entry; its
						// Boolean result arrives in os[0] when this sub resumes in state 35.
						Common.WaitFor("complete", ba, this,
								parent._xtwoplayerbrackets_brackettobracketmoveplayerswap(_playerslist,
								_playerentry, _playervs, _playingvs, _brackets, _bracketinfo));
						state = 35;
						return;
					// When the move-player swap also fails, the loop moves on to the next bracket
					// this player is entered in.
					case 26:
						state = 29;
						if (_result) {
							state = 28;
						}
						continue;
					case 28:
						state = 29;
						Common.ReturnFromResumableSub(this, true);
						return;
					case 29:
						state = 32;
						continue;
					// Reached once every bracket entry has been tried without a swap, including
					// the case where BracketsInfo is empty.
					case 30:
						state = -1;
						Common.ReturnFromResumableSub(this, false);
						return;
					case 31:
						{
							state = 30;
							int step3 = this.step3;
							if (step3 > 0 && _iplaying <= limit3 || step3 < 0 && _iplaying >= limit3) {
								state = 3;
							}
							continue;
						}
					case 32:
						state = 31;
						_iplaying += this.step3;
						continue;
					case 33:
						state = 24;
						if (index7 < groupLen7) {
							state = 9;
							_ournotplayingslotid = (int) BA.ObjectToNumber(group7.Get(index7));
						}
						continue;
					case 34:
						state = 33;
						index7++;
						continue;
					case 35:
						state = 26;
						_result = (Boolean) os[0];
						continue;
					default:
						continue;
				}
			}
		}
	}
}
