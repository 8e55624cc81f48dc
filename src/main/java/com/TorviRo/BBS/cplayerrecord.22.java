package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Player lookups against the main database; every getter answers 0 for player id 0 or the BYE
 * player without querying.
 */
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String _define_db_playertablename = "";
public String _define_db_playerentriestablename = "";
public long _define_byeplayer = 0L;
public String _sqltext = "";
public String _define_db_tagplayerrecordid = "";
public String _define_db_tagplayerframeworkid = "";
public String _define_db_tagplayerframeworktypeid = "";
public String _define_db_tagplayerplayerid = "";
public String _define_db_tagplayername = "";
public String _define_db_tagplayeravg = "";
public String _define_db_tagplayerdob = "";
public String _define_db_tagplayertotalentries = "";
public String _define_db_tagplayercarryovermoney = "";
/**
 * Initialize leaves IsValid false; only rows actually read from the entries table set it true.
 */
public static class _tplayerentry_dob{
public boolean IsInitialized;
public boolean IsValid;
public long TypeID;
public long PlayerID;
public long DOB;
public void Initialize() {
IsInitialized = true;
IsValid = false;
TypeID = 0L;
PlayerID = 0L;
DOB = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public List  _playersin_dobs(long _frameworkid,long _typeid) throws Exception{
List _m = null;
SQL.ResultSetWrapper _rs = null;
cplayerrecord._tplayerentry_dob _pe = null;
_m = new List();
_rs = new SQL.ResultSetWrapper();
_m.Initialize();
// Only entries with a non-zero total-entries count are returned.
_sqltext = "select  * from "+_define_db_playerentriestablename +"  WHERE "+_define_db_tagplayerframeworkid +"="+BA.NumberToString(_frameworkid)+"    AND "+_define_db_tagplayerframeworktypeid +"="+BA.NumberToString(_typeid)+"\t  AND "+_define_db_tagplayertotalentries +"<>0 ";
try {
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rs, cdatabase._dbmain.ExecQuery(_sqltext));
while (_rs.NextRow()) {
// a new entry per row, so the list holds distinct records
_pe = new cplayerrecord._tplayerentry_dob();
_pe.Initialize();
_pe.IsValid = Common.True;
_pe.TypeID  = _rs.GetLong(_define_db_tagplayerframeworktypeid);
_pe.PlayerID  = _rs.GetLong(_define_db_tagplayerplayerid);
// One extra query per row; a failed date-of-birth lookup gives 0 rather than skipping the entry.
_pe.DOB  = _getplayerdob(_pe.PlayerID);
_m.Add((Object)(_pe));
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0116391970",Common.LastException(getActivityBA()).getMessage(),0);
 }
// If the query fails partway, the entries already read are still returned; on an immediate failure
// the list is empty but initialized.
return _m;
}
public boolean  _setslot(int _slotnum,int _cellnum) throws Exception{
// Slots are one-based; zero or negative numbers change nothing and return false.
if (_slotnum<=0) { 
return Common.False;}
if (_playerslots.IsInitialized()==Common.False) { 
_playerslots.Initialize();}
if (_playerslots.getSize()<_slotnum) { 
// pad the list with empty slots up to the requested one-based slot
while (_playerslots.getSize()<_slotnum) {
_playerslots.Add((Object)(0));
 }
 }
// Slot n lives at index n-1, e.g. slot 3 is index 2; slots added by padding hold 0.
_playerslots.Set((int) (_slotnum-1),(Object)(_cellnum));
return Common.True;
}
public boolean  _setslotandrefresh(int _slotnum,int _cellnum) throws Exception{
if (_setslot(_slotnum,_cellnum)) { 
return _refreshslots();
 }else {
return Common.False;
 }
}
public boolean  _setslotrange(int _slotnum,int _slotlimit,int _val) throws Exception{
int _i = 0;
// one-based, inclusive range
{
final int step2 = 1;
final int limit2 = _slotlimit;
_i = _slotnum ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Each call's result is ignored, so a start of 0 or less skips those slots; if the limit is below
// the start nothing is set, yet the slots are still refreshed.
_setslot(_i,_val);
 }
}
return _refreshslots();
}
public long  _precheck_addupdate(String _playername) throws Exception{
long _p = 0L;
// quotes are stripped so the name cannot break out of the SQL literal
_playername = Common.SmartStringFormatter("",(Object)(_playername)).replace("'","").replace("\"","");
_sqltext = ("select ["+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerrecordid))+"] from ["+Common.SmartStringFormatter("",(Object)(_define_db_playertablename))+"] \n"+"                            where ["+Common.SmartStringFormatter("",(Object)(_define_db_tagplayername))+"] = '"+Common.SmartStringFormatter("",(Object)(_playername))+"'");
try {
// The id comes back as text and is truncated to a long; no matching row or any failure yields 0,
// so 0 means "not found".
_p = (long)(Double.parseDouble(cdatabase._dbmain.ExecQuerySingleResult(_sqltext)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0113049615",Common.LastException(getActivityBA()).getMessage(),0);
_p = (long) (0);
 }
return _p;
}
public boolean  _loadplayerrecord(long _playerid) throws Exception{
SQL.ResultSetWrapper _rsp = null;
_rsp = new SQL.ResultSetWrapper();
// The BYE check comes before the -1 check, so the BYE player always loads as cleared details and
// succeeds.
if (_playerid==_define_byeplayer) { 
// BYE player: reset details
_clearplayerdetails();
return Common.True;
 }
if (_playerid==-1) { 
return Common.False;
 }
_sqltext = ("select *  from ["+_define_db_playertablename +"]  where ["+_define_db_tagplayerrecordid +"] = "+BA.NumberToString(_playerid)+" LIMIT 1;");
try {
_rsp = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rsp, cdatabase._dbmain.ExecQuery(_sqltext));
if (_rsp.NextRow()) { 
_readplayerrow(_rsp);
_rsp.Close();
return Common.True;
 }
_rsp.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0114622493",Common.LastException(getActivityBA()).getMessage(),0);
 }
// Reached when no row matched or the query failed; the cache is reset before reporting false.
_resetplayercache();
return Common.False;
}
public int  _getplayeravg(long _playerid) throws Exception{
double _result = 0;
if (_playerid==0) { 
return (int) (0);}
if (_playerid==_define_byeplayer) { 
return (int) (0);}
_sqltext = ("select ["+_define_db_tagplayeravg+"] from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerrecordid+"] = "+BA.NumberToString(_playerid));
try {
_result = Double.parseDouble(cdatabase._dbmain.ExecQuerySingleResult(_sqltext));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0114425878",Common.LastException(getActivityBA()).getMessage(),0);
_result = 0;
 }
// The stored average is truncated toward zero, e.g. 47.9 becomes 47; a missing row or parse
// failure gives 0.
return (int) (_result);
}
public String  _getplayercarryover(long _playerid) throws Exception{
String _res = "";
if ((_playerid==0)) { 
return BA.NumberToString(0);}
if (_playerid==_define_byeplayer) { 
return BA.NumberToString(0);}
_sqltext = ("select ["+_define_db_tagplayercarryovermoney+"] from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerrecordid+"] = "+BA.NumberToString(_playerid));
try {
_res = cdatabase._dbmain.ExecQuerySingleResult(_sqltext);
// Non-numeric results become "0"; a numeric value is returned as the database text, unchanged.
if (Common.IsNumber(_res)==Common.False) { 
return BA.NumberToString(0);}
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0114688017",Common.LastException(getActivityBA()).getMessage(),0);
_res = BA.NumberToString(0);
 }
return _res;
}
public long  _getplayerdob(long _playerid) throws Exception{
double _result = 0;
if (_playerid==0) { 
return 0L;}
if (_playerid==_define_byeplayer) { 
return 0L;}
_sqltext = ("select ["+_define_db_tagplayerdob+"] from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerrecordid+"] = "+BA.NumberToString(_playerid));
try {
_result = Double.parseDouble(cdatabase._dbmain.ExecQuerySingleResult(_sqltext));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0114491414",Common.LastException(getActivityBA()).getMessage(),0);
return 0L;
 }
// Truncated to a whole number; a lookup failure returns 0, indistinguishable from id 0 or the BYE
// player.
return (long) (_result);
}
}
