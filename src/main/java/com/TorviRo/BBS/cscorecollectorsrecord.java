/*
 * Keeps the rows of one SQLite table of score collectors, going through the shared connection in
 * _database._database and the transaction helper _database._endtransaction. _initialize must run
 * first: it runs _class_globals, which sets the table name, the column names and the CREATE TABLE
 * text that every query concatenates. Adding a collector takes two committed steps: insert a row
 * of defaults, read back the highest RecordID, then update that row with the name and a unique
 * name from _genfuncs. Lookups return a _tscorecollector whose IsValid flag says whether a row was
 * found, and deletes reset the autoincrement counter once the table is empty. Every method
 * overwrites the shared _query field with the SQL it builds.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cscorecollectorsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by all instances: the first instance loads the sub table through
     * loadHtSubs and every later instance reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, so calling _initialize again reruns
        // class_globals without rebuilding ba.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cscorecollectorsrecord");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", com.TorviRo.BBS.cscorecollectorsrecord.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Supplies True, False, Not, IsNumber, LastException and LogImpl for the methods below.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These stay empty until _class_globals runs, so a query built before then would name no table.
 */
public String _define_db_scorecollectorstablename = "";
public String _define_db_tagscorecollectorsrecordid = "";
public String _define_db_tagscorecollectorsname = "";
public String _define_db_tagscorecollectorsuniquename = "";
public String _define_databasecreatescorescollectorstable = "";
/**
 * Scratch field: it only ever holds the SQL most recently built by any method.
 */
public String _query = "";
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
/**
 * Provides the SQL connection and _endtransaction; each write here pairs BeginTransaction with
 * _endtransaction on both the success and the failure path.
 */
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
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
/**
 * Returns false for a duplicate or any failure. Quotes are removed before the duplicate check, so
 * "O'Neil" is stored and looked up as "ONeil", and adding "ONeil" afterwards counts as a
 * duplicate.
 */
public boolean  _addcollector(String _name) throws Exception{
String _searchname = "";
com.TorviRo.BBS.cscorecollectorsrecord._tscorecollector _record = null;
long _collectorrecordid = 0L;
// quotes are stripped so the name can be embedded in the SQL literals below
_searchname = _name.replace("'","").replace("\"","");
_record = _getrecordbyname(_searchname);
// A match needs both IsValid and a nonzero RecordID; the empty record from a failed lookup has
// neither.
if ((_record.IsValid==__c.True) && (_record.RecordID!=0)) { 
return __c.False;
 };
_database._database.BeginTransaction();
// DEFAULT VALUES gives a row whose Name and UniqueName are the table defaults of an empty string.
_query = "INSERT into "+_define_db_scorecollectorstablename+" DEFAULT VALUES ";
try {
_database._database.ExecNonQuery(_query);
// The insert is committed before the max query, so the new row is visible when its id is read.
_database._database.TransactionSuccessful();
_database._endtransaction(getActivityBA());
// the row just inserted carries the highest record id
_collectorrecordid = (long)(Double.parseDouble(_database._database.ExecQuerySingleResult("SELECT max("+_define_db_tagscorecollectorsrecordid+") FROM "+_define_db_scorecollectorstablename)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
_database._endtransaction(getActivityBA());
return __c.False;
 };
// A zero id leaves no row for the UPDATE to target, so the method stops here.
if (_collectorrecordid==0) { 
return __c.False;};
_database._database.BeginTransaction();
// If this second transaction fails, the row from the first one stays committed with an empty Name
// and UniqueName.
_query = "UPDATE "+_define_db_scorecollectorstablename+" \n\t\t\t\t\t\t\t\t SET "+_define_db_tagscorecollectorsname+" \t\t= '"+_searchname+"',\n\t\t\t\t\t\t\t\t \t "+_define_db_tagscorecollectorsuniquename+"\t= '"+_genfuncs._generateuniquename(getActivityBA())+"'\n                               WHERE "+_define_db_tagscorecollectorsrecordid+" \t= "+BA.NumberToString(_collectorrecordid);
try {
_database._database.ExecNonQuery(_query);
_database._database.TransactionSuccessful();
_database._endtransaction(getActivityBA());
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("0130220100",__c.LastException(getActivityBA()).getMessage(),0);
_database._endtransaction(getActivityBA());
return __c.False;
 };
return __c.True;
}
/**
 * RecordID is declared AUTOINCREMENT, which is what gives this table an entry in SQLITE_SEQUENCE
 * for _resetsequence to clear.
 */
public String  _class_globals() throws Exception{
_define_db_scorecollectorstablename = "ScoreCollectors";
_define_db_tagscorecollectorsrecordid = "RecordID";
_define_db_tagscorecollectorsname = "Name";
_define_db_tagscorecollectorsuniquename = "UniqueName";
_define_databasecreatescorescollectorstable = "CREATE TABLE "+_define_db_scorecollectorstablename+" ("+_define_db_tagscorecollectorsrecordid+" integer primary key autoincrement, "+_define_db_tagscorecollectorsname+" text\t\tDEFAULT '',\t"+_define_db_tagscorecollectorsuniquename+" text\t\tDEFAULT '') ";
_query = "";
return "";
}
/**
 * Returns an empty string if _class_globals has not run yet.
 */
public String  _getcreatetablesql() throws Exception{
return _define_databasecreatescorescollectorstable;
}
/**
 * Deleting an id that matches no row raises no error, so that still returns true.
 */
public boolean  _deleterecord(long _recordid) throws Exception{
_database._database.BeginTransaction();
_query = "DELETE FROM ["+_define_db_scorecollectorstablename+"] where "+_define_db_tagscorecollectorsrecordid+" = "+BA.NumberToString(_recordid);
try {
_database._database.ExecNonQuery(_query);
_database._database.TransactionSuccessful();
_database._endtransaction(getActivityBA());
// Runs after the delete is committed. If this deleted the last row, the next _addcollector gets
// RecordID 1.
_resetsequence(_define_db_scorecollectorstablename);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("0130285585",__c.LastException(getActivityBA()).getMessage(),0);
_database._endtransaction(getActivityBA());
return __c.False;
 };
return __c.True;
}
/**
 * Each row becomes a record with IsValid set. On an empty table the list is empty; on a failure it
 * keeps the records added before the error.
 */
public anywheresoftware.b4a.objects.collections.List  _getallrecords() throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _l = null;
com.TorviRo.BBS.cscorecollectorsrecord._tscorecollector _record = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_query = "select *  from ["+_define_db_scorecollectorstablename+"]";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database._database.ExecQuery(_query));
while (_rs.NextRow()) {
_record = new com.TorviRo.BBS.cscorecollectorsrecord._tscorecollector();
_record.Initialize();
_record.IsValid = __c.True;
_record.RecordID = _rs.GetLong(_define_db_tagscorecollectorsrecordid);
_record.Name = _rs.GetString(_define_db_tagscorecollectorsname);
_record.UniqueName = _rs.GetString(_define_db_tagscorecollectorsuniquename);
_l.Add((Object)(_record));
 }
;
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("0130351130",__c.LastException(getActivityBA()).getMessage(),0);
// If ExecQuery threw, _rs is still the unwrapped wrapper created above, so it is closed only when
// it holds a result set.
if (_rs.IsInitialized()) {
_rs.Close();
}
 };
return _l;
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * The COUNT query runs outside the try, so a failure there reaches the caller. Only the checks
 * below are guarded.
 */
public long  _getrecordcount() throws Exception{
String _sqlgetcount = "";
_sqlgetcount = _database._database.ExecQuerySingleResult("SELECT COUNT(*) FROM ["+_define_db_scorecollectorstablename+"]");
try {
// an empty or non-numeric result counts as zero
if (_sqlgetcount== null) { 
_sqlgetcount = BA.NumberToString(0);};
if (__c.Not(__c.IsNumber(_sqlgetcount))) { 
_sqlgetcount = BA.NumberToString(0);};
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("0130613258",__c.LastException(getActivityBA()).getMessage(),0);
 };
// For example, a result of "3" parses to 3.0 and is returned as 3.
return (long)(Double.parseDouble(_sqlgetcount));
}
/**
 * Never returns null: when no row matches, or the query fails, the record keeps its Initialize
 * defaults, with IsValid false and RecordID 0.
 */
public com.TorviRo.BBS.cscorecollectorsrecord._tscorecollector  _getrecordbyid(long _recordid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
com.TorviRo.BBS.cscorecollectorsrecord._tscorecollector _record = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_record = new com.TorviRo.BBS.cscorecollectorsrecord._tscorecollector();
_record.Initialize();
_query = "select *  from ["+_define_db_scorecollectorstablename+"]\n            \t\t               where "+_define_db_tagscorecollectorsrecordid+" = "+BA.NumberToString(_recordid)+" LIMIT 1; ";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database._database.ExecQuery(_query));
if (_rs.NextRow()) { 
_record.IsValid = __c.True;
_record.RecordID = _rs.GetLong(_define_db_tagscorecollectorsrecordid);
_record.Name = _rs.GetString(_define_db_tagscorecollectorsname);
_record.UniqueName = _rs.GetString(_define_db_tagscorecollectorsuniquename);
 };
_rs.Close();
return _record;
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("0130482199",__c.LastException(getActivityBA()).getMessage(),0);
if (_rs.IsInitialized()) {
_rs.Close();
}
return _record;
 }
}
/**
 * Matches the whole name exactly with SQLite's default case-sensitive comparison, so "ann" does
 * not find "Ann". A miss returns the invalid default record, as in _getrecordbyid.
 */
public com.TorviRo.BBS.cscorecollectorsrecord._tscorecollector  _getrecordbyname(String _collectorname) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
com.TorviRo.BBS.cscorecollectorsrecord._tscorecollector _record = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_record = new com.TorviRo.BBS.cscorecollectorsrecord._tscorecollector();
_record.Initialize();
// single quotes are doubled so the name stays inside the SQL string literal
_query = "select *  from ["+_define_db_scorecollectorstablename+"]\n            \t\t               where "+_define_db_tagscorecollectorsname+" = '"+_collectorname.replace("'","''")+"' LIMIT 1; ";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), _database._database.ExecQuery(_query));
if (_rs.NextRow()) { 
_record.IsValid = __c.True;
_record.RecordID = _rs.GetLong(_define_db_tagscorecollectorsrecordid);
_record.Name = _rs.GetString(_define_db_tagscorecollectorsname);
_record.UniqueName = _rs.GetString(_define_db_tagscorecollectorsuniquename);
 };
_rs.Close();
return _record;
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("0130416662",__c.LastException(getActivityBA()).getMessage(),0);
if (_rs.IsInitialized()) {
_rs.Close();
}
return _record;
 }
}
public String  _resetsequence(String _tablename) throws Exception{
// restart the autoincrement counter once the table is empty
if ((long)(Double.parseDouble(_database._database.ExecQuerySingleResult("SELECT Count(*) FROM "+_tablename)))==0) { 
_database._database.BeginTransaction();
try {
// SQLITE_SEQUENCE holds the largest id used so far for each AUTOINCREMENT table. Setting it to 0
// makes the next inserted row get id 1.
_query = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME=\""+_tablename+"\"";
_database._database.ExecNonQuery(_query);
_database._database.TransactionSuccessful();
_database._endtransaction(getActivityBA());
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("0130547729",__c.LastException(getActivityBA()).getMessage(),0);
_database._endtransaction(getActivityBA());
 };
 };
return "";
}
/**
 * A plain value type. Initialize sets the "not found" state that the lookups return when no row is
 * read.
 */
public static class _tscorecollector{
public boolean IsInitialized;
public boolean IsValid;
public long RecordID;
public String Name;
public String UniqueName;
public void Initialize() {
IsInitialized = true;
// Only the lookups set this to true, and only after reading a row.
IsValid = false;
RecordID = 0L;
Name = "";
UniqueName = "";
}
@Override
 public String toString() {
  // Formats the fields for log output.
  return BA.TypeToString(this, false);
}}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// the names cdatabase calls them by
public String _createscorecollectorstablesql() throws Exception{ return _getcreatetablesql(); }
}
