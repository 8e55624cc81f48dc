package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

/**
 * Instance state for one player-info view. Fields are declared with placeholder values and only
 * receive their real starting objects in _class_globals, so nothing here may be read before that
 * method has run.
 */
public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public int _action_up = 0;
	public int _action_move = 0;
	public int _action_down = 0;
	public B4XViewWrapper laneView = null;
	public PanelWrapper rootPanel = null;
	public PanelWrapper panelLanes = null;
	public PanelWrapper _spi_shadow = null;
	public PanelWrapper _spi_mainpanel = null;
	public LabelWrapper _spi_dragbar_tag = null;
	public ImageViewWrapper _spi_howto = null;
	public ImageViewWrapper _spi_repeat = null;
	public LabelWrapper _spi_playername = null;
	public PanelWrapper _spi_playername_list = null;
	public PanelWrapper _spi_playerfields = null;
	public PanelWrapper _spi_lp_lane = null;
	public LabelWrapper _spi_lp_lanetag = null;
	public PanelWrapper _spi_lp_posn = null;
	public LabelWrapper _spi_lp_posntag = null;
	public LabelWrapper _spi_averagetag = null;
	public LabelWrapper _spi_average = null;
	public LabelWrapper _spi_dob_tag = null;
	public PanelWrapper _spi_agepanel = null;
	public LabelWrapper _spi_gender_tag = null;
	public CompoundButtonWrapper.ToggleButtonWrapper _spi_gender = null;
	public PanelWrapper _spi_tabs = null;
	public PanelWrapper _spi_typeinfopanel = null;
	public LabelWrapper _spi_typeinfotype = null;
	public LabelWrapper _spi_typeinfohcp = null;
	public LabelWrapper _spi_typeinfobp = null;
	public LabelWrapper _spi_typeinfocost = null;
	public ScrollViewWrapper _spi_typeinfotypes = null;
	public PanelWrapper _spi_aliveinpanel = null;
	public LabelWrapper _spi_aliveintype = null;
	public LabelWrapper _spi_aliveinentries = null;
	public LabelWrapper _spi_aliveinalive = null;
	public ScrollViewWrapper _spi_alivein = null;
	public PanelWrapper _spi_enteredinpanel = null;
	public LabelWrapper _spi_enteredintype = null;
	public LabelWrapper _spi_enteredinplayer = null;
	public LabelWrapper _spi_enteredinsponsor = null;
	public LabelWrapper _spi_enteredintotal = null;
	public ScrollViewWrapper _spi_enteredin = null;
	public PanelWrapper _spi_statspanel = null;
	public LabelWrapper _spi_statsentries = null;
	public LabelWrapper _spi_statscost = null;
	public LabelWrapper _spi_statsprofitloss = null;
	public LabelWrapper _spi_statstotalplaces = null;
	public LabelWrapper _spi_statstotaltag = null;
	public LabelWrapper _spi_statstotalwinnings = null;
	public ScrollViewWrapper _spi_stats = null;
	public PanelWrapper _spi_playeraccountingpanel = null;
	public LabelWrapper _spi_playeraccountingtype = null;
	public LabelWrapper _spi_playeraccountingplayer = null;
	public LabelWrapper _spi_playeraccountingsponsor = null;
	public LabelWrapper _spi_playeraccountingtotal = null;
	public ScrollViewWrapper _spi_playeraccountingtypes = null;
	public PanelWrapper _spi_stats_panel = null;
	public LabelWrapper _spi_stats_place = null;
	public LabelWrapper _spi_stats_place_tag = null;
	public LabelWrapper _spi_stats_place_winnings = null;
	public ButtonWrapper _spi_previous = null;
	public ButtonWrapper _spi_goback = null;
	public ButtonWrapper _spi_next = null;
	public PanelWrapper _spu_list_main = null;
	public PanelWrapper _spu_list_panel = null;
	public LabelWrapper _spu_list_dragbar_tag = null;
	public LabelWrapper _spu_list_title = null;
	public ListViewWrapper _spu_list_datalines = null;
	public ButtonWrapper _spu_list_ok = null;
	public PanelWrapper _mloaded_pu_list_panel = null;
	public boolean _mpu_list_showing = false;
	public boolean showPlayerInfo = false;
	public boolean showLanePosn = false;
	/**
	 * Resets every field to its starting value and returns an empty string. Each wrapper is
	 * replaced by a fresh, uninitialized instance, so any view or list held before the call is
	 * dropped rather than reused.
	 */
	public String  _class_globals() throws Exception{
		// Touch action codes: down is 0, up is 1 and move is 2. Handlers compare against these
		// fields, so the three values must stay distinct and keep this mapping.
		_action_up = 1 ;
		_action_move = 2 ;
		_action_down = 0 ;
		laneView =new B4XViewWrapper(); 
		rootPanel =new anywheresoftware.b4a.objects.PanelWrapper(); 
		panelLanes =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_shadow =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_mainpanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_dragbar_tag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_howto =new anywheresoftware.b4a.objects.ImageViewWrapper();
		_spi_repeat =new anywheresoftware.b4a.objects.ImageViewWrapper();
		_spi_playername =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_playername_list =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_playerfields =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_lp_lane =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_lp_lanetag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_lp_posn =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_lp_posntag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_averagetag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_average =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_dob_tag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_agepanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_gender_tag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_gender =new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
		_spi_tabs =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_typeinfopanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_typeinfotype =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_typeinfohcp =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_typeinfobp =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_typeinfocost =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_typeinfotypes =new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_spi_aliveinpanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_aliveintype =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_aliveinentries =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_aliveinalive =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_alivein =new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_spi_enteredinpanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_enteredintype =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_enteredinplayer =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_enteredinsponsor =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_enteredintotal =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_enteredin =new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_spi_statspanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_statsentries =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_statscost =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_statsprofitloss =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_statstotalplaces =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_statstotaltag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_statstotalwinnings =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_stats =new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_spi_playeraccountingpanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_playeraccountingtype =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_playeraccountingplayer =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_playeraccountingsponsor =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_playeraccountingtotal =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_playeraccountingtypes =new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_spi_stats_panel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_stats_place =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_stats_place_tag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_stats_place_winnings =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_previous =new anywheresoftware.b4a.objects.ButtonWrapper();
		_spi_goback =new anywheresoftware.b4a.objects.ButtonWrapper();
		_spi_next =new anywheresoftware.b4a.objects.ButtonWrapper();
		_spu_list_main =new anywheresoftware.b4a.objects.PanelWrapper();
		_spu_list_panel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spu_list_dragbar_tag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spu_list_title =new anywheresoftware.b4a.objects.LabelWrapper();
		_spu_list_datalines =new anywheresoftware.b4a.objects.ListViewWrapper();
		_spu_list_ok =new anywheresoftware.b4a.objects.ButtonWrapper();
		_mloaded_pu_list_panel =new anywheresoftware.b4a.objects.PanelWrapper();
		// The list pop-up starts hidden; _mpu_list_showing tracks whether it is currently
		// displayed.
		_mpu_list_showing = false;
		// Player info is shown by default while lane and position are hidden, so only one of the
		// two starts visible.
		showPlayerInfo = true;
		showLanePosn = false;
		enabled = false;
		// Four separate drawables are created for the paid-state colours so that each can be
		// configured and assigned independently.
		_mpaid_red =new ColorDrawable();
		_mpaid_green =new ColorDrawable();
		_mpaid_clear =new ColorDrawable();
		_mpaid_gray =new ColorDrawable();
		// A new lock object is created on each reset, so any code synchronizing on the old object
		// no longer excludes code using the new one.
		lock = new Object();
		initialized = false;
		// -1 marks that no event has been recorded yet; a real time value will never be negative.
		lastEventTime = (long) (-1);
		// Minimum size of 50 dip, converted to pixels for the current screen density; on a density
		// factor of 2 this gives 100 pixels.
		minSize = Common.DipToCurrent(50);
		// Selection starts at index 0, the first entry.
		selectedIndex = 0;
		tabs =new com.TorviRo.BBS.ctabs();
		textSizer =new com.TorviRo.BOBsCommon.ct8textsize();
		keypad =new com.TorviRo.BBS.cnumerickeypad();
		lanesList =new anywheresoftware.b4a.objects.collections.List();
		playersList =new anywheresoftware.b4a.objects.collections.List();
		fieldsList =new anywheresoftware.b4a.objects.collections.List();
		accountingList =new anywheresoftware.b4a.objects.collections.List();
		// Three field-info records are kept, one each for the primary, secondary and tertiary
		// keypad fields, and start empty.
		fieldInfoPrimary =new com.TorviRo.BBS.cnumerickeypad._tkb_fieldinfo();
		fieldInfoSecondary =new com.TorviRo.BBS.cnumerickeypad._tkb_fieldinfo();
		fieldInfoTertiary =new com.TorviRo.BBS.cnumerickeypad._tkb_fieldinfo();
		readOnly = false;
		tabsVisible = false;
		aliveVisible = false;
		enteredVisible = false;
		statsVisible = false;
		accountingVisible = false;
		tagDropdown =new com.TorviRo.BOBsCommon.cdropdown();
		typeDropdown =new com.TorviRo.BOBsCommon.cdropdown();
		sortDropdown =new com.TorviRo.BOBsCommon.cdropdown();
		// All dropdown state flags start false; they are set only once a dropdown is actually
		// opened, focused, locked or checked.
		dropdownOpen = false;
		dropdownEnabled = false;
		dropdownFocused = false;
		dropdownLocked = false;
		dropdownChecked = false;
		dropdownItem =new com.TorviRo.BOBsCommon.cdropdown._tdropdown_iteminfo();
		// -1 means no drag or touch start point has been captured yet; real coordinates are set
		// when a press begins.
		startX = (float) (-1);
		startY = (float) (-1);
		// enabledFlag starts true while enabled starts false, so the two flags begin in opposite
		// states and are not interchangeable.
		enabledFlag = true;
		fwRecord =new com.TorviRo.BBS.cfwrecord();
		fwtRecord =new com.TorviRo.BBS.cfwtrecord();
		matchupsRecord =new com.TorviRo.BBS.cmatchupsrecord();
		aliveinRecord =new com.TorviRo.BBS.caliveinrecord();
		playerRecord =new com.TorviRo.BBS.cplayerrecord();
		sponsorRecord =new com.TorviRo.BBS.clovedoubles();
		pleaseWait =new com.TorviRo.BBS.cpleasewait();
		msgBox =new com.TorviRo.BBS.cmsgbox();
		dateHelper =new com.TorviRo.BBS.cdate();
		dateFields =new com.TorviRo.BBS.cdate._sdatefields();
		dataList =new anywheresoftware.b4a.objects.collections.List();
		// Two state-list drawables hold the gender toggle appearances, one for the either/male
		// pair and one for the male/female pair.
		_mgenderstate_either_male =new anywheresoftware.b4a.objects.drawable.StateListDrawable();
		_mgenderstate_male_female =new anywheresoftware.b4a.objects.drawable.StateListDrawable();
		// Fixed text for the sponsor prompt and for the invalid-sponsor message; the invalid
		// message ends with a colon because a value is expected to follow it.
		_define_press_to_select_sponsor = "Press to select sponsor";
		_define_invalid_sponsorid = "Invalid SponsorID:";
		// loading starts false, marking that no load is in progress when the object is first
		// reset.
		loading = false;
		return "";
	}
}
