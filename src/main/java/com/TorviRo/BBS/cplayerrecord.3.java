package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Holds the values of one player row and writes them to the player table through saverecord.
 */
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public String _define_db_playertablename = "";
public long _define_byeplayer = 0L;
public String _sql = "";
public String _define_db_tagplayerrecordid = "";
public String _define_db_tagplayerframeworkid = "";
public String _define_db_tagplayerframeworktypeid = "";
public String _define_db_tagplayerisplayer = "";
public String _define_db_tagplayerscoringid = "";
public String _define_db_tagplayername = "";
public String _define_db_tagplayeravg = "";
public String _define_db_tagplayerteam = "";
public String _define_db_tagplayerposition = "";
public String _define_db_tagplayerlane = "";
public String _define_db_tagplayersex = "";
public String _define_db_tagplayerdob = "";
public String _define_db_tagplayerinactive = "";
public String _define_db_tagplayertotalcost = "";
public String _define_db_tagplayertotalentries = "";
public String _define_db_tagplayertotalwinnings = "";
public String _define_db_tagplayertotalcashes = "";
public String _define_db_tagplayertotalevents = "";
public String _define_db_tagplayer_totalwood = "";
public String _define_db_tagplayer_totalgames = "";
public String _define_db_tagplayercarryovermoney = "";
public String _define_db_tagplayerwinningplaces = "";
public String _define_db_tagplayerwinningplacesmoney = "";
public String _define_db_tagplayerscores = "";
public String _define_db_tagplayerbonuspins = "";
public String _define_db_tagplayerteamplayerid1 = "";
public String _define_db_tagplayerteamplayerid2 = "";
public long _lastkey = 0L;
public long _frameworkid = 0L;
public long _frameworktypeid = 0L;
public String _playername = "";

/**
 * Returns true when the row is written or the key is the bye player. Returns false when there is
 * no framework id or a database call fails.
 */
public boolean  _saverecord() throws Exception{
// Rows whose framework id is 0 count as free slots for reuse, so a record without a framework is
// never written.
if (_frameworkid == 0L) {
return false;
}
long key = _lastkey;
// Bye players are never stored
if (key == _define_byeplayer) {
return true;
}
// A key of 0 means this record has no row yet. The code finds one before updating.
if (key == 0L) {
new SQL.ResultSetWrapper();
// Reuse a row that has no framework yet, otherwise insert a new one
_sql = "select  ["+_define_db_tagplayerrecordid+"]  from ["+_define_db_playertablename+"]   where ["+_define_db_tagplayerframeworkid+"] =  0  LIMIT 1;";
SQL.ResultSetWrapper cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sql));
if (cursor.NextRow()) {
// Claims the first free row found by taking its record id as this record's key.
_lastkey = cursor.GetLong(_define_db_tagplayerrecordid);
cursor.Close();
}else {
cdatabase._database.BeginTransaction();
// Adds a row filled with column defaults. Its key is then read back as the largest RecordID, which
// relies on the new row holding the highest id.
_sql = "INSERT into "+_define_db_playertablename+" DEFAULT VALUES ";
try {
cdatabase._database.ExecNonQuery(_sql);
cdatabase._database.TransactionSuccessful();
cdatabase.closeDatabase(getActivityBA());
// The single result comes back as text, so it is parsed as a double and cut to a long.
_lastkey = (long) (Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_playertablename)));
 }
       catch (Exception e) {
			ba.setLastException(e);
// The 001- prefix marks the insert failure in the log, apart from the update failure below.
Common.LogImpl("0113115197","001-"+Common.LastException(getActivityBA()).getMessage(),0);
cdatabase.closeDatabase(getActivityBA());
return false;
 }
 }
 }
// Reached with either an existing key or one just claimed or inserted. Both the framework id and
// the key must be nonzero.
if (_frameworkid != 0L && _lastkey != 0L) {
cdatabase._database.BeginTransaction();
// Both quote kinds are removed from the name before it is stored.
_playername = _playername.replace("'","");
_playername = _playername.replace("\"","");
_placecount = cgenfuncs.adjustCount(getActivityBA(),_placecount)-_placeoffset;
_scores = cgenfuncs.adjustCount(getActivityBA(),_placeoffset);
// Numeric fields are written into the statement text. The name and the four list columns are bound
// as parameters.
_sql = "UPDATE "+_define_db_playertablename+" SET "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_frameworkid)+", "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(_frameworktypeid)+", "+_define_db_tagplayerscoringid+"="+BA.NumberToString(_scoringid)+", "+_define_db_tagplayerisplayer+"="+BA.NumberToString(_isplayer)+", "+_define_db_tagplayername+"=?, "+_define_db_tagplayerinactive+"="+BA.NumberToString(_inactive)+", "+_define_db_tagplayeravg+"="+BA.NumberToString(_avg)+", "+_define_db_tagplayerteam+"="+BA.NumberToString(_team)+", "+_define_db_tagplayerposition+"="+BA.NumberToString(_position)+", "+_define_db_tagplayerlane+"="+BA.NumberToString(_lane)+", "+_define_db_tagplayersex+"="+BA.NumberToString(_sex)+", "+_define_db_tagplayerdob+"="+BA.NumberToString(_dob)+", "+_define_db_tagplayertotalentries+"="+BA.NumberToString(_totalentries)+", "+_define_db_tagplayertotalwinnings+"="+BA.NumberToString(_totalwinnings)+", "+_define_db_tagplayertotalcashes+"="+BA.NumberToString(_totalcashes)+", "+_define_db_tagplayertotalcost+"="+BA.NumberToString(_totalcost)+", "+_define_db_tagplayertotalevents+"="+BA.NumberToString(_totalevents)+", "+_define_db_tagplayercarryovermoney+"="+BA.NumberToString(_carryovermoney)+", "+_define_db_tagplayerwinningplaces+"=?, "+_define_db_tagplayerwinningplacesmoney+"=?, "+_define_db_tagplayerscores+"=?, "+_define_db_tagplayerbonuspins+"=?, "+_define_db_tagplayerteamplayerid1+"="+BA.NumberToString(_teamplayerid1)+", "+_define_db_tagplayerteamplayerid2+"="+BA.NumberToString(_teamplayerid2)+", "+_define_db_tagplayer_totalwood+"="+BA.NumberToString(_totalwood)+", "+_define_db_tagplayer_totalgames+"="+BA.NumberToString(_totalgames)+"    WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_lastkey);
// The argument order must match the ? order in the statement: name, winning places, winning places
// money, scores, bonus pins.
List args = new List();
args.Initialize();
args.Add((Object)(String.valueOf(_playername)));
args.Add((Object)(String.valueOf(cgenfuncs.formatPlaceList(getActivityBA(),_placeoffset,true))));
args.Add((Object)(String.valueOf(cgenfuncs.formatPlaceList(getActivityBA(),_placecount,true))));
args.Add((Object)(String.valueOf(cgenfuncs.formatPlaceList(getActivityBA(),_scores,true))));
args.Add((Object)(String.valueOf(_bonuspinstext(_bonuspins))));
try {
cdatabase._database.ExecNonQuery2(_sql, args);
cdatabase._database.TransactionSuccessful();
cdatabase.closeDatabase(getActivityBA());
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0113115267",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase.closeDatabase(getActivityBA());
return false;
 }
 }
// Reached only when no nonzero key was obtained.
return false;
}
}
