/*
 * Copies, deletes and lists directory trees, finds files by base name or wildcard pattern, renames
 * a file, and builds callback parameter records. All members are static and share the
 * _stoprequested flag: _setstoprequested raises it, and the copy, delete and subfolder-listing
 * routines check it on entry or per entry, then return early. Each of these routines takes a reset
 * argument that clears the flag only at the top-level call, because their recursive calls always
 * pass False. When findfiles is asked for records, it hands each matched path to
 * cfileinfo._parsefileinfo.
 */
package com.TorviRo.BOBsCommon;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import java.util.Arrays;

public class cdirectory 
{
	/**
	 * Single shared instance through which findfiles reaches the _fileinfo field when it builds
	 * file records.
	 */
	private static cdirectory mostCurrent = new cdirectory();
	
		
/**
 * Record that carries a callback object, an event name, a routine name and a parameter list.
 * Initialize must run before Parms is used, because it creates that list and sets the strings to
 * empty.
 */
public static class _tdirectoryworkparms{
public boolean IsInitialized;
public Object CallBack;
public String CallBackEvent;
public String RoutineToCall;
public anywheresoftware.b4a.objects.collections.List Parms;
public void Initialize() {
IsInitialized = true;
CallBack = new Object();
CallBackEvent = "";
RoutineToCall = "";
Parms = new anywheresoftware.b4a.objects.collections.List();
}

@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Cooperative cancel flag shared by copydirectory, deletedirectory, deleteifempty and
 * listsubfolders. Nothing in findfiles or listfilesmatching reads it.
 */
public static boolean _stoprequested = false;
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Raises or clears the cancel flag. A running copy or listing stops at its next check and returns
 * "", leaving partial results behind.
 */
public static String  _setstoprequested(anywheresoftware.b4a.BA _ba,boolean _flg) throws Exception{
_stoprequested = _flg;
return "";
}
public b4a.example.dateutils _dateutils = null;
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _grid = null;
public com.TorviRo.BOBsCommon.csnapshot _snapshot = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.TorviRo.BOBsCommon.ccolors _colors = null;
public com.TorviRo.BOBsCommon.cradiobutton _radiobutton = null;
public com.TorviRo.BOBsCommon.crelativeposition _relativeposition = null;
public com.TorviRo.BOBsCommon.cspecialcharacters _specialcharacters = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
/**
 * Copies every file under the source tree into the destination, creating folders as needed and
 * recursing into subfolders. Files are copied one by one, so a stop request leaves a partly copied
 * tree.
 */
public static String  _copydirectory(anywheresoftware.b4a.BA _ba,String _sourcedirectory,String _destinationdirectory,boolean _resetstoprequested) throws Exception{
anywheresoftware.b4a.objects.collections.List _listing = null;
int _i = 0;
String _fn = "";
if (_resetstoprequested) { 
_stoprequested = Common.False;};
if (_stoprequested) { 
return "";};
// The destination must exist before File.Copy writes into it. The same check creates each nested
// folder as the recursion reaches it.
if (Common.File.Exists(_destinationdirectory,"")==Common.False) { 
Common.File.MakeDir(_destinationdirectory,"");
 };
_listing = Common.File.ListFiles(_sourcedirectory);
{
final int step11 = 1;
final int limit11 = (int) (_listing.getSize()-1);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_fn = BA.ObjectToString(_listing.Get(_i));
if (_stoprequested) { 
return "";};
if (Common.File.IsDirectory(_sourcedirectory,_fn)) { 
// Passing False keeps a stop request raised during the copy in force at every depth.
_copydirectory(_ba,Common.File.Combine(_sourcedirectory,_fn),Common.File.Combine(_destinationdirectory,_fn),Common.False);
 }else {
Common.File.Copy(_sourcedirectory,_fn,_destinationdirectory,_fn);
 };
 }
};
return "";
}
/**
 * Deletes a directory tree bottom-up and returns True whenever no exception escapes, including
 * when _dir is not a directory. The stop flag is checked only on entry, so a request is seen at
 * the next nested call.
 */
public static boolean  _deletedirectory(anywheresoftware.b4a.BA _ba,String _dir,boolean _resetstoprequested) throws Exception{
anywheresoftware.b4a.objects.collections.List _flist = null;
int _i = 0;
if (_resetstoprequested) { 
_stoprequested = Common.False;};
if (_stoprequested) { 
return Common.False;};
try { if (Common.File.IsDirectory("",_dir)) { 
_flist = Common.File.ListFiles(_dir);
{
final int step14 = 1;
final int limit14 = (int) (_flist.getSize()-1);
for (_i = (int) (0); (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
{
String _s = "";
_s = BA.ObjectToString(_flist.Get(_i));
// A subfolder is emptied recursively before File.Delete is called on it, since a non-empty folder
// cannot be removed. A failed delete is logged and the loop moves on to the next entry.
if (Common.File.IsDirectory(_dir,_s)) { 
_deletedirectory(_ba,Common.File.Combine(_dir,_s),Common.False);
 };
try { Common.File.Delete(_dir,_s);
 } 
       catch (Exception e21) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e21);
Common.LogImpl("436306964",BA.ObjectToString(Common.LastException(_ba)),0);
Common.LogImpl("436306965","Unable to delete "+Common.SmartStringFormatter("",(Object)(_dir))+" "+Common.SmartStringFormatter("",(Object)(_s)),0);
 };
 }
}
};
// Removes _dir itself after its entries. If earlier deletes failed, this fails too and is only
// logged.
try { Common.File.Delete(_dir,"");
 } 
       catch (Exception e30) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e30);
Common.LogImpl("436306972",BA.ObjectToString(Common.LastException(_ba)),0);
Common.LogImpl("436306973","Unable to delete "+Common.SmartStringFormatter("",(Object)(_dir)),0);
 };
 };
 } 
       catch (Exception e34) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e34);
return false;
 };
// Second attempt to remove _dir. It succeeds only if the folder still exists and is empty, and its
// result does not change the True returned here.
try { _deleteifempty(_ba,_dir);
return Common.True;
 } 
       catch (Exception e38) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e38);};
return false;
}
/**
 * Removes _dir only when it is a directory with no entries, and returns True only in that case. A
 * raised stop flag, a missing or non-empty folder, or any exception gives False.
 */
public static boolean  _deleteifempty(anywheresoftware.b4a.BA _ba,String _dir) throws Exception{
if (_stoprequested) { 
return Common.False;};
try { if (Common.File.IsDirectory("",_dir)) { 
if (Common.File.ListFiles(_dir).getSize()==0) { 
Common.File.Delete(_dir,"");
return Common.True;
 };
 };
return Common.False;
 } 
       catch (Exception e15) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e15);
return Common.False;
 }
}
/**
 * Appends to _foldlist the full paths of the leaf folders under _parentdir, skipping system and
 * thumbnail folders. The caller's list is filled in place and may already hold entries, which also
 * suppress matching parents.
 */
public static String  _listsubfolders(anywheresoftware.b4a.BA _ba,String _parentdir,boolean _fulltree,boolean _includedirname,boolean _delimiter,anywheresoftware.b4a.objects.collections.List _foldlist,boolean _resetstoprequested) throws Exception{
anywheresoftware.b4a.objects.collections.List _subdirs = null;
int _k = 0;
boolean _dopast = false;
int _i = 0;
int _n = 0;
if (_resetstoprequested) { 
_stoprequested = Common.False;};
if (_stoprequested) { 
return "";};
// An uninitialized list is initialized here so that recursive calls and the caller share the same
// filled list.
if (_foldlist.IsInitialized()==Common.False) { 
_foldlist.Initialize();};
if (Common.File.IsDirectory("",_parentdir)==Common.False) { 
return "";};
_subdirs = new anywheresoftware.b4a.objects.collections.List();
_subdirs = Common.File.ListFiles(_parentdir);
if (_subdirs.IsInitialized()==Common.False) { 
return "";};
{
final int step15 = 1;
final int limit15 = (int) (_subdirs.getSize()-1);
for (_k = (int) (0); (step15 > 0 && _k <= limit15) || (step15 < 0 && _k >= limit15); _k = ((int)(0 + _k + step15)) ) {
if (_stoprequested) { 
return "";};
if (Common.File.IsDirectory(_parentdir,BA.ObjectToString(_subdirs.Get(_k)))) { 
_dopast = Common.True;
// These are substring tests, so any folder whose name merely contains one of these words is
// skipped along with its subtree.
if (BA.ObjectToString(_subdirs.Get(_k)).contains(".thumbnails")) { 
_dopast = Common.False;};
if (BA.ObjectToString(_subdirs.Get(_k)).contains("$RECYCLE.BIN")) { 
_dopast = Common.False;};
if (BA.ObjectToString(_subdirs.Get(_k)).contains("System Volume Information")) { 
_dopast = Common.False;};
if (BA.ObjectToString(_subdirs.Get(_k)).contains("LOST.DIR")) { 
_dopast = Common.False;};
// Nothing is recursed into or added unless _fulltree is True. With _includedirname False the tree
// is walked but nothing is appended.
if (_dopast && _fulltree) { 
// The recursion runs before the parent is considered, so deeper paths enter the list first. With
// /r/a/b listed, the check below then drops /r/a, because "/r/a/b" lies under "/r/a/". Only the
// deepest folders of each branch remain.
_listsubfolders(_ba,_parentdir+"/"+BA.ObjectToString(_subdirs.Get(_k)),_fulltree,_includedirname,_delimiter,_foldlist,Common.False);
if (_includedirname) { 
// add the folder only if no listed entry already equals or lies under its path
_n = (int) (1);
{
final int step23 = -1;
final int limit23 = (int) (0);
// Every entry is checked with no early exit. One equal path, or one path lying under this folder,
// keeps the folder out.
for (_i = (int) (_foldlist.getSize()-1); (step23 > 0 && _i <= limit23) || (step23 < 0 && _i >= limit23); _i = ((int)(0 + _i + step23)) ) {
if (BA.ObjectToString(_foldlist.Get(_i)).equals(_parentdir+"/"+BA.ObjectToString(_subdirs.Get(_k))) || BA.ObjectToString(_foldlist.Get(_i)).startsWith(_parentdir+"/"+BA.ObjectToString(_subdirs.Get(_k))+"/")) { 
_n = (int) (0);
 };
 }
};
if (_n==1) { 
_foldlist.Add((Object)(_parentdir+"/"+BA.ObjectToString(_subdirs.Get(_k))));
 };
 };
 };
 };
 }
};
return "";
}
/**
 * Walks each given directory, optionally recursing, and adds matching file paths or parsed records
 * to _found. It always returns False, so results come only through _found.
 */
public static boolean  _findfiles(anywheresoftware.b4a.BA _ba,Object _directories,boolean _recurse,Object _filenames,String _patterns,anywheresoftware.b4a.objects.collections.List _found,boolean _asfileinfo) throws Exception{
String[] _keywords = null;
String[] _dirs = null;
String[] _names = null;
anywheresoftware.b4a.objects.collections.List _flist = null;
String _dir = "";
String _fn = "";
String _basename = "";
String _name = "";
boolean _wildcard = false;
int _dotpos = 0;
int _i = 0;
int _k = 0;
int _j = 0;
// Comma-separated wildcard patterns. They are used only when _patterns is non-empty.
_keywords = Common.Regex.Split(",",_patterns);
_dirs = new String[(int) (0)];
Arrays.fill(_dirs,"");
_names = new String[(int) (0)];
Arrays.fill(_names,"");
// a single directory or file name may be passed instead of an array
_dirs = (_directories instanceof String) ? new String[]{BA.ObjectToString(_directories)} : (String[])(_directories);
_names = (_filenames instanceof String) ? new String[]{BA.ObjectToString(_filenames)} : (String[])(_filenames);
if (_found.IsInitialized()==Common.False) { 
_found.Initialize();};
{
final int step1 = 1;
final int limit1 = (int) (_dirs.length-1);
for (_i = (int) (0); (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
// Backslashes become slashes so that built paths use "/", for example "C:\data" becomes "C:/data".
_dir = _dirs[_i].replace("\\","/");
if (Common.File.IsDirectory("",_dir)) { 
_flist = new anywheresoftware.b4a.objects.collections.List();
_flist = Common.File.ListFiles(_dir);
if (_flist.IsInitialized()) { 
{
final int step2 = 1;
final int limit2 = (int) (_flist.getSize()-1);
for (_k = (int) (0); (step2 > 0 && _k <= limit2) || (step2 < 0 && _k >= limit2); _k = ((int)(0 + _k + step2)) ) {
_fn = BA.ObjectToString(_flist.Get(_k));
if (Common.File.IsDirectory(_dir,_fn)==Common.False) { 
_basename = _fn;
// The base name is cut at the first dot, so "a.b.txt" gives "a" and is compared without any
// extension.
_dotpos = _basename.indexOf(".");
if (_dotpos!=-1) { 
_basename = _basename.substring((int) (0),_dotpos);};
// names ending in * match any base name starting with the rest
{
final int step3 = 1;
final int limit3 = (int) (_names.length-1);
for (_j = (int) (0); (step3 > 0 && _j <= limit3) || (step3 < 0 && _j >= limit3); _j = ((int)(0 + _j + step3)) ) {
_name = _names[_j];
if (_name.length()==0) { 
continue;};
_wildcard = Common.False;
if (_name.charAt(_name.length()-1)==BA.ObjectToChar("*")) { 
_name = _name.substring((int) (0),_name.length()-1);
_wildcard = Common.True;
 };
// The comparison ignores case. The name "rep*" matches base name "Report" because "report" starts
// with "rep", while a name without a star must equal the base name.
if (_basename.equalsIgnoreCase(_name) || (_wildcard && _basename.toLowerCase().startsWith(_name.toLowerCase()))) { 
// With patterns given, a name match adds nothing, and only the keyword loop below decides what is
// added.
if (_patterns.length()==0) { 
if (_asfileinfo) { 
_found.Add((Object)(mostCurrent._fileinfo._parsefileinfo(_ba,_dir+"/"+_fn)));
 }else {
_found.Add((Object)(_dir+"/"+_fn));
 };
 };
// The first matching name ends the scan, so a file is added at most once by this loop.
break;
 };
 }
};
if (_patterns.length()!=0) { 
{
final int step4 = 1;
final int limit4 = (int) (_keywords.length-1);
for (_j = (int) (0); (step4 > 0 && _j <= limit4) || (step4 < 0 && _j >= limit4); _j = ((int)(0 + _j + step4)) ) {
// "*.jpg" becomes "^.+\.jpg$", which needs at least one character before ".jpg". A file that
// matches two keywords is added twice.
if (Common.Regex.IsMatch("^"+_keywords[_j].trim().replace(".","\\.").replace("*",".+").replace("?",".")+"$",_fn)) { 
if (_asfileinfo) { 
_found.Add((Object)(mostCurrent._fileinfo._parsefileinfo(_ba,_dir+"/"+_fn)));
 }else {
_found.Add((Object)(_dir+"/"+_fn));
 };
 };
 }
};
 };
 }else if(!_fn.equals("$RECYCLE.BIN") && !_fn.equals("System Volume Information") && _recurse) { 
_findfiles(_ba,_dir+"/"+_fn,_recurse,_names,_patterns,_found,_asfileinfo);
 };
 }
};
 };
 };
 }
};
return Common.False;
}
/**
 * Returns a new record with the same callback, event and routine, and a fresh Parms list filled
 * with the source items. The callback object itself is shared. Any other input gives Null.
 */
public static Object  _copyworkparms(anywheresoftware.b4a.BA _ba,Object _parms) throws Exception{
com.TorviRo.BOBsCommon.cdirectory._tdirectoryworkparms _p = null;
com.TorviRo.BOBsCommon.cdirectory._tdirectoryworkparms _c = null;
if (_parms instanceof com.TorviRo.BOBsCommon.cdirectory._tdirectoryworkparms) { 
_p = new com.TorviRo.BOBsCommon.cdirectory._tdirectoryworkparms();
_c = (com.TorviRo.BOBsCommon.cdirectory._tdirectoryworkparms)(_parms);
_p.Initialize();
_p.CallBack = _c.CallBack;
_p.CallBackEvent = _c.CallBackEvent;
_p.RoutineToCall = _c.RoutineToCall;
_p.Parms.Initialize();
_p.Parms.AddAll(_c.Parms);
return (Object)(_p);
 }else {
return Common.Null;
 }
}
/**
 * Builds an initialized record from the given parts. Parms is initialized from the underlying
 * object of _parms.
 */
public static com.TorviRo.BOBsCommon.cdirectory._tdirectoryworkparms  _createworkparms(anywheresoftware.b4a.BA _ba,Object _callbackobject,String _callbackevent,String _routinetocall,anywheresoftware.b4a.objects.collections.List _parms) throws Exception{
com.TorviRo.BOBsCommon.cdirectory._tdirectoryworkparms _p = null;
_p = new com.TorviRo.BOBsCommon.cdirectory._tdirectoryworkparms();
_p.Initialize();
_p.CallBack = _callbackobject;
_p.CallBackEvent = _callbackevent;
_p.RoutineToCall = _routinetocall;
_p.Parms.Initialize2(_parms.getObject());
return _p;
}
/**
 * Clears the stop flag when the module's globals are set up.
 */
public static String  _process_globals() throws Exception{
_stoprequested = false;
return "";
}
/**
 * Renames or moves _df to _bf through java.io.File.renameTo. Both arguments are full paths.
 */
public static boolean  _renamefile(anywheresoftware.b4a.BA _ba,String _df,String _bf) throws Exception{
JavaObject _jff = null;
JavaObject _jft = null;
Object _ret = null;
_jff = new JavaObject();
_jft = new JavaObject();
_jff.InitializeNewInstance("java.io.File",new Object[]{(Object)(_df)});
_jft.InitializeNewInstance("java.io.File",new Object[]{(Object)(_bf)});
_ret = _jff.RunMethod("renameTo",new Object[]{_jft.getObject()});
// renameTo reports failure as false rather than throwing, so anything but a true Boolean gives
// False.
return (_ret instanceof Boolean) && BA.ObjectToBoolean(_ret);
}
/**
 * Returns the names, not full paths, of the entries directly in _parentdir that match any
 * comma-separated wildcard pattern, optionally sorted ignoring case. A missing directory gives an
 * empty initialized list.
 */
public static anywheresoftware.b4a.objects.collections.List  _listfilesmatching(anywheresoftware.b4a.BA _ba,String _parentdir,String _pattern,boolean _sort,boolean _ascending) throws Exception{
anywheresoftware.b4a.objects.collections.List _subdirs = null;
anywheresoftware.b4a.objects.collections.List _flist = null;
String[] _keywords = null;
int _k = 0;
int _j = 0;
_subdirs = new anywheresoftware.b4a.objects.collections.List();
_flist = new anywheresoftware.b4a.objects.collections.List();
_flist.Initialize();
if (Common.File.IsDirectory("",_parentdir)==Common.False) { 
return _flist;};
// ListFiles returns folders as well as files, and both are matched with no directory check.
_subdirs = Common.File.ListFiles(_parentdir);
_keywords = Common.Regex.Split(",",_pattern);
{
final int step10 = 1;
final int limit10 = (int) (_subdirs.getSize()-1);
for (_k = (int) (0); (step10 > 0 && _k <= limit10) || (step10 < 0 && _k >= limit10); _k = ((int)(0 + _k + step10)) ) {
{
final int step13 = 1;
final int limit13 = (int) (_keywords.length-1);
for (_j = (int) (0); (step13 > 0 && _j <= limit13) || (step13 < 0 && _j >= limit13); _j = ((int)(0 + _j + step13)) ) {
{
String _s = "";
_s = BA.ObjectToString(_subdirs.Get(_k));
// wildcard pattern to regular expression: * is one or more characters, ? is one character
String _regexp = "^"+_keywords[_j].trim().replace(".","\\.").replace("*",".+").replace("?",".")+"$";
if (Common.Regex.IsMatch(_regexp,_s)) { 
// An entry matching several keywords is added once per keyword.
_flist.Add((Object)((_s.trim())));
 };
 }
}
};
 }
};
// SortCaseInsensitive orders in place, ascending when _ascending is True.
if (_sort) { 
_flist.SortCaseInsensitive(_ascending);};
return _flist;
}
}
