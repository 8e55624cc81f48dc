/*
 * Keeps an in-memory copy of the one row of the SQLite system table: a next-database counter, two
 * flag fields, the last imported path, e-mail addresses, a reuse counter and two lists of cloud
 * storage strings. _loadrecord fills the fields from the first row, and creates that row through
 * _saverecord when the table is empty. _saverecord inserts a default row when no id is known yet,
 * then writes every field back in one UPDATE. Setters change memory only, so they must be followed
 * by a save, and any call that loads first throws away unsaved changes.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.StringUtils;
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
import java.util.Arrays;
import java.util.HashMap;

public class csystemrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA once per instance; the sub lookup map is static, so it is loaded by the first
     * instance and reused by later ones. Then it runs _class_globals, which sets the table and
     * column names that every query needs.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.csystemrecord");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise it is raised as an
        // event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", csystemrecord.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public String _define_db_systemtablename = "";
public String _query = "";
public long _recordid = 0L;
/**
 * Holds the NextDBCount column; the public methods call it the next DB count.
 */
public long _sharedint = 0L;
public long _flags1value = 0L;
public String _flags2value = "";
public String _lastimportedpathvalue = "";
public String _emailaddressesvalue = "";
/**
 * Both arrays hold the cloud storage columns split on the QR-code separator, and are joined again
 * with that separator when saved.
 */
public String[] _cloudstoragearray = null;
public String[] _cloudstoragebbsarray = null;
public int _reuseperformed = 0;
public String _define_db_tagsystemrecordid = "";
public String _define_db_tagsystemnextdbcount = "";
public String _define_db_tagsystemflags1 = "";
public String _define_db_tagsystemflags2 = "";
public String _define_db_tagsystemlastimportedpath = "";
public String _define_db_tagsystemreuseperformed = "";
public String _define_db_tagsystememailaddresses = "";
public String _define_db_tagsystemcloudstorage = "";
public String _define_db_tagsystemcloudstoragebbs = "";
public String _define_databasecreatesystemtable = "";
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
public cdatabase _database = null;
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
public b4xpages _xpages = null;
public b4xcollections _xcolls = null;
public chttpcodes _httpcodes = null;
public httputils2service _hu2 = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xui = null;
public String  _class_globals() throws Exception{
_define_db_systemtablename = "SystemTable";
_query = "";
_recordid = (long) (0);
_sharedint = (long) (0);
_flags1value = (long) (0);
_flags2value = "";
_lastimportedpathvalue = "";
_emailaddressesvalue = "";
// The arrays have length zero, so the fill changes nothing.
_cloudstoragearray = new String[(int) (0)];
Arrays.fill(_cloudstoragearray,"");
_cloudstoragebbsarray = new String[(int) (0)];
Arrays.fill(_cloudstoragebbsarray,"");
_reuseperformed = (int) (0);
_define_db_tagsystemrecordid = "RecordID";
_define_db_tagsystemnextdbcount = "NextDBCount";
_define_db_tagsystemflags1 = "Flags1";
_define_db_tagsystemflags2 = "Flags2";
_define_db_tagsystemlastimportedpath = "LastImportedPath";
_define_db_tagsystemreuseperformed = "ReusePerformed";
_define_db_tagsystememailaddresses = "EmailAddresses";
_define_db_tagsystemcloudstorage = "CloudStorage";
_define_db_tagsystemcloudstoragebbs = "CloudStorageBBs";
// RecordID is an autoincrement key; every other column defaults to 0 or '', which is what the
// DEFAULT VALUES insert in _saverecord relies on.
_define_databasecreatesystemtable = ""+"CREATE TABLE "+_define_db_systemtablename+" ("+_define_db_tagsystemrecordid+" integer primary key autoincrement, "+_define_db_tagsystemnextdbcount+" integer DEFAULT 0,  "+_define_db_tagsystemflags1+" integer DEFAULT 0,  "+_define_db_tagsystemflags2+" text\tDEFAULT \'\', "+_define_db_tagsystemlastimportedpath+" text\tDEFAULT \'\', "+_define_db_tagsystememailaddresses+" text\tDEFAULT \'\', "+_define_db_tagsystemreuseperformed+" int\t\tDEFAULT 0,  "+_define_db_tagsystemcloudstorage+" text\tDEFAULT \'\', "+_define_db_tagsystemcloudstoragebbs+" text\tDEFAULT \'\') ";
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and reports every sub as not found, so nothing is dispatched by name here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Sets _recordid back to 0 as well, so a save straight after this inserts a new row instead of
 * updating the old one.
 */
public String  _resetfields() throws Exception{
_recordid = (long) (0);
_sharedint = (long) (0);
_flags1value = (long) (0);
_flags2value = "";
_lastimportedpathvalue = "";
_emailaddressesvalue = "";
_cloudstoragearray = new String[(int) (0)];
_cloudstoragebbsarray = new String[(int) (0)];
_reuseperformed = (int) (0);
return "";
}
public String  _resetreuseperformed() throws Exception{
_reuseperformed = (int) (0);
return "";
}
public String  _getcreatetablesql() throws Exception{
return _define_databasecreatesystemtable;
}
/**
 * Puts the separator only between items. For example, ["a","b"] gives "a", the separator, then
 * "b", and an empty array gives "".
 */
public String  _joinstrings(String[] _strs) throws Exception{
String _str = "";
for (String _s : _strs){
if (_str.length()>0) { 
_str = _str+cbbsglobals._define_bbs_qrcode_csparm;
 };
_str = _str+_s;
 }
return _str;
}
/**
 * Reloads from the database first, so arrays set but not yet saved are replaced by the stored
 * ones.
 */
public String[]  _getcloudstoragearray(boolean _storageforbbs) throws Exception{
_loadrecord();
if (_storageforbbs) { 
return _cloudstoragebbsarray;
 }
return _cloudstoragearray;
}
/**
 * Returns the value as of the last load or set, without reading the database.
 */
public String  _getemailaddresses() throws Exception{
return _emailaddressesvalue;
}
public String  _getlastimportedpath() throws Exception{
return _lastimportedpathvalue;
}
/**
 * Uses the cached count without loading and narrows it to int.
 */
public int  _getnextdbcount() throws Exception{
return (int) (_sharedint);
}
/**
 * SQLite autoincrement ids start at 1, so 0 means no row has been loaded or created yet.
 */
public boolean  _hasrecord() throws Exception{
return (_recordid!=0);
}
public int  _getreuseperformed() throws Exception{
return _reuseperformed;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_resetfields();
return "";
}
/**
 * Reads the stored count without changing it. If the load failed, the reset fields give 0.
 */
public long  _readnextdbcount() throws Exception{
_loadrecord();
if (_sharedint==0) { 
return (long) (0);};
return _sharedint;
}
public long  _incrementnextdbcount() throws Exception{
if (!_loadrecord()) { 
return (long) (0);};
_sharedint = (long) (_sharedint+1);
// wrap around to 1 once the maximum count is reached
if (_sharedint>=cgenfuncs._define_db_maxcount) { 
_sharedint = (long) (1);
 };
if (_saverecord()) { 
return _sharedint;
 }
// A return of 0 signals that the load or save failed. It cannot be mistaken for a valid count, because a
// successful increment never yields 0.
return (long) (0);
}
/**
 * Returns true when a row was read or created, and false on any database error. The fields are
 * reset first, so a failed read leaves them at their defaults.
 */
public boolean  _loadrecord() throws Exception{
SQL.ResultSetWrapper _rs = null;
String[] _t_array = null;
String _t = null;
_rs = new SQL.ResultSetWrapper();
_resetfields();
try {
// Only the first row is read, so the table is treated as holding a single record.
_query = "select * "+" "+"from ["+_define_db_systemtablename+"] "+"LIMIT 1;";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
if (_rs.NextRow()) { 
_recordid = _rs.GetLong(_define_db_tagsystemrecordid);
_sharedint = (long) (_rs.GetInt(_define_db_tagsystemnextdbcount));
_flags1value = (long) (_rs.GetInt(_define_db_tagsystemflags1));
_flags2value = _rs.GetString(_define_db_tagsystemflags2);
_lastimportedpathvalue = _rs.GetString(_define_db_tagsystemlastimportedpath);
_emailaddressesvalue = _rs.GetString(_define_db_tagsystememailaddresses);
_t = _rs.GetString(_define_db_tagsystemcloudstorage);
// A NULL column gives an empty array instead of a failed split.
if (_t == null) { 
_cloudstoragearray = new String[(int) (0)];
 }else {
// Splits on the same separator that _joinstrings uses, so the stored text comes back as the list
// that was saved.
_t_array = Regex.Split(""+Common.SmartStringFormatter("",cbbsglobals._define_bbs_qrcode_csparm),BA.ObjectToString(_t));
if (_t_array.length>0) { 
_cloudstoragearray = _t_array;
 }else {
_cloudstoragearray = new String[(int) (0)];
 };
 };
_t = _rs.GetString(_define_db_tagsystemcloudstoragebbs);
if (_t == null) { 
_cloudstoragebbsarray = new String[(int) (0)];
 }else {
_t_array = Regex.Split(""+Common.SmartStringFormatter("",cbbsglobals._define_bbs_qrcode_csparm),BA.ObjectToString(_t));
if (_t_array.length>0) { 
_cloudstoragebbsarray = _t_array;
 }else {
_cloudstoragebbsarray = new String[(int) (0)];
 };
 };
_reuseperformed = _rs.GetInt(_define_db_tagsystemreuseperformed);
_rs.Close();
return true;
 }
_rs.Close();
// The save below writes these default values into the newly created row.
_resetfields();
// no row yet: saving creates it
return _saverecord();
 } 
       catch (Exception e40) {
			ba.setLastException(e40);
// The error is logged and reported as false instead of being thrown.
Common.LogImpl("0140902464",Common.LastException(getActivityBA()).getMessage(),0);
return false;
 }
}
/**
 * Returns true once the UPDATE has committed. Both the insert path and the update path close the
 * transaction through cdatabase._endtransaction, whether they succeed or fail.
 */
public boolean  _saverecord() throws Exception{
// insert the single system row when none exists yet
if (_recordid==0) { 
cdatabase._database.BeginTransaction();
_query = "INSERT into "+_define_db_systemtablename+" DEFAULT VALUES ";
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// The table normally holds one row, so the largest RecordID is the row just inserted; the single
// result is text and is parsed through a double.
_recordid = (long) (Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_systemtablename)));
 } 
       catch (Exception e13) {
			ba.setLastException(e13);
Common.LogImpl("0140836891",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 };
 };
// Numeric fields are written straight into the SQL text. The five text fields use ? placeholders,
// filled in the order of _values below.
_query = "UPDATE "+_define_db_systemtablename+" SET "+_define_db_tagsystemflags1+"="+BA.NumberToString(_flags1value)+", "+_define_db_tagsystemflags2+"=?, "+_define_db_tagsystemnextdbcount+"="+BA.NumberToString(_sharedint)+", "+_define_db_tagsystemlastimportedpath+"=?, "+_define_db_tagsystememailaddresses+"=?, "+_define_db_tagsystemreuseperformed+"="+BA.NumberToString(_reuseperformed)+", "+_define_db_tagsystemcloudstorage+"=?, "+_define_db_tagsystemcloudstoragebbs+"=?   where "+_define_db_tagsystemrecordid+"="+BA.NumberToString(_recordid);
Object[] _values = new Object[]{_flags2value, _lastimportedpathvalue, _emailaddressesvalue, _joinstrings(_cloudstoragearray), _joinstrings(_cloudstoragebbsarray)};
cdatabase._database.BeginTransaction();
try {
// The UPDATE still runs right after an insert, to store the in-memory fields over the row's
// defaults.
cdatabase._database.ExecNonQuery2(_query, Common.ArrayToList(_values));
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return true;
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
Common.LogImpl("0140836926",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
/**
 * Replaces the chosen array with one Basic auth header; for example, user "u" and password "p"
 * give "Basic dTpw". Nothing is saved until _saverecord.
 */
public String  _setbasicauth(boolean _isbbs,String _username,String _password) throws Exception{
StringUtils _su = null;
_su = new StringUtils();
if (_isbbs) { 
_cloudstoragebbsarray = new String[]{"Basic "+BA.ObjectToString(Common.SmartStringFormatter("",(Object)(BA.ObjectToString(_su.EncodeBase64((Common.SmartStringFormatter("",(Object)(_username))+":"+Common.SmartStringFormatter("",(Object)(_password))).getBytes("UTF8"))))))};
 }else {
_cloudstoragearray = new String[]{"Basic "+BA.ObjectToString(Common.SmartStringFormatter("",(Object)(BA.ObjectToString(_su.EncodeBase64((Common.SmartStringFormatter("",(Object)(_username))+":"+Common.SmartStringFormatter("",(Object)(_password))).getBytes("UTF8"))))))};
 };
return "";
}
/**
 * Keeps the given array itself, so later changes the caller makes to it show up here; it is stored
 * only when saved.
 */
public String  _setcloudstoragearray(boolean _isbbs,String[] _a) throws Exception{
if (_isbbs) { 
_cloudstoragebbsarray = _a;
 }else {
_cloudstoragearray = _a;
 };
return "";
}
public String  _setemailaddresses(String _e) throws Exception{
_emailaddressesvalue = _e;
return "";
}
public String  _setlastimportedpath(String _a) throws Exception{
_lastimportedpathvalue = _a;
return "";
}
/**
 * Changes memory only; a save must follow to store it.
 */
public String  _setnextdbcount(int _n) throws Exception{
_sharedint = (long) (_n);
return "";
}
/**
 * Caps the count at 100: at 100 an increment gives 101, which is set back to 100.
 */
public String  _incrementreuseperformed() throws Exception{
_reuseperformed = (int) (_reuseperformed+1);
if (_reuseperformed>100) { 
_reuseperformed = (int) (100);};
return "";
}
/**
 * Loads only when no row is known yet, which drops any unsaved changes. The path is compared
 * ignoring case, and the record is saved only when the path differs, so "C:\A" and "c:\a" count as
 * unchanged.
 */
public String  _setlastimportedpathifchanged(String _path) throws Exception{
if (_recordid==0) { 
_loadrecord();
 };
if (_lastimportedpathvalue.equalsIgnoreCase(_path)) { 
return "";
 }
_lastimportedpathvalue = _path;
_saverecord();
return "";
}
/**
 * Same as _readnextdbcount, so it reads the database each time.
 */
public long  _getlastdbnumber() throws Exception{
return _readnextdbcount();
}
// the names cdatabase calls them by
public String _createsystemtablesql() throws Exception{ return _getcreatetablesql(); }
// the names cdatabase calls them by
public long getNextDbNumber() throws Exception{ return _incrementnextdbcount(); }
/**
 * Same as _loadrecord, including creating the row when the table is empty.
 */
public boolean _readrecord() throws Exception{ return _loadrecord(); }
// the name cfirebase calls it by
public boolean refresh() throws Exception{ return _loadrecord(); }
/**
 * Writes every current field, not just the ones changed.
 */
public boolean save() throws Exception{
return _saverecord();
}
/** Reads the row and counts one more reuse (Complete Week); save writes it. */
public String initialize() throws Exception{
_loadrecord();
return _incrementreuseperformed();
}
/** A new season starts with no reuse counted. */
public String _prepareseason() throws Exception{
// Changes memory only; a save must follow to store it.
return _resetreuseperformed();
}
}
