/*
 * Keeps a tree as a flat list of entry records that point to each other by list index, with -1
 * meaning no link. _addtreeentry appends a record through _createentry and then hooks it under a
 * parent, after the parent's last child, or after a given sibling. _buildbranch walks the records
 * depth first from a start index. It hands each visited entry and its indent level to a named
 * callback sub on a caller object, and threads the number that callback returns into the next
 * call. Links stay valid because the code shown only appends entries and never removes or reorders
 * them.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;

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

public class ctree {
    /**
     * Static instance of the module; the per-module reference fields below start as null.
     */
    private static ctree mostCurrent = new ctree();
    public anywheresoftware.b4a.keywords.Common __c = null;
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
    public cuserpreferences _cuserpreferences = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _chttpcodes = null;
    public httputils2service _httputils2service = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

/**
 * Every call fails, because the module is only used through its static methods.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

/**
 * Appends a new entry, sets its Parent, then links it into the tree; with parent and sibling both
 * -1 it stays unlinked, as a root. Example: root 0 has children 1 and 2 (1.Sibling = 2); adding
 * with parent 0 and sibling -1 gives index 3, walks 1 to 2, and sets 2.Sibling = 3.
 */
public static _ctreeresult  _addtreeentry(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _tree,int _parententry,int _siblingentry,boolean _open,Object _data,int _datatype,_ctreefont _fontinfo) throws Exception{
com.TorviRo.BBS.ctree._ctreeresult _treeresult = null;
com.TorviRo.BBS.ctree._ctreeentry _parentrec = null;
int _lastentry = 0;
com.TorviRo.BBS.ctree._ctreeentry _treerec = null;
com.TorviRo.BBS.ctree._ctreeentry _siblingrec = null;
// The record is read back by index, changed and written with Set so the list holds the updated
// entry.
_treeresult = _createentry(_ba,_tree,_open,_data,_datatype,_fontinfo);
_lastentry = _treeresult.LastEntry;
_treerec = (_ctreeentry)(_treeresult.Tree.Get(_lastentry));
_treerec.Parent = _parententry;
_treeresult.Tree.Set(_lastentry,(Object)(_treerec));
if ((_parententry!=-1) && (_siblingentry==-1)) { 
// link as the first child, or follow the Sibling links of the children to the last one in the chain
_parentrec = (_ctreeentry)(_treeresult.Tree.Get(_parententry));
if ((_parentrec.Child==-1)) { 
_parentrec.Child = _lastentry;
_treeresult.Tree.Set(_parententry,(Object)(_parentrec));
 }else {
// Start at the first child and follow Sibling links until one is -1.
_siblingentry = _parentrec.Child;
_siblingrec = (_ctreeentry)(_treeresult.Tree.Get(_siblingentry));
while ((_siblingrec.Sibling!=-1)) {
_siblingentry = _siblingrec.Sibling;
_siblingrec = (_ctreeentry)(_treeresult.Tree.Get(_siblingentry));
 }
;
_siblingrec.Sibling = _lastentry;
_treeresult.Tree.Set(_siblingentry,(Object)(_siblingrec));
 };
 }else if ((_siblingentry!=-1) && (_siblingentry>=0) && (_siblingentry<_treeresult.Tree.getSize())) { 
_siblingrec = (_ctreeentry)(_treeresult.Tree.Get(_siblingentry));
_siblingrec.Sibling = _lastentry;
_treeresult.Tree.Set(_siblingentry,(Object)(_siblingrec));
 };
return _treeresult;
}
/**
 * Builds a record with all three links at -1 and adds it to the end of the given list. The result
 * carries that same list object and the new record's index, size minus one.
 */
public static _ctreeresult  _createentry(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _tree,boolean _open,Object _data,int _datatype,_ctreefont _fontinfo) throws Exception{
com.TorviRo.BBS.ctree._ctreeresult _treeresult = null;
com.TorviRo.BBS.ctree._ctreeentry _treerec = null;
com.TorviRo.BBS.ctree._ctreefont _tempfontinfo = null;
_treeresult = new _ctreeresult();
_treerec = new _ctreeentry();
_tempfontinfo = new _ctreefont();
_treerec.Initialize();
_treerec.Initialize();
_treerec.Parent = (int) (-1);
_treerec.Child = (int) (-1);
_treerec.Sibling = (int) (-1);
_treerec.Open = _open;
_treerec.Data = _data;
_treerec.DataType = _datatype;
_treerec.FontInfo.Initialize();
if ((_fontinfo.CouldChange)) { 
// give the entry its own copy of a font that may change later
_tempfontinfo.Initialize();
_tempfontinfo.TextColor = _fontinfo.TextColor;
_tempfontinfo.TextSize = _fontinfo.TextSize;
// The copy has its own colour, size and flag, but it holds the same typeface wrapper reference as
// the caller's font.
_tempfontinfo.TextTypeFace = _fontinfo.TextTypeFace;
_tempfontinfo.CouldChange = _fontinfo.CouldChange;
_treerec.FontInfo = _tempfontinfo;
 }else {
// Fonts that will not change are shared by reference between entries, which saves an object per
// entry.
_treerec.FontInfo = _fontinfo;
 };
_tree.Add((Object)(_treerec));
_treeresult.Initialize();
_treeresult.LastEntry = (int) (_tree.getSize()-1);
_treeresult.Tree = _tree;
return _treeresult;
}
/**
 * Holds no process-wide state, so it returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Depth-first pre-order walk that returns the counter the callback last produced. Example: 0 is
 * open with child 1, and 1.Sibling = 2; starting at 0 with indent 0 calls back for 0 at indent 0,
 * then 1 and 2 at indent 1, then stops at 0's Sibling of -1.
 */
public static int  _buildbranch(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _tree,int _nextentry,int _entry,int _indent,Object _senderobject,String _treesubname) throws Exception{
com.TorviRo.BBS.ctree._ctreeentry _treerec = null;
com.TorviRo.BBS.ctree._ctreecallparms _callparms = null;
_callparms = new _ctreecallparms();
// Entry -1 ends a branch, and a missing sub ends the walk; in both cases nextentry comes back
// unchanged.
if ((_entry!=-1) && (anywheresoftware.b4a.keywords.Common.SubExists(_ba.processBA == null ? _ba : _ba.processBA,_senderobject,_treesubname))) { 
_callparms.Initialize();
_callparms.Tree = _tree;
_callparms.NextEntry = _nextentry;
_callparms.Entry = _entry;
_callparms.Indent = _indent;
// The callback's return value becomes the counter passed to the children and siblings visited
// after it.
_nextentry = (int)(BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,_senderobject,_treesubname,(Object)(_callparms))));
_treerec = (_ctreeentry)(_tree.Get(_entry));
// open entries have their children built one indent level deeper
if ((_treerec.Open) && (_treerec.Child!=-1)) { 
_nextentry = _buildbranch(_ba,_tree,_nextentry,_treerec.Child,(int) (_indent+1),_senderobject,_treesubname);
 };
// Siblings recurse at the same indent, so recursion depth grows with the length of each sibling
// chain as well as with nesting.
_nextentry = _buildbranch(_ba,_tree,_nextentry,_treerec.Sibling,_indent,_senderobject,_treesubname);
 };
return _nextentry;
}
/**
 * Argument bundle passed to the callback; _buildbranch replaces the empty Tree created by
 * Initialize with the real list.
 */
public static class _ctreecallparms{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List Tree;
public int NextEntry;
public int Entry;
public int Indent;
public void Initialize() {
IsInitialized = true;
Tree = new anywheresoftware.b4a.objects.collections.List();
NextEntry = 0;
Entry = 0;
Indent = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _ctreeentry{
public boolean IsInitialized;
/**
 * Parent, Child and Sibling are list indices, with -1 for none; Child is the first child only, and
 * the rest follow through Sibling.
 */
public int Parent;
public int Child;
public int Sibling;
public boolean Open;
public Object Data;
public int DataType;
public _ctreefont FontInfo;
public void Initialize() {
IsInitialized = true;
Parent = 0;
Child = 0;
Sibling = 0;
Open = false;
Data = new Object();
DataType = 0;
FontInfo = new _ctreefont();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _ctreefont{
public boolean IsInitialized;
public int TextSize;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper TextTypeFace;
public int TextColor;
/**
 * When true, _createentry gives each entry its own font record instead of sharing this one.
 */
public boolean CouldChange;
public void Initialize() {
IsInitialized = true;
TextSize = 0;
TextTypeFace = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
TextColor = 0;
CouldChange = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Returned by the add methods: the list that was added to and the index of the new entry.
 */
public static class _ctreeresult{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List Tree;
public int LastEntry;
public void Initialize() {
IsInitialized = true;
Tree = new anywheresoftware.b4a.objects.collections.List();
LastEntry = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
