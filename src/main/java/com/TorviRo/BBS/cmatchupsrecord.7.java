package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String  _define_db_matchupstablename= "";
public String  _define_db_tagmatchupsrecordid= "";
public String  _define_db_tagmatchupsfwid= "";
public String  _define_db_tagmatchupsfwtypeid= "";
public String  _define_db_tagmatchupsstatus= "";
public String  _define_db_tagmatchupssubstatus= "";
public String  _define_db_tagmatchupsgame= "";
public String  _define_db_tagmatchupsnumber= "";
public String  _define_db_tagmatchupsbyes= "";
public String  _define_db_tagmatchupsmatchups= "";
public String  _define_db_tagmatchupslosers= "";
public String  _query= "";
public long  _recordid= 0L;
public long  _fwid= 0L;
public long  _fwtypeid= 0L;
public int  _status= 0;
public int  _define_status_generated= 0;
public int  _define_status_scoresposted= 0;
public int  _game= 0;
public List  _matchups= null;
public String  _fromresultset(SQL.ResultSetWrapper _prs) throws Exception{
// Fields are reset first, so a null or uninitialized result set leaves the record at its defaults.
_initfields();
if (_prs != null && _prs.IsInitialized()) {
_recordid = _prs.GetLong(_define_db_tagmatchupsrecordid);
_fwid = _prs.GetLong(_define_db_tagmatchupsfwid);
_fwtypeid = _prs.GetLong(_define_db_tagmatchupsfwtypeid);
_status = _prs.GetInt(_define_db_tagmatchupsstatus);
_substatus = _prs.GetInt(_define_db_tagmatchupssubstatus);
_game = _prs.GetInt(_define_db_tagmatchupsgame);
_number = _prs.GetInt(_define_db_tagmatchupsnumber);
_byes = _prs.GetInt(_define_db_tagmatchupsbyes);
// Matchup and loser lists are stored as strings in the row and parsed back into id lists here.
_matchups = _parseids(_prs.GetString(_define_db_tagmatchupsmatchups));
_losers = _parseids(_prs.GetString(_define_db_tagmatchupslosers));
 }
return "";
}
public List  _findids(long _fw_id,long _fw_typeid,int _game) throws Exception{
return _queryids(_fw_id,_fw_typeid,_game,(int) (-1),"");
}
public List  _findidsbyfwtypeid(long _fw_typeid) throws Exception{
return _queryids((long) (0),_fw_typeid,(int) (-1),(int) (-1),_define_db_tagmatchupsfwtypeid);
}
public List  _findidsbyfwandtype(long _fw_id,long _fw_typeid) throws Exception{
return _queryids(_fw_id,_fw_typeid,(int) (-1),(int) (-1),_define_db_tagmatchupsfwtypeid);
}
public List  _findidsbyfw(long _fw_id,long _fw_typeid) throws Exception{
return _queryids(_fw_id,_fw_typeid,(int) (-1),(int) (-1),"");
}
public List  _findidsbyfwstatus(long _fw_id,int _status) throws Exception{
// The status argument is passed in the game position and the generated status becomes the status
// filter.
return _queryids(_fw_id,(long) (0),_status,_define_status_generated,"");
}
public List  _findidsscoresposted(long _fw_id,int _fw_typeid) throws Exception{
// The int fw_typeid lands in the game position; results are grouped per type and game, giving one
// id per group.
return _queryids(_fw_id,(long) (0),_fw_typeid,_define_status_scoresposted,_define_db_tagmatchupsfwtypeid+", "+_define_db_tagmatchupsgame);
}
// Filters are skipped when given as 0 (type) or -1 (game, status); an empty group_by adds no GROUP BY.
public List  _queryids(long _fw_id,long _fw_typeid,int _fw_game,int _status,String _group_by) throws Exception{
List _ids = null;
SQL.ResultSetWrapper _prs = null;

_ids = new List();
_ids.Initialize();
// A zero fw_id returns an empty list without querying the database.
if (_fw_id==0) {
return _ids;}
_prs = new SQL.ResultSetWrapper();
try {
_query = "select "+_define_db_tagmatchupsrecordid+" from "+_define_db_matchupstablename+"  WHERE "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fw_id);
if (_status!=-1) {
_query = _query+"   AND  "+_define_db_tagmatchupsstatus+"="+BA.NumberToString(_status);}
if (_fw_typeid!=0) {
_query = _query+" AND"+" "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fw_typeid);}
if (_fw_game!=-1) {
_query = _query+" AND"+" "+_define_db_tagmatchupsgame+"="+BA.NumberToString(_fw_game);}
if (_group_by.length()>0) {
_query = _query+"  GROUP BY "+_group_by;}
// Rows always come back ordered by fw, type, game and number, so the id list follows that order.
_query = _query+" ORDER By "+_define_db_tagmatchupsfwid+" Asc, "+_define_db_tagmatchupsfwtypeid+" Asc, "+_define_db_tagmatchupsgame+" Asc, "+_define_db_tagmatchupsnumber+" Asc  ";
_prs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._db.ExecQuery(_query));
while (_prs.NextRow()) {
_ids.Add(_prs.GetLong(_define_db_tagmatchupsrecordid));
 }
_prs.Close();
 }
       catch (Exception e44) {
			ba.setLastException(e44);
Common.LogImpl("095617068",Common.LastException(getActivityBA()).getMessage(),0);
 }
return _ids;
}
public int  _maxgame(long _fw_id) throws Exception{
double _max_game;
String _obj;

try {
// Filters by the fw-type column using the value passed as fw_id, and only counts rows whose status
// equals the generated status.
_obj = cdatabase._db.ExecQuerySingleResult("SELECT max("+_define_db_tagmatchupsgame+") FROM "+_define_db_matchupstablename+"  WHERE "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fw_id)+"    AND "+_define_db_tagmatchupsstatus+"="+BA.NumberToString(_define_status_generated));
// No matching rows makes max() return null, which is reported as game 0.
if (_obj == null) {
return 0;}
_max_game = BA.ObjectToNumber(_obj);
 }
       catch (Exception e14) {
			ba.setLastException(e14);
Common.LogImpl("096141323",Common.LastException(getActivityBA()).getMessage(),0);
// Any query or conversion failure is logged and also yields 0, so callers cannot tell an error
// from an empty result.
return 0;
 }
return (int) _max_game;
}
public int  _getnumber() throws Exception{
return _number;
}
}
