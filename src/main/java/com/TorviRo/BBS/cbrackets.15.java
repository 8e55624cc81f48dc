package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Seats each player's entries into bracket slots. A slot still holding a number is free, and that
 * number is the seating slot it belongs to. Seating a player overwrites the slot with "~" plus the
 * player ID, which is no longer numeric, so the same slot is never filled twice.
 */
public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One bracket. Bracket holds one entry per slot, and SlotsAvailable is lowered by one each
     * time a slot is filled.
     */
    public static class _tbracket {
        public List Bracket;
        public int ID;
        public boolean IsInitialized;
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
        }}
/**
 * All brackets. SlotsAvailable here is lowered together with the per-bracket count, so it stays
 * the total across brackets.
 */
public static class _tbrackets {
        public List Brackets;
        public boolean IsInitialized;
public int MaxBrackets;
        public int MaxSlots;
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
/**
 * Slots is indexed by seating slot number minus one. For example, slot entry "3" maps to Slots
 * index 2.
 */
public static class _tslotseating {
        public boolean IsInitialized;
public List Slots;
public void Initialize() {
            IsInitialized = true;
            Slots = new List();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * SlotCount drops as seats of this slot are used. Brackets lists the bracket numbers that still
 * have a free seat of this slot, and each fill removes one matching bracket number.
 */
public static class _tslotseatingslot {
        public List Brackets;
        public boolean IsInitialized;
public int SlotCount;
        public int SlotID;
public void Initialize() {
            IsInitialized = true;
            SlotID = 0;
            SlotCount = 0;
            Brackets = new List();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Position of a free slot, given as the bracket index within Brackets and the slot index within
 * that bracket.
 */
public static class _tbracketslot {
        public int Bracket;
        public boolean IsInitialized;
        public int Slot;
public void Initialize() {
            IsInitialized = true;
            Bracket = 0;
            Slot = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}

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
_bracketslotslist = parent._findbracketslots(_brackets,_playerentry.TotalEntries);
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
parent.__c.LogImpl("043319559","NOT Seated PlayerID:"+parent._padnumber((int) (_playerentry.PlayerID),(int) (5)),0);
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
parent.__c.LogImpl("043319590","Index:"+parent._padnumber(_seating,(int) (3))+"  PlayerID:"+parent._padnumber((int) (_playerentry.PlayerID),(int) (5))+"  Entries:"+parent._padnumber(_playerentry.TotalEntries,(int) (3))+"  Seated:"+BA.ObjectToString(_playerentry.Seated),0);
parent.__c.LogImpl("043319591","NOT Seated PlayerID:"+parent._padnumber((int) (_playerentry.PlayerID),(int) (5)),0);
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
}
