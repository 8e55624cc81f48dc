/*
 * Stores and reads alive-in rows in an SQLite table, one row per fw id, type, player and game,
 * holding a Times count, a lane position, two sponsor ids and a delimited list of opponent ids.
 * _initialize must run first: it builds the BA context, runs _class_globals to fill the table and
 * column names, then clears the in-memory record. The fields recordId through aliveList hold one
 * loaded row. _loadaliverecord and _loadbyrecordid fill them through _readrecord. _savealive and
 * _updatealive change them and pass them to _writerecord, which inserts a blank row when the id is
 * 0 and then updates it. Lists reach the database through _joinlist and come back through
 * _decrypt, all over the shared cdatabase._database connection.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Each instance holds at most one loaded row in its fields, and every load overwrites whatever was
 * there, so a caller that needs two rows at once needs two instances.
 */
public class caliveinrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance's innerInitialize loads the sub
     * table and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA context only on this instance's first call, then runs _class_globals, by
     * reflection in shell mode or through a class_globals event otherwise; the table and column
     * names it sets must exist before any SQL here is built.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.caliveinrecord");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", caliveinrecord.class).invoke(this, new Object[] {null});
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public Common __c = null;
/**
 * Table and column names, the list delimiter and the CREATE TABLE text; all stay empty strings
 * until _class_globals assigns them.
 */
public String _define_db_alivetablename = "";
public String _define_alivefielddelimiter = "";
public String _define_db_tagaliverecordid = "";
public String _define_db_tagalivefwid = "";
public String _define_db_tagalivefwtypeid = "";
public String _define_db_tagaliveplayerid = "";
public String _define_db_tagalivesponsorid = "";
public String _define_db_tagalivesponsorid2 = "";
public String _define_db_tagalivegame = "";
public String _define_db_tagalivetimes = "";
public String _define_db_tagalivelaneposn = "";
public String _define_db_tagalivealivein = "";
public String _define_databasecreatealivetable = "";
/**
 * Text of the most recently built statement; every query method overwrites it, so it only reflects
 * the last call.
 */
public String sqlText = "";
/**
 * Fields recordId through aliveList mirror one table row; recordId 0 means no stored row is
 * loaded, which makes a later _writerecord insert a new one.
 */
public long recordId = 0L;
public long fwId = 0L;
public long fwTypeId = 0L;
public long playerId = 0L;
public long sponsorId1 = 0L;
public long sponsorId2 = 0L;
public int game = 0;
public int times = 0;
public int lanePosn = 0;
public List aliveList = null;
public cfileinfo fileInfo = null;
public ckey key = null;
public cgridx grid = null;
public cdirectory directory = null;
public csnapshot snapshot = null;
public ccolors colors = null;
public cradiobutton radioButton = null;
public crelativeposition relativePosition = null;
public cspecialcharacters specialCharacters = null;
public dateutils dateUtils = null;
public main main = null;
public cbbsglobals bbsGlobals = null;
public cagecheck ageCheck = null;
public cbitmaploader bitmapLoader = null;
public cdatabase database = null;
public cdecrypt decrypter = null;
public cdoubles doubles = null;
public cfile file = null;
public cgenfuncs genFuncs = null;
public chowto howTo = null;
public cleaguesecretarydb leagueSecretaryDb = null;
public cmapstuff mapStuff = null;
public cmessages messages = null;
public cnamesdb namesDb = null;
public cplayervsplayer playerVsPlayer = null;
public cpropercase properCase = null;
public cqrcode qrCode = null;
public creplay replay = null;
public ctournaments tournaments = null;
public ctree tree = null;
public cuserpreferences userPreferences = null;
public starter starter = null;
public b4xpages b4xPages = null;
public b4xcollections b4xCollections = null;
public chttpcodes httpCodes = null;
public httputils2service httputils2service = null;
/**
 * One row as returned by _loadaliveplayers and _loadfwplayers; Initialize must be called first so
 * that AliveIn is a real, empty list rather than null.
 */
public static class _taliveplayer{
public boolean IsInitialized;
public long PlayerID;
public long SponsorID1;
public long SponsorID2;
public int Times;
public int LanePosn;
public List AliveIn;
public long FWTypeID;
public String SortString;
public void Initialize() {
IsInitialized = true;
PlayerID = 0L;
SponsorID1 = 0L;
SponsorID2 = 0L;
Times = 0;
LanePosn = 0;
AliveIn = new List();
FWTypeID = 0L;
SortString = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;

/**
 * Adds one opponent to the player's row for this fw, type and game, creating the row when none
 * exists, and returns whether the write succeeded.
 */
public boolean _savealive(long _fwid,long _fwtypeid,long _playerid,long _sponsorid1,long _sponsorid2,int _game,int _laneposn,long _opponentid) throws Exception{
// Loads the matching row into the fields, or clears them when none matches, so recordId 0 then
// sends _writerecord down its insert path.
_loadaliverecord(_fwid,_fwtypeid,_playerid,_game);
lanePosn = _laneposn;
// Example: a stored row with Times 2 and AliveIn 5,7, saved against opponent 9, is written back
// with Times 3 and AliveIn 5,7,9; with no stored row the result is Times 1 and AliveIn 9.
times++;
aliveList.Add(_opponentid);
// keep the stored sponsors when none are given
if (sponsorId1>0L && _sponsorid1<=0L) { 
_sponsorid1 = sponsorId1;
 }
if (sponsorId2>0L && _sponsorid2<=0L) { 
_sponsorid2 = sponsorId2;
 }
return _writerecord(recordId,_fwid,_fwtypeid,_playerid,_sponsorid1,_sponsorid2,_game,lanePosn,times,aliveList);
}
/**
 * Unlike _savealive, the caller supplies the count and the list. With a stored row, _poolsize is
 * added to the stored Times and the stored entries are appended to the caller's own list, which is
 * changed in place; without one, both are written as given. Example: stored Times 3 and _poolsize
 * 2 give Times 5. The sponsor ids passed in always replace the stored ones.
 */
public boolean _updatealive(long _fwid,long _fwtypeid,long _playerid,long _sponsorid1,long _sponsorid2,int _game,int _laneposn,int _poolsize,List _aliveinlist) throws Exception{
if (_loadaliverecord(_fwid,_fwtypeid,_playerid,_game)) { 
_poolsize = times + _poolsize;
_aliveinlist.AddAll(aliveList);
 }
lanePosn = _laneposn;
return _writerecord(recordId,_fwid,_fwtypeid,_playerid,_sponsorid1,_sponsorid2,_game,_laneposn,_poolsize,_aliveinlist);
}
/**
 * Writes every column of the row with id _recordid from the arguments, not from the fields, and
 * returns true only when the UPDATE commits.
 */
public boolean _writerecord(long _recordid,long _fwid,long _fwtypeid,long _playerid,long _sponsorid1,long _sponsorid2,int _game,int _laneposn,int _times,List _aliveinlist) throws Exception{
if (_recordid==0L) { 
// A zero id first inserts a row of column defaults in its own committed transaction, separate from
// the UPDATE below.
sqlText = "INSERT into "+_define_db_alivetablename+" DEFAULT VALUES ";
cdatabase._database.BeginTransaction();
try {
cdatabase._database.ExecNonQuery(sqlText);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// the new row has the highest record id
_recordid = (long) Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_alivetablename));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("038469654",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
 }
// Because the insert has replaced _recordid, this branch also runs right after an insert. Example:
// with 41 as the highest id the new row gets 42 and the UPDATE targets RecordID 42. If that UPDATE
// then fails, the inserted row keeps its default values.
if (_recordid!=0L) { 
// Every column is rewritten; the list goes in as one double-quoted string built by _joinlist.
sqlText = "UPDATE "+_define_db_alivetablename+"  SET  "+_define_db_tagalivefwid+" = "+BA.NumberToString(_fwid)+", "+_define_db_tagalivefwtypeid+" = "+BA.NumberToString(_fwtypeid)+", "+_define_db_tagaliveplayerid+" = "+BA.NumberToString(_playerid)+", "+_define_db_tagalivesponsorid+" = "+BA.NumberToString(_sponsorid1)+", "+_define_db_tagalivesponsorid2+" = "+BA.NumberToString(_sponsorid2)+", "+_define_db_tagalivegame+" = "+BA.NumberToString(_game)+", "+_define_db_tagalivetimes+" = "+BA.NumberToString(_times)+", "+_define_db_tagalivelaneposn+" = "+BA.NumberToString(_laneposn)+", "+_define_db_tagalivealivein+"=\""+_joinlist(_aliveinlist)+"\"   where "+_define_db_tagaliverecordid+" = "+BA.NumberToString(_recordid);
cdatabase._database.BeginTransaction();
try {
cdatabase._database.ExecNonQuery(sqlText);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("038469686",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
 }
// Reached only when the id read back after the insert parses to 0.
return false;
}
/**
 * True when any row for this fw, game and player has a type id found in _fwtypeids and a non-zero
 * Times; an uninitialized or empty list returns false without querying.
 */
public boolean _hasalivematch(List _fwtypeids,long _fwid,long _playerid,int _game) throws Exception{
if (_fwtypeids.IsInitialized() && _fwtypeids.getSize()!=0) { 
sqlText = "select ["+_define_db_tagalivetimes+"], ["+_define_db_tagalivefwtypeid+"]  from ["+_define_db_alivetablename+"]  where "+_define_db_tagalivefwid+" = "+BA.NumberToString(_fwid)+"   and "+_define_db_tagalivegame+" = "+BA.NumberToString(_game)+"   and "+_define_db_tagaliveplayerid+" = "+BA.NumberToString(_playerid);
SQL.ResultSetWrapper _results = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlText));
while (_results.NextRow()) {
long _rowfwtypeid = _results.GetLong(_define_db_tagalivefwtypeid);
int _size = _fwtypeids.getSize();
for (int _i = 0; _i < _size; _i++) {
// Entries go through ObjectToLongNumber, so the list may hold numbers or numeric strings.
if (BA.ObjectToLongNumber(_fwtypeids.Get(_i))==_rowfwtypeid && _results.GetInt(_define_db_tagalivetimes)!=0) { 
return true;
 }
 }
 }
 }
return false;
}
/**
 * Every entry is followed by the delimiter, the last one included: [5, 7] becomes 5, CR, 7, CR,
 * and an empty list becomes a lone CR.
 */
public String _joinlist(List _aliveinlist) throws Exception{
int _lastindex = _aliveinlist.getSize()-1;
String _value = "";
for (int _i = 0; _i <= _lastindex; _i++) {
if (_i>0) { 
_value = _value+_define_alivefielddelimiter;
 }
_value = _value+BA.ObjectToString(_aliveinlist.Get(_i));
 }
return _value+_define_alivefielddelimiter;
}
/**
 * Collects every row of one type and game across all fw ids, leaving out the bye player; FWTypeID
 * stays 0 in each result. On a query error, the rows read so far are returned after the error is
 * logged.
 */
public List _loadaliveplayers(long _fwtypeid,int _game) throws Exception{
sqlText = "select ["+_define_db_tagaliveplayerid+"], ["+_define_db_tagalivesponsorid+"], ["+_define_db_tagalivesponsorid2+"], ["+_define_db_tagalivetimes+"],  ["+_define_db_tagalivealivein+"], ["+_define_db_tagalivelaneposn+"] from ["+_define_db_alivetablename+"]  where "+_define_db_tagalivefwtypeid+" = "+BA.NumberToString(_fwtypeid)+"   and "+_define_db_tagalivegame+" = "+BA.NumberToString(_game);
List _statslist = new List();
_statslist.Initialize();
try {
SQL.ResultSetWrapper _results = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlText));
while (_results.NextRow()) {
_taliveplayer _player = new _taliveplayer();
_player.Initialize();
_player.PlayerID = _results.GetInt(_define_db_tagaliveplayerid);
_player.SponsorID1 = _results.GetInt(_define_db_tagalivesponsorid);
_player.SponsorID2 = _results.GetInt(_define_db_tagalivesponsorid2);
// Bye rows are dropped before Times, lane position and the AliveIn list are read.
if (_player.PlayerID==cbbsglobals.playerRecord._define_byeplayer) { 
continue;
 }
_player.Times = _results.GetInt(_define_db_tagalivetimes);
_player.LanePosn = _results.GetInt(_define_db_tagalivelaneposn);
_player.AliveIn = _decrypt(_results.GetString(_define_db_tagalivealivein));
_statslist.Add(_player);
 }
_results.Close();
return _statslist;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("038273066",Common.LastException(getActivityBA()).getMessage(),0);
return _statslist;
 }
}
/**
 * Loads the rows of one fw and game. A non-zero type is filtered in the query before GROUP BY, so
 * grouping picks one row per player of that type.
 */
public List _loadfwplayers(long _fwid,long _fwtypeid,int _game,boolean _groupby,boolean _orderby) throws Exception{
sqlText = "select ["+_define_db_tagaliveplayerid+"], ["+_define_db_tagalivetimes+"],  ["+_define_db_tagalivealivein+"], ["+_define_db_tagalivelaneposn+"], ["+_define_db_tagalivefwtypeid+"]  from ["+_define_db_alivetablename+"]  where "+_define_db_tagalivefwid+" = "+BA.NumberToString(_fwid)+"   and "+_define_db_tagalivegame+" = "+BA.NumberToString(_game);
if (_fwtypeid!=0L) { 
sqlText = sqlText+"   and "+_define_db_tagalivefwtypeid+" = "+BA.NumberToString(_fwtypeid);
 }
// GROUP BY has to come before ORDER BY for the statement to be valid SQL, so these two checks must
// keep this order.
if (_groupby) { 
sqlText = sqlText+"  GROUP BY "+_define_db_tagaliveplayerid;
 }
if (_orderby) { 
sqlText = sqlText+"  ORDER BY "+_define_db_tagaliveplayerid+" ASC, "+_define_db_tagalivefwid+" ASC, "+_define_db_tagalivefwtypeid+" ASC ";
 }
List _statslist = new List();
_statslist.Initialize();
try {
SQL.ResultSetWrapper _results = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlText));
while (_results.NextRow()) {
_taliveplayer _player = new _taliveplayer();
_player.Initialize();
_player.PlayerID = _results.GetInt(_define_db_tagaliveplayerid);
// Bye rows are skipped here just as in _loadaliveplayers.
if (_player.PlayerID==cbbsglobals.playerRecord._define_byeplayer) { 
continue;
 }
_player.Times = _results.GetInt(_define_db_tagalivetimes);
_player.LanePosn = _results.GetInt(_define_db_tagalivelaneposn);
_player.AliveIn = _decrypt(_results.GetString(_define_db_tagalivealivein));
_player.FWTypeID = _results.GetLong(_define_db_tagalivefwtypeid);
// a non-zero fwTypeId keeps only rows of that type
if (_fwtypeid!=0L && _fwtypeid!=_player.FWTypeID) { 
continue;
 }
_statslist.Add(_player);
 }
_results.Close();
return _statslist;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("038207545",Common.LastException(getActivityBA()).getMessage(),0);
return _statslist;
 }
}
/**
 * Runs once, from innerInitialize. The delimiter is a carriage return (Chr 13), and RecordID is an
 * autoincrement key, which is why _resetsequence edits SQLITE_SEQUENCE.
 */
public String  _class_globals() throws Exception{
_define_db_alivetablename = "AliveInTable";
_define_alivefielddelimiter = BA.ObjectToString(Common.Chr(13));
_define_db_tagaliverecordid = "RecordID";
_define_db_tagalivefwid = "FWID";
_define_db_tagalivefwtypeid = "FWTypeID";
_define_db_tagaliveplayerid = "PlayerID";
_define_db_tagalivesponsorid = "SponsorID";
_define_db_tagalivesponsorid2 = "SponsorID2";
_define_db_tagalivegame = "Game";
_define_db_tagalivetimes = "Times";
_define_db_tagalivelaneposn = "LanePosn";
_define_db_tagalivealivein = "AliveIn";
_define_databasecreatealivetable = "CREATE TABLE "+_define_db_alivetablename+" ("+_define_db_tagaliverecordid+" integer primary key autoincrement, "+_define_db_tagalivefwid+" integer\tDEFAULT 0,  "+_define_db_tagalivefwtypeid+" integer\tDEFAULT 0,  "+_define_db_tagaliveplayerid+" integer\tDEFAULT 0,  "+_define_db_tagalivesponsorid+" integer\tDEFAULT 0,  "+_define_db_tagalivesponsorid2+" integer\tDEFAULT 0,  "+_define_db_tagalivegame+" int\t\tDEFAULT 0,  "+_define_db_tagalivetimes+" int\t\tDEFAULT 0,  "+_define_db_tagalivelaneposn+" int\t\tDEFAULT 0,  "+_define_db_tagalivealivein+" text\t\tDEFAULT '') ";
sqlText = "";
recordId = 0L;
fwId = 0L;
fwTypeId = 0L;
playerId = 0L;
sponsorId1 = 0L;
sponsorId2 = 0L;
game = 0;
times = 0;
lanePosn = 0;
// aliveList has to exist here because _initialize calls _resetstate right after, and that calls
// Initialize on it.
aliveList = new List();
return "";
}
/**
 * Clears the loaded row: recordId returns to 0, so the next save takes the insert path, and
 * aliveList is given a fresh empty list.
 */
public String  _resetstate() throws Exception{
recordId = 0L;
fwId = 0L;
fwTypeId = 0L;
playerId = 0L;
sponsorId1 = 0L;
sponsorId2 = 0L;
game = 0;
times = 0;
lanePosn = 0;
aliveList.Initialize();
aliveList.Clear();
return "";
}
public String  _getcreatetablesql() throws Exception{
return _define_databasecreatealivetable;
}
/**
 * A zero type id deletes every type of the fw. The transaction is opened before the statement is
 * built, and both the success and error paths close it; after a successful delete the
 * autoincrement counter restarts if the table is now empty.
 */
public boolean  _deletebyfwid(long _fwid,long _fwtypeid) throws Exception{
cdatabase._database.BeginTransaction();
sqlText = "DELETE FROM "+_define_db_alivetablename+"  where "+_define_db_tagalivefwid+"="+BA.NumberToString(_fwid);
if (_fwtypeid!=0L) { 
sqlText = sqlText+"  AND "+_define_db_tagalivefwtypeid+"="+BA.NumberToString(_fwtypeid);
 }
try {
cdatabase._database.ExecNonQuery(sqlText);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_resetsequence(_define_db_alivetablename);
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("038535189",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
/**
 * Same as _deletebyfwid with a non-zero type, except that a zero type id here matches only rows
 * whose type is 0.
 */
public boolean  _deletebyfwandtype(long _fwid,long _fwtypeid) throws Exception{
cdatabase._database.BeginTransaction();
sqlText = "DELETE FROM "+_define_db_alivetablename+"  where "+_define_db_tagalivefwid+"="+BA.NumberToString(_fwid)+"    and "+_define_db_tagalivefwtypeid+"="+BA.NumberToString(_fwtypeid);
try {
cdatabase._database.ExecNonQuery(sqlText);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_resetsequence(_define_db_alivetablename);
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("038600723",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
/**
 * A zero fw id deletes nothing and returns false. Example: game 2 removes rows whose Game is 3,
 * and game -1 removes all games of the fw and type. Unlike the other deletes, this one does not
 * reset the sequence.
 */
public boolean  _deletegame(long _fwid,long _fwtypeid,int _game) throws Exception{
if (_fwid==0L) { 
return false;
 }
cdatabase._database.BeginTransaction();
try {
// game -1 deletes all games; otherwise the stored game number is game + 1
if (_game==-1) { 
sqlText = "DELETE from "+_define_db_alivetablename+"  WHERE "+_define_db_tagalivefwid+"="+BA.NumberToString(_fwid);
if (_fwtypeid!=0L) { 
sqlText = sqlText+"  AND "+_define_db_tagalivefwtypeid+"="+BA.NumberToString(_fwtypeid);
 }
 }else {
sqlText = "DELETE from "+_define_db_alivetablename+"  WHERE "+_define_db_tagalivefwid+"="+BA.NumberToString(_fwid);
if (_fwtypeid!=0L) { 
sqlText = sqlText+"  AND "+_define_db_tagalivefwtypeid+"="+BA.NumberToString(_fwtypeid);
 }
sqlText = sqlText+"  AND "+_define_db_tagalivegame+"="+BA.NumberToString(_game+1);
 }
cdatabase._database.ExecNonQuery(sqlText);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("038666272",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
/**
 * Copies the current row of an already positioned result set into the fields. The reset comes
 * first, so an uninitialized result leaves every field at its cleared value.
 */
public String  _readrecord(SQL.ResultSetWrapper _results) throws Exception{
_resetstate();
if (_results.IsInitialized() && _results != null) { 
recordId = _results.GetLong(_define_db_tagaliverecordid);
fwId = _results.GetLong(_define_db_tagalivefwid);
fwTypeId = _results.GetLong(_define_db_tagalivefwtypeid);
playerId = _results.GetInt(_define_db_tagaliveplayerid);
sponsorId1 = _results.GetInt(_define_db_tagalivesponsorid);
sponsorId2 = _results.GetInt(_define_db_tagalivesponsorid2);
game = _results.GetInt(_define_db_tagalivegame);
times = _results.GetInt(_define_db_tagalivetimes);
lanePosn = _results.GetInt(_define_db_tagalivelaneposn);
aliveList = _decrypt(_results.GetString(_define_db_tagalivealivein));
 }
return "";
}
public long  _getrecordid() throws Exception{
return recordId;
}
public long  _getfwid() throws Exception{
return fwId;
}
public int  _getgame() throws Exception{
return game;
}
public long  _getfwtypeid() throws Exception{
return fwTypeId;
}
public long  _getplayerid() throws Exception{
return playerId;
}
/**
 * A two-element array in column order: first sponsor, then second.
 */
public long[]  _getsponsorids() throws Exception{
return new long[]{sponsorId1,sponsorId2};
}
public int  _gettimes() throws Exception{
return times;
}
/**
 * Game -1 searches all games. Only the first sponsor column is checked, across every fw id and
 * type, and a query error returns false.
 */
public boolean  _hassponsor(long _playerid,int _game) throws Exception{
if (_game==-1) { 
sqlText = "select ["+_define_db_tagalivesponsorid+"]  from ["+_define_db_alivetablename+"]  where "+_define_db_tagaliveplayerid+" = "+BA.NumberToString(_playerid);
 }else {
sqlText = "select ["+_define_db_tagalivesponsorid+"]  from ["+_define_db_alivetablename+"]  where "+_define_db_tagaliveplayerid+" = "+BA.NumberToString(_playerid)+"   and "+_define_db_tagalivegame+" = "+BA.NumberToString(_game);
 }
try {
SQL.ResultSetWrapper _results = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlText));
while (_results.NextRow()) {
if (_results.GetLong(_define_db_tagalivesponsorid)!=0L) { 
_results.Close();
return true;
 }
 }
_results.Close();
return false;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("037748766",Common.LastException(getActivityBA()).getMessage(),0);
return false;
 }
}
/**
 * Must be called before any other method: class globals run first, so aliveList exists before
 * _resetstate uses it.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_resetstate();
return "";
}
/**
 * Matches any fw id and any game; only existence matters, so at most one row is fetched.
 */
public boolean  _existsaliverecord(long _fwtypeid,long _playerid) throws Exception{
sqlText = "select ["+_define_db_tagalivetimes+"]  from ["+_define_db_alivetablename+"]  where "+_define_db_tagalivefwtypeid+" = "+BA.NumberToString(_fwtypeid)+"   and "+_define_db_tagaliveplayerid+" = "+BA.NumberToString(_playerid)+"  LIMIT 1; ";
try {
SQL.ResultSetWrapper _results = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlText));
if (_results.NextRow()) { 
_results.Close();
return true;
 }
_results.Close();
return false;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("037814294",Common.LastException(getActivityBA()).getMessage(),0);
return false;
 }
}
/**
 * The reset runs before the query, so on no match or on an error the fields are cleared and
 * recordId is 0, which _savealive and _updatealive rely on to insert.
 */
public boolean  _loadaliverecord(long _fwid,long _fwtypeid,long _playerid,long _game) throws Exception{
sqlText = "select *  from ["+_define_db_alivetablename+"]  where "+_define_db_tagalivefwid+" = "+BA.NumberToString(_fwid)+"   and "+_define_db_tagalivefwtypeid+" = "+BA.NumberToString(_fwtypeid)+"   and "+_define_db_tagaliveplayerid+" = "+BA.NumberToString(_playerid)+"   and "+_define_db_tagalivegame+" = "+BA.NumberToString(_game)+"  LIMIT 1; ";
_resetstate();
try {
SQL.ResultSetWrapper _results = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlText));
if (_results.NextRow()) { 
_readrecord(_results);
_results.Close();
return true;
 }
_results.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("038010906",Common.LastException(getActivityBA()).getMessage(),0);
 }
return false;
}
/**
 * Like _loadaliverecord, but keyed only by RecordID; it clears the fields the same way when
 * nothing matches.
 */
public boolean  _loadbyrecordid(long _recordid) throws Exception{
sqlText = "select *  from ["+_define_db_alivetablename+"]  where ["+_define_db_tagaliverecordid+"] = "+BA.NumberToString(_recordid)+"  LIMIT 1; ";
_resetstate();
try {
SQL.ResultSetWrapper _results = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlText));
if (_results.NextRow()) { 
_readrecord(_results);
_results.Close();
return true;
 }
_results.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("037945367",Common.LastException(getActivityBA()).getMessage(),0);
 }
return false;
}
/**
 * Only when the table has no rows is its SQLITE_SEQUENCE entry set to 0, so the next autoincrement
 * id starts again at 1. Example: after the last rows, ids up to 42, are deleted, the next insert
 * gets 1 instead of 43. Errors are logged and otherwise ignored.
 */
public String  _resetsequence(String _tablename) throws Exception{
// restart the autoincrement counter once the table is empty
if ((long) Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT Count(*) FROM "+_tablename))==0L) { 
cdatabase._database.BeginTransaction();
try {
sqlText = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME=\""+_tablename+"\"";
cdatabase._database.ExecNonQuery(sqlText);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("038731793",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
 }
 }
return "";
}
/**
 * These setters change only the in-memory fields. The save methods reload the row before writing,
 * so values set here do not reach the database through them.
 */
public String  _setfwid(long _fwid) throws Exception{
fwId = _fwid;
return "";
}
public String  _setfwtypeid(long _fwtypeid) throws Exception{
fwTypeId = _fwtypeid;
return "";
}
public String  _setgame(int _agame) throws Exception{
game = _agame;
return "";
}
public String  _setplayerid(long _playerid) throws Exception{
playerId = _playerid;
return "";
}
public String  _setsponsorids(long _sponsorid1,long _sponsorid2) throws Exception{
sponsorId1 = _sponsorid1;
sponsorId2 = _sponsorid2;
return "";
}
public String  _settimes(int _atimes) throws Exception{
times = _atimes;
return "";
}
// splits a stored AliveIn value at the delimiter, skipping "0" entries
public List  _decrypt(String _str) throws Exception{
// The backslash escapes the delimiter so the regex matches it literally. Entries come back as
// strings, even though _savealive adds opponents as numbers; _joinlist writes both the same way.
String[] _parts = Regex.Split("\\"+_define_alivefielddelimiter,_str);
List _list = new List();
_list.Initialize();
// An empty stored value gives an empty list.
if (_str.length()!=0) { 
for (int _i = 0; _i <= _parts.length-1; _i++) {
if (!_parts[_i].equals(BA.NumberToString(0))) { 
_list.Add(_parts[_i]);
 }
 }
 }
return _list;
}
/**
 * Returns 0 when no row matches or the query fails.
 */
public int  _getlaneposnforrecord(long _fwid,long _fwtypeid,long _playerid,int _game) throws Exception{
sqlText = "select ["+_define_db_tagalivetimes+"]  from ["+_define_db_alivetablename+"]  where "+_define_db_tagalivefwid+" = "+BA.NumberToString(_fwid)+"   and "+_define_db_tagalivefwtypeid+" = "+BA.NumberToString(_fwtypeid)+"   and "+_define_db_tagaliveplayerid+" = "+BA.NumberToString(_playerid)+"   and "+_define_db_tagalivegame+" = "+BA.NumberToString(_game)+"  LIMIT 1; ";
try {
SQL.ResultSetWrapper _results = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlText));
if (_results.NextRow()) { 
int _value = _results.GetInt(_define_db_tagalivetimes);
_results.Close();
return _value;
 }
_results.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("037879831",Common.LastException(getActivityBA()).getMessage(),0);
 }
return 0;
}
/**
 * True when the framework (and the type, unless 0) has alive-in rows.
 */
public boolean  _existsforfw(long _fwid,long _fwtypeid) throws Exception{
// Uses bound parameters instead of concatenated values; COUNT yields one row, and the 0 fallback
// covers a result with no row.
String _q = "SELECT COUNT(*) AS n FROM "+_define_db_alivetablename+" WHERE "+_define_db_tagalivefwid+" = ?";
String[] _args = new String[] {BA.NumberToString(_fwid)};
if (_fwtypeid != 0L) {
_q = _q+" AND "+_define_db_tagalivefwtypeid+" = ?";
_args = new String[] {BA.NumberToString(_fwid),BA.NumberToString(_fwtypeid)};
}
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2(_q, _args));
long _n = _rs.NextRow() ? _rs.GetLong("n") : 0L;
_rs.Close();
return _n > 0L;
}
/**
 * True when the player has an alive-in row in the framework.
 */
public boolean  isAlive(long _fwid,long _playerid) throws Exception{
// Matches any type and any game of the fw.
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2("SELECT COUNT(*) AS n FROM "+_define_db_alivetablename+" WHERE "+_define_db_tagalivefwid+" = ? AND "+_define_db_tagaliveplayerid+" = ?", new String[] {BA.NumberToString(_fwid),BA.NumberToString(_playerid)}));
long _n = _rs.NextRow() ? _rs.GetLong("n") : 0L;
_rs.Close();
return _n > 0L;
}
/**
 * How many times the player is alive in the game of this framework and type; 0 without a row.
 */
public int  getAliveTimes(long _fwid,long _fwtypeid,long _playerid,int _game) throws Exception{
// As a side effect, the row is loaded into the fields and replaces any row held before; without a
// match the fields are cleared.
if (_loadaliverecord(_fwid,_fwtypeid,_playerid,_game)) {
return _gettimes();
}
return 0;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and reports every sub name as not handled by this class.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/** True when the player is alive in an event or has entries in one. */
public boolean existsAliveRecord(long _fwid,long _playerid) throws Exception{
// The entries lookup runs only when the player has no alive row in this fw, and it is not limited
// to this fw id.
return isAlive(_fwid,_playerid) || cbbsglobals.playerRecord._getplayerentries(_playerid).getSize() > 0;
}
// the names cdatabase calls them by
public String _createalivetablesql() throws Exception{ return _getcreatetablesql(); }
/**
 * Same result as _loadaliveplayers, under the name callers use.
 */
public List _getaliveplayers(long _fwtypeid,int _game) throws Exception{
return _loadaliveplayers(_fwtypeid,_game);
}
public boolean _saverecord(long _fwid,long _fwtypeid,long _playerid,long _sponsorid1,long _sponsorid2,int _game,int _laneposn,long _opponentid) throws Exception { return _savealive(_fwid, _fwtypeid, _playerid, _sponsorid1, _sponsorid2, _game, _laneposn, _opponentid); }
public boolean leagueSecretaryDb(long _fwid,long _fwtypeid) throws Exception{ return _deletebyfwandtype(_fwid,_fwtypeid); }
public boolean _deletealivein(long _fwid,long _fwtypeid,int _game) throws Exception{ return _deletegame(_fwid,_fwtypeid,_game); }
/** The players alive in the last game of the type that has alive rows. */
public List getAlivePlayers(long _fwtypeid,long _fwtrecordid) throws Exception{
int _game = 0;
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2("SELECT MAX("+_define_db_tagalivegame+") AS LastGame FROM "+_define_db_alivetablename+" WHERE "+_define_db_tagalivefwtypeid+" = ?", new String[] {BA.NumberToString(_fwtypeid)}));
if (_rs.NextRow()) {
_game = _rs.GetInt("LastGame");
}
_rs.Close();
return _loadaliveplayers(_fwtypeid,_game);
}
public boolean deleteAliveIn(long _fwid,long _fwtypeid) throws Exception{
return _deletebyfwid(_fwid,_fwtypeid);
}
/** Moves the framework's alive rows to another framework id (0: none), as cplayervsplayerrecord clears its rows. */
public boolean _setfwid(long _fwid,long _tofwid) throws Exception{
try {
cdatabase._database.ExecNonQuery2("UPDATE "+_define_db_alivetablename+" SET "+_define_db_tagalivefwid+"=? WHERE "+_define_db_tagalivefwid+"=?", Common.ArrayToList(new Object[] {_tofwid,_fwid}));
return true;
} catch (Exception e) {
ba.setLastException(e);
return false;
}
}
}
