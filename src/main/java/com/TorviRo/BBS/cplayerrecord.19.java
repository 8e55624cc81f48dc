package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public String _define_db_playerentriestablename = "";
public String _sql = "";
public String _define_db_tagplayerrecordid = "";
public String _define_db_tagplayerframeworkid = "";
public String _define_db_tagplayersponsorid = "";
public int _define_sex_ismale = 0;
public int _define_sex_isfemale = 0;
// Returns the value at the 1-based position, growing the list with zeros when it is too short.
public int _getvalueat(int position) throws Exception{
// Positions start at 1, so position 3 reads index 2 after the list has grown to at least 3
// entries; zero or a negative position returns 0 without touching the list.
if (position <= 0) {
return 0;
}
if (!_valuelist.IsInitialized()) {
_valuelist.Initialize();
}
if (_valuelist.getSize() < position) {
_growvaluelist(position, 0);
}
return (int) BA.ObjectToNumber(_valuelist.Get(position - 1));
}
// Returns the value list, growing it with zeros to at least minSize entries.
public List _getvaluelist(int minSize) throws Exception{
if (!_valuelist.IsInitialized()) {
_valuelist.Initialize();
}
if (_valuelist.getSize() < minSize) {
_growvaluelist(minSize, 0);
}
return _valuelist;
}
public long _getprimarykey() throws Exception{
return _primarykey;
}
public int _getcurrentstate() throws Exception{
return _currentstate;
}
public int _getsexcolor(int sex) throws Exception{
if (sex == _define_sex_ismale) {
return cbbsglobals._define_male_color;
}
if (sex == _define_sex_isfemale) {
return cbbsglobals._define_female_color;
}
// Any value other than the two defined sex codes gets the unknown-sex color.
return cbbsglobals._define_unknownsex_color;
}
// Record ids of a framework; a sponsorId of zero or less selects all entries that have any sponsor.
public List _getplayerrecordids(long frameworkId, long sponsorId) throws Exception{
List list = new List();
new SQL.ResultSetWrapper();
// Zero or a negative sponsorId selects every entry with a positive sponsor; for example
// frameworkId 7 with sponsorId 0 lists all sponsored records of framework 7.
if (sponsorId <= 0L) {
_sql = "select [" + _define_db_tagplayerrecordid + "] from [" + _define_db_playerentriestablename + "]  where " + _define_db_tagplayerframeworkid + " = " + BA.NumberToString(frameworkId) + "   and " + _define_db_tagplayersponsorid + " > 0   ORDER BY [" + _define_db_tagplayersponsorid + "] Asc ";
} else {
_sql = "select [" + _define_db_tagplayerrecordid + "] from [" + _define_db_playerentriestablename + "]  where " + _define_db_tagplayerframeworkid + " = " + BA.NumberToString(frameworkId) + "   and " + _define_db_tagplayersponsorid + " = " + BA.NumberToString(sponsorId) + "  ORDER BY [" + _define_db_tagplayersponsorid + "] Asc ";
}
list.Initialize();
try {
SQL.ResultSetWrapper wrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._sqldb.ExecQuery(_sql));
while (wrapper.NextRow()) {
list.Add(wrapper.GetLong(_define_db_tagplayerrecordid));
}
wrapper.Close();
return list;
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("0117309468", Common.LastException(getActivityBA()).getMessage(), 0);
return list;
}
}
// Distinct sponsor ids of a framework, in ascending order.
public List _getsponsorids(long frameworkId) throws Exception{
List list = new List();
new SQL.ResultSetWrapper();
_sql = "select [" + _define_db_tagplayersponsorid + "] from [" + _define_db_playerentriestablename + "]  where " + _define_db_tagplayerframeworkid + " = " + BA.NumberToString(frameworkId) + "   and " + _define_db_tagplayersponsorid + " > 0   ORDER BY [" + _define_db_tagplayersponsorid + "] Asc ";
list.Initialize();
try {
SQL.ResultSetWrapper wrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._sqldb.ExecQuery(_sql));
long lastSponsorId = 0L;
while (wrapper.NextRow()) {
Long sponsorIdBoxed = wrapper.GetLong(_define_db_tagplayersponsorid);
long sponsorId = sponsorIdBoxed;
// Rows arrive sorted by sponsor id, so comparing with the previous id alone drops duplicates;
// lastSponsorId starts at 0, which the query's "> 0" filter never returns, so the first row is
// always added.
if (sponsorId != lastSponsorId) {
list.Add(sponsorIdBoxed);
lastSponsorId = sponsorId;
}
}
wrapper.Close();
return list;
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("0117375006", Common.LastException(getActivityBA()).getMessage(), 0);
return list;
}
}
public int _getselectedindex() throws Exception{
return _selectedindex;
}
public List _getpairlist() throws Exception{
List list = new List();
list.Initialize();
// Only when a pair exists does the list get both keys, first then second; otherwise it stays
// empty.
if (_haspair()) {
list.AddAll(Common.ArrayToList(new long[]{_pairfirst, _pairsecond}));
}
return list;
}
public long _getparentkey() throws Exception{
return _parentkey;
}
public long _getownerkey() throws Exception{
return _ownerkey;
}
}
