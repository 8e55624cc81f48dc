/*
 * Loads bitmaps from the app's assets folder and keeps each loaded one in a static Map keyed by
 * asset name, so repeated requests reuse it. _process_globals creates the Map and sets the
 * fallback asset name, and _initialize must run after it to initialize that Map, because the
 * loader calls ContainsKey and Put on it with no check. A request is served from the cache, then
 * from the named asset, then from the fallback asset, and finally from a new empty bitmap. A
 * missing or undecodable asset is therefore logged rather than thrown.
 */
package com.TorviRo.BBS;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class cbitmaploader {
private static cbitmaploader mostCurrent = new cbitmaploader();
public static boolean _initialized = false;
/**
 * Holds raw Bitmap objects, not wrappers, keyed by asset name only, so every later request for a
 * name gets the size that was first loaded for it.
 */
public static anywheresoftware.b4a.objects.collections.Map _cache = null;
/**
 * Names the asset used when the requested one cannot be loaded; it is set in _process_globals and
 * shares the cache with ordinary names.
 */
public static String _define_blankbitmap_name = "";
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Everything here is static, and asking for an instance through getObject throws a
 * RuntimeException.
 */
public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _gridx = null;
public com.TorviRo.BOBsCommon.cdirectory _directory = null;
public com.TorviRo.BOBsCommon.csnapshot _snapshot = null;
public com.TorviRo.BOBsCommon.ccolors _colors = null;
public com.TorviRo.BOBsCommon.cradiobutton _radiobutton = null;
public com.TorviRo.BOBsCommon.crelativeposition _relativeposition = null;
public com.TorviRo.BOBsCommon.cspecialcharacters _specialcharacters = null;
public b4a.example.dateutils _dateutils = null;
public com.TorviRo.BBS.main _main = null;
public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
public com.TorviRo.BBS.cagecheck _agecheck = null;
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
public com.TorviRo.BBS.cplayervsplayer _playervsplayer = null;
public com.TorviRo.BBS.cpropercase _propercase = null;
public com.TorviRo.BBS.cqrcode _qrcode = null;
public com.TorviRo.BBS.creplay _replay = null;
public com.TorviRo.BBS.ctournaments _tournaments = null;
public com.TorviRo.BBS.ctree _tree = null;
public com.TorviRo.BBS.cuserpreferences _userpreferences = null;
public com.TorviRo.BBS.starter _starter = null;
public com.TorviRo.BBS.b4xpages _xui = null;
public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
public com.TorviRo.BBS.chttpcodes _chttpcodes = null;
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// _initialized is set here and cleared in _process_globals; the Map must already have been created
// there, or this call throws a NullPointerException.
_initialized = Common.True;
_cache.Initialize();
return "";
}
// Returns the named asset bitmap from the cache, or loads and caches it; falls back to the blank bitmap, then to an empty mutable bitmap.
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadiconbitmap(anywheresoftware.b4a.BA _ba,String _bitmapname,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
// This wrapper is replaced by a successful load and is only initialized in place on the final
// empty-bitmap path.
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A hit ignores _width and _height: once icon.png was loaded at 48 by 48, a later request for 96
// by 96 gets that same 48-by-48 bitmap in a new wrapper.
if (_cache.ContainsKey((Object)(_bitmapname))) { 
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(_cache.Get((Object)(_bitmapname))));
 };
if (Common.File.Exists(Common.File.getDirAssets(),_bitmapname)) { 
try {
// The last argument True keeps the aspect ratio while fitting within width and height, so one side
// can come out smaller than requested; only the unwrapped Bitmap goes into the cache.
_bw = Common.LoadBitmapResize(Common.File.getDirAssets(),_bitmapname,_width,_height,Common.True);
_cache.Put((Object)(_bitmapname),_bw.getObject());
return _bw;
 } 
       catch (Exception e) {
			(_ba.processBA==null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("","cBitmapLoader::LoadIconBitmap - FAILED - " + Common.SmartStringFormatter("",(Object)(_bitmapname))+""+Common.SmartStringFormatter("",(Object)(_width))+" / "+Common.SmartStringFormatter("",(Object)(_height)),0);
 };
 } else {
Common.LogImpl("","cBitmapLoader::LoadIconBitmap - NOT FOUND - " + Common.SmartStringFormatter("",(Object)(_bitmapname))+""+Common.SmartStringFormatter("",(Object)(_width))+" / "+Common.SmartStringFormatter("",(Object)(_height)),0);
 };
// The fallback is cached under its own name at the size of the first request that needed it, and
// later fallbacks of any size reuse that bitmap.
if (_cache.ContainsKey((Object)(_define_blankbitmap_name))) { 
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),(Bitmap)(_cache.Get((Object)(_define_blankbitmap_name))));
 };
if (Common.File.Exists(Common.File.getDirAssets(),_define_blankbitmap_name)) { 
Common.LogImpl("","cBitmapLoader::LoadIconBitmap - Loading - "+Common.SmartStringFormatter("",(Object)(_define_blankbitmap_name))+""+Common.SmartStringFormatter("",(Object)(_width))+" / "+Common.SmartStringFormatter("",(Object)(_height)),0);
try {
_bw = Common.LoadBitmapResize(Common.File.getDirAssets(),_define_blankbitmap_name,_width,_height,Common.True);
_cache.Put((Object)(_define_blankbitmap_name),_bw.getObject());
return _bw;
 } 
       catch (Exception e) {
			(_ba.processBA==null ? _ba : _ba.processBA).setLastException(e);
Common.LogImpl("","cBitmapLoader::LoadIconBitmap - FAILED - " + Common.SmartStringFormatter("",(Object)(_define_blankbitmap_name))+""+Common.SmartStringFormatter("",(Object)(_width))+" / "+Common.SmartStringFormatter("",(Object)(_height)),0);
 };
 };
// Reached when neither asset could be loaded. A new mutable bitmap of the requested size is made
// on every such call and is not cached, so two failed 32-by-32 requests give two separate bitmaps.
Common.LogImpl("","cBitmapLoader::LoadIconBitmap - Creating EMPTY Bitmap W/H: "+Common.SmartStringFormatter("",(Object)(_width))+" / "+Common.SmartStringFormatter("",(Object)(_height)),0);
// Android rejects a zero or negative width or height here, and that exception reaches the caller.
_bw.InitializeMutable(_width,_height);
return _bw;
}
public static String  _process_globals() throws Exception{
_initialized = false;
_cache = new anywheresoftware.b4a.objects.collections.Map();
// The fallback name comes from main.decodeString during globals setup, and this module does not
// check its value before using it as an asset name.
_define_blankbitmap_name = main.decodeString(new byte[]{},197023);
return "";
}
// the same loader under the names its callers use
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadbitmap(anywheresoftware.b4a.BA _ba,String _bitmapname,int _width,int _height) throws Exception{
return _loadiconbitmap(_ba,_bitmapname,_width,_height);
}
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  loadIconBitmap(anywheresoftware.b4a.BA _ba,String _bitmapname,int _width,int _height) throws Exception{
return _loadiconbitmap(_ba,_bitmapname,_width,_height);
}
}
