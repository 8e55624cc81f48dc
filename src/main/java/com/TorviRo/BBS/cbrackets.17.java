package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * One bracket in the list. Bracket holds one string per slot, and the code reads a seated
	 * player as "~" followed by the numeric player ID.
	 */
	public static class _tbracket {
		public boolean IsInitialized;
		public int ID;
		public int MaxSlots;
		public int SlotsAvailable;
		public anywheresoftware.b4a.objects.collections.List Bracket;
		/**
		 * Fields must be reset here before use. A new _tbracket has a null Bracket list until
		 * Initialize runs.
		 */
		public void Initialize() {
			IsInitialized = true;
			ID = 0;
			MaxSlots = 0;
			SlotsAvailable = 0;
			Bracket = new anywheresoftware.b4a.objects.collections.List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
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
	
	public Common __c;
	/**
	 * Compared with the return code of _fillplayervs. Any other value means the rebuilt opponent
	 * data cannot be used.
	 */
	public int _define_aok;
	/**
	 * These counters record how often each seating strategy was tried, how often it failed and
	 * rolled back, and how often it succeeded. Only this class changes them.
	 */
	public int _mseated_lowertimesswap;
	public int _mseated_lowertimesswap_failed;
	public int _mseated_lowertimesswap_tried;
	public int _mseated_wecanswap1;
	public int _mseated_wecanswap1_failed;
	public int _mseated_wecanswap1_tried;
	public int _mseated_wecanswap2;
	public int _mseated_wecanswap2_failed;
	public int _mseated_wecanswap2_tried;
	public int _mseated_wecanswap3_failed;
	public int _mseated_wecanswap3_tried;
	public int _mseated_wecanswap4_failed;
	public int _mseated_wecanswap4_tried;
	/**
	 * Resumable sub that tries to move the player into a bracket they are not yet playing in by
	 * swapping slots. It tries several strategies in a fixed order and returns true on the first
	 * one that passes. It returns false when every strategy fails or an exception is caught.
	 */
	public static class ResumableSub_xThreePlayerBrackets_BracketToBracketMovePlayerSwap extends BA.ResumableSub {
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._fillplayervs(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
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
_notplayingin = parent._bracketsnotplaying(_brackets,(int) (_playerentry.PlayerID));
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._fillplayervs(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
this.state = 285;
return;
case 285:
this.state = 95;
_playervsrc = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("043843795","30 PlayerEntry:"+parent.__c.SmartStringFormatter("",(Object)(_playerentry.PlayerID))+"  Saved:"+parent.__c.SmartStringFormatter("",(Object)(_saveplayerid))+"  Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_mybracketid))+"  MySlot:"+parent.__c.SmartStringFormatter("",(Object)(_myslot))+"  UseForMySlotID:"+parent.__c.SmartStringFormatter("",(Object)(_useformyslotid)),0);
if (true) break;

case 95:
this.state = 110;
// The swap is rejected if the rebuild did not return the OK code or if either bracket now reports
// full through _isbracketfull.
if (_playervsrc!=parent._define_aok || parent._isbracketfull(_myoldbracket) || parent._isbracketfull(_mynewbracket)) { 
this.state = 97;
}if (true) break;

case 97:
this.state = 98;
anywheresoftware.b4a.keywords.Common.LogImpl("043843798","Swap 3 Failed  PlayerVS:"+parent.__c.SmartStringFormatter("",(Object)(_playervsrc)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("043843800","Iam:"+parent.__c.SmartStringFormatter("",(Object)(_myplayerid))+" Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_bracketinfo.Bracket))+"  Slot:"+parent.__c.SmartStringFormatter("",(Object)(_bracketinfo.OurSlotID))+"  TheyAre:"+parent.__c.SmartStringFormatter("",(Object)(_groupplayer))+" Brackets:"+parent.__c.SmartStringFormatter("",(Object)(_perfectmoveinfo.Bracket))+" Slot:"+parent.__c.SmartStringFormatter("",(Object)(_theirslotid)),0);
parent._logbracket((int) (3),"MyOldBracket",_myoldbracket);
parent._logbracket((int) (3),"MyNewBracket",_mynewbracket);
parent._logbracket((int) (3),"OldBracket",_oldbracketbackup);
parent._logbracket((int) (3),"NewBracket",_newbracketbackup);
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._fillplayervs(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
this.state = 294;
return;
case 294:
this.state = 136;
_playervsrc = (Integer) result[0];
if (true) break;

case 136:
this.state = 139;
if (_playervsrc!=parent._define_aok || parent._isbracketfull(_myoldbracket) || parent._isbracketfull(_mynewbracket)) { 
this.state = 138;
}if (true) break;

case 138:
this.state = 139;
anywheresoftware.b4a.keywords.Common.LogImpl("043843877","Swap 4 Failed  PlayerVS:"+parent.__c.SmartStringFormatter("",(Object)(_playervsrc)),0);
anywheresoftware.b4a.keywords.Common.LogImpl("043843879","Iam:"+parent.__c.SmartStringFormatter("",(Object)(_myplayerid))+" Bracket:"+parent.__c.SmartStringFormatter("",(Object)(_bracketinfo.Bracket))+"  Slot:"+parent.__c.SmartStringFormatter("",(Object)(_bracketinfo.OurSlotID))+"  TheyAre:"+parent.__c.SmartStringFormatter("",(Object)(_groupplayer))+" Brackets:"+parent.__c.SmartStringFormatter("",(Object)(_almostmoveinfo.Bracket))+" Slot:"+parent.__c.SmartStringFormatter("",(Object)(_theirslotid)),0);
parent._logbracket((int) (3),"MyOldBracket",_myoldbracket);
parent._logbracket((int) (3),"MyNewBracket",_mynewbracket);
parent._logbracket((int) (3),"OldBracket",_oldbracketbackup);
parent._logbracket((int) (3),"NewBracket",_newbracketbackup);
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
_opponentplayervs = parent._playervsfor(_brackets,(int) (_playingvs.PlayingID));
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
_someonewearentplayingslot = parent._slotsnotplaying(_brackets,(int) (BA.ObjectToNumber(_notplayingin.Get(_inotplayingin))),(int) (-1),_playervs);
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._fillplayervs(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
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
// A failed rebuild or a bracket that reports full rolls back both brackets. Control then leaves
// this bracket's slot loop for the fallback check instead of returning.
if (_playervsrc!=parent._define_aok || parent._isbracketfull(_oldbracket) || parent._isbracketfull(_newbracket)) { 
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._fillplayervs(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
this.state = 304;
return;
case 304:
this.state = 214;
_playervsrc = (Integer) result[0];
if (true) break;

case 214:
this.state = 217;
if (_playervsrc!=parent._define_aok || parent._isbracketfull(_oldbracket) || parent._isbracketfull(_newbracket)) { 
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
_notplayingin = parent._bracketsnotplaying(_brackets,(int) (_playerentry.PlayerID));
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._fillplayervs(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True));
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
if (_playervsrc!=parent._define_aok || parent._isbracketfull(_oldbracket) || parent._isbracketfull(_newbracket)) { 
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
}
