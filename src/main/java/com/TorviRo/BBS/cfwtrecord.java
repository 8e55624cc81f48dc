/*
 * Keeps one row of FrameWorkTypeTable in public fields and moves it between those fields and the
 * SQL database held by cdatabase. _loadrecord queries a row by RecordID and fills the fields
 * through _readrecord, _saverecord inserts a blank row when needed and then writes every field
 * back with a single UPDATE, and _clearrecord resets the fields to the column defaults. Most other
 * methods read or change the row loaded last, so a caller loads a type (through _loadrecord or one
 * of its many aliases) before asking about its status, options, games or money. Three text columns
 * pack structured data: cut lines, tournament qualifiers and the prize fund. Paired parse and
 * build helpers turn that text into lists and typed entries and back again. The constants (column
 * names, type, subtype, option and status codes) are set in _class_globals, which runs during
 * _initialize, so an instance must be initialized before use.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One event type of a framework (bracket, side pot, doubles, tournament), stored in
 * FrameWorkTypeTable. The loaded row is held in the fields below.
 */
public class cfwtrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Static cache of the class's sub methods, filled by the first instance to initialize and reused
 * by every later one.
 */
private static HashMap<String, Method> htSubs;
/**
 * Creates the BA context only on the first call, but the class-globals step below runs on every
 * call, so calling _initialize again resets all constants and clears the loaded record.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cfwtrecord");
// Only the first instance pays for loading the sub table by reflection; later instances find
// htSubs already set and pass it to their BA.
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode _class_globals is invoked directly by reflection, otherwise it is raised as the
// "class_globals" event; either path assigns the constants and then calls _clearrecord.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", cfwtrecord.class).invoke(this, new Object[] {null});
} else
ba.raiseEvent2(null, true, "class_globals", false);
}
/**
 * One parsed cut line; _getcutlines fills these from the CutLines text and setCutLines writes them
 * back in the same field order.
 */
public static class _tfwcutline{
public boolean IsInitialized;
public int AfterGame;
public int CutTo;
/**
 * PayLosers is a long while the other counts are ints; the parser reads it through a double and
 * truncates it.
 */
public long PayLosers;
public int NumberGames;
public void Initialize() {
IsInitialized = true;
AfterGame = 0;
CutTo = 0;
PayLosers = 0;
NumberGames = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * One qualifier of a tournament, parsed from a seven-field part of TournamentInfo by
 * _tournament_info and written back by _settournament_qualifiers, with UsingAge stored as "1" or
 * "0".
 */
public static class _ttournament_qualifierentry{
public boolean IsInitialized;
public long FWTypeID;
public boolean UsingAge;
public int StartAge;
public int EndAge;
public int PlayersAdvancing;
public int PrizeFund;
public int NumberEntries;
public void Initialize() {
IsInitialized = true;
FWTypeID = 0L;
UsingAge = false;
StartAge = 0;
EndAge = 0;
PlayersAdvancing = 0;
PrizeFund = 0;
NumberEntries = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * The parsed TournamentInfo; Initialize leaves UseQualifiers 0, IgnoreCutLines false and an empty
 * Entries list, which is what an empty text yields.
 */
public static class _ttournament_qualifierinfo{
public boolean IsInitialized;
public int UseQualifiers;
public boolean IgnoreCutLines;
public List Entries;
public void Initialize() {
IsInitialized = true;
UseQualifiers = 0;
IgnoreCutLines = false;
// The list wrapper must be initialized before Add, otherwise parsing qualifiers into it would
// fail.
Entries = new List();
Entries.Initialize();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * These fields hold zeros and empty strings until _class_globals assigns the real names and codes
 * during _initialize.
 */
public Common __c = null;
/**
 * Column and table names used to build every SQL statement below, so renaming a column means
 * changing only its value in _class_globals.
 */
public String _define_db_fwtypetablename = "";
public String _define_db_tagfwtrecordid = "";
public String _define_db_tagfwtframeworkid = "";
public String _define_db_tagfwtname = "";
public String _define_db_tagfwtshortname = "";
public String _define_db_tagfwttype = "";
public String _define_db_tagfwtsubtype = "";
public String _define_db_tagfwtoptions = "";
public String _define_db_tagfwtstatus = "";
public String _define_db_tagfwtfeatures = "";
public String _define_db_tagfwtcost = "";
public String _define_db_tagfwtround = "";
public String _define_db_tagfwtstartinggame = "";
public String _define_db_tagfwtnumbergames = "";
public String _define_db_tagfwtgamesorder = "";
public String _define_db_tagfwthandicapbase = "";
public String _define_db_tagfwthandicappercent = "";
public String _define_db_tagfwtbonuspins = "";
public String _define_db_tagfwtbrackets = "";
public String _define_db_tagfwtcutsize = "";
public String _define_db_tagfwtcutlines = "";
public String _define_db_tagfwtagerange = "";
public String _define_db_tagfwttournamentmoney = "";
public String _define_db_tagfwttournamentinfo = "";
/**
 * Values stored in the Type column; getFundSubtitle, describeType and the _istype_ checks compare
 * _type against them.
 */
public int _define_type_bracket = 0;
public int _define_type_sidepot = 0;
public int _define_type_doubles = 0;
public int _define_type_tournament = 0;
public int _define_subtype_bracket_2game04player = 0;
public int _define_subtype_bracket_3game08player = 0;
public int _define_subtype_bracket_2game09player = 0;
public int _define_subtype_lovedoubles = 0;
public int _define_subtype_mysterydoubles = 0;
public int _define_subtype_doublesteam = 0;
/**
 * Bits of the Options column; each is a distinct power of two so several can be ORed into _options
 * and tested one at a time.
 */
public long _define_option_brackets_mysterydoubles = 0L;
public long _define_option_subtypeflag = 0L;
public long _define_option_multipleentriesallowed = 0L;
public long _define_option_sponsorsallowed = 0L;
public long _define_option_sexrestricted = 0L;
public long _define_option_menonly = 0L;
public long _define_option_processaseliminator = 0L;
public long _define_option_processastotalpins = 0L;
public long _define_option_ld_everyonewitheveryone = 0L;
public long _define_option_ld_everyonebyoppositesex = 0L;
public long _define_option_ld_anyonepicksopposite = 0L;
public long _define_option_ld_femalespickmales = 0L;
public long _define_option_ld_malespickfemales = 0L;
/**
 * Bits of the Status column; a status can hold several at once, for example an active type holds
 * 49.
 */
public int _define_status_clear = 0;
public int _define_status_ready = 0;
public int _define_status_entriesallowed = 0;
public int _define_status_scoresallowed = 0;
public int _define_status_completed = 0;
public String _define_noages = "";
/**
 * The last SQL text built; each query method overwrites it before running.
 */
public String _query = "";
/**
 * Fields of the loaded row; _recordid 0 means no row is loaded or the record has not been inserted
 * yet, which makes _saverecord insert.
 */
public long _recordid = 0L;
public long _fwid = 0L;
public String _name = "";
public String _shortname = "";
public int _type = 0;
public int _subtype = 0;
public long _options = 0L;
public int _status = 0;
public long _features = 0L;
public int _cost = 0;
public int _round = 0;
public int _startinggame = 0;
public int _numbergames = 0;
public String _gamesorder = "";
public int _handicapbase = 0;
public int _handicappercent = 0;
public int _bonuspins = 0;
public int _brackets = 0;
public int _cutsize = 0;
public String _cutlines = "";
public String _agerange = "";
public int _tournamentmoney = 0;
public String _tournamentinfo = "";
/**
 * Love doubles picks kept only in memory; null until storePicks or getPastPicks creates it, and
 * _saverecord does not write it.
 */
public List _picks = null;
/**
 * Sets the column names and codes, then clears the record so the fields start at the same values a
 * blank inserted row would hold.
 */
public String  _class_globals() throws Exception{
_define_db_fwtypetablename = "FrameWorkTypeTable";
_define_db_tagfwtrecordid = "RecordID";
_define_db_tagfwtframeworkid = "FrameWorkID";
_define_db_tagfwtname = "Name";
_define_db_tagfwtshortname = "ShortName";
_define_db_tagfwttype = "Type";
_define_db_tagfwtsubtype = "SubType";
_define_db_tagfwtoptions = "Options";
_define_db_tagfwtstatus = "Status";
_define_db_tagfwtfeatures = "Features";
_define_db_tagfwtcost = "Cost";
_define_db_tagfwtround = "Round";
_define_db_tagfwtstartinggame = "StartingGame";
_define_db_tagfwtnumbergames = "NumberGames";
_define_db_tagfwtgamesorder = "GamesOrder";
_define_db_tagfwthandicapbase = "HandicapBase";
_define_db_tagfwthandicappercent = "HandicapPercent";
_define_db_tagfwtbonuspins = "BonusPins";
_define_db_tagfwtbrackets = "Brackets";
_define_db_tagfwtcutsize = "CutSize";
_define_db_tagfwtcutlines = "CutLines";
_define_db_tagfwtagerange = "AgeRange";
_define_db_tagfwttournamentmoney = "TournamentMoney";
_define_db_tagfwttournamentinfo = "TournamentInfo";
_define_type_bracket = (int) (1);
_define_type_sidepot = (int) (2);
_define_type_doubles = (int) (3);
_define_type_tournament = (int) (4);
_define_subtype_bracket_2game04player = (int) (1);
_define_subtype_bracket_3game08player = (int) (2);
_define_subtype_bracket_2game09player = (int) (3);
_define_subtype_lovedoubles = (int) (10);
_define_subtype_mysterydoubles = (int) (11);
_define_subtype_doublesteam = (int) (12);
// Example: options 12 is 4 | 8, so multiple entries and sponsors are both allowed while every
// other option test is false.
_define_option_brackets_mysterydoubles = 1L;
_define_option_subtypeflag = 2L;
_define_option_multipleentriesallowed = 4L;
_define_option_sponsorsallowed = 8L;
_define_option_sexrestricted = 16L;
_define_option_menonly = 32L;
_define_option_processaseliminator = 64L;
_define_option_processastotalpins = 128L;
// how love doubles partners are drawn
_define_option_ld_everyonewitheveryone = 256L;
// These love doubles draw bits go from 256 upward, above the general option bits, so a type can
// hold a draw method and general options together.
_define_option_ld_everyonebyoppositesex = 512L;
_define_option_ld_anyonepicksopposite = 1024L;
_define_option_ld_femalespickmales = 2048L;
_define_option_ld_malespickfemales = 4096L;
// the same status bits as the framework record
_define_status_clear = (int) (0);
_define_status_ready = (int) (1);
// Example: ready | entries | scores is 1 + 16 + 32 = 49; adding completed (256) gives 305, which
// _isactivestatus treats as inactive.
_define_status_entriesallowed = (int) (16);
_define_status_scoresallowed = (int) (32);
_define_status_completed = (int) (256);
// The same text is the AgeRange column default, so isAgeRestricted is false both for a cleared
// record and for a blank inserted row.
_define_noages = "00.00";
_query = "";
// Clearing last matters because _clearrecord reads _define_status_clear and _define_noages, which
// are only valid after the assignments above.
_clearrecord();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Every column has a default, so a blank row can be inserted with DEFAULT VALUES; AgeRange
 * "00.00" means no age limit. CutLines hold "AfterGame,CutTo,PayLosers,NumberGames" per line and
 * TournamentInfo "UseQualifiers,IgnoreCutLines" then one
 * "FWTypeID,UsingAge,StartAge,EndAge,PlayersAdvancing,PrizeFund,NumberEntries" per qualifier,
 * separated by ";". PrizeFund holds "AdminFees,AddOnMoney,SpecialPrize,SpecialPlaces,HighSeriesCut"
 * then ";" and the paying places' prizes, comma separated.
 */
public String  _createfwtypetablesql() throws Exception{
// Column defaults here mirror _clearrecord (Features 1, StartingGame 1, NumberGames 1, AgeRange
// "00.00"), so the blank row inserted by _saverecord matches a cleared record until the UPDATE
// fills it; the PrizeFund column name comes from a field initialized at construction, not in
// _class_globals.
return "CREATE TABLE "+_define_db_fwtypetablename+" ("+_define_db_tagfwtrecordid+" integer primary key autoincrement, "+_define_db_tagfwtframeworkid+" integer DEFAULT 0, "+_define_db_tagfwtname+" text DEFAULT '', "+_define_db_tagfwtshortname+" text DEFAULT ' ', "+_define_db_tagfwttype+" int DEFAULT 0, "+_define_db_tagfwtsubtype+" int DEFAULT 0, "+_define_db_tagfwtoptions+" int DEFAULT 0, "+_define_db_tagfwtstatus+" int DEFAULT 0, "+_define_db_tagfwtfeatures+" int DEFAULT 1, "+_define_db_tagfwtcost+" int DEFAULT 0, "+_define_db_tagfwtround+" int DEFAULT 0, "+_define_db_tagfwtstartinggame+" int DEFAULT 1, "+_define_db_tagfwtnumbergames+" int DEFAULT 1, "+_define_db_tagfwtgamesorder+" text DEFAULT '', "+_define_db_tagfwthandicapbase+" int DEFAULT 0, "+_define_db_tagfwthandicappercent+" int DEFAULT 0, "+_define_db_tagfwtbonuspins+" int DEFAULT 0, "+_define_db_tagfwtbrackets+" int DEFAULT 0, "+_define_db_tagfwtcutsize+" int DEFAULT 0, "+_define_db_tagfwtcutlines+" text DEFAULT '', "+_define_db_tagfwtagerange+" text DEFAULT '00.00', "+_define_db_tagfwttournamentmoney+" integer DEFAULT 0, "+_define_db_tagfwttournamentinfo+" text DEFAULT ' ', "+_define_db_tagfwtprizefund+" text DEFAULT '') ";
}
/**
 * Resets every column field; _heldqualifiers, _picks, _selectedgame and _totalpins are left as
 * they are.
 */
public String  _clearrecord() throws Exception{
_recordid = 0L;
_fwid = 0L;
_name = "";
_shortname = "";
_type = 0;
_subtype = 0;
_options = 0L;
// Clear status is 0, so every status test answers false for a cleared record.
_status = _define_status_clear;
_features = 1L;
_cost = 0;
_round = 0;
_startinggame = 1;
_numbergames = 1;
_gamesorder = "";
_handicapbase = 0;
_handicappercent = 0;
_bonuspins = 0;
_brackets = 0;
_cutsize = 0;
_cutlines = "";
_agerange = _define_noages;
_tournamentmoney = 0;
_tournamentinfo = "";
// Passing empty text zeroes the fees, add-on money, special prize, places and high series cut, and
// replaces the prize list with a new empty one.
_setprizefundtext("");
return "";
}
/**
 * Reads the current row by column name, so the caller must already have moved to a row with
 * NextRow; the result set's column order does not matter.
 */
public String  _readrecord(SQL.ResultSetWrapper _rs) throws Exception{
_recordid = _rs.GetLong(_define_db_tagfwtrecordid);
_fwid = _rs.GetLong(_define_db_tagfwtframeworkid);
_name = _rs.GetString(_define_db_tagfwtname);
_shortname = _rs.GetString(_define_db_tagfwtshortname);
_type = _rs.GetInt(_define_db_tagfwttype);
_subtype = _rs.GetInt(_define_db_tagfwtsubtype);
_options = _rs.GetLong(_define_db_tagfwtoptions);
_status = _rs.GetInt(_define_db_tagfwtstatus);
_features = _rs.GetLong(_define_db_tagfwtfeatures);
_cost = _rs.GetInt(_define_db_tagfwtcost);
_round = _rs.GetInt(_define_db_tagfwtround);
_startinggame = _rs.GetInt(_define_db_tagfwtstartinggame);
_numbergames = _rs.GetInt(_define_db_tagfwtnumbergames);
_gamesorder = _rs.GetString(_define_db_tagfwtgamesorder);
_handicapbase = _rs.GetInt(_define_db_tagfwthandicapbase);
_handicappercent = _rs.GetInt(_define_db_tagfwthandicappercent);
_bonuspins = _rs.GetInt(_define_db_tagfwtbonuspins);
_brackets = _rs.GetInt(_define_db_tagfwtbrackets);
_cutsize = _rs.GetInt(_define_db_tagfwtcutsize);
_cutlines = _rs.GetString(_define_db_tagfwtcutlines);
_agerange = _rs.GetString(_define_db_tagfwtagerange);
_tournamentmoney = _rs.GetInt(_define_db_tagfwttournamentmoney);
_tournamentinfo = _rs.GetString(_define_db_tagfwttournamentinfo);
// Only the text columns are guarded against SQL NULL; a null AgeRange becomes the no-ages marker
// rather than "", so isAgeRestricted stays false.
if (_name == null) { _name = "";}
if (_gamesorder == null) { _gamesorder = "";}
if (_cutlines == null) { _cutlines = "";}
if (_agerange == null) { _agerange = _define_noages;}
if (_tournamentinfo == null) { _tournamentinfo = "";}
// Drops qualifier entries handed out for the previously loaded type so that _updateplacings cannot
// write them into this one.
_heldqualifiers = null;
// The prize fund text is parsed last into the prize fields; null or blank text leaves them all
// zero.
_setprizefundtext(_rs.GetString(_define_db_tagfwtprizefund));
return "";
}
/**
 * Loads the type record with this id; on a miss or an error the fields are cleared and false is
 * returned.
 */
public boolean  _loadrecord(long _fwtypeid) throws Exception{
SQL.ResultSetWrapper _rs = null;
// The id is bound as a parameter; LIMIT 1 plus the single NextRow below means at most one row is
// read even if ids repeated.
_query = "select * from ["+_define_db_fwtypetablename+"] where ["+_define_db_tagfwtrecordid+"] = ? LIMIT 1;";
try {
// ExecQuery2 takes its arguments as strings, so the numeric id is converted with NumberToString.
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2(_query, new String[] {BA.NumberToString(_fwtypeid)}));
// A hit reads the row and returns true before reaching the clear below; a miss closes the cursor
// and falls through to it.
if (_rs.NextRow()) {
_readrecord(_rs);
_rs.Close();
return true;
}
_rs.Close();
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("0cfwt001",Common.LastException(getActivityBA()).getMessage(),0);
}
// Clearing on miss or error keeps fields from the previously loaded type from answering for an id
// that does not exist.
_clearrecord();
return false;
}
/**
 * Loads the first type record of the framework (lowest id).
 */
public boolean  _getfwtrecordsnlendid(long _fwid) throws Exception{
// _getfwtypeids returns ids in ascending order, so index 0 is the lowest id of the framework.
List _ids = _getfwtypeids(_fwid,false);
// A framework with no types clears the fields and reports false, as a failed load would.
if (_ids.getSize() == 0) {
_clearrecord();
return false;
}
return _loadrecord(BA.ObjectToLongNumber(_ids.Get(0)));
}
/**
 * Inserts a blank row when no record is loaded, then writes every field to the row.
 */
public boolean  _saverecord() throws Exception{
// A record without a framework id is not written; the database is not touched and false is
// returned.
if (_fwid == 0L) {
return false;
}
try {
// An unsaved record first gets a blank row of column defaults in its own transaction, then takes
// the highest RecordID as its new id; with an autoincrement key the newest row carries the largest
// id, for example existing ids 3 and 7 give 8.
if (_recordid == 0L) {
cdatabase._database.BeginTransaction();
cdatabase._database.ExecNonQuery("INSERT into "+_define_db_fwtypetablename+" DEFAULT VALUES ");
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// The single result arrives as text and is parsed through a double before being cast to long.
_recordid = (long) (Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max("+_define_db_tagfwtrecordid+") FROM "+_define_db_fwtypetablename)));
}
// Twenty-four placeholders: the 23 data columns in order, then RecordID for the WHERE; the
// argument array below must keep exactly this order.
_query = "UPDATE "+_define_db_fwtypetablename+" SET "+_define_db_tagfwtframeworkid+"=?, "+_define_db_tagfwtname+"=?, "+_define_db_tagfwtshortname+"=?, "+_define_db_tagfwttype+"=?, "+_define_db_tagfwtsubtype+"=?, "+_define_db_tagfwtoptions+"=?, "+_define_db_tagfwtstatus+"=?, "+_define_db_tagfwtfeatures+"=?, "+_define_db_tagfwtcost+"=?, "+_define_db_tagfwtround+"=?, "+_define_db_tagfwtstartinggame+"=?, "+_define_db_tagfwtnumbergames+"=?, "+_define_db_tagfwtgamesorder+"=?, "+_define_db_tagfwthandicapbase+"=?, "+_define_db_tagfwthandicappercent+"=?, "+_define_db_tagfwtbonuspins+"=?, "+_define_db_tagfwtbrackets+"=?, "+_define_db_tagfwtcutsize+"=?, "+_define_db_tagfwtcutlines+"=?, "+_define_db_tagfwtagerange+"=?, "+_define_db_tagfwttournamentmoney+"=?, "+_define_db_tagfwttournamentinfo+"=?, "+_define_db_tagfwtprizefund+"=? WHERE "+_define_db_tagfwtrecordid+"=?";
cdatabase._database.BeginTransaction();
// The prize fund fields are packed into one text by _getprizefundtext at the moment of saving.
cdatabase._database.ExecNonQuery2(_query, Common.ArrayToList(new Object[] {_fwid,_name,_shortname,_type,_subtype,_options,_status,_features,_cost,_round,_startinggame,_numbergames,_gamesorder,_handicapbase,_handicappercent,_bonuspins,_brackets,_cutsize,_cutlines,_agerange,_tournamentmoney,_tournamentinfo,_getprizefundtext(),_recordid}));
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return true;
} catch (Exception e) {
// On failure the transaction is ended without being marked successful; if the insert already
// succeeded, _recordid keeps the new id, so a later save updates that row instead of inserting
// again.
ba.setLastException(e);
Common.LogImpl("0cfwt002",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
}
}
/**
 * Deletes by the given id whatever is loaded; the in-memory fields, including _recordid, are left
 * untouched.
 */
public boolean  _deleterecord(long _fwtypeid) throws Exception{
try {
cdatabase._database.BeginTransaction();
cdatabase._database.ExecNonQuery2("DELETE from "+_define_db_fwtypetablename+" WHERE "+_define_db_tagfwtrecordid+"=?", Common.ArrayToList(new Object[] {_fwtypeid}));
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return true;
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("0cfwt003",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
}
}
/**
 * The ids of the framework's type records in id order; with _onlyactive only those played this
 * week: entries or scores allowed, or completed (Complete Week walks the completed ones).
 */
public List  _getfwtypeids(long _fwid,boolean _onlyactive) throws Exception{
// The returned list holds RecordIDs as long values in ascending id order.
List _ids = new List();
SQL.ResultSetWrapper _rs = null;
_ids.Initialize();
// Status is selected with the id so the active filter can be applied row by row without loading
// each record.
_query = "select ["+_define_db_tagfwtrecordid+"], ["+_define_db_tagfwtstatus+"] from ["+_define_db_fwtypetablename+"] where ["+_define_db_tagfwtframeworkid+"] = ? ORDER BY ["+_define_db_tagfwtrecordid+"] Asc";
try {
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2(_query, new String[] {BA.NumberToString(_fwid)}));
while (_rs.NextRow()) {
int _st = _rs.GetInt(_define_db_tagfwtstatus);
// Without _onlyactive every row passes. With it, status 49 passes (entries or scores set, not
// completed), 256 passes as completed, and 1 (ready only) or 0 is skipped.
if (!_onlyactive || (_isactivestatus(_st)) || (_st & _define_status_completed) != 0) {
_ids.Add((Object)(_rs.GetLong(_define_db_tagfwtrecordid)));
}
}
_rs.Close();
} catch (Exception e) {
// On an error the ids collected before the failure are still returned, so a partial list is
// possible.
ba.setLastException(e);
Common.LogImpl("0cfwt004",Common.LastException(getActivityBA()).getMessage(),0);
}
return _ids;
}
/**
 * Needs the entries or scores bit and no completed bit; for example 16 gives true, 272 (16 + 256)
 * gives false, 1 gives false.
 */
public boolean  _isactivestatus(int _st) throws Exception{
return (_st & (_define_status_entriesallowed | _define_status_scoresallowed)) != 0 && (_st & _define_status_completed) == 0;
}
/**
 * The ids of the framework's bracket types.
 */
public List  _getbrackettypes(long _fwid) throws Exception{
List _ids = new List();
SQL.ResultSetWrapper _rs = null;
_ids.Initialize();
// Filtering by type is done in SQL, with the bracket code bound as text like the framework id.
_query = "select ["+_define_db_tagfwtrecordid+"] from ["+_define_db_fwtypetablename+"] where ["+_define_db_tagfwtframeworkid+"] = ? and ["+_define_db_tagfwttype+"] = ? ORDER BY ["+_define_db_tagfwtrecordid+"] Asc";
try {
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2(_query, new String[] {BA.NumberToString(_fwid),BA.NumberToString(_define_type_bracket)}));
while (_rs.NextRow()) {
_ids.Add((Object)(_rs.GetLong(_define_db_tagfwtrecordid)));
}
_rs.Close();
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("0cfwt005",Common.LastException(getActivityBA()).getMessage(),0);
}
return _ids;
}
/**
 * Counts by running the full id query and taking the list size.
 */
public long  countByFramework(long _fwid) throws Exception{
return _getfwtypeids(_fwid,false).getSize();
}
/**
 * True when the framework has at least one type row; a failed query counts as none.
 */
public boolean  _existsforfw(long _fwid) throws Exception{
return countByFramework(_fwid) > 0;
}
/**
 * The framework id when it has type records, else 0.
 */
public long  _getframework(long _fwid) throws Exception{
// Returns the given id unchanged when it has types; no record is loaded.
if (_existsforfw(_fwid)) {
return _fwid;
}
return 0L;
}
/**
 * Loads the type and tells whether its entries or scores are allowed and it is not completed.
 */
public boolean  _isactivetype(long _fwtypeid) throws Exception{
// Loading replaces the current record; when the id does not exist the fields are cleared and false
// is returned.
return _loadrecord(_fwtypeid) && _isactivestatus(_status);
}
/**
 * Loads the type and tells whether it has games to play.
 */
public boolean  hasGames(long _fwtypeid) throws Exception{
// Loads the type first, so a missing id gives false and leaves the record cleared.
return _loadrecord(_fwtypeid) && _numbergames > 0;
}
/**
 * The games in play order: the stored order ("3,1,2") or else the games from the starting game on.
 * Only the loaded type has an order; another id gets an empty array.
 */
public int[]  getGamesOrder(long _fwtypeid) throws Exception{
// Only the loaded type has its games in memory; asking for any other id returns an empty array
// rather than loading it.
if (_fwtypeid != _recordid) {
return new int[0];
}
// The split happens before the emptiness check, but its result is used only when the stored order
// is not blank.
String[] _parts = Common.Regex.Split(",", _gamesorder.trim());
int[] _order = null;
// A stored order wins: " 3, 1,2" gives [3, 1, 2]; a part that is not a number makes parseDouble
// throw.
if (_gamesorder.trim().length() > 0) {
_order = new int[_parts.length];
for (int _i = 0; _i < _parts.length; _i++) {
_order[_i] = (int) (Double.parseDouble(_parts[_i].trim()));
}
return _order;
}
// Fallback: starting game 2 with 3 games gives [2, 3, 4]; zero games gives an empty array.
_order = new int[_numbergames];
for (int _i = 0; _i < _numbergames; _i++) {
_order[_i] = _startinggame + _i;
}
return _order;
}
public long  _getfwtypeid() throws Exception{
return _recordid;
}
public long  _getfwid() throws Exception{
return _fwid;
}
public String  _getname() throws Exception{
return _name;
}
public int  _getstartinggame() throws Exception{
return _startinggame;
}
public int  getRound() throws Exception{
return _round;
}
/**
 * Sum of the entries of all players in this type (PlayerEntriesTable).
 */
public int  getEntryCount() throws Exception{
// An unsaved record has no entries to sum, so 0 is returned without a query.
if (_recordid == 0L) {
return 0;
}
try {
// Sums TotalEntries over every PlayerEntriesTable row of this type; the numeric id is concatenated
// into the SQL text.
String _s = cdatabase._database.ExecQuerySingleResult("SELECT SUM(TotalEntries) FROM PlayerEntriesTable WHERE FrameWorkTypeID = "+BA.NumberToString(_recordid));
// SUM over no rows yields no number, so a null or non-numeric result counts as 0.
if (_s == null || !Common.IsNumber(_s)) {
return 0;
}
return (int) (Double.parseDouble(_s));
} catch (Exception e) {
// A query failure is recorded but not logged, and 0 is returned.
ba.setLastException(e);
return 0;
}
}
/**
 * Loads the type and tells whether it has a cost per entry.
 */
public boolean  _hastypecost(long _fwtypeid) throws Exception{
// Loads the type first; a type with zero or negative cost gives false.
return _loadrecord(_fwtypeid) && _cost > 0;
}
public int  _gettypecost() throws Exception{
return _cost;
}
/**
 * Paid amounts follow the entries times the cost only for a type that has a cost.
 */
public boolean  _recalcpaid() throws Exception{
// Needs a saved record with a positive cost; an unsaved record gives false whatever its cost.
return _recordid != 0L && _cost > 0;
}
public boolean  _istype_tournament() throws Exception{
return _type == _define_type_tournament;
}
public boolean  _istype_bracket() throws Exception{
return _type == _define_type_bracket;
}
/**
 * Subtype codes are checked together with the type, so subtype 1 on a side pot does not count as a
 * two-game four-player bracket.
 */
public boolean  _issubtype_bracket_2game04player() throws Exception{
return _type == _define_type_bracket && _subtype == _define_subtype_bracket_2game04player;
}
public boolean  _issubtype_lovedoubles() throws Exception{
return _type == _define_type_doubles && _subtype == _define_subtype_lovedoubles;
}
public boolean  _issubtype_doublesteam() throws Exception{
return _type == _define_type_doubles && _subtype == _define_subtype_doublesteam;
}
/**
 * Tests one bit only; other option bits do not affect the result.
 */
public boolean  _isoption_brackets_mysterydoubles() throws Exception{
return (_options & _define_option_brackets_mysterydoubles) != 0;
}
public boolean  _hassubtypeflag() throws Exception{
return (_options & _define_option_subtypeflag) != 0;
}
/**
 * Selects the type that the _issubtype_* and _isoption_* checks answer for.
 */
public boolean  _setfilter(long _fwtypeid) throws Exception{
// Loads the type; on a miss the record is cleared and every check then answers for an empty type.
return _loadrecord(_fwtypeid);
}
/**
 * Tests the ready bit alone, so an active status (49) also counts as ready.
 */
public boolean  _isstatus_ready() throws Exception{
return (_status & _define_status_ready) == _define_status_ready;
}
/**
 * Same rule as _isactivestatus applied to the loaded status.
 */
public boolean  _isstatus_active() throws Exception{
return _isactivestatus(_status);
}
/**
 * Tests bit 256 only, regardless of the ready, entries or scores bits.
 */
public boolean  _isstatus_completed() throws Exception{
return (_status & _define_status_completed) == _define_status_completed;
}
/**
 * Entries bit set and not completed; 16 or 49 give true, 272 gives false.
 */
public boolean  _areentriesallowed() throws Exception{
return (_status & _define_status_entriesallowed) == _define_status_entriesallowed && !_isstatus_completed();
}
/**
 * Overwrites the whole status with 1, dropping the entries, scores and completed bits; the change
 * stays in memory until _saverecord.
 */
public String  _makestatus_ready() throws Exception{
_status = _define_status_ready;
return "";
}
/**
 * Sets 1 | 16 | 32 = 49, so the type is ready and takes both entries and scores.
 */
public String  _makestatus_active() throws Exception{
_status = _define_status_ready | _define_status_entriesallowed | _define_status_scoresallowed;
return "";
}
/**
 * Sets 256 alone; ready, entries and scores are dropped, so _isstatus_ready is false afterwards.
 */
public String  _makestatus_completed() throws Exception{
_status = _define_status_completed;
return "";
}
/**
 * Handicap is on only for a positive percent; the base alone does not turn it on.
 */
public boolean  _usehandicap() throws Exception{
return _handicappercent > 0;
}
public boolean  _usebonuspins() throws Exception{
return _bonuspins != 0;
}
/**
 * Percent of the difference between the base and the average, never below 0; 0 without handicap.
 * For example base 220, 90 percent and average 180 give 36.
 */
public int  _computehandicap(int _average) throws Exception{
// No handicap is given when the average reaches or passes the base, so the result is not negative.
if (!_usehandicap() || _average >= _handicapbase) {
return 0;
}
// Multiplies before dividing so the percent is not lost to integer division; base 200, 85 percent
// and average 173 give 27 * 85 / 100 = 22, truncated.
return (int) ((_handicapbase - _average) * _handicappercent / 100);
}
public int  _getbracketsetup() throws Exception{
return _brackets;
}
/**
 * Negative setups clamp to 0; positive ones are returned unchanged.
 */
public int  _getnumberofbrackets(int _setup) throws Exception{
return Math.max(0, _setup);
}
public String  _getfwtr_team_ages() throws Exception{
return _agerange;
}
public int  _getcutsize() throws Exception{
return _cutsize;
}
/**
 * Parses CutLines into a fresh list each call; changing the returned entries does not change
 * _cutlines until setCutLines is called.
 */
public List  _getcutlines() throws Exception{
List _lines = new List();
_lines.Initialize();
// "3,8,0,2;5,4,1,1" gives two lines: cut to 8 after game 3 adding 2 games, then cut to 4 after
// game 5 adding 1 game.
for (String _line : Common.Regex.Split(";", _cutlines.trim())) {
String[] _f = Common.Regex.Split(",", _line);
// Parts with fewer than four fields, such as the empty part from a blank text, are skipped; fields
// past the fourth are ignored; a non-numeric field makes parseDouble throw.
if (_f.length < 4) {
continue;
}
_tfwcutline _c = new _tfwcutline();
_c.Initialize();
_c.AfterGame = (int) (Double.parseDouble(_f[0].trim()));
_c.CutTo = (int) (Double.parseDouble(_f[1].trim()));
_c.PayLosers = (long) (Double.parseDouble(_f[2].trim()));
_c.NumberGames = (int) (Double.parseDouble(_f[3].trim()));
_lines.Add(_c);
}
return _lines;
}
/**
 * Parses TournamentInfo anew each call, so edits to a returned object reach the record only
 * through _settournament_qualifiers.
 */
public _ttournament_qualifierinfo  _tournament_info() throws Exception{
_ttournament_qualifierinfo _info = new _ttournament_qualifierinfo();
_info.Initialize();
String[] _parts = Common.Regex.Split(";", _tournamentinfo.trim());
// Blank text returns the defaults: no qualifiers used, cut lines not ignored, no entries.
if (_parts.length == 0 || _parts[0].trim().length() == 0) {
return _info;
}
String[] _head = Common.Regex.Split(",", _parts[0]);
_info.UseQualifiers = (int) (Double.parseDouble(_head[0].trim()));
// Only the exact text "1" sets IgnoreCutLines; a missing second field leaves it false.
_info.IgnoreCutLines = _head.length > 1 && _head[1].trim().equals("1");
for (int _i = 1; _i < _parts.length; _i++) {
String[] _f = Common.Regex.Split(",", _parts[_i]);
// Entry parts with fewer than seven fields are skipped. Example: "1,0;12,1,40,60,4,500,18" gives
// one entry for type 12, ages 40 to 60, 4 advancing, prize fund 500, 18 entries.
if (_f.length < 7) {
continue;
}
_ttournament_qualifierentry _e = new _ttournament_qualifierentry();
_e.Initialize();
_e.FWTypeID = (long) (Double.parseDouble(_f[0].trim()));
_e.UsingAge = _f[1].trim().equals("1");
_e.StartAge = (int) (Double.parseDouble(_f[2].trim()));
_e.EndAge = (int) (Double.parseDouble(_f[3].trim()));
_e.PlayersAdvancing = (int) (Double.parseDouble(_f[4].trim()));
_e.PrizeFund = (int) (Double.parseDouble(_f[5].trim()));
_e.NumberEntries = (int) (Double.parseDouble(_f[6].trim()));
_info.Entries.Add(_e);
}
return _info;
}
/**
 * Keeps the list it returns in _heldqualifiers, so entries the caller changes in place can be
 * written back by _updateplacings.
 */
public List  _get_tournament_qualifierentries() throws Exception{
// Each call parses again and replaces _heldqualifiers, so an earlier list with unsaved edits is no
// longer the held one.
_heldqualifiers = _tournament_info().Entries;
return _heldqualifiers;
}
// the qualifier entries last handed out for the loaded type
public List _heldqualifiers = null;
/**
 * Re-parses TournamentInfo on each call; only the head's second field matters.
 */
public boolean  _ignorecutlines() throws Exception{
return _tournament_info().IgnoreCutLines;
}
/**
 * A tournament is split by age when one of its qualifiers uses an age range.
 */
public boolean  _issplitbyage() throws Exception{
// Going through _get_tournament_qualifierentries replaces _heldqualifiers as a side effect.
List _entries = _get_tournament_qualifierentries();
for (int _i = 0; _i < _entries.getSize(); _i++) {
if (((_ttournament_qualifierentry) _entries.Get(_i)).UsingAge) {
return true;
}
}
return false;
}
/**
 * The tournament types of the framework that list _fwtypeid among their qualifiers.
 */
public List  _getqualifierfwids(long _fwid,long _fwtypeid) throws Exception{
List _ids = new List();
_ids.Initialize();
// A second instance loads each candidate, so this object's loaded record is not replaced by the
// scan.
cfwtrecord _t = new cfwtrecord();
_t._initialize(ba);
List _all = _getfwtypeids(_fwid,false);
for (int _i = 0; _i < _all.getSize(); _i++) {
// Each framework type is loaded in turn; ids that fail to load or are not tournaments are skipped.
if (_t._loadrecord(BA.ObjectToLongNumber(_all.Get(_i))) && _t._istype_tournament()) {
List _entries = _t._get_tournament_qualifierentries();
for (int _j = 0; _j < _entries.getSize(); _j++) {
if (((_ttournament_qualifierentry) _entries.Get(_j)).FWTypeID == _fwtypeid) {
_ids.Add((Object)(_t._getfwtypeid()));
// Stops at the first matching entry so a tournament listing the same qualifier twice is added
// once.
break;
}
}
}
}
return _ids;
}
/**
 * All bits of the mask must be set; a single-bit constant reduces to a plain bit test.
 */
public boolean  _isoption(long _option) throws Exception{
return (_options & _option) == _option;
}
public boolean  _isoption_multipleentriesallowed() throws Exception{
return _isoption(_define_option_multipleentriesallowed);
}
public boolean  isSponsorsAllowed() throws Exception{
return _isoption(_define_option_sponsorsallowed);
}
public boolean  isSexRestricted() throws Exception{
return _isoption(_define_option_sexrestricted);
}
public boolean  isMenOnly() throws Exception{
return _isoption(_define_option_menonly);
}
/**
 * Any age text other than the no-ages marker counts as a restriction, including an empty one.
 */
public boolean  isAgeRestricted() throws Exception{
return !_agerange.equals(_define_noages);
}
public boolean  _isoption_processaseliminator() throws Exception{
return _isoption(_define_option_processaseliminator);
}
public boolean  _isoption_processastotalpins() throws Exception{
return _isoption(_define_option_processastotalpins);
}
public boolean  _isoption_ld_everyonewitheveryone() throws Exception{
return _isoption(_define_option_ld_everyonewitheveryone);
}
public boolean  _isoption_ld_everyonebyoppositesex() throws Exception{
return _isoption(_define_option_ld_everyonebyoppositesex);
}
public boolean  _isoption_ld_anyonepicksopposite() throws Exception{
return _isoption(_define_option_ld_anyonepicksopposite);
}
public boolean  _isoption_ld_femalespickmales() throws Exception{
return _isoption(_define_option_ld_femalespickmales);
}
public boolean  _isoption_ld_malespickfemales() throws Exception{
return _isoption(_define_option_ld_malespickfemales);
}
public int  getGameCount() throws Exception{
return _numbergames;
}
/**
 * True when the loaded type is the one with this id.
 */
public boolean  isTypeId(long _fwtypeid) throws Exception{
// Needs a loaded record; asking for id 0 gives false even when nothing is loaded.
return _recordid != 0L && _recordid == _fwtypeid;
}
/** The loaded type takes entries (quick add builds a row for each such type). */
public boolean  hasEntries() throws Exception{
// Answers for the loaded type only; nothing is loaded here.
return _areentriesallowed();
}
/**
 * The names of the framework's types, in id order (only the active ones with _onlyactive).
 */
public List  getTypeNames(long _pfwid,boolean _onlyactive) throws Exception{
List _names = new List();
_names.Initialize();
// A separate instance loads each type so this object's loaded record stays as it was.
cfwtrecord _t = new cfwtrecord();
_t._initialize(ba);
List _ids = _getfwtypeids(_pfwid,_onlyactive);
for (int _i = 0; _i < _ids.getSize(); _i++) {
// Ids that fail to load are skipped, so the names list can be shorter than the id list.
if (_t._loadrecord(BA.ObjectToLongNumber(_ids.Get(_i)))) {
_names.Add((Object)(_t._getname()));
}
}
return _names;
}
/**
 * The picks made so far in this love doubles type.
 */
public String  storePicks(List _list) throws Exception{
// A new list is made and filled with the caller's items, so later adding to or clearing the
// caller's list leaves the stored picks as they were.
_picks = new List();
_picks.Initialize();
_picks.AddAll(_list);
return "";
}
/**
 * Creates an empty list on first use, so callers get a list rather than null even before any picks
 * are stored.
 */
public List  getPastPicks() throws Exception{
if (_picks == null) {
_picks = new List();
_picks.Initialize();
}
return _picks;
}
/**
 * The type ids of the loaded type's framework.
 */
public List  getTypeInfoList() throws Exception{
// Uses the loaded framework id; with nothing loaded _fwid is 0, so this lists the types of
// framework 0.
return _getfwtypeids(_fwid,false);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before answering, as the runtime's delegation expects.
BA.senderHolder.set(sender);
// No sub is resolved by name here; the not-found marker is returned for every name.
return BA.SubDelegator.SubNotFound;
}
/**
 * This and the many one-line loaders below all call _loadrecord, so they share its behaviour: the
 * record is replaced on a hit and cleared on a miss.
 */
public boolean _loadfwtype(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public boolean loadFwtRecord(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public String getName() throws Exception{
return _getname();
}
public String getFwtName() throws Exception{
return _getname();
}
public String getDisplayName() throws Exception{
return _getname();
}
public long _gettypeid() throws Exception{
return _getfwtypeid();
}
public int getStartGame() throws Exception{
return _getstartinggame();
}
public boolean isHandicapEnabled() throws Exception{
return _usehandicap();
}
public boolean isBonusPinsEnabled() throws Exception{
return _usebonuspins();
}
public int _calchandicap(int _average) throws Exception{
return _computehandicap(_average);
}
public int getHandicap(int _average) throws Exception{
return _computehandicap(_average);
}
public List getCutlines() throws Exception{
return _getcutlines();
}
public int getGamesCount() throws Exception{
return getGameCount();
}
public int _getgamecount() throws Exception{
return getGameCount();
}
public String _getfwtname() throws Exception{
return _getname();
}
public String _fwtlabel() throws Exception{
return _shortname;
}
public String getFwtLabel() throws Exception{
return _shortname;
}
public int getFwtType() throws Exception{
return _type;
}
public boolean _includehandicap() throws Exception{
return _usehandicap();
}
public boolean _includebonus() throws Exception{
return _usebonuspins();
}
public int getBonusPinsSetting() throws Exception{
return _bonuspins;
}
/**
 * A blank or whitespace-only order gives false, matching the case where getGamesOrder builds the
 * order from the starting game.
 */
public boolean _usesgameorder() throws Exception{
return _gamesorder.trim().length() > 0;
}
public boolean _issubtype_bracket_3game08player() throws Exception{
return _type == _define_type_bracket && _subtype == _define_subtype_bracket_3game08player;
}
public boolean _issubtype_bracket_2game09player() throws Exception{
return _type == _define_type_bracket && _subtype == _define_subtype_bracket_2game09player;
}
public boolean _issubtype_mysterydoubles() throws Exception{
return _type == _define_type_doubles && _subtype == _define_subtype_mysterydoubles;
}
public boolean _istype_sidepot() throws Exception{
return _type == _define_type_sidepot;
}
// side pot subtypes and the options the standings read
public int _define_subtype_gamepot = 20;
/**
 * These side pot subtype codes and option bits are set at construction rather than in
 * _class_globals, so they hold their values before _initialize.
 */
public int _define_subtype_highgame = 21;
public int _define_subtype_highseries = 22;
public int _define_subtype_highgameeachgame = 23;
public int _define_subtype_eliminator = 24;
/**
 * 8192 and 16384 are also the values of _define_option_md_matchbysex and
 * _define_option_md_averagebasedseating, so which meaning a set bit has depends on the type.
 */
public long _define_option_cutsbyplayers = 8192L;
public long _define_option_hgeg_everyothergame = 16384L;
/**
 * Set by _setselectedfwt and setTotalPinsFlag; no other code here reads them.
 */
public int _selectedgame = 0;
public int _totalpins = 0;
// The game pots: the plain game pot and its high game, high series and each-game kinds.
public boolean _issubtype_gamepot() throws Exception{
// The range 20 to 23 covers the plain game pot and the high game, high series and each-game kinds,
// but not the eliminator (24); subtype 22 gives true.
return _type == _define_type_sidepot && _subtype >= _define_subtype_gamepot && _subtype <= _define_subtype_highgameeachgame;
}
public boolean _issubtype_highgame() throws Exception{
return _type == _define_type_sidepot && _subtype == _define_subtype_highgame;
}
public boolean _issubtype_highseries() throws Exception{
return _type == _define_type_sidepot && _subtype == _define_subtype_highseries;
}
public boolean _issubtype_highgameeachgame() throws Exception{
return _type == _define_type_sidepot && _subtype == _define_subtype_highgameeachgame;
}
/**
 * The eliminator is outside the game pot range, so it answers true here and false in
 * _issubtype_gamepot.
 */
public boolean _issubtype_eliminator() throws Exception{
return _type == _define_type_sidepot && _subtype == _define_subtype_eliminator;
}
/**
 * A tournament whose finals are played as an eliminator.
 */
public boolean _istournament_eliminatorfinals() throws Exception{
// A tournament without the eliminator option is a plain qualifier tournament (see
// _istournament_justqualifier).
return _istype_tournament() && _isoption_processaseliminator();
}
public boolean _isoption_cutsbyplayers() throws Exception{
return _isoption(_define_option_cutsbyplayers);
}
public boolean _issuboption_hgeg_everyothergame() throws Exception{
return _isoption(_define_option_hgeg_everyothergame);
}
/**
 * With every other game, the second, fourth... game of the type is the scratch game.
 */
public boolean _ishgeg_everyothergame_scratchgame(int _game) throws Exception{
// With starting game 1, game 2 gives (2 - 1) % 2 = 1 and is the scratch game, while game 3 gives
// 0; a game before the start gives -1 and is never a scratch game.
return _issuboption_hgeg_everyothergame() && (_game - _startinggame) % 2 == 1;
}
/**
 * Love doubles drawn in none of the listed ways.
 */
public boolean _isoption_ld_other() throws Exception{
// Needs the love doubles subtype and none of the five draw bits; a type with any draw bit set
// gives false.
return _issubtype_lovedoubles() && !_isoption_ld_everyonewitheveryone() && !_isoption_ld_everyonebyoppositesex() && !_isoption_ld_anyonepicksopposite() && !_isoption_ld_femalespickmales() && !_isoption_ld_malespickfemales();
}
public String _getfwname() throws Exception{
return _name;
}
public String _gettournamentname() throws Exception{
return _name;
}
public long _fwseason() throws Exception{
return _fwid;
}
public int _getfwround() throws Exception{
return _round;
}
public long _fwteamid() throws Exception{
return _recordid;
}
public String getFwtCode() throws Exception{
return _shortname;
}
/**
 * True for a high series side pot or for any type processed as total pins.
 */
public boolean _fwtseries() throws Exception{
return _issubtype_highseries() || _isoption_processastotalpins();
}
/**
 * Features is stored as a long and truncated to int here.
 */
public int _get_payoutstyle() throws Exception{
return (int) (_features);
}
public int getPayoutStyle() throws Exception{
return _get_payoutstyle();
}
public int getSummaryFormat() throws Exception{
return _subtype;
}
/**
 * Starting game 3 with 4 games gives 6; with 0 games it gives the game before the start.
 */
public int getLastGame() throws Exception{
return _startinggame + _numbergames - 1;
}
public int getStartIndex() throws Exception{
return _startinggame;
}
public int getEndIndex() throws Exception{
return getLastGame();
}
public int getPayoutOffset() throws Exception{
return 0;
}
public int getPayoutIndex() throws Exception{
return _round;
}
/**
 * Joins the name and round with one space, for example name "Week" and round 2 give "Week 2".
 */
public String getRoundLabel() throws Exception{
return _name+" "+BA.NumberToString(_round);
}
/**
 * "Game 2" or "Games 1-3" for the games of the type; with _lead two spaces come first.
 */
public String _getcurrentgametext(boolean _lead) throws Exception{
// Starting game 1 with 3 games gives "Games 1-3"; with 1 game, or with 0, the text is "Game 1".
String _s = _numbergames > 1 ? "Games "+BA.NumberToString(_startinggame)+"-"+BA.NumberToString(getLastGame()) : "Game "+BA.NumberToString(_startinggame);
return (_lead ? "  " : "")+_s;
}
/**
 * The argument is not used; the loaded type's own order is returned.
 */
public int[] _getgameorder(int _startgame) throws Exception{
return getGamesOrder(_recordid);
}
/**
 * The games added by the cut lines after the type's own games.
 */
public int _getextragamecount() throws Exception{
// Sums NumberGames over all cut lines; "3,8,0,2;5,4,1,1" gives 3.
int _n = 0;
List _lines = _getcutlines();
for (int _i = 0; _i < _lines.getSize(); _i++) {
_n = _n + ((_tfwcutline) _lines.Get(_i)).NumberGames;
}
return _n;
}
public int _getcutline() throws Exception{
return _cutsize;
}
/**
 * The players kept by the first cut line, else the cut size.
 */
public int _computecutline() throws Exception{
List _lines = _getcutlines();
// Only the first cut line counts; "3,8,0,2;5,4,1,1" gives 8, and no cut lines falls back to
// _cutsize.
if (_lines.getSize() > 0) {
return ((_tfwcutline) _lines.Get(0)).CutTo;
}
return _cutsize;
}
/**
 * Only stores the game; the loaded record is not changed.
 */
public String _setselectedfwt(int _game) throws Exception{
_selectedgame = _game;
return "";
}
public String setTotalPinsFlag(int _total) throws Exception{
_totalpins = _total;
return "";
}
/**
 * Loads the type and reports whether it exists; nothing else is applied.
 */
public boolean applyMatchup(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public boolean getPlayerLabel() throws Exception{
return _usehandicap();
}
public boolean getPlayerSuffix() throws Exception{
return _usebonuspins();
}
public boolean getScoreDisplayMode() throws Exception{
return _usehandicap();
}
public boolean getOffsetCount() throws Exception{
return _usebonuspins();
}
/**
 * The handicap per game, 0 when the type has none.
 */
public int scaleByGames(int _handicap) throws Exception{
// The given handicap passes through unchanged when the type uses handicap, otherwise 0.
return _usehandicap() ? _handicap : 0;
}
public int getPinsPerGame() throws Exception{
return _bonuspins;
}
/**
 * The handicap of the player with this id from the player's average.
 */
public int getHandicapFor(long _playerid) throws Exception{
// A separate player record is used, so loading the player does not disturb this type's loaded row.
cplayerrecord _p = new cplayerrecord();
_p._initialize(ba);
// An unknown player gets no handicap.
if (!_p._loadplayer(_playerid)) {
return 0;
}
// The player's stored average goes through this type's base and percent, so the same player can
// get different handicaps in different types.
return _computehandicap(_p._avg);
}
public String _getroundname() throws Exception{ return _getname(); }
public boolean setFwTypeId(long _fwtypeid) throws Exception{ return _loadrecord(_fwtypeid); }
public boolean selectFwType(long _fwtypeid) throws Exception{ return _loadrecord(_fwtypeid); }
public boolean matchesTypeId(long _fwtypeid) throws Exception{ return isTypeId(_fwtypeid); }
public String getSubheading() throws Exception{ return _getname(); }
/**
 * Any doubles subtype counts, including love, mystery and team doubles.
 */
public boolean isPairsType() throws Exception{ return _type == _define_type_doubles; }
public boolean isTeamsOnly() throws Exception{ return _issubtype_doublesteam(); }
/** The type is a qualifier of a tournament of its framework. */
public boolean _checkqualifier() throws Exception{ return _getqualifierfwids(_fwid,_recordid).getSize() > 0; }
/**
 * Searches the loaded type's own framework for tournaments that list its id; a separate instance
 * does the loading, so this record stays loaded.
 */
public boolean isQualifier() throws Exception{ return _checkqualifier(); }
/**
 * A tournament without the eliminator option; non-tournament types give false.
 */
public boolean _istournament_justqualifier() throws Exception{ return _istype_tournament() && !_isoption_processaseliminator(); }
/**
 * _all true lists every type; false lists only active or completed ones.
 */
public List getQualifierTypeIds(long _fwid,boolean _all) throws Exception{ return _getfwtypeids(_fwid,!_all); }
/** What the type runs: its games, and for brackets the players a bracket seats. */
public String describeType(boolean _withgames) throws Exception{
// Any type not bracket, tournament or side pot is named "Doubles", including type 0 of a cleared
// record; a bracket of subtype 2 reads "8 Player Brackets".
String _s = _istype_bracket() ? BA.NumberToString(maxSlotsFor(_subtype))+" Player Brackets" : (_istype_tournament() ? "Tournament" : (_istype_sidepot() ? "Sidepot" : "Doubles"));
// The games range is always written as a range: starting game 4 with 1 game gives "Games 4-4".
return _withgames ? _s+"  Games "+BA.NumberToString(_startinggame)+"-"+BA.NumberToString(_startinggame+_numbergames-1) : _s;
}
/**
 * Joins the name and the type text with " - ", for example "Week A - Sidepot".
 */
public String _getdescription(boolean _withgames) throws Exception{ return _getname()+" - "+describeType(_withgames); }
/**
 * Handicap 90 of base 220 with bonus pins gives "Handicap 90% of 220  Bonus Pins"; without
 * handicap the text starts with "Scratch".
 */
public String _getsettings() throws Exception{ return (_usehandicap() ? "Handicap "+BA.NumberToString(_handicappercent)+"% of "+BA.NumberToString(_handicapbase) : "Scratch")+(_usebonuspins() ? "  Bonus Pins" : ""); }
/** The prize fund the page saved: the money of its paying places, its places, and the special prize (last place, or 1 to 3 random places). */
public int getPrizeFund() throws Exception{ int _sum = _specialprize; for (int _i = 0; _i < _prizelist.getSize(); _i++) _sum += (int) BA.ObjectToNumber(_prizelist.Get(_i)); return _sum; }
/**
 * Needs both a non-zero special prize and at least one special place.
 */
public boolean _hasprizefund() throws Exception{ return _specialprize != 0 && _specialplaces > 0; }
public int _getprizeamount() throws Exception{ return _specialprize; }
public List _getprizefund() throws Exception{ return getPrizeList(); }
public boolean _haslastplace() throws Exception{ return hasDefaultSpecialPrize(); }
public boolean _hasrandomplace() throws Exception{ return hasSelectedSpecialPrize(); }
/**
 * The argument is not used; the result is the number of special places minus one.
 */
public int _getnumberofplaces(boolean _all) throws Exception{ return getSpecialPrizeIndex(_all); }
public long getTypeId() throws Exception{
return _getfwtypeid();
}
public long getFwRecordId() throws Exception{
return _getfwid();
}
public String getTypeName() throws Exception{
return _getname();
}
public boolean loadRecord(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public boolean _load(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public boolean _loadbyid(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public boolean loadById(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public int getFirstGame() throws Exception{
return _getstartinggame();
}
public String _gettypename() throws Exception{
return _getname();
}
public long getFwTypeId() throws Exception{
return _getfwtypeid();
}
/** Loads the type; the status and option checks then answer for it. */
public boolean isFwType(long _fwtypeid) throws Exception{
// Same as _loadrecord: true on a hit, and the checks then answer for that type.
return _loadrecord(_fwtypeid);
}
public boolean _hasid(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public boolean hasType(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public boolean containsType(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public String getFwName() throws Exception{
return _getname();
}
/** Played this week (active or completed), so its results are still to be carried over. */
public boolean isStatusPending() throws Exception{
// True for a status that is active (entries or scores, not completed) or carries the completed
// bit.
return _isstatus_active() || _isstatus_completed();
}
/** Bonus pins count per entry where a player may enter more than once. */
public boolean isPayPerEntry() throws Exception{
// Reads only the multiple-entries option bit.
return _isoption_multipleentriesallowed();
}
public int getBonusPins() throws Exception{
return _bonuspins;
}
public String getType() throws Exception{
return _name;
}
public int getStatus() throws Exception{
return _status;
}
public int getStartsOn() throws Exception{
return _startinggame;
}
public int getNumberGames() throws Exception{
return _numbergames;
}
/** A tournament with cut lines builds its finals from the cuts. */
public boolean _needsfinalsbuild() throws Exception{
// Re-parses both TournamentInfo and CutLines; a tournament told to ignore cut lines gives false
// even when some are stored.
return _istype_tournament() && !_ignorecutlines() && _getcutlines().getSize() > 0;
}
/** The cut line the type's cuts give. */
public int _applycuts() throws Exception{
// Gives the first cut line's CutTo, else the cut size, exactly as _computecutline.
return _computecutline();
}
/** Writes back the qualifier entries last handed out (the reuse zeroes them in place), so the roster saved next keeps them. */
public String _updateplacings() throws Exception{
// With nothing handed out since the last load nothing changes; otherwise the held entries are
// packed into _tournamentinfo in memory only, so a save is still needed.
return _heldqualifiers == null ? "" : _settournament_qualifiers(_heldqualifiers);
}
/**
 * Saves the whole record, not only placings.
 */
public boolean _saveroster() throws Exception{
return _saverecord();
}
/** Sets every type of the framework (or only that type) Ready; true when each was saved. */
public boolean _makeallstatus_ready(long _fwid,long _fwtypeid) throws Exception{
// Every type of the framework is listed, active or not.
List _ids = _getfwtypeids(_fwid,false);
// A framework without types reports false, since there is nothing to make ready.
boolean _all = _ids.getSize() > 0;
for (int _i = 0; _i < _ids.getSize(); _i++) {
long _id = BA.ObjectToLongNumber(_ids.Get(_i));
// A non-zero type id limits the work to that one type; an id not in the framework means nothing is
// processed and the result stays true.
if (_fwtypeid != 0L && _id != _fwtypeid) continue;
// _all comes last so a failed earlier type does not stop later ones from being loaded and saved;
// for ids [4, 5] with type id 5, only 5 is made ready. The last processed type remains loaded
// afterwards.
_all = _loadrecord(_id) && _makestatus_ready().length() == 0 && _saverecord() && _all;
}
// True only when the framework had types and each one processed loaded and saved.
return _all;
}
// the add-on money of the prize fund: a type that paid no one adds its entry money to it
public int getTotalPayout() throws Exception{
// Returns the add-on money field of the prize fund, the same value as getAddOnMoney.
return _addonmoney;
}
/**
 * Changes the add-on money in memory; it is written with the prize fund text on the next save.
 */
public String setTotalPayout(int _money) throws Exception{
_addonmoney = _money;
return "";
}
public int entryFee() throws Exception{
return _cost;
}
/** The prize fund is shared over the type's games. */
public int getDivisor() throws Exception{
// The games count, floored at 1 by getPrizeDivisor.
return getPrizeDivisor();
}
/** The admin fees the prize fund keeps back. */
public int getRate() throws Exception{
// The admin fees field of the prize fund.
return _adminfees;
}
/** The prizes of the paying places. */
public String setPrizeFund(List _prizes) throws Exception{
// Keeps the caller's list object itself rather than a copy, so later changes to that list change
// what the next save writes.
_prizelist = _prizes;
return "";
}
public boolean _read(long _fwtypeid) throws Exception{
return _loadrecord(_fwtypeid);
}
public long _getframeworkid() throws Exception{
return _getfwid();
}
public long _getid() throws Exception{
return _getfwtypeid();
}
public long _getrecordid() throws Exception { return _getfwtypeid(); }
public int getStartingGame() throws Exception { return _getstartinggame(); }
public boolean setId(long _fwtypeid) throws Exception { return _loadrecord(_fwtypeid); }
public boolean saveRecord() throws Exception { return _saverecord(); }
public boolean hasTypeCost(long _fwtypeid) throws Exception { return _hastypecost(_fwtypeid); }
public int getTypeCost() throws Exception { return _gettypecost(); }
public int getCost() throws Exception { return _gettypecost(); }
public boolean isTypeAccessible(long _fwtypeid) throws Exception { return _isactivetype(_fwtypeid); }
public boolean MatchesFWTID(long _fwtypeid) throws Exception { return isTypeId(_fwtypeid); }
public boolean IsPaid() throws Exception { return _recalcpaid(); }
public boolean _mmatchesfwtype(long _fwtypeid) throws Exception { return isTypeId(_fwtypeid); }
public boolean _issubtype_bracket() throws Exception { return _istype_bracket(); }
public boolean load(long _fwtypeid) throws Exception { return _loadrecord(_fwtypeid); }
public boolean isHandicapOn() throws Exception { return _usehandicap(); }
public long getFwtId() throws Exception { return _getfwtypeid(); }
public boolean isBonusOn() throws Exception { return _usebonuspins(); }
public long getFwId() throws Exception { return _getfwid(); }
public boolean _hasrecord(long _fwtypeid) throws Exception { return _loadrecord(_fwtypeid); }
public int getHandicapFor(int _average) throws Exception { return _computehandicap(_average); }
/**
 * Mystery doubles option bits; 8192 and 16384 are shared with the side pot option bits above.
 */
public long _define_option_md_matchbysex = 8192L;
public long _define_option_md_averagebasedseating = 16384L;
public long _define_option_md_matchtoself = 32768L;
public long _define_option_md_reshuffle = 65536L;
public long getRecordId() throws Exception{ return _recordid; }
public long getFwtTid() throws Exception{ return _fwid; }
public long getSeatId() throws Exception{ return _recordid; }
public long getEventId() throws Exception{ return _fwid; }
public long getTournamentId() throws Exception{ return _fwid; }
public long getRoundId() throws Exception{ return _fwid; }
public int getFwtGames() throws Exception{ return _startinggame; }
public int getGameNumber() throws Exception{ return _startinggame; }
public int getRoundCount() throws Exception{ return _startinggame; }
public int getNumberOfGames() throws Exception{ return _numbergames; }
public int getBracketCount() throws Exception{ return _getbracketsetup(); }
public int getBracketCount2() throws Exception{ return _getbracketsetup(); }
public int _getbracketformat() throws Exception{ return _subtype; }
public int _getformat() throws Exception{ return _subtype; }
public int getSettings() throws Exception{ return _subtype; }
public long getSeatLimit() throws Exception{ return _recordid; }
public long getSlotLimit() throws Exception{ return _recordid; }
public int getPlayerCount() throws Exception{ return _subtype; }
public long getRoundLimit() throws Exception{ return _fwid; }
public String _getbracketname() throws Exception{ return _getname(); }
public String getTitle() throws Exception{ return _getname(); }
public long _getreplaytag() throws Exception{ return _recordid; }
public long getReplayTag() throws Exception{ return _recordid; }
/**
 * Subtype 2 gives 8 slots, subtype 3 gives 9, and any other value, including subtype 1 or a
 * non-bracket subtype, gives 4.
 */
public int _maxslotsforformat(int _format) throws Exception{ return _format==_define_subtype_bracket_3game08player ? 8 : (_format==_define_subtype_bracket_2game09player ? 9 : 4); }
public int _getmaxslots(int _format) throws Exception{ return _format==_define_subtype_bracket_3game08player ? 8 : (_format==_define_subtype_bracket_2game09player ? 9 : 4); }
public int maxSlotsFor(int _format) throws Exception{ return _format==_define_subtype_bracket_3game08player ? 8 : (_format==_define_subtype_bracket_2game09player ? 9 : 4); }
public int slotsFor(long _fwtypeid) throws Exception{ return CalcMaxSlots(_fwtypeid); }
/**
 * Byes are a quarter of the slots by integer division: 4 gives 1, 8 gives 2, 9 gives 2.
 */
public int _maxbyesforformat(int _format) throws Exception{ return maxSlotsFor(_format)/4; }
public int _getmaxbyes(int _format) throws Exception{ return maxSlotsFor(_format)/4; }
public int maxByesFor(int _format) throws Exception{ return maxSlotsFor(_format)/4; }
/**
 * Loads the type first; a missing id gives 0 slots and leaves the record cleared.
 */
public int CalcMaxSlots(long _fwtypeid) throws Exception{ return _loadrecord(_fwtypeid) ? maxSlotsFor(_subtype) : 0; }
/**
 * Same load-first rule as CalcMaxSlots, returning the byes for the loaded subtype.
 */
public int getByeLimit(long _fwtypeid) throws Exception{ return _loadrecord(_fwtypeid) ? maxByesFor(_subtype) : 0; }
public boolean checkFwt(long _fwtypeid) throws Exception{ return _loadrecord(_fwtypeid); }
public boolean setTypeId(long _fwtypeid) throws Exception{ return _loadrecord(_fwtypeid); }
public boolean saveFwt() throws Exception{ return _saverecord(); }
public boolean saveStatus() throws Exception{ return _saverecord(); }
public int handicapFor(int _average) throws Exception{ return _computehandicap(_average); }
public long getFwtBonus() throws Exception{ return _recordid; }
public boolean getBonusMode() throws Exception{ return _usebonuspins(); }
public boolean getScoringMode() throws Exception{ return _usehandicap(); }
public boolean _isoption_matchbysex() throws Exception{ return _isoption(_define_option_md_matchbysex); }
public boolean _isoption_md_averagebasedseating() throws Exception{ return _isoption(_define_option_md_averagebasedseating); }
public boolean _isoption_md_matchtoself() throws Exception{ return _isoption(_define_option_md_matchtoself); }
public boolean _isoption_md_reshuffle() throws Exception{ return _isoption(_define_option_md_reshuffle); }
public boolean _loadtietype(long _fwtypeid) throws Exception{ return _loadrecord(_fwtypeid); }
public String _gettietypename() throws Exception{ return _getname(); }
// the prize fund of the type: its paying places, fees, add-on money, special prize and cut lines
public String _define_db_tagfwtprizefund = "PrizeFund";
/**
 * Prize fund fields are packed into the PrizeFund column, not saved one by one; _setprizefundtext
 * fills them and _getprizefundtext packs them.
 */
public List _prizelist = new List();
public int _adminfees = 0;
public int _addonmoney = 0;
public int _specialprize = 0;
public int _specialplaces = 0;
/**
 * The fifth head field of the prize fund text.
 */
public int _highseriescut = 0;
/**
 * Admin 10, add-on 0, special 20, places 1, cut 0 and prizes [100, 50] give "10,0,20,1,0;100,50";
 * an empty prize list leaves the text ending in ";".
 */
public String _getprizefundtext() throws Exception{
StringBuilder _sb = new StringBuilder();
_sb.append(_adminfees).append(",").append(_addonmoney).append(",").append(_specialprize).append(",").append(_specialplaces).append(",").append(_highseriescut).append(";");
for (int _i = 0; _i < _prizelist.getSize(); _i++) {
// A comma goes before every prize but the first; each value is read as a number and formatted with
// NumberToString.
_sb.append(_i == 0 ? "" : ",").append(BA.NumberToString(BA.ObjectToNumber(_prizelist.Get(_i))));
}
return _sb.toString();
}
/**
 * Inverse of _getprizefundtext; every field is reset before parsing, so partial or blank text
 * leaves zeros rather than old values.
 */
public String _setprizefundtext(String _text) throws Exception{
_prizelist = new List();
_prizelist.Initialize();
// Zeroing first means a head with fewer than five fields leaves all five at 0, while the prizes
// after ";" are still read.
_adminfees = 0; _addonmoney = 0; _specialprize = 0; _specialplaces = 0; _highseriescut = 0;
if (_text == null || _text.trim().length() == 0) {
return "";
}
// Only the first two ";" parts are used: the head and the list of prizes.
String[] _parts = Common.Regex.Split(";", _text.trim());
String[] _head = Common.Regex.Split(",", _parts[0]);
// A short head is ignored as a whole rather than filled in part.
if (_head.length >= 5) {
_adminfees = (int) (Double.parseDouble(_head[0].trim()));
_addonmoney = (int) (Double.parseDouble(_head[1].trim()));
_specialprize = (int) (Double.parseDouble(_head[2].trim()));
_specialplaces = (int) (Double.parseDouble(_head[3].trim()));
_highseriescut = (int) (Double.parseDouble(_head[4].trim()));
}
// Prizes are stored as doubles; empty items between commas are skipped and a non-numeric item
// makes parseDouble throw.
if (_parts.length > 1) {
for (String _p : Common.Regex.Split(",", _parts[1])) {
if (_p.trim().length() > 0) {
_prizelist.Add((Object)(Double.parseDouble(_p.trim())));
}
}
}
return "";
}
// the prize fund page works on the loaded type
public long _getcurrenttournamentid() throws Exception{ return _recordid; }
/**
 * The loaded record's id; 0 when nothing is loaded.
 */
public long _getselectedid() throws Exception{ return _recordid; }
/**
 * Loads the type; the fund methods then work on it.
 */
public boolean _isvalidfundtype(long _fwtypeid) throws Exception{ return _loadrecord(_fwtypeid); }
public String _getfundtitle() throws Exception{ return _name; }
/**
 * Order matters: high game, high series and each game are tested before the game pot, because the
 * game pot test also covers their subtypes.
 */
public String _getfundsubtitle() throws Exception{
if (_istype_tournament()) { return "Tournament"; }
if (_istype_bracket()) { return "Brackets"; }
if (_issubtype_highgame()) { return "High Game"; }
if (_issubtype_highseries()) { return "High Series"; }
if (_issubtype_highgameeachgame()) { return "High Game Each Game"; }
// Reached only for subtype 20, the plain game pot, since 21 to 23 were answered above.
if (_issubtype_gamepot()) { return "Game Pot"; }
if (_issubtype_eliminator()) { return "Eliminator"; }
if (_issubtype_lovedoubles()) { return "Love Doubles"; }
if (_issubtype_mysterydoubles()) { return "Mystery Doubles"; }
// Any type not matched above, including doubles team and a cleared record, is titled "Side Pot".
return "Side Pot";
}
public int getRecordType() throws Exception{ return _type; }
/**
 * Re-parses TournamentInfo; any non-zero head value means qualifiers are used.
 */
public boolean isPayingQualifiers() throws Exception{ return _tournament_info().UseQualifiers != 0; }
/**
 * True when no tournament money is set, so only the prize fund pays.
 */
public boolean _isprizefundonly() throws Exception{ return _tournamentmoney == 0; }
public boolean _istournament_finalized() throws Exception{ return _isstatus_completed(); }
/**
 * A type taking entries (entries bit set, not completed) cannot be deleted; one not yet open or
 * already completed can.
 */
public boolean _istournamentdeletable() throws Exception{ return !hasEntries(); }
/**
 * Changes the games count in memory only; getGamesOrder, getLastGame and getPrizeDivisor follow it
 * right away.
 */
public String _setnumgames(int _games) throws Exception{ _numbergames = _games; return ""; }
// the entries page's count takes the framework and the type through these two
public long getEntryFee() throws Exception{ return _fwid; }
/**
 * The loaded record's id.
 */
public long getTeamCount() throws Exception{ return _recordid; }
/**
 * The raw cost per entry of the loaded type.
 */
public int getEntryFeeValue() throws Exception{ return _cost; }
public String getFeeText(boolean _withsign) throws Exception{ return cgenfuncs.formatMoney(getActivityBA(),_cost,_withsign); }
// high game each game pays each game's share of the fund
public int getPrizeDivisor() throws Exception{ return Math.max(1,_numbergames); }
/**
 * Returns the live list, so changes to it reach the next save; getPrizeList below returns a copy
 * instead.
 */
public List getPayoutList() throws Exception{ return _prizelist; }
/**
 * A copy, so callers may edit it without changing the saved prizes.
 */
public List getPrizeList() throws Exception{
List _l = new List();
_l.Initialize();
_l.AddAll(_prizelist);
return _l;
}
/**
 * Counts the paying places.
 */
public int getPrizeListSize() throws Exception{ return _prizelist.getSize(); }
public int getAdminFees() throws Exception{ return _adminfees; }
public String setAdminFees(int _v) throws Exception{ _adminfees = _v; return ""; }
public int getAddOnMoney() throws Exception{ return _addonmoney; }
public String setAddOnMoney(int _v) throws Exception{ _addonmoney = _v; return ""; }
public int getTournamentMoney() throws Exception{ return _tournamentmoney; }
/**
 * Stored in the TournamentMoney column on save; _isprizefundonly checks it against 0.
 */
public String setTournamentMoney(int _v) throws Exception{ _tournamentmoney = _v; return ""; }
// the special prize: none, the last place, or 1 to 3 random non-cashing places
public boolean isSpecialPrize() throws Exception{ return _istype_sidepot(); }
/**
 * The special prize amount, added to the paid places by getPrizeFund.
 */
public int getSpecialPrize() throws Exception{ return _specialprize; }
public String setPrizeSpecial(int _v) throws Exception{ _specialprize = _v; return ""; }
public String setSpecialPlaces(int _v) throws Exception{ _specialplaces = _v; return ""; }
/**
 * One special place means the last place gets the prize; more than one means places drawn at
 * random.
 */
public boolean hasDefaultSpecialPrize() throws Exception{ return _specialplaces == 1; }
public boolean hasSelectedSpecialPrize() throws Exception{ return _specialplaces > 1; }
/**
 * The argument is not used; zero places gives -1.
 */
public int getSpecialPrizeIndex(boolean _selected) throws Exception{ return _specialplaces-1; }
// high game each game pays one place a game
public boolean isPayingPlacesShown() throws Exception{ return _issubtype_highgameeachgame(); }
/**
 * Only high series side pots use a high series cut.
 */
public boolean isHighSeriesCutLine() throws Exception{ return _issubtype_highseries(); }
public int getHighSeriesCut() throws Exception{ return _highseriescut; }
/**
 * Stored in the fifth field of the prize fund text on save.
 */
public String setHighSeriesCutLine(int _v) throws Exception{ _highseriescut = _v; return ""; }
// the cuts of an eliminator: one after each game from the starting game, the last game has none
public int getCutsHeight() throws Exception{ return _startinggame; }
/**
 * The games count of the loaded type.
 */
public int getCutsWidth() throws Exception{ return _numbergames; }
public int isAfterGameHidden() throws Exception{ return _numbergames; }
public List getCutsList() throws Exception{ return _getcutlines(); }
/**
 * Reads the cuts-by-players option bit.
 */
public boolean isCutsAltSwitch() throws Exception{ return _isoption_cutsbyplayers(); }
/**
 * Re-parses TournamentInfo; non-tournaments give false.
 */
public boolean hasCutsSecond() throws Exception{ return _istype_tournament() && isPayingQualifiers(); }
public boolean isCutsLocked() throws Exception{ return _isstatus_completed(); }
/**
 * Checks only that the text is not blank; it does not parse the lines.
 */
public boolean hasCutLine() throws Exception{ return _istype_tournament() && _cutlines.trim().length() > 0; }
/**
 * Inverse of _getcutlines: two lines (3, 8, 0, 2) and (5, 4, 1, 1) give "3,8,0,2;5,4,1,1"; an
 * empty list gives "".
 */
public String setCutLines(List _lines) throws Exception{
StringBuilder _sb = new StringBuilder();
// The list must hold _tfwcutline objects; any other item fails the cast.
for (int _i = 0; _i < _lines.getSize(); _i++) {
_tfwcutline _c = (_tfwcutline) _lines.Get(_i);
_sb.append(_i == 0 ? "" : ";").append(_c.AfterGame).append(",").append(_c.CutTo).append(",").append(_c.PayLosers).append(",").append(_c.NumberGames);
}
_cutlines = _sb.toString();
return "";
}
// the qualifiers of a tournament
public int getQualifierCount() throws Exception{ return _get_tournament_qualifierentries().getSize(); }
/**
 * Keeps the head (UseQualifiers, IgnoreCutLines) from the current text and replaces every entry
 * with the given list.
 */
public String _settournament_qualifiers(List _entries) throws Exception{
_ttournament_qualifierinfo _info = _tournament_info();
StringBuilder _sb = new StringBuilder();
// A blank current text gives the head "0,0", so the rebuilt text always starts with a head.
_sb.append(_info.UseQualifiers).append(",").append(_info.IgnoreCutLines ? "1" : "0");
for (int _i = 0; _i < _entries.getSize(); _i++) {
_ttournament_qualifierentry _e = (_ttournament_qualifierentry) _entries.Get(_i);
// Each entry goes after a ";" in the same seven-field order _tournament_info reads, with UsingAge
// as "1" or "0".
_sb.append(";").append(_e.FWTypeID).append(",").append(_e.UsingAge ? "1" : "0").append(",").append(_e.StartAge).append(",").append(_e.EndAge).append(",").append(_e.PlayersAdvancing).append(",").append(_e.PrizeFund).append(",").append(_e.NumberEntries);
}
// Only the in-memory text changes; _saverecord writes it.
_tournamentinfo = _sb.toString();
return "";
}
// each qualifier's players entered and advancing as its own type record holds them now
public String _refreshqualifiers() throws Exception{
// The list also becomes _heldqualifiers, so _updateplacings would write these same refreshed
// entries.
List _entries = _get_tournament_qualifierentries();
// A separate instance loads each qualifier, keeping this tournament loaded throughout.
cfwtrecord _q = new cfwtrecord();
// This instance is initialized with the activity's BA rather than this object's ba, unlike the
// other helper instances here.
_q._initialize(getActivityBA());
for (int _i = 0; _i < _entries.getSize(); _i++) {
_ttournament_qualifierentry _e = (_ttournament_qualifierentry) _entries.Get(_i);
// An entry whose type no longer loads keeps its old counts.
if (_q._loadrecord(_e.FWTypeID)) {
_e.NumberEntries = _q.getEntryCount();
// The players advancing follow the qualifier's cut size, as setPlayersAdvancing below sets it.
_e.PlayersAdvancing = _q._cutsize;
}
}
// The refreshed entries are packed back into TournamentInfo in memory; a save is still needed to
// store them.
return _settournament_qualifiers(_entries);
}
// a qualifier's players advancing are its cut size
public boolean fwTypeExists(long _fwtypeid) throws Exception{ return _loadrecord(_fwtypeid); }
/**
 * Changes the cut size in memory, which _refreshqualifiers reads as the players advancing.
 */
public String setPlayersAdvancing(int _players) throws Exception{ _cutsize = _players; return ""; }
/**
 * Saves the whole loaded record.
 */
public boolean saveFwRecord() throws Exception{ return _saverecord(); }
}
