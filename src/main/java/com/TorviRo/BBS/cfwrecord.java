/*
 * Maps one row of the FrameWorkTable table onto this object's fields and holds the SQL that reads,
 * inserts, updates and deletes such rows through the shared cdatabase._database connection.
 * Loading by id or name runs a LIMIT 1 query and hands the row to _loadfromrecord, which fills the
 * fields and then walks the framework's type records through cfwtrecord to rebuild the status
 * bits, lane span and counts, saving the row if the status changed. saveRecord inserts a default
 * row when recordId is 0 and then updates every column by id. Other methods scan all rows: active
 * brackets, league ids, ordered ids and a repair pass. _initialize must run first so the constants
 * and column names exist.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.objects.collections.List;
import android.database.Cursor;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.keywords.Bit;

/**
 * A B4A class: it extends the runtime's class base and implements SubDelegator, so the runtime can
 * look up its subs through the BA object that innerInitialize builds.
 */
public class cfwrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance fills it by reflection, and
     * later instances reuse the same map.
     */
    private static HashMap<String, Method> htSubs;
/**
 * Builds the BA only once per instance (the null check) and then runs class_globals. The BA has to
 * exist first, because raiseEvent2 dispatches through it and the shell-mode branch passes it to
 * the reflected call.
 */
private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cfwrecord");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode, _class_globals is called directly by reflection instead of through the
        // event dispatch.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", cfwrecord.class).invoke(this, new Object[]{null});
        }
		else
            ba.raiseEvent2(null, true, "class_globals", false);
	}
	public Common __c = null;
/**
 * The status flags are set in _class_globals to 0, 1, 16, 32 and 256. Each non-zero value is a
 * separate bit, so several flags can be combined with OR in the single status int.
 */
public int _define_status_clear;
public int _define_status_ready;
public int _define_status_entriesallowed;
public int _define_status_scoresallowed;
public int _define_status_completed;
/**
 * The table and column names stay empty until _class_globals runs, and every query in this class
 * is built from them.
 */
public String _define_db_fwtablename = "";
public String _define_db_tagfwrecordid = "";
public String _define_db_tagfwsort = "";
public String _define_db_tagfwname = "";
public String _define_db_tagfwstatus = "";
public String _define_db_tagfwstartinglane = "";
public String _define_db_tagfwendinglane = "";
public String _define_db_tagfwleagueidverified = "";
public String _define_db_tagfwleagueid = "";
public String _define_db_tagfwuploadid = "";
public String _define_db_tagfwleagueweblink = "";
public String _define_db_tagfwfeatures = "";
public String _define_databasecreatefwtable = "";
public String defaultText = "";
/**
 * lastModified, tempLong, rowCount, tempIndexA, retryCount and sizeLimit are cleared by reset(),
 * and all of them except tempIndexA are copied by copyState().
 */
public long lastModified;
public String secondaryText = "";
public long tempLong = 0L;
public int indexC;
public int rowCount;
public int counter;
public int tempIndexA;
public int retryCount;
public int indexB;
public int sizeLimit;
public int offset;
	/**
	 * A long bit mask read from the Features column. _isnotleague and _hasdoneimport test bits in
	 * it, and _setnotleague and _sethasdoneimportfeature set bits in it.
	 */
	public long features;
public long _define_feature_clear;
public long _define_feature_notleague;
public long _define_feature_hasdoneimport;
public int _define_feature_dummy_unused;
/**
 * Read from the EndingLane column. Together with startingLane it bounds the framework's lane
 * range, as used by _getlanecount and getFwEntries.
 */
public int endingLane = 0;
public String statusText = "";
public String labelText = "";
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo;
public com.TorviRo.BOBsCommon.ckey _key;
public com.TorviRo.BOBsCommon.cgridx _cgridx1;
public com.TorviRo.BOBsCommon.cdirectory _cdirectory1;
public com.TorviRo.BOBsCommon.csnapshot _csnapshot;
public com.TorviRo.BOBsCommon.ccolors _ccolors;
public com.TorviRo.BOBsCommon.cradiobutton _cradiobutton1;
public com.TorviRo.BOBsCommon.crelativeposition _crelativeposition1;
public com.TorviRo.BOBsCommon.cspecialcharacters _cspecialcharacters;
public b4a.example.dateutils _dateutils;
public com.TorviRo.BBS.main _main;
public com.TorviRo.BBS.cbbsglobals _cbbsglobals;
public com.TorviRo.BBS.cagecheck _cagecheck;
public com.TorviRo.BBS.cbitmaploader _cbitmaploader;
public com.TorviRo.BBS.cdatabase _cdatabase;
public com.TorviRo.BBS.cdecrypt _cdecrypt;
public com.TorviRo.BBS.cdoubles _cdoubles;
public com.TorviRo.BBS.cfile _cfile;
public com.TorviRo.BBS.cgenfuncs _cgenfuncs;
public com.TorviRo.BBS.chowto _chowto;
public com.TorviRo.BBS.cleaguesecretarydb _cleaguesecretarydb;
public com.TorviRo.BBS.cmapstuff _cmapstuff;
public com.TorviRo.BBS.cmessages _cmessages;
public com.TorviRo.BBS.cnamesdb _cnamesdb;
public com.TorviRo.BBS.cplayervsplayer _cplayervsplayer;
public com.TorviRo.BBS.cpropercase _cpropercase;
public com.TorviRo.BBS.cqrcode _cqrcode;
public com.TorviRo.BBS.creplay _creplay;
public com.TorviRo.BBS.ctournaments _ctournaments;
public com.TorviRo.BBS.ctree _ctree;
public com.TorviRo.BBS.cuserpreferences _cuserpreferences;
public com.TorviRo.BBS.starter _starter;
public com.TorviRo.BBS.b4xpages _b4xpages;
public com.TorviRo.BBS.b4xcollections _b4xcollections;
public com.TorviRo.BBS.chttpcodes _chttpcodes;
public com.TorviRo.BBS.httputils2service _httputils2service;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils;
public String _endinglane = "";
public long _lastmodified = 0L;
public String _sizelimit = "";
public String _tempnote = "";
public int _features = 0;
public int _rowcount = 0;
public int _lanecount = 0;
public int _tempindexa = 0;
public int _retrycount = 0;
public int _tempindexb = 0;
public int _tempindexc = 0;
/**
 * This is the result of _buildentries. FWTypesList holds the filtered type ids. OneOrTheOther
 * holds the qualifier entries of the last tournament the backward walk reached.
 */
public static class _tbuildentries {
public boolean IsInitialized;
public List FWTypesList;
public List OneOrTheOther;
public void Initialize() {
IsInitialized = true;
FWTypesList = new List();
OneOrTheOther = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Filters the caller's _fwtypes list in place and returns that same list as FWTypesList. Ids that
 * fail to load are removed. Tournaments that are not split by age are removed after their
 * qualifiers are collected. Other types that don't allow entries are removed. Qualifier ids of a
 * split-by-age tournament that allows entries are zeroed and then dropped. For example, with
 * [5,7,9], where 5 is such a tournament with qualifiers 7 and 9 and both of those allow entries,
 * the walk keeps 9 and 7, then turns the list into [5,0,0], which becomes [5].
 */
public _tbuildentries  _buildentries(String _typerecord,List _fwtypes) throws Exception{
_tbuildentries _tmpbe = null;
cfwtrecord _tmpfwtrecord = null;
long _fwtypeid = 0L;
int _n = 0;
int _n2 = 0;
_tmpbe = new _tbuildentries();
_tmpfwtrecord = new cfwtrecord();
_fwtypeid = 0L;
_tmpbe.Initialize();
// A List created with new List() has no backing list until Initialize is called on it, so both
// lists are initialized before anything is added.
_tmpbe.FWTypesList.Initialize();
_tmpbe.OneOrTheOther.Initialize();
_tmpfwtrecord._initialize(ba);
// Walk the type ids backwards so entries can be removed while iterating
{
// On an empty list n starts at -1, so the loop body never runs.
final int stepDown = -1;
final int limitDown = 0;
_n = _fwtypes.getSize()-1;
for (;_n >= limitDown ;_n = _n + stepDown ) {
_fwtypeid = BA.ObjectToLongNumber(_fwtypes.Get(_n));
// A type id whose record can't be loaded is dropped right away.
if (!_tmpfwtrecord._loadbyid(_fwtypeid)) {
_fwtypes.RemoveAt(_n);
 }else if(_tmpfwtrecord._istype_tournament()) { 
// The list is cleared for each tournament, so earlier tournaments' entries don't stay in it. After
// the loop it holds only the entries of the lowest-index tournament that was reached.
_tmpbe.OneOrTheOther.Clear();
{
final BA.IterableList entries = _tmpfwtrecord._get_tournament_qualifierentries();
final int entryCount = entries.getSize();
for (int index = 0;index < entryCount ;index++){
cfwtrecord._ttournament_qualifierentry _tmptournamentqualifierentry = (cfwtrecord._ttournament_qualifierentry)(entries.Get(index));
// The caller decides which kind of entry is collected
if (_typerecord.equals("PI")) { 
cplayerinfo._tpi_oneortheother _tmppine = new cplayerinfo._tpi_oneortheother();
_tmppine.Initialize();
_tmppine.TypeID = _tmptournamentqualifierentry.FWTypeID;
_tmpbe.OneOrTheOther.Add(_tmppine);
 }else if(_typerecord.equals("QA")) { 
cquickadd._tqa_oneortheother _tmpqaoe = new cquickadd._tqa_oneortheother();
_tmpqaoe.Initialize();
_tmpqaoe.TypeID = _tmptournamentqualifierentry.FWTypeID;
_tmpbe.OneOrTheOther.Add(_tmpqaoe);
 }else {
// Any type code other than PI or QA stores the bare FWTypeID instead of a wrapper record.
_tmpbe.OneOrTheOther.Add(_tmptournamentqualifierentry.FWTypeID);
 }
 }
}
Common.LogImpl("058654772","FWTypeID:"+Common.SmartStringFormatter("",_tmpfwtrecord._getfwtypeid())+"  Name:"+Common.SmartStringFormatter("",_tmpfwtrecord._getname())+"  SplitByAge:"+Common.SmartStringFormatter("",_tmpfwtrecord._issplitbyage())+"  AreEntriesAllowed:"+Common.SmartStringFormatter("",_tmpfwtrecord._areentriesallowed()),0);
// The removal happens after the qualifiers were collected, so the tournament's entries still end
// up in OneOrTheOther.
if (!_tmpfwtrecord._issplitbyage()) { 
_fwtypes.RemoveAt(_n);}
if (_tmpfwtrecord._issplitbyage() && _tmpfwtrecord._areentriesallowed()) { 
// Zero out the qualifier types so they are dropped below
{
final BA.IterableList others = _tmpbe.OneOrTheOther;
final int otherCount = others.getSize();
for (int otherIndex = 0;otherIndex < otherCount ;otherIndex++){
Object _o = others.Get(otherIndex);
{
final int stepUp = 1;
final int limitUp = _fwtypes.getSize()-1;
_n2 = 0;
// The search covers the whole current list, including positions already walked. Only the first
// match is zeroed because of the break, so a duplicated id keeps its later copies.
for (;_n2 <= limitUp ;_n2 = _n2 + stepUp ) {
if (_o instanceof Long) {
// The element's class decides which branch applies. ObjectToNumber returns a double, so the id is
// compared as a number and not by object identity.
if (BA.ObjectToLongNumber(_o)==BA.ObjectToNumber(_fwtypes.Get(_n2))) {
_fwtypes.Set(_n2,0);
break;
 }
 }else if(_o instanceof cplayerinfo._tpi_oneortheother) { 
if (((cplayerinfo._tpi_oneortheother)_o).TypeID==BA.ObjectToNumber(_fwtypes.Get(_n2))) {
_fwtypes.Set(_n2,0);
break;
 }
 }else if(_o instanceof cquickadd._tqa_oneortheother) { 
if (((cquickadd._tqa_oneortheother)_o).TypeID==BA.ObjectToNumber(_fwtypes.Get(_n2))) {
_fwtypes.Set(_n2,0);
break;
 }
 }
 }
}
 }
}
 }
 }else if (!_tmpfwtrecord._areentriesallowed()) {
_fwtypes.RemoveAt(_n);
 }
 }
}
// Drop the entries that were zeroed out
{
final int stepDown = -1;
final int limitDown = 0;
_n = _fwtypes.getSize()-1;
for (;_n >= limitDown ;_n = _n + stepDown ) {
// Zero is the marker set above, so a type id of 0 that was already in the input is dropped as
// well.
if (BA.ObjectToLongNumber(_fwtypes.Get(_n))==0L) { 
_fwtypes.RemoveAt(_n);}
 }
}
// The returned list is the caller's own list, so the caller sees the same filtering even if it
// ignores the result.
_tmpbe.FWTypesList = _fwtypes;
return _tmpbe;
}
/**
 * Runs from innerInitialize. It sets every flag, table name and column name, builds the CREATE
 * TABLE text and resets the scratch fields. Anything that builds a query depends on this having
 * run.
 */
public String  _class_globals() throws Exception{
// Feature bit flags
_define_feature_clear = 0L;
_define_feature_notleague = 1L;
// 268435456 is 1 << 28, so this flag shares no bit with notleague (1 << 0), and both can be set
// together.
_define_feature_hasdoneimport = 268435456L;
// Status bit flags
_define_status_clear = 0;
_define_status_ready = 1;
_define_status_entriesallowed = 16;
_define_status_scoresallowed = 32;
// 1, 16, 32 and 256 are bits 0, 4, 5 and 8, so ready|entriesallowed gives 17, and each flag stays
// testable on its own.
_define_status_completed = 256;
_define_db_fwtablename = "FrameWorkTable";
_define_db_tagfwrecordid = "RecordID";
_define_db_tagfwsort = "Sort";
_define_db_tagfwname = "Name";
_define_db_tagfwstatus = "Status";
_define_db_tagfwstartinglane = "StartingLane";
_define_db_tagfwendinglane = "EndingLane";
_define_db_tagfwleagueidverified = "LeagueIDVerified";
_define_db_tagfwleagueid = "LeagueID";
_define_db_tagfwuploadid = "UpLoadID";
_define_db_tagfwleagueweblink = "LeagueWebLink";
_define_db_tagfwfeatures = "Features";
// Every column gets a default (0 or an empty string). saveRecord relies on this when it runs
// INSERT ... DEFAULT VALUES before the UPDATE fills the row. RecordID is an autoincrement primary
// key.
_define_databasecreatefwtable = "CREATE TABLE "+_define_db_fwtablename+" ("+_define_db_tagfwrecordid+" integer primary key autoincrement, "+_define_db_tagfwname+" text\tDEFAULT '', "+_define_db_tagfwsort+" int\tDEFAULT 0,  "+_define_db_tagfwstatus+" int\tDEFAULT 0, "+_define_db_tagfwstartinglane+" int\tDEFAULT 0, "+_define_db_tagfwendinglane+" int\tDEFAULT 0, "+_define_db_tagfwleagueidverified+" int\tDEFAULT 0, "+_define_db_tagfwfeatures+" int\tDEFAULT 0, "+_define_db_tagfwleagueid+" text\tDEFAULT '', "+_define_db_tagfwuploadid+" text\tDEFAULT '', "+_define_db_tagfwleagueweblink+" text DEFAULT '') ";
_endinglane = "";
_lastmodified = 0L;
_sizelimit = "";
_tempnote = "";
_features = 0;
_lanecount = 0;
_rowcount = 0;
_intvaluea = 0;
_longvaluea = 0L;
_tempindexa = 0;
_tempindexb = 0;
_tempindexc = 0;
_retrycount = 0;
_intvalueb = 0;
_textvaluea = "";
_textvalueb = "";
_textvaluec = "";
return "";
}
public String keyPrefix = "";
public String lastKey = "";
public int columnCount = 0;
public int batchSize = 0;
public int cursorPos = 0;
public int pageCount = 0;
/**
 * Clears the bookkeeping fields only and leaves the row fields (recordId, name, status, lanes)
 * alone. keyPrefix becomes "0", not an empty string. initDefaults forwards here.
 */
public String  reset() throws Exception{
        lastModified = 0L;
        keyPrefix = "0";
        lastKey = "";
        features = _define_status_clear;
        batchSize = 0;
        rowCount = 0;
        columnCount = 0;
        tempIndexA = 0;
        retryCount = 0;
        sizeLimit = 0;
        cursorPos = 0;
        pageCount = 0;
        caption = "";
        description = "";
        remark = "";
        tempLong = 0L;
        return "";
    }
    // Returns a new record holding this record's values; breakRef leaves lastModified at 0.
    public cfwrecord copyState(boolean breakRef) throws Exception {
        // The copy gets its own BA through _initialize, which also runs _setdefaults on it. Row
        // fields such as recordId, name and status are not copied, so they keep the cleared
        // values.
        cfwrecord copy = new cfwrecord();
        copy._initialize(ba);
        if (breakRef) {
            copy.lastModified = 0L;
        }
        else {
            copy.lastModified = lastModified;
        }
        copy.keyPrefix = keyPrefix;
        copy.lastKey = lastKey;
        copy.features = features;
        copy.rowCount = rowCount;
        copy.columnCount = columnCount;
        copy.retryCount = retryCount;
        copy.batchSize = batchSize;
        copy.sizeLimit = sizeLimit;
        copy.cursorPos = cursorPos;
        copy.pageCount = pageCount;
        copy.caption = caption;
        copy.description = description;
        copy.remark = remark;
        copy.tempLong = tempLong;
        return copy;
    }
public String _query = "";
public long _recordid = 0L;
/**
 * Returned by _getactivebrackets. ActiveBrackets is the total over all types, and the list holds
 * one entry per type with at least one active bracket.
 */
public static class _tactivebrackets {
		public List ActiveBracketTypes;
		public int ActiveBrackets;
		public boolean IsInitialized;

		public void Initialize() {
			IsInitialized = true;
			ActiveBrackets = 0;
			ActiveBracketTypes = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
/**
 * Identifies one framework/type pair. getBracketTypes also fills the starting game and the games
 * order; otherwise these stay 0 and an empty array.
 */
public static class _tbrackettypes {
		public long FWID;
		public long FWTypeID;
		public int[] GamesOrder;
		public boolean IsInitialized;
		public int StartingGame;

		public void Initialize() {
			IsInitialized = true;
			FWID = 0L;
			FWTypeID = 0L;
			StartingGame = 0;
			GamesOrder = new int[0];
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
/**
 * Pairs a bracket type with its own count of active brackets.
 */
public static class _tactivebrackettype {
		public int ActiveBrackets;
		public _tbrackettypes BracketType;
		public boolean IsInitialized;

		public void Initialize() {
			IsInitialized = true;
			ActiveBrackets = 0;
			BracketType = new _tbrackettypes();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	/**
	 * The wrapper holds a null cursor, so its IsInitialized is false and _loadfromrecord stops
	 * right after clearRecord. This leaves recordId at 0 and status and features clear.
	 */
	public String _resetrecord() throws Exception {
		_clearquery();
		// Reading from an empty result set clears the record fields
		_readrecord((SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
				(Cursor) Common.Null));
		return "";
	}
/**
 * Returns the statement built in _class_globals; it is an empty string until initialization.
 */
public String _databasecreatefwtable() throws Exception {
		return _define_databasecreatefwtable;
	}
/**
 * Returns false without changing anything when no record is loaded (id 0), when any related table
 * still refers to the id, or when the DELETE throws. After a successful delete the in-memory
 * fields still hold the deleted row's values.
 */
public boolean _deleterecord() throws Exception {
		if (_recordid == 0L) {
			return false;
		}
		cmatchupsrecord tablematchup = new cmatchupsrecord();
		caliveinrecord tablealive = new caliveinrecord();
		cplayerrecord tableplayer = new cplayerrecord();
		cfwtrecord tablefwtype = new cfwtrecord();
		caccountingrecord tableaccounting = new caccountingrecord();
		cpaidrecord tablepaid = new cpaidrecord();
		cplayervsplayerrecord tablepvp = new cplayervsplayerrecord();
		tablefwtype._initialize(ba);
		tableplayer._initialize(ba);
		tableaccounting._initialize(ba);
		tablematchup._initialize(ba);
		tablealive._initialize(ba);
		tablepaid._initialize(ba);
		tablepvp._initialize(ba);
		// No related table may hold rows for the record before the record itself is deleted
		if (tablefwtype._existsforfw(_recordid)) {
			return false;
		}
		if (tableaccounting._hasaccounting(_recordid)) {
			return false;
		}
		if (tablematchup._existsforrecord(_recordid, 0L)) {
			return false;
		}
		if (tablealive._existsforfw(_recordid, 0L)) {
			return false;
		}
		if (tableplayer._hasplayerrecords(_recordid)) {
			return false;
		}
		if (tablepaid._haspaidrecords(_recordid)) {
			return false;
		}
		if (tablepvp._haspvprecord(_recordid)) {
			return false;
		}
		// The delete runs only after all seven related-table checks have returned false.
		cdatabase._database.BeginTransaction();
		try {
			// The id is a long turned into text by NumberToString, so it is written straight into
			// the SQL text and not bound as a parameter.
			_query = "DELETE from " + _define_db_fwtablename + "  WHERE " + _define_db_tagfwrecordid + "="
					+ BA.NumberToString(_recordid);
			cdatabase._database.ExecNonQuery(_query);
			cdatabase._database.TransactionSuccessful();
			// The transaction is ended on both the success path and the failure path.
			cdatabase._endtransaction(getActivityBA());
			return true;
		} catch (Exception e) {
			// On failure the exception is stored as the last exception and its message is logged,
			// so callers see only the false result.
			ba.setLastException(e);
			Common.LogImpl("058720313", Common.LastException(getActivityBA()).getMessage(), 0);
			cdatabase._endtransaction(getActivityBA());
			return false;
		}
	}
/**
 * The central loader: nearly every load, set and has alias in this class forwards here. When a row
 * is found, _readrecord fills the fields, and that can write the row back if its status changes.
 * When no row is found, false is returned and the fields keep the previously loaded record's
 * values, because nothing clears them.
 */
public boolean _existsrecord(long fwid) throws Exception {
		_clearquery();
		new SQL.ResultSetWrapper();
		_query = "select *  from [" + _define_db_fwtablename + "]  where [" + _define_db_tagfwrecordid + "] = "
				+ BA.NumberToString(fwid) + " LIMIT 1;";
		try {
			SQL.ResultSetWrapper sqloutput = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
					cdatabase._database.ExecQuery(_query));
			if (sqloutput.NextRow()) {
				_readrecord(sqloutput);
				sqloutput.Close();
				return true;
			}
			sqloutput.Close();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("058982424", Common.LastException(getActivityBA()).getMessage(), 0);
		}
		return false;
	}
/**
 * COLLATE NOCASE makes the match ignore case, so a stored "Monday League" is found by "monday
 * league". The name is bound as a parameter, and the first match fills the fields as in
 * _existsrecord.
 */
public boolean _existsbyname(String names) throws Exception {
		_clearquery();
		new SQL.ResultSetWrapper();
		_query = "select *  from [" + _define_db_fwtablename + "]  where [" + _define_db_tagfwname
				+ "] COLLATE NOCASE = ? LIMIT 1;";
		try {
			SQL.ResultSetWrapper sqloutput = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
					cdatabase._database.ExecQuery2(_query, new String[] { String.valueOf(names) }));
			if (sqloutput.NextRow()) {
				_readrecord(sqloutput);
				sqloutput.Close();
				return true;
			}
			sqloutput.Close();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("059047959", Common.LastException(getActivityBA()).getMessage(), 0);
		}
		return false;
	}
	/**
	 * Works in two phases. First, every framework id is loaded into the separate tablefw object,
	 * not into this one. Missing or completed frameworks are skipped, and each remaining bracket
	 * type is kept while the type is active and tablefwtypes does not report completed. Second,
	 * cmatchupsrecord counts active brackets per kept type. For example, counts of 2, 0 and 1 give
	 * ActiveBrackets 3 and two list entries. If the first phase throws, it is logged and the
	 * second phase still runs on the types collected so far.
	 */
	public _tactivebrackets _getactivebrackets() throws Exception {
		new SQL.ResultSetWrapper();
		List activebrackettypes = new List();
		cfwrecord tablefw = new cfwrecord();
		cfwtrecord tablefwtypes = new cfwtrecord();
		cmatchupsrecord tablematchups = new cmatchupsrecord();
		_tactivebrackets returnval = new _tactivebrackets();
		returnval.Initialize();
		returnval.ActiveBracketTypes.Initialize();
		tablefw._initialize(ba);
		tablefwtypes._initialize(ba);
		tablematchups._initialize(ba);
		activebrackettypes.Initialize();
		// This overwrites this object's _query. The per-id loads below use tablefw's own _query,
		// so the two don't interfere.
		_query = "select [" + _define_db_tagfwrecordid + "] from [" + _define_db_fwtablename + "]";
		int i = 0;
		try {
			SQL.ResultSetWrapper sqloutput = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
					cdatabase._database.ExecQuery(_query));
			while (sqloutput.NextRow()) {
				long fwid = sqloutput.GetLong(_define_db_tagfwrecordid);
				if (!tablefw._existsrecord(fwid) || tablefw._isstatus_completed()) {
					continue;
				}
				new List();
				List fwtypes = tablefwtypes._getbrackettypes(fwid);
				int lastType = fwtypes.getSize() - 1;
				for (int j = 0; j <= lastType; j++) {
					_tbrackettypes brackettype = new _tbrackettypes();
					brackettype.Initialize();
					brackettype.FWID = fwid;
					brackettype.FWTypeID = BA.ObjectToLongNumber(fwtypes.Get(j));
					if (tablefwtypes._isactivetype(BA.ObjectToLongNumber(fwtypes.Get(j)))
							&& !tablefwtypes._isstatus_completed()) {
						activebrackettypes.Add(brackettype);
					}
				}
			}
			sqloutput.Close();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("059244614", Common.LastException(getActivityBA()).getMessage(), 0);
		}
		int lastBracket = activebrackettypes.getSize() - 1;
		for (; i <= lastBracket; i++) {
			_tbrackettypes brackettype = (_tbrackettypes) activebrackettypes.Get(i);
			_tactivebrackettype activebracket = new _tactivebrackettype();
			activebracket.Initialize();
			activebracket.ActiveBrackets = tablematchups._countactivebrackets(brackettype.FWID,
					brackettype.FWTypeID);
			returnval.ActiveBrackets += activebracket.ActiveBrackets;
			if (activebracket.ActiveBrackets > 0) {
				activebracket.BracketType = brackettype;
				returnval.ActiveBracketTypes.Add(activebracket);
			}
		}
		return returnval;
	}
public int startingGame = 0;
public long selectedFwId = 0L;
	// Builds one bracket type per firework type of the given firework that has games.
	public List getBracketTypes(long fwid) throws Exception{
		// The type record is the shared static cbbsglobals.fwtRecord, not a local instance.
		// getStartingGame and getFwTypeId are read right after hasGames, so they reflect whatever
		// state that call leaves in the shared object.
		cfwtrecord fwtRecord = cbbsglobals.fwtRecord;
		
		List fwtypes = new List();
		fwtypes.Initialize();
		List fwtIds = null;
		try {
			fwtIds = new List();
			fwtIds = fwtRecord._getfwtypeids(fwid,false);
			int n2 = -1;
			n2 = fwtIds.getSize() - 1;
			for (int idx = 0; idx <= n2; ++idx) {
				final _tbrackettypes brackettype = new _tbrackettypes();

				brackettype.Initialize();
				brackettype.FWID = fwid;
				brackettype.FWTypeID = BA.ObjectToLongNumber(fwtIds.Get(idx));
				if( fwtRecord.hasGames(brackettype.FWTypeID) ){
					brackettype.StartingGame = fwtRecord.getStartingGame();
					brackettype.GamesOrder = fwtRecord.getGamesOrder(fwtRecord.getFwTypeId());
					fwtypes.Add(brackettype);
				}
			}
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl(
				"059310105",
				Common.LastException(getActivityBA()).getMessage(),
				0
			);
		}
		
		return fwtypes;
	}
public int getStartingGame() throws Exception{
		return startingGame;
	}
public long getSelectedFwId() throws Exception{
		return selectedFwId;
	}
public long recordId = 0L;
public String sort = "";
public String name = "";
public int status = 0;
public int startingLane = 0;
/**
 * laneStart, laneCount and laneSpan are derived in _loadfromrecord from the types' rounds and
 * entry counts; no column stores them.
 */
public int laneStart = 0;
public int laneCount = 0;
public int laneSpan = 0;
public int typeRecordCount = 0;
public int playerCount = 0;
/**
 * Clears the fields, then copies the columns when the result set is usable, then derives counts
 * from the player and type tables. Next it scans every type: it counts ready, entered, completed
 * and tournament types, tracks the lane range, and may mark a tournament completed or active and
 * save it. Finally it rebuilds status from those counts and saves the row only if the status
 * changed.
 */
public String  _loadfromrecord(SQL.ResultSetWrapper _rs) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplist = null;
cfwtrecord _fwrecord = null;
cfwtrecord _fw_i = null;
cfwtrecord._ttournament_qualifierinfo _tmpqinfo = null;
cfwtrecord _tmpordinatefw = null;
anywheresoftware.b4a.BA.IterableList qualifierEntries;
int entryIndex;
int entryTotal;
cfwtrecord._ttournament_qualifierentry _fwtypeentry = null;

	clearRecord();
	if (_rs != null && _rs.IsInitialized()) {
		recordId = _rs.GetLong(_define_db_tagfwrecordid);
		// The getters read _recordid, so it is kept equal to recordId.
		_recordid = recordId;
		// Sort is read as an int and kept as text; the IsNumber check falls back to "0".
		sort = BA.NumberToString(_rs.GetInt(_define_db_tagfwsort));
		if (!anywheresoftware.b4a.keywords.Common.IsNumber(sort)) {
			sort = "0";
		};
		name = _rs.GetString(_define_db_tagfwname);
		// _recordname is what _getrecordname and _isgolfscoring read, so it must mirror name.
		_recordname = name;
		status = _rs.GetInt(_define_db_tagfwstatus);
		startingLane = _rs.GetInt(_define_db_tagfwstartinglane);
		endingLane = _rs.GetInt(_define_db_tagfwendinglane);
		leagueId = _rs.GetString(_define_db_tagfwleagueid).trim();
		uploadId = _rs.GetString(_define_db_tagfwuploadid).trim();
		leagueWebLink = _rs.GetString(_define_db_tagfwleagueweblink).trim();
		leagueIdVerified = _rs.GetInt(_define_db_tagfwleagueidverified);
		features = _rs.GetLong(_define_db_tagfwfeatures);
		_fwrecord = new cfwtrecord();
		cplayerrecord _plrrecord = new cplayerrecord();
		_fwrecord._initialize(ba);
		_plrrecord._initialize(ba);
		// playerCount decides the override at the end, and typeRecordCount decides the early reset
		// below. Both results are cast to int.
		playerCount = (int)(_plrrecord.getPlayerSlot(recordId));
		typeRecordCount = (int)(_fwrecord.countByFramework(recordId));
		// A framework without any type records is reset to the clear status
		if (typeRecordCount==0 && status!=_define_status_clear) {
			status = _define_status_clear;
			// Returning here skips the lane and status work below. laneSpan was zeroed by
			// clearRecord, but laneStart and laneCount keep whatever values they held before.
			saveRecord();
			 return "";
		};
		_tmplist = new anywheresoftware.b4a.objects.collections.List();
		_tmplist = _fwrecord._getfwtypeids(recordId,false);
		_fw_i = new cfwtrecord();
		_fw_i._initialize(ba);
		int ix = 0 ;
		// 9999 serves as a starting minimum above any round. If no type is read, firstLane stays
		// 9999, and laneStart becomes 9999.
		int firstLane = 9999;
		int lastLane = 0;
		int ready = 0;
		boolean anyReady = false;
		boolean anyComplete = false;
		int entered = 0;
		int completed = 0;
		int tournaments = 0;
		final int lastIndex = _tmplist.getSize()-1;
		int step = 1;
		// With step fixed at 1 this runs ix from 0 to lastIndex; an empty type list gives no
		// iterations.
		for (ix = 0; (step > 0 && ix <= lastIndex) || (step < 0 && ix >= lastIndex); ix = ((int)(0 + ix + step))) {
			// A single cfwtrecord is reused: setId loads each type into it in turn, so its state
			// after the loop is the last type's.
			_fw_i.setId(BA.ObjectToLongNumber(_tmplist.Get(ix)));
			anywheresoftware.b4a.keywords.Common.LogImpl("058851410","Processing:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",cgenfuncs.formatNumber(getActivityBA(),_fw_i._getfwtypeid(),(int) (6),false)) + "  Name:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",cgenfuncs.formatText(getActivityBA(),_fw_i._getname(),(int) (30)))+ "  IsReady:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i._isstatus_ready())+ "  Complete:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i._isstatus_completed()),0);
			if (_fw_i._isstatus_ready()) {
				ready = ready+1;
				anyReady = true;
			};
			// anyComplete becomes true for merely active types as well, because it is set by the
			// same test that counts entered.
			if (_fw_i._isstatus_active() || _fw_i._isstatus_completed()) {
				entered = entered+1;
				anyComplete = true;
			};
			if (_fw_i._istype_tournament()) {
				tournaments = tournaments+1;
			};
			if (_fw_i._isstatus_completed()) {
				completed = completed+1;
			}
			else if (_fw_i.getEntryCount()==0 && _fw_i._istype_tournament()) {
				// A tournament without entries counts as completed once enough of its qualifiers are completed
				_tmpqinfo = (cfwtrecord._ttournament_qualifierinfo)(_fw_i._tournament_info());
				_tmpordinatefw = new cfwtrecord();
				_tmpordinatefw._initialize(ba);
				int completedQualifiers = 0;
				qualifierEntries = _fw_i._get_tournament_qualifierentries();
				entryIndex = 0;
				entryTotal = qualifierEntries.getSize();
				while (entryIndex < entryTotal) {
					_fwtypeentry = (cfwtrecord._ttournament_qualifierentry)(qualifierEntries.Get(entryIndex));
					// A qualifier id that fails to load is not counted as completed.
					if (_tmpordinatefw.setId(_fwtypeentry.FWTypeID)) {
						if (_tmpordinatefw._isstatus_completed()) {
							completedQualifiers = completedQualifiers+1;
						}
					};
					entryIndex = entryIndex + 1 ;
				}
				;
				// For example, UseQualifiers 2 with 2 of 3 qualifiers completed counts the
				// tournament as completed and saves it so. A UseQualifiers value of 0 never
				// completes, so the else branch saves the tournament as active on every load.
				if (_tmpqinfo.UseQualifiers>0 && completedQualifiers>=_tmpqinfo.UseQualifiers) {
					completed = completed+1;
					anywheresoftware.b4a.keywords.Common.LogImpl("058851458","Processing:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i._getfwtypeid())+ "  Name:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i._getname())+ " Completed",0);
					_fw_i._makestatus_completed();
					_fw_i.saveRecord();
				}
				else {
					anywheresoftware.b4a.keywords.Common.LogImpl("058851463","Processing:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i._getfwtypeid())+ "  Name:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i._getname())+ " NOT Completed",0);
					_fw_i._makestatus_active();
					_fw_i.saveRecord();
				};
			};
			// The range runs from getRound() to getRound() + entries - 1. Types at round 3 with 4
			// entries and at round 5 with 6 entries give first 3 and last 10, so laneSpan = 10 - 3
			// + 1 = 8.
			if (_fw_i.getRound()<firstLane) {
				firstLane = _fw_i.getRound();
			};
			if (_fw_i.getRound()+(_fw_i.getEntryCount()-1)>lastLane) {
				lastLane = _fw_i.getRound()+(_fw_i.getEntryCount()-1);
			};
		}
	;
		// With no types, lastLane stays 0, so laneSpan keeps the 0 set by clearRecord.
		if (lastLane>0 && firstLane>0) {
			laneSpan = lastLane-firstLane+1;
		};
		laneStart = firstLane;
		laneCount = laneSpan;
		int previousStatus = status;
		// Status is rebuilt from zero, so bits not derived below are dropped. previousStatus is
		// kept only to decide whether to save.
		status = _define_status_clear;
		if (anyComplete) {
			status = (int)(anywheresoftware.b4a.keywords.Common.Bit.Or(status,_define_status_scoresallowed));
		};
		if (anyReady) {
			status = (int)(anywheresoftware.b4a.keywords.Common.Bit.Or(status,_define_status_entriesallowed));
		};
		// A tournament is counted whether completed or not. With 4 types, 1 of them a tournament
		// and 3 completed non-tournaments, 3 + 1 = 4 sets completed. Otherwise completed is set
		// when every entered type is completed.
		if (anyComplete && (completed==_tmplist.getSize() || (completed+tournaments)==_tmplist.getSize())) {
			status = (int)(anywheresoftware.b4a.keywords.Common.Bit.Or(status,_define_status_completed));
		}
		else if (anyComplete && entered==completed) {
			status = (int)(anywheresoftware.b4a.keywords.Common.Bit.Or(status,_define_status_completed));
		};
		// No players overrides everything computed above: status becomes 1 | 16 = 17, with
		// scores-allowed and completed cleared.
		if (playerCount==0) {
			status = (int)(anywheresoftware.b4a.keywords.Common.Bit.Or(_define_status_ready,_define_status_entriesallowed));
		};
		anywheresoftware.b4a.keywords.Common.LogImpl("058851507","GetFrameWorkInfo  FrameWork:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",name)+ "  IsGolfScoring:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_isgolfscoring())+ "  Status:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",status)+ "  IsComplete:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_isstatus_completed())+ anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+ "                  AnyGenerated:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anyComplete)+ "  AmtGenerated:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",entered)+ "  AnyReady:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anyReady)+ "  AmtReady:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",ready)+ anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+ "                  AmtCompleted:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",completed)+ "  Tournaments:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",tournaments)+ "  FrameWork-Size:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tmplist.getSize()),0);
		// So loading a row can write it back to the database, always after the lane and count
		// fields are set.
		if (previousStatus!=status) {
			saveRecord();
		};
		 return "";
	}
	 // This is reached when the result set is null or holds no cursor, and the fields keep the
	 // cleared values.
	 return "";
}
	// last query sent to the database
	public String _sqlquery = "";
public String _title = "";
public String _recordname = "";
public int _recordtype = 0;
public int _sortorder = 0;
public int _mode = 0;
public int _level = 0;
public int _count = 0;
public int _value = 0;
public String _sourcename = "";
public String _notes = "";
public String _sourcepath = "";
	// ids of all records, ordered by Sort and Name
	public List _loadrecordids() throws Exception {
		new SQL.ResultSetWrapper();
		List list = new List();
		list.Initialize();
		_sqlquery = "select [" + _define_db_tagfwrecordid + "]  from [" + _define_db_fwtablename
				+ "]  ORDER BY [Sort] Asc, [Name] Asc ";
		try {
			SQL.ResultSetWrapper wrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
					new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqlquery));
			while (wrapper.NextRow()) {
				list.Add(wrapper.GetLong(_define_db_tagfwrecordid));
			}
			wrapper.Close();
			return list;
		} catch (Exception e) {
			// On an exception, the ids read so far are still returned.
			ba.setLastException(e);
			Common.LogImpl("059113492", Common.LastException(getActivityBA()).getMessage(), 0);
			return list;
		}
	}
public String _getsourcename() throws Exception {
		return _sourcename;
	}
	// non-empty league ids of all records, joined with ", "
	public String _getleagueids() throws Exception {
		new SQL.ResultSetWrapper();
		String column = _define_db_tagfwleagueid;
		String result = "";
		_sqlquery = "select [" + Common.SmartStringFormatter("", column) + "] from ["
				+ Common.SmartStringFormatter("", _define_db_fwtablename) + "] ;";
		try {
			SQL.ResultSetWrapper wrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
					new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqlquery));
			result = "";
			while (wrapper.NextRow()) {
				String ids = wrapper.GetString(_define_db_tagfwleagueid);
				Common.LogImpl("059375634", "GetLeagueSecretary IDs:" + Common.SmartStringFormatter("", ids), 0);
				// Whitespace-only ids are skipped, and the separator goes only between kept ids:
				// rows "A1", "" and " B2 " give "A1, B2".
				String trimmed = ids.trim();
				if (trimmed.length() > 0) {
					if (result.length() > 0) {
						result = result + ", ";
					}
					result = result + trimmed;
				}
			}
			wrapper.Close();
			return result;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("059375651", Common.LastException(getActivityBA()).getMessage(), 0);
			return result;
		}
	}
public String _getsourcepath() throws Exception {
		return _sourcepath;
	}
public int _getlevel() throws Exception {
		return _level;
	}
public String _getrecordname() throws Exception {
		return _recordname;
	}
public int _getrecordnamelength() throws Exception {
		return _recordname.length();
	}
public int _getmode() throws Exception {
		return _mode;
	}
public int _getvalue() throws Exception {
		return _value;
	}
public int _getcount() throws Exception {
		return _count;
	}
public long _getrecordid() throws Exception {
		return _recordid;
	}
public String _gettitle() throws Exception {
		return _title;
	}
public int _getsortorder() throws Exception {
		return _sortorder;
	}
public int _getrecordtype() throws Exception {
		return _recordtype;
	}
public String _getnotes() throws Exception {
		return _notes;
	}
public boolean _hasdoneimport() throws Exception {
		Bit bit = Common.Bit;
		// True only when every bit of the mask is also set in features. With a mask of 0 this is
		// always true, because the AND is 0 too.
		return Bit.AndLong(features, _define_feature_hasdoneimport) == _define_feature_hasdoneimport;
	}
	// both source fields are set and the record has the given type
	public boolean _isconfiguredfor(int type) throws Exception {
		String name = _sourcename.trim();
		String path = _sourcepath.trim();
		// Both values are trimmed first, so whitespace-only values count as unset.
		return name.length() != 0 && path.length() != 0 && _recordtype == type;
	}
/**
 * innerInitialize has to come before _setdefaults, because clearRecord reads the status and
 * feature constants that class_globals sets.
 */
public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		_setdefaults();
		return "";
	}
/**
 * Both conditions must hold: the global golf setting and a record name beginning with
 * "GolfScoring", compared with case sensitivity.
 */
public boolean _isgolfscoring() throws Exception {
		return cbbsglobals._golfenabled(getActivityBA()) && _recordname.startsWith("GolfScoring");
	}
public String sqlQuery = "";
public long fwRecordId = 0L;
public int lane = 0;
public String pendingTag = "";
public String secondaryTag = "";
/**
 * Each status test masks the status and compares the result with the flag. A status of 17 is true
 * for ready and entriesallowed and false for completed.
 */
public boolean _isstatus_completed() throws Exception{
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.And((int)(status),(int)(_define_status_completed)) == (int)(_define_status_completed))); 
}
public boolean _isstatus_entriesallowed() throws Exception{
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.And((int)(status),(int)(_define_status_entriesallowed)) == (int)(_define_status_entriesallowed))); 
}
public boolean _isstatus_ready() throws Exception{
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.And((int)(status),(int)(_define_status_ready)) == (int)(_define_status_ready))); 
}
public boolean _isstatus_scoresallowed() throws Exception{
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.And((int)(status),(int)(_define_status_scoresallowed)) == (int)(_define_status_scoresallowed))); 
}
/**
 * This uses the same test as _isstatus_scoresallowed.
 */
public boolean _isstatus_anyscoresallowed() throws Exception{
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.And((int)(status),(int)(_define_status_scoresallowed)) == (int)(_define_status_scoresallowed))); 
}
/**
 * This replaces the whole status with 1 and drops any other bits. The change stays in memory until
 * saveRecord.
 */
public String  _makestatus_ready() throws Exception{
 status = _define_status_ready;
 return "";
}
/**
 * Tests bit 0 of features, which _setnotleague sets.
 */
public boolean _isnotleague() throws Exception{
 return  BA.ObjectToBoolean((anywheresoftware.b4a.keywords.Common.Bit.AndLong(features,_define_feature_notleague) == _define_feature_notleague));
}
/**
 * Compares with the lane set by _setlaneassigned; 0 means none is assigned.
 */
public boolean _islane(int _lane) throws Exception{
 return BA.ObjectToBoolean(lane == _lane);
}
public String  _setpendingtag(String _tag) throws Exception{
 pendingTag = _tag;
 return "";
}
public String  _setfeatures(long _value) throws Exception{
 features = _value;
 return "";
}
public String  _setsecondarytag(String _tag) throws Exception{
 secondaryTag = _tag;
 return "";
}
public String  _setnotleague() throws Exception{
 // The OR sets the bit and keeps the others, so calling it again changes nothing.
 features = anywheresoftware.b4a.keywords.Common.Bit.OrLong(features,_define_feature_notleague);
 return "";
}
/**
 * When _b is false, both the lane and the pending tag are cleared, not just the lane.
 */
public String  _setlaneassigned(boolean _b,int _the_lane) throws Exception{
 if (_b) {
        lane = _the_lane;
		} 
else {
	     pendingTag = "";
		 lane = 0;
		}
 return "";
}
/**
 * Considers only rows whose name is blank after trimming. For each one, the id is queued for
 * deletion when fwtRecord finds no framework for it, and its type records are removed when no
 * player is linked to it. Queued rows are then deleted one per transaction: a failed delete is
 * logged and the loop goes on. An exception during the scan ends the whole repair and is logged.
 */
public String  _repairdatabase() throws Exception{
List FwIdRecordsToDeleteList = new List();
List noFrameworkList = new List();
SQL.ResultSetWrapper DBFwList = new SQL.ResultSetWrapper();
cfwtrecord fwtRecord = new cfwtrecord();
cplayerrecord playerRecord = new cplayerrecord();

long _fw_id = 0;


//initialize a few var classes
fwtRecord._initialize(ba);
playerRecord._initialize(ba);

//build a list of records to fix
FwIdRecordsToDeleteList.Initialize();
noFrameworkList.Initialize();
//fetch the id and name of every framework
sqlQuery = "select ["+_define_db_tagfwrecordid+"], ["+_define_db_tagfwname+"]  from ["+_define_db_fwtablename + "]  ORDER BY [Name] Asc ";
try {
	SQL.ResultSetWrapper rsFw = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlQuery));
	while (rsFw.NextRow()) {
	_fw_id = (long) (rsFw.GetLong(_define_db_tagfwrecordid));
		//a framework record with a blank name is a bad record
		String FwName = rsFw.GetString(_define_db_tagfwname).trim();
		if (FwName.length() == 0){
			FwIdRecordsToDeleteList.Add(_fw_id);
      } //if
	
	}//while
	rsFw.Close();    

//we now have a list of records to fix - so do the fix!
if (FwIdRecordsToDeleteList.getSize()!=0){
		noFrameworkList.Clear();

	  // This holds the size, not the last index, so the loop uses <.
	  int list1LastPos = FwIdRecordsToDeleteList.getSize();
	for(int i = 0; i<list1LastPos; i++){

     long _tempfwId = BA.ObjectToLongNumber(FwIdRecordsToDeleteList.Get(i));

     	//If no Framework returned for this id - then delete it!.
		if (fwtRecord._getframework(_tempfwId) == 0L){
		    noFrameworkList.Add(_tempfwId);
		}
		//no players linked to this framework - remove its tournament records
		if (playerRecord._getplayer2framework(_tempfwId) == 0L){
		    // _removealltrecords takes no argument and reads fwRecordId, so the field must be set
		    // just before the call.
		    fwRecordId = _tempfwId;
		    _removealltrecords();
		}

	}

	}

if (noFrameworkList.getSize()!=0){

    // The toast and busy indicator appear only when there are rows to delete.
    Common.ToastMessageShow(BA.ObjectToCharSequence("Fixing Database Errors"), true);
    cgenfuncs._showbusy(getActivityBA());	
	int list1LastPos1 = noFrameworkList.getSize();
	for(int i = 0; i<list1LastPos1; i++){	
    long id_to_clear = BA.ObjectToLongNumber(noFrameworkList.Get(i));
	
	cdatabase._database.BeginTransaction(); 
    try {
        sqlQuery = "DELETE from "+ _define_db_fwtablename + "  WHERE "+ _define_db_tagfwrecordid + "=" + BA.NumberToString(id_to_clear);
		cdatabase._database.ExecNonQuery(sqlQuery);
		cdatabase._database.TransactionSuccessful();
		// The transaction is ended on both the success path and the catch path.
		cdatabase._endtransaction(getActivityBA());
			
		}
	
	catch(Exception e77){
		ba.setLastException(e77);
		Common.LogImpl("058916959", Common.LastException(getActivityBA()).getMessage(), 0);
		cdatabase._endtransaction(getActivityBA());
			
		}
		
	
   }//for
}//if empty

} 
catch(Exception e77){
        ba.setLastException(e77);
		Common.LogImpl("058916968", Common.LastException(getActivityBA()).getMessage(), 0);
	}
return "";
}
public String  _clearfeatures() throws Exception{
 features = _define_feature_clear; //clear all features
 return "";
}
/**
 * Despite "feature" in its name, this sets endingLane directly and leaves the features mask
 * untouched.
 */
public String  _setendinglanefeature(int _the_lane) throws Exception{
 endingLane = _the_lane;
 return "";
}
public String  _sethasdoneimportfeature() throws Exception{
 features = anywheresoftware.b4a.keywords.Common.Bit.OrLong(features,_define_feature_hasdoneimport);
 return "";
}
public int _intvaluea = 0;
public int _intvalueb = 0;
public long _longvaluea = 0L;
public String _textvaluea = "";
public String _textvalueb = "";
public String _textvaluec = "";
public String caption = "";
public String description = "";
public String remark = "";
public String leagueId = "";
public int leagueIdVerified = 0;
public String leagueWebLink = "";
public String uploadId = "";
public String  _clearquery() throws Exception{
_query = "";
return "";
}
/**
 * This is the state every new instance starts in, through _initialize.
 */
public String  _setdefaults() throws Exception{
_clearquery();
clearRecord();
return "";
}
/**
 * Clears the fields that a row fills.
 */
public String  clearRecord() throws Exception{
// _recordname, laneStart and laneCount are not reset here, so _getrecordname keeps the last loaded
// name after a clear.
recordId = 0L;
_recordid = 0L;
sort = "0";
name = "";
status = _define_status_clear;
startingLane = 0;
endingLane = 0;
leagueId = "";
uploadId = "";
leagueWebLink = "";
leagueIdVerified = 0;
features = _define_feature_clear;
laneSpan = 0;
typeRecordCount = 0;
playerCount = 0;
return "";
}
/**
 * Writes the loaded framework back to its row, inserting a row when none is loaded.
 */
public boolean  saveRecord() throws Exception{
try {
if (recordId == 0L) {
cdatabase._database.BeginTransaction();
cdatabase._database.ExecNonQuery("INSERT into "+_define_db_fwtablename+" DEFAULT VALUES ");
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// The new id is read back as the table's highest RecordID. ExecQuerySingleResult returns text,
// hence parseDouble and the cast.
recordId = (long) (Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max("+_define_db_tagfwrecordid+") FROM "+_define_db_fwtablename)));
}
_recordid = recordId;
// The parameter list on the next statement must follow this SET order, with recordId last for the
// WHERE.
_query = "UPDATE "+_define_db_fwtablename+" SET "+_define_db_tagfwname+"=?, "+_define_db_tagfwsort+"=?, "+_define_db_tagfwstatus+"=?, "+_define_db_tagfwstartinglane+"=?, "+_define_db_tagfwendinglane+"=?, "+_define_db_tagfwleagueidverified+"=?, "+_define_db_tagfwfeatures+"=?, "+_define_db_tagfwleagueid+"=?, "+_define_db_tagfwuploadid+"=?, "+_define_db_tagfwleagueweblink+"=? WHERE "+_define_db_tagfwrecordid+"=?";
cdatabase._database.BeginTransaction();
cdatabase._database.ExecNonQuery2(_query, Common.ArrayToList(new Object[] {name,sort,status,startingLane,endingLane,leagueIdVerified,features,leagueId,uploadId,leagueWebLink,recordId}));
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return true;
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("058720400",Common.LastException(getActivityBA()).getMessage(),0);
// If the INSERT succeeded and the UPDATE failed, recordId already holds the new id while the row
// keeps its defaults.
cdatabase._endtransaction(getActivityBA());
return false;
}
}
/**
 * Deletes the type records of the framework fwRecordId.
 */
public String  _removealltrecords() throws Exception{
cfwtrecord _t = new cfwtrecord();
_t._initialize(ba);
List _ids = _t._getfwtypeids(fwRecordId,false);
// The ids are deleted one at a time through cfwtrecord._deleterecord, and their results are
// ignored.
for (int _i = 0; _i < _ids.getSize(); _i++) {
_t._deleterecord(BA.ObjectToLongNumber(_ids.Get(_i)));
}
return "";
}
/**
 * Lanes are assigned to this framework.
 */
public boolean  _haspositions() throws Exception{
// A starting lane of 0 means no lanes are set.
return startingLane > 0;
}
/**
 * The framework holds a doubles-team event.
 */
public boolean  isPartnerRecord() throws Exception{
cfwtrecord _t = new cfwtrecord();
_t._initialize(ba);
List _ids = _t._getfwtypeids(recordId,false);
for (int _i = 0; _i < _ids.getSize(); _i++) {
// This returns on the first type that loads and is a doubles team; a framework with no types gives
// false.
if (_t._loadrecord(BA.ObjectToLongNumber(_ids.Get(_i))) && _t._issubtype_doublesteam()) {
return true;
}
}
return false;
}
/**
 * The lanes a player may take short of 99 (a sub's lane, which the lane lists add last): 0 and the
 * loaded framework's lanes, or 0 to 98 where it sets none.
 */
public List  getFwEntries() throws Exception{
List _lanes = new List();
_lanes.Initialize();
_lanes.Add((Object)("0"));
// With lanes 5 to 8 the list is "0", "5", "6", "7", "8". With no lanes it is "0" followed by "1"
// to "98". An ending lane above 98 is capped at 98.
int _last = _getlanecount() == 0 ? 98 : Math.min(endingLane, 98);
for (int _lane = _getlanecount() == 0 ? 1 : startingLane; _lane <= _last; _lane++) _lanes.Add((Object)(BA.NumberToString(_lane)));
return _lanes;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * This and the other load-style aliases below all forward to _existsrecord, so each of them can
 * fill the fields and may save the row.
 */
public boolean _loadbyid(long _fwid) throws Exception{
return _existsrecord(_fwid);
}
public boolean loadById(long _fwid) throws Exception{
return _existsrecord(_fwid);
}
public boolean HasRecord(long _fwid) throws Exception{
return _existsrecord(_fwid);
}
/**
 * This only compares ids and doesn't touch the database, unlike matchesFrameworkId, which loads.
 */
public boolean matchesRecord(long _fwid) throws Exception{
return _recordid == _fwid;
}
public long getId() throws Exception{
return _recordid;
}
public long getRecordId() throws Exception{
return _recordid;
}
// the framework's lanes run from its starting lane to its ending lane; a lane stepped below the
// first wraps to the last
public int _getlanecount() throws Exception{
// Starting lane 5 and ending lane 8 give 4. A starting lane of 0, or an ending lane below the
// starting lane, gives 0.
return endingLane >= startingLane && startingLane > 0 ? endingLane - startingLane + 1 : 0;
}
public int _getminlane() throws Exception{
return startingLane;
}
public int _getmaxlane() throws Exception{
return endingLane;
}
/**
 * getLimit returns the lowest lane and getWrapValue the highest.
 */
public int getLimit() throws Exception{
return _getminlane();
}
public int getWrapValue() throws Exception{
return _getmaxlane();
}
// the players list sorts averages high to low when set
public boolean _sortdescending = false;
public boolean isDescending() throws Exception{
return _sortdescending;
}
/** The loaded framework's record id (the pages key their lists by it). */
public long getRecordCount() throws Exception{
return recordId;
}
// the names cdatabase calls them by
public String _createfwtablesql() throws Exception{ return _databasecreatefwtable(); }
/**
 * Forwards to reset, not _setdefaults, so the row fields stay as loaded.
 */
public String initDefaults() throws Exception{ return reset(); }
public boolean hasRecord(long _fwid) throws Exception{
return _existsrecord(_fwid);
}
public boolean setFwId(long _fwid) throws Exception{ return _existsrecord(_fwid); }
public boolean selectFwType(long _fwid) throws Exception{ return _existsrecord(_fwid); }
public boolean setId(long _fwid) throws Exception{ return _existsrecord(_fwid); }
public String _getreportheading() throws Exception{ return name; }
public String getHeading() throws Exception{ return name; }
public String getSubheadingText() throws Exception{ return name; }
/** The last game any type of the framework plays. */
public int getGameCount() throws Exception{
cfwtrecord _t = new cfwtrecord();
_t._initialize(ba);
List _ids = _t._getfwtypeids(recordId,false);
int _last = 0;
for (int _i = 0; _i < _ids.getSize(); _i++) {
// A type's last game is startinggame + numbergames - 1: 3 and 4 give 6. The maximum over all types
// that load is returned, or 0 when none do.
if (_t._loadrecord(BA.ObjectToLongNumber(_ids.Get(_i)))) _last = Math.max(_last,_t._startinggame+_t._numbergames-1);
}
return _last;
}
public int getNumberGames() throws Exception{ return getGameCount(); }
/** The id the viewer app finds the league's reports under. */
public String getSavedUploadId() throws Exception{ return uploadId; }
public String getUploadId() throws Exception{ return uploadId; }
public String setUploadId(String _id) throws Exception{ uploadId = _id; return ""; }
public String getDisplayId() throws Exception{ return uploadId; }
public String getValue() throws Exception{ return uploadId; }
/**
 * The new id is kept in memory even if the save fails; the return value is saveRecord's result.
 */
public boolean generateId() throws Exception{ uploadId = cgenfuncs.generateUploadId(ba); return saveRecord(); }
public boolean loadRecord(long _fwid) throws Exception{
return _existsrecord(_fwid);
}
public String _getname() throws Exception{
return _getrecordname();
}
public String getFwName() throws Exception{
return _getrecordname();
}
public String getReportName() throws Exception{
return _getrecordname();
}
public String getTitle() throws Exception{
return _gettitle();
}
public String getAppTitle() throws Exception{
return _gettitle();
}
public boolean _load(long _fwid) throws Exception{
return _existsrecord(_fwid);
}
public boolean loadFwRecord(long _fwid) throws Exception{
return _existsrecord(_fwid);
}
public int getStartGame() throws Exception{
return getStartingGame();
}
public long getFwId() throws Exception{
return recordId;
}
public long _getfwid() throws Exception{
return recordId;
}
public String _getuploadid() throws Exception{
return uploadId;
}
/** Loads the framework, ready to be set and saved. */
public boolean isReady(long _fwid) throws Exception{
return _existsrecord(_fwid);
}
public String _setstatus_ready() throws Exception{
return _makestatus_ready();
}
/** Writes the framework and reads it back. */
public boolean refreshFw() throws Exception{
// The && means the reload runs only after a successful save. The reload reruns _loadfromrecord,
// which can save again if the status changes.
return saveRecord() && _existsrecord(recordId);
}
/**
 * Forwards to matchesFrameworkId, which loads the row through _existsrecord and reports whether it
 * exists. It does not compare against the loaded id.
 */
public boolean _matchesfwrecordid(long _fwid) throws Exception{
return matchesFrameworkId(_fwid);
}
public boolean _read(long _fwid) throws Exception{
return _existsrecord(_fwid);
}
/**
 * This only compares the given id with the loaded one, without a query.
 */
public boolean _isloaded(long _fwid) throws Exception{
return _getrecordid() == _fwid;
}
public int _getlowlane() throws Exception{
return startingLane;
}
/**
 * Changes the lane only in memory; saveRecord writes it.
 */
public String _setlowlane(int _lane) throws Exception{
startingLane = _lane;
return "";
}
public int _gethighlane() throws Exception{
return endingLane;
}
public String _sethighlane(int _lane) throws Exception{
endingLane = _lane;
return "";
}
/**
 * Every loader reaches _loadfromrecord through this method.
 */
public String _readrecord(SQL.ResultSetWrapper _rs) throws Exception { return _loadfromrecord(_rs); }
public boolean matchesFrameworkId(long fwid) throws Exception { return _existsrecord(fwid); }
public boolean _loadfw(long fwid) throws Exception { return _existsrecord(fwid); }
/**
 * isInverted and isReversedScoring both mean golf scoring here.
 */
public boolean isInverted() throws Exception { return _isgolfscoring(); }
public _tbuildentries buildEntries(String _typerecord,List _fwtypes) throws Exception { return _buildentries(_typerecord, _fwtypes); }
/**
 * Returns this framework's record id, not a player's id.
 */
public long getPlayerId() throws Exception { return _getrecordid(); }
public boolean isReversedScoring() throws Exception { return _isgolfscoring(); }
public boolean setRecordId(long fwid) throws Exception { return _existsrecord(fwid); }
public boolean load(long _fwid) throws Exception{ return _load(_fwid); }
}
