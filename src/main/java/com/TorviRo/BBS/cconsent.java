/*
 * Shows a full-screen privacy notice over a supplied parent view and waits for the user's answer
 * without blocking the UI thread. Initialize stores the parent and must run first. WaitForResult
 * then checks a timestamp file in the default folder to decide whether the notice is needed. It
 * calls ShowConsent to build the panel and polls WaitingForClick until a button or link click
 * handler clears it. It then removes the panel and, on acceptance, writes the current time back to
 * the file. With ConsentRequired false the panel shows a single OK button and the file is neither
 * read nor written.
 */
package com.TorviRo.BBS;

import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cconsent extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only once per instance. The sub map is static, so the reflection scan over
     * the class methods runs only for the first instance and later instances reuse the map. The
     * class globals are reset on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cconsent");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are set by calling _class_globals through reflection;
        // otherwise the call goes through the event mechanism to the same method.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", cconsent.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper.XUI _xui = null;
/**
 * True from ShowConsent until DoneShowing; IsShowing reports it.
 */
public boolean _showing = false;
/**
 * Set by WaitForResult after the panel is shown and cleared by either click handler; the wait loop
 * keeps sleeping while it is true.
 */
public boolean _waitingforclick = false;
/**
 * The answer. Only Accept or a link click makes it true, and only while consent is required. Deny
 * and the start of each required wait set it false.
 */
public boolean _result = false;
/**
 * True selects the Accept/Deny layout and the consent-file handling; false gives a lone OK button.
 * Initialize sets it true, but WaitForResult overwrites it from its DoingConsent argument.
 */
public boolean _consentrequired = false;
/**
 * _dateutils supplies the period calculation in WaitForResult, and _main receives the
 * email-selected flag from Email_Click.
 */
public b4a.example.dateutils _dateutils = null;
public com.TorviRo.BBS.main _main = null;
public com.TorviRo.BBS.starter _starter = null;
public com.TorviRo.BBS.cbitmaploader _cbitmaploader = null;
public com.TorviRo.BBS.cdecrypt _cdecrypt = null;
public com.TorviRo.BBS.cgenfuncs _cgenfuncs = null;
public com.TorviRo.BBS.creplay _creplay = null;
public com.TorviRo.BBS.ctournaments _ctournaments = null;
public com.TorviRo.BBS.ctree _ctree = null;
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public B4XViewWrapper _parentview = null;
public anywheresoftware.b4a.objects.PanelWrapper _sconsent_main = null;
public anywheresoftware.b4a.objects.LabelWrapper _sconsent_info = null;
public anywheresoftware.b4a.objects.WebViewWrapper _sconsent_infowv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sconsent_accept = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sconsent_deny = null;
public anywheresoftware.b4a.objects.CSBuilder _textbuilder = null;
public uk.co.martinpearman.b4a.webviewsettings.WebViewSettings _webviewsettings = null;
/**
 * Name of the consent timestamp file kept in the XUI default folder.
 */
public String _define_consent_filename = "";
public cfileinfo _cfileinfo = null;
public ckey _ckey = null;
public cgridx _cgridx = null;
public cdirectory _cdirectory = null;
public csnapshot _csnapshot = null;
public ccolors _ccolors = null;
public cradiobutton _cradiobutton = null;
public crelativeposition _crelativeposition = null;
public cspecialcharacters _cspecialcharacters = null;
public cbbsglobals _cbbsglobals = null;
public cagecheck _cagecheck = null;
public cdatabase _cdatabase = null;
public cdoubles _cdoubles = null;
public cfile _cfile = null;
public chowto _chowto = null;
public cleaguesecretarydb _cleaguesecretarydb = null;
public cmapstuff _cmapstuff = null;
public cmessages _cmessages = null;
public cnamesdb _cnamesdb = null;
public cplayervsplayer _cplayervsplayer = null;
public cpropercase _cpropercase = null;
public cqrcode _cqrcode = null;
public cuserpreferences _cuserpreferences = null;
public b4xpages _b4xpages = null;
public b4xcollections _b4xcollections = null;
public chttpcodes _chttpcodes = null;
public xuiviewsutils _xuiviewsutils = null;
 
/**
 * Resets every field to a fresh wrapper; the views get their Android views only later, when
 * ShowConsent initializes them.
 */
public String  _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_showing = false;
_waitingforclick = false;
_result = false;
_consentrequired = false;
_parentview = new B4XViewWrapper();
_sconsent_main = new anywheresoftware.b4a.objects.PanelWrapper();
_sconsent_info = new anywheresoftware.b4a.objects.LabelWrapper();
_sconsent_infowv = new anywheresoftware.b4a.objects.WebViewWrapper();
_sconsent_accept = new anywheresoftware.b4a.objects.ButtonWrapper();
_sconsent_deny = new anywheresoftware.b4a.objects.ButtonWrapper();
_textbuilder = new anywheresoftware.b4a.objects.CSBuilder();
_webviewsettings = new uk.co.martinpearman.b4a.webviewsettings.WebViewSettings();
_define_consent_filename = "consent.raf";
return "";
}
/**
 * Only logs the progress count and file name reported by an unzip event.
 */
public String  _consent_unzip_unzipprogression(int _count,String _filename) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("045350913","cConsent::Consent_UnZip_UnZipProgression - Count:"+__c.SmartStringFormatter("",(Object)(_count))+" FileName:"+__c.SmartStringFormatter("",(Object)(_filename)),0);
return "";
}
/**
 * Every URL the web view tries to open is handled like a clicked email link, which ends the wait
 * the same way Accept does. Returning true keeps the web view from loading the URL itself.
 */
public boolean  _consent_webview_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("045416449","cConsent::Consent_Webview_OverrideUrl - URL:"+__c.SmartStringFormatter("",(Object)(_url)),0);
_email_click(_url);
if (true) return __c.True;
return false;
}
/**
 * Returns a builder holding one underlined, coloured, clickable span. A click raises the given
 * event name with the caption as its tag, so both links in ShowConsent reach Email_Click. PopAll
 * closes every style so the link styling does not carry over into text appended after it.
 */
public anywheresoftware.b4a.objects.CSBuilder  _buildlink(String _event,String _caption) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
if (true) return _cs.Initialize().Underline().Color(((int)0xff00d0ff)).Clickable(ba,_event,_caption).Append(BA.ObjectToCharSequence(_caption)).PopAll();
return null;
}
/**
 * Removing the panel from the parent and then clearing its children undoes ShowConsent. Deny is
 * removed only when consent is required, because only then was it added.
 */
public String  _doneshowing() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("045875201","cConsent::DoneShowing",0);
_showing = __c.False;
_sconsent_main.RemoveView();
_sconsent_main.RemoveAllViews();
_sconsent_accept.RemoveView();
if (_consentrequired) { 
_sconsent_deny.RemoveView();};
return "";
}
/**
 * Sets the flag in main and then acts exactly like an Accept click. A link click therefore ends
 * the wait and, when consent is required, sets Result to true.
 */
public String  _email_click(Object _letter) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("045940737","EMail Selected "+BA.ObjectToString(_letter),0);
_main._emailselected = __c.True;
_sconsent_accept_click();
return "";
}
/**
 * Clears the answer and both wait flags. With NowProcessed true it also removes the panel through
 * DoneShowing.
 */
public String  _endshowing(boolean _nowprocessed) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("045809665","cConsent::EndShowing",0);
_result = __c.False;
_waitingforclick = __c.False;
_consentrequired = __c.False;
if (_nowprocessed) { 
_doneshowing();};
return "";
}
/**
 * Removes the help directory under the default folder when it exists and does nothing otherwise.
 * Without that directory ShowConsent falls back to the built-in text, since privacypolicy.htm is
 * looked up there.
 */
public String  _deletehelp() throws Exception{
if (__c.File.Exists(_xui.getDefaultFolder()+cbbsglobals._define_help_directory,"")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("045219842","Help Exists - Removing",0);
cfile._deletefolder(ba,_xui.getDefaultFolder()+cbbsglobals._define_help_directory);
anywheresoftware.b4a.keywords.Common.LogImpl("045219846","Help Deleted",0);
 };
return "";
}
/**
 * Must be called before any other member: it creates the BA and the globals and keeps the parent
 * view that ShowConsent uses for all sizing.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.keywords.Common.LogImpl("045154305","cConsent::Initialize"+" - DirAssets:"+__c.SmartStringFormatter("",(Object)(__c.File.getDirAssets()))+"  DirInternal:"+__c.SmartStringFormatter("",(Object)(_xui.getDefaultFolder())),0);
_showing = __c.False;
_waitingforclick = __c.False;
_result = __c.False;
_consentrequired = __c.True;
_parentview = _parent;
return "";
}
public boolean  _isshowing() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("045547521","cConsent::IsShowing - "+BA.ObjectToString(_showing),0);
if (true) return _showing;
return false;
}
/**
 * Builds a ColorDrawable from the fill colour, border width, corner radius and border colour; the
 * panel and every button use it.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable  _createbackground(int _color,int _width,int _cornerradius,int _strokecolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_color,_width,_cornerradius,_strokecolor);
if (true) return _cd;
return null;
}
/**
 * Result changes only in consent mode. In OK mode only the wait flag is cleared, so WaitForResult
 * returns whatever Result already held.
 */
public String  _sconsent_accept_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("046006273","cConsent::Accept",0);
if (_consentrequired) { 
_result = __c.True;};
_waitingforclick = __c.False;
return "";
}
/**
 * Works like Accept but stores false.
 */
public String  _sconsent_deny_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("046071809","cConsent::Deny",0);
if (_consentrequired) { 
_result = __c.False;};
_waitingforclick = __c.False;
return "";
}
/**
 * Logs a directory and its entries depth first. Each subdirectory is recursed into before its own
 * name is logged. For folder A holding subfolder B with file x, the log reads Directory:A,
 * Directory:A/B, File:x, File:B.
 */
public String  _listfiles(String _directory) throws Exception{
String _file = "";
anywheresoftware.b4a.BA.IterableList files;
int index;
int fileCount;
anywheresoftware.b4a.keywords.Common.LogImpl("045285377","Directory:"+_directory,0);
_file = "";
files = __c.File.ListFiles(_directory);
index = 0;
fileCount = files.getSize();
while (index < fileCount) {
_file = BA.ObjectToString(files.Get(index));
index = index + 1;
// descend into sub directories
if (__c.File.IsDirectory(_directory,_file)) { 
_listfiles(_directory+"/"+_file);};
anywheresoftware.b4a.keywords.Common.LogImpl("045285386","     File:"+_file,0);
 }
;
return "";
}
/**
 * Builds the whole notice panel and adds it to the parent, so Initialize must already have stored
 * a sized parent. The text area is inset 20 from the top and left, 40 narrower and 100 shorter
 * than the parent. At density 1 with a 400 by 800 parent it spans 360 by 700 from (20,20) and ends
 * at 720, leaving room for the 50-high buttons placed at 740.
 */
public String  _showconsent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("045613057","cConsent::Show Consent",0);
_showing = __c.True;
// The panel covers the whole parent and gets a yellow fill with rounded corners.
_sconsent_main.Initialize(ba,"");
_sconsent_main.SetLayout((int) (0),(int) (0),_parentview.getWidth(),_parentview.getHeight());
_sconsent_main.setBackground(_createbackground(__c.Colors.Yellow,(int) (0),__c.DipToCurrent((int) (5)),__c.Colors.Black).getObject());
_sconsent_info.Initialize(ba,"");
_sconsent_info.setColor(__c.Colors.White);
// The Consent_Webview event prefix routes URL overrides to Consent_Webview_OverrideUrl.
_sconsent_infowv.Initialize(ba,"Consent_Webview");
_sconsent_infowv.setColor(__c.Colors.White);
// The label text is one CSBuilder chain. Each Pop closes the most recent style and PopAll closes
// all of them, so the centred heading, the blue title line and the black body keep separate sizes
// and colours. The two links are appended as ready-made clickable spans from BuildLink.
_sconsent_info.setText(BA.ObjectToCharSequence(_textbuilder.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (30)).Color(__c.Colors.Black).Bold().Underline().Append(BA.ObjectToCharSequence("PRIVACY NOTICE  ")).Pop().Pop().Image((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"privacypolicy_icon.png").getObject()),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (60)),__c.False).Append(BA.ObjectToCharSequence("\n")).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_LEFT")).Append(BA.ObjectToCharSequence("\t\t")).Image((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"logolarge.png").getObject()),__c.DipToCurrent((int) (110)),__c.DipToCurrent((int) (110)),__c.False).Color(__c.Colors.Blue).Typeface(__c.Typeface.CreateNew(__c.Typeface.DEFAULT,(int) (2))).Append(BA.ObjectToCharSequence("  Bowling Brackets / Sidepots (BBs)")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).PopAll().Color(__c.Colors.Black).Size((int) (20)).Bold().Append(BA.ObjectToCharSequence("          Our Privacy Policy Is Very Simple.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop().Append(BA.ObjectToCharSequence("              Your data is yours & we do not collect any of it for anyone else\u2019s usage.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("              We do not use or share (sell / market or otherwise provide)")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("                      any data to any outside sources.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("              Any data that is collected is used to help support our users.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("                   Should you have ")).Color(__c.Colors.RGB((int) (220),(int) (0),(int) (0))).Append(BA.ObjectToCharSequence("ANY concerns about ANYTHING!")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("                   Please contact us at:  ")).Append(BA.ObjectToCharSequence("\t")).Color(__c.Colors.Blue).Append(BA.ObjectToCharSequence(_buildlink("EMail","info@contact.example").getObject())).Pop().Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("  or")).Append(BA.ObjectToCharSequence("\n")).Color(__c.Colors.Black).Size((int) (20)).Append(BA.ObjectToCharSequence("                                                               ")).Color(__c.Colors.Blue).Append(BA.ObjectToCharSequence(_buildlink("EMail","help@contact.example").getObject())).Pop().Append(BA.ObjectToCharSequence("\t")).Append(BA.ObjectToCharSequence("  or")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("                                                               Sample Software Company")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("                                                                Attn: Alex Sample")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("                                                                 100 Main Street")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("                                                                 Springfield, ST  00000")).Append(BA.ObjectToCharSequence("\n")).PopAll().getObject()));
// Click events must be enabled on the label, or the link spans would raise no EMail clicks.
_textbuilder.EnableClickEvents((android.widget.TextView)(_sconsent_info.getObject()));
// an unpacked privacypolicy.htm in the help folder takes the place of the built-in text
if (__c.Not(__c.File.Exists(_xui.getDefaultFolder()+cbbsglobals._define_help_directory,"privacypolicy.htm"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("045613096","cConsent::Show Consent - Using Internal Privacy Policy",0);
_sconsent_infowv.setVisible(__c.False);
_sconsent_infowv.setEnabled(__c.False);
// Only one of the two views is added to the panel; the other is hidden and disabled.
_sconsent_main.AddView((android.view.View)(_sconsent_info.getObject()),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (20)),(int) (_parentview.getWidth()-__c.DipToCurrent((int) (40))),(int) (_parentview.getHeight()-__c.DipToCurrent((int) (100))));
_sconsent_info.BringToFront();
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("045613104","cConsent::Show Consent - Using htm Privacy Policy",0);
_sconsent_info.setVisible(__c.False);
_sconsent_info.setEnabled(__c.False);
_sconsent_main.AddView((android.view.View)(_sconsent_infowv.getObject()),__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (20)),(int) (_parentview.getWidth()-__c.DipToCurrent((int) (40))),(int) (_parentview.getHeight()-__c.DipToCurrent((int) (100))));
_xui = new B4XViewWrapper.XUI();
anywheresoftware.b4a.keywords.Common.LogImpl("045613114","Showing["+__c.File.Combine(_xui.getDefaultFolder()+cbbsglobals._define_help_directory+"/","privacypolicy.htm")+"]",0);
anywheresoftware.b4a.keywords.Common.LogImpl("045613115","Showing["+_xui.FileUri(_xui.getDefaultFolder()+cbbsglobals._define_help_directory,"privacypolicy.htm")+"]",0);
// File access must be switched on for the web view to load the file URI of the local page.
_webviewsettings.setAllowFileAccess((android.webkit.WebView)(_sconsent_infowv.getObject()),__c.True);
_sconsent_infowv.LoadUrl(_xui.FileUri(_xui.getDefaultFolder()+cbbsglobals._define_help_directory,"privacypolicy.htm"));
_sconsent_infowv.BringToFront();
};
// Consent mode gets a green Accept button at bottom left and a red Deny button at bottom right.
// Otherwise a single OK button, using the Accept event name, is centred.
if (_consentrequired) { 
_sconsent_accept.Initialize(ba,"sConsent_Accept");
_sconsent_accept.setBackground(_createbackground(__c.Colors.RGB((int) (34),(int) (139),(int) (34)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (3)),__c.Colors.Black).getObject());
_sconsent_accept.setTextSize((float) (24));
_sconsent_accept.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_sconsent_accept.setTextColor(__c.Colors.White);
_sconsent_accept.setTypeface(__c.Typeface.CreateNew(__c.Typeface.SANS_SERIF,(int) (3)));
_sconsent_accept.setText(BA.ObjectToCharSequence("Accept"));
_sconsent_main.AddView((android.view.View)(_sconsent_accept.getObject()),__c.DipToCurrent((int) (10)),(int) (_parentview.getHeight()-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (150)),__c.DipToCurrent((int) (50)));
_sconsent_deny.Initialize(ba,"sConsent_Deny");
_sconsent_deny.setBackground(_createbackground(__c.Colors.Red,__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (3)),__c.Colors.Black).getObject());
_sconsent_deny.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_sconsent_deny.setTextSize((float) (24));
_sconsent_deny.setTextColor(__c.Colors.White);
_sconsent_deny.setTypeface(__c.Typeface.CreateNew(__c.Typeface.SANS_SERIF,(int) (3)));
_sconsent_deny.setText(BA.ObjectToCharSequence("Deny"));
// Deny starts 160 from the right edge and is 150 wide, leaving a 10 margin that matches Accept's
// left margin.
_sconsent_main.AddView((android.view.View)(_sconsent_deny.getObject()),(int) (_parentview.getWidth()-__c.DipToCurrent((int) (160))),(int) (_parentview.getHeight()-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (150)),__c.DipToCurrent((int) (50)));
}else {
_sconsent_accept.Initialize(ba,"sConsent_Accept");
_sconsent_accept.setBackground(_createbackground(__c.Colors.RGB((int) (34),(int) (139),(int) (34)),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (3)),__c.Colors.Black).getObject());
_sconsent_accept.setTextSize((float) (24));
_sconsent_accept.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
_sconsent_accept.setTextColor(__c.Colors.White);
_sconsent_accept.setTypeface(__c.Typeface.CreateNew(__c.Typeface.SANS_SERIF,(int) (3)));
_sconsent_accept.setText(BA.ObjectToCharSequence("OK"));
// Centred by (width minus 150)/2; for a 400-wide parent at density 1 the button starts at 125.
_sconsent_main.AddView((android.view.View)(_sconsent_accept.getObject()),(int) (((_parentview.getWidth()-__c.DipToCurrent((int) (150)))/(double)2)),(int) (_parentview.getHeight()-__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (150)),__c.DipToCurrent((int) (50)));
};
// The panel is attached to the parent last, after all its children are in place.
_parentview.AddView((android.view.View)(_sconsent_main.getObject()),(int) (0),(int) (0),_parentview.getWidth(),_parentview.getHeight());
return "";
}
/**
 * Starts the resumable sub at once; it runs until its first Sleep or its end, and the wrapper lets
 * callers Wait For the boolean it returns. DoingConsent sets ConsentRequired. ForceIt deletes any
 * stored consent first, so the notice is shown again.
 */
public Common.ResumableSubWrapper _waitforresult(boolean _doingconsent,boolean _forceit) throws Exception{
ResumableSub_WaitForResult rsub = new ResumableSub_WaitForResult(this,_doingconsent,_forceit);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * No sub is handled here: the sender is recorded and SubNotFound is returned for every name.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
// The consent file holds the time of the last acceptance as a long at offset 0.
public static class ResumableSub_WaitForResult extends BA.ResumableSub {
public ResumableSub_WaitForResult(com.TorviRo.BBS.cconsent parent,boolean _doingconsent,boolean _forceit) {
this.parent = parent;
this._doingconsent = _doingconsent;
this._forceit = _forceit;
}
/**
 * The file wrapper is created only in consent mode and reused for the read and the later write;
 * LastConsent holds the timestamp that was read.
 */
com.TorviRo.BBS.cconsent parent;
boolean _doingconsent;
boolean _forceit;
RandomAccessFile _raf = null;
long _lastconsent = 0L;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each case sets the next state before doing its work. An exception jumps to catchState when
    // that is non-zero and is rethrown otherwise.
    while (true) {
try {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
parent.__c.LogImpl("045744129","cConsent::WaitForResult - DoingConsent: "+parent.__c.SmartStringFormatter("",(Object)(_doingconsent))+"  ForceIt: "+parent.__c.SmartStringFormatter("",(Object)(_forceit))+":",0);
parent._consentrequired = _doingconsent;
if (true) break;

case 1:
this.state = 33;
// Outside consent mode the file steps are skipped and the panel is shown directly.
if (parent._consentrequired) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_raf = new RandomAccessFile();
parent.__c.LogImpl("045744136","cConsent::WaitForResult - "+parent._xui.getDefaultFolder()+"/"+parent._define_consent_filename,0);
if (true) break;

case 4:
this.state = 17;
// ForceIt deletes the stored consent file so the age check below finds nothing; a failure while
// deleting is only logged.
if (_forceit) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
this.catchState = 15;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 15;
if (true) break;

case 10:
this.state = 13;
if (parent.__c.File.Exists(parent._xui.getDefaultFolder(),parent._define_consent_filename)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.__c.File.Delete(parent._xui.getDefaultFolder(),parent._define_consent_filename);
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
parent.__c.LogImpl("045744144",parent.__c.LastException(ba).getMessage(),0);
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
;
 if (true) break;

case 17:
this.state = 32;
// A stored acceptance is read as a long from offset 0, with the file opened read-only.
if (parent.__c.File.Exists(parent._xui.getDefaultFolder(),parent._define_consent_filename)) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
 if (true) break;

case 20:
this.state = 31;
this.catchState = 30;
this.state = 22;
if (true) break;

case 22:
this.state = 23;
this.catchState = 30;
parent.__c.LogImpl("045744151","cConsent::WaitForResult - Exists",0);
_raf.Initialize(parent._xui.getDefaultFolder(),parent._define_consent_filename,parent.__c.True);
_lastconsent = (long) (0);
_lastconsent = _raf.ReadLong((long) (0));
_raf.Close();
if (true) break;

case 23:
this.state = 28;
// The stored acceptance is discarded only when the Years part of the period exceeds 1. A period
// whose Years part is 1 still counts as recent and returns true without showing anything.
if (parent._dateutils._periodbetween(ba,_lastconsent,parent.__c.DateTime.getNow()).Years>1) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 25:
this.state = 28;
parent.__c.LogImpl("045744167","cConsent::WaitForResult - Been more then year",0);
parent.__c.File.Delete(parent._xui.getDefaultFolder(),parent._define_consent_filename);
 if (true) break;

case 27:
this.state = 28;
parent.__c.LogImpl("045744171","cConsent::WaitForResult - Been less then year",0);
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;

case 28:
this.state = 31;
;
 if (true) break;

case 30:
// A file that cannot be read is deleted, and the notice is shown as if no file existed.
this.state = 31;
this.catchState = 0;
parent.__c.File.Delete(parent._xui.getDefaultFolder(),parent._define_consent_filename);
 if (true) break;

case 31:
this.state = 32;
this.catchState = 0;
;
 if (true) break;

case 32:
this.state = 33;
;
 if (true) break;

case 33:
this.state = 34;
;
parent.__c.LogImpl("045744181","cConsent::WaitForResult - Show Consent",0);
parent._showconsent();
// Set after ShowConsent so the click handlers have a flag to clear.
parent._waitingforclick = parent.__c.True;
if (true) break;

case 34:
this.state = 37;
if (parent._consentrequired) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
// Result starts false in consent mode, so only an Accept or link click can make it true.
parent._result = parent.__c.False;
 if (true) break;

case 37:
// wait until Accept or Deny clears WaitingForClick
this.state = 40;
// Sleep(0) hands control back to the message loop so the click events can run. On resume, state 55
// leads back here to test the flag again.
if (parent._waitingforclick) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 37;
parent.__c.Sleep(ba,this,(int) (0));
this.state = 55;
return;

case 40:
this.state = 41;
// The panel is removed before the answer is stored.
parent._doneshowing();
if (true) break;

case 41:
this.state = 54;
if (parent._consentrequired) { 
this.state = 43;
}if (true) break;

case 43:
this.state = 44;
parent._waitingforclick = parent.__c.False;
if (true) break;

case 44:
this.state = 53;
// Only an accepted consent writes the current time at offset 0, with the file opened writable. A
// write failure is only logged and the answer is still returned.
if (parent._result) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
if (true) break;

case 47:
this.state = 52;
this.catchState = 51;
this.state = 49;
if (true) break;

case 49:
this.state = 52;
this.catchState = 51;
_raf.Initialize(parent._xui.getDefaultFolder(),parent._define_consent_filename,parent.__c.False);
_raf.WriteLong(parent.__c.DateTime.getNow(),(long) (0));
_raf.Close();
 if (true) break;

case 51:
this.state = 52;
this.catchState = 0;
parent.__c.LogImpl("045744207","oops",0);
 if (true) break;

case 52:
this.state = 53;
this.catchState = 0;
;
 if (true) break;

case 53:
this.state = 54;
;
 if (true) break;

case 54:
this.state = -1;
;
// Returns Result, which in OK mode this call has not set.
parent.__c.ReturnFromResumableSub(this,parent._result);return;

case 55:
this.state = 37;
;
if (true) break;
}
} catch (Exception e) {
// Exceptions raised in states without a catch target propagate. Otherwise the exception is stored
// so the catch state can read it through LastException.
if (this.catchState == 0) throw e;
this.state = this.catchState;
ba.setLastException(e);
}
}
   }
}
}
