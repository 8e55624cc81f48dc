package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public String  _define_db_playertablename = "";
public String  _define_db_playerentriestablename = "";
public String _sqlstatement = "";
public String _define_db_tagplayerframeworkid = "";
public String _define_db_tagplayerplayerid = "";
public String _define_db_tagplayerposition = "";
public String _define_db_tagplayerlane = "";
public String _define_db_tagplayerinactive = "";
public String _define_db_tagplayerbonuspins = "";
public long _playerid = 0L;
public long _frameworkid = 0L;
/**
 * Steps run in order: entries, bonus pins, scores, stats. The first failure returns its message
 * and later steps are skipped, while earlier steps stay committed. An empty string means every
 * step succeeded.
 */
public String  _clearall(long _id) throws Exception{
 if (_clearentries(_id)==false) {
return "Clear Entries Failed";
};
 if (_clearbonuspins((int) (_id))==false) {
return "Clear Bonus Pins Failed";
};
 if (_clearscores(_id,true)==false) {
return "Clear Scores Failed";
};
 if (_clearstats(_id)==false) {
return "Clear Stats Failed";
};
return "";
}
/**
 * Framework 0 returns false without touching the database. Otherwise the inactive column is set to
 * 0 for every player row of that framework.
 */
public boolean  _deactivateplayers(int _frameworkid) throws Exception{
 if (_frameworkid==0) {
return anywheresoftware.b4a.keywords.Common.False;
};
cdatabase._db.BeginTransaction();
_sqlstatement = "UPDATE "+_define_db_playertablename+" SET "+_define_db_tagplayerinactive+"= 0";
_sqlstatement = _sqlstatement+"  where "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_frameworkid);
try {
cdatabase._db.ExecNonQuery(_sqlstatement);
cdatabase._db.TransactionSuccessful();
// _endtransaction runs on both paths, so the transaction begun above is always closed.
// TransactionSuccessful is only reached when the statement succeeds, so a failure ends the
// transaction without committing it.
cdatabase._endtransaction(getActivityBA());
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0113836052",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public boolean  _resetplayerlanes(long _id) throws Exception{
cfwrecord _cfw = null;
 if (_id==0) {
return anywheresoftware.b4a.keywords.Common.False;
};
_cfw = new cfwrecord();
_cfw._initialize(ba);
// A framework that cannot be loaded returns false before any transaction is opened.
if (_cfw._load(_id)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;};
 // Positions are only reset when the framework has them and they are in use
 if (_cfw._haspositions() && cbbsglobals._globals._usespositions()) { 
_sqlstatement = "UPDATE ["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_define_db_playertablename))+"] SET "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_define_db_tagplayerlane))+" = 0, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_define_db_tagplayerposition))+" = 0 ";
 }else {
_sqlstatement = "UPDATE ["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_define_db_playertablename))+"] SET "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_define_db_tagplayerlane))+" = 0 ";
 };
// The transaction is opened only after the statement text is built, so the early returns above
// never leave one open.
cdatabase._db.BeginTransaction();
try {
cdatabase._db.ExecNonQuery(_sqlstatement);
cdatabase._db.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0113704990",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Works on the _playerid field, not an argument. A value of 0 is treated as unset and nothing is
 * deleted.
 */
public boolean  _deleteplayerentries() throws Exception{
 if (_playerid==0) {
return anywheresoftware.b4a.keywords.Common.False;
};
cdatabase._db.BeginTransaction();
_sqlstatement = "DELETE  FROM "+_define_db_playerentriestablename+"  where "+_define_db_tagplayerplayerid+"="+BA.NumberToString(_playerid);
try {
cdatabase._db.ExecNonQuery(_sqlstatement);
cdatabase._db.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0113573904",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public boolean  _clearbonuspins(int _frameworkid) throws Exception{
 if (_frameworkid==0) {
return anywheresoftware.b4a.keywords.Common.False;
};
cdatabase._db.BeginTransaction();
// Two QUOTE characters form an empty string literal, so the column is set to an empty string
// rather than NULL.
_sqlstatement = "UPDATE "+_define_db_playertablename+" SET "+_define_db_tagplayerbonuspins+"="+anywheresoftware.b4a.keywords.Common.QUOTE+anywheresoftware.b4a.keywords.Common.QUOTE;
_sqlstatement = _sqlstatement+"  where "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_frameworkid);
try {
cdatabase._db.ExecNonQuery(_sqlstatement);
cdatabase._db.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0113639443",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * An id of 0 falls back to this record's _frameworkid. If both are 0, false is returned with no
 * database work.
 */
public boolean  _deleteentriesbyframeworkid(long _fwid) throws Exception{
 if (_fwid==0) {
_fwid = _frameworkid;
};
if (_fwid==0) { 
return anywheresoftware.b4a.keywords.Common.False;};
cdatabase._db.BeginTransaction();
_sqlstatement = "DELETE FROM "+_define_db_playerentriestablename+"  where "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_fwid);
try {
cdatabase._db.ExecNonQuery(_sqlstatement);
cdatabase._db.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// The sequence reset runs only after the delete has been committed and its transaction ended. Its
// result does not affect the returned value.
_resetsequence(_define_db_playerentriestablename);
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0113246230",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return anywheresoftware.b4a.keywords.Common.False;
 }
}
}
