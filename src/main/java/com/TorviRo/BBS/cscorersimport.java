/*
 * Keeps player scores in an SQLite table inside the app's data folder: it can create the database
 * file and its one table, read every row back as records, and bulk-insert a list of score records
 * in one transaction. `_initialize` must run first, because it builds the `BA` context, resets the
 * globals and resolves the data folder path. `_opendatabase` sets the file name, optionally
 * recreates the file and table, and flags readiness through `_dbready`, which `_getscorers` checks
 * before querying. `_savescorers` always opens with table definition, inserts, commits and closes.
 * State shared across calls: `_sqldb`, `_dbready`, `_define_db_dbname`, `_define_db_dbpath` and
 * `_query`.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cscorersimport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds this instance's `BA` only once. The static `htSubs` map is loaded by reflection for
     * the first instance and reused by later ones. Then `_class_globals` runs, called directly by
     * reflection in shell mode or through the `class_globals` event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cscorersimport");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cscorersimport.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _define_db_scorersdb_playertablename = "";
public String _query = "";
public String _define_db_tagscorersdb_playerrecordid = "";
public String _define_db_tagscorersdb_playerid = "";
public String _define_db_tagscorersdb_playerscores = "";
public String _define_databasecreatescorersdb_playertable = "";
public String _define_db_dbname_fn = "";
public String _define_db_dbname_ext = "";
public String _define_db_dbname = "";
public String _define_db_dbpath = "";
public boolean _dbready = false;
public anywheresoftware.b4a.sql.SQL _sqldb = null;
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
public com.TorviRo.BBS.b4xpages _b4xpage = null;
public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
public com.TorviRo.BBS.chttpcodes _chttpcodes = null;
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_define_db_scorersdb_playertablename = "ScorersTable";
_query = "";
_define_db_tagscorersdb_playerrecordid = "RecordID";
_define_db_tagscorersdb_playerid = "PlayerID";
_define_db_tagscorersdb_playerscores = "Scores";
// Traced with the names above, this builds `CREATE TABLE ScorersTable (RecordID integer primary
// key autoincrement, PlayerID integer DEFAULT 0, Scores text DEFAULT '' )` with tab characters
// between the types and defaults. The column order here is what the positional INSERT in
// `_savescorers` relies on.
_define_databasecreatescorersdb_playertable = "CREATE TABLE " + _define_db_scorersdb_playertablename + " ("
        + _define_db_tagscorersdb_playerrecordid + " integer primary key autoincrement, "
        + _define_db_tagscorersdb_playerid + " integer\t\tDEFAULT 0,  " + _define_db_tagscorersdb_playerscores
        + " text\t\t\tDEFAULT ''  )";
_define_db_dbname_fn = "";
_define_db_dbname_ext = ".db";
// Composed once here; `_opendatabase` overwrites it with the caller's name.
_define_db_dbname = _define_db_dbname_fn + _define_db_dbname_ext;
_define_db_dbpath = "";
_dbready = false;
// Only the wrapper object is created; no file is opened until `_opendatabase` initializes it.
_sqldb = new anywheresoftware.b4a.sql.SQL();
return "";
}
public String  _processglobals() throws Exception{
return "";
}
public boolean  _closedatabase() throws Exception{
// Readiness is cleared before `Close`, so it stays false even when closing throws.
_dbready = __c.False;
try { 
_sqldb.Close();
return __c.True;
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
__c.LogImpl("0132513799",__c.LastException(getActivityBA()).getMessage(),0);
return __c.False;
 }
}
public String  _createscorersdb_playertablestring() throws Exception{
return _define_databasecreatescorersdb_playertable;
}
public String  _getdbfilepath() throws Exception{
// The data folder is looked up again on every call, so the returned path is data folder plus
// subfolder at call time.
_setdbpath();
return _define_db_dbpath+cbbsglobals._datasubfolder;
}
public String  _getdbname() throws Exception{
return _define_db_dbname;
}
public String  _createdbfile()
       throws Exception{
// Recreates the file empty under the data folder (_define_db_dbpath), where _opendatabase opens it.
cfile.deleteFile(getActivityBA(),cbbsglobals._datasubfolder,_define_db_dbname);
cfile._createfile(getActivityBA(),cbbsglobals._datasubfolder,_define_db_dbname);
return "";
}
public boolean  _dbfileexists() throws Exception{
// Checks the subfolder-relative location that `_createdbfile` writes, using the current
// `_define_db_dbname`.
return cfile.doesFileExist(getActivityBA(),cbbsglobals._datasubfolder,_define_db_dbname);
}
public anywheresoftware.b4a.objects.collections.List  _getscorers() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _results = null;
anywheresoftware.b4a.objects.collections.List _l = null;
com.TorviRo.BBS.cscorersimport._tscorersimport _s = null;
_results = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// When the database has not been opened successfully, the empty initialized list is returned
// without touching `_sqldb`.
if (_isdbready()) { 
// With the defaults this yields `Select [PlayerID], [Scores] from ScorersTable`; RecordID is not
// read.
_query = ("Select ["+__c.SmartStringFormatter("",(Object)(_define_db_tagscorersdb_playerid))+"], ["+__c.SmartStringFormatter("",(Object)(_define_db_tagscorersdb_playerscores))+"] from "+__c.SmartStringFormatter("",(Object)(_define_db_scorersdb_playertablename)));
try { 
_results = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _sqldb.ExecQuery(_query));
while (_results.NextRow()) {
_s = new com.TorviRo.BBS.cscorersimport._tscorersimport();
_s.Initialize();
_s.PlayerID = _results.GetLong(_define_db_tagscorersdb_playerid);
// The stored text column is turned back into a List through `cgenfuncs`, so each record gets its
// own list.
_s.Scores = cgenfuncs._stringtolist(getActivityBA(),_results.GetString(_define_db_tagscorersdb_playerscores));
_l.Add((Object)(_s));
 }
;
_results.Close();
 } 
       catch (Exception e34) {
			ba.setLastException(e34);
__c.LogImpl("0132907036",__c.LastException(getActivityBA()).getMessage(),0);
// The result set is closed on the error path too when it was opened; rows added before the
// failure stay in the returned list.
if (_results.IsInitialized()) {
_results.Close();
}
 };
 };
return _l;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Order matters: the `BA` and globals must exist before `_setdbpath` can use `getActivityBA`.
innerInitialize(_ba);
_processglobals();
_setdbpath();
return "";
}
public boolean  _isdbready() throws Exception{
return _dbready;
}
public boolean  _opendatabase(String _dbname,boolean _definedb) throws Exception{
// The path is refreshed and the name replaced before the existence check, so the check looks at
// the file the caller named.
_setdbpath();
_define_db_dbname = _dbname;
// an existing file is recreated before the table is defined again
if (_dbfileexists() && _definedb) { 
_createdbfile();
 };
try { 
// An already initialized connection is reused as is; the `Initialize` arguments apply only to the
// first open. The third argument lets SQLite create the file only when the table is to be defined.
if (_sqldb.IsInitialized()==__c.False) { 
_sqldb.Initialize(_define_db_dbpath,cbbsglobals._datasubfolder+_define_db_dbname,_definedb);
 };
if (_definedb) { 
// Runs `CREATE TABLE` on the freshly recreated file; if the table already exists, the exception
// path returns false and leaves `_dbready` unchanged.
_sqldb.ExecNonQuery(_createscorersdb_playertablestring());
 };
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
__c.LogImpl("0133103641",__c.LastException(getActivityBA()).getMessage(),0);
return __c.False;
 };
// Set only after opening and any table creation succeeded without an exception.
_dbready = __c.True;
return __c.True;
}
public boolean  _savescorers(String _dbname,anywheresoftware.b4a.objects.collections.List _dtascorers) throws Exception{
int _i = 0;
com.TorviRo.BBS.cscorersexport._tscorersplayerschanged _e = null;
if (_dbname.length()>0) { 
// Opening with definition set recreates the file, so each save replaces all previously stored
// rows.
if (_opendatabase(_dbname,__c.True)==__c.False) { 
return __c.False;};
_sqldb.BeginTransaction();
// the record id column is filled by autoincrement
_query = ("INSERT into "+__c.SmartStringFormatter("",(Object)(_define_db_scorersdb_playertablename))+" VALUES(?, ?, ?) ");
{
final int step20 = 1;
// For a list of 3 records the limit is 2 and the loop covers indexes 0 to 2. An empty list gives a
// limit of -1, so no row is inserted but the empty transaction is still committed.
final int limit20 = (int) (_dtascorers.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
// Elements are cast to the export record type, so the list must hold
// `cscorersexport._tscorersplayerschanged` items.
_e = (com.TorviRo.BBS.cscorersexport._tscorersplayerschanged)(_dtascorers.Get(_i));
try { 
// Null goes into RecordID so the autoincrement assigns it; PlayerID and Scores follow in table
// column order.
_sqldb.ExecNonQuery2(_query,__c.ArrayToList(new Object[]{__c.Null,(Object)(_e.PlayerID),(Object)(_e.Scores)}));
 } 
       catch (Exception e30) {
			ba.setLastException(e30);
__c.LogImpl("0133169171",__c.LastException(getActivityBA()).getMessage(),0);
// Ending without `TransactionSuccessful` rolls back every row inserted so far in this save.
_sqldb.EndTransaction();
return __c.False;
 };
 }
};
try { 
_sqldb.TransactionSuccessful();
_sqldb.EndTransaction();
 } 
       catch (Exception e36) {
			ba.setLastException(e36);
__c.LogImpl("0133169186",__c.LastException(getActivityBA()).getMessage(),0);
_sqldb.EndTransaction();
return __c.False;
 };
// The close result is ignored. Afterwards `_dbready` is false, so `_getscorers` returns an empty
// list until the database is opened again.
_closedatabase();
return __c.True;
 };
// An empty name skips the database entirely and reports failure.
return false;
}
public String  _setdbpath() throws Exception{
_define_db_dbpath = cfile._getdatafolder(getActivityBA());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is dispatched by name; every call records the sender and reports that the sub was not
// found.
return BA.SubDelegator.SubNotFound;
}
/**
 * Row record filled by `_getscorers`; `Initialize` must be called to give `Scores` a fresh empty
 * list and set the initialized flag.
 */
public static class _tscorersimport{
public boolean IsInitialized;
public long PlayerID;
public anywheresoftware.b4a.objects.collections.List Scores;
public void Initialize() {
IsInitialized = true;
PlayerID = 0L;
Scores = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
