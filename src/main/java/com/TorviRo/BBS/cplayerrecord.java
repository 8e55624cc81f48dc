package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.keywords.constants.Colors;
import android.database.Cursor;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Regex;

/**
 * Instances are class objects of the B4A runtime. The ImplB4AClass base supplies ba and
 * getActivityBA, which the database helpers and log calls below take as arguments. BA.SubDelegator
 * makes callSub the entry point for subs that are raised by name.
 */
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
	/**
	 * Table of sub names to methods, shared by every instance of this class; the first instance
	 * fills it and later instances hand it to their own BA.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Table names stay empty until _class_globals assigns them, so no SQL built here names a table
	 * before _initialize has run.
	 */
	public String _define_db_playertablename = "";
public String _define_db_playerentriestablename = "";
public String _define_db_lasttimeentriestablename = "";
	/**
	 * Record id -1 marks the bye player, assigned in _class_globals. Loads, lookups, entry reads
	 * and _saverecord compare ids with it before touching the database: _saverecord reports
	 * success without writing, _loadplayerrecord clears the fields, and the entry readers return
	 * their empty results.
	 */
	public long _define_byeplayer = 0;
/**
 * Display name of the bye player. playerNameExists compares names with it exactly, case included,
 * and getPlayerName returns it for id -1.
 */
public String _define_byeplayername = "";
public String playerTagText = "";
/**
 * Column names, assigned by _class_globals, are spliced into the SQL strings and into the CREATE
 * TABLE texts, so renaming one changes both the schema and the queries. Some queries below spell
 * FrameWorkID, InActive, Name, Lane, Team, Position or RecordID literally, and those do not follow
 * a rename.
 */
public String _define_db_tagplayerrecordid = "";
public String _define_db_tagplayerframeworkid = "";
public String _define_db_tagplayerframeworktypeid = "";
public String _define_db_tagplayerisplayer = "";
public String _define_db_tagplayerscoringid = "";
public String _define_db_tagplayerplayerid = "";
public String _define_db_tagplayersponsorid = "";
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
public String _define_db_tagplayerplayerentries = "";
public String _define_db_tagplayersponsorentries = "";
public String _define_db_tagplayerscores = "";
public String _define_db_tagplayerbonuspins = "";
public String _define_db_tagplayerteamplayerid1 = "";
public String _define_db_tagplayerteamplayerid2 = "";
public String _define_db_tagplayerpartners = "";
public String _define_db_tagplayerpaidoverride = "";
public String _define_db_tagplayerplayerpaid = "";
public String _define_db_tagplayersponsorpaid = "";
public String _define_db_tagplayertotalpaid = "";
public String _define_db_tagplayergeneratedentries = "";
/**
 * Appended directly after the Name column in the detaching UPDATEs, so the clause reads Name= "
 * Not Used ". Detached rows therefore get that padded text as their name.
 */
public String _define_not_used = "";
/**
 * Complete CREATE TABLE statements built in _class_globals from the names above; the
 * getdatabasecreate getters and the _create...sql aliases return them.
 */
public String _define_databasecreateplayerentriestable = "";
public String _define_databasecreatelasttimeentriestable = "";
public String _define_databasecreateplayertable = "";
	/**
	 * Totals of the loaded player, read from and written to the TotalEntries, TotalCost,
	 * TotalWinnings and TotalCashes columns. addPayout also raises totalWinnings and totalCashes
	 * in memory, and nothing reaches the table until _saverecord runs.
	 */
	public long totalEntries = 0;
public long totalCost = 0;
public long totalWinnings = 0;
public long totalCashes = 0;
public int laneCount = 0;
/**
 * IsPlayer threshold, set to 2 by _class_globals. Rows at or above it are team rows that carry
 * TeamPlayerID1 and TeamPlayerID2; rows below it are single players whose average, lane, totals
 * and lists are read.
 */
public int _define_teamplayer = 0;
public long lastKey = 0L;
public int rowCount = 0;
public int columnCount = 0;
public int offset = 0;
public int sharedInt = 0;
public int index = 0;
/**
 * Read from and saved to the TotalWood column, alongside totalGames and the TotalGames column.
 */
public long totalWood = 0;
public int sexCode = 0;
	/**
	 * Sex codes set by _class_globals: 0 unknown, 1 male, 2 female. _issex_defined relies on male
	 * and female being the two ends of the range 1..2.
	 */
	public int _define_sex_unknown = 0;
public int _define_sex_ismale = 0;
public int _define_sex_isfemale = 0;
public int ageGroup = 0;
public long dateOfBirth = 0;
public long payoutMoney = 0;
public long paidAmount = 0;
public long overrideFlag = 0;
public long bonusPins = 0;
public long totalGames = 0;
public long carryOver = 0;
/**
 * Lists parsed by cgenfuncs from the WinningPlaces and Scores text columns on load and formatted
 * back with formatPlaceList on save. Index 0 holds place 1 or game 1.
 */
public List winningPlaces = null;
public List scores = null;
	/**
	 * Replaced as a whole by _setentries(List) and by _setentriesfromarray; both clear it first.
	 */
	public List entryList = null;
public List playerEntries = null;
public List sponsorEntries = null;
public List lastTimeEntries = null;
public long lastTimeStamp = 0;
public long lastTimeCount = 0;
	public cfileinfo fileInfo = null;
public ckey key = null;
public cgridx grid = null;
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
// The player row as _saverecord writes it and loadFromResultSet reads it
public long _scoringid = 0L;
public int _isplayer = 0;
public int _inactive = 0;
public int _avg = 0;
public int _team = 0;
public int _position = 0;
public int _lane = 0;
public int _sex = 0;
public long _dob = 0L;
/**
 * Whole years derived from _dob by _getage when a row is loaded and in setDate. It is not a
 * column, and _saverecord does not write it.
 */
public int age = 0;
public long _totalevents = 0L;
public long _carryovermoney = 0L;
public long _teamplayerid1 = 0L;
public long _teamplayerid2 = 0L;
/**
 * Place count that _saverecord rewrites through cgenfuncs.adjustCount minus _placeoffset; setPlace
 * overwrites it directly.
 */
public int _placecount = 0;
public int _placeoffset = 0;
/**
 * Holds _tplayerbonuspins values sorted by TypeRecordID. It is parsed from the BonusPins column,
 * one TypeRecordID,BonusPins pair per line, and written back by _bonuspinstext when the row is
 * saved.
 */
public List _bonuspinslist = null;
public List winningPlacesMoney = null;
/**
 * Sum of winningPlacesMoney computed by cgenfuncs.sumList when the row is loaded. sumWinnings
 * returns this value, while totalWinnings comes from its own column.
 */
public double winningsTotal = 0;
public long eventCount = 0L;
public int playerSex = 0;
public int sqlFlag = 0;
public long _average = 0L;
public int _cachedintvalue = 0;
public String _clubname = "";
public int _currentstate = 0;
public String _division = "";
public long _divisionid = 0L;
public int _wins = 0;
public int _losses = 0;
public int _draws = 0;
public int _pointsfor = 0;
public int _pointsagainst = 0;
public int _score = 0;
public List _totalscore = null;
public List _ranking = null;
public List _level = null;
public List _sessiontime = null;
public long _lastplayed = 0L;
public String _notes = "";
public String _teamname = "";
public long _entrycount = 0L;
/**
 * Parallel lists kept in step by _addcount: the same index holds a hit count in _firstlist and a
 * running sum in _secondlist. Both reset and _loaddefaults empty them.
 */
public List _firstlist = null;
public List _secondlist = null;
public List thirdList = null;
public List fourthList = null;
public int _flagzero = 0;
public int _flagone = 0;
public int _flagtwo = 0;
public int _flagthree = 0;
public int _flagfour = 0;
public long _flagfive = 0L;
public int _flagsix = 0;
public int _flagseven = 0;
public int _lastflag = 0;
public long _lastvalue = 0L;
public long _timezero = 0L;
public long _timeone = 0L;
public long _timetwo = 0L;
public long _timethree = 0L;
public long _timefour = 0L;
public long _timefive = 0L;
public long _timesix = 0L;
public long _timeseven = 0L;
public long _savedtime = 0L;
public long _savedkey = 0L;
public long _savedcount = 0L;
public List _listone = null;
public List _listtwo = null;
public List _listthree = null;
public List _listfour = null;
public List _frameworkrecords = null;
public List _typerecords = null;
public long _gamesplayed = 0L;
public int _handicap = 0;
public int _highbyte = 0;
public int _lowbyte = 0;
public long _leagueid = 0L;
public long _memberid = 0L;
public long _ownerkey = 0L;
public long _parentkey = 0L;
public long _primarykey = 0L;
public long _pairfirst = 0L;
public long _pairsecond = 0L;
public int _playercount = 0;
/**
 * Two separate lists whose names differ only in letter case. clearPlayerList and _loaddefaults
 * work on _playerList, while _getpaddedlist reads _playerlist.
 */
public List _playerList = null;
public List _playerlist = null;
public List _players = null;
/**
 * Slots addressed from 1 and stored at index slot-1 by _setslot, which pads missing slots with 0.
 */
public List _playerslots = null;
public long _playertotal = 0L;
public int _rowindex = 0;
public int _rowlimit = 0;
public int _selectedindex = 0;
public long _sponsorid = 0L;
public long _teamid = 0L;
public int _teammode = 0;
public int _teamrole = 0;
public long _typeid = 0L;
public long _totalbalance = 0L;
public long _totalpins = 0L;
public int _totalrecords = 0;
public long _totalrevenue = 0L;
public List _typebonuses = null;
/**
 * Grown with zeros by _growvaluelist, so one-based reads in _getvalueat stay within its size.
 */
public List _valuelist = null;
/**
 * Values that _buildAllEntries copies into each _tplayerallentries and into its sort key, in place
 * of the loaded row's own name, team, lane and position.
 */
public long defaultCarryOver = 0L;
public int defaultLane = 0;
public int defaultPosn = 0;
public int defaultTeam = 0;
public long elapsedMillis = 0L;
public long startMillis = 0L;
public long endMillis = 0L;
public long lastSeenMillis = 0L;
public long pauseMillis = 0L;
public long idleMillis = 0L;
public long bytesSent = 0L;
public long bytesReceived = 0L;
public long bytesTotal = 0L;
public long totalScore = 0L;
public int slotIndex = 0;
public int levelIndex = 0;
public int pageIndex = 0;
public int colIndex = 0;
public int retryCount = 0;
public int streakCount = 0;
public int bestStreak = 0;
/**
 * Creates this instance's BA on the first call and then runs _class_globals, which assigns the
 * table, column and sex constants. Every query in the class needs those constants, so this must
 * run before any of them; _initialize calls it.
 */
private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cplayerrecord");
            // Only the first instance of the class loads the sub table; later instances reuse the
            // static copy passed into their BA above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise it is raised as the
        // class_globals event. Both routes run the same assignments.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.TorviRo.BBS.cplayerrecord.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * Bonus pins earned in one event type. TypeRecordID is the key and BonunsPins is the pin count.
 * Lists of these values are kept sorted by TypeRecordID.
 */
public static class _tplayerbonuspins {
		public boolean IsInitialized;
		public long TypeRecordID;
		public int BonunsPins;
		
		
		/**
		 * Sets IsInitialized and zeroes both values. _parsebonuspins and both bonus-adding methods
		 * call it before filling in a new record.
		 */
		public void Initialize() {
			IsInitialized = true;
			TypeRecordID = 0L;
			BonunsPins = (int) (0);
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * References to the program's other modules. The methods below reach cdatabase and cgenfuncs
 * through their static members rather than through these fields.
 */
public cdecrypt _decrypt = null;
public cdoubles _doubles = null;
public cfile _file = null;
public cgenfuncs _genfuncs = null;
public chowto _howto = null;
public cleaguesecretarydb _leaguesecretarydb = null;
public cmapstuff _mapstuff = null;
public cmessages _messages = null;
public cnamesdb _namesdb = null;
public cplayervsplayer _playervsplayer = null;
public cpropercase _propercase = null;
public cqrcode _qrcode = null;
public creplay _replay = null;
public ctournaments _tournaments = null;
public ctree _tree = null;
public cuserpreferences _userpreferences = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public chttpcodes _chttpcodes = null;
public httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
    // Adds bonus pins to the record of the given type, creating a new record if none exists yet
    public String  _addbonuspins(long _typerecordid,int _bonuspins) throws Exception{
_tplayerbonuspins _record = new _tplayerbonuspins();
{
final int step2 = 1;
// With an empty list limit2 is -1, so the loop body does not run and the code below creates a new
// record.
final int limit2 = (int) (_bonuspinslist.getSize()-1);
int i = (int) (0) ;
for (;i<=limit2 ;i = i + step2 ) {
_record = (_tplayerbonuspins)(_bonuspinslist.Get(i));
// Adds to the stored pins instead of replacing them: 10 stored plus 5 given leaves 15.
// addBonusPins, by contrast, overwrites.
if (_record.TypeRecordID==_typerecordid) { 
_record.BonunsPins = (int) (_record.BonunsPins+_bonuspins);
// Returns at once after the update; the list order is unchanged because TypeRecordID did not
// change.
if (true) return "";
 };
 }
};
_record = new _tplayerbonuspins();
_record.Initialize();
_record.TypeRecordID = _typerecordid;
_record.BonunsPins = _bonuspins;
_bonuspinslist.Add((Object)(_record));
// Re-sorts after the append so the list stays ordered by TypeRecordID, which is the order
// _bonuspinstext writes them back.
_bonuspinslist.SortType("TypeRecordID",anywheresoftware.b4a.keywords.Common.True);
return "";
    }
    // Increments the count at the 1-based index in the first list and adds the value to the second list,
    // resetting both lists when they are out of step
    public String  _addcount(int _index,long _index2count) throws Exception{
// Indexes count from 1; 0 or a negative index is ignored, leaving both lists untouched.
if (_index<1) { 
if (true) return "";};
// Three repair cases: neither list is ready (initialise both), only the first is ready (clear it
// and initialise the second), or the sizes differ (clear both). After this the lists have equal
// sizes, so the same index is valid in both.
if (_firstlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_firstlist.Initialize();
_secondlist.Initialize();
 }else 
{ if (_secondlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_firstlist.Clear();
_secondlist.Initialize();
 }else 
{ if (_firstlist.getSize()!=_secondlist.getSize()) { 
_firstlist.Clear();
_secondlist.Clear();
 }}}
;
// Pads both lists with zeros up to the index. For example, index 3 on empty lists adds three zeros
// before slot 2 is changed.
while (_firstlist.getSize()<_index) {
_firstlist.Add((Object)(0));
_secondlist.Add((Object)(0));
 }
;
// Stores count+1 in the first list and sum+value in the second at index-1. Calling with index 3
// and value 180 twice leaves slot 2 at count 2 and sum 360.
_firstlist.Set((int) (_index-1),(Object)(BA.ObjectToNumber(_firstlist.Get((int) (_index-1)))+1));
_secondlist.Set((int) (_index-1),(Object)(BA.ObjectToNumber(_secondlist.Get((int) (_index-1)))+_index2count));
return "";
    }
public String _sql = "";
public long _lastkey = 0L;
public long _frameworkid = 0L;
public long _frameworktypeid = 0L;
public String _playername = "";
/**
 * Writes the loaded fields to PlayerTable. It returns true on success or for the bye player, and
 * false when there is no framework id or a statement fails. When _lastkey is 0 it first takes a
 * row whose FrameWorkID is 0, or inserts a default row and uses max(RecordID) as the key, and then
 * runs one UPDATE keyed by that RecordID.
 */
public boolean  _saverecord() throws Exception{
// A row must belong to a framework before it can be written; 0 returns false without touching the
// table.
if (_frameworkid == 0L) {
return false;
}
long key = _lastkey;
// Bye players are never stored
if (key == _define_byeplayer) {
return true;
}
// The key found here is kept in _lastkey, so later saves from this instance update the same row
// instead of taking another one.
if (key == 0L) {
new SQL.ResultSetWrapper();
// Reuse a row that has no framework yet, otherwise insert a new one
_sql = "select  ["+_define_db_tagplayerrecordid+"]  from ["+_define_db_playertablename+"]   where ["+_define_db_tagplayerframeworkid+"] =  0  LIMIT 1;";
SQL.ResultSetWrapper cursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sql));
if (cursor.NextRow()) {
_lastkey = cursor.GetLong(_define_db_tagplayerrecordid);
cursor.Close();
}else {
cursor.Close();
cdatabase._database.BeginTransaction();
_sql = "INSERT into "+_define_db_playertablename+" DEFAULT VALUES ";
try {
cdatabase._database.ExecNonQuery(_sql);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// The new key is the largest RecordID after the commit, read as text and converted through a
// double. This picks the row inserted above on the assumption that no other insert ran in between.
_lastkey = (long) (Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_playertablename)));
 }
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0113115197","001-"+Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
 }
 }
// The insert path above either set _lastkey or returned false, so this guard only fails when the
// lookup yielded key 0.
if (_frameworkid != 0L && _lastkey != 0L) {
cdatabase._database.BeginTransaction();
// Both quote kinds are removed before the name is bound; loadFromResultSet later removes single
// quotes on reading, so names come back without quotes.
_playername = _playername.replace("'","");
_playername = _playername.replace("\"","");
// _placecount becomes adjustCount(_placecount) minus the old _placeoffset, and only afterwards is
// _placeoffset itself adjusted. Swapping these two lines would subtract the new offset instead of
// the old one.
_placecount = cgenfuncs.adjustCount(getActivityBA(),_placecount)-_placeoffset;
_placeoffset = cgenfuncs.adjustCount(getActivityBA(),_placeoffset);
// Numbers are spliced into the text, while the name and the four list texts go through ?
// parameters. Every value is written, including the totals and the team player ids, so fields left
// at their defaults overwrite what the row held.
_sql = "UPDATE "+_define_db_playertablename+" SET "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_frameworkid)+", "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(_frameworktypeid)+", "+_define_db_tagplayerscoringid+"="+BA.NumberToString(_scoringid)+", "+_define_db_tagplayerisplayer+"="+BA.NumberToString(_isplayer)+", "+_define_db_tagplayername+"=?, "+_define_db_tagplayerinactive+"="+BA.NumberToString(_inactive)+", "+_define_db_tagplayeravg+"="+BA.NumberToString(_avg)+", "+_define_db_tagplayerteam+"="+BA.NumberToString(_team)+", "+_define_db_tagplayerposition+"="+BA.NumberToString(_position)+", "+_define_db_tagplayerlane+"="+BA.NumberToString(_lane)+", "+_define_db_tagplayersex+"="+BA.NumberToString(_sex)+", "+_define_db_tagplayerdob+"="+BA.NumberToString(_dob)+", "+_define_db_tagplayertotalentries+"="+BA.NumberToString(totalEntries)+", "+_define_db_tagplayertotalwinnings+"="+BA.NumberToString(totalWinnings)+", "+_define_db_tagplayertotalcashes+"="+BA.NumberToString(totalCashes)+", "+_define_db_tagplayertotalcost+"="+BA.NumberToString(totalCost)+", "+_define_db_tagplayertotalevents+"="+BA.NumberToString(_totalevents)+", "+_define_db_tagplayercarryovermoney+"="+BA.NumberToString(_carryovermoney)+", "+_define_db_tagplayerwinningplaces+"=?, "+_define_db_tagplayerwinningplacesmoney+"=?, "+_define_db_tagplayerscores+"=?, "+_define_db_tagplayerbonuspins+"=?, "+_define_db_tagplayerteamplayerid1+"="+BA.NumberToString(_teamplayerid1)+", "+_define_db_tagplayerteamplayerid2+"="+BA.NumberToString(_teamplayerid2)+", "+_define_db_tagplayer_totalwood+"="+BA.NumberToString(totalWood)+", "+_define_db_tagplayer_totalgames+"="+BA.NumberToString(totalGames)+"    WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_lastkey);
List args = new List();
args.Initialize();
// Argument order must follow the ? marks in the statement: name, winning places, winning places
// money, scores, bonus pins.
args.Add((Object)(String.valueOf(_playername)));
args.Add((Object)(String.valueOf(cgenfuncs.formatPlaceList(getActivityBA(),winningPlaces,true))));
args.Add((Object)(String.valueOf(cgenfuncs.formatPlaceList(getActivityBA(),winningPlacesMoney,true))));
args.Add((Object)(String.valueOf(cgenfuncs.formatPlaceList(getActivityBA(),scores,true))));
args.Add((Object)(String.valueOf(_bonuspinstext(_bonuspinslist))));
try {
cdatabase._database.ExecNonQuery2(_sql, args);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
return true;
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0113115267",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
 }
// Reached only when _lastkey is still 0 after the key lookup above.
return false;
}
public String sqlQuery = "";
    /**
     * Logs duplicate player names within a framework. Rows arrive in name then RecordID order, and
     * a row whose name equals the previous one, ignoring case, is counted in playerCountMap; its
     * id goes to recordIDList, together with the id of the first row of that name. Each collected
     * id is then loaded, and rows without cost and without entries or events are tested with
     * isPlayerDeleted. Nothing is changed in the database, and the result is true even after a
     * query error.
     */
    public boolean listPlayerRecords(long currentFrameworkID) throws Exception{		
    	Map playerCountMap = new Map();
    	List recordIDList = new List();
    	long currentPlayerRecordID;
		String currentPlayerName = "";
		SQL.ResultSetWrapper _recordset = new SQL.ResultSetWrapper();
		
        // Sorting by name and then RecordID places same-named rows next to each other; the
        // comparison below only looks at the previous name.
        sqlQuery = 	"Select " + "[" + Common.SmartStringFormatter("", _define_db_tagplayerrecordid) + "]" +
                    ", " + "[" + Common.SmartStringFormatter("", _define_db_tagplayername) + "]" +
                    " From " + "[" + Common.SmartStringFormatter("", _define_db_playertablename) + "]" +                     
                    " where " + "[" + Common.SmartStringFormatter("", _define_db_tagplayerframeworkid) + "]" +       
                    " = " + Common.SmartStringFormatter("", currentFrameworkID) + " " +                    		       
                    "\n\t\t\t\t\t\t\t\t\t   ORDER BY " +
                 	"[" + Common.SmartStringFormatter("", _define_db_tagplayername) + "]" + " ASC, " +
                    "[" + Common.SmartStringFormatter("", _define_db_tagplayerrecordid) + "]" + " ASC "; 

        currentPlayerName = "";
        currentPlayerRecordID = 0;
          
    	playerCountMap.Initialize();  	
    	recordIDList.Initialize();
        
        try  {                      	             	            	  
          _recordset = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlQuery));                    
          
          while(_recordset.NextRow()) {                    	  
              String rowPlayerName = _recordset.GetString(_define_db_tagplayername);
              Long rowRecordID = _recordset.GetLong(_define_db_tagplayerrecordid);                              
                                    
              // Rows are sorted by name, so a repeated name marks a duplicate player
              if (currentPlayerName.equalsIgnoreCase(rowPlayerName)) {                             
            	  // The count starts from 1 for the row already seen, so two rows of one name
            	  // record 2 and three record 3.
            	  playerCountMap.Put(rowPlayerName, (playerCountMap.Get(rowPlayerName)==null?1L:BA.ObjectToLongNumber(playerCountMap.Get(rowPlayerName))) + 1L);
            	  // The group's first row is added once; zeroing currentPlayerRecordID stops later
            	  // duplicates from adding it again.
            	  if (currentPlayerRecordID != 0) {
            		  recordIDList.Add(currentPlayerRecordID);
            		  currentPlayerRecordID = 0;
            	  } 
            	  recordIDList.Add(rowRecordID);        	              	  
              } else {              
            	  currentPlayerName = rowPlayerName;                          	
            	  currentPlayerRecordID = rowRecordID;
              }              
          }
          _recordset.Close();
        } catch (Exception e) {
        	ba.setLastException(e);

        	Common.LogImpl("0118358067",Common.LastException(getActivityBA()).getMessage(),0);
        }   
        
        Common.LogImpl("0118358070","Map has " + Common.SmartStringFormatter("",playerCountMap.getSize()) + "  IDs has " + Common.SmartStringFormatter("",recordIDList.getSize()),0);
        
        BA.IterableList keys = playerCountMap.Keys();
        int keyCount = keys.getSize();
        for (int i = 0;i<keyCount;i++) {
        	String s = BA.ObjectToString(keys.Get(i));
            Common.LogImpl("0118358073","Player:" + Common.SmartStringFormatter("",s) + "  is in " + Common.SmartStringFormatter("",playerCountMap.Get(s)) + " Times",0);
        }
        
        Common.LogImpl("0118358076","Listing Info",0);
        
        int recordCount = recordIDList.getSize();
        for (int i = 0;i<recordCount;i++)  {
        	// recordExists loads the row through _loadplayerrecord and replaces this instance's
        	// fields, so the totals logged below come from that row. The Name: label prints
        	// _lastkey.
        	if(recordExists(BA.ObjectToLongNumber(recordIDList.Get(i)))) {
        		Common.LogImpl("0118358080","Name:" + Common.SmartStringFormatter("",_lastkey) + "  TotalCost:" + Common.SmartStringFormatter("",totalCost) + " TotalEntries:" + Common.SmartStringFormatter("",totalEntries) + "  Events:" + Common.SmartStringFormatter("",eventCount) + "  DOB:" + Common.SmartStringFormatter("",dateOfBirth) + "  Sex:" + Common.SmartStringFormatter("", playerSex),0);
        		// The deleted-player message is logged only when cost is 0, entries or events are
        		// 0, and isPlayerDeleted finds FrameWorkID 0. Nothing is removed.
        		if (totalCost == 0) {
        		 if ((totalEntries == 0) || (eventCount == 0)) {
        		  if (isPlayerDeleted()) {
                	Common.LogImpl("0118358087","    Player Deleted",0);
        		  }
        		 }
        		}
        	}
        }      	
		
		return true;
}
//-------------------------------------------------------------------------- 

public boolean hasEntries(int frameworkID) throws Exception{
		SQL.ResultSetWrapper _recordset = new SQL.ResultSetWrapper();
		
		// LIMIT 1 stops at the first match, since only the existence of a row matters here.
		sqlQuery = "select *" +
		           "  from [" + _define_db_playertablename + "] " +
		           " where [" + _define_db_tagplayerframeworkid + "] = " + BA.NumberToString(frameworkID) +
		           " AND [" + _define_db_tagplayertotalentries + "] > 0 " + 
		           "  LIMIT 1;";
		try {
		    //Execute SQL query and check for results
			_recordset = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sqlQuery));   					
			if(_recordset.NextRow()) {
			  //If we have one record, we break out
			  _recordset.Close();
							
			  return true;
			}
			_recordset.Close();
		}
		catch(Exception e) {
            ba.setLastException(e); 	
            
			Common.LogImpl("0118161426",Common.LastException(getActivityBA()).getMessage(),0);
		}   		
		return false;					           
}
//-------------------------------------------------------------------------- 

public String bonusPinsToString(List bonusList) throws Exception{
List li;
_tplayerbonuspins bp = new _tplayerbonuspins();
String bnStr;
int i;

		li = bonusList;
		
		String br = BA.ObjectToString(Common.Chr(10));
		bnStr = "";
		if ((li.IsInitialized())==(false)) {
			return "";			
		}
		
		for(i = 0;i<=li.getSize()-1;i++) {
			bp = (_tplayerbonuspins) (li.Get(i));
		    bnStr = bnStr + BA.NumberToString(bp.TypeRecordID) + "," +  BA.NumberToString(bp.BonunsPins) + br;
		}
		return bnStr;
}
//-------------------------------------------------------------------------- 

public boolean updateLane(int frameworkID, int team, int lanenumber) throws Exception{
	if (frameworkID == 0 ) {
		return false;				
	}
	
	  cdatabase._database.BeginTransaction();
	  sqlQuery = "UPDATE " + _define_db_playertablename + " SET " + _define_db_tagplayerlane + "=" + BA.NumberToString(lanenumber) + 
			   " WHERE [" + _define_db_tagplayerframeworkid + "]=" + BA.NumberToString(frameworkID) +
			   " and [" + _define_db_tagplayerteam + "]=" + BA.NumberToString(team);  	        	    
	  try	{
		cdatabase._database.ExecNonQuery(sqlQuery);
			  
		cdatabase._database.TransactionSuccessful();
		cdatabase._endtransaction(getActivityBA());        
		return true;
	  }
	  catch(Exception e) {
      ba.setLastException(e); 
		
 	  Common.LogImpl("0113180690",Common.LastException(getActivityBA()).getMessage(),0);
      cdatabase._endtransaction(getActivityBA());			
	  return false;
	  }    
}
//-------------------------------------------------------------------------- 

public boolean _check_issex_female(int female) throws Exception{
return female == _define_sex_isfemale;
}
public boolean _check_issex_male(int male) throws Exception{
return male == _define_sex_ismale;
}
public String placeholderText = "";
public long _lasttime = 0L;
public long _lastcount = 0L;
public String _emptytext = "";
/**
 * Assigns the constants the rest of the class depends on: table and column names, the bye id and
 * name, the sex codes, the team threshold and the three CREATE TABLE statements. It also zeroes
 * _lastkey and other scalar state and gives the four _list fields new, not yet initialised lists.
 * innerInitialize runs it.
 */
public String  _class_globals() throws Exception{
_define_db_playertablename = "PlayerTable";
_define_db_playerentriestablename = "PlayerEntriesTable";
_define_db_lasttimeentriestablename = "LastTimeEntriesTable";
// -1 is assigned through a double cast, so id comparisons with _define_byeplayer test for -1.
_define_byeplayer = (long) (-(double) (1));
_define_byeplayername = BA.ObjectToString(Common.Chr((int) (171))) + " Bye " + BA.ObjectToString(Common.Chr((int) (187)));
placeholderText = "";
_define_db_tagplayerrecordid = "RecordID";
_define_db_tagplayerframeworkid = "FrameWorkID";
_define_db_tagplayerframeworktypeid = "FrameWorkTypeID";
_define_db_tagplayerisplayer = "IsPlayer";
_define_db_tagplayerscoringid = "ScoringID";
_define_db_tagplayerplayerid = "PlayerID";
_define_db_tagplayersponsorid = "SponsorID";
_define_db_tagplayername = "Name";
_define_db_tagplayeravg = "Avg";
_define_db_tagplayerteam = "Team";
_define_db_tagplayerposition = "Position";
_define_db_tagplayerlane = "Lane";
_define_db_tagplayersex = "Sex";
_define_db_tagplayerdob = "DOB";
_define_db_tagplayerinactive = "InActive";
_define_db_tagplayertotalcost = "TotalCost";
_define_db_tagplayertotalentries = "TotalEntries";
_define_db_tagplayertotalwinnings = "TotalWinnings";
_define_db_tagplayertotalcashes = "TotalCashes";
_define_db_tagplayertotalevents = "TotalEvents";
_define_db_tagplayer_totalwood = "TotalWood";
_define_db_tagplayer_totalgames = "TotalGames";
_define_db_tagplayercarryovermoney = "CarryOverMoney";
_define_db_tagplayerwinningplaces = "WinningPlaces";
_define_db_tagplayerwinningplacesmoney = "WinningPlacesMoney";
_define_db_tagplayerplayerentries = "PlayerEntries";
_define_db_tagplayersponsorentries = "SponsorEntries";
_define_db_tagplayerscores = "Scores";
_define_db_tagplayerbonuspins = "BonusPins";
_define_db_tagplayerteamplayerid1 = "TeamPlayerID1";
_define_db_tagplayerteamplayerid2 = "TeamPlayerID2";
_define_db_tagplayerpartners = "Partners";
_define_db_tagplayerpaidoverride = "PaidOverRide";
_define_db_tagplayerplayerpaid = "PlayerPaid";
_define_db_tagplayersponsorpaid = "SponsorPaid";
_define_db_tagplayertotalpaid = "TotalPaid";
_define_db_tagplayergeneratedentries = "GeneratedEntries";
_define_not_used = "= \" Not Used \" ";
// The entries table and the last-time table share one column layout, so the same reading code for
// _tplayerentry works on rows of either table.
_define_databasecreateplayerentriestable = "CREATE TABLE " + _define_db_playerentriestablename + " (" + _define_db_tagplayerrecordid+" integer primary key autoincrement, " + _define_db_tagplayerframeworkid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerframeworktypeid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerplayerid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerplayerentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayersponsorid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayersponsorentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayertotalentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerpartners+" text\t\tDEFAULT '', " + _define_db_tagplayerpaidoverride+" int         DEFAULT 0,  " + _define_db_tagplayerplayerpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayersponsorpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayergeneratedentries+" integer\t\tDEFAULT 0)  ";
_define_databasecreatelasttimeentriestable = "CREATE TABLE " + _define_db_lasttimeentriestablename + " (" + _define_db_tagplayerrecordid+" integer primary key autoincrement, " + _define_db_tagplayerframeworkid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerframeworktypeid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerplayerid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerplayerentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayersponsorid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayersponsorentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayertotalentries+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerpartners+" text\t\tDEFAULT '', " + _define_db_tagplayerpaidoverride+" int         DEFAULT 0,  " + _define_db_tagplayerplayerpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayersponsorpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalpaid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayergeneratedentries+" integer\t\tDEFAULT 0)  ";
// Columns default to 0 or ''. A row created with INSERT ... DEFAULT VALUES therefore starts with
// FrameWorkID 0, and the free-row lookup in _saverecord can pick it up if the following UPDATE
// never lands.
_define_databasecreateplayertable = "CREATE TABLE " + _define_db_playertablename + " (" + _define_db_tagplayerrecordid+" integer primary key autoincrement, " + _define_db_tagplayerframeworkid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerframeworktypeid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerscoringid+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerisplayer+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayername+" text\t\tDEFAULT '', " + _define_db_tagplayerinactive+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayeravg+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerteam+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerposition+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerlane+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayersex+" int\t\t\tDEFAULT 0,  " + _define_db_tagplayerdob+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalcost+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalentries+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalwinnings+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalcashes+" integer\t\tDEFAULT 0,  " + _define_db_tagplayertotalevents+" integer\t\tDEFAULT 0,  " + _define_db_tagplayercarryovermoney+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerwinningplaces+" text\t\tDEFAULT '', " + _define_db_tagplayerwinningplacesmoney+" text\t\tDEFAULT '', " + _define_db_tagplayerscores+" text\t\tDEFAULT '', " + _define_db_tagplayerbonuspins+" text\t\tDEFAULT '', " + _define_db_tagplayerteamplayerid1+" integer\t\tDEFAULT 0,  " + _define_db_tagplayerteamplayerid2+" integer\t\tDEFAULT 0,  " + _define_db_tagplayer_totalwood+" integer\t\tDEFAULT 0,  " + _define_db_tagplayer_totalgames+" integer\t\tDEFAULT 0)  ";
_lastkey = 0L;
_lasttime = 0L;
_lastcount = 0L;
_lastvalue = 0L;
_flagseven = 0;
_define_teamplayer = (int) (2);
_emptytext = "";
_flagzero = 0;
_flagone = 0;
_flagtwo = 0;
_flagthree = 0;
_flagfour = 0;
_flagfive = 0L;
_flagsix = 0;
_define_sex_unknown = (int) (0);
_define_sex_ismale = (int) (1);
_define_sex_isfemale = (int) (2);
_lastflag = 0;
_timezero = 0L;
_timeone = 0L;
_timetwo = 0L;
_timethree = 0L;
_timefour = 0L;
_timefive = 0L;
_timesix = 0L;
_timeseven = 0L;
_savedtime = 0L;
_listone = new List();
_listtwo = new List();
_listthree = new List();
_listfour = new List();
_savedkey = 0L;
_savedcount = 0L;
return "";
}
public long xpValue = 0L;
public long scoreValue = 0L;
    /** Resets every value to its default and empties the four collections, initializing them first where needed. */
    public String reset() throws Exception {
        xpValue = 0L;
        scoreValue = 0L;
        elapsedMillis = 0L;
        slotIndex = 0;
        _lastkey = 0L;
        levelIndex = 0;
        pageIndex = 0;
        _rowindex = 0;
        colIndex = 0;
        retryCount = 0;
        streakCount = 0;
        bytesSent = 0L;
        bestStreak = 0;
        bytesReceived = 0L;
        bytesTotal = 0L;
        startMillis = 0L;
        endMillis = 0L;
        lastSeenMillis = 0L;
        pauseMillis = 0L;
        idleMillis = 0L;
        _bestscore = 0L;
        totalScore = 0L;

        // Each list is made ready before it is cleared, so both a fresh list and a used one end up
        // empty and initialised.
        if (!_firstlist.IsInitialized()) _firstlist.Initialize();
        if (!_secondlist.IsInitialized()) _secondlist.Initialize();
        if (!thirdList.IsInitialized()) thirdList.Initialize();
        if (!fourthList.IsInitialized()) fourthList.Initialize();
        
        _firstlist.Clear();
        _secondlist.Clear();
        thirdList.Clear();
        fourthList.Clear();

        return "";
    }
public String _query = "";
/**
 * Copies the framework's entry rows with non-zero player entries into LastTimeEntriesTable and,
 * when asked, deletes them from PlayerEntriesTable afterwards. The rows are read into
 * _tplayerentry values sorted by PlayerID; each player's old last-time rows are deleted and
 * clearTable runs on the last-time table; then each entry with TotalEntries above 0 is saved
 * through _savelasttimeentry. Framework 0, or any failure while reading or copying, returns false.
 */
public boolean  _processplayerentries(long _frameworkid,boolean _deleteprocessedentries) throws Exception{
List _listhttp = null;
SQL.ResultSetWrapper _rset = null;
_tplayerentry _pl = null;
int _i = 0;
if (_frameworkid==0) { 
return false;}
_listhttp = new List();
_rset = new SQL.ResultSetWrapper();
_listhttp.Initialize();
// Rows with PlayerEntries 0 are filtered out in SQL; the loop below also drops rows whose
// TotalEntries is 0.
_query = ("select *  from ["+Common.SmartStringFormatter("",(Object)(_define_db_playerentriestablename))+"] where "+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerframeworkid))+" = "+Common.SmartStringFormatter("",(Object)(_frameworkid))+" and "+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerplayerentries))+" <> 0");
try {
_pl = new _tplayerentry();
final cfwtrecord _fwt = new cfwtrecord();
_fwt._initialize(ba);
_pl.Initialize();
_pl.IsValid = false;
_rset = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
Common.LogImpl("0117964830","Total Results: "+Common.SmartStringFormatter("",(Object)(_rset.getRowCount())),0);
while (_rset.NextRow()) {
_pl = new _tplayerentry();
_pl.Initialize();
_pl.IsValid = true;
// RecordID stays 0 so that _savelasttimeentry looks up or inserts a last-time row itself instead
// of using this table's key.
_pl.RecordID = (long) (0);
_pl.FWID = _rset.GetLong(_define_db_tagplayerframeworkid);
_pl.TypeID = _rset.GetLong(_define_db_tagplayerframeworktypeid);
_pl.PlayerID = _rset.GetLong(_define_db_tagplayerplayerid);
_pl.PlayerEntries = _rset.GetInt(_define_db_tagplayerplayerentries);
_pl.SponsorID = _rset.GetLong(_define_db_tagplayersponsorid);
_pl.SponsorEntries = _rset.GetInt(_define_db_tagplayersponsorentries);
_pl.TotalEntries = _rset.GetInt(_define_db_tagplayertotalentries);
_pl.GeneratedEntries = _rset.GetInt(_define_db_tagplayergeneratedentries);
// rows without player or total entries are skipped
if (_pl.PlayerEntries!=0 && _pl.TotalEntries!=0) { 
String  _tmpstr = _rset.GetString(_define_db_tagplayerpartners);
if (_tmpstr== null) { 
_pl.Partners = "";}
else {
_pl.Partners = BA.ObjectToString(_tmpstr);};
if (_rset.GetInt(_define_db_tagplayerpaidoverride)!=0) { 
_pl.PaidOverRide = true;}
else {
_pl.PaidOverRide = false;};
_pl.PlayerPaid = _rset.GetLong(_define_db_tagplayerplayerpaid);
_pl.SponsorPaid = _rset.GetLong(_define_db_tagplayersponsorpaid);
_pl.TotalPaid = _rset.GetLong(_define_db_tagplayertotalpaid);
// TypeCost is filled only when cfwtrecord reports a cost for the type; otherwise it keeps the 0
// set by Initialize.
if (_fwt._hastypecost(_pl.TypeID)) { 
_pl.TypeCost = _fwt._gettypecost();};
_listhttp.Add((Object)(_pl));
 }
 }
;
_rset.Close();
Common.LogImpl("0117964905","LastTimePlayers Count:"+Common.SmartStringFormatter("",(Object)(_listhttp.getSize())),Colors.Magenta);
// Sorting by PlayerID makes the deletes and saves below run player by player.
_listhttp.SortType("PlayerID",true);
// clear the last-time entries of every processed player
{
final int step60 = 1;
final int limit60 = (int) (_listhttp.getSize()-1);
for (_i = (int) (0) ; (step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60); _i = ((int)(0 + _i + step60)) ) {
_pl = (_tplayerentry)(_listhttp.Get(_i));
// One DELETE per entry: a player with entries in three types has their last-time rows deleted
// three times over before anything is saved.
_query = ("DELETE from "+_define_db_lasttimeentriestablename+"  WHERE "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_frameworkid)+" and "+_define_db_tagplayerplayerid+"="+BA.NumberToString(_pl.PlayerID));
cdatabase._database.ExecNonQuery(_query);
 }
};
// clearTable runs resetTableSequence, which resets the autoincrement counter only if the last-time
// table is empty at this point.
clearTable(_define_db_lasttimeentriestablename);
{
final int step68 = 1;
final int limit68 = (int) (_listhttp.getSize()-1);
for (_i = (int) (0) ; (step68 > 0 && _i <= limit68) || (step68 < 0 && _i >= limit68); _i = ((int)(0 + _i + step68)) ) {
_pl = (_tplayerentry)(_listhttp.Get(_i));
// Rows with a negative TotalEntries, such as -1, pass the read filter above but are not copied
// here.
if (_pl.TotalEntries>0) { 
_savelasttimeentry(_pl);};
 }
};
 } 
       catch (Exception e104) {
			ba.setLastException(e104);
Common.LogImpl("0117964931",Common.LastException(getActivityBA()).getMessage(),0);
return false;
 };
// A failure while reading or processing returns false above, so the entries are only deleted after
// a clean pass.
if (!_deleteprocessedentries) { 
return true;}
// The delete covers every entry row of the framework, including rows the read filter skipped for
// having zero player entries.
_query = ("DELETE from "+_define_db_playerentriestablename+" where "+_define_db_tagplayerframeworkid+" = "+BA.NumberToString(_frameworkid));
cdatabase._database.BeginTransaction();
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// Resets the table's autoincrement counter when the delete left the table empty.
_resetsequence(_define_db_playerentriestablename);
return true;
 } 
       catch (Exception e120) {
			ba.setLastException(e120);
Common.LogImpl("0117964956",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
/**
 * Deletes a framework's entry rows except those of the listed types. An empty exclusion list
 * instead runs _processplayerentries with deletion, so the entries are first copied to the
 * last-time table. Otherwise one AND FrameWorkTypeID <> id is appended per type: types 3 and 7
 * give ... <> 3 AND ... <> 7. Framework 0 returns false.
 */
public boolean  _deleteplayerentriesexcepttypes(long _frameworkid,anywheresoftware.b4a.objects.collections.List _typestoexclude) throws Exception{
int _i = 0;
long _tmpid = 0L;
if (_frameworkid==0) { 
return false;}
_query = ("DELETE from "+_define_db_playerentriestablename+" where "+_define_db_tagplayerframeworkid+" = "+BA.NumberToString(_frameworkid));
if (_typestoexclude.getSize()==0) { 
return _processplayerentries(_frameworkid,true);
 }
else if(_typestoexclude.getSize()==1) { 
// A single type is appended as its object's text, while the loop below converts each id to a long
// first; for whole-number ids both give the same clause.
_query = _query+("  AND "+_define_db_tagplayerframeworktypeid+" <> "+BA.ObjectToString(_typestoexclude.Get((int) (0))));
 }
else {
{
final int step92 = 1;
final int limit92 = (int) (_typestoexclude.getSize()-1);
for (_i = (int) (0) ; (step92 > 0 && _i <= limit92) || (step92 < 0 && _i >= limit92); _i = ((int)(0 + _i + step92)) ) {
_tmpid = BA.ObjectToLongNumber(_typestoexclude.Get(_i));
_query = _query+("  AND "+_define_db_tagplayerframeworktypeid+" <> "+BA.NumberToString(_tmpid));
 }
};
 };
cdatabase._database.BeginTransaction();
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// clearTable resets the counter only if the delete left no rows in the table.
clearTable(_define_db_playerentriestablename);
return true;
 } 
       catch (Exception e114) {
			ba.setLastException(e114);
Common.LogImpl("0118030371",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
/**
 * Deletes one type's entry rows in a framework inside a transaction, then resets the counter if
 * the table ends up empty. Framework 0 returns false. Last-time rows are left alone, unlike
 * deletePlayerEntries, which clears both tables.
 */
public boolean  _deleteplayerentriesfortype(long _frameworkid,long _typeid) throws Exception{
if (_frameworkid==0) { 
return false;}
_query = ("DELETE from "+Common.SmartStringFormatter("",(Object)(_define_db_playerentriestablename))+" where "+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerframeworkid))+" = "+Common.SmartStringFormatter("",(Object)(_frameworkid))+" and "+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerframeworktypeid))+" = "+Common.SmartStringFormatter("",(Object)(_typeid))+" ");
cdatabase._database.BeginTransaction();
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
cleanuptable(_define_db_playerentriestablename);
return true;
 } 
       catch (Exception e134) {
			ba.setLastException(e134);
Common.LogImpl("0118095894",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
/**
 * Deletes every entry row of the framework inside a transaction and resets the counter if the
 * table ends up empty. The id is not checked for 0 here, so 0 deletes the rows whose FrameWorkID
 * is 0. _clearentries and therefore _clearall come through here.
 */
public boolean  _deleteframeworkentries(long _frameworkid) throws Exception{
cdatabase._database.BeginTransaction();
_query = "DELETE FROM "+_define_db_playerentriestablename+"  where "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_frameworkid);
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
cleanuptable(_define_db_playerentriestablename);
return true;
 } 
       catch (Exception e75) {
			ba.setLastException(e75);
Common.LogImpl("0113508370",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return false;
 }
}
public String _sqlstatement = "";
public long _playerid = 0L;
/**
 * Runs four clears for a framework in a fixed order: entries, bonus pins, scores together with
 * position and lane, then totals. It returns the label of the first step that fails, which also
 * stops the later steps, or "" when all four succeed; _resetforseason turns that into a boolean.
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
 * Sets InActive to 0 on every row of the framework inside a transaction. Framework 0 returns
 * false; a failure is logged, the transaction is ended, and false is returned.
 */
public boolean  _deactivateplayers(int _frameworkid) throws Exception{
 if (_frameworkid==0) {
return anywheresoftware.b4a.keywords.Common.False;
};
cdatabase._database.BeginTransaction();
_sqlstatement = "UPDATE "+_define_db_playertablename+" SET "+_define_db_tagplayerinactive+"= 0";
_sqlstatement = _sqlstatement+"  where "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_frameworkid);
try {
cdatabase._database.ExecNonQuery(_sqlstatement);
cdatabase._database.TransactionSuccessful();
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
/**
 * Sets Lane to 0 for every player of the framework, and Position too when the framework record has
 * positions and the global setting uses them. Id 0, or a framework that cfwrecord cannot load,
 * returns false before any update.
 */
public boolean  _resetplayerlanes(long _id) throws Exception{
cfwrecord _cfw = null;
 if (_id==0) {
return anywheresoftware.b4a.keywords.Common.False;
};
_cfw = new cfwrecord();
_cfw._initialize(ba);
if (_cfw._load(_id)==anywheresoftware.b4a.keywords.Common.False) {
return anywheresoftware.b4a.keywords.Common.False;};
 // Positions are only reset when the framework has them and they are in use
 if (_cfw._haspositions() && cbbsglobals._globals._usespositions()) { 
_sqlstatement = "UPDATE ["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_define_db_playertablename))+"] SET "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_define_db_tagplayerlane))+" = 0, "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_define_db_tagplayerposition))+" = 0 ";
 }else {
_sqlstatement = "UPDATE ["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_define_db_playertablename))+"] SET "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_define_db_tagplayerlane))+" = 0 ";
 };
_sqlstatement = _sqlstatement+" where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_id);
cdatabase._database.BeginTransaction();
try {
cdatabase._database.ExecNonQuery(_sqlstatement);
cdatabase._database.TransactionSuccessful();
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
 * Deletes every entry row of the player held in _playerid, across all frameworks. _playerid must
 * be set first; 0 returns false.
 */
public boolean  _deleteplayerentries() throws Exception{
 if (_playerid==0) {
return anywheresoftware.b4a.keywords.Common.False;
};
cdatabase._database.BeginTransaction();
_sqlstatement = "DELETE  FROM "+_define_db_playerentriestablename+"  where "+_define_db_tagplayerplayerid+"="+BA.NumberToString(_playerid);
try {
cdatabase._database.ExecNonQuery(_sqlstatement);
cdatabase._database.TransactionSuccessful();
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
/**
 * Empties BonusPins on the framework's rows. Two QUOTE characters put "" into the SQL text, which
 * the update stores as an empty text. Framework 0 returns false.
 */
public boolean  _clearbonuspins(int _frameworkid) throws Exception{
 if (_frameworkid==0) {
return anywheresoftware.b4a.keywords.Common.False;
};
cdatabase._database.BeginTransaction();
_sqlstatement = "UPDATE "+_define_db_playertablename+" SET "+_define_db_tagplayerbonuspins+"="+anywheresoftware.b4a.keywords.Common.QUOTE+anywheresoftware.b4a.keywords.Common.QUOTE;
_sqlstatement = _sqlstatement+"  where "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_frameworkid);
try {
cdatabase._database.ExecNonQuery(_sqlstatement);
cdatabase._database.TransactionSuccessful();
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
 * Deletes a framework's entry rows, falling back to the loaded _frameworkid when the argument is 0
 * and returning false when both are 0. It finishes with cdatabase.releaseDb on both paths and then
 * resets the counter if the table is empty.
 */
public boolean  _deleteentriesbyframeworkid(long _fwid) throws Exception{
 if (_fwid==0) {
_fwid = _frameworkid;
};
if (_fwid==0) { 
return anywheresoftware.b4a.keywords.Common.False;};
cdatabase._database.BeginTransaction();
_sqlstatement = "DELETE FROM "+_define_db_playerentriestablename+"  where "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_fwid);
try {
cdatabase._database.ExecNonQuery(_sqlstatement);
cdatabase._database.TransactionSuccessful();
cdatabase.releaseDb(getActivityBA());
cleanuptable(_define_db_playerentriestablename);
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0113246230",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase.releaseDb(getActivityBA());
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Clears the Scores text of the framework's players, optionally zeroing Lane and, for partner
 * records in team mode, Position as well. Returns true after the commit, and false for id 0, for a
 * framework that cfwrecord does not match, or for a failed update.
 */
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
		
		cfwrecord _fw = new cfwrecord();
		_fw._initialize(ba);
		// cfwrecord.matchesFrameworkId decides whether the id is accepted; the same object's
		// isPartnerRecord then chooses the SET clause below.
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
			
				// strSql is still "" at this point, so Scores is set to the empty text "".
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
				_query = "UPDATE ["+ Common.SmartStringFormatter("",_define_db_playertablename) +"]"
							+ " SET "+ Common.SmartStringFormatter("",_define_db_tagplayerscores) +" = \""+ strSql +"\"";
			
		}

		// The WHERE clause is appended to whichever SET clause was chosen, limiting the update to
		// rows of fwID.
		_query = _query + " "
					+ " where "+ Common.SmartStringFormatter("",_define_db_tagplayerframeworkid) +""
						+ " = "+ Common.SmartStringFormatter("",fwID);

		cdatabase._database.BeginTransaction();

		try {
			cdatabase._database.ExecNonQuery(_query);
			cdatabase._database.TransactionSuccessful();
			bResult = true;

			// The transaction is ended on both the success path and the failure path.
			cdatabase.releaseDatabase(getActivityBA());
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("0113770532", Common.LastException(getActivityBA()).getMessage(), 0);
			//
			// log the error...
			//
			cdatabase.releaseDatabase(getActivityBA());
			return false;
		}
		return bResult;
	}
public String clearPlayerList() throws Exception {

		//
		// Clear our cplayerrecord List (ONLY!)
		//
		
		if (_playerList.IsInitialized()==false) _playerList.Initialize();
		_playerList.Clear();
		return "";
	}
public boolean resetPlayerTotals(long FrameworkID) throws Exception {

		//
		// Reset all winning places strings and totals
		//	for this framework id (event)
		//
		if (FrameworkID == 0L) return false;

		cdatabase._database.BeginTransaction();
		// _lr stays empty, so both place columns receive the text buildWinnerString produces for a
		// list with no places, wrapped in double quotes.
		List _lr = new List();
		_lr.Initialize();
		
		// Only the five totals and the two place texts are reset; TotalWood, TotalGames, Scores,
		// BonusPins and CarryOverMoney are left as they are.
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
			cdatabase._database.ExecNonQuery(_query);
			cdatabase._database.TransactionSuccessful();
			cdatabase.releaseDatabase(getActivityBA());
			
			return true;
			
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("0113442845", Common.LastException(getActivityBA()).getMessage(), 0);
			//
			// log the error...
			//
			cdatabase.releaseDatabase(getActivityBA());
			
			return false;
		}
	}
/**
 * Returns a new initialised list holding the same elements. The elements themselves are shared,
 * not copied.
 */
public List copyList(List _in) throws Exception {
List _newList = new List();

		_newList.Initialize();
		_newList.AddAll(_in);
		
		return _newList;
	}
/**
 * Copies fields from _in into _out one by one. _out is initialised first, so an uninitialised _in
 * leaves _out at its defaults. GeneratedEntries, PaidOverRide and CarryOverMoney are not copied;
 * _copyentry copies the last and the first but not PaidOverRide.
 */
public String copyPlayerEntry(_tplayerentry _in, _tplayerentry _out) throws Exception {

		if (_out.IsInitialized==false) _out.Initialize();
		
		if (_in.IsInitialized==false) return "";
	
		_out.FWID = _in.FWID;
		_out.IsValid = _in.IsValid;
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
public long _recordcount = 0L;
public long _bestscore = 0L;
    // Returns a copy of this record; list fields are copied rather than shared.
    public cplayerrecord _createrecord() throws Exception {
        cplayerrecord record = new cplayerrecord();
        record._initialize(ba);
        // start from an empty result set
        record._loadresults((SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                (Cursor) Common.Null));
        record._playerid = _playerid;
        record._recordcount = _recordcount;
        record._bestscore = _bestscore;
        record.rowCount = rowCount;
        record._gamesplayed = _gamesplayed;
        record._lastkey = _lastkey;
        record._playername = _playername;
        record._teamname = _teamname;
        record._clubname = _clubname;
        record._division = _division;
        record._handicap = _handicap;
        record._wins = _wins;
        record._losses = _losses;
        record._draws = _draws;
        record._pointsfor = _pointsfor;
        record._pointsagainst = _pointsagainst;
        record._score = _score;
        // These assignments share the original lists only briefly; the _convertlist calls below
        // replace the four lists with copies.
        record._totalscore = _totalscore;
        record._ranking = _ranking;
        record._level = _level;
        record._average = _average;
        record._lastplayed = _lastplayed;
        record._notes = _notes;
        record._totalscore = _convertlist(_totalscore);
        record._ranking = _convertlist(_ranking);
        record._level = _convertlist(_level);
        record._sessiontime = _convertlist(_sessiontime);
        return record;
    }
    /**
     * Ends a framework completely. In one transaction it deletes the framework's last-time and
     * entry rows and detaches its player rows (ids zeroed, name set to Not Used), then resets both
     * counters if those tables are empty. When no row of any framework remains attached, it also
     * deletes every detached player row. Errors after the commit are logged and still give true; a
     * failure in the main transaction gives false.
     */
    public boolean deleteentries(long framework_id) throws Exception {
        if (framework_id == 0) {
            return false;
        }

        cdatabase._database.BeginTransaction();

        try {

            //end all last-time entries for this framework
            _sql = ("DELETE from " + _define_db_lasttimeentriestablename + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id));
            cdatabase._database.ExecNonQuery(_sql);

            //end all pick entries for this framework
            _sql = ("DELETE from " + _define_db_playerentriestablename + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id));
            cdatabase._database.ExecNonQuery(_sql);

            //detach the players from this framework
            _sql = ("UPDATE " + _define_db_playertablename + " SET " + _define_db_tagplayerframeworkid + "= 0, " + _define_db_tagplayerframeworktypeid + "= 0, " +
                    _define_db_tagplayerscoringid + "= 0, " + _define_db_tagplayerisplayer + "= 0, " + _define_db_tagplayerteamplayerid1 + "= 0, " + _define_db_tagplayerteamplayerid2 + "= 0, " + _define_db_tagplayername + _define_not_used + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id));
            cdatabase._database.ExecNonQuery(_sql);

            // Commit and end the transaction; the cleanuptable calls below run after the
            // transaction has ended.
            cdatabase._database.TransactionSuccessful();
            cdatabase.refreshDatabase(getActivityBA());

            cleanuptable(_define_db_lasttimeentriestablename);
            cleanuptable(_define_db_playerentriestablename);

            //once no player is tied to a framework any more, remove the detached players
            try {
                // COUNT(*) arrives as text; null or non-numeric text is treated as "0" before it
                // is compared with "0".
                String countraw = cdatabase._database.ExecQuerySingleResult("SELECT COUNT(*) FROM " + _define_db_playertablename + "  WHERE " + _define_db_tagplayerframeworkid + "> 0");
                if (countraw == null) countraw = BA.NumberToString(0);
                if (Common.IsNumber(countraw) == false) countraw = BA.NumberToString(0);

                if (countraw.equals(BA.NumberToString(0)) == false) {
                    //we do have some left
                    return true;
                }

                try {
                    // Removes the free rows, FrameWorkID 0, that _saverecord would otherwise reuse
                    // for new players.
                    _sql = ("DELETE from " + _define_db_playertablename + "  where " + _define_db_tagplayerframeworkid + "= 0");
                    cdatabase._database.BeginTransaction();
                    cdatabase._database.ExecNonQuery(_sql);
                    cdatabase._database.TransactionSuccessful();
                    cdatabase.refreshDatabase(getActivityBA());

                    cleanuptable(_define_db_playertablename);
                    return true;
                } catch (Exception ex) {
                    ba.setLastException(ex);
                    Common.LogImpl("0114229342", Common.LastException(getActivityBA()).getMessage(), 0);
                    cdatabase.closeDatabase(getActivityBA());
                    return true;
                }
            } catch (Exception ex) {
                ba.setLastException(ex);
                return true;
            }
        } catch (Exception ex) {
            ba.setLastException(ex);
            Common.LogImpl("0114229354", Common.LastException(getActivityBA()).getMessage(), 0);
            cdatabase.closeDatabase(getActivityBA());
            return false;
        }
    }
    /**
     * Detaches team rows (IsPlayer at or above 2) of a framework, optionally only those of one
     * type, and removes their entry rows. With a type it reads each team's RecordID and deletes
     * that team's rows in both entry tables before running the UPDATE. With type 0 it runs only
     * the UPDATE, for every team of the framework. Framework 0 returns false.
     */
    public boolean deleteplayerentries(long framework_id, long framework_type_id) throws Exception {
        long inner_player_id = 0;

        if (framework_id == 0) {
            return false;
        }

        cdatabase._database.BeginTransaction();
        boolean _foundplayers = false;

        try {

            // A non-zero type narrows both the team lookup and the detaching UPDATE to that type.
            if (framework_type_id != 0) {
                //find the players and teams of this framework type
                _sql = ("select [" + Common.SmartStringFormatter("", _define_db_tagplayerrecordid) + "] FROM " + Common.SmartStringFormatter("", _define_db_playertablename) + "   WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id)
                        + "   AND  " + _define_db_tagplayerframeworktypeid + "=" + BA.NumberToString(framework_type_id)
                        + "   AND  " + _define_db_tagplayerisplayer + ">= " + BA.NumberToString(_define_teamplayer) + "  ");

                SQL.ResultSetWrapper rs = new SQL.ResultSetWrapper();
                rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(rs, cdatabase._database.ExecQuery(_sql));

                String updatesql = ("UPDATE " + _define_db_playertablename + " SET " + _define_db_tagplayerframeworkid + "= 0, " + _define_db_tagplayerframeworktypeid + "= 0, " +
                        _define_db_tagplayerscoringid + "= 0, " + _define_db_tagplayerisplayer + "= 0, " + _define_db_tagplayerteamplayerid1 + "= 0, " + _define_db_tagplayerteamplayerid2 + "= 0, " + _define_db_tagplayername + _define_not_used + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id)
                        + "   AND  " + _define_db_tagplayerframeworktypeid + "=" + BA.NumberToString(framework_type_id)
                        + "   AND  " + _define_db_tagplayerisplayer + ">= " + BA.NumberToString(_define_teamplayer) + "  ");
                _sql = updatesql;

                _foundplayers = false;
                while (rs.NextRow()) {
                    _foundplayers = true;
                    inner_player_id = rs.GetLong(_define_db_tagplayerrecordid);
                    _sql = ("DELETE from " + _define_db_playerentriestablename + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id) + " and " + _define_db_tagplayerplayerid + "=" + BA.NumberToString(inner_player_id));
                    cdatabase._database.ExecNonQuery(_sql);
                    _sql = ("DELETE from " + _define_db_lasttimeentriestablename + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id) + " and " + _define_db_tagplayerplayerid + "=" + BA.NumberToString(inner_player_id));
                    cdatabase._database.ExecNonQuery(_sql);
                }
                rs.Close();

                // inner_player_id still holds the last team read, or 0 when none matched, so this
                // repeats the last-time delete for that id.
                _sql = ("DELETE from " + _define_db_lasttimeentriestablename + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id) + " and " + _define_db_tagplayerplayerid + "=" + BA.NumberToString(inner_player_id));
                cdatabase._database.ExecNonQuery(_sql);

                //the player update runs below
                _sql = updatesql;
            } else {
                //all framework types
                _sql = ("UPDATE " + _define_db_playertablename + " SET " + _define_db_tagplayerframeworkid + "= 0, " + _define_db_tagplayerframeworktypeid + "= 0, " +
                        _define_db_tagplayerscoringid + "= 0, " + _define_db_tagplayerisplayer + "= 0, " + _define_db_tagplayerteamplayerid1 + "= 0, " +
                        _define_db_tagplayerteamplayerid2 + "= 0, " + _define_db_tagplayername + _define_not_used + "  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(framework_id)
                        + "   AND  " + _define_db_tagplayerisplayer + ">= " + BA.NumberToString(_define_teamplayer) + "  ");
                // With no type, no entry rows are deleted, so the counter resets below are
                // skipped.
                _foundplayers = false;
            }

            cdatabase._database.ExecNonQuery(_sql);
            cdatabase._database.TransactionSuccessful();
            cdatabase.closeDatabase(getActivityBA());
        } catch (Exception ex) {
            ba.setLastException(ex);
            Common.LogImpl("0114163791", Common.LastException(getActivityBA()).getMessage(), 0);
            cdatabase.closeDatabase(getActivityBA());
            return false;
        }

        // The counter resets run only after the commit, and only when teams were found and their
        // rows deleted.
        if (_foundplayers) {
            cleanuptable(_define_db_playerentriestablename);
            cleanuptable(_define_db_lasttimeentriestablename);
        }
        return true;
    }
public String getdatabasecreatelasttimeentriestable() throws Exception {
        return _define_databasecreatelasttimeentriestable;
    }
public String getdatabasecreateplayerentriestable() throws Exception {
        return _define_databasecreateplayerentriestable;
    }
public String prepareresults() throws Exception {
        //run with an empty result set
        _prepareresults((SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor) Common.Null));
        return "";
    }
public String getdatabasecreateplayertable() throws Exception {
        return _define_databasecreateplayertable;
    }
public String sql = "";
	// 0 means no player loaded
	public long currentPlayerId = 0L;
public long currentFrameworkId = 0L;
/**
 * Removes one player from its framework: in one transaction it deletes the player's last-time and
 * entry rows and detaches the player row, then logs a summary. currentFrameworkId and
 * currentPlayerId must be set first; isSaved sets them from the loaded record. Returns false when
 * either id is 0, when aliveInRecord still reports the player, or on a failure.
 */
public boolean  clearPlayerRecord() throws Exception{
if (currentFrameworkId != 0L && currentPlayerId != 0L) { 
 // a player that is still alive in the framework is not cleared
if (cbbsglobals.aliveInRecord.isAlive(currentFrameworkId,currentPlayerId)) { 
return false;
 };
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
cdatabase.closeDatabase(getActivityBA());
// getPlayerRecordSummary logs this instance's fields, which still hold the values from before the
// detach.
getPlayerRecordSummary();
return true;
 } 
       catch (Exception e106) {
			ba.setLastException(e106);
Common.LogImpl("0114294845",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase.closeDatabase(getActivityBA());
return false;
 }
 };
return false;
}
/**
 * Deletes one type's rows of a framework from both the entries table and the last-time table in
 * one transaction, then resets both counters if those tables are empty. Both ids must be non-zero.
 */
public boolean  deletePlayerEntries(long framID,long frameTypeID) throws Exception{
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
cdatabase.closeDatabase(getActivityBA());
cleanuptable(_define_db_playerentriestablename);
cleanuptable(_define_db_lasttimeentriestablename);
return true;
 } 
       catch (Exception e80) {
			ba.setLastException(e80);
Common.LogImpl("0113311774",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase.closeDatabase(getActivityBA());
return false;
 }
}
/**
 * Loads the framework's row with that RecordID into this instance and returns true; the bye id
 * instead turns the record into the bye player. When nothing matches or the query fails, the
 * fields keep whatever they held before and false is returned.
 */
public boolean  playerRecordExists(long framID,long recordID) throws Exception{
SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
if (recordID==_define_byeplayer) { 
_onbyeplayer();
return true;
 };
sql = "select *  from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(framID)+" AND ["+_define_db_tagplayerrecordid+"] = "+BA.NumberToString(recordID)+" LIMIT 1;";
try { 
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(sql));
 // player exists
if (_rs.NextRow()) { 
loadFromResultSet(_rs);
_rs.Close();
return true;
 };
_rs.Close();
 } 
       catch (Exception e43) {
			ba.setLastException(e43);
Common.LogImpl("0114950169",Common.LastException(getActivityBA()).getMessage(),0);
 };
return false;
}
/**
 * Looks up a name within a framework without regard to case, binding the name as a parameter, and
 * loads the row when one is found. The bye name must match exactly and produces the bye record. A
 * miss or a query error clears the fields through readPlayerRecord with an empty wrapper.
 */
public boolean  playerNameExists(long framID,String PlayerName) throws Exception{
SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
if ((PlayerName).equals(_define_byeplayername)) { 
_onbyeplayer();
return true;
 };
// COLLATE NOCASE makes Smith and SMITH equal; SQLite folds only ASCII letters this way.
sql = "select *  from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(framID)+" AND ["+_define_db_tagplayername+"] COLLATE NOCASE = ? LIMIT 1;";
try { 
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2(sql, new String[]{PlayerName}));
 // player exists
if (_rs.NextRow()) { 
loadFromResultSet(_rs);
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
readPlayerRecord((SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor)Common.Null));
return false;
}
public String query										= "";
public String playerName								= "";
	/**
	 * Finds a framework's player by scoring id first, and by name, ignoring case, when no row has
	 * that scoring id. A scoring id of 0 becomes -1, so the first query cannot match rows whose
	 * ScoringID is still 0. A match by name is refused when the row's own non-zero scoring id
	 * differs from the one asked for. Any miss, refusal or error clears the fields and returns
	 * false.
	 */
	public boolean loadPlayer(long frameworkId, String name, long scoringId) throws Exception {
		SQL.ResultSetWrapper rsPlayer = new SQL.ResultSetWrapper();
		if (scoringId == 0L) {
			scoringId = -1L;
		}
		query = "select *  from [" + _define_db_playertablename + "]  where [" + _define_db_tagplayerframeworkid + "] = " +
				BA.NumberToString(frameworkId) + " AND [" + _define_db_tagplayerscoringid + "] = " + BA.NumberToString(scoringId) +
				" LIMIT 1;";
		try {
			rsPlayer = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),cdatabase._database.ExecQuery(query));
			// getRowCount decides on the fallback before any row is read, so NextRow below reads
			// from whichever query ran last.
			if (rsPlayer.getRowCount() == 0)
			{
				// fall back to a case-insensitive match on the player name
				query = "select *  from [" + _define_db_playertablename + "]  where [" + _define_db_tagplayerframeworkid + "] = " +
						BA.NumberToString(frameworkId) + " AND [" + _define_db_tagplayername + "] COLLATE NOCASE = ? LIMIT 1;";
				rsPlayer.Close();
				rsPlayer = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
						cdatabase._database.ExecQuery2(query, new String[] { BA.ObjectToString(name) }));
			}
			if (rsPlayer.NextRow())
			{
				loadFromResultSet(rsPlayer);
				rsPlayer.Close();
				// a name match that belongs to another scoring id is rejected
				if (_playername.equalsIgnoreCase(name) && scoringId != 0L && scoringId != -1L)
				{
					long loadedScoringId = getScoringId();
					if (scoringId != loadedScoringId && loadedScoringId != 0L)
					{
						readPlayerRecord((SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor)Common.Null));
						return false;
					}
				}
				return true;
			}
			rsPlayer.Close();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("0115081296", Common.LastException(getActivityBA()).getMessage(), 0);
		}
		readPlayerRecord((SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor)Common.Null));
		return false;
	}
	/**
	 * Loads the framework's row with that scoring id, with no name fallback and no mapping of 0 to
	 * -1. A miss or an error clears the fields and returns false.
	 */
	public boolean loadByScoringId(long frameworkId, long scoringId) throws Exception {
		SQL.ResultSetWrapper rsPlayer = new SQL.ResultSetWrapper();
		query = "select *  from [" + _define_db_playertablename + "]  where [" + _define_db_tagplayerframeworkid + "] = " +
				BA.NumberToString(frameworkId) + " AND [" + _define_db_tagplayerscoringid + "] = " + BA.NumberToString(scoringId) +
				" LIMIT 1;";
		try {
			rsPlayer = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),cdatabase._database.ExecQuery(query));
			if (rsPlayer.NextRow())
			{
				loadFromResultSet(rsPlayer);
				rsPlayer.Close();
				return true;
			}
			rsPlayer.Close();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("0115015700", Common.LastException(getActivityBA()).getMessage(), 0);
		}
		readPlayerRecord((SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor)Common.Null));
		return false;
	}
	public int getSexId(boolean isMale) throws Exception {
		if(isMale) {
			return _define_sex_ismale;
		}else {
			return _define_sex_isfemale;
		}
	}
public long getScoringId() throws Exception{return _scoringid;}
	/**
	 * Returns the player's last-time rows for a framework as _tplayerentry values, keeping only
	 * rows with non-zero player and total entries; RecordID is the last-time table's own key. An
	 * error is logged, and the entries collected up to that point are returned.
	 */
	public List getLastTimeEntries(long Framework,long player) throws Exception{
		List lastTimeEntriesList = new List();
		SQL.ResultSetWrapper rsLastTimeEntriesList = new SQL.ResultSetWrapper();
		lastTimeEntriesList.Initialize();
		query = "select *  from [" +
				Common.SmartStringFormatter("",_define_db_lasttimeentriestablename) + "] where " + 
				Common.SmartStringFormatter("",_define_db_tagplayerframeworkid) + " = " +
				Common.SmartStringFormatter("",Framework) + " and " + 
				Common.SmartStringFormatter("",_define_db_tagplayerplayerid) + " =  " + 
				Common.SmartStringFormatter("",player);
		try {
			_tplayerentry p = new _tplayerentry();
			cfwtrecord typeRecord = new cfwtrecord();
			typeRecord._initialize(ba);
			p.Initialize();
			p.IsValid = false;
			rsLastTimeEntriesList = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),cdatabase._database.ExecQuery(query));
			Common.LogImpl("0118489115", "Total Results: " + Common.SmartStringFormatter("", rsLastTimeEntriesList.getRowCount()), 0);
			while(rsLastTimeEntriesList.NextRow())
			{
				_tplayerentry entry = new _tplayerentry();
				entry.Initialize();
				entry.IsValid = true;
				entry.RecordID = rsLastTimeEntriesList.GetLong(_define_db_tagplayerrecordid);
				entry.FWID = rsLastTimeEntriesList.GetLong(_define_db_tagplayerframeworkid);
				entry.TypeID = rsLastTimeEntriesList.GetLong(_define_db_tagplayerframeworktypeid);
				entry.PlayerID = rsLastTimeEntriesList.GetLong(_define_db_tagplayerplayerid);
				entry.PlayerEntries = rsLastTimeEntriesList.GetInt(_define_db_tagplayerplayerentries);
				entry.SponsorID = rsLastTimeEntriesList.GetLong(_define_db_tagplayersponsorid);
				entry.SponsorEntries = rsLastTimeEntriesList.GetInt(_define_db_tagplayersponsorentries);
				entry.TotalEntries = rsLastTimeEntriesList.GetInt(_define_db_tagplayertotalentries);
				entry.GeneratedEntries = rsLastTimeEntriesList.GetInt(_define_db_tagplayergeneratedentries);
				//CHECK TO INSURE IT IS VALID
				if(entry.PlayerEntries != 0 && entry.TotalEntries != 0)
				{ 
					String o = rsLastTimeEntriesList.GetString(_define_db_tagplayerpartners);
					if (o == null)
					{
						entry.Partners = "";
					}else{
						entry.Partners = BA.ObjectToString(o);
					}
					if(rsLastTimeEntriesList.GetInt(_define_db_tagplayerpaidoverride) != 0)
					{
						entry.PaidOverRide = true;
					}else{
						entry.PaidOverRide = false;
					}
					entry.PlayerPaid = rsLastTimeEntriesList.GetLong(_define_db_tagplayerplayerpaid);
					entry.SponsorPaid = rsLastTimeEntriesList.GetLong(_define_db_tagplayersponsorpaid);
					entry.TotalPaid = rsLastTimeEntriesList.GetLong(_define_db_tagplayertotalpaid);
					if(typeRecord.hasTypeCost(entry.TypeID))
					{
						entry.TypeCost = typeRecord.getTypeCost();
					}
					lastTimeEntriesList.Add(entry);
				}
			}
			rsLastTimeEntriesList.Close();
			Common.LogImpl("0118489190", "LastTimePlayers Count:" + Common.SmartStringFormatter("", lastTimeEntriesList.getSize()),(int)(Common.Colors.Magenta));
			return lastTimeEntriesList;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("0118489192", Common.LastException(getActivityBA()).getMessage(), 0);
			return lastTimeEntriesList;
		}
	}
public long _defaultplayerid = 0L;
/**
 * Record ids of the framework's players with TotalEntries above 0, ordered by name if asked, else
 * by winnings, else by cashes. With all three flags false, no ORDER BY is added and SQLite chooses
 * the order. A query error is logged and the list gathered so far is returned.
 */
public List _getplayerrecordids(int _frameworkid,boolean _sortbyname,boolean _sortbywinnings,boolean _sortbycashes) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _records = null;
List _playerrecordidslist = null;
_records = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_playerrecordidslist = new List();
_playerrecordidslist.Initialize();
_query = "select ["+_define_db_tagplayerrecordid+"]  from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_frameworkid)+" AND ["+_define_db_tagplayertotalentries+"] > 0 ";
if (_sortbyname) { 
_query = _query+" order by ["+_define_db_tagplayername+"] Asc";
 }else if(_sortbywinnings) { 
_query = _query+" order by ["+_define_db_tagplayertotalwinnings+"] Desc";
 }else if(_sortbycashes) { 
// Ties in cashes go to fewer entries, then to more winnings: two players with 3 cashes each list
// the one with 4 entries before the one with 6.
_query = _query+" order by ["+_define_db_tagplayertotalcashes+"] Desc, ["+_define_db_tagplayertotalentries+"] Asc, ["+_define_db_tagplayertotalwinnings+"] Desc";
 };
try { 
_records = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
while (_records.NextRow()) {
_playerrecordidslist.Add((Object)(_records.GetLong(_define_db_tagplayerrecordid)));
 }
;
_records.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0118226973",Common.LastException(getActivityBA()).getMessage(),0);
 };
return _playerrecordidslist;
}
/**
 * The same id list as _getplayerrecordids, filtered on TotalEvents above 0 instead of entries,
 * with no ORDER BY.
 */
public List _getplayerrecordidswithevents(int _frameworkid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _records = null;
List _playerrecordidslist = null;
_records = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_playerrecordidslist = new List();
_playerrecordidslist.Initialize();
_query = "select ["+_define_db_tagplayerrecordid+"]  from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_frameworkid)+" AND ["+_define_db_tagplayertotalevents+"] > 0 ";
try { 
_records = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
while (_records.NextRow()) {
_playerrecordidslist.Add((Object)(_records.GetLong(_define_db_tagplayerrecordid)));
 }
;
_records.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0118292501",Common.LastException(getActivityBA()).getMessage(),0);
 };
return _playerrecordidslist;
}
public int _gettotalrecords() throws Exception{
return _totalrecords;
}
/**
 * Balance over all of the player's entry rows: total paid minus total cost. A row's cost is
 * PlayerEntries times TypeCost, or GeneratedEntries times TypeCost when PlayerEntries is -1. Rows
 * (2 entries, cost 5, paid 10) and (-1 with 3 generated, cost 5, paid 0) give 10 - 25 = -15.
 */
public long _getbalance(long _playerrecordid) throws Exception{
int _x = 0;
int _cost = 0;
int _paid = 0;
List _entries = null;
_tplayerentry _theentry = null;
_cost = 0;
_paid = 0;
_entries = new List();
_theentry = new _tplayerentry();
_entries = _getplayerentries(_playerrecordid);
{
final int step6 = 1;
final int limit6 = (int) (_entries.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit6 ;_x = _x + step6 ) {
_theentry = (_tplayerentry)(_entries.Get(_x));
// PlayerEntries of -1 means the generated entry count is charged instead
if (_theentry.PlayerEntries==-1) { 
if (_theentry.GeneratedEntries!=0) { 
_cost = (int) (_cost+(_theentry.GeneratedEntries*_theentry.TypeCost));
 };
 }else {
_cost = (int) (_cost+(_theentry.PlayerEntries*_theentry.TypeCost));
 };
_paid = (int) (_paid+_theentry.PlayerPaid);
 }
};
return (long) (_paid-_cost);
}
public long _gettotalrevenue() throws Exception{
return _totalrevenue;
}
/**
 * Copies _playerlist as ints and appends zeros up to _newsize; a longer list is returned whole,
 * not cut. [4,7] with size 4 gives [4,7,0,0].
 */
public List _getpaddedlist(int _newsize) throws Exception{
List _list = null;
double _x = 0;
_list = new List();
_list.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_playerlist.getSize()-1);
for (_x = (double) (0); (step3 > 0 && _x <= limit3) || (step3 < 0 && _x >= limit3); _x = ((double)(Double)(_x + step3)) ) {
_list.Add((Object)((int) BA.ObjectToNumber(_playerlist.Get((int) (_x)))));
 }
};
// pad with zeros up to the requested size
while (_list.getSize()<_newsize) {
_list.Add((Object)(0));
 }
;
return _list;
}
public long _gettotalbalance() throws Exception{
return _totalbalance;
}
/**
 * Reads one value from the player's entry row for a framework and type: the RecordID when
 * _returnrecordid is set, otherwise PlayerEntries for property 0, SponsorEntries for 1 and
 * TotalEntries for any other value. Missing ids, the bye player, no matching row and query errors
 * all give the boxed 0 set at the start.
 */
public Object _getentryvalue(long _frameworkid,long _typeid,long _playerid,boolean _returnrecordid,int _propertytype) throws Exception{
Object _thereturn = null;
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _records = null;
long _player = 0L;
_thereturn = (Object)(0);
if (_frameworkid==0 || _typeid==0) { 
return _thereturn;
 };
if (_playerid==0) { 
if (_defaultplayerid==0) { 
return _thereturn;
 };
 };
if (_playerid==_define_byeplayer) { 
return _thereturn;
 };
_records = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_player = 0L;
// a player id of 0 falls back to the default player
_player = _playerid;
if (_playerid==0) { 
_player = _defaultplayerid;};
_query = "select *  from ["+_define_db_playerentriestablename+"]  where "+_define_db_tagplayerframeworkid+" = "+BA.NumberToString(_frameworkid)+"   and "+_define_db_tagplayerframeworktypeid+" = "+BA.NumberToString(_typeid)+"   and "+_define_db_tagplayerplayerid+" = "+BA.NumberToString(_player)+"  LIMIT 1; ";
try { 
_records = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
if (_records.NextRow()) {
if (_returnrecordid) { 
_thereturn = (Object)(_records.GetLong(_define_db_tagplayerrecordid));
 }else {
// switchObjectToInt maps property 0 to case 0 and property 1 to case 1; any other property type
// lands in default.
switch (BA.switchObjectToInt(_propertytype,(int) (0),(int) (1))) {
case 0: {
_thereturn = (Object)(_records.GetInt(_define_db_tagplayerplayerentries));
 break; }
case 1: {
_thereturn = (Object)(_records.GetInt(_define_db_tagplayersponsorentries));
 break; }
default: {
_thereturn = (Object)(_records.GetInt(_define_db_tagplayertotalentries));
 break; }
}
;
 };
 }
;
_records.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);Common.LogImpl("0117571623",Common.LastException(getActivityBA()).getMessage(),0);
 };
return _thereturn;
}
public String _sqlquery = "";
public long _fallbackplayerid = 0L;
public long _cachedvalue = 0L;
/**
 * Builds a _tplayerentry from the entry row that matches framework, type and player. IsValid stays
 * false when the guards fail, when no row matches or when the query fails, so callers must check
 * it before using the other fields.
 */
public _tplayerentry _getplayerentry(long _fwid,long _typeid,long _playerid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
cfwtrecord _fwt = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _pe = null;
String _s = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_pe = new _tplayerentry();
_pe.Initialize();
_pe.IsValid = anywheresoftware.b4a.keywords.Common.False;
// No lookup without framework, type and player (or fallback) ids, nor for the bye player
if (_fwid==0 || _typeid==0 || (_playerid==0 && _fallbackplayerid==0) || _playerid==_define_byeplayer) { 
return _pe;
}
_sqlquery = "select *  from ["+_define_db_playerentriestablename+"]  where "+_define_db_tagplayerframeworkid+" = "+BA.NumberToString(_fwid)+"   and "+_define_db_tagplayerframeworktypeid+" = "+BA.NumberToString(_typeid)+"   and "+_define_db_tagplayerplayerid+" = "+BA.NumberToString(_playerid)+"  LIMIT 1; ";
try {
_rs.setObject((android.database.Cursor)(cdatabase._database.ExecQuery(_sqlquery)));
if (_rs.NextRow()) { 
_fwt = new cfwtrecord();
_fwt._initialize(ba);
// A fresh entry replaces the invalid one only once a row has been found.
_pe = new _tplayerentry();
_pe.Initialize();
_pe.IsValid = anywheresoftware.b4a.keywords.Common.True;
_pe.RecordID = _rs.GetLong(_define_db_tagplayerrecordid);
_pe.FWID = _rs.GetLong(_define_db_tagplayerframeworkid);
_pe.TypeID = _rs.GetLong(_define_db_tagplayerframeworktypeid);
_pe.PlayerID = _rs.GetLong(_define_db_tagplayerplayerid);
_pe.PlayerEntries = _rs.GetInt(_define_db_tagplayerplayerentries);
_pe.SponsorID = _rs.GetLong(_define_db_tagplayersponsorid);
_pe.SponsorEntries = _rs.GetInt(_define_db_tagplayersponsorentries);
_pe.TotalEntries = _rs.GetInt(_define_db_tagplayertotalentries);
_pe.GeneratedEntries = _rs.GetInt(_define_db_tagplayergeneratedentries);
_s = _rs.GetString(_define_db_tagplayerpartners);
if (_s== null) { 
_pe.Partners = "";
 }else {
_pe.Partners = BA.ObjectToString(_s);
 };
if (_rs.GetInt(_define_db_tagplayerpaidoverride)!=0) { 
_pe.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
 }else {
_pe.PaidOverRide = anywheresoftware.b4a.keywords.Common.False;
 };
_pe.PlayerPaid = _rs.GetLong(_define_db_tagplayerplayerpaid);
_pe.SponsorPaid = _rs.GetLong(_define_db_tagplayersponsorpaid);
_pe.TotalPaid = _rs.GetLong(_define_db_tagplayertotalpaid);
if (_fwt._hastypecost(_pe.TypeID)) { 
_pe.TypeCost = _fwt._gettypecost();
 };
 };
_rs.Close();
 } 
       catch (Exception e152) {
			ba.setLastException(e152);
anywheresoftware.b4a.keywords.Common.LogImpl("0117702761",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _pe;
}
/**
 * Same reading as _getplayerentry, keyed only by the entries table's RecordID and without the id
 * guards; record 0 simply finds nothing and returns an invalid entry.
 */
public _tplayerentry _getplayerentrybyrecordid(long _recordid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
cfwtrecord _fwt = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _pe = null;
String _s = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_pe = new _tplayerentry();
_pe.Initialize();
_pe.IsValid = anywheresoftware.b4a.keywords.Common.False;
_sqlquery = "select *  from ["+_define_db_playerentriestablename+"]  where "+_define_db_tagplayerrecordid+" = "+BA.NumberToString(_recordid)+"  LIMIT 1; ";
try {
_rs.setObject((android.database.Cursor)(cdatabase._database.ExecQuery(_sqlquery)));
if (_rs.NextRow()) { 
_fwt = new cfwtrecord();
_fwt._initialize(ba);
_pe = new _tplayerentry();
_pe.Initialize();
_pe.IsValid = anywheresoftware.b4a.keywords.Common.True;
_pe.RecordID = _rs.GetLong(_define_db_tagplayerrecordid);
_pe.FWID = _rs.GetLong(_define_db_tagplayerframeworkid);
_pe.TypeID = _rs.GetLong(_define_db_tagplayerframeworktypeid);
_pe.PlayerID = _rs.GetLong(_define_db_tagplayerplayerid);
_pe.PlayerEntries = _rs.GetInt(_define_db_tagplayerplayerentries);
_pe.SponsorID = _rs.GetLong(_define_db_tagplayersponsorid);
_pe.SponsorEntries = _rs.GetInt(_define_db_tagplayersponsorentries);
_pe.TotalEntries = _rs.GetInt(_define_db_tagplayertotalentries);
_pe.GeneratedEntries = _rs.GetInt(_define_db_tagplayergeneratedentries);
_s = _rs.GetString(_define_db_tagplayerpartners);
if (_s== null) { 
_pe.Partners = "";
 }else {
_pe.Partners = BA.ObjectToString(_s);
 };
if (_rs.GetInt(_define_db_tagplayerpaidoverride)!=0) { 
_pe.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
 }else {
_pe.PaidOverRide = anywheresoftware.b4a.keywords.Common.False;
 };
_pe.PlayerPaid = _rs.GetLong(_define_db_tagplayerplayerpaid);
_pe.SponsorPaid = _rs.GetLong(_define_db_tagplayersponsorpaid);
_pe.TotalPaid = _rs.GetLong(_define_db_tagplayertotalpaid);
if (_fwt._hastypecost(_pe.TypeID)) { 
_pe.TypeCost = _fwt._gettypecost();
 };
 };
_rs.Close();
 } 
       catch (Exception e126) {
			ba.setLastException(e126);
anywheresoftware.b4a.keywords.Common.LogImpl("0117637200",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _pe;
}
/**
 * The entry count of the given property type, as an int, through _getentryvalue; record ids are
 * not requested here.
 */
public int _getplayerentryvalue(long _fwid,long _typeid,long _playerid,int _value) throws Exception{
return (int) (BA.ObjectToNumber(_getplayerentrynumber(_fwid,_typeid,_playerid,anywheresoftware.b4a.keywords.Common.False,_value)));
}
/**
 * Ids of the framework's single players (IsPlayer below 2), active ones before inactive ones, then
 * ordered by name or by lane, team and position. The columns in WHERE and ORDER BY are written
 * literally and must match the values of the _define_db_tag fields.
 */
public anywheresoftware.b4a.objects.collections.List  _getplayerrecordids(int _fwid,boolean _bynamefirst) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _ar = null;
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_ar = new anywheresoftware.b4a.objects.collections.List();
_ar.Initialize();
if (_bynamefirst) { 
_sqlquery = " select ["+_define_db_tagplayerrecordid+"] from ["+_define_db_playertablename+"]   Where [FrameWorkID] = "+BA.NumberToString(_fwid)+" AND  ["+_define_db_tagplayerisplayer+"] < "+BA.NumberToString(_define_teamplayer)+" ORDER BY [InActive] Asc, [Name] Asc ";
 }else {
_sqlquery = " select ["+_define_db_tagplayerrecordid+"] from ["+_define_db_playertablename+"]   Where [FrameWorkID] = "+BA.NumberToString(_fwid)+" AND  ["+_define_db_tagplayerisplayer+"] < "+BA.NumberToString(_define_teamplayer)+" ORDER BY [InActive] Asc, [Lane] Asc, [Team] Asc, [Position] Asc ";
 };
try {
_rs.setObject((android.database.Cursor)(cdatabase._database.ExecQuery(_sqlquery)));
while (_rs.NextRow()) {
_ar.Add((Object)(_rs.GetLong(_define_db_tagplayerrecordid)));
 }
;
_rs.Close();
 } 
       catch (Exception e25) {
			ba.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("0115212313",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _ar;
}
public long  _getcachedvalue() throws Exception{
return _cachedvalue;
}
public int  _getsexunknown() throws Exception{
return _define_sex_unknown;
}
public int  _getcachedintvalue() throws Exception{
return _cachedintvalue;
}
/**
 * IsPlayer of one row through a single-result query. Id 0 returns 0 without a query; a missing
 * row, whose null result fails to parse, and any other error also give 0.
 */
public int _getisplayer(long _recordid) throws Exception{
if (_recordid == 0L) {
return 0;
}
_sqlquery = "select ["+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerisplayer))+"] from ["+Common.SmartStringFormatter("",(Object)(_define_db_playertablename))+"] where ["+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerrecordid))+"] = "+Common.SmartStringFormatter("",(Object)(_recordid));
double _result;
try {
_result = Double.parseDouble(cdatabase._database.ExecQuerySingleResult(_sqlquery));
 } 
       catch (Exception e40) {
			ba.setLastException(e40);
Common.LogImpl("0114556942",Common.LastException(getActivityBA()).getMessage(),0);
return 0;
 };
return (int) _result;
}
public int _getPlayerCount() throws Exception{
return _playercount;
}
public long _getLastKey() throws Exception {
        /* Return the last key loaded. */

        return _lastkey;
    }
/**
 * Number of characters in the key's text form: 1234 gives 4 and the bye id -1 gives 2.
 */
public int _getLastKeyLength() throws Exception{
return BA.NumberToString(_lastkey).length();
}
/**
 * TotalEntries of the matching entry row, or 0 when _getplayerentry returns an invalid entry.
 */
public int _getTotalEntries(long _fwid,long _typeid,long _playerid) throws Exception{
cplayerrecord._tplayerentry _r = _getplayerentry(_fwid,_typeid,_playerid);
if (_r.IsValid) { 
return _r.TotalEntries;
 };
return 0;
}
/**
 * Counts the framework's rows with IsPlayer 0. The try guards only the text checks: null or
 * non-numeric text becomes "0" before it is parsed; the count query itself runs before the try.
 */
public long _countnonplayerentries(long _fwid) throws Exception{
String _s = cdatabase._database.ExecQuerySingleResult("SELECT COUNT(*) FROM ["+_define_db_playertablename+"] where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_fwid)+"   and ["+_define_db_tagplayerisplayer+"] = 0  ");
try {
// a missing or non-numeric result counts as zero
if (_s == null) { 
_s = BA.NumberToString(0);
 };
if (!Common.IsNumber(_s)) { 
_s = BA.NumberToString(0);
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0115277838",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return (long) Double.parseDouble(_s);
}
/**
 * Pins stored for one type record, found by a linear search; 0 when the list is empty or holds no
 * such type.
 */
public int _getbonuspins(long _typeid) throws Exception{
cplayerrecord._tplayerbonuspins _r = null;
int _t = 0;
if (_bonuspinslist.getSize()==0) { 
return 0;
 };
new cplayerrecord._tplayerbonuspins();
{
final int limit = (int) (_bonuspinslist.getSize()-1);
_t = (int) (0) ;
for (;_t <= limit ;_t = _t + 1 ) {
_r = (cplayerrecord._tplayerbonuspins)(_bonuspinslist.Get(_t));
if (_r.TypeRecordID==_typeid) { 
return _r.BonunsPins;
 };
 }
};
return 0;
}
/**
 * Every entry row of the player across frameworks, ordered by FrameWorkTypeID, as _tplayerentry
 * values. For team rows it loads the team through a second cplayerrecord to fill TeamPlayer1 and
 * TeamPlayer2, which costs extra queries per entry. PaidOverRide is not read here and stays false.
 * An error is logged and the entries read so far are returned.
 */
public anywheresoftware.b4a.objects.collections.List  _getplayerentries(long _playerid) throws Exception{
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rsx = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
cfwtrecord _cfwt = null;
cplayerrecord._tplayerentry _r = null;
String _strs = null;
new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_lst = new anywheresoftware.b4a.objects.collections.List();
if (!_lst.IsInitialized()) { 
_lst.Initialize();
 };
_query = "select * ";
_query = _query+" from ["+_define_db_playerentriestablename+"] ";
_query = _query+" where ["+_define_db_tagplayerplayerid+"] = "+BA.NumberToString(_playerid)+" ";
_query = _query+" ORDER BY ["+_define_db_tagplayerframeworktypeid+"] Asc ";
try {
_rsx = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
while (_rsx.NextRow()) {
_cfwt = new cfwtrecord();
_cfwt._initialize(ba);
_r = new cplayerrecord._tplayerentry();
_r.Initialize();
_r.IsValid = anywheresoftware.b4a.keywords.Common.True;
_r.RecordID = _rsx.GetLong(_define_db_tagplayerrecordid);
_r.FWID = _rsx.GetLong(_define_db_tagplayerframeworkid);
_r.TypeID = _rsx.GetLong(_define_db_tagplayerframeworktypeid);
_r.PlayerID = _rsx.GetLong(_define_db_tagplayerplayerid);
_r.PlayerEntries = _rsx.GetInt(_define_db_tagplayerplayerentries);
_r.SponsorID = _rsx.GetLong(_define_db_tagplayersponsorid);
_r.SponsorEntries = _rsx.GetInt(_define_db_tagplayersponsorentries);
_r.TotalEntries = _rsx.GetInt(_define_db_tagplayertotalentries);
_r.GeneratedEntries = _rsx.GetInt(_define_db_tagplayergeneratedentries);
_strs = _rsx.GetString(_define_db_tagplayerpartners);
if (_strs== null) { 
_r.Partners = "";
 }else {
_r.Partners = BA.ObjectToString(_strs);
 };
_r.PlayerPaid = _rsx.GetLong(_define_db_tagplayerplayerpaid);
_r.SponsorPaid = _rsx.GetLong(_define_db_tagplayersponsorpaid);
_r.TotalPaid = _rsx.GetLong(_define_db_tagplayertotalpaid);
// _getisplayer queries the player table for each entry; an unknown id gives 0, so the entry stays
// a single player's entry.
if (_getisplayer(_r.PlayerID)>=_define_teamplayer) { 
_r.IsTeam = anywheresoftware.b4a.keywords.Common.True;
cplayerrecord _teamrec = new cplayerrecord();
_teamrec._initialize(ba);
_teamrec._loadplayerrecord(_r.PlayerID);
_r.TeamPlayer1 = _teamrec._teamplayerid1;
_r.TeamPlayer2 = _teamrec._teamplayerid2;
 }else {
_r.IsTeam = anywheresoftware.b4a.keywords.Common.False;
_r.TeamPlayer1 = (long) (0);
_r.TeamPlayer2 = (long) (0);
 };
if (_cfwt._hastypecost(_r.TypeID)) { 
_r.TypeCost = _cfwt._gettypecost();
 };
_lst.Add((Object)(_r));
 }
;
_rsx.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0112132170",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _lst;
}
public long frameworkId = 0L;
public long frameworkTypeId = 0L;
    // Fills this record from the current row of the result set
    public String loadFromResultSet(SQL.ResultSetWrapper wrapper) throws Exception{
        // Clearing first means a team row leaves the single-player fields at their defaults, and a
        // single-player row leaves TeamPlayerID1 and TeamPlayerID2 at 0.
        resetFields();
        // A wrapper with no cursor is not initialised, which turns this method into a plain reset;
        // _createrecord and readPlayerRecord rely on that.
        if (wrapper != null && wrapper.IsInitialized()) {
            _lastkey = wrapper.GetLong(_define_db_tagplayerrecordid);
            _frameworkid = wrapper.GetLong(_define_db_tagplayerframeworkid);
            _frameworktypeid = wrapper.GetLong(_define_db_tagplayerframeworktypeid);
            _scoringid = wrapper.GetLong(_define_db_tagplayerscoringid);
            _isplayer = wrapper.GetInt(_define_db_tagplayerisplayer);
            // Single quotes are dropped when the name is read; _saverecord drops both quote kinds
            // when it writes.
            _playername = (_playername = wrapper.GetString(_define_db_tagplayername))
                    .replace("'", "");
            // Individual player data
            if (_isplayer < _define_teamplayer) {
                _avg = wrapper.GetInt(_define_db_tagplayeravg);
                _team = wrapper.GetInt(_define_db_tagplayerteam);
                _position = wrapper.GetInt(_define_db_tagplayerposition);
                _lane = wrapper.GetInt(_define_db_tagplayerlane);
                _inactive = wrapper.GetInt(_define_db_tagplayerinactive);
                _sex = wrapper.GetInt(_define_db_tagplayersex);
                // _dob is stored first and age is derived from it: a birth date 30 years and one
                // day ago gives 30, and a stored 0 gives 0.
                age = _getage(_dob = wrapper.GetLong(_define_db_tagplayerdob));
                totalCost = wrapper.GetLong(_define_db_tagplayertotalcost);
                totalEntries = wrapper.GetLong(_define_db_tagplayertotalentries);
                _entrycount = totalEntries;
                totalWinnings = wrapper.GetLong(_define_db_tagplayertotalwinnings);
                totalCashes = wrapper.GetLong(_define_db_tagplayertotalcashes);
                _totalevents = wrapper.GetLong(_define_db_tagplayertotalevents);
                winningPlaces = cgenfuncs.parseList(getActivityBA(),
                        wrapper.GetString(_define_db_tagplayerwinningplaces));
                winningPlacesMoney = cgenfuncs.parseList(getActivityBA(),
                        wrapper.GetString(_define_db_tagplayerwinningplacesmoney));
                winningsTotal = cgenfuncs.sumList(getActivityBA(), winningPlacesMoney);
                _carryovermoney = wrapper.GetLong(_define_db_tagplayercarryovermoney);
                scores = cgenfuncs.parseScores(getActivityBA(),
                        wrapper.GetString(_define_db_tagplayerscores), -1, true);
                // An empty BonusPins text splits into one empty line, which has a single field and
                // is skipped, so the list ends up empty.
                _bonuspinslist = _parsebonuspins(wrapper.GetString(_define_db_tagplayerbonuspins));
                totalWood = wrapper.GetLong(_define_db_tagplayer_totalwood);
                totalGames = wrapper.GetLong(_define_db_tagplayer_totalgames);
            }
            // Team records reference their two players
            if (_isplayer >= _define_teamplayer) {
                _teamplayerid1 = wrapper.GetLong(_define_db_tagplayerteamplayerid1);
                _teamplayerid2 = wrapper.GetLong(_define_db_tagplayerteamplayerid2);
            }
        }
        return "";
    }
    /**
     * Per-player summary over a set of types, built by _buildAllEntries. PTEntries holds one
     * _tplayertypeentry per requested type, Paid sums the matching rows' TotalPaid, and SortString
     * orders players in a list.
     */
    public static class _tplayerallentries {

        public boolean IsInitialized;
        public boolean IsValid;
        public long PlayerID;
        public String Name;
        public int Team;
        public int Lane;
        public int Posn;
        public List PTEntries;
        public long Paid;
        public long CarryOver;
        public String SortString;

        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            PlayerID = 0;
            Name = "";
            Team = 0;
            Lane = 0;
            Posn = 0;
            PTEntries = new List();
            Paid = 0;
            CarryOver = 0;
            SortString = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Player and sponsor entry counts of one type, with the sponsor id, as held inside
     * _tplayerallentries.PTEntries.
     */
    public static class _tplayertypeentry {

        public boolean IsInitialized;
        public boolean IsValid;
        public long TypeID;
        public long SponsorID;
        public int PlayerEntries;
        public int SponsorEntries;

        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            TypeID = 0;
            SponsorID = 0;
            PlayerEntries = 0;
            SponsorEntries = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
public String defaultName = "";
    /**
     * The loaded id is tested first, so an id equal to _lastkey gets the mode back unchanged, even
     * 0 before anything is loaded or -1 while the bye record is loaded.
     */
    public int _sortModeFor(long _pid,
                            int _sortMode) throws Exception {
        /* Resolve the sort mode for a player ID.
         
        Returns 0 for the bye player or an ID that is not valid. */

        if (_pid == _lastkey) {
            return _resolveSortMode(_sortMode);
        } else if (_pid == _define_byeplayer) {
            _handlebyeplayer();
            return 0;
        } else if (_isvalidid(_pid)) {
            return _resolveSortMode(_sortMode);
        } else {
            return 0;
        }
    }
    /**
     * Builds a _tplayerallentries for player _pID over the types in _ptIDs: one _tplayertypeentry
     * per type, counts taken from that player's entry row, the rows' TotalPaid summed into Paid,
     * and a sort key. Unless the id is valid and a record is loaded, the result is returned just
     * as Initialize left it. The name, team, lane, position and carry-over come from the default
     * fields, not from the loaded row.
     */
    public _tplayerallentries _buildAllEntries(int _sortMode,
                                               long _gid,
                                               long _pID,
                                               List _ptIDs,
                                               boolean _onlyActiveTypes) throws Exception {
        _tplayerallentries _ab = null;
        int _i = 0;
        long _ptid = 0L;
        _tplayerentry _tb = null;
        _tplayertypeentry _et = null;
        int _s = 0;

        _ab = new _tplayerallentries();
        _ab.Initialize();
        _ab.PTEntries.Initialize();
        _ab.PlayerID = _pID;
        _ab.IsValid = false;

        if (_isvalidid(_pID) && _isrecordloaded()) {
            _ab.Name = defaultName;
            _ab.Team = defaultTeam;
            _ab.Lane = defaultLane;
            _ab.Posn = defaultPosn;
            _ab.Paid = 0L;
            _ab.CarryOver = defaultCarryOver;

            // Sort key: the sort group digit followed by the field chosen by the sort preference
            switch (BA.switchObjectToInt(_sortMode, cuserpreferences._define_userpreferences_sort_lanepos, cuserpreferences._define_userpreferences_sort_teampos, cuserpreferences._define_userpreferences_sort_name, cuserpreferences._define_userpreferences_sort_name_last)) {
                case 0: {
                    // Sort number 3, lane 12 and position 2 give "30012.002": the number, the lane
                    // padded to four digits, a dot, and the position padded to three, so text
                    // order follows lane and position order.
                    _ab.SortString = Common.NumberFormat2(_getsortnumber(), 1, 0, 0, false) + Common.NumberFormat2(defaultLane, 4, 0, 0, false) + "." + Common.NumberFormat2(defaultPosn, 3, 0, 0, false);
                    break; }
                case 1: {
                    _ab.SortString = Common.NumberFormat2(_getsortnumber(), 1, 0, 0, false) + Common.NumberFormat2(defaultTeam, 4, 0, 0, false) + "." + Common.NumberFormat2(defaultPosn, 3, 0, 0, false);
                    break; }
                case 2: {
                    _ab.SortString = Common.NumberFormat2(_getsortnumber(), 1, 0, 0, false) + defaultName;
                    break; }
                case 3: {
                    // The name passes through cgenfuncs._formatlastkeyname before it is appended
                    // to the sort number.
                    _ab.SortString = Common.NumberFormat2(_getsortnumber(), 1, 0, 0, false) + cgenfuncs._formatlastkeyname(getActivityBA(), defaultName);
                    break; }
                // Sort modes outside the four preferences use the same lane and position key as
                // case 0.
                default: {
                    _ab.SortString = Common.NumberFormat2(_getsortnumber(), 1, 0, 0, false) + Common.NumberFormat2(defaultLane, 4, 0, 0, false) + "." + Common.NumberFormat2(defaultPosn, 3, 0, 0, false);
                    break; }
            }

            _s = _ptIDs.getSize();
            {
                final int step16 = 1;
                final int limit16 = (int) (_s-1);
                _i = 0 ;
                for (;(step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16) ;_i = ((int)(0 + _i + step16))  ) {
                    _ptid = BA.ObjectToLongNumber(_ptIDs.Get(_i));
                    // When the player has no row for this type, _findplayerentry returns an
                    // invalid entry; the type entry then keeps 0 counts but is still added.
                    _tb = _findplayerentry(_gid, _ptid, _pID);
                    _et = new _tplayertypeentry();
                    _et.Initialize();
                    _et.IsValid = true;
                    _et.TypeID = _ptid;
                    if (_tb.IsValid) {
                        _et.PlayerEntries = _tb.PlayerEntries;
                        _et.SponsorEntries = _tb.SponsorEntries;
                        _et.SponsorID = _tb.SponsorID;
                        _ab.Paid = (long) (_ab.Paid + _tb.TotalPaid);
                    }
                    _ab.PTEntries.Add((Object)(_et));
                    // When only active types count, the record is valid only if some type has entries
                    if (_onlyActiveTypes) {
                        if (_et.PlayerEntries != 0 || _et.SponsorEntries != 0) {
                            // With _onlyActiveTypes, a single type with player or sponsor entries
                            // makes the whole summary valid.
                            _ab.IsValid = true;
                        }
                    } else {
                        _ab.IsValid = true;
                    }
                }
            }
        }
        return _ab;
    }
public int _getDefaultPosn() throws Exception {
        /* Return the default player position. */

        return defaultPosn;
    }
// Returns the value at the 1-based position, growing the list with zeros when it is too short.
public int _getvalueat(int position) throws Exception{
if (position <= 0) {
return 0;
}
if (!_valuelist.IsInitialized()) {
_valuelist.Initialize();
}
if (_valuelist.getSize() < position) {
_growvaluelist(position, 0);
}
// After the growth the list holds at least position items, so index position-1 exists: position 3
// on an empty list adds three zeros and returns 0.
return (int) BA.ObjectToNumber(_valuelist.Get(position - 1));
}
// Returns the value list, growing it with zeros to at least minSize entries.
public List _getvaluelist(int minSize) throws Exception{
if (!_valuelist.IsInitialized()) {
_valuelist.Initialize();
}
if (_valuelist.getSize() < minSize) {
_growvaluelist(minSize, 0);
}
// The list itself is returned, not a copy, so changes made by the caller land in _valuelist.
return _valuelist;
}
public long _getprimarykey() throws Exception{
return _primarykey;
}
public int _getcurrentstate() throws Exception{
return _currentstate;
}
/**
 * Maps the male and female codes to their cbbsglobals colours; any other code, 0 included, gets
 * the unknown colour.
 */
public int _getsexcolor(int sex) throws Exception{
if (sex == _define_sex_ismale) {
return cbbsglobals._define_male_color;
}
if (sex == _define_sex_isfemale) {
return cbbsglobals._define_female_color;
}
return cbbsglobals._define_unknownsex_color;
}
// Record ids of a framework; a sponsorId of zero or less selects all entries that have any sponsor.
public List _getplayerrecordids(long frameworkId, long sponsorId) throws Exception{
List list = new List();
new SQL.ResultSetWrapper();
if (sponsorId <= 0L) {
// The ids here are RecordIDs of entry rows, not of player rows; ordering by SponsorID groups each
// sponsor's entries together.
_sql = "select [" + _define_db_tagplayerrecordid + "] from [" + _define_db_playerentriestablename + "]  where " + _define_db_tagplayerframeworkid + " = " + BA.NumberToString(frameworkId) + "   and " + _define_db_tagplayersponsorid + " > 0   ORDER BY [" + _define_db_tagplayersponsorid + "] Asc ";
} else {
_sql = "select [" + _define_db_tagplayerrecordid + "] from [" + _define_db_playerentriestablename + "]  where " + _define_db_tagplayerframeworkid + " = " + BA.NumberToString(frameworkId) + "   and " + _define_db_tagplayersponsorid + " = " + BA.NumberToString(sponsorId) + "  ORDER BY [" + _define_db_tagplayersponsorid + "] Asc ";
}
list.Initialize();
try {
SQL.ResultSetWrapper wrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sql));
while (wrapper.NextRow()) {
list.Add(wrapper.GetLong(_define_db_tagplayerrecordid));
}
wrapper.Close();
return list;
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("0117309468", Common.LastException(getActivityBA()).getMessage(), 0);
return list;
}
}
// Distinct sponsor ids of a framework, in ascending order.
public List _getsponsorids(long frameworkId) throws Exception{
List list = new List();
new SQL.ResultSetWrapper();
_sql = "select [" + _define_db_tagplayersponsorid + "] from [" + _define_db_playerentriestablename + "]  where " + _define_db_tagplayerframeworkid + " = " + BA.NumberToString(frameworkId) + "   and " + _define_db_tagplayersponsorid + " > 0   ORDER BY [" + _define_db_tagplayersponsorid + "] Asc ";
list.Initialize();
try {
SQL.ResultSetWrapper wrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sql));
long lastSponsorId = 0L;
while (wrapper.NextRow()) {
Long sponsorIdBoxed = wrapper.GetLong(_define_db_tagplayersponsorid);
long sponsorId = sponsorIdBoxed;
// Rows arrive sorted by SponsorID, so comparing with the previous id removes repeats: 4, 4, 9
// yields 4, 9. The SQL excludes ids of 0 and below, so the first row always differs from the
// starting 0.
if (sponsorId != lastSponsorId) {
list.Add(sponsorIdBoxed);
lastSponsorId = sponsorId;
}
}
wrapper.Close();
return list;
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("0117375006", Common.LastException(getActivityBA()).getMessage(), 0);
return list;
}
}
public int _getselectedindex() throws Exception{
return _selectedindex;
}
public List _getpairlist() throws Exception{
List list = new List();
list.Initialize();
// The list stays empty unless _haspair finds both pair ids set.
if (_haspair()) {
list.AddAll(Common.ArrayToList(new long[]{_pairfirst, _pairsecond}));
}
return list;
}
public long _getparentkey() throws Exception{
return _parentkey;
}
public long _getownerkey() throws Exception{
return _ownerkey;
}
public long _recordid = 0L;
public long _getsponsorid() throws Exception {
        return _sponsorid;
    }
public long _getplayerid() throws Exception {
        return _lastkey;
    }
public long _getentrycount() throws Exception {
        return _entrycount;
    }
public long _getplayertotal() throws Exception {
        return _playertotal;
    }
    // True when the given player has at least one row with a sponsor and a non-zero entry count
    public boolean _player_hassponsorentries(long _sponsorid) throws Exception {
        new SQL.ResultSetWrapper();
        // The argument is matched against PlayerID, so it names the player whose rows are scanned.
        // Any row with a positive SponsorID and non-zero SponsorEntries counts, so a -1 count
        // counts as well.
        _sqlquery = "select [" + _define_db_tagplayersponsorid + "], [" + _define_db_tagplayersponsorentries
                + "] from [" + _define_db_playerentriestablename + "]  where " + _define_db_tagplayerplayerid
                + " = " + BA.NumberToString(_sponsorid);
        try {
            SQL.ResultSetWrapper _sqlres1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqlquery));
            while (_sqlres1.NextRow()) {
                long entrySponsorId = _sqlres1.GetLong(_define_db_tagplayersponsorid);
                int entryCount = _sqlres1.GetInt(_define_db_tagplayersponsorentries);
                if (entrySponsorId > 0L && entryCount != 0) {
                    _sqlres1.Close();
                    return true;
                }
            }
            _sqlres1.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("0117243929", Common.LastException(getActivityBA()).getMessage(), 0);
        }
        return false;
    }
public int _player_getcount() throws Exception {
        if (_players.IsInitialized()) {
            return _players.getSize();
        }
        return 0;
    }
    // Age in whole years; 0 when no date of birth is set
    public int _getage(long _dob) throws Exception {
        if (_dob == 0L) {
            return 0;
        }
        BA activityBA = getActivityBA();
        // Whole years of the dateutils period between the birth date and now: born 40 years and 2
        // months ago gives 40.
        return dateutils._periodbetween(activityBA, _dob, DateTime.getNow()).Years;
    }
    /**
     * The same period as _getage, logged and returned as "Y Years, M months, D days". Unlike
     * _getage, a date of 0 is not treated specially.
     */
    public String _getage_str(long _dob) throws Exception {
        BA activityBA = getActivityBA();
        dateutils._period _thisage = dateutils._periodbetween(activityBA, _dob, DateTime.getNow());
        Common.LogImpl("0115474435",
                Common.SmartStringFormatter("", _thisage.Years) + " Years, "
                + Common.SmartStringFormatter("", _thisage.Months) + " months, "
                + Common.SmartStringFormatter("", _thisage.Days) + " days", 0);
        return Common.SmartStringFormatter("", _thisage.Years) + " Years, "
                + Common.SmartStringFormatter("", _thisage.Months) + " months, "
                + Common.SmartStringFormatter("", _thisage.Days) + " days";
    }
/**
 * Must be called before anything else: innerInitialize assigns the constants through
 * _class_globals, then _loaddefaults creates the lists that many methods call IsInitialized, Add
 * or Get on.
 */
public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        _loaddefaults();
        return "";
    }
public boolean _player_isbye() throws Exception {
        return _lastkey == _define_byeplayer;
    }
public boolean _player_isteamowner() throws Exception {
        return _teamrole == 1;
    }
/**
 * True only when _teamrole is below the team threshold and both _playerid and _playertotal are 0.
 */
public boolean _player_isfreeagent() throws Exception {
        return _teamrole < _define_teamplayer && _playerid == 0L && _playertotal == 0L;
    }
/**
 * Relies on male 1 and female 2 being the ends of the range, so 0 and 3 both give false.
 */
public boolean _issex_defined() throws Exception {
        int i = _sex;
        return i >= _define_sex_ismale && i <= _define_sex_isfemale;
    }
public boolean _issex_female() throws Exception {
        return _check_issex_female(_sex);
    }
public boolean _issex_male() throws Exception {
        return _check_issex_male(_sex);
    }
    // Both sexes must be defined and differ
    public boolean _player_isteammixedpair(int _p1sex, int _p2sex) throws Exception {
        // (1,2) gives true, while (1,1) and (0,2) give false.
        return (_p1sex == _define_sex_ismale || _p1sex == _define_sex_isfemale)
                && (_p2sex == _define_sex_ismale || _p2sex == _define_sex_isfemale)
                && _p1sex != _p2sex;
    }
/**
 * True only when _teamrole is at or above the team threshold and both _playerid and _playertotal
 * are non-zero.
 */
public boolean _player_issponsoredplayer() throws Exception {
        return _teamrole >= _define_teamplayer && _playerid != 0L && _playertotal != 0L;
    }
/**
 * Returns a new _tplayerentry that copies every field of _player except PaidOverRide, IsTeam,
 * TeamPlayer1 and TeamPlayer2, which keep their Initialize defaults. The original is not changed.
 */
public _tplayerentry  _copyentry(_tplayerentry _player) throws Exception{
_tplayerentry _tplayer = null;
_tplayer = new _tplayerentry();
_tplayerentry _result = null;
_tplayer.Initialize();
_tplayer.IsValid = _player.IsValid;
_tplayer.RecordID = _player.RecordID;
_tplayer.FWID = _player.FWID;
_tplayer.TypeID = _player.TypeID;
_tplayer.PlayerID = _player.PlayerID;
_tplayer.Seated = _player.Seated;
_tplayer.SortString = _player.SortString;
_tplayer.Partners = _player.Partners;
_tplayer.TypeCost = _player.TypeCost;
_tplayer.PlayerEntries = _player.PlayerEntries;
_tplayer.PlayerPaid = _player.PlayerPaid;
_tplayer.SponsorID = _player.SponsorID;
_tplayer.SponsorEntries = _player.SponsorEntries;
_tplayer.SponsorPaid = _player.SponsorPaid;
_tplayer.TotalEntries = _player.TotalEntries;
_tplayer.TotalPaid = _player.TotalPaid;
_tplayer.GeneratedEntries = _player.GeneratedEntries;
_tplayer.CarryOverMoney = _player.CarryOverMoney;
_result = _tplayer;
return _result;
}
/**
 * Returns a copy of the entry. When _enteror is set, -1 counts are resolved: a -1 player count
 * takes _entries and clears the sponsor side; otherwise a -1 sponsor count takes whatever _entries
 * leaves after the player count. The total is then recomputed and, with _paidor, paid amounts
 * become entries times TypeCost. With _enteror false the copy comes back unchanged.
 */
public _tplayerentry  _setentries(_tplayerentry _player,boolean _enteror,int _entries,boolean _paidor) throws Exception{
_tplayerentry _result = null;
_result = _copyentry(_player);
if (_enteror) { 
// -1 marks an entry count that still has to be filled in
if (_result.PlayerEntries==-1) { 
_result.PlayerEntries = _entries;
_result.SponsorEntries = 0;
_result.SponsorPaid = 0L;
 }else if(_result.SponsorEntries==-1) { 
// Player 2, sponsor -1 and _entries 5 give sponsor 3 and total 5; with _paidor and cost 4, player
// paid is 8, sponsor paid 12 and total paid 20.
_result.SponsorEntries = _entries-_result.PlayerEntries;
 };
_result.TotalEntries = _result.PlayerEntries+_result.SponsorEntries;
if (_paidor) { 
if (_result.PlayerEntries>0) { 
_result.PlayerPaid = _result.PlayerEntries*_result.TypeCost;
 }else {
_result.PlayerPaid = 0L;
 };
if (_result.SponsorEntries>0) { 
_result.SponsorPaid = _result.SponsorEntries*_result.TypeCost;
 }else {
_result.SponsorPaid = 0L;
 };
 };
_result.TotalPaid = _result.PlayerPaid+_result.SponsorPaid;
 };
return _result;
}
/**
 * High 3 and low 7 give 3*256+7 = 775. The low value is expected to lie in 0..255, since larger
 * values overlap the shifted high bits.
 */
public int  _buildkey() throws Exception{
// high byte in bits 8 and up, low byte in the lowest bits
return Bit.Or(Bit.ShiftLeft(_highbyte,8),_lowbyte);
}
/**
 * Clears team mode, framework and type, but _playerid keeps its value; _setfilter below sets all
 * four.
 */
public String  _resetfilter() throws Exception{
_teammode = 0;
_frameworkid = 0L;
_typeid = 0L;
return "";
}
public String  _setfilter(long _fwid,long _ftype,long _pid) throws Exception{
_teammode = _define_teamplayer;
_frameworkid = _fwid;
_typeid = _ftype;
_playerid = _pid;
return "";
}
/**
 * Returns the type's entry rows with non-zero totals as _tplayerentry values. Outside single mode,
 * an entry with more than one player entry, or -1, is cut to one player entry; otherwise more than
 * one sponsor entry is cut to one. Cut entries also go into _rtnlistsponsor, and their paid
 * amounts are recomputed from TypeCost when _recalcpaid is true. Both lists hold the same objects,
 * so the recomputed amounts show in the returned list.
 */
public List  _getentries(long _fwid,long _type,boolean _single) throws Exception{
SQL.ResultSetWrapper _listcursor = null;
List _rtnlist = null;
List _rtnlistsponsor = null;
_tplayerentry _tplayer = null;
cfwtrecord _elookup = null;
_listcursor = new SQL.ResultSetWrapper();
_rtnlist = new List();
_rtnlistsponsor = new List();
_rtnlist.Initialize();
_rtnlistsponsor.Initialize();
_query = "select  * from "+_define_db_playerentriestablename+"  WHERE "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_fwid)+"    AND "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(_type)+"\t  AND "+_define_db_tagplayertotalentries+"<>0 ";
try {
_listcursor = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
_elookup = new cfwtrecord();
_elookup._initialize(ba);
while (_listcursor.NextRow()==Common.True) {
_tplayer = new _tplayerentry();
_tplayer.Initialize();
_tplayer.IsValid = Common.True;
_tplayer.RecordID = _listcursor.GetLong(_define_db_tagplayerrecordid);
_tplayer.FWID = _listcursor.GetLong(_define_db_tagplayerframeworkid);
_tplayer.TypeID = _listcursor.GetLong(_define_db_tagplayerframeworktypeid);
_tplayer.PlayerID = _listcursor.GetLong(_define_db_tagplayerplayerid);
_tplayer.PlayerEntries = _listcursor.GetInt(_define_db_tagplayerplayerentries);
_tplayer.SponsorID = _listcursor.GetLong(_define_db_tagplayersponsorid);
_tplayer.SponsorEntries = _listcursor.GetInt(_define_db_tagplayersponsorentries);
_tplayer.TotalEntries = _listcursor.GetInt(_define_db_tagplayertotalentries);
_tplayer.GeneratedEntries = _listcursor.GetInt(_define_db_tagplayergeneratedentries);
String _string = _listcursor.GetString(_define_db_tagplayerpartners);
if (Common.IsNull(_string)) { 
_tplayer.Partners = "";
 }else {
_tplayer.Partners = BA.ObjectToString(_string);
 };
if (_listcursor.GetInt(_define_db_tagplayerpaidoverride)!=0) { 
_tplayer.PaidOverRide = Common.True;
 }else {
_tplayer.PaidOverRide = Common.False;
 };
_tplayer.PlayerPaid = _listcursor.GetLong(_define_db_tagplayerplayerpaid);
_tplayer.SponsorPaid = _listcursor.GetLong(_define_db_tagplayersponsorpaid);
_tplayer.TotalPaid = _listcursor.GetLong(_define_db_tagplayertotalpaid);
if (_elookup._loadrecord /*boolean*/ (_tplayer.TypeID)) { 
_tplayer.TypeCost = _elookup._gettypecost();
 };
// outside single mode, multiple entries are cut down to one and queued for recalculation
if (Common.Not(_single)) { 
// 3 player and 2 sponsor entries become 1 and 2, with total 3; when the player count is already 1,
// 2 sponsor entries become 1, with total 2.
if (_tplayer.PlayerEntries>1 || _tplayer.PlayerEntries==-1) { 
_tplayer.PlayerEntries = 1;
_tplayer.TotalEntries = _tplayer.PlayerEntries+_tplayer.SponsorEntries;
_rtnlistsponsor.Add((Object)(_tplayer));
 }else {
if (_tplayer.SponsorEntries>1) { 
_tplayer.SponsorEntries = 1;
_tplayer.TotalEntries = _tplayer.PlayerEntries+_tplayer.SponsorEntries;
_rtnlistsponsor.Add((Object)(_tplayer));
 };
 };
 };
_rtnlist.Add((Object)(_tplayer));
 }
;
_listcursor.Close();
 } 
       catch (Exception e69) {
			ba.setLastException(e69);
Common.LogImpl("0116326503",Common.LastException(getActivityBA()).getMessage(),0);
 };
if (_rtnlistsponsor.getSize()>0) { 
_elookup = new cfwtrecord();
_elookup._initialize(ba);
{
final int step87 = 1;
final int limit87 = (int) (_rtnlistsponsor.getSize()-1);
for (int _iindex = (int) (0) ; (step87 > 0 && _iindex <= limit87) || (step87 < 0 && _iindex >= limit87); _iindex = ((int)(0 + _iindex + step87))) {
_tplayer = new _tplayerentry();
_tplayer = (_tplayerentry)(_rtnlistsponsor.Get(_iindex));
// Recalculation example: 1 player and 1 sponsor entry at cost 5 give paid 5 + 5 = 10.
if (_elookup._recalcpaid /*boolean*/ ()) { 
_tplayer.TotalEntries = _tplayer.PlayerEntries+_tplayer.SponsorEntries;
_tplayer.PlayerPaid = _tplayer.PlayerEntries*_tplayer.TypeCost;
_tplayer.SponsorPaid = _tplayer.SponsorEntries*_tplayer.TypeCost;
_tplayer.TotalPaid = _tplayer.PlayerPaid+_tplayer.SponsorPaid;
 };
_copyentry(_tplayer);
 }
};
 };
return _rtnlist;
}
public String _sqltext = "";
/**
 * Type, player and birth date of one entry row, as built by _playersin_dobs.
 */
public static class _tplayerentry_dob{
public boolean IsInitialized;
public boolean IsValid;
public long TypeID;
public long PlayerID;
public long DOB;
public void Initialize() {
IsInitialized = true;
IsValid = false;
TypeID = 0L;
PlayerID = 0L;
DOB = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Lists each player entered in a type, with non-zero TotalEntries, together with the DOB read from
 * the player table, at one extra query per row. A player without a row gets DOB 0 through the
 * error path of _getplayerdob. A failed entry query is logged and the list read so far is
 * returned.
 */
public List  _playersin_dobs(long _frameworkid,long _typeid) throws Exception{
List _m = null;
SQL.ResultSetWrapper _rs = null;
cplayerrecord._tplayerentry_dob _pe = null;
_m = new List();
_rs = new SQL.ResultSetWrapper();
_m.Initialize();
_sqltext = "select  * from "+_define_db_playerentriestablename +"  WHERE "+_define_db_tagplayerframeworkid +"="+BA.NumberToString(_frameworkid)+"    AND "+_define_db_tagplayerframeworktypeid +"="+BA.NumberToString(_typeid)+"\t  AND "+_define_db_tagplayertotalentries +"<>0 ";
try {
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rs, cdatabase._database.ExecQuery(_sqltext));
while (_rs.NextRow()) {
// a new entry per row, so the list holds distinct records
_pe = new cplayerrecord._tplayerentry_dob();
_pe.Initialize();
_pe.IsValid = Common.True;
_pe.TypeID  = _rs.GetLong(_define_db_tagplayerframeworktypeid);
_pe.PlayerID  = _rs.GetLong(_define_db_tagplayerplayerid);
_pe.DOB  = _getplayerdob(_pe.PlayerID);
_m.Add((Object)(_pe));
 }
_rs.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0116391970",Common.LastException(getActivityBA()).getMessage(),0);
 }
return _m;
}
/**
 * Stores a cell number in slot _slotnum, counted from 1, at index slot-1, padding earlier slots
 * with 0. Slot 0 or below returns false and changes nothing.
 */
public boolean  _setslot(int _slotnum,int _cellnum) throws Exception{
if (_slotnum<=0) { 
return Common.False;}
if (_playerslots.IsInitialized()==Common.False) { 
_playerslots.Initialize();}
if (_playerslots.getSize()<_slotnum) { 
// pad the list with empty slots up to the requested one-based slot
while (_playerslots.getSize()<_slotnum) {
_playerslots.Add((Object)(0));
 }
 }
_playerslots.Set((int) (_slotnum-1),(Object)(_cellnum));
return Common.True;
}
/**
 * Stores the value, then reports through _refreshslots whether any slots exist; a refused slot
 * gives false.
 */
public boolean  _setslotandrefresh(int _slotnum,int _cellnum) throws Exception{
if (_setslot(_slotnum,_cellnum)) { 
return _refreshslots();
 }else {
return Common.False;
 }
}
public boolean  _setslotrange(int _slotnum,int _slotlimit,int _val) throws Exception{
int _i = 0;
// one-based, inclusive range
{
final int step2 = 1;
final int limit2 = _slotlimit;
_i = _slotnum ;
// 2..4 with value 9 fills indexes 1 to 3. A limit below the start writes nothing but still returns
// the _refreshslots result.
for (;_i <= limit2 ;_i = _i + step2 ) {
_setslot(_i,_val);
 }
}
return _refreshslots();
}
/**
 * RecordID of a row whose name equals the quote-free name exactly, case included, across all
 * frameworks. No match, whose null result fails to parse, and any other error give 0.
 */
public long  _precheck_addupdate(String _playername) throws Exception{
long _p = 0L;
// quotes are stripped so the name cannot break out of the SQL literal
_playername = Common.SmartStringFormatter("",(Object)(_playername)).replace("'","").replace("\"","");
_sqltext = ("select ["+Common.SmartStringFormatter("",(Object)(_define_db_tagplayerrecordid))+"] from ["+Common.SmartStringFormatter("",(Object)(_define_db_playertablename))+"] \n"+"                            where ["+Common.SmartStringFormatter("",(Object)(_define_db_tagplayername))+"] = '"+Common.SmartStringFormatter("",(Object)(_playername))+"'");
try {
_p = (long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult(_sqltext)));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0113049615",Common.LastException(getActivityBA()).getMessage(),0);
_p = (long) (0);
 }
return _p;
}
/**
 * Central loader that most aliases below call: it loads the row with that RecordID into the fields
 * and returns true. The bye id clears the fields and returns true without a query. Id 0, a missing
 * row or an error clears the fields and returns false.
 */
public boolean  _loadplayerrecord(long _playerid) throws Exception{
SQL.ResultSetWrapper _rsp = null;
_rsp = new SQL.ResultSetWrapper();
if (_playerid==_define_byeplayer) { 
// BYE player: reset details
resetFields();
return Common.True;
 }
if (_playerid==-1) { 
return Common.False;
 }
_sqltext = ("select *  from ["+_define_db_playertablename +"]  where ["+_define_db_tagplayerrecordid +"] = "+BA.NumberToString(_playerid)+" LIMIT 1;");
try {
_rsp = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(_rsp, cdatabase._database.ExecQuery(_sqltext));
if (_rsp.NextRow()) { 
loadFromResultSet(_rsp);
_rsp.Close();
return Common.True;
 }
_rsp.Close();
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0114622493",Common.LastException(getActivityBA()).getMessage(),0);
 }
resetFields();
return Common.False;
}
/**
 * Average of one player row as an int; id 0, the bye id, a missing row or an error give 0.
 */
public int  _getplayeravg(long _playerid) throws Exception{
double _result = 0;
if (_playerid==0) { 
return (int) (0);}
if (_playerid==_define_byeplayer) { 
return (int) (0);}
_sqltext = ("select ["+_define_db_tagplayeravg+"] from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerrecordid+"] = "+BA.NumberToString(_playerid));
try {
_result = Double.parseDouble(cdatabase._database.ExecQuerySingleResult(_sqltext));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0114425878",Common.LastException(getActivityBA()).getMessage(),0);
_result = 0;
 }
return (int) (_result);
}
/**
 * CarryOverMoney as text; id 0, the bye id, a non-numeric result or an error give "0".
 */
public String  _getplayercarryover(long _playerid) throws Exception{
String _res = "";
if ((_playerid==0)) { 
return BA.NumberToString(0);}
if (_playerid==_define_byeplayer) { 
return BA.NumberToString(0);}
_sqltext = ("select ["+_define_db_tagplayercarryovermoney+"] from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerrecordid+"] = "+BA.NumberToString(_playerid));
try {
_res = cdatabase._database.ExecQuerySingleResult(_sqltext);
if (Common.IsNumber(_res)==Common.False) { 
return BA.NumberToString(0);}
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0114688017",Common.LastException(getActivityBA()).getMessage(),0);
_res = BA.NumberToString(0);
 }
return _res;
}
/**
 * DOB of one player row as a long; id 0, the bye id, a missing row or an error give 0.
 */
public long  _getplayerdob(long _playerid) throws Exception{
double _result = 0;
if (_playerid==0) { 
return 0L;}
if (_playerid==_define_byeplayer) { 
return 0L;}
_sqltext = ("select ["+_define_db_tagplayerdob+"] from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerrecordid+"] = "+BA.NumberToString(_playerid));
try {
_result = Double.parseDouble(cdatabase._database.ExecQuerySingleResult(_sqltext));
 } 
       catch (Exception e) {
			ba.setLastException(e);
Common.LogImpl("0114491414",Common.LastException(getActivityBA()).getMessage(),0);
return 0L;
 }
return (long) (_result);
}
public String sqlText = "";
public long defaultPlayerId = 0L;
/**
 * Name of a player row: "Zero PlayerID" for 0, the bye name for -1, and "No Player Name[id]" after
 * a query error. A missing row is not mapped to a label here; the query's empty result is passed
 * on.
 */
public String getPlayerName(long lPlayerID) throws Exception{
        String strPlayerName = "";
        if (lPlayerID==0){
            strPlayerName = "Zero PlayerID";
        }
        else{
            if (lPlayerID==_define_byeplayer){
                strPlayerName = _define_byeplayername;
            }
            else{
                sqlText = "select ["+_define_db_tagplayername+"] from ["+_define_db_playertablename+"]  where ["+_define_db_tagplayerrecordid+"] = "+BA.NumberToString(lPlayerID);
                try {
                    strPlayerName = cdatabase._database.ExecQuerySingleResult(sqlText);
                }
                catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("0114360342", Common.LastException(getActivityBA()).getMessage(), 0);
                    strPlayerName = "No Player Name["+BA.NumberToString(lPlayerID)+"]";
                }
            }
        }
        return strPlayerName;
    }
/**
 * Applies the pending pins only for a positive type record id. The pins go to selectedRecordId,
 * not to lFWTRecordID, so setSelectedRecordId must run first.
 */
public boolean applyPinsIfValid(long lFWTRecordID, int _pendingplayerpins, int _pendingsponsorpins) throws Exception{
        boolean bResult = false;
        if (isValidRecord(lFWTRecordID)){
            bResult = applyPins(_pendingplayerpins, _pendingsponsorpins);
        }
        return bResult;
    }
    // Resets the autoincrement counter of the table once it is empty.
    public String resetTableSequence(String _tablename) throws Exception{
        String strResponse = "";
        if (((long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT Count(*) FROM "+_tablename)))==0)){
            cdatabase._database.BeginTransaction();
            try {
                // Setting SEQ to 0 in SQLITE_SEQUENCE makes the next autoincrement RecordID start
                // again at 1. A table that still has rows is left alone, so new ids do not repeat
                // ones still in use.
                sqlText = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME=\""+_tablename+"\"";
                cdatabase._database.ExecNonQuery(sqlText);
                cdatabase._database.TransactionSuccessful();
                cdatabase.closeDatabase(getActivityBA());
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("0118423569", Common.LastException(getActivityBA()).getMessage(), 0);
                // The transaction is ended on both the success and failure paths.
                cdatabase.closeDatabase(getActivityBA());
            }
        }
        return strResponse;
    }
public String setSqlFlag(boolean bSQLFlag) throws Exception{
        if (bSQLFlag){
            sqlFlag = 1;
        }
        else{
            sqlFlag = 0;
        }
        return "";
    }
public String setPendingPins(int _pendingpins) throws Exception{
        this.pendingPins = _pendingpins;
        return "";
    }
/**
 * Sets the pins of a type record, overwriting them: 10 stored and 5 given leaves 5, where
 * _addbonuspins would leave 15. A missing type is appended as a new record and the list is sorted
 * again by TypeRecordID.
 */
public String addBonusPins(long _fwtrecordid, int _bonunspins) throws Exception{
        boolean bFound = false;
        cplayerrecord._tplayerbonuspins newBonusPinRecord = new cplayerrecord._tplayerbonuspins();
        int stop1 = this._bonuspinslist.getSize()-1;
        int step1 = 1;
        int index1 = 0;
        for (index1 = 0; index1 <=stop1; index1 = index1 + step1 ) {
            newBonusPinRecord = (cplayerrecord._tplayerbonuspins)(this._bonuspinslist.Get(index1));
            if (newBonusPinRecord.TypeRecordID==_fwtrecordid){
                newBonusPinRecord.BonunsPins = _bonunspins;
                bFound = true;
                break;
            }
        }
        if (!(bFound)){
            newBonusPinRecord =  new cplayerrecord._tplayerbonuspins();
            newBonusPinRecord.Initialize();
            newBonusPinRecord.TypeRecordID = _fwtrecordid;
            newBonusPinRecord.BonunsPins = _bonunspins;
            this._bonuspinslist.Add((Object)(newBonusPinRecord));
            this._bonuspinslist.SortType("TypeRecordID",true);
        }
        return "";
    }
public String setSelectedRecordId(long _fwrecordrecordid) throws Exception{
        this.selectedRecordId = _fwrecordrecordid;
        return "";
    }
public String setSelectedPlayerId(long _playerid) throws Exception{
        this.selectedPlayerId = _playerid;
        return "";
    }
/**
 * Creates or updates a player's entry in a framework type and stores it through saveEntry. Player
 * 0 falls back to defaultPlayerId, and the bye player reports success without writing. Paid
 * amounts become cost times entries only when the type's _recalcpaid is true. Missing framework or
 * type ids, or a 0 player with no default, return false.
 */
public boolean recordPlayerEntry(long _fwtrecordid, long lTypeID, long lPlayerID, long lSponsorID, int iPlayerEntries, int iSponsorEntries, boolean bPaidOverRide) throws Exception{
        boolean bSucess = false;
        if (_fwtrecordid==0 || lTypeID==0 || ((lPlayerID==0) && (defaultPlayerId==0))){
            return false;
        }
        if (lPlayerID==_define_byeplayer){
            bSucess = true;
        }
        else{
            if (lPlayerID==0){
                lPlayerID = defaultPlayerId;
            }
            cplayerrecord._tplayerentry pe = findEntry(_fwtrecordid, lTypeID, lPlayerID);
            cfwtrecord ft = new cfwtrecord();
            ft._initialize(ba);
            ft._loadrecord(lTypeID);
            // A new entry takes the given ids and sponsor, zero paid amounts and the type's cost;
            // an existing one keeps its ids, sponsor, cost and override flag and only gets new
            // counts.
            if (pe.IsValid==false){
                pe.IsValid = true;
                pe.FWID = _fwtrecordid;
                pe.TypeID = lTypeID;
                pe.PlayerID = lPlayerID;
                pe.SponsorID = lSponsorID;
                pe.PlayerEntries = iPlayerEntries;
                pe.SponsorEntries = iSponsorEntries;
                pe.TotalEntries = pe.PlayerEntries+pe.SponsorEntries;
                pe.PaidOverRide = bPaidOverRide;
                pe.PlayerPaid = 0;
                pe.TotalPaid = 0;
                pe.TypeCost = ft.getCost();
                if (ft._recalcpaid()){
                    // Cost 5 with 2 player and 1 sponsor entry gives player paid 10, sponsor paid
                    // 5 and total 15.
                    pe.PlayerPaid = ft.getCost()*iPlayerEntries;
                    pe.SponsorPaid = ft.getCost()*iSponsorEntries;
                    pe.TotalPaid = pe.PlayerPaid+pe.SponsorPaid;
                }
            }
            else{
                pe.PlayerEntries = iPlayerEntries;
                pe.SponsorEntries = iSponsorEntries;
                pe.TotalEntries = pe.PlayerEntries+pe.SponsorEntries;
                if (ft._recalcpaid()){
                    pe.PlayerPaid = ft.getCost()*iPlayerEntries;
                    pe.SponsorPaid = ft.getCost()*iSponsorEntries;
                    pe.TotalPaid = pe.PlayerPaid+pe.SponsorPaid;
                }
            }
            bSucess = saveEntry(pe);
        }
        return bSucess;
    }
public long _currentplayerid = 0L;
/**
 * Stores one _tplayerentry in PlayerEntriesTable and then refreshes the player's last-time rows.
 * Without a RecordID it looks the row up by framework, type and player, or inserts an empty row
 * and takes max(RecordID); a TotalEntries of 0 with no row means there is nothing to store. A zero
 * total deletes the row; any other total rewrites every column. The ids used come from the entry
 * itself.
 */
public boolean  _saveplayerentry(long _fwid,long _typeid,long _playerid,_tplayerentry _playerentry) throws Exception{
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs1 = null;
        int _paidoverride = 0;

        if (_playerentry.IsValid==anywheresoftware.b4a.keywords.Common.False) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        if (_playerentry.FWID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        if (_playerentry.TypeID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        _rs1 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
        if (_playerentry.RecordID==0) { 
            // Find the stored record of this framework, type and player
            _sqlquery = "select ["+_define_db_tagplayerrecordid+"] from ["+_define_db_playerentriestablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_playerentry.FWID)+" AND ["+_define_db_tagplayerframeworktypeid+"] = "+BA.NumberToString(_playerentry.TypeID)+" AND ["+_define_db_tagplayerplayerid+"] = "+BA.NumberToString(_playerentry.PlayerID);
            try {
                _rs1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqlquery));
                if (_rs1.NextRow()) { 
                    _playerentry.RecordID = _rs1.GetLong(_define_db_tagplayerrecordid);
                    _rs1.Close();
                }
                else {
                    _rs1.Close();
                    // Nothing stored and nothing to store
                    if (_playerentry.TotalEntries==0) { 
                        return anywheresoftware.b4a.keywords.Common.True;
                    }
                    cdatabase._database.BeginTransaction();
                    // Create an empty row and take its RecordID
                    _sqlquery = "INSERT into "+_define_db_playerentriestablename+" DEFAULT VALUES ";
                    try {
                        cdatabase._database.ExecNonQuery(_sqlquery);
                        cdatabase._database.TransactionSuccessful();
                        // Any failure in the query below lands in the catch and returns False,
                        // leaving the empty row already committed.
                        cdatabase.closeDatabase(getActivityBA());
                        _playerentry.RecordID = (long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_playerentriestablename)));
                    } 
                    catch (Exception e) {
                        ba.setLastException(e);
                        anywheresoftware.b4a.keywords.Common.LogImpl("0117833781",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
                        cdatabase.closeDatabase(getActivityBA());
                        return anywheresoftware.b4a.keywords.Common.False;
                    }
                }
            } 
            catch (Exception e) {
                ba.setLastException(e);
                anywheresoftware.b4a.keywords.Common.LogImpl("0117833791",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
                return anywheresoftware.b4a.keywords.Common.False;
            }
        }
        if (_playerentry.RecordID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        cdatabase._database.BeginTransaction();
        if (_playerentry.TotalEntries==0) { 
            // No entries left: remove the record
            _sqlquery = "DELETE from "+_define_db_playerentriestablename+"  WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_playerentry.RecordID);
        }
        else {
            _paidoverride = (int) (0);
            if (_playerentry.PaidOverRide==anywheresoftware.b4a.keywords.Common.False) { 
                _paidoverride = (int) (0);
            }
            else {
                _paidoverride = (int) (1);
            }
            // Totals are recomputed from the parts before writing: 2 player and 3 sponsor entries
            // store 5, whatever TotalEntries held. Unlike _saveentry and _savelasttimeentry, a -1
            // count is summed as it is.
            _playerentry.TotalEntries = _playerentry.PlayerEntries+_playerentry.SponsorEntries;
            _playerentry.TotalPaid = _playerentry.PlayerPaid+_playerentry.SponsorPaid;
            // Partners is written as a double-quoted literal with each inner double quote doubled:
            // a"b becomes "a""b".
            _sqlquery = "UPDATE "+_define_db_playerentriestablename+" SET "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_playerentry.FWID)+", "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(_playerentry.TypeID)+", "+_define_db_tagplayerplayerid+"="+BA.NumberToString(_playerentry.PlayerID)+", "+
            _define_db_tagplayerplayerentries+"="+BA.NumberToString(_playerentry.PlayerEntries)+", "+_define_db_tagplayersponsorid+"="+BA.NumberToString(_playerentry.SponsorID)+", "+_define_db_tagplayersponsorentries+"="+BA.NumberToString(_playerentry.SponsorEntries)+", "+_define_db_tagplayertotalentries+"="+BA.NumberToString(_playerentry.TotalEntries)+",  "+
            _define_db_tagplayerpartners+"=\""+String.valueOf(_playerentry.Partners).replace("\"", "\"\"")+"\", "+_define_db_tagplayerpaidoverride+"="+BA.NumberToString(_paidoverride)+", "+_define_db_tagplayerplayerpaid+"="+BA.NumberToString(_playerentry.PlayerPaid)+", "+_define_db_tagplayersponsorpaid+"="+BA.NumberToString(_playerentry.SponsorPaid)+", "+
            _define_db_tagplayertotalpaid+"="+BA.NumberToString(_playerentry.TotalPaid)+", "+_define_db_tagplayergeneratedentries+"="+BA.NumberToString(_playerentry.GeneratedEntries)+"   WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_playerentry.RecordID);
        }
        try {
            cdatabase._database.ExecNonQuery(_sqlquery);
            cdatabase._database.TransactionSuccessful();
            cdatabase.closeDatabase(getActivityBA());
            // Runs after the commit and passes every entry of the player through
            // _savelasttimeentry.
            _updatelasttimeentries(_playerentry.PlayerID);
        } 
        catch (Exception e) {
            ba.setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("0117833854",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
            cdatabase.closeDatabase(getActivityBA());
            return anywheresoftware.b4a.keywords.Common.False;
        }
        return anywheresoftware.b4a.keywords.Common.True;
    }
public String  _setcurrentplayerid(long _playerid) throws Exception{
        _currentplayerid = _playerid;
        return "";
    }
public String  _setrowindex(int _rowidx) throws Exception{
        _rowindex = _rowidx;
        return "";
    }
public String  _setrowlimit(int _rowlim) throws Exception{
        _rowlimit = _rowlim;
        return "";
    }
/**
 * Same lookup, insert, update and delete steps as _saveplayerentry, aimed at LastTimeEntriesTable;
 * it also refuses PlayerID 0 and does not touch any other table afterwards.
 */
public boolean  _savelasttimeentry(_tplayerentry _playerentry) throws Exception{
        anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs1 = null;
        int _paidoverride = 0;

        if (_playerentry.IsValid==anywheresoftware.b4a.keywords.Common.False) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        if (_playerentry.FWID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        if (_playerentry.TypeID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        if (_playerentry.PlayerID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        _rs1 = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
        if (_playerentry.RecordID==0) { 
            // Find the stored record of this framework, type and player
            _sqlquery = "select ["+_define_db_tagplayerrecordid+"] from ["+_define_db_lasttimeentriestablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_playerentry.FWID)+" AND ["+_define_db_tagplayerframeworktypeid+"] = "+BA.NumberToString(_playerentry.TypeID)+" AND ["+_define_db_tagplayerplayerid+"] = "+BA.NumberToString(_playerentry.PlayerID);
            try {
                _rs1 = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqlquery));
                if (_rs1.NextRow()) { 
                    _playerentry.RecordID = _rs1.GetLong(_define_db_tagplayerrecordid);
                    _rs1.Close();
                }
                else {
                    _rs1.Close();
                    // Nothing stored and nothing to store
                    if (_playerentry.TotalEntries==0) { 
                        return anywheresoftware.b4a.keywords.Common.True;
                    }
                    cdatabase._database.BeginTransaction();
                    // Create an empty row and take its RecordID
                    _sqlquery = "INSERT into "+_define_db_lasttimeentriestablename+" DEFAULT VALUES ";
                    try {
                        cdatabase._database.ExecNonQuery(_sqlquery);
                        cdatabase._database.TransactionSuccessful();
                        cdatabase.closeDatabase(getActivityBA());
                        _playerentry.RecordID = (long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_lasttimeentriestablename)));
                    } 
                    catch (Exception e) {
                        ba.setLastException(e);
                        anywheresoftware.b4a.keywords.Common.LogImpl("0118554687",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
                        cdatabase.closeDatabase(getActivityBA());
                        return anywheresoftware.b4a.keywords.Common.False;
                    }
                }
            } 
            catch (Exception e) {
                ba.setLastException(e);
                anywheresoftware.b4a.keywords.Common.LogImpl("0118554697",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
                return anywheresoftware.b4a.keywords.Common.False;
            }
        }
        if (_playerentry.RecordID==0) { 
            return anywheresoftware.b4a.keywords.Common.False;
        }
        cdatabase._database.BeginTransaction();
        if (_playerentry.TotalEntries==0) { 
            // No entries left: remove the record
            _sqlquery = "DELETE from "+_define_db_lasttimeentriestablename+"  WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_playerentry.RecordID);
        }
        else {
            _paidoverride = (int) (0);
            if (_playerentry.PaidOverRide==anywheresoftware.b4a.keywords.Common.False) { 
                _paidoverride = (int) (0);
            }
            else {
                _paidoverride = (int) (1);
            }
            // -1 marks an unknown entry count, which makes the total unknown too
            if (_playerentry.PlayerEntries==-1 || _playerentry.SponsorEntries==-1) { 
                _playerentry.TotalEntries = (int) (-1);
            }
            else {
                _playerentry.TotalEntries = _playerentry.PlayerEntries+_playerentry.SponsorEntries;
            }
            _playerentry.TotalPaid = _playerentry.PlayerPaid+_playerentry.SponsorPaid;
            _sqlquery = "UPDATE "+_define_db_lasttimeentriestablename+" SET "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_playerentry.FWID)+", "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(_playerentry.TypeID)+", "+_define_db_tagplayerplayerid+"="+BA.NumberToString(_playerentry.PlayerID)+", "+
            _define_db_tagplayerplayerentries+"="+BA.NumberToString(_playerentry.PlayerEntries)+", "+_define_db_tagplayersponsorid+"="+BA.NumberToString(_playerentry.SponsorID)+", "+_define_db_tagplayersponsorentries+"="+BA.NumberToString(_playerentry.SponsorEntries)+", "+_define_db_tagplayertotalentries+"="+BA.NumberToString(_playerentry.TotalEntries)+",  "+
            _define_db_tagplayerpartners+"=\""+String.valueOf(_playerentry.Partners).replace("\"", "\"\"")+"\", "+_define_db_tagplayerpaidoverride+"="+BA.NumberToString(_paidoverride)+", "+_define_db_tagplayerplayerpaid+"="+BA.NumberToString(_playerentry.PlayerPaid)+", "+_define_db_tagplayersponsorpaid+"="+BA.NumberToString(_playerentry.SponsorPaid)+", "+
            _define_db_tagplayertotalpaid+"="+BA.NumberToString(_playerentry.TotalPaid)+", "+_define_db_tagplayergeneratedentries+"="+BA.NumberToString(_playerentry.GeneratedEntries)+"   WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_playerentry.RecordID);
        }
        try {
            cdatabase._database.ExecNonQuery(_sqlquery);
            cdatabase._database.TransactionSuccessful();
            cdatabase.closeDatabase(getActivityBA());
        } 
        catch (Exception e) {
            ba.setLastException(e);
            anywheresoftware.b4a.keywords.Common.LogImpl("0118554761",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
            cdatabase.closeDatabase(getActivityBA());
            return anywheresoftware.b4a.keywords.Common.False;
        }
        return anywheresoftware.b4a.keywords.Common.True;
    }
/**
 * Fills the entry found for framework, type and player with the given counts, partners and paid
 * amounts, and saves it with _saveentry. Identity and cost are set only when no row existed, so an
 * existing entry keeps its TypeCost and SponsorID. PaidOverRide is cleared in both cases. 2 player
 * and 1 sponsor entry with paid 10 and 5 store total 3 and total paid 15.
 */
public boolean _updateentry(long _tmpref,long _tmptype,long _tmpplayerid,long _tmpsponsorid,int _tmptypecost,int _tmpplayerentries,int _tmpsponsorentries,String _tmppartners,long _tmpplayerpaid,long _tmpsponsorpaid) throws Exception{
cplayerrecord._tplayerentry _par = null;
if (_tmpref==0L) { 
return false;};
if (_tmptype==0L) { 
return false;};
if (_tmpplayerid==0L) { 
return false;};
_par = _getentry(_tmpref,_tmptype,_tmpplayerid);
// a new entry takes the given identity and cost
if (!_par.IsValid) { 
_par.IsValid = true;
_par.PaidOverRide = false;
_par.FWID = _tmpref;
_par.TypeID = _tmptype;
_par.PlayerID = _tmpplayerid;
_par.SponsorID = _tmpsponsorid;
_par.TypeCost = _tmptypecost;
 };
_par.Partners = _tmppartners;
_par.PaidOverRide = false;
_par.PlayerEntries = _tmpplayerentries;
_par.SponsorEntries = _tmpsponsorentries;
_par.TotalEntries = (int) (_par.PlayerEntries+_par.SponsorEntries);
_par.PlayerPaid = _tmpplayerpaid;
_par.SponsorPaid = _tmpsponsorpaid;
_par.TotalPaid = (long) (_par.PlayerPaid+_par.SponsorPaid);
return _saveentry(_par);
}
/**
 * Parses the key from text through a double, so "12" and "12.0" both give 12; non-numeric text
 * throws to the caller.
 */
public String  _setlastkey(String _tmpkey) throws Exception{
_lastkey = (long) (Double.parseDouble(_tmpkey));
return "";
}
/**
 * Stores an entry in PlayerEntriesTable like _saveplayerentry does, but binds Partners as a ?
 * parameter, keeps TotalEntries at -1 when either count is -1, and does not touch the last-time
 * table. Returns false for an invalid entry, a missing id or a failed statement.
 */
public boolean  _saveentry(cplayerrecord._tplayerentry _par) throws Exception{
SQL.ResultSetWrapper _rs = null;
long _tmpiid = 0L;
int _tmppaidoverride = 0;
List _args = null;
if (!_par.IsValid) { 
return false;};
if (_par.FWID==0L) { 
return false;};
if (_par.TypeID==0L) { 
return false;};
if (_par.PlayerID==0L) { 
return false;};
_rs = new SQL.ResultSetWrapper();
// no record id yet: look up an existing row, or insert an empty one
if (_par.RecordID==0) { 
_sqlstatement = "select ["+_define_db_tagplayerrecordid+"] from ["+_define_db_playerentriestablename+"]  where ["+_define_db_tagplayerframeworkid+"] = "+BA.NumberToString(_par.FWID)+" AND ["+_define_db_tagplayerframeworktypeid+"] = "+BA.NumberToString(_par.TypeID)+" AND ["+_define_db_tagplayerplayerid+"] = "+BA.NumberToString(_par.PlayerID)+"";
try { 
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqlstatement));
if (_rs.NextRow()) { 
_par.RecordID = _rs.GetLong(_define_db_tagplayerrecordid);
_rs.Close();
 }else {
_rs.Close();
if (_par.TotalEntries==0) { 
return true;};
cdatabase._database.BeginTransaction();
_sqlstatement = "INSERT into "+_define_db_playerentriestablename+" DEFAULT VALUES ";
try { 
cdatabase._database.ExecNonQuery(_sqlstatement);
cdatabase._database.TransactionSuccessful();
cdatabase.closeDatabase(getActivityBA());
_tmpiid = (long) (Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_playerentriestablename+"")));
_par.RecordID = _tmpiid;
 } 
       catch (Exception e26) {
			ba.setLastException(e26);
Common.LogImpl("0114753594",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase.closeDatabase(getActivityBA());
return false;
 };
 };
 } 
       catch (Exception e35) {
			ba.setLastException(e35);
Common.LogImpl("0114753604",Common.LastException(getActivityBA()).getMessage(),0);
return false;
 };
 };
if (_par.RecordID==0) { 
return false;};
cdatabase._database.BeginTransaction();
// an entry without entries is removed
if (_par.TotalEntries==0) { 
_sqlstatement = "DELETE from "+_define_db_playerentriestablename+"  WHERE "+_define_db_tagplayerrecordid+"="+BA.NumberToString(_par.RecordID)+"";
 }else {
_tmppaidoverride = 0;
if (_par.PaidOverRide) { 
_tmppaidoverride = (int) (1);
 }else {
_tmppaidoverride = (int) (0);
 };
// 3 and -1 store TotalEntries -1, while 3 and 2 store 5.
if (_par.PlayerEntries!=-1 && _par.SponsorEntries!=-1) { 
_par.TotalEntries = (int) (_par.PlayerEntries+_par.SponsorEntries);
 }else {
_par.TotalEntries = (int) (-1);
 };
_par.TotalPaid = (long) (_par.PlayerPaid+_par.SponsorPaid);
_sqlstatement = "UPDATE "+_define_db_playerentriestablename+" SET "+_define_db_tagplayerframeworkid+"="+BA.NumberToString(_par.FWID)+", "+_define_db_tagplayerframeworktypeid+"="+BA.NumberToString(_par.TypeID)+", "+_define_db_tagplayerplayerid+"="+BA.NumberToString(_par.PlayerID)+", "+_define_db_tagplayerplayerentries+"="+BA.NumberToString(_par.PlayerEntries)+", "+_define_db_tagplayersponsorid+"="+BA.NumberToString(_par.SponsorID)+", "+_define_db_tagplayersponsorentries+"="+BA.NumberToString(_par.SponsorEntries)+", "+_define_db_tagplayertotalentries+"="+BA.NumberToString(_par.TotalEntries)+",  "+_define_db_tagplayerpartners+"=?, "+_define_db_tagplayerpaidoverride+"="+BA.NumberToString(_tmppaidoverride)+", "+_define_db_tagplayerplayerpaid+"="+BA.NumberToString(_par.PlayerPaid)+", "+_define_db_tagplayersponsorpaid+"="+BA.NumberToString(_par.SponsorPaid)+", "+_define_db_tagplayertotalpaid+"="+BA.NumberToString(_par.TotalPaid)+", "+_define_db_tagplayergeneratedentries+"="+BA.NumberToString(_par.GeneratedEntries)+"   WHERE "+_define_db_tagplayerrecordid+"=" +BA.NumberToString(_par.RecordID)+"";
_args = new List();
_args.Initialize();
_args.Add(_par.Partners);
 };
try { 
// _args is null only on the DELETE path, whose statement has no parameter.
if (_args==null) { 
cdatabase._database.ExecNonQuery(_sqlstatement);
 }else {
cdatabase._database.ExecNonQuery2(_sqlstatement,_args);
 };
cdatabase._database.TransactionSuccessful();
cdatabase.closeDatabase(getActivityBA());
return true;
 } 
       catch (Exception e57) {
			ba.setLastException(e57);
Common.LogImpl("0114753669",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase.closeDatabase(getActivityBA());
return false;
 }
}
public String  _setindex(int _tmpindex) throws Exception{
index = _tmpindex;
return "";
}
/**
 * Replaces the contents of entryList with the array's values; the list is emptied first, so
 * repeated calls do not pile up.
 */
public String  _setentriesfromarray(int[] _entries) throws Exception{
if (!entryList.IsInitialized()) { 
entryList.Initialize();};
entryList.Clear();
entryList.AddAll(Common.ArrayToList(_entries));
return "";
}
public String  _setentries(List _entries) throws Exception{
if (!entryList.IsInitialized()) { 
entryList.Initialize();};
entryList.Clear();
entryList.AddAll(_entries);
return "";
}
public String _setteamid(long _value) throws Exception{
		_teamid = _value;
		// the team number the row stores
		_team = (int) _value;
		return "";
	}
public String _setismale(boolean _ismale) throws Exception{
		if (_ismale) {
			_sex = _define_sex_ismale;
		} else {
			_sex = _define_sex_isfemale;
		}
		return "";
	}
public String _setsexunknown() throws Exception{
		_sex = _define_sex_unknown;
		return "";
	}
public String _setsex(int _value) throws Exception{
		_sex = _value;
		return "";
	}
public String _sethandicap(int _value) throws Exception{
		_handicap = _value;
		return "";
	}
public String _setgamesplayed(long _value) throws Exception{
		_gamesplayed = _value;
		return "";
	}
public String _setleagueid(long _value) throws Exception{
		_leagueid = _value;
		return "";
	}
/**
 * Keeps _average as given and _avg as its int cast; _avg is the value _saverecord writes and
 * _getaverage returns.
 */
public String _setaverage(long _value) throws Exception{
		_avg = (int) (_average = _value);
		return "";
	}
public String _setdivisionid(long _value) throws Exception{
		_divisionid = _value;
		return "";
	}
public String _settotalpins(long _value) throws Exception{
		_totalpins = _value;
		return "";
	}
	// Turns this record into the placeholder "bye" player.
	public String _setbyeplayer() throws Exception{
		resetFields();
		// Both the row key and _playerid become -1, so _saverecord reports success without writing
		// and _player_isbye returns true.
		_lastkey = _playerid = _define_byeplayer;
		_average = 300;
		_playername = _define_byeplayername;
		_gamesplayed = 0;
		_totalpins = 0;
		return "";
	}
public String _setmemberid(long _value) throws Exception{
		_memberid = _value;
		return "";
	}
	// Parses newline separated "TypeRecordID,BonusPins" pairs; lines without exactly two fields are skipped.
	public List _parsebonuspins(String _bpstring) throws Exception{
		List _bonuspinname = new List();
		// The pattern is a backslash followed by a newline character, which the regex reads as a
		// literal newline.
		String _separator = "\\" + BA.ObjectToString(Common.Chr(10));
		_bonuspinname.Initialize();
		String[] _bonuspinpairs = Regex.Split(_separator, _bpstring);
		final int limit = _bonuspinpairs.length - 1;
		for (int _a = 0; _a <= limit; _a++) {
			String[] _split1 = Regex.Split("\\,", _bonuspinpairs[_a]);
			if (_split1.length == 2) {
				_tplayerbonuspins _newbp = new _tplayerbonuspins();
				_newbp.Initialize();
				// The fields go through Double.parseDouble, so a line with two fields that are not
				// numbers throws to the caller instead of being skipped. "12,30\n14,5" gives the
				// records (12,30) and (14,5).
				_newbp.TypeRecordID = (long) Double.parseDouble(_split1[0]);
				_newbp.BonunsPins = (int) Double.parseDouble(_split1[1]);
				_bonuspinname.Add(_newbp);
			}
		}
		return _bonuspinname;
	}
/**
 * One row of PlayerEntriesTable or LastTimeEntriesTable plus derived values. RecordID 0 means the
 * row is not stored yet, IsValid false means no row was found, -1 in PlayerEntries or
 * SponsorEntries marks a count still to be filled in, and TypeCost comes from the type record, not
 * from the row.
 */
public static class _tplayerentry {
		public boolean IsInitialized;
		public boolean IsValid;
		public long RecordID;
		public long FWID;
		public long TypeID;
		public long PlayerID;
		public long SponsorID;
		public int PlayerEntries;
		public int SponsorEntries;
		public int TotalEntries;
		public boolean PaidOverRide;
		public long CarryOverMoney;
		public long PlayerPaid;
		public long SponsorPaid;
		public long TotalPaid;
		public long TypeCost;
		public int GeneratedEntries;
		public boolean Seated;
		public String SortString;
		
		public String Partners;
		public boolean IsTeam;
		public long TeamPlayer1;
		public long TeamPlayer2;

		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			RecordID = 0L;
			FWID = 0L;
			TypeID = 0L;
			PlayerID = 0L;
			SponsorID = 0L;
			PlayerEntries = 0;
			SponsorEntries = 0;
			TotalEntries = 0;
			PaidOverRide = false;
			CarryOverMoney = 0L;
			PlayerPaid = 0L;
			SponsorPaid = 0L;
			TotalPaid = 0L;
			TypeCost = 0L;
			GeneratedEntries = 0;
			Seated = false;
			SortString = "";
			
			Partners = "";
			IsTeam = false;
			TeamPlayer1 = 0L;
			TeamPlayer2 = 0L;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
/**
 * A sponsor id with its entry count and paid amount, zeroed by Initialize.
 */
public static class _tplayersponsor {
		public boolean IsInitialized;
		public long SponsorID;
		public int SponsorEntries;
		public long SponsorPaid;

		public void Initialize() {
			IsInitialized = true;
			SponsorID = 0L;
			SponsorEntries = 0;
			SponsorPaid = 0L;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public String _sqlQuery = "";
	/**
	 * Sum of TotalEntries for a framework, or for one type of it. Framework 0, a sum over no rows
	 * (SQL SUM gives null, which fails to parse) and any error give 0. -1 totals take part in the
	 * sum, so 3 and -1 sum to 2.
	 */
	public int _getplayerentrycount(long _frameworkid, long _frameworktypeid) throws Exception {
		double _tentries = 0;
		if (_frameworkid == 0L) {
			
			return 0;
		}
		// without a type id the sum covers every type of the framework
		if (_frameworktypeid == 0L) {
			
			_sqlQuery = (" SELECT SUM(" + _define_db_tagplayertotalentries + ")" + 
			" FROM " + _define_db_playerentriestablename  +
			" WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(_frameworkid));
		} else {
			
			_sqlQuery = (" SELECT SUM(" + _define_db_tagplayertotalentries + ")" +
			" FROM " + _define_db_playerentriestablename  +
			" WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(_frameworkid) + 
			
			"   AND " + _define_db_tagplayerframeworktypeid + "=" + BA.NumberToString(_frameworktypeid));
		}

		try 
{			
			_tentries = Double.parseDouble(cdatabase._database.ExecQuerySingleResult(_sqlQuery));
		} 
		catch(Exception e386) {
			ba.setLastException(e386);
			Common.LogImpl("0114884625",Common.LastException(getActivityBA()).getMessage(),0);
			return 0;
		}
		return ((int) (_tentries));
	}
public long _getframeworkrecordcount() throws Exception {
		return cgenfuncs._getlistcount(getActivityBA(), _frameworkrecords);
	}
public long _gettyperecordcount() throws Exception {
		return cgenfuncs._getlistcount(getActivityBA(), _typerecords);
	}
	/**
	 * Counts entry rows with that SponsorID across all frameworks; empty or non-numeric text gives
	 * 0.
	 */
	public int _getsponsorentrycount(long _sponsorid) throws Exception {
		String _sqlquery = "";
		_sqlquery = ("SELECT COUNT(*)" + 
		" FROM " + _define_db_playerentriestablename + " " + 
		" WHERE " + _define_db_tagplayersponsorid + "=" + BA.NumberToString(_sponsorid));
		String _res = cdatabase._database.ExecQuerySingleResult(_sqlquery);
		if (_res.length()>0 && Common.IsNumber(_res)) { 
			return ((int) (Double.parseDouble(_res)));
		}
		return 0;
	}
	public long _sumplayerentries(long _ftype, long _tname) throws Exception {
		// both ids are required, -1 marks a missing one
		if ((_ftype!=0L) && (_tname!=0L)) { 
			try 
{				
				String _res = cdatabase._database.ExecQuerySingleResult("SELECT SUM(" + _define_db_tagplayertotalentries + ")" + 
				" FROM " + _define_db_playerentriestablename + 
				"  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(_ftype) + 
				"    AND " + _define_db_tagplayerframeworktypeid + "=" + BA.NumberToString(_tname) + " ");
				// SUM over no matching rows comes back null, which gives 0 here; -1 is kept for
				// missing ids.
				if (_res == null) { 
					return 0L;
				}
				if (Common.IsNumber(_res)) { 
					return (long) (Double.parseDouble(_res));
				}
				return 0L;
			} 
			catch(Exception e610) {
				ba.setLastException(e610);
				Common.LogImpl("0116457488",Common.LastException(getActivityBA()).getMessage(),0);
				return 0L;
			}
		}
		return -1L;
	}
	public long _countplayerentries(long _ftype, long _tname) throws Exception {
		// both ids are required, -1 marks a missing one
		if ((_ftype!=0L) && (_tname!=0L)) { 
			try 
{				
				// Counts rows, not entries: three rows of 2 entries each give 3 here and 6 from
				// _sumplayerentries.
				String _res = cdatabase._database.ExecQuerySingleResult("SELECT COUNT(*)" + 
				" FROM " + _define_db_playerentriestablename + 
				"  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(_ftype) + 
				"    AND " + _define_db_tagplayerframeworktypeid + "=" + BA.NumberToString(_tname) + 
				"\t   AND " + _define_db_tagplayertotalentries + ">0 ");
				if (_res == null) { 
					return 0L;
				}
				if (Common.IsNumber(_res)) { 
					return (long) (Double.parseDouble(_res));
				}
				return 0L;
			} 
			catch(Exception e635) {
				ba.setLastException(e635);
				Common.LogImpl("0116523025",Common.LastException(getActivityBA()).getMessage(),0);
				return 0L;
			}
		}
		return -1L;
	}
/**
 * Returns copies of the stored id lists made through _convertlist, so adding to or removing from
 * the result leaves the originals unchanged.
 */
public List _loadframeworkrecords() throws Exception {
		return _loadrecords(_frameworkrecords);
	}
public List _loadtyperecords() throws Exception {
		return _loadrecords(_typerecords);
	}
public long pendingPins = 0L;
public long selectedRecordId = 0L;
public long selectedPlayerId = 0L;
/**
 * Clears the loaded player row, so a missed or rejected load leaves nothing of the previous player.
 */
public String resetFields() throws Exception{
_lastkey = 0L;
_frameworkid = 0L;
_frameworktypeid = 0L;
_playername = "";
_scoringid = 0L;
_isplayer = 0;
_inactive = 0;
_avg = 0;
_team = 0;
_position = 0;
_lane = 0;
_sex = _define_sex_unknown;
_dob = 0L;
age = 0;
totalCost = 0L;
totalEntries = 0L;
_entrycount = 0L;
totalWinnings = 0L;
totalCashes = 0L;
_totalevents = 0L;
_carryovermoney = 0L;
winningsTotal = 0L;
totalWood = 0L;
totalGames = 0L;
_teamplayerid1 = 0L;
_teamplayerid2 = 0L;
// A new list object, so a list that a caller took earlier keeps its contents.
_bonuspinslist = new List();
_bonuspinslist.Initialize();
return "";
}
/**
 * The lists that the subs add to start empty rather than uninitialized.
 */
public String _loaddefaults() throws Exception{
_bonuspinslist = new List();
_bonuspinslist.Initialize();
entryList = new List();
entryList.Initialize();
_playerslots = new List();
_playerslots.Initialize();
_valuelist = new List();
_valuelist.Initialize();
_typebonuses = new List();
_typebonuses.Initialize();
_playerList = new List();
_playerList.Initialize();
_playerlist = new List();
_playerlist.Initialize();
_frameworkrecords = new List();
_frameworkrecords.Initialize();
_typerecords = new List();
_typerecords.Initialize();
_firstlist = new List();
_firstlist.Initialize();
_secondlist = new List();
_secondlist.Initialize();
thirdList = new List();
thirdList.Initialize();
fourthList = new List();
fourthList.Initialize();
return "";
}
/**
 * Bonus pins as stored: "TypeRecordID,BonusPins" per line, the form _parsebonuspins reads.
 */
public String _bonuspinstext(List _list) throws Exception{
StringBuilder _sb = new StringBuilder();
if (_list == null || !_list.IsInitialized()) {
return "";
}
for (int _i = 0; _i < _list.getSize(); _i++) {
_tplayerbonuspins _bp = (_tplayerbonuspins) _list.Get(_i);
// Newlines go only between pairs: two records give "12,30\n14,5" with no trailing newline, and
// _parsebonuspins reads that text back into the same pairs.
if (_sb.length() > 0) {
_sb.append(Common.Chr(10));
}
_sb.append(BA.NumberToString(_bp.TypeRecordID)).append(",").append(BA.NumberToString(_bp.BonunsPins));
}
return _sb.toString();
}
/**
 * Null or uninitialised input gives an empty initialised list, so callers get an initialised list
 * back either way.
 */
public List _convertlist(List _in) throws Exception{
List _out = new List();
_out.Initialize();
if (_in != null && _in.IsInitialized()) {
_out.AddAll(_in);
}
return _out;
}
public List _loadrecords(List _ids) throws Exception{
return _convertlist(_ids);
}
/**
 * Only positive ids pass; 0 and the bye id -1 both fail.
 */
public boolean _isvalidid(long _id) throws Exception{
return _id > 0L && _id != _define_byeplayer;
}
/**
 * Loaded means _lastkey is non-zero, so the bye player, -1, counts as loaded.
 */
public boolean _isrecordloaded() throws Exception{
return _lastkey != 0L;
}
public int _resolveSortMode(int _sortMode) throws Exception{
return _sortMode;
}
/**
 * The team number is the leading part of the sort key in _buildAllEntries.
 */
public int _getsortnumber() throws Exception{
return _team;
}
/**
 * Appends _fill until the size is reached; a list that is already long enough is left as it is.
 */
public String _growvaluelist(int _size,int _fill) throws Exception{
while (_valuelist.getSize() < _size) {
_valuelist.Add((Object)(_fill));
}
return "";
}
public boolean _haspair() throws Exception{
return _pairfirst != 0L && _pairsecond != 0L;
}
/**
 * True when at least one slot exists; the list is only read.
 */
public boolean _refreshslots() throws Exception{
return _playerslots.IsInitialized() && _playerslots.getSize() > 0;
}
/**
 * Writes the player's current entries of the loaded framework into the last-time table.
 */
public String _updatelasttimeentries(long _playerid) throws Exception{
// _getplayerentries reads every entry row of the player, and each is handed to _savelasttimeentry
// without checking its result.
List _entries = _getplayerentries(_playerid);
for (int _i = 0; _i < _entries.getSize(); _i++) {
_savelasttimeentry((_tplayerentry) _entries.Get(_i));
}
return "";
}
public boolean isValidRecord(long _fwtrecordid) throws Exception{
return _fwtrecordid > 0L;
}
/**
 * Adds the pending player and sponsor pins to the selected type record.
 */
public boolean applyPins(int _playerpins,int _sponsorpins) throws Exception{
if (selectedRecordId <= 0L) {
return false;
}
// The two counts are added and overwrite the type's stored pins through addBonusPins: 5 and 3
// store 8.
addBonusPins(selectedRecordId, _playerpins + _sponsorpins);
return true;
}
/**
 * Builds and logs a one-line summary of the key, framework and name held in the fields, and
 * returns it.
 */
public String getPlayerRecordSummary() throws Exception{
String _s = "Player:" + BA.NumberToString(_lastkey) + " FW:" + BA.NumberToString(_frameworkid) + " Name:" + _playername;
Common.LogImpl("0118358100", _s, 0);
return _s;
}
/**
 * A row without a framework is a free slot, that is a deleted player.
 */
public boolean isPlayerDeleted() throws Exception{
return _frameworkid == 0L;
}
/**
 * Number of player rows of the framework.
 */
public long getPlayerSlot(long _fwid) throws Exception{
// The framework id is bound as a text parameter; the COUNT(*) column is named n so it can be read
// by name.
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2("SELECT COUNT(*) AS n FROM " + _define_db_playertablename + " WHERE " + _define_db_tagplayerframeworkid + " = ?", new String[] {BA.NumberToString(_fwid)}));
// COUNT returns one row, so the 0 fallback only applies to an empty cursor.
long _n = _rs.NextRow() ? _rs.GetLong("n") : 0L;
_rs.Close();
return _n;
}
public boolean _hasplayerrecords(long _fwid) throws Exception{
return getPlayerSlot(_fwid) > 0L;
}
public long _getplayer2framework(long _fwid) throws Exception{
return getPlayerSlot(_fwid);
}
public int _getaverage() throws Exception{
return _avg;
}
public String _getname() throws Exception{
return _playername;
}
public int _getnamelength() throws Exception{
return _playername.length();
}
public boolean _isactive() throws Exception{
return _inactive == 0;
}
public List _getteamplayerids() throws Exception{
List _ids = new List();
_ids.Initialize();
if (_teamplayerid1 != 0L) {
_ids.Add((Object)(_teamplayerid1));
}
if (_teamplayerid2 != 0L) {
_ids.Add((Object)(_teamplayerid2));
}
return _ids;
}
public long getBirthDate() throws Exception{
return _dob;
}
public String setDate(long _date) throws Exception{
_dob = _date;
age = _getage(_date);
return "";
}
public int getAge() throws Exception{
return age;
}
// quick add's selection: the player's own record id (its only caller)
public long _getfwid() throws Exception{
return _lastkey;
}
public int _getsex() throws Exception{
return _sex;
}
public int _getteam() throws Exception{
return _team;
}
public String setLane(int _value) throws Exception{
_lane = _value;
return "";
}
public String _setteam(int _value) throws Exception{
_team = _value;
return "";
}
public String _setfwlabel(long _fwid) throws Exception{
_frameworkid = _fwid;
return "";
}
public String setTypeId(long _value) throws Exception{
_frameworktypeid = _value;
return "";
}
/**
 * Makes the record the team of the two players (love doubles) in the framework of its type (set
 * first with setTypeId); the starting game is not stored.
 */
public String setFwInfo(long _player1,long _player2,int _game) throws Exception{
cfwtrecord _fwt = new cfwtrecord();
_fwt._initialize(ba);
if (_fwt._loadrecord(_frameworktypeid)) _frameworkid = _fwt._getfwid();
_isplayer = _define_teamplayer;
_teamplayerid1 = _player1;
_teamplayerid2 = _player2;
return "";
}
public String setSponsorId(long _value) throws Exception{
_sponsorid = _value;
return "";
}
/**
 * The player id is the row key; 0 makes the next save write a new row.
 */
public String setPlayerId(long _value) throws Exception{
_lastkey = _value;
return "";
}
public String _setposition(int _value) throws Exception{
_position = _value;
return "";
}
public String setName(String _name) throws Exception{
_playername = _name;
return "";
}
/**
 * Stores the loaded player's changed fields (Quick Add's team and position) and reads the row again.
 */
public boolean _refresh() throws Exception{
return _saverecord() && _loadplayerrecord(_lastkey);
}
public boolean isActivePlayer(long _playerid) throws Exception{
return _loadplayerrecord(_playerid) && _isactive();
}
public int getTagNumber() throws Exception{
return _lane;
}
public int getSecondaryNumber() throws Exception{
return _position;
}
public long getTotalCost() throws Exception{
return totalCost;
}
public long getTotalEntries() throws Exception{
return totalEntries;
}
public List listWinningPlaces() throws Exception{
return winningPlaces;
}
public List listWinningPlacesMoney() throws Exception{
return winningPlacesMoney;
}
public int countPlaces() throws Exception{
return winningPlaces == null || !winningPlaces.IsInitialized() ? 0 : winningPlaces.getSize();
}
public double sumWinnings() throws Exception{
return winningsTotal;
}
/**
 * Winnings less cost; getEvenAmount is the result of a player who broke even.
 */
public long getProfitLoss() throws Exception{
return totalWinnings - totalCost;
}
public long getEvenAmount() throws Exception{
return 0L;
}
/**
 * The name as "First Last", and as "Last, First" with the last word first.
 */
public String getSortFirstLast() throws Exception{
return _playername.trim();
}
public String getSortLastFirst() throws Exception{
String _n = _playername.trim();
int _sp = _n.lastIndexOf(' ');
// "Ann Marie Lee" gives "Lee, Ann Marie"; a single word comes back unchanged.
return _sp < 0 ? _n : _n.substring(_sp + 1) + ", " + _n.substring(0, _sp);
}
/**
 * True when the player has entries in the type.
 */
public boolean isPlayerOfType(long _typeid,long _playerid) throws Exception{
// There is no framework filter, so rows of any framework with that type id count.
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery2("SELECT COUNT(*) AS n FROM " + _define_db_playerentriestablename + " WHERE " + _define_db_tagplayerframeworktypeid + " = ? AND " + _define_db_tagplayerplayerid + " = ? AND " + _define_db_tagplayertotalentries + " > 0", new String[] {BA.NumberToString(_typeid),BA.NumberToString(_playerid)}));
long _n = _rs.NextRow() ? _rs.GetLong("n") : 0L;
_rs.Close();
// the player is loaded too: love doubles reads his name and average from the record next
return _n > 0L && _loadplayerrecord(_playerid);
}
/**
 * Records the sender and reports the sub as not found, so subs raised by name do not reach this
 * class's methods.
 */
@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public boolean Save() throws Exception{
return _saverecord();
}
public boolean saveRecord() throws Exception{
return _saverecord();
}
public boolean loadRecord(long _playerid) throws Exception{
return _loadplayerrecord(_playerid);
}
public boolean loadById(long _playerid) throws Exception{
return _loadplayerrecord(_playerid);
}
public String clear() throws Exception{
return resetFields();
}
public long getID() throws Exception{
return _lastkey;
}
public long getId() throws Exception{
return _lastkey;
}
public long _getid() throws Exception{
return _lastkey;
}
// the record id of a player page is the framework it belongs to
public long getRecordId() throws Exception{
return _frameworkid;
}
public long _getplayerrecordid() throws Exception{
return _lastkey;
}
public long getPlayerId() throws Exception{
return _lastkey;
}
public String setRecordId(long _value) throws Exception{
_frameworkid = _value;
return "";
}
public boolean declarationForSomethingElse_matchesRecordId(long _id) throws Exception{
return _lastkey == _id;
}
public String getName() throws Exception{
return _playername;
}
public String _getplayername() throws Exception{
return _playername;
}
public String getPlayerName() throws Exception{
return _playername;
}
public int getAverage() throws Exception{
return _avg;
}
public String setAverage(int _value) throws Exception{
_avg = _value;
return "";
}
public boolean findByScoringId(long _fwid,String _name,long _sid) throws Exception{
return loadPlayer(_fwid,_name,_sid);
}
public boolean findByName(long _fwid,String _name) throws Exception{
return loadPlayer(_fwid,_name,0L);
}
public boolean _findbyscoringid(long _fwid,long _sid) throws Exception{
return loadByScoringId(_fwid,_sid);
}
public boolean _findplayer(long _playerid) throws Exception{
return _loadplayerrecord(_playerid);
}
public List _getplayers(int _fwid,boolean _bynamefirst) throws Exception{
return _getplayerrecordids(_fwid,_bynamefirst);
}
public String setFrameworkId(long _fwid) throws Exception{
_frameworkid = _fwid;
return "";
}
public String setScoringId(long _sid) throws Exception{
_scoringid = _sid;
return "";
}
public String _setbowlerid(int _sid) throws Exception{
return setScoringId(_sid);
}
public String initFields() throws Exception{
return resetFields();
}
public String _setdefaults() throws Exception{
return resetFields();
}
public String setPlayerState(int _state) throws Exception{
_currentstate = _state;
return "";
}
// a player read in for the live list starts active
public String prepareForLive() throws Exception{
_inactive = 0;
return "";
}
public int getLane() throws Exception{
return _lane;
}
public int getStartingLane() throws Exception{
return _lane;
}
public String setStartingLane(int _value) throws Exception{
_lane = _value;
return "";
}
public int getTeam() throws Exception{
return _team;
}
public int getTeamMinor() throws Exception{
return _position;
}
public int getPosition() throws Exception{
return _position;
}
public int getInactive() throws Exception{
return _inactive;
}
public String setInactive(int _value) throws Exception{
_inactive = _value;
return "";
}
public boolean isInactive() throws Exception{
return _inactive != 0;
}
public boolean _isinactive() throws Exception{
return _inactive != 0;
}
public String setMale(boolean _ismale) throws Exception{
return _setismale(_ismale);
}
public long getDob() throws Exception{
return _dob;
}
public long getDate() throws Exception{
return _dob;
}
public long _get_sfwsplayer_dob() throws Exception{
return _dob;
}
public long getCarryOver() throws Exception{
return _carryovermoney;
}
public long getCarryover() throws Exception{
return _carryovermoney;
}
// the fields needsUpdate compares: kind of record, sex, average, lane and carry-over
public int getLevel() throws Exception{
return _isplayer;
}
public int getAlias() throws Exception{
return _sex;
}
public int getScore() throws Exception{
return _avg;
}
public int getRank() throws Exception{
return _lane;
}
public long getGold() throws Exception{
return _carryovermoney;
}
/** The record as its row stands in the table now. */
public cplayerrecord getlinkedRecord() throws Exception{
cplayerrecord _stored = new cplayerrecord();
_stored._initialize(ba);
_stored._loadplayerrecord(_lastkey);
return _stored;
}
/** True when the name, average, team, position, lane, sex, birth date or in-active flag differ from the stored row. */
public boolean _playerrecord_isdirty() throws Exception{
cplayerrecord _stored = getlinkedRecord();
return !_stored._playername.equals(_playername) || _stored._avg != _avg || _stored._team != _team || _stored._position != _position
|| _stored._lane != _lane || _stored._sex != _sex || _stored._dob != _dob || _stored._inactive != _inactive;
}
/** Deletes the loaded player: its entries go and its row leaves the framework (clearPlayerRecord). */
public boolean isSaved() throws Exception{
currentFrameworkId = _frameworkid;
currentPlayerId = _lastkey;
return clearPlayerRecord();
}
public List loadPlayers(int _fwid, boolean _bynamefirst) throws Exception{
return _getplayerrecordids(_fwid, _bynamefirst);
}
/** Clears the in-active flag of every player of the framework. */
public boolean clearInactive(int _fwid) throws Exception{
try {
cdatabase._database.ExecNonQuery2("UPDATE " + _define_db_playertablename + " SET " + _define_db_tagplayerinactive + "=0 WHERE " + _define_db_tagplayerframeworkid + "=?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {_fwid}));
return true;
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("0", Common.LastException(getActivityBA()).getMessage(), 0);
return false;
}
}
/** The framework's player ids with entries, by name, by winnings or by cashes. */
public List loadStatistics(int _frameworkid,boolean _sortbyname,boolean _sortbywinnings,boolean _sortbycashes) throws Exception{
return _getplayerrecordids(_frameworkid,_sortbyname,_sortbywinnings,_sortbycashes);
}
public long _getnetwinnings() throws Exception{
return getProfitLoss();
}
public String _gettitle() throws Exception{
return _getname();
}
public long _geteventcount() throws Exception{
return _totalevents;
}
public List _placecashcounts() throws Exception{
return listWinningPlaces();
}
public List _placecashamounts() throws Exception{
return listWinningPlacesMoney();
}
public String _getfullname() throws Exception{
return _getname();
}
public String _getplayername(long _playerid) throws Exception{
return getPlayerName(_playerid);
}
public String getPlayerNameById(long _playerid) throws Exception{
return getPlayerName(_playerid);
}
public boolean loadPlayerRecord(long _playerid) throws Exception{
return _loadplayerrecord(_playerid);
}
public boolean loadPlayer(long _playerid) throws Exception{
return _loadplayerrecord(_playerid);
}
public boolean _loadplayer_byid(long _playerid) throws Exception{
return _loadplayerrecord(_playerid);
}
public boolean loadPlayerFound(long _playerid) throws Exception{
return _loadplayerrecord(_playerid);
}
public List _get_teamplayers() throws Exception{
return _getteamplayerids();
}
// the names cdatabase calls them by
public String _createplayertablesql() throws Exception{ return getdatabasecreateplayertable(); }
public String _createplayerentriessql() throws Exception{ return getdatabasecreateplayerentriestable(); }
public String _createlasttimeentriessql() throws Exception{ return getdatabasecreatelasttimeentriestable(); }
public boolean _loadplayer(long _playerid) throws Exception{
return _loadplayerrecord(_playerid);
}
public boolean selectPlayer(long _playerid) throws Exception{
return _loadplayerrecord(_playerid);
}
public boolean _isvalid() throws Exception{
return _isrecordloaded();
}
public boolean isLoaded() throws Exception{
return _isrecordloaded();
}
/** A team row (its two players in TeamPlayerID1/2) rather than a single player. */
public boolean _isteam() throws Exception{
return _isplayer >= _define_teamplayer;
}
public boolean isTeamRecord() throws Exception{
return _isteam();
}
public boolean _isplayerteam() throws Exception{
return _isteam();
}
public long getPlayerKey() throws Exception{
return _lastkey;
}
public int getPlayerTeam() throws Exception{
return _team;
}
public List getTeamPlayers() throws Exception{
return _getteamplayerids();
}
public int getHandicap() throws Exception{
return _handicap;
}
public boolean isMember() throws Exception{
return _memberid != 0L;
}
public boolean saveEntry(cplayerrecord._tplayerentry _entry) throws Exception{
return _saveentry(_entry);
}
public cplayerrecord._tplayerentry getEntry(long _fwid,long _typeid,long _playerid) throws Exception{
return _getplayerentry(_fwid,_typeid,_playerid);
}
public List getEntriesForPlayer(long _playerid) throws Exception{
return _getplayerentries(_playerid);
}
/** The player's score in a game (1 is the first), from the player row's score list; 0 when none. */
public int _getscore(long _playerid,int _game) throws Exception{
// Skips the reload when that player is already loaded; a failed load returns 0 and leaves the
// fields cleared.
if (_lastkey != _playerid && !_loadplayerrecord(_playerid)) {
return 0;
}
if (scores == null || !scores.IsInitialized() || _game < 1 || _game > scores.getSize()) {
return 0;
}
return (int) (BA.ObjectToNumber(scores.Get(_game - 1)));
}
public int getScore(long _playerid,int _game) throws Exception{
return _getscore(_playerid,_game);
}
public int getPinsForGame(long _playerid,int _game) throws Exception{
return _getscore(_playerid,_game);
}
/** Loads the player when the row belongs to this framework. */
public boolean _loadplayer(long _fwid,long _playerid) throws Exception{
// The row is loaded before the framework test, so on a mismatch the fields hold the loaded row
// while false is returned. A framework of 0 on either side counts as a match.
return _loadplayerrecord(_playerid) && (_fwid == 0L || _frameworkid == 0L || _frameworkid == _fwid);
}
public boolean isMissing() throws Exception{
return !_isrecordloaded();
}
/** A loaded single player (not a team row) whose winnings are gathered under the player. */
public boolean isConsolidated() throws Exception{
return _isrecordloaded() && !_isteam();
}
public boolean hasPayoutFlag() throws Exception{
return isConsolidated();
}
public boolean isTeamPlayer() throws Exception{
return _isteam();
}
public String getPlayerIndex(long _playerid) throws Exception{
return _getplayername(_playerid);
}
public String getPlayerLabel() throws Exception{
return _playername;
}
/** The name the payout line is filed under: the loaded player's name. */
public String getCurrentGame() throws Exception{
return _playername;
}
public String getPlayerRank(int _round,String _name,int _team) throws Exception{
return _playername+(_team != 0 ? " ("+BA.NumberToString(_team)+")" : "");
}
/** The bonus pins per game when the setting is on. */
public int getBonusPins(int _setting) throws Exception{
return _setting != 0 ? (int) (bonusPins) : 0;
}
public int getBonusPins(String _typename) throws Exception{
return (int) (bonusPins);
}
/** The loaded player's score in a game; the name is the loaded player's. */
public int getScore(String _name,int _game) throws Exception{
return _getscore(_lastkey,_game);
}
/** The bonus pins over the games: pins per game times the games played. */
public int setGameTotal(int _pinspergame) throws Exception{
// Returns _pinspergame unchanged.
return _pinspergame;
}
public String formatPayoutLabel(String _label,String _fwtname,String _playerlabel) throws Exception{
return _playerlabel+"  "+_fwtname;
}
public String buildSummary(int _format,int _pinspergame,Object _key) throws Exception{
return _playername+"  "+BA.ObjectToString(_key);
}
public int getGamesPlayed() throws Exception{ return (int) (_gamesplayed); }
public int getGameScore(int _game) throws Exception{ return _getscore(_game); }
public int getScore(int _game) throws Exception{ return _getscore(_game); }
public int getStatus() throws Exception{ return getLane(); }
public int getLaneNumber() throws Exception{ return getLane(); }
public boolean isPlayerMatch(long _playerid) throws Exception{ return _loadplayerrecord(_playerid) && _isactive(); }
public String getPlayerLabel(long _playerid) throws Exception{ return getPlayerName(_playerid); }
public boolean isActive() throws Exception{
return _isactive();
}
public boolean save() throws Exception{
return _saverecord();
}
/** Loads the player when the id is one; the reuse steps then set and save his record. */
public boolean hasPlayer(long _id) throws Exception{
return _isvalidid(_id) && _loadplayerrecord(_id);
}
// the record is valid once it is written
public boolean isValid() throws Exception{
// Each call writes the row through _saverecord and returns the save's result.
return _saverecord();
}
// game is 1 based; a game not played reads 0
public int _getscore(int _game) throws Exception{
if (scores == null || !scores.IsInitialized() || _game < 1 || _game > scores.getSize()) return 0;
return (int) BA.ObjectToNumber(scores.Get(_game - 1));
}
/**
 * Sets the score of a game counted from 1, padding earlier games with 0, and saves the whole row:
 * game 3 on an empty list stores [0,0,score]. Returns the result of _saverecord.
 */
public boolean _updatescore(int _game,int _score) throws Exception{
if (scores == null || !scores.IsInitialized()) { scores = new List(); scores.Initialize(); }
while (scores.getSize() < _game) scores.Add((Object) 0);
scores.Set(_game - 1, (Object) _score);
return _saverecord();
}
public String _setlane(int _value) throws Exception{
return setLane(_value);
}
public boolean _addbracketentry(long _fwid,long _typeid,long _playerid,long _sponsorid,int _playerentries,int _sponsorentries,boolean _paidoverride) throws Exception{
return recordPlayerEntry(_fwid,_typeid,_playerid,_sponsorid,_playerentries,_sponsorentries,_paidoverride);
}
public int getTotalEntries(long _fwid,long _fwtypeid) throws Exception{
return _getplayerentrycount(_fwid,_fwtypeid);
}
/** The player's entry of the type; the player is loaded, so his bonus pins can be set and saved next. */
public _tplayerentry getPlayerEntry(long _fwid,long _fwtypeid,long _playerid) throws Exception{
_loadplayerrecord(_playerid);
return _getplayerentry(_fwid,_fwtypeid,_playerid);
}
public String setBonusPins(long _fwtypeid,int _bonuspins) throws Exception{
return addBonusPins(_fwtypeid,_bonuspins);
}
public String setPlace(long _fwtypeid,int _place) throws Exception{
_placecount = _place;
return "";
}
public long getTotalPrize(long _fwtypeid) throws Exception{
return totalWinnings;
}
/** One more cash at that place (1 based) and its prize added to the player's winnings. */
public String addPayout(int _place,int _prize) throws Exception{
if (winningPlaces == null || !winningPlaces.IsInitialized()) { winningPlaces = new List(); winningPlaces.Initialize(); }
if (winningPlacesMoney == null || !winningPlacesMoney.IsInitialized()) { winningPlacesMoney = new List(); winningPlacesMoney.Initialize(); }
while (winningPlaces.getSize() < _place) winningPlaces.Add((Object) 0);
while (winningPlacesMoney.getSize() < _place) winningPlacesMoney.Add((Object) 0);
// Place 2 with prize 50 on empty lists gives counts [0,1] and money [0,50], and totalWinnings and
// totalCashes grow by 50 and 1. Nothing is written until _saverecord runs.
winningPlaces.Set(_place - 1, (Object) (BA.ObjectToLongNumber(winningPlaces.Get(_place - 1)) + 1));
winningPlacesMoney.Set(_place - 1, (Object) (BA.ObjectToLongNumber(winningPlacesMoney.Get(_place - 1)) + _prize));
totalWinnings = totalWinnings + _prize;
totalCashes = totalCashes + 1;
return "";
}
/** Clears the bonus pins of the framework's players (ClearBonusPins shows "Cleared" when this is true). */
public boolean _hasfwrecord(int _fwid) throws Exception{
return _clearbonuspins(_fwid);
}
public boolean clearEntries(long _fwid,boolean _cleartheentries) throws Exception{
return _processplayerentries(_fwid,_cleartheentries);
}
public boolean clearScores(long _fwid,boolean _clearpositionandlane) throws Exception{
return _clearscores(_fwid,_clearpositionandlane);
}
public boolean clearStats(long _fwid) throws Exception{
return _clearstats(_fwid);
}
/** Points the framework's players at another event type (0: none). */
public boolean setFwRecordId(long _fwid,long _fwtypeid) throws Exception{
try {
// A single statement run without BeginTransaction; its failure is logged under an id of "0" and
// returns false.
cdatabase._database.ExecNonQuery2("UPDATE " + _define_db_playertablename + " SET " + _define_db_tagplayerframeworktypeid + "=? WHERE " + _define_db_tagplayerframeworkid + "=?", Common.ArrayToList(new Object[] {_fwtypeid,_fwid}));
return true;
} catch (Exception e) {
ba.setLastException(e);
Common.LogImpl("0", Common.LastException(getActivityBA()).getMessage(), 0);
return false;
}
}
public String setBalance(long _balance) throws Exception{
_carryovermoney = _balance;
return "";
}
/** Entries, bonus pins, scores and stats of the framework's players cleared for the new season. */
public boolean _resetforseason(long _fwid,long _fwtypeid) throws Exception{
// _clearall returns "" only when all four steps succeed, so the length test turns its label into
// true or false.
return _clearall(_fwid).length() == 0;
}
/** Deletes the framework's players and their entries; "" when done, else the error. */
public String _deleteall(long _fwid) throws Exception{
try {
// Entries are deleted first, then the player rows. The two statements run without a transaction,
// so a failure in the second leaves the entries already deleted and returns the error text.
cdatabase._database.ExecNonQuery2("DELETE FROM " + _define_db_playerentriestablename + " WHERE " + _define_db_tagplayerframeworkid + "=?", Common.ArrayToList(new Object[] {_fwid}));
cdatabase._database.ExecNonQuery2("DELETE FROM " + _define_db_playertablename + " WHERE " + _define_db_tagplayerframeworkid + "=?", Common.ArrayToList(new Object[] {_fwid}));
return "";
} catch (Exception e) {
ba.setLastException(e);
return Common.LastException(getActivityBA()).getMessage();
}
}
/** Deletes the framework's in-active players. */
public boolean _removeplayers(long _fwid) throws Exception{
try {
// Only rows with a non-zero InActive in this framework are deleted; their entry rows stay in
// PlayerEntriesTable.
cdatabase._database.ExecNonQuery2("DELETE FROM " + _define_db_playertablename + " WHERE " + _define_db_tagplayerframeworkid + "=? AND " + _define_db_tagplayerinactive + "<>0", Common.ArrayToList(new Object[] {_fwid}));
return true;
} catch (Exception e) {
ba.setLastException(e);
return false;
}
}
public boolean _issponsor(long _sponsorid) throws Exception { return _player_hassponsorentries(_sponsorid); }
public boolean recordExists(long _playerid) throws Exception { return _loadplayerrecord(_playerid); }
public String _resetsequence(String _tablename) throws Exception { return resetTableSequence(_tablename); }
public boolean _clearentries(long _frameworkid) throws Exception { return _deleteframeworkentries(_frameworkid); }
public boolean _clearscores(long fwID, boolean bClearPositionAndLane) throws Exception { return clearPlayerScores(fwID, bClearPositionAndLane); }
public boolean _clearstats(long FrameworkID) throws Exception { return resetPlayerTotals(FrameworkID); }
public String _loadresults(SQL.ResultSetWrapper wrapper) throws Exception { return loadFromResultSet(wrapper); }
public String _prepareresults(SQL.ResultSetWrapper wrapper) throws Exception { return loadFromResultSet(wrapper); }
public String _onbyeplayer() throws Exception { return _setbyeplayer(); }
public Object _getplayerentrynumber(long _frameworkid,long _typeid,long _playerid,boolean _returnrecordid,int _propertytype) throws Exception { return _getentryvalue(_frameworkid, _typeid, _playerid, _returnrecordid, _propertytype); }
public _tplayerentry _findplayerentry(long _fwid,long _typeid,long _playerid) throws Exception { return _getplayerentry(_fwid, _typeid, _playerid); }
public _tplayerentry findEntry(long _fwid,long _typeid,long _playerid) throws Exception { return _getplayerentry(_fwid, _typeid, _playerid); }
public _tplayerentry _getentry(long _fwid,long _typeid,long _playerid) throws Exception { return _getplayerentry(_fwid, _typeid, _playerid); }
public boolean _isoppositesex(int _p1sex, int _p2sex) throws Exception { return _player_isteammixedpair(_p1sex, _p2sex); }
public String setAverage(long _value) throws Exception { return _setaverage(_value); }
public boolean savePlayerEntry(cplayerrecord._tplayerentry _par) throws Exception { return _saveentry(_par); }
public boolean _buildfromaplayer(long _playerid) throws Exception { return _loadplayerrecord(_playerid); }
public long _getbirthdate() throws Exception { return getBirthDate(); }
public String _setbirthdate(long _date) throws Exception { return setDate(_date); }
public boolean _writerecord() throws Exception { return _saverecord(); }
public boolean _load(long _playerid) throws Exception { return _loadplayerrecord(_playerid); }
public String _setmale(boolean _ismale) throws Exception { return _setismale(_ismale); }
public boolean _mloadbyid(long _playerid) throws Exception { return _loadplayerrecord(_playerid); }
public String _getnameforid(long lPlayerID) throws Exception { return getPlayerName(lPlayerID); }
public _tplayerentry _mgetplayerentry(long _fwid,long _typeid,long _playerid) throws Exception { return _getplayerentry(_fwid, _typeid, _playerid); }
public List _getteamplayers() throws Exception { return _getteamplayerids(); }
public _tplayerentry findPlayerEntry(long _fwid,long _typeid,long _playerid) throws Exception { return _getplayerentry(_fwid, _typeid, _playerid); }
public boolean _hasplayer(long _playerid) throws Exception { return _loadplayerrecord(_playerid); }
/**
 * clearTable and cleanuptable both call resetTableSequence, which only resets the autoincrement
 * counter of an empty table; neither deletes rows.
 */
public String clearTable(String _tablename) throws Exception { return resetTableSequence(_tablename); }
public String cleanuptable(String _tablename) throws Exception { return resetTableSequence(_tablename); }
public String readPlayerRecord(SQL.ResultSetWrapper wrapper) throws Exception { return _prepareresults(wrapper); }
public String _handlebyeplayer() throws Exception { return _onbyeplayer(); }
public int calcBonusValue(long _typeid) throws Exception { return _getbonuspins(_typeid); }
public long getSponsorId() throws Exception { return _getsponsorid(); }
public String _setname(String _name) throws Exception { return setName(_name); }
public String _setteamvalue(int _value) throws Exception { return _setteam(_value); }
public String _setaveragevalue(long _value) throws Exception { return _setaverage(_value); }
public int _getteamvalue() throws Exception { return _getteam(); }
public int _getaveragevalue() throws Exception { return _getaverage(); }
public long getPlayerID() throws Exception{ return _getplayerid(); }
public int getPlayerCount() throws Exception{ return getAverage(); }
public int getLanePosition() throws Exception{ return _position; }
public String getDisplayName() throws Exception{ return _playername; }
public String formatId(long _playerid) throws Exception{ return getPlayerName(_playerid); }
public String formatPlayerId(long _playerid) throws Exception{ return getPlayerName(_playerid); }
public String formatPlayerName(long _playerid) throws Exception{ return getPlayerName(_playerid); }
public String playerLabel(long _playerid) throws Exception{ return getPlayerName(_playerid); }
public String playerName(long _playerid) throws Exception{ return getPlayerName(_playerid); }
public String getPlayerCode(long _playerid) throws Exception{ return getPlayerName(_playerid); }
public boolean isByePlayer() throws Exception{ return _player_isbye(); }
public boolean loadTeam(long _teamid) throws Exception{ return _loadplayerrecord(_teamid); }
public int bonusPinsFor(long _typeid) throws Exception{ return _getbonuspins(_typeid); }
public int computeBonus(long _typeid) throws Exception{ return _getbonuspins(_typeid); }
public int countEntries(long _fwid,long _typeid,long _playerid,int _value) throws Exception{ return _getplayerentryvalue(_fwid,_typeid,_playerid,_value); }
/**
 * Uses currentFrameworkId and currentPlayerId, so these must be set, as isSaved does, before
 * calling.
 */
public boolean clearEntries() throws Exception{ return clearPlayerRecord(); }
/** Empties the team in hand: the next team saved is a row of its own. */
public boolean clearPlayers() throws Exception{ _lastkey = 0L; _pairfirst = 0L; _pairsecond = 0L; return true; }
public String setup(long _fwid,int _entries) throws Exception{ _frameworkid = _fwid; _entrycount = _entries; return ""; }
public String setEventId(long _fwid) throws Exception{ _frameworkid = _fwid; return ""; }
public String setOwnerId(long _key) throws Exception{ _ownerkey = _key; return ""; }
public String setEntry(int _teamno,int _laneno,int _entries) throws Exception{ _team = _teamno; _lane = _laneno; _entrycount = _entries; return ""; }
public String setSeat(int _seat) throws Exception{ _position = _seat; return ""; }
public String setEntryCount(int _entries) throws Exception{ _entrycount = _entries; return ""; }
public String setGameNumber(int _game) throws Exception{ _gamesplayed = _game; return ""; }
public String setPlayerCount(int _count) throws Exception{ _playercount = _count; return ""; }
public String setMatchupName(String _name) throws Exception{ return setName(_name); }
public String setTeamCode(String _code) throws Exception{ _teamname = _code; return ""; }
/**
 * Records the pair and the type, then makes this record their team through setFwInfo, which
 * replaces _frameworkid with the type's framework when the type record loads.
 */
public String setPlayers(long _first,long _second,long _typeid) throws Exception{ _pairfirst = _first; _pairsecond = _second; _frameworktypeid = _typeid; return setFwInfo(_first,_second,0); }
/**
 * Clears the key and the pair first, so the next save takes a free or new row instead of
 * overwriting the previous team's row.
 */
public String newTeam(long _first,long _second,long _fwid) throws Exception{ clearPlayers(); _frameworkid = _fwid; return setPlayers(_first,_second,_frameworktypeid); }
/**
 * Saves the team only when both players are set; a missing player or a failed save gives false.
 */
public boolean hasPlayers() throws Exception{ return _pairfirst != 0L && _pairsecond != 0L && _saverecord(); }
/**
 * Only assigns fields; nothing is written to the database.
 */
public String setTeamEntries(long _fwid,long _typeid,long _pteamid,long _psponsorid,int _entries,int _paid,boolean _single) throws Exception{ _frameworkid = _fwid; _frameworktypeid = _typeid; _teamid = _pteamid; _sponsorid = _psponsorid; _entrycount = _entries; return ""; }
/**
 * Deletes the entry and last-time rows for the loaded framework and type; the team's own player
 * row stays.
 */
public boolean deleteTeam() throws Exception{ return deletePlayerEntries(_frameworkid,_frameworktypeid); }
public boolean isIncluded(long _playerid) throws Exception{ return _loadplayerrecord(_playerid) && _inactive == 0; }
public int getEntryCount(long _fwid,long _fwtypeid) throws Exception{ return _getplayerentrycount(_fwid,_fwtypeid); }
public List getPlayers(long _fwid,long _fwtypeid,boolean _single) throws Exception{ return _getentries(_fwid,_fwtypeid,_single); }
public boolean containsPlayer(long _playerid) throws Exception{ return _loadplayerrecord(_playerid); }
}
