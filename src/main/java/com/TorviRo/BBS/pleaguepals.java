/*
 * Lets the user browse a bowling-league web site in an embedded web view and then imports that
 * league's teams, players and substitutes from the page the user reached. B4XPage_Created loads
 * the layout and sizes the views through UI_Create and Create_Screen, and each appearance rebuilds
 * the instructions in Show_Data. Open Web Browser loads a start page. Found downloads the HTML at
 * the web view's current URL and checks it for "Bowler List". It then parses the page with
 * minihtmlparser in Process_LeaguePals, which runs DoHeader and then DoTeam on each bowler table.
 * A valid league goes to the caller and record id held in _bbsglobals. Each long step is a
 * ResumableSub state machine that keeps its locals in fields, so a WaitFor can return from resume
 * and later continue at the saved state.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import com.TorviRo.BOBsCommon.ct8textsize;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.Regex;

public class pleaguepals
  extends B4AClass.ImplB4AClass
  implements BA.SubDelegator
{
  /**
   * Shared by every instance: the first instance to initialize fills it by reflection, and later
   * instances pass it to their BA so the method scan is not repeated.
   */
  private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
  /**
   * Creates the BA only when this instance has none, so a second call keeps the first one. It then
   * runs _class_globals in both cases, by reflection in shell mode and through raiseEvent2
   * otherwise, which replaces every field below with a fresh wrapper.
   */
  private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
      ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pleaguepals");
      if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
      }
    }
    if (BA.isShellModeRuntimeCheck(ba))
      this.getClass().getMethod("_class_globals", com.TorviRo.BBS.pleaguepals.class).invoke(this, new Object[] {null});
    else
      ba.raiseEvent2(null, true, "class_globals", false);
  }
  public minihtmlparser _htmlparser = null;
  public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _messagefont = null;
/**
 * Every view wrapper created here stays empty until the layout loaded in UI_Create fills it, so no
 * view may be sized or read before then.
 */
public String  _class_globals() throws Exception{
_dialoghost = new B4XViewWrapper();
_screencreated = false;
_define_pagename = "pLeaguePals";
_isportrait = false;
_textsizer = new ct8textsize();
_waitdialog = new cpleasewait();
_panel = new B4XViewWrapper();
_msgbox = new cmsgbox();
_htmlparser = new minihtmlparser();
_messagefont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_slp_main = new PanelWrapper();
_slp_setup = new PanelWrapper();
_slp_msg = new LabelWrapper();
_slp_info = new EditTextWrapper();
_slp_openwebbrowser = new ButtonWrapper();
_slp_webviewpanel = new PanelWrapper();
_slp_webview_address = new LabelWrapper();
_slp_webview = new WebViewWrapper();
_slp_webview_cancel = new ButtonWrapper();
_slp_webview_restart = new ButtonWrapper();
_slp_webview_found = new ButtonWrapper();
return "";
}
/**
 * The parser is initialized only after innerInitialize, because _class_globals has just replaced
 * _htmlparser with a new object. In the reverse order the initialized parser would be thrown away.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_htmlparser._initialize(ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender before dispatching so the called sub can read it. B4XPAGE_CREATED is the only
// name dispatched here, and any other name answers SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
/**
 * The root view serves as both the page panel and the host for the please-wait dialog. The font
 * must be loaded before _ui_create, because Create_Screen applies it to the message label.
 */
public String  _b4xpage_created(B4XViewWrapper _root) throws Exception{
Common.LogImpl("0176357377", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created", Colors.Blue);
_panel = _root;
_dialoghost = _root;
_messagefont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("COMIC.TTF"));
// The message box is bound to this page's root, and msgBox then refers to the same object as
// _msgbox.
_msgbox._initialize(ba, _root);
msgBox = _msgbox;
// The returned wrapper is not waited on here. Sizing uses the screen size held in main, not the
// size of the root view.
_ui_create(main._screenwidth, main._screenheight);
return "";
}
/**
 * Runs on every appearance, so the instruction texts and the one-time template notice are rebuilt
 * each time the page is shown.
 */
public void  _b4xpage_appear() throws Exception{
_show_data();
}
/**
 * Like each wrapper below, this builds the state machine, runs it from state 0 until its first
 * WaitFor or its end, and returns a wrapper a caller can wait on for "complete".
 */
public Common.ResumableSubWrapper  _create_screen(int _width,int _height) throws Exception{
ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this,_width,_height);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _ui_create(int _width,int _height) throws Exception{
ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this,_width,_height);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _process_leaguepals(String _leaguepals_data) throws Exception{
ResumableSub_Process_LeaguePals rsub = new ResumableSub_Process_LeaguePals(this,_leaguepals_data);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _process_leaguepals_doheader(minihtmlparser._htmlnode _xteam,boolean _substitutes,boolean _twoup) throws Exception{
ResumableSub_Process_LeaguePals_DoHeader rsub = new ResumableSub_Process_LeaguePals_DoHeader(this,_xteam,_substitutes,_twoup);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _process_leaguepals_doteam(minihtmlparser._htmlnode _xteam,_tleaguepals_hdr _hdr,boolean _substitutes) throws Exception{
ResumableSub_Process_LeaguePals_DoTeam rsub = new ResumableSub_Process_LeaguePals_DoTeam(this,_xteam,_hdr,_substitutes);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Click handlers start their state machine without returning a wrapper, so nothing can wait for
 * them to finish.
 */
public void  _slp_openwebbrowser_click() throws Exception{
new ResumableSub_sLP_OpenWebBrowser_Click(this).resume(ba, null);
}
public void  _slp_webview_found_click() throws Exception{
new ResumableSub_sLP_WebView_Found_Click(this).resume(ba, null);
}
/**
 * Shows the web view, loads the base address from cbbsglobals and shows it in the address label.
 * It also re-enables the four buttons, which is how the open-browser flow returns them to use.
 */
public String  _slp_webview_restart_click() throws Exception{
_setwebviewvisible(true);
_slp_webview.LoadUrl(cbbsglobals._leaguepalsurl);
_slp_webview_address.setText(BA.ObjectToCharSequence(cbbsglobals._leaguepalsurl));
_set_buttons_enabled(true);
return "";
}
/**
 * Exit_Routine does all its work in its first resume, so the web view is already blank and hidden
 * when the page is closed.
 */
public String  _slp_webview_cancel_click() throws Exception{
_setwebviewvisible(false);
_exit_routine(true, true);
b4xpages._closepage(ba, this);
return "";
}
public String  _setwebviewvisible(boolean _flag) throws Exception{
// The setup panel and the web view panel are always opposite, so only one takes input.
_slp_setup.setEnabled(Common.Not(_flag));
_slp_setup.setVisible(Common.Not(_flag));
_slp_webviewpanel.setEnabled(_flag);
_slp_webviewpanel.setVisible(_flag);
// The two panels swap z-order as well as visibility, so the visible one is on top.
if (_flag) { 
_slp_setup.SendToBack();
_slp_webviewpanel.BringToFront();
 }else {
_slp_webviewpanel.SendToBack();
_slp_setup.BringToFront();
 };
return "";
}
/**
 * All four buttons switch together. Open Web Browser turns them off first, so a second tap cannot
 * start another selection while one is open.
 */
public String  _set_buttons_enabled(boolean _flag) throws Exception{
_slp_openwebbrowser.setEnabled(_flag);
_slp_webview_cancel.setEnabled(_flag);
_slp_webview_restart.setEnabled(_flag);
_slp_webview_found.setEnabled(_flag);
return "";
}
public Common.ResumableSubWrapper  _exit_routine(boolean _userclose,boolean _frombackground) throws Exception{
ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,_userclose,_frombackground);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Has no WaitFor, so state 0 runs to completion inside the first resume. That is why callers may
 * close the page right after calling it.
 */
public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
public ResumableSub_Exit_Routine(pleaguepals parent,boolean _userclose,boolean _frombackground) {
this.parent = parent;
this._userclose = _userclose;
this._frombackground = _frombackground;
}
pleaguepals parent;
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
this.state = -1;
Common.LogImpl("0176684033", Common.SmartStringFormatter("", parent._define_pagename) + "::Exit_Routine", Colors.Blue);
// The web view is emptied so a later visit starts from the setup panel, not the last page.
parent._slp_webview.LoadUrl("about:blank");
parent._setwebviewvisible(false);
Common.ReturnFromResumableSub(this, true);
return;
            }
        }
    }
}
public Common.ResumableSubWrapper  _get_page_text(String _url) throws Exception{
ResumableSub_Get_Page_Text rsub = new ResumableSub_Get_Page_Text(this,_url);rsub.resume(ba, null);return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State 0 starts the download and returns. The JobDone event for this job resumes at state 2 with
 * the finished job in result[0], and state 1 builds the result.
 */
public static class ResumableSub_Get_Page_Text extends BA.ResumableSub {
public ResumableSub_Get_Page_Text(pleaguepals parent,String _url) {
this.parent = parent;
this._url = _url;
}
pleaguepals parent;
String _url;
httpjob _job = null;
String _text = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_job = new httpjob();
_job._initialize(ba,"Get_Page_Text",parent);
_job._download(_url);
// The job is passed as the sender filter, so only this download's JobDone resumes this machine.
Common.WaitFor("jobdone", ba, this, _job);
this.state = 2;
return;

case 2:
this.state = 1;
_job = (httpjob) result[0];
break;

case 1:
this.state = -1;
// A failed download gives empty text, which the caller treats as a page without "Bowler List".
_text = "";
if (_job._success) { 
_text = _job._getstring();
 };
// The job is released on both success and failure, after its text has been copied out.
_job._release();
Common.ReturnFromResumableSub(this, _text);
return;
            }
        }
    }
}
/**
 * Each token marks a span when placed on both sides of it. For example, "{cYellow} Open Web
 * Browser{cYellow}" colours that phrase yellow, and "{L0}" pairs shrink text to 0.75 of its size.
 * The colour, style, typeface and size rules are applied in turn to the same string.
 */
public RichStringBuilder.RichString  _rich_text(String _text) throws Exception{
RichStringBuilder.RichString _rich_text = null;
_rich_text = new RichStringBuilder.RichString();
_rich_text.Initialize(BA.ObjectToCharSequence(_text));
_rich_text.Color2(Colors.Yellow,"{cYellow}");
_rich_text.Color2(Colors.White,"{cWhite}");
_rich_text.Color2(Colors.Red,"{cRed}");
_rich_text.Color2(Colors.Black,"{Black}");
_rich_text.Style2(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.STYLE_BOLD,"{B}");
_rich_text.Style2(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.STYLE_BOLD_ITALIC,"{BI}");
_rich_text.Typeface2("monospace","{Mo}");
_rich_text.RelativeSize2((float) (0.75),"{L0}");
_rich_text.RelativeSize2((float) (0.9),"{L1}");
_rich_text.RelativeSize2((float) (1),"{L2}");
_rich_text.RelativeSize2((float) (1.25),"{L3}");
return _rich_text;
}
/**
 * Both averages start at -1, while PlayerName is empty from Initialize. A player only counts as
 * complete once all three have been filled from the row.
 */
public _tleaguepals_player  _newplayer() throws Exception{
_tleaguepals_player _player = null;
_player = new _tleaguepals_player();
_player.Initialize();
// -1: average not read yet, as DoTeam tests before it ends a player
_player.Avg = -1;
_player.EnterAvg = -1;
return _player;
}
public boolean  _isplayerheader(String _value) throws Exception{
// The header words of the name column, as the header reader matches them.
String _v = _value.trim().toLowerCase();
// For example, " Substitutes " lowercases and trims to "substitutes" and matches, while "Names"
// does not.
return _v.equals("name") || _v.equals("substitutes");
}
public boolean  _isskiptext(String _value) throws Exception{
// A cell holding only white space (no-break spaces included) has no name.
return _value.replace("\u00a0"," ").trim().length()==0;
}
public boolean  _isvalidname(String _name) throws Exception{
// True while the text holds no letter yet: DoTeam then skips the row or reads on.
return !Regex.IsMatch("(?s).*\\p{L}.*",_name);
}
  public Common __c = null;
  
  public B4XViewWrapper _dialoghost = null;
  public boolean _screencreated = false;
  public String _define_pagename = "";
  public PanelWrapper _slp_main = null;
  public PanelWrapper _slp_setup = null;
  public LabelWrapper _slp_msg = null;
  public EditTextWrapper _slp_info = null;
  public ButtonWrapper _slp_openwebbrowser = null;
  public PanelWrapper _slp_webviewpanel = null;
  public LabelWrapper _slp_webview_address = null;
  public WebViewWrapper _slp_webview = null;
  public ButtonWrapper _slp_webview_cancel = null;
  public ButtonWrapper _slp_webview_restart = null;
  public ButtonWrapper _slp_webview_found = null;
  public boolean _isportrait = false;
  public ct8textsize _textsizer = null;
  public cpleasewait _waitdialog = null;
  
  /**
   * Lays out the setup and web view panels inside the screen size it is given. It contains no
   * WaitFor, so the whole layout is finished within the first resume.
   */
  public static class ResumableSub_Create_Screen extends BA.ResumableSub
  {
    public ResumableSub_Create_Screen(com.TorviRo.BBS.pleaguepals parent, int _width, int _height)
    {
      this.parent = parent;
      this._width = _width;
      this._height = _height;
    }
    
    com.TorviRo.BBS.pleaguepals parent;
  
    int _width;
    
    int _height;
    
    @Override
    public void resume(BA ba, Object[] result) throws Exception {
      while (true) switch (state) {
        case -1:  {
          parent.__c.ReturnFromResumableSub(this, null);
          return; }
        
        case 0:{
          state = 1;
          parent.__c.LogImpl("0176422913", Common.SmartStringFormatter("", (Object)(parent._define_pagename)) + "::Create_Screen  -  Width:" + Common.SmartStringFormatter("", (Object)(_width)) + " Height:" + Common.SmartStringFormatter("", (Object)(_height)), Colors.Green);
          break;
        }
        case 1:
          state = 6;
          // Only a strictly wider screen counts as landscape, so a square screen is treated as
          // portrait.
          if (_width > _height) { 
            this.state = 3;
          }
          else {
            this.state = 5;
          }
          break;
        case 3:{
          state = 6;
          parent._isportrait = false;}
        break;
        case 5:
          state = 6;
          parent._isportrait = true;
          break;
        case 6:{
          state = 7;
          parent._slp_main.setLeft(parent.__c.DipToCurrent((int)(0)));
          parent._slp_main.setTop(parent.__c.DipToCurrent((int)(0)));
          parent._slp_main.setWidth(_width);
          parent._slp_main.setHeight(_height);}
        break;
        
        case 7:{
          state = 12;
          // The text sizer and the wait dialog are initialized only when not yet initialized, so
          // running this layout again keeps the existing objects.
          if (!parent._textsizer._initialized) { 
            this.state = 9;
          }}
        break;
        case 9:{
          state = 12;
          parent._textsizer._initialize(ba);}
        break;
        
        case 12:{
          state = 13;}
        break;
        case 13:{
          state = 18;
          if (!parent._waitdialog.IsInitialized()) { 
            this.state = 15;
          }}
        break;
        case 15:{
          state = 18;
          // The wait dialog is hosted on _dialoghost, which B4XPage_Created set to the page root
          // before this runs.
          parent._waitdialog._initialize(ba, parent._dialoghost);}
        break;
        
        case 18:{
          state = 19;
          // The setup panel is inset 5dip on every side, which is why 10dip comes off its width
          // and its height.
          parent._slp_setup.setTop(parent._slp_main.getTop() + parent.__c.DipToCurrent((int)(5)));
          parent._slp_setup.setLeft(parent._slp_main.getLeft() + parent.__c.DipToCurrent((int)(5)));
          parent._slp_setup.setWidth(parent._slp_main.getWidth() - parent.__c.DipToCurrent((int)(10)));
          parent._slp_setup.setHeight(parent._slp_main.getHeight() - parent.__c.DipToCurrent((int)(10)));
          // The button sits 5dip above the panel's bottom edge and is centered horizontally, using
          // the button size from the layout.
          parent._slp_openwebbrowser.setTop(parent._slp_setup.getHeight() - (parent._slp_openwebbrowser.getHeight() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_openwebbrowser.setLeft((int)((double)(parent._slp_setup.getWidth() - parent._slp_openwebbrowser.getWidth()) / 2));
          parent._slp_msg.setTop(parent.__c.DipToCurrent((int)(20)));
          parent._slp_msg.setLeft(parent.__c.DipToCurrent((int)(20)));
          parent._slp_msg.setWidth(parent._slp_setup.getWidth() - parent.__c.DipToCurrent((int)(40)));
          parent._slp_msg.setHeight(parent.__c.DipToCurrent((int)(120)));
          parent._slp_msg.setTypeface(parent._messagefont.getObject());
          parent._slp_info.setTop(parent._slp_msg.getTop() + parent._slp_msg.getHeight());
          parent._slp_info.setLeft(parent.__c.DipToCurrent((int)(20)));
          parent._slp_info.setWidth(parent._slp_setup.getWidth() - parent.__c.DipToCurrent((int)(40)));
          // The info box fills the space between the message label and the button. For example,
          // with 1dip = 1px, a 1000px panel and a 100px button: the button top is 1000 - 105 =
          // 895, the info top is 20 + 120 = 140, and the info height is 895 - 5 - 140 = 750.
          parent._slp_info.setHeight(parent._slp_openwebbrowser.getTop() - parent.__c.DipToCurrent((int)(5)) - (parent._slp_msg.getTop() + parent._slp_msg.getHeight()));
          parent._slp_webviewpanel.setTop(parent._slp_main.getTop() + parent.__c.DipToCurrent((int)(5)));
          parent._slp_webviewpanel.setLeft(parent._slp_main.getLeft() + parent.__c.DipToCurrent((int)(5)));
          parent._slp_webviewpanel.setWidth(parent._slp_main.getWidth() - parent.__c.DipToCurrent((int)(10)));
          parent._slp_webviewpanel.setHeight(parent._slp_main.getHeight() - parent.__c.DipToCurrent((int)(10)));}
        break;
        case 19:
          this.state = 24;
          if (parent._isportrait) { 
            this.state = 21;
          }
          else {
            this.state = 23;
          }
          break;
        
        case 21:
          // portrait: buttons along the bottom, web view above them
          state = 24;
          parent._slp_webview_cancel.setTop(parent._slp_webviewpanel.getHeight() - (parent._slp_webview_cancel.getHeight() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_cancel.setLeft(parent.__c.DipToCurrent((int)(5)));
          parent._slp_webview_restart.setTop(parent._slp_webviewpanel.getHeight() - (parent._slp_webview_restart.getHeight() + parent.__c.DipToCurrent((int)(5))));
          // Centres the restart button horizontally. The found button keeps a 10dip right margin,
          // against 5dip for cancel on the left.
          parent._slp_webview_restart.setLeft((int)((double)(parent._slp_webviewpanel.getWidth() - parent._slp_webview_restart.getWidth()) / 2));
          parent._slp_webview_found.setTop(parent._slp_webviewpanel.getHeight() - (parent._slp_webview_found.getHeight() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_found.setLeft(parent._slp_webviewpanel.getWidth() - (parent._slp_webview_found.getWidth() + parent.__c.DipToCurrent((int)(10))));
          parent._slp_webview_address.setTop(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview_address.setLeft(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview_address.setWidth(parent._slp_webviewpanel.getWidth());
          parent._slp_webview.setTop(parent._slp_webview_address.getTop() + parent._slp_webview_address.getHeight());
          parent._slp_webview.setLeft(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview.setWidth(parent._slp_webviewpanel.getWidth());
          // The web view runs from under the address label to 5dip above the button row. This
          // depends on the cancel button's top having been set just before.
          parent._slp_webview.setHeight(parent._slp_webview_cancel.getTop() - (parent._slp_webview.getTop() + parent.__c.DipToCurrent((int)(5))));
          break;
        case 23:
          // landscape: buttons along the right edge, web view to their left
          state = 24;
          parent._slp_webview_cancel.setTop(parent.__c.DipToCurrent((int)(5)));
          // All three buttons share one right-aligned column at the top, middle and bottom of the
          // panel. The address label and the web view stop 5dip left of the cancel button.
          parent._slp_webview_cancel.setLeft(parent._slp_webviewpanel.getWidth() - (parent._slp_webview_cancel.getWidth() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_restart.setTop((int)((double)(parent._slp_webviewpanel.getHeight() - parent._slp_webview_restart.getHeight()) / 2));
          parent._slp_webview_restart.setLeft(parent._slp_webviewpanel.getWidth() - (parent._slp_webview_restart.getWidth() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_found.setTop(parent._slp_webviewpanel.getHeight() - (parent._slp_webview_found.getHeight() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_found.setLeft(parent._slp_webviewpanel.getWidth() - (parent._slp_webview_found.getWidth() + parent.__c.DipToCurrent((int)(5))));
          parent._slp_webview_address.setTop(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview_address.setLeft(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview_address.setWidth(parent._slp_webview_cancel.getLeft() - parent.__c.DipToCurrent((int)(5)));
          parent._slp_webview.setTop(parent._slp_webview_address.getTop() + parent._slp_webview_address.getHeight());
          parent._slp_webview.setLeft(parent.__c.DipToCurrent((int)(0)));
          parent._slp_webview.setWidth(parent._slp_webview_cancel.getLeft() - parent.__c.DipToCurrent((int)(5)));
          // Here the web view reaches the panel's bottom, because no buttons sit under it in
          // landscape.
          parent._slp_webview.setHeight(parent._slp_webviewpanel.getHeight() - (parent._slp_webview_address.getTop() + parent._slp_webview_address.getHeight()));
          break;
        case 24:
          state = -1;
          // Button text is fitted only after the buttons have their final sizes, as the fit
          // depends on them.
          parent._textsizer._fitsinglelinenolarger(parent._slp_openwebbrowser.getObject());
          parent._textsizer._fitsinglelinenolarger(parent._slp_webview_cancel.getObject());
          parent._textsizer._fitsinglelinenolarger(parent._slp_webview_restart.getObject());
          parent._textsizer._fitsinglelinenolarger(parent._slp_webview_found.getObject());
          parent._slp_webview.setColor(parent.__c.Colors.RGB((int)(220),(int)(220),(int)(220)));
          // The page always starts on the setup panel, with the web view hidden behind it.
          parent._setwebviewvisible(false);
          parent._screencreated = true;
          parent.__c.ReturnFromResumableSub(this, true);
          return;
      }
    }
  }

    /**
     * Column positions found by DoHeader and read by DoTeam, where -1 means the column is absent.
     * ColumnOffset is where a second player's columns begin in a two-up header. SpecialProcessing
     * is the position of the "#" column and stays 0 when none is found. MaxFields is the count of
     * header cells, halved for two-up.
     */
    public static class _tleaguepals_hdr{
		public boolean IsInitialized;
public boolean IsValid;
public int LaneAt;
public int TeamAt;
public boolean TwoUp;
public int ColumnOffset;
public int NameAt;
public int AvgAt;
public int EnterAvgAt;
public int SpecialProcessing;
public int MaxFields;
public void Initialize() {
IsInitialized = true;
IsValid = false;
LaneAt = 0;
TeamAt = 0;
TwoUp = false;
ColumnOffset = 0;
NameAt = 0;
AvgAt = 0;
EnterAvgAt = 0;
SpecialProcessing = 0;
MaxFields = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One row's player. Avg and EnterAvg come from the average columns after stripping "*", and IsSub
 * is copied from the table's substitutes flag when the player is completed.
 */
public static class _tleaguepals_player{
		public boolean IsInitialized;
public boolean IsValid;
public String PlayerName;
public int Avg;
public int EnterAvg;
public boolean IsSub;
public void Initialize() {
IsInitialized = true;
IsValid = false;
PlayerName = "";
Avg = 0;
EnterAvg = 0;
IsSub = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * TeamNumber and LaneNumber start at 0 here. DoTeam sets them to -1 to mean unread, and sets both
 * to 99 for the substitutes table. Teams created only to pad the list stay invalid.
 */
public static class _tleaguepals_team{
		public boolean IsInitialized;
public boolean IsValid;
public String TeamName;
public int TeamNumber;
public int LaneNumber;
public anywheresoftware.b4a.objects.collections.List Players;
public void Initialize() {
IsInitialized = true;
IsValid = false;
TeamName = "";
TeamNumber = 0;
LaneNumber = 0;
Players = new anywheresoftware.b4a.objects.collections.List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Turns the downloaded page HTML into a league record. It locates the section holding the bowler
 * tables, runs DoHeader and DoTeam on each table, places valid teams by team number, and reads the
 * substitutes table. It then copies everything into the league type that other code uses.
 */
public static class ResumableSub_Process_LeaguePals extends BA.ResumableSub {
public ResumableSub_Process_LeaguePals(com.TorviRo.BBS.pleaguepals parent,String _leaguepals_data) {
this.parent = parent;
this._leaguepals_data = _leaguepals_data;
}
com.TorviRo.BBS.pleaguepals parent;
String _leaguepals_data;

// iteration state of the For Each loops, kept across resumes
String[] searchClasses;
int searchIndex;
int searchCount;
BA.IterableList sectionList;
int sectionIndex;
int sectionCount;
minihtmlparser._htmlnode[] sideArray;
int sideIndex;
int sideCount;
BA.IterableList teamNodeList;
int teamNodeIndex;
int teamNodeCount;
BA.IterableList leagueTeamList;
int leagueTeamIndex;
int leagueTeamCount;
BA.IterableList playerList;
int playerIndex;
int playerCount;
BA.IterableList subTeamList;
int subTeamIndex;
int subTeamCount;
BA.IterableList subPlayerList;
int subPlayerIndex;
int subPlayerCount;

/**
 * The search order matters: the plain section class is tried first, then the compact-view class.
 */
String[] _search4 = null;
minihtmlparser._htmlattribute _leaderboardsearch = null;
minihtmlparser._htmlnode _xroot = null;
minihtmlparser._htmlnode _pdfexport = null;
minihtmlparser._htmlnode _leaderboard = null;
minihtmlparser._htmlnode _bowlersection = null;
anywheresoftware.b4a.objects.collections.List _bowlersections = null;
/**
 * _twoup marks a layout with leftTeam and rightTeam halves. _havesides records that those halves
 * were found from the document root rather than inside the leaderboard.
 */
boolean _twoup = false;
boolean _havesides = false;
boolean _haveleaderboard = false;
minihtmlparser._htmlnode _leftteam = null;
minihtmlparser._htmlnode _rightteam = null;
minihtmlparser._htmlnode _noside = null;
/**
 * The nodes whose bowler tables are processed: both halves, the leaderboard, a table's parent, or
 * the parser's root node.
 */
minihtmlparser._htmlnode[] _sides = null;
anywheresoftware.b4a.objects.collections.List _leagueteams = null;
anywheresoftware.b4a.objects.collections.List _leaguesubs = null;
cleaguesecretarypdf._tbbs_league _league = null;
String _searchstring = "";
minihtmlparser._htmlnode _bowlersectiondivision = null;
minihtmlparser._htmlnode _side = null;
anywheresoftware.b4a.objects.collections.List _teams = null;
minihtmlparser._htmlnode _teamnode = null;
_tleaguepals_hdr _hdr = null;
_tleaguepals_team _leagueteam = null;
_tleaguepals_team _blankteam = null;
minihtmlparser._htmlnode _subsboard = null;
cleaguesecretarypdf._tbbs_team _team = null;
_tleaguepals_player _leagueplayer = null;
cleaguesecretarypdf._tbbs_player _player = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_search4 = new String[]{"pageSection bowlersSection","pageSection bowlersSection compactView"};
_leaderboardsearch = parent._htmlparser.newAttribute("class","table-responsive bowler-table leaderboard");
_xroot = parent._htmlparser.parseDocument(_leaguepals_data);
// The export container is optional. When the bowler section is not found directly, the search
// continues among the matching sections inside it.
_pdfexport = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","exportTOPDF"));
_leaderboard = new minihtmlparser._htmlnode();
_bowlersection = new minihtmlparser._htmlnode();
_bowlersections = new anywheresoftware.b4a.objects.collections.List();
_twoup = parent.__c.False;
_havesides = parent.__c.False;
_haveleaderboard = parent.__c.False;
_leftteam = new minihtmlparser._htmlnode();
_rightteam = new minihtmlparser._htmlnode();
_noside = new minihtmlparser._htmlnode();
// Starts as an empty array and is always replaced before the sides loop, which reads its length.
_sides = new minihtmlparser._htmlnode[(int) (0)];
for (int i = 0; i < _sides.length; i++) {
_sides[i] = new minihtmlparser._htmlnode();
}
_leagueteams = new anywheresoftware.b4a.objects.collections.List();
_leaguesubs = new anywheresoftware.b4a.objects.collections.List();
_league = new cleaguesecretarypdf._tbbs_league();
_leagueteams.Initialize();
_leaguesubs.Initialize();
_league.Initialize();
_league.UndeterminedPlayers.Initialize();
_league.IsValid = parent.__c.False;
// 999 and 0 are sentinels. The first valid team moves both, and the final validity check tests
// that they changed.
_league.FirstLane = (int) (999);
_league.LastLane = (int) (0);
_league.NotSupported = parent.__c.False;
_league.Teams.Initialize();
_league.FloatingSubs.Initialize();
break;

case 1:
// try each bowler section class until a leaderboard is found
this.state = 30;
searchClasses = _search4;
searchIndex = 0;
searchCount = searchClasses.length;
this.state = 170;
break;

case 3:
this.state = 4;
// Only the first div with this class is tried directly. If it holds no leaderboard, the search
// falls through to the export container.
_bowlersection = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class",_searchstring));
break;

case 4:
this.state = 11;
if (_bowlersection.IsInitialized) {
this.state = 6;
}
break;

case 6:
this.state = 7;
_leaderboard = parent._htmlparser.findNode(_bowlersection,"div",_leaderboardsearch);
break;

case 7:
this.state = 10;
if (_leaderboard.IsInitialized) {
this.state = 9;
}
break;

case 9:
// Found directly: the loop ends with both _bowlersection and _leaderboard set.
this.state = 30;
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 26;
if (_pdfexport.IsInitialized) {
this.state = 13;
}
break;

case 13:
this.state = 14;
// Collects every div with the current class under the export container, because the first match
// may be an outer section without a leaderboard.
_bowlersections = parent._htmlparser.findNodeFrom(_pdfexport,"div",parent._htmlparser.newAttribute("class",_searchstring));
break;

case 14:
this.state = 25;
// The list must be initialized and non-empty. An uninitialized list from the parser skips the
// per-section scan.
if (_bowlersections.IsInitialized() && _bowlersections.getSize()!=(int) (0)) {
this.state = 16;
}
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 24;
sectionList = _bowlersections;
sectionIndex = 0;
sectionCount = sectionList.getSize();
this.state = 172;
break;

case 19:
this.state = 20;
_leaderboard = parent._htmlparser.findNode(_bowlersectiondivision,"div",_leaderboardsearch);
break;

case 20:
this.state = 23;
if (_leaderboard.IsInitialized) {
this.state = 22;
}
break;

case 22:
// The first section holding a leaderboard wins, and state 24 ends the section loop.
this.state = 24;
_haveleaderboard = parent.__c.True;
_bowlersection = _bowlersectiondivision;
break;

case 23:
this.state = 173;
break;

case 24:
this.state = 25;
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 29;
if (_haveleaderboard) {
this.state = 28;
}
break;

case 28:
this.state = 30;
break;

case 29:
// No leaderboard for this class: state 171 advances to the next class name.
this.state = 171;
break;

case 30:
this.state = 33;
// Without any bowler section there is nothing to parse, and the league returns with IsValid false
// and empty lists.
if (parent.__c.Not(_bowlersection.IsInitialized)) {
this.state = 32;
}
break;

case 32:
this.state = 33;
Common.ReturnFromResumableSub(this, _league);
return;

case 33:
this.state = 103;
if (_bowlersection.IsInitialized) {
this.state = 35;
}
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 39;
// The leaderboard may not be set yet when the class loop ended without finding one, so it is
// looked up once more in the current section.
if (parent.__c.Not(_leaderboard.IsInitialized)) {
this.state = 38;
}
break;

case 38:
this.state = 39;
_leaderboard = parent._htmlparser.findNode(_bowlersection,"div",_leaderboardsearch);
break;

case 39:
this.state = 54;
if (parent.__c.Not(_leaderboard.IsInitialized)) {
this.state = 41;
}
break;

case 41:
this.state = 42;
break;

case 42:
// descend into nested bowler sections until one holds a leaderboard
this.state = 49;
// Descends one nested section per pass and stops when a leaderboard appears or when no deeper
// section of that class exists.
if (_bowlersection.IsInitialized) {
this.state = 44;
}
break;

case 44:
this.state = 45;
_bowlersection = parent._htmlparser.findNode(_bowlersection,"div",parent._htmlparser.newAttribute("class",_searchstring));
_leaderboard = parent._htmlparser.findNode(_bowlersection,"div",_leaderboardsearch);
break;

case 45:
this.state = 48;
if (_leaderboard.IsInitialized) {
this.state = 47;
}
break;

case 47:
this.state = 49;
break;

case 48:
this.state = 42;
break;

case 49:
this.state = 50;
// A two-up page may keep its halves anywhere in the document, so they are searched for from the
// root.
_leftteam = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","leftTeam"));
_rightteam = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","rightTeam"));
break;

case 50:
this.state = 53;
if (_leftteam.IsInitialized && _rightteam.IsInitialized) {
this.state = 52;
}
break;

case 52:
this.state = 53;
_havesides = parent.__c.True;
_twoup = parent.__c.True;
_sides = new minihtmlparser._htmlnode[]{_leftteam,_rightteam};
break;

case 53:
this.state = 54;
break;

case 54:
this.state = 102;
// Tables are read only when there is a leaderboard or a pair of halves. Otherwise parsing skips
// straight to the substitutes.
if (_leaderboard.IsInitialized || _havesides) {
this.state = 56;
}
break;

case 56:
this.state = 57;
break;

case 57:
this.state = 82;
if (parent.__c.Not(_havesides)) {
this.state = 59;
}
break;

case 59:
this.state = 60;
// Without halves from the root, the leaderboard is the single side, unless halves are found inside
// it.
_sides = new minihtmlparser._htmlnode[]{_leaderboard};
_leftteam = parent._htmlparser.findNode(_leaderboard,"div",parent._htmlparser.newAttribute("class","leftTeam"));
_rightteam = parent._htmlparser.findNode(_leaderboard,"div",parent._htmlparser.newAttribute("class","rightTeam"));
break;

case 60:
if (_leftteam.IsInitialized && _rightteam.IsInitialized) {
this.state = 62;
}else {
this.state = 64;
}
break;

case 62:
this.state = 81;
_twoup = parent.__c.True;
_sides = new minihtmlparser._htmlnode[]{_leftteam,_rightteam};
break;

case 64:
this.state = 65;
// Falls back to halves anywhere in the document, which also marks _havesides.
_leftteam = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","leftTeam"));
_rightteam = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","rightTeam"));
break;

case 65:
if (_leftteam.IsInitialized && _rightteam.IsInitialized) {
this.state = 67;
}else {
this.state = 69;
}
break;

case 67:
this.state = 80;
_havesides = parent.__c.True;
_twoup = parent.__c.True;
_sides = new minihtmlparser._htmlnode[]{_leftteam,_rightteam};
break;

case 69:
this.state = 70;
// Single-sided page: the bowler table is searched for first inside the leaderboard and then in the
// whole document. Its parent becomes the side, so sibling tables are found too.
_noside = parent._htmlparser.findNode(_leaderboard,"table",parent._htmlparser.newAttribute("class","table table-striped nobreak bowlerTable"));
break;

case 70:
this.state = 79;
if (parent.__c.Not(_noside.IsInitialized)) {
this.state = 72;
}
break;

case 72:
this.state = 73;
_noside = parent._htmlparser.findNode(_xroot,"table",parent._htmlparser.newAttribute("class","table table-striped nobreak bowlerTable"));
break;

case 73:
if (_noside.IsInitialized) {
this.state = 75;
}else {
this.state = 77;
}
break;

case 75:
this.state = 78;
_sides = new minihtmlparser._htmlnode[]{_noside.Parent};
break;

case 77:
this.state = 78;
// When no bowler table exists, the whole parsed document is used, and the table search below then
// finds nothing.
_sides = new minihtmlparser._htmlnode[]{parent._htmlparser.rootNode};
break;

case 78:
this.state = 79;
break;

case 79:
this.state = 80;
break;

case 80:
this.state = 81;
break;

case 81:
this.state = 82;
break;

case 82:
this.state = 101;
sideArray = _sides;
sideIndex = 0;
sideCount = sideArray.length;
this.state = 174;
break;

case 84:
this.state = 85;
_teams = new anywheresoftware.b4a.objects.collections.List();
// Every bowler table under this side counts as one team.
_teams = parent._htmlparser.findNodeFrom(_side,"table",parent._htmlparser.newAttribute("class","table table-striped nobreak bowlerTable"));
break;

case 85:
this.state = 100;
teamNodeList = _teams;
teamNodeIndex = 0;
teamNodeCount = teamNodeList.getSize();
this.state = 176;
break;

case 87:
this.state = 88;
// Each table has its own header row, so the column positions are read again for each team before
// its rows.
Common.WaitFor("complete", ba, this, parent._process_leaguepals_doheader(_teamnode,parent.__c.False,_twoup));
this.state = 178;
return;

case 88:
this.state = 99;
if (_hdr.IsValid) {
this.state = 90;
}
break;

case 90:
this.state = 91;
// Runs only on a valid header, since DoTeam reads cells by the header's positions.
Common.WaitFor("complete", ba, this, parent._process_leaguepals_doteam(_teamnode,_hdr,parent.__c.False));
this.state = 179;
return;

case 91:
this.state = 98;
if (_leagueteam.IsValid) {
this.state = 93;
}
break;

case 93:
this.state = 94;
break;

case 94:
// pad the list with blank teams so the team can be stored at its number
this.state = 97;
// Pads with invalid blank teams until the list is long enough. For example, a first team numbered
// 3 on an empty list adds three blanks (sizes 0, 1, 2) and then replaces index 2. A later team
// with the same number replaces the earlier one.
if (_leagueteams.getSize()<_leagueteam.TeamNumber) {
this.state = 96;
}
break;

case 96:
this.state = 94;
_blankteam = new _tleaguepals_team();
_blankteam.Initialize();
_leagueteams.Add((Object)(_blankteam));
break;

case 97:
this.state = 98;
_leagueteams.Set((int) (_leagueteam.TeamNumber-1),(Object)(_leagueteam));
break;

case 98:
this.state = 99;
break;

case 99:
this.state = 177;
break;

case 100:
this.state = 175;
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 103;
break;

case 103:
this.state = 104;
// The substitutes part is found by its title heading, independent of the team sections above.
_bowlersection = parent._htmlparser.findNode(_xroot,"h1",parent._htmlparser.newAttribute("class","bowlerListTitle"));
break;

case 104:
this.state = 123;
if (_bowlersection.IsInitialized) {
this.state = 106;
}
break;

case 106:
this.state = 107;
_subsboard = parent._htmlparser.findNode(_xroot,"div",parent._htmlparser.newAttribute("class","table-responsive bowler-table leaderboard"));
break;

case 107:
this.state = 122;
if (_subsboard.IsInitialized) {
this.state = 109;
}
break;

case 109:
this.state = 110;
// The first "table table-striped" in the document is read as the substitutes table, with the
// substitutes flag set in both steps.
_leaderboard = parent._htmlparser.findNode(_xroot,"table",parent._htmlparser.newAttribute("class","table table-striped"));
break;

case 110:
this.state = 121;
if (_leaderboard.IsInitialized) {
this.state = 112;
}
break;

case 112:
this.state = 113;
// _twoup is passed from the team pass, so a two-up team layout also reads the substitutes as
// two-up.
Common.WaitFor("complete", ba, this, parent._process_leaguepals_doheader(_leaderboard,parent.__c.True,_twoup));
this.state = 180;
return;

case 113:
this.state = 120;
if (_hdr.IsValid) {
this.state = 115;
}
break;

case 115:
this.state = 116;
Common.WaitFor("complete", ba, this, parent._process_leaguepals_doteam(_leaderboard,_hdr,parent.__c.True));
this.state = 181;
return;

case 116:
this.state = 119;
if (_leagueteam.IsValid) {
this.state = 118;
}
break;

case 118:
this.state = 119;
_leaguesubs.Add((Object)(_leagueteam));
break;

case 119:
this.state = 120;
break;

case 120:
this.state = 121;
break;

case 121:
this.state = 122;
break;

case 122:
this.state = 123;
break;

case 123:
this.state = 169;
// With no teams and no substitutes the league is returned as built, with IsValid false.
if ((_leagueteams.getSize()>(int) (0)) || _leaguesubs.getSize()>(int) (0)) {
this.state = 125;
}
break;

case 125:
this.state = 126;
break;

case 126:
this.state = 152;
leagueTeamList = _leagueteams;
leagueTeamIndex = 0;
leagueTeamCount = leagueTeamList.getSize();
this.state = 182;
break;

case 128:
this.state = 129;
break;

case 129:
this.state = 134;
// Skips the blank teams used for padding and any invalid teams, so they never reach the league.
if (parent.__c.Not(_leagueteam.IsValid)) {
this.state = 131;
}
break;

case 131:
// skip invalid teams
this.state = 183;
break;

case 134:
this.state = 135;
break;

case 135:
this.state = 138;
// FirstLane and LastLane end up as the lowest and highest lane among the valid teams. For example,
// lanes 7, 3 and 5 give 3 and 7.
if (_leagueteam.LaneNumber<_league.FirstLane) {
this.state = 137;
}
break;

case 137:
this.state = 138;
_league.FirstLane = _leagueteam.LaneNumber;
break;

case 138:
this.state = 141;
if (_leagueteam.LaneNumber>_league.LastLane) {
this.state = 140;
}
break;

case 140:
this.state = 141;
_league.LastLane = _leagueteam.LaneNumber;
break;

case 141:
this.state = 142;
// The new team copies validity and lane. Its players are converted one by one below.
_team = new cleaguesecretarypdf._tbbs_team();
_team.Initialize();
_team.IsValid = _leagueteam.IsValid;
_team.LaneNumber = _leagueteam.LaneNumber;
_team.Players.Initialize();
break;

case 142:
this.state = 151;
playerList = _leagueteam.Players;
playerIndex = 0;
playerCount = playerList.getSize();
this.state = 184;
break;

case 144:
this.state = 145;
_player = new cleaguesecretarypdf._tbbs_player();
_player.Initialize();
_player.IsValid = _leagueplayer.IsValid;
_player.IsSub = _leagueplayer.IsSub;
_player.IsVacant = parent.__c.False;
_player.Name = _leagueplayer.PlayerName;
break;

case 145:
// A zero average falls back to the entering average. For example, Avg 0 with EnterAvg 165 gives
// 165, while Avg 172 gives 172 whatever the entering average is.
if (_leagueplayer.Avg==(int) (0)) {
this.state = 147;
}else {
this.state = 149;
}
break;

case 147:
this.state = 150;
_player.Average = _leagueplayer.EnterAvg;
break;

case 149:
this.state = 150;
_player.Average = _leagueplayer.Avg;
break;

case 150:
this.state = 185;
_team.Players.Add((Object)(_player));
break;

case 151:
this.state = 183;
// The team is added even when it has no players.
_league.Teams.Add((Object)(_team));
break;

case 152:
this.state = 165;
subTeamList = _leaguesubs;
subTeamIndex = 0;
subTeamCount = subTeamList.getSize();
this.state = 186;
break;

case 154:
this.state = 155;
break;

case 155:
this.state = 164;
// Every player of every substitutes table becomes a floating sub, using the same average rule as
// team players.
subPlayerList = _leagueteam.Players;
subPlayerIndex = 0;
subPlayerCount = subPlayerList.getSize();
this.state = 188;
break;

case 157:
this.state = 158;
_player = new cleaguesecretarypdf._tbbs_player();
_player.Initialize();
_player.IsValid = _leagueplayer.IsValid;
_player.IsSub = _leagueplayer.IsSub;
_player.IsVacant = parent.__c.False;
_player.Name = _leagueplayer.PlayerName;
break;

case 158:
if (_leagueplayer.Avg==(int) (0)) {
this.state = 160;
}else {
this.state = 162;
}
break;

case 160:
this.state = 163;
_player.Average = _leagueplayer.EnterAvg;
break;

case 162:
this.state = 163;
_player.Average = _leagueplayer.Avg;
break;

case 163:
this.state = 189;
_league.FloatingSubs.Add((Object)(_player));
break;

case 164:
this.state = 187;
break;

case 165:
this.state = 168;
// The league is valid only with at least one team and with both lane sentinels moved. A single
// team on lane 0 therefore leaves LastLane at 0 and the league invalid.
if (_league.Teams.getSize()>(int) (0) && _league.FirstLane!=999 && _league.LastLane!=(int) (0)) {
this.state = 167;
}
break;

case 167:
this.state = 168;
_league.IsValid = parent.__c.True;
break;

case 168:
this.state = 169;
break;

case 169:
this.state = -1;
Common.ReturnFromResumableSub(this, _league);
return;

// Loop heads keep their index in fields, so iteration continues correctly after a WaitFor inside
// the loop body has returned from resume.
case 170:
this.state = 30;
if (searchIndex < searchCount) {
this.state = 3;
_searchstring = searchClasses[searchIndex];
}
break;

case 171:
this.state = 170;
searchIndex++;
break;

case 172:
this.state = 24;
if (sectionIndex < sectionCount) {
this.state = 19;
_bowlersectiondivision = (minihtmlparser._htmlnode) sectionList.Get(sectionIndex);
}
break;

case 173:
this.state = 172;
sectionIndex++;
break;

case 174:
this.state = 101;
if (sideIndex < sideCount) {
this.state = 84;
_side = sideArray[sideIndex];
}
break;

case 175:
this.state = 174;
sideIndex++;
break;

case 176:
this.state = 100;
if (teamNodeIndex < teamNodeCount) {
this.state = 87;
_teamnode = (minihtmlparser._htmlnode) teamNodeList.Get(teamNodeIndex);
}
break;

case 177:
this.state = 176;
teamNodeIndex++;
break;

// These states receive the result of a WaitFor: a header or a team from result[0], before
// continuing where the call was made.
case 178:
this.state = 88;
_hdr = (_tleaguepals_hdr) result[0];
break;

case 179:
this.state = 91;
_leagueteam = (_tleaguepals_team) result[0];
break;

case 180:
this.state = 113;
_hdr = (_tleaguepals_hdr) result[0];
break;

case 181:
this.state = 116;
_leagueteam = (_tleaguepals_team) result[0];
break;

case 182:
this.state = 152;
if (leagueTeamIndex < leagueTeamCount) {
this.state = 128;
_leagueteam = (_tleaguepals_team) leagueTeamList.Get(leagueTeamIndex);
}
break;

case 183:
this.state = 182;
leagueTeamIndex++;
break;

case 184:
this.state = 151;
if (playerIndex < playerCount) {
this.state = 144;
_leagueplayer = (_tleaguepals_player) playerList.Get(playerIndex);
}
break;

case 185:
this.state = 184;
playerIndex++;
break;

case 186:
this.state = 165;
if (subTeamIndex < subTeamCount) {
this.state = 154;
_leagueteam = (_tleaguepals_team) subTeamList.Get(subTeamIndex);
}
break;

case 187:
this.state = 186;
subTeamIndex++;
break;

case 188:
this.state = 164;
if (subPlayerIndex < subPlayerCount) {
this.state = 157;
_leagueplayer = (_tleaguepals_player) subPlayerList.Get(subPlayerIndex);
}
break;

case 189:
this.state = 188;
subPlayerIndex++;
break;

default:
break;
}
        }
    }
}

// Reads the header row's th cells and records at which column each field sits.
public static class ResumableSub_Process_LeaguePals_DoHeader extends BA.ResumableSub {
public ResumableSub_Process_LeaguePals_DoHeader(com.TorviRo.BBS.pleaguepals parent,com.TorviRo.BBS.minihtmlparser._htmlnode _xteam,boolean _substitutes,boolean _twoup) {
this.parent = parent;
this._xteam = _xteam;
this._substitutes = _substitutes;
this._twoup = _twoup;
}
com.TorviRo.BBS.pleaguepals parent;
com.TorviRo.BBS.minihtmlparser._htmlnode _xteam;
boolean _substitutes;
boolean _twoup;
pleaguepals._tleaguepals_hdr _header = null;
/**
 * Counts only header cells that have child nodes. The column positions stored in the header are
 * offsets in that count.
 */
int _offset = 0;
com.TorviRo.BBS.minihtmlparser._htmlnode _thead = null;
com.TorviRo.BBS.minihtmlparser._htmlnode _tr = null;
anywheresoftware.b4a.objects.collections.List _tms = null;
anywheresoftware.b4a.BA.IterableList group22;
int index22;
int groupLen22;
com.TorviRo.BBS.minihtmlparser._htmlnode _trx = null;
String _value = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_header = new pleaguepals._tleaguepals_hdr();
_offset = 0;
_header.Initialize();
if (true) break;

case 1:
this.state = 6;
// The substitutes table has no lane column, so lane and team start at position 0. A team table
// starts them at -1 until its header names them.
if (_substitutes) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_header.LaneAt = (int) (0);
_header.TeamAt = (int) (0);
if (true) break;

case 5:
this.state = 6;
_header.LaneAt = (int) (-1);
_header.TeamAt = (int) (-1);
if (true) break;

case 6:
this.state = 7;
_header.TwoUp = _twoup;
_header.ColumnOffset = (int) (0);
_header.NameAt = (int) (-1);
_header.AvgAt = (int) (-1);
_header.EnterAvgAt = (int) (-1);
_header.MaxFields = (int) (0);
// Only the first header row of the table's thead is read. Without a thead or a row, every position
// stays -1 and the header is invalid.
_thead = parent._htmlparser._findchild(_xteam,"thead",(com.TorviRo.BBS.minihtmlparser._htmlattribute) anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

case 7:
//if
this.state = 68;
if (_thead.IsInitialized) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_tr = parent._htmlparser._findchild(_thead,"tr",(com.TorviRo.BBS.minihtmlparser._htmlattribute) anywheresoftware.b4a.keywords.Common.Null);
 if (true) break;

case 10:
//if
this.state = 67;
if (_tr.IsInitialized) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_tms = new anywheresoftware.b4a.objects.collections.List();
_tms = parent._htmlparser._findchildren(_tr,"th",(com.TorviRo.BBS.minihtmlparser._htmlattribute) anywheresoftware.b4a.keywords.Common.Null);
if (true) break;

case 13:
//for
this.state = 66;
group22 = _tms;
index22 = 0;
groupLen22 = group22.getSize();
this.state = 77;
if (true) break;

case 15:
this.state = 16;
_trx = (com.TorviRo.BBS.minihtmlparser._htmlnode)(group22.Get(index22));
if (true) break;

case 16:
//if
this.state = 65;
// A th with no child nodes is skipped without advancing the offset or MaxFields.
if (_trx.Children.getSize()>0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_value = parent._htmlparser._gettext(_trx,(int) (0)).toLowerCase().trim();
 if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
//select
this.state = 64;
// For example, non-substitute cells "#", "Name", "Avg", "Ent" give SpecialProcessing 0, TeamAt 1,
// NameAt 0, AvgAt 1, EnterAvgAt 2 and MaxFields 4. The header is valid, because LaneAt -1 with
// SpecialProcessing 0 passes the check.
switch (BA.switchObjectToInt(_value,"#","lane","name","substitutes","avg","ent","entering")) {
case 0: {
this.state = 21;
if (true) break;
}
case 1: {
this.state = 27;
if (true) break;
}
case 2: 
case 3: {
this.state = 33;
if (true) break;
}
case 4: {
this.state = 45;
if (true) break;
}
case 5: 
case 6: {
this.state = 55;
if (true) break;
}
}
if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
//if
this.state = 25;
// Once ColumnOffset is set, the second player's repeated columns are not recorded, so the
// positions describe the first player only.
if (_header.ColumnOffset==0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_header.SpecialProcessing = _offset;
 if (true) break;

case 25:
this.state = 64;
;
 if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
//if
this.state = 31;
if (_header.ColumnOffset==0) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_header.LaneAt = _offset;
 if (true) break;

case 31:
this.state = 64;
;
 if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
//if
this.state = 43;
if (_header.NameAt!=-1 && _header.TwoUp) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 43;
// A second name column in a two-up layout marks where the second player's fields begin
_header.ColumnOffset = _offset;
 if (true) break;

case 38:
this.state = 39;
// The team name and the first player's name share this column, and TeamAt keeps the unadjusted
// offset.
_header.TeamAt = _offset;
_header.NameAt = _offset;
 if (true) break;

case 39:
//if
this.state = 42;
if (_substitutes==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
// Without the substitutes column the data rows are one column shorter
_header.NameAt = (int) (_header.NameAt-1);
 if (true) break;

case 42:
this.state = 43;
;
 if (true) break;

case 43:
this.state = 64;
;
 if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
//if
this.state = 53;
// The average columns get the same one-less adjustment as the name, so all player positions line
// up with the shorter data rows.
if (_header.ColumnOffset==0) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_header.AvgAt = _offset;
if (true) break;

case 49:
//if
this.state = 52;
if (_substitutes==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
_header.AvgAt = (int) (_header.AvgAt-1);
 if (true) break;

case 52:
this.state = 53;
;
 if (true) break;

case 53:
this.state = 64;
;
 if (true) break;

case 55:
this.state = 56;
if (true) break;

case 56:
//if
this.state = 63;
if (_header.ColumnOffset==0) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
_header.EnterAvgAt = _offset;
if (true) break;

case 59:
//if
this.state = 62;
if (_substitutes==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
_header.EnterAvgAt = (int) (_header.EnterAvgAt-1);
 if (true) break;

case 62:
this.state = 63;
;
 if (true) break;

case 63:
this.state = 64;
;
 if (true) break;

case 64:
this.state = 65;
;
_offset = (int) (_offset+1);
_header.MaxFields = (int) (_header.MaxFields+1);
 if (true) break;

case 65:
this.state = 78;
; //End of for each
 if (true) break;

case 66:
this.state = 67;
;
 if (true) break;

case 67:
this.state = 68;
;
 if (true) break;

case 68:
//if
this.state = 73;
// The header is invalid when any of team, name, average or entering average is missing, or when
// both the lane and "#" positions are -1.
if ((_header.LaneAt==-1 && _header.SpecialProcessing==-1) || _header.TeamAt==-1 || _header.NameAt==-1 || _header.AvgAt==-1 || _header.EnterAvgAt==-1) { 
this.state = 72;
}else {
this.state = 70;
}if (true) break;

case 70:
this.state = 73;
_header.IsValid = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 72:
this.state = 73;
anywheresoftware.b4a.keywords.Common.LogImpl("0177078366","Header is NOT Valid",0);
 if (true) break;

case 73:
this.state = 76;
;
if (_twoup) { 
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
// A two-up row holds two players, so each one has half the fields
_header.MaxFields = (int) (_header.MaxFields/(double)2);
 if (true) break;

case 76:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_header);return;

case 77:
//for
this.state = 66;
if (index22 < groupLen22) {
this.state = 15;
_trx = (com.TorviRo.BBS.minihtmlparser._htmlnode)(group22.Get(index22));}
if (true) break;

case 78:
this.state = 77;
index22++;
if (true) break;

            }
        }
    }
}
/**
 * Reads one bowler table's body row by row. In a team table, the first row is the team row,
 * holding lane, team number and name, and the later rows are players. A substitutes table is read
 * as players from its first row. Cells are matched to header positions by _offset, and the result
 * is a team marked valid or not.
 */
public static class ResumableSub_Process_LeaguePals_DoTeam extends BA.ResumableSub {
public ResumableSub_Process_LeaguePals_DoTeam(com.TorviRo.BBS.pleaguepals parent,com.TorviRo.BBS.minihtmlparser._htmlnode _xteam,com.TorviRo.BBS.pleaguepals._tleaguepals_hdr _hdr,boolean _substitutes) {
this.parent = parent;
this._xteam = _xteam;
this._hdr = _hdr;
this._substitutes = _substitutes;
}
com.TorviRo.BBS.pleaguepals parent;
com.TorviRo.BBS.minihtmlparser._htmlnode _xteam;
com.TorviRo.BBS.pleaguepals._tleaguepals_hdr _hdr;
boolean _substitutes;
/**
 * The substitutes notice is shown only for the first cell read.
 */
boolean _showmsg = false;
/**
 * Two-up flags: _doing2nd_player means the first player of the row has been stored.
 * _finish1st_player means the first player's remaining cells must still be skipped.
 */
boolean _doing2nd_player = false;
boolean _finish1st_player = false;
pleaguepals._tleaguepals_team _team = null;
com.TorviRo.BBS.minihtmlparser._htmlnode _tb = null;
/**
 * True only while the team row is read. The first row of a team table is always treated as the
 * team row.
 */
boolean _doingteam = false;
anywheresoftware.b4a.objects.collections.List _tms = null;
int _offset = 0;
anywheresoftware.b4a.BA.IterableList group14;
int index14;
int groupLen14;
com.TorviRo.BBS.minihtmlparser._htmlnode _trx = null;
anywheresoftware.b4a.objects.collections.List _tmsdata = null;
com.TorviRo.BBS.pleaguepals._tleaguepals_player _player = null;
anywheresoftware.b4a.BA.IterableList group18;
int index18;
int groupLen18;
String[] group60;
int index60;
int groupLen60;
com.TorviRo.BBS.minihtmlparser._htmlnode _tmschild = null;
String _value = "";
Object _nothing = null;
String _look4lane = "";
int _laneat = 0;
String[] _otherwords = null;
String _word = "";
int _laneend = 0;
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_showmsg = parent.__c.True;
_doing2nd_player = parent.__c.False;
_finish1st_player = parent.__c.False;
_team = new _tleaguepals_team();
_team.Initialize();
_team.Players.Initialize();
// -1 marks lane and team number as unread. Completing the team row, and validating the team later,
// depend on both changing.
_team.LaneNumber = (int) (-1);
_team.TeamNumber = (int) (-1);
// Without a tbody no rows are read, and the team is judged with no players.
_tb = parent._htmlparser.findNode(_xteam,"tbody",(minihtmlparser._htmlattribute) (parent.__c.Null));
if (true) break;

case 1:
this.state = 179;
if (_tb.IsInitialized==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_doingteam = parent.__c.Not(_substitutes);
_tms = new anywheresoftware.b4a.objects.collections.List();
_tms = parent._htmlparser._findchildren(_tb,"tr",(minihtmlparser._htmlattribute) (parent.__c.Null));
_offset = (int) (0);
if (true) break;

case 4:
this.state = 178;
rows = _tms;
rowIndex = 0;
rowCount = rows.getSize();
this.state = 197;
if (true) break;

case 6:
this.state = 7;
_doing2nd_player = parent.__c.False;
_tmsdata = new anywheresoftware.b4a.objects.collections.List();
_tmsdata = parent._htmlparser._findchildren(_trx,"td",(minihtmlparser._htmlattribute) (parent.__c.Null));
// A fresh player per row. In the team row this player is never stored.
_player = parent._newplayer();
if (true) break;

case 7:
this.state = 158;
cells = _tmsdata;
cellIndex = 0;
cellCount = cells.getSize();
this.state = 199;
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// A cell with no child nodes is skipped without advancing _offset, so positions count only cells
// with content, as in DoHeader.
if (_tmschild.Children.getSize()==0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
this.state = 200;
if (true) break;

case 13:
this.state = 32;
if (_substitutes) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 31;
if (_hdr.TwoUp==parent.__c.True) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 30;
if (_doing2nd_player==parent.__c.True) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 29;
if (_finish1st_player==parent.__c.True) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 28;
// Skips cells until _offset reaches MaxFields. After that the offset is reset, so the second
// player is matched with the same positions as the first.
if ((_offset<_hdr.MaxFields)) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// skip the remaining fields of the first player in a two-up row
_offset = (int) (_offset+1);
this.state = 200;
continue;

case 28:
this.state = 29;
_offset = (int) (0);
_finish1st_player = parent.__c.False;
if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 33;
// The cell's value is taken through _gettext, passing the index of the cell's last child, and is
// then trimmed.
_value = parent._htmlparser._gettext(_tmschild,(int) (_tmschild.Children.getSize()-1));
_value = _value.trim();
if (true) break;

case 33:
this.state = 36;
if (_substitutes && _showmsg) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_showmsg = parent.__c.False;
// The wait dialog is awaited, and its result arrives at state 201 before the cell is processed.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._waitdialog._showmessage((int) (2),"Substitutes")));
this.state = 201;
return;

case 36:
this.state = 157;
if (_doingteam) { 
this.state = 38;
}else {
this.state = 109;
}if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 104;
// Maps the offset to the first matching position: lane, team, then "#". When positions coincide,
// the earlier one wins. Any other cell in the team row is ignored.
switch (BA.switchObjectToInt(_offset,_hdr.LaneAt,_hdr.TeamAt,_hdr.SpecialProcessing)) {
case 0: {
this.state = 41;
break;
}
case 1:
case 2: {
this.state = 47;
break;
}
default: {
this.state = 104;
break;
}
}
if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
this.state = 45;
// Only a numeric value sets the lane. The number is parsed as a double and truncated, so "7" gives
// 7.
if (parent.__c.IsNumber(_value)) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
_team.LaneNumber = (int) (Double.parseDouble(_value));
if (true) break;

case 45:
this.state = 104;
if (true) break;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = 55;
// A numeric "#" cell sets the team number and moves on to the next cell without reading a name
// from it.
if ((_offset==_hdr.SpecialProcessing)) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
if (true) break;

case 51:
this.state = 54;
if (parent.__c.IsNumber(_value)) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 54;
_team.TeamNumber = (int) (Double.parseDouble(_value));
_offset = (int) (_offset+1);
this.state = 200;
continue;

case 54:
this.state = 55;
if (true) break;

case 55:
this.state = 91;
if (_hdr.SpecialProcessing!=-1) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
// The lowercase search text lets "Lane " and "LANE " match. Math.max keeps substring from failing
// when "lane " is absent, and the whole text is then split.
_look4lane = _value.toLowerCase();
_laneat = _look4lane.indexOf("lane ");
_otherwords = parent.__c.Regex.Split("\\ ",_look4lane.substring(Math.max(_laneat,0)));
if (true) break;

case 58:
this.state = 74;
// For example, "lane 5 - strikers" splits into "lane", "5", "-", "strikers". "lane" is skipped,
// "5" sets lane 5, and the loop stops.
if (_laneat!=-1) { 
this.state = 60;
}if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 73;
words = _otherwords;
wordIndex = 0;
wordCount = words.length;
this.state = 202;
if (true) break;

case 63:
this.state = 64;
_word = _word.trim();
if (true) break;

case 64:
this.state = 67;
if (_word.equalsIgnoreCase("lane")) { 
this.state = 66;
}if (true) break;

case 66:
this.state = 67;
this.state = 203;
if (true) break;

case 67:
this.state = 72;
// the word after "lane" decides: a number is the lane, anything else gives up
if (parent.__c.IsNumber(_word)!=parent.__c.True) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
this.state = 72;
_laneat = (int) (-1);
this.state = 73;
if (true) break;

case 71:
this.state = 72;
_team.LaneNumber = (int) (Double.parseDouble(_word));
_laneat = (int) (-1);
this.state = 73;
if (true) break;

case 72:
this.state = 203;
if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
this.state = 90;
if (_laneat!=-1) { 
this.state = 76;
}if (true) break;

case 76:
this.state = 77;
// This fallback runs only when the word loop neither found a number nor gave up, and then reads
// the text between "lane " and " - ".
_laneend = _look4lane.indexOf(" - ");
if (true) break;

case 77:
this.state = 89;
if (_laneend!=-1) { 
this.state = 79;
}if (true) break;

case 79:
this.state = 80;
if (true) break;

case 80:
this.state = 85;
// Any exception from the substring is caught, logged, and the lane text is left as it was.
// catchState goes back to 0 afterwards, so later errors are thrown again.
this.catchState = 84;
this.state = 82;
if (true) break;

case 82:
this.state = 85;
this.catchState = 84;
_look4lane = _look4lane.substring((int) (_laneat+5),_laneend).trim();
if (true) break;

case 84:
this.state = 85;
this.catchState = 0;
parent.__c.LogImpl("0177143938",parent.__c.LastException(ba).getMessage(),0);
if (true) break;

case 85:
this.state = 88;
this.catchState = 0;
if (parent.__c.IsNumber(_look4lane)) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
_team.LaneNumber = (int) (Double.parseDouble(_look4lane));
if (true) break;

case 88:
this.state = 89;
if (true) break;

case 89:
this.state = 90;
if (true) break;

case 90:
this.state = 91;
if (true) break;

case 91:
this.state = 92;
// A " - " separator splits the value into a number part and the team name. For example, "3 -
// Strikers" gives the name "Strikers" and team number 3, while "Lane 5 - Strikers" gives the name
// but no number, as "Lane 5" is not numeric.
_index = _value.indexOf(" - ");
if (true) break;

case 92:
this.state = 103;
if (_index!=-1) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_team.TeamName = _value.substring((int) (_index+3));
if (true) break;

case 95:
this.state = 102;
if ((_hdr.SpecialProcessing!=-1)) { 
this.state = 97;
}if (true) break;

case 97:
this.state = 98;
_value = _value.substring((int) (0),_index).trim();
if (true) break;

case 98:
this.state = 101;
if (parent.__c.IsNumber(_value)) { 
this.state = 100;
}if (true) break;

case 100:
this.state = 101;
_team.TeamNumber = (int) (Double.parseDouble(_value));
if (true) break;

case 101:
this.state = 102;
if (true) break;

case 102:
this.state = 103;
if (true) break;

case 103:
this.state = 104;
// Each lane or team cell is followed by showing the current team name in the wait dialog, even
// when it is still empty.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._waitdialog._showmessage((int) (2),_team.TeamName)));
this.state = 204;
return;

case 104:
this.state = 107;
// Once lane, number and name are all known, the rest of the team row is skipped.
if (_team.LaneNumber!=-1 && _team.TeamNumber!=-1 && _team.TeamName.length()>0) { 
this.state = 106;
}if (true) break;

case 106:
this.state = 107;
this.state = 158;
continue;

case 107:
this.state = 157;
if (true) break;

case 109:
this.state = 110;
if (true) break;

case 110:
this.state = 136;
// Player cells at positions other than name and the two averages are ignored.
switch (BA.switchObjectToInt(_offset,_hdr.NameAt,_hdr.AvgAt,_hdr.EnterAvgAt)) {
case 0: {
this.state = 112;
break;
}
case 1: {
this.state = 125;
break;
}
case 2: {
this.state = 131;
break;
}
}
if (true) break;

case 112:
this.state = 113;
if (true) break;

case 113:
this.state = 116;
// Header words repeated in the body and blank cells are skipped without advancing _offset.
if (parent._isplayerheader(_value) || parent._isskiptext(_value)) { 
this.state = 115;
}if (true) break;

case 115:
this.state = 116;
this.state = 200;
continue;

case 116:
this.state = 119;
// names marked as substitutes are skipped
if (_value.startsWith("(S)") || _value.startsWith("(s)")) { 
this.state = 118;
}if (true) break;

case 118:
this.state = 119;
this.state = 200;
continue;

case 119:
this.state = 120;
_player.PlayerName = _value;
if (true) break;

case 120:
this.state = 123;
// A name containing a letter is echoed in the wait dialog as it is read.
if (parent._isvalidname(_player.PlayerName)!=parent.__c.True) { 
this.state = 122;
}if (true) break;

case 122:
this.state = 123;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._waitdialog._showmessage((int) (3),"\t"+_value)));
this.state = 205;
return;

case 123:
this.state = 136;
if (true) break;

case 125:
this.state = 126;
// Asterisks around an average are removed before the number test. For example, "165*" becomes 165,
// and a non-numeric value leaves -1.
_value = _value.replace("*","").trim();
if (true) break;

case 126:
this.state = 129;
if (parent.__c.IsNumber(_value)) { 
this.state = 128;
}if (true) break;

case 128:
this.state = 129;
_player.Avg = (int) (Double.parseDouble(_value));
if (true) break;

case 129:
this.state = 136;
if (true) break;

case 131:
this.state = 132;
_value = _value.replace("*","").trim();
if (true) break;

case 132:
this.state = 135;
if (parent.__c.IsNumber(_value)) { 
this.state = 134;
}if (true) break;

case 134:
this.state = 135;
_player.EnterAvg = (int) (Double.parseDouble(_value));
if (true) break;

case 135:
this.state = 136;
if (true) break;

case 136:
this.state = 156;
// A player counts as complete once the name and both averages have been read, and this is checked
// after every cell.
if (_player.Avg!=-1 && _player.EnterAvg!=-1 && _player.PlayerName.length()>0) { 
this.state = 138;
}if (true) break;

case 138:
this.state = 139;
if (true) break;

case 139:
this.state = 155;
// In a two-up substitutes row, the first complete player is stored at once and reading goes on in
// the same row. In any other case, a complete player ends the row.
if (_substitutes && _hdr.TwoUp && _doing2nd_player==parent.__c.False) { 
this.state = 141;
}else {
this.state = 154;
}if (true) break;

case 141:
this.state = 142;
if (true) break;

case 142:
this.state = 145;
// A first player whose name holds no letter is not stored, and the next cell is read with the same
// player.
if (parent._isvalidname(_player.PlayerName)) { 
this.state = 144;
}if (true) break;

case 144:
this.state = 145;
this.state = 200;
continue;

case 145:
this.state = 152;
if (_player.Avg!=-1 && _player.EnterAvg!=-1 && _player.PlayerName.length()>0) { 
this.state = 147;
}if (true) break;

case 147:
this.state = 148;
if (true) break;

case 148:
this.state = 151;
// "bowling brackets" rows are not players. A fresh player replaces the one read, and the row
// continues.
if (_player.PlayerName.equalsIgnoreCase("bowling brackets")) { 
this.state = 150;
}if (true) break;

case 150:
this.state = 151;
_player = parent._newplayer();
parent.__c.LogImpl("0177144029","Skipping - Bowling Brackets",0);
this.state = 200;
continue;

case 151:
this.state = 152;
// first player of a two-up row is complete; continue with the second one
_player.IsValid = parent.__c.True;
_team.Players.Add((Object)(_player));
_player = parent._newplayer();
_doing2nd_player = parent.__c.True;
_finish1st_player = parent.__c.True;
// The offset moves past the current cell. _finish1st_player then skips the first player's
// remaining cells before the second player starts.
_offset = (int) (_offset+1);
this.state = 200;
continue;

case 152:
this.state = 155;
if (true) break;

case 154:
this.state = 155;
this.state = 158;
continue;

case 155:
this.state = 156;
if (true) break;

case 156:
this.state = 157;
if (true) break;

case 157:
this.state = 200;
_offset = (int) (_offset+1);
if (true) break;

case 158:
this.state = 159;
// Reset for the next row.
_offset = (int) (0);
if (true) break;

case 159:
this.state = 177;
// The team row ends here. Clearing the flag makes every later row a player row.
if (_doingteam) { 
this.state = 161;
}else {
this.state = 163;
}if (true) break;

case 161:
this.state = 177;
_doingteam = parent.__c.False;
if (true) break;

case 163:
this.state = 164;
if (true) break;

case 164:
this.state = 167;
// A name without any letter, such as an empty name or digits, drops the whole row without logging.
if (parent._isvalidname(_player.PlayerName)) { 
this.state = 166;
}if (true) break;

case 166:
this.state = 167;
this.state = 198;
continue;

case 167:
this.state = 176;
if (_player.Avg!=-1 && _player.EnterAvg!=-1 && _player.PlayerName.length()>0) { 
this.state = 169;
}else {
this.state = 175;
}if (true) break;

case 169:
this.state = 170;
_player.IsValid = parent.__c.True;
// Players from the substitutes table are marked as subs here.
_player.IsSub = _substitutes;
if (true) break;

case 170:
this.state = 173;
if (_player.PlayerName.equalsIgnoreCase("bowling brackets")) { 
this.state = 172;
}if (true) break;

case 172:
this.state = 173;
parent.__c.LogImpl("0177144072","Skipping - Bowling Brackets",0);
this.state = 198;
continue;

case 173:
this.state = 176;
_team.Players.Add((Object)(_player));
if (true) break;

case 175:
this.state = 176;
parent.__c.LogImpl("0177144078","Player is NOT Valid Name:"+parent.__c.SmartStringFormatter("",(Object)(_player.PlayerName)),0);
if (true) break;

case 176:
this.state = 177;
if (true) break;

case 177:
this.state = 198;
if (true) break;

case 178:
this.state = 179;
if (true) break;

case 179:
this.state = 196;
// A team table needs lane, team number and at least one player to be valid.
if (_substitutes==parent.__c.False) { 
this.state = 181;
}else {
this.state = 189;
}if (true) break;

case 181:
this.state = 182;
if (true) break;

case 182:
this.state = 187;
if (_team.LaneNumber!=-1 && _team.TeamNumber!=-1 && _team.Players.getSize()>0) { 
this.state = 184;
}else {
this.state = 186;
}if (true) break;

case 184:
this.state = 187;
_team.IsValid = parent.__c.True;
if (true) break;

case 186:
this.state = 187;
parent.__c.LogImpl("0177144088","Team is NOT Valid",0);
if (true) break;

case 187:
this.state = 196;
if (true) break;

case 189:
this.state = 190;
// The substitutes table always gets lane and team 99 and the fixed name, and it is valid whenever
// it holds a player.
_team.LaneNumber = (int) (99);
_team.TeamNumber = (int) (99);
_team.TeamName = "Substitutes";
if (true) break;

case 190:
this.state = 195;
if (_team.Players.getSize()>0) { 
this.state = 192;
}else {
this.state = 194;
}if (true) break;

case 192:
this.state = 195;
_team.IsValid = parent.__c.True;
if (true) break;

case 194:
this.state = 195;
parent.__c.LogImpl("0177144098","Team is NOT Valid",0);
if (true) break;

case 195:
this.state = 196;
if (true) break;

case 196:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,_team);
return;

case 197:
this.state = 178;
if (rowIndex < rowCount) {
this.state = 6;
this._trx = (minihtmlparser._htmlnode)(rows.Get(rowIndex));}
if (true) break;

case 198:
this.state = 197;
rowIndex++;
if (true) break;

case 199:
this.state = 158;
if (cellIndex < cellCount) {
this.state = 9;
this._tmschild = (minihtmlparser._htmlnode)(cells.Get(cellIndex));}
if (true) break;

case 200:
this.state = 199;
cellIndex++;
if (true) break;

case 201:
this.state = 36;
this._nothing = result[0];
if (true) break;

case 202:
this.state = 73;
if (wordIndex < wordCount) {
this.state = 63;
this._word = words[wordIndex];}
if (true) break;

case 203:
this.state = 202;
wordIndex++;
if (true) break;

case 204:
this.state = 104;
this._nothing = result[0];
if (true) break;

case 205:
this.state = 123;
this._nothing = result[0];
if (true) break;
            }
        } catch (Exception e) {
            // With catchState 0 the exception propagates to the caller. Otherwise the machine
            // resumes at the catch state with the exception recorded for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
        }
    }
/**
 * Loop state for rows, cells and lane words is kept in fields, because the wait dialog calls
 * inside these loops return from resume and reenter later.
 */
BA.IterableList rows;
int rowCount;
int rowIndex;
BA.IterableList cells;
int cellCount;
int cellIndex;
String[] words;
int wordCount;
int wordIndex;
}
    public cmsgbox msgBox = null;
    public cbbsglobals globals = null;
    public cmessages messages = null;
    /**
     * Fills the message label and the instruction box, makes the box read-only in appearance, and
     * shows a notice about template selection when _messages reports it.
     */
    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        public ResumableSub_Show_Data(com.TorviRo.BBS.pleaguepals parent) {
            this.parent = parent;
        }
        com.TorviRo.BBS.pleaguepals parent;
        anywheresoftware.b4a.objects.CSBuilder _csbuilder = null;
        int _csbtextsize = 0;
        anywheresoftware.b4j.object.JavaObject _jo = null;
        int _msgboxresult = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
parent.__c.ReturnFromResumableSub(this,null);
    return;

case 0:
this.state = 1;
parent.__c.LogImpl("0177274881",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Show_Data",parent.__c.Colors.Blue);
// The tokens are converted by _rich_text into colours and sizes. Each token appears on both sides
// of the span it styles.
parent._slp_msg.setText(BA.ObjectToCharSequence(parent._rich_text("{L0}{cWhite}Click{cWhite}{cYellow} Open Web Browser{cYellow}{cWhite} to \n"+"\topen a web browser to the{cWhite}{cYellow} LeaguePals.com{cYellow} web page.{L0}").getObject()));
_csbuilder = new anywheresoftware.b4a.objects.CSBuilder();
parent._slp_info.setGravity((int) (parent.__c.Gravity.TOP+parent.__c.Gravity.LEFT));
_csbtextsize = (int) (20);
if (true) break;

case 1:
// smaller text when import is enabled
this.state = 6;
// When import is enabled, both the builder text and the box text use the smaller sizes, 16 and 14
// instead of 20 and 18.
if (parent._bbsglobals.isImportEnabled(ba)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_csbtextsize = (int) (16);
parent._slp_info.setTextSize((float) (14));
 if (true) break;

case 5:
this.state = 6;
_csbtextsize = (int) (20);
parent._slp_info.setTextSize((float) (18));
 if (true) break;

case 6:
// build the import instructions text
this.state = 7;
// Every Color, Bold, Size and Typeface call must be matched by a Pop, or by PopAll, so that styles
// do not run on into later lines. The builder starts with Size(_csbtextsize) for the whole text.
_csbuilder.Initialize().Size(_csbtextsize);
_csbuilder.Color(parent.__c.Colors.Yellow).Append(BA.ObjectToCharSequence("You")).Bold().Append(BA.ObjectToCharSequence(" must ")).Pop().Append(BA.ObjectToCharSequence("be logged into LeaguePals")).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr(0xe90c))).Pop().Append(BA.ObjectToCharSequence(" and a member of the league you want to import.")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Pop();
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Bold().Append(BA.ObjectToCharSequence("LeaguePals")).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr(0xe90c))).Pop().Append(BA.ObjectToCharSequence(" Website Import Instructions")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Pop();
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on the league you want"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on View League"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on the Printer icon ")).Typeface(parent.__c.Typeface.getMATERIALICONS()).Append(BA.ObjectToCharSequence(parent.__c.Chr(0xe8ad))).Pop();
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Select the proper week"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Bold().Color(parent.__c.Colors.Yellow).Append(BA.ObjectToCharSequence("Select the proper template")).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Pop().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("       Normal or Compact View")).PopAll();
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on Print"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("","\t")+"Wait for the report to complete"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on ")).Bold().Append(BA.ObjectToCharSequence("Print Again")).Pop().Append(BA.ObjectToCharSequence(" - ")).Bold().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence(parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("","\t")+"Do Not Click on CLOSE")).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Screen will display new report"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("To verify everything is ready for import,"));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.SmartStringFormatter("","\t")+parent.__c.SmartStringFormatter("","\t")+"scroll down and look for ")).Bold().Append(BA.ObjectToCharSequence("Bowler List")).Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_csbuilder.Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence("Click on the ")).Bold().Color(parent.__c.Colors.Green).Append(BA.ObjectToCharSequence("Found")).Pop().Pop().Append(BA.ObjectToCharSequence(" button to import")).PopAll();
parent._slp_info.setText(BA.ObjectToCharSequence(_csbuilder.getObject()));
_jo = new anywheresoftware.b4j.object.JavaObject();
// wrap the native EditText to reach methods the wrapper does not expose
_jo = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(),parent._slp_info.getObject());
parent._slp_info.setHint("");
parent._slp_info.setHintColor(parent.__c.Colors.Transparent);
parent._slp_info.setColor(parent.__c.Colors.Transparent);
// A transparent highlight, no cursor and no text selection make the editable box look like a
// static label.
_jo.RunMethod("setHighlightColor",new Object[]{(Object)(parent.__c.Colors.Transparent)});
_jo.RunMethod("setCursorVisible",new Object[]{(Object)(parent.__c.False)});
_jo.RunMethod("setTextIsSelectable",new Object[]{(Object)(parent.__c.False)});
 if (true) break;

case 7:
this.state = 14;
// The notice is shown only while isShown returns true for this message key.
if (parent.messages.isShown(ba,parent.messages._define_messages_leaguepals_template)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._msgbox._msgboxwithreply("You MUST select a Template type of"+parent.__c.SmartStringFormatter("","\n")+"    Normal or Compact View"+parent.__c.SmartStringFormatter("","\n")+"In the LeaguePals Print Screen","LeaguePals Template Changes","Stop Showing","","OK",(Object)("icon_info.png"),parent.__c.True)));
this.state = 15;
return;
case 15:
this.state = 10;
_msgboxresult = (int) (result[0]);
if (true) break;

case 10:
// -1 means "Stop Showing" was chosen
this.state = 13;
if (_msgboxresult==-1) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.messages.setShown(ba,parent.messages._define_messages_leaguepals_template);
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,true);
return;
}
}
         }
}
public B4XViewWrapper _panel = null;
public cmsgbox _msgbox = null;
public cbbsglobals _bbsglobals = null;
public b4xpages _pages = null;

/**
 * Disables the buttons and decides what to load. In developer mode the user picks a league and,
 * for the first league, a week. Otherwise it goes straight to the base address.
 */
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
parent._set_buttons_enabled(false);
continue;

case 1:
this.state = 19;
if (parent._bbsglobals._is_developer_mode(ba)) {
this.state = 3;
}else {
this.state = 18;
}
continue;

case 3:
this.state = 4;
_whichleague_items = new String[]{"Ridge League","Valley League","Test League"};
_whichleague = new String[]{cbbsglobals._leaguepalsurl+"currentstandings?id=660ec04473bf8b8c464c899e",cbbsglobals._leaguepalsurl+"currentstandings?id=660ec04473bf8b8c464c899e",cbbsglobals._leaguepalsurl+"currentstandings?id=68ce0faf0bb596f25d7a2d83"};
_bradsleagues = new String[]{cbbsglobals._leaguepalsurl+"currentstandings?id=65787d0795f8b4d01e65462f",cbbsglobals._leaguepalsurl+"currentstandings?id=64fb8ce4fe0312582c9ba25c",cbbsglobals._leaguepalsurl+"currentstandings?id=64fb8ce4fe0312582c9ba25c",cbbsglobals._leaguepalsurl+"currentstandings?id=65fc849da8f4a851020b476f"};
// Waits for the list choice. The index arrives in result[0], and a negative index means the list
// was cancelled.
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
if (_menuitemid < 0) {
this.state = 6;
}
continue;

case 6:
// Selection cancelled: restart the web view and stop here
this.state = 7;
// The restart handler shows the web view, loads the base address and re-enables the buttons before
// this click ends.
parent._slp_webview_restart_click();
return;

case 7:
this.state = 16;
// Any league other than the first loads its own page at once. The first league asks for a week
// next.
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
// The chosen week picks the page from a second array. A cancelled week list loads nothing here.
if (_menuitemid >= 0) {
this.state = 12;
}
continue;

case 12:
this.state = 13;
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
// Outside developer mode the restart handler does all the work: it shows the web view at the base
// address and re-enables the buttons.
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

/**
 * Fetches the page text at the web view's current address, imports it when "Bowler List" is
 * present, and then closes the page. If the text is missing, it warns and stays on the page.
 */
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
// The page is downloaded again by HTTP from the current address, so the HTML parsed is the
// server's response to that address, not what the web view is showing.
parent.__c.WaitFor("complete", ba, this, parent._get_page_text(parent._slp_webview.getUrl()));
return;

case 11:
this.state = 1;
_urlstring = (String) result[0];
continue;

case 1:
this.state = 10;
// The check is case-sensitive, and an empty text from a failed download never matches.
if (_urlstring.contains("Bowler List")) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
parent.__c.LogImpl("0176619525","Contains Bowler List",0);
// Each wait dialog call is awaited, so the dialog is up before parsing and hidden before any
// message box.
parent.__c.WaitFor("complete", ba, this, parent._waitdialog._showpleasewait("Processing...","",""));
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
parent.__c.WaitFor("complete", ba, this, parent._waitdialog._hidepleasewait());
this.state = 14;
return;

case 14:
this.state = 4;
_nothing = result[0];
continue;

case 4:
this.state = 9;
// An invalid league shows a failure notice. Both outcomes then reach the closing steps.
if (_league.IsValid) {
this.state = 6;
}else {
this.state = 8;
}
continue;

case 6:
this.state = 9;
// The result is delivered later through CallSubDelayed3 to the caller recorded in _bbsglobals, as
// LeaguePals_Complete with the stored record id and the league.
parent.__c.CallSubDelayed3(ba,parent._bbsglobals._gleaguepals_caller,"LeaguePals_Complete",parent._bbsglobals._gleaguepals_recordid,_league);
continue;

case 8:
this.state = 9;
parent.__c.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("LeaguePals Import Failed"+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Contact Support with the URL Link to the report","LeaguePals Import","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 15;
return;

case 15:
this.state = 9;
_msgboxrc = (Integer) result[0];
continue;

case 9:
this.state = 10;
// The buttons are re-enabled and the web view is blanked before the page is closed, so the page
// starts clean when it is shown again.
parent._set_buttons_enabled(true);
parent._exit_routine(true, true);
parent._pages._closepage(ba, parent);
return;

case 10:
this.state = -1;
// On a missing bowler list the page stays open, so the user can move to the right page and try
// again.
parent.__c.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Bowler List NOT Found"+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Are you at the"+parent.__c.SmartStringFormatter("","\n")+"proper standings page?"+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Page must be show Bowler List","LeaguePals Import Failed","","OK","",parent.__c.Null,true));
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

/**
 * Clears the page panel, loads the layout into it and then waits for Create_Screen to size the
 * views. The layout must be loaded first, because sizing reads the views it creates.
 */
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
// Removing every view first lets the layout be loaded again without leaving duplicate views.
parent._panel.RemoveAllViews();
parent._panel.LoadLayout("sLeaguePals",ba);
parent.__c.WaitFor("complete", ba, this, parent._create_screen(_width,_height));
this.state = 1;
return;

case 1:
this.state = -1;
_rc = (Boolean) result[0];
parent.__c.ReturnFromResumableSub(this, true);
return;

default:
continue;
            }
        }
    }
}
}
