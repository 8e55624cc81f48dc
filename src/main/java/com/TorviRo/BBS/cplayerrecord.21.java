package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public String _define_db_playerentriestablename = "";
	public String _query = "";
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
	public long _playerid = 0L;
	public int _define_teamplayer = 0;

/**
 * Copies field by field; PaidOverRide is not among the copied fields.
 */
public _tplayerentry  _copyentry(_tplayerentry _player) throws Exception{
_tplayerentry _tplayer = null;
_tplayer = new _tplayerentry();
_tplayerentry _result = null;
_tplayer.Initialize();
_tplayer.IsValid = _player.IsValid;
_tplayer.RecordID = _player.RecordID;
_tplayer.FWID = _player.FWID;
_tplayer.TypeID = _player.TypeID;
_tplayer.PlayerID = _player.PlayerID;
_tplayer.Seated = _player.Seated;
_tplayer.SortString = _player.SortString;
_tplayer.Partners = _player.Partners;
_tplayer.TypeCost = _player.TypeCost;
_tplayer.PlayerEntries = _player.PlayerEntries;
_tplayer.PlayerPaid = _player.PlayerPaid;
_tplayer.SponsorID = _player.SponsorID;
_tplayer.SponsorEntries = _player.SponsorEntries;
_tplayer.SponsorPaid = _player.SponsorPaid;
_tplayer.TotalEntries = _player.TotalEntries;
_tplayer.TotalPaid = _player.TotalPaid;
_tplayer.GeneratedEntries = _player.GeneratedEntries;
_tplayer.CarryOverMoney = _player.CarryOverMoney;
_result = _tplayer;
return _result;
}
/**
 * Works on a copy, so the passed entry is left untouched; nothing changes unless enteror is set,
 * and payments are recomputed only when paidor is also set.
 */
public _tplayerentry  _setentries(_tplayerentry _player,boolean _enteror,int _entries,boolean _paidor) throws Exception{
_tplayerentry _result = null;
_result = _copyentry(_player);
if (_enteror) { 
// -1 marks an entry count that still has to be filled in
if (_result.PlayerEntries==-1) { 
// A fresh player count resets the sponsor side, so sponsor entries and sponsor payment start again
// from zero.
_result.PlayerEntries = _entries;
_result.SponsorEntries = 0;
_result.SponsorPaid = 0L;
 }else if(_result.SponsorEntries==-1) { 
// Sponsor entries take whatever the requested total leaves after the player's share, e.g. 5
// requested with 2 player entries gives 3 sponsor entries; a total below the player count makes
// this negative.
_result.SponsorEntries = _entries-_result.PlayerEntries;
 };
_result.TotalEntries = _result.PlayerEntries+_result.SponsorEntries;
if (_paidor) { 
if (_result.PlayerEntries>0) { 
// Payment is entries times the type cost, e.g. 3 entries at cost 20 gives 60; the int product is
// widened to long only after multiplying.
_result.PlayerPaid = _result.PlayerEntries*_result.TypeCost;
 }else {
_result.PlayerPaid = 0L;
 };
if (_result.SponsorEntries>0) { 
_result.SponsorPaid = _result.SponsorEntries*_result.TypeCost;
 }else {
_result.SponsorPaid = 0L;
 };
 };
// The total is summed even when paidor is false, so it always matches the current player and
// sponsor payments.
_result.TotalPaid = _result.PlayerPaid+_result.SponsorPaid;
 };
return _result;
}
public int  _buildkey() throws Exception{
// high byte in bits 8 and up, low byte in the lowest bits
return Bit.Or(Bit.ShiftLeft(_highbyte,8),_lowbyte);
}
public String  _resetfilter() throws Exception{
_teammode = 0;
_frameworkid = 0L;
_typeid = 0L;
return "";
}
public String  _setfilter(long _fwid,long _ftype,long _pid) throws Exception{
_teammode = _define_teamplayer;
_frameworkid = _fwid;
_typeid = _ftype;
_playerid = _pid;
return "";
}
public List  _getentries(long _fwid,long _type,boolean _single) throws Exception{
SQL.ResultSetWrapper _listcursor = null;
List _rtnlist = null;
List _rtnlistsponsor = null;
_tplayerentry _tplayer = null;
cfwtrecord _elookup = null;
_listcursor = new SQL.ResultSetWrapper();
_rtnlist = new List();
_rtnlistsponsor = new List();
_rtnlist.Initialize();
_rtnlistsponsor.Initialize();
// Filter values are written straight into the SQL text; rows with zero total entries are left out.
_query = "select  * from "+_define_db_playerentriestablename+"  WHERE "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_fwid)+"    AND "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(_type)+"\t  AND "+_define_db_tagplayertotalentries+"<>0 ";
try {
_listcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
_elookup = new cfwtrecord();
_elookup._initialize(ba);
while (_listcursor.NextRow()==Common.True) {
_tplayer = new _tplayerentry();
_tplayer.Initialize();
_tplayer.IsValid = Common.True;
_tplayer.RecordID = _listcursor.GetLong(_define_db_tagplayerrecordid);
_tplayer.FWID = _listcursor.GetLong(_define_db_tagplayerframeworkid);
_tplayer.TypeID = _listcursor.GetLong(_define_db_tagplayerframeworktypeid);
_tplayer.PlayerID = _listcursor.GetLong(_define_db_tagplayerplayerid);
_tplayer.PlayerEntries = _listcursor.GetInt(_define_db_tagplayerplayerentries);
_tplayer.SponsorID = _listcursor.GetLong(_define_db_tagplayersponsorid);
_tplayer.SponsorEntries = _listcursor.GetInt(_define_db_tagplayersponsorentries);
_tplayer.TotalEntries = _listcursor.GetInt(_define_db_tagplayertotalentries);
_tplayer.GeneratedEntries = _listcursor.GetInt(_define_db_tagplayergeneratedentries);
String _string = _listcursor.GetString(_define_db_tagplayerpartners);
// A null partners column becomes an empty string, so callers never see null here.
if (Common.IsNull(_string)) { 
_tplayer.Partners = "";
 }else {
_tplayer.Partners = BA.ObjectToString(_string);
 };
if (_listcursor.GetInt(_define_db_tagplayerpaidoverride)!=0) { 
_tplayer.PaidOverRide = Common.True;
 }else {
_tplayer.PaidOverRide = Common.False;
 };
_tplayer.PlayerPaid = _listcursor.GetLong(_define_db_tagplayerplayerpaid);
_tplayer.SponsorPaid = _listcursor.GetLong(_define_db_tagplayersponsorpaid);
_tplayer.TotalPaid = _listcursor.GetLong(_define_db_tagplayertotalpaid);
// TypeCost is filled in only when the type is known to the lookup; otherwise it keeps its
// initialised value.
if (_elookup._hastype /*boolean*/ (_tplayer.TypeID)) { 
_tplayer.TypeCost = _elookup._gettypecost();
 };
// outside single mode, multiple entries are cut down to one and queued for recalculation
if (Common.Not(_single)) { 
// Outside single mode, an entry with more than one player entry, or the -1 marker, is cut to
// exactly one player entry; sponsor entries are then capped only when player entries were not cut.
if (_tplayer.PlayerEntries>1 || _tplayer.PlayerEntries==-1) { 
_tplayer.PlayerEntries = 1;
_tplayer.TotalEntries = _tplayer.PlayerEntries+_tplayer.SponsorEntries;
// The same object is added here and to the returned list, so the paid recalculation in the second
// loop changes entries the caller receives.
_rtnlistsponsor.Add((Object)(_tplayer));
 }else {
if (_tplayer.SponsorEntries>1) { 
_tplayer.SponsorEntries = 1;
_tplayer.TotalEntries = _tplayer.PlayerEntries+_tplayer.SponsorEntries;
_rtnlistsponsor.Add((Object)(_tplayer));
 };
 };
 };
_rtnlist.Add((Object)(_tplayer));
 }
;
_listcursor.Close();
 } 
       catch (Exception e69) {
			ba.setLastException(e69);
Common.LogImpl("0116326503",Common.LastException(getActivityBA()).getMessage(),0);
 };
if (_rtnlistsponsor.getSize()>0) { 
_elookup = new cfwtrecord();
_elookup._initialize(ba);
{
final int step87 = 1;
final int limit87 = (int) (_rtnlistsponsor.getSize()-1);
for (int _iindex = (int) (0) ; (step87 > 0 && _iindex <= limit87) || (step87 < 0 && _iindex >= limit87); _iindex = ((int)(0 + _iindex + step87))) {
_tplayer = new _tplayerentry();
_tplayer = (_tplayerentry)(_rtnlistsponsor.Get(_iindex));
if (_elookup._recalcpaid /*boolean*/ ()) { 
_tplayer.TotalEntries = _tplayer.PlayerEntries+_tplayer.SponsorEntries;
_tplayer.PlayerPaid = _tplayer.PlayerEntries*_tplayer.TypeCost;
_tplayer.SponsorPaid = _tplayer.SponsorEntries*_tplayer.TypeCost;
_tplayer.TotalPaid = _tplayer.PlayerPaid+_tplayer.SponsorPaid;
 };
// The copy returned here is discarded; the recalculation already happened in place on the shared
// object above.
_copyentry(_tplayer);
 }
};
 };
return _rtnlist;
}
}
