/*
 * Turns numeric HTTP status codes into reason phrases, categories and success or error checks
 * through static methods. _process_globals creates an empty shared Map, and _initialize fills it
 * on first use, guarded by the initialized flag that every public lookup checks first. Text lookup
 * returns the stored phrase or a fixed fallback string. The category, success and error checks
 * decide from inclusive numeric ranges alone, so they give answers for codes that the table lacks.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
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
import com.TorviRo.BOBsCommon.xuiviewsutils;

public class chttpcodes extends Object{
private static chttpcodes mostCurrent = new chttpcodes();
public static String sharedString = "";
public static boolean initialized = false;
// Status code -> reason phrase, filled lazily by _initialize.
public static Map codes = null;
public Common __c = null;
public cfileinfo _cfileinfo = null;
public ckey _ckey = null;
public cgridx _cgridx = null;
public cdirectory _cdirectory = null;
public csnapshot _csnapshot = null;
public ccolors _ccolors = null;
public cradiobutton _cradiobutton = null;
public crelativeposition _crelativeposition = null;
public cspecialcharacters _cspecialcharacters = null;
public dateutils _dateutils = null;
public main _main = null;
public cbbsglobals _cbbsglobals = null;
public cagecheck _cagecheck = null;
public cbitmaploader _cbitmaploader = null;
public cdatabase _cdatabase = null;
public cdecrypt _cdecrypt = null;
public cdoubles _cdoubles = null;
public cfile _cfile = null;
public cgenfuncs _cgenfuncs = null;
public chowto _chowto = null;
public cleaguesecretarydb _cleaguesecretarydb = null;
public cmapstuff _cmapstuff = null;
public cmessages _cmessages = null;
public cnamesdb _cnamesdb = null;
public cplayervsplayer _cplayervsplayer = null;
public cpropercase _cpropercase = null;
public cqrcode _cqrcode = null;
public creplay _creplay = null;
public ctournaments _ctournaments = null;
public ctree _ctree = null;
public cuserpreferences _cuserpreferences = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * The module is reached only through its static members, so any call to this method raises a
 * RuntimeException.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Builds the table on the first call, then returns the stored phrase. For example, 404 gives "Not
 * Found", while 306 or 418 have no entry and give "Unknown HTTP Code".
 */
public static String  _getstatustext(BA  _ba,int _code) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(chttpcodes.initialized)) { 
chttpcodes._initialize(_ba);};
// The code is boxed to an Integer, the same key type that _initialize stores, so ContainsKey and
// Get match those entries.
if (chttpcodes.codes.ContainsKey((Object)(_code))) { 
return BA.ObjectToString(chttpcodes.codes.Get((Object)(_code)));};
return "Unknown HTTP Code";
}
/**
 * Works from inclusive hundred-wide ranges and never reads the map. For example, 302 gives
 * "Redirection", and 418 still gives "Client Error" even though it has no phrase. Values of 600
 * and above, 0 and negative codes fall through to "Unknown".
 */
public static String  _getstatuscategory(BA  _ba,int _code) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(chttpcodes.initialized)) { 
chttpcodes._initialize(_ba);};
if (_code>=100 && _code<=199) { 
return "Informational";
 }else 
{ 
if (_code>=200 && _code<=299) { 
return "Success";
 }else 
{ 
if (_code>=300 && _code<=399) { 
return "Redirection";
 }else 
{ 
if (_code>=400 && _code<=499) { 
return "Client Error";
 }else 
{ 
if (_code>=500 && _code<=599) { 
return "Server Error";
 }else {
return "Unknown";
 }}}}}
}
/**
 * Sets the flag, then calls Initialize on the map, which empties it before the fixed entries are
 * put back. Calling it again therefore rebuilds the same table. It needs codes to be non-null, so
 * _process_globals must run first. It returns an empty string.
 */
public static String  _initialize(BA  _ba) throws Exception{
chttpcodes.initialized = anywheresoftware.b4a.keywords.Common.True;
chttpcodes.codes.Initialize();
// Only the codes listed below exist as keys. Gaps such as 103, 306 and 418 through 425 fall back
// to the unknown text in _getstatustext.
chttpcodes.codes.Put((Object)(100),(Object)("Continue"));
chttpcodes.codes.Put((Object)(101),(Object)("Switching Protocols"));
chttpcodes.codes.Put((Object)(102),(Object)("Processing"));
chttpcodes.codes.Put((Object)(200),(Object)("OK"));
chttpcodes.codes.Put((Object)(201),(Object)("Created"));
chttpcodes.codes.Put((Object)(202),(Object)("Accepted"));
chttpcodes.codes.Put((Object)(203),(Object)("Non-Authoritative Information"));
chttpcodes.codes.Put((Object)(204),(Object)("No Content"));
chttpcodes.codes.Put((Object)(205),(Object)("Reset Content"));
chttpcodes.codes.Put((Object)(206),(Object)("Partial Content"));
chttpcodes.codes.Put((Object)(207),(Object)("Multi-Status"));
chttpcodes.codes.Put((Object)(300),(Object)("Multiple Choices"));
chttpcodes.codes.Put((Object)(301),(Object)("Moved Permanently"));
chttpcodes.codes.Put((Object)(302),(Object)("Found"));
chttpcodes.codes.Put((Object)(303),(Object)("See Other"));
chttpcodes.codes.Put((Object)(304),(Object)("Not Modified"));
chttpcodes.codes.Put((Object)(305),(Object)("Use Proxy"));
chttpcodes.codes.Put((Object)(307),(Object)("Temporary Redirect"));
chttpcodes.codes.Put((Object)(308),(Object)("Permanent Redirect"));
chttpcodes.codes.Put((Object)(400),(Object)("Bad Request"));
chttpcodes.codes.Put((Object)(401),(Object)("Unauthorized"));
chttpcodes.codes.Put((Object)(402),(Object)("Payment Required"));
chttpcodes.codes.Put((Object)(403),(Object)("Forbidden"));
chttpcodes.codes.Put((Object)(404),(Object)("Not Found"));
chttpcodes.codes.Put((Object)(405),(Object)("Method Not Allowed"));
chttpcodes.codes.Put((Object)(406),(Object)("Not Acceptable"));
chttpcodes.codes.Put((Object)(407),(Object)("Proxy Authentication Required"));
chttpcodes.codes.Put((Object)(408),(Object)("Request Timeout"));
chttpcodes.codes.Put((Object)(409),(Object)("Conflict"));
chttpcodes.codes.Put((Object)(410),(Object)("Gone"));
chttpcodes.codes.Put((Object)(411),(Object)("Length Required"));
chttpcodes.codes.Put((Object)(412),(Object)("Precondition Failed"));
chttpcodes.codes.Put((Object)(413),(Object)("Payload Too Large"));
chttpcodes.codes.Put((Object)(414),(Object)("URI Too Long"));
chttpcodes.codes.Put((Object)(415),(Object)("Unsupported Media Type"));
chttpcodes.codes.Put((Object)(416),(Object)("Range Not Satisfiable"));
chttpcodes.codes.Put((Object)(417),(Object)("Expectation Failed"));
chttpcodes.codes.Put((Object)(426),(Object)("Upgrade Required"));
chttpcodes.codes.Put((Object)(500),(Object)("Internal Server Error"));
chttpcodes.codes.Put((Object)(501),(Object)("Not Implemented"));
chttpcodes.codes.Put((Object)(502),(Object)("Bad Gateway"));
chttpcodes.codes.Put((Object)(503),(Object)("Service Unavailable"));
chttpcodes.codes.Put((Object)(504),(Object)("Gateway Timeout"));
chttpcodes.codes.Put((Object)(505),(Object)("HTTP Version Not Supported"));
return "";
}
/**
 * True only for 400 through 599 inclusive. For example, 404 and 503 give true, while 399 and 600
 * give false.
 */
public static boolean  _iserrorcode(BA  _ba,int _code) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(chttpcodes.initialized)) { 
chttpcodes._initialize(_ba);};
return (_code>=400 && _code<=599);
}
/**
 * True only for the 2xx range. For example, 204 gives true, while 304 and 199 give false.
 */
public static boolean  _issuccesscode(BA  _ba,int _code) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(chttpcodes.initialized)) { 
chttpcodes._initialize(_ba);};
return (_code>=200 && _code<=299);
}
/**
 * Resets the module globals: the flag goes back to false and codes gets a fresh Map. It must run
 * before any lookup, because codes starts as null and _initialize calls Initialize on it.
 */
public static String _process_globals() throws Exception{
chttpcodes.sharedString = main.decodeString(new byte[]{},741967);
// With the flag false, the next lookup refills the new map through _initialize.
chttpcodes.initialized = false;
chttpcodes.codes = new Map();
return "";
}
/**
 * A wrapper that returns exactly what _getstatustext returns for the same code, including the lazy
 * table setup.
 */
public static String  getStatusText(BA  _ba,int _code) throws Exception{
return _getstatustext(_ba,_code);
}
}
