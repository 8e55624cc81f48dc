package com.TorviRo.BBS;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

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
 * Shared state for the pages: record objects, ids passed between pages and flags, all static so
 * every page sees the same values.
 */
public class cbbsglobals {
	
	public static String _define_pagename = "";
	
	public static int sharedInt=0;
	
	public static List entries = null;
	public static List cachedList = null;
	
	public static boolean isLoaded = false;
	public static boolean isSynced = false;
	public static boolean isCached = false;
	
	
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
	public static cfirebase firebase = null;
	public static ccloudstorage cloudStorage = null;
	public static ccloudstorage cloudStorage2 = null;
	public static boolean isEnabled = false;
	public static String[] allowedIds = null;
	public static boolean isFlagged = false;
	public static CanvasWrapper.BitmapWrapper verifiedIcon = null;

	public static boolean _gfwplayers_called = false;
	public static boolean _gfwplayers_playeradded = false;
	public static boolean _gfwplayers_playerchanged = false;
	public static boolean _gfwplayers_playerdeleted = false;
	public static long _gfwplayers_playerrecordid = (long)0;
	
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
	
	public static long _gfwstandings_fwrecordid = (long)0;
	public static long _gfwstandings_passedfwrecordid = (long)0;
	
	//set[true] by ClearStandings to signal that the standings must be refreshed
	public static boolean _gfwstandings_changed = false;
	
	public static long _gfwpayouts_fwrecordid = (long)0;
	
	public static long _gfwreuse_fwrecordid = (long)0;
	
	public static long _gfwfindls_recordid = 0;
	public static Object _gfwfindls_caller = null;
	
	public static long _gleaguepals_recordid = 0;
	public static Object _gleaguepals_caller = null;
	
	
	public static boolean _gfwprizefund_calledbygenerate = false;
	public static long _gfwprizefund_fwid = (long)0;
	public static List _gfwprizefund_fwtypeids = null;
	public static List _gfwprizefund_fwtypeidssaved = null;
	
	public static List _gfwstandings_tree = null;
	public static boolean _gfwstandings_treelocked = false;
	public static csubscriptions._tsubscription subscription = null;
	
	public static boolean subscriptionFlag = false;
	
	public static int _gdefine_wd_score = 0;
	public static String _gdefine_wd_score_text = "";
	public static int _gdefine_bye_score = 0;
	public static String _gdefine_bye_score_text = "";
	public static String _define_sponsoredindicator = "";
	public static String _define_sponsoredindicatorbrackets = "";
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
	public static Object  getObject(){
		// This is a static code module, so there is no instance to return.
		throw new RuntimeException("Code module does not support this method.");}
	public static boolean  isChromebook(BA _ba) throws Exception{
// Returns the stored flag without querying the package manager again.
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
// Uses the process-level BA when there is one, so the context does not depend on which activity or
// service made the call.
_pm.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
// A device counts as ChromeOS (ARC) when the package manager reports either of two system
// features.
_result = BA.ObjectToBoolean(_pm.RunMethodJO("getPackageManager",(Object[])(Common.Null)).RunMethod("hasSystemFeature",new Object[]{("org.chromium.arc")}));
if (!_result) { 
// The second feature is queried only when the first is absent, so at most two package manager
// calls are made.
_result = BA.ObjectToBoolean(_pm.RunMethodJO("getPackageManager",(Object[])(Common.Null)).RunMethod("hasSystemFeature",new Object[]{("org.chromium.arc.device_management")}));
 };
Common.LogImpl("03014675", Common.SmartStringFormatter("", _define_pagename)+"::IsChromebook  "+Common.SmartStringFormatter("", _result), -65536);
// The outcome is kept in a static field, because the method itself always returns an empty string.
isChromebookResult = _result;
 } 
       catch (Exception e9) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e9);
Common.LogImpl("03014679", Common.SmartStringFormatter("", _define_pagename)+"::IsChromebook  Check failed - "+Common.SmartStringFormatter("", Common.LastException(_ba).getMessage()), -65536);
 };
// The empty string is only the return convention; callers read the stored result instead.
return "";
}
public static String  clearStandings(BA _ba) throws Exception{
// Takes the standings lock before the shared tree is touched, so the tree is not cleared while
// other code is working with it.
_standingslock_get(_ba);
Common.LogImpl("04194311", "cBBsGlobals - ClearStandings", 0);
// The list is initialized first, so Clear works even if the tree has never been set up.
if (!_gfwstandings_tree.IsInitialized()) { 
_gfwstandings_tree.Initialize();
 };
_gfwstandings_tree.Clear();
// Resets the standings record id together with the tree, so no standings stay linked to the
// previous record.
_gfwstandings_fwrecordid = (long) (0);
// Tells the standings page to rebuild on its next use.
_gfwstandings_changed = true;
return "";
}
public static String  resetFlags(BA _ba) throws Exception{
// Puts the shared flag and counter back to their starting values, false and 0.
sharedFlag = false;
sharedInt = 0;
return "";
}
}
