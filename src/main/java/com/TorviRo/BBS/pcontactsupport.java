package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.net.SMTPWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.phone.Phone;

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

import java.lang.reflect.Method;
import java.util.HashMap;

public class pcontactsupport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.TorviRo.BBS.pcontactsupport");
            // The sub table is static, so it is loaded by reflection once and then shared by every
            // instance of this page.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection; otherwise it runs as an event.
        // Either way the fields are set before the page is used.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pcontactsupport.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public static class _tcontactinfo{
public boolean IsInitialized;
public String Name;
public String UserEmail;
public String CellPhone;
public String AlternatePhone;
public String Info;
public String Attachment;
/**
 * Every string is set to "" rather than left null, so fields can be joined or compared without
 * null checks. IsInitialized marks that this ran.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
UserEmail = "";
CellPhone = "";
AlternatePhone = "";
Info = "";
Attachment = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public B4XViewWrapper _pagemanager = null;
public B4XViewWrapper.XUI _xui = null;
public boolean _resizing = false;
public boolean _islandscape = false;
public boolean _isbusy = false;
public String _define_pagename = "";
public boolean _isresizing = false;
public String _pagetitle = "";
public anywheresoftware.b4a.objects.PanelWrapper _contact_panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _contact_back = null;
public IME _ime = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_name_tag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_name = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_email_tag = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _contact_email = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_phone_cell_tag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_phone_cell = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_phone_alternate_tag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_phone_alternate = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_info_tag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_info = null;
public anywheresoftware.b4a.objects.PanelWrapper _contact_sendpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _contact_send = null;
public com.TorviRo.BBS.cmsgbox _messagebox = null;
public com.TorviRo.BBS.cpleasewait _pleasewait = null;
public com.TorviRo.BBS.pcontactsupport._tcontactinfo _contactinfo = null;
public SMTPWrapper _smtp = null;
public anywheresoftware.b4a.phone.Phone.Email _email = null;
public boolean _isemailsending = false;
public anywheresoftware.b4a.objects.Timer _sendtimer = null;
public cfileinfo _fileinfo = null;
public ckey _key = null;
public cgridx _gridx = null;
public cdirectory _directory = null;
public csnapshot _snapshot = null;
public ccolors _colors = null;
public cradiobutton _radiobutton = null;
public crelativeposition _relativeposition = null;
public cspecialcharacters _specialcharacters = null;
public dateutils _dateutils = null;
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
public com.TorviRo.BBS.chttpcodes _chttpcodes = null;
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BBS.xuiviewsutils _xuiviewsutils = null;

public void _b4xpage_appear() throws Exception {
// This starts the resumable sub and returns at its first wait; the caller does not wait for it to
// finish.
new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}

public void _b4xpage_background() throws Exception {
// Like Appear, this runs until its first wait and gives no result back.
new ResumableSub_B4XPage_Background(this).resume(ba, null);
}

public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
// The sub is resumed before the wrapper is returned, so it runs up to its first wait before the
// caller gets control.
ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
request.resume(ba, null);
// The caller gets the resumable wrapper so it can wait for the close decision instead of taking it
// at once.
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
}

public String _b4xpage_created(B4XViewWrapper wrapper) throws Exception {
// The page name is prefixed so log lines from several pages can be told apart.
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created";
Colors colors = Common.Colors;
// The last argument is an ARGB log colour: -16776961 is 0xFF0000FF, opaque blue.
Common.LogImpl("0153944065", s, -16776961);
// This stays true while the first resize below runs, so code that checks it can tell a startup
// layout from a later resize.
_resizing = true;
_pagemanager = wrapper;
// The event name "SendTimer" ties ticks to the SendTimer_Tick handler. The 250 ms interval means
// four ticks a second.
_sendtimer.Initialize(ba, "SendTimer", 250L);
// The timer starts disabled, so no tick fires until a send enables it.
_sendtimer.setEnabled(false);
// This must follow the assignment of _pagemanager, because the message box is built on that root
// view.
_messagebox._initialize(ba, _pagemanager);
_ime.Initialize("IMELibrary");
// second size value larger than the first
_islandscape = main._screenheight > main._screenwidth;
// The page is laid out once at creation from the stored screen size, before any resize event
// arrives.
_b4xpage_resize(main._screenwidth, main._screenheight);
return "";
}

public String _b4xpage_disappear() throws Exception {
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Disappear";
Colors colors = Common.Colors;
// -3355444 is 0xFFCCCCCC, light grey in the log.
Common.LogImpl("0154009601", s, -3355444);
return "";
}

public String _b4xpage_foreground() throws Exception {
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Foreground";
Colors colors = Common.Colors;
// -7829368 is 0xFF888888, mid grey in the log.
Common.LogImpl("0154075137", s, -7829368);
return "";
}
}
