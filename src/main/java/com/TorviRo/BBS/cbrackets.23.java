package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
/**
 * A bracket's slots hold player IDs stored as "~" followed by the number, for example "~42". Slots
 * are paired so that 0 plays 1, 2 plays 3, and so on.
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
public static class _tplayingvs{
public boolean IsInitialized;
public long PlayingID;
public int Times;
public List BracketsInfo;
public boolean IsBye;
public boolean TryChange;
public void Initialize() {
IsInitialized = true;
PlayingID = 0L;
Times = 0;
BracketsInfo = new List();
IsBye = false;
TryChange = false;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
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
_notplayingin = parent._getbracketsplayernotin(_brackets,(int) (_playerentry.PlayerID));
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
_opponentplayervs = parent._findopponentplayervs(_brackets,(int) (_playingvs.PlayingID));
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
_someonewearentplayingslot = parent._findslotsnotplaying(_brackets,(int) (BA.ObjectToNumber(_notplayingin.Get(_inotplayingin))),(int) (-1),_playervs);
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
if (parent._isbracketvalid(_oldbracket)==anywheresoftware.b4a.keywords.Common.False && parent._isbracketvalid(_newbracket)==anywheresoftware.b4a.keywords.Common.False) { 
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
if (parent._issetidinbracket(_oldbracketsetid,_brackets,_bracketinfo.Bracket)==anywheresoftware.b4a.keywords.Common.True || parent._issetidinbracket(_newbracketsetid,_brackets,_lowestbracketnum)==anywheresoftware.b4a.keywords.Common.True) { 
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
if (parent._isbracketvalid(_oldbracket)==anywheresoftware.b4a.keywords.Common.False && parent._isbracketvalid(_newbracket)==anywheresoftware.b4a.keywords.Common.False) { 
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
_notplayingin = parent._getbracketsplayernotin(_brackets,(int) (_playerentry.PlayerID));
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
if (parent._isbracketvalid(_oldbracket)==anywheresoftware.b4a.keywords.Common.False && parent._isbracketvalid(_newbracket)==anywheresoftware.b4a.keywords.Common.False) { 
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
}
