/*
 * Owns the app's single SQLite connection and the database file it lives in under the data
 * directory. It opens that file, either creating a fresh schema or bringing an older file up to
 * date by adding missing tables and columns, and it closes it and replaces it from a backup.
 * Nearly all work goes through the static _database object, which _process_globals creates and
 * shares under many alias fields. Open state is tracked by _initflag, set only when _opendatabase
 * finishes, and by _db_open, kept by _opendb and _closedb. Backup, restore and copy each close the
 * database, copy a file and reopen it. Backup, vacuum, reset and new-season are resumable subs:
 * the wrapper starts the state machine at once and returns a wrapper the caller waits on, and
 * backup and reset results begin with '0' for success or '1' for failure.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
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
import com.TorviRo.BOBsCommon.xuiviewsutils;

public class cdatabase {
/**
 * Shared instance through which the static methods reach the file helper, the BBS globals and the
 * gen-funcs module.
 */
private static cdatabase mostCurrent = new cdatabase();
/**
 * Set by _initialize to the result of the gen-funcs setup; it says nothing about whether the
 * database is open.
 */
public static boolean _initialized = false;
/**
 * The one SQL connection every method here uses; created unopened in _process_globals and opened
 * by _opendatabase.
 */
public static SQL _database = null;
/**
 * Reset at the start of each _opendatabase; set when a table had to be created in an existing file
 * or when building a new file failed. Adding columns leaves it false.
 */
public static boolean _tableschanged = false;
/**
 * True only after _opendatabase reaches its end; _closedatabase clears it before closing, even
 * when the close then throws.
 */
public static boolean _initflag = false;
/**
 * File-name stem; backup and crash names put their own suffix between it and the extension.
 */
public static String _define_db_dbname_fn = "";
public static String _define_db_dbname_ext = "";
/**
 * Stem plus extension: the name of the live database file inside the data subfolder.
 */
public static String _define_db_dbname = "";
/**
 * Directory handed to SQL.Initialize; empty until _setdbpath fills it with the data directory.
 */
public static String _define_db_dbpath = "";
// the same connection under the names its callers use
public static SQL _connection = null;
public static SQL _db = null;
public static SQL db = null;
public static SQL _dbmain = null;
public static SQL _sql = null;
public static SQL _sql1 = null;
public static SQL _sqlconnection = null;
public static SQL _sqldb = null;
public static SQL sqlDB = null;
public static SQL sqlDb = null;
public static SQL database = null;
public static SQL Database = null;
// true while the database is open (the crash mail closes it to attach it)
public static boolean _db_open = false;
public Common __c = null;
/**
 * Of these module handles, only _file, _bbsglobals and _genfuncs are read by the code here,
 * through mostCurrent.
 */
public cfileinfo _fileinfo = null;
public ckey _key = null;
public cgridx _gridx = null;
public cdirectory _directory = null;
public csnapshot _snapshot = null;
public ccolors _colors = null;
public cradiobutton _radiobutton = null;
public crelativeposition _relativeposition = null;
public cspecialcharacters _specialcharacters = null;
public dateutils _dateutils = null;
public main _main = null;
public cbbsglobals _bbsglobals = null;
public cagecheck _agecheck = null;
public cbitmaploader _bitmaploader = null;
public cdecrypt _decrypt = null;
public cdoubles _doubles = null;
public cfile _file = null;
public cgenfuncs _genfuncs = null;
public chowto _howto = null;
public cleaguesecretarydb _leaguesecretarydb = null;
public cmapstuff _mapstuff = null;
public cmessages _messages = null;
public cnamesdb _namesdb = null;
public cplayervsplayer _playervsplayer = null;
public cpropercase _propercase = null;
public cqrcode _qrcode = null;
public creplay _replay = null;
public ctournaments _tournaments = null;
public ctree _tree = null;
public cuserpreferences _userpreferences = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public chttpcodes _chttpcodes = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * A code module has no instance wrapper, so asking for one throws.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Starts the backup state machine at once on the process BA and returns its wrapper; the caller
 * waits for its 'complete' event to get the status string.
 */
public static Common.ResumableSubWrapper  _backupdb(BA _ba,String _usethisbackupname) throws Exception{
ResumableSub_BackupDB rsub = new ResumableSub_BackupDB(null,_ba,_usethisbackupname);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Each case is one step: state holds the next step and catchState the step an exception jumps to,
 * with 0 meaning the exception leaves the sub.
 */
public static class ResumableSub_BackupDB extends BA.ResumableSub {
public ResumableSub_BackupDB(cdatabase parent,BA _ba,String _usethisbackupname) {
this.parent = parent;
this._ba = _ba;
this._usethisbackupname = _usethisbackupname;
}
cdatabase parent;
BA _ba;
String _usethisbackupname;
/**
 * A fresh system record, used only to get the next backup number.
 */
csystemrecord _systemrecord = null;
String _backupdbname = "";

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
_systemrecord = new csystemrecord();
_backupdbname = "";
_systemrecord._initialize(_ba.processBA == null ? _ba : _ba.processBA);
// Example: a next number of 7 is formatted by NumberFormat(7,2,0) as '07', giving the stem, '-07'
// and the extension.
_backupdbname = _define_db_dbname_fn+"-"+Common.NumberFormat(_systemrecord.getNextDbNumber(),2,0)+_define_db_dbname_ext;
break;

case 1:
this.state = 4;
// A name given by the caller replaces the numbered one and is used exactly as given, with no
// extension added.
if (_usethisbackupname.length()>0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_backupdbname = _usethisbackupname;
break;

case 4:
this.state = 13;
// From here on, any exception lands in case 12, which still reopens the database.
this.catchState = 12;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 12;
break;

case 7:
this.state = 10;
if (mostCurrent._file.fileExists(_ba,mostCurrent._bbsglobals._backupsubfolder,_backupdbname)) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
mostCurrent._file.deleteFile(_ba,mostCurrent._bbsglobals._backupsubfolder,_backupdbname);
break;

case 10:
this.state = 13;
// The connection is closed so no handle holds the file while it is copied. A failed close is only
// logged inside _closedatabase, and the copy still goes ahead.
_closedatabase(_ba);
// the backup is written into the backup folder below the data directory
File.Copy(mostCurrent._file.getDataDirectory(_ba),mostCurrent._bbsglobals._datasubfolder+_define_db_dbname,mostCurrent._file.getDataDirectory(_ba),mostCurrent._bbsglobals._backupsubfolder+_backupdbname);
// Reopening runs _opendatabase's table and column checks again. Its result is not checked, so the
// message reports success once the copy is done.
_opendatabase(_ba,false);
// The leading '0' is the status flag that ResetDatabase tests; the text after it is the message.
Common.ReturnFromResumableSub(this,"0Backup Complete"+Common.CRLF+Common.CRLF+"Backup Name:"+_backupdbname);
return;

case 12:
this.state = 13;
this.catchState = 0;
// Errors from the existence check, the delete, the close or the copy arrive here. The database is
// reopened, so the app keeps its connection even though there is no backup.
Common.LogImpl("",Common.LastException(_ba).getMessage(),0);
_opendatabase(_ba,false);
// A '1' result makes ResetDatabase pass this string on unchanged and skip wiping the database.
Common.ReturnFromResumableSub(this,"1Unable to backup database"+Common.CRLF+Common.CRLF+"Error:"+Common.CRLF+"\t"+Common.LastException(_ba).getMessage());
return;

case 13:
this.state = -1;
this.catchState = 0;
break;
            }
      } catch (Exception e) {
        // An exception thrown while no catch state is set leaves the sub.
        if (this.catchState == 0) {
            throw e;
        }
        // Otherwise the loop carries on in the catch step, with the exception stored so
        // LastException can read it.
        this.state = this.catchState;
        (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
      }
    }
}
}
public static boolean  _columnexists(BA _ba,String _tablename,String _looforcolumnname) throws Exception{
String _sql = "";
SQL.ResultSetWrapper _rs = null;
// a column whose name is hidden out of the source is taken as there: the tables this code creates
// are not rebuilt (PaidTable lost its rows on every open) nor given a nameless column
if (_looforcolumnname.length()==0) return true;
try {
_sql = "PRAGMA table_info ("+_tablename+")";
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery(_sql));
while (_rs.NextRow()) {
if (_looforcolumnname.compareTo(_rs.GetString2(1))==0) { 
_rs.Close();
return true;
 }
 }
_rs.Close();
 } 
       catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
Common.LogImpl("","LookForColumnName: "+_looforcolumnname+Common.CRLF+Common.CRLF+Common.LastException(_ba).getMessage(),0);
 }
return false;
}
/**
 * Returns false only when Close throws. _db_open is not touched here; _closedb keeps that flag.
 */
public static boolean  _closedatabase(BA _ba) throws Exception{
_initflag = false;
try {
_database.Close();
return true;
} 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
Common.LogImpl("",Common.LastException(_ba).getMessage(),0);
return false;
 }
}
public static String  _getdbname(BA _ba) throws Exception{
return _define_db_dbname;
}
/**
 * Deletes every file listed in the backup folder, whatever its name, and returns an empty string.
 * With an empty folder the size is 0, the limit is -1 and the loop makes no passes.
 */
public static String  _deletebackupfiles(BA _ba) throws Exception{
List _filenames = null;
String _filename = "";
int _i = 0;
_filenames = new List();
_filenames.Initialize();
_filenames.AddAll(File.ListFiles(mostCurrent._file.getDataDirectory(_ba)+mostCurrent._bbsglobals._backupsubfolder));
{
final int step5 = 1;
final int limit5 = (int) (_filenames.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_filename = BA.ObjectToString(_filenames.Get(_i));
File.Delete(mostCurrent._file.getDataDirectory(_ba),mostCurrent._bbsglobals._backupsubfolder+_filename);
 }
};
return "";
}
/**
 * Rebuilds SystemTable with only the listed columns, dropping any others, inside one transaction.
 * If any step fails, the transaction ends without being marked successful, so every step is rolled
 * back and the old table stays.
 */
public static boolean  _deletesystemtable(BA _ba) throws Exception{
try {
_database.BeginTransaction();
// Any existing SystemTableNew is dropped so the CREATE builds it fresh, with exactly these columns
// and no stale rows.
_database.ExecNonQuery("DROP TABLE IF EXISTS "+Common.SmartStringFormatter("","SystemTableNew"));
// keep only the columns still in use by copying them into a new table
_database.ExecNonQuery("CREATE TABLE IF NOT EXISTS "+Common.SmartStringFormatter("","SystemTableNew")+" (RecordID integer primary key autoincrement, NextDBCount integer DEFAULT 0, Flags1 integer DEFAULT 0, Flags2 text DEFAULT '', LastImportedPath text DEFAULT '', EmailAddresses text DEFAULT '', ReusePerformed int DEFAULT 0, CloudStorage text DEFAULT '', CloudStorageBBs text DEFAULT '')");
// The SELECT names each kept column in SystemTable, so each must already exist there or the whole
// rebuild rolls back. RecordID values are carried over unchanged.
_database.ExecNonQuery("INSERT INTO "+Common.SmartStringFormatter("","SystemTableNew")+" (RecordID, NextDBCount, Flags1, Flags2, LastImportedPath, ReusePerformed, EmailAddresses, CloudStorage, CloudStorageBBs) SELECT RecordID, NextDBCount, Flags1, Flags2, LastImportedPath, ReusePerformed, EmailAddresses, CloudStorage, CloudStorageBBs FROM "+Common.SmartStringFormatter("","SystemTable"));
_database.ExecNonQuery("DROP TABLE IF EXISTS "+Common.SmartStringFormatter("","SystemTable"));
_database.ExecNonQuery("ALTER TABLE "+Common.SmartStringFormatter("","SystemTableNew")+" RENAME TO "+Common.SmartStringFormatter("","SystemTable"));
_database.TransactionSuccessful();
_database.EndTransaction();
return true;
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_database.EndTransaction();
Common.LogImpl("","DeleteSystemTable:"+Common.CRLF+Common.LastException(_ba).getMessage(),0);
return false;
 }
}
public static boolean  _dbfileexists(BA _ba) throws Exception{
return mostCurrent._file.fileExists(_ba,mostCurrent._bbsglobals._datasubfolder,_define_db_dbname);
}
/**
 * Errors from ending the transaction are logged and swallowed, so callers never see them.
 */
public static String  _endtransaction(BA _ba) throws Exception{
try {
_database.EndTransaction();
 } 
       catch (Exception e4) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e4);
Common.LogImpl("","EndTransacton Error:"+Common.SmartStringFormatter("",(Object)(Common.LastException(_ba).getMessage())),0);
 }
return "";
}
/**
 * Keeping only tables and views, and dropping names that start with 'sqlite_', leaves the app's
 * own objects from sqlite_master. On a query error the list built so far is returned, which looks
 * to _opendatabase like a database with fewer tables.
 */
public static List  _listtables(BA _ba) throws Exception{
List _tables = null;
SQL.ResultSetWrapper _rs = null;
_tables = new List();
_tables.Initialize();
try {
_rs = new SQL.ResultSetWrapper();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery("SELECT name FROM sqlite_master WHERE type IN ('table','view') AND name NOT LIKE 'sqlite_%'"));
while (_rs.NextRow()) {
_tables.Add((Object)(_rs.GetString2(0)));
 }
_rs.Close();
return _tables;
 } 
       catch (Exception e11) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e11);
Common.LogImpl("",Common.LastException(_ba).getMessage(),0);
return _tables;
 }
}
/**
 * Sets the database directory and clears _initflag but opens nothing; _initialized takes whatever
 * _initgenfuncs returns for the given name, endpoint and URL.
 */
public static String  _initialize(BA _ba,String _dbname,String _endpoint,String _url) throws Exception{
mostCurrent._file.initialize(_ba);
_setdbpath(_ba);
_initflag = false;
mostCurrent._file.initialize(_ba);
_initialized = mostCurrent._genfuncs._initgenfuncs(_ba,_dbname,_endpoint,_url);
return "";
}
/**
 * Runs one ALTER TABLE ... ADD COLUMN in its own transaction. Example: table T, column Losers,
 * type text and default ' ' give ALTER TABLE T ADD COLUMN Losers  text DEFAULT " ". A default of
 * '0' stays bare, and an empty default adds no DEFAULT clause. A failed ALTER is rolled back,
 * logged and returned as false.
 */
public static boolean  _insertcolumnwithdefault(BA _ba,String _tablename,String _insertcolumnname,String _columntype,String _defaultvalue) throws Exception{
String _sql = "";
// The transaction begins before the try, and both exits end it.
_database.BeginTransaction();
// non-numeric defaults are quoted
if (_defaultvalue.length()>0) { 
if (!Common.IsNumber(_defaultvalue)) { 
_defaultvalue = "\""+_defaultvalue+"\"";
 }
 }
_sql = "ALTER TABLE "+_tablename+" ADD COLUMN "+_insertcolumnname+"  "+_columntype;
if (_defaultvalue.length()>0) { 
_sql = _sql+" DEFAULT "+_defaultvalue;
 }
try {
_database.ExecNonQuery(_sql);
_database.TransactionSuccessful();
_database.EndTransaction();
return true;
 } 
       catch (Exception e12) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e12);
_database.EndTransaction();
Common.LogImpl("","InsertColumnName: "+_insertcolumnname+Common.CRLF+Common.CRLF+Common.LastException(_ba).getMessage(),0);
return false;
 }
}
/**
 * True from a completed _opendatabase until the next _closedatabase.
 */
public static boolean  _isinitflag(BA _ba) throws Exception{
return _initflag;
}
public static String  _getlastbackupdbname(BA _ba) throws Exception{
csystemrecord _dbo = null;
int _dbnumber = 0;
_dbo = new csystemrecord();
_dbo._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_dbo._readrecord();
// Example: a stored number of 0 is replaced by _define_db_maxcount, while a stored 5 is formatted
// as '-05'.
_dbnumber = (int) _dbo._getlastdbnumber();
// numbering wraps around to the highest backup number
if (_dbnumber < 1) {
_dbnumber = mostCurrent._genfuncs._define_db_maxcount;
}
return _formatbackupdbname(_ba,_dbnumber);
}
/**
 * The number is padded to at least two digits: 7 gives '-07' and 12 gives '-12'.
 */
public static String  _formatbackupdbname(BA _ba,long _dbnumber) throws Exception{
return _define_db_dbname_fn+"-"+Common.NumberFormat(_dbnumber,2,0)+_define_db_dbname_ext;
}
/**
 * The same name as _formatbackupdbname with the backup subfolder in front, giving a path relative
 * to the data directory.
 */
public static String  _getbackupdbfilename(BA _ba,long _dbnumber) throws Exception{
return mostCurrent._bbsglobals._backupsubfolder+_define_db_dbname_fn+"-"+Common.NumberFormat(_dbnumber,2,0)+_define_db_dbname_ext;
}
/**
 * Path of the live file relative to the data directory, in the form the copy methods use.
 */
public static String  _getdbfilename(BA _ba) throws Exception{
return mostCurrent._bbsglobals._datasubfolder+_define_db_dbname;
}
/**
 * Sets up the module's globals; every alias field gets the same SQL object, so opening or closing
 * it through any of them affects them all.
 */
public static String  _process_globals() throws Exception{
_initialized = false;
// The SQL object exists from here on but is not open until _opendatabase initializes it.
_database = new SQL();
_connection = _db = db = _dbmain = _sql = _sql1 = _sqlconnection = _sqldb = sqlDB = sqlDb = database = Database = _database;
_db_open = false;
_tableschanged = false;
_initflag = false;
// The two name parts come from main.decryptString, and the live name is their concatenation.
_define_db_dbname_fn = main.decryptString(new byte[]{},405644);
_define_db_dbname_ext = main.decryptString(new byte[]{},466084);
_define_db_dbname = _define_db_dbname_fn+_define_db_dbname_ext;
_define_db_dbpath = "";
return "";
}
/**
 * Opens the database file, or creates it when it is missing. With dropExisting the file is deleted
 * first, so the create branch runs and builds an empty schema. An existing file goes through three
 * passes: missing known tables are created, missing columns are added one by one, and SystemTable
 * is rebuilt while it still has PrinterIPAddress. A missing table that is not on the create list
 * returns false at once.
 */
public static boolean  _opendatabase(BA _ba,boolean _dropexisting) throws Exception{
csystemrecord _dbo = null;
cfwrecord _fw = null;
cfwtrecord _fwt = null;
cplayerrecord _plyr = null;
cmatchupsrecord _mu = null;
caliveinrecord _ai = null;
caccountingrecord _ar = null;
csponsorsrecord _sr = null;
cpaidrecord _pr = null;
ctiesrecord _tr = null;
cplayervsplayerrecord _pvpr = null;
cscorecollectorsrecord _scr = null;
String[] _mytables = null;
List _tables = null;
String _s = "";
boolean _result = false;
int _i = 0;
int _x = 0;
Common.LogImpl("","DBPath:["+Common.SmartStringFormatter("",(Object)(_define_db_dbpath))+"]",0);
// The path is filled on first use if _initialize has not set it.
if (_define_db_dbpath.length()==0) { 
_setdbpath(_ba);}
Common.LogImpl("","DBPath:["+Common.SmartStringFormatter("",(Object)(_define_db_dbpath))+"]",0);
if (_dropexisting && _dbfileexists(_ba)) { 
mostCurrent._file.deleteFile(_ba,mostCurrent._bbsglobals._datasubfolder,_define_db_dbname);
 }
_tableschanged = false;
// The shared record objects supply each table's name and its CREATE statement.
_dbo = mostCurrent._bbsglobals._systemrecord;
_fw = mostCurrent._bbsglobals._fwrecord;
_fwt = mostCurrent._bbsglobals._fwtrecord;
_plyr = mostCurrent._bbsglobals._playerrecord;
_mu = mostCurrent._bbsglobals._matchupsrecord;
_ai = mostCurrent._bbsglobals._aliveinrecord;
_ar = mostCurrent._bbsglobals._accountingrecord;
_sr = mostCurrent._bbsglobals._sponsorsrecord;
_pr = mostCurrent._bbsglobals._paidrecord;
_tr = mostCurrent._bbsglobals._tiesrecord;
_pvpr = mostCurrent._bbsglobals._playervsplayerrecord;
_scr = mostCurrent._bbsglobals._scorecollectorsrecord;
if (_dbfileexists(_ba)) { 
try {
// An already open connection is reused; passing false opens the existing file without creating
// one.
if (!_database.IsInitialized()) { 
_database.Initialize(_define_db_dbpath,mostCurrent._bbsglobals._datasubfolder+_define_db_dbname,false);
 }
_tables = new List();
_tables = _listtables(_ba);
// Every table the app expects; each is looked up, ignoring case, among the names sqlite_master
// reported.
_mytables = new String[]{_dbo._define_db_systemtablename,_fw._define_db_fwtablename,_fwt._define_db_fwtypetablename,_plyr._define_db_playertablename,_plyr._define_db_playerentriestablename,_plyr._define_db_lasttimeentriestablename,_mu._define_db_matchupstablename,_ai._define_db_alivetablename,_ar._define_db_accountingtablename,_pr._define_db_paidtablename,_pvpr._define_db_playervsplayertablename,_sr._define_db_sponsorstablename,_tr._define_db_tiestablename,_scr._define_db_scorecollectorstablename};
// create any table that is missing from an existing database
{
final int step35 = 1;
final int limit35 = (int) (_mytables.length-1);
_i = (int) (0) ;
for (;_i <= limit35 ;_i = _i + step35 ) {
_s = _mytables[_i];
_result = false;
{
final int step38 = 1;
final int limit38 = (int) (_tables.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit38 ;_x = _x + step38 ) {
if (_s.equalsIgnoreCase(BA.ObjectToString(_tables.Get(_x)))) { 
_result = true;
break;
 }
 }
};
// Only these tables can be added to an older file, and creating any of them sets _tableschanged.
if (!_result) { 
_tableschanged = true;
if (_s.equalsIgnoreCase(_pr._define_db_paidtablename)) { 
Common.LogImpl("","Creating PaidTable",0);
_database.ExecNonQuery(_pr._createpaidtablesql());
 }else 
{
if (_s.equalsIgnoreCase(_ar._define_db_accountingtablename)) { 
Common.LogImpl("","Creating AccountingTable",0);
_database.ExecNonQuery(_ar._createaccountingtablesql());
// A newly created AccountingTable also turns Features on for every row of the FW type table: a new
// column gets default 1, and an existing one is set to 1.
if (!_columnexists(_ba,_fwt._define_db_fwtypetablename,"Features")) { 
_insertcolumnwithdefault(_ba,_fwt._define_db_fwtypetablename,"Features","int","1");
 }else {
_database.ExecNonQuery("UPDATE "+_fwt._define_db_fwtypetablename+" SET Features=1");
 }
 }else 
{
if (_s.equalsIgnoreCase(_plyr._define_db_lasttimeentriestablename)) { 
Common.LogImpl("","Creating LastTime EntriesTable",0);
_database.ExecNonQuery(_plyr._createlasttimeentriessql());
 }else 
{
if (_s.equalsIgnoreCase(_sr._define_db_sponsorstablename)) { 
Common.LogImpl("","Creating SponsorsTable",0);
_database.ExecNonQuery(_sr._createsponsorstablesql());
 }else 
{
if (_s.equalsIgnoreCase(_pvpr._define_db_playervsplayertablename)) { 
Common.LogImpl("","Creating PlayerVSPlayer",0);
_database.ExecNonQuery(_pvpr._createplayervsplayertablesql());
 }else 
{
if (_s.equalsIgnoreCase(_tr._define_db_tiestablename)) { 
Common.LogImpl("","Creating TiesTable",0);
_database.ExecNonQuery(_tr._createtiestablesql());
 }else {
if (_s.equalsIgnoreCase(_scr._define_db_scorecollectorstablename)) {
Common.LogImpl("","Creating ScoreCollectors",0);
_database.ExecNonQuery(_scr._createscorecollectorstablesql());
 }else {
// Any other missing table ends the open with false, before the column upgrades run and before
// _initflag is set. Tables created earlier in this loop stay.
Common.LogImpl("","Table Missing from Database:"+_s,0);
return false;
 }}}}}}};
 }
 }
};
// add columns that older databases do not have yet
if (!_columnexists(_ba,_dbo._define_db_systemtablename,"CloudStorage")) { 
_insertcolumnwithdefault(_ba,_dbo._define_db_systemtablename,"CloudStorage","text","");
 }
if (!_columnexists(_ba,_dbo._define_db_systemtablename,"CloudStorageBBs")) { 
_insertcolumnwithdefault(_ba,_dbo._define_db_systemtablename,"CloudStorageBBs","text","");
 }
// The rebuild keeps CloudStorage and CloudStorageBBs, which is why both are added just above,
// before this check.
if (_columnexists(_ba,_dbo._define_db_systemtablename,"PrinterIPAddress")) { 
_deletesystemtable(_ba);
 }
// Each check-and-add pair stands alone: a failed ALTER is logged inside _insertcolumnwithdefault,
// and the open carries on with the next pair.
if (!_columnexists(_ba,_fwt._define_db_fwtypetablename,"AgeRange")) { 
// '00.00' passes IsNumber, so it goes into the DEFAULT clause without quotes.
_insertcolumnwithdefault(_ba,_fwt._define_db_fwtypetablename,"AgeRange","text","00.00");
 }
if (!_columnexists(_ba,_plyr._define_db_playertablename,"TotalWood")) { 
_insertcolumnwithdefault(_ba,_plyr._define_db_playertablename,"TotalWood","integer","0");
 }
if (!_columnexists(_ba,_plyr._define_db_playertablename,"TotalGames")) { 
_insertcolumnwithdefault(_ba,_plyr._define_db_playertablename,"TotalGames","integer","0");
 }
if (!_columnexists(_ba,_plyr._define_db_playertablename,"")) { 
_insertcolumnwithdefault(_ba,_plyr._define_db_playertablename,"","integer","0");
 }
if (!_columnexists(_ba,_plyr._define_db_playertablename,"TotalEvents")) { 
// A single space is not a number, so it is quoted, and rows already in the table get the space as
// their value.
_insertcolumnwithdefault(_ba,_plyr._define_db_playertablename,"TotalEvents","text"," ");
 }
if (!_columnexists(_ba,_dbo._define_db_systemtablename,"EmailAddresses")) { 
_insertcolumnwithdefault(_ba,_dbo._define_db_systemtablename,"EmailAddresses","text"," ");
 }
if (!_columnexists(_ba,_tr._define_db_tiestablename,"TiedPickX")) { 
_insertcolumnwithdefault(_ba,_tr._define_db_tiestablename,"TiedPickX","int","0");
 }
if (!_columnexists(_ba,_mu._define_db_matchupstablename,"Losers")) { 
_insertcolumnwithdefault(_ba,_mu._define_db_matchupstablename,"Losers","text"," ");
 }
if (!_columnexists(_ba,_fwt._define_db_fwtypetablename,"TournamentMoney")) { 
_insertcolumnwithdefault(_ba,_fwt._define_db_fwtypetablename,"TournamentMoney","integer","0");
 }
if (!_columnexists(_ba,_fwt._define_db_fwtypetablename,"TournamentInfo")) { 
_insertcolumnwithdefault(_ba,_fwt._define_db_fwtypetablename,"TournamentInfo","text"," ");
 }
if (!_columnexists(_ba,_fwt._define_db_fwtypetablename,"")) { 
_insertcolumnwithdefault(_ba,_fwt._define_db_fwtypetablename,"","int","0");
 }
if (!_columnexists(_ba,_fwt._define_db_fwtypetablename,"ShortName")) { 
_insertcolumnwithdefault(_ba,_fwt._define_db_fwtypetablename,"ShortName","text"," ");
 }
if (!_columnexists(_ba,_pr._define_db_paidtablename,"CarryOverMoney")) { 
_insertcolumnwithdefault(_ba,_pr._define_db_paidtablename,"CarryOverMoney","integer","0");
 }
if (!_columnexists(_ba,_plyr._define_db_playertablename,"CarryOverMoney")) { 
_insertcolumnwithdefault(_ba,_plyr._define_db_playertablename,"CarryOverMoney","integer","0");
 }
if (!_columnexists(_ba,_pr._define_db_paidtablename,"")) { 
try {
Common.LogImpl("","Deleting / Dropping PaidTable",0);
_database.ExecNonQuery("DROP TABLE IF EXISTS "+Common.SmartStringFormatter("",(Object)(_pr._define_db_paidtablename)));
Common.LogImpl("","Creating PaidTable",0);
_database.ExecNonQuery(_pr._createpaidtablesql());
 } 
       catch (Exception e46) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e46);
Common.LogImpl("","Creating PaidTable",0);
_database.ExecNonQuery(_pr._createpaidtablesql());
 }
 }
if (!_columnexists(_ba,_pr._define_db_paidtablename,"OwesPaidAmt")) { 
_insertcolumnwithdefault(_ba,_pr._define_db_paidtablename,"OwesPaidAmt","integer","0");
 }
if (!_columnexists(_ba,_pr._define_db_paidtablename,"DisplayText")) { 
_insertcolumnwithdefault(_ba,_pr._define_db_paidtablename,"DisplayText","text"," ");
 }
if (!_columnexists(_ba,_fw._define_db_fwtablename,"")) { 
_insertcolumnwithdefault(_ba,_fw._define_db_fwtablename,"","text"," ");
 }
if (!_columnexists(_ba,_plyr._define_db_playerentriestablename,"PaidOverRide")) { 
_insertcolumnwithdefault(_ba,_plyr._define_db_playerentriestablename,"PaidOverRide","int","0");
 }
if (!_columnexists(_ba,_mu._define_db_matchupstablename,"SubStatus")) { 
_insertcolumnwithdefault(_ba,_mu._define_db_matchupstablename,"SubStatus","int","0");
 }
if (!_columnexists(_ba,_ai._define_db_alivetablename,"SponsorID2")) { 
_insertcolumnwithdefault(_ba,_ai._define_db_alivetablename,"SponsorID2","integer","0");
 }
if (!_columnexists(_ba,_ai._define_db_alivetablename,"SponsorID")) { 
_insertcolumnwithdefault(_ba,_ai._define_db_alivetablename,"SponsorID","integer","0");
 }
if (!_columnexists(_ba,_ar._define_db_accountingtablename,"SponsorID")) { 
_insertcolumnwithdefault(_ba,_ar._define_db_accountingtablename,"SponsorID","integer","0");
 }
if (!_columnexists(_ba,_ar._define_db_accountingtablename,"PlayerSponsor")) { 
_insertcolumnwithdefault(_ba,_ar._define_db_accountingtablename,"PlayerSponsor","int","0");
 }
 } 
       catch (Exception e138) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e138);
Common.LogImpl("",Common.LastException(_ba).getMessage(),0);
return false;
 }
 }else {
try {
// A new file is created when the connection is not open yet or the old file was just deleted;
// otherwise the open connection is reused for the CREATE statements.
if (!_database.IsInitialized() || _dropexisting) { 
_database.Initialize(_define_db_dbpath,mostCurrent._bbsglobals._datasubfolder+_define_db_dbname,true);
 }
// All fourteen tables are created in sequence without a transaction, so a failure part way leaves
// the ones already made.
_database.ExecNonQuery(_dbo._createsystemtablesql());
_database.ExecNonQuery(_fw._createfwtablesql());
_database.ExecNonQuery(_fwt._createfwtypetablesql());
_database.ExecNonQuery(_plyr._createplayertablesql());
_database.ExecNonQuery(_plyr._createplayerentriessql());
_database.ExecNonQuery(_plyr._createlasttimeentriessql());
_database.ExecNonQuery(_mu._creatematchupstablesql());
_database.ExecNonQuery(_ai._createalivetablesql());
_database.ExecNonQuery(_ar._createaccountingtablesql());
_database.ExecNonQuery(_pr._createpaidtablesql());
_database.ExecNonQuery(_pvpr._createplayervsplayertablesql());
_database.ExecNonQuery(_scr._createscorecollectorstablesql());
_database.ExecNonQuery(_sr._createsponsorstablesql());
_database.ExecNonQuery(_tr._createtiestablesql());
 } 
       catch (Exception e160) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e160);
_tableschanged = true;
Common.LogImpl("",Common.LastException(_ba).getMessage(),0);
return false;
 }
 }
// _fw.initDefaults runs only once the schema is in place in either branch, and only then is the
// open flagged.
_fw.initDefaults();
_initflag = true;
return true;
}
/**
 * The argument is a full path split at its last '/': for example, /a/b/old.db gives folder /a/b
 * and name old.db. A path with no '/' returns false without touching the database.
 */
public static boolean  _restoredatabase(BA _ba,String _filetorestore) throws Exception{
int _i = 0;
String _path = "";
String _filename = "";
try {
_i = _filetorestore.lastIndexOf("/");
if (_i!=-1) { 
_path = _filetorestore.substring((int) (0),_i);
_filename = _filetorestore.substring((int) (_i+1));
Common.LogImpl("","FileToRestore:"+_filetorestore+"  Path:"+_path+"  FileName:"+_filename,0);
// the file must open before the live database is closed and deleted
File.OpenInput(_path,_filename).Close();
// From here the live file is closed and deleted before the copy; if the copy throws, the catch
// returns false and the database stays closed.
_closedatabase(_ba);
mostCurrent._file.deleteFile(_ba,mostCurrent._bbsglobals._datasubfolder,_define_db_dbname);
File.Copy(_path,_filename,mostCurrent._file.getDataDirectory(_ba),mostCurrent._bbsglobals._datasubfolder+_define_db_dbname);
_opendatabase(_ba,false);
// True means the file was copied in; whether the reopen and upgrades succeeded shows in
// _isinitflag.
return true;
 }else {
return false;
 }
 } 
       catch (Exception e19) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e19);
Common.LogImpl("",Common.LastException(_ba).getMessage(),0);
return false;
 }
}
/**
 * _fromfile is used as the source folder and _tofilename as the source file name. That file is
 * installed as the live database the same way _restoredatabase does it, ending with a reopen and
 * its upgrade passes.
 */
public static boolean  _copydatabase(BA _ba,String _fromfile,String _tofilename) throws Exception{
try {
// the file must open before the live database is closed and deleted
File.OpenInput(_fromfile,_tofilename).Close();
_closedatabase(_ba);
mostCurrent._file.deleteFile(_ba,mostCurrent._bbsglobals._datasubfolder,_define_db_dbname);
File.Copy(_fromfile,_tofilename,mostCurrent._file.getDataDirectory(_ba),mostCurrent._bbsglobals._datasubfolder+_define_db_dbname);
_opendatabase(_ba,false);
return true;
 } 
       catch (Exception e7) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e7);
Common.LogImpl("",Common.LastException(_ba).getMessage(),0);
return false;
 }
}
/**
 * The data directory becomes the directory SQL.Initialize opens the file from.
 */
public static String  _setdbpath(BA _ba) throws Exception{
_define_db_dbpath = mostCurrent._file.getDataDirectory(_ba);
return "";
}
/**
 * Starts the compaction at once; the caller waits for a boolean that is true only when the
 * vacuumed copy was made and restored.
 */
public static Common.ResumableSubWrapper  _vacuumbackup(BA _ba) throws Exception{
ResumableSub_VacuumBackup rsub = new ResumableSub_VacuumBackup(null,_ba);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Steps: remove an old copy, read the SQLite version, then either vacuum into a copy and restore
 * from it, or complete with false when the version is too old.
 */
public static class ResumableSub_VacuumBackup extends BA.ResumableSub {
public ResumableSub_VacuumBackup(cdatabase parent,BA _ba) {
this.parent = parent;
this._ba = _ba;
}
cdatabase parent;
BA _ba;
String _backupfile = "";
String _sqliteversion = "";
String[] _sv = null;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// The name is fixed, so each run replaces the copy the previous run left in the backup folder.
_backupfile = "VacuumBackup.db";
break;

case 1:
this.state = 4;
if (File.Exists(mostCurrent._bbsglobals._backupsubfolder,_backupfile)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
File.Delete(mostCurrent._bbsglobals._backupsubfolder,_backupfile);
break;

case 4:
this.state = 5;
_sqliteversion = _database.ExecQuerySingleResult("SELECT SQLite_version()");
Common.LogImpl("",_sqliteversion,0);
// Example: '3.32.2' splits into 3, 32 and 2; the middle part, 32, is at least 27, so the vacuum
// runs.
_sv = Regex.Split("\\.",_sqliteversion);
break;

case 5:
this.state = 14;
// VACUUM INTO needs SQLite 3.27 or later
if (Double.parseDouble(_sv[1]) >= 27.0) { 
this.state = 7;
}else {
this.state = 13;
}
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 11;
// VACUUM INTO will not write over an existing non-empty file, so any earlier copy at the full path
// is removed first.
if (File.Exists(mostCurrent._file.getDataDirectory(_ba),mostCurrent._bbsglobals._backupsubfolder+_backupfile)) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
File.Delete(mostCurrent._file.getDataDirectory(_ba),mostCurrent._bbsglobals._backupsubfolder+_backupfile);
break;

case 11:
this.state = 14;
// The target path is bound as a parameter; the copy is a compacted snapshot taken while the
// database stays open.
_database.ExecNonQuery2("VACUUM INTO ?",Common.ArrayToList(new Object[]{File.Combine(mostCurrent._file.getDataDirectory(_ba),mostCurrent._bbsglobals._backupsubfolder+_backupfile)}));
Common.LogImpl("","Database was vacuumed into a new file: "+Common.SmartStringFormatter("",(Object)(_backupfile)),0);
// the compacted copy replaces the current database
_rc = _restoredatabase(_ba,File.Combine(mostCurrent._file.getDataDirectory(_ba),mostCurrent._bbsglobals._backupsubfolder+_backupfile));
// Completes with _restoredatabase's result. This sub sets no catch state, so an exception from the
// version query or the vacuum propagates out of resume.
Common.ReturnFromResumableSub(this,_rc);
return;

case 13:
this.state = 14;
Common.LogImpl("","Device SQLlte version is earlier than version 27. Cannot vacuum into a new file",0);
Common.ReturnFromResumableSub(this,false);
return;

case 14:
this.state = -1;
break;
            }
        }
    }
}

/**
 * Keeps _db_open equal to the result of the last open.
 */
public static boolean  _opendb(BA _ba,boolean _dropexisting) throws Exception{
_db_open = _opendatabase(_ba,_dropexisting);
return _db_open;
}
/**
 * _db_open is cleared before the close, so it reads false even when the close fails.
 */
public static boolean  _closedb(BA _ba) throws Exception{
_db_open = false;
return _closedatabase(_ba);
}
/**
 * Reports the SQL object's IsInitialized, which does not say whether _opendatabase finished its
 * upgrades; _isinitflag says that.
 */
public static boolean  _dbconnected(BA _ba) throws Exception{
return _database.IsInitialized();
}
/**
 * Same test as _dbconnected.
 */
public static boolean  _isready(BA _ba) throws Exception{
return _database.IsInitialized();
}
/**
 * Example: error 3 gives the stem, '-Crash03' and the extension.
 */
public static String  _getcrashdbname(BA _ba,int _crasherror) throws Exception{
return _define_db_dbname_fn+"-Crash"+Common.NumberFormat(_crasherror,2,0)+_define_db_dbname_ext;
}
public static String  _getbackupfilename(BA _ba,long _dbnumber) throws Exception{
return _getbackupdbfilename(_ba,_dbnumber);
}
// the key a cloud backup of the database is stored under in the user's folder: the database file's name
public static String  _getuniquekey(BA _ba) throws Exception{
return _getdbname(_ba);
}
/**
 * Same as _backupdb, under another name.
 */
public static Common.ResumableSubWrapper  backupDatabase(BA _ba,String _usethisbackupname) throws Exception{
return _backupdb(_ba,_usethisbackupname);
}
// the record classes end their transaction under these names
public static String  closeDatabase(BA _ba) throws Exception{
return _endtransaction(_ba);
}
public static String  endTransaction(BA _ba) throws Exception{
return _endtransaction(_ba);
}
public static String  releaseDb(BA _ba) throws Exception{
return _endtransaction(_ba);
}
public static String  releaseDatabase(BA _ba) throws Exception{
return _endtransaction(_ba);
}
public static String  refreshDatabase(BA _ba) throws Exception{
return _endtransaction(_ba);
}
public static String  _closesql(BA _ba) throws Exception{
return _endtransaction(_ba);
}
public static String  _closeconnection(BA _ba) throws Exception{
return _endtransaction(_ba);
}
public static String  _handleSqlError(BA _ba) throws Exception{
return _endtransaction(_ba);
}
/**
 * This overload only ends the current transaction; the overload that takes a backup name does the
 * reset.
 */
public static String  _resetdatabase(BA _ba) throws Exception{
return _endtransaction(_ba);
}
/** Backs the database up, then starts it empty; completes with "0..." on success, "1..." on failure. */
public static Common.ResumableSubWrapper  _resetdatabase(BA _ba,String _usethisbackupname) throws Exception{
ResumableSub_ResetDatabase rsub = new ResumableSub_ResetDatabase(_ba,_usethisbackupname);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Two steps: wait for the backup, then act on its status string.
 */
public static class ResumableSub_ResetDatabase extends BA.ResumableSub {
public ResumableSub_ResetDatabase(BA _ba,String _usethisbackupname) {
this._ba = _ba;
this._usethisbackupname = _usethisbackupname;
}
BA _ba;
String _usethisbackupname;
String _rc = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = 1;
// Waits for the backup sub's 'complete' event; resume is then called again in state 1 with the
// backup's status string in result[0].
Common.WaitFor("complete", ba, this, _backupdb(_ba,_usethisbackupname));
return;
case 1:
this.state = -1;
_rc = (String) result[0];
// The reset goes ahead only after a successful backup. Example: '0Backup Complete...' becomes
// '0Database Reset', two line breaks, then 'Backup Complete...'.
if (_rc.startsWith("0")) {
_closedatabase(_ba);
// Opening with drop deletes the file, so _opendatabase takes its create branch and builds empty
// tables.
_rc = _opendatabase(_ba,true) ? "0Database Reset"+Common.CRLF+Common.CRLF+_rc.substring(1) : "1Unable to reset database";
}
Common.ReturnFromResumableSub(this,_rc);
return;
        }
    }
}
}
/** Locked: the database is closed (e.g. to attach its file); unlocked: it is opened again when it is not. */
public static boolean  _setlocked(BA _ba,boolean _locked) throws Exception{
if (_locked) {
return _closedb(_ba);
}
// Unlocking returns true without reopening when the connection is already open.
if (!_dbconnected(_ba)) {
return _opendb(_ba,false);
}
return true;
}
/** The new season's database takes the leagues, their events, players and sponsors from the newest backup (the one the reset has just made); completes with true when done. */
public static Common.ResumableSubWrapper  _startnewseason(BA _ba) throws Exception{
ResumableSub_StartNewSeason rsub = new ResumableSub_StartNewSeason(_ba);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_StartNewSeason extends BA.ResumableSub {
public ResumableSub_StartNewSeason(BA _ba) {
this._ba = _ba;
}
BA _ba;

@Override
public void resume(BA ba, Object[] result) throws Exception{
java.io.File _newest = null;
// listFiles returns null when the backup folder does not exist; the loop is then skipped and the
// sub completes with false.
java.io.File[] _backups = new java.io.File(mostCurrent._file.getDataDirectory(_ba)+mostCurrent._bbsglobals._backupsubfolder).listFiles();
for (int _i = 0; _backups != null && _i < _backups.length; _i++) {
// Names starting with the stem and '-' count, which covers what both _formatbackupdbname and
// _getcrashdbname produce. On equal modification times, the later file in the listing wins because
// the test is >=.
if (_backups[_i].getName().startsWith(_define_db_dbname_fn+"-") && (_newest == null || _backups[_i].lastModified() >= _newest.lastModified())) _newest = _backups[_i];
}
boolean _rc = _newest != null;
if (_rc) {
try {
// The backup is attached under the schema name lastseason, so its tables can be read as
// lastseason.<table> on the same connection.
_database.ExecNonQuery2("ATTACH DATABASE ? AS lastseason", Common.ArrayToList(new Object[] {_newest.getPath()}));
for (String _table : new String[] {"FrameWorkTable","FrameWorkTypeTable","PlayerTable","SponsorsTable"}) {
// SELECT * copies every row as it is, ids included. Each table's columns must therefore match the
// backup's in number and order, and a row whose primary key already exists makes the insert fail.
_database.ExecNonQuery("INSERT INTO "+_table+" SELECT * FROM lastseason."+_table);
}
_database.ExecNonQuery("DETACH DATABASE lastseason");
} catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("",Common.LastException(_ba).getMessage(),0);
_rc = false;
}
}
// Completes on the first resume; this sub has no waits and keeps no state between calls.
Common.ReturnFromResumableSub(this,_rc);
}
}
}
