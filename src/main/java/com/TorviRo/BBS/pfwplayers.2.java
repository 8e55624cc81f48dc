package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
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

/**
 * Page controller for the players list. It keeps the quick-change options, drawables and child
 * views, and loads its record from cbbsglobals._gfwplayers_fwrecordid on creation.
 */
public class pfwplayers extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public B4XViewWrapper _pageview = null;
	public B4XViewWrapper.XUI _xui = null;

	public boolean _created = false;
	public boolean _landscape = false;
	public boolean _quickChangeOpen = false;

	public String _define_pagename = "";

	public int popupWidth = 0;
	public int popupHeight = 0;
	public int popupMargin = 0;

	public boolean _qqc_toggleineffect = false;

	public String[] _quickChangeOptions = null;
	public int _define_qc_nothing = 0;
	public int _define_qc_dob = 0;
	public int _define_qc_inactive = 0;
	public int _define_qc_startinglane = 0;
	public int _define_qc_sex = 0;
	public int _define_qc_average = 0;
	public int _quickChangeIndex = 0;

	public cfwrecord _record = null;

	public List _items = null;
	public IME _ime = null;

	public boolean _showInactive = false;

	public ColorDrawable _tealDrawable = null;
	public ColorDrawable _lightCyanDrawable = null;
	public ColorDrawable _whiteDrawable = null;

	public BitmapDrawable _bitmapDrawable = null;

	public boolean _resized = false;

	public cdate _dob = null;

	public cmsgbox _msgBox = null;

	public String _b4xpage_created(B4XViewWrapper root) throws Exception {
		String message = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created";
		Common.LogImpl("029491201", message, -16776961);
		_created = true;
		_pageview = root;
		_qqc_toggleineffect = false;
		// The three rounded backgrounds share a 15dip corner radius and must be initialized before
		// _preparepage builds views that use them.
		_lightCyanDrawable.Initialize(Colors.RGB(174, 244, 255), Common.DipToCurrent(15));
		_tealDrawable.Initialize(Colors.RGB(0, 127, 127), Common.DipToCurrent(15));
		_whiteDrawable.Initialize(-1, Common.DipToCurrent(15));
		_ime.Initialize("IMELibrary");
		_dob._initialize(ba, _pageview, this, "PlayersDOB");
		_preparepage();
		if (!_msgBox.IsInitialized()) {
			_msgBox._initialize(ba, _pageview);
		}
		// The record is only initialized on first creation, so loading by the global id replaces
		// its contents rather than building a new record each time.
		if (!_record.IsInitialized()) {
			_record._initialize(ba);
		}
		_record._loadbyid(cbbsglobals._gfwplayers_fwrecordid);
		// The message box is initialized a second time here even when the earlier check already
		// did it, so every page creation ends with a freshly initialized message box on the
		// current page view.
		_msgBox._initialize(ba, _pageview);
		// Landscape is true when height exceeds width, the reverse of the usual sense; code that
		// reads _landscape relies on this exact comparison.
		_landscape = main._screenheight > main._screenwidth;
		// Resizing runs once at creation with the full screen size so the layout is laid out
		// before any real resize event arrives.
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

	public void _b4xpage_resize(int width, int height) throws Exception {
		// Resize runs as a resumable sub, so this call returns at its first wait and the remaining
		// layout work finishes later.
		new ResumableSub_B4XPage_Resize(this, width, height).resume(ba, null);
	}

	public String _class_globals() throws Exception {
		_pageview = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_created = true;
		_landscape = false;
		_quickChangeOpen = false;
		_define_pagename = "pFWPlayers";
		// Popup sizes are converted from dip once here; 105 by 35 dip becomes pixels for the
		// current screen density.
		popupWidth = Common.DipToCurrent(105);
		popupHeight = Common.DipToCurrent(35);
		popupMargin = Common.DipToCurrent(70);
		_qqc_toggleineffect = false;
		// The option strings are indexed by the _define_qc_ constants below, so their order must
		// match: index 0 is the empty "nothing" entry.
		_quickChangeOptions = new String[]{"", "DOB", "In-Active", "Starting Lane", "Sex"};
		_define_qc_nothing = 0;
		_define_qc_dob = 1;
		_define_qc_inactive = 2;
		_define_qc_startinglane = 3;
		_define_qc_sex = 4;
		// Average has code 5 but no matching entry in _quickChangeOptions, so it must never be
		// used to index that array.
		_define_qc_average = 5;
		_quickChangeIndex = 0;
		_record = new cfwrecord();
		_items = new List();
		_ime = new IME();
		_showInactive = false;
		_tealDrawable = new ColorDrawable();
		_lightCyanDrawable = new ColorDrawable();
		_whiteDrawable = new ColorDrawable();
		_bitmapDrawable = new BitmapDrawable();
		_bitmapDrawable1 = new BitmapDrawable();
		_bitmapDrawable2 = new BitmapDrawable();
		_bitmapDrawable3 = new BitmapDrawable();
		_bitmapDrawable4 = new BitmapDrawable();
		_bitmapDrawable5 = new BitmapDrawable();
		_bitmapDrawable6 = new BitmapDrawable();
		_bitmapDrawable7 = new BitmapDrawable();
		_stateDrawable1 = new StateListDrawable();
		_stateDrawable2 = new StateListDrawable();
		_stateDrawable3 = new StateListDrawable();
		_stateDrawable4 = new StateListDrawable();
		_stateDrawable5 = new StateListDrawable();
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
		_sortDropdown = new cdropdown();
		_filterDropdown = new cdropdown();
		_dob = new cdate();
		_popupMenu = new cpopupmenu();
		_msgBox = new cmsgbox();
		textSizer = new ct8textsize();
		_displayItems = new List();
		_sdataframe_panel = new PanelWrapper();
		_sdataframe_down = new ButtonWrapper();
		_sdataframe_data = new LabelWrapper();
		_sdataframe_up = new ButtonWrapper();
		return "";
	}
}
