package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String _define_db_playerentriestablename = "";
public String _define_db_lasttimeentriestablename = "";
public String _query = "";

public String _define_db_tagplayerframeworkid = "";
public String _define_db_tagplayerframeworktypeid = "";
public String _define_db_tagplayerplayerid = "";
public String _define_db_tagplayersponsorid = "";
public String _define_db_tagplayertotalentries = "";
public String _define_db_tagplayerplayerentries = "";
public String _define_db_tagplayersponsorentries = "";
public String _define_db_tagplayerpartners = "";
public String _define_db_tagplayerpaidoverride = "";
public String _define_db_tagplayerplayerpaid = "";
public String _define_db_tagplayersponsorpaid = "";
public String _define_db_tagplayertotalpaid = "";
public String _define_db_tagplayergeneratedentries = "";

public boolean  _processplayerentries(long _frameworkid,boolean _deleteprocessedentries) throws Exception{
List _listhttp = null;
SQL.ResultSetWrapper _rset = null;
_tplayerentry _pl = null;
int _i = 0;
// A framework id of 0 is rejected before any query is built or run.
if (_frameworkid==0) { 
return false;}
_listhttp = new List();
_rset = new SQL.ResultSetWrapper();
_listhttp.Initialize();
// Values are concatenated into the SQL text, so the table and column tag fields must hold plain
// identifiers; rows with zero player entries are filtered out in the query itself.
_query = ("select *  from ["+Common.SmartStringFormatter("",(Object)(_define_db_playerentriestablename))+"] where "+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerframeworkid))+" = "+Common.SmartStringFormatter("",(Object)(_frameworkid))+" and "+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerplayerentries))+" <> 0");
try {
_pl = new _tplayerentry();
final cfwtrecord _fwt = new cfwtrecord();
_fwt._initialize(ba);
_pl.Initialize();
// This marker is replaced on every row, so it only survives when the result set is empty.
_pl.IsValid = false;
_rset = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._db.ExecQuery(_query));
Common.LogImpl("0117964830","Total Results: "+Common.SmartStringFormatter("",(Object)(_rset.getRowCount())),0);
while (_rset.NextRow()) {
_pl = new _tplayerentry();
_pl.Initialize();
_pl.IsValid = true;
// RecordID is always 0 here because no record id column is read.
_pl.RecordID = (long) (0);
_pl.FWID = _rset.GetLong(_define_db_tagplayerframeworkid);
_pl.TypeID = _rset.GetLong(_define_db_tagplayerframeworktypeid);
_pl.PlayerID = _rset.GetLong(_define_db_tagplayerplayerid);
_pl.PlayerEntries = _rset.GetInt(_define_db_tagplayerplayerentries);
_pl.SponsorID = _rset.GetLong(_define_db_tagplayersponsorid);
_pl.SponsorEntries = _rset.GetInt(_define_db_tagplayersponsorentries);
_pl.TotalEntries = _rset.GetInt(_define_db_tagplayertotalentries);
_pl.GeneratedEntries = _rset.GetInt(_define_db_tagplayergeneratedentries);
// rows without player or total entries are skipped
if (_pl.PlayerEntries!=0 && _pl.TotalEntries!=0) { 
String  _tmpstr = _rset.GetString(_define_db_tagplayerpartners);
// A NULL partners column becomes an empty string, so later code never sees a null Partners value.
if (_tmpstr== null) { 
_pl.Partners = "";}
else {
_pl.Partners = BA.ObjectToString(_tmpstr);};
if (_rset.GetInt(_define_db_tagplayerpaidoverride)!=0) { 
_pl.PaidOverRide = true;}
else {
_pl.PaidOverRide = false;};
_pl.PlayerPaid = _rset.GetLong(_define_db_tagplayerplayerpaid);
_pl.SponsorPaid = _rset.GetLong(_define_db_tagplayersponsorpaid);
_pl.TotalPaid = _rset.GetLong(_define_db_tagplayertotalpaid);
// TypeCost is left at its initialized value when the framework type has no cost.
if (_fwt._hastypecost(_pl.TypeID)) { 
_pl.TypeCost = _fwt._gettypecost();};
_listhttp.Add((Object)(_pl));
 }
 }
;
_rset.Close();
Common.LogImpl("0117964905","LastTimePlayers Count:"+Common.SmartStringFormatter("",(Object)(_listhttp.getSize())),Colors.Magenta);
// Sorting by PlayerID puts the rows of one player next to each other for the loops below.
_listhttp.SortType("PlayerID",true);
// clear the last-time entries of every processed player
{
final int step60 = 1;
final int limit60 = (int) (_listhttp.getSize()-1);
// The list is sorted by PlayerID, so duplicate rows for one player issue the same delete twice;
// this is harmless since the second finds nothing.
for (_i = (int) (0) ; (step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60); _i = ((int)(0 + _i + step60)) ) {
_pl = (_tplayerentry)(_listhttp.Get(_i));
_query = ("DELETE from "+_define_db_lasttimeentriestablename+"  WHERE "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_frameworkid)+" and "+_define_db_tagplayerplayerid+"="+BA.NumberToString(_pl.PlayerID));
cdatabase._db.ExecNonQuery(_query);
 }
};
// The last-time table is cleared for every listed player before any totals are processed, so
// _processtotalentries starts from an empty last-time record for those players.
_invalidatetable(_define_db_lasttimeentriestablename);
{
final int step68 = 1;
final int limit68 = (int) (_listhttp.getSize()-1);
for (_i = (int) (0) ; (step68 > 0 && _i <= limit68) || (step68 < 0 && _i >= limit68); _i = ((int)(0 + _i + step68)) ) {
_pl = (_tplayerentry)(_listhttp.Get(_i));
// Only rows with positive totals are processed; negative totals pass the earlier non-zero filter
// but stop here.
if (_pl.TotalEntries>0) { 
_processtotalentries(_pl);};
 }
};
 } 
       catch (Exception e104) {
			ba.setLastException(e104);
Common.LogImpl("0117964931",Common.LastException(getActivityBA()).getMessage(),0);
 };
// A failure while reading or processing is only logged, and execution still reaches this point, so
// the caller gets true and the entries may still be deleted.
if (!_deleteprocessedentries) { 
return true;}
// All entries of the framework are removed, including rows skipped earlier for having zero player
// or total entries.
_query = ("DELETE from "+_define_db_playerentriestablename+" where "+_define_db_tagplayerframeworkid+" = "+BA.NumberToString(_frameworkid));
cdatabase._db.BeginTransaction();
try {
cdatabase._db.ExecNonQuery(_query);
cdatabase._db.TransactionSuccessful();
// _endtransaction runs on both paths, and only after TransactionSuccessful; without that call the
// delete would be rolled back.
cdatabase._endtransaction(getActivityBA());
_invalidatetable(_define_db_playerentriestablename);
return true;
 } 
       catch (Exception e120) {
			ba.setLastException(e120);
Common.LogImpl("0117964956",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
/**
 * The returned value reports only whether the delete committed.
 */
public boolean  _deleteplayerentriesexcepttypes(long _frameworkid,anywheresoftware.b4a.objects.collections.List _typestoexclude) throws Exception{
int _i = 0;
long _tmpid = 0L;
if (_frameworkid==0) { 
return false;}
_query = ("DELETE from "+_define_db_playerentriestablename+" where "+_define_db_tagplayerframeworkid+" = "+BA.NumberToString(_frameworkid));
// An empty exclusion list turns into full processing with deletion, so the entries are applied
// before they are removed, instead of a plain delete.
if (_typestoexclude.getSize()==0) { 
return _processplayerentries(_frameworkid,true);
 }
else if(_typestoexclude.getSize()==1) { 
// The single entry is written as its text form, while several entries are converted to long
// numbers first.
_query = _query+("  AND "+_define_db_tagplayerframeworktypeid+" <> "+BA.ObjectToString(_typestoexclude.Get((int) (0))));
 }
else {
{
final int step92 = 1;
final int limit92 = (int) (_typestoexclude.getSize()-1);
for (_i = (int) (0) ; (step92 > 0 && _i <= limit92) || (step92 < 0 && _i >= limit92); _i = ((int)(0 + _i + step92)) ) {
_tmpid = BA.ObjectToLongNumber(_typestoexclude.Get(_i));
// Each type adds one "<>" condition joined by AND, so a type list of 3 and 5 keeps rows of both
// types and deletes the rest of the framework.
_query = _query+("  AND "+_define_db_tagplayerframeworktypeid+" <> "+BA.NumberToString(_tmpid));
 }
};
 };
cdatabase._db.BeginTransaction();
try {
cdatabase._db.ExecNonQuery(_query);
cdatabase._db.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_invalidatetable(_define_db_playerentriestablename);
return true;
 } 
       catch (Exception e114) {
			ba.setLastException(e114);
Common.LogImpl("0118030371",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
public boolean  _deleteplayerentriesfortype(long _frameworkid,long _typeid) throws Exception{
if (_frameworkid==0) { 
return false;}
_query = ("DELETE from "+Common.SmartStringFormatter("",(Object)(_define_db_playerentriestablename))+" where "+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerframeworkid))+" = "+Common.SmartStringFormatter("",(Object)(_frameworkid))+" and "+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerframeworktypeid))+" = "+Common.SmartStringFormatter("",(Object)(_typeid))+" ");
cdatabase._db.BeginTransaction();
try {
cdatabase._db.ExecNonQuery(_query);
cdatabase._db.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_invalidatetable(_define_db_playerentriestablename);
return true;
 } 
       catch (Exception e134) {
			ba.setLastException(e134);
Common.LogImpl("0118095894",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
/**
 * Unlike the other delete methods, a framework id of 0 is not rejected here; the delete runs for
 * id 0.
 */
public boolean  _deleteframeworkentries(long _frameworkid) throws Exception{
cdatabase._db.BeginTransaction();
_query = "DELETE FROM "+_define_db_playerentriestablename+"  where "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_frameworkid);
try {
cdatabase._db.ExecNonQuery(_query);
cdatabase._db.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_invalidatetable(_define_db_playerentriestablename);
return true;
 } 
       catch (Exception e75) {
			ba.setLastException(e75);
Common.LogImpl("0113508370",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
}
