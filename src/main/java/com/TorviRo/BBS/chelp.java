/*
 * Builds a full-window help overlay: a yellow panel holding a WebView, a title label, a close
 * button and back, index and next image buttons, then shows, hides and loads HTML help pages into
 * it. _initialize must run first; it ends by setting _isready, which gates _showhelp, _hidehelp
 * and _loadpage. _loadpage prefers a page in the help subfolder of the XUI default folder and
 * falls back to the bundled asset, then stores the WebView's URL in _indexurl. The back handlers
 * compare the current URL with _indexurl to decide between closing the overlay and stepping back
 * in history. Button clicks reach the handlers through the event prefixes given when each view is
 * initialized.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Acts as a B4A class and sub delegator; innerInitialize creates its BA context and then runs
 * _class_globals to reset every field that method sets.
 */
public class chelp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it with loadHtSubs from its own class, and
     * later instances pass the same map to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
        // Only the first call creates the BA; a repeated _initialize reuses it but still reruns
        // the globals below.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.TorviRo.BBS.chelp");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection, otherwise the class_globals event
        // is raised through the BA; either path resets _isready and _indexurl.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", chelp.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public String _title = "";
public String _helpfile = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _label = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _closebutton = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _backbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _indexbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _nextbutton = null;
/**
 * Becomes true only when _initialize finishes without an exception; while false, the show, hide
 * and load methods leave the panel untouched.
 */
public boolean _isready = false;
public boolean _isshown = false;
/**
 * URL the WebView reported right after the last _loadpage; empty until a page is loaded.
 */
public String _indexurl = "";
public com.TorviRo.BOBsCommon.ct8textsize _textsizer = null;
/**
 * Subfolder of the XUI default folder that is checked first for help pages.
 */
public String _define_help_directory = "";
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _gridx = null;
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
public com.TorviRo.BBS.xuiviewsutils _xuiviewsutils = null;

/**
 * On the page _loadpage opened, this closes the overlay; otherwise it steps back in WebView
 * history. Any exception in the check also hides the panel and returns.
 */
public String _chelp_webview_back_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("082509825","WebView_Back_Click",0);
try { 
if ((_indexurl).equals(_webview.getUrl())) { 
_hidehelp();
 //exit immediately from popup
return "";
 }
 } 
       catch (Exception e) {
			ba.setLastException(e);
_hidehelp();
return "";
 };
_webview.Back();
 //going back makes a forward step available
_nextbutton.setEnabled(__c.True);
_nextbutton.setVisible(__c.True);
return "";
}
public String _chelp_webview_close_click() throws Exception{
_hidehelp();
return "";
}
/**
 * _class_globals sets _helpfile to help.htm, so the first branch runs unless _helpfile is emptied;
 * the other branch reloads _indexurl only when the WebView is not already showing it.
 */
public String _chelp_webview_index_click() throws Exception{
if (_helpfile.length()!=0) { 
_loadpage(_helpfile);
 }else 
{ 
if (_indexurl.equals(_webview.getUrl()) == false) { 
_webview.LoadUrl(_indexurl);
 }}
;
return "";
}
/**
 * Steps forward in WebView history; the button stays hidden and disabled from _initialize until a
 * back step reveals it.
 */
public String _chelp_webview_next_click() throws Exception{
_webview.Forward();
return "";
}
/**
 * Gives each view wrapper a new object and resets the flags, the title, the help file name and the
 * help subfolder.
 */
public String _class_globals() throws Exception{
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_title = "Bowling Brackets Sidepots Help";
_helpfile = "help.htm";
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_closebutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_webview = new anywheresoftware.b4a.objects.WebViewWrapper();
_backbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_indexbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_nextbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_isready = __c.False;
_isshown = __c.False;
_indexurl = "";
_textsizer = new com.TorviRo.BOBsCommon.ct8textsize();
_define_help_directory = "/help";
return "";
}
/**
 * Same index check as the WebView back handler, but it leaves the next button alone.
 */
public String  _gobackbutton_click() throws Exception{
try { 
if ((_indexurl).equals(_webview.getUrl())) { 
_hidehelp();
 //exit immediately from popup
return "";
 }
 } 
       catch (Exception e) {
			ba.setLastException(e);
_hidehelp();
return "";
 };
_webview.Back();
return "";
}
/**
 * Clears _isshown even before the overlay is built, so _ishelpshown reports false; the panel
 * itself is hidden only once _isready is set.
 */
public String  _hidehelp() throws Exception{
_isshown = __c.False;
if (_isready) { 
_panel.setEnabled(__c.False);
_panel.setVisible(__c.False);
 };
return "";
}
/**
 * Builds the overlay at the size of the given window with everything hidden. An exception is
 * stored on the BA and leaves _isready false, so later show and load calls do nothing.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _varwindow) throws Exception{
innerInitialize(_ba);
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("082182147",("cHelp::Initialize - Width:"+anywheresoftware.b4a.BA.NumberToString(_varwindow.getWidth())+"  Height:"+anywheresoftware.b4a.BA.NumberToString(_varwindow.getHeight())),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
int _width = (int) (_varwindow.getWidth());
int _height = (int) (_varwindow.getHeight());
_textsizer._initialize(ba);
 //drop a panel left over from an earlier initialization
if (_panel.IsInitialized()) { 
_panel.RemoveAllViews();
_panel.RemoveView();
 };
// The panel fills the window from its top-left corner; the position and size calls below repeat
// the AddView geometry.
_panel.Initialize(ba,"cHelp_WebView");
_panel.setColor(com.TorviRo.BOBsCommon.ccolors._yellow);
_varwindow.AddView((android.view.View)(_panel.getObject()),(int) (0),(int) (0),_width,_height);
_panel.setLeft((int) (0));
_panel.setTop((int) (0));
_panel.setWidth(_width);
_panel.setHeight(_height);
_webview.Initialize(ba,"");
_label.Initialize(ba,"");
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_label.setTextSize((float) (24));
_closebutton.Initialize(ba,"cHelp_WebView_Close");
_closebutton.setBackground((android.graphics.drawable.Drawable)(_loaddrawable("red_x.png").getObject()));
_backbutton.Initialize(ba,"cHelp_WebView_Back");
_backbutton.setBackground((android.graphics.drawable.Drawable)(_loaddrawable("red_arrow_back.png").getObject()));
_indexbutton.Initialize(ba,"cHelp_WebView_Index");
_indexbutton.setBackground((android.graphics.drawable.Drawable)(_loaddrawable("index.png").getObject()));
_nextbutton.Initialize(ba,"cHelp_WebView_Next");
_nextbutton.setBackground((android.graphics.drawable.Drawable)(_loaddrawable("red_arrow_next.png").getObject()));
_nextbutton.setEnabled(__c.False);
_nextbutton.setVisible(__c.False);
// The WebView is inset 10dip at each side, starts 50dip down and leaves 50dip at the bottom for
// the buttons: on a 1000 by 1600 pixel window at density 1 it is 980 by 1500.
_panel.AddView((android.view.View)(_webview.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),(int) (_width-__c.DipToCurrent((int) (20))),(int) (_height-__c.DipToCurrent((int) (100))));
// The title spans the middle half of the width: for width 1000 it starts at 250 and is 500 wide.
_panel.AddView((android.view.View)(_label.getObject()),(int) (_width/(double)4),__c.DipToCurrent((int) (5)),(int) (_width/(double)2),__c.DipToCurrent((int) (40)));
// The close button sits 40dip in from the right edge and 10dip down.
_panel.AddView((android.view.View)(_closebutton.getObject()),(int) (_width-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
// The three 30dip bottom buttons sit 40dip above the bottom edge: with width 900 at density 1,
// back starts at 270, index at 435 and next at 600.
_panel.AddView((android.view.View)(_backbutton.getObject()),(int) ((_width/(double)3)-__c.DipToCurrent((int) (30))),(int) (_height-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_panel.AddView((android.view.View)(_indexbutton.getObject()),(int) ((_width-__c.DipToCurrent((int) (30)))/(double)2),(int) (_height-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
_panel.AddView((android.view.View)(_nextbutton.getObject()),(int) ((_width/(double)3)*2),(int) (_height-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (30)));
// Built hidden and disabled; only _showhelp or _loadpage make it visible.
_panel.setVisible(__c.False);
_panel.setEnabled(__c.False);
_isshown = __c.False;
_isready = __c.True;
 }
		catch (Exception e) {
			ba.setLastException(e);
_isready = __c.False;
 };
return "";
}
public boolean  _ishelpshown() throws Exception{
return _isshown;
}
/**
 * Reads the image from the APK assets; the wrapper created first is replaced by the one LoadBitmap
 * returns.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadbitmap(String _file) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _temp1 = null;
_temp1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_temp1 = __c.LoadBitmap(__c.File.getDirAssets(),_file);
return _temp1;
}
/**
 * Wraps an asset bitmap as a drawable for a button background; a missing asset throws, which
 * _initialize catches.
 */
public anywheresoftware.b4a.objects.drawable.BitmapDrawable  _loaddrawable(String _file) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _temp1 = null;
_temp1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_temp1.Initialize((android.graphics.Bitmap)(_loadbitmap(_file).getObject()));
return _temp1;
}
/**
 * BringToFront lifts the overlay above views added to the window after it.
 */
public String  _showhelp() throws Exception{
if (_isready) { 
_isshown = __c.True;
_panel.setEnabled(__c.True);
_panel.setVisible(__c.True);
_panel.BringToFront();
 };
return "";
}
/**
 * Shows the overlay with the title fitted to one line, then loads the page; the return value is
 * _isready, so false means nothing was shown or loaded.
 */
public boolean  _loadpage(String _url) throws Exception{
if (_isready) { 
_label.setText(BA.ObjectToCharSequence(_title));
_textsizer._fitsinglelinenolarger((android.widget.TextView)(_label.getObject()));
_panel.setVisible(__c.True);
_panel.setEnabled(__c.True);
_isshown = __c.True;
 //a copy in the default folder wins over the bundled asset
if (__c.File.Exists(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder()+_define_help_directory,_url)==__c.False) { 
// Fallback is the copy bundled under the help folder of the APK assets.
_webview.LoadUrl("file:///android_asset/help/"+_url);
 }else {
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_webview.LoadUrl(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.FileUri(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder()+_define_help_directory,_url));
 };
// Recorded as the index page that both back handlers compare against.
_indexurl = _webview.getUrl();
 };
return _isready;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Keeps the sender for the current thread, then returns SubNotFound for every name, so no sub is
// run from here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
