package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public String _define_db_playertablename = "";
    public String _define_db_playerentriestablename = "";
    public String _query = "";
    public String _define_db_tagplayerrecordid = "";
    public String _define_db_tagplayerframeworkid = "";
    public String _define_db_tagplayerframeworktypeid = "";
    public String _define_db_tagplayerisplayer = "";
    public String _define_db_tagplayerplayerid = "";
    public String _define_db_tagplayersponsorid = "";
    public String _define_db_tagplayertotalentries = "";
    public String _define_db_tagplayerplayerentries = "";
    public String _define_db_tagplayersponsorentries = "";
    public String _define_db_tagplayerteamplayerid1 = "";
    public String _define_db_tagplayerteamplayerid2 = "";
    public String _define_db_tagplayerpartners = "";
    public String _define_db_tagplayerplayerpaid = "";
    public String _define_db_tagplayersponsorpaid = "";
    public String _define_db_tagplayertotalpaid = "";
    public String _define_db_tagplayergeneratedentries = "";
    public int _define_teamplayer = 0;
    public String lastKey = "";

    public static class _tplayerbonuspins {
        public int BonunsPins;
        public boolean IsInitialized;
        public long TypeRecordID;

        /**
         * Marks the record initialized with no type and zero bonus pins.
         */
        public void Initialize() {
            IsInitialized = true;
            TypeRecordID = 0L;
            BonunsPins = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

public int _getPlayerCount() throws Exception{
return _playercount;
}
public String _getLastKey() throws Exception{
return lastKey;
}
public int _getLastKeyLength() throws Exception{
return lastKey.length();
}
public int _getTotalEntries(long _fwid,long _typeid,long _playerid) throws Exception{
cplayerrecord._tplayerentry _r = _getplayerentry(_fwid,_typeid,_playerid);
// Returns zero when no valid entry exists for this framework, type and player.
if (_r.IsValid) { 
return _r.TotalEntries;
 };
return 0;
}
public long _countnonplayerentries(long _fwid) throws Exception{
// Counts only rows in this framework whose is-player flag is zero.
String _s = cdatabase._sql.ExecQuerySingleResult("SELECT COUNT(*) FROM ["+_define_db_playertablename+"] where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_fwid)+"   and ["+_define_db_tagplayerisplayer+"] = 0  ");
try {
// a missing or non-numeric result counts as zero
if (_s == null) { 
_s = BA.NumberToString(0);
 };
if (!Common.IsNumber(_s)) { 
_s = BA.NumberToString(0);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0115277838",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
// The string is always numeric here unless the try block threw; a null result is replaced with "0"
// first, so a count such as "3" returns 3.
return (long) Double.parseDouble(_s);
}
public int _getbonuspins(long _typeid) throws Exception{
cplayerrecord._tplayerbonuspins _r = null;
int _t = 0;
// With no type bonuses loaded, every type gets zero bonus pins.
if (_typebonuses.getSize()==0) { 
return 0;
 };
new cplayerrecord._tplayerbonuspins();
{
final int limit = (int) (_typebonuses.getSize()-1);
_t = (int) (0) ;
// Linear search; the first entry whose TypeRecordID matches wins, so duplicate type IDs after it
// are ignored.
for (;_t <= limit ;_t = _t + 1 ) {
_r = (cplayerrecord._tplayerbonuspins)(_typebonuses.Get(_t));
if (_r.TypeRecordID==_typeid) { 
return _r.BonunsPins;
 };
 }
};
// An unknown type ID gives zero bonus pins.
return 0;
}
public anywheresoftware.b4a.objects.collections.List  _getplayerentries(long _playerid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rsx = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
cfwtrecord _cfwt = null;
cplayerrecord._tplayerentry _r = null;
String _strs = null;
new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_lst = new anywheresoftware.b4a.objects.collections.List();
if (!_lst.IsInitialized()) { 
_lst.Initialize();
 };
_query = "select * ";
_query = _query+" from ["+_define_db_playerentriestablename+"] ";
// Rows come back ordered by framework type ID ascending, so the list is grouped by type.
_query = _query+" where ["+_define_db_tagplayerplayerid+"] = "+BA.NumberToString(_playerid)+" ";
_query = _query+" ORDER BY ["+_define_db_tagplayerframeworktypeid+"] Asc ";
// Any query or read failure is logged and the rows gathered so far are still returned, so a failed
// call yields a partial or empty list rather than an exception.
try {
_rsx = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._sql.ExecQuery(_query));
while (_rsx.NextRow()) {
_cfwt = new cfwtrecord();
_cfwt._initialize(ba);
_r = new cplayerrecord._tplayerentry();
_r.Initialize();
_r.IsValid = anywheresoftware.b4a.keywords.Common.True;
_r.RecordID = _rsx.GetLong(_define_db_tagplayerrecordid);
_r.FWID = _rsx.GetLong(_define_db_tagplayerframeworkid);
_r.TypeID = _rsx.GetLong(_define_db_tagplayerframeworktypeid);
_r.PlayerID = _rsx.GetLong(_define_db_tagplayerplayerid);
_r.PlayerEntries = _rsx.GetInt(_define_db_tagplayerplayerentries);
_r.SponsorID = _rsx.GetLong(_define_db_tagplayersponsorid);
_r.SponsorEntries = _rsx.GetInt(_define_db_tagplayersponsorentries);
_r.TotalEntries = _rsx.GetInt(_define_db_tagplayertotalentries);
_r.GeneratedEntries = _rsx.GetInt(_define_db_tagplayergeneratedentries);
// A null partners column is stored as an empty string so callers never see null in Partners.
_strs = _rsx.GetString(_define_db_tagplayerpartners);
if (_strs== null) { 
_r.Partners = "";
 }else {
_r.Partners = BA.ObjectToString(_strs);
 };
_r.PlayerPaid = _rsx.GetLong(_define_db_tagplayerplayerpaid);
_r.SponsorPaid = _rsx.GetLong(_define_db_tagplayersponsorpaid);
_r.TotalPaid = _rsx.GetLong(_define_db_tagplayertotalpaid);
// A normalized player ID at or above _define_teamplayer marks a team entry; only then are the two
// team member IDs read, otherwise both are set to zero.
if (_normalizeplayerid(_r.PlayerID)>=_define_teamplayer) { 
_r.IsTeam = anywheresoftware.b4a.keywords.Common.True;
_r.TeamPlayer1 = _rsx.GetLong(_define_db_tagplayerteamplayerid1);
_r.TeamPlayer2 = _rsx.GetLong(_define_db_tagplayerteamplayerid2);
 }else {
_r.IsTeam = anywheresoftware.b4a.keywords.Common.False;
_r.TeamPlayer1 = (long) (0);
_r.TeamPlayer2 = (long) (0);
 };
// TypeCost is set only when the framework type has a cost; otherwise it keeps the value from
// Initialize.
if (_cfwt._hastypecost(_r.TypeID)) { 
_r.TypeCost = _cfwt._gettypecost();
 };
_lst.Add((Object)(_r));
 }
;
// Close is skipped when a row read throws, since it sits inside the try.
_rsx.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0112132170",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _lst;
}
}
