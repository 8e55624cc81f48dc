package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Holds bracket records and the bracket-swap counters used while seating players.
 */
public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    /**
     * One bracket: Bracket holds slot ids with a one-character prefix before the numeric player
     * id, and ID, MaxSlots and SlotsAvailable describe it.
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
        }
    }
    /**
     * The set of all brackets; Brackets is indexed by the bracket numbers held in
     * _tplayingvsbracket.Bracket.
     */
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
        }
    }
    /**
     * A player's pairing record; PlayingVS holds one _tplayingvs for each player they face.
     */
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
        }
    }
    /**
     * A single pairing with PlayingID, where BracketsInfo lists every bracket and the slots in
     * which the pairing occurs.
     */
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
        }
    }
    /**
     * Where one pairing sits: the bracket index and the slot indexes of both sides within that
     * bracket.
     */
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
        }
    }
    /**
     * Counts successful, failed and attempted bracket swaps; they are only ever incremented here.
     */
    public int _mseated_bracketswap = 0;
    public int _mseated_bracketswap_failed = 0;
    public int _mseated_bracketswap_tried = 0;
    /**
     * Tries to give a player a new opponent by trading slots with a bracket the opponent is not
     * in. Nested loops walk every not-playing player, then that player's current pairings, then
     * the brackets our opponent plays in, then the bracket slots of each pairing. A trial swap
     * that fills a bracket is undone from backups. The swap counters on the parent are updated
     * along the way.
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
_opponentplayervs = parent.getPlayerVs(_brackets,(int) (_playingvs.PlayingID));
_notplayingplayers = new anywheresoftware.b4a.objects.collections.List();
_bracket = (_tbracket)(_brackets.Brackets.Get(_bracketinfo.Bracket));
_opponentid = BA.ObjectToString(_bracket.Bracket.Get(_bracketinfo.OpponentSlotID));
// Slot ids carry a one-character prefix before the numeric player id
_opponentrealid = (int)(Double.parseDouble(_opponentid.substring((int) (1)).trim()));
_notplayingplayers = parent.getNotPlayingPlayers(_playervs,_playerslist,_bracket);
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
_newopponentplayervs = parent.getPlayerVs(_brackets,_newopponentplayerid);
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
}else if(parent.isPlayerInBracket(_opponentid,_brackets,_newopponentopponentbracketslot.Bracket)) { 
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
_ourtempbracketbackup = parent.copyBracket(_ourtempbracket);
_opponenttempbracketbackup = parent.copyBracket(_opponenttempbracket);
parent._mseated_bracketswap_tried = (int) (parent._mseated_bracketswap_tried+1);
// Move the new opponent into our bracket and our opponent into theirs
_ourtempbracket.Bracket.Set(_bracketinfo.OpponentSlotID,_opponenttempbracket.Bracket.Get(_newopponentopponentbracketslot.OurSlotID));
// The two Set calls exchange our opponent's slot with the candidate's slot in their bracket, so
// each bracket keeps its player count.
_opponenttempbracket.Bracket.Set(_newopponentopponentbracketslot.OurSlotID,_opponentid);
if (true) break;

case 37:
this.state = 40;
// A swap that leaves either bracket full is undone; only when neither is full does it succeed and
// return True.
if (parent.isBracketFull(_ourtempbracket) || parent.isBracketFull(_opponenttempbracket)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
parent.logBracket((int) (2),"Before - Our Temp Bracket",_ourtempbracketbackup);
parent.logBracket((int) (2),"After - Our Temp Bracket",_ourtempbracket);
parent.logBracket((int) (2),"Before - Opponent Temp Bracket",_opponenttempbracketbackup);
parent.logBracket((int) (2),"After - Opponent Temp Bracket",_opponenttempbracket);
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
}
