/*
 * Runs a floating quick-add panel laid over a host view. In it a player is picked or typed, given
 * sex, birth date, team, average, lane and position, and entered into the types of one fw record,
 * with running due, paid and balance totals. The host calls _initialize once to load the layout
 * and wire the dropdowns, keypad fields and date picker, then calls _prepare to show the panel,
 * which rebuilds the type rows, the sorted player list and the counts. Dropdown, keypad and button
 * events land in the cQuickAdd_* and sQA_* handlers, which edit one shared player record and
 * report back to the caller module through subs such as cQuickAdd_EnteredChanged and
 * cQuickAdd_AllDone. In _selectedrecordid, _playerid and _mshowingplayer, -1 means no player.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.ct8textsize;

import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import com.TorviRo.BOBsCommon.ccolors;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;
import android.widget.Button;
import android.widget.TextView;

/**
 * Implements BA.SubDelegator so that Add_Another, queued with CallSubDelayed at the end of
 * _initialize, is dispatched by callSub below. htSubs is static, so the method table loaded by the
 * first instance is shared by every later instance.
 */
public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * _action_up, _action_move and _action_down receive 1, 2 and 0 in _class_globals, the Android
     * MotionEvent codes for up, move and down. _sqa_mainpanel_touch compares the touch action
     * against them to tell a press, a drag step and a release apart.
     */
    public int _action_up = 0;
    public int _action_move = 0;
    public int _action_down = 0;
    public String _define_pagename = "";
    public boolean sqaReady = false;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper _parentview = null;
    public anywheresoftware.b4a.objects.IME _ime = null;
    public Object owner = null;
    public anywheresoftware.b4a.objects.PanelWrapper rootPanel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_shadow = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_mainpanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_dragbar_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_player_gender_tag = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sqa_sex = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_sort_tag = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_sort = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sqa_sort_direction = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sqa_lock_unlock = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _sqa_howto = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_player_tag = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_players_panel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_player_name_tag = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _sqa_players_name = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_dob_tag = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_agepanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_lp_lane_tag = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_lp_lane = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_lp_posn_tag = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_lp_posn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_average_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_average = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_team_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_team = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_enteredinpanel = null;
		// contains list
	public anywheresoftware.b4a.objects.LabelWrapper _sqa_enteredintype = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_enteredinsponsor = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_enteredinplayer = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_enteredinentered = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _sqa_enteredin = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_payments = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_due_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_due = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_paid_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_paid = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_balance_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_balance = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sqa_markaspaid_tb = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_markaspaid_tb_tag = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _sqa_done = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _sqa_addanother = null;
    public boolean isBusy = false;
    public long lastTick = 0L;
    public int pendingCount = 0;
    public ct8textsize _textsizer = null;
    public cnumerickeypad _keypad = null;
    public anywheresoftware.b4a.objects.collections.List keypadButtons = null;
    public cnumerickeypad._tkb_fieldinfo keypadFieldOne = null;
    public cnumerickeypad._tkb_fieldinfo keypadFieldTwo = null;
    public cnumerickeypad._tkb_fieldinfo keypadFieldThree = null;
    public cnumerickeypad._tkb_fieldinfo keypadFieldFour = null;
    public anywheresoftware.b4a.objects.collections.List pageList = null;
    public anywheresoftware.b4a.objects.collections.List sortList = null;
    public cpopupmenu _popupmenu = null;
    public cdropdown _sortdropdown = null;
    public cdropdown dropdown = null;
    public cdropdown dropdownTwo = null;
    public cdropdown dropdownThree = null;
    public boolean keypadVisible = false;
    public float startX = 0f;
    public float startY = 0f;
    public boolean isDragged = false;
    public long startTime = 0L;
    public cfwrecord _fwrecord = null;
    public cfwtrecord _fwtrecord = null;
    public cmatchupsrecord _matchupsrecord = null;
    public caliveinrecord _aliveinrecord = null;
    public cplayerrecord _playerrecord = null;
    public cplayerrecord playerRecord = null;
    public cfwrecord fwRecord = null;
    public cfwtrecord fwtRecord = null;
    public cnumerickeypad numericKeypad = null;
    public ct8textsize textSizer = null;
    public cdropdown sortDropdown = null;
    public cdropdown laneDropdown = null;
    public clovedoubles _lovedoubles = null;
    public cdate dateHelper = null;
    public cdate._sdatefields _datefields = null;
    public cmsgbox _msgbox = null;
    /**
     * The two image sets for the sex toggle, built in _initialize from image pairs. The
     * either/male set is shown while the tag is Either; the male/female set is shown once a sex is
     * chosen. _sqa_setsex and _sqa_sex_checkedchange switch between them.
     */
    public anywheresoftware.b4a.objects.drawable.StateListDrawable _msexstate_either_male = null;
    public anywheresoftware.b4a.objects.drawable.StateListDrawable _msexstate_male_female = null;
    public boolean sexToggled = false;
    public boolean sortAscending = false;
    public boolean lockedFlag = false;
    public anywheresoftware.b4a.objects.collections.List sexList = null;
    public String _define_addnewplayer = "";
    public String _define_sort_firstname = "";
    public String _define_sort_lastname = "";
    public String _define_sort_age_lastname = "";
    public com.TorviRo.BOBsCommon.cfileinfo fileInfo = null;
    public com.TorviRo.BOBsCommon.ckey key = null;
    public cgridx grid = null;
    public com.TorviRo.BOBsCommon.cdirectory directory = null;
    public com.TorviRo.BOBsCommon.csnapshot snapshot = null;
    public com.TorviRo.BOBsCommon.ccolors colors = null;
    public com.TorviRo.BOBsCommon.cradiobutton radioButton = null;
    public com.TorviRo.BOBsCommon.crelativeposition relativePosition = null;
    public com.TorviRo.BOBsCommon.cspecialcharacters specialCharacters = null;
    public b4a.example.dateutils dateUtils = null;
    public main main = null;
    public cbbsglobals bbsGlobals = null;
    public cagecheck ageCheck = null;
    public cbitmaploader bitmapLoader = null;
    /**
     * Creates the BA only once per instance. On the very first instance it also loads the static
     * method table. It then runs _class_globals, by reflection in shell mode or as the
     * class_globals event otherwise, so every field holds a fresh object before _initialize starts
     * using them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cquickadd");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cquickadd.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * The player record the entry rows act on. -1, set by _class_globals, _add_another and resetPanel,
 * means none. The DOB, mark-as-paid and player-cell handlers read it, and the player-cell tap
 * treats -1 as a player still to be added.
 */
public long _selectedrecordid = 0L;
public cnumerickeypad _numerickeypad = null;
/**
 * The rows of the entries panel in the order _populateenteredin built them. Each player cell's tag
 * is its index in this list, and the tap and OnDone handlers look the row up by that tag.
 * resetPanel and _populateenteredin clear it.
 */
public List enteredInList = null;
public cdropdown _sexdropdown = null;
public cdropdown teamDropdown = null;
public cdropdown averageDropdown = null;
public cdatabase _database = null;
public cdecrypt _decrypt = null;
public cdoubles _doubles = null;
public cfile _file = null;
public cgenfuncs _genfuncs = null;
public chowto _howto = null;
public cleaguesecretarydb _leaguesecretarydb = null;
public cmapstuff _mapstuff = null;
public cmessages _messages = null;
public cnamesdb _namesdb = null;
public cplayervsplayer _playervsplayer = null;
public cpropercase _propercase = null;
public cqrcode _qrcode = null;
public creplay _replay = null;
public ctournaments _tournaments = null;
public ctree _tree = null;
public cuserpreferences _userpreferences = null;
public starter _starter = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public chttpcodes _httpcodes = null;
public httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
/**
 * Puts the form back to an empty new player. The keypad moves to its first field, the record's
 * fields are reset, and the three player ids become -1, so the handlers that check them start a
 * new player instead of editing one. Every label and dropdown on the form is then blanked.
 */
public String  _add_another() throws Exception{
if ((_numerickeypad.IsInitialized())) {
_numerickeypad._selectfield(0);
 };
_playerrecord.resetFields();
// the next name typed is checked afresh
playerChanged = false;
_selectedrecordid = (long) (-1);
_playerid = _selectedrecordid;
_mshowingplayer = _playerid;
_sqa_players_name.setText(BA.ObjectToCharSequence(""));
_sqa_setsex(cnamesdb._define_db_whichsex_sex_either);
_sqa_team.setText(BA.ObjectToCharSequence(""));
_sqa_average.setText(BA.ObjectToCharSequence(""));
teamDropdown._setactiveitemindexvialistindex((int) (-1));
averageDropdown._setactiveitemindexvialistindex((int) (-1));
laneDropdown._setactiveitemindexvialistindex((int) (-1));
positionDropdown._setactiveitemindexvialistindex((int) (-1));
_sqa_due.setText(BA.ObjectToCharSequence(""));
_sqa_paid.setText(BA.ObjectToCharSequence(""));
_sqa_balance.setText(BA.ObjectToCharSequence(""));
if ((_datefields.IsInitialized)) { 
_datefields.Date_Text.setText(BA.ObjectToCharSequence(""));
_datefields.Date_Age.setText(BA.ObjectToCharSequence(""));
 };
new _tqa_enteredin();
{
// Each row's three cells are emptied, and the player cell is shown and enabled again. This undoes
// any hiding that _refreshentries did because of an earlier player's sex or age. With an empty row
// list the limit is -1 and the loop does nothing.
final int limit = enteredInList.getSize() - 1;
for (int index = 0; index <= limit; index++) {
_tqa_enteredin _enteredin = (_tqa_enteredin) enteredInList.Get(index);
_enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(""));
_enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(""));
_enteredin.TotalEntries.setText(BA.ObjectToCharSequence(""));
_enteredin.PlayerEntries.setVisible(true);
_enteredin.PlayerEntries.setEnabled(true);
 }
};
_sexdropdown._setactiveitemindexviaarrayindex((int) (0));
_sqa_players_name.RequestFocus();
return "";
}
/**
 * Starts the name check as a resumable sub and returns its wrapper. sQA_Done_Click waits for it.
 * _handleplayersnameinput does not wait, and in that case the check carries on by itself across
 * its message boxes after this returns.
 */
public Common.ResumableSubWrapper  _checkforplayerchanges() throws Exception{
ResumableSub_CheckForPlayerChanges rsub = new ResumableSub_CheckForPlayerChanges(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    public B4XViewWrapper _rootview = null;
    public Object _callback = null;
    public boolean _isready = false;
    public int _rowheight = 0;
    public List _list = null;

    /**
     * Builds every view wrapper, helper and list the class uses. The view wrappers stay empty
     * until the layout loaded in _initialize binds them. The records and dropdowns are only
     * constructed here; their own _initialize calls come later in _initialize.
     */
    public String _class_globals() throws Exception {
        _action_up = 1;
        _action_move = 2;
        _action_down = 0;
        _define_pagename = "cQuickAdd";
        _isinitialized = false;
        _xui = new B4XViewWrapper.XUI();
        _rootview = new B4XViewWrapper();
        _ime = new IME();
        _callback = new Object();
        _parentpanel = new PanelWrapper();
        _sqa_shadow = new PanelWrapper();
        _sqa_mainpanel = new PanelWrapper();
        _sqa_dragbar_tag = new LabelWrapper();
        _sqa_player_gender_tag = new LabelWrapper();
        _sqa_sex = new CompoundButtonWrapper.ToggleButtonWrapper();
        _sqa_sort_tag = new LabelWrapper();
        _sqa_sort = new PanelWrapper();
        _sqa_sort_direction = new CompoundButtonWrapper.ToggleButtonWrapper();
        _sqa_lock_unlock = new CompoundButtonWrapper.ToggleButtonWrapper();
        _sqa_howto = new ImageViewWrapper();
        _sqa_player_tag = new LabelWrapper();
        _sqa_players_panel = new PanelWrapper();
        _sqa_player_name_tag = new LabelWrapper();
        _sqa_players_name = new EditTextWrapper();
        _sqa_dob_tag = new LabelWrapper();
        _sqa_agepanel = new PanelWrapper();
        _sqa_lp_lane_tag = new LabelWrapper();
        _sqa_lp_lane = new PanelWrapper();
        _sqa_lp_posn_tag = new LabelWrapper();
        _sqa_lp_posn = new PanelWrapper();
        _sqa_average_tag = new LabelWrapper();
        _sqa_average = new LabelWrapper();
        _sqa_team_tag = new LabelWrapper();
        _sqa_team = new LabelWrapper();
        _sqa_enteredinpanel = new PanelWrapper();
        _sqa_enteredintype = new LabelWrapper();
        _sqa_enteredinsponsor = new LabelWrapper();
        _sqa_enteredinplayer = new LabelWrapper();
        _sqa_enteredinentered = new LabelWrapper();
        _sqa_enteredin = new ScrollViewWrapper();
        _sqa_payments = new PanelWrapper();
        _sqa_due_tag = new LabelWrapper();
        _sqa_due = new LabelWrapper();
        _sqa_paid_tag = new LabelWrapper();
        _sqa_paid = new LabelWrapper();
        _sqa_balance_tag = new LabelWrapper();
        _sqa_balance = new LabelWrapper();
        _sqa_markaspaid_tb = new CompoundButtonWrapper.ToggleButtonWrapper();
        _sqa_markaspaid_tb_tag = new LabelWrapper();
        _sqa_done = new ButtonWrapper();
        _sqa_addanother = new ButtonWrapper();
        _isready = false;
        // -1 starts the form with no player selected, which matches the state _add_another sets.
        _selectedrecordid = -1L;
        // A default of 50 dip. _initialize replaces it with 35 or 40 dip before any rows are
        // built.
        _rowheight = Common.DipToCurrent(50);
        _textsizer = new ct8textsize();
        _numerickeypad = new cnumerickeypad();
        _list = new List();
        _averagefieldinfo = new cnumerickeypad._tkb_fieldinfo();
        _duefieldinfo = new cnumerickeypad._tkb_fieldinfo();
        _paidfieldinfo = new cnumerickeypad._tkb_fieldinfo();
        _balancefieldinfo = new cnumerickeypad._tkb_fieldinfo();
        _fieldinfolist = new List();
        _activefieldlist = new List();
        _popupmenu = new cpopupmenu();
        _sortdropdown = new cdropdown();
        _agedropdown = new cdropdown();
        _lanedropdown = new cdropdown();
        positionDropdown = new cdropdown();
        basePanel = new PanelWrapper();
        enteredInList = new List();
        sortedList = new List();
        entryViews = new List();
        playerRecords = new List();
        listItems = new List();
        _isdragging = false;
        _dragstartx = -1.0F;
        _dragstarty = -1.0F;
        _dragenabled = true;
        _lasttouchtime = 0L;
        _fwrecord = new cfwrecord();
        _fwtrecord = new cfwtrecord();
        _matchupsrecord = new cmatchupsrecord();
        _aliveinrecord = new caliveinrecord();
        _playerrecord = new cplayerrecord();
        _lovedoubles = new clovedoubles();
        _date = new cdate();
        _datefields = new cdate._sdatefields();
        _msgbox = new cmsgbox();
        _msexstate_either_male = new StateListDrawable();
        _msexstate_male_female = new StateListDrawable();
        _ischanged = false;
        _issaving = false;
        _isnewplayer = false;
        _playerslist = new List();
        // label framed by double guillemets (Chr(171) and Chr(187))
        _define_addnewplayer = "  " + Common.SmartStringFormatter("", Common.Chr(171))
                + Common.SmartStringFormatter("", Common.Chr(171)) + " Add New Player "
                + Common.SmartStringFormatter("", Common.Chr(187)) + Common.SmartStringFormatter("", Common.Chr(187))
                + "  ";
        _define_sort_firstname = "First Name";
        _define_sort_lastname = "Last Name";
        _define_sort_age_lastname = "Age - L/N";
        // the player list is the dropdown that shows a player; the keypad is the numeric keypad
        playerDropdown = new cdropdown();
        // These assignments make several names point at one object: dropdown, _sexdropdown and
        // playerDropdown share one dropdown, and _keypad, numericKeypad and _numerickeypad share
        // one keypad. Handlers reach each object under different names, so assigning a new object
        // to one name later would split them.
        dropdown = playerDropdown;
        _keypad = _numerickeypad;
        keyboard = _ime;
        // the player list: Add Another puts it back to its first item, a new player is selected in it,
        // and its text takes the colour of the sex chosen
        _sexdropdown = playerDropdown;
        teamDropdown = new cdropdown();
        averageDropdown = new cdropdown();
        SponsorDropdown = new cdropdown();
        TypeDropdown = new cdropdown();
        dropdown2 = new cdropdown();
        _dropdown1 = new cdropdown();
        fileInfoHelper = new cdropdown();
        // _populateenteredin replaces this list with the one buildEntries returns every time it
        // runs. Initializing it here only keeps it usable until then.
        oneOrTheOtherList = new List();
        oneOrTheOtherList.Initialize();
        // the same records, keypad, sizer and dropdowns under the names the older lines use
        playerRecord = _playerrecord;
        fwRecord = _fwrecord;
        fwtRecord = _fwtrecord;
        numericKeypad = _numerickeypad;
        textSizer = _textsizer;
        sortDropdown = _sortdropdown;
        laneDropdown = _lanedropdown;
        // the lane and position lists, which _populateenteredin fills
        firstDropdown = _lanedropdown;
        secondDropdown = positionDropdown;
        return "";
    }
    public Object callerModule = null;
    /**
     * The id of the player whose lane, average and entries are being edited. -1 means none. The
     * OnDone and ItemClick handlers return early on -1 or start a new player instead.
     */
    public long _playerid = 0;
    
    /**
     * _cquickadd_field_ondone sends the inverse of this flag as Reopen in
     * cQuickAdd_EnteredChanged. It starts false and nothing in this class sets it, so Reopen goes
     * out as true.
     */
    public boolean _closeonentry = false;

    /**
     * Keypad OnDone for the average label. A zero or unparsed value returns silently, and anything
     * outside 1 to 300 returns with a red toast. Otherwise the player is loaded and the value
     * saved. Example: on an _isgolfscoring() record, typing 180 stores 120, and _showrecord turns
     * 120 back into 180.
     */
    public String _cquickadd_avg_ondone(LabelWrapper _l,String _s) throws Exception{
int _val = 0;
if (_playerid==-1) { 
if (true) return "";
 };
_val = (int) (cgenfuncs._parseint(ba,_l.getText()));
if (_val==0) { 
if (true) return "";};
if (_val<1 || _val>300) { 
cgenfuncs._showtoast(ba,"Average must be between 1 and 300",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
if (_playerrecord._loadplayer(_playerid)==anywheresoftware.b4a.keywords.Common.False) {
if (true) return "";};
// Reversed records store the average as 300 minus the entered value
if (_fwrecord._isgolfscoring()) { 
_val = (int) (300-_val);};
_playerrecord._setaverage(_val);
_playerrecord._saverecord();
return "";
}
/**
 * Keypad OnDone for a player entry cell; _l wraps the tapped button. Once the tag index is
 * checked, the totals are recomputed, which also saves the row. The caller then hears of the
 * change through cQuickAdd_EnteredChanged, with the row's type id, the player and the typed text.
 * CallSubNew2 runs the caller's sub before this method returns.
 */
public String _cquickadd_field_ondone(LabelWrapper _l,String _s) throws Exception{
ButtonWrapper _b = null;
_tqa_enteredin _selfwt = null;
pfwentries._tid_callback _cb = null;
_b = new ButtonWrapper();
_b = (ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button)(_l.getObject())));
// The button's tag holds the index of its entry in Entries
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_b.getTag()))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// An index below 0 or at or past the list size is ignored, so List.Get never receives an index
// outside the rows.
if (BA.ObjectToNumber(_b.getTag())<0 || BA.ObjectToNumber(_b.getTag())>=enteredInList.getSize()) { 
if (true) return "";
 };
_selfwt = (_tqa_enteredin) (enteredInList.Get((int)(BA.ObjectToNumber(_b.getTag()))));
recalculateTotals();
if (callerModule!= null) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,callerModule,"cQuickAdd_EnteredChanged")) { 
_cb = new pfwentries._tid_callback();
_cb.Initialize();
_cb.Reopen /*boolean*/  = anywheresoftware.b4a.keywords.Common.Not(_closeonentry);
_cb.FWTID /*long*/  = _selfwt.FWTID;
_cb.PlayerID /*long*/  = _playerid;
_cb.Entered /*String*/  = _b.getText();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,callerModule,"cQuickAdd_EnteredChanged",(Object)(_cb));
 };
 };
return "";
}
/**
 * Item click for the lane list. With no player shown, the form is reset to a new player and the
 * lane is not stored. Otherwise the player is loaded, the item's text is read as the lane number
 * and saved, and cPlayerInfo_LaneChanged is queued. CallSubDelayed2 posts that call, so the caller
 * sees it after this event finishes.
 */
public String _cquickadd_lane_itemclick(cdropdown._tdropdown_iteminfo _ii) throws Exception{
_sqa_players_name.RequestFocus();
if (_playerid==-1) { 
_add_another();
if (true) return "";};
if (_playerrecord._loadplayer(_playerid)==anywheresoftware.b4a.keywords.Common.False) {
if (true) return "";};
_playerrecord._setlane((int) (BA.ObjectToNumber(_ii.TextString)));
_playerrecord._saverecord();
if (callerModule!= null) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,callerModule,"cPlayerInfo_LaneChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,callerModule,"cPlayerInfo_LaneChanged",_playerid);};
 };
return "";
}
/**
 * Keypad OnDone for the paid label. With a player shown, recalculateTotals spreads the typed
 * amount over the rows, saves the entries and rewrites the label in currency format.
 */
public String _cquickadd_paid_ondone(LabelWrapper _l,String _s) throws Exception{
if (_playerid==-1) { 
if (true) return "";};
recalculateTotals();
return "";
}
/**
 * Player list click. The Add New Player row is recognised by its text, trimmed and compared
 * ignoring case, and starts a blank player. For any other row, UserData is read as a player id.
 * When that player loads, the ids are set, _refreshplayer fills the form, and Select_Player runs
 * in the caller at once.
 */
public String _cquickadd_player_itemclick(cdropdown._tdropdown_iteminfo _ii) throws Exception{
long _populated_id = 0L;
anywheresoftware.b4a.keywords.Common.LogImpl("0123535361","cQuickAdd_PlayerET_ItemClick - ItemInfo:"+BA.NumberToString(_ii.ID),0);
if (BA.ObjectToString(_ii.TextString).trim().equalsIgnoreCase(_define_addnewplayer.trim())) { 
_add_another();
if (true) return "";
 };
// Only items with a positive ID are selectable players
if (_ii.ID<=0) { 
if (true) return "";};
_populated_id = BA.ObjectToLongNumber(_ii.UserData);
if (_playerrecord._loadplayer(_populated_id)) {
_playerid = _playerrecord._getid();
_mshowingplayer = _playerid;
_refreshplayer();
if (callerModule!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,callerModule,"Select_Player",(Object)(_playerid));
 };
 };
return "";
}
/**
 * Tap on a player entry cell. The work runs in ResumableSub_cQuickAdd_PlayerEntries_Click because
 * it may pause for message boxes or for the love doubles screen.
 */
public void _cquickadd_playerentries_click() throws Exception{
new ResumableSub_cQuickAdd_PlayerEntries_Click(this).resume(ba, null);
}
    
    /**
     * The player the form shows. Every handler that changes it keeps it equal to _playerid. The
     * position, sort and team handlers treat -1 as no player.
     */
    public long _mshowingplayer = 0L;


    /**
     * Item click for the position list. With no player shown, the form is reset. If the record
     * holds no player for that id, the pick is ignored. Otherwise the item's text becomes the
     * position, the record is refreshed, and cPlayerInfo_PosnChanged is queued for the caller with
     * the shown player's id.
     */
    public String _cquickadd_posn_itemclick(cdropdown._tdropdown_iteminfo _iteminfo) throws Exception{
_sqa_players_name.RequestFocus();
// -1 means no player is being shown
if (_mshowingplayer==-1L) { 
_add_another();
 }else if(_playerrecord._hasplayer(_mshowingplayer)==false) {
if (true) return "";
 }else {
_playerrecord._setposition((int) (BA.ObjectToNumber(_iteminfo.TextString)));
_playerrecord._refresh();
if (callerModule!= null && Common.SubExists(ba,callerModule,"cPlayerInfo_PosnChanged")) {
Common.CallSubDelayed2(ba,callerModule,"cPlayerInfo_PosnChanged",(Object)(_mshowingplayer));
 };
 };
return "";
}
/**
 * Item click for the sort list. The player list is closed without a choice and re-sorted by the
 * new key. The shown player is then picked again in the rebuilt list, or the form is reset to a
 * new player when none is shown.
 */
public String _cquickadd_sort_itemclick(cdropdown._tdropdown_iteminfo _iteminfo) throws Exception{
Common.LogImpl("0123469825","cQuickAdd_Sort_ItemClick - ItemInfo:"+BA.NumberToString(_iteminfo.ID),0);
dropdown._close_dropdown(false);
sortPlayers();
if (_mshowingplayer!=-1L) { 
dropdown._select_id(_mshowingplayer);
 }else {
_add_another();
 };
return "";
}
/**
 * Keypad OnDone for the team label. It is ignored unless a player is shown and the record holds
 * that player. cgenfuncs._textToId turns the label's text into the team value that is stored, and
 * the record is then refreshed.
 */
public String _cquickadd_team_ondone(LabelWrapper _inputlabel,String _inputstring) throws Exception{
if (_mshowingplayer==-1L) { 
if (true) return "";
 }else if(_playerrecord._hasplayer(_mshowingplayer)==false) {
if (true) return "";
 };
_playerrecord._setteam((int) cgenfuncs._textToId(ba,_inputlabel.getText()));
_playerrecord._refresh();
return "";
}
/**
 * Touch events from the cQuickAdd base panel arrive here and are returned at once.
 */
public String _cquickadd_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Reports one type's entry change to the caller through cQuickAdd_EnteredChanged, run at once with
 * CallSubNew2. Nothing is sent when there is no caller or the caller lacks that sub. saveEntry
 * ends by calling this, passing the text as it was typed.
 */
public String _docallback(long _ftid,long _playerid,String _entered) throws Exception{
pfwentries._tid_callback _vparams = null;
if (callerModule!= null && Common.SubExists(ba,callerModule,"cQuickAdd_EnteredChanged")) {
Common.LogImpl("0122028036","cQuickAdd::DoCallBack - mShowingPlayer:"+Common.SmartStringFormatter("",(Object)(_mshowingplayer))+"  PlayerID:"+Common.SmartStringFormatter("",(Object)(_playerid)),0);
_vparams = new pfwentries._tid_callback();
_vparams.Initialize();
_vparams.FWTID = _ftid;
_vparams.PlayerID = _playerid;
_vparams.Entered = _entered;
Common.CallSubNew2(ba,callerModule,"cQuickAdd_EnteredChanged",(Object)(_vparams));
 };
return "";
}

    public boolean IsEditing;

    
    public cdropdown SponsorDropdown;
    public cdropdown TypeDropdown;
    public cdropdown playerDropdown;
    public cfwrecord M;
    public cfwtrecord T;
    public cplayerrecord P;

    /**
     * Walks every row, turns its player cell into a count, saves a player entry for each non-zero
     * row, sums the amounts due and paid, and then writes the due, paid and balance labels. A
     * row's due is (player count + stored sponsor entries) x TypeCost. Example: rows costing 5 and
     * 10, with counts 2 and Yes and no sponsor entries, give 10 + 10 = 20 due.
     */
    public String recalculateTotals() throws Exception
    {
        String result;

        _tqa_enteredin x;
        cplayerrecord._tplayerentry PE;

        int EntryCount;
        int Row;
        double Entries;
        String EntriesText;
        int TotalDue;
        int TotalPaid;
        int PaidLeft;
        cplayerrecord._tplayerentry LastPE = null;

        x = new _tqa_enteredin();

        PE = new cplayerrecord._tplayerentry();

        // EntryCount is the last index, so an empty row list gives -1 and the loop is skipped. Due
        // and paid then both show 0, the typed paid amount is replaced by that 0, and the balance
        // turns black.
        EntryCount = enteredInList.getSize() - 1;

        TotalDue = 0;
        TotalPaid = 0;
        // PaidLeft starts as the whole typed paid amount and is handed out row by row below, only
        // when mark-as-paid is off.
        PaidLeft = (int) cgenfuncs._parsecurrency(ba, _sqa_paid.getText());

        for (Row = 0; Row <= EntryCount; Row++)
        {
            x = (_tqa_enteredin)enteredInList.Get(Row);
            // The stored entry for this fw record, type and player is fetched before the cell is
            // read. This keeps its stored sponsor entries and sponsor payment in the sums below.
            PE = _playerrecord._getplayerentry(_fwrecord._getrecordid(), x.FWTID, _playerrecord._getplayerid());
            EntriesText = x.PlayerEntries.getText();
            x.TotalEntries.setText(BA.ObjectToCharSequence(x.PlayerEntries.getText()));
            // A non-numeric entry is a Yes/No answer
            if (Common.IsNumber(EntriesText) == false)
            {
                if (EntriesText.equalsIgnoreCase("Yes"))
                {
                    EntriesText = BA.NumberToString(1);
                }
                else {
                    EntriesText = BA.NumberToString(0);
                }
            }
            if (Common.IsNumber(EntriesText) == true)
            {
                // A zero count skips the row, so an entry saved earlier for that type is neither
                // changed nor cleared here. Yes has already become 1, and No or any other text has
                // become 0.
                if (EntriesText.equals(BA.NumberToString(0)) == false)
                {

                    // When no entry is stored yet, one is filled with its fw, type and player ids
                    // and with the row's cost before its first save.
                    if (PE.IsValid == false)
                    {
                        PE.IsValid = true;
                        PE.FWID = _fwrecord._getrecordid();

                        PE.TypeID = x.FWTID;

                        PE.PlayerID = _playerrecord._getplayerid();
                        PE.TypeCost = x.TypeCost;
                    }
                    // Entries becomes the row's amount due: the count plus the stored sponsor
                    // entries, times TypeCost. For example, (2 + 1) x 5 = 15. It is cut to an int
                    // when added to TotalDue and when stored as the payment.
                    Entries = Double.parseDouble(EntriesText);
                    Entries += PE.SponsorEntries;
                    Entries *= x.TypeCost;
                    TotalDue += (int) Entries;
                    PE.PlayerEntries = (int) Double.parseDouble(EntriesText);
                    // TotalEntries is the player's count plus the sponsor entries.
                    PE.TotalEntries = PE.PlayerEntries + PE.SponsorEntries;
                    // With mark-as-paid on, each row is paid in full, and TotalPaid sums every
                    // row's player and sponsor payments. LastPE then stays null, so the credit
                    // step after the loop never runs.
                    if (_sqa_markaspaid_tb.getChecked() == true)
                    {
                        PE.PlayerPaid = (int) Entries;
                        PE.TotalPaid = PE.PlayerPaid + PE.SponsorPaid;
                        TotalPaid += PE.TotalPaid;
                    }
                    else
                    {
                        // Without mark-as-paid, TotalPaid is overwritten on each row with the
                        // amount typed in the paid label, not summed; each saved entry takes the
                        // part of that amount not yet given to earlier rows, up to its due.
                        TotalPaid = (int) cgenfuncs._parsecurrency(ba, _sqa_paid.getText());
                        // Example: with 25 typed and rows due 10 and 10, the first row takes
                        // min(25, 10) = 10, leaving 15, and the second takes 10, leaving 5 for the
                        // credit step.
                        PE.PlayerPaid = Math.max(0, Math.min(PaidLeft, (int) Entries));
                        PaidLeft -= PE.PlayerPaid;
                        PE.TotalPaid = PE.PlayerPaid + PE.SponsorPaid;
                        LastPE = PE;
                    }
                    _playerrecord._saveentry(PE);
                }
            }
        }
        // what is paid beyond the dues of all rows stays with the last row saved, as a credit
        if (LastPE != null && PaidLeft > 0) {
            // Continuing the example, the second row ends with 15 paid, so the stored player
            // payments add up to the 25 that was typed.
            LastPE.PlayerPaid += PaidLeft;
            LastPE.TotalPaid += PaidLeft;
            _playerrecord._saveentry(LastPE);
        }

        // The three labels are rewritten from the totals, so a typed paid amount comes back in
        // _formatcurrency's format. The balance is paid minus due.
        _sqa_due.setText(BA.ObjectToCharSequence(cgenfuncs._formatcurrency(ba, TotalDue, false)));

        _sqa_paid.setText(BA.ObjectToCharSequence(cgenfuncs._formatcurrency(ba, TotalPaid, false)));

        _sqa_balance.setText(BA.ObjectToCharSequence(cgenfuncs._formatcurrency(ba, TotalPaid - TotalDue, false)));

        // The balance shows black when settled, red when more is due than paid, and the credit
        // colour when more is paid than due. With 25 paid and 20 due, the balance of 5 shows in
        // the credit colour.
        if (TotalPaid - TotalDue == 0)
        {
            _sqa_balance.setTextColor(Common.Colors.Black);
        }
        else
        {
            if ((TotalDue - TotalPaid) > 0)
            {
                _sqa_balance.setTextColor(Common.Colors.Red);
            }
            else
            {
                _sqa_balance.setTextColor(ccolors._creditcolor);
            }
        }

        return (result = "");
    }

    /**
     * Gives the text for an entry count cell. -1 gives All, and 0 gives an empty cell. Any other
     * count gives its number when the type allows multiple entries, or Yes otherwise. The choice
     * reads _fwtrecord, so the row's type must be loaded into it first, as _refreshentries does
     * before calling _formatcount.
     */
    public String formatEntries(int Entries) throws Exception
    {
        String result;

        result = "";
        if (Common.IsNumber(BA.NumberToString(Entries)) == true)
        {
            if (Entries == -1)
            {
                result = "All";
            }
            else
            {
                if (Entries != 0)
                {
                    if (_fwtrecord._isoption_multipleentriesallowed())
                    {
                        result = BA.NumberToString(Entries);
                    }
                    else
                    {
                        result = "Yes";
                    }
                }
            }
        }

        return (result);
    }

    /**
     * Closes the panel after Done. The keypad is hidden, every dropdown is closed without a
     * choice, the row list is cleared, and the base panel is disabled, hidden and sent behind. The
     * row views stay inside the scroll panel until _populateenteredin removes them on the next
     * _prepare.
     */
    public String resetPanel() throws Exception
    {
        String result;

        if (numericKeypad._isvisible() == true)
        {
            _numerickeypad._hide();
        }

        _sortdropdown._close_dropdown(false);
        SponsorDropdown._close_dropdown(false);
        TypeDropdown._close_dropdown(false);
        playerDropdown._close_dropdown(false);
        SponsorDropdown._reset();
        enteredInList.Clear();
        basePanel.setEnabled(false);
        basePanel.setVisible(false);
        basePanel.SendToBack();
        IsEditing = false;
        _selectedrecordid = -1;
        _isready = true;

        return (result = "");
    }

    /**
     * Choice from the help menu. The page fetch is asynchronous, so the work runs in
     * ResumableSub_How_To_ItemClick.
     */
    public void _how_to_itemclick(cpopupmenu._tpopupmenuitem ChosenItem) throws Exception
    {
        new ResumableSub_How_To_ItemClick(this, ChosenItem).resume(ba, null);
    }
	public B4XViewWrapper container = null;
	


	public boolean ready = false;
	public List listItems = null;
	
	public cnumerickeypad._tkb_fieldinfo defaultFieldInfo = null;
	public cnumerickeypad._tkb_fieldinfo avgFieldInfo = null;
	public cdropdown _lanedropdown = null;

	/**
	 * Must be called once, before _prepare. It runs innerInitialize and remembers the caller,
	 * whose subs receive the callbacks, and the container the panel is laid over. It then
	 * initialises the records, loads the sQuickAdd layout, and sizes, styles and wires every view,
	 * dropdown and keypad field. Queueing Add_Another at the end means the form starts blank once
	 * this event returns.
	 */
	public String _initialize(BA ba, Object callerModule, B4XViewWrapper container) throws Exception {

		innerInitialize(ba);
	
		this.callerModule = callerModule;
		this.container = container;
		this._parentview = container;
		this.refreshed = false;
		this.loaded = false;
		
		_ime.Initialize("");
		_msgbox._initialize(this.ba, container);
		
		_playerrecord._initialize(this.ba);
		_fwrecord._initialize(this.ba);
		_fwtrecord._initialize(this.ba);
		_aliveinrecord._initialize(this.ba);
		_matchupsrecord._initialize(this.ba);
		// These lists must be initialised before _populateenteredin, resetPanel, _add_another or
		// sortPlayers touch them.
		enteredInList.Initialize();
		sortedList.Initialize();
		playerRecords.Initialize();
		recordChanged = false;
		entryViews.Initialize();
		listItems.Initialize();

		// the layout is loaded into its own panel, which is then laid over the container
		basePanel.Initialize(this.ba, "cQuickAdd");
		container.AddView((android.view.View) basePanel.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0),
				container.getWidth(), container.getHeight());
		// The base panel is added at the container's full size before the layout is loaded into
		// it, so the layout is laid out at the container's size. It is then taken out and added
		// again below, once the row height is known.
		basePanel.LoadLayout("sQuickAdd", this.ba);
		basePanel.RemoveView();
		_date._initialize(this.ba, container, this, "QuickAdd_DOB");
		if (cbbsglobals.shouldStyleScrollView(this.ba)) {
			cgenfuncs.styleScrollView(this.ba, _sqa_enteredin);
		}
		basePanel.setEnabled(false);
		basePanel.setVisible(false);
		// textSizer and _textsizer are the same object, so the flag read on one guards the call
		// made on the other.
		if (!_textsizer._initialized) {
			textSizer._initialize(this.ba);
		}
		_selectedrecordid = -1L;
		// Sets the row height for the entry rows built in _populateenteredin: 35 dip on compact
		// screens and 40 dip otherwise. This replaces the 50 dip set in _class_globals.
		if (cbbsglobals.isCompactScreen(this.ba)) {
			_rowheight = Common.DipToCurrent(35);
		} else {
			_rowheight = Common.DipToCurrent(40);
		}
		basePanel.RemoveView();
		if (container != null) {
			container.AddView((android.view.View) basePanel.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0),
					container.getWidth(), container.getHeight());
			// Centres the main panel. With an 800 px wide container and a 600 px panel, left is
			// (800 - 600) / 2 = 100. When the panel is larger than the container the result is
			// negative and is clamped to 0 just below, and the same applies to top.
			double freeWidth = container.getWidth() - _sqa_mainpanel.getWidth();
			_sqa_mainpanel.setLeft((int) (freeWidth / 2.0));
			double freeHeight = container.getHeight() - _sqa_mainpanel.getHeight();
			_sqa_mainpanel.setTop((int) (freeHeight / 2.0));
			if (_sqa_mainpanel.getTop() < 0) {
				_sqa_mainpanel.setTop(0);
			}
			if (_sqa_mainpanel.getLeft() < 0) {
				_sqa_mainpanel.setLeft(0);
			}
		}
		// The shadow panel is stretched over the whole container from its top-left corner.
		_sqa_shadow.setLeft(0);
		_sqa_shadow.setTop(0);
		_sqa_shadow.setWidth(container.getWidth());
		_sqa_shadow.setHeight(container.getHeight());
		// Centring runs again here with the same formula, after the shadow is sized. This pass has
		// no clamp at 0, so a panel larger than the container ends with a negative left or top.
		double freeWidth = container.getWidth() - _sqa_mainpanel.getWidth();
		_sqa_mainpanel.setLeft((int) (freeWidth / 2.0));
		double freeHeight = container.getHeight() - _sqa_mainpanel.getHeight();
		_sqa_mainpanel.setTop((int) (freeHeight / 2.0));
		// The help icon sits 15 dip in from the main panel's right edge. The drag bar label is
		// centred across the panel's width.
		_sqa_howto.setLeft(_sqa_mainpanel.getWidth() - (_sqa_howto.getWidth() + Common.DipToCurrent(15)));
		double dragBarSpace = _sqa_mainpanel.getWidth() - _sqa_dragbar_tag.getWidth();
		_sqa_dragbar_tag.setLeft((int) (dragBarSpace / 2.0));
		Common.LogImpl("0122486884",
				"MainPanel (l/t) " + Common.SmartStringFormatter("", _sqa_mainpanel.getLeft()) + " / "
				+ Common.SmartStringFormatter("", _sqa_mainpanel.getTop()) + "  (w/h) "
				+ Common.SmartStringFormatter("", _sqa_mainpanel.getWidth()) + " / "
				+ Common.SmartStringFormatter("", _sqa_mainpanel.getHeight()), 0);
		// The player list box and the name field both stretch from their own left edge to 10 dip
		// short of the main panel's right edge.
		_sqa_players_panel.setWidth(_sqa_mainpanel.getWidth() - _sqa_players_panel.getLeft() - Common.DipToCurrent(10));
		_sqa_players_name.setWidth(_sqa_mainpanel.getWidth() - _sqa_players_name.getLeft() - Common.DipToCurrent(10));
		// Done sits 10 dip above the panel's bottom on the left, and Add Another at the same
		// height 10 dip from the right. The payments strip goes 5 dip above Done, centred. These
		// must be placed before the entries panel, whose height depends on the strip's top.
		_sqa_done.setTop(_sqa_mainpanel.getHeight() - (_sqa_done.getHeight() + Common.DipToCurrent(10)));
		_sqa_done.setLeft(Common.DipToCurrent(10));
		_sqa_addanother.setTop(_sqa_mainpanel.getHeight() - (_sqa_addanother.getHeight() + Common.DipToCurrent(10)));
		_sqa_addanother.setLeft(_sqa_mainpanel.getWidth() - (_sqa_addanother.getWidth() + Common.DipToCurrent(10)));
		_sqa_payments.setTop(_sqa_done.getTop() - (_sqa_payments.getHeight() + Common.DipToCurrent(5)));
		double paymentsSpace = _sqa_mainpanel.getWidth() - _sqa_payments.getWidth();
		_sqa_payments.setLeft((int) (paymentsSpace / 2.0));
		// The entries panel fills the space from the bottom of the position label down to 5 dip
		// above the payments strip, 5 dip in on each side. The scroll view inside it starts below
		// the column header labels and takes the rest of its height.
		_sqa_enteredinpanel.SetLayout(Common.DipToCurrent(5), _sqa_lp_posn_tag.getTop() + _sqa_lp_posn_tag.getHeight(),
				_sqa_mainpanel.getWidth() - Common.DipToCurrent(10),
				_sqa_payments.getTop() - Common.DipToCurrent(5) - _sqa_enteredinpanel.getTop());
		Common.LogImpl("0122486903",
				"EnteredInPanel (l/t) " + Common.SmartStringFormatter("", _sqa_enteredinpanel.getLeft()) + " / "
				+ Common.SmartStringFormatter("", _sqa_enteredinpanel.getTop()) + "  (w/h) "
				+ Common.SmartStringFormatter("", _sqa_enteredinpanel.getWidth()) + " / "
				+ Common.SmartStringFormatter("", _sqa_enteredinpanel.getHeight()), 0);
		_sqa_enteredin.SetLayout(Common.DipToCurrent(5), _sqa_enteredintype.getTop() + _sqa_enteredintype.getHeight(),
				_sqa_enteredinpanel.getWidth() - Common.DipToCurrent(10),
				_sqa_enteredinpanel.getHeight() - (_sqa_enteredintype.getTop() + _sqa_enteredintype.getHeight()));
		Common.LogImpl("0122486907",
				"EnteredIn (l/t) " + Common.SmartStringFormatter("", _sqa_enteredin.getLeft()) + " / "
				+ Common.SmartStringFormatter("", _sqa_enteredin.getTop()) + "  (w/h) "
				+ Common.SmartStringFormatter("", _sqa_enteredin.getWidth()) + " / "
				+ Common.SmartStringFormatter("", _sqa_enteredin.getHeight()), 0);
		// The help menu is given an orientation flag, true when the container is taller than it is
		// wide. Its choices come back to _how_to_itemclick through the How_To prefix.
		chowto.setupHowTo(this.ba, _define_pagename, container, this, "How_To",
				container.getHeight() > container.getWidth(),
				_sqa_mainpanel.getWidth(), _sqa_howto, _popupmenu);
		// The date picker is built inside the age panel. When it builds, the age panel is resized
		// to the picker's panel. In every case the age panel is then placed right after the DOB
		// label.
		_datefields = _date._adddatepicker((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
				_sqa_agepanel.getObject()), 0, 0, Common.Null);
		if (_datefields.IsInitialized) {
			_datefields.Date_Panel.setEnabled(true);
			_datefields.Date_Panel.setVisible(true);
			_datefields.Date_Text.setEnabled(true);
			_sqa_agepanel.setWidth(_datefields.Date_Panel.getWidth());
			_sqa_agepanel.setHeight(_datefields.Date_Panel.getHeight());
		}
		_sqa_agepanel.setLeft(_sqa_dob_tag.getLeft() + _sqa_dob_tag.getWidth());
		_textsizer._fitsinglelinenolarger(_sqa_dragbar_tag.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_player_name_tag.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_player_tag.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_team_tag.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_dob_tag.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_lp_lane_tag.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_lp_posn_tag.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_average_tag.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_enteredintype.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_enteredinsponsor.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_enteredinplayer.getObject());
		_textsizer._fitsinglelinenolarger(_sqa_enteredinentered.getObject());
		// The keypad must exist before the field infos and the lane and position dropdowns below,
		// because they are created from it or handed it.
		numericKeypad._initialize(this.ba, this, basePanel.getObject(),
				cuserpreferences.getKeypadStyle(this.ba));
		// a love doubles entry is picked on the love doubles screen, laid over the same container (no wait box here)
		_lovedoubles._initialize(this.ba, this, container, false, new cpleasewait());

		new StateListDrawable();
		// Each state list is built from two images, one for each state of its toggle. The sort
		// direction and lock toggles keep theirs for good, while the sex toggle switches between
		// the two sets kept in the fields.
		StateListDrawable checkboxDrawable = cgenfuncs.makeStateListDrawable(this.ba,
				new Object[]{"UC", "checkbox_unchecked_box_filled_30x30.png", "checkbox_checked_box_filled_30x30.png"});
		_sqa_sort_direction.setBackground(cgenfuncs.makeStateListDrawable(this.ba,
				new Object[]{"CU", "icon_sort_ascending.png", "icon_sort_descending.png"}).getObject());
		_sqa_lock_unlock.setBackground(cgenfuncs.makeStateListDrawable(this.ba,
				new Object[]{"CU", "icon_locked.png", "icon_unlocked.png"}).getObject());
		_msexstate_either_male = cgenfuncs.makeStateListDrawable(this.ba,
				new Object[]{"UC", "sex_male_female.png", "sex_male.png"});
		_msexstate_male_female = cgenfuncs.makeStateListDrawable(this.ba,
				new Object[]{"UC", "sex_male.png", "sex_female.png"});
		_sqa_sex.setBackground(_msexstate_either_male.getObject());
		_sqa_sex.setTag("Either");
		_sqa_markaspaid_tb.setBackground(checkboxDrawable.getObject());
		_sqa_players_name.setBackground(cgenfuncs.makeColorDrawable(this.ba, -1, Common.DipToCurrent(5),
				Common.DipToCurrent(0), -1).getObject());
		// ORs the person-name input variation into the name field's current input type, so its
		// other flags stay set.
		_sqa_players_name.setInputType(Bit.Or(_sqa_players_name.getInputType(), cbbsglobals._type_text_variation_person_name));

		// Normal and focused colour pairs for the keypad fields. Entry cells use the field
		// colours; team, average and paid use the alternate ones.
		cnumerickeypad._tkb_colordrawable fieldNormal = numericKeypad.createColorDrawable(ccolors.fieldBackground,
				ccolors.fieldBorder);
		cnumerickeypad._tkb_colordrawable fieldFocused = numericKeypad.createColorDrawable(ccolors.fieldFocusBackground,
				ccolors.fieldBorder);
		cnumerickeypad._tkb_colordrawable avgNormal = numericKeypad.createColorDrawable(ccolors.altFieldBackground,
				ccolors.altFieldBorder);
		cnumerickeypad._tkb_colordrawable avgFocused = numericKeypad.createColorDrawable(ccolors.altFieldFocusBackground,
				ccolors.altFieldBorder);
		cnumerickeypad._tkb_colordrawable teamNormal = numericKeypad.createColorDrawable(ccolors.altFieldBackground,
				ccolors.altFieldBorder);
		cnumerickeypad._tkb_colordrawable teamFocused = numericKeypad.createColorDrawable(ccolors.altFieldFocusBackground,
				ccolors.altFieldBorder);
		cnumerickeypad._tkb_colordrawable paidNormal = numericKeypad.createColorDrawable(ccolors.altFieldBackground,
				ccolors.altFieldBorder);
		cnumerickeypad._tkb_colordrawable paidFocused = numericKeypad.createColorDrawable(ccolors.altFieldFocusBackground,
				ccolors.altFieldBorder);
		// Each field info names the sub prefix whose OnDone the keypad raises. cQuickAdd_Field
		// reaches _cquickadd_field_ondone, cQuickAdd_Team reaches _cquickadd_team_ondone,
		// cQuickAdd_Avg reaches _cquickadd_avg_ondone, and cQuickAdd_Paid reaches
		// _cquickadd_paid_ondone.
		defaultFieldInfo = numericKeypad.createFieldInfo(false, false, false, ccolors.fieldTextColor, fieldNormal,
				ccolors.fieldFocusTextColor, fieldFocused, "cQuickAdd_Field");
		// the entry cells' keypad fields take the default field colours and cQuickAdd_Field's OnDone
		fieldInfo = defaultFieldInfo;
		teamFieldInfo = numericKeypad.createFieldInfo(false, false, false, ccolors.fieldTextColor, teamNormal,
				ccolors.fieldFocusTextColor, teamFocused, "cQuickAdd_Team");
		avgFieldInfo = numericKeypad.createFieldInfo(false, false, false, ccolors.fieldTextColor, avgNormal,
				ccolors.fieldFocusTextColor, avgFocused, "cQuickAdd_Avg");
		// the Avg label's tap shows the keypad with these settings (cQuickAdd_Avg's OnDone saves the average)
		_averagefieldinfo = avgFieldInfo;
		_paidfieldinfo = _numerickeypad._newfieldinfo(false, false, false, ccolors.fieldTextColor, paidNormal,
				ccolors.fieldFocusTextColor, paidFocused, "cQuickAdd_Paid");

		// The four dropdowns are set up the same way. Each is created over the container with an
		// event prefix that reaches its _itemclick handler, styled, and attached over a
		// placeholder panel from the layout. The sort list gets its three keys and starts on First
		// Name, which sortPlayers reads through _value().
		sortDropdown._initialize(this.ba, container, this, "cQuickAdd_Sort", true,
				cbbsglobals.isCompactScreen(this.ba));
		sortDropdown.setMaxVisibleItems(8);
		sortDropdown.setBorder(sortDropdown._maketdropdown_border(ccolors.dropdownFill,
				Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.dropdownBorder));
		sortDropdown.setTitleStyle(sortDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownText,
				ccolors.dropdownFill, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		sortDropdown.setItemStyle(sortDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownFill,
				ccolors.dropdownListBackground, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), Bit.Or(3, 16)));
		sortDropdown.attachTo(_sqa_sort, basePanel);
		sortDropdown._addall_array(new String[]{_define_sort_firstname,
				_define_sort_lastname, _define_sort_age_lastname});
		sortDropdown.setSelectedIndex(0);

		playerDropdown._initialize(this.ba, container, this, "cQuickAdd_Player", true,
				cbbsglobals.isCompactScreen(this.ba));
		playerDropdown.setMaxVisibleItems(8);
		playerDropdown.setBorder(playerDropdown._maketdropdown_border(ccolors.dropdownFill,
				Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.dropdownBorder));
		playerDropdown.setTitleStyle(playerDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownText,
				ccolors.dropdownFill, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		playerDropdown.setItemStyle(playerDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownFill,
				ccolors.dropdownListBackground, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), Bit.Or(3, 16)));
		playerDropdown.attachTo(_sqa_players_panel, basePanel);

		laneDropdown._initialize(this.ba, container, this, "cQuickAdd_Lane", true,
				cbbsglobals.isCompactScreen(this.ba));
		// The lane and position lists are numeric, are handed the keypad, and show five items at a
		// time instead of eight. Their items are filled later, in _populateenteredin.
		laneDropdown.setNumeric(true);
		laneDropdown.setMaxVisibleItems(5);
		laneDropdown.setBorder(laneDropdown._maketdropdown_border(ccolors.dropdownFill,
				Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.dropdownBorder));
		laneDropdown.setTitleStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownText,
				ccolors.dropdownFill, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		laneDropdown.setItemStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownFill,
				ccolors.dropdownListBackground, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		laneDropdown.setKeypad(numericKeypad);
		laneDropdown.attachTo(_sqa_lp_lane, basePanel);

		positionDropdown._initialize(this.ba, container, this, "cQuickAdd_Posn", true,
				cbbsglobals.isCompactScreen(this.ba));
		positionDropdown.setNumeric(true);
		positionDropdown.setMaxVisibleItems(5);
		positionDropdown.setBorder(positionDropdown._maketdropdown_border(ccolors.dropdownFill,
				Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.dropdownBorder));
		positionDropdown.setTitleStyle(positionDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownText,
				ccolors.dropdownFill, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		positionDropdown.setItemStyle(positionDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.dropdownFill,
				ccolors.dropdownListBackground, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
						TypefaceWrapper.DEFAULT_BOLD), 17));
		positionDropdown.setKeypad(numericKeypad);
		positionDropdown.attachTo(_sqa_lp_posn, basePanel);

		// Add_Another is queued rather than called, so it runs after _initialize returns. callSub
		// routes the name to _add_another.
		Common.CallSubDelayed(this.ba, this, "Add_Another");
		playerDropdown.setSize(_sqa_players_panel.getWidth(), _sqa_players_panel.getHeight());
		return "";
	}

	// True when the label holds a non-zero number or "yes"
	public boolean isLabelYes(LabelWrapper label) throws Exception {
		// Examples: "3" and " yes " count as yes, while "0", "No", spaces only and an empty label
		// count as no.
		if (label.getText().length() > 0) {
			String text = label.getText().trim();
			if (Common.IsNumber(text)) {
				return !text.equals(BA.NumberToString(0));
			}
			if (text.toLowerCase().equalsIgnoreCase("yes")) {
				return true;
			}
		}
		return false;
	}

	public boolean _isready() throws Exception {
			return _isready;
	}
	public cdropdown firstDropdown = null;
	public cdropdown secondDropdown = null;
	/**
	 * The fw id last passed to _populateenteredin.
	 */
	public long currentFwId = 0L;
	/**
	 * Holds every member of the one-or-the-other groups that buildEntries reports for the current
	 * fw record. Each row whose type is a member gets a copy of the whole list in its
	 * OneOrTheOther, and _refreshentries checks against it.
	 */
	public List oneOrTheOtherList = null;
	/**
	 * A member of a one-or-the-other group: TypeID names the type, and EnteredIn is the row built
	 * for it. Initialize leaves EnteredIn as an uninitialised row, which _populateenteredin takes
	 * as the sign to fill it with the first matching row.
	 */
	public static class _tqa_oneortheother
    {
		public _tqa_enteredin EnteredIn;
		public boolean IsInitialized;
		public long TypeID;
		public void Initialize() {
			IsInitialized = true;
			TypeID = 0L;
			EnteredIn = new _tqa_enteredin();
		}
		@Override
		public String toString() {
			 return BA.TypeToString(this, false);
		}}
	/**
	 * Rebuilds the form for one fw record. It enables and tags the team, average and paid labels,
	 * whose click handlers compare those tags. It fills the lane list with the record's entries
	 * plus 99 and the position list with 0 to 9. Then it builds one row of cells for each type
	 * that loads and has entries. It must run before sortPlayers, which reads the record id set
	 * here.
	 */
	public String _populateenteredin(long _fwid) throws Exception{
		// One split-colour drawable serves as the background of every sponsor and player cell
		// built below.
		ColorDrawable _lightenterin = (ColorDrawable) AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(), (Drawable) cgenfuncs.get_SplitColor(ba,ccolors._medium,ccolors._medium,ccolors.cornerRadius,"TOP_BOTTOM").getObject());
		JavaObject _jo = new JavaObject();
		_selectedrecordid = -1;
		currentFwId = _fwid;
		_sqa_team.setTag((Object)("sQA_Team"));
		_sqa_team.setEnabled(true);
		_sqa_team.setTextColor(ccolors._whitealt4);
		_sqa_team.setBackground(ccolors.get_LilacRoundedDrawable(ba).getObject());
		firstDropdown.setEditable(true);
		secondDropdown.setEditable(true);
		_sqa_average.setTag((Object)("sQA_Average"));
		_sqa_average.setEnabled(true);
		_sqa_average.setTextColor(ccolors._whitealt4);
		_sqa_average.setBackground(ccolors.get_LilacRoundedDrawable(ba).getObject());
		_sqa_paid.setTag((Object)("sQA_Paid"));
		_sqa_paid.setEnabled(true);
		_sqa_paid.setTextColor(ccolors._whitealt4);
		_sqa_paid.setBackground(ccolors.get_LilacRoundedDrawable(ba).getObject());
		fwRecord.setRecordId(_fwid);
		firstDropdown.clear();
		firstDropdown._addall_list(fwRecord.getFwEntries());
		firstDropdown.addItem(firstDropdown.getCount(),"99",Common.Null);
		secondDropdown.clear();
		secondDropdown._addall_array(new String[]{"0","1","2","3","4","5","6","7","8","9"});
		//----------------------------------- Build Entered In Panel -------------------------//
		anywheresoftware.b4a.objects.collections.List _fwtypesetuplist1 = fwtRecord._getfwtypeids(_fwid,false);
		_sqa_enteredin.getPanel().RemoveAllViews();
		int _margin = Common.DipToCurrent(3);
		// Each row's cells are inset by the margin at top and bottom. With 40 dip rows and a 3 dip
		// margin, the cells are 40 - 6 = 34 dip tall.
		int _panelheight1 = _rowheight - _margin*2;
		int _typesize1 = 0;
		int _headersize1 = 0;
		// Small screens use 16 for type names and cells and 14 for totals; other screens use 20
		// and 22.
		if (cbbsglobals.isSmallScreen(ba)) {
			_typesize1 = 16;
			_headersize1 = 14;
		}
		else {
			_typesize1 = 20;
			_headersize1 = 22;
		}
		oneOrTheOtherList.Clear();
		enteredInList.Clear();
		// The lock toggle starts checked on every rebuild. _refreshentries reads it to decide
		// whether the extra age check for one-or-the-other types is made.
		_sqa_lock_unlock.setChecked(true);
		cfwrecord._tbuildentries _be = fwRecord.buildEntries("QA",_fwtypesetuplist1);
		anywheresoftware.b4a.objects.collections.List _fwtypesetuplist2 = _be.FWTypesList;
		oneOrTheOtherList = _be.OneOrTheOther;
		if (oneOrTheOtherList.getSize() > 0) {
			_sqa_lock_unlock.setEnabled(true);
			_sqa_lock_unlock.setVisible(true);
		}
		else { //none, so the lock toggle is hidden entirely.
			_sqa_lock_unlock.setEnabled(false);
			_sqa_lock_unlock.setVisible(false);
		}
		// Rows are placed at i2 x rowheight, using the type list index. A type skipped because it
		// fails to load or has no entries therefore leaves an empty slot. Row 3 with 40 dip rows
		// sits 120 dip down.
		for (int _i2 = 0;_i2 < _fwtypesetuplist2.getSize() ;_i2++ ) {
			PanelWrapper _panel1 = new PanelWrapper();
			LabelWrapper _typelbl1 = new LabelWrapper();
			ButtonWrapper _sponsorbtn1 = new ButtonWrapper();
			ButtonWrapper _playerbtn1 = new ButtonWrapper();
			LabelWrapper _totallbl1 = new LabelWrapper();
			if (_fwtrecord._loadrecord(BA.ObjectToLongNumber(_fwtypesetuplist2.Get(_i2))) && _fwtrecord.hasEntries()) {
				_panel1.Initialize(ba,"");
				// Every view in the row but the player button is tagged with i2, its index in the
				// type list; the player button is tagged with its row's index in enteredInList.
				_panel1.setTag((Object)(_i2));
				// The row colour alternates by type index: odd rows are white and even rows light
				// slate.
				if (_i2 % 2 == 1) {
					_panel1.setColor(ccolors.white);
				}
				else {
					_panel1.setColor(ccolors._lightslate);
				}
				_sqa_enteredin.getPanel().AddView((android.view.View)(_panel1.getObject()),0,_i2*_rowheight,_sqa_enteredin.getWidth(),_rowheight);
				_typelbl1.Initialize(ba,"");
				_typelbl1.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
				_typelbl1.setTextColor(Colors.Black);
				_typelbl1.setTextSize(_typesize1);
				_typelbl1.setText(BA.ObjectToCharSequence(fwtRecord.getTypeName()));
				_typelbl1.setTag((Object)(_i2));
				_panel1.AddView((android.view.View)(_typelbl1.getObject()),0,_margin,_sqa_enteredintype.getWidth(),_panelheight1);
				textSizer.fitSingleLineWithPadding(_typelbl1.getObject(),0,0,0,0);
				_sponsorbtn1.Initialize(ba,"cQuickAdd_SponsorEntries");
				_sponsorbtn1.setGravity(Gravity.CENTER);
				_sponsorbtn1.setTextColor(Colors.White);
				_sponsorbtn1.setTextSize(_typesize1);
				_sponsorbtn1.setTag((Object)(_i2));
				_sponsorbtn1.setBackground(_lightenterin.getObject());
				// Sponsor cells are created but kept hidden and disabled. Only their text is used,
				// by _refreshentries, _updateentrycounts and the one-or-the-other checks.
				_sponsorbtn1.setEnabled(false);
				_sponsorbtn1.setVisible(false);
				_panel1.AddView(_sponsorbtn1.getObject(),_sqa_enteredinsponsor.getLeft(),_margin,_sqa_enteredinsponsor.getWidth(),_panelheight1);
				_jo.setObject(_sponsorbtn1.getObject());
				// setPadding(0, 0, 0, 0), called through JavaObject, removes the view's own
				// padding so the text fits the short cell.
				_jo.RunMethod("setPadding",new Object[] {(Object)(0),(Object)(0),(Object)(0),(Object)(0)});
				_playerbtn1.Initialize(ba,"cQuickAdd_PlayerEntries");
				_playerbtn1.setGravity(Gravity.CENTER);
				_playerbtn1.setTextColor(Colors.White);
				_playerbtn1.setTextSize(_typesize1);
				_playerbtn1.setTag((Object)(enteredInList.getSize()));
				_playerbtn1.setBackground(_lightenterin.getObject());
				_panel1.AddView(_playerbtn1.getObject(),_sqa_enteredinplayer.getLeft(),_margin,_sqa_enteredinplayer.getWidth(),_panelheight1);
				_jo.setObject(_playerbtn1.getObject());
				_jo.RunMethod("setPadding",new Object[] {(Object)(0),(Object)(0),(Object)(0),(Object)(0)});
				_totallbl1.Initialize(ba,"cQuickAdd_TypeEntries");
				_totallbl1.setGravity(Gravity.CENTER);
				_totallbl1.setTextColor(Colors.Black);
				_totallbl1.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
				_totallbl1.setTextSize(_headersize1);
				_totallbl1.setTag((Object)(_i2));
				_panel1.AddView(_totallbl1.getObject(),_sqa_enteredinentered.getLeft(),_margin,_sqa_enteredinentered.getWidth(),_panelheight1);
				_jo.setObject(_totallbl1.getObject());
				_jo.RunMethod("setPadding",new Object[] {(Object)(0),(Object)(0),(Object)(0),(Object)(0)});
				_tqa_enteredin _enteredin = new _tqa_enteredin();
				_enteredin.Initialize();
				_enteredin.FWTID = fwtRecord.getFwtId();
				// The row keeps the type's options and cost as read now, while fwtRecord holds
				// this type. Later calls load other types into that record.
				_enteredin.MultipleEntries = fwtRecord._isoption_multipleentriesallowed();
				_enteredin.LoveDoubles = fwtRecord._issubtype_lovedoubles();
				_enteredin.MysteryDoubles = fwtRecord._issubtype_mysterydoubles();
				_enteredin.EntryPanel = _panel1;
				_enteredin.TypeName = _typelbl1;
				_enteredin.SponsorEntries = _sponsorbtn1;
				_enteredin.PlayerEntries = _playerbtn1;
				_enteredin.TotalEntries = _totallbl1;
				_enteredin.TypeCost = fwtRecord.getTypeCost();
				_enteredin.OneOrTheOther.Initialize();
				final int _oosize = oneOrTheOtherList.getSize();
				// Only the first group member with this type id is used. Its EnteredIn is filled
				// if it is still empty, and the row receives the whole member list, covering every
				// group, to check against when its player cell is tapped.
				for (int _oi = 0; _oi < _oosize; _oi++) {
					_tqa_oneortheother _o = (_tqa_oneortheother) oneOrTheOtherList.Get(_oi);
					if (_enteredin.FWTID == _o.TypeID) {
						//we have a match, so let's check to make sure EnteredIn has been set.
						if (_o.EnteredIn.IsInitialized == false) {
							_o.EnteredIn = _enteredin;
						}
						_enteredin.OneOrTheOther.AddAll(oneOrTheOtherList);
						break;
					}
				}
				// Only rows added here take an index. The player cell's tag was set from the list
				// size before this add, so the tag and the list index always match.
				enteredInList.Add(_enteredin);
			}
		}
		//------------------------------------- End of Building Entered In Panel ----------------------------------//
		_sqa_enteredin.getPanel().setHeight(_fwtypesetuplist2.getSize() * _rowheight);
		_jo.setObject(_sqa_enteredin.getPanel().getObject());
		_jo.RunMethod("requestLayout",(Object[]) (anywheresoftware.b4a.keywords.Common.Null));
		return "";
	}

    /**
     * One row of the player list to sort: the player id and the two name texts that sortPlayers
     * orders by and shows.
     */
    public static class _tqa_playerinfo {
        public boolean IsInitialized;
        public long PlayerID;
        public String SortFirstLast;
        public String SortLastFirst;
        public void Initialize() {
            IsInitialized = true;
            PlayerID = 0L;
            SortFirstLast = "";
            SortLastFirst = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    /**
     * The player that sortPlayers picks again after a rebuild; -1 picks the first row, Add New
     * Player. It starts at 0 and no code in this class assigns it.
     */
    public long selectedPlayerId = 0L;

    /**
     * Rebuilds the player list from the active players of the current fw record. They are ordered
     * by the key chosen in the sort list and in the direction of the sort toggle, and Add New
     * Player is placed first. refreshing stays true while the list is rebuilt.
     */
    public String sortPlayers() throws Exception {
        new List();
        BA.IterableList playerIdList;
        int limit13;
        long _thisplayerid = 0L;
        cquickadd._tqa_playerinfo thisPlayer = null;
        Object _lastfirst = null;
        Object _firstlast = null;
        String sortType = "";
        boolean sortFlag = false;
        long sel2 = 0L;
        cquickadd._tqa_playerinfo thisPlayer2 = null;

        playerIdList = _playerrecord._getplayerrecordids((int) _fwrecord._getrecordid(), true);

        thisPlayer = new _tqa_playerinfo();

        sortFlag = _sqa_sort_direction.getChecked();

        refreshing = true;
        sortedList.Clear();

        playerDropdown.clearItems();

        // Create a list of sorted players
        Common.LogImpl("0122814479", "Sort Direction:" + Common.SmartStringFormatter("", (sortFlag)), 0);

        sortType = _sortdropdown._value();

        limit13 = playerIdList.getSize();
        for (int i = 0; i < limit13; i++) {
            _thisplayerid = BA.ObjectToLongNumber(playerIdList.Get(i));

            if (!playerRecord.isActivePlayer(_thisplayerid)) continue;

            thisPlayer = new _tqa_playerinfo();
            thisPlayer.Initialize();
            thisPlayer.PlayerID = playerRecord.getPlayerId();
            _firstlast = playerRecord.getSortFirstLast();
            thisPlayer.SortFirstLast = (String) _firstlast;
            // The age key puts the player's age, formatted by formatNumber, before the last-first
            // name, so players sort by age and then by name. The other keys get a fixed 000
            // prefix, which does not change the order of the names.
            if (sortType.equalsIgnoreCase(_define_sort_age_lastname)) {
                thisPlayer.SortLastFirst = Common.SmartStringFormatter("", cgenfuncs.formatNumber(ba, cagecheck._ageinyears(ba, _playerrecord.getBirthDate()), 3, false)) + " - " + Common.SmartStringFormatter("", cgenfuncs.formatPlayerId(ba, _playerrecord.getSortLastFirst()));
            } else {
                _lastfirst = "000 - " + Common.SmartStringFormatter("", cgenfuncs.formatPlayerId(ba, playerRecord.getSortLastFirst()));
                thisPlayer.SortLastFirst = (String) _lastfirst;
            }

            sortedList.Add(thisPlayer);
        }
        if (sortType.equalsIgnoreCase(_define_sort_lastname)) {
            sortedList.SortTypeCaseInsensitive("SortLastFirst", sortFlag);
        } else if (sortType.equalsIgnoreCase(_define_sort_age_lastname)) {
            sortedList.SortTypeCaseInsensitive("SortLastFirst", sortFlag);
        } else {
            sortedList.SortTypeCaseInsensitive("SortFirstLast", sortFlag);
        }

        // The first entry lets the user add a new player
        thisPlayer = new _tqa_playerinfo();
        thisPlayer.Initialize();
        thisPlayer.PlayerID = 0L;
        thisPlayer.SortFirstLast = _define_addnewplayer;
        if (sortType.equalsIgnoreCase(_define_sort_age_lastname)) {
            thisPlayer.SortLastFirst = _define_addnewplayer;
        } else {
            thisPlayer.SortLastFirst = _define_addnewplayer;
        }
        // Inserted after sorting, so Add New Player is first whichever direction is chosen.
        sortedList.InsertAt(
                0,
                thisPlayer);

        // Set the dropdown text style: left-aligned when sorting by age, centered otherwise
        if (sortType.equalsIgnoreCase(_define_sort_age_lastname)) {
            cdropdown dd1 = playerDropdown;
            int i1 = anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
            int i2 = ccolors.gray;
            int i3 = ccolors.white;
            TypefaceWrapper tf1 = new TypefaceWrapper();
            tf1 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                    tf1, anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);

            dd1.setTextStyle(
                    dd1._maketdropdown_text(
                            i1, 18, i2, i3, tf1, Gravity.LEFT));
        } else {
            cdropdown dd2 = playerDropdown;
            int i1 = anywheresoftware.b4a.keywords.Common.DipToCurrent(5);
            int i2 = ccolors.gray;
            int i3 = ccolors.white;
            TypefaceWrapper tf1 = new TypefaceWrapper();
            tf1 = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(
                    tf1, anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);

            dd2.setTextStyle(
                    dd2._maketdropdown_text(
                            i1, 18, i2, i3, tf1, Gravity.CENTER));
        }

        // Fill the dropdown with players
        limit13 = (sortedList.getSize() - 1);
        sel2 = 0;

        // sel2 ends as the last row whose id equals selectedPlayerId, or 0 when no row matches.
        for (int i = 0; i <= limit13; i += 1) {
            thisPlayer2 = (_tqa_playerinfo) (sortedList.Get(i));
            if (thisPlayer2.PlayerID == selectedPlayerId) {
                sel2 = i;
            }
            if (sortType.equalsIgnoreCase(_define_sort_age_lastname)) {
                // The age sort shows its key with double spaces removed; the other sorts show the
                // first-last name.
                playerDropdown.addItem(i, (thisPlayer2.SortLastFirst).replace("  ", ""), thisPlayer2.PlayerID);
            } else {
                playerDropdown.addItem(i, thisPlayer2.SortFirstLast, thisPlayer2.PlayerID);
            }
        }
        if (selectedPlayerId == -1) {
            playerDropdown.selectItem(0);
        } else {
            playerDropdown.selectItem((int) (sel2));
        }

        refreshing = false;
        return "";
    }
    public cdropdown dropdown2 = null;
    
    
    public cdate _date = null;
public long getSelectedRecordId() throws Exception {
return _selectedrecordid;
}

/**
 * Enter in the birth date field. It is ignored without a selected record that _isvalidid accepts.
 * Otherwise the typed date is parsed and compared with the stored one, saved when it differs, and
 * the player is shown again in the list.
 */
public String  _quickadd_dob_enterpressed(Object _sender,String _newtext) throws Exception{
Common.LogImpl("0121962497","QuickAdd_DOB Text:"+Common.SmartStringFormatter("",_newtext),0);
// -1 means no record is selected
if ((_selectedrecordid==-1)) { 
if (true) return "";
 };
if (_playerrecord._isvalidid(_selectedrecordid)==false) { 
if (true) return "";
 };
if ((_datefields.IsInitialized)) { 
// ParseDate's result is compared with the player's birth date
// below.
final long _newdate = _date._parsedate(_datefields.Date_Text.getText());
// only store and reset when the entered date actually changed
if ((_newdate!=_playerrecord.getBirthDate())) { 
_playerrecord.setDate(_newdate);
_playerrecord._saverecord();
 };
dropdown.showPlayer(_playerid);
 };
return "";
}
/**
 * Fills the form from the loaded player record: the sex toggle, the name at size 20 shrunk to fit,
 * the team, the lane and position items matching the stored numbers, the average and the birth
 * date. It then picks the player in the list and refreshes every row's counts. It does nothing
 * while _selectedrecordid is -1.
 */
public String  _showrecord() throws Exception{
if ((_selectedrecordid==-1)) { 
if (true) return "";
 };
if ((_playerrecord._issex_male())) { 
_sqa_setsex(cnamesdb._define_db_whichsex_sex_male);
 }else if((_playerrecord._issex_female())) { 
_sqa_setsex(cnamesdb._define_db_whichsex_sex_female);
 }else {
_sqa_setsex(cnamesdb._define_db_whichsex_sex_either);
 };
_sqa_players_name.setText(BA.ObjectToCharSequence(_playerrecord._getname()));
_sqa_players_name.setTextSize((float) (20));
textSizer.FitSingleLineNoLarger(_sqa_players_name.getObject());
_sqa_team.setText(BA.ObjectToCharSequence(Integer.valueOf(_playerrecord._getteam())));
dropdown.SelectIndex(dropdown.IndexOf(BA.NumberToString(_playerrecord.getAge())));
dropdown2.SelectIndex(dropdown2.IndexOf(BA.NumberToString(_playerrecord._getteam())));
// the lane and position boxes show the player's, as Player Info's do
laneDropdown.SelectIndex(laneDropdown.IndexOf(BA.NumberToString(_playerrecord._lane)));
positionDropdown.SelectIndex(positionDropdown.IndexOf(BA.NumberToString(_playerrecord._position)));
int _average = _playerrecord._getaverage();
// inverted records show the value counted down from 300
int _shown = _fwrecord._isgolfscoring() ? 300 - _average : _average;
// Example: a stored 120 shows as 180.
_sqa_average.setText(BA.ObjectToCharSequence(Integer.valueOf(_shown)));
if ((_datefields.IsInitialized)) { 
_datefields.Date_Text.setText(BA.ObjectToCharSequence(_date._datetostring(_playerrecord.getBirthDate())));
_date._applydatefields(_datefields);
 };
dropdown.showPlayer(_playerid);
refresh();
return "";
}
public com.TorviRo.BOBsCommon.cdropdown fileInfoHelper = null;
public com.TorviRo.BBS.clovedoubles sponsorRecord = null;
/**
 * Shows the panel for the given sponsor record. The names database is initialised and loaded on
 * first use. The base panel is made visible and frontmost, the panel is marked ready, and
 * _refreshlayout rebuilds the rows, the player list and the counts.
 */
public String  _prepare(com.TorviRo.BBS.clovedoubles _sponsorrecord) throws Exception{
_isdirty = anywheresoftware.b4a.keywords.Common.False;
if (false==com.TorviRo.BBS.cnamesdb._isinitialized) {
com.TorviRo.BBS.cnamesdb._initialize(ba);};
if (com.TorviRo.BBS.cnamesdb._isnamesdbloaded(ba)==anywheresoftware.b4a.keywords.Common.False) {
com.TorviRo.BBS.cnamesdb._loadnamesdb(ba);};
_isdirty = anywheresoftware.b4a.keywords.Common.False;
sponsorRecord = _sponsorrecord;
basePanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
basePanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
basePanel.BringToFront();
_isready = anywheresoftware.b4a.keywords.Common.True;
_refreshlayout();
fileInfoHelper.selectTab((int) (0));
return "";
}
/**
 * Refreshes the counts and the player-cell visibility of every row, not just the given type's row.
 * The type id only decides whether to run at all: nothing happens when the player has no sponsor
 * entries for it. Each row loads its type into _fwtrecord before its text is formatted, because
 * _formatcount reads that record.
 */
public String  _refreshentries(long _fwtid) throws Exception{
int _x = 0;
com.TorviRo.BBS.cquickadd._tqa_enteredin _te = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _pe = null;
boolean _bage2enter = false;
boolean _bisgoodgender = false;
boolean _bunlockedandinlist = false;
_te = new com.TorviRo.BBS.cquickadd._tqa_enteredin();
if (_playerrecord._player_hassponsorentries(_fwtid)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 };
{
final int step16 = 1;
final int limit16 = (int) (enteredInList.getSize()-1);
_x = (int) (0) ;
for (;_x <= limit16 ;_x = _x + step16 ) {
_te = (com.TorviRo.BBS.cquickadd._tqa_enteredin)(enteredInList.Get(_x));
_pe = _playerrecord._getplayerentry(_fwrecord._getrecordid(),_te.FWTID,_playerrecord._getplayerid());
// A row with no stored entry shows the text for 0, which formatEntries makes empty.
if (_pe.IsValid==anywheresoftware.b4a.keywords.Common.True) { 
_fwtrecord._loadrecord(_te.FWTID);
_te.SponsorEntries.setText(BA.ObjectToCharSequence(_formatcount(_pe.SponsorEntries)));
_te.PlayerEntries.setText(BA.ObjectToCharSequence(_formatcount(_pe.PlayerEntries)));
_te.TotalEntries.setText(BA.ObjectToCharSequence(_formatcount(_pe.TotalEntries)));
 }else {
_fwtrecord._loadrecord(_te.FWTID);
_te.SponsorEntries.setText(BA.ObjectToCharSequence(_formatcount((int) (0))));
_te.PlayerEntries.setText(BA.ObjectToCharSequence(_formatcount((int) (0))));
_te.TotalEntries.setText(BA.ObjectToCharSequence(_formatcount((int) (0))));
 };
// Sex-restricted types need a male player when men-only and a female player otherwise.
// Unrestricted types accept any player.
if (_fwtrecord.isSexRestricted()==anywheresoftware.b4a.keywords.Common.True) { 
if (_fwtrecord.isMenOnly()==anywheresoftware.b4a.keywords.Common.True) { 
_bisgoodgender = playerRecord._issex_male();}
else {
_bisgoodgender = playerRecord._issex_female();};
 }else {
_bisgoodgender = anywheresoftware.b4a.keywords.Common.True;
 };
_bunlockedandinlist = _sqa_lock_unlock.getChecked();
_bage2enter = _bisgoodgender;
// Age eligibility is only checked for types the player has not entered yet
if ((_bage2enter==anywheresoftware.b4a.keywords.Common.True) && (_pe.TotalEntries==0)) { 
// While the lock toggle is checked, the first group member matching this row gets its age check
// here. The line after this block then checks age again for every row the player has not yet
// entered.
if (oneOrTheOtherList.getSize()>0) { 
{
final anywheresoftware.b4a.BA.IterableList group37 = oneOrTheOtherList;
final int groupLen37 = group37.getSize()
;int index37 = 0;
;
for (; index37 < groupLen37;index37++){
com.TorviRo.BBS.cquickadd._tqa_oneortheother _oortno = (com.TorviRo.BBS.cquickadd._tqa_oneortheother)(group37.Get(index37));
if ((_bunlockedandinlist==anywheresoftware.b4a.keywords.Common.True) && (_te.FWTID==_oortno.TypeID)) { 
_bage2enter = com.TorviRo.BBS.cagecheck.isAgeEligible(ba,_te.FWTID,playerRecord.getSponsorId());
if (true) break;
 };
 }
};
 };
_bage2enter = _bage2enter && com.TorviRo.BBS.cagecheck.isAgeEligible(ba,_te.FWTID,playerRecord.getSponsorId());
 };
// Existing player entries always stay visible
_bage2enter = _bage2enter | (_pe.PlayerEntries!=0);
// Example: a male player with 2 entries in a women-only type still sees his cell. With 0 entries,
// the cell is hidden and disabled.
_te.PlayerEntries.setVisible(_bage2enter);
_te.PlayerEntries.setEnabled(_bage2enter);
 }
};
return "";
}
public String  _sqa_addanother_click() throws Exception{
_add_another();
return "";
}
    public cnumerickeypad._tkb_fieldinfo _averagefieldinfo = null;
    public cdropdown _dropdown1 = null;
    /**
     * The touch-down point inside the main panel. Each drag step shifts the panel by the distance
     * from this point.
     */
    public float _downx = 0.0F;
    public float _downy = 0.0F;
    public boolean _dragready = false;

    /**
     * A tap on the average label opens the keypad for it with the average field info. If the
     * keypad is open on another field, it moves to this one. If it is open with no active field,
     * the tap is ignored. The tag compared is the one _populateenteredin gives the label.
     */
    public String _sqa_average_click() throws Exception {
        if (_keypad._isvisible()) {
            cnumerickeypad._tkb_fieldentry entry = _keypad._getactivefield();
            if (entry == null) {
                return "";
            }
            // A second tap on the field that is already being edited closes the keypad
            if (entry.Field.getTag().equals("sQA_Average")) {
                _keypad._hide();
                return "";
            }
        }
        _keypad._show(_sqa_average, _averagefieldinfo);
        return "";
    }

    public void _sqa_done_click() throws Exception {
        new ResumableSub_sQA_Done_Click(this).resume(ba, null);
    }

    /**
     * Drags the main panel. A press stores the start point, a release or any other action arms or
     * disarms the next step, and an armed move closes the two dropdowns and shifts the panel.
     */
    public String _sqa_mainpanel_touch(int action, float x, float y) throws Exception {
        if (action == _action_up) {
            _dragready = true;
            return "";
        }
        if (action == _action_down) {
            _downx = x;
            _downy = y;
            _dragready = true;
            return "";
        }
        if (action != _action_move) {
            _dragready = false;
            return "";
        }
        // Only every other move event shifts the panel
        if (_dragready) {
            _dragready = false;
            _dropdown1._close();
            dropdown2._close();
            int left = _sqa_mainpanel.getLeft();
            int top = _sqa_mainpanel.getTop();
            PanelWrapper wrapper = _sqa_mainpanel;
            wrapper.setLeft((int) (wrapper.getLeft() + x
                    - _downx));
            PanelWrapper wrapper1 = _sqa_mainpanel;
            wrapper1.setTop((int) (wrapper1.getTop() + y
                    - _downy));
            // Undo the move when too much of the panel would leave the parent
            double panelLeft = _sqa_mainpanel.getLeft();
            double panelWidth = _sqa_mainpanel.getWidth();
            if (!(panelLeft + panelWidth * 0.75 < 0.0)) {
                double newLeft = _sqa_mainpanel.getLeft();
                double newWidth = _sqa_mainpanel.getWidth();
                if (newLeft + newWidth * 0.25 > _parentview.getWidth()) {
                    _sqa_mainpanel.setLeft(left);
                }
            } else {
                _sqa_mainpanel.setLeft(left);
            }
            double panelTop = _sqa_mainpanel.getTop();
            double panelHeight = _sqa_mainpanel.getHeight();
            if (!(panelTop + panelHeight * 0.75 < 0.0)) {
                double newTop = _sqa_mainpanel.getTop();
                double newHeight = _sqa_mainpanel.getHeight();
                if (!(newTop + newHeight * 0.25 > _parentview.getHeight())) {
                    return "";
                }
            }
            _sqa_mainpanel.setTop(top);
        } else {
            _dragready = true;
        }
        return "";
    }

    /**
     * Switching mark-as-paid recomputes and saves the rows at once, but only when a player is
     * selected.
     */
    public String _sqa_markaspaid_tb_checkedchange(boolean checked) throws Exception {
        if (_selectedrecordid != -1L) {
            recalculateTotals();
        }
        return "";
    }

    /**
     * Works like _sqa_average_click, but for the paid label and its cQuickAdd_Paid field info.
     */
    public String _sqa_paid_click() throws Exception {
        if (_keypad._isvisible()) {
            cnumerickeypad._tkb_fieldentry entry = _keypad._getactivefield();
            if (entry == null) {
                return "";
            }
            if (entry.Field.getTag().equals("sQA_Paid")) {
                _keypad._hide();
                return "";
            }
        }
        _keypad._show(_sqa_paid,
                _paidfieldinfo);
        return "";
    }

    /**
     * Long press on the player label. When player records are enabled, a separate cplayerrecord is
     * loaded by the typed name. The local shadows the field, so the form's _playerrecord is left
     * as it was.
     */
    public String _sqa_player_tag_longclick() throws Exception {
        if (cbbsglobals._playerrecordsenabled(ba)) {
            cplayerrecord _playerrecord = new cplayerrecord();
            _playerrecord._initialize(ba);
            _playerrecord.loadPlayer(_fwrecord._getrecordid(), _sqa_players_name.getText(), 0L);
        }
        return "";
    }

    public String _sqa_players_name_enterpressed() throws Exception {
        Common.LogImpl("0123273217", "EnterPressed", 0);
        _handleplayersnameinput();
        return "";
    }

    /**
     * hasFocus is only logged, so the check runs both when the field gains focus and when it loses
     * it.
     */
    public String _sqa_players_name_focuschanged(boolean hasFocus) throws Exception {
        Common.LogImpl("0123338753", "Focus Changed:" + Common.SmartStringFormatter("", hasFocus), 0);
        _handleplayersnameinput();
        return "";
    }
 
    /**
     * The name check as a switch on state. Each case sets the next state and breaks to loop again;
     * a WaitFor returns and resumes in the state set after it, 49 after the sex box and 50 after
     * the add box. It ends with false when a change was already handled and on every new-player
     * path. It ends with true after the rename check for an existing player.
     */
    public static class ResumableSub_CheckForPlayerChanges extends BA.ResumableSub {
        public ResumableSub_CheckForPlayerChanges(com.TorviRo.BBS.cquickadd parent) {
            this.parent = parent;
        }
        com.TorviRo.BBS.cquickadd parent;
        String _sexforname = "";
        String _name = "";
        int _msgboxresult = 0;

        int _msgboxrc = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        if (true) return;

                        break;
                    case 0:
                    {
                        state = 1;
                        if (true) break;
                    }
                    case 1:
                        state = 4;
                        // A name already handled since the last Add Another is not checked again.
                        if (parent.playerChanged) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this,false);
                        return;
                    case 4:
                        state = 40;
                        // -1 marks a player that is not saved yet
                        if (parent._playerid==-1L) {
                            state = 6;
                        }
                        if (true) break;
                    case 6:
                        state = 7;
                        if (true) break;
                    case 7:
                        state = 39;
                        if (parent._sqa_players_name.getText().length()>0) {
                            state = 9;
                        }
                        if (true) break;
                    case 9:
                        state = 10;
                        _sexforname = "";
                        _name = cpropercase.toProperCase(ba,
                                parent._sqa_players_name.getText()).trim();
                        if (true) break;
                    case 10:
                        state = 38;
                        if (_name.length()>0) {
                            state = 12;
                        }
                        if (true) break;
                    case 12:
                        state = 13;
                        // The sex is looked up from the proper-cased name after _normalizename.
                        _sexforname = cnamesdb._sexforname(ba, cpropercase._normalizename(ba, _name));
                        if (true) break;
                    case 13:
                        state = 25;
                        if (parent._sqa_sex.getTag().equals("Either")) {
                            state = 15;
                        }
                        if (true) break;
                    case 15:
                        state = 16;
                        if (true) break;
                    case 16:
                        state = 19;
                        // With the toggle on Either and a name whose sex is either or unknown, the
                        // user is asked to pick a sex. Once the box closes, state 49 ends the
                        // check with false and nothing is saved.
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_either) || 
                                _sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_unknown)) {
                            state = 18;
                        }
                        if (true) break;
                    case 18:
                        state = 19;
                        Common.WaitFor("complete", ba, this, parent._msgbox._messagebox_altcolor(
                                "Player's sex is required for adding entries\n\nPlease select players sex",
                                "Player's Sex"));
                        this.state = 49;
                        return;
                    case 19:
                        state = 24;
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_male)) {
                            state = 21;
                        }
                        else {
                            state = 23;
                        }
                        if (true) break;
                    case 21:
                        state = 24;
                        parent.playerRecord.setMale(true);
                        parent._sqa_setsex(_sexforname);
                        if (true) break;
                    case 23:
                        state = 24;
                        parent.playerRecord.setMale(false);
                        parent._sqa_setsex(_sexforname);
                        if (true) break;
                    case 24:
                        state = 25;
                        if (true) break;
                    case 25:
                        state = 26;
                        parent.playerRecord.clear();
                        // The toggle carries the sex through the clear. A male name went through
                        // _sqa_setsex(male), which left the toggle unchecked, so Not gives male =
                        // true; a female name leaves it checked, which gives false.
                        parent.playerRecord.setMale(Common.Not(parent._sqa_sex.getChecked()));
                        // the new player belongs to the framework the rows are built for
                        parent._playerrecord._frameworkid = parent._fwrecord._getrecordid();
                        parent.playerRecord.setName(_name);
                        if (true) break;
                    case 26:
                        state = 29;
                        if (parent._datefields.IsInitialized) {
                            state = 28;
                        }
                        if (true) break;
                    case 28:
                        state = 29;
                        parent._playerrecord.setDate(parent._date._parsedate(
                                parent._datefields.Date_Text.getText()));
                        if (true) break;
                    case 29:
                    {
                        state = 30;
                        parent._sqa_players_name.setTextSize(20.0F);
                        parent._sqa_players_name.setText(BA.ObjectToCharSequence(_name));
                        parent.textSizer.fitSingleLineNoLarger(parent._sqa_players_name.getObject());
                        String question = "Add new player:" + Common.SmartStringFormatter("", "\n")
                                + Common.SmartStringFormatter("", "\t")
                                + Common.SmartStringFormatter("", _name) + " ...?";
                        Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply(question,
                                "Add New Player", "No", "", "Yes", "quickadd.png", false));
                        this.state = 50;
                        return;
                    }
                    case 30:
                        this.state = 33;
                        // Any reply other than 1 ends the check with false, and no player is
                        // added.
                        if (_msgboxrc != 1) {
                            this.state = 32;
                        }
                        if (true) break;

                    case 32:
                        this.state = 33;
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 33:
                        this.state = 34;
                        // playerChanged is set before the save, so later checks return at once
                        // until Add Another clears it, whether or not the save below succeeds.
                        parent.playerChanged = true;
                        if (true) break;

                    case 34:
                        this.state = 37;
                        if (parent.playerRecord.save()) {
                            this.state = 36;
                        }
                        if (true) break;

                    case 36:
                        this.state = 37;
                        // On a successful save, the new id becomes the shown and selected player.
                        // The list is rebuilt so it holds the new player, who is then picked in
                        // it.
                        parent._playerid = parent._playerrecord._getplayerid();
                        parent._mshowingplayer = parent._playerid;
                        parent._selectedrecordid = parent._playerid;
                        parent.sortPlayers();
                        parent._playerrecord._loadplayerrecord(parent._playerid);
                        parent.dropdown.showPlayer(parent._playerid);
                        if (true) break;

                    case 37:
                        this.state = 38;
                        if (true) break;

                    case 38:
                        this.state = 39;
                        if (true) break;

                    case 39:
                        this.state = 40;
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 40:
                        this.state = 41;
                        Common.LogImpl("0121897035","cQuickAdd_PlayerET_ETChange - Showing Player:"+BA.NumberToString(parent._playerid),0);
                        _name = cpropercase.toProperCase(ba, parent._sqa_players_name.getText()).trim();
                        if (true) break;

                    case 41:
                        this.state = 48;
                        if (_name.length()>0) {
                            this.state = 43;
                        }
                        if (true) break;

                    case 43:
                        this.state = 44;
                        if (true) break;

                    case 44:
                        this.state = 47;
                        // An existing player whose typed name differs, ignoring case, is renamed
                        // and saved. The list is then rebuilt, so the new name takes its place in
                        // the sort order.
                        if (parent.playerRecord.getName().equalsIgnoreCase(_name) == Common.False) {
                            this.state = 46;
                        }
                        if (true) break;

                    case 46:
                        this.state = 47;
                        parent.playerChanged = true;
                        parent._playerid = parent._playerrecord._getplayerid();
                        parent._mshowingplayer = parent._playerid;
                        parent.playerRecord.setName(_name);
                        parent._sqa_players_name.setTextSize(20.0F);
                        parent._sqa_players_name.setText(BA.ObjectToCharSequence(_name));
                        parent.textSizer.fitSingleLineNoLarger(parent._sqa_players_name.getObject());
                        parent.playerRecord.save();
                        parent.sortPlayers();
                        parent._playerrecord._loadplayerrecord(parent._playerid);
                        parent.dropdown.showPlayer(parent._playerid);
                        if (true) break;

                    case 47:
                        this.state = 48;
                        if (true) break;

                    case 48:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    case 49:
                        this.state = 19;
                        _msgboxresult = (Integer) result[0];
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 50:
                        this.state = 30;
                        _msgboxrc = (Integer) result[0];
                        if (true) break;
                }
            }
        }
    }
    /**
     * Direct dispatch for the one sub queued from _initialize; any other name returns SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub,"ADD_ANOTHER") ) {return (Object)(_add_another());}
        return BA.SubDelegator.SubNotFound;
    }
/**
 * The type id of the love doubles row last opened from a player cell. _refreshselectedtype and
 * _updateentrycounts act on it, and _sqa_sex_checkedchange refreshes every row instead while it is
 * -1.
 */
public long _selectedfwtid = 0L;
// set while sQA_SetSex changes the toggle, so its CheckedChange event is ignored
public boolean _suppressevents = false;
/**
 * Sets the sex toggle to a given sex without running its change handler. Male is unchecked and
 * female is checked, both with the male/female images. Any other value, the unknown one included,
 * becomes Either, unchecked, with the either/male images.
 */
public String  _sqa_setsex(String _tosex) throws Exception{
_suppressevents = anywheresoftware.b4a.keywords.Common.True;
if (_tosex.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_male)) { 
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_male));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.False);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_male_female.getObject()));
 }else if(_tosex.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_female)) { 
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_female));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.True);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_male_female.getObject()));
 }else {
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_either));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.False);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_either_male.getObject()));
 };
_suppressevents = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * User tap on the sex toggle. The tag steps to the next sex, and the checked state and images are
 * set to match. The player list's text turns blue for male, magenta for female and black for
 * either. The counts are then refreshed, because sex limits which cells are shown.
 */
public String  _sqa_sex_checkedchange(boolean _checked) throws Exception{
if (_suppressevents==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
_sqa_players_name.RequestFocus();
// cycles either -> male -> female -> either
if (_sqa_sex.getTag().equals((Object)(cnamesdb._define_db_whichsex_sex_either))) { 
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_male));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.False);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_male_female.getObject()));
_sexdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else if(_sqa_sex.getTag().equals((Object)(cnamesdb._define_db_whichsex_sex_male))) { 
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_female));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.True);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_male_female.getObject()));
_sexdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (255)));
 }else {
_sqa_sex.setTag((Object)(cnamesdb._define_db_whichsex_sex_either));
_sqa_sex.setChecked(anywheresoftware.b4a.keywords.Common.False);
_sqa_sex.setBackground((android.graphics.drawable.Drawable)(_msexstate_either_male.getObject()));
_sexdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("0123731995","Sex is:"+BA.ObjectToString(_sqa_sex.getTag()),0);
if (_selectedfwtid!=-1) { 
_refreshselectedtype();
 }else {
_refreshalltypes();
 };
return "";
}
/**
 * Flipping the direction re-sorts the players at once, unless _ignoresortchange is set.
 */
public String  _sqa_sort_direction_checkedchange(boolean _checked) throws Exception{
if (_ignoresortchange) { 
if (true) return "";};
sortPlayers();
return "";
}
/**
 * Works like the average label's tap, using _isshowing and _getcurrentfield, but for the team
 * label and teamFieldInfo.
 */
public String  _sqa_team_click() throws Exception{
cnumerickeypad._tkb_fieldentry _fieldentry = null;
if (_numerickeypad._isshowing()) {
_fieldentry = _numerickeypad._getcurrentfield();
if (_fieldentry== null) { 
if (true) return "";};
// the keypad is already open for this field
if (_fieldentry.Field.getTag().equals((Object)("sQA_Team"))) { 
numericKeypad._hide();
if (true) return "";
 };
 };
_numerickeypad._showforfield(_sqa_team,
 teamFieldInfo);
return "";
}
/** The picks screen's Done: the love doubles cell of the selected type shows the picks saved. */
public String _clovedoubles_pickschanged(clovedoubles._tld_callback _cb) throws Exception {
// Both type parameters receive the callback's FWTID. The counts arrive as objects and are read as
// numbers.
_updateentrycounts(_cb.FWTID, _cb.FWTID, (int) BA.ObjectToNumber(_cb.Entered), _cb.SponsorID, (int) BA.ObjectToNumber(_cb.SponsorEntered));
return "";
}
/**
 * Applies counts from the love doubles screen to the first love doubles row of the given type, but
 * only when that type is the selected one. The total cell shows player plus sponsor: 3 and 2 give
 * 5. Returns true when a row was updated and false otherwise.
 */
public boolean  _updateentrycounts(long _itemid__fwtid,long _fwtid,int _srvplayercount,long _mrf_itemdid,int _srvsponsorcount) throws Exception{
_tqa_enteredin _entry = null;
int _i = 0;
_entry = new _tqa_enteredin();
if (_selectedfwtid!=_fwtid) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
{
final int step4 = 1;
final int limit4 = (int) (enteredInList.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_entry = (_tqa_enteredin)(enteredInList.Get(_i));
if (_itemid__fwtid==_entry.FWTID && _entry.LoveDoubles) { 
_entry.SponsorEntries.setText(BA.ObjectToCharSequence(_srvsponsorcount));
_entry.PlayerEntries.setText(BA.ObjectToCharSequence(_srvplayercount));
_entry.TotalEntries.setText(BA.ObjectToCharSequence(_srvplayercount+_srvsponsorcount));
_sqa_enteredin.Invalidate();
_refreshselectedtype();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public void  _complete(int _msgboxresult) throws Exception{
}
/**
 * One row of the entries panel: the type's id, options and cost, its views, and, for
 * one-or-the-other types, the group members to check. Initialize gives fresh empty views, which
 * _populateenteredin replaces with the ones it adds to the row.
 */
public static class _tqa_enteredin{
public boolean IsInitialized;
public long FWTID;
public boolean MultipleEntries;
public boolean LoveDoubles;
public boolean MysteryDoubles;
public List OneOrTheOther;
public anywheresoftware.b4a.objects.PanelWrapper EntryPanel;
public anywheresoftware.b4a.objects.LabelWrapper TypeName;
public ButtonWrapper SponsorEntries;
public ButtonWrapper PlayerEntries;
public LabelWrapper TotalEntries;
public int TypeCost;
public void Initialize() {
IsInitialized = true;
FWTID = 0L;
MultipleEntries = false;
LoveDoubles = false;
MysteryDoubles = false;
OneOrTheOther = new List();
EntryPanel = new anywheresoftware.b4a.objects.PanelWrapper();
TypeName = new anywheresoftware.b4a.objects.LabelWrapper();
SponsorEntries = new ButtonWrapper();
PlayerEntries = new ButtonWrapper();
TotalEntries = new LabelWrapper();
TypeCost = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

    public long selectedId = 0L;

    /**
     * A tap on a player cell, handled as a switch on state. A WaitFor sets the state to resume in:
     * 160 to 163 after the error boxes, and 170 and 171 after the love doubles list and screen.
     * Cases 164 to 169 step the loops. The tap first makes sure a saved player exists, adding or
     * updating one from the form, and then applies itself to the row.
     */
    public static class ResumableSub_cQuickAdd_PlayerEntries_Click extends BA.ResumableSub {
        BA.IterableList firstGroup;
        BA.IterableList secondGroup;
        int firstGroupLen;
        int secondGroupLen;
        int firstIndex;
        int secondIndex;
        int loopLimit;
        int loopStep;
        ButtonWrapper _entrybutton = null;
        int _msgboxresult = 0;
        String _sexforname = "";
        boolean _averagechange = false;
        int _average = 0;
        boolean _changes = false;
        boolean _namechange = false;
        int _team = 0;
        int _avg = 0;
        String _name = "";
        _tqa_enteredin _enteredin = null;
        cfwtrecord _fwtyperecord = null;
        int _i = 0;
        _tqa_oneortheother _oneortheother = null;
        boolean _wearein = false;
        int _otherin = 0;
        _tqa_oneortheother _theother = null;
        boolean _rc = false;
        String _yesno = "";
        cquickadd parent;

        public ResumableSub_cQuickAdd_PlayerEntries_Click(cquickadd parent) {
            this.parent = parent;
        }
        BA.IterableList group135;
        BA.IterableList group143;
        int groupLen135;
        int groupLen143;
        int index135;
        int index143;
        int limit120;
        int step120;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // Sender is read before any wait, because it names the tapped button only
                        // while the event is being handled.
                        _entrybutton = new ButtonWrapper();
                        _entrybutton = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                (Button) Common.Sender(ba));
                        continue;
                    case 1:
                        state = 4;
                        if (this.parent.numericKeypad._isshowing()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        this.parent.numericKeypad._hide();
                        continue;
                    case 4:
                        state = 5;
                        this.parent.keyboard.HideKeyboard(ba);
                        continue;
                    case 5:
                        state = 8;
                        if (this.parent._sqa_players_name.getText().length() == 0) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        // After this box, state 160 stops the sub, so the tap has no effect until
                        // a name is typed.
                        Common.WaitFor("complete", ba, this,
                                this.parent._msgbox._messagebox_altcolor("Player name is required for adding entries", "Player Name"));
                        state = 160;
                        return;
                    case 8:
                        state = 9;
                        _sexforname = "";
                        _averagechange = false;
                        continue;
                    case 9:
                        state = 85;
                        // -1 means no player record is selected yet, so a new one is added
                        if (this.parent._selectedrecordid == -1L) {
                            state = 11;
                            continue;
                        }
                        state = 37;
                        continue;
                    case 11:
                        state = 12;
                        // Builds a new record from the form. The name is proper-cased and written
                        // back to the field, and the team and average are parsed from their
                        // labels.
                        this.parent._playerrecord.resetFields();
                        this.parent._playerrecord._setfwlabel(this.parent._fwrecord._getrecordid());
                        this.parent.playerRecord._setname(cpropercase._topropercase(ba,
                                this.parent._sqa_players_name.getText()));
                        this.parent._sqa_players_name.setText(BA.ObjectToCharSequence(this.parent.playerRecord._getname()));
                        this.parent._sqa_players_name.setTextSize(20.0F);
                        this.parent.textSizer._fitsinglelinenolarger(this.parent._sqa_players_name.getObject());
                        this.parent.playerRecord._setteam((int) cgenfuncs._parsenumber(ba,
                                this.parent._sqa_team.getText()));
                        _average = (int) cgenfuncs._parsenumber(ba, this.parent._sqa_average.getText());
                        continue;
                    case 12:
                        state = 15;
                        if (this.parent._fwrecord._isgolfscoring()) {
                            state = 14;
                        }
                        continue;
                    case 14:
                        state = 15;
                        // Example: an average of 180 on an _isgolfscoring() record is stored as
                        // 120.
                        _average = 300 - _average;
                        continue;
                    case 15:
                        state = 16;
                        this.parent.playerRecord._setaverage(_average);
                        _averagechange = true;
                        _sexforname = cnamesdb._lookupsex(ba,
                                cpropercase._tolookupname(ba, this.parent.playerRecord._getname()));
                        continue;
                    case 16:
                        state = 28;
                        if (this.parent._sqa_sex.getTag().equals("Either")) {
                            state = 18;
                        }
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = 22;
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_either)
                                || _sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_unknown)) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        // With the toggle on Either and an unknown name, the tap stops after this
                        // box (state 161) and no player is added.
                        Common.WaitFor("complete", ba, this,
                                this.parent._msgbox._messagebox_altcolor("Player's sex is required for adding entries\n\nPlease select players sex",
                                "Player's Sex"));
                        state = 161;
                        return;
                    case 22:
                        state = 27;
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_male)) {
                            state = 24;
                            continue;
                        }
                        state = 26;
                        continue;
                    case 24:
                        state = 27;
                        this.parent._playerrecord._setismale(true);
                        this.parent._sqa_setsex(_sexforname);
                        continue;
                    case 26:
                        state = 27;
                        this.parent._playerrecord._setismale(false);
                        this.parent._sqa_setsex(_sexforname);
                        continue;
                    case 27:
                        state = 28;
                        continue;
                    case 28:
                        state = 29;
                        // The sex actually stored comes from the toggle: unchecked means male.
                        this.parent._playerrecord._setismale(Common.Not(this.parent._sqa_sex.getChecked()));
                        continue;
                    case 29:
                        state = 32;
                        // The team and average dropdown values are used only when both are
                        // numbers.
                        if (Common.IsNumber(this.parent.teamDropdown._value())
                                && Common.IsNumber(this.parent.averageDropdown._value())) {
                            state = 31;
                        }
                        continue;
                    case 31:
                        state = 32;
                        this.parent.playerRecord._setteamvalue((int) Double.parseDouble(this.parent.teamDropdown._value()));
                        this.parent.playerRecord._setaveragevalue((int) Double.parseDouble(this.parent.averageDropdown._value()));
                        continue;
                    case 32:
                        state = 35;
                        if (!this.parent._playerrecord._saverecord()) {
                            state = 34;
                        }
                        continue;
                    case 34:
                        state = 35;
                        Common.WaitFor("complete", ba, this,
                                this.parent._msgbox._messagebox_altcolor("Unable to ADD Player", "Player Add Error"));
                        state = 162;
                        return;
                    case 35:
                        state = 85;
                        this.parent._selectedrecordid = this.parent._playerrecord._getfwid();
                        // he is the player shown, as when his name's Enter adds him: his team,
                        // average, lane and position picked next are his
                        this.parent._playerid = this.parent._selectedrecordid;
                        this.parent._mshowingplayer = this.parent._playerid;
                        this.parent.playerAdded = true;
                        this.parent.refreshEntries();
                        this.parent.sortPlayers();
                        this.parent._playerrecord._loadplayerrecord(this.parent._selectedrecordid);
                        this.parent._sexdropdown._selectrecord(this.parent._selectedrecordid);
                        // saveEntry with -1 as the type stores nothing. The tap itself is applied
                        // in the states after 85.
                        this.parent.saveEntry(-1L, this.parent._selectedrecordid, "");
                        continue;
                    case 37:
                        state = 38;
                        _changes = false;
                        _namechange = false;
                        // For a player already selected, each form value is compared with the
                        // record and only the differences are written. _changes decides whether
                        // the record is saved, and _namechange decides whether the rows and the
                        // list selection are reloaded.
                        _team = (int) cgenfuncs._parsenumber(ba, this.parent._sqa_team.getText());
                        _avg = (int) cgenfuncs._parsenumber(ba, this.parent._sqa_average.getText());
                        _name = cpropercase._topropercase(ba, this.parent._sqa_players_name.getText());
                        continue;
                    case 38:
                        state = 41;
                        if (!this.parent.playerRecord._getname().equalsIgnoreCase(_name)) {
                            state = 40;
                        }
                        continue;
                    case 40:
                        state = 41;
                        _namechange = true;
                        _changes = true;
                        this.parent.playerRecord._setname(_name);
                        continue;
                    case 41:
                        state = 44;
                        if (_team != this.parent.playerRecord._getteam()) {
                            state = 43;
                        }
                        continue;
                    case 43:
                        state = 44;
                        _changes = true;
                        this.parent.playerRecord._setteam(_team);
                        continue;
                    case 44:
                        state = 51;
                        if (_avg != this.parent.playerRecord._getaverage()) {
                            state = 46;
                        }
                        continue;
                    case 46:
                        state = 47;
                        _changes = true;
                        _averagechange = true;
                        continue;
                    case 47:
                        state = 50;
                        if (this.parent._fwrecord._isgolfscoring()) {
                            state = 49;
                        }
                        continue;
                    case 49:
                        state = 50;
                        _avg = 300 - _avg;
                        continue;
                    case 50:
                        state = 51;
                        this.parent.playerRecord._setaverage(_avg);
                        continue;
                    case 51:
                        state = 52;
                        _sexforname = cnamesdb._lookupsex(ba,
                                cpropercase._tolookupname(ba, this.parent.playerRecord._getname()));
                        continue;
                    case 52:
                        state = 64;
                        if (this.parent._sqa_sex.getTag().equals("Either")) {
                            state = 54;
                        }
                        continue;
                    case 54:
                        state = 55;
                        continue;
                    case 55:
                        state = 58;
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_either)
                                || _sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_unknown)) {
                            state = 57;
                        }
                        continue;
                    case 57:
                        state = 58;
                        Common.WaitFor("complete", ba, this,
                                this.parent._msgbox._messagebox_altcolor("Player's sex is required for adding entries\n\nPlease select players sex",
                                "Player's Sex"));
                        state = 163;
                        return;
                    case 58:
                        state = 63;
                        if (_sexforname.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_male)) {
                            state = 60;
                            continue;
                        }
                        state = 62;
                        continue;
                    case 60:
                        state = 63;
                        this.parent._playerrecord._setismale(true);
                        this.parent._sqa_setsex(_sexforname);
                        continue;
                    case 62:
                        state = 63;
                        this.parent._playerrecord._setismale(false);
                        this.parent._sqa_setsex(_sexforname);
                        continue;
                    case 63:
                        state = 64;
                        continue;
                    case 64:
                        state = 67;
                        // On edit, the flag is overwritten from the toggle when the record is male
                        // and the toggle is checked, or female and the toggle is unchecked. Those
                        // pairs are counted here as a sex change.
                        if ((this.parent.playerRecord._issex_male() && this.parent._sqa_sex.getChecked())
                                || (this.parent.playerRecord._issex_female() && !this.parent._sqa_sex.getChecked())) {
                            state = 66;
                        }
                        continue;
                    case 66:
                        state = 67;
                        _changes = true;
                        this.parent._playerrecord._setismale(Common.Not(this.parent._sqa_sex.getChecked()));
                        continue;
                    case 67:
                        state = 77;
                        if (Common.IsNumber(this.parent.teamDropdown._value())
                                && Common.IsNumber(this.parent.averageDropdown._value())) {
                            state = 69;
                        }
                        continue;
                    case 69:
                        state = 70;
                        continue;
                    case 70:
                        state = 73;
                        if (!this.parent.teamDropdown._value()
                                .equals(BA.NumberToString(this.parent.playerRecord._getteamvalue()))) {
                            state = 72;
                        }
                        continue;
                    case 72:
                        state = 73;
                        _changes = true;
                        this.parent.playerRecord._setteamvalue((int) Double.parseDouble(this.parent.teamDropdown._value()));
                        continue;
                    case 73:
                        state = 76;
                        if (!this.parent.averageDropdown._value()
                                .equals(BA.NumberToString(this.parent.playerRecord._getaveragevalue()))) {
                            state = 75;
                        }
                        continue;
                    case 75:
                        state = 76;
                        _changes = true;
                        this.parent.playerRecord._setaveragevalue((int) Double.parseDouble(this.parent.averageDropdown._value()));
                        continue;
                    case 76:
                        state = 77;
                        continue;
                    case 77:
                        state = 84;
                        if (_changes) {
                            state = 79;
                        }
                        continue;
                    case 79:
                        state = 80;
                        this.parent._playerrecord._saverecord();
                        continue;
                    case 80:
                        state = 83;
                        if (_namechange) {
                            state = 82;
                        }
                        continue;
                    case 82:
                        state = 83;
                        this.parent._selectedrecordid = this.parent._playerrecord._getfwid();
                        this.parent.refreshEntries();
                        this.parent._playerrecord._loadplayerrecord(this.parent._selectedrecordid);
                        this.parent._sexdropdown._selectrecord(this.parent._selectedrecordid);
                        continue;
                    case 83:
                        state = 84;
                        this.parent._selectedrecordid = this.parent._playerrecord._getfwid();
                        continue;
                    case 84:
                        state = 85;
                        continue;
                    case 85:
                        state = 86;
                        _enteredin = new _tqa_enteredin();
                        continue;
                    case 86:
                        state = 97;
                        if (_averagechange) {
                            state = 88;
                        }
                        continue;
                    case 88:
                        state = 89;
                        _fwtyperecord = cbbsglobals._fwtrecord;
                        continue;
                    case 89:
                        state = 96;
                        this.step120 = 1;
                        limit120 = this.parent.enteredInList.getSize() - 1;
                        _i = 0;
                        state = 164;
                        continue;
                    case 91:
                        state = 92;
                        _enteredin = (_tqa_enteredin) this.parent.enteredInList.Get(_i);
                        continue;
                    case 92:
                        state = 95;
                        if (_fwtyperecord._hasrecord(_enteredin.FWTID)) {
                            state = 94;
                        }
                        continue;
                    case 94:
                        state = 95;
                        continue;
                    case 95:
                        state = 165;
                        continue;
                    case 96:
                        state = 97;
                        continue;
                    case 97:
                        state = 100;
                        // The tag must be a row index in enteredInList. A tag that is not a
                        // number, or is out of range, ends the tap quietly.
                        if (!Common.IsNumber(BA.ObjectToString(_entrybutton.getTag()))) {
                            state = 99;
                        }
                        continue;
                    case 99:
                        state = 100;
                        return;
                    case 100:
                        state = 103;
                        if (BA.ObjectToNumber(_entrybutton.getTag()) < 0.0
                                || BA.ObjectToNumber(_entrybutton.getTag()) >= this.parent.enteredInList.getSize()) {
                            state = 102;
                        }
                        continue;
                    case 102:
                        state = 103;
                        return;
                    case 103:
                        state = 104;
                        _enteredin = (_tqa_enteredin) this.parent.enteredInList.Get((int) BA.ObjectToNumber(_entrybutton.getTag()));
                        Common.LogImpl("0123142346",
                                "Tag:" + Common.SmartStringFormatter("", _entrybutton.getTag()) + "  EnteredIn:"
                                + Common.SmartStringFormatter("", _enteredin.FWTID), 0);
                        continue;
                    case 104:
                        state = 134;
                        // The one-or-the-other check runs only for rows that belong to a group.
                        if (_enteredin.OneOrTheOther.getSize() > 0) {
                            state = 106;
                        }
                        continue;
                    case 106:
                        state = 107;
                        continue;
                    case 107:
                        state = 133;
                        group135 = _enteredin.OneOrTheOther;
                        index135 = 0;
                        groupLen135 = group135.getSize();
                        state = 166;
                        continue;
                    case 109:
                        state = 110;
                        continue;
                    case 110:
                        state = 129;
                        if (_enteredin.FWTID == _oneortheother.TypeID) {
                            state = 112;
                        }
                        continue;
                    case 112:
                        state = 113;
                        _wearein = false;
                        _otherin = 0;
                        continue;
                    case 113:
                        state = 116;
                        // _wearein is true when this row's own player or sponsor cell has text.
                        // _otherin counts the other members whose cells have text.
                        if (!this.parent.isLabelBlank((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _oneortheother.EnteredIn.PlayerEntries.getObject()))
                                || !this.parent.isLabelBlank((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _oneortheother.EnteredIn.SponsorEntries.getObject()))) {
                            state = 115;
                        }
                        continue;
                    case 115:
                        state = 116;
                        _wearein = true;
                        continue;
                    case 116:
                        state = 117;
                        Common.LogImpl("0123142361",
                                "**** This is part of OneOrTheOther - " + Common.SmartStringFormatter("", _oneortheother.TypeID)
                                + "  WeAreIn:" + Common.SmartStringFormatter("", _wearein), 0);
                        continue;
                    case 117:
                        state = 128;
                        group143 = _enteredin.OneOrTheOther;
                        index143 = 0;
                        groupLen143 = group143.getSize();
                        state = 168;
                        continue;
                    case 119:
                        state = 120;
                        continue;
                    case 120:
                        state = 127;
                        if (_theother.TypeID != _oneortheother.TypeID) {
                            state = 122;
                        }
                        continue;
                    case 122:
                        state = 123;
                        continue;
                    case 123:
                        state = 126;
                        if (!this.parent.isLabelBlank((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _theother.EnteredIn.PlayerEntries.getObject()))
                                || !this.parent.isLabelBlank((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _theother.EnteredIn.SponsorEntries.getObject()))) {
                            state = 125;
                        }
                        continue;
                    case 125:
                        state = 126;
                        _otherin++;
                        continue;
                    case 126:
                        state = 127;
                        Common.LogImpl("0123142370",
                                "**** This is the Other - " + Common.SmartStringFormatter("", _theother.TypeID)
                                + "  OtherIn:" + Common.SmartStringFormatter("", _otherin), 0);
                        continue;
                    case 127:
                        state = 169;
                        continue;
                    case 128:
                        state = 129;
                        continue;
                    case 129:
                        state = 132;
                        // another entry of the same one-or-the-other group is already taken
                        if (!_wearein && _otherin > 0) {
                            state = 131;
                        }
                        continue;
                    case 131:
                        state = 132;
                        // Example: in a group of A and B where B shows Yes and A is empty, tapping
                        // A's cell shows this message and stops. If A already shows Yes, the tap
                        // goes on, so A can still be cleared.
                        cgenfuncs._showmessage(ba,
                                "One or the other in effect" + Common.SmartStringFormatter("", "\n") + "Player cannot be in both",
                                false, 48, ccolors._palettecoral, -16777216, true);
                        return;
                    case 132:
                        state = 167;
                        continue;
                    case 133:
                        state = 134;
                        continue;
                    case 134:
                        state = 159;
                        // Multiple-entry types take a count, from the love doubles screen or from
                        // the keypad. Single-entry types toggle between Yes and empty.
                        if (_enteredin.MultipleEntries) {
                            state = 136;
                            continue;
                        }
                        state = 152;
                        continue;
                    case 136:
                        state = 137;
                        continue;
                    case 137:
                        state = 150;
                        if (_enteredin.LoveDoubles) {
                            state = 139;
                            continue;
                        }
                        state = 149;
                        continue;
                    case 139:
                        state = 140;
                        continue;
                    case 140:
                        state = 147;
                        if (this.parent._lovedoubles != null && this.parent._lovedoubles.IsInitialized()) {
                            state = 142;
                        }
                        continue;
                    case 142:
                        state = 143;
                        // the tapped row's type is the one selected: its counts take the picks made
                        this.parent._selectedfwtid = _enteredin.FWTID;
                        // The list is built first, and the love doubles screen is then shown
                        // whatever the build returned. If the screen returns true, the tap ends
                        // without recomputing totals; otherwise the totals are recomputed.
                        Common.WaitFor("complete", ba, this, this.parent._lovedoubles._buildlist(_enteredin.FWTID));
                        state = 170;
                        return;
                    case 143:
                        state = 146;
                        if (_rc) {
                            state = 145;
                        }
                        continue;
                    case 145:
                        state = 146;
                        return;
                    case 146:
                        state = 147;
                        continue;
                    case 147:
                        state = 150;
                        continue;
                    case 149:
                        state = 150;
                        // A plain multiple-entry cell joins the keypad as its last field and is
                        // selected. The typed count reaches _cquickadd_field_ondone through
                        // fieldInfo.
                        this.parent._numerickeypad._addnextprevfield((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _entrybutton.getObject()), this.parent.fieldInfo);
                        this.parent._numerickeypad._selectfield(this.parent._numerickeypad._fieldentries.getSize() - 1);
                        continue;
                    case 150:
                        state = 159;
                        this.parent.recalculateTotals();
                        continue;
                    case 152:
                        state = 153;
                        _yesno = _entrybutton.getText();
                        continue;
                    case 153:
                        state = 158;
                        // Yes becomes empty and anything else becomes Yes. saveEntry stores 1 or 0
                        // for these and tells the caller, and the totals are then recomputed.
                        if (_yesno.equalsIgnoreCase("Yes")) {
                            state = 155;
                            continue;
                        }
                        state = 157;
                        continue;
                    case 155:
                        state = 158;
                        _entrybutton.setText(BA.ObjectToCharSequence(""));
                        continue;
                    case 157:
                        state = 158;
                        _entrybutton.setText(BA.ObjectToCharSequence("Yes"));
                        continue;
                    case 158:
                        state = 159;
                        this.parent.saveEntry(_enteredin.FWTID, this.parent._selectedrecordid, _entrybutton.getText());
                        this.parent.recalculateTotals();
                        continue;
                    case 159:
                        state = -1;
                        continue;
                    case 160:
                        state = 8;
                        _msgboxresult = (Integer) result[0];
                        return;
                    case 161:
                        state = 22;
                        _msgboxresult = (Integer) result[0];
                        return;
                    case 162:
                        state = 35;
                        _msgboxresult = (Integer) result[0];
                        return;
                    case 163:
                        state = 58;
                        _msgboxresult = (Integer) result[0];
                        return;
                    case 164:
                        state = 96;
                        if (this.step120 > 0 && _i <= limit120 || this.step120 < 0 && _i >= limit120) {
                            state = 91;
                        }
                        continue;
                    case 165:
                        state = 164;
                        _i += this.step120;
                        continue;
                    case 166:
                        state = 133;
                        if (index135 < groupLen135) {
                            state = 109;
                            _oneortheother = (_tqa_oneortheother) group135.Get(index135);
                        }
                        continue;
                    case 167:
                        state = 166;
                        index135++;
                        continue;
                    case 168:
                        state = 128;
                        if (index143 < groupLen143) {
                            state = 119;
                            _theother = (_tqa_oneortheother) group143.Get(index143);
                        }
                        continue;
                    case 169:
                        state = 168;
                        index143++;
                        continue;
                    case 170:
                        state = 143;
                        _rc = (Boolean) result[0];
                        Common.WaitFor("complete", ba, this,
                                this.parent._lovedoubles._showlovedoubles(_enteredin.FWTID, this.parent._selectedrecordid, 0L, false));
                        state = 171;
                        return;
                    case 171:
                        state = 143;
                        _rc = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
    public IME keyboard = null;
    public cnumerickeypad._tkb_fieldinfo fieldInfo = null;
    public ccolors colorsHelper = null;

	/**
	 * Fetches the help page named by the item's UserData and reports failure codes in a message
	 * box. Items without UserData, and any code other than 0, -1 and -2, end without a message.
	 */
	public static class ResumableSub_How_To_ItemClick extends BA.ResumableSub {
		public ResumableSub_How_To_ItemClick(cquickadd parent,
				cpopupmenu._tpopupmenuitem _itemselected) {
			this.parent = parent;
			this._itemselected = _itemselected;
		}

		cquickadd parent;
		cpopupmenu._tpopupmenuitem _itemselected;
		int _retrieverc = 0;
		int _msgboxresult = 0;

		@Override
		public void resume(final BA ba, final Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					break;
				case 1:
					this.state = 12;
					if (_itemselected.UserData != null) {
						this.state = 3;
					}
					break;
				case 3:
					this.state = 4;
					// load the HowTo page named by the selected item
					Common.WaitFor("complete", ba, this,
							(cbbsglobals._firebase._gethowto(
									BA.ObjectToString(_itemselected.UserData))));
					this.state = 13;
					return;
				case 13:
					this.state = 4;
					_retrieverc = (Integer) result[0];
					break;

				case 4:
					this.state = 11;
					// 0 = not connected, -1 = load failed, -2 = no PDF viewer
					if (_retrieverc == 0) {
						this.state = 6;
					} else if (_retrieverc == -1) {
						this.state = 8;
					} else if (_retrieverc == -2) {
						this.state = 10;
					}
					break;

				case 6:
					this.state = 11;
					Common.WaitFor("complete", ba, this,
							((parent._msgbox)._messagebox_altcolor(
									"Not Connected or Not Logged In"
											+ Common.SmartStringFormatter("",
													"\n")
											+ "Notify Support",
									"HowTo Internal Error")));
					this.state = 14;
					return;
				case 8:
					this.state = 11;
					Common.WaitFor("complete", ba, this,
							((parent._msgbox)._messagebox_altcolor(
									"Problem with Loading HowTo"
											+ Common.SmartStringFormatter("",
													"\n")
											+ Common.SmartStringFormatter("",
													_itemselected.UserData)
											+ Common.SmartStringFormatter("",
													"\n")
											+ Common.SmartStringFormatter("",
													"\n")
											+ "Notify Support",
									"Problem loading HowTo Page")));
					this.state = 15;
					return;
				case 10:
					this.state = 11;
					Common.WaitFor("complete", ba, this,
							((parent._msgbox)._messagebox_altcolor(
									"There is NO PDF Viewer" + Common.CRLF
											+ Common.CRLF
											+ "	Go to GooglePlay and download a PDF Viewer",
									"No PDF Viewer")));
					this.state = 16;
					return;

				case 11:
					this.state = 12;
					return;
				case 12:
					this.state = -1;
					break;
				case 14:
					this.state = 11;
					_msgboxresult = (Integer) result[0];
					break;

				case 15:
					this.state = 11;
					_msgboxresult = (Integer) result[0];
					break;

				case 16:
					this.state = 11;
					_msgboxresult = (Integer) result[0];
					break;
				}
			}
		}
	}

	/**
	 * Waits for the name check to finish and does not use its result. It then queues
	 * cQuickAdd_AllDone with _busy when the caller has that sub, clears _busy, and resets the
	 * panel.
	 */
	public static class ResumableSub_sQA_Done_Click extends BA.ResumableSub {
		public ResumableSub_sQA_Done_Click(cquickadd parent) {
			this.parent = parent;
		}

		cquickadd parent;
		Object _nothing = null;

		@Override
		public void resume(final BA ba, final Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					this.state = 1;
					Common.WaitFor("complete", ba, this,
							parent._checkforplayerchanges());
					this.state = 5;
					return;
				case 5:
					this.state = 1;
					_nothing = result[0];
					break;
				case 1:
					this.state = 4;
					if (Common.SubExists(ba, parent.callerModule,
							"cQuickAdd_AllDone")) {
						this.state = 3;
					}
					break;
				case 3:
					this.state = 4;
					Common.CallSubDelayed2(ba, parent.callerModule,
							"cQuickAdd_AllDone", parent._busy);
					parent._busy = Common.False;
					break;

				case 4:
					this.state = -1;
					parent.resetPanel();
					break;
				}
			}
		}
	}

	
	public cbbsglobals _globals = null;

public List _activefieldlist = null;
public cdropdown _agedropdown = null;
public cnumerickeypad._tkb_fieldinfo _balancefieldinfo = null;
public cnumerickeypad._tkb_fieldinfo _duefieldinfo = null;
public cnumerickeypad._tkb_fieldinfo _paidfieldinfo = null;
public cnumerickeypad._tkb_fieldinfo teamFieldInfo = null;
/**
 * Passed to cQuickAdd_AllDone by sQA_Done_Click and cleared straight after.
 */
public boolean _busy = false;
public boolean _dragenabled = false;
public float _dragstartx = 0f;
public float _dragstarty = 0f;
public List _fieldinfolist = null;
/**
 * When true, flipping the sort direction toggle does not re-sort the players.
 */
public boolean _ignoresortchange = false;
public boolean _ischanged = false;
public boolean _isdirty = false;
public boolean _isdragging = false;
public boolean _isinitialized = false;
public boolean _isnewplayer = false;
public boolean _issaving = false;
public long _lasttouchtime = 0L;
public PanelWrapper _parentpanel = null;
public List _playerslist = null;
public PanelWrapper basePanel = null;
public List entryViews = null;
public List playerRecords = null;
public List sortedList = null;
public cdropdown positionDropdown = null;
public boolean playerAdded = false;
/**
 * Set once the typed name has led to an add or a rename. While it is true, _checkforplayerchanges
 * returns at once; _add_another clears it.
 */
public boolean playerChanged = false;
public boolean recordChanged = false;
public boolean refreshing = false;

/** Checks the typed name: a new name adds the player, a changed one renames it. */
public String _handleplayersnameinput() throws Exception {
// The check is started and not awaited, so it may still be showing a box when this returns.
_checkforplayerchanges();
return "";
}
/** Refreshes the entry counts of the type that is selected. */
public String _refreshselectedtype() throws Exception {
return _refreshentries(_selectedfwtid);
}
/** Refreshes the entry counts of every type row. */
public String _refreshalltypes() throws Exception {
// Each call of _refreshentries itself walks every row, so n rows give n full passes, each gated by
// its own type's sponsor-entry check.
for (int i = 0; i < enteredInList.getSize(); i++)
_refreshentries(((_tqa_enteredin) enteredInList.Get(i)).FWTID);
return "";
}
/**
 * refresh and refreshEntries are other names for _refreshalltypes.
 */
public String refresh() throws Exception {
return _refreshalltypes();
}
public String refreshEntries() throws Exception {
return _refreshalltypes();
}
/** Builds the type rows of the entries page's framework again, lists its players and shows their counts. */
public String _refreshlayout() throws Exception {
_populateenteredin(cbbsglobals._gfwentries_fwrecordid);
// the record id is set by now: the league's players to pick from
sortPlayers();
return _refreshalltypes();
}
/** Shows the player that _playerid holds. */
public String _refreshplayer() throws Exception {
// The selected record is set before _showrecord runs, because _showrecord does nothing while it is
// -1.
_selectedrecordid = _playerid;
return _showrecord();
}
/**
 * Saves the player's entries in one type: "Yes" is one entry, a number that many, anything else
 * none. A type id of -1 saves nothing.
 */
public String saveEntry(long _fwtid, long _playerid, String _entered) throws Exception {
if (_fwtid == -1L) return "";
// Examples: "3" gives 3, "2.7" gives 2, "yes" gives 1, and "" or "No" gives 0.
int _count = Common.IsNumber(_entered) ? (int) Double.parseDouble(_entered) : (_entered.equalsIgnoreCase("Yes") ? 1 : 0);
cplayerrecord._tplayerentry _pe = _playerrecord._getplayerentry(_fwrecord._getrecordid(), _fwtid, _playerid);
// When no entry is stored yet, it receives its fw, type and player ids before it is saved.
if (_pe.IsValid == false) {
_pe.IsValid = true;
_pe.FWID = _fwrecord._getrecordid();
_pe.TypeID = _fwtid;
_pe.PlayerID = _playerid;
}
_pe.PlayerEntries = _count;
_playerrecord._saveentry(_pe);
// The caller is told through _docallback, with the text as typed rather than the count.
return _docallback(_fwtid, _playerid, _entered);
}

public boolean refreshed = false;
public boolean loaded = false;
/**
 * Blank means empty or spaces only. The one-or-the-other checks use it on the player and sponsor
 * cells.
 */
public boolean isLabelBlank(LabelWrapper _l) throws Exception {
return _l.getText().trim().length() == 0;
}
public String _formatcount(int Entries) throws Exception { return formatEntries(Entries); }
}
