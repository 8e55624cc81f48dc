/*
 * Keeps one row of the SQLite MatchupsTable in instance fields and offers the queries that create,
 * load, update, list and delete such rows through the shared cdatabase._database connection. Each
 * row carries a framework id, type id, status, sub-status, game, number and byes, plus two text
 * columns holding player lists that _playersToString encodes and _parseplayers decodes into
 * _tmatchup_player objects. Loading calls such as existsRecord and _hasRecord fill the fields
 * through _fromresultset, and saving calls such as updateRecord, _saveplayers and AddMatchup write
 * them back, so a row must be loaded or the setters used before an update. _initialize must run
 * first, because it runs _class_globals, which sets the column names every SQL string is built
 * from. Many short methods near the end simply forward to these under other names.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.keywords.Regex;
import java.util.Arrays;

/**
 * Implements BA.SubDelegator so the B4A runtime can ask the instance for a sub by name through
 * callSub; the static htSubs table and the per-instance ba link the object to that runtime.
 */
public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
/**
 * Shared by every instance: the first _initialize fills it through loadHtSubs, and later instances
 * pass the same table to their own BA.
 */
private static HashMap<String, Method> htSubs;
/**
 * Builds the BA link only once per instance, then runs _class_globals, which assigns every
 * _define_ value; until that has run, the column-name fields hold their initial values and no
 * valid query can be built from them.
 */
private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cmatchupsrecord");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell-mode runtime checks _class_globals is invoked directly by reflection; otherwise
        // it is raised as the class_globals event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", cmatchupsrecord.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c=null;
public String _define_matchup_matchnumber="";
public String _define_matchup_laneposn="";
public String _define_matchup_slot="";
/**
 * The flag values 0, 1, 2, 4 and 4096 are separate bits, so one Flags int can hold several at
 * once; for example 4100 is 4096 plus 4, which _isLost and _isLastPlace both report as set.
 */
public int _define_matchup_flags_clear=0;
public int _define_matchup_flags_playerwon=0;
public int _define_matchup_flags_playertied=0;
public int _define_matchup_flags_playerlost=0;
public int _define_matchup_flags_lastplace=0;
public String _define_matchup_playerid="";
public String _define_matchup_totalscore="";
/**
 * The table and column names below are assigned in _class_globals and concatenated into the SQL
 * statements of the class, so they must match the columns created by
 * _define_databasecreatematchupstable.
 */
public String _define_db_matchupstablename="";
public String _define_db_tagmatchupsrecordid="";
public String _define_db_tagmatchupsfwid="";
public String _define_db_tagmatchupsfwtypeid="";
public String _define_db_tagmatchupsstatus="";
public String _define_db_tagmatchupssubstatus="";
public String _define_db_tagmatchupsgame="";
public String _define_db_tagmatchupsnumber="";
public String _define_db_tagmatchupsbyes="";
public String _define_db_tagmatchupsmatchups="";
public String _define_db_tagmatchupslosers="";
public String _define_databasecreatematchupstable="";
/**
 * Set in _class_globals to a line feed and a carriage return; _playersToString joins with them and
 * _parseplayers splits on them, so neither character may occur inside an encoded field value.
 */
public String _define_playerfielddelimiter="";
public String _define_playerdelimiter="";
/**
 * Highest slot number accepted by _valid_slot, and the ceiling checkMatchupCount compares
 * _matchupcount with; set to 999.
 */
public int _define_max_slot=0;
public String matchupText="";
/**
 * firstId and secondId are stored by addMatchup and addBracketMatchup; saveMatchups later passes
 * them to _saveplayers as the framework id and the type id.
 */
public long matchupId=0L;
public long firstId=0L;
public long secondId=0L;
/**
 * Size of matchupList after the last addMatchupToSlot; addMatchups uses it plus one as the next
 * slot, and saveMatchups passes it to _saveplayers as the game.
 */
public int matchupCount=0;
/**
 * Status values 0, 1 and 2 stored in the Status column; they are compared for equality, not tested
 * as bits.
 */
public int _define_status_generated=0;
public int _define_status_scoresposted=0;
public int _define_status_payouts=0;
public int matchupFlags=0;
/**
 * Sub-status values 1 and 2 are bits of the SubStatus column, so both can be set at once, giving
 * 3.
 */
public int _define_substatus_zeroscores=0;
public int _define_substatus_rolloff_needed=0;
public int rollCount=0;
public int bracketNumber=0;
public int bracketSize=0;
/**
 * One entry per slot, at index slot - 1; entries are the player lists given to addMatchupToSlot,
 * with null in slots that were skipped.
 */
public anywheresoftware.b4a.objects.collections.List matchupList=null;
public anywheresoftware.b4a.objects.collections.List byeList=null;
public com.TorviRo.BOBsCommon.cfileinfo fileInfo=null;
public com.TorviRo.BOBsCommon.ckey key=null;
public com.TorviRo.BOBsCommon.cgridx grid=null;
public com.TorviRo.BOBsCommon.cdirectory directory=null;
public com.TorviRo.BOBsCommon.csnapshot snapshot=null;
public com.TorviRo.BOBsCommon.ccolors colors=null;
public com.TorviRo.BOBsCommon.cradiobutton radioButton=null;
public com.TorviRo.BOBsCommon.crelativeposition relativePosition=null;
public com.TorviRo.BOBsCommon.cspecialcharacters specialCharacters=null;
public b4a.example.dateutils dateUtils=null;
public com.TorviRo.BBS.main main=null;
public com.TorviRo.BBS.cbbsglobals bbsGlobals=null;
public com.TorviRo.BBS.cagecheck ageCheck=null;
public com.TorviRo.BBS.cbitmaploader bitmapLoader=null;
public com.TorviRo.BBS.cdatabase database=null;
public com.TorviRo.BBS.cdecrypt decrypt=null;
public com.TorviRo.BBS.cdoubles doubles=null;
public com.TorviRo.BBS.cfile file=null;
public com.TorviRo.BBS.cgenfuncs genFuncs=null;
public com.TorviRo.BBS.chowto howTo=null;
public com.TorviRo.BBS.cleaguesecretarydb leagueSecretaryDb=null;
public com.TorviRo.BBS.cmapstuff mapStuff=null;
public com.TorviRo.BBS.cmessages messages=null;
public com.TorviRo.BBS.cnamesdb namesDb=null;
public com.TorviRo.BBS.cplayervsplayer playerVsPlayer=null;
public com.TorviRo.BBS.cpropercase properCase=null;
public com.TorviRo.BBS.cqrcode qrCode=null;
public com.TorviRo.BBS.creplay replay=null;
public com.TorviRo.BBS.ctournaments tournaments=null;
public com.TorviRo.BBS.ctree tree=null;
public com.TorviRo.BBS.cuserpreferences userPreferences=null;
public com.TorviRo.BBS.starter starter=null;
public com.TorviRo.BBS.b4xpages b4xPages=null;
public com.TorviRo.BBS.b4xcollections b4xCollections=null;
public com.TorviRo.BBS.chttpcodes httpCodes=null;
public com.TorviRo.BBS.httputils2service httpUtils2Service=null;
public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils=null;
/**
 * Records both ids, the bracket size and the bracket number, then puts the players into the slot
 * exactly as addMatchup does; the result is addMatchupToSlot's.
 */
public boolean  addBracketMatchup(long _firstid,long _secondid,int _slot,int _bracketnumber,int _bracketsize,anywheresoftware.b4a.objects.collections.List _theplayers,boolean _fresh) throws Exception{
firstId = _firstid;
secondId = _secondid;
bracketSize = _bracketsize;
bracketNumber = _bracketnumber;
// A bracket number of 0 is unexpected: fall back to 1 and report it
if (_bracketnumber==0) { 
bracketNumber = (int) (1);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Possible Error in Bracket Generation mNumber = 0 - AddBracketMatchup"+"\n"+"Notify Support"),anywheresoftware.b4a.keywords.Common.True);
com.TorviRo.BBS.cgenfuncs._reporterror(getActivityBA());
 };
return (addMatchupToSlot(_slot,_theplayers,_fresh));
}
/**
 * Like addBracketMatchup without the bracket fields: firstId and secondId change, while
 * bracketNumber and bracketSize keep their earlier values.
 */
public boolean  addMatchup(long _firstid,long _secondid,int _slot,anywheresoftware.b4a.objects.collections.List _theplayers,boolean _fresh) throws Exception{
firstId = _firstid;
secondId = _secondid;
return (addMatchupToSlot(_slot,_theplayers,_fresh));
}
/**
 * Appends a newly initialized, empty contestant list in the slot after the current matchupCount;
 * the result is false only when that slot would pass 999.
 */
public boolean  addMatchupsFlagged() throws Exception{
anywheresoftware.b4a.objects.collections.List _thecontestants = null;
_thecontestants = new anywheresoftware.b4a.objects.collections.List();
_thecontestants.Initialize();
return (addMatchups(_thecontestants,anywheresoftware.b4a.keywords.Common.True));
}
/**
 * Same as addMatchupsFlagged, except that addMatchups receives False instead of True.
 */
public boolean  addMatchupsPlain() throws Exception{
anywheresoftware.b4a.objects.collections.List _thecontestants = null;
_thecontestants = new anywheresoftware.b4a.objects.collections.List();
_thecontestants.Initialize();
return (addMatchups(_thecontestants,anywheresoftware.b4a.keywords.Common.False));
}
public String _sql = "";
/**
 * Row id of the loaded or created row; 0 means no row, and _savematchups, updateRecord and
 * _saveplayers all test it before writing.
 */
public long _recordid = 0L;
public long _fwtypeid = 0L;
public long _subtypeid = 0L;
/**
 * Checked by _savematchups against the range 1 to 999 and passed to every _saverecord call; it is
 * kept apart from matchupCount, which the slot methods update.
 */
public int _matchupcount = 0;
/**
 * Players _savematchups writes when the list it receives is empty; it must be an initialized list
 * before such a call.
 */
public List _fallbackplayers = null;
	/**
	 * Saves the matchup players. If players are supplied they are used,
	 * else the fallback players are used.
	 */
	public boolean  _savematchups(List _players,boolean _checkduplicates) throws Exception{
	int _i = 0;
	_tmatchup_player _matchupplayer = null;
	cfwtrecord _fwtrec = null;
	caliveinrecord _liverec = null;
	cplayerrecord _player = null;
	_tmatchup_player _matchupplayer2 = null;
	List _sponsorids = null;
	long _sponsorid = 0L;
	int _i2 = 0;
	// Both type ids must be set; with either one 0 nothing is written and the result is false.
	if (_fwtypeid==0 || _subtypeid==0) { 
		return Common.False;};
	// A missing row is created here so that every alive-in row written below can carry its
	// RecordID.
	if (_recordid==0) { 
		// Creates an empty matchup row and takes its new RecordID
		cdatabase._database.BeginTransaction();
		// DEFAULT VALUES fills each column with its default from the create-table text (0 or '')
		// while RecordID comes from the autoincrement counter.
		_sql = "INSERT into "+_define_db_matchupstablename+" DEFAULT VALUES ";
		try {
			cdatabase._database.ExecNonQuery(_sql);
			cdatabase._database.TransactionSuccessful();
			cdatabase._endtransaction(getActivityBA());
			// The new id is read as the largest RecordID once the insert is committed; the query
			// result is text, parsed as a double and then cast to long.
			_recordid = (long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_matchupstablename)));
		} 
       catch (Exception e15) {
			// Any failure of the insert or of reading the id ends the transaction and returns
			// false with _recordid still 0.
			ba.setLastException(e15);
			cdatabase._endtransaction(getActivityBA());
			return Common.False;
		}
	};
	if (_recordid==0) { 
		return Common.False;};
	// Writing happens only when _matchupcount is between 1 and 999; otherwise, for example with
	// _matchupcount 0, the method returns true without writing anything.
	if (hasMatchupRecords()) { 
		if (checkMatchupCount() && _matchupcount>0) { 
			_fwtrec = new cfwtrecord();
			_liverec = new caliveinrecord();
			_player = new cplayerrecord();
			_matchupplayer2 = new _tmatchup_player();
			_fwtrec._initialize(ba);
			_liverec._initialize(ba);
			_player._initialize(ba);
			// The filter must be set to the sub-type before the _issubtype_ and _isoption_ tests
			// below are asked.
			_fwtrec._setfilter(_subtypeid);
			// A non-empty argument list wins; an empty one falls back to _fallbackplayers, which
			// is walked the same way.
			if (_players.getSize()>0) { 
				final int limit = _players.getSize()-1;
				for (_i = 0; _i <= limit; _i++) {
				_matchupplayer = (_tmatchup_player)(_players.Get(_i));
				// Rows are always written; a failed write ends the save with false only when
				// checkduplicates is set.
				if (!_liverec._saverecord(_fwtypeid,_subtypeid,_matchupplayer.PlayerID,_matchupplayer.SponsorID1,_matchupplayer.SponsorID2,_matchupcount,_matchupplayer.LanePosn,_recordid) && _checkduplicates) {
					return Common.False;
				};
				// Sponsors of the player are saved to the same matchup as well
				if ((_fwtrec._issubtype_doublesteam() || _fwtrec._isoption_brackets_mysterydoubles() && _fwtrec._issubtype_bracket_2game04player()) && _player._issponsor(_matchupplayer.PlayerID)) {
					_sponsorids = new List();
					_sponsorids = _player._getsponsorids(_fwid);
					// Each sponsor id gets a row of its own with the same sponsor columns, match
					// count, lane position and record id as the player it came from.
					if (_sponsorids.getSize()>0) { 
						final int size = _sponsorids.getSize();
						for (_i2 = 0; _i2 < size; _i2++) {
						_sponsorid = BA.ObjectToLongNumber(_sponsorids.Get(_i2));
						if (!_liverec._saverecord(_fwtypeid,_subtypeid,_sponsorid,_matchupplayer.SponsorID1,_matchupplayer.SponsorID2,_matchupcount,_matchupplayer.LanePosn,_recordid) && _checkduplicates) {
							return Common.False;
						};
						 }
					};
				};
				 }
			}else {
				// Walked when _players is empty; the loop body repeats the one above, player by
				// player.
				final int limit = _fallbackplayers.getSize()-1;
				for (_i = 0; _i <= limit; _i++) {
				_matchupplayer = (_tmatchup_player)(_fallbackplayers.Get(_i));
				if (!_liverec._saverecord(_fwtypeid,_subtypeid,_matchupplayer.PlayerID,_matchupplayer.SponsorID1,_matchupplayer.SponsorID2,_matchupcount,_matchupplayer.LanePosn,_recordid) && _checkduplicates) {
					return Common.False;
				};
				// && binds tighter than ||, so sponsors are added when _issubtype_doublesteam is
				// true, or when both _isoption_brackets_mysterydoubles and
				// _issubtype_bracket_2game04player are true, and in either case only if _issponsor
				// holds for the player.
				if ((_fwtrec._issubtype_doublesteam() || _fwtrec._isoption_brackets_mysterydoubles() && _fwtrec._issubtype_bracket_2game04player()) && _player._issponsor(_matchupplayer.PlayerID)) {
					_sponsorids = new List();
					_sponsorids = _player._getsponsorids(_fwid);
					if (_sponsorids.getSize()>0) { 
						final int size = _sponsorids.getSize();
						for (_i2 = 0; _i2 < size; _i2++) {
						_sponsorid = BA.ObjectToLongNumber(_sponsorids.Get(_i2));
						if (!_liverec._saverecord(_fwtypeid,_subtypeid,_sponsorid,_matchupplayer.SponsorID1,_matchupplayer.SponsorID2,_matchupcount,_matchupplayer.LanePosn,_recordid) && _checkduplicates) {
							return Common.False;
						};
						 }
					};
				};
				 }
			};
		};
	}else {
		return Common.False;
	};
	return Common.True;
}
/**
 * Counts the rows of the given type across all frameworks; type 0 gives false without a query.
 */
public boolean  _matchupexists(long _filterfwtypeid) throws Exception{
	String _s = null;
	if (_filterfwtypeid==0) { 
		return Common.False;};
	_s = cdatabase._database.ExecQuerySingleResult("SELECT COUNT(*) FROM "+_define_db_matchupstablename+"  WHERE "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_filterfwtypeid));
	if (_s == null) { 
		// there are no matchups
		return Common.False;
	}else if(Common.IsNumber(_s)) { 
		// The count comes back as text: "3" gives true, "0" falls through to false, and any text
		// that is not a number returns false at once.
		if (Common.IsNumber(_s) && (double)(Double.parseDouble(_s))>0) { 
			return Common.True;};
	}else {
		return Common.False;
	};
	return Common.False;
}
public String  _temptext = "";
public long _longvaluea = 0L;
public long _longvalueb = 0L;
public long _longvaluec = 0L;
public int _statuscopy = 0;
public int _scratchint = 0;
public anywheresoftware.b4a.objects.collections.List _matchuplist = null;
/**
 * Runs once per instance from innerInitialize and sets the constants and starting values the other
 * methods read; the two lists are only created here and get initialized by _resetstate and
 * _resetlists.
 */
public String  _class_globals() throws Exception{
_define_matchup_matchnumber = "MatchNumber";
_define_matchup_laneposn = "LanePosn";
_define_matchup_slot = "Slot";
_define_matchup_flags_clear = (int) (0);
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
// RecordID is an autoincrement key, which gives the table a row in SQLITE_SEQUENCE that
// _deletematchups resets; every other column has a default, so an INSERT with DEFAULT VALUES
// yields a row of zeros and empty texts.
_define_databasecreatematchupstable = "CREATE TABLE "+_define_db_matchupstablename+" ("+_define_db_tagmatchupsrecordid+" integer primary key autoincrement, "+_define_db_tagmatchupsfwid+" integer\tDEFAULT 0,  "+_define_db_tagmatchupsfwtypeid+" integer\tDEFAULT 0,  "+_define_db_tagmatchupsstatus+" int\t\tDEFAULT 0,  "+_define_db_tagmatchupssubstatus+" int\t\tDEFAULT 0,  "+_define_db_tagmatchupsgame+" int\t\tDEFAULT 0,  "+_define_db_tagmatchupsnumber+" int\t\tDEFAULT 0,  "+_define_db_tagmatchupsbyes+" int\t\tDEFAULT 0,  "+_define_db_tagmatchupsmatchups+" text\tDEFAULT '', "+_define_db_tagmatchupslosers+" text\tDEFAULT '')  ";
// player fields are separated by LF, players by CR
_define_playerfielddelimiter = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_define_playerdelimiter = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)));
// 999 bounds the slot numbers and the count accepted by checkMatchupCount.
_define_max_slot = (int) (999);
_temptext = "";
_longvaluea = 0L;
_longvalueb = 0L;
_longvaluec = 0L;
_statuscopy = 0;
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
/**
 * Zeroes the scratch values, sets _statuscopy to the generated status and empties _matchuplist and
 * _scratchlist; _initfields calls it on every clear, so each load through _fromresultset runs it
 * too.
 */
public String  _resetstate() throws Exception{
_longvaluea = 0L;
_longvalueb = 0L;
_longvaluec = 0L;
_statuscopy = _define_status_generated;
_substatusbits = (int) (0);
_scratchint = (int) (0);
_pendingflag = (int) (0);
_pendingcount = (int) (0);
// Initialize gives the list created in _class_globals a fresh backing store, and Clear then
// empties it.
_matchuplist.Initialize();
_matchuplist.Clear();
_resetlists();
return "";
}
/**
 * Works on _substatusbits: for example 3 ANDed with Not(1) leaves 2, so the roll-off bit survives.
 */
public String  _clear_zeroscores() throws Exception{
// clear only the zero-scores bit, keep the other sub-status bits
_substatusbits = anywheresoftware.b4a.keywords.Common.Bit.And(_substatusbits,anywheresoftware.b4a.keywords.Common.Bit.Not(_define_substatus_zeroscores));
return "";
}
/**
 * The same Initialize-then-Clear step as in _resetstate, for _scratchlist only.
 */
public String  _resetlists() throws Exception{
_scratchlist.Initialize();
_scratchlist.Clear();
return "";
}
public String  _resetlonga() throws Exception{
_longvaluea = (long) (0);
return "";
}
/**
 * Example: _substatusbits 3 ANDed with Not(2) leaves 1, keeping the zero-scores bit.
 */
public String  _clear_rolloff_needed() throws Exception{
// clear only the roll-off-needed bit, keep the other sub-status bits
_substatusbits = anywheresoftware.b4a.keywords.Common.Bit.And(_substatusbits,anywheresoftware.b4a.keywords.Common.Bit.Not(_define_substatus_rolloff_needed));
return "";
}
public long fwTypeId = 0L;
public long matchupRecordId = 0L;
public long recordNumber = 0L;
public int status = 0;
/**
 * Holds the SubStatus column: _fromresultset reads it, updateRecord writes it, and the roll-off
 * and zero-score setters and tests work on it.
 */
public int subStatus = 0;
public List players = null;
    /**
     * One matchup row as _loadmatchups builds it, with the player text already parsed into
     * MatchupsPlayers; lists of these are sorted by the MatchupRecordID field, whose name SortType
     * reads.
     */
    public static class _tmatchup_record {
        public int Byes;
        public long FWTypeID;
        public int Game;
        public boolean IsInitialized;
        public long MatchupRecordID;
        public List MatchupsPlayers;
        public int Number;
        public int Status;
        public int SubStatus;
        public Object UserDefined;

        /**
         * MatchupsPlayers gets a new wrapper here; copyRecord initializes it before adding
         * players.
         */
        public void Initialize() {
            IsInitialized = true;
            FWTypeID = 0;
            MatchupRecordID = 0;
            Status = 0;
            SubStatus = 0;
            Game = 0;
            Number = 0;
            Byes = 0;
            UserDefined = new Object();
            MatchupsPlayers = new List();
        }

        @Override
		public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    // Returns a new instance holding copies of this record's values and player lists.
    public cmatchupsrecord copy(boolean copyOutputs) throws Exception{
		// The copy gets its own BA link and fresh fields through _initialize before the values are
		// set, so it shares no list with this record; with copyOutputs false its players read 0
		// for Place, PlayersAt and Prize.
		cmatchupsrecord result = new cmatchupsrecord();
		result._initialize(ba);
		result._fwtypeid = _fwtypeid;
		result._recordid = _recordid;
		result._fwid = _fwid;
		result._status = _status;
		result._game = _game;
		result.subStatus = subStatus;
		result._number = _number;
		result._byes = _byes;
		result._losers = copyPlayerList(_losers,copyOutputs);
		result._matchups = copyPlayers(_matchups,copyOutputs);
		return result;
	}
/**
 * Makes a new list of player copies in the same order, one copyPlayer call per entry; every entry
 * must be a _tmatchup_player and l must be initialized, and an empty l gives an empty result.
 */
public List copyPlayers(List l,boolean copyOutputs) throws Exception{
		List result = new List();
		new _tmatchup_player();
		result.Initialize();
				
		final int step = 1;
		final int limit = l.getSize()-1;
		int index = 0;
		// step is fixed at 1, so only the first half of the condition can hold: the index runs
		// from 0 to size - 1.
		for ( ; (step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step ) {
			
			Object item = l.Get(index);
			_tmatchup_player player = (_tmatchup_player) item;
			
			Object copied = copyPlayer(player,copyOutputs);
			result.Add(copied);
			}
		
		return result;
	}
    // Place, PlayersAt and Prize are only copied when copyOutputs is set.
    public _tmatchup_player copyPlayer(_tmatchup_player m,boolean copyOutputs) throws Exception{
		// The result is a new object, so later changes to it never reach m; every other field,
		// MatchNumber included, is copied in all cases.
		_tmatchup_player result = new _tmatchup_player();
		result.Initialize();
		result.PlayerID = m.PlayerID;
		result.SponsorID1 = m.SponsorID1;
		result.SponsorID2 = m.SponsorID2;
		result.BonusPins = m.BonusPins;
		result.Handicap = m.Handicap;
		result.Score = m.Score;
		result.TotalScore = m.TotalScore;
		result.Game = m.Game;
		result.LanePosn = m.LanePosn;
		result.Slot = m.Slot;
		result.PrevSlot = m.PrevSlot;
		result.QualifiedFrom = m.QualifiedFrom;
		result.QualifierScore = m.QualifierScore;
		result.QualifierSort = m.QualifierSort;
		result.Flags = m.Flags;
		
		if (copyOutputs){
			result.Place = m.Place;
			result.PlayersAt = m.PlayersAt;
			result.Prize = m.Prize;
		}
		result.MatchNumber = m.MatchNumber;
		return result;
	}
/**
 * The same copy as copyPlayers; copy uses this one for the losers list and copyPlayers for the
 * matchups.
 */
public List copyPlayerList(List l,boolean copyOutputs) throws Exception{
		List result = new List();
		new _tmatchup_player();
		result.Initialize();
				
		final int step = 1;
		final int limit = l.getSize()-1;
		int index = 0;
		for ( ; (step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step ) {
			
			Object item = l.Get(index);
			_tmatchup_player player = (_tmatchup_player) item;
			
			Object copied = copyPlayer(player,copyOutputs);
			result.Add(copied);
			}
		
		return result;
	}
/**
 * Text of the CREATE TABLE statement built in _class_globals.
 */
public String getDefineDatabaseCreateMatchupsTable() throws Exception{
		
		return _define_databasecreatematchupstable;
	}
/**
 * Copies the scalar fields and each player, without outputs, into a new record; UserDefined is
 * assigned by reference, so both records point at the same object.
 */
public _tmatchup_record copyRecord(_tmatchup_record record) throws Exception{
		_tmatchup_record result = new _tmatchup_record();
		result.Initialize();
		result.FWTypeID = record.FWTypeID;
		
		result.Game = record.Game;
		
		result.MatchupRecordID = record.MatchupRecordID;
		
		result.Number = record.Number;
		
		result.Status = record.Status;
		
		result.SubStatus = record.SubStatus;
		
		result.UserDefined = record.UserDefined;
		
		result.Byes = record.Byes;
		
		result.MatchupsPlayers.Initialize();
		
				
		final int step = 1;
		final int limit = record.MatchupsPlayers.getSize()-1;
		int index = 0;
		for ( ; (step > 0 && index <= limit) || (step < 0 && index >= limit) ;index = index + step ) {
			
			_tmatchup_player player = (_tmatchup_player) record.MatchupsPlayers.Get(index);
			result.MatchupsPlayers.Add(copyPlayer(player,false));
			}
		
		return result;
	}
public String _sqltext = "";
public List _players = null;
/**
 * Deletes all matchup rows of a framework, or only those of one type when _fwtypeid is not 0;
 * _fwid 0 returns false with no query.
 */
public boolean _deletematchups(long _fwid, long _fwtypeid) throws Exception {
        if (_fwid == 0) {
            return false;
        }
        cdatabase._database.BeginTransaction();
        try {
            _sqltext = "DELETE from " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
            if (_fwtypeid != 0) {
                _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsfwtypeid + "=" + BA.NumberToString(_fwtypeid);
            }
            cdatabase._database.ExecNonQuery(_sqltext);
            cdatabase._database.TransactionSuccessful();
            // The transaction is closed before the count below, so the delete is committed even if
            // the counter reset fails.
            cdatabase._endtransaction(getActivityBA());
            // once the table is empty, restart its autoincrement counter
            if ((long) Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT Count(*) FROM " + _define_db_matchupstablename)) == 0) {
                cdatabase._database.BeginTransaction();
                try {
                    // Setting SEQ to 0 in SQLite's sequence table makes the next inserted row get
                    // RecordID 1 again; a failure here is logged and the method still returns
                    // true.
                    _sqltext = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME=\"" + _define_db_matchupstablename + "\"";
                    cdatabase._database.ExecNonQuery(_sqltext);
                    cdatabase._database.TransactionSuccessful();
                    cdatabase._endtransaction(getActivityBA());
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("094240805", Common.LastException(getActivityBA()).getMessage(), 0);
                    cdatabase._endtransaction(getActivityBA());
                }
            }
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("094240814", Common.LastException(getActivityBA()).getMessage(), 0);
            cdatabase._endtransaction(getActivityBA());
            return false;
        }
    }
/**
 * With _deletetype -1 it deletes rows already at the payouts status, of every game when _game is
 * -1 or of that game otherwise; with any other _deletetype it deletes the rows of game _game + 1
 * instead. When _deletetype is above 0 the rows of _game are then set back to generated. Example:
 * _game 3 with _deletetype 1 removes game 4 and resets game 3; _deletetype 0 removes game 4 only.
 */
public boolean _deletematchupsforgame(long _fwid, long _fwtypeid, int _game, int _deletetype) throws Exception {
        if (_fwid == 0) {
            return false;
        }
        // The transaction opened here covers both the delete and the optional status update, which
        // are committed together in the last try block.
        cdatabase._database.BeginTransaction();
        if (_deletetype == -1) {
            try {
                if (_game == -1) {
                    // paid-out matchups of every game
                    _sqltext = "DELETE from " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
                    if (_fwtypeid != 0) {
                        _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsfwtypeid + "=" + BA.NumberToString(_fwtypeid);
                    }
                    _sqltext = _sqltext + " AND " + _define_db_tagmatchupsstatus + "=" + BA.NumberToString(_define_status_payouts);
                } else {
                    _sqltext = "DELETE from " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
                    if (_fwtypeid != 0) {
                        _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsfwtypeid + "=" + BA.NumberToString(_fwtypeid);
                    }
                    _sqltext = _sqltext + " AND " + _define_db_tagmatchupsstatus + "=" + BA.NumberToString(_define_status_payouts);
                    _sqltext = _sqltext + " AND " + _define_db_tagmatchupsgame + "=" + BA.NumberToString(_game);
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("094306373", Common.LastException(getActivityBA()).getMessage(), 0);
                cdatabase._endtransaction(getActivityBA());
                return false;
            }
        } else {
            try {
                // matchups of the following game
                _sqltext = "DELETE from " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
                if (_fwtypeid != 0) {
                    _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsfwtypeid + "=" + BA.NumberToString(_fwtypeid);
                }
                // For _game 3 this removes the rows stored under game 4.
                _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsgame + "=" + BA.NumberToString((_game + 1));
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("094306373", Common.LastException(getActivityBA()).getMessage(), 0);
                cdatabase._endtransaction(getActivityBA());
                return false;
            }
        }
        try {
            cdatabase._database.ExecNonQuery(_sqltext);
            if (_deletetype > 0) {
                // set the game's matchups back to generated
                _sqltext = "UPDATE " + _define_db_matchupstablename + " SET " + _define_db_tagmatchupsstatus + "=" + BA.NumberToString(_define_status_generated) + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
                if (_fwtypeid != 0) {
                    _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsfwtypeid + "=" + BA.NumberToString(_fwtypeid);
                }
                _sqltext = _sqltext + " AND Game=" + BA.NumberToString(_game);
                cdatabase._database.ExecNonQuery(_sqltext);
            }
            cdatabase._database.TransactionSuccessful();
            cdatabase._endtransaction(getActivityBA());
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("094306373", Common.LastException(getActivityBA()).getMessage(), 0);
            cdatabase._endtransaction(getActivityBA());
            return false;
        }
    }
/**
 * Loads the first row of the type, from any framework, into the fields and returns true; no row,
 * or a failed query, returns false and leaves the fields as they were.
 */
public boolean _hasmatchups(long _fwtypeid) throws Exception {
        SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
        _sqltext = "select * " + " from [" + _define_db_matchupstablename + "] " + " where [" + _define_db_tagmatchupsfwtypeid + "] = " + BA.NumberToString(_fwtypeid);
        try {
            _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqltext));
            if (_rs.NextRow()) {
                _fromresultset(_rs);
                _rs.Close();
                return true;
            }
            _rs.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("094109715", Common.LastException(getActivityBA()).getMessage(), 0);
        }
        return false;
    }
/**
 * Returns bits 24 to 31 of the packed value; for example 0x03020000 gives 3.
 */
public int _get_losinggame(int _losthow) throws Exception {
        _losthow = Bit.And(_losthow, (int) (0xff000000));
        return Bit.ShiftRight(_losthow, (int) (24));
    }
/**
 * Returns bits 16 to 23 of the same packed value; 0x03020000 gives 2.
 */
public int _get_losthow(int _losthow) throws Exception {
        _losthow = Bit.And(_losthow, (int) (0xff0000));
        return Bit.ShiftRight(_losthow, (int) (16));
    }
/**
 * Record ids of all rows of the framework, in the order the query returns them; _fwid 0 gives an
 * empty list, and a query error is logged and returns the ids read so far.
 */
public List _getrecordids(long _fwid) throws Exception {
        List _locallist = new List();
        _locallist.Initialize();
        if (_fwid == 0) {
            return _locallist;
        }
        SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
        try {
            _sqltext = "select " + "[" + _define_db_tagmatchupsrecordid + "]" + " from " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
            _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqltext));
            while (_rs.NextRow()) {
                _locallist.Add((Object) (_rs.GetLong(_define_db_tagmatchupsrecordid)));
            }
            _rs.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("094830619", Common.LastException(getActivityBA()).getMessage(), 0);
        }
        return _locallist;
    }
public String _getmatchupnumber(long _playerid, long _recordid) throws Exception {
        String _retstring = "";
        _tmatchup_player _tmp = null;
        // The matchup number is returned only when the player appears in the loaded record. If
        // the record fails to load or the player is not in it, the stored number column is read
        // instead.
        if (_loadrecord(_recordid)) {
            // _number was just filled by _loadrecord, so the text returned below starts with this
            // row's Number column.
            _retstring = BA.NumberToString(_number);
            _tmp = new _tmatchup_player();
            final int limit5 = _matchups.getSize() - 1;
            for (int _z = 0; _z <= limit5; _z++) {
                _tmp = (_tmatchup_player) (_matchups.Get(_z));
                if (_tmp.PlayerID == _playerid) {
                    if (_tmp.SponsorID1 > 0) {
                        // mark sponsored players
                        return _retstring + cbbsglobals._define_sponsoredindicatorbrackets;
                    }
                    return _retstring;
                }
            }
        }
        // Reached when the load fails or no player matches; returns the column text, which is null
        // when no row has that id.
        return cdatabase._database.ExecQuerySingleResult("SELECT [" + _define_db_tagmatchupsnumber + "]  FROM " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsrecordid + "=" + BA.NumberToString(_recordid));
    }
public String _query = "";
public long _fwIdCache = 0L;
public long _fwTypeIdCache = 0L;
public int _count = 0;
public anywheresoftware.b4a.objects.collections.List _records = null;
public int  _getRowStatus() throws Exception{
		return _rowStatus;
	}
public String  _getfieldname_fwid() throws Exception{
		return _define_db_tagmatchupsfwid;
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
/**
 * Game numbers of scores-posted rows, one entry per game.
 */
public anywheresoftware.b4a.objects.collections.List  _getScoresPostedRecords(long _fwId,long _fwTypeId) throws Exception{
		return _selectRecords(_fwId,_fwTypeId,_define_status_scoresposted,true);
	}
/**
 * Game numbers of generated rows, one entry per game.
 */
public anywheresoftware.b4a.objects.collections.List  _getGeneratedRecords(long _fwId,long _fwTypeId) throws Exception{
		return _selectRecords(_fwId,_fwTypeId,_define_status_generated,true);
	}
/**
 * Same status as _getGeneratedRecords but without grouping, so a game is listed once for each of
 * its rows; two rows in game 2 put 2 in the list twice.
 */
public anywheresoftware.b4a.objects.collections.List  _getUngeneratedRecords(long _fwId,long _fwTypeId) throws Exception{
		return _selectRecords(_fwId,_fwTypeId,_define_status_generated,false);
	}
	// Returns the game numbers of the matchups with the given status; grouped collapses duplicate games.
	public anywheresoftware.b4a.objects.collections.List  _selectRecords(long _fwId,long _fwTypeId,int _status,boolean _grouped) throws Exception{
anywheresoftware.b4a.objects.collections.List _return = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _result = null;
_return = new anywheresoftware.b4a.objects.collections.List();
_return.Initialize();
// Both ids are required; 0 in either returns the empty list without a query.
if (_fwId==0 || _fwTypeId==0) {
return _return;};
_result = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
try {
_query = "select    "+_define_db_tagmatchupsgame+" from "+_define_db_matchupstablename+"  WHERE    "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fwId)+"    AND    "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fwTypeId)+"\tAND\t   "+_define_db_tagmatchupsstatus+"="+BA.NumberToString(_status);
if (_grouped) {
_query = _query+"  GROUP BY "+_define_db_tagmatchupsgame;};
// The type is fixed by the WHERE clause, so in effect the games come out in ascending order.
_query = _query+"  ORDER By "+_define_db_tagmatchupsfwtypeid+" Asc, "+_define_db_tagmatchupsgame+" Asc  ";
_result = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
while (_result.NextRow()) {
// GetLong values are added, so the entries are boxed longs.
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
_result = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
// Only the first row is read; further rows of the same framework, type and game are not looked at.
if (_result.NextRow()) {
_fromresultset(_result);
_result.Close();
return true;
 }else {
_result.Close();
 };
 }
       catch (Exception e11) {
			ba.setLastException(e11);Common.LogImpl("095748121", Common.LastException(getActivityBA()).getMessage(), 0);
 };
return false;
}
public anywheresoftware.b4a.objects.collections.List  _getRecordsField() throws Exception{
return _records;
}
public long  _fwid= 0L;
public int  _status= 0;
public int  _game= 0;
public List  _matchups= null;
/**
 * Clears every field through _initfields first, so a null or uninitialized result set leaves the
 * object cleared rather than holding the previous row; then it copies each column and parses both
 * player texts.
 */
public String  _fromresultset(SQL.ResultSetWrapper _prs) throws Exception{
_initfields();
if (_prs != null && _prs.IsInitialized()) {
_recordid = _prs.GetLong(_define_db_tagmatchupsrecordid);
_fwid = _prs.GetLong(_define_db_tagmatchupsfwid);
_fwtypeid = _prs.GetLong(_define_db_tagmatchupsfwtypeid);
_status = _prs.GetInt(_define_db_tagmatchupsstatus);
subStatus = _prs.GetInt(_define_db_tagmatchupssubstatus);
_game = _prs.GetInt(_define_db_tagmatchupsgame);
_number = _prs.GetInt(_define_db_tagmatchupsnumber);
_byes = _prs.GetInt(_define_db_tagmatchupsbyes);
// Both texts go through _parseplayers, so each list holds full _tmatchup_player objects numbered
// from 1 in stored order.
_matchups = _parseids(_prs.GetString(_define_db_tagmatchupsmatchups));
_losers = _parseids(_prs.GetString(_define_db_tagmatchupslosers));
 }
return "";
}
/**
 * Ids of one framework's rows of one type and game, with no status filter and no grouping.
 */
public List  _findids(long _fw_id,long _fw_typeid,int _game) throws Exception{
return _queryids(_fw_id,_fw_typeid,_game,(int) (-1),"");
}
/**
 * fw_id 0 puts the type into the WHERE clause, and grouping by FWTypeID then collapses all rows of
 * that type into one, so a single id comes back.
 */
public List  _findidsbyfwtypeid(long _fw_typeid) throws Exception{
return _queryids((long) (0),_fw_typeid,(int) (-1),(int) (-1),_define_db_tagmatchupsfwtypeid);
}
/**
 * Grouped by type: with a type given this yields one id of that framework and type; with type 0,
 * as getMatchupTypes passes, one id for each type the framework has.
 */
public List  _findidsbyfwandtype(long _fw_id,long _fw_typeid) throws Exception{
return _queryids(_fw_id,_fw_typeid,(int) (-1),(int) (-1),_define_db_tagmatchupsfwtypeid);
}
/**
 * All ids of the framework, of the given type unless it is 0, across every game and status.
 */
public List  _findidsbyfw(long _fw_id,long _fw_typeid) throws Exception{
return _queryids(_fw_id,_fw_typeid,(int) (-1),(int) (-1),"");
}
public List  _findidsbyfwstatus(long _fw_id,int _status) throws Exception{
// The status argument is the status filter; every type and game is included.
return _queryids(_fw_id,(long) (0),(int) (-1),_status,"");
}
public List  _findidsscoresposted(long _fw_id,int _fw_typeid) throws Exception{
// The int fw_typeid is the type filter; results are grouped per type and game, giving one
// id per group.
return _queryids(_fw_id,(long) (_fw_typeid),(int) (-1),_define_status_scoresposted,_define_db_tagmatchupsfwtypeid+", "+_define_db_tagmatchupsgame);
}
// Filters are skipped when given as 0 (type) or -1 (game, status); an empty group_by adds no GROUP BY.
public List  _queryids(long _fw_id,long _fw_typeid,int _fw_game,int _status,String _group_by) throws Exception{
List _ids = null;
SQL.ResultSetWrapper _prs = null;

_ids = new List();
_ids.Initialize();
// A zero fw_id with a zero fw_typeid returns an empty list without querying the database.
if (_fw_id==0 && _fw_typeid==0) {
return _ids;}
_prs = new SQL.ResultSetWrapper();
try {
// The first condition is FWID when fw_id is set, else FWTypeID; for example fw_id 5, fw_typeid 0,
// game 2 and status -1 give WHERE FWID=5 AND Game=2.
_query = "select "+_define_db_tagmatchupsrecordid+" from "+_define_db_matchupstablename+"  WHERE "+(_fw_id!=0 ? _define_db_tagmatchupsfwid+"="+BA.NumberToString(_fw_id) : _define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fw_typeid));
if (_status!=-1) {
_query = _query+"   AND  "+_define_db_tagmatchupsstatus+"="+BA.NumberToString(_status);}
if (_fw_typeid!=0) {
_query = _query+" AND"+" "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fw_typeid);}
if (_fw_game!=-1) {
_query = _query+" AND"+" "+_define_db_tagmatchupsgame+"="+BA.NumberToString(_fw_game);}
if (_group_by.length()>0) {
_query = _query+"  GROUP BY "+_group_by;}
// Rows come back by framework, type, game and then Number, so the ids of one game are in Number
// order.
_query = _query+" ORDER By "+_define_db_tagmatchupsfwid+" Asc, "+_define_db_tagmatchupsfwtypeid+" Asc, "+_define_db_tagmatchupsgame+" Asc, "+_define_db_tagmatchupsnumber+" Asc  ";
_prs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
while (_prs.NextRow()) {
_ids.Add(_prs.GetLong(_define_db_tagmatchupsrecordid));
 }
_prs.Close();
 }
       catch (Exception e44) {
			ba.setLastException(e44);
Common.LogImpl("095617068",Common.LastException(getActivityBA()).getMessage(),0);
 }
return _ids;
}
/**
 * Highest Game among generated rows whose FWTypeID equals the argument; no matching row gives a
 * null result and 0, and an error also gives 0.
 */
public int  _maxgame(long _fw_id) throws Exception{
double _max_game;
String _obj;

try {
_obj = cdatabase._database.ExecQuerySingleResult("SELECT max("+_define_db_tagmatchupsgame+") FROM "+_define_db_matchupstablename+"  WHERE "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fw_id)+"    AND "+_define_db_tagmatchupsstatus+"="+BA.NumberToString(_define_status_generated));
if (_obj == null) {
return 0;}
_max_game = BA.ObjectToNumber(_obj);
 }
       catch (Exception e14) {
			ba.setLastException(e14);
Common.LogImpl("096141323",Common.LastException(getActivityBA()).getMessage(),0);
return 0;
 }
return (int) _max_game;
}
public int  _getnumber() throws Exception{
return _number;
}
/**
 * Byes of the first row matching framework, type and number; _fwid 0, no row or a failed query all
 * give 0.
 */
public int _getbyes(final long _fwid,final long _fwtypeid, final int _number) throws Exception{
if (_fwid==0) {
return 0;};
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
 int _byes = 0;

_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_byes = 0;
try {
_query = "select "+_define_db_tagmatchupsbyes+", "+_define_db_tagmatchupsrecordid+" from "+_define_db_matchupstablename+"  WHERE "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fwid)+"    AND "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fwtypeid)+"    AND "+_define_db_tagmatchupsnumber+"="+BA.NumberToString(_number);
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
if (_rs.NextRow()) { 
_byes = _rs.GetInt(_define_db_tagmatchupsbyes);
 }else {
_byes = (int) (0);
 };
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("096075812",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _byes;
}
public List _getpayoutmatchups(final long _fwid,final long _fwtypeid,final int _number) throws Exception{
return _loadmatchups(_fwid,_fwtypeid,_number,_define_status_payouts,anywheresoftware.b4a.keywords.Common.True);
}
public List _getgeneratedmatchups(final long _fwid,final long _fwtypeid,final int _number) throws Exception{
return _loadmatchups(_fwid,_fwtypeid,_number,_define_status_generated,anywheresoftware.b4a.keywords.Common.True);
}
/**
 * Reads the matching rows into new _tmatchup_record objects with parsed and, when _sort is set,
 * sorted players. _fwid 0 gives an empty list; type 0 and status -1 drop those filters.
 */
public List _loadmatchups(final long _fwid,final long _fwtypeid,final int _number,final int _status,final boolean _sort) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
_tmatchup_record _singlematchup = null;

_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
if (_fwid==0) {
return _list1;};
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
try {
_query = "select * from "+_define_db_matchupstablename+"  WHERE "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fwid);
if (_fwtypeid!=0) { 
_query = _query+" AND "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fwtypeid);};
// a number of -1 selects every game above 0
if (_number==-1) { 
_query = _query+"    AND "+_define_db_tagmatchupsgame+">0";
 }else {
_query = _query+"    AND "+_define_db_tagmatchupsgame+"="+BA.NumberToString(_number);
 };
if (_status!=-1) { 
_query = _query+"    AND "+_define_db_tagmatchupsstatus+"="+BA.NumberToString(_status);
 };
_query = _query+" ORDER By"+" "+_define_db_tagmatchupsfwid+" Asc, "+_define_db_tagmatchupsfwtypeid+" Asc, "+_define_db_tagmatchupsgame+" Asc, "+_define_db_tagmatchupsnumber+" Asc  ";
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
while (_rs.NextRow()) {
_singlematchup = new _tmatchup_record();
_singlematchup.Initialize();
_singlematchup.MatchupRecordID = _rs.GetLong(_define_db_tagmatchupsrecordid);
_singlematchup.FWTypeID = _rs.GetLong(_define_db_tagmatchupsfwtypeid);
_singlematchup.Status = _rs.GetInt(_define_db_tagmatchupsstatus);
_singlematchup.SubStatus = _rs.GetInt(_define_db_tagmatchupssubstatus);
_singlematchup.Game = _rs.GetInt(_define_db_tagmatchupsgame);
_singlematchup.Number = _rs.GetInt(_define_db_tagmatchupsnumber);
_singlematchup.Byes = _rs.GetInt(_define_db_tagmatchupsbyes);
_singlematchup.MatchupsPlayers = _parsematchupsplayers(_rs.GetString(_define_db_tagmatchupsmatchups));
// players are ordered by slot, lane position or descending total score depending on the status
if (_sort) { 
if (_status==-1) { 
// Slot and LanePosn sort ascending and TotalScore descending, so for scored rows the best total
// comes first.
_singlematchup.MatchupsPlayers.SortType(_gettypename_slot(),anywheresoftware.b4a.keywords.Common.True);
 }else if(_status==_define_status_generated) { 
_singlematchup.MatchupsPlayers.SortType(_gettypename_laneposn(),anywheresoftware.b4a.keywords.Common.True);
 }else {
_singlematchup.MatchupsPlayers.SortType(_gettypename_totalscore(),anywheresoftware.b4a.keywords.Common.False);
 };
 };
_list1.Add((Object)(_singlematchup));
 }
;
_rs.Close();
 } 
       catch (Exception e) {
			// A failed query is logged; the records built before the failure are kept and still
			// sorted below.
			ba.setLastException(e);Common.LogImpl("095158343",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
// This final sort by MatchupRecordID replaces the SQL ordering, so the list comes out in the order
// the rows were created.
_list1.SortType("MatchupRecordID",anywheresoftware.b4a.keywords.Common.True);
return _list1;
}
public List _getallmatchups(final long _fwid,final long _fwtypeid,final int _number) throws Exception{
return _loadmatchups(_fwid,_fwtypeid,_number,(int) (-1),anywheresoftware.b4a.keywords.Common.True);
}
public List _getscoredmatchups(final long _fwid,final long _fwtypeid,final int _number) throws Exception{
return _loadmatchups(_fwid,_fwtypeid,_number,_define_status_scoresposted,anywheresoftware.b4a.keywords.Common.True);
}
/**
 * True when the roll-off bit is set in _s: 2 and 3 give true, 1 gives false.
 */
public boolean  _is_rolloffrequired(final int _s) throws Exception{
return anywheresoftware.b4a.keywords.Common.Bit.And(_s,_define_substatus_rolloff_needed)==_define_substatus_rolloff_needed;
}
/**
 * True when bit 1 is set in _s: 1 and 3 give true, 2 gives false.
 */
public boolean  _is_zeroscores(final int _s) throws Exception{
return anywheresoftware.b4a.keywords.Common.Bit.And(_s,_define_substatus_zeroscores)==_define_substatus_zeroscores;
}
/**
 * True only when the framework has no row, of the given type unless it is -1; a zero id or a
 * failed query gives false.
 */
public boolean  _isnotpresent(final long _fwid,final long _fwtypeid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
boolean _count = false;
if ((_fwid==0) || (_fwtypeid==0)) {
return anywheresoftware.b4a.keywords.Common.False;};
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
try {
_query = "select "+_define_db_tagmatchupsrecordid+" from "+_define_db_matchupstablename+"  WHERE "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fwid);
// a type id of -1 matches every type
if (_fwtypeid!=-1) { 
_query = _query+"    AND "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fwtypeid);};
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
_count = anywheresoftware.b4a.keywords.Common.Not(_rs.NextRow());
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("094699549",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
_count = false;
 };
return _count;
}
/**
 * Must be called before any other method: innerInitialize sets the constants, then the query
 * buffers are blanked.
 */
public String _initialize(BA ba) throws Exception {
innerInitialize(ba);
_initqueries();
return "";
}
public String  _getstatusname() throws Exception{
// switchObjectToInt gives the index of _status among generated, scores posted and payouts, so 0, 1
// and 2 map to the three names and any other value to Unknown Status.
switch (BA.switchObjectToInt(_status,_define_status_generated,_define_status_scoresposted,_define_status_payouts)) {
case 0: {
return "Generated";
 }
case 1: {
return "Scores Posted";
 }
case 2: {
return "Payouts";
 }
default: {
return "Unknown Status";
 }
}
}
/**
 * These return the _tmatchup_player field names that SortType sorts by, so each string must match
 * its field name exactly.
 */
public String  _gettypename_laneposn() throws Exception{
return _define_matchup_laneposn;
}
public String  _gettypename_matchnumber() throws Exception{
return _define_matchup_matchnumber;
}
public String  _gettypename_playerid() throws Exception{
return _define_matchup_playerid;
}
public String  _gettypename_slot() throws Exception{
return _define_matchup_slot;
}
public String  _gettypename_totalscore() throws Exception{
return _define_matchup_totalscore;
}
public long  _getcurrentfwid() throws Exception{
return _currentfwid;
}
public long _currentfwid = 0L;
public int _currentstatus = 0;
    // Returns false when any matchup row of this record (optionally limited to one game) already has posted scores.
    public boolean _hasNoPostedScores(long _matchupfwid,
            int _game) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
 // Framework id 0 gives false without a query.
 if (_matchupfwid == 0L) {
     return false;
 }
 try {
     _query = "select " + _define_db_tagmatchupsstatus + " from " + _define_db_matchupstablename + "  WHERE "
             + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_matchupfwid);
     // Game -1 checks the rows of every game.
     if (_game != -1) {
         _query = _query + "    AND " + _define_db_tagmatchupsgame + "=" + BA.NumberToString(_game);
     }
     _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
             cdatabase._database.ExecQuery(_query));
     while (_rs.NextRow()) {
         if (_rs.GetLong(_define_db_tagmatchupsstatus) == _define_status_scoresposted) {
             _rs.Close();
             return false;
         }
     }
     _rs.Close();
     return true;
 } catch (Exception e) {
     ba.setLastException(e);
     Common.LogImpl("094765090", Common.LastException(getActivityBA()).getMessage(), 0);
     cdatabase._endtransaction(getActivityBA());
     // On a query error the result is true.
     return true;
 }
    }
public boolean _isGenerated() throws Exception{
 return _status==_define_status_generated;
}
/**
 * Each flag test is true when every bit of its flag is set in _flags; for flags 4100 _isLastPlace
 * and _isLost are true while _isWon and _isTied are false.
 */
public boolean _isLastPlace(int _flags) throws Exception{
 return anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_define_matchup_flags_lastplace)==_define_matchup_flags_lastplace;
}
public boolean _isLost(int _flags) throws Exception{
 return anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_define_matchup_flags_playerlost)==_define_matchup_flags_playerlost;
}
public boolean _isTied(int _flags) throws Exception{
 return anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_define_matchup_flags_playertied)==_define_matchup_flags_playertied;
}
public boolean _isWon(int _flags) throws Exception{
 return anywheresoftware.b4a.keywords.Common.Bit.And(_flags,_define_matchup_flags_playerwon)==_define_matchup_flags_playerwon;
}
/**
 * These test the loaded _status; the ...Status variants below test a passed value instead.
 */
public boolean _isPayouts() throws Exception{
 return _status==_define_status_payouts;
}
/**
 * Tests the roll-off bit of the loaded subStatus; 3 gives true.
 */
public boolean _isRolloffNeeded() throws Exception{
 return anywheresoftware.b4a.keywords.Common.Bit.And(subStatus,_define_substatus_rolloff_needed)==_define_substatus_rolloff_needed;
}
public boolean _isScoresPosted() throws Exception{
 return _status==_define_status_scoresposted;
}
public boolean _isPayoutsStatus(int _status) throws Exception{
 return _status==_define_status_payouts;
}
public boolean _isScoresPostedStatus(int _status) throws Exception{
 return _status==_define_status_scoresposted;
}
public boolean _isZeroScores() throws Exception{
 return anywheresoftware.b4a.keywords.Common.Bit.And(subStatus,_define_substatus_zeroscores)==_define_substatus_zeroscores;
}
/**
 * Accessors for the flag constants, so callers can build Flags values without the field names.
 */
public int _matchupflags_clear() throws Exception{
 return _define_matchup_flags_clear;
}
public int _matchupflags_lastplace() throws Exception{
 return _define_matchup_flags_lastplace;
}
public int _matchupflags_lost() throws Exception{
 return _define_matchup_flags_playerlost;
}
public int _matchupflags_tied() throws Exception{
 return _define_matchup_flags_playertied;
}
public int _matchupflags_won() throws Exception{
 return _define_matchup_flags_playerwon;
}
/**
 * Result of _matchupslist_cutplayers: MadeCut holds the players that made the cut in score order,
 * CutFrom the rest in the same order.
 */
public static class _tmatchup_returncutparms {
        public boolean IsInitialized;
        public anywheresoftware.b4a.objects.collections.List MadeCut;
        public anywheresoftware.b4a.objects.collections.List CutFrom;
        public void Initialize() {
            IsInitialized = true;
            MadeCut = new anywheresoftware.b4a.objects.collections.List();
            CutFrom = new anywheresoftware.b4a.objects.collections.List();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
// Splits the players, best total first, into those who made the cut (ties at the cut line included) and the rest.
public _tmatchup_returncutparms  _matchupslist_cutplayers(int _madecutsize,
            anywheresoftware.b4a.objects.collections.List _matchupplayers) throws Exception{
_tmatchup_returncutparms _cutparms = null;
int _ix = 0;
long _previousscore = 0L;
boolean _iscut = false;
_tmatchup_player _player = null;
int _last = 0;
 _cutparms = new _tmatchup_returncutparms();
 _cutparms.Initialize();
 _cutparms.MadeCut.Initialize();
 _cutparms.CutFrom.Initialize();
 // Sorts the caller's list in place by TotalScore descending, so the list stays in that order
 // after the call.
 _matchupplayers.SortType(_define_matchup_totalscore, false);
 _last = _matchupplayers.getSize() - 1;
 for (_ix = 0; _ix <= _last; _ix++) {
     _player = (_tmatchup_player) _matchupplayers.Get(_ix);
     // Once the cut size is reached, further players are still added while their total equals the
     // last one at the cut. Example: totals 250, 240, 240, 230 with cut size 2 give MadeCut 250,
     // 240, 240 and CutFrom 230.
     if (_iscut && _previousscore != _player.TotalScore) {
         break;
     }
     _cutparms.MadeCut.Add(_player);
     // With a cut size of 0 or less the first player already sets the cut, so it and every player
     // tied with it make the cut.
     if (_ix + 1 >= _madecutsize) {
         _previousscore = _player.TotalScore;
         _iscut = true;
     }
 }
 _last = _matchupplayers.getSize() - 1;
 // Starts at the index where the first loop stopped; when no break happened that index is past the
 // end and CutFrom stays empty.
 for (; _ix <= _last; _ix++) {
     _player = (_tmatchup_player) _matchupplayers.Get(_ix);
     _cutparms.CutFrom.Add(_player);
 }
 return _cutparms;
    }
/**
 * Sums each player's figures over all games of the framework and type: _getMatchupRecords with -1
 * loads every game above 0 in record-id order. The players of the first record are copied, so
 * stored records are not changed, and each later record adds into the copy with the same PlayerID.
 */
public anywheresoftware.b4a.objects.collections.List  _matchupslist_totalplayerscores(long _matchupfwid,
            long _fwtypeid) throws Exception{
anywheresoftware.b4a.objects.collections.List _matchupstotalplayerlist = null;
anywheresoftware.b4a.objects.collections.List _matchupstotalplayerlisttmp = null;
int _ixgame = 0;
_tmatchup_player _matchupplayerwk = null;
_tmatchup_player _matchupplayertotalwk = null;
_tmatchup_record _matchuprec = null;
int _ix = 0;
int _ix2 = 0;
int _lastgame = 0;
int _lastplayer = 0;
int _lastgameplayer = 0;
 _matchupstotalplayerlist = new List();
 _matchupstotalplayerlist.Initialize();
 _matchupstotalplayerlisttmp = _getMatchupRecords(_matchupfwid, _fwtypeid, -1);
 _matchupstotalplayerlist.Clear();
 _lastgame = _matchupstotalplayerlisttmp.getSize() - 1;
 for (_ixgame = 0; _ixgame <= _lastgame; _ixgame++) {
     _matchuprec = (_tmatchup_record) _matchupstotalplayerlisttmp.Get(_ixgame);
     _matchuprec.MatchupsPlayers.SortType(_define_matchup_playerid, true);
     // Only the first record's players are copied, so a player who first appears in a later record
     // gets no entry in the totals.
     if (_ixgame == 0) {
         _matchupstotalplayerlist.AddAll(_copyMatchupPlayers(_matchuprec.MatchupsPlayers, false));
     } else {
         _matchupstotalplayerlist.SortType(_define_matchup_playerid, true);
         _lastplayer = _matchupstotalplayerlist.getSize() - 1;
         for (_ix = 0; _ix <= _lastplayer; _ix++) {
             _matchupplayertotalwk = (_tmatchup_player) _matchupstotalplayerlist.Get(_ix);
             _lastgameplayer = _matchuprec.MatchupsPlayers.getSize() - 1;
             // Add this game's figures to the same player's running totals
             for (_ix2 = 0; _ix2 <= _lastgameplayer; _ix2++) {
                 _matchupplayerwk = (_tmatchup_player) _matchuprec.MatchupsPlayers.Get(_ix2);
                 if (_matchupplayertotalwk.PlayerID != _matchupplayerwk.PlayerID) {
                     continue;
                 }
                 // Example: player 7 with totals 180 and 200 in two records ends with TotalScore
                 // 380, and Game takes that player's Game from the later record.
                 _matchupplayertotalwk.TotalScore += _matchupplayerwk.TotalScore;
                 _matchupplayertotalwk.Score += _matchupplayerwk.Score;
                 _matchupplayertotalwk.Handicap += _matchupplayerwk.Handicap;
                 _matchupplayertotalwk.BonusPins += _matchupplayerwk.BonusPins;
                 _matchupplayertotalwk.Game = _matchupplayerwk.Game;
                 // Only the first entry with a matching PlayerID is added in for each total.
                 break;
             }
         }
     }
 }
 return _matchupstotalplayerlist;
    }
/**
 * Encodes the players as text for the Matchups and Losers columns, fields joined by a line feed
 * and players by a carriage return; an empty list gives an empty string.
 */
public String  _playersToString(anywheresoftware.b4a.objects.collections.List _players) throws Exception{
int _ix = 0;
String _playersstring = "";
_tmatchup_player _player = null;
int _last = 0;
 _last = _players.getSize() - 1;
 for (_ix = 0; _ix <= _last; _ix++) {
     _player = (_tmatchup_player) _players.Get(_ix);
     if (_ix > 0) {
         _playersstring = _playersstring + _define_playerdelimiter;
     }
     // Fields 0 to 16 are in the order _parseplayers reads them; QualifierSort and the EOP marker
     // follow, and each entry ends with one more field delimiter.
     _playersstring = _playersstring + BA.NumberToString(_player.PlayerID) + _define_playerfielddelimiter
             + BA.NumberToString(_player.BonusPins) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Handicap) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Score) + _define_playerfielddelimiter
             + BA.NumberToString(_player.TotalScore) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Game) + _define_playerfielddelimiter
             + BA.NumberToString(_player.LanePosn) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Slot) + _define_playerfielddelimiter
             + BA.NumberToString(_player.PrevSlot) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Flags) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Place) + _define_playerfielddelimiter
             + BA.NumberToString(_player.PlayersAt) + _define_playerfielddelimiter
             + BA.NumberToString(_player.Prize) + _define_playerfielddelimiter
             + BA.NumberToString(_player.SponsorID1) + _define_playerfielddelimiter
             + BA.NumberToString(_player.SponsorID2) + _define_playerfielddelimiter
             + BA.NumberToString(_player.QualifiedFrom) + _define_playerfielddelimiter
             + BA.NumberToString(_player.QualifierScore) + _define_playerfielddelimiter
             + _player.QualifierSort + _define_playerfielddelimiter + "EOP"
             + _define_playerfielddelimiter;
 }
 return _playersstring;
    }
public int _max_slot() throws Exception{
 return _define_max_slot;
}
// Highest matchup number stored for the given framework id and type; -1 if either id is 0.
public int  getMaxNumber(final long fwId,final long getMaxFwTypeId) throws Exception{
if (fwId == 0L) {
return -1;
}
if (getMaxFwTypeId == 0L) {
return -1;
}
String _max = cdatabase._database.ExecQuerySingleResult("SELECT max(Number) FROM "+_define_db_matchupstablename+"  WHERE "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(fwId)+"   AND  "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(getMaxFwTypeId));
// No rows gives null and 0; a non-numeric or non-positive maximum also gives 0, while "3" gives 3.
if (_max == null) {
return 0;
}
if (Common.IsNumber(_max) && Double.parseDouble(_max) > 0.0) {
return (int) Double.parseDouble(_max);
}
return 0;
}
// Loads the record with the given id into this object; false if it does not exist or the query fails.
public boolean  existsRecord(final long getRecordRecordId) throws Exception{
new SQL.ResultSetWrapper();
// At most one row can match, since RecordID is the primary key; when found, every field is
// replaced through _fromresultset, and with no row the fields stay as they were.
_sqltext = "select *  from ["+_define_db_matchupstablename+"]  where ["+_define_db_tagmatchupsrecordid+"] = "+BA.NumberToString(getRecordRecordId);
try {
SQL.ResultSetWrapper rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqltext));
if (rs.NextRow()) {
_fromresultset(rs);
rs.Close();
return true;
}
rs.Close();
}
catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("094044180",Common.LastException(getActivityBA()).getMessage(),0);
}
return false;
}
// Writes all fields back to the record identified by recordId inside a transaction.
public boolean  updateRecord() throws Exception{
// The framework and type ids must both be non-zero and a row must be held; otherwise false with no
// SQL run. Every column, both encoded player lists included, is rewritten.
if (_fwid != 0L && _fwtypeid != 0L) {
if (_recordid == 0L) {
return false;
}
cdatabase._database.BeginTransaction();
// The matchups and losers lists are stored as encoded text inside single quotes, with any single
// quote in the encoded text doubled.
_sqltext = "UPDATE "+_define_db_matchupstablename+" SET "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fwid)+", "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_fwtypeid)+", "+_define_db_tagmatchupsstatus+"="+BA.NumberToString(_status)+", "+_define_db_tagmatchupssubstatus+"="+BA.NumberToString(subStatus)+", "+_define_db_tagmatchupsgame+"="+BA.NumberToString(_game)+", "+_define_db_tagmatchupsnumber+"="+BA.NumberToString(_number)+", "+_define_db_tagmatchupsbyes+"="+BA.NumberToString(_byes)+", "+_define_db_tagmatchupsmatchups+"='"+_playersToString(_matchups).replace("'","''")+"', "+_define_db_tagmatchupslosers+"='"+_playersToString(_losers).replace("'","''")+"'   WHERE "+_define_db_tagmatchupsrecordid+"="+BA.NumberToString(_recordid);
try {
cdatabase._database.ExecNonQuery(_sqltext);
cdatabase._database.TransactionSuccessful();
cdatabase.endTransaction(getActivityBA());
return true;
}
catch (Exception e) {
ba.setLastException(e);
cdatabase.endTransaction(getActivityBA());
return false;
}
}
return false;
}
/**
 * The setters only store values; nothing reaches the table until updateRecord.
 */
public String  setByes(final int offset) throws Exception{
_byes = offset;
return "";
}
public String  setFwId(final long setFwId) throws Exception{
_fwid = setFwId;
return "";
}
public String  setFwTypeId(final long setFwTypeId) throws Exception{
_fwtypeid = setFwTypeId;
return "";
}
public String  setGame(final int offset) throws Exception{
_game = offset;
return "";
}
/**
 * Stores a copy with outputs kept, so later changes to the caller's list or players do not reach
 * this record.
 */
public String  setLosersList(final List losersList) throws Exception{
_losers = parseMatchups(losersList,true);
return "";
}
public String  setMatchupsList(final List matchupsList) throws Exception{
_matchups = parseMatchups(matchupsList,true);
return "";
}
/**
 * The flag decides whether Place, PlayersAt and Prize come along in the copy; the result is always
 * true.
 */
public boolean  setGameAndMatchups(final int offset,final List matchupsList,final boolean setGameAndMatchupsIsComplete) throws Exception{
_game = offset;
_matchups = parseMatchups(matchupsList,setGameAndMatchupsIsComplete);
return true;
}
public String  setNumber(final int offset) throws Exception{
_number = offset;
return "";
}
public static class _tmatchup_callbackparms{
		public boolean IsInitialized;
		public int Game;
		public Object MatchupParm;
		public Object UserParms;
		public void Initialize() {
			IsInitialized = true;
			Game = 0;
			MatchupParm = new Object();
			UserParms = new Object();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this,false);
		}}
public static class _tmatchup_callback{
		public boolean IsInitialized;
		public Object CallBack;
		public String CallRoutine;
		public _tmatchup_callbackparms CallBackParms;
		public void Initialize() {
			IsInitialized = true;
			CallBack = new Object();
			CallRoutine = "";
			CallBackParms = new _tmatchup_callbackparms();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this,false);
		}}
/**
 * One player entry as encoded in a row; MatchNumber is not part of the stored text and is assigned
 * from the entry's position when parsed.
 */
public static class _tmatchup_player{
		public boolean IsInitialized;
		public long MatchNumber;
		public int Game;
		public int LanePosn;
		public int Slot;
		public int PrevSlot;
		public int Flags;
		public long PlayerID;
		public long SponsorID1;
		public long SponsorID2;
		public int TotalScore;
		public int Score;
		public int Handicap;
		public int BonusPins;
		public int Place;
		public int PlayersAt;
		public int Prize;
		public long QualifiedFrom;
		public long QualifierScore;
		public String QualifierSort;
		public void Initialize() {
			IsInitialized = true;
			MatchNumber = 0L;
			Game = 0;
			LanePosn = 0;
			Slot = 0;
			PrevSlot = 0;
			Flags = 0;
			PlayerID = 0L;
			SponsorID1 = 0L;
			SponsorID2 = 0L;
			TotalScore = 0;
			Score = 0;
			Handicap = 0;
			BonusPins = 0;
			Place = 0;
			PlayersAt = 0;
			Prize = 0;
			QualifiedFrom = 0L;
			QualifierScore = 0L;
			QualifierSort = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this,false);
		}}
public static class _tmatchup_prizefund{
		public boolean IsInitialized;
		public int PlayersAt;
		public int StartAt;
		public int PrizeFund;
		public int Place;
		public void Initialize() {
			IsInitialized = true;
			PlayersAt = 0;
			StartAt = 0;
			PrizeFund = 0;
			Place = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this,false);
		}}
/**
 * Sets every row of the framework back to the generated status, narrowed to one type unless
 * _fwtypeid is 0 and to one game unless _game is -1.
 */
public boolean  _setmatchupstatus(long _fwid,long _fwtypeid,int _game) throws Exception{
cdatabase._database.BeginTransaction();
try {
_sqltext = "UPDATE "+_define_db_matchupstablename+" SET "+_define_db_tagmatchupsstatus+"= "+BA.NumberToString(_define_status_generated)+"  WHERE "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fwid);
if (_fwtypeid!=0) { 
_sqltext = _sqltext+"   AND  "+_define_db_tagmatchupsfwtypeid+"= "+BA.NumberToString(_fwtypeid);};
if (_game!=-1) { 
_sqltext = _sqltext+"   AND  "+_define_db_tagmatchupsgame+"= "+BA.NumberToString(_game);};
cdatabase._database.ExecNonQuery(_sqltext);
cdatabase._database.TransactionSuccessful();
cdatabase.endTransaction(getActivityBA());
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("095682578",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase.endTransaction(getActivityBA());
 };
return false;
}
/**
 * ORs the roll-off bit into subStatus, keeping the zero-scores bit: 1 becomes 3.
 */
public String  _setrolloffneeded() throws Exception{
subStatus = Bit.Or(subStatus,_define_substatus_rolloff_needed);
return "";
}
public String  _setstatusgenerated() throws Exception{
_status = _define_status_generated;
return "";
}
public String  _setstatuspayouts() throws Exception{
_status = _define_status_payouts;
return "";
}
public String  _setstatusscoresposted() throws Exception{
_status = _define_status_scoresposted;
return "";
}
/**
 * ORs the zero-scores bit into subStatus, keeping the roll-off bit: 2 becomes 3.
 */
public String  _setsubstatus_zeroscores() throws Exception{
subStatus = Bit.Or(subStatus,_define_substatus_zeroscores);
return "";
}
// Packs the first value into the bits above the low byte and ORs in the second.
public int  _packvalues(int _high,int _low) throws Exception{
// Example: high 3 and low 5 give 3 * 256 + 5 = 773; a low value above 255 overlaps the shifted
// bits.
return Bit.Or(Bit.ShiftLeft(_high,8),_low);
}
// Splits the stored player string into one _tmatchup_player per entry; entries with
// too few fields, or that fail to parse, are added with only their match number set.
public List  _parseplayers(String _players) throws Exception{
// The backslash makes the regex treat the control character as a literal.
String _playerpattern = "\\"+_define_playerdelimiter;
String _fieldpattern = "\\"+_define_playerfielddelimiter;
String[] _entries = Regex.Split(_playerpattern,_players);
Arrays.fill(new String[0],"");
List _list = new List();
_list.Initialize();
// An empty text returns the empty list; any other text yields one entry per player.
if (_players.length()!=0) { 
cfwtrecord _fwt = new cfwtrecord();
_fwt._initialize(ba);
int _last = _entries.length-1;
String _qualifiername = "";
// Numbers run from 1 over every entry, short or failed ones included, so MatchNumber is the
// entry's position in the text.
long _matchnumber = 1L;
for (int _idx = 0; _idx <= _last; _idx++) {
String[] _fields = Regex.Split(_fieldpattern,_entries[_idx]);
_tmatchup_player _player = new _tmatchup_player();
_player.Initialize();
// Entries with fewer than 16 fields get no values; an entry written by _playersToString splits
// into 19.
if (_fields.length<16) { 
_player.MatchNumber = _matchnumber;
_matchnumber += 1L;
_list.Add(_player);
continue;
}
try {
_player.PlayerID = cgenfuncs._strtolong(getActivityBA(),_fields[0]);
_player.BonusPins = (int) cgenfuncs._strtolong(getActivityBA(),_fields[1]);
_player.Handicap = (int) cgenfuncs._strtolong(getActivityBA(),_fields[2]);
_player.Score = (int) cgenfuncs._strtolong(getActivityBA(),_fields[3]);
_player.TotalScore = (int) cgenfuncs._strtolong(getActivityBA(),_fields[4]);
_player.Game = (int) cgenfuncs._strtolong(getActivityBA(),_fields[5]);
_player.LanePosn = (int) cgenfuncs._strtolong(getActivityBA(),_fields[6]);
_player.Slot = (int) cgenfuncs._strtolong(getActivityBA(),_fields[7]);
_player.PrevSlot = (int) cgenfuncs._strtolong(getActivityBA(),_fields[8]);
_player.Flags = (int) cgenfuncs._strtolong(getActivityBA(),_fields[9]);
_player.Place = (int) cgenfuncs._strtolong(getActivityBA(),_fields[10]);
_player.PlayersAt = (int) cgenfuncs._strtolong(getActivityBA(),_fields[11]);
_player.Prize = (int) cgenfuncs._strtolong(getActivityBA(),_fields[12]);
if (_fields.length>14) { 
_player.SponsorID1 = cgenfuncs._strtolong(getActivityBA(),_fields[13]);
_player.SponsorID2 = cgenfuncs._strtolong(getActivityBA(),_fields[14]);
} else {
_player.SponsorID1 = 0L;
_player.SponsorID2 = 0L;
}
if (_fields.length>16) { 
_player.QualifiedFrom = cgenfuncs._strtolong(getActivityBA(),_fields[15]);
_player.QualifierScore = cgenfuncs._strtolong(getActivityBA(),_fields[16]);
} else {
_player.QualifiedFrom = 0L;
_player.QualifierScore = 0L;
}
// only reload the qualifier's name when it differs from the record already loaded
if (_fwt._getrecordid()!=_player.QualifiedFrom) {
// A loaded qualifier name is cut to fit 30 characters; when the load fails the id is padded to at
// least 3 digits, 7 becoming 007. The name is kept for later entries with the same qualifier.
_qualifiername = _fwt._loadbyid(_player.QualifiedFrom) ? cgenfuncs._fitstring(getActivityBA(),_fwt._getname(),30) : Common.NumberFormat2(_player.QualifiedFrom,3,0,0,false);
}
// Builds the sort text as name, a dash, then QualifierScore minus 10000 padded to 5 digits: 10187
// gives 00187 after the name.
_player.QualifierSort = Common.SmartStringFormatter("",_qualifiername)+" - "+Common.SmartStringFormatter("",Common.NumberFormat2(_player.QualifierScore-10000L,5,0,0,false));
_player.MatchNumber = _matchnumber;
_matchnumber += 1L;
_list.Add(_player);
} 
       catch (Exception e) {
			ba.setLastException(e);
// Fields parsed before the failing one keep their values; the entry is still numbered and added.
_player.MatchNumber = _matchnumber;
_matchnumber += 1L;
_list.Add(_player);
 };
}
};
return _list;
}
public String  _gettablename() throws Exception{
return _define_db_matchupstablename;
}
/**
 * Checks only the upper bound 999; addMatchupToSlot rejects slots below 1 itself.
 */
public boolean  _valid_slot(int _slot) throws Exception{
return _slot<=_define_max_slot;
}
public int _number = 0;
public int _byes = 0;
public List _losers = null;
public int _pendingflag = 0;
public int _pendingcount = 0;
/**
 * The two clear methods and _resetstate change this value; the SubStatus column is read into and
 * written from subStatus.
 */
public int _substatusbits = 0;
public List _scratchlist = null;
public List _recordList = null;
public int _rowStatus = 0;
public long _sponsorbaseid = 0L;
/**
 * Clears the record fields, so that nothing of a previously read row remains.
 */
public String  _initfields() throws Exception{
_recordid = 0L;
_fwid = 0L;
_fwtypeid = 0L;
// The status returns to generated, and both lists are new initialized lists, so size checks and
// _playersToString work on a cleared record.
_status = _define_status_generated;
subStatus = 0;
_game = 0;
_number = 0;
_byes = 0;
_matchups = new List();
_matchups.Initialize();
_losers = new List();
_losers.Initialize();
// Also resets the scratch state kept by _resetstate.
_resetstate();
return "";
}
/**
 * Blanks the three SQL text buffers.
 */
public String  _initqueries() throws Exception{
_query = "";
_sqltext = "";
_sql = "";
return "";
}
/**
 * Pairs with _endtransaction, which marks the transaction successful before closing it.
 */
public String  _begintransaction() throws Exception{
cdatabase._database.BeginTransaction();
return "";
}
/**
 * Commits the transaction begun by _begintransaction.
 */
public String  _endtransaction() throws Exception{
cdatabase._database.TransactionSuccessful();
cdatabase.endTransaction(getActivityBA());
return "";
}
/**
 * The players of the loaded record.
 */
public List  _getcursor() throws Exception{
// Returns the list itself, not a copy, as _getslots does.
return _matchups;
}
public List  _getslots() throws Exception{
return _matchups;
}
public int  _getbracketnumber() throws Exception{
return _number;
}
/**
 * Writes the players as the matchups of the loaded record, else of the stored record of this
 * framework, type and game, else of a new row.
 */
public boolean  _saveplayers(long _pfwid,long _pfwtypeid,int _pgame,List _players,boolean _removed) throws Exception{
if (_recordid == 0L) {
// The lookup runs only when no row is held; a match loads that row's id and fields, which are then
// overwritten by the arguments below.
_hasRecord(_pfwid,_pfwtypeid,_pgame);
}
_fwid = _pfwid;
_fwtypeid = _pfwtypeid;
_game = _pgame;
// The list is stored by reference, so changes to it made before updateRecord runs are written too.
_matchups = _players;
// Losers must be an initialized list for the encoding in updateRecord.
if (_losers == null || !_losers.IsInitialized()) {
_losers = new List();
_losers.Initialize();
}
// Still no row after the lookup: a blank row is inserted and its id taken as the largest RecordID.
if (_recordid == 0L) {
try {
cdatabase._database.BeginTransaction();
cdatabase._database.ExecNonQuery("INSERT into "+_define_db_matchupstablename+" DEFAULT VALUES ");
cdatabase._database.TransactionSuccessful();
cdatabase.endTransaction(getActivityBA());
_recordid = (long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_matchupstablename)));
} catch (Exception e) {
ba.setLastException(e);
cdatabase.endTransaction(getActivityBA());
return false;
}
}
// The result is updateRecord's, which is false when the framework or type id is 0.
return updateRecord();
}
/**
 * Record ids of the matchups of the frameworks from _startfwid to _endfwid, at most _max of them
 * (all when _max is 0 or less).
 */
public List  _getmatchups(long _startfwid,long _endfwid,int _max) throws Exception{
List _ids = new List();
_ids.Initialize();
// The two bounds are passed as query parameters rather than concatenated; rows come back in
// RecordID order.
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2("SELECT "+_define_db_tagmatchupsrecordid+" FROM "+_define_db_matchupstablename+" WHERE "+_define_db_tagmatchupsfwid+" >= ? AND "+_define_db_tagmatchupsfwid+" <= ? ORDER BY "+_define_db_tagmatchupsrecordid, new String[] {BA.NumberToString(_startfwid),BA.NumberToString(_endfwid)}));
// Example: _max 2 with five matching rows returns the first two ids.
while (_rs.NextRow() && (_max <= 0 || _ids.getSize() < _max)) {
_ids.Add((Object)(_rs.GetLong(_define_db_tagmatchupsrecordid)));
}
_rs.Close();
return _ids;
}
/**
 * Matchup records of the framework (and type, unless 0) that have not reached payouts.
 */
public int  _countactivebrackets(long _pfwid,long _pfwtypeid) throws Exception{
int _n = 0;
List _ids = _queryids(_pfwid,_pfwtypeid,(int) (-1),(int) (-1),"");
for (int _i = 0; _i < _ids.getSize(); _i++) {
// existsRecord loads each row into this object's fields, so _status is tested for that row and the
// object holds the last row loaded once the loop ends.
if (existsRecord(BA.ObjectToLongNumber(_ids.Get(_i))) && _status != _define_status_payouts) {
_n = _n + 1;
}
}
return _n;
}
/**
 * True when at least one row of the framework, and of the type unless it is 0, exists; both ids 0
 * give false.
 */
public boolean  _existsforrecord(long _pfwid,long _pfwtypeid) throws Exception{
return _queryids(_pfwid,_pfwtypeid,(int) (-1),(int) (-1),"").getSize() > 0;
}
public boolean  hasMatchupRecords() throws Exception{
return _recordid != 0L;
}
/**
 * 999 passes and 1000 fails; negative counts pass.
 */
public boolean  checkMatchupCount() throws Exception{
return _matchupcount <= _define_max_slot;
}
/**
 * Puts the players into the one-based slot of the matchup list; a fresh call starts the list over.
 */
public boolean  addMatchupToSlot(int _slot,List _theplayers,boolean _fresh) throws Exception{
// Slots run from 1 to 999; any other slot returns false and leaves the list unchanged.
if (_slot < 1 || !_valid_slot(_slot)) {
return false;
}
// A missing or uninitialized list is created here, so the first call needs no setup.
if (matchupList == null || !matchupList.IsInitialized()) {
matchupList = new List();
matchupList.Initialize();
}
if (_fresh) {
matchupList.Clear();
}
// Pads with nulls up to the slot: with two entries and slot 5, three nulls are added and index 4
// receives the players.
while (matchupList.getSize() < _slot) {
matchupList.Add((Object)(null));
}
matchupList.Set(_slot-1,(Object)(_theplayers));
// matchupCount becomes the list size, which is larger than the slot when later slots were already
// filled.
matchupCount = matchupList.getSize();
return true;
}
/**
 * Always targets the slot after matchupCount.
 */
public boolean  addMatchups(List _thecontestants,boolean _flagged) throws Exception{
return addMatchupToSlot(matchupCount+1,_thecontestants,false);
}
public int  _mgetgamenumber() throws Exception{
return _game;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Both return the record ids of the framework's rows, as _getrecordids does.
 */
public List _getplayersfor_framework(long _fwid) throws Exception {
return _getrecordids(_fwid);
}
public List getMatchupsForPlayer(long _fwid) throws Exception {
return _getrecordids(_fwid);
}
public boolean _islastplace(int _flags) throws Exception{
return _isLastPlace(_flags);
}
// the names cdatabase calls them by
public String _creatematchupstablesql() throws Exception{ return getDefineDatabaseCreateMatchupsTable(); }
// the loaded matchup row under the names the standings read it by
public long _getfwid() throws Exception{
return _fwid;
}
public long getFwId() throws Exception{
return _fwid;
}
public long _getfwtypeid() throws Exception{
return _fwtypeid;
}
public long getFwtId() throws Exception{
return _fwtypeid;
}
public long _gettypeid() throws Exception{
return _fwtypeid;
}
public int _getgame() throws Exception{
return _game;
}
public int getGameNumber() throws Exception{
return _game;
}
public int _getgamenumber() throws Exception{
return _game;
}
public long getRecordId() throws Exception{
return _recordid;
}
/**
 * True whenever a row id is held, whether loaded or newly inserted.
 */
public boolean _isloaded() throws Exception{
return _recordid != 0L;
}
public boolean _isvalid() throws Exception{
return _recordid != 0L;
}
public boolean _loadrecord(long _matchuprecordid) throws Exception{
return existsRecord(_matchuprecordid);
}
public boolean _loadmatchup(long _matchuprecordid) throws Exception{
return existsRecord(_matchuprecordid);
}
public boolean selectMatchup(long _matchuprecordid) throws Exception{
return existsRecord(_matchuprecordid);
}
public List _copyplayers(List _players,boolean _copyoutputs) throws Exception{
return copyPlayers(_players,_copyoutputs);
}
public boolean hasPayouts() throws Exception{
return _isPayouts();
}
/**
 * True for scores posted or payouts; _isnotstarted is its negation.
 */
public boolean _hasresults() throws Exception{
return _isScoresPosted() || _isPayouts();
}
public boolean _isnotstarted() throws Exception{
return !_hasresults();
}
public List _getmatchuprecordids(long _fw_id,long _fw_typeid,int _game) throws Exception{
return _findids(_fw_id,_fw_typeid,_game);
}
/**
 * False for a null, uninitialized or empty player list.
 */
public boolean hasPlayers() throws Exception{
return _matchups != null && _matchups.IsInitialized() && _matchups.getSize() > 0;
}
public int getMatchupsTotal() throws Exception{
return hasPlayers() ? _matchups.getSize() : 0;
}
public int _getbracketbyes(long _fwid,long _fwtypeid,int _number) throws Exception{
return _getbyes(_fwid,_fwtypeid,_number);
}
public List loadMatchupsAll(long _fwid,long _fwtypeid,int _number) throws Exception{
return _getallmatchups(_fwid,_fwtypeid,_number);
}
public List _getmatchupsbygame(long _fwid,long _fwtypeid,int _number) throws Exception{
return _getallmatchups(_fwid,_fwtypeid,_number);
}
/** The matchups whose payouts are done: the final standing of the type. */
public List loadFinalMatchups(long _fwid,long _fwtypeid,int _number) throws Exception{
return _getpayoutmatchups(_fwid,_fwtypeid,_number);
}
/**
 * Loads that row; false when it does not exist.
 */
public boolean setCurrentMatchupId(long _matchuprecordid) throws Exception{
return existsRecord(_matchuprecordid);
}
public List _loadmatchups(long _fwid,long _fwtypeid,int _number) throws Exception{
return _getallmatchups(_fwid,_fwtypeid,_number);
}
public List loadMatchups(long _fwid,long _fwtypeid,int _number) throws Exception{
return _getallmatchups(_fwid,_fwtypeid,_number);
}
public List _loadgameheaders(long _fwid,long _fwtypeid,int _number) throws Exception{
return _getscoredmatchups(_fwid,_fwtypeid,_number);
}
/** The matchups of the loaded type with their games from _start through _end. */
public List _headersbetween(List _all,int _start,int _end) throws Exception{
List _l = new List();
_l.Initialize();
// The bounds are inclusive: start 2 and end 3 keep games 2 and 3.
for (int _i = 0; _i < _all.getSize(); _i++) {
_tmatchup_record _r = (_tmatchup_record) _all.Get(_i);
if (_r.Game >= _start && _r.Game <= _end) {
_l.Add((Object)(_r));
}
}
return _l;
}
public List getMatchupHeaders(int _start,int _end,int _number) throws Exception{
// Uses the framework and type of the loaded row.
return _headersbetween(_getallmatchups(_fwid,_fwtypeid,_number),_start,_end);
}
public List getPayoutHeaders(int _start,int _end,int _number) throws Exception{
// Loads the payout rows of every game above 0 of the loaded framework and type, then keeps those
// within the range.
return _headersbetween(_getpayoutmatchups(_fwid,_fwtypeid,-1),_start,_end);
}
/** The distinct games that have matchups, in ascending order. */
public List _getgamelist(long _fwid,long _fwtypeid) throws Exception{
List _games = new List();
_games.Initialize();
List _all = _getallmatchups(_fwid,_fwtypeid,-1);
for (int _i = 0; _i < _all.getSize(); _i++) {
int _g = ((_tmatchup_record) _all.Get(_i)).Game;
// IndexOf compares boxed Integers, so each game is added once.
if (_games.IndexOf((Object)(_g)) == -1) {
_games.Add((Object)(_g));
}
}
_games.Sort(true);
return _games;
}
/** The last game of the type with posted scores or payouts, else its first game, else 0. */
public int _getgametouse(long _fwtypeid) throws Exception{
List _all = _getallmatchups(_fwid,_fwtypeid,-1);
int _use = 0;
int _first = 0;
for (int _i = 0; _i < _all.getSize(); _i++) {
_tmatchup_record _r = (_tmatchup_record) _all.Get(_i);
// Example: games 1 and 2 scored and game 3 generated give 2; only generated games 2 and 3 give 2,
// the first.
if (_first == 0 || _r.Game < _first) {
_first = _r.Game;
}
if ((_isScoresPostedStatus(_r.Status) || _isPayoutsStatus(_r.Status)) && _r.Game > _use) {
_use = _r.Game;
}
}
return _use > 0 ? _use : _first;
}
/**
 * Always returns the scores-posted status value, 1.
 */
public int _getgametype() throws Exception{
return _define_status_scoresposted;
}
public List _getgamematchups(int _status,int _game,int _number) throws Exception{
// Queries the loaded framework and type with the given status and game, players sorted.
return _loadmatchups(_fwid,_fwtypeid,_game,_status,true);
}
public List _getgamematchupsforpayouts(int _status,int _game,int _number) throws Exception{
return _getpayoutmatchups(_fwid,_fwtypeid,_game);
}
public int getGameCount() throws Exception{
return _game;
}
public List getMatchupsForGame(int _game,int _total,int _number) throws Exception{
return _getallmatchups(_fwid,_fwtypeid,_game);
}
public List getTeamMatchupsForGame(int _game,int _total,int _number) throws Exception{
return _getallmatchups(_fwid,_fwtypeid,_game);
}
public List getPayoutMatchupsForGame(int _game,int _total,int _number) throws Exception{
return _getpayoutmatchups(_fwid,_fwtypeid,_game);
}
public boolean getMatchupFlag(int _flags) throws Exception{
return _isLastPlace(_flags);
}
public boolean decodeFlags(int _flags) throws Exception{
return _isLastPlace(_flags);
}
public boolean isComplete() throws Exception{
return _isPayouts();
}
public boolean isEliminatorRound() throws Exception{
return _hasresults();
}
/** The players of the loaded matchup. */
public List getLoserCandidates() throws Exception{
List _l = new List();
_l.Initialize();
// A new list, so adding to or removing from it leaves _matchups unchanged; the player objects
// themselves are shared.
if (hasPlayers()) {
_l.AddAll(_matchups);
}
return _l;
}
/** The players flagged lost or last place, lowest total score first when sorted. */
public List getLosers(List _players,boolean _sort) throws Exception{
List _l = new List();
_l.Initialize();
for (int _i = 0; _i < _players.getSize(); _i++) {
_tmatchup_player _p = (_tmatchup_player) _players.Get(_i);
if (_isLost(_p.Flags) || _isLastPlace(_p.Flags)) {
_l.Add((Object)(_p));
}
}
if (_sort) {
// Sorted ascending by TotalScore; Flags holding 4 or 4096 qualify a player, while 1 or 2 alone do
// not.
_l.SortType("TotalScore",true);
}
return _l;
}
/**
 * Both parse aliases go to _parseplayers.
 */
public List _parseids(String _players) throws Exception { return _parseplayers(_players); }
public List _parsematchupsplayers(String _players) throws Exception { return _parseplayers(_players); }
public List _getMatchupRecords(final long _fwid,final long _fwtypeid,final int _number) throws Exception { return _getallmatchups(_fwid, _fwtypeid, _number); }
public List _copyMatchupPlayers(List l,boolean copyOutputs) throws Exception { return copyPlayers(l, copyOutputs); }
/**
 * parseMatchups copies rather than parses: it returns copyPlayers of an existing list.
 */
public List parseMatchups(List l,boolean copyOutputs) throws Exception { return copyPlayers(l, copyOutputs); }
public List _mgetmatchups(long _fw_id,long _fw_typeid) throws Exception { return _findidsbyfwandtype(_fw_id, _fw_typeid); }
public boolean _mloadbyid(final long getRecordRecordId) throws Exception { return existsRecord(getRecordRecordId); }
public List _mgetplayermatchups() throws Exception { return _getcursor(); }
/** Each bracket is a row of its own: a new row is added and the bracket's number, byes and players written to it. */
public boolean AddMatchup(long _pfwid,long _pfwtypeid,int _pgame,int _pnumber,int _pbyes,List _players,boolean _removed) throws Exception{
// Clears the fields so nothing of a previously loaded row is written into the new one.
_initfields();
try {
// The insert runs without BeginTransaction, unlike the other inserts of the class.
cdatabase._database.ExecNonQuery("INSERT into "+_define_db_matchupstablename+" DEFAULT VALUES ");
_recordid = (long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_matchupstablename)));
} catch (Exception e) {
ba.setLastException(e);
return false;
}
_number = _pnumber;
_byes = _pbyes;
// _recordid is already set, so _saveplayers skips its lookup and insert and goes on to
// updateRecord.
return _saveplayers(_pfwid,_pfwtypeid,_pgame,_players,_removed);
}
public boolean addMatchup(long _pfwid,long _pfwtypeid) throws Exception{ return _deletematchups(_pfwid,_pfwtypeid); }
/**
 * firstId is passed as the framework id, secondId as the type id and matchupCount as the game, so
 * addMatchup or addBracketMatchup must have run first.
 */
public boolean saveMatchups(List _players,boolean _fresh) throws Exception{ return _saveplayers(firstId,secondId,matchupCount,_players,false); }
public boolean hasRoom() throws Exception{ return checkMatchupCount(); }
public String initMatchups() throws Exception{ return _initfields(); }
public String ResetMatchups() throws Exception{ return _initfields(); }
public String clearMatchups() throws Exception{ return _initfields(); }
public String resetMatchups() throws Exception{ return _resetstate(); }
public List getMatchupsByGame(long _pfwid,long _pfwtypeid,int _pnumber) throws Exception{ return _getmatchupsbygame(_pfwid,_pfwtypeid,_pnumber); }
public boolean isCompleteStatus(int _pstatus) throws Exception{ return _isScoresPostedStatus(_pstatus) || _isPayoutsStatus(_pstatus); }
/**
 * True only for statuses below 0.
 */
public boolean isSkipStatus(int _pstatus) throws Exception{ return _pstatus < _define_status_generated; }
public boolean isTie(int _flags) throws Exception{ return _isTied(_flags); }
public boolean isWinner(int _flags) throws Exception{ return _isWon(_flags); }
public List _getmatchups() throws Exception{ return _getcursor(); }
public List _getlosers() throws Exception{ return _losers; }
/** The players ordered by place, lowest first when _ascending. */
public List _sortbyplace(List _players,boolean _ascending) throws Exception{
// Sorts the given list in place and returns that same list.
_players.SortType("Place",_ascending);
return _players;
}
/** Writes the players as the losers of the loaded row. */
public boolean _savelosers(List _players) throws Exception{
// Replaces the losers by reference and rewrites the whole loaded row.
_losers = _players;
return updateRecord();
}
/** Writes the players as the matchups of the loaded row. */
public boolean _savematchups(List _players) throws Exception{
// Uses the loaded framework, type and game; with no row held, _saveplayers looks one up or inserts
// one.
return _saveplayers(_fwid,_fwtypeid,_game,_players,false);
}
/** Each player is alive once more, in the loaded row, in its game; fresh clears that game's alive-in rows first. */
public boolean _rebuildalivein(List _players,boolean _fresh) throws Exception{
caliveinrecord _alive = new caliveinrecord();
_alive._initialize(ba);
if (_fresh) {
// _deletegame removes the rows stored with its game + 1, so game - 1 clears this game's rows
_alive._deletegame(_fwid,_fwtypeid,(int) (_game-1));
}
for (int _i = 0; _i < _players.getSize(); _i++) {
_tmatchup_player _p = (_tmatchup_player) _players.Get(_i);
// Stops at the first failed save and returns false; rows saved before it stay.
if (!_alive._savealive(_fwid,_fwtypeid,_p.PlayerID,_p.SponsorID1,_p.SponsorID2,_game,_p.LanePosn,_recordid)) {
return false;
}
}
return true;
}
/** One matchup record id for each type the framework has matchups of. */
public List getMatchupTypes(long _fwid) throws Exception{
return _findidsbyfwandtype(_fwid,0L);
}
/** Loads that matchup record, so getFwTypeId answers its type. */
public boolean isValidType(long _matchuprecordid) throws Exception{
// Loads the row; false when it does not exist.
return _loadrecord(_matchuprecordid);
}
public long getFwTypeId() throws Exception{
return _getfwtypeid();
}
/** Deletes the framework's matchups of the type (0: of every type); the reuse steps go on when this is true. */
public boolean hasMatchups(long _fwid,long _fwtypeid) throws Exception{
return _deletematchups(_fwid,_fwtypeid);
}
public boolean _hasmatchups(long _fwid,long _fwtypeid) throws Exception{
return _deletematchups(_fwid,_fwtypeid);
}
/**
 * True when the framework has any row in that game, of any type.
 */
public boolean hasMatchup(long _fwid,int _game) throws Exception{ return _findids(_fwid,(long) (0),_game).getSize() > 0; }
/** Loads the type's first matchup, so getAllMatchups lists the matchups of that type. */
public boolean loadMatchups(long _fwtypeid) throws Exception{ return _hasmatchups(_fwtypeid); }
/**
 * All games above 0 of the loaded framework and type.
 */
public List getAllMatchups() throws Exception{ return _getallmatchups(_fwid,_fwtypeid,(int) (-1)); }
public List getCreatedGames(long _fwid,long _fwtypeid) throws Exception{ return _getgamelist(_fwid,_fwtypeid); }
/** The distinct games of the type with scores posted or paid out, in ascending order. */
public List getGamesFor(long _fwid,long _fwtypeid) throws Exception{
List _games = new List();
_games.Initialize();
List _all = _getallmatchups(_fwid,_fwtypeid,(int) (-1));
for (int _i = 0; _i < _all.getSize(); _i++) {
_tmatchup_record _r = (_tmatchup_record) _all.Get(_i);
// A game is listed once, as soon as any of its rows is scored or paid out.
if ((_isScoresPostedStatus(_r.Status) || _isPayoutsStatus(_r.Status)) && _games.IndexOf((Object)(_r.Game)) == -1) _games.Add((Object)(_r.Game));
}
_games.Sort(true);
return _games;
}
}
