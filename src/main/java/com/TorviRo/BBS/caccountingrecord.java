/*
 * Keeps money movements for entries as rows of an SQLite table reached through
 * cdatabase._database, and turns a player entry's cost and payments into such rows. _initialize
 * must run first: it calls _class_globals, which fills in the table and column names, the five
 * record type codes (1 to 5) and the two side codes (0 player, 1 sponsor). Before that, every name
 * is an empty string and every code is zero. saveRecord and saveRecordWithoutPlayer insert a blank
 * row when RecordID is 0 and then write every column with one UPDATE. The delete wrappers pass a
 * key/value Map to deleteRecords, and the id getters pass filters to getRecordIds. Each method
 * builds its statement in the shared sql field, ends write transactions with
 * cdatabase._endtransaction, and logs database errors instead of throwing them, reporting them as
 * false or as an empty or partial list.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

import java.lang.reflect.Method;
import java.util.HashMap;

public class caccountingrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * One accounting row in memory. RecordID 0 means the row is not stored yet, and IsValid must
	 * be true before either save method writes it. getRecord sets IsValid only when a row was
	 * found. PlayerSponsor holds a side code (0 or 1), and RecordType holds one of the codes 1 to
	 * 5.
	 */
	public static class _taccountingrecord{
		public boolean IsInitialized;

		public boolean IsValid;
		
		public long RecordID;
		public long FWID;
		public long FWTypeID;
		public int PlayerSponsor;
		public long PlayerID;
		public long SponsorID;
		public int RecordType;
		public int Amount;
		public String Description;

		/**
		 * Call this before using a new instance: until it runs, Description is null, and both save
		 * methods call replace on Description.
		 */
		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			RecordID = 0L;
			FWID = 0L;
			FWTypeID = 0L;
			PlayerSponsor = 0;
			PlayerID = 0L;
			SponsorID = 0L;
			RecordType = 0;
			Amount = 0;
			Description = "";
		}

		/**
		 * Renders the fields through the B4A type formatter, which is useful for logging.
		 */
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * The sub lookup table is shared by every instance; the first instance to initialize loads it.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Creates this instance's BA once, then runs class_globals. In shell mode it is invoked
	 * reflectively; otherwise it is raised as an event. Either way, the constants are filled in
	 * before any other method uses them.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.caccountingrecord");
			if (htSubs == null) {
				this.ba.loadHtSubs(this.getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", caccountingrecord.class).invoke(this, new Object[] {null});
		} else
			this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Holds the B4A keyword constants (True, False and similar) that the methods compare against.
	 */
	public anywheresoftware.b4a.keywords.Common __c = null;
	public String _define_db_accountingtablename = "";
	public int _define_max_accountname = 0;
	public String _define_carryover_payout = "";
	public String _define_payoutcharges = "";
	public String _define_payout = "";
	public String _define_carryover_owed = "";
	public String _define_carryover_owes = "";
	public String _define_charge = "";
	public String _define_payment = "";
	public String _define_paid = "";
	public String _define_collected = "";
	public String _define_db_tagaccountingrecordid = "";
	public String _define_db_tagaccountingfwid = "";
	public String _define_db_tagaccountingfwtypeid = "";
	public String _define_db_tagaccountingplayersponsor = "";
	public String _define_db_tagaccountingplayerid = "";
	public String _define_db_tagaccountingsponsorid = "";
	public String _define_db_tagaccountingrecordtype = "";
	public String _define_db_tagaccountingamount = "";
	public String _define_db_tagaccountingdescription = "";
	public String _define_fwtypeid = "";
	public String _define_playerid = "";
	public String _define_sponsorid = "";
	public String _define_chargesalso = "";
	public String _define_notcarryoverrecords = "";
	public String _define_databasecreateaccountingtable = "";
	/**
	 * Every statement in this class is built in this one field, so a statement string is only
	 * meaningful until the next call overwrites it.
	 */
	public String sql = "";
	/**
	 * These side and type codes are zero until _class_globals assigns 0/1 for the sides and 1 to 5
	 * for the record types.
	 */
	public int _define_accountingrecordplayersponsor_player = 0;
	public int _define_accountingrecordplayersponsor_sponsor = 0;
	public int _define_accountingrecordtype_charge = 0;
	public int _define_accountingrecordtype_payment = 0;
	public int _define_accountingrecordtype_winnings = 0;
	public int _define_accountingrecordtype_paid = 0;
	public int _define_accountingrecordtype_carryover = 0;
	public cfileinfo fileInfo = null;
	public ckey key = null;
	public cgridx gridX = null;
	public cdirectory directory = null;
	public csnapshot snapshot = null;
	public ccolors colors = null;
	public cradiobutton radioButton = null;
	public crelativeposition relativePosition = null;
	public cspecialcharacters specialCharacters = null;
	public dateutils dateUtils = null;
	public main main = null;
	public cbbsglobals bbsGlobals = null;
	public cagecheck ageCheck = null;
	public cbitmaploader bitmapLoader = null;
	public cdatabase database = null;
	public cdecrypt decrypt = null;
	public cdoubles doubles = null;
	public cfile file = null;
	public cgenfuncs genFuncs = null;
	public chowto howTo = null;
	public cleaguesecretarydb leagueSecretaryDb = null;
	public cmapstuff mapStuff = null;
	public cmessages messages = null;
	public cnamesdb namesDb = null;
	public cplayervsplayer playerVsPlayer = null;
	public cpropercase properCase = null;
	public cqrcode qrCode = null;
	public creplay replay = null;
	public ctournaments tournaments = null;
	public ctree tree = null;
	public cuserpreferences userPreferences = null;
	public starter starter = null;
	public b4xpages b4xPages = null;
	public b4xcollections b4xCollections = null;
	public chttpcodes httpCodes = null;
	public httputils2service httpUtils2Service = null;
	public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;
public boolean  saveRecord(_taccountingrecord _therecord) throws Exception{
// A record is refused unless it is marked valid, has a positive FWID, a FWTypeID of 0 or more, and
// a positive PlayerID. A refusal touches the database in no way.
if ((_therecord.IsValid==__c.False)) { 
if (true) return __c.False;};
if ((_therecord.FWID<=0)) { 
if (true) return __c.False;};
if ((_therecord.FWTypeID<0)) { 
if (true) return __c.False;};
if ((_therecord.PlayerID<=0)) { 
if (true) return __c.False;};
// A new record gets an empty row first, then its id is read back
if ((_therecord.RecordID==0)) { 
// The insert is committed and its transaction ended before max(RecordID) is read, so the query
// sees the new row. With autoincrement, the new row has the highest id; for example, if ids up to
// 12 were ever used, the new row gets 13 and max returns 13.
cdatabase._database.BeginTransaction();
sql = "INSERT into "+_define_db_accountingtablename+" DEFAULT VALUES ";
try {
cdatabase._database.ExecNonQuery(sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// The id is stored on the caller's record before the UPDATE runs. If the UPDATE then fails, a
// second save updates this blank row instead of inserting another one.
_therecord.RecordID = (long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_accountingtablename)));
 } 
       catch (Exception e27) {
			ba.setLastException(e27);
anywheresoftware.b4a.keywords.Common.LogImpl("034209825",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
if (true) return __c.False;
 };
 };
// Guards against an insert that produced no usable id.
if ((_therecord.RecordID==0)) { 
if (true) return __c.False;};
// Quotes are stripped because the description is embedded in the SQL text
_therecord.Description = _therecord.Description.replace("'","");
_therecord.Description = _therecord.Description.replace("\"","");
cdatabase._database.BeginTransaction();
// Writes all columns in one statement, with Description enclosed in double quotes. An existing
// RecordID that matches no row updates nothing, and the method still returns true.
sql = "UPDATE "+_define_db_accountingtablename+" SET "+_define_db_tagaccountingfwid+"="+BA.NumberToString(_therecord.FWID)+", "+_define_db_tagaccountingfwtypeid+"="+BA.NumberToString(_therecord.FWTypeID)+", "+_define_db_tagaccountingplayersponsor+"="+BA.NumberToString(_therecord.PlayerSponsor)+", "+_define_db_tagaccountingplayerid+"="+BA.NumberToString(_therecord.PlayerID)+", "+_define_db_tagaccountingsponsorid+"="+BA.NumberToString(_therecord.SponsorID)+", "+_define_db_tagaccountingrecordtype+"="+BA.NumberToString(_therecord.RecordType)+", "+_define_db_tagaccountingamount+"="+BA.NumberToString(_therecord.Amount)+", "+_define_db_tagaccountingdescription+"="+"\""+_therecord.Description+"\"   WHERE "+_define_db_tagaccountingrecordid+"="+BA.NumberToString(_therecord.RecordID);
try {
cdatabase._database.ExecNonQuery(sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
if (true) return __c.True;
 } 
       catch (Exception e44) {
			ba.setLastException(e44);
anywheresoftware.b4a.keywords.Common.LogImpl("034209871",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
if (true) return __c.False;
 };
return false;
}
/**
 * Same as saveRecord, except that PlayerID and FWTypeID are not checked, so a record with PlayerID
 * 0 or a negative FWTypeID is stored as given.
 */
public boolean  saveRecordWithoutPlayer(_taccountingrecord _therecord) throws Exception{
if ((_therecord.IsValid==__c.False)) { 
if (true) return __c.False;};
if ((_therecord.FWID<=0)) { 
if (true) return __c.False;};
if ((_therecord.RecordID==0)) { 
cdatabase._database.BeginTransaction();
sql = "INSERT into "+_define_db_accountingtablename+" DEFAULT VALUES ";
try {
cdatabase._database.ExecNonQuery(sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_therecord.RecordID = (long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_accountingtablename)));
 } 
       catch (Exception e14) {
			ba.setLastException(e14);
anywheresoftware.b4a.keywords.Common.LogImpl("034275361",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
if (true) return __c.False;
 };
 };
if ((_therecord.RecordID==0)) { 
if (true) return __c.False;};
// Strips quotes for the same reason as saveRecord: the description is placed inside double quotes
// in the SQL text.
_therecord.Description = _therecord.Description.replace("'","");
_therecord.Description = _therecord.Description.replace("\"","");
cdatabase._database.BeginTransaction();
sql = "UPDATE "+_define_db_accountingtablename+" SET "+_define_db_tagaccountingfwid+"="+BA.NumberToString(_therecord.FWID)+", "+_define_db_tagaccountingfwtypeid+"="+BA.NumberToString(_therecord.FWTypeID)+", "+_define_db_tagaccountingplayersponsor+"="+BA.NumberToString(_therecord.PlayerSponsor)+", "+_define_db_tagaccountingplayerid+"="+BA.NumberToString(_therecord.PlayerID)+", "+_define_db_tagaccountingsponsorid+"="+BA.NumberToString(_therecord.SponsorID)+", "+_define_db_tagaccountingrecordtype+"="+BA.NumberToString(_therecord.RecordType)+", "+_define_db_tagaccountingamount+"="+BA.NumberToString(_therecord.Amount)+", "+_define_db_tagaccountingdescription+"="+"\""+_therecord.Description+"\"   WHERE "+_define_db_tagaccountingrecordid+"="+BA.NumberToString(_therecord.RecordID);
try {
cdatabase._database.ExecNonQuery(sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
if (true) return __c.True;
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("034275407",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
if (true) return __c.False;
 };
return false;
}
/**
 * Runs from innerInitialize. The account labels are padded to 15 characters, which matches
 * _define_max_accountname, so descriptions line up when the labels are joined to names padded to
 * that width.
 */
public String  _class_globals() throws Exception{
_define_db_accountingtablename = "AccountingTable";
_define_max_accountname = (int) (15);
_define_carryover_payout = "Carryover      ";
_define_payoutcharges = "Payout Charges ";
_define_payout = "Payout         ";
_define_carryover_owed = "-Owed     :";
_define_carryover_owes = "-Owes     :";
_define_charge = "-Charge   :";
_define_payment = "-Payment  :";
_define_paid = "-Paid     :";
_define_collected = "-Collected:";
_define_db_tagaccountingrecordid = "RecordID";
_define_db_tagaccountingfwid = "FWID";
_define_db_tagaccountingfwtypeid = "FWTypeID";
_define_db_tagaccountingplayersponsor = "PlayerSponsor";
_define_db_tagaccountingplayerid = "PlayerID";
_define_db_tagaccountingsponsorid = "SponsorID";
_define_db_tagaccountingrecordtype = "RecordType";
_define_db_tagaccountingamount = "Amount";
_define_db_tagaccountingdescription = "Description";
_define_fwtypeid = "FWTypeID";
_define_playerid = "PlayerID";
_define_sponsorid = "SponsorID";
_define_chargesalso = "ChargesAlso";
_define_notcarryoverrecords = "NotCarryOverRecords";
// RecordID is an autoincrement key, so SQLite keeps a row for this table in SQLITE_SEQUENCE;
// deleteRecords and _resetsequenceifempty rewind that row. Every other column defaults to 0 or an
// empty string, which is what the blank insert in the save methods relies on.
_define_databasecreateaccountingtable = "CREATE TABLE "+_define_db_accountingtablename+" ("+_define_db_tagaccountingrecordid+" integer primary key autoincrement, "+_define_db_tagaccountingfwid+" integer\tDEFAULT 0, "+_define_db_tagaccountingfwtypeid+" integer\tDEFAULT 0, "+_define_db_tagaccountingplayersponsor+" int\t\tDEFAULT 0, "+_define_db_tagaccountingplayerid+" integer\tDEFAULT 0, "+_define_db_tagaccountingsponsorid+" integer\tDEFAULT 0, "+_define_db_tagaccountingrecordtype+" int \t\tDEFAULT 0, "+_define_db_tagaccountingamount+" int\t\tDEFAULT 0, "+_define_db_tagaccountingdescription+" text \tDEFAULT '') ";
sql = "";
// Side codes: 0 marks the player side and 1 the sponsor side. The record type codes run from 1
// (charge) to 5 (carryover), so a blank row's RecordType of 0 matches none of them.
_define_accountingrecordplayersponsor_player = (int) (0);
_define_accountingrecordplayersponsor_sponsor = (int) (1);
_define_accountingrecordtype_charge = (int) (1);
_define_accountingrecordtype_payment = (int) (2);
_define_accountingrecordtype_winnings = (int) (3);
_define_accountingrecordtype_paid = (int) (4);
_define_accountingrecordtype_carryover = (int) (5);
return "";
}
/**
 * Returns an empty string if called before _initialize.
 */
public String  getCreateTableStatement() throws Exception{
if (true) return _define_databasecreateaccountingtable;
return "";
}
/**
 * Deletes a single row by id. An id with no row still commits and returns true. Unlike
 * deleteRecords, this does not rewind the autoincrement counter.
 */
public boolean  deleteRecord(long _recordid) throws Exception{
cdatabase._database.BeginTransaction();
try {
sql = "DELETE from "+_define_db_accountingtablename+"  WHERE "+_define_db_tagaccountingrecordid+"="+BA.NumberToString(_recordid);
cdatabase._database.ExecNonQuery(sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
if (true) return __c.True;
 } 
       catch (Exception e12) {
			ba.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("034734099",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
if (true) return __c.False;
 };
return false;
}
public boolean  deleteForFW(long _fwid) throws Exception{
// None of the map's keys is recognised by deleteRecords, so every filter takes its default and all
// rows for this FWID, charges and carryovers included, are deleted.
if (true) return deleteRecords(_fwid,__c.createMap(new Object[] {(Object)("Nothing"),(Object)("Nothing")}));
return false;
}
public boolean  deleteForFWNotCarryOver(long _fwid) throws Exception{
// deleteRecords only checks that the NotCarryOverRecords key is present, not its value. The result
// deletes every row for the FWID except carryovers (type 5).
if (true) return deleteRecords(_fwid,__c.createMap(new Object[] {(Object)(_define_chargesalso),(Object)(__c.True),(Object)(_define_notcarryoverrecords),(Object)(__c.True)}));
return false;
}
public boolean  deleteForFWType(long _fwid,long _fwtypeid) throws Exception{
// Deletes all rows of one type record within the FWID, charges included.
if (true) return deleteRecords(_fwid,__c.createMap(new Object[] {(Object)(_define_fwtypeid),(Object)(_fwtypeid),(Object)(_define_chargesalso),(Object)(__c.True)}));
return false;
}
/**
 * Filters on FWID, plus what the map holds: FWTypeID, PlayerID and SponsorID default to -1,
 * meaning no filter, and ChargesAlso defaults to true. For example, FWID 7 with FWTypeID 2 and
 * ChargesAlso false gives: FWID=7 AND FWTypeID=2 AND RecordType<>1.
 */
public boolean  deleteRecords(long _fwid,anywheresoftware.b4a.objects.collections.Map _field_value) throws Exception{
long _fwtypeid = 0L;
long _playerid = 0L;
long _sponsorid = 0L;
boolean _chargesalso = false;
long _numaccountingrecordsremaining = 0L;
_fwtypeid = (long) (-1);
if (_field_value.ContainsKey((Object)(_define_fwtypeid))) { 
_fwtypeid = BA.ObjectToLongNumber(_field_value.Get((Object)(_define_fwtypeid)));};
_playerid = (long) (-1);
if (_field_value.ContainsKey((Object)(_define_playerid))) { 
_playerid = BA.ObjectToLongNumber(_field_value.Get((Object)(_define_playerid)));};
_sponsorid = (long) (-1);
if (_field_value.ContainsKey((Object)(_define_sponsorid))) { 
_sponsorid = BA.ObjectToLongNumber(_field_value.Get((Object)(_define_sponsorid)));};
_chargesalso = __c.True;
if (_field_value.ContainsKey((Object)(_define_chargesalso))) { 
_chargesalso = BA.ObjectToBoolean(_field_value.Get((Object)(_define_chargesalso)));};
cdatabase._database.BeginTransaction();
try {
sql = "DELETE from "+_define_db_accountingtablename+"  WHERE "+_define_db_tagaccountingfwid+"="+BA.NumberToString(_fwid);
if (_field_value.ContainsKey((Object)(_define_notcarryoverrecords))) { 
// The empty format only turns the values into text, giving "RecordType <> 5". Because the next
// branch is an else-if, a FWTypeID in the map is ignored whenever this key is present.
sql = sql+"    AND  "+__c.SmartStringFormatter("",(Object)(_define_db_tagaccountingrecordtype))+" <> "+__c.SmartStringFormatter("",(Object)(_define_accountingrecordtype_carryover))+"";
 }else if((_fwtypeid>=0)) { 
// A type id of 0 is a real filter here; only negative values skip it.
sql = sql+"    AND  "+_define_db_tagaccountingfwtypeid+"="+BA.NumberToString(_fwtypeid);
 };
if ((_playerid>0)) { 
sql = sql+"    AND  "+_define_db_tagaccountingplayerid+"="+BA.NumberToString(_playerid);
// The sponsor filter is added only inside the player filter, so a SponsorID without a positive
// PlayerID has no effect.
if ((_sponsorid>0)) { 
sql = sql+"    AND  "+_define_db_tagaccountingsponsorid+"="+BA.NumberToString(_sponsorid);
 };
 };
if ((_chargesalso==__c.False)) { 
// With ChargesAlso false, charge rows (type 1) are kept and only other types are deleted.
sql = sql+" \tAND "+_define_db_tagaccountingrecordtype+"<>"+BA.NumberToString(_define_accountingrecordtype_charge);
 };
cdatabase._database.ExecNonQuery(sql);
cdatabase._database.TransactionSuccessful();
// The delete is committed before the count below, so the count sees the table after the delete.
cdatabase._endtransaction(getActivityBA());
// Once the table is empty the autoincrement counter starts over
_numaccountingrecordsremaining = (long) (Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT Count(*) FROM "+_define_db_accountingtablename)));
if ((_numaccountingrecordsremaining==0)) { 
cdatabase._database.BeginTransaction();
try {
// Setting SEQ to 0 makes the next autoincrement id 1 again.
sql = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME="+"\""+_define_db_accountingtablename+"\"";
cdatabase._database.ExecNonQuery(sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_resetsequenceifempty(_define_db_accountingtablename);
 } 
       catch (Exception e36) {
			// A failure while rewinding the counter is only logged; the delete has already
			// committed, so the method still returns true.
			ba.setLastException(e36);
anywheresoftware.b4a.keywords.Common.LogImpl("034668629",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
 };
 };
if (true) return __c.True;
 } 
       catch (Exception e42) {
			// A failure in the delete or in the row count lands here and returns false. If the
			// count fails, the delete has already committed, so false does not prove that nothing
			// was removed.
			ba.setLastException(e42);
anywheresoftware.b4a.keywords.Common.LogImpl("034668638",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
if (true) return __c.False;
 };
return false;
}
public boolean  deleteForFWPlayer(long _fwid,long _fwtypeid,long _playerid,boolean _chargesalso) throws Exception{
// The player filter applies only when _playerid is positive. _chargesalso false keeps that
// player's charge rows.
if (true) return deleteRecords(_fwid,__c.createMap(new Object[] {(Object)(_define_fwtypeid),(Object)(_fwtypeid),(Object)(_define_playerid),(Object)(_playerid),(Object)(_define_chargesalso),(Object)(_chargesalso)}));
return false;
}
public boolean  deleteForFWPlayerSponsor(long _fwid,long _fwtypeid,long _playerid,long _sponsorid,boolean _chargesalso) throws Exception{
// Sponsor rows are narrowed only when _playerid is also positive, because deleteRecords nests the
// sponsor filter inside the player filter.
if (true) return deleteRecords(_fwid,__c.createMap(new Object[] {(Object)(_define_fwtypeid),(Object)(_fwtypeid),(Object)(_define_playerid),(Object)(_playerid),(Object)(_define_sponsorid),(Object)(_sponsorid),(Object)(_define_chargesalso),(Object)(_chargesalso)}));
return false;
}
/**
 * Returns RecordIDs for one FWID. A filter is skipped when FWTypeID or PlayerSponsor is negative,
 * or when PlayerID or SponsorID is 0 or less. The sort key follows the side: sponsor-side queries
 * group by SponsorID first, and others by PlayerID.
 */
public anywheresoftware.b4a.objects.collections.List  getRecordIds(long _fwid,long _fwtypeid,long _playerid,long _sponsorid,int _playersponsor) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cur = null;
anywheresoftware.b4a.objects.collections.List _theids = null;
_cur = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_theids = new anywheresoftware.b4a.objects.collections.List();
_theids.Initialize();
sql = "select ["+_define_db_tagaccountingrecordid+"]  from ["+_define_db_accountingtablename+"]   WHERE  "+_define_db_tagaccountingfwid+"="+BA.NumberToString(_fwid);
if ((_fwtypeid>=0)) { 
sql = sql+"    AND  "+_define_db_tagaccountingfwtypeid+"="+BA.NumberToString(_fwtypeid);
 };
if ((_playersponsor>=0)) { 
sql = sql+"    AND  "+_define_db_tagaccountingplayersponsor+"="+BA.NumberToString(_playersponsor);
 };
if ((_playerid>0)) { 
sql = sql+"    AND  "+_define_db_tagaccountingplayerid+"="+BA.NumberToString(_playerid);
 };
if ((_sponsorid>0)) { 
sql = sql+"    AND  "+_define_db_tagaccountingsponsorid+"="+BA.NumberToString(_sponsorid);
 };
if ((_playersponsor>=0)) { 
// For example, side 1 sorts by SponsorID, PlayerID, FWTypeID, RecordType; side 0 drops SponsorID
// from the front.
if ((_playersponsor==getPlayerSponsorSponsor())) { 
sql = sql+"  ORDER BY [SponsorID] Asc, [PlayerID] Asc, [FWTypeID] Asc, [RecordType] Asc ";
 }else {
sql = sql+"  ORDER BY [PlayerID] Asc, [FWTypeID] Asc, [RecordType] Asc ";
 };
 }else if((_sponsorid>0)) { 
sql = sql+"  ORDER BY [SponsorID] Asc, [FWTypeID] Asc, [RecordType] Asc ";
 }else {
sql = sql+"  ORDER BY [PlayerID] Asc, [FWTypeID] Asc, [RecordType] Asc ";
 };
try {
_cur = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(sql)));
// Each row contributes one boxed long, in the query's order.
while (_cur.NextRow()) {
_theids.Add((Object)(_cur.GetLong(_define_db_tagaccountingrecordid)));
 }
;
_cur.Close();
 } 
       catch (Exception e21) {
			// On a query error, the ids read before the failure are returned; an error on the
			// first row gives an empty list.
			ba.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("035127345",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
if (true) return _theids;
return null;
}
public anywheresoftware.b4a.objects.collections.List  getRecordIdsForFW(long _fwid) throws Exception{
// All filters off: every row for the FWID, sorted by player, type and record type.
if (true) return getRecordIds(_fwid,(long) (-1),(long) (-1),(long) (-1),(int) (-1));
return null;
}
public anywheresoftware.b4a.objects.collections.List  getRecordIdsForFWTypeSide(long _fwid,long _fwtypeid,int _playersponsor) throws Exception{
// Passing _fwtypeid -1 includes all types; _playersponsor picks side 0 or 1, and -1 includes both.
if (true) return getRecordIds(_fwid,_fwtypeid,(long) (-1),(long) (-1),_playersponsor);
return null;
}
public anywheresoftware.b4a.objects.collections.List  getRecordIdsForPlayer(long _fwid,long _fwtypeid,long _playerid) throws Exception{
// Limited to player-side rows (side 0) for the given player.
if (true) return getRecordIds(_fwid,_fwtypeid,_playerid,(long) (-1),getPlayerSponsorPlayer());
return null;
}
public anywheresoftware.b4a.objects.collections.List  getRecordIdsForSponsor(long _fwid,long _fwtypeid,long _sponsorid) throws Exception{
// Limited to sponsor-side rows (side 1) for the given sponsor.
if (true) return getRecordIds(_fwid,_fwtypeid,(long) (-1),_sponsorid,getPlayerSponsorSponsor());
return null;
}
/**
 * Must run before any other method, because it is the only path to the constants set in
 * _class_globals.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Each of these tests compares against a code set in _class_globals. Before initialization all
 * codes are 0, so a 0 argument would then match every test.
 */
public boolean  isCarryover(int _accountingtype) throws Exception{
if ((_accountingtype==_define_accountingrecordtype_carryover)) { 
if (true) return __c.True;}
else {
if (true) return __c.False;};
return false;
}
public boolean  isCharge(int _accountingtype) throws Exception{
if ((_accountingtype==_define_accountingrecordtype_charge)) { 
if (true) return __c.True;}
else {
if (true) return __c.False;};
return false;
}
public boolean  isPaid(int _accountingtype) throws Exception{
if ((_accountingtype==_define_accountingrecordtype_paid)) { 
if (true) return __c.True;}
else {
if (true) return __c.False;};
return false;
}
public boolean  isPayment(int _accountingtype) throws Exception{
if ((_accountingtype==_define_accountingrecordtype_payment)) { 
if (true) return __c.True;}
else {
if (true) return __c.False;};
return false;
}
public boolean  isWinnings(int _accountingtype) throws Exception{
if ((_accountingtype==_define_accountingrecordtype_winnings)) { 
if (true) return __c.True;}
else {
if (true) return __c.False;};
return false;
}
/**
 * These getters return the codes 5, 1, 4, 2 and 3 once initialized.
 */
public int  getCarryoverType() throws Exception{
if (true) return _define_accountingrecordtype_carryover;
return 0;
}
public int  getChargeType() throws Exception{
if (true) return _define_accountingrecordtype_charge;
return 0;
}
public int  getPaidType() throws Exception{
if (true) return _define_accountingrecordtype_paid;
return 0;
}
public int  getPaymentType() throws Exception{
if (true) return _define_accountingrecordtype_payment;
return 0;
}
public int  getWinningsType() throws Exception{
if (true) return _define_accountingrecordtype_winnings;
return 0;
}
/**
 * Books what an entry still owes on one side. The amount due is entries times the type cost, minus
 * what that side has paid. Nothing is stored when the remainder is zero, but the standings are
 * cleared either way.
 */
public String  addEntryAccounting(cplayerrecord._tplayerentry _playertypeentry,boolean _isplayer,boolean _alsoissponsor) throws Exception{
cfwtrecord _fwtype = null;
caccountingrecord._taccountingrecord _atd = null;
boolean _isamountpaid = false;
// The shared type record is reloaded below to get the type's name, so this call changes what
// cbbsglobals.fwtRecord holds.
_fwtype = cbbsglobals.fwtRecord;
_atd = new _taccountingrecord();
_atd.Initialize();
_isamountpaid = __c.False;
_atd.IsValid = __c.True;
_atd.FWID = _playertypeentry.FWID;
_atd.FWTypeID = _playertypeentry.TypeID;
_atd.PlayerID = _playertypeentry.PlayerID;
if ((_isplayer==__c.True)) { 
_atd.PlayerSponsor = cbbsglobals.accountingRecord.getPlayerSponsorPlayer();
// -1 means no player count was set, so the generated entry count is used. The product is cast to
// int, dropping any fraction.
if ((_playertypeentry.PlayerEntries==-1)) { 
_atd.Amount = (int) ((_playertypeentry.GeneratedEntries*_playertypeentry.TypeCost));
 }else {
_atd.Amount = (int) ((_playertypeentry.PlayerEntries*_playertypeentry.TypeCost));
 };
if ((_atd.Amount>_playertypeentry.PlayerPaid)) { 
_isamountpaid = __c.False;}
else {
_isamountpaid = __c.True;};
// For example, 3 entries at cost 5 with 10 paid leaves 5 owed; with 20 paid, the stored amount
// becomes -5.
_atd.Amount = (int) ((_atd.Amount-_playertypeentry.PlayerPaid));
 }else {
_atd.PlayerSponsor = cbbsglobals.accountingRecord.getPlayerSponsorSponsor();
_atd.SponsorID = _playertypeentry.SponsorID;
if ((_playertypeentry.SponsorEntries==-1)) { 
// With no sponsor count set, the sponsor is charged for the generated entries beyond the player's
// own. For example, 10 generated, 4 player entries and cost 2 give 12.
_atd.Amount = (int) (((_playertypeentry.GeneratedEntries-_playertypeentry.PlayerEntries)*_playertypeentry.TypeCost));
 }else {
_atd.Amount = (int) ((_playertypeentry.SponsorEntries*_playertypeentry.TypeCost));
 };
// As on the player side, the sponsor side counts as paid when the amount due does not exceed what
// was paid, and the amount left is what is still owed.
_isamountpaid = (_atd.Amount<=_playertypeentry.SponsorPaid);
// Same arithmetic as the player side: with 12 due and 12 paid the remainder is 0 and nothing is
// stored.
_atd.Amount = (int) ((_atd.Amount-_playertypeentry.SponsorPaid));
 };
// A zero remainder writes no row.
if ((_atd.Amount!=0)) { 
_fwtype._loadrecord(_playertypeentry.TypeID);
if ((_atd.Amount>=0) && (_isamountpaid==__c.True)) { 
_atd.RecordType = cbbsglobals.accountingRecord.getPaymentType();
// The description is the type name passed through padOrTruncate with width 15, then the label,
// then the formatted amount.
_atd.Description = cgenfuncs.padOrTruncate(getActivityBA(),_fwtype._getname(),cbbsglobals.accountingRecord._define_max_accountname)+cbbsglobals.accountingRecord._define_payment+cgenfuncs.formatAmount(getActivityBA(),_atd.Amount,__c.False);
 }else {
// For the example above, 5 owed is stored as a charge of 5, and an overpayment of 10 as a charge
// of -5.
_atd.RecordType = cbbsglobals.accountingRecord.getChargeType();
_atd.Description = cgenfuncs.padOrTruncate(getActivityBA(),_fwtype._getname(),cbbsglobals.accountingRecord._define_max_accountname)+cbbsglobals.accountingRecord._define_charge+cgenfuncs.formatAmount(getActivityBA(),_atd.Amount,__c.False);
 };
// RecordID is 0, so saveRecord inserts a new row. Its result is not checked, so a refused record
// (for example PlayerID 0) is dropped silently.
saveRecord(_atd);
 };
cbbsglobals.clearStandings(getActivityBA());
// A player who is also the sponsor gets the sponsor side booked as well
if ((_isplayer==__c.True) && (_alsoissponsor==__c.True)) { 
// The second call passes false for both flags, so it books only the sponsor side and the recursion
// stops after one level.
addEntryAccounting(_playertypeentry,__c.False,__c.False);
 };
return "";
}
/**
 * Returns 0 once initialized.
 */
public int  getPlayerSponsorPlayer() throws Exception{
if (true) return _define_accountingrecordplayersponsor_player;
return 0;
}
/**
 * Always returns an instance. Callers must test IsValid, which stays false when no row matches or
 * the query fails.
 */
public caccountingrecord._taccountingrecord  getRecord(long _recordid) throws Exception{
caccountingrecord._taccountingrecord _a = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cur = null;
_a = new _taccountingrecord();
_a.Initialize();
_cur = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
// LIMIT 1 plus the single NextRow check means at most one row is read even if ids were duplicated.
sql = "select *  from ["+_define_db_accountingtablename+"]  where ["+_define_db_tagaccountingrecordid+"] = "+BA.NumberToString(_recordid)+" LIMIT 1;";
try {
_cur = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery(sql)));
if (_cur.NextRow()) { 
_a.RecordID = _cur.GetLong(_define_db_tagaccountingrecordid);
_a.FWID = _cur.GetLong(_define_db_tagaccountingfwid);
_a.FWTypeID = _cur.GetLong(_define_db_tagaccountingfwtypeid);
_a.PlayerSponsor = _cur.GetInt(_define_db_tagaccountingplayersponsor);
_a.PlayerID = _cur.GetLong(_define_db_tagaccountingplayerid);
_a.SponsorID = _cur.GetLong(_define_db_tagaccountingsponsorid);
_a.RecordType = _cur.GetInt(_define_db_tagaccountingrecordtype);
_a.Amount = _cur.GetInt(_define_db_tagaccountingamount);
_a.Description = _cur.GetString(_define_db_tagaccountingdescription);
_a.IsValid = __c.True;
 };
_cur.Close();
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("034144294",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
if (true) return _a;
return null;
}
/**
 * Rewinds the autoincrement counter of the named table only when that table has no rows left. A
 * failure is logged, not raised.
 */
public String  _resetsequenceifempty(String _tablename) throws Exception{
// If the count query itself fails, the exception is not caught here and goes to the caller.
long _numaccountingrecordsremaining = (long) (Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT Count(*) FROM "+_tablename)));
if ((_numaccountingrecordsremaining==0)) { 
cdatabase._database.BeginTransaction();
try {
sql = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME="+"\""+_tablename+"\"";
cdatabase._database.ExecNonQuery(sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("034799633",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
 };
 };
return "";
}
/**
 * Returns 1 once initialized.
 */
public int  getPlayerSponsorSponsor() throws Exception{
if (true) return _define_accountingrecordplayersponsor_sponsor;
return 0;
}
/**
 * True when the framework has accounting records.
 */
public boolean  _hasaccounting(long _fwid) throws Exception{
// Builds the full id list for the FWID just to test its size; a query error yields an empty list
// and therefore false.
return getRecordIdsForFW(_fwid).getSize() > 0;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is dispatched by name here: after recording the sender, every call reports SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * These members forward unchanged to the getters and tests above.
 */
public caccountingrecord._taccountingrecord _getaccountingrecord(long _recordid) throws Exception{
return getRecord(_recordid);
}
public boolean _ischarge(int _accountingtype) throws Exception{
return isCharge(_accountingtype);
}
public boolean _ispayment(int _accountingtype) throws Exception{
return isPayment(_accountingtype);
}
public boolean _iswinning(int _accountingtype) throws Exception{
return isWinnings(_accountingtype);
}
public boolean _iscarryover(int _accountingtype) throws Exception{
return isCarryover(_accountingtype);
}
/** What the entries cost and what was paid in for them. */
public anywheresoftware.b4a.objects.collections.List _playerentrytypes() throws Exception{
// Gives [1, 2], a list that can be passed as _types to _getrecordidlist.
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add((Object)(getChargeType()));
_l.Add((Object)(getPaymentType()));
return _l;
}
/** What was won, paid out and carried over. */
public anywheresoftware.b4a.objects.collections.List _distributiontypes() throws Exception{
// Gives [3, 4, 5] for the same use.
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
_l.Add((Object)(getWinningsType()));
_l.Add((Object)(getPaidType()));
_l.Add((Object)(getCarryoverType()));
return _l;
}
/** Money paid out to the player, which lowers what is owed to the player. */
public boolean _isnegativepayment(int _accountingtype) throws Exception{
// True only for code 4, the paid type.
return isPaid(_accountingtype);
}
/** The ids of the framework's records of these types (of one type record when _fwtypeid is above 0), by player. */
public anywheresoftware.b4a.objects.collections.List _getrecordidlist(long _fwid,long _fwtypeid,anywheresoftware.b4a.objects.collections.List _types) throws Exception{
// Uses bound parameters instead of string concatenation. Unlike getRecordIds, a _fwtypeid of 0
// here means no type filter, because the check is above 0.
anywheresoftware.b4a.objects.collections.List _theids = new anywheresoftware.b4a.objects.collections.List();
_theids.Initialize();
// An empty type list returns at once; otherwise "IN ()" would be invalid SQL.
if (_types.getSize() == 0) {
return _theids;
}
// Parameters are laid out as FWID, then the optional FWTypeID, then one per type. For example,
// FWID 7, type 0 and types [1, 2] give args ["7","1","2"] and IN (?,?); with type 4 they give
// ["7","4","1","2"].
int _first = _fwtypeid > 0 ? 2 : 1;
String[] _args = new String[_first+_types.getSize()];
_args[0] = BA.NumberToString(_fwid);
if (_fwtypeid > 0) {
_args[1] = BA.NumberToString(_fwtypeid);
}
String _in = "";
for (int _i = 0; _i < _types.getSize(); _i++) {
_args[_first+_i] = BA.ObjectToString(_types.Get(_i));
_in = _in+(_i == 0 ? "?" : ",?");
}
sql = "select ["+_define_db_tagaccountingrecordid+"] from ["+_define_db_accountingtablename+"] WHERE "+_define_db_tagaccountingfwid+"=?"+(_fwtypeid > 0 ? " AND "+_define_db_tagaccountingfwtypeid+"=?" : "")+" AND "+_define_db_tagaccountingrecordtype+" IN ("+_in+") ORDER BY [PlayerID] Asc, [FWTypeID] Asc, [RecordType] Asc ";
try {
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _cur = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(cdatabase._database.ExecQuery2(sql,_args)));
while (_cur.NextRow()) {
_theids.Add((Object)(_cur.GetLong(_define_db_tagaccountingrecordid)));
}
_cur.Close();
} catch (Exception e) {
// On error, the ids read so far are returned and the failure is only logged.
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("035127346",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
}
return _theids;
}
// the names cdatabase calls them by
public String _createaccountingtablesql() throws Exception{ return getCreateTableStatement(); }
/**
 * Player-side ids; a _fwtypeid of -1 includes all types.
 */
public anywheresoftware.b4a.objects.collections.List findByPlayer(long _fwid,long _fwtypeid,long _playerid) throws Exception{
return getRecordIdsForPlayer(_fwid,_fwtypeid,_playerid);
}
/**
 * Sponsor-side ids; a _fwtypeid of -1 includes all types.
 */
public anywheresoftware.b4a.objects.collections.List findBySponsor(long _fwid,long _fwtypeid,long _sponsorid) throws Exception{
return getRecordIdsForSponsor(_fwid,_fwtypeid,_sponsorid);
}
/**
 * Both return side codes: 0 for the player and 1 for the sponsor.
 */
public int playerValue() throws Exception{
return getPlayerSponsorPlayer();
}
public int sponsorValue() throws Exception{
return getPlayerSponsorSponsor();
}
/** A payment made against what an entry owes. */
public int owesRecordType() throws Exception{
// Returns code 2, the payment type.
return getPaymentType();
}
/**
 * Requires a positive PlayerID, unlike saveRecordWithoutPlayer.
 */
public boolean addRecord(_taccountingrecord _therecord) throws Exception{
return saveRecord(_therecord);
}
/** The payout the payouts page posts (getPaidType), which it updates when paying again and deletes when un-paying. */
public boolean isPaymentType(int _accountingtype) throws Exception{
// True only for code 4 (getPaidType), not for code 2 (getPaymentType).
return isPaid(_accountingtype);
}
/**
 * Forwards to addEntryAccounting with the same arguments.
 */
public String _setentryflags(cplayerrecord._tplayerentry _playertypeentry,boolean _isplayer,boolean _alsoissponsor) throws Exception { return addEntryAccounting(_playertypeentry, _isplayer, _alsoissponsor); }
/** The framework's accounting rows, the carry-overs kept. */
public boolean deleteAccounting(long _fwid) throws Exception{
// Deletes every row for the FWID except carryovers, charges included, and rewinds the counter if
// the table ends up empty.
return deleteForFWNotCarryOver(_fwid);
}
public boolean _resetforseason(long _fwid) throws Exception{
// Deletes every row for the FWID, carryovers included.
return deleteForFW(_fwid);
}
}
