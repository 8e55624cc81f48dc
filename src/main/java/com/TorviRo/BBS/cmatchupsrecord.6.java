package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{

  	public String _define_db_matchupstablename = "";
  	public String _define_db_tagmatchupsrecordid = "";
  	public String _define_db_tagmatchupsfwid = "";
  	public String _define_db_tagmatchupsfwtypeid = "";
  	public String _define_db_tagmatchupsstatus = "";
  	public String _define_db_tagmatchupsgame = "";
	public String _query = "";
	public long _fwIdCache = 0L;
	public long _fwTypeIdCache = 0L;
	public int _define_status_generated = 0;
	public int _define_status_scoresposted = 0;
	public int _count = 0;
	public anywheresoftware.b4a.objects.collections.List _records = null;

	public int  _getRowStatus() throws Exception{
		return _rowStatus;
	}
	public String  _getfieldname_fwid() throws Exception{
		return _define_db_tagmatchupsrecordid;
	}
	public String  _getfieldname_fwtypeid() throws Exception{
		return _define_db_tagmatchupsfwtypeid;
	}
	public String  _getfieldname_game() throws Exception{
		return _define_db_tagmatchupsgame;
	}
	public String  _getfieldname_status() throws Exception{
		return _define_db_tagmatchupsstatus;
	}
	public long  _getFwIdCache() throws Exception{
		return _fwIdCache;
	}
	public long  _getFwTypeIdCache() throws Exception{
		return _fwTypeIdCache;
	}
	public int  _getCount() throws Exception{
		return _count;
	}
	public anywheresoftware.b4a.objects.collections.List  _getScoresPostedRecords(long _fwId,long _fwTypeId) throws Exception{
		return _selectRecords(_fwId,_fwTypeId,_define_status_scoresposted,true);
	}
	public anywheresoftware.b4a.objects.collections.List  _getGeneratedRecords(long _fwId,long _fwTypeId) throws Exception{
		return _selectRecords(_fwId,_fwTypeId,_define_status_generated,true);
	}
	public anywheresoftware.b4a.objects.collections.List  _getUngeneratedRecords(long _fwId,long _fwTypeId) throws Exception{
		return _selectRecords(_fwId,_fwTypeId,_define_status_generated,false);
	}
	// Returns the game numbers of the matchups with the given status; grouped collapses duplicate games.
	public anywheresoftware.b4a.objects.collections.List  _selectRecords(long _fwId,long _fwTypeId,int _status,boolean _grouped) throws Exception{
anywheresoftware.b4a.objects.collections.List _return = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _result = null;
_return = new anywheresoftware.b4a.objects.collections.List();
_return.Initialize();
// Zero in either id means "not set" here; no query is run and the empty list is returned.
if (_fwId==0 || _fwTypeId==0) {
return _return;};
_result = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
try {
// Ids and status are inlined as numbers via NumberToString, so no quoting is needed; the column
// and table names come from the _define_db_ fields and must be set before this runs.
_query = "select    "+_define_db_tagmatchupsgame+" from "+_define_db_matchupstablename+"  WHERE    "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fwId)+"    AND    "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fwTypeId)+"\tAND\t   "+_define_db_tagmatchupsstatus+"="+BA.NumberToString(_status);
// With grouping, each game number appears once, e.g. rows for games 3, 3 and 5 yield [3, 5];
// without it, duplicates stay.
if (_grouped) {
_query = _query+"  GROUP BY "+_define_db_tagmatchupsgame;};
_query = _query+"  ORDER By "+_define_db_tagmatchupsfwtypeid+" Asc, "+_define_db_tagmatchupsgame+" Asc  ";
// The statement is kept in _query after the call, so the last SQL text stays available after a
// failure.
_result = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._sqldb.ExecQuery(_query));
while (_result.NextRow()) {
_return.Add(_result.GetLong(_define_db_tagmatchupsgame));
 };
_result.Close();
 }
       catch (Exception e10) {
			ba.setLastException(e10);Common.LogImpl("096010280", Common.LastException(getActivityBA()).getMessage(), 0);
 };
return _return;
}
public anywheresoftware.b4a.objects.collections.List  _getRecordList() throws Exception{
return _recordList;
}
public int  _getRecordsSize() throws Exception{
return _recordList.getSize();
}
// Loads the first matching row, if any, and reports whether one was found.
public boolean  _hasRecord(long _fwId,long _fwTypeId,int _game) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _result = null;
_result = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
try {
_query = "select  *   from "+_define_db_matchupstablename+"  WHERE    "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fwId)+"    AND    "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fwTypeId)+"\tAND\t   "+_define_db_tagmatchupsgame+"="+BA.NumberToString(_game);
_result = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._sqldb.ExecQuery(_query));
if (_result.NextRow()) {
_loadRow(_result);
// Closed on both branches before returning, since the true path returns inside the try.
_result.Close();
return true;
 }else {
_result.Close();
 };
 }
       catch (Exception e11) {
			ba.setLastException(e11);Common.LogImpl("095748121", Common.LastException(getActivityBA()).getMessage(), 0);
 };
// Also reached after a logged query error, so false means "not found or failed".
return false;
}
public anywheresoftware.b4a.objects.collections.List  _getRecordsField() throws Exception{
return _records;
}
}
