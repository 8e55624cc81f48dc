package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public String _define_db_playertablename = "";
	public String _define_db_playerentriestablename = "";
	public long _define_byeplayer = 0L;
	public String _query = "";
	public String _define_db_tagplayerrecordid = "";
	public String _define_db_tagplayerframeworkid = "";
	public String _define_db_tagplayerframeworktypeid = "";
	public String _define_db_tagplayerplayerid = "";
	public String _define_db_tagplayername = "";
	public String _define_db_tagplayertotalentries = "";
	public String _define_db_tagplayertotalwinnings = "";
	public String _define_db_tagplayertotalcashes = "";
	public String _define_db_tagplayertotalevents = "";
	public String _define_db_tagplayerplayerentries = "";
	public String _define_db_tagplayersponsorentries = "";
	public long _defaultplayerid = 0L;

public List _getplayerrecordids(int _frameworkid,boolean _sortbyname,boolean _sortbywinnings,boolean _sortbycashes) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _records = null;
List _playerrecordidslist = null;
_records = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_playerrecordidslist = new List();
_playerrecordidslist.Initialize();
// Only players with at least one entry in the framework are listed; ids are concatenated straight
// into the SQL text.
_query = "select ["+_define_db_tagplayerrecordid+"]  from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_frameworkid)+" AND ["+_define_db_tagplayertotalentries+"] > 0 ";
// Name sorting takes precedence over winnings, and winnings over cashes; with no flag set the row
// order is whatever the database returns.
if (_sortbyname) { 
_query = _query+" order by ["+_define_db_tagplayername+"] Asc";
 }else if(_sortbywinnings) { 
_query = _query+" order by ["+_define_db_tagplayertotalwinnings+"] Desc";
 }else if(_sortbycashes) { 
// Ties on cashes go to fewer entries first, then to higher winnings.
_query = _query+" order by ["+_define_db_tagplayertotalcashes+"] Desc, ["+_define_db_tagplayertotalentries+"] Asc, ["+_define_db_tagplayertotalwinnings+"] Desc";
 };
try { 
_records = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._db.ExecQuery(_query));
while (_records.NextRow()) {
_playerrecordidslist.Add((Object)(_records.GetLong(_define_db_tagplayerrecordid)));
 }
;
_records.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0118226973",Common.LastException(getActivityBA()).getMessage(),0);
 };
return _playerrecordidslist;
}
public List _getplayerrecordidswithevents(int _frameworkid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _records = null;
List _playerrecordidslist = null;
_records = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_playerrecordidslist = new List();
_playerrecordidslist.Initialize();
// Unlike _getplayerrecordids, this filters on events played rather than entries and is never
// sorted.
_query = "select ["+_define_db_tagplayerrecordid+"]  from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_frameworkid)+" AND ["+_define_db_tagplayertotalevents+"] > 0 ";
try { 
_records = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._db.ExecQuery(_query));
while (_records.NextRow()) {
_playerrecordidslist.Add((Object)(_records.GetLong(_define_db_tagplayerrecordid)));
 }
;
_records.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0118292501",Common.LastException(getActivityBA()).getMessage(),0);
 };
return _playerrecordidslist;
}
public int _gettotalrecords() throws Exception{
return _totalrecords;
}
public long _getbalance(long _playerrecordid) throws Exception{
int _x = 0;
int _cost = 0;
int _paid = 0;
List _entries = null;
_tplayerentry _theentry = null;
_cost = 0;
_paid = 0;
_entries = new List();
_theentry = new _tplayerentry();
_entries = _getentries(_playerrecordid);
{
final int step6 = 1;
final int limit6 = (int) (_entries.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit6 ;_x = _x + step6 ) {
_theentry = (_tplayerentry)(_entries.Get(_x));
// PlayerEntries of -1 means the generated entry count is charged instead
if (_theentry.PlayerEntries==-1) { 
// With GeneratedEntries of 0 the entry adds nothing to the cost, but its payment still counts
// below.
if (_theentry.GeneratedEntries!=0) { 
_cost = (int) (_cost+(_theentry.GeneratedEntries*_theentry.TypeCost));
 };
 }else {
_cost = (int) (_cost+(_theentry.PlayerEntries*_theentry.TypeCost));
 };
_paid = (int) (_paid+_theentry.PlayerPaid);
 }
};
// Positive means overpaid, negative means owed; for example paid 50 against 3 entries at cost 20
// gives -10. Sums are kept in int, so very large totals can overflow before widening to long.
return (long) (_paid-_cost);
}
public long _gettotalrevenue() throws Exception{
return _totalrevenue;
}
public List _getpaddedlist(int _newsize) throws Exception{
List _list = null;
double _x = 0;
_list = new List();
_list.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_playerlist.getSize()-1);
// The counter is a double but is cast to int for each index; it runs from 0 to size-1, so an empty
// _playerlist adds nothing.
for (_x = (double) (0); (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x = ((double)(Double)(_x + step3)) ) {
_list.Add((Object)((int) BA.ObjectToNumber(_playerlist.Get((int) (_x)))));
 }
};
// pad with zeros up to the requested size
while (_list.getSize()<_newsize) {
_list.Add((Object)(0));
 }
;
return _list;
}
public long _gettotalbalance() throws Exception{
return _totalbalance;
}
public Object _getentryvalue(long _frameworkid,long _typeid,long _playerid,boolean _returnrecordid,int _propertytype) throws Exception{
Object _thereturn = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _records = null;
long _player = 0L;
_thereturn = (Object)(0);
// Returns 0 without querying when the framework or type id is 0, so a 0 result cannot tell "no
// row" from "not asked".
if (_frameworkid==0 || _typeid==0) { 
return _thereturn;
 };
// A player id of 0 is only usable when a default player is set; with both 0 the call returns 0 at
// once.
if (_playerid==0) { 
if (_defaultplayerid==0) { 
return _thereturn;
 };
 };
// The bye player never has entries, so it returns 0 without a query.
if (_playerid==_define_byeplayer) { 
return _thereturn;
 };
_records = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_player = 0L;
// a player id of 0 falls back to the default player
_player = _playerid;
if (_playerid==0) { 
_player = _defaultplayerid;};
// LIMIT 1 takes the first matching row only; if duplicates exist for one framework, type and
// player, the rest are ignored.
_query = "select *  from ["+_define_db_playerentriestablename+"]  where "+_define_db_tagplayerframeworkid+" = "+BA.NumberToString(_frameworkid)+"   and "+_define_db_tagplayerframeworktypeid+" = "+BA.NumberToString(_typeid)+"   and "+_define_db_tagplayerplayerid+" = "+BA.NumberToString(_player)+"  LIMIT 1; ";
try { 
_records = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._db.ExecQuery(_query));
if (_records.NextRow()) {
// With _returnrecordid set the row id is returned as a long and _propertytype is ignored.
if (_returnrecordid) { 
_thereturn = (Object)(_records.GetLong(_define_db_tagplayerrecordid));
 }else {
// Property type 0 gives player entries, 1 gives sponsor entries, and any other value gives total
// entries.
switch (BA.switchObjectToInt(_propertytype,(int) (0),(int) (1))) {
case 0: {
_thereturn = (Object)(_records.GetInt(_define_db_tagplayerplayerentries));
 break; }
case 1: {
_thereturn = (Object)(_records.GetInt(_define_db_tagplayersponsorentries));
 break; }
default: {
_thereturn = (Object)(_records.GetInt(_define_db_tagplayertotalentries));
 break; }
}
;
 };
 }
;
_records.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0117571623",Common.LastException(getActivityBA()).getMessage(),0);
 };
return _thereturn;
}
}
