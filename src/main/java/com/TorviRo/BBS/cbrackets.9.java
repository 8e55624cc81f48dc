package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public cpleasewait pleaseWait = null;
public cfwtrecord fwtRecord = null;
public cplayerrecord playerRecord = null;
public int fillStart = 0;
public int fillSlot = 0;
public int _define_couldnotseat = 0;
public int _define_couldnotseat2 = 0;
public int _define_toomanybyes = 0;
public int _define_noplayers = 0;
public cgenfuncs genFuncs = null;
public creplay replay = null;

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
		public String toString() {return BA.TypeToString(this,false);}}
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
		public String toString() {return BA.TypeToString(this,false);}}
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

/**
 * This is a resumable state machine. Each WaitFor stores the next state and returns, and resume
 * continues from it with the awaited value in result[0].
 */
public static class ResumableSub_Generate_Brackets_03Game08Player extends BA.ResumableSub {
int limit147;
int limit155;
int limit203;
int limit30;
int limit34;
int limit87;
int limit97;
int step147;
int step155;
int step203;
int step30;
int step34;
int step87;
int step97;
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
anywheresoftware.b4a.objects.collections.List _playerslist = null;
Object _nothing = null;
int _bracketsneeded = 0;
cplayerrecord._tplayerentry _byesplayerentry = null;
int _passes = 0;
int _jloop = 0;
int _entries = 0;
anywheresoftware.b4a.objects.collections.List _validentries = null;
int _kloop = 0;
int _pickone = 0;
String _tempstr = "";
int _bracketsrc = 0;
com.TorviRo.BBS.cbrackets parent;
anywheresoftware.b4a.objects.collections.List _passedplayerslist;
boolean _retry;
boolean _firsttime;
int _count;
boolean _newway;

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
_maxbyes = parent.fwtRecord._maxbyesforformat(parent.fwtRecord._getbracketformat());
_maxslots = parent.fwtRecord._maxslotsforformat(parent.fwtRecord._getbracketformat());
_byesneeded = (int) (0);
_brackets = new cbrackets._tbrackets();
_bracketcounts = parent._getbracketcounts(_passedplayerslist,_maxslots,_maxbyes,parent.fwtRecord._isoption_brackets_mysterydoubles());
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait._show("Generate Bracket - "+parent.fwtRecord._getbracketname(),"",""));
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait._setlines(new int[]{2,3},new String[]{"\tRetrying","\tCount: " + BA.NumberToString(_count)}));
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
_byesplayerentry.PlayerID = parent.playerRecord._define_byeplayer;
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait._setline((int) (3),"\tSeating Players"));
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait._close());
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait._close());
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait._close());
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait._close());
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait._close());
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait._close());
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._finishbrackets(true,_brackets,_playerslist,_generatingamount,true));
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
}
}
