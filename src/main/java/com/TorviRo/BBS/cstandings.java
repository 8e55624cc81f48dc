package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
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

import java.lang.reflect.Method;
import java.util.HashMap;

// Standings tree: each snode links to its parent, first child and next sibling by index
// into cbbsglobals._gfwstandings_tree (-1 for none).
public class cstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * htSubs is static, so the sub lookup table is built only by the first instance and then
     * shared by every later one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cstandings");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is run through reflection; otherwise it is raised as an
        // event. Either way it runs on every call, resetting the fields below to their declared
        // defaults.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cstandings.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Font settings carried by each node. TextSize, TextColor and CouldChange all start at 0 or
     * false when initialized.
     */
    public static class _sfontinfo {
        public boolean IsInitialized;
        public int TextSize;
        public TypefaceWrapper TextTypeFace;
        public int TextColor;
        public boolean CouldChange;
    public void  Initialize() {
        IsInitialized = true;
        TextSize = 0;
        TextTypeFace = new TypefaceWrapper();
        TextColor = 0;
        CouldChange = false;
       
    }
    @Override
    public String toString() {
      return BA.TypeToString(this, false);
    }}
/**
 * A node of the standings tree. Entry, Parent, Child and Sibling are indexes into the tree list,
 * and DataType selects how Data is read, matching one of the _define_snode_datatype values.
 */
public static class _snode {
    public boolean IsInitialized;
    public int Entry;
    public int Parent;
    public int Child;
    public int Sibling;
    public boolean Open;
    public Object Data;
    public int DataType;
    public _sfontinfo FontInfo;
    public Object ExtraData;
    public int Height;
/**
 * Parent, Child and Sibling start at 0, which is a valid tree index rather than the -1 that marks
 * no link, so a fresh node must have its links set before it is walked.
 */
public void  Initialize() {
        IsInitialized = true;
        Entry = 0;
        Parent = 0;
        Child = 0;
        Sibling = 0;
        Open = false;
        Data = new Object();
        DataType = 0;
        FontInfo = new _sfontinfo();
        Height = 0;
        ExtraData = new Object();
       
    }
    @Override
    public String toString() {
      return BA.TypeToString(this, false);
    }}
public boolean _isactive = false;
public int _define_gameoffsetvalueforsorting = 0;
public int _define_gamemultiplyvalueforsorting = 0;
public int _nodeheight = 0;
public int _define_snode_datatype_text = 0;
public int _define_snode_datatype_fwrecord = 0;
public int _define_snode_datatype_fwtrecord = 0;
public int _define_snode_datatype_teamname = 0;
public int _define_snode_datatype_playername = 0;
public int _define_snode_datatype_playerlist = 0;
public int _define_snode_datatype_teams = 0;
public int _define_snode_datatype_game = 0;
public int _define_snode_datatype_cutline = 0;
public int _define_snode_datatype_displaybracket = 0;
public int _define_snode_datatype_bracketplayer = 0;
public int _define_snode_datatype_bracketplayer_data = 0;
public int _define_snode_datatype_playervslist = 0;
public int _define_snode_datatype_aliveinlist = 0;
public int _define_snode_datatype_playerpartner = 0;
public int _define_snode_datatype_playerpartner_data = 0;
public int _define_snode_datatype_sponsors = 0;
public int _define_snode_datatype_sponsor = 0;
public int _define_snode_datatype_sponsorsend = 0;
public int _define_snode_datatype_prizefund_header = 0;
public int _define_snode_datatype_prizefund_sponsors = 0;
public int _define_snode_datatype_prizefund_sponsor = 0;
public int _define_snode_datatype_prizefund_payoutgame = 0;
public int _define_snode_datatype_prizefund_entry = 0;
public int _define_snode_datatype_prizefund_teamplayer = 0;
public int _define_snode_datatype_prizefund_tiedentry = 0;
public int _define_snode_datatype_prizefund_sponsorsend = 0;
public int _define_snode_datatype_consolidatedpayout_header = 0;
public int _define_snode_datatype_consolidatedpayout_sponsors = 0;
public int _define_snode_datatype_consolidatedpayout_sponsor = 0;
public int _define_snode_datatype_consolidatedpayout_playerentry = 0;
public int _define_snode_datatype_consolidatedpayout_entrytype = 0;
public int _define_snode_datatype_consolidatedpayout_accountbalance = 0;
public int _define_snode_datatype_consolidatedpayout_sponsorsend = 0;
public String _define_indexfwtype = "";
public String _define_qrcode = "";
public String _define_payouts = "";
public String _define_consolidated_payouts = "";
public String _define_sponsors = "";
public String _define_player_list_start = "";
public String _define_player_list_end = "";
public String _define_player_qualifier_list_start = "";
public String _define_player_qualifier_list_end = "";
public String _define_player_qualifyingscore = "";
public String _define_created_teams = "";
public String _define_playervs_list_start = "";
public String _define_playervs_list_end = "";
public String _define_playervs_brackets = "";
public String _define_playervs_vs = "";
public String _define_playervs_aliveinplaying_aliveinstart = "";
public String _define_playervs_aliveinplaying_middle = "";
public String _define_playervs_aliveinplaying_playingstart = "";
public String _define_playervs_aliveinplaying_end = "";
public String _define_brackets_start = "";
public String _define_brackets_end = "";
public String _define_alive_in_brackets = "";
public String _define_alive_list_start = "";
public String _define_alive_list_end = "";
public String _define_alive_in_start = "";
public String _define_alive_in_end = "";
public String _define_doubles_partner_partners_start = "";
public String _define_doubles_partner_partners_end = "";
public String _define_cut_line = "";
public String _define_cut_line_score_leadin = "";
public String _define_cut_line_score_endup = "";
public String _define_sponsoredby = "";
public cstandings._sfontinfo _sponsorsfont = null;
public cstandings._sfontinfo _normalfont = null;
public cstandings._sfontinfo _headerfont = null;
public cstandings._sfontinfo _boldfont = null;
public cstandings._sfontinfo _bodyfont = null;
public cstandings._sfontinfo _monofont = null;
public cstandings._sfontinfo _cutlinefontinfo = null;
public cstandings._sfontinfo _entryfont = null;
public cstandings._sfontinfo _titlefont = null;
public cstandings._sfontinfo _smallfont = null;
public cstandings._sfontinfo _footerfont = null;
public cstandings._sfontinfo _labelfont = null;
public cstandings._sfontinfo _captionfont = null;
public cstandings._sfontinfo _italicfont = null;
public com.TorviRo.BBS.cpleasewait _pleasewait = null;
public boolean _isloading = false;
public B4XViewWrapper _panel = null;
public List _itemlist = null;
public com.TorviRo.BBS.cbrackets _bracketshelper = null;
public boolean _isdirty = false;
public boolean _isbusy = false;
public cfileinfo _fileinfo = null;
public ckey _key = null;
public cgridx _grid = null;
public cdirectory _directory = null;
public csnapshot _snapshot = null;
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
public chttpcodes _chttpcodes = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public Common __c = null;
/**
 * Inserts a new node as the first child of _parent and returns its index in the tree. _parent must
 * be a valid index, because -1 or an out-of-range value fails in Get. Repeated calls leave the
 * children in reverse order of insertion. This method sets only the parent's Child link and the
 * new node's Sibling link; it never writes the new node's Parent field.
 */
public int  _addchildentry(int _parent,boolean _open,Object _data,int _height,cstandings._sfontinfo _fontinfo,Object _extradata) throws Exception{
cstandings._snode _parentnode = null;
int _created = 0;
_parentnode = (cstandings._snode)(cbbsglobals._gfwstandings_tree.Get(_parent));
_created = _createentry(_open,_data,_height,_fontinfo,_extradata);
// the new entry goes in front of the parent's existing children
((cstandings._snode)(cbbsglobals._gfwstandings_tree.Get(_created))).Sibling = _parentnode.Child;
_parentnode.Child = _created;
return _created;
}
/**
 * Creates a node, records _parent in it and links it in, then returns its index. A call with
 * _parent -1 and _sibling -1 leaves the node unlinked as a root. When _sibling is given, the node
 * is appended to the end of that sibling chain and _parent is only recorded. When only _parent is
 * given, the node is hung under the end of the Child chain that starts at _parent.
 */
public int  _addtreeentry(int _parent,int _sibling,boolean _open,Object _data,int _height,cstandings._sfontinfo _fontinfo,Object _extradata) throws Exception{
int _created = 0;
cstandings._snode _s = null;
int _chaini = 0;
cstandings._snode _n = null;
_created = _createentry(_open,_data,_height,_fontinfo,_extradata);
((cstandings._snode)(cbbsglobals._gfwstandings_tree.Get(_created))).Parent = _parent;
if (_parent!=-1 && _sibling==-1) { 
// This placeholder is always replaced before use, because _chaini starts at _parent, which is not
// -1, so the loop runs at least once.
_s = new cstandings._snode();
_chaini = _parent;
// follow the child links down to the last node of the chain
while (_chaini!=-1) {
// An index past the end of the tree stops the walk. The node already exists with its Parent set
// but is linked nowhere, and the caller still gets its index back.
if (_chaini>=cbbsglobals._gfwstandings_tree.getSize()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("022347797","******************************ERROR",0);
anywheresoftware.b4a.keywords.Common.LogImpl("022347798","ChainI out of range  ChainI:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_chaini))+" Tree Size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(cbbsglobals._gfwstandings_tree.getSize())),0);
anywheresoftware.b4a.keywords.Common.LogImpl("022347799","******************************ERROR",0);
return _created;
 };
_n = (cstandings._snode)(cbbsglobals._gfwstandings_tree.Get(_chaini));
_s = _n;
_chaini = _n.Child;
 }
;
// _s is the last node reached by Child links, not necessarily _parent. For example, if node 0 has
// Child 3 and node 3 has Child 7 with no child, then node 7.Child becomes the new index.
_s.Child = _created;
 };
// A valid _sibling may be any member of the chain, since the walk below always moves to its end.
if (_sibling!=-1) { 
// An index equal to the size is only logged here. The range test below then fails, so the node is
// returned unlinked. A _sibling above the size is skipped the same way without a log.
if (_sibling==cbbsglobals._gfwstandings_tree.getSize()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("022347817","******************************ERROR",0);
anywheresoftware.b4a.keywords.Common.LogImpl("022347818","Sibling NOT -1 and Sibling:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_sibling))+" Equals Tree Size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(cbbsglobals._gfwstandings_tree.getSize())),0);
anywheresoftware.b4a.keywords.Common.LogImpl("022347819","******************************ERROR",0);
 };
// Only the starting index is range-checked; Sibling links met during the walk are trusted to be
// valid.
if (_sibling<cbbsglobals._gfwstandings_tree.getSize()) { 
// walk to the last sibling and append the new entry after it
while (_sibling!=-1) {
_n = (cstandings._snode)(cbbsglobals._gfwstandings_tree.Get(_sibling));
if (_n.Sibling==-1) { 
break;};
_sibling = _n.Sibling;
 }
;
// _n holds the node whose Sibling is -1, so the new entry always becomes the last one in the
// chain.
_n.Sibling = _created;
return _created;
 };
 };
return _created;
}
}
