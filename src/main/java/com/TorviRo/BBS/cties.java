/*
 * Shows an overlay panel that lists tied players grouped by tie type, lets the user check which
 * tied players advance, and writes the roll-off outcome back to the tie, matchup and alive-in
 * records when Done is pressed. _initialize must run first: it builds the panel from the "sTies"
 * layout and sizes it through _layoutpanels. _show stores the type guid and game, then
 * _loadtiedplayers builds one header label and one checkbox row per tied player. Every checkbox of
 * a type shares one List, which _ontiedplayerchecked uses to cap checked boxes at that type's
 * PickX. _sties_done_click reads the same lists, updates the records, and reports back through
 * cTies_AllDone on the caller.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * One instance owns one overlay. Its state lives in the public fields below, which _class_globals
 * resets each time _initialize runs.
 */
public class cties extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it. It is filled once by loadHtSubs on the first
     * innerInitialize and passed to each later BA.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * The BA is created only once per instance. The globals are reset on every call, reflectively
     * in shell mode and through the class_globals event otherwise. A second _initialize therefore
     * also replaces every field with a fresh empty wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cties");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", cties.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _parent = null;
public Object _calltarget = null;
public anywheresoftware.b4a.objects.PanelWrapper _basepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _sties_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _sties_title = null;
public b4a.example3.customlistview _sties_tiedplayers = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sties_done = null;
/**
 * Set by _show and cleared by _hide; read through _isshown.
 */
public boolean _shown = false;
public com.TorviRo.BOBsCommon.ct8textsize _t8textsizer = null;
/**
 * Tie type guid passed to _show. _loadtiedplayers uses it to fetch the ties for this screen.
 */
public long _fwtypeguid = 0L;
/**
 * Game number passed to _show. _sties_done_click uses it for the matchup lookup and, minus one,
 * for alive-in deletion.
 */
public int _fwgame = 0;
public com.TorviRo.BBS.cfwrecord _fwrecord = null;
public com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
public com.TorviRo.BBS.cmatchupsrecord _matchupsrecord = null;
public com.TorviRo.BBS.caliveinrecord _aliveinrecord = null;
public com.TorviRo.BBS.ctiesrecord _ties = null;
public com.TorviRo.BBS.cplayerrecord _playerrecord = null;
public com.TorviRo.BBS.cmsgbox _tiemsg = null;
/**
 * Maps tie type id to its header label view. It is rebuilt on each load, and its keys drive the
 * per-type loop in _sties_done_click.
 */
public anywheresoftware.b4a.objects.collections.Map _labelsbytype = null;
/**
 * Maps tie type id to the java List of ToggleButton views for that type. This is the same list
 * object held in each checkbox tag's CBPlayers.
 */
public anywheresoftware.b4a.objects.collections.Map _listsbytype = null;
/**
 * Loaded once in _initialize; _buildcheckboxdrawable reads both bitmaps for every row.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _checkedbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _uncheckedbitmap = null;
public com.TorviRo.BOBsCommon.cfileinfo _cfileinfo = null;
public com.TorviRo.BOBsCommon.ckey _ckey = null;
public com.TorviRo.BOBsCommon.cgridx _cgrid = null;
public com.TorviRo.BOBsCommon.cdirectory _cdirectory = null;
public com.TorviRo.BOBsCommon.csnapshot _csnapshot = null;
public com.TorviRo.BOBsCommon.ccolors _ccolors = null;
public com.TorviRo.BOBsCommon.cradiobutton _cradiobutton = null;
public com.TorviRo.BOBsCommon.crelativeposition _crelativeposition = null;
public com.TorviRo.BOBsCommon.cspecialcharacters _cspecialcharacters = null;
public b4a.example.dateutils _dateutils = null;
public com.TorviRo.BBS.main _main = null;
public com.TorviRo.BBS.cbbsglobals _cbbsglobals = null;
public com.TorviRo.BBS.cagecheck _cagecheck = null;
public com.TorviRo.BBS.cbitmaploader _cbitmaploader = null;
public com.TorviRo.BBS.cdatabase _cdatabase = null;
public com.TorviRo.BBS.cdecrypt _cdecrypt = null;
public com.TorviRo.BBS.cdoubles _cdoubles = null;
public com.TorviRo.BBS.cfile _cfile = null;
public com.TorviRo.BBS.cgenfuncs _cgenfuncs = null;
public com.TorviRo.BBS.chowto _chowto = null;
public com.TorviRo.BBS.cleaguesecretarydb _cleaguesecretarydb = null;
public com.TorviRo.BBS.cmapstuff _cmapstuff = null;
public com.TorviRo.BBS.cmessages _cmessages = null;
public com.TorviRo.BBS.cnamesdb _cnamesdb = null;
public com.TorviRo.BBS.cplayervsplayer _cplayervsplayer = null;
public com.TorviRo.BBS.cpropercase _cpropercase = null;
public com.TorviRo.BBS.cqrcode _cqrcode = null;
public com.TorviRo.BBS.creplay _creplay = null;
public com.TorviRo.BBS.ctournaments _ctournaments = null;
public com.TorviRo.BBS.ctree _ctree = null;
public com.TorviRo.BBS.cuserpreferences _cuserpreferences = null;
public com.TorviRo.BBS.starter _starter = null;
public com.TorviRo.BBS.b4xpages _b4xpages = null;
public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
public com.TorviRo.BBS.chttpcodes _chttpcodes = null;
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
/**
 * Tag stored on each row checkbox. CBPlayers is the list of all checkboxes in the same tie type
 * group, so any box can reach its siblings. TiedPlayer is the record whose RollOffStatus is set on
 * Done.
 */
public static class _ttiedcbplayer{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.collections.List CBPlayers;
public com.TorviRo.BBS.ctiesrecord._ttiedrecord TiedPlayer;
/**
 * Creates a fresh list and record. _buildplayerrow replaces both right afterwards with the shared
 * group list and the real record.
 */
public void Initialize() {
IsInitialized = true;
CBPlayers = new anywheresoftware.b4a.objects.collections.List();
TiedPlayer = new com.TorviRo.BBS.ctiesrecord._ttiedrecord();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Puts every global back to a new empty wrapper or zero. It runs from innerInitialize before any
 * other setup in _initialize.
 */
public String  _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_parent = new anywheresoftware.b4a.objects.B4XViewWrapper();
_calltarget = new Object();
_basepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_sties_main = new anywheresoftware.b4a.objects.PanelWrapper();
_sties_title = new anywheresoftware.b4a.objects.LabelWrapper();
_sties_tiedplayers = new b4a.example3.customlistview();
_sties_done = new anywheresoftware.b4a.objects.ButtonWrapper();
_shown = anywheresoftware.b4a.keywords.Common.False;
_t8textsizer = new com.TorviRo.BOBsCommon.ct8textsize();
_fwtypeguid = (long) (0);
_fwgame = (int) (0);
_fwrecord = new com.TorviRo.BBS.cfwrecord();
_fwtrecord = new com.TorviRo.BBS.cfwtrecord();
_matchupsrecord = new com.TorviRo.BBS.cmatchupsrecord();
_aliveinrecord = new com.TorviRo.BBS.caliveinrecord();
_ties = new com.TorviRo.BBS.ctiesrecord();
_playerrecord = new com.TorviRo.BBS.cplayerrecord();
_tiemsg = new com.TorviRo.BBS.cmsgbox();
_labelsbytype = new anywheresoftware.b4a.objects.collections.Map();
_listsbytype = new anywheresoftware.b4a.objects.collections.Map();
_checkedbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_uncheckedbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * Event sub matching the "cTies" event prefix given to the base panel; it does nothing.
 */
public String  _cties_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Only hides and disables the overlay. The list contents and the two type maps are left in place,
 * and _sties_done_click still reads them after calling this.
 */
public String  _hide() throws Exception{
_basepanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_basepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_basepanel.SendToBack();
_shown = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * The order matters. innerInitialize resets the fields, so the caller, the parent and the record
 * objects must be set after it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _vcaller,anywheresoftware.b4a.objects.B4XViewWrapper _refparent) throws Exception{
innerInitialize(_ba);
_calltarget = _vcaller;
_parent = _refparent;
// The message box is created against the same parent view the overlay is added to.
_tiemsg._initialize(ba,_parent);
_fwrecord._initialize(ba);
_fwtrecord._initialize(ba);
_matchupsrecord._initialize(ba);
_playerrecord._initialize(ba);
_aliveinrecord._initialize(ba);
_ties._initialize(ba);
_basepanel.Initialize(ba,"cTies");
// The panel is attached at the parent's full size before LoadLayout so the layout loads into a
// panel with real dimensions. It is detached again below, and _layoutpanels adds it back.
_parent.AddView((android.view.View)(_basepanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_parent.getWidth(),_parent.getHeight());
_basepanel.LoadLayout("sTies",ba);
// Alpha 130 of 255 gives a partly transparent light grey backdrop over the parent.
_basepanel.setColor(anywheresoftware.b4a.keywords.constants.Colors.ARGB((int) (130),(int) (245),(int) (245),(int) (245)));
_basepanel.RemoveView();
_labelsbytype.Initialize();
_listsbytype.Initialize();
// Both bitmaps must be loaded before any row is built, because every checkbox background is made
// from them.
_checkedbitmap = com.TorviRo.BBS.cgenfuncs._loadbitmap(ba,"checkbox_checked_box.png");
_uncheckedbitmap = com.TorviRo.BBS.cgenfuncs._loadbitmap(ba,"checkbox_unchecked_box.png");
_basepanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_basepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The text sizer is only initialized if it is not already, so a sizer that already reports
// initialized is reused.
if (anywheresoftware.b4a.keywords.Common.Not(_t8textsizer._initialized)) { 
_t8textsizer._initialize(ba);
 };
// Sizing happens here, so the list view has a width before _loadtiedplayers reads it.
_layoutpanels();
return "";
}
public boolean  _isshown() throws Exception{
if (true) return _shown;
return false;
}
/**
 * Builds a new StateListDrawable per call, so each checkbox gets its own background instance. The
 * positive state_checked entry shows the checked bitmap. The negated attribute matches any state
 * that is not checked and shows the unchecked bitmap.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable  _buildcheckboxdrawable() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _checkedbitmapdrawable = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _uncheckedbitmapdrawable = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _slddrawable = null;
_checkedbitmapdrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_uncheckedbitmapdrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_slddrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_checkedbitmapdrawable.Initialize((android.graphics.Bitmap)(_checkedbitmap.getObject()));
_uncheckedbitmapdrawable.Initialize((android.graphics.Bitmap)(_uncheckedbitmap.getObject()));
_slddrawable.Initialize();
_slddrawable.AddState(android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_checkedbitmapdrawable.getObject()));
_slddrawable.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_uncheckedbitmapdrawable.getObject()));
if (true) return _slddrawable;
return null;
}
/**
 * The guid and game must be stored before _loadtiedplayers, which reads _fwtypeguid. _fwgame is
 * read later by _sties_done_click.
 */
public String  _show(long _fwtguid,int _game) throws Exception{
_fwtypeguid = _fwtguid;
_fwgame = _game;
_basepanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_basepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_basepanel.BringToFront();
_shown = anywheresoftware.b4a.keywords.Common.True;
_loadtiedplayers();
return "";
}
/**
 * Rebuilds the list from the tie records for _fwtypeguid. Sorting by TiedTypeID makes each type's
 * records contiguous. A header is added whenever the type id changes, then one row per record.
 * Trace with types A, A, B and picks 2 and 1: at the first A no label exists for id 0, so no
 * prompt is set; A gets a header and the initial list; the count becomes 1. The second A makes the
 * count 2. At B, A's prompt becomes "Select 2 of 2", B gets a new list and a header, and after the
 * loop B's prompt becomes "Select 1 of 1".
 */
public String  _loadtiedplayers() throws Exception{
anywheresoftware.b4a.objects.collections.List _tiedplayers = null;
int _width = 0;
int _labelheight = 0;
int _rowheight = 0;
anywheresoftware.b4a.objects.collections.List _clist = null;
long _lasttypeid = 0L;
int _picks = 0;
int _tiedcount = 0;
com.TorviRo.BBS.ctiesrecord._ttiedrecord _tiedplayer = null;
_tiedplayers = _ties._gettiedplayers(_fwtypeguid,(long) (-1),(int) (-1));
// The width comes from the list view's current layout, so it depends on _layoutpanels having run.
_width = _sties_tiedplayers._asview().getWidth();
_labelheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
_rowheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_clist = new anywheresoftware.b4a.objects.collections.List();
_sties_tiedplayers._clear();
// Zero animation duration and a transparent pressed color mean adding items is not animated and
// tapping a row shows no highlight.
_sties_tiedplayers._animationduration = (int) (0);
_sties_tiedplayers._pressedcolor = anywheresoftware.b4a.keywords.constants.Colors.Transparent;
// True sorts ascending by the TiedTypeID field of each record.
_tiedplayers.SortType("TiedTypeID",anywheresoftware.b4a.keywords.Common.True);
_labelsbytype.Clear();
_listsbytype.Clear();
_clist.Initialize();
// _lasttypeid starts at 0. If the first sorted record has TiedTypeID 0, no header or group list is
// registered for it, and its rows go into the initial list without an entry in _listsbytype.
final int groupLen = _tiedplayers.getSize();
for (int index = 0; index < groupLen; index++) {
_tiedplayer = (com.TorviRo.BBS.ctiesrecord._ttiedrecord)(_tiedplayers.Get(index));
// each tie type gets a header label, followed by one row per tied player
if (_lasttypeid!=_tiedplayer.TiedTypeID) { 
// A new list is only created from the second group on. The first group keeps the list initialized
// before the loop. The finished group's prompt is set here, once its count is final.
if (_labelsbytype.ContainsKey((Object)(_lasttypeid))) { 
_clist = new anywheresoftware.b4a.objects.collections.List();
_clist.Initialize();
_setpromptlabel(_lasttypeid,_picks,(long) (_tiedcount),(anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_labelsbytype.Get((Object)(_lasttypeid)))));
 };
// Picks are taken from the first record of each group.
_picks = _tiedplayer.PickX;
_lasttypeid = _tiedplayer.TiedTypeID;
_labelsbytype.Put((Object)(_tiedplayer.TiedTypeID),(Object)(_buildtietypelabel(_tiedplayer.TiedTypeID,_width,_labelheight).getObject()));
_listsbytype.Put((Object)(_tiedplayer.TiedTypeID),(Object)(_clist.getObject()));
// Header items carry the type id as their list value; player rows carry their record.
_sties_tiedplayers._add((anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),_labelsbytype.Get((Object)(_tiedplayer.TiedTypeID))),(Object)(_tiedplayer.TiedTypeID));
_tiedcount = (int) (0);
 };
_tiedcount = (int) (_tiedcount+1);
// _buildplayerrow appends the new checkbox to _clist, which is the list registered for the current
// type.
_sties_tiedplayers._add((anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),(Object)(_buildplayerrow(_tiedplayer,_width,_rowheight,_clist).getObject())),(Object)(_tiedplayer));
 }
;
// The last group never meets a type change inside the loop, so its prompt is set here.
if (_labelsbytype.ContainsKey((Object)(_lasttypeid))) { 
_setpromptlabel(_lasttypeid,_picks,(long) (_tiedcount),(anywheresoftware.b4a.objects.LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(),(android.widget.TextView)(_labelsbytype.Get((Object)(_lasttypeid)))));
 };
return "";
}
/**
 * Hides the overlay, then handles each tie type separately. Every checkbox sets its record to won
 * or lost roll-off. Records are saved, and matchups and losers rewritten, only when the checked
 * count equals the group's PickX and every unchecked player is found in the matchups. The caller
 * gets cTies_AllDone with true only if some group finished the whole update.
 */
public String  _sties_done_click() throws Exception{
anywheresoftware.b4a.BA.IterableList _labels = null;
boolean _displayrefresh = false;
com.TorviRo.BBS.cties._ttiedcbplayer _tie = null;
Object _tobj = null;
anywheresoftware.b4a.objects.collections.List _cbties = null;
int _newplace = 0;
int _cbcheckcount = 0;
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _cbclicked = null;
anywheresoftware.b4a.objects.collections.List _matchups = null;
anywheresoftware.b4a.objects.collections.List _losers = null;
anywheresoftware.b4a.objects.collections.List _winnersstanding = null;
boolean _winnerstandingflag = false;
int _removedcount = 0;
com.TorviRo.BBS.cmatchupsrecord._tmatchup_player _matchup = null;
boolean _changedwinner = false;
com.TorviRo.BBS.cmatchupsrecord._tmatchup_player _winner = null;
com.TorviRo.BBS.cmatchupsrecord._tmatchup_player _standing = null;
int _place = 0;
_hide();
_labels = _labelsbytype.Keys();
_displayrefresh = anywheresoftware.b4a.keywords.Common.False;
BA.IterableList group6 = _labels;
int index6 = 0;
int groupLen6 = group6.getSize();
while (index6 < groupLen6) {
_tobj = group6.Get(index6);
index6++;
// Only types with a registered checkbox list are processed.
if (_listsbytype.ContainsKey(_tobj)) { 
_cbties = new anywheresoftware.b4a.objects.collections.List();
_cbties.setObject((java.util.List)(_listsbytype.Get(_tobj)));
// Both counters start again for each type, so one group's result never affects another.
_cbcheckcount = (int) (0);
_newplace = (int) (0);
_cbclicked = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
BA.IterableList group10 = _cbties;
int index10 = 0;
int groupLen10 = group10.getSize();
while (index10 < groupLen10) {
_cbclicked.setObject((android.widget.ToggleButton)(group10.Get(index10)));
index10++;
_tie = (com.TorviRo.BBS.cties._ttiedcbplayer)(_cbclicked.getTag());
if (_cbclicked.getChecked()) { 
_cbcheckcount = (int) (_cbcheckcount+1);
// The status is only set on the in-memory record here. It reaches storage only through
// _savetiedplayer further down.
_tie.TiedPlayer.RollOffStatus = _ties._define_rolloffstatus_wonrolloff;
 }else {
_tie.TiedPlayer.RollOffStatus = _ties._define_rolloffstatus_lostrolloff;
 };
// Reassigned on every row, so the value used below is the PickX of the group's last row.
_newplace = _tie.TiedPlayer.PickX;
anywheresoftware.b4a.keywords.Common.LogImpl("0143982617","ComboBox Checked:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_cbclicked.getChecked()))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tie.TiedPlayer.PlayerID))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tie.TiedPlayer.TiedTypeID)),(int) (0));
 }
;
// If the user checked more or fewer boxes than the picks allowed, this group is skipped and
// nothing is saved for it.
if (_newplace==_cbcheckcount) { 
anywheresoftware.b4a.keywords.Common.LogImpl("0143982623","cTies::Done - Entered with Game:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_fwgame))+"  TiePlayer Game:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tie.TiedPlayer.Game)),(int) (0));
// _tie still refers to the last row of the group. Its FWID and FWTypeID, together with _fwgame,
// pick which matchups are loaded.
if (_matchupsrecord._hasRecord(_tie.TiedPlayer.FWID,_tie.TiedPlayer.FWTypeID,_fwgame)) { 
_matchups = _matchupsrecord._getmatchups();
_losers = _matchupsrecord._sortbyplace(_matchupsrecord._getlosers(),anywheresoftware.b4a.keywords.Common.True);
_winnersstanding = new anywheresoftware.b4a.objects.collections.List();
_winnersstanding.Initialize();
// Captured before any change: it records whether losers existed when the matchups were loaded.
_winnerstandingflag = _losers.getSize()>0;
anywheresoftware.b4a.keywords.Common.LogImpl("0143982640","Start - Matchups Size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_matchups.getSize()))+"  Losers Size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_losers.getSize())),(int) (0));
_removedcount = (int) (0);
// unchecked players are taken out of the matchups
_cbclicked = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
BA.IterableList group20 = _cbties;
int index20 = 0;
int groupLen20 = group20.getSize();
while (index20 < groupLen20) {
_cbclicked.setObject((android.widget.ToggleButton)(group20.Get(index20)));
index20++;
if (_cbclicked.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
_tie = (com.TorviRo.BBS.cties._ttiedcbplayer)(_cbclicked.getTag());
final int limit17 = (int) (_matchups.getSize()-1);
for (int _x = 0; _x <= limit17; _x++) {
_matchup = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(_matchups.Get(_x));
if ((_matchup.PlayerID==_tie.TiedPlayer.PlayerID)) { 
_winnersstanding.Add((Object)(_matchup));
_matchups.RemoveAt(_x);
_removedcount = (int) (_removedcount+1);
break;
 };
 }
;
 };
 }
;
// Verifies that every unchecked player was found. Example: 3 tied, 2 picks, 1 unchecked and
// removed gives 3 - 1 = 2, so the update continues. If a player was not in the matchups, the
// counts differ and nothing is saved.
if ((_cbties.getSize()-_removedcount)==_newplace) { 
anywheresoftware.b4a.keywords.Common.LogImpl("0143982665","End - Matchups Size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_matchups.getSize()))+"  Losers Size:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_losers.getSize())),(int) (0));
try {
_cbclicked = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
BA.IterableList group42 = _cbties;
int index42 = 0;
int groupLen42 = group42.getSize();
while (index42 < groupLen42) {
_cbclicked.setObject((android.widget.ToggleButton)(group42.Get(index42)));
index42++;
_tie = (com.TorviRo.BBS.cties._ttiedcbplayer)(_cbclicked.getTag());
// Saves every row's record, winners and losers, with the status set above.
_ties._savetiedplayer(_tie.TiedPlayer);
 }
;
// Removed players are only placed among the losers when losers already existed at load time.
if (_winnerstandingflag && _winnersstanding.getSize()>0) { 
// players who lost the roll-off take the place and prize of the first loser
_winner = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(_losers.Get((int) (0)));
_place = _winner.Place;
BA.IterableList group63 = _winnersstanding;
int index63 = 0;
int groupLen63 = group63.getSize();
while (index63 < groupLen63) {
_standing = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(group63.Get(index63));
index63++;
_standing.Place = _winner.Place;
_standing.Prize = _winner.Prize;
// Each removed player is recorded as alone at its place.
_standing.PlayersAt = (int) (1);
 }
;
// Inserting at index 0 in reverse order keeps the removed players in their original order, ahead
// of the earlier losers.
for (int _x = _winnersstanding.getSize()-1; _x >= 0; _x--) {
_losers.InsertAt((int) (0),_winnersstanding.Get(_x));
 }
;
// Renumbers every loser consecutively from the first loser's old place. Example: first loser at 5
// with two removed players gives removed players 5 and 6 and the old losers 7, 8 and so on. The
// place set in the loop above is overwritten here, but the prize is kept.
BA.IterableList group79 = _losers;
int index79 = 0;
int groupLen79 = group79.getSize();
while (index79 < groupLen79) {
_standing = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(group79.Get(index79));
index79++;
_standing.Place = _place;
_place = (int) (_place+1);
 }
;
_matchupsrecord._savelosers(_losers);
_losers = _matchupsrecord._sortbyplace(_losers,anywheresoftware.b4a.keywords.Common.True);
_changedwinner = anywheresoftware.b4a.keywords.Common.True;
 }else {
_changedwinner = anywheresoftware.b4a.keywords.Common.False;
 };
// Saves the matchups that remain after the unchecked players were removed.
_matchupsrecord._savematchups(_matchups);
anywheresoftware.b4a.keywords.Common.LogImpl("0143982711","Would be deleting AliveIn for "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tie.TiedPlayer.FWID))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tie.TiedPlayer.FWTypeID))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tie.TiedPlayer.Game))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_fwgame)),(int) (0));
// If the tie type loads and its game count exceeds the tied record's Game, that game's alive-in
// entry is deleted; otherwise the entry for the game before _fwgame is.
if (_fwtrecord._loadtietype(_tie.TiedPlayer.FWTypeID) && _fwtrecord._getgamecount()>_tie.TiedPlayer.Game) { 
_aliveinrecord._deletealivein(_tie.TiedPlayer.FWID,_tie.TiedPlayer.FWTypeID,_tie.TiedPlayer.Game);
 }else {
_aliveinrecord._deletealivein(_tie.TiedPlayer.FWID,_tie.TiedPlayer.FWTypeID,(int) (_fwgame-1));
 };
_matchupsrecord._rebuildalivein(_matchups,anywheresoftware.b4a.keywords.Common.True);
// When losers were reordered and a matchup record exists for the previous game, the losers are
// saved again against it and the matchups reloaded. The reload's result is not used here.
if (_changedwinner && _matchupsrecord._hasRecord(_tie.TiedPlayer.FWID,_tie.TiedPlayer.FWTypeID,(int) (_fwgame-1))) { 
_matchupsrecord._savelosers(_losers);
_matchupsrecord._getmatchups();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("0143982731","Would be rebuilding AliveIn for "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_matchupsrecord._getfwid()))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_matchupsrecord._getfwtypeid()))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_matchupsrecord._getgame())),(int) (0));
// The flag becomes true only once a group has gone through every step above without an exception.
com.TorviRo.BBS.cbbsglobals._refreshdisplay(ba);
_displayrefresh = anywheresoftware.b4a.keywords.Common.True;
} catch (Exception e) {
ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("0143982737",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),(int) (0));
 };
 };
 };
 };
 };
 }
;
// Called through CallSubDelayed2, only when the caller defines cTies_AllDone, with the refresh
// flag as its argument.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_calltarget,"cTies_AllDone")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_calltarget,"cTies_AllDone",(Object)(_displayrefresh));
 };
_labelsbytype.getSize();
return "";
}
/**
 * Runs for the "TiedPlayer_Checked" events of the row checkboxes. Sender is the checkbox itself.
 */
public String  _tiedplayer_checked_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_btn.setObject((android.widget.ToggleButton)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_ontiedplayerchecked(_btn,_checked);
return "";
}
/**
 * Runs for clicks on a row label, whose tag holds that row's checkbox. It flips the box and
 * applies the pick limit through _ontiedplayerchecked.
 */
public String  _tiedplayer_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _b = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _btn = null;
_b = new anywheresoftware.b4a.objects.B4XViewWrapper();
_b = (anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(),anywheresoftware.b4a.keywords.Common.Sender(ba));
if (_b.getTag() instanceof android.widget.ToggleButton) { 
_btn = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_btn.setObject((android.widget.ToggleButton)(_b.getTag()));
_btn.setChecked(anywheresoftware.b4a.keywords.Common.Not(_btn.getChecked()));
_ontiedplayerchecked(_btn,_btn.getChecked());
 };
return "";
}
/**
 * Re-adds the base panel at the parent's full size and centers the main panel in it. Tablet
 * landscape uses one sixth margins: on a 1200 by 800 parent the left edge is 200 and the width
 * 800. Phone landscape uses quarters, giving a left edge of 300 and a width of 600. Portrait
 * applies the same fractions vertically. With no parent, the panel stays detached and nothing is
 * sized.
 */
public String  _layoutpanels() throws Exception{
_basepanel.RemoveView();
if (_parent!= null) { 
_parent.AddView((android.view.View)(_basepanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_parent.getWidth(),_parent.getHeight());
if (com.TorviRo.BBS.cbbsglobals._istabletlayout(ba)) { 
if ((_parent.getWidth()>_parent.getHeight())) { 
_sties_main.SetLayout((int) ((_parent.getWidth()/(double)6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) ((_parent.getWidth()/(double)3*2)),(int) (_parent.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))));
 }else {
_sties_main.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) ((_parent.getHeight()/(double)6)),(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) ((_parent.getHeight()/(double)3*2)));
 };
 }else {
if ((_parent.getWidth()>_parent.getHeight())) { 
_sties_main.SetLayout((int) ((_parent.getWidth()/(double)4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) ((_parent.getWidth()/(double)2)),(int) (_parent.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
 }else {
_sties_main.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) ((_parent.getHeight()/(double)4)),(int) (_parent.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(int) ((_parent.getHeight()/(double)2)));
 };
 };
// The title spans the main panel less a 10dip margin on each side, and keeps its layout height.
_sties_title.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_sties_main.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_sties_title.getHeight());
// Done is pinned 10dip in from the bottom-right corner at its layout size.
_sties_done.SetLayout((int) (_sties_main.getWidth()-(_sties_done.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))),(int) (_sties_main.getHeight()-(_sties_done.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))),_sties_done.getWidth(),_sties_done.getHeight());
// The list fills the space from 10dip below the title to 10dip above Done, hence the 20dip
// subtracted from the gap. _base_resize is given the same size straight after.
_sties_tiedplayers._asview().SetLayoutAnimated((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_sties_title.getTop()+_sties_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_sties_main.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) ((_sties_done.getTop()-(_sties_title.getTop()+_sties_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))))));
_sties_tiedplayers._base_resize(_sties_main.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) ((_sties_done.getTop()-(_sties_title.getTop()+_sties_title.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))))));
_t8textsizer._fitsinglelinenolarger(_sties_title.getObject());
_t8textsizer._fitsinglelinenolarger(_sties_done.getObject());
 };
return "";
}
/**
 * Loads the tie type into the shared _fwtrecord, replacing whatever was loaded there, to read its
 * name. The label is disabled and tagged with the guid. _setpromptlabel later replaces its text
 * with the name plus the selection prompt.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _buildtietypelabel(long _guid,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
_fwtrecord._loadtietype(_guid);
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(ba,"");
_label.SetLayout((int) (0),(int) (0),_width,_height);
_label.setColor((int) (0xffdcdcdc));
_label.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
_label.setTag((Object)(_guid));
_label.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_label.setVisible(anywheresoftware.b4a.keywords.Common.True);
_label.setText(BA.ObjectToCharSequence(_fwtrecord._gettietypename()));
_label.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.CENTER);
_label.setTextSize((float) (22));
_label.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
if (true) return _label;
return null;
}
/**
 * Loads the player into the shared _playerrecord to read the name. The 30dip checkbox sits at an
 * equal inset from the top and left: with a 40dip row the inset is 5dip. The label starts 5dip
 * past a square of the row's height and fills the remaining width.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _buildplayerrow(com.TorviRo.BBS.ctiesrecord._ttiedrecord _tiedplayer,int _width,int _height,anywheresoftware.b4a.objects.collections.List _clist) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _checkbox = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
com.TorviRo.BBS.cties._ttiedcbplayer _boxdata = null;
_playerrecord._loadplayer(_tiedplayer.PlayerID);
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_checkbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_boxdata = new com.TorviRo.BBS.cties._ttiedcbplayer();
_panel.Initialize(ba,"");
_panel.SetLayout((int) (0),(int) (0),_width,_height);
_panel.setColor(anywheresoftware.b4a.keywords.constants.Colors.White);
_checkbox.Initialize(ba,"TiedPlayer_Checked");
_checkbox.setColor(anywheresoftware.b4a.keywords.constants.Colors.White);
_checkbox.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_checkbox.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_checkbox.setTextOn(BA.ObjectToCharSequence(""));
_checkbox.setTextOff(BA.ObjectToCharSequence(""));
_checkbox.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_checkbox.setGravity(anywheresoftware.b4a.keywords.constants.Gravity.FILL);
_checkbox.setBackground((android.graphics.drawable.Drawable)(_buildcheckboxdrawable().getObject()));
_checkbox.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The checkbox joins its group's shared list. The tag set below points to that same list, which
// lets _ontiedplayerchecked and _sties_done_click see every box of the type.
_clist.Add((Object)(_checkbox.getObject()));
_boxdata.Initialize();
_boxdata.CBPlayers = _clist;
_boxdata.TiedPlayer = _tiedplayer;
_checkbox.setTag((Object)(_boxdata));
_panel.AddView((android.view.View)(_checkbox.getObject()),(int) ((_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))/(double)2),(int) ((_height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_label.Initialize(ba,"TiedPlayer");
// The label shows the tied score formatted by _formatnumber, a dash, and the player name.
_label.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(com.TorviRo.BBS.cgenfuncs._formatnumber(ba,_tiedplayer.TiedScore,(int) (4),anywheresoftware.b4a.keywords.Common.False)))+" - "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_playerrecord._getplayername()))));
_label.setGravity((int) (anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.constants.Gravity.LEFT));
_label.setTextSize((float) (18));
_label.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_label.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
_label.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
// tapping the label toggles the checkbox stored in its tag
_label.setTag((Object)(_checkbox.getObject()));
_panel.AddView((android.view.View)(_label.getObject()),(int) (_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (0),(int) (_panel.getWidth()-(_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),_height);
if (true) return _panel;
return null;
}
/**
 * Acts only when a box becomes checked and carries a _ttiedcbplayer tag; unchecking is never
 * limited. It counts the checked boxes in the group, including the new one. If the count exceeds
 * PickX, it unchecks the first other checked box in list order and stops. Example: picks 2, A and
 * B checked, then C checked gives a count of 3, so A is unchecked.
 */
public String  _ontiedplayerchecked(anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _toggle,boolean _checked) throws Exception{
com.TorviRo.BBS.cties._ttiedcbplayer _selectedtag = null;
long _selectedid = 0L;
int _newplace = 0;
int _checkcount = 0;
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _cbclicked = null;
com.TorviRo.BBS.cties._ttiedcbplayer _thistag = null;
if (_checked && _toggle.getTag() instanceof com.TorviRo.BBS.cties._ttiedcbplayer) { 
_selectedtag = (com.TorviRo.BBS.cties._ttiedcbplayer)(_toggle.getTag());
_selectedid = _selectedtag.TiedPlayer.PlayerID;
_newplace = _selectedtag.TiedPlayer.PickX;
_checkcount = (int) (0);
_cbclicked = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
BA.IterableList group11 = _selectedtag.CBPlayers;
int index11 = 0;
int groupLen11 = group11.getSize();
while (index11 < groupLen11) {
_cbclicked.setObject((android.widget.ToggleButton)(group11.Get(index11)));
index11++;
if (_cbclicked.getChecked()) { 
_checkcount = (int) (_checkcount+1);
 };
 }
;
// too many checked: uncheck the first other checked player
if (_checkcount>_newplace) { 
_cbclicked = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
BA.IterableList group25 = _selectedtag.CBPlayers;
int index25 = 0;
int groupLen25 = group25.getSize();
while (index25 < groupLen25) {
_cbclicked.setObject((android.widget.ToggleButton)(group25.Get(index25)));
index25++;
if (_cbclicked.getChecked() && _cbclicked.getTag() instanceof com.TorviRo.BBS.cties._ttiedcbplayer) { 
_thistag = (com.TorviRo.BBS.cties._ttiedcbplayer)(_cbclicked.getTag());
// The box the user just checked is never the one unchecked.
if (_selectedid!=_thistag.TiedPlayer.PlayerID) { 
_cbclicked.setChecked(anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
 };
 }
;
 };
 };
return "";
}
/**
 * The builder appends the tie type name at the label's own size. It then drops two units and
 * switches to red for a new line reading "Select picks of tied to advance"; PopAll closes both
 * styles. It also loads the type into the shared _fwtrecord.
 */
public String  _setpromptlabel(long _typeid,int _picks,long _tied,anywheresoftware.b4a.objects.LabelWrapper _label) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cb = null;
_fwtrecord._loadtietype(_typeid);
_cb = new anywheresoftware.b4a.objects.CSBuilder();
_cb.Initialize().Append(BA.ObjectToCharSequence(_fwtrecord._gettietypename())).Size((int) (_label.getTextSize()-2)).Color(anywheresoftware.b4a.keywords.constants.Colors.Red).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"Select "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_picks))+" of "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_tied))+" to advance")).PopAll();
_label.setText(BA.ObjectToCharSequence(_cb.getObject()));
return "";
}
/**
 * Stores the sender for the event being dispatched, then always reports that no sub was found
 * here.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
