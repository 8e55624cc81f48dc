package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class cfwrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public int _define_status_clear = 0;
	public int _define_status_ready = 0;
	public int _define_status_entriesallowed = 0;
	public int _define_status_scoresallowed = 0;
	public int _define_status_completed = 0;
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
	public long recordId = 0L;
	public String sort = "";
	public String name = "";
	public int status = 0;
	public int startingLane = 0;
	public int endingLane = 0;
	public int laneStart = 0;
	public int laneCount = 0;
	public int laneSpan = 0;
	public int typeRecordCount = 0;
	public int playerCount = 0;

/**
 * Rebuilds this record from one result row, then derives status and lane range from its type
 * records; a null or uninitialized row leaves the record cleared.
 */
public String  _loadfromrecord(SQL.ResultSetWrapper _rs) throws Exception{
anywheresoftware.b4a.objects.collections.List _tmplist = null;
cfwtrecord _fwrecord = null;
cfwtrecord _fw_i = null;
cfwrecord._ttournament_qualifierinfo _tmpqinfo = null;
cfwtrecord _tmpordinatefw = null;
anywheresoftware.b4a.BA.IterableList qualifierEntries;
int entryIndex;
int entryTotal;
cfwrecord._ttournament_qualifierentry _fwtypeentry = null;

	// Cleared first so fields from a previously loaded record never survive a failed or partial
	// load.
	clearRecord();
	if (_rs != null && _rs.IsInitialized()) {
		recordId = _rs.GetLong(_define_db_tagfwrecordid);
		sort = BA.NumberToString(_rs.GetInt(_define_db_tagfwsort));
		// Falls back to "0" so later numeric use of sort always gets a number.
		if (!anywheresoftware.b4a.keywords.Common.IsNumber(sort)) {
			sort = "0";
		};
		name = _rs.GetString(_define_db_tagfwname);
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
		playerCount = (int)(_plrrecord.getPlayerSlot(recordId));
		typeRecordCount = (int)(_fwrecord.countByFramework(recordId));
		// A framework without any type records is reset to the clear status
		if (typeRecordCount==0 && status!=_define_status_clear) {
			status = _define_status_clear;
			// Persisted immediately because the early return below skips the status comparison and
			// save at the end.
			saveRecord();
			 return "";
		};
		_tmplist = new anywheresoftware.b4a.objects.collections.List();
		_tmplist = _fwrecord.loadFrameworks(recordId,true);
		_fw_i = new cfwtrecord();
		_fw_i._initialize(ba);
		int ix = 0 ;
		// Starts high so the first type record's round always replaces it; with no type records
		// laneStart stays 9999.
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
		// Step is fixed at 1, so this walks the list forward from the first to the last entry.
		for (ix = 0; (step > 0 && ix <= lastIndex) || (step < 0 && ix >= lastIndex); ix = ((int)(0 + ix + step))) {
			_fw_i.setId(BA.ObjectToLongNumber(_tmplist.Get(ix)));
			anywheresoftware.b4a.keywords.Common.LogImpl("058851410","Processing:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",cgenfuncs.formatNumber(getActivityBA(),_fw_i.getId(),(int) (6),false)) + "  Name:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",cgenfuncs.formatText(getActivityBA(),_fw_i.getName(),(int) (30)))+ "  IsReady:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i._isstatus_ready())+ "  Complete:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i._isstatus_completed()),0);
			if (_fw_i._isstatus_ready()) {
				ready = ready+1;
				anyReady = true;
			};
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
				_tmpqinfo = (cfwrecord._ttournament_qualifierinfo)(_fw_i._tournament_info());
				_tmpordinatefw = new cfwtrecord();
				_tmpordinatefw._initialize(ba);
				int completedQualifiers = 0;
				qualifierEntries = _fw_i._get_tournament_qualifierentries();
				entryIndex = 0;
				entryTotal = qualifierEntries.getSize();
				// Counts only qualifiers whose id resolves through setId and whose status is
				// completed; unresolved ids are skipped.
				while (entryIndex < entryTotal) {
					_fwtypeentry = (cfwrecord._ttournament_qualifierentry)(qualifierEntries.Get(entryIndex));
					if (_tmpordinatefw.setId(_fwtypeentry.FWTypeID)) {
						if (_tmpordinatefw._isstatus_completed()) {
							completedQualifiers = completedQualifiers+1;
						}
					};
					entryIndex = entryIndex + 1 ;
				}
				;
				// A UseQualifiers of zero or less never marks the tournament completed, so it is
				// set back to active.
				if (_tmpqinfo.UseQualifiers>0 && completedQualifiers>=_tmpqinfo.UseQualifiers) {
					completed = completed+1;
					anywheresoftware.b4a.keywords.Common.LogImpl("058851458","Processing:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i.getId())+ "  Name:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i.getName())+ " Completed",0);
					_fw_i._makestatus_completed();
					// Each tournament without entries is saved on every load, whichever branch
					// runs.
					_fw_i.saveRecord();
				}
				else {
					anywheresoftware.b4a.keywords.Common.LogImpl("058851463","Processing:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i.getId())+ "  Name:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_fw_i.getName())+ " NOT Completed",0);
					_fw_i._makestatus_active();
					_fw_i.saveRecord();
				};
			};
			if (_fw_i.getRound()<firstLane) {
				firstLane = _fw_i.getRound();
			};
			// Last lane covered is round plus entries minus one, e.g. round 3 with 4 entries
			// reaches lane 6; a record with 0 entries covers up to round minus one.
			if (_fw_i.getRound()+(_fw_i.getEntryCount()-1)>lastLane) {
				lastLane = _fw_i.getRound()+(_fw_i.getEntryCount()-1);
			};
		}
	;
		// Span stays 0 unless both ends were set above 0, e.g. lanes 3 to 6 give a span of 4.
		if (lastLane>0 && firstLane>0) {
			laneSpan = lastLane-firstLane+1;
		};
		laneStart = firstLane;
		laneCount = laneSpan;
		// Kept so the record is saved only when the recomputed status differs.
		int previousStatus = status;
		// Status is rebuilt from zero by OR-ing flags, so none of the flags read from the row
		// carry over.
		status = _define_status_clear;
		if (anyComplete) {
			status = (int)(anywheresoftware.b4a.keywords.Common.Bit.Or(status,_define_status_scoresallowed));
		};
		if (anyReady) {
			status = (int)(anywheresoftware.b4a.keywords.Common.Bit.Or(status,_define_status_entriesallowed));
		};
		// Completed when every type record is completed, or when completed records plus
		// tournaments make up the whole list; tournaments are counted in both totals.
		if (anyComplete && (completed==_tmplist.getSize() || (completed+tournaments)==_tmplist.getSize())) {
			status = (int)(anywheresoftware.b4a.keywords.Common.Bit.Or(status,_define_status_completed));
		}
		else if (anyComplete && entered==completed) {
			status = (int)(anywheresoftware.b4a.keywords.Common.Bit.Or(status,_define_status_completed));
		};
		// With no players, every flag computed above is replaced by ready plus entries allowed.
		if (playerCount==0) {
			status = (int)(anywheresoftware.b4a.keywords.Common.Bit.Or(_define_status_ready,_define_status_entriesallowed));
		};
		anywheresoftware.b4a.keywords.Common.LogImpl("058851507","GetFrameWorkInfo  FrameWork:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",name)+ "  IsGolfScoring:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",isGolfScoring())+ "  Status:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",status)+ "  IsComplete:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_isstatus_completed())+ anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+ "                  AnyGenerated:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anyComplete)+ "  AmtGenerated:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",entered)+ "  AnyReady:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anyReady)+ "  AmtReady:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",ready)+ anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+ "                  AmtCompleted:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",completed)+ "  Tournaments:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",tournaments)+ "  FrameWork-Size:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_tmplist.getSize()),0);
		if (previousStatus!=status) {
			saveRecord();
		};
		 return "";
	}
	 // Reached only when the row is missing, leaving the record in its cleared state.
	 return "";
}
}
