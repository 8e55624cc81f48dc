package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds the score-import coroutines; each ResumableSub keeps its locals as fields so they survive
 * every Wait For suspension.
 */
public class cimport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Imports one game's scores from a quoted, comma-separated file into the players of one framework
 * record; returns True when done, False if the framework cannot be read.
 */
public static class ResumableSub_AutomaticScoring extends BA.ResumableSub {
cimport parent;
String _filepath;
String _filename;
cpleasewait _pleasewait;
long _fwrecordid;
int _game;
long _scoringid = 0L;
anywheresoftware.b4a.objects.collections.List _playerscores = null;
String _tempscore = "";
anywheresoftware.b4a.objects.collections.List _filelist = null;
csystemrecord _systemrecord = null;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.cplayerrecord _playerrecord = null;
anywheresoftware.b4a.objects.collections.List _players = null;
String[] _playerlist = null;
int _scoreproblemscnt = 0;
int _playersupdated = 0;
int _iloop = 0;
int _linesin = 0;
boolean _havesomescores = false;
boolean _scoresdontmatch = false;
boolean _overwritescores = false;
boolean _rc = false;
Object _nothing = null;
long _playerid = 0L;
int _i = 0;
int _score = 0;
int _msgboxresult = 0;
BA.IterableList group;
int index;
int groupLen;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The switch is a state machine; each return after a WaitFor suspends, and resume re-enters at
    // the stored state with the awaited value in result[0].
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
 //BA.debugLine="Dim scoringID As Long=0";
_scoringid = (long) (0);
 //BA.debugLine="Dim playerScores As List";
_playerscores = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim tempScore As String=\"\"";
_tempscore = "";
 //BA.debugLine="Dim fileList As List, systemRec As cSystemRecord";
_filelist = new anywheresoftware.b4a.objects.collections.List();
_systemrecord = new com.TorviRo.BBS.csystemrecord();
 //BA.debugLine="Dim fwRec As cFWRecord";
_fwrecord = new com.TorviRo.BBS.cfwrecord();
 //BA.debugLine="Dim playerRec As cPlayerRecord";
_playerrecord = new com.TorviRo.BBS.cplayerrecord();
 //BA.debugLine="Dim players As List";
_players = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim playerList() As String";
_playerlist = new String[(int) (0)];
java.util.Arrays.fill(_playerlist,"");
 //BA.debugLine="Dim scoreProblemsCnt As Int=0";
_scoreproblemscnt = (int) (0);
 //BA.debugLine="Dim playersUpdated As Int=0";
_playersupdated = (int) (0);
 //BA.debugLine="Dim iLoop As Int=0";
_iloop = (int) (0);
 //BA.debugLine="Dim linesIn As Int=0";
_linesin = (int) (0);
 //BA.debugLine="Dim havesomeScores As Boolean=False";
_havesomescores = parent.__c.False;
 //BA.debugLine="Dim scoresDontMatch As Boolean=False";
_scoresdontmatch = parent.__c.False;
 //BA.debugLine="Dim overwriteScores As Boolean=True";
_overwritescores = parent.__c.True;
 //BA.debugLine="systemRec.Initialize";
_systemrecord._initialize(ba);
 //BA.debugLine="systemRec.Setup";
_systemrecord._setup();
 //BA.debugLine="fwRec.Initialize";
_fwrecord._initialize(ba);
 //BA.debugLine="If fwRec.Read(fwRecordID)=False Then";
if (true) break;

case 1:
//if
this.state = 4;
// On a failed read the please-wait panel is hidden and an error shown before returning False, so
// nothing is imported.
if (_fwrecord._read(_fwrecordid)==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLine="Wait For (pleaseWait.Hide) Complete(rc As Boolea";
parent.__c.WaitFor("complete", ba, this, (Object)(_pleasewait._hide()));
// States 116 and up are resume points after WaitFor; setting state before returning is what makes
// the next resume continue at the right step.
this.state = 116;
return;
case 116:
//C
this.state = 4;
_rc = (Boolean) result[0];
;
 //BA.debugLine="Wait For (messageBox.ShowError(\"Unable to read F";
parent.__c.WaitFor("complete", ba, this, (Object)(parent._messagebox._showerror("Unable to read Framework:"+BA.NumberToString(_fwrecordid),"Import Scores Aborted")));
this.state = 117;
return;
case 117:
//C
this.state = 4;
_nothing = result[0];
;
 //BA.debugLine="Return False";
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};

case 4:
//C
this.state = 5;
;
 //BA.debugLine="playerRec.Initialize";
_playerrecord._initialize(ba);
 //BA.debugLine="players=playerRec.GetPlayers(fwRecordID,False)";
_players = _playerrecord._getplayers((int) (_fwrecordid),parent.__c.False);
 //BA.debugLine="For Each playerID As Long In players";
if (true) break;

case 5:
//for
this.state = 16;
// The player list is snapshotted into group/index/groupLen so the loop survives suspension;
// players is expected to hold Long player IDs.
group = _players;
index = 0;
groupLen = group.getSize();
this.state = 118;
if (true) break;

case 118:
//C
this.state = 16;
if (index < groupLen) {
this.state = 7;
_playerid = BA.ObjectToLongNumber(group.Get(index));}
if (true) break;

case 119:
//C
this.state = 118;
index++;
if (true) break;

case 7:
//C
this.state = 8;
 //BA.debugLine="If playerRec.FindPlayer(playerID) Then";
if (true) break;

case 8:
//if
this.state = 15;
if (_playerrecord._findplayer(_playerid)) { 
this.state = 10;
}if (true) break;

case 10:
//C
this.state = 11;
 //BA.debugLine="If playerRec.GetScore(game)<>0 Then";
if (true) break;

case 11:
//if
this.state = 14;
// Only a non-zero stored score counts as existing; one is enough to set havesomeScores and stop
// scanning.
if (_playerrecord._getscore(_game)!=0) { 
this.state = 13;
}if (true) break;

case 13:
//C
this.state = 14;
 //BA.debugLine="havesomeScores=True";
_havesomescores = parent.__c.True;
 //BA.debugLine="Exit";
this.state = 16;
if (true) break;

case 14:
//C
this.state = 15;
;
 if (true) break;

case 15:
//C
this.state = 119;
;
 //BA.debugLine="End If";
if (true) break;

case 16:
//C
this.state = 17;
;
 //BA.debugLine="fileList.Initialize";
_filelist.Initialize();
 //BA.debugLine="fileList=File.ReadList(filePath,fileName)";
_filelist = parent.__c.File.ReadList(_filepath,_filename);
 //BA.debugLine="pleaseWait.Label.TextColor=Colors.Blue";
_pleasewait._getlabel().setTextColor(parent.__c.Colors.Blue);
 //BA.debugLine="Wait For(pleaseWait.ShowMessage(\"Processing...\"";
parent.__c.WaitFor("complete", ba, this, (Object)(_pleasewait._showmessage("Processing...","","")));
this.state = 120;
return;
case 120:
//C
this.state = 17;
_rc = (Boolean) result[0];
;
 //BA.debugLine="playersUpdated=0";
_playersupdated = (int) (0);
 //BA.debugLine="playerScores.Initialize";
_playerscores.Initialize();
 //BA.debugLine="If havesomeScores Then";
if (true) break;

case 17:
//if
this.state = 69;
// The first pass over the file runs only when some player already has a score, and only counts
// mismatches; nothing is written there.
if (_havesomescores) { 
this.state = 19;
}if (true) break;

case 19:
//C
this.state = 20;
 //BA.debugLine="scoreProblemsCnt=0";
_scoreproblemscnt = (int) (0);
 //BA.debugLine="For linesIn=0 To fileList.Size-1";
if (true) break;

case 20:
//for
this.state = 59;
this.checkLinesStep = 1;
this.checkLinesLimit = (int) (_filelist.getSize()-1);
_linesin = (int) (0) ;
this.state = 121;
if (true) break;

case 121:
//C
this.state = 59;
// The step/limit pair is fixed when the loop starts; with an empty file the limit is -1, so the
// body never runs.
if ((this.checkLinesStep > 0 && _linesin <= this.checkLinesLimit) || (this.checkLinesStep < 0 && _linesin >= this.checkLinesLimit)) this.state = 22;
if (true) break;

case 122:
//C
this.state = 121;
_linesin = ((int)(0 + _linesin + checkLinesStep)) ;
if (true) break;

case 22:
//C
this.state = 23;
 //BA.debugLine="playerList=Regex.Split(\"\\\",\", fileList.Get(linesI";
_playerlist = parent.__c.Regex.Split("\\\",",BA.ObjectToString(_filelist.Get(_linesin)));
 //BA.debugLine="For i=0 To playerList.Length-1";
if (true) break;

case 23:
//for
this.state = 26;
this.checkFieldsStep = 1;
this.checkFieldsLimit = (int) (_playerlist.length-1);
_i = (int) (0) ;
this.state = 123;
if (true) break;

case 123:
//C
this.state = 26;
if ((this.checkFieldsStep > 0 && _i <= this.checkFieldsLimit) || (this.checkFieldsStep < 0 && _i >= this.checkFieldsLimit)) this.state = 25;
if (true) break;

case 124:
//C
this.state = 123;
_i = ((int)(0 + _i + checkFieldsStep)) ;
if (true) break;

case 25:
//C
this.state = 124;
 //BA.debugLine="playerList(i)=playerList(i).Replace(\"\"\"\",\"\")";
_playerlist[_i] = _playerlist[_i].replace("\"","");
 if (true) break;

case 26:
//if
this.state = 29;
 //BA.debugLine="If playerList.Length<2 Then";
if (_playerlist.length<2) { 
this.state = 28;
}if (true) break;

case 28:
//C
this.state = 29;
 //BA.debugLine="Continue";
this.state = 122;
if (true) continue;

case 29:
//if
this.state = 32;
 //BA.debugLine="If Not(IsNumber(playerList(0))) Then";
if (parent.__c.IsNumber(_playerlist[(int) (0)])==parent.__c.False) { 
this.state = 31;
}if (true) break;

case 31:
//C
this.state = 32;
 //BA.debugLine="Continue";
this.state = 122;
if (true) continue;

case 32:
//C
this.state = 33;
 //BA.debugLine="scoringID=playerList(0)";
_scoringid = (long) (Double.parseDouble(_playerlist[(int) (0)]));
 //BA.debugLine="playerScores.Clear";
_playerscores.Clear();
 //BA.debugLine="If playerRec.FindByScoringID(fwRecordID,scoringI";
if (true) break;

case 33:
//if
this.state = 36;
if (_playerrecord._findbyscoringid(_fwrecordid,_scoringid)==parent.__c.False) { 
this.state = 35;
}if (true) break;

case 35:
//C
this.state = 36;
 //BA.debugLine="Continue";
this.state = 122;
if (true) continue;

case 36:
//for
this.state = 51;
 //BA.debugLine="For iLoop=2 To playerList.Length-1";
this.checkScoresStep = 1;
this.checkScoresLimit = (int) (_playerlist.length-1);
// Score fields start at index 2; index 0 is the scoring ID and index 1 the player name, so
// playerScores index game-1 is game's score.
_iloop = (int) (2) ;
this.state = 125;
if (true) break;

case 125:
//C
this.state = 51;
if ((this.checkScoresStep > 0 && _iloop <= this.checkScoresLimit) || (this.checkScoresStep < 0 && _iloop >= this.checkScoresLimit)) this.state = 38;
if (true) break;

case 126:
//C
this.state = 125;
_iloop = ((int)(0 + _iloop + checkScoresStep)) ;
if (true) break;

case 38:
//C
this.state = 39;
 //BA.debugLine="tempScore=playerList(iLoop).ToLowerCase";
_tempscore = _playerlist[_iloop].toLowerCase();
 //BA.debugLine="If tempScore.Contains(\"bk\") Or tempScore.Contain";
if (true) break;

case 39:
//if
this.state = 50;
// Any field containing "bk", "a" or "v" is stored as 0; otherwise a "p" is removed, so "p180"
// becomes 180, and non-numeric text also becomes 0.
if (_tempscore.contains("bk")==parent.__c.False && _tempscore.contains("a")==parent.__c.False && _tempscore.contains("v")==parent.__c.False) { 
this.state = 43;
}else {
this.state = 41;
}if (true) break;

case 41:
//C
this.state = 50;
 //BA.debugLine="playerScores.Add(0)";
_playerscores.Add((Object)(0));
 if (true) break;

case 43:
//C
this.state = 44;
 //BA.debugLine="tempScore=tempScore.Replace(\"p\",\"\")";
_tempscore = _tempscore.replace("p","");
 //BA.debugLine="If IsNumber(tempScore) Then";
if (true) break;

case 44:
//if
this.state = 49;
if (parent.__c.IsNumber(_tempscore)) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
//C
this.state = 49;
 //BA.debugLine="playerScores.Add(tempScore)";
_playerscores.Add((Object)(_tempscore));
 if (true) break;

case 48:
//C
this.state = 49;
 //BA.debugLine="playerScores.Add(0)";
_playerscores.Add((Object)(0));
 if (true) break;

case 49:
//C
this.state = 50;
;
 if (true) break;

case 50:
//C
this.state = 126;
;
 if (true) break;

case 51:
//if
this.state = 58;
// game is 1-based; game 0 or a game beyond the line's score columns is ignored for that line.
if (_game>0 && _game-1<_playerscores.getSize()) { 
this.state = 53;
}if (true) break;

case 53:
//C
this.state = 54;
 //BA.debugLine="score=playerRec.GetScore(game)";
_score = _playerrecord._getscore(_game);
 //BA.debugLine="If score<>0 And score<>Playerscores.Get(game-1)";
if (true) break;

case 54:
//if
this.state = 57;
// A stored 0 never counts as a conflict; only a non-zero stored score differing from the imported
// one raises scoreProblemsCnt.
if (_score!=0 && _score!=BA.ObjectToNumber(_playerscores.Get((int) (_game-1)))) { 
this.state = 56;
}if (true) break;

case 56:
//C
this.state = 57;
 //BA.debugLine="scoresDontMatch=True";
_scoresdontmatch = parent.__c.True;
 //BA.debugLine="scoreProblemsCnt=scoreProblemsCnt+1";
_scoreproblemscnt = (int) (_scoreproblemscnt+1);
 if (true) break;

case 57:
//C
this.state = 58;
;
 if (true) break;

case 58:
//C
this.state = 122;
;
 if (true) break;

case 59:
//if
this.state = 68;
;
 //BA.debugLine="If havesomeScores And scoresDontMatch Then";
if (_havesomescores && _scoresdontmatch) { 
this.state = 61;
}if (true) break;

case 61:
//C
this.state = 62;
 //BA.debugLine="Wait For(messageBox.AskYesNo(scoreProblemsCnt &";
parent.__c.WaitFor("complete", ba, this, (Object)(parent._messagebox._askyesno(BA.NumberToString(_scoreproblemscnt)+" players already have scores for this game\nand they are not the same as the imported scores\n\nDo you want to over-write them?","Automatic Scoring Scores Import","No","","Yes",parent.__c.Null,parent.__c.True)));
this.state = 127;
return;
case 127:
//C
this.state = 62;
_msgboxresult = (Integer) result[0];
;
 //BA.debugLine="If msgboxresult=1 Then";
if (true) break;

case 62:
//if
this.state = 67;
// A result of 1 is the Yes button; any other answer keeps existing non-zero scores.
if (_msgboxresult==1) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
//C
this.state = 67;
 //BA.debugLine="overwriteScores=True";
_overwritescores = parent.__c.True;
 if (true) break;

case 66:
//C
this.state = 67;
 //BA.debugLine="overwriteScores=False";
_overwritescores = parent.__c.False;
 if (true) break;

case 67:
//C
this.state = 68;
;
 if (true) break;

case 68:
//C
this.state = 69;
;
 if (true) break;

// The second pass repeats the same parsing and actually writes scores.
case 69:
//for
this.state = 115;
;
 //BA.debugLine="For linesIn=0 To fileList.Size-1";
this.importLinesStep = 1;
this.importLinesLimit = (int) (_filelist.getSize()-1);
_linesin = (int) (0) ;
this.state = 128;
if (true) break;

case 128:
//C
this.state = 115;
if ((this.importLinesStep > 0 && _linesin <= this.importLinesLimit) || (this.importLinesStep < 0 && _linesin >= this.importLinesLimit)) this.state = 71;
if (true) break;

case 129:
//C
this.state = 128;
_linesin = ((int)(0 + _linesin + importLinesStep)) ;
if (true) break;

case 71:
//C
this.state = 72;
 //BA.debugLine="playerList=Regex.Split(\"\\\",\", fileList.Get(linesI";
_playerlist = parent.__c.Regex.Split("\\\",",BA.ObjectToString(_filelist.Get(_linesin)));
 //BA.debugLine="For i=0 To playerList.Length-1";
if (true) break;

case 72:
//for
this.state = 75;
this.importFieldsStep = 1;
this.importFieldsLimit = (int) (_playerlist.length-1);
_i = (int) (0) ;
this.state = 130;
if (true) break;

case 130:
//C
this.state = 75;
if ((this.importFieldsStep > 0 && _i <= this.importFieldsLimit) || (this.importFieldsStep < 0 && _i >= this.importFieldsLimit)) this.state = 74;
if (true) break;

case 131:
//C
this.state = 130;
_i = ((int)(0 + _i + importFieldsStep)) ;
if (true) break;

case 74:
//C
this.state = 131;
 //BA.debugLine="playerList(i)=playerList(i).Replace(\"\"\"\",\"\")";
_playerlist[_i] = _playerlist[_i].replace("\"","");
 if (true) break;

case 75:
//if
this.state = 78;
 //BA.debugLine="If playerList.Length<2 Then";
if (_playerlist.length<2) { 
this.state = 77;
}if (true) break;

case 77:
//C
this.state = 78;
 //BA.debugLine="Continue";
this.state = 129;
if (true) continue;

case 78:
//if
this.state = 81;
 //BA.debugLine="If Not(IsNumber(playerList(0))) Then";
if (parent.__c.IsNumber(_playerlist[(int) (0)])==parent.__c.False) { 
this.state = 80;
}if (true) break;

case 80:
//C
this.state = 81;
 //BA.debugLine="Continue";
this.state = 129;
if (true) continue;

case 81:
//C
this.state = 82;
 //BA.debugLine="scoringID=playerList(0)";
_scoringid = (long) (Double.parseDouble(_playerlist[(int) (0)]));
 //BA.debugLine="Wait For(pleaseWait.ShowSteps(Array As Int(2,3),";
parent.__c.WaitFor("complete", ba, this, (Object)(_pleasewait._showsteps(new int[]{(int) (2),(int) (3)},new String[]{BA.ObjectToString(parent.__c.Chr((int) (9)))+"ScoringID: "+BA.NumberToString(_scoringid),BA.ObjectToString(parent.__c.Chr((int) (9)))+BA.ObjectToString(parent.__c.Chr((int) (9)))+"Player:"+_playerlist[(int) (1)]})));
this.state = 132;
return;
case 132:
//C
this.state = 82;
_nothing = result[0];
;
 //BA.debugLine="If playerRec.FindByScoringID(fwRecordID,scoringI";
if (true) break;

case 82:
//if
this.state = 85;
if (_playerrecord._findbyscoringid(_fwrecordid,_scoringid)==parent.__c.False) { 
this.state = 84;
}if (true) break;

case 84:
//C
this.state = 85;
 //BA.debugLine="Continue";
this.state = 129;
if (true) continue;

case 85:
//C
this.state = 86;
 //BA.debugLine="playerScores.Clear";
_playerscores.Clear();
 //BA.debugLine="For iLoop=2 To playerList.Length-1";
if (true) break;

case 86:
//for
this.state = 101;
this.importScoresStep = 1;
this.importScoresLimit = (int) (_playerlist.length-1);
_iloop = (int) (2) ;
this.state = 133;
if (true) break;

case 133:
//C
this.state = 101;
if ((this.importScoresStep > 0 && _iloop <= this.importScoresLimit) || (this.importScoresStep < 0 && _iloop >= this.importScoresLimit)) this.state = 88;
if (true) break;

case 134:
//C
this.state = 133;
_iloop = ((int)(0 + _iloop + importScoresStep)) ;
if (true) break;

case 88:
//C
this.state = 89;
 //BA.debugLine="tempScore=playerList(iLoop).ToLowerCase";
_tempscore = _playerlist[_iloop].toLowerCase();
 //BA.debugLine="If tempScore.Contains(\"bk\") Or tempScore.Contain";
if (true) break;

case 89:
//if
this.state = 100;
if (_tempscore.contains("bk")==parent.__c.False && _tempscore.contains("a")==parent.__c.False && _tempscore.contains("v")==parent.__c.False) { 
this.state = 93;
}else {
this.state = 91;
}if (true) break;

case 91:
//C
this.state = 100;
 //BA.debugLine="playerScores.Add(0)";
_playerscores.Add((Object)(0));
 if (true) break;

case 93:
//C
this.state = 94;
 //BA.debugLine="tempScore=tempScore.Replace(\"p\",\"\")";
_tempscore = _tempscore.replace("p","");
 //BA.debugLine="If IsNumber(tempScore) Then";
if (true) break;

case 94:
//if
this.state = 99;
if (parent.__c.IsNumber(_tempscore)) { 
this.state = 96;
}else {
this.state = 98;
}if (true) break;

case 96:
//C
this.state = 99;
 //BA.debugLine="playerScores.Add(tempScore)";
_playerscores.Add((Object)(_tempscore));
 if (true) break;

case 98:
//C
this.state = 99;
 //BA.debugLine="playerScores.Add(0)";
_playerscores.Add((Object)(0));
 if (true) break;

case 99:
//C
this.state = 100;
;
 if (true) break;

case 100:
//C
this.state = 134;
;
 if (true) break;

case 101:
//if
this.state = 114;
;
 //BA.debugLine="If game>0 And game-1<playerScores.Size Then";
if (_game>0 && _game-1<_playerscores.getSize()) { 
this.state = 103;
}if (true) break;

case 103:
//C
this.state = 104;
 //BA.debugLine="If overwriteScores=False And playerRec.GetScore(g";
if (true) break;

case 104:
//if
this.state = 113;
// A score is written unless overwriting was declined and the player already has a non-zero score;
// zero scores are always filled in.
if (!(_overwritescores==parent.__c.False && _playerrecord._getscore(_game)!=0)) { 
this.state = 106;
}if (true) break;

case 106:
//C
this.state = 107;
 //BA.debugLine="If playerRec.UpdateScore(game,PlayerScores.Get(g";
if (true) break;

case 107:
//if
this.state = 112;
// Imported scores are either the Integer 0 or numeric strings, so both go through ObjectToNumber
// before the int cast.
if (_playerrecord._updatescore(_game,(int)(BA.ObjectToNumber(_playerscores.Get((int) (_game-1)))))==parent.__c.False) { 
this.state = 109;
}else {
this.state = 111;
}if (true) break;

case 109:
//C
this.state = 112;
 //BA.debugLine="Wait For(messageBox.ShowError(\"Player:\" & player";
parent.__c.WaitFor("complete", ba, this, (Object)(parent._messagebox._showerror("Player:"+_playerlist[(int) (1)]+"\nScoringID:"+_playerlist[(int) (0)]+"\nScore:"+BA.ObjectToString(_playerscores.Get((int) (_game-1)))+"\nError:"+parent.__c.LastException(ba).getMessage(),"Unable to Update Player Score")));
this.state = 135;
return;
case 135:
//C
this.state = 112;
_msgboxresult = (Integer) result[0];
;
 //BA.debugLine="Continue";
if (true) continue;

case 111:
//C
this.state = 112;
 //BA.debugLine="playersUpdated=playersUpdated+1";
_playersupdated = (int) (_playersupdated+1);
 if (true) break;

case 112:
//C
this.state = 113;
;
 if (true) break;

case 113:
//C
this.state = 114;
;
 if (true) break;

case 114:
//C
this.state = 129;
;
 if (true) break;

case 115:
//C
this.state = -1;
;
 //BA.debugLine="Wait For (pleaseWait.Hide) Complete(rc As Boolean)";
parent.__c.WaitFor("complete", ba, this, (Object)(_pleasewait._hide()));
this.state = 136;
return;
case 136:
//C
this.state = -1;
_rc = (Boolean) result[0];
;
 //BA.debugLine="Wait For (messageBox.ShowInfo(fileList.Size & \" S";
parent.__c.WaitFor("complete", ba, this, (Object)(parent._messagebox._showinfo(BA.NumberToString(_filelist.getSize())+" Scoring Import Records"+"\n\n"+BA.NumberToString(_playersupdated)+" Players Scoring Updated","Import Scores")));
this.state = 137;
return;
case 137:
//C
this.state = -1;
_msgboxresult = (Integer) result[0];
;
 //BA.debugLine="Return True";
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;};
default:
            continue;
        }
    }
}
int checkLinesStep;
int checkLinesLimit;
int checkFieldsStep;
int checkFieldsLimit;
int checkScoresStep;
int checkScoresLimit;
int importLinesStep;
int importLinesLimit;
int importFieldsStep;
int importFieldsLimit;
int importScoresStep;
int importScoresLimit;
}
/**
 * Holds the state for a player-list import into one framework record; whichimport selects the
 * import variant.
 */
public static class ResumableSub_BLS extends BA.ResumableSub {
public ResumableSub_BLS(cimport parent,String _filepath,String _filename,long _fwrecordid,int _whichimport) {
this.parent = parent;
this._filepath = _filepath;
this._filename = _filename;
this._fwrecordid = _fwrecordid;
this._whichimport = _whichimport;
}
cimport parent;
String _filepath;
String _filename;
long _fwrecordid;
int _whichimport;
int _linesin = 0;
int _playersfound = 0;
int _playersadded = 0;
int _playersupdated = 0;
anywheresoftware.b4a.objects.collections.List _filelist = null;
anywheresoftware.b4a.objects.collections.List _picked = null;
String[] _playerlist = null;
/**
 * The define_ fields hold column positions for each field of an import line.
 */
int _define_scoringid = 0;
int _define_playername = 0;
int _define_team = 0;
int _define_sex = 0;
int _define_avg = 0;
int _define_lane = 0;
String _name = "";
String _linein = "";
int _team = 0;
int _lane = 0;
int _posn = 0;
int _avg = 0;
int _scoringid = 0;
int _lastteam = 0;
int _lastposn = 0;
boolean _sexismale = false;
boolean _playerindb = false;
boolean _look4scoringid = false;
boolean _removesub = false;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
com.TorviRo.BBS.cplayerrecord _newfwplayer = null;
com.TorviRo.BBS.cplayerrecord _foundplayer = null;
int _msgboxresult = 0;
Object _nothing = null;
int _i = 0;
String _book = "";
String _avgtemp = "";
int _showaddedrc = 0;
/**
 * Loop limit and step are kept as fields so For loops can resume after a Wait For.
 */
int firstLoopLimit;
int secondLoopLimit;
int firstLoopStep;
int secondLoopStep;
}
}
