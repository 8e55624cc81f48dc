/*
 * Holds the app's process-wide state as static fields, with small static helpers that read or
 * change it: record objects, page hand-off ids, option settings, tester and device flags, caches,
 * and key and name constants. _process_globals creates every shared object and constant, often
 * storing one instance under several field names, and must run before _initialize, which resets
 * the hand-off ids, initializes the records, maps and subscription, and scans input devices for a
 * keyboard. Device probes such as checkChromebook and isDeviceFoldable cache their answers in
 * flags that cheap readers return later. checkTester turns a matching entry of cachedList into a
 * level through setPendingScore, and isFlagAtLeast, checkSystemRecord and getAccountName act on
 * what it leaves behind. The standings tree is guarded by a boolean lock that two resumable subs
 * take and release, the taker polling every 250 ms.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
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
import com.TorviRo.BOBsCommon.xuiviewsutils;

public class cbbsglobals {
	
	/**
	 * Prefix of the log lines written by the probes and _initialize; _process_globals sets it, so
	 * anything logged before then carries an empty prefix.
	 */
	public static String _define_pagename = "";
	
	/**
	 * The tester level that setPendingScore stores and resetFlags clears to 0; isFlagAtLeast
	 * counts it only while sharedFlag is true.
	 */
	public static int sharedInt=0;
	
	/**
	 * _process_globals points entries and _entries at one List, so a change made under either name
	 * is seen under the other.
	 */
	public static List entries = null;
	/**
	 * The list checkTester scans, shared with _cachedlist; replaceCachedList and clearCachedList
	 * change it in place rather than swapping the object, so a reference taken through
	 * getCachedList stays current.
	 */
	public static List cachedList = null;
	
	public static boolean isLoaded = false;
	public static boolean isSynced = false;
	public static boolean isCached = false;
	
	
	/**
	 * Each record field is assigned in _process_globals to the same instance as its
	 * underscore-named and other alias fields (playerRecord, _playerrecord, _bowler and player are
	 * one cplayerrecord), and _initialize initializes that instance through the underscore name.
	 */
	public static caccountingrecord accountingRecord = null;
	public static cfwrecord fwRecord = null;
	public static cfwtrecord fwtRecord = null;
	public static cplayerrecord playerRecord = null;
	public static csponsorsrecord sponsorsRecord = null;
	public static caliveinrecord aliveInRecord = null;
	public static cmatchupsrecord matchupsRecord = null;
	public static cpaidrecord paidRecord = null;
	public static cplayervsplayerrecord playerVsPlayerRecord = null;
	public static cscorecollectorsrecord scoreCollectorsRecord = null;
	public static ctiesrecord tiesRecord = null;
	public static csystemrecord systemRecord = null;
	public static csubscriptions subscriptions = null;
/*
 * Global helpers: the tester check, which compares the Firebase user's ID with a cached
 * list of tester entries and applies the matching tester level, and the standings lock
 * resumable subs.
 */
	public static cfirebase firebase = null;
	/**
	 * Two separate instances: cloudStorage is also stored under the user-storage names and
	 * _instance, cloudStorage2 under the system-storage names.
	 */
	public static ccloudstorage cloudStorage = null;
	public static ccloudstorage cloudStorage2 = null;
	/**
	 * This field is not what isEnabled(BA) returns; that method answers from chromebookFlag.
	 */
	public static boolean isEnabled = false;
	public static String[] allowedIds = null;
	public static boolean isFlagged = false;
	public static CanvasWrapper.BitmapWrapper verifiedIcon = null;

	/**
	 * Hand-off flags and the player record id for the players page; _initialize clears all five.
	 */
	public static boolean _gfwplayers_called = false;
	public static boolean _gfwplayers_playeradded = false;
	public static boolean _gfwplayers_playerchanged = false;
	public static boolean _gfwplayers_playerdeleted = false;
	public static long _gfwplayers_playerrecordid = (long)0;
	
	/**
	 * _initialize sets _gfwsetup_create to true and _gfwsetup_modify to false, so the state after
	 * it is create mode unless a caller flips these.
	 */
	public static long _gfwsetup_fwrecordid = (long)0;
	public static long _gfwsetup_fwtrecordid = (long)0;
	public static boolean _gfwsetup_create = false;
	public static boolean _gfwsetup_modify = false;
	
	public static long _gfwentries_fwrecordid = (long)0;
	
	public static long _gfwplayers_fwrecordid = (long)0;
	
	public static long _gfwsponsors_fwrecordid = (long)0;
	public static long _gfwscores_fwrecordid = (long)0;
	public static int _gfwscores_currentgame = 0;
	public static long _gfwreports_fwrecordid = (long)0;
	
	public static long _gfwstatistics_fwrecordid = (long)0;
	
	/**
	 * clearStandings zeroes _gfwstandings_fwrecordid together with the tree; the passed id is a
	 * separate slot that only _initialize resets.
	 */
	public static long _gfwstandings_fwrecordid = (long)0;
	public static long _gfwstandings_passedfwrecordid = (long)0;
	
	//set[true] by ClearStandings to signal that the standings must be refreshed
	public static boolean _gfwstandings_changed = false;
	
	public static long _gfwpayouts_fwrecordid = (long)0;
	
	public static long _gfwreuse_fwrecordid = (long)0;
	
	/**
	 * Record id and caller object kept together for the findls hand-off; _initialize zeroes the id
	 * but leaves the caller as it is, and the leaguepals pair below behaves the same way.
	 */
	public static long _gfwfindls_recordid = 0;
	public static Object _gfwfindls_caller = null;
	
	public static long _gleaguepals_recordid = 0;
	public static Object _gleaguepals_caller = null;
	
	
	/**
	 * _process_globals creates both id lists and _initialize initializes them, which empties any
	 * ids they held.
	 */
	public static boolean _gfwprizefund_calledbygenerate = false;
	public static long _gfwprizefund_fwid = (long)0;
	public static List _gfwprizefund_fwtypeids = null;
	public static List _gfwprizefund_fwtypeidssaved = null;
	
	/**
	 * The flag is set by ResumableSub_StandingsLock_Get and cleared by
	 * ResumableSub_StandingsLock_Release; _clearstandings reads it to decide whether to take the
	 * lock itself.
	 */
	public static List _gfwstandings_tree = null;
	public static boolean _gfwstandings_treelocked = false;
	public static csubscriptions._tsubscription subscription = null;
	
	public static boolean subscriptionFlag = false;
	
	/**
	 * Sentinel scores and their display text, set by _process_globals to -1 with "WD" and 9999
	 * with "BYE"; getScoreText compares each score against these.
	 */
	public static int _gdefine_wd_score = 0;
	public static String _gdefine_wd_score_text = "";
	public static int _gdefine_bye_score = 0;
	public static String _gdefine_bye_score_text = "";
	public static String _define_sponsoredindicator = "";
	public static String _define_sponsoredindicatorbrackets = "";
	/**
	 * Instance fields of mostCurrent holding module references; in this file only
	 * mostCurrent._genfuncs is used, by _initialize to load the icons.
	 */
	public Common __c = null;
	public cfileinfo fileInfo = null;
	public ckey key = null;
	public cgridx gridx = null;
	public cdirectory directory = null;
	public csnapshot snapshot = null;
	public ccolors colorsModule = null;
	public cradiobutton radioButton = null;
	public crelativeposition relativePosition = null;
	public cspecialcharacters specialCharacters = null;
	public dateutils dateUtils = null;
	public main mainModule = null;
	public cagecheck ageCheck = null;
	public cbitmaploader bitmapLoader = null;
	public cdatabase database = null;
	public cdecrypt decrypt = null;
	public cdoubles doubles = null;
	public cfile file = null;
	public cgenfuncs genFuncs = null;
	public cgenfuncs _genfuncs = null;
	public chowto howTo = null;
	public cleaguesecretarydb leagueSecretaryDb = null;
	public cmapstuff mapStuff = null;
	public cmessages messages = null;
	public cnamesdb namesDb = null;
	public cplayervsplayer playerVsPlayer = null;
	public cpropercase properCase = null;
	public cqrcode qrCode = null;
	public creplay replay = null;
	public ctournaments tournaments = null;
	public ctree tree = null;
	public cuserpreferences userPreferences = null;
	public starter starterModule = null;
	public b4xpages b4xPages = null;
	public b4xcollections b4xCollections = null;
	public chttpcodes httpCodes = null;
	public httputils2service httpUtils2Service = null;
	public xuiviewsutils xuiViewsUtils = null;
	/**
	 * No instance of cbbsglobals is handed out as an object; callers use the static members.
	 */
	public static Object  getObject(){
		throw new RuntimeException("Code module does not support this method.");}
	/**
	 * Returns the answer cached by checkChromebook; before that check has run it reports false,
	 * the field's starting value.
	 */
	public static boolean  isChromebook(BA _ba) throws Exception{
return chromebookFlag;}
	//detects ChromeOS (ARC) through the package manager's system features
	public static String  checkChromebook(BA _ba) throws Exception{
String _methodname = "";
JavaObject _pm = null;
boolean _result = false;
_methodname = Common.SmartStringFormatter("", _define_pagename)+"::IsChromebook";
Common.LogImpl("03014657", _methodname, -12303292);
 try {
_pm = new JavaObject();
_pm.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
// The second feature name is asked only when the first is absent, so either one marks the device;
// the answer goes into chromebookFlag and the method itself returns an empty string on every path.
_result = BA.ObjectToBoolean(_pm.RunMethodJO("getPackageManager",(Object[])(Common.Null)).RunMethod("hasSystemFeature",new Object[]{("org.chromium.arc")}));
if (!_result) { 
_result = BA.ObjectToBoolean(_pm.RunMethodJO("getPackageManager",(Object[])(Common.Null)).RunMethod("hasSystemFeature",new Object[]{("org.chromium.arc.device_management")}));
 };
Common.LogImpl("03014675", Common.SmartStringFormatter("", _define_pagename)+"::IsChromebook  "+Common.SmartStringFormatter("", _result), -65536);
chromebookFlag = _result;
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
// On any failure the exception is logged and chromebookFlag keeps whatever value it had before the
// call.
Common.LogImpl("03014679", Common.SmartStringFormatter("", _define_pagename)+"::IsChromebook  Check failed - "+Common.SmartStringFormatter("", Common.LastException(_ba).getMessage()), -65536);
 };
return "";
}
/**
 * Public entry that does nothing but run _clearstandings.
 */
public static String  clearStandings(BA _ba) throws Exception{
return _clearstandings(_ba);
}
public static String  _clearstandings(BA _ba) throws Exception{
// Takes the standings lock before the shared tree is touched, unless another caller holds it: the
// clear can't wait for it, and a get left waiting would take the lock later and keep it for good.
boolean _held = _gfwstandings_treelocked;
if (!_held) { _standingslock_get(_ba); };
// When the get above ran, the lock was free, so it reached the step that sets the flag without
// sleeping and the tree is already locked by this point.
Common.LogImpl("04194311", "cBBsGlobals - ClearStandings", 0);
// Initializing on first use lets this run on a tree nothing has filled yet; an already initialized
// tree is only emptied.
if (!_gfwstandings_tree.IsInitialized()) { 
_gfwstandings_tree.Initialize();
 };
_gfwstandings_tree.Clear();
_gfwstandings_fwrecordid = (long) (0);
_gfwstandings_changed = true;
if (!_held) { _standingslock_release(_ba); };
return "";
}
/**
 * Undoes setPendingScore: afterwards isFlagAtLeast is false for every positive level, and isFlagB,
 * isTesterActive and isTestMode read false.
 */
public static String  resetFlags(BA _ba) throws Exception{
sharedFlag = false;
sharedInt = 0;
return "";
}


	/**
	 * Holder of the module references; created at class load and replaced with a fresh one each
	 * time _process_globals runs.
	 */
	private static cbbsglobals mostCurrent = new cbbsglobals();
	/**
	 * Set true by _initialize; together with _busy it decides isReady and isReadyToSave.
	 */
	public static boolean initialized = false;
	/**
	 * Set true by _initialize when any input device name contains "Keyboard"; nothing in this file
	 * sets it back to false.
	 */
	public static boolean _haskeyboard = false;
	public static boolean _busy = false;
	/**
	 * Read by _initialize from the static packageName field of BA through reflection.
	 */
	public static String _packagename = "";
	/**
	 * These underscore fields share their objects with the camel-case fields above;
	 * _process_globals assigns both names from one new instance.
	 */
	public static csubscriptions._tdeviceidfilev2 _deviceidfile = null;
	public static Map _recordsmap = null;
	public static Map _namesmap = null;
	public static Map _ggpa_ids = null;
	public static Map _valuesmap = null;
	public static List _itemslist = null;
	public static List _cachedlist = null;
	public static caccountingrecord _accountingrecord = null;
	public static cfwrecord _fwrecord = null;
	public static cfwtrecord _fwtrecord = null;
	public static cplayerrecord _playerrecord = null;
	public static csponsorsrecord _sponsorsrecord = null;
	public static caliveinrecord _aliveinrecord = null;
	public static cmatchupsrecord _matchupsrecord = null;
	public static cpaidrecord _paidrecord = null;
	public static cplayervsplayerrecord _playervsplayerrecord = null;
	public static cscorecollectorsrecord _scorecollectorsrecord = null;
	public static ctiesrecord _tiesrecord = null;
	public static csystemrecord _systemrecord = null;
	public static csubscriptions _subscriptions = null;
	public static cfirebase _firebase = null;
	public static CanvasWrapper.BitmapWrapper _verifiedicon = null;
	public static csubscriptions._tsubscription _subscription = null;

	/**
	 * Empties the list in place; since _cachedlist and cachedList are one object, getCachedList
	 * returns the emptied list too.
	 */
	public static String clearCachedList(BA ba) throws Exception{
		_cachedlist.Clear();
		return "";
	}
	/**
	 * Returns an empty array whatever pairedDevice holds.
	 */
	public static String[] getStringArray(BA ba,boolean pairedDevice) throws Exception{
		return new String[0];
	}
	/**
	 * Returns main._screenwidth, the same value _getscreenwidth gives.
	 */
	public static int getIndex(BA ba) throws Exception{
		return main._screenwidth;
	}
	/**
	 * Returns main._screenheight, the same value _getscreenheight gives.
	 */
	public static int getCount(BA ba) throws Exception{
		return main._screenheight;
	}
	/**
	 * Returns _limit, whose starting value is 0.
	 */
	public static int getLimit(BA ba) throws Exception{
		return _limit;
	}
	/**
	 * Needs _process_globals to have run first, since it calls Initialize on maps, lists and
	 * records created there. Calling it again re-initializes those maps and lists, emptying them,
	 * and resets every hand-off id listed below.
	 */
	public static String _initialize(BA ba) throws Exception{
String _devicename = "";
JavaObject _jo = null;
JavaObject _im = null;
int[] _ids = null;
int _i = 0;
Phone _phone = null;
anywheresoftware.b4a.keywords.Common.LogImpl("01900545",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_define_pagename)+"::Initialize",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("anywheresoftware.b4a.BA");
// BA.packageName is a static field, so it is read through InitializeStatic rather than on an
// instance.
_packagename = BA.ObjectToString(_jo.GetField("packageName"));
anywheresoftware.b4a.keywords.Common.LogImpl("01900553","Packagename: "+_packagename,0);
_clearstandings(ba);
// _resetvalues gives cachedValues and intValues fresh empty maps.
_resetvalues(ba);
_recordsmap.Initialize();
_namesmap.Initialize();
_ggpa_ids.Initialize();
_valuesmap.Initialize();
_itemslist.Initialize();
initialized = anywheresoftware.b4a.keywords.Common.True;
_busy = anywheresoftware.b4a.keywords.Common.False;
// Each record gets the process BA where the given BA has one, otherwise the BA passed in, the same
// choice every context lookup in this file makes.
_firebase._initialize(ba.processBA==null ? ba : ba.processBA);
_accountingrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_fwrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_fwtrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_playerrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_sponsorsrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_aliveinrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_matchupsrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_paidrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_playervsplayerrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_scorecollectorsrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_tiesrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_systemrecord._initialize(ba.processBA==null ? ba : ba.processBA);
_subscriptions._initialize(ba.processBA==null ? ba : ba.processBA);
_gfwprizefund_fwtypeidssaved.Initialize();
_gfwprizefund_fwtypeids.Initialize();
_gfwplayers_called = anywheresoftware.b4a.keywords.Common.False;
_gfwplayers_playeradded = anywheresoftware.b4a.keywords.Common.False;
_gfwplayers_playerchanged = anywheresoftware.b4a.keywords.Common.False;
_gfwplayers_playerdeleted = anywheresoftware.b4a.keywords.Common.False;
_gfwplayers_playerrecordid = (long) (0);
_gfwsetup_fwrecordid = (long) (0);
_gfwsetup_fwtrecordid = (long) (0);
// Create is on and modify off after initialization.
_gfwsetup_create = anywheresoftware.b4a.keywords.Common.True;
_gfwsetup_modify = anywheresoftware.b4a.keywords.Common.False;
_gfwentries_fwrecordid = (long) (0);
_gfwplayers_fwrecordid = (long) (0);
_gfwsponsors_fwrecordid = (long) (0);
_gfwscores_fwrecordid = (long) (0);
_gfwpayouts_fwrecordid = (long) (0);
_gfwreports_fwrecordid = (long) (0);
_gfwstatistics_fwrecordid = (long) (0);
_gfwstandings_fwrecordid = (long) (0);
_gfwstandings_passedfwrecordid = (long) (0);
_gfwreuse_fwrecordid = (long) (0);
_gfwfindls_recordid = (long) (0);
_gleaguepals_recordid = (long) (0);
// The device-id file and both its subscription lists are initialized afresh, so entries they held
// before are dropped.
_deviceidfile.Initialize();
_deviceidfile.InvalidSubscriptions.Initialize();
_deviceidfile.ValidSubscriptions.Initialize();
// The subscription is initialized only when it is not already, starting out invalid;
// _checksubscription then sets IsValid from csubscriptions and mirrors it into subscriptionFlag.
if (_subscription.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_subscription.Initialize();
_subscription.IsValid = anywheresoftware.b4a.keywords.Common.False;
 };
_checksubscription(ba);
// Initialized only when needed, so tester lines already loaded into the list survive a second
// _initialize.
if (_cachedlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cachedlist.Initialize();
 };
// genfuncs must be initialized before _loadbitmap is used; its own initialized flag keeps this to
// one time.
if (mostCurrent._genfuncs.initialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._genfuncs._initialize(ba);
 };
// This replaces the object in _verifiedicon only; verifiedIcon keeps the bitmap object
// _process_globals created.
_verifiedicon = mostCurrent._genfuncs._loadbitmap(ba,"verified_icon.png");
_msgboxicon = mostCurrent._genfuncs._loadbitmap(ba,"question.png"); // the message boxes' question icon (pfindls asks with it)
_phone = new anywheresoftware.b4a.phone.Phone();
 // Input device detection needs API level 16 or later
if (_phone.getSdkVersion()>15) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(ba.processBA==null ? ba : ba.processBA);
_im = new anywheresoftware.b4j.object.JavaObject();
_im = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getSystemService",new Object[]{_jo.GetField("INPUT_SERVICE")})));
// The ids come from the input manager; each device name is logged, and the keyboard test is a
// case-sensitive substring match, so a name holding only lower-case "keyboard" does not count.
_ids = (int[])(_im.RunMethod("getInputDeviceIds",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
{
// The loop runs from 0 to length-1 in steps of 1; with no devices the limit is -1 and the body
// never runs.
final int step330 = 1;
final int limit330 = (int) (_ids.length-1);
_i = (int) (0) ;
for (;_i <= limit330 ;_i = _i + step330 ) {
_jo = _im.RunMethodJO("getInputDevice",new Object[]{(Object)(_ids[_i])});
_devicename = "";
_devicename = BA.ObjectToString(_jo.RunMethod("getName",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.LogImpl("01900676","cBBsGlobals::Initialize - Input Devices:"+_devicename,0);
if ((_devicename.contains("Keyboard"))) { 
_haskeyboard = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
 };
return "";
}
	/**
	 * Returns chromebookFlag, the value checkChromebook stored; IsEnabled and isOptionEnabled give
	 * the same answer.
	 */
	public static boolean isEnabled(BA ba) throws Exception{
		return chromebookFlag;
	}


/**
 * Paths that checkSystemRecord writes into a system record whose cloud-storage array is empty;
 * _process_globals sets an empty array, so nothing is written until a caller assigns paths.
 */
public static String[] pathList = null;
    /**
     * The name getAccountName returns for an "isme" tester when the Firebase email is empty;
     * starts as empty text.
     */
    public static String _ggpa_isme = "";


    /**
     * Clears the cached foldable flag first, then on API level 30 and above asks the package
     * manager for the hinge-angle sensor feature and both returns and caches the answer. Below
     * level 30, or when the query throws, it returns false and the cached flag stays false.
     */
    public static boolean isDeviceFoldable(BA ba) throws Exception {

	
 	foldable = false;
	anywheresoftware.b4a.phone.Phone _p = new anywheresoftware.b4a.phone.Phone();
	 if (_p.getSdkVersion() >= 30) {
		 try{
		 JavaObject jo = new JavaObject();
		  jo.InitializeContext((ba.processBA == null ? ba : ba.processBA));
		  jo = (JavaObject) jo.RunMethodJO("getPackageManager",(Object[])(Common.Null));
		  boolean o = (boolean)BA.ObjectToBoolean( jo.RunMethod("hasSystemFeature", new Object[] {"android.hardware.sensor.hinge_angle"}));
		  String msg = "IsDeviceFoldable " + Common.SmartStringFormatter("", o); Common.LogImpl("02883602", msg, Colors.Magenta);
		  foldable = o;
		  return o;
		 } catch (Exception e) {
			  (ba.processBA == null ? ba : ba.processBA).setLastException(e);
			  String msg = "IsDeviceFoldable Failed - " + Common.SmartStringFormatter("", Common.LastException(ba).getMessage()); Common.LogImpl("02883608", msg, Colors.Magenta);
		  return false;
		 }
	 } else {
		 String msg = "IsDeviceFoldable SDK is Less than 30"; Common.LogImpl("02883613", msg, Colors.Magenta);
		 return false;
	 }
}

/**
 * Returns what the last isDeviceFoldable call cached, false before any call.
 */
public static boolean isFoldable(BA ba) throws Exception{
	

	
	return foldable;
}

// When set, seeds an empty system record with pathList and saves it.
public static boolean checkSystemRecord(BA ba) throws Exception {
	

	// recordChecked is raised through isReadyForScore when checkTester finds an "isme" entry;
	// otherwise no record is loaded and false comes back.
	if (recordChecked == true) {
		csystemrecord sr = new csystemrecord();
		sr._initialize(ba.processBA == null?ba:ba.processBA);
		// The paths are written only when the load succeeds, _getcloudstoragearray(false) is empty
		// and pathList has entries, so paths already in the record are left alone; the returned
		// value does not say whether a save happened.
		if (sr._loadrecord() && sr._getcloudstoragearray(false).length == 0 && (pathList.length > 0)) {
			sr._setcloudstoragearray(false,pathList);
			sr._saverecord();
		}
	}
	return recordChecked;
}

/**
 * isFlag2 through isFlag6 return the flags that setFlagTwo through setFlagSix store; each starts
 * false.
 */
public static boolean isFlag2(BA ba) throws Exception {
	

	
	return flagTwo;
}
public static boolean isFlag3(BA ba) throws Exception {
	

	
	return flagThree;
}

public static boolean isFlag4(BA ba) throws Exception {
	

	
	return flagFour;
}

public static boolean isFlag5(BA ba) throws Exception {
	

	
	return flagFive;
}

/**
 * Returns sharedFlag, the tester flag that setPendingScore raises and resetFlags clears.
 */
public static boolean isFlagB(BA ba) throws Exception {
	

	
	return  sharedFlag;
}

// True when the level is enabled and has reached flagValue.
public static boolean isFlagAtLeast(BA ba,int flagValue) throws Exception {
	

	
	// Both conditions must hold; a reached level counts for nothing while sharedFlag is false.
	return  sharedFlag && sharedInt>=flagValue;
}

public static boolean isFlag6(BA ba) throws Exception {
	

	
	return  flagSix;
}

/**
 * Picks the name in order: "GPA_" plus the Firebase email when it is non-empty, then _ggpa_isme
 * for an "isme" tester, else a fixed unknown-user name. For an email "x" the result is "GPA_x".
 * The second branch calls checkSystemRecord for its answer, which can also seed and save the
 * system record along the way.
 */
public static String getAccountName(BA ba) throws Exception {
	

	if (firebase.getUserEmail().length() > 0) {
		
		return "GPA_" + Common.SmartStringFormatter("", firebase.getUserEmail());
	}
	else if (checkSystemRecord(ba)) {	
	
		return _ggpa_isme;
	}
	else
	
	return "GPA_NoEmail-UnknownUser";
}



    /**
     * _resetvalues replaces both maps with empty ones, and putIntValue and copyIntoCache
     * initialize them on first use.
     */
    public static Map cachedValues = null;
    public static Map intValues = null;

    // Bye and withdrawal scores show their own text; zero shows as blank.
    public static String getScoreText(BA ba, int score) throws Exception {
        // The bye test comes first and the withdrawal test second; with the defaults 9999 gives
        // "BYE", -1 gives "WD", 0 gives "" and 187 gives "187".
        if (score == _gdefine_bye_score) {
            return _gdefine_bye_score_text;
        }
        if (score == _gdefine_wd_score) {
            return _gdefine_wd_score_text;
        }
        if (score == 0) {
            return "";
        }
        return BA.NumberToString(score);
    }

    /**
     * Turns tester mode on and records the level: after setPendingScore(3), isFlagAtLeast(2) is
     * true and isFlagAtLeast(5) false. checkTester sends every level through here, level 0
     * included, so a matched tester is always flagged.
     */
    public static String setPendingScore(BA ba, int score) throws Exception {
        sharedFlag = true;
        sharedInt = score;
        return "";
    }

    /**
     * Replaces the whole cache with the entries of values: the cache is emptied first, then each
     * key is turned into its string form and stored with its value, so keys whose string forms
     * coincide end up as one entry holding the later value.
     */
    public static String copyIntoCache(BA ba, Map values) throws Exception {
        if (!cachedValues.IsInitialized()) {
            cachedValues.Initialize();
        }
        cachedValues.Clear();
        BA.IterableList keys = values.Keys();
        int keyCount = keys.getSize();
        for (int index = 0; index < keyCount; index++) {
            String key = BA.ObjectToString(keys.Get(index));
            cachedValues.Put((Object) (key), values.Get((Object) (key)));
        }
        return "";
    }

    public static String setFlagOne(BA ba, boolean value) throws Exception {
        flagOne = value;
        return "";
    }

    /**
     * Initializes the map on first use; a repeated key replaces its earlier value.
     */
    public static String putIntValue(BA ba, String key, int value) throws Exception {
        if (!intValues.IsInitialized()) {
            intValues.Initialize();
        }
        intValues.Put((Object) (key), (Object) (value));
        return "";
    }

    /**
     * Initialized on first use; a repeated id replaces the earlier text. _recordpurchase stores
     * order ids here and _tlicensemanager._getxdlinfo reads them back.
     */
    public static String putGgpaId(BA ba, String id, String textcontents) throws Exception {
        if (!_ggpa_ids.IsInitialized()) {
            _ggpa_ids.Initialize();
        }
        _ggpa_ids.Put((Object) (id), (Object) (textcontents));
        return "";
    }

    public static String setFlagTwo(BA ba, boolean value) throws Exception {
        flagTwo = value;
        return "";
    }

    public static String setFlagThree(BA ba, boolean value) throws Exception {
        flagThree = value;
        return "";
    }

    public static String setScoreValues(BA ba, int one, int two) throws Exception {
        scoreOne = one;
        scoreTwo = two;
        return "";
    }

    public static String setFlagFour(BA ba, boolean value) throws Exception {
        flagFour = value;
        return "";
    }

    public static String setFlagFive(BA ba, boolean value) throws Exception {
        flagFive = value;
        return "";
    }

    /**
     * Refills the existing list in place, so the object getCachedList returned earlier and the
     * _cachedlist alias both see the new contents; the list must already be initialized.
     */
    public static String replaceCachedList(BA ba, List newList) throws Exception {
        cachedList.Clear();
        cachedList.AddAll(newList);
        return "";
    }

    public static String setFlagSix(BA ba, boolean value) throws Exception {
        flagSix = value;
        return "";
    }

    /**
     * Creates the waiting sub and starts it at once. When the tree is unlocked it finishes before
     * this returns, with the flag set; when locked it sleeps and retries, so callers must wait for
     * the returned wrapper to complete before touching the tree.
     */
    public static Common.ResumableSubWrapper _standingslock_get(BA ba) throws Exception {
        ResumableSub_StandingsLock_Get rsub = new ResumableSub_StandingsLock_Get(null, ba);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Starts the release sub, which finishes before this returns with the flag cleared.
     */
    public static Common.ResumableSubWrapper _standingslock_release(BA ba) throws Exception {
        ResumableSub_StandingsLock_Release rsub = new ResumableSub_StandingsLock_Release(null, ba);
        rsub.resume(ba.processBA != null ? ba.processBA : ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Returns the live list itself, so later changes made through replaceCachedList or
     * clearCachedList show in it.
     */
    public static List getCachedList(BA ba) throws Exception {
        return cachedList;
    }


    /**
     * Result of a version check: whether a newer version exists, whether the check failed, and the
     * version text; Initialize resets all four fields and marks the value initialized.
     */
    public static class _tnewversion {
        public boolean IsInitialized;
        public boolean newVersion;
        public boolean CheckError;
        public String version;
        public void Initialize() {
            IsInitialized = true;
            newVersion = false;
            CheckError = false;
            version = "";
        }
        @Override
        public String toString() {
          return BA.TypeToString(this, false);
        }
    }
/**
 * Returns the tester flag after settling the level: a forced level wins outright, an uninitialized
 * Firebase leaves the flag as it was, otherwise the first entry whose first part equals the UID,
 * ignoring case, sets it. A numeric third part gives that level, "isme" gives 99 and marks the
 * isme tester, and anything else, or fewer than three parts, gives 0. With no match nothing
 * changes and the earlier flag is returned.
 */
public static boolean checkTester(final BA ba) throws Exception {
String[] _thelist = null;
String _userlevel = "";
anywheresoftware.b4a.BA.IterableList group2 = null;
int groupLen2 = 0;
int index2 = 0;
String _acheck = "";

 // A forced level above zero skips the list entirely.
 if (hasForcedTesterLevel(ba) == true) { 
setPendingScore(ba, forcedTesterLevel);
return sharedFlag;};
 if (firebase.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return sharedFlag;};
cfirebase._tfirebaseinfo _fbinfo = firebase.getInfo();
// Each entry is "ID ~ name ~ level"; entries starting with ';' are skipped
group2 = cachedList;
groupLen2 = group2.getSize();
for (index2 = 0;index2 < groupLen2 ;index2++){
_acheck = BA.ObjectToString(group2.Get(index2));
if (_acheck.startsWith(";")==anywheresoftware.b4a.keywords.Common.False) { 
// Splitting on the escaped tilde and trimming each part turns "abc ~ someone ~ 5" into "abc",
// "someone" and "5"; a line without a tilde gives one part.
_thelist = anywheresoftware.b4a.keywords.Common.Regex.Split("\\~",_acheck);
for (int i = 0; i <= _thelist.length - 1; i++) {
_thelist[i] = _thelist[i].trim();
 }
// This branch only chooses the log text; the match test follows.
if (_thelist.length>0) { 
if (_thelist.length>=3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("03735614","Checking ID:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_fbinfo.UID)) + " Against:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_thelist[(int) (0)])) + "  Cmp:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_fbinfo.UID.equalsIgnoreCase(_thelist[(int) (0)]))) + "\n" + "\t" + "User:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_thelist[(int) (1)])) + " Level:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_thelist[(int) (2)]))	,0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("03735616","Checking ID:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_fbinfo.UID)) + " Against:" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_thelist[(int) (0)]))	,0);
 };};
// Case is ignored, so a UID "ABC" matches an entry starting "abc"; the method returns at the first
// match, so later entries with the same ID are never read.
if (_thelist.length>0 && _fbinfo.UID.equalsIgnoreCase(_thelist[(int) (0)])) { 
if (_thelist.length>=3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("03735625","Setting as Tester [" + anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_thelist[(int) (2)])) + "]",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("03735627","Setting as Tester",0);
 };
if (_thelist.length>=3) { 
anywheresoftware.b4a.keywords.Common.LogImpl("03735631","Setting as Tester - Checking for number",0);
// IsNumber also accepts decimals, so "2.5" passes here and the int cast below truncates it to
// level 2.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_thelist[(int) (2)])) { 
_userlevel = _thelist[(int) (2)];
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("03735636","Setting as Tester - Checking for IsMe",0);
if (_thelist[(int) (2)].equalsIgnoreCase("isme")) { 
_testerisme = anywheresoftware.b4a.keywords.Common.True;
// "isme" testers get the top level
_userlevel = BA.NumberToString(99);
// Copies _testerisme into recordChecked, which lets checkSystemRecord and getAccountName treat the
// user as the isme tester.
isReadyForScore(ba);
 }else {
_userlevel = BA.NumberToString(0);
 };
 };
 }else {
_userlevel = BA.NumberToString(0);
 };
// The level text is parsed as a double and cast to int; since setPendingScore raises sharedFlag,
// the value returned here is true on every match.
setPendingScore(ba, (int)(Double.parseDouble(_userlevel)));
return sharedFlag;
 }}
;
 }
;
return sharedFlag;
}
/**
 * A state machine that the runtime resumes: state 1 tests the lock, 3 sleeps 250 ms and leaves 5
 * so the resume lands back at 1, and 4 takes the lock and returns true. A waiter thus polls every
 * 250 ms until the flag is false.
 */
public static class ResumableSub_StandingsLock_Get extends BA.ResumableSub {
/**
 * Every call in this file passes null for parent; _ba is the context that Sleep runs on.
 */
public ResumableSub_StandingsLock_Get(cbbsglobals parent,BA _ba) {
this.parent = parent;
this._ba = _ba;
}
cbbsglobals parent;
BA _ba;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                // State 0 is where resume starts; it only moves on to the lock test.
                this.state = 1;
                break;
            case 1:
                // Wait while the standings tree is locked by someone else
                this.state = 4;
                if (cbbsglobals._gfwstandings_treelocked) {
                    this.state = 3;
                }
                break;
            case 3:
                // The state 1 written here is overwritten by 5 before returning; when the sleep
                // ends, state 5 sends the loop back to 1 to test the lock again.
                this.state = 1;
                Common.Sleep(_ba.processBA == null ? _ba : _ba.processBA, this, 250);
                this.state = 5;
                return;
            case 4:
                this.state = -1;
                // The test at state 1 and this set happen in one pass of the loop with no sleep
                // between them.
                cbbsglobals._gfwstandings_treelocked = true;
                Common.ReturnFromResumableSub(this, cbbsglobals._gfwstandings_treelocked);
                return;
            case 5:
                this.state = 1;
                break;
            default:
                break;
            }
        }
    }
}
    // Releases the standings tree lock and hands back the new (unlocked) state.
public static class ResumableSub_StandingsLock_Release extends BA.ResumableSub {
public ResumableSub_StandingsLock_Release(cbbsglobals parent,BA _ba) {
this.parent = parent;
this._ba = _ba;
}
cbbsglobals parent;
BA _ba;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = -1;
                // Release clears the flag unconditionally and does not check who holds the lock; a
                // waiting Get picks it up on its next 250 ms poll.
                // The lock is cleared before the return so callers waiting on the sub see
                // the tree already unlocked.
                cbbsglobals._gfwstandings_treelocked = false;
                Common.ReturnFromResumableSub(this, cbbsglobals._gfwstandings_treelocked);
                return;
            default:
                break;
            }
        }
    }
}


	// ---- the program, the device and the crash mail ----
	public static String _programname = "";
	/**
	 * Several of these names hold the same text: _process_globals assigns the version, the OS
	 * release and the API level to each group of names in one chained assignment.
	 */
	public static String _programversion = "";
	public static String _gversion = "";
	public static String appVersion = "";
	public static String _osversion = "";
	public static String _gosversion = "";
	public static String osVersion = "";
	public static String androidRelease = "";
	public static String _apilevel = "";
	public static String _gapilevel = "";
	public static String apiLevel = "";
	public static String androidSdkInt = "";
	public static boolean _externalkb = false;
	public static boolean _gexternalkb = false;
	/**
	 * The dl-info and device-info maps each have two names for one Map, created and initialized by
	 * _process_globals; deviceMap is separate and holds the device id that _tlicensemanager reads.
	 */
	public static Map _googleapi_dl_info = null;
	public static Map _gdlinfo = null;
	public static Map _googleapi_device_info = null;
	public static Map _gdeviceinfo = null;
	public static Map deviceMap = null;
	// the mail server settings are kept encrypted with the decrypt key (_gdecrypt_key); mail to support goes to _gsupport_email
	public static String _gemail_server = "";
	public static String _gemail_user = "";
	public static String _gemail_pwd = "";
	public static String _gdecrypt_key = "";
	public static String _gsupport_email = "";
	public static String purchaseMessage = "";
	/**
	 * _process_globals sets the crash report name to "CrashReport.txt" and leaves the crash path
	 * empty.
	 */
	public static String _gcrashreport_filename = "";
	public static String _gcrash_path = "";
	/**
	 * All three are created by _process_globals.
	 */
	public static _tcrashhandler _crashhandler = null;
	public static _tmessagetable _messagetable = null;
	public static _tlicensemanager _licensemanager = null;
	// ---- folders (below cfile.getBobsDirectory) and file names ----
	public static String _backupsubfolder = "";
	/**
	 * The login and logout urls and the data, device and replay folders all start as "/BBS/",
	 * while backups go to "/BBS/Backups/" and help to "/help".
	 */
	public static String _logouturl = "";
	public static String logoutUrl = "";
	public static String loginUrl = "";
	public static String _datasubfolder = "";
	public static String dataFolder = "";
	public static String _datafileprefix = "";
	public static String _bobsubfolder = "";
	public static String _devicefolder = "";
	public static String _define_help_directory = "";
	public static String _greplay_filename = "";
	public static String _greplay_path = "";
	public static String _gls_db = "";
	// the How-To list (in the storage's how_to folder) the pages' How-To menus are loaded from
	public static String _ghowto_filename = "";
	/**
	 * Filled by _process_globals from the system property "bbs.findls.url", or a fixed default
	 * site when that property is absent.
	 */
	public static String _findlsurl = "";
	public static String _encryptionkey = "";
	public static String _encryptionpassword = "";
	public static String _purchasetext = "";
	public static String purchaseText = "";
	public static String pendingVersion = "";
	public static String versionText = "";
	// ---- the page ids given to b4xpages.GetPage (the page class names) ----
	public static String _define_pagename_billing = "";
	public static String _define_pagename_fwentries = "";
	public static String _define_pagename_prizefund = "";
	public static String _define_pagename_subscriptions = "";
	public static String _define_pagename_userpreferences = "";
	// ---- keys of the device, user and subscription maps ----
	public static String _define_androidid = "";
	public static String _define_deviceid = "";
	public static String _define_devicemodel = "";
	public static String _define_firebasetoken = "";
	public static String _define_phonenumber = "";
	public static String _define_uniqueid = "";
	public static String _define_installedfrom = "";
	public static String _define_googlegpa = "";
	public static String _define_leaguesecretary = "";
	public static String _define_cloudstorageauthorization = "";
	public static String _define_cloudstorageauthorizationbbs = "";
	public static String _define_user_name = "";
	public static String _define_user_email = "";
	public static String _define_user_uid = "";
	public static String _define_user_bbsversion = "";
	public static String _define_user_androidversion = "";
	public static String _define_user_sdk = "";
	/**
	 * Unlike the _define_user_ names above, these three hold the version, OS release and API level
	 * themselves, not map keys.
	 */
	public static String userBbsVersionKey = "";
	public static String userAndroidVersionKey = "";
	public static String userSdkKey = "";
	public static String _define_map_devicelicense = "";
	public static String _define_map_userinfo = "";
	public static String _define_map_gpa_ids = "";
	public static String _define_map_generated = "";
	public static String _define_ispaid = "";
	public static String _define_issubscription = "";
	public static String _define_producttype = "";
	public static String _define_purchasestate = "";
	public static String _define_validdata = "";
	public static String _define_brackets = "";
	public static String _define_purchaseorderid = "";
	public static String _define_productid = "";
	public static String _define_purchaseemail = "";
	public static String _define_purchasetoken = "";
	/**
	 * _process_globals sets the QR lead-in "BBS:", the ending ":BBS" and the separators "~" and
	 * ";".
	 */
	public static String _define_bbs_qrcode_leadin = "";
	public static String _define_bbs_qrcode_ending = "";
	public static String _define_bbs_qrcode_cs = "";
	public static String _define_bbs_qrcode_csparm = "";
	public static String _define_bbsviewer_leadin = "";
	// ---- colours of the sexes and sponsors in the lists ----
	public static int _define_male_color = 0;
	public static int _define_female_color = 0;
	public static int _define_unknownsex_color = 0;
	public static int _define_sponsors_color = 0;
	/**
	 * Copied by _process_globals from android.text.InputType, the capitalize-words flag and the
	 * person-name variation.
	 */
	public static int _type_text_flag_cap_words = 0;
	public static int _type_text_variation_person_name = 0;
	// ---- state of sign-in, purchases and subscriptions ----
	public static boolean _gis_user = false;
	public static boolean _purchasesdisabled = false;
	public static boolean _gsubscriptions_waiting = false;
	public static boolean _subscriptionsfound = false;
	public static boolean subscriptionsProcessed = false;
	public static boolean purchasesUpdated = false;
	public static boolean permissionsGranted = false;
	public static String permissionMessage = "";
	public static boolean sponsorsEnabled = false;
	public static boolean debugMode = false;
	public static boolean logging = false;
	public static long timestamp = 0L;
	/**
	 * Created by _process_globals but not initialized there, so it must be initialized before
	 * anything is added.
	 */
	public static List _gbillingmanager_purchases = null;
	/**
	 * The same object as _deviceidfile, which _initialize initializes.
	 */
	public static csubscriptions._tdeviceidfilev2 deviceIDFile = null;
	// ---- logs kept for the support mail ----
	public static List _loglist = null;
	/**
	 * All seven log list names point at one List, initialized once, so a line added under any of
	 * them appears under all.
	 */
	public static List logList = null;
	public static List _glogs = null;
	public static List _debuglog = null;
	public static List _calltrace = null;
	public static List _trace_list = null;
	public static List bbslog = null;
	public static List _entries = null;
	// ---- the shared records under their other names ----
	public static cfirebase _gfirebase = null;
	public static csystemrecord _gsystemrecord = null;
	public static ccloudstorage _cloudstorage = null;
	public static ccloudstorage _cloudstorageuser = null;
	public static ccloudstorage _usercloudstorage = null;
	public static ccloudstorage userCloudStorage = null;
	public static ccloudstorage _cloudstoragesystem = null;
	public static ccloudstorage _systemcloudstorage = null;
	public static ccloudstorage systemCloudStorage = null;
	public static cfwrecord _fwRecord = null;
	public static cfwtrecord _fwtRecord = null;
	public static cfwtrecord fwTypeRecord = null;
	public static cplayerrecord _playerRecord = null;
	public static cplayerrecord playersRecord = null;
	public static cplayerrecord _bowler = null;
	public static cplayerrecord player = null;
	public static caccountingrecord _accounting = null;
	public static caccountingrecord accounting = null;
	public static caccountingrecord _constants = null;
	public static caccountingrecord _definitions = null;
	public static caliveinrecord _alivein = null;
	public static cpaidrecord _paidrecords = null;
	public static csponsorsrecord _sponsors = null;
	public static csponsorsrecord sponsors = null;
	public static csponsorsrecord sponsorsTable = null;
	public static csponsorsrecord sponsorUsage = null;
	public static csponsorsrecord _recentsponsors = null;
	/**
	 * Replaced by _initialize with the loaded question icon.
	 */
	public static CanvasWrapper.BitmapWrapper _msgboxicon = null;
	/**
	 * Six names share one _tsettings, so an option changed through options or printOptions is what
	 * settings-based readers such as _golfenabled return.
	 */
	public static _tsettings settings = null;
	public static _tsettings _settings = null;
	public static _tsettings options = null;
	public static _tsettings printOptions = null;
	public static _tsettings bbsGlobalsInstance = null;
	public static _tsettings _globals = null;
	/**
	 * Both point at the user cloud storage, the instance held in cloudStorage.
	 */
	public static ccloudstorage _ccloudstorage_firebase = null;
	public static ccloudstorage _instance = null;
	public static boolean _plainlabels = false;
	// ---- flags (see the setters and isFlag... above) ----
	public static boolean chromebookFlag = false;
	public static boolean sharedFlag = false;
	public static boolean foldable = false;
	public static boolean recordChecked = false;
	public static boolean _testerisme = false;
	/**
	 * A value above 0 makes checkTester use it instead of the tester list.
	 */
	public static int forcedTesterLevel = 0;
	public static boolean flagOne = false;
	public static boolean flagTwo = false;
	public static boolean flagThree = false;
	public static boolean flagFour = false;
	public static boolean flagFive = false;
	public static boolean flagSix = false;
	public static int scoreOne = 0;
	public static int scoreTwo = 0;
	public static int _limit = 0;

	/** The crash state: set when the program crashed; the error number selects the crash database copy to send. */
	public static class _tcrashhandler {
		public boolean crashed;
		public int crashError;
		/**
		 * Raises crashed only; crashError is left as it is.
		 */
		public String _setprogramcrash() {
			crashed = true;
			return "";
		}
		public int _getcrasherror() {
			return crashError;
		}
	}

	/** The message table of the crash report (lines of text). */
	public static class _tmessagetable {
		public String lines = "";
		public byte[] _bytes_mesg() throws Exception {
			// UTF-8 is a charset every Java platform supports, so the name lookup here succeeds.
			return lines.getBytes("UTF-8");
		}
	}

	/** The device licence: the device id, and the licence info kept per GPA order id. */
	public static class _tlicensemanager {
		public String _getdeviceid() {
			// Reads the value stored under the DeviceID key of deviceMap, or empty text when that
			// key is absent.
			return deviceMap.ContainsKey(_define_deviceid) ? BA.ObjectToString(deviceMap.Get(_define_deviceid)) : "";
		}
		public String _getxdlinfo(String gpa) {
			// Looks up the text putGgpaId stored for this id, empty text when there is none.
			return _ggpa_ids.ContainsKey(gpa) ? BA.ObjectToString(_ggpa_ids.Get(gpa)) : "";
		}
	}

	/** Options of the run that the pages ask about; all off until a page or the preferences turn one on. */
	public static class _tsettings {
		/**
		 * Fields without an initializer start false; the ones given true are on from construction.
		 */
		public boolean sponsorLocked, teamMode, sponsors, sponsorPayments, positions, encryption;
		public boolean averaging = true, golf, brackets = true, playerRecords = true, carryOver = true, liveCombiSeating, om,
				imports = true, confirmActions = true, forceSmtp, lineBreaks, styleScrollViews = true, qualifierMode,
				optionsUpdateNeeded = true, textMessages = true, portraitForced;
		public boolean isSponsorLocked() { return sponsorLocked; }
		public boolean isTeamMode() { return teamMode; }
		public boolean usesSponsors() { return sponsors; }
		public boolean _sponsorpaymentsallowed() { return sponsorPayments; }
		public boolean _usespositions() { return positions; }
		public boolean isEncryptionEnabled() { return encryption; }
		/**
		 * Ignores both arguments and asks cuserpreferences with a null BA.
		 */
		public boolean isAutoUploadEnabled(boolean a, boolean b) throws Exception { return cuserpreferences._print_autoupload(null); }
		/**
		 * Name, version, OS release and API level, in that order, as _process_globals sets them.
		 */
		public String[] getInfoParts() { return new String[]{_programname, _programversion, _osversion, _apilevel}; }
	}

	/**
	 * Builds every shared object and constant and must run before _initialize; running it again
	 * replaces all of them, so references taken earlier keep pointing at the old objects.
	 */
	public static String _process_globals() throws Exception {
		mostCurrent = new cbbsglobals();
		_define_pagename = "cBBsGlobals";
		_programname = "BBS";
		// Empty when no application context exists yet; otherwise the installed package's
		// versionName.
		_programversion = BA.applicationContext == null ? "" : BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionName;
		_gversion = appVersion = _programversion;
		_osversion = _gosversion = osVersion = androidRelease = android.os.Build.VERSION.RELEASE;
		// The API level is stored as text, for example "34" for level 34.
		_apilevel = _gapilevel = apiLevel = androidSdkInt = BA.NumberToString(android.os.Build.VERSION.SDK_INT);
		_gdlinfo = _googleapi_dl_info = new Map();
		_googleapi_dl_info.Initialize();
		_gdeviceinfo = _googleapi_device_info = new Map();
		_googleapi_device_info.Initialize();
		deviceMap = new Map();
		deviceMap.Initialize();
		_gcrashreport_filename = "CrashReport.txt";
		_gcrash_path = "";
		_crashhandler = new _tcrashhandler();
		_messagetable = new _tmessagetable();
		_licensemanager = new _tlicensemanager();
		_backupsubfolder = "/BBS/Backups/";
		loginUrl = logoutUrl = _logouturl = "/BBS/";
		dataFolder = _datasubfolder = "/BBS/";
		_datafileprefix = "BBS_";
		_bobsubfolder = _devicefolder = "/BBS/";
		_define_help_directory = "/help";
		_greplay_filename = "Replay.raf";
		_greplay_path = "/BBS/";
		_gls_db = "LS_Import.db";
		_ghowto_filename = "HowTo.txt";
		_findlsurl = System.getProperty("bbs.findls.url", "https://www.leaguesecretary.com/");
		_define_pagename_billing = "pBilling";
		_define_pagename_fwentries = "pFWEntries";
		_define_pagename_prizefund = "pPrizeFund";
		_define_pagename_subscriptions = "pSubscriptions";
		_define_pagename_userpreferences = "pUserPreferences";
		_define_androidid = "AndroidID";
		_define_deviceid = "DeviceID";
		_define_devicemodel = "DeviceModel";
		_define_firebasetoken = "FirebaseToken";
		_define_phonenumber = "PhoneNumber";
		_define_uniqueid = "UniqueID";
		_define_installedfrom = "InstalledFrom";
		_define_googlegpa = "GoogleGPA";
		_define_leaguesecretary = "LeagueSecretary";
		_define_cloudstorageauthorization = "CloudStorageAuthorization";
		_define_cloudstorageauthorizationbbs = "CloudStorageAuthorizationBBS";
		_define_user_name = "UserName";
		_define_user_email = "UserEmail";
		_define_user_uid = "UserUID";
		_define_user_bbsversion = "BBSVersion";
		_define_user_androidversion = "AndroidVersion";
		_define_user_sdk = "SDK";
		userBbsVersionKey = _programversion;
		userAndroidVersionKey = _osversion;
		userSdkKey = _apilevel;
		_define_map_devicelicense = "DeviceLicense";
		_define_map_userinfo = "UserInfo";
		_define_map_gpa_ids = "GPA_IDs";
		_define_map_generated = "Generated";
		_define_ispaid = "IsPaid";
		_define_issubscription = "IsSubscription";
		_define_producttype = "ProductType";
		_define_purchasestate = "PurchaseState";
		_define_validdata = "ValidData";
		_define_brackets = "Brackets";
		_define_purchaseorderid = "PurchaseOrderID";
		_define_productid = "ProductID";
		_define_purchaseemail = "PurchaseEmail";
		_define_purchasetoken = "PurchaseToken";
		_define_bbs_qrcode_leadin = "BBS:";
		_define_bbs_qrcode_ending = ":BBS";
		_define_bbs_qrcode_cs = "~";
		_define_bbs_qrcode_csparm = ";";
		_define_bbsviewer_leadin = "BBSViewer:";
		_define_male_color = Colors.Blue;
		_define_female_color = Colors.Magenta;
		_define_unknownsex_color = Colors.DarkGray;
		_define_sponsors_color = Colors.RGB(0, 128, 0);
		_type_text_flag_cap_words = android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS;
		_type_text_variation_person_name = android.text.InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
		_gbillingmanager_purchases = new List();
		// The device-id file and the subscription are created here but only initialized by
		// _initialize.
		deviceIDFile = _deviceidfile = new csubscriptions._tdeviceidfilev2();
		_subscription = subscription = new csubscriptions._tsubscription();
		_loglist = logList = _glogs = _debuglog = _calltrace = _trace_list = bbslog = new List();
		_loglist.Initialize();
		entries = _entries = new List();
		entries.Initialize();
		// cachedList and _itemslist are created but not initialized here; _initialize initializes
		// them.
		cachedList = _cachedlist = new List();
		_itemslist = new List();
		// These maps are created uninitialized; _initialize initializes the first four and
		// _resetvalues the cache maps.
		_recordsmap = new Map();
		_namesmap = new Map();
		_ggpa_ids = new Map();
		_valuesmap = new Map();
		cachedValues = new Map();
		intValues = new Map();
		_gfwprizefund_fwtypeids = new List();
		_gfwprizefund_fwtypeidssaved = new List();
		_gfwstandings_tree = new List();
		_gfwstandings_treelocked = false;
		// Starting empty means checkSystemRecord writes nothing until paths are assigned.
		pathList = new String[0];
		_ggpa_isme = "";
		// Four names share one cfirebase, including _gwebservicestools.
		_firebase = firebase = _gfirebase = _gwebservicestools = new cfirebase();
		_systemrecord = systemRecord = _gsystemrecord = new csystemrecord();
		_accountingrecord = accountingRecord = _accounting = accounting = _constants = _definitions = new caccountingrecord();
		_fwrecord = fwRecord = _fwRecord = new cfwrecord();
		_fwtrecord = fwtRecord = _fwtRecord = fwTypeRecord = new cfwtrecord();
		_playerrecord = playerRecord = _playerRecord = playersRecord = _bowler = player = new cplayerrecord();
		_sponsorsrecord = sponsorsRecord = _sponsors = sponsors = sponsorsTable = sponsorUsage = _recentsponsors = new csponsorsrecord();
		_aliveinrecord = aliveInRecord = _alivein = new caliveinrecord();
		_matchupsrecord = matchupsRecord = new cmatchupsrecord();
		_paidrecord = paidRecord = _paidrecords = new cpaidrecord();
		_playervsplayerrecord = playerVsPlayerRecord = new cplayervsplayerrecord();
		_scorecollectorsrecord = scoreCollectorsRecord = new cscorecollectorsrecord();
		_tiesrecord = tiesRecord = new ctiesrecord();
		_subscriptions = subscriptions = new csubscriptions();
		cloudStorage = _cloudstorage = _cloudstorageuser = _usercloudstorage = userCloudStorage = new ccloudstorage();
		cloudStorage2 = _cloudstoragesystem = _systemcloudstorage = systemCloudStorage = new ccloudstorage();
		_verifiedicon = verifiedIcon = new CanvasWrapper.BitmapWrapper();
		_msgboxicon = new CanvasWrapper.BitmapWrapper();
		settings = _settings = options = printOptions = bbsGlobalsInstance = _globals = new _tsettings();
		_ccloudstorage_firebase = _instance = cloudStorage;
		// With these defaults getScoreText shows "WD" for -1 and "BYE" for 9999.
		_gdefine_wd_score = -1;
		_gdefine_wd_score_text = "WD";
		_gdefine_bye_score = 9999;
		_gdefine_bye_score_text = "BYE";
		_define_sponsoredindicator = "*";
		_define_sponsoredindicatorbrackets = "(S)";
		return "";
	}

	/** The licence check: the subscription is valid only while csubscriptions holds an active one. */
	public static String _checksubscription(BA ba) throws Exception {
		// no subscription list yet (nothing bought or restored): not valid
		_subscription.IsValid = _subscriptions._subscriptions.IsInitialized() && _subscriptions._hasactivesubscription();
		// Keeps the plain flag in step with the subscription's IsValid.
		subscriptionFlag = _subscription.IsValid;
		return "";
	}

	public static String _resetvalues(BA ba) throws Exception {
		// Initialize on an existing Map gives it a new empty backing map, so both caches come out
		// empty.
		cachedValues.Initialize();
		intValues.Initialize();
		return "";
	}

	public static boolean hasForcedTesterLevel(BA ba) {
		// Zero, the default, and negative values mean no forced level.
		return forcedTesterLevel > 0;
	}

	/** An "isme" tester: getAccountName answers with the stored GPA name. */
	public static boolean isReadyForScore(BA ba) {
		// The result is the gate checkSystemRecord reads; it turns true only after checkTester has
		// found an "isme" entry.
		recordChecked = _testerisme;
		return recordChecked;
	}

	public static int _getscreenwidth(BA ba) {
		// The same value getIndex returns.
		return main._screenwidth;
	}

	public static int _getscreenheight(BA ba) {
		return main._screenheight;
	}

	// ---- the screen (main's size in dip) ----
	private static float screenDip(boolean width) {
		// Density falls back to 1 without an application context, so the size is then used as it
		// is; 1080 across at density 2.625 is about 411 dip.
		float density = BA.applicationContext == null ? 1 : BA.applicationContext.getResources().getDisplayMetrics().density;
		return (width ? main._screenwidth : main._screenheight) / density;
	}
	private static float smallestSide() {
		// For 1080 by 2340 at density 2.625 the sides are about 411 and 891 dip, so the smallest
		// side is 411: not large (under 600), not small (360 or more), but compact (under 480).
		return Math.min(screenDip(true), screenDip(false));
	}
	/**
	 * A square screen counts as portrait, since the test is height at least width.
	 */
	public static boolean isPortrait(BA ba) { return main._screenheight >= main._screenwidth; }
	public static boolean isLargeScreen(BA ba) { return smallestSide() >= 600; }
	public static boolean _islargescreen(BA ba) { return isLargeScreen(ba); }
	public static boolean _islargelayout(BA ba) { return isLargeScreen(ba); }
	public static boolean _istablet(BA ba) { return isLargeScreen(ba); }
	public static boolean _istabletlayout(BA ba) { return isLargeScreen(ba); }
	public static boolean isSmallScreen(BA ba) { return smallestSide() < 360; }
	public static boolean _issmallscreen(BA ba) { return isSmallScreen(ba); }
	public static boolean isCompactScreen(BA ba) { return smallestSide() < 480; }
	public static boolean _iscompactscreen(BA ba) { return isCompactScreen(ba); }
	public static boolean isCompactLayout(BA ba) { return isCompactScreen(ba); }
	public static boolean _iscompactlayout(BA ba) { return isCompactScreen(ba); }
	public static boolean _usecompactlayout(BA ba) { return isCompactScreen(ba); }
	/**
	 * Width alone decides, so the same screen sideways at about 891 dip across is wide, while its
	 * 411-dip portrait width is not.
	 */
	public static boolean isWideScreen(BA ba) { return screenDip(true) >= 720; }
	public static boolean _iswidelayout(BA ba) { return isWideScreen(ba); }
	/**
	 * _shouldfitheight and isRightAligned are true in landscape, isLeftAligned in portrait.
	 */
	public static boolean _shouldfitheight(BA ba) { return !isPortrait(ba); }
	public static boolean isLeftAligned(BA ba) { return isPortrait(ba); }
	public static boolean isRightAligned(BA ba) { return !isPortrait(ba); }
	public static boolean isPortraitForced(BA ba) { return settings.portraitForced; }

	// ---- options ----
	public static boolean _averagingenabled(BA ba) { return settings.averaging; }
	public static boolean _golfenabled(BA ba) { return settings.golf; }
	public static boolean _usebrackets(BA ba) { return settings.brackets; }
	public static boolean _playerrecordsenabled(BA ba) { return settings.playerRecords; }
	public static boolean _iscarryoveron(BA ba) { return settings.carryOver; }
	public static boolean _islivecombibracketseating(BA ba) { return settings.liveCombiSeating; }
	public static boolean _isomenabled(BA ba) { return settings.om; }
	public static boolean isImportEnabled(BA ba) { return settings.imports; }
	public static boolean _confirmactions(BA ba) { return settings.confirmActions; }
	public static boolean _forcesmtp(BA ba) { return settings.forceSmtp; }
	public static boolean _useusinglinebreaks(BA ba) { return settings.lineBreaks; }
	public static boolean shouldStyleScrollView(BA ba) { return settings.styleScrollViews; }
	public static boolean isQualifierMode(BA ba) { return settings.qualifierMode; }
	public static boolean isOptionsUpdateNeeded(BA ba) { return settings.optionsUpdateNeeded; }
	public static boolean _showtextmessages(BA ba) { return settings.textMessages; }
	/**
	 * Returns a new empty map on every call, so a change to one result never reaches the next.
	 */
	public static Map _getdefaultproperties(BA ba) {
		Map m = new Map();
		m.Initialize();
		return m;
	}

	// ---- state under the names its callers use ----
	public static boolean IsEnabled(BA ba) throws Exception { return isEnabled(ba); }
	public static boolean isChromeBook(BA ba) throws Exception { return isChromebook(ba); }
	public static String _setflagone(BA ba, boolean value) throws Exception { return setFlagOne(ba, value); }
	public static String clearPendingList(BA ba) throws Exception { return clearCachedList(ba); }
	/**
	 * isTesterActive and isTestMode both read sharedFlag; _is_debug_user and _is_developer_mode
	 * both read _testerisme, which only an "isme" tester entry raises.
	 */
	public static boolean isTesterActive(BA ba) { return sharedFlag; }
	public static boolean isTestMode(BA ba) { return sharedFlag; }
	public static boolean _is_debug_user(BA ba) { return _testerisme; }
	public static boolean _is_developer_mode(BA ba) { return _testerisme; }
	public static boolean _isdebugmode(BA ba) { return debugMode; }
	public static boolean _isdebuglogenabled(BA ba) { return logging; }
	public static boolean isLogging(BA ba) { return logging; }
	public static boolean isUserLoggedIn(BA ba) { return _gis_user; }
	public static boolean _isauthorized(BA ba) { return _gis_user; }
	/**
	 * hasServerPath reads the same sign-in flag as isUserLoggedIn.
	 */
	public static boolean hasServerPath(BA ba) { return _gis_user; }
	/**
	 * _isready, isReady and _isseasonready all read initialized, which _initialize sets.
	 */
	public static boolean _isready(BA ba) { return initialized; }
	public static boolean isReady(BA ba) { return initialized; }
	public static boolean _isseasonready(BA ba) { return initialized; }
	/**
	 * True only after _initialize and while _busy is false; _initialize itself clears _busy.
	 */
	public static boolean isReadyToSave(BA ba) { return initialized && !_busy; }
	/** The account of the device licence ("GPA_" and the signed-in e-mail). */
	public static String _getdevicelicensegpa(BA ba) throws Exception { return getAccountName(ba); }
	/** Keeps the order id of a purchase with its product. */
	public static String _recordpurchase(BA ba, String orderId, String sku) throws Exception { return putGgpaId(ba, orderId, sku); }
	/** Ties rolled off change the standings: they are rebuilt on their next use. */
	public static String _refreshdisplay(BA ba) {
		// Only raises the flag that clearStandings also raises; the tree itself is left as it is.
		_gfwstandings_changed = true;
		return "";
	}
	public static boolean _isinternetavailable(BA ba) {
		// Takes the connectivity service from the application context; a missing service, no
		// active network, or one that is present but not connected each give false.
		android.net.ConnectivityManager cm = (android.net.ConnectivityManager) BA.applicationContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		android.net.NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}
	/**
	 * isNetworkReady and isOnline give the same answer as _isinternetavailable.
	 */
	public static boolean isNetworkReady(BA ba) { return _isinternetavailable(ba); }
	public static boolean isOnline(BA ba) { return _isinternetavailable(ba); }
	/**
	 * Set by _process_globals to the same cfirebase as firebase and _firebase.
	 */
	public static cfirebase _gwebservicestools = null;
	/** The LeaguePals site; the setting "bbs.leaguepals.url" points it elsewhere (a test's local server). */
	public static String _leaguepalsurl = System.getProperty("bbs.leaguepals.url", "https://www.leaguepals.com/");
	/**
	 * Same answer as isEnabled, that is chromebookFlag.
	 */
	public static boolean isOptionEnabled(BA ba) throws Exception { return isEnabled(ba); }
}
