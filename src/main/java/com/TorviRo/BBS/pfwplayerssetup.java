package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import android.widget.TextView;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import com.TorviRo.BOBsCommon.ccolors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.ct8textsize;
import anywheresoftware.b4a.objects.IME;
import android.widget.EditText;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The page object that B4XPages creates and BA raises events on. All of its state lives in the
 * public fields below, which the static resumable classes reach through their parent reference.
 */
public class pfwplayerssetup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Table from sub name to Method, shared by every instance of this page.
     */
    private static HashMap<String, Method> htSubs;
    
    /**
     * Builds this instance's BA only once, because ba stays set on later calls, and then runs
     * _class_globals, which creates every wrapper. _initialize calls this first, so the object
     * fields stay null until it has run.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfwplayerssetup");
            // Only the first instance fills the table from this class; later instances find it set
            // and pass the same map to their BA.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are set up by reflection, otherwise through the event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", pfwplayerssetup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xuiview = null;
public boolean _isloaded = false;
public boolean _isediting = false;
public boolean _isnew = false;
public String _define_pagename = "";
/**
 * The record the form edits. _initrecords replaces the instance made in _class_globals with
 * cbbsglobals._playerrecord, so edits land in that shared record. An id of 0 means a player not
 * yet stored: that picks the Create button and makes the toggle handlers skip their immediate
 * save.
 */
public com.TorviRo.BBS.cplayerrecord _playerrecord = null;
public com.TorviRo.BBS.cplayerrecord _originalrecord = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _activebitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _inactivebitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledbitmap = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _primarydrawable = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _secondarydrawable = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _tertiarydrawable = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_main = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sfwsplayer_back = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sfwsplayer_howto = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_name_tag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sfwsplayer_name = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_teaminfo_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_avg_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_avg = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_team_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_team = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_posn_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_posn = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_lane_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_lane = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_inactive_panel = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_inactive = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_inactive_tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_sex_tag = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_sex_male = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_sex_male_tag = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_sex_female = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_sex_female_tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_carryover_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_carryover_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_carryover_money = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_dob_tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_agepanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayer_createbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayer_deletebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayer_savebutton = null;
public boolean _isfocused = false;
/**
 * Read by B4XPage_Appear, which closes the page while this is false. Create_Screen and the Create
 * and Save buttons set it to true, and _class_globals starts it as false.
 */
public boolean _isbusy = false;
public com.TorviRo.BOBsCommon.ct8textsize _textsizer = null;
/**
 * Typing surface for average, team, position and lane. Create_Screen initializes it and registers
 * those four labels, FieldCheck reopens it on a failing field, and Exit_Routine hides it.
 */
public com.TorviRo.BBS.cnumerickeypad _numerickeypad = null;
/**
 * Framework record. Its lane count and lane range bound FieldCheck's lane test, and Show_Data
 * reloads it by _gfwplayers_fwrecordid before looking up matchups.
 */
public com.TorviRo.BBS.cfwrecord _fwrecord = null;
public com.TorviRo.BBS.cmsgbox _msgbox = null;
public com.TorviRo.BOBsCommon.cpopupmenu _popupmenu = null;
public com.TorviRo.BBS.cdate _date = null;
/**
 * Date entry fields that Create_Screen builds inside sfwsplayer_agepanel. FieldCheck and
 * _storefields read Date_Text, and _layoutdatefields sizes the age panel to Date_Panel.
 */
public com.TorviRo.BBS.cdate._sdatefields _datefields = null;
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _grid = null;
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
public com.TorviRo.BBS.cbitmaploader _bitmaploader = null;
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
public com.TorviRo.BBS.b4xpages _b4xpages = null;
public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
public com.TorviRo.BBS.chttpcodes _httpcodes = null;
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
   public cplayerrecord playerRecord = null;
   public cplayerrecord frameWorkRecord = null;
   
    /**
     * Reports whether the stored row differs from the record linked to _frameworkrecord.
     * loadRecord reads the row again by _playerrecord._lastkey. The first difference found among
     * name, level, alias, score, team, rank, gold and position returns true. A reload that is not
     * initialized returns false, and so does a full match.
     */
    public boolean needsUpdate() throws Exception{
		//compares the record linked to the framework record with the freshly loaded one
		boolean myReturn = false;
                cplayerrecord setupRecord = new cplayerrecord();
                cplayerrecord newRecord = new cplayerrecord();
        		Common.LogImpl("031981572", "Start FrameWorkID:"+BA.NumberToString(_frameworkrecord.getID())+"  PlayerRecord:"+BA.NumberToString(_playerrecord.getID()), 0);
                setupRecord._initialize(ba);
		setupRecord = _frameworkrecord.getlinkedRecord();
		newRecord._initialize(ba);
		newRecord=loadRecord(false);
		if(!newRecord.IsInitialized()) {
			return false;
			}
		// Lengths are compared before contents, so "Ann" against "Anne" returns true here without
		// reaching compareTo.
		if(setupRecord.getName().length()!=newRecord.getName().length()) {
			return true;
		}
		if(setupRecord.getName().compareTo(newRecord.getName())!=0) {
			return true;
		}
		if(setupRecord.getLevel()!=newRecord.getLevel()) {
			return true;
		}
		if(setupRecord.getLevel()!=newRecord.getLevel()) {
			return true;
		}
		if(setupRecord.getAlias()!=newRecord.getAlias()) {
			return true;
		}
		if(setupRecord.getScore()!=newRecord.getScore()) {
			return true;
		}
		if(setupRecord.getTeam()!=newRecord.getTeam()) {
			return true;
		}
		if(setupRecord.getRank()!=newRecord.getRank()) {
			return true;
		}
		if(setupRecord.getGold()!=newRecord.getGold()) {
			return true;
		}
		if(setupRecord.getPosition()!=newRecord.getPosition()) {
			return true;
		}
	 
	 //you do not need to update
        return myReturn;
       }
/**
 * Starts the Appear state machine and returns without waiting, so any Show_Data it starts finishes
 * later.
 */
public  void _b4xpage_appear() throws Exception{
	new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}
public  void _b4xpage_background() throws Exception{
	new ResumableSub_B4XPage_Background(this).resume(ba, null);
}
// The background's exit routine marked the page hidden; it is shown again on return.
public  String _b4xpage_foreground() throws Exception{
	isShown = true;
	return "";
}
        /**
         * B4XPages waits on the returned wrapper for the close answer, which is Exit_Routine(True,
         * False)'s result. An open message box is dismissed and the answer is True. An open popup
         * menu is hidden and the answer is False, which keeps the page.
         */
        public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
	ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
	request.resume(ba, null);
	// The wrapper completes only when the state machine calls ReturnFromResumableSub at its state
	// 1.
	return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
}
	// orientation flag compared with the current screen when the page appears
public String  _class_globals() throws Exception{
// Creates every wrapper and helper the page uses and joins two pairs into one object each: _date
// with _dateHelpers, and textSize with _t8ts. Root, pageView, _rootview and _datehost get their
// real view later, in B4XPage_Created. This must run before any other member touches a field, and
// innerInitialize makes sure it does.
_define_pagename = "pFWPlayerSetup";
_rootview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xuiview = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_playerrecord = new com.TorviRo.BBS.cplayerrecord();
_originalrecord = new com.TorviRo.BBS.cplayerrecord();
_ime = new anywheresoftware.b4a.objects.IME();
_activebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pressedbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_inactivebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_disabledbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_primarydrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_secondarydrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_tertiarydrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sfwsplayer_main = new anywheresoftware.b4a.objects.PanelWrapper();
_sfwsplayer_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sfwsplayer_howto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sfwsplayer_name_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_name = new anywheresoftware.b4a.objects.EditTextWrapper();
_sfwsplayer_teaminfo_tag = new anywheresoftware.b4a.objects.PanelWrapper();
_sfwsplayer_avg_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_avg = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_team_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_team = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_posn_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_posn = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_lane_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_lane = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_inactive_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_sfwsplayer_inactive = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_sfwsplayer_inactive_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_sex_tag = new anywheresoftware.b4a.objects.PanelWrapper();
_sfwsplayer_sex_male = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_sfwsplayer_sex_male_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_sex_female = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_sfwsplayer_sex_female_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_carryover_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_sfwsplayer_carryover_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_carryover_money = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_dob_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_sfwsplayer_agepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_sfwsplayer_createbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_sfwsplayer_deletebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_sfwsplayer_savebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_textsizer = new com.TorviRo.BOBsCommon.ct8textsize();
_numerickeypad = new com.TorviRo.BBS.cnumerickeypad();
_fwrecord = new com.TorviRo.BBS.cfwrecord();
_msgbox = new com.TorviRo.BBS.cmsgbox();
_popupmenu = new com.TorviRo.BOBsCommon.cpopupmenu();
_date = new com.TorviRo.BBS.cdate();
_datefields = new com.TorviRo.BBS.cdate._sdatefields();
pageView = new B4XViewWrapper();
_datehost = new B4XViewWrapper();
_malebackground = new StateListDrawable();
_femalebackground = new StateListDrawable();
_inactivebackground = new StateListDrawable();
_t8ts = new ct8textsize();
_playerdb = new cfwrecord();
_factionpopup = new cpopupmenu();
_dateHelpers = new cdate();
// the page's date fields are kept by the one date helper that Create_Screen initializes
_date = _dateHelpers;
selectedRecord = new cplayerrecord();
keyboard = new IME();
_frameworkrecord = new cplayerrecord();
root = new B4XViewWrapper();
cachedPlayerRecord = new cplayerrecord();
// the page's text sizer, _t8ts, under the name the carry-over fit reads (a second, uninitialized one fitted it to size 0)
textSize = _t8ts;
_isloaded = false;
_isbusy = false;
return "";
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
Common.LogImpl("031391745",Common.SmartStringFormatter("",(Object)(_define_pagename))+"::Initialize",Common.Colors.DarkGray);
return this;
}
/**
 * Runs once when B4XPages attaches the page, and points every root alias at the same view. The
 * toggle backgrounds and the records must exist before the first resize, because that resize goes
 * on to Create_Screen and Show_Data, which use them.
 */
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
Common.LogImpl("031326209",Common.SmartStringFormatter("",(Object)(_define_pagename))+"::B4XPage_Created",Common.Colors.Blue);
root = _root;
pageView = _root;
_rootview = _root;
_datehost = _root;
// Stored the other way round, so the first resize always builds the screen.
landscape = main._screenwidth > main._screenheight;
// Holds the reverse of the orientation at creation, and B4XPage_Appear resizes only when this
// matches the current width > height. Example: created at 1080x2400, this is true, so an Appear at
// 2400x1080 resizes and an Appear at 1080x2400 does not.
_waslandscape = main._screenheight > main._screenwidth;
// The backgrounds must exist before Create_Screen assigns them to the three toggles.
_buildtogglebackgrounds();
// Show_Data reads _playerrecord and cachedPlayerRecord, and the message box needs root, so all of
// them are prepared before the first resize.
_initrecords();
// Passes the current screen size, so the first B4XPage_Resize builds the screen and fills it.
_b4xpage_resize(main._screenwidth,main._screenheight);
return "";
}
/**
 * Only writes _isbusy, which B4XPage_Appear reads.
 */
public String  _set_busy(boolean _b) throws Exception{
_isbusy = _b;
return "";
}
/**
 * Passes only ba; none of the form's views are handed to the shared save routine here.
 */
public String  _saveplayerchanges() throws Exception{
cgenfuncs._saveplayerchanges(ba);
return "";
}
public String  _money_changed() throws Exception{
// The carry-over money of a player already saved is written at once.
if (_playerrecord._getid()!=0L) { 
_saveplayerchanges();};
return "";
}
/**
 * Pins the date panel to the top-left corner of sfwsplayer_agepanel and sizes that panel to fit
 * it. It is skipped when CreateDateFields produced nothing. Create_Screen calls it last, after the
 * age panel has been placed.
 */
public String  _layoutdatefields() throws Exception{
if (_datefields.IsInitialized) { 
_datefields.Date_Panel.setLeft((int) (0));
_datefields.Date_Panel.setTop((int) (0));
_sfwsplayer_agepanel.setWidth(_datefields.Date_Panel.getWidth());
_sfwsplayer_agepanel.setHeight(_datefields.Date_Panel.getHeight());
};
return "";
}
/** The form's button: Create for a new player, Save for an edited one. */
public ButtonWrapper _formbutton() throws Exception {
// Uses the same id test as _sfwsplayer_showform, so Player_Fields_OnDone and DOB_EnterPressed show
// or hide the same button the full form would show.
return _playerrecord._getid()==0L ? _sfwsplayer_createbutton : _sfwsplayer_savebutton;
}
/**
 * Only switches things on. Show_Data hid both form buttons, and only the one chosen by the id
 * comes back here.
 */
public String  _sfwsplayer_showform() throws Exception{
// With a date of birth entered the whole form shows: create for a new player, save for one
// already in the table.
_sfwsplayer_teaminfo_tag.setVisible(Common.True);
_sfwsplayer_inactive_panel.setVisible(Common.True);
_sfwsplayer_sex_tag.setVisible(Common.True);
_sfwsplayer_carryover_panel.setVisible(Common.True);
if (_playerrecord._getid()==0L) { 
_sfwsplayer_createbutton.setVisible(Common.True);
_sfwsplayer_createbutton.setEnabled(Common.True);
}else {
_sfwsplayer_savebutton.setVisible(Common.True);
_sfwsplayer_savebutton.setEnabled(Common.True);
};
return "";
}
	/**
	 * Orientation flag compared by B4XPage_Appear; only B4XPage_Created writes it.
	 */
	public boolean _waslandscape = false;
	public main _mainmodule = null;
	/**
	 * Read by the Create and Delete buttons and by How_To_ItemClick. Show_Data reads _bbsglobals
	 * instead.
	 */
	public cbbsglobals _globals = null;
	public b4xpages _pages = null;

	/**
	 * Handles a change of the male toggle. It also serves the female toggle while male is
	 * unchecked. While _showingsex is set it does nothing, so Show_Data's setSexToggle calls cause
	 * no save.
	 */
	public String _sfwsplayer_sex_male_checkedchange(boolean checked) throws Exception {
		if (_showingsex) {
			return "";
		}
		// Checking male clears female, so through this handler at most one toggle of the pair
		// stays checked.
		if (checked) {
			_sfwsplayer_sex_female.setChecked(false);
		}
		// an existing record is saved at once, a new one goes through the field-done handler
		if (_playerrecord._getid() != 0L) {
			_saveplayerchanges();
		} else {
			// A new player has no row to save, so a label with an empty tag goes to
			// Player_Fields_OnDone. The empty tag fails its sFWSPlayer_ test, so no single-field
			// check runs and only the form-button update happens.
			LabelWrapper label = new LabelWrapper();
			label.Initialize(ba, "");
			_player_fields_ondone(label, "");
		}
		return "";
	}

	/**
	 * Female's side of the pair: checking female clears male, and the change is saved as Male's is.
	 * While male is checked, its own change saves: the one female's check clears, or the one that
	 * clears female.
	 */
	public String _sfwsplayer_sex_female_checkedchange(boolean checked) throws Exception {
		// Example: male is checked and the user checks female, so male is cleared here and this
		// call does nothing else. If male is unchecked and female is toggled either way, male's
		// handler gets false, so female is left as set and the change is saved or passed on.
		if (_sfwsplayer_sex_male.getChecked()) {
			if (checked) {
				_sfwsplayer_sex_male.setChecked(false);
			}
			return "";
		}
		return _sfwsplayer_sex_male_checkedchange(false);
	}

	public Common.ResumableSubWrapper _show_data() throws Exception {
		ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Click handler for a keypad field; Common.Sender gives the label that was tapped. The keypad
	 * is closed if it is open, then reopened on this label unless it was already the field being
	 * edited, so a second tap on the same field just closes the keypad.
	 */
	public String _splayerfield_click() throws Exception {
		new LabelWrapper();
		LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
				(TextView) Common.Sender(ba));
		cnumerickeypad._tkb_fieldentry currentEntry = _numerickeypad._getcurrententry();
		if (_numerickeypad._isvisible()) {
			_numerickeypad._hide();
		}
		// Compares the keypad's current entry field with this wrapper; when they match, the keypad
		// stays hidden.
		if (!currentEntry.Field.equals(label)) {
			_numerickeypad._edit_byfield(label);
		}
		return "";
	}

	/**
	 * Sets a toggle's state and its blue on/off text colour together, then saves at once for a
	 * stored record (id not 0). For a new record the toggle state waits on the form until
	 * _storefields reads it.
	 */
	public String _settoggleblue(boolean checked, CompoundButtonWrapper.ToggleButtonWrapper toggle) throws Exception {
		if (checked) {
			toggle.setChecked(true);
			toggle.setTextColor(ccolors._toggle_blue_on);
		} else {
			toggle.setChecked(false);
			toggle.setTextColor(ccolors._toggle_blue_off);
		}
		if (_playerrecord._getid() != 0L) {
			_saveplayerchanges();
		}
		return "";
	}

	/**
	 * Red version, used by Show_Data for the in-active toggle. It follows the same save rule, so
	 * calling it for a stored record also calls _saveplayerchanges.
	 */
	public String _settogglered(boolean checked, CompoundButtonWrapper.ToggleButtonWrapper toggle) throws Exception {
		if (checked) {
			toggle.setChecked(true);
			toggle.setTextColor(ccolors._toggle_red_on);
		} else {
			toggle.setChecked(false);
			toggle.setTextColor(ccolors._toggle_red_off);
		}
		if (_playerrecord._getid() != 0L) {
			_saveplayerchanges();
		}
		return "";
	}

	/** Set while Show_Data shows the record's sex, so the toggles' CheckedChange saves nothing. */
	public boolean _showingsex = false;

	/**
	 * Show_Data's sex toggles: the pair is cleared, then the toggle given takes checked. Nothing is
	 * saved, so showing a player leaves the record as it is.
	 */
	public String setSexToggle(boolean checked, CompoundButtonWrapper.ToggleButtonWrapper toggle) throws Exception {
		// The flag goes up before any setChecked. While it is set, any CheckedChange raised makes
		// male's handler return at once. Female's handler either clears an already-cleared male or
		// calls male's handler, so no path saves.
		_showingsex = true;
		_sfwsplayer_sex_male.setChecked(false);
		_sfwsplayer_sex_female.setChecked(false);
		toggle.setChecked(checked);
		_showingsex = false;
		return "";
	}

	/**
	 * Returns a wrapper so B4XPage_Resize can wait until the layout is loaded and Create_Screen
	 * has finished.
	 */
	public Common.ResumableSubWrapper _ui_create(int width, int height) throws Exception {
		ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this, width, height);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Direct dispatch used by BA. The sender is stored first, so Common.Sender works inside the
	 * called sub. Only B4XPage_Created is routed here; any other name answers SubNotFound, which
	 * leaves it to BA's own lookup.
	 */
	@Override
	public Object callSub(String subName, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		if (BA.fastSubCompare(subName, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void _complete(boolean result) throws Exception {}

	/**
	 * Appear's steps, in order: reset the players flags, resize if the orientation test asks for
	 * it, close the page when _isbusy is false, then show the data unless a resize just ran.
	 */
	public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
		boolean _resizedone = false;
		boolean _rc = false;
		pfwplayerssetup parent;

		public ResumableSub_B4XPage_Appear(pfwplayerssetup parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.LogImpl("031457281", parent.__c.SmartStringFormatter("", (Object)(parent._define_pagename)) + "::B4XPage_Appear", parent.__c.Colors.Cyan);
						// Marks that the players setup page ran and clears the added, changed and
						// deleted flags, so only a Create, Save or Delete during this visit raises
						// one.
						cbbsglobals._gfwplayers_called = true;
						parent.isShown = true;
						cbbsglobals._gfwplayers_playeradded = false;
						cbbsglobals._gfwplayers_playerchanged = false;
						cbbsglobals._gfwplayers_playerdeleted = false;
						_resizedone = false;
						break;
					case 1:
						this.state = 4;
						// The test uses _waslandscape, which only B4XPage_Created writes, so
						// whether a resize happens depends on the orientation at creation.
						if ((parent._waslandscape) == (((main._screenwidth) > (main._screenheight)) ? (true) : (false))) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						parent._b4xpage_resize(main._screenwidth, main._screenheight);
						_resizedone = true;
						break;
					case 4:
						this.state = 7;
						// When _isbusy is false the page is closed through b4xpages, but the state
						// machine still goes on to the Show_Data step below.
						if ((parent._isbusy) == (parent.__c.False)) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 7;
						b4xpages._closepage(ba, parent);
						break;
					case 7:
						this.state = 10;
						// Show_Data runs here only when no resize ran, because B4XPage_Resize
						// starts Show_Data itself when it rebuilds.
						if ((_resizedone) == (parent.__c.False)) {
							this.state = 9;
						}
						break;
					case 9:
						this.state = 10;
						parent.__c.WaitFor("complete", ba, this, parent._show_data());
						this.state = 11;
						return;
					case 10:
						this.state = -1;
						break;
					case 11:
						this.state = 10;
						_rc = (Boolean) result[0];
						break;
					default:
						break;
				}
			}
		}
	}

	/**
	 * Going to the background runs Exit_Routine(False, True). The keyboard, keypad, message box
	 * and popup are hidden and isShown is cleared, but the page is not closed; Foreground sets
	 * isShown again.
	 */
	public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
		boolean _rc = false;
		pfwplayerssetup parent;

		public ResumableSub_B4XPage_Background(pfwplayerssetup parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = -1;
						parent.__c.LogImpl("031522817", parent.__c.SmartStringFormatter("", (Object)(parent._define_pagename)) + "::B4XPage_Background", parent.__c.Colors.Gray);
						parent.__c.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.False, parent.__c.True));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_rc = (Boolean) result[0];
						break;
					default:
						break;
				}
			}
		}
	}

	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		boolean _rc = false;
		pfwplayerssetup parent;

		public ResumableSub_B4XPage_CloseRequest(pfwplayerssetup parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = -1;
						parent.__c.LogImpl("031588353", parent.__c.SmartStringFormatter("", (Object)(parent._define_pagename)) + "::B4XPage_CloseRequest", parent.__c.Colors.Red);
						parent.__c.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.True, parent.__c.False));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_rc = (Boolean) result[0];
						parent.__c.ReturnFromResumableSub(this, _rc);
						return;
					default:
						break;
				}
			}
		}
	}
    /**
     * Same view as root. B4XPage_Resize compares its size with the new size to decide whether to
     * rebuild.
     */
    public B4XViewWrapper pageView = null;
    /**
     * Read by B4XPage_Resize in its skip test and before Show_Data, and reset to false at the end
     * of every resize.
     */
    public boolean resizing = false;

    // Page variables
    public boolean landscape = false;

        // Guards against re-entry while a money field is being reformatted
    public boolean updatingMoney = false;

        // Local library variables
    public cmsgbox msgBox = null;
    public cdate._sdatefields dateFields = null;
    public cgenfuncs genFuncs = null;

/**
 * Starts the resize state machine without waiting, so B4XPage_Created and Appear return before the
 * screen is rebuilt.
 */
public void  _b4xpage_resize(int _width,int _height) throws Exception{
ResumableSub_B4XPage_Resize rsub = new ResumableSub_B4XPage_Resize(this,_width,_height);
rsub.resume(ba, null);
}
    // Rebuilds the page after a size change
    public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
        /**
         * Rebuilds on a size change: UI_Create reloads and places the layout, Show_Data refills
         * it, the message box gets the new size, and landscape is stored for the next skip test.
         */
        public ResumableSub_B4XPage_Resize(pfwplayerssetup parent,int _width,int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        boolean _rc = false;
        pfwplayerssetup parent;
        int _width;
        int _height;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Common.LogImpl("031850497",(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._define_pagename))+"::B4XPage_Resize  -  Width:"+(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_width))+" Height:"+(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_height)),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
                        if (true) break;
                    case 1:
                        // Worked example: after a resize at 1080x2400, landscape holds true (2400
                        // > 1080). A second call at 1080x2400 finds true != false, equal sizes and
                        // resizing false, so the inner test is true, the negation makes it false,
                        // and the state goes to 8 with no rebuild. The first call after Created
                        // always rebuilds, because there landscape equals width > height. A square
                        // size also always rebuilds.
                        this.state = 8;
                        // Skip the rebuild only when the size is unchanged and no resize is pending
                        if (!((parent.landscape!=(_width>_height)) && parent.pageView.getWidth()==_width && parent.pageView.getHeight()==_height && !parent.resizing)) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        // The layout load and placement must finish before Show_Data writes into
                        // the views, so this call is awaited.
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
                        this.state = 12;
                        return;
                    case 4:
                        this.state = 7;
                        // Show_Data is skipped while resizing is true.
                        if (!parent.resizing) { 
                            this.state = 6;
                        }if (true) break;

                    case 6:
                        this.state = 7;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._show_data());
                        this.state = 13;
                        return;
                    case 7:
                        this.state = 8;
                        if (true) break;

                    case 8:
                        this.state = 11;
                        // The message box is initialized in _initrecords; a box that is not
                        // initialized is left alone.
                        if (parent._msgbox.IsInitialized()) { 
                            this.state = 10;
                        }if (true) break;

                    case 10:
                        this.state = 11;
                        // Hands the new size to the message box.
                        parent._msgbox._resize(_width,_height);
                        if (true) break;

                    case 11:
                        this.state = -1;
                        // Stored as height > width, the reverse of the skip test's width > height,
                        // so an unchanged size reads as different there and lets the skip happen.
                        parent.landscape = _height>_width;
                        parent.resizing = anywheresoftware.b4a.keywords.Common.False;
                        if (true) break;
                    case 12:
                        this.state = 4;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 13:
                        this.state = 7;
                        _rc = (Boolean) result[0];
                        if (true) break;
                }
            }
        }
    }
/**
 * Done handler for the carry-over money label. It runs as a resumable sub so that a new player's
 * full check can be awaited.
 */
public void  _carryover_money_ondone(LabelWrapper _field,String _previousvalue) throws Exception{
ResumableSub_CarryOver_Money_OnDone rsub = new ResumableSub_CarryOver_Money_OnDone(this,_field,_previousvalue);
rsub.resume(ba, null);
}
    // Reformats an edited money field, then re-checks the page or passes the change on
    public static class ResumableSub_CarryOver_Money_OnDone extends BA.ResumableSub {
        public ResumableSub_CarryOver_Money_OnDone(pfwplayerssetup parent,LabelWrapper _field,String _previousvalue) {
            this.parent = parent;
            this._field = _field;
            this._previousvalue = _previousvalue;
        }
        pfwplayerssetup parent;
        LabelWrapper _field;
        String _previousvalue;
        boolean _enablevisible = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        if (true) break;

                    case 1:
                        this.state = 4;
                        if (parent.updatingMoney) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        if (true) return ;
                        if (true) break;

                    case 4:
                        this.state = 5;
                        parent.updatingMoney = anywheresoftware.b4a.keywords.Common.True;
                        // The typed text goes through parsemoney and then formatmoney(..., True),
                        // so the label ends up showing formatmoney's form of the amount. The guard
                        // is set before setText, so any call made while it is set returns at state
                        // 3.
                        _field.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,cgenfuncs._parsemoney(ba,_field.getText()),anywheresoftware.b4a.keywords.Common.True)));
                        if (true) break;

                    case 5:
                        // For a stored player, _money_changed saves only when _getid() is also not
                        // 0, while this branch tests _getplayerid.
                        this.state = 10;
                        // A new player (no id yet) re-checks all fields
                        if ((parent._playerrecord._getplayerid())==0L) { 
                            this.state = 7;
                        }else {
                            this.state = 9;
                        }if (true) break;

                    case 7:
                        this.state = 10;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._checkallfields(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False)));
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 10;
                        _enablevisible = (Boolean) result[0];
                        // CheckAllFields, run with no alerts and no cursor moves, decides the
                        // Create button: it is shown and enabled only when every field passes. On
                        // success it has also copied the form into _playerrecord.
                        parent._sfwsplayer_createbutton.setVisible(_enablevisible);
                        parent._sfwsplayer_createbutton.setEnabled(_enablevisible);
                        if (true) break;

                    case 9:
                        this.state = 10;
                        parent._money_changed();
                        if (true) break;

                    case 10:
                        this.state = -1;
                        // Reached from both branches, so the guard is cleared after the save or
                        // after the awaited check. While the check is awaited the guard stays set.
                        parent.updatingMoney = anywheresoftware.b4a.keywords.Common.False;
                        if (true) break;
                }
            }
        }
    }
/**
 * Returns a wrapper callers can WaitFor. It completes with True only when all six field checks
 * pass.
 */
public Common.ResumableSubWrapper  _checkallfields(boolean _msgalert,boolean _move) throws Exception{
ResumableSub_CheckAllFields rsub = new ResumableSub_CheckAllFields(this,_msgalert,_move);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    // Checks each input field in turn; returns False at the first one that fails
    public static class ResumableSub_CheckAllFields extends BA.ResumableSub {
        public ResumableSub_CheckAllFields(pfwplayerssetup parent,boolean _msgalert,boolean _move) {
            this.parent = parent;
            this._msgalert = _msgalert;
            this._move = _move;
        }
        pfwplayerssetup parent;
        boolean _msgalert;
        boolean _move;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        this.state = -1;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
                    case 0:
                        this.state = 1;
                        // The order is name, average, team, position, lane, date of birth. Both
                        // flags pass straight to each FieldCheck, so with msgalert False nothing
                        // is shown and the first failure just returns False. Position is checked
                        // after team, but it reads the team label itself, not the record.
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._fieldcheck("sFWSPlayer_Name",(Object)(parent._sfwsplayer_name.getObject()),_msgalert,_move)));
                        this.state = 25;
                        return;
                    case 1:
                        this.state = 4;
                        // _rc holds the latest awaited FieldCheck result; each resume state, 25 to
                        // 30, stores it before the test that follows.
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 4:
                        this.state = 5;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._fieldcheck("sFWSPlayer_Avg",(Object)(parent._sfwsplayer_avg.getObject()),_msgalert,_move)));
                        this.state = 26;
                        return;
                    case 5:
                        this.state = 8;
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 7;
                        }if (true) break;

                    case 7:
                        this.state = 8;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 8:
                        this.state = 9;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._fieldcheck("sFWSPlayer_Team",(Object)(parent._sfwsplayer_team.getObject()),_msgalert,_move)));
                        this.state = 27;
                        return;
                    case 9:
                        this.state = 12;
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 11;
                        }if (true) break;

                    case 11:
                        this.state = 12;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 12:
                        this.state = 13;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._fieldcheck("sFWSPlayer_Posn",(Object)(parent._sfwsplayer_posn.getObject()),_msgalert,_move)));
                        this.state = 28;
                        return;
                    case 13:
                        this.state = 16;
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 15;
                        }if (true) break;

                    case 15:
                        this.state = 16;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 16:
                        this.state = 17;
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._fieldcheck("sFWSPlayer_Lane",(Object)(parent._sfwsplayer_lane.getObject()),_msgalert,_move)));
                        this.state = 29;
                        return;
                    case 17:
                        this.state = 20;
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 19;
                        }if (true) break;

                    case 19:
                        this.state = 20;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 20:
                        this.state = 21;
                        // Reads Date_Text from the fields Create_Screen built.
                        anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._fieldcheck("-DOB-",(Object)(parent._datefields.Date_Text.getObject()),_msgalert,_move)));
                        this.state = 30;
                        return;
                    case 21:
                        this.state = 24;
                        if (_rc==anywheresoftware.b4a.keywords.Common.False) { 
                            this.state = 23;
                        }if (true) break;

                    case 23:
                        this.state = 24;
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;
                    case 24:
                        this.state = -1;
                        // Only a form that passes every check is copied into _playerrecord, so a
                        // caller that gets True can save the record directly.
                        parent._storefields();
                        anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;
                    case 25:
                        this.state = 1;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 26:
                        this.state = 5;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 27:
                        this.state = 9;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 28:
                        this.state = 13;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 29:
                        this.state = 17;
                        _rc = (Boolean) result[0];
                        if (true) break;
                    case 30:
                        this.state = 21;
                        _rc = (Boolean) result[0];
                        if (true) break;
                }
            }
        }
    }
/**
 * Places the loaded layout for the given size and wires up the keypad, the date fields and the
 * how-to menu. UI_Create awaits it right after LoadLayout.
 */
public Common.ResumableSubWrapper  _create_screen(int _width,int _height) throws Exception{
ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this,_width,_height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        public ResumableSub_Create_Screen(pfwplayerssetup parent,int _width,int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        pfwplayerssetup parent;
        int _width;
        int _height;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
// Most steps below place a view relative to one placed before it, so their order matters: the age
// panel follows the date-of-birth tag, which follows the carry-over panel.
state = 1;
 // Log("" & define_pagename & "::Create_Screen  -  Width:" & width & " Height:" & height)
parent.__c.LogImpl("032243713",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Create_Screen  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),Colors.Green);
 // screenCreated = True
parent._screencreated = parent.__c.True;
// B4XPage_Appear keeps the page open once its screen is built; it reads that from _isbusy
parent._isbusy = parent.__c.True;
 // If dateHost.Width > dateHost.Height Then
if (true) break;

case 1:
state = 6;
// Width greater than height gives the side-by-side layout; equal or taller gives the stacked one,
// so 1080x2400 and 1000x1000 both stack.
if (parent._datehost.getWidth()>parent._datehost.getHeight()) { 
state = 3;
}else {
state = 5;
}if (true) break;

case 3:
state = 6;
 // stackedLayout = False
parent._stackedlayout = parent.__c.False;
 if (true) break;

case 5:
state = 6;
 // stackedLayout = True
parent._stackedlayout = parent.__c.True;
 if (true) break;

case 6:
// Create and Save share the bottom-right corner, and both are sized by the Save button, so they
// overlap there. Show_Data hides both, and showform or _formbutton picks one by id. Example for
// how-to: a main width of 1080 and a how-to width of 100 give a left of 980 minus 15dip.
state = 7;
 // sfwsplayer_main.Left = 0
parent._sfwsplayer_main.setLeft(parent.__c.DipToCurrent((int) (0)));
 // sfwsplayer_main.Top = 0
parent._sfwsplayer_main.setTop(parent.__c.DipToCurrent((int) (0)));
 // sfwsplayer_main.Height = height
parent._sfwsplayer_main.setHeight(_height);
 // sfwsplayer_main.Width = width
parent._sfwsplayer_main.setWidth(_width);
 // sfwsplayer_back.Top = 10dip
parent._sfwsplayer_back.setTop(parent.__c.DipToCurrent((int) (10)));
 // sfwsplayer_back.Left = 10dip
parent._sfwsplayer_back.setLeft(parent.__c.DipToCurrent((int) (10)));
 // sfwsplayer_howto.Top = 10dip
parent._sfwsplayer_howto.setTop(parent.__c.DipToCurrent((int) (10)));
 // sfwsplayer_howto.Left = sfwsplayer_main.Width - sfwsplayer_howto.Width - 15dip
parent._sfwsplayer_howto.setLeft((int) (parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_howto.getWidth()-parent.__c.DipToCurrent((int) (15))));
 // sfwsplayer_deletebutton.Left = 0dip
parent._sfwsplayer_deletebutton.setLeft(parent.__c.DipToCurrent((int) (0)));
 // sfwsplayer_deletebutton.Top = sfwsplayer_main.Height - sfwsplayer_deletebutton.Height
parent._sfwsplayer_deletebutton.setTop((int) (parent._sfwsplayer_main.getHeight()-parent._sfwsplayer_deletebutton.getHeight()));
 // sfwsplayer_createbutton.Left = sfwsplayer_main.Width - sfwsplayer_savebutton.Width
parent._sfwsplayer_createbutton.setLeft((int) (parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_savebutton.getWidth()));
 // sfwsplayer_createbutton.Top = sfwsplayer_main.Height - sfwsplayer_savebutton.Height
parent._sfwsplayer_createbutton.setTop((int) (parent._sfwsplayer_main.getHeight()-parent._sfwsplayer_savebutton.getHeight()));
 // sfwsplayer_savebutton.Left = sfwsplayer_main.Width - sfwsplayer_savebutton.Width
parent._sfwsplayer_savebutton.setLeft((int) (parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_savebutton.getWidth()));
 // sfwsplayer_savebutton.Top = sfwsplayer_main.Height - sfwsplayer_savebutton.Height
parent._sfwsplayer_savebutton.setTop((int) (parent._sfwsplayer_main.getHeight()-parent._sfwsplayer_savebutton.getHeight()));
 // textSizer.Initialize
parent._t8ts._initialize(ba);
 // numericKeypad.Initialize(Me, dateHost, userPrefs setting)
parent._numerickeypad._initialize(ba,parent,(Object)(parent._datehost.getObject()),parent._userpreferences._getkeypadpreference(ba));
 // If playerRecord.IsInitialized = False Then
if (true) break;

case 7:
state = 10;
// _playerdb is initialized only on the first build; later rebuilds keep it as it is.
if (parent._playerdb.IsInitialized()==parent.__c.False) { 
state = 9;
}if (true) break;

case 9:
state = 10;
 // playerRecord.Initialize
parent._playerdb._initialize(ba);
 if (true) break;

case 10:
// The date helper is set up again on each rebuild with the event prefix "PlayerInfo_DOB", the
// prefix of this page's _playerinfo_dob_enterpressed handler. CreateDateFields places the fields
// at 0,0 inside the age panel.
state = 11;
 // dateHelpers.Initialize(dateHost, Me, "PlayerInfo_DOB")
parent._dateHelpers._initialize(ba,parent._datehost,parent,"PlayerInfo_DOB");
 // dateFields = dateHelpers.CreateDateFields(sfwsplayer_agePanel, 0, 0, Null)
parent._datefields = parent._dateHelpers._createdatefields((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),parent._sfwsplayer_agepanel.getObject()),(int) (0),(int) (0),parent.__c.Null);
 // If dateFields.IsInitialized Then
if (true) break;

case 11:
state = 14;
// When no fields come back, the age panel keeps its layout size and the later _layoutdatefields
// call does nothing.
if (parent._datefields.IsInitialized) { 
state = 13;
}if (true) break;

case 13:
state = 14;
 // dateFields.Date_Panel.Enabled = True
parent._datefields.Date_Panel.setEnabled(parent.__c.True);
 // dateFields.Date_Panel.Visible = True
parent._datefields.Date_Panel.setVisible(parent.__c.True);
 // dateFields.Date_Text.Enabled = True
parent._datefields.Date_Text.setEnabled(parent.__c.True);
 // sfwsplayer_agePanel.Width = dateFields.Date_Panel.Width
parent._sfwsplayer_agepanel.setWidth(parent._datefields.Date_Panel.getWidth());
 // sfwsplayer_agePanel.Height = dateFields.Date_Panel.Height
parent._sfwsplayer_agepanel.setHeight(parent._datefields.Date_Panel.getHeight());
 if (true) break;

case 14:
// The age panel's left is set again at the end of the build, once dob_tag has moved, and that
// later value is the one that stays.
state = 15;
 // sfwsplayer_agePanel.Left = sfwsplayer_dob_tag.Left + sfwsplayer_dob_tag.Width
parent._sfwsplayer_agepanel.setLeft((int) (parent._sfwsplayer_dob_tag.getLeft()+parent._sfwsplayer_dob_tag.getWidth()));
 // sfwsplayer_name.Color = Colors.White
parent._sfwsplayer_name.setColor(Colors.White);
 // sfwsplayer_name.TextColor = Colors.Blue
parent._sfwsplayer_name.setTextColor(Colors.Blue);
 // sfwsplayer_name.InputType = bbs_Globals.TYPE_TEXT_VARIATION_PERSON_NAME
parent._sfwsplayer_name.setInputType(parent._bbsglobals._type_text_variation_person_name);
 // fit the labels' text to a single line
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_name_tag.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_avg_tag.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_inactive_tag.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_sex_male_tag.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_sex_female_tag.getObject());
parent._t8ts.fitSingleLineWithPadding(parent._sfwsplayer_name.getObject(),parent.__c.DipToCurrent((int) (5)),(int) (0),(int) (0),(int) (0));
parent._t8ts.fitSingleLineWithPadding(parent._sfwsplayer_avg.getObject(),parent.__c.DipToCurrent((int) (5)),(int) (0),(int) (0),(int) (0));
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_team.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_posn.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_lane.getObject());
 // team, position and lane tags may use up to two lines
parent._t8ts.fitMultiLineLimitedNoLarger(parent._sfwsplayer_team_tag.getObject(),(int) (2));
parent._t8ts.fitMultiLineLimitedNoLarger(parent._sfwsplayer_posn_tag.getObject(),(int) (2));
parent._t8ts.fitMultiLineLimitedNoLarger(parent._sfwsplayer_lane_tag.getObject(),(int) (2));
parent._t8ts.fitSingleLineWithPadding(parent._sfwsplayer_deletebutton.getObject(),(int) (0),(int) (0),(int) (0),parent.__c.DipToCurrent((int) (7)));
parent._t8ts.fitSingleLineWithPadding(parent._sfwsplayer_createbutton.getObject(),(int) (0),(int) (0),(int) (0),parent.__c.DipToCurrent((int) (7)));
parent._t8ts.fitSingleLineWithPadding(parent._sfwsplayer_savebutton.getObject(),(int) (0),(int) (0),(int) (0),parent.__c.DipToCurrent((int) (7)));
 // sfwsplayer_sex_male.Background = maleBackground
parent._sfwsplayer_sex_male.setBackground(parent._malebackground.getObject());
 // sfwsplayer_sex_male.Checked = False
parent._sfwsplayer_sex_male.setChecked(parent.__c.False);
 // sfwsplayer_sex_female.Background = femaleBackground
parent._sfwsplayer_sex_female.setBackground(parent._femalebackground.getObject());
 // sfwsplayer_sex_female.Checked = False
parent._sfwsplayer_sex_female.setChecked(parent.__c.False);
 // sfwsplayer_inactive.Background = inactiveBackground
parent._sfwsplayer_inactive.setBackground(parent._inactivebackground.getObject());
 if (true) break;

case 15:
state = 26;
if (parent._stackedlayout) { 
state = 17;
}else {
state = 19;
}if (true) break;

case 17:
// Worked example: a main panel 1080 wide and a team-info panel 600 wide give a left of (1080 -
// 600) / 2 = 240. Each top is the previous panel's bottom plus a gap, starting from the sex panel
// as the layout placed it.
state = 26;
 // stacked layout: panels centred one below the other
parent._sfwsplayer_teaminfo_tag.setLeft((int) ((parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_teaminfo_tag.getWidth())/(double)2));
parent._sfwsplayer_teaminfo_tag.setTop((int) (parent._sfwsplayer_sex_tag.getTop()+parent._sfwsplayer_sex_tag.getHeight()+parent.__c.DipToCurrent((int) (15))));
parent._sfwsplayer_inactive_panel.setTop((int) (parent._sfwsplayer_teaminfo_tag.getTop()+parent._sfwsplayer_teaminfo_tag.getHeight()+parent.__c.DipToCurrent((int) (20))));
parent._sfwsplayer_inactive_panel.setLeft((int) ((parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_inactive_panel.getWidth())/(double)2));
parent._sfwsplayer_carryover_panel.setTop((int) (parent._sfwsplayer_inactive_panel.getTop()+parent._sfwsplayer_inactive_panel.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwsplayer_carryover_panel.setLeft((int) ((parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_carryover_panel.getWidth())/(double)2));
 if (true) break;

case 19:
// Side by side, team info starts 20dip to the right of the sex panel at the same top, and the
// in-active panel is centred under the sex panel. A sex panel at left 20 and 400 wide with an
// in-active panel 200 wide gives 20 + (400 - 200) / 2 = 120.
state = 20;
 // side-by-side layout: team info to the right of the sex panel
parent._sfwsplayer_teaminfo_tag.setLeft((int) (parent._sfwsplayer_sex_tag.getLeft()+parent._sfwsplayer_sex_tag.getWidth()+parent.__c.DipToCurrent((int) (20))));
parent._sfwsplayer_teaminfo_tag.setTop(parent._sfwsplayer_sex_tag.getTop());
parent._sfwsplayer_inactive_panel.setTop((int) (parent._sfwsplayer_sex_tag.getTop()+parent._sfwsplayer_sex_tag.getHeight()+parent.__c.DipToCurrent((int) (20))));
parent._sfwsplayer_inactive_panel.setLeft((int) (parent._sfwsplayer_sex_tag.getLeft()+(parent._sfwsplayer_sex_tag.getWidth()-parent._sfwsplayer_inactive_panel.getWidth())/(double)2));
 // If bbs_Globals.IsCarryoverOn Then
if (true) break;

case 20:
state = 25;
// Only the side-by-side layout looks at the carry-over setting; the stacked layout always puts the
// carry-over panel last in its column.
if (parent._bbsglobals._iscarryoveron(ba)) { 
state = 22;
}else {
state = 24;
}if (true) break;

case 22:
state = 25;
parent._sfwsplayer_carryover_panel.setTop(parent._sfwsplayer_teaminfo_tag.getTop());
parent._sfwsplayer_carryover_panel.setLeft((int) (parent._sfwsplayer_teaminfo_tag.getLeft()+parent._sfwsplayer_teaminfo_tag.getWidth()+parent.__c.DipToCurrent((int) (50))));
 if (true) break;

case 24:
state = 25;
parent._sfwsplayer_carryover_panel.setTop((int) (parent._sfwsplayer_teaminfo_tag.getTop()+parent._sfwsplayer_teaminfo_tag.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwsplayer_carryover_panel.setLeft(parent._sfwsplayer_teaminfo_tag.getLeft());
 if (true) break;

case 25:
state = 26;
;
 if (true) break;

case 26:
// Both layouts meet here. The date-of-birth tag is placed so its right edge meets the carry-over
// panel's left edge, 20dip below that panel, and the age panel follows the tag, raised by 5dip.
state = -1;
;
 // date of birth tag and panel below the carryover panel
parent._sfwsplayer_dob_tag.setLeft((int) (parent._sfwsplayer_carryover_panel.getLeft()-parent._sfwsplayer_dob_tag.getWidth()));
parent._sfwsplayer_dob_tag.setTop((int) (parent._sfwsplayer_carryover_panel.getTop()+parent._sfwsplayer_carryover_panel.getHeight()+parent.__c.DipToCurrent((int) (20))));
parent._sfwsplayer_agepanel.setLeft((int) (parent._sfwsplayer_dob_tag.getLeft()+parent._sfwsplayer_dob_tag.getWidth()));
parent._sfwsplayer_agepanel.setTop((int) (parent._sfwsplayer_dob_tag.getTop()-parent.__c.DipToCurrent((int) (5))));
 // layoutDateFields
parent._layoutdatefields();
 // avg, team, posn and lane are typed on the page's keypad, which hands each to Player_Fields_OnDone
 // (added once they stand where this layout puts them: the keypad finds a tapped field by its place)
parent._numerickeypad._addfields(parent.__c.True,new LabelWrapper[]{parent._sfwsplayer_avg,parent._sfwsplayer_team,parent._sfwsplayer_posn,parent._sfwsplayer_lane},parent._numerickeypad._newfieldinfo(parent.__c.False,parent.__c.False,parent.__c.False,Colors.Blue,
		parent._numerickeypad._newcolordrawable(Colors.White,parent.__c.DipToCurrent((int) (5))),Colors.Blue,parent._numerickeypad._newcolordrawable(ccolors.fieldFocusBackground,parent.__c.DipToCurrent((int) (5))),"Player_Fields"));
 // set up the how-to help for this page
parent._howto._setuphowto(ba,parent._define_pagename,parent._datehost,parent,"How_To",parent._stackedlayout,_width,parent._sfwsplayer_howto,parent._factionpopup);
// Completes with True, which UI_Create receives before it completes True itself.
parent.__c.ReturnFromResumableSub(this,true);
return;

default:
continue;
            }
        }
    }
    }
/**
 * Same view as root. It hosts the keypad, the date helper and the how-to menu, and its shape picks
 * the layout.
 */
public B4XViewWrapper _datehost = null;
public boolean _screencreated = false;
public StateListDrawable _malebackground = null;
public StateListDrawable _femalebackground = null;
public StateListDrawable _inactivebackground = null;
/**
 * True when the screen is not wider than it is tall. It chooses the column layout in Create_Screen
 * and is passed to the how-to setup.
 */
public boolean _stackedlayout = false;
public ct8textsize _t8ts = null;
public cfwrecord _playerdb = null;
public cpopupmenu _factionpopup = null;
public cdate _dateHelpers = null;
    /**
     * Set by Appear and Foreground and cleared by Exit_Routine. While it is false, Exit_Routine
     * returns True at once, so a second exit does no hiding or closing.
     */
    public boolean isShown = false;
    public IME ime = null;
    public cnumerickeypad numericKeypad = null;
    public cpopupmenu popupMenu = null;
    public b4xpages pages = null;

/**
 * Shared teardown: userClose asks for the page to be closed, and fromBackground means hide only.
 * The result is True when the page may go, and False when an open popup menu was closed instead.
 */
public Common.ResumableSubWrapper  _exit_routine(boolean _userclose,boolean _frombackground) throws Exception{
ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,_userclose,_frombackground);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    // State machine for the resumable Exit_Routine sub
    public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
        public ResumableSub_Exit_Routine(com.TorviRo.BBS.pfwplayerssetup parent,boolean _userclose,boolean _frombackground) {
            this.parent = parent;
            this._userclose = _userclose;
            this._frombackground = _frombackground;
        }
        com.TorviRo.BBS.pfwplayerssetup parent;
        boolean _userclose;
        boolean _frombackground;

        @Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        this.state = 1;
                        Common.LogImpl("032309249",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Exit_Routine -  UserClose:"+Common.SmartStringFormatter("",(Object)(_userclose))+"  FromBackground:"+Common.SmartStringFormatter("",(Object)(_frombackground)),Common.Colors.Red);
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // Example: Background runs this and clears isShown, so a CloseRequest
                        // before Foreground gets True here without hiding anything again.
                        if (Common.Not(parent.isShown)) { 
                            this.state = 3;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;
                    case 4:
                        this.state = 5;
                        // Both keyboards go: the system one through _ime, and the numeric keypad
                        // only if Create_Screen has initialized it.
                        parent._ime.HideKeyboard(ba);
                        if (true) break;

                    case 5:
                        this.state = 8;
                        if (parent._numerickeypad.IsInitialized()) { 
                            this.state = 7;
                        }if (true) break;

                    case 7:
                        this.state = 8;
                        parent._numerickeypad.hide();
                        if (true) break;

                    case 8:
                        this.state = 9;
                        parent.isShown = false;
                        if (true) break;

                    case 9:
                        this.state = 16;
                        // An open message box is dismissed with -2. Outside the background this
                        // ends the routine with True, before the userClose step, so closePage is
                        // not called in that case.
                        if (parent._msgbox.IsInitialized() && parent._msgbox.isShowing()) { 
                            this.state = 11;
                        }if (true) break;

                    case 11:
                        this.state = 12;
                        parent._msgbox.dismiss(-2);
                        if (true) break;

                    case 12:
                        this.state = 15;
                        if (Common.Not(_frombackground)) { 
                            this.state = 14;
                        }if (true) break;

                    case 14:
                        this.state = 15;
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;
                    case 15:
                        this.state = 16;
                        if (true) break;

                    case 16:
                        this.state = 23;
                        // An open popup menu is hidden. Outside the background the routine then
                        // answers False, so a close request only closes the menu; the Back button
                        // passes fromBackground True and goes on.
                        if (parent._popupmenu.IsInitialized() && parent._popupmenu.isShowing()) { 
                            this.state = 18;
                        }if (true) break;

                    case 18:
                        this.state = 19;
                        parent._popupmenu.hideMenu(Common.False);
                        if (true) break;

                    case 19:
                        this.state = 22;
                        if (Common.Not(_frombackground)) { 
                            this.state = 21;
                        }if (true) break;

                    case 21:
                        this.state = 22;
                        Common.ReturnFromResumableSub(this,Common.False);
                        return;
                    case 22:
                        this.state = 23;
                        if (true) break;

                    case 23:
                        this.state = 26;
                        // With userClose set the page is closed through _pages. The Back button's
                        // (True, True) call always gets here while the page is shown.
                        if (_userclose) { 
                            this.state = 25;
                        }if (true) break;

                    case 25:
                        this.state = 26;
                        Common.LogImpl("032309291","pFWPlayersSetup-UserClosed",0);
                        parent._pages.closePage(ba,parent);
                        if (true) break;

                    case 26:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this,Common.True);
                        return;
                }
            }
        }
    }
// Player setup class: the resumable sub that checks a player entry field, reports any
// invalid value and moves the cursor back to it.

public Common.ResumableSubWrapper  _fieldcheck(String fieldname,Object fieldobj,boolean msgalert,boolean move) throws Exception{
// Checks one field by name and completes with its result. msgalert shows a message box on failure,
// and move puts the cursor back: the keyboard for the name, the keypad for the other fields. A
// name that matches no case completes True.
ResumableSub_FieldCheck rsub = new ResumableSub_FieldCheck(this,fieldname,fieldobj,msgalert,move);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    public static class ResumableSub_FieldCheck extends BA.ResumableSub {
        int _value = 0;
        int _value2 = 0;
        boolean _rc = false;
        boolean _movecursor = false;
        B4XViewWrapper _field = null;
        EditTextWrapper _namefield = null;
        String _name = "";
        int _msgboxresult = 0;
        Object _nothing = null;
        pfwplayerssetup parent;
        String _fieldname;
        Object _fieldobj;
        boolean _msgalert;
        boolean _move;

        public ResumableSub_FieldCheck(pfwplayerssetup parent, String fieldname, Object fieldobj, boolean msgalert,
                boolean move) {
            this.parent = parent;
            _fieldname = fieldname;
            _fieldobj = fieldobj;
            _msgalert = msgalert;
            _move = move;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // Every check starts as a pass; only a failing branch sets _rc to false
                        // and _movecursor to true.
                        _value = 0;
                        _value2 = 0;
                        _rc = true;
                        _movecursor = false;
                        _field = new B4XViewWrapper();
                        // The field object is wrapped once as a view so that every numeric branch
                        // reads its text the same way.
                        _field = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _fieldobj);
                        continue;
                    case 1:
                        // Dispatch on the field being checked
                        state = 88;
                        // switchObjectToInt gives the index of the matching name. A name not in
                        // the list leaves the state at 88, which skips every check.
                        switch (BA.switchObjectToInt(_fieldname, "sFWSPlayer_Name",
                                "sFWSPlayer_Avg", "sFWSPlayer_Team", "sFWSPlayer_Posn", "sFWSPlayer_Lane", "-DOB-")) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 25;
                                break;
                            case 2:
                                state = 35;
                                break;
                            case 3:
                                state = 45;
                                break;
                            case 4:
                                state = 69;
                                break;
                            case 5:
                                state = 87;
                                break;
                        }
                        continue;

                    // Player name: must not be empty
                    case 3:
                        state = 4;
                        _namefield = new EditTextWrapper();
                        // The name field is an EditText, not a keypad label, so it is wrapped as
                        // one to read its text; the same wrapper later gets the keyboard.
                        _name = (_namefield = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(),
                                (EditText) _fieldobj)).getText();
                        continue;
                    // Example: "  Ann " passes as "Ann", while "   " trims to empty and fails the
                    // test below.
                    case 4:
                        state = 9;
                        if (_name.length() > 0) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 9;
                        _name = _name.trim();
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 23;
                        if (_name.length() == 0) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 16;
                        // With alerts off, as in the OnDone handlers' CheckAllFields call, no
                        // message is shown but the failure still counts.
                        if (_msgalert) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showmessage("Name must be specified for player", "Invalid Player Name"));
                        state = 96;
                        return;
                    case 16:
                        state = 17;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 17:
                        state = 22;
                        // The cursor goes back only when the caller asked to move; the keyboard is
                        // shown on the name field itself.
                        if (_movecursor && _move) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 22;
                        parent._ime.ShowKeyboard(_namefield.getObject());
                        continue;
                    case 22:
                        state = 23;
                        // The name branch completes here and never reaches state 88, so the keypad
                        // step there never applies to the name.
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    case 23:
                        state = 88;
                        continue;

                    // Player average: 0 to 300
                    case 25:
                        state = 26;
                        // parsenumber's result is cast to int. The range 0 to 300 is inclusive, so
                        // 300 is accepted and 301 fails.
                        _value = (int) cgenfuncs._parsenumber(ba, _field.getText());
                        continue;
                    case 26:
                        state = 33;
                        if (_value >= 0 && _value <= 300) {
                            continue;
                        }
                        state = 28;
                        continue;
                    case 28:
                        state = 29;
                        continue;
                    case 29:
                        state = 32;
                        if (_msgalert) {
                            state = 31;
                        }
                        continue;
                    case 31:
                        state = 32;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showmessage("Range is 0 to 300", "Invalid Player Average"));
                        state = 97;
                        return;
                    case 32:
                        state = 33;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 33:
                        state = 88;
                        continue;

                    // Team number: 0 to 99
                    case 35:
                        state = 36;
                        // Team: 0 to 99, inclusive.
                        _value = (int) cgenfuncs._parsenumber(ba, _field.getText());
                        continue;
                    case 36:
                        state = 43;
                        if (_value >= 0 && _value <= 99) {
                            continue;
                        }
                        state = 38;
                        continue;
                    case 38:
                        state = 39;
                        continue;
                    case 39:
                        state = 42;
                        if (_msgalert) {
                            state = 41;
                        }
                        continue;
                    case 41:
                        state = 42;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showmessage("Range is 0 to 99", "Invalid Team Number"));
                        state = 98;
                        return;
                    case 42:
                        state = 43;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 43:
                        state = 88;
                        continue;

                    // Player position: up to 99 for team 99, else 0 to 9
                    case 45:
                        state = 46;
                        _value = (int) cgenfuncs._parsenumber(ba, _field.getText());
                        // Position depends on the team label's current text. Team 99 fails only
                        // above 99; any other team allows 0 to 9. So team 99 with position 45
                        // passes, and team 3 with position 45 fails.
                        _value2 = (int) cgenfuncs._parsenumber(ba, parent._sfwsplayer_team.getText());
                        continue;
                    case 46:
                        state = 67;
                        if (_value2 == 99) {
                            state = 48;
                            continue;
                        }
                        state = 58;
                        continue;
                    case 48:
                        state = 49;
                        continue;
                    case 49:
                        state = 56;
                        if (_value > 99) {
                            state = 51;
                        }
                        continue;
                    case 51:
                        state = 52;
                        continue;
                    case 52:
                        state = 55;
                        if (_msgalert) {
                            state = 54;
                        }
                        continue;
                    case 54:
                        state = 55;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showmessage("Range is 0 to 99", "Invalid Player Position"));
                        state = 99;
                        return;
                    case 55:
                        state = 56;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 56:
                        state = 67;
                        continue;
                    case 58:
                        state = 59;
                        continue;
                    case 59:
                        state = 66;
                        if (_value >= 0 && _value <= 9) {
                            continue;
                        }
                        state = 61;
                        continue;
                    case 61:
                        state = 62;
                        continue;
                    case 62:
                        state = 65;
                        if (_msgalert) {
                            state = 64;
                        }
                        continue;
                    case 64:
                        state = 65;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showalert("Range is 0 to 9", "Invalid Player Position"));
                        state = 100;
                        return;
                    case 65:
                        state = 66;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 66:
                        state = 67;
                        continue;
                    case 67:
                        state = 88;
                        continue;

                    // Lane number: 0, 99 (subs) or within the record's lane range
                    case 69:
                        state = 70;
                        _value = (int) cgenfuncs._parsenumber(ba, _field.getText());
                        continue;
                    case 70:
                        state = 85;
                        // Lanes are tested only when the framework record has lanes, so with a
                        // lane count of 0 every value passes. Otherwise 0 and 99 always pass, and
                        // any other value must lie between the minimum and maximum lane: lanes 1
                        // to 12 accept 12 and reject 13.
                        if (parent._fwrecord._getlanecount() != 0L) {
                            state = 72;
                        }
                        continue;
                    case 72:
                        state = 73;
                        continue;
                    case 73:
                        state = 84;
                        if (_value != 0 && _value != 99) {
                            state = 75;
                        }
                        continue;
                    case 75:
                        state = 76;
                        continue;
                    case 76:
                        state = 83;
                        if (_value >= parent._fwrecord._getminlane() && _value <= parent._fwrecord._getmaxlane()) {
                            continue;
                        }
                        state = 78;
                        continue;
                    case 78:
                        state = 79;
                        continue;
                    case 79:
                        state = 82;
                        if (_msgalert) {
                            state = 81;
                        }
                        continue;
                    case 81:
                        state = 82;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._showalert("Range is "
                                        + BA.NumberToString(parent._fwrecord._getminlane())
                                        + " to "
                                        + BA.NumberToString(parent._fwrecord._getmaxlane())
                                        + " or 99 (for subs)", "Invalid Lane Number"));
                        state = 101;
                        return;
                    case 82:
                        state = 83;
                        _rc = false;
                        _movecursor = true;
                        continue;
                    case 83:
                        state = 84;
                        continue;
                    case 84:
                        state = 85;
                        continue;
                    case 85:
                        state = 88;
                        continue;

                    // Date of birth: parsed only, never moves the cursor
                    case 87:
                        state = 88;
                        // The date of birth is only parsed. _rc is never set false here, so this
                        // field never fails, and _move is cleared so state 88 opens no keypad.
                        _value = (int) parent._date._parsedob(_field.getText());
                        _movecursor = false;
                        _move = false;
                        continue;

                    // Reopen the keypad on the failing field when requested
                    case 88:
                        state = 95;
                        // Shared ending for average, team, position, lane and date. The keypad is
                        // reopened on the failing field only when alerts, a failure and move are
                        // all set, as with Player_Fields_OnDone's (True, True) call.
                        if (_msgalert) {
                            state = 90;
                        }
                        continue;
                    case 90:
                        state = 91;
                        continue;
                    case 91:
                        state = 94;
                        if (_movecursor && _move) {
                            state = 93;
                        }
                        continue;
                    case 93:
                        state = 94;
                        parent._numerickeypad._edit_byfield((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                (TextView) _field.getObject()));
                        continue;
                    case 94:
                        state = 95;
                        continue;
                    case 95:
                        state = -1;
                        Common.ReturnFromResumableSub(this, _rc);
                        return;

                    // Resume points after the message boxes close
                    case 96:
                        state = 16;
                        // Each resume stores the box's answer and rejoins the failure path, so
                        // closing the message still leads to _rc being false.
                        _msgboxresult = (Integer) result[0];
                        continue;
                    case 97:
                        state = 32;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    case 98:
                        state = 42;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    case 99:
                        state = 55;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    case 100:
                        state = 65;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    case 101:
                        state = 82;
                        _nothing = result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
// Resumable handlers of the player setup page: the How-To item click, the player field completion,
// the date-of-birth entry and the back button.
public boolean _busy = false;
/**
 * Handler for the how-to popup that Create_Screen sets up with the event name "How_To".
 */
public void  _how_to_itemclick(cpopupmenu._tpopupmenuitem _itemselected) throws Exception{
ResumableSub_How_To_ItemClick rsub = new ResumableSub_How_To_ItemClick(this,_itemselected);
rsub.resume(ba, null);
}
public static class ResumableSub_How_To_ItemClick extends BA.ResumableSub {
    public ResumableSub_How_To_ItemClick(com.TorviRo.BBS.pfwplayerssetup parent,cpopupmenu._tpopupmenuitem _itemselected) {
        this.parent = parent;
        this._itemselected = _itemselected;
    }
    com.TorviRo.BBS.pfwplayerssetup parent;
    cpopupmenu._tpopupmenuitem _itemselected;
    int _retrieverc = 0;
    int _msgboxresult = 0;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// An item without UserData does nothing.
if (_itemselected.UserData!= null) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The item's UserData goes to _addpdffile as a string, and the handler waits for its return code.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._globals._gwebservicestools._addpdffile(BA.ObjectToString(_itemselected.UserData))));
this.state = 13;
return;

case 13:
this.state = 4;
_retrieverc = (int) result[0];
;
if (true) break;

case 4:
// 0: not connected, -1: loading failed, -2: no PDF viewer installed
this.state = 11;
// Any return code other than these three shows no message.
if (_retrieverc==0) { 
this.state = 6;
}else 
{ 
if (_retrieverc==-1) { 
this.state = 8;
}else 
{ 
if (_retrieverc==-2) { 
this.state = 10;
}}}
if (true) break;

case 6:
this.state = 11;
;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._msgbox._showmessage("Not Connected or Not Logged In"+parent.__c.SmartStringFormatter("","\n")+"Notify Support","HowTo Internal Error")));
this.state = 14;
return;

case 14:
this.state = 11;
_msgboxresult = (int) result[0];
;
 if (true) break;

case 8:
this.state = 11;
;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._msgbox._showmessage("Problem with Loading HowTo"+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("",_itemselected.UserData)+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Notify Support","Problem loading HowTo Page")));
this.state = 15;
return;

case 15:
this.state = 11;
_msgboxresult = (int) result[0];
;
 if (true) break;

case 10:
this.state = 11;
;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._msgbox._showmessage("There is NO PDF Viewer\n\n\tGo to GooglePlay and download a PDF Viewer","No PDF Viewer")));
this.state = 16;
return;

case 16:
this.state = 11;
_msgboxresult = (int) result[0];
;
 if (true) break;

case 11:
this.state = 12;
;
 if (true) return;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Done handler for the four keypad fields, registered in Create_Screen as "Player_Fields". The
 * male toggle also calls it for a new player.
 */
public void  _player_fields_ondone(anywheresoftware.b4a.objects.LabelWrapper _field,String _previousvalue) throws Exception{
ResumableSub_Player_Fields_OnDone rsub = new ResumableSub_Player_Fields_OnDone(this,_field,_previousvalue);
rsub.resume(ba, null);
}
public static class ResumableSub_Player_Fields_OnDone extends BA.ResumableSub {
    public ResumableSub_Player_Fields_OnDone(com.TorviRo.BBS.pfwplayerssetup parent,anywheresoftware.b4a.objects.LabelWrapper _field,String _previousvalue) {
        this.parent = parent;
        this._field = _field;
        this._previousvalue = _previousvalue;
    }
    com.TorviRo.BBS.pfwplayerssetup parent;
    anywheresoftware.b4a.objects.LabelWrapper _field;
    String _previousvalue;
    String _fieldtag = "";
    boolean _enablevisible = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
// _busy stops a second OnDone or DOB Enter while one is still awaiting. The overlapping call just
// returns and is not queued.
if ((parent._busy)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
;
parent._busy = parent.__c.True;
// The tag, not the view, tells FieldCheck which rule to apply.
_fieldtag = BA.ObjectToString(_field.getTag());
 if (true) break;

case 5:
this.state = 8;
if (_fieldtag.startsWith("sFWSPlayer_")) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// The single-field check is started but not awaited, so with alerts on its message box can still
// be open while the code below runs. On a failure it also reopens the keypad.
parent._fieldcheck(_fieldtag,_field.getObject(),parent.__c.True,parent.__c.True);
 if (true) break;

case 8:
this.state = 13;
;
// While the record has no date of birth, the form button follows CheckAllFields; once it has one,
// the full form is shown instead. The test reads the record, not the date field.
if (parent._playerrecord._get_sfwsplayer_dob()==0L) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._checkallfields(parent.__c.False,parent.__c.False)));
this.state = 14;
return;
case 14:
this.state = 13;
_enablevisible = (boolean) result[0];
;
parent._formbutton().setVisible(_enablevisible);
parent._formbutton().setEnabled(_enablevisible);
 if (true) break;

case 12:
this.state = 13;
parent._sfwsplayer_showform();
 if (true) break;

case 13:
this.state = -1;
;
parent._busy = parent.__c.False;
if (true) break;

            }
        }
    }
}
/**
 * Handles Enter in the date field. It uses the same busy guard and the same form-button rule as
 * Player_Fields_OnDone, without a single-field check first.
 */
public void  _playerinfo_dob_enterpressed(Object _userdata,String _dob_text) throws Exception{
ResumableSub_PlayerInfo_DOB_EnterPressed rsub = new ResumableSub_PlayerInfo_DOB_EnterPressed(this,_userdata,_dob_text);
rsub.resume(ba, null);
}
public static class ResumableSub_PlayerInfo_DOB_EnterPressed extends BA.ResumableSub {
    public ResumableSub_PlayerInfo_DOB_EnterPressed(com.TorviRo.BBS.pfwplayerssetup parent,Object _userdata,String _dob_text) {
        this.parent = parent;
        this._userdata = _userdata;
        this._dob_text = _dob_text;
    }
    com.TorviRo.BBS.pfwplayerssetup parent;
    Object _userdata;
    String _dob_text;
    boolean _enablevisible = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
if (parent._busy) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
;
parent._busy = parent.__c.True;
 if (true) break;

case 5:
this.state = 10;
if (parent._playerrecord._get_sfwsplayer_dob()==0) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
// No alerts and no cursor moves, so only the button's state shows the outcome.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._checkallfields(parent.__c.False,parent.__c.False)));
this.state = 11;
return;
case 11:
this.state = 10;
_enablevisible = (boolean) result[0];
;
parent._formbutton().setVisible(_enablevisible);
parent._formbutton().setEnabled(_enablevisible);
 if (true) break;

case 9:
this.state = 10;
parent._sfwsplayer_showform();
 if (true) break;

case 10:
this.state = -1;
;
parent._busy = parent.__c.False;
if (true) break;

            }
        }
    }
}
/**
 * Back image click. With (True, True), Exit_Routine always completes True, because with
 * fromBackground set neither the message-box step nor the popup step returns False. So the page is
 * always removed from b4xpages afterwards.
 */
public void  _sfwsplayer_back_click() throws Exception{
ResumableSub_sFWSPlayer_Back_Click rsub = new ResumableSub_sFWSPlayer_Back_Click(this);
rsub.resume(ba, null);
}
public static class ResumableSub_sFWSPlayer_Back_Click extends BA.ResumableSub {
    public ResumableSub_sFWSPlayer_Back_Click(com.TorviRo.BBS.pfwplayerssetup parent) {
        this.parent = parent;
    }
    com.TorviRo.BBS.pfwplayerssetup parent;
    boolean _exitrc = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._exit_routine(parent.__c.True,parent.__c.True)));
this.state = 5;
return;
case 5:
this.state = 1;
_exitrc = (boolean) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_exitrc==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._pages._removepage(ba,parent);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
	/**
	 * Initialized in _initrecords, and saved together with _playerrecord by the Create button.
	 */
	public cplayerrecord selectedRecord = null;
	/**
	 * A second IME, used only by the Create button; Save and Exit_Routine hide the keyboard
	 * through _ime.
	 */
	public IME keyboard = null;

	public cbbsglobals globals = null;

	public b4xpages b4xPages = null;

/**
 * Create button: it validates with alerts and cursor moves, then stores the new player under the
 * current framework id.
 */
public void  _sfwsplayer_createbutton_click() throws Exception{
ResumableSub_sFWSPlayer_CreateButton_Click rsub = new ResumableSub_sFWSPlayer_CreateButton_Click(this);
rsub.resume(ba, null);
}
	public static class ResumableSub_sFWSPlayer_CreateButton_Click extends BA.ResumableSub {
		public ResumableSub_sFWSPlayer_CreateButton_Click(pfwplayerssetup parent) {
			this.parent = parent;
		}
		pfwplayerssetup parent;
		boolean _rc = false;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						// The keyboard is hidden and _isbusy is set before validating.
						parent.keyboard.HideKeyboard(ba);
						parent._set_busy(parent.__c.True);
						// On success CheckAllFields has already copied the form into _playerrecord
						// through _storefields.
						Common.WaitFor("complete", ba, this, parent._checkallfields(parent.__c.True,parent.__c.True));
						state = 9;
						return;
					case 9:
						state = 1;
						_rc = (boolean) result[0];
						continue;

					case 1:
						state = 4;
						if (_rc != parent.__c.True) { 
							state = 3;
						}
						continue;

					case 3:
						// save failed: stop here
						state = 4;
						return;

					case 4:
						state = 5;
						// The framework id from _globals is set on the record before isValid is
						// asked.
						parent._playerrecord.setRecordId(parent._globals._gfwplayers_fwrecordid);
						continue;

					case 5:
						state = 8;
						if (parent._playerrecord.isValid()) { 
							state = 7;
						}
						continue;

					case 7:
						state = 8;
						// Resets the global player id to 0 and raises the added flag. Save later
						// checks this flag and leaves its changed flag down once a player has been
						// added.
						parent._globals._gfwplayers_playerrecordid = 0;
						parent._globals._gfwplayers_playeradded = parent.__c.True;
						parent._playerrecord.saveRecord();
						parent.selectedRecord.saveRecord();
						parent._genfuncs.refreshMenu(ba);
						// Show_Data is started without waiting, and this handler ends.
						parent._show_data();
						return;

					case 8:
						state = -1;
						// Reached only when isValid is false.
						Common.WaitFor("complete", ba, this, parent._msgbox.show("Unable to create a new player in Framework", "Create new player"));
						state = 10;
						return;
					case 10:
						state = -1;
						_msgboxresult = (int) result[0];
						return;

					default:
						continue;
				}
			}
		}
	}

/**
 * Delete button: it refuses players entered in events, asks for confirmation, then marks the
 * deletion and closes the page.
 */
public void  _sfwsplayer_deletebutton_click() throws Exception{
ResumableSub_sFWSPlayer_DeleteButton_Click rsub = new ResumableSub_sFWSPlayer_DeleteButton_Click(this);
rsub.resume(ba, null);
}
	public static class ResumableSub_sFWSPlayer_DeleteButton_Click extends BA.ResumableSub {
		public ResumableSub_sFWSPlayer_DeleteButton_Click(pfwplayerssetup parent) {
			this.parent = parent;
		}
		pfwplayerssetup parent;
		caliveinrecord _aliveplayer = null;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						state = 1;
						continue;

					case 1:
						state = 4;
						// Both the record id and the player id must be non-zero; for a blank form
						// the handler returns at once.
						if (!(parent._playerrecord.getRecordId()!= (long) (0) && parent._playerrecord.getPlayerId()!= (long) (0))) { 
							state = 3;
						}
						continue;

					case 3:
						// nothing to delete
						state = 4;
						return;

					case 4:
						state = 5;
						_aliveplayer = parent._globals.aliveInRecord;
						continue;

					case 5:
						state = 8;
						// A player with a live entry gets a message, and the handler ends once
						// that message is closed.
						if (_aliveplayer.existsAliveRecord(parent._playerrecord.getRecordId(),parent._playerrecord.getPlayerId())==parent.__c.True) { 
							state = 7;
						}
						continue;

					case 7:
						state = 8;
						Common.WaitFor("complete", ba, this, parent._msgbox.show("Cannot delete player that is entered in Events\nor events are active", "Delete player"));
						state = 17;
						return;
					case 17:
						state = 8;
						_msgboxresult = (int) result[0];
						return;

					case 8:
						state = 9;
						// The prompt puts the player's name after two line feeds (Chr 10) and a
						// tab (Chr 9).
						Common.WaitFor("complete", ba, this, parent._msgbox.showConfirm("Are you sure you want to delete?" + parent.__c.Chr((int) (10)) + parent.__c.Chr((int) (10)) + parent.__c.Chr((int) (9)) + parent._playerrecord.getPlayerName(), "Delete current player?", "Yes", "", "No", "stop_sign.png", true));
						state = 18;
						return;
					case 18:
						state = 9;
						_msgboxresult = (int) result[0];
						continue;

					case 9:
						state = 16;
						// Any answer other than POSITIVE ends the handler with nothing changed.
						if (_msgboxresult==Common.DialogResponse.POSITIVE) { 
							state = 11;
						}
						continue;

					case 11:
						state = 12;
						continue;

					case 12:
						state = 15;
						// isSaved picks the path: true raises the deleted flag, refreshes the menu
						// and closes the page; false shows the failure message.
						if (parent._playerrecord.isSaved()) { 
							state = 14;
						}
						continue;

					case 14:
						state = 15;
						parent._globals._gfwplayers_playerdeleted = parent.__c.True;
						parent._genfuncs.refreshMenu(ba);
						// Exit_Routine is started without waiting, and the page is closed straight
						// after.
						parent._exit_routine(parent.__c.True,parent.__c.True);
						parent._b4xpages.closePage(ba, parent);
						return;

					case 15:
						state = 16;
						Common.WaitFor("complete", ba, this, parent._msgbox.show("Unable to delete player from Framework", "Delete player"));
						state = 19;
						return;
					case 19:
						state = 16;
						_msgboxresult = (int) result[0];
						continue;

					case 16:
						state = -1;
						continue;

					default:
						continue;
				}
			}
		}
	}
    /**
     * Set to a new record in _class_globals. needsUpdate reads its linked record, and the Save
     * button logs its player record id.
     */
    public cplayerrecord _frameworkrecord = null;

/**
 * Save button: it validates with alerts, saves the changes of a dirty record and closes the page.
 */
public void  _sfwsplayer_savebutton_click() throws Exception{
ResumableSub_sFWSPlayer_SaveButton_Click rsub = new ResumableSub_sFWSPlayer_SaveButton_Click(this);
rsub.resume(ba, null);
}
    public static class ResumableSub_sFWSPlayer_SaveButton_Click extends BA.ResumableSub {
        boolean _rc = false;
        int _msgboxresult = 0;
        pfwplayerssetup parent;

        public ResumableSub_sFWSPlayer_SaveButton_Click(pfwplayerssetup parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            // Here a break leaves the switch and reaches the return after it, which ends this
            // resume, while continue moves to the next state. So case 0's break after WaitFor
            // waits for the resume at state 13.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        // hide the keyboard, then wait for the player validation to complete
                        state = 1;
                        this.parent._ime.HideKeyboard(ba);
                        this.parent._set_busy(true);
                        Common.WaitFor("complete", ba, this, this.parent._checkallfields(true, true));
                        state = 13;
                        break;
                    case 1:
                        // stop when the validation failed
                        state = 4;
                        if (!_rc) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        return;
                    case 4:
                        state = 5;
                        // Logs the framework and player record ids before deciding whether to
                        // save.
                        Common.LogImpl("032899085",
                                "Start FrameWorkID:"
                                + BA.NumberToString(this.parent._frameworkrecord._getplayerrecordid())
                                + "  PlayerRecord:"
                                + BA.NumberToString(this.parent._playerrecord._getplayerrecordid()),
                                0);
                        continue;
                    case 5:
                        // only a changed record is saved
                        state = 12;
                        // Only a dirty record is saved, after which the page closes. A record with
                        // no changes goes to state 12, which shows the update message instead.
                        if (this.parent._playerrecord._playerrecord_isdirty()) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        cgenfuncs._saveplayerchanges(ba);
                        continue;
                    case 8:
                        state = 11;
                        // The changed flag goes up only when this visit has not already added a
                        // player.
                        if (!cbbsglobals._gfwplayers_playeradded) {
                            state = 10;
                        }
                        continue;
                    case 10:
                        state = 11;
                        cbbsglobals._gfwplayers_playerchanged = true;
                        continue;
                    case 11:
                        // leave the page after saving
                        state = 12;
                        // Exit_Routine(True, True) is started without waiting and the page is
                        // closed right after, the same pair of calls that ends a confirmed delete.
                        this.parent._exit_routine(true, true);
                        b4xpages._closepage(ba, this.parent);
                        return;
                    case 12:
                        state = -1;
                        Common.WaitFor("complete", ba, this,
                                this.parent._msgbox._showmessage("Unable to update player in Framework",
                                "Save changes to player"));
                        state = 14;
                        return;
                    case 13:
                        // result of the player validation
                        state = 1;
                        _rc = (Boolean) os[0];
                        continue;
                    case 14:
                        // result of the message box
                        state = -1;
                        _msgboxresult = (Integer) os[0];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Fills the form from the player chosen by _gfwplayers_playerrecordid, or clears it for a new
     * player, then sets the panel's state from the framework's matchups. It completes False after
     * closing the page when a load fails, and True otherwise.
     */
    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        cmatchupsrecord _matchupsrecord = null;
        List _matchuprecords = null;
        pfwplayerssetup parent;

        public ResumableSub_Show_Data(pfwplayerssetup parent) {
            this.parent = parent;
        }
@Override
public void resume(BA _ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
Common.LogImpl("033751041",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Show_Data",Common.Colors.Blue);
 if (true) break;

case 1:
this.state = 13;
// Id 0 means a new player: both records are cleared and the form shows their empty values.
if (parent._bbsglobals._gfwplayers_playerrecordid==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 13;
parent._playerrecord.clear();
parent.cachedPlayerRecord.clear();
if (true) break;

case 5:
this.state = 6;
;
 if (true) break;

case 6:
this.state = 9;
// The same id is loaded into cachedPlayerRecord and into _playerrecord. If either load fails, the
// page is closed and Show_Data completes False.
if (parent.cachedPlayerRecord.loadById(parent._bbsglobals._gfwplayers_playerrecordid)==Common.False) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent._pages._closepage(_ba,parent);
Common.ReturnFromResumableSub(this,Common.False);return;

case 9:
this.state = 12;
if (parent._playerrecord.loadById(parent._bbsglobals._gfwplayers_playerrecordid)==Common.False) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent._pages._closepage(_ba,parent);
Common.ReturnFromResumableSub(this,Common.False);return;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
// The Delete button follows cachedPlayerRecord's id, so a new, cleared record hides it.
if (parent.cachedPlayerRecord.getId()==0) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._sfwsplayer_deletebutton.setVisible(Common.False);
parent._sfwsplayer_deletebutton.setEnabled(Common.False);
 if (true) break;

case 17:
this.state = 18;
parent._sfwsplayer_deletebutton.setVisible(Common.True);
parent._sfwsplayer_deletebutton.setEnabled(Common.True);
 if (true) break;

case 18:
this.state = 19;
// Save and Create start hidden, and the form reveals one of them later through showform or
// _formbutton.
parent._sfwsplayer_savebutton.setVisible(Common.False);
parent._sfwsplayer_savebutton.setEnabled(Common.False);
parent._sfwsplayer_createbutton.setVisible(Common.False);
parent._sfwsplayer_createbutton.setEnabled(Common.False);
// Numbers are shown through formatStat, money through formatMoney, and the date through the date
// helper's formatDate; setDateFields then hands the fields to that helper.
parent._sfwsplayer_name.setText(BA.ObjectToCharSequence(parent._playerrecord.getName()));
parent._sfwsplayer_avg.setText(BA.ObjectToCharSequence(parent._genfuncs.formatStat(_ba,parent._playerrecord.getAverage())));
parent._sfwsplayer_team.setText(BA.ObjectToCharSequence(parent._genfuncs.formatStat(_ba,parent._playerrecord.getTeam())));
parent._sfwsplayer_posn.setText(BA.ObjectToCharSequence(parent._genfuncs.formatStat(_ba,parent._playerrecord.getPosition())));
parent._sfwsplayer_lane.setText(BA.ObjectToCharSequence(parent._genfuncs.formatStat(_ba,parent._playerrecord.getLane())));
parent._sfwsplayer_carryover_money.setText(BA.ObjectToCharSequence(parent._genfuncs.formatMoney(_ba,parent._playerrecord.getCarryover(),Common.True)));
parent._datefields.Date_Text.setText(BA.ObjectToCharSequence(parent._date.formatDate(parent._playerrecord.getDate())));
parent._date.setDateFields(parent._datefields);
// The money text is fitted after it is set, with the text sizer shared with Create_Screen.
parent.textSize.fitText(parent._sfwsplayer_carryover_money.getObject());
 if (true) break;

case 19:
this.state = 28;
// Both toggles are cleared first, so the record's sex shows alone.
parent.setSexToggle(Common.False,parent._sfwsplayer_sex_male);
// Male wins when the record reports both; when it reports neither, both toggles stay cleared.
if (parent._playerrecord._issex_male()) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 28;
parent.setSexToggle(Common.True,parent._sfwsplayer_sex_male);
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
if (parent._playerrecord._issex_female()) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent.setSexToggle(Common.True,parent._sfwsplayer_sex_female);
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = 29;
// _settogglered also saves when _playerrecord has a non-zero id.
parent._settogglered(parent._playerrecord.isInactive(),parent._sfwsplayer_inactive);
// fwrecord is reloaded on every Show_Data, so FieldCheck's lane range follows the current
// framework id.
parent._fwrecord.loadById(parent._bbsglobals._gfwplayers_fwrecordid);
_matchupsrecord = parent._bbsglobals.matchupsRecord;
_matchuprecords = new List();
// Matchups are fetched for the framework record's id; if there are any, setPanelVisible gets
// False.
_matchuprecords = _matchupsrecord.getMatchupsForPlayer(parent._fwrecord.getId());
// Players already used in matchups are locked against editing
parent._genfuncs.setPanelVisible(_ba,parent._sfwsplayer_main,BA.ObjectToBoolean(_matchuprecords.getSize()>0 ? Common.False : Common.True),"*skip*");
 if (true) break;

case 29:
this.state = 34;
// The same size test picks the panel colour: the first colour plus a warning message when matchups
// exist, the second colour when there are none.
if (_matchuprecords.getSize()>0) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
parent._sfwsplayer_main.setColor(Common.Colors.RGB((int) (255),(int) (0),(int) (255)));
parent._genfuncs.showMessage(_ba,"WARNING"+Common.SmartStringFormatter("","\n")+"Players cannot be changed at this time"+Common.SmartStringFormatter("","\n")+"currently in use."+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("","\n")+"Use Scores / PlayerInfo for changes"+Common.SmartStringFormatter("","\n")+" ",Common.True,0,Common.Colors.Black,Common.Colors.White,Common.True);
 if (true) break;

case 33:
this.state = 34;
parent._sfwsplayer_main.setColor(Common.Colors.RGB((int) (70),(int) (130),(int) (180)));
 if (true) break;

case 34:
this.state = -1;
Common.ReturnFromResumableSub(this,Common.True);return;

            }
        }
    }
    }
/**
 * The page's root view from B4XPage_Created; UI_Create loads the layout into it.
 */
public B4XViewWrapper root = null;
/**
 * Second copy of the player, loaded by the same id in Show_Data; its id decides whether Delete is
 * offered.
 */
public cplayerrecord cachedPlayerRecord = null;
public ct8textsize textSize = null;
public cfwrecord fwRecord = null;
public cdate date = null;
public cbbsglobals bbsGlobals = null;
/**
 * Rebuilds the page from scratch: root is resized, emptied and given the sFWPlayerSetup layout,
 * and only then does Create_Screen place the loaded views.
 */
public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(com.TorviRo.BBS.pfwplayerssetup parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
com.TorviRo.BBS.pfwplayerssetup parent;
int _width;
int _height;
boolean _rc = false;
@Override
public void resume(BA _ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = -1;
Common.LogImpl("031916033",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::UI_Create "+" - "+" Width:"+Common.SmartStringFormatter("",_width)+" Height:"+Common.SmartStringFormatter("",_height),Common.Colors.Blue);
parent.root.setWidth(_width);
parent.root.setHeight(_height);
// Emptying root before LoadLayout stops a rebuild from adding a second copy of the layout on top
// of the first.
parent.root.RemoveAllViews();
parent.root.LoadLayout("sFWPlayerSetup",_ba);
// Waits for Create_Screen, so B4XPage_Resize, which awaits this sub, calls Show_Data only on a
// placed screen.
Common.WaitFor("complete", _ba, this, parent._create_screen(_width,_height));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
Common.ReturnFromResumableSub(this,Common.True);return;

            }
        }
    }
}
/** The checked form goes into the player record: name, average, team, position, lane, birth date, sex and in-active flag. */
public String _storefields() throws Exception{
// Numbers go through parsenumber and are cast to int, and the name is trimmed as FieldCheck trims
// it. Sex is set as unknown only when neither toggle is checked; female checked gives
// setismale(false).
_playerrecord._playername = _sfwsplayer_name.getText().trim();
_playerrecord._avg = (int) cgenfuncs._parsenumber(ba,_sfwsplayer_avg.getText());
_playerrecord._team = (int) cgenfuncs._parsenumber(ba,_sfwsplayer_team.getText());
_playerrecord._position = (int) cgenfuncs._parsenumber(ba,_sfwsplayer_posn.getText());
_playerrecord._lane = (int) cgenfuncs._parsenumber(ba,_sfwsplayer_lane.getText());
// The date comes from Date_Text through _parsedate, while FieldCheck tests the same text with
// _parsedob.
_playerrecord.setDate(_date._parsedate(_datefields.Date_Text.getText()));
if (_sfwsplayer_sex_male.getChecked() || _sfwsplayer_sex_female.getChecked()) {
_playerrecord._setismale(_sfwsplayer_sex_male.getChecked());
} else {
_playerrecord._setsexunknown();
}
_playerrecord._inactive = _sfwsplayer_inactive.getChecked() ? 1 : 0;
return "";
}
/** Saves the form into the player's row. */
public boolean _storeandsave() throws Exception{
// No check runs here and the result is _saverecord's answer; CheckAllFields is where validation
// happens.
_storefields();
return _playerrecord._saverecord();
}
/** The page's records and message box work on this page's ba (the box over the page's root). */
public String _initrecords() throws Exception{
_msgbox._initialize(ba,root);
// the player being set up is the global one, which the players list reads back after a change
_playerrecord = cbbsglobals._playerrecord;
// These three get this page's ba; the shared _playerrecord is not initialized here.
cachedPlayerRecord._initialize(ba);
selectedRecord._initialize(ba);
_fwrecord._initialize(ba);
return "";
}
/** The backgrounds of the sex and in-active toggles: the picture when checked, plain grey when not. */
public String _buildtogglebackgrounds() throws Exception{
_malebackground = _togglebackground("sex_male.png");
_femalebackground = _togglebackground("sex_female.png");
_inactivebackground = _togglebackground("red_x.png");
return "";
}
/**
 * Builds a two-state drawable: checked shows the named bitmap loaded through cgenfuncs.loadBitmap,
 * and unchecked shows a light grey fill with 5dip corners. The negative attribute means "not
 * checked", and states are matched in the order they were added.
 */
public StateListDrawable _togglebackground(String _checkedimage) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _checked = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_checked.Initialize((android.graphics.Bitmap)(cgenfuncs.loadBitmap(ba,_checkedimage).getObject()));
anywheresoftware.b4a.objects.drawable.ColorDrawable _unchecked = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_unchecked.Initialize(Common.Colors.LightGray,Common.DipToCurrent(5));
StateListDrawable _sld = new StateListDrawable();
_sld.Initialize();
_sld.AddState(android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_checked.getObject()));
_sld.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_unchecked.getObject()));
return _sld;
}
/** The player of this page as its row stands in the table. */
public cplayerrecord loadRecord(boolean _keepfields) throws Exception{
// A new record is read by _playerrecord._lastkey, so the result is the stored row, not the values
// on the form.
cplayerrecord _stored = new cplayerrecord();
_stored._initialize(ba);
_stored._loadplayerrecord(_playerrecord._lastkey);
return _stored;
}
}
