package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Holds one matchups record: the column names and SQL for its table, status and sub-status codes,
 * result flag bits, and the list of matchups. Call _class_globals before any other method, since
 * the lists only exist after it runs.
 */
public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public String  _define_matchup_matchnumber = "";
	public String  _define_matchup_laneposn = "";
	public String  _define_matchup_slot = "";
	public int _define_matchup_flags_clear = 0;
	public int _define_matchup_flags_playerwon = 0;
	public int _define_matchup_flags_playertied = 0;
	public int _define_matchup_flags_playerlost = 0;
	public int _define_matchup_flags_lastplace = 0;
	public String  _define_matchup_playerid = "";
	public String  _define_matchup_totalscore = "";
	public String  _define_db_matchupstablename = "";
	public String  _define_db_tagmatchupsrecordid = "";
	public String  _define_db_tagmatchupsfwid = "";
	public String  _define_db_tagmatchupsfwtypeid = "";
	public String  _define_db_tagmatchupsstatus = "";
	public String  _define_db_tagmatchupssubstatus = "";
	public String  _define_db_tagmatchupsgame = "";
	public String  _define_db_tagmatchupsnumber = "";
	public String  _define_db_tagmatchupsbyes = "";
	public String  _define_db_tagmatchupsmatchups = "";
	public String  _define_db_tagmatchupslosers = "";
	public String  _define_databasecreatematchupstable = "";
	public String  _define_playerfielddelimiter = "";
	public String  _define_playerdelimiter = "";
	public int _define_max_slot = 0;
	public String  _temptext = "";
	public long _longvaluea = 0L;
	public long _longvalueb = 0L;
	public long _longvaluec = 0L;
	public int _statuscopy = 0;
	public int _define_status_generated = 0;
	public int _define_status_scoresposted = 0;
	public int _define_status_payouts = 0;
	public int _define_substatus_zeroscores = 0;
	public int _define_substatus_rolloff_needed = 0;
	public int _scratchint = 0;
	public anywheresoftware.b4a.objects.collections.List _matchuplist = null;
	public String  _class_globals() throws Exception{
_define_matchup_matchnumber = "MatchNumber";
_define_matchup_laneposn = "LanePosn";
_define_matchup_slot = "Slot";
_define_matchup_flags_clear = (int) (0);
// The won, tied and lost flags are separate bits (1, 2, 4) and lastplace is 4096, so one int can
// hold a result and last place together. For example, lost plus last place is 4100.
_define_matchup_flags_playerwon = (int) (1);
_define_matchup_flags_playertied = (int) (2);
_define_matchup_flags_playerlost = (int) (4);
_define_matchup_flags_lastplace = (int) (4096);
_define_matchup_playerid = "PlayerID";
_define_matchup_totalscore = "TotalScore";
_define_db_matchupstablename = "MatchupsTable";
_define_db_tagmatchupsrecordid = "RecordID";
_define_db_tagmatchupsfwid = "FWID";
_define_db_tagmatchupsfwtypeid = "FWTypeID";
_define_db_tagmatchupsstatus = "Status";
_define_db_tagmatchupssubstatus = "SubStatus";
_define_db_tagmatchupsgame = "Game";
_define_db_tagmatchupsnumber = "Number";
_define_db_tagmatchupsbyes = "Byes";
_define_db_tagmatchupsmatchups = "Matchups";
_define_db_tagmatchupslosers = "Losers";
// The Matchups and Losers columns are text and default to an empty string; every other column
// except the key is an integer defaulting to 0.
_define_databasecreatematchupstable = "CREATE TABLE "+_define_db_matchupstablename+" ("+_define_db_tagmatchupsrecordid+" integer primary key autoincrement, "+_define_db_tagmatchupsfwid+" integer\tDEFAULT 0,  "+_define_db_tagmatchupsfwtypeid+" integer\tDEFAULT 0,  "+_define_db_tagmatchupsstatus+" int\t\tDEFAULT 0,  "+_define_db_tagmatchupssubstatus+" int\t\tDEFAULT 0,  "+_define_db_tagmatchupsgame+" int\t\tDEFAULT 0,  "+_define_db_tagmatchupsnumber+" int\t\tDEFAULT 0,  "+_define_db_tagmatchupsbyes+" int\t\tDEFAULT 0,  "+_define_db_tagmatchupsmatchups+" text\tDEFAULT '', "+_define_db_tagmatchupslosers+" text\tDEFAULT '')  ";
// player fields are separated by LF, players by CR
_define_playerfielddelimiter = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
// CR separates players and LF separates the fields of a player, so neither character may appear
// inside a field value.
_define_playerdelimiter = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)));
_define_max_slot = (int) (999);
_temptext = "";
_longvaluea = 0L;
_longvalueb = 0L;
_longvaluec = 0L;
_statuscopy = 0;
// The status codes are plain ordered values: generated 0, scores posted 1, payouts 2. Sub-status
// values are bits that can be set together.
_define_status_generated = (int) (0);
_define_status_scoresposted = (int) (1);
_define_status_payouts = (int) (2);
_substatusbits = 0;
_define_substatus_zeroscores = (int) (1);
_define_substatus_rolloff_needed = (int) (2);
_scratchint = 0;
_pendingflag = 0;
_pendingcount = 0;
_matchuplist = new anywheresoftware.b4a.objects.collections.List();
_scratchlist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _resetstate() throws Exception{
_longvaluea = 0L;
_longvalueb = 0L;
_longvaluec = 0L;
// A reset puts the record back at the generated status and clears all sub-status bits.
_statuscopy = _define_status_generated;
_substatusbits = (int) (0);
_scratchint = (int) (0);
_pendingflag = (int) (0);
_pendingcount = (int) (0);
// Initialize comes before Clear so the list is usable even if it was never initialized. Clear then
// empties any entries it still holds.
_matchuplist.Initialize();
_matchuplist.Clear();
_resetlists();
return "";
}
public String  _clear_zeroscores() throws Exception{
// clear only the zero-scores bit, keep the other sub-status bits
_substatusbits = anywheresoftware.b4a.keywords.Common.Bit.And(_substatusbits,anywheresoftware.b4a.keywords.Common.Bit.Not(_define_substatus_zeroscores));
// For example, with both bits set (3), this leaves 2, so roll-off-needed stays set.
return "";
}
public String  _resetlists() throws Exception{
_scratchlist.Initialize();
_scratchlist.Clear();
return "";
}
public String  _resetlonga() throws Exception{
_longvaluea = (long) (0);
return "";
}
public String  _clear_rolloff_needed() throws Exception{
// clear only the roll-off-needed bit, keep the other sub-status bits
_substatusbits = anywheresoftware.b4a.keywords.Common.Bit.And(_substatusbits,anywheresoftware.b4a.keywords.Common.Bit.Not(_define_substatus_rolloff_needed));
return "";
}
}
