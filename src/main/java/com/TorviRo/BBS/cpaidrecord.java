/*
 * Keeps per-framework money records (owed, paid, won, carried over) in one SQLite table and reads
 * them back as _tpaidrecord values. Column and table names are empty strings until _class_globals
 * fills them, and _initialize reaches that step through innerInitialize, so every query method
 * depends on _initialize having run first. Every statement goes through the static
 * cdatabase._database connection. Writes sit between BeginTransaction, TransactionSuccessful and
 * cdatabase._endtransaction, and every delete then calls _resetsequenceifempty. Reads turn each
 * row into a record through _readpaidrecord, _getbalance reduces a record to one signed number,
 * and the list methods filter on that number's sign.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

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
 * One instance serves every query, and each method overwrites the shared _query field, so the
 * field only ever holds the most recent statement.
 */
public class cpaidrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded once for the class and reused by every later instance.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Guarded by the null check, so calling it again on the same instance does not rebuild the
     * runtime context; only the class-globals step at the end repeats.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cpaidrecord");
        // Only the first instance of the class gets here with htSubs null; later instances reuse
        // the loaded table.
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
        }
        // In shell mode _class_globals is called by reflection; otherwise the class_globals event
        // is raised. Either way the column-name fields are only filled after this step.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", cpaidrecord.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
/**
 * These hold the table and column names that every query string is built from; they stay empty
 * until _class_globals sets them.
 */
public String _define_db_paidtablename = "";
public String _query = "";
public String _define_db_tagpaid_recordid = "";
public String _define_db_tagpaid_frameworkid = "";
public String _define_db_tagpaid_name = "";
public String _define_db_tagpaid_sponsorid = "";
public String _define_db_tagpaid_playerid = "";
public String _define_db_tagpaid_carryovermoney = "";
public String _define_db_tagpaid_owesamt = "";
public String _define_db_tagpaid_owespaidamt = "";
public String _define_db_tagpaid_wonamt = "";
public String _define_db_tagpaid_paidamt = "";
public String _define_db_tagpaid_displaytext = "";
/**
 * Each of these three is set by _class_globals to a single character built from a numeric code.
 */
public String _balance_scales = "";
public String _balance_bank = "";
public String _balance_value = "";
/**
 * Holds the full CREATE TABLE statement, assembled in _class_globals from the name fields above.
 */
public String _define_databasecreatepaidtable = "";
public cfileinfo _fileinfo = null;
public ckey _key = null;
public cgridx _grid = null;
public cdirectory _directory = null;
public csnapshot _snapshot = null;
public ccolors _colors = null;
public cradiobutton _radiobutton = null;
public crelativeposition _relativeposition = null;
public cspecialcharacters _specialcharacters = null;
public dateutils _dateutils = null;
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
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

/**
 * One row of the paid table in memory; amounts are whole numbers held as long.
 */
public static class _tpaidrecord {
        public long RecordID;
        public long FWID;
        public String Name;
        public long SponsorID;
        public long PlayerID;
        public long OwesAmt;
        public long OwesPaidAmt;
        public long WonAmt;
        public long PaidAmt;
        public long CarryOverMoney;
        public String DisplayText;
        /**
         * False on a fresh record and true only once _readpaidrecord has filled it from a row, so
         * a lookup that finds nothing returns a record with IsValid false.
         */
        public boolean IsValid;
        public boolean IsInitialized;
/**
 * Resets every field to zero or empty and marks the record as not valid.
 */
public void  Initialize() {
IsInitialized = true;
IsValid = false;
RecordID = 0;
FWID = 0;
Name = "";
SponsorID = 0;
PlayerID = 0;
OwesAmt = 0;
OwesPaidAmt = 0;
WonAmt = 0;
PaidAmt = 0;
CarryOverMoney = 0;
DisplayText = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Inserts or updates one row from the record and returns true only when the UPDATE ran without
 * error. A record with RecordID 0 gets a fresh row first, and its RecordID field is overwritten
 * with the new id, so the caller's object changes.
 */
public boolean  _savepaidrecord(com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr) throws Exception{
// Records never read from the table, or built without being marked valid, are refused before any
// SQL runs.
if (_pr.IsValid==__c.False) { 
return __c.False;}
// A row needs a framework id and at least one of sponsor or player; for example FWID 5, SponsorID
// 0, PlayerID 0 skips both steps and falls through to return false.
if (_pr.FWID>0 && (_pr.SponsorID>0 || _pr.PlayerID>0)) { 
if (_pr.RecordID==0) { 
// Create an empty record first, then fill it with the update below
cdatabase._database.BeginTransaction();
// DEFAULT VALUES gives a row whose integers are 0 and texts empty, per the CREATE TABLE defaults,
// so until the UPDATE below runs it belongs to no framework.
_query = "INSERT into "+_define_db_paidtablename+" DEFAULT VALUES ";
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// The new id is taken as the largest RecordID in the table after the insert has committed; the
// text result is parsed as a double and then cast to long.
_pr.RecordID = (long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_paidtablename)));
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0103546915",Common.LastException(getActivityBA()).getMessage(),0);
// The transaction is ended without TransactionSuccessful, and the method returns false before any
// UPDATE is tried.
cdatabase._endtransaction(getActivityBA());
return __c.False;
 }
 }
// Covers the case where the id read back is still 0, so no UPDATE is aimed at a row that does not
// exist.
if (_pr.RecordID==0) { 
return __c.False;}
cdatabase._database.BeginTransaction();
// Numbers are written as literals and the two text fields are quoted with embedded single quotes
// doubled, so a name O'Neil is sent as 'O''Neil'. Every column except RecordID is overwritten.
_query = "UPDATE "+_define_db_paidtablename+" SET "+_define_db_tagpaid_frameworkid+"="+BA.NumberToString(_pr.FWID)+", "+_define_db_tagpaid_name+"='"+String.valueOf(_pr.Name).replace("'", "''")+"', "+_define_db_tagpaid_sponsorid+"="+BA.NumberToString(_pr.SponsorID)+", "+_define_db_tagpaid_playerid+"="+BA.NumberToString(_pr.PlayerID)+", "+_define_db_tagpaid_owesamt+"="+BA.NumberToString(_pr.OwesAmt)+", "+_define_db_tagpaid_owespaidamt+"="+BA.NumberToString(_pr.OwesPaidAmt)+", "+_define_db_tagpaid_wonamt+"="+BA.NumberToString(_pr.WonAmt)+", "+_define_db_tagpaid_paidamt+"="+BA.NumberToString(_pr.PaidAmt)+", "+_define_db_tagpaid_carryovermoney+"="+BA.NumberToString(_pr.CarryOverMoney)+", "+_define_db_tagpaid_displaytext+"='"+String.valueOf(_pr.DisplayText).replace("'", "''")+"'   WHERE "+_define_db_tagpaid_recordid+"="+BA.NumberToString(_pr.RecordID);
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0103546961",Common.LastException(getActivityBA()).getMessage(),0);
// A failed UPDATE leaves any row just inserted in place with its default values.
cdatabase._endtransaction(getActivityBA());
return __c.False;
 }
 }
// Reached when the FWID, SponsorID or PlayerID check fails.
return __c.False;
}
/**
 * Returns player rows (SponsorID 0) of one framework with a nonzero balance: balance above 0 when
 * _positive is true, below 0 when false. Zero-balance rows are never returned.
 */
public anywheresoftware.b4a.objects.collections.List  _getowingnotpaid(long _fwid,boolean _positive) throws Exception{
com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _l = null;
long _balance = 0L;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// A framework id of 0 or less gives an empty list without touching the database.
if (_fwid<=0) { 
return _l;}
// If no row of this framework has a nonzero PaidAmt, the list is empty even when balances are
// nonzero.
if (_haspaidamount(_fwid)==__c.False) { 
return _l;}
_query = "select *  ";
_query = _query+"from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] ";
_query = _query+"where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" ";
// Sponsor rows are left out here; _sponsors_np_owing covers them.
_query = _query+"and ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_sponsorid))+"] = 0";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
while (_rs.NextRow()) {
_pr = _readpaidrecord(_rs);
// Worked case: OwesAmt 0, OwesPaidAmt 0, WonAmt 500, CarryOverMoney 100, PaidAmt 200 gives 400, so
// the row lands in the _positive true list.
_balance = _getbalance(_pr);
// Settled rows are neither logged nor returned.
if (_balance==0) { 
continue;}
__c.LogImpl("0103743527",("OwingNotPaid - Balance:"+__c.SmartStringFormatter("",(Object)(_balance))+"  OwesAmt:"+__c.SmartStringFormatter("",(Object)(_pr.OwesAmt))+"  OwesPaid:"+__c.SmartStringFormatter("",(Object)(_pr.OwesPaidAmt))+"  WonAmt:"+__c.SmartStringFormatter("",(Object)(_pr.WonAmt))+"  PaidAmt:"+__c.SmartStringFormatter("",(Object)(_pr.PaidAmt))),(int)(0));
// positive: records with money to receive; otherwise records that still owe
if (_positive==__c.True) { 
if ((_balance>0)) { 
_l.Add((Object)(_pr));
 }
 }else {
if ((_balance<0)) { 
_l.Add((Object)(_pr));
 }
 }
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0103743549",Common.LastException(getActivityBA()).getMessage(),0);
// On a query or read failure the rows collected so far are returned, and the cursor is not closed.
return _l;
 }
return _l;
}
/**
 * Returns every player row (SponsorID 0) of the framework as a full record, in table order,
 * whatever its balance.
 */
public anywheresoftware.b4a.objects.collections.List  _getpaidrecordswithoutsponsor(long _fwid) throws Exception{
com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
if (_fwid<=0) { 
return _l;}
// Same gate as _getowingnotpaid: without any nonzero PaidAmt in the framework the list is empty
// even if player rows exist.
if (_haspaidamount(_fwid)==__c.False) { 
return _l;}
_query = "select *  ";
_query = _query+"from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] ";
_query = _query+"where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" ";
_query = _query+"and ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_sponsorid))+"] = 0";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
while (_rs.NextRow()) {
_pr = _readpaidrecord(_rs);
// No balance filter here, unlike _getowingnotpaid.
_l.Add((Object)(_pr));
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0103809060",Common.LastException(getActivityBA()).getMessage(),0);
return _l;
 }
return _l;
}
/**
 * Returns the RecordIDs of the framework's rows whose PaidAmt is 0, sponsor and player rows alike.
 * There is no guard on the id, so 0 or a negative value is sent to the database unchanged.
 */
public anywheresoftware.b4a.objects.collections.List  _getunpaidrecordids(long _fwid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Only the RecordID column is selected, so these rows cannot be passed to _readpaidrecord, which
// reads every column by name.
_query = "select ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_recordid))+"] from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] \n                               where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" and ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_paidamt))+"] = 0  ";
__c.LogImpl("0104005642",("cPaidRecord-AllZeroPaid FWID"+__c.SmartStringFormatter("",(Object)(_fwid))+__c.SmartStringFormatter("","\n")+__c.SmartStringFormatter("",(Object)(_query))),(int)(0));
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
while (_rs.NextRow()) {
// Each id is boxed as a Long in the list.
_l.Add((Object)(_rs.GetLong(_define_db_tagpaid_recordid)));
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104005653",Common.LastException(getActivityBA()).getMessage(),0);
return _l;
 }
return _l;
}
/**
 * True as soon as any row of the framework, sponsor or player, has a nonzero balance; false on an
 * id of 0 or less, on no nonzero PaidAmt, on no such row, or on any error.
 */
public boolean  _hasoutstandingbalance(long _fwid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
if (_fwid<=0) { 
return __c.False;}
if (_haspaidamount(_fwid)==__c.False) { 
return __c.False;}
_query = "select *  ";
_query = _query+"from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] ";
// No sponsor filter, so sponsor rows count as well.
_query = _query+"where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid));
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
while (_rs.NextRow()) {
_pr = _readpaidrecord(_rs);
// Stops at the first unsettled row, closing the cursor before returning.
if (_getbalance(_pr)!=0) { 
_rs.Close();
return __c.True;
 }
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0103874604",Common.LastException(getActivityBA()).getMessage(),0);
 }
// Also reached after a caught exception, so an error reads the same as "nothing outstanding".
return __c.False;
}
/**
 * True when at least one row of the framework has a nonzero PaidAmt. Several other methods use it
 * as a gate before doing any work.
 */
public boolean  _haspaidamount(long _fwid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_query = "select *  ";
_query = _query+"from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] ";
_query = _query+"where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" ";
// A negative PaidAmt also passes this test, because the check is "not equal to zero".
_query = _query+"and ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_paidamt))+"] <> 0  ";
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
// Only the first row is fetched; its contents are not read.
if (_rs.NextRow()==__c.True) { 
_rs.Close();
return __c.True;
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0103940112",Common.LastException(getActivityBA()).getMessage(),0);
 }
return __c.False;
}
/**
 * True when the framework has at least one row with SponsorID 0; a query error gives false.
 */
public boolean  _hasplayerrecords(long _fwid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_query = "select *  ";
_query = _query+"from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] ";
_query = _query+"where\t["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" ";
_query = _query+"and ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_sponsorid))+"] = 0 ";
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
if (_rs.NextRow()==__c.True) { 
_rs.Close();
return __c.True;
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104202256",Common.LastException(getActivityBA()).getMessage(),0);
 }
return __c.False;
}
/**
 * True when the framework has any row at all; a query error gives false.
 */
public boolean  _hasrecords(long _fwid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_query = "select *  ";
_query = _query+"from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] ";
_query = _query+"where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid));
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
if (_rs.NextRow()==__c.True) { 
_rs.Close();
return __c.True;
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104071184",Common.LastException(getActivityBA()).getMessage(),0);
 }
return __c.False;
}
/**
 * True when the framework has at least one row with a nonzero SponsorID; a query error gives
 * false.
 */
public boolean  _hassponsorrecords(long _fwid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_query = "select *  ";
_query = _query+"from  ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] ";
_query = _query+"where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" ";
// Rows that have both a SponsorID and a PlayerID count here as sponsor rows.
_query = _query+"and ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_sponsorid))+"] <> 0 ";
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
if (_rs.NextRow()==__c.True) { 
_rs.Close();
return __c.True;
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104136720",Common.LastException(getActivityBA()).getMessage(),0);
 }
return __c.False;
}
/**
 * Fills the table and column names; every SQL string in this class depends on them, so this must
 * run before any other method does.
 */
public String  _class_globals() throws Exception{
_define_db_paidtablename = "PaidTable";
_query = "";
_define_db_tagpaid_recordid = "RecordID";
_define_db_tagpaid_frameworkid = "FWID";
_define_db_tagpaid_name = "Name";
_define_db_tagpaid_sponsorid = "SponsorID";
_define_db_tagpaid_playerid = "PlayerID";
_define_db_tagpaid_carryovermoney = "CarryOverMoney";
_define_db_tagpaid_owesamt = "OwesAmt";
_define_db_tagpaid_owespaidamt = "OwesPaidAmt";
_define_db_tagpaid_wonamt = "WonAmt";
_define_db_tagpaid_paidamt = "PaidAmt";
_define_db_tagpaid_displaytext = "DisplayText";
// The characters are built from the numeric codes as they stand.
_balance_scales = BA.ObjectToString(__c.Chr(62030));
_balance_bank = BA.ObjectToString(__c.Chr(59471));
_balance_value = BA.ObjectToString(__c.Chr(59472));
// RecordID is an autoincrement primary key, which is what gives the table its entry in
// SQLITE_SEQUENCE used by _resetsequenceifempty. Every other column defaults to 0 or '', which is
// what the DEFAULT VALUES insert in _savepaidrecord relies on.
_define_databasecreatepaidtable = "CREATE TABLE "+_define_db_paidtablename+" ("+_define_db_tagpaid_recordid+" integer primary key autoincrement, "+_define_db_tagpaid_frameworkid+" integer\t\tDEFAULT 0,  "+_define_db_tagpaid_name+" text\t\t\tDEFAULT '', "+_define_db_tagpaid_sponsorid+" integer\t\tDEFAULT 0,  "+_define_db_tagpaid_playerid+" integer\t\tDEFAULT 0,  "+_define_db_tagpaid_owesamt+" integer\t\tDEFAULT 0,  "+_define_db_tagpaid_owespaidamt+" integer\t\tDEFAULT 0,  "+_define_db_tagpaid_wonamt+" integer\t\tDEFAULT 0,  "+_define_db_tagpaid_paidamt+" integer\t\tDEFAULT 0,  "+_define_db_tagpaid_carryovermoney+" integer\t\tDEFAULT 0,  "+_define_db_tagpaid_displaytext+" text\t\t\tDEFAULT '') ";
return "";
}
/**
 * Clears OwesAmt, WonAmt and DisplayText on every row of the framework and keeps OwesPaidAmt,
 * PaidAmt and CarryOverMoney.
 */
public boolean  _resetowedandwon(long _fwid) throws Exception{
cdatabase._database.BeginTransaction();
// After this, a row's balance is OwesPaidAmt plus CarryOverMoney minus PaidAmt; for example 0 +
// 100 - 30 gives 70.
_query = "UPDATE "+_define_db_paidtablename+" SET "+_define_db_tagpaid_owesamt+"=0, "+_define_db_tagpaid_wonamt+"=0, "+_define_db_tagpaid_displaytext+"=''  WHERE "+_define_db_tagpaid_frameworkid+"="+BA.NumberToString(_fwid);
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104267798",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return __c.False;
 }
}
/**
 * Returns the signed balance used to filter every list and check in this class.
 */
public long  _getbalance(com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr) throws Exception{
// Invalid records count as settled
if (_pr.IsValid) { 
// The sum is done in long arithmetic. Example: OwesAmt -300, OwesPaidAmt 0, WonAmt 0,
// CarryOverMoney 0, PaidAmt 0 gives -300, so _getowingnotpaid with _positive false picks the row.
return (long) (_pr.OwesAmt+_pr.OwesPaidAmt+_pr.WonAmt+_pr.CarryOverMoney-_pr.PaidAmt);
 }else {
return (long) (0);
 }
}
/**
 * Returns the CREATE TABLE text; it is empty if _class_globals has not run.
 */
public String  _getdatabasecreatepaidtable() throws Exception{
return _define_databasecreatepaidtable;
}
/**
 * Removes every row of the framework, whatever its amounts, then resets the id counter if the
 * table is left empty.
 */
public boolean  _deleterecordsbyfwid(long _fwid) throws Exception{
cdatabase._database.BeginTransaction();
_query = "DELETE from "+_define_db_paidtablename+"  WHERE "+_define_db_tagpaid_frameworkid+"="+BA.NumberToString(_fwid);
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// Runs after the delete's transaction has ended and opens its own transaction. Its count query
// throws outside its own try, so a failure there is caught here and the method returns false even
// though the delete committed.
_resetsequenceifempty();
return __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104333332",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return __c.False;
 }
}
/**
 * Removes only the framework's rows with a nonzero PaidAmt; rows with PaidAmt 0 stay.
 */
public boolean  _deleterecordswithpaidamount(long _fwid) throws Exception{
cdatabase._database.BeginTransaction();
// The text pieces run together into DELETE from [table] WHERE [FWID] = id and [PaidAmt] <> 0.
_query = ""+__c.SmartStringFormatter("","DELETE from [")+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+__c.SmartStringFormatter("","]  WHERE [")+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+__c.SmartStringFormatter("","] =  ")+__c.SmartStringFormatter("",(Object)(_fwid))+__c.SmartStringFormatter("","         and [")+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_paidamt))+__c.SmartStringFormatter("","] <> 0")+"";
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_resetsequenceifempty();
return __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104464407",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return __c.False;
 }
}
/**
 * Removes the one row with this RecordID. An id that matches no row still returns true, because a
 * DELETE that affects nothing is not an error.
 */
public boolean  _deletepaidrecord(long _recordid) throws Exception{
cdatabase._database.BeginTransaction();
_query = ""+__c.SmartStringFormatter("","DELETE from [")+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+__c.SmartStringFormatter("","]  WHERE [")+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_recordid))+__c.SmartStringFormatter("","] =  ")+__c.SmartStringFormatter("",(Object)(_recordid))+__c.SmartStringFormatter(""," ")+"";
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_resetsequenceifempty();
return __c.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104398870",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return __c.False;
 }
}
/**
 * Builds a record from the cursor's current row, so the caller must already have moved onto a row
 * with NextRow. Every column is read by name, so the query must select all of them.
 */
public com.TorviRo.BBS.cpaidrecord._tpaidrecord  _readpaidrecord(anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs) throws Exception{
com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr = null;
_pr = new com.TorviRo.BBS.cpaidrecord._tpaidrecord();
_pr.Initialize();
// An uninitialised cursor yields the fresh record with IsValid false, which _savepaidrecord will
// refuse.
if (_rs.IsInitialized()==__c.False) { 
return _pr;}
if (_rs== null || _rs== null) { 
return _pr;}
// Marked valid before the column reads; if a read throws, the exception goes to the caller and no
// record is returned.
_pr.IsValid = __c.True;
// Long reads on a text or NULL column follow the Android cursor's own conversion rules.
_pr.RecordID = _rs.GetLong(_define_db_tagpaid_recordid);
_pr.FWID = _rs.GetLong(_define_db_tagpaid_frameworkid);
_pr.Name = _rs.GetString(_define_db_tagpaid_name);
_pr.SponsorID = _rs.GetLong(_define_db_tagpaid_sponsorid);
_pr.PlayerID = _rs.GetLong(_define_db_tagpaid_playerid);
_pr.OwesAmt = _rs.GetLong(_define_db_tagpaid_owesamt);
_pr.OwesPaidAmt = _rs.GetLong(_define_db_tagpaid_owespaidamt);
_pr.WonAmt = _rs.GetLong(_define_db_tagpaid_wonamt);
_pr.PaidAmt = _rs.GetLong(_define_db_tagpaid_paidamt);
_pr.CarryOverMoney = _rs.GetLong(_define_db_tagpaid_carryovermoney);
_pr.DisplayText = _rs.GetString(_define_db_tagpaid_displaytext);
return _pr;
}
/**
 * Returns the RecordIDs of the framework's player rows (SponsorID 0), sorted by Name and then by
 * RecordID.
 */
public anywheresoftware.b4a.objects.collections.List  _getrecordidswithoutsponsor(long _fwid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// The second sort key fixes the order of equal names; two rows named Ann with ids 7 and 3 come out
// as 3, 7.
_query = "select ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_recordid))+"] from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] \n                               where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" and ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_sponsorid))+"] = 0  \n                            ORDER BY ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_name))+"] Asc, ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_recordid))+"] Asc ";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
while (_rs.NextRow()) {
_l.Add((Object)(_rs.GetLong(_define_db_tagpaid_recordid)));
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104595481",Common.LastException(getActivityBA()).getMessage(),0);
return _l;
 }
return _l;
}
/**
 * Same as _getrecordidswithoutsponsor but selects rows whose PlayerID is 0, again sorted by Name
 * and then RecordID.
 */
public anywheresoftware.b4a.objects.collections.List  _getrecordidswithoutplayer(long _fwid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_query = "select ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_recordid))+"] from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] \n                               where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" and ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_playerid))+"] = 0  \n                            ORDER BY ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_name))+"] Asc, ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_recordid))+"] Asc ";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
while (_rs.NextRow()) {
_l.Add((Object)(_rs.GetLong(_define_db_tagpaid_recordid)));
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104661017",Common.LastException(getActivityBA()).getMessage(),0);
return _l;
 }
return _l;
}
/**
 * Must be called before anything else, because it is what fills the table and column names.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Looks up the first row of the framework with this PlayerID. If none is found, or the query
 * fails, the result has IsValid false, so callers should test IsValid rather than null.
 */
public com.TorviRo.BBS.cpaidrecord._tpaidrecord  _getpaidrecordbyplayer(long _fwid,long _playerid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_pr = new com.TorviRo.BBS.cpaidrecord._tpaidrecord();
_pr.Initialize();
// Passing PlayerID 0 matches the framework's sponsor-only rows, since those store 0 in this
// column.
_query = "select * from\t["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" and ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_playerid))+"] = "+__c.SmartStringFormatter("",(Object)(_playerid))+" LIMIT 1;";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
while (_rs.NextRow()) {
_pr = _readpaidrecord(_rs);
// LIMIT 1 already caps the result; the break ends the loop after the single row.
break;
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104726554",Common.LastException(getActivityBA()).getMessage(),0);
return _pr;
 }
return _pr;
}
/**
 * Looks up a row by its RecordID across all frameworks; no match gives a record with IsValid
 * false.
 */
public com.TorviRo.BBS.cpaidrecord._tpaidrecord  _getpaidrecordbyid(long _recordid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_pr = new com.TorviRo.BBS.cpaidrecord._tpaidrecord();
_pr.Initialize();
_query = "select *  from \t["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] \n\t\t\t\t\t\t\t\t\t\twhere \t["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_recordid))+"] = "+__c.SmartStringFormatter("",(Object)(_recordid))+" LIMIT 1;";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
while (_rs.NextRow()) {
_pr = _readpaidrecord(_rs);
break;
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104792087",Common.LastException(getActivityBA()).getMessage(),0);
return _pr;
 }
return _pr;
}
/**
 * Looks up the first row of the framework with this SponsorID; no match gives a record with
 * IsValid false.
 */
public com.TorviRo.BBS.cpaidrecord._tpaidrecord  _getpaidrecordbysponsor(long _fwid,long _sponsorid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_pr = new com.TorviRo.BBS.cpaidrecord._tpaidrecord();
_pr.Initialize();
// SponsorID 0 matches the framework's player rows, so the first player row would be returned.
_query = "select * from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" and\t["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_sponsorid))+"] = "+__c.SmartStringFormatter("",(Object)(_sponsorid))+" LIMIT 1;";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
while (_rs.NextRow()) {
_pr = _readpaidrecord(_rs);
break;
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104857622",Common.LastException(getActivityBA()).getMessage(),0);
return _pr;
 }
return _pr;
}
/**
 * Called after each delete. When the table holds no rows it sets the stored sequence value back to
 * 0, so the next insert gets RecordID 1.
 */
public String  _resetsequenceifempty() throws Exception{
// Restart the autoincrement counter once the table is empty
if ((long) Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT Count(*) FROM "+_define_db_paidtablename))==0) { 
// The Count query above sits outside the try, so its failure reaches the caller instead of being
// logged here.
cdatabase._database.BeginTransaction();
try {
// The table name is wrapped in double quotes inside the statement.
_query = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME=\""+_define_db_paidtablename+"\"";
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
__c.LogImpl("0104923155","Paid Table - Reset",(int)(0));
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0104923157",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
 }
 }
return "";
}
/**
 * Returns the framework's sponsor rows with a nonzero balance of either sign, as full records. It
 * is gated the same way as the player lists: an id of 0 or less, or no nonzero PaidAmt in the
 * framework, gives an empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _sponsors_np_owing(long _fwid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
if (_fwid<=0) { 
return _l;}
if (_haspaidamount(_fwid)==__c.False) { 
return _l;}
_query = "select *  ";
_query = _query+"from ["+__c.SmartStringFormatter("",(Object)(_define_db_paidtablename))+"] ";
_query = _query+"where ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_frameworkid))+"] = "+__c.SmartStringFormatter("",(Object)(_fwid))+" ";
_query = _query+"and ["+__c.SmartStringFormatter("",(Object)(_define_db_tagpaid_sponsorid))+"] <> 0";
try {
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(_query)));
while (_rs.NextRow()) {
_pr = _readpaidrecord(_rs);
// Settled rows are skipped before the sponsor test.
if (_getbalance(_pr)==0) { 
continue;}
// Repeats the query's own SponsorID filter, so every row reaching here passes.
if ((_pr.SponsorID!=0)) { 
_l.Add((Object)(_pr));
 }
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0103678002",Common.LastException(getActivityBA()).getMessage(),0);
return _l;
 }
return _l;
}

/**
 * Stores the sender and reports every sub name as not found here; the method itself calls no sub.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// the names cdatabase calls them by
public String _createpaidtablesql() throws Exception{ return _getdatabasecreatepaidtable(); }
/** The framework's sponsor rows (PlayerID 0) and player rows (SponsorID 0), by name. */
public anywheresoftware.b4a.objects.collections.List _getsponsorlist(long _fwid) throws Exception{
// Returns RecordIDs as Longs rather than records; fetch each one with _getpaidrecordbyid.
return _getrecordidswithoutplayer(_fwid);
}
public anywheresoftware.b4a.objects.collections.List _getplayerlist(long _fwid) throws Exception{
// Also returns RecordIDs only, sorted by Name and then RecordID.
return _getrecordidswithoutsponsor(_fwid);
}
/**
 * Writes a row back after a payment: saved, or deleted when it owes, has paid and has won nothing;
 * true when it was written.
 */
public boolean deleteIfEmpty(com.TorviRo.BBS.cpaidrecord._tpaidrecord _pr) throws Exception{
// The record is kept whenever any of the four amounts or the balance is nonzero. CarryOverMoney is
// tested only through the balance; for example, CarryOverMoney 40 with everything else 0 gives
// balance 40, so the row is saved. For a record with IsValid false the balance is 0 and
// _savepaidrecord refuses it, so the call returns false.
if (_pr.OwesAmt != 0 || _pr.OwesPaidAmt != 0 || _pr.WonAmt != 0 || _pr.PaidAmt != 0 || _getbalance(_pr) != 0) {
return _savepaidrecord(_pr);
}
// Reached only when all four amounts and the balance are 0. The row is deleted by its RecordID, so
// a record that was never saved (RecordID 0) deletes nothing but still returns true.
return _deletepaidrecord(_pr.RecordID);
}
/**
 * True for any row of the framework, sponsor or player.
 */
public boolean _haspaidrecords(long _fwid) throws Exception { return _hasrecords(_fwid); }
/**
 * The id given here is a SponsorID, so 0 returns the framework's first player row.
 */
public com.TorviRo.BBS.cpaidrecord._tpaidrecord _getpaidrecord(long _fwid,long _sponsorid) throws Exception { return _getpaidrecordbysponsor(_fwid, _sponsorid); }
public com.TorviRo.BBS.cpaidrecord._tpaidrecord _getpaidrecordforplayer(long _fwid,long _playerid) throws Exception { return _getpaidrecordbyplayer(_fwid, _playerid); }
/**
 * Deletes every row of the framework, not only those with PaidAmt; _deleterecordswithpaidamount is
 * the variant limited to nonzero PaidAmt.
 */
public boolean deletePaid(long _fwid) throws Exception{
return _deleterecordsbyfwid(_fwid);
}
/** The framework's player rows. */
public anywheresoftware.b4a.objects.collections.List getEntriesForFw(long _fwid) throws Exception{
// Returns an empty list when no row of the framework has a nonzero PaidAmt, even if player rows
// exist.
return _getpaidrecordswithoutsponsor(_fwid);
}
/** Players still to be paid (true) or still owing (false). */
public anywheresoftware.b4a.objects.collections.List getPlayers(long _fwid,boolean _notpaid) throws Exception{
// true selects player rows with a balance above 0 and false those below 0; zero-balance rows and
// sponsor rows are never included.
return _getowingnotpaid(_fwid,_notpaid);
}
}
