package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.collections.List;
import java.util.Arrays;

public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
	public static class _tmatchup_returncutparms{
		public boolean IsInitialized;
		public List MadeCut;
		public List CutFrom;
		public void Initialize() {
			IsInitialized = true;
			MadeCut = new List();
			CutFrom = new List();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this,false);
		}}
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
	public static class _tmatchup_record{
		public boolean IsInitialized;
		public long FWTypeID;
		public long MatchupRecordID;
		public int Status;
		public int SubStatus;
		public int Game;
		public int Number;
		public int Byes;
		public Object UserDefined;
		public List MatchupsPlayers;
		public void Initialize() {
			IsInitialized = true;
			FWTypeID = 0L;
			MatchupRecordID = 0L;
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
			return BA.TypeToString(this,false);
		}}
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
	public String _define_db_matchupstablename = "";
	public String _define_db_tagmatchupsfwid = "";
	public String _define_db_tagmatchupsfwtypeid = "";
	public String _define_db_tagmatchupsstatus = "";
	public String _define_db_tagmatchupsgame = "";
	public String _define_playerfielddelimiter = "";
	public String _define_playerdelimiter = "";
	public int _define_max_slot = 0;
	public String _sqltext = "";
	public int _status = 0;
	public int _define_status_generated = 0;
	public int _define_status_scoresposted = 0;
	public int _define_status_payouts = 0;
	public int _define_substatus_zeroscores = 0;
	public int _define_substatus_rolloff_needed = 0;
public boolean  _setmatchupstatus(long _fwid,long _fwtypeid,int _game) throws Exception{
cdatabase._db.BeginTransaction();
try {
// The status is always set to the generated value regardless of the current status.
_sqltext = "UPDATE "+_define_db_matchupstablename+" SET "+_define_db_tagmatchupsstatus+"= "+BA.NumberToString(_define_status_generated)+"  WHERE "+_define_db_tagmatchupsfwid+"="+BA.NumberToString(_fwid);
// A type ID of 0 means no type filter, so every type under the ID is updated.
if (_fwtypeid!=0) { 
_sqltext = _sqltext+"   AND  "+_define_db_tagmatchupsfwtypeid+"= "+BA.NumberToString(_fwtypeid);};
// A game of -1 updates all games for the ID.
if (_game!=-1) { 
_sqltext = _sqltext+"   AND  "+_define_db_tagmatchupsgame+"= "+BA.NumberToString(_game);};
// The IDs and game are numbers converted to text, so only the configured table and column names
// shape the statement.
cdatabase._db.ExecNonQuery(_sqltext);
// The transaction is marked successful only after the update runs; on an exception it is ended
// without that mark.
cdatabase._db.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Errors are logged and swallowed; callers get false on both success and failure, so the return
// value cannot signal the outcome.
Common.LogImpl("095682578",Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
 };
return false;
}
public String  _setrolloffneeded() throws Exception{
// Sub-status bits are ORed in, so rolloff and zero-score flags accumulate and are never cleared
// here.
_substatus = Bit.Or(_substatus,_define_substatus_rolloff_needed);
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
public String  _setsubstatus_zeroscores() throws Exception{
_substatus = Bit.Or(_substatus,_define_substatus_zeroscores);
return "";
}
// Packs the first value into the bits above the low byte and ORs in the second.
public int  _packvalues(int _high,int _low) throws Exception{
// The low value is ORed in unshifted, so it must fit in 8 bits or it overlaps the high value; e.g.
// high 3, low 5 gives 3*256+5 = 773.
return Bit.Or(Bit.ShiftLeft(_high,8),_low);
}
// Splits the stored player string into one _tmatchup_player per entry; entries with
// too few fields, or that fail to parse, are added with only their match number set.
public List  _parseplayers(String _players) throws Exception{
// Delimiters are escaped with a backslash so a single regex metacharacter is matched literally; a
// multi-character delimiter would only have its first character escaped.
String _playerpattern = "\\"+_define_playerdelimiter;
String _fieldpattern = "\\"+_define_playerfielddelimiter;
String[] _entries = Regex.Split(_playerpattern,_players);
Arrays.fill(new String[0],"");
List _list = new List();
_list.Initialize();
// An empty string yields an empty list, not one blank player, even though splitting it gives one
// entry.
if (_players.length()!=0) { 
cfwtrecord _fwt = new cfwtrecord();
_fwt._initialize(ba);
int _last = _entries.length-1;
String _qualifiername = "";
long _matchnumber = 1L;
// Match numbers start at 1 and follow entry order.
for (int _idx = 0; _idx <= _last; _idx++) {
String[] _fields = Regex.Split(_fieldpattern,_entries[_idx]);
_tmatchup_player _player = new _tmatchup_player();
_player.Initialize();
// An entry with fewer than 16 fields is kept as a blank player so match numbers stay one per entry
// and positions line up with the stored string.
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
// Sponsor IDs are read only when field 14 exists; with exactly 15 fields both fall back to 0.
if (_fields.length>14) { 
_player.SponsorID1 = cgenfuncs._strtolong(getActivityBA(),_fields[13]);
_player.SponsorID2 = cgenfuncs._strtolong(getActivityBA(),_fields[14]);
} else {
_player.SponsorID1 = 0L;
_player.SponsorID2 = 0L;
}
// Qualifier fields need at least 17 fields, so a 16-field entry passes the length check above but
// gets QualifiedFrom and QualifierScore of 0.
if (_fields.length>16) { 
_player.QualifiedFrom = cgenfuncs._strtolong(getActivityBA(),_fields[15]);
_player.QualifierScore = cgenfuncs._strtolong(getActivityBA(),_fields[16]);
} else {
_player.QualifiedFrom = 0L;
_player.QualifierScore = 0L;
}
// only reload the qualifier's name when it differs from the record already loaded
if (_fwt._getrecordid()!=_player.QualifiedFrom) { 
_qualifiername = _fwt._loadbyid(_player.QualifiedFrom) ? cgenfuncs._fitstring(getActivityBA(),_fwt._getname(),30) : Common.NumberFormat2(_player.QualifiedFrom,3,0,0,false);
}
// The sort key subtracts 10000 from the score before padding to 5 digits, e.g. a score of 10250
// becomes 250 formatted to width 5.
_player.QualifierSort = Common.SmartStringFormatter("",_qualifiername)+" - "+Common.SmartStringFormatter("",Common.NumberFormat2(_player.QualifierScore-10000L,5,0,0,false));
_player.MatchNumber = _matchnumber;
_matchnumber += 1L;
_list.Add(_player);
} 
       catch (Exception e) {
			ba.setLastException(e);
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
public boolean  _valid_slot(int _slot) throws Exception{
// Only an upper bound is checked; negative slots pass.
return _slot<=_define_max_slot;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
