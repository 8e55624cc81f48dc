package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

//
// cplayerrecord Class
//
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public String _define_db_playertablename = "";
	public String _query = "";
	public String _define_db_tagplayerframeworkid = "";
	public String _define_db_tagplayerposition = "";
	public String _define_db_tagplayerlane = "";

	public String _define_db_tagplayertotalcost = "";
	public String _define_db_tagplayertotalentries = "";
	public String _define_db_tagplayertotalwinnings = "";
	public String _define_db_tagplayertotalcashes = "";
	public String _define_db_tagplayertotalevents = "";
	public String _define_db_tagplayerwinningplaces = "";
	public String _define_db_tagplayerwinningplacesmoney = "";
	public String _define_db_tagplayerscores = "";

	public boolean clearPlayerScores(long fwID, boolean bClearPositionAndLane) throws Exception {

	boolean bResult = false;
	String strSql = "";


		//
		// Update our db to reset position and lane #, and clear the
		//	scores string for the requesting Framework ID...
		//
		bResult = false;
		
		//
		// Perform some tests on the incoming frameworkID
		//
		if (fwID == 0L) return false;
		
		// The id must match a framework record before anything is written. A zero id or an
		// unmatched id returns false with no database call.
		cfwrecord _fw = new cfwrecord();
		_fw._initialize(ba);
		if (_fw.matchesFrameworkId(fwID) == false) return false;
		
		//
		// We're good...
		//
		if (bClearPositionAndLane) {
			//
			// Now, clear currently assigned position for this framework id
			//	and save to our database...
			//
			if (_fw.isPartnerRecord() && cbbsglobals.settings.isTeamMode()) {
			
				// Team mode with a partner record also zeroes the stored position; every other
				// case keeps position and only resets the lane.
				_query = "UPDATE ["+ Common.SmartStringFormatter("",_define_db_playertablename) +"]"
							+ " SET "+ Common.SmartStringFormatter("",_define_db_tagplayerscores) +" = \""+ strSql +"\",  "
							+ Common.SmartStringFormatter("",_define_db_tagplayerlane) +" = 0, "
							+ Common.SmartStringFormatter("",_define_db_tagplayerposition) +" = 0 ";
		
			} else {
		
				_query = "UPDATE ["+ Common.SmartStringFormatter("",_define_db_playertablename) +"]"
							+ " SET "+ Common.SmartStringFormatter("",_define_db_tagplayerscores) +" = \""+ strSql +"\",  "
							+ Common.SmartStringFormatter("",_define_db_tagplayerlane) +" = 0 ";
			}
		} else {
				// With bClearPositionAndLane false, only the scores column is touched, so the lane
				// and position assignments survive.
				_query = "UPDATE ["+ Common.SmartStringFormatter("",_define_db_playertablename) +"]"
							+ " SET "+ Common.SmartStringFormatter("",_define_db_tagplayerscores) +" = \""+ strSql +"\"";
			
		}

		// The WHERE clause scopes every variant to one framework id. Without it, the update would
		// clear scores for every row in the player table.
		_query = _query + " "
					+ " where "+ Common.SmartStringFormatter("",_define_db_tagplayerframeworkid) +""
						+ " = "+ Common.SmartStringFormatter("",fwID);

		cdatabase.Database.BeginTransaction();

		try {
			cdatabase.Database.ExecNonQuery(_query);
			cdatabase.Database.TransactionSuccessful();
			bResult = true;

			// The database is closed on both the success path and the failure path, so the caller
			// gets a closed connection either way.
			cdatabase.closeDatabase(getActivityBA());
		} catch (Exception e) {
			ba.setLastException(e);
			// The failure is logged, and the caller sees only false.
			Common.LogImpl("0113770532", Common.LastException(getActivityBA()).getMessage(), 0);
			//
			// log the error...
			//
			cdatabase.closeDatabase(getActivityBA());
			return false;
		}
		return bResult;
	}
	public String clearPlayerList() throws Exception {

		//
		// Clear our cplayerrecord List (ONLY!)
		//
		
		if (_playerList.IsInitialized()==false) _playerList.Initialize();
		// Only the in-memory list is emptied; no database rows are affected.
		_playerList.Clear();
		return "";
	}
	public boolean resetPlayerTotals(long FrameworkID) throws Exception {

		//
		// Reset all winning places strings and totals
		//	for this framework id (event)
		//
		if (FrameworkID == 0L) return false;

		// The transaction opens before the query is built and before the try block. Only the
		// ExecNonQuery and commit steps fall under the catch.
		cdatabase.Database.BeginTransaction();
		List _lr = new List();
		_lr.Initialize();
		
		// Both winning-places columns get the string that buildWinnerString produces from an empty
		// list, so they reset to the same empty layout.
		_query = "UPDATE "+ _define_db_playertablename
					+ " SET "+ _define_db_tagplayertotalentries +"=0, "
							+ _define_db_tagplayertotalwinnings +"=0, "
							+ _define_db_tagplayertotalcashes +"=0, "
							+ _define_db_tagplayertotalcost +"=0, "
							+ _define_db_tagplayertotalevents +"=0, "
							+ _define_db_tagplayerwinningplaces +"=\""+ cgenfuncs.buildWinnerString(getActivityBA(), _lr,true) +"\", "
							+ _define_db_tagplayerwinningplacesmoney +"=\""+ cgenfuncs.buildWinnerString(getActivityBA(), _lr,true) +"\" "               + " ";
		_query = _query
					+ " "
					+ " where "+ _define_db_tagplayerframeworkid +"="+BA.NumberToString(FrameworkID);
		try {
			cdatabase.Database.ExecNonQuery(_query);
			cdatabase.Database.TransactionSuccessful();
			cdatabase.closeDatabase(getActivityBA());
			
			return true;
			
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("0113442845", Common.LastException(getActivityBA()).getMessage(), 0);
			//
			// log the error...
			//
			cdatabase.closeDatabase(getActivityBA());
			
			return false;
		}
	}
	public List copyList(List _in) throws Exception {
List _newList = new List();

		_newList.Initialize();
		// The new list holds the same elements as _in. Changing which items the copy holds leaves
		// _in unchanged.
		_newList.AddAll(_in);
		
		return _newList;
	}
	public String copyPlayerEntry(_tplayerentry _in, _tplayerentry _out) throws Exception {

		// _out is initialized even when _in is not, so the caller always gets an initialized
		// target.
		if (_out.IsInitialized==false) _out.Initialize();
		
		if (_in.IsInitialized==false) return "";
	
		_out.FWID = _in.FWID;
		_out.IsValid = _in.IsValid;
		// Partners and the other fields are assigned by reference, not cloned.
		_out.Partners = _in.Partners;
		_out.PlayerEntries = _in.PlayerEntries;
		_out.PlayerID = _in.PlayerID;
		_out.PlayerPaid = _in.PlayerPaid;
		_out.RecordID = _in.RecordID;
		_out.Seated = _in.Seated;
		_out.SortString = _in.SortString;
		_out.SponsorEntries = _in.SponsorEntries;
		_out.SponsorID = _in.SponsorID;
		_out.SponsorPaid = _in.SponsorPaid;
		_out.TotalEntries = _in.TotalEntries;
		_out.TotalPaid = _in.TotalPaid;
		_out.TypeCost = _in.TypeCost;
		_out.TypeID = _in.TypeID;
		_out.IsTeam = _in.IsTeam;
		_out.TeamPlayer1 = _in.TeamPlayer1;
		_out.TeamPlayer2 = _in.TeamPlayer2;
		
		return "";
	}

}
