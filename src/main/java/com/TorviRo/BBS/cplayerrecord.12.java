package com.TorviRo.BBS;

import android.database.Cursor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Keeps the player row last loaded for one framework and deletes its entries in the entries
 * tables.
 */
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public String _define_db_playertablename = "";
	public String _define_db_playerentriestablename = "";
	public String _define_db_lasttimeentriestablename = "";
	// bye record
	public long _define_byeplayer = 0L;
	public String _define_byeplayername = "";
	public String sql = "";
	public String _define_db_tagplayerrecordid = "";
	public String _define_db_tagplayerframeworkid = "";
	public String _define_db_tagplayerframeworktypeid = "";
	public String _define_db_tagplayerisplayer = "";
	public String _define_db_tagplayerscoringid = "";
	public String _define_db_tagplayerplayerid = "";
	public String _define_db_tagplayername = "";
	public String _define_db_tagplayerteamplayerid1 = "";
	public String _define_db_tagplayerteamplayerid2 = "";
	public String _define_not_used = "";
	// 0 means no player loaded
	public long currentPlayerId = 0L;
	public long currentFrameworkId = 0L;

public boolean  clearPlayerRecord() throws Exception{
// With no loaded player or framework nothing is cleared and false is returned.
if (currentFrameworkId != 0L && currentPlayerId != 0L) { 
 // a player that is still alive in the framework is not cleared
if (cbbsglobals._alivein.isAlive(currentFrameworkId,currentPlayerId)) { 
return false;
 };
// The two entry deletes and the record update run in one transaction, so a failure part way leaves
// all three tables as they were.
cdatabase._database.BeginTransaction();
try { 
sql = "DELETE from "+_define_db_lasttimeentriestablename+"  WHERE "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(currentFrameworkId)+" and "+_define_db_tagplayerplayerid+"="+BA.NumberToString(currentPlayerId);
cdatabase._database.ExecNonQuery(sql);
sql = "DELETE from "+_define_db_playerentriestablename+"  WHERE "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(currentFrameworkId)+" and "+_define_db_tagplayerplayerid+"="+BA.NumberToString(currentPlayerId);
cdatabase._database.ExecNonQuery(sql);
 // detach the player record from its framework
sql = "UPDATE "+_define_db_playertablename+" SET "+_define_db_tagplayerframeworkid+"= 0, "+_define_db_tagplayerframeworktypeid+"= 0, "+_define_db_tagplayerscoringid+"= 0, "+_define_db_tagplayerisplayer+"= 0, "+_define_db_tagplayerteamplayerid1+"= 0, "+_define_db_tagplayerteamplayerid2+"= 0, "+_define_db_tagplayername+_define_not_used+"  WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(currentPlayerId);
cdatabase._database.ExecNonQuery(sql);
cdatabase._database.TransactionSuccessful();
cdatabase.releaseDatabase(getActivityBA());
// Called only after the commit so the summary reflects the detached record.
getPlayerRecordSummary();
return true;
 } 
       catch (Exception e106) {
			ba.setLastException(e106);
Common.LogImpl("0114294845",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase.releaseDatabase(getActivityBA());
return false;
 }
 };
return false;
}
public boolean  deletePlayerEntries(long framID,long frameTypeID) throws Exception{
// Both ids must be nonzero; otherwise nothing is deleted and no transaction is opened.
if (framID==0L) { 
return false;};
if (frameTypeID==0L) { 
return false;};
cdatabase._database.BeginTransaction();
sql = "DELETE FROM "+_define_db_playerentriestablename+"  where "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(framID)+"   and  "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(frameTypeID);
try { 
cdatabase._database.ExecNonQuery(sql);
sql = "DELETE FROM "+_define_db_lasttimeentriestablename+"  where "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(framID)+"   and  "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(frameTypeID);
cdatabase._database.ExecNonQuery(sql);
cdatabase._database.TransactionSuccessful();
cdatabase.releaseDatabase(getActivityBA());
// These run after the release, outside the transaction, and their results are not checked, so a
// failure there still returns true.
clearTable(_define_db_playerentriestablename);
clearTable(_define_db_lasttimeentriestablename);
return true;
 } 
       catch (Exception e80) {
			ba.setLastException(e80);
Common.LogImpl("0113311774",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase.releaseDatabase(getActivityBA());
return false;
 }
}
public boolean  playerRecordExists(long framID,long recordID) throws Exception{
SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
// A bye never has a database row, so it is matched on its id alone and reports true whatever
// framework is passed.
if (recordID==_define_byeplayer) { 
_onbyeplayer();
return true;
 };
// Table and column names come from the _define_ fields and the ids are formatted numbers, so only
// values built here reach the SQL text; names go in brackets in case they clash with keywords.
sql = "select *  from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(framID)+" AND ["+_define_db_tagplayerrecordid+"] = "+BA.NumberToString(recordID)+" LIMIT 1;";
try { 
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sql));
 // player exists
if (_rs.NextRow()) { 
_fillfromrow(_rs);
_rs.Close();
return true;
 };
_rs.Close();
 } 
       catch (Exception e43) {
			ba.setLastException(e43);
Common.LogImpl("0114950169",Common.LastException(getActivityBA()).getMessage(),0);
 };
// Reached both when no row matches and when the query throws, so false does not tell the two
// apart.
return false;
}
public boolean  playerNameExists(long framID,String PlayerName) throws Exception{
SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
// The bye name is an exact, case-sensitive match, unlike the database lookup below.
if ((PlayerName).equals(_define_byeplayername)) { 
_onbyeplayer();
return true;
 };
// The name is bound as a parameter because it is free text; COLLATE NOCASE makes the match ignore
// letter case, so a name differing only in case counts as existing.
sql = "select *  from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(framID)+" AND ["+_define_db_tagplayername+"] COLLATE NOCASE = ? LIMIT 1;";
try { 
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2(sql, new String[]{PlayerName}));
 // player exists
if (_rs.NextRow()) { 
_fillfromrow(_rs);
_rs.Close();
return true;
 };
_rs.Close();
 } 
       catch (Exception e57) {
			ba.setLastException(e57);
Common.LogImpl("0115146778",Common.LastException(getActivityBA()).getMessage(),0);
 };
 // no match: reset the record from an empty row
_fillfromrow((SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor) Common.Null));
return false;
}
}
