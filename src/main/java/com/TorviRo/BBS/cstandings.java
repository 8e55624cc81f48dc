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
import anywheresoftware.b4a.AbsObjectWrapper;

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
public String  _class_globals() throws Exception{
_define_gameoffsetvalueforsorting = 100;
_define_gamemultiplyvalueforsorting = 1000;
_define_snode_datatype_text = 1;
_define_snode_datatype_fwrecord = 2;
_define_snode_datatype_fwtrecord = 3;
_define_snode_datatype_teamname = 4;
_define_snode_datatype_playername = 5;
_define_snode_datatype_playerlist = 6;
_define_snode_datatype_teams = 7;
_define_snode_datatype_game = 8;
_define_snode_datatype_cutline = 9;
_define_snode_datatype_displaybracket = 10;
_define_snode_datatype_bracketplayer = 11;
_define_snode_datatype_bracketplayer_data = 12;
_define_snode_datatype_playervslist = 13;
_define_snode_datatype_aliveinlist = 14;
_define_snode_datatype_playerpartner = 15;
_define_snode_datatype_playerpartner_data = 16;
_define_snode_datatype_sponsors = 17;
_define_snode_datatype_sponsor = 18;
_define_snode_datatype_sponsorsend = 19;
_define_snode_datatype_prizefund_header = 20;
_define_snode_datatype_prizefund_sponsors = 21;
_define_snode_datatype_prizefund_sponsor = 22;
_define_snode_datatype_prizefund_payoutgame = 23;
_define_snode_datatype_prizefund_entry = 24;
_define_snode_datatype_prizefund_teamplayer = 25;
_define_snode_datatype_prizefund_tiedentry = 26;
_define_snode_datatype_prizefund_sponsorsend = 27;
_define_snode_datatype_consolidatedpayout_header = 28;
_define_snode_datatype_consolidatedpayout_sponsors = 29;
_define_snode_datatype_consolidatedpayout_sponsor = 30;
_define_snode_datatype_consolidatedpayout_playerentry = 31;
_define_snode_datatype_consolidatedpayout_entrytype = 32;
_define_snode_datatype_consolidatedpayout_accountbalance = 33;
_define_snode_datatype_consolidatedpayout_sponsorsend = 34;
_define_indexfwtype = "FWType";
_define_qrcode = "QR Code";
_define_payouts = "Payouts";
_define_consolidated_payouts = "Consolidated Payouts";
_define_sponsors = "Sponsors";
_define_player_list_start = "Players (";
_define_player_list_end = ")";
_define_player_qualifier_list_start = "Qualifiers (";
_define_player_qualifier_list_end = ")";
_define_player_qualifyingscore = "Q-Score";
_define_created_teams = "Created Teams";
_define_playervs_list_start = "Player VS Player (";
_define_playervs_list_end = ")";
_define_playervs_brackets = "Brackets: ";
_define_playervs_vs = " vs ";
_define_playervs_aliveinplaying_aliveinstart = "Alive In: ";
_define_playervs_aliveinplaying_middle = "  ";
_define_playervs_aliveinplaying_playingstart = "Playing: ";
_define_playervs_aliveinplaying_end = "";
_define_brackets_start = "Brackets (";
_define_brackets_end = ")";
_define_alive_in_brackets = "Alive In Brackets: ";
_define_alive_list_start = "Alive In (";
_define_alive_list_end = ")";
_define_alive_in_start = "Alive In: ";
_define_alive_in_end = "";
_define_doubles_partner_partners_start = " Partners: ";
_define_doubles_partner_partners_end = "";
_define_cut_line = "Cut Line";
_define_cut_line_score_leadin = "Cut Line (";
_define_cut_line_score_endup = ")";
_define_sponsoredby = "Sponsored by ";
_sponsorsfont = new cstandings._sfontinfo();
_normalfont = new cstandings._sfontinfo();
_headerfont = new cstandings._sfontinfo();
_boldfont = new cstandings._sfontinfo();
_bodyfont = new cstandings._sfontinfo();
_monofont = new cstandings._sfontinfo();
_cutlinefontinfo = new cstandings._sfontinfo();
_entryfont = new cstandings._sfontinfo();
_titlefont = new cstandings._sfontinfo();
_smallfont = new cstandings._sfontinfo();
_footerfont = new cstandings._sfontinfo();
_labelfont = new cstandings._sfontinfo();
_captionfont = new cstandings._sfontinfo();
_italicfont = new cstandings._sfontinfo();
_pleasewait = new com.TorviRo.BBS.cpleasewait();
_panel = new B4XViewWrapper();
_itemlist = new List();
_bracketshelper = new com.TorviRo.BBS.cbrackets();
database = new _sfontinfo();
itemList = new List();
_globalsfont = new _sfontinfo();
_agecheck = new _sfontinfo();
_bitmaploader = new _sfontinfo();
_database = new _sfontinfo();
_collections = new _sfontinfo();
_dateutilsfont = new _sfontinfo();
_sectionfont = new _sfontinfo();
_m_pleasewaitdialog = new cpleasewait();
_m_container = new B4XViewWrapper();
sponsorsFont = new _sfontinfo();
bodyFont = new _sfontinfo();
entryFont = new _sfontinfo();
_bracketfont = new _sfontinfo();
_playerfont = new _sfontinfo();
_brackets = new cbrackets();
gameFont = new _sfontinfo();
monoFont = new _sfontinfo();
ageCheck = new _sfontinfo();
cutlineFontInfo = new _sfontinfo();
pleaseWait = new cpleasewait();
_fontinfo = new _sfontinfo();
_gamefont = new _sfontinfo();
_fontinfo_game = new _sfontinfo();
_fontinfo_player = new _sfontinfo();
_fontinfo_cutline = new _sfontinfo();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// Node data type tests: each compares a node's DataType with its _define_snode_datatype_ value.
public boolean  _isdatatype_sponsor(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_sponsor;
}
public boolean  _isdatatype_bracketplayer(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_bracketplayer;
}
public boolean  _isdatatype_bracketplayer_data(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_bracketplayer_data;
}
public boolean  _isdatatype_fwtrecord(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_fwtrecord;
}
public boolean  _isfwtype(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_fwtrecord;
}
public boolean  _isprizefund_entry(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_prizefund_entry;
}
public boolean  _isprizefund_payoutgame(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_prizefund_payoutgame;
}
public boolean  _isprizefund_sponsorentry(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_prizefund_sponsor;
}
public boolean  _isprizefund_teamplayer(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_prizefund_teamplayer;
}
public boolean  _isprizefund_tiedentry(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_prizefund_tiedentry;
}
public boolean  _isconsolidatepayout_playerentry(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_consolidatedpayout_playerentry;
}
public boolean  _isconsolidatepayout_sponsor(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_consolidatedpayout_sponsor;
}
public boolean  _isconsolidatepayout_entrytype(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_consolidatedpayout_entrytype;
}
public boolean  _isconsolidatedpayout_balance(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_consolidatedpayout_accountbalance;
}
// A consolidated payout's player line (the players of a bracket list are player names, drawn as lines).
public boolean  _isconsolidatepayout_player(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_consolidatedpayout_playerentry;
}
public boolean  _isconsolidatepayout_team(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_teamname;
}
// A new unlinked node at the end of the standings tree; returns its index.
public int  _createentry(boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
_snode _node = new _snode();
_node.Initialize();
_node.Parent = (int) (-1);
_node.Child = (int) (-1);
_node.Sibling = (int) (-1);
_node.Open = _open;
_node.Data = _data;
_node.DataType = _datatype;
_node.FontInfo = _fontinfo;
_node.ExtraData = _extradata;
_node.Height = _m_nodeheight;
_node.Entry = cbbsglobals._gfwstandings_tree.getSize();
cbbsglobals._gfwstandings_tree.Add((Object)(_node));
return _node.Entry;
}
// The node's parent, or the node itself at the top of the tree.
public int  _getparentnode(int _nodeindex) throws Exception{
_snode _node = (_snode)(cbbsglobals._gfwstandings_tree.Get(_nodeindex));
if (_node.Parent==-1) {
return _nodeindex;
}
return _node.Parent;
}
// The child of _parent that holds the prize-fund payout of this player (or sponsor), its prize
// added to; made when there is none. A _datatype of -1 means a player line.
public int  _bbs_prizefund_findorinsert_playerentry(int _parent,long _id,int _prize,String _name,int _datatype,long _fwtypeid) throws Exception{
if (_datatype==-1) {
_datatype = _define_snode_datatype_prizefund_teamplayer;
}
boolean _issponsor = _datatype==_define_snode_datatype_prizefund_sponsor;
int _child = ((_snode)(cbbsglobals._gfwstandings_tree.Get(_parent))).Child;
while (_child!=-1) {
_snode _node = (_snode)(cbbsglobals._gfwstandings_tree.Get(_child));
if (_node.DataType==_datatype && _node.Data instanceof _tstanding_payoutinfo) {
_tstanding_payoutinfo _info = (_tstanding_payoutinfo)(_node.Data);
if ((_issponsor ? _info.SponsorID : _info.PlayerID)==_id) {
_info.Prize = _info.Prize+_prize;
return _child;
}
}
_child = _node.Sibling;
}
_tstanding_payoutinfo _info = new _tstanding_payoutinfo();
_info.Initialize();
_info.FWTypeID = _fwtypeid;
if (_issponsor) {
_info.SponsorID = _id;
} else {
_info.PlayerID = _id;
}
_info.Prize = _prize;
_info.DisplayText = _name;
return _addtreeentry(_parent,_firstchild(_parent),Common.False,(Object)(_info),_datatype,_issponsor ? _sponsorsfont : _entryfont,Common.Null);
}
// The same for the consolidated payouts: one line per player (or sponsor) holding the sum of its
// prizes. A _datatype of -1 means a player line.
public int  _findorinsertconsolidatedplayer(int _parent,long _id,int _prize,String _name,int _datatype,long _sponsorid) throws Exception{
if (_datatype==-1) {
_datatype = _define_snode_datatype_consolidatedpayout_playerentry;
}
int _child = ((_snode)(cbbsglobals._gfwstandings_tree.Get(_parent))).Child;
while (_child!=-1) {
_snode _node = (_snode)(cbbsglobals._gfwstandings_tree.Get(_child));
if (_node.DataType==_datatype && _node.Data instanceof _tstanding_consolidatedpayout && ((_tstanding_consolidatedpayout)(_node.Data)).PlayerID==_id) {
((_tstanding_consolidatedpayout)(_node.Data)).Prize = ((_tstanding_consolidatedpayout)(_node.Data)).Prize+_prize;
return _child;
}
_child = _node.Sibling;
}
_tstanding_consolidatedpayout _cp = new _tstanding_consolidatedpayout();
_cp.Initialize();
_cp.PlayerID = _id;
_cp.Prize = _prize;
_cp.Name = _name;
_cp.DisplayText = _name;
_cp.SponsorID = _sponsorid;
return _addtreeentry(_parent,_firstchild(_parent),Common.False,(Object)(_cp),_datatype,_datatype==_define_snode_datatype_consolidatedpayout_sponsor ? _sponsorsfont : _entryfont,Common.Null);
}
// The payout's own line under a player line; returns its index.
public int  _addpayoutinfo(int _nodeindex,String _caption,_tstanding_payoutinfo _payoutinfo) throws Exception{
if (_caption.length()>0) {
_payoutinfo.DisplayText = _caption+"  "+_payoutinfo.DisplayText;
}
return _addtreeentry(_nodeindex,_firstchild(_nodeindex),Common.False,(Object)(_payoutinfo),_define_snode_datatype_prizefund_entry,_entryfont,Common.Null);
}
// The payout's line under a consolidated player line: event, place, entries, cost and prize.
public int  _insertpayoutrow(int _nodeindex,String _caption,long _fwtypeid,_tstanding_payoutinfo _payoutinfo,int _entries,int _cost) throws Exception{
_tstanding_consolidatedpayoutentryinfo _row = new _tstanding_consolidatedpayoutentryinfo();
_row.Initialize();
_row.FWTypeID = _fwtypeid;
_row.Place = _payoutinfo.Place;
_row.Entries = _entries;
_row.Cost = _cost;
_row.Prize = _payoutinfo.Prize;
// the caption once: _addpayoutinfo writes it into the payout info's text the callers pass on here
_row.DisplayText = (_caption.length()>0 && !_payoutinfo.DisplayText.startsWith(_caption+"  ") ? _caption+"  " : "")+_payoutinfo.DisplayText;
_row.IsChargeOrPayment = _payoutinfo.IsCharge || _payoutinfo.IsPayment;
return _addtreeentry(_nodeindex,_firstchild(_nodeindex),Common.False,(Object)(_row),_define_snode_datatype_consolidatedpayout_entrytype,_entryfont,Common.Null);
}
// The brackets a player is alive in, as a list of bracket numbers: each AliveIn entry is the
// matchup record he won in, whose number the matchups record gives.
public String  _getaliveinbrackets(long _playerid,cmatchupsrecord _matchupsrecord,List _alivein) throws Exception{
StringBuilder _sb = new StringBuilder();
for (int _i = 0; _i < _alivein.getSize(); _i++) {
if (_i > 0) {
_sb.append(", ");
}
_sb.append(_matchupsrecord._getmatchupnumber(_playerid,BA.ObjectToLongNumber(_alivein.Get(_i))));
}
return _sb.toString();
}
// The records of one event type in the standings list: the type's line and the lines below it,
// as FindRecordNodes collects them; its two search flags start cleared.
public int  _buildstandings(boolean _include_header_message,int _nodecount,int _findex,long _fwtrecord_id,boolean _incl_pfe,boolean _incl_plr,int _specific_game,List _nodelist,List _resultlist) throws Exception{
doubles2 = Common.False;
decrypter = Common.False;
return _findrecordnodes(_include_header_message,_nodecount,_findex,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
}
public Common.ResumableSubWrapper  _buildstandings(long _fwid,boolean _showprogress) throws Exception{
ResumableSub_BuildStandings rsub = new ResumableSub_BuildStandings(this,_fwid,_showprogress);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Builds the standings tree of a league in cbbsglobals._gfwstandings_tree: the league line, the
 * consolidated payouts line, and per active event type its line with a payouts line and a player
 * list line, filled by DoStandingsBrackets or DoStandingsSidepots. Completes with False when the
 * league does not exist.
 */
public static class ResumableSub_BuildStandings extends BA.ResumableSub {
public ResumableSub_BuildStandings(com.TorviRo.BBS.cstandings parent,long _fwid,boolean _showprogress) {
this.parent = parent;
this._fwid = _fwid;
this._showprogress = _showprogress;
}
com.TorviRo.BBS.cstandings parent;
long _fwid;
boolean _showprogress;
boolean _rc = false;
_tstanding_fwrecord _fwinfo = null;
_tstanding_fwtrecord _fwtinfo = null;
cfwtrecord _fwtrecord = null;
cmatchupsrecord _matchuprecord = null;
List _fwtypes = null;
int _index = 0;
int _rootline = 0;
int _consolidatedpayouts = 0;
int _lastline = 0;
int _fwtline = 0;
int _payoutline = 0;
int _playerlistline = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
cbbsglobals.clearStandings(ba);
if (cbbsglobals.fwRecord._existsrecord(_fwid)==parent.__c.False) {
this.state = -1;
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;
}
_fwinfo = new _tstanding_fwrecord();
_fwinfo.Initialize();
_fwinfo.RecordID = _fwid;
_fwinfo.Name = cbbsglobals.fwRecord._getrecordname();
_rootline = parent._createentry(parent.__c.True,(Object)(_fwinfo),parent._define_snode_datatype_fwrecord,parent._headerfont,parent.__c.Null);
_consolidatedpayouts = parent._addtreeentry(_rootline,(int) (-1),parent.__c.False,(Object)(parent._define_consolidated_payouts),parent._define_snode_datatype_consolidatedpayout_header,parent._headerfont,parent.__c.Null);
_lastline = _consolidatedpayouts;
// the active event types and the completed ones, whose standings the reports and the recap still read
_fwtypes = cbbsglobals.fwtRecord._getfwtypeids(_fwid,parent.__c.False);
_index = 0;
break;

case 1:
this.state = 4;
if (_index < _fwtypes.getSize()) {
this.state = 2;
}
break;

case 2:
this.state = 3;
_fwtrecord = new cfwtrecord();
_fwtrecord._initialize(ba);
if (_fwtrecord._loadrecord(BA.ObjectToLongNumber(_fwtypes.Get(_index)))==parent.__c.False || !(_fwtrecord._isstatus_active() || _fwtrecord._isstatus_completed())) {
this.state = 1;
_index = _index+1;
break;
}
_fwtinfo = new _tstanding_fwtrecord();
_fwtinfo.Initialize();
_fwtinfo.RecordID = _fwtrecord._getfwtypeid();
_fwtinfo.Name = _fwtrecord._getname();
_fwtline = parent._addtreeentry(_rootline,_lastline,parent.__c.False,(Object)(_fwtinfo),parent._define_snode_datatype_fwtrecord,parent._headerfont,parent.__c.Null);
_lastline = _fwtline;
_payoutline = parent._addtreeentry(_fwtline,(int) (-1),parent.__c.False,(Object)(parent._define_payouts),parent._define_snode_datatype_prizefund_header,parent._headerfont,parent.__c.Null);
// the players entered in the type: their count in the line, their names below it
List _entries = cbbsglobals._playerrecord._getentries(_fwid,_fwtrecord._getfwtypeid(),parent.__c.True);
_playerlistline = parent._addtreeentry(_fwtline,_payoutline,parent.__c.False,(Object)(parent._define_player_list_start+BA.NumberToString(_entries.getSize())+parent._define_player_list_end),parent._define_snode_datatype_playerlist,parent._headerfont,parent.__c.Null);
cplayerrecord _names = new cplayerrecord();
_names._initialize(ba);
int _nameline = -1;
for (int _e = 0; _e < _entries.getSize(); _e++) {
_nameline = parent._addtreeentry(_playerlistline,_nameline,parent.__c.False,(Object)(_names.getPlayerName(((cplayerrecord._tplayerentry)(_entries.Get(_e))).PlayerID)),parent._define_snode_datatype_playername,parent._playerfont,parent.__c.Null);
}
_matchuprecord = cbbsglobals.matchupsRecord;
_matchuprecord.setFwId(_fwid);
_matchuprecord.setFwTypeId(_fwtrecord._getfwtypeid());
if (_showprogress && parent._m_pleasewaitdialog!=null && parent._m_pleasewaitdialog.IsInitialized()) {
parent._m_pleasewaitdialog._showmessage((int) (2),_fwtinfo.Name);
}
if (_fwtrecord._istype_bracket()) {
parent.__c.WaitFor("complete", ba, this, parent._dostandingsbrackets(_fwid,_fwtrecord,_matchuprecord,_fwtline,_consolidatedpayouts,_payoutline,_playerlistline));
} else {
parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots(_fwtrecord,_matchuprecord,_fwtline,_consolidatedpayouts,_payoutline,_playerlistline));
}
return;

case 3:
this.state = 1;
_rc = (Boolean) result[0];
_index = _index+1;
break;

case 4:
this.state = -1;
parent._m_isloading = parent.__c.False;
parent._buildpaidrecords(_fwid);
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;
}
}
}
}
// A node's first child (-1 for none): given as the sibling, AddTreeEntry puts a new node after the
// node's last child.
public int  _firstchild(int _nodeindex) throws Exception{
return ((_snode)(cbbsglobals._gfwstandings_tree.Get(_nodeindex))).Child;
}
// The last node below a node (-1 for none): rows inserted after it come last.
public int  _treeview1_getprevious(int _nodeindex) throws Exception{
int _last = -1;
int _child = _firstchild(_nodeindex);
while (_child!=-1) {
_last = _child;
_child = ((_snode)(cbbsglobals._gfwstandings_tree.Get(_child))).Sibling;
}
return _last;
}
// Group heading lines.
public boolean  _isheadertype(int _datatype) throws Exception{
return _datatype==_define_snode_datatype_prizefund_header || _datatype==_define_snode_datatype_consolidatedpayout_header || _datatype==_define_snode_datatype_sponsors
 || _datatype==_define_snode_datatype_prizefund_sponsors || _datatype==_define_snode_datatype_consolidatedpayout_sponsors;
}
// Lines that stand for a player or team and are counted only when they have children.
public boolean  _iscountedtype(int _datatype) throws Exception{
return _isconsolidatepayout_player(_datatype) || _isconsolidatepayout_team(_datatype);
}
// The node's line as the page draws it: its text, or the display bracket it holds.
public Object  _getfieldbytruetype(_snode _node) throws Exception{
return _getnodedisplaytext(_node);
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
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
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
public static class _tstanding_payoutinfo{
public boolean IsInitialized;
public long FWTypeID;
public long TeamID;
public long PlayerID;
public long SponsorID;
public int Place;
public int Ties;
public int Prize;
public String DisplayText;
public boolean IsTeam;
public boolean LastPlace;
public boolean IsCharge;
public boolean IsPayment;
public boolean IsWinning;
public boolean IsCarryOver;
public void Initialize() {
IsInitialized = true;
FWTypeID = 0L;
TeamID = 0L;
PlayerID = 0L;
SponsorID = 0L;
Place = 0;
Ties = 0;
Prize = 0;
DisplayText = "";
IsTeam = false;
LastPlace = false;
IsCharge = false;
IsPayment = false;
IsWinning = false;
IsCarryOver = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
// Adds the accounting records of a tourney as payout nodes: first the player entries, then the
// distributions, grouped under sponsors where they have one. Returns the sponsors group node ID.
public int  _buildstandingpayouts(long _tourneyid,int _parentnodeid,int _sponsorsnodeid,boolean _resettree,long _typefwidfilter,boolean _consolidateplayers) throws Exception{
cstandings._tstanding_payoutinfo _pinfo = null;
cfwtrecord _rfwtype = null;
cplayerrecord _rplayer = null;
caccountingrecord _raccounting = null;
anywheresoftware.b4a.objects.collections.List _lstypes = null;
anywheresoftware.b4a.objects.collections.List _lsdistributions = null;
caccountingrecord._taccountingrecord _r = null;
String _playername = "";
long _lasttypeid = 0L;
long _lastplayerid = 0L;
int _nodeid = 0;
int _sponsornodeid = 0;
int _i = 0;
csponsorsrecord._tsponsorrecord _sinfo = null;
_rfwtype = new cfwtrecord();
_rplayer = new cplayerrecord();
_raccounting = new caccountingrecord();
_lstypes = new anywheresoftware.b4a.objects.collections.List();
_lsdistributions = new anywheresoftware.b4a.objects.collections.List();
_r = new caccountingrecord._taccountingrecord();
_rfwtype._initialize(ba);
_rplayer._initialize(ba);
_raccounting._initialize(ba);
_lstypes = _raccounting._getrecordidlist(_tourneyid,_typefwidfilter,_raccounting._playerentrytypes());
_lsdistributions = _raccounting._getrecordidlist(_tourneyid,_typefwidfilter,_raccounting._distributiontypes());
_playername = "";
// The -1 start values match no real ID, so the first record always loads its type and player name.
_lasttypeid = (long) (-1);
_lastplayerid = (long) (-1);
_nodeid = (int) (-1);
{
final int step50 = 1;
final int limit50 = (int) (_lstypes.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit50 ;_i = _i + step50 ) {
_r = _raccounting._getaccountingrecord(BA.ObjectToLongNumber(_lstypes.Get((int) (_i))));
// A filter of zero or less means all types; the second clause repeats the positive check and only
// narrows by type when a filter is given.
if (_typefwidfilter<=0 || (_typefwidfilter>0 && _r.FWTypeID==_typefwidfilter)) { 
if (_lasttypeid!=_r.FWTypeID) { 
_lasttypeid = _r.FWTypeID;
_rfwtype._loadfwtype(_r.FWTypeID);
 };
_pinfo = new cstandings._tstanding_payoutinfo();
_pinfo.Initialize();
_pinfo.FWTypeID = _rfwtype._getfwtypeid();
_pinfo.PlayerID = _r.PlayerID;
_pinfo.DisplayText = _r.Description;
_pinfo.LastPlace = false;
_pinfo.Place = (int) (0);
_pinfo.Ties = (int) (0);
if (_raccounting._ischarge(_r.RecordType)) {
_pinfo.IsPayment = false;
_pinfo.IsCarryOver = false;
_pinfo.IsCharge = true;
_pinfo.IsWinning = false;
// Charges are stored with their sign flipped, so an amount of -25 becomes a prize of 25. Negative
// payments do the same. Amounts are cast to int, so fractions are truncated.
_pinfo.Prize = (int) (_r.Amount*-1);
 }else if(_raccounting._ispayment(_r.RecordType)) {
_pinfo.IsPayment = true;
_pinfo.IsCarryOver = false;
_pinfo.IsCharge = false;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount);
 }else if(_raccounting._isnegativepayment(_r.RecordType)) { 
_pinfo.IsPayment = true;
_pinfo.IsCarryOver = false;
_pinfo.IsCharge = false;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount*-1);
 }else if(_raccounting._iswinning(_r.RecordType)) {
_pinfo.IsPayment = false;
_pinfo.IsCarryOver = false;
_pinfo.IsCharge = false;
_pinfo.IsWinning = true;
_pinfo.Prize = (int) (_r.Amount);
 }else if(_raccounting._iscarryover(_r.RecordType)) {
_pinfo.IsPayment = false;
_pinfo.IsCarryOver = true;
_pinfo.IsCharge = false;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount);
 }else {
// Record types that match none of the five kinds are skipped without creating a node.
continue;
 };
// Only records whose player loads get a node; records whose player fails to load are dropped
// silently rather than shown under a placeholder.
if ((_rplayer._loadplayer(_r.FWID,_r.PlayerID))) { 
if (_lastplayerid!=_r.PlayerID) { 
_lastplayerid = _r.PlayerID;
_playername = _rplayer._getfullname();
// records of players without a name are skipped
if (_playername.length()<=0) { 
continue;};
// A new player forces the type to be reloaded on the next record, so each player's rows start with
// a fresh type lookup even when the type ID repeats.
_lasttypeid = (long) (-1);
 };
// When the tree is reset, each record is attached to its player node. Otherwise rows are merged
// into a consolidated player node.
if (_resettree) { 
_nodeid = _findorinsertplayerpayouts(_parentnodeid,_pinfo.PlayerID,_pinfo.Prize,_playername,(int) (-1),_pinfo.FWTypeID);
_addpayoutinfo(_nodeid,"",_pinfo);
 }else {
_nodeid = _findorinsertconsolidatedplayer(_parentnodeid,_r.PlayerID,_pinfo.Prize,_playername,(int) (-1),(long) (0));
_insertpayoutrow(_nodeid,"",_r.FWTypeID,_pinfo,(int) (0),(int) (0));
 };
 };
 }
};
};
{
final int step147 = 1;
final int limit147 = (int) (_lsdistributions.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit147 ;_i = _i + step147 ) {
_r = _raccounting._getaccountingrecord(BA.ObjectToLongNumber(_lsdistributions.Get((int) (_i))));
// Distributions with no player (PlayerID 0) are kept, so sponsor prize fund rows appear even when
// no player is attached; a nonzero player must still load.
if ((_r.PlayerID==0 || _rplayer._loadplayer(_r.FWID,_r.PlayerID)) && (_typefwidfilter<=0 || _r.FWTypeID==_typefwidfilter)) { 
if (_lasttypeid!=_r.FWTypeID) { 
_lasttypeid = _r.FWTypeID;
_rfwtype._loadfwtype(_r.FWTypeID);
 };
_pinfo = new cstandings._tstanding_payoutinfo();
_pinfo.Initialize();
_pinfo.FWTypeID = _rfwtype._getfwtypeid();
_pinfo.PlayerID = _r.PlayerID;
_pinfo.DisplayText = _r.Description;
_pinfo.LastPlace = false;
_pinfo.Place = (int) (0);
_pinfo.Ties = (int) (0);
if (_raccounting._ischarge(_r.RecordType)) {
_pinfo.IsCharge = true;
// The flags are set in a different order than in the entries loop, but each kind ends with exactly
// one flag set.
_pinfo.IsCarryOver = false;
_pinfo.IsPayment = false;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount*-1);
 }else if(_raccounting._ispayment(_r.RecordType)) {
_pinfo.IsCharge = false;
_pinfo.IsCarryOver = false;
_pinfo.IsPayment = true;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount);
 }else if(_raccounting._isnegativepayment(_r.RecordType)) { 
_pinfo.IsCharge = false;
_pinfo.IsCarryOver = false;
_pinfo.IsPayment = true;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount*-1);
 }else if(_raccounting._iswinning(_r.RecordType)) {
_pinfo.IsCharge = false;
_pinfo.IsCarryOver = false;
_pinfo.IsPayment = false;
_pinfo.IsWinning = true;
_pinfo.Prize = (int) (_r.Amount);
 }else if(_raccounting._iscarryover(_r.RecordType)) {
_pinfo.IsPayment = false;
_pinfo.IsCarryOver = true;
_pinfo.IsCharge = false;
_pinfo.IsWinning = false;
_pinfo.Prize = (int) (_r.Amount);
 }else {
continue;
 };
if ((_r.SponsorID!=0)) { 
if (_r.PlayerID!=0) { 
_rplayer._getplayername(_r.PlayerID);
 };
// the sponsors group node is created on first use
if (_sponsorsnodeid==-1) { 
_sponsorsnodeid = _sponsorsfnd(_parentnodeid,false,_define_sponsors,_define_snode_datatype_consolidatedpayout_sponsors,_sponsorsfont,Common.Null);
 };
_sinfo = cbbsglobals._sponsors._getsponsorrecord(_r.SponsorID);
// Records whose sponsor record is not valid are left out entirely; they do not fall back to the
// player-only path.
if (_sinfo.IsValid) { 
if ((_r.PlayerID!=0)) { 
// Appending the player name tells apart several players' rows under one sponsor.
_pinfo.DisplayText = _pinfo.DisplayText+" - "+_rplayer._getplayername(_r.PlayerID);
if (_resettree) { 
// The inner call finds or creates the sponsor node under the sponsors group. The outer call finds
// or creates the player node under that sponsor.
_nodeid = _findorinsertplayerpayouts(_findorinsertplayerpayouts(_sponsorsnodeid,_sinfo.SponsorID,_pinfo.Prize,_sinfo.Name,_define_snode_datatype_prizefund_sponsor,_pinfo.FWTypeID),_r.PlayerID,_pinfo.Prize,_rplayer._getplayername(_r.PlayerID),(int) (-1),_pinfo.FWTypeID);
_addpayoutinfo(_nodeid,"",_pinfo);
 }else {
_sponsornodeid = _findorinsertconsolidatedplayer(_sponsorsnodeid,_sinfo.SponsorID,_pinfo.Prize,_sinfo.Name,_define_snode_datatype_consolidatedpayout_sponsor,_sinfo.SponsorID);
if (_consolidateplayers) { 
_nodeid = _findorinsertconsolidatedplayer(_sponsornodeid,_pinfo.PlayerID,_pinfo.Prize,_rplayer._getfullname(),(int) (-1),_sinfo.SponsorID);
_addpayoutinfo(_nodeid,"",_pinfo);
 }else {
_nodeid = _findorinsertplayerpayouts(_sponsornodeid,_r.PlayerID,_pinfo.Prize,_rplayer._getplayername(_r.PlayerID),(int) (-1),_pinfo.FWTypeID);
_insertpayoutrow(_nodeid,"",_r.FWTypeID,_pinfo,(int) (0),(int) (0));
 };
 };
 }else if (_resettree) { 
_nodeid = _findorinsertplayerpayouts(_sponsorsnodeid,_sinfo.SponsorID,_pinfo.Prize,_sinfo.Name,_define_snode_datatype_prizefund_sponsor,_pinfo.FWTypeID);
_addpayoutinfo(_nodeid,"",_pinfo);
 }else {
_sponsornodeid = _findorinsertconsolidatedplayer(_sponsorsnodeid,_sinfo.SponsorID,_pinfo.Prize,_sinfo.Name,_define_snode_datatype_consolidatedpayout_sponsor,_sinfo.SponsorID);
// With consolidation, the payout info is attached directly to the sponsor node. Otherwise it is
// inserted as a separate row.
if (_consolidateplayers) { 
_addpayoutinfo(_sponsornodeid,"",_pinfo);
 }else {
_insertpayoutrow(_sponsornodeid,"",_r.FWTypeID,_pinfo,(int) (0),(int) (0));
 };
 };
 };
 };
 }
};
};
// The return value is -1 if no sponsored distribution was found and no sponsors node was passed
// in.
return _sponsorsnodeid;
}
	
	public  _sfontinfo database;

	public List itemList;

	/**
	 * Finds a sponsor child of RootNode by name, ignoring case, or creates one and links it into
	 * RootNode's child chain in order of sponsor name. Returns the node's index in the standings
	 * tree, or -1 if creation fails.
	 */
	public int getOrAddSponsor(int RootNode, String SponsorName, Object Data) throws Exception
	{
		int Sponsor_Entry;
		_snode Sponsor_Node;
		int Node_Entry;
		int NextNode;
		int InsertsAfter;

		// Children form a singly linked list: Child points to the first child, Sibling to the next
		// one, and -1 ends the chain.
		NextNode = ((_snode)cbbsglobals._gfwstandings_tree.Get(RootNode)).Child;

		//Return an existing sponsor node with the same name
		while (NextNode !=( -1)) {
			_snode lookToSee = (_snode)cbbsglobals._gfwstandings_tree.Get(NextNode);
			Node_Entry = NextNode;
			NextNode = lookToSee.Sibling;
			// Only sponsor nodes are matched, so a non-sponsor child whose Data holds the same
			// text is skipped.
			if (lookToSee.DataType == _define_snode_datatype_sponsor && ((BA.ObjectToString(lookToSee.Data)).equalsIgnoreCase(SponsorName))) 
			{
				
				return Node_Entry;
			}
		}
		
		Sponsor_Node = new _snode();
		Sponsor_Entry = _createentry(false,SponsorName,_define_snode_datatype_sponsor,database,Data);
		 
		// The node is fetched and written before the -1 check below, so a failed createNode
		// reaches Get(-1) before the method can return -1.
		Sponsor_Node = (_snode)cbbsglobals._gfwstandings_tree.Get(Sponsor_Entry);
		Sponsor_Node.FontInfo = database; 
		
		if (Sponsor_Entry == -1) 
		{
			
			return -1;
		}
		
		//Link the new node into the children, sorted by sponsor name
		InsertsAfter = RootNode;
		NextNode = ((_snode)cbbsglobals._gfwstandings_tree.Get(RootNode)).Child;
		while (NextNode !=( -1)) 
		{
			_snode lookToSee = (_snode)cbbsglobals._gfwstandings_tree.Get(NextNode);
			// This ordering uses compareTo, which is case-sensitive, while the lookup above
			// ignores case. Non-sponsor children never stop the scan, so the new node goes in
			// front of the first sponsor that sorts at or after it.
			if (lookToSee.DataType == _define_snode_datatype_sponsor && (SponsorName.compareTo(BA.ObjectToString(lookToSee.Data)))<=( 0)) 
			{
				if (InsertsAfter == RootNode)
				{
					((_snode)cbbsglobals._gfwstandings_tree.Get(RootNode)).Child = Sponsor_Entry;
					Sponsor_Node.Sibling = NextNode;
					
					return Sponsor_Entry;
				}
				else 
				{
					Sponsor_Node.Sibling = NextNode;
					((_snode)cbbsglobals._gfwstandings_tree.Get(InsertsAfter)).Sibling = Sponsor_Entry;
					
					return Sponsor_Entry;
				}
			}
			InsertsAfter = NextNode;
			NextNode = lookToSee.Sibling;
			
		}
		
		// Reached when no sponsor sorts after the new one. The node is appended at the end of the
		// chain, or becomes the only child. Its Sibling is left as createNode set it.
		if (InsertsAfter == RootNode) 
		{
			((_snode)cbbsglobals._gfwstandings_tree.Get(RootNode)).Child = Sponsor_Entry;
			
			return Sponsor_Entry;
		}
		else 
		{
			((_snode)cbbsglobals._gfwstandings_tree.Get(InsertsAfter)).Sibling = Sponsor_Entry;
			
			return Sponsor_Entry;
		}

	}
	/**
	 * Follows first children down from TreeTop, not siblings, looking for a node whose String Data
	 * equals _define_sponsors, ignoring case. Returns TreeTop if none is found.
	 */
	public int findSponsorsNode(int TreeTop) throws Exception
	{
		int NextNode;
		NextNode = ((_snode)cbbsglobals._gfwstandings_tree.Get(TreeTop)).Child;
		while (NextNode != (-1)) 
		{
			_snode lookToSee = (_snode)cbbsglobals._gfwstandings_tree.Get(NextNode);
			
			if (lookToSee.Data instanceof String && (BA.ObjectToString(lookToSee.Data).equalsIgnoreCase(_define_sponsors)))
			{
				return NextNode;
			}
			else
			{
				NextNode = ((_snode)cbbsglobals._gfwstandings_tree.Get(NextNode)).Child;
				if (!(NextNode !=(-1))) 
				{
					break;
				}
			}
		}
		return TreeTop;
	}
	/**
	 * Builds an indented player line. With show_hcp 5 and show_bp 2 it is the total "7", then "=",
	 * then the combined "+Hcp/Bp" value, then the name. Field widths come from formatIntWidth.
	 */
	public String formatPlayerVsLine(int buffer,String Player_Name, int hcp, int bp, boolean show_hcp,boolean show_bp) throws Exception
	{
		String tmp_str;
		tmp_str = cgenfuncs.padString(ba,"",buffer);
		
		if (show_hcp || show_bp) {
			int tmp_total = 0 + 	(show_hcp?hcp:0) +( show_bp?bp:0);
			
			tmp_str =tmp_str + cgenfuncs.formatIntWidth(ba,tmp_total,3,false) + " = ";
			
			if (show_hcp && show_bp) //Show both hcp and bp
			{
				tmp_str = tmp_str + " +Hcp/Bp" + "(" +cgenfuncs.formatIntWidth(ba,hcp + bp,3,false) + ")";
			}
			else 
			{
				if (show_hcp) 
				{
					tmp_str = tmp_str + " +Hcp" + "(" +cgenfuncs.formatIntWidth(ba,hcp,3,false) + ")";
				}
				if (show_bp) //only show bp
				{
					tmp_str = tmp_str + " +Bp" + "(" +cgenfuncs.formatIntWidth(ba,bp,2,false) + ")";
				}
			}
			tmp_str = tmp_str + " - " + Player_Name;
		}
		else //no hcp/bp
		{
			tmp_str = tmp_str + Player_Name;
		}
		
		return tmp_str;
	}
	
	/**
	 * EntriesCt 0 leaves out both the padded name column and the entry count.
	 */
	public String formatPlayerRecord(String PlayerName, int WonCt,int LoseCt,int EntriesCt) throws Exception
	{
		String display_str = "";
		
		if (!(EntriesCt != 0)) 
		{
			display_str = "L/P: " + Common.NumberFormat(WonCt, 2, 0) + "." + cgenfuncs.formatDecimalPart(ba,LoseCt,2) + " - " + PlayerName;
			
			return display_str;
		}
		display_str = "L/P: " + Common.NumberFormat(WonCt, 2, 0) + "." + cgenfuncs.formatDecimalPart(ba,LoseCt,2) + " - " + cgenfuncs.padString(ba,PlayerName,35) +
				"   [ " + cgenfuncs.formatIntWidth(ba,EntriesCt,3,false) + " Entries ]";
		
		return display_str;
	}

	
	public String formatScoreLine(int buffer, String Player_Name, int EntryScore,
			int EntryHcp, int EntryBp, boolean show_hcp, boolean show_bp) throws Exception
	{
		 String tmp_str = ""; 
		 int tmp_total;
		 
		 tmp_str = cgenfuncs.padString(ba, "", buffer);
		 tmp_total = 0; 
		 
		 // A negative score is treated as a withdrawal, and any score at or above the bye score is
		 // shown as a bye. Neither adds handicap or bonus points.
		 if (EntryScore >= 0) 
		 {
			if (EntryScore >= cbbsglobals._gdefine_bye_score) 
			{
				//Bye score
				tmp_str = tmp_str + " " + Common.SmartStringFormatter("",cbbsglobals._gdefine_bye_score_text); 
			}
			else 
			{
				if (show_hcp) 
				{
					tmp_total =tmp_total +EntryHcp; 
				}
				if (show_bp) 
				{
					 tmp_total =tmp_total + EntryBp;
				}
				
				// The shown value is the raw score plus any enabled handicap and bonus points. For
				// example, 180 + hcp 20 + bp 5 gives 205, followed by "= 180".
				tmp_str = tmp_str + cgenfuncs.formatIntWidth(ba,EntryScore + tmp_total,4,false);
			}
			
			 
			if (show_hcp || show_bp)
			{
				tmp_str = tmp_str + " = " + cgenfuncs.formatIntWidth(ba,EntryScore,3,false);
			}
		}
		else 
		{
			 //Negative score: withdrawn
			tmp_str =tmp_str + " " + Common.SmartStringFormatter("",cbbsglobals._gdefine_wd_score_text);
			if (show_hcp || show_bp) 
			{
				tmp_str = tmp_str + " = " + cbbsglobals._gdefine_wd_score_text;
			}
			
		}
		 
		 
		// The handicap and bonus suffix is added even for bye and withdrawn lines.
		if (show_hcp && show_bp) //Show both hcp and bp
		{
			tmp_str = tmp_str + " +Hcp/Bp" + "(" + cgenfuncs.formatIntWidth(ba,EntryHcp + EntryBp,3,false) + ")";
		}
		else 
		{
			if (show_hcp) 
			{
				tmp_str = tmp_str + " +Hcp" + "(" + cgenfuncs.formatIntWidth(ba,EntryHcp,3,false) + ")";
			}
			if (show_bp) //only show bp
			{
				tmp_str = tmp_str + " +Bp"  + "(" + cgenfuncs.formatIntWidth(ba,EntryBp,2,false) + ")";
			}
			
		}
		tmp_str = tmp_str + " - " + Player_Name;
		
		return tmp_str;
	}
	/**
	 * When InflightPlace is above 1, the label shows a tie or qualifier count between the
	 * characters 0xab and 0xbb instead of the payout amount.
	 */
	public String formatRankLabel(int Rank,int Payout,int InflightPlace,boolean Consolidated) throws Exception
	{
		String Message;
		Message = cgenfuncs.formatIntWidth(ba,Rank,3,false) + cgenfuncs.placeSuffix(ba, Rank) + "  ";
		if (InflightPlace >  1) 
		{
			if (!Consolidated) 
			{
				Message = Message + "  " + BA.ObjectToString(Common.Chr(0xab)) + " " + BA.NumberToString(InflightPlace) + " Tied " + BA.ObjectToString(Common.Chr(0xbb));
			}
			else 
			{
				Message = Message + "  " + BA.ObjectToString(Common.Chr(0xab)) + " " + BA.NumberToString(InflightPlace) + " Qualified " + BA.ObjectToString(Common.Chr(0xbb));
			}
		}
		else 
		{
			Message = Message + "$" + cgenfuncs.formatMoney(ba,Payout,6);
		}
		return Message;
	}
	/**
	 * "(T)" and the three spaces are both three characters wide, so the payout column lines up
	 * whether or not the place is tied.
	 */
	public String formatEntryLine(String Buffy,int ThisPlace,int Payout,int InflightPlace) throws Exception
	{
		String Message;
		Message = cgenfuncs.formatIntWidth(ba,ThisPlace,3,false) + cgenfuncs.placeSuffix(ba, ThisPlace) + " ";
		if (InflightPlace >  1) {
			Message = Message + "(T)";
		}
		else {
			Message = Message + "   ";
		}
		Message = Message + "$" + cgenfuncs.formatMoney(ba,Payout,6) + "  " + Buffy;
		return Message;
	}
	public String getAliveInBrackets() throws Exception{
		return _define_alive_in_brackets;
	}
	public String getAliveInEnd() throws Exception{
		return _define_alive_in_end;
	}
	public int getAliveInListType() throws Exception{
		return _define_snode_datatype_aliveinlist;
	}
	public String getAliveInStart() throws Exception{
		return _define_alive_in_start;
	}
	public String getCutLine() throws Exception{
		return _define_cut_line;
	}
	public int getDisplayBracketType() throws Exception{
		return _define_snode_datatype_displaybracket;
	}

	
	/**
	 * Does a depth-first walk from StartNode, visiting children before siblings, and gives
	 * NextNode back unchanged. Recursion depth grows with the number of siblings as well as with
	 * tree depth, since each sibling is reached through a recursive call.
	 */
	public int walkNodes(boolean Populate,int NextNode, int StartNode) throws Exception
	{
		//Populate == true adds every walked node to itemList. Populate == false only walks until a
		//consolidated payout header is found, then populates from that header's children.

		 
		if (StartNode == -1) 
		{
			
			return NextNode;
		}
		 
		// Indexes past the end of the tree are treated like -1 and end the walk.
		if (StartNode >=  cbbsglobals._gfwstandings_tree.getSize()) 
		{
			
			return NextNode;
		}
		
		 
		_snode NextTreeNode = (_snode)cbbsglobals._gfwstandings_tree.Get(StartNode);
		// Only the first consolidated payout header reached ends the search. Its children are
		// collected, but the header itself is not, and neither are its siblings.
		if (!Populate && (NextTreeNode.DataType == _define_snode_datatype_consolidatedpayout_header)) 
		{
			return walkNodes(true,NextNode,NextTreeNode.Child); 
		}
		
		if (Populate)
		{
			// itemList is initialized on first use, so a caller may pass in an uninitialized list.
			// Items are only ever appended, never cleared.
			if (!(itemList.IsInitialized())) 
			{
				 itemList.Initialize();
			} 
			itemList.Add(NextTreeNode);

		}
		 
		if (NextTreeNode.Child !=( -1)) 
		{
			NextNode = walkNodes(Populate,NextNode, NextTreeNode.Child);
			
		};
		
		return walkNodes(Populate,NextNode, NextTreeNode.Sibling);
	}
	
	public String getPlayerVsAliveInStart() throws Exception{
		return _define_playervs_aliveinplaying_aliveinstart;
	}
	public String getPlayerVsBrackets() throws Exception{
		return _define_playervs_brackets;
	}
	public String getPlayerVsListEnd() throws Exception{
		return _define_playervs_list_end;
	}
	public int getPlayerVsListType() throws Exception{
		return _define_snode_datatype_playervslist;
	}
	public String getPlayerVsListStart() throws Exception{
		return _define_playervs_list_start;
	}
	public String getPlayerVsVs() throws Exception{
		return _define_playervs_vs;
	}

	
	/**
	 * Starts the resumable sub right away and returns a wrapper the caller can wait on.
	 */
	public Common.ResumableSubWrapper getTree(long realm) throws Exception{
		
		ResumableSub_GetTree rsub = new ResumableSub_GetTree(this,realm);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),rsub);
	}
/**
 * Starts at 0, so passing -1 on the first call leaves the height at 0.
 */
public int _m_nodeheight = 0;
public _sfontinfo _globalsfont = null;
public _sfontinfo _agecheck = null;
public _sfontinfo _bitmaploader = null;
public _sfontinfo _database = null;
public _sfontinfo _collections = null;
public _sfontinfo _dateutilsfont = null;
public _sfontinfo _sectionfont = null;
public cpleasewait _m_pleasewaitdialog = null;
public boolean _m_isloading = false;
public B4XViewWrapper _m_container = null;
/**
 * Sets up the standings view and fills every font slot; returns an empty string. Each slot's
 * Initialize runs before its fields are set, because Initialize resets size, colour and typeface
 * to zero or default.
 */
public String  _initialize(BA ba,int _nodeheight,cpleasewait _pleasewaitdialog,B4XViewWrapper _parent) throws Exception{
innerInitialize(ba);
// -1 keeps the current node height
if (_nodeheight != -1) {
_m_nodeheight = _nodeheight;
}
_m_pleasewaitdialog = _pleasewaitdialog;
// The loading flag starts true on every call, even if the view was set up before.
_m_isloading = Common.True;
_m_container = _parent;
_normalfont.Initialize();
_normalfont.TextSize = (int) (24);
// Each slot gets a fresh wrapper, so no two slots share one typeface object.
_normalfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_normalfont.TextColor = Common.Colors.Black;
_headerfont.Initialize();
_headerfont.TextSize = (int) (24);
_headerfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_headerfont.TextColor = Common.Colors.Black;
_bodyfont.Initialize();
_bodyfont.TextSize = (int) (22);
_bodyfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_bodyfont.TextColor = Common.Colors.Black;
_boldfont.Initialize();
_boldfont.TextSize = (int) (22);
// Despite its name, this slot uses the normal monospace style, not bold.
_boldfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_NORMAL));
_boldfont.TextColor = Common.Colors.Black;
_monofont.Initialize();
_monofont.TextSize = (int) (24);
_monofont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_monofont.TextColor = Common.Colors.Blue;
// The slots below keep their field names even where these don't describe a font; their sizes run
// from 16 to 24 and most use a monospace typeface.
_globalsfont.Initialize();
_globalsfont.TextSize = (int) (20);
_globalsfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_BOLD));
_globalsfont.TextColor = Common.Colors.Black;
_cutlinefontinfo.Initialize();
_cutlinefontinfo.TextSize = (int) (16);
_cutlinefontinfo.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_ITALIC));
_cutlinefontinfo.TextColor = Common.Colors.Black;
_agecheck.Initialize();
_agecheck.TextSize = (int) (20);
_agecheck.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_BOLD_ITALIC));
_agecheck.TextColor = Common.Colors.Black;
_bitmaploader.Initialize();
_bitmaploader.TextSize = (int) (16);
_bitmaploader.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_BOLD_ITALIC));
_bitmaploader.TextColor = Common.Colors.Black;
_database.Initialize();
_database.TextSize = (int) (24);
_database.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
// Forest green, built from RGB 34, 139, 34.
_database.TextColor = Common.Colors.RGB((int) (34),(int) (139),(int) (34));
// The section style is set before collections and entry, but the order has no effect because each
// slot is independent.
_sectionfont.Initialize();
_sectionfont.TextSize = (int) (24);
_sectionfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_sectionfont.TextColor = Common.Colors.Magenta;
_collections.Initialize();
_collections.TextSize = (int) (18);
_collections.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_BOLD_ITALIC));
_collections.TextColor = Common.Colors.Magenta;
_entryfont.Initialize();
_entryfont.TextSize = (int) (18);
_entryfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE,TypefaceWrapper.STYLE_BOLD_ITALIC));
_entryfont.TextColor = Common.Colors.Black;
// This is the only slot using a sans-serif typeface.
_dateutilsfont.Initialize();
_dateutilsfont.TextSize = (int) (20);
_dateutilsfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.SANS_SERIF,TypefaceWrapper.STYLE_ITALIC));
_dateutilsfont.TextColor = Common.Colors.Blue;
// The font slots the standings code reads under other names share the slots set above.
_sponsorsfont = _sectionfont;
sponsorsFont = _sectionfont;
database = _sectionfont;
_playerfont = _bodyfont;
_fontinfo_player = _bodyfont;
bodyFont = _bodyfont;
_bracketfont = _boldfont;
_gamefont = _monofont;
gameFont = _monofont;
_fontinfo_game = _monofont;
monoFont = _globalsfont;
entryFont = _entryfont;
cutlineFontInfo = _cutlinefontinfo;
_fontinfo_cutline = _cutlinefontinfo;
_fontinfo = _normalfont;
ageCheck = _normalfont;
return "";
}
public _sfontinfo sponsorsFont = null;
public _sfontinfo bodyFont = null;
public _sfontinfo entryFont = null;
public String  buildPayoutRows(boolean useEvenPayouts, List playerIDs, cmatchupsrecord._tmatchup_player teamRow, long fwtID, int prizeFundRoot, int payoutOutput, int consolidatedRoot, String teamRowKey) throws Exception{
long _currentplayerid = 0L;
cstandings._tstanding_payoutinfo _playerpayoutrow = null;
cstandings._tstanding_payoutinfo _carrypayoutrow = null;
csponsorsrecord._tsponsorrecord _sponsorrec = null;
cfwtrecord _fwtrec = null;
cplayerrecord _playerrec = null;
int _gamescount = 0;
int _pinsnogames = 0;
int _pinstotalclasstopar = 0;
boolean _flag1 = true;
int _playerpayoutinsertafter = -1;
_sponsorrec = new csponsorsrecord._tsponsorrecord();
_fwtrec = new cfwtrecord();
_playerrec = new cplayerrecord();
_fwtrec._initialize(ba);
// Returns an empty string without adding any rows if the format type or team player record fails
// to load.
if (!_fwtrec.loadFwtRecord(fwtID)) {
return "";}
_playerrec._initialize(ba);
if (!_playerrec.loadPlayerRecord(teamRow.PlayerID)) {
return "";}
{
final int step19 = 1;
final int limit19 = (int) (playerIDs.getSize()-1);
for (int _i = (int) (0); (step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19); _i = ((int)(0 + _i + step19)) ) {
_currentplayerid = BA.ObjectToLongNumber(playerIDs.Get(_i));
_playerpayoutrow = new cstandings._tstanding_payoutinfo();
// The carry row is built fresh for each player and filled when the player has a sponsor, which is
// when the sponsor branch below reads it.
_carrypayoutrow = new cstandings._tstanding_payoutinfo();
// The load result is ignored; if it fails, the record keeps whatever the previous load left in it.
_playerrec.loadPlayerRecord(_currentplayerid);
_playerpayoutrow.Initialize();
_playerpayoutrow.FWTypeID = fwtID;
_playerpayoutrow.TeamID = teamRow.PlayerID;
_playerpayoutrow.PlayerID = _currentplayerid;
_playerpayoutrow.Place = teamRow.Place;
_playerpayoutrow.Ties = teamRow.PlayersAt;
_playerpayoutrow.SponsorID = 0L;
// the first player takes the team's first sponsor, the others the second one
if (_flag1) { 
if (teamRow.SponsorID1!=0L) { 
_playerpayoutrow.SponsorID = teamRow.SponsorID1;
// The sponsor record holds over from earlier iterations when a later player has no sponsor, but it
// is only read when SponsorID is non-zero.
_sponsorrec = cbbsglobals._recentsponsors._loadsponsor(_playerpayoutrow.SponsorID);
 };
 }else {
if (teamRow.SponsorID2!=0L) { 
_playerpayoutrow.SponsorID = teamRow.SponsorID2;
_sponsorrec = cbbsglobals._recentsponsors._loadsponsor(_playerpayoutrow.SponsorID);
 };
 };
if (useEvenPayouts) { 
// Under even payouts only the first player is credited, with the team prize split across the ties:
// a prize of 100 with PlayersAt 2 gives 50 to the first player and 0 to the rest. PlayersAt of
// zero makes the division yield infinity or NaN before the int cast.
_playerpayoutrow.Prize = (_flag1 ? (int) (teamRow.Prize/(double)teamRow.PlayersAt) : 0);
 }else {
// Otherwise every player gets an equal share of the tied prize: 120 with PlayersAt 2 and three
// players gives 20 each, with any fraction dropped by the int cast.
_playerpayoutrow.Prize = (int) (teamRow.Prize/(double)teamRow.PlayersAt/(double)playerIDs.getSize());
 };
if (_fwtrec._isoption_processastotalpins()) { 
_gamescount = _fwtrec.getGamesCount();
_pinsnogames = (int) (_fwtrec.scaleByGames(_playerrec.getHandicap())*_gamescount);
_pinstotalclasstopar = (int) (_playerrec.setGameTotal(_fwtrec.getPinsPerGame())*_gamescount);
int _totalpins = (int) (0);
{
final int step29 = 1;
final int limit29 = _fwtrec.getGamesCount();
// Games are summed from the start game through the games count inclusive, so the start game is
// expected to be at least 1 and no greater than that count.
for (int _j = _fwtrec.getStartGame(); (step29 > 0 && _j <= limit29) || (step29 < 0 && _j >= limit29); _j = ((int)(0 + _j + step29)) ) {
_totalpins = (int) (_totalpins+_playerrec.getPinsForGame(_playerpayoutrow.PlayerID,_j));
 }
};
_playerpayoutrow.DisplayText = _formatpayouttext((int) (0),_playerrec.getCurrentGame(),_totalpins,_pinsnogames,_pinstotalclasstopar,_fwtrec.getFwtLabel(),_fwtrec.getFwtCode());
 }else {
_playerpayoutrow.DisplayText = _formatpayouttext((int) (0),_playerrec.getCurrentGame(),_playerrec.getPinsForGame(_playerpayoutrow.PlayerID,teamRow.Game),_fwtrec.scaleByGames(_playerrec.getHandicap()),_playerrec.setGameTotal(_fwtrec.getPinsPerGame()),_fwtrec.getFwtLabel(),_fwtrec.getFwtCode());
 };
if (!useEvenPayouts) { 
// The money amount is placed before the description only for split payouts.
_playerpayoutrow.DisplayText = "     $"+cgenfuncs._formatmoney(ba,_playerpayoutrow.Prize,(int) (6))+"  "+_playerpayoutrow.DisplayText;};
if (payoutOutput!=0 || _playerpayoutrow.SponsorID!=0L) { 
if (_playerpayoutrow.SponsorID!=0L) { 
_carrypayoutrow.Initialize();
_carrypayoutrow.FWTypeID = fwtID;
// The copy is taken before the "sponsored by" suffix is appended, so the sponsor subtrees below
// show the payout text without that suffix.
_carrypayoutrow.DisplayText = _playerpayoutrow.DisplayText;
_carrypayoutrow.IsWinning = _playerpayoutrow.IsWinning;
_carrypayoutrow.IsCharge = _playerpayoutrow.IsCharge;
_carrypayoutrow.IsPayment = _playerpayoutrow.IsPayment;
_carrypayoutrow.IsWinning = _playerpayoutrow.IsWinning;
_carrypayoutrow.IsTeam = _playerpayoutrow.IsTeam;
_carrypayoutrow.Prize = _playerpayoutrow.Prize;
_carrypayoutrow.LastPlace = _playerpayoutrow.LastPlace;
_carrypayoutrow.TeamID = _playerpayoutrow.TeamID;
_carrypayoutrow.PlayerID = _playerpayoutrow.PlayerID;
_carrypayoutrow.Place = _playerpayoutrow.Place;
_carrypayoutrow.Ties = _playerpayoutrow.Ties;
_carrypayoutrow.SponsorID = _playerpayoutrow.SponsorID;
_playerpayoutrow.DisplayText = _playerpayoutrow.DisplayText+"  "+Common.SmartStringFormatter("",_define_sponsoredby)+" "+Common.SmartStringFormatter("",_sponsorrec.Name);
// Each player node is inserted after the one added for the previous player, keeping output rows in
// player order; -1 is the starting position.
if (payoutOutput!=0) _playerpayoutinsertafter = _addpayoutnode(payoutOutput,_playerpayoutinsertafter,false,_playerpayoutrow,_define_snode_datatype_prizefund_sponsor,bodyFont,_currentplayerid);
 }else {
_playerpayoutinsertafter = _addpayoutnode(payoutOutput,_playerpayoutinsertafter,false,_playerpayoutrow,_define_snode_datatype_prizefund_teamplayer,entryFont,_currentplayerid);
 };
 };
if (_playerpayoutrow.SponsorID!=0L) { 
// A find result equal to the root signals that no sponsors header exists yet, so one is created
// under that root.
int _sponsorsnode = _findsponsorsnode(prizeFundRoot);
int _consolidatedsponsorsnode = _findsponsorsnode(consolidatedRoot);
if (_sponsorsnode==prizeFundRoot) { 
_sponsorsnode = _addheadernode(prizeFundRoot,false,_define_sponsors,_define_snode_datatype_sponsors,sponsorsFont,Common.Null);};
int _consolidatedsponsors = _consolidatedsponsorsnode==consolidatedRoot
		? _addheadernode(consolidatedRoot,false,_define_sponsors,_define_snode_datatype_sponsors,sponsorsFont,Common.Null)
		: _consolidatedsponsorsnode;
// The player record is reloaded here because the carry row's player is the one the summary and
// current game must come from.
_playerrec.loadPlayerRecord(_carrypayoutrow.PlayerID);
_addpayoutdetail(_addconsolidatedpayout(_addconsolidatedpayout(_consolidatedsponsors,_carrypayoutrow.SponsorID,_carrypayoutrow.Prize,_sponsorrec.Name,_define_snode_datatype_consolidatedpayout_sponsor,_carrypayoutrow.SponsorID),_carrypayoutrow.PlayerID,_carrypayoutrow.Prize,_playerrec.getCurrentGame(),_define_snode_datatype_consolidatedpayout_playerentry,_carrypayoutrow.SponsorID),teamRowKey,_fwtrec.getPinsPerGame(),_carrypayoutrow,_fwtrec.getPayoutStyle(),_playerrec.buildSummary(_fwtrec.getSummaryFormat(),_fwtrec.getPinsPerGame(),_playerrec.getCurrentGame()));
_addpayoutnode(_addpayoutdetail(_addconsolidatedpayout(_sponsorsnode,_carrypayoutrow.SponsorID,_carrypayoutrow.Prize,_sponsorrec.Name,_define_snode_datatype_consolidatedpayout_sponsor,_carrypayoutrow.SponsorID),teamRowKey,_fwtrec.getPinsPerGame(),_carrypayoutrow,_fwtrec.getPayoutStyle(),_playerrec.buildSummary(_fwtrec.getSummaryFormat(),_fwtrec.getPinsPerGame(),_playerrec.getCurrentGame())),-1,false,_carrypayoutrow,_define_snode_datatype_prizefund_sponsor,entryFont,_currentplayerid);
 }else if (consolidatedRoot!=0 && !teamRowKey.equals(BA.NumberToString(0)) && _playerpayoutrow.Prize!=0) { 
_playerrec.loadPlayerRecord(_currentplayerid);
_addpayoutdetail(_addconsolidatedpayout(consolidatedRoot,_currentplayerid,_playerpayoutrow.Prize,_playerrec.getCurrentGame(),-1,0L),teamRowKey,_fwtrec.getPinsPerGame(),_playerpayoutrow,_fwtrec.getPayoutStyle(),_playerrec.buildSummary(_fwtrec.getSummaryFormat(),_fwtrec.getPinsPerGame(),_currentplayerid));
 };
// Cleared after the first pass so later players use the second sponsor and, under even payouts,
// get no prize.
_flag1 = false;
 }
};
// Always returns an empty string; the results go into the tree nodes.
return "";
}
public static class _tstanding_fwtrecord{
public boolean IsInitialized;
public long RecordID;
public String Name;
public void Initialize() {
IsInitialized = true;
RecordID = 0L;
Name = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _tstanding_game{
public boolean IsInitialized;
public int Game;
public String DisplayText;
public void Initialize() {
IsInitialized = true;
Game = 0;
DisplayText = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public boolean decrypter = false;
public boolean doubles2 = false;
	/**
	 * Results in a list of nodes            
	 */
public int  _collectnodes(int _nodecount1,int _firstentry,int _fromentry,List _nodelist) throws Exception{
cstandings._snode _node = null;
if (_firstentry!=-1) { 
_node = (cstandings._snode)(cbbsglobals._gfwstandings_tree.Get(_firstentry));
// The node whose Entry equals the starting entry is skipped together with its whole subtree and
// all its later siblings, since the recursion stops here.
if (_node.Entry!=_fromentry) { 
// Counted and header types add to the count only when they have children; every other type is
// always counted.
if ((!_iscountedtype(_node.DataType) && !_isheadertype(_node.DataType)) || _node.Child!=-1) { 
_nodecount1 = (int) (_nodecount1+1);};
// Only consolidated payout types and prizefund entries are added to the node list; any other type
// is logged and skipped, though its children and siblings are still walked.
switch (BA.switchObjectToInt(_node.DataType,_define_snode_datatype_consolidatedpayout_header,_define_snode_datatype_consolidatedpayout_sponsors,_define_snode_datatype_consolidatedpayout_sponsor,_define_snode_datatype_consolidatedpayout_entrytype,_define_snode_datatype_consolidatedpayout_playerentry,_define_snode_datatype_prizefund_entry)) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
_nodelist.Add((Object)(_node));
 break;
case 5: 
_nodelist.Add((Object)(_node));
 break;
default: 
Common.LogImpl("023199777","NodeEntry: "+Common.SmartStringFormatter("",(Object)(_node.DataType)),0);
 break;
}
;
// Children are visited before siblings, so the node list is in depth-first pre-order.
_nodecount1 = _collectnodes(_nodecount1,_node.Child,_fromentry,_nodelist);
_nodecount1 = _collectnodes(_nodecount1,_node.Sibling,_fromentry,_nodelist);
 };
 };
return _nodecount1;
}
/**
 * Child and Sibling are used here as indexes into the node list, so they must line up with list
 * positions; an index past the end is treated like -1.
 */
public int  _collectindexes(int _nodecount1,int _findex,List _indexlist,int _indexdatatype,List _nodelist) throws Exception{
cstandings._snode _node = null;
if (_findex>=_nodelist.getSize() || _findex==-1) { 
return _nodecount1;}
_node = (cstandings._snode)(_nodelist.Get(_findex));
// A matching node's children are not searched, so matches are never nested inside other matches.
if (_node.DataType==_indexdatatype) { 
_indexlist.Add((Object)(_findex));
return _collectindexes(_nodecount1,_node.Sibling,_indexlist,_indexdatatype,_nodelist);
 }else {
if (_node.Child!=-1) { 
_nodecount1 = _collectindexes(_nodecount1,_node.Child,_indexlist,_indexdatatype,_nodelist);};
return _collectindexes(_nodecount1,_node.Sibling,_indexlist,_indexdatatype,_nodelist);
 }
}
/**
 * Searches for one fwtrecord by id and appends it, followed by its subtree, to the result list,
 * using the include flags to leave out player lists, prizefund headers or other games.
 */
public int  _findrecordnodes(boolean _include_header_message,int _nodecount,int _findex,long _fwtrecord_id,boolean _incl_pfe,boolean _incl_plr,int _specific_game,List _nodelist,List _resultlist) throws Exception{
cstandings._snode _node = null;
if (_findex>=_nodelist.getSize() || _findex==-1) { 
return _nodecount;}
_node = (cstandings._snode)(_nodelist.Get(_findex));
// doubles2 and decrypter are instance fields, so both must be reset to False by the caller before
// each search, or a second call starts in the wrong state.
if (doubles2==anywheresoftware.b4a.keywords.Common.False) { 
// While the record is not yet found, only the first fwtrecord node whose RecordID matches starts
// collection; the decrypter flag keeps a later match from restarting it.
if (_node.DataType==_define_snode_datatype_fwtrecord && decrypter==anywheresoftware.b4a.keywords.Common.False) { 
if (((cstandings._tstanding_fwtrecord)_node.Data).RecordID==_fwtrecord_id) { 
decrypter = anywheresoftware.b4a.keywords.Common.True;
// the record was found: from here on its subtree is collected
doubles2 = anywheresoftware.b4a.keywords.Common.True;
_resultlist.Add((Object)(_node));
return _findrecordnodes(_include_header_message,_nodecount,_node.Child,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
 }else {
if (_include_header_message && _node.Child!=-1) { 
_nodecount = _findrecordnodes(_include_header_message,_nodecount,_node.Child,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);};
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
 }
 }else {
if (_node.Child!=-1) { 
_nodecount = _findrecordnodes(_include_header_message,_nodecount,_node.Child,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);};
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
 }
 }else {
if (_node.DataType==_define_snode_datatype_playerlist && _incl_plr==anywheresoftware.b4a.keywords.Common.False) { 
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);}
if (_node.DataType==_define_snode_datatype_prizefund_header && _incl_pfe==anywheresoftware.b4a.keywords.Common.False) { 
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);}
// When a specific game is asked for, game nodes for other games are skipped along with their
// subtrees.
if (_specific_game!=-1 && _node.DataType==_define_snode_datatype_game && _specific_game!=((cstandings._tstanding_game)_node.Data).Game) { 
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);}
if (doubles2==anywheresoftware.b4a.keywords.Common.True) { 
_resultlist.Add((Object)(_node));};
// With no game filter, a Child of -1 is checked before descending; with a filter, the -1 check
// happens inside the call itself.
if (_specific_game==-1) { 
if (_node.Child!=-1) { 
_nodecount = _findrecordnodes(_include_header_message,_nodecount,_node.Child,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);};
 }else {
_nodecount = _findrecordnodes(_include_header_message,_nodecount,_node.Child,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
 };
// collecting stops once the found record's children have been walked
if (_incl_pfe==anywheresoftware.b4a.keywords.Common.True && _resultlist.getSize()>0 && ((cstandings._snode)(_resultlist.Get((int) (0)))).Child==_node.Entry) { 
_nodecount = _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
doubles2 = anywheresoftware.b4a.keywords.Common.False;
return _nodecount;};
return _findrecordnodes(_include_header_message,_nodecount,_node.Sibling,_fwtrecord_id,_incl_pfe,_incl_plr,_specific_game,_nodelist,_resultlist);
 }
}
/**
 * Until the fwtrecord with the given id is found, nothing is collected; below it, nodes are
 * collected either all at once or, when a data type is given, from the first node of that type
 * onwards.
 */
public int  _findnodes(int _nodecount,int _findex,boolean _include_subfwtheaders,long _fwtrecord_id,boolean _include_detail,int _data_type,int _specific_game,List _nodelist,List _resultlist) throws Exception{
cstandings._snode _node = null;
if (_findex>=_nodelist.getSize()) { 
return _nodecount;}
// -1 marks the end of a child or sibling chain
if (_findex==-1) { 
return _nodecount;}
_node = (cstandings._snode)(_nodelist.Get(_findex));
if (_include_subfwtheaders==anywheresoftware.b4a.keywords.Common.True) { 
// The inner test of _data_type repeats this one, so its else branch is reached only when
// _data_type is 0.
if (_include_detail==anywheresoftware.b4a.keywords.Common.False && _data_type!=0) { 
if (_data_type!=0) { 
if (_data_type==_node.DataType) { 
_resultlist.Add((Object)(_node));
// below a matching node every node is collected
return _findnodes(_nodecount,_node.Child,_include_subfwtheaders,_fwtrecord_id,anywheresoftware.b4a.keywords.Common.True,_data_type,_specific_game,_nodelist,_resultlist);
 }else {
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 }
 }else {
if (_node.Child!=-1) { 
_nodecount = _findnodes(_nodecount,_node.Child,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);};
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 }
 }else {
if (_specific_game!=-1 && _node.DataType==_define_snode_datatype_game && _specific_game!=((cstandings._tstanding_game)_node.Data).Game) { 
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);}
_resultlist.Add((Object)(_node));
if (_specific_game==-1) { 
if (_node.Child!=-1) { 
_nodecount = _findnodes(_nodecount,_node.Child,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);};
 }else {
_nodecount = _findnodes(_nodecount,_node.Child,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 };
 };
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 } else {
if (_node.DataType==_define_snode_datatype_fwtrecord) { 
if (((cstandings._tstanding_fwtrecord)_node.Data).RecordID==_fwtrecord_id) { 
_resultlist.Add((Object)(_node));
// the record was found: its subtree is searched with headers included
return _findnodes(_nodecount,_node.Child,anywheresoftware.b4a.keywords.Common.True,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 }else {
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 }
 }else {
if (_node.Child!=-1) { 
_nodecount = _findnodes(_nodecount,_node.Child,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);};
return _findnodes(_nodecount,_node.Sibling,_include_subfwtheaders,_fwtrecord_id,_include_detail,_data_type,_specific_game,_nodelist,_resultlist);
 }
 }
}
/**
 * A score at or above the bye value prints the bye text, a negative score prints the withdrawal
 * text, and anything else prints the number padded to _lenf characters.
 */
public String  _getscoretext(int _svf,int _lenf) throws Exception{
if (_svf>=cbbsglobals._gdefine_bye_score) { 
return cgenfuncs._padtext(ba,cbbsglobals._gdefine_bye_score_text,_lenf);
 }else if(_svf<0) { 
return cgenfuncs._padtext(ba,cbbsglobals._gdefine_wd_score_text,_lenf);
 }else {
return cgenfuncs._padnumber(ba,_svf,_lenf,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 }
}

  /**
   * One player's consolidated total. It is used by playerentry, consolidatedpayout_sponsor and
   * accountbalance nodes.
   */
  public static class _tstanding_consolidatedpayout{
		public boolean IsInitialized;
		public long PlayerID;
		public int Prize;
		public String Name;
		public String DisplayText; 
		public long SponsorID;
		public void Initialize() {
            IsInitialized = true;
			PlayerID = 0;
			Prize = 0;
			Name = "";
			DisplayText = "";
			SponsorID = 0;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

  /**
   * Held by consolidatedpayout_entrytype nodes. Only DisplayText is read for display.
   */
  public static class _tstanding_consolidatedpayoutentryinfo{
		public boolean IsInitialized;
		public long FWTypeID;
		public int Place;
		public int Entries;
		public int Cost;
		public int Prize;
		public String DisplayText;
		public boolean IsChargeOrPayment;
		public void Initialize() {
            IsInitialized = true;
			FWTypeID = 0;
			Place = 0;
			Entries = 0;
			Cost = 0;
			Prize = 0;
			DisplayText = "";
			IsChargeOrPayment = false;
        }
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

// Returns the text shown for a tree node, chosen by the kind of data the node holds.
public Object _getnodedisplaytext(_snode _dtvnode) throws Exception{
int _stringformatnumber = 0;
// Case numbers are positions in this argument list, not DataType values. Adding or reordering a
// code here shifts every case below it.
switch (BA.switchObjectToInt(_dtvnode.DataType,_define_snode_datatype_text,_define_snode_datatype_playerlist,_define_snode_datatype_bracketplayer,_define_snode_datatype_bracketplayer_data,_define_snode_datatype_playerpartner,_define_snode_datatype_playerpartner_data,_define_snode_datatype_prizefund_tiedentry,_define_snode_datatype_aliveinlist,_define_snode_datatype_playervslist,_define_snode_datatype_teams,_define_snode_datatype_teamname,_define_snode_datatype_playername,_define_snode_datatype_fwrecord,_define_snode_datatype_fwtrecord,_define_snode_datatype_game,_define_snode_datatype_prizefund_payoutgame,_define_snode_datatype_consolidatedpayout_header,_define_snode_datatype_prizefund_header,_define_snode_datatype_sponsors,_define_snode_datatype_sponsor,_define_snode_datatype_consolidatedpayout_sponsors,_define_snode_datatype_prizefund_sponsors,_define_snode_datatype_consolidatedpayout_playerentry,_define_snode_datatype_consolidatedpayout_sponsor,_define_snode_datatype_consolidatedpayout_entrytype,_define_snode_datatype_consolidatedpayout_accountbalance,_define_snode_datatype_prizefund_entry,_define_snode_datatype_prizefund_teamplayer,_define_snode_datatype_prizefund_sponsor,_define_snode_datatype_cutline,_define_snode_datatype_displaybracket)) {
case 0: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 1: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 2: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 3: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 4: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 5: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 6: {
if (_dtvnode.Data instanceof cstandings._tstanding_payoutinfo) return ((cstandings._tstanding_payoutinfo)(_dtvnode.Data)).DisplayText;
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 7: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 8: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 9: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 10: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 11: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 12: {
// The casts in the record cases throw ClassCastException if Data holds a different type than its
// DataType claims.
if (true) return ((cstandings._tstanding_fwrecord)_dtvnode.Data).Name;
 break; }
case 13: {
if (true) return ((cstandings._tstanding_fwtrecord)_dtvnode.Data).Name;
 break; }
case 14: {
if (true) return ((cstandings._tstanding_game)_dtvnode.Data).DisplayText;
 break; }
case 15: {
if (true) return ((cstandings._tstanding_game)_dtvnode.Data).DisplayText;
 break; }
case 16: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 17: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 18: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 19: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 20: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 21: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
// Player entries and consolidated sponsors share this format, so both must hold
// _tstanding_consolidatedpayout.
case 22: 
case 23: {
_stringformatnumber = (int) (6);
// Negative amounts use a different number format
if (((cstandings._tstanding_consolidatedpayout)_dtvnode.Data).Prize<0) { 
_stringformatnumber = (int) (7);
 };
// Chr(171) and Chr(187) are the « and » guillemets, so the text reads «  $amount  »  name.
if (true) return (Object)(BA.ObjectToString(Common.Chr((int) (171)))+"  $"+cgenfuncs._formatmoney(ba,((cstandings._tstanding_consolidatedpayout)_dtvnode.Data).Prize,_stringformatnumber)+"  "+BA.ObjectToString(Common.Chr((int) (187)))+"  "+((cstandings._tstanding_consolidatedpayout)_dtvnode.Data).Name);
 break; }
case 24: {
if (true) return ((cstandings._tstanding_consolidatedpayoutentryinfo)_dtvnode.Data).DisplayText;
 break; }
case 25: {
// The account balance uses the label stored in DisplayText instead of the name, and always uses
// format 6, even for negative amounts.
if (true) return (Object)(((cstandings._tstanding_consolidatedpayout)_dtvnode.Data).DisplayText+"  $"+cgenfuncs._formatmoney(ba,((cstandings._tstanding_consolidatedpayout)_dtvnode.Data).Prize,(int) (6)));
 break; }
case 26: {
// Tied entries show only their prepared text, with no amount.
if (true) return ((cstandings._tstanding_payoutinfo)(_dtvnode.Data)).DisplayText;
 break; }
case 27: 
case 28: {
// Same layout as the consolidated lines, but the amount always uses format 6, and the text after
// the » comes from DisplayText.
if (true) return (Object)(BA.ObjectToString(Common.Chr((int) (171)))+"  $"+cgenfuncs._formatmoney(ba,((cstandings._tstanding_payoutinfo)(_dtvnode.Data)).Prize,(int) (6))+"  "+BA.ObjectToString(Common.Chr((int) (187)))+"  "+((cstandings._tstanding_payoutinfo)(_dtvnode.Data)).DisplayText);
 break; }
case 29: {
if (true) return BA.ObjectToString(_dtvnode.Data);
 break; }
case 30: {
// Data is returned as it is, without string conversion. Callers must handle whatever object the
// display bracket node stores.
if (true) return _dtvnode.Data;
 break; }
default: {
// Any code not listed above gives a visible marker with the numeric DataType instead of failing.
if (true) return (Object)("Unknown DataType["+BA.NumberToString(_dtvnode.DataType)+"]");
 break; }
}
;
return null;
}

// Adds a payout line for each player in the payout list to the standings tree.
// Tied players are grouped under a shared tied entry unless payouts are consolidated.
public String  _buildstandingspayouts(String _caption,cfwtrecord _fwtrecord,cmatchupsrecord _matchupsrecord,cplayerrecord _playerrecord,List _payoutplayers,int _sponsornode,int _winningsponsornode,boolean _consolidatedpayouts) throws Exception{
new List().Initialize();
// Rows are inserted after this baseline. When the sponsor node is its own parent, -1 is used, so
// the first row has no preceding sibling.
int _baseline = _getparentnode(_sponsornode) != _sponsornode
        ? _treeview1_getprevious(_sponsornode)
        : -1;
// The list is walked by index because a tie group consumes several entries at once and the loop
// must be able to skip past them.
int _lastindex = _payoutplayers.getSize() - 1;
int _baseindex = 0;
int _tiedline = -1;
for (int _playersloop = 0; _playersloop <= _lastindex; _playersloop++) {
cmatchupsrecord._tmatchup_player _mp = (cmatchupsrecord._tmatchup_player) _payoutplayers.Get(_playersloop);
// A PlayersAt of 0 marks the end of paying places, so nothing after it is added.
if (_mp.PlayersAt == 0) {
break;
}
// Players already handled as part of a tie group are skipped
if (_baseindex > _playersloop) {
_tiedline = -1;
} else {
// The player record must be selected before building payout info and before the hasPayoutFlag,
// getPlayerName and getPlayerTeam calls below, which all read the current selection.
_playerrecord.selectPlayer(_mp.PlayerID);
if (_mp.PlayersAt == 1) {
 //Not Tied
_tstanding_payoutinfo _pi = _buildpayoutinfo(_mp, false, _matchupsrecord.getMatchupFlag(_mp.Flags), _fwtrecord, _playerrecord);
if (_pi.SponsorID > 0L) {
int _splitnode = _bbs_matchups_getattachednode(_sponsornode);
csponsorsrecord._tsponsorrecord _sr = cbbsglobals._sponsorsrecord._getsponsorrecord(_pi.SponsorID);
// An attached node equal to its parent means no sponsors branch exists yet, so it is created once
// and reused by later sponsored players.
if (_splitnode == _sponsornode) {
_splitnode = _bbs_matchups_addattachednode(_sponsornode, false, _define_sponsors, _define_snode_datatype_sponsors, _sponsorsfont, Common.Null);
}
if (_consolidatedpayouts) {
// The inner call finds or creates the sponsor entry, and the outer call places the player under
// that sponsor. Consolidated payouts therefore merge repeated sponsors and players instead of
// duplicating rows.
_baseline = _bbs_prizefund_findorinsert_playerentry(_bbs_prizefund_findorinsert_playerentry(_splitnode, _pi.SponsorID, _pi.Prize, _sr.Name, _define_snode_datatype_prizefund_sponsor, _pi.FWTypeID), _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerIndex(_pi.PlayerID), -1, _pi.FWTypeID);
_addplayerpayoutline(_baseline, _caption, _pi);
} else {
_baseline = _treeview_addnode(_splitnode, _baseline, false, _pi, _define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
}
if (_playerrecord.hasPayoutFlag()) {
int _winningsplitnode = _bbs_matchups_getattachednode(_winningsponsornode);
if (_winningsplitnode == _winningsponsornode) {
_winningsplitnode = _bbs_matchups_addattachednode(_winningsponsornode, false, _define_sponsors, _define_snode_datatype_sponsors, _sponsorsfont, Common.Null);
}
// The winnings tree is built the same way, with the sponsor first and the player beneath it. The
// resulting player node is where the tracking entry is attached.
_baseline = _buildwinningnode(_buildwinningnode(_winningsplitnode, _pi.SponsorID, _pi.Prize, _sr.Name, _define_snode_datatype_consolidatedpayout_sponsor, _pi.SponsorID), _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerIndex(_pi.PlayerID), -1, _pi.SponsorID);
_bbs_trackingentry_add(_baseline, _caption, _fwtrecord._getfwname(), _pi, _fwtrecord._fwseason(), _playerrecord.getPlayerRank(_fwtrecord._getfwround(), _fwtrecord._getfwname(), _playerrecord.getPlayerTeam()));
}
} else {
if (_consolidatedpayouts) {
_baseline = _bbs_prizefund_findorinsert_playerentry(_sponsornode, _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerName(), -1, _pi.FWTypeID);
_addplayerpayoutline(_baseline, _caption, _pi);
} else {
_baseline = _treeview_addnode(_sponsornode, _baseline, false, _pi, _define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
}
if (_playerrecord.hasPayoutFlag()) {
_bbs_trackingentry_add(_buildwinningnode(_winningsponsornode, _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerName(), -1, 0L), _caption, _fwtrecord._getfwname(), _pi, _fwtrecord._fwseason(), _playerrecord.getPlayerRank(_fwtrecord._getfwround(), _fwtrecord._getfwname(), _playerrecord.getPlayerTeam()));
}
}
} else {
Common.LogImpl("024707169", "MatchupPlayer:" + BA.NumberToString(_mp.PlayerID) + "  PlayersAt:" + BA.NumberToString(_mp.PlayersAt) + "  PayoutPlayers.Size:" + BA.NumberToString(_payoutplayers.getSize()) + "  PlayersLoop:" + BA.NumberToString(_playersloop), 0);
// A tie of PlayersAt players occupies that many consecutive list entries starting at the current
// index.
int _lasttie = _mp.PlayersAt - 1;
for (int _tieindex = 0; _tieindex <= _lasttie; _tieindex++) {
int _tiedposition = _playersloop + _tieindex;
// This guard stops reading past the list when a tie count exceeds the remaining entries.
if (_tiedposition < _payoutplayers.getSize()) {
cmatchupsrecord._tmatchup_player _tiedmp = (cmatchupsrecord._tmatchup_player) _payoutplayers.Get(_tiedposition);
_playerrecord.selectPlayer(_tiedmp.PlayerID);
_tstanding_payoutinfo _pi = _buildpayoutinfo(_tiedmp, true, _matchupsrecord.getMatchupFlag(_mp.Flags), _fwtrecord, _playerrecord);
if (_pi.SponsorID > 0L) {
int _tiedsplitnode = _bbs_matchups_getattachednode(_sponsornode);
if (_tiedsplitnode == _sponsornode) {
_tiedsplitnode = _bbs_matchups_addattachednode(_sponsornode, false, _define_sponsors, _define_snode_datatype_sponsors, _sponsorsfont, Common.Null);
}
csponsorsrecord._tsponsorrecord _sr = cbbsglobals._sponsorsrecord._getsponsorrecord(_pi.SponsorID);
if (_consolidatedpayouts) {
_baseline = _bbs_prizefund_findorinsert_playerentry(_bbs_prizefund_findorinsert_playerentry(_tiedsplitnode, _pi.SponsorID, _pi.Prize, _sr.Name, _define_snode_datatype_prizefund_sponsor, _pi.FWTypeID), _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerIndex(_pi.PlayerID), -1, _pi.FWTypeID);
_addplayerpayoutline(_baseline, _caption, _pi);
} else {
_baseline = _treeview_addnode(_tiedsplitnode, _baseline, false, _pi, _define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
}
if (_playerrecord.hasPayoutFlag()) {
int _winningsplitnode = _bbs_matchups_getattachednode(_winningsponsornode);
if (_winningsplitnode == _winningsponsornode) {
_winningsplitnode = _bbs_matchups_addattachednode(_winningsponsornode, false, _define_sponsors, _define_snode_datatype_sponsors, _sponsorsfont, Common.Null);
}
_baseline = _buildwinningnode(_buildwinningnode(_winningsplitnode, _pi.SponsorID, _pi.Prize, _sr.Name, _define_snode_datatype_consolidatedpayout_sponsor, _pi.SponsorID), _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerIndex(_pi.PlayerID), -1, _pi.SponsorID);
_bbs_trackingentry_add(_baseline, _caption, _fwtrecord._getfwname(), _pi, _fwtrecord._fwseason(), _playerrecord.getPlayerRank(_fwtrecord._getfwround(), _fwtrecord._getfwname(), _playerrecord.getPlayerTeam()));
}
}
if (_consolidatedpayouts) {
// Sponsored tied players were already placed under their sponsor above. Only unsponsored ones go
// directly under the sponsor node here.
if (_pi.SponsorID == 0L) {
_baseline = _addplayerpayoutline(_bbs_prizefund_findorinsert_playerentry(_sponsornode, _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerName(), -1, _pi.FWTypeID), _caption, _pi);
}
} else {
Common.LogImpl("024707246", "TiedLine:" + BA.NumberToString(_tiedline) + "  PlayerLine:" + BA.NumberToString(_baseline), 0);
// The first player of a tie creates the shared tied entry and becomes its first child at position
// -1. Later tied players are appended after the previous child.
if (_tiedline == -1) {
// First player of the tie creates the shared tied entry
_tiedline = _treeview_addnode(_sponsornode, _baseline, false, _buildtiedpayoutinfo(_mp.Place, _mp.Prize, _mp.PlayersAt, _fwtrecord._fwteamid()), _define_snode_datatype_prizefund_tiedentry, _entryfont, Common.Null);
_baseline = _treeview_addnode(_tiedline, -1, false, _pi, _define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
} else {
_baseline = _treeview_addnode(_tiedline, _baseline, false, _pi, _define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
}
}
// Sponsored tied players were already tracked in the sponsor branch, so only unsponsored ones are
// tracked here, which avoids a duplicate tracking entry.
if (_playerrecord.hasPayoutFlag() && _pi.SponsorID == 0L) {
_bbs_trackingentry_add(_buildwinningnode(_winningsponsornode, _pi.PlayerID, _pi.Prize, _playerrecord.getPlayerName(), -1, 0L), _caption, _fwtrecord._getfwname(), _pi, _fwtrecord._fwseason(), _playerrecord.getPlayerRank(_fwtrecord._getfwround(), _fwtrecord._getfwname(), _playerrecord.getPlayerTeam()));
}
// This is set on every pass of the tie loop, but the value is the same each time: the index just
// past the tie group.
_baseindex = _playersloop + _mp.PlayersAt;
}
}
_baseline = _tiedline;
_tiedline = _baseline;
}
}
}
return "";
}
/**
 * Builds payout display lines under a start line and, for consolidated players, under a second
 * consolidated line. Every path returns an empty string, so callers get the result only through
 * the lines written.
 */


    /**
     * Rows in payoutPlayers are read in order, and a tie is expected to span PlayersAt consecutive
     * rows starting at its first member. If a player can't be loaded, the method returns at once,
     * leaving any lines already written in place.
     */
    public String getPayoutText(String fwtCode, 
                             cfwtrecord fwtRecord, cmatchupsrecord matchupsRecord, cplayerrecord playerRecord,
                             List payoutPlayers, int startLine, int consolidated_line,
                             boolean isPrizeFund) throws Exception{
        cmatchupsrecord._tmatchup_player matchup_player;
        // Holds the line last written for a player. It is passed back into addPayoutEntry as the
        // previous line, so sibling entries chain in order.
        int playerTies = -1;
        // Index of the first row after the last tie handled. Rows below it belong to that tie and
        // are skipped.
        int nextTieLine = -1;
        int currentLine = -1;
        int parentLine;
        // Header line of the current tie group. It is -1 until the first tied player is written.
        int _tied_line = -1;
        
        new List().Initialize();
        
        // An empty list runs no iterations and returns an empty string.
        for(int i = 0; i<=payoutPlayers.getSize()-1; i++){
    		matchup_player = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)payoutPlayers.Get(i);

        	//Found last line in the list, exit
        	if(matchup_player.PlayersAt == 0)
        		break;
        	
            /*******************************************************************************
             * If we have to process the current entry and we have already processed a tied 
             * person, we need to make sure we don't repeat it for every person tied
             ******************************************************************************* */
        	if((nextTieLine > i))
        		_tied_line = -1;
        	else{
        		// playerRecord is shared and loaded again for each row. Every name or consolidated
        		// check below reads whichever player was loaded last.
        		playerRecord.loadPlayer(matchup_player.PlayerID);

        		// A player who can't be found stops the whole build with an empty string, not just
        		// this row.
        		if(playerRecord.isMissing())
        			return "";

        		/*******************************************************************************
        		 * If the player is not tied with anyone, we build the entries directly.
        		 * If the player is tied we process 'matchup_player.PlayersAt' players
        		 * involved in the tie.
        		 ******************************************************************************* */
            
        		if(matchup_player.PlayersAt == 1){
        			_tstanding_payoutinfo payoutInfo = buildPayoutInfo(matchup_player, false, matchupsRecord.decodeFlags(matchup_player.Flags), fwtRecord,  playerRecord);
        			/*******************************************************************************
        			 * If the player had a sponsors, we have to create a sponsors header if it 
        			 * doesnt already exist, match the sponsors and player with the matchup player
        			 * record, store the sponsors information, and then we drop to an entry line
        			 * for the person
        			 ******************************************************************************* */
        			if(payoutInfo.SponsorID > 0L){
        				// nextLine returns startLine itself when nothing sits under it yet. That
        				// is how a missing sponsors header is detected and created only once.
        				currentLine = nextLine(startLine);
        				csponsorsrecord._tsponsorrecord sponsorRecord = cbbsglobals.sponsorsRecord.getSponsor(payoutInfo.SponsorID);
        				if(currentLine == startLine)
        					currentLine = addSponsorHeader(startLine, false, _define_sponsors, _define_snode_datatype_sponsors, sponsorsFont, null);
        				if(isPrizeFund){
        					// In prize fund mode, sponsor and player lines are looked up before
        					// inserting. Repeated calls for the same sponsor or player reuse the
        					// existing line instead of adding duplicates.
        					parentLine = findOrInsertPlayerPayouts(currentLine, payoutInfo.SponsorID, payoutInfo.Prize, sponsorRecord.Name, _define_snode_datatype_prizefund_sponsor, payoutInfo.FWTypeID);
        					playerTies = findOrInsertPlayerPayouts(parentLine, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerNameById(payoutInfo.PlayerID), -1, payoutInfo.FWTypeID);
        					writeEntryLine(playerTies, fwtCode, payoutInfo);
        				}else
        					playerTies = addPayoutEntry(currentLine, playerTies, false, payoutInfo, _define_snode_datatype_prizefund_entry, entryFont, null);
        				if(playerRecord.isConsolidated()){
        					// The consolidated tree gets its own sponsors header, built the same
        					// way as the one under startLine.
        					parentLine = nextLine(consolidated_line);
        					if(parentLine == consolidated_line)
        						parentLine = addSponsorHeader(consolidated_line, false, _define_sponsors, _define_snode_datatype_sponsors, sponsorsFont, null);
        					parentLine = findOrInsertConsolidatedPlayer(parentLine, payoutInfo.SponsorID, payoutInfo.Prize, sponsorRecord.Name, _define_snode_datatype_consolidatedpayout_sponsor, payoutInfo.SponsorID);
        					playerTies = findOrInsertConsolidatedPlayer(parentLine, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerNameById(payoutInfo.PlayerID), -1, payoutInfo.SponsorID);
        					writePayoutLine(playerTies, fwtCode, fwtRecord.getFwtName(), payoutInfo, fwtRecord.getFwtType(), playerRecord.formatPayoutLabel(fwtRecord.getFwtLabel(), fwtRecord.getFwtName(), playerRecord.getPlayerLabel()));
        				}
        			}else{ /*******************************************************************************
        					* If the player had no sponsors, the entries go directly under the start line
        					******************************************************************************* */
        				if(isPrizeFund){
        					playerTies = findOrInsertPlayerPayouts(startLine, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerName(), -1, payoutInfo.FWTypeID);
        					writeEntryLine(playerTies, fwtCode, payoutInfo);
        				}else /*******************************************************************************
        					    * Store the info and drop in an entry line.
        					    ******************************************************************************* */
        					playerTies = addPayoutEntry(startLine, playerTies, false, payoutInfo, _define_snode_datatype_prizefund_entry, entryFont, null);
        				if(playerRecord.isConsolidated()){
        					// Unsponsored consolidated players are keyed with sponsor 0, which
        					// places them directly under consolidated_line.
        					parentLine = findOrInsertConsolidatedPlayer(consolidated_line, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerName(), -1, 0L);
        					writePayoutLine(parentLine, fwtCode, fwtRecord.getFwtName(), payoutInfo, fwtRecord.getFwtType(), playerRecord.formatPayoutLabel(fwtRecord.getFwtLabel(), fwtRecord.getFwtName(), playerRecord.getPlayerLabel()));
        				}
        			} 
        		}else{
        			/*******************************************************************************
        			 * Tied players here. Proccess them one by one from our list of matchup records
        			 * passing in 'true' to mark them as tied
        			 ******************************************************************************* */
        			cmatchupsrecord._tmatchup_player _next_matchup_player;
        			_tstanding_payoutinfo payoutInfo;
        			csponsorsrecord._tsponsorrecord sponsorRecord;
        			Common.LogImpl("024772789", "MatchupPlayer:" + BA.NumberToString(matchup_player.PlayerID) + "  PlayersAt:" + BA.NumberToString(matchup_player.PlayersAt) + "  PayoutPlayers.Size:" + BA.NumberToString(payoutPlayers.getSize()) + "  PlayersLoop:" + BA.NumberToString(i), 0);
        			// The bound check guards against PlayersAt claiming more rows than remain in
        			// the list. In that case the tie is cut short.
        			for(int j = 0; j<= matchup_player.PlayersAt-1; j++){
        				if(i+j < payoutPlayers.getSize()){
        					_next_matchup_player = (cmatchupsrecord._tmatchup_player)payoutPlayers.Get(i+j);
                            
                            playerRecord.loadPlayer(_next_matchup_player.PlayerID);
                            
                            // The flags are taken from the first row of the tie, not from this
                            // member's row. So every tied player shares the first member's flags.
                            payoutInfo = buildPayoutInfo(_next_matchup_player, true, matchupsRecord.decodeFlags(matchup_player.Flags), fwtRecord,  playerRecord);
                            
                            /*******************************************************************************
                             * If the player had a sponsors, we have to create a sponsors header if it 
                             * doesnt already exist, match the sponsors and player with the matchup player
                             * record, store the sponsors information, and then we drop to an entry line
                             * for the person
                             ******************************************************************************* */
                            if(payoutInfo.SponsorID > 0L){
                            	currentLine = nextLine(startLine);
                            	if(currentLine == startLine)
                            		currentLine = addSponsorHeader(startLine, false, _define_sponsors, _define_snode_datatype_sponsors, sponsorsFont, null);
                            	sponsorRecord = cbbsglobals.sponsorsRecord.getSponsor(payoutInfo.SponsorID);
                            	if(isPrizeFund){
                            		parentLine = findOrInsertPlayerPayouts(currentLine, payoutInfo.SponsorID, payoutInfo.Prize, sponsorRecord.Name, _define_snode_datatype_prizefund_sponsor, payoutInfo.FWTypeID);
                            		playerTies = findOrInsertPlayerPayouts(parentLine, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerNameById(payoutInfo.PlayerID), -1, payoutInfo.FWTypeID);
                            		writeEntryLine(playerTies, fwtCode, payoutInfo);
                            	}else
                            		playerTies = addPayoutEntry(currentLine, playerTies, false, payoutInfo, _define_snode_datatype_prizefund_entry, entryFont, null);
                            	if(playerRecord.isConsolidated()){
                            		parentLine = nextLine(consolidated_line);
                            		if(parentLine == consolidated_line)
                            			parentLine = addSponsorHeader(consolidated_line, false, _define_sponsors, _define_snode_datatype_sponsors, sponsorsFont, null);
                            		parentLine = findOrInsertConsolidatedPlayer(parentLine, payoutInfo.SponsorID, payoutInfo.Prize, sponsorRecord.Name, _define_snode_datatype_consolidatedpayout_sponsor, payoutInfo.SponsorID);
                            		playerTies = findOrInsertConsolidatedPlayer(parentLine, payoutInfo.PlayerID, payoutInfo.Prize, playerRecord.getPlayerNameById(payoutInfo.PlayerID), -1, payoutInfo.SponsorID);
                            		writePayoutLine(playerTies, fwtCode, fwtRecord.getFwtName(), payoutInfo, fwtRecord.getFwtType(), playerRecord.formatPayoutLabel(fwtRecord.getFwtLabel(), fwtRecord.getFwtName(), playerRecord.getPlayerLabel()));
                            	}
                            }
                            
                            /*******************************************************************************
                             * For prize fund information, if no sponsors is involved, we write the player's
                             * entry directly under the start line
                             ******************************************************************************* */
                            if(isPrizeFund){
                            	if(payoutInfo.SponsorID == 0L){
                            		parentLine = findOrInsertPlayerPayouts(startLine, payoutInfo.PlayerID, payoutInfo.Prize,  playerRecord.getPlayerName(), -1, payoutInfo.FWTypeID);
                            		// Unlike the untied path, playerTies takes the return value of
                            		// writeEntryLine here.
                            		playerTies = writeEntryLine(parentLine, fwtCode, payoutInfo);
                            	}
                            }else{
                            	/*******************************************************************************
                            	 * If there is no tied line yet, we need to create a tied header
                            	 * so that we can start adding tied players. We pass in 'PlayersAt' so that we know
                            	 * how many players are tied
                            	 *******************************************************************************/
                            	Common.LogImpl("024772912", "TiedLine:" + BA.NumberToString(_tied_line) + "  PlayerLine:" + BA.NumberToString(playerTies), 0);
                            	// The tie header is made once per tie, on its first member. It
                            	// uses the first row's Place and Prize and the PlayersAt count.
                            	// The first member is then added with previous line -1 so it
                            	// starts a fresh chain under the header.
                            	if(_tied_line == -1){
                            		_tied_line = addPayoutEntry(startLine, playerTies,  false, makeTiedPayoutInfo(matchup_player.Place, matchup_player.Prize, matchup_player.PlayersAt, fwtRecord.getFwtCode()), _define_snode_datatype_prizefund_tiedentry, entryFont, null);
                            		playerTies = addPayoutEntry(_tied_line, -1, false, payoutInfo, _define_snode_datatype_prizefund_entry, entryFont, null);
                            	}
                            	else
                            		playerTies = addPayoutEntry(_tied_line, playerTies, false, payoutInfo, _define_snode_datatype_prizefund_entry, entryFont, null);
                            }
                            // Sponsored consolidated players were handled in the sponsor branch.
                            // This covers only the unsponsored ones, so none is written twice.
                            if(playerRecord.isConsolidated() && payoutInfo.SponsorID == 0L){
                            	parentLine = findOrInsertConsolidatedPlayer(consolidated_line, payoutInfo.PlayerID, payoutInfo.Prize,  playerRecord.getPlayerName(),-1, 0L);
                            	writePayoutLine(parentLine, fwtCode, fwtRecord.getFwtName(), payoutInfo, fwtRecord.getFwtType(), playerRecord.formatPayoutLabel(fwtRecord.getFwtLabel(), fwtRecord.getFwtName(), playerRecord.getPlayerLabel()));
                            }
                            
                            // skip the players of this tie on the following iterations
                            nextTieLine = i + matchup_player.PlayersAt;
        				}
                    }
        			// Afterwards the tie header serves as the previous line for the next entry
        			// added under startLine. That keeps later places ordered after the tie group.
        			playerTies = _tied_line;
        			_tied_line = playerTies;
        		}
                 
        	}
        }
        
        return "";
    }
/**
 * Builds prize-fund standings tree nodes from matchup results, grouping tied places under a shared
 * header.
 */
public String  _addentry_payoutplayers(String _entryprefixstring,cfwtrecord _objfwt,cmatchupsrecord _objmup,cplayerrecord _objplayer,List _matchupplayers,int _parentindex,int _indentlevel) throws Exception{
List _entries = new List();
boolean _islovedoubles = _objfwt._issubtype_lovedoubles();
boolean _ld_everyonewitheveryone = _objfwt._isoption_ld_everyonewitheveryone();
boolean _ld_oppositesex = _objfwt._isoption_ld_everyonebyoppositesex();
boolean _ld_other = _objfwt._isoption_ld_other();
try {
		boolean _lovedoubleshidden;
		// Plain love doubles without any pairing option
		if (_islovedoubles && !_ld_other && !_ld_everyonewitheveryone && !_ld_oppositesex) {
			_lovedoubleshidden = true;
		}
		else {
			_lovedoubleshidden = false;
		}
		_entries.Initialize();
		int _lastindex = _matchupplayers.getSize() - 1;
		int _nextentryindex = 0;
		int _lastnode = -1;
		int _tiednode = -1;
		for (int _i = 0; _i <= _lastindex; _i++) {
			cmatchupsrecord._tmatchup_player _tmup = (cmatchupsrecord._tmatchup_player) _matchupplayers.Get(_i);
			// A zero PlayersAt ends the whole build at once, so entries after it in the list are
			// never added.
			if (_tmup.PlayersAt == 0) {
				return "";
			}
			// Players already added as part of a tie group are skipped
			if (_nextentryindex > _i) {
				_tiednode = -1;
			}
			else {
				_objplayer._loadplayer_byid(_tmup.PlayerID);
				List _teamplayers = _objplayer._get_teamplayers();
				if (_tmup.PlayersAt == 1) {
					_lastnode = _addtreenode(_parentindex, _lastnode, false,
							_save_payoutrecord_returnstandingrecord(_tmup, false, _objmup._islastplace(_tmup.Flags), _objfwt, _objplayer),
							_define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
					_addentry_teamplayers(_lovedoubleshidden, _teamplayers, _tmup, _objfwt._getfwtypeid(), _parentindex, _lastnode, _indentlevel, _entryprefixstring);
				}
				else {
					// A tie spans PlayersAt consecutive entries starting at _i; the size check
					// keeps a short list from reading past its end.
					int _lasttie = _tmup.PlayersAt - 1;
					for (int _j = 0; _j <= _lasttie; _j++) {
						int _index = _i + _j;
						if (_index < _matchupplayers.getSize()) {
							cmatchupsrecord._tmatchup_player _tmup2 = (cmatchupsrecord._tmatchup_player) _matchupplayers.Get(_index);
							_objplayer._loadplayer_byid(_tmup2.PlayerID);
							List _teamplayers2 = _objplayer._get_teamplayers();
							_tstanding_payoutinfo _objstandings = _save_payoutrecord_returnstandingrecord(_tmup2, true, _objmup._islastplace(_tmup.Flags), _objfwt, _objplayer);
							// The tied header is created once per group. Its first player starts a
							// fresh child chain (-1), and later players are chained after the
							// previous player node.
							if (_tiednode == -1) {
								// First player of the tie: add the tied entry header, then the player beneath it
								_tiednode = _addtreenode(_parentindex, _lastnode, false,
										_get_payout_position(_tmup.Place, _tmup.Prize, _tmup.PlayersAt, _objfwt._get_payoutstyle()),
										_define_snode_datatype_prizefund_tiedentry, _entryfont, Common.Null);
								_lastnode = _addtreenode(_tiednode, -1, false, _objstandings,
										_define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
							}
							else {
								_lastnode = _addtreenode(_tiednode, _lastnode, false, _objstandings,
										_define_snode_datatype_prizefund_entry, _entryfont, Common.Null);
							}
							// This points past the tie group. For example, _i = 2 with PlayersAt =
							// 3 gives 5, so entries 3 and 4 are skipped.
							_nextentryindex = _i + _tmup.PlayersAt;
							_addentry_teamplayers(_lovedoubleshidden, _teamplayers2, _tmup2, _objfwt._getfwtypeid(), _parentindex, _lastnode, _indentlevel, _entryprefixstring);
						}
					}
					// After a tie group, the next entry is added as a sibling after the tie header
					// rather than after its last child.
					_lastnode = _tiednode;
					_tiednode = _lastnode;
				}
			}
		}
		return "";
	} 
       catch (Exception e) {
			// Any failure is logged and the method still returns an empty string, so tree nodes
			// added before the failure remain.
			ba.setLastException(e);
			Common.LogImpl("024903784", Common.LastException(ba).getMessage(), 0);
		}
return "";
}
// The players of a team under the team's payout line, each with its share of the prize; none for
// hidden Love Doubles partners.
public String  _addentry_teamplayers(boolean _hidden,List _teamplayers,cmatchupsrecord._tmatchup_player _tmup,long _fwtypeid,int _parentindex,int _lastnode,int _indentlevel,String _entryprefixstring) throws Exception{
if (_hidden || _teamplayers==null || _teamplayers.IsInitialized()==Common.False || _teamplayers.getSize()==0) {
return "";
}
int _sibling = -1;
for (int _i = 0; _i < _teamplayers.getSize(); _i++) {
long _playerid = BA.ObjectToLongNumber(_teamplayers.Get(_i));
_tstanding_payoutinfo _info = new _tstanding_payoutinfo();
_info.Initialize();
_info.FWTypeID = _fwtypeid;
_info.TeamID = _tmup.PlayerID;
_info.PlayerID = _playerid;
_info.Place = _tmup.Place;
_info.Prize = (int) (_tmup.Prize/(double)_tmup.PlayersAt/(double)_teamplayers.getSize());
_info.DisplayText = _entryprefixstring+cbbsglobals.playerRecord.getPlayerName(_playerid);
_sibling = _addtreeentry(_lastnode,_sibling,Common.False,(Object)(_info),_define_snode_datatype_prizefund_teamplayer,_entryfont,Common.Null);
}
return "";
}
public _tstanding_payoutinfo  _save_payoutrecord_returnstandingrecord(cmatchupsrecord._tmatchup_player _objmup,boolean _pullsplitpot,boolean _lastplace,cfwtrecord _objfwt,cplayerrecord _objplayer) throws Exception{
_tstanding_payoutinfo _objstandings = new _tstanding_payoutinfo();
_objstandings.Initialize();
_objstandings.FWTypeID = _objfwt._getfwtypeid();
_objstandings.PlayerID = _objmup.PlayerID;
_objstandings.SponsorID = _objmup.SponsorID1;
_objstandings.Place = _objmup.Place;
// The prize is split evenly among tied players and truncated to an int. For example, 100 shared by
// 3 gives 33 each.
_objstandings.Prize = (int) (_objmup.Prize / (double) _objmup.PlayersAt);
_objstandings.Ties = _objmup.PlayersAt;
_objstandings.IsTeam = _objplayer._isplayerteam();
// TeamID is filled in only when the loaded player record is a team; otherwise it stays 0.
if (_objstandings.IsTeam) { 
	_objstandings.TeamID = _objmup.PlayerID;
}
else {
	_objstandings.TeamID = 0L;
}
_objstandings.LastPlace = _lastplace;
String _displaytext;
// Tied players show their share of the pot, while untied players show the formatted payout
// position instead.
if (_pullsplitpot) { 
	_displaytext = " $" + cgenfuncs._kf_rpad_string(ba, (int) (_objmup.Prize / (double) _objmup.PlayersAt), 6);
}
else {
	_displaytext = _get_payout_position(_objmup.Place, _objmup.Prize, _objmup.PlayersAt, _objfwt._get_payoutstyle());
}
// On the scratch games of an every-other-game high-game format, the score is shown without
// handicap or bonus pins, whatever the format's include settings are.
if (_objfwt._issubtype_highgameeachgame() && _objfwt._issuboption_hgeg_everyothergame() && _objfwt._ishgeg_everyothergame_scratchgame(_objmup.Game)) {
	_objstandings.DisplayText = _displaytext + "  " + _get_system_display_scratchpoints(0, "" + _objplayer._getfullname(), _objmup.Score, _objmup.Handicap, _objmup.BonusPins, false, false);
}
else {
	_objstandings.DisplayText = _displaytext + "  " + _get_system_display_scratchpoints(0, "" + _objplayer._getfullname(), _objmup.Score, _objmup.Handicap, _objmup.BonusPins, _objfwt._includehandicap(), _objfwt._includebonus());
}
return _objstandings;
}
/**
 * Returns the node data types that belong to this standings tree, as a new list on each call.
 */
public List  _kf_list_donotclearentries_definetypes() throws Exception{
List _targetlist = new List();
_targetlist.Initialize();
_targetlist.AddAll(Common.ArrayToList(new int[]{_define_snode_datatype_fwtrecord,_define_snode_datatype_prizefund_header,_define_snode_datatype_prizefund_payoutgame,_define_snode_datatype_prizefund_entry,_define_snode_datatype_prizefund_teamplayer,_define_snode_datatype_prizefund_tiedentry,_define_snode_datatype_prizefund_sponsors,_define_snode_datatype_consolidatedpayout_sponsors}));
return _targetlist;
}
	public _sfontinfo _bracketfont = null;
	public _sfontinfo _playerfont = null;
	public cbrackets _brackets = null;
	public cbbsglobals _bbsglobals = null;
	public cgenfuncs _genfuncs = null;
	public cplayervsplayer _playervsplayer = null;
	public cuserpreferences _userpreferences = null;
public Common.ResumableSubWrapper  _dostandingsbrackets(long _fwid,cfwtrecord _fwtrecord,cmatchupsrecord _matchupsrecord,int _fwtline,int _consolidatedpayouts,int _payoutline,int _playerlistline) throws Exception{
ResumableSub_DoStandingsBrackets rsub = new ResumableSub_DoStandingsBrackets(this,_fwid,_fwtrecord,_matchupsrecord,_fwtline,_consolidatedpayouts,_payoutline,_playerlistline);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

	// Coroutine that builds the Brackets section of the standings view
	// (Player vs Player list, Alive-In list, bracket displays and per-game lines).
	public static class ResumableSub_DoStandingsBrackets extends BA.ResumableSub {
		public ResumableSub_DoStandingsBrackets(com.TorviRo.BBS.cstandings parent,long _fwid,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchupsrecord,int _fwtline,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
			this.parent = parent;
			this._fwid = _fwid;
			this._fwtrecord = _fwtrecord;
			this._matchupsrecord = _matchupsrecord;
			this._fwtline = _fwtline;
			this._consolidatedpayouts = _consolidatedpayouts;
			this._payoutline = _payoutline;
			this._playerlistline = _playerlistline;
		}
		com.TorviRo.BBS.cstandings parent;
		long _fwid;
		com.TorviRo.BBS.cfwtrecord _fwtrecord;
		com.TorviRo.BBS.cmatchupsrecord _matchupsrecord;
		int _fwtline;
		int _consolidatedpayouts;
		int _payoutline;
		int _playerlistline;
		Object _nothing = null;
		int _i = 0;
		int _j = 0;
		boolean _founddup = false;
		boolean _xdoneprocessing = false;
		int _xgame = 0;
		cmatchupsrecord _xmatchup_record = null;
		List _xmatchuprecordids = null;
		long _xrecordid = 0L;
		_tstanding_alivebracketplayer _aliveinfo = null;
		caliveinrecord._taliveplayer _aliveplayer = null;
		List _aliveplayers = null;
		List _playersalivein = null;
		int _playersaliveline = 0;
		int _byes = 0;
		_tstanding_displaybracket _displaybracket = null;
		_tstanding_game _gameinfo = null;
		cplayervsplayerrecord _playervsplayers = null;
		cplayervsplayerrecord._tplayervsplayer_playersponsor _player = null;
		cplayervsplayerrecord._tplayervsplayer_playersponsor _player2 = null;
		cplayervsplayerrecord._tplayervsplayer_playersponsor _sponsor = null;
		cplayervsplayerrecord._tplayervsplayer_playerdata _dataline = null;
		List _playerinfo = null;
		List _sponsors = null;
		int _sponsorsline = 0;
		int _sponsorline = 0;
		int _playersvsplayerline = 0;
		cplayerrecord _playerrecord = null;
		List _bygamematchups = null;
		List _bygameplayers = null;
		cmatchupsrecord._tmatchup_record _matchup_record = null;
		int _bracketsline = 0;
		int _bracketline = 0;
		int _playerline = 0;
		int _iloop = 0;
		int _game = 0;
		List _displaybrackets = null;
		List _sponsoredplayers = null;
		String _lineout = "";
		int _nextsectionline = 0;
		int _playingline = 0;
		int _sponsorsheader = 0;
		String _addon = "";
		caliveinrecord _aliveinrecord = null;
		int _usegame = 0;
		List _games = null;
		int[] _gameorder = null;
		int _startinggame = 0;
		boolean _setgame = false;
		int _whichgame = 0;
		int _xgameorder = 0;
		List _players = null;

		BA.IterableList group114;

		int index114;

		int groupLen114;

		BA.IterableList group116;

		int index116;

		int groupLen116;

		BA.IterableList group135;

		int index135;

		int groupLen135;

		BA.IterableList group139;

		int index139;

		int groupLen139;

		BA.IterableList group141;

		int index141;

		int groupLen141;

		int step97;

		int limit97;

		int step99;

		int limit99;

		int step108;

		int limit108;

		int step168;

		int limit168;

		int step180;

		int limit180;

		int step192;

		int limit192;

		int[] group32;

		int index32;

		int groupLen32;

		BA.IterableList group34;

		int index34;

		int groupLen34;

		int step226;

		int limit226;

		BA.IterableList group60;

		int index60;

		int groupLen60;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			// Each WaitFor below stores the next state and returns. When the awaited call
			// completes, resume is called again and continues from that state. Every local that
			// must survive a wait is therefore a field of this object, not a Java local.
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);return;

					case 0:
						this.state = 1;
						this._playerrecord = cbbsglobals._playerrecord;
						this._bygamematchups = new List();
						this._bygameplayers = new List();
						this._matchup_record = new cmatchupsrecord._tmatchup_record();
						this._bracketsline = 0;
						this._bracketline = (int) (-1);
						this._playerline = 0;
						this._iloop = 0;
						this._game = (int) (0);
						this._displaybrackets = new List();
						this._sponsoredplayers = new List();
						this._lineout = "";
						this._nextsectionline = _playerlistline;
						this._playingline = (int) (-1);
						this._sponsorsheader = (int) (-1);
						this._addon = "";
						cplayervsplayer._initialize(ba);
						this._displaybrackets.Initialize();
						this._sponsoredplayers.Initialize();
						parent._brackets._initialize(ba,parent._pleasewait,parent._panel);
						if (true) break;

					case 1:
						//if
						this.state = 145;
						// Only an active status builds the game calculation, the Player vs Player
						// list and the Alive-In list. Any other status jumps straight to the
						// bracket display at state 145.
						if (_fwtrecord._isstatus_active()) { 
							this.state = 3;
						}if (true) break;

					case 3:
						this.state = 4;
						this._aliveinrecord = cbbsglobals._aliveinrecord;
						// The game index starts from what the matchups record reports for this
						// type. The game-order check and the walk-back below can only lower it,
						// never raise it.
						this._usegame = _matchupsrecord._getgametouse(_fwtrecord._getfwtypeid());
						if (true) break;

					case 4:
						//if
						this.state = 29;
						if (_fwtrecord._usesgameorder()) { 
							this.state = 6;
						}if (true) break;

					case 6:
						this.state = 7;
						this._games = new List();
						this._games = _matchupsrecord._getgamelist(_fwtrecord._getfwid(),_fwtrecord._getfwtypeid());
						this._gameorder = _fwtrecord._getgameorder(_fwtrecord._getstartinggame());
						this._startinggame = _fwtrecord._getstartinggame();
						if (true) break;

					case 7:
						//if
						this.state = 28;
						// With no games listed, the game-order pass is skipped and the value from
						// the matchups record is kept.
						if (_games.getSize()>0) { 
							this.state = 9;
						}if (true) break;

					case 9:
						this.state = 10;
						Common.LogImpl("024969321","**********************************************************************************",0);
						this._setgame = Common.False;
						this._whichgame = (int) (0);
						if (true) break;

					case 10:
						//for
						this.state = 24;
						// For each entry in the game order, in sequence, the games list is scanned
						// for any game at or below that entry. If one is found, whichgame goes up
						// by one and the scan moves to the next order entry. The first order entry
						// with no such game ends the pass. Example: order {1,2,3}, games {2} gives
						// 1 (no match), so the pass stops with whichgame 0.
						this.group32 = this._gameorder;
						this.index32 = 0;
						this.groupLen32 = group32.length;
						this.state = 200;
						if (true) break;

					case 12:
						this.state = 13;
						this._setgame = Common.False;
						if (true) break;

					case 13:
						//for
						this.state = 20;
						this.group34 = this._games;
						this.index34 = 0;
						this.groupLen34 = group34.getSize();
						this.state = 202;
						if (true) break;

					case 15:
						this.state = 16;
						Common.LogImpl("024969329","UseGame:"+Common.SmartStringFormatter("",_usegame)+"  GameOrder:"+Common.SmartStringFormatter("",_xgameorder)+"  Game:"+Common.SmartStringFormatter("",_xgame)+"  StartingGame:"+Common.SmartStringFormatter("",_startinggame)+"  "+Common.SmartStringFormatter("",_fwtrecord._getcurrentgametext(Common.False))+"  Actual: "+Common.SmartStringFormatter("",_fwtrecord._getcurrentgametext(Common.True)),0);
						if (true) break;

					case 16:
						//if
						this.state = 19;
						// The inner scan stops at the first match. Several matching games still
						// count only once per order entry.
						if (_xgameorder>=_xgame) { 
							this.state = 18;
						}if (true) break;

					case 18:
						this.state = 19;
						this._setgame = Common.True;
						this._whichgame = (int) (this._whichgame+1);
						Common.LogImpl("024969336","WhichGame:"+Common.SmartStringFormatter("",_whichgame),0);
						this.state = 20;
						if (true) break;

					case 19:
						this.state = 203;
						if (true) break;

					case 20:
						//if
						this.state = 23;
						// If no game matched this order entry, the outer loop ends early. Later
						// order entries are not examined.
						if (_setgame==Common.False) { 
							this.state = 22;
						}if (true) break;

					case 22:
						this.state = 23;
						this.state = 24;
						if (true) break;

					case 23:
						this.state = 201;
						if (true) break;

					case 24:
						//if
						this.state = 27;
						// Lowers usegame to the count of satisfied order entries, but never raises
						// it. Example: usegame 4, whichgame 2 gives 2; usegame 1, whichgame 3
						// keeps 1.
						if (_whichgame<_usegame) { 
							this.state = 26;
						}if (true) break;

					case 26:
						this.state = 27;
						this._usegame = _whichgame;
						Common.LogImpl("024969349","UseGame:"+Common.SmartStringFormatter("",_usegame),0);
						if (true) break;

					case 27:
						this.state = 28;
						Common.LogImpl("024969351","**********************************************************************************",0);
						if (true) break;

					case 28:
						this.state = 29;
						if (true) break;

					case 29:
						this.state = 30;
						_xdoneprocessing = Common.False;
						if (true) break;

					case 30:
						//do while
						this.state = 52;
						// Walks usegame back one game at a time while it is above the starting
						// game. The walk stops at the first game whose matchups have started, or
						// whose record cannot be loaded, or which has no matchup records at all.
						if (_usegame>_fwtrecord._getstartinggame() && _xdoneprocessing==Common.False) {
							this.state = 32;
						}
						if (true) break;

					case 32:
						this.state = 33;
						_xmatchup_record = new cmatchupsrecord();
						_xmatchuprecordids = new List();
						_xmatchuprecordids = _matchupsrecord._getmatchuprecordids(_fwtrecord._getfwid(),_fwtrecord._getfwtypeid(),_usegame);
						_xmatchup_record._initialize(ba);
						if (true) break;

					case 33:
						//if
						this.state = 51;
						if (_xmatchuprecordids.getSize()>0) { 
							this.state = 35;
						}else {
						this.state = 50;
						}if (true) break;

					case 35:
						this.state = 36;
						if (true) break;

					case 36:
						//for
						this.state = 48;
						this.group60 = _xmatchuprecordids;
						this.index60 = 0;
						this.groupLen60 = group60.getSize();
						this.state = 204;
						if (true) break;

					case 38:
						this.state = 39;
						if (true) break;

					case 39:
						//if
						this.state = 42;
						// Every branch of this check leaves the record loop. So only the first
						// matchup record id of each game decides whether that game counts as
						// started.
						if (_xmatchup_record._loadrecord(_xrecordid)==Common.False) { 
							this.state = 41;
						}if (true) break;

					case 41:
						this.state = 42;
						_xdoneprocessing = Common.True;
						this.state = 48;
						if (true) break;

					case 42:
						//if
						this.state = 47;
						if (_xmatchup_record._isnotstarted()) { 
							this.state = 44;
						}else {
						this.state = 46;
						}if (true) break;

					case 44:
						this.state = 47;
						// A not-started first matchup means this game has not begun. The loop then
						// retries with the previous game rather than marking processing as done.
						this._usegame = (int) (this._usegame-1);
						this.state = 48;
						if (true) break;

					case 46:
						this.state = 47;
						_xdoneprocessing = Common.True;
						this.state = 48;
						if (true) break;

					case 47:
						this.state = 205;
						if (true) break;

					case 48:
						this.state = 51;
						if (true) break;

					case 50:
						this.state = 51;
						_xdoneprocessing = Common.True;
						this.state = 52;
						if (true) break;

					case 51:
						this.state = 30;
						if (true) break;

					case 52:
						//if
						this.state = 55;
						// Clamps the result so the shown game is never below the starting game,
						// even if the values above already started lower.
						if (_usegame<_fwtrecord._getstartinggame()) { 
							this.state = 54;
						}if (true) break;

					case 54:
						this.state = 55;
						this._usegame = _fwtrecord._getstartinggame();
						if (true) break;

					case 55:
						//if
						this.state = 121;
						// The Player vs Player list is built only when the user preference enables
						// it. Its header line then becomes the anchor for the sections that
						// follow.
						if (cuserpreferences._brackets_playervsplayerlist(ba)) { 
							this.state = 57;
						}if (true) break;

					case 57:
						this.state = 58;
						if (true) break;

					case 58:
						//if
						this.state = 61;
						// The please-wait dialog is shown and awaited only during loading.
						// Resumption continues at state 61 through state 206.
						if (parent._isloading) { 
							this.state = 60;
						}if (true) break;

					case 60:
						this.state = 61;
						Common.WaitFor("complete", ba, this, parent._pleasewait._show(3,"          Building Player vs Player List"));
						this.state = 206;
						return;

					case 61:
						this.state = 62;
						_playervsplayers = new cplayervsplayerrecord();
						_sponsors = new List();
						this._players = new List();
						_playerinfo = new List();
						_playersvsplayerline = (int) (0);
						this._playerline = (int) (-1);
						_playervsplayers._initialize(ba);
						Common.LogImpl("024969413","cStandings::DoStandingsBrackets for FWID:"+Common.SmartStringFormatter("",_fwid)+"  FWTypeID:"+Common.SmartStringFormatter("",_fwtrecord._getfwtypeid()),0);
						this._players = _playervsplayers._getplayerlist(_fwid,_fwtrecord._getfwtypeid(),0L);
						_player = new cplayervsplayerrecord._tplayervsplayer_playersponsor();
						_player2 = new cplayervsplayerrecord._tplayervsplayer_playersponsor();
						_founddup = Common.False;
						if (true) break;

					case 62:
						//for
						this.state = 73;
						this.step97 = 1;
						this.limit97 = (int) (_players.getSize()-1);
						_i = (int) (0) ;
						this.state = 207;
						if (true) break;

					case 64:
						this.state = 65;
						_player = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(_players.Get(_i));
						if (true) break;

					case 65:
						//for
						this.state = 72;
						this.step99 = 1;
						this.limit99 = (int) (_players.getSize()-1);
						_j = (int) (_i+1) ;
						this.state = 209;
						if (true) break;

					case 67:
						this.state = 68;
						_player2 = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(_players.Get(_j));
						if (true) break;

					case 68:
						//if
						this.state = 71;
						if (_player.ID==_player2.ID) { 
							this.state = 70;
						}if (true) break;

					case 70:
						this.state = 71;
						Common.LogImpl("024969429","PlayerID:"+Common.SmartStringFormatter("",_player.ID)+"  Name:"+Common.SmartStringFormatter("",_player.Name)+"  In i:"+Common.SmartStringFormatter("",_i)+" and j:"+Common.SmartStringFormatter("",_j),0);
						_founddup = Common.True;
						if (true) break;

					case 71:
						this.state = 210;
						if (true) break;

					case 72:
						this.state = 208;
						if (true) break;

					case 73:
						//if
						this.state = 80;
						if (_founddup) { 
							this.state = 75;
						}if (true) break;

					case 75:
						this.state = 76;
						if (true) break;

					case 76:
						//for
						this.state = 79;
						this.step108 = 1;
						this.limit108 = (int) (_players.getSize()-1);
						_i = (int) (0) ;
						this.state = 211;
						if (true) break;

					case 78:
						this.state = 212;
						_player = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(_players.Get(_i));
						Common.LogImpl("024969439","Entry:"+Common.SmartStringFormatter("",_i)+"  PlayerID:"+Common.SmartStringFormatter("",_player.ID)+"  Name:"+Common.SmartStringFormatter("",_player.Name),0);
						if (true) break;

					case 79:
						this.state = 80;
						if (true) break;

					case 80:
						this.state = 81;
						// The section header embeds the player count between the start and end
						// texts. It is inserted under the tournament line after the current
						// next-section anchor.
						_playersvsplayerline = (int) (parent._addline(_fwtline,_nextsectionline,Common.False,parent._define_playervs_list_start+BA.NumberToString(_players.getSize())+parent._define_playervs_list_end,parent._define_snode_datatype_playervslist,parent._sectionfont,Common.Null));
						if (true) break;

					case 81:
						//for
						this.state = 96;
						// Each player's info lines are fetched per player, with sponsor 0 meaning
						// the unsponsored list.
						this.group114 = this._players;
						this.index114 = 0;
						this.groupLen114 = group114.getSize();
						this.state = 213;
						if (true) break;

					case 83:
						this.state = 84;
						_playerinfo = _playervsplayers._getplayerinfo(_fwid,_fwtrecord._getfwtypeid(),0L,_player.ID);
						if (true) break;

					case 84:
						//for
						this.state = 95;
						this.group116 = _playerinfo;
						this.index116 = 0;
						this.groupLen116 = group116.getSize();
						this.state = 215;
						if (true) break;

					case 86:
						this.state = 87;
						if (true) break;

					case 87:
						//select
						this.state = 94;
						// Data lines are interpreted by type. An alive/playing line starts a new
						// player node. A brackets line starts that player's first child, with -1
						// meaning no earlier sibling. A vs line is added after the last child.
						// This relies on the info lines arriving in that order: a vs line before
						// any brackets line would anchor on the previous player's child.
						switch (BA.switchObjectToInt(_dataline.LineType,_playervsplayers._define_playervsplayer_type_alive_playing,_playervsplayers._define_playervsplayer_type_brackets,_playervsplayers._define_playervsplayer_type_vs)) {
						case 0: {
							this.state = 89;
							break;
						}
						case 1: {
							this.state = 91;
							break;
						}
						case 2: {
							this.state = 93;
							break;
						}
						}
						if (true) break;

					case 89:
						this.state = 94;
						this._lineout = _player.Name+_dataline.Data;
						// Each addline result becomes the anchor for the next sibling, so player
						// lines stay in list order under the section header.
						this._playerline = (int) (parent._addline(_playersvsplayerline,_playerline,Common.False,_lineout,parent._define_snode_datatype_bracketplayer,parent._playerfont,Common.Null));
						if (true) break;

					case 91:
						this.state = 94;
						this._playingline = (int) (-1);
						this._playingline = (int) (parent._addline(_playerline,(int) (-1),Common.False,parent._define_playervs_brackets+_dataline.Data,parent._define_snode_datatype_bracketplayer_data,parent._playerfont,Common.Null));
						if (true) break;

					case 93:
						this.state = 94;
						this._playingline = (int) (parent._addline(_playerline,_playingline,Common.False,_dataline.Data,parent._define_snode_datatype_bracketplayer_data,parent._playerfont,Common.Null));
						if (true) break;

					case 94:
						this.state = 216;
						if (true) break;

					case 95:
						this.state = 214;
						if (true) break;

					case 96:
						this.state = 97;
						// Later sections, such as sponsors and Alive-In, are inserted after the
						// Player vs Player header rather than after the tournament line's original
						// anchor.
						this._nextsectionline = _playersvsplayerline;
						_sponsors = _playervsplayers._getsponsorlist(_fwid,_fwtrecord._getfwtypeid());
						if (true) break;

					case 97:
						//if
						this.state = 120;
						// No sponsor section is added when no sponsors exist.
						if (_sponsors.getSize()>0) { 
							this.state = 99;
						}if (true) break;

					case 99:
						this.state = 100;
						_sponsorsline = (int) (parent._addsponsorsline(_nextsectionline,Common.False,parent._define_sponsors,parent._define_snode_datatype_sponsors,parent._sponsorsfont,Common.Null));
						_sponsorline = (int) (0);
						this._playerline = (int) (-1);
						if (true) break;

					case 100:
						//for
						this.state = 119;
						this.group135 = _sponsors;
						this.index135 = 0;
						this.groupLen135 = group135.getSize();
						this.state = 217;
						if (true) break;

					case 102:
						this.state = 103;
						_sponsorline = (int) (parent.getOrAddSponsor(_sponsorsline,_sponsor.Name,_sponsor.ID));
						// The players list is reused per sponsor, with the sponsor ID as a filter.
						// The earlier unsponsored list is no longer needed here.
						this._players = _playervsplayers._getplayerlist(_fwtrecord._getfwid(),_fwtrecord._getfwtypeid(),_sponsor.ID);
						// The player anchor is reset so that each sponsor's first player becomes
						// that sponsor's first child.
						this._playerline = (int) (-1);
						if (true) break;

					case 103:
						//for
						this.state = 118;
						this.group139 = this._players;
						this.index139 = 0;
						this.groupLen139 = group139.getSize();
						this.state = 219;
						if (true) break;

					case 105:
						this.state = 106;
						_playerinfo = _playervsplayers._getplayerinfo(_fwtrecord._getfwid(),_fwtrecord._getfwtypeid(),_sponsor.ID,_player.ID);
						if (true) break;

					case 106:
						//for
						this.state = 117;
						this.group141 = _playerinfo;
						this.index141 = 0;
						this.groupLen141 = group141.getSize();
						this.state = 221;
						if (true) break;

					case 108:
						this.state = 109;
						if (true) break;

					case 109:
						//select
						this.state = 116;
						// Same line-type handling as the unsponsored list, but nested under the
						// sponsor line.
						switch (BA.switchObjectToInt(_dataline.LineType,_playervsplayers._define_playervsplayer_type_alive_playing,_playervsplayers._define_playervsplayer_type_brackets,_playervsplayers._define_playervsplayer_type_vs)) {
						case 0: {
							this.state = 111;
							break;
						}
						case 1: {
							this.state = 113;
							break;
						}
						case 2: {
							this.state = 115;
							break;
						}
						}
						if (true) break;

					case 111:
						this.state = 116;
						this._lineout = _player.Name+_dataline.Data;
						this._playerline = (int) (parent._addline(_sponsorline,_playerline,Common.False,_lineout,parent._define_snode_datatype_bracketplayer,parent._playerfont,Common.Null));
						if (true) break;

					case 113:
						this.state = 116;
						this._playingline = (int) (-1);
						this._playingline = (int) (parent._addline(_playerline,(int) (-1),Common.False,parent._define_playervs_brackets+_dataline.Data,parent._define_snode_datatype_bracketplayer_data,parent._playerfont,Common.Null));
						if (true) break;

					case 115:
						this.state = 116;
						this._playingline = (int) (parent._addline(_playerline,_playingline,Common.False,_dataline.Data,parent._define_snode_datatype_bracketplayer_data,parent._playerfont,Common.Null));
						if (true) break;

					case 116:
						this.state = 222;
						if (true) break;

					case 117:
						this.state = 220;
						if (true) break;

					case 118:
						this.state = 218;
						if (true) break;

					case 119:
						this.state = 120;
						if (true) break;

					case 120:
						this.state = 121;
						if (true) break;

					case 121:
						//if
						this.state = 144;
						// A usegame of 0 skips the Alive-In list entirely, even when the user
						// preference is on.
						if (_usegame!=0) { 
							this.state = 123;
						}if (true) break;

					case 123:
						this.state = 124;
						if (true) break;

					case 124:
						//if
						this.state = 143;
						if (cuserpreferences._brackets_alivelist(ba)) { 
							this.state = 126;
						}if (true) break;

					case 126:
						this.state = 127;
						if (true) break;

					case 127:
						//if
						this.state = 130;
						if (parent._isloading) { 
							this.state = 129;
						}if (true) break;

					case 129:
						this.state = 130;
						Common.WaitFor("complete", ba, this, parent._pleasewait._show(3,"          Building Player AliveIn List"));
						this.state = 223;
						return;

					case 130:
						this.state = 131;
						_aliveplayer = new caliveinrecord._taliveplayer();
						_playersalivein = new List();
						// Alive players are queried for the computed game. So the walk-back above
						// directly changes who appears here.
						_playersalivein = _aliveinrecord._getaliveplayers(_matchupsrecord._getfwtypeid(),_usegame);
						if (true) break;

					case 131:
						//if
						this.state = 142;
						// No Alive-In header is added when nobody is alive for that game.
						if (_playersalivein.getSize()>0) { 
							this.state = 133;
						}if (true) break;

					case 133:
						this.state = 134;
						_playersaliveline = (int) (parent._addline(_fwtline,_nextsectionline,Common.False,parent._define_alive_list_start+BA.NumberToString(_playersalivein.getSize())+parent._define_alive_list_end,parent._define_snode_datatype_aliveinlist,parent._sectionfont,Common.Null));
						(_aliveplayers = new List()).Initialize();
						if (true) break;

					case 134:
						//for
						this.state = 137;
						this.step168 = 1;
						this.limit168 = (int) (_playersalivein.getSize()-1);
						this._iloop = (int) (0) ;
						this.state = 224;
						if (true) break;

					case 136:
						this.state = 225;
						_aliveplayer = (caliveinrecord._taliveplayer)(_playersalivein.Get(_iloop));
						_playerrecord._loadplayer(_aliveplayer.PlayerID);
						(_aliveinfo = new _tstanding_alivebracketplayer()).Initialize();
						// The times value is formatted to width 4 so names line up in a column
						// after the alive prefix.
						_aliveinfo.AliveString = parent._define_alive_in_start+cgenfuncs._formatnumber(ba,_aliveplayer.Times,(int) (4),Common.False)+parent._define_alive_in_end;
						_aliveinfo.NameString = _playerrecord._getname();
						_aliveinfo.AliveIn = parent._define_alive_in_brackets+parent._getaliveinbrackets(_aliveplayer.PlayerID,_matchupsrecord,_aliveplayer.AliveIn);
						_aliveplayers.Add((Object)(_aliveinfo));
						if (true) break;

					case 137:
						this.state = 138;
						// Sorted ascending by name before any lines are added. The display order
						// is therefore alphabetical, not query order.
						_aliveplayers.SortType("NameString",Common.True);
						this._playerline = (int) (-1);
						if (true) break;

					case 138:
						//for
						this.state = 141;
						this.step180 = 1;
						this.limit180 = (int) (_aliveplayers.getSize()-1);
						this._iloop = (int) (0) ;
						this.state = 226;
						if (true) break;

					case 140:
						this.state = 227;
						_aliveinfo = (_tstanding_alivebracketplayer)(_aliveplayers.Get(_iloop));
						this._playerline = (int) (parent._addline(_playersaliveline,_playerline,Common.False,_aliveinfo.AliveString+_aliveinfo.NameString,parent._define_snode_datatype_bracketplayer,parent._playerfont,Common.Null));
						// The brackets detail line is the only child of its player line, so -1 is
						// always passed as its anchor.
						parent._addline(_playerline,(int) (-1),Common.False,_aliveinfo.AliveIn,parent._define_snode_datatype_bracketplayer,parent._playerfont,Common.Null);
						if (true) break;

					case 141:
						this.state = 142;
						// Only when the Alive-In list was built does it become the anchor for the
						// bracket section. Otherwise the earlier anchor stands.
						this._nextsectionline = _playersaliveline;
						if (true) break;

					case 142:
						this.state = 143;
						if (true) break;

					case 143:
						this.state = 144;
						if (true) break;

					case 144:
						this.state = 145;
						if (true) break;

					case 145:
						this.state = 146;
						// Reached for every status. Display brackets are awaited, and the result
						// is taken at state 228 before the bracket header is added.
						Common.WaitFor("complete", ba, this, parent._brackets._getdisplaybrackets(_matchupsrecord._getfwid(),_matchupsrecord._getfwtypeid(),Common.True));
						this.state = 228;
						return;

					case 146:
						//for
						this.state = 176;
						this.step192 = 1;
						this.limit192 = (int) (_displaybrackets.getSize()-1);
						this._iloop = (int) (0) ;
						this.state = 229;
						if (true) break;

					case 148:
						this.state = 149;
						_byes = (int) (0);
						(_displaybracket = new _tstanding_displaybracket()).Initialize();
						if (true) break;

					case 149:
						//if
						this.state = 156;
						// The screen name follows the bracket subtype. Any other subtype leaves
						// ScreenToLoad at its initialized value.
						if (_fwtrecord._issubtype_bracket_3game08player()) { 
							this.state = 151;
						}else if(_fwtrecord._issubtype_bracket_2game04player()) { 
							this.state = 153;
						}else if(_fwtrecord._issubtype_bracket_2game09player()) { 
							this.state = 155;
						}if (true) break;

					case 151:
						this.state = 156;
						_displaybracket.ScreenToLoad = "sBracket03G08P";
						if (true) break;

					case 153:
						this.state = 156;
						_displaybracket.ScreenToLoad = "sBracket02G04P";
						if (true) break;

					case 155:
						this.state = 156;
						_displaybracket.ScreenToLoad = "sBracket02G09P";
						if (true) break;

					case 156:
						this.state = 157;
						_displaybracket.Bracket = (cbrackets._tdisplaybracket)(_displaybrackets.Get(_iloop));
						if (true) break;

					case 157:
						//if
						this.state = 160;
						if (parent._isloading) { 
							this.state = 159;
						}if (true) break;

					case 159:
						this.state = 160;
						// The progress text for each bracket is awaited before its byes are
						// queried, so the dialog tracks the current bracket.
						Common.WaitFor("complete", ba, this, parent._pleasewait._show(3,"\t\tBracket: "+BA.NumberToString(_displaybracket.Bracket.Number)));
						this.state = 231;
						return;

					case 160:
						this.state = 161;
						_byes = _matchupsrecord._getbracketbyes(_matchupsrecord._getfwid(),_matchupsrecord._getfwtypeid(),_displaybracket.Bracket.Number);
						if (true) break;

					case 161:
						//if
						this.state = 164;
						if (_byes!=0) { 
							this.state = 163;
						}if (true) break;

					case 163:
						this.state = 164;
						Common.LogImpl("024969966","Display Bracket:"+Common.SmartStringFormatter("",_displaybracket.Bracket.Number)+"  Byes:"+Common.SmartStringFormatter("",_byes),0);
						if (true) break;

					case 164:
						//if
						this.state = 175;
						// The bye suffix uses the plural for more than one. Example: 1 gives "
						// 1-Bye", 3 gives " 3-Byes". Zero or a negative count adds nothing.
						if (_byes>0) { 
							this.state = 166;
						}else {
						this.state = 174;
						}if (true) break;

					case 166:
						this.state = 167;
						if (true) break;

					case 167:
						//if
						this.state = 172;
						if (_byes>1) { 
							this.state = 169;
						}else {
						this.state = 171;
						}if (true) break;

					case 169:
						this.state = 172;
						this._addon = " "+Common.SmartStringFormatter("",_byes)+"-Byes";
						if (true) break;

					case 171:
						this.state = 172;
						this._addon = " "+Common.SmartStringFormatter("",_byes)+"-Bye";
						if (true) break;

					case 172:
						this.state = 175;
						if (true) break;

					case 174:
						this.state = 175;
						this._addon = "";
						if (true) break;

					case 175:
						this.state = 230;
						// The bracket label chains after the previous bracket label. The
						// display-bracket object becomes that label's single child, carrying the
						// screen to load.
						this._bracketline = (int) (parent._addline(_bracketsline,_bracketline,Common.False,"B#: "+cgenfuncs._formatnumber(ba,_displaybracket.Bracket.Number,(int) (4),Common.False)+_addon,parent._define_snode_datatype_text,parent._bracketfont,Common.Null));
						this._playerline = (int) (parent._addline(_bracketline,(int) (-1),Common.False,(Object)(_displaybracket),parent._define_snode_datatype_displaybracket,parent._playerfont,Common.Null));
						if (true) break;

					case 176:
						this.state = 177;
						// -1 requests matchups for all games. Bracket-label anchoring is reset
						// because the per-game lines go under the payout section instead.
						this._bygamematchups = _matchupsrecord._getmatchupsbygame(_matchupsrecord._getfwid(),_matchupsrecord._getfwtypeid(),-1);
						this._sponsorsheader = (int) (parent._addheaderline(_fwid,_payoutline,_sponsorsheader,Common.True,_fwtrecord._getfwtypeid(),Common.False));
						this._bracketline = (int) (-1);
						if (true) break;

					case 177:
						//for
						this.state = 199;
						this.step226 = 1;
						this.limit226 = (int) (_bygamematchups.getSize()-1);
						this._game = (int) (0) ;
						this.state = 232;
						if (true) break;

					case 179:
						this.state = 180;
						_gameinfo = new _tstanding_game();
						this._matchup_record = (cmatchupsrecord._tmatchup_record)(_bygamematchups.Get(_game));
						this._bygameplayers = this._matchup_record.MatchupsPlayers;
						// Players are sorted by total score, descending, before their game lines
						// are written.
						this._bygameplayers.SortType(_matchupsrecord._gettypename_totalscore(),Common.False);
						if (true) break;

					case 180:
						//if
						this.state = 183;
						if (parent._isloading) { 
							this.state = 182;
						}if (true) break;

					case 182:
						this.state = 183;
						Common.WaitFor("complete", ba, this, parent._pleasewait._show(3,"       Bracket: "+cgenfuncs._formatnumber(ba,_matchupsrecord._getbracketnumber(),(int) (3),Common.False)));
						this.state = 234;
						return;

					case 183:
						this.state = 184;
						// The shared matchups record is reloaded for each matchup. Game, bracket
						// number and results below come from this reload, not from the list entry.
						_matchupsrecord._loadrecord(_matchup_record.MatchupRecordID);
						if (true) break;

					case 184:
						//if
						this.state = 187;
						// Matchups without results are skipped and jump straight to the next game
						// index.
						if (_matchupsrecord._hasresults()==Common.False) { 
							this.state = 186;
						}if (true) break;

					case 186:
						this.state = 187;
						this.state = 233;
						if (true) break;

					case 187:
						//if
						this.state = 198;
						// Same singular/plural bye rule as for display brackets, but using this
						// matchup's own byes.
						if (_matchup_record.Byes>0) { 
							this.state = 189;
						}else {
						this.state = 197;
						}if (true) break;

					case 189:
						this.state = 190;
						if (true) break;

					case 190:
						//if
						this.state = 195;
						if (_matchup_record.Byes>1) { 
							this.state = 192;
						}else {
						this.state = 194;
						}if (true) break;

					case 192:
						this.state = 195;
						this._addon = " "+Common.SmartStringFormatter("",_matchup_record.Byes)+"-Byes";
						if (true) break;

					case 194:
						this.state = 195;
						this._addon = " "+Common.SmartStringFormatter("",_matchup_record.Byes)+"-Bye";
						if (true) break;

					case 195:
						this.state = 198;
						if (true) break;

					case 197:
						this.state = 198;
						this._addon = "";
						if (true) break;

					case 198:
						this.state = 233;
						_gameinfo.Initialize();
						_gameinfo.Game = _matchupsrecord._getgame();
						// The bracket number here is padded to width 3, unlike the width-4 display
						// bracket label.
						_gameinfo.DisplayText = "B#: "+cgenfuncs._formatnumber(ba,_matchupsrecord._getbracketnumber(),(int) (3),Common.False)+_addon;
						parent._addgamelines(_fwtrecord._gettournamentname()+"  "+_gameinfo.DisplayText,_fwtrecord,_matchupsrecord,_playerrecord,_bygameplayers,_payoutline,_consolidatedpayouts,Common.True);
						if (true) break;

					case 199:
						this.state = -1;
						// Completion returns True. Only the unreached state -1 returns null.
						Common.ReturnFromResumableSub(this,Common.True);
						return;

					case 200:
						this.state = 24;
						if (this.index32 < this.groupLen32) {
							this.state = 12;
							this._xgameorder = group32[index32];
						}
						if (true) break;

					case 201:
						this.state = 200;
						this.index32++;
						if (true) break;

					case 202:
						this.state = 20;
						if (this.index34 < this.groupLen34) {
							this.state = 15;
							_xgame = (int)(BA.ObjectToNumber(group34.Get(index34)));
						}
						if (true) break;

					case 203:
						this.state = 202;
						this.index34++;
						if (true) break;

					case 204:
						this.state = 48;
						if (this.index60 < this.groupLen60) {
							this.state = 38;
							_xrecordid = BA.ObjectToLongNumber(group60.Get(index60));
						}
						if (true) break;

					case 205:
						this.state = 204;
						this.index60++;
						if (true) break;

					case 206:
						this.state = 61;
						_nothing = result[0];
						if (true) break;

					case 207:
						this.state = 73;
						if ((this.step97 > 0 && _i <= limit97) || (this.step97 < 0 && _i >= limit97)) this.state = 64;
						if (true) break;

					case 208:
						this.state = 207;
						_i = ((int)(0 + _i + step97)) ;
						if (true) break;

					case 209:
						this.state = 72;
						if ((this.step99 > 0 && _j <= limit99) || (this.step99 < 0 && _j >= limit99)) this.state = 67;
						if (true) break;

					case 210:
						this.state = 209;
						_j = ((int)(0 + _j + step99)) ;
						if (true) break;

					case 211:
						this.state = 79;
						if ((this.step108 > 0 && _i <= limit108) || (this.step108 < 0 && _i >= limit108)) this.state = 78;
						if (true) break;

					case 212:
						this.state = 211;
						_i = ((int)(0 + _i + step108)) ;
						if (true) break;

					case 213:
						this.state = 96;
						if (this.index114 < this.groupLen114) {
							this.state = 83;
							_player = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(group114.Get(index114));
						}
						if (true) break;

					case 214:
						this.state = 213;
						this.index114++;
						if (true) break;

					case 215:
						this.state = 95;
						if (this.index116 < this.groupLen116) {
							this.state = 86;
							_dataline = (cplayervsplayerrecord._tplayervsplayer_playerdata)(group116.Get(index116));
						}
						if (true) break;

					case 216:
						this.state = 215;
						this.index116++;
						if (true) break;

					case 217:
						this.state = 119;
						if (this.index135 < this.groupLen135) {
							this.state = 102;
							_sponsor = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(group135.Get(index135));
						}
						if (true) break;

					case 218:
						this.state = 217;
						this.index135++;
						if (true) break;

					case 219:
						this.state = 118;
						if (this.index139 < this.groupLen139) {
							this.state = 105;
							_player = (cplayervsplayerrecord._tplayervsplayer_playersponsor)(group139.Get(index139));
						}
						if (true) break;

					case 220:
						this.state = 219;
						this.index139++;
						if (true) break;

					case 221:
						this.state = 117;
						if (this.index141 < this.groupLen141) {
							this.state = 108;
							_dataline = (cplayervsplayerrecord._tplayervsplayer_playerdata)(group141.Get(index141));
						}
						if (true) break;

					case 222:
						this.state = 221;
						this.index141++;
						if (true) break;

					case 223:
						this.state = 130;
						_nothing = result[0];
						if (true) break;

					case 224:
						this.state = 137;
						if ((this.step168 > 0 && _iloop <= limit168) || (this.step168 < 0 && _iloop >= limit168)) this.state = 136;
						if (true) break;

					case 225:
						this.state = 224;
						this._iloop = ((int)(0 + _iloop + step168)) ;
						if (true) break;

					case 226:
						this.state = 141;
						if ((this.step180 > 0 && _iloop <= limit180) || (this.step180 < 0 && _iloop >= limit180)) this.state = 140;
						if (true) break;

					case 227:
						this.state = 226;
						this._iloop = ((int)(0 + _iloop + step180)) ;
						if (true) break;

					case 228:
						this.state = 146;
						this._displaybrackets = (List) result[0];
						this._bracketsline = (int) (parent._addline(_fwtline,_nextsectionline,Common.False,parent._define_brackets_start+BA.NumberToString(_displaybrackets.getSize())+parent._define_brackets_end+_fwtrecord._getcurrentgametext(Common.True),parent._define_snode_datatype_text,parent._sectionfont,Common.Null));
						if (true) break;

					case 229:
						this.state = 176;
						if ((this.step192 > 0 && _iloop <= limit192) || (this.step192 < 0 && _iloop >= limit192)) this.state = 148;
						if (true) break;

					case 230:
						this.state = 229;
						this._iloop = ((int)(0 + _iloop + step192)) ;
						if (true) break;

					case 231:
						this.state = 160;
						_nothing = result[0];
						if (true) break;

					case 232:
						this.state = 199;
						if ((this.step226 > 0 && _game <= limit226) || (this.step226 < 0 && _game >= limit226)) this.state = 179;
						if (true) break;

					case 233:
						this.state = 232;
						this._game = ((int)(0 + _game + step226)) ;
						if (true) break;

					case 234:
						this.state = 183;
						_nothing = result[0];
						if (true) break;

					default:
						if (true) break;
				}
			}
		}
	}
    //
    public static class _tstanding_team{
        public boolean IsInitialized;
        public String Name;
        public long TeamID;
        public List TeamPlayers;
        public int TeamHcp;
        public int TeamBP;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            TeamID = 0L;
            // TeamPlayers starts as a new empty list, so callers can add players to it straight
            // after Initialize.
            TeamPlayers = new List();
            TeamHcp = 0;
            TeamBP = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    //
    public static class _tstanding_teamplayer{
        public boolean IsInitialized;
        public String Name;
        public long PlayerID;
        public int Score;
        public int Handicap;
        public int BonusPins;
        public int Place;
        public int Prize;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            PlayerID = 0L;
            Score = 0;
            Handicap = 0;
            BonusPins = 0;
            Place = 0;
            Prize = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
public Common.ResumableSubWrapper  _dostandingssidepots(cfwtrecord _fwtrecord,cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) throws Exception{
ResumableSub_DoStandingsSidepots rsub = new ResumableSub_DoStandingsSidepots(this,_fwtrecord,_matchuprecord,_parent,_consolidatedpayouts,_payoutline,_playerlistline);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Chooses the side pot routine from the format record and waits for it to finish; the six
 * arguments are passed through to whichever routine runs.
 */
public static class ResumableSub_DoStandingsSidepots extends BA.ResumableSub {
/**
 * The int arguments are passed through unchanged to whichever routine is chosen; this class never
 * reads them itself.
 */
public ResumableSub_DoStandingsSidepots(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
this.parent = parent;
this._fwtrecord = _fwtrecord;
this._matchuprecord = _matchuprecord;
this._parent = _parent;
this._consolidatedpayouts = _consolidatedpayouts;
this._payoutline = _payoutline;
this._playerlistline = _playerlistline;
}
boolean _rc = false;
com.TorviRo.BBS.cstandings parent;
com.TorviRo.BBS.cfwtrecord _fwtrecord;
com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
int _parent;
int _consolidatedpayouts;
int _payoutline;
int _playerlistline;

// Dispatches to the side pot routine matching the format type; each WaitFor resumes at the next state.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                // State -1 answers any resume after completion with null instead of True.
                parent.__c.ReturnFromResumableSub(this, null);
                return;
            case 0:
                state = 1;
                break;
            case 1:
                // State 16 is the fallthrough, so a record matching no branch returns True without
                // running any side pot routine.
                state = 16;
                // Eliminator subtypes and the process-as-eliminator option are tested first, so a
                // record that is also a doubles team or game pot still takes the eliminator route.
                if (_fwtrecord._issubtype_eliminator() || _fwtrecord._isoption_processaseliminator()) {
                    state = 3;
                } else if (_fwtrecord._issubtype_doublesteam()) {
                    state = 5;
                } else if (_fwtrecord._issubtype_gamepot()) {
                    state = 13;
                } else if (_fwtrecord._istournament_eliminatorfinals()) {
                    state = 15;
                }
                break;
            case 3:
                state = 16;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_eliminator(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                // WaitFor only registers the callback, so the next state is set after it and the
                // method returns; resume is called again with the routine's result in result[0].
                state = 17;
                return;
            case 5:
                state = 6;
                break;
            case 6:
                state = 11;
                if (_fwtrecord._isoption_processastotalpins()) {
                    state = 8;
                } else {
                    state = 10;
                }
                break;
            case 8:
                state = 11;
                // Only the total-pins path logs the game and then runs a second routine; the other
                // doubles path runs the doubles routine alone.
                parent.__c.LogImpl("023330826", "Love Doubles MatchupRecord.Game:" + parent.__c.SmartStringFormatter("", _matchuprecord._getgame()), 0);
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_doubles(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                // Resuming at 18 chains straight into the game pot routine, so total-pins doubles
                // pay both the doubles side pot and the game pot, in that order.
                state = 18;
                return;
            case 10:
                state = 11;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_doubles(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 20;
                return;
            case 11:
                state = 16;
                break;
            case 13:
                state = 16;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 21;
                return;
            case 15:
                state = 16;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_eliminator(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 22;
                return;
            case 16:
                state = -1;
                // Every branch returns True whatever the awaited routines reported.
                parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                return;
            case 17:
                state = 16;
                // _rc keeps the awaited routine's result, but state 16 always returns True, so a
                // failed side pot is not passed back to the caller.
                _rc = (Boolean) result[0];
                break;
            case 18:
                state = 11;
                _rc = (Boolean) result[0];
                // The doubles result stored in _rc is overwritten by the game pot result before it
                // is ever read.
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 19;
                return;
            case 19:
                state = 11;
                _rc = (Boolean) result[0];
                break;
            case 20:
                state = 11;
                _rc = (Boolean) result[0];
                break;
            case 21:
                state = 16;
                _rc = (Boolean) result[0];
                break;
            case 22:
                state = 16;
                _rc = (Boolean) result[0];
                break;
            default:
                break;
        }//end switch
    }//end while
}//end resume
}
public Common.ResumableSubWrapper  _dostandingssidepots_doubles(cfwtrecord _fwtrecord,cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) throws Exception{
ResumableSub_DoStandingsSidepots_Doubles rsub = new ResumableSub_DoStandingsSidepots_Doubles(this,_fwtrecord,_matchuprecord,_parent,_consolidatedpayouts,_payoutline,_playerlistline);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Doubles side pot; it only runs for mystery or love doubles.
 */
public static class ResumableSub_DoStandingsSidepots_Doubles extends BA.ResumableSub {
public ResumableSub_DoStandingsSidepots_Doubles(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
this.parent = parent;
this._fwtrecord = _fwtrecord;
this._matchuprecord = _matchuprecord;
this._parent = _parent;
this._consolidatedpayouts = _consolidatedpayouts;
this._payoutline = _payoutline;
this._playerlistline = _playerlistline;
}
boolean _rc = false;
com.TorviRo.BBS.cstandings parent;
com.TorviRo.BBS.cfwtrecord _fwtrecord;
com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
int _parent;
int _consolidatedpayouts;
int _payoutline;
int _playerlistline;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                parent.__c.ReturnFromResumableSub(this, null);
                return;
            case 0:
                state = 1;
                break;
            case 1:
                state = 4;
                // Mystery doubles and love doubles share one game pot routine; any other doubles
                // subtype ends at state 4 with nothing paid.
                if (_fwtrecord._issubtype_mysterydoubles() || _fwtrecord._issubtype_lovedoubles()) {
                    state = 3;
                }
                break;
            case 3:
                state = 4;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot_mysterydoubles(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 5;
                return;
            case 4:
                state = -1;
                // True is returned even when no doubles subtype matched.
                parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                return;
            case 5:
                state = 4;
                _rc = (Boolean) result[0];
                break;
            default:
                break;
        }//end switch
    }//end while
}//end resume
}
public Common.ResumableSubWrapper  _dostandingssidepots_eliminator(cfwtrecord _fwtrecord,cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) throws Exception{
ResumableSub_DoStandingsSidepots_Eliminator rsub = new ResumableSub_DoStandingsSidepots_Eliminator(this,_fwtrecord,_matchuprecord,_parent,_consolidatedpayouts,_payoutline,_playerlistline);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Eliminator side pot, a one-step wrapper around the game pot eliminator routine.
 */
public static class ResumableSub_DoStandingsSidepots_Eliminator extends BA.ResumableSub {
public ResumableSub_DoStandingsSidepots_Eliminator(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
this.parent = parent;
this._fwtrecord = _fwtrecord;
this._matchuprecord = _matchuprecord;
this._parent = _parent;
this._consolidatedpayouts = _consolidatedpayouts;
this._payoutline = _payoutline;
this._playerlistline = _playerlistline;
}
boolean _rc = false;
com.TorviRo.BBS.cstandings parent;
com.TorviRo.BBS.cfwtrecord _fwtrecord;
com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
int _parent;
int _consolidatedpayouts;
int _payoutline;
int _playerlistline;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                parent.__c.ReturnFromResumableSub(this, null);
                return;
            case 0:
                // The eliminator side pot has no subtype test and always delegates to the game pot
                // eliminator routine.
                state = -1;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot_eliminator(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 1;
                return;
            case 1:
                state = -1;
                // The awaited result is stored but the method still returns True.
                _rc = (Boolean) result[0];
                parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                return;
            default:
                break;
        }//end switch
    }//end while
}//end resume
}
public Common.ResumableSubWrapper  _dostandingssidepots_gamepot(cfwtrecord _fwtrecord,cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) throws Exception{
ResumableSub_DoStandingsSidepots_GamePot rsub = new ResumableSub_DoStandingsSidepots_GamePot(this,_fwtrecord,_matchuprecord,_parent,_consolidatedpayouts,_payoutline,_playerlistline);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Game pot dispatcher; it runs at most one of high game each game, high game or high series.
 */
public static class ResumableSub_DoStandingsSidepots_GamePot extends BA.ResumableSub {
public ResumableSub_DoStandingsSidepots_GamePot(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
this.parent = parent;
this._fwtrecord = _fwtrecord;
this._matchuprecord = _matchuprecord;
this._parent = _parent;
this._consolidatedpayouts = _consolidatedpayouts;
this._payoutline = _payoutline;
this._playerlistline = _playerlistline;
}
boolean _rc = false;
com.TorviRo.BBS.cstandings parent;
com.TorviRo.BBS.cfwtrecord _fwtrecord;
com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
int _parent;
int _consolidatedpayouts;
int _payoutline;
int _playerlistline;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                parent.__c.ReturnFromResumableSub(this, null);
                return;
            case 0:
                state = 1;
                break;
            case 1:
                // If no game pot subtype or option matches, the method returns True with no payout
                // routine run.
                state = 8;
                // High game each game is tested before plain high game, so a record flagged as
                // both takes the each-game route.
                if (_fwtrecord._issubtype_highgameeachgame()) {
                    state = 3;
                } else if (_fwtrecord._issubtype_highgame()) {
                    state = 5;
                } else if (_fwtrecord._issubtype_highseries() || _fwtrecord._isoption_processastotalpins()) {
                    state = 7;
                }
                break;
            case 3:
                state = 8;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot_hgeg(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 9;
                return;
            case 5:
                state = 8;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot_hg(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 10;
                return;
            case 7:
                state = 8;
                parent.__c.WaitFor("complete", ba, this, parent._dostandingssidepots_gamepot_hs(_fwtrecord, _matchuprecord, _parent, _consolidatedpayouts, _payoutline, _playerlistline));
                state = 11;
                return;
            case 8:
                state = -1;
                parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                return;
            case 9:
                state = 8;
                _rc = (Boolean) result[0];
                break;
            case 10:
                state = 8;
                _rc = (Boolean) result[0];
                break;
            case 11:
                state = 8;
                _rc = (Boolean) result[0];
                break;
            default:
                break;
        }//end switch
    }//end while
}//end resume
}
public Common.ResumableSubWrapper  _dostandingssidepots_gamepot_eliminator(cfwtrecord _fwtrecord,cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) throws Exception{
ResumableSub_DoStandingsSidepots_GamePot_Eliminator rsub = new ResumableSub_DoStandingsSidepots_GamePot_Eliminator(this,_fwtrecord,_matchuprecord,_parent,_consolidatedpayouts,_payoutline,_playerlistline);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Holds the working state of the game pot eliminator between suspensions; these locals live on
 * fields because each WaitFor leaves resume and must find them again.
 */
public static class ResumableSub_DoStandingsSidepots_GamePot_Eliminator extends BA.ResumableSub {
public ResumableSub_DoStandingsSidepots_GamePot_Eliminator(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
this.parent = parent;
this._fwtrecord = _fwtrecord;
this._matchuprecord = _matchuprecord;
this._parent = _parent;
this._consolidatedpayouts = _consolidatedpayouts;
this._payoutline = _payoutline;
this._playerlistline = _playerlistline;
}
com.TorviRo.BBS.cstandings parent;
com.TorviRo.BBS.cfwtrecord _fwtrecord;
com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
int _parent;
int _consolidatedpayouts;
int _payoutline;
int _playerlistline;
int _gameline = 0;
int _playerline = 0;
int _teamline = 0;
int _teamsline = 0;
int _payoutsline = 0;
int _lastscore = 0;
String _lineout = "";
anywheresoftware.b4a.objects.collections.List _teamplayers = null;
String _teamname = "";
String _sponsored = "";
int _teamhcp = 0;
int _teambp = 0;
int _teamscore = 0;
int _teamtotalscore = 0;
anywheresoftware.b4a.objects.collections.List _teamnameslist = null;
anywheresoftware.b4a.objects.collections.List _teamplayersinfo = null;
com.TorviRo.BBS.cfwtrecord _fwtyperecord = null;
com.TorviRo.BBS.cplayerrecord _playerrecord = null;
anywheresoftware.b4a.objects.collections.List _bygamematchups = null;
anywheresoftware.b4a.objects.collections.List _bygameplayers = null;
anywheresoftware.b4a.objects.collections.List _cutlines = null;
com.TorviRo.BBS.cfwtrecord._tfwcutline _cutlineentry = null;
/**
 * The cut score together with the three flags that follow track whether a cut line is needed and
 * whether it has already been shown.
 */
int _cutscore = 0;
boolean _cutbyplayers = false;
boolean _cutlineshown = false;
boolean _needcutline = false;
com.TorviRo.BBS.cmatchupsrecord._tmatchup_record _matchup_record = null;
int _playersloop = 0;
com.TorviRo.BBS.cmatchupsrecord._tmatchup_player _matchupplayer = null;
com.TorviRo.BBS.cstandings._tstanding_team _teamentry = null;
int _teamsloop = 0;
int _game = 0;
com.TorviRo.BBS.cstandings._tstanding_game _gameinfo = null;
Object _nothing = null;
int _teammembers = 0;
com.TorviRo.BBS.cstandings._tstanding_teamplayer _teamplayer = null;
String _showcutline = "";
anywheresoftware.b4a.objects.collections.List _losers = null;
/**
 * Each step and limit pair stores a loop's stride and bound, so the loop can carry on after a
 * suspension.
 */
int step44;
int limit44;
int step58;
int limit58;
int step62;
int limit62;
int step75;
int limit75;
int step109;
int limit109;
int step123;
int limit123;
int step158;
int limit158;
int step179;
int limit179;

        // State machine: each case is one step; states 180 and up test and advance the For loops.
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _gameline = -1;
                        _playerline = -1;
                        _teamline = -1;
                        _teamsline = -1;
                        _payoutsline = -1;
                        _lastscore = (int) (0);
                        _lineout = "";
                        _teamplayers = new anywheresoftware.b4a.objects.collections.List();
                        _teamname = "";
                        _sponsored = "";
                        _teamhcp = (int) (0);
                        _teambp = (int) (0);
                        _teamscore = (int) (0);
                        _teamtotalscore = (int) (0);
                        _teamnameslist = new anywheresoftware.b4a.objects.collections.List();
                        _teamplayersinfo = new anywheresoftware.b4a.objects.collections.List();
                        _fwtyperecord = parent.globals._fwtrecord;
                        _playerrecord = parent.globals._playerrecord;
                        _teamnameslist.Initialize();
                        _teamplayersinfo.Initialize();
                        _bygamematchups = new anywheresoftware.b4a.objects.collections.List();
                        _bygameplayers = new anywheresoftware.b4a.objects.collections.List();
                        _cutlines = new anywheresoftware.b4a.objects.collections.List();
                        _cutlineentry = new com.TorviRo.BBS.cfwtrecord._tfwcutline();
                        _cutscore = (int) (0);
                        _cutbyplayers = parent.__c.False;
                        _cutlineshown = parent.__c.False;
                        _needcutline = parent.__c.False;
                        _matchup_record = new com.TorviRo.BBS.cmatchupsrecord._tmatchup_record();
                        // Loads the type record for the matchup before the cut mode is read. The
                        // option reflects the applied matchup.
                        _fwtyperecord.applyMatchup(_matchuprecord.getFwtId());
                        _cutbyplayers = _fwtyperecord._isoption_cutsbyplayers();
                        if (true) break;

                    case 1:
                        state = 32;
                        // The team list is built only when the matchup is the eliminator round of
                        // the last game. Any other matchup attaches the games straight under the
                        // given player list line.
                        if (_fwtrecord.getLastGame()==_matchuprecord.getGameNumber() && _matchuprecord.isEliminatorRound()) { 
                            state = 3;
                        }
                        else {
                            state = 31;
                        }
                        if (true) break;

                    case 3:
                        state = 4;
                        if (true) break;

                    case 4:
                        state = 29;
                        if (_fwtyperecord._isoption_processaseliminator()) { 
                            state = 6;
                        }
                        if (true) break;

                    case 6:
                        state = 7;
                        _bygamematchups = _matchuprecord.loadMatchups(_matchuprecord.getFwId(),_matchuprecord.getFwtId(),(int) (1));
                        if (true) break;

                    case 7:
                        state = 28;
                        if (_bygamematchups.getSize()>0) { 
                            state = 9;
                        }
                        if (true) break;

                    case 9:
                        state = 10;
                        _gameline = parent._addline(_parent,_playerlistline,parent.__c.False,(Object)(parent._define_created_teams),parent._define_snode_datatype_teams,parent.monoFont,parent.__c.Null);
                        _teamsline = _gameline;
                        _teamnameslist.Clear();
                        _playerlistline = _teamsline;
                        // Only the first game-1 matchup is used to list the created teams.
                        _matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(_bygamematchups.Get((int) (0)));
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        _teamnameslist.Clear();
                        _teamplayersinfo.Clear();
                        if (true) break;

                    case 10:
                        state = 13;
                        step44 = 1;
                        limit44 = (int) (_bygameplayers.getSize()-1);
                        _playersloop = (int) (0) ;
                        this.state = 180;
                        if (true) break;

                    case 12:
                        this.state = 181;
                        _matchupplayer = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(_bygameplayers.Get(_playersloop));
                        _teamentry = new com.TorviRo.BBS.cstandings._tstanding_team();
                        _playerrecord.loadPlayer(_matchupplayer.PlayerID);
                        _teamentry.Initialize();
                        _teamentry.TeamPlayers.Initialize();
                        _teamentry.TeamID = _matchupplayer.PlayerID;
                        _teamentry.Name = _playerrecord.getPlayerName();
                        _teamentry.TeamPlayers.AddAll(_playerrecord.getTeamPlayers());
                        _teamentry.TeamHcp = _matchupplayer.Handicap;
                        _teamentry.TeamBP = _matchupplayer.BonusPins;
                        _teamnameslist.Add((Object)(_teamentry));
                        if (true) break;

                    case 13:
                        state = 14;
                        // Teams are listed alphabetically by name. The per-game standings below
                        // are sorted by total score, highest first, instead.
                        _teamnameslist.SortType("Name",parent.__c.True);
                        if (true) break;

                    case 14:
                        state = 27;
                        step58 = 1;
                        limit58 = (int) (_teamnameslist.getSize()-1);
                        _teamsloop = (int) (0) ;
                        this.state = 182;
                        if (true) break;

                    case 16:
                        state = 17;
                        _teamentry = (com.TorviRo.BBS.cstandings._tstanding_team)(_teamnameslist.Get(_teamsloop));
                        _teamline = parent._addline(_gameline,_teamline,parent.__c.False,(Object)(parent._formatlinenoscore((int) (0),_teamentry.Name,_teamentry.TeamHcp,_teamentry.TeamBP,_fwtrecord.getPlayerLabel(),_fwtrecord.getPlayerSuffix())),parent._define_snode_datatype_teamname,parent.ageCheck,parent.__c.Null);
                        _playerline = -1;
                        if (true) break;

                    case 17:
                        state = 26;
                        step62 = 1;
                        limit62 = (int) (_teamentry.TeamPlayers.getSize()-1);
                        _playersloop = (int) (0) ;
                        this.state = 184;
                        if (true) break;

                    case 19:
                        state = 20;
                        if (true) break;

                    case 20:
                        state = 25;
                        // When a listed team member cannot be loaded, the player line for that
                        // member is left out.
                        if (_playerrecord.loadPlayerFound(BA.ObjectToLongNumber(_teamentry.TeamPlayers.Get(_playersloop)))==parent.__c.False) {
                            state = 22;
                        }
                        if (true) break;

                    case 22:
                        state = 25;
                        if (true) {
                            state = 185;
                            continue;
                        }
                        if (true) break;

                    case 25:
                        state = 185;
                        _playerline = parent._addline(_teamline,_playerline,parent.__c.False,(Object)(parent._formatlinenoscore((int) (5),_playerrecord.getPlayerName(),_fwtrecord.getHandicapFor(_playerrecord.getPlayerKey()),_playerrecord.getBonusPins(_fwtrecord.getName()),_fwtrecord.getPlayerLabel(),_fwtrecord.getPlayerSuffix())),parent._define_snode_datatype_playername,parent.ageCheck,parent.__c.Null);
                        if (true) break;

                    case 26:
                        state = 183;
                        if (true) break;

                    case 27:
                        state = 28;
                        if (true) break;

                    case 28:
                        state = 29;
                        if (true) break;

                    case 29:
                        state = 32;
                        if (true) break;

                    case 31:
                        state = 32;
                        _gameline = _playerlistline;
                        if (true) break;

                    case 32:
                        state = 33;
                        _cutlines = _fwtyperecord.getCutlines();
                        _bygamematchups = _matchuprecord.loadMatchupsAll(_matchuprecord.getFwId(),_matchuprecord.getFwtId(),(int) (-1));
                        _cutlineentry.Initialize();
                        if (true) break;

                    case 33:
                        state = 153;
                        step75 = 1;
                        limit75 = (int) (_bygamematchups.getSize()-1);
                        _game = (int) (0) ;
                        this.state = 186;
                        if (true) break;

                    case 35:
                        state = 36;
                        _gameinfo = new com.TorviRo.BBS.cstandings._tstanding_game();
                        _cutlineshown = parent.__c.False;
                        _needcutline = parent.__c.False;
                        if (true) break;

                    case 36:
                        state = 39;
                        // In score mode the line is armed from the start of each game. In players
                        // mode it is armed only after enough rows, as set in the per-row checks
                        // further down.
                        if (_cutbyplayers==parent.__c.False) { 
                            state = 38;
                        }
                        if (true) break;

                    case 38:
                        state = 39;
                        _needcutline = parent.__c.True;
                        if (true) break;

                    case 39:
                        state = 44;
                        // There is one cutline entry per game index. When games outnumber entries,
                        // the remaining games are switched to players mode and marked as already
                        // shown, so no cut line is drawn for them.
                        if (_game<_cutlines.getSize()) { 
                            state = 41;
                        }
                        else {
                            state = 43;
                        }
                        if (true) break;

                    case 41:
                        state = 44;
                        _cutlineentry = (com.TorviRo.BBS.cfwtrecord._tfwcutline)(_cutlines.Get(_game));
                        _cutscore = _cutlineentry.CutTo;
                        if (true) break;

                    case 43:
                        state = 44;
                        _cutlineshown = parent.__c.True;
                        _cutbyplayers = parent.__c.True;
                        _needcutline = parent.__c.False;
                        if (true) break;

                    case 44:
                        state = 45;
                        _matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(_bygamematchups.Get(_game));
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        _bygameplayers.SortType(_matchuprecord._gettypename_totalscore(),parent.__c.False);
                        if (true) break;

                    case 45:
                        state = 48;
                        if (parent.isLoading) { 
                            state = 47;
                        }
                        if (true) break;

                    case 47:
                        state = 48;
                        // This suspends until "complete" fires so that the please-wait message can
                        // show progress. On resume, execution continues at state 188, which throws
                        // away the result.
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getMessage((int) (3),"          Game: "+BA.NumberToString(_game)));
                        this.state = 188;
                        return;
                    case 188:
                        state = 48;
                        _nothing = result[0];
                        if (true) break;

                    case 48:
                        state = 49;
                        _matchuprecord.selectMatchup(_matchup_record.MatchupRecordID);
                        if (true) break;

                    case 49:
                        state = 52;
                        // Incomplete matchups are skipped entirely, so no "After Game" node is
                        // added for them.
                        if (_matchuprecord.isComplete()==parent.__c.False) { 
                            state = 51;
                        }
                        if (true) break;

                    case 51:
                        state = 52;
                        if (true) {
                            state = 187;
                            continue;
                        }
                        if (true) break;

                    case 52:
                        state = 53;
                        _gameinfo.Initialize();
                        _gameinfo.Game = _matchuprecord.getGameNumber();
                        // NumberFormat with at least 2 integer digits pads the game number, so
                        // game 3 shows as "After Game-03".
                        _gameinfo.DisplayText = "After Game-"+parent.__c.NumberFormat(_matchuprecord.getGameNumber(),(int) (2),(int) (0));
                        // Each game node is added after the previous one (_gameline), so the games
                        // appear in order under _parent.
                        _gameline = parent._addline(_parent,_gameline,parent.__c.False,(Object)(_gameinfo),parent._define_snode_datatype_game,parent.gameFont,parent.__c.Null);
                        // Resetting to -1 makes the first player of each game become that game's
                        // first child.
                        _playerline = -1;
                        if (true) break;

                    case 53:
                        state = 152;
                        if (_fwtrecord._issubtype_doublesteam()) { 
                            state = 55;
                        }
                        else {
                            state = 111;
                        }
                        if (true) break;

                    case 55:
                        state = 56;
                        _teamnameslist.Clear();
                        _teamplayersinfo.Clear();
                        _teamline = -1;
                        if (true) break;

                    case 56:
                        state = 109;
                        step109 = 1;
                        limit109 = (int) (_bygameplayers.getSize()-1);
                        _playersloop = (int) (0) ;
                        this.state = 189;
                        if (true) break;

                    case 58:
                        state = 59;
                        _matchupplayer = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(_bygameplayers.Get(_playersloop));
                        _playerrecord.loadPlayer(_matchupplayer.PlayerID);
                        if (true) break;

                    case 59:
                        state = 62;
                        // Only team records are shown in doubles-team games. Other matchup players
                        // are skipped before any team state is reset.
                        if (_playerrecord.isTeamPlayer()==parent.__c.False) { 
                            state = 61;
                        }
                        if (true) break;

                    case 61:
                        state = 62;
                        if (true) {
                            state = 190;
                            continue;
                        }
                        if (true) break;

                    case 62:
                        state = 63;
                        _playerline = -1;
                        _teamplayers = _playerrecord.getTeamPlayers();
                        _teamname = _playerrecord.getPlayerName();
                        _teamhcp = (int) (0);
                        _teambp = (int) (0);
                        _teamscore = (int) (0);
                        _teamtotalscore = (int) (0);
                        _teamplayersinfo.Clear();
                        if (true) break;

                    case 63:
                        state = 70;
                        step123 = 1;
                        limit123 = (int) (_teamplayers.getSize()-1);
                        _teammembers = (int) (0) ;
                        this.state = 191;
                        if (true) break;

                    case 65:
                        state = 66;
                        _playerrecord.loadPlayer(BA.ObjectToLongNumber(_teamplayers.Get(_teammembers)));
                        if (true) break;

                    case 66:
                        state = 69;
                        // Team entries that are not members are skipped. They add nothing to the
                        // sums or to the player lines.
                        if (_playerrecord.isMember()==parent.__c.False) { 
                            state = 68;
                        }
                        if (true) break;

                    case 68:
                        state = 69;
                        if (true) {
                            state = 192;
                            continue;
                        }
                        if (true) break;

                    case 69:
                        state = 192;
                        _teamplayer = new com.TorviRo.BBS.cstandings._tstanding_teamplayer();
                        _teamplayer.Initialize();
                        _teamplayer.Name = _playerrecord.getPlayerName();
                        _teamplayer.Handicap = _fwtrecord.getHandicapFor(_playerrecord.getPlayerKey());
                        _teamplayer.BonusPins = _playerrecord.getBonusPins(_fwtrecord.getName());
                        _teamplayer.Score = _playerrecord.getScore(_playerrecord.getPlayerName(),_matchupplayer.Game);
                        _teamplayer.Place = _matchupplayer.Place;
                        // The prize is split evenly, first among the players tied at this place
                        // and then among the team's members. For example, 300 / 2 tied / 3 members
                        // = 50. The int cast truncates the result.
                        _teamplayer.Prize = (int) ((_matchupplayer.Prize/(double)_matchupplayer.PlayersAt)/(double)_teamplayers.getSize());
                        _teamplayersinfo.Add((Object)(_teamplayer));
                        _teamhcp = (int) (_teamhcp+_teamplayer.Handicap);
                        _teambp = (int) (_teambp+_teamplayer.BonusPins);
                        _teamscore = (int) (_teamscore+_teamplayer.Score);
                        // The total is rebuilt from the running sums after each member, so it
                        // always equals score plus handicap plus bonus pins for the members added
                        // so far.
                        _teamtotalscore = (int) (_teamscore+_teamhcp+_teambp);
                        if (true) break;

                    case 70:
                        state = 83;
                        if (_cutbyplayers) { 
                            state = 72;
                        }
                        else {
                            state = 78;
                        }
                        if (true) break;

                    case 72:
                        state = 73;
                        if (true) break;

                    case 73:
                        state = 76;
                        // The armed players cut line is drawn only when this total differs from
                        // the previous row's total. _lastscore is updated at the end of each row,
                        // so tied teams are never split by the line.
                        if (_needcutline==parent.__c.True && _lastscore!=_teamtotalscore) { 
                            state = 75;
                        }
                        if (true) break;

                    case 75:
                        state = 76;
                        _needcutline = parent.__c.False;
                        _cutlineshown = parent.__c.True;
                        _teamline = parent._addline(_gameline,_teamline,parent.__c.False,(Object)(parent._define_cut_line),parent._define_snode_datatype_cutline,parent.cutlineFontInfo,parent.__c.Null);
                        if (true) break;

                    case 76:
                        state = 83;
                        if (true) break;

                    case 78:
                        state = 79;
                        if (true) break;

                    case 79:
                        state = 82;
                        // In score mode the cut line is drawn before the first row whose total
                        // falls below CutTo. With a cut score of 600, rows at 600 or more stay
                        // above the line.
                        if (_needcutline==parent.__c.True && _teamtotalscore<_cutscore) { 
                            state = 81;
                        }
                        if (true) break;

                    case 81:
                        state = 82;
                        _needcutline = parent.__c.False;
                        _cutlineshown = parent.__c.True;
                        // The caption is the lead-in text, the cut score and the closing text
                        // joined together. The score is the CutTo of this game's cutline entry.
                        _showcutline = parent._define_cut_line_score_leadin+BA.NumberToString(_cutscore)+parent._define_cut_line_score_endup;
                        _teamline = parent._addline(_gameline,_teamline,parent.__c.False,(Object)(_showcutline),parent._define_snode_datatype_cutline,parent.cutlineFontInfo,parent.__c.Null);
                        if (true) break;

                    case 82:
                        state = 83;
                        if (true) break;

                    case 83:
                        state = 84;
                        _lineout = parent._formatline((int) (0),_teamname,_teamscore,_teamhcp,_teambp,_fwtrecord.getPlayerLabel(),_fwtrecord.getPlayerSuffix());
                        _teamline = parent._addline(_gameline,_teamline,parent.__c.False,(Object)(_lineout),parent._define_snode_datatype_teamname,parent.ageCheck,parent.__c.Null);
                        if (true) break;

                    case 84:
                        state = 87;
                        step158 = 1;
                        limit158 = (int) (_teamplayersinfo.getSize()-1);
                        _teammembers = (int) (0) ;
                        this.state = 193;
                        if (true) break;

                    case 86:
                        state = 194;
                        _teamplayer = (com.TorviRo.BBS.cstandings._tstanding_teamplayer)(_teamplayersinfo.Get(_teammembers));
                        _lineout = parent._formatline((int) (0),_teamplayer.Name,_teamplayer.Score,_teamplayer.Handicap,_teamplayer.BonusPins,_fwtrecord.getPlayerLabel(),_fwtrecord.getPlayerSuffix());
                        _playerline = parent._addline(_teamline,_playerline,parent.__c.False,(Object)(_lineout),parent._define_snode_datatype_playername,parent.ageCheck,parent.__c.Null);
                        if (true) break;

                    case 87:
                        state = 108;
                        if (_cutbyplayers) { 
                            state = 89;
                        }
                        else {
                            state = 99;
                        }
                        if (true) break;

                    case 89:
                        state = 90;
                        if (true) break;

                    case 90:
                        state = 97;
                        if (_cutlineshown==parent.__c.False) { 
                            state = 92;
                        }
                        if (true) break;

                    case 92:
                        state = 93;
                        if (true) break;

                    case 93:
                        state = 96;
                        // The cut-by-players rule counts rows: after row N (zero-based index plus
                        // one) reaches CutTo, the line is armed. With CutTo 8 it is armed after
                        // the eighth row and drawn before the next row with a different total, so
                        // ties at the cut stay above it.
                        if ((_playersloop+1)>=_cutlineentry.CutTo) { 
                            state = 95;
                        }
                        if (true) break;

                    case 95:
                        state = 96;
                        _needcutline = parent.__c.True;
                        if (true) break;

                    case 96:
                        state = 97;
                        if (true) break;

                    case 97:
                        state = 108;
                        if (true) break;

                    case 99:
                        state = 100;
                        if (true) break;

                    case 100:
                        state = 107;
                        if (_cutlineshown==parent.__c.False) { 
                            state = 102;
                        }
                        if (true) break;

                    case 102:
                        state = 103;
                        if (true) break;

                    case 103:
                        state = 106;
                        if (_teamtotalscore<_cutscore) { 
                            state = 105;
                        }
                        if (true) break;

                    case 105:
                        state = 106;
                        _needcutline = parent.__c.True;
                        if (true) break;

                    case 106:
                        state = 107;
                        if (true) break;

                    case 107:
                        state = 108;
                        if (true) break;

                    case 108:
                        state = 190;
                        // Stores this team's total so that the tie check on the next row compares
                        // against it.
                        _lastscore = _teamtotalscore;
                        if (true) break;

                    case 109:
                        state = 152;
                        if (true) break;

                    case 111:
                        state = 112;
                        if (true) break;

                    case 112:
                        state = 151;
                        step179 = 1;
                        limit179 = (int) (_bygameplayers.getSize()-1);
                        _playersloop = (int) (0) ;
                        this.state = 195;
                        if (true) break;

                    case 114:
                        state = 115;
                        _matchupplayer = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(_bygameplayers.Get(_playersloop));
                        _playerrecord.loadPlayer(_matchupplayer.PlayerID);
                        _sponsored = "";
                        if (true) break;

                    case 115:
                        state = 128;
                        if (_cutbyplayers==parent.__c.True) { 
                            state = 117;
                        }
                        else {
                            state = 123;
                        }
                        if (true) break;

                    case 117:
                        state = 118;
                        if (true) break;

                    case 118:
                        state = 121;
                        if (_needcutline==parent.__c.True && _lastscore!=_matchupplayer.TotalScore) { 
                            state = 120;
                        }
                        if (true) break;

                    case 120:
                        state = 121;
                        _needcutline = parent.__c.False;
                        _cutlineshown = parent.__c.True;
                        _playerline = parent._addline(_gameline,_playerline,parent.__c.False,(Object)(parent._define_cut_line),parent._define_snode_datatype_cutline,parent.cutlineFontInfo,parent.__c.Null);
                        if (true) break;

                    case 121:
                        state = 128;
                        if (true) break;

                    case 123:
                        state = 124;
                        if (true) break;

                    case 124:
                        state = 127;
                        if (_needcutline==parent.__c.True && _matchupplayer.TotalScore<_cutscore) { 
                            state = 126;
                        }
                        if (true) break;

                    case 126:
                        state = 127;
                        _needcutline = parent.__c.False;
                        _cutlineshown = parent.__c.True;
                        _showcutline = parent._define_cut_line_score_leadin+BA.NumberToString(_cutscore)+parent._define_cut_line_score_endup;
                        _playerline = parent._addline(_gameline,_playerline,parent.__c.False,(Object)(_showcutline),parent._define_snode_datatype_cutline,parent.cutlineFontInfo,parent.__c.Null);
                        if (true) break;

                    case 127:
                        state = 128;
                        if (true) break;

                    case 128:
                        state = 129;
                        // _sponsored is reset to an empty string for every player, so the name is
                        // shown without a prefix.
                        _lineout = parent._formatline((int) (0),_sponsored+_playerrecord.getPlayerName(),_matchupplayer.Score,_matchupplayer.Handicap,_matchupplayer.BonusPins,_fwtrecord.getPlayerLabel(),_fwtrecord.getPlayerSuffix());
                        _playerline = parent._addline(_gameline,_playerline,parent.__c.False,(Object)(_lineout),parent._define_snode_datatype_text,parent.ageCheck,parent.__c.Null);
                        if (true) break;

                    case 129:
                        state = 150;
                        if (_cutbyplayers) { 
                            state = 131;
                        }
                        else {
                            state = 141;
                        }
                        if (true) break;

                    case 131:
                        state = 132;
                        if (true) break;

                    case 132:
                        state = 139;
                        if (_cutlineshown==parent.__c.False) { 
                            state = 134;
                        }
                        if (true) break;

                    case 134:
                        state = 135;
                        if (true) break;

                    case 135:
                        state = 138;
                        if ((_playersloop+1)>=_cutlineentry.CutTo) { 
                            state = 137;
                        }
                        if (true) break;

                    case 137:
                        state = 138;
                        _needcutline = parent.__c.True;
                        if (true) break;

                    case 138:
                        state = 139;
                        if (true) break;

                    case 139:
                        state = 150;
                        if (true) break;

                    case 141:
                        state = 142;
                        if (true) break;

                    case 142:
                        state = 149;
                        if (_cutlineshown==parent.__c.False) { 
                            state = 144;
                        }
                        if (true) break;

                    case 144:
                        state = 145;
                        if (true) break;

                    case 145:
                        state = 148;
                        if (_matchupplayer.TotalScore<_cutscore) { 
                            state = 147;
                        }
                        if (true) break;

                    case 147:
                        state = 148;
                        _needcutline = parent.__c.True;
                        if (true) break;

                    case 148:
                        state = 149;
                        if (true) break;

                    case 149:
                        state = 150;
                        if (true) break;

                    case 150:
                        state = 196;
                        // Stores this player's total so that the tie check on the next row
                        // compares against it.
                        _lastscore = _matchupplayer.TotalScore;
                        if (true) break;

                    case 151:
                        state = 152;
                        if (true) break;

                    case 152:
                        state = 187;
                        if (true) break;

                    case 153:
                        state = 154;
                        // _payoutsline is never changed from -1 in this routine. _gameline is
                        // replaced with _payoutline before it is used.
                        _gameline = _payoutsline;
                        _game = _fwtrecord.getGameCount();
                        _bygamematchups = _matchuprecord.loadFinalMatchups(_matchuprecord.getFwId(),_matchuprecord.getFwtId(),(int) (-1));
                        _gameline = _payoutsline;
                        _game = _fwtrecord.getGameCount();
                        if (true) break;

                    case 154:
                        state = 159;
                        if (_bygamematchups.getSize()>0) { 
                            state = 156;
                        }
                        else {
                            state = 158;
                        }
                        if (true) break;

                    case 156:
                        state = 159;
                        _matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(_bygamematchups.Get((int) (0)));
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        _bygameplayers.SortType(_matchuprecord._gettypename_totalscore(),parent.__c.False);
                        if (true) break;

                    case 158:
                        state = 159;
                        // Re-initialising to an empty list makes the payout checks below skip when
                        // there are no final matchups.
                        _bygameplayers.Initialize();
                        if (true) break;

                    case 159:
                        state = 162;
                        if (parent.isLoading) { 
                            state = 161;
                        }
                        if (true) break;

                    case 161:
                        state = 162;
                        parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.getMessage((int) (3),"          Game: "+BA.NumberToString(_game)));
                        this.state = 197;
                        return;
                    case 197:
                        state = 162;
                        _nothing = result[0];
                        if (true) break;

                    case 162:
                        state = 163;
                        // If the final matchups are empty, _matchup_record is whatever the last
                        // per-game step left selected.
                        _matchuprecord.selectMatchup(_matchup_record.MatchupRecordID);
                        _gameline = _payoutline;
                        if (true) break;

                    case 163:
                        state = 172;
                        // Eliminator payouts and normal payouts are exclusive. Both need at least
                        // one final player.
                        if (_fwtrecord._isoption_processaseliminator() && _bygameplayers.getSize()>0) { 
                            state = 165;
                        }
                        else {
                            state = 167;
                        }
                        if (true) break;

                    case 165:
                        state = 172;
                        parent._addentry_payoutplayers(_fwtrecord._getname(),_fwtrecord,_matchuprecord,_playerrecord,_bygameplayers,_gameline,_consolidatedpayouts);
                        if (true) break;

                    case 167:
                        state = 168;
                        if (true) break;

                    case 168:
                        state = 171;
                        if (_bygameplayers.getSize()>0) { 
                            state = 170;
                        }
                        if (true) break;

                    case 170:
                        state = 171;
                        parent.getPayoutText(_fwtrecord._getname(),_fwtrecord,_matchuprecord,_playerrecord,_bygameplayers,_gameline,_consolidatedpayouts,parent.__c.False);
                        if (true) break;

                    case 171:
                        state = 172;
                        if (true) break;

                    case 172:
                        state = 179;
                        if (_fwtrecord._istournament_eliminatorfinals()) { 
                            state = 174;
                        }
                        if (true) break;

                    case 174:
                        state = 175;
                        _losers = new anywheresoftware.b4a.objects.collections.List();
                        // The loser candidates are filtered through getLosers before they are
                        // logged and shown.
                        _losers = _matchuprecord.getLoserCandidates();
                        _losers = _matchuprecord.getLosers(_losers,parent.__c.True);
                        parent.__c.LogImpl("023855556","Losers for RecordID:"+parent.__c.SmartStringFormatter("",(Object)(_matchuprecord.getRecordId()))+"  FWID:"+parent.__c.SmartStringFormatter("",(Object)(_matchuprecord.getFwId()))+"  FWTypeID:"+parent.__c.SmartStringFormatter("",(Object)(_matchuprecord.getFwtId()))+"  Game:"+parent.__c.SmartStringFormatter("",(Object)(_matchuprecord.getGameNumber())),0);
                        if (true) break;

                    case 175:
                        state = 178;
                        if (_losers.getSize()>0) { 
                            state = 177;
                        }
                        if (true) break;

                    case 177:
                        state = 178;
                        parent.getPayoutText(_fwtrecord._getname(),_fwtrecord,_matchuprecord,_playerrecord,_losers,_payoutline,_consolidatedpayouts,parent.__c.False);
                        if (true) break;

                    case 178:
                        state = 179;
                        if (true) break;

                    case 179:
                        // Returns True to the awaiting caller once every stage has finished. The
                        // only other way out, state -1, returns null.
                        state = -1;
                        if (true) {
                            state = -1;
                            Common.ReturnFromResumableSub(this, parent.__c.True);
                            return;}
                        if (true) break;
                    case 180:
                        state = 13;
                        // Loop tests for the For loops: each starts at 0 with step 1 and runs
                        // while the index is at most the limit. A limit of size-1 on an empty list
                        // is -1, so the body never runs.
                        if ((step44 > 0 && (double)(0 + _playersloop) <= limit44) || (step44 < 0 && (double)(0 + _playersloop) >= limit44)) this.state = 12;
                        if (true) break;
                    case 182:
                        state = 27;
                        if ((step58 > 0 && (double)(0 + _teamsloop) <= limit58) || (step58 < 0 && (double)(0 + _teamsloop) >= limit58)) this.state = 16;
                        if (true) break;
                    case 184:
                        state = 26;
                        if ((step62 > 0 && (double)(0 + _playersloop) <= limit62) || (step62 < 0 && (double)(0 + _playersloop) >= limit62)) this.state = 19;
                        if (true) break;
                    case 186:
                        state = 153;
                        if ((step75 > 0 && (double)(0 + _game) <= limit75) || (step75 < 0 && (double)(0 + _game) >= limit75)) this.state = 35;
                        if (true) break;
                    case 189:
                        state = 109;
                        if ((step109 > 0 && (double)(0 + _playersloop) <= limit109) || (step109 < 0 && (double)(0 + _playersloop) >= limit109)) this.state = 58;
                        if (true) break;
                    case 191:
                        state = 70;
                        if ((step123 > 0 && (double)(0 + _teammembers) <= limit123) || (step123 < 0 && (double)(0 + _teammembers) >= limit123)) this.state = 65;
                        if (true) break;
                    case 193:
                        state = 87;
                        if ((step158 > 0 && (double)(0 + _teammembers) <= limit158) || (step158 < 0 && (double)(0 + _teammembers) >= limit158)) this.state = 86;
                        if (true) break;
                    case 195:
                        state = 151;
                        if ((step179 > 0 && (double)(0 + _playersloop) <= limit179) || (step179 < 0 && (double)(0 + _playersloop) >= limit179)) this.state = 114;
                        if (true) break;
                    // Loop increments: each "continue" in a body jumps here to skip the rest of
                    // that iteration, then goes back to the matching test state.
                    case 181:
                        state = 180;
                        _playersloop = ((int)(0 + _playersloop + step44));
                        if (true) break;
                    case 185:
                        state = 184;
                        _playersloop = ((int)(0 + _playersloop + step62));
                        if (true) break;
                    case 187:
                        state = 186;
                        _game = ((int)(0 + _game + step75));
                        if (true) break;
                    case 190:
                        state = 189;
                        _playersloop = ((int)(0 + _playersloop + step109));
                        if (true) break;
                    case 192:
                        state = 191;
                        _teammembers = ((int)(0 + _teammembers + step123));
                        if (true) break;
                    case 183:
                        state = 182;
                        _teamsloop = ((int)(0 + _teamsloop + step58));
                        if (true) break;
                    case 194:
                        state = 193;
                        _teammembers = ((int)(0 + _teammembers + step158));
                        if (true) break;
                    case 196:
                        state = 195;
                        _playersloop = ((int)(0 + _playersloop + step179));
                        if (true) break;
                }
            }
        }
}
/**
 * Builds the standings tree for a tournament. It adds created-team, per-game, cut-line, payout and
 * loser nodes through _addline, using the given parent and previous-sibling line ids.
 */
    public _sfontinfo gameFont = null;
    public _sfontinfo monoFont = null;
    public _sfontinfo ageCheck = null;
    public _sfontinfo cutlineFontInfo = null;

    public cpleasewait pleaseWait = null;

    public boolean isLoading = false;
    public cbbsglobals globals = null;
/**
 * Builds standings lines under parent line indexes through addLine. Sidepot builders run as
 * resumable subs so a please-wait message can be awaited between steps.
 */
    public _sfontinfo _fontinfo = null;
public Common.ResumableSubWrapper  _dostandingssidepots_gamepot_hg(cfwtrecord fwtRecord,cmatchupsrecord matchupRecord,int parentLine,int consolidatedPayouts,int payoutLine,int playerListLine) throws Exception{
ResumableSub_DoStandingsSidepots_GamePot_HG rsub = new ResumableSub_DoStandingsSidepots_GamePot_HG(this,fwtRecord,matchupRecord,parentLine,consolidatedPayouts,payoutLine,playerListLine);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Lists every player's per-game result, best total first, under a single "Games" line. States 23
 * to 31 are the loop tests and increments of the For loops. A limit of size-1 makes an empty list
 * skip its body.
 */
public static class ResumableSub_DoStandingsSidepots_GamePot_HG extends BA.ResumableSub {
    int limit23;
    int limit27;
    int limit32;
    int limit45;
    int step23;
    int step27;
    int step32;
    int step45;
    int _i = 0;
    int _gameline = 0;
    int _playerline = 0;
    String _lineout = "";
    String _sponsored = "";
    List _matchupheader = null;
    List _payoutsheader = null;
    List _allplayers = null;
    cfwtrecord _fwtyperecord = null;
    cplayerrecord _playerrecord = null;
    cmatchupsrecord._tmatchup_player _matchupplayer = null;
    cmatchupsrecord._tmatchup_record _matchup_record = null;
    int _games = 0;
    _tstanding_game _gameinfo = null;
    Object _nothing = null;
    cstandings parent;
    cfwtrecord _fwtrecord;
    cmatchupsrecord _matchuprecord;
    int _parent;
    int _consolidatedpayouts;
    int _payoutline;
    int _playerlistline;

    public ResumableSub_DoStandingsSidepots_GamePot_HG(cstandings parent, cfwtrecord fwtRecord,
            cmatchupsrecord matchupRecord, int parentLine, int consolidatedPayouts, int payoutLine, int playerListLine) {
       this.parent = parent;
       _fwtrecord = fwtRecord;
       _matchuprecord = matchupRecord;
       _parent = parentLine;
       _consolidatedpayouts = consolidatedPayouts;
       _payoutline = payoutLine;
       _playerlistline = playerListLine;
       }

    @Override
    public void resume(BA ba, Object [] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    Common.ReturnFromResumableSub(this, null);
                return;
                case 0:
this.state = 1;
_i = 0;
_gameline = -1;
_playerline = -1;
_lineout = "";
_sponsored = "";
_matchupheader = new List();
_payoutsheader = new List();
_allplayers = new List();
_fwtyperecord = cbbsglobals._fwtrecord;
_playerrecord = cbbsglobals._playerrecord;
_matchupplayer = new cmatchupsrecord._tmatchup_player();
_matchup_record = new cmatchupsrecord._tmatchup_record();
_allplayers.Initialize();
_fwtyperecord.loadRecord(_matchuprecord.getFwtId());
// Payout headers use this record's payout offset plus index, while the matchup headers below use
// the indexes of the record loaded by FWT id.
_payoutsheader = _matchuprecord.getPayoutHeaders(_fwtrecord.getStartIndex(),_fwtrecord.getEndIndex(),_fwtrecord.getPayoutOffset()+_fwtrecord.getPayoutIndex());
break;

case 1:
this.state = 4;
// The sidepot is added only when there is exactly one payout header. With zero or several headers,
// no sidepot is added here.
if ((_payoutsheader.getSize()==1)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_allplayers = (_matchup_record = (cmatchupsrecord._tmatchup_record)(_payoutsheader.Get(0))).MatchupsPlayers;
parent.addSidepot(_fwtrecord.getRoundLabel(),_fwtrecord,_matchuprecord,_playerrecord,_allplayers,_payoutline,_consolidatedpayouts,false);
break;

case 4:
this.state = 5;
// Passing -1 as the third argument here differs from the payout call above.
_matchupheader = _matchuprecord.getMatchupHeaders(_fwtyperecord.getStartIndex(),_fwtyperecord.getEndIndex(),-1);
// Start collecting from empty so the players gathered per game are not mixed with any list set in
// state 3.
_allplayers.Clear();
break;

case 5:
this.state = 8;
step23 = 1;
limit23 = _matchupheader.getSize()-1;
_games = 0;
this.state = 23;
break;

case 7:
this.state = 24;
_matchup_record = (cmatchupsrecord._tmatchup_record)(_matchupheader.Get(_games));
// Players from every matchup header go into one list, so a player can appear once per game.
_allplayers.AddAll(_matchup_record.MatchupsPlayers);
break;

case 8:
this.state = 11;
step27 = 1;
limit27 = _allplayers.getSize()-1;
_i = 0;
this.state = 25;
break;

case 10:
this.state = 26;
_matchupplayer = (cmatchupsrecord._tmatchup_player)(_allplayers.Get(_i));
// Fold the game number into the total so one sort orders by total and then by game
_matchupplayer.TotalScore = _matchupplayer.TotalScore*parent._define_gamemultiplyvalueforsorting+(parent._define_gameoffsetvalueforsorting-_matchupplayer.Game);
break;

case 11:
this.state = 12;
// Descending sort. Higher totals come first, and on equal totals the lower game number (larger
// offset part) comes first.
_allplayers.SortType(_matchuprecord._gettypename_totalscore(),Common.False);
break;

case 12:
this.state = 15;
step32 = 1;
limit32 = _allplayers.getSize()-1;
_i = 0;
this.state = 27;
break;

case 14:
this.state = 28;
_matchupplayer = (cmatchupsrecord._tmatchup_player)(_allplayers.Get(_i));
// Restore the plain total after sorting
_matchupplayer.TotalScore = (int) (((_matchupplayer.TotalScore-(parent._define_gameoffsetvalueforsorting-_matchupplayer.Game))/(double)parent._define_gamemultiplyvalueforsorting));
break;

case 15:
this.state = 16;
_gameinfo = new _tstanding_game();
_gameinfo.Initialize();
_gameinfo.Game = 0;
_gameinfo.DisplayText = "Games";
_gameline = parent.addLine(_parent,_playerlistline,Common.False,(Object)(_gameinfo),parent._define_snode_datatype_game,parent._fontinfo,Common.Null);
// Reset so the first player line is added with -1 as its previous sibling.
_playerline = -1;
break;

case 16:
this.state = 19;
if (parent._isloading) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
// Only while loading: suspend until the please-wait message completes, then resume at state 29,
// which ignores the result and goes on to list players.
Common.WaitFor("complete", ba, this, parent._pleasewait.showMessage(3,"         Games"));
this.state = 29;
return;

case 19:
this.state = 22;
step45 = 1;
limit45 = _allplayers.getSize()-1;
_i = 0;
this.state = 30;
break;

case 21:
this.state = 31;
_matchupplayer = (cmatchupsrecord._tmatchup_player)(_allplayers.Get(_i));
_playerrecord._loadplayer(_matchupplayer.PlayerID);
// Always empty here, so the name is shown without a prefix.
_sponsored = "";
_lineout = "Game: "+cgenfuncs.formatNumber(ba,_matchupplayer.Game,2,false)+" - "+parent.formatPlayerText(0,_sponsored+_playerrecord.getPlayerName(),_matchupplayer.Score,_matchupplayer.Handicap,_matchupplayer.BonusPins,_fwtrecord.getScoreDisplayMode(),_fwtrecord.getOffsetCount());
_playerline = parent.addLine(_gameline,_playerline,Common.False,(Object)(_lineout),parent._define_snode_datatype_text,parent._bitmaploader,Common.Null);
break;

case 22:
this.state = -1;
// Normal completion returns true. The -1 state returns null instead.
Common.ReturnFromResumableSub(this, true);
return;

case 23:
this.state = 8;
if ((step23 > 0 && _games <= limit23) || (step23 < 0 && _games >= limit23)) this.state = 7;
break;

case 24:
this.state = 23;
_games += step23;
break;

case 25:
this.state = 11;
if ((step27 > 0 && _i <= limit27) || (step27 < 0 && _i >= limit27)) this.state = 10;
break;

case 26:
this.state = 25;
_i += step27;
break;

case 27:
this.state = 15;
if ((step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32)) this.state = 14;
break;

case 28:
this.state = 27;
_i += step32;
break;

case 29:
this.state = 19;
_nothing = result[0];
break;

case 30:
this.state = 22;
if ((step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45)) this.state = 21;
break;

case 31:
this.state = 30;
_i += step45;
break;

default:
break;
            }
        }
    }
}
public Common.ResumableSubWrapper  _dostandingssidepots_gamepot_hgeg(cfwtrecord fwtRecord,cmatchupsrecord matchupRecord,int parentLine,int consolidatedPayouts,int payoutLine,int playerListLine) throws Exception{
ResumableSub_DoStandingsSidepots_GamePot_HGEG rsub = new ResumableSub_DoStandingsSidepots_GamePot_HGEG(this,fwtRecord,matchupRecord,parentLine,consolidatedPayouts,payoutLine,playerListLine);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Same constructor arguments as the HG variant. Each argument is kept as a field so it survives
 * across resumes.
 */
public static class ResumableSub_DoStandingsSidepots_GamePot_HGEG extends BA.ResumableSub {
    int limit14;
    int limit37;
    int limit51;
    int step14;
    int step37;
    int step51;
    int _gameline = 0;
    int _playerline = 0;
    int _payoutsline = 0;
    String _lineout = "";
    cfwtrecord _fwtyperecord = null;
    cplayerrecord _playerrecord = null;
    String _sponsored = "";
    List _bygamematchups = null;
    List _bygameplayers = null;
    cmatchupsrecord._tmatchup_record _matchup_record = null;
    int _game = 0;
    _tstanding_game _gameinfo = null;
    Object _nothing = null;
    int _playersloop = 0;
    cmatchupsrecord._tmatchup_player _matchupplayer = null;
    cstandings parent;
    cfwtrecord _fwtrecord;
    cmatchupsrecord _matchuprecord;
    int _parent;
    int _consolidatedpayouts;
    int _payoutline;
    int _playerlistline;

    public ResumableSub_DoStandingsSidepots_GamePot_HGEG(cstandings parent, cfwtrecord fwtRecord,
            cmatchupsrecord matchupRecord, int parentLine, int consolidatedPayouts, int payoutLine, int playerListLine) {
       this.parent = parent;
       _fwtrecord = fwtRecord;
       _matchuprecord = matchupRecord;
       _parent = parentLine;
       _consolidatedpayouts = consolidatedPayouts;
       _payoutline = payoutLine;
       _playerlistline = playerListLine;
       }
        int maxPayoutGameStandings;
        int backwardsPayoutGame;
        int maxPlayerStandings;
        int backwardsPlayer;
        int maxGameStandings;
        int backwardsGame;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1: {
                        Common common = parent.__c;
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    }

                    case 0:
                        state = 1;
                        _gameline = -1;
                        _playerline = -1;
                        _payoutsline = -1;
                        _lineout = "";
                        _fwtyperecord = parent._globals._fwtrecord;
                        _playerrecord = parent._globals._playerrecord;
                        _sponsored = "";
                        _bygamematchups = new List();
                        _bygameplayers = new List();
                        _matchup_record = (cmatchupsrecord._tmatchup_record)(new cmatchupsrecord._tmatchup_record());
                        _fwtyperecord._setselectedfwt(_matchuprecord._getgamenumber());
                        _bygamematchups = _matchuprecord._getgamematchups(_matchuprecord._getgametype(), _matchuprecord._getgamenumber(), (int) (-1));
                        _gameline = _playerlistline;
                        continue;

                    case 1:
                        state = 36;
                        this.backwardsGame = 1;
                        this.maxGameStandings = _bygamematchups.getSize() - 1;
                        _game = 0;
                        state = 51;
                        continue;

                    case 3:
                        state = 4;
                        _gameinfo = new _tstanding_game();
                        _matchup_record = (cmatchupsrecord._tmatchup_record)(_bygamematchups.Get(_game));
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        _bygameplayers.SortType(_matchuprecord._gettypename_totalscore(), false);
                        continue;

                    case 4:
                        state = 7;
                        if (parent._isloading) {
                            state = 6;
                        }
                        continue;

                    case 6: {
                        state = 7;
                        Common common = this.parent.__c;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._message(3, "          Game: " + BA.NumberToString(_game)));
                        state = 53;
                        return;
                    }

                    case 7:
                        state = 8;
                        _matchuprecord._loadmatchup(_matchup_record.MatchupRecordID);
                        continue;

                    case 8: {
                        state = 13;
                        boolean loaded = _matchuprecord._isloaded();
                        Common common = this.parent.__c;
                        if (loaded != true) {
                            state = 10;
                        }
                        continue;
                    }

                    case 10:
                        state = 13;
                        state = 52;
                        continue;

                    case 13:
                        state = 14;
                        _gameinfo.Initialize();
                        _gameinfo.Game = _matchuprecord._getgame();
                        continue;

                    case 14:
                        state = 25;
                        if (_fwtrecord._issuboption_hgeg_everyothergame()) {
                            state = 16;
                        }
                        else {
                            state = 24;
                        }
                        continue;

                    case 16:
                        state = 17;
                        continue;

                    case 17:
                        state = 22;
                        if (_fwtrecord._ishgeg_everyothergame_scratchgame(_matchuprecord._getgame())) {
                            state = 19;
                        }
                        else {
                            state = 21;
                        }
                        continue;

                    case 19:
                        state = 22;
                        _gameinfo.DisplayText = "Game-" + Common.NumberFormat(_matchuprecord._getgame(), (int) (2), (int) (0)) + "  - Scratch Game";
                        continue;

                    case 21:
                        state = 22;
                        _gameinfo.DisplayText = "Game-" + Common.NumberFormat(_matchuprecord._getgame(), (int) (2), (int) (0)) + "  - Handicap Game";
                        continue;

                    case 22:
                        state = 25;
                        continue;

                    case 24:
                        state = 25;
                        _gameinfo.DisplayText = "Game-" + Common.NumberFormat(_matchuprecord._getgame(), (int) (2), (int) (0));
                        continue;

                    case 25:
                        state = 26;
                        _gameline = parent._addline(_parent, _gameline, false, _gameinfo, parent._define_snode_datatype_game, parent._gamefont, Common.Null);
                        _playerline = -1;
                        continue;

                    case 26:
                        state = 35;
                        this.backwardsPlayer = 1;
                        this.maxPlayerStandings = _bygameplayers.getSize() - 1;
                        _playersloop = 0;
                        state = 54;
                        continue;

                    case 28:
                        state = 29;
                        _matchupplayer = (cmatchupsrecord._tmatchup_player)(_bygameplayers.Get(_playersloop));
                        _sponsored = "";
                        _playerrecord._loadplayer(_matchupplayer.PlayerID);
                        continue;

                    case 29:
                        state = 34;
                        if (_fwtrecord._issubtype_highgameeachgame() && _fwtrecord._issuboption_hgeg_everyothergame() && _fwtrecord._ishgeg_everyothergame_scratchgame(_matchupplayer.Game)) {
                            state = 31;
                        }
                        else {
                            state = 33;
                        }
                        continue;

                    case 31:
                        state = 34;
                        _lineout = parent._addplayerline((int) (0), _sponsored + _playerrecord._getplayername(), _matchupplayer.Score, _matchupplayer.Handicap, _matchupplayer.BonusPins, false, _fwtrecord._fwtlabel());
                        continue;

                    case 33:
                        state = 34;
                        _lineout = parent._addplayerline((int) (0), _sponsored + _playerrecord._getplayername(), _matchupplayer.Score, _matchupplayer.Handicap, _matchupplayer.BonusPins, _fwtrecord._fwtseries(), _fwtrecord._fwtlabel());
                        continue;

                    case 34:
                        state = 55;
                        _playerline = parent._addline(_gameline, _playerline, false, _lineout, parent._define_snode_datatype_text, parent._agecheck, Common.Null);
                        continue;

                    case 35:
                        state = 52;
                        continue;

                    case 36:
                        state = 37;
                        _bygamematchups = _matchuprecord._getgamematchupsforpayouts(_matchuprecord._getgametype(), _matchuprecord._getgamenumber(), (int) (-1));
                        _gameline = _payoutsline;
                        continue;

                    case 37:
                        state = 50;
                        this.backwardsPayoutGame = 1;
                        this.maxPayoutGameStandings = _bygamematchups.getSize() - 1;
                        _game = 0;
                        state = 56;
                        continue;

                    case 39:
                        state = 40;
                        _gameinfo = new _tstanding_game();
                        _matchup_record = (cmatchupsrecord._tmatchup_record)(_bygamematchups.Get(_game));
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        _bygameplayers.SortType(_matchuprecord._gettypename_totalscore(), false);
                        continue;

                    case 40:
                        state = 43;
                        if (parent._isloading) {
                            state = 42;
                        }
                        continue;

                    case 42: {
                        state = 43;
                        Common common = this.parent.__c;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._message(3, "          Game: " + BA.NumberToString(_game)));
                        state = 58;
                        return;
                    }

                    case 43:
                        state = 44;
                        _matchuprecord._loadmatchup(_matchup_record.MatchupRecordID);
                        continue;

                    case 44: {
                        state = 49;
                        boolean loaded = _matchuprecord._isvalid();
                        Common common = this.parent.__c;
                        if (loaded != true) {
                            state = 46;
                        }
                        continue;
                    }

                    case 46:
                        state = 49;
                        state = 57;
                        continue;

                    case 49:
                        state = 57;
                        _gameinfo.Initialize();
                        _gameinfo.Game = _matchuprecord._getgame();
                        _gameinfo.DisplayText = "Game-" + Common.NumberFormat(_matchuprecord._getgame(), (int) (2), (int) (0));
                        _gameline = parent._addline(_payoutline, _gameline, false, _gameinfo, parent._define_snode_datatype_prizefund_payoutgame, parent._gamefont, Common.Null);
                        parent._addpayoutsection(_fwtrecord._getfwtname() + "  " + _gameinfo.DisplayText, _fwtrecord, _matchuprecord, _playerrecord, _bygameplayers, _gameline, _consolidatedpayouts, false);
                        continue;

                    case 50: {
                        state = -1;
                        Common common = this.parent.__c;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    }

                    case 51:
                        state = 36;
                        if ((this.backwardsGame > 0 && _game <= this.maxGameStandings)
                            || (this.backwardsGame < 0 && _game >= this.maxGameStandings)) {
                            state = 3;
                        }
                        continue;

                    case 52:
                        state = 51;
                        _game = _game + this.backwardsGame;
                        continue;

                    case 53:
                        state = 7;
                        _nothing = (Object) (result[0]);
                        continue;

                    case 54:
                        state = 35;
                        if ((this.backwardsPlayer > 0 && _playersloop <= this.maxPlayerStandings)
                            || (this.backwardsPlayer < 0 && _playersloop >= this.maxPlayerStandings)) {
                            state = 28;
                        }
                        continue;

                    case 55:
                        state = 54;
                        _playersloop = _playersloop + this.backwardsPlayer;
                        continue;

                    case 56:
                        state = 50;
                        if ((this.backwardsPayoutGame > 0 && _game <= this.maxPayoutGameStandings)
                            || (this.backwardsPayoutGame < 0 && _game >= this.maxPayoutGameStandings)) {
                            state = 39;
                        }
                        continue;

                    case 57:
                        state = 56;
                        _game = _game + this.backwardsPayoutGame;
                        continue;

                    case 58:
                        state = 43;
                        _nothing = (Object) (result[0]);
                        continue;
                }
            }
        }
    }
    public _sfontinfo _gamefont = null;
    public cbbsglobals _globals = null;
    public _sfontinfo _fontinfo_game = null;
    /**
     * A cut line of 0 means no cut line. Marking it as already shown stops states 49 and 56 from
     * ever adding one. The flags are reset for every game, so each "After Game" block gets its own
     * line.
     */
    public _sfontinfo _fontinfo_player = null;
    public _sfontinfo _fontinfo_cutline = null;
    public boolean _showprogress = false;
public Common.ResumableSubWrapper  _dostandingssidepots_gamepot_hs(cfwtrecord _fwtrecord,cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) throws Exception{
ResumableSub_DoStandingsSidepots_GamePot_HS rsub = new ResumableSub_DoStandingsSidepots_GamePot_HS(this,_fwtrecord,_matchuprecord,_parent,_consolidatedpayouts,_payoutline,_playerlistline);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    // Builds the game-by-game standings (running totals, cut line, per-game scores and team members)
    // and then adds the side-pot payouts.
    public static class ResumableSub_DoStandingsSidepots_GamePot_HS extends BA.ResumableSub {
        int limit113;
        int limit115;
        int limit131;
        int limit149;
        int limit169;
        int limit44;
        int limit66;
        int limit68;
        int limit87;
        int step113;
        int step115;
        int step131;
        int step149;
        int step169;
        int step44;
        int step66;
        int step68;
        int step87;
        int _game = 0;
        int _gameline = 0;
        int _playerline = 0;
        String _lineout = "";
        String _processing = "";
        String _sponsored = "";
        List _matchupheader = null;
        List _payoutsheader = null;
        List _allplayers = null;
        List _runningtotals = null;
        cfwtrecord _fwtyperecord = null;
        cplayerrecord _playerrecord = null;
        cmatchupsrecord._tmatchup_player _matchupplayer = null;
        cmatchupsrecord._tmatchup_player _matchupplayer2 = null;
        cmatchupsrecord._tmatchup_record _matchup_record = null;
        cmatchupsrecord._tmatchup_record _players_games = null;
        long _lastscore = 0L;
        int _cutline = 0;
        boolean _doingcutline = false;
        boolean _needcutline = false;
        boolean _cutlineshown = false;
        Object _nothing = null;
        _tstanding_game _gameinfo = null;
        int _ii = 0;
        int _jj = 0;
        int _playersloop = 0;
        int _playergame = 0;
        int _kk = 0;
        int _teamplayerline = 0;
        List _teamplayers = null;
        List _teamnameslist = null;
        List _teamplayersinfo = null;
        int _teammembers = 0;
        _tstanding_teamplayer _teamplayer = null;
        List _bygamematchups = null;
        List _bygameplayers = null;
        int _payoutsline = 0;
        cstandings parent;
        cfwtrecord _fwtrecord;
        cmatchupsrecord _matchuprecord;
        int _parent;
        int _consolidatedpayouts;
        int _payoutline;
        int _playerlistline;

        /**
         * Holds the arguments for the resumable sub. The working state lives in the fields above,
         * so it survives across WaitFor returns.
         */
        public ResumableSub_DoStandingsSidepots_GamePot_HS(cstandings parent, cfwtrecord _fwtrecord,
                cmatchupsrecord _matchuprecord, int _parent, int _consolidatedpayouts, int _payoutline,
                int _playerlistline) {
            this.parent = parent;
            this._fwtrecord = _fwtrecord;
            this._matchuprecord = _matchuprecord;
            this._parent = _parent;
            this._consolidatedpayouts = _consolidatedpayouts;
            this._payoutline = _payoutline;
            this._playerlistline = _playerlistline;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Hand-written state machine: each case sets the next state and loops. A WaitFor
            // stores a resume state and returns, and the next resume call re-enters at that state.
            // The for-loops are split into init, test (126, 129, 131, 133, 136, 138, 140, 142,
            // 144) and increment (127, 130, 132, 134, 137, 139, 141, 143, 145) cases, so any new
            // branch must leave state pointing at one of these.
            while (true) {
                switch (state) {
                    case -1:
                        // Ending through state -1 returns null to the waiting caller. The normal
                        // path through state 124 returns True.
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _game = 0;
                        _gameline = -1;
                        _playerline = -1;
                        _lineout = "";
                        _processing = "";
                        _sponsored = "";
                        _matchupheader = new List();
                        _payoutsheader = new List();
                        _allplayers = new List();
                        _runningtotals = new List();
                        _fwtyperecord = cbbsglobals._fwtrecord;
                        _playerrecord = cbbsglobals._playerrecord;
                        _matchupplayer = new cmatchupsrecord._tmatchup_player();
                        _matchupplayer2 = new cmatchupsrecord._tmatchup_player();
                        _matchup_record = new cmatchupsrecord._tmatchup_record();
                        _players_games = new cmatchupsrecord._tmatchup_record();
                        _lastscore = 0L;
                        _cutline = 0;
                        _doingcutline = Common.False;
                        _needcutline = Common.True;
                        _cutlineshown = Common.False;
                        _allplayers.Initialize();
                        _runningtotals.Initialize();
                        // The type must be loaded before states 1–5 read the total-pins option and
                        // the cut line from it.
                        _fwtyperecord._loadfwtype(_matchuprecord._gettypeid());
                        continue;
                    case 1:
                        state = 6;
                        // Total-pins types compute the cut line. Other types read the stored
                        // value.
                        if (_fwtyperecord._isoption_processastotalpins()) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _cutline = _fwtyperecord._computecutline();
                        continue;
                    case 5:
                        state = 6;
                        _cutline = _fwtyperecord._getcutline();
                        continue;
                    case 6:
                        state = 7;
                        _payoutsheader = _matchuprecord._loadmatchups(_fwtrecord._getfwid(), _fwtrecord._gettypeid(),
                                _fwtrecord._getextragamecount() + _fwtrecord._getgamecount());
                        continue;
                    case 7:
                        state = 14;
                        // Overall payouts are added only when exactly one payout header comes
                        // back. Any other count skips states 9–13.
                        if (_payoutsheader.getSize() == 1) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 13;
                        if (parent._showprogress) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._updatestatus(3, "          Payouts"));
                        state = 125;
                        return;
                    case 13:
                        state = 14;
                        _matchup_record = (cmatchupsrecord._tmatchup_record) _payoutsheader.Get(0);
                        // From here _allplayers refers to the header's own player list, so the
                        // Clear in state 14 empties that list after the payouts have been added
                        // from it.
                        _allplayers = _matchup_record.MatchupsPlayers;
                        parent.getPayoutText(_fwtrecord._getname(), _fwtrecord, _matchuprecord, _playerrecord,
                                _allplayers, _payoutline, _consolidatedpayouts, Common.False);
                        continue;
                    case 14:
                        state = 15;
                        _matchupheader = _matchuprecord._loadgameheaders(_fwtyperecord._getfwid(),
                                _fwtyperecord._gettypeid(), -1);
                        Common.LogImpl("023724122",
                                "DoStandingsSidepots_GamePot_HS for FWID:"
                                + Common.SmartStringFormatter("", _fwtrecord._getfwid())
                                + "  TypeID:" + Common.SmartStringFormatter("", _fwtrecord._gettypeid())
                                + "  HeaderSize:" + Common.SmartStringFormatter("", _matchupheader.getSize()), 0);
                        _allplayers.Clear();
                        _runningtotals.Clear();
                        // Game nodes are chained starting from the player list line, so the first
                        // game node goes after it.
                        _gameline = _playerlistline;
                        continue;
                    case 15:
                        state = 107;
                        this.step44 = 1;
                        limit44 = _matchupheader.getSize() - 1;
                        _game = 0;
                        state = 126;
                        continue;
                    case 17:
                        state = 18;
                        _lastscore = 0L;
                        continue;
                    case 18:
                        state = 23;
                        if (_cutline == 0) {
                            state = 20;
                            continue;
                        }
                        state = 22;
                        continue;
                    case 20:
                        state = 23;
                        _doingcutline = Common.False;
                        _needcutline = Common.False;
                        _cutlineshown = Common.True;
                        continue;
                    case 22:
                        state = 23;
                        _doingcutline = Common.True;
                        _needcutline = Common.False;
                        _cutlineshown = Common.False;
                        continue;
                    case 23:
                        state = 24;
                        // A fresh object per game, because the previous one is already attached to
                        // its node.
                        _gameinfo = new _tstanding_game();
                        // _game is zero-based, so the progress text shows game numbers from 1.
                        _processing = "          Totaling - Game:" + BA.NumberToString(_game + 1);
                        continue;
                    case 24:
                        state = 27;
                        if (parent._showprogress) {
                            state = 26;
                        }
                        continue;
                    case 26:
                        state = 27;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._updatestatus(3, _processing));
                        state = 128;
                        return;
                    case 27:
                        state = 28;
                        _matchup_record = (cmatchupsrecord._tmatchup_record) _matchupheader.Get(_game);
                        // Each game's player list is sorted by PlayerID before totalling. The
                        // matching below is still a full nested scan, so the result doesn't depend
                        // on that order.
                        _matchup_record.MatchupsPlayers.SortType(_matchuprecord._gettypename_playerid(), Common.True);
                        continue;
                    case 28:
                        state = 45;
                        if (_game == 0) {
                            state = 30;
                            continue;
                        }
                        state = 32;
                        continue;
                    case 30:
                        state = 45;
                        // Only players present in the first game enter _runningtotals. A player
                        // who appears only in later games is never matched in states 35–41 and
                        // never listed.
                        _runningtotals.AddAll(_matchuprecord._copyplayers(_matchup_record.MatchupsPlayers, Common.False));
                        continue;
                    case 32:
                        state = 33;
                        _runningtotals.SortType(_matchuprecord._gettypename_playerid(), Common.True);
                        continue;
                    case 33:
                        state = 44;
                        this.step66 = 1;
                        limit66 = _runningtotals.getSize() - 1;
                        _ii = 0;
                        state = 129;
                        continue;
                    case 35:
                        state = 36;
                        _matchupplayer = (cmatchupsrecord._tmatchup_player) _runningtotals.Get(_ii);
                        continue;
                    case 36:
                        state = 43;
                        this.step68 = 1;
                        limit68 = _matchup_record.MatchupsPlayers.getSize() - 1;
                        _jj = 0;
                        state = 131;
                        continue;
                    case 38:
                        state = 39;
                        _matchupplayer2 = (cmatchupsrecord._tmatchup_player) _matchup_record.MatchupsPlayers.Get(_jj);
                        continue;
                    case 39:
                        state = 42;
                        if (_matchupplayer.PlayerID == _matchupplayer2.PlayerID) {
                            state = 41;
                        }
                        continue;
                    // Going to state 43 instead of 42 leaves the inner search after the first
                    // matching PlayerID, so a player appearing twice in one game's list is only
                    // added once.
                    case 41:
                        // add this game's figures to the player's running total
                        state = 42;
                        _matchupplayer.TotalScore += _matchupplayer2.TotalScore;
                        _matchupplayer.Score += _matchupplayer2.Score;
                        _matchupplayer.Handicap += _matchupplayer2.Handicap;
                        _matchupplayer.BonusPins += _matchupplayer2.BonusPins;
                        state = 43;
                        continue;
                    case 42:
                        state = 132;
                        continue;
                    case 43:
                        state = 130;
                        continue;
                    case 44:
                        state = 45;
                        continue;
                    case 45:
                        state = 46;
                        _matchuprecord._loadrecord(_matchup_record.MatchupRecordID);
                        _gameinfo.Initialize();
                        _gameinfo.Game = _matchuprecord._getgame();
                        // NumberFormat with two minimum integer digits pads the game number, so
                        // game 3 shows as "After Game-03".
                        _gameinfo.DisplayText = "After Game-" + Common.NumberFormat(_matchuprecord._getgame(), 2, 0);
                        // _addstandingsnode returns the new node's line. Passing it back as the
                        // "after" argument chains each game node after the previous one under
                        // _parent.
                        _gameline = parent._addstandingsnode(_parent, _gameline, Common.False, _gameinfo,
                                parent._define_snode_datatype_game, parent._fontinfo_game, Common.Null);
                        // Reset per game, so the first player node goes first under the new game
                        // node.
                        _playerline = -1;
                        // SortType with False sorts descending, so the highest TotalScore gets
                        // index 0. The cut line count and the display order both depend on this
                        // ranking.
                        _runningtotals.SortType(_matchuprecord._gettypename_totalscore(), Common.False);
                        continue;
                    case 46:
                        state = 106;
                        this.step87 = 1;
                        limit87 = _runningtotals.getSize() - 1;
                        _playersloop = 0;
                        state = 133;
                        continue;
                    case 48:
                        state = 49;
                        _matchupplayer = (cmatchupsrecord._tmatchup_player) _runningtotals.Get(_playersloop);
                        _playerrecord._loadplayer(_matchupplayer.PlayerID);
                        _sponsored = "";
                        continue;
                    case 49:
                        state = 52;
                        // The cut line is written only before the first player whose Score differs
                        // from the score recorded at the cut place. Players tied with the last
                        // qualifier stay above the line.
                        if (_doingcutline && _needcutline && _lastscore != _matchupplayer.Score) {
                            state = 51;
                        }
                        continue;
                    case 51:
                        state = 52;
                        _needcutline = Common.False;
                        _cutlineshown = Common.True;
                        _playerline = parent._addstandingsnode(_gameline, _playerline, Common.False,
                                parent._define_cut_line, parent._define_snode_datatype_cutline,
                                parent._fontinfo_cutline, Common.Null);
                        continue;
                    case 52:
                        state = 53;
                        _lineout = parent._formatscoreline(0, _sponsored + _playerrecord._getname(),
                                _matchupplayer.Score, _matchupplayer.Handicap, _matchupplayer.BonusPins,
                                _fwtrecord._usehandicap(), _fwtrecord._usebonuspins());
                        _playerline = parent._addstandingsnode(_gameline, _playerline, Common.False, _lineout,
                                parent._define_snode_datatype_text, parent._fontinfo_player, _matchupplayer);
                        continue;
                    case 53:
                        state = 64;
                        if (_doingcutline) {
                            state = 55;
                        }
                        continue;
                    case 55:
                        state = 56;
                        continue;
                    case 56:
                        state = 63;
                        if (!_cutlineshown) {
                            state = 58;
                        }
                        continue;
                    case 58:
                        state = 59;
                        continue;
                    case 59:
                        state = 62;
                        // _playersloop is zero-based, so this fires at the _cutline-th ranked
                        // player and again for every player after it until the line is shown. With
                        // cut 3 and scores 200,190,180,180,170, it records 180 at the third and
                        // fourth players, and the line goes in before 170.
                        if (_playersloop + 1 >= _cutline) {
                            state = 61;
                        }
                        continue;
                    case 61:
                        // the cut line goes in before the next player with a different score
                        state = 62;
                        // Score is compared even though the list is ranked by TotalScore, so a tie
                        // here means equal Score values.
                        _lastscore = _matchupplayer.Score;
                        _needcutline = Common.True;
                        continue;
                    case 62:
                        state = 63;
                        continue;
                    case 63:
                        state = 64;
                        continue;
                    case 64:
                        // after the first game only doubles teams processed as total pins list the games
                        state = 67;
                        if (_game == 0
                                && !(_fwtrecord._issubtype_doublesteam() && _fwtrecord._isoption_processastotalpins())) {
                            state = 66;
                        }
                        // Jumping to 134 skips the per-game child lines for this player and moves
                        // to the next one.
                        continue;
                    case 66:
                        state = 67;
                        state = 134;
                        continue;
                    case 67:
                        state = 68;
                        _playergame = -1;
                        continue;
                    case 68:
                        state = 71;
                        if (parent._showprogress) {
                            state = 70;
                        }
                        continue;
                    case 70:
                        state = 71;
                        Common.WaitFor("complete", ba, this,
                                parent._pleasewait._updatestatus(3, _processing + "." + BA.NumberToString(_playersloop)));
                        state = 135;
                        return;
                    case 71:
                        state = 105;
                        this.step113 = 1;
                        // The limit is _game itself, so after the third game (_game = 2) the
                        // player gets one child node each for games 1, 2 and 3, taken from the
                        // headers in order.
                        limit113 = _game;
                        _jj = 0;
                        state = 136;
                        continue;
                    case 73:
                        state = 74;
                        _players_games = (cmatchupsrecord._tmatchup_record) _matchupheader.Get(_jj);
                        continue;
                    case 74:
                        state = 104;
                        this.step115 = 1;
                        limit115 = _players_games.MatchupsPlayers.getSize() - 1;
                        _kk = 0;
                        state = 138;
                        continue;
                    case 76:
                        state = 77;
                        _matchupplayer2 = (cmatchupsrecord._tmatchup_player) _players_games.MatchupsPlayers.Get(_kk);
                        continue;
                    case 77:
                        state = 103;
                        // Only the matching player's entry in that game produces a child node. A
                        // player missing from a game gets no line for it.
                        if (_matchupplayer.PlayerID == _matchupplayer2.PlayerID) {
                            state = 79;
                        }
                        continue;
                    case 79:
                        state = 80;
                        _lineout = parent._formatscoreline(4, "", _matchupplayer2.Score, _matchupplayer2.Handicap,
                                _matchupplayer2.BonusPins, _fwtrecord._usehandicap(), _fwtrecord._usebonuspins())
                                + "Game: " + cgenfuncs._formatnumber(ba, _matchupplayer2.Game, 2, Common.False);
                        _playergame = parent._addstandingsnode(_playerline, _playergame, Common.False, _lineout,
                                parent._define_snode_datatype_text, parent._fontinfo_player, _matchupplayer2);
                        continue;
                    case 80:
                        state = 102;
                        // Team member breakdowns are built only when the type is processed as
                        // total pins.
                        if (_fwtrecord._isoption_processastotalpins()) {
                            state = 82;
                        }
                        continue;
                    case 82:
                        state = 83;
                        _teamplayerline = -1;
                        _teamplayers = new List();
                        _teamnameslist = new List();
                        _teamplayersinfo = new List();
                        _teamnameslist.Initialize();
                        _teamplayersinfo.Initialize();
                        // _playerrecord is one shared record object. Loading the team here
                        // replaces the player loaded in state 48, and the member loop leaves it
                        // holding the last member. State 48 reloads it for the next player.
                        _playerrecord._loadplayer(_matchupplayer2.PlayerID);
                        continue;
                    case 83:
                        state = 101;
                        if (_playerrecord._isteam()) {
                            state = 85;
                        }
                        continue;
                    case 85:
                        state = 86;
                        _teamplayersinfo.Clear();
                        _teamplayers = _playerrecord._getteamplayerids();
                        continue;
                    case 86:
                        state = 97;
                        this.step131 = 1;
                        limit131 = _teamplayers.getSize() - 1;
                        _teammembers = 0;
                        state = 140;
                        continue;
                    case 88:
                        state = 89;
                        _playerrecord._loadplayer(BA.ObjectToLongNumber(_teamplayers.Get(_teammembers)));
                        continue;
                    case 89:
                        state = 92;
                        // A member ID that does not load as a valid player is skipped: state 141
                        // advances to the next member without adding an entry.
                        if (!_playerrecord._isvalid()) {
                            state = 91;
                        }
                        continue;
                    case 91:
                        state = 92;
                        state = 141;
                        continue;
                    case 92:
                        state = 93;
                        _teamplayer = new _tstanding_teamplayer();
                        _teamplayer.Initialize();
                        _teamplayer.Name = _playerrecord._getname();
                        continue;
                    case 93:
                        state = 96;
                        // Only the first two members can be marked sponsored, from SponsorID1 and
                        // SponsorID2. A third or later member is never prefixed with "[S]".
                        if (_teammembers == 0 && _matchupplayer2.SponsorID1 != 0L
                                || _teammembers == 1 && _matchupplayer2.SponsorID2 != 0L) {
                            state = 95;
                        }
                        continue;
                    case 95:
                        state = 96;
                        _teamplayer.Name = "[S]" + _teamplayer.Name;
                        continue;
                    case 96:
                        // the team's prize is split evenly among the players tied at the place and the team members
                        state = 141;
                        _teamplayer.Handicap = _fwtrecord._calchandicap(_playerrecord._getaverage());
                        _teamplayer.BonusPins = _playerrecord._getbonuspins(_fwtrecord._gettypeid());
                        // The score is looked up per member for the same game number as the team's
                        // entry, not taken from the team's matchup figures.
                        _teamplayer.Score = _playerrecord._getscore(_playerrecord._getplayerid(), _matchupplayer2.Game);
                        _teamplayer.Place = _matchupplayer.Place;
                        // The division is done in double and truncated toward zero by the cast.
                        // Prize 101 with 2 players at the place and 2 members gives 101/2/2 =
                        // 25.25, which becomes 25. If PlayersAt is 0, the double result is
                        // infinite or NaN, and the cast gives Integer.MAX_VALUE or 0.
                        _teamplayer.Prize = (int) ((double) _matchupplayer.Prize / (double) _matchupplayer.PlayersAt
                                / (double) _teamplayers.getSize());
                        _teamplayersinfo.Add(_teamplayer);
                        continue;
                    case 97:
                        state = 100;
                        this.step149 = 1;
                        limit149 = _teamplayersinfo.getSize() - 1;
                        _teammembers = 0;
                        state = 142;
                        continue;
                    case 99:
                        state = 143;
                        _teamplayer = (_tstanding_teamplayer) _teamplayersinfo.Get(_teammembers);
                        _lineout = parent._formatscoreline(0, _teamplayer.Name, _teamplayer.Score,
                                _teamplayer.Handicap, _teamplayer.BonusPins, _fwtrecord._usehandicap(),
                                _fwtrecord._usebonuspins());
                        // Member nodes hang under the game node just added (_playergame), and each
                        // is chained after the previous member.
                        _teamplayerline = parent._addstandingsnode(_playergame, _teamplayerline, Common.False,
                                _lineout, parent._define_snode_datatype_playername, parent._fontinfo_player,
                                Common.Null);
                        continue;
                    case 100:
                        state = 101;
                        continue;
                    case 101:
                        state = 102;
                        continue;
                    case 102:
                        state = 103;
                        state = 104;
                        continue;
                    case 103:
                        state = 139;
                        continue;
                    case 104:
                        state = 137;
                        continue;
                    case 105:
                        state = 134;
                        continue;
                    case 106:
                        state = 127;
                        continue;
                    case 107:
                        state = 124;
                        // Per-game payouts are added only for doubles teams processed as total
                        // pins. Every other type returns straight after the standings.
                        if (_fwtrecord._issubtype_doublesteam() && _fwtrecord._isoption_processastotalpins()) {
                            state = 109;
                        }
                        continue;
                    case 109:
                        state = 110;
                        Common.LogImpl("023724327",
                                "Is DoublesTeam and ProcessAsTotalPins - MatchupRecord.Game:"
                                + Common.SmartStringFormatter("", _matchuprecord._getgame()), 0);
                        _bygamematchups = new List();
                        _bygameplayers = new List();
                        _payoutsline = -1;
                        _bygamematchups = _matchuprecord._loadmatchups(_matchuprecord._getfwid(),
                                _matchuprecord._gettypeid(), -1);
                        // _payoutsline is always -1 here, so _gameline starts from no preceding
                        // line.
                        _gameline = _payoutsline;
                        continue;
                    case 110:
                        state = 123;
                        this.step169 = 1;
                        limit169 = _bygamematchups.getSize() - 1;
                        _game = 0;
                        state = 144;
                        continue;
                    case 112:
                        state = 113;
                        _gameinfo = new _tstanding_game();
                        _matchup_record = (cmatchupsrecord._tmatchup_record) _bygamematchups.Get(_game);
                        _bygameplayers = _matchup_record.MatchupsPlayers;
                        // Sorted by TotalScore descending so each game's payouts are handed out in
                        // ranking order.
                        _bygameplayers.SortType(_matchuprecord._gettypename_totalscore(), Common.False);
                        continue;
                    case 113:
                        state = 116;
                        if (parent._showprogress) {
                            state = 115;
                        }
                        continue;
                    case 115:
                        state = 116;
                        Common.WaitFor("complete", ba, this,
                                parent._pleasewait._updatestatus(3, "          Game: " + BA.NumberToString(_game + 1)));
                        state = 146;
                        return;
                    case 116:
                        state = 117;
                        _matchuprecord._loadrecord(_matchup_record.MatchupRecordID);
                        continue;
                    case 117:
                        state = 122;
                        // A game whose matchup record does not load gets no payouts, and the loop
                        // moves on to the next game.
                        if (!_matchuprecord._isloaded()) {
                            state = 119;
                        }
                        continue;
                    case 119:
                        state = 122;
                        state = 145;
                        continue;
                    case 122:
                        state = 145;
                        // Every game's payouts are added at the same _payoutline position rather
                        // than chained after the previous game.
                        _gameline = _payoutline;
                        parent._addentry_payoutplayers(_fwtrecord._getname() + "  " + _gameinfo.DisplayText, _fwtrecord,
                                _matchuprecord, _playerrecord, _bygameplayers, _gameline, _consolidatedpayouts);
                        continue;
                    case 123:
                        state = 124;
                        continue;
                    case 124:
                        state = -1;
                        Common.ReturnFromResumableSub(this, Common.True);
                        return;
                    case 125:
                        state = 13;
                        // The value passed back by the progress update is discarded. Only its
                        // completion matters before continuing.
                        _nothing = os[0];
                        continue;
                    case 126:
                        {
                            state = 107;
                            int step44 = this.step44;
                            // Every step is set to 1, so this is just _game <= limit44. An empty
                            // header list gives limit -1, and the game loop is skipped straight to
                            // the payouts check.
                            if (step44 > 0 && _game <= limit44 || step44 < 0 && _game >= limit44) {
                                state = 17;
                            }
                            continue;
                        }
                    case 127:
                        state = 126;
                        _game += this.step44;
                        continue;
                    case 128:
                        state = 27;
                        _nothing = os[0];
                        continue;
                    case 129:
                        {
                            state = 44;
                            int step66 = this.step66;
                            if (step66 > 0 && _ii <= limit66 || step66 < 0 && _ii >= limit66) {
                                state = 35;
                            }
                            continue;
                        }
                    case 130:
                        state = 129;
                        _ii += this.step66;
                        continue;
                    case 131:
                        {
                            state = 43;
                            int step68 = this.step68;
                            if (step68 > 0 && _jj <= limit68 || step68 < 0 && _jj >= limit68) {
                                state = 38;
                            }
                            continue;
                        }
                    case 132:
                        state = 131;
                        _jj += this.step68;
                        continue;
                    case 133:
                        {
                            state = 106;
                            int step87 = this.step87;
                            if (step87 > 0 && _playersloop <= limit87 || step87 < 0 && _playersloop >= limit87) {
                                state = 48;
                            }
                            continue;
                        }
                    case 134:
                        state = 133;
                        _playersloop += this.step87;
                        continue;
                    case 135:
                        state = 71;
                        _nothing = os[0];
                        continue;
                    case 136:
                        {
                            state = 105;
                            int step113 = this.step113;
                            if (step113 > 0 && _jj <= limit113 || step113 < 0 && _jj >= limit113) {
                                state = 73;
                            }
                            continue;
                        }
                    case 137:
                        state = 136;
                        _jj += this.step113;
                        continue;
                    case 138:
                        {
                            state = 104;
                            int step115 = this.step115;
                            if (step115 > 0 && _kk <= limit115 || step115 < 0 && _kk >= limit115) {
                                state = 76;
                            }
                            continue;
                        }
                    case 139:
                        state = 138;
                        _kk += this.step115;
                        continue;
                    case 140:
                        {
                            state = 97;
                            int step131 = this.step131;
                            if (step131 > 0 && _teammembers <= limit131 || step131 < 0 && _teammembers >= limit131) {
                                state = 88;
                            }
                            continue;
                        }
                    case 141:
                        state = 140;
                        _teammembers += this.step131;
                        continue;
                    case 142:
                        {
                            state = 100;
                            int step149 = this.step149;
                            if (step149 > 0 && _teammembers <= limit149 || step149 < 0 && _teammembers >= limit149) {
                                state = 99;
                            }
                            continue;
                        }
                    case 143:
                        state = 142;
                        _teammembers += this.step149;
                        continue;
                    case 144:
                        {
                            state = 123;
                            int step169 = this.step169;
                            if (step169 > 0 && _game <= limit169 || step169 < 0 && _game >= limit169) {
                                state = 112;
                            }
                            continue;
                        }
                    case 145:
                        state = 144;
                        _game += this.step169;
                        continue;
                    case 146:
                        state = 116;
                        _nothing = os[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
	public cdoubles _doubles = null;
public Common.ResumableSubWrapper  _dostandingssidepots_gamepot_mysterydoubles(cfwtrecord _fwtrecord,cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) throws Exception{
ResumableSub_DoStandingsSidepots_GamePot_MysteryDoubles rsub = new ResumableSub_DoStandingsSidepots_GamePot_MysteryDoubles(this,_fwtrecord,_matchuprecord,_parent,_consolidatedpayouts,_payoutline,_playerlistline);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    /**
     * Resumable state machine that builds the standings tree in three passes. The first pass adds
     * doubles partners and sponsors for each game, the second adds teams and their members, and
     * the third adds payouts. It always completes with True, including when it returns early.
     */
    public static class ResumableSub_DoStandingsSidepots_GamePot_MysteryDoubles extends BA.ResumableSub {
        public ResumableSub_DoStandingsSidepots_GamePot_MysteryDoubles(com.TorviRo.BBS.cstandings parent,com.TorviRo.BBS.cfwtrecord _fwtrecord,com.TorviRo.BBS.cmatchupsrecord _matchuprecord,int _parent,int _consolidatedpayouts,int _payoutline,int _playerlistline) {
            this.parent = parent;
            this._fwtrecord = _fwtrecord;
            this._matchuprecord = _matchuprecord;
            this._parent = _parent;
            this._consolidatedpayouts = _consolidatedpayouts;
            this._payoutline = _payoutline;
            this._playerlistline = _playerlistline;
        }
        com.TorviRo.BBS.cstandings parent;
        Object _nothing;
        int _gameline = 0;
        com.TorviRo.BBS.cmatchupsrecord _matchuprecord;
        int _teamsline = 0;
        int _teamline = 0;
        int _playerline = 0;
        String _define_hcp_leadin = "";
        String _define_bp_leadin = "";
        String _define_bp_addon = "";
        String _define_times_leadin = "";
        String _define_time_blank = "";
        int _parent = 0;
        boolean _usinghandicap = false;
        boolean _usingbonuspins = false;
        com.TorviRo.BBS.cfwtrecord _fwtrecord;
        int _payoutline = 0;
        int _payoutsline = 0;
        String _lineout = "";
        int _consolidatedpayouts = 0;
        int _playerlistline = 0;
        anywheresoftware.b4a.objects.collections.List _teamplayers = null;
        String _teamname = "";
        int _teamhcp = 0;
        int _teambp = 0;
        int _teamscore = 0;
        com.TorviRo.BBS.cfwtrecord _fwtyperecord = null;
        com.TorviRo.BBS.cplayerrecord _playerrecord = null;
        String _showsponsor = "";
        anywheresoftware.b4a.objects.collections.List _bygamematchups = null;
        anywheresoftware.b4a.objects.collections.List _bygameplayers = null;
        com.TorviRo.BBS.cmatchupsrecord._tmatchup_record _matchup_record = null;
        anywheresoftware.b4a.objects.collections.List _teamnameslist = null;
        anywheresoftware.b4a.objects.collections.List _teamplayersinfo = null;
        int _game = 0;
        com.TorviRo.BBS.cstandings._tstanding_game _gameinfo = null;
        anywheresoftware.b4a.objects.collections.List _sponsoredplayers = null;
        anywheresoftware.b4a.objects.collections.List _doublespartners = null;
        int _playingline = 0;
        int _playerspartnersline = 0;
        com.TorviRo.BBS.cdoubles._tdoubles_player _player = null;
        int _longestname = 0;
        int _handicapbonuspins = 0;
        anywheresoftware.b4a.objects.collections.List _partnerslist = null;
        com.TorviRo.BBS.cdoubles._tdoubles_partners _partner = null;
        int _sponsorsline = 0;
        int _sponsorline = 0;
        long _prevsponsorid = 0L;
        com.TorviRo.BBS.cdoubles._tdoubles_sponsors _sponsorentry = null;
        int _playersloop = 0;
        com.TorviRo.BBS.cmatchupsrecord._tmatchup_player _matchupplayer = null;
        int _teammembers = 0;
        com.TorviRo.BBS.cstandings._tstanding_teamplayer _teamplayer = null;
        BA.IterableList doublesGroup;
        int doublesIndex;
        BA.IterableList partnersGroup;
        int partnersIndex;
        BA.IterableList sponsorsGroup;
        int sponsorsIndex;
        BA.IterableList sponsorPlayersGroup;
        int sponsorPlayersIndex;
        BA.IterableList sponsorPartnersGroup;
        int sponsorPartnersIndex;
        int doublesCount,partnersCount,sponsorsCount,sponsorPlayersCount,sponsorPartnersCount;
        int gameLimit,gameStep;
        int teamGameLimit,teamGameStep;
        int playersLimit,playersStep;
        int membersLimit,membersStep;
        int memberLinesLimit,memberLinesStep;
        int payoutGameLimit,payoutGameStep;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);return;
                    case 0:
                        state = 1;
                        // The line handles use -1 to mean no line has been added yet under the
                        // current parent. Each one is reset whenever its parent changes.
                        this._gameline = (int) (-1);
                        this._teamsline = (int) (-1);
                        this._teamline = (int) (-1);
                        this._playerline = (int) (-1);
                        this._define_hcp_leadin = " Hcp";
                        this._define_bp_leadin = " Bp";
                        this._define_bp_addon = "/Bp";
                        this._define_times_leadin = " Times";
                        this._define_time_blank = "          ";
                        this._usinghandicap = false;
                        this._usingbonuspins = false;
                        this._payoutsline = (int) (-1);
                        this._lineout = "";
                        this._teamplayers = new anywheresoftware.b4a.objects.collections.List();
                        this._teamname = "";
                        this._teamhcp = 0;
                        this._teambp = 0;
                        this._teamscore = 0;
                        this._fwtyperecord = parent._globals.fwtRecord;
                        this._playerrecord = parent._globals.playerRecord;
                        this._showsponsor = "";
                        this._bygamematchups = new anywheresoftware.b4a.objects.collections.List();
                        this._bygameplayers = new anywheresoftware.b4a.objects.collections.List();
                        this._matchup_record = new com.TorviRo.BBS.cmatchupsrecord._tmatchup_record();
                        this._teamnameslist = new anywheresoftware.b4a.objects.collections.List();
                        this._teamplayersinfo = new anywheresoftware.b4a.objects.collections.List();
                        this._teamnameslist.Initialize();
                        this._teamplayersinfo.Initialize();
                        Common.LogImpl("023920686","1) Name:"+Common.SmartStringFormatter("",_fwtrecord.getName())+"   Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        // The total-pins flag is set on the global record, while the options in
                        // this method are read from the _fwtrecord argument.
                        _fwtyperecord.setTotalPinsFlag(_matchuprecord.getMatchupsTotal());
                        this._usinghandicap = _fwtrecord.isHandicapEnabled();
                        this._usingbonuspins = _fwtrecord.isBonusPinsEnabled();
                        this._bygamematchups = _matchuprecord.getMatchupsForGame(_matchuprecord.getGameCount(),_matchuprecord.getMatchupsTotal(),-1);
                        Common.LogImpl("023920704","2) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        if (true) break;

                    case 1:
                        //if
                        this.state = 133;
                        if (_bygamematchups.getSize()>0) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        // The teams line is added under the given parent, after the player list
                        // line.
                        this._teamsline = parent._addline(_parent,_playerlistline,parent.__c.False,parent._define_created_teams,parent._define_snode_datatype_teams,parent._monofont,parent.__c.Null);
                        this._gameline = (int) (-1);
                        Common.LogImpl("023920710","3) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        this._teamnameslist.Clear();
                        if (true) break;

                    case 4:
                        //if
                        this.state = 7;
                        if (_fwtrecord._isoption_processastotalpins()==parent.__c.False) { 
                            this.state = 6;
                        }if (true) break;

                    case 6:
                        this.state = 7;
                        // When not in total-pins mode, the player list is hung under the newly
                        // created teams line. The team pass reads _playerlistline at case 136, so
                        // team games also land under that line.
                        this._playerlistline = this._teamsline;
                        if (true) break;

                    case 7:
                        //for: doubles partners and sponsors of each game
                        this.state = 132;
                        gameStep = 1;
                        // The loop bound is inclusive, so an empty list gives -1 and the body
                        // never runs.
                        gameLimit = (int) (_bygamematchups.getSize()-1);
                        _game = (int) (0) ;
                        this.state = 183;
                        if (true) break;

                    case 9:
                        this.state = 10;
                        Common.LogImpl("023920719","4) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        this._gameinfo = new com.TorviRo.BBS.cstandings._tstanding_game();
                        if (true) break;

                    case 10:
                        //if
                        this.state = 13;
                        if (_game>0 && _fwtrecord._isoption_processastotalpins()) { 
                            this.state = 12;
                        }if (true) break;

                    case 12:
                        this.state = 13;
                        // In total-pins mode only the first matchup entry is rendered. Returning
                        // True here also skips the team and payout passes.
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;
                    case 13:
                        this.state = 14;
                        this._matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(this._bygamematchups.Get((int) (_game)));
                        this._bygameplayers = this._matchup_record.MatchupsPlayers;
                        // Players are sorted by total score, highest first.
                        this._bygameplayers.SortType(this._matchuprecord._gettypename_totalscore(),parent.__c.False);
                        if (true) break;

                    case 14:
                        //if
                        this.state = 17;
                        if (parent.isLoading) { 
                            this.state = 16;
                        }if (true) break;

                    case 16:
                        this.state = 17;
                        // The wait happens only while loading, so the progress text can show
                        // before the next game is processed. The number shown is the 1-based loop
                        // index, not the stored game number.
                        Common.WaitFor("complete", ba, this, parent._pleasewait._showtext(3,"          Game: "+BA.NumberToString((_game+1))+""));
                        this.state = 185;
                        return;
                    case 185:
                        this.state = 17;
                        _nothing = result[0];
                        ;
                        if (true) break;

                    case 17:
                        this.state = 18;
                        // The matchup record is pointed at this entry before anything queries the
                        // game number, players or payouts. Those calls read the current matchup.
                        _matchuprecord.setCurrentMatchupId(this._matchup_record.MatchupRecordID);
                        if (true) break;

                    case 18:
                        //if
                        this.state = 23;
                        if (_fwtrecord._isoption_processastotalpins()) { 
                            this.state = 20;
                        }else {
                            this.state = 22;
                        }if (true) break;

                    case 20:
                        this.state = 23;
                        this._gameinfo.Initialize();
                        // In total-pins mode no Game header is added, and entries attach directly
                        // under the teams line.
                        this._gameline = this._teamsline;
                        this._teamline = (int) (-1);
                        if (true) break;

                    case 22:
                        this.state = 23;
                        this._gameinfo.Initialize();
                        this._gameinfo.Game = _matchuprecord.getGameNumber();
                        this._gameinfo.DisplayText = "Game-"+parent.__c.NumberFormat(_matchuprecord.getGameNumber(),(int) (2),(int) (0));
                        // Game headers are chained as siblings under the teams line, using
                        // _gameline as the previous header.
                        this._gameline = parent._addline(_teamsline,this._gameline,parent.__c.False,(com.TorviRo.BBS.cstandings._tstanding_game)(this._gameinfo),parent._define_snode_datatype_game,parent._boldfont,parent.__c.Null);
                        this._teamline = (int) (-1);
                        if (true) break;

                    case 23:
                        this.state = 24;
                        this._teamnameslist.Clear();
                        this._teamplayersinfo.Clear();
                        this._sponsoredplayers = new anywheresoftware.b4a.objects.collections.List();
                        this._doublespartners = new anywheresoftware.b4a.objects.collections.List();
                        this._sponsoredplayers.Initialize();
                        this._doublespartners = parent._doubles._builddoubleslist(ba,parent._pleasewait,_matchup_record,_bygameplayers,this._sponsoredplayers);
                        if (true) break;

                    case 24:
                        //if
                        this.state = 131;
                        // The sponsor section is reached only through this branch. A game with no
                        // doubles partners therefore shows no sponsors, even if the sponsored list
                        // has entries.
                        if (this._doublespartners.getSize()>0) { 
                            this.state = 26;
                        }if (true) break;

                    case 26:
                        this.state = 27;
                        this._playingline = (int) (-1);
                        this._playerspartnersline = this._gameline;
                        this._player = new com.TorviRo.BBS.cdoubles._tdoubles_player();
                        this._longestname = (int) (0);
                        this._handicapbonuspins = 0;
                        this._playerline = (int) (-1);
                        // the longest name sets the column width
                        this._doublespartners.SortType("NameLength",parent.__c.False);
                        this._player = (com.TorviRo.BBS.cdoubles._tdoubles_player)(this._doublespartners.Get((int) (0)));
                        this._longestname = this._player.NameLength;
                        this._doublespartners.SortType("Name",parent.__c.True);
                        if (true) break;

                    case 27:
                        //for
                        this.state = 73;
                        doublesGroup = this._doublespartners;
                        doublesIndex = 0;
                        doublesCount = doublesGroup.getSize();
                        this.state = 186;
                        if (true) break;

                    case 186:
                        this.state = 73;
                        if (doublesIndex < doublesCount) {
                            this.state = 29;
                            this._player = (com.TorviRo.BBS.cdoubles._tdoubles_player)(doublesGroup.Get(doublesIndex));
                        }
                        if (true) break;

                    case 29:
                        this.state = 30;
                        this._partnerslist = new anywheresoftware.b4a.objects.collections.List();
                        // Partners is wrapped as a List so it can be iterated and counted.
                        this._partnerslist = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(this._player.Partners)));
                        this._handicapbonuspins = 0;
                        // Player names are padded to the longest name plus 5, while partner names
                        // below are padded to the longest name only. That difference indents the
                        // partner rows relative to their player row.
                        this._lineout = parent._genfuncs.padText(ba,this._player.Name,(int) (_longestname+5))+parent._define_doubles_partner_partners_start+parent._genfuncs.formatValue(ba,(long) (this._partnerslist.getSize()),(int) (3),parent.__c.False)+parent._define_doubles_partner_partners_end;
                        if (true) break;

                    case 30:
                        //if
                        this.state = 46;
                        if (this._usinghandicap || this._usingbonuspins) { 
                            this.state = 32;
                        }if (true) break;

                    case 32:
                        this.state = 33;
                        ;
                        if (true) break;

                    case 33:
                        //if
                        this.state = 36;
                        if (this._usinghandicap) { 
                            this.state = 35;
                        }if (true) break;

                    case 35:
                        this.state = 36;
                        // _handicapbonuspins was reset to 0 above, so adding here matches the
                        // plain assignment used for partners.
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._player.Handicap);
                        // The label is " Hcp" for handicap only, " Hcp/Bp" for both, and " Bp" for
                        // bonus pins only. The value is appended afterwards, with ": " for player
                        // rows and ":" for partner rows.
                        this._lineout = this._lineout+this._define_hcp_leadin;
                        if (true) break;

                    case 36:
                        //if
                        this.state = 45;
                        if (this._usingbonuspins) { 
                            this.state = 38;
                        }if (true) break;

                    case 38:
                        this.state = 39;
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._player.BonusPins);
                        if (true) break;

                    case 39:
                        //if
                        this.state = 44;
                        if (this._usinghandicap) { 
                            this.state = 41;
                        }else {
                            this.state = 43;
                        }if (true) break;

                    case 41:
                        this.state = 44;
                        this._lineout = this._lineout+this._define_bp_addon;
                        if (true) break;

                    case 43:
                        this.state = 44;
                        this._lineout = this._lineout+this._define_bp_leadin;
                        if (true) break;

                    case 44:
                        this.state = 45;
                        ;
                        if (true) break;

                    case 45:
                        this.state = 46;
                        // The value is formatted to a width of 3 so the columns line up across
                        // rows.
                        this._lineout = this._lineout+": "+parent._genfuncs.formatValue(ba,(long) (this._handicapbonuspins),(int) (3),parent.__c.False);
                        if (true) break;

                    case 46:
                        this.state = 47;
                        this._playerline = parent._addline(_playerspartnersline,this._playerline,parent.__c.False,this._lineout,parent._define_snode_datatype_playerpartner,parent._agecheck,parent.__c.Null);
                        this._playingline = (int) (-1);
                        if (true) break;

                    case 47:
                        //for
                        this.state = 72;
                        partnersGroup = this._partnerslist;
                        partnersIndex = 0;
                        partnersCount = partnersGroup.getSize();
                        this.state = 188;
                        if (true) break;

                    case 188:
                        this.state = 72;
                        if (partnersIndex < partnersCount) {
                            this.state = 49;
                            this._partner = (com.TorviRo.BBS.cdoubles._tdoubles_partners)(partnersGroup.Get(partnersIndex));
                        }
                        if (true) break;

                    case 49:
                        this.state = 50;
                        this._lineout = parent._genfuncs.padText(ba,this._partner.Name,_longestname);
                        this._handicapbonuspins = 0;
                        if (true) break;

                    case 50:
                        //if
                        this.state = 66;
                        if (this._usinghandicap || this._usingbonuspins) { 
                            this.state = 52;
                        }if (true) break;

                    case 52:
                        this.state = 53;
                        ;
                        if (true) break;

                    case 53:
                        //if
                        this.state = 56;
                        if (this._usinghandicap) { 
                            this.state = 55;
                        }if (true) break;

                    case 55:
                        this.state = 56;
                        this._handicapbonuspins = this._partner.Handicap;
                        this._lineout = this._lineout+this._define_hcp_leadin;
                        if (true) break;

                    case 56:
                        //if
                        this.state = 65;
                        if (this._usingbonuspins) { 
                            this.state = 58;
                        }if (true) break;

                    case 58:
                        this.state = 59;
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._partner.BonusPins);
                        if (true) break;

                    case 59:
                        //if
                        this.state = 64;
                        if (this._usinghandicap) { 
                            this.state = 61;
                        }else {
                            this.state = 63;
                        }if (true) break;

                    case 61:
                        this.state = 64;
                        this._lineout = this._lineout+this._define_bp_addon;
                        if (true) break;

                    case 63:
                        this.state = 64;
                        this._lineout = this._lineout+this._define_bp_leadin;
                        if (true) break;

                    case 64:
                        this.state = 65;
                        ;
                        if (true) break;

                    case 65:
                        this.state = 66;
                        this._lineout = this._lineout+":"+parent._genfuncs.formatValue(ba,(long) (this._handicapbonuspins),(int) (3),parent.__c.False);
                        if (true) break;

                    case 66:
                        //if
                        this.state = 71;
                        // A repeated pairing shows its count followed by " Times". Otherwise a
                        // blank run of spaces is added in its place.
                        if (this._partner.Times>1) { 
                            this.state = 68;
                        }else {
                            this.state = 70;
                        }if (true) break;

                    case 68:
                        this.state = 71;
                        this._lineout = this._lineout+" "+parent._genfuncs.formatValue(ba,(long) (this._partner.Times),(int) (3),parent.__c.False)+this._define_times_leadin;
                        if (true) break;

                    case 70:
                        this.state = 71;
                        this._lineout = this._lineout+this._define_time_blank;
                        if (true) break;

                    case 71:
                        this.state = 189;
                        this._playingline = parent._addline(_playerline,this._playingline,parent.__c.False,this._lineout,parent._define_snode_datatype_playerpartner_data,parent._agecheck,parent.__c.Null);
                        if (true) break;
                    case 189:
                        this.state = 188;
                        partnersIndex++;
                        if (true) break;

                    case 72:
                        state = 187;
                        ;
                        if (true) break;
                    case 187:
                        this.state = 186;
                        doublesIndex++;
                        if (true) break;

                    case 73:
                        //if
                        this.state = 130;
                        if (this._sponsoredplayers.getSize()>0) { 
                            this.state = 75;
                        }if (true) break;

                    case 75:
                        this.state = 76;
                        // The sponsors header is added after the current game line.
                        this._sponsorsline = parent._addsponsorsline(_gameline,parent.__c.False,parent._define_sponsors,parent._define_snode_datatype_sponsors,parent._sponsorsfont,parent.__c.Null);
                        this._sponsorline = (int) (0);
                        // The marker starts at -1 so the first sponsor entry counts as a new
                        // sponsor, unless its ID is itself -1.
                        this._prevsponsorid = (long) (-(double) (1));
                        if (true) break;

                    case 76:
                        //for
                        this.state = 129;
                        sponsorsGroup = this._sponsoredplayers;
                        sponsorsIndex = 0;
                        sponsorsCount = sponsorsGroup.getSize();
                        this.state = 190;
                        if (true) break;

                    case 190:
                        this.state = 129;
                        if (sponsorsIndex < sponsorsCount) {
                            this.state = 78;
                            this._sponsorentry = (com.TorviRo.BBS.cdoubles._tdoubles_sponsors)(sponsorsGroup.Get(sponsorsIndex));
                        }
                        if (true) break;

                    case 78:
                        this.state = 79;
                        // Each sponsor entry starts its player rows fresh under its own header
                        // line.
                        this._playerline = (int) (-1);
                        // A header is added for every sponsor entry, whether or not its ID matches
                        // the previous one.
                        this._sponsorline = parent.getOrAddSponsor(_sponsorsline,this._sponsorentry.Name,this._sponsorentry.SponsorID);
                        if (true) break;

                    case 79:
                        //if
                        this.state = 82;
                        if (this._prevsponsorid!=this._sponsorentry.SponsorID) { 
                            this.state = 81;
                        }if (true) break;

                    case 81:
                        this.state = 82;
                        this._prevsponsorid = this._sponsorentry.SponsorID;
                        this._playerline = (int) (-1);
                        if (true) break;

                    case 82:
                        //for
                        this.state = 128;
                        sponsorPlayersGroup = this._sponsorentry.Players;
                        sponsorPlayersIndex = 0;
                        sponsorPlayersCount = sponsorPlayersGroup.getSize();
                        this.state = 192;
                        if (true) break;

                    case 192:
                        this.state = 128;
                        if (sponsorPlayersIndex < sponsorPlayersCount) {
                            this.state = 84;
                            this._player = (com.TorviRo.BBS.cdoubles._tdoubles_player)(sponsorPlayersGroup.Get(sponsorPlayersIndex));
                        }
                        if (true) break;

                    case 84:
                        this.state = 85;
                        this._partnerslist = new anywheresoftware.b4a.objects.collections.List();
                        this._partnerslist = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(this._player.Partners)));
                        this._handicapbonuspins = 0;
                        // The sponsor block reuses _longestname from the doubles list. It is only
                        // reached when that list is non-empty, so the width is always set.
                        this._lineout = parent._genfuncs.padText(ba,this._player.Name,(int) (_longestname+5))+parent._define_doubles_partner_partners_start+parent._genfuncs.formatValue(ba,(long) (this._partnerslist.getSize()),(int) (3),parent.__c.False)+parent._define_doubles_partner_partners_end;
                        if (true) break;

                    case 85:
                        //if
                        this.state = 101;
                        if (this._usinghandicap || this._usingbonuspins) { 
                            this.state = 87;
                        }if (true) break;

                    case 87:
                        this.state = 88;
                        ;
                        if (true) break;

                    case 88:
                        //if
                        this.state = 91;
                        if (this._usinghandicap) { 
                            this.state = 90;
                        }if (true) break;

                    case 90:
                        this.state = 91;
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._player.Handicap);
                        this._lineout = this._lineout+this._define_hcp_leadin;
                        if (true) break;

                    case 91:
                        //if
                        this.state = 100;
                        if (this._usingbonuspins) { 
                            this.state = 93;
                        }if (true) break;

                    case 93:
                        this.state = 94;
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._player.BonusPins);
                        if (true) break;

                    case 94:
                        //if
                        this.state = 99;
                        if (this._usinghandicap) { 
                            this.state = 96;
                        }else {
                            this.state = 98;
                        }if (true) break;

                    case 96:
                        this.state = 99;
                        this._lineout = this._lineout+this._define_bp_addon;
                        if (true) break;

                    case 98:
                        this.state = 99;
                        this._lineout = this._lineout+this._define_bp_leadin;
                        if (true) break;

                    case 99:
                        this.state = 100;
                        ;
                        if (true) break;

                    case 100:
                        this.state = 101;
                        this._lineout = this._lineout+": "+parent._genfuncs.formatValue(ba,(long) (this._handicapbonuspins),(int) (3),parent.__c.False);
                        if (true) break;

                    case 101:
                        this.state = 102;
                        this._playerline = parent._addline(_sponsorline,this._playerline,parent.__c.False,this._lineout,parent._define_snode_datatype_playerpartner,parent._agecheck,parent.__c.Null);
                        this._playingline = (int) (-1);
                        if (true) break;

                    case 102:
                        //for
                        this.state = 127;
                        sponsorPartnersGroup = this._partnerslist;
                        sponsorPartnersIndex = 0;
                        sponsorPartnersCount = sponsorPartnersGroup.getSize();
                        this.state = 194;
                        if (true) break;

                    case 194:
                        this.state = 127;
                        if (sponsorPartnersIndex < sponsorPartnersCount) {
                            this.state = 104;
                            this._partner = (com.TorviRo.BBS.cdoubles._tdoubles_partners)(sponsorPartnersGroup.Get(sponsorPartnersIndex));
                        }
                        if (true) break;

                    case 104:
                        this.state = 105;
                        this._lineout = parent._genfuncs.padText(ba,this._partner.Name,_longestname);
                        this._handicapbonuspins = 0;
                        if (true) break;

                    case 105:
                        //if
                        this.state = 121;
                        if (this._usinghandicap || this._usingbonuspins) { 
                            this.state = 107;
                        }if (true) break;

                    case 107:
                        this.state = 108;
                        ;
                        if (true) break;

                    case 108:
                        //if
                        this.state = 111;
                        if (this._usinghandicap) { 
                            this.state = 110;
                        }if (true) break;

                    case 110:
                        this.state = 111;
                        this._handicapbonuspins = this._partner.Handicap;
                        this._lineout = this._lineout+this._define_hcp_leadin;
                        if (true) break;

                    case 111:
                        //if
                        this.state = 120;
                        if (this._usingbonuspins) { 
                            this.state = 113;
                        }if (true) break;

                    case 113:
                        this.state = 114;
                        this._handicapbonuspins = (int) (this._handicapbonuspins+this._partner.BonusPins);
                        if (true) break;

                    case 114:
                        //if
                        this.state = 119;
                        if (this._usinghandicap) { 
                            this.state = 116;
                        }else {
                            this.state = 118;
                        }if (true) break;

                    case 116:
                        this.state = 119;
                        this._lineout = this._lineout+this._define_bp_addon;
                        if (true) break;

                    case 118:
                        this.state = 119;
                        this._lineout = this._lineout+this._define_bp_leadin;
                        if (true) break;

                    case 119:
                        this.state = 120;
                        ;
                        if (true) break;

                    case 120:
                        this.state = 121;
                        this._lineout = this._lineout+":"+parent._genfuncs.formatValue(ba,(long) (this._handicapbonuspins),(int) (3),parent.__c.False);
                        if (true) break;

                    case 121:
                        //if
                        this.state = 126;
                        if (this._partner.Times>1) { 
                            this.state = 123;
                        }else {
                            this.state = 125;
                        }if (true) break;

                    case 123:
                        this.state = 126;
                        this._lineout = this._lineout+" "+parent._genfuncs.formatValue(ba,(long) (this._partner.Times),(int) (3),parent.__c.False)+this._define_times_leadin;
                        if (true) break;

                    case 125:
                        this.state = 126;
                        this._lineout = this._lineout+this._define_time_blank;
                        if (true) break;

                    case 126:
                        this.state = 195;
                        this._playingline = parent._addline(_playerline,this._playingline,parent.__c.False,this._lineout,parent._define_snode_datatype_playerpartner_data,parent._agecheck,parent.__c.Null);
                        if (true) break;
                    case 195:
                        this.state = 194;
                        sponsorPartnersIndex++;
                        if (true) break;

                    case 127:
                        state = 193;
                        ;
                        if (true) break;
                    case 193:
                        this.state = 192;
                        sponsorPlayersIndex++;
                        if (true) break;

                    case 128:
                        state = 191;
                        ;
                        if (true) break;
                    case 191:
                        this.state = 190;
                        sponsorsIndex++;
                        if (true) break;

                    case 129:
                        this.state = 130;
                        ;
                        if (true) break;

                    case 130:
                        this.state = 131;
                        ;
                        if (true) break;

                    case 131:
                        this.state = 184;
                        ;
                        if (true) break;
                    case 184:
                        this.state = 183;
                        _game = _game + gameStep ;
                        if (true) break;

                    case 132:
                        //if
                        this.state = 133;
                        ;
                        if (true) break;

                    case 133:
                        this.state = 136;
                        if (_fwtrecord._isoption_processastotalpins()) { 
                            this.state = 135;
                        }if (true) break;

                    case 135:
                        this.state = 136;
                        // In total-pins mode the team and payout passes never run. This also
                        // applies when there were no matchups and the first pass was skipped.
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;
                    case 136:
                        this.state = 137;
                        this._bygamematchups = _matchuprecord.getTeamMatchupsForGame(_matchuprecord.getGameCount(),_matchuprecord.getMatchupsTotal(),-1);
                        Common.LogImpl("023920962","5) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        // Team game headers chain from the player list line, which in
                        // non-total-pins mode is the teams line.
                        this._gameline = _playerlistline;
                        if (true) break;

                    case 137:
                        //for: teams of each game
                        this.state = 168;
                        teamGameStep = 1;
                        teamGameLimit = (int) (_bygamematchups.getSize()-1);
                        _game = (int) (0) ;
                        this.state = 196;
                        if (true) break;

                    case 196:
                        this.state = (teamGameStep > 0 && _game <= teamGameLimit) || (teamGameStep < 0 && _game >= teamGameLimit) ? 139 : 168;
                        if (true) break;

                    case 139:
                        this.state = 140;
                        this._gameinfo = new com.TorviRo.BBS.cstandings._tstanding_game();
                        Common.LogImpl("023920970","6) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        this._matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(this._bygamematchups.Get((int) (_game)));
                        this._bygameplayers = this._matchup_record.MatchupsPlayers;
                        this._bygameplayers.SortType(this._matchuprecord._gettypename_totalscore(),parent.__c.False);
                        if (true) break;

                    case 140:
                        //if
                        this.state = 143;
                        if (parent.isLoading) { 
                            this.state = 142;
                        }if (true) break;

                    case 142:
                        this.state = 143;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._showtext(3,"          Game: "+BA.NumberToString((_game+1))+""));
                        this.state = 198;
                        return;
                    case 198:
                        this.state = 143;
                        _nothing = result[0];
                        ;
                        if (true) break;

                    case 143:
                        this.state = 144;
                        _matchuprecord.setCurrentMatchupId(this._matchup_record.MatchupRecordID);
                        if (true) break;

                    case 144:
                        //if
                        this.state = 147;
                        // Games without players are skipped without adding a Game header.
                        if (_matchuprecord.hasPlayers()==parent.__c.False) { 
                            this.state = 146;
                        }if (true) break;

                    case 146:
                        this.state = 147;
                        this.state = 197;
                        if (true) break;

                    case 147:
                        this.state = 148;
                        this._gameinfo.Initialize();
                        this._gameinfo.Game = _matchuprecord.getGameNumber();
                        this._gameinfo.DisplayText = "Game-"+parent.__c.NumberFormat(_matchuprecord.getGameNumber(),(int) (2),(int) (0));
                        // Team-pass game headers are added under _parent itself, not under the
                        // teams line.
                        this._gameline = parent._addline(_parent,this._gameline,parent.__c.False,(com.TorviRo.BBS.cstandings._tstanding_game)(this._gameinfo),parent._define_snode_datatype_game,parent._boldfont,parent.__c.Null);
                        Common.LogImpl("023920996","7) Parent:"+Common.SmartStringFormatter("",_parent)+"  PayoutLine:"+Common.SmartStringFormatter("",_payoutline)+"  PlayerListLine:"+Common.SmartStringFormatter("",_playerlistline)+"  PayoutsLine:"+Common.SmartStringFormatter("",_payoutsline)+"  GameLine:"+Common.SmartStringFormatter("",_gameline)+"  TeamLine:"+Common.SmartStringFormatter("",_teamline),0);
                        this._teamline = (int) (-1);
                        if (true) break;

                    case 148:
                        //for
                        this.state = 167;
                        playersStep = 1;
                        playersLimit = (int) (_bygameplayers.getSize()-1);
                        _playersloop = (int) (0) ;
                        this.state = 199;
                        if (true) break;

                    case 199:
                        this.state = (playersStep > 0 && _playersloop <= playersLimit) || (playersStep < 0 && _playersloop >= playersLimit) ? 150 : 167;
                        if (true) break;

                    case 150:
                        this.state = 151;
                        this._matchupplayer = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(_bygameplayers.Get(_playersloop));
                        _playerrecord.loadPlayer(this._matchupplayer.PlayerID);
                        if (true) break;

                    case 151:
                        //if
                        this.state = 154;
                        // Only team records produce a team block. Individual entries go straight
                        // to the next player.
                        if (_playerrecord.isTeamRecord()==parent.__c.False) { 
                            this.state = 153;
                        }if (true) break;

                    case 153:
                        this.state = 154;
                        this.state = 200;
                        if (true) break;

                    case 154:
                        this.state = 155;
                        this._showsponsor = "";
                        this._playerline = (int) (-1);
                        // These values must be taken while the record still holds the team. The
                        // member loop below replaces its contents.
                        this._teamplayers = _playerrecord.getTeamPlayers();
                        // _showsponsor is always empty at this point, so the line carries the team
                        // name alone.
                        this._teamname = _showsponsor+_playerrecord.getName();
                        this._teamhcp = (int) (0);
                        this._teambp = (int) (0);
                        this._teamscore = (int) (0);
                        this._teamplayersinfo.Clear();
                        Common.LogImpl("023921028","Team Name: "+Common.SmartStringFormatter("",_teamname)+"  ID:"+Common.SmartStringFormatter("",_playerrecord.getPlayerId()),0);
                        if (true) break;

                    case 155:
                        //for
                        this.state = 162;
                        membersStep = 1;
                        membersLimit = (int) (_teamplayers.getSize()-1);
                        _teammembers = (int) (0) ;
                        this.state = 201;
                        if (true) break;

                    case 201:
                        this.state = (membersStep > 0 && _teammembers <= membersLimit) || (membersStep < 0 && _teammembers >= membersLimit) ? 157 : 162;
                        if (true) break;

                    case 157:
                        this.state = 158;
                        _playerrecord.loadPlayer(BA.ObjectToLongNumber(_teamplayers.Get(_teammembers)));
                        if (true) break;

                    case 158:
                        //if
                        this.state = 161;
                        // _playerrecord is the shared global record and loadPlayer overwrites it.
                        // That is why the team name and members were read at case 154, before this
                        // loop reloads it for each member. Members that fail to load add no line
                        // and nothing to the totals.
                        if (_playerrecord.isLoaded()==parent.__c.False) { 
                            this.state = 160;
                        }if (true) break;

                    case 160:
                        this.state = 161;
                        this.state = 202;
                        if (true) break;

                    case 161:
                        this.state = 202;
                        this._teamplayer = new com.TorviRo.BBS.cstandings._tstanding_teamplayer();
                        this._teamplayer.Initialize();
                        this._teamplayer.Name = _playerrecord.getName();
                        this._teamplayer.Handicap = _fwtrecord.getHandicap(_playerrecord.getAverage());
                        this._teamplayer.BonusPins = _playerrecord.getBonusPins(_fwtrecord.getBonusPinsSetting());
                        // The member's score is taken for this game number only.
                        this._teamplayer.Score = _playerrecord.getScore(_playerrecord.getPlayerId(),_matchuprecord.getGameNumber());
                        this._teamplayer.Place = this._matchupplayer.Place;
                        // the prize is shared among tied players and the team members
                        this._teamplayer.Prize = (int) (this._matchupplayer.Prize/(double)this._matchupplayer.PlayersAt/(double)_teamplayers.getSize());
                        this._teamplayersinfo.Add((Object)(this._teamplayer));
                        this._teamhcp = (int) (this._teamhcp+this._teamplayer.Handicap);
                        this._teambp = (int) (this._teambp+this._teamplayer.BonusPins);
                        this._teamscore = (int) (this._teamscore+this._teamplayer.Score);
                        Common.LogImpl("023921055","    Player Name "+Common.SmartStringFormatter("",this._teamplayer.Name)+"  "+Common.SmartStringFormatter("",_playerrecord.getAverage())+"  "+Common.SmartStringFormatter("",_fwtrecord.getHandicap(_playerrecord.getAverage()))+"  "+Common.SmartStringFormatter("",this._teamplayer.Score)+"  "+Common.SmartStringFormatter("",this._teamplayer.Handicap)+"  "+Common.SmartStringFormatter("",this._teamplayer.BonusPins),0);
                        if (true) break;
                    case 202:
                        this.state = 201;
                        _teammembers = _teammembers + membersStep ;
                        if (true) break;

                    case 162:
                        this.state = 163;
                        // The team row shows the sums of its loaded members' score, handicap and
                        // bonus pins.
                        this._lineout = parent._formatline((int) (0),_teamname,(int) (_teamscore),(int) (_teamhcp),(int) (_teambp),_fwtrecord.isHandicapEnabled(),_fwtrecord.isBonusPinsEnabled());
                        this._teamline = parent._addline(_gameline,_teamline,parent.__c.False,this._lineout,parent._define_snode_datatype_teamname,parent._agecheck,parent.__c.Null);
                        if (true) break;

                    case 163:
                        //for
                        this.state = 166;
                        memberLinesStep = 1;
                        memberLinesLimit = (int) (_teamplayersinfo.getSize()-1);
                        _teammembers = (int) (0) ;
                        this.state = 203;
                        if (true) break;

                    case 203:
                        this.state = (memberLinesStep > 0 && _teammembers <= memberLinesLimit) || (memberLinesStep < 0 && _teammembers >= memberLinesLimit) ? 165 : 166;
                        if (true) break;

                    case 165:
                        this.state = 204;
                        this._teamplayer = (com.TorviRo.BBS.cstandings._tstanding_teamplayer)(_teamplayersinfo.Get(_teammembers));
                        this._lineout = parent._formatline((int) (0),this._teamplayer.Name,(int) (_teamplayer.Score),(int) (_teamplayer.Handicap),(int) (_teamplayer.BonusPins),_fwtrecord.isHandicapEnabled(),_fwtrecord.isBonusPinsEnabled());
                        // Member rows hang under the team row just added, in the order their IDs
                        // appear in the team's player list.
                        this._playerline = parent._addline(_teamline,_playerline,parent.__c.False,this._lineout,parent._define_snode_datatype_playername,parent._agecheck,parent.__c.Null);
                        if (true) break;
                    case 204:
                        this.state = 203;
                        _teammembers = _teammembers + memberLinesStep ;
                        if (true) break;

                    case 166:
                        state = 200;
                        ;
                        if (true) break;
                    case 200:
                        this.state = 199;
                        _playersloop = _playersloop + playersStep ;
                        if (true) break;

                    case 167:
                        state = 197;
                        ;
                        if (true) break;
                    case 197:
                        this.state = 196;
                        _game = _game + teamGameStep ;
                        if (true) break;

                    case 168:
                        this.state = 169;
                        // _gameline is reset so payout game headers start a new sibling chain
                        // under the payout line. Otherwise they would chain after the last
                        // team-pass header.
                        this._bygamematchups = _matchuprecord.getPayoutMatchupsForGame(_matchuprecord.getGameCount(),_matchuprecord.getMatchupsTotal(),-1);
                        this._gameline = (int) (-1);
                        if (true) break;

                    case 169:
                        //for: payouts of each game
                        this.state = 182;
                        payoutGameStep = 1;
                        payoutGameLimit = (int) (_bygamematchups.getSize()-1);
                        _game = (int) (0) ;
                        this.state = 205;
                        if (true) break;

                    case 205:
                        this.state = (payoutGameStep > 0 && _game <= payoutGameLimit) || (payoutGameStep < 0 && _game >= payoutGameLimit) ? 171 : 182;
                        if (true) break;

                    case 171:
                        this.state = 172;
                        this._gameinfo = new com.TorviRo.BBS.cstandings._tstanding_game();
                        this._matchup_record = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_record)(this._bygamematchups.Get((int) (_game)));
                        this._bygameplayers = this._matchup_record.MatchupsPlayers;
                        this._bygameplayers.SortType(this._matchuprecord._gettypename_totalscore(),parent.__c.False);
                        if (true) break;

                    case 172:
                        //if
                        this.state = 175;
                        if (parent.isLoading) { 
                            this.state = 174;
                        }if (true) break;

                    case 174:
                        this.state = 175;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._showtext(3,"          Game: "+BA.NumberToString((_game+1))+""));
                        this.state = 207;
                        return;
                    case 207:
                        this.state = 175;
                        _nothing = result[0];
                        ;
                        if (true) break;

                    case 175:
                        this.state = 176;
                        _matchuprecord.setCurrentMatchupId(this._matchup_record.MatchupRecordID);
                        if (true) break;

                    case 176:
                        //if
                        this.state = 181;
                        // Games without payouts add no header and no payout block.
                        if (_matchuprecord.hasPayouts()==parent.__c.False) { 
                            this.state = 178;
                        }if (true) break;

                    case 178:
                        this.state = 181;
                        this.state = 206;
                        if (true) break;

                    case 181:
                        this.state = 206;
                        this._gameinfo.Initialize();
                        this._gameinfo.Game = _matchuprecord.getGameNumber();
                        // NumberFormat with 2 minimum integer digits pads the number, so game 3
                        // shows as "Game-03".
                        this._gameinfo.DisplayText = "Game-"+parent.__c.NumberFormat(_matchuprecord.getGameNumber(),(int) (2),(int) (0));
                        this._gameline = parent._addline(_payoutline,this._gameline,parent.__c.False,(com.TorviRo.BBS.cstandings._tstanding_game)(this._gameinfo),parent._define_snode_datatype_prizefund_payoutgame,parent._boldfont,parent.__c.Null);
                        // The payout block is labelled with the record name and the game text, for
                        // example "Name  Game-03". It is attached to the game header just added.
                        parent._addentry_payoutplayers(_fwtrecord._getname()+"  "+this._gameinfo.DisplayText,_fwtrecord,_matchuprecord,_playerrecord,_bygameplayers,this._gameline,_consolidatedpayouts);
                        if (true) break;
                    case 206:
                        this.state = 205;
                        _game = _game + payoutGameStep ;
                        if (true) break;

                    case 182:
                        this.state = -1;
                        ;
                        this.state = -1;
                        // Normal completion also reports True to the caller waiting on this sub.
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;

                    case 183:
                        this.state = (gameStep > 0 && _game <= gameLimit) || (gameStep < 0 && _game >= gameLimit) ? 9 : 132;
                        if (true) break;
                }
            }
        }
    }
	public cbbsglobals bbsGlobals = null;

	public static class _tstanding_fwrecord {
		public boolean IsInitialized;
		public long RecordID;
		public String Name;
		public void Initialize() {
			IsInitialized = true;
			RecordID = 0L;
			Name = "";
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static class _tstanding_displaybracket {
		public boolean IsInitialized;
		public String ScreenToLoad;
		public cbrackets._tdisplaybracket Bracket;
		public void Initialize() {
			IsInitialized = true;
			ScreenToLoad = "";
			Bracket = new cbrackets._tdisplaybracket();
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	public static class _tstanding_alivebracketplayer {
		public boolean IsInitialized;
		public String AliveString;
		public String NameString;
		public String AliveIn;
		public void Initialize() {
			IsInitialized = true;
			AliveString = "";
			NameString = "";
			AliveIn = "";
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	/**
	 * Parameters passed through callbacks while building the standings. CutPlayers and the two
	 * Using flags start at 0 and false until set by the caller.
	 */
	public static class _tstanding_callbackparms {
		public boolean IsInitialized;
		public int Parent;
		public int GameLine;
		public int PlayerLine;
		public int CutPlayers;
		public boolean UsingHandicap;
		public boolean UsingBonusPins;
		public void Initialize() {
			IsInitialized = true;
			Parent = 0;
			GameLine = 0;
			PlayerLine = 0;
			CutPlayers = 0;
			UsingHandicap = false;
			UsingBonusPins = false;
		}

		public String toString() {
			return BA.TypeToString(this, false);
		}}

	// Returns the cached standings tree, rebuilding it until the build succeeds when it is empty.
	public static class ResumableSub_GetTree extends BA.ResumableSub {
		/**
		 * _fwid selects the standings to build when the cached tree is empty. The result is the
		 * shared tree held in bbsGlobals, not a copy.
		 */
		public ResumableSub_GetTree(com.TorviRo.BBS.cstandings parent,long _fwid) {
			this.parent = parent;
			this._fwid = _fwid;
		}
		com.TorviRo.BBS.cstandings parent;
		long _fwid;
		boolean _rc = false;

		@Override
		public void resume(BA _ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
    return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// The tree is rebuilt only when it is uninitialised or empty. A tree already built for a different
// FWID is returned unchanged; PayoutsList also checks the FWID.
if (parent.bbsGlobals._gfwstandings_tree.IsInitialized() == parent.__c.False || parent.bbsGlobals._gfwstandings_tree.getSize() == 0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_rc = parent.__c.False;
if (true) break;

case 4:
this.state = 11;
// This loop has no retry limit. If buildStandings keeps returning False, it logs and waits again
// indefinitely, so the caller's Wait For never completes.
if (_rc==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The state is set to 13 before returning, so the next resume stores the boolean result in _rc
// before re-testing it at state 7.
parent.__c.WaitFor("complete", _ba, this, parent.buildStandings(_fwid,parent.__c.True));
this.state = 13;
return;
case 7:
this.state = 10;
if (_rc==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.LogImpl("022937608","cStandings::GetTree - BuildStandings returned False for FWID:"+parent.__c.SmartStringFormatter("",(Object)(_fwid)),0);
 if (true) break;

case 10:
this.state = 4;
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.bbsGlobals._gfwstandings_tree));return;

// The resume target after buildStandings completes. result[0] must be a Boolean, or the cast
// throws.
case 13:
this.state = 7;
_rc = (Boolean) result[0];
if (true) break;
    }
}
}
}
public Common.ResumableSubWrapper  _payoutslist(long _fwid) throws Exception{
ResumableSub_PayoutsList rsub = new ResumableSub_PayoutsList(this,_fwid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

	// Builds the standings tree when needed and returns its nodes as a list.
public static class ResumableSub_PayoutsList extends BA.ResumableSub {
	/**
	 * The returned list holds the flattened nodes of the standings tree for _fwid, in the order
	 * fillTree emits them.
	 */
	public ResumableSub_PayoutsList(com.TorviRo.BBS.cstandings parent,long _fwid) {
		this.parent = parent;
		this._fwid = _fwid;
	}
	int limit18;
	int step18;
	com.TorviRo.BBS.cstandings parent;
	long _fwid;
	List _polist = null;
	int _iloop = 0;
	_snode _node = null;
	boolean _rc = false;

	@Override
	public void resume(BA _ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
    return;

case 0:
this.state = 1;
_polist = new List();
_iloop = 0;
_node = new _snode();
_polist.Initialize();
// itemList is shared instance state. It is reset here before fillTree repopulates it. Overlapping
// calls on the same instance would see each other's items.
parent.itemList.Initialize();
parent.itemList.Clear();
if (true) break;

case 1:
this.state = 12;
// Unlike GetTree, this also rebuilds when the cached tree belongs to another FWID. The standings
// for _fwid are then current before the tree is flattened.
if (parent.bbsGlobals._gfwstandings_tree.IsInitialized() == parent.__c.False || parent.bbsGlobals._gfwstandings_tree.getSize() == 0 || parent.bbsGlobals._gfwstandings_fwrecordid!=_fwid) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_rc = parent.__c.False;
if (true) break;

case 4:
this.state = 11;
if (_rc==parent.__c.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// This follows the same wait-and-retry cycle as GetTree: it repeats until buildStandings returns
// True, logging each failure, with no limit.
parent.__c.WaitFor("complete", _ba, this, parent.buildStandings(_fwid,parent.__c.True));
this.state = 21;
return;

case 7:
this.state = 10;
if (_rc==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.LogImpl("023068690","cStandings::PayoutsList - BuildStandings returned False for FWID:"+parent.__c.SmartStringFormatter("",(Object)(_fwid)),0);
 if (true) break;

case 10:
this.state = 4;
 if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = 13;
// fillTree appends the tree's nodes to itemList. They are then added into _polist, so the caller
// receives a separate List object rather than itemList itself.
parent.walkNodes(parent.__c.False,(int)(0),(int)(0));
_polist.AddAll(parent.itemList);
if (true) break;

case 13:
this.state = 20;
step18 = 1;
// For an empty list, limit18 is -1, so the loop body never runs and an empty list is returned.
limit18 = (int) (_polist.getSize()-1);
_iloop = (int) (0) ;
this.state = 22;
if (true) break;

case 15:
this.state = 16;
// Every entry in _polist is cast to _snode. fillTree must therefore add only _snode values, or
// this cast throws.
_node = (_snode) _polist.Get(_iloop);
if (true) break;

case 16:
this.state = 19;
if (_node.DataType==parent._define_snode_datatype_consolidatedpayout_playerentry || _node.DataType==parent._define_snode_datatype_consolidatedpayout_entrytype || _node.DataType==parent._define_snode_datatype_consolidatedpayout_sponsors || _node.DataType==parent._define_snode_datatype_consolidatedpayout_sponsorsend || _node.DataType==parent._define_snode_datatype_consolidatedpayout_sponsor || _node.DataType==parent._define_snode_datatype_prizefund_entry) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 23;
 if (true) break;

case 19:
this.state = 23;
 if (true) break;

case 20:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,(Object)(_polist));return;

case 21:
this.state = 7;
_rc = (Boolean) result[0];
 if (true) break;

case 22:
this.state = 20;
// step18 is always 1 here, so only the ascending test applies. _iloop runs from 0 to size-1
// inclusive.
if ((step18 > 0 && _iloop <= limit18) || (step18 < 0 && _iloop >= limit18)) this.state = 15;
if (true) break;

case 23:
this.state = 22;
_iloop = ((int)(0 + _iloop + step18));
if (true) break;
    }
}
}
}
// the node builders under the names the parts call them by
public int _addline(int _parent,int _sibling,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addtreeentry(_parent,_sibling,_open,_data,_datatype,_fontinfo,_extradata);
}
public int addLine(int _parent,int _sibling,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addtreeentry(_parent,_sibling,_open,_data,_datatype,_fontinfo,_extradata);
}
public int _addstandingsnode(int _parent,int _sibling,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addtreeentry(_parent,_sibling,_open,_data,_datatype,_fontinfo,_extradata);
}
public int _treeview_addnode(int _parent,int _sibling,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addtreeentry(_parent,_sibling,_open,_data,_datatype,_fontinfo,_extradata);
}
public int addPayoutEntry(int _parent,int _sibling,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addtreeentry(_parent,_sibling,_open,_data,_datatype,_fontinfo,_extradata);
}
public int _addtreenode(int _parent,int _sibling,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addtreeentry(_parent,_sibling,_open,_data,_datatype,_fontinfo,_extradata);
}
public int _addpayoutnode(int _parent,int _sibling,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addtreeentry(_parent,_sibling,_open,_data,_datatype,_fontinfo,_extradata);
}
public int _bbs_matchups_addattachednode(int _parent,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addchildentry(_parent,_open,_data,_datatype,_fontinfo,_extradata);
}
public int addSponsorHeader(int _parent,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addchildentry(_parent,_open,_data,_datatype,_fontinfo,_extradata);
}
public int _addheadernode(int _parent,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addchildentry(_parent,_open,_data,_datatype,_fontinfo,_extradata);
}
public int _sponsorsfnd(int _parent,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addchildentry(_parent,_open,_data,_datatype,_fontinfo,_extradata);
}
public int _addsponsorsline(int _parent,boolean _open,Object _data,int _datatype,_sfontinfo _fontinfo,Object _extradata) throws Exception{
return _addchildentry(_parent,_open,_data,_datatype,_fontinfo,_extradata);
}
public int _findsponsorsnode(int _treetop) throws Exception{
return findSponsorsNode(_treetop);
}
public int _bbs_matchups_getattachednode(int _treetop) throws Exception{
return findSponsorsNode(_treetop);
}
public int nextLine(int _treetop) throws Exception{
return findSponsorsNode(_treetop);
}
public int _addplayerpayoutline(int _nodeindex,String _caption,_tstanding_payoutinfo _payoutinfo) throws Exception{
return _addpayoutinfo(_nodeindex,_caption,_payoutinfo);
}
public int writeEntryLine(int _nodeindex,String _caption,_tstanding_payoutinfo _payoutinfo) throws Exception{
return _addpayoutinfo(_nodeindex,_caption,_payoutinfo);
}
public int _findorinsertplayerpayouts(int _parent,long _id,int _prize,String _name,int _datatype,long _key) throws Exception{
return _bbs_prizefund_findorinsert_playerentry(_parent,_id,_prize,_name,_datatype,_key);
}
public int findOrInsertPlayerPayouts(int _parent,long _id,int _prize,String _name,int _datatype,long _key) throws Exception{
return _bbs_prizefund_findorinsert_playerentry(_parent,_id,_prize,_name,_datatype,_key);
}
public int _buildwinningnode(int _parent,long _id,int _prize,String _name,int _datatype,long _key) throws Exception{
return _findorinsertconsolidatedplayer(_parent,_id,_prize,_name,_datatype,_key);
}
public int _addconsolidatedpayout(int _parent,long _id,int _prize,String _name,int _datatype,long _key) throws Exception{
return _findorinsertconsolidatedplayer(_parent,_id,_prize,_name,_datatype,_key);
}
public int findOrInsertConsolidatedPlayer(int _parent,long _id,int _prize,String _name,int _datatype,long _key) throws Exception{
return _findorinsertconsolidatedplayer(_parent,_id,_prize,_name,_datatype,_key);
}
public String _formatscoreline(int _buffer,String _name,int _score,int _hcp,int _bp,boolean _showhcp,boolean _showbp) throws Exception{
return formatScoreLine(_buffer,_name,_score,_hcp,_bp,_showhcp,_showbp);
}
public Common.ResumableSubWrapper buildStandings(long _fwid,boolean _showprogress) throws Exception{
return _buildstandings(_fwid,_showprogress);
}
public Object getNodeValue(_snode _dtvnode) throws Exception{
return _getnodedisplaytext(_dtvnode);
}
public String _formatline(int _buffer,String _name,int _score,int _hcp,int _bp,boolean _showhcp,boolean _showbp) throws Exception{
return formatScoreLine(_buffer,_name,_score,_hcp,_bp,_showhcp,_showbp);
}
public String _get_system_display_scratchpoints(int _buffer,String _name,int _score,int _hcp,int _bp,boolean _showhcp,boolean _showbp) throws Exception{
return formatScoreLine(_buffer,_name,_score,_hcp,_bp,_showhcp,_showbp);
}
// the payouts list under the names the parts call it by
public String _addpayoutsection(String _caption,cfwtrecord _fwtrecord,cmatchupsrecord _matchupsrecord,cplayerrecord _playerrecord,List _payoutplayers,int _sponsornode,int _winningsponsornode,boolean _consolidatedpayouts) throws Exception{
return _buildstandingspayouts(_caption,_fwtrecord,_matchupsrecord,_playerrecord,_payoutplayers,_sponsornode,_winningsponsornode,_consolidatedpayouts);
}
public String _addgamelines(String _caption,cfwtrecord _fwtrecord,cmatchupsrecord _matchupsrecord,cplayerrecord _playerrecord,List _payoutplayers,int _sponsornode,int _winningsponsornode,boolean _consolidatedpayouts) throws Exception{
return _buildstandingspayouts(_caption,_fwtrecord,_matchupsrecord,_playerrecord,_payoutplayers,_sponsornode,_winningsponsornode,_consolidatedpayouts);
}
public String addSidepot(String _caption,cfwtrecord _fwtrecord,cmatchupsrecord _matchupsrecord,cplayerrecord _playerrecord,List _payoutplayers,int _sponsornode,int _winningsponsornode,boolean _consolidatedpayouts) throws Exception{
return _buildstandingspayouts(_caption,_fwtrecord,_matchupsrecord,_playerrecord,_payoutplayers,_sponsornode,_winningsponsornode,_consolidatedpayouts);
}
// The sponsors header under the payout line, made once: an existing header (not -1) is returned.
public int _addheaderline(long _fwid,int _payoutline,int _header,boolean _open,long _fwtypeid,boolean _extra) throws Exception{
if (_header!=-1) {
return _header;
}
return _addheadernode(_payoutline,_open,_define_sponsors,_define_snode_datatype_sponsors,_sponsorsfont,Common.Null);
}
public String _addplayerline(int _buffer,String _name,int _score,int _hcp,int _bp,boolean _showhcp,String _label) throws Exception{
return formatScoreLine(_buffer,_name,_score,_hcp,_bp,_showhcp,_showhcp);
}
public String formatPlayerText(int _buffer,String _name,int _score,int _hcp,int _bp,boolean _showhcp,boolean _showbp) throws Exception{
return formatScoreLine(_buffer,_name,_score,_hcp,_bp,_showhcp,_showbp);
}
// A name line before any score: the name, then the handicap and bonus pins that are in use.
public String _formatlinenoscore(int _buffer,String _name,int _hcp,int _bp,boolean _showhcp,boolean _showbp) throws Exception{
return cgenfuncs.padString(ba,"",_buffer)+" "+_name+(_showhcp ? "  Hcp:"+BA.NumberToString(_hcp) : "")+(_showbp ? "  BP:"+BA.NumberToString(_bp) : "");
}
// The payout line text: the score line of the player, then the type's label and code.
public String _formatpayouttext(int _buffer,String _name,int _score,int _hcp,int _bp,String _label,String _code) throws Exception{
return formatScoreLine(_buffer,_name,_score,_hcp,_bp,_hcp!=0,_bp!=0)+"  "+_label+" "+_code;
}
// "1st  $40", or "T-2nd (3)  $20" for a place shared by several players.
public String _get_payout_position(int _place,int _prize,int _playersat,int _style) throws Exception{
String _s = (_playersat>1 ? "T-" : "")+cgenfuncs._ordinal(ba,_place)+(_playersat>1 ? " ("+BA.NumberToString(_playersat)+")" : "");
return _s+"  $"+cgenfuncs._formatmoney(ba,_prize,false);
}
// The payout of one matchup player: place, ties, prize, sponsor and the line shown for it.
public _tstanding_payoutinfo _buildpayoutinfo(cmatchupsrecord._tmatchup_player _mp,boolean _tied,boolean _lastplace,cfwtrecord _fwtrecord,cplayerrecord _playerrecord) throws Exception{
_tstanding_payoutinfo _pi = new _tstanding_payoutinfo();
_pi.Initialize();
_pi.FWTypeID = _fwtrecord._getfwtypeid();
_pi.PlayerID = _mp.PlayerID;
_pi.SponsorID = _mp.SponsorID1;
_pi.Place = _mp.Place;
_pi.Ties = _tied ? _mp.PlayersAt : 0;
_pi.Prize = _mp.Prize;
_pi.LastPlace = _lastplace;
_pi.IsWinning = true;
_pi.IsTeam = _playerrecord._isteam();
_pi.DisplayText = _get_payout_position(_mp.Place,_mp.Prize,_mp.PlayersAt,_fwtrecord._get_payoutstyle())+"  "+_playerrecord.getPlayerName();
return _pi;
}
public _tstanding_payoutinfo buildPayoutInfo(cmatchupsrecord._tmatchup_player _mp,boolean _tied,boolean _lastplace,cfwtrecord _fwtrecord,cplayerrecord _playerrecord) throws Exception{
return _buildpayoutinfo(_mp,_tied,_lastplace,_fwtrecord,_playerrecord);
}
// The header of a tie: the shared place, the prize and how many players share it.
public _tstanding_payoutinfo _buildtiedpayoutinfo(int _place,int _prize,int _playersat,Object _key) throws Exception{
_tstanding_payoutinfo _pi = new _tstanding_payoutinfo();
_pi.Initialize();
_pi.Place = _place;
_pi.Ties = _playersat;
_pi.Prize = _prize;
_pi.DisplayText = _get_payout_position(_place,_prize,_playersat,0);
return _pi;
}
public _tstanding_payoutinfo makeTiedPayoutInfo(int _place,int _prize,int _playersat,Object _key) throws Exception{
return _buildtiedpayoutinfo(_place,_prize,_playersat,_key);
}
// The payout's row under a consolidated (winnings) player line.
public int _addpayoutdetail(int _nodeindex,String _caption,int _pinspergame,_tstanding_payoutinfo _payoutinfo,int _style,String _summary) throws Exception{
return _insertpayoutrow(_nodeindex,_caption,_payoutinfo.FWTypeID,_payoutinfo,0,0);
}
public int _bbs_trackingentry_add(int _nodeindex,String _caption,String _fwname,_tstanding_payoutinfo _payoutinfo,long _fwid,String _rank) throws Exception{
return _insertpayoutrow(_nodeindex,_caption,_payoutinfo.FWTypeID,_payoutinfo,0,0);
}
public int writePayoutLine(int _nodeindex,String _caption,String _fwtname,_tstanding_payoutinfo _payoutinfo,int _fwttype,String _label) throws Exception{
return _insertpayoutrow(_nodeindex,_caption,_payoutinfo.FWTypeID,_payoutinfo,0,0);
}
/**
 * The paid records of a league, as the payouts page reads them: each entered player's row owes what
 * his entries cost less what he paid for them, and has won the prizes of the paid-out matchups,
 * one display line each. Amounts paid and carried over stay as they are.
 */
public boolean _buildpaidrecords(long _fwid) throws Exception{
cpaidrecord _paid = cbbsglobals._paidrecord;
cplayerrecord _player = new cplayerrecord();
cmatchupsrecord _mups = new cmatchupsrecord();
java.util.LinkedHashMap<Long,cpaidrecord._tpaidrecord> _rows = new java.util.LinkedHashMap<Long,cpaidrecord._tpaidrecord>();
_player._initialize(ba);
_mups._initialize(ba);
_paid._resetowedandwon(_fwid);
cfwtrecord _fwt = new cfwtrecord();
_fwt._initialize(ba);
List _types = cbbsglobals.fwtRecord._getfwtypeids(_fwid,Common.False);
for (int _t = 0; _t < _types.getSize(); _t++) {
long _typeid = BA.ObjectToLongNumber(_types.Get(_t));
// the active events and the completed ones, as the standings walk counts them
if (!_fwt._loadrecord(_typeid) || !(_fwt._isstatus_active() || _fwt._isstatus_completed())) continue;
List _entries = _player._getentries(_fwid,_typeid,Common.True);
for (int _e = 0; _e < _entries.getSize(); _e++) {
cplayerrecord._tplayerentry _entry = (cplayerrecord._tplayerentry)(_entries.Get(_e));
long _due = (_entry.PlayerEntries==-1 ? _entry.GeneratedEntries : _entry.PlayerEntries)*_entry.TypeCost;
_getpaidrow(_rows,_fwid,_entry.PlayerID,_player).OwesAmt -= _due-_entry.PlayerPaid;
}
List _paidout = _mups._getpayoutmatchups(_fwid,_typeid,-1);
for (int _m = 0; _m < _paidout.getSize(); _m++) {
List _mplayers = ((cmatchupsrecord._tmatchup_record)(_paidout.Get(_m))).MatchupsPlayers;
for (int _p = 0; _p < _mplayers.getSize(); _p++) {
cmatchupsrecord._tmatchup_player _mp = (cmatchupsrecord._tmatchup_player)(_mplayers.Get(_p));
if (_mp.Prize==0 || _mp.PlayersAt==0) {
continue;
}
cpaidrecord._tpaidrecord _row = _getpaidrow(_rows,_fwid,_mp.PlayerID,_player);
_row.WonAmt += _mp.Prize/_mp.PlayersAt;
_row.DisplayText = _row.DisplayText+(_row.DisplayText.length()>0 ? "\n" : "")+_fwt._getname()+"  "+_get_payout_position(_mp.Place,_mp.Prize,_mp.PlayersAt,0);
}
}
}
for (cpaidrecord._tpaidrecord _row : _rows.values()) {
if (_row.RecordID!=0 || _row.OwesAmt!=0 || _row.WonAmt!=0) {
_paid._savepaidrecord(_row);
}
}
return Common.True;
}
// A player's paid record of the league: the stored one, else a new one with his name and carry-over (read through _player).
public cpaidrecord._tpaidrecord _getpaidrow(java.util.Map<Long,cpaidrecord._tpaidrecord> _rows,long _fwid,long _playerid,cplayerrecord _player) throws Exception{
cpaidrecord._tpaidrecord _row = _rows.get(_playerid);
if (_row==null) {
_row = cbbsglobals._paidrecord._getpaidrecordbyplayer(_fwid,_playerid);
if (_row.IsValid==Common.False) {
_player._loadplayer(_playerid);
_row.Initialize();
_row.IsValid = Common.True;
_row.FWID = _fwid;
_row.PlayerID = _playerid;
_row.Name = _player._getname();
_row.CarryOverMoney = _player.getCarryOver();
}
_rows.put(_playerid,_row);
}
return _row;
}
public boolean isStandingNode(int _datatype) throws Exception{ return _isfwtype(_datatype); }
public String getSeparator() throws Exception{ return getCutLine(); }
}
