package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.collections.Map;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	/**
	 * Result of _countbrackets. InAll counts players entered in every bracket, and TotalEntries is
	 * the sum of the other players' entries.
	 */
	public static class _tbracketcounts{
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
		}}

	/**
	 * One bracket. Bracket holds its slot contents in order.
	 */
	public static class _tbracket{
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
		}}

	/**
	 * The full set of brackets, checked by _hasduplicates.
	 */
	public static class _tbrackets{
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
		}}

	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public boolean _isactive = false;
	public cpleasewait _pleasewait = null;
	public cfwtrecord _fwtrecord = null;
	public cplayerrecord _playerrecord = null;
	public csponsorsrecord _sponsorsrecord = null;
	public cmatchupsrecord _matchupsrecord = null;
	public int _lastresult = 0;
	public int _lastresultdetail = 0;
	public int _define_aok = 0;
	public int _define_couldnotseat = 0;
	public int _define_couldnotseat2 = 0;
	public int _define_dups = 0;
	public int _define_couldnotfind = 0;
	public int _define_noteveryoneseated = 0;
	public int _define_playermatchups = 0;
	public int _define_toomanybyes = 0;
	public int _define_toomanybyesgenerated = 0;
	public int _define_noplayers = 0;
	public int _define_emptyslot = 0;
	public int _define_byesnotallowed = 0;
	public int _define_invalidplayersponsorrecord = 0;
	public int _define_couldnotfindsponsor = 0;
	public int _define_unabletoseatsponsor = 0;
	public int _define_slot_notnumeric = 0;
	public int _define_slot_notnumeric2 = 0;
	public int _define_wantednotequal = 0;
	public int _define_maxdups = 0;
	public int _define_internalplayervsplayererror = 0;
	public int _define_internalplayervsplayererror2 = 0;
	public int _define_internalplayervsplayererrorredo = 0;
	public int _mseated_notdone = 0;
	public int _mseated_perfectswap = 0;
	public int _mseated_perfectswap_failed = 0;
	public int _mseated_perfectswap_tried = 0;
	public int _mseated_nonplayerswap = 0;
	public int _mseated_nonplayerswap_failed = 0;
	public int _mseated_nonplayerswap_tried = 0;
	public int _mseated_lowertimesswap = 0;
	public int _mseated_lowertimesswap_failed = 0;
	public int _mseated_lowertimesswap_tried = 0;
	public int _mseated_bracketswap = 0;
	public int _mseated_bracketswap_failed = 0;
	public int _mseated_bracketswap_tried = 0;
	public int _mseated_wecanswap1 = 0;
	public int _mseated_wecanswap1_failed = 0;
	public int _mseated_wecanswap1_tried = 0;
	public int _mseated_wecanswap2 = 0;
	public int _mseated_wecanswap2_failed = 0;
	public int _mseated_wecanswap2_tried = 0;
	public int _mseated_wecanswap3 = 0;
	public int _mseated_wecanswap3_failed = 0;
	public int _mseated_wecanswap3_tried = 0;
	public int _mseated_wecanswap4 = 0;
	public int _mseated_wecanswap4_failed = 0;
	public int _mseated_wecanswap4_tried = 0;
	public cmsgbox _msgbox = null;
	public cfileinfo _fileinfo = null;
	public ckey _key = null;
	public cgridx _gridx = null;
	public cdirectory _directory = null;
	public csnapshot _snapshot = null;
	public ccolors _colors = null;
	public cradiobutton _radiobutton = null;
	public crelativeposition _relativeposition = null;
	public cspecialcharacters _specialcharacters = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public cbbsglobals _bbsglobals = null;
	public cagecheck _agecheck = null;
	public cbitmaploader _bitmaploader = null;
	public cdatabase _database = null;
	public cdecrypt _decrypt = null;
	public cdoubles _doubles = null;
	public cfile _file = null;
	public cgenfuncs _genfuncs = null;
	public chowto _howto = null;
	public cleaguesecretarydb _leaguesecretarydb = null;
	public cmapstuff _mapstuff = null;
	public cmessages _messages = null;
	public cnamesdb _namesdb = null;
	public cplayervsplayer _playervsplayer = null;
	public cpropercase _propercase = null;
	public cqrcode _qrcode = null;
	public creplay _replay = null;
	public ctournaments _tournaments = null;
	public ctree _tree = null;
	public cuserpreferences _userpreferences = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public chttpcodes _chttpcodes = null;
	public httputils2service _httputils2service = null;
	public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

	private void innerInitialize(BA ba) throws Exception {
		// The BA is created only once per instance. The sub lookup table is static and is loaded
		// by the first instance, then shared with every later one.
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.cbrackets");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the globals sub is invoked by reflection instead of raised as an event.
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", cbrackets.class).invoke(this, new Object[]{null});
			return;
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Starts the resumable sub, which runs until its first wait. The caller gets a wrapper to wait
	 * on for completion.
	 */
	public Common.ResumableSubWrapper _buildbracketslist(long _tournamentid, long _divisionid, boolean _md) throws Exception {
		ResumableSub_BuildBracketsList rsub = new ResumableSub_BuildBracketsList(this, _tournamentid, _divisionid, _md);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Works out bracket, slot, bye and shortfall counts for a list of player entries. Entries with
	 * TotalEntries of 0 or below, other than -1, are ignored. An empty list still returns an
	 * initialized-looking record with zero counts, with Brackets taken from InAll.
	 */
	public _tbracketcounts _countbrackets(List _playerentries, int _slotsperbracket, int _byesperbracket, boolean _md) throws Exception {
		_tbracketcounts counts = new _tbracketcounts();
		new cplayerrecord._tplayerentry();
		int lastEntry = _playerentries.getSize() - 1;
		int maxEntries = 0;
		// Players entered in every bracket are tallied apart, because they occupy one slot per
		// bracket rather than adding entries.
		for (int index = 0; index <= lastEntry; index++) {
			cplayerrecord._tplayerentry entry = (cplayerrecord._tplayerentry) _playerentries.Get(index);
			// -1 marks a player entered in every bracket
			if (entry.TotalEntries == -1) {
				counts.InAll++;
				counts.PlayersIn++;
			} else if (entry.TotalEntries > 0) {
				counts.PlayersIn++;
				counts.TotalEntries += entry.TotalEntries;
				if (entry.TotalEntries > maxEntries) {
					maxEntries = entry.TotalEntries;
				}
			}
		}
		// Example: 13 entries become 13/2.0 + 1 = 7.5, truncated to 7, and 12 become 6.
		if (_md) {
			Common.LogImpl("039256090", "MD Brackets", 0);
			// entries are counted per pair, rounding up
			counts.TotalEntries = (int) (counts.TotalEntries / 2.0 + counts.TotalEntries % 2);
		}
		int openSlots = _slotsperbracket - counts.InAll;
		int totalEntries = counts.TotalEntries;
		// Brackets needed for the per-player entries, rounded up at 241. Example: 8 slots per
		// bracket with 2 InAll players leaves 6 open slots, so 13 entries give 13/6 = 2, raised to
		// 3.
		counts.Brackets = (int) ((double) counts.TotalEntries / openSlots);
		if (counts.TotalEntries > 0) {
			counts.Brackets = (int) ((double) counts.TotalEntries / openSlots);
		} else {
			// With no per-player entries, the bracket count comes from the InAll players alone,
			// rounded up. Example: 10 such players with 8 slots give 2 brackets.
			counts.Brackets = (int) ((double) counts.InAll / _slotsperbracket);
			if (counts.InAll % _slotsperbracket != 0) {
				counts.Brackets++;
			}
		}
		if (counts.TotalEntries > 0 && counts.TotalEntries % openSlots != 0) {
			counts.Brackets++;
		}
		// There are never fewer brackets than the most entries any single player has.
		if (maxEntries > counts.Brackets) {
			counts.Brackets = maxEntries;
		}
		int maxByes = counts.Brackets * _byesperbracket;
		counts.Slots = counts.Brackets * _slotsperbracket;
		// Every InAll player takes one slot in each bracket. Example: 13 + 2*3 = 19 filled out of
		// 3*8 = 24 slots.
		counts.SlotsFilled = counts.TotalEntries + counts.InAll * counts.Brackets;
		// The slot count grows to fit all entries, so Slots - SlotsFilled is never negative below.
		if (counts.SlotsFilled > counts.Slots) {
			counts.Slots = counts.SlotsFilled;
		}
		if (counts.Slots - counts.SlotsFilled != 0) {
			// If the allowed byes cover every empty slot, only the empty slots become byes.
			// Otherwise the byes are capped at maxByes. When no byes are allowed per bracket,
			// every empty slot is still counted as a bye.
			if (counts.SlotsFilled + maxByes >= counts.Slots) {
				counts.Byes = counts.Slots - counts.SlotsFilled;
			} else if (maxByes == 0) {
				counts.Byes = counts.Slots - (counts.SlotsFilled + maxByes);
			} else {
				counts.Byes = maxByes;
			}
		} else {
			counts.Byes = 0;
		}
		// Negative shortfall is clamped to 0.
		counts.PlayersNeeded = counts.Slots - (counts.SlotsFilled + counts.Byes);
		if (counts.PlayersNeeded < 0) {
			counts.PlayersNeeded = 0;
		}
		if (counts.PlayersIn >= _slotsperbracket - _byesperbracket) {
			int slotsFilled = counts.SlotsFilled;
			int byes = counts.Byes;
		}
		if (counts.Brackets > 0 && counts.Slots > counts.SlotsFilled) {
			// PlayersNeeded then also counts the bye slots. Example: 24 - (19 + 3) = 2, plus 3
			// byes = 5.
			counts.PlayersNeeded += counts.Byes;
		}
		return counts;
	}

	// True when any bracket holds the same entry twice
	public boolean _hasduplicates(_tbrackets _brackets) throws Exception {
		new _tbracket();
		int lastBracket = _brackets.Brackets.getSize() - 1;
		for (int bracketIndex = 0; bracketIndex <= lastBracket; bracketIndex++) {
			_tbracket bracket = (_tbracket) _brackets.Brackets.Get(bracketIndex);
			int lastSlot = bracket.Bracket.getSize() - 1;
			int nextSlot;
			// Compares each slot with every later slot in the same bracket, using equals on the
			// stored items. Brackets with 0 or 1 slots are skipped. Entries in different brackets
			// are never compared.
			for (int slot = 0; slot <= lastSlot; slot = nextSlot) {
				nextSlot = slot + 1;
				if (nextSlot >= bracket.Bracket.getSize()) {
					// The last slot has nothing after it to compare with.
					break;
				}
				int lastOther = bracket.Bracket.getSize() - 1;
				for (int other = nextSlot; other <= lastOther; other++) {
					if (bracket.Bracket.Get(slot).equals(bracket.Bracket.Get(other))) {
						return true;
					}
				}
			}
		}
		return false;
	}
    public boolean _busy = false;
    public int _playercount = 0;
    public int _bracketcount = 0;

    /**
     * This holds one player's bracket count and a list of their opponents, kept sorted by
     * PlayingID.
     */
    public static class _tbracketplayer {
        public int Brackets;
        public boolean IsInitialized;
        public long PlayerID;
        public List Playing;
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

    public String _class_globals() throws Exception {
        _busy = false;
        _pleasewait = new cpleasewait();
        _fwtrecord = new cfwtrecord();
        _playerrecord = new cplayerrecord();
        _sponsorsrecord = new csponsorsrecord();
        _matchupsrecord = new cmatchupsrecord();
        _playercount = 0;
        _bracketcount = 0;
        _define_aok = 0;
        _define_couldnotseat = 1;
        _define_couldnotseat2 = 2;
        _define_dups = 4;
        _define_couldnotfind = 5;
        _define_noteveryoneseated = 6;
        _define_playermatchups = 8;
        _define_toomanybyes = 9;
        _define_toomanybyesgenerated = 10;
        _define_noplayers = 11;
        _define_emptyslot = 12;
        _define_byesnotallowed = 13;
        _define_invalidplayersponsorrecord = 14;
        _define_couldnotfindsponsor = 15;
        _define_unabletoseatsponsor = 16;
        _define_slot_notnumeric = 17;
        _define_slot_notnumeric2 = 18;
        _define_wantednotequal = 19;
        _define_maxdups = 20;
        _define_internalplayervsplayererror = 97;
        _define_internalplayervsplayererror2 = 98;
        _define_internalplayervsplayererrorredo = 99;
        _mseated_notdone = 0;
        _mseated_perfectswap = 0;
        _mseated_perfectswap_failed = 0;
        _mseated_perfectswap_tried = 0;
        _mseated_nonplayerswap = 0;
        _mseated_nonplayerswap_failed = 0;
        _mseated_nonplayerswap_tried = 0;
        _mseated_lowertimesswap = 0;
        _mseated_lowertimesswap_failed = 0;
        _mseated_lowertimesswap_tried = 0;
        _mseated_bracketswap = 0;
        _mseated_bracketswap_failed = 0;
        _mseated_bracketswap_tried = 0;
        _mseated_wecanswap1 = 0;
        _mseated_wecanswap1_failed = 0;
        _mseated_wecanswap1_tried = 0;
        _mseated_wecanswap2 = 0;
        _mseated_wecanswap2_failed = 0;
        _mseated_wecanswap2_tried = 0;
        _mseated_wecanswap3 = 0;
        _mseated_wecanswap3_failed = 0;
        _mseated_wecanswap3_tried = 0;
        _mseated_wecanswap4 = 0;
        _mseated_wecanswap4_failed = 0;
        _mseated_wecanswap4_tried = 0;
        _msgbox = new cmsgbox();
        return "";
    }
public String  _initialize(BA _ba,cpleasewait _wait,B4XViewWrapper _parentview) throws Exception{
innerInitialize(_ba);
_pleasewait = _wait;
_fwtrecord._initialize(ba);
_playerrecord._initialize(ba);
_sponsorsrecord._initialize(ba);
_matchupsrecord._initialize(ba);
_msgbox._initialize(ba,_parentview);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

    // Resets the seating statistics counters (swap counters 3 and 4 are left as they are).
    public String _reset_seating_stats() throws Exception {
        _mseated_notdone = 0;
        _mseated_perfectswap = 0;
        _mseated_perfectswap_failed = 0;
        _mseated_perfectswap_tried = 0;
        _mseated_nonplayerswap = 0;
        _mseated_nonplayerswap_failed = 0;
        _mseated_nonplayerswap_tried = 0;
        _mseated_lowertimesswap = 0;
        _mseated_lowertimesswap_failed = 0;
        _mseated_lowertimesswap_tried = 0;
        _mseated_bracketswap = 0;
        _mseated_bracketswap_failed = 0;
        _mseated_bracketswap_tried = 0;
        _mseated_wecanswap1 = 0;
        _mseated_wecanswap1_failed = 0;
        _mseated_wecanswap1_tried = 0;
        _mseated_wecanswap2 = 0;
        _mseated_wecanswap2_failed = 0;
        _mseated_wecanswap2_tried = 0;
        return "";
    }

    // Divides and truncates toward zero.
    public int _int_divide(int dividend, int divisor) throws Exception {
        // Dividing as doubles and casting truncates toward zero, which matches Java int division
        // for these values. For example, -7 / 2 gives -3.
        double numerator = dividend;
        double denominator = divisor;
        return (int) (numerator / denominator);
    }

    // Finds the player in the list sorted by PlayerID, or inserts a new one at its sorted position.
    public _tbracketplayer _findoradd_player(String playerId, List players) throws Exception {
        // Both find-or-add methods rely on the list staying sorted by ascending PlayerID: the scan
        // stops at the first larger ID and inserts there. For IDs 3, 7, 9 and "5", the loop breaks
        // at i = 1 and 5 is inserted between 3 and 7.
        new _tbracketplayer();
        int last = players.getSize() - 1;
        int i;
        for (i = 0; i <= last; i++) {
            _tbracketplayer player = (_tbracketplayer) players.Get(i);
            // The ID string is parsed as a double on every comparison, so a non-numeric playerId
            // throws NumberFormatException here. A fractional ID such as "4.5" never equals a
            // stored long, and it is stored truncated to 4.
            if (player.PlayerID == Double.parseDouble(playerId)) {
                // Finding an existing player counts one more bracket for that player, so calling
                // this once per seat gives the number of brackets the player is in.
                player.Brackets++;
                return player;
            }
            if (player.PlayerID > Double.parseDouble(playerId)) {
                break;
            }
        }
        // When the loop runs to the end, i equals the list size, so InsertAt appends. An empty
        // list gets the new player at index 0.
        _tbracketplayer player = new _tbracketplayer();
        player.Initialize();
        player.PlayerID = (long) Double.parseDouble(playerId);
        player.Brackets = 1;
        player.Playing.Initialize();
        players.InsertAt(i, player);
        return player;
    }

    // Finds or adds an opponent entry for the player; non-numeric IDs of the form "x#id#y" use the middle part.
    public _tbracketplaying _findoradd_playing(String playingId, int bracket, _tbracketplayer player) throws Exception {
        new _tbracketplaying();
        boolean isNumber = Common.IsNumber(playingId);
        int i = 0;
        // Only a three-part "#" split with a numeric middle is rewritten. For example, "A # 12 #
        // B" becomes "12". Any other non-numeric ID is left as is and fails in parseDouble below.
        if (!isNumber) {
            String[] parts = Regex.Split("#", playingId);
            int lastPart = parts.length - 1;
            for (int j = 0; j <= lastPart; j++) {
                parts[j] = parts[j].trim();
            }
            if (parts.length == 3 && Common.IsNumber(parts[1])) {
                playingId = parts[1];
            }
        }
        int last = player.Playing.getSize() - 1;
        for (; i <= last; i++) {
            _tbracketplaying playing = (_tbracketplaying) player.Playing.Get(i);
            if (playing.PlayingID == Double.parseDouble(playingId)) {
                // A repeat opponent records the extra bracket and increments Times, so Times
                // always equals the size of the Brackets list for that entry.
                playing.Brackets.Add(bracket);
                playing.Times++;
                return playing;
            }
            if (playing.PlayingID > Double.parseDouble(playingId)) {
                break;
            }
        }
        _tbracketplaying playing = new _tbracketplaying();
        playing.Initialize();
        playing.PlayingID = (long) Double.parseDouble(playingId);
        playing.Times = 1;
        playing.Brackets.Initialize();
        playing.Brackets.Add(bracket);
        player.Playing.InsertAt(i, playing);
        return playing;
    }

    // Picks the first entry (by SortString) with entries left that is not in the first list,
    // falling back to the second list when nothing qualifies.
    public cplayerrecord._tplayerentry _find_next_player(List excluded,
            List fallbackExcluded, List entries) throws Exception {
        cplayerrecord._tplayerentry emptyEntry = new cplayerrecord._tplayerentry();
        List candidates = new List();
        candidates.Initialize();
        emptyEntry.Initialize();
        // When the first list is empty, this pass is skipped and only the fallback list is
        // applied. Entries with no TotalEntries left are never picked.
        if (excluded.getSize() > 0) {
            int size = entries.getSize();
            for (int i = 0; i < size; i++) {
                cplayerrecord._tplayerentry entry = (cplayerrecord._tplayerentry) entries.Get(i);
                if (entry.TotalEntries > 0 && excluded.IndexOf(Long.valueOf(entry.PlayerID)) == -1) {
                    candidates.Add(entry);
                }
            }
        }
        if (candidates.getSize() == 0) {
            int size = entries.getSize();
            for (int i = 0; i < size; i++) {
                cplayerrecord._tplayerentry entry = (cplayerrecord._tplayerentry) entries.Get(i);
                if (entry.TotalEntries > 0 && fallbackExcluded.IndexOf(Long.valueOf(entry.PlayerID)) == -1) {
                    candidates.Add(entry);
                }
            }
        }
        // Candidates are sorted ascending by SortString, and the first one is returned. The
        // ordering of SortString decides who is seated next.
        candidates.SortType("SortString", false);
        emptyEntry.TotalEntries = 0;
        if (candidates.getSize() > 0) {
            return (cplayerrecord._tplayerentry) candidates.Get(0);
        }
        // The empty result has TotalEntries = 0 after Initialize. Callers can test that value to
        // detect that no candidate was found.
        emptyEntry.Initialize();
        return emptyEntry;
    }

    public Common.ResumableSubWrapper _finishup(boolean display,
            _tbrackets brackets, List players, int eventSetting, boolean tourneySetting) throws Exception {
        // The resumable sub starts running immediately. The wrapper is returned so callers can
        // wait on completion.
        ResumableSub_FinishUp up = new ResumableSub_FinishUp(this, display, brackets, players, eventSetting, tourneySetting);
        up.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), up);
    }

    // Builds the score line, optionally with the handicap and bonus point parts.
    public String _format_score_text(int score,
            int total, int handicap, int bonusPoints, boolean showHandicap, boolean showBonus) throws Exception {
        String s;
        // A negative score is shown as the withdrawn-score text instead of a number. The extra
        // leading space keeps this text roughly aligned with the padded 4-wide number.
        if (score >= 0) {
            s = "    " + Common.SmartStringFormatter("", cgenfuncs._format_number_padded(ba, score, 4, false, true));
        } else {
            s = "     " + Common.SmartStringFormatter("", cbbsglobals._gdefine_wd_score_text);
        }
        if (showHandicap || showBonus) {
            if (total >= 0) {
                s = s + " = " + cgenfuncs._format_number(ba, total, 3, false);
            } else {
                s = s + " = " + cbbsglobals._gdefine_wd_score_text;
            }
        }
        // When both parts are shown, handicap and bonus are merged into one "+Hcp/Bp" sum. For
        // example, 12 + 3 prints as +Hcp/Bp(15), and the function returns early.
        if (showHandicap && showBonus) {
            return s + " +Hcp/Bp(" + cgenfuncs._format_number(ba, handicap + bonusPoints, 3, false) + ")";
        }
        if (showHandicap) {
            s = s + " +Hcp(" + cgenfuncs._format_number(ba, handicap, 3, false) + ")";
        }
        return showBonus ? s + " +Bp(" + cgenfuncs._format_number(ba, bonusPoints, 2, false) + ")" : s;
    }

    public _tbrackets _generate_02game04player_brackets_create(int playerCount) throws Exception {
        _tbrackets source = makeBrackets4(15);
        _tbrackets result = new _tbrackets();
        double players = playerCount;
        // The bracket count is rounded up, so a partial group still gets a bracket. For example,
        // 10 players gives 10 / 4 = 2, with remainder 2, so 3 brackets are created.
        int bracketCount = (int) (players / 4.0);
        int needed = playerCount % 4 != 0 ? bracketCount + 1 : bracketCount;
        result.Initialize();
        result.Brackets.Initialize();
        // random starting offset into the template brackets
        int start = creplay._random_between(ba, 0, 1) * 3;
        int last = needed - 1;
        for (int i = 0; i <= last; i++) {
            int index = (start + i) % source.MaxBrackets;
            // This guards against MaxBrackets exceeding the template list size. Out-of-range
            // indexes are skipped, so the result can hold fewer brackets than needed, which is why
            // MaxBrackets is recounted afterwards.
            if (index >= 0 && index < source.Brackets.getSize()) {
                _tbracket copy = new _tbracket();
                _tbracket template = (_tbracket) source.Brackets.Get(index);
                copy.Initialize();
                copy.ID = template.ID;
                copy.SlotsAvailable = template.SlotsAvailable;
                copy.MaxSlots = template.MaxSlots;
                copy.Bracket.Initialize();
                // Each bracket is a fresh copy of its template's slots, so filling the result
                // leaves the templates unchanged for later calls.
                copy.Bracket.AddAll(template.Bracket);
                result.Brackets.Add(copy);
            }
        }
        result.MaxBrackets = result.Brackets.getSize();
        // Slot totals assume exactly 4 slots per bracket, rather than summing each copy's
        // MaxSlots.
        result.MaxSlots = result.MaxBrackets * 4;
        result.SlotsAvailable = result.MaxBrackets * 4;
        return result;
    }

    public _tbrackets _generate_03game08player_brackets_create(int playerCount) throws Exception {
        _tbrackets source = makeBrackets8(21);
        _tbrackets result = new _tbrackets();
        double players = playerCount;
        // The 8-player count is rounded up the same way. For example, 17 players gives 2 + 1 = 3
        // brackets, copied from template index 0 onward and wrapping around the template list.
        int last = (int) (players / 8.0);
        if (playerCount % 8 != 0) {
            last++;
        }
        result.Initialize();
        result.Brackets.Initialize();
        // The random value is discarded, so the copying always starts at template 0.
        creplay._random_between(ba, 0, 2);
        // This turns the count into an inclusive last index. With 0 players it becomes -1, so no
        // brackets are produced.
        last--;
        int index = 0;
        for (int i = 0; i <= last; i++) {
            _tbracket copy = new _tbracket();
            _tbracket template = (_tbracket) source.Brackets.Get(index);
            copy.Initialize();
            copy.ID = template.ID;
            copy.SlotsAvailable = template.SlotsAvailable;
            copy.MaxSlots = template.MaxSlots;
            copy.Bracket.Initialize();
            copy.Bracket.AddAll(template.Bracket);
            result.Brackets.Add(copy);
            index++;
            if (index >= source.Brackets.getSize()) {
                index = 0;
            }
        }
        result.MaxBrackets = result.Brackets.getSize();
        result.MaxSlots = result.MaxBrackets * 8;
        result.SlotsAvailable = result.MaxBrackets * 8;
        return result;
    }

    public Common.ResumableSubWrapper _generate_brackets(long l, long l1, List list) throws Exception {
        // This starts the resumable bracket generation at once and hands back a wrapper that
        // callers can wait for.
        ResumableSub_Generate_Brackets brackets = new ResumableSub_Generate_Brackets(this, l, l1, list);
        brackets.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                brackets);
    }
    // cPlayerRecord
    public com.TorviRo.BBS.cplayerrecord playerRecord = null;
    public static class _tslotseatingslot
    {
        public boolean IsInitialized;
        public int SlotID;
        public int SlotCount;
        public List Brackets;
        public void Initialize()
        {
            IsInitialized = true;
            SlotID = 0;
            SlotCount = 0;
            Brackets = new List();
        }
        public String toString() {return BA.TypeToString(this, false);}
    }
    
    public static class _tslotseating
    {
        public boolean IsInitialized;
        public List Slots;
        public void Initialize()
        {
            IsInitialized = true;
            Slots = new List();
        }
        public String toString() {return BA.TypeToString(this, false);}
    }

    public static class _tplayervs
    {
        public boolean IsInitialized;
        public boolean IsBye;
        public boolean TryChange;
        public long PlayerID;
        public int Entries;
        public List PlayingVS;
        public void Initialize()
        {
            IsInitialized = true;
            PlayerID = 0;
            Entries = 0;
            PlayingVS = new List();
            IsBye = false;
            TryChange = false;
        }
        public String toString() {return BA.TypeToString(this, false);}
    }
        
    public static class _tplayingvs
    {
        public boolean IsInitialized;
        public boolean IsBye;
        public boolean TryChange;
        public long PlayingID;
        public int Times;
        public List BracketsInfo;
        public void Initialize()
        {
            IsInitialized = true;
            PlayingID = 0;
            Times = 0;
            BracketsInfo = new List();
            IsBye = false;
            TryChange = false;
        }
        public String toString() {return BA.TypeToString(this, false);}
    }
    
    public static class _tbracketslot
    {
        public boolean IsInitialized;
        public int Bracket;
        public int Slot; 
            // Slot is Zero based (0, 1)
        public void Initialize()
        {
            IsInitialized = true;
            Bracket = 0;
            Slot = 0; 
        }
        public String toString() {return BA.TypeToString(this, false);}
    }
    
    
    // Builds one entry per slot number (1 - MaxSlots of the first bracket)
    //   Each entry counts the bracket slots, over all brackets, holding that number
    //   and lists the brackets they are in
    public _tslotseating buildSlotSeating(cbrackets._tbrackets Brackets) throws Exception
    {
        _tslotseating SlotSeating = new _tslotseating();
        _tslotseatingslot SlotSeatingSlot = new _tslotseatingslot();
        _tbracket Bracket = new _tbracket();
        
        int i = 0;
        int b = 0;
        int s = 0;
        String PlayerID = "";
        
        SlotSeating.Initialize();

        SlotSeating.Slots.Initialize();
        // Sizes the slot table from the first bracket's MaxSlots, so this throws when Brackets is
        // empty and assumes every bracket has the same slot count.
        for (s = 0; s <= ((_tbracket)Brackets.Brackets.Get(0)).MaxSlots - 1; s++) // Zero Based
        {
            SlotSeatingSlot = new _tslotseatingslot();
            SlotSeatingSlot.Initialize();
            SlotSeatingSlot.Brackets.Initialize();
            SlotSeatingSlot.SlotID = s+1;
            SlotSeatingSlot.SlotCount = 0;
            SlotSeating.Slots.Add((Object)SlotSeatingSlot);
        }
        
        // Trusts MaxBrackets rather than the list size; a MaxBrackets larger than the list makes
        // Get(b) throw.
        for (b = 0; b <= Brackets.MaxBrackets-1; b++) // Start with lowest number to highest
        {
            Bracket = (_tbracket)(Brackets.Brackets.Get(b));
            for (s = 0; s <= Bracket.MaxSlots-1; s++)
            {
                PlayerID = BA.ObjectToString(Bracket.Bracket.Get(s));
                // A seated player is stored as "~" plus the PlayerID, which is not a number, so
                // seated slots only log here and are never counted.
                if (Common.IsNumber(PlayerID))
                {
                    // Truncates toward zero, so a slot value of "3.7" is counted as number 3.
                    i = (int)Double.parseDouble(PlayerID);
                    // The bound is this bracket's MaxSlots while the table was sized from bracket
                    // 0; equal sizes keep Get(i-1) in range. Example: MaxSlots 6 gives valid
                    // numbers 1 to 6 at table indexes 0 to 5.
                    if (i >= 1 && i <= Bracket.MaxSlots)
                    {
                        ((_tslotseatingslot)SlotSeating.Slots.Get(i-1)).SlotCount = 1 + ((_tslotseatingslot)SlotSeating.Slots.Get(i-1)).SlotCount;
                        ((_tslotseatingslot)SlotSeating.Slots.Get(i-1)).Brackets.Add((Object)b);
                    }
                    else
                        Common.LogImpl("041812027", "SlotEntry[" + BA.NumberToString(i) + "]", 0);
                }
                else
                    Common.LogImpl("041812030", "NOT a Number[" + PlayerID + "]", 0);
            }
        }

        return SlotSeating;
    }
    
    // Returns True if an the bracket has duplicate playerEntries
    public boolean hasDuplicateEntries(_tbracket Bracket) throws Exception
    {
        int a = 0;
        int b = 0;
        String SlotItem = "";
                
        // Compares every pair once, so the cost grows with the square of MaxSlots. Empty or bye
        // slots holding the same text also count as duplicates.
        for (a = 0; a <= Bracket.MaxSlots-1; a++)
        {
            SlotItem = BA.ObjectToString(Bracket.Bracket.Get(a));
            for (b = a+1; b <= Bracket.MaxSlots-1; b++)
            {
                if (SlotItem.equals(BA.ObjectToString(Bracket.Bracket.Get(b))))
                    return true;
            }
        }
        return false;
    }
    
    public List prepareEntries(List Entries, int NumberEntries, 
        int byeFill, 
        boolean SetupForSorting) throws Exception
    {
        List X = new List();
        int i = 0;
        cplayerrecord._tplayerentry Entry = new cplayerrecord._tplayerentry();
        
        // Copy Entries to Local X
        X = copyPlayerEntries(Entries);
        
        // Prepare Entry Count For Each Entry
        for (i = 0; i <= X.getSize()-1; i++)
        {
            Entry = (cplayerrecord._tplayerentry)(X.Get(i));
            // A TotalEntries of -1 marks an entry with no explicit count. It gets NumberEntries
            // only when NumberEntries is positive; otherwise the -1 values are kept.
            if (NumberEntries > 0 && Entry.TotalEntries == -1)
            {
                // Regular (user did not have PlayerEntries or SponsorEntries)
                Entry.TotalEntries = NumberEntries;
                if (Entry.PlayerEntries == -1)
                {
                    Entry.PlayerEntries = Entry.TotalEntries;
                    Entry.SponsorEntries = 0;
                }
                else if (Entry.SponsorEntries == -1)
                    Entry.SponsorEntries = Entry.TotalEntries - Entry.PlayerEntries;
            }
            if (SetupForSorting)
                Entry.SortString = Common.NumberFormat2(Entry.TotalEntries, 5, 0, 0, false) + "-" +
                    Common.NumberFormat2(creplay.randomInRange(ba, 0, 10000), 5, 0, 0, false);
        }
        // Add a Bye entry holding byeFill entries
        if (byeFill > 0)
        {
            Entry = new cplayerrecord._tplayerentry();
            Entry.Initialize();
            Entry.PlayerID = _playerrecord._define_byeplayer;
            Entry.PlayerEntries = byeFill;
            Entry.TotalEntries = byeFill;
            Entry.Seated = false;
            Entry.SortString = Common.NumberFormat2(Entry.TotalEntries, 5, 0, 0, false) + "-" +
                Common.NumberFormat2(creplay.randomInRange(ba, 0, 10000), 5, 0, 0, false);
            X.Add(Entry);
        }
        
        return X;
    }

    // Makes a new copy of the player entries, so the original list is not modified
    public List copyPlayerEntries(List PlayerEntries) throws Exception
    {
        List X = new List();
        int i = 0;
        cplayerrecord._tplayerentry OldEntry = new cplayerrecord._tplayerentry();
        cplayerrecord._tplayerentry NewEntry = new cplayerrecord._tplayerentry();
        X.Initialize();
        
        for (i = 0; i <= PlayerEntries.getSize()-1; i++)
        {
            OldEntry = (cplayerrecord._tplayerentry)PlayerEntries.Get(i);
            NewEntry = new cplayerrecord._tplayerentry();
            NewEntry.Initialize();
            NewEntry.IsValid = OldEntry.IsValid;
            NewEntry.RecordID = OldEntry.RecordID;
            NewEntry.FWID = OldEntry.FWID;
            NewEntry.TypeID = OldEntry.TypeID;
            NewEntry.PlayerID = OldEntry.PlayerID;
            NewEntry.SponsorID = OldEntry.SponsorID;
            NewEntry.PlayerEntries = OldEntry.PlayerEntries;
            NewEntry.SponsorEntries = OldEntry.SponsorEntries;
            NewEntry.TotalEntries = OldEntry.TotalEntries;
            NewEntry.PlayerPaid = OldEntry.PlayerPaid;
            NewEntry.SponsorPaid = OldEntry.SponsorPaid;
            NewEntry.TotalPaid = OldEntry.TotalPaid;
            NewEntry.TypeCost = OldEntry.TypeCost;
            NewEntry.GeneratedEntries = OldEntry.GeneratedEntries;
            NewEntry.Seated = OldEntry.Seated;
            NewEntry.SortString = OldEntry.SortString;
            NewEntry.Partners = OldEntry.Partners;
            X.Add(NewEntry);
        }
        
        return X;
    }

   
    public String logBracketSlots(int LogByCount, String LogType, _tbracket LogBracket) throws Exception
    {
        String LogMsg = "";
        int i = 0;
        int j = 0;
        int k = 0;
        String SlotItem = "";
        
        Common.LogImpl("042074118", LogType + "  Bracket(" + Common.NumberFormat(LogBracket.ID,3,0) + ")", 0);
        // LogByCount is the number of slots per log line and must not be zero, or the loop never
        // advances. With a negative value the inner loop does not run and the condition can keep
        // it looping.
        for (i = 0; (LogByCount > 0 && i <= LogBracket.MaxSlots-1) || (LogByCount < 0 && i >= LogBracket.MaxSlots-1); i += LogByCount) 
        {
            LogMsg = "";
            for (j = 0; j <= LogByCount-1; j++)
            {
                // When MaxSlots is not a multiple of LogByCount, k passes the last slot and Get
                // throws. Example: 7 slots logged 3 per line reaches k = 8.
                k = i+j;
                SlotItem = BA.ObjectToString(LogBracket.Bracket.Get(k)); 
                // An item without "~" is shown as a bye. A seated item must hold a numeric ID
                // after the "~" for the parse to succeed.
                if (SlotItem.contains("~"))
                    LogMsg += "S:" + Common.SmartStringFormatter("", k) + " P:" + Common.SmartStringFormatter("", cgenfuncs.formatPlayerID(ba, (long) Double.parseDouble(SlotItem.replace("~","")),4,true)) + "  ";
                else
                    LogMsg += "S:" + Common.SmartStringFormatter("", k) + ": P: Bye  ";
            }
            Common.LogImpl("042074134", LogMsg, 0);
        }
        Common.LogImpl("042074139", " ", 0);
        
        // Always returns an empty string; the output goes only to the log.
        return "";
    }
    
    // Returns a list of the indexes of all brackets the player is not playing in
    public List findBracketsNotPlayingIn(_tbrackets Brackets, int PlayerID) throws Exception
    {
        List X = new List();
        String sPlayerID = "";
        int j = 0;
        int b = 0;
        _tbracket Bracket = new _tbracket();
        boolean Jump = false;
        
        X.Initialize();
        
        sPlayerID = "~" + BA.NumberToString(PlayerID);
                
        // A size mismatch is only logged. The loop below follows the real list sizes, so this
        // method cannot go out of range.
        if (Brackets.Brackets.getSize() != Brackets.MaxBrackets)
        {
            Common.LogImpl("042139662", "=========================================================================", 0);
            Common.LogImpl("042139663", "xFindBracketsNotPlayingIn - Brackets Size:" + Common.SmartStringFormatter("", Brackets.Brackets.getSize()) + 
                    " Not Equal to MaxBrackets:" + Common.SmartStringFormatter("", Brackets.MaxBrackets), 0);
            Common.LogImpl("042139664", "=========================================================================", 0);
        }
        for (b = 0; b <= Brackets.Brackets.getSize()-1; b++)
        {
            Bracket = (_tbracket)Brackets.Brackets.Get(b);
            if (Bracket.Bracket.getSize() != Bracket.MaxSlots)
            {
                Common.LogImpl("042139673", "=========================================================================", 0);
                Common.LogImpl("042139674", "xFindBracketsNotPlayingIn - Bracket:" + Common.SmartStringFormatter("", Bracket.ID) + "  Bracket Size:" + Common.SmartStringFormatter("", Bracket.Bracket.getSize()) + 
                        " Not Equal to MaxSlots:" + Common.SmartStringFormatter("", Bracket.MaxSlots), 0);
                Common.LogImpl("042139675", "=========================================================================", 0);
            }
            Jump = false;
            for (j = 0; j <= Bracket.Bracket.getSize()-1; j++)
            {
                // Matching uses the exact "~" plus ID form, so a number stored without the "~" is
                // not treated as the player.
                if (BA.ObjectToString(Bracket.Bracket.Get(j)).equalsIgnoreCase(sPlayerID))
                {
                    Jump = true;
                    break;
                }
            }
            if (!Jump)
                X.Add(b);
        }
        
        return X;
    }
    
    // Returns a sorted list of the indexes of the brackets the player is currently in
    public List getPlayingVsList(_tbrackets Brackets, int PlayerID) throws Exception
    {
        List X = new List();
        String sPlayerID = "";
        int j = 0;
        int b = 0;
        _tbracket Bracket = new _tbracket();
        boolean Jump = false;
        
        X.Initialize();
        
        sPlayerID = "~" + BA.NumberToString(PlayerID);
                
        // Unlike findBracketsNotPlayingIn, this loop uses MaxBrackets and MaxSlots, so those
        // values must not be larger than the list sizes.
        for (b = 0; b <= Brackets.MaxBrackets-1; b++)
        {
            Bracket = (_tbracket)Brackets.Brackets.Get(b);
            Jump = false;
            for (j = 0; j <= Bracket.MaxSlots-1; j++)
            {
                if (BA.ObjectToString(Bracket.Bracket.Get(j)).equalsIgnoreCase(sPlayerID))
                {
                    Jump = true;
                    break;
                }
            }
            if (Jump)
                X.Add(b);
        }
        // The indexes are added in ascending order already, so sorting only matters for ordering
        // the caller relies on.
        X.Sort(true);
        
        return X;
    }
    
    // Returns a list of slot indexes in the bracket at Bracket_Index (zero based)
    //   - Skips the slots in the same group (of 3) as Free_Slot_Available
    //   - Skips the slot holding the player itself
    //   - Skips the slots holding a player it plays against
    public List findOpenSlots(_tbrackets BracketsToSearch, int Bracket_Index, int Free_Slot_Available, _tplayervs Player_VS_tp_List) throws Exception
    {
        List X = new List();
        int b = 0;
        int p = 0;
        int i = 0;
        int SlotID = 0;
        int JustForChecking = 0;

        String sPlayerID = "";
        _tbracket Bracket = new _tbracket();
        _tplayingvs playingvs = new _tplayingvs();
        
        X.Initialize();
        
        // Same an indexing into entries to avoid errors of -- out of range
        if (Bracket_Index < 0 || Bracket_Index >= BracketsToSearch.MaxBrackets)
        {
            return X;
        }
            
        sPlayerID = "~" + BA.NumberToString(Player_VS_tp_List.PlayerID);
        
        Bracket = (_tbracket)BracketsToSearch.Brackets.Get(Bracket_Index);
        // Slots are grouped in threes by slotGroup, and every slot sharing a group with
        // Free_Slot_Available is excluded, including that slot itself; -1 (no slot) excludes none.
        JustForChecking = Free_Slot_Available < 0 ? -1 : _groupofslot(Free_Slot_Available,3);
        for (i = 0; i <= Bracket.MaxSlots-1; i++)
        {
            // The exclusions come in the order group, then self, then opponent; a slot left over
            // can still be an empty or bye slot.
            if (_groupofslot(i,3) == JustForChecking)
                continue;

            SlotID = i;
            
            if (BA.ObjectToString(Bracket.Bracket.Get(SlotID)).equalsIgnoreCase(sPlayerID))
                continue; // Player Cannot Play Self
            
            // Now see if playing Any in list   
            b = 0;
            for (p = 0; p <= Player_VS_tp_List.PlayingVS.getSize()-1; p++)
            {
                playingvs = (_tplayingvs)Player_VS_tp_List.PlayingVS.Get(p);
                if (BA.ObjectToString(Bracket.Bracket.Get(SlotID)).equalsIgnoreCase("~" +
                    BA.NumberToString(playingvs.PlayingID)))
                {
                    b = 1;
                    break;
                }
            }
            // b is reused here as a found flag for an opponent, not as a bracket index.
            if (b == 0) // Not Playing in POSSIBLE Slot
            {
                X.Add(SlotID);
            }
        }
        
        return X;
    }
    
    // Returns, bracket by bracket, the first empty slot of each bracket
    //  MaxNeedIndexes is the number of bracket slot entries it wants to find from beginning to end
    public List findFirstEmptySlots(_tbrackets Brackets, int MaxNeedIndexes) throws Exception
    {
        List X = new List();
        X.Initialize();
        
        int b = 0;
        int i = 0;
        int xBracket = 0;
        int xSlot = 0;
        
        cbrackets._tbracket BracketSlots = new cbrackets._tbracket();
        cbrackets._tbracketslot _tbracketslot = new cbrackets._tbracketslot();
        
        for (b = 0; b <= Brackets.Brackets.getSize()-1; b++) // Start with lowest number and work your way up the brackets
        {
            BracketSlots = (_tbracket)Brackets.Brackets.Get(b);

            xBracket = b;
            // xSlot is reset for each bracket, but only the value set at the first empty slot is
            // stored.
            xSlot = 0;
            for (i = 0; i <= BracketSlots.Bracket.getSize()-1; i++)
            {
                // Any item without "~" counts as empty. A bracket with no empty slot adds nothing,
                // so the result can hold fewer entries than there are brackets.
                if (!BA.ObjectToString(BracketSlots.Bracket.Get(i)).contains("~"))
                {
                    xSlot = i;
                    _tbracketslot = new cbrackets._tbracketslot();
                    _tbracketslot.Initialize();
                    _tbracketslot.Bracket = xBracket;
                    _tbracketslot.Slot  = xSlot;
                    X.Add((Object)_tbracketslot);
                    break;
                }
            }
            // The check is made only after each bracket, and exact equality is required. With
            // MaxNeedIndexes at zero or below it never stops early.
            if (X.getSize() == MaxNeedIndexes)
                break;
        }
        
        return X;
    }
    
    
    // Returns the PlayerIDs of the unfiltered entries which are not the filtering player
    //   and, when a bracket is given, are not seated in that bracket
    public List filterPlayers(cbrackets._tplayervs FilterForPlayer, List UnfilteredList,
                                     Object VsPlayersBracketObj) throws Exception
    {
        List X = new List();
        // The cast happens before the null check; a null argument casts to null and the bracket
        // test below is then skipped.
        _tbracket VsPlayersBracket = (_tbracket)VsPlayersBracketObj;

        int j = 0; // Seats
        int i = 0; // Players
        int ii = 0; // Opponets
        boolean Found = false;
        
        X.Initialize();
        
        for (i = 0; i <= UnfilteredList.getSize()-1; i++)
        {
            // Ensure Unfiltered is not the Player to Filter for
            if (((cplayerrecord._tplayerentry)UnfilteredList.Get(i)).PlayerID == FilterForPlayer.PlayerID)
                continue;
            
            // Walks the opponents without filtering on them
            for (ii = 0; ii <= FilterForPlayer.PlayingVS.getSize()-1; ii++)
            {
                _tplayingvs PlayingVs = (_tplayingvs)FilterForPlayer.PlayingVS.Get(ii);
                long EntryPlayerID = ((cplayerrecord._tplayerentry)UnfilteredList.Get(i)).PlayerID;
                long OpponentID = PlayingVs.PlayingID;
            }
            // If a bracket is given - skip players already seated in it
            if (VsPlayersBracketObj != null)
            {
                Found = false;
                for (j = 0; j <= VsPlayersBracket.Bracket.getSize()-1; j++)
                {
                    if (BA.ObjectToString(VsPlayersBracket.Bracket.Get(j)).equalsIgnoreCase("~" + BA.NumberToString(((cplayerrecord._tplayerentry)UnfilteredList.Get(i)).PlayerID)))
                    {
                        Found = true;
                        break;
                    }
                }
                if (Found)
                    continue; // Do not add - already seated in this bracket
            }
            // The result holds PlayerIDs as long values, not entry records, in the order of
            // UnfilteredList.
            X.Add((Object)((cplayerrecord._tplayerentry)UnfilteredList.Get(i)).PlayerID);
        }                
        
        return X;
    }

		public static class _tbracketslots{
		public boolean IsInitialized;
		public int[] Slots;
		public void Initialize() {
			IsInitialized = true;
			Slots = new int[0];
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Builds one 4-slot bracket per team, assigning each a slot order from a fixed rotation of three
 * patterns.
 */
// The brackets a player sits in, grouped by the opponent of each (the other slot of the pair).
public _tbracketplayer  _seatplayer(long _playerid,_tbrackets _brackets) throws Exception{
_tbracketplayer _player = new _tbracketplayer();
_tbracket _bracket = null;
String _id = "";
String _opponent = "";
int _b = 0;
int _s = 0;
int _o = 0;
_id = "~"+BA.NumberToString(_playerid);
for (_b = 0; _b <= _brackets.Brackets.getSize()-1; _b++) {
_bracket = (_tbracket)(_brackets.Brackets.Get(_b));
for (_s = 0; _s <= _bracket.Bracket.getSize()-1; _s++) {
if (BA.ObjectToString(_bracket.Bracket.Get(_s)).equals(_id)) { 
if (_player.IsInitialized==Common.False) { 
_player.Initialize();
_player.PlayerID = _playerid;
_player.Playing.Initialize();};
_player.Brackets = (int) (_player.Brackets+1);
_o = (int) ((_s%2)==0 ? _s+1 : _s-1);
_opponent = "0";
if (_o < _bracket.Bracket.getSize()) { 
_opponent = BA.ObjectToString(_bracket.Bracket.Get(_o));
if (_opponent.startsWith("~")) { 
_opponent = _opponent.substring((int) (1));}
else if (!_opponent.contains("#")) { 
_opponent = "0";};
};
_findoradd_playing(_opponent,_b,_player);
};
}
}
return _player;
}
// The sponsor pays for the player's seat in that bracket: "~pid" becomes "$#pid#sid".
public boolean  _seatsponsor(boolean _twoplayer,long _playerid,long _sponsorid,int _bracketindex,_tbrackets _brackets) throws Exception{
_tbracket _bracket = null;
int _s = 0;
if (_bracketindex < 0 || _bracketindex >= _brackets.Brackets.getSize()) { 
return Common.False;};
_bracket = (_tbracket)(_brackets.Brackets.Get(_bracketindex));
for (_s = 0; _s <= _bracket.Bracket.getSize()-1; _s++) {
if (BA.ObjectToString(_bracket.Bracket.Get(_s)).equals("~"+BA.NumberToString(_playerid))) { 
_bracket.Bracket.Set(_s,(Object)("$#"+BA.NumberToString(_playerid)+"#"+BA.NumberToString(_sponsorid)));
return Common.True;};
}
return Common.False;
}
// Seats the entries of one player, one per bracket, going round the brackets from the fill
// cursor; TotalEntries -1 means every bracket. The cursor moves on for the next player.
public boolean  _generate_seat_player(cplayerrecord._tplayerentry _playerentry,_tbrackets _brackets,int _start,int _slot) throws Exception{
_tbracket _bracket = null;
String _id = "";
int _need = 0;
int _seated = 0;
int _tries = 0;
int _b = 0;
int _s = 0;
int _size = 0;
_size = _brackets.Brackets.getSize();
if (_size==0) { 
return Common.False;};
_id = "~"+BA.NumberToString(_playerentry.PlayerID);
_need = (int) (_playerentry.TotalEntries==-1 ? _size : _playerentry.TotalEntries);
_b = (int) (_start<0 ? 0 : _start%_size);
while (_seated<_need && _tries<_size) {
_bracket = (_tbracket)(_brackets.Brackets.Get(_b));
if (_bracket.Bracket.IndexOf((Object)(_id))==-1) { 
for (_s = 0; _s <= _bracket.Bracket.getSize()-1; _s++) {
if (!BA.ObjectToString(_bracket.Bracket.Get(_s)).contains("~") && !BA.ObjectToString(_bracket.Bracket.Get(_s)).contains("#")) { 
_bracket.Bracket.Set(_s,(Object)(_id));
_bracket.SlotsAvailable = (int) (_bracket.SlotsAvailable-1);
_seated = (int) (_seated+1);
_slot = _s;
break;};
}
};
_b = (int) ((_b+1)%_size);
_tries = (int) (_tries+1);
}
fillStart = _b;
fillSlot = _slot;
_playerentry.Seated = _seated==_need;
return _playerentry.Seated;
}
// Brackets of the given size with their seats in order.
public _tbrackets  _createbrackets(int _count,int _slotsperbracket) throws Exception{
_tbrackets _ret = new _tbrackets();
int[] _slots = null;
int _i = 0;
_ret.Initialize();
_ret.Brackets.Initialize();
_slots = new int[_slotsperbracket];
for (_i = 0; _i <= _slotsperbracket-1; _i++) {
_slots[_i] = (int) (_i+1);
}
for (_i = 0; _i <= _count-1; _i++) {
_ret.Brackets.Add((Object)(newBracket((int) (_i+1),_slots)));
}
_ret.MaxBrackets = _ret.Brackets.getSize();
_ret.MaxSlots = _slotsperbracket;
_ret.SlotsAvailable = (int) (_count*_slotsperbracket);
return _ret;
}
// The three-game eight-player brackets have one seating, the one of Generate_Brackets_03Game08Player.
public Common.ResumableSubWrapper  _xgenerate_brackets_03game08player(List _passedplayerslist,boolean _retry) throws Exception{
return _generate_brackets_03game08player(_passedplayerslist,_retry,Common.True,(int) (0),Common.False);
}
// The seat (slot number) still free in the most brackets: its number, as many of those brackets as
// the entries, and how many of them are left over once the entries sit there (below zero when too few).
public Object[]  _pickseatingslots(int _entries,_tslotseating _slotseating) throws Exception{
_tslotseatingslot _slot = null;
_tslotseatingslot _best = null;
int _i = 0;
for (_i = 0; _i <= _slotseating.Slots.getSize()-1; _i++) {
_slot = (_tslotseatingslot)(_slotseating.Slots.Get(_i));
if (_best==null || _slot.SlotCount>_best.SlotCount) { 
_best = _slot;};
}
if (_best==null) { 
return new Object[0];};
// A list of its own: the seating walks it while it removes each filled bracket from the slot's list.
java.util.List<Object> _seats = new java.util.ArrayList<Object>(_best.Brackets.getObject().subList(0, Math.min(_entries, _best.Brackets.getSize())));
return new Object[]{(Object)(_best.SlotID),(Object)(_seats),(Object)(_best.SlotCount-_entries)};
}
// The player vs list is kept sorted by PlayerID; each seat found counts one entry.
public _tplayervs  _xplayervs_findoradd_player(String _playerid,List _playervsplayer) throws Exception{
_tplayervs _player = null;
int _i = 0;
for (_i = 0; _i <= _playervsplayer.getSize()-1; _i++) {
_player = (_tplayervs)(_playervsplayer.Get(_i));
if (_player.PlayerID==(long)(Double.parseDouble(_playerid))) { 
_player.Entries = (int) (_player.Entries+1);
return _player;};
if (_player.PlayerID>(long)(Double.parseDouble(_playerid))) { 
break;};
}
_player = new _tplayervs();
_player.Initialize();
_player.PlayerID = (long)(Double.parseDouble(_playerid));
_player.IsBye = _player.PlayerID==_playerrecord._define_byeplayer;
_player.Entries = (int) (1);
_player.PlayingVS.Initialize();
_playervsplayer.InsertAt(_i,(Object)(_player));
return _player;
}
// One more meeting with that opponent, in that bracket, from our slot to the opponent's.
public _tplayingvs  _xplayervs_findoradd_playing(String _playingid,int _bracketindex,_tplayervs _playervs,_tbracket _bracket,int _ourslot) throws Exception{
_tplayingvs _playing = null;
_tplayingvsbracket _info = null;
String[] _parts = null;
int _i = 0;
if (!Common.IsNumber(_playingid)) { 
_parts = Regex.Split("#",_playingid);
if (_parts.length==3 && Common.IsNumber(_parts[1].trim())) { 
_playingid = _parts[1].trim();}
else {
_playingid = "0";};
};
_info = new _tplayingvsbracket();
_info.Initialize();
_info.Bracket = _bracketindex;
_info.OurSlotID = _ourslot;
_info.OpponentSlotID = (int) (-1);
for (_i = 0; _i <= _bracket.Bracket.getSize()-1; _i++) {
if (_i!=_ourslot && (BA.ObjectToString(_bracket.Bracket.Get(_i)).equals("~"+_playingid) || BA.ObjectToString(_bracket.Bracket.Get(_i)).contains("#"+_playingid+"#"))) { 
_info.OpponentSlotID = _i;
break;};
}
for (_i = 0; _i <= _playervs.PlayingVS.getSize()-1; _i++) {
_playing = (_tplayingvs)(_playervs.PlayingVS.Get(_i));
if (_playing.PlayingID==(long)(Double.parseDouble(_playingid))) { 
_playing.Times = (int) (_playing.Times+1);
_playing.BracketsInfo.Add((Object)(_info));
return _playing;};
if (_playing.PlayingID>(long)(Double.parseDouble(_playingid))) { 
break;};
}
_playing = new _tplayingvs();
_playing.Initialize();
_playing.PlayingID = (long)(Double.parseDouble(_playingid));
_playing.IsBye = _playing.PlayingID==_playerrecord._define_byeplayer;
_playing.Times = (int) (1);
_playing.BracketsInfo.Initialize();
_playing.BracketsInfo.Add((Object)(_info));
_playervs.PlayingVS.InsertAt(_i,(Object)(_playing));
return _playing;
}
// One player's meetings, read from the brackets: the opponents are the other seats of the group
// (threes when the bracket size divides by three, else pairs).
public _tplayervs  _findplayervs(_tbrackets _brackets,int _playerid) throws Exception{
_tplayervs _playervs = new _tplayervs();
_tbracket _bracket = null;
String _opponent = "";
int _b = 0;
int _s = 0;
int _o = 0;
int _group = 0;
_playervs.Initialize();
_playervs.PlayerID = (long) (_playerid);
_playervs.IsBye = _playervs.PlayerID==_playerrecord._define_byeplayer;
_playervs.PlayingVS.Initialize();
for (_b = 0; _b <= _brackets.Brackets.getSize()-1; _b++) {
_bracket = (_tbracket)(_brackets.Brackets.Get(_b));
_group = (int) ((_bracket.Bracket.getSize()%3)==0 ? 3 : 2);
for (_s = 0; _s <= _bracket.Bracket.getSize()-1; _s++) {
if (BA.ObjectToString(_bracket.Bracket.Get(_s)).equals("~"+BA.NumberToString(_playerid))) { 
_playervs.Entries = (int) (_playervs.Entries+1);
for (_o = _s-(_s%_group); _o <= _s-(_s%_group)+_group-1 && _o < _bracket.Bracket.getSize(); _o++) {
_opponent = BA.ObjectToString(_bracket.Bracket.Get(_o));
if (_o!=_s && (_opponent.startsWith("~") || _opponent.contains("#"))) { 
_xplayervs_findoradd_playing(_opponent.startsWith("~") ? _opponent.substring((int) (1)) : _opponent,_b,_playervs,_bracket,_s);};
}
};
}
}
return _playervs;
}
// Whether that bracket holds the seat text ("~id" or "$#id#sid").
public boolean  _bracketcontains(String _seat,_tbrackets _brackets,int _bracketindex) throws Exception{
if (_bracketindex < 0 || _bracketindex >= _brackets.Brackets.getSize()) { 
return Common.False;};
return ((_tbracket)(_brackets.Brackets.Get(_bracketindex))).Bracket.IndexOf((Object)(_seat))>-1;
}
public boolean  _isbracketvalid(_tbracket _bracket) throws Exception{
return !hasDuplicateEntries(_bracket);
}
public boolean  _playervsholds(_tplayervs _playervs,long _playingid) throws Exception{
int _i = 0;
for (_i = 0; _i <= _playervs.PlayingVS.getSize()-1; _i++) {
if (((_tplayingvs)(_playervs.PlayingVS.Get(_i))).PlayingID==_playingid) { 
return Common.True;};
}
return Common.False;
}
// The seats of one group of three in a bracket.
public List  _groupplayersof(_tbracket _bracket,int _group) throws Exception{
List _players = new List();
int _s = 0;
_players.Initialize();
for (_s = _group*3; _s <= _group*3+2 && _s < _bracket.Bracket.getSize(); _s++) {
_players.Add(_bracket.Bracket.Get(_s));
}
return _players;
}
public _tbracketslots newSlots(int[] _slots) throws Exception{
_tbracketslots _s = new _tbracketslots();
_s.Initialize();
_s.Slots = _slots;
return _s;
}
// A bracket from a slot order: each slot holds its seat number until a player ("~id") takes it.
public _tbracket newBracket(int _id,int[] _slots) throws Exception{
_tbracket _b = new _tbracket();
int _i = 0;
_b.Initialize();
_b.ID = _id;
_b.MaxSlots = _slots.length;
_b.SlotsAvailable = _slots.length;
_b.Bracket.Initialize();
for (_i = 0; _i <= _slots.length-1; _i++) {
_b.Bracket.Add((Object)(BA.NumberToString(_slots[_i])));
}
return _b;
}
public _tbracket  _copybracket(_tbracket _bracket) throws Exception{
_tbracket _copy = new _tbracket();
_copy.Initialize();
_copy.ID = _bracket.ID;
_copy.MaxSlots = _bracket.MaxSlots;
_copy.SlotsAvailable = _bracket.SlotsAvailable;
_copy.Bracket.Initialize();
_copy.Bracket.AddAll(_bracket.Bracket);
return _copy;
}
// Full when every slot holds a player ("~id").
public boolean  _isbracketfull(_tbracket _bracket) throws Exception{
int _i = 0;
for (_i = 0; _i <= _bracket.Bracket.getSize()-1; _i++) {
if (!BA.ObjectToString(_bracket.Bracket.Get(_i)).contains("~")) { 
return Common.False;};
}
return Common.True;
}
public int  _groupofslot(int _slot,int _groupsize) throws Exception{
return _int_divide(_slot,_groupsize);
}
public String  _errortext(int _rc) throws Exception{
if (_rc==_define_aok) { 
return "OK";}
else if (_rc==_define_couldnotseat || _rc==_define_couldnotseat2) { 
return "Could not seat all players";}
else if (_rc==_define_dups) { 
return "Player entered twice in a bracket";}
else if (_rc==_define_couldnotfind) { 
return "Player not found";}
else if (_rc==_define_noteveryoneseated) { 
return "Not everyone could be seated";}
else if (_rc==_define_playermatchups) { 
return "Players meet too often";}
else if (_rc==_define_toomanybyes || _rc==_define_toomanybyesgenerated) { 
return "Too many byes";}
else if (_rc==_define_noplayers) { 
return "No players entered";}
else if (_rc==_define_emptyslot) { 
return "Empty slot in a bracket";}
else if (_rc==_define_byesnotallowed) { 
return "Byes are not allowed";}
else if (_rc==_define_invalidplayersponsorrecord) { 
return "Invalid player/sponsor entry";}
else if (_rc==_define_couldnotfindsponsor) { 
return "Sponsor not found";}
else if (_rc==_define_unabletoseatsponsor) { 
return "Unable to seat sponsor";}
else if (_rc==_define_slot_notnumeric || _rc==_define_slot_notnumeric2) { 
return "Slot is not numeric";}
else if (_rc==_define_wantednotequal) { 
return "Entries wanted not equal to entries seated";}
else if (_rc==_define_maxdups) { 
return "Too many duplicate matchups";}
else if (_rc==_define_internalplayervsplayererror || _rc==_define_internalplayervsplayererror2 || _rc==_define_internalplayervsplayererrorredo) { 
return "Internal player vs player error";};
return "Error "+BA.NumberToString(_rc);
}
public _tbrackets makeBrackets4(int _iteams) throws Exception{
 final _tbracketslots[] _s1 = new _tbracketslots[]{newSlots(new int[]{1, 2, 3, 4}),newSlots(new int[]{3, 1, 4, 2}),newSlots(new int[]{2, 3, 1, 4}),newSlots(new int[]{1, 2, 3, 4}),newSlots(new int[]{3, 1, 4, 2}),newSlots(new int[]{2, 3, 1, 4}),newSlots(new int[]{1, 2, 3, 4}),newSlots(new int[]{3, 1, 4, 2}),newSlots(new int[]{2, 3, 1, 4}),newSlots(new int[]{1, 2, 3, 4}),newSlots(new int[]{3, 1, 4, 2}),newSlots(new int[]{2, 3, 1, 4}),newSlots(new int[]{1, 2, 3, 4}),newSlots(new int[]{3, 1, 4, 2}),newSlots(new int[]{2, 3, 1, 4})};
 final _tbrackets _ret = new _tbrackets();
 new _tbracketslots();
 _ret.Initialize();
 // Brackets must be initialized before Add is called in the loop.
 _ret.Brackets.Initialize();
 int _j = 0;
 int _i = 0;
 // An _iteams value of zero or less leaves the loop unrun, giving an empty Brackets list with
 // MaxBrackets and SlotsAvailable both 0.
 int limit3 = (int) (_iteams-1);
 // one bracket per team, cycling through the slot patterns
 for (_j = 0; _j <= limit3; _j++) {
// Bracket numbers are 1-based, so the first team gets bracket 1.
_ret.Brackets.Add((Object)(newBracket((int) (_j+1),_s1[_i].Slots)));
_i++;
// Wraps the pattern index at 15, the length of _s1; every team past the 15th reuses a pattern from
// the start, so team 16 gets the same slot order as team 1.
if (_i >= 15) _i = 0;
 }
_ret.MaxBrackets = _ret.Brackets.getSize();
// Four slots per bracket, matching the 4-entry patterns; for 6 teams, SlotsAvailable is 24.
_ret.SlotsAvailable = (int) (_ret.Brackets.getSize()*4);
return _ret;
}
/**
 * Builds one 8-slot bracket per team from a rotation of 21 fixed slot orders.
 */
public _tbrackets makeBrackets8(int _iteams) throws Exception{
 final _tbracketslots[] _s1 = new _tbracketslots[]{newSlots(new int[]{3, 1, 5, 7, 6, 8, 2, 4}),newSlots(new int[]{6, 4, 5, 3, 2, 8, 7, 1}),newSlots(new int[]{1, 2, 3, 4, 5, 6, 7, 8}),newSlots(new int[]{2, 6, 1, 5, 4, 8, 3, 7}),newSlots(new int[]{5, 2, 4, 7, 1, 6, 3, 8}),newSlots(new int[]{8, 5, 2, 3, 4, 1, 6, 7}),newSlots(new int[]{2, 7, 3, 6, 4, 5, 1, 8}),newSlots(new int[]{3, 1, 6, 8, 5, 7, 2, 4}),newSlots(new int[]{2, 6, 4, 8, 1, 5, 3, 7}),newSlots(new int[]{2, 7, 3, 6, 1, 8, 4, 5}),newSlots(new int[]{8, 5, 6, 7, 2, 3, 4, 1}),newSlots(new int[]{5, 2, 1, 6, 4, 7, 3, 8}),newSlots(new int[]{6, 4, 7, 1, 5, 3, 8, 2}),newSlots(new int[]{1, 2, 7, 8, 3, 4, 5, 6}),newSlots(new int[]{3, 1, 2, 4, 6, 8, 5, 7}),newSlots(new int[]{6, 4, 8, 2, 5, 3, 7, 1}),newSlots(new int[]{8, 5, 2, 3, 4, 1, 6, 7}),newSlots(new int[]{2, 6, 3, 7, 1, 5, 4, 8}),newSlots(new int[]{1, 2, 5, 6, 7, 8, 3, 4}),newSlots(new int[]{2, 7, 1, 8, 3, 6, 4, 5}),newSlots(new int[]{5, 2, 4, 7, 3, 8, 1, 6})};
 final _tbrackets _ret = new _tbrackets();
 new _tbracketslots();
 _ret.Initialize();
 _ret.Brackets.Initialize();
 int _j = 0;
 int _i = 0;
 int limit3 = (int) (_iteams-1);
 // one wide bracket per team, cycling through the slot patterns
 for (_j = 0; _j <= limit3; _j++) {
_ret.Brackets.Add((Object)(newBracket((int) (_j+1),_s1[_i].Slots)));
_i++;
// Wraps at 21, the length of _s1 in this method; team 22 reuses the first 8-slot pattern.
if (_i >= 21) _i = 0;
 }
_ret.MaxBrackets = _ret.Brackets.getSize();
// Eight slots per bracket, matching the 8-entry patterns; for 5 teams, SlotsAvailable is 40.
_ret.SlotsAvailable = (int) (_ret.Brackets.getSize()*8);
return _ret;
}
public static class _tbracketplaying{
			public boolean IsInitialized;
			public long PlayingID;
			public int Times;
			public List Brackets;
			public boolean TryChange;
			public void Initialize() {
				IsInitialized = true;
				PlayingID = 0;
				Times = 0;
				Brackets = new List();
				TryChange = false;
			}
			@Override
			public String toString() {
			  return BA.TypeToString(this, false);
			}}
public static class _tdisplaybracket{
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
			}}
public static class _tdisplaybracketplayer{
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
			}}
public static class ResumableSub_BuildBracketsList extends BA.ResumableSub {
public ResumableSub_BuildBracketsList(cbrackets parent,long _fwid,long _fwtypeid,boolean _showmessages) {
this.parent = parent;
this._fwid = _fwid;
this._fwtypeid = _fwtypeid;
this._showmessages = _showmessages;
}
cbrackets parent;
long _fwid;
long _fwtypeid;
boolean _showmessages;
cplayerrecord _playerrecord = null;
List _bygamematchups = null;
cfwtrecord _fwtrecord = null;
cmatchupsrecord _matchupsrecord = null;
cmatchupsrecord._tmatchup_player _matchup_player = null;
cmatchupsrecord._tmatchup_record _matchup_record = null;
int _slot = 0;
String _sponsored = "";
List _brackets = null;
cbrackets._tdisplaybracket _bracket = null;
List _rounds = null;
List _players = null;
int _iloop = 0;
Object _nothing = null;
cbrackets._tdisplaybracket _bbrackets = null;
List _rrounds = null;
int _jloop = 0;
List _slotplayers = null;
cbrackets._tdisplaybracketplayer _playerinfo = null;
int step23;
int limit23;
int step48;
int limit48;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // Resumable state machine: each case sets the next state, then breaks to loop again; a
            // return suspends until WaitFor resumes. State -1 ends the sub with a null result.
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

            case 0:
this.state = 1;
_playerrecord = new cplayerrecord();
_bygamematchups = new List();
_fwtrecord = new cfwtrecord();
_matchupsrecord = new cmatchupsrecord();
_matchup_player = new cmatchupsrecord._tmatchup_player();
_matchup_record = new cmatchupsrecord._tmatchup_record();
_slot = 0;
_sponsored = "";
_brackets = new List();
_bracket = new cbrackets._tdisplaybracket();
_rounds = new List();
_players = new List();
_iloop = 0;
_fwtrecord._initialize(ba);
_fwtrecord.setTypeId(_fwtypeid);
_matchupsrecord._initialize(ba);
_playerrecord._initialize(ba);
// The -1 argument is passed as-is to getMatchupsByGame. The returned list drives the whole outer
// loop, and if it is empty the sub returns an empty bracket list.
_bygamematchups = _matchupsrecord.getMatchupsByGame(_fwid,_fwtypeid,-1);
_brackets.Initialize();
if (true) break;

case 1:
this.state = 4;
if (_showmessages) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The sub suspends here until the please-wait message raises "complete", and resumes in state 46.
// Without messages the wait is skipped entirely.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.buildMessage(3,"\t\tBuilding Display Brackets"));
this.state = 46;
return;

case 46:
this.state = 4;
_nothing = result[0];
if (true) break;

case 4:
//for each matchup record
this.state = 45;
this.step23 = 1;
// Inclusive upper bound, so a list of size 5 gives indices 0 to 4. An empty list gives -1, and the
// loop body never runs.
this.limit23 = (int) (_bygamematchups.getSize()-1);
_iloop = (int) (0) ;
this.state = 47;
if (true) break;

case 47:
this.state = 45;
if ((step23 > 0 && _iloop <= limit23) || (step23 < 0 && _iloop >= limit23)) this.state = 6;
if (true) break;

case 48:
this.state = 47;
_iloop = ((int)(0 + _iloop + step23)) ;
if (true) break;

case 6:
this.state = 7;
_matchup_record = (cmatchupsrecord._tmatchup_record)(_bygamematchups.Get(_iloop));
if (true) break;

case 7:
this.state = 10;
// Matchups in a skip status contribute nothing; state 48 advances to the next matchup without
// creating a bracket.
if (_matchupsrecord.isSkipStatus(_matchup_record.Status)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
this.state = 48;
if (true) continue;
if (true) break;

case 10:
this.state = 13;
// Zero-score matchups are skipped here as well. Because of this skip, the zero-score test in state
// 38 is always true for matchups that reach it.
if (_matchupsrecord._is_zeroscores(_matchup_record.SubStatus)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
this.state = 48;
if (true) continue;
if (true) break;

case 13:
this.state = 14;
parent.__c.LogImpl("039190590","Adding Bracket Number:"+parent.__c.SmartStringFormatter("",(Object)(_matchup_record.Number)),0);
if (true) break;

case 14:
//add brackets until the matchup's bracket number exists
this.state = 17;
// Bracket numbers are 1-based and the list is 0-based. Bracket N sits at index N-1, so missing
// lower numbers are filled with empty display brackets. For example, Number 3 on an empty list
// adds three entries, each stamped with this matchup's Number and Byes.
if (_brackets.getSize()<_matchup_record.Number) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 14;
_bbrackets = new cbrackets._tdisplaybracket();
_bbrackets.Initialize();
_bbrackets.Number = _matchup_record.Number;
_bbrackets.Byes = _matchup_record.Byes;
_bbrackets.Rounds.Initialize();
_brackets.Add((Object)(_bbrackets));
if (true) break;

case 17:
this.state = 18;
parent.__c.LogImpl("039190605","Processing Bracket Number:"+parent.__c.SmartStringFormatter("",(Object)(_matchup_record.Number-1))+"  Number Brackets:"+parent.__c.SmartStringFormatter("",(Object)(_brackets.getSize())),0);
// This relies on Number being at least 1; a Number of 0 or less would index below the list.
_bracket = (cbrackets._tdisplaybracket)(_brackets.Get(_matchup_record.Number-1));
if (true) break;

case 18:
//add rounds until the matchup's game exists in this bracket
this.state = 21;
// Round index is Game minus the round count from the type record. If the round count is 4 and Game
// is 6, this needs 3 rounds and uses index 2. If Game is less than the round count, the index goes
// negative.
if (_bracket.Rounds.getSize()<_matchup_record.Game-_fwtrecord.getRoundCount()+1) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 18;
_rrounds = new List();
_rrounds.Initialize();
_bracket.Rounds.Add(_rrounds.getObject());
if (true) break;

case 21:
this.state = 22;
// This wraps the stored raw java.util.List rather than copying it, so players added through
// _rounds land in the bracket's own round.
_rounds = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_bracket.Rounds.Get(_matchup_record.Game-_fwtrecord.getRoundCount())));
if (true) break;

case 22:
//for each player of the matchup
this.state = 44;
this.step48 = 1;
this.limit48 = (int) (_matchup_record.MatchupsPlayers.getSize()-1);
_jloop = (int) (0) ;
this.state = 49;
if (true) break;

case 49:
this.state = 44;
if ((step48 > 0 && _jloop <= limit48) || (step48 < 0 && _jloop >= limit48)) this.state = 24;
if (true) break;

case 50:
this.state = 49;
_jloop = ((int)(0 + _jloop + step48)) ;
if (true) break;

case 24:
this.state = 25;
_matchup_player = (cmatchupsrecord._tmatchup_player)(_matchup_record.MatchupsPlayers.Get(_jloop));
if (true) break;

case 25:
this.state = 30;
if (_matchup_player.SponsorID1==0 && _matchup_player.SponsorID2==0) { 
this.state = 29;
}else {
this.state = 27;
}if (true) break;

case 27:
this.state = 30;
_sponsored = cbbsglobals._define_sponsoredindicator;
if (true) break;

case 29:
this.state = 30;
_sponsored = "";
if (true) break;

case 30:
this.state = 31;
_playerrecord.loadPlayer(_matchup_player.PlayerID);
// Stored slots are 1-based, so a slot of 0 or below gives a negative index and the player is
// skipped via state 50.
_slot = (int) (_matchup_player.Slot-1);
if (true) break;

case 31:
this.state = 34;
if (_slot<0) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
this.state = 50;
if (true) continue;
if (true) break;

case 34:
//add slot lists until the player's slot exists
this.state = 37;
// Slot lists are created on demand up to the player's slot. Gaps between slots become empty lists,
// so index equals slot number minus 1.
if (_rounds.getSize()<=_slot) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 34;
_slotplayers = new List();
_slotplayers.Initialize();
_rounds.Add(_slotplayers.getObject());
if (true) break;

case 37:
this.state = 38;
// The wrapper shares the underlying list, so the Add in state 43 mutates the round's slot entry
// directly.
_players = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_rounds.Get(_slot)));
_playerinfo = new cbrackets._tdisplaybracketplayer();
_playerinfo.Initialize();
_playerinfo.Slot = _slot;
//sort key: slot in the top byte, previous slot in the next byte, total score below
_playerinfo.SortField = parent.__c.Bit.Or(parent.__c.Bit.Or(parent.__c.Bit.ShiftLeft(_matchup_player.Slot,(int) (24)),parent.__c.Bit.ShiftLeft(_matchup_player.PrevSlot,(int) (16))),_matchup_player.TotalScore);
if (true) break;

case 38:
this.state = 43;
// Scores, win and tie are shown only for completed matchups. Otherwise the name is shown with a
// blank second line, and Won and Tied are forced false.
if (_matchupsrecord.isCompleteStatus(_matchup_record.Status) && parent.__c.Not(_matchupsrecord._is_zeroscores(_matchup_record.SubStatus))) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
this.state = 43;
// The sponsored indicator is prefixed only when either sponsor ID is non-zero, as set in states 27
// and 29.
_playerinfo.DisplayLine1 = _sponsored+_playerrecord.getDisplayName();
_playerinfo.DisplayLine2 = parent._format_score_text(_matchup_player.Score,_matchup_player.TotalScore,_matchup_player.Handicap,_matchup_player.BonusPins,_fwtrecord.getScoringMode(),_fwtrecord.getBonusMode());
_playerinfo.Won = _matchupsrecord.isWinner(_matchup_player.Flags);
_playerinfo.Tied = _matchupsrecord.isTie(_matchup_player.Flags);
if (true) break;

case 42:
this.state = 43;
_playerinfo.DisplayLine1 = _sponsored+_playerrecord.getDisplayName();
_playerinfo.DisplayLine2 = " ";
_playerinfo.Won = parent.__c.False;
_playerinfo.Tied = parent.__c.False;
if (true) break;

case 43:
this.state = 50;
_players.Add((Object)(_playerinfo));
if (true) break;

case 44:
this.state = 48;
if (true) break;

case 45:
this.state = -1;
// The result is a list of _tdisplaybracket, indexed by bracket Number-1. Each bracket holds
// rounds, each round holds slot lists, and each slot list holds _tdisplaybracketplayer entries.
parent.__c.ReturnFromResumableSub(this, _brackets);
return;

            default:
// Unknown states spin without progress, so every state set above must have a matching case.
continue;
            }
        }
    }
}
public static class ResumableSub_FinishUp extends BA.ResumableSub {
/**
 * Only the constructor and state fields are defined here. The loop counters stepNN and limitNN
 * each belong to one generated for-loop.
 */
public ResumableSub_FinishUp(cbrackets parent,boolean _twoplayer,_tbrackets _brackets,List _playerslist,int _generatingamount,boolean _doplayervsplayercheck) {
this.parent = parent;
this._twoplayer = _twoplayer;
this._brackets = _brackets;
this._playerslist = _playerslist;
this._generatingamount = _generatingamount;
this._doplayervsplayercheck = _doplayervsplayercheck;
}
cbrackets parent;
boolean _twoplayer;
_tbrackets _brackets;
List _playerslist;
int _generatingamount;
boolean _doplayervsplayercheck;
int _maxslots = 0;
Object _nothing = null;
cplayerrecord._tplayerentry _playerentry = null;
_tbracketplayer _bracketplayer = null;
_tbracketplaying _bracketplaying = null;
int _seating = 0;
int _i = 0;
int _j = 0;
int _sponsortimes = 0;
_tbracket _bracket = null;
List _bracketplayers = null;
String _slotid = "";
int _error = 0;
String _playingid = "";
int _bracketloop = 0;
int _slotloop = 0;
String[] _ids = null;
int _maxdups = 0;
int _movetime = 0;
_tbracket _temp = null;
_tbracket _movefromb = null;
_tbracket _movetob = null;
int _moveto = 0;
int _movefrom = 0;
List _matchupslist = null;
int _number = 0;
int _game = 0;
int _bracketbyes = 0;
cmatchupsrecord._tmatchup_player _matchup = null;
String[] _matchupids = null;
long _matchuppid = 0L;
long _matchupsid = 0L;
csponsorsrecord._tsponsorrecord _sponsorrecord = null;
int step13;
int limit13;
int step23;
int limit23;
int step25;
int limit25;
int step38;
int limit38;
int step40;
int limit40;
int step67;
int limit67;
int step70;
int limit70;
int step81;
int limit81;
int step115;
int limit115;
int step122;
int limit122;
int step145;
int limit145;
int step146;
int limit146;
int step183;
int limit183;
int step189;
int limit189;
int step205;
int limit205;

        // State machine of the FinishUp resumable sub; each Return ends it with one of the Define codes.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state before it acts. A return after WaitFor resumes at the
            // state set just before that return.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // One is taken off the slot count returned by CalcMaxSlots, and the result
                        // is the divisor in the pass-2 duplicate limit. For example, 8 slots give
                        // _maxslots 7.
                        _maxslots = parent._fwtrecord.CalcMaxSlots(parent._fwtrecord.getFwtId()) - 1;
                        continue;
                    case 1:
                        state = 12;
                        if (_twoplayer) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 11;
                        // The duplicate check runs only in two-player mode and only when MaxSlots
                        // is even. When it reports a problem, the sub returns _define_dups.
                        if (_brackets.MaxSlots % 2 == 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 10;
                        if (parent._hasduplicates(_brackets)) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // Each error return first waits for the please-wait "complete" event. The
                        // matching resume state then returns the error code. The same pattern is
                        // used everywhere a WaitFor comes before a Define return.
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 221;
                        return;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 12;
                        continue;
                    case 12:
                        state = 13;
                        _playerentry = new cplayerrecord._tplayerentry();
                        _bracketplayer = new _tbracketplayer();
                        _bracketplaying = new _tbracketplaying();
                        continue;
                    case 13:
                        state = 68;
                        step13 = 1;
                        // Each loop sets step to 1 and limit to size - 1. An empty list gives
                        // limit -1, so the loop body never runs.
                        limit13 = _playerslist.getSize() - 1;
                        _seating = 0;
                        state = 222;
                        continue;
                    case 15:
                        state = 16;
                        _playerentry = (cplayerrecord._tplayerentry) _playerslist.Get(_seating);
                        continue;
                    case 16:
                        state = 19;
                        // Finding any entry that is not seated ends the whole sub with
                        // _define_noteveryoneseated once the please-wait token completes.
                        if (!_playerentry.Seated) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 224;
                        return;
                    case 19:
                        state = 67;
                        // Entries with SponsorEntries 0 skip sponsor seating entirely. Only
                        // nonzero values, including -1, go on to seating.
                        if (_playerentry.SponsorEntries != 0) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        _bracketplayer = parent._seatplayer(_playerentry.PlayerID, _brackets);
                        continue;
                    case 22:
                        state = 66;
                        if (_bracketplayer.IsInitialized) {
                            state = 24;
                        }
                        continue;
                    case 24:
                        state = 25;
                        continue;
                    case 25:
                        state = 65;
                        // When the player has no entries of their own, the sponsor is seated in
                        // every bracket of every partner the player has, and the count is not
                        // limited.
                        if (_playerentry.PlayerEntries == 0) {
                            state = 27;
                            continue;
                        }
                        state = 41;
                        continue;
                    case 27:
                        state = 28;
                        continue;
                    case 28:
                        state = 39;
                        step23 = 1;
                        limit23 = _bracketplayer.Playing.getSize() - 1;
                        _i = 0;
                        state = 225;
                        continue;
                    case 30:
                        state = 31;
                        _bracketplaying = (_tbracketplaying) _bracketplayer.Playing.Get(_i);
                        continue;
                    case 31:
                        state = 38;
                        step25 = 1;
                        limit25 = _bracketplaying.Brackets.getSize() - 1;
                        _j = 0;
                        state = 227;
                        continue;
                    case 33:
                        state = 34;
                        continue;
                    case 34:
                        state = 37;
                        if (!parent._seatsponsor(_twoplayer, _playerentry.PlayerID, _playerentry.SponsorID,
                                (int) BA.ObjectToNumber(_bracketplaying.Brackets.Get(_j)), _brackets)) {
                            state = 36;
                        }
                        continue;
                    case 36:
                        state = 37;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 229;
                        return;
                    case 37:
                        state = 228;
                        continue;
                    case 38:
                        state = 226;
                        continue;
                    case 39:
                        state = 65;
                        continue;
                    case 41:
                        state = 42;
                        _sponsortimes = _playerentry.SponsorEntries;
                        continue;
                    case 42:
                        state = 45;
                        // A SponsorEntries value of -1 means the sponsor takes every entry left
                        // over after the player's own. For example, a generating amount of 10 with
                        // 3 player entries gives 7 sponsor seatings.
                        if (_sponsortimes == -1) {
                            state = 44;
                        }
                        continue;
                    case 44:
                        state = 45;
                        _sponsortimes = _generatingamount - _playerentry.PlayerEntries;
                        continue;
                    case 45:
                        state = 46;
                        // Sorting by Times in descending order makes the partners this player
                        // meets most often take the sponsor seats first.
                        _bracketplayer.Playing.SortTypeCaseInsensitive("Times", false);
                        continue;
                    case 46:
                        state = 64;
                        step38 = 1;
                        limit38 = _bracketplayer.Playing.getSize() - 1;
                        _i = 0;
                        state = 230;
                        continue;
                    case 48:
                        state = 49;
                        _bracketplaying = (_tbracketplaying) _bracketplayer.Playing.Get(_i);
                        continue;
                    case 49:
                        state = 60;
                        step40 = 1;
                        limit40 = _bracketplaying.Brackets.getSize() - 1;
                        _j = 0;
                        state = 232;
                        continue;
                    case 51:
                        state = 52;
                        continue;
                    case 52:
                        state = 55;
                        if (!parent._seatsponsor(_twoplayer, _playerentry.PlayerID, _playerentry.SponsorID,
                                (int) BA.ObjectToNumber(_bracketplaying.Brackets.Get(_j)), _brackets)) {
                            state = 54;
                        }
                        continue;
                    case 54:
                        state = 55;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 234;
                        return;
                    case 55:
                        state = 56;
                        // Each sponsor seating uses up one of the allowed sponsor entries, whether
                        // or not it succeeded.
                        _sponsortimes--;
                        continue;
                    case 56:
                        state = 59;
                        // Once the count reaches 0, the inner loop ends. The check at 382 then
                        // ends the outer loop too, so no more sponsors are seated.
                        if (_sponsortimes <= 0) {
                            state = 58;
                        }
                        continue;
                    case 58:
                        state = 59;
                        state = 60;
                        continue;
                    case 59:
                        state = 233;
                        continue;
                    case 60:
                        state = 63;
                        if (_sponsortimes <= 0) {
                            state = 62;
                        }
                        continue;
                    case 62:
                        state = 63;
                        state = 64;
                        continue;
                    case 63:
                        state = 231;
                        continue;
                    case 64:
                        state = 65;
                        continue;
                    case 65:
                        state = 66;
                        continue;
                    case 66:
                        state = 67;
                        continue;
                    case 67:
                        state = 223;
                        continue;
                    case 68:
                        state = 147;
                        if (_doplayervsplayercheck && _twoplayer) {
                            state = 70;
                        }
                        continue;
                    case 70:
                        state = 71;
                        _bracket = new _tbracket();
                        _bracketplayers = new List();
                        _bracketplayer = new _tbracketplayer();
                        _slotid = "";
                        _error = 0;
                        _playingid = "";
                        _bracketplayers.Initialize();
                        Common.LogImpl("039583856", "Brackets - PlayerVSPlayer Check  -  Pass 1", 0);
                        continue;
                    case 71:
                        state = 122;
                        step67 = 1;
                        limit67 = _brackets.MaxBrackets - 1;
                        _bracketloop = 0;
                        state = 235;
                        continue;
                    case 73:
                        state = 74;
                        continue;
                    case 74:
                        state = 79;
                        // Progress is logged every fifth bracket, starting with bracket 0.
                        if (_bracketloop % 5 == 0) {
                            state = 76;
                        }
                        continue;
                    case 76:
                        state = 79;
                        Common.LogImpl("039583859", "At Bracket:" + BA.NumberToString(_bracketloop), 0);
                        continue;
                    case 79:
                        state = 80;
                        _bracket = (_tbracket) _brackets.Brackets.Get(_bracketloop);
                        continue;
                    case 80:
                        state = 118;
                        step70 = 1;
                        limit70 = _bracket.MaxSlots - 1;
                        _slotloop = 0;
                        state = 237;
                        continue;
                    case 82:
                        state = 83;
                        _slotid = BA.ObjectToString(_bracket.Bracket.Get(_slotloop));
                        continue;
                    case 83:
                        // "~" marks a player slot, "#" a player#sponsor slot, anything else a bye
                        state = 105;
                        // A slot starting with "~" holds "~" and a numeric player ID. Its partner
                        // is recorded under that player.
                        if (_slotid.startsWith("~")) {
                            state = 85;
                            continue;
                        }
                        if (_slotid.contains("#")) {
                            state = 93;
                            continue;
                        }
                        state = 104;
                        continue;
                    case 85:
                        state = 86;
                        continue;
                    case 86:
                        state = 91;
                        // A non-numeric player ID sets _error 1 and leaves the slot loop. State
                        // 120 then leaves the bracket loop, and 124 returns
                        // _define_internalplayervsplayererror.
                        if (Common.IsNumber(_slotid.substring(1))) {
                            state = 88;
                            continue;
                        }
                        state = 90;
                        continue;
                    case 88:
                        state = 91;
                        _bracketplayer = parent._findoradd_player(_slotid.substring(1), _bracketplayers);
                        continue;
                    case 90:
                        state = 91;
                        _error = 1;
                        state = 118;
                        continue;
                    case 91:
                        state = 105;
                        continue;
                    case 93:
                        state = 94;
                        // Splitting "$#player#sponsor" on "#" puts the "$" before the first "#" in
                        // the first element. That is why the player ID is read from _ids[1].
                        _ids = Regex.Split("#", _slotid);
                        continue;
                    case 94:
                        state = 97;
                        step81 = 1;
                        limit81 = _ids.length - 1;
                        _i = 0;
                        state = 239;
                        continue;
                    case 96:
                        state = 240;
                        _ids[_i] = _ids[_i].trim();
                        continue;
                    case 97:
                        state = 102;
                        // Only _ids[1] is checked here. A non-numeric value sets _error 2, which
                        // ends both loops the same way as error 1.
                        if (Common.IsNumber(_ids[1])) {
                            state = 99;
                            continue;
                        }
                        state = 101;
                        continue;
                    case 99:
                        state = 102;
                        _bracketplayer = parent._findoradd_player(_ids[1], _bracketplayers);
                        continue;
                    case 101:
                        state = 102;
                        _error = 2;
                        state = 118;
                        continue;
                    case 102:
                        state = 105;
                        continue;
                    case 104:
                        state = 105;
                        // Any slot without a "~" or "#" marker is recorded under the bye player's
                        // ID.
                        _bracketplayer = parent._findoradd_player(
                                BA.NumberToString(parent._playerrecord._define_byeplayer), _bracketplayers);
                        continue;
                    case 105:
                        state = 114;
                        if (_twoplayer) {
                            state = 107;
                        }
                        continue;
                    case 107:
                        state = 108;
                        continue;
                    case 108:
                        // the partner sits in the other slot of the pair
                        state = 113;
                        // Slots pair up as (0,1), (2,3) and so on. An even slot reads its partner
                        // from the slot after it, and an odd slot from the slot before it.
                        if (_slotloop % 2 == 0) {
                            state = 110;
                            continue;
                        }
                        state = 112;
                        continue;
                    case 110:
                        state = 113;
                        _playingid = BA.ObjectToString(_bracket.Bracket.Get(_slotloop + 1));
                        continue;
                    case 112:
                        state = 113;
                        _playingid = BA.ObjectToString(_bracket.Bracket.Get(_slotloop - 1));
                        continue;
                    case 113:
                        state = 114;
                        continue;
                    case 114:
                        state = 117;
                        // A "~" partner has its first character removed, leaving the ID. A "#"
                        // partner is recorded with the whole slot text.
                        if (_playingid.contains("~")) {
                            state = 116;
                        }
                        continue;
                    case 116:
                        state = 117;
                        _playingid = _playingid.substring(1);
                        continue;
                    case 117:
                        state = 238;
                        // The partner is recorded against the current bracket. Repeated meetings
                        // build up the Times counts that pass 2 checks.
                        parent._findoradd_playing(_playingid, _bracketloop, _bracketplayer);
                        continue;
                    case 118:
                        state = 121;
                        if (_error > 0) {
                            state = 120;
                        }
                        continue;
                    case 120:
                        state = 121;
                        state = 122;
                        continue;
                    case 121:
                        state = 236;
                        continue;
                    case 122:
                        state = 125;
                        if (_error > 0) {
                            state = 124;
                        }
                        continue;
                    case 124:
                        state = 125;
                        Common.ReturnFromResumableSub(this, parent._define_internalplayervsplayererror);
                        return;
                    case 125:
                        state = 126;
                        Common.LogImpl("039583928",
                                "Brackets - PlayerVSPlayer Check  -  Pass 2 - MaxSlos:"
                                + Common.SmartStringFormatter("", _maxslots), 0);
                        // _maxdups is recomputed for each player inside the loop. This only gives
                        // it a starting value.
                        _maxdups = 0;
                        _bracketplaying = new _tbracketplaying();
                        continue;
                    case 126:
                        state = 143;
                        step115 = 1;
                        limit115 = _bracketplayers.getSize() - 1;
                        _i = 0;
                        state = 241;
                        continue;
                    case 128:
                        state = 129;
                        _bracketplayer = (_tbracketplayer) _bracketplayers.Get(_i);
                        // Integer quotient of the brackets a player is in over _maxslots. It is
                        // rounded up below and then raised by one more. For example, 15 brackets
                        // with _maxslots 7 gives 2, then 3 for the remainder of 1, then 4 after
                        // the final increment.
                        _maxdups = (int) (_bracketplayer.Brackets / (double) _maxslots);
                        continue;
                    case 129:
                        state = 132;
                        // A partial group counts as a whole one, so any remainder adds one to the
                        // limit.
                        if (_bracketplayer.Brackets % _maxslots != 0) {
                            state = 131;
                        }
                        continue;
                    case 131:
                        state = 132;
                        _maxdups++;
                        continue;
                    case 132:
                        state = 133;
                        // The extra one always applies, so the limit is never below 1. With 7
                        // brackets and _maxslots 7 it is 1 + 1 = 2.
                        _maxdups++;
                        continue;
                    case 133:
                        state = 142;
                        step122 = 1;
                        limit122 = _bracketplayer.Playing.getSize() - 1;
                        _j = 0;
                        state = 243;
                        continue;
                    case 135:
                        state = 136;
                        _bracketplaying = (_tbracketplaying) _bracketplayer.Playing.Get(_j);
                        continue;
                    case 136:
                        state = 141;
                        // A player counts as over the limit only when one partner appears more
                        // times than _maxdups allows. Every count above it adds one to _error.
                        if (_bracketplaying.Times > _maxdups && _maxdups > 0) {
                            state = 138;
                            continue;
                        }
                        state = 140;
                        continue;
                    case 138:
                        state = 141;
                        _error++;
                        Common.LogImpl("039583951",
                                "Entry(ByBrackets):" + parent._genfuncs.formatField(ba, _i, 3)
                                + "  PlayerID:" + parent._genfuncs.formatField(ba, _bracketplayer.PlayerID, 5)
                                + "  Brackets:" + parent._genfuncs.formatField(ba, _bracketplayer.Brackets, 3)
                                + "  Playing:" + parent._genfuncs.formatField(ba, _bracketplaying.PlayingID, 3)
                                + "  Times:" + parent._genfuncs.formatField(ba, _bracketplaying.Times, 2)
                                + "  MaxDups:" + parent._genfuncs.formatField(ba, _maxdups, 2) + "  OVER LIMIT", 0);
                        continue;
                    case 140:
                        state = 141;
                        Common.LogImpl("039583953",
                                "Entry(ByBrackets):" + parent._genfuncs.formatField(ba, _i, 3)
                                + "  PlayerID:" + parent._genfuncs.formatField(ba, _bracketplayer.PlayerID, 5)
                                + "  Brackets:" + parent._genfuncs.formatField(ba, _bracketplayer.Brackets, 3)
                                + "  Playing:" + parent._genfuncs.formatField(ba, _bracketplaying.PlayingID, 3)
                                + "  Times:" + parent._genfuncs.formatField(ba, _bracketplaying.Times, 2)
                                + "  MaxDups:" + parent._genfuncs.formatField(ba, _maxdups, 2), 0);
                        continue;
                    case 141:
                        state = 244;
                        continue;
                    case 142:
                        state = 242;
                        continue;
                    case 143:
                        state = 146;
                        // _error is reused from pass 1, where it ended at 0. Here it counts the
                        // players over the limit that are logged in pass 2.
                        if (_error > 0) {
                            state = 145;
                        }
                        continue;
                    case 145:
                        state = 146;
                        Common.LogImpl("039583959", "Number of players over MaxDups:" + BA.NumberToString(_error), 0);
                        Common.ReturnFromResumableSub(this, parent._define_internalplayervsplayererror2);
                        return;
                    case 146:
                        state = 147;
                        Common.LogImpl("039583964", "Brackets - PlayerVSPlayer Check  -  Done", 0);
                        continue;
                    case 147:
                        // shuffle: swap the contents of randomly chosen bracket pairs
                        state = 148;
                        _movetime = 0;
                        _temp = new _tbracket();
                        _movefromb = new _tbracket();
                        _movetob = new _tbracket();
                        _temp.Initialize();
                        _temp.Bracket.Initialize();
                        _movetime = 0;
                        continue;
                    case 148:
                        state = 165;
                        step145 = 1;
                        // The outer shuffle loop runs _i from 0 to 3, giving four passes over the
                        // bracket list.
                        limit145 = 3;
                        _i = 0;
                        state = 245;
                        continue;
                    case 150:
                        state = 151;
                        continue;
                    case 151:
                        state = 164;
                        step146 = 1;
                        limit146 = _brackets.Brackets.getSize() - 1;
                        _j = 0;
                        state = 247;
                        continue;
                    case 153:
                        state = 154;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.showProgress(new int[]{2, 3},
                                new String[]{"\tChecking:" + BA.NumberToString(_i) + "." + BA.NumberToString(_j), " "}));
                        state = 249;
                        return;
                    case 154:
                        state = 157;
                        // _movetime is incremented after each progress wait, so the first check
                        // sees 1. Every eighth step skips its swap and goes straight to the next
                        // _j.
                        if (_movetime % 8 == 0) {
                            state = 156;
                        }
                        continue;
                    case 156:
                        state = 157;
                        state = 248;
                        continue;
                    case 157:
                        state = 158;
                        // Both bracket positions are drawn independently over the whole bracket
                        // list. If they match, the swap is skipped.
                        _moveto = parent._replay.RandomIndex(ba, 0, _brackets.Brackets.getSize());
                        _movefrom = parent._replay.RandomIndex(ba, 0, _brackets.Brackets.getSize());
                        continue;
                    case 158:
                        state = 163;
                        if (_moveto == _movefrom) {
                            state = 160;
                        }
                        continue;
                    case 160:
                        state = 163;
                        state = 248;
                        continue;
                    case 163:
                        state = 248;
                        _movetob = (_tbracket) _brackets.Brackets.Get(_moveto);
                        _movefromb = (_tbracket) _brackets.Brackets.Get(_movefrom);
                        // This is a three-way swap through _temp. Slot lists and fields are
                        // copied, not object references, so each list object stays at its own
                        // position. _temp must be filled from _movetob before _movetob is
                        // overwritten.
                        _temp.Bracket.Clear();
                        _temp.Bracket.AddAll(_movetob.Bracket);
                        _temp.ID = _movetob.ID;
                        _temp.MaxSlots = _movetob.MaxSlots;
                        _temp.SlotsAvailable = _movetob.SlotsAvailable;
                        _movetob.Bracket.Clear();
                        _movetob.Bracket.AddAll(_movefromb.Bracket);
                        _movetob.ID = _movefromb.ID;
                        _movetob.MaxSlots = _movefromb.MaxSlots;
                        _movetob.SlotsAvailable = _movefromb.SlotsAvailable;
                        _movefromb.Bracket.Clear();
                        _movefromb.Bracket.AddAll(_temp.Bracket);
                        _movefromb.ID = _temp.ID;
                        _movefromb.MaxSlots = _temp.MaxSlots;
                        _movefromb.SlotsAvailable = _temp.SlotsAvailable;
                        // The same objects are written back into their own positions. The contents
                        // were already exchanged above.
                        _brackets.Brackets.Set(_moveto, _movetob);
                        _brackets.Brackets.Set(_movefrom, _movefromb);
                        continue;
                    case 164:
                        state = 246;
                        continue;
                    case 165:
                        state = 166;
                        _matchupslist = new List();
                        _number = 0;
                        _game = 0;
                        parent._matchupsrecord.ResetMatchups();
                        parent._matchupsrecord.initMatchups();
                        _matchupslist.Initialize();
                        _bracketbyes = 0;
                        continue;
                    case 166:
                        state = 217;
                        step183 = 1;
                        limit183 = _brackets.MaxBrackets - 1;
                        _bracketloop = 0;
                        state = 250;
                        continue;
                    case 168:
                        state = 169;
                        _bracketbyes = 0;
                        _bracket = (_tbracket) _brackets.Brackets.Get(_bracketloop);
                        _number = _bracketloop + 1;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.showProgress(new int[]{2, 3},
                                new String[]{"\tBracket Matchups:" + BA.NumberToString(_number), " "}));
                        state = 252;
                        return;
                    case 169:
                        state = 205;
                        step189 = 1;
                        limit189 = _bracket.MaxSlots - 1;
                        _slotloop = 0;
                        state = 253;
                        continue;
                    case 171:
                        state = 172;
                        _matchup = new cmatchupsrecord._tmatchup_player();
                        _matchup.Initialize();
                        _slotid = BA.ObjectToString(_bracket.Bracket.Get(_slotloop));
                        continue;
                    case 172:
                        state = 204;
                        // Here both markers are matched with contains; pass 1 matches "~" with
                        // startsWith. A slot containing "~" is a player slot before "#" is checked.
                        if (_slotid.contains("~")) {
                            state = 174;
                            continue;
                        }
                        if (_slotid.contains("#")) {
                            state = 186;
                            continue;
                        }
                        state = 203;
                        continue;
                    case 174:
                        state = 175;
                        _matchup.PlayerID = (long) Double.parseDouble(_slotid.substring(1));
                        continue;
                    case 175:
                        state = 184;
                        // A player ID that cannot be loaded ends the sub with
                        // _define_couldnotfind.
                        if (!parent._playerrecord.loadPlayer((long) Double.parseDouble(_slotid.substring(1)))) {
                            state = 177;
                            continue;
                        }
                        state = 179;
                        continue;
                    case 177:
                        state = 184;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 255;
                        return;
                    case 179:
                        state = 180;
                        continue;
                    case 180:
                        state = 183;
                        // Bye players loaded into slots are counted per bracket. The count is
                        // compared with the bye limit after the bracket's slots are done.
                        if (parent._playerrecord.isByePlayer()) {
                            state = 182;
                        }
                        continue;
                    case 182:
                        state = 183;
                        _bracketbyes++;
                        continue;
                    case 183:
                        state = 184;
                        continue;
                    case 184:
                        state = 204;
                        continue;
                    case 186:
                        state = 187;
                        _matchupids = Regex.Split("#", _slotid);
                        continue;
                    case 187:
                        state = 190;
                        step205 = 1;
                        limit205 = _matchupids.length - 1;
                        _i = 0;
                        state = 256;
                        continue;
                    case 189:
                        state = 257;
                        _matchupids[_i] = _matchupids[_i].trim();
                        continue;
                    case 190:
                        state = 193;
                        // A "#" slot must split into exactly three parts, with numeric player and
                        // sponsor IDs. Otherwise the sub returns
                        // _define_invalidplayersponsorrecord.
                        if (_matchupids.length == 3 && Common.IsNumber(_matchupids[1])
                                && Common.IsNumber(_matchupids[2])) {
                            continue;
                        }
                        state = 192;
                        continue;
                    case 192:
                        state = 193;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 258;
                        return;
                    case 193:
                        state = 194;
                        _matchuppid = (long) Double.parseDouble(_matchupids[1]);
                        _matchupsid = (long) Double.parseDouble(_matchupids[2]);
                        _sponsorrecord = new csponsorsrecord._tsponsorrecord();
                        continue;
                    case 194:
                        state = 197;
                        if (!parent._playerrecord.loadPlayer(_matchuppid)) {
                            state = 196;
                        }
                        continue;
                    case 196:
                        state = 197;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 259;
                        return;
                    case 197:
                        state = 198;
                        _sponsorrecord = parent._sponsorsrecord.loadSponsor(_matchupsid);
                        continue;
                    case 198:
                        state = 201;
                        // A sponsor record that is not valid is logged with the player's name, and
                        // the sub returns _define_couldnotfindsponsor.
                        if (!_sponsorrecord.IsValid) {
                            state = 200;
                        }
                        continue;
                    case 200:
                        state = 201;
                        Common.LogImpl("039584108",
                                "Sponsor ID:" + BA.NumberToString(_matchupsid) + "  PlayerID:"
                                + BA.NumberToString(_matchuppid) + "  PlayerName:"
                                + parent._playerrecord.getPlayerName(), 0);
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 260;
                        return;
                    case 201:
                        state = 204;
                        // For "#" slots the matchup gets the player ID from the loaded record and
                        // sponsor ID 1 from the sponsor record.
                        _matchup.PlayerID = parent._playerrecord.getPlayerID();
                        _matchup.SponsorID1 = _sponsorrecord.SponsorID;
                        continue;
                    // A slot with neither marker ends generation with _define_emptyslot.
                    case 203:
                        state = 204;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 261;
                        return;
                    case 204:
                        state = 254;
                        // Matchup slots are numbered from 1, while _slotloop counts from 0.
                        _matchup.Slot = _slotloop + 1;
                        _matchup.Game = _game;
                        _matchup.Score = 0;
                        _matchup.Handicap = 0;
                        _matchup.BonusPins = 0;
                        // The lane position, handicap and bonus come from the player record loaded
                        // last, which is the one for this slot.
                        _matchup.LanePosn = parent._playerrecord.getLanePosition();
                        _matchup.Handicap = parent._fwtrecord.getHandicap(parent._playerrecord.getPlayerCount());
                        _matchup.BonusPins = parent._playerrecord.computeBonus(parent._fwtrecord.getFwtBonus());
                        // Score is still 0 here, so the total is handicap plus bonus. For example,
                        // handicap 12 and bonus 5 give 17.
                        _matchup.TotalScore = _matchup.Score + _matchup.Handicap + _matchup.BonusPins;
                        _matchupslist.Add(_matchup);
                        continue;
                    case 205:
                        state = 206;
                        // Matchups are reset before each bracket is added, so AddMatchup sees only
                        // this bracket's list.
                        parent._matchupsrecord.ResetMatchups();
                        continue;
                    case 206:
                        state = 209;
                        // A bracket with more byes than the tournament's bye limit stops
                        // generation with _define_toomanybyesgenerated. No matchup is added for
                        // that bracket.
                        if (_bracketbyes > parent._fwtrecord.getByeLimit(parent._fwtrecord.getFwtId())) {
                            state = 208;
                        }
                        continue;
                    case 208:
                        state = 209;
                        Common.ReturnFromResumableSub(this, parent._define_toomanybyesgenerated);
                        return;
                    case 209:
                        state = 216;
                        if (parent._matchupsrecord.AddMatchup(parent._fwtrecord.getFwtTid(),
                                parent._fwtrecord.getRecordId(), parent._fwtrecord.getFwtGames(),
                                _number, _bracketbyes, _matchupslist, false)) {
                            state = 211;
                        }
                        continue;
                    case 211:
                        state = 212;
                        continue;
                    case 212:
                        state = 215;
                        // The room check is made only after a successful AddMatchup. When there is
                        // no room, the sub returns _define_playermatchups.
                        if (!parent._matchupsrecord.hasRoom()) {
                            state = 214;
                        }
                        continue;
                    case 214:
                        state = 215;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 262;
                        return;
                    case 215:
                        state = 216;
                        continue;
                    case 216:
                        state = 251;
                        continue;
                    case 217:
                        state = 220;
                        // The tournament is marked active and saved only after every bracket has
                        // been added.
                        if (!parent._fwtrecord._isstatus_active()) {
                            state = 219;
                        }
                        continue;
                    case 219:
                        state = 220;
                        Common.LogImpl("039584165",
                                "cGenerate::Generate_Brackets_03Game08Player - Setting:"
                                + Common.SmartStringFormatter("", parent._fwtrecord.getFwtName())
                                + " to Active   RecordID:"
                                + Common.SmartStringFormatter("", parent._fwtrecord.getRecordId())
                                + "  Number Brackets:"
                                + Common.SmartStringFormatter("", _brackets.MaxBrackets), 0);
                        parent._fwtrecord._makestatus_active();
                        parent._fwtrecord.saveFwt();
                        continue;
                    case 220:
                        // After the final progress wait, state 263 returns _define_aok.
                        state = -1;
                        Common.WaitFor("complete", ba, this, parent._pleasewait.progressToken());
                        state = 263;
                        return;
                    case 221:
                        state = 10;
                        // The value returned from the wait is stored in _nothing and not used.
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_dups);
                        return;
                    case 222:
                        state = 68;
                        // This is the loop test for _seating. Because step13 is always 1, only the
                        // first clause can be true.
                        if (step13 > 0 && _seating <= limit13 || step13 < 0 && _seating >= limit13) {
                            state = 15;
                        }
                        continue;
                    case 223:
                        state = 222;
                        _seating += step13;
                        continue;
                    case 224:
                        state = 19;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_noteveryoneseated);
                        return;
                    case 225:
                        state = 39;
                        if (step23 > 0 && _i <= limit23 || step23 < 0 && _i >= limit23) {
                            state = 30;
                        }
                        continue;
                    case 226:
                        state = 225;
                        _i += step23;
                        continue;
                    case 227:
                        state = 38;
                        if (step25 > 0 && _j <= limit25 || step25 < 0 && _j >= limit25) {
                            state = 33;
                        }
                        continue;
                    case 228:
                        state = 227;
                        _j += step25;
                        continue;
                    case 229:
                        state = 37;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_unabletoseatsponsor);
                        return;
                    case 230:
                        state = 64;
                        if (step38 > 0 && _i <= limit38 || step38 < 0 && _i >= limit38) {
                            state = 48;
                        }
                        continue;
                    case 231:
                        state = 230;
                        _i += step38;
                        continue;
                    case 232:
                        state = 60;
                        if (step40 > 0 && _j <= limit40 || step40 < 0 && _j >= limit40) {
                            state = 51;
                        }
                        continue;
                    case 233:
                        state = 232;
                        _j += step40;
                        continue;
                    case 234:
                        state = 55;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_unabletoseatsponsor);
                        return;
                    case 235:
                        state = 122;
                        if (step67 > 0 && _bracketloop <= limit67 || step67 < 0 && _bracketloop >= limit67) {
                            state = 73;
                        }
                        continue;
                    case 236:
                        state = 235;
                        _bracketloop += step67;
                        continue;
                    case 237:
                        state = 118;
                        if (step70 > 0 && _slotloop <= limit70 || step70 < 0 && _slotloop >= limit70) {
                            state = 82;
                        }
                        continue;
                    case 238:
                        state = 237;
                        _slotloop += step70;
                        continue;
                    case 239:
                        state = 97;
                        if (step81 > 0 && _i <= limit81 || step81 < 0 && _i >= limit81) {
                            state = 96;
                        }
                        continue;
                    case 240:
                        state = 239;
                        _i += step81;
                        continue;
                    case 241:
                        state = 143;
                        if (step115 > 0 && _i <= limit115 || step115 < 0 && _i >= limit115) {
                            state = 128;
                        }
                        continue;
                    case 242:
                        state = 241;
                        _i += step115;
                        continue;
                    case 243:
                        state = 142;
                        if (step122 > 0 && _j <= limit122 || step122 < 0 && _j >= limit122) {
                            state = 135;
                        }
                        continue;
                    case 244:
                        state = 243;
                        _j += step122;
                        continue;
                    case 245:
                        state = 165;
                        if (step145 > 0 && _i <= limit145 || step145 < 0 && _i >= limit145) {
                            state = 150;
                        }
                        continue;
                    case 246:
                        state = 245;
                        _i += step145;
                        continue;
                    case 247:
                        state = 164;
                        if (step146 > 0 && _j <= limit146 || step146 < 0 && _j >= limit146) {
                            state = 153;
                        }
                        continue;
                    case 248:
                        state = 247;
                        _j += step146;
                        continue;
                    case 249:
                        state = 154;
                        _nothing = result[0];
                        _movetime++;
                        continue;
                    case 250:
                        state = 217;
                        if (step183 > 0 && _bracketloop <= limit183 || step183 < 0 && _bracketloop >= limit183) {
                            state = 168;
                        }
                        continue;
                    case 251:
                        state = 250;
                        _bracketloop += step183;
                        continue;
                    case 252:
                        state = 169;
                        _nothing = result[0];
                        // The per-bracket matchup list is emptied after each bracket's progress
                        // wait and before its slots are read.
                        _matchupslist.Clear();
                        continue;
                    case 253:
                        state = 205;
                        if (step189 > 0 && _slotloop <= limit189 || step189 < 0 && _slotloop >= limit189) {
                            state = 171;
                        }
                        continue;
                    case 254:
                        state = 253;
                        _slotloop += step189;
                        continue;
                    case 255:
                        state = 184;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_couldnotfind);
                        return;
                    case 256:
                        state = 190;
                        if (step205 > 0 && _i <= limit205 || step205 < 0 && _i >= limit205) {
                            state = 189;
                        }
                        continue;
                    case 257:
                        state = 256;
                        _i += step205;
                        continue;
                    case 258:
                        state = 193;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_invalidplayersponsorrecord);
                        return;
                    case 259:
                        state = 197;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_couldnotfind);
                        return;
                    case 260:
                        state = 201;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_couldnotfindsponsor);
                        return;
                    case 261:
                        state = 204;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_emptyslot);
                        return;
                    case 262:
                        state = 215;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_playermatchups);
                        return;
                    case 263:
                        state = -1;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this, parent._define_aok);
                        return;
                    default:
                        continue;
                }
            }
        }
}

    public static class ResumableSub_Generate_Brackets extends BA.ResumableSub {
        int limit117;
        int limit120;
        int limit15;
        int limit49;
        int limit52;
        int limit86;
        int limit88;
        int step117;
        int step120;
        int step15;
        int step49;
        int step52;
        int step86;
        int step88;
        boolean _firsttime = false;
        boolean _retry = false;
        boolean _newway = false;
        List _teamlist = null;
        List _playerlistcopy = null;
        cplayerrecord _playerrecord = null;
        int _maxslots = 0;
        _tbracketcounts _bracketcounts = null;
        int _i = 0;
        cplayerrecord._tplayerentry _teamplayer = null;
        RandomAccessFile _raf = null;
        boolean _myretry = false;
        int _cnt = 0;
        int _generaterc = 0;
        Object _nothing = null;
        cmatchupsrecord _matchupsrecord = null;
        caliveinrecord _aliveinrecord = null;
        int _rc = 0;
        int _msgboxresult = 0;
        cbrackets parent;
        long _fwid;
        long _fwtid;
        List _playerslist;

        /**
         * These hold the record IDs and the player list for the resumable Generate_Brackets sub.
         */
        public ResumableSub_Generate_Brackets(cbrackets parent, long fwid, long fwtid, List playerslist) {
            this.parent = parent;
            _fwid = fwid;
            _fwtid = fwtid;
            _playerslist = playerslist;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
                        return;

					case 0:
						state = 1;
						if (true) break;

					case 1:
						state = 6;
						// The resumable returns false at once when the fwt ID does not pass the
						// check, and no lists are built in that case.
						if (parent._fwtrecord.checkFwt(_fwtid)==anywheresoftware.b4a.keywords.Common.False) { 
						state = 3;
						}else {
						state = 6;
						}
						if (true) break;

					case 3:
						state = 6;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
							return;
						}
						if (true) break;

					case 6:
						state = 7;
						;
						if (true) break;

					case 7:
						state = 12;
						// Formats that are not bracket types return false before any list is
						// copied or any seating file is written.
						if (parent._fwtrecord._istype_bracket()==anywheresoftware.b4a.keywords.Common.False) { 
						state = 9;
						}else {
						state = 12;
						}
						if (true) break;

					case 9:
						state = 12;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
							return;
						}
						if (true) break;

					case 12:
						state = 13;
						_firsttime = anywheresoftware.b4a.keywords.Common.True;
						_retry = anywheresoftware.b4a.keywords.Common.False;
						_newway = anywheresoftware.b4a.keywords.Common.False;
						_teamlist = new anywheresoftware.b4a.objects.collections.List();
						_playerlistcopy = new anywheresoftware.b4a.objects.collections.List();
						// The copy is taken before any mystery-doubles substitution, so it always
						// reflects the list that was passed in.
						_playerlistcopy = parent.copyPlayerEntries(_playerslist);
						if (true) break;

					case 13:
						// Mystery doubles: replace the player list with one team entry per slot
						state = 24;
						// This substitution is only made when the mystery-doubles option and the
						// 2-game/4-player subtype are both set.
						if (parent._fwtrecord._isoption_brackets_mysterydoubles() && parent._fwtrecord._issubtype_bracket_2game04player()) { 
						state = 15;
						}if (true) break;

					case 15:
						state = 16;
						_playerrecord = new cplayerrecord();
						_playerrecord._initialize(ba);
						_playerrecord.setup(_fwid,parent._fwtrecord.getBracketCount());
						_maxslots = parent._fwtrecord.slotsFor(parent._fwtrecord.getSeatLimit());
						// The counts are worked out from the original player list before it is
						// replaced, and they use the slot count derived from the seat limit.
						_bracketcounts = parent._countbrackets(_playerslist,_maxslots,0,parent._fwtrecord._isoption_brackets_mysterydoubles());
						_teamlist.Initialize();
						if (true) break;

					case 16:
						state = 23;
						step15 = 1;
						// One team entry is made per slot across all brackets, so the inclusive
						// limit is slots times brackets minus one; for example, 8 slots and 2
						// brackets give indexes 0 to 15, which is 16 teams.
						limit15 = (int) (_maxslots*_bracketcounts.Brackets-1);
						_i = (int) (0) ;
						this.state = 143;
						if (true) break;

					case 18:
						state = 19;
						_teamplayer = new cplayerrecord._tplayerentry();
						_playerrecord.clearEntries();
						_playerrecord.setOwnerId(parent._fwtrecord.getSeatId());
						// The entry numbers are 1-based (_i+1), while the loop index starts at 0.
						_playerrecord.setEntry(_i+1,_i+1,parent._fwtrecord.getBracketCount2());
						_playerrecord.setName("Team:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_i+1)));
						_playerrecord.setSeat((int) (0));
						_playerrecord.setEntryCount((int) (0));
						if (true) break;

					case 19:
						state = 22;
						// If any team record is invalid, the whole generation stops and returns
						// false, and the partly built team list is dropped.
						if (_playerrecord.isValid()==anywheresoftware.b4a.keywords.Common.False) { 
						state = 21;
						}else {
						state = 22;
						}
						if (true) break;

					case 21:
						state = 22;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
							return;
						}
						if (true) break;

					case 22:
						state = 144;
						_teamplayer.Initialize();
						_teamplayer.IsValid = anywheresoftware.b4a.keywords.Common.True;
						_teamplayer.IsTeam = anywheresoftware.b4a.keywords.Common.True;
						_teamplayer.PlayerEntries = (int) (1);
						_teamplayer.TotalEntries =  (int) (1);
						// Both team members are set to the same 1-based slot number, so each
						// placeholder team points at a single slot and not at two real players.
						_teamplayer.TeamPlayer1 = _i+1;
						_teamplayer.TeamPlayer2 = _i+1;
						_teamplayer.PlayerID = _playerrecord.getPlayerId();
						anywheresoftware.b4a.keywords.Common.LogImpl("039845955","Name:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_playerrecord.getName()))+"  ID:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._genfuncs._formatpadded(ba,_playerrecord.getPlayerId(),5,anywheresoftware.b4a.keywords.Common.False)))+" Players:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._genfuncs._formatpadded(ba,_teamplayer.TeamPlayer1,4,anywheresoftware.b4a.keywords.Common.False)))+" / "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._genfuncs._formatpadded(ba,_teamplayer.TeamPlayer2,4,anywheresoftware.b4a.keywords.Common.False)))+"  Entries:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_teamplayer.TotalEntries,(int) (3),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))),(int) (0));
						_teamlist.Add((Object)(_teamplayer));
						if (true) break;

					case 23:
						state = 24;
						// From here on every step works on the team list, which replaces the
						// caller's list. _playerlistcopy, taken earlier, still holds the original
						// players for the 2-game/4-player generators.
						_playerslist = _teamlist;
						if (true) break;

					case 24:
						state = 27;
						if (parent._bbsglobals._islivecombibracketseating(ba)==anywheresoftware.b4a.keywords.Common.True) { 
						state = 26;
						}if (true) break;

					case 26:
						// Save the list as it was before seating
						state = 27;
						_raf = new RandomAccessFile();
						// The file name is built from the logoutUrl prefix followed by a fixed
						// suffix, inside the seating folder.
						_raf.Initialize(parent.fileUtil._getseatingfolder(ba),parent._bbsglobals.logoutUrl+"BracketsPreSeating.lst",anywheresoftware.b4a.keywords.Common.False);
						// The list is written as a B4X object at offset 0. The file is opened
						// without the read-only flag, so each run overwrites the start of the
						// previous snapshot.
						_raf.WriteB4XObject(_playerslist.getObject(),(long) (0));
						_raf.Flush();
						_raf.Close();
						if (true) break;

					case 27:
						state = 28;
						// _newway is always set to true here, so only the first pass of each outer
						// loop (_i == 0) takes the new generator. Later passes fall back to the
						// older routine.
						_newway = anywheresoftware.b4a.keywords.Common.True;
						_retry = anywheresoftware.b4a.keywords.Common.False;
						if (true) break;

					case 28:
						state = 142;
						if (parent._fwtrecord._issubtype_bracket_3game08player()) { 
						state = 30;
						}else if(parent._fwtrecord._issubtype_bracket_2game09player()) { 
						state = 69;
						}else if(parent._fwtrecord._issubtype_bracket_2game04player()) { 
						state = 102;
						}else {
						state = 141;
						}if (true) break;

					case 30:
						state = 31;
						;
						if (true) break;

					case 31:
						state = 67;
						step49 = 1;
						// The outer loop runs _i from 0 to 5 inclusive, which gives up to 6
						// passes. The loop ends early when a generator returns AOK.
						limit49 = (int) (5);
						_i = (int) (0) ;
						this.state = 145;
						if (true) break;

					case 33:
						state = 34;
						;
						if (true) break;

					case 34:
						state = 56;
						if (_newway && _i==0) { 
						state = 36;
						}else {
						state = 55;
						}if (true) break;

					case 36:
						state = 37;
						_myretry = anywheresoftware.b4a.keywords.Common.False;
						if (true) break;

					case 37:
						state = 53;
						step52 = 1;
						// The inner loop allows up to 6 new-way attempts (_cnt 0..5). In practice
						// it stops at the second redo-type failure because _myretry is already set
						// by then.
						limit52 = (int) (5);
						_cnt = (int) (0) ;
						this.state = 147;
						if (true) break;

					case 39:
						state = 40;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xgenerate_brackets_03game08player(_playerslist,_myretry));
						this.state = 149;
						return;
					case 149:
						this.state = 40;
						_generaterc = (Integer) result[0];
						;
						if (true) break;

					case 40:
						state = 43;
						if (_generaterc==parent._define_aok) { 
						state = 42;
						}if (true) break;

					case 42:
						state = 43;
						// The please-wait display is dismissed before returning true, so a
						// successful generation never leaves it on screen.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
						this.state = 150;
						return;
					case 150:
						this.state = 43;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 43:
						// Seating failures allow one more attempt with retry set
						state = 52;
						// Only the redo and not-everyone-seated codes turn on retry mode, and
						// retry mode can only be turned on once.
						if (_generaterc==parent._define_internalplayervsplayererrorredo || _generaterc==parent._define_noteveryoneseated) { 
						state = 45;
						}if (true) break;

					case 45:
						state = 46;
						;
						if (true) break;

					case 46:
						state = 51;
						// The second redo-type failure leaves the inner loop. Any other non-AOK
						// code also keeps looping until _cnt passes its limit.
						if (_myretry) { 
						state = 48;
						}else {
						state = 50;
						}if (true) break;

					case 48:
						state = 51;
						// The first assignment is overwritten at once, so control jumps straight
						// to the state after the loop, which works like a break.
						state = 53;
						if (true) break;

					case 50:
						state = 51;
						_myretry = anywheresoftware.b4a.keywords.Common.True;
						if (true) break;

					case 51:
						state = 52;
						;
						if (true) break;

					case 52:
						state = 148;
						if (true) break;

					case 53:
						state = 56;
						;
						if (true) break;

					case 55:
						state = 56;
						anywheresoftware.b4a.keywords.Common.LogImpl("039846047","cBrackets - Using OLD Way of Seating",(int) (0));
						// Passes after the first use the older generator. _retry is always false
						// on this path, and _firsttime becomes false after the first failure.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._generate_brackets_03game08player(_playerslist,_retry,_firsttime,_i,_newway));
						this.state = 151;
						return;
					case 151:
						this.state = 56;
						_generaterc = (Integer) result[0];
						;
						if (true) break;

					case 56:
						state = 57;
						// The replay data is cleared after every generation attempt, whether it
						// succeeded or failed, so the next pass starts without leftover replay
						// state.
						parent._replay.clear(ba);
						if (true) break;

					case 57:
						state = 66;
						if (_generaterc==parent._define_aok) { 
						state = 59;
						}else {
						state = 61;
						}if (true) break;

					case 59:
						state = 66;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
						this.state = 152;
						return;
					case 152:
						this.state = 66;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 61:
						state = 62;
						anywheresoftware.b4a.keywords.Common.LogImpl("039846060","Error on Generation:"+BA.NumberToString(_generaterc)+"  Msg:"+parent._errortext(_generaterc),(int) (0));
						_firsttime = anywheresoftware.b4a.keywords.Common.False;
						_matchupsrecord = parent._bbsglobals.matchupsRecord;
						_aliveinrecord = parent._bbsglobals.aliveInRecord;
						if (true) break;

					case 62:
						state = 65;
						// An _fwid of zero skips the matchup and alive-in updates on failure, so
						// no records are written for that ID.
						if (_fwid!=0) { 
						state = 64;
						}if (true) break;

					case 64:
						state = 65;
						// After a failed pass, the matchup and alive-in records for this
						// fwid/fwtid pair are updated before the next pass runs.
						_matchupsrecord.addMatchup(_fwid,_fwtid);
						_aliveinrecord.leagueSecretaryDb(_fwid,_fwtid);
						if (true) break;

					case 65:
						state = 66;
						;
						if (true) break;

					case 66:
						state = 146;
						if (true) break;

					case 67:
						state = 142;
						;
						if (true) break;

					case 69:
						state = 70;
						;
						if (true) break;

					case 70:
						state = 100;
						step86 = 1;
						limit86 = (int) (5);
						_i = (int) (0) ;
						this.state = 153;
						if (true) break;

					case 72:
						state = 73;
						_myretry = anywheresoftware.b4a.keywords.Common.False;
						if (true) break;

					case 73:
						state = 89;
						step88 = 1;
						// For the 2-game/9-player generator, the inner loop allows up to 3
						// attempts (_cnt 0..2). This branch has no old-way fallback and no _i == 0
						// test, so every outer pass uses the new generator.
						limit88 = (int) (2);
						_cnt = (int) (0) ;
						this.state = 155;
						if (true) break;

					case 75:
						state = 76;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xgenerate_brackets_02game09player(_playerslist,_myretry));
						this.state = 157;
						return;
					case 157:
						this.state = 76;
						// This branch keeps its result in _rc and not _generaterc. If all passes
						// fail here, the final error text is built from _generaterc, which this
						// branch never sets.
						_rc = (Integer) result[0];
						;
						if (true) break;

					case 76:
						state = 79;
						if (_rc==parent._define_aok) { 
						state = 78;
						}if (true) break;

					case 78:
						state = 79;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
						this.state = 158;
						return;
					case 158:
						this.state = 79;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 79:
						state = 88;
						if (_rc==parent._define_internalplayervsplayererrorredo || _rc==parent._define_noteveryoneseated) { 
						state = 81;
						}if (true) break;

					case 81:
						state = 82;
						;
						if (true) break;

					case 82:
						state = 87;
						if (_myretry) { 
						state = 84;
						}else {
						state = 86;
						}if (true) break;

					case 84:
						state = 87;
						state = 89;
						if (true) break;

					case 86:
						state = 87;
						_myretry = anywheresoftware.b4a.keywords.Common.True;
						if (true) break;

					case 87:
						state = 88;
						;
						if (true) break;

					case 88:
						state = 156;
						if (true) break;

					case 89:
						state = 90;
						parent._replay.clear(ba);
						if (true) break;

					case 90:
						state = 99;
						if (_rc==parent._define_aok) { 
						state = 92;
						}else {
						state = 94;
						}if (true) break;

					case 92:
						state = 99;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
						this.state = 159;
						return;
					case 159:
						this.state = 99;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 94:
						state = 95;
						anywheresoftware.b4a.keywords.Common.LogImpl("039846102","Error on Generation:"+BA.NumberToString(_rc)+"  Msg:"+parent._errortext(_rc),(int) (0));
						_matchupsrecord = parent._bbsglobals.matchupsRecord;
						_aliveinrecord = parent._bbsglobals.aliveInRecord;
						if (true) break;

					case 95:
						state = 98;
						if (_fwid!=0) { 
						state = 97;
						}if (true) break;

					case 97:
						state = 98;
						_matchupsrecord.addMatchup(_fwid,_fwtid);
						_aliveinrecord.leagueSecretaryDb(_fwid,_fwtid);
						if (true) break;

					case 98:
						state = 99;
						;
						if (true) break;

					case 99:
						state = 154;
						if (true) break;

					case 100:
						state = 142;
						;
						if (true) break;

					case 102:
						state = 103;
						;
						if (true) break;

					case 103:
						state = 139;
						step117 = 1;
						limit117 = (int) (5);
						_i = (int) (0) ;
						this.state = 160;
						if (true) break;

					case 105:
						state = 106;
						;
						if (true) break;

					case 106:
						state = 138;
						if (_newway && _i==0) { 
						state = 108;
						}else {
						state = 127;
						}if (true) break;

					case 108:
						state = 109;
						_myretry = anywheresoftware.b4a.keywords.Common.False;
						if (true) break;

					case 109:
						state = 125;
						step120 = 1;
						// The 2-game/4-player new-way loop allows up to 3 attempts, and it passes
						// the original player copy alongside the working list.
						limit120 = (int) (2);
						_cnt = (int) (0) ;
						this.state = 162;
						if (true) break;

					case 111:
						state = 112;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xgenerate_brackets_02game04player(_playerslist,_myretry,_playerlistcopy));
						this.state = 164;
						return;
					case 164:
						this.state = 112;
						_generaterc = (Integer) result[0];
						;
						if (true) break;

					case 112:
						state = 115;
						if (_generaterc==parent._define_aok) { 
						state = 114;
						}if (true) break;

					case 114:
						state = 115;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
						this.state = 165;
						return;
					case 165:
						this.state = 115;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 115:
						state = 124;
						if (_generaterc==parent._define_internalplayervsplayererrorredo || _generaterc==parent._define_noteveryoneseated) { 
						state = 117;
						}if (true) break;

					case 117:
						state = 118;
						;
						if (true) break;

					case 118:
						state = 123;
						if (_myretry) { 
						state = 120;
						}else {
						state = 122;
						}if (true) break;

					case 120:
						state = 123;
						state = 125;
						if (true) break;

					case 122:
						state = 123;
						_myretry = anywheresoftware.b4a.keywords.Common.True;
						if (true) break;

					case 123:
						state = 124;
						;
						if (true) break;

					case 124:
						state = 163;
						if (true) break;

					case 125:
						state = 138;
						;
						if (true) break;

					case 127:
						state = 128;
						// The old-way 2-game/4-player call always passes retry as true, unlike the
						// 3-game/8-player path, which passes _retry.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._generate_brackets_02game04player(_playerslist,anywheresoftware.b4a.keywords.Common.True,_firsttime,_i,_playerlistcopy));
						this.state = 166;
						return;
					case 166:
						this.state = 128;
						_generaterc = (Integer) result[0];
						;
						if (true) break;

					case 128:
						state = 137;
						if (_generaterc==parent._define_aok) { 
						state = 130;
						}else {
						state = 132;
						}if (true) break;

					case 130:
						state = 137;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
						this.state = 167;
						return;
					case 167:
						this.state = 137;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
							return;
						}
						if (true) break;

					case 132:
						state = 133;
						_firsttime = anywheresoftware.b4a.keywords.Common.False;
						_matchupsrecord = parent._bbsglobals.matchupsRecord;
						_aliveinrecord = parent._bbsglobals.aliveInRecord;
						if (true) break;

					case 133:
						state = 136;
						if (_fwid!=0) { 
						state = 135;
						}if (true) break;

					case 135:
						state = 136;
						_matchupsrecord.addMatchup(_fwid,_fwtid);
						_aliveinrecord.leagueSecretaryDb(_fwid,_fwtid);
						if (true) break;

					case 136:
						state = 137;
						;
						if (true) break;

					case 137:
						state = 138;
						;
						if (true) break;

					case 138:
						state = 161;
						if (true) break;

					case 139:
						state = 142;
						;
						if (true) break;

					case 141:
						state = 142;
						// An unsupported bracket subtype only dismisses the please-wait display
						// and returns false, and it never shows the error box.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
						this.state = 168;
						return;
					case 168:
						this.state = 142;
						_nothing = result[0];
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
							return;
						}
						if (true) break;

					case 142:
						// All attempts failed: report the error to the user
						state = -1;
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
						this.state = 169;
						return;
					case 169:
						this.state = -1;
						_nothing = result[0];
						;
						// The message shows the text for the most recent _generaterc. The result
						// of the box is read but does not change the false return.
						anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._msgbox._bbs("Generation Error:"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"\t"+parent._errortext(_generaterc),"Generation Failed" ));
						this.state = 170;
						return;
					case 170:
						this.state = -1;
						_msgboxresult = (Integer) result[0];
						;
						;
						if (true) {
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
							return;
						}
						if (true) break;
					case 143:
						//for
						this.state = 23;
						// The loop test covers both signs of the step, but the step is always 1
						// here, so the body runs while _i <= limit15 and then falls through to
						// state 23.
						state = (((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) ? 18 : 23);
						if (true) break;
					case 144:
						this.state = 143;
						_i = ((int)(0 + _i + step15)) ;
						if (true) break;
					case 145:
						//for
						this.state = 67;
						state = (((step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49)) ? 33 : 67);
						if (true) break;
					case 146:
						this.state = 145;
						_i = ((int)(0 + _i + step49)) ;
						if (true) break;
					case 147:
						//for
						this.state = 53;
						state = (((step52 > 0 && _cnt <= limit52) || (step52 < 0 && _cnt >= limit52)) ? 39 : 53);
						if (true) break;
					case 148:
						this.state = 147;
						_cnt = ((int)(0 + _cnt + step52)) ;
						if (true) break;
					case 153:
						//for
						this.state = 100;
						state = (((step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86)) ? 72 : 100);
						if (true) break;
					case 154:
						this.state = 153;
						_i = ((int)(0 + _i + step86)) ;
						if (true) break;
					case 155:
						//for
						this.state = 89;
						state = (((step88 > 0 && _cnt <= limit88) || (step88 < 0 && _cnt >= limit88)) ? 75 : 89);
						if (true) break;
					case 156:
						this.state = 155;
						_cnt = ((int)(0 + _cnt + step88)) ;
						if (true) break;
					case 160:
						//for
						this.state = 139;
						state = (((step117 > 0 && _i <= limit117) || (step117 < 0 && _i >= limit117)) ? 105 : 139);
						if (true) break;
					case 161:
						this.state = 160;
						_i = ((int)(0 + _i + step117)) ;
						if (true) break;
					case 162:
						//for
						this.state = 125;
						state = (((step120 > 0 && _cnt <= limit120) || (step120 < 0 && _cnt >= limit120)) ? 111 : 125);
						if (true) break;
					case 163:
						this.state = 162;
						_cnt = ((int)(0 + _cnt + step120)) ;
						if (true) break;
                    }
                }
            }
    }
    public cpleasewait pleaseWait = null;
    public cfwtrecord fwtRecord = null;
    public cmsgbox msgBox = null;
    public cbbsglobals bbsGlobals = null;
    public cfile fileUtil = null;
    public cgenfuncs genFuncs = null;
    public creplay replay = null;

public Common.ResumableSubWrapper  _generate_brackets_02game04player(List _passedplayerslist,boolean _retry,boolean _firsttime,int _count,List _copyplayerslist) throws Exception{
ResumableSub_Generate_Brackets_02Game04Player rsub = new ResumableSub_Generate_Brackets_02Game04Player(this,_passedplayerslist,_retry,_firsttime,_count,_copyplayerslist);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    /**
     * This stores the state for the older 2-game/4-player generator. _count is the outer pass
     * index that the caller passes in.
     */
    public static class ResumableSub_Generate_Brackets_02Game04Player extends BA.ResumableSub {
        public ResumableSub_Generate_Brackets_02Game04Player(cbrackets parent,List _passedplayerslist,boolean _retry,boolean _firsttime,int _count,List _copyplayerslist) {
            this.parent = parent;
            this._passedplayerslist = _passedplayerslist;
            this._retry = _retry;
            this._firsttime = _firsttime;
            this._count = _count;
            this._copyplayerslist = _copyplayerslist;
        }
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
        cbrackets._tbracketcounts _bracketcounts = null;
        int _byesneeded = 0;
        cbrackets._tbrackets _brackets = null;
        int _entriestofillplayer = 0;
        int _entriestofillbrackets = 0;
        int _fillentries = 0;
        boolean _fillmultiple = false;
        anywheresoftware.b4a.objects.collections.List _playerslist = null;
        Object _nothing = null;
        int _bracketsneeded = 0;
        cplayerrecord._tplayerentry _byesplayerentry = null;
        int _passes = 0;
        cbrackets._tbracketplayer _bracketplayer = null;
        cbrackets._tbracketplaying _bracketplaying = null;
        int _i = 0;
        int _j = 0;
        int _sponsortimes = 0;
        int _generatedrc = 0;
        int _matchupsrc = 0;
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
						_maxbyes = parent._fwtrecord.maxByesFor(parent._fwtrecord.getPlayerCount());
						_maxslots = parent._fwtrecord.maxSlotsFor(parent._fwtrecord.getPlayerCount());
						_bracketcounts = parent._countbrackets(_passedplayerslist, _maxslots, _maxbyes, parent._fwtrecord._isoption_brackets_mysterydoubles());
						_playerslist.Initialize();
						// Work on a copy, so sorting and appending the bye entry leave the
						// caller's list unchanged.
						_playerslist.AddAll(_passedplayerslist);
						parent.fillStart = 0;
						parent.fillSlot = -1;
						parent.__c.WaitFor("complete", ba, this, parent._pleasewait.showMessage("Generate Bracket - " + parent._fwtrecord.getTitle(), "", ""));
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
						parent.__c.WaitFor("complete", ba, this, parent._pleasewait.showSteps(new int[] { 2, 3 }, new String[] { "\tRetrying", "\tCount: " + BA.NumberToString(_count) }));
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
						_playerentry.SortString = parent._genfuncs.formatValue(ba, parent._replay.computeSortValue(ba, _playerentry.TotalEntries, _playerentry.TotalEntries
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
						_byesplayerentry.PlayerID = parent._playerrecord._define_byeplayer;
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
						_byesplayerentry.SortString = parent._genfuncs.formatValue(ba, parent._replay.computeSortValue(ba, _byesplayerentry.TotalEntries,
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
						_byesplayerentry.SortString = parent._genfuncs.formatValue(ba, parent._replay.computeSortValue(ba, 0, 1000), 4, parent.__c.True);
						break;
					case 53:
						state = 54;
						String _tempstr;
						_tempstr = parent._genfuncs.formatValue(ba, _byesplayerentry.TotalEntries, 4, parent.__c.True);
						_byesplayerentry.SortString = _tempstr + parent._genfuncs.formatValue(ba, parent._replay.computeSortValue(ba, 0, 1000), 4, parent.__c.True);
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
						parent.__c.WaitFor("complete", ba, this, parent._pleasewait.showProgress(3,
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
						if (parent._generate_seat_player(_playerentry, _brackets, parent.fillStart, parent.fillSlot) == parent.__c.False) {
							state = 82;
						}
						break;
					case 82:
						state = 83;
						parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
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
						parent.fillStart = 0;
						parent.fillSlot = -1;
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
						if (parent._generate_seat_player(_playerentry, _brackets, parent.fillStart, parent.fillSlot) == parent.__c.False) {
							state = 111;
						}
						break;
					case 111:
						state = 112;
						parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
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
						if (parent._generate_seat_player(_playerentry, _brackets, parent.fillStart, parent.fillSlot) == parent.__c.False) {
							state = 143;
						}
						break;
					case 143:
						state = 144;
						parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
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
						parent.fillStart = 0;
						parent.fillSlot = -1;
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
						if (parent._hasduplicates(_brackets)) {
							state = 159;
						}
						break;
					case 159:
						state = 160;
						parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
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
						parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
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
						_bracketplayer = parent._seatplayer(_playerentry.PlayerID, _brackets);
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
						if (parent._seatsponsor(parent.__c.True, _playerentry.PlayerID, _playerentry.SponsorID,
								(int) (BA.ObjectToNumber(_bracketplaying.Brackets.Get(_j))), _brackets) == parent.__c.False) {
							state = 184;
						}
						break;
					case 184:
						state = 185;
						parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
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
						if (parent._seatsponsor(parent.__c.True, _playerentry.PlayerID, _playerentry.SponsorID,
								(int) (BA.ObjectToNumber(_bracketplaying.Brackets.Get(_j))), _brackets) == parent.__c.False) {
							state = 202;
						}
						break;
					case 202:
						state = 203;
						parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getWaitTarget());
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
						if (parent._fwtrecord._isoption_brackets_mysterydoubles()) {
							state = 218;
						}
						break;
					case 218:
						state = 219;
						// Mystery doubles copies the finished brackets against _copyplayerslist,
						// which this constructor never sets; any code other than aok is returned.
						parent.__c.WaitFor("complete", ba, this, parent._generatemdmatchups(_brackets, _copyplayerslist));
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
						parent.__c.WaitFor("complete", ba, this, parent._finishup(parent.__c.True, _brackets, _passedplayerslist, _brackets.MaxBrackets, parent.__c.True));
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
    }
	public int seatStatus = 0;
	public int seatPhase = 0;

public Common.ResumableSubWrapper  _generate_brackets_03game08player(List _passedplayerslist,boolean _retry,boolean _firsttime,int _count,boolean _newway) throws Exception{
ResumableSub_Generate_Brackets_03Game08Player rsub = new ResumableSub_Generate_Brackets_03Game08Player(this,_passedplayerslist,_retry,_firsttime,_count,_newway);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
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

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// An empty list returns the no-players code before the wait dialog is shown, so there is no dialog
// to close.
if (_passedplayerslist.getSize()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_noplayers);return;

case 4:
this.state = 5;
_iloop = (int) (0);
_seating = (int) (0);
_playerentry = new cplayerrecord._tplayerentry();
_totalentries = (int) (0);
_maxbrackets = (int) (0);
_maxbyes = parent._fwtrecord._maxbyesforformat(parent._fwtrecord._getbracketformat());
_maxslots = parent._fwtrecord._maxslotsforformat(parent._fwtrecord._getbracketformat());
_byesneeded = (int) (0);
_brackets = new cbrackets._tbrackets();
_bracketcounts = parent._countbrackets(_passedplayerslist,_maxslots,_maxbyes,parent._fwtrecord._isoption_brackets_mysterydoubles());
_generatingamount = (int) (0);
_entriestofillplayer = (int) (0);
_entriestofillbrackets = (int) (0);
_fillentries = (int) (0);
_filltillend = (int) (0);
_fillmultiple = false;
_playerslist = new anywheresoftware.b4a.objects.collections.List();
_playerslist.Initialize();
_playerslist.AddAll(_passedplayerslist);
parent.fillStart =(int) (0);
// A fillSlot of -1 together with fillStart 0 is the "no partial fill in progress" state that later
// resets restore.
parent.fillSlot =(int) (-1);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait._show("Generate Bracket - "+parent._fwtrecord._getbracketname(),"",""));
this.state = 224;
return;

case 224:
this.state = 5;
_nothing = result[0];
if (true) break;

case 5:
this.state = 8;
if (!_firsttime) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait._setlines(new int[]{2,3},new String[]{"\tRetrying","\tCount: " + BA.NumberToString(_count)}));
this.state = 225;
return;

case 225:
this.state = 8;
_nothing = result[0];
if (true) break;

case 8:
this.state = 9;
// This sort by entries is only needed to scan for the maximum; the later SortString sort sets the
// seating order.
_playerslist.SortType("TotalEntries",false);
if (true) break;

case 9:
//find the largest entry count
this.state = 18;
this.step30 = 1;
this.limit30 = (int) (_playerslist.getSize()-1);
_iloop = (int) (0) ;
this.state = 226;
if (true) break;

case 226:
this.state = 18;
if ((step30 > 0 && _iloop <= limit30) || (step30 < 0 && _iloop >= limit30)) this.state = 11;
if (true) break;

case 227:
this.state = 226;
_iloop = _iloop + step30 ;
if (true) break;

case 11:
this.state = 12;
_playerentry = (cplayerrecord._tplayerentry)(_playerslist.Get(_iloop));
if (true) break;

case 12:
this.state = 17;
if (_playerentry.TotalEntries>_maxbrackets) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
_maxbrackets = _playerentry.TotalEntries;
if (true) break;

case 17:
this.state = 227;
if (true) break;

case 18:
//reset seating, build sort keys and count the entries
this.state = 47;
this.step34 = 1;
this.limit34 = (int) (_playerslist.getSize()-1);
_iloop = (int) (0) ;
this.state = 228;
if (true) break;

case 228:
this.state = 47;
if ((step34 > 0 && _iloop <= limit34) || (step34 < 0 && _iloop >= limit34)) this.state = 20;
if (true) break;

case 229:
this.state = 228;
_iloop = _iloop + step34 ;
if (true) break;

case 20:
this.state = 21;
_playerentry = (cplayerrecord._tplayerentry)(_playerslist.Get(_iloop));
_playerentry.Seated = false;
if (true) break;

case 21:
this.state = 24;
// A count of -1 means the player is entered in every bracket, so it is replaced with the computed
// bracket count before the key is built and the entries are summed.
if (_playerentry.TotalEntries==-1) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_playerentry.TotalEntries = _bracketcounts.Brackets;
if (true) break;

case 24:
this.state = 41;
if (_retry) { 
this.state = 26;
}else {
this.state = 40;
}if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 38;
if (_retry) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 38;
// On retry, sort keys are a random 6-digit number between n and 1000n. Larger entry counts
// therefore tend to sort earlier (descending) but can overlap, which shuffles the order.
_playerentry.SortString = cgenfuncs._formatnumber(ba,creplay._randombetween(ba,_playerentry.TotalEntries,_playerentry.TotalEntries*1000),(int) (6),true);
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 37;
// Brackets is only replaced by the create call after this loop. Here MaxBrackets is still 0 from
// the new instance, so the test is false and the count-prefixed key is used.
if (_brackets.MaxBrackets>21) { 
this.state = 34;
}else {
this.state = 36;
}if (true) break;

case 34:
this.state = 37;
_playerentry.SortString = cgenfuncs._formatnumber(ba,creplay._randombetween(ba,(int) (0),(int) (1000)),(int) (4),true);
if (true) break;

case 36:
this.state = 37;
// The key is a 4-digit count followed by a 4-digit random tiebreak. Sorting it descending puts the
// largest entrants first, with equal counts in random order.
_playerentry.SortString = cgenfuncs._formatnumber(ba,_playerentry.TotalEntries,(int) (4),true)+cgenfuncs._formatnumber(ba,creplay._randombetween(ba,(int) (0),(int) (1000)),(int) (4),true);
if (true) break;

case 37:
this.state = 38;
if (true) break;

case 38:
this.state = 41;
if (true) break;

case 40:
this.state = 41;
_playerentry.SortString = cgenfuncs._formatnumber(ba,_playerentry.TotalEntries,(int) (4),true)+cgenfuncs._formatnumber(ba,creplay._randombetween(ba,(int) (0),(int) (1000)),(int) (4),true);
if (true) break;

case 41:
this.state = 46;
if (_playerentry.TotalEntries==-1) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 229;
if (true) break;

case 46:
this.state = 229;
_totalentries = (int) (_totalentries+_playerentry.TotalEntries);
if (true) break;

case 47:
this.state = 48;
// Brackets needed is the ceiling of entries divided by slots. Example: 30 entries with 8 slots
// gives 3 from the division and 1 more for the remainder, so 4. MaxSlots of 0 would fail at the
// modulo.
_bracketsneeded = (int) (_totalentries/(double)_maxslots);
if (true) break;

case 48:
this.state = 51;
if ((_totalentries%_maxslots)>0) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
_bracketsneeded = (int) (_bracketsneeded+1);
if (true) break;

case 51:
this.state = 52;
// The per-bracket bye limit is scaled to the whole event before it is compared. Example: 2 byes
// per bracket across 4 brackets allows 8, while 4 × 8 - 30 needs 2.
_maxbyes = (int) (_maxbyes*_bracketsneeded);
_generatingamount = _bracketsneeded;
_byesneeded = (int) ((_bracketsneeded*_maxslots)-_totalentries);
if (true) break;

case 52:
this.state = 55;
if (_byesneeded>_maxbyes) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_toomanybyes);return;

case 55:
this.state = 70;
if (_byesneeded>0) { 
this.state = 57;
}if (true) break;

case 57:
//a placeholder entry that takes up the bye slots
this.state = 58;
// The bye placeholder carries every needed bye as its own entry count, so it is sorted and seated
// like a normal player.
_byesplayerentry = new cplayerrecord._tplayerentry();
_byesplayerentry.Initialize();
_byesplayerentry.PlayerID = parent._playerrecord._define_byeplayer;
_byesplayerentry.PlayerEntries = _byesneeded;
_byesplayerentry.TotalEntries = _byesneeded;
_byesplayerentry.Seated = false;
if (true) break;

case 58:
this.state = 69;
if (_retry) { 
this.state = 60;
}else {
this.state = 62;
}if (true) break;

case 60:
this.state = 69;
_byesplayerentry.SortString = anywheresoftware.b4a.keywords.Common.NumberFormat(creplay._randombetween(ba,_byesplayerentry.TotalEntries,_byesplayerentry.TotalEntries*1000),(int) (6),(int) (0));
if (true) break;

case 62:
this.state = 63;
if (true) break;

case 63:
this.state = 68;
if (_brackets.MaxBrackets>21) { 
this.state = 65;
}else {
this.state = 67;
}if (true) break;

case 65:
this.state = 68;
_byesplayerentry.SortString = anywheresoftware.b4a.keywords.Common.NumberFormat(creplay._randombetween(ba,(int) (0),(int) (1000)),(int) (4),(int) (0));
if (true) break;

case 67:
this.state = 68;
_byesplayerentry.SortString = anywheresoftware.b4a.keywords.Common.NumberFormat(_byesplayerentry.TotalEntries,(int) (4),(int) (0))+anywheresoftware.b4a.keywords.Common.NumberFormat(creplay._randombetween(ba,(int) (0),(int) (1000)),(int) (4),(int) (0));
if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 70;
_playerslist.Add((Object)(_byesplayerentry));
if (true) break;

case 70:
this.state = 71;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait._setline((int) (3),"\tSeating Players"));
this.state = 230;
return;

case 230:
this.state = 71;
_nothing = result[0];
_brackets = parent._generate_03game08player_brackets_create(_totalentries);
_playerslist.SortType("SortString",false);
if (true) break;

case 71:
this.state = 223;
this.step87 = 1;
this.limit87 = (int) (_playerslist.getSize()-1);
_seating = (int) (0) ;
this.state = 231;
if (true) break;

case 231:
this.state = 223;
if ((step87 > 0 && _seating <= limit87) || (step87 < 0 && _seating >= limit87)) this.state = 73;
if (true) break;

case 232:
this.state = 231;
_seating = _seating + step87 ;
if (true) break;

case 73:
this.state = 74;
_playerentry = (cplayerrecord._tplayerentry)(_playerslist.Get(_seating));
if (true) break;

case 74:
this.state = 77;
if (_playerentry.Seated) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 232;
if (true) break;

case 77:
this.state = 80;
// Seat_player places the entry using the shared fillStart and fillSlot cursor. Any failure closes
// the dialog first and then returns the could-not-seat code without finishing the brackets.
if (!parent._generate_seat_player(_playerentry,_brackets,parent.fillStart,parent.fillSlot)) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait._close());
this.state = 233;
return;

case 233:
this.state = 80;
_nothing = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_couldnotseat);return;

case 80:
this.state = 81;
_playerentry.Seated = true;
if (true) break;

case 81:
this.state = 222;
this.step97 = 1;
this.limit97 = (int) (_playerslist.getSize()-1);
// The inner loop starts at the anchor's own index, which is already seated and so skipped. Seating
// continues from there, and the outer loop then skips everyone seated inside.
_iloop = _seating;
this.state = 234;
if (true) break;

case 234:
this.state = 222;
if ((step97 > 0 && _iloop <= limit97) || (step97 < 0 && _iloop >= limit97)) this.state = 83;
if (true) break;

case 235:
this.state = 234;
_iloop = _iloop + step97 ;
if (true) break;

case 83:
this.state = 84;
_playerentry = (cplayerrecord._tplayerentry)(_playerslist.Get(_iloop));
if (true) break;

case 84:
this.state = 89;
if (_playerentry.Seated) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 235;
if (true) break;

case 89:
this.state = 90;
if (true) break;

case 90:
this.state = 93;
if (!parent._generate_seat_player(_playerentry,_brackets,parent.fillStart,parent.fillSlot)) { 
this.state = 92;
}if (true) break;

case 92:
this.state = 93;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait._close());
this.state = 236;
return;

case 236:
this.state = 93;
_nothing = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_couldnotseat);return;

case 93:
this.state = 94;
_playerentry.Seated = true;
if (true) break;

case 94:
this.state = 97;
// A player who fills every bracket completes a full row by itself, so the fill cursor is reset and
// no filler players are searched for.
if (_playerentry.TotalEntries==_brackets.MaxBrackets) { 
this.state = 96;
}if (true) break;

case 96:
this.state = 235;
parent.fillStart =(int) (0);
parent.fillSlot =(int) (-1);
if (true) break;

case 97:
this.state = 100;
// NewWay skips the fill search entirely and seats the remaining players strictly in sorted order.
if (_newway) { 
this.state = 99;
}if (true) break;

case 99:
this.state = 235;
if (true) break;

case 100:
//work out how many entries are still needed to fill the brackets
this.state = 124;
if (_retry) { 
this.state = 102;
}else {
this.state = 119;
}if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
this.state = 108;
if (!_retry && _brackets.MaxBrackets>=21) { 
this.state = 107;
}else {
this.state = 105;
}if (true) break;

case 105:
this.state = 108;
// This retry path uses 7 mod TotalEntries, which differs from the 7 - n%7 used on the first
// attempt. Example: 3 entries gives 1 here but 4 there.
_entriestofillplayer = (int) (7%_playerentry.TotalEntries);
_entriestofillbrackets = (int) (_brackets.MaxBrackets-parent.fillStart);
_fillentries = (int) (_entriestofillplayer+_entriestofillbrackets);
if (true) break;

case 107:
this.state = 108;
// With 21 or more brackets and no retry this yields 22 to 42. Example: 10 entries gives 42 - 10 =
// 32. However, this branch sits inside the retry arm, so its guard is never true there.
_entriestofillplayer = (int) (42-_playerentry.TotalEntries%21);
_entriestofillbrackets = (int) (_brackets.MaxBrackets-_playerentry.TotalEntries-_entriestofillplayer);
_fillentries = (int) (_entriestofillplayer+_entriestofillbrackets);
if (true) break;

case 108:
this.state = 117;
if (!_retry && _brackets.MaxBrackets>=21) { 
this.state = 112;
}else {
this.state = 110;
}if (true) break;

case 110:
this.state = 117;
_filltillend = _entriestofillbrackets;
if (true) break;

case 112:
this.state = 113;
_filltillend = (int) (_brackets.MaxBrackets%7);
if (true) break;

case 113:
this.state = 116;
if (_filltillend+_entriestofillplayer<7) { 
this.state = 115;
}if (true) break;

case 115:
this.state = 116;
_filltillend = (int) (_filltillend+_entriestofillplayer);
if (true) break;

case 116:
this.state = 117;
_fillentries = (int) (_fillentries+(7-_brackets.MaxBrackets%7));
if (true) break;

case 117:
this.state = 124;
if (true) break;

case 119:
this.state = 120;
// The player gap is what rounds this player's count up to the next multiple of 7. Example: 10
// entries gives 7 - 3 = 4, and 14 entries gives 7, not 0. The check below only catches a negative
// count.
_entriestofillplayer = (int) (7-_playerentry.TotalEntries%7);
if (true) break;

case 120:
this.state = 123;
if (_entriestofillplayer<0) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
_entriestofillplayer = (int) (0);
if (true) break;

case 123:
this.state = 124;
_entriestofillbrackets = (int) (_brackets.MaxBrackets-_playerentry.TotalEntries);
_filltillend = (int) (_brackets.MaxBrackets%7);
_fillentries = (int) (_entriestofillplayer+_entriestofillbrackets);
if (true) break;

case 124:
this.state = 125;
anywheresoftware.b4a.keywords.Common.LogImpl("040173867","EntriesToFillPlayer:"+cgenfuncs._padnumber(ba,_entriestofillplayer,(int) (3))+"  EntriesToFillBrackets:"+cgenfuncs._padnumber(ba,_entriestofillbrackets,(int) (3))+"  FillEntries:"+cgenfuncs._padnumber(ba,_fillentries,(int) (3))+"  FillTillEnd:"+cgenfuncs._padnumber(ba,_filltillend,(int) (3))+"  FillEntries:"+BA.NumberToString(_fillentries),0);
if (true) break;

case 125:
this.state = 130;
if (_fillentries<0) { 
this.state = 127;
}if (true) break;

case 127:
this.state = 130;
_fillentries = (int) (0);
if (true) break;

case 130:
this.state = 131;
_passes = (int) (0);
if (true) break;

case 131:
this.state = 221;
// At most two fill rounds run per anchor player. If FillEntries is still non-zero after both, the
// fill cursor is kept as it is, so the next anchor continues from the partly filled position.
if (_fillentries!=0 && _passes<2) { 
this.state = 133;
}if (true) break;

case 133:
this.state = 134;
_passes = (int) (_passes+1);
if (true) break;

case 134:
this.state = 186;
this.step147 = 1;
this.limit147 = (int) (_playerslist.getSize()-1);
_jloop = (int) (_iloop+1);
this.state = 237;
if (true) break;

case 237:
this.state = 186;
if ((step147 > 0 && _jloop <= limit147) || (step147 < 0 && _jloop >= limit147)) this.state = 136;
if (true) break;

case 238:
this.state = 237;
_jloop = _jloop + step147 ;
if (true) break;

case 136:
this.state = 137;
_playerentry = (cplayerrecord._tplayerentry)(_playerslist.Get(_jloop));
if (true) break;

case 137:
this.state = 142;
if (_playerentry.Seated) { 
this.state = 139;
}if (true) break;

case 139:
this.state = 238;
if (true) break;

case 142:
this.state = 143;
if (true) break;

case 143:
this.state = 185;
// Candidates are tried in priority order. First a count whose remainder mod 7 equals the player
// gap or the tail length, then one matching FillEntries or the bracket gap mod 7, then an exact
// total, then any count no larger than the player gap. A player matching none is skipped.
if ((_retry && _playerentry.TotalEntries==_entriestofillplayer) || (_playerentry.TotalEntries%7)==_entriestofillplayer || (_playerentry.TotalEntries%7)==_filltillend) { 
this.state = 145;
}else if((!_retry && _playerentry.TotalEntries%7==_fillentries) || _playerentry.TotalEntries%7==_entriestofillbrackets) { 
this.state = 145;
}else if((_retry && _playerentry.TotalEntries==_fillentries) || (!_retry && _playerentry.TotalEntries==_fillentries) || _playerentry.TotalEntries==_entriestofillplayer) { 
this.state = 174;
}else if(_entriestofillplayer>0 && _playerentry.TotalEntries<=_entriestofillplayer) { 
this.state = 180;
}if (true) break;

case 145:
//collect the following unseated players with the same entry count and pick one of them
this.state = 146;
// Players are sorted by SortString, so equal counts are not guaranteed to be adjacent. The scan
// collects equal counts only up to the first unseated player with a different count.
_entries = _playerentry.TotalEntries;
_validentries = new anywheresoftware.b4a.objects.collections.List();
_validentries.Initialize();
_validentries.Add((Object)(_jloop));
if (true) break;

case 146:
this.state = 161;
this.step155 = 1;
this.limit155 = (int) (_playerslist.getSize()-1);
_kloop = (int) (_jloop+1);
this.state = 239;
if (true) break;

case 239:
this.state = 161;
if ((step155 > 0 && _kloop <= limit155) || (step155 < 0 && _kloop >= limit155)) this.state = 148;
if (true) break;

case 240:
this.state = 239;
_kloop = _kloop + step155 ;
if (true) break;

case 148:
this.state = 149;
_playerentry = (cplayerrecord._tplayerentry)(_playerslist.Get(_kloop));
if (true) break;

case 149:
this.state = 154;
if (_playerentry.Seated) { 
this.state = 151;
}if (true) break;

case 151:
this.state = 240;
if (true) break;

case 154:
this.state = 155;
if (true) break;

case 155:
this.state = 160;
if (_playerentry.TotalEntries==_entries) { 
this.state = 157;
}else {
this.state = 159;
}if (true) break;

case 157:
this.state = 160;
_validentries.Add((Object)(_kloop));
if (true) break;

case 159:
this.state = 161;
if (true) break;

case 160:
this.state = 240;
if (true) break;

case 161:
this.state = 168;
if (_validentries.getSize()>1) { 
this.state = 163;
}if (true) break;

case 163:
this.state = 164;
anywheresoftware.b4a.keywords.Common.LogImpl("040173918","Found ValidEntries:"+BA.NumberToString(_validentries.getSize()),0);
// With several equal candidates, one index is picked at random so repeated generations vary. The
// range check keeps JLoop unchanged if the random value falls outside the list.
_pickone = creplay._randombetween(ba,(int) (0),_validentries.getSize()-1);
if (true) break;

case 164:
this.state = 167;
if (_pickone>=0 && _pickone<_validentries.getSize()) { 
this.state = 166;
}if (true) break;

case 166:
this.state = 167;
_tempstr = BA.ObjectToString(_validentries.Get(_pickone));
// The list holds boxed ints, so the index is read back through its string form.
_jloop = (int) (Double.parseDouble(_tempstr));
if (true) break;

case 167:
this.state = 168;
if (true) break;

case 168:
this.state = 169;
_playerentry = (cplayerrecord._tplayerentry)(_playerslist.Get(_jloop));
if (true) break;

case 169:
this.state = 172;
if (!parent._generate_seat_player(_playerentry,_brackets,parent.fillStart,parent.fillSlot)) { 
this.state = 171;
}if (true) break;

case 171:
this.state = 172;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait._close());
this.state = 241;
return;

case 241:
this.state = 172;
_nothing = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_couldnotseat2);return;

case 172:
this.state = 186;
_playerentry.Seated = true;
_fillentries = (int) (0);
if (true) break;

case 174:
this.state = 175;
if (true) break;

case 175:
this.state = 178;
if (!parent._generate_seat_player(_playerentry,_brackets,parent.fillStart,parent.fillSlot)) { 
this.state = 177;
}if (true) break;

case 177:
this.state = 178;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait._close());
this.state = 242;
return;

case 242:
this.state = 178;
_nothing = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_couldnotseat2);return;

case 178:
this.state = 186;
_playerentry.Seated = true;
_fillentries = (int) (0);
if (true) break;

case 180:
this.state = 181;
if (true) break;

case 181:
this.state = 184;
if (!parent._generate_seat_player(_playerentry,_brackets,parent.fillStart,parent.fillSlot)) { 
this.state = 183;
}if (true) break;

case 183:
this.state = 184;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait._close());
this.state = 243;
return;

case 243:
this.state = 184;
_nothing = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_couldnotseat2);return;

case 184:
this.state = 186;
_playerentry.Seated = true;
_fillentries = (int) (0);
if (true) break;

case 185:
this.state = 238;
if (true) break;

case 186:
// A candidate seated in the first fill pass leaves FillEntries at 0, so this second pass only runs
// when none matched; it seats every following unseated player whose count is at most the
// remainder, or differs from it by a multiple of 7, until the remainder reaches 0.
this.state = 189;
if (_fillentries<0) { 
this.state = 188;
}if (true) break;

case 188:
this.state = 189;
_fillentries = (int) (0);
if (true) break;

case 189:
this.state = 217;
if (_fillentries!=0) { 
this.state = 191;
}if (true) break;

case 191:
this.state = 192;
_fillmultiple = false;
if (true) break;

case 192:
this.state = 216;
this.step203 = 1;
this.limit203 = (int) (_playerslist.getSize()-1);
_jloop = (int) (_iloop+1);
this.state = 244;
if (true) break;

case 244:
this.state = 216;
if ((step203 > 0 && _jloop <= limit203) || (step203 < 0 && _jloop >= limit203)) this.state = 194;
if (true) break;

case 245:
this.state = 244;
_jloop = _jloop + step203 ;
if (true) break;

case 194:
this.state = 195;
_playerentry = (cplayerrecord._tplayerentry)(_playerslist.Get(_jloop));
if (true) break;

case 195:
this.state = 200;
if (_playerentry.Seated) { 
this.state = 197;
}if (true) break;

case 197:
this.state = 245;
if (true) break;

case 200:
this.state = 201;
if (true) break;

case 201:
this.state = 204;
// Once one player's TotalEntries minus FillEntries is a multiple of 7, FillMultiple stays true for
// the rest of this scan, so every later unseated player is seated regardless of count. Example:
// FillEntries 3 and TotalEntries 10 gives 7, which sets it.
if (((_playerentry.TotalEntries-_fillentries)%7)==0) { 
this.state = 203;
}if (true) break;

case 203:
this.state = 204;
_fillmultiple = true;
if (true) break;

case 204:
this.state = 215;
if (_fillmultiple || _playerentry.TotalEntries<=_fillentries) { 
this.state = 206;
}if (true) break;

case 206:
this.state = 207;
if (true) break;

case 207:
this.state = 210;
if (!parent._generate_seat_player(_playerentry,_brackets,parent.fillStart,parent.fillSlot)) { 
this.state = 209;
}if (true) break;

case 209:
this.state = 210;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._pleasewait._close());
this.state = 246;
return;

case 246:
this.state = 210;
_nothing = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_couldnotseat2);return;

case 210:
this.state = 211;
// The remainder can go negative when a player larger than the gap is seated through FillMultiple;
// the check below clamps it to 0 and leaves the scan.
_fillentries = (int) (_fillentries-_playerentry.TotalEntries);
_playerentry.Seated = true;
if (true) break;

case 211:
this.state = 214;
if (_fillentries<=0) { 
this.state = 213;
}if (true) break;

case 213:
this.state = 216;
_fillentries = (int) (0);
if (true) break;

case 214:
this.state = 215;
if (true) break;

case 215:
this.state = 245;
if (true) break;

case 216:
this.state = 217;
if (true) break;

case 217:
this.state = 220;
if (_fillentries==0) { 
this.state = 219;
}if (true) break;

case 219:
this.state = 221;
parent.fillStart =(int) (0);
parent.fillSlot =(int) (-1);
if (true) break;

case 220:
this.state = 131;
if (true) break;

case 221:
this.state = 235;
if (true) break;

case 222:
this.state = 232;
if (true) break;

case 223:
this.state = -1;
// The total is checked against the first SortType. Only after every player is seated are the
// brackets finalized, and that result code is returned.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._finishup(true,_brackets,_playerslist,_generatingamount,true));
this.state = 247;
return;

case 247:
this.state = -1;
_bracketsrc = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_bracketsrc);return;

default:
if (true) break;
            }
        }
    }
	}
public int fillStart = 0;
public int fillSlot = 0;
public static class _tteaminfo{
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
			TeamID = 0L;
			TeamPlayer1 = 0L;
			TeamPlayer2 = 0L;
			ChangeToTeamID = 0L;
			SortString = "";
		}
		@Override
		public String toString() {return BA.TypeToString(this,false);}}
public Common.ResumableSubWrapper  _generatemdmatchups(com.TorviRo.BBS.cbrackets._tbrackets _brackets,anywheresoftware.b4a.objects.collections.List _copyplayerslist) throws Exception{
ResumableSub_GenerateMDMatchUps rsub = new ResumableSub_GenerateMDMatchUps(this,_brackets,_copyplayerslist);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GenerateMDMatchUps extends BA.ResumableSub {
public ResumableSub_GenerateMDMatchUps(com.TorviRo.BBS.cbrackets parent,com.TorviRo.BBS.cbrackets._tbrackets _brackets,anywheresoftware.b4a.objects.collections.List _copyplayerslist) {
this.parent = parent;
this._brackets = _brackets;
this._copyplayerslist = _copyplayerslist;
}
BA.IterableList group100;
BA.IterableList group108;
BA.IterableList group120;
BA.IterableList group27;
BA.IterableList group29;
BA.IterableList group36;
BA.IterableList group79;
BA.IterableList group80;
int groupLen100;
int groupLen108;
int groupLen120;
int groupLen27;
int groupLen29;
int groupLen36;
int groupLen79;
int groupLen80;
int index100;
int index108;
int index120;
int index27;
int index29;
int index36;
int index79;
int index80;
int limit122;
int limit14;
int step122;
int step14;
cplayerrecord._tplayerentry _playerentry = null;
cplayerrecord _playerrecord = null;
cmysterydoubles _mysterydoubles = null;
anywheresoftware.b4a.objects.collections.List _playersinthisbracket = null;
anywheresoftware.b4a.objects.collections.List _playersinsomebracket = null;
boolean _reset = false;
int _redotimes = 0;
anywheresoftware.b4a.objects.collections.List _playersforteams = null;
int _i = 0;
Object _nothing = null;
cbrackets._tbracket _bracket = null;
long _playerid = 0L;
String _slotid = "";
long _teamid = 0L;
anywheresoftware.b4a.objects.collections.List _mdteamplayers = null;
cplayerrecord._tplayerentry _mdteamplayer = null;
anywheresoftware.b4a.objects.collections.List _teams = null;
cbrackets._tteaminfo _teaminfo = null;
anywheresoftware.b4a.objects.collections.List _teamids = null;
cbrackets._tteaminfo _prevteam = null;
com.TorviRo.BBS.cbrackets parent;
com.TorviRo.BBS.cbrackets._tbrackets _brackets;
anywheresoftware.b4a.objects.collections.List _copyplayerslist;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _playerentry = new cplayerrecord._tplayerentry();
                        _playerrecord = new cplayerrecord();
                        _mysterydoubles = new cmysterydoubles();
                        _playersinthisbracket = new List();
                        _playersinsomebracket = new List();
                        _playersinthisbracket.Initialize();
                        _playersinsomebracket.Initialize();
                        _mysterydoubles._initialize(ba,
                                (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Null),
                                (cpleasewait) Common.Null);
                        _playerrecord._initialize(ba);
                        // _reset starts true so the pairing pass runs at least once.
                        _reset = true;
                        _redotimes = 0;
                        continue;
                    case 1:
                        // repeat the pairing while a pass had to be reset
                        state = 70;
                        if (_reset) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _playersforteams = new List();
                        // The player list is rebuilt from _copyplayerslist on every try. Entry
                        // counts used up by a failed pass are therefore restored before the next
                        // one.
                        _playersforteams = parent.copyPlayerEntries(_copyplayerslist);
                        continue;
                    case 4:
                        state = 7;
                        this.step14 = 1;
                        // The loop bound is inclusive, so an empty list gives -1 and no
                        // iterations.
                        limit14 = _playersforteams.getSize() - 1;
                        _i = 0;
                        state = 135;
                        continue;
                    case 6:
                        // sort key: entries, player name, then a random tiebreaker
                        state = 136;
                        _playerentry = (cplayerrecord._tplayerentry) _playersforteams.Get(_i);
                        _playerentry.SortString = Common.SmartStringFormatter("",
                                cgenfuncs.padNumber(ba, _playerentry.TotalEntries, 5, true))
                                + "-" + Common.SmartStringFormatter("", _playerrecord.formatPlayerName(_playerentry.PlayerID))
                                + "-" + Common.SmartStringFormatter("",
                                cgenfuncs.padNumber(ba, creplay.randomInt(ba, 0, 1000), 4, true));
                        continue;
                    case 7:
                        state = 8;
                        // Descending sort puts the players with the most remaining entries first,
                        // so they are placed before players with fewer.
                        _playersforteams.SortType("SortString", false);
                        _playersinsomebracket.Clear();
                        _redotimes++;
                        // Cleared here. Only a failed pick later in this pass sets it again and
                        // forces another try.
                        _reset = false;
                        continue;
                    case 8:
                        state = 11;
                        // The counter is raised before this test, so the tenth failed try still
                        // runs and the eleventh stops. For example, _redotimes 10 returns
                        // _define_noteveryoneseated.
                        if (_redotimes > 9) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        Common.ReturnFromResumableSub(this, parent._define_noteveryoneseated);
                        return;
                    case 11:
                        state = 12;
                        Common.LogImpl("040042559",
                                "Doing MD Pairings: " + Common.SmartStringFormatter("", _redotimes), 0);
                        // The pass waits for the message to complete before pairing. It resumes in
                        // state 137, which ignores the returned value.
                        Common.WaitFor("complete", ba, this,
                                parent._pleasewait.showMessage(3,
                                        Common.SmartStringFormatter("", "\t") + " "
                                        + Common.SmartStringFormatter("", _redotimes) + " Try for MD Pairings"));
                        state = 137;
                        return;
                    case 12:
                        state = 69;
                        group27 = _brackets.Brackets;
                        index27 = 0;
                        groupLen27 = group27.getSize();
                        state = 138;
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        state = 26;
                        // On entering a bracket, the players gathered for the previous bracket are
                        // recorded as placed somewhere. On the first bracket of a retry this list
                        // still holds what was left from the last bracket of the failed pass.
                        if (_playersinthisbracket.getSize() > 0) {
                            state = 17;
                        }
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 25;
                        group29 = _playersinthisbracket;
                        index29 = 0;
                        groupLen29 = group29.getSize();
                        state = 140;
                        continue;
                    case 20:
                        state = 21;
                        continue;
                    case 21:
                        state = 24;
                        // The check keeps each id only once in the list of players placed
                        // anywhere.
                        if (_playersinsomebracket.IndexOf(Long.valueOf(_playerid)) == -1) {
                            state = 23;
                        }
                        continue;
                    case 23:
                        state = 24;
                        _playersinsomebracket.Add(_playerid);
                        continue;
                    case 24:
                        state = 141;
                        continue;
                    case 25:
                        state = 26;
                        continue;
                    case 26:
                        state = 27;
                        // Emptied so that the duplicate check in this bracket only sees players
                        // picked for this bracket.
                        _playersinthisbracket.Clear();
                        continue;
                    case 27:
                        state = 68;
                        group36 = _bracket.Bracket;
                        index36 = 0;
                        groupLen36 = group36.getSize();
                        state = 142;
                        continue;
                    case 29:
                        state = 30;
                        continue;
                    case 30:
                        // team slots are stored as "~" followed by the team id
                        state = 64;
                        if (_slotid.contains("~")) {
                            state = 32;
                        }
                        continue;
                    case 32:
                        state = 33;
                        // The id is read after the first character, so this relies on "~" being at
                        // the front. Parsing through double also accepts a value written as
                        // "12.0".
                        _teamid = (long) Double.parseDouble(_slotid.substring(1));
                        continue;
                    case 33:
                        state = 63;
                        // A slot whose team cannot be loaded is left as it is.
                        if (parent._playerrecord.loadTeam(_teamid)) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        _mdteamplayers = new List();
                        (_mdteamplayers = parent._playerrecord.getTeamPlayers()).Clear();
                        continue;
                    case 36:
                        state = 62;
                        if (_mdteamplayers.getSize() != 2) {
                            state = 38;
                        }
                        continue;
                    case 38:
                        state = 39;
                        // The pick is given both the players placed anywhere and the players in
                        // this bracket, so it can avoid repeats.
                        _mdteamplayer = parent._find_next_player(_playersinsomebracket,
                                _playersinthisbracket, _playersforteams);
                        continue;
                    case 39:
                        state = 42;
                        // A pick with no entries left means there was no usable player, so the
                        // team cannot be completed.
                        if (_mdteamplayer.TotalEntries == 0) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        // no player left to fill the team: start the pairing over
                        state = 42;
                        _reset = true;
                        // Jumping to 62 leaves this team unfinished. State 64 then ends the slot
                        // loop for this bracket, but later brackets are still walked before the
                        // retry starts.
                        state = 62;
                        continue;
                    case 42:
                        state = 61;
                        if (_mdteamplayer.TotalEntries > 0) {
                            state = 44;
                        }
                        continue;
                    case 44:
                        state = 45;
                        continue;
                    case 45:
                        state = 48;
                        if (_playersinsomebracket.IndexOf(Long.valueOf(_mdteamplayer.PlayerID)) == -1) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        state = 48;
                        _playersinsomebracket.Add(_mdteamplayer.PlayerID);
                        continue;
                    case 48:
                        state = 51;
                        // A player already in this bracket is not added again, so one team never
                        // gets the same player twice. A skipped pick simply loops back to state 36
                        // and picks again.
                        if (_playersinthisbracket.IndexOf(Long.valueOf(_mdteamplayer.PlayerID)) == -1) {
                            state = 50;
                        }
                        continue;
                    case 50:
                        state = 51;
                        _playersinthisbracket.Add(_mdteamplayer.PlayerID);
                        // Using up one entry here means the next pick sees the lower remaining
                        // count.
                        _mdteamplayer.TotalEntries--;
                        _mdteamplayers.Add(_mdteamplayer.PlayerID);
                        continue;
                    case 51:
                        state = 60;
                        if (_mdteamplayers.getSize() == 2) {
                            state = 53;
                        }
                        continue;
                    case 53:
                        state = 54;
                        continue;
                    case 54:
                        // the lower player id always goes first
                        state = 59;
                        // Storing the lower id as the first player lets identical pairs produce
                        // the same sort key in state 82, which the merge step depends on.
                        if (BA.ObjectToNumber(_mdteamplayers.Get(0)) < BA.ObjectToNumber(_mdteamplayers.Get(1))) {
                            state = 56;
                            continue;
                        }
                        state = 58;
                        continue;
                    case 56:
                        state = 59;
                        parent._playerrecord.newTeam(BA.ObjectToLongNumber(_mdteamplayers.Get(0)),
                                BA.ObjectToLongNumber(_mdteamplayers.Get(1)),
                                parent._fwtrecord.getRoundId());
                        // The team code is built from the two player codes in the same order the
                        // team was stored.
                        parent._playerrecord.setTeamCode(_mysterydoubles.getTeamCode(
                                parent._playerrecord.getPlayerCode(BA.ObjectToLongNumber(_mdteamplayers.Get(0))),
                                0L,
                                parent._playerrecord.getPlayerCode(BA.ObjectToLongNumber(_mdteamplayers.Get(1))),
                                0L));
                        continue;
                    case 58:
                        state = 59;
                        parent._playerrecord.newTeam(BA.ObjectToLongNumber(_mdteamplayers.Get(1)),
                                BA.ObjectToLongNumber(_mdteamplayers.Get(0)),
                                parent._fwtrecord.getRoundId());
                        parent._playerrecord.setTeamCode(_mysterydoubles.getTeamCode(
                                parent._playerrecord.getPlayerCode(BA.ObjectToLongNumber(_mdteamplayers.Get(1))),
                                0L,
                                parent._playerrecord.getPlayerCode(BA.ObjectToLongNumber(_mdteamplayers.Get(0))),
                                0L));
                        continue;
                    case 59:
                        state = 60;
                        // Saved only once both players are set.
                        parent._playerrecord.save();
                        continue;
                    case 60:
                        state = 61;
                        continue;
                    case 61:
                        state = 36;
                        continue;
                    case 62:
                        state = 63;
                        continue;
                    case 63:
                        state = 64;
                        continue;
                    case 64:
                        state = 67;
                        if (_reset) {
                            state = 66;
                        }
                        continue;
                    case 66:
                        state = 67;
                        // On reset the rest of this bracket's slots are skipped.
                        state = 68;
                        continue;
                    case 67:
                        state = 143;
                        continue;
                    case 68:
                        state = 139;
                        continue;
                    case 69:
                        // Returns to state 1, which starts another try only if _reset was set
                        // during this pass.
                        state = 1;
                        continue;
                    case 70:
                        // collect every team that was placed in a bracket
                        state = 71;
                        (_teams = new List()).Initialize();
                        continue;
                    case 71:
                        state = 86;
                        group79 = _brackets.Brackets;
                        index79 = 0;
                        groupLen79 = group79.getSize();
                        state = 144;
                        continue;
                    case 73:
                        state = 74;
                        continue;
                    case 74:
                        state = 85;
                        group80 = _bracket.Bracket;
                        index80 = 0;
                        groupLen80 = group80.getSize();
                        state = 146;
                        continue;
                    case 76:
                        state = 77;
                        continue;
                    case 77:
                        state = 84;
                        if (_slotid.contains("~")) {
                            state = 79;
                        }
                        continue;
                    case 79:
                        state = 80;
                        _teamid = (long) Double.parseDouble(_slotid.substring(1));
                        continue;
                    case 80:
                        state = 83;
                        if (parent._playerrecord.loadTeam(_teamid)) {
                            state = 82;
                        }
                        continue;
                    case 82:
                        state = 83;
                        _teaminfo = new _tteaminfo();
                        _teamids = new List();
                        _teamids = parent._playerrecord.getTeamPlayers();
                        _teaminfo.Initialize();
                        // Each slot counts as one entry. Repeats are summed later when duplicates
                        // are merged.
                        _teaminfo.Entries = 1;
                        _teaminfo.TeamID = _teamid;
                        // This assumes a loaded team always has two players in positions 0 and 1.
                        _teaminfo.TeamPlayer1 = BA.ObjectToLongNumber(_teamids.Get(0));
                        _teaminfo.TeamPlayer2 = BA.ObjectToLongNumber(_teamids.Get(1));
                        // Both ids are padded to the same width so the text sort groups equal
                        // pairs together. A pair such as 5 and 12 always yields the same key
                        // wherever it appears.
                        _teaminfo.SortString = Common.SmartStringFormatter("",
                                cgenfuncs.padNumber(ba, _teaminfo.TeamPlayer1, 8, true))
                                + " -  " + Common.SmartStringFormatter("",
                                cgenfuncs.padNumber(ba, _teaminfo.TeamPlayer2, 8, true));
                        _teams.Add(_teaminfo);
                        continue;
                    case 83:
                        state = 84;
                        continue;
                    case 84:
                        state = 147;
                        continue;
                    case 85:
                        state = 145;
                        continue;
                    case 86:
                        state = 87;
                        // The ascending sort makes teams with an identical pair adjacent, which
                        // the single-pass merge below needs.
                        _teams.SortType("SortString", true);
                        (_prevteam = new _tteaminfo()).Initialize();
                        continue;
                    case 87:
                        // teams with the same two players are merged into the first one
                        state = 96;
                        group100 = _teams;
                        index100 = 0;
                        groupLen100 = group100.getSize();
                        state = 148;
                        continue;
                    case 89:
                        state = 90;
                        continue;
                    case 90:
                        state = 95;
                        // The comparison is only against the most recent kept team. This works
                        // only because of the sort above.
                        if (_prevteam.SortString.equalsIgnoreCase(_teaminfo.SortString)) {
                            state = 92;
                            continue;
                        }
                        state = 94;
                        continue;
                    case 92:
                        state = 95;
                        // A duplicate points to the kept team, and the kept team counts one more
                        // entry. For example, three identical slots leave one team with Entries 3
                        // and two teams pointing to it.
                        _teaminfo.ChangeToTeamID = _prevteam.TeamID;
                        _prevteam.Entries++;
                        continue;
                    case 94:
                        state = 95;
                        // Only non-duplicates become the reference, so every duplicate in a run
                        // points to the same first team.
                        _prevteam = _teaminfo;
                        continue;
                    case 95:
                        state = 149;
                        continue;
                    case 96:
                        state = 134;
                        group108 = _teams;
                        index108 = 0;
                        groupLen108 = group108.getSize();
                        state = 150;
                        continue;
                    case 98:
                        state = 99;
                        Common.LogImpl("040042690",
                                "Team: " + Common.SmartStringFormatter("",
                                        cgenfuncs.padNumber(ba, _teaminfo.TeamID, 5, false))
                                + "  Change To: " + Common.SmartStringFormatter("",
                                        cgenfuncs.padNumber(ba, _teaminfo.ChangeToTeamID, 5, false))
                                + "  Entries:" + Common.SmartStringFormatter("", _teaminfo.Entries), 0);
                        continue;
                    case 99:
                        state = 106;
                        // Only kept teams that were merged need their entry count stored. A
                        // single-slot team keeps what it already has.
                        if (_teaminfo.Entries > 1) {
                            state = 101;
                        }
                        continue;
                    case 101:
                        state = 102;
                        continue;
                    case 102:
                        state = 105;
                        if (parent._playerrecord.loadTeam(_teaminfo.TeamID)) {
                            state = 104;
                        }
                        continue;
                    case 104:
                        state = 105;
                        parent._playerrecord.setTeamEntries(parent._fwtrecord.getTournamentId(),
                                parent._fwtrecord.getRoundId(), _teaminfo.TeamID, 0L, _teaminfo.Entries, 0, false);
                        parent._playerrecord.save();
                        // This skips the duplicate check, because a kept team's ChangeToTeamID is
                        // still 0.
                        state = 151;
                        continue;
                    case 105:
                        state = 106;
                        continue;
                    case 106:
                        state = 133;
                        if (_teaminfo.ChangeToTeamID != 0L) {
                            state = 108;
                        }
                        continue;
                    case 108:
                        state = 109;
                        continue;
                    case 109:
                        state = 132;
                        if (parent._playerrecord.loadTeam(_teaminfo.TeamID)) {
                            state = 111;
                        }
                        continue;
                    case 111:
                        state = 112;
                        continue;
                    case 112:
                        state = 131;
                        // Slots are only redirected if the duplicate team was actually deleted. A
                        // failed delete leaves its slots unchanged.
                        if (parent._playerrecord.deleteTeam()) {
                            state = 114;
                        }
                        continue;
                    case 114:
                        state = 115;
                        continue;
                    case 115:
                        // point every slot of the removed team to the team it was merged into
                        state = 130;
                        group120 = _brackets.Brackets;
                        index120 = 0;
                        groupLen120 = group120.getSize();
                        state = 152;
                        continue;
                    case 117:
                        state = 118;
                        _slotid = "";
                        continue;
                    case 118:
                        state = 129;
                        this.step122 = 1;
                        // This uses the same inclusive-bound loop as above, and an empty bracket
                        // runs no iterations.
                        limit122 = _bracket.Bracket.getSize() - 1;
                        _i = 0;
                        state = 154;
                        continue;
                    case 120:
                        state = 121;
                        _slotid = BA.ObjectToString(_bracket.Bracket.Get(_i));
                        continue;
                    case 121:
                        state = 128;
                        if (_slotid.contains("~")) {
                            state = 123;
                        }
                        continue;
                    case 123:
                        state = 124;
                        // The same "~" prefix rule as when the slots were read.
                        _teamid = (long) Double.parseDouble(_slotid.substring(1));
                        continue;
                    case 124:
                        state = 127;
                        if (_teamid == _teaminfo.TeamID) {
                            state = 126;
                        }
                        continue;
                    case 126:
                        state = 127;
                        // The slot is rewritten in place, so the bracket lists passed in are
                        // changed for the caller.
                        _slotid = "~" + Common.SmartStringFormatter("", _teaminfo.ChangeToTeamID);
                        _bracket.Bracket.Set(_i, _slotid);
                        continue;
                    case 127:
                        state = 128;
                        continue;
                    case 128:
                        state = 155;
                        continue;
                    case 129:
                        state = 153;
                        continue;
                    case 130:
                        state = 131;
                        continue;
                    case 131:
                        state = 132;
                        continue;
                    case 132:
                        state = 133;
                        continue;
                    case 133:
                        state = 151;
                        continue;
                    case 134:
                        state = -1;
                        Common.ReturnFromResumableSub(this, parent._define_aok);
                        return;
                    case 135:
                        state = 7;
                        if (step14 > 0 && _i <= limit14 || step14 < 0 && _i >= limit14) {
                            state = 6;
                        }
                        continue;
                    case 136:
                        state = 135;
                        _i += this.step14;
                        continue;
                    case 137:
                        state = 12;
                        _nothing = os[0];
                        continue;
                    case 138:
                        state = 69;
                        if (index27 < groupLen27) {
                            state = 14;
                            _bracket = (_tbracket) group27.Get(index27);
                        }
                        continue;
                    case 139:
                        state = 138;
                        index27++;
                        continue;
                    case 140:
                        state = 25;
                        if (index29 < groupLen29) {
                            state = 20;
                            _playerid = BA.ObjectToLongNumber(group29.Get(index29));
                        }
                        continue;
                    case 141:
                        state = 140;
                        index29++;
                        continue;
                    case 142:
                        state = 68;
                        if (index36 < groupLen36) {
                            state = 29;
                            _slotid = BA.ObjectToString(group36.Get(index36));
                        }
                        continue;
                    case 143:
                        state = 142;
                        index36++;
                        continue;
                    case 144:
                        state = 86;
                        if (index79 < groupLen79) {
                            state = 73;
                            _bracket = (_tbracket) group79.Get(index79);
                        }
                        continue;
                    case 145:
                        state = 144;
                        index79++;
                        continue;
                    case 146:
                        state = 85;
                        if (index80 < groupLen80) {
                            state = 76;
                            _slotid = BA.ObjectToString(group80.Get(index80));
                        }
                        continue;
                    case 147:
                        state = 146;
                        index80++;
                        continue;
                    case 148:
                        state = 96;
                        if (index100 < groupLen100) {
                            state = 89;
                            _teaminfo = (_tteaminfo) group100.Get(index100);
                        }
                        continue;
                    case 149:
                        state = 148;
                        index100++;
                        continue;
                    case 150:
                        state = 134;
                        if (index108 < groupLen108) {
                            state = 98;
                            _teaminfo = (_tteaminfo) group108.Get(index108);
                        }
                        continue;
                    case 151:
                        state = 150;
                        index108++;
                        continue;
                    case 152:
                        state = 130;
                        if (index120 < groupLen120) {
                            state = 117;
                            _bracket = (_tbracket) group120.Get(index120);
                        }
                        continue;
                    case 153:
                        state = 152;
                        index120++;
                        continue;
                    case 154:
                        state = 129;
                        if (step122 > 0 && _i <= limit122 || step122 < 0 && _i >= limit122) {
                            state = 120;
                        }
                        continue;
                    case 155:
                        state = 154;
                        _i += this.step122;
                        continue;
                    default:
                        continue;
                }
            }
        }
}

public Common.ResumableSubWrapper  _setmatchups(_tbrackets _tbrackets1) throws Exception{
ResumableSub_SetMatchups rsub = new ResumableSub_SetMatchups(this,_tbrackets1);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    /**
     * Holds the state for setting up matchups from the given brackets. The constructor only stores
     * its arguments.
     */
    public static class ResumableSub_SetMatchups extends BA.ResumableSub {
        BA.IterableList group68;
        int groupLen68;
        int index68;
        int limit15;
        int limit27;
        int limit9;
        int step15;
        int step27;
        int step9;
        List _matchupslist = null;
        _tbracket _bracket = null;
        int _number = 0;
        int _game = 0;
        int _bracketbyes = 0;
        int _bracketloop = 0;
        Object _nothing = null;
        int _slotloop = 0;
        String _slotid = "";
        cmatchupsrecord._tmatchup_player _matchup = null;
        String[] _matchupids = null;
        int _i = 0;
        long _matchuppid = 0L;
        long _matchupsid = 0L;
        csponsorsrecord._tsponsorrecord _sponsorrecord = null;
        cplayerrecord _teamplayer = null;
        int _players_hcp = 0;
        int _players_bp = 0;
        List _teamplayers = null;
        long _teamplayerid = 0L;
        cbrackets parent;
        _tbrackets _brackets;

        public ResumableSub_SetMatchups(cbrackets parent, _tbrackets _tbrackets1) {
            this.parent = parent;
            _brackets = _tbrackets1;
        }

        // Writes one matchup per bracket (game 0) from the bracket slots, as FinishUp does.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _game = 0;
                        _number = 0;
                        parent._matchupsrecord.ResetMatchups();
                        group68 = _brackets.Brackets;
                        index68 = 0;
                        groupLen68 = group68.getSize();
                        continue;
                    case 1:
                        // one bracket per pass; past the last one the sub ends with AOK
                        state = 2;
                        if (index68 >= groupLen68) {
                            Common.ReturnFromResumableSub(this, parent._define_aok);
                            return;
                        }
                        _bracket = (_tbracket) group68.Get(index68);
                        _number = index68 + 1;
                        _bracketbyes = 0;
                        _matchupslist = new List();
                        _matchupslist.Initialize();
                        step9 = 1;
                        limit9 = _bracket.Bracket.getSize() - 1;
                        _slotloop = 0;
                        continue;
                    case 2:
                        state = 3;
                        if (_slotloop > limit9) {
                            continue;
                        }
                        state = 2;
                        _matchup = new cmatchupsrecord._tmatchup_player();
                        _matchup.Initialize();
                        _slotid = BA.ObjectToString(_bracket.Bracket.Get(_slotloop));
                        // "~id" is a player; "x#playerid#sponsorid" a player paid for by a sponsor
                        if (_slotid.contains("~")) {
                            _matchuppid = (long) Double.parseDouble(_slotid.substring(1));
                            if (!parent._playerrecord.loadPlayer(_matchuppid)) {
                                Common.ReturnFromResumableSub(this, parent._define_couldnotfind);
                                return;
                            }
                            _matchup.PlayerID = _matchuppid;
                            if (parent._playerrecord.isByePlayer()) {
                                _bracketbyes++;
                            }
                        } else if (_slotid.contains("#")) {
                            _matchupids = Regex.Split("#", _slotid);
                            for (_i = 0; _i <= _matchupids.length - 1; _i++) {
                                _matchupids[_i] = _matchupids[_i].trim();
                            }
                            if (_matchupids.length != 3 || !Common.IsNumber(_matchupids[1]) || !Common.IsNumber(_matchupids[2])) {
                                Common.ReturnFromResumableSub(this, parent._define_invalidplayersponsorrecord);
                                return;
                            }
                            _matchuppid = (long) Double.parseDouble(_matchupids[1]);
                            _matchupsid = (long) Double.parseDouble(_matchupids[2]);
                            if (!parent._playerrecord.loadPlayer(_matchuppid)) {
                                Common.ReturnFromResumableSub(this, parent._define_couldnotfind);
                                return;
                            }
                            _sponsorrecord = parent._sponsorsrecord.loadSponsor(_matchupsid);
                            if (!_sponsorrecord.IsValid) {
                                Common.ReturnFromResumableSub(this, parent._define_couldnotfindsponsor);
                                return;
                            }
                            _matchup.PlayerID = parent._playerrecord.getPlayerID();
                            _matchup.SponsorID1 = _sponsorrecord.SponsorID;
                        } else {
                            Common.ReturnFromResumableSub(this, parent._define_emptyslot);
                            return;
                        }
                        _players_hcp = parent._fwtrecord.getHandicap(parent._playerrecord.getPlayerCount());
                        _players_bp = parent._playerrecord.computeBonus(parent._fwtrecord.getFwtBonus());
                        _matchup.Slot = _slotloop + 1;
                        _matchup.Game = _game;
                        _matchup.Score = 0;
                        _matchup.LanePosn = parent._playerrecord.getLanePosition();
                        _matchup.Handicap = _players_hcp;
                        _matchup.BonusPins = _players_bp;
                        _matchup.TotalScore = _matchup.Score + _matchup.Handicap + _matchup.BonusPins;
                        _matchupslist.Add(_matchup);
                        _slotloop = _slotloop + step9;
                        continue;
                    case 3:
                        state = 1;
                        if (_bracketbyes > parent._fwtrecord.getByeLimit(parent._fwtrecord.getFwtId())) {
                            Common.ReturnFromResumableSub(this, parent._define_toomanybyesgenerated);
                            return;
                        }
                        parent._matchupsrecord.AddMatchup(parent._fwtrecord.getFwtTid(),
                                parent._fwtrecord.getRecordId(), parent._fwtrecord.getFwtGames(),
                                _number, _bracketbyes, _matchupslist, false);
                        index68++;
                        // let the message loop run between brackets
                        Common.Sleep(ba, this, 0);
                        return;
                }
            }
        }
    }
/**
 * Builds per-player opponent tallies from the bracket slot strings and checks the tallies against
 * each player's wanted entry count.
 */

public Common.ResumableSubWrapper  _xbuildplayervsplayer(_tbrackets _brackets,List _playervsplayer,boolean _dupcheck,boolean _threeplayer,boolean _countcheck) throws Exception{
ResumableSub_xBuildPlayerVSPlayer rsub = new ResumableSub_xBuildPlayerVSPlayer(this,_brackets,_playervsplayer,_dupcheck,_threeplayer,_countcheck);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    // Resumable state machine for xBuildPlayerVSPlayer
    public static class ResumableSub_xBuildPlayerVSPlayer extends BA.ResumableSub {
        /**
         * Each step/limit pair holds the bounds of one for loop, so the loop can continue across
         * states.
         */
        int step10;
        int limit10;
        int step12;
        int limit12;
        int step23;
        int limit23;
        int step145;
        int limit145;
        int step148;
        int limit148;
        int step161;
        int limit161;

        public ResumableSub_xBuildPlayerVSPlayer(cbrackets parent, _tbrackets _brackets,
                List _playervsplayer, boolean _dupcheck, boolean _threeplayer,
                boolean _countcheck) {
            this.parent = parent;
            this._brackets = _brackets;
            this._playervsplayer = _playervsplayer;
            this._dupcheck = _dupcheck;
            this._threeplayer = _threeplayer;
            this._countcheck = _countcheck;
        }

        cbrackets parent;
        _tbracket _bracket;
        _tplayervs _playervs;
        String _slotid;
        int _error;
        String _playingid;
        boolean _perfectseating;
        int _maxslots;
        cplayerrecord _playerrecord;
        int _bracketloop;
        int _slotloop;
        _tbrackets _brackets;
        String[] _ids;
        int _i;
        int _maxdups;
        int _matchups;
        _tplayingvs _playingvs;
        int _playervsrc;
        int _totalentries;
        List _playervsplayer;
        boolean _dupcheck;
        boolean _threeplayer;
        BA.IterableList group95;
        int index95;
        int groupLen95;
        BA.IterableList group97;
        int index97;
        int groupLen97;
        boolean _countcheck;
        int _j;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            // Every branch either assigns state or returns, so this loop only ends at a
            // ReturnFromResumableSub.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        this._bracket = new _tbracket();
                        this._playervs = new _tplayervs();
                        this._slotid = "";
                        this._error = 0;
                        this._playingid = "";
                        this._perfectseating = Common.True;
                        // One less than the slot count for the configured slot limit. The
                        // duplicate limit below divides by this, so it must stay positive whenever
                        // a player's Entries exceeds it.
                        this._maxslots = (int) (parent._fwtrecord.slotsFor(parent._fwtrecord.getSlotLimit())) - 1;
                        this._playerrecord = parent._bbsglobals.playerRecord;
                        // Clears the caller's list first, so results never carry over from an
                        // earlier call.
                        this._playervsplayer.Initialize();
                        if (true) break;

                    case 1:
                        state = 80;

                        this.step10 = 1;
                        // Brackets are indexed from 0 to MaxBrackets-1. If MaxBrackets is 0, the
                        // loop is skipped and the result list stays empty.
                        this.limit10 = (int) (_brackets.MaxBrackets - 1);
                        this._bracketloop = (int) (0);
                        state = 166;
                        if (true) break;
                    case 166:
                        state = 80;
                        if ((step10 > 0 && _bracketloop <= limit10) || (step10 < 0 && _bracketloop >= limit10)) {
                            state = 3;
                        }
                        if (true) break;
                    case 167:
                        state = 166;
                        _bracketloop = _bracketloop + step10;
                        if (true) break;
                    case 170:
                        state = 21;
                        if ((step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23)) {
                            state = 20;
                        }
                        if (true) break;
                    case 171:
                        state = 170;
                        this._i = (int) ((_i + step23));
                        if (true) break;
                    case 172:
                        state = 108;
                        if (this.index95 < this.groupLen95) {
                            state = 86;
                            this._playervs = (_tplayervs) (group95.Get(index95));
                        }
                        if (true) break;

                    case 111:
                        state = 128;
                        // The banner and log block appear only when perfect seating holds and the
                        // count check is off.
                        if (_countcheck == Common.False && _perfectseating == Common.True) {
                            state = 113;
                        }
                        if (true) break;

                    case 168:
                        state = 76;
                        if ((step12 > 0 && _slotloop <= limit12) || (step12 < 0 && _slotloop >= limit12)) {
                            state = 6;
                        }
                        if (true) break;
                    case 169:
                        state = 168;
                        _slotloop = (int) ((_slotloop + step12));
                        if (true) break;
                    case 174:
                        state = 94;
                        if (this.index97 < this.groupLen97) {
                            state = 89;
                            this._playingvs = (_tplayingvs) (group97.Get(index97));
                        }
                        if (true) break;

                    case 46:
                        state = 49;
                        if (_playingid.contains("~")) {
                            state = 48;
                        }
                        if (true) break;

                    case 48:
                        state = 49;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 49:
                        state = 50;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs, _bracket, _slotloop);
                        // Slot 0 of a group reads slot+2 as its second opponent.
                        this._playingid = BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop + 2)));
                        if (true) break;

                    case 50:
                        state = 53;
                        if (_playingid.contains("~")) {
                            state = 52;
                        }
                        if (true) break;

                    case 52:
                        state = 53;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 53:
                        state = 74;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs, _bracket, _slotloop);
                        if (true) break;

                    case 55:
                        state = 56;
                        this._playingid = BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop - 1)));
                        if (true) break;
                    case 56:
                        state = 59;
                        if (_playingid.contains("~")) {
                            state = 58;
                        }
                        if (true) break;

                    case 58:
                        state = 59;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 59:
                        state = 60;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs, _bracket, _slotloop);
                        this._playingid = BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop + 1)));
                        if (true) break;

                    case 60:
                        state = 63;
                        if (_playingid.contains("~")) {
                            state = 62;
                        }
                        if (true) break;

                    case 62:
                        state = 63;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 63:
                        state = 74;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs, _bracket, _slotloop);
                        if (true) break;

                    case 65:
                        state = 66;
                        this._playingid = BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop - 1)));
                        if (true) break;
                    case 66:
                        state = 69;
                        if (_playingid.contains("~")) {
                            state = 68;
                        }
                        if (true) break;

                    case 68:
                        state = 69;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 69:
                        state = 70;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs, _bracket, _slotloop);
                        // The last slot of a group reads slot-2 as its second opponent.
                        this._playingid = BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop - 2)));
                        if (true) break;

                    case 70:
                        state = 73;
                        if (_playingid.contains("~")) {
                            state = 72;
                        }
                        if (true) break;

                    case 72:
                        state = 73;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 73:
                        state = 74;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs, _bracket, _slotloop);
                        if (true) break;

                    case 74:
                        state = 75;
                        if (true) break;

                    case 75:
                        state = 169;
                        if (true) break;

                    case 76:
                        state = 79;
                        if (_error > parent._define_aok) {
                            state = 78;
                        }
                        if (true) break;

                    case 78:
                        state = 79;
                        // Overrides the fall-through to 79 and jumps straight to 80. This leaves
                        // the bracket loop early instead of moving on to the next bracket.
                        state = 80;
                        if (true) break;

                    case 79:
                        state = 167;
                        if (true) break;

                    case 80:
                        state = 83;
                        if (_error > parent._define_aok) {
                            state = 82;
                        }
                        if (true) break;

                    case 82:
                        state = 83;
                        Common.ReturnFromResumableSub(this, (int) (_error));
                        return;

                    case 83:
                        state = 84;
                        this._maxdups = (int) (0);
                        this._matchups = (int) (0);
                        this._playingvs = new _tplayingvs();
                        // This starts as success and is only ever changed to
                        // _define_wantednotequal.
                        this._playervsrc = parent._define_aok;
                        if (true) break;

                    case 84:
                        state = 108;

                        this.group95 = _playervsplayer;
                        this.index95 = 0;
                        this.groupLen95 = group95.getSize();
                        state = 172;
                        if (true) break;

                    case 86:
                        state = 87;
                        this._matchups = (int) (0);
                        if (true) break;
                    case 87:
                        state = 94;

                        this.group97 = _playervs.PlayingVS;
                        this.index97 = 0;
                        this.groupLen97 = group97.getSize();
                        state = 174;
                        if (true) break;
                    case 89:
                        state = 90;
                        this._matchups = (int) (_matchups + _playingvs.Times);
                        if (true) break;
                    case 90:
                        state = 93;
                        // Perfect seating means no player meets any opponent more than once across
                        // all brackets. A single Times other than 1 clears the flag for the whole
                        // run.
                        if (_playingvs.Times != 1) {
                            state = 92;
                        }
                        if (true) break;
                    case 92:
                        state = 93;
                        this._perfectseating = Common.False;
                        if (true) break;
                    case 93:
                        state = 175;
                        if (true) break;

                    case 94:
                        state = 107;
                        if (_threeplayer) {
                            state = 96;
                        } else {
                            state = 102;
                        }
                        if (true) break;

                    case 96:
                        state = 97;
                        this._totalentries = (int) (_playerrecord.countEntries(parent._fwtrecord.getRoundLimit(), parent._fwtrecord.getSeatLimit(), _playervs.PlayerID, (int) (2)));
                        if (true) break;
                    case 97:
                        state = 100;
                        // In three-player mode every entry meets two opponents, so the summed
                        // Times must be twice Entries. For example, 3 entries need 6 matchups. The
                        // entry count held in the player record must also equal Entries.
                        if (_totalentries == _playervs.Entries && (_playervs.Entries) == (_matchups / 2.0)) {
                            state = 100;
                        } else {
                            state = 99;
                        }
                        if (true) break;

                    case 99:
                        state = 100;
                        this._playervsrc = parent._define_wantednotequal;
                        if (true) break;
                    case 100:
                        state = 107;
                        if (true) break;

                    case 102:
                        state = 103;
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615533", "Player:" + Common.SmartStringFormatter("", parent._genfuncs.formatValue(ba, _playervs.PlayerID, 4, false)) + "  Wanted:" + Common.SmartStringFormatter("", parent._genfuncs.formatValue(ba, _playervs.Entries, 3, false)) + "  to Actual:" + Common.SmartStringFormatter("", parent._genfuncs.formatValue(ba, _matchups, 3, false)), anywheresoftware.b4a.keywords.Common.Colors.Gray);
                        if (true) break;

                    case 103:
                        state = 106;
                        // In two-player mode each entry is one opponent, so the summed Times must
                        // equal Entries exactly.
                        if (_playervs.Entries != _matchups) {
                            state = 105;
                        }
                        if (true) break;

                    case 105:
                        state = 106;
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615536", "Player:" + Common.SmartStringFormatter("", _playervs.PlayerID) + "  " + Common.SmartStringFormatter("", _playerrecord.playerName(_playervs.PlayerID)) + "  Wanted:" + Common.SmartStringFormatter("", _playervs.Entries) + "  NOT EQUAL to Actual:" + Common.SmartStringFormatter("", _matchups), Colors.RGB(64, 0, 0));
                        // The mismatch is recorded here but not returned yet. The loop goes on so
                        // that every mismatched player is logged before state 108 returns.
                        this._playervsrc = parent._define_wantednotequal;
                        if (true) break;
                    case 106:
                        state = 107;
                        if (true) break;

                    case 107:
                        state = 173;
                        if (true) break;

                    case 108:
                        state = 111;
                        if (_playervsrc != parent._define_aok) {
                            state = 110;
                        }
                        if (true) break;

                    case 110:
                        state = 111;
                        Common.ReturnFromResumableSub(this, (int) (_playervsrc));
                        return;

                    case 113:
                        state = 114;
                        if (true) break;

                    case 114:
                        state = 117;
                        // The separator is skipped in test mode, both before and after the banner.
                        if (!parent._bbsglobals.isTestMode(ba)) {
                            state = 116;
                        }
                        if (true) break;
                    case 116:
                        state = 117;
                        parent._genfuncs.logSeparator(ba);
                        if (true) break;
                    case 117:
                        state = 124;
                        // The perfect-seating notice is suppressed when the mystery doubles option
                        // is on.
                        if (parent._fwtrecord._isoption_brackets_mysterydoubles() == Common.False) {
                            state = 119;
                        }
                        if (true) break;

                    case 119:
                        state = 120;
                        // Chr(10) splits the banner into three lines.
                        parent._genfuncs.showBanner(ba, "***********************" + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)) + "**  Perfect Seating  **" + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)) + "***********************", anywheresoftware.b4a.keywords.Common.True, Gravity.TOP, anywheresoftware.b4a.keywords.Common.Colors.Red, anywheresoftware.b4a.keywords.Common.Colors.White, anywheresoftware.b4a.keywords.Common.False);
                        if (true) break;

                    case 120:
                        state = 123;
                        if (parent._bbsglobals.isTestMode(ba)) {
                            state = 123;
                        } else {
                            state = 122;
                        }
                        if (true) break;

                    case 122:
                        state = 123;
                        parent._genfuncs.logSeparator(ba);
                        if (true) break;
                    case 123:
                        state = 124;
                        if (true) break;

                    case 124:
                        state = 127;
                        if (parent._fwtrecord._isoption_brackets_mysterydoubles() == Common.False) {
                            state = 126;
                        }
                        if (true) break;

                    case 126:
                        state = 127;
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615590", " ", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615591", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615592", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615593", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615594", "*********  PERFECT SEATING     PERFECT SEATING    PERFECT SEATING   **************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615595", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615596", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615597", "**********************************************************************************", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615598", " ", 0);
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615599", " ", 0);
                        if (true) break;

                    case 127:
                        state = 128;
                        if (true) break;

                    case 128:
                        state = 129;
                        this._maxdups = (int) (0);
                        this._matchups = (int) (0);
                        if (true) break;
                    case 129:
                        state = 165;
                        // The duplicate-limit pass runs only in two-player mode. Three-player
                        // results skip it and return _define_aok here.
                        if (!_threeplayer) {
                            state = 131;
                        }
                        if (true) break;

                    case 131:
                        state = 132;
                        if (true) break;

                    case 132:
                        state = 157;

                        this.step145 = 1;
                        // An empty player list skips the duplicate pass entirely.
                        this.limit145 = (int) (_playervsplayer.getSize() - 1);
                        this._i = (int) (0);
                        state = 176;
                        if (true) break;
                    case 134:
                        state = 135;
                        this._playervs = (_tplayervs) (_playervsplayer.Get((int) (_i)));
                        this._matchups = (int) (0);
                        if (true) break;
                    case 135:
                        state = 138;

                        this.step148 = 1;
                        this.limit148 = (int) (_playervs.PlayingVS.getSize() - 1);
                        this._j = (int) (0);
                        state = 178;
                        if (true) break;
                    case 137:
                        state = 179;
                        this._playingvs = (_tplayingvs) (_playervs.PlayingVS.Get((int) (_j)));
                        this._matchups = (int) (_matchups + _playingvs.Times);
                        if (true) break;
                    case 138:
                        state = 147;
                        // The allowed repeats of one opponent depend on how many slots the
                        // player's entries span. At most maxslots entries allow 1.
                        if (_playervs.Entries <= _maxslots) {
                            state = 140;
                        } else {
                            state = 142;
                        }
                        if (true) break;

                    case 140:
                        state = 147;
                        this._maxdups = (int) (1);
                        if (true) break;

                    case 142:
                        state = 143;
                        // The cast truncates the quotient. With maxslots 7, 15 entries give 2,
                        // then the remainder adds 1 and the final step adds 1 more, for 4. With 14
                        // entries there is no remainder, so the result is 3.
                        this._maxdups = (int) ((_playervs.Entries) / (double) (_maxslots));
                        if (true) break;

                    case 143:
                        state = 146;
                        // If maxslots is 0 and Entries is positive, this integer modulo throws
                        // ArithmeticException.
                        if (_playervs.Entries % _maxslots != 0) {
                            state = 145;
                        }
                        if (true) break;

                    case 145:
                        state = 146;
                        this._maxdups = (int) (_maxdups + 1);
                        if (true) break;
                    case 146:
                        state = 147;
                        // This step runs for every player that goes through state 142, whether or
                        // not there was a remainder.
                        this._maxdups = (int) (_maxdups + 1);
                        if (true) break;
                    case 147:
                        state = 156;

                        this.step161 = 1;
                        this.limit161 = (int) (_playervs.PlayingVS.getSize() - 1);
                        this._j = (int) (0);
                        state = 180;
                        if (true) break;
                    case 149:
                        state = 150;
                        this._playingvs = (_tplayingvs) (_playervs.PlayingVS.Get((int) (_j)));
                        if (true) break;

                    case 150:
                        state = 155;
                        // Both the player and the opponent entry are flagged TryChange. Each
                        // flagged pairing adds one to _error, so the count below is per pairing,
                        // not per player.
                        if (_playingvs.Times > _maxdups && _maxdups > 0) {
                            state = 152;
                        } else {
                            state = 154;
                        }
                        if (true) break;

                    case 152:
                        state = 155;
                        this._playervs.TryChange = Common.True;
                        this._playingvs.TryChange = Common.True;
                        this._error = (int) (_error + 1);
                        if (true) break;

                    case 154:
                        state = 155;
                        if (true) break;
                    case 155:
                        state = 181;
                        if (true) break;

                    case 156:
                        state = 177;
                        if (true) break;

                    case 157:
                        state = 164;
                        // The over-limit count fails the call only when _dupcheck is false.
                        // Otherwise the flags stay set and the call still returns _define_aok.
                        if (!_dupcheck) {
                            state = 159;
                        }
                        if (true) break;

                    case 159:
                        state = 160;
                        if (true) break;

                    case 160:
                        state = 163;
                        // Execution reaches this point only if _error was not greater than
                        // _define_aok after the bracket scan. Any non-zero value here therefore
                        // also includes the increments made in state 152.
                        if (_error > 0) {
                            state = 162;
                        }
                        if (true) break;

                    case 162:
                        state = 163;
                        anywheresoftware.b4a.keywords.Common.LogImpl("041615653", "Number of players over MaxDups:" + BA.NumberToString(_error), 0);
                        Common.ReturnFromResumableSub(this, (int) (parent._define_maxdups));
                        return;

                    case 163:
                        state = 164;
                        if (true) break;
                    case 164:
                        state = 165;
                        if (true) break;
                    case 165:
                        state = -1;
                        Common.ReturnFromResumableSub(this, (int) (parent._define_aok));
                        return;
                    case 173:
                        state = 172;
                        this.index95++;
                        if (true) break;

                    case 175:
                        state = 174;
                        this.index97++;
                        if (true) break;

                    case 176:
                        state = 157;
                        if ((step145 > 0 && _i <= limit145) || (step145 < 0 && _i >= limit145)) {
                            state = 134;
                        }
                        if (true) break;

                    case 177:
                        state = 176;
                        this._i = (int) ((_i + step145));
                        if (true) break;

                    case 178:
                        state = 138;
                        if ((step148 > 0 && _j <= limit148) || (step148 < 0 && _j >= limit148)) {
                            state = 137;
                        }
                        if (true) break;

                    case 179:
                        state = 178;
                        this._j = (int) ((_j + step148));
                        if (true) break;

                    case 180:
                        state = 156;
                        if ((step161 > 0 && _j <= limit161) || (step161 < 0 && _j >= limit161)) {
                            state = 149;
                        }
                        if (true) break;
                    case 181:
                        state = 180;
                        this._j = (int) ((_j + step161));
                        if (true) break;
                    case 3:
                        state = 4;
                        this._bracket = (_tbracket) (_brackets.Brackets.Get(_bracketloop));
                        if (true) break;

                    case 4:
                        state = 76;

                        this.step12 = 1;
                        // Every slot from 0 to MaxSlots-1 is read, including empty ones, which are
                        // treated as byes.
                        this.limit12 = (int) (_bracket.MaxSlots - 1);
                        this._slotloop = (int) (0);
                        state = 168;
                        if (true) break;

                    case 6:
                        state = 7;
                        this._slotid = BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop)));
                        if (true) break;

                    case 7:
                        // "~" prefixes a single player id, "#" separates several ids; anything else is a bye
                        state = 29;
                        if (_slotid.startsWith("~")) {
                            state = 9;
                        } else if (_slotid.startsWith("#")) {
                            state = 17;
                        } else {
                            state = 28;
                        }
                        if (true) break;

                    case 9:
                        state = 10;
                        if (true) break;

                    case 10:
                        state = 15;
                        // The text after "~" must be numeric, or the whole build stops with
                        // _define_slot_notnumeric.
                        if (anywheresoftware.b4a.keywords.Common.IsNumber(_slotid.substring((int) (1)))) {
                            state = 12;
                        } else {
                            state = 14;
                        }
                        if (true) break;

                    case 12:
                        state = 15;
                        this._playervs = parent._xplayervs_findoradd_player(_slotid.substring((int) (1)), _playervsplayer);
                        if (true) break;

                    case 14:
                        state = 15;
                        this._error = parent._define_slot_notnumeric;
                        state = 76;
                        if (true) break;
                    case 15:
                        state = 29;
                        if (true) break;

                    case 17:
                        state = 18;
                        // The slot starts with "#", so the split yields an empty first element.
                        // For "#12#5" the parts are "", "12" and "5", which is why the player id
                        // is read from index 1 and not index 0.
                        this._ids = anywheresoftware.b4a.keywords.Common.Regex.Split("#", _slotid);
                        if (true) break;
                    case 18:
                        state = 21;

                        this.step23 = 1;
                        this.limit23 = (int) (_ids.length - 1);
                        this._i = (int) (0);
                        state = 170;
                        if (true) break;
                    case 20:
                        state = 171;
                        // Trimming lets ids written with spaces around "#" still pass the numeric
                        // test.
                        _ids[(int) (_i)] = String.valueOf(_ids[(int) (_i)].trim());
                        if (true) break;
                    case 21:
                        state = 26;
                        // Needs at least two parts after the split. A slot that is just "#" leaves
                        // no index 1 to read.
                        if (anywheresoftware.b4a.keywords.Common.IsNumber(_ids[(int) (1)])) {
                            state = 23;
                        } else {
                            state = 25;
                        }
                        if (true) break;

                    case 23:
                        state = 26;
                        this._playervs = parent._xplayervs_findoradd_player(_ids[(int) (1)], _playervsplayer);
                        if (true) break;

                    case 25:
                        state = 26;
                        this._error = parent._define_slot_notnumeric2;
                        state = 76;
                        if (true) break;
                    case 26:
                        state = 29;
                        if (true) break;

                    case 28:
                        state = 29;
                        // Any slot that starts with neither "~" nor "#" is a bye. All byes share
                        // the single player id "-1", which is flagged IsBye.
                        this._playervs = parent._xplayervs_findoradd_player(BA.NumberToString(-1), _playervsplayer);
                        this._playervs.IsBye = Common.True;
                        if (true) break;
                    case 29:
                        state = 75;
                        if (_threeplayer) {
                            state = 42;
                        } else {
                            state = 31;
                        }
                        if (true) break;

                    case 31:
                        state = 32;
                        if (true) break;

                    case 32:
                        state = 37;
                        // In two-player mode, slots pair up in twos. An even slot plays the next
                        // slot and an odd slot plays the previous one, so slot 4 plays 5 and slot
                        // 5 plays 4. Each slot is visited once, so every pairing is recorded from
                        // both sides.
                        if (_slotloop % 2 == 0) {
                            state = 34;
                        } else {
                            state = 36;
                        }
                        if (true) break;

                    case 34:
                        state = 37;
                        this._playingid = BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop + 1)));
                        if (true) break;

                    case 36:
                        state = 37;
                        this._playingid = BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop - 1)));
                        if (true) break;
                    case 37:
                        state = 40;
                        // This strips only the first character. It assumes that when "~" appears,
                        // it is the leading prefix.
                        if (_playingid.contains("~")) {
                            state = 39;
                        }
                        if (true) break;

                    case 39:
                        state = 40;
                        this._playingid = (String) (_playingid.substring((int) (1)));
                        if (true) break;
                    case 40:
                        state = 75;
                        parent._xplayervs_findoradd_playing(_playingid, (int) (_bracketloop), _playervs, _bracket, _slotloop);
                        if (true) break;

                    case 42:
                        state = 43;
                        if (true) break;
                    case 43:
                        state = 74;
                        // In three-player mode, slots form groups of three and each seat records
                        // both other seats. Take the group 6, 7, 8: slot 6 reads 7 and 8, slot 7
                        // reads 6 and 8, and slot 8 reads 7 and 6. MaxSlots and the bracket list
                        // must line up with whole groups, or the +1/+2 reads run past the end.
                        switch (BA.switchObjectToInt(_slotloop % 3, 0, 1, 2)) {
                            case 0:
                                state = 45;
                                break;
                            case 1:
                                state = 55;
                                break;
                            case 2:
                                state = 65;
                                break;
                        }
                        if (true) break;

                    case 45:
                        state = 46;
                        this._playingid = BA.ObjectToString(_bracket.Bracket.Get((int) (_slotloop + 1)));
                        if (true) break;
                }
            }
        }
    }
/**
 * Bracket generation for a player list. Each generator runs as a resumable sub and completes with
 * an int result code that matches one of the _define_ fields.
 */

public Common.ResumableSubWrapper  _xgenerate_brackets_02game04player(List passedPlayersList,boolean retry,List copyPlayerList) throws Exception{
ResumableSub_xGenerate_Brackets_02Game04Player rsub = new ResumableSub_xGenerate_Brackets_02Game04Player(this,passedPlayersList,retry,copyPlayerList);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    /**
     * State machine for a two-game, four-player bracket. Each WaitFor hands control back, and
     * resume re-enters at the state saved beforehand.
     */
    public static class ResumableSub_xGenerate_Brackets_02Game04Player extends BA.ResumableSub {
        int limit11;
        int step11;
        int _maxbyes = 0;
        int _maxslots = 0;
        _tbracketcounts _bracketcounts = null;
        List _playerslist = null;
        _tbrackets _brackets = null;
        _tslotseating _slotseating = null;
        int _rc = 0;
        int _itries = 0;
        int _generatedrc = 0;
        int _matchupsrc = 0;
        cbrackets parent;
        List _passedplayerslist;
        boolean _retry;
        List _copyplayerlist;

        public ResumableSub_xGenerate_Brackets_02Game04Player(cbrackets parent, List passedPlayersList, boolean retry, List copyPlayerList) {
            this.parent = parent;
            _passedplayerslist = passedPlayersList;
            _retry = retry;
            _copyplayerlist = copyPlayerList;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Every case sets the next state before it continues or returns. The loop therefore
            // only leaves through a ReturnFromResumableSub.
            while (true) {
                switch (state) {
                    // Final state. No result code is passed back here.
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // An empty list ends at once with _define_noplayers, before any bracket or
                        // format work is done.
                        if (_passedplayerslist.getSize() == 0) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this, parent._define_noplayers);
                        return;
                    case 4:
                        state = 5;
                        _maxbyes = 0;
                        // These defaults are replaced in case 7 on every try, so they are only
                        // seen if that case is never reached.
                        _maxslots = 4;
                        _bracketcounts = new _tbracketcounts();
                        _playerslist = new List();
                        _brackets = new _tbrackets();
                        _slotseating = new _tslotseating();
                        _rc = 0;
                        continue;
                    case 5:
                        // Up to three attempts while seating asks for a redo
                        state = 30;
                        step11 = 1;
                        // _itries runs 0, 1, 2 with step 1. Case 50 leaves the loop when _itries
                        // passes 2.
                        limit11 = 2;
                        _itries = 0;
                        state = 50;
                        continue;
                    case 7:
                        state = 8;
                        // Limits and counts are recomputed from the format on each try, so a redo
                        // starts from fresh values.
                        _maxbyes = parent._fwtrecord._getmaxbyes(parent._fwtrecord._getformat());
                        _maxslots = parent._fwtrecord._getmaxslots(parent._fwtrecord._getformat());
                        _bracketcounts = parent._countbrackets(_passedplayerslist, _maxslots, _maxbyes, false);
                        continue;
                    case 8:
                        state = 11;
                        // A layout with no byes that is still short of players fills the gap with
                        // byes. For example, PlayersNeeded 2 gives Byes 2.
                        if (_bracketcounts.Byes == 0 && _bracketcounts.PlayersNeeded > 0) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        _bracketcounts.Byes = _bracketcounts.PlayersNeeded;
                        continue;
                    case 11:
                        state = 12;
                        // The bye limit is per bracket. For example, a limit of 1 with 3 brackets
                        // allows 3 byes in total. _maxbyes is reloaded in case 7, so it does not
                        // compound across tries.
                        _maxbyes *= _bracketcounts.Brackets;
                        continue;
                    case 12:
                        state = 25;
                        if (_bracketcounts.Byes != 0) {
                            state = 14;
                            continue;
                        }
                        state = 20;
                        continue;
                    case 14:
                        state = 15;
                        continue;
                    case 15:
                        state = 18;
                        // Too many byes ends the whole generation with _define_toomanybyes. Case
                        // 17 returns, so it is not retried.
                        if (_bracketcounts.Byes > _maxbyes) {
                            state = 17;
                        }
                        continue;
                    case 17:
                        state = 18;
                        Common.ReturnFromResumableSub(this, parent._define_toomanybyes);
                        return;
                    case 18:
                        state = 25;
                        continue;
                    case 20:
                        state = 21;
                        // This branch is reached only when Byes is 0, so Byes becomes
                        // PlayersNeeded before the same limit check is made.
                        _bracketcounts.Byes = _bracketcounts.PlayersNeeded;
                        continue;
                    case 21:
                        state = 24;
                        if (_bracketcounts.Byes > _maxbyes) {
                            state = 23;
                        }
                        continue;
                    case 23:
                        state = 24;
                        Common.ReturnFromResumableSub(this, parent._define_toomanybyes);
                        return;
                    case 24:
                        state = 25;
                        continue;
                    case 25:
                        state = 26;
                        // Brackets and slot seating are rebuilt from scratch on every try, so a
                        // failed seating leaves nothing behind. The seating result is read into
                        // _rc in case 52.
                        _playerslist = parent.prepareEntries(_passedplayerslist,
                                _bracketcounts.Brackets, _bracketcounts.Byes, true);
                        _brackets = parent._createbrackets(_bracketcounts.Brackets,(int) (4));
                        _slotseating = parent.buildSlotSeating(_brackets);
                        Common.WaitFor("complete", ba, this,
                                parent._xtwoplayerbrackets(_playerslist, _brackets, _slotseating, _retry));
                        state = 52;
                        return;
                    case 26:
                        state = 29;
                        // Any code other than the redo code leaves the loop at once, and that
                        // includes _define_aok. Only a redo goes through case 51 to another try.
                        if (_rc != parent._define_internalplayervsplayererrorredo) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 29;
                        state = 30;
                        continue;
                    case 29:
                        state = 51;
                        continue;
                    case 30:
                        state = 49;
                        // After the loop, any code other than _define_aok is returned unchanged.
                        // This includes the redo code left over when all three tries asked for a
                        // redo.
                        if (_rc == parent._define_aok) {
                            state = 32;
                        }
                        continue;
                    case 32:
                        state = 33;
                        continue;
                    case 33:
                        state = 44;
                        // Mystery doubles and matchups are generated only when that option is set.
                        // Otherwise the flow goes straight to finishing up.
                        if (parent._fwtrecord._isoption_brackets_mysterydoubles()) {
                            state = 35;
                        }
                        continue;
                    case 35:
                        state = 36;
                        // The teams are filled from the original players, not from the team
                        // entries seated above.
                        Common.WaitFor("complete", ba, this,
                                parent._generatemdmatchups(_brackets, _copyplayerlist));
                        state = 53;
                        return;
                    case 36:
                        state = 39;
                        // A failing mystery-doubles code is returned as is, and the matchups step
                        // is skipped.
                        if (_generatedrc != parent._define_aok) {
                            state = 38;
                        }
                        continue;
                    case 38:
                        state = 39;
                        Common.ReturnFromResumableSub(this, _generatedrc);
                        return;
                    case 39:
                        state = 40;
                        Common.WaitFor("complete", ba, this, parent._setmatchups(_brackets));
                        state = 54;
                        return;
                    case 40:
                        state = 43;
                        if (_matchupsrc != parent._define_aok) {
                            state = 42;
                        }
                        continue;
                    case 42:
                        state = 43;
                        // A failing matchups code is returned as is, and finishing up is skipped.
                        Common.ReturnFromResumableSub(this, _matchupsrc);
                        return;
                    case 43:
                        state = 44;
                        continue;
                    case 44:
                        state = 45;
                        Common.WaitFor("complete", ba, this,
                                parent._finishup(true, _brackets, _playerslist, _bracketcounts.Brackets, false));
                        state = 55;
                        return;
                    case 45:
                        state = 48;
                        if (_rc != parent._define_aok) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        state = 48;
                        // A failure here is signalled and logged, but it still falls through and
                        // is returned as the result.
                        cgenfuncs._signalerror(ba);
                        Common.LogImpl("040829012",
                                "FinishUp RC:" + BA.NumberToString(_rc) + "  ErrMsg:"
                                + parent._errortext(_rc), 0);
                        continue;
                    case 48:
                        state = 49;
                        continue;
                    case 49:
                        state = -1;
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    case 50:
                        state = 30;
                        if (step11 > 0 && _itries <= limit11 || step11 < 0 && _itries >= limit11) {
                            state = 7;
                        }
                        continue;
                    case 51:
                        state = 50;
                        _itries += step11;
                        continue;
                    case 52:
                        state = 26;
                        // Each WaitFor completes with a single Integer in os[0]. A different type
                        // there would throw on the cast.
                        _rc = (Integer) os[0];
                        continue;
                    case 53:
                        state = 36;
                        _generatedrc = (Integer) os[0];
                        continue;
                    case 54:
                        state = 40;
                        _matchupsrc = (Integer) os[0];
                        continue;
                    case 55:
                        state = 45;
                        _rc = (Integer) os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
public cfwtrecord _record = null;
public Common.ResumableSubWrapper  _xgenerate_brackets_02game09player(anywheresoftware.b4a.objects.collections.List _passedplayerslist,boolean _retry) throws Exception{
ResumableSub_xGenerate_Brackets_02Game09Player rsub = new ResumableSub_xGenerate_Brackets_02Game09Player(this,_passedplayerslist,_retry);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_xGenerate_Brackets_02Game09Player extends BA.ResumableSub {
/**
 * Resumable form of the bracket generator: each case is one step, and "state" says which step runs
 * next when resume is called again after a WaitFor.
 */
public ResumableSub_xGenerate_Brackets_02Game09Player(com.TorviRo.BBS.cbrackets parent,anywheresoftware.b4a.objects.collections.List _passedplayerslist,boolean _retry) {
this.parent = parent;
this._passedplayerslist = _passedplayerslist;
this._retry = _retry;
}
com.TorviRo.BBS.cbrackets parent;
anywheresoftware.b4a.objects.collections.List _passedplayerslist;
boolean _retry;
int _maxbyes = 0;
int _maxslots = 0;
com.TorviRo.BBS.cbrackets._tbracketcounts _bracketcounts = null;
anywheresoftware.b4a.objects.collections.List _playerslist = null;
com.TorviRo.BBS.cbrackets._tbrackets _brackets = null;
com.TorviRo.BBS.cbrackets._tslotseating _slotseating = null;
int _rc = 0;
int _itries = 0;
int step;
int limit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;

            case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// An empty player list returns the no-players code at once, before any counting or seating.
if (_passedplayerslist.getSize()==0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_noplayers);
return;

case 4:
this.state = 5;
// These defaults are replaced from the record's settings on every try.
_maxbyes = (int) (1);
_maxslots = (int) (9);
_bracketcounts = new com.TorviRo.BBS.cbrackets._tbracketcounts();
_playerslist = new anywheresoftware.b4a.objects.collections.List();
_brackets = new com.TorviRo.BBS.cbrackets._tbrackets();
_slotseating = new com.TorviRo.BBS.cbrackets._tslotseating();
_rc = 0;
if (true) break;
case 5:
//for: up to three tries, repeated only while seating asks for a redo
this.state = 30;
step = 1;
limit = 2;
_itries = (int) (0) ;
this.state = 38;
if (true) break;

case 7:
this.state = 8;
// Both limits are read again on every try, so the scaling of _maxbyes below never piles up across
// retries.
_maxbyes = parent._fwtrecord.maxByesFor(parent._fwtrecord.getSettings());
_maxslots = parent._fwtrecord.maxSlotsFor(parent._fwtrecord.getSettings());
_bracketcounts = parent._countbrackets(_passedplayerslist,_maxslots,_maxbyes,parent._fwtrecord._isoption_brackets_mysterydoubles());
if (true) break;

case 8:
//if
this.state = 11;
// When the count reports no byes but still needs players, those missing players are filled with
// byes.
if (_bracketcounts.Byes==0 && _bracketcounts.PlayersNeeded>0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_bracketcounts.Byes = _bracketcounts.PlayersNeeded;
if (true) break;

case 11:
this.state = 12;
// The bye limit is per bracket and is scaled to the whole draw, e.g. 1 bye allowed with 3 brackets
// gives a limit of 3.
_maxbyes = (int) (_maxbyes*_bracketcounts.Brackets);
if (true) break;

case 12:
//if
this.state = 25;
// Both branches apply the same limit check, so a draw needing more byes than allowed never reaches
// seating.
if (_bracketcounts.Byes!=0) { 
this.state = 14;
}else {
this.state = 20;
}if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
//if
this.state = 18;
if (_bracketcounts.Byes>_maxbyes) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_toomanybyes);
return;

case 18:
this.state = 25;
if (true) break;

case 20:
this.state = 21;
_bracketcounts.Byes = _bracketcounts.PlayersNeeded;
if (true) break;

case 21:
//if
this.state = 24;
if (_bracketcounts.Byes>_maxbyes) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_toomanybyes);
return;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 26;
// Players, brackets and slot seating are rebuilt from scratch on each try, so a redo starts with a
// fresh layout.
_playerslist = parent.prepareEntries(_passedplayerslist,_bracketcounts.Brackets,_bracketcounts.Byes,anywheresoftware.b4a.keywords.Common.True);
_brackets = parent._createbrackets(_bracketcounts.Brackets,_maxslots);
_slotseating = parent.buildSlotSeating(_brackets);
// Suspends until seating raises "complete"; the result code comes back as the first result value.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xthreeplayerbrackets(_playerslist,_brackets,_slotseating,_retry));
this.state = 40;
return;
case 40:
this.state = 26;
_rc = (Integer) result[0];
if (true) break;

case 26:
//if
this.state = 29;
// Any code other than the redo request ends the loop, whether it is success or another error.
if (_rc!=parent._define_internalplayervsplayererrorredo) { 
this.state = 28;
}if (true) break;

case 28:
// leave the retry loop
this.state = 30;
if (true) break;

case 29:
this.state = 39;
 if (true) break;

case 30:
//if
this.state = 37;
// When all three tries end in a redo, _rc still holds the redo code and is returned without
// finishing.
if (_rc==parent._define_aok) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// Finishing runs only after seating succeeded; its result code replaces the seating code.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._finishup(anywheresoftware.b4a.keywords.Common.False,_brackets,_playerslist,_bracketcounts.Brackets,anywheresoftware.b4a.keywords.Common.False));
this.state = 41;
return;
case 41:
this.state = 33;
_rc = (Integer) result[0];
 if (true) break;

case 33:
//if
this.state = 36;
if (_rc!=parent._define_aok) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
// On a failed finish the shared helpers are reset before the error is logged and returned.
parent._genfuncs._reset(ba);
anywheresoftware.b4a.keywords.Common.LogImpl("041091138","FinishUp RC:"+BA.NumberToString(_rc)+"  ErrMsg:"+parent._errortext(_rc),0);
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_rc);
return;

case 38:
this.state = 30;
// With step 1 and limit 2 the counter takes the values 0, 1 and 2, which gives three passes at
// most.
if ((step > 0 && _itries <= limit) || (step < 0 && _itries >= limit)) this.state = 7;
if (true) break;

case 39:
this.state = 38;
_itries = _itries + step;
if (true) break;
}
        }
    }
}

public Common.ResumableSubWrapper  _xthreeplayerbracket_repositioning(List _playerslist,_tbrackets _brackets) throws Exception{
ResumableSub_xThreePlayerBracket_Repositioning rsub = new ResumableSub_xThreePlayerBracket_Repositioning(this,_playerslist,_brackets);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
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
							ba, this, parent._pleasewait.showProgress(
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
					_playervs = parent._findplayervs(_brackets,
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
							ba, this, parent._xthreeplayerbrackets_brackettobracketswap(_playerslist,_playerentry, _playervs, _playingvs,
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
							parent._pleasewait.setStatus(3, "\t\t"
									+ _playerrecord
											.formatPlayerId(_playervs.PlayerID)));
					state = 150;
					return;
				case 150:
					state = 54;
					_nothing = result[0];
					anywheresoftware.b4a.keywords.Common.WaitFor("complete",
							ba, this, parent._xthreeplayerbrackets_brackettobracketswap(_playerslist,_playerentry,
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
					_playervs = parent._findplayervs(_brackets,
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
							parent._pleasewait.showProgress(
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
							parent._pleasewait.setStatus(3, "\t\tFinal - "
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
					_playervs = parent._findplayervs(_brackets,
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
							ba, this, parent._xthreeplayerbrackets_brackettobracketswap(_playerslist,_playerentry,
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
/**
 * Seats each player's entries into bracket slots. A slot still holding a number is free, and that
 * number is the seating slot it belongs to. Seating a player overwrites the slot with "~" plus the
 * player ID, which is no longer numeric, so the same slot is never filled twice.
 */

public Common.ResumableSubWrapper  _xthreeplayerbracket_seating(List _playerslist,cbrackets._tbrackets _brackets,cbrackets._tslotseating _slotseating,boolean _retry) throws Exception{
ResumableSub_xThreePlayerBracket_Seating rsub = new ResumableSub_xThreePlayerBracket_Seating(this,_playerslist,_brackets,_slotseating,_retry);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Resumable body of the three-player seating. Each pass of the outer loop picks one player and
 * tries to seat all of their entries. It returns define_aok, define_noteveryoneseated,
 * define_internalplayervsplayererror or define_internalplayervsplayererrorredo.
 */
public static class ResumableSub_xThreePlayerBracket_Seating extends BA.ResumableSub {
public ResumableSub_xThreePlayerBracket_Seating(com.TorviRo.BBS.cbrackets parent,List _playerslist,cbrackets._tbrackets _brackets,cbrackets._tslotseating _slotseating,boolean _retry) {
this.parent = parent;
this._playerslist = _playerslist;
this._brackets = _brackets;
this._slotseating = _slotseating;
this._retry = _retry;
}
com.TorviRo.BBS.cbrackets parent;
List _playerslist;
cbrackets._tbrackets _brackets;
cbrackets._tslotseating _slotseating;
boolean _retry;

_tbracket _bracket = null;
_tslotseatingslot _slotseatingslot = null;
int _bracketentrynum = 0;
String _slotentry = "";
int _slotsfilled = 0;
Object[] _seatingobjs = null;
int _seatingseat = 0;
int _seatingseatsleft = 0;
List _seatingseats = null;
int _seatingcount = 0;
boolean _someonetoseat = false;
boolean _foundentries = false;
cplayerrecord._tplayerentry _playerentry = null;
cplayerrecord _playerrecord = null;
Object _nothing = null;
List _bracketslotslist = null;
_tbracketslot _bracketslot = null;
int _i = 0;
int _bracketnumber = 0;
int _iseating = 0;
int _slot = 0;
int _islotbracket = 0;
int _bracket_number = 0;
boolean _someonenotseated = false;
int _seating = 0;
int bracketStep;
int bracketLimit;
int seatStep;
int seatLimit;
int slotStep;
int slotLimit;
int slotBracketStep;
int slotBracketLimit;
int checkStep;
int checkLimit;
int recheckStep;
int recheckLimit;
BA.IterableList matchGroup;
int matchIndex;
int matchGroupLen;
BA.IterableList unseatedGroup;
int unseatedIndex;
int unseatedGroupLen;
BA.IterableList firstGroup;
int firstIndex;
int firstGroupLen;
BA.IterableList retryGroup;
int retryIndex;
int retryGroupLen;
BA.IterableList slotGroup;
int slotIndex;
int slotGroupLen;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
_bracket = new _tbracket();
_bracket = new _tbracket();
_slotseatingslot = new _tslotseatingslot();
_bracketentrynum = (int) (0);
_slotentry = "";
_slotsfilled = (int) (0);
_seatingobjs = (Object[])(parent.__c.Null);
_seatingseat = (int) (0);
_seatingseatsleft = (int) (0);
_seatingseats = new List();
_seatingcount = (int) (0);
// Forces at least one pass through the outer loop.
_someonetoseat = parent.__c.True;
_seatingseats.Initialize();
// Sorts the players by SortString with Ascending set to False, so the list is descending and the
// scans below always meet players in that order.
_playerslist.SortType("SortString",parent.__c.False);
break;

case 1:
//do while someone is left to seat
state = 133;
if (_someonetoseat) {
state = 3;
}
break;

case 3:
state = 4;
break;

case 4:
state = 63;
// In retry mode the seats left from the previous pick are ignored, and the first unseated player
// is taken.
if (!_retry) { 
state = 6;
}else {
state = 51;
}
break;

case 6:
state = 7;
break;

case 7:
state = 49;
// When the last pick left seats to fill, a player whose TotalEntries equals that count is
// preferred.
if (_seatingseatsleft>0) { 
state = 9;
}else {
state = 37;
}
break;

case 9:
state = 10;
_foundentries = parent.__c.False;
break;

case 10:
//look for an unseated player whose entries match the seats left
state = 21;
matchGroup = _playerslist;
matchIndex = 0;
matchGroupLen = matchGroup.getSize();
state = 156;
break;

case 12:
state = 13;
break;

case 13:
state = 20;
if (_playerentry.TotalEntries==_seatingseatsleft) { 
state = 15;
}
break;

case 15:
state = 16;
break;

case 16:
state = 19;
if (_playerentry.Seated) { 
// A matching player who is already seated is skipped, and the scan goes on.
state = 18;
}
break;

case 18:
state = 19;
state = 157;
break;

case 19:
state = 20;
// Leaves the scan with _playerentry still set to the matched player.
_foundentries = parent.__c.True;
state = 21;
break;

case 20:
state = 157;
break;

case 21:
state = 35;
if (!_foundentries) { 
state = 23;
}
break;

case 23:
state = 24;
break;

case 24:
//no match: take the first unseated player
state = 31;
unseatedGroup = _playerslist;
unseatedIndex = 0;
unseatedGroupLen = unseatedGroup.getSize();
state = 158;
break;

case 26:
state = 27;
break;

case 27:
state = 30;
if (!_playerentry.Seated) { 
state = 29;
}
break;

case 29:
state = 30;
state = 31;
break;

case 30:
state = 159;
break;

case 31:
state = 34;
// The scan ends on the last list element when no unseated player exists. If that element is
// seated, nobody is left to seat and control moves to the final check.
if (_playerentry.Seated) { 
state = 33;
}
break;

case 33:
state = 34;
_someonetoseat = parent.__c.False;
state = 133;
break;

case 34:
state = 35;
break;

case 35:
state = 49;
break;

case 37:
state = 38;
break;

case 38:
state = 45;
firstGroup = _playerslist;
firstIndex = 0;
firstGroupLen = firstGroup.getSize();
state = 160;
break;

case 40:
state = 41;
break;

case 41:
state = 44;
if (!_playerentry.Seated) { 
state = 43;
}
break;

case 43:
state = 44;
state = 45;
break;

case 44:
state = 161;
break;

case 45:
state = 48;
if (_playerentry.Seated) { 
state = 47;
}
break;

case 47:
state = 48;
_someonetoseat = parent.__c.False;
state = 133;
break;

case 48:
state = 49;
break;

case 49:
state = 63;
break;

case 51:
state = 52;
break;

case 52:
state = 59;
retryGroup = _playerslist;
retryIndex = 0;
retryGroupLen = retryGroup.getSize();
state = 162;
break;

case 54:
state = 55;
break;

case 55:
state = 58;
if (!_playerentry.Seated) { 
state = 57;
}
break;

case 57:
state = 58;
state = 59;
break;

case 58:
state = 163;
break;

case 59:
state = 62;
if (_playerentry.Seated) { 
state = 61;
}
break;

case 61:
state = 62;
_someonetoseat = parent.__c.False;
state = 133;
break;

case 62:
state = 63;
break;

case 63:
state = 66;
// The chosen player is already seated, so this pass does nothing and the loop picks again.
if (_playerentry.Seated) { 
state = 65;
}
break;

case 65:
state = 66;
state = 1;
break;

case 66:
state = 67;
_playerrecord = new cplayerrecord();
_playerrecord._initialize(ba);
// Shows progress and suspends until the message reports "complete". Execution resumes in state
// 164.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.showMessages(new int[]{(int) (2),(int) (3)},new String[]{"\t"+"Seating Player","\t\t"+_playerrecord.formatPlayerId(_playerentry.PlayerID)}));
state = 164;
return;

case 67:
//try
state = 72;
// An exception thrown here resumes at state 71 rather than leaving the sub.
catchState = 71;
state = 69;
break;

case 69:
state = 72;
catchState = 71;
parent.__c.LogImpl("043319414","PlayerEntry: "+BA.NumberToString(_playerentry.PlayerID)+"   TotalEntries:"+BA.NumberToString(_playerentry.TotalEntries),0);
_seatingobjs = parent._pickseatingslots(_playerentry.TotalEntries,_slotseating);
break;

case 71:
//catch
state = 72;
catchState = 0;
// On failure the player stays unseated, and the outer loop picks again.
parent.__c.LogImpl("043319418",parent.__c.LastException(ba).getMessage(),0);
state = 1;
break;

case 72:
state = 75;
catchState = 0;
// A pick must return three values: the seat number, the list of bracket numbers and the seats
// still left.
if (_seatingobjs.length<3) { 
state = 74;
}
break;

case 74:
state = 75;
parent.__c.ReturnFromResumableSub(this, parent._define_internalplayervsplayererror);
return;

case 75:
state = 76;
_seatingseat = (int) (BA.ObjectToNumber(_seatingobjs[(int) (0)]));
_seatingseats = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _seatingobjs[(int) (1)]);
_seatingseatsleft = (int) (BA.ObjectToNumber(_seatingobjs[(int) (2)]));
parent.__c.LogImpl("043319430","    Seat:"+parent.__c.SmartStringFormatter("",(Object)(_seatingseat))+"  Seats:"+parent.__c.SmartStringFormatter("",_seatingseats.getObject())+"  Left:"+parent.__c.SmartStringFormatter("",(Object)(_seatingseatsleft)),0);
break;

case 76:
state = 102;
// The pick is used only when it has a seat, a non-empty list, and exactly one bracket per entry.
// Otherwise free bracket slots are searched instead.
if (_seatingseat!=-1 && _seatingseats.getSize()!=0 && _seatingseats.getSize()==_playerentry.TotalEntries) { 
break;
}
//no usable seating slots: fall back to free bracket slots
state = 78;
break;

case 78:
state = 79;
_bracketslotslist = new List();
_bracketslotslist = parent.findFirstEmptySlots(_brackets,_playerentry.TotalEntries);
break;

case 79:
state = 82;
// When fewer or more free slots come back than the player has entries, the sub ends with the redo
// code and nothing is written.
if (_bracketslotslist.getSize()!=_playerentry.TotalEntries) { 
state = 81;
}
break;

case 81:
state = 82;
parent.__c.LogImpl("043319442","######################################################################################################################################################################",0);
parent.__c.LogImpl("043319443","##  Error SeatingSeat / SeatingSeat Size or TotalEntries BracketSlotsListSize / PlayerEntry.TotalEntries["+BA.NumberToString(_bracketslotslist.getSize())+" / "+BA.NumberToString(_playerentry.TotalEntries)+"]",0);
parent.__c.LogImpl("043319444","######################################################################################################################################################################",0);
parent.__c.ReturnFromResumableSub(this, parent._define_internalplayervsplayererrorredo);
return;

case 82:
state = 101;
slotGroup = _bracketslotslist;
slotIndex = 0;
slotGroupLen = slotGroup.getSize();
state = 165;
break;

case 84:
state = 85;
_bracket = (_tbracket) _brackets.Brackets.Get(_bracketslot.Bracket);
_slotentry = BA.ObjectToString(_bracket.Bracket.Get(_bracketslot.Slot));
break;

case 85:
state = 100;
// A non-numeric entry is already taken and is left alone.
if (parent.__c.IsNumber(_slotentry)) { 
state = 87;
}
break;

case 87:
state = 88;
_bracket.Bracket.Set(_bracketslot.Slot,"~"+BA.NumberToString(_playerentry.PlayerID));
_bracket.SlotsAvailable = (int) (_bracket.SlotsAvailable-1);
_brackets.SlotsAvailable = (int) (_brackets.SlotsAvailable-1);
break;

case 88:
state = 99;
// Only labels above zero map to a seating slot, because the index used is label minus one.
if (Double.parseDouble(_slotentry)>0.0) { 
state = 90;
}
break;

case 90:
state = 91;
_slotseatingslot = (_tslotseatingslot) _slotseating.Slots.Get((int) (Double.parseDouble(_slotentry)-1.0));
_slotseatingslot.SlotCount = (int) (_slotseatingslot.SlotCount-1);
break;

case 91:
//for
state = 98;
bracketStep = 1;
bracketLimit = (int) (_slotseatingslot.Brackets.getSize()-1);
_i = (int) (0) ;
state = 167;
break;

case 93:
state = 94;
_bracketnumber = (int) (BA.ObjectToNumber(_slotseatingslot.Brackets.Get(_i)));
break;

case 94:
state = 97;
if (_bracketnumber==_bracketslot.Bracket) { 
state = 96;
}
break;

case 96:
state = 97;
// Removes only the first matching bracket number and then stops the scan. A slot that lists the
// same bracket twice keeps the second copy.
_slotseatingslot.Brackets.RemoveAt(_i);
state = 98;
break;

case 97:
state = 168;
break;

case 98:
state = 99;
break;

case 99:
state = 100;
break;

case 100:
state = 166;
break;

case 101:
state = 102;
// After the fallback the player counts as seated, even when some of the returned slots were
// already taken and were skipped.
_playerentry.Seated = parent.__c.True;
state = 1;
break;

case 102:
state = 103;
_seatingcount = (int) (0);
break;

case 103:
//for
state = 129;
seatStep = 1;
// The loop runs from 0 to size-1 with step 1, so an empty list runs zero times.
seatLimit = (int) (_seatingseats.getSize()-1);
_iseating = (int) (0) ;
state = 169;
break;

case 105:
state = 106;
_bracketentrynum = (int) (BA.ObjectToNumber(_seatingseats.Get(_iseating)));
break;

case 106:
state = 128;
// Bracket numbers outside 0..MaxBrackets-1 are skipped. They leave _seatingcount short, so the
// player is not marked seated below.
if (_bracketentrynum>=0 && _bracketentrynum<_brackets.MaxBrackets) { 
state = 108;
}
break;

case 108:
state = 109;
_bracket = (_tbracket) _brackets.Brackets.Get(_bracketentrynum);
break;

case 109:
state = 112;
// A chosen bracket with no free slot ends the whole sub with an error code.
if (_bracket.SlotsAvailable<=0) { 
state = 111;
}
break;

case 111:
state = 112;
parent.__c.ReturnFromResumableSub(this, parent._define_internalplayervsplayererror);
return;

case 112:
//for
state = 127;
slotStep = 1;
slotLimit = (int) (_bracket.MaxSlots-1);
_slot = (int) (0) ;
state = 171;
break;

case 114:
state = 115;
_slotentry = BA.ObjectToString(_bracket.Bracket.Get(_slot));
break;

case 115:
state = 126;
// Takes the first free slot whose label equals the picked seat number. For example, seat 2 matches
// the slot entry "2".
if (parent.__c.IsNumber(_slotentry) && (_slotentry).equals(BA.NumberToString(_seatingseat))) { 
state = 117;
}
break;

case 117:
state = 118;
_bracket.Bracket.Set(_slot,"~"+BA.NumberToString(_playerentry.PlayerID));
_bracket.SlotsAvailable = (int) (_bracket.SlotsAvailable-1);
_brackets.SlotsAvailable = (int) (_brackets.SlotsAvailable-1);
_slotsfilled = (int) (_slotsfilled+1);
// Indexed by seat number minus one, matching the label check above.
_slotseatingslot = (_tslotseatingslot) _slotseating.Slots.Get((int) (_seatingseat-1));
_slotseatingslot.SlotCount = (int) (_slotseatingslot.SlotCount-1);
_seatingcount = (int) (_seatingcount+1);
break;

case 118:
//for
state = 125;
slotBracketStep = 1;
slotBracketLimit = (int) (_slotseatingslot.Brackets.getSize()-1);
_islotbracket = (int) (0) ;
state = 173;
break;

case 120:
state = 121;
_bracket_number = (int) (BA.ObjectToNumber(_slotseatingslot.Brackets.Get(_islotbracket)));
break;

case 121:
state = 124;
if (_bracket_number==_bracketentrynum) { 
state = 123;
}
break;

case 123:
state = 124;
_slotseatingslot.Brackets.RemoveAt(_islotbracket);
state = 125;
break;

case 124:
state = 174;
break;

// Only one slot is filled per bracket entry.
case 125:
//slot filled: leave the slot loop
state = 126;
state = 127;
break;

case 126:
state = 172;
break;

case 127:
state = 128;
break;

case 128:
state = 170;
break;

case 129:
state = 132;
// The player is seated only when every entry found a slot. Otherwise the outer loop tries again.
if (_seatingcount==_playerentry.TotalEntries) { 
state = 131;
}
break;

case 131:
state = 132;
_playerentry.Seated = parent.__c.True;
break;

case 132:
state = 1;
break;

// Final check. If any player is still unseated, the sub waits for the progress display to close
// and then returns define_noteveryoneseated.
case 133:
state = 134;
_someonenotseated = parent.__c.False;
break;

case 134:
//for
state = 141;
checkStep = 1;
checkLimit = (int) (_playerslist.getSize()-1);
_seating = (int) (0) ;
state = 175;
break;

case 136:
state = 137;
_playerentry = (cplayerrecord._tplayerentry) _playerslist.Get(_seating);
break;

case 137:
state = 140;
if (!_playerentry.Seated) { 
state = 139;
}
break;

case 139:
state = 140;
parent.__c.LogImpl("043319559","NOT Seated PlayerID:"+cgenfuncs._padnumber(ba,(int) (_playerentry.PlayerID),(int) (5)),0);
_someonenotseated = parent.__c.True;
break;

case 140:
state = 176;
break;

case 141:
state = 144;
// Resumes in state 177, which returns without running the recheck below.
if (_someonenotseated) { 
state = 143;
}
break;

case 143:
state = 144;
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.waitHandle());
state = 177;
return;

case 144:
state = 145;
_someonenotseated = parent.__c.False;
break;

case 145:
//for
state = 152;
recheckStep = 1;
// Reached only when the first check found everyone seated. It repeats the check with extra detail
// logged.
recheckLimit = (int) (_playerslist.getSize()-1);
_seating = (int) (0) ;
state = 178;
break;

case 147:
state = 148;
_playerentry = (cplayerrecord._tplayerentry) _playerslist.Get(_seating);
break;

case 148:
state = 151;
if (!_playerentry.Seated) { 
state = 150;
}
break;

case 150:
state = 151;
parent.__c.LogImpl("043319590","Index:"+cgenfuncs._padnumber(ba,_seating,(int) (3))+"  PlayerID:"+cgenfuncs._padnumber(ba,(int) (_playerentry.PlayerID),(int) (5))+"  Entries:"+cgenfuncs._padnumber(ba,_playerentry.TotalEntries,(int) (3))+"  Seated:"+BA.ObjectToString(_playerentry.Seated),0);
parent.__c.LogImpl("043319591","NOT Seated PlayerID:"+cgenfuncs._padnumber(ba,(int) (_playerentry.PlayerID),(int) (5)),0);
_someonenotseated = parent.__c.True;
break;

case 151:
state = 179;
break;

case 152:
state = 155;
if (_someonenotseated) { 
state = 154;
}
break;

case 154:
state = 155;
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.waitHandle());
state = 180;
return;

case 155:
state = -1;
parent.__c.ReturnFromResumableSub(this, parent._define_aok);
return;

case 156:
state = 21;
if (matchIndex < matchGroupLen) {
state = 12;
_playerentry = (cplayerrecord._tplayerentry) matchGroup.Get(matchIndex);
}
break;

case 157:
state = 156;
matchIndex++;
break;

case 158:
state = 31;
if (unseatedIndex < unseatedGroupLen) {
state = 26;
_playerentry = (cplayerrecord._tplayerentry) unseatedGroup.Get(unseatedIndex);
}
break;

case 159:
state = 158;
unseatedIndex++;
break;

case 160:
state = 45;
if (firstIndex < firstGroupLen) {
state = 40;
_playerentry = (cplayerrecord._tplayerentry) firstGroup.Get(firstIndex);
}
break;

case 161:
state = 160;
firstIndex++;
break;

case 162:
state = 59;
if (retryIndex < retryGroupLen) {
state = 54;
_playerentry = (cplayerrecord._tplayerentry) retryGroup.Get(retryIndex);
}
break;

case 163:
state = 162;
retryIndex++;
break;

case 164:
state = 67;
_nothing = result[0];
break;

case 165:
state = 101;
if (slotIndex < slotGroupLen) {
state = 84;
_bracketslot = (_tbracketslot) slotGroup.Get(slotIndex);
}
break;

case 166:
state = 165;
slotIndex++;
break;

case 167:
state = 98;
if ((bracketStep > 0 && _i <= bracketLimit) || (bracketStep < 0 && _i >= bracketLimit)) state = 93;
break;

case 168:
state = 167;
_i += bracketStep;
break;

case 169:
state = 129;
if ((seatStep > 0 && _iseating <= seatLimit) || (seatStep < 0 && _iseating >= seatLimit)) state = 105;
break;

case 170:
state = 169;
_iseating += seatStep;
break;

case 171:
state = 127;
if ((slotStep > 0 && _slot <= slotLimit) || (slotStep < 0 && _slot >= slotLimit)) state = 114;
break;

case 172:
state = 171;
_slot += slotStep;
break;

case 173:
state = 125;
if ((slotBracketStep > 0 && _islotbracket <= slotBracketLimit) || (slotBracketStep < 0 && _islotbracket >= slotBracketLimit)) state = 120;
break;

case 174:
state = 173;
_islotbracket += slotBracketStep;
break;

case 175:
state = 141;
if ((checkStep > 0 && _seating <= checkLimit) || (checkStep < 0 && _seating >= checkLimit)) state = 136;
break;

case 176:
state = 175;
_seating += checkStep;
break;

case 177:
state = 144;
_nothing = result[0];
parent.__c.ReturnFromResumableSub(this, parent._define_noteveryoneseated);
return;

case 178:
state = 152;
if ((recheckStep > 0 && _seating <= recheckLimit) || (recheckStep < 0 && _seating >= recheckLimit)) state = 147;
break;

case 179:
state = 178;
_seating += recheckStep;
break;

case 180:
state = 155;
_nothing = result[0];
parent.__c.ReturnFromResumableSub(this, parent._define_noteveryoneseated);
return;

default:
break;
            }
        }
        } catch (Exception e) {
            // Exceptions outside a try block propagate. Those inside one resume at the catch
            // state, with the exception kept for LastException.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

public Common.ResumableSubWrapper  _xthreeplayerbrackets(List _playerslist,_tbrackets _brackets,_tslotseating _slotseating,boolean _retry) throws Exception{
ResumableSub_xThreePlayerBrackets rsub = new ResumableSub_xThreePlayerBrackets(this,_playerslist,_brackets,_slotseating,_retry);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
	public static class ResumableSub_xThreePlayerBrackets extends BA.ResumableSub {
		public ResumableSub_xThreePlayerBrackets(cbrackets parent,List _playerslist,_tbrackets _brackets,_tslotseating _slotseating,boolean _retry) {
			this.parent = parent;
			this._playerslist = _playerslist;
			this._brackets = _brackets;
			this._slotseating = _slotseating;
			this._retry = _retry;
		}
		cbrackets parent;
		List _playerslist;
		_tbrackets _brackets;
		_tslotseating _slotseating;
		boolean _retry;
		long _startedseating = 0L;
		cplayerrecord _playerrecord = null;
		Object _nothing = null;
		boolean _doreplay = false;
		long _replaytag = 0L;
		int _rc = 0;
		List _playervsplayer = null;
		int _playervsrc = 0;
		Object[] _swapcounts = null;
		String _swapmsg = "";
		Object[] _seatedcounts = null;
		int _i = 0;
		int _j = 0;
		int seatedLimit;
		int swapLimit;
		int seatedStep;
		int swapStep;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);return;
					case 0:
						this.state = 1;
						_startedseating = Common.DateTime.getNow();
						_playerrecord = new cplayerrecord();
						_playerrecord._initialize(ba);
						// Progress is shown first and the sub waits for it, so the dialog is up
						// before replay setup in state 35 and before any seating work starts.
						Common.WaitFor("complete", ba, this, parent._pleasewait._showprogress("Generate Bracket - "+parent._fwtrecord.getName(),"\tSeating Player",""));
						this.state = 35;
						return;
					case 1:
						this.state = 6;
						// _doreplay was set to False in state 35 just before this, so startReplay
						// is the branch taken here.
						if (!_doreplay) {
							this.state = 3;
						}
						else {
							this.state = 5;
						}
						// The "if (true) break" lines leave the switch so the while loop runs
						// again and dispatches on the new state. Each case only sets the next
						// state.
						if (true) break;
					case 3:
						this.state = 6;
						parent._replay.startReplay(ba,_replaytag);
						if (true) break;
					case 5:
						this.state = 6;
						parent._replay.playReplay(ba,_replaytag);
						if (true) break;

					case 6:
						this.state = 7;
						_rc = (int) (0);
						// _rc is cleared before the wait. State 36 overwrites it with the result,
						// which must be an Integer because of the (int) cast on result[0].
						Common.WaitFor("complete", ba, this, parent._xthreeplayerbracket_seating(_playerslist,_brackets,_slotseating,_retry));
						this.state = 36;
						return;
					case 7:
						this.state = 10;
						// If seating does not return _define_aok, the sub ends with that code and
						// repositioning is never run.
						if (_rc!=parent._define_aok) { 
						this.state = 9;
						}if (true) break;

					case 9:
						this.state = 10;
						if (true) {
							Common.ReturnFromResumableSub(this,_rc);return;};
						if (true) break;

					case 10:
						this.state = 11;
						// Replay is stopped before repositioning, so only the seating steps run
						// under replay. State 34 calls stopReplay again at the end of the sub.
						parent._replay.stopReplay(ba);
						Common.WaitFor("complete", ba, this, parent._xthreeplayerbracket_repositioning(_playerslist,_brackets));
						this.state = 37;
						return;
					case 11:
						this.state = 14;
						// A repositioning failure ends the sub with its own code, and the
						// player-vs-player step is skipped.
						if (_rc!=parent._define_aok) { 
						this.state = 13;
						}if (true) break;

					case 13:
						this.state = 14;
						if (true) {
							Common.ReturnFromResumableSub(this,_rc);return;};
						if (true) break;

					case 14:
						this.state = 15;
						Common.LogImpl("043253832","\n\n\n",0);
						Common.LogImpl("043253833","===============================================================================",0);
						Common.LogImpl("043253834","==========    B R A C K E T    S E A T I N G    C O M P L E T E D    ==========",0);
						Common.LogImpl("043253835","===============================================================================",0);
						// The list is initialized here and filled by _xplayervsplayerbracket. Its
						// result goes to _playervsrc, not _rc.
						_playervsplayer = new List();
						_playervsplayer.Initialize();
						Common.WaitFor("complete", ba, this, parent._xbuildplayervsplayer(_brackets,_playervsplayer,false,true,false));
						this.state = 38;
						return;
					case 15:
						this.state = 18;
						if (_playervsrc!=parent._define_aok) { 
						this.state = 17;
						}if (true) break;

					case 17:
						this.state = 18;
						if (true) {
							Common.ReturnFromResumableSub(this,_playervsrc);return;};
						if (true) break;

					case 18:
						this.state = 19;
						Common.LogImpl("043253847","\n\nStarted Seating:"+Common.DateTime.Time(_startedseating)+"\n  Ended Seating:"+Common.DateTime.Time(Common.DateTime.getNow())+"\n\n",0);
						// This zero-length placeholder is replaced by each row in state 21 before
						// it is read.
						_swapcounts = new Object[(int) (0)];
						{
							int d0 = _swapcounts.length;
							for (int i0 = 0;i0 < d0;i0++) {
								_swapcounts[i0] = new Object();
							}
						}
						;
						_swapmsg = "";
						// the header row holds three entries, the "Seated Not Done" row four
						_seatedcounts = new Object[]{(Object)(new Object[]{(Object)("     Swap Counts   Tried     Did  Failed"),(Object)(Common.Null),(Object)(Common.Null)}),(Object)(new Object[]{(Object)(" Seated Not Done"),(Object)(parent._mseated_notdone),(Object)(Common.Null),(Object)(Common.Null)}),(Object)(new Object[]{(Object)("    Perfect Swap"),(Object)(parent._mseated_perfectswap_tried),(Object)(parent._mseated_perfectswap),(Object)(parent._mseated_perfectswap_failed)}),(Object)(new Object[]{(Object)("  NonPlayer Swap"),(Object)(parent._mseated_nonplayerswap_tried),(Object)(parent._mseated_nonplayerswap),(Object)(parent._mseated_nonplayerswap_failed)}),(Object)(new Object[]{(Object)("Lower Times Swap"),(Object)(parent._mseated_lowertimesswap_tried),(Object)(parent._mseated_lowertimesswap),(Object)(parent._mseated_lowertimesswap_failed)}),(Object)(new Object[]{(Object)("    Bracket Swap"),(Object)(parent._mseated_bracketswap_tried),(Object)(parent._mseated_bracketswap),(Object)(parent._mseated_bracketswap_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap1"),(Object)(parent._mseated_wecanswap1_tried),(Object)(parent._mseated_wecanswap1),(Object)(parent._mseated_wecanswap1_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap2"),(Object)(parent._mseated_wecanswap2_tried),(Object)(parent._mseated_wecanswap2),(Object)(parent._mseated_wecanswap2_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap3"),(Object)(parent._mseated_wecanswap3_tried),(Object)(parent._mseated_wecanswap3),(Object)(parent._mseated_wecanswap3_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap4"),(Object)(parent._mseated_wecanswap4_tried),(Object)(parent._mseated_wecanswap4),(Object)(parent._mseated_wecanswap4_failed)})};
						if (true) break;
					case 19:
						//for
						this.state = 34;
						this.seatedStep = 1;
						// The limit is inclusive (length-1), and the test in state 39 uses <=.
						// With the ten rows here, _i runs from 0 to 9. An empty array would log no
						// rows.
						this.seatedLimit = (int) (_seatedcounts.length-1);
						_i = (int) (0) ;
						this.state = 39;
						if (true) break;

					case 21:
						this.state = 22;
						// Every entry of _seatedcounts must be an Object[], or this cast throws.
						_swapcounts = (Object[])(_seatedcounts[_i]);
						_swapmsg = "";
						if (true) break;

					case 22:
						//for
						this.state = 33;
						this.swapStep = 1;
						this.swapLimit = (int) (_swapcounts.length-1);
						_j = (int) (0) ;
						this.state = 41;
						if (true) break;

					case 24:
						this.state = 25;
						if (true) break;

					case 25:
						//if
						this.state = 32;
						// Index 0 is always the label. It starts the message fresh, followed by
						// three spaces.
						if (_j==0) { 
							this.state = 27;
						}
						else if (_swapcounts[_j] == null) {
							this.state = 29;
						}
						else {
							this.state = 31;
						}if (true) break;

					case 27:
						this.state = 32;
						_swapmsg = BA.ObjectToString(_swapcounts[(int) (0)])+"   ";
						 if (true) break;

					case 29:
						// empty entries are skipped
						this.state = 32;
						if (true) break;

					case 31:
						this.state = 32;
						// Counts go through formatCount with width 5 and three trailing spaces, so
						// each column lines up under the eight-character header fields.
						// BA.ObjectToNumber needs a numeric cell here.
						_swapmsg = _swapmsg+cgenfuncs._padnumber(ba,(int)(BA.ObjectToNumber(_swapcounts[_j])),5)+"   ";
						 if (true) break;

					case 32:
						this.state = 42;
						;
						 if (true) break;

					case 33:
						this.state = 40;
						;
						// One log line per row is written when the inner loop finishes. Control
						// then goes to state 40 to advance _i.
						Common.LogImpl("043253882",_swapmsg,0);
						 if (true) break;

					case 34:
						this.state = -1;
						;
						Common.LogImpl("043253885","\n\n",0);
						// Replay is stopped again before the sub returns _define_aok on success.
						parent._replay.stopReplay(ba);
						if (true) {
							Common.ReturnFromResumableSub(this,parent._define_aok);return;};
						 if (true) break;

					// Runs once, after the progress wait. It turns recording off, loads the replay
					// data and takes the tag that the replay calls in states 3 and 5 use.
					case 35:
						this.state = 1;
						_nothing = result[0];
						;
						_doreplay = Common.False;
						parent._replay.setRecording(ba,_doreplay);
						parent._replay.loadReplay(ba);
						_replaytag = parent._fwtrecord.getReplayTag();
						 if (true) break;
					case 36:
						this.state = 7;
						_rc = (int) ((result[0]));
						;
						 if (true) break;
					case 37:
						this.state = 11;
						_rc = (int) ((result[0]));
						;
						 if (true) break;
					case 38:
						this.state = 15;
						_playervsrc = (int) ((result[0]));
						;
						 if (true) break;
					case 39:
						this.state = 34;
						int outerStep = seatedStep;
						int outerLimit = seatedLimit;
						// The loop test handles both step directions, but seatedStep is always 1
						// here, so only the "_i <= outerLimit" branch applies.
						this.state = (((outerStep > 0 && _i <= outerLimit) || (outerStep < 0 && _i >= outerLimit)) ? 21 : 34);
						if (true) break;
					case 40:
						this.state = 39;
						_i = ((int)(0 + _i + seatedStep));
						if (true) break;
					case 41:
						this.state = 33;
						int innerStep = swapStep;
						int innerLimit = swapLimit;
						// This is the same inclusive test for the column index. swapStep is always
						// 1.
						this.state = (((innerStep > 0 && _j <= innerLimit) || (innerStep < 0 && _j >= innerLimit)) ? 24 : 33);
						if (true) break;
					case 42:
						this.state = 41;
						_j = ((int)(0 + _j + swapStep));
						if (true) break;
					}
				}
			}
	}
	
	/**
	 * A candidate move: a group of slots in a bracket the player is not playing in, with the
	 * players found in that group.
	 */
	public static class _tmoveplayers {
		public boolean IsInitialized;
		public int Bracket;
		public int Group;
		public anywheresoftware.b4a.objects.collections.List GroupPlayers;
		public void Initialize() {
			IsInitialized = true;
			Bracket = 0;
			Group = 0;
			GroupPlayers = new anywheresoftware.b4a.objects.collections.List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * Resumable sub that tries to move the player into a bracket they are not yet playing in by
	 * swapping slots. It tries several strategies in a fixed order and returns true on the first
	 * one that passes. It returns false when every strategy fails or an exception is caught.
	 */
public Common.ResumableSubWrapper  _xthreeplayerbrackets_brackettobracketmoveplayerswap(anywheresoftware.b4a.objects.collections.List _playerslist,cplayerrecord._tplayerentry _playerentry,cbrackets._tplayervs _playervs,cbrackets._tplayingvs _playingvs,cbrackets._tbrackets _brackets,cbrackets._tplayingvsbracket _bracketinfo) throws Exception{
ResumableSub_xThreePlayerBrackets_BracketToBracketMovePlayerSwap rsub = new ResumableSub_xThreePlayerBrackets_BracketToBracketMovePlayerSwap(this,_playerslist,_playerentry,_playervs,_playingvs,_brackets,_bracketinfo);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
	public static class ResumableSub_xThreePlayerBrackets_BracketToBracketMovePlayerSwap extends BA.ResumableSub {
public ResumableSub_xThreePlayerBrackets_BracketToBracketMovePlayerSwap(com.TorviRo.BBS.cbrackets parent,anywheresoftware.b4a.objects.collections.List _playerslist,cplayerrecord._tplayerentry _playerentry,cbrackets._tplayervs _playervs,cbrackets._tplayingvs _playingvs,cbrackets._tbrackets _brackets,cbrackets._tplayingvsbracket _bracketinfo) {
this.parent = parent;
this._playerslist = _playerslist;
this._playerentry = _playerentry;
this._playervs = _playervs;
this._playingvs = _playingvs;
this._brackets = _brackets;
this._bracketinfo = _bracketinfo;
}
		com.TorviRo.BBS.cbrackets parent;
		anywheresoftware.b4a.objects.collections.List _playerslist;
		cplayerrecord._tplayerentry _playerentry;
		cbrackets._tplayervs _playervs;
		cbrackets._tplayingvs _playingvs;
		cbrackets._tbrackets _brackets;
		cbrackets._tplayingvsbracket _bracketinfo;
		long _saveplayerid = 0L;
		cbrackets._tbracket _bracket = null;
		String _myplayerid = "";
		int _mybracketid = 0;
		int _myslot = 0;
		String _tempid = "";
		int step7;
		int limit7;
		anywheresoftware.b4a.objects.collections.List _playervsplayer = null;
		int _playervsrc = 0;
		anywheresoftware.b4a.objects.collections.List _notplayingin = null;
		int _slotid = 0;
		int[] _groupcnt = null;
		int _group = 0;
		String _playerid = "";
		anywheresoftware.b4a.objects.collections.List _perfectmove = null;
		anywheresoftware.b4a.objects.collections.List _almostperfect = null;
		BA.IterableList group33;
		int index33;
		int groupLen33;
		int _notplayinginbracket = 0;
		int step35;
		int limit35;
		int _igc = 0;
		int step38;
		int limit38;
		int step46;
		int limit46;
		cbrackets._tmoveplayers _perfectmoveinfo = null;
		cbrackets._tmoveplayers _almostmoveinfo = null;
		BA.IterableList group65;
		int index65;
		int groupLen65;
		BA.IterableList group66;
		int index66;
		int groupLen66;
		String _groupplayer = "";
		cbrackets._tbracket _myoldbracket = null;
		cbrackets._tbracket _mynewbracket = null;
		String _player_id = "";
		BA.IterableList group75;
		int index75;
		int groupLen75;
		BA.IterableList group85;
		int index85;
		int groupLen85;
		int _theirslotid = 0;
		int step93;
		int limit93;
		cbrackets._tbracket _oldbracketbackup = null;
		cbrackets._tbracket _newbracketbackup = null;
		int _useformyslotid = 0;
		int step103;
		int limit103;
		BA.IterableList group124;
		int index124;
		int groupLen124;
		BA.IterableList group146;
		int index146;
		int groupLen146;
		BA.IterableList group147;
		int index147;
		int groupLen147;
		int step155;
		int limit155;
		cbrackets._tplayervs _opponentplayervs = null;
		int _newopponentopponentslotid = 0;
		String _opponentid = "";
		String _newopponentopponentid = "";
		int _lowesttimes = 0;
		int _lowestbracketnum = 0;
		int _lowestswapopponentslotid = 0;
		int step192;
		int limit192;
		int _inotplayingin = 0;
		anywheresoftware.b4a.objects.collections.List _someonewearentplayingslot = null;
		int step196;
		int limit196;
		int _islots = 0;
		BA.IterableList group209;
		int index209;
		int groupLen209;
		boolean _canswap = false;
		String _checkid = "";
		cbrackets._tplayingvs _checkopponentplayer = null;
		boolean _canuse = false;
		BA.IterableList group214;
		int index214;
		int groupLen214;
		cbrackets._tplayingvsbracket _cop_bracketslot = null;
		cbrackets._tbracket _oldbracket = null;
		cbrackets._tbracket _newbracket = null;
		String _oldbracketsetid = "";
		String _newbracketsetid = "";
		boolean _result = false;
		BA.IterableList group292;
		int index292;
		int groupLen292;
		boolean _alreadyin = false;
		cbrackets._tbracket _notplayingbracket = null;
		cbrackets._tbracket _mybracket = null;
		int _inotplaying_in = 0;
		anywheresoftware.b4a.objects.collections.Map _mybracketmap = null;
		BA.IterableList group298;
		int index298;
		int groupLen298;
		String _player = "";
		BA.IterableList group301;
		int index301;
		int groupLen301;
		String _someonetomove = "";
		String _ourplayerid = "";
		String _moveplayerid = "";

		// State machine: each Wait For stores the state to resume at and returns.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
// Every Wait For stores the state to resume at and returns. Any exception sends control to
// catchState, which is 260 from state 0 until the end state.
while (true) {
try {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
this.catchState = 260;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 260;
// Slot strings carry a "~" prefix, so the player ID is formatted the same way before slots are
// compared against it.
_saveplayerid = _playerentry.PlayerID;
_bracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
// For example, PlayerID 42 gives "~42".
_myplayerid = "~"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_saveplayerid));
// _myslot is set from the passed slot here, but the scan below overwrites it.
_mybracketid = _bracketinfo.Bracket;
_myslot = _bracketinfo.OurSlotID;
if (true) break;

case 4:
this.state = 11;
this.step7 = 1;
// The scan runs from slot 0 to size-1. If no slot matches, the loop leaves _myslot equal to the
// bracket size, so _myslot is not a valid index at that point.
this.limit7 = (int) (_bracket.Bracket.getSize()-1);
_myslot = (int) (0) ;
this.state = 262;
if (true) break;

case 262:
this.state = 11;
if ((step7 > 0 && _myslot <= limit7) || (step7 < 0 && _myslot >= limit7)) this.state = 6;
if (true) break;

case 263:
this.state = 262;
_myslot = (int) (_myslot + step7 * 1) ;
if (true) break;

case 6:
this.state = 7;
_tempid = BA.ObjectToString(_bracket.Bracket.Get(_myslot));
 if (true) break;

case 7:
this.state = 10;
// Case is ignored when matching slots. The break through state 9 leaves _myslot on the matching
// slot.
if (_tempid.equalsIgnoreCase(_myplayerid)) { 
this.state = 9;
}if (true) break;

case 10:
this.state = 263;
 if (true) break;

case 9:
this.state = 10;
this.state = 11;
 if (true) break;

case 11:
this.state = 12;
// _myslot is only logged here. The swaps below use _bracketinfo.OurSlotID or their own scan.
anywheresoftware.b4a.keywords.Common.LogImpl("043843603","20 PlayerEntry:"+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"  Saved:"+parent.__c.SmartStringFormatter("",(Object)(_saveplayerid))+"  Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_mybracketid))+"  Passed Slot:"+parent.__c.SmartStringFormatter("",(Object)(_bracketinfo.OurSlotID))+"  MySlot:"+parent.__c.SmartStringFormatter("",(Object)(_myslot)),0);
_playervsplayer = new anywheresoftware.b4a.objects.collections.List();
_playervsplayer.Initialize();
// The opponent data is rebuilt before any change, so later checks start from the current seating.
// If this first rebuild fails, the method returns false without trying a swap.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xbuildplayervsplayer(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
this.state = 264;
return;
case 264:
this.state = 12;
_playervsrc = (Integer) result[0];
if (true) break;

case 12:
this.state = 15;
if (_playervsrc!=parent._define_aok) { 
this.state = 14;
}
if (true) break;

case 14:
this.state = 15;
parent.__c.LogImpl("043843613","This could be the error 3  -  Before even starting",0);
Common.ReturnFromResumableSub(this,false);
return;

case 15:
this.state = 16;
_notplayingin = new anywheresoftware.b4a.objects.collections.List();
// This lists the brackets the player has no slot in. If the list is empty there is nowhere to
// move, so the method returns false.
_notplayingin = parent.findBracketsNotPlayingIn(_brackets,(int) (_playerentry.PlayerID));
 if (true) break;

case 16:
this.state = 19;
if (_notplayingin.getSize()<=0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
Common.ReturnFromResumableSub(this,false);
return;

case 19:
this.state = 20;
_slotid = (int) (0);
// Each bracket is treated as three slot groups. _groupcnt counts, per group, how many slots hold
// someone the player is already matched against.
_groupcnt = new int[(int) (3)];
_group = (int) (0);
_playerid = "";
_perfectmove = new anywheresoftware.b4a.objects.collections.List();
_almostperfect = new anywheresoftware.b4a.objects.collections.List();
_perfectmove.Initialize();
_almostperfect.Initialize();
if (true) break;

case 20:
this.state = 43;
group33 = _notplayingin;
index33 = 0;
groupLen33 = group33.getSize();
this.state = 265;
if (true) break;

case 265:
this.state = 43;
if (index33 < groupLen33) {
this.state = 22;
_notplayinginbracket = (int) (BA.ObjectToNumber(group33.Get(index33)));}
if (true) break;

case 266:
this.state = 265;
index33++;
if (true) break;

case 22:
this.state = 23;
_bracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_notplayinginbracket));
 if (true) break;

case 23:
this.state = 26;
step35 = 1;
limit35 = (int) (_groupcnt.length-1);
_igc = (int) (0) ;
this.state = 267;
if (true) break;

case 25:
this.state = 268;
// The counts are cleared for every bracket. Without this, counts from the previous bracket would
// carry into this one.
_groupcnt[_igc] = (int) (0);
 if (true) break;

case 268:
this.state = 267;
_igc = (int) (_igc + step35 * 1) ;
if (true) break;

case 267:
this.state = 26;
if ((step35 > 0 && _igc <= limit35) || (step35 < 0 && _igc >= limit35)) this.state = 25;
if (true) break;

case 26:
this.state = 33;
step38 = 1;
limit38 = (int) (_bracket.Bracket.getSize()-1);
_slotid = (int) (0) ;
this.state = 269;
if (true) break;

case 28:
this.state = 29;
_playerid = BA.ObjectToString(_bracket.Bracket.Get(_slotid));
// The leading "~" is dropped before parsing. Double.parseDouble throws on a non-numeric slot, and
// the catch state then ends the method with false.
_playerid = _playerid.substring((int) (1));
 if (true) break;

case 29:
this.state = 32;
if (parent._playervsholds(_playervs,(long) (Double.parseDouble(_playerid)))) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
// _groupofslot is called with a group count of 3, which matches the three entries of _groupcnt.
_group = parent._groupofslot(_slotid,(int) (3));
_groupcnt[_group] = (int) (_groupcnt[_group]+1);
if (true) break;

case 32:
this.state = 270;
 if (true) break;

case 270:
this.state = 269;
_slotid = (int) (_slotid + step38 * 1) ;
if (true) break;

case 269:
this.state = 33;
if ((step38 > 0 && _slotid <= limit38) || (step38 < 0 && _slotid >= limit38)) this.state = 28;
if (true) break;

case 33:
this.state = 42;
step46 = 1;
limit46 = (int) (_groupcnt.length-1);
_igc = (int) (0) ;
this.state = 271;
if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 41;
// switchObjectToInt gives 0 for a count of 3 and 1 for a count of 2. Groups with 3 matching slots
// become perfect moves, groups with 2 become almost-perfect moves, and all other counts are
// ignored.
switch (BA.switchObjectToInt(_groupcnt[_igc],(int) (3),(int) (2))) {
case 0: {
this.state = 38;
break; }
case 1: {
this.state = 40;
break; }
}
if (true) break;

case 38:
this.state = 41;
_perfectmoveinfo = new cbrackets._tmoveplayers();
_perfectmoveinfo.Initialize();
_perfectmoveinfo.Bracket = _notplayinginbracket;
_perfectmoveinfo.Group = _igc;
_perfectmoveinfo.GroupPlayers = parent._groupplayersof(_bracket,_igc);
_perfectmove.Add((Object)(_perfectmoveinfo));
 if (true) break;

case 40:
this.state = 41;
_almostmoveinfo = new cbrackets._tmoveplayers();
_almostmoveinfo.Initialize();
_almostmoveinfo.Bracket = _notplayinginbracket;
_almostmoveinfo.Group = _igc;
_almostmoveinfo.GroupPlayers = parent._groupplayersof(_bracket,_igc);
_almostperfect.Add((Object)(_almostmoveinfo));
 if (true) break;

case 41:
this.state = 272;
 if (true) break;

case 272:
this.state = 271;
_igc = (int) (_igc + step46 * 1) ;
if (true) break;

case 271:
this.state = 42;
if ((step46 > 0 && _igc <= limit46) || (step46 < 0 && _igc >= limit46)) this.state = 35;
if (true) break;

case 42:
this.state = 266;
 if (true) break;

case 43:
this.state = 144;
// Almost-perfect moves are only tried when there are no perfect moves at all. If every perfect
// move fails to place, control goes straight to the opponent search at 144 and skips the almost
// list.
if ((_perfectmove.getSize()>0)) { 
this.state = 45;
}else if ((_almostperfect.getSize()>0)) {
this.state = 116;
}if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = 114;
group65 = _perfectmove;
index65 = 0;
groupLen65 = group65.getSize();
this.state = 273;
if (true) break;

case 273:
this.state = 114;
if (index65 < groupLen65) {
this.state = 48;
_perfectmoveinfo = (cbrackets._tmoveplayers)(group65.Get(index65));}
if (true) break;

case 274:
this.state = 273;
index65++;
if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
this.state = 113;
group66 = _perfectmoveinfo.GroupPlayers;
index66 = 0;
groupLen66 = group66.getSize();
this.state = 275;
if (true) break;

case 275:
this.state = 113;
if (index66 < groupLen66) {
this.state = 51;
_groupplayer = BA.ObjectToString(group66.Get(index66));}
if (true) break;

case 276:
this.state = 275;
index66++;
if (true) break;

case 51:
this.state = 52;
anywheresoftware.b4a.keywords.Common.LogImpl("043843718","26 PlayerEntry:"+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"  Saved:"+parent.__c.SmartStringFormatter("",(Object)(_saveplayerid))+"  Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_mybracketid))+"  MySlot:"+parent.__c.SmartStringFormatter("",(Object)(_myslot)),0);
if (true) break;

case 52:
this.state = 112;
// A group player is only considered when they are not already in the player's current bracket.
// Swapping in a player who is already there would seat them twice.
if (parent.__c.Not(parent._bracketcontains(_groupplayer,_brackets,_bracketinfo.Bracket))) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
anywheresoftware.b4a.keywords.Common.LogImpl("043843721","New Code Swap3",0);
anywheresoftware.b4a.keywords.Common.LogImpl("043843722","27 PlayerEntry:"+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"  Saved:"+parent.__c.SmartStringFormatter("",(Object)(_saveplayerid))+"  Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_mybracketid))+"  MySlot:"+parent.__c.SmartStringFormatter("",(Object)(_myslot)),0);
parent._mseated_wecanswap3_tried = (int) (parent._mseated_wecanswap3_tried+1);
// Both brackets are read live from the list. The swap below changes these objects in place.
_myoldbracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_mynewbracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_perfectmoveinfo.Bracket));
anywheresoftware.b4a.keywords.Common.LogImpl("043843729","28 PlayerEntry:"+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"  Saved:"+parent.__c.SmartStringFormatter("",(Object)(_saveplayerid))+"  Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_mybracketid))+"  MySlot:"+parent.__c.SmartStringFormatter("",(Object)(_myslot)),0);
if (true) break;

case 55:
this.state = 66;
// This pass and the next one only log the players in the two brackets and stop at the player's own
// ID. They do not change any state.
group75 = _mynewbracket.Bracket;
index75 = 0;
groupLen75 = group75.getSize();
this.state = 277;
if (true) break;

case 277:
this.state = 66;
if (index75 < groupLen75) {
this.state = 57;
_player_id = BA.ObjectToString(group75.Get(index75));}
if (true) break;

case 278:
this.state = 277;
index75++;
if (true) break;

case 57:
this.state = 58;
if (true) break;

case 58:
this.state = 61;
if (_player_id.contains("~")) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
_player_id = _player_id.substring((int) (1));
 if (true) break;

case 61:
this.state = 62;
anywheresoftware.b4a.keywords.Common.LogImpl("043843736","1  Iam:["+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"]  Bracket Player:["+parent.__c.SmartStringFormatter("",(Object)(_player_id))+"]",0);
if (true) break;

case 62:
this.state = 65;
if ((_player_id).equals(BA.NumberToString(_playerentry.PlayerID))) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
anywheresoftware.b4a.keywords.Common.LogImpl("043843738","<*>=<*>=<*>=<*> When am I in this bracket - 1",0);
this.state = 66;
if (true) break;

case 65:
this.state = 278;
 if (true) break;

case 66:
this.state = 73;
group85 = _myoldbracket.Bracket;
index85 = 0;
groupLen85 = group85.getSize();
this.state = 279;
if (true) break;

case 279:
this.state = 73;
if (index85 < groupLen85) {
this.state = 68;
_player_id = BA.ObjectToString(group85.Get(index85));}
if (true) break;

case 280:
this.state = 279;
index85++;
if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 72;
if (_player_id.contains("~")) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
_player_id = _player_id.substring((int) (1));
 if (true) break;

case 72:
this.state = 280;
anywheresoftware.b4a.keywords.Common.LogImpl("043843747","1a  Iam:["+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"]  Bracket Player:["+parent.__c.SmartStringFormatter("",(Object)(_player_id))+"]",0);
 if (true) break;

case 73:
this.state = 74;
_theirslotid = (int) (0);
anywheresoftware.b4a.keywords.Common.LogImpl("043843753","1  Iam:["+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"] MyPlayerID:["+parent.__c.SmartStringFormatter("",(Object)(_myplayerid))+"]  MyOldBracket:"+parent.__c.SmartStringFormatter("",(Object)(_myoldbracket.ID))+"  MySlot:"+parent.__c.SmartStringFormatter("",(Object)(_bracketinfo.OurSlotID)),0);
if (true) break;

case 74:
this.state = 81;
this.step93 = 1;
this.limit93 = (int) (_mynewbracket.Bracket.getSize()-1);
_theirslotid = (int) (0) ;
this.state = 281;
if (true) break;

case 281:
this.state = 81;
if ((step93 > 0 && _theirslotid <= limit93) || (step93 < 0 && _theirslotid >= limit93)) this.state = 76;
if (true) break;

case 282:
this.state = 281;
_theirslotid = (int) (_theirslotid + step93 * 1) ;
if (true) break;

case 76:
this.state = 77;
if (true) break;

case 77:
this.state = 80;
// The group player's string is compared exactly as stored, including any prefix. If nothing
// matches, _theirslotid ends equal to the size and the swap is skipped.
if (_groupplayer.equals(BA.ObjectToString(_mynewbracket.Bracket.Get(_theirslotid)))) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
this.state = 81;
 if (true) break;

case 80:
this.state = 282;
 if (true) break;

case 81:
this.state = 111;
if (_theirslotid < _mynewbracket.Bracket.getSize()) { 
this.state = 83;
}if (true) break;

case 83:
this.state = 84;
anywheresoftware.b4a.keywords.Common.LogImpl("043843769","29 PlayerEntry:"+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"  Saved:"+parent.__c.SmartStringFormatter("",(Object)(_saveplayerid))+"  Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_mybracketid))+"  MySlot:"+parent.__c.SmartStringFormatter("",(Object)(_myslot)),0);
// Copies are taken before anything changes, so the failure path can put these copies back in place
// of the changed brackets.
_oldbracketbackup = parent._copybracket(_myoldbracket);
_newbracketbackup = parent._copybracket(_mynewbracket);
_useformyslotid = (int) (0);
if (true) break;

case 84:
this.state = 91;
this.step103 = 1;
// This finds the player's own slot in the copy, using the same "~"-prefixed, case-insensitive
// match as the first scan.
this.limit103 = (int) (_oldbracketbackup.Bracket.getSize()-1);
_useformyslotid = (int) (0) ;
this.state = 283;
if (true) break;

case 283:
this.state = 91;
if ((step103 > 0 && _useformyslotid <= limit103) || (step103 < 0 && _useformyslotid >= limit103)) this.state = 86;
if (true) break;

case 284:
this.state = 283;
_useformyslotid = (int) (_useformyslotid + step103 * 1) ;
if (true) break;

case 86:
this.state = 87;
_tempid = BA.ObjectToString(_oldbracketbackup.Bracket.Get(_useformyslotid));
 if (true) break;

case 87:
this.state = 90;
if (_tempid.equalsIgnoreCase(_myplayerid)) { 
this.state = 89;
}if (true) break;

case 89:
this.state = 90;
this.state = 91;
 if (true) break;

case 90:
this.state = 284;
 if (true) break;

case 91:
this.state = 94;
// When the player is not found, the loop leaves _useformyslotid at the bracket size. This is
// checked against MaxSlots.
if (_useformyslotid >= _oldbracketbackup.MaxSlots) { 
this.state = 93;
}if (true) break;

case 93:
this.state = 94;
anywheresoftware.b4a.keywords.Common.LogImpl("043843785","Could NOT find Me",0);
parent._groupofslot((int) (1),(int) (0));
if (true) break;

case 94:
this.state = 95;
// The two players trade slots: the group player takes the player's old slot, and the player takes
// the group player's slot in the new bracket.
_myoldbracket.Bracket.Set(_useformyslotid,(Object)(_groupplayer));
_mynewbracket.Bracket.Set(_theirslotid,(Object)(_myplayerid));
// The opponent data is rebuilt from the changed brackets, so the checks below judge the seating
// after the swap.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xbuildplayervsplayer(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
this.state = 285;
return;
case 285:
this.state = 95;
_playervsrc = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("043843795","30 PlayerEntry:"+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"  Saved:"+parent.__c.SmartStringFormatter("",(Object)(_saveplayerid))+"  Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_mybracketid))+"  MySlot:"+parent.__c.SmartStringFormatter("",(Object)(_myslot))+"  UseForMySlotID:"+parent.__c.SmartStringFormatter("",(Object)(_useformyslotid)),0);
if (true) break;

case 95:
this.state = 110;
// The swap is rejected if the rebuild did not return the OK code or if either bracket is now
// invalid (a seat text twice).
if (_playervsrc!=parent._define_aok || !parent._isbracketvalid(_myoldbracket) || !parent._isbracketvalid(_mynewbracket)) { 
this.state = 97;
}if (true) break;

case 97:
this.state = 98;
anywheresoftware.b4a.keywords.Common.LogImpl("043843798","Swap 3 Failed  PlayerVS:"+parent.__c.SmartStringFormatter("",(Object)(_playervsrc)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("043843800","Iam:"+parent.__c.SmartStringFormatter("",(Object)(_myplayerid))+" Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_bracketinfo.Bracket))+"  Slot:"+parent.__c.SmartStringFormatter("",(Object)(_bracketinfo.OurSlotID))+"  TheyAre:"+parent.__c.SmartStringFormatter("",(Object)(_groupplayer))+" Brackets:"+parent.__c.SmartStringFormatter("",(Object)(_perfectmoveinfo.Bracket))+" Slot:"+parent.__c.SmartStringFormatter("",(Object)(_theirslotid)),0);
parent.logBracketSlots((int) (3),"MyOldBracket",_myoldbracket);
parent.logBracketSlots((int) (3),"MyNewBracket",_mynewbracket);
parent.logBracketSlots((int) (3),"OldBracket",_oldbracketbackup);
parent.logBracketSlots((int) (3),"NewBracket",_newbracketbackup);
if (true) break;

case 98:
this.state = 109;
// This failure pass only logs the contents of the backup and stops at the player's own ID.
group124 = _newbracketbackup.Bracket;
index124 = 0;
groupLen124 = group124.getSize();
this.state = 286;
if (true) break;

case 286:
this.state = 109;
if (index124 < groupLen124) {
this.state = 100;
_player_id = BA.ObjectToString(group124.Get(index124));}
if (true) break;

case 287:
this.state = 286;
index124++;
if (true) break;

case 100:
this.state = 101;
if (true) break;

case 101:
this.state = 104;
if (_player_id.contains("~")) { 
this.state = 103;
}if (true) break;

case 103:
this.state = 104;
_player_id = _player_id.substring((int) (1));
 if (true) break;

case 104:
this.state = 105;
anywheresoftware.b4a.keywords.Common.LogImpl("043843813","2  Iam:["+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"]  Bracket Player:["+parent.__c.SmartStringFormatter("",(Object)(_player_id))+"]",0);
if (true) break;

case 105:
this.state = 108;
if ((_player_id).equals(BA.NumberToString(_playerentry.PlayerID))) { 
this.state = 107;
}if (true) break;

case 107:
this.state = 108;
anywheresoftware.b4a.keywords.Common.LogImpl("043843815","<*>=<*>=<*>=<*> When am I in this bracket - 2",0);
this.state = 109;
if (true) break;

case 108:
this.state = 287;
 if (true) break;

case 109:
this.state = 110;
// Swap failed: put both brackets back from their backups.
_brackets.Brackets.Set(_bracketinfo.Bracket,(Object)(_oldbracketbackup));
// The restore replaces the list entries with the backup objects. _myoldbracket and _mynewbracket
// still point at the changed objects afterward. A failed perfect swap ends the whole method with
// false; the remaining candidates are not tried.
_brackets.Brackets.Set(_perfectmoveinfo.Bracket,(Object)(_newbracketbackup));
parent._mseated_wecanswap3_failed = (int) (parent._mseated_wecanswap3_failed+1);
Common.ReturnFromResumableSub(this,false);
return;

case 110:
this.state = 111;
anywheresoftware.b4a.keywords.Common.LogImpl("043843828","New Code Swap3 - Good",0);
Common.ReturnFromResumableSub(this,true);
return;

case 111:
this.state = 112;
 if (true) break;

case 112:
this.state = 276;
 if (true) break;

case 113:
this.state = 274;
 if (true) break;

case 114:
this.state = 144;
 if (true) break;

case 116:
this.state = 117;
if (true) break;

case 117:
this.state = 143;
group146 = _almostperfect;
index146 = 0;
groupLen146 = group146.getSize();
this.state = 288;
if (true) break;

case 288:
this.state = 143;
if (index146 < groupLen146) {
this.state = 119;
_almostmoveinfo = (cbrackets._tmoveplayers)(group146.Get(index146));}
if (true) break;

case 289:
this.state = 288;
index146++;
if (true) break;

case 119:
this.state = 120;
if (true) break;

case 120:
this.state = 142;
group147 = _almostmoveinfo.GroupPlayers;
index147 = 0;
groupLen147 = group147.getSize();
this.state = 290;
if (true) break;

case 290:
this.state = 142;
if (index147 < groupLen147) {
this.state = 122;
_groupplayer = BA.ObjectToString(group147.Get(index147));}
if (true) break;

case 291:
this.state = 290;
index147++;
if (true) break;

case 122:
this.state = 123;
if (true) break;

case 123:
this.state = 141;
if (parent.__c.Not(parent._bracketcontains(_groupplayer,_brackets,_bracketinfo.Bracket))) { 
this.state = 125;
}if (true) break;

case 125:
this.state = 126;
anywheresoftware.b4a.keywords.Common.LogImpl("043843843","New Code Swap4",0);
parent._mseated_wecanswap4_tried = (int) (parent._mseated_wecanswap4_tried+1);
// Swap 4 relies on the passed OurSlotID instead of scanning for the player. _myplayerid is re-read
// from that slot so the exact stored string is what moves.
_myoldbracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_mynewbracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_almostmoveinfo.Bracket));
_theirslotid = (int) (0);
_myplayerid = BA.ObjectToString(_myoldbracket.Bracket.Get(_bracketinfo.OurSlotID));
if (true) break;

case 126:
this.state = 133;
this.step155 = 1;
this.limit155 = (int) (_mynewbracket.Bracket.getSize()-1);
_theirslotid = (int) (0) ;
this.state = 292;
if (true) break;

case 292:
this.state = 133;
if ((step155 > 0 && _theirslotid <= limit155) || (step155 < 0 && _theirslotid >= limit155)) this.state = 128;
if (true) break;

case 293:
this.state = 292;
_theirslotid = (int) (_theirslotid + step155 * 1) ;
if (true) break;

case 128:
this.state = 129;
if (true) break;

case 129:
this.state = 132;
// The group player is matched exactly as stored. When there is no match, _theirslotid equals the
// size and this candidate is skipped.
if (_groupplayer.equals(BA.ObjectToString(_mynewbracket.Bracket.Get(_theirslotid)))) { 
this.state = 131;
}if (true) break;

case 132:
this.state = 293;
 if (true) break;

case 131:
this.state = 132;
this.state = 133;
 if (true) break;

case 133:
this.state = 140;
if (_theirslotid < _mynewbracket.Bracket.getSize()) { 
this.state = 135;
}if (true) break;

case 135:
this.state = 136;
_oldbracketbackup = parent._copybracket(_myoldbracket);
_newbracketbackup = parent._copybracket(_mynewbracket);
// This is the same two-slot trade as swap 3, but it uses the passed slot index for the player's
// side.
_myoldbracket.Bracket.Set(_bracketinfo.OurSlotID,(Object)(_groupplayer));
_mynewbracket.Bracket.Set(_theirslotid,(Object)(_myplayerid));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xbuildplayervsplayer(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
this.state = 294;
return;
case 294:
this.state = 136;
_playervsrc = (Integer) result[0];
if (true) break;

case 136:
this.state = 139;
if (_playervsrc!=parent._define_aok || !parent._isbracketvalid(_myoldbracket) || !parent._isbracketvalid(_mynewbracket)) { 
this.state = 138;
}if (true) break;

case 138:
this.state = 139;
anywheresoftware.b4a.keywords.Common.LogImpl("043843877","Swap 4 Failed  PlayerVS:"+parent.__c.SmartStringFormatter("",(Object)(_playervsrc)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("043843879","Iam:"+parent.__c.SmartStringFormatter("",(Object)(_myplayerid))+" Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_bracketinfo.Bracket))+"  Slot:"+parent.__c.SmartStringFormatter("",(Object)(_bracketinfo.OurSlotID))+"  TheyAre:"+parent.__c.SmartStringFormatter("",(Object)(_groupplayer))+" Brackets:"+parent.__c.SmartStringFormatter("",(Object)(_almostmoveinfo.Bracket))+" Slot:"+parent.__c.SmartStringFormatter("",(Object)(_theirslotid)),0);
parent.logBracketSlots((int) (3),"MyOldBracket",_myoldbracket);
parent.logBracketSlots((int) (3),"MyNewBracket",_mynewbracket);
parent.logBracketSlots((int) (3),"OldBracket",_oldbracketbackup);
parent.logBracketSlots((int) (3),"NewBracket",_newbracketbackup);
// As with swap 3, a failure restores both brackets from the copies and returns false without
// trying further candidates.
_brackets.Brackets.Set(_bracketinfo.Bracket,(Object)(_oldbracketbackup));
_brackets.Brackets.Set(_almostmoveinfo.Bracket,(Object)(_newbracketbackup));
parent._mseated_wecanswap4_failed = (int) (parent._mseated_wecanswap4_failed+1);
Common.ReturnFromResumableSub(this,false);
return;

case 139:
this.state = 140;
anywheresoftware.b4a.keywords.Common.LogImpl("043843894","New Code Swap4 - Good",0);
Common.ReturnFromResumableSub(this,true);
return;

case 140:
this.state = 141;
 if (true) break;

case 141:
this.state = 291;
 if (true) break;

case 142:
this.state = 289;
 if (true) break;

case 143:
this.state = 144;
 if (true) break;

case 144:
this.state = 145;
// From here the method works through the opponent of this pairing, looking for a slot in a
// not-played bracket whose occupant can trade places with the player.
_opponentplayervs = parent._findplayervs(_brackets,(int) (_playingvs.PlayingID));
_newopponentopponentslotid = (int) (0);
// The opponent's ID is given the same "~" prefix so it can be compared directly with slot strings.
_opponentid = "~"+BA.NumberToString(_playingvs.PlayingID);
_newopponentopponentid = "";
// 99999 acts as "no lowest yet". Any real Times value below it becomes the first candidate. -1 in
// the bracket and slot fields means no fallback candidate was found.
_lowesttimes = (int) (99999);
_lowestbracketnum = (int) (-1);
_lowestswapopponentslotid = (int) (-1);
if (true) break;

case 145:
this.state = 220;
this.step192 = 1;
this.limit192 = (int) (_notplayingin.getSize()-1);
_inotplayingin = (int) (0) ;
this.state = 295;
if (true) break;

case 295:
this.state = 220;
if ((step192 > 0 && _inotplayingin <= limit192) || (step192 < 0 && _inotplayingin >= limit192)) this.state = 147;
if (true) break;

case 296:
this.state = 295;
_inotplayingin = (int) (_inotplayingin + step192 * 1) ;
if (true) break;

case 147:
this.state = 148;
_someonewearentplayingslot = new anywheresoftware.b4a.objects.collections.List();
// Only slots returned by _slotsnotplaying for this bracket are considered, so the whole bracket is
// not scanned.
_someonewearentplayingslot = parent.findOpenSlots(_brackets,(int) (BA.ObjectToNumber(_notplayingin.Get(_inotplayingin))),(int) (-1),_playervs);
if (true) break;

case 148:
this.state = 219;
if (_someonewearentplayingslot.getSize()>0) { 
this.state = 150;
}if (true) break;

case 150:
this.state = 151;
_bracket = (cbrackets._tbracket)(_brackets.Brackets.Get((int) (BA.ObjectToNumber(_notplayingin.Get(_inotplayingin)))));
if (true) break;

case 151:
this.state = 207;
this.step196 = 1;
this.limit196 = (int) (_someonewearentplayingslot.getSize()-1);
_islots = (int) (0) ;
this.state = 297;
if (true) break;

case 297:
this.state = 207;
if ((step196 > 0 && _islots <= limit196) || (step196 < 0 && _islots >= limit196)) this.state = 153;
if (true) break;

case 298:
this.state = 297;
_islots = (int) (_islots + step196 * 1) ;
if (true) break;

case 153:
this.state = 154;
_newopponentopponentslotid = (int) (BA.ObjectToNumber(_someonewearentplayingslot.Get(_islots)));
_slotid = _newopponentopponentslotid;
_newopponentopponentid = BA.ObjectToString(_bracket.Bracket.Get(_newopponentopponentslotid));
if (true) break;

case 154:
this.state = 206;
// A slot that already holds the opponent is skipped. Trading into it would pair the player against
// the same opponent again.
if (_newopponentopponentid.equalsIgnoreCase(_opponentid)) { 
this.state = 156;
}else {
this.state = 158;
}if (true) break;

case 156:
this.state = 206;
this.state = 298;
 if (true) break;

case 158:
this.state = 159;
_canswap = parent.__c.True;
// The "~" is removed and the ID trimmed. If the rest is not a number, no checks run and _canswap
// stays true.
_checkid = _newopponentopponentid.substring((int) (1)).trim();
if (true) break;

case 159:
this.state = 191;
if (parent.__c.IsNumber(_checkid)) { 
this.state = 161;
}if (true) break;

case 161:
this.state = 162;
 if (true) break;

case 162:
this.state = 190;
// The player cannot trade with themself or with the current opponent.
if (_checkid.equals(BA.NumberToString(_playervs.PlayerID)) || _checkid.equals(BA.NumberToString(_opponentplayervs.PlayerID))) { 
this.state = 164;
}else {
this.state = 166;
}if (true) break;

case 164:
this.state = 190;
_canswap = parent.__c.False;
 if (true) break;

case 166:
this.state = 167;
if (true) break;

case 167:
this.state = 189;
group209 = _opponentplayervs.PlayingVS;
index209 = 0;
groupLen209 = group209.getSize();
this.state = 299;
if (true) break;

case 299:
this.state = 189;
if (index209 < groupLen209) {
this.state = 169;
_checkopponentplayer = (cbrackets._tplayingvs)(group209.Get(index209));}
if (true) break;

case 300:
this.state = 299;
index209++;
if (true) break;

case 169:
this.state = 170;
if (true) break;

case 170:
this.state = 188;
// An occupant the opponent already plays against cannot be used for a direct trade. It can still
// become the fallback candidate below.
if (_checkopponentplayer.PlayingID==Double.parseDouble(_checkid)) { 
this.state = 172;
}if (true) break;

case 172:
this.state = 173;
_canswap = parent.__c.False;
 if (true) break;

case 173:
this.state = 187;
// The fallback keeps the occupant with the fewest Times. A strictly lower count is needed, so on a
// tie the first one found is kept.
if (_lowesttimes>_checkopponentplayer.Times) { 
this.state = 175;
}if (true) break;

case 175:
this.state = 176;
_canuse = parent.__c.True;
if (true) break;

case 176:
this.state = 183;
group214 = _checkopponentplayer.BracketsInfo;
index214 = 0;
groupLen214 = group214.getSize();
this.state = 301;
if (true) break;

case 301:
this.state = 183;
if (index214 < groupLen214) {
this.state = 178;
_cop_bracketslot = (cbrackets._tplayingvsbracket)(group214.Get(index214));}
if (true) break;

case 302:
this.state = 301;
index214++;
if (true) break;

case 178:
this.state = 179;
if (true) break;

case 179:
this.state = 182;
// An occupant who already has a slot in the player's current bracket cannot be the fallback,
// because trading them in would seat them twice.
if (_cop_bracketslot.Bracket==_bracketinfo.Bracket) { 
this.state = 181;
}if (true) break;

case 181:
this.state = 182;
_canuse = parent.__c.False;
 if (true) break;

case 182:
this.state = 302;
 if (true) break;

case 183:
this.state = 186;
if (_canuse) { 
this.state = 185;
}if (true) break;

case 185:
this.state = 186;
_lowesttimes = _checkopponentplayer.Times;
// This records which bracket and slot the lowest-times trade would use, so it can be replayed
// after the loops end.
_lowestbracketnum = (int) (BA.ObjectToNumber(_notplayingin.Get(_inotplayingin)));
_lowestswapopponentslotid = _newopponentopponentslotid;
 if (true) break;

case 186:
this.state = 187;
 if (true) break;

case 187:
this.state = 188;
 if (true) break;

case 188:
this.state = 300;
 if (true) break;

case 189:
this.state = 190;
 if (true) break;

case 190:
this.state = 191;
 if (true) break;

case 191:
this.state = 205;
if (_canswap) { 
this.state = 193;
}if (true) break;

case 193:
this.state = 194;
if (true) break;

case 194:
this.state = 197;
if (_slotid==_newopponentopponentslotid) { 
this.state = 196;
}if (true) break;

case 196:
this.state = 197;
this.state = 298;
 if (true) break;

case 197:
this.state = 198;
parent._mseated_wecanswap2_tried = (int) (parent._mseated_wecanswap2_tried+1);
_oldbracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_newbracket = (cbrackets._tbracket)(_brackets.Brackets.Get((int) (BA.ObjectToNumber(_notplayingin.Get(_inotplayingin)))));
_oldbracketbackup = parent._copybracket(_oldbracket);
_newbracketbackup = parent._copybracket(_newbracket);
// The occupant takes the player's slot, and the player, written as "~" plus their ID, takes the
// occupant's slot.
_oldbracket.Bracket.Set(_bracketinfo.OurSlotID,_newbracket.Bracket.Get(_newopponentopponentslotid));
_newbracket.Bracket.Set(_newopponentopponentslotid,(Object)("~"+BA.NumberToString(_playervs.PlayerID)));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xbuildplayervsplayer(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
this.state = 303;
return;
case 303:
this.state = 198;
_playervsrc = (Integer) result[0];
if (true) break;

case 198:
this.state = 201;
if (_playervsrc!=parent._define_aok) { 
this.state = 200;
}if (true) break;

case 200:
this.state = 201;
parent.__c.LogImpl("043844088","This could be the error - 2",0);
 if (true) break;

case 201:
this.state = 204;
// A failed rebuild or a bracket left invalid rolls back both brackets. Control then leaves
// this bracket's slot loop for the fallback check instead of returning.
if (_playervsrc!=parent._define_aok || !parent._isbracketvalid(_oldbracket) || !parent._isbracketvalid(_newbracket)) { 
this.state = 203;
}if (true) break;

case 203:
this.state = 204;
_brackets.Brackets.Set(_bracketinfo.Bracket,(Object)(_oldbracketbackup));
_brackets.Brackets.Set((int) (BA.ObjectToNumber(_notplayingin.Get(_inotplayingin))),(Object)(_newbracketbackup));
parent._mseated_wecanswap2_failed = (int) (parent._mseated_wecanswap2_failed+1);
this.state = 207;
if (true) break;

case 204:
this.state = 205;
parent._mseated_wecanswap2 = (int) (parent._mseated_wecanswap2+1);
Common.ReturnFromResumableSub(this,true);
return;

case 205:
this.state = 206;
 if (true) break;

case 206:
this.state = 298;
 if (true) break;

case 207:
this.state = 218;
if ((_lowestbracketnum!=-1)) { 
this.state = 209;
}if (true) break;

case 209:
this.state = 210;
_newbracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_lowestbracketnum));
_oldbracketsetid = BA.ObjectToString(_newbracket.Bracket.Get(_lowestswapopponentslotid));
_newbracketsetid = "~"+BA.NumberToString(_playervs.PlayerID);
if (true) break;

case 210:
this.state = 213;
// The fallback trade is abandoned when either player would end up in a bracket that already
// contains them. It then moves on to the smooth swap.
if ((parent._bracketcontains(_oldbracketsetid,_brackets,_bracketinfo.Bracket)) || (parent._bracketcontains(_newbracketsetid,_brackets,_lowestbracketnum))) { 
this.state = 212;
}if (true) break;

case 212:
this.state = 213;
this.state = 220;
 if (true) break;

case 213:
this.state = 214;
_oldbracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_oldbracketbackup = parent._copybracket(_oldbracket);
_newbracketbackup = parent._copybracket(_newbracket);
parent._mseated_lowertimesswap_tried = (int) (parent._mseated_lowertimesswap_tried+1);
// This is the same trade as swap 2, applied to the slot with the lowest Times that was recorded.
_oldbracket.Bracket.Set(_bracketinfo.OurSlotID,_newbracket.Bracket.Get(_lowestswapopponentslotid));
_newbracket.Bracket.Set(_lowestswapopponentslotid,(Object)("~"+BA.NumberToString(_playervs.PlayerID)));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xbuildplayervsplayer(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
this.state = 304;
return;
case 304:
this.state = 214;
_playervsrc = (Integer) result[0];
if (true) break;

case 214:
this.state = 217;
if (_playervsrc!=parent._define_aok || !parent._isbracketvalid(_oldbracket) || !parent._isbracketvalid(_newbracket)) { 
this.state = 216;
}if (true) break;

case 216:
this.state = 217;
// A failed fallback restores both brackets and returns false without trying the smooth swap.
_brackets.Brackets.Set(_bracketinfo.Bracket,(Object)(_oldbracketbackup));
_brackets.Brackets.Set(_lowestbracketnum,(Object)(_newbracketbackup));
anywheresoftware.b4a.keywords.Common.LogImpl("043844199","Seated using by Bracket Lower Times Swap        - FAILED",0);
parent._mseated_lowertimesswap_failed = (int) (parent._mseated_lowertimesswap_failed+1);
Common.ReturnFromResumableSub(this,false);
return;

case 217:
this.state = 218;
parent._mseated_lowertimesswap = (int) (parent._mseated_lowertimesswap+1);
Common.ReturnFromResumableSub(this,true);
return;

case 218:
this.state = 219;
 if (true) break;

case 219:
this.state = 296;
 if (true) break;

case 220:
this.state = 221;
// The smooth swap is tried only after every swap above failed to return. Its result decides
// whether the last strategy, swap 1, runs.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xthreeplayerbrackets_brackettobracketsmoothswap(_playerslist,_playerentry,_playervs,_playingvs,_brackets,_bracketinfo));
this.state = 305;
return;
case 305:
this.state = 221;
_result = (Boolean) result[0];
 if (true) break;

case 221:
this.state = 258;
if (parent.__c.Not(_result)) { 
this.state = 223;
}if (true) break;

case 223:
this.state = 224;
// The not-playing list is rebuilt because the smooth swap may have changed the brackets.
_notplayingin = new anywheresoftware.b4a.objects.collections.List();
_notplayingin = parent.findBracketsNotPlayingIn(_brackets,(int) (_playerentry.PlayerID));
 if (true) break;

case 224:
this.state = 227;
if (_notplayingin.getSize()<=0) { 
this.state = 226;
}if (true) break;

case 226:
this.state = 227;
Common.ReturnFromResumableSub(this,false);
return;

case 227:
this.state = 228;
_alreadyin = parent.__c.False;
_slotid = (int) (0);
_notplayingbracket = new cbrackets._tbracket();
_mybracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
if (true) break;

case 228:
this.state = 257;
group292 = _notplayingin;
index292 = 0;
groupLen292 = group292.getSize();
this.state = 306;
if (true) break;

case 306:
this.state = 257;
if (index292 < groupLen292) {
this.state = 230;
_inotplaying_in = (int) (BA.ObjectToNumber(group292.Get(index292)));}
if (true) break;

case 307:
this.state = 306;
index292++;
if (true) break;

case 230:
this.state = 231;
_notplayingbracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_inotplaying_in));
_alreadyin = parent.__c.False;
_slotid = (int) (0);
// A new map is built for each candidate bracket. It holds the exact slot strings of the player's
// bracket so membership checks are quick.
_mybracketmap = new anywheresoftware.b4a.objects.collections.Map();
_mybracketmap.Initialize();
if (true) break;

case 231:
this.state = 234;
group298 = _mybracket.Bracket;
index298 = 0;
groupLen298 = group298.getSize();
this.state = 308;
if (true) break;

case 308:
this.state = 234;
if (index298 < groupLen298) {
this.state = 233;
_player = BA.ObjectToString(group298.Get(index298));}
if (true) break;

case 309:
this.state = 308;
index298++;
if (true) break;

case 233:
this.state = 309;
_mybracketmap.Put((Object)(_player),(Object)(parent.__c.True));
 if (true) break;

case 234:
this.state = 256;
group301 = _notplayingbracket.Bracket;
index301 = 0;
groupLen301 = group301.getSize();
this.state = 310;
if (true) break;

case 310:
this.state = 256;
if (index301 < groupLen301) {
this.state = 236;
_someonetomove = BA.ObjectToString(group301.Get(index301));}
if (true) break;

case 311:
this.state = 310;
index301++;
if (true) break;

case 236:
this.state = 237;
if (true) break;

case 237:
this.state = 240;
// If any occupant of the candidate bracket is already in the player's bracket, the whole candidate
// bracket is skipped. This keeps anyone from being seated twice.
if (_mybracketmap.ContainsKey((Object)(_someonetomove))) { 
this.state = 239;
}if (true) break;

case 239:
this.state = 240;
_alreadyin = parent.__c.True;
this.state = 256;
if (true) break;

case 240:
this.state = 243;
if (_alreadyin) { 
this.state = 242;
}if (true) break;

case 242:
this.state = 243;
_slotid = (int) (_slotid+1);
this.state = 311;
 if (true) break;

case 243:
this.state = 246;
// Only _slotid values below the player's bracket MaxSlots are traded.
if (_slotid>=_mybracket.MaxSlots) { 
this.state = 245;
}if (true) break;

case 245:
this.state = 246;
this.state = 311;
if (true) break;

case 246:
this.state = 247;
parent._mseated_wecanswap1_tried = (int) (parent._mseated_wecanswap1_tried+1);
_oldbracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_newbracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_inotplaying_in));
_oldbracketbackup = parent._copybracket(_oldbracket);
_newbracketbackup = parent._copybracket(_newbracket);
// The exact stored strings are read from both slots before either is overwritten, so the trade
// keeps each string unchanged.
_ourplayerid = BA.ObjectToString(_oldbracket.Bracket.Get(_bracketinfo.OurSlotID));
_moveplayerid = BA.ObjectToString(_newbracket.Bracket.Get(_slotid));
_oldbracket.Bracket.Set(_bracketinfo.OurSlotID,(Object)(_moveplayerid));
_newbracket.Bracket.Set(_slotid,(Object)(_ourplayerid));
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._xbuildplayervsplayer(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
this.state = 312;
return;
case 312:
this.state = 247;
_playervsrc = (Integer) result[0];
if (true) break;

case 247:
this.state = 250;
if (_playervsrc!=parent._define_aok) { 
this.state = 249;
}if (true) break;

case 249:
this.state = 250;
parent.__c.LogImpl("043844301","This could be the error 4",0);
 if (true) break;

case 250:
this.state = 255;
// When this trade fails, both brackets are restored and the method moves on to the next not-played
// bracket rather than returning.
if (_playervsrc!=parent._define_aok || !parent._isbracketvalid(_oldbracket) || !parent._isbracketvalid(_newbracket)) { 
this.state = 252;
}else {
this.state = 254;
}if (true) break;

case 252:
this.state = 255;
_brackets.Brackets.Set(_bracketinfo.Bracket,(Object)(_oldbracketbackup));
_brackets.Brackets.Set(_inotplaying_in,(Object)(_newbracketbackup));
parent._mseated_wecanswap1_failed = (int) (parent._mseated_wecanswap1_failed+1);
this.state = 256;
if (true) break;

case 254:
this.state = 255;
parent._mseated_wecanswap1 = (int) (parent._mseated_wecanswap1+1);
Common.ReturnFromResumableSub(this,true);
return;

case 255:
this.state = 311;
 if (true) break;

case 256:
this.state = 307;
 if (true) break;

case 257:
this.state = 258;
// Every strategy failed, so the method reports false.
Common.ReturnFromResumableSub(this,false);
return;

case 258:
this.state = 261;
 if (true) break;

case 260:
this.state = 261;
this.catchState = 0;
// Any exception from state 0 onward ends here. The message is logged in red and the method returns
// false instead of throwing.
anywheresoftware.b4a.keywords.Common.LogImpl("043844320","xThreePlayerBrackets_BracketToBracketSwap - Crash:"+parent.__c.LastException(ba).getMessage(),parent.__c.Colors.Red);
Common.ReturnFromResumableSub(this,false);
return;

case 261:
this.state = -1;
this.catchState = 0;
// The method reaches this point only after the smooth swap returned true, so the result is true.
Common.ReturnFromResumableSub(this,true);
return;
}
} catch (Exception e) {
if (catchState == 0)
    throw e;
this.state = catchState;
ba.setLastException(e);
}
}
}
}
public static class _tplayingvsbracket{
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
		}}

public Common.ResumableSubWrapper  _xthreeplayerbrackets_brackettobracketsmoothswap(List _playerslist,cplayerrecord._tplayerentry _playerentry,_tplayervs _playervs,_tplayingvs _playingvs,_tbrackets _brackets,_tplayingvsbracket _bracketinfo) throws Exception{
ResumableSub_xThreePlayerBrackets_BracketToBracketSmoothSwap rsub = new ResumableSub_xThreePlayerBrackets_BracketToBracketSmoothSwap(this,_playerslist,_playerentry,_playervs,_playingvs,_brackets,_bracketinfo);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Tries each player that is not yet playing as a new opponent by swapping slots between two brackets,
// rebuilding the playing-vs data after each swap and rolling the swap back when it does not work out.
public static class ResumableSub_xThreePlayerBrackets_BracketToBracketSmoothSwap extends BA.ResumableSub {
public ResumableSub_xThreePlayerBrackets_BracketToBracketSmoothSwap(com.TorviRo.BBS.cbrackets parent,List _playerslist,cplayerrecord._tplayerentry _playerentry,_tplayervs _playervs,_tplayingvs _playingvs,_tbrackets _brackets,_tplayingvsbracket _bracketinfo) {
this.parent = parent;
this._brackets = _brackets;
this._playerentry = _playerentry;
this._playerslist = _playerslist;
this._playervs = _playervs;
this._playingvs = _playingvs;
this._bracketinfo = _bracketinfo;
}
com.TorviRo.BBS.cbrackets parent;
_tbrackets _brackets;
cplayerrecord._tplayerentry _playerentry;
List _playerslist;
_tplayervs _playervs;
_tplayingvs _playingvs;
_tplayingvsbracket _bracketinfo;
_tbracket _bracket = null;
List _playervsplayer = null;
int _playervsrc = 0;
_tplayervs _opponentplayervs = null;
List _notplayingplayers = null;
String _opponentid = "";
int _opponentrealid = 0;
List _opponentplayingin = null;
int _inotplayingplayers = 0;
int _newopponentplayerid = 0;
_tplayervs _newopponentplayervs = null;
boolean _opponentisplaying = false;
int stepNotPlayingPlayers;
int limitNotPlayingPlayers;
BA.IterableList groupNewOpponentPlayingVs;
int indexNewOpponentPlayingVs;
int groupLenNewOpponentPlayingVs;
BA.IterableList groupOpponentPlayingVs;
int indexOpponentPlayingVs;
int groupLenOpponentPlayingVs;
BA.IterableList groupBracketsInfo;
int indexBracketsInfo;
int groupLenBracketsInfo;
BA.IterableList groupOpponentPlayingIn;
int indexOpponentPlayingIn;
int groupLenOpponentPlayingIn;
_tplayingvs _newopponentplayingvs = null;
_tplayingvs _opponentplayingvs = null;
int _opponentbracket = 0;
_tplayingvsbracket _newopponentopponentbracketslot = null;
_tbracket _ourtempbracket = null;
_tbracket _opponenttempbracket = null;
_tbracket _ourtempbracketbackup = null;
_tbracket _opponenttempbracketbackup = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 59;
this.catchState = 58;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 58;
_bracket = new _tbracket();
_playervsplayer = new List();
_playervsplayer.Initialize();
Common.WaitFor("complete", ba, this, parent._xbuildplayervsplayer(_brackets,_playervsplayer,parent.__c.False,parent.__c.True,parent.__c.True));
this.state = 60;
return;
case 60:
this.state = 4;
_playervsrc = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
// If the playing-vs data cannot be built from the current brackets, nothing is attempted and the
// result is False.
if ((_playervsrc==parent._define_aok)==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.__c.LogImpl("043909133","This could be the error   -  Before even starting",0);
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 7:
this.state = 8;
_opponentplayervs = parent._findplayervs(_brackets,(int) (_playingvs.PlayingID));
_notplayingplayers = new List();
// The opponent slot holds a string whose first character is dropped before the rest is parsed as a
// number, so slot text like a one-letter prefix followed by digits gives the opponent's numeric
// ID; a slot without that shape throws and lands in the catch state 58.
_opponentrealid = (int) (Double.parseDouble((_opponentid = BA.ObjectToString((_bracket = (_tbracket) _brackets.Brackets.Get((int) (_bracketinfo.Bracket))).Bracket.Get(_bracketinfo.OpponentSlotID))).substring((int) (1)).trim()));
_notplayingplayers = parent.filterPlayers(_playervs,_playerslist,_bracket);
if (true) break;

case 8:
this.state = 56;
// With no players outside our current pairings there is nothing to swap, and the result is False.
if ((_notplayingplayers.getSize()==0)==parent.__c.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_opponentplayingin = new List();
_opponentplayingin = parent.getPlayingVsList(_brackets,_opponentrealid);
if (true) break;

case 11:
this.state = 55;
stepNotPlayingPlayers = 1;
// The bounds are fixed here, so changes to the not-playing list during the loop do not change the
// number of passes.
limitNotPlayingPlayers = (int) (_notplayingplayers.getSize()-1);
_inotplayingplayers = (int) (0) ;
this.state = 61;
if (true) break;

case 61:
this.state = 55;
if ((stepNotPlayingPlayers > 0 && _inotplayingplayers <= limitNotPlayingPlayers) || (stepNotPlayingPlayers < 0 && _inotplayingplayers >= limitNotPlayingPlayers)) this.state = 13;
if (true) break;

case 62:
this.state = 61;
_inotplayingplayers = (int) (_inotplayingplayers + stepNotPlayingPlayers) ;
if (true) break;

case 13:
this.state = 14;
_newopponentplayerid = (int) (BA.ObjectToNumber(_notplayingplayers.Get(_inotplayingplayers)));
_newopponentplayervs = parent._findplayervs(_brackets,_newopponentplayerid);
_opponentisplaying = parent.__c.False;
if (true) break;

case 14:
this.state = 54;
groupNewOpponentPlayingVs = _newopponentplayervs.PlayingVS;
indexNewOpponentPlayingVs = 0;
groupLenNewOpponentPlayingVs = groupNewOpponentPlayingVs.getSize();
this.state = 63;
if (true) break;

case 63:
this.state = 54;
if (indexNewOpponentPlayingVs < groupLenNewOpponentPlayingVs) {
this.state = 16;
_newopponentplayingvs = (_tplayingvs)(groupNewOpponentPlayingVs.Get(indexNewOpponentPlayingVs));}
if (true) break;

case 64:
this.state = 63;
indexNewOpponentPlayingVs++;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 20;
// A candidate already facing our current opponent, or facing our own player, cannot be swapped in,
// so the rest of its entries are skipped and the next not-playing player is tried.
if (_newopponentplayingvs.PlayingID==_opponentrealid || _playervs.PlayerID==_newopponentplayingvs.PlayingID) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
this.state = 54;
if (true) break;

case 20:
this.state = 21;
_opponentisplaying = parent.__c.False;
if (true) break;

case 21:
this.state = 28;
groupOpponentPlayingVs = _opponentplayervs.PlayingVS;
indexOpponentPlayingVs = 0;
groupLenOpponentPlayingVs = groupOpponentPlayingVs.getSize();
this.state = 65;
if (true) break;

case 65:
this.state = 28;
if (indexOpponentPlayingVs < groupLenOpponentPlayingVs) {
this.state = 23;
_opponentplayingvs = (_tplayingvs)(groupOpponentPlayingVs.Get(indexOpponentPlayingVs));}
if (true) break;

case 66:
this.state = 65;
indexOpponentPlayingVs++;
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
// If the candidate and our opponent already share any opponent, this candidate is rejected so no
// pairing repeats after the swap.
if (_newopponentplayingvs.PlayingID==_opponentplayingvs.PlayingID) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
_opponentisplaying = parent.__c.True;
this.state = 28;
if (true) break;

case 27:
this.state = 66;
if (true) break;

case 28:
this.state = 31;
if (_opponentisplaying) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
this.state = 64;
if (true) break;

case 31:
this.state = 53;
groupOpponentPlayingIn = _opponentplayingin;
indexOpponentPlayingIn = 0;
groupLenOpponentPlayingIn = groupOpponentPlayingIn.getSize();
this.state = 67;
if (true) break;

case 67:
this.state = 53;
if (indexOpponentPlayingIn < groupLenOpponentPlayingIn) {
this.state = 33;
_opponentbracket = (int) (BA.ObjectToNumber(groupOpponentPlayingIn.Get(indexOpponentPlayingIn)));}
if (true) break;

case 68:
this.state = 67;
indexOpponentPlayingIn++;
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 52;
groupBracketsInfo = _newopponentplayingvs.BracketsInfo;
indexBracketsInfo = 0;
groupLenBracketsInfo = groupBracketsInfo.getSize();
this.state = 69;
if (true) break;

case 69:
this.state = 52;
if (indexBracketsInfo < groupLenBracketsInfo) {
this.state = 36;
_newopponentopponentbracketslot = (_tplayingvsbracket)(groupBracketsInfo.Get(indexBracketsInfo));}
if (true) break;

case 70:
this.state = 69;
indexBracketsInfo++;
if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
this.state = 51;
// A bracket is skipped when our opponent already plays in it, or when isOpponentInBracket finds
// our opponent there, since moving our opponent into it would seat them twice.
if (_opponentbracket==_newopponentopponentbracketslot.Bracket) { 
this.state = 39;
}else if(parent._bracketcontains(_opponentid,_brackets,_newopponentopponentbracketslot.Bracket)) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 39:
this.state = 51;
this.state = 70;
if (true) break;

case 41:
this.state = 51;
this.state = 70;
if (true) break;

case 43:
this.state = 44;
_ourtempbracket = (_tbracket) _brackets.Brackets.Get((int) (_bracketinfo.Bracket));
_opponenttempbracket = (_tbracket) _brackets.Brackets.Get((int) (_newopponentopponentbracketslot.Bracket));
// Both brackets are cloned before any slot is changed, because a rejected swap restores them by
// replacing the list entries with these clones rather than undoing the two Set calls.
_ourtempbracketbackup = parent._copybracket(_ourtempbracket);
_opponenttempbracketbackup = parent._copybracket(_opponenttempbracket);
// The tried counter rises for every swap attempt; tried always equals bracketswap plus
// bracketswap_failed, except when a crash interrupts an attempt.
parent._mseated_bracketswap_tried = (int) (parent._mseated_bracketswap_tried+1);
// Our opponent's slot in our bracket receives whoever sat in the new opponent's "our" slot, and
// the next line puts our old opponent there, so the two seats trade places across brackets.
_ourtempbracket.Bracket.Set(_bracketinfo.OpponentSlotID,_opponenttempbracket.Bracket.Get(_newopponentopponentbracketslot.OurSlotID));
_opponenttempbracket.Bracket.Set(_newopponentopponentbracketslot.OurSlotID,_opponentid);
// The playing-vs data is rebuilt over all brackets after the swap, because the acceptance check
// below reads its result code and the rebuilt lists.
Common.WaitFor("complete", ba, this, parent._xbuildplayervsplayer(_brackets,_playervsplayer,parent.__c.False,parent.__c.True,parent.__c.True));
this.state = 71;
return;
case 71:
this.state = 44;
_playervsrc = (Integer) result[0];
if (true) break;

case 44:
this.state = 47;
if ((_playervsrc==parent._define_aok)==parent.__c.False) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
parent.__c.LogImpl("043909220","This could be the error",0);
if (true) break;

case 47:
this.state = 50;
// A swap is kept only when the rebuild succeeded and both brackets stay valid; any other
// outcome restores both backups and goes on to the next opponent bracket.
if (_playervsrc!=parent._define_aok || !parent._isbracketvalid(_ourtempbracket) || !parent._isbracketvalid(_opponenttempbracket)) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
// Restoring sets the clones into the bracket list, so references held to the changed brackets,
// such as _ourtempbracket, no longer point at the live entries.
_brackets.Brackets.Set((int) (_bracketinfo.Bracket),(Object)(_ourtempbracketbackup));
_brackets.Brackets.Set((int) (_newopponentopponentbracketslot.Bracket),(Object)(_opponenttempbracketbackup));
parent.__c.LogImpl("043909233","Seated using by Bracket Different Bracket Swap  - FAILED",0);
parent._mseated_bracketswap_failed = (int) (parent._mseated_bracketswap_failed+1);
this.state = 52;
if (true) break;

case 50:
this.state = 51;
// The first accepted swap counts as a success and returns True at once; no other candidate is
// tried.
parent._mseated_bracketswap = (int) (parent._mseated_bracketswap+1);
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 51:
this.state = 70;
if (true) break;

case 52:
this.state = 68;
if (true) break;

case 53:
this.state = 64;
if (true) break;

case 54:
this.state = 62;
if (true) break;

case 55:
this.state = 56;
if (true) break;

case 56:
this.state = 59;
if (true) break;

// Any exception in the states guarded by catchState 58 is logged in red and the sub returns False;
// a crash between a swap and its restore leaves both brackets in their swapped state.
case 58:
this.state = 59;
this.catchState = 0;
parent.__c.LogImpl("043909251","xThreePlayerBrackets_BracketToBracketSmoothSwap - Crash:"+parent.__c.LastException(ba).getMessage(),parent.__c.Colors.Red);
if (true) break;

// Every path that runs out of candidates ends here and returns False.
case 59:
this.state = -1;
this.catchState = 0;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;
}
        }
        } catch (Exception e) {
            // catchState 0 marks code outside the guarded region, so an exception there propagates
            // to the caller instead of being logged.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

public Common.ResumableSubWrapper  _xthreeplayerbrackets_brackettobracketswap(anywheresoftware.b4a.objects.collections.List _playerslist,cplayerrecord._tplayerentry _playerentry,cbrackets._tplayervs _playervs,cbrackets._tplayingvs _playingvs,cbrackets._tbrackets _brackets) throws Exception{
ResumableSub_xThreePlayerBrackets_BracketToBracketSwap rsub = new ResumableSub_xThreePlayerBrackets_BracketToBracketSwap(this,_playerslist,_playerentry,_playervs,_playingvs,_brackets);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
	// For each bracket the player sits in, tries to trade our slot with the slot of someone we are
	// not playing; if that does not work, tries moving the player to another bracket.
	public static class ResumableSub_xThreePlayerBrackets_BracketToBracketSwap extends BA.ResumableSub {

		public ResumableSub_xThreePlayerBrackets_BracketToBracketSwap(cbrackets parent,
		anywheresoftware.b4a.objects.collections.List _playerslist,
		cplayerrecord._tplayerentry _playerentry,
		cbrackets._tplayervs _playervs,
		cbrackets._tplayingvs _playingvs,
		cbrackets._tbrackets _brackets) {
			this.parent = parent;
			this._playerslist = _playerslist;
			this._playerentry = _playerentry;
			this._playervs = _playervs;
			this._playingvs = _playingvs;
			this._brackets = _brackets;
		}
		cbrackets parent;
		anywheresoftware.b4a.objects.collections.List _playerslist;
		cplayerrecord._tplayerentry _playerentry;
		cbrackets._tplayervs _playervs;
		cbrackets._tplayingvs _playingvs;
		cbrackets._tbrackets _brackets;
		cbrackets._tplayingvsbracket _bracketinfo = null;
cbrackets._tbracket _bracket = null;
int _thereoffset = 0;
anywheresoftware.b4a.objects.collections.List _playervsplayer = null;
int _playervsrc = 0;
int _iplaying = 0;
anywheresoftware.b4a.objects.collections.List _someonewearentplayingslot = null;
int _ournotplayingslotid = 0;
int _opponentnotplayingslotid = 0;
int _whichpick = 0;
int _alternate = 0;
int[] _picks = null;
String _opponentnotplaying = "";
String _ourid = "";
cbrackets._tbracket _bracketbackup = null;
boolean _result = false;
		BA.IterableList notPlayingGroup;
int notPlayingIndex;
int loopLimit;
int loopStep;
int notPlayingGroupLen;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        try {
                while (true) {
                    switch (state) {
                        case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 62;
this.catchState = 61;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 61;
this._bracketinfo = new cbrackets._tplayingvsbracket();
this._bracket = new cbrackets._tbracket();
_thereoffset = 0;
_playervsplayer = new anywheresoftware.b4a.objects.collections.List();
_playervsplayer.Initialize();
// Pairings are built once before any change. If this first build fails, the routine gives up with
// False and no bracket is touched.
Common.WaitFor("complete", ba, this, (Object)(parent._xbuildplayervsplayer(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True)));
this.state = 63;
return;
case 63:
this.state = 4;
_playervsrc = ((Number)result[0]).intValue();
;
if (true) break;

case 4:
//if
this.state = 7;
if (_playervsrc!=parent._define_aok) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("043778063","This could be the error 5  -  Before even starting",0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 7:
//for
this.state = 59;
loopStep = 1;
// The upper bound is inclusive. An empty BracketsInfo gives -1, so the loop body never runs and
// the result is False.
loopLimit = (int) (_playingvs.BracketsInfo.getSize()-1);
_iplaying = 0;
this.state = 64;
if (true) break;

case 9:
this.state = 10;
this._bracketinfo = (cbrackets._tplayingvsbracket)(_playingvs.BracketsInfo.Get(_iplaying));
_someonewearentplayingslot = new anywheresoftware.b4a.objects.collections.List();
// The new list made on the line above is thrown away. This call's result replaces it, and only its
// size and items are used.
_someonewearentplayingslot = parent.findOpenSlots(_brackets,_bracketinfo.Bracket,_bracketinfo.OurSlotID,_playervs);
if (true) break;

case 10:
//if
this.state = 54;
if (_someonewearentplayingslot.getSize()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
//for
this.state = 53;
notPlayingGroup = _someonewearentplayingslot;
notPlayingIndex = 0;
notPlayingGroupLen = notPlayingGroup.getSize();
this.state = 66;
if (true) break;

case 15:
this.state = 16;
// Each item is used as a slot ID inside the bracket named by _bracketinfo.Bracket.
_ournotplayingslotid = (int)(BA.ObjectToNumber(notPlayingGroup.Get(notPlayingIndex)));
;
_bracket = (cbrackets._tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_opponentnotplayingslotid = 0;
// Slots are grouped in threes, so the remainder is our spot within its group of three; the two
// other offsets in that group are the candidate partners. For example, slot 7 gives offset 1, so
// the candidates are offsets 0 and 2, slots 6 and 8.
_thereoffset = _ournotplayingslotid%3;
_whichpick = 0;
_whichpick = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2));
_alternate = 0;
_alternate = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (2));
_picks = new int[0];
;
if (true) break;

case 16:
//select
this.state = 41;
switch (BA.switchObjectToInt(_thereoffset,(int) (0),(int) (1),(int) (2))) {
case 0: {
this.state = 18;
if (true) break;
}
case 1: {
this.state = 26;
if (true) break;
}
case 2: {
this.state = 34;
if (true) break;
}
}
if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
//if
this.state = 24;
if (_alternate>0) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
_picks = new int[]{(int) (1),(int) (2)};
 if (true) break;

case 23:
this.state = 24;
_picks = new int[]{(int) (2),(int) (1)};
 if (true) break;

case 24:
this.state = 41;
;
 if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
//if
this.state = 32;
if (_alternate>0) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
_picks = new int[]{(int) (0),(int) (2)};
 if (true) break;

case 31:
this.state = 32;
_picks = new int[]{(int) (2),(int) (0)};
 if (true) break;

case 32:
this.state = 41;
;
 if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
//if
this.state = 40;
if (_alternate>0) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
_picks = new int[]{(int) (0),(int) (1)};
 if (true) break;

case 39:
this.state = 40;
_picks = new int[]{(int) (1),(int) (0)};
 if (true) break;

case 40:
this.state = 41;
;
 if (true) break;

case 41:
this.state = 42;
;
// whichpick is 0 or 1, so it indexes one of the two candidates, and alternate only flips their
// order. Both draws matter only for which candidate is tried. The pick is an offset of 0 to 2,
// added to the first slot of that group.
_opponentnotplayingslotid = _ournotplayingslotid-_thereoffset+_picks[_whichpick];
_opponentnotplaying = "";
_opponentnotplaying = BA.ObjectToString(_bracket.Bracket.Get(_opponentnotplayingslotid));
_ourid = "";
_ourid = BA.ObjectToString(_bracket.Bracket.Get(_bracketinfo.OurSlotID));
 if (true) break;

case 42:
//if
this.state = 52;
// Only swap when our slot really holds this player, stored as "~" followed by the player ID. A
// slot already changed by an earlier pass is left alone.
if (_ourid.equalsIgnoreCase("~"+BA.NumberToString(_playerentry.PlayerID))) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
parent._mseated_nonplayerswap_tried = (int) (parent._mseated_nonplayerswap_tried+1);
_bracketbackup = new cbrackets._tbracket();
// Take the copy before the two Set calls below. It is the only way back if the swap breaks the
// pairings or leaves the player still seated against the same opponent.
_bracketbackup = parent._copybracket(_bracket);
// The two writes exchange the entries of our slot and the chosen slot. Both values were read
// before either write, so neither one is lost.
_bracket.Bracket.Set(_opponentnotplayingslotid,(Object)(_ourid));
_bracket.Bracket.Set(_bracketinfo.OurSlotID,(Object)(_opponentnotplaying));
// Rebuild the pairings from the changed bracket. The result decides whether the swap is kept.
Common.WaitFor("complete", ba, this, (Object)(parent._xbuildplayervsplayer(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True)));
this.state = 68;
return;
case 68:
this.state = 45;
_playervsrc = ((Number)result[0]).intValue();
;
 if (true) break;

case 45:
//if
this.state = 48;
if (_playervsrc!=parent._define_aok) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
anywheresoftware.b4a.keywords.Common.LogImpl("043778134","This could be the error 5",0);
 if (true) break;

case 48:
//if
this.state = 51;
// The swap is undone when the rebuild failed or the bracket still shows the player seated. A
// failed rebuild is logged above and also undone here.
if (_playervsrc!=parent._define_aok || parent.hasDuplicateEntries(_bracket)==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 50;
}if (true) break;

case 50:
// put the bracket back as it was before the swap and try the next slot
this.state = 51;
// The backup goes back into the list of brackets, not into _bracket. The local _bracket still
// points at the swapped object, so later code must read the bracket from _brackets again.
_brackets.Brackets.Set(_bracketinfo.Bracket,(Object)(_bracketbackup));
anywheresoftware.b4a.keywords.Common.LogImpl("043778145","Seated using by Bracket NonPlayer Swap            - FAILED",0);
parent._mseated_nonplayerswap_failed = (int) (parent._mseated_nonplayerswap_failed+1);
// After undoing a swap, leave the inner loop at once and fall through to the move attempt. The
// remaining not-playing slots in this bracket are not tried.
this.state = 53;
if (true) break;

case 51:
this.state = 52;
;
// The counters on the parent add up across calls: tried counts every attempt, failed counts undone
// attempts, and this one counts kept swaps.
parent._mseated_nonplayerswap = (int) (parent._mseated_nonplayerswap+1);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 52:
this.state = 67;
;
 if (true) break;

case 53:
this.state = 54;
;
 if (true) break;

case 54:
this.state = 55;
// Runs when there were no not-playing slots, when every candidate was skipped, or after a failed
// swap. It moves the player to another bracket for this same bracket info.
Common.WaitFor("complete", ba, this, (Object)(parent._xthreeplayerbrackets_brackettobracketmoveplayerswap(_playerslist,_playerentry,_playervs,_playingvs,_brackets,_bracketinfo)));
this.state = 69;
return;
case 69:
this.state = 55;
_result = ((Boolean)result[0]).booleanValue();
;
if (true) break;

case 55:
//if
this.state = 58;
if (_result) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 58:
this.state = 65;
;
 if (true) break;

case 59:
this.state = 62;
;
 if (true) break;

// Any exception inside the try region lands here because catchState is 61. It is logged in red and
// the routine returns False. Either way the brackets may be left half changed if the exception
// came between the Set calls and the restore.
case 61:
this.state = 62;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("043778163","xThreePlayerBrackets_BracketToBracketSwap - Crash:"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

// The normal end: every bracket info was tried and nothing worked, so the result is False.
case 62:
this.state = -1;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 64:
//for
this.state = 59;
// When the loop is exhausted it goes to state 59, which leads to the False return.
if ((loopStep > 0 && _iplaying <= loopLimit) || (loopStep < 0 && _iplaying >= loopLimit)) this.state = 9;
if (true) break;

case 65:
this.state = 64;
_iplaying = _iplaying + loopStep ;
 if (true) break;

case 66:
//for
this.state = 53;
// The length is read once at loop start, so changes to the list during the loop are not seen.
if (notPlayingIndex < notPlayingGroupLen) {
this.state = 15;
}if (true) break;

case 67:
this.state = 66;
notPlayingIndex = notPlayingIndex + 1 ;
;
 if (true) break;
            }
        }
        } 
        catch (Exception e) {
			// With catchState 0 the exception is rethrown to the caller. That only happens outside
			// the guarded region, before state 1 or after states 61 and 62 clear it.
			if (catchState == 0)
				throw e;
			else {
				state = catchState;
				ba.setLastException(e);
			}
		}
    }
    }
}
public Common.ResumableSubWrapper  _xtwoplayerbracket_repositioning(anywheresoftware.b4a.objects.collections.List _playerslist,cbrackets._tbrackets _brackets) throws Exception{
ResumableSub_xTwoPlayerBracket_Repositioning rsub = new ResumableSub_xTwoPlayerBracket_Repositioning(this,_playerslist,_brackets);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
	public static class ResumableSub_xTwoPlayerBracket_Repositioning extends BA.ResumableSub {
		public ResumableSub_xTwoPlayerBracket_Repositioning(cbrackets parent,
		anywheresoftware.b4a.objects.collections.List _playerslist,
		cbrackets._tbrackets _brackets) {
			this.parent = parent;
			this._playerslist = _playerslist;
			this._brackets = _brackets;
		}
		cbrackets parent;
		anywheresoftware.b4a.objects.collections.List _playerslist;
		cbrackets._tbrackets _brackets;
		boolean _finalpass = false;
int _numberpasses = 0;
int _maxpasses = 0;
int _redoingcnt = 0;
long _redoingplayerid = 0L;
cbrackets._tplayervs _playervs = null;
boolean _sortstring = false;
cbrackets._tbracket _bracket = null;
cplayerrecord _playerrecord = null;
int _tries = 0;
Object _nothing = null;
cplayerrecord._tplayerentry _playerentry = null;
boolean _needtodo = false;
cbrackets._tplayingvs _playingvs = null;
boolean _result = false;
boolean _doagain = false;
int _maxtimes = 0;
boolean _didsomething = false;
boolean _lastpass = false;
		BA.IterableList loopGroup37;
int loopIndex37;
int loopGroupLen37;
		BA.IterableList loopGroup51;
int loopIndex51;
int loopGroupLen51;
		BA.IterableList loopGroup31;
int loopIndex31;
int loopGroupLen31;
		BA.IterableList loopGroup71;
int loopIndex71;
int loopGroupLen71;
		BA.IterableList loopGroup123;
int loopIndex123;
int loopGroupLen123;
		BA.IterableList loopGroup131;
int loopIndex131;
int loopGroupLen131;
int loopLimit;
int loopStep;
int step13;
int limit13;
int index31;
int groupLen31;
BA.IterableList group31;
int index37;
int groupLen37;
BA.IterableList group37;
int index51;
int groupLen51;
BA.IterableList group51;
int index71;
int groupLen71;
BA.IterableList group71;
int index123;
int groupLen123;
BA.IterableList group123;
int index131;
int groupLen131;
BA.IterableList group131;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;}
case 0:
//C
this.state = 1;
_finalpass = false;
// Pass budget grows with bracket count. For example, MaxBrackets 20 gives 20/7 + 2 = 4.857, which
// truncates to 4 passes before the final pass.
_numberpasses = (int) (_brackets.MaxBrackets/(double)7+2);
// This is a hard cap on the outer loop. Normally the loop exits through the final-pass branch long
// before tries reaches 99.
_maxpasses = (int) (99);
anywheresoftware.b4a.keywords.Common.LogImpl("042926097","xTwoPlayerBrackt_Repositioning - NumberPasses:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_numberpasses)),anywheresoftware.b4a.keywords.Common.Colors.Green);
_redoingcnt = (int) (0);
_redoingplayerid = (long) (0);
_playervs = new cbrackets._tplayervs();
_playervs.Initialize();
// The players list sort direction flips every normal pass, so swaps are tried in a different order
// each time.
_sortstring = anywheresoftware.b4a.keywords.Common.True;
// Only the first bracket's MaxSlots is used for every player's entry limits below, so all brackets
// are treated as the same size.
_bracket = (cbrackets._tbracket)(_brackets.Brackets.Get((int) (0)));
_playerrecord = new cplayerrecord();
_playerrecord._initialize(ba);
if (true) break;

case 1:
//for
this.state = 94;
this.step13 = 1;
this.limit13 = _maxpasses;
_tries = (int) (0) ;
this.state = 140;
if (true) break;
case 3:
//C
this.state = 4;
if (true) break;

case 4:
//if
this.state = 13;
// When the budget is reached, the first hit switches on the final pass and runs one more loop. The
// second hit jumps to state 94, which leaves the loop.
if (_tries>=_numberpasses) { 
this.state = 6;
;}
if (true) break;

case 6:
//C
this.state = 7;
if (true) break;

case 7:
//if
this.state = 12;
if (_finalpass) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
//C
this.state = 12;
this.state = 94;
if (true) break;

case 11:
//C
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("042926123","Doing Final Pass",0);
_finalpass = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 12:
//C
this.state = 13;
;
 if (true) break;

case 13:
//C
this.state = 16;
if (_finalpass==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
;}
if (true) break;

case 15:
//C
this.state = 16;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._pleasewait.showWait(new int[]{(int) (2),(int) (3)},new String[]{"\tRepositioning Pass:"+BA.NumberToString(_tries+1),""})));
this.state = 142;
return;
case 142:
//C
this.state = 16;
_nothing = result[0];
;
 if (true) break;

case 16:
//C
this.state = 17;
// The sort is by the SortString field, using the current direction. The direction is then flipped
// for the next pass, or fixed to descending once the final pass is on.
_playerslist.SortType("SortString",_sortstring);
if (true) break;

case 17:
//if
this.state = 22;
if (_finalpass) { 
this.state = 19;
}else {
this.state = 21;
}if (true) break;

case 19:
//C
this.state = 22;
_sortstring = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 21:
//C
this.state = 22;
_sortstring = anywheresoftware.b4a.keywords.Common.Not(_sortstring);
 if (true) break;

case 22:
//for
this.state = 93;
group31 = _playerslist;
index31 = 0;
groupLen31 = group31.getSize();
this.state = 143;
if (true) break;

case 24:
//C
this.state = 25;
_playervs = parent._findplayervs(_brackets,(int) (_playerentry.PlayerID));
// Times is sorted descending so the most repeated opponents are handled first.
_playervs.PlayingVS.SortType("Times",anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 25:
//if
this.state = 45;
if (_finalpass==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 27;
;}
if (true) break;

case 27:
//C
this.state = 28;
if (true) break;

case 28:
//if
this.state = 44;
// In the final pass, only players with a single entry or with at least MaxSlots entries are
// checked against the repeat threshold. Others go straight to swapping.
if (_playerentry.TotalEntries==1 || _playerentry.TotalEntries>=_bracket.MaxSlots) { 
this.state = 30;
;}
if (true) break;

case 30:
//C
this.state = 31;
_needtodo = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 31:
//for
this.state = 38;
group37 = _playervs.PlayingVS;
index37 = 0;
groupLen37 = group37.getSize();
this.state = 145;
if (true) break;

case 33:
//C
this.state = 34;
if (true) break;

case 34:
//if
this.state = 37;
// The threshold is the fair number of meetings. For example, 7 entries with MaxSlots 4 gives 7/3 =
// 2.33, so Times 3 needs work. The comparison is in double, so there is no rounding.
if (_playingvs.Times>_playerentry.TotalEntries/(double)(_bracket.MaxSlots-1)) { 
this.state = 36;
;}
if (true) break;

case 36:
//C
this.state = 37;
_needtodo = anywheresoftware.b4a.keywords.Common.True;
this.state = 38;
 if (true) break;

case 37:
//C
this.state = 146;
;
 if (true) break;

case 146:
//C
this.state = 145;
index37++;
 if (true) break;

case 38:
//C
this.state = 43;
// No opponent is over the threshold, so this player is skipped in the final pass.
if (_needtodo==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 40;
}else {
this.state = 42;
}if (true) break;

case 40:
//C
this.state = 43;
this.state = 92;
 if (true) break;

case 42:
//C
this.state = 43;
anywheresoftware.b4a.keywords.Common.LogImpl("042926184","Need To Do",0);
 if (true) break;

case 43:
//C
this.state = 44;
;
 if (true) break;

case 44:
//C
this.state = 45;
;
 if (true) break;

case 45:
//C
this.state = 92;
// State 45 is re-entered from state 91. In the final pass, the swap loop for this player repeats
// while doagain is set. In a normal pass it runs once.
this.state = 47;
if (true) break;

case 47:
//for
this.state = 48;
if (true) break;

case 48:
//for
this.state = 63;
group51 = _playervs.PlayingVS;
index51 = 0;
groupLen51 = group51.getSize();
this.state = 147;
if (true) break;

case 50:
//C
this.state = 51;
if (true) break;

case 51:
//if
this.state = 54;
// An opponent met only once needs no change and is skipped.
if (_playingvs.Times==1) { 
this.state = 53;
;}
if (true) break;

case 53:
//C
this.state = 54;
this.state = 148;
if (true) break;

case 54:
//C
this.state = 55;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._pleasewait.setStatus(3,"\t\t"+_playerrecord.playerLabel(_playervs.PlayerID))));
this.state = 149;
return;
case 149:
//C
this.state = 55;
_nothing = result[0];
;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._xtwoplayerbrackets_brackettobracketswap(_playerslist,_playerentry,_playervs,_playingvs,_brackets)));
this.state = 150;
return;
case 150:
//C
this.state = 55;
_result = (Boolean) result[0];
;
 if (true) break;

case 55:
//if
this.state = 58;
// A successful swap ends this player's opponent loop. PlayingVS has likely changed, so the loop
// must not continue over stale entries.
if (_result) { 
this.state = 57;
;}
if (true) break;

case 57:
//C
this.state = 58;
this.state = 63;
 if (true) break;

case 58:
//C
this.state = 59;
// The fallback is a swap between brackets. It is tried only when the swap within the bracket
// failed.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._xtwoplayerbrackets_brackettobracketswap(_playerslist,_playerentry,_playervs,_playingvs,_brackets)));
this.state = 151;
return;
case 151:
//C
this.state = 59;
_result = (Boolean) result[0];
;
 if (true) break;

case 59:
//if
this.state = 62;
if (_result) { 
this.state = 61;
;}
if (true) break;

case 61:
//C
this.state = 62;
this.state = 63;
 if (true) break;

case 62:
//C
this.state = 148;
// Both swaps failed. This counts as an unresolved seat on the parent.
parent._mseated_notdone = parent._mseated_notdone+1;
this.state = 148;
 if (true) break;

case 148:
//C
this.state = 147;
index51++;
 if (true) break;

case 63:
//if
this.state = 91;
if (_finalpass) { 
this.state = 65;
}else {
this.state = 90;
}if (true) break;

case 65:
//C
this.state = 66;
_doagain = anywheresoftware.b4a.keywords.Common.False;
// The entry is re-fetched and re-sorted because the swaps above may have changed this player's
// opponent list.
_playervs = parent._findplayervs(_brackets,(int) (_playerentry.PlayerID));
_playervs.PlayingVS.SortType("Times",anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 66:
//for
this.state = 73;
group71 = _playervs.PlayingVS;
index71 = 0;
groupLen71 = group71.getSize();
this.state = 152;
if (true) break;

case 68:
//C
this.state = 69;
if (true) break;

case 69:
//if
this.state = 72;
// Any opponent still met more than once means the final pass retries this player.
if (_playingvs.Times>1) { 
this.state = 71;
;}
if (true) break;

case 71:
//C
this.state = 72;
_doagain = anywheresoftware.b4a.keywords.Common.True;
this.state = 73;
 if (true) break;

case 72:
//C
this.state = 153;
;
 if (true) break;

case 153:
//C
this.state = 152;
index71++;
 if (true) break;

case 73:
//C
this.state = 88;
if (_doagain==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 75;
}else {
this.state = 77;
}if (true) break;

case 75:
//C
this.state = 88;
this.state = 92;
if (true) break;

case 77:
//C
this.state = 78;
anywheresoftware.b4a.keywords.Common.LogImpl("042926283","Redoing:"+BA.NumberToString(_playerentry.PlayerID)+" "+" was doing:"+BA.NumberToString(_redoingplayerid)+" "+" cnt:"+BA.NumberToString(_redoingcnt),0);
if (true) break;

case 78:
//if
this.state = 87;
// This guards against endless retries. Consecutive redos of the same player count up from 0, and
// at a count above 5 (the seventh redo in a row) the player is abandoned. A new player resets the
// count. The starting id is 0, so a player with id 0 starts counting immediately.
if (_redoingplayerid==_playerentry.PlayerID) { 
this.state = 80;
}else {
this.state = 86;
}if (true) break;

case 80:
//C
this.state = 81;
_redoingcnt = (int) (_redoingcnt+1);
if (true) break;

case 81:
//if
this.state = 84;
if (_redoingcnt>5) { 
this.state = 83;
}if (true) break;

case 83:
//C
this.state = 84;
this.state = 92;
if (true) break;

case 84:
//C
this.state = 87;
;
 if (true) break;

case 86:
//C
this.state = 87;
_redoingplayerid = _playerentry.PlayerID;
_redoingcnt = (int) (0);
 if (true) break;

case 87:
//C
this.state = 88;
;
 if (true) break;

case 88:
//C
this.state = 91;
;
 if (true) break;

case 90:
//C
this.state = 91;
this.state = 92;
if (true) break;

case 91:
//C
this.state = 45;
;
 if (true) break;

case 92:
//C
this.state = 144;
;
 if (true) break;

case 93:
//C
this.state = 141;
;
 if (true) break;

case 94:
//C
this.state = 95;
anywheresoftware.b4a.keywords.Common.LogImpl("042926303","Tries:"+BA.NumberToString(_tries),0);
_maxtimes = (int) (0);
_didsomething = anywheresoftware.b4a.keywords.Common.False;
_lastpass = anywheresoftware.b4a.keywords.Common.False;
_tries = (int) (0);
// This is the second phase, up to 5 final passes over all players. doagain starts true so the loop
// body runs at least once.
_numberpasses = (int) (5);
_doagain = anywheresoftware.b4a.keywords.Common.True;
_didsomething = anywheresoftware.b4a.keywords.Common.False;
_lastpass = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._pleasewait.showWait(new int[]{(int) (2),(int) (3)},new String[]{"\tFinal Passes",""})));
this.state = 154;
return;
case 154:
//C
this.state = 95;
_nothing = result[0];
;
 if (true) break;

case 95:
//if
this.state = 139;
if (_doagain) { 
this.state = 97;
}if (true) break;

case 97:
//C
this.state = 98;
anywheresoftware.b4a.keywords.Common.LogImpl("042926321","DoAgain - "+BA.NumberToString(_tries),0);
_doagain = anywheresoftware.b4a.keywords.Common.False;
_tries = (int) (_tries+1);
 if (true) break;

case 98:
//if
this.state = 101;
// The phase stops after numberpasses tries, or sooner when a full pass makes no change and doagain
// stays false.
if (_tries>_maxpasses || _tries>_numberpasses) { 
this.state = 100;
}if (true) break;

case 100:
//C
this.state = 101;
anywheresoftware.b4a.keywords.Common.LogImpl("042926328","DoAgain - Done",0);
this.state = 139;
if (true) break;

case 101:
//if
this.state = 106;
// The last try is the one where tries reaches numberpasses, which is try 5 here.
if (_tries+1>_numberpasses) { 
this.state = 103;
}else {
this.state = 105;
}if (true) break;

case 103:
//C
this.state = 106;
anywheresoftware.b4a.keywords.Common.LogImpl("042926333","Last Pass",0);
_lastpass = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 105:
//C
this.state = 106;
_lastpass = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 106:
//C
this.state = 107;
anywheresoftware.b4a.keywords.Common.LogImpl("042926340","Tries:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tries))+" MaxPasses:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_maxpasses))+" NumberPasses:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_numberpasses)),anywheresoftware.b4a.keywords.Common.Colors.Green);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._pleasewait.setStatus(3,"\t\t"+"Final - "+BA.NumberToString(_tries)+" of Max "+BA.NumberToString(_numberpasses))));
this.state = 155;
return;
case 155:
//C
this.state = 107;
_nothing = result[0];
;
 if (true) break;

case 107:
//for
this.state = 138;
group123 = _playerslist;
index123 = 0;
groupLen123 = group123.getSize();
this.state = 156;
if (true) break;

case 109:
//C
this.state = 110;
if (true) break;

case 110:
//if
this.state = 117;
if (_lastpass) { 
this.state = 112;
;}
if (true) break;

case 112:
//C
this.state = 113;
if (true) break;

case 113:
//if
this.state = 116;
// On the last try, players with at least MaxSlots entries are left as they are.
if (_playerentry.TotalEntries>=_bracket.MaxSlots) { 
this.state = 115;
}if (true) break;

case 115:
//C
this.state = 116;
this.state = 157;
if (true) break;

case 116:
//C
this.state = 117;
;
 if (true) break;

case 117:
//C
this.state = 118;
_playervs = parent._findplayervs(_brackets,(int) (_playerentry.PlayerID));
_playervs.PlayingVS.SortType("Times",anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 118:
//for
this.state = 137;
group131 = _playervs.PlayingVS;
index131 = 0;
groupLen131 = group131.getSize();
this.state = 158;
if (true) break;

case 120:
//C
this.state = 121;
// MaxTimes is the ceiling of TotalEntries/(MaxSlots-1). For example, 7 entries with MaxSlots 4
// gives 7/3 = 2, and the remainder 1 raises it to 3.
_maxtimes = (int) (_playerentry.TotalEntries/(double)(_bracket.MaxSlots-1));
if (true) break;

case 121:
//if
this.state = 124;
if (_playerentry.TotalEntries%(_bracket.MaxSlots-1)!=0) { 
this.state = 123;
}if (true) break;

case 123:
//C
this.state = 124;
_maxtimes = (int) (_maxtimes+1);
 if (true) break;

case 124:
//if
this.state = 136;
// Only opponents met more often than MaxTimes are changed. Unlike the first phase, the loop
// continues to later opponents after a swap.
if (_playingvs.Times>_maxtimes) { 
this.state = 126;
}if (true) break;

case 126:
//C
this.state = 127;
anywheresoftware.b4a.keywords.Common.LogImpl("042926380","Player:"+BA.NumberToString(_playerentry.PlayerID)+" "+" Playing:"+BA.NumberToString(_playingvs.PlayingID)+" "+" Times:"+BA.NumberToString(_playingvs.Times)+" "+" Entries:"+BA.NumberToString(_playerentry.TotalEntries)+" "+" MaxTimes:"+BA.NumberToString(_maxtimes)+" "+" Trying to change",0);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._xtwoplayerbrackets_brackettobracketswap(_playerslist,_playerentry,_playervs,_playingvs,_brackets)));
this.state = 160;
return;
case 160:
//C
this.state = 127;
_didsomething = (Boolean) result[0];
;
 if (true) break;

case 127:
//if
this.state = 130;
if (_didsomething==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 129;
}if (true) break;

case 129:
//C
this.state = 130;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._xtwoplayerbrackets_brackettobracketswap(_playerslist,_playerentry,_playervs,_playingvs,_brackets)));
this.state = 161;
return;
case 161:
//C
this.state = 130;
_didsomething = (Boolean) result[0];
;
 if (true) break;

case 130:
//if
this.state = 135;
// Any successful swap schedules another full pass over all players, up to the try limit.
if (_didsomething) { 
this.state = 132;
}else {
this.state = 134;
}if (true) break;

case 132:
//C
this.state = 135;
_doagain = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 134:
//C
this.state = 135;
anywheresoftware.b4a.keywords.Common.LogImpl("042926412","Player:"+BA.NumberToString(_playerentry.PlayerID)+" "+" Playing:"+BA.NumberToString(_playervs.PlayerID)+" "+" Times:"+BA.NumberToString(_playingvs.Times)+" "+" Unable to change",0);
 if (true) break;

case 135:
//C
this.state = 136;
;
 if (true) break;

case 136:
//C
this.state = 159;
;
 if (true) break;

case 159:
//C
this.state = 158;
index131++;
 if (true) break;

case 137:
//C
this.state = 157;
;
 if (true) break;

case 138:
//C
this.state = 95;
;
 if (true) break;

case 139:
//C
this.state = -1;
// The routine always finishes with the parent's _define_aok value. Unresolved cases show only in
// logs and in _mseated_notdone.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._define_aok);
return;

case 140:
//for
this.state = 94;
// This is a standard counted for-loop with step 1 from 0 to maxpasses.
if ((step13 > 0 && _tries <= limit13) || (step13 < 0 && _tries >= limit13)) this.state = 3;
if (true) break;

case 141:
//C
this.state = 140;
_tries = _tries + step13;
if (true) break;

case 143:
//for
this.state = 93;
if (index31 < groupLen31) {
this.state = 24;
// Each list loop reads its element on entry. The index is advanced in the matching increment state
// before the bound is tested again.
_playerentry = (cplayerrecord._tplayerentry)group31.Get(index31);}
if (true) break;

case 144:
//C
this.state = 143;
index31++;
if (true) break;

case 145:
//for
this.state = 38;
if (index37 < groupLen37) {
this.state = 33;
_playingvs = (cbrackets._tplayingvs)group37.Get(index37);}
if (true) break;

case 147:
//for
this.state = 63;
if (index51 < groupLen51) {
this.state = 50;
_playingvs = (cbrackets._tplayingvs)group51.Get(index51);}
if (true) break;

case 152:
//for
this.state = 73;
if (index71 < groupLen71) {
this.state = 68;
_playingvs = (cbrackets._tplayingvs)group71.Get(index71);}
if (true) break;

case 156:
//for
this.state = 138;
if (index123 < groupLen123) {
this.state = 109;
_playerentry = (cplayerrecord._tplayerentry)group123.Get(index123);}
if (true) break;

case 157:
//C
this.state = 156;
index123++;
if (true) break;

case 158:
//for
this.state = 137;
if (index131 < groupLen131) {
this.state = 120;
_playingvs = (cbrackets._tplayingvs)group131.Get(index131);}
if (true) break;
}
}

}
}

public Common.ResumableSubWrapper  _xtwoplayerbracket_seating(List _playerslist,_tbrackets _brackets,_tslotseating _slotseating,boolean _retry) throws Exception{
ResumableSub_xTwoPlayerBracket_Seating rsub = new ResumableSub_xTwoPlayerBracket_Seating(this,_playerslist,_brackets,_slotseating,_retry);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Seats every player of the list into the two-player brackets, slot by slot.
public static class ResumableSub_xTwoPlayerBracket_Seating extends BA.ResumableSub {
public ResumableSub_xTwoPlayerBracket_Seating(com.TorviRo.BBS.cbrackets parent,List _playerslist,_tbrackets _brackets,_tslotseating _slotseating,boolean _retry) {
this.parent = parent;
this._playerslist = _playerslist;
this._brackets = _brackets;
this._slotseating = _slotseating;
this._retry = _retry;
}
com.TorviRo.BBS.cbrackets parent;
List _playerslist;
_tbrackets _brackets;
_tslotseating _slotseating;
boolean _retry;
Object[]  _seatingobjs = null;
int  _seatingseat = 0;
List  _seatingseats = null;
int  _seatingseatsleft = 0;
_tbracket _bracket = null;
boolean _someonetoseat = false;
boolean _someonenotseated = false;
boolean _foundentries = false;
cplayerrecord._tplayerentry _playerentry = null;
int _seating = 0;
_tslotseatingslot _slotseatingslot = null;
int _bracketentrynum = 0;
int _seatingcount = 0;
String _slotentry = "";
int _slot = 0;
List _bracketslotslist = null;
int _slotsfilled = 0;
_tbracketslot _bracketslot = null;
Object _nothing = null;
int _i = 0;
int _bracketnumber = 0;
cplayerrecord _playerrecord = null;
int _iseating = 0;
int _islotbracket = 0;
int _bracket_number = 0;
BA.IterableList group15;
int index15;
int groupLen15;
int step101;
int limit101;
BA.IterableList group22;
int index22;
int groupLen22;
BA.IterableList group32;
int index32;
int groupLen32;
BA.IterableList group43;
int index43;
int groupLen43;
BA.IterableList group54;
int index54;
int groupLen54;
int step115;
int limit115;
int step122;
int limit122;
int step132;
int limit132;
int step149;
int limit149;
int step161;
int limit161;
BA.IterableList group91;
int index91;
int groupLen91;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

            while (true) {

                switch (state) {

case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_bracket = new _tbracket();
_bracket = new _tbracket();
_slotseatingslot = new _tslotseatingslot();
_bracketentrynum = 0;
_slotentry = "";
_slotsfilled = 0;
// _seatingobjs stays null until the first player is picked. The null is never read, because the
// first pass has _retry false and _seatingseatsleft 0, so it takes the plain "first unseated"
// scan.
_seatingobjs = (Object[]) (parent.__c.Null);
_seatingseat = (int) (0);
_seatingseatsleft = (int) (0);
_seatingseats = new List();
_seatingcount = 0;
_someonetoseat = parent.__c.True;
_seatingseats.Initialize();
// Sorts the list by each entry's SortString field. The second argument is false, so under B4A's
// SortType this is a descending sort. Every later scan relies on this order, because "first
// unseated" means first in this order.
_playerslist.SortType("SortString", false);
break;

case 1:
this.state = 4;
// Logs every entry in sorted order before any seating begins. This loop does not change any entry.
group15 = _playerslist;
index15 = 0;
groupLen15 = group15.getSize();
this.state = 159;
break;

case 3:
this.state = 160;
parent.__c.LogImpl("042860579"," PlayerEntry:"+parent._genfuncs.padNumber(ba,_playerentry.PlayerID,(int) (5))+"  Entries:"+parent._genfuncs.padNumber(ba,_playerentry.TotalEntries,(int) (3))+"  SortString["+_playerentry.SortString+"]",parent.__c.Colors.Green);
break;

case 4:
this.state = 136;
// Main loop. It repeats once per seating attempt until a scan finds no unseated entry.
if (_someonetoseat) {
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 66;
// When _retry is true, the match on the seats-left count is skipped and the first unseated entry
// in sorted order is always picked.
if (!_retry) {
this.state = 9;
}else {
this.state = 54;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 52;
// Only when the last pick reported seats left over does the loop first look for a player whose
// TotalEntries equals that count exactly. That player fills the remaining seats.
if (_seatingseatsleft>0) {
this.state = 12;
}else {
this.state = 40;
}
break;

case 12:
this.state = 13;
_foundentries = parent.__c.False;
break;

case 13:
this.state = 24;
group22 = _playerslist;
index22 = 0;
groupLen22 = group22.getSize();
this.state = 161;
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 23;
if (_playerentry.TotalEntries==_seatingseatsleft) {
this.state = 18;
}
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 22;
// A seated player with the matching count is skipped. The scan stops at the first unseated match
// and leaves it in _playerentry.
if (_playerentry.Seated) {
this.state = 21;
}
break;

case 21:
this.state = 22;
this.state = 162;
break;

case 22:
this.state = 23;
_foundentries = parent.__c.True;
this.state = 24;
break;

case 23:
this.state = 162;
break;

case 24:
this.state = 38;
// With no exact match, the loop falls back to the first unseated entry in sorted order.
if (!_foundentries) {
this.state = 26;
}
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 34;
group32 = _playerslist;
index32 = 0;
groupLen32 = group32.getSize();
this.state = 163;
break;

case 29:
this.state = 30;
break;

case 30:
this.state = 33;
if (!_playerentry.Seated) {
this.state = 32;
}
break;

case 32:
this.state = 33;
this.state = 34;
break;

case 33:
this.state = 164;
break;

case 34:
this.state = 37;
// When the scan runs to the end without a break, _playerentry holds the last entry. That entry is
// seated only if every entry is seated, so this ends the main loop.
if (_playerentry.Seated) {
this.state = 36;
}
break;

case 36:
this.state = 37;
_someonetoseat = parent.__c.False;
this.state = 136;
break;

case 37:
this.state = 38;
break;

case 38:
this.state = 52;
break;

case 40:
this.state = 41;
break;

case 41:
this.state = 48;
group43 = _playerslist;
index43 = 0;
groupLen43 = group43.getSize();
this.state = 165;
break;

case 43:
this.state = 44;
break;

case 44:
this.state = 47;
if (!_playerentry.Seated) {
this.state = 46;
}
break;

case 46:
this.state = 47;
this.state = 48;
break;

case 47:
this.state = 166;
break;

case 48:
this.state = 51;
if (_playerentry.Seated) {
this.state = 50;
}
break;

case 50:
this.state = 51;
_someonetoseat = parent.__c.False;
this.state = 136;
break;

case 51:
this.state = 52;
break;

case 52:
this.state = 66;
break;

case 54:
this.state = 55;
break;

case 55:
this.state = 62;
group54 = _playerslist;
index54 = 0;
groupLen54 = group54.getSize();
this.state = 167;
break;

case 57:
this.state = 58;
break;

case 58:
this.state = 61;
if (!_playerentry.Seated) {
this.state = 60;
}
break;

case 60:
this.state = 61;
this.state = 62;
break;

case 61:
this.state = 168;
break;

case 62:
this.state = 65;
if (_playerentry.Seated) {
this.state = 64;
}
break;

case 64:
this.state = 65;
_someonetoseat = parent.__c.False;
this.state = 136;
break;

case 65:
this.state = 66;
break;

case 66:
this.state = 69;
// Guard against picking an entry that is already seated. Control goes back to the top of the loop
// without seating it.
if (_playerentry.Seated) {
this.state = 68;
}
break;

case 68:
this.state = 69;
this.state = 4;
break;

case 69:
this.state = 70;
_playerrecord = new cplayerrecord();
_playerrecord._initialize(ba);
// Shows progress and suspends until the wait handle completes. The pick stays in _playerentry
// across the suspension.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.showProgress(new int[]{2, 3}, new String[]{"\t"+"Seating Player","\t\t"+_playerrecord.formatId(_playerentry.PlayerID)}));
this.state = 169;
return;

case 70:
this.state = 75;
// Only the _pickseatingslots call is covered by the catch. On an exception the message is logged
// and the main loop starts again with a fresh pick.
this.catchState = 74;
this.state = 72;
break;

case 72:
this.state = 75;
this.catchState = 74;
_seatingobjs = parent._pickseatingslots(_playerentry.TotalEntries,_slotseating);
break;

case 74:
this.state = 75;
this.catchState = 0;
parent.__c.LogImpl("042860675",parent.__c.LastException(ba).getMessage(),(int) (0));
this.state = 4;
break;

case 75:
this.state = 78;
this.catchState = 0;
// A result needs at least 3 elements: the seat number, the list of bracket indexes, and the count
// of seats left. A shorter result ends the whole seating with the internal error code.
if (_seatingobjs.length<3) {
this.state = 77;
}
break;

case 77:
this.state = 78;
parent.__c.ReturnFromResumableSub(this, parent._define_internalplayervsplayererror);
return;

case 78:
this.state = 79;
_seatingseat = (int) (BA.ObjectToNumber(_seatingobjs[(int) (0)]));
_seatingseats = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _seatingobjs[(int) (1)]));
_seatingseatsleft = (int) (BA.ObjectToNumber(_seatingobjs[(int) (2)]));
break;

case 79:
this.state = 105;
// The fallback search runs when no seat was chosen (-1), when the index list is empty, or when the
// list's size differs from the player's TotalEntries. For example, 2 indexes for a player with 3
// entries triggers it.
if ((_seatingseat==-1) || (_seatingseats.getSize()==0) || (_seatingseats.getSize()!=_playerentry.TotalEntries)) {
this.state = 81;
}
break;

case 81:
this.state = 82;
_bracketslotslist = new List();
_bracketslotslist = parent.findFirstEmptySlots(_brackets,_playerentry.TotalEntries);
break;

case 82:
this.state = 85;
// The fallback must return exactly one bracket slot per entry. Otherwise seating ends with the
// redo code and nothing is written for this player.
if (_bracketslotslist.getSize()!=_playerentry.TotalEntries) {
this.state = 84;
}
break;

case 84:
this.state = 85;
parent.__c.LogImpl("042860696","######################################################################################################################################################################",(int) (0));
parent.__c.LogImpl("042860697","##  Error SeatingSeat / SeatingSeat Size or TotalEntries BracketSlotsListSize / PlayerEntry.TotalEntries["+BA.NumberToString(_bracketslotslist.getSize())+" / "+BA.NumberToString(_playerentry.TotalEntries)+"]",(int) (0));
parent.__c.LogImpl("042860698","##    SeatingSeat:"+parent.__c.SmartStringFormatter("",(Object)(_seatingseat))+"  Size:"+parent.__c.SmartStringFormatter("",(Object)(_seatingseats.getSize()))+"  PlayerEntry.TotalEntries:"+parent.__c.SmartStringFormatter("",(Object)(_playerentry.TotalEntries)),(int) (0));
parent.__c.LogImpl("042860699","######################################################################################################################################################################",(int) (0));
parent.__c.ReturnFromResumableSub(this, parent._define_internalplayervsplayererrorredo);
return;

case 85:
this.state = 104;
group91 = _bracketslotslist;
index91 = 0;
groupLen91 = group91.getSize();
this.state = 170;
break;

case 87:
this.state = 88;
_bracket = (_tbracket)(_brackets.Brackets.Get(_bracketslot.Bracket));
_slotentry = BA.ObjectToString(_bracket.Bracket.Get(_bracketslot.Slot));
break;

case 88:
this.state = 103;
// A numeric slot entry means the slot is free. Writing "~" plus the PlayerID makes IsNumber fail
// for that slot afterwards, so it cannot be filled twice.
if (parent.__c.IsNumber(_slotentry)) {
this.state = 90;
}
break;

case 90:
this.state = 91;
// Both the bracket's and the overall SlotsAvailable counts drop by one for each seat filled. This
// keeps the two counters in step.
_bracket.Bracket.Set(_bracketslot.Slot,(Object)(("~"+BA.NumberToString(_playerentry.PlayerID))));
_bracket.SlotsAvailable = (int) (_bracket.SlotsAvailable-1);
_brackets.SlotsAvailable = (int) (_brackets.SlotsAvailable-1);
break;

case 91:
this.state = 102;
// The numeric value is a 1-based slot number in _slotseating. Zero or negative values change no
// slot count. For example, "3" selects Slots index 2.
if (Double.parseDouble(_slotentry)>0) {
this.state = 93;
}
break;

case 93:
this.state = 94;
_slotseatingslot = (_tslotseatingslot)(_slotseating.Slots.Get((int) (Double.parseDouble(_slotentry)-1)));
_slotseatingslot.SlotCount = (int) (_slotseatingslot.SlotCount-1);
break;

case 94:
this.state = 101;
this.step101 = 1;
this.limit101 = (int) (_slotseatingslot.Brackets.getSize()-1);
_i = (int) (0) ;
this.state = 172;
break;

case 96:
this.state = 97;
_bracketnumber = (int) (BA.ObjectToNumber(_slotseatingslot.Brackets.Get(_i)));
break;

case 97:
this.state = 100;
// Only the first occurrence of this bracket is removed from the slot's bracket list. Afterwards
// the scan breaks out of its loop.
if ((_bracketnumber==_bracketslot.Bracket)) {
this.state = 99;
}
break;

case 99:
this.state = 100;
_slotseatingslot.Brackets.RemoveAt(_i);
this.state = 101;
break;

case 100:
this.state = 173;
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 103;
break;

case 103:
this.state = 171;
break;

case 104:
this.state = 105;
// After the fallback the player is always marked seated, even if some of the found slots were no
// longer numeric and were left unfilled.
_playerentry.Seated = parent.__c.True;
this.state = 4;
break;

case 105:
this.state = 106;
_seatingcount = (int) (0);
break;

case 106:
this.state = 132;
this.step115 = 1;
this.limit115 = (int) (_seatingseats.getSize()-1);
_iseating = (int) (0) ;
this.state = 174;
break;

case 108:
this.state = 109;
_bracketentrynum = (int) (BA.ObjectToNumber(_seatingseats.Get(_iseating)));
break;

case 109:
this.state = 131;
// Bracket indexes outside 0..MaxBrackets-1 are skipped silently. A skipped index does not add to
// _seatingcount.
if (_bracketentrynum>=0 && _bracketentrynum<_brackets.MaxBrackets) {
this.state = 111;
}
break;

case 111:
this.state = 112;
_bracket = (_tbracket)(_brackets.Brackets.Get(_bracketentrynum));
break;

case 112:
this.state = 115;
// A listed bracket with no free slots ends the whole seating with the internal error code.
if (_bracket.SlotsAvailable<=0) {
this.state = 114;
}
break;

case 114:
this.state = 115;
parent.__c.ReturnFromResumableSub(this, parent._define_internalplayervsplayererror);
return;

case 115:
this.state = 130;
this.step122 = 1;
this.limit122 = (int) (_bracket.MaxSlots-1);
_slot = (int) (0) ;
this.state = 176;
break;

case 117:
this.state = 118;
_slotentry = BA.ObjectToString(_bracket.Bracket.Get(_slot));
break;

case 118:
this.state = 129;
// The slot must still be free and must hold the chosen seat number as text. For example, seat 2
// matches the entry "2" but not "~2".
if (parent.__c.IsNumber(_slotentry) && (_slotentry.equals(BA.NumberToString(_seatingseat)))) {
this.state = 120;
}
break;

case 120:
this.state = 121;
_bracket.Bracket.Set(_slot,(Object)(("~"+BA.NumberToString(_playerentry.PlayerID))));
_bracket.SlotsAvailable = (int) (_bracket.SlotsAvailable-1);
_brackets.SlotsAvailable = (int) (_brackets.SlotsAvailable-1);
_slotsfilled = (int) (_slotsfilled+1);
// The seat number is 1-based here as well, so seat 2 decrements Slots index 1.
_slotseatingslot = (_tslotseatingslot)(_slotseating.Slots.Get((int) (_seatingseat-1)));
_slotseatingslot.SlotCount = (int) (_slotseatingslot.SlotCount-1);
_seatingcount = (int) (_seatingcount+1);
break;

case 121:
this.state = 128;
this.step132 = 1;
this.limit132 = (int) (_slotseatingslot.Brackets.getSize()-1);
_islotbracket = (int) (0) ;
this.state = 178;
break;

case 123:
this.state = 124;
_bracket_number = (int) (BA.ObjectToNumber(_slotseatingslot.Brackets.Get(_islotbracket)));
break;

case 124:
this.state = 127;
if ((_bracket_number==_bracketentrynum)) {
this.state = 126;
}
break;

case 126:
this.state = 127;
_slotseatingslot.Brackets.RemoveAt(_islotbracket);
// At most one slot per bracket is filled. After the first match the loops over the slot's brackets
// and over this bracket's slots both end.
this.state = 128;
break;

case 127:
this.state = 179;
break;

case 128:
this.state = 129;
this.state = 130;
break;

case 129:
this.state = 177;
break;

case 130:
this.state = 131;
break;

case 131:
this.state = 175;
break;

case 132:
this.state = 135;
// The player counts as seated only when every entry found a slot. Otherwise the entry stays
// unseated and the main loop may pick it again.
if (_seatingcount==_playerentry.TotalEntries) {
this.state = 134;
}
break;

case 134:
this.state = 135;
_playerentry.Seated = parent.__c.True;
break;

case 135:
this.state = 4;
break;

case 136:
this.state = 137;
// First check after the main loop. It logs each unseated entry by PlayerID.
_someonenotseated = parent.__c.False;
break;

case 137:
this.state = 144;
this.step149 = 1;
this.limit149 = (int) (_playerslist.getSize()-1);
_seating = (int) (0) ;
this.state = 180;
break;

case 139:
this.state = 140;
_playerentry = (cplayerrecord._tplayerentry)(_playerslist.Get(_seating));
break;

case 140:
this.state = 143;
if (!_playerentry.Seated) {
this.state = 142;
}
break;

case 142:
this.state = 143;
parent.__c.LogImpl("042860814","NOT Seated PlayerID:"+cgenfuncs._padnumber(ba,(int) _playerentry.PlayerID,(int) (5)),(int) (0));
_someonenotseated = parent.__c.True;
break;

case 143:
this.state = 181;
break;

case 144:
this.state = 147;
if (_someonenotseated) {
this.state = 146;
}
break;

case 146:
this.state = 147;
// Waits on the progress handle before returning the not-everyone-seated code.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getWaitHandle());
this.state = 182;
return;

case 147:
this.state = 148;
// Second check, reached only when the first found no unseated entry. It logs the index, entries
// and Seated flag of any entry that is still unseated.
_someonenotseated = parent.__c.False;
break;

case 148:
this.state = 155;
this.step161 = 1;
this.limit161 = (int) (_playerslist.getSize()-1);
_seating = (int) (0) ;
this.state = 183;
break;

case 150:
this.state = 151;
_playerentry = (cplayerrecord._tplayerentry)(_playerslist.Get(_seating));
break;

case 151:
this.state = 154;
if (!_playerentry.Seated) {
this.state = 153;
}
break;

case 153:
this.state = 154;
parent.__c.LogImpl("042860845","Index:"+cgenfuncs._padnumber(ba,_seating,(int) (3))+"  PlayerID:"+cgenfuncs._padnumber(ba,(int) _playerentry.PlayerID,(int) (5))+"  Entries:"+cgenfuncs._padnumber(ba,_playerentry.TotalEntries,(int) (3))+"  Seated:"+BA.ObjectToString(_playerentry.Seated),(int) (0));
parent.__c.LogImpl("042860846","NOT Seated PlayerID:"+cgenfuncs._padnumber(ba,(int) _playerentry.PlayerID,(int) (5)),(int) (0));
_someonenotseated = parent.__c.True;
break;

case 154:
this.state = 184;
break;

case 155:
this.state = 158;
if (_someonenotseated) {
this.state = 157;
}
break;

case 157:
this.state = 158;
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.getWaitHandle());
this.state = 185;
return;

case 158:
this.state = -1;
// Success is returned only after both checks find every entry seated.
parent.__c.ReturnFromResumableSub(this, parent._define_aok);
return;

case 159:
this.state = 4;
if (index15 < groupLen15) {
this.state = 3;
_playerentry = (cplayerrecord._tplayerentry)(group15.Get(index15));}
break;

case 160:
this.state = 159;
index15++;
break;

case 161:
this.state = 24;
if (index22 < groupLen22) {
this.state = 15;
_playerentry = (cplayerrecord._tplayerentry)(group22.Get(index22));}
break;

case 162:
this.state = 161;
index22++;
break;

case 163:
this.state = 34;
if (index32 < groupLen32) {
this.state = 29;
_playerentry = (cplayerrecord._tplayerentry)(group32.Get(index32));}
break;

case 164:
this.state = 163;
index32++;
break;

case 165:
this.state = 48;
if (index43 < groupLen43) {
this.state = 43;
_playerentry = (cplayerrecord._tplayerentry)(group43.Get(index43));}
break;

case 166:
this.state = 165;
index43++;
break;

case 167:
this.state = 62;
if (index54 < groupLen54) {
this.state = 57;
_playerentry = (cplayerrecord._tplayerentry)(group54.Get(index54));}
break;

case 168:
this.state = 167;
index54++;
break;

case 169:
this.state = 70;
_nothing = result[0];
break;

case 170:
this.state = 104;
if (index91 < groupLen91) {
this.state = 87;
_bracketslot = (_tbracketslot)(group91.Get(index91));}
break;

case 171:
this.state = 170;
index91++;
break;

case 172:
this.state = 101;
if ((this.step101 > 0 && _i <= limit101) || (this.step101 < 0 && _i >= limit101)) this.state = 96;
break;

case 173:
this.state = 172;
_i = ((int)(0 + _i + step101)) ;
break;

case 174:
this.state = 132;
if ((this.step115 > 0 && _iseating <= limit115) || (this.step115 < 0 && _iseating >= limit115)) this.state = 108;
break;

case 175:
this.state = 174;
_iseating = ((int)(0 + _iseating + step115)) ;
break;

case 176:
this.state = 130;
if ((this.step122 > 0 && _slot <= limit122) || (this.step122 < 0 && _slot >= limit122)) this.state = 117;
break;

case 177:
this.state = 176;
_slot = ((int)(0 + _slot + step122)) ;
break;

case 178:
this.state = 128;
if ((this.step132 > 0 && _islotbracket <= limit132) || (this.step132 < 0 && _islotbracket >= limit132)) this.state = 123;
break;

case 179:
this.state = 178;
_islotbracket = ((int)(0 + _islotbracket + step132)) ;
break;

case 180:
this.state = 144;
if ((this.step149 > 0 && _seating <= limit149) || (this.step149 < 0 && _seating >= limit149)) this.state = 139;
break;

case 181:
this.state = 180;
_seating = ((int)(0 + _seating + step149)) ;
break;

case 182:
this.state = 147;
_nothing = result[0];
parent.__c.ReturnFromResumableSub(this, parent._define_noteveryoneseated);
return;

case 183:
this.state = 155;
if ((this.step161 > 0 && _seating <= limit161) || (this.step161 < 0 && _seating >= limit161)) this.state = 150;
break;

case 184:
this.state = 183;
_seating = ((int)(0 + _seating + step161)) ;
break;

case 185:
this.state = 158;
_nothing = result[0];
parent.__c.ReturnFromResumableSub(this, parent._define_noteveryoneseated);
return;

default:
break;

                }
            }
        } catch (Exception e) {
            // With catchState 0 the exception propagates to the caller. Otherwise the state
            // machine resumes at the handler state, with the exception stored for LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

public Common.ResumableSubWrapper  _xtwoplayerbrackets(List list,_tbrackets _tbrackets1,_tslotseating _tslotseating1,boolean z) throws Exception{
ResumableSub_xTwoPlayerBrackets rsub = new ResumableSub_xTwoPlayerBrackets(this,list,_tbrackets1,_tslotseating1,z);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// Seats the players into two-player brackets, repositions them and logs the swap statistics.
public static class ResumableSub_xTwoPlayerBrackets extends BA.ResumableSub {
/**
 * The flag z is passed on unchanged as the retry argument of the seating step.
 */
public ResumableSub_xTwoPlayerBrackets(cbrackets parent,List list,_tbrackets _tbrackets1,_tslotseating _tslotseating1,boolean z) {
this.parent = parent;
this._playerslist = list;
this._brackets = _tbrackets1;
this._slotseating = _tslotseating1;
this._retry = z;
}
int limit38;
int limit41;
int step38;
int step41;
cbrackets parent;
List _playerslist;
_tbrackets _brackets;
_tslotseating _slotseating;
boolean _retry;
long _startedseating = 0L;
cplayerrecord _playerrecord = null;
Object _nothing = null;
boolean _doreplay = false;
long _replaytag = 0L;
int _seatingrc = 0;
int _playervsrc = 0;
List _playervsplayer = null;
Object[] _swapcounts = null;
String _swapmsg = "";
Object[] _seatedcounts = null;
int _i = 0;
int _j = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Every WaitFor sets a resume state and then returns. The next resume() call reads the awaited
    // sub's result from result[0] in that state.
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_startedseating = parent.__c.DateTime.getNow();
_playerrecord = new cplayerrecord();
_playerrecord._initialize(ba);
// The value returned when the progress display completes is stored but not used afterwards.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._showprogress_("Generate Bracket - "+parent._fwtrecord._getbracketname(),"\tSeating Player",""));
this.state = 35;
return;
case 35:
this.state = 1;
_nothing = result[0];
// With the flag set to False here, the branch at state 1 takes the record path and stores the
// replay under the tag read below.
_doreplay = parent.__c.False;
parent._replay._setreplay(ba,_doreplay);
parent._replay._initreplay(ba);
// The tag is read after the replay has been set up and initialised, and the record or play call
// then uses it.
_replaytag = parent._fwtrecord._getreplaytag();
if (true) break;

case 1:
this.state = 6;
if (!_doreplay) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._replay._recordreplay(ba,_replaytag);
if (true) break;

case 5:
this.state = 6;
parent._replay._playreplay(ba,_replaytag);
 if (true) break;

case 6:
this.state = 7;
_seatingrc = 0;
parent.__c.WaitFor("complete", ba, this, parent._xtwoplayerbracket_seating(_playerslist,_brackets,_slotseating,_retry));
this.state = 36;
return;
case 36:
this.state = 7;
_seatingrc = (Integer) result[0];
if (true) break;

case 7:
this.state = 10;
// A seating result other than _define_aok ends the sub at once and hands that code back, so
// repositioning never runs on a partial seating.
if (_seatingrc!=parent._define_aok) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) {parent.__c.ReturnFromResumableSub(this,_seatingrc);return;};
 if (true) break;

case 10:
this.state = 11;
// The replay is cleared only after seating succeeds. On an early return from seating it stays as
// it was.
parent._replay._clearreplay(ba);
parent.__c.WaitFor("complete", ba, this, parent._xtwoplayerbracket_repositioning(_playerslist,_brackets));
this.state = 37;
return;
case 37:
this.state = 11;
_seatingrc = (Integer) result[0];
if (true) break;

case 11:
this.state = 14;
// Repositioning failures are returned the same way, before the player-vs-player pass and the
// statistics log.
if (_seatingrc!=parent._define_aok) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
if (true) {parent.__c.ReturnFromResumableSub(this,_seatingrc);return;};
 if (true) break;

case 14:
this.state = 15;
parent.__c.LogImpl("042795073","===============================================================================",0);
parent.__c.LogImpl("042795074","==========    B R A C K E T    S E A T I N G    C O M P L E T E D    ==========",0);
parent.__c.LogImpl("042795075","===============================================================================",0);
_playervsplayer = new List();
_playervsplayer.Initialize();
// The three False arguments are passed unchanged. A result code other than _define_aok from this
// pass is returned before any statistics are logged.
parent.__c.WaitFor("complete", ba, this, parent._xbuildplayervsplayer(_brackets,_playervsplayer,parent.__c.False,parent.__c.False,parent.__c.False));
this.state = 38;
return;
case 38:
this.state = 15;
_playervsrc = (Integer) result[0];
if (true) break;

case 15:
this.state = 18;
if (_playervsrc!=parent._define_aok) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
if (true) {parent.__c.ReturnFromResumableSub(this,_playervsrc);return;};
 if (true) break;

case 18:
this.state = 19;
// Start and end times are logged as clock times only. No elapsed duration is computed.
parent.__c.LogImpl("042795088","Started Seating: "+parent.__c.SmartStringFormatter("",parent.__c.DateTime.Time(_startedseating)),0);
parent.__c.LogImpl("042795089","  Ended Seating: "+parent.__c.SmartStringFormatter("",parent.__c.DateTime.Time(parent.__c.DateTime.getNow())),0);
// This zero-length array is only a placeholder. Each row of _seatedcounts replaces it before any
// cell is read.
_swapcounts = new Object[(int) (0)];
{
int d0 = _swapcounts.length;
for (int i0 = 0;i0 < d0;i0++) {
_swapcounts[i0] = new Object();
}
}
_swapmsg = "";
// One row per swap kind: label, tried, did, failed (null cells are skipped when printing)
_seatedcounts = new Object[]{(Object)(new Object[]{(Object)("     Swap Counts   Tried     Did  Failed"),parent.__c.Null,parent.__c.Null}),(Object)(new Object[]{(Object)(" Seated Not Done"),(Object)(parent._mseated_notdone),parent.__c.Null,parent.__c.Null}),(Object)(new Object[]{(Object)("    Perfect Swap"),(Object)(parent._mseated_perfectswap_tried),(Object)(parent._mseated_perfectswap),(Object)(parent._mseated_perfectswap_failed)}),(Object)(new Object[]{(Object)("  NonPlayer Swap"),(Object)(parent._mseated_nonplayerswap_tried),(Object)(parent._mseated_nonplayerswap),(Object)(parent._mseated_nonplayerswap_failed)}),(Object)(new Object[]{(Object)("Lower Times Swap"),(Object)(parent._mseated_lowertimesswap_tried),(Object)(parent._mseated_lowertimesswap),(Object)(parent._mseated_lowertimesswap_failed)}),(Object)(new Object[]{(Object)("    Bracket Swap"),(Object)(parent._mseated_bracketswap_tried),(Object)(parent._mseated_bracketswap),(Object)(parent._mseated_bracketswap_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap1"),(Object)(parent._mseated_wecanswap1_tried),(Object)(parent._mseated_wecanswap1),(Object)(parent._mseated_wecanswap1_failed)}),(Object)(new Object[]{(Object)("     WeCan Swap2"),(Object)(parent._mseated_wecanswap2_tried),(Object)(parent._mseated_wecanswap2),(Object)(parent._mseated_wecanswap2_failed)})};
if (true) break;

case 19:
this.state = 34;
step38 = 1;
limit38 = (int) (_seatedcounts.length-1);
_i = (int) (0) ;
this.state = 39;
if (true) break;

case 39:
this.state = 34;
// The loop runs while _i is at most limit38 because step38 is 1. Case 40 advances _i and then
// tests again.
if ((step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38)) this.state = 21;
if (true) break;

case 40:
this.state = 39;
_i = ((int)(0 + _i + step38)) ;
if (true) break;

case 21:
this.state = 22;
// Rows differ in length: the header has 3 cells and the others have 4. The inner loop bound is
// taken from each row, so no index runs past a shorter row.
_swapcounts = (Object[])(_seatedcounts[_i]);
_swapmsg = "";
if (true) break;

case 22:
this.state = 33;
step41 = 1;
limit41 = (int) (_swapcounts.length-1);
_j = (int) (0) ;
this.state = 41;
if (true) break;

case 41:
this.state = 33;
// The inner loop uses the same pattern. Case 42 advances _j and returns to this test, and case 33
// logs the finished row.
if ((step41 > 0 && _j <= limit41) || (step41 < 0 && _j >= limit41)) this.state = 24;
if (true) break;

case 42:
this.state = 41;
_j = ((int)(0 + _j + step41)) ;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 32;
// Cell 0 is always the row label and restarts the message. The label text is padded so the numeric
// columns line up under the header.
if (_j==0) { 
this.state = 27;
}else if (_swapcounts[_j] == null) {
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 27:
this.state = 32;
_swapmsg = BA.ObjectToString(_swapcounts[(int) (0)])+"   ";
 if (true) break;

case 29:
// empty cell: nothing is appended
this.state = 32;
 if (true) break;

case 31:
this.state = 32;
// Each count is padded to a width of 5 and followed by three spaces. For example, a Perfect Swap
// row with counts 12, 10 and 2 prints its label and then three 5-wide columns.
_swapmsg = _swapmsg+cgenfuncs._padnumber(ba,(int) (BA.ObjectToNumber(_swapcounts[_j])),(int) (5))+"   ";
 if (true) break;

case 32:
this.state = 42;
 if (true) break;

case 33:
this.state = 40;
parent.__c.LogImpl("042795120",_swapmsg,0);
 if (true) break;

case 34:
this.state = -1;
parent.__c.LogImpl("042795123","  ",0);
parent.__c.LogImpl("042795124","  ",0);
// The replay is cleared again before the sub returns _define_aok on the success path.
parent._replay._clearreplay(ba);
if (true) {parent.__c.ReturnFromResumableSub(this,parent._define_aok);return;};
if (true) break;

            default:
if (true) break;
            }
        }
    }
}
public Common.ResumableSubWrapper  _xtwoplayerbrackets_brackettobracketmoveplayerswap(List _playerslist,cplayerrecord._tplayerentry _playerentry,cbrackets._tplayervs _playervs,cbrackets._tplayingvs _playingvs,cbrackets._tbrackets _brackets,cbrackets._tplayingvsbracket _bracketinfo) throws Exception{
ResumableSub_xTwoPlayerBrackets_BracketToBracketMovePlayerSwap rsub = new ResumableSub_xTwoPlayerBrackets_BracketToBracketMovePlayerSwap(this,_playerslist,_playerentry,_playervs,_playingvs,_brackets,_bracketinfo);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Tries three ways, in order, to move this player into a bracket they are not yet in: a direct
 * swap with a free opponent slot, a fallback swap with the least-played candidate, and then the
 * smooth swap. A further slot-for-slot exchange runs only if the smooth swap returns false.
 */
public static class ResumableSub_xTwoPlayerBrackets_BracketToBracketMovePlayerSwap extends BA.ResumableSub {
/**
 * Runs as a resumable sub: every local lives in a field because resume() is re-entered once per
 * state, and after the WaitFor it continues in a later call with the sub-call's result.
 */
public ResumableSub_xTwoPlayerBrackets_BracketToBracketMovePlayerSwap(cbrackets parent,List _playerslist,cplayerrecord._tplayerentry _playerentry,cbrackets._tplayervs _playervs,cbrackets._tplayingvs _playingvs,cbrackets._tbrackets _brackets,cbrackets._tplayingvsbracket _bracketinfo) {
this.parent = parent;
this._playerslist = _playerslist;
this._playerentry = _playerentry;
this._playervs = _playervs;
this._playingvs = _playingvs;
this._brackets = _brackets;
this._bracketinfo = _bracketinfo;
}
cbrackets parent;
List _playerslist;
cplayerrecord._tplayerentry _playerentry;
cbrackets._tplayervs _playervs;
cbrackets._tplayingvs _playingvs;
cbrackets._tbrackets _brackets;
cbrackets._tplayingvsbracket _bracketinfo;
cbrackets._tbracket _bracket = null;
List _notplayingin = null;
cbrackets._tplayervs _opponentplayervs = null;
int _slotid = 0;
int _newopponentopponentslotid = 0;
String _opponentid = "";
String _newopponentopponentid = "";
int _lowesttimes = 0;
int _lowestbracketnum = 0;
int _lowestswapopponentslotid = 0;
int _inotplayingin = 0;
List _someonewearentplayingslot = null;
int _islots = 0;
boolean _canswap = false;
String _checkid = "";
cbrackets._tplayingvs _checkopponentplayer = null;
boolean _canuse = false;
cbrackets._tplayingvsbracket _cop_bracketslot = null;
cbrackets._tbracket _oldbracket = null;
cbrackets._tbracket _newbracket = null;
cbrackets._tbracket _oldbracketbackup = null;
cbrackets._tbracket _newbracketbackup = null;
String _oldbracketsetid = "";
String _newbracketsetid = "";
boolean _result = false;
boolean _alreadyin = false;
cbrackets._tbracket _notplayingbracket = null;
cbrackets._tbracket _mybracket = null;
int _inotplaying_in = 0;
Map _mybracketmap = null;
String _player = "";
String _someonetomove = "";
String _ourplayerid = "";
String _moveplayerid = "";
int slotLimit;
int slotStep;
BA.IterableList checkBracketsIter;
int checkBracketsLen;
int checkBracketsIndex;
BA.IterableList opponentPlayingIter;
int opponentPlayingLen;
int opponentPlayingIndex;
int notPlayingInLimit;
int notPlayingInStep;
BA.IterableList notPlayingIter;
int notPlayingLen;
int notPlayingIndex;
BA.IterableList notPlayingBracketIter;
int notPlayingBracketLen;
int notPlayingBracketIndex;
BA.IterableList myBracketIter;
int myBracketLen;
int myBracketIndex;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this,null);return;
case 0:
state = 1;
_bracket = new cbrackets._tbracket();
_notplayingin = new List();
_notplayingin = parent.findBracketsNotPlayingIn(_brackets,(int) (_playerentry.PlayerID));
if (true) break;

case 1:
state = 4;
// No bracket is missing this player, so nothing can be moved and the sub resolves to False.
if (_notplayingin.getSize()<=0) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) {
Common.ReturnFromResumableSub(this,Common.False);return;}

case 4:
state = 5;
_opponentplayervs = parent._findplayervs(_brackets,(int) (_playingvs.PlayingID));
_slotid = 0;
_newopponentopponentslotid = 0;
// The current opponent's ID in slot-string form, for comparing with slot contents.
_opponentid = "~"+BA.NumberToString(_playingvs.PlayingID);
_newopponentopponentid = "";
// 99999 works as "no candidate yet": the first candidate whose Times is lower replaces it.
// _lowestbracketnum stays -1 until a fallback candidate is recorded, and that value is what case
// 66 tests.
_lowesttimes = (int) (99999);
_lowestbracketnum = (int) (-1);
_lowestswapopponentslotid = (int) (-1);
if (true) break;

case 5:
state = 79;
this.notPlayingInStep = 1;
this.notPlayingInLimit = (int) (_notplayingin.getSize()-1);
_inotplayingin = (int) (0) ;
state = 115;
if (true) break;

case 7:
state = 8;
_someonewearentplayingslot = new List();
_someonewearentplayingslot = parent.findOpenSlots(_brackets,(int) (BA.ObjectToNumber(_notplayingin.Get(_inotplayingin))),(int) (-1),_playervs);
if (true) break;

case 8:
state = 78;
if (_someonewearentplayingslot.getSize()>0) { 
state = 10;
}if (true) break;

case 10:
state = 11;
_bracket = (_tbracket)(_brackets.Brackets.Get((int)(BA.ObjectToNumber(_notplayingin.Get(_inotplayingin)))));
if (true) break;

case 11:
state = 66;
this.slotStep = 1;
this.slotLimit = (int) (_someonewearentplayingslot.getSize()-1);
_islots = (int) (0) ;
state = 117;
if (true) break;

case 13:
state = 14;
_slotid = (int) (BA.ObjectToNumber(_someonewearentplayingslot.Get(_islots)));
if (true) break;

case 14:
// the opponent of an even slot sits in the next slot, of an odd slot in the previous one
state = 19;
// Example: slot 4 faces slot 5 and slot 7 faces slot 6. An odd MaxSlots would leave the last even
// slot pointing one past the end.
if ((_slotid%2)==0) { 
state = 16;
}else {
state = 18;
}if (true) break;

case 16:
state = 19;
_newopponentopponentslotid = (int) (_slotid+1);
if (true) break;

case 18:
state = 19;
_newopponentopponentslotid = (int) (_slotid-1);
if (true) break;

case 19:
state = 20;
_newopponentopponentid = BA.ObjectToString(_bracket.Bracket.Get(_newopponentopponentslotid));
if (true) break;

case 20:
state = 65;
// The slot's occupant is already our opponent, so swapping there gains nothing; move on to the
// next slot.
if (_newopponentopponentid.equalsIgnoreCase(_opponentid)) { 
state = 22;
}else {
state = 24;
}if (true) break;

case 22:
state = 118;
if (true) break;

case 24:
state = 25;
_canswap = Common.True;
// Drops the leading "~" before the numeric check, so "~42" becomes "42". Slot strings that are not
// numbers leave _canswap true and go straight to the swap.
_checkid = _newopponentopponentid.substring(1).trim();
if (true) break;

case 25:
state = 57;
if (Common.IsNumber(_checkid)) { 
state = 27;
}if (true) break;

case 27:
state = 28;
if (true) break;

case 28:
state = 56;
// The occupant must be neither us nor our current opponent; either one would recreate a pairing we
// already have.
if ((_checkid.equals(BA.NumberToString(_playervs.PlayerID)))==anywheresoftware.b4a.keywords.Common.False && (_checkid.equals(BA.NumberToString(_opponentplayervs.PlayerID)))==anywheresoftware.b4a.keywords.Common.False) { 
state = 32;
}else {
state = 30;
}if (true) break;

case 30:
state = 56;
_canswap = Common.False;
if (true) break;

case 32:
state = 33;
if (true) break;

case 33:
state = 55;
this.opponentPlayingIter = _opponentplayervs.PlayingVS;
this.opponentPlayingIndex = 0;
this.opponentPlayingLen = opponentPlayingIter.getSize();
state = 119;
if (true) break;

case 35:
state = 36;
if (true) break;

case 36:
state = 54;
// Our opponent has already played this occupant, so a direct swap is off. The occupant can still
// become the fallback if it has played fewer times than any earlier candidate.
if (_checkopponentplayer.PlayingID==(double)(Double.parseDouble(_checkid))) { 
state = 38;
}if (true) break;

case 38:
state = 39;
_canswap = Common.False;
if (true) break;

case 39:
state = 53;
if (_lowesttimes>_checkopponentplayer.Times) { 
state = 41;
}if (true) break;

case 41:
state = 42;
_canuse = Common.True;
if (true) break;

case 42:
state = 49;
this.checkBracketsIter = _checkopponentplayer.BracketsInfo;
this.checkBracketsIndex = 0;
this.checkBracketsLen = checkBracketsIter.getSize();
state = 121;
if (true) break;

case 44:
state = 45;
if (true) break;

case 45:
state = 48;
// A candidate who already shares the bracket we are leaving cannot be the fallback, since moving
// them there would place them twice.
if (_cop_bracketslot.Bracket==_bracketinfo.Bracket) { 
state = 47;
}if (true) break;

case 47:
state = 48;
_canuse = Common.False;
if (true) break;

case 48:
state = 122;
if (true) break;

case 49:
state = 52;
if (_canuse) { 
state = 51;
}if (true) break;

case 51:
state = 52;
// Records the best fallback so far: its play count, its bracket and the slot to take over.
_lowesttimes = _checkopponentplayer.Times;
_lowestbracketnum = (int) (BA.ObjectToNumber(_notplayingin.Get(_inotplayingin)));
_lowestswapopponentslotid = _newopponentopponentslotid;
if (true) break;

case 52:
state = 53;
if (true) break;

case 53:
state = 120;
if (true) break;

case 54:
state = 120;
if (true) break;

case 55:
state = 56;
if (true) break;

case 56:
state = 57;
if (true) break;

case 57:
state = 64;
if (_canswap) { 
state = 59;
}if (true) break;

case 59:
state = 60;
// Both brackets are copied before either is changed, so a failed check can restore them whole. The
// counters only collect statistics.
parent._mseated_wecanswap2_tried = (int) (parent._mseated_wecanswap2_tried +1);
_oldbracket = (_tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_newbracket = (_tbracket)(_brackets.Brackets.Get((int)(BA.ObjectToNumber(_notplayingin.Get(_inotplayingin)))));
_oldbracketbackup = parent._copybracket(_oldbracket);
_newbracketbackup = parent._copybracket(_newbracket);
// Our old slot gets the displaced occupant, then we take their slot. The two Sets go together;
// stopping after the first would leave the occupant in both brackets.
_oldbracket.Bracket.Set(_bracketinfo.OurSlotID,_newbracket.Bracket.Get(_newopponentopponentslotid));
_newbracket.Bracket.Set(_newopponentopponentslotid,("~"+BA.NumberToString(_playervs.PlayerID)));
if (true) break;

case 60:
state = 63;
if (parent._isbracketvalid(_oldbracket)==anywheresoftware.b4a.keywords.Common.True && parent._isbracketvalid(_newbracket)==anywheresoftware.b4a.keywords.Common.True) { 
state = 63;
}else {
state = 62;
}if (true) break;

case 62:
// the swap broke a bracket: restore both backups
state = 63;
// The backups are put back into the outer list rather than copied into the existing objects, so
// any reference held to the changed objects still points at the changed versions.
_brackets.Brackets.Set(_bracketinfo.Bracket,(Object)(_oldbracketbackup));
_brackets.Brackets.Set((int) (BA.ObjectToNumber(_notplayingin.Get(_inotplayingin))),(Object)(_newbracketbackup));
parent._mseated_wecanswap2_failed = (int) (parent._mseated_wecanswap2_failed +1);
// After a failed direct swap the remaining slots are skipped and the fallback check runs straight
// away.
state = 66;
if (true) break;

case 63:
state = 64;
parent._mseated_wecanswap2 = (int) (parent._mseated_wecanswap2 +1);
if (true) {
Common.ReturnFromResumableSub(this,Common.True);return;}

case 64:
state = 65;
if (true) break;

case 65:
state = 118;
if (true) break;

case 66:
state = 77;
// The fallback runs only once the slots of the current bracket are done, and only if a candidate
// was recorded.
if (_lowestbracketnum!=-1) { 
state = 68;
}if (true) break;

case 68:
state = 69;
_newbracket = (_tbracket)(_brackets.Brackets.Get(_lowestbracketnum));
_oldbracketsetid = BA.ObjectToString(_newbracket.Bracket.Get(_lowestswapopponentslotid));
_newbracketsetid = "~"+BA.NumberToString(_playervs.PlayerID);
if (true) break;

case 69:
state = 72;
// Gives up on the fallback when the displaced ID is already in our bracket, or when our ID is
// already in the target bracket, because either swap would duplicate an entry.
if (parent._bracketcontains(_oldbracketsetid,_brackets,_bracketinfo.Bracket)==anywheresoftware.b4a.keywords.Common.True || parent._bracketcontains(_newbracketsetid,_brackets,_lowestbracketnum)==anywheresoftware.b4a.keywords.Common.True) { 
state = 71;
}if (true) break;

case 71:
state = 79;
if (true) break;

case 72:
state = 73;
_oldbracket = (_tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_oldbracketbackup = parent._copybracket(_oldbracket);
_newbracketbackup = parent._copybracket(_newbracket);
parent._mseated_lowertimesswap_tried = (int) (parent._mseated_lowertimesswap_tried +1);
// Same two-step exchange as the direct swap, using the least-played candidate's slot.
_oldbracket.Bracket.Set(_bracketinfo.OurSlotID,_newbracket.Bracket.Get(_lowestswapopponentslotid));
_newbracket.Bracket.Set(_lowestswapopponentslotid,("~"+BA.NumberToString(_playervs.PlayerID)));
if (true) break;

case 73:
state = 76;
if (parent._isbracketvalid(_oldbracket)==anywheresoftware.b4a.keywords.Common.True && parent._isbracketvalid(_newbracket)==anywheresoftware.b4a.keywords.Common.True) { 
state = 76;
}else {
state = 75;
}if (true) break;

case 75:
state = 76;
_brackets.Brackets.Set(_bracketinfo.Bracket,(Object)(_oldbracketbackup));
_brackets.Brackets.Set(_lowestbracketnum,(Object)(_newbracketbackup));
Common.LogImpl("043122937","Seated using by Bracket Lower Times Swap        - FAILED",0);
parent._mseated_lowertimesswap_failed = (int) (parent._mseated_lowertimesswap_failed +1);
state = 79;
if (true) break;

case 76:
state = 77;
parent._mseated_lowertimesswap = (int) (parent._mseated_lowertimesswap +1);
if (true) {
Common.ReturnFromResumableSub(this,Common.True);return;}

case 77:
state = 78;
if (true) break;

case 78:
state = 116;
if (true) break;

case 79:
state = 80;
// Hands over to the smooth swap and suspends. Its Boolean result comes back in case 123 and drives
// the last strategy.
Common.WaitFor("complete", ba, this, parent._xtwoplayerbrackets_brackettobracketsmoothswap(_playerslist,_playerentry,_playervs,_playingvs,_brackets,_bracketinfo));
this.state = 123;
return;

case 80:
state = 114;
// The exchange below runs only when the smooth swap reports false. If it reports true, this sub
// returns True at case 114.
if (!_result) { 
state = 82;
}if (true) break;

case 82:
state = 83;
_notplayingin = new List();
// The list is rebuilt because the earlier steps may have changed which brackets lack this player.
_notplayingin = parent.findBracketsNotPlayingIn(_brackets,(int) (_playerentry.PlayerID));
if (true) break;

case 83:
state = 86;
if (_notplayingin.getSize()<=0) { 
state = 85;
}if (true) break;

case 85:
state = 86;
if (true) {
Common.ReturnFromResumableSub(this,Common.False);return;}

case 86:
state = 87;
_alreadyin = Common.False;
_slotid = (int) (0);
_notplayingbracket = new cbrackets._tbracket();
_mybracket = (_tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
if (true) break;

case 87:
state = 113;
this.notPlayingIter = _notplayingin;
this.notPlayingIndex = 0;
this.notPlayingLen = notPlayingIter.getSize();
state = 124;
if (true) break;

case 89:
state = 90;
_notplayingbracket = (_tbracket)(_brackets.Brackets.Get(_inotplaying_in));
_alreadyin = Common.False;
_slotid = (int) (0);
// A fresh map per candidate bracket holds every ID in our bracket and is used to test membership
// while scanning the other bracket.
_mybracketmap = new anywheresoftware.b4a.objects.collections.Map();
_mybracketmap.Initialize();
if (true) break;

case 90:
state = 93;
this.myBracketIter = _mybracket.Bracket;
this.myBracketIndex = 0;
this.myBracketLen = myBracketIter.getSize();
state = 126;
if (true) break;

case 92:
state = 127;
_mybracketmap.Put((Object)(_player),Common.True);
if (true) break;

case 93:
state = 112;
this.notPlayingBracketIter = _notplayingbracket.Bracket;
this.notPlayingBracketIndex = 0;
this.notPlayingBracketLen = notPlayingBracketIter.getSize();
state = 128;
if (true) break;

case 95:
state = 96;
if (true) break;

case 96:
state = 99;
// Reaching an ID that is already in our bracket ends the scan of this candidate bracket entirely
// and moves on to the next one.
if (_mybracketmap.ContainsKey((Object)(_someonetomove))) { 
state = 98;
}if (true) break;

case 98:
state = 112;
_alreadyin = Common.True;
if (true) break;

case 99:
state = 102;
if (_alreadyin) { 
state = 101;
}if (true) break;

case 101:
state = 129;
_slotid = (int) (_slotid+1);
if (true) break;

case 102:
state = 105;
// Slots at or past our bracket's MaxSlots are skipped, so only indexes that exist in our bracket
// are exchanged.
if (_slotid>=_mybracket.MaxSlots) { 
state = 104;
}if (true) break;

case 104:
state = 129;
if (true) break;

case 105:
state = 106;
parent._mseated_wecanswap1_tried = (int) (parent._mseated_wecanswap1_tried +1);
_oldbracket = (_tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_newbracket = (_tbracket)(_brackets.Brackets.Get(_inotplaying_in));
_oldbracketbackup = parent._copybracket(_oldbracket);
_newbracketbackup = parent._copybracket(_newbracket);
// A plain exchange: our entry goes to the other bracket's slot and its occupant comes to ours.
_ourplayerid = BA.ObjectToString(_oldbracket.Bracket.Get(_bracketinfo.OurSlotID));
_moveplayerid = BA.ObjectToString(_newbracket.Bracket.Get(_slotid));
_oldbracket.Bracket.Set(_bracketinfo.OurSlotID,_moveplayerid);
_newbracket.Bracket.Set(_slotid,(Object)(_ourplayerid));
if (true) break;

case 106:
state = 111;
if (parent._isbracketvalid(_oldbracket)==anywheresoftware.b4a.keywords.Common.True && parent._isbracketvalid(_newbracket)==anywheresoftware.b4a.keywords.Common.True) { 
state = 110;
}else {
state = 108;
}if (true) break;

case 108:
state = 111;
_brackets.Brackets.Set(_bracketinfo.Bracket,(Object)(_oldbracketbackup));
// Restores both brackets, then continues with the next candidate bracket.
_brackets.Brackets.Set(_inotplaying_in,(Object)(_newbracketbackup));
parent._mseated_wecanswap1_failed = (int) (parent._mseated_wecanswap1_failed +1);
state = 112;
if (true) break;

case 110:
state = 111;
parent._mseated_wecanswap1 = (int) (parent._mseated_wecanswap1 +1);
if (true) {
Common.ReturnFromResumableSub(this,Common.True);return;}

case 111:
state = 129;
if (true) break;

case 112:
state = 125;
if (true) break;

case 113:
state = 114;
// Every candidate bracket was tried without success.
if (true) {
Common.ReturnFromResumableSub(this,Common.False);return;}

case 114:
state = -1;
if (true) {
Common.ReturnFromResumableSub(this,Common.True);return;}

case 115:
state = 79;
// Inclusive for-loop over the indexes of _notplayingin; case 116 advances it and the end leads to
// the smooth swap.
if (notPlayingInStep > 0 && _inotplayingin <= notPlayingInLimit || notPlayingInStep < 0 && _inotplayingin >= notPlayingInLimit) {
state = 7;
}
if (true) break;

case 116:
state = 115;
_inotplayingin = _inotplayingin + notPlayingInStep;
if (true) break;

case 117:
state = 66;
// Inclusive loop over the free slots; when it ends, the fallback check in case 66 runs.
if (slotStep > 0 && _islots <= slotLimit || slotStep < 0 && _islots >= slotLimit) {
state = 13;
}
if (true) break;

case 118:
state = 117;
_islots = _islots + slotStep;
if (true) break;

case 119:
state = 55;
if (opponentPlayingIndex < opponentPlayingLen) {
state = 35;
_checkopponentplayer = (cbrackets._tplayingvs)(opponentPlayingIter.Get(opponentPlayingIndex));}
if (true) break;

case 120:
state = 119;
this.opponentPlayingIndex++;
if (true) break;

case 121:
state = 49;
if (checkBracketsIndex < checkBracketsLen) {
state = 44;
_cop_bracketslot = (cbrackets._tplayingvsbracket)(checkBracketsIter.Get(checkBracketsIndex));}
if (true) break;

case 122:
state = 121;
this.checkBracketsIndex++;
if (true) break;

case 123:
state = 80;
// The value returned by the smooth swap.
_result = (Boolean) result[0];
if (true) break;

case 124:
state = 113;
if (notPlayingIndex < notPlayingLen) {
state = 89;
_inotplaying_in = (int) (BA.ObjectToNumber(notPlayingIter.Get(notPlayingIndex)));}
if (true) break;

case 125:
state = 124;
this.notPlayingIndex++;
if (true) break;

case 126:
state = 93;
if (myBracketIndex < myBracketLen) {
state = 92;
_player = BA.ObjectToString(myBracketIter.Get(myBracketIndex));}
if (true) break;

case 127:
state = 126;
this.myBracketIndex++;
if (true) break;

case 128:
state = 112;
if (notPlayingBracketIndex < notPlayingBracketLen) {
state = 95;
_someonetomove = BA.ObjectToString(notPlayingBracketIter.Get(notPlayingBracketIndex));}
if (true) break;

case 129:
state = 128;
this.notPlayingBracketIndex++;
if (true) break;

default:
if (true) break;
}
}
}
}
public Common.ResumableSubWrapper  _xtwoplayerbrackets_brackettobracketsmoothswap(List _playerslist,cplayerrecord._tplayerentry _playerentry,_tplayervs _playervs,_tplayingvs _playingvs,_tbrackets _brackets,_tplayingvsbracket _bracketinfo) throws Exception{
ResumableSub_xTwoPlayerBrackets_BracketToBracketSmoothSwap rsub = new ResumableSub_xTwoPlayerBrackets_BracketToBracketSmoothSwap(this,_playerslist,_playerentry,_playervs,_playingvs,_brackets,_bracketinfo);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Holds bracket records and the bracket-swap counters used while seating players.
 */
    /**
     * Tries to give a player a new opponent by trading slots with a bracket the opponent is not
     * in. Nested loops walk every not-playing player, then that player's current pairings, then
     * the brackets our opponent plays in, then the bracket slots of each pairing. A trial swap
     * that leaves a bracket invalid is undone from backups. The swap counters on the parent are
     * updated along the way.
     */
    public static class ResumableSub_xTwoPlayerBrackets_BracketToBracketSmoothSwap extends BA.ResumableSub {
        public ResumableSub_xTwoPlayerBrackets_BracketToBracketSmoothSwap(com.TorviRo.BBS.cbrackets parent,List _playerslist,cplayerrecord._tplayerentry _playerentry,_tplayervs _playervs,_tplayingvs _playingvs,_tbrackets _brackets,_tplayingvsbracket _bracketinfo) {
            this.parent = parent;
            this._playerslist = _playerslist;
            this._playerentry = _playerentry;
            this._playervs = _playervs;
            this._playingvs = _playingvs;
            this._brackets = _brackets;
            this._bracketinfo = _bracketinfo;
        }
        com.TorviRo.BBS.cbrackets parent;
        List _playerslist;
        cplayerrecord._tplayerentry _playerentry;
        _tplayervs _playervs;
        _tplayingvs _playingvs;
        _tbrackets _brackets;
        _tplayingvsbracket _bracketinfo;

        _tbracket _bracket = null;
        _tplayervs _opponentplayervs = null;
        List _notplayingplayers = null;
        String _opponentid = "";
        int _opponentrealid = 0;
        List _opponentplayingin = null;
        int _inotplayingplayers = 0;
        int _newopponentplayerid = 0;
        _tplayervs _newopponentplayervs = null;
        boolean _opponentisplaying = false;
        _tplayingvs _newopponentplayingvs = null;
        _tplayingvs _opponentplayingvs = null;
        int _opponentbracket = 0;
        _tplayingvsbracket _newopponentopponentbracketslot = null;
        _tbracket _ourtempbracket = null;
        _tbracket _opponenttempbracket = null;
        _tbracket _ourtempbracketbackup = null;
        _tbracket _opponenttempbracketbackup = null;

        BA.IterableList opponentPlayingVsList;
        BA.IterableList opponentPlayingInList;
        BA.IterableList newOpponentBracketsInfoList;
        BA.IterableList newOpponentPlayingVsList;
        int opponentPlayingVsCount;
        int opponentPlayingInCount;
        int newOpponentBracketsInfoCount;
        int newOpponentPlayingVsCount;
        int opponentPlayingVsIndex;
        int opponentPlayingInIndex;
        int newOpponentBracketsInfoIndex;
        int newOpponentPlayingVsIndex;
        int notPlayingStep;
        int notPlayingLimit;
        @Override
        public void resume(BA ba, Object[] result) throws Exception{
    
        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this,null);return;
case 0:
this.state = 1;
_bracket = new _tbracket();
_opponentplayervs = parent._findplayervs(_brackets,(int) (_playingvs.PlayingID));
_notplayingplayers = new anywheresoftware.b4a.objects.collections.List();
_bracket = (_tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_opponentid = BA.ObjectToString(_bracket.Bracket.Get(_bracketinfo.OpponentSlotID));
// Slot ids carry a one-character prefix before the numeric player id
_opponentrealid = (int)(Double.parseDouble(_opponentid.substring((int) (1)).trim()));
_notplayingplayers = parent.filterPlayers(_playervs,_playerslist,_bracket);
// With no not-playing players, state 1 falls through to state 46 and the search returns False at
// once.
if (true) break;

case 1:
this.state = 46;
if (_notplayingplayers.getSize()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_opponentplayingin = new anywheresoftware.b4a.objects.collections.List();
_opponentplayingin = parent.getPlayingVsList(_brackets,_opponentrealid);
if (true) break;

case 4:
this.state = 45;
notPlayingStep = 1;
notPlayingLimit = (int) (_notplayingplayers.getSize()-1);
_inotplayingplayers = (int) (0) ;
this.state = 47;
if (true) break;

case 6:
this.state = 7;
// The list holds numeric player ids; the cast truncates, so 12.0 becomes 12.
_newopponentplayerid = (int) (BA.ObjectToNumber(_notplayingplayers.Get(_inotplayingplayers)));
_newopponentplayervs = parent._findplayervs(_brackets,_newopponentplayerid);
_opponentisplaying = Common.False;
if (true) break;

case 7:
this.state = 44;
newOpponentPlayingVsList = _newopponentplayervs.PlayingVS;
newOpponentPlayingVsIndex = 0 ;
newOpponentPlayingVsCount = newOpponentPlayingVsList.getSize();
this.state = 49;
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// A candidate who already plays the opponent or this player is skipped
if (_newopponentplayingvs.PlayingID==_opponentrealid || _playervs.PlayerID==_newopponentplayingvs.PlayingID) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
this.state = 44;
if (true) break;

case 13:
this.state = 14;
_opponentisplaying = Common.False;
if (true) break;

case 14:
this.state = 21;
opponentPlayingVsList = _opponentplayervs.PlayingVS;
opponentPlayingVsIndex = 0 ;
opponentPlayingVsCount = opponentPlayingVsList.getSize();
this.state = 51;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 20;
if (_newopponentplayingvs.PlayingID==_opponentplayingvs.PlayingID) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_opponentisplaying = Common.True;
this.state = 21;
if (true) break;

case 20:
this.state = 52;
 if (true) break;

case 21:
this.state = 24;
if (_opponentisplaying) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
this.state = 50;
if (true) break;

case 24:
this.state = 43;
opponentPlayingInList = _opponentplayingin;
opponentPlayingInIndex = 0 ;
opponentPlayingInCount = opponentPlayingInList.getSize();
this.state = 53;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 42;
newOpponentBracketsInfoList = _newopponentplayingvs.BracketsInfo;
newOpponentBracketsInfoIndex = 0 ;
newOpponentBracketsInfoCount = newOpponentBracketsInfoList.getSize();
this.state = 55;
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 41;
// Only a different bracket can host the exchange, and one that already holds our opponent is
// refused so the opponent is never seated twice in the same bracket.
if (_opponentbracket==_newopponentopponentbracketslot.Bracket) { 
this.state = 32;
}else if(parent._bracketcontains(_opponentid,_brackets,_newopponentopponentbracketslot.Bracket)) { 
this.state = 34;
}else {
this.state = 36;
}if (true) break;

case 32:
this.state = 41;
this.state = 56;
if (true) break;

case 34:
this.state = 41;
this.state = 56;
if (true) break;

case 36:
this.state = 37;
// These are the live objects in the Brackets list, so the Set calls below change the shared
// brackets directly and the backups are the only way back.
_ourtempbracket = (_tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_opponenttempbracket = (_tbracket)(_brackets.Brackets.Get(_newopponentopponentbracketslot.Bracket));
// The backups must be taken before the swap; copying afterwards would leave nothing to restore.
_ourtempbracketbackup = parent._copybracket(_ourtempbracket);
_opponenttempbracketbackup = parent._copybracket(_opponenttempbracket);
parent._mseated_bracketswap_tried = (int) (parent._mseated_bracketswap_tried+1);
// Move the new opponent into our bracket and our opponent into theirs
_ourtempbracket.Bracket.Set(_bracketinfo.OpponentSlotID,_opponenttempbracket.Bracket.Get(_newopponentopponentbracketslot.OurSlotID));
// The two Set calls exchange our opponent's slot with the candidate's slot in their bracket, so
// each bracket keeps its player count.
_opponenttempbracket.Bracket.Set(_newopponentopponentbracketslot.OurSlotID,_opponentid);
if (true) break;

case 37:
this.state = 40;
// A swap that leaves either bracket invalid (a seat text twice) is undone; only when both stay valid
// does it succeed and return True. After seating every slot holds a player, so fullness tells nothing.
if (!parent._isbracketvalid(_ourtempbracket) || !parent._isbracketvalid(_opponenttempbracket)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent.logBracketSlots((int) (2),"Before - Our Temp Bracket",_ourtempbracketbackup);
parent.logBracketSlots((int) (2),"After - Our Temp Bracket",_ourtempbracket);
parent.logBracketSlots((int) (2),"Before - Opponent Temp Bracket",_opponenttempbracketbackup);
parent.logBracketSlots((int) (2),"After - Opponent Temp Bracket",_opponenttempbracket);
// Put the saved copies back to undo the swap
_brackets.Brackets.Set(_bracketinfo.Bracket,_ourtempbracketbackup);
_brackets.Brackets.Set(_newopponentopponentbracketslot.Bracket,_opponenttempbracketbackup);
Common.LogImpl("043188316","Seated using by Bracket Different Bracket Swap  - FAILED",0);
parent._mseated_bracketswap_failed = (int) (parent._mseated_bracketswap_failed+1);
// After a failed swap the search moves straight to the candidate's next pairing (state 42 leads to
// state 54) rather than trying another slot in the same pairing.
this.state = 42;
if (true) break;

case 40:
this.state = 41;
parent._mseated_bracketswap = (int) (parent._mseated_bracketswap+1);
// The first successful swap ends the whole search at once with True.
Common.ReturnFromResumableSub(this,Common.True);return;

case 41:
this.state = 56;
 if (true) break;

case 42:
this.state = 54;
 if (true) break;

case 43:
this.state = 50;
 if (true) break;

case 44:
this.state = 48;
 if (true) break;

case 45:
this.state = 46;
 if (true) break;

case 46:
this.state = -1;
// False means no not-playing player could be swapped in, including when the not-playing list is
// empty.
Common.ReturnFromResumableSub(this,Common.False);return;

case 47:
this.state = 45;
// The step is always 1 here, so this walks indexes 0 through size - 1; the negative-step branch
// never runs.
if (notPlayingStep > 0 && _inotplayingplayers <= notPlayingLimit || notPlayingStep < 0 && _inotplayingplayers >= notPlayingLimit) {
this.state = 6;
}if (true) break;

case 48:
this.state = 47;
_inotplayingplayers = ((int)(0 + _inotplayingplayers + notPlayingStep)) ;
if (true) break;

case 49:
this.state = 44;
if (newOpponentPlayingVsIndex < newOpponentPlayingVsCount) {
this.state = 9;
_newopponentplayingvs = (_tplayingvs)(newOpponentPlayingVsList.Get(newOpponentPlayingVsIndex));
}if (true) break;

case 50:
this.state = 49;
newOpponentPlayingVsIndex = ((int)(0 + newOpponentPlayingVsIndex + 1));
if (true) break;

case 51:
this.state = 21;
if (opponentPlayingVsIndex < opponentPlayingVsCount) {
this.state = 16;
_opponentplayingvs = (_tplayingvs)(opponentPlayingVsList.Get(opponentPlayingVsIndex));
}if (true) break;

case 52:
this.state = 51;
opponentPlayingVsIndex = ((int)(0 + opponentPlayingVsIndex + 1));
if (true) break;

case 53:
this.state = 43;
if (opponentPlayingInIndex < opponentPlayingInCount) {
this.state = 26;
_opponentbracket = (int) (BA.ObjectToNumber(opponentPlayingInList.Get(opponentPlayingInIndex)));
}if (true) break;

case 54:
this.state = 53;
opponentPlayingInIndex = ((int)(0 + opponentPlayingInIndex + 1));
if (true) break;

case 55:
this.state = 42;
if (newOpponentBracketsInfoIndex < newOpponentBracketsInfoCount) {
this.state = 29;
_newopponentopponentbracketslot = (_tplayingvsbracket)(newOpponentBracketsInfoList.Get(newOpponentBracketsInfoIndex));
}if (true) break;

case 56:
this.state = 55;
newOpponentBracketsInfoIndex = ((int)(0 + newOpponentBracketsInfoIndex + 1));
if (true) break;
            }
        }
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

public Common.ResumableSubWrapper  _xtwoplayerbrackets_brackettobracketswap(List playersList,cplayerrecord._tplayerentry playerEntry,_tplayervs playerVS,_tplayingvs playingVS,_tbrackets brackets) throws Exception{
ResumableSub_xTwoPlayerBrackets_BracketToBracketSwap rsub = new ResumableSub_xTwoPlayerBrackets_BracketToBracketSwap(this,playersList,playerEntry,playerVS,playingVS,brackets);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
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
						_someonewearentplayingslot = parent.findOpenSlots(_brackets,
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
						if (parent.hasDuplicateEntries(_bracket)) {
							state = 21;
						}
						continue;
					case 21:
						// swap made the bracket invalid: log it and restore the backup
						state = 22;
						parent.logBracketSlots(2, "Before - Bracket", _bracketbackup);
						parent.logBracketSlots(2, "After - Bracket", _bracket);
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
// the name cstandings calls it by
public Common.ResumableSubWrapper _getdisplaybrackets(long _fwid,long _fwtypeid,boolean _showmessages) throws Exception{ return _buildbracketslist(_fwid,_fwtypeid,_showmessages); }
}
