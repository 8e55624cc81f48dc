package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {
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
 public String toString() {return BA.TypeToString(this, false);}}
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
 public String toString() {return BA.TypeToString(this, false);}}
public static class _tslotseating{
		public boolean IsInitialized;
		public List Slots;

    public void Initialize() {
        IsInitialized = true;
        Slots = new List();
            }
 @Override
 public String toString() {return BA.TypeToString(this, false);}}
public static class _tslotseatingslot{
		public boolean IsInitialized;
		public int SlotID;
		public int SlotCount;
		public List Brackets;

    public void Initialize() {
        IsInitialized = true;
        SlotID = 0;
        SlotCount = 0;
        Brackets = new List();
            }
 @Override
 public String toString() {return BA.TypeToString(this, false);}}
public static class _tbracketslot{
		public boolean IsInitialized;
		public int Bracket;
		public int Slot;

    public void Initialize() {
        IsInitialized = true;
        Bracket = 0;
        Slot = 0;
            }
 @Override
 public String toString() {return BA.TypeToString(this, false);}}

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
parent.__c.LogImpl("042860579"," PlayerEntry:"+parent.genFuncs.padNumber(ba,_playerentry.PlayerID,(int) (5))+"  Entries:"+parent.genFuncs.padNumber(ba,_playerentry.TotalEntries,(int) (3))+"  SortString["+_playerentry.SortString+"]",parent.__c.Colors.Green);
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
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.showProgress(new int[]{2, 3}, new String[]{"\t"+"Seating Player","\t\t"+_playerrecord.formatId(_playerentry.PlayerID)}));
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
_bracketslotslist = parent._findbracketslots(_brackets,_playerentry.TotalEntries);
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
parent.__c.LogImpl("042860814","NOT Seated PlayerID:"+parent._padint((int) _playerentry.PlayerID,(int) (5)),(int) (0));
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
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getWaitHandle());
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
parent.__c.LogImpl("042860845","Index:"+parent._padint(_seating,(int) (3))+"  PlayerID:"+parent._padint((int) _playerentry.PlayerID,(int) (5))+"  Entries:"+parent._padint(_playerentry.TotalEntries,(int) (3))+"  Seated:"+BA.ObjectToString(_playerentry.Seated),(int) (0));
parent.__c.LogImpl("042860846","NOT Seated PlayerID:"+parent._padint((int) _playerentry.PlayerID,(int) (5)),(int) (0));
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
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getWaitHandle());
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
}
