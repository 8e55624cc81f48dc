/*
 * Builds doubles pairing statistics for one matchup: it counts how often each pair of teammates
 * played together and which sponsor IDs each pairing carried, then groups the sponsored pairings
 * by sponsor. _dodoubles drives the flow. It first fills a map of players keyed by player ID, then
 * records partners in each player's Partners map, then hands every player to _splitplayer, which
 * uses _prunepartners to move sponsored pairings into a second entry. _collectplayers turns each
 * Partners map into a name-sorted list. The sponsored entries are then spread over the caller's
 * sponsor list with _copyplayer and _playerwithsponsor. The player list is returned, and the
 * sponsor list is filled as a side effect.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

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

/**
 * Works as a static-only module: getObject throws, and callers use the static methods, each of
 * which takes a BA.
 */
public class cdoubles {
private static cdoubles mostCurrent = new cdoubles();
public static boolean isInitialized = false;
public Common __c = null;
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
public main _main = null;
public cbbsglobals _bbsglobals = null;
public cagecheck _agecheck = null;
public cbitmaploader _bitmaploader = null;
public cdatabase _database = null;
public cdecrypt _decrypt = null;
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
public chttpcodes _httpcodes = null;
public httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

/**
 * Returns the players with the pairings that carry no sponsor, sorted by name, and refills
 * _sponsors with one name-sorted entry per valid sponsor. On any failed load or inactive matchup
 * player it returns an empty list, and by then _sponsors has already been cleared.
 */
public static List _dodoubles(BA _ba, cpleasewait _ppleasewait, cmatchupsrecord._tmatchup_record _matchuprecord, List _players, List _sponsors) throws Exception {
cplayerrecord _aplayerrecord = new cplayerrecord();
cfwtrecord _afwtrecord = new cfwtrecord();
csponsorsrecord _asponsorsrecord = new csponsorsrecord();
Map _map1 = new Map();
List _statslist = new List();
Map _map2 = new Map();
_map2.Initialize();
if (!_sponsors.IsInitialized()) {
_sponsors.Initialize();
}
// The sponsor list is output only: anything the caller passed in is discarded.
_sponsors.Clear();
_afwtrecord._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_aplayerrecord._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_asponsorsrecord._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_map1.Initialize();
_statslist.Initialize();
// If the format type cannot be loaded, no statistics are built and the empty list is returned.
if (_afwtrecord._loadrecord(_matchuprecord.FWTypeID)) {
boolean _system;
// System mode tracks only the first member of each team and treats the second as that member's
// partner.
if (_afwtrecord._issubtype_lovedoubles() && !_afwtrecord._hassubtypeflag()) {
_system = true;
} else {
_system = false;
}
final int limit27 = _players.getSize();
for (int _x = 0; _x < limit27; _x++) {
// One unloadable or inactive matchup player aborts the whole computation rather than skipping that
// team.
if (!_aplayerrecord._loadplayerrecord(((cmatchupsrecord._tmatchup_player) _players.Get(_x)).PlayerID) || !_aplayerrecord._isactive()) {
return _statslist;
}
List _playerspinfall = _aplayerrecord._getteamplayerids();
final int limit38 = _playerspinfall.getSize();
for (int _y = 0; _y < limit38; _y++) {
long _playerid = BA.ObjectToLongNumber(_playerspinfall.Get(_y));
// A player who shows up on several teams is created only once, so the later passes can find a
// single shared entry for that ID.
if (!_map1.ContainsKey(_playerid)) {
if (!_aplayerrecord._loadplayerrecord(_playerid)) {
return _statslist;
}
_tdoubles_player _player = new _tdoubles_player();
Map _partners = new Map();
_player.Initialize();
_player.PlayerID = _playerid;
_player.Name = _aplayerrecord._getname();
_player.NameLength = _aplayerrecord._getnamelength();
_player.BonusPins = _aplayerrecord._getbonuspins(_matchuprecord.FWTypeID);
_player.Handicap = _afwtrecord._computehandicap(_aplayerrecord._getaverage());
_player.PlayingIn = 0;
_partners.Initialize();
// Partners holds a Map keyed by partner ID while pairings are counted. _collectplayers and
// _copyplayer later replace it with a List.
_player.Partners = _partners.getObject();
_map1.Put(_playerid, _player);
}
// in system mode only the first player of each team is tracked
if (_system) {
break;
}
}
}
// The second pass reloads each team so that pairings are counted only after every player entry
// exists in _map1.
final int limit53 = _players.getSize();
for (int _h = 0; _h < limit53; _h++) {
cmatchupsrecord._tmatchup_player _matchupplayer = (cmatchupsrecord._tmatchup_player) _players.Get(_h);
if (!_aplayerrecord._loadplayerrecord(_matchupplayer.PlayerID) || !_aplayerrecord._isactive()) {
return _statslist;
}
List _matchupplayerids = _aplayerrecord._getteamplayerids();
if (_system) {
long _playerid = BA.ObjectToLongNumber(_matchupplayerids.Get(0));
if (_map1.ContainsKey(_playerid)) {
_tdoubles_player _player = (_tdoubles_player) _map1.Get(_playerid);
Map _partners = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _player.Partners);
// An existing partner entry gains one more pairing. Times and SponsorIDs always grow together, so
// Times stays equal to the number of sponsor pairs.
if (_partners.ContainsKey(_matchupplayerids.Get(1))) {
_tdoubles_partners _ppartner = (_tdoubles_partners) _partners.Get(_matchupplayerids.Get(1));
if (_ppartner.PlayerID == BA.ObjectToNumber(_matchupplayerids.Get(1))) {
_ppartner.Times++;
_player.PlayingIn++;
// Each pairing stores its two sponsor IDs as one long pair, in the same order as the matchup
// player's SponsorID1 and SponsorID2.
_ppartner.SponsorIDs.Add(new long[]{_matchupplayer.SponsorID1, _matchupplayer.SponsorID2});
}
} else {
_tdoubles_partners _ppartner = new _tdoubles_partners();
_ppartner.Initialize();
_ppartner.SponsorIDs.Initialize();
_ppartner.PlayerID = BA.ObjectToLongNumber(_matchupplayerids.Get(1));
// If the partner record cannot be loaded, the pairing is dropped and PlayingIn is left unchanged.
if (_aplayerrecord._loadplayerrecord(_ppartner.PlayerID)) {
_ppartner.Times = 1;
_ppartner.Name = _aplayerrecord._getname();
_ppartner.BonusPins = _aplayerrecord._getbonuspins(_matchuprecord.FWTypeID);
_ppartner.Handicap = _afwtrecord._computehandicap(_aplayerrecord._getaverage());
_ppartner.SponsorIDs.Add(new long[]{_matchupplayer.SponsorID1, _matchupplayer.SponsorID2});
_partners.Put(_ppartner.PlayerID, _ppartner);
_player.PlayingIn++;
}
}
}
} else {
// Team IDs are walked inclusively up to size minus one. For a team of three, index 0 pairs with 1,
// and indexes 1 and 2 both pair with 0.
final int limit106 = _matchupplayerids.getSize() - 1;
for (int _g = 0; _g <= limit106; _g++) {
long _playerid = BA.ObjectToLongNumber(_matchupplayerids.Get(_g));
if (_map1.ContainsKey(_playerid)) {
_tdoubles_player _player = (_tdoubles_player) _map1.Get(_playerid);
// the first player is paired with the second, every other one with the first
int _partner;
if (_g == 0) {
_partner = _g + 1;
} else {
_partner = 0;
}
Map _partners = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _player.Partners);
if (_partners.ContainsKey(_matchupplayerids.Get(_partner))) {
_tdoubles_partners _ppartner = (_tdoubles_partners) _partners.Get(_matchupplayerids.Get(_partner));
if (_ppartner.PlayerID == BA.ObjectToNumber(_matchupplayerids.Get(_partner))) {
_ppartner.Times++;
_player.PlayingIn++;
_ppartner.SponsorIDs.Add(new long[]{_matchupplayer.SponsorID1, _matchupplayer.SponsorID2});
}
} else {
_tdoubles_partners _ppartner = new _tdoubles_partners();
// The first pass added every team member to _map1 outside system mode, so partner details are
// copied from that entry instead of being reloaded.
_tdoubles_player _partnerplayer = (_tdoubles_player) _map1.Get(_matchupplayerids.Get(_partner));
_ppartner.Initialize();
_ppartner.SponsorIDs.Initialize();
_ppartner.PlayerID = BA.ObjectToLongNumber(_matchupplayerids.Get(_partner));
_ppartner.Times = 1;
_ppartner.Name = _partnerplayer.Name;
_ppartner.BonusPins = _partnerplayer.BonusPins;
_ppartner.Handicap = _partnerplayer.Handicap;
Common.LogImpl("049152209", "    New Partner  Name:" + Common.SmartStringFormatter("", _ppartner.Name) + "  hCP:" + Common.SmartStringFormatter("", _ppartner.Handicap) + "  BP:" + Common.SmartStringFormatter("", _ppartner.BonusPins), 0);
_ppartner.SponsorIDs.Add(new long[]{_matchupplayer.SponsorID1, _matchupplayer.SponsorID2});
_partners.Put(_ppartner.PlayerID, _ppartner);
_player.PlayingIn++;
}
}
}
}
}
// Each player entry is changed in place. Its sponsored pairings move into a new entry in _map2
// under the same player ID, and the returned player is not needed.
final BA.IterableList group171 = _map1.Keys();
final int groupLen171 = group171.getSize();
for (int index171 = 0; index171 < groupLen171; index171++) {
_splitplayer(_ba, (_tdoubles_player) _map1.Get(BA.ObjectToLongNumber(group171.Get(index171))), _map2);
}
// After the split, _tempdoubles holds only unsponsored pairings. A player whose pairings were all
// sponsored can end up with an empty partner list.
List _tempdoubles = _collectplayers(_ba, _map1);
List _tempdoubles2 = new List();
_tempdoubles2.Initialize();
_tempdoubles2.AddAll(_collectplayers(_ba, _map2));
final int groupLen184 = _tempdoubles2.getSize();
for (int index184 = 0; index184 < groupLen184; index184++) {
_tdoubles_player _player = (_tdoubles_player) _tempdoubles2.Get(index184);
BA.IterableList _partnerlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _player.Partners);
final int partnerCount = _partnerlist.getSize();
for (int index185 = 0; index185 < partnerCount; index185++) {
_tdoubles_partners _ppartner = (_tdoubles_partners) _partnerlist.Get(index185);
// Loops over every stored pairing. This relies on Times equalling the size of SponsorIDs.
final int limit185 = _ppartner.Times - 1;
for (int _u = 0; _u <= limit185; _u++) {
// Both IDs of a pair are checked and zero is skipped. A pairing with two sponsors is listed under
// each of them.
for (long _sponsorid : (long[]) _ppartner.SponsorIDs.Get(_u)) {
if (_sponsorid != 0L) {
csponsorsrecord._tsponsorrecord _sponsorrec = _asponsorsrecord._getsponsor(_sponsorid);
// Sponsor IDs with no valid record are ignored.
if (_sponsorrec.IsValid) {
_tdoubles_sponsors _sponsor = new _tdoubles_sponsors();
_tdoubles_player _player2 = new _tdoubles_player();
final int limit193 = _sponsors.getSize();
boolean _found = false;
// Linear search by sponsor ID, so each sponsor gets one entry however many pairings name it.
for (int _w = 0; _w < limit193; _w++) {
_sponsor = (_tdoubles_sponsors) _sponsors.Get(_w);
if (_sponsor.SponsorID == _sponsorrec.SponsorID) {
_found = true;
break;
}
}
if (!_found) {
_tdoubles_sponsors _newsponsor = new _tdoubles_sponsors();
_newsponsor.Initialize();
_newsponsor.Players.Initialize();
_newsponsor.SponsorID = _sponsorrec.SponsorID;
_newsponsor.Name = _sponsorrec.Name;
_sponsors.Add(_newsponsor);
// Points _sponsor at the entry just added, so the player lookup below works on it.
_sponsor = (_tdoubles_sponsors) _sponsors.Get(_sponsors.getSize() - 1);
}
BA.IterableList group227 = _sponsor.Players;
final int groupLen227 = group227.getSize();
boolean _found2 = false;
for (int index227 = 0; index227 < groupLen227; index227++) {
_player2 = (_tdoubles_player) group227.Get(index227);
if (_player2.PlayerID == _player.PlayerID) {
_found2 = true;
break;
}
}
// The first pairing for a player under a sponsor creates a copy with one partner. Later ones are
// appended to the Partners list of the copy found by the search, which is still _player2 after the
// break.
if (!_found2) {
_sponsor.Players.Add(_copyplayer(_ba, _player, _playerwithsponsor(_ba, _ppartner, _u)));
} else {
((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _player2.Partners)).Add(_playerwithsponsor(_ba, _ppartner, _u));
}
}
}
}
}
}
}
// SortType sorts on the Name field of each record, so players, sponsors and each sponsor's players
// are all in ascending name order.
_tempdoubles.SortType("Name", true);
_sponsors.SortType("Name", true);
final int groupLen261 = _sponsors.getSize();
for (int index261 = 0; index261 < groupLen261; index261++) {
((_tdoubles_sponsors) _sponsors.Get(index261)).Players.SortType("Name", true);
}
return _tempdoubles;
}
// Reached only when the format type failed to load.
return _statslist;
}

/**
 * Returns a partner copy that carries just the pairing at index _sponsor, with Times set to 1, so
 * it can be filed under a single sponsor.
 */
public static _tdoubles_partners _playerwithsponsor(BA _ba, _tdoubles_partners _partner, int _sponsor) throws Exception {
_tdoubles_partners _p = new _tdoubles_partners();
_p.Initialize();
_p.BonusPins = _partner.BonusPins;
_p.Handicap = _partner.Handicap;
_p.Name = _partner.Name;
_p.PlayerID = _partner.PlayerID;
_p.SponsorIDs.Initialize();
_p.SponsorIDs.Add(_partner.SponsorIDs.Get(_sponsor));
_p.Times = 1;
return _p;
}

/**
 * Copies the player's scalar fields and gives the copy a fresh Partners List. That list holds
 * _ppartner when it is not null and is otherwise empty.
 */
public static _tdoubles_player _copyplayer(BA _ba, _tdoubles_player _player, Object _ppartner) throws Exception {
_tdoubles_player _p = new _tdoubles_player();
List _s = new List();
_s.Initialize();
_p.Initialize();
_p.BonusPins = _player.BonusPins;
_p.Handicap = _player.Handicap;
_p.Name = _player.Name;
_p.NameLength = _player.NameLength;
_p.PlayerID = _player.PlayerID;
_p.PlayingIn = _player.PlayingIn;
if (_ppartner != null) {
_s.Add(_ppartner);
}
_p.Partners = _s.getObject();
return _p;
}

/**
 * Splits the player's Partners map in two. Sponsored pairings, those whose pair is not all zero,
 * move into _player2's new map. Unsponsored ones stay in _player's map, and partners left with no
 * pairings are removed. Example: a partner with pairs [0,0], [5,0], [0,7] moves [5,0] in the first
 * pass and [0,7] in the second. The third pass finds nothing, and the partner keeps Times 1 with
 * [0,0].
 */
public static _tdoubles_player _prunepartners(BA _ba, _tdoubles_player _player, _tdoubles_player _player2) throws Exception {
Map _player2copy = new Map();
List _removekeys = new List();
_removekeys.Initialize();
// _player2 is reinitialized, so any content the caller gave it is replaced.
_player2.Initialize();
_player2copy.Initialize();
_player2.BonusPins = _player.BonusPins;
_player2.Handicap = _player.Handicap;
_player2.Name = _player.Name;
_player2.NameLength = _player.NameLength;
_player2.PlayerID = _player.PlayerID;
_player2.PlayingIn = _player.PlayingIn;
Map _partners = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _player.Partners);
// move sponsored pairings to the copy, one per partner and pass, until none are left
boolean _found = true;
while (_found) {
final BA.IterableList group12 = _partners.Keys();
final int groupLen12 = group12.getSize();
_found = false;
for (int index12 = 0; index12 < groupLen12; index12++) {
long _key = BA.ObjectToLongNumber(group12.Get(index12));
_tdoubles_partners _ppartner = (_tdoubles_partners) _partners.Get(_key);
final int limit17 = _ppartner.Times - 1;
int _x = 0;
// Each pass restarts from the partner's current Times, so shrinking the list during earlier passes
// does not cause out-of-range reads.
while (_x <= limit17) {
long[] _sponsorids = (long[]) _ppartner.SponsorIDs.Get(_x);
if (_sponsorids.length != 2 || _sponsorids[0] == 0L && _sponsorids[1] == 0L) {
_x++;
continue;
}
if (_player2copy.ContainsKey(_key)) {
_tdoubles_partners _tpartner = (_tdoubles_partners) _player2copy.Get(_key);
_tpartner.Times++;
_tpartner.SponsorIDs.Add(_sponsorids);
} else {
_player2copy.Put(_key, _playerwithsponsor(_ba, _ppartner, _x));
}
_ppartner.Times--;
_ppartner.SponsorIDs.RemoveAt(_x);
if (_ppartner.Times <= 0 || _ppartner.SponsorIDs.getSize() == 0) {
_removekeys.Add(_key);
}
_found = true;
// Leaves only this partner's inner loop. The remaining keys are still visited in the same pass.
break;
}
}
}
// Emptied partners are dropped only after all passes. While they stay in the map, their Times of
// zero gives an empty loop.
final int groupLen59 = _removekeys.getSize();
for (int index59 = 0; index59 < groupLen59; index59++) {
long _key = BA.ObjectToLongNumber(_removekeys.Get(index59));
if (_partners.ContainsKey(_key)) {
_partners.Remove(_key);
}
}
_player2.Partners = _player2copy.getObject();
// Returns the original player, which now keeps only its unsponsored pairings.
return _player;
}

public static String _initialize(BA _ba) throws Exception {
isInitialized = true;
return "";
}

/**
 * Replaces each player's Partners map with a name-sorted List and returns the players in key
 * order. It must run only once per player, because afterwards Partners is no longer a Map and the
 * cast at the top of this loop would fail.
 */
public static List _collectplayers(BA _ba, Map _playersmap) throws Exception {
List _playerlist = new List();
_playerlist.Initialize();
final BA.IterableList group2 = _playersmap.Keys();
final int groupLen2 = group2.getSize();
for (int index2 = 0; index2 < groupLen2; index2++) {
long _key = BA.ObjectToLongNumber(group2.Get(index2));
List _playerlist2 = new List();
_tdoubles_player _player = (_tdoubles_player) _playersmap.Get(_key);
Map _partners = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _player.Partners);
_playerlist2.Initialize();
final BA.IterableList group11 = _partners.Keys();
final int groupLen11 = group11.getSize();
for (int index11 = 0; index11 < groupLen11; index11++) {
_playerlist2.Add(_partners.Get(BA.ObjectToLongNumber(group11.Get(index11))));
}
_playerlist2.SortType("Name", true);
_player.Partners = _playerlist2.getObject();
_playerlist.Add(_player);
}
return _playerlist;
}

public static String _process_globals() throws Exception {
isInitialized = false;
return "";
}

/**
 * Splits a player only when at least one pairing has a nonzero sponsor ID. PlayingIn on both
 * halves is then reset to their number of distinct partners, not their number of pairings, and the
 * sponsored half is stored in _map2 by player ID.
 */
public static _tdoubles_player _splitplayer(BA _ba, _tdoubles_player _player, Map _map2) throws Exception {
_tdoubles_player _retplayer = _player;
_tdoubles_player _player2 = new _tdoubles_player();
Map _partners = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _player.Partners);
final BA.IterableList group4 = _partners.Keys();
final int groupLen4 = group4.getSize();
boolean _board = false;
for (int index4 = 0; index4 < groupLen4; index4++) {
_tdoubles_partners _ppartner = (_tdoubles_partners) _partners.Get(BA.ObjectToLongNumber(group4.Get(index4)));
// The scan runs from the last pairing down and stops at the first sponsored one. Only whether one
// exists matters here.
for (int _x = _ppartner.Times - 1; _x >= 0; _x--) {
long[] _sponsorids = (long[]) _ppartner.SponsorIDs.Get(_x);
if (_sponsorids.length == 2 && (_sponsorids[0] != 0L || _sponsorids[1] != 0L)) {
_board = true;
break;
}
}
if (_board) {
break;
}
}
if (_board) {
_player2.Initialize();
_retplayer = _prunepartners(_ba, _player, _player2);
_retplayer.PlayingIn = ((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _retplayer.Partners)).getSize();
_player2.PlayingIn = ((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _player2.Partners)).getSize();
_map2.Put(_player2.PlayerID, _player2);
}
return _retplayer;
}

public static class _tdoubles_player {
public int BonusPins;
public int Handicap;
public boolean IsInitialized;
public String Name;
public int NameLength;
/**
 * Declared as Object because it holds a Map during counting and a List afterwards. Initialize sets
 * a plain Object, which both counting passes replace before use.
 */
public Object Partners;
public long PlayerID;
public int PlayingIn;

public void Initialize() {
IsInitialized = true;
PlayerID = 0L;
Name = "";
NameLength = 0;
PlayingIn = 0;
Partners = new Object();
Handicap = 0;
BonusPins = 0;
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

public static class _tdoubles_partners {
public int BonusPins;
public int Handicap;
public boolean IsInitialized;
public String Name;
public long PlayerID;
/**
 * One long pair per pairing, kept the same size as Times.
 */
public List SponsorIDs;
public int Times;

public void Initialize() {
IsInitialized = true;
PlayerID = 0L;
Name = "";
Handicap = 0;
BonusPins = 0;
Times = 0;
SponsorIDs = new List();
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

public static class _tdoubles_sponsors {
public boolean IsInitialized;
public String Name;
public List Players;
public long SponsorID;

public void Initialize() {
IsInitialized = true;
SponsorID = 0L;
Name = "";
Players = new List();
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/** The doubles partners of the matchup's players, as _dodoubles pairs them. */
public static List _builddoubleslist(BA _ba, cpleasewait _ppleasewait, cmatchupsrecord._tmatchup_record _matchuprecord, List _players, List _sponsors) throws Exception {
// Every argument is passed through unchanged, so the caller gets the same return value, and the
// same refill of _sponsors, as from _dodoubles.
return _dodoubles(_ba,_ppleasewait,_matchuprecord,_players,_sponsors);
}
}
