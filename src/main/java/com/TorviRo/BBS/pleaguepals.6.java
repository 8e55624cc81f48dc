package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class pleaguepals extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public B4XViewWrapper _panel = null;
public String _define_pagename = "";
public WebViewWrapper _slp_webview = null;
public cpleasewait _waitdialog = null;
public cmsgbox _msgbox = null;
public cbbsglobals _bbsglobals = null;
public b4xpages _pages = null;

public static class ResumableSub_sLP_OpenWebBrowser_Click extends BA.ResumableSub {
public ResumableSub_sLP_OpenWebBrowser_Click(pleaguepals parent) {
this.parent = parent;
}
pleaguepals parent;
String[] _whichleague_items = null;
String[] _whichleague = null;
String[] _bradsleagues = null;
int _menuitemid = 0;
String[] _whichweek_items = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Buttons are turned off before any prompt; this sub never turns them back on, so a later handler
// must restore them.
parent._set_buttons_enabled(false);
continue;

case 1:
this.state = 19;
// Outside developer mode no picker is shown and the web view is simply restarted.
if (parent._bbsglobals._is_developer_mode(ba)) {
this.state = 3;
}else {
this.state = 18;
}
continue;

case 3:
this.state = 4;
_whichleague_items = new String[]{"Ridge League","Valley League","Test League"};
_whichleague = new String[]{"https://www.leaguepals.com/currentstandings?id=660ec04473bf8b8c464c899e","https://www.leaguepals.com/currentstandings?id=660ec04473bf8b8c464c899e","https://www.leaguepals.com/currentstandings?id=68ce0faf0bb596f25d7a2d83"};
_bradsleagues = new String[]{"https://www.leaguepals.com/currentstandings?id=65787d0795f8b4d01e65462f","https://www.leaguepals.com/currentstandings?id=64fb8ce4fe0312582c9ba25c","https://www.leaguepals.com/currentstandings?id=64fb8ce4fe0312582c9ba25c","https://www.leaguepals.com/currentstandings?id=65fc849da8f4a851020b476f"};
parent.__c.InputListAsync(parent.__c.ArrayToList(_whichleague_items),BA.ObjectToCharSequence("WhichLeague ..."),-1,ba,true);
parent.__c.WaitFor("inputlist_result", ba, this, null);
this.state = 20;
return;

case 20:
this.state = 4;
_menuitemid = (Integer) result[0];
parent.__c.LogImpl("0176554005","MenuItemID:"+parent.__c.SmartStringFormatter("",(Object)(_menuitemid)),0);
continue;

case 4:
this.state = 7;
// InputListAsync reports a cancelled list as a negative index, so a negative value takes the
// cancel path.
if (_menuitemid < 0) {
this.state = 6;
}
continue;

case 6:
// Selection cancelled: restart the web view and stop here
this.state = 7;
parent._slp_webview_restart_click();
// Returning here without moving to state 19 ends the sub at once, skipping the week prompt and any
// load.
return;

case 7:
this.state = 16;
// Only the first league item (index 0) goes on to the week prompt; any other non-negative index
// loads its URL straight from _whichleague, whose entries line up one-to-one with
// _whichleague_items.
if (_menuitemid != 0) {
this.state = 15;
continue;
}
this.state = 9;
continue;

case 9:
this.state = 10;
_whichweek_items = new String[]{"Week 1","Week 2","week 3","Other"};
parent.__c.InputListAsync(parent.__c.ArrayToList(_whichweek_items),BA.ObjectToCharSequence("Which Week ..."),-1,ba,true);
parent.__c.WaitFor("inputlist_result", ba, this, null);
this.state = 21;
return;

case 21:
this.state = 10;
_menuitemid = (Integer) result[0];
continue;

case 10:
this.state = 13;
// A cancelled week prompt gives a negative index and loads nothing, leaving the current page as it
// is.
if (_menuitemid >= 0) {
this.state = 12;
}
continue;

case 12:
this.state = 13;
// The index comes from the four-item week list, so it always falls within the four-element
// _bradsleagues array; index 0 ("Week 1") loads its first URL.
parent._slp_webview.LoadUrl(_bradsleagues[_menuitemid]);
continue;

case 13:
this.state = 16;
continue;

case 15:
this.state = 16;
parent._slp_webview.LoadUrl(_whichleague[_menuitemid]);
continue;

case 16:
this.state = 19;
continue;

case 18:
this.state = 19;
parent._slp_webview_restart_click();
continue;

case 19:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}

public static class ResumableSub_sLP_WebView_Found_Click extends BA.ResumableSub {
public ResumableSub_sLP_WebView_Found_Click(pleaguepals parent) {
this.parent = parent;
}
pleaguepals parent;
String _urlstring = "";
Object _nothing = null;
cleaguesecretarypdf._tbbs_league _league = null;
int _msgboxrc = 0;
int _msgboxresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 11;
parent.__c.WaitFor("complete", ba, this, parent._get_page_text(parent._slp_webview.getUrl()));
return;

case 11:
this.state = 1;
_urlstring = (String) result[0];
continue;

case 1:
this.state = 10;
// The import runs only when the page text holds "Bowler List"; otherwise the flow falls through to
// the "not found" dialog in state 10.
if (_urlstring.contains("Bowler List")) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
parent.__c.LogImpl("0176619525","Contains Bowler List",0);
// The wait dialog is fully shown before processing starts and closed before _league is checked, so
// the dialog never stays up over the result handling.
parent.__c.WaitFor("complete", ba, this, parent._waitdialog._show("Processing...","",""));
this.state = 12;
return;

case 12:
this.state = 4;
_nothing = result[0];
parent.__c.WaitFor("complete", ba, this, parent._process_leaguepals(_urlstring));
this.state = 13;
return;

case 13:
this.state = 4;
_league = (cleaguesecretarypdf._tbbs_league) result[0];
parent.__c.WaitFor("complete", ba, this, parent._waitdialog._close());
this.state = 14;
return;

case 14:
this.state = 4;
_nothing = result[0];
continue;

case 4:
this.state = 9;
// The result is handed back only when valid; the caller and record id come from the globals set by
// whoever opened this page.
if (_league.IsValid) {
this.state = 6;
}else {
this.state = 8;
}
continue;

case 6:
this.state = 9;
// CallSubDelayed3 delivers the league after the current event finishes, so the caller gets it once
// this page has started to close.
parent.__c.CallSubDelayed3(ba,parent._bbsglobals._gleaguepals_caller,"LeaguePals_Complete",parent._bbsglobals._gleaguepals_recordid,_league);
continue;

case 8:
this.state = 9;
parent.__c.WaitFor("complete", ba, this, parent._msgbox._show_message("LeaguePals Import Failed"+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Contact Support with the URL Link to the report","LeaguePals Import"));
this.state = 15;
return;

case 15:
this.state = 9;
_msgboxrc = (Integer) result[0];
continue;

case 9:
this.state = 10;
parent._set_buttons_enabled(true);
parent._exit_routine(true, true);
parent._pages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(ba, parent);
// Returning here skips state 10, so the "not found" dialog shows only when the page lacked "Bowler
// List".
return;

case 10:
this.state = -1;
parent.__c.WaitFor("complete", ba, this, parent._msgbox._show_dialog("Bowler List NOT Found"+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Are you at the"+parent.__c.SmartStringFormatter("","\n")+"proper standings page?"+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Page must be show Bowler List","LeaguePals Import Failed","","OK","",parent.__c.Null,true));
this.state = 16;
return;

case 16:
this.state = -1;
_msgboxresult = (Integer) result[0];
continue;

default:
continue;
            }
        }
    }
}

public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(pleaguepals parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
pleaguepals parent;
int _width;
int _height;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
parent.__c.LogImpl("0176160769",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",_width)+" Height:"+parent.__c.SmartStringFormatter("",_height),Colors.Blue);
parent._panel.setWidth(_width);
parent._panel.setHeight(_height);
// Existing views are cleared before loading the layout so a repeated UI_Create does not stack a
// second copy.
parent._panel.RemoveAllViews();
parent._panel.LoadLayout("sLeaguePals",ba);
parent.__c.WaitFor("complete", ba, this, parent._create_screen(_width,_height));
this.state = 1;
return;

case 1:
this.state = -1;
_rc = (Boolean) result[0];
// The sub always reports true, whatever _create_screen returned into _rc.
parent.__c.ReturnFromResumableSub(this, true);
return;

default:
continue;
            }
        }
    }
}

/**
 * Team record built while reading the league page; Initialize marks it not valid with an empty
 * player list until filled in.
 */
public static class _tleaguepals_team{
public boolean IsInitialized;
public boolean IsValid;
public String TeamName;
public int TeamNumber;
public int LaneNumber;
public List Players;
public void Initialize() {
IsInitialized = true;
IsValid = false;
TeamName = "";
TeamNumber = 0;
LaneNumber = 0;
Players = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
