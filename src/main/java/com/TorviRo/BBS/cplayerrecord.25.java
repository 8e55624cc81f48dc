package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String _define_db_playerentriestablename = "";
public String _sqlstatement = "";
public String _define_db_tagplayerrecordid = "";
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
public String _lastkey = "";
/**
 * Fills an entry from the given values and stores it. A zero framework, type or player id returns
 * false without touching the database.
 */
public boolean _updateentry(long _tmpref,long _tmptype,long _tmpplayerid,long _tmpsponsorid,int _tmptypecost,int _tmpplayerentries,int _tmpsponsorentries,String _tmppartners,long _tmpplayerpaid,long _tmpsponsorpaid) throws Exception{
cplayerrecord._tplayerentry _par = null;
if (_tmpref==0L) { 
return false;};
if (_tmptype==0L) { 
return false;};
if (_tmpplayerid==0L) { 
return false;};
// An entry whose IsValid is false is treated as new, so identity, sponsor and cost are set only
// then; an existing entry keeps them.
_par = _getentry(_tmpref,_tmptype,_tmpplayerid);
// a new entry takes the given identity and cost
if (!_par.IsValid) { 
_par.IsValid = true;
_par.PaidOverRide = false;
_par.FWID = _tmpref;
_par.TypeID = _tmptype;
_par.PlayerID = _tmpplayerid;
_par.SponsorID = _tmpsponsorid;
_par.TypeCost = _tmptypecost;
 };
_par.Partners = _tmppartners;
// Every update clears the paid override, even on an existing entry.
_par.PaidOverRide = false;
_par.PlayerEntries = _tmpplayerentries;
_par.SponsorEntries = _tmpsponsorentries;
// The totals are derived, for example player 2 + sponsor 3 = 5 entries, and paid 100 + 50 = 150.
// They are computed again in _saveentry.
_par.TotalEntries = (int) (_par.PlayerEntries+_par.SponsorEntries);
_par.PlayerPaid = _tmpplayerpaid;
_par.SponsorPaid = _tmpsponsorpaid;
_par.TotalPaid = (long) (_par.PlayerPaid+_par.SponsorPaid);
return _saveentry(_par);
}
public String  _setlastkey(String _tmpkey) throws Exception{
_lastkey = _tmpkey;
return "";
}
/**
 * Stores an entry: it updates its row, or deletes the row when TotalEntries is 0. It returns false
 * on invalid identity or on any database error.
 */
public boolean  _saveentry(cplayerrecord._tplayerentry _par) throws Exception{
SQL.ResultSetWrapper _rs = null;
long _tmpiid = 0L;
int _tmppaidoverride = 0;
List _args = null;
if (!_par.IsValid) { 
return false;};
if (_par.FWID==0L) { 
return false;};
if (_par.TypeID==0L) { 
return false;};
if (_par.PlayerID==0L) { 
return false;};
_rs = new SQL.ResultSetWrapper();
// no record id yet: look up an existing row, or insert an empty one
if (_par.RecordID==0) { 
_sqlstatement = "select ["+_define_db_tagplayerrecordid+"] from ["+_define_db_playerentriestablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_par.FWID)+" AND ["+_define_db_tagplayerframeworktypeid+"] = "+BA.NumberToString(_par.TypeID)+" AND ["+_define_db_tagplayerplayerid+"] = "+BA.NumberToString(_par.PlayerID)+"";
try { 
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._sql.ExecQuery(_sqlstatement));
if (_rs.NextRow()) { 
_par.RecordID = _rs.GetLong(_define_db_tagplayerrecordid);
_rs.Close();
 }else {
_rs.Close();
// With no stored row and no entries, there is nothing to insert or delete, so this counts as
// success.
if (_par.TotalEntries==0) { 
return true;};
cdatabase._sql.BeginTransaction();
_sqlstatement = "INSERT into "+_define_db_playerentriestablename+" DEFAULT VALUES ";
try { 
cdatabase._sql.ExecNonQuery(_sqlstatement);
cdatabase._sql.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// The new row's id is taken as the largest RecordID in the table, read after the insert's
// transaction is ended.
_tmpiid = (long) (Double.parseDouble(cdatabase._sql.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_playerentriestablename+"")));
_par.RecordID = _tmpiid;
 } 
       catch (Exception e26) {
			ba.setLastException(e26);
Common.LogImpl("0114753594",Common.LastException(getActivityBA()).getMessage(),0);
// Ends the transaction opened above without marking it successful.
cdatabase._endtransaction(getActivityBA());
return false;
 };
 };
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
Common.LogImpl("0114753604",Common.LastException(getActivityBA()).getMessage(),0);
return false;
 };
 };
// Reached with 0 only if the lookup or insert produced no id. The update below would then match no
// row.
if (_par.RecordID==0) { 
return false;};
cdatabase._sql.BeginTransaction();
// an entry without entries is removed
if (_par.TotalEntries==0) { 
_sqlstatement = "DELETE from "+_define_db_playerentriestablename+"  WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_par.RecordID)+"";
 }else {
_tmppaidoverride = 0;
if (_par.PaidOverRide) { 
_tmppaidoverride = (int) (1);
 }else {
_tmppaidoverride = (int) (0);
 };
// A count of -1 on either side makes the total -1 rather than a sum. For example, 3 and -1 give
// -1, not 2.
if (_par.PlayerEntries!=-1 && _par.SponsorEntries!=-1) { 
_par.TotalEntries = (int) (_par.PlayerEntries+_par.SponsorEntries);
 }else {
_par.TotalEntries = (int) (-1);
 };
_par.TotalPaid = (long) (_par.PlayerPaid+_par.SponsorPaid);
_sqlstatement = "UPDATE "+_define_db_playerentriestablename+" SET "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_par.FWID)+", "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(_par.TypeID)+", "+_define_db_tagplayerplayerid+"="+BA.NumberToString(_par.PlayerID)+", "+_define_db_tagplayerplayerentries+"="+BA.NumberToString(_par.PlayerEntries)+", "+_define_db_tagplayersponsorid+"="+BA.NumberToString(_par.SponsorID)+", "+_define_db_tagplayersponsorentries+"="+BA.NumberToString(_par.SponsorEntries)+", "+_define_db_tagplayertotalentries+"="+BA.NumberToString(_par.TotalEntries)+",  "+_define_db_tagplayerpartners+"=?, "+_define_db_tagplayerpaidoverride+"="+BA.NumberToString(_tmppaidoverride)+", "+_define_db_tagplayerplayerpaid+"="+BA.NumberToString(_par.PlayerPaid)+", "+_define_db_tagplayersponsorpaid+"="+BA.NumberToString(_par.SponsorPaid)+", "+_define_db_tagplayertotalpaid+"="+BA.NumberToString(_par.TotalPaid)+", "+_define_db_tagplayergeneratedentries+"="+BA.NumberToString(_par.GeneratedEntries)+"   WHERE "+_define_db_tagplayerrecordid+"=" +BA.NumberToString(_par.RecordID)+"";
_args = new List();
_args.Initialize();
// Partners is the only text value and is passed as the single bound parameter; every other value
// is a number placed in the statement.
_args.Add(_par.Partners);
 };
try { 
if (_args==null) { 
cdatabase._sql.ExecNonQuery(_sqlstatement);
 }else {
cdatabase._sql.ExecNonQuery2(_sqlstatement,_args);
 };
cdatabase._sql.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return true;
 } 
       catch (Exception e57) {
			ba.setLastException(e57);
Common.LogImpl("0114753669",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
public String  _setindex(int _tmpindex) throws Exception{
_index = _tmpindex;
return "";
}
/**
 * Replaces the list contents rather than appending to them.
 */
public String  _setentriesfromarray(int[] _entries) throws Exception{
if (!_entrylist.IsInitialized()) { 
_entrylist.Initialize();};
_entrylist.Clear();
_entrylist.AddAll(Common.ArrayToList(_entries));
return "";
}
public String  _setentries(List _entries) throws Exception{
if (!_entrylist.IsInitialized()) { 
_entrylist.Initialize();};
_entrylist.Clear();
_entrylist.AddAll(_entries);
return "";
}
}
