/*
 * Keeps a list of random numbers so that a run can be played back. In recording mode each draw is
 * appended with the current tag. In replay mode (_busy) the stored numbers are handed back in
 * order from the cursor _sharedint. Tag markers from _settag split the list into runs: _findtag
 * moves the cursor just past a marker, and _removerandom deletes every entry of one tag. The list
 * lives in static state set up by _process_globals and then _initialize. It is saved as one
 * compressed object through RandomAccessFile, rewritten after each change while _dirty is set, and
 * read back by _loadreplay.
 */
package com.TorviRo.BBS;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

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

public class creplay {
/**
 * Holds the instance fields below; the static methods reach _genfuncs, _file1 and _bbsglobals only
 * through it.
 */
private static creplay mostCurrent = new creplay();
public static boolean _initialized = false;
/**
 * Recorded values and tag markers, in draw order; _initialize must run before this list is used.
 */
public static List _entries = null;
/**
 * Replay cursor: the index of the next entry that _getrndfortag hands out; _reset and _loadreplay
 * set it back to 0.
 */
public static int _sharedint = 0;
/**
 * True while replaying: draws read from _entries instead of appending, and _savereplay does
 * nothing.
 */
public static boolean _busy = false;
/**
 * While set, every append or removal rewrites the whole file at once.
 */
public static boolean _dirty = false;
/**
 * Tag given to values drawn through _getrnd; _settag updates it.
 */
public static long _lasttag = 0L;
/**
 * Container written to and read from the file; its RandomList is refilled from _entries before
 * each save.
 */
public static _treplay _replay = null;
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
public cdoubles _doubles = null;
public cfile _file1 = null;
public cgenfuncs _genfuncs = null;
public chowto _howto = null;
public cleaguesecretarydb _leaguesecretarydb = null;
public cmapstuff _mapstuff = null;
public cmessages _messages = null;
public cnamesdb _namesdb = null;
public cplayervsplayer _playervsplayer = null;
public cpropercase _propercase = null;
public cqrcode _qrcode = null;
public ctournaments _tournaments = null;
public ctree _tree = null;
public cuserpreferences _userpreferences = null;
public starter _starter = null;
public b4xpages _xui = null;
public b4xcollections _collections2 = null;
public chttpcodes _codes = null;
public httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
public static String  _markdirty(BA _ba) throws Exception{
_dirty = true;
return "";
}
/**
 * Rewinds the cursor and empties the list; in replay mode it then asks for a file again through
 * _loadreplay, which shows a dialog.
 */
public static String  _reset(BA _ba) throws Exception{
_sharedint = 0;
_entries.Clear();
if (_busy) { 
_loadreplay(_ba);};
return "";
}
public static boolean  _isbusy(BA _ba) throws Exception{
return _busy;
}
public static String  _setbusy(BA _ba,boolean _badded) throws Exception{
_busy = _badded;
return "";
}
/**
 * Scans from index 0, so with duplicate tags the first match wins. On an empty list the loop does
 * not run, and false is returned with the cursor unchanged. Example: with marker A at index 0 and
 * its values at 1 and 2, FindTag(A) sets the cursor to 1.
 */
public static boolean  _findtag(BA _ba,long _tagadded) throws Exception{
int _c = 0;
_treplayentry _aentry = null;
_aentry = new _treplayentry();
Common.LogImpl("0125960195","cReplay::FindTag - Tag["+mostCurrent._genfuncs._tohex(_ba,_tagadded,8,false)+"]",0);
{
final int step = 1;
final int limit = _entries.getSize()-1;
_c = 0;
for (;_c <= limit ;_c = _c + step ) {
_aentry = (_treplayentry)(_entries.Get(_c));
if (_aentry.Tag==_tagadded) { 
// the next value handed out is the one after the tagged entry
_sharedint = _c+1;
Common.LogImpl("0125960203","cReplay::FindTag - Found",0);
return true;
 };
 }
};
Common.LogImpl("0125960208","cReplay::FindTag - NOT Found",0);
return false;
}
/**
 * Draws under the tag set by the most recent _settag.
 */
public static int  _getrnd(BA _ba,int _lo,int _hi) throws Exception{
return _getrndfortag(_ba,_lo,_hi,_lasttag);
}
public static int  _getrndfortag(BA _ba,int _lo,int _hi,long _tag) throws Exception{
int _rval = 0;
_treplayentry _z = null;
if (_busy) { 
// replaying: hand out the recorded values in order
if (_sharedint>=_entries.getSize()) { 
// Past the end of the recording, it logs and falls back to a fresh, unrecorded draw without moving
// the cursor.
Common.LogImpl("0126222344","ERROR - Reply-GetRnd(Entry:"+BA.NumberToString(_sharedint)+"  Min:"+BA.NumberToString(_lo)+"  Max:"+BA.NumberToString(_hi),0);
return _rnd(_ba,_lo,_hi);
 };
// Markers count as entries here, so reading past a run without a new _findtag or _bump returns a
// marker's Number, which is 0.
_rval = ((_treplayentry)(_entries.Get(_sharedint))).Number;
_sharedint = _sharedint+1;
return _rval;
 };
// recording: draw a new value and keep it with its tag
_z = new _treplayentry();
// With equal bounds no draw happens and lo itself is recorded, so (5,5) gives 5; otherwise
// Common.Rnd returns a value from lo up to but not including hi.
if (_lo!=_hi) { 
_lo = _rnd(_ba,_lo,_hi);
 };
_z.Initialize();
_z.Number = _lo;
_z.Tag = _tag;
_entries.Add(_z);
// Saving after each draw keeps the file in step with the list.
if (_dirty) { 
_savereplay(_ba);};
return _lo;
}
/**
 * Must follow _process_globals, which creates the List objects initialized here; it clears _dirty,
 * so nothing is written until _markdirty.
 */
public static String  _initialize(BA _ba) throws Exception{
_initialized = true;
_lasttag = 0L;
_dirty = false;
_replay.Initialize();
_replay.RandomList.Initialize();
_entries.Initialize();
_reset(_ba);
return "";
}
/**
 * Lets the user pick a .raf file and copies it into the data folder when it has the expected name.
 * Then it loads whatever replay file the data folder holds.
 */
public static String  _loadreplay(BA _ba) throws Exception{
InputDialog.FileDialog _fd = null;
RandomAccessFile _raf = null;
_fd = new InputDialog.FileDialog();
_fd.setFastScroll(true);
_fd.setChosenName(mostCurrent._bbsglobals._greplay_filename);
_fd.setFilePath(mostCurrent._file1.getDataDirectory(_ba)+mostCurrent._bbsglobals._datasubfolder);
_fd.setFileFilter(".raf");
_fd.TextColor = Colors.White;
int _t = _fd.Show(BA.ObjectToCharSequence("Pick replay file"),"Replay","Cancel","",_ba,(Bitmap) Common.Null);
// The dialog result is compared as text. On Cancel, or when another name is picked, nothing is
// copied, yet the load below still runs on any file already there.
if ((BA.NumberToString(_t)).equals(BA.NumberToString(DialogResponse.POSITIVE))) { 
if (_fd.getChosenName().equalsIgnoreCase(mostCurrent._bbsglobals._greplay_filename)) { 
// bring the picked replay file into the app's data folder
File.Copy(_fd.getFilePath(),_fd.getChosenName(),mostCurrent._file1.getDataDirectory(_ba),mostCurrent._bbsglobals._datasubfolder+mostCurrent._bbsglobals._greplay_filename);
 };
 };
_raf = new RandomAccessFile();
try {
Common.LogImpl("0125894684",mostCurrent._file1.getDataDirectory(_ba)+mostCurrent._bbsglobals._datasubfolder+mostCurrent._bbsglobals._greplay_filename,0);
// With no file present nothing changes: the list and the cursor stay as they were.
if (mostCurrent._file1.Exists(_ba,mostCurrent._bbsglobals._datasubfolder,mostCurrent._bbsglobals._greplay_filename)) { 
_raf.Initialize(mostCurrent._file1.getDataDirectory(_ba),mostCurrent._bbsglobals._datasubfolder+mostCurrent._bbsglobals._greplay_filename,true);
// Replaces _replay with the stored object, then rebuilds _entries from its RandomList and rewinds
// the cursor.
_replay = (_treplay)(_raf.ReadObject(0L));
_sharedint = 0;
_entries.Clear();
_entries.AddAll(_replay.RandomList);
_raf.Close();
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// Read errors are only logged, so the caller gets the same empty result as on success.
Common.LogImpl("0125894711",Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * Called when the app stops its log on a crash: the recording so far is written out once more.
 */
public static String  _logcatstop(BA _ba) throws Exception{
if (_dirty) {
_savereplay(_ba);};
return "";
}
/**
 * Advances the cursor by one, so the next replayed draw skips an entry.
 */
public static String  _bump(BA _ba) throws Exception{
_sharedint = _sharedint+1;
return "";
}
public static String  _cleardirty(BA _ba) throws Exception{
_dirty = false;
return "";
}
/**
 * Resets the static state to defaults and creates the containers; _initialize must still run
 * before the list is used.
 */
public static String  _process_globals() throws Exception{
_initialized = false;
_entries = new List();
_sharedint = 0;
_busy = false;
_dirty = false;
_lasttag = 0L;
_replay = new _treplay();
return "";
}
public static int  _rnd(BA _ba,int _lo,int _hi) throws Exception{
return Common.Rnd(_lo,_hi);
}
/**
 * Removes every entry carrying the tag, both the _settag marker and each value drawn under it, and
 * returns how many matched. Example: tags [A, A, B, A] give indexes 0, 1 and 3, removed as 3, 1,
 * 0, leaving [B] and returning 3.
 */
public static int  _removerandom(BA _ba,long _tagadded) throws Exception{
List _killindexes = null;
int _c = 0;
int _ndx = 0;
_treplayentry _z = null;
_killindexes = new List();
// indexes of the entries to remove
_killindexes.Initialize();
_c = 0;
_ndx = 0;
{
final BA.IterableList group = _entries;
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
_z = (_treplayentry)(group.Get(index));
if (_z.Tag==_tagadded) { 
_killindexes.Add(_ndx);
 };
_ndx = _ndx+1;
 }
};
// remove from the highest index down so the lower ones stay valid
_killindexes.Sort(false);
{
final int step = 1;
final int limit = _killindexes.getSize()-1;
_c = 0;
for (;_c <= limit ;_c = _c + step ) {
_ndx = (int) (BA.ObjectToNumber(_killindexes.Get(_c)));
// Checks that each index is in range before removing it.
if (_ndx>=0 && _ndx<_entries.getSize()) { 
_entries.RemoveAt(_ndx);
 };
 }
};
if (_dirty) { 
_savereplay(_ba);};
return _killindexes.getSize();
}
/**
 * Skipped in replay, so playing back never overwrites the recording. Otherwise it copies the list
 * into _replay and writes it compressed at position 0.
 */
public static String  _savereplay(BA _ba) throws Exception{
RandomAccessFile _raf = null;
if (_busy) { 
return "";};
try {
_replay.RandomList.Clear();
_replay.RandomList.AddAll(_entries);
_raf = new RandomAccessFile();
Common.LogImpl("0125829133","cReplay::SaveReplay - ["+mostCurrent._file1.getDataDirectory(_ba)+"] "+mostCurrent._bbsglobals._datasubfolder+mostCurrent._bbsglobals._greplay_filename,0);
_raf.Initialize(mostCurrent._file1.getDataDirectory(_ba),mostCurrent._bbsglobals._datasubfolder+mostCurrent._bbsglobals._greplay_filename,false);
_raf.WriteObject(_replay,true,0L);
_raf.Close();
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// Write errors are only logged; the list in memory is kept.
Common.LogImpl("0125829144","cReplay::SaveReplay - Failed::"+Common.LastException(_ba).getMessage(),0);
 };
return "";
}
/**
 * Appends a marker entry with Number 0 and makes the tag current. Later _getrnd values then carry
 * this tag, and _findtag can jump to just after this point.
 */
public static String  _settag(BA _ba,long _tagadded) throws Exception{
_treplayentry _z = null;
_z = new _treplayentry();
Common.LogImpl("0126025731","cReplay::SetTag - Tag["+mostCurrent._genfuncs._tohex(_ba,_tagadded,8,false)+"]",0);
_z.Initialize();
_z.Number = 0;
_z.Tag = _tagadded;
_lasttag = _tagadded;
_entries.Add(_z);
if (_dirty) { 
_savereplay(_ba);};
return "";
}
/**
 * One list item: a drawn Number with its Tag, or a marker whose Number is 0.
 */
public static class _treplayentry {
public boolean IsInitialized;
public int Number;
public long Tag;
public void Initialize() {
IsInitialized = true;
Number = 0;
Tag = 0L;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * The object stored in the replay file.
 */
public static class _treplay {
public boolean IsInitialized;
public List RandomList;
public void Initialize() {
IsInitialized = true;
RandomList = new List();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * From here on, each method only forwards to a method above with the same arguments.
 */
public static int _random_between(BA _ba,int _lo,int _hi) throws Exception{ return _getrnd(_ba,_lo,_hi); }
public static int _randombetween(BA _ba,int _lo,int _hi) throws Exception{ return _getrnd(_ba,_lo,_hi); }
public static int RandomIndex(BA _ba,int _lo,int _hi) throws Exception{ return _getrnd(_ba,_lo,_hi); }
public static int randomInRange(BA _ba,int _lo,int _hi) throws Exception{ return _getrnd(_ba,_lo,_hi); }
public static int randomInt(BA _ba,int _lo,int _hi) throws Exception{ return _getrnd(_ba,_lo,_hi); }
public static int computeSortValue(BA _ba,int _lo,int _hi) throws Exception{ return _getrnd(_ba,_lo,_hi); }
public static int _randomrange(BA _ba,int _lo,int _hi,long _tag) throws Exception{ return _getrndfortag(_ba,_lo,_hi,_tag); }
public static boolean isReplay(BA _ba) throws Exception{ return _isbusy(_ba); }
/**
 * _setreplay and setRecording pass their flag straight to _setbusy, so true enters replay mode in
 * both.
 */
public static String _setreplay(BA _ba,boolean _b) throws Exception{ return _setbusy(_ba,_b); }
public static String setRecording(BA _ba,boolean _b) throws Exception{ return _setbusy(_ba,_b); }
public static String stopReplay(BA _ba) throws Exception{ return _setbusy(_ba,false); }
public static String _initreplay(BA _ba) throws Exception{ return _initialize(_ba); }
public static String loadReplay(BA _ba) throws Exception{ return _loadreplay(_ba); }
public static String _recordreplay(BA _ba,long _tag) throws Exception{ return _settag(_ba,_tag); }
/**
 * startReplay, like the other three forwarders to _settag here, appends a tag marker rather than
 * reading one.
 */
public static String startReplay(BA _ba,long _tag) throws Exception{ return _settag(_ba,_tag); }
public static String recordStep(BA _ba,long _tag) throws Exception{ return _settag(_ba,_tag); }
public static String beginRecording(BA _ba,long _tag) throws Exception{ return _settag(_ba,_tag); }
public static boolean _playreplay(BA _ba,long _tag) throws Exception{ return _findtag(_ba,_tag); }
public static boolean playReplay(BA _ba,long _tag) throws Exception{ return _findtag(_ba,_tag); }
public static boolean replayStep(BA _ba,long _tag) throws Exception{ return _findtag(_ba,_tag); }
public static String _clearreplay(BA _ba) throws Exception{ return _reset(_ba); }
public static String clear(BA _ba) throws Exception{ return _reset(_ba); }
public static String resetReplay(BA _ba) throws Exception{ return _reset(_ba); }
}
