package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cimport extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public static class _cimport_player {
		public boolean IsInitialized;
		public boolean Valid;
		public String Name;
		public int ScoringID;
		public int Average;
		public int Team;
		public int Lane;
		public int Position;
		public boolean SexIsMale;
		public boolean SexIsUndetermined;
		public boolean LaneIsPassed;
		public String Brackets;
		public void Initialize() {
			IsInitialized = true;
			Valid = false;
			Name = "";
			ScoringID = 0;
			Average = 0;
			Team = 0;
			Lane = 0;
			Position = 0;
			SexIsMale = false;
			SexIsUndetermined = false;
			LaneIsPassed = false;
			Brackets = "";
		}
		@Override
		public String toString() {return BA.TypeToString(this, false);}}

/**
 * Resumable state machine for the league import. Each WaitFor stores the state to resume at and
 * returns; the awaited result then arrives in result[0] in the matching resume state (136 to 148).
 */
public static class ResumableSub_DoLeague extends BA.ResumableSub {

int limit19;
int limit21;
int limit84;
int step19;
int step21;
int step84;
cimport parent;
cleaguesecretarypdf._tbbs_league _league;
long _fwrecordid;
cplayerrecord _playerrecord = null;
int _playersupdated = 0;
int _playersadded = 0;
cfwrecord _fwrecord = null;
int _msgboxresult = 0;
int _teamnumber = 0;
int _playerposn = 0;
cleaguesecretarypdf._tbbs_team _team = null;
cleaguesecretarypdf._tbbs_player _player = null;
_cimport_player _import_player = null;
Object _nothing = null;
String _comparename = "";
int _found = 0;
String _temp = "";
int _whathappen = 0;
int _floatingsub = 0;
int _showaddedrc = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_playerrecord = new cplayerrecord();
_playerrecord._initialize /*String*/ (ba);
_playersupdated = (int) (0);
_playersadded = (int) (0);
_fwrecord = parent.bbsGlobals._fwrecord /*cfwrecord*/ ;
if (true) break;

case 1:
this.state = 4;
// The framework record must already be loaded for this id. Otherwise the user is told and the
// import stops after the message box closes.
if (!_fwrecord._isloaded /*boolean*/ (_fwrecordid)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.WaitFor("complete", ba, this, parent._messagebox.showMessage("Unable to read Framework:"+BA.NumberToString(_fwrecordid),"Import Aborted"));
this.state = 136;
return;

case 4:
this.state = 7;
// An invalid league is returned straight away, before the names database is loaded or the progress
// dialog is shown.
if (!_league.IsValid /*boolean*/ ) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.ReturnFromResumableSub(this, _league);
return;

case 7:
this.state = 8;
parent._namesdb.load(ba);
Common.WaitFor("complete", ba, this, parent._progressdialog.show("Processing...","",""));
this.state = 137;
return;

case 8:
this.state = 63;
this.step19 = 1;
// limit is size minus 1. An empty team list gives -1, so the loop condition in state 138 fails at
// once and no team is visited.
this.limit19 = (int) (_league.Teams.getSize()-1);
_teamnumber = (int) (0) ;
this.state = 138;
if (true) break;

case 10:
this.state = 11;
_team = (cleaguesecretarypdf._tbbs_team) _league.Teams.Get(_teamnumber);
if (true) break;

case 11:
this.state = 62;
this.step21 = 1;
this.limit21 = (int) (_team.Players.getSize()-1);
_playerposn = (int) (0) ;
this.state = 140;
if (true) break;

case 13:
this.state = 14;
_player = (cleaguesecretarypdf._tbbs_player) _team.Players.Get(_playerposn);
if (true) break;

case 14:
this.state = 17;
if (anywheresoftware.b4a.keywords.Common.Not(_player.IsValid /*boolean*/ ) || _player.IsVacant /*boolean*/ ) { 
this.state = 16;
}if (true) break;

case 16:
// skip invalid or vacant players
this.state = 141;
if (true) break;

case 17:
this.state = 18;
_import_player = new _cimport_player();
if (true) break;

case 18:
this.state = 34;
// Any exception while building the import record jumps to state 33. It is logged there and the
// player is still passed to importPlayer with whatever fields were set before the failure.
this.catchState = 33;
this.state = 20;
if (true) break;

case 20:
this.state = 21;
this.catchState = 33;
_import_player.Initialize();
_import_player.Valid /*boolean*/  = parent.__c.True;
_import_player.Average /*int*/  = _player.Average /*int*/ ;
_import_player.Lane /*int*/  = _team.LaneNumber /*int*/ ;
_import_player.LaneIsPassed /*boolean*/  = parent.__c.True;
// Team player names go through formatName, but floating sub names are passed as read.
_import_player.Name /*String*/  = parent._namesdb.formatName(ba,_player.Name /*String*/ );
// Position is 1-based. Index 0 is stored as position 1.
_import_player.Position /*int*/  = (int) (_playerposn+1);
_import_player.ScoringID /*int*/  = _player.ScoringID /*int*/ ;
if (true) break;

case 21:
this.state = 26;
// Gender codes at or below the undetermined code all count as undetermined in the team loop.
if (_player.Gender /*int*/ <=_playerrecord.getUndeterminedGender()) { 
this.state = 23;
}else {
this.state = 25;
}if (true) break;

case 23:
this.state = 26;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.True;
if (true) break;

case 25:
this.state = 26;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.False;
if (true) break;

case 26:
this.state = 31;
if (_player.Gender /*int*/ ==_playerrecord.getGenderCode(parent.__c.True /*boolean*/ )) { 
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_import_player.SexIsMale /*boolean*/  = parent.__c.True;
if (true) break;

case 30:
this.state = 31;
_import_player.SexIsMale /*boolean*/  = parent.__c.False;
if (true) break;

case 31:
this.state = 34;
// Team numbers are 1-based as well. The first team in the list becomes team 1.
_import_player.Team /*int*/  = (int) (_teamnumber+1);
if (true) break;

case 33:
this.state = 34;
this.catchState = 0;
parent.__c.LogImpl("083755086",parent.__c.LastException(ba).getMessage(),0);
if (true) break;

case 34:
this.state = 55;
this.catchState = 0;
if (_import_player.SexIsUndetermined /*boolean*/ ) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
// The gender is guessed from the first word of the name. For example, "John Smith" gives a lookup
// key of " john,". A name with no space, or one starting with a space, gives found of 0 or less
// and stays undetermined.
_found = _import_player.Name /*String*/ .indexOf(" ");
if (true) break;

case 37:
this.state = 54;
if (_found>0) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_temp = _import_player.Name /*String*/ .substring((int) (0),_found);
_temp = _temp.trim();
// The key is wrapped in a leading space and a trailing comma, the form isKnownName is called with
// here.
_comparename = " "+_temp.toLowerCase()+",";
if (true) break;

case 40:
this.state = 53;
if (parent._namesdb.isKnownName(ba,_comparename)) { 
this.state = 42;
}else {
this.state = 52;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 50;
// The male list is checked first, so a name that is in both lists resolves as male.
if (parent._namesdb.hasMaleNames(ba)) { 
this.state = 45;
}else if (parent._namesdb.hasFemaleNames(ba)) { 
this.state = 47;
}else {
this.state = 49;
}if (true) break;

case 45:
this.state = 50;
_import_player.SexIsMale /*boolean*/  = parent.__c.True;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.False;
if (true) break;

case 47:
this.state = 50;
_import_player.SexIsMale /*boolean*/  = parent.__c.False;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.False;
if (true) break;

case 49:
this.state = 50;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.True;
if (true) break;

case 50:
this.state = 53;
if (true) break;

case 52:
this.state = 53;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.True;
if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
this.state = 56;
Common.WaitFor("complete", ba, this, parent.importPlayer(_fwrecord.getRecordId(),_import_player,_league));
this.state = 142;
return;

case 56:
// 1 = player updated, 2 = player added
this.state = 61;
if (_whathappen == 1) {
this.state = 58;
} else if (_whathappen == 2) {
this.state = 60;
}
if (true) break;

case 58:
this.state = 61;
_playersupdated = (int) (_playersupdated+1);
if (true) break;

case 60:
this.state = 61;
_playersadded = (int) (_playersadded+1);
if (true) break;

case 61:
this.state = 141;
if (true) break;

case 62:
this.state = 139;
if (true) break;

case 63:
this.state = 66;
// A league with valid teams but no player updated or added is marked invalid. The error message
// includes the floating sub count. This happens before floating subs are imported and before the
// progress dialog is closed.
if (_playersupdated==0 && _playersadded==0) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
_league.IsValid /*boolean*/  = parent.__c.False;
_league.ErrMsg /*String*/  = "League Appears to be Valid - But NO Players - FloatingSubs:"+BA.NumberToString(_league.FloatingSubs.getSize());
Common.ReturnFromResumableSub(this, _league);
return;

case 66:
this.state = 117;
this.step84 = 1;
this.limit84 = (int) (_league.FloatingSubs.getSize()-1);
_floatingsub = (int) (0) ;
this.state = 143;
if (true) break;

case 68:
this.state = 69;
_player = (cleaguesecretarypdf._tbbs_player) _league.FloatingSubs.Get(_floatingsub);
if (true) break;

case 69:
this.state = 72;
if (anywheresoftware.b4a.keywords.Common.Not(_player.IsValid /*boolean*/ ) || _player.IsVacant /*boolean*/ ) { 
this.state = 71;
}if (true) break;

case 71:
// skip invalid or vacant floating subs
this.state = 144;
if (true) break;

case 72:
this.state = 73;
_import_player = new _cimport_player();
if (true) break;

case 73:
this.state = 89;
this.catchState = 88;
this.state = 75;
if (true) break;

case 75:
this.state = 76;
this.catchState = 88;
_import_player.Initialize();
_import_player.Valid /*boolean*/  = parent.__c.True;
_import_player.Average /*int*/  = _player.Average /*int*/ ;
// Floating subs are not tied to a team or lane, so lane 99 and team 99 mark them apart from team
// players.
_import_player.Lane /*int*/  = (int) (99);
_import_player.LaneIsPassed /*boolean*/  = parent.__c.True;
_import_player.Name /*String*/  = _player.Name /*String*/ ;
// A floating sub's position is its 1-based index in FloatingSubs, not a position within a team.
_import_player.Position /*int*/  = (int) (_floatingsub+1);
_import_player.ScoringID /*int*/  = _player.ScoringID /*int*/ ;
if (true) break;

case 76:
this.state = 81;
// For floating subs, only an exact match with the undetermined code counts as undetermined.
if (_player.Gender /*int*/ ==_playerrecord.getUndeterminedGender()) { 
this.state = 78;
}else {
this.state = 80;
}if (true) break;

case 78:
this.state = 81;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.True;
if (true) break;

case 80:
this.state = 81;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.False;
if (true) break;

case 81:
this.state = 86;
if (_player.Gender /*int*/ ==_playerrecord.getGenderCode(parent.__c.True /*boolean*/ )) { 
this.state = 83;
}else {
this.state = 85;
}if (true) break;

case 83:
this.state = 86;
_import_player.SexIsMale /*boolean*/  = parent.__c.True;
if (true) break;

case 85:
this.state = 86;
_import_player.SexIsMale /*boolean*/  = parent.__c.False;
if (true) break;

case 86:
this.state = 89;
_import_player.Team /*int*/  = (int) (99);
if (true) break;

case 88:
this.state = 89;
this.catchState = 0;
parent.__c.LogImpl("083755175",parent.__c.LastException(ba).getMessage(),0);
if (true) break;

case 89:
this.state = 110;
this.catchState = 0;
if (_import_player.SexIsUndetermined /*boolean*/ ) { 
this.state = 91;
}if (true) break;

case 91:
this.state = 92;
_found = _import_player.Name /*String*/ .indexOf(" ");
if (true) break;

case 92:
this.state = 109;
if (_found>0) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_temp = _import_player.Name /*String*/ .substring((int) (0),_found);
_temp = _temp.trim();
_comparename = " "+_temp.toLowerCase()+",";
if (true) break;

case 95:
this.state = 108;
if (parent._namesdb.isKnownName(ba,_comparename)) { 
this.state = 97;
}else {
this.state = 107;
}if (true) break;

case 97:
this.state = 98;
if (true) break;

case 98:
this.state = 105;
if (parent._namesdb.hasMaleNames(ba)) { 
this.state = 100;
}else if (parent._namesdb.hasFemaleNames(ba)) { 
this.state = 102;
}else {
this.state = 104;
}if (true) break;

case 100:
this.state = 105;
_import_player.SexIsMale /*boolean*/  = parent.__c.True;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.False;
if (true) break;

case 102:
this.state = 105;
_import_player.SexIsMale /*boolean*/  = parent.__c.False;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.False;
if (true) break;

case 104:
this.state = 105;
_import_player.SexIsUndetermined /*boolean*/  = parent.__c.True;
if (true) break;

case 105:
this.state = 108;
if (true) break;

case 107:
this.state = 108;
_import_player.SexIsMale /*boolean*/  = parent.__c.True;
if (true) break;

case 108:
this.state = 109;
if (true) break;

case 109:
this.state = 110;
if (true) break;

case 110:
this.state = 111;
Common.WaitFor("complete", ba, this, parent.importPlayer(_fwrecord.getRecordId(),_import_player,_league));
this.state = 145;
return;

case 111:
this.state = 116;
if (_whathappen == 1) {
this.state = 113;
} else if (_whathappen == 2) {
this.state = 115;
}
if (true) break;

case 113:
this.state = 116;
_playersupdated = (int) (_playersupdated+1);
if (true) break;

case 115:
this.state = 116;
_playersadded = (int) (_playersadded+1);
// Only added floating subs are logged. Updated ones are only counted.
parent.__c.LogImpl("083755213","Floating Sub Added:"+_import_player.Name /*String*/ +"  ScoringID:"+BA.NumberToString(_import_player.ScoringID /*int*/ ),0);
if (true) break;

case 116:
this.state = 144;
if (true) break;

case 117:
this.state = 124;
// A lane value of -1 means the league gave no lane, so the framework keeps its stored first lane.
if (_league.FirstLane /*int*/ !=-1) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
if (true) break;

case 120:
this.state = 123;
// The framework is only written when the value actually differs.
if (_fwrecord.getFirstLane()!=_league.FirstLane /*int*/ ) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
_fwrecord.setFirstLane(_league.FirstLane /*int*/ );
if (true) break;

case 123:
this.state = 124;
if (true) break;

case 124:
this.state = 131;
// The same -1 rule applies to the last lane.
if (_league.LastLane /*int*/ !=-1) { 
this.state = 126;
}if (true) break;

case 126:
this.state = 127;
if (true) break;

case 127:
this.state = 130;
if (_fwrecord.getLastLane()!=_league.LastLane /*int*/ ) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
_fwrecord.setLastLane(_league.LastLane /*int*/ );
if (true) break;

case 130:
this.state = 131;
if (true) break;

case 131:
this.state = 132;
// The framework is saved before the progress dialog closes. This covers the case where lane values
// were not changed.
_fwrecord.save();
Common.WaitFor("complete", ba, this, parent._progressdialog.close());
this.state = 146;
return;

case 132:
this.state = 135;
// Undetermined players are handled only after the main import and only when there are any. This
// runs before the result summary is shown.
if (_league.UndeterminedPlayers.getSize()>0) { 
this.state = 134;
}if (true) break;

case 134:
this.state = 135;
Common.WaitFor("complete", ba, this, parent.importUndeterminedPlayers(_league));
this.state = 147;
return;

case 135:
this.state = -1;
// State is already set to -1 here. The real continuation is state 148, which runs once showResult
// completes.
Common.WaitFor("complete", ba, this, parent.showResult(_playersadded,_playersupdated));
this.state = 148;
return;

case 136:
this.state = 4;
// The message box result is read but not used. The league is returned with IsValid unchanged.
_msgboxresult = (Integer) result[0];
Common.ReturnFromResumableSub(this, _league);
return;

case 137:
this.state = 8;
// These resets run after the progress dialog opens and before the team loop starts.
_nothing = result[0];
_found = (int) (0);
_temp = "";
_team = new cleaguesecretarypdf._tbbs_team();
_player = new cleaguesecretarypdf._tbbs_player();
if (true) break;

case 138:
this.state = 63;
if ((step19 > 0 && _teamnumber <= limit19) || (step19 < 0 && _teamnumber >= limit19)) this.state = 10;
if (true) break;

case 139:
this.state = 138;
_teamnumber = ((int)(0 + _teamnumber + step19)) ;
if (true) break;

case 140:
this.state = 62;
if ((step21 > 0 && _playerposn <= limit21) || (step21 < 0 && _playerposn >= limit21)) this.state = 13;
if (true) break;

case 141:
this.state = 140;
_playerposn = ((int)(0 + _playerposn + step21)) ;
if (true) break;

case 142:
this.state = 56;
_whathappen = (Integer) result[0];
if (true) break;

case 143:
this.state = 117;
if ((step84 > 0 && _floatingsub <= limit84) || (step84 < 0 && _floatingsub >= limit84)) this.state = 68;
if (true) break;

case 144:
this.state = 143;
_floatingsub = ((int)(0 + _floatingsub + step84)) ;
if (true) break;

case 145:
this.state = 111;
_whathappen = (Integer) result[0];
if (true) break;

case 146:
this.state = 132;
_nothing = result[0];
if (true) break;

case 147:
this.state = 135;
_nothing = result[0];
if (true) break;

case 148:
this.state = -1;
_showaddedrc = (Integer) result[0];
// The names database is saved only at the very end, after the result has been shown. Early returns
// skip this save.
parent._namesdb.save(ba);
Common.ReturnFromResumableSub(this, _league);
return;

default:
if (true) break;
            }
        } catch (Exception e) {
            // A catchState of 0 means no local handler, so the exception propagates. Otherwise
            // execution jumps to the handler state and the exception is kept for LastException.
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
