package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Process-wide state held in static fields; _initialize must run before any member is used, since
 * the maps, lists and record objects are only set up there.
 */
public class cbbsglobals {
	private static cbbsglobals mostCurrent = new cbbsglobals();
	public static boolean initialized = false;
	public static String _define_pagename = "";
	public static boolean _haskeyboard = false;
	public static boolean _busy = false;
	public static String _packagename = "";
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
	public static boolean _gfwplayers_called = false;
	public static boolean _gfwplayers_playeradded = false;
	public static boolean _gfwplayers_playerchanged = false;
	public static boolean _gfwplayers_playerdeleted = false;
	public static long _gfwplayers_playerrecordid = 0L;
	public static long _gfwsetup_fwrecordid = 0L;
	public static long _gfwsetup_fwtrecordid = 0L;
	public static boolean _gfwsetup_create = false;
	public static boolean _gfwsetup_modify = false;
	public static long _gfwentries_fwrecordid = 0L;
	public static long _gfwplayers_fwrecordid = 0L;
	public static long _gfwsponsors_fwrecordid = 0L;
	public static long _gfwscores_fwrecordid = 0L;
	public static long _gfwreports_fwrecordid = 0L;
	public static long _gfwstatistics_fwrecordid = 0L;
	public static long _gfwstandings_fwrecordid = 0L;
	public static long _gfwstandings_passedfwrecordid = 0L;
	public static long _gfwpayouts_fwrecordid = 0L;
	public static long _gfwreuse_fwrecordid = 0L;
	public static long _gfwfindls_recordid = 0L;
	public static long _gleaguepals_recordid = 0L;
	public static List _gfwprizefund_fwtypeids = null;
	public static List _gfwprizefund_fwtypeidssaved = null;
	public static csubscriptions._tsubscription _subscription = null;

	/**
	 * _cachedlist must already be initialized (done in _initialize); otherwise Clear has no list
	 * to act on.
	 */
	public static String clearCachedList(BA ba) throws Exception{
		_cachedlist.Clear();
		return "";
	}
	/**
	 * Returns an empty array whatever pairedDevice is.
	 */
	public static String[] getStringArray(BA ba,boolean pairedDevice) throws Exception{
		return new String[0];
	}
	public static int getIndex(BA ba) throws Exception{
		return _index;
	}
	public static int getCount(BA ba) throws Exception{
		return _count;
	}
	public static int getLimit(BA ba) throws Exception{
		return _limit;
	}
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
// Package name is read from the static field on the BA class through reflection, not from the
// context.
_packagename = BA.ObjectToString(_jo.GetField("packageName"));
anywheresoftware.b4a.keywords.Common.LogImpl("01900553","Packagename: "+_packagename,0);
// Standings and values are reset before the collections below are re-initialized.
_clearstandings(ba);
_resetvalues(ba);
_recordsmap.Initialize();
_namesmap.Initialize();
_ggpa_ids.Initialize();
_valuesmap.Initialize();
_itemslist.Initialize();
initialized = anywheresoftware.b4a.keywords.Common.True;
_busy = anywheresoftware.b4a.keywords.Common.False;
// Record objects get the process-level BA when one exists, so they are tied to the process rather
// than to the caller's context.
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
// All record-id selections reset to 0, so every screen starts with no record chosen.
_gfwplayers_playerrecordid = (long) (0);
_gfwsetup_fwrecordid = (long) (0);
_gfwsetup_fwtrecordid = (long) (0);
// Setup starts in create mode with modify off; the two flags begin as opposites.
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
_deviceidfile.Initialize();
_deviceidfile.InvalidSubscriptions.Initialize();
_deviceidfile.ValidSubscriptions.Initialize();
// An existing initialized subscription is left as is, so a repeated _initialize keeps its IsValid
// state; only a fresh one starts as not valid.
if (_subscription.IsInitialized==anywheresoftware.b4a.keywords.Common.False) { 
_subscription.Initialize();
_subscription.IsValid = anywheresoftware.b4a.keywords.Common.False;
 };
// Runs after _subscription is guaranteed initialized, so the check always has a subscription
// object to update.
_checksubscription(ba);
// The cached list is created only once and survives later _initialize calls, unlike _itemslist and
// the maps, which are re-initialized and emptied each time.
if (_cachedlist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cachedlist.Initialize();
 };
// The helper module is initialized on demand here because the next step loads a bitmap through it.
if (mostCurrent._genfuncs.initialized==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._genfuncs._initialize(ba);
 };
_verifiedicon = mostCurrent._genfuncs._loadbitmap(ba,"verified_icon.png");
_phone = new anywheresoftware.b4a.phone.Phone();
 // Input device detection needs API level 16 or later
if (_phone.getSdkVersion()>15) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(ba.processBA==null ? ba : ba.processBA);
_im = new anywheresoftware.b4j.object.JavaObject();
_im = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("getSystemService",new Object[]{_jo.GetField("INPUT_SERVICE")})));
_ids = (int[])(_im.RunMethod("getInputDeviceIds",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
{
final int step330 = 1;
final int limit330 = (int) (_ids.length-1);
_i = (int) (0) ;
// Inclusive bound of length minus one visits every id once; an empty id array gives a limit of -1
// and the loop body never runs.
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
	public static boolean isEnabled(BA ba) throws Exception{
		return _enabled;
	}
}
