package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class cbrackets extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Per-player record of opponents faced. PlayingVS holds _tplayingvs items.
	 */
	public static class _tplayervs {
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
		}
	}
	/**
	 * One opponent of a player. Times is how often they are paired, which the repositioning tries
	 * to keep near an even spread.
	 */
	public static class _tplayingvs {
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
		}
	}

	/**
	 * A single bracket. MaxSlots is its capacity, and Bracket holds its entries.
	 */
	public static class _tbracket {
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
		}
	}

/**
 * Resumable state machine for the two-player bracket repositioning routine. Each WaitFor stores
 * the next state and returns, and the framework calls resume again with the awaited value in
 * result[0]. Local variables are fields so they survive between calls.
 */
public static class ResumableSub_xTwoPlayerBracket_Repositioning extends BA.ResumableSub {
cbrackets parent;
List _playerslist;
_tbrackets _brackets;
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
int step13;
int limit13;
int index31;
int groupLen31;
BA.IterableList group31;
cplayerrecord._tplayerentry _playerentry = null;
boolean _needtodo = false;
int index37;
int groupLen37;
BA.IterableList group37;
cbrackets._tplayingvs _playingvs = null;
boolean _result = false;
boolean _doagain = false;
int index51;
int groupLen51;
BA.IterableList group51;
int index71;
int groupLen71;
BA.IterableList group71;
int _maxtimes = 0;
boolean _didsomething = false;
boolean _lastpass = false;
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent.pleaseWait.showWait(new int[]{(int) (2),(int) (3)},new String[]{"\tRepositioning Pass:"+BA.NumberToString(_tries+1),""})));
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent.pleaseWait.setStatus(3,"\t\t"+_playerrecord.playerLabel(_playervs.PlayerID))));
this.state = 149;
return;
case 149:
//C
this.state = 55;
_nothing = result[0];
;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._xtwoplayerbrackets_bracketswap(_playerentry,_playervs,_playingvs,_brackets)));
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent.pleaseWait.showWait(new int[]{(int) (2),(int) (3)},new String[]{"\tFinal Passes",""})));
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent.pleaseWait.setStatus(3,"\t\t"+"Final - "+BA.NumberToString(_tries)+" of Max "+BA.NumberToString(_numberpasses))));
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
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._xtwoplayerbrackets_bracketswap(_playerentry,_playervs,_playingvs,_brackets)));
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
}
