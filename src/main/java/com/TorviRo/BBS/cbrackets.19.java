package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public int _define_aok = 0;
public int _mseated_nonplayerswap = 0;
public int _mseated_nonplayerswap_failed = 0;
public int _mseated_nonplayerswap_tried = 0;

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
Common.WaitFor("complete", ba, this, (Object)(parent._refreshbracketplayers(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True)));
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
_someonewearentplayingslot = parent._findnotplayingplayers(_brackets,_bracketinfo.Bracket,_bracketinfo.OurSlotID,_playervs);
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
// the candidates are 0 and 2.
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
// order. Both draws matter only for which candidate is tried. The pick is an offset of 0 to 2 used
// directly as a slot index, not added to the group's base slot.
_opponentnotplayingslotid = _picks[_whichpick];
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
_bracketbackup = parent._backupbracket(_bracket);
// The two writes exchange the entries of our slot and the chosen slot. Both values were read
// before either write, so neither one is lost.
_bracket.Bracket.Set(_opponentnotplayingslotid,(Object)(_ourid));
_bracket.Bracket.Set(_bracketinfo.OurSlotID,(Object)(_opponentnotplaying));
// Rebuild the pairings from the changed bracket. The result decides whether the swap is kept.
Common.WaitFor("complete", ba, this, (Object)(parent._refreshbracketplayers(_brackets,_playervsplayer,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True)));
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
if (_playervsrc!=parent._define_aok || parent._isseatedinbracket(_bracket)==anywheresoftware.b4a.keywords.Common.True) { 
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
/**
 * One bracket. Bracket holds slot entries indexed by slot ID, and player slots are stored as "~"
 * followed by the ID.
 */
public static class _tbracket{
public boolean IsInitialized;
public int ID;
public int MaxSlots;
public int SlotsAvailable;
public anywheresoftware.b4a.objects.collections.List Bracket;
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
		}}
public static class _tbrackets{
public boolean IsInitialized;
public int MaxBrackets;
public int MaxSlots;
public int SlotsAvailable;
public anywheresoftware.b4a.objects.collections.List Brackets;
public void Initialize() {
IsInitialized = true;
MaxBrackets = 0;
MaxSlots = 0;
SlotsAvailable = 0;
Brackets = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tplayervs{
public boolean IsInitialized;
public long PlayerID;
public int Entries;
public anywheresoftware.b4a.objects.collections.List PlayingVS;
public boolean IsBye;
public boolean TryChange;
public void Initialize() {
IsInitialized = true;
PlayerID = 0L;
Entries = 0;
PlayingVS = new anywheresoftware.b4a.objects.collections.List();
IsBye = false;
TryChange = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tplayingvs{
public boolean IsInitialized;
public long PlayingID;
public int Times;
public anywheresoftware.b4a.objects.collections.List BracketsInfo;
public boolean IsBye;
public boolean TryChange;
public void Initialize() {
IsInitialized = true;
PlayingID = 0L;
Times = 0;
BracketsInfo = new anywheresoftware.b4a.objects.collections.List();
IsBye = false;
TryChange = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Where a player sits in one bracket. Bracket is an index into _tbrackets.Brackets, and the slot
 * IDs index that bracket's Bracket list.
 */
public static class _tplayingvsbracket{
public boolean IsInitialized;
public int Bracket;
public int OurSlotID;
public int OpponentSlotID;
public void Initialize() {
IsInitialized = true;
Bracket = 0;
OurSlotID = 0;
OpponentSlotID = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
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
}
}
