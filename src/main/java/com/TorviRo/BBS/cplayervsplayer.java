/*
 * Builds head-to-head tallies from bracket matchups. _getvsplayers groups each matchup's
 * consecutive slots by Slot value. Within a group every pair is recorded as tied, and every player
 * of an earlier group is recorded as beating each player of a later group. _getvsplayer finds or
 * creates a player's entry in the static _vsplayerlist, which is kept ordered by PlayerID while
 * records accumulate. _recordmatch does the same for opponents inside that entry's VSPlayers.
 * _process_globals must run before _initialize, because _initialize only calls Initialize on the
 * List that _process_globals creates.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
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

public class cplayervsplayer extends Object{
	/**
	 * Static instance through which _recordmatch reaches _genfuncs for _zerofill.
	 */
	private static cplayervsplayer mostCurrent = new cplayervsplayer();
	public Common __c = null;
	/**
	 * Checked by _getvsplayers, which calls _initialize lazily on first use.
	 */
	public static boolean _initialized = false;
	/**
	 * Shared across calls: ordered by PlayerID while _getvsplayers fills it, then by Name once it
	 * returns.
	 */
	public static List _vsplayerlist = null;
	public cfileinfo _fileinfo = null;
	public ckey _key = null;
	public cgridx _gridx = null;
	public cdirectory _directory = null;
	public csnapshot _snapshot = null;
	public ccolors _colors = null;
	public cradiobutton _radiobutton = null;
	public crelativeposition _relativeposition = null;
	public cspecialcharacters _specialcharacters = null;
	public dateutils _dateutils = null;
	public com.TorviRo.BBS.main _main = null;
	public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
	public com.TorviRo.BBS.cagecheck _agecheck = null;
	public com.TorviRo.BBS.cbitmaploader _bitmaploader = null;
	public com.TorviRo.BBS.cdatabase _database = null;
	public com.TorviRo.BBS.cdecrypt _decrypt = null;
	public com.TorviRo.BBS.cdoubles _doubles = null;
	public com.TorviRo.BBS.cfile _file = null;
	public com.TorviRo.BBS.cgenfuncs _genfuncs = null;
	public com.TorviRo.BBS.chowto _howto = null;
	public com.TorviRo.BBS.cleaguesecretarydb _leaguesecretarydb = null;
	public com.TorviRo.BBS.cmapstuff _mapstuff = null;
	public com.TorviRo.BBS.cmessages _messages = null;
	public com.TorviRo.BBS.cnamesdb _namesdb = null;
	public com.TorviRo.BBS.cpropercase _propercase = null;
	public com.TorviRo.BBS.cqrcode _qrcode = null;
	public com.TorviRo.BBS.creplay _replay = null;
	public com.TorviRo.BBS.ctournaments _tournaments = null;
	public com.TorviRo.BBS.ctree _tree = null;
	public com.TorviRo.BBS.cuserpreferences _userpreferences = null;
	public com.TorviRo.BBS.starter _starter = null;
	public com.TorviRo.BBS.b4xpages _b4xpages = null;
	public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
	public com.TorviRo.BBS.chttpcodes _httpcodes = null;
	public com.TorviRo.BBS.httputils2service _httputils2service = null;
	public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

	public static Object getObject() {
		// A code module has only static members, so no instance object exists to return.
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * One opponent inside a player's VSPlayers: Times counts wins over this opponent, TiedTimes
	 * counts ties, and Brackets gets one tag per recorded result.
	 */
	public static class _tplayer_vsplayer{
		public boolean IsInitialized;
		public long PlayerID;
		public String Name;
		public int NameLength;
		public long SponsorID;
		public int Times;
		public int TiedTimes;
		public List Brackets;
		public int Handicap;
		public int BonusPins;
		public void Initialize() {
			IsInitialized = true;
			PlayerID = 0L;
			Name = "";
			NameLength = 0;
			SponsorID = 0L;
			Times = 0;
			TiedTimes = 0;
			Brackets = new List();
			Handicap = 0;
			BonusPins = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One entry per PlayerID and SponsorID pair. AliveIn counts the wins recorded through
 * _recordmatch, and VSPlayers stays ordered by opponent PlayerID.
 */
public static class _tplayer_vs{
		public boolean IsInitialized;
		public long PlayerID;
		public String Name;
		public int NameLength;
		public long SponsorID;
		public int AliveIn;
		public List VSPlayers;
		public int Handicap;
		public int BonusPins;
		public void Initialize() {
			IsInitialized = true;
			PlayerID = 0L;
			Name = "";
			NameLength = 0;
			SponsorID = 0L;
			AliveIn = 0;
			VSPlayers = new List();
			Handicap = 0;
			BonusPins = 0;
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static String  _initialize(BA _ba) throws Exception{
_initialized = anywheresoftware.b4a.keywords.Common.True;
_vsplayerlist.Initialize();
return "";
}
public static String  _process_globals() throws Exception{
_initialized = false;
_vsplayerlist = new List();
return "";
}
/**
 * Adds one result for the player against one opponent, updating an existing opponent entry or
 * inserting a new one at its sorted position.
 */
public static String  _recordmatch(BA _ba,int _bracketnumber,_tplayer_vs _playervs_data,_tplayer_vs _opponentvs_data,boolean _playerwon,boolean _finalmatch) throws Exception{
cplayerrecord _playerrecord = new cplayerrecord();
_tplayer_vsplayer _currplayervs = new _tplayer_vsplayer();
int _cursplayervsidx = 0;
_playerrecord._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_playerwon) { 
// A tie leaves AliveIn unchanged; only wins raise it.
_playervs_data.AliveIn = (int) (_playervs_data.AliveIn+1);
 };
// Opponents are kept sorted by PlayerID; find an existing entry or the insertion point
{
final int limit14 = (int) (_playervs_data.VSPlayers.getSize()-1);
_cursplayervsidx = (int) (0) ;
// When the loop ends without a match, the index is either the break point or the list size, and
// the insertion below uses it.
for (;_cursplayervsidx <= limit14 ;_cursplayervsidx = _cursplayervsidx + 1 ) {
_currplayervs = (_tplayer_vsplayer)(_playervs_data.VSPlayers.Get(_cursplayervsidx));
if (_currplayervs.PlayerID==_opponentvs_data.PlayerID) { 
if (_playerwon) { 
_currplayervs.Times = (int) (_currplayervs.Times+1);
if (_finalmatch) { 
// Tag suffixes: a final win gets "s", a plain win gets a space, a final tie gets "st", a plain tie
// gets "t". For example, a tie in final bracket 12 stores _zerofill(12, 3) followed by "st".
_currplayervs.Brackets.Add((Object)(mostCurrent._genfuncs._zerofill(_ba,_bracketnumber,(int) (3),false)+"s"));
 }else {
_currplayervs.Brackets.Add((Object)(mostCurrent._genfuncs._zerofill(_ba,_bracketnumber,(int) (3),false)+" "));
 };
 }else {
_currplayervs.TiedTimes = (int) (_currplayervs.TiedTimes+1);
if (_finalmatch) { 
_currplayervs.Brackets.Add((Object)(mostCurrent._genfuncs._zerofill(_ba,_bracketnumber,(int) (3),false)+"st"));
 }else {
_currplayervs.Brackets.Add((Object)(mostCurrent._genfuncs._zerofill(_ba,_bracketnumber,(int) (3),false)+"t"));
 };
 };
// The early return keeps one entry per opponent.
return "";
 }
// Because the list is sorted, the first larger ID marks where the opponent belongs. With IDs 3, 8
// and 15 and opponent 10, the loop breaks at index 2, giving 3, 8, 10, 15 after insertion.
if (_currplayervs.PlayerID>_opponentvs_data.PlayerID) { 
break;
 }
 }
};
_currplayervs = new _tplayer_vsplayer();
_currplayervs.Initialize();
_currplayervs.PlayerID = _opponentvs_data.PlayerID;
_currplayervs.Name = _playerrecord.getPlayerName(_opponentvs_data.PlayerID);
_currplayervs.NameLength = _currplayervs.Name.length();
_currplayervs.SponsorID = _opponentvs_data.SponsorID;
_currplayervs.Handicap = _opponentvs_data.Handicap;
_currplayervs.BonusPins = _opponentvs_data.BonusPins;
_currplayervs.Brackets.Initialize();
if (_playerwon) { 
_currplayervs.Times = (int) (1);
if (_finalmatch) { 
_currplayervs.Brackets.Add((Object)(mostCurrent._genfuncs._zerofill(_ba,_bracketnumber,(int) (3),false)+"s"));
 }else {
_currplayervs.Brackets.Add((Object)(mostCurrent._genfuncs._zerofill(_ba,_bracketnumber,(int) (3),false)+" "));
 };
 }else {
_currplayervs.TiedTimes = (int) (1);
if (_finalmatch) { 
_currplayervs.Brackets.Add((Object)(mostCurrent._genfuncs._zerofill(_ba,_bracketnumber,(int) (3),false)+"st"));
 }else {
_currplayervs.Brackets.Add((Object)(mostCurrent._genfuncs._zerofill(_ba,_bracketnumber,(int) (3),false)+"t"));
 };
 };
// Inserting at the found index keeps VSPlayers ordered by PlayerID for the next search.
_playervs_data.VSPlayers.InsertAt(_cursplayervsidx,(Object)(_currplayervs));
return "";
}
/**
 * Returns the unsponsored entries sorted by Name and fills VSPlayersOut with the sponsored ones,
 * also in Name order.
 */
public static List  _getvsplayers(BA _ba,Object _progressmeter,long _startleagueid,long _endleagueid,int _maxbrackets,List _vsplayersout) throws Exception{
cpleasewait _pleasewait = new cpleasewait();
boolean _hasprogressmeter = false;
cfwtrecord _fwtrecord = cbbsglobals.fwtRecord;
cmatchupsrecord _matchupsrecord = new cmatchupsrecord();
List _thematchups = null;
List _theslots = null;
List _grps = null;
List _grp = null;
List _othergrp = null;
cmatchupsrecord._tmatchup_player _pa_matchup = null;
cmatchupsrecord._tmatchup_player _pa = null;
_tplayer_vs _playerapvs_data = null;
_tplayer_vs _playerbpvs_data = null;
boolean _finalmatch = false;
int _bracketcount = 0;
int _cursmtchup = 0;
int _grpidx = 0;
int _thisgrpidx = 0;
int _k = 0;
int _b = 0;
int _c = 0;
int _m = 0;
int _i = 0;
if (!_initialized) { 
_initialize(_ba);};
// A null meter or any object that is not a cpleasewait turns progress messages off.
if (_progressmeter == null || !(_progressmeter instanceof cpleasewait)) { 
_hasprogressmeter = false;
 } else {
_pleasewait = (cpleasewait)(_progressmeter);
_hasprogressmeter = true;
 };
// The list must be emptied first: the previous call left it sorted by Name, while the search in
// _getvsplayer relies on PlayerID order.
_vsplayerlist.Clear();
if (!_vsplayersout.IsInitialized()) { 
_vsplayersout.Initialize();};
_vsplayersout.Clear();
// Loads the record for the end league so that _getbracketsetup returns that league's setup.
_fwtrecord._getfwtrecordsnlendid(_endleagueid);
_matchupsrecord._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_thematchups = _matchupsrecord._getmatchups(_startleagueid,_endleagueid,_maxbrackets);
// Caps how many slot groups form one batch in the loop below.
_bracketcount = _fwtrecord._getnumberofbrackets(_fwtrecord._getbracketsetup());
_grps = new List();
_grps.Initialize();
for (_cursmtchup = 0; _cursmtchup <= _thematchups.getSize()-1; _cursmtchup++) {
// Matchup IDs with no record are skipped.
if (_matchupsrecord.existsRecord(BA.ObjectToLongNumber(_thematchups.Get(_cursmtchup)))) { 
_theslots = _matchupsrecord._getslots();
if (_hasprogressmeter) { 
_pleasewait._showmessage((int) (3),"\t\tPlayerVSPlayer - Bracket: "+BA.NumberToString(_matchupsrecord._getbracketnumber()));};
_grpidx = (int) (0);
// Slots are handled in batches of up to _bracketcount groups; the loop stops once _grpidx reaches
// the last slot index.
while (_grpidx<_theslots.getSize()-1) {
// Collect consecutive slots sharing the same Slot value into groups
for (_k = 0; _k <= _bracketcount-1; _k++) {
_grp = new List();
_grp.Initialize();
_pa_matchup = (cmatchupsrecord._tmatchup_player)(_theslots.Get(_grpidx));
_grp.Add((Object)(_grpidx));
// Each added slot advances _grpidx. With Slot values 1, 1, 2, 3, 3 the groups are [0, 1], [2] and
// [3, 4], and _grpidx ends at 5, which triggers the break.
for (_thisgrpidx = _grpidx+1; _thisgrpidx <= _theslots.getSize()-1; _thisgrpidx++) {
_pa = (cmatchupsrecord._tmatchup_player)(_theslots.Get(_thisgrpidx));
if (_pa_matchup.Slot!=_pa.Slot) { 
break;
 };
_grp.Add((Object)(_thisgrpidx));
_grpidx = (int) (_grpidx+1);
 }
_grps.Add(_grp.getObject());
// Moves past the last slot of the group just built.
_grpidx = (int) (_grpidx+1);
if (_grpidx>=_theslots.getSize()) { 
break;};
 }
// Players within the same group are recorded as tied
for (_c = 0; _c <= _grps.getSize()-1; _c++) {
// Each group was stored as a raw list, so it is wrapped again before use.
_grp = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _grps.Get(_c));
for (_b = 0; _b <= _grp.getSize()-1; _b++) {
_pa_matchup = (cmatchupsrecord._tmatchup_player)(_theslots.Get((int) (BA.ObjectToNumber(_grp.Get(_b)))));
_playerapvs_data = _getvsplayer(_ba,_pa_matchup);
// A matchup counts as final when the slot carries either sponsor ID.
_finalmatch = _pa_matchup.SponsorID1!=0L || _pa_matchup.SponsorID2!=0L;
for (_m = 0; _m <= _grp.getSize()-1; _m++) {
_pa = (cmatchupsrecord._tmatchup_player)(_theslots.Get((int) (BA.ObjectToNumber(_grp.Get(_m)))));
// Skips the player itself. Both orders of each pair are visited, so every player in the group gets
// a tie against every other member.
if (_pa_matchup.PlayerID!=_pa.PlayerID) { 
_playerbpvs_data = _getvsplayer(_ba,_pa);
_recordmatch(_ba,_matchupsrecord._getbracketnumber(),_playerapvs_data,_playerbpvs_data,false,_finalmatch);
 };
 }
 }
 }
// Players are recorded as having won against every player of the later groups
for (_c = 0; _c <= _grps.getSize()-1; _c++) {
_grp = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _grps.Get(_c));
for (_k = 0; _k <= _grps.getSize()-1; _k++) {
// Only later groups are taken, so each cross-group pair is recorded once, from the earlier group's
// side; the later player gets no record of the loss.
if (_k>_c) { 
_othergrp = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _grps.Get(_k));
for (_b = 0; _b <= _grp.getSize()-1; _b++) {
_pa_matchup = (cmatchupsrecord._tmatchup_player)(_theslots.Get((int) (BA.ObjectToNumber(_grp.Get(_b)))));
_playerapvs_data = _getvsplayer(_ba,_pa_matchup);
_finalmatch = _pa_matchup.SponsorID1!=0L || _pa_matchup.SponsorID2!=0L;
for (_m = 0; _m <= _othergrp.getSize()-1; _m++) {
_playerbpvs_data = _getvsplayer(_ba,(cmatchupsrecord._tmatchup_player)(_theslots.Get((int) (BA.ObjectToNumber(_othergrp.Get(_m))))));
// Each pair across different groups is passed once, with the player of the earlier group as
// winner.
_recordmatch(_ba,_matchupsrecord._getbracketnumber(),_playerapvs_data,_playerbpvs_data,true,_finalmatch);
 }
 }
 };
 }
 }
// Clearing stops the next batch from reprocessing these groups, whose indexes point into this
// batch's slots.
_grps.Clear();
 }
 };
 }
if (_hasprogressmeter) { 
_pleasewait._showmessage((int) (3),"\t\tPlayerVSPlayer - Sorting Matchups");};
// Sorting by Name ends the PlayerID order that the searches relied on, so no further lookups
// happen after this point.
_vsplayerlist.SortType("Name",true);
// Move every sponsored entry to VSPlayersOut
boolean _moved = true;
// After each removal the scan restarts, because RemoveAt shifts later indexes. Taking the first
// sponsored entry each time keeps VSPlayersOut in Name order.
while (_moved) {
_moved = false;
for (_i = 0; _i <= _vsplayerlist.getSize()-1; _i++) {
_playerapvs_data = (_tplayer_vs)(_vsplayerlist.Get(_i));
if (_playerapvs_data.SponsorID!=0L) { 
_vsplayersout.Add((Object)(_playerapvs_data));
_vsplayerlist.RemoveAt(_i);
_moved = true;
break;
 };
 }
 }
// The returned object is the static list itself, so the next call to this method clears it.
return _vsplayerlist;
}
/**
 * Looks up the entry for the slot's player and first sponsor, creating it at its PlayerID-sorted
 * position when none exists.
 */
public static _tplayer_vs  _getvsplayer(BA _ba,cmatchupsrecord._tmatchup_player _pa_matchup) throws Exception{
cplayerrecord _playerrecord = new cplayerrecord();
int _i = 0;
_tplayer_vs _playervs_data = null;
_tplayer_vs _thevs = null;
_playerrecord._initialize(_ba.processBA != null ? _ba.processBA : _ba);
// VSPlayerList is kept sorted by PlayerID; find an existing entry or the insertion point
{
final int limit144 = (int) (_vsplayerlist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit144 ;_i = _i + 1 ) {
_playervs_data = (_tplayer_vs)(_vsplayerlist.Get(_i));
// Entries are keyed by PlayerID together with SponsorID1, so one player can hold several entries.
// The break fires only on a larger ID, so a new entry lands after existing entries with the same
// PlayerID.
if (_playervs_data.PlayerID==_pa_matchup.PlayerID && _playervs_data.SponsorID==_pa_matchup.SponsorID1) { 
return _playervs_data;
 }
if (_playervs_data.PlayerID>_pa_matchup.PlayerID) { 
break;
 };
 }
};
_thevs = new _tplayer_vs();
_thevs.Initialize();
_thevs.Name = _playerrecord.getPlayerName(_pa_matchup.PlayerID);
_thevs.NameLength = _thevs.Name.length();
_thevs.PlayerID = _pa_matchup.PlayerID;
_thevs.SponsorID = _pa_matchup.SponsorID1;
_thevs.Handicap = _pa_matchup.Handicap;
_thevs.BonusPins = _pa_matchup.BonusPins;
_thevs.AliveIn = (int) (0);
_thevs.VSPlayers.Initialize();
// _i is the first index with a larger PlayerID, or the list size when there is none.
_vsplayerlist.InsertAt(_i,(Object)(_thevs));
return _thevs;
}
}
