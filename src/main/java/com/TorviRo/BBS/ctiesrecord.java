/*
 * Keeps tie records in one SQLite table through the shared connection cdatabase._database, one row
 * per tied player for a given FWID, FWTypeID and Game. The table and column names and the roll-off
 * status codes are fields that _class_globals fills in, so _initialize must run before any SQL is
 * built; until then every name is an empty string. Records move as _ttiedrecord values:
 * _savetiedrecord inserts and then updates a row, _readtiedrecord copies the current cursor row
 * into a record, and the query methods filter on FWID, an optional FWTypeID and Game, and
 * RollOffStatus equal to the tied code. The delete methods remove rows and then call
 * _resetsequence. Every method writes its statement into the shared _sql field before running it.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class ctiesrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    /**
     * Shared by every instance: the first instance fills it through loadHtSubs, and later
     * instances pass the already loaded map to their new BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call for this instance, then runs class_globals, either by
     * reflection in shell mode or as an event, which sets the table and column names that every
     * query relies on.
     */
    private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.ctiesrecord");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      if (BA.isShellModeRuntimeCheck(ba)) 
          this.getClass().getMethod("_class_globals", ctiesrecord.class).invoke(this, new Object[] {null});
      else
          ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _define_db_tiestablename = "";
    public String _define_db_tagtiesrecordid = "";
    public String _define_db_tagtiesfwid = "";
    public String _define_db_tagtiesfwtypeid = "";
    public String _define_db_tagtiesgame = "";
    public String _define_db_tagtiesplayerid = "";
    public String _define_db_tagtiestiedtypeid = "";
    public String _define_db_tagtiestiedscore = "";
    public String _define_db_tagtiespickx = "";
    public String _define_db_tagtiesrolloffstatus = "";
    public String _define_databasecreatetiestable = "";
    /**
     * Scratch text for the current statement; each method overwrites it before use, so after a
     * call it holds the last statement built.
     */
    public String _sql = "";
    /**
     * Roll-off codes 0 to 3 are set in _class_globals; the query methods here filter on the tied
     * value, 1.
     */
    public int _define_rolloffstatus_clear = 0;
    public int _define_rolloffstatus_tied = 0;
    public int _define_rolloffstatus_lostrolloff = 0;
    public int _define_rolloffstatus_wonrolloff = 0;
    public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
    public com.TorviRo.BOBsCommon.ckey _key = null;
    public com.TorviRo.BOBsCommon.cgridx _gridx = null;
    public com.TorviRo.BOBsCommon.cdirectory _directory = null;
    public com.TorviRo.BOBsCommon.csnapshot _snapshot = null;
    public com.TorviRo.BOBsCommon.ccolors _colors = null;
    public com.TorviRo.BOBsCommon.cradiobutton _radiobutton = null;
    public com.TorviRo.BOBsCommon.crelativeposition _relativeposition = null;
    public com.TorviRo.BOBsCommon.cspecialcharacters _specialcharacters = null;
    public b4a.example.dateutils _dateutils = null;
    public com.TorviRo.BBS.main _main = null;
    public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
    public com.TorviRo.BBS.cagecheck _agecheck = null;
    public com.TorviRo.BBS.cbitmaploader _bitmaploader = null;
    public com.TorviRo.BBS.cdatabase _database = null;
    public com.TorviRo.BBS.cdecrypt _decrypt = null;
    public com.TorviRo.BBS.cdoubles _doubles = null;
    public com.TorviRo.BBS.cfile _file = null;
    public com.TorviRo.BBS.cgenfuncs _genfuncs = null;
    public com.TorviRo.BBS.chowto _howto = null;
    public com.TorviRo.BBS.cleaguesecretarydb _leaguesecretarydb = null;
    public com.TorviRo.BBS.cmapstuff _mapstuff = null;
    public com.TorviRo.BBS.cmessages _messages = null;
    public com.TorviRo.BBS.cnamesdb _namesdb = null;
    public com.TorviRo.BBS.cplayervsplayer _playervsplayer = null;
    public com.TorviRo.BBS.cpropercase _propercase = null;
    public com.TorviRo.BBS.cqrcode _qrcode = null;
    public com.TorviRo.BBS.creplay _replay = null;
    public com.TorviRo.BBS.ctournaments _tournaments = null;
    public com.TorviRo.BBS.ctree _tree = null;
    public com.TorviRo.BBS.cuserpreferences _userpreferences = null;
    public com.TorviRo.BBS.starter _starter = null;
    public com.TorviRo.BBS.b4xpages _b4xpages = null;
    public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
    public com.TorviRo.BBS.chttpcodes _httpcodes = null;
    public httputils2service _httputils2service = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

/**
 * Plain value record for one row. RecordID 0 means the row is not stored yet, and IsValid reports
 * whether the last read or save succeeded.
 */
public static class _ttiedrecord{
public boolean IsInitialized;
public boolean IsValid;
public long RecordID;
public long FWID;
public long FWTypeID;
public int Game;
public long PlayerID;
public long TiedTypeID;
public int TiedScore;
public int PickX;
public int RollOffStatus;
/**
 * Zeroes every field and marks the record as initialized but not valid; _readtiedrecord calls it
 * before filling in any column.
 */
public void Initialize() {
IsInitialized = true;
IsValid = false;
RecordID = 0;
FWID = 0;
FWTypeID = 0;
Game = 0;
PlayerID = 0;
TiedTypeID = 0;
TiedScore = 0;
PickX = 0;
RollOffStatus = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Returns an empty string without touching the database; the CREATE TABLE text is handed out
 * through _getcreatetablesql instead.
 */
public String  _createtable() throws Exception{
return "";
}
public String  _getcreatetablesql() throws Exception{
// This string is built in _class_globals, so before initialization it is empty.
return _define_databasecreatetiestable;
}
/**
 * Always returns an empty string. The table name is concatenated into both statements, once
 * unquoted and once inside double quotes. Example: once the last row is deleted, the count is 0,
 * SEQ is set to 0, and the next insert gets RecordID 1. Errors are logged and swallowed.
 */
public String  _resetsequence(String _tablename) throws Exception{
long _sequence = 0L;
// The count comes back as text, so it is parsed as a double and then cast to long.
_sequence = (long) (Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT Count(*) FROM "+_tablename)));
// restart the autoincrement counter once the table is empty
if ((_sequence==0)) { 
cdatabase._database.BeginTransaction();
try {
_sql = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME=\""+_tablename+"\"";
cdatabase._database.ExecNonQuery(_sql);
cdatabase._database.TransactionSuccessful();
// _endtransaction runs on both the success and the error path, so the transaction opened above is
// closed either way.
cdatabase._endtransaction(getActivityBA());
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0145358865", Common.LastException(getActivityBA()).getMessage(), 0);
cdatabase._endtransaction(getActivityBA());
 };
 };
return "";
}
/**
 * Works in two phases and changes the caller's record in place. A record with RecordID 0 first
 * gets a row of column defaults and its new id; then one UPDATE writes every field. Example:
 * RecordID 0, the insert succeeds, max returns 7, the UPDATE targets RecordID 7, and true is
 * returned with the record now holding 7.
 */
public boolean  _savetiedrecord(_ttiedrecord _tiedrecord) throws Exception{
// Cleared first so that every failed path returns false.
_tiedrecord.IsValid = false;
if (_tiedrecord.RecordID==0) { 
_sql = "INSERT into "+_define_db_tiestablename+" DEFAULT VALUES ";
cdatabase._database.BeginTransaction();
try {
cdatabase._database.ExecNonQuery(_sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// The new id is read as max(RecordID) after the transaction ends; this relies on no other row
// being inserted in between. With an empty or missing result the parse throws and the catch
// returns false.
_tiedrecord.RecordID = (long) (Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_tiestablename)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0145162264", Common.LastException(getActivityBA()).getMessage(), 0);
cdatabase._endtransaction(getActivityBA());
// A failed insert returns false at once, so no UPDATE is attempted.
if (true) return _tiedrecord.IsValid;
 };
 };
// This is a second test rather than an else, so a row inserted just above also falls through to
// the UPDATE.
if (_tiedrecord.RecordID!=0) { 
// Every value is numeric and formatted with NumberToString, so nothing is quoted. Note that the
// PickX field maps to the column named TiedPickX.
_sql = "UPDATE "+_define_db_tiestablename+"  SET  "+_define_db_tagtiesfwid+" = "+BA.NumberToString(_tiedrecord.FWID)+", "+_define_db_tagtiesfwtypeid+" = "+BA.NumberToString(_tiedrecord.FWTypeID)+", "+_define_db_tagtiesplayerid+" = "+BA.NumberToString(_tiedrecord.PlayerID)+", "+_define_db_tagtiesgame+" = "+BA.NumberToString(_tiedrecord.Game)+", "+_define_db_tagtiestiedtypeid+" = "+BA.NumberToString(_tiedrecord.TiedTypeID)+", "+_define_db_tagtiestiedscore+" = "+BA.NumberToString(_tiedrecord.TiedScore)+", "+_define_db_tagtiespickx+" = "+BA.NumberToString(_tiedrecord.PickX)+", "+_define_db_tagtiesrolloffstatus+" = "+BA.NumberToString(_tiedrecord.RollOffStatus)+"  where "+_define_db_tagtiesrecordid+" = "+BA.NumberToString(_tiedrecord.RecordID);
cdatabase._database.BeginTransaction();
try {
cdatabase._database.ExecNonQuery(_sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_tiedrecord.IsValid = true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0145162298", Common.LastException(getActivityBA()).getMessage(), 0);
cdatabase._endtransaction(getActivityBA());
 };
 };
if (true) return _tiedrecord.IsValid;
return false;
}
/**
 * Reads whatever row the cursor is on; the caller must already have called NextRow, and the cursor
 * is neither moved nor closed here. An uninitialized cursor gives back an all-zero record with
 * IsValid false.
 */
public _ttiedrecord  _readtiedrecord(SQL.ResultSetWrapper _rscursor) throws Exception{
_ttiedrecord _tiedrecordx = null;
_tiedrecordx = new _ttiedrecord();
_tiedrecordx.Initialize();
if (_rscursor.IsInitialized()) { 
if (_rscursor!= null) { 
_tiedrecordx.IsValid = true;
// Columns are read by name, so the query behind the cursor must return all nine; every caller here
// uses select *.
_tiedrecordx.RecordID = _rscursor.GetLong(_define_db_tagtiesrecordid);
_tiedrecordx.FWID = _rscursor.GetLong(_define_db_tagtiesfwid);
_tiedrecordx.FWTypeID = _rscursor.GetLong(_define_db_tagtiesfwtypeid);
_tiedrecordx.Game = _rscursor.GetInt(_define_db_tagtiesgame);
_tiedrecordx.PlayerID = _rscursor.GetLong(_define_db_tagtiesplayerid);
_tiedrecordx.TiedTypeID = _rscursor.GetLong(_define_db_tagtiestiedtypeid);
_tiedrecordx.TiedScore = _rscursor.GetInt(_define_db_tagtiestiedscore);
_tiedrecordx.PickX = _rscursor.GetInt(_define_db_tagtiespickx);
_tiedrecordx.RollOffStatus = _rscursor.GetInt(_define_db_tagtiesrolloffstatus);
 };
 };
if (true) return _tiedrecordx;
return null;
}

/**
 * Returns true when at least one still-tied row matches. A FWTypeID of 0 or less drops that
 * filter. The Game filter applies whenever game is 0 or more, so game 0 is a real filter here,
 * while _gettieslist and _deletetiedrecord2 only filter when game is above 0. Example: (5, 0, -1)
 * checks for any tied row with FWID 5.
 */
public boolean  _hasties(long _fwid,long _fwtypeid,int _game) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rscursor = null;
boolean _flag = false;
_rscursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// SmartStringFormatter with an empty format writes each value as plain text into the statement.
_sql = "select * from ["+Common.SmartStringFormatter("", _define_db_tiestablename)+"] where "+Common.SmartStringFormatter("", _define_db_tagtiesfwid)+" = "+Common.SmartStringFormatter("", _fwid)+" ";
if (_fwtypeid>0) { 
_sql = _sql+" And "+Common.SmartStringFormatter("", _define_db_tagtiesfwtypeid)+" = "+Common.SmartStringFormatter("", _fwtypeid)+" ";
 };
if (_game>=0) { 
_sql = _sql+" And "+Common.SmartStringFormatter("", _define_db_tagtiesgame)+" = "+Common.SmartStringFormatter("", _game)+" ";
 };
_sql = _sql+" And "+Common.SmartStringFormatter("", _define_db_tagtiesrolloffstatus)+" = "+Common.SmartStringFormatter("", _define_rolloffstatus_tied);
try {
_rscursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sql));
_flag = false;
// Walks every row even though the first one settles the answer; the flag only ever turns true.
while (_rscursor.NextRow()) {
_flag = true;
 }
;
_rscursor.Close();
if (true) return _flag;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0145031196", Common.LastException(getActivityBA()).getMessage(), 0);
 };
// A query error is logged and reported as false, the same as finding no ties.
if (true) return false;
return false;
}
/**
 * Must be called once before any other method, because it sets the names the SQL is built from.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_createtable();
return "";
}
/**
 * Returns true when a row with this RecordID exists, and false when none does or the query fails.
 */
public boolean  _loadtiedrecord(long _recordid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rscursor = null;
_rscursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_sql = "select * "+" from ["+_define_db_tiestablename+"] where "+_define_db_tagtiesrecordid+" = "+BA.NumberToString(_recordid);
_createtable();
try {
_rscursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sql));
if (_rscursor.NextRow()) { 
_readtiedrecord(_rscursor);
_rscursor.Close();
if (true) return __c.True;
 }else {
_rscursor.Close();
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0144834581", Common.LastException(getActivityBA()).getMessage(), 0);
 };
if (true) return __c.False;
return false;
}

/**
 * Returns the tied rows as _ttiedrecord values, ordered by TiedTypeID ascending. A game of 0 or
 * less covers all games. If nothing matches the list is empty, and if the query fails the list
 * holds whatever rows were read before the error.
 */
public List  _gettieslist(long _fwid,long _fwtypeid,int _game) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rscursor = null;
_ttiedrecord _tiedflag = null;
List _alletieslist = null;
_rscursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_sql = "select * from ["+Common.SmartStringFormatter("", _define_db_tiestablename)+"] where "+Common.SmartStringFormatter("", _define_db_tagtiesfwid)+" = "+Common.SmartStringFormatter("", _fwid)+" ";
if (_fwtypeid>0) { 
_sql = _sql+" And "+Common.SmartStringFormatter("", _define_db_tagtiesfwtypeid)+" = "+Common.SmartStringFormatter("", _fwtypeid)+" ";
 };
if (_game>0) { 
_sql = _sql+" And "+Common.SmartStringFormatter("", _define_db_tagtiesgame)+" = "+Common.SmartStringFormatter("", _game);
 };
_sql = _sql+" And "+Common.SmartStringFormatter("", _define_db_tagtiesrolloffstatus)+" = "+Common.SmartStringFormatter("", _define_rolloffstatus_tied);
_sql = _sql+" ORDER BY "+Common.SmartStringFormatter("", _define_db_tagtiestiedtypeid)+" Asc ";
_alletieslist = new List();
_alletieslist.Initialize();
try {
_rscursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sql));
while (_rscursor.NextRow()) {
_tiedflag = _readtiedrecord(_rscursor);
// Only records read from an initialized cursor are marked valid, so this test keeps unread records
// out of the list.
if (_tiedflag.IsValid) { 
_alletieslist.Add((Object)(_tiedflag));
 };
 }
;
_rscursor.Close();
if (true) return _alletieslist;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0144965673", Common.LastException(getActivityBA()).getMessage(), 0);
if (true) return _alletieslist;
 };
return null;
}
/**
 * Returns the Game values of still-tied rows. The query groups by Game, so each tied game comes
 * back once.
 */
public List  _gettiedgames(long _fwid,long _fwtypeid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rscursor = null;
List _gameslist = null;
_gameslist = new List();
_gameslist.Initialize();
_rscursor = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// Only the Game column is selected, which is what the GROUP BY needs; no game filter applies here.
_sql = "select ["+Common.SmartStringFormatter("", _define_db_tagtiesgame)+"] from ["+Common.SmartStringFormatter("", _define_db_tiestablename)+"] where "+Common.SmartStringFormatter("", _define_db_tagtiesfwid)+" = "+Common.SmartStringFormatter("", _fwid)+" ";
if (_fwtypeid>0) { 
_sql = _sql+" And "+Common.SmartStringFormatter("", _define_db_tagtiesfwtypeid)+" = "+Common.SmartStringFormatter("", _fwtypeid)+" ";
 };
_sql = _sql+" And "+Common.SmartStringFormatter("", _define_db_tagtiesrolloffstatus)+" = "+Common.SmartStringFormatter("", _define_rolloffstatus_tied)+"   Group by "+Common.SmartStringFormatter("", _define_db_tagtiesgame);
try {
_rscursor = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sql));
while (_rscursor.NextRow()) {
_gameslist.Add((Object)(_rscursor.GetInt(_define_db_tagtiesgame)));
 }
;
_rscursor.Close();
if (true) return _gameslist;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0145096731", Common.LastException(getActivityBA()).getMessage(), 0);
// On error the list read so far is still returned, so the caller may get a partial list.
if (true) return _gameslist;
 };
return null;
}
/**
 * Runs from innerInitialize. The strings set here feed both CREATE TABLE and every query, so
 * renaming a column here must match the table already on disk.
 */
public String  _class_globals() throws Exception{
_define_db_tiestablename = "TiesTable";
_define_db_tagtiesrecordid = "RecordID";
_define_db_tagtiesfwid = "FWID";
_define_db_tagtiesfwtypeid = "FWTypeID";
_define_db_tagtiesgame = "Game";
_define_db_tagtiesplayerid = "PlayerID";
_define_db_tagtiestiedtypeid = "TiedTypeID";
_define_db_tagtiestiedscore = "TiedScore";
_define_db_tagtiespickx = "TiedPickX";
_define_db_tagtiesrolloffstatus = "RollOffStatus";
// The autoincrement key is why SQLITE_SEQUENCE holds a counter for this table that _resetsequence
// can reset. Every other column defaults to 0, which the DEFAULT VALUES insert in _savetiedrecord
// depends on.
_define_databasecreatetiestable = "CREATE TABLE "+_define_db_tiestablename+" ("+_define_db_tagtiesrecordid+" integer primary key autoincrement, "+_define_db_tagtiesfwid+" integer	DEFAULT 0,  "+_define_db_tagtiesfwtypeid+" integer	DEFAULT 0,  "+_define_db_tagtiesplayerid+" integer	DEFAULT 0,  "+_define_db_tagtiesgame+" int		DEFAULT 0,  "+_define_db_tagtiestiedtypeid+" integer	DEFAULT 0,  "+_define_db_tagtiestiedscore+" int		DEFAULT 0,  "+_define_db_tagtiespickx+" int		DEFAULT 0,  "+_define_db_tagtiesrolloffstatus+" int		DEFAULT 0) ";
_sql = "";
_define_rolloffstatus_clear = (int) (0);
_define_rolloffstatus_tied = (int) (1);
_define_rolloffstatus_lostrolloff = (int) (2);
_define_rolloffstatus_wonrolloff = (int) (3);
return "";
}
/**
 * Deletes every row of the FWID, whatever its game or roll-off status, and narrows by FWTypeID
 * only when it is above 0. The transaction starts before the statement is built. After commit,
 * _resetsequence restarts the counter if the table is now empty.
 */
public boolean  _deletetiedrecord(long _fwid,long _fwtypeid) throws Exception{
cdatabase._database.BeginTransaction();
_sql = "DELETE FROM "+Common.SmartStringFormatter("", _define_db_tiestablename)+" where "+Common.SmartStringFormatter("", _define_db_tagtiesfwid)+" = "+Common.SmartStringFormatter("", _fwid);
if (_fwtypeid>0) { 
_sql = _sql+"  and  "+Common.SmartStringFormatter("", _define_db_tagtiesfwtypeid)+" = "+Common.SmartStringFormatter("", _fwtypeid);
 };
try {
cdatabase._database.ExecNonQuery(_sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_resetsequence(_define_db_tiestablename);
if (true) return __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0145227796", Common.LastException(getActivityBA()).getMessage(), 0);
cdatabase._endtransaction(getActivityBA());
if (true) return __c.False;
 };
return false;
}
/**
 * Same as _deletetiedrecord, plus a Game filter when game is above 0. Example: (5, 2, 0) deletes
 * every game for FWID 5 and FWTypeID 2.
 */
public boolean  _deletetiedrecord2(long _fwid,long _fwtypeid,int _game) throws Exception{
cdatabase._database.BeginTransaction();
_sql = "DELETE FROM "+Common.SmartStringFormatter("", _define_db_tiestablename)+" where "+Common.SmartStringFormatter("", _define_db_tagtiesfwid)+" = "+Common.SmartStringFormatter("", _fwid);
if (_fwtypeid>0) { 
_sql = _sql+" And "+Common.SmartStringFormatter("", _define_db_tagtiesfwtypeid)+" = "+Common.SmartStringFormatter("", _fwtypeid)+" ";
 };
if (_game>0) { 
_sql = _sql+" And "+Common.SmartStringFormatter("", _define_db_tagtiesgame)+" = "+Common.SmartStringFormatter("", _game);
 };
try {
cdatabase._database.ExecNonQuery(_sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_resetsequence(_define_db_tiestablename);
if (true) return __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0145293337", Common.LastException(getActivityBA()).getMessage(), 0);
cdatabase._endtransaction(getActivityBA());
if (true) return __c.False;
 };
return false;
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// the names cdatabase calls them by
public String _createtiestablesql() throws Exception{ return _getcreatetablesql(); }
/**
 * Returns the same list as _gettieslist, including its partial-list result on error.
 */
public List _gettiedplayers(long _fwid,long _fwtypeid,int _game) throws Exception{ return _gettieslist(_fwid,_fwtypeid,_game); }
public boolean _savetiedplayer(_ttiedrecord _tiedrecord) throws Exception{ return _savetiedrecord(_tiedrecord); }
/** Moves the framework's tie rows to another framework id (-1: none left for the next week). */
public boolean _setfwid(long _fwid,long _tofwid) throws Exception{
try {
// Both ids are bound as parameters instead of being concatenated. This moves rows of every game
// and status without a transaction, and a failure is stored with setLastException rather than
// logged.
cdatabase._database.ExecNonQuery2("UPDATE "+_define_db_tiestablename+" SET "+_define_db_tagtiesfwid+"=? WHERE "+_define_db_tagtiesfwid+"=?", Common.ArrayToList(new Object[] {_tofwid,_fwid}));
return true;
} catch (Exception e) {
ba.setLastException(e);
return false;
}
}
}
