/*
 * Imports bowlers into a framework record from several league sources: a comma-separated sheet
 * (BLS), a spreadsheet (Excel), and League Secretary or Perfect Secretary PDFs. It also imports
 * one game's scores from an automatic scoring export. Most public methods start a resumable sub,
 * run it until its first Wait For, and return a wrapper the caller can wait on; each sub moves
 * through numbered states and resumes with the awaited result in result[0]. PDF imports turn the
 * file into text lines, ProcessFileList parses those lines into a league of teams and floating
 * subs, and DoLeague passes each player to ImportPlayer, which either updates a matching record or
 * adds a new one. The instance fields carry state between these steps, such as the lane range of
 * the current import and the framework id used for the later questions about players of unknown
 * sex, so _initialize must run before any import.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.WorkbookWrapper;
import alsanor.pdftotext.pdftotext;
import anywheresoftware.b4a.keywords.constants.Gravity;
import com.TorviRo.BOBsCommon.csnapshot;

/**
 * Instance fields are shared by every import run on this object. BLS and Excel reset and widen
 * _lowestlane and _highestlane, ImportPlayer stores _importfwrecordid for
 * ImportUndeterminedPlayers, and ProcessFileList reads and writes _usingdb and
 * _notsupportedmsgshown. Two imports running at the same time on one instance would therefore mix
 * these values.
 */
public class cimport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once, from the first instance's loadHtSubs call, and then passed to every later BA
     * that innerInitialize creates, so all instances share one lookup table of subs.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only while ba is still null, so later calls reuse it.
     * _class_globals runs on every call, which resets all defaults and creates new helper objects.
     * In shell mode the call is made through reflection with a null argument; otherwise it goes
     * through the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cimport");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.TorviRo.BBS.cimport.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * Lowest lane seen in the current BLS or Excel import. 999 means no lane yet, and the value is
 * copied to the framework only after it has moved off 999.
 */
public int _lowestlane = 0;
/**
 * Highest lane seen in the current BLS or Excel import. 0 means no lane yet, and the framework's
 * high lane changes only when this is nonzero.
 */
public int _highestlane = 0;
/**
 * Set to 999 and 0, together with _importstage, at the start of each Perfect Secretary import.
 */
public int _importdelay = 0;
public int _importstage = 0;
/**
 * Framework id of the last player passed to ImportPlayer. ImportUndeterminedPlayers looks players
 * up under this id, so ImportPlayer must already have run for the league being asked about.
 */
public long _importfwrecordid = 0L;
/**
 * Whether the League Secretary database opened in the last successful download in ProcessFileList.
 * It is copied into each league before parsing, and the fallback paths leave it unchanged.
 */
public boolean _usingdb = false;
/**
 * Carried from one league import to the next on this instance: ProcessFileList copies it into the
 * league before parsing and reads it back from the parsed league afterwards.
 */
public boolean _notsupportedmsgshown = false;
/**
 * Indexed by league type, 0 for League Secretary and 1 for Perfect Secretary, as set in
 * _class_globals. The name appears in the Nothing to Import message.
 */
public String[] _leaguenames = null;
/**
 * File name for each league type, in the same index order as _leaguenames. ProcessFileList writes
 * the snapshot copy of the text lines under this name.
 */
public String[] _leaguefiles = null;
public cpdf2text _pdf2text = null;
public cleaguesecretarypdf _leaguesecretarypdf = null;
public cperfectsecretarypdf _perfectsecretary = null;
/**
 * Resets every field to its starting value and creates new helper objects. innerInitialize calls
 * it, so the please-wait and message-box objects made here live only until _initialize replaces
 * them. The league type constants 0 and 1 must match the index order of _leaguenames and
 * _leaguefiles.
 */
public String  _class_globals() throws Exception{
_define_leaguetype_leaguesecretary = (int) (0);
_define_leaguetype_perfectsecretary = (int) (1);
_leaguenames = new String[]{"League Secretary","Perfect Secretary"};
_leaguefiles = new String[]{"LS_ImportFile.txt","PS_ImportFile.txt"};
// 999 and 0 start the lane range empty: any real lane is below the first and above the second, so
// the first lane read sets both ends.
_lowestlane = (int) (999);
_highestlane = (int) (0);
_importdelay = (int) (0);
_importstage = (int) (0);
_usingdb = __c.False;
_notsupportedmsgshown = __c.False;
// These two objects are replaced by the caller's objects in _initialize, straight after
// innerInitialize returns.
_pleasewait = new com.TorviRo.BBS.cpleasewait();
_messagebox = new com.TorviRo.BBS.cmsgbox();
_pdf2text = new com.TorviRo.BBS.cpdf2text();
_leaguesecretarypdf = new com.TorviRo.BBS.cleaguesecretarypdf();
_perfectsecretary = new com.TorviRo.BBS.cperfectsecretarypdf();
return "";
}
/**
 * Must run before any import. The order matters: _pleasewait holds the caller's object only after
 * the assignment, and the three PDF helpers are then initialised with it, so their progress lines
 * appear on the same screen as this class's messages.
 */
public String  _initialize(BA _ba,cpleasewait _pw,cmsgbox _mb) throws Exception{
innerInitialize(_ba);
// Overwrites the objects that _class_globals created during innerInitialize.
_pleasewait = _pw;
_messagebox = _mb;
_pdf2text._initialize(ba,_pleasewait);
_leaguesecretarypdf._initialize(ba,_pleasewait);
_perfectsecretary._initialize(ba,_pleasewait);
return "";
}
/**
 * Starts the score import for one game. The wrapper completes with True after the summary box, or
 * with False if the framework cannot be read. As in every wrapper here, rsub.resume runs
 * synchronously until the first Wait For inside the sub.
 */
public Common.ResumableSubWrapper  _automaticscoring(String _filepath,String _filename,cpleasewait _pleasewait,long _fwrecordid,int _game) throws Exception{
ResumableSub_AutomaticScoring rsub = new ResumableSub_AutomaticScoring(this,_filepath,_filename,_pleasewait,_fwrecordid,_game);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Starts the comma-separated import. Any _whichimport above 0 selects the six-column layout that
 * begins with a scoring ID; otherwise five columns without one. Completes with True, or with False
 * when the framework cannot be read.
 */
public Common.ResumableSubWrapper  _bls(String _filepath,String _filename,long _fwrecordid,int _whichimport) throws Exception{
ResumableSub_BLS rsub = new ResumableSub_BLS(this,_filepath,_filename,_fwrecordid,_whichimport);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Saves a parsed league into the framework. Completes with the same league object it was given;
 * IsValid and ErrMsg may have been changed on it.
 */
public Common.ResumableSubWrapper  _doleague(cleaguesecretarypdf._tbbs_league _league,long _fwrecordid) throws Exception{
ResumableSub_DoLeague rsub = new ResumableSub_DoLeague(this,_league,_fwrecordid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Imports players from the first sheet of a workbook. Completes with True, or with False when the
 * framework or the workbook cannot be read or a must-have column is absent.
 */
public Common.ResumableSubWrapper  _excel(String _dir,String _filename,long _fwrecordid) throws Exception{
ResumableSub_Excel rsub = new ResumableSub_Excel(this,_dir,_filename,_fwrecordid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Completes with whatever the please-wait object's hide sub returns.
 */
public Common.ResumableSubWrapper  _hidepleasewait() throws Exception{
ResumableSub_HidePleaseWait rsub = new ResumableSub_HidePleaseWait(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * An empty _filepath means the PDF is taken from _thistemporaryfile in the app directory;
 * otherwise the given file is copied there first. Completes with True only when a parsed league is
 * valid.
 */
public Common.ResumableSubWrapper  _leaguesecretarypdf(String _filepath,String _filename,long _fwrecordid,String _thistemporaryfile) throws Exception{
ResumableSub_LeagueSecretaryPDF rsub = new ResumableSub_LeagueSecretaryPDF(this,_filepath,_filename,_fwrecordid,_thistemporaryfile);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Same contract as _leaguesecretarypdf, for Perfect Secretary files.
 */
public Common.ResumableSubWrapper  _perfectsecretarypdf(String _filepath,String _filename,long _fwrecordid,String _thistemporaryfile) throws Exception{
ResumableSub_PerfectSecretaryPDF rsub = new ResumableSub_PerfectSecretaryPDF(this,_filepath,_filename,_fwrecordid,_thistemporaryfile);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * A _leaguetype of 0 or 1 parses a league; any other value only imports names. Completes with a
 * league object as described on ResumableSub_ProcessFileList.
 */
public Common.ResumableSubWrapper  _processfilelist(List _filelist,long _fwrecordid,int _leaguetype) throws Exception{
ResumableSub_ProcessFileList rsub = new ResumableSub_ProcessFileList(this,_filelist,_fwrecordid,_leaguetype);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Shows the counts of added and updated players and completes with 0 once the box is closed.
 */
public Common.ResumableSubWrapper  _showaddupdated(int _playersadded,int _playersupdated) throws Exception{
ResumableSub_ShowAddUpdated rsub = new ResumableSub_ShowAddUpdated(this,_playersadded,_playersupdated);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * DoLeague waits for this once per player, so players are saved one after another and never
 * overlap.
 */
public Common.ResumableSubWrapper  _importplayer(long _fwrecordid,_cimport_player _import_player,cleaguesecretarypdf._tbbs_league _league) throws Exception{
ResumableSub_ImportPlayer rsub = new ResumableSub_ImportPlayer(this,_fwrecordid,_import_player,_league);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Puts one imported player into the framework: the player found by scoring ID (or else by name)
 * takes the imported values, otherwise a new player is added. Completes with 1 for updated, 2 for
 * added, 0 when nothing was saved. A player whose sex could not be told is also kept in the
 * league's UndeterminedPlayers, to be asked about after the import.
 */
public static class ResumableSub_ImportPlayer extends BA.ResumableSub {
/**
 * Keeps the arguments for resume. The league is needed so that a player of unknown sex can be
 * queued on its UndeterminedPlayers list.
 */
public ResumableSub_ImportPlayer(com.TorviRo.BBS.cimport parent,long _fwrecordid,_cimport_player _import_player,cleaguesecretarypdf._tbbs_league _league) {
this.parent = parent;
this._fwrecordid = _fwrecordid;
this._import_player = _import_player;
this._league = _league;
}
com.TorviRo.BBS.cimport parent;
long _fwrecordid;
_cimport_player _import_player;
cleaguesecretarypdf._tbbs_league _league;
/**
 * A new record for each call, so nothing found or set for the previous player carries over.
 */
com.TorviRo.BBS.cplayerrecord _player = null;
boolean _playerindb = false;
int _whathappen = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The sub has no Wait For, so it finishes on its first resume. The caller's Wait For completes
    // straight away with _whathappen.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
// kept for the questions about undetermined players after the import
parent._importfwrecordid = _fwrecordid;
_player = new com.TorviRo.BBS.cplayerrecord();
_player._initialize(ba);
// A scoring ID of 0 or below means the source gave none, so the player is matched by name alone.
// With an ID, the lookup also gets the name.
if (_import_player.ScoringID>0) { 
_playerindb = _player.findByScoringId(_fwrecordid,_import_player.Name,_import_player.ScoringID);
 }else {
_playerindb = _player.findByName(_fwrecordid,_import_player.Name);
 };
// A match means the fields below overwrite the stored player; otherwise a blank record is prepared
// as a new player of this framework.
if (_playerindb) { 
_whathappen = (int) (1);
 }else {
// Only a new record gets the framework id and the imported position; a matched player keeps the
// position already stored.
_player.clearPlayerRecord();
_player.setFrameworkId(_fwrecordid);
_player._setposition(_import_player.Position);
_whathappen = (int) (2);
 };
// Name, scoring ID, average and team always overwrite the stored values, so a player matched by
// scoring ID also takes the imported spelling of the name. Average and team are widened to long
// for the record setters.
_player.setName(_import_player.Name);
_player.setScoringId(_import_player.ScoringID);
_player._setaverage((long) (_import_player.Average));
_player._setteamid((long) (_import_player.Team));
// The lane is written for new players, and for existing ones only when LaneIsPassed is set.
// Example: an existing player with LaneIsPassed False keeps the stored lane, while the same data
// for a new player sets it.
if (_import_player.LaneIsPassed || _whathappen==2) { 
_player.setLane(_import_player.Lane);};
// The player is queued before the save below, so the queue entry does not depend on whether the
// save succeeds.
if (_import_player.SexIsUndetermined) { 
_player._setsexunknown();
_league.UndeterminedPlayers.Add((Object)(_import_player));
 }else {
_player._setismale(_import_player.SexIsMale);
 };
// A failed save replaces the 1 or 2 with 0, so DoLeague counts the player neither as updated nor
// as added.
if (_player._saverecord()==false) { 
_whathappen = (int) (0);};
Common.ReturnFromResumableSub(this, _whathappen);
return;
            }
        }
    }
}
public Common.ResumableSubWrapper  _importundeterminedplayers(cleaguesecretarypdf._tbbs_league _league) throws Exception{
ResumableSub_ImportUndeterminedPlayers rsub = new ResumableSub_ImportUndeterminedPlayers(this,_league);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Asks, one player at a time, whether each player whose sex the names database could not tell is
 * male or female, and saves the answer. A dismissed question leaves the player undetermined.
 */
public static class ResumableSub_ImportUndeterminedPlayers extends BA.ResumableSub {
/**
 * Keeps the league whose UndeterminedPlayers list is asked about, in list order.
 */
public ResumableSub_ImportUndeterminedPlayers(com.TorviRo.BBS.cimport parent,cleaguesecretarypdf._tbbs_league _league) {
this.parent = parent;
this._league = _league;
}
com.TorviRo.BBS.cimport parent;
cleaguesecretarypdf._tbbs_league _league;
_cimport_player _import_player = null;
com.TorviRo.BBS.cplayerrecord _player = null;
int _i = 0;
int _msgboxresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 1 checks the index and opens the question; state 2 handles the answer and returns to
    // state 1. Each question is a real Wait For, so the next box appears only after the previous
    // one is closed.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_i = (int) (0);
break;

case 1:
this.state = -1;
// An empty list completes with True at once, without any dialog.
if (_i>=_league.UndeterminedPlayers.getSize()) { 
Common.ReturnFromResumableSub(this, true);
return;};
_import_player = (_cimport_player) _league.UndeterminedPlayers.Get(_i);
// The box shows the player's name with Male and Female choices. A POSITIVE reply is saved as male
// and a NEGATIVE one as female (see state 2).
Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply(_import_player.Name,"Male or Female ?","Male","","Female","question.png",false));
this.state = 2;
return;

case 2:
this.state = 1;
_msgboxresult = (Integer) result[0];
// The index moves on before the reply is checked, so any other reply skips this player instead of
// asking again.
_i = (int) (_i+1);
// Any reply other than POSITIVE or NEGATIVE leaves the stored sex as it is.
if (_msgboxresult!=anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE && _msgboxresult!=anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) { 
break;};
_player = new com.TorviRo.BBS.cplayerrecord();
_player._initialize(ba);
// The player is found by name under _importfwrecordid, not by scoring ID. If no player has that
// name, the answer is dropped without a message.
if (_player.findByName(parent._importfwrecordid,_import_player.Name)) { 
_player._setismale(_msgboxresult==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE);
_player._saverecord();
 };
break;
            }
        }
    }
}
/**
 * No sub of this class is called by name: callSub only records the sender for the framework and
 * reports SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Imports one game's scores from a text export in which each line holds a scoring ID, a player
 * name and then one field per game. It makes two passes over the same lines. The first runs only
 * when some framework player already has a score for this game; it counts imported scores that
 * differ from the stored ones and asks whether to overwrite them. The second pass writes the
 * scores and counts the players updated.
 */
public static class ResumableSub_AutomaticScoring extends BA.ResumableSub {
public ResumableSub_AutomaticScoring(com.TorviRo.BBS.cimport parent,String _filepath,String _filename,cpleasewait _pleasewait,long _fwrecordid,int _game) {
this.parent = parent;
this._filepath = _filepath;
this._filename = _filename;
this._pleasewait = _pleasewait;
this._fwrecordid = _fwrecordid;
this._game = _game;
}
cimport parent;
String _filepath;
String _filename;
cpleasewait _pleasewait;
long _fwrecordid;
/**
 * 1-based game number. The score for game g is the g-th score field, which is field index g+1 of
 * the split line.
 */
int _game;
long _scoringid = 0L;
/**
 * Scores of the current line in game order: a numeric string for a readable score, and the Integer
 * 0 for anything else. It is cleared for each line.
 */
anywheresoftware.b4a.objects.collections.List _playerscores = null;
String _tempscore = "";
anywheresoftware.b4a.objects.collections.List _filelist = null;
csystemrecord _systemrecord = null;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.cplayerrecord _playerrecord = null;
anywheresoftware.b4a.objects.collections.List _players = null;
String[] _playerlist = null;
/**
 * Number of lines whose player has a nonzero stored score for this game that differs from the
 * file. This number appears in the overwrite question.
 */
int _scoreproblemscnt = 0;
int _playersupdated = 0;
int _iloop = 0;
int _linesin = 0;
/**
 * True when at least one framework player already has a nonzero score for _game; only then does
 * the check pass run.
 */
boolean _havesomescores = false;
boolean _scoresdontmatch = false;
/**
 * Starts True, so when no player has a score yet, every imported score is written without a
 * question.
 */
boolean _overwritescores = false;
boolean _rc = false;
Object _nothing = null;
long _playerid = 0L;
int _i = 0;
int _score = 0;
int _msgboxresult = 0;
/**
 * State of the For Each over the framework's player ids: the list, the current index and its size.
 */
BA.IterableList group;
int index;
int groupLen;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step. A step sets the next state and either breaks to run it at once or
    // returns after a Wait For; the framework then calls resume again with the awaited result in
    // result[0]. States above 115 are resume points and loop increments.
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
_systemrecord._loadrecord();
 //BA.debugLine="fwRec.Initialize";
_fwrecord._initialize(ba);
 //BA.debugLine="If fwRec.Read(fwRecordID)=False Then";
if (true) break;

case 1:
//if
this.state = 4;
// An unreadable framework hides the please-wait screen, shows an error and completes with False;
// no score is touched.
if (_fwrecord._read(_fwrecordid)==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
 //BA.debugLine="Wait For (pleaseWait.Hide) Complete(rc As Boolea";
parent.__c.WaitFor("complete", ba, this, (Object)(_pleasewait._hidepleasewait()));
this.state = 116;
return;
case 116:
//C
this.state = 4;
_rc = (Boolean) result[0];
;
 //BA.debugLine="Wait For (messageBox.ShowError(\"Unable to read F";
parent.__c.WaitFor("complete", ba, this, (Object)(parent._messagebox._msgboxwithreply("Unable to read Framework:"+BA.NumberToString(_fwrecordid),"Import Scores Aborted","","OK","","stop_sign.png",false)));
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
// Scans the framework's player ids only to learn whether any player already holds a score for this
// game. The loop exits at the first one found, because state 13 jumps straight to 16.
group = _players;
index = 0;
groupLen = group.getSize();
this.state = 118;
if (true) break;

case 118:
//C
this.state = 16;
// Runs the body while index is below groupLen; state 119 advances the index and returns here.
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
// An id that no longer finds a player is skipped.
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

// After the scan, the export is read as one list of lines. No catch is active anywhere in this
// sub, so a read error propagates out of resume.
case 16:
//C
this.state = 17;
;
 //BA.debugLine="fileList.Initialize";
_filelist.Initialize();
 //BA.debugLine="fileList=File.ReadList(filePath,fileName)";
_filelist = parent.__c.File.ReadList(_filepath,_filename);
 //BA.debugLine="pleaseWait.Label.TextColor=Colors.Blue";
_pleasewait._getline1().setTextColor(parent.__c.Colors.Blue);
 //BA.debugLine="Wait For(pleaseWait.ShowMessage(\"Processing...\"";
parent.__c.WaitFor("complete", ba, this, (Object)(_pleasewait._showpleasewait("Processing...","","")));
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
// The check pass runs only when some player already has a score; otherwise it is skipped and
// overwriteScores stays True.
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
// Lines are read from index 0, so a header is not skipped by its position; it is dropped by the
// field checks below because its first field is not a number.
this.checkLinesLimit = (int) (_filelist.getSize()-1);
_linesin = (int) (0) ;
this.state = 121;
if (true) break;

case 121:
//C
this.state = 59;
if ((this.checkLinesStep > 0 && _linesin <= this.checkLinesLimit) || (this.checkLinesStep < 0 && _linesin >= this.checkLinesLimit)) this.state = 22;
if (true) break;

case 122:
//C
this.state = 121;
_linesin = ((int)(0 + _linesin + checkLinesStep)) ;
if (true) break;

// Fields are split on a quote followed by a comma, then every quote is removed. Example: the line
// "12","Smith J","180","bk150","p201" ends as 12, Smith J, 180, bk150, p201. A comma inside a
// quoted name does not split the name, and a line without quotes stays a single field.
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

// Lines with fewer than two fields, or whose first field is not a number, are skipped.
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

// The scoring ID is parsed through a double and truncated, so 12.0 becomes 12.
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
// Lines whose scoring ID matches no player of this framework take no part in the comparison.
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
// Score fields start at index 2, after the scoring ID and the name, so playerScores index 0 holds
// game 1.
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
// A field containing bk, a or v counts as 0. Otherwise any p is removed, and the rest is kept if
// it is numeric, else 0. Example: 180 stays 180, bk150 becomes 0, p201 becomes 201, and x7 becomes
// 0.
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

// Readable scores are stored as strings and converted with ObjectToNumber when they are compared
// or written.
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
// Game numbers outside 1 to the number of score fields are ignored for this line. Example: with
// three score fields, game 3 reads index 2, and game 4 is skipped.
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
// A stored 0 is not a conflict, and neither is an imported score equal to the stored one. A stored
// 180 against an imported 0 (for example from bk) is counted.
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

// The overwrite question appears only when a stored score differs; the number in its text is the
// conflict count from the check pass.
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
parent.__c.WaitFor("complete", ba, this, (Object)(parent._messagebox._msgboxwithreply(BA.NumberToString(_scoreproblemscnt)+" players already have scores for this game\nand they are not the same as the imported scores\n\nDo you want to over-write them?","Automatic Scoring Scores Import","No","","Yes",parent.__c.Null,parent.__c.True)));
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
// Only a reply of 1 keeps overwriting on. Any other reply turns it off, and then players with a
// nonzero stored score keep that score.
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

// The write pass repeats the same parsing and the same skips, so a line is counted as updated only
// when its player is found and its score is written.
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
parent.__c.WaitFor("complete", ba, this, (Object)(_pleasewait._showmessages(new int[]{(int) (2),(int) (3)},new String[]{BA.ObjectToString(parent.__c.Chr((int) (9)))+"ScoringID: "+BA.NumberToString(_scoringid),BA.ObjectToString(parent.__c.Chr((int) (9)))+BA.ObjectToString(parent.__c.Chr((int) (9)))+"Player:"+_playerlist[(int) (1)]})));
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
// Writes when overwriting is on or when the stored score is 0. Example: with overwrite off, a
// stored 0 and an imported 201 write 201, while a stored 180 stays 180.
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
// A failed update shows the player, scoring ID, score and the last exception's message, then goes
// on with the next line without counting the player.
if (_playerrecord._updatescore(_game,(int)(BA.ObjectToNumber(_playerscores.Get((int) (_game-1)))))==parent.__c.False) { 
this.state = 109;
}else {
this.state = 111;
}if (true) break;

case 109:
//C
this.state = 112;
 //BA.debugLine="Wait For(messageBox.ShowError(\"Player:\" & player";
parent.__c.WaitFor("complete", ba, this, (Object)(parent._messagebox._msgboxwithreply("Player:"+_playerlist[(int) (1)]+"\nScoringID:"+_playerlist[(int) (0)]+"\nScore:"+BA.ObjectToString(_playerscores.Get((int) (_game-1)))+"\nError:"+parent.__c.LastException(ba).getMessage(),"Unable to Update Player Score","","OK","","stop_sign.png",false)));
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

// The summary gives the total number of lines in the file, headers and skipped lines included,
// beside the number of players whose score was written.
case 115:
//C
this.state = -1;
;
 //BA.debugLine="Wait For (pleaseWait.Hide) Complete(rc As Boolean)";
parent.__c.WaitFor("complete", ba, this, (Object)(_pleasewait._hidepleasewait()));
this.state = 136;
return;
case 136:
//C
this.state = -1;
_rc = (Boolean) result[0];
;
 //BA.debugLine="Wait For (messageBox.ShowInfo(fileList.Size & \" S";
parent.__c.WaitFor("complete", ba, this, (Object)(parent._messagebox._msgboxwithreply(BA.NumberToString(_filelist.getSize())+" Scoring Import Records"+"\n\n"+BA.NumberToString(_playersupdated)+" Players Scoring Updated","Import Scores","","OK","","icon_info.png",false)));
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
/**
 * Step and limit of each For loop, fixed when the loop starts: lines, fields and scores of the
 * check pass, then the same three for the write pass.
 */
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
 * Imports players of a framework from a comma-separated file. Each line is split, cleaned and
 * turned into a player record that is matched against the framework by scoring ID or by name, and
 * the updated and added players are counted. The lowest and highest lanes seen are gathered on the
 * parent. At the end, the framework's lane range is widened to cover them, the framework is saved
 * and the counts are shown.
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
 * Column indexes into the split line. State 7 or 9 sets them for the chosen layout and overrides
 * these starting values.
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
/**
 * Team of the previous imported line and the position given to it, used to number players within a
 * run of consecutive lines of the same team.
 */
int _lastteam = 0;
int _lastposn = 0;
boolean _sexismale = false;
boolean _playerindb = false;
boolean _look4scoringid = false;
/**
 * Set True once the file is read (state 168), which turns on name cleaning for every line.
 */
boolean _removesub = false;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
/**
 * Both records are reused for every line and cleared after it: _newfwplayer holds the imported
 * values, and _foundplayer holds the matching record when one exists.
 */
com.TorviRo.BBS.cplayerrecord _newfwplayer = null;
com.TorviRo.BBS.cplayerrecord _foundplayer = null;
int _msgboxresult = 0;
Object _nothing = null;
int _i = 0;
String _book = "";
String _avgtemp = "";
int _showaddedrc = 0;
int firstLoopLimit;
int secondLoopLimit;
int firstLoopStep;
int secondLoopStep;
		/**
		 * Step and limit of the line loop and of the per-line loop over fields.
		 */
		int limitLines;
		int limitFields;
		int stepLines;
		int stepFields;

		@Override
		public void resume(BA ba, Object[] result) throws Exception
		{
			// The states run in a loop until one returns. A caught exception jumps to catchState
			// when it is nonzero and otherwise propagates out of resume; only the two-character
			// book average check sets a handler.
			while (true)
			{
				try
				{
					switch (state)
					{
					case -1:
					{
						Common.ReturnFromResumableSub(this, null);
						return;
					}
					case 0:
					{
						state = 1;
						_linesin = 0;
						_playersfound = 0;
						_playersadded = 0;
						_playersupdated = 0;
						_filelist = new List();
						_picked = new List();
						_playerlist = new String[(int) (0)];
						Arrays.fill(_playerlist, "");
						_define_scoringid = 0;
						_define_playername = 0;
						_define_team = 1;
						_define_sex = 2;
						_define_avg = 3;
						_define_lane = 4;
						_name = "";
						_linein = "";
						_team = 0;
						_lane = 0;
						_posn = 0;
						_avg = 0;
						_scoringid = 0;
						_lastteam = -1; // so the first team read starts a new position count
						_lastposn = 0;
						_sexismale = false;
						_playerindb = false;
						_look4scoringid = false;
						_removesub = false;

						// These are the shared global records, so reading the framework here
						// changes the object the rest of the app holds, and saveRecord at the end
						// writes that same object.
						_fwrecord = parent._bbsglobals.fwRecord;
						_systemrecord = parent._bbsglobals.systemRecord;
						_newfwplayer = new cplayerrecord();
						_foundplayer = new cplayerrecord();

						// The lane range on the parent starts empty for each run.
						parent._lowestlane = 999;
						parent._highestlane = 0;
						break;
					}
					case 1:
						state = 4;
						// A framework that cannot be read shows an error and completes with False
						// (state 167).
						if (_fwrecord._read(_fwrecordid) == false)
						{
							state = 3;
						}
						break;
					case 3:
						state = 4;
						Common.WaitFor("complete", ba, this, parent._messagebox
								._msgboxwithreply("Unable to read Framework:"
										+ BA.NumberToString(_fwrecordid),
										"Import Aborted","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
						this.state = 167;
						return;
					case 4:
						state = 5;
						_systemrecord._loadrecord();
						_foundplayer._initialize(ba);
						_newfwplayer._initialize(ba);
						_filelist.Initialize();
						_picked.Initialize();
						break;
					case 5:
						state = 10;
						// Any positive _whichimport selects the six-column layout; 0 or a negative
						// value selects five columns.
						if (_whichimport > 0)
						{
							state = 7;
						}
						else
						{
							state = 9;
						}
						break;
					case 7:
						// Column layout with a leading scoring ID
						state = 10;
						_look4scoringid = true;
						_define_scoringid = 0;
						_define_playername = 1;
						_define_team = 2;
						_define_sex = 3;
						_define_avg = 4;
						_define_lane = 5;
						break;
					case 9:
						// Column layout without a scoring ID
						state = 10;
						_look4scoringid = false;
						_define_scoringid = -1;
						_define_playername = 0;
						_define_team = 1;
						_define_sex = 2;
						_define_avg = 3;
						_define_lane = 4;
						break;
					// Two please-wait messages follow: Importing... while the file is read, then
					// Processing... for the line loop.
					case 10:
						state = 11;
						_foundplayer._initialize(ba);
						_newfwplayer._initialize(ba);
						Common
								.WaitFor(
										"complete",
										ba,
										this,
										parent._pleasewait._showpleasewait(
												"Importing...", "", ""));
						this.state = 168;
						return;
					case 11:
						state = 148;
						this.stepLines = 1;
						this.limitLines = _filelist.getSize() - 1;
						_linesin = 0;
						this.state = 170;
						break;
					case 13:
						state = 14;
						_linein = BA.ObjectToString(_filelist.Get(_linesin));
						break;
					case 14:
						// Skip the header line
						state = 17;
						// Only the first line is checked for the header, and only by whether it
						// contains the column names.
						if (_linesin == 0
								&& (_linein.contains("Name,Team,Sex,Avg,Lane")) == true)
						{
							state = 16;
						}
						break;
					case 16:
						state = 17;
						this.state = 171;
						break;
					case 17:
						state = 18;
						// The line is first split on plain commas. Example: Smith J,3,M,180,5
						// gives the five fields of the layout without a scoring ID.
						_playerlist = Regex.Split("\\,", _linein);
						break;
					case 18:
						state = 23;
						// Because of operator precedence, this reads as (look4 and six fields) or
						// (not look4 and five fields). When the count does not match, the line is
						// split again on a quote followed by a comma, which keeps commas inside
						// quoted fields. Example: "Smith, J","3","M","180","5" gives six pieces on
						// commas but five on the second split.
						if (_look4scoringid == true
								&& _playerlist.length == 6
								|| _look4scoringid == false
								&& _playerlist.length == 5)
						{
							state = 20;
						}
						else
						{
							state = 22;
						}
						break;
					case 20:
						state = 23;
						break;
					case 22:
						state = 23;
						Common.LogImpl("083886199",
								"cImport::BLS Line:"
										+ Common.SmartStringFormatter("",
												(Object) (_linesin))
										+ "  Look4ScoringID:"
										+ Common
												.SmartStringFormatter(
														"",
														(Object) (_look4scoringid))
										+ "  PlayerList Size:"
										+ Common.SmartStringFormatter("",
												(Object) (_playerlist.length))
										+ "  -  SPLIT DID NOT Work Using Old Way",
										0);
						_playerlist = Regex.Split("\\\",", _linein);
						break;
					case 23:
						state = 26;
						this.stepFields = 1;
						this.limitFields = (int) (_playerlist.length - 1);
						_i = (int) (0);
						this.state = 172;
						break;
					// Every quote is removed from every field, whichever split was used.
					case 25:
						state = 173;
						_playerlist[_i] = _playerlist[_i].replace("\"", "");
						break;
					case 26:
						state = 27;
						Common.LogImpl("083886208",
								"cImport::BLS Line:"
										+ Common.SmartStringFormatter("",
												(Object) (_linesin))
										+ "  Look4ScoringID:"
										+ Common
												.SmartStringFormatter(
														"",
														(Object) (_look4scoringid))
										+ "  PlayerList Size:"
										+ Common.SmartStringFormatter("",
												(Object) (_playerlist.length)),
										0);
						break;
					case 27:
						state = 50;
						// A line whose field count still does not fit the layout is skipped
						// without being counted.
						if (_look4scoringid)
						{
							state = 29;
						}
						else
						{
							state = 43;
						}
						break;
					case 29:
						state = 30;
						break;
					case 30:
						state = 35;
						if (_playerlist.length != 6)
						{
							state = 32;
						}
						break;
					case 32:
						state = 35;
						this.state = 171;
						break;
					case 35:
						state = 36;
						break;
					case 36:
						state = 41;
						// A non-numeric scoring ID becomes 0, and the player is then matched by
						// name (state 125).
						if (Common.IsNumber((_playerlist[_define_scoringid])))
						{
							state = 38;
						}
						else
						{
							state = 40;
						}
						break;
					case 38:
						state = 41;
						_scoringid = (int) (Double
								.parseDouble(_playerlist[_define_scoringid]));
						break;
					case 40:
						state = 41;
						_scoringid = 0;
						break;
					case 41:
						state = 50;
						break;
					case 43:
						state = 44;
						break;
					case 44:
						state = 49;
						if (_playerlist.length != 5)
						{
							state = 46;
						}
						break;
					case 46:
						state = 49;
						this.state = 171;
						break;
					case 49:
						state = 50;
						_scoringid = 0;
						break;
					case 50:
						state = 51;
						_name = _playerlist[_define_playername];
						break;
					case 51:
						state = 54;
						// Lines naming a vacant slot, in any letter case, are skipped.
						if (_name.equalsIgnoreCase("vacant") == true)
						{
							state = 53;
						}
						break;
					case 53:
						state = 54;
						this.state = 171;
						break;
					case 54:
						state = 55;
						// The record number and the name appear on the please-wait screen before
						// each line is processed, and the loop waits for that screen update.
						Common
								.WaitFor(
										"complete",
										ba,
										this,
										parent._pleasewait
												._showmessages(
														new int[]
														{ 2, 3 }
														,
														new String[]
														{
																(BA.ObjectToString(Common.Chr(9)) + "Record Number:" + (BA
																		.NumberToString(_linesin))),
																(BA.ObjectToString(Common.Chr(9)) + BA.ObjectToString(Common.Chr(9)) + _name) }));
						this.state = 174;
						return;
					case 55:
						state = 64;
						if (_removesub)
						{
							state = 57;
						}
						break;
					case 57:
						state = 58;
						// Removes the sub marker before trimming. The longer form goes first,
						// because removing " (S" first would leave a lone closing parenthesis.
						// Example: Smith J (S) becomes Smith J. Double spaces are replaced in one
						// pass, so three spaces become two.
						_name = _name.replace(" (S)", "");
						_name = _name.replace(" (S", "");
						_name = _name.trim();
						_name = _name.replace("  ", " ");
						_name = _name.replace("'", "");
						_name = _name.replace("\"", "");
						_name = _name.replace("\"", "");
						break;
					case 58:
						state = 63;
						// A name that is empty after cleaning skips the line before it is counted
						// as found.
						if (_name.length() == 0)
						{
							state = 60;
						}
						break;
					case 60:
						state = 63;
						this.state = 171;
						break;
					case 63:
						state = 64;
						break;
					case 64:
						state = 65;
						// Counts each line that reaches this point, whether or not its player ends
						// up added or updated.
						_playersfound = _playersfound + 1;
						break;
					case 65:
						state = 76;
						if (Common.IsNumber((_playerlist[_define_team])))
						{
							state = 67;
						}
						else
						{
							state = 75;
						}
						break;
					case 67:
						state = 68;
						_team = (int) (Double
								.parseDouble(_playerlist[_define_team]));
						break;
					case 68:
						state = 73;
						// Positions count consecutive lines of the same team and restart at 1 when
						// the team changes. Example: teams 3, 3, 4, 3 on successive lines give
						// positions 1, 2, 1, 1, so a team split across the file restarts its
						// numbering.
						if (_team != _lastteam)
						{
							state = 70;
						}
						else
						{
							state = 72;
						}
						break;
					case 70:
						state = 73;
						_lastteam = _team;
						_lastposn = 1;
						break;
					case 72:
						state = 73;
						_lastposn = _lastposn + 1;
						break;
					case 73:
						state = 76;
						_posn = _lastposn;
						break;
					case 75:
						state = 76;
						// A non-numeric team gives team 0 and position 0 and leaves _lastteam
						// unchanged.
						_team = 0;
						_posn = 0;
						break;
					case 76:
						state = 81;
						// Only M, in either case, means male; anything else, an empty field
						// included, is stored as female.
						if (_playerlist[_define_sex].equalsIgnoreCase("M"))
						{
							state = 78;
						}
						else
						{
							state = 80;
						}
						break;
					case 78:
						state = 81;
						_sexismale = true;
						break;
					case 80:
						state = 81;
						_sexismale = false;
						break;
					case 81:
						state = 101;
						// A numeric average is used directly; otherwise the field is tried as a
						// book average, written as bk followed by a number.
						if (Common.IsNumber((_playerlist[_define_avg])))
						{
							state = 83;
						}
						else
						{
							state = 85;
						}
						break;
					case 83:
						state = 101;
						_avg = (int) (Double.parseDouble(_playerlist[_define_avg]));
						break;
					case 85:
						state = 86;
						break;
					case 86:
						state = 91;
						// Handler 90 guards the two-character substring: a field shorter than two
						// characters throws, the handler logs it, and the line goes on with the
						// book check failing because _book was cleared.
						catchState = 90;
						state = 88;
						break;
					case 88:
						// An average starting with "bk" is a book average
						state = 91;
						catchState = 90;
						// _book is cleared first, but _avg is not reset. An unparseable
						// average can therefore reuse a value left over from an earlier line.
						_book = "";
						_book = _playerlist[_define_avg].substring(0, 2);
						break;
					case 90:
						state = 91;
						catchState = 0;
						Common.LogImpl("083886283", "cImpor::BLS - Here", 0);
						break;
					case 91:
						state = 100;
						catchState = 0;
						if (_book.equalsIgnoreCase("bk"))
						{
							state = 93;
						}
						break;
					case 93:
						state = 94;
						// Example: bk172 gives 172, while bkx leaves _avg unchanged.
						_avgtemp = _playerlist[_define_avg].substring(2);
						break;
					case 94:
						state = 99;
						if (Common.IsNumber((_avgtemp)))
						{
							state = 96;
						}
						break;
					case 96:
						state = 99;
						_avg = (int) (Double.parseDouble(_avgtemp));
						break;
					case 99:
						state = 100;
						break;
					case 100:
						state = 101;
						break;
					case 101:
						state = 106;
						// A non-numeric lane becomes 0, which the range check below ignores.
						if (Common.IsNumber((_playerlist[_define_lane])))
						{
							state = 103;
						}
						else
						{
							state = 105;
						}
						break;
					case 103:
						state = 106;
						_lane = (int) (Double.parseDouble(_playerlist[_define_lane]));
						break;
					case 105:
						state = 106;
						_lane = 0;
						break;
					case 106:
						// Lanes 0 and 99 do not count towards the lane range
						state = 121;
						if (_lane != 0 && _lane != 99)
						{
							state = 108;
						}
						break;
					case 108:
						state = 109;
						break;
					case 109:
						state = 114;
						// Example: lanes 5, 12 and 7 in one file leave _lowestlane at 5 and
						// _highestlane at 12.
						if (_lane < parent._lowestlane)
						{
							state = 111;
						}
						break;
					case 111:
						state = 114;
						parent._lowestlane = _lane;
						break;
					case 114:
						state = 115;
						break;
					case 115:
						state = 120;
						if (_lane > parent._highestlane)
						{
							state = 117;
						}
						break;
					case 117:
						state = 120;
						parent._highestlane = _lane;
						break;
					case 120:
						state = 121;
						break;
					case 121:
						state = 122;

						// The new record is rebuilt from scratch for every line, and each imported
						// player gets player state 0.
						_newfwplayer.clearPlayerRecord();
						_newfwplayer.initFields();
						_newfwplayer.setFrameworkId(_fwrecordid);
						_newfwplayer.setName(_name);
						_newfwplayer.setScoringId(_scoringid);
						_newfwplayer._setismale(_sexismale);
						_newfwplayer._setaverage(_avg);
						_newfwplayer._setteamid(_team);
						_newfwplayer._setposition(_posn);
						_newfwplayer.setLane(_lane);

						_newfwplayer.setPlayerState(0);
						break;
					case 122:
						state = 125;
						// prepareForLive is called only while creplay reports that it is not busy.
						if (creplay._isbusy(ba) == false)
						{
							state = 124;
						}
						break;
					case 124:
						state = 125;
						_newfwplayer.prepareForLive();
						break;
					case 125:
						state = 130;
						// The scoring ID lookup is used only in the six-column layout with a
						// positive ID; otherwise the name decides.
						if (_look4scoringid && _scoringid > 0)
						{
							state = 127;
						}
						else
						{
							state = 129;
						}
						break;
					case 127:
						state = 130;
						_playerindb = _foundplayer.findByScoringId(_fwrecordid,
								_name, _scoringid);
						break;
					case 129:
						state = 130;
						_playerindb = _foundplayer.findByName(_fwrecordid,
								_name);
						break;
					case 130:
						state = 147;
						if (_playerindb == true)
						{
							state = 132;
						}
						else
						{
							state = 140;
						}
						break;
					case 132:
						state = 133;
						// An existing player takes average, name, team, lane, scoring ID and sex
						// from the file, but keeps its stored position.
						_foundplayer._setaverage(_newfwplayer._getaverage());
						_foundplayer.setName(_newfwplayer._getname());
						_foundplayer._setteamid(_newfwplayer._getteam());
						_foundplayer.setLane(_newfwplayer.getLane());
						_foundplayer.setScoringId(_newfwplayer.getScoringId());
						_foundplayer._setismale(_newfwplayer._issex_male());
						break;
					case 133:
						state = 138;
						// The updated and added counters go up only when the record reports itself
						// valid.
						if (_foundplayer.isValid())
						{
							state = 135;
						}
						break;
					case 135:
						state = 138;
						_playersupdated = _playersupdated + 1;
						break;
					case 138:
						state = 147;
						break;
					case 140:
						state = 141;
						break;
					case 141:
						state = 146;
						if (_newfwplayer.isValid())
						{
							state = 143;
						}
						break;
					case 143:
						state = 146;
						_playersadded = _playersadded + 1;
						break;
					case 146:
						state = 147;
						break;
					case 147:
						state = 171;
						// Both records are cleared so that the next line starts empty.
						_newfwplayer.clearPlayerRecord();
						_foundplayer.clearPlayerRecord();
						break;
					case 148:
						state = 157;
						// The framework's lane range can only grow: the low lane moves down when a
						// lower lane was seen, and the high lane moves up when a higher one was
						// seen. Example: framework lanes 3 to 10 with imported lanes 1 to 8 become
						// 1 to 10.
						if (parent._lowestlane != 999)
						{
							state = 150;
						}
						break;
					case 150:
						state = 151;
						break;
					case 151:
						state = 156;
						if (_fwrecord._getlowlane() > parent._lowestlane)
						{
							state = 153;
						}
						break;
					case 153:
						state = 156;
						_fwrecord._setlowlane(parent._lowestlane);
						break;
					case 156:
						state = 157;
						break;
					case 157:
						state = 166;
						if (parent._highestlane != 0)
						{
							state = 159;
						}
						break;
					case 159:
						state = 160;
						break;
					case 160:
						state = 165;
						if (_fwrecord._gethighlane() < parent._highestlane)
						{
							state = 162;
						}
						break;
					case 162:
						state = 165;
						_fwrecord._sethighlane(parent._highestlane);
						break;
					case 165:
						state = 166;
						break;
					case 166:
						state = -1;

						// The framework is saved whether or not either lane changed, before the
						// please-wait screen is hidden.
						_fwrecord.saveRecord();

						Common
								.WaitFor("complete", ba, this,
										parent._pleasewait._hidepleasewait());
						this.state = 175;
						return;
					case 167:
						this.state = 4;
						_msgboxresult = (Integer) result[0];
						Common.ReturnFromResumableSub(this, false);
						return;
					case 168:
						this.state = 11;
						_nothing = result[0];
						// The whole file is read into memory at once. catchState is 0 here, so a
						// read error propagates out of resume.
						_filelist = File.ReadList(_filepath,
								_filename); // bls data
						_playersadded = 0;
						_playersupdated = 0;
						_removesub = true;
						Common.WaitFor("complete", ba, this, parent._pleasewait
								._showpleasewait("Processing...", "", ""));
						this.state = 169;
						return;
					case 169:
						this.state = 11;
						_nothing = result[0];
						break;
					case 170:
						this.state = 148;
						// Goes to state 13 while lines remain. State 171 is the shared next-line
						// step that every skip jumps to.
						if (this.stepLines > 0 && _linesin <= this.limitLines
								|| this.stepLines < 0 && _linesin >= this.limitLines)
							this.state = 13;
						break;
					case 171:
						this.state = 170;
						_linesin = _linesin + this.stepLines;
						break;
					case 172:
						this.state = 26;
						if (this.stepFields > 0 && _i <= this.limitFields
								|| this.stepFields < 0 && _i >= this.limitFields)
							this.state = 25;
						break;
					case 173:
						this.state = 172;
						_i = _i + this.stepFields;
						break;
					case 174:
						this.state = 55;
						_nothing = result[0];
						break;
					case 175:
						this.state = -1;
						_nothing = result[0];
						Common.WaitFor("complete", ba, this,
								parent._showaddupdated(_playersadded,
										_playersupdated));
						this.state = 176;
						return;
					case 176:
						this.state = -1;
						_showaddedrc = (Integer) result[0];
						Common.ReturnFromResumableSub(this, true);
						return;
					}
				} catch (Exception e)
				{
					if (catchState == 0)
						throw e;
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
}
	/**
	 * One player as gathered from a league source. Excel builds these from sheet rows and DoLeague
	 * builds them from parsed teams and floating subs; DoLeague passes each one to ImportPlayer.
	 * Initialize must be called before use, because Name and Brackets are null until then.
	 */
	public static class _cimport_player
	{
		public boolean IsInitialized;
		/**
		 * When False, ImportPlayer leaves an existing player's lane unchanged.
		 */
		public boolean LaneIsPassed;
		public boolean SexIsMale;
		/**
		 * True means SexIsMale is not to be relied on: ImportPlayer then marks the sex unknown and
		 * queues the player for the later question.
		 */
		public boolean SexIsUndetermined;
		public boolean Valid;
		public int Average;
		public int Lane;
		public int Position;
		public int ScoringID;
		public int Team;
		public String Name;
		/**
		 * Comma-separated bracket entries, read only by the Excel import when brackets are in use.
		 */
		public String Brackets;

		public void Initialize()
		{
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
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Writes a parsed league into the framework. Every valid, non-vacant player of every team, and
	 * then every floating sub, goes through ImportPlayer one at a time; players whose sex is still
	 * unknown are asked about afterwards, and the framework's lanes are set from the league.
	 * Completes with the league it was given, marked invalid with a message when no team player
	 * was added or updated.
	 */
	public static class ResumableSub_DoLeague extends BA.ResumableSub
	{
		int limitTeams;
		int limitPlayers;
		int limitImport;
		int stepTeams;
		int stepPlayers;
		int stepImport;

		public ResumableSub_DoLeague(cimport parent,
				cleaguesecretarypdf._tbbs_league _league, long _fwrecordid)
		{
			this.parent = parent;
			this._league = _league;
			this._fwrecordid = _fwrecordid;
		}

		cimport parent;
		cleaguesecretarypdf._tbbs_league _league;
		long _fwrecordid;
		cplayerrecord _playerrecord = null;
		int _playersupdated = 0;
		int _playersadded = 0;
		cfwrecord _fwrecord = null;
		int _msgboxresult = 0;
		Object _nothing = null;
		int _found = 0;
		String _temp = "";
		cleaguesecretarypdf._tbbs_team _team = null;
		cleaguesecretarypdf._tbbs_player _player = null;
		int _teamnumber = 0;
		int _playerposn = 0;
		cimport._cimport_player _import_player = null;
		String _comparename = "";
		int _whathappen = 0;
		int _floatingsub = 0;
		int _showaddedrc = 0;

int limit19;
int limit21;
int limit84;
int step19;
int step21;
int step84;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Exceptions while an import player is being built go to a handler that logs them and
    // continues with the player as far as it was filled. Everywhere else catchState is 0, so
    // exceptions propagate out of resume.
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
// Uses the shared global framework record. It must already hold this framework, because it is
// checked with isLoaded rather than read.
_fwrecord = parent._bbsglobals._fwrecord /*cfwrecord*/ ;
if (true) break;

case 1:
this.state = 4;
// If the framework is not loaded, an error box is shown and the league is returned unchanged
// (state 136).
if (!_fwrecord._isloaded /*boolean*/ (_fwrecordid)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Unable to read Framework:"+BA.NumberToString(_fwrecordid),"Import Aborted","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 136;
return;

case 4:
this.state = 7;
// An invalid league is returned at once, before the names database is loaded or any player is
// touched.
if (!_league.IsValid /*boolean*/ ) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.ReturnFromResumableSub(this, _league);
return;

case 7:
this.state = 8;
// The names database is loaded before the loops and saved at the very end (state 148), after the
// sex questions.
parent.namesDb.load(ba);
Common.WaitFor("complete", ba, this, parent._pleasewait._showpleasewait("Processing...","",""));
this.state = 137;
return;

case 8:
this.state = 63;
this.step19 = 1;
// Teams are walked in list order. The team number given to ImportPlayer is the list index plus 1,
// not a number read from the league.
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
// Skipped players still use up an index, so positions keep their gaps. Example: players A, vacant,
// B give A position 1 and B position 3.
if (anywheresoftware.b4a.keywords.Common.Not(_player.IsValid /*boolean*/ ) || _player.IsVacant /*boolean*/ ) { 
this.state = 16;
}if (true) break;

case 16:
// skip invalid or vacant players
this.state = 141;
if (true) break;

case 17:
this.state = 18;
// A new object for each player, because ImportPlayer may keep a reference to it in
// UndeterminedPlayers.
_import_player = new _cimport_player();
if (true) break;

case 18:
this.state = 34;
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
// The team's lane is used for every player of the team, and LaneIsPassed is set, so ImportPlayer
// also rewrites the lane of existing players. The name is passed through the names database's
// formatName.
_import_player.Name /*String*/  = parent.namesDb.formatName(ba,_player.Name /*String*/ );
_import_player.Position /*int*/  = (int) (_playerposn+1);
_import_player.ScoringID /*int*/  = _player.ScoringID /*int*/ ;
if (true) break;

case 21:
this.state = 26;
// Any gender value at or below the unknown id counts as undetermined. A value equal to the male id
// sets SexIsMale; anything else leaves it False.
if (_player.Gender /*int*/ <=_playerrecord._getsexunknown()) { 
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
if (_player.Gender /*int*/ ==_playerrecord.getSexId(parent.__c.True /*boolean*/ )) { 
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
_import_player.Team /*int*/  = (int) (_teamnumber+1);
if (true) break;

case 33:
this.state = 34;
this.catchState = 0;
// The exception message is logged, and the player still goes to ImportPlayer with the fields that
// were set before the failure.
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
// For an undetermined player, the first name (the text before the first space) is looked up in
// lower case between a leading space and a trailing comma. Example: Mary Smith is looked up as "
// mary,". A name without a space, or one that starts with a space, stays undetermined.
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
_comparename = " "+_temp.toLowerCase()+",";
if (true) break;

case 40:
this.state = 53;
if (parent.namesDb.isKnownName(ba,_comparename)) { 
this.state = 42;
}else {
this.state = 52;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 50;
// The male test runs first and then the female test; if neither is true, the player stays
// undetermined.
if (parent.namesDb.hasMaleNames(ba)) { 
this.state = 45;
}else if (parent.namesDb.hasFemaleNames(ba)) { 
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
// Players are saved strictly one at a time: the loop goes on only when ImportPlayer completes, and
// its result code reaches _whathappen through state 142.
Common.WaitFor("complete", ba, this, parent._importplayer(_fwrecord._getrecordid(),_import_player,_league));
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
// This check runs after the team players only, so a league whose team players all fail to save is
// returned invalid before any floating sub is imported.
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
// Floating subs are imported with team 99 and lane 99, a position equal to their list index plus
// 1, and their name as given, without formatName.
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
_import_player.Lane /*int*/  = (int) (99);
_import_player.LaneIsPassed /*boolean*/  = parent.__c.True;
_import_player.Name /*String*/  = _player.Name /*String*/ ;
_import_player.Position /*int*/  = (int) (_floatingsub+1);
_import_player.ScoringID /*int*/  = _player.ScoringID /*int*/ ;
if (true) break;

case 76:
this.state = 81;
// Here only a gender exactly equal to the unknown id counts as undetermined, unlike the
// at-or-below test used for team players.
if (_player.Gender /*int*/ ==_playerrecord._getsexunknown()) { 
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
if (_player.Gender /*int*/ ==_playerrecord.getSexId(parent.__c.True /*boolean*/ )) { 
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
if (parent.namesDb.isKnownName(ba,_comparename)) { 
this.state = 97;
}else {
this.state = 107;
}if (true) break;

case 97:
this.state = 98;
if (true) break;

case 98:
this.state = 105;
if (parent.namesDb.hasMaleNames(ba)) { 
this.state = 100;
}else if (parent.namesDb.hasFemaleNames(ba)) { 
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
// For a floating sub whose first name is not known, SexIsMale is set but SexIsUndetermined stays
// True, so ImportPlayer still marks the sex unknown and queues the player.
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
Common.WaitFor("complete", ba, this, parent._importplayer(_fwrecord._getrecordid(),_import_player,_league));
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
parent.__c.LogImpl("083755213","Floating Sub Added:"+_import_player.Name /*String*/ +"  ScoringID:"+BA.NumberToString(_import_player.ScoringID /*int*/ ),0);
if (true) break;

case 116:
this.state = 144;
if (true) break;

case 117:
this.state = 124;
// -1 means the league gave no first lane. Unlike the file imports, which only widen the range, a
// lane given here replaces the framework's value whenever it differs, so the range can also
// shrink.
if (_league.FirstLane /*int*/ !=-1) { 
this.state = 119;
}if (true) break;

case 119:
this.state = 120;
if (true) break;

case 120:
this.state = 123;
if (_fwrecord._getlowlane()!=_league.FirstLane /*int*/ ) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
_fwrecord._setlowlane(_league.FirstLane /*int*/ );
if (true) break;

case 123:
this.state = 124;
if (true) break;

case 124:
this.state = 131;
if (_league.LastLane /*int*/ !=-1) { 
this.state = 126;
}if (true) break;

case 126:
this.state = 127;
if (true) break;

case 127:
this.state = 130;
if (_fwrecord._gethighlane()!=_league.LastLane /*int*/ ) { 
this.state = 129;
}if (true) break;

case 129:
this.state = 130;
_fwrecord._sethighlane(_league.LastLane /*int*/ );
if (true) break;

case 130:
this.state = 131;
if (true) break;

case 131:
this.state = 132;
// The framework is saved before the please-wait screen is hidden and before the sex questions are
// asked.
_fwrecord.saveRecord();
Common.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 146;
return;

case 132:
this.state = 135;
// The question loop starts only when ImportPlayer has queued at least one player.
if (_league.UndeterminedPlayers.getSize()>0) { 
this.state = 134;
}if (true) break;

case 134:
this.state = 135;
Common.WaitFor("complete", ba, this, parent._importundeterminedplayers(_league));
this.state = 147;
return;

case 135:
this.state = -1;
// The summary appears after the questions, and both of its counts include floating subs.
Common.WaitFor("complete", ba, this, parent._showaddupdated(_playersadded,_playersupdated));
this.state = 148;
return;

case 136:
this.state = 4;
_msgboxresult = (Integer) result[0];
Common.ReturnFromResumableSub(this, _league);
return;

// Resets the scratch team and player; the loops overwrite both from the league lists.
case 137:
this.state = 8;
_nothing = result[0];
_found = (int) (0);
_temp = "";
_team = new cleaguesecretarypdf._tbbs_team();
_player = new cleaguesecretarypdf._tbbs_player();
if (true) break;

// Loop tests for teams (138/139), players (140/141) and floating subs (143/144). Each goes to the
// body state while the index is within the limit fixed when its loop started.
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
// The names database is saved only after every dialog of this import has been closed.
parent.namesDb.save(ba);
Common.ReturnFromResumableSub(this, _league);
return;

default:
if (true) break;
            }
        } catch (Exception e) {
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
	}
    public Common __c = null;
    public cpleasewait _pleasewait = null;

    // Imports the players of a framework from the first sheet of a spreadsheet.
    // Column names are matched against the must-have, optional and alternate field names.
    public static class ResumableSub_Excel extends BA.ResumableSub {
        public ResumableSub_Excel(cimport parent, String _dir, String _filename, long _fwrecordid) {
            this.parent = parent;
            this._dir = _dir;
            this._filename = _filename;
            this._fwrecordid = _fwrecordid;
        }
        BA.IterableList missingKeysLoop;
        BA.IterableList mustHaveKeysLoop;
        BA.IterableList optionalKeysLoop;
        BA.IterableList playerInKeysLoop;
        BA.IterableList playersLoop;
        String[] fwTypesLoop;
        String[] mustHaveFieldsLoop;
        String[] optionalFieldsLoop;
        int missingKeysLength;
        int mustHaveKeysLength;
        int optionalKeysLength;
        int playerInKeysLength;
        int playersLength;
        int fwTypesLength;
        int mustHaveFieldsLength;
        int optionalFieldsLength;
        int missingKeysIndex;
        int mustHaveKeysIndex;
        int optionalKeysIndex;
        int playerInKeysIndex;
        int playersIndex;
        int fwTypesIndex;
        int mustHaveFieldsIndex;
        int optionalFieldsIndex;
        int rowLimit;
        int columnLimit;
        int rowStep;
        int columnStep;
        String[] _musthavefields = null;
        String[] _optionalfields = null;
        int _musthavecount = 0;
        int _optionalcount = 0;
        b4xorderedmap _numberfield = null;
        /**
         * Maps each must-have field name to its column index, -1 until a header matches it.
         */
        b4xorderedmap _musthavemap = null;
        /**
         * Maps alternate header text to an M~ or O~ prefixed field name.
         */
        b4xorderedmap _alternatesmap = null;
        b4xorderedmap _optionalmap = null;
        /**
         * Cell values of the current row, keyed by field name; only fields whose column was found
         * are present.
         */
        b4xorderedmap _playerin = null;
        int _playersfound = 0;
        int _playersadded = 0;
        int _playersupdated = 0;
        cfwrecord _fwrecord = null;
        cfwtrecord _fwtrecord = null;
        csystemrecord _systemrecord = null;
        cplayerrecord _playerrecord = null;
        cplayerrecord _newfwplayer = null;
        cplayerrecord _foundplayer = null;
        boolean _playerindb = false;
        long _playerid = 0L;
        String _musthavefield = "";
        String _optionalfield = "";
        int _msgboxresult = 0;
        WorkbookWrapper _excelspreadsheet = null;
        WorkbookWrapper.SheetWrapper _playerssheet = null;
        int _headerrow = 0;
        List _players = null;
        Object _nothing = null;
        int _i = 0;
        String _columnname = "";
        String _fieldname = "";
        String _keyname = "";
        int _keyvalue = 0;
        String _missingfields = "";
        String _k = "";
        int _columnid = 0;
        int _row = 0;
        _cimport_player _player = null;
        String _fielddata = "";
        /**
         * Team of the previous player in the sorted list, and the running position within that
         * team.
         */
        int _processingteam = 0;
        int _processingposn = 0;
        int _whichplayer = 0;
        String[] _fwtypes = null;
        String _fwtype = "";
        /**
         * Positions of the opening and closing parentheses in one bracket entry.
         */
        int _openp = 0;
        int _closep = 0;
        String _entries = "";
        String _fwtypeid = "";
        int _showaddedrc = 0;
        cimport parent;
        String _dir;
        String _filename;
        long _fwrecordid;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Two loops: the inner one steps through states with continue, and the outer one
            // catches exceptions and resumes at catchState. catchState is set only while the
            // workbook is being opened.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                // Header matching is done on lower-case text, so these names and
                                // the alternates below are all lower case.
                                _musthavefields = new String[]{"name", "avg", "team", "lane"};
                                continue;
                            case 1:
                                state = 6;
                                // The brackets column is looked for only when brackets are in use.
                                if (cbbsglobals._usebrackets(ba)) {
                                    state = 3;
                                    continue;
                                }
                                state = 5;
                                continue;
                            case 3:
                                state = 6;
                                _optionalfields = new String[]{"scoringid", "posn", "gender", "brackets"};
                                continue;
                            case 5:
                                state = 6;
                                _optionalfields = new String[]{"scoringid", "posn", "gender"};
                                continue;
                            case 6:
                                state = 7;
                                _musthavecount = 0;
                                _optionalcount = 0;
                                _numberfield = new b4xorderedmap();
                                _musthavemap = new b4xorderedmap();
                                _alternatesmap = new b4xorderedmap();
                                _optionalmap = new b4xorderedmap();
                                _playerin = new b4xorderedmap();
                                _playersfound = 0;
                                _playersadded = 0;
                                _playersupdated = 0;
                                // These are the app-wide records for the framework, framework type
                                // and player, not copies made for this import.
                                _fwrecord = cbbsglobals._fwrecord;
                                _fwtrecord = cbbsglobals._fwtrecord;
                                _systemrecord = cbbsglobals._systemrecord;
                                _playerrecord = cbbsglobals._playerrecord;
                                _newfwplayer = new cplayerrecord();
                                _foundplayer = new cplayerrecord();
                                _playerindb = false;
                                _playerid = 0L;
                                parent._lowestlane = 999;
                                parent._highestlane = 0;
                                _numberfield._initialize(ba);
                                _musthavemap._initialize(ba);
                                _optionalmap._initialize(ba);
                                _alternatesmap._initialize(ba);
                                _numberfield._put("avg", true);
                                _numberfield._put("team", true);
                                _numberfield._put("lane", true);
                                _numberfield._put("posn", true);
                                _numberfield._put("scoringid", true);
                                continue;
                            case 7:
                                {
                                    state = 10;
                                    String[] ss = mustHaveFieldsLoop = _musthavefields;
                                    mustHaveFieldsIndex = 0;
                                    mustHaveFieldsLength = ss.length;
                                    state = 239;
                                    continue;
                                }
                            case 9:
                                // -1 marks a column that has not been found yet
                                state = 240;
                                _musthavemap._put(_musthavefield, -1);
                                continue;
                            case 10:
                                {
                                    state = 13;
                                    String[] ss = optionalFieldsLoop = _optionalfields;
                                    optionalFieldsIndex = 0;
                                    optionalFieldsLength = ss.length;
                                    state = 241;
                                    continue;
                                }
                            case 12:
                                state = 242;
                                _optionalmap._put(_optionalfield, -1);
                                continue;
                            case 13:
                                // "M~" maps to a must-have field, "O~" to an optional one
                                state = 14;
                                _alternatesmap._put("player name", "M~name");
                                _alternatesmap._put("team number", "M~team");
                                _alternatesmap._put("average", "M~avg");
                                _alternatesmap._put("starting lane", "M~lane");
                                _alternatesmap._put("sex", "O~gender");
                                _alternatesmap._put("position", "O~posn");
                                continue;
                            case 14:
                                {
                                    state = 17;
                                    // A framework that cannot be read ends the import with False
                                    // after an error box (state 243).
                                    boolean found = _fwrecord._read(_fwrecordid);
                                    if (!found) {
                                        state = 16;
                                    }
                                    continue;
                                }
                            case 16:
                                state = 17;
                                Common.WaitFor("complete", ba, this,
                                        parent._messagebox._msgboxwithreply("Unable to read Framework:"
                                        + BA.NumberToString(_fwrecordid), "Import Aborted","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
                                state = 243;
                                return;
                            case 17:
                                state = 18;
                                _systemrecord._loadrecord();
                                _foundplayer._initialize(ba);
                                _newfwplayer._initialize(ba);
                                _excelspreadsheet = new WorkbookWrapper();
                                _playerssheet = new WorkbookWrapper.SheetWrapper();
                                _headerrow = 0;
                                _players = new List();
                                continue;
                            case 18:
                                state = 23;
                                catchState = 22;
                                state = 20;
                                continue;
                            case 20:
                                state = 23;
                                catchState = 22;
                                // Opening the workbook is the only guarded step: any failure shows
                                // the file name and completes with False (state 244).
                                _excelspreadsheet.Initialize(_dir, _filename);
                                continue;
                            case 22:
                                state = 23;
                                catchState = 0;
                                Common.WaitFor("complete", ba, this,
                                        parent._messagebox._msgboxwithreply("Unable to read spreadsheet: "
                                        + Common.SmartStringFormatter("", _filename), "Import Aborted","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
                                state = 244;
                                return;
                            case 23:
                                state = 24;
                                catchState = 0;
                                // Only the first sheet is read, and row 0 is the header.
                                _playerssheet = _excelspreadsheet.GetSheet(0);
                                _players.Initialize();
                                _foundplayer._initialize(ba);
                                _newfwplayer._initialize(ba);
                                Common.WaitFor("complete", ba, this,
                                        parent._pleasewait._showpleasewait("Importing...", "", ""));
                                state = 245;
                                return;
                            case 24:
                                state = 49;
                                this.columnStep = 1;
                                // Every column of the header row is tried. GetCellValue takes the
                                // column first and then the row.
                                columnLimit = _playerssheet.getColumnsCount() - 1;
                                _i = 0;
                                state = 246;
                                continue;
                            case 26:
                                state = 27;
                                _columnname = (_columnname = _playerssheet.GetCellValue(_i, _headerrow))
                                        .toLowerCase();
                                Common.LogImpl("083492986",
                                        "Column Offset:" + Common.SmartStringFormatter("", _i) + "  Name:"
                                        + Common.SmartStringFormatter("", _columnname), 0);
                                continue;
                            case 27:
                                state = 48;
                                // An exact field name always overwrites its column, and every
                                // match adds one to the count checked in state 49. Example:
                                // headers Player Name, Team, Avg and Lane match name through its
                                // alternate and the other three directly, giving a count of 4.
                                if (_musthavemap._containskey(_columnname)) {
                                    state = 29;
                                    continue;
                                }
                                if (_optionalmap._containskey(_columnname)) {
                                    state = 31;
                                    continue;
                                }
                                if (_alternatesmap._containskey(_columnname)) {
                                    state = 33;
                                }
                                continue;
                            case 29:
                                state = 48;
                                _musthavemap._put(_columnname, _i);
                                _musthavecount++;
                                continue;
                            case 31:
                                state = 48;
                                _optionalmap._put(_columnname, _i);
                                _optionalcount++;
                                continue;
                            case 33:
                                state = 34;
                                _keyname = (_fieldname = BA.ObjectToString(_alternatesmap._get(_columnname)))
                                        .substring(2);
                                _keyvalue = -1;
                                continue;
                            case 34:
                                state = 47;
                                // An alternate fills its field only while that field is still -1,
                                // so a column found earlier keeps its place.
                                if (_fieldname.startsWith("M~")) {
                                    state = 36;
                                    continue;
                                }
                                if (_fieldname.startsWith("O~")) {
                                    state = 42;
                                }
                                continue;
                            case 36:
                                state = 37;
                                _keyvalue = (int) BA.ObjectToNumber(_musthavemap._get(_keyname));
                                continue;
                            case 37:
                                state = 40;
                                if (_keyvalue == -1) {
                                    state = 39;
                                }
                                continue;
                            case 39:
                                state = 40;
                                _musthavemap._put(_keyname, _i);
                                _musthavecount++;
                                continue;
                            case 40:
                                state = 47;
                                continue;
                            case 42:
                                state = 43;
                                _keyvalue = (int) BA.ObjectToNumber(_optionalmap._get(_keyname));
                                continue;
                            case 43:
                                state = 46;
                                if (_keyvalue == -1) {
                                    state = 45;
                                }
                                continue;
                            case 45:
                                state = 46;
                                _optionalmap._put(_keyname, _i);
                                _optionalcount++;
                                continue;
                            case 46:
                                state = 47;
                                continue;
                            case 47:
                                state = 48;
                                continue;
                            case 48:
                                state = 247;
                                continue;
                            case 49:
                                state = 64;
                                // When the count of must-have matches differs from four, every
                                // must-have field still at -1 is listed and the import ends.
                                if (_musthavefields.length != _musthavecount) {
                                    state = 51;
                                }
                                continue;
                            case 51:
                                state = 52;
                                _missingfields = "The following columns are missing:";
                                continue;
                            case 52:
                                {
                                    state = 63;
                                    BA.IterableList list = missingKeysLoop = _musthavemap._getkeys();
                                    missingKeysIndex = 0;
                                    missingKeysLength = list.getSize();
                                    state = 248;
                                    continue;
                                }
                            case 54:
                                state = 55;
                                _columnid = (int) BA.ObjectToNumber(_musthavemap._get(_k));
                                continue;
                            case 55:
                                state = 62;
                                if (_columnid == -1) {
                                    state = 57;
                                }
                                continue;
                            case 57:
                                state = 58;
                                continue;
                            case 58:
                                state = 61;
                                // The text always starts with its heading, so every missing field
                                // goes on its own line. Example: with team and lane missing, the
                                // box shows the heading, then team, then lane, each indented with
                                // a tab.
                                if (_missingfields.length() > 0) {
                                    state = 60;
                                }
                                continue;
                            case 60:
                                state = 61;
                                _missingfields = _missingfields + "\n";
                                continue;
                            case 61:
                                state = 62;
                                _missingfields = _missingfields + "\t" + _k;
                                continue;
                            case 62:
                                state = 249;
                                continue;
                            case 63:
                                state = 64;
                                Common.WaitFor("complete", ba, this,
                                        parent._messagebox._msgboxwithreply(_missingfields,
                                        "Must Have Columns Missing", "", "OK", "", "stop_sign.png", true));
                                state = 250;
                                return;
                            case 64:
                                state = 67;
                                if (_musthavecount == _musthavefields.length) {
                                    state = 66;
                                }
                                continue;
                            case 66:
                                state = 67;
                                Common.LogImpl("083493044", "Have Required Fields", 0);
                                continue;
                            case 67:
                                state = 70;
                                if (_optionalcount > 0) {
                                    state = 69;
                                }
                                continue;
                            case 69:
                                state = 70;
                                Common.LogImpl("083493048",
                                        "Have " + Common.SmartStringFormatter("", _optionalcount) + " of "
                                        + Common.SmartStringFormatter("", _optionalfields.length), 0);
                                continue;
                            case 70:
                                {
                                    state = 71;
                                    // The first please-wait line turns blue before Processing...
                                    // is shown.
                                    LabelWrapper label = parent._pleasewait._getline1();
                                    label.setTextColor(Colors.Blue);
                                    Common.WaitFor("complete", ba, this,
                                            parent._pleasewait._showpleasewait("Processing...", "", ""));
                                    state = 251;
                                    return;
                                }
                            case 71:
                                state = 145;
                                this.rowStep = 1;
                                // Data rows run from the row after the header to the last row the
                                // sheet reports.
                                rowLimit = _playerssheet.getRowsCount() - 1;
                                _row = _headerrow + 1;
                                state = 252;
                                continue;
                            case 73:
                                state = 74;
                                _playerin._clear();
                                continue;
                            case 74:
                                {
                                    state = 77;
                                    BA.IterableList list = mustHaveKeysLoop = _musthavemap._getkeys();
                                    mustHaveKeysIndex = 0;
                                    mustHaveKeysLength = list.getSize();
                                    state = 254;
                                    continue;
                                }
                            case 76:
                                state = 255;
                                // Must-have values are copied for every row; all four columns are
                                // known to exist at this point.
                                _playerin._put(_k,
                                        _playerssheet.GetCellValue((int) BA.ObjectToNumber(_musthavemap._get(_k)),
                                        _row));
                                continue;
                            case 77:
                                {
                                    state = 84;
                                    BA.IterableList list = optionalKeysLoop = _optionalmap._getkeys();
                                    optionalKeysIndex = 0;
                                    optionalKeysLength = list.getSize();
                                    state = 256;
                                    continue;
                                }
                            case 79:
                                state = 80;
                                _columnid = (int) BA.ObjectToNumber(_optionalmap._get(_k));
                                continue;
                            case 80:
                                state = 83;
                                // Optional fields without a column are left out of _playerin, so
                                // those player values keep the defaults set by Initialize.
                                if (_columnid != -1) {
                                    state = 82;
                                }
                                continue;
                            case 82:
                                state = 83;
                                _playerin._put(_k, _playerssheet.GetCellValue(_columnid, _row));
                                continue;
                            case 83:
                                state = 257;
                                continue;
                            case 84:
                                state = 85;
                                (_player = new _cimport_player()).Initialize();
                                continue;
                            case 85:
                                {
                                    state = 141;
                                    BA.IterableList list = playerInKeysLoop = _playerin._getkeys();
                                    playerInKeysIndex = 0;
                                    playerInKeysLength = list.getSize();
                                    state = 258;
                                    continue;
                                }
                            case 87:
                                state = 88;
                                // Single and double quotes are removed and the value is trimmed
                                // before any field is parsed.
                                _fielddata = BA.ObjectToString(_playerin._get(_k))
                                        .replace("'", "").replace("\"", "").trim();
                                continue;
                            case 88:
                                state = 140;
                                // Keys without a case here are ignored. Numeric fields are parsed
                                // through a double and truncated, and a non-numeric value leaves
                                // the default 0. Example: avg 172.6 becomes 172, and avg n/a stays
                                // 0.
                                switch (BA.switchObjectToInt(_k, "name", "avg", "team", "lane", "gender", "posn",
                                        "scoringid", "brackets")) {
                                    case 0:
                                        state = 90;
                                        continue;
                                    case 1:
                                        state = 92;
                                        continue;
                                    case 2:
                                        state = 98;
                                        continue;
                                    case 3:
                                        state = 104;
                                        continue;
                                    case 4:
                                        state = 117;
                                        continue;
                                    case 5:
                                        state = 127;
                                        continue;
                                    case 6:
                                        state = 133;
                                        continue;
                                    case 7:
                                        state = 139;
                                        continue;
                                    default:
                                        continue;
                                }
                            case 90:
                                state = 140;
                                _player.Name = _fielddata;
                                _player.Name = _player.Name.trim();
                                continue;
                            case 92:
                                state = 93;
                                continue;
                            case 93:
                                state = 96;
                                if (Common.IsNumber(_fielddata)) {
                                    state = 95;
                                }
                                continue;
                            case 95:
                                state = 96;
                                _player.Average = (int) Double.parseDouble(_fielddata);
                                continue;
                            case 96:
                                state = 140;
                                continue;
                            case 98:
                                state = 99;
                                continue;
                            case 99:
                                state = 102;
                                if (Common.IsNumber(_fielddata)) {
                                    state = 101;
                                }
                                continue;
                            case 101:
                                state = 102;
                                _player.Team = (int) Double.parseDouble(_fielddata);
                                continue;
                            case 102:
                                state = 140;
                                continue;
                            case 104:
                                state = 105;
                                continue;
                            case 105:
                                state = 115;
                                if (Common.IsNumber(_fielddata)) {
                                    state = 107;
                                }
                                continue;
                            case 107:
                                state = 108;
                                _player.Lane = (int) Double.parseDouble(_fielddata);
                                continue;
                            case 108:
                                state = 111;
                                // Every numeric lane widens the range, lane 0 included, unlike the
                                // BLS import, which ignores 0 and 99.
                                if (_player.Lane < parent._lowestlane) {
                                    state = 110;
                                }
                                continue;
                            case 110:
                                state = 111;
                                parent._lowestlane = _player.Lane;
                                continue;
                            case 111:
                                state = 114;
                                if (_player.Lane > parent._highestlane) {
                                    state = 113;
                                }
                                continue;
                            case 113:
                                state = 114;
                                parent._highestlane = _player.Lane;
                                continue;
                            case 114:
                                state = 115;
                                continue;
                            case 115:
                                state = 140;
                                continue;
                            case 117:
                                state = 118;
                                _fielddata = _fielddata.toLowerCase();
                                continue;
                            case 118:
                                state = 125;
                                // m means male, and w or f female; any other value, an empty cell
                                // included, marks the sex undetermined.
                                if (_fielddata.equals("m")) {
                                    state = 120;
                                    continue;
                                }
                                if (!_fielddata.equals("w") && !_fielddata.equals("f")) {
                                    state = 124;
                                    continue;
                                }
                                state = 122;
                                continue;
                            case 120:
                                state = 125;
                                _player.SexIsMale = true;
                                continue;
                            case 122:
                                state = 125;
                                _player.SexIsMale = false;
                                continue;
                            case 124:
                                state = 125;
                                _player.SexIsUndetermined = true;
                                continue;
                            case 125:
                                state = 140;
                                continue;
                            case 127:
                                state = 128;
                                continue;
                            case 128:
                                state = 131;
                                if (Common.IsNumber(_fielddata)) {
                                    state = 130;
                                }
                                continue;
                            case 130:
                                state = 131;
                                _player.Position = (int) Double.parseDouble(_fielddata);
                                continue;
                            case 131:
                                state = 140;
                                continue;
                            case 133:
                                state = 134;
                                continue;
                            case 134:
                                state = 137;
                                if (Common.IsNumber(_fielddata)) {
                                    state = 136;
                                }
                                continue;
                            case 136:
                                state = 137;
                                _player.ScoringID = (int) Double.parseDouble(_fielddata);
                                continue;
                            case 137:
                                state = 140;
                                continue;
                            case 139:
                                state = 140;
                                _player.Brackets = _fielddata;
                                continue;
                            case 140:
                                state = 259;
                                continue;
                            case 141:
                                // rows without a name are skipped
                                state = 144;
                                // A row is skipped unless it has a name, so blank rows at the end
                                // of a sheet add nothing.
                                if (_player.Name.length() == 0) {
                                    state = 143;
                                }
                                continue;
                            case 143:
                                state = 144;
                                state = 253;
                                continue;
                            case 144:
                                {
                                    state = 253;
                                    int[] columns = {2, 3};
                                    String recordLine = BA.ObjectToString(Common.Chr(9)) + "Record Number:"
                                            + BA.NumberToString(_row);
                                    String tab = BA.ObjectToString(Common.Chr(9));
                                    Common.WaitFor("complete", ba, this,
                                            parent._pleasewait._showmessages(columns,
                                            new String[]{recordLine, tab + BA.ObjectToString(Common.Chr(9)) + _player.Name}));
                                    state = 260;
                                    return;
                                }
                            case 145:
                                state = 146;
                                _processingteam = -1;
                                _processingposn = 0;
                                _whichplayer = 0;
                                // Sorting by team, ascending, groups each team's players so
                                // positions can be counted per team below. The names database is
                                // opened for the sex lookups and closed in state 238.
                                _players.SortType("Team", true);
                                cnamesdb._open(ba);
                                continue;
                            case 146:
                                {
                                    state = 224;
                                    BA.IterableList list = playersLoop = _players;
                                    playersIndex = 0;
                                    playersLength = list.getSize();
                                    state = 261;
                                    continue;
                                }
                            case 148:
                                state = 149;
                                _whichplayer++;
                                _newfwplayer.clearPlayerRecord();
                                _newfwplayer._setdefaults();
                                _newfwplayer.setFrameworkId(_fwrecordid);
                                _newfwplayer._setbowlerid(0);
                                // The position is counted from _processingposn, and state 149
                                // resets it to 1 when the team changes. Example: sorted teams 1,
                                // 1, 2 give positions 1, 2, 1.
                                _newfwplayer._setposition(_processingposn + 1);
                                _processingposn++;
                                _newfwplayer.setName(_player.Name);
                                _newfwplayer._setaverage(_player.Average);
                                _newfwplayer._setteamid(_player.Team);
                                continue;
                            case 149:
                                // positions restart at 1 on each new team
                                state = 152;
                                if (_newfwplayer._getteam() != _processingteam) {
                                    state = 151;
                                }
                                continue;
                            case 151:
                                state = 152;
                                _processingteam = _newfwplayer._getteam();
                                _processingposn = 1;
                                _newfwplayer._setposition(1);
                                continue;
                            case 152:
                                state = 153;
                                _newfwplayer.setLane(_player.Lane);
                                continue;
                            case 153:
                                state = 174;
                                if (_player.SexIsUndetermined) {
                                    state = 155;
                                    continue;
                                }
                                if (_player.SexIsMale) {
                                    state = 171;
                                    continue;
                                }
                                state = 173;
                                continue;
                            case 155:
                                state = 156;
                                continue;
                            case 156:
                                // an undetermined sex is looked up in the names database
                                state = 169;
                                // An undetermined sex is looked up by the full name. A hit that is
                                // neither male nor female, or no hit at all, stores the sex as
                                // unknown.
                                if (cnamesdb._lookup(ba, _newfwplayer._getname())) {
                                    state = 158;
                                    continue;
                                }
                                state = 168;
                                continue;
                            case 158:
                                state = 159;
                                continue;
                            case 159:
                                state = 166;
                                if (cnamesdb._lastwasmale(ba)) {
                                    state = 161;
                                    continue;
                                }
                                if (cnamesdb._lastwasfemale(ba)) {
                                    state = 163;
                                    continue;
                                }
                                state = 165;
                                continue;
                            case 161:
                                state = 166;
                                _newfwplayer._setismale(true);
                                continue;
                            case 163:
                                state = 166;
                                _newfwplayer._setismale(false);
                                continue;
                            case 165:
                                state = 166;
                                _newfwplayer._setsexunknown();
                                continue;
                            case 166:
                                state = 169;
                                continue;
                            case 168:
                                state = 169;
                                _newfwplayer._setsexunknown();
                                continue;
                            case 169:
                                state = 174;
                                continue;
                            case 171:
                                state = 174;
                                _newfwplayer._setismale(_player.SexIsMale);
                                continue;
                            case 173:
                                state = 174;
                                _newfwplayer._setismale(false);
                                continue;
                            case 174:
                                state = 177;
                                // A position given in the sheet replaces the counted one. The
                                // count still advances, so the next player of the same team
                                // follows the counted order.
                                if (_player.Position != 0) {
                                    state = 176;
                                }
                                continue;
                            case 176:
                                state = 177;
                                _newfwplayer._setposition(_player.Position);
                                continue;
                            case 177:
                                {
                                    state = 178;
                                    _newfwplayer.setScoringId(_player.ScoringID);
                                    _playersfound++;
                                    int[] columns = {2, 3};
                                    String actionLine = BA.ObjectToString(Common.Chr(9)) + "Add/Update";
                                    String tab = BA.ObjectToString(Common.Chr(9));
                                    Common.WaitFor("complete", ba, this,
                                            parent._pleasewait._showmessages(columns,
                                            new String[]{actionLine, tab + BA.ObjectToString(Common.Chr(9)) + _player.Name}));
                                    state = 263;
                                    return;
                                }
                            case 178:
                                state = 183;
                                // A nonzero scoring ID is matched by ID, with the name passed
                                // along; otherwise the match is by name only.
                                if (_newfwplayer.getScoringId() != 0L) {
                                    state = 180;
                                    continue;
                                }
                                state = 182;
                                continue;
                            case 180:
                                state = 183;
                                _playerindb = _foundplayer.findByScoringId(_fwrecordid,
                                        _newfwplayer._getname(),
                                        _newfwplayer.getScoringId());
                                continue;
                            case 182:
                                state = 183;
                                _playerindb = _foundplayer.findByName(_fwrecordid,
                                        _newfwplayer._getname());
                                continue;
                            case 183:
                                state = 196;
                                if (_playerindb) {
                                    state = 185;
                                    continue;
                                }
                                state = 191;
                                continue;
                            case 185:
                                state = 186;
                                // An existing player takes team, name, average, lane, scoring ID
                                // and sex, but keeps its stored position. The counts go up only
                                // when the save succeeds, and the saved record's id is kept for
                                // the bracket entries.
                                _foundplayer._setteamid(_newfwplayer._getteam());
                                _foundplayer.setName(_newfwplayer._getname());
                                _foundplayer._setaverage(_newfwplayer._getaverage());
                                _foundplayer._setlane(_newfwplayer.getLane());
                                _foundplayer.setScoringId(_newfwplayer.getScoringId());
                                _foundplayer._setismale(_newfwplayer._issex_male());
                                continue;
                            case 186:
                                state = 189;
                                if (_foundplayer._saverecord()) {
                                    state = 188;
                                }
                                continue;
                            case 188:
                                state = 189;
                                _playerid = _foundplayer._getid();
                                _playersupdated++;
                                continue;
                            case 189:
                                state = 196;
                                continue;
                            case 191:
                                state = 192;
                                continue;
                            case 192:
                                state = 195;
                                if (_newfwplayer._saverecord()) {
                                    state = 194;
                                }
                                continue;
                            case 194:
                                state = 195;
                                _playerid = _newfwplayer._getid();
                                _playersadded++;
                                continue;
                            case 195:
                                state = 196;
                                continue;
                            case 196:
                                state = 223;
                                // Bracket entries are added only when brackets are in use and the
                                // cell is not empty.
                                if (cbbsglobals._usebrackets(ba)) {
                                    state = 198;
                                }
                                continue;
                            case 198:
                                state = 199;
                                continue;
                            case 199:
                                state = 222;
                                if (_player.Brackets.length() > 0) {
                                    state = 201;
                                }
                                continue;
                            case 201:
                                state = 202;
                                _fwtypes = Regex.Split(",", _player.Brackets);
                                continue;
                            case 202:
                                {
                                    state = 221;
                                    String[] ss = fwTypesLoop = _fwtypes;
                                    fwTypesIndex = 0;
                                    fwTypesLength = ss.length;
                                    state = 264;
                                    continue;
                                }
                            case 204:
                                // each bracket entry holds the number of entries and the type id in parentheses
                                state = 205;
                                _openp = (_fwtype = _fwtype.trim()).indexOf("(");
                                _closep = _fwtype.indexOf(")");
                                _entries = "";
                                _fwtypeid = "";
                                continue;
                            case 205:
                                state = 220;
                                if (_openp != -1 && _closep != -1) {
                                    state = 207;
                                }
                                continue;
                            case 207:
                                state = 208;
                                // The entry count is the text before the character just ahead of
                                // the opening parenthesis, so one space is expected there.
                                // Example: 3 (12)S gives 3 entries of framework type 12.
                                _entries = _fwtype.substring(0, _openp - 1);
                                _fwtypeid = _fwtype.substring(_openp + 1, _closep);
                                continue;
                            case 208:
                                state = 219;
                                if (Common.IsNumber(_entries)) {
                                    if (Common.IsNumber(_fwtypeid)) {
                                        state = 210;
                                    }
                                }
                                continue;
                            case 210:
                                state = 211;
                                continue;
                            case 211:
                                state = 218;
                                // Entries without an H or an S anywhere in their text are dropped,
                                // as are entries whose count or type id is not a number.
                                if (!_fwtype.contains("H") && !_fwtype.contains("S")) {
                                    continue;
                                }
                                state = 213;
                                continue;
                            case 213:
                                state = 214;
                                continue;
                            case 214:
                                state = 217;
                                // The framework type record must exist. Its framework id and id go
                                // into the bracket entry together with the entry count and the
                                // player id from the save above.
                                if (_fwtrecord._read((long) Double.parseDouble(_fwtypeid))) {
                                    state = 216;
                                }
                                continue;
                            case 216:
                                state = 217;
                                _playerrecord._addbracketentry(_fwtrecord._getframeworkid(),
                                        _fwtrecord._getid(), _playerid, 0L, (int) Double.parseDouble(_entries), 0, false);
                                continue;
                            case 217:
                                state = 218;
                                continue;
                            case 218:
                                state = 219;
                                continue;
                            case 219:
                                state = 220;
                                continue;
                            case 220:
                                state = 265;
                                continue;
                            case 221:
                                state = 222;
                                continue;
                            case 222:
                                state = 223;
                                continue;
                            case 223:
                                state = 262;
                                _newfwplayer.clearPlayerRecord();
                                _foundplayer.clearPlayerRecord();
                                continue;
                            case 224:
                                // 999 means no lane was read
                                state = 231;
                                if (parent._lowestlane != 999) {
                                    state = 226;
                                }
                                continue;
                            case 226:
                                state = 227;
                                continue;
                            case 227:
                                state = 230;
                                // As in the BLS import, the lanes only widen the framework's
                                // range.
                                if (_fwrecord._getlowlane() > parent._lowestlane) {
                                    state = 229;
                                }
                                continue;
                            case 229:
                                state = 230;
                                _fwrecord._setlowlane(parent._lowestlane);
                                continue;
                            case 230:
                                state = 231;
                                continue;
                            case 231:
                                state = 238;
                                if (parent._highestlane != 0) {
                                    state = 233;
                                }
                                continue;
                            case 233:
                                state = 234;
                                continue;
                            case 234:
                                state = 237;
                                if (_fwrecord._gethighlane() < parent._highestlane) {
                                    state = 236;
                                }
                                continue;
                            case 236:
                                state = 237;
                                _fwrecord._sethighlane(parent._highestlane);
                                continue;
                            case 237:
                                state = 238;
                                continue;
                            case 238:
                                state = -1;
                                // The names database is closed and the framework saved before the
                                // please-wait screen is hidden and the summary shown; the import
                                // completes with True after the summary box is closed.
                                cnamesdb._close(ba);
                                _fwrecord.saveRecord();
                                Common.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
                                state = 266;
                                return;
                            case 239:
                                state = 10;
                                if (mustHaveFieldsIndex < mustHaveFieldsLength) {
                                    state = 9;
                                    _musthavefield = mustHaveFieldsLoop[mustHaveFieldsIndex];
                                }
                                continue;
                            case 240:
                                state = 239;
                                mustHaveFieldsIndex++;
                                continue;
                            case 241:
                                state = 13;
                                if (optionalFieldsIndex < optionalFieldsLength) {
                                    state = 12;
                                    _optionalfield = optionalFieldsLoop[optionalFieldsIndex];
                                }
                                continue;
                            case 242:
                                state = 241;
                                optionalFieldsIndex++;
                                continue;
                            case 243:
                                state = 17;
                                _msgboxresult = (Integer) os[0];
                                Common.ReturnFromResumableSub(this, false);
                                return;
                            case 244:
                                state = 23;
                                _msgboxresult = (Integer) os[0];
                                Common.ReturnFromResumableSub(this, false);
                                return;
                            case 245:
                                state = 24;
                                _nothing = os[0];
                                continue;
                            case 246:
                                state = 49;
                                if (columnStep > 0 && _i <= columnLimit || columnStep < 0 && _i >= columnLimit) {
                                    state = 26;
                                }
                                continue;
                            case 247:
                                state = 246;
                                _i += this.columnStep;
                                continue;
                            case 248:
                                state = 63;
                                if (missingKeysIndex < missingKeysLength) {
                                    state = 54;
                                    _k = BA.ObjectToString(missingKeysLoop.Get(missingKeysIndex));
                                }
                                continue;
                            case 249:
                                state = 248;
                                missingKeysIndex++;
                                continue;
                            case 250:
                                state = 64;
                                _nothing = os[0];
                                // the import ends refused: its wait screen goes
                                parent._pleasewait._hidepleasewait();
                                Common.ReturnFromResumableSub(this, false);
                                return;
                            case 251:
                                state = 71;
                                _nothing = os[0];
                                _playerin._initialize(ba);
                                continue;
                            case 252:
                                state = 145;
                                if (rowStep > 0 && _row <= rowLimit || rowStep < 0 && _row >= rowLimit) {
                                    state = 73;
                                }
                                continue;
                            case 253:
                                state = 252;
                                _row += this.rowStep;
                                continue;
                            case 254:
                                state = 77;
                                if (mustHaveKeysIndex < mustHaveKeysLength) {
                                    state = 76;
                                    _k = BA.ObjectToString(mustHaveKeysLoop.Get(mustHaveKeysIndex));
                                }
                                continue;
                            case 255:
                                state = 254;
                                mustHaveKeysIndex++;
                                continue;
                            case 256:
                                state = 84;
                                if (optionalKeysIndex < optionalKeysLength) {
                                    state = 79;
                                    _k = BA.ObjectToString(optionalKeysLoop.Get(optionalKeysIndex));
                                }
                                continue;
                            case 257:
                                state = 256;
                                optionalKeysIndex++;
                                continue;
                            case 258:
                                state = 141;
                                if (playerInKeysIndex < playerInKeysLength) {
                                    state = 87;
                                    _k = BA.ObjectToString(playerInKeysLoop.Get(playerInKeysIndex));
                                }
                                continue;
                            case 259:
                                state = 258;
                                playerInKeysIndex++;
                                continue;
                            case 260:
                                state = 253;
                                _nothing = os[0];
                                // Players are only collected during the row loop; nothing is saved
                                // until all rows have been read and sorted.
                                _players.Add(_player);
                                continue;
                            case 261:
                                state = 224;
                                if (playersIndex < playersLength) {
                                    state = 148;
                                    _player = (_cimport_player) playersLoop.Get(playersIndex);
                                }
                                continue;
                            case 262:
                                state = 261;
                                playersIndex++;
                                continue;
                            case 263:
                                state = 178;
                                _nothing = os[0];
                                continue;
                            case 264:
                                state = 221;
                                if (fwTypesIndex < fwTypesLength) {
                                    state = 204;
                                    _fwtype = fwTypesLoop[fwTypesIndex];
                                }
                                continue;
                            case 265:
                                state = 264;
                                fwTypesIndex++;
                                continue;
                            case 266:
                                state = -1;
                                _nothing = os[0];
                                Common.WaitFor("complete", ba, this,
                                        parent._showaddupdated(_playersadded, _playersupdated));
                                state = 267;
                                return;
                            case 267:
                                state = -1;
                                _showaddedrc = (Integer) os[0];
                                Common.ReturnFromResumableSub(this, true);
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Waits for the please-wait screen to close and completes with the value returned by the hide
     * sub.
     */
    public static class ResumableSub_HidePleaseWait extends BA.ResumableSub {
        public ResumableSub_HidePleaseWait(cimport parent) {
            this.parent = parent;
        }
        cimport parent;
        Object _nothing = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // State 0 starts the hide and returns; state 1 takes the result and completes.
            while (state != -1) {
                switch (state) {
                    case 0:
                        state = -1;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
                        this.state = 1;
                        return;
                    case 1:
                        state = -1;
                        _nothing = result[0];
                        Common.ReturnFromResumableSub(this,_nothing);
                        return;
                }
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * A first attempt parses the PDF straight into a text file and passes its lines to
     * ProcessFileList. When that gives no valid league, up to two more passes convert the PDF
     * through the pdf2text helper, first with its alternate flag on and then off, and each result
     * goes to ProcessFileList. Completes with True as soon as a league is valid, otherwise with
     * False.
     */
    public static class ResumableSub_LeagueSecretaryPDF extends BA.ResumableSub {
        int loopLimit;
        int loopStep;
        List _filelist = null;
        List _picked = null;
        cfwrecord _fwrecord = null;
        csystemrecord _systemrecord = null;
        String _fullfilename = "";
        int _msgboxresult = 0;
        /**
         * Set True in state 4 and not changed afterwards, so state 43 takes the conversion branch
         * on every pass.
         */
        boolean _releasemode = false;
        /**
         * Passed to the converter: True on pass 0 and False on pass 1.
         */
        boolean _alternateway = false;
        Object _nothing = null;
        pdftotext _pdf = null;
        Object _msgboxrc = null;
        cleaguesecretarypdf._tbbs_league _league = null;
        /**
         * Conversion pass index, 0 and then 1.
         */
        int _pass = 0;
        cimport parent;
        String _filepath;
        String _filename;
        long _fwrecordid;
        String _thistemporaryfile;

        public ResumableSub_LeagueSecretaryPDF(cimport parent,
                String _filepath, String _filename, long _fwrecordid, String _thistemporaryfile) {
            this.parent = parent;
            this._filepath = _filepath;
            this._filename = _filename;
            this._fwrecordid = _fwrecordid;
            this._thistemporaryfile = _thistemporaryfile;
        }
// Holds the resumable sub that imports a League Secretary PDF: it reads the framework record,
// copies and parses the PDF, then imports the sheets.
        int limit55;
        /**
         * Step and limit of the pass loop, which covers passes 0 and 1.
         */
        int step55;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // catchState routes exceptions only during ParsePdf; anywhere else an exception
            // propagates out of resume.
            while (true) {
                try {
                    switch (state) {
                        case -1: {
                                Common.ReturnFromResumableSub(this,null);
                                return;
                            }
                        case 0: {
                                state = 1;
                            Common.LogImpl("083623938","cImport::LeagueSecretaryPDF - FN:" + Common.SmartStringFormatter("",_filename) + "  RecordID:" + Common.SmartStringFormatter("",_fwrecordid) + "  TempFile:" + Common.SmartStringFormatter("",_thistemporaryfile),0);
                            _filelist = new List();
                            _picked = new List();
                            // Shared global records, so reading the framework updates the object
                            // the rest of the app holds.
                            _fwrecord = parent._bbsglobals.fwRecord;
                            _systemrecord = parent._bbsglobals.systemRecord;
                            _fullfilename = "";
                            continue;
                        }
                        case 1: {
                                state = 4;
                            if (!_fwrecord._read(_fwrecordid)) { 
                                state = 3;
                            }
                            if (true) break;

                        }
                        case 3: {
                                state = 4;
                                Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Unable to read Framework:" + BA.NumberToString(_fwrecordid),"Import Aborted","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
                                state = 72;
                                return;
                            }
                        case 4: {
                                state = 5;
                            _systemrecord._loadrecord();
                            _releasemode = Common.True;
                            _alternateway = Common.False;
                            _filelist.Initialize();
                            _picked.Initialize();
                            _filelist.Clear();
                            _picked.Clear();
                            Common.WaitFor("complete", ba, this, parent._pleasewait._showpleasewait("Importing...","",""));
                            state = 73;
                            return;
                        }
                        case 5: {
                                state = 8;
                            // A text file left over from an earlier run is deleted, so the
                            // existence check after parsing only sees output from this run.
                            if (File.Exists(parent._file.getDirectory(ba)+parent._bbsglobals.logoutUrl,"LS_ImportFile.txt")) { 
                                state = 7;
                            }
                            if (true) break;

                        }
                        case 7: {
                                state = 8;
                            File.Delete(parent._file.getDirectory(ba)+parent._bbsglobals.logoutUrl,"LS_ImportFile.txt");
                            if (true) break;
                        }
                        case 8:
                            //if
                            state = 13;
                            // With no path, the PDF is the temporary file in the app directory.
                            // Otherwise it is copied into the app directory, and _filepath and
                            // _filename are switched to that copy for the passes below.
                            if (_filepath.length()==0) { 
                                state = 10;
                            }
                            else {
                                state = 12;
                            }
                            if (true) break;

                        case 10:
                            state = 13;
                            _fullfilename = parent._file.getDirectory(ba)+_thistemporaryfile;
                            if (true) break;

                        case 12:
                            state = 13;
                            File.Copy(_filepath,_filename,parent._file.getDirectory(ba),parent._bbsglobals.logoutUrl+"ImportFile.pdf");
                            _filepath = parent._file.getDirectory(ba)+parent._bbsglobals.logoutUrl;
                            _filename = "ImportFile.pdf";
                            _fullfilename = File.Combine(parent._file.getDirectory(ba),parent._bbsglobals.logoutUrl+"ImportFile.pdf");
                            if (true) break;

                        case 13:
                            //try
                            state = 18;
                            catchState = 17;
                            state = 15;
                            if (true) break;

                        case 15:
                            state = 18;
                            catchState = 17;
                            // _pdf was created in state 73, after the first please-wait message.
                            // ParsePdf writes its text output to LS_ImportFile.txt.
                            _pdf.Initialize(ba,"pdf");
                            _pdf.ParsePdf(_fullfilename,parent._file.getDirectory(ba)+parent._bbsglobals.logoutUrl+"LS_ImportFile.txt");
                            if (true) break;

                        case 17:
                            state = 18;
                            // A parse failure shows an error box, then calls showPdfError, and
                            // completes with False without trying the conversion passes.
                            catchState = 0;
                            Common.LogImpl("083624026","ParsePDF Failed:" + Common.SmartStringFormatter("",Common.LastException(ba).getMessage()),0);
                            Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("The PDF File has a cause error that cannot be recover from","PDF File Error","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
                            state = 74;
                            return;

                        case 18: {
                                state = 23;
                                catchState = 0;
                            // If ParsePdf produced no text file, the list stays empty and the
                            // first attempt is skipped.
                            if (File.Exists(parent._file.getDirectory(ba)+parent._bbsglobals.logoutUrl,"LS_ImportFile.txt")) { 
                                state = 20;
                            }
                            else {
                                state = 22;
                            }
                                if (true) break;

                        }
                        case 20: {
                                state = 23;
                            _filelist = File.ReadList(parent._file.getDirectory(ba)+parent._bbsglobals.logoutUrl,"LS_ImportFile.txt");
                            if (true) break;

                        }
                        case 22: {
                                state = 23;
                            if (true) break;

                        }
                        case 23: {
                                state = 30;
                            // A valid league from the first attempt completes the import with
                            // True, and no conversion pass runs.
                            if (_filelist.getSize()>0) { 
                                state = 25;
                            }
                            if (true) break;

                        }
                        case 25: {
                                state = 26;
                            Common.WaitFor("complete", ba, this, parent._processfilelist(_filelist,_fwrecordid,parent._define_leaguetype_leaguesecretary));
                            state = 75;
                            return;
                        }
                        case 26: {
                                state = 29;
                            if (_league.IsValid) { 
                                state = 28;
                            }
                            if (true) break;

                        }
                        case 28: {
                                state = 29;
                                Common.ReturnFromResumableSub(this,Common.True);
                                return;
                            }
                        case 29: {
                                state = 30;
                                if (true) break;
                            }
                        // This is also reached when _filelist is empty, and then _league is still
                        // null from its declaration, so it is checked before use.
                        case 30:
                            //if
                            state = 33;
                            if (_league != null && _league.ErrMsg.length()>0) { 
                                state = 32;
                            }
                            if (true) break;

                        case 32:
                            state = 33;
                            Common.LogImpl("083624087","\n\nLeague ErrMsg - 1:" + _league.ErrMsg + "\n\n",0);
                            if (true) break;

                        case 33:
                            state = 34;
                            if (_league != null) _league.ErrMsg = "";
                            if (true) break;

                        case 34:
                            state = 68;
                            // Each pass ends in one of three ways: with a valid league (True),
                            // with an Import DB Failed message (no more passes), or by moving on
                            // to the next pass.
                            step55 = 1;
                            limit55 = 1;
                            _pass = 0;
                            state = 76;
                            if (true) break;

                        case 36: {
                                state = 37;
                            // Each pass starts with empty lists and shows Importing... again.
                            _filelist.Clear();
                            _picked.Clear();
                            Common.WaitFor("complete", ba, this, parent._pleasewait._showpleasewait("Importing...","",""));
                            state = 78;
                            return;
                        }
                        case 37: {
                                state = 42;
                            switch (BA.switchObjectToInt(_pass,0,1)) {
                                case 0: {
                                        state = 39;
                                    if (true) break;
                                }
                                case 1: {
                                        state = 41;
                                    if (true) break;
                                }
                            }
                            if (true) break;

                        }
                        case 39: {
                                state = 42;
                            _alternateway = Common.True;
                            if (true) break;

                        }
                        case 41: {
                                state = 42;
                            _alternateway = Common.False;
                            if (true) break;

                        }
                        case 42: {
                                state = 43;
                            Common.LogImpl("083624110","cImport::LeagueSecretaryPDF - Pass:" + BA.NumberToString(_pass) + "  AlternateWay:" + BA.ObjectToString(_alternateway),0);
                            if (true) break;

                        }
                        case 43: {
                                state = 60;
                            if (_releasemode) { 
                                state = 45;
                            }
                            else {
                                state = 59;
                            }
                            if (true) break;

                        }
                        case 45: {
                                state = 46;
                            if (true) break;

                        }
                        case 46: {
                                state = 51;
                            // A temporary file is converted from the app directory; otherwise the
                            // file in _filepath and _filename is converted, which is the copy made
                            // in state 12.
                            if (_thistemporaryfile.length()>0) { 
                                state = 48;
                            }
                            else {
                                state = 50;
                            }
                            if (true) break;

                        }
                        case 48: {
                                state = 51;
                            Common.WaitFor("complete", ba, this, parent._pdf2text._processpdffile(_alternateway,parent._file.getDirectory(ba),_thistemporaryfile,Common.True,Common.True));
                            state = 79;
                            return;
                        }
                        case 50: {
                                state = 51;
                            Common.WaitFor("complete", ba, this, parent._pdf2text._processpdffile(_alternateway,_filepath,_filename,Common.True,Common.True));
                            state = 80;
                            return;
                        }
                        case 51: {
                                state = 54;
                            // A conversion that gives no lines shows Nothing to Import and
                            // completes with False, so no further pass runs.
                            if (_filelist==null || _filelist.getSize()==0) { 
                                state = 53;
                            }
                            if (true) break;

                        }
                        case 53: {
                                state = 54;
                            Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Import League Secretary League PDF sheet","Nothing to Import","","OK","","icon_info.png",false));
                            state = 81;
                            return;
                        }
                        case 54: {
                                state = 57;
                            // With snapshots enabled, the converted lines are kept in
                            // LS_ImportFile.txt.
                            if (parent.snapshot.isEnabled(ba)) { 
                                state = 56;
                            }
                            if (true) break;

                        }
                        case 56: {
                                state = 57;
                            File.WriteList(parent._file.getDirectory(ba),parent._bbsglobals.logoutUrl+"LS_ImportFile.txt",_filelist);
                            if (true) break;

                        }
                        case 57: {
                                state = 60;
                            if (true) break;

                        }
                        case 59: {
                                state = 60;
                            // Reached only when _releasemode is False: the lines saved by an
                            // earlier run are read instead of converting the PDF.
                            _filelist = File.ReadList(parent._file.getDirectory(ba),parent._bbsglobals.logoutUrl+"LS_ImportFile.txt");
                            if (true) break;

                        }
                        case 60: {
                                state = 61;
                            Common.WaitFor("complete", ba, this, parent._processfilelist(_filelist,_fwrecordid,parent._define_leaguetype_leaguesecretary));
                            state = 82;
                            return;
                        }
                        case 61: {
                                state = 64;
                            if (_league.IsValid) { 
                                state = 63;
                            }
                            if (true) break;

                        }
                        case 63: {
                                state = 64;
                                Common.ReturnFromResumableSub(this,Common.True);
                                return;
                            }
                        case 64: {
                                state = 67;
                            // ProcessFileList sets Import DB Failed when the League Secretary
                            // database cannot be downloaded and no earlier copy exists. Another
                            // pass would meet the same condition, so the loop ends.
                            if (_league.ErrMsg.contains("Import DB Failed")) { 
                                state = 66;
                            }
                            if (true) break;

                        }
                        case 66: {
                                state = 67;
                                state = 68;
                                if (true) break;
                            }
                        case 67: {
                                state = 77;
                            if (true) break;

                        }
                        case 68: {
                                state = 71;
                            // After the passes, a league error hides the please-wait screen and
                            // shows a red message asking to contact support; the import completes
                            // with False either way.
                            if (_league.ErrMsg.length()>0) { 
                                state = 70;
                            }
                            if (true) break;

                        }
                        case 70: {
                                state = 71;
                            Common.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
                            state = 83;
                            return;
                        }
                        case 71: {
                                state = -1;
                            Common.ReturnFromResumableSub(this,Common.False);
                            return;
                        }
                        case 72: {
                                state = 4;
                            _msgboxresult = (Integer) result[0];
                            Common.ReturnFromResumableSub(this,Common.False);
                            return;
                        }
                        case 73: {
                                state = 5;
                            _nothing = (Object)(result[0]);
                            Common.LogImpl("083623998","cImport::LeagueSecretaryPDF - Using PDFToText",0);
                            _pdf = new pdftotext();
                            if (true) break;

                        }
                        case 74: {
                                state = 18;
                            _msgboxrc = (Object)(result[0]);
                            parent._genfuncs.showPdfError(ba);
                            Common.ReturnFromResumableSub(this,Common.False);
                            return;
                        }
                        case 75: {
                                state = 26;
                            _league = (cleaguesecretarypdf._tbbs_league)result[0];
                            if (true) break;
                        }
                        case 76: {
                                state = 68;
                            if ((step55 > 0 && _pass <= limit55) || (step55 < 0 && _pass >= limit55)) { 
                                state = 36;
                            }
                            if (true) break;

                        }
                        case 77: {
                                state = 76;
                            _pass = _pass + step55;
                            if (true) break;
                        }
                        case 78: {
                                state = 37;
                            _nothing = (Object)(result[0]);
                            if (true) break;
                        }
                        case 79: {
                                state = 51;
                            _filelist = (List) result[0];
                            if (true) break;
                        }
                        case 80: {
                                state = 51;
                            _filelist = (List) result[0];
                            // The path saved here is _filepath as it is at this point, which is
                            // the app folder path when the file was copied in state 12.
                            _systemrecord._setlastimportedpath(_filepath);
                            _systemrecord._saverecord();
                            if (true) break;
                        }
                        case 81: {
                                state = 54;
                            _msgboxresult = (Integer) result[0];
                            Common.ReturnFromResumableSub(this,Common.False);
                            return;
                        }
                        case 82: {
                                state = 61;
                            _league = (cleaguesecretarypdf._tbbs_league)result[0];
                            if (true) break;
                        }
                        case 83: {
                                state = 71;
                            _nothing = (Object)(result[0]);
                            Common.LogImpl("083624178","\n\nLeague ErrMsg - 2:" + _league.ErrMsg + "\n\n",0);
                            parent._genfuncs.showMessage(ba,"Unable to recognize PDF Format for Import" + Common.CRLF + Common.CRLF + "Contact Support",Common.True,Gravity.TOP,Colors.Red,Colors.White,Common.True);
                            if (true) break;
                        }
                    }
                }
                catch (Exception e) {
                    if (catchState == 0)
                        throw e;
                    else
                        state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
/**
 * League type index for League Secretary. _class_globals sets it to 0, matching its position in
 * _leaguenames and _leaguefiles.
 */
public int _define_leaguetype_leaguesecretary = 0;
public cmsgbox messageBox = null;
public cpleasewait pleasewait = null;
public csnapshot snapshot = null;
public cbbsglobals bbsGlobals = null;
public cfile fileUtils = null;
public cgenfuncs genFuncs = null;
/**
 * League type index for Perfect Secretary; _class_globals sets it to 1.
 */
public int _define_leaguetype_perfectsecretary = 0;
public com.TorviRo.BBS.cmsgbox _messagebox = null;
/**
 * Holds the shared global records that the import subs read and save.
 */
public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
public com.TorviRo.BBS.cfile _file = null;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;

// Imports a Perfect Secretary league PDF: converts it to text and hands the lines to ProcessFileList.
public  static class ResumableSub_PerfectSecretaryPDF extends BA.ResumableSub {
public ResumableSub_PerfectSecretaryPDF(com.TorviRo.BBS.cimport parent,String _filepath,String _filename,long _fwrecordid,String _thistemporaryfile) {
this.parent = parent;
this._filepath = _filepath;
this._filename = _filename;
this._fwrecordid = _fwrecordid;
this._thistemporaryfile = _thistemporaryfile;
}
com.TorviRo.BBS.cimport parent;
String _filepath;
String _filename;
long _fwrecordid;
String _thistemporaryfile;
List _filelist = null;
List _picked = null;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
List _teams = null;
List _lanes = null;
List _subs = null;
Object _nothing = null;
Object _msgboxrc = null;
com.TorviRo.BBS.cleaguesecretarypdf._tbbs_league _league = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_filelist = new List();
_picked = new List();
_fwrecord = parent._bbsglobals._fwrecord;
_systemrecord = parent._bbsglobals._systemrecord;
_teams = new List();
_lanes = new List();
_subs = new List();
_teams.Initialize();
_lanes.Initialize();
_subs.Initialize();
// Reset at the start of each Perfect Secretary import.
parent._importdelay = (int) (999);
parent._importstage = (int) (0);
if (true) break;

case 1:
this.state = 4;
// An unreadable framework first hides the please-wait screen, then shows the error box, and
// completes with False.
if (!_fwrecord._read(_fwrecordid)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 33;
return;
case 33:
this.state = 4;
_nothing = result[0];
Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Unable to read Framework:"+BA.NumberToString(_fwrecordid),"Import Aborted","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 34;
return;
case 34:
this.state = 4;
_nothing = result[0];
Common.ReturnFromResumableSub(this, false);
return;

case 4:
this.state = 5;
_systemrecord._loadrecord();
_filelist.Initialize();
_picked.Initialize();
_filelist.Clear();
_picked.Clear();
Common.WaitFor("complete", ba, this, parent._pleasewait._showpleasewait("Importing...","",""));
this.state = 35;
return;
case 35:
this.state = 5;
_nothing = result[0];
Common.LogImpl("083558444","cImport::PerfectSecretaryPDF - Using PDFToText",0);
if (true) break;

case 5:
// a leftover import file from an earlier run is removed first
this.state = 8;
if (File.Exists(parent._file._getfolderpath(ba)+parent._bbsglobals._logouturl,"PS_ImportFile.txt")) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
File.Delete(parent._file._getfolderpath(ba)+parent._bbsglobals._logouturl,"PS_ImportFile.txt");
if (true) break;

case 8:
this.state = 19;
this.catchState = 18;
this.state = 10;
if (true) break;

case 10:
this.state = 11;
this.catchState = 18;
if (true) break;

case 11:
this.state = 16;
// Conversion always runs with the alternate flag True here. A temporary file is converted from the
// app folder; otherwise the given file is converted, and its folder is then saved as the last
// imported path.
if (_thistemporaryfile.length()>0) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
Common.WaitFor("complete", ba, this, parent._pdf2text._processpdffile(true,parent._file._getfolderpath(ba),_thistemporaryfile,true,true));
this.state = 36;
return;
case 36:
this.state = 16;
_filelist = (List) result[0];
if (true) break;

case 15:
this.state = 16;
Common.WaitFor("complete", ba, this, parent._pdf2text._processpdffile(true,_filepath,_filename,true,true));
this.state = 37;
return;
case 37:
this.state = 16;
_filelist = (List) result[0];
_systemrecord._setlastimportedpath(_filepath);
_systemrecord._saverecord();
if (true) break;

case 16:
this.state = 19;
if (true) break;

// Any exception during conversion shows an error box, calls _handleerror and completes with False.
case 18:
this.state = 19;
this.catchState = 0;
Common.LogImpl("083558481","ParsePDF Failed:"+Common.SmartStringFormatter("",Common.LastException(ba).getMessage()),0);
Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("The PDF File has a cause error that cannot be recover from","PDF File Error","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 38;
return;
case 38:
this.state = 19;
_msgboxrc = result[0];
parent._genfuncs._handleerror(ba);
Common.ReturnFromResumableSub(this, false);
return;

case 19:
// the converter may leave its output in the import file; if so, that output is used
this.state = 22;
this.catchState = 0;
if (File.Exists(parent._file._getfolderpath(ba)+parent._bbsglobals._logouturl,"PS_ImportFile.txt")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_filelist = File.ReadList(parent._file._getfolderpath(ba)+parent._bbsglobals._logouturl,"PS_ImportFile.txt");
if (true) break;

case 22:
this.state = 29;
// With no lines, _league stays null, and the null check in state 29 leads straight to False
// without a message.
if (_filelist.getSize()>0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
Common.WaitFor("complete", ba, this, parent._processfilelist(_filelist,_fwrecordid,parent._define_leaguetype_perfectsecretary));
this.state = 39;
return;
case 39:
this.state = 25;
_league = (com.TorviRo.BBS.cleaguesecretarypdf._tbbs_league) result[0];
if (true) break;

case 25:
this.state = 28;
// A valid league completes the import with True.
if (_league.IsValid) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
Common.ReturnFromResumableSub(this, true);
return;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 32;
// An invalid league with an error message hides the please-wait screen and shows the red support
// message before completing with False.
if (_league != null && _league.ErrMsg.length()>0) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
Common.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 40;
return;
case 40:
this.state = 32;
_nothing = result[0];
Common.LogImpl("083558513","\n\nLeague ErrMsg - 2:"+_league.ErrMsg+"\n\n",0);
parent._genfuncs._showmessage(ba,"Unable to recognize PDF Format for Import"+"\n"+"\n"+"Contact Support",true,Gravity.TOP,Colors.Red,Colors.White,true);
if (true) break;

case 32:
this.state = -1;
Common.ReturnFromResumableSub(this, false);
return;

default:
if (true) break;
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * Turns the text lines of a league PDF into a parsed league and saves it through DoLeague. For
 * League Secretary files it first makes sure the League Secretary database is available,
 * downloading it or falling back to a copy already on disk; Perfect Secretary files go straight to
 * their parser. Completes with the parsed league after DoLeague has updated it, or with the
 * starting league when the framework cannot be read, the list is empty or no database can be used.
 */
public  static class ResumableSub_ProcessFileList extends BA.ResumableSub {
public ResumableSub_ProcessFileList(com.TorviRo.BBS.cimport parent,List _filelist,long _fwrecordid,int _leaguetype) {
this.parent = parent;
this._filelist = _filelist;
this._fwrecordid = _fwrecordid;
this._leaguetype = _leaguetype;
}
com.TorviRo.BBS.cleaguesecretarypdf._tbbs_league _league = null;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
int _msgboxresult = 0;
Object _nothing = null;
boolean _ls_dbresult = false;
/**
 * League returned by the parser; DoLeague receives and returns this same object.
 */
com.TorviRo.BBS.cleaguesecretarypdf._tbbs_league _xleague = null;
com.TorviRo.BBS.cimport parent;
List _filelist;
long _fwrecordid;
int _leaguetype;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this, null);
							return;

						case 0:
							this.state = 1;
							parent.__c.LogImpl("083689474", "cImport::ProcessFileList", 0);
							_league = new cleaguesecretarypdf._tbbs_league();
							_fwrecord = parent._bbsglobals.fwRecord;
							_systemrecord = parent._bbsglobals.systemRecord;
							// The starting league is initialised so that an early return still
							// hands back an object with an empty UndeterminedPlayers list.
							_league.Initialize();
							_league.UndeterminedPlayers.Initialize();
							break;

						case 1:
							this.state = 4;
							// An unreadable framework returns the starting league after an error
							// box (state 54).
							if (!_fwrecord._read(_fwrecordid)) {
								this.state = 3;
							}
							break;

						case 3:
							this.state = 4;
							Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Unable to read Framework:" + BA.NumberToString(_fwrecordid), "Import Aborted","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
							this.state = 54;
							return;

						case 4:
							this.state = 5;
							_systemrecord._loadrecord();
							break;

						case 5:
							this.state = 8;
							// A null or empty list shows Nothing to Import with the league type's
							// name and returns the starting league.
							if (_filelist == null || _filelist.getSize() == 0) {
								this.state = 7;
							}
							break;

						case 7:
							this.state = 8;
							Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Import " + parent.__c.SmartStringFormatter("", parent._leaguenames[_leaguetype]), "Nothing to Import","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
							this.state = 55;
							return;

						case 8:
							this.state = 11;
							if (parent.snapshot.isEnabled(ba)) {
								this.state = 10;
							}
							break;

						case 10:
							this.state = 11;
							// keep a copy of the file list for the snapshot
							File.WriteList(parent._file.getStoragePath(ba), parent._bbsglobals.logoutUrl + parent._leaguefiles[_leaguetype], _filelist);
							break;

						case 11:
							this.state = 12;
							Common.WaitFor("complete", ba, this, parent._pleasewait._showpleasewait("Processing...", "", ""));
							this.state = 56;
							return;

						case 12:
							this.state = 53;
							// Errors anywhere in parsing go to state 52, which logs them and still
							// runs DoLeague; the database download has its own inner handler
							// (state 40).
							this.catchState = 52;
							this.state = 14;
							break;

						case 14:
							this.state = 15;
							this.catchState = 52;
							break;

						case 15: {
							this.state = 50;
							// Type 0 is parsed as League Secretary and type 1 as Perfect
							// Secretary; any other value imports names only and returns early.
							int leagueTypeIndex = BA.switchObjectToInt(_leaguetype, parent._define_leaguetype_leaguesecretary, parent._define_leaguetype_perfectsecretary);
							if (leagueTypeIndex == 0) {
								this.state = 17;
							} else if (leagueTypeIndex == 1) {
								this.state = 47;
							} else {
								this.state = 49;
							}
							break;
						}

						case 17:
							this.state = 18;
							_league = new cleaguesecretarypdf._tbbs_league();
							break;

						case 18:
							this.state = 25;
							// The notice about the new import routine appears only while its
							// message is pending.
							if (parent.messages.isPending(ba, parent.messages._define_messages_new_import)) {
								this.state = 20;
							}
							break;

						case 20:
							this.state = 21;
							Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("A new import routine is being used" + parent.__c.SmartStringFormatter("", "\n") + "report any problems to support", "New League Secretary Import", "Stop Showing", "", "OK", "icon_info.png", true));
							this.state = 57;
							return;

						case 21:
							this.state = 24;
							// -1: "Stop Showing" was pressed
							if (_msgboxresult == -1) {
								this.state = 23;
							}
							break;

						case 23:
							this.state = 24;
							parent.messages.dismiss(ba, parent.messages._define_messages_new_import);
							break;

						case 24:
							this.state = 25;
							break;

						case 25:
							this.state = 26;
							// Lanes of -1 mean not found. DoLeague changes the framework lanes
							// only when the parser has replaced these values.
							parent._pleasewait._showmessages(new int[]{3}, new String[]{"\t" + "\t" + "Getting League Secretary Database"});
							_league.Initialize();
							_league.IsValid = false;
							_league.FirstLane = -1;
							_league.LastLane = -1;
							_league.PlayerFormat = -1;
							_league.UndeterminedPlayers.Initialize();
							_league.Teams.Initialize();
							_league.FloatingSubs.Initialize();
							break;

						case 26:
							this.state = 45;
							this.catchState = 40;
							this.state = 28;
							break;

						case 28:
							this.state = 29;
							this.catchState = 40;
							// The database is downloaded into the data subfolder of the storage
							// path; the result tells whether the download can be used.
							Common.WaitFor("complete", ba, this, parent._bbsglobals.firebase._getls_db(parent._file.getStoragePath(ba), parent._bbsglobals._datasubfolder + parent._bbsglobals._gls_db, parent._bbsglobals._gls_db));
							this.state = 58;
							return;

						case 29:
							this.state = 38;
							// When the download fails, the import goes on with a copy already on
							// disk, if there is one.
							if (!_ls_dbresult) {
								this.state = 31;
							} else {
								this.state = 37;
							}
							break;

						case 31:
							this.state = 32;
							Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Unable to download and use Import DB" + parent.__c.SmartStringFormatter("", "\n") + "Notify support", "New Import DB Download Failed", "", "OK", "", "stop_sign.png", true));
							this.state = 59;
							return;

						case 32:
							this.state = 35;
							// without a previously downloaded DB the import cannot go on
							if (!File.Exists(parent._file.getStoragePath(ba), parent._bbsglobals._datasubfolder + parent._bbsglobals._gls_db)) {
								this.state = 34;
							}
							break;

						// LeagueSecretaryPDF checks for this Import DB Failed text to stop its
						// passes.
						case 34:
							this.state = 35;
							_league.ErrMsg = "Import DB Failed";
							Common.ReturnFromResumableSub(this, _league);
							return;

						case 35:
							this.state = 38;
							break;

						case 37:
							this.state = 38;
							// The database is opened only after a successful download; on the
							// fallback paths _usingdb keeps its earlier value.
							parent._usingdb = parent.leagueSecretaryDb.open(ba);
							break;

						case 38:
							this.state = 45;
							break;

						// An exception during the download is handled like a failed download: an
						// error box, then the check for a copy on disk.
						case 40:
							this.state = 41;
							this.catchState = 52;
							Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Unable to download and use Import DB" + parent.__c.SmartStringFormatter("", "\n") + "Notify support", "New Import DB Download Failed", "", "OK", "", "stop_sign.png", true));
							this.state = 60;
							return;

						case 41:
							this.state = 44;
							if (!File.Exists(parent._file.getStoragePath(ba), parent._bbsglobals._datasubfolder + parent._bbsglobals._gls_db)) {
								this.state = 43;
							}
							break;

						case 43:
							this.state = 44;
							_league.ErrMsg = "Import DB Failed";
							Common.ReturnFromResumableSub(this, _league);
							return;

						case 44:
							this.state = 45;
							break;

						case 45:
							this.state = 50;
							this.catchState = 52;
							// The flags go into the parser with the league, and the not-supported
							// flag is read back in state 61, so its value carries over to the next
							// import on this instance.
							_league.UsingDB = parent._usingdb;
							_league.NotSupportedMsgShown = parent._notsupportedmsgshown;
							parent._pleasewait._showmessages(new int[]{3}, new String[]{"\t" + "\t" + "Processing League"});
							Common.WaitFor("complete", ba, this, parent._leaguesecretarypdf._processleague(_league, _filelist));
							this.state = 61;
							return;

						case 47:
							this.state = 50;
							Common.WaitFor("complete", ba, this, parent._perfectsecretary._processleague(_filelist));
							this.state = 62;
							return;

						case 49:
							this.state = 50;
							// Names only: the league is not parsed, and the sub completes with
							// _xleague, still null on this path, without calling DoLeague.
							parent.namesDb.importNames(ba);
							Common.ReturnFromResumableSub(this, _xleague);
							return;

						case 50:
							this.state = 53;
							break;

						case 52:
							this.state = 53;
							this.catchState = 0;
							parent.__c.LogImpl("083689595", "cImport::ProcessFileList - Catch Error", 0);
							parent.__c.LogImpl("083689596", parent.__c.LastException(ba).getMessage(), 0);
							// When parsing threw before a result came back, the starting league is
							// passed on to DoLeague.
							if (_xleague == null) _xleague = _league;
							break;

						case 53:
							this.state = -1;
							this.catchState = 0;
							// Runs even after a caught error; the handler then passes the reset league.
							Common.WaitFor("complete", ba, this, parent._doleague(_xleague, _fwrecordid));
							this.state = 63;
							return;

						// resume points after Wait For
						case 54:
							this.state = 4;
							_msgboxresult = (Integer) result[0];
							Common.ReturnFromResumableSub(this, _league);
							return;

						case 55:
							this.state = 8;
							_msgboxresult = (Integer) result[0];
							Common.ReturnFromResumableSub(this, _league);
							return;

						case 56:
							this.state = 12;
							_nothing = result[0];
							break;

						case 57:
							this.state = 21;
							_msgboxresult = (Integer) result[0];
							break;

						case 58:
							this.state = 29;
							_ls_dbresult = (Boolean) result[0];
							break;

						case 59:
							this.state = 32;
							_msgboxresult = (Integer) result[0];
							break;

						case 60:
							this.state = 41;
							_msgboxresult = (Integer) result[0];
							break;

						case 61:
							this.state = 50;
							_xleague = (cleaguesecretarypdf._tbbs_league) result[0];
							parent._notsupportedmsgshown = _xleague.NotSupportedMsgShown;
							break;

						case 62:
							this.state = 50;
							_xleague = (cleaguesecretarypdf._tbbs_league) result[0];
							break;

						case 63:
							this.state = -1;
							// DoLeague completes with the league it was given, so _xleague already
							// carries its changes and is what the caller receives.
							_league = (cleaguesecretarypdf._tbbs_league) result[0];
							Common.ReturnFromResumableSub(this, _xleague);
							return;

						default:
							break;
					}
				} catch (Exception e) {
					if (this.catchState == 0) {
						throw e;
					}
					this.state = this.catchState;
					ba.setLastException(e);
				}
			}
		}
}
	public cfile file = null;
	public cleaguesecretarydb leagueSecretaryDb = null;
	public cmessages messages = null;
	/**
	 * Names database used for name formatting and sex lookups in DoLeague, and for importNames in
	 * ProcessFileList.
	 */
	public cnamesdb namesDb = null;

/**
 * Plain record for a player's position, name, average and sex; Initialize resets every field.
 */
public static class _cimport_tempplayer {
public boolean IsInitialized;
public int Posn;
public String Name;
public int Avg;
public boolean SexIsMale;
public boolean SexIsUndetermined;
public void Initialize() {
IsInitialized = true;
Posn = 0;
Name = "";
Avg = 0;
SexIsMale = false;
SexIsUndetermined = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _cimport_templanes {
public boolean IsInitialized;
public int Lane;
public int Team;
public void Initialize() {
IsInitialized = true;
Lane = 0;
Team = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Initialize creates a new Players list object, so each team gets its own list.
 */
public static class _cimport_tempteams {
public boolean IsInitialized;
public int TeamNum;
public String TeamName;
public String TeamNameFmt;
public anywheresoftware.b4a.objects.collections.List Players;
public void Initialize() {
IsInitialized = true;
TeamNum = 0;
TeamName = "";
TeamNameFmt = "";
Players = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * The counts come from BLS, DoLeague or Excel once their import has finished.
 */
public static class ResumableSub_ShowAddUpdated extends BA.ResumableSub {
public ResumableSub_ShowAddUpdated(com.TorviRo.BBS.cimport parent,int _playersadded,int _playersupdated) {
this.parent = parent;
this._playersadded = _playersadded;
this._playersupdated = _playersupdated;
}
com.TorviRo.BBS.cimport parent;
int _playersadded;
int _playersupdated;
int _msgboxresult = 0;

// Shows a message box with the counts of added and/or updated players, then returns 0
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

// Three cases: when both counts are nonzero, both are shown; when only the added count is nonzero,
// it alone is shown; otherwise the updated count is shown, even when it is 0. Example: 0 added and
// 0 updated shows 0 Players Updated.
case 0:
this.state = 1;
// State 12 is the common exit after whichever box was shown.
this.state = 12;
if (_playersadded!=0) { 
this.state = 3;
}else 
{this.state = 11;
}if (true) break;

case 3:
this.state = 4;
this.state = 9;
if (_playersupdated!=0) { 
this.state = 6;
}else 
{this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.__c.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply(BA.NumberToString(_playersadded)+" Players Added"+"\n\n"+BA.NumberToString(_playersupdated)+" Players Updated","Import League Sheet Done","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 13;
return;
case 13:
this.state = 9;
_msgboxresult = (Integer) result[0];
if (true) break;

case 8:
this.state = 9;
parent.__c.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply(BA.NumberToString(_playersadded)+" Players Added","Import League Sheet Done","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 14;
return;
case 14:
this.state = 9;
_msgboxresult = (Integer) result[0];
if (true) break;

case 9:
this.state = 12;
if (true) break;

case 11:
this.state = 12;
parent.__c.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply(BA.NumberToString(_playersupdated)+" Players Updated","Import League Sheet Done","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 15;
return;
case 15:
this.state = 12;
_msgboxresult = (Integer) result[0];
if (true) break;

case 12:
this.state = -1;
parent.__c.ReturnFromResumableSub(this, 0);
return;
}
        }
    }
}
}
