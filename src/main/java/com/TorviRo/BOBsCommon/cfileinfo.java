/*
 * Splits a full file path into drive, folder path, file name and extension, and reads the file's
 * last-modified time. Three shared static flags decide whether the drive colon, the trailing
 * folder slash and the extension dot are kept in those parts. process_globals turns all three on,
 * and _setseparatorflags changes them for every later call.
 */
package com.TorviRo.BOBsCommon;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cfileinfo 
{
	private static cfileinfo mostCurrent = new cfileinfo();
	
		
/**
 * Parsed path record. IsValid is True only after at least one part was found and the last-modified
 * time was read without error.
 */
public static class _tfileinfo{
public boolean IsInitialized;
public boolean IsValid;
public String FullName;
public String Drive;
public String Path;
public String FileName;
public String Extension;
public long LastModified;
public void Initialize() {
IsInitialized = true;
IsValid = false;
FullName = "";
Drive = "";
Path = "";
FileName = "";
Extension = "";
LastModified = 0L;
}

@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Separator switches read by _parsefileinfo. Each adds a one-character offset to a substring
 * bound.
 */
public static boolean _includedrivecolon = false;
public static boolean _includepathslash = false;
public static boolean _includeextensiondot = false;
public static boolean _loggingenabled = false;
public b4a.example.dateutils _dateutils = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _grid = null;
public com.TorviRo.BOBsCommon.cdirectory _directory = null;
public com.TorviRo.BOBsCommon.csnapshot _snapshot = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.TorviRo.BOBsCommon.ccolors _colors = null;
public com.TorviRo.BOBsCommon.cradiobutton _radiobutton = null;
public com.TorviRo.BOBsCommon.crelativeposition _relativeposition = null;
public com.TorviRo.BOBsCommon.cspecialcharacters _specialcharacters = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Never throws. On any error it logs the message and returns the record filled so far, with
 * IsValid still False.
 */
public static com.TorviRo.BOBsCommon.cfileinfo._tfileinfo  _parsefileinfo(anywheresoftware.b4a.BA _ba,String _fullpath) throws Exception{
com.TorviRo.BOBsCommon.cfileinfo._tfileinfo _tfi = null;
int _di = 0;
int _sl = 0;
int _ei = 0;
int _pos1 = 0;
int _pos2 = 0;
int _pos3 = 0;
try { _tfi = new com.TorviRo.BOBsCommon.cfileinfo._tfileinfo();
// Backslashes become slashes before the search, so "C:\dir\file.txt" becomes "C:/dir/file.txt".
_fullpath = _fullpath.trim().replace("\\","/").replace("//","/");
_tfi.Initialize();
_tfi.FullName = _fullpath;
// An empty path returns the initialized record with IsValid False and nothing looked up.
if ((_fullpath).equals("")) { 
return _tfi;};
// Each flag becomes an offset of 0 or 1. _di and _sl extend a bound to keep the separator, and _ei
// skips the dot when it is off.
_di = (int) (0);
if (_includedrivecolon) { 
_di = (int) (1);};
_sl = (int) (0);
if (_includepathslash) { 
_sl = (int) (1);};
_ei = (int) (0);
if (_includeextensiondot==Common.False) { 
_ei = (int) (1);};
_pos1 = _fullpath.indexOf(":");
_pos2 = _fullpath.lastIndexOf("/");
_pos3 = _fullpath.lastIndexOf(".");
if (_pos3<_pos2) { 
_pos3 = (int) (-1);};
if (_pos3!=-1) { 
// A dot before the last slash belongs to a folder name and is ignored, so only the file part
// yields an extension.
_tfi.Extension = _fullpath.substring((int) (_pos3+_ei));};
if (_pos1!=-1) { 
_tfi.Drive = _fullpath.substring((int) (0),(int) (_pos1+_di));};
if (_pos2!=-1) { 
if (_pos1!=-1) { 
_tfi.Path = _fullpath.substring((int) (_pos1+1),(int) (_pos2+_sl));}
else {
_tfi.Path = _fullpath.substring((int) (0),(int) (_pos2+_sl));};
if (_pos3!=-1) { 
// If substring throws, FileName stays empty, and only "Oops" is logged.
try { _tfi.FileName = _fullpath.substring((int) (_pos2+1),_pos3);
 } 
       catch (Exception e27) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e27);
Common.LogImpl("4524406","Oops",0);
 };
 }else {
_tfi.FileName = _fullpath.substring((int) (_pos2+1));
 };
 }else if(_pos1!=-1) { 
if (_pos3!=-1) { 
_tfi.FileName = _fullpath.substring((int) (_pos1+1),_pos3);
 }else {
_tfi.FileName = _fullpath.substring((int) (_pos1+1));
 };
 }else if(_pos3!=-1) { 
_tfi.FileName = _fullpath.substring((int) (0),_pos3);
 }else {
_tfi.FileName = _fullpath;
 };
// For "C:/dir/file.txt" with all flags on, the parts are "C:", "/dir/", "file" and ".txt", so
// Drive+Path and FileName+Extension rebuild the folder and the name. With flags off, these joins
// drop the separators.
if (_tfi.FileName.length()!=0 || _tfi.Extension.length()!=0 || _tfi.Path.length()!=0 || _tfi.Drive.length()!=0) { 
_tfi.LastModified = Common.File.LastModified(_tfi.Drive+_tfi.Path,_tfi.FileName+_tfi.Extension);
_tfi.IsValid = Common.True;
 };
 } 
       catch (Exception e65) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e65);
// The exception is logged. IsValid stays False because it is set only after LastModified returns.
Common.LogImpl("4524446","cFileInfo"+Common.CRLF+Common.LastException(_ba).getMessage(),0);
 };
return _tfi;
}
/**
 * Defaults keep every separator in the parsed parts, so the parts join back into the original
 * path.
 */
public static String  _process_globals() throws Exception{
_includedrivecolon = Common.True;
_includepathslash = Common.True;
_includeextensiondot = Common.True;
_loggingenabled = Common.False;
return "";
}
public static String  _setloggingenabled(anywheresoftware.b4a.BA _ba,boolean _e) throws Exception{
_loggingenabled = _e;
return "";
}
/**
 * These flags are shared by all callers, so changing them alters every later parse.
 */
public static String  _setseparatorflags(anywheresoftware.b4a.BA _ba,boolean _driveseparator,boolean _slash,boolean _extensionseparator) throws Exception{
_includedrivecolon = _driveseparator;
_includepathslash = _slash;
_includeextensiondot = _extensionseparator;
return "";
}
}
