/*
 * Keeps a SQLite table of sponsors and works out what sponsors owe from player entries. It
 * supplies the table's CREATE statement, maps rows to _tsponsorrecord values through _readrecord,
 * and lists, fetches, saves and deletes sponsors through cdatabase._database. Each write runs in a
 * transaction that is closed by cdatabase._endtransaction. The money methods walk the entries
 * returned by cbbsglobals.playerRecord and share one rule. Cost is TypeCost times the entry count,
 * where a SponsorEntries of -1 means generated entries minus player entries, and a negative
 * paid-minus-cost figure means money is owed. The table and column names stay empty strings until
 * _initialize runs _class_globals, so it must be called first.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

import java.lang.reflect.Method;
import java.util.HashMap;

public class csponsorsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so every instance shares it: the first instance to initialize fills it, and each
	 * later BA reuses it.
	 */
	private static HashMap<String, Method> htSubs;
	
    /**
     * Creates the BA only once per instance, then fills the globals either by calling
     * _class_globals through reflection in shell mode or by raising the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
    	if (ba == null) {
    		ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.csponsorsrecord");
    		if (htSubs == null) {
    			ba.loadHtSubs(this.getClass());
    			htSubs = ba.htSubs;
    		}
    		
    	}
		if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", csponsorsrecord.class).invoke(this, new Object[] {null});
        }
		else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public Common __c = null; 
    /**
     * Every query below is built from these names at call time, so before _class_globals runs they
     * would produce SQL with empty table and column names.
     */
    public String _define_db_sponsorstablename = "";
    public String _define_db_tagsponsorrecordid = ""; 
    public String _define_db_tagsponsorfwid = ""; 
    public String _define_db_tagsponsoracrossfw = ""; 
    public String _define_db_tagsponsorname = ""; 
    public String _define_databasecreatesponsorstable = "";
    public cfileinfo fileInfo = null;
    public ckey key = null;
    public cgridx gridX = null;
    public cdirectory directory = null;
    public csnapshot snapshot = null;
    public ccolors colors = null;
    public cradiobutton radioButton = null;
    public crelativeposition relativePosition = null;
    public cspecialcharacters specialCharacters = null;
    public b4a.example.dateutils dateUtils = null;
    public com.TorviRo.BBS.main main = null;
    public com.TorviRo.BBS.cbbsglobals bbsGlobals = null;
    public com.TorviRo.BBS.cagecheck ageCheck = null;
    public com.TorviRo.BBS.cbitmaploader bitmapLoader = null;
    public com.TorviRo.BBS.cdatabase database = null;
    public com.TorviRo.BBS.cdecrypt decrypt = null;
    public com.TorviRo.BBS.cdoubles doubles = null;
    public com.TorviRo.BBS.cfile file = null;
    public com.TorviRo.BBS.cgenfuncs genFuncs = null;
    public com.TorviRo.BBS.chowto howTo = null;
    public com.TorviRo.BBS.cleaguesecretarydb leagueSecretaryDb = null;
    public com.TorviRo.BBS.cmapstuff mapStuff = null;
    public com.TorviRo.BBS.cmessages messages = null;
    public com.TorviRo.BBS.cnamesdb namesDb = null;
    public com.TorviRo.BBS.cplayervsplayer playerVsPlayer = null;
    public com.TorviRo.BBS.cpropercase properCase = null;
    public com.TorviRo.BBS.cqrcode qrCode = null;
    public com.TorviRo.BBS.creplay replay = null;
    public com.TorviRo.BBS.ctournaments tournaments = null;
    public com.TorviRo.BBS.ctree tree = null;
    public com.TorviRo.BBS.cuserpreferences userPreferences = null;
    public com.TorviRo.BBS.starter starter = null;
    public com.TorviRo.BBS.b4xpages b4xPages = null;
    public com.TorviRo.BBS.b4xcollections b4xCollections = null;
    public com.TorviRo.BBS.chttpcodes httpCodes = null;
    public com.TorviRo.BBS.httputils2service httpUtils2Service = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;
/**
 * In-memory form of one sponsor row. Initialize leaves IsValid false, and it becomes true only
 * when a row is read or a save's UPDATE succeeds.
 */
public static class _tsponsorrecord{
public boolean IsInitialized;
public boolean IsValid;
public long FrameWorkID;
public String SponsorsList;
public boolean ACrossFrameWorks;
public long SponsorID;
public String Name;
public void Initialize() {
IsInitialized = true;
IsValid = false;
FrameWorkID = 0L;
SponsorsList = "";
ACrossFrameWorks = false;
SponsorID = 0L;
Name = "";
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
public static class _tsp_sponsorslist{
public boolean IsInitialized;
public long SponsorID;
public String SponsorName;
public void Initialize() {
IsInitialized = true;
SponsorID = 0L;
SponsorName = "";
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * One player entry within a sponsor summary, where Balance is Paid minus Cost and a negative value
 * means that entry is short.
 */
public static class _tsp_playerslist{
public boolean IsInitialized;
public long PlayerID;
public long PlayerEntry;
public int Entries;
public int Cost;
public int Paid;
public int Balance;
public void Initialize() {
IsInitialized = true;
PlayerID = 0L;
PlayerEntry = 0L;
Entries = 0;
Cost = 0;
Paid = 0;
Balance = 0;
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * Root of the summary returned by _getsponsorsummary: Sponsors holds one _tsp_list per sponsor
 * group.
 */
public static class _tsp_sponsors{
public boolean IsInitialized;
public boolean OweMoney;
public List Sponsors;
public void Initialize() {
IsInitialized = true;
OweMoney = false;
Sponsors = new List();
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
/**
 * One sponsor group, with its _tsp_playerslist lines in PlayerList.
 */
public static class _tsp_list{
public boolean IsInitialized;
public long SponsorID;
public List PlayerList;
public void Initialize() {
IsInitialized = true;
SponsorID = 0L;
PlayerList = new List();
}
@Override
 public String toString() {
     return BA.TypeToString(this, false);
 }}
public String _class_globals() throws Exception{
_define_db_sponsorstablename = "SponsorsTable";
_define_db_tagsponsorrecordid = "RecordID";
_define_db_tagsponsorfwid = "FrameWorkID";
_define_db_tagsponsoracrossfw = "ACrossFrameWorks";
_define_db_tagsponsorname = "Name";
// Produces CREATE TABLE SponsorsTable (RecordID integer primary key autoincrement, FrameWorkID
// ..., ACrossFrameWorks ..., Name ...). Because of autoincrement, SQLite keeps the counter in
// SQLITE_SEQUENCE, which _resetsequence updates.
_define_databasecreatesponsorstable = "CREATE TABLE "+_define_db_sponsorstablename+" ("+_define_db_tagsponsorrecordid+" integer primary key autoincrement, "+_define_db_tagsponsorfwid+" integer  DEFAULT 0,  "+_define_db_tagsponsoracrossfw+" int  	DEFAULT 0,  "+_define_db_tagsponsorname+" text		DEFAULT '' )";
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _getcreatetablesql() throws Exception{
return _define_databasecreatesponsorstable;
}
/**
 * Builds popup menu entries for the sponsors of the given framework's player entries. Each item
 * carries the sponsor name and id, and is coloured red when any of that sponsor's entries is
 * unpaid.
 */
public List  _getsponsorpopupitems(long _frameworkid) throws Exception{
cplayerrecord._tplayerentry _playerentry = null;
_tsponsorrecord _srecord = null;
cpopupmenu._tpopupmenuitementry _popupitem = null;
List _playerentries = null;
int _paidvalue = 0;
int _owevalue = 0;
long _lastsponsorid = 0L;
List _popitems = null;

_lastsponsorid = (long) (0);
_popitems = new List();
// Passes 0 as the player id, where _getsponsorsummary passes its caller's player id.
_playerentries = cbbsglobals.playerRecord._getplayerrecordids(_frameworkid,(long) (0));
_popitems.Initialize();
{
final int step = 1;
// An empty entry list gives a limit of -1, so the loop never runs and an empty list is returned.
final int limit = (int) (_playerentries.getSize()-1);
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
_playerentry = cbbsglobals.playerRecord._getplayerentrybyrecordid(BA.ObjectToLongNumber(_playerentries.Get(_i)));
if (_playerentry.IsValid) { 
// Goes through the shared cbbsglobals.sponsorsRecord instance. An entry whose sponsor row cannot
// be read comes back invalid and adds no item.
_srecord = cbbsglobals.sponsorsRecord._getsponsor(_playerentry.SponsorID);
if (_srecord.IsValid) { 
_paidvalue = (int) (_playerentry.SponsorPaid);
_owevalue = 0;
// Example: TypeCost 5, GeneratedEntries 10 and PlayerEntries 4 give an owed value of 5*(10-4) =
// 30, so SponsorPaid 20 leaves 20-30 = -10 and the item turns red.
if (_playerentry.SponsorEntries==-1) { 
_owevalue = (int) ((_playerentry.TypeCost*(_playerentry.GeneratedEntries-_playerentry.PlayerEntries)));
 }else {
_owevalue = (int) ((_playerentry.TypeCost*_playerentry.SponsorEntries));
 };
// one popup item per sponsor; later entries of the same sponsor only mark it red when unpaid
if (_srecord.SponsorID!=_lastsponsorid) { 
_lastsponsorid = _srecord.SponsorID;
_popupitem = new cpopupmenu._tpopupmenuitementry();
_popupitem.Initialize();
_popupitem.EntryItem.Initialize();
// IDs are 1-based in insertion order: the first item gets 1, the second gets 2.
_popupitem.EntryItem.ID = (int) (_popitems.getSize()+1);
_popupitem.EntryItem.Text = _srecord.Name;
_popupitem.EntryItem.UserDataValid = anywheresoftware.b4a.keywords.Common.True;
// The sponsor id travels in UserData so a chosen item can be traced back to its row.
_popupitem.EntryItem.UserData = (Object)(_srecord.SponsorID);
if (_paidvalue-_owevalue<0) { 
_popupitem.EntryItem.UseTextColor = anywheresoftware.b4a.keywords.Common.True;
_popupitem.EntryItem.TextColor = anywheresoftware.b4a.keywords.Common.Colors.Red;
 };
_popupitem.IsSeperator = anywheresoftware.b4a.keywords.Common.False;
_popupitem.HasBitmap = anywheresoftware.b4a.keywords.Common.False;
// The panel, label and image view are wrapped nulls, so the item carries only its text, colour and
// data.
_popupitem.ItemPanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null)));
_popupitem.ItemLabel = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null)));
_popupitem.ItemImageView = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Null)));
_popupitem.BitmapSize.Initialize();
_popitems.Add((Object)(_popupitem));
 }else {
// _popupitem still refers to the item made for this sponsor, so an unpaid later entry recolours
// that item, and nothing turns it back.
if (_paidvalue-_owevalue<0) { 
_popupitem.EntryItem.UseTextColor = anywheresoftware.b4a.keywords.Common.True;
_popupitem.EntryItem.TextColor = anywheresoftware.b4a.keywords.Common.Colors.Red;
 };
 };
 };
 };
 }
};
return _popitems;
}
/**
 * Returns false without touching the database while entries still refer to the sponsor. It returns
 * true once the DELETE is committed, and false if it throws.
 */
public boolean  _deletesponsor(long _sponsorid) throws Exception{
int _numentries = 0;
String _query = "";

// a sponsor still used by player entries is kept
_numentries = cbbsglobals.playerRecord._getsponsorentrycount(_sponsorid);
if (_numentries!=0) { 
return anywheresoftware.b4a.keywords.Common.False;};
// The transaction starts outside the try, and both the success path and the catch path end it
// through _endtransaction.
cdatabase._database.BeginTransaction();
_query = "DELETE FROM "+_define_db_sponsorstablename+"  where "+_define_db_tagsponsorrecordid+"="+BA.NumberToString(_sponsorid);
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// Runs after the commit so the count it takes sees the row already gone, and resets the counter
// only when that was the last sponsor.
_resetsequence(_define_db_sponsorstablename);
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0133759003",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Expects a result set already moved onto a row by NextRow. Columns are read by name, so the query
 * must return all four columns. An uninitialized wrapper yields an invalid record.
 */
public _tsponsorrecord  _readrecord(anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rset) throws Exception{
_tsponsorrecord _srecord = null;
_srecord = new _tsponsorrecord();
_srecord.Initialize();
if (_rset.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return _srecord;};
if (_rset== null) { 
return _srecord;};
_srecord.IsValid = anywheresoftware.b4a.keywords.Common.True;
_srecord.SponsorID = _rset.GetLong(_define_db_tagsponsorrecordid);
_srecord.FrameWorkID = _rset.GetLong(_define_db_tagsponsorfwid);
// Only a stored 1 reads back as true. Values written by _savesponsor through _booltoint are always
// 0 or 1, so they round-trip.
_srecord.ACrossFrameWorks = _inttobool(_rset.GetInt(_define_db_tagsponsoracrossfw));
_srecord.Name = _rset.GetString(_define_db_tagsponsorname);
return _srecord;
}
/**
 * Framework id 0 lists every sponsor. Any other id lists that framework's sponsors plus those
 * marked across frameworks. Both lists are sorted by name ascending.
 */
public List  _listsponsors(long _frameworkid) throws Exception{
String _query = "";
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rset = null;
_tsponsorrecord _srecord = null;
List _sponsors = null;

_rset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_srecord = new _tsponsorrecord();
_sponsors = new List();
_sponsors.Initialize();
_srecord.Initialize();
if (_frameworkid==0) { 
_query = "select *   from ["+_define_db_sponsorstablename+"]  order by ["+_define_db_tagsponsorname+"] ASC ";
 }else {
// For framework 7 this selects rows where FrameWorkID = 7 OR ACrossFrameWorks <> 0.
_query = "select *   from ["+_define_db_sponsorstablename+"]  "+"	  where ["+_define_db_tagsponsorfwid+"] = "+BA.NumberToString(_frameworkid)+"    "+"	 OR ["+_define_db_tagsponsoracrossfw+"] <> 0 "+" order by ["+_define_db_tagsponsorname+"] ASC ";
 };
try {
_rset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
while (_rset.NextRow()) {
_srecord = _readrecord(_rset);
if (_srecord.IsValid) { 
_sponsors.Add((Object)(_srecord));};
 }
;
_rset.Close();
return _sponsors;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0133955623",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
// Reached only after an exception, and returns whatever rows were added before it.
return _sponsors;
}
/**
 * Returns an invalid record when no row matches or the query throws, so callers must test IsValid.
 */
public _tsponsorrecord  _getsponsor(long _sponsorid) throws Exception{
String _query = "";
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rset = null;
_tsponsorrecord _srecord = null;

_rset = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_srecord = new _tsponsorrecord();
_srecord.Initialize();
_query = "select *    from ["+_define_db_sponsorstablename+"]  where ["+_define_db_tagsponsorrecordid+"] = "+BA.NumberToString(_sponsorid)+" LIMIT 1;";
try {
_rset = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_query));
if (_rset.NextRow()) {
_srecord = _readrecord(_rset);
 };
_rset.Close();
return _srecord;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0133890076",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
 };
return _srecord;
}
public String  _resetsequence(String _tablename) throws Exception{
String _query = "";
double _count = 0;

// Count(*) comes back as text and is parsed to a number. The table name is inserted into both
// statements as given.
_count = (double)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT Count(*) FROM "+_tablename)));
// restart the autoincrement counter once the table is empty
if (0==_count) { 
cdatabase._database.BeginTransaction();
try {
// SQLITE_SEQUENCE stores the last autoincrement value for each table, so setting it to 0 makes the
// next insert receive RecordID 1.
_query = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME=\""+_tablename+"\"";
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0133824530",anywheresoftware.b4a.keywords.Common.LastException(getActivityBA()).getMessage(),0);
cdatabase._endtransaction(getActivityBA());
 };
 };
return "";
}
/**
 * Groups the framework's valid entries for one player into per-sponsor lists with cost, paid and
 * balance, and sets OweMoney if any balance is negative.
 */
public _tsp_sponsors  _getsponsorsummary(long _frameworkid,long _playerid) throws Exception{
List _playerentries = null;
cplayerrecord._tplayerentry _playerentry = null;
long _lastsid = 0L;
_tsp_list _splist = null;
_tsp_sponsors _spsummary = null;
_tsp_playerslist _spplayer = null;

_playerentries = new List();
_playerentry = new cplayerrecord._tplayerentry();
_lastsid = (long) (0);
_splist = new _tsp_list();
_spsummary = new _tsp_sponsors();
_spsummary.Initialize();
_spsummary.Sponsors.Initialize();
_playerentries = cbbsglobals.playerRecord._getplayerrecordids(_frameworkid,_playerid);
{
final int step = 1;
final int limit = (int) (_playerentries.getSize()-1);
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
_playerentry = cbbsglobals.playerRecord._getplayerentrybyrecordid(BA.ObjectToLongNumber(_playerentries.Get(_i)));
if (_playerentry.IsValid==anywheresoftware.b4a.keywords.Common.False) { 
continue;};
// entries come grouped by sponsor; start a new group when the sponsor changes
if (_lastsid!=_playerentry.SponsorID || _spsummary.Sponsors.getSize()==0) { 
_splist = new _tsp_list();
_splist.Initialize();
_splist.SponsorID = _playerentry.SponsorID;
_splist.PlayerList.Initialize();
_lastsid = _playerentry.SponsorID;
_spsummary.Sponsors.Add((Object)(_splist));
 };
_spplayer = new _tsp_playerslist();
_spplayer.Initialize();
_spplayer.PlayerID = _playerentry.PlayerID;
_spplayer.PlayerEntry = _playerentry.RecordID;
if (_playerentry.SponsorEntries==-1) { 
// With -1 the sponsor pays for the entries the player did not buy: 10 generated minus 4 player
// entries gives 6.
_spplayer.Entries = (int) (_playerentry.GeneratedEntries-_playerentry.PlayerEntries);
 }else {
_spplayer.Entries = (int) (_playerentry.SponsorEntries);
 };
// Example: 6 entries at TypeCost 5 cost 30. A payment of 20 leaves a Balance of -10, which sets
// OweMoney.
_spplayer.Cost = (int) ((_spplayer.Entries*_playerentry.TypeCost));
_spplayer.Paid = (int) (_playerentry.SponsorPaid);
_spplayer.Balance = (int) (_spplayer.Paid-_spplayer.Cost);
_splist.PlayerList.Add((Object)(_spplayer));
// Once set, OweMoney stays true, and the loop still runs to the end so the summary is complete.
if (_spsummary.OweMoney==anywheresoftware.b4a.keywords.Common.False) { 
if (_spplayer.Balance<0) { 
_spsummary.OweMoney = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
};
return _spsummary;
}
/**
 * Applies the same cost rule to every valid entry in the framework and returns true at the first
 * negative balance. It returns false when none is short or there are no entries. Unlike the popup
 * builder, it does not require the sponsor row to exist.
 */
public boolean  _owesmoney(long _frameworkid) throws Exception{
List _playerentries = null;
cplayerrecord._tplayerentry _playerentry = null;
int _paid = 0;
int _cost = 0;

_playerentries = new List();
_playerentry = new cplayerrecord._tplayerentry();
_playerentries = cbbsglobals.playerRecord._getplayerrecordids(_frameworkid,(long) (0));
{
final int step = 1;
final int limit = (int) (_playerentries.getSize()-1);
for (int _i = (int) (0); (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))) {
_playerentry = cbbsglobals.playerRecord._getplayerentrybyrecordid(BA.ObjectToLongNumber(_playerentries.Get(_i)));
if (_playerentry.IsValid==anywheresoftware.b4a.keywords.Common.False) { 
continue;};
if (_playerentry.SponsorEntries==-1) { 
_cost = (int) ((_playerentry.TypeCost*(_playerentry.GeneratedEntries-_playerentry.PlayerEntries)));
 }else {
_cost = (int) ((_playerentry.TypeCost*_playerentry.SponsorEntries));
 };
_paid = (int) (_playerentry.SponsorPaid);
if ((_paid-_cost)<0) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Records the sender and reports every sub as not found, so no sub is dispatched through this
 * path.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Writes true as 1 and false as 0, matching what _inttobool reads back.
 */
public int  _booltoint(boolean _b) throws Exception{
if (_b==anywheresoftware.b4a.keywords.Common.True) { 
return (int) (1);};
return (int) (0);
}
public boolean  _inttobool(int _i) throws Exception{
return _i==1;
}
/**
 * Works on the caller's object itself and returns it. IsValid comes back true only if the final
 * UPDATE succeeded, and SponsorID holds the new id after an insert.
 */
public _tsponsorrecord  _savesponsor(_tsponsorrecord _sponsorin) throws Exception{
_tsponsorrecord _sponsor = null;
String _query = "";

if (_sponsorin.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
return _sponsorin;};
if (_sponsorin.IsValid==anywheresoftware.b4a.keywords.Common.False) { 
return _sponsorin;};
_sponsor = _sponsorin;
// IsValid is cleared first so every early return below reports failure.
_sponsor.IsValid = anywheresoftware.b4a.keywords.Common.False;
// Trimming before and after removing quotes strips inner padding too: "' Club '" becomes " Club "
// and then "Club". Removing double quotes keeps the name from closing the quoted value in the
// UPDATE.
_sponsor.Name = _sponsor.Name.trim();
_sponsor.Name = _sponsor.Name.replace("'","");
_sponsor.Name = _sponsor.Name.replace("\"","");
_sponsor.Name = _sponsor.Name.trim();
// A name that is empty after cleaning returns an invalid record with nothing written.
if (_sponsor.Name.length()==0) { 
return _sponsor;};
// a new sponsor gets an empty row first and takes the highest record id
if (_sponsor.SponsorID==0) { 
cdatabase._database.BeginTransaction();
_query = "INSERT into "+_define_db_sponsorstablename+" DEFAULT VALUES ";
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
// Read after the commit. With autoincrement, the row just inserted holds the largest RecordID.
_sponsor.SponsorID = (long)(Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT max("+_define_db_tagsponsorrecordid+") FROM "+_define_db_sponsorstablename)));
 }
catch (Exception e) {
ba.setLastException(e);
cdatabase._endtransaction(getActivityBA());
// A failed insert returns with SponsorID still 0 and IsValid false, so the UPDATE below is
// skipped.
return _sponsor;
 };
 };
// Covers existing sponsors and sponsors given an id just above.
if (_sponsor.SponsorID!=0) { 
cdatabase._database.BeginTransaction();
// A FrameWorkID of 0 or below forces the across-frameworks flag. This way _listsponsors still
// returns the sponsor for any framework through its ACrossFrameWorks <> 0 test.
if (_sponsor.FrameWorkID<=0) { 
_sponsor.ACrossFrameWorks = anywheresoftware.b4a.keywords.Common.True;
 };
// For example: UPDATE SponsorsTable SET FrameWorkID=0, ACrossFrameWorks=1, Name="Club" WHERE
// RecordID=3.
_query = "UPDATE  "+_define_db_sponsorstablename+" SET "+_define_db_tagsponsorfwid+"="+BA.NumberToString(_sponsor.FrameWorkID)+", "+_define_db_tagsponsoracrossfw+"="+BA.NumberToString(_booltoint(_sponsor.ACrossFrameWorks))+", "+_define_db_tagsponsorname+"=\""+_sponsor.Name+"\"   WHERE "+_define_db_tagsponsorrecordid+"="+BA.NumberToString(_sponsor.SponsorID)+"";
try {
cdatabase._database.ExecNonQuery(_query);
cdatabase._database.TransactionSuccessful();
cdatabase._endtransaction(getActivityBA());
_sponsor.IsValid = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
			ba.setLastException(e);
cdatabase._endtransaction(getActivityBA());
return _sponsor;
 };
 };
return _sponsor;
}
/**
 * The members from here to the end only forward to the methods above under other names.
 */
public _tsponsorrecord save(_tsponsorrecord _sponsorin) throws Exception{
return _savesponsor(_sponsorin);
}
public List getSponsors(long _frameworkid) throws Exception{
return _listsponsors(_frameworkid);
}
public boolean deleteSponsor(long _sponsorid) throws Exception{
return _deletesponsor(_sponsorid);
}
/**
 * The same count that _deletesponsor checks: any nonzero value makes a delete return false.
 */
public int countUsage(long _sponsorid) throws Exception{
return cbbsglobals.playerRecord._getsponsorentrycount(_sponsorid);
}
public _tsponsorrecord _getsponsorrecord(long _sponsorid) throws Exception{
return _getsponsor(_sponsorid);
}
public _tsponsorrecord _loadsponsor(long _sponsorid) throws Exception{
return _getsponsor(_sponsorid);
}
public _tsponsorrecord getSponsor(long _sponsorid) throws Exception{
return _getsponsor(_sponsorid);
}
// the names cdatabase calls them by
public String _createsponsorstablesql() throws Exception{ return _getcreatetablesql(); }
public List getSponsorList(long _frameworkid) throws Exception { return _listsponsors(_frameworkid); }
public _tsponsorrecord loadSponsor(long _sponsorid) throws Exception{ return _loadsponsor(_sponsorid); }
}
