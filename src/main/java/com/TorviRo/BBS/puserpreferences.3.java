package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.TorviRo.BOBsCommon.ccolors;

public class puserpreferences extends B4AClass.ImplB4AClass implements BA.SubDelegator{
		public String _define_pagename = "";
		public PanelWrapper _suserpreferences_entriesscores_portraitlandscape_tab = null;
		public PanelWrapper _suserpreferences_entriesscores_tabs_dropdown = null;
		public PanelWrapper _suserpreferences_entriesscores_tabs_dropdown_rbs = null;
		public PanelWrapper _suserpreferences_entriesscores_tabs_scrollresize_rbs = null;
		public ctabs _mentriesscores_tab = null;
		public ctabs _mportraitlandscape_tab = null;
		public IME _ime = null;

		public String _entriesscores_dropdown_click(anywheresoftware.b4a.objects.B4XViewWrapper _b,boolean _ischecked) throws Exception{
		// The restart note appears only when the button becomes checked; styling and layout still
		// run on uncheck.
		if (_ischecked) {
			cgenfuncs.showMessage(ba,
            "NOTE:" + Common.CRLF + Common.TAB + "Changing Tabs to DropDown  " + Common.CRLF + Common.TAB + "requires program restart", false,0,0xff0000ff,
            Colors.White,false);
		}
		_mstyle.applyStyle(_b);
		_mlayout.refreshLayout();
		// Dropdown mode hides and disables the scroll-resize radio buttons;
		// _entriesscores_tabs_click shows and enables them again, so keep both changes in step.
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setVisible(false);
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setEnabled(false);
		refreshLayout();
		return "";
	}
	public String _entriesscores_pagechanged(int _position) throws Exception{
		Common.LogImpl("0189005825",""+_define_pagename+"::EntriesScores_PageChanged   Position:"+BA.NumberToString(_position),0);
		_mportraitlandscape_tab.reloadTabs();
		// Every page change resets the controls so only the portrait/landscape tab is visible and
		// enabled, whatever state dropdown or tabs mode left behind.
		_suserpreferences_entriesscores_portraitlandscape_tab.setVisible(true);
		_suserpreferences_entriesscores_tabs_dropdown.setVisible(false);
		_suserpreferences_entriesscores_tabs_dropdown_rbs.setVisible(false);
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setVisible(false);
		_suserpreferences_entriesscores_portraitlandscape_tab.setEnabled(true);
		_suserpreferences_entriesscores_tabs_dropdown.setEnabled(false);
		_suserpreferences_entriesscores_tabs_dropdown_rbs.setEnabled(false);
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setEnabled(false);
		_mstyle.refreshLayout();
		_mlayout.refreshLayout();
		_mportraitlandscape_tab.reloadTabs();
		return "";
	}
	public String _entriesscores_pl_resize_click(anywheresoftware.b4a.objects.B4XViewWrapper _b) throws Exception{
		_mlayout.applyStyle(_b);
		// The entries/scores tab picks resize or scroll-resize; the portrait/landscape tab picks which orientation
		if (_mentriesscores_tab.getSelectedIndex()==0) { 
			if (_mportraitlandscape_tab.getSelectedIndex()==0) { 
				// Index 0 of the portrait/landscape tab passes true and any other index passes
				// false; the warning shows only when the setter returns true.
				if (cuserpreferences.setResizeMode(ba,true)) { 
					cgenfuncs.showMessage(ba,"  Warning\n\tusing Resize could make tabs very small  ",true,0,ccolors._warningcolor,Colors.Black,false);
				};
			}else {
				if (cuserpreferences.setResizeMode(ba,false)) { 
					cgenfuncs.showMessage(ba,"  Warning\n\tusing Resize could make tabs very small  ",true,0,ccolors._warningcolor,Colors.Black,false);
				};
			};
		}else {
			// Same index rule as above, but applied to scroll-resize instead of plain resize.
			if (_mportraitlandscape_tab.getSelectedIndex()==0) { 
				if (cuserpreferences.setScrollResize(ba,true)) { 
					cgenfuncs.showMessage(ba,"  Warning\n\tusing Resize could make tabs very small  ",true,0,ccolors._warningcolor,Colors.Black,false);
				};
			}else {
				if (cuserpreferences.setScrollResize(ba,false)) { 
					cgenfuncs.showMessage(ba,"  Warning\n\tusing Resize could make tabs very small  ",true,0,ccolors._warningcolor,Colors.Black,false);
				};
			};
		};
		refreshLayout();
		return "";
	}
	public String _entriesscores_pl_scroll_click(anywheresoftware.b4a.objects.B4XViewWrapper _b) throws Exception{
		_mlayout.applyStyle(_b);
		refreshLayout();
		return "";
	}
	public String _entriesscores_tabs_click(anywheresoftware.b4a.objects.B4XViewWrapper _b,boolean _ischecked) throws Exception{
		if (_ischecked) {
			cgenfuncs.showMessage(ba,
            "NOTE:" + Common.CRLF + Common.TAB + "Changing DropDown to Tabs  " + Common.CRLF + Common.TAB + "requires program restart", false,0,0xff0000ff,
            Colors.White,false);
		}
		_mstyle.applyStyle(_b);
		// Undoes the hiding done in _entriesscores_dropdown_click when Tabs is chosen again.
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setVisible(true);
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setEnabled(true);
		return "";
	}
	// Starts the exit routine and hands it back wrapped so callers can wait for it
	public Common.ResumableSubWrapper _exit_routine(boolean _leavecheck,boolean _previouspg) throws Exception{
		 ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,_leavecheck,_previouspg);
		// The resumable sub runs straight away until its first wait, so the exit routine starts
		// before the wrapper is returned.
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

public Object _initialize(BA ba) throws Exception{
	// Must run first so that ba is set before this.ba is used below.
	innerInitialize(ba);
	Common.LogImpl("0186056705",_define_pagename+"::Initialize",Colors.DarkGray);
	// Preferences are initialized here so the setters called in the click handlers have state to
	// work on.
	cuserpreferences._initialize(this.ba);
	_ime.Initialize("");
	return this;
}
}
