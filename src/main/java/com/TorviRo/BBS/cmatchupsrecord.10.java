package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public String _define_db_matchupstablename = "";
public String _define_db_tagmatchupsrecordid = "";
public String _define_db_tagmatchupsfwid = "";
public String _define_db_tagmatchupsfwtypeid = "";
public String _define_db_tagmatchupsstatus = "";
public String _define_db_tagmatchupssubstatus = "";
public String _define_db_tagmatchupsgame = "";
public String _define_db_tagmatchupsnumber = "";
public String _define_db_tagmatchupsbyes = "";
public String _define_db_tagmatchupsmatchups = "";
public String _define_db_tagmatchupslosers = "";
public String _sqltext = "";
public long _recordid = 0L;
public long _fwid = 0L;
public long _fwtypeid = 0L;
public int _status = 0;
public int _game = 0;
public List _matchups = null;

// Highest matchup number stored for the given framework id and type; -1 if either id is 0.
public int  getMaxNumber(final long fwId,final long getMaxFwTypeId) throws Exception{
if (fwId == 0L) {
return -1;
}
if (getMaxFwTypeId == 0L) {
return -1;
}
String _max = cdatabase.db.ExecQuerySingleResult("SELECT max(Number) FROM "+_define_db_matchupstablename+"  WHERE "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(fwId)+"   AND  "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(getMaxFwTypeId));
if (_max == null) {
return 0;
}
// SELECT max(...) yields NULL when no row matches, so an empty set of matchups returns 0 rather
// than -1; -1 is kept for a zero framework id or type id.
if (Common.IsNumber(_max) && Double.parseDouble(_max) > 0.0) {
// The result is parsed as a double because the single-result query returns text; values of zero,
// below zero or not numeric all come back as 0.
return (int) Double.parseDouble(_max);
}
return 0;
}

// Loads the record with the given id into this object; false if it does not exist or the query fails.
public boolean  existsRecord(final long getRecordRecordId) throws Exception{
// Any exception from the query is logged and the method returns false, so a failed query looks the
// same to callers as a missing record.
new SQL.ResultSetWrapper();
_sqltext = "select *  from ["+_define_db_matchupstablename+"]  where ["+_define_db_tagmatchupsrecordid+"] = "+BA.NumberToString(getRecordRecordId);
try {
SQL.ResultSetWrapper rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase.db.ExecQuery(_sqltext));
// Only the first matching row is read into this object's fields; the result set is closed on both
// the found and the not-found paths.
if (rs.NextRow()) {
_readrecord(rs);
rs.Close();
return true;
}
rs.Close();
}
catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("094044180",Common.LastException(getActivityBA()).getMessage(),0);
}
return false;
}

// Writes all fields back to the record identified by recordId inside a transaction.
public boolean  updateRecord() throws Exception{
// Both framework ids must be nonzero and a record id must already be set; otherwise nothing is
// written and false is returned.
if (_fwid != 0L && _fwtypeid != 0L) {
if (_recordid == 0L) {
return false;
}
cdatabase.db.BeginTransaction();
// The matchups and losers lists are stored as encoded text inside single quotes, so whatever
// _encodematchups produces lands directly in the SQL literal.
_sqltext = "UPDATE "+_define_db_matchupstablename+" SET "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fwid)+", "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fwtypeid)+", "+_define_db_tagmatchupsstatus+"="+BA.NumberToString(_status)+", "+_define_db_tagmatchupssubstatus+"="+BA.NumberToString(_substatus)+", "+_define_db_tagmatchupsgame+"="+BA.NumberToString(_game)+", "+_define_db_tagmatchupsnumber+"="+BA.NumberToString(_number)+", "+_define_db_tagmatchupsbyes+"="+BA.NumberToString(_byes)+", "+_define_db_tagmatchupsmatchups+"='"+_encodematchups(_matchups)+"', "+_define_db_tagmatchupslosers+"='"+_encodematchups(_losers)+"'   WHERE "+_define_db_tagmatchupsrecordid+"="+BA.NumberToString(_recordid);
try {
cdatabase.db.ExecNonQuery(_sqltext);
cdatabase.db.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return true;
}
catch (Exception e) {
ba.setLastException(e);
// The transaction is ended on failure as well, without being marked successful, so the update does
// not stay applied.
cdatabase._endtransaction(getActivityBA());
return false;
}
}
return false;
}

public String  setByes(final int offset) throws Exception{
_byes = offset;
return "";
}

public String  setFwId(final long setFwId) throws Exception{
_fwid = setFwId;
return "";
}

public String  setFwTypeId(final long setFwTypeId) throws Exception{
_fwtypeid = setFwTypeId;
return "";
}

public String  setGame(final int offset) throws Exception{
_game = offset;
return "";
}

public String  setLosersList(final List losersList) throws Exception{
_losers = parseMatchups(losersList,true);
return "";
}

public String  setMatchupsList(final List matchupsList) throws Exception{
_matchups = parseMatchups(matchupsList,true);
return "";
}

public boolean  setGameAndMatchups(final int offset,final List matchupsList,final boolean setGameAndMatchupsIsComplete) throws Exception{
_game = offset;
// Unlike setMatchupsList, which always passes true, this passes the caller's completeness flag on
// to parseMatchups.
_matchups = parseMatchups(matchupsList,setGameAndMatchupsIsComplete);
return true;
}

public String  setNumber(final int offset) throws Exception{
_number = offset;
return "";
}
}
