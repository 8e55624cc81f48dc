package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public static class _tplayervs{
public boolean IsInitialized;
public long PlayerID;
public int Entries;
public List PlayingVS;
public boolean IsBye;
public boolean TryChange;
public void Initialize() {
IsInitialized = true;
PlayerID = 0L;
Entries = 0;
PlayingVS = new List();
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
public static class _tbracket{
public boolean IsInitialized;
public int ID;
public int MaxSlots;
public List Bracket;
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
		}}
public static class _tbrackets{
public boolean IsInitialized;
public int MaxBrackets;
public int MaxSlots;
public List Brackets;
public int SlotsAvailable;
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
public anywheresoftware.b4a.keywords.Common __c = null;
public int _define_aok = 0;
public int _mseated_bracketswap = 0;
public int _mseated_bracketswap_failed = 0;
public int _mseated_bracketswap_tried = 0;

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
Common.WaitFor("complete", ba, this, parent.createPlayingVsWaiter(_brackets,_playervsplayer,parent.__c.False,parent.__c.True,parent.__c.True));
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
_opponentplayervs = parent.findPlayerVs(_brackets,(int) (_playingvs.PlayingID));
_notplayingplayers = new List();
// The opponent slot holds a string whose first character is dropped before the rest is parsed as a
// number, so slot text like a one-letter prefix followed by digits gives the opponent's numeric
// ID; a slot without that shape throws and lands in the catch state 58.
_opponentrealid = (int) (Double.parseDouble((_opponentid = BA.ObjectToString((_bracket = (_tbracket) _brackets.Brackets.Get((int) (_bracketinfo.Bracket))).Bracket.Get(_bracketinfo.OpponentSlotID))).substring((int) (1)).trim()));
_notplayingplayers = parent.getNotPlayingPlayers(_playervs,_playerslist,_bracket);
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
_newopponentplayervs = parent.findPlayerVs(_brackets,_newopponentplayerid);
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
}else if(parent.isOpponentInBracket(_opponentid,_brackets,_newopponentopponentbracketslot.Bracket)) { 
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
_ourtempbracketbackup = parent.cloneBracket(_ourtempbracket);
_opponenttempbracketbackup = parent.cloneBracket(_opponenttempbracket);
// The tried counter rises for every swap attempt; tried always equals bracketswap plus
// bracketswap_failed, except when a crash interrupts an attempt.
parent._mseated_bracketswap_tried = (int) (parent._mseated_bracketswap_tried+1);
// Our opponent's slot in our bracket receives whoever sat in the new opponent's "our" slot, and
// the next line puts our old opponent there, so the two seats trade places across brackets.
_ourtempbracket.Bracket.Set(_bracketinfo.OpponentSlotID,_opponenttempbracket.Bracket.Get(_newopponentopponentbracketslot.OurSlotID));
_opponenttempbracket.Bracket.Set(_newopponentopponentbracketslot.OurSlotID,_opponentid);
// The playing-vs data is rebuilt over all brackets after the swap, because the acceptance check
// below reads its result code and the rebuilt lists.
Common.WaitFor("complete", ba, this, parent.createPlayingVsWaiter(_brackets,_playervsplayer,parent.__c.False,parent.__c.True,parent.__c.True));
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
// A swap is kept only when the rebuild succeeded and neither bracket has become full; any other
// outcome restores both backups and goes on to the next opponent bracket.
if (_playervsrc!=parent._define_aok || parent.isBracketFull(_ourtempbracket) || parent.isBracketFull(_opponenttempbracket)) { 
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
}
