/*
 * Hosts a page where the user finds their league in an embedded web view and confirms it. Creation
 * and each real resize run Resize, which awaits UI_Create; that loads the layout, configures the
 * WebView through doSettings and awaits Create_Screen to place views, load the start URL and set
 * _webready. Show_Setup swaps between the instruction panel and the web view panel. The Found
 * button turns the current URL into league info, asks for confirmation and on a reply of 1 hands
 * it to the caller recorded in cbbsglobals. Close requests and backgrounding go through
 * Exit_Routine, and the flags _resizing, _lastportrait and _webready coordinate these paths.
 */
package com.TorviRo.BBS;

import android.webkit.WebView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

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
import com.TorviRo.BOBsCommon.ct8textsize;

public class pfindls extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: filled from the first BA's loadHtSubs and reused afterwards.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A BA is built only on the first call for this instance, but class_globals below runs on
        // every call and resets all fields to their defaults.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfindls");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // by name.
        if (ba.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.TorviRo.BBS.pfindls.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public B4XViewWrapper _rootview = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * True from class_globals until the first Resize finishes; while set, Resize rebuilds even if the
 * size is unchanged and skips Show_Data.
 */
public boolean _resizing = false;
/**
 * Orientation of the last completed layout, stored as height > width.
 */
public boolean _lastportrait = false;
/**
 * Set only at the very end of Create_Screen; while false, Appear closes the page and Exit_Routine
 * returns true at once.
 */
public boolean _webready = false;
public String _define_pagename = "";
public IME _ime = null;
public PanelWrapper _sfls_main = null;
public PanelWrapper _sfls_setup = null;
public LabelWrapper _sfls_msg = null;
public ButtonWrapper _sfls_openwebbrowser = null;
public PanelWrapper _sfls_webviewpanel = null;
public WebViewWrapper _sfls_webview = null;
public ButtonWrapper _sfls_webview_cancel = null;
public ButtonWrapper _sfls_webview_restart = null;
public ButtonWrapper _sfls_webview_found = null;
/**
 * Chooses the button arrangement in Create_Screen: row below the web view when true, column to its
 * right when false.
 */
public boolean _portrait = false;
public TypefaceWrapper _typeface = null;
public ct8textsize _t8textsize = null;
public cpleasewait _pleasewait = null;
public cleagueinfo _cleagueinfo = null;
public cmsgbox _cmsgbox = null;
public cfileinfo _cfileinfo = null;
public ckey _ckey = null;
public cgridx _cgridx = null;
public cdirectory _cdirectory = null;
public csnapshot _csnapshot = null;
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

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored so the called sub can read it.
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched here; any other name gets SubNotFound back.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}

// Called by name through JavaObject from UI_Create.
public void doSettings(WebView view) {
// Enables JavaScript and DOM storage, clears client-certificate and SSL choices and history,
// allows pinch zoom without on-screen controls, and permits file access.
view.getSettings().setJavaScriptEnabled(true);
view.getSettings().setDomStorageEnabled(true);
// Static call: clears client-certificate preferences for all WebViews in the process; null means
// no completion callback.
WebView.clearClientCertPreferences(null);
view.clearSslPreferences();
view.clearHistory();
view.getSettings().setDisplayZoomControls(false);
view.getSettings().setBuiltInZoomControls(true);
view.getSettings().setAllowFileAccess(true);
}

public void  _b4xpage_appear() throws Exception{
// Runs until its first wait and returns; the caller does not wait for it.
new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(pfindls parent) {
this.parent = parent;
}
pfindls parent;
boolean _resizedone = false;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Every log line is prefixed with _define_pagename and the sub name.
Common.LogImpl("0155516929", Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_Appear", Colors.Cyan);
_resizedone = false;
break;

case 1:
this.state = 4;
// the orientation changed since the last layout
if (parent._lastportrait == (main._screenwidth > main._screenheight)) {
// Example: last layout 480x800 gives _lastportrait true; now 800x480 makes width > height true,
// the two match, and the page is resized.
this.state = 3;
}
break;

case 3:
this.state = 4;
// Resize is not awaited; _resizedone only records that it was started, and Resize itself calls
// Show_Data once _resizing is false.
parent._b4xpage_resize(main._screenwidth, main._screenheight);
_resizedone = true;
break;

case 4:
this.state = 7;
// The screen was never completed, so the page is closed rather than shown half built.
if (!parent._webready) {
this.state = 6;
}
break;

case 6:
this.state = 7;
b4xpages._closepage(ba, parent);
break;

case 7:
this.state = 10;
// Show_Data runs here only when no resize was started, so it is not called twice.
if (!_resizedone) {
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 11;
return;

case 10:
this.state = -1;
break;

case 11:
this.state = 10;
// The returned value is read but not used.
_rc = (Boolean) result[0];
break;
            }
        }
    }
}
public void  _b4xpage_background() throws Exception{
new ResumableSub_B4XPage_Background(this).resume(ba, null);
}
public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
public ResumableSub_B4XPage_Background(pfindls parent) {
this.parent = parent;
}
pfindls parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.LogImpl("0155582465", Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_Background", Colors.Gray);
// Passes userclose false and frombackground true; the answer is stored and not used further.
Common.WaitFor("complete", ba, this, parent._exit_routine(false, true));
this.state = 1;
return;

case 1:
this.state = -1;
_rc = (Boolean) result[0];
break;
            }
        }
    }
}
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
// Returns a wrapper so B4XPages can wait for the answer.
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pfindls parent) {
this.parent = parent;
}
pfindls parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
Common.LogImpl("0155648001", Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_CloseRequest", Colors.Red);
Common.WaitFor("complete", ba, this, parent._exit_routine(true, false));
this.state = 1;
return;

case 1:
this.state = -1;
_rc = (Boolean) result[0];
// Exit_Routine's result becomes the close request's answer: true when the page is not ready or the
// setup panel is showing, false after a message box was dismissed or the browser was handled.
Common.ReturnFromResumableSub(this, _rc);
return;
            }
        }
    }
}
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
Common.LogImpl("0155713537", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created", Colors.Blue);
// Set before Resize so the first call rebuilds the layout whatever the size.
_resizing = true;
_rootview = _root;
// Loads the font from assets; Create_Screen applies it to the instruction label.
_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("COMIC.TTF"));
// cleagueinfo is given the root panel wrapped as an activity.
_cleagueinfo._initialize(ba, (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), (BALayout) _rootview.getObject()));
_cmsgbox._initialize(ba, _rootview);
_ime.Initialize("IMELibrary");
// Example: 480x800 stores true; Resize then rebuilds anyway because _resizing is still true.
_lastportrait = main._screenheight > main._screenwidth;
_b4xpage_resize(main._screenwidth, main._screenheight);
return "";
}
public String  _b4xpage_disappear() throws Exception{
Common.LogImpl("0155779073", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Disappear", Colors.LightGray);
return "";
}
public String  _b4xpage_foreground() throws Exception{
Common.LogImpl("0155844609", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Foreground", Colors.Gray);
return "";
}
public void  _b4xpage_resize(int _width,int _height) throws Exception{
// Starts the resize and returns at its first wait.
new ResumableSub_B4XPage_Resize(this,_width,_height).resume(ba, null);
}
public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
public ResumableSub_B4XPage_Resize(pfindls parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
pfindls parent;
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
this.state = 1;
Common.LogImpl("0155910145", Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_Resize  -  Width:" + Common.SmartStringFormatter("", _width) + " Height:" + Common.SmartStringFormatter("", _height), Colors.DarkGray);
break;

case 1:
this.state = 8;
// nothing changed: same orientation, same size and no pending resize
if (parent._lastportrait != (_width > _height) && parent._rootview.getWidth() == _width && parent._rootview.getHeight() == _height && !parent._resizing) {
break;
}
// Reached when the orientation, either dimension or the pending flag differs, so the whole UI is
// rebuilt.
this.state = 3;
break;

case 3:
this.state = 4;
// Waits for the full rebuild, including Create_Screen, before going on.
Common.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
this.state = 12;
return;

case 4:
this.state = 7;
// On the first build _resizing is still true, so Show_Data is only called on later rebuilds.
if (!parent._resizing) {
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 13;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = 11;
// The message box is set up in B4XPage_Created; the check avoids resizing it before that.
if (parent._cmsgbox.IsInitialized()) {
this.state = 10;
}
break;

case 10:
this.state = 11;
parent._cmsgbox._resize(_width, _height);
break;

case 11:
this.state = -1;
// Recorded only after the rebuild so the next call compares against this layout; clearing
// _resizing ends the first-build phase.
parent._lastportrait = _height > _width;
parent._resizing = false;
break;

case 12:
this.state = 4;
_rc = (Boolean) result[0];
break;

case 13:
this.state = 7;
_rc = (Boolean) result[0];
break;
            }
        }
    }
}
public String  _class_globals() throws Exception{
// Resets the page state and creates the views and helper objects used before the layout is loaded.
_rootview = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
// Starts true so the first Resize always rebuilds.
_resizing = true;
_lastportrait = false;
_webready = false;
// Tag used in every log line of this page.
_define_pagename = "pFindLS";
_ime = new IME();
_sfls_main = new PanelWrapper();
_sfls_setup = new PanelWrapper();
_sfls_msg = new LabelWrapper();
_sfls_openwebbrowser = new ButtonWrapper();
_sfls_webviewpanel = new PanelWrapper();
_sfls_webview = new WebViewWrapper();
_sfls_webview_cancel = new ButtonWrapper();
_sfls_webview_restart = new ButtonWrapper();
_sfls_webview_found = new ButtonWrapper();
_portrait = false;
_typeface = new TypefaceWrapper();
_t8textsize = new ct8textsize();
_pleasewait = new cpleasewait();
_cleagueinfo = new cleagueinfo();
_cmsgbox = new cmsgbox();
return "";
}
public Common.ResumableSubWrapper  _create_screen(int _width,int _height) throws Exception{
// Returns a wrapper so UI_Create can wait for the layout to finish.
ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this,_width,_height);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Create_Screen extends BA.ResumableSub {
public ResumableSub_Create_Screen(pfindls parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
pfindls parent;
int _width;
int _height;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
Common.LogImpl("0156041217", Common.SmartStringFormatter("", parent._define_pagename) + "::Create_Screen  -  Width:" + Common.SmartStringFormatter("", _width) + " Height:" + Common.SmartStringFormatter("", _height), Colors.Green);
break;

case 1:
this.state = 6;
// The flag is set when height > width, which is portrait on screen; the row layout below is used
// in that case and the column layout otherwise.
if (_height > _width) {
this.state = 3;
break;
}
this.state = 5;
break;

case 3:
this.state = 6;
parent._portrait = true;
break;

case 5:
this.state = 6;
parent._portrait = false;
break;

case 6:
this.state = 7;
// The main panel covers the whole new size; the other panels are sized from it.
parent._sfls_main.setLeft(Common.DipToCurrent(0));
parent._sfls_main.setTop(Common.DipToCurrent(0));
parent._sfls_main.setWidth(_width);
parent._sfls_main.setHeight(_height);
break;

case 7:
this.state = 12;
// Helpers are initialized once and reused on later rebuilds.
if (!parent._t8textsize._initialized) {
this.state = 9;
}
break;

case 9:
this.state = 12;
parent._t8textsize._initialize(ba);
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
if (!parent._pleasewait.IsInitialized()) {
this.state = 15;
}
break;

case 15:
this.state = 18;
parent._pleasewait._initialize(ba, parent._rootview);
break;

case 18: {
this.state = 19;
// setup panel with the instructions and the button that opens the browser
parent._sfls_setup.setTop(parent._sfls_main.getTop() + Common.DipToCurrent(5));
parent._sfls_setup.setLeft(parent._sfls_main.getLeft() + Common.DipToCurrent(5));
parent._sfls_setup.setWidth(parent._sfls_main.getWidth() - Common.DipToCurrent(10));
parent._sfls_setup.setHeight(parent._sfls_main.getHeight() - Common.DipToCurrent(10));
// Keeps the button's layout height and puts its bottom edge 5 dip above the setup panel's bottom.
parent._sfls_openwebbrowser.setTop(parent._sfls_setup.getHeight() - (parent._sfls_openwebbrowser.getHeight() + Common.DipToCurrent(5)));
// Centers the button: for a setup width of 350 and a button width of 120, d is 230 and the left
// edge is 115.
double d = parent._sfls_setup.getWidth() - parent._sfls_openwebbrowser.getWidth();
parent._sfls_openwebbrowser.setLeft((int) (d / 2.0));
parent._sfls_msg.setTop(Common.DipToCurrent(20));
parent._sfls_msg.setLeft(Common.DipToCurrent(20));
parent._sfls_msg.setWidth(parent._sfls_setup.getWidth() - Common.DipToCurrent(40));
// The label fills the space down to 5 dip above the button.
parent._sfls_msg.setHeight(parent._sfls_openwebbrowser.getTop() - Common.DipToCurrent(5));
parent._sfls_msg.setTypeface(parent._typeface.getObject());
// The brace tags are turned into colors, styles and sizes by _rich_text.
parent._sfls_msg.setText(BA.ObjectToCharSequence(parent._rich_text("\n\t{L0}{cWhite}Click{cWhite}{cYellow} Open Web Browser{cYellow}{cWhite} to\n\t\t\topen a web browser to the\n\t\t\t{cWhite}{cYellow}LeagueSecretary.com{cYellow}{cWhite} web page.\n\n\tYou need to locate your league in one of the ways provided\n\t\t\t({cWhite}{cYellow}League ID, Center Search, League Search{cYellow}{cWhite}).\n\n\t{cWhite}{cYellow}{BI}Once{BI}{cYellow}{cWhite} on your {cWhite}{cYellow}{BI}League Dashboard / Standings{BI}{cYellow}{cWhite} page\n\t\t\t\t\t{cWhite}{cWhite}click the {cWhite}{cYellow}Found{cYellow}{cWhite} button.{L0}{cWhite}").getObject()));
// Same bounds as the setup panel; Show_Setup makes only one of the two visible.
parent._sfls_webviewpanel.setTop(parent._sfls_main.getTop() + Common.DipToCurrent(5));
parent._sfls_webviewpanel.setLeft(parent._sfls_main.getLeft() + Common.DipToCurrent(5));
parent._sfls_webviewpanel.setWidth(parent._sfls_main.getWidth() - Common.DipToCurrent(10));
parent._sfls_webviewpanel.setHeight(parent._sfls_main.getHeight() - Common.DipToCurrent(10));
break;
}

case 19:
this.state = 24;
if (parent._portrait) {
this.state = 21;
break;
}
this.state = 23;
break;

case 21: {
this.state = 24;
// buttons in a row below the web view
parent._sfls_webview_cancel.setTop(parent._sfls_webviewpanel.getHeight() - (parent._sfls_webview_cancel.getHeight() + Common.DipToCurrent(5)));
parent._sfls_webview_cancel.setLeft(Common.DipToCurrent(5));
parent._sfls_webview_restart.setTop(parent._sfls_webviewpanel.getHeight() - (parent._sfls_webview_restart.getHeight() + Common.DipToCurrent(5)));
// Centers Restart: a panel width of 400 and a button width of 100 give d 300 and a left edge of
// 150.
double d = parent._sfls_webviewpanel.getWidth() - parent._sfls_webview_restart.getWidth();
parent._sfls_webview_restart.setLeft((int) (d / 2.0));
parent._sfls_webview_found.setTop(parent._sfls_webviewpanel.getHeight() - (parent._sfls_webview_found.getHeight() + Common.DipToCurrent(5)));
// Found sits 10 dip from the right edge, against 5 dip for Cancel on the left.
parent._sfls_webview_found.setLeft(parent._sfls_webviewpanel.getWidth() - (parent._sfls_webview_found.getWidth() + Common.DipToCurrent(10)));
parent._sfls_webview.setTop(Common.DipToCurrent(0));
parent._sfls_webview.setLeft(Common.DipToCurrent(0));
parent._sfls_webview.setWidth(parent._sfls_webviewpanel.getWidth());
// The web view takes the full width and stops 5 dip above the top of Cancel.
parent._sfls_webview.setHeight(parent._sfls_webview_cancel.getTop() - Common.DipToCurrent(5));
break;
}

case 23: {
this.state = 24;
// buttons in a column right of the web view
parent._sfls_webview_cancel.setTop(Common.DipToCurrent(5));
parent._sfls_webview_cancel.setLeft(parent._sfls_webviewpanel.getWidth() - (parent._sfls_webview_cancel.getWidth() + Common.DipToCurrent(5)));
// Centers Restart vertically: a panel height of 300 and a button height of 60 give a top of 120.
double d = parent._sfls_webviewpanel.getHeight() - parent._sfls_webview_restart.getHeight();
parent._sfls_webview_restart.setTop((int) (d / 2.0));
parent._sfls_webview_restart.setLeft(parent._sfls_webviewpanel.getWidth() - (parent._sfls_webview_restart.getWidth() + Common.DipToCurrent(5)));
parent._sfls_webview_found.setTop(parent._sfls_webviewpanel.getHeight() - (parent._sfls_webview_found.getHeight() + Common.DipToCurrent(5)));
parent._sfls_webview_found.setLeft(parent._sfls_webviewpanel.getWidth() - (parent._sfls_webview_found.getWidth() + Common.DipToCurrent(5)));
parent._sfls_webview.setTop(Common.DipToCurrent(0));
parent._sfls_webview.setLeft(Common.DipToCurrent(0));
// The web view takes the full height and stops 5 dip left of the button column.
parent._sfls_webview.setWidth(parent._sfls_webview_cancel.getLeft() - Common.DipToCurrent(5));
parent._sfls_webview.setHeight(parent._sfls_webviewpanel.getHeight());
break;
}

case 24:
this.state = -1;
// Shrinks each button's text to fit on one line without enlarging it.
parent._t8textsize._fitsinglelinenolarger(parent._sfls_openwebbrowser.getObject());
parent._t8textsize._fitsinglelinenolarger(parent._sfls_webview_cancel.getObject());
parent._t8textsize._fitsinglelinenolarger(parent._sfls_webview_restart.getObject());
parent._t8textsize._fitsinglelinenolarger(parent._sfls_webview_found.getObject());
parent._sfls_webview.setColor(Colors.RGB(220, 220, 220));
// Loads the start page from cbbsglobals; Exit_Routine compares against the same URL.
parent._sfls_webview.LoadUrl(cbbsglobals._findlsurl);
// Every rebuild starts with the setup panel showing.
parent._show_setup(true);
// Set last so _webready means the whole screen was built.
parent._webready = true;
Common.ReturnFromResumableSub(this, true);
return;
            }
        }
    }
}
public Common.ResumableSubWrapper  _exit_routine(boolean _userclose,boolean _frombackground) throws Exception{
// Returns a wrapper so Close Request and Background can wait for the answer.
ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,_userclose,_frombackground);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
public ResumableSub_Exit_Routine(pfindls parent,boolean _userclose,boolean _frombackground) {
this.parent = parent;
this._userclose = _userclose;
this._frombackground = _frombackground;
}
pfindls parent;
boolean _userclose;
boolean _frombackground;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
Common.LogImpl("0156106753", Common.SmartStringFormatter("", parent._define_pagename) + "::Exit_Routine -  UserClose:" + Common.SmartStringFormatter("", _userclose) + "  FromBackground:" + Common.SmartStringFormatter("", _frombackground), Colors.Red);
// The keyboard is hidden first, whatever happens next.
parent._ime.HideKeyboard(ba);
break;

case 1:
this.state = 4;
// Nothing was built, so closing may go ahead with true.
if (!parent._webready) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = 11;
// An open message box is dismissed with NEGATIVE; for a close request that is the only action, and
// the answer is false.
if (parent._cmsgbox._isshowing()) {
this.state = 6;
}
break;

case 6:
this.state = 7;
parent._cmsgbox._closemessage(DialogResponse.NEGATIVE);
break;

case 7:
this.state = 10;
if (!_frombackground) {
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.ReturnFromResumableSub(this, false);
return;

case 10:
this.state = 11;
break;

case 11:
this.state = 20;
// While the web view panel is showing, the request is used for browser navigation and the answer
// is false.
if (parent._sfls_webviewpanel.getVisible()) {
this.state = 13;
}
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 19;
// on the start page the page is closed, otherwise the browser goes back
if (parent._sfls_webview.getUrl().equalsIgnoreCase(cbbsglobals._findlsurl)) {
this.state = 16;
break;
}
this.state = 18;
break;

case 16:
this.state = 19;
// On the start page nothing is left to go back to, so the page is closed.
b4xpages._closepage(ba, parent);
break;

case 18:
this.state = 19;
// Otherwise one step back in the web view's history.
parent._sfls_webview.Back();
break;

case 19:
this.state = 20;
Common.ReturnFromResumableSub(this, false);
return;

case 20:
this.state = -1;
// The setup panel was showing, so closing may go ahead.
Common.ReturnFromResumableSub(this, true);
return;
            }
        }
    }
}
public Object _initialize(BA _ba) throws Exception{
// Creates the BA and runs class_globals before logging with the page name.
innerInitialize(_ba);
Common.LogImpl("0155451393", Common.SmartStringFormatter("", _define_pagename) + "::Initialize", Colors.DarkGray);
return this;
}
/**
 * Empty; the resumable subs wait for the event named complete and receive the value in result[0].
 */
public void _complete(boolean _rc) throws Exception{
}
/**
 * Builds a RichString from text using brace tags, each used in pairs around the span it styles.
 */
public RichStringBuilder.RichString  _rich_text(String _text) throws Exception{
RichStringBuilder.RichString _rich_text = null;
_rich_text = new RichStringBuilder.RichString();
_rich_text.Initialize(BA.ObjectToCharSequence(_text));
// Example: "{cYellow}Found{cYellow}" shows Found in yellow.
_rich_text.Color2(Colors.Yellow,"{cYellow}");
_rich_text.Color2(Colors.White,"{cWhite}");
_rich_text.Color2(Colors.Red,"{cRed}");
_rich_text.Color2(Colors.Black,"{Black}");
_rich_text.Style2(TypefaceWrapper.STYLE_BOLD,"{B}");
_rich_text.Style2(TypefaceWrapper.STYLE_BOLD_ITALIC,"{BI}");
_rich_text.Typeface2("monospace","{Mo}");
// Relative sizes from 0.75 ({L0}) to 1.25 ({L3}) of the label's text size.
_rich_text.RelativeSize2((float) (0.75),"{L0}");
_rich_text.RelativeSize2((float) (0.9),"{L1}");
_rich_text.RelativeSize2((float) (1),"{L2}");
_rich_text.RelativeSize2((float) (1.25),"{L3}");
return _rich_text;
}
public String  _sfls_openwebbrowser_click() throws Exception{
// Hides the instructions and shows the web view panel.
_show_setup(false);
return "";
}
public String  _sfls_webview_cancel_click() throws Exception{
// Restores the setup panel, then runs Exit_Routine without waiting for it and closes the page.
_show_setup(true);
_exit_routine(true, true);
b4xpages._closepage(ba, this);
return "";
}
public void  _sfls_webview_found_click() throws Exception{
new ResumableSub_sFLS_WebView_Found_Click(this).resume(ba, null);
}
public static class ResumableSub_sFLS_WebView_Found_Click extends BA.ResumableSub {
public ResumableSub_sFLS_WebView_Found_Click(pfindls parent) {
this.parent = parent;
}
pfindls parent;
String _url = "";
cleagueinfo._tleagueinfo _leagueinfo = null;
Object _nothing = null;
String _title = "";
int _msgboxresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The league is judged from the URL the web view shows now.
_url = parent._sfls_webview.getUrl();
Common.LogImpl("0156237841", "WebPage:" + _url, 0);
// Waits for cleagueinfo to turn the URL into league info.
Common.WaitFor("complete", ba, this, parent._cleagueinfo._leaguesecretary_infofromurl(_url));
this.state = 9;
return;

case 9:
this.state = 1;
_leagueinfo = (cleagueinfo._tleagueinfo) result[0];
// The wait screen is shown after the lookup returns and hidden again on both branches below.
Common.WaitFor("complete", ba, this, parent._pleasewait._showhidepleasewait(Common.True));
this.state = 10;
return;

case 10:
this.state = 1;
_nothing = result[0];
break;

case 1:
this.state = 8;
// Both IsInitialized and IsValid must be true for the question to be asked.
if (_leagueinfo.IsInitialized && _leagueinfo.IsValid) {
this.state = 3;
} else {
// not a league's page: the wait screen goes, and the page takes the next Found
Common.WaitFor("complete", ba, this, parent._pleasewait._showhidepleasewait(Common.False));
return;
}
break;

case 3:
this.state = 12;
// a league's page: the wait screen goes before the question, so the page, opened again, shows its instructions
Common.WaitFor("complete", ba, this, parent._pleasewait._showhidepleasewait(Common.False));
return;

case 12:
this.state = 4;
// Example: ID 123 and name Monday Mixed give "LeagueID: 123", a blank line, then "Monday Mixed".
_title = "LeagueID: " + _leagueinfo.LeagueID + "\n\n" + _leagueinfo.LeagueName;
Common.LogImpl("0156237852", "Title[" + _title + "]", 0);
// Buttons No and Yes, with an empty middle button and the shared icon.
Common.WaitFor("complete", ba, this, parent._cmsgbox._msgboxwithreply(_title, "Is this the right league?", "No", "", "Yes", cbbsglobals._msgboxicon.getObject(), true));
this.state = 11;
return;

case 11:
this.state = 4;
_msgboxresult = (Integer) result[0];
break;

case 4:
this.state = 7;
// Only a reply of 1 completes the search; any other reply leaves the web view open for another
// try.
if (_msgboxresult == 1) {
this.state = 6;
}
break;

case 6:
this.state = 7;
// Calls FindLS_Complete on the module stored in cbbsglobals with its record id and the league
// info, delayed so it runs after this sub returns.
Common.CallSubDelayed3(ba, cbbsglobals._gfwfindls_caller, "FindLS_Complete", cbbsglobals._gfwfindls_recordid, _leagueinfo);
parent._show_setup(true);
parent._exit_routine(true, true);
b4xpages._closepage(ba, parent);
break;

case 7:
this.state = 8;
break;

case 8:
this.state = -1;
break;
            }
        }
    }
}
public String  _sfls_webview_restart_click() throws Exception{
// Returns the web view to the start page without leaving the web view panel.
_sfls_webview.LoadUrl(cbbsglobals._findlsurl);
return "";
}
public Common.ResumableSubWrapper  _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Show_Data extends BA.ResumableSub {
public ResumableSub_Show_Data(pfindls parent) {
this.parent = parent;
}
pfindls parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
// Only logs and reports true.
this.state = -1;
Common.LogImpl("0156565505", Common.SmartStringFormatter("", parent._define_pagename) + "::Show_Data", Colors.Blue);
Common.ReturnFromResumableSub(this, true);
return;
            }
        }
    }
}
public String  _show_setup(boolean _flag) throws Exception{
// Exactly one panel is visible and enabled: the setup panel when flag is true, the web view panel
// otherwise.
_sfls_setup.setEnabled(_flag);
_sfls_setup.setVisible(_flag);
_sfls_webviewpanel.setEnabled(Common.Not(_flag));
_sfls_webviewpanel.setVisible(Common.Not(_flag));
// Z-order is changed as well, so the visible panel is on top.
if (_flag) { 
_sfls_webviewpanel.SendToBack();
_sfls_setup.BringToFront();
 }else {
_sfls_setup.SendToBack();
_sfls_webviewpanel.BringToFront();
 };
return "";
}
public Common.ResumableSubWrapper  _ui_create(int _width,int _height) throws Exception{
ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this,_width,_height);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(pfindls parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
pfindls parent;
int _width;
int _height;
JavaObject _jo = null;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
Common.LogImpl("0155975681", Common.SmartStringFormatter("", parent._define_pagename) + "::UI_Create  -  Width:" + Common.SmartStringFormatter("", _width) + " Height:" + Common.SmartStringFormatter("", _height), Colors.Blue);
// The root is sized, cleared and reloaded from layout sFindLS, replacing the views held in the
// sfls_ fields.
parent._rootview.setWidth(_width);
parent._rootview.setHeight(_height);
parent._rootview.RemoveAllViews();
parent._rootview.LoadLayout("sFindLS",ba);
_jo = new JavaObject();
// Wraps the page so doSettings can be called by name with the native WebView.
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent);
_jo.RunMethod("doSettings", new Object[]{parent._sfls_webview.getObject()});
Common.WaitFor("complete", ba, this, parent._create_screen(_width,_height));
this.state = 1;
return;

case 1:
this.state = -1;
_rc = (Boolean) result[0];
// Reports true whatever Create_Screen returned.
Common.ReturnFromResumableSub(this, true);
return;
            }
        }
    }
}
}
