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
	public xuiviewsutils _xuiviewsutils = null;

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
}
