package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _define_db_playertablename = "";
    public String _define_db_playerentriestablename = "";
    public long _define_byeplayer = 0L;
    public String _sqlquery = "";
    public String _define_db_tagplayerrecordid = "";
    public String _define_db_tagplayerframeworkid = "";
    public String _define_db_tagplayerframeworktypeid = "";
    public String _define_db_tagplayerisplayer = "";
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
    public long _fallbackplayerid = 0L;
    public long _cachedvalue = 0L;
    public int _define_teamplayer = 0;
    public int _define_sex_unknown = 0;

    public _tplayerentry _getplayerentry(long _fwid,long _typeid,long _playerid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
cfwtrecord _fwt = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _pe = null;
String _s = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_pe = new _tplayerentry();
_pe.Initialize();
// Callers test IsValid; every early return and every failed lookup leaves it False.
_pe.IsValid = anywheresoftware.b4a.keywords.Common.False;
// No lookup without framework, type and player (or fallback) ids, nor for the bye player
if (_fwid==0 || _typeid==0 || (_playerid==0 && _fallbackplayerid==0) || _playerid==_define_byeplayer) { 
return _pe;
}
// Ids are spliced straight into the SQL as numbers, so only numeric values reach the query; LIMIT
// 1 keeps just the first matching entry if duplicates exist.
_sqlquery = "select *  from ["+_define_db_playerentriestablename+"]  where "+_define_db_tagplayerframeworkid+" = "+BA.NumberToString(_fwid)+"   and "+_define_db_tagplayerframeworktypeid+" = "+BA.NumberToString(_typeid)+"   and "+_define_db_tagplayerplayerid+" = "+BA.NumberToString(_playerid)+"  LIMIT 1; ";
try {
_rs.setObject((android.database.Cursor)(cdatabase._database.ExecQuery(_sqlquery)));
if (_rs.NextRow()) { 
_fwt = new cfwtrecord();
_fwt._initialize(ba);
_pe = new _tplayerentry();
_pe.Initialize();
_pe.IsValid = anywheresoftware.b4a.keywords.Common.True;
_pe.RecordID = _rs.GetLong(_define_db_tagplayerrecordid);
_pe.FWID = _rs.GetLong(_define_db_tagplayerframeworkid);
_pe.TypeID = _rs.GetLong(_define_db_tagplayerframeworktypeid);
_pe.PlayerID = _rs.GetLong(_define_db_tagplayerplayerid);
_pe.PlayerEntries = _rs.GetInt(_define_db_tagplayerplayerentries);
_pe.SponsorID = _rs.GetLong(_define_db_tagplayersponsorid);
_pe.SponsorEntries = _rs.GetInt(_define_db_tagplayersponsorentries);
_pe.TotalEntries = _rs.GetInt(_define_db_tagplayertotalentries);
_pe.GeneratedEntries = _rs.GetInt(_define_db_tagplayergeneratedentries);
_s = _rs.GetString(_define_db_tagplayerpartners);
// A NULL partners column becomes an empty string, so callers never see a null Partners.
if (_s== null) { 
_pe.Partners = "";
 }else {
_pe.Partners = BA.ObjectToString(_s);
 };
// Any nonzero stored value counts as an override, not only 1.
if (_rs.GetInt(_define_db_tagplayerpaidoverride)!=0) { 
_pe.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
 }else {
_pe.PaidOverRide = anywheresoftware.b4a.keywords.Common.False;
 };
_pe.PlayerPaid = _rs.GetLong(_define_db_tagplayerplayerpaid);
_pe.SponsorPaid = _rs.GetLong(_define_db_tagplayersponsorpaid);
_pe.TotalPaid = _rs.GetLong(_define_db_tagplayertotalpaid);
// TypeCost is set only when the framework type reports a cost; otherwise it keeps whatever
// Initialize gave it.
if (_fwt._hastypecost(_pe.TypeID)) { 
_pe.TypeCost = _fwt._gettypecost();
 };
 };
// The cursor is closed only on the success path; if a read throws, control jumps to the catch and
// Close is skipped.
_rs.Close();
 } 
       catch (Exception e152) {
			ba.setLastException(e152);
anywheresoftware.b4a.keywords.Common.LogImpl("0117702761",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _pe;
}
/**
 * Looks up one entry by its row id alone, with no id guards: a record id of 0 still runs the query
 * and simply yields an invalid entry if no row matches.
 */
public _tplayerentry _getplayerentrybyrecordid(long _recordid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
cfwtrecord _fwt = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _pe = null;
String _s = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_pe = new _tplayerentry();
_pe.Initialize();
_pe.IsValid = anywheresoftware.b4a.keywords.Common.False;
// LIMIT 1 means only the first row with this record id is read.
_sqlquery = "select *  from ["+_define_db_playerentriestablename+"]  where "+_define_db_tagplayerrecordid+" = "+BA.NumberToString(_recordid)+"  LIMIT 1; ";
try {
_rs.setObject((android.database.Cursor)(cdatabase._database.ExecQuery(_sqlquery)));
if (_rs.NextRow()) { 
_fwt = new cfwtrecord();
_fwt._initialize(ba);
_pe = new _tplayerentry();
_pe.Initialize();
_pe.IsValid = anywheresoftware.b4a.keywords.Common.True;
_pe.RecordID = _rs.GetLong(_define_db_tagplayerrecordid);
_pe.FWID = _rs.GetLong(_define_db_tagplayerframeworkid);
_pe.TypeID = _rs.GetLong(_define_db_tagplayerframeworktypeid);
_pe.PlayerID = _rs.GetLong(_define_db_tagplayerplayerid);
_pe.PlayerEntries = _rs.GetInt(_define_db_tagplayerplayerentries);
_pe.SponsorID = _rs.GetLong(_define_db_tagplayersponsorid);
_pe.SponsorEntries = _rs.GetInt(_define_db_tagplayersponsorentries);
_pe.TotalEntries = _rs.GetInt(_define_db_tagplayertotalentries);
_pe.GeneratedEntries = _rs.GetInt(_define_db_tagplayergeneratedentries);
_s = _rs.GetString(_define_db_tagplayerpartners);
if (_s== null) { 
_pe.Partners = "";
 }else {
_pe.Partners = BA.ObjectToString(_s);
 };
if (_rs.GetInt(_define_db_tagplayerpaidoverride)!=0) { 
_pe.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
 }else {
_pe.PaidOverRide = anywheresoftware.b4a.keywords.Common.False;
 };
_pe.PlayerPaid = _rs.GetLong(_define_db_tagplayerplayerpaid);
_pe.SponsorPaid = _rs.GetLong(_define_db_tagplayersponsorpaid);
_pe.TotalPaid = _rs.GetLong(_define_db_tagplayertotalpaid);
if (_fwt._hastypecost(_pe.TypeID)) { 
_pe.TypeCost = _fwt._gettypecost();
 };
 };
_rs.Close();
 } 
       catch (Exception e126) {
			ba.setLastException(e126);
anywheresoftware.b4a.keywords.Common.LogImpl("0117637200",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _pe;
}
/**
 * Delegates with the boolean flag False and narrows the numeric result to int, so values beyond
 * int range are truncated.
 */
public int _getplayerentryvalue(long _fwid,long _typeid,long _playerid,int _value) throws Exception{
return (int) (BA.ObjectToNumber(_getplayerentrynumber(_fwid,_typeid,_playerid,anywheresoftware.b4a.keywords.Common.False,_value)));
}
/**
 * Returns record ids of rows whose player flag is below the team-player define, so team rows are
 * left out; an empty list on no match or on error.
 */
public anywheresoftware.b4a.objects.collections.List  _getplayerrecordids(int _fwid,boolean _bynamefirst) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _ar = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_ar = new anywheresoftware.b4a.objects.collections.List();
_ar.Initialize();
// Both orderings put rows with a lower InActive value first; the choice only changes the order
// within that grouping.
if (_bynamefirst) { 
_sqlquery = " select ["+_define_db_tagplayerrecordid+"] from ["+_define_db_playertablename+"]   Where [FrameWorkID] = "+BA.NumberToString(_fwid)+" AND  ["+_define_db_tagplayerisplayer+"] < "+BA.NumberToString(_define_teamplayer)+" ORDER BY [InActive] Asc, [Name] Asc ";
 }else {
_sqlquery = " select ["+_define_db_tagplayerrecordid+"] from ["+_define_db_playertablename+"]   Where [FrameWorkID] = "+BA.NumberToString(_fwid)+" AND  ["+_define_db_tagplayerisplayer+"] < "+BA.NumberToString(_define_teamplayer)+" ORDER BY [InActive] Asc, [Lane] Asc, [Team] Asc, [Position] Asc ";
 };
try {
_rs.setObject((android.database.Cursor)(cdatabase._database.ExecQuery(_sqlquery)));
while (_rs.NextRow()) {
// Ids are added as boxed longs, so readers of the list must take them back as long.
_ar.Add((Object)(_rs.GetLong(_define_db_tagplayerrecordid)));
 }
;
_rs.Close();
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("0115212313",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _ar;
}
/**
 * Returns whatever the last caller stored here; this class never sets it.
 */
public long  _getcachedvalue() throws Exception{
return _cachedvalue;
}
public int  _getsexunknown() throws Exception{
return _define_sex_unknown;
}
public int  _getcachedintvalue() throws Exception{
return _cachedintvalue;
}
/**
 * A record id of 0 short-circuits to 0 without touching the database.
 */
public int _getisplayer(long _recordid) throws Exception{
if (_recordid == 0L) {
return 0;
}
_sqlquery = "select ["+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerisplayer))+"] from ["+Common.SmartStringFormatter("",(Object)(_define_db_playertablename))+"] where ["+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerrecordid))+"] = "+Common.SmartStringFormatter("",(Object)(_recordid));
double _result;
try {
// The single result is parsed as a double before narrowing, so a stored value like "2.0" still
// gives 2; a missing row or a non-numeric result throws and lands in the catch.
_result = Double.parseDouble(cdatabase._database.ExecQuerySingleResult(_sqlquery));
 } 
       catch (Exception e40) {
			ba.setLastException(e40);
Common.LogImpl("0114556942",Common.LastException(getActivityBA()).getMessage(),0);
// Every failure, including no matching row, reports 0, which cannot be told apart from a stored 0.
return 0;
 };
return (int) _result;
}
}
