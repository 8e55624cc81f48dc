/*
 * Drives a B4XPages screen that lists the players of one framework record and lets the user change
 * one field of every player in place. Page events arrive through the B4XPage handlers:
 * B4XPage_Resize runs UI_Create, which loads the layout and waits on Create_Screen to place the
 * views and build two dropdowns, and then Show_Data chooses between relabelling one changed row
 * and a full reload through LoadPlayers. LoadPlayers fills the players list with record ids and
 * starts a chain of delayed Show_Player calls, one row per call, ending in Create_Screen_Done,
 * which clears the busy flag and disables the views when matchups already use the players. Each
 * row panel and its up/down buttons carry a _splayerwindowinfo tag, so click handlers find the
 * record id and the row's labels from the sender. _quickchangemode decides which player field the
 * buttons step or toggle, and each change is saved at once through the shared cbbsglobals._bowler
 * record.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.ct8textsize;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import com.TorviRo.BOBsCommon.ccolors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4j.object.JavaObject;

// Players page: class fields and the page lifecycle handlers (initialisation, appear,
// background and close request), which run their resumable subs.
public class pfwplayers extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance. The first instance also fills the static htSubs table
     * by reflection, and later instances pass that same table in, so the lookup is built once and
     * shared. In shell mode class_globals is called by reflection and the class_globals event is
     * not raised.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfwplayers");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", com.TorviRo.BBS.pfwplayers.class).invoke(this, new Object[] {null});
			return;
		}
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _parent = null;
public B4XViewWrapper.XUI _xui = null;
public boolean _showinactive = false;
public boolean _loaded = false;
public boolean _changed = false;
/**
 * Set to pFWPlayers in class_globals; it starts every log line of this page and is handed to the
 * How To setup as the page key.
 */
public String _define_pagename = "";
/**
 * Holds the ID of the sort dropdown item last picked; _sort_and_show maps 1, 2 and 3 to the team,
 * name and last-name keys and every other value, 0 included, to the lane key.
 */
public int _sortmode = 0;
public int _currentpage = 0;
public int _selectedindex = 0;
/**
 * True while a quick change mode other than nothing is active. Show_Player reads it to decide
 * whether a new row shows its up/down frame or its date panel, and Exit_Routine resets it.
 */
public boolean _qqc_toggleineffect = false;
public String[] _quickchangeitems = null;
/**
 * The _define_qc_* values 0 to 5 are the quick change modes that _quickchangemode is compared
 * with; class_globals assigns them, and the selection dropdown's item IDs are stored straight into
 * _quickchangemode.
 */
public int _define_qc_nothing = 0;
public int _define_qc_dob = 0;
public int _define_qc_inactive = 0;
public int _define_qc_startinglane = 0;
public int _define_qc_sex = 0;
public int _define_qc_average = 0;
public int _quickchangeindex = 0;
/**
 * Set by _preparepage to the same object as _record; its record id selects which players
 * LoadPlayers loads and which matchups Create_Screen_Done checks.
 */
public com.TorviRo.BBS.cfwrecord _fwrecord = null;
/**
 * Initialised in _preparepage and cleared both by UI_Create before each rebuild and at the end of
 * Exit_Routine.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
/**
 * Its events use the prefix IMELibrary; Exit_Routine hides the keyboard through it before closing
 * anything else.
 */
public anywheresoftware.b4a.objects.IME _ime = null;
public boolean _keyboardvisible = false;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _colornormal = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _colorpressed = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _colordisabled = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_creationremovaldate_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_creationremovaljudge_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_collapsed_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_expand_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_inactive_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_back_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_addnew_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_howto_bmp = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sfwsplayers_creationremovaldate_bmp_state = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sfwsplayers_creationremovaljudge_bmp_state = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sfwsplayers_collapsed_bmp_state = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sfwsplayers_expand_bmp_state = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sfwsplayers_inactive_bmp_state = null;
public boolean _busy = false;
public com.TorviRo.BBS.cpleasewait _wait = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayers_main = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sfwsplayers_back = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sfwsplayers_howto = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayers_createplayerbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayers_inactive_players = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sfwsplayers_playerlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayers_quickchangebox = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayers_quickchangesubbox = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayers_quickchangeselection = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayers_quickchangesortbyselection = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayers_quickchangetext = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayers_quickchangesortbytext = null;
public com.TorviRo.BOBsCommon.cdropdown _sortdropdown = null;
public com.TorviRo.BOBsCommon.cdropdown _filterdropdown = null;
public com.TorviRo.BBS.cdate _date = null;
public com.TorviRo.BOBsCommon.cpopupmenu _popupmenu = null;
public com.TorviRo.BBS.cmsgbox _msgbox = null;
public com.TorviRo.BOBsCommon.ct8textsize _textsizer = null;
public anywheresoftware.b4a.objects.collections.List _playerrows = null;
public anywheresoftware.b4a.objects.PanelWrapper _sdataframe_panel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sdataframe_down = null;
public anywheresoftware.b4a.objects.LabelWrapper _sdataframe_data = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sdataframe_up = null;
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
public com.TorviRo.BOBsCommon.xuiviewsutils _xui_views_utils = null;

/**
 * Appear runs as a resumable sub, so this returns as soon as it first waits; the caller gets no
 * wrapper and cannot wait on it.
 */
public void _b4xpage_appear() throws Exception {
    new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}

/**
 * Background hands off to Exit_Routine with FromBackground true, which closes every open dialog,
 * menu or picker without stopping after the first one.
 */
public void _b4xpage_background() throws Exception {
    new ResumableSub_B4XPage_Background(this).resume(ba, null);
}

/**
 * The wrapper lets B4XPages wait for the answer; the value is the Boolean from Exit_Routine(true,
 * false), and true lets the page close.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
    ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
    rsub.resume(ba, null);
    return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

	/**
	 * _pageview, _pages and parentView all hold the root view from B4XPage_Created: _pages is
	 * sized and refilled by UI_Create, parentView hosts the dropdowns, dialogs and How To popup,
	 * and _pageview is used to set up the message box and please-wait dialog.
	 */
	public B4XViewWrapper _pageview = null;

	public boolean _created = false;
	public boolean _landscape = false;
	public boolean _quickChangeOpen = false;

	/**
	 * popupWidth is 105 dip, popupHeight 35 dip and popupMargin 70 dip, set in class_globals;
	 * Create_Screen_Done uses popupWidth as the per-player height of the list panel.
	 */
	public int popupWidth = 0;
	public int popupHeight = 0;
	public int popupMargin = 0;

	/**
	 * Five labels for modes 0 to 4; the selection dropdown itself is filled from sortByOptions,
	 * which adds Average as the sixth.
	 */
	public String[] _quickChangeOptions = null;
	public int _quickChangeIndex = 0;

	/**
	 * The framework record loaded in B4XPage_Created; _preparepage also exposes it as _sortrecord,
	 * _fwrecord and fwRecord, so all four names see the same data.
	 */
	public cfwrecord _record = null;

	public boolean _showInactive = false;

	/**
	 * Colour drawables with a 15 dip corner radius, given their colours in B4XPage_Created.
	 */
	public ColorDrawable _tealDrawable = null;
	public ColorDrawable _lightCyanDrawable = null;
	public ColorDrawable _whiteDrawable = null;

	public BitmapDrawable _bitmapDrawable = null;

	public boolean _resized = false;

	/**
	 * Date helper initialised with event name PlayersDOB; _preparepage makes _datehelper point to
	 * this same object.
	 */
	public cdate _dob = null;

	public cmsgbox _msgBox = null;

	/**
	 * Runs once when B4XPages builds the page. The root must be stored before _preparepage,
	 * because that initialises the please-wait dialog on _pageview, and _dob must be initialised
	 * before rows are built, since Show_Player creates each row's date fields through it. The
	 * resize call at the end builds the layout for the current screen size.
	 */
	public String _b4xpage_created(B4XViewWrapper root) throws Exception {
		String message = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created";
		Common.LogImpl("029491201", message, -16776961);
		_created = true;
		_pageview = root;
		_pages = root;
		parentView = root;
		_qqc_toggleineffect = false;
		_lightCyanDrawable.Initialize(Colors.RGB(174, 244, 255), Common.DipToCurrent(15));
		_tealDrawable.Initialize(Colors.RGB(0, 127, 127), Common.DipToCurrent(15));
		_whiteDrawable.Initialize(-1, Common.DipToCurrent(15));
		// The prefix IMELibrary names the keyboard events; Exit_Routine uses this object to hide
		// the keyboard.
		_ime.Initialize("IMELibrary");
		// The event name PlayersDOB routes the helper's enter event to _playersdob_enterpressed
		// with the row info as user data.
		_dob._initialize(ba, _pageview, this, "PlayersDOB");
		_preparepage();
		if (!_msgbox.IsInitialized()) {
			_msgbox._initialize(ba, _pageview);
		}
		if (!_record.IsInitialized()) {
			_record._initialize(ba);
		}
		// Loads the framework chosen by the calling page through the shared global id; LoadPlayers
		// later checks _fwrecord against the same global id.
		_record._loadbyid(cbbsglobals._gfwplayers_fwrecordid);
		_msgbox._initialize(ba, _pageview);
		// True when height exceeds width, e.g. 1080 by 1920 gives true.
		_landscape = main._screenheight > main._screenwidth;
		_b4xpage_resize(main._screenwidth, main._screenheight);
		return "";
	}

	public String _b4xpage_disappear() throws Exception {
		String message = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Disappear";
		Common.LogImpl("029556737", message, -3355444);
		return "";
	}

	public String _b4xpage_foreground() throws Exception {
		String message = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Foreground";
		Common.LogImpl("029622273", message, -7829368);
		return "";
	}

	/**
	 * Starts the resize state machine and returns at its first wait; Appear also calls this when
	 * the orientation has changed.
	 */
	public void _b4xpage_resize(int width, int height) throws Exception {
		new ResumableSub_B4XPage_Resize(this, width, height).resume(ba, null);
	}

	/**
	 * Sets each field's starting value before B4XPage_Created runs; innerInitialize triggers it
	 * through the class_globals event. The view wrappers made here are empty until UI_Create loads
	 * the sFWPlayers layout, which binds them to real views.
	 */
	public String _class_globals() throws Exception {
		_pageview = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_created = true;
		_landscape = false;
		_quickChangeOpen = false;
		_define_pagename = "pFWPlayers";
		// DipToCurrent scales by the device density, so 105 becomes 210 pixels at a scale of 2.
		popupWidth = Common.DipToCurrent(105);
		popupHeight = Common.DipToCurrent(35);
		popupMargin = Common.DipToCurrent(70);
		_qqc_toggleineffect = false;
		// Position in this array follows the mode constants below, e.g. DOB at 1 and Sex at 4;
		// mode 5, average, has no label here.
		_quickChangeOptions = new String[]{"", "DOB", "In-Active", "Starting Lane", "Sex"};
		_define_qc_nothing = 0;
		_define_qc_dob = 1;
		_define_qc_inactive = 2;
		_define_qc_startinglane = 3;
		_define_qc_sex = 4;
		_define_qc_average = 5;
		_quickchangeindex = 0;
		_record = new cfwrecord();
		_items = new List();
		_ime = new IME();
		_showinactive = false;
		_tealDrawable = new ColorDrawable();
		_lightCyanDrawable = new ColorDrawable();
		_whiteDrawable = new ColorDrawable();
		_bitmapDrawable = new BitmapDrawable();
		_sfwsplayers_creationremovaldate_bmp = new BitmapDrawable();
		_sfwsplayers_creationremovaljudge_bmp = new BitmapDrawable();
		_sfwsplayers_collapsed_bmp = new BitmapDrawable();
		_sfwsplayers_expand_bmp = new BitmapDrawable();
		_sfwsplayers_inactive_bmp = new BitmapDrawable();
		_sfwsplayers_back_bmp = new BitmapDrawable();
		_sfwsplayers_addnew_bmp = new BitmapDrawable();
		_sfwsplayers_creationremovaldate_bmp_state = new StateListDrawable();
		_sfwsplayers_creationremovaljudge_bmp_state = new StateListDrawable();
		_sfwsplayers_collapsed_bmp_state = new StateListDrawable();
		_sfwsplayers_expand_bmp_state = new StateListDrawable();
		_sfwsplayers_inactive_bmp_state = new StateListDrawable();
		_resized = false;
		_pleaseWait = new cpleasewait();
		_sfwsplayers_main = new PanelWrapper();
		_sfwsplayers_back = new ImageViewWrapper();
		_sfwsplayers_howto = new ImageViewWrapper();
		_sfwsplayers_createplayerbutton = new ButtonWrapper();
		_sfwsplayers_inactive_players = new ButtonWrapper();
		_sfwsplayers_playerlist = new ScrollViewWrapper();
		_sfwsplayers_quickchangebox = new PanelWrapper();
		_sfwsplayers_quickchangesubbox = new PanelWrapper();
		_sfwsplayers_quickchangeselection = new PanelWrapper();
		_sfwsplayers_quickchangesortbyselection = new PanelWrapper();
		_sfwsplayers_quickchangetext = new LabelWrapper();
		_sfwsplayers_quickchangesortbytext = new LabelWrapper();
		_sortdropdown = new cdropdown();
		_filterdropdown = new cdropdown();
		_dob = new cdate();
		_popupmenu = new cpopupmenu();
		_msgbox = new cmsgbox();
		_textsizer = new ct8textsize();
		_playerrows = new List();
		_sdataframe_panel = new PanelWrapper();
		_sdataframe_down = new ButtonWrapper();
		_sdataframe_data = new LabelWrapper();
		_sdataframe_up = new ButtonWrapper();
		return "";
	}

	/**
	 * Must run before anything else: innerInitialize creates the BA and sets every field through
	 * class_globals. It returns the instance itself.
	 */
	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		Common.LogImpl("029425665", Common.SmartStringFormatter("", _define_pagename) + "::Initialize", Colors.DarkGray);
		return this;
	}
/**
 * The selected quick change mode, one of the _define_qc_* values; the up/down handlers and
 * Show_Player read it.
 */
public int _quickchangemode = 0;
public cfwrecord _sortrecord = null;
/**
 * While true, the dropdown handlers and the create and row click handlers return at once without
 * changing anything; class_globals leaves it false.
 */
public boolean _selectionslocked = false;
/**
 * Set by _preparepage to the same object as _dob; Show_Player and the quick change code format
 * dates and build date fields through it.
 */
public cdate _datehelper = null;
/**
 * Applies a newly picked quick change mode to every row already on screen. It walks the list
 * panel's child views, reads each row tag, reloads the shared cbbsglobals._bowler record for that
 * row and then either shows the date panel for DOB or shows the up/down frame with the current
 * value of the chosen field. With mode nothing both the frame and the date panel are hidden on
 * every row.
 */
public String  _quickchangeselection_itemclick(cdropdown._tdropdown_iteminfo _item) throws Exception{
cplayerrecord _prec = null;
com.TorviRo.BBS.pfwplayers._splayerwindowinfo _playertag = null;
int _s = 0;
int _lim = 0;
// A locked page ignores the pick and leaves the mode as it was.
if (_selectionslocked==Common.True) { 
if (true) return "";};
_quickchangemode = (int) (_item.ID);
// The one global record object is reused for every row; each loadRecord replaces its contents, so
// values must be copied into the row's labels before the next row is loaded.
_prec = cbbsglobals._bowler;
_playertag = new com.TorviRo.BBS.pfwplayers._splayerwindowinfo();
_qqc_toggleineffect = (_quickchangemode!=_define_qc_nothing);
{
final int step4 = 1;
// The bound is the child count minus one, so an empty list gives -1 and the loop body never runs.
final int limit4 = (int) (_sfwsplayers_playerlist.getPanel().getNumberOfViews()-1);
_s = (int) (0) ;
for (;_s <= limit4 ;_s = _s + step4 ) {
new ConcreteViewWrapper();
// Each child of the list panel is an entry line whose tag Show_Player set to its
// _splayerwindowinfo; a child with another tag type would make this cast fail.
_playertag = (com.TorviRo.BBS.pfwplayers._splayerwindowinfo)(_sfwsplayers_playerlist.getPanel().GetView(_s).getTag());
_prec.loadRecord(_playertag.PlayerRecordID);
if (_quickchangemode==_define_qc_dob) { 
_playertag.wDataFrame.setEnabled(Common.False);
_playertag.wDataFrame.setVisible(Common.False);
// The toggle is true here, because DOB is not the nothing mode, so the date panel is shown and
// enabled.
_playertag.wDateInfo.Date_Panel.setEnabled(_qqc_toggleineffect);
_playertag.wDateInfo.Date_Panel.setVisible(_qqc_toggleineffect);
_playertag.wDateInfo.Date_Text.setText(BA.ObjectToCharSequence(_datehelper._formatdate(_prec.getDob())));
// The age is computed from the same formatted date that Date_Text shows, so the two cannot
// disagree.
_playertag.wDateInfo.Date_Age.setText(BA.ObjectToCharSequence(cagecheck.AgeFromDateString(ba,_datehelper._formatdate(_prec.getDob()),Common.False)));
_datehelper._binddateinfo(_playertag.wDateInfo);
 }else {
_playertag.wDataFrame.setEnabled(_qqc_toggleineffect);
_playertag.wDataFrame.setVisible(_qqc_toggleineffect);
_playertag.wDateInfo.Date_Panel.setEnabled(Common.False);
_playertag.wDateInfo.Date_Panel.setVisible(Common.False);
if (_qqc_toggleineffect==Common.True) { 
if (_quickchangemode==_define_qc_sex) { 
// Anything neither male nor female shows as " ? ", which the down handler turns into Male.
if (_prec._issex_male()) { 
_playertag.wData.setText(BA.ObjectToCharSequence("Male"));
 }else if(_prec._issex_female()) { 
_playertag.wData.setText(BA.ObjectToCharSequence("Female"));
 }else {
_playertag.wData.setText(BA.ObjectToCharSequence(" ? "));
 };
 }else 
{if (_quickchangemode==_define_qc_startinglane) { 
_playertag.wData.setText(BA.ObjectToCharSequence(cgenfuncs._formatnumber(ba,_prec.getStartingLane())));
 }else 
{if (_quickchangemode==_define_qc_inactive) { 
_playertag.wData.setText(BA.ObjectToCharSequence(cgenfuncs._formatflag(ba,_prec.getInactive())));
 }else 
{if (_quickchangemode==_define_qc_average) { 
// In developer mode a zero average is treated as unset when averaging is on. It gets a random value
// and is saved at once, so the next display shows the stored number.
if (cbbsglobals._is_developer_mode(ba)==Common.True && cbbsglobals._averagingenabled(ba)==Common.True && _prec.getAverage()==0) { 
// Rnd(140, 235) gives a value from 140 to 234; it is formatted and parsed back to an int before
// being stored and saved.
_prec.setAverage((int)(Double.parseDouble(cgenfuncs._formatnumber(ba,Common.Rnd(140,235)))));
_prec.Save();
_playertag.wData.setText(BA.ObjectToCharSequence(cgenfuncs._formatnumber(ba,_prec.getAverage())));
 }else {
_lim = _prec.getAverage();
// Descending sort shows the average mirrored around 300
if (_sortrecord.isDescending()) { 
// For example a stored 180 is shown as 120; the up/down handlers apply the same mirror when they
// store, so the stored value stays unmirrored.
_lim = (int) (-_lim+(int)(300));};
_playertag.wData.setText(BA.ObjectToCharSequence(cgenfuncs._formatnumber(ba,_lim)));
 };
 }}}};
// The size is reset to 18 before fitting, so each fit starts from the same size rather than from a
// value an earlier mode already shrank.
_playertag.wData.setTextSize((float)(18));
_textsizer._fitsinglelinenolarger(_playertag.wData.getObject());
 };
 }
};
};
return "";
}
/**
 * Stores the picked sort item ID as _sortmode and re-sorts the rows at once; a locked page leaves
 * both untouched, though the pick is logged before the lock check.
 */
public String  _quickchangesortbyselection_itemclick(cdropdown._tdropdown_iteminfo _item) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("030867458","SortBy:"+BA.ObjectToString(_item.TextString),0);
if (_selectionslocked==Common.True) { 
if (true) return "";};
_sortmode = (int) (_item.ID);
_sort_and_show();
return "";
}
/**
 * Steps the row's value down by one, or toggles it for sex and in-active. The sender is one of the
 * row's up/down buttons, whose tag Show_Player set to the row info, giving the player id and the
 * row's labels. The new value is saved straight to the player record and the row's info line is
 * rebuilt from the saved record.
 */
public String  _sdataframe_down_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _data = null;
cplayerrecord _prec = null;
com.TorviRo.BBS.pfwplayers._splayerwindowinfo _playertag = null;
String _original = "";
int _x = 0;
String _n = "";
_data = new anywheresoftware.b4a.objects.B4XViewWrapper();
_data = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(Common.Sender(ba)));
_prec = cbbsglobals._bowler;
_playertag = (com.TorviRo.BBS.pfwplayers._splayerwindowinfo)(_data.getTag());
_prec.loadRecord(_playertag.PlayerRecordID);
_original = _playertag.wData.getText();
if (_quickchangemode==_define_qc_sex) { 
// The comparison ignores case, so "MALE" also becomes Female; any other text, " ? " included,
// becomes Male.
if (_original.equalsIgnoreCase("male")) { 
_playertag.wData.setText(BA.ObjectToCharSequence("Female"));
_prec.setMale(Common.False);
 }else {
_playertag.wData.setText(BA.ObjectToCharSequence("Male"));
_prec.setMale(Common.True);
 };
 }else 
{if (_quickchangemode==_define_qc_inactive) { 
// The shown flag is parsed back to a count: 0 becomes 1 and every other value becomes 0.
_x = cgenfuncs._parsecount(ba,_original);
if (_x==0) { 
_x = (int) (1);}
else {
_x = (int) (0);};
// Formats the flag as exactly one digit, 0 or 1, so it can take the place of the first character
// of each sort key.
_n = Common.NumberFormat2((double) (_x),(int) (1),(int) (0),(int) (0),Common.False);
// Replace the first character of each sort key with the formatted value
_playertag.SortBy_LanePos = _n+_playertag.SortBy_LanePos.substring((int) (1));
// The row only moves at the next _sort_and_show; a key starting with 0 now starts with 1 and sorts
// after every active player.
_playertag.SortBy_TeamPos = _n+_playertag.SortBy_TeamPos.substring((int) (1));
_playertag.SortBy_Name = _n+_playertag.SortBy_Name.substring((int) (1));
_playertag.SortBy_NameLast = _n+_playertag.SortBy_NameLast.substring((int) (1));
_playertag.wData.setText(BA.ObjectToCharSequence(cgenfuncs._formatflag(ba,_x)));
_prec.setInactive(_x);
 }else {
// Down subtracts one from the number shown, e.g. 12 gives 11; _n is the text shown unless a rule
// below replaces it.
_x = (int) cgenfuncs._parseamount(ba,_original)-1;
_n = cgenfuncs._formatnumber(ba,_x);
if (_quickchangemode==_define_qc_startinglane) { 
// A lane below the record's limit is replaced by the record's wrap value, and the shown text
// follows that value.
if (_x<_sortrecord.getLimit()) { 
_x = _sortrecord.getWrapValue();
_n = BA.NumberToString(_x);
 };
_prec.setStartingLane(_x);
 }else 
{if (_quickchangemode==_define_qc_average) { 
// A negative average is stored as 0.
if (_x<0) { 
_x = (int) (0);};
// Descending sort stores the average mirrored around 300
if (_sortrecord.isDescending()) { 
// Example with descending sort: a shown 120 steps down to 119 and is stored as 181.
_x = (int) (-_x+(int)(300));};
_prec.setAverage(_x);
 }};
_playertag.wData.setText(BA.ObjectToCharSequence(_n));
 }};
// Each click is written to the record at once, then the row's info line is rebuilt from the saved
// record.
_prec.Save();
_playertag.wInfo.setText(BA.ObjectToCharSequence(_infotext(_prec)));
return "";
}
/**
 * The root view; UI_Create sizes it and reloads its layout, and Resize compares its current size
 * with the requested one.
 */
public anywheresoftware.b4a.objects.B4XViewWrapper _pages = null;
/**
 * While true, Resize always rebuilds and skips Show_Data; Resize clears it at its end.
 */
public boolean uiBusy = false;
/**
 * Set by Resize to height > width from the last resize; Appear compares it with width > height to
 * detect an orientation change.
 */
public boolean isLandscape = false;
public boolean loaded = false;
public com.TorviRo.BBS.cdate _dateHelper = null;
public com.TorviRo.BBS.main _mainmodule = null;
public b4xpages _pagemanager = null;
/**
 * Creates the row and id lists and points the alias fields at the shared objects. It must run
 * after _pageview is set, because the please-wait dialog is initialised on it, and before any row
 * is built.
 */
public String  _preparepage() throws Exception{
// The lists of the page and the date helper the rows and the quick change share.
_playerinfos = new List();
_playerinfos.Initialize();
// _playerList is the same list as _playerinfos, so the count Create_Screen_Done reads is the
// number of rows built.
_playerList = _playerinfos;
players = new List();
players.Initialize();
playerKeys = new List();
playerKeys.Initialize();
_items.Initialize();
_datehelper = _dob;
_sortrecord = _record;
// Four names now point at one framework record: _record, _sortrecord, _fwrecord and fwRecord.
_fwrecord = fwRecord = _record;
quickChangeSelectionDropdown = _filterdropdown;
quickChangeSortByDropdown = _sortdropdown;
pleaseWait = _pleaseWait;
pleaseWait._initialize(ba,_pageview);
// A fresh popup menu replaces the one from class_globals; Create_Screen hands it to the How To
// setup, and Exit_Routine checks it.
_popupmenu = new cpopupmenu();
return "";
}
/**
 * Sorts the row infos by one of their string keys and moves each row panel to its new slot; the
 * views themselves are kept, only their tops change.
 */
public String  _sort_and_show() throws Exception{
String _sortfield = "";
_splayerwindowinfo _info = null;
int _i = 0;
// The sort keys start with the in-active flag, so in-active players always come last.
switch (_sortmode) {
case 1: {
_sortfield = "SortBy_TeamPos";
break; }
case 2: {
_sortfield = "SortBy_Name";
break; }
case 3: {
_sortfield = "SortBy_NameLast";
break; }
default: {
_sortfield = "SortBy_LanePos";
break; }
}
// SortType orders the list of _splayerwindowinfo objects by the named field, ascending and
// case-sensitive, which is why Show_Player builds the keys in lower case.
_playerinfos.SortType(_sortfield,Common.True);
for (_i = 0; _i <= _playerinfos.getSize()-1; _i++) {
_info = (_splayerwindowinfo)(_playerinfos.Get(_i));
// Row i goes to i times 60 dip, the same step Show_Player used, e.g. the third row (i = 2) to 120
// dip.
_info.wEntryLine.setTop((int) (_i*Common.DipToCurrent((int) (60))));
}
return "";
}
public String  _aftershowdata() throws Exception{
// A player added or deleted changes the rows, so the list is loaded again.
_loadplayers();
return "";
}
/**
 * A record id of 0 asks the setup page for a new player; the called flag makes Show_Data read the
 * change flags when this page appears again.
 */
public String  _sfwsplayers_createplayerbutton_click() throws Exception{
if (_selectionslocked==Common.True) { 
if (true) return "";};
cbbsglobals._gfwplayers_playerrecordid = (long) (0);
cbbsglobals._gfwplayers_called = Common.True;
b4xpages.showPage(ba,"pFWPlayerSetup");
return "";
}
/**
 * Opens the setup page for the tapped row's player; the row panel's tag gives the record id, and
 * the called flag makes Show_Data handle the result.
 */
public String  _sfwsplayers_entryline_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _line = null;
_splayerwindowinfo _playertag = null;
if (_selectionslocked==Common.True) { 
if (true) return "";};
_line = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(Common.Sender(ba)));
_playertag = (_splayerwindowinfo)(_line.getTag());
cbbsglobals._gfwplayers_playerrecordid = _playertag.PlayerRecordID;
cbbsglobals._gfwplayers_called = Common.True;
b4xpages.showPage(ba,"pFWPlayerSetup");
return "";
}
/**
 * Steps the row's value up by one; sex and in-active are handed to the down handler, which toggles
 * them.
 */
public String  _sdataframe_up_click() throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _data = null;
cplayerrecord _prec = null;
com.TorviRo.BBS.pfwplayers._splayerwindowinfo _playertag = null;
String _original = "";
int _x = 0;
String _n = "";
_data = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The sender is the clicked button, and its tag carries the row's player ID and widgets.
_data = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (Object)(Common.Sender(ba)));
_prec = cbbsglobals._bowler;
_playertag = (com.TorviRo.BBS.pfwplayers._splayerwindowinfo)(_data.getTag());
_prec.loadRecord(_playertag.PlayerRecordID);
_original = _playertag.wData.getText();
// Sex and in-active flip both ways, so up does what down does.
if (_quickchangemode==_define_qc_sex || _quickchangemode==_define_qc_inactive) { 
// The down handler reads the sender and reloads the record itself, so it works on the same row.
return _sdataframe_down_click();};
// An up click raises the shown value by one, for example "12" becomes 13.
_x = (int) cgenfuncs._parseamount(ba,_original)+1;
_n = cgenfuncs._formatnumber(ba,_x);
// Starting lane has no upper bound in this handler; only the down handler applies the limit and
// wrap rule.
if (_quickchangemode==_define_qc_startinglane) { 
_prec.setStartingLane(_x);
 }else 
{if (_quickchangemode==_define_qc_average) { 
// An average over 300 is not kept.
if (_x>300) { 
_x = (int) (300);
_n = cgenfuncs._formatnumber(ba,_x);};
// With descending sort the shown number stays as entered and the stored one is mirrored, e.g.
// shown 120 plus one is 121 and is stored as 179.
if (_sortrecord.isDescending()) { 
_prec.setAverage((int) (-_x+(int)(300)));}
else {
_prec.setAverage(_x);};
 }};
_playertag.wData.setText(BA.ObjectToCharSequence(_n));
_prec.Save();
_playertag.wInfo.setText(BA.ObjectToCharSequence(_format_player_line(_prec)));
return "";
}
/**
 * Builds the summary shown under a player's name: average and sex, then team, minor and lane with
 * an (IA) mark for in-active players, then date of birth with age and any carry-over. The first
 * break is a newline or two spaces by the line-break setting, so the text has three or two lines
 * before the DOB part.
 */
public String  _format_player_line(com.TorviRo.BBS.cplayerrecord _picplayer) throws Exception{
String _changesuffix = cbbsglobals._useusinglinebreaks(ba) ? "\n " : "  ";
String _newtext = "  Avg: "+cgenfuncs._formatnumber(ba,_picplayer.getAverage(),3,false);
if (_picplayer._issex_male()) { 
_newtext = _newtext+"       Sex: M";
 }else if(_picplayer._issex_female()) { 
_newtext = _newtext+"       Sex: F";
 }else {
_newtext = _newtext+"       Sex: ?";
 };
_newtext = _newtext+_changesuffix+"Team: "+cgenfuncs._formatnumber(ba,_picplayer.getTeam(),2,false)+"."+cgenfuncs._formatnumber(ba,_picplayer.getTeamMinor(),2,true)+" on Lane: "+cgenfuncs._formatnumber(ba,_picplayer.getLane(),2,false);
if (_picplayer._isinactive()) { 
_newtext = _newtext+"  (IA)";
 }else {
// Six spaces, the length of "  (IA)", stand in for the mark so active and in-active lines have the
// same length.
_newtext = _newtext+"      ";
 };
_newtext = _newtext+"\n";
// A DOB of 0 leaves the DOB and age part out.
if (_picplayer.getDob()!=0L) { 
_newtext = _newtext+"  DOB:"+Common.SmartStringFormatter("",_datehelper._formatdate(_picplayer.getDob()))+"   "+Common.SmartStringFormatter("",cagecheck._ageincalendaryears(ba,_picplayer.getDob()))+" yrs     ";
 };
// A carry-over is appended last and returned at once; with zero the text ends after the newline or
// the DOB part.
if (_picplayer.getCarryOver()!=0L) { 
return _newtext+"  CarryOver:"+Common.SmartStringFormatter("",cgenfuncs._formatvalue(ba,_picplayer.getCarryOver(),false));
 };
return _newtext;
}
/**
 * Dispatches by name only B4XPAGE_CREATED and SORT_AND_SHOW; every other name gets SubNotFound.
 * The sender is stored first so Sender(ba) inside the sub returns it.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "SORT_AND_SHOW"))
	return _sort_and_show();
return BA.SubDelegator.SubNotFound;
}
public void  _complete(boolean _res) throws Exception{
}
/**
 * Each case number is a resume point, and the loop runs cases until one returns. It relays out
 * only when the orientation changed, closes the page if its screen was never built, and finally
 * waits for Show_Data.
 */
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(com.TorviRo.BBS.pfwplayers parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwplayers parent;
boolean _resizedone = false;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
{
this.state = 1;
String logText = Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Appear";
Common.LogImpl("029294593",logText,-16711681);
_resizedone = false;
continue;
}
case 1:
{
this.state = 4;
boolean wideScreen = main._screenwidth > main._screenheight;
// isLandscape holds height > width from the last resize, so equality with width > height means the
// screen has turned since then; e.g. last 1080 by 1920 (true) and now 1920 by 1080 (true) triggers
// a resize.
if (parent.isLandscape == wideScreen) { 
this.state = 3;
 }
continue;
}
case 3:
{
this.state = 4;
parent._b4xpage_resize(main._screenwidth,main._screenheight);
_resizedone = true;
continue;
}
case 4:
{
this.state = 7;
// Only Create_Screen sets _loaded, so a page whose screen was not built is closed; the flow still
// goes on to Show_Data.
if (!parent._loaded) { 
this.state = 6;
 }
continue;
}
case 6:
{
this.state = 7;
b4xpages._closepage(ba,parent);
continue;
}
case 7:
this.state = 10;
// After a relayout the called flag is cleared, so Show_Data reloads every row rather than updating
// one.
if (_resizedone) { 
this.state = 9;
 }
continue;
case 9:
{
this.state = 10;
cbbsglobals._gfwplayers_called = false;
continue;
}
case 10:
{
this.state = -1;
// Show_Data's Boolean comes back in case 11; true means it started a full reload.
Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 11;
return;
}
case 11:
this.state = -1;
_rc = (Boolean) result[0];
continue;
default:
continue;
}
}
}
}
/**
 * Case 0 leaves the loop to start Exit_Routine with FromBackground true and returns; the
 * resumption in state 1 only stores its Boolean.
 */
public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
public ResumableSub_B4XPage_Background(com.TorviRo.BBS.pfwplayers parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwplayers parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        if (state == -1)
return;
        if (state == 0)
break;
        if (state != 1)
continue;
this.state = -1;
_rc = (Boolean) result[0];
}
this.state = -1;
String logText = Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Background";
Common.LogImpl("029360129",logText,-7829368);
Common.WaitFor("complete", ba, this, parent._exit_routine(false,true));
this.state = 1;
}
}
/**
 * On its first run it starts Exit_Routine(true, false) and returns; when that completes, its
 * Boolean is handed back as the close answer.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.TorviRo.BBS.pfwplayers parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwplayers parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        if (state == -1)
break;
        if (state != 0) {
            if (state != 1)
continue;
this.state = -1;
_rc = (Boolean) result[0];
Common.ReturnFromResumableSub(this,_rc);
return;
}
this.state = -1;
String logText = Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_CloseRequest";
Common.LogImpl("029425665",logText,-65536);
Common.WaitFor("complete", ba, this, parent._exit_routine(true,false));
this.state = 1;
return;
}
Common.ReturnFromResumableSub(this,null);
}
}
/**
 * Rebuilds the page for a new size unless nothing relevant changed, then refreshes the rows, lays
 * out the message box and records the orientation. Cases 12 and 13 receive the results of
 * UI_Create and Show_Data and jump back into the flow.
 */
public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
public ResumableSub_B4XPage_Resize(com.TorviRo.BBS.pfwplayers parent,int width,int height) {
this.parent = parent;
this._width = width;
this._height = height;
}
com.TorviRo.BBS.pfwplayers parent;
int _width;
int _height;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
{
this.state = 1;
String logText = Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Resize  -  Width:"+Common.SmartStringFormatter("",_width)+" Height:"+Common.SmartStringFormatter("",_height);
Common.LogImpl("029687809",logText,-12303292);
continue;
}
case 1:
{
this.state = 8;
// isLandscape holds height > width, so it differs from width > height while the orientation is unchanged
if (parent.isLandscape != (_width > _height) && parent._pages.getWidth() == _width && parent._pages.getHeight() == _height && !parent.uiBusy) { 
// Same orientation, same size and no busy flag skip the rebuild and Show_Data, e.g. a second
// resize to 1080 by 1920 goes straight to the message box layout.
continue;
 }
this.state = 3;
continue;
}
case 3:
{
this.state = 4;
// UI_Create returns False when the framework record is missing; the result lands in _rc only, and
// Show_Data still runs.
Common.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
this.state = 12;
return;
}
case 4:
{
this.state = 7;
// Show_Data runs only when uiBusy is false.
if (!parent.uiBusy) { 
this.state = 6;
 }
continue;
}
case 6:
{
this.state = 7;
Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 13;
return;
}
case 7:
this.state = 8;
continue;
case 8:
this.state = 11;
if (parent._msgbox.IsInitialized()) { 
this.state = 10;
 }
continue;
case 10:
{
this.state = 11;
// The message box is laid out to the new size whenever it is initialised, even if the rebuild was
// skipped.
parent._msgbox._layout(_width,_height);
continue;
}
case 11:
{
this.state = -1;
// Stored after the rebuild so the next Resize and Appear compare against this size; uiBusy is
// cleared at the same time.
parent.isLandscape = _height > _width;
parent.uiBusy = false;
continue;
}
case 12:
this.state = 4;
_rc = (Boolean) result[0];
continue;
case 13:
this.state = 7;
_rc = (Boolean) result[0];
continue;
default:
continue;
}
}
}
}
/**
 * Lets UI_Create wait until Create_Screen's last step returns True.
 */
public Common.ResumableSubWrapper  _create_screen(int width,int height) throws Exception{
ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this,width,height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Places the views loaded by UI_Create for the given size in one of four arrangements chosen by
 * orientation and compact layout, then clears the list panel and builds the two quick change
 * dropdowns and the How To popup. None of its steps waits, so the whole sub runs within the first
 * call.
 */
public static class ResumableSub_Create_Screen extends BA.ResumableSub {
public ResumableSub_Create_Screen(com.TorviRo.BBS.pfwplayers parent,int width,int height) {
this.parent = parent;
this._width = width;
this._height = height;
}
com.TorviRo.BBS.pfwplayers parent;
int _width;
int _height;

@Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
	            switch (state) {
	                case -1:
	                	//** Return from the resumable sub **//
	                	Common.ReturnFromResumableSub(this,null);
	                	return;
	                case 0:
	                	/**
	                	 * Log the size and set the created and shown flags
	                	 */
	                	state = 1;
	                	
	                	Common.LogImpl("029884417", Common.SmartStringFormatter("", parent._define_pagename) + "::Create_Screen  -  Width:" + Common.SmartStringFormatter("", _width) + " Height:" + Common.SmartStringFormatter("", _height), Colors.Green);
	                	
	                	parent.isCreated = true;
	                	// the screen is built: B4XPage_Appear keeps the page open from now on
	                	parent._loaded = true;
	                	parent.isShown = true;
	                	parent._isShowing = true;
	                	continue;
	                	
	                case 1:
	                	state = 4;
	                	// Only when the options need an update is sortByOptions filled; the last
	                	// step reads its contents and its length.
	                	if (parent._bbsglobals.isOptionsUpdateNeeded(ba) == true) {
	                		state = 3;
	                	}
	                	continue;
	                case 3:
	                	/**
	                	 * Fill the option list for the quick change dropdown
	                	 */
	                	state = 4;
	                	// Six labels in the order of the mode constants 0 to 5, with Average last.
	                	parent.sortByOptions = new String[]{"", "DOB", "In-Active", "Starting Lane", "Sex", "Average"};
	                	continue;
	                
	                case 4:
	                	/**
	                	 * Portrait or Landscape
	                	 */
	                	state = 9;
	                	// A square screen counts as portrait, e.g. 800 by 800.
	                	if (_width > _height) {
	                		state = 6;
	                	}
	                	else {
	                		state = 8;
	                	}
	                	continue;
	                case 6:
	                	state = 9;
	                	parent.isPortrait = false;
	                	continue;
	                case 8:
	                	state = 9;
	                	parent.isPortrait = true;
	                	continue;
	                case 9:
	                	state = 12;
	                	// Cases 11 and 12 both go on to 12, so this test does not change the
	                	// layout.
	                	if (parent._bbsglobals.isCompactLayout(ba) == true 
	                			|| parent.isPortrait == true) {
	                		state = 11;
	                	} else {
	                		state = 12;
	                	}
	                	continue;
	                	
	                case 11:
	                	state = 12;
	                	continue;
	                
	                case 12:
	                	/**
	                	 * Setup the orientation for the screen.
	                	 */
	                	state = 13;
	                	parent._sfwsplayers_main.setLeft(parent.__c.DipToCurrent((int) (0)));
	                	parent._sfwsplayers_main.setTop(parent.__c.DipToCurrent((int) (0)));
	                	parent._sfwsplayers_main.setHeight((int) (_height));
	                	parent._sfwsplayers_main.setWidth((int) (_width));
	                	
	                	/**
	                	 * Initialize the screen elements
	                	 */
	                	parent._sfwsplayers_back.setTop(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_back.setLeft(parent.__c.DipToCurrent((int) (10)));
	                	
	                	parent._sfwsplayers_howto.setTop(parent.__c.DipToCurrent((int) (10)));
	                	// Right-aligns the How To icon with a 15 dip gap: left is panel width
	                	// minus icon width minus 15 dip, e.g. 400 - (40 + 15) = 345 at a scale of
	                	// 1.
	                	parent._sfwsplayers_howto.setLeft(parent._sfwsplayers_main.getWidth() - (parent._sfwsplayers_howto.getWidth() + parent.__c.DipToCurrent((int) (15))));
	                	continue;
	                
	                case 13:
	                	state = 16;
	                	// The please-wait dialog is initialised on parentView only if _preparepage
	                	// has not done so already.
	                	if (parent.pleaseWait.IsInitialized() == parent.__c.False) {
	                		state = 15;
	                	} else {
	                		state = 16;
	                	}
	                	continue;
	                case 15:
		           		state = 16;
		           		/** 
		           		 * Initialize our Please Wait dialog 
		           		 */
		           		parent.pleaseWait._initialize(ba, parent.parentView);
		           		continue;
	                	
	                case 16:
	                	/**
	                	 * Initialize the text sizer if needed
	                	 */
	                	state = 19;
	                	if (parent._textsizer._initialized == parent.__c.False) {
	                		state = 18;
	                		
	                	} else {
	                		state = 19;
	                	}
	                	continue;
	                case 18:
	                	state = 19;
	                	
	                	parent._textsizer._initialize(ba);
	                	continue;
	                
	                case 19:
	                	/**
	                	 * Build the screen based upon landscape or portrait orientation
	                	 */
	                	state = 36;
	                	if (parent.isPortrait == true) {
	                		state = 21;
	                		
	                	} else {
	                		state = 29;
	                		
	                	}
	                	continue;
	                case 21:
	                	state = 22;
	                	//*** Portrait ***//
	                	continue;
	                	
	                case 22:
	                	/**
	                	 * Set the Create Player button position/height/width
	                	 */
	                	state = 27;
	                	// Portrait full layout keeps the buttons on one row at the top with the
	                	// quick change box at the bottom; the compact one stacks the buttons and
	                	// also keeps the box at the bottom.
	                	if (parent._bbsglobals.isCompactLayout(ba) == parent.__c.False) {
	                		state = 24;
	                		
	                	} else {
	                		state = 26;
	                		
	                	}
	                	continue;
	                case 24:
	                	state = 27;
	                	parent._sfwsplayers_createplayerbutton.setTop(parent.__c.DipToCurrent((int) (10)));
	                	// The create button starts 35 dip right of the back icon's right edge.
	                	parent._sfwsplayers_createplayerbutton.setLeft((parent._sfwsplayers_back.getLeft() + parent._sfwsplayers_back.getWidth()) + parent.__c.DipToCurrent((int) (35)));
	                	parent._sfwsplayers_createplayerbutton.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (171)) + " Press to create player " + BA.ObjectToString(parent.__c.Chr((int) (187)))));
	                	
	                	/**
	                	 * Set the other quick change box postion/height/width
	                	 */
	                	parent._sfwsplayers_quickchangebox.setTop(parent._sfwsplayers_main.getHeight() - (parent._sfwsplayers_quickchangebox.getHeight() + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_quickchangebox.setLeft((int) (parent._sfwsplayers_main.getWidth()/2d - parent._sfwsplayers_quickchangebox.getWidth()/2d));
	                	
	                	
	                	/**
	                	 * Position the Show In-Active Players button
	                	 */
	                	parent._sfwsplayers_inactive_players.setTop(parent._sfwsplayers_createplayerbutton.getTop());
	                	// The in-active button is centred in the gap between the create button's
	                	// right edge and the How To icon, e.g. a gap from 200 to 340 with an 80
	                	// wide button gives left 230.
	                	parent._sfwsplayers_inactive_players.setLeft((int) ((parent._sfwsplayers_createplayerbutton.getLeft() + parent._sfwsplayers_createplayerbutton.getWidth()) + ((parent._sfwsplayers_howto.getLeft() - (parent._sfwsplayers_createplayerbutton.getLeft() + parent._sfwsplayers_createplayerbutton.getWidth())) - parent._sfwsplayers_inactive_players.getWidth())/2d));
	                	
	                	/**
	                	 * Set the scrollview portion
	                	 */
	                	parent._sfwsplayers_playerlist.setTop((parent._sfwsplayers_createplayerbutton.getTop() + parent._sfwsplayers_createplayerbutton.getHeight()) + parent.__c.DipToCurrent((int) (20)));
	                	// The list runs from its top to 10 dip above the quick change box, so the
	                	// box must be placed before this line.
	                	parent._sfwsplayers_playerlist.setHeight(parent._sfwsplayers_quickchangebox.getTop() - (parent._sfwsplayers_playerlist.getTop() + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_playerlist.setLeft(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setWidth(parent._sfwsplayers_main.getWidth() - parent.__c.DipToCurrent((int) (20)));
	                	continue;
	                	
	                case 26:
	                	state = 27;
	                	parent._sfwsplayers_createplayerbutton.setTop((parent._sfwsplayers_howto.getTop() + parent._sfwsplayers_howto.getHeight()) + parent.__c.DipToCurrent((int) (5)));
	                	parent._sfwsplayers_createplayerbutton.setLeft((parent._sfwsplayers_back.getLeft() + parent._sfwsplayers_back.getWidth()) + parent.__c.DipToCurrent((int) (35)));
	                	parent._sfwsplayers_createplayerbutton.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (171)) + " Press to create player " + BA.ObjectToString(parent.__c.Chr((int) (187)))));
	                	
	                	/**
	                	 * Set the other quick change box postion/height/width
	                	 */
	                	parent._sfwsplayers_quickchangebox.setTop(parent._sfwsplayers_main.getHeight() - (parent._sfwsplayers_quickchangebox.getHeight() + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_quickchangebox.setLeft((int) (parent._sfwsplayers_main.getWidth()/2d - parent._sfwsplayers_quickchangebox.getWidth()/2d));
	                	
	                	
	                	/**
	                	 * Position the Show In-Active Players button
	                	 */
	                	parent._sfwsplayers_inactive_players.setTop((parent._sfwsplayers_createplayerbutton.getTop() + parent._sfwsplayers_createplayerbutton.getHeight()) + parent.__c.DipToCurrent((int) (5)));
	                	// Centred under the create button: left is button left plus (button width
	                	// minus this width) / 2.
	                	parent._sfwsplayers_inactive_players.setLeft((int) (parent._sfwsplayers_createplayerbutton.getLeft() + (parent._sfwsplayers_createplayerbutton.getWidth() - parent._sfwsplayers_inactive_players.getWidth())/2d));
	                	
	                	/**
	                	 * Set the scrollview panel
	                	 */
	                	parent._sfwsplayers_playerlist.setTop((parent._sfwsplayers_inactive_players.getTop() + parent._sfwsplayers_inactive_players.getHeight()) + parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setHeight(parent._sfwsplayers_quickchangebox.getTop() - (parent._sfwsplayers_playerlist.getTop() + + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_playerlist.setLeft(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setWidth(parent._sfwsplayers_main.getWidth() - parent.__c.DipToCurrent((int) (20)));
	                	continue;
	                	
	                case 27:
	                	state = 36;
	                	continue;
	                	
	                case 29:
	                	state = 30;
	                	//*** Landscape ***//
	                	continue;
	                	
	                case 30:
	                	/**
	                	 * Set the Create Player button position/height/width
	                	 */
	                	state = 35;
	                	// Landscape full layout puts the quick change box at the top, left of the
	                	// How To icon, and runs the list down to 10 dip above the bottom.
	                	if (parent._bbsglobals.isCompactLayout(ba) == parent.__c.False) {
	                		state = 32;
	                		
	                	} else {
	                		state = 34;
	                		
	                	}
	                	continue;
	                case 32:
	                	state = 35;
	                	parent._sfwsplayers_createplayerbutton.setTop(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_createplayerbutton.setLeft((parent._sfwsplayers_back.getLeft() + parent._sfwsplayers_back.getWidth()) + parent.__c.DipToCurrent((int) (35)));
	                	parent._sfwsplayers_createplayerbutton.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (171)) + " Press to create player " + BA.ObjectToString(parent.__c.Chr((int) (187)))));
	                	
	                	/**
	                	 * Set the other quick change box postion/height/width
	                	 */
	                	parent._sfwsplayers_quickchangebox.setTop(parent._sfwsplayers_createplayerbutton.getTop());
	                	parent._sfwsplayers_quickchangebox.setLeft(parent._sfwsplayers_howto.getLeft() - (parent._sfwsplayers_quickchangebox.getWidth() + parent.__c.DipToCurrent((int) (15))));
	                	
	                	/**
	                	 * Set the scrollview panel
	                	 */
	                	parent._sfwsplayers_playerlist.setTop((parent._sfwsplayers_quickchangebox.getTop() + parent._sfwsplayers_quickchangebox.getHeight()) + parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setHeight(parent._sfwsplayers_main.getHeight() - (parent._sfwsplayers_playerlist.getTop() + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_playerlist.setLeft(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setWidth(parent._sfwsplayers_main.getWidth() - parent.__c.DipToCurrent((int) (20)));
	                	
	                	/**
	                	 * Position the Show In-Active Players button
	                	 */
	                	parent._sfwsplayers_inactive_players.setTop(parent._sfwsplayers_createplayerbutton.getTop());
	                	// Centred in the gap between the create button and the quick change box,
	                	// so the box must be positioned before this line.
	                	parent._sfwsplayers_inactive_players.setLeft((int) ((parent._sfwsplayers_createplayerbutton.getLeft() + parent._sfwsplayers_createplayerbutton.getWidth()) + ((parent._sfwsplayers_quickchangebox.getLeft() - (parent._sfwsplayers_createplayerbutton.getLeft() + parent._sfwsplayers_createplayerbutton.getWidth())) - parent._sfwsplayers_inactive_players.getWidth())/2d));
	                	continue;

	                case 34:
	                	state = 35;
	                	parent._sfwsplayers_createplayerbutton.setTop(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_createplayerbutton.setLeft((parent._sfwsplayers_back.getLeft() + parent._sfwsplayers_back.getWidth()) + parent.__c.DipToCurrent((int) (35)));
	                	parent._sfwsplayers_createplayerbutton.setText(BA.ObjectToCharSequence(parent.__c.Chr((int) (171)) + " Press to create player " + BA.ObjectToString(parent.__c.Chr((int) (187)))));
	                	
	                	//*** Reposition Show Inactive Players Button ***//
	                	parent._sfwsplayers_inactive_players.setTop((parent._sfwsplayers_createplayerbutton.getTop() + parent._sfwsplayers_createplayerbutton.getHeight()) + parent.__c.DipToCurrent((int) (5)));
	                	parent._sfwsplayers_inactive_players.setLeft((int) (parent._sfwsplayers_createplayerbutton.getLeft() + (parent._sfwsplayers_createplayerbutton.getWidth() - parent._sfwsplayers_inactive_players.getWidth())/2d));
	                	
	                	/**
	                	 * Set the scrollview panel
	                	 */
	                	parent._sfwsplayers_playerlist.setTop((parent._sfwsplayers_inactive_players.getTop() + parent._sfwsplayers_inactive_players.getHeight()) + parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setHeight(parent._sfwsplayers_main.getHeight() - (parent._sfwsplayers_playerlist.getTop() + parent.__c.DipToCurrent((int) (10))));
	                	parent._sfwsplayers_playerlist.setLeft(parent.__c.DipToCurrent((int) (10)));
	                	parent._sfwsplayers_playerlist.setWidth(parent._sfwsplayers_main.getWidth() - parent.__c.DipToCurrent((int) (20)));
	                	
	                	/**
	                	 * Set the other quick change box postion
	                	 */
	                	parent._sfwsplayers_quickchangebox.setTop((int) ((parent._sfwsplayers_playerlist.getTop() - parent._sfwsplayers_quickchangebox.getHeight())/2d));	                		                	
	                	// The top set just above centres the box in the space over the list, (list
	                	// top - box height) / 2, e.g. (120 - 40) / 2 = 40; this left puts it 15
	                	// dip left of the How To icon.
	                	parent._sfwsplayers_quickchangebox.setLeft(parent._sfwsplayers_howto.getLeft() - (parent._sfwsplayers_quickchangebox.getWidth() + parent.__c.DipToCurrent((int) (15))));
	                	continue;

	                case 35:
	                	state = 36;
	                	continue;
	                	
	                case 36:
	                	/**
	                	 * Clear the player list and set up the quick change dropdowns.
	                	 */
	                	state = -1;
	                	// Old rows are removed here; rows are built again only by LoadPlayers.
	                	parent._sfwsplayers_playerlist.getPanel().RemoveAllViews();
	                	
	                	// Event name QuickChangeSelection routes picks to
	                	// _quickchangeselection_itemclick; the sort dropdown below uses
	                	// QuickChangeSortBySelection for its handler.
	                	parent.quickChangeSelectionDropdown._initialize(ba, parent.parentView, parent,  "QuickChangeSelection", parent.__c.True, parent._bbsglobals.isCompactLayout(ba));
	                	parent.quickChangeSelectionDropdown.setBorderStyle(parent.quickChangeSelectionDropdown._maketdropdown_border(parent.palette.themeColor, parent.__c.DipToCurrent((int) (5)), parent.__c.DipToCurrent((int) (3)), parent.palette.backgroundColor));
	                	parent.quickChangeSelectionDropdown.setButtonTextStyle(parent.quickChangeSelectionDropdown._maketdropdown_text(parent.__c.DipToCurrent((int) (5)), (int) (16), parent.palette.contrastColor, parent.palette.themeColor, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), parent.__c.Bit.Or((int) (parent.__c.Gravity.LEFT), (int) (parent.__c.Gravity.CENTER_VERTICAL))));
	                	parent.quickChangeSelectionDropdown.setItemTextStyle(parent.quickChangeSelectionDropdown._maketdropdown_text(parent.__c.DipToCurrent((int) (5)), (int) (16), parent.palette.themeColor, parent.palette.secondaryColor, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), parent.__c.Bit.Or((int) (parent.__c.Gravity.LEFT), (int) (parent.__c.Gravity.CENTER_VERTICAL))));
	                	parent.quickChangeSelectionDropdown.createInPanel(parent._sfwsplayers_quickchangeselection, parent._sfwsplayers_main, parent._sfwsplayers_main);
	                	parent.quickChangeSelectionDropdown.clearItems();	        	
	                	
	                	parent.quickChangeSelectionDropdown._addall_array(parent.sortByOptions);
	                	// The visible count equals the number of labels, so all of them show at
	                	// once.
	                	parent.quickChangeSelectionDropdown.setVisibleItemCount(parent.sortByOptions.length);

	                	parent.quickChangeSortByDropdown._initialize(ba, parent.parentView, parent,  "QuickChangeSortBySelection", parent.__c.True, parent._bbsglobals.isCompactLayout(ba));
	                	parent.quickChangeSortByDropdown.setBorderStyle(parent.quickChangeSortByDropdown._maketdropdown_border(parent.palette.themeColor, parent.__c.DipToCurrent((int) (5)), parent.__c.DipToCurrent((int) (3)), parent.palette.backgroundColor));
	                	parent.quickChangeSortByDropdown.setButtonTextStyle(parent.quickChangeSortByDropdown._maketdropdown_text(parent.__c.DipToCurrent((int) (5)), (int) (16), parent.palette.contrastColor, parent.palette.themeColor, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), parent.__c.Bit.Or((int) (parent.__c.Gravity.LEFT), (int) (parent.__c.Gravity.CENTER_VERTICAL))));
	                	parent.quickChangeSortByDropdown.setItemTextStyle(parent.quickChangeSortByDropdown._maketdropdown_text(parent.__c.DipToCurrent((int) (5)), (int) (16), parent.palette.themeColor, parent.palette.secondaryColor, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), parent.__c.Bit.Or((int) (parent.__c.Gravity.LEFT), (int) (parent.__c.Gravity.CENTER_VERTICAL))));
	                	parent.quickChangeSortByDropdown.createInPanel(parent._sfwsplayers_quickchangesortbyselection, parent._sfwsplayers_main, parent._sfwsplayers_main);
	                	parent.quickChangeSortByDropdown.clearItems();
	                	// Sort labels come from the user preferences, and the user's default sort
	                	// item is preselected.
	                	parent.quickChangeSortByDropdown._addall_array((cuserpreferences._guserpreferences_sorting));
	                	parent.quickChangeSortByDropdown.setSelection(parent._userpreferences.getDefaultSortBy((ba)));
	                	
	                	parent.quickChangeSortByDropdown.addItem("*skip*");
	                	
	                	/**
	                	 * Register the create player button with the text sizer
	                	 */
	                	parent._textsizer.addView(parent._sfwsplayers_createplayerbutton.getObject(), parent.__c.DipToCurrent((int)(5)), (int)(0), parent.__c.DipToCurrent((int)(5)), (int)(0));
	                	
						/**
						 * Set up the How To help
						 */
	                	parent._howto.showHowTo(ba, parent._define_pagename, parent.parentView, parent, "How_To", parent.isPortrait, _width,  parent._sfwsplayers_howto, parent._popupmenu);
	                	
	                	// Returns True to UI_Create, which is waiting for it.
	                	Common.ReturnFromResumableSub(this, parent.__c.True);
	                	return;
	            }
            }
        }
}
	
    /**
     * The page root, host for the please-wait dialog, the dropdowns and the How To popup.
     */
    public B4XViewWrapper parentView = null;
	public boolean isCreated = false;
	/**
	 * Filled by Create_Screen with six mode labels for the selection dropdown.
	 */
	public String[] sortByOptions = null;

	public boolean isShown = false;
	public boolean isPortrait = false;
	public cpleasewait pleaseWait = null;

	/**
	 * The same objects as _filterdropdown and _sortdropdown, set by _preparepage.
	 */
	public cdropdown quickChangeSelectionDropdown = null;
	public cdropdown quickChangeSortByDropdown = null;
	
	public cpopupmenu popupMenu = null;
	public ct8textsize textSizer =  null;
	public ccolors palette = null;
	public cbbsglobals bbsGlobals = null;
	public chowto howTo = null;
	public cuserpreferences userPreferences = null;
/**
 * Set by Create_Screen; while it is false Exit_Routine returns true at once.
 */
public boolean _isShowing = false;
public List _playerList = null;
/**
 * Set by LoadPlayers and cleared in Create_Screen_Done, so a reload asked for in between is
 * dropped.
 */
public boolean _isbusy = false;
public cpleasewait _pleaseWait = null;
public cdropdown _dropdown = null;
public cpopupmenu _popupMenu = null;
public cbbsglobals _globals = null;
public cgenfuncs _genFuncs = null;

/**
 * Finishes a load: sizes the list panel, waits for the please-wait dialog to complete, then
 * enables or disables the page depending on whether matchups already use this framework's players.
 * LoadPlayers or the last Show_Player call starts it through a delayed call.
 */
public void  _create_screen_done() throws Exception{
ResumableSub_Create_Screen_Done rsub = new ResumableSub_Create_Screen_Done(this);
rsub.resume(ba, null);
}
public static class ResumableSub_Create_Screen_Done extends BA.ResumableSub {
public ResumableSub_Create_Screen_Done(pfwplayers parent) {
this.parent = parent;
}
pfwplayers parent;
cmatchupsrecord _matchupsrecord = null;
List _matchuprecords = null;
Object _nothing = null;
JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                // size the list panel to hold every player line, then wait for the please-wait dialog
                parent._sfwsplayers_playerlist.getPanel().setHeight(parent._playerList.getSize() * parent.popupWidth);
                // requestLayout is called on the underlying Android view through JavaObject so the
                // new panel height takes effect.
                _jo = new JavaObject();
                _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._sfwsplayers_playerlist.getPanel().getObject());
                _jo.RunMethod("requestLayout", (Object[]) Common.Null);
                Common.WaitFor("complete", ba, this, parent._pleaseWait.getCompletion());
                this.state = 7;
                return;

            case 7:
                this.state = 1;
                _nothing = result[0];
                // Clearing _isbusy here is what lets LoadPlayers run again.
                parent._isbusy = false;
                _matchupsrecord = cbbsglobals._matchupsrecord;
                _matchuprecords = new List();
                _matchuprecords = _matchupsrecord._getplayersfor_framework(parent._fwrecord._getrecordid());
                // players already in use by matchups cannot be edited
                cgenfuncs._setviewsenabled(ba, parent._sfwsplayers_main, BA.ObjectToBoolean((_matchuprecords.getSize() > 0) ? false : true), "*skip*");
                break;

            case 1:
                this.state = 6;
                // Any matchup turns the page magenta and shows a warning; none gives the RGB(70,
                // 130, 180) background.
                if (_matchuprecords.getSize() > 0) {
                    this.state = 3;
                } else {
                    this.state = 5;
                }
                break;

            case 3:
                this.state = 6;
                parent._sfwsplayers_main.setColor(Colors.Magenta);
                cgenfuncs._msgbox1(ba, "WARNING" + Common.CRLF + "Players cannot be changed at this time" + Common.CRLF + "currently in use." + Common.CRLF + Common.CRLF + "Use Scores / PlayerInfo for changes" + Common.CRLF + " ", true, 0, Colors.Black, Colors.White, true);
                break;

            case 5:
                this.state = 6;
                parent._sfwsplayers_main.setColor(Colors.RGB(70, 130, 180));
                break;

            case 6:
                this.state = -1;
                break;

            default:
                break;
            }
        }
    }
}
/**
 * Per-row record, kept in _playerinfos and as the tag of the row panel and its up/down buttons:
 * the player id, the row's views and four sort keys that each begin with the in-active digit.
 */
public static class _splayerwindowinfo{
		public boolean IsInitialized;
		public long PlayerRecordID;
		public boolean PlayerInActive;
		public PanelWrapper wEntryLine;
		public LabelWrapper wPlayer;
		public LabelWrapper wInfo;
		public PanelWrapper wDataFrame;
		public LabelWrapper wData;
		public cdate._sdatefields wDateInfo;
		public String SortBy_LanePos;
		public String SortBy_TeamPos;
		public String SortBy_Name;
		public String SortBy_NameLast;
		/**
		 * Must be called before use; it creates empty wrappers that Show_Player replaces with the
		 * row's real views.
		 */
		public void Initialize() {
			IsInitialized = true;
			PlayerRecordID = 0L;
			PlayerInActive = false;
			wEntryLine = new PanelWrapper();
			wPlayer = new LabelWrapper();
			wInfo = new LabelWrapper();
			wDataFrame = new PanelWrapper();
			wData = new LabelWrapper();
			wDateInfo = new cdate._sdatefields();
			SortBy_LanePos = "";
			SortBy_TeamPos = "";
			SortBy_Name = "";
			SortBy_NameLast = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Closes what is open on top of the page and returns whether the page may go on to close. A
 * message box closed as negative returns true, a popup menu or date picker closed returns false,
 * each only when not called from the background; from the background every open item is closed and
 * the routine runs to its end. UserClose is only logged.
 */
public Common.ResumableSubWrapper  _exit_routine(boolean userclose,boolean frombackground) throws Exception{
ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,userclose,frombackground);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
public ResumableSub_Exit_Routine(pfwplayers parent,boolean userclose,boolean frombackground) {
this.parent = parent;
this._userclose = userclose;
this._frombackground = frombackground;
}
pfwplayers parent;
boolean _userclose;
boolean _frombackground;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;

            case 0:
                this.state = 1;
                Common.LogImpl("030081025", Common.SmartStringFormatter("", parent._define_pagename) + "::Exit_Routine -  UserClose:" + Common.SmartStringFormatter("", _userclose) + "  FromBackground:" + Common.SmartStringFormatter("", _frombackground), Colors.Red);
                parent._ime.HideKeyboard(ba);
                break;

            case 1:
                this.state = 4;
                // A page that never finished Create_Screen has nothing to tidy and may close at
                // once.
                if (parent._isShowing == false) {
                    this.state = 3;
                }
                break;

            case 3:
                this.state = 4;
                Common.ReturnFromResumableSub(this, true);
                return;

            case 4:
                this.state = 11;
                if (parent._msgbox.IsInitialized() && parent._msgbox.isShowing()) {
                    this.state = 6;
                }
                break;

            case 6:
                this.state = 7;
                // The dialog is answered NEGATIVE, as if cancelled.
                parent._msgbox.close(DialogResponse.NEGATIVE);
                break;

            case 7:
                this.state = 10;
                // On a back press or close request, closing the dialog is the whole action: it
                // returns true at once and the steps below are skipped.
                if (_frombackground == false) {
                    this.state = 9;
                }
                break;

            case 9:
                this.state = 10;
                Common.ReturnFromResumableSub(this, true);
                return;

            case 10:
                this.state = 11;
                break;

            case 11:
                this.state = 18;
                if (parent._popupmenu.IsInitialized() && parent._popupmenu._ismenuopen()) {
                    this.state = 13;
                }
                break;

            case 13:
                this.state = 14;
                parent._popupmenu.hideMenu(false);
                break;

            case 14:
                this.state = 17;
                // Closing an open menu takes the whole press: false keeps the page open, so a
                // second press is needed to leave.
                if (_frombackground == false) {
                    this.state = 16;
                }
                break;

            case 16:
                this.state = 17;
                Common.ReturnFromResumableSub(this, false);
                return;

            case 17:
                this.state = 18;
                break;

            case 18:
                this.state = 29;
                if (parent._date.IsInitialized()) {
                    this.state = 20;
                }
                break;

            case 20:
                this.state = 21;
                break;

            case 21:
                this.state = 28;
                if (parent._date._isdatepicker_showing()) {
                    this.state = 23;
                }
                break;

            case 23:
                this.state = 24;
                parent._date.hidePicker();
                break;

            case 24:
                this.state = 27;
                if (_frombackground == false) {
                    this.state = 26;
                }
                break;

            case 26:
                this.state = 27;
                Common.ReturnFromResumableSub(this, false);
                return;

            case 27:
                this.state = 28;
                break;

            case 28:
                this.state = 29;
                break;

            case 29:
                this.state = 32;
                // An active quick change mode is reset: the dropdown state goes to 0 and the
                // toggle flag is cleared.
                if (parent._qqc_toggleineffect) {
                    this.state = 31;
                }
                break;

            case 31:
                this.state = 32;
                parent._dropdown.setState(0);
                parent._qqc_toggleineffect = false;
                break;

            case 32:
                this.state = -1;
                parent._items.Clear();
                // Reaching the end means nothing blocked the close.
                Common.ReturnFromResumableSub(this, true);
                return;

            default:
                break;
            }
        }
    }
}
    public cfwrecord fwRecord = null;
    /**
     * Record ids of the framework's players, filled by LoadPlayers and read by index in
     * Show_Player.
     */
    public List players = null;
    public cmsgbox msgBox = null;
    public List playerKeys = null;
    public cbbsglobals globals = null;
    public b4xpages pages = null;

/**
 * Handles a pick in the How To popup: an item with UserData fetches a help page by that key and
 * reports failure in a message box; an item without UserData does nothing.
 */
public void  _how_to_itemclick(cpopupmenu._tpopupmenuitem _itemselected) throws Exception{
ResumableSub_How_To_ItemClick rsub = new ResumableSub_How_To_ItemClick(this,_itemselected);
rsub.resume(ba, null);
}
    public static class ResumableSub_How_To_ItemClick extends BA.ResumableSub {
        int _retrieverc = 0;
        int _msgboxresult = 0;

        public ResumableSub_How_To_ItemClick(pfwplayers parent, cpopupmenu._tpopupmenuitem _itemselected) {
            this.parent = parent;
            this._itemselected = _itemselected;
        }

        pfwplayers parent;
        cpopupmenu._tpopupmenuitem _itemselected;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        if (true) break;
                    case 1:
                        state = 12;
                        if (_itemselected.UserData != null) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;
                        Common.WaitFor("complete", ba, this, parent._globals.firebase.retrieveHowTo(BA.ObjectToString(_itemselected.UserData)));
                        this.state = 13;
                        return;
                    case 4:
                        state = 11;
                        // Code 0 shows the not-connected message, -1 the loading problem and -2
                        // the missing PDF viewer; any other code shows nothing.
                        switch (_retrieverc) {
                            case 0:
                                state = 6;
                                break;
                            case -1:
                                state = 8;
                                break;
                            case -2:
                                state = 10;
                                break;
                        }
                        break;
                    case 6:
                        state = 11;
                        Common.WaitFor("complete", ba, this, parent._msgbox.msgBoxAsync("Not Connected or Not Logged In" + Common.SmartStringFormatter("", "\n") + "Notify Support", "HowTo Internal Error"));
                        this.state = 14;
                        return;
                    case 8:
                        state = 11;
                        Common.WaitFor("complete", ba, this, parent._msgbox.msgBoxAsync("Problem with Loading HowTo" + Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", _itemselected.UserData) + Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", "\n") + "Notify Support", "Problem loading HowTo Page"));
                        this.state = 15;
                        return;
                    case 10:
                        state = 11;
                        Common.WaitFor("complete", ba, this, parent._msgbox.msgBoxAsync("There is NO PDF Viewer\n\n\tGo to GooglePlay and download a PDF Viewer", "No PDF Viewer"));
                        this.state = 16;
                        return;
                    // After any message, or for an unlisted code, the sub stops here.
                    case 11:
                        state = 12;
                        return;
                    case 12:
                        state = -1;
                        break;
                    case 13:
                        state = 4;
                        _retrieverc = (int) (Integer) result[0];
                        break;
                    case 14:
                        state = 11;
                        _msgboxresult = (int) (Integer) result[0];
                        break;
                    case 15:
                        state = 11;
                        _msgboxresult = (int) (Integer) result[0];
                        break;
                    case 16:
                        state = 11;
                        _msgboxresult = (int) (Integer) result[0];
                        break;
                }
            }
        }
    }

/**
 * Rebuilds every row from the database. It returns True as soon as the ids are loaded; the rows
 * are built afterwards by the Show_Player chain, which ends in Create_Screen_Done.
 */
public Common.ResumableSubWrapper  _loadplayers() throws Exception{
ResumableSub_LoadPlayers rsub = new ResumableSub_LoadPlayers(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
    public static class ResumableSub_LoadPlayers extends BA.ResumableSub {
        public ResumableSub_LoadPlayers(pfwplayers parent) {
            this.parent = parent;
        }

        pfwplayers parent;
        Object _nothing = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // one load at a time: Create_Screen_Done ends it and clears the flag
                        if (parent._isbusy) {
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        }
                        parent._isbusy = true;
                        if (true) break;
                    case 1:
                        state = 4;
                        if (parent._sfwsplayers_playerlist.IsInitialized()) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;
                        // Views and _playerinfos are cleared together so the sort list and the
                        // panel stay in step.
                        parent._sfwsplayers_playerlist.getPanel().RemoveAllViews();
                        parent._playerinfos.Clear();
                        if (true) break;
                    case 4:
                        state = 7;
                        if (parent.players.IsInitialized()) {
                            state = 6;
                        }
                        if (true) break;
                    case 6:
                        state = 7;
                        parent.players.Clear();
                        if (true) break;
                    case 7:
                        state = 10;
                        if (parent.playerKeys.IsInitialized()) {
                            state = 9;
                        }
                        if (true) break;
                    case 9:
                        state = 10;
                        parent.playerKeys.Clear();
                        if (true) break;
                    case 10:
                        state = 11;
                        // Shows the please-wait dialog and waits on it before the load starts.
                        Common.WaitFor("complete", ba, this, parent.pleaseWait.show("Players Loading...", BA.ObjectToString(Common.Chr(9)) + "Players", ""));
                        this.state = 20;
                        return;
                    case 11:
                        state = 14;
                        // Players are loaded only if the framework record matches the global
                        // framework id; otherwise players stays empty and the screen finishes with
                        // no rows.
                        if (parent._fwrecord.matchesRecord(parent._globals._gfwplayers_fwrecordid)) {
                            state = 13;
                        }
                        if (true) break;
                    case 13:
                        state = 14;
                        parent.players = parent._globals.playerRecord.loadPlayers((int) parent._fwrecord.getRecordId(), parent.__c.False);
                        if (true) break;
                    case 14:
                        state = 19;
                        if (parent.players.getSize() > 0) {
                            state = 16;
                        } else
                            state = 18;
                        if (true) break;
                    case 16:
                        state = 19;
                        // CallSubDelayed2 queues Show_Player(0) on the message queue, so this sub
                        // returns before any row is built.
                        parent.__c.CallSubDelayed2(ba, parent, "Show_Player", 0);
                        if (true) break;
                    case 18:
                        state = 19;
                        // With no players Create_Screen_Done is queued at once, and it still
                        // clears _isbusy.
                        parent.__c.CallSubDelayed(ba, parent, "Create_Screen_Done");
                        if (true) break;
                    case 19:
                        state = -1;
                        Common.ReturnFromResumableSub(this, parent.__c.True);
                        return;
                    case 20:
                        state = 11;
                        _nothing = result[0];
                        if (true) break;
                }
            }
        }
    }

/**
 * Runs Exit_Routine(true, true) and closes the page only if it returns true.
 */
public void  _sfwsplayers_back_click() throws Exception{
ResumableSub_sFWSPlayers_Back_Click rsub = new ResumableSub_sFWSPlayers_Back_Click(this);
rsub.resume(ba, null);
}
    public static class ResumableSub_sFWSPlayers_Back_Click extends BA.ResumableSub {
        boolean _exitrc = false;

        public ResumableSub_sFWSPlayers_Back_Click(pfwplayers parent) {
            this.parent = parent;
        }

        pfwplayers parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.True, parent.__c.True));
                        this.state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_exitrc) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;
                        parent.pages.closePage(ba, parent);
                        if (true) break;
                    case 4:
                        state = -1;
                        if (true) break;
                    case 5:
                        state = 1;
                        _exitrc = (boolean) (Boolean) result[0];
                        if (true) break;
                }
            }
        }
    }

/**
 * Long press on the in-active button: after a Yes it clears the in-active status for this
 * framework's record id, hides the button and refreshes through Show_Data.
 */
public void  _sfwsplayers_inactive_players_longclick() throws Exception{
ResumableSub_sFWSPlayers_InActive_Players_LongClick rsub = new ResumableSub_sFWSPlayers_InActive_Players_LongClick(this);
rsub.resume(ba, null);
}
    public static class ResumableSub_sFWSPlayers_InActive_Players_LongClick extends BA.ResumableSub {
        int _msgboxresult = 0;

        public ResumableSub_sFWSPlayers_InActive_Players_LongClick(pfwplayers parent) {
            this.parent = parent;
        }

        pfwplayers parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.WaitFor("complete", ba, this, parent._msgbox.msgBox2Async("Are you sure you want to clear InActive Players status?", "Clear InActive Players Status", "Yes", "", "No", parent.__c.Null, parent.__c.True));
                        this.state = 5;
                        return;
                    case 1:
                        state = 4;
                        // Only POSITIVE, the Yes button, goes on; any other answer leaves the
                        // players unchanged.
                        if (_msgboxresult == parent.__c.DialogResponse.POSITIVE) {
                            state = 3;
                        }
                        if (true) break;
                    case 3:
                        state = 4;
                        parent.__c.LogImpl("030277636", "Clear Inactive player status", 0);
                        parent._globals.playerRecord.clearInactive((int) parent._fwrecord.getRecordId());
                        parent._sfwsplayers_inactive_players.setEnabled(parent.__c.False);
                        parent._sfwsplayers_inactive_players.setVisible(parent.__c.False);
                        // Show_Data is started without waiting for it.
                        parent._show_data();
                        if (true) break;
                    case 4:
                        state = -1;
                        if (true) break;
                    case 5:
                        state = 1;
                        _msgboxresult = (int) (Integer) result[0];
                        if (true) break;
                }
            }
        }
    }
    /**
     * One _splayerwindowinfo per built row, in display order after sorting; _playerList points to
     * the same list.
     */
    public List _playerinfos = null;

/**
 * Decides how to refresh after the setup page: it updates the one changed row in place and returns
 * False, returns False with nothing to do, or reloads every row through _aftershowdata and returns
 * True.
 */
public Common.ResumableSubWrapper  _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Without the called flag it goes straight to a full reload. With it, a changed player that was
 * neither added nor deleted and has a non-zero id gets its row relabelled, while an add or delete
 * reloads. Example: after editing player 42 the flags are cleared, row 42 gets its new name and
 * info text and the sub returns False.
 */
public static class ResumableSub_Show_Data extends BA.ResumableSub {
        public ResumableSub_Show_Data(pfwplayers parent) {
            this.parent = parent;
        }
        pfwplayers parent;
        _splayerwindowinfo _playerinfo = null;
        cplayerrecord _playerrecord = null;
        BA.IterableList group10;
        int index10;
        int groupLen10;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
parent.__c.LogImpl("030932993",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::Show_Data",Colors.Blue);
if (true) break;

case 1:
//if
this.state = 31;
if (parent._globals._gfwplayers_called) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The called flag is consumed here, so a later Show_Data without a new setup visit reloads.
parent._globals._gfwplayers_called = parent.__c.False;
if (true) break;

case 4:
//if
this.state = 27;
if (parent._globals._gfwplayers_playerchanged) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//if
this.state = 26;
if (parent._globals._gfwplayers_playeradded==parent.__c.False && parent._globals._gfwplayers_playerdeleted==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
//if
this.state = 25;
if (parent._globals._gfwplayers_playerrecordid!=0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// All three change flags are cleared before the search, so they stay cleared even if no row
// matches.
parent._globals._gfwplayers_playerchanged = parent.__c.False;
parent._globals._gfwplayers_playeradded = parent.__c.False;
parent._globals._gfwplayers_playerdeleted = parent.__c.False;
if (true) break;

case 13:
//for
this.state = 24;
group10 = parent._playerinfos;
index10 = 0;
groupLen10 = group10.getSize();
this.state = 32;
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
//if
this.state = 23;
// only the window line of the changed player is refreshed
if (_playerinfo.PlayerRecordID==parent._globals._gfwplayers_playerrecordid) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_playerrecord = parent._globals._playerrecord;
if (true) break;

case 19:
//if
this.state = 22;
// The global player record must hold this id; if it holds another player the row is left as it was
// and the search goes on.
if (_playerrecord.declarationForSomethingElse_matchesRecordId(parent._globals._gfwplayers_playerrecordid)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_playerinfo.wPlayer.setText(BA.ObjectToCharSequence(_playerrecord._getplayername()));
_playerinfo.wInfo.setText(BA.ObjectToCharSequence(parent._format_player_line(_playerrecord)));
// The id is reset so the next visit starts clean; returning here ends the loop early.
parent._globals._gfwplayers_playerrecordid = (long) (0);
if (true) {
Common.ReturnFromResumableSub(this,parent.__c.False);return;}

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 33;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
//if
this.state = 30;
// Reached after a change with nothing left to do, or with no change at all: only an add or a
// delete goes on to reload.
if (parent._globals._gfwplayers_playeradded==parent.__c.False && parent._globals._gfwplayers_playerdeleted==parent.__c.False) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
if (true) {
Common.ReturnFromResumableSub(this,parent.__c.False);return;}

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = -1;
// Full reload: _aftershowdata starts LoadPlayers, which returns before the rows exist.
parent._aftershowdata();
if (true) {
Common.ReturnFromResumableSub(this,parent.__c.True);return;}

case 32:
//for
this.state = 24;
// Cases 32, 15 to 23 and 33 form the loop over _playerinfos by index.
if (index10 < groupLen10) {
this.state = 15;
_playerinfo = (_splayerwindowinfo)(group10.Get(index10));}
if (true) break;

case 33:
this.state = 32;
index10++;
if (true) break;

default:
if (true) break;
}
}
        }
}
/**
 * Builds the row for players index _whichplayer and queues the call for the next index, so each
 * row is built in its own turn of the message queue.
 */
public void  _show_player(int _whichplayer) throws Exception{
ResumableSub_Show_Player rsub = new ResumableSub_Show_Player(this,_whichplayer);
rsub.resume(ba, null);
}
public static class ResumableSub_Show_Player extends BA.ResumableSub {
        public ResumableSub_Show_Player(pfwplayers parent,int _whichplayer) {
            this.parent = parent;
            this._whichplayer = _whichplayer;
        }
        pfwplayers parent;
        int _whichplayer;
        int _right = 0;
        int _usecolor = 0;
        cplayerrecord _playerrecord = null;
        Object _nullcheck = null;
        int _inactiveplayers = 0;
        _splayerwindowinfo _windowinfo = null;
        int _msgboxresult = 0;
        PanelWrapper _entryline = null;
        LabelWrapper _player = null;
        LabelWrapper _playerinfo = null;
        PanelWrapper _dataframe = null;
        Object _nothing = null;
        int _useright = 0;
        PanelWrapper _datepanel = null;
        String _inactiveflag = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//if
this.state = 5;
// Past the last player the screen is finished.
if (_whichplayer>=parent.players.getSize()) { 
this.state = 2;
}else {
this.state = 4;
}if (true) break;

case 2:
this.state = -1;
// Create_Screen_Done is queued after the last row, e.g. with 5 players the call for index 5 ends
// the chain.
parent.__c.CallSubDelayed(ba,parent,"Create_Screen_Done");
if (true) break;

case 4:
//C
this.state = 5;
// players holds the PlayerTable record ids of the framework.
_playerrecord = cbbsglobals._bowler;
// The shared _bowler record is loaded for this player and read only within this call; the next
// call reloads it.
_playerrecord.loadRecord(BA.ObjectToLongNumber(parent.players.Get(_whichplayer)));
_windowinfo = new _splayerwindowinfo();
_windowinfo.Initialize();
_windowinfo.PlayerRecordID = BA.ObjectToLongNumber(parent.players.Get(_whichplayer));
_windowinfo.PlayerInActive = _playerrecord._isinactive();
_inactiveplayers = (int) (_windowinfo.PlayerInActive ? 1 : 0);
// Rows alternate white and pale blue; an in-active player is grey.
_usecolor = (int) ((_whichplayer%2)==0 ? Colors.White : Colors.RGB((int) (225),(int) (240),(int) (255)));
if (_windowinfo.PlayerInActive) { 
_usecolor = Colors.LightGray;};
_right = parent._sfwsplayers_playerlist.getWidth();
// Name and info labels end 150 dip short of the right edge, leaving room for the 140 dip frame
// that starts 5 dip after them.
_useright = (int) (_right-parent.__c.DipToCurrent((int) (150)));
_entryline = new PanelWrapper();
_entryline.Initialize(ba,"sFWSPlayers_EntryLine");
_entryline.setColor(_usecolor);
// Row i is placed at i times 60 dip and is 58 dip tall, leaving a 2 dip gap, e.g. row 3 at 180
// dip.
parent._sfwsplayers_playerlist.getPanel().AddView((android.view.View)(_entryline.getObject()),(int) (0),(int) (_whichplayer*parent.__c.DipToCurrent((int) (60))),_right,parent.__c.DipToCurrent((int) (58)));
_player = new LabelWrapper();
_player.Initialize(ba,"");
_player.setText(BA.ObjectToCharSequence(_playerrecord._getplayername()));
_player.setTextColor(Colors.Black);
_player.setTextSize((float) (18));
_entryline.AddView((android.view.View)(_player.getObject()),parent.__c.DipToCurrent((int) (5)),(int) (0),_useright,parent.__c.DipToCurrent((int) (28)));
_playerinfo = new LabelWrapper();
_playerinfo.Initialize(ba,"");
_playerinfo.setText(BA.ObjectToCharSequence(parent._format_player_line(_playerrecord)));
_playerinfo.setTextColor(Colors.DarkGray);
_playerinfo.setTextSize((float) (11));
_entryline.AddView((android.view.View)(_playerinfo.getObject()),parent.__c.DipToCurrent((int) (5)),parent.__c.DipToCurrent((int) (28)),_useright,parent.__c.DipToCurrent((int) (30)));
// The up/down frame of the quick change; its buttons carry the row in their tags.
_dataframe = new PanelWrapper();
_dataframe.Initialize(ba,"");
_entryline.AddView((android.view.View)(_dataframe.getObject()),(int) (_useright+parent.__c.DipToCurrent((int) (5))),parent.__c.DipToCurrent((int) (4)),parent.__c.DipToCurrent((int) (140)),parent.__c.DipToCurrent((int) (50)));
// LoadLayout points _sdataframe_down, _sdataframe_up and _sdataframe_data at the views just loaded
// for this row, so the tags and wData below belong to this row; the next row's load overwrites
// these fields.
_dataframe.LoadLayout("sDataFrame",ba);
parent._sdataframe_down.setTag((Object)(_windowinfo));
parent._sdataframe_up.setTag((Object)(_windowinfo));
// Frame and date panel overlap; at most one is visible, the frame for the value modes and the date
// panel for DOB.
_dataframe.setVisible(parent._qqc_toggleineffect && parent._quickchangemode!=parent._define_qc_dob);
_datepanel = new PanelWrapper();
_datepanel.Initialize(ba,"");
_entryline.AddView((android.view.View)(_datepanel.getObject()),(int) (_useright+parent.__c.DipToCurrent((int) (5))),parent.__c.DipToCurrent((int) (4)),parent.__c.DipToCurrent((int) (140)),parent.__c.DipToCurrent((int) (50)));
// The row info is passed as user data; _playersdob_enterpressed expects a _splayerwindowinfo as
// its user data.
_windowinfo.wDateInfo = parent._datehelper._createdatefields((anywheresoftware.b4a.objects.B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _datepanel.getObject()),(int) (0),(int) (0),(Object)(_windowinfo));
_windowinfo.wDateInfo.Date_Panel.setVisible(parent._qqc_toggleineffect && parent._quickchangemode==parent._define_qc_dob);
_windowinfo.wEntryLine = _entryline;
_windowinfo.wPlayer = _player;
_windowinfo.wInfo = _playerinfo;
_windowinfo.wDataFrame = _dataframe;
_windowinfo.wData = parent._sdataframe_data;
// Each sort key starts with the in-active flag, which the in-active quick change replaces.
_inactiveflag = BA.NumberToString(_inactiveplayers);
// Lane key: in-active digit, lane, minor position and lower-case name; the team key below uses the
// team in place of the lane.
_windowinfo.SortBy_LanePos = _inactiveflag+cgenfuncs._formatnumber(ba,_playerrecord.getLane(),3,true)+cgenfuncs._formatnumber(ba,_playerrecord.getTeamMinor(),3,true)+_playerrecord._getplayername().toLowerCase();
_windowinfo.SortBy_TeamPos = _inactiveflag+cgenfuncs._formatnumber(ba,_playerrecord.getTeam(),3,true)+cgenfuncs._formatnumber(ba,_playerrecord.getTeamMinor(),3,true)+_playerrecord._getplayername().toLowerCase();
_windowinfo.SortBy_Name = _inactiveflag+_playerrecord._getplayername().toLowerCase();
// Last-name key: the text after the last space, a space and the full name, all lower case, e.g. an
// active "Ann Lee" gives "0lee ann lee"; a name with no space uses the whole name twice.
_windowinfo.SortBy_NameLast = _inactiveflag+_playerrecord._getplayername().substring(_playerrecord._getplayername().lastIndexOf(" ")+1).toLowerCase()+" "+_playerrecord._getplayername().toLowerCase();
_entryline.setTag((Object)(_windowinfo));
parent._playerinfos.Add((Object)(_windowinfo));
// The panel grows one row at a time to (index + 1) times 60 dip; Create_Screen_Done sets its
// height again at the end.
parent._sfwsplayers_playerlist.getPanel().setHeight((int) ((_whichplayer+1)*parent.__c.DipToCurrent((int) (60))));
// Queues the next row rather than calling it directly, so this sub ends before the next row
// starts.
parent.__c.CallSubDelayed2(ba,parent,"Show_Player",(Object)(_whichplayer+1));
if (true) break;

case 5:
//C
this.state = -1;
;
if (true) break;
}
}
}
}
public b4xpages _pagesmanager = null ;

/**
 * Reloads the sFWPlayers layout into the root at the given size and waits for Create_Screen to
 * place it. Returns False without placing views when the framework record is missing, True once
 * Create_Screen is done.
 */
public Common.ResumableSubWrapper  _ui_create(int _width,int _height) throws Exception{
ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this,_width,_height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(pfwplayers parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
boolean _rc = false;
pfwplayers parent;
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
//C
this.state = 1;
 //log the requested size, then rebuild the page from its layout
parent.__c.LogImpl("029753345",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",_width)+" Height:"+parent.__c.SmartStringFormatter("",_height),Colors.Blue);
parent._pages.setWidth(_width);
parent._pages.setHeight(_height);
// All old views go before LoadLayout, which binds the sFWSPlayers fields to the new views.
parent._pages.RemoveAllViews();
parent._pages.LoadLayout("sFWPlayers",ba);
if (true) break;

case 1:
//if
this.state = 4;
if (cbbsglobals.IsEnabled(ba)) { 
this.state = 3;
;}if (true) break;

case 3:
//C
this.state = 4;
cgenfuncs.fillScrollView(ba,parent._sfwsplayers_playerlist);
 if (true) break;

case 4:
//if
this.state = 7;
// A framework id that _fwrecord does not have stops the build: the page is registered with AddPage
// and the sub returns False.
if (!parent._fwrecord.HasRecord(cbbsglobals._gfwplayers_fwrecordid)) { 
this.state = 6;
;}if (true) break;

case 6:
//C
this.state = 7;
b4xpages.AddPage(ba,parent);
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));return;};
 if (true) break;

case 7:
//if
this.state = 10;
if (parent.__c.Not(parent._items.IsInitialized())) { 
this.state = 9;
;}if (true) break;

case 9:
//C
this.state = 10;
parent._items.Initialize();
if (true) break;

case 10:
//C
this.state = -1;
parent._items.Clear();
 //wait until the screen has been built
parent.__c.WaitFor("complete", ba, this, (Object)(parent._create_screen(_width,_height)));
this.state = 11;
return;

case 11:
//C
this.state = -1;
_rc = (Boolean) result[0];
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));return;};
 if (true) break;

default:
    break;
}
}
}
}
/** The date helper's callback (event name PlayersDOB): the row's player takes the date entered as its birth date. */
public String _playersdob_enterpressed(Object _userdata,String _datetext) throws Exception{
// The user data is the row info created in Show_Player; its record id selects the player to
// update.
_splayerwindowinfo _playertag = (_splayerwindowinfo)(_userdata);
cplayerrecord _prec = cbbsglobals._bowler;
_prec.loadRecord(_playertag.PlayerRecordID);
// The entered text is parsed by the same helper and saved at once; no other field changes.
_prec.setDate(_dob._parsedate(_datetext));
_prec.Save();
_playertag.wInfo.setText(BA.ObjectToCharSequence(_format_player_line(_prec)));
return "";
}
/**
 * Gives the same text as _format_player_line; the down handler uses this name and the up handler
 * the other.
 */
public String _infotext(com.TorviRo.BBS.cplayerrecord _picplayer) throws Exception{
return _format_player_line(_picplayer);
}
}
