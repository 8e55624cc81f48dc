/*
 * Runs a contact-support page: a form for name, email, two phones and a message, laid out for the
 * screen's shape, prefilled from a saved record and the signed-in account, and sent to a support
 * address. Page events drive resumable state machines: Created and Resize rebuild the layout
 * through UI_Create and Create_Screen, Appear loads data through Show_Data, and Back, Background
 * and CloseRequest pass through Exit_Routine, which saves the record. A send validates the record,
 * builds the message with optional debug files and device details, and hands it to an email app or
 * else to SMTP. _initialize must run first, since _class_globals creates the objects the other
 * subs use.
 */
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
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Each instance is one page; the framework calls its subs by name through BA, using the shared
 * htSubs table, except for B4XPage_Created, which callSub dispatches directly.
 */
public class pcontactsupport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first innerInitialize fills it from this class's methods, and
     * later instances reuse the same table.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA wrapper once per instance, then resets the fields through class_globals; in
     * shell mode that sub is called by reflection, otherwise it is raised as an event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "com.TorviRo.BBS.pcontactsupport");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // class_globals runs on every call, not just the first, so calling _initialize again
        // resets the page's fields to fresh objects.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", pcontactsupport.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The record written to and read from the contact data file as one B4X object; Initialize sets
 * each string to empty, so the length checks in CheckUserData and Show_Data can run on a fresh
 * record.
 */
public static class _tcontactinfo{
public boolean IsInitialized;
public String Name;
public String UserEmail;
public String CellPhone;
public String AlternatePhone;
public String Info;
public String Attachment;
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
/**
 * True from page creation until the first Resize pass finishes; while it is set, Resize rebuilds
 * the views but leaves loading the data to Appear.
 */
public boolean _resizing = false;
/**
 * Holds whether height exceeded width at the last layout; Appear and Resize compare it with width
 * > height to notice that the screen turned.
 */
public boolean _islandscape = false;
/**
 * Set when Create_Screen finishes and cleared when Show_Data finishes; Appear prepares the page
 * only while it is clear.
 */
public boolean _isbusy = false;
public String _define_pagename = "";
/**
 * Chosen by UI_Create: true unless the width exceeds the height, and then Create_Screen stacks
 * each field under its tag instead of beside it.
 */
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
/**
 * Modal box used for every prompt on this page; Exit_Routine checks whether it is showing before
 * letting the page close.
 */
public com.TorviRo.BBS.cmsgbox _messagebox = null;
/**
 * Wait screen shown during an SMTP send; its third line carries the progress dots the timer adds.
 */
public com.TorviRo.BBS.cpleasewait _pleasewait = null;
/**
 * The record being edited: Show_Data replaces it with the saved one, the form and onFieldChanged
 * write into it, and CheckUserData and both send paths read it.
 */
public com.TorviRo.BBS.pcontactsupport._tcontactinfo _contactinfo = null;
/**
 * Set up afresh on each SMTP send with the event name SendEmail, so its MessageSent event reaches
 * _sendemail_messagesent.
 */
public SMTPWrapper _smtp = null;
/**
 * Message handed to an email app as an intent; its recipient and attachment lists are cleared
 * before each use.
 */
public anywheresoftware.b4a.phone.Phone.Email _email = null;
/**
 * Set true by each timer tick and false when MessageSent arrives, so it reads true while an SMTP
 * send is under way.
 */
public boolean _isemailsending = false;
/**
 * Fires every 250 ms while an SMTP send runs, animating dots on the wait screen; it is enabled
 * only after the wait screen is showing.
 */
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
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

/**
 * Starts the Appear state machine; the call returns at its first wait, and the rest runs when the
 * awaited sub completes.
 */
public void _b4xpage_appear() throws Exception {
new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}

public void _b4xpage_background() throws Exception {
new ResumableSub_B4XPage_Background(this).resume(ba, null);
}

/**
 * The wrapper returned lets the page manager wait for the close decision; the state machine
 * completes it with Exit_Routine's answer, where False keeps the page open.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
request.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
}

/**
 * Runs once with the page's root view: it keeps the root, sets up the send timer switched off, the
 * message box and the keyboard helper, records the orientation, then lays the page out through
 * Resize.
 */
public String _b4xpage_created(B4XViewWrapper wrapper) throws Exception {
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created";
Colors colors = Common.Colors;
Common.LogImpl("0153944065", s, -16776961);
// Marks this as the first layout pass, so Resize rebuilds the views even if the size looks
// unchanged, and does not load the data itself.
_resizing = true;
_pagemanager = wrapper;
// The timer named SendTimer raises _sendtimer_tick every 250 ms; it stays off until an SMTP send
// has shown its wait screen.
_sendtimer.Initialize(ba, "SendTimer", 250L);
_sendtimer.setEnabled(false);
_messagebox._initialize(ba, _pagemanager);
_ime.Initialize("IMELibrary");
// second size value larger than the first
_islandscape = main._screenheight > main._screenwidth;
_b4xpage_resize(main._screenwidth, main._screenheight);
return "";
}

/**
 * Only logs; nothing is saved or released when the page disappears, since saving happens in
 * Exit_Routine.
 */
public String _b4xpage_disappear() throws Exception {
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Disappear";
Colors colors = Common.Colors;
Common.LogImpl("0154009601", s, -3355444);
return "";
}

public String _b4xpage_foreground() throws Exception {
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Foreground";
Colors colors = Common.Colors;
Common.LogImpl("0154075137", s, -7829368);
return "";
}

/**
 * Builds a rounded drawable that blends color1 into color2 along the direction named by
 * orientation, given as a GradientDrawable.Orientation constant name such as TOP_BOTTOM. Each
 * caller here passes Cyan twice, which gives a solid cyan box whose corner radius the caller has
 * already converted from 15 dips to pixels.
 */
public anywheresoftware.b4a.objects.drawable.GradientDrawable  _creategradient(int _color1,int _color2,int _radius,String _orientation) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colors = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[]{_color1,_color2};
_gd.Initialize((android.graphics.drawable.GradientDrawable.Orientation)(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_orientation)),_colors);
_gd.setCornerRadius((float) (_radius));
if (true) return _gd;
return null;
}
/**
 * Trims the number and, if anything is left, formats it with Android's
 * PhoneNumberUtils.formatNumber(String), called by reflection; when that call throws, the error is
 * logged and the trimmed text comes back unchanged. A blank input returns the empty string at once
 * without calling Android.
 */
public String  _makephonenumber(String _thenumber) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.keywords.Common.LogImpl("0154861569","MakePhoneNumber:"+_thenumber,0);
_thenumber = _thenumber.trim();
if (_thenumber.length()==0) { 
if (true) return _thenumber;
 };
// Reflection reaches the static formatNumber method through its class name, method name and the
// single String parameter type.
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
try { if (true) return BA.ObjectToString(_r.RunStaticMethod("android.telephony.PhoneNumberUtils","formatNumber",new Object[]{(Object)(_thenumber)},new String[]{"java.lang.String"}));
 } 
       catch (Exception e15) {
			ba.setLastException(e15); anywheresoftware.b4a.keywords.Common.LogImpl("0154861583","MakePhoneNumber crash:"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 }
;
if (true) return _thenumber;
return "";
}
/**
 * Writes the whole record at offset 0 of the data file, the data prefix joined to ContactInfo.dat,
 * opened for writing, then closes it; Show_Data reads the same file and offset back. Any error is
 * logged and swallowed, so a failed save does not stop the page from closing.
 */
public String  _saveContactInfo() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _outputfile = null;
try { _outputfile = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_outputfile.Initialize(cfile._getdatadir(ba),cbbsglobals._datafileprefix+_contactinfofile,anywheresoftware.b4a.keywords.Common.False);
_outputfile.WriteB4XObject(_contactinfo,(long) (0));
_outputfile.Close();
 } 
       catch (Exception e7) {
			ba.setLastException(e7); anywheresoftware.b4a.keywords.Common.LogImpl("0155058185","Save Contact Info Error",0);
 };
if (true) return "";
return "";
}
/**
 * Copies one edited field into the record; obj is the raw Android view that raised the change.
 * Each input was tagged with its own view object by Create_Screen, so comparing the sender's tag
 * with each field's object tells which field changed; an object of any other kind changes nothing.
 */
public String  _onFieldChanged(Object _obj) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _oneditwrapper = null;
anywheresoftware.b4a.objects.SpinnerWrapper _onspinnerwrapper = null;
// While this flag is set, field changes are not copied into the contact info.
if (_ignorechanges) { 
if (true) return "";};
if (_obj instanceof android.widget.EditText) { 
_oneditwrapper = new anywheresoftware.b4a.objects.EditTextWrapper();
_oneditwrapper = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_obj));
if (_oneditwrapper.getTag().equals((Object)(_contact_name.getObject()))) { 
_contactinfo.Name = _contact_name.getText();
 }else 
{ if (_oneditwrapper.getTag().equals((Object)(_contact_phone_cell.getObject()))) { 
// Phone fields are reformatted in place before the text is stored, so the record holds the
// formatted number the user now sees.
_contact_phone_cell.setText(BA.ObjectToCharSequence(_makephonenumber(_contact_phone_cell.getText())));
_contactinfo.CellPhone = _contact_phone_cell.getText();
 }else 
{ if (_oneditwrapper.getTag().equals((Object)(_contact_phone_alternate.getObject()))) { 
_contact_phone_alternate.setText(BA.ObjectToCharSequence(_makephonenumber(_contact_phone_alternate.getText())));
_contactinfo.AlternatePhone = _contact_phone_alternate.getText();
 }else 
{ if (_oneditwrapper.getTag().equals((Object)(_contact_info.getObject()))) { 
_contactinfo.Info = _oneditwrapper.getText();
 }}}};
 };
// A spinner sender stores its selected item as the user's email address.
if (_obj instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) { 
_onspinnerwrapper = new anywheresoftware.b4a.objects.SpinnerWrapper();
_onspinnerwrapper = (anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_obj));
if (_onspinnerwrapper.getTag().equals((Object)(_contact_email.getObject()))) { 
_contactinfo.UserEmail = _contact_email.getSelectedItem();
 };
 };
if (true) return "";
return "";
}
/**
 * File name joined to the data prefix by both the save and the load, so the two must keep using
 * the same name.
 */
public String _contactinfofile = "";
/**
 * True from class_globals until Create_Screen finishes, so field events raised while views are
 * placed do not touch the record.
 */
public boolean _ignorechanges = false;
/**
 * Creates the view wrappers, the record, the mail objects and the timer the other subs use, and
 * sets the page name and title; the later subs depend on these objects existing.
 */
public String  _class_globals() throws Exception{
_pagemanager = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_resizing = false;
_islandscape = false;
_isbusy = false;
_define_pagename = "pContactSupport";
_isresizing = false;
_pagetitle = "Contact Support";
_contact_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_contact_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ime = new IME();
_contact_name_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_contact_name = new anywheresoftware.b4a.objects.EditTextWrapper();
_contact_email_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_contact_email = new anywheresoftware.b4a.objects.SpinnerWrapper();
_contact_phone_cell_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_contact_phone_cell = new anywheresoftware.b4a.objects.EditTextWrapper();
_contact_phone_alternate_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_contact_phone_alternate = new anywheresoftware.b4a.objects.EditTextWrapper();
_contact_info_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_contact_info = new anywheresoftware.b4a.objects.EditTextWrapper();
_contact_sendpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_contact_send = new anywheresoftware.b4a.objects.LabelWrapper();
_messagebox = new com.TorviRo.BBS.cmsgbox();
_pleasewait = new com.TorviRo.BBS.cpleasewait();
_contactinfo = new com.TorviRo.BBS.pcontactsupport._tcontactinfo();
_smtp = new SMTPWrapper();
_email = new anywheresoftware.b4a.phone.Phone.Email();
_isemailsending = false;
_sendtimer = new anywheresoftware.b4a.objects.Timer();
_contactinfofile = "ContactInfo.dat";
// Field events are ignored until the first layout has been built.
_ignorechanges = true;
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Starts the Resize state machine with the new size; it returns at its first wait and finishes
 * when UI_Create and Show_Data complete.
 */
public void  _b4xpage_resize(int _width,int _height) throws Exception{
new ResumableSub_B4XPage_Resize(this,_width,_height).resume(ba, null);
}
public Common.ResumableSubWrapper  _create_screen(int _width,int _height) throws Exception{
ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this,_width,_height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Completes with True when the record passes every check, or False once the first failing check's
 * message box is dismissed.
 */
public Common.ResumableSubWrapper  _checkuserdata(boolean _phonerequired) throws Exception{
ResumableSub_CheckUserData rsub = new ResumableSub_CheckUserData(this,_phonerequired);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Back button: the page closes only when Exit_Routine agrees, so an open message box is dismissed
 * first and the page stays.
 */
public void  _contact_back_click() throws Exception{
new ResumableSub_Contact_Back_Click(this).resume(ba, null);
}
/**
 * Send button: runs the whole send flow below, hiding the send panel while it runs.
 */
public void  _contact_send_click() throws Exception{
new ResumableSub_Contact_Send_Click(this).resume(ba, null);
}
public String  _loadcontactinfo() throws Exception{
// The record takes what the form shows now, so a send uses the fields as they are on screen.
_contactinfo.Name = _contact_name.getText();
// A spinner with nothing selected reports -1, and then the stored email is left as it was instead
// of being overwritten.
if (_contact_email.getSelectedIndex()>=0) { 
_contactinfo.UserEmail = _contact_email.getSelectedItem();};
_contactinfo.CellPhone = _contact_phone_cell.getText();
_contactinfo.AlternatePhone = _contact_phone_alternate.getText();
_contactinfo.Info = _contact_info.getText();
return "";
}
public String  _resetform() throws Exception{
// Editing ends before a send: the keyboard goes and the form's text is copied into the record.
_ime.HideKeyboard(ba);
_loadcontactinfo();
return "";
}
/**
 * The first state runs inside this call, so the no-app exception is thrown straight into the
 * caller's try rather than through the returned wrapper.
 */
public Common.ResumableSubWrapper  _selectemailapp() throws Exception{
ResumableSub_SelectEmailApp rsub = new ResumableSub_SelectEmailApp(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Completes with the package of the email app to use: the only one, or the one picked from a list.
 * With no email app on the device it throws, so the caller falls back to sending over SMTP.
 */
public static class ResumableSub_SelectEmailApp extends BA.ResumableSub {
public ResumableSub_SelectEmailApp(com.TorviRo.BBS.pcontactsupport parent) {
this.parent = parent;
}
com.TorviRo.BBS.pcontactsupport parent;
/**
 * _apps and _names are filled in the same order, so an index chosen from the names list picks the
 * matching package.
 */
List _apps = null;
List _names = null;
int _choice = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_apps = new List();
_apps.Initialize();
_names = new List();
_names.Initialize();
android.content.pm.PackageManager _pm = ba.context.getPackageManager();
// Asks the package manager for the activities that accept a SENDTO intent on a mailto: address,
// keeping each one's package and its visible label.
for (android.content.pm.ResolveInfo _ri : _pm.queryIntentActivities(new android.content.Intent(android.content.Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:")), 0)) {
_apps.Add((Object)(_ri.activityInfo.packageName));
_names.Add((Object)(String.valueOf(_ri.loadLabel(_pm))));
}
if (_apps.getSize()==0) { 
throw new Exception("No EMail app");};
break;

case 1:
this.state = -1;
// A single app is used without asking the user.
if (_apps.getSize()==1) { 
Common.ReturnFromResumableSub(this, _apps.Get((int) (0)));
return;};
// The list opens with nothing preselected; the tapped index arrives through inputlist_result and
// resumes this sub in state 2.
Common.InputListAsync(_names,BA.ObjectToCharSequence("Send EMail with ..."),-1,ba,true);
Common.WaitFor("inputlist_result", ba, this, null);
this.state = 2;
return;

case 2:
this.state = -1;
// With apps [A, B] and the user tapping the second name, result is 1 and package B is returned.
_choice = (Integer) result[0];
// A cancelled list leaves the choice to the system.
if (_choice<0) { 
Common.ReturnFromResumableSub(this, "");
return;};
Common.ReturnFromResumableSub(this, _apps.Get(_choice));
return;
            }
        }
    }
}
/**
 * Completes with True when the page may close and the record has been saved, or False when a user
 * close only dismissed an open message box.
 */
public Common.ResumableSubWrapper  _exit_routine(boolean _userclose,boolean _frombackground) throws Exception{
ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,_userclose,_frombackground);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
public ResumableSub_Exit_Routine(com.TorviRo.BBS.pcontactsupport parent,boolean _userclose,boolean _frombackground) {
this.parent = parent;
this._userclose = _userclose;
this._frombackground = _frombackground;
}
com.TorviRo.BBS.pcontactsupport parent;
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
Common.LogImpl("0155123713", Common.SmartStringFormatter("", parent._define_pagename) + "::Exit_Routine -  UserClose:" + Common.SmartStringFormatter("", _userclose) + "  FromBackground:" + Common.SmartStringFormatter("", _frombackground), Colors.Red);
// The keyboard is hidden first, whatever the outcome of the close.
parent._ime.HideKeyboard(ba);
// An open message box is closed with a negative answer; a close request is then refused, so the
// first back press only dismisses the box.
if (parent._messagebox._isshowing()) { 
parent._messagebox._closemessage(anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE);
// From the background the close goes on anyway: the record is still saved and True returned.
if (!_frombackground) { 
Common.ReturnFromResumableSub(this, false);
return;};
 };
// What was typed is kept for the next visit.
parent._saveContactInfo();
Common.ReturnFromResumableSub(this, true);
return;
            }
        }
    }
}
/**
 * The SMTP client's MessageSent event: the progress dots stop, the wait screen goes, and the user is
 * told whether the email went; after a sent email the page closes.
 */
public static class ResumableSub_SendEmail_MessageSent extends BA.ResumableSub {
public ResumableSub_SendEmail_MessageSent(com.TorviRo.BBS.pcontactsupport parent,boolean _success) {
this.parent = parent;
this._success = _success;
}
com.TorviRo.BBS.pcontactsupport parent;
boolean _success;
Object _nothing = null;
int _msgboxresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("0154665217", "SendEmail_MessageSent: " + Common.SmartStringFormatter("", _success), 0);
// The timer stops first so no tick redraws the wait screen after it has been hidden.
parent._sendtimer.setEnabled(false);
parent._isemailsending = false;
// Waits for the wait screen to go before the result box is shown on top of the page.
Common.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 5;
return;

case 5:
this.state = 1;
_nothing = result[0];
break;

case 1:
this.state = 2;
// The send panel comes back in both outcomes, so after a failed send the user can try again.
parent._contact_sendpanel.setEnabled(true);
parent._contact_sendpanel.setVisible(true);
if (_success) { 
Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Your EMail has been sent to support","EMail Sent","","OK","",Common.Null,false));
 }else {
// The failure text is read from the last exception recorded on ba.
Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Unable to send the EMail" + Common.SmartStringFormatter("", "\n") + Common.LastException(ba).getMessage(),"EMail Not Sent","","OK","","stop_sign.png",true));
 };
this.state = 6;
return;

case 6:
this.state = 2;
_msgboxresult = (Integer) result[0];
break;

case 2:
this.state = -1;
// After a sent email the record is saved and the page closes without waiting on Exit_Routine's
// answer.
if (_success) { 
parent._exit_routine(true, true);
b4xpages._closepage(ba, parent);
 };
break;
            }
        }
    }
}
/**
 * Ticks while the email is being sent: one more dot on the third line of the wait screen each time,
 * starting over after twenty.
 */
public static class ResumableSub_SendTimer_Tick extends BA.ResumableSub {
public ResumableSub_SendTimer_Tick(com.TorviRo.BBS.pcontactsupport parent) {
this.parent = parent;
}
com.TorviRo.BBS.pcontactsupport parent;
String _dots = "";
Object _nothing = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._isemailsending = true;
// Trimming drops the leading tab, so the length counts only dots: at 3 dots the line becomes a tab
// plus 4 dots, and a line already holding 20 dots starts over at one.
_dots = parent._pleasewait._getline3().getText().trim();
if (_dots.length()>=20) { 
_dots = "";};
Common.WaitFor("complete", ba, this, parent._pleasewait._showmessage((int) (3),"\t" + _dots + "."));
this.state = 1;
return;

case 1:
this.state = -1;
_nothing = result[0];
break;
            }
        }
    }
}
/**
 * SMTP event entry point: the SendEmail event name given in Initialize makes the library call this
 * with the outcome of the send.
 */
public void  _sendemail_messagesent(boolean _success) throws Exception{
ResumableSub_SendEmail_MessageSent rsub = new ResumableSub_SendEmail_MessageSent(this,_success);
rsub.resume(ba, null);
}
/**
 * Timer event entry point for SendTimer; each tick runs its own short state machine.
 */
public void  _sendtimer_tick() throws Exception{
ResumableSub_SendTimer_Tick rsub = new ResumableSub_SendTimer_Tick(this);
rsub.resume(ba, null);
}
/**
 * Completes with True once the form shows the saved or account data; it clears _isbusy at its end.
 */
public Common.ResumableSubWrapper  _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Completes with True after the layout has been reloaded and placed for the given size.
 */
public Common.ResumableSubWrapper  _ui_create(int _width,int _height) throws Exception{
ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this,_width,_height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Fast path for the framework's by-name calls: only B4XPAGE_CREATED is handled here, and any other
 * name returns SubNotFound and is left to the framework.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before the sub runs so the called sub can read it.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
// Event targets for Wait For; they do nothing themselves.
public void  _complete(boolean _success) throws Exception{
}
public void  _inputlist_result(int _result) throws Exception{
}
/**
 * On each appearance: re-lays the page if the screen turned, prepares it when not busy, and
 * reloads the data unless a resize ran here.
 */
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(com.TorviRo.BBS.pcontactsupport parent) {
this.parent = parent;
}
com.TorviRo.BBS.pcontactsupport parent;
boolean _resizedone = false;
boolean _rc = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("0153747457",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::B4XPage_Appear",-16711681);
_resizedone = false;
if (true) break;

case 1:
//if
this.state = 4;
// The stored flag holds height > width at the last layout, so it equals width > height only after
// a turn: a flag of true from 600x1000, now 1000x600, gives true == true and a resize. A square
// screen gives false == false and resizes on each appearance.
if (parent._islandscape==(com.TorviRo.BBS.main._screenwidth>com.TorviRo.BBS.main._screenheight)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._b4xpage_resize(com.TorviRo.BBS.main._screenwidth,com.TorviRo.BBS.main._screenheight);
// Resize loads the data itself once _resizing is clear, so Show_Data is not run again below.
_resizedone = true;
if (true) break;

case 4:
//if
this.state = 7;
// _isbusy is set by Create_Screen and cleared by Show_Data, so the page is prepared only when no
// freshly built layout is waiting for its data.
if (!parent._isbusy) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
com.TorviRo.BBS.b4xpages._preparepage(ba,parent);
if (true) break;

case 7:
//if
this.state = 10;
if (!_resizedone) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
// Loads the record and fills the form; its True result lands in _rc.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 11;
return;

case 10:
//C
this.state = -1;
if (true) break;

case 11:
//C
this.state = 10;
_rc = (Boolean) result[0];
if (true) break;

            }
        }
    }
}
	public B4XViewWrapper rootView = null;
	public boolean resizing = false;
	public boolean isLandscape = false;
	public cmsgbox messageBox = null;
	public b4xpages pageManager = null;

	/**
	 * When the app goes to the background, runs Exit_Routine as a background close: an open
	 * message box is dismissed, the record is saved, and the page is not asked to stay.
	 */
	public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {

		public ResumableSub_B4XPage_Background(com.TorviRo.BBS.pcontactsupport parent) {
			this.parent = parent;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		boolean _rc = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = -1;
						parent.__c.LogImpl("0153812993",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Background",Colors.Gray);
						parent.__c.WaitFor("complete", ba, this, parent._exit_routine(false,true));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_rc = (Boolean) result[0];
						if (true) break;
				}
			}
		}
	}
	/**
	 * Runs Exit_Routine as a user close and hands its Boolean answer back as the close decision.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {

		public ResumableSub_B4XPage_CloseRequest(com.TorviRo.BBS.pcontactsupport parent) {
			this.parent = parent;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		boolean _rc = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this,null);
						return;

					case 0:
						this.state = -1;
						parent.__c.LogImpl("0153878529",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_CloseRequest",Colors.Red);
						parent.__c.WaitFor("complete", ba, this, parent._exit_routine(true,false));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_rc = (Boolean) result[0];
						parent.__c.ReturnFromResumableSub(this,_rc);
						return;
				}
			}
		}
	}
	/**
	 * Rebuilds the layout when the screen turned, when the root's size differs from the new one,
	 * or on the first pass; reloads data only after the first pass; resizes an initialized message
	 * box; then records the orientation and clears _resizing.
	 */
	public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {

		public ResumableSub_B4XPage_Resize(com.TorviRo.BBS.pcontactsupport parent,int _width,int _height) {
			this.parent = parent;
			this._width = _width;
			this._height = _height;
		}
		com.TorviRo.BBS.pcontactsupport parent;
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
						parent.__c.LogImpl("0154140673",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Resize  -  Width:"+Common.SmartStringFormatter("",_width)+" Height:"+Common.SmartStringFormatter("",_height),Colors.DarkGray);
						if (true) break;

					case 1:
						// Example: root at 1080x1920, new size 1080x1920, stored flag true from a
						// portrait layout, not the first pass: true == false fails and the sizes
						// match, so only the message box is resized.
						this.state = 8;
						// Decide whether the page layout has to be rebuilt
						if (parent._islandscape==(_width>_height) || parent._pagemanager.getWidth()!=_width || parent._pagemanager.getHeight()!=_height || parent._resizing) { 
							this.state = 3;
						}if (true) break;

					case 3:
						this.state = 4;
						parent.__c.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
						this.state = 12;
						return;
					case 12:
						this.state = 4;
						_rc = (Boolean) result[0];
						if (true) break;

					case 4:
						this.state = 7;
						// Data is loaded here only on later passes; the first pass after creation
						// leaves it to Appear.
						if (parent._resizing==parent.__c.False) { 
							this.state = 6;
						}if (true) break;

					case 6:
						this.state = 7;
						parent.__c.WaitFor("complete", ba, this, parent._show_data());
						this.state = 13;
						return;
					case 13:
						this.state = 7;
						_rc = (Boolean) result[0];
						if (true) break;

					case 7:
						this.state = 8;
						if (true) break;

					case 8:
						this.state = 11;
						if (parent._messagebox.IsInitialized()) { 
							this.state = 10;
						}if (true) break;

					case 10:
						this.state = 11;
						parent._messagebox.resize(_width,_height);
						if (true) break;

					case 11:
						this.state = -1;
						// Stored as height > width; Appear and the next Resize compare it against
						// width > height.
						parent._islandscape = _height>_width;
						parent._resizing = parent.__c.False;
						if (true) break;
				}
			}
		}
	}
	/**
	 * Checks in order: name present, email present, a phone only when required, then the message;
	 * the first empty one shows its message and completes False, so later checks do not run.
	 */
	public static class ResumableSub_CheckUserData extends BA.ResumableSub {

		public ResumableSub_CheckUserData(com.TorviRo.BBS.pcontactsupport parent,boolean _phonerequired) {
			this.parent = parent;
			this._phonerequired = _phonerequired;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		boolean _phonerequired;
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
						if (true) break;

					case 1:
						this.state = 4;
						if (parent._contactinfo.Name.length()==0) { 
							this.state = 3;
						}if (true) break;

					case 3:
						this.state = 4;
						parent.__c.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Your Name is required","Unable to Send","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
						this.state = 18;
						return;
					case 18:
						this.state = 4;
						_msgboxresult = (Integer) result[0];
						if (true) {
								parent.__c.ReturnFromResumableSub(this,parent.__c.False);
							return;};
						if (true) break;

					case 4:
						this.state = 7;
						if (parent._contactinfo.UserEmail.length()==0) { 
							this.state = 6;
						}if (true) break;

					case 6:
						this.state = 7;
						parent.__c.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("EMail address is invalid","Unable to Send","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
						this.state = 19;
						return;
					case 19:
						this.state = 7;
						_msgboxresult = (Integer) result[0];
						if (true) {
								parent.__c.ReturnFromResumableSub(this,parent.__c.False);
							return;};
						if (true) break;

					case 7:
						this.state = 14;
						if (_phonerequired==parent.__c.True) { 
							this.state = 9;
						}if (true) break;

					case 9:
						this.state = 10;
						if (true) break;

					case 10:
						this.state = 13;
						// Either phone is enough; with phonerequired false this whole branch is
						// skipped.
						if (parent._contactinfo.CellPhone.length()<=0 && parent._contactinfo.AlternatePhone.length()<=0) { 
							this.state = 12;
						}if (true) break;

					case 12:
						this.state = 13;
						parent.__c.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Cell phone or Alternate phone required","Unable to Send","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
						this.state = 20;
						return;
					case 20:
						this.state = 13;
						_msgboxresult = (Integer) result[0];
						if (true) {
								parent.__c.ReturnFromResumableSub(this,parent.__c.False);
							return;};
						if (true) break;

					case 13:
						this.state = 14;
						if (true) break;

					case 14:
						this.state = 17;
						if (parent._contactinfo.Info.length()<=0) { 
							this.state = 16;
						}if (true) break;

					case 16:
						this.state = 17;
						parent.__c.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("No message given","Unable to Send","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
						this.state = 21;
						return;
					case 21:
						this.state = 17;
						_msgboxresult = (Integer) result[0];
						if (true) {
								parent.__c.ReturnFromResumableSub(this,parent.__c.False);
							return;};
						if (true) break;

					case 17:
						this.state = -1;
						if (true) {
								parent.__c.ReturnFromResumableSub(this,parent.__c.True);
							return;};
						if (true) break;
				}
			}
		}
	}
	public static class ResumableSub_Contact_Back_Click extends BA.ResumableSub {

		public ResumableSub_Contact_Back_Click(com.TorviRo.BBS.pcontactsupport parent) {
			this.parent = parent;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		boolean _exitrc = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.True,parent.__c.True));
						this.state = 5;
						return;
					case 5:
						this.state = 1;
						_exitrc = (Boolean) result[0];
						if (true) break;

					case 1:
						this.state = 4;
						// False means Exit_Routine only closed a message box, so the page stays
						// open.
						if (_exitrc) { 
							this.state = 3;
						}if (true) break;

					case 3:
						this.state = 4;
						b4xpages._closepage(ba, parent);
						if (true) break;

					case 4:
						this.state = -1;
						if (true) break;
				}
			}
		}
	}
	/**
	 * The send flow as one state machine: ask about debug data, validate, try to write the
	 * package, then build the message either for an email app or for SMTP. States 111 and up take
	 * results after each wait or run the key loops; catchState names the state an exception jumps
	 * to, and 0 lets it escape.
	 */
	public static class ResumableSub_Contact_Send_Click extends BA.ResumableSub {

		public ResumableSub_Contact_Send_Click(com.TorviRo.BBS.pcontactsupport parent) {
			this.parent = parent;
		}
		com.TorviRo.BBS.pcontactsupport parent;
		/**
		 * True when the first package write reported success; with debug data on, the SMTP path
		 * writes again only when this is false.
		 */
		boolean _packageinfosent = false;
		/**
		 * Set when the user gives the positive answer to the debug question; it decides whether
		 * any files are attached.
		 */
		boolean _senddebuginfo = false;
		int _msgboxrc = 0;
		csystemrecord _systemrecord = null;
		/**
		 * Path of the last file chosen as an attachment; the SMTP path attaches it in state 73 and
		 * then reuses it for each further file.
		 */
		String _dbattachment = "";
		boolean _rc = false;
		int _msgboxresult = 0;
		boolean _writepackagerc = false;
		String _useremail = "";
		/**
		 * Number of the last database backup, taken from the system record; 0 means no backup file
		 * is looked for.
		 */
		int _lastdbnumber = 0;
		LayoutValues _lv = null;
		String _key = "";
		cfirebase._tfirebaseinfo _firebaseinfo = null;
		String _emailpackage = "";
		IntentWrapper _emailintent = null;
		Object _nothing = null;
		Object _keyobj = null;
		Map _keymap = null;
		String _keyx = "";
		/**
		 * Each key loop keeps its list, index and length in fields, so the loop survives across
		 * the separate passes through the switch.
		 */
		BA.IterableList group130;
		int index130;
		int groupLen130;
		BA.IterableList group134;
		int index134;
		int groupLen134;
		BA.IterableList group142;
		int index142;
		int groupLen142;
		BA.IterableList group62;
		int index62;
		int groupLen62;
		BA.IterableList group66;
		int index66;
		int groupLen66;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
_packageinfosent = false;
_senddebuginfo = false;
// The answer arrives in state 111; only the positive reply turns debug data on.
Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("Do you want to send Debugging Information","Send Debug Information","Yes","","No",Common.Null,true));
this.state = 111;
return;

case 1:
this.state = 4;
// -1 is DialogResponse.POSITIVE
if (_msgboxrc == -1) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
_senddebuginfo = true;
continue;

case 4:
this.state = 5;
// The shared system record is reset before use; the last database number is read from it later.
_systemrecord = cbbsglobals._gsystemrecord;
_dbattachment = "";
_systemrecord._resetfields();
// The send panel is hidden and disabled while the flow runs, so a second tap cannot start another
// send.
parent._contact_sendpanel.setEnabled(false);
parent._contact_sendpanel.setVisible(false);
parent._resetform();
// Phones are not required for a support message, so only name, email and message are checked.
Common.WaitFor("complete", ba, this, parent._checkuserdata(false));
this.state = 112;
return;

case 5:
this.state = 8;
// A failed check puts the send panel back and ends the flow.
if (!_rc) {
this.state = 7;
}
continue;

case 7:
this.state = 8;
parent._contact_sendpanel.setEnabled(true);
parent._contact_sendpanel.setVisible(true);
return;

case 8:
this.state = 9;
parent._loadcontactinfo();
continue;

case 9:
this.state = 12;
// With an empty email the flow stops after the message is dismissed: state 113 returns without a
// new wait, so nothing resumes it.
if (parent._contactinfo.UserEmail.length() == 0) {
this.state = 11;
}
continue;

case 11:
this.state = 12;
Common.WaitFor("complete", ba, this, parent._messagebox._msgboxwithreply("You need to have a EMail account to send Emails"+"\n"+"\t"+"Setup a EMail Account and try again","EMail Account Not Found","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 113;
return;

case 12:
this.state = 17;
// The package write runs inside a try: an exception jumps to state 16, which only logs it and goes
// on.
this.catchState = 16;
this.state = 14;
continue;

case 14:
this.state = 17;
this.catchState = 16;
Common.WaitFor("complete", ba, this, cbbsglobals._gfirebase._writepackage(false));
this.state = 114;
return;

case 16:
this.state = 17;
this.catchState = 0;
Common.LogImpl("0154599506", "ContactSupport::Contact_Send_Click - Crash in trying to WritePackage", 0);
continue;

case 17:
this.state = 18;
this.catchState = 0;
// The address is lower-cased before it is checked.
_useremail = parent._contactinfo.UserEmail.toLowerCase();
continue;

case 18:
// a valid address and no forced SMTP sends through an email app, otherwise through SMTP
this.state = 60;
if (cgenfuncs._isvalidemail(ba, _useremail)) {
if (!cbbsglobals._forcesmtp(ba)) {
this.state = 20;
}
}
continue;

case 20:
this.state = 21;
// The lists are cleared so a second send from the same page does not keep the first one's
// recipients or files.
parent._email.To.Clear();
parent._email.CC.Clear();
parent._email.BCC.Clear();
parent._email.Attachments.Clear();
parent._email.To.Add(cbbsglobals._gsupport_email);
// The default attachment path and backup number are taken here; the SMTP path takes them again in
// state 120.
_dbattachment = File.Combine(cfile._getattachmentdir(ba), cdatabase._getdbfilename(ba));
_lastdbnumber = (int) _systemrecord._getlastdbnumber();
continue;

case 21:
this.state = 24;
// An open database is closed before its file is listed as an attachment.
if (cdatabase._initialized) {
this.state = 23;
}
continue;

case 23:
this.state = 24;
cdatabase._closedatabase(ba);
continue;

case 24:
this.state = 38;
// Without debug data no files are attached and the flow goes straight to the body; with it the
// live database file is attached first.
if (_senddebuginfo) {
this.state = 25;
parent._email.Attachments.Add(File.Combine(cfile._getattachmentdir(ba), cdatabase._getdbfilename(ba)));
}
continue;

case 25:
this.state = 32;
// A backup is attached only when the system record names one and its file exists in the attachment
// folder.
if (_lastdbnumber != 0) {
this.state = 27;
}
continue;

case 27:
this.state = 28;
continue;

case 28:
this.state = 31;
if (File.Exists(cfile._getattachmentdir(ba), cdatabase._getbackupfilename(ba, _lastdbnumber))) {
this.state = 30;
}
continue;

case 30:
this.state = 31;
_dbattachment = File.Combine(cfile._getattachmentdir(ba), cdatabase._getbackupfilename(ba, _lastdbnumber));
parent._email.Attachments.Add(File.Combine(cfile._getattachmentdir(ba), cdatabase._getbackupfilename(ba, _lastdbnumber)));
continue;

case 31:
this.state = 32;
continue;

case 32:
this.state = 35;
// The replay file and the crash report are each attached when they exist in the attachment folder.
if (File.Exists(cfile._getattachmentdir(ba), cbbsglobals._greplay_path + cbbsglobals._greplay_filename)) {
this.state = 34;
}
continue;

case 34:
this.state = 35;
_dbattachment = File.Combine(cfile._getattachmentdir(ba), cbbsglobals._greplay_path + cbbsglobals._greplay_filename);
parent._email.Attachments.Add(File.Combine(cfile._getattachmentdir(ba), cbbsglobals._greplay_path + cbbsglobals._greplay_filename));
continue;

case 35:
this.state = 38;
if (File.Exists(cfile._getattachmentdir(ba), cbbsglobals._gcrash_path + cbbsglobals._gcrashreport_filename)) {
this.state = 37;
}
continue;

case 37:
this.state = 38;
_dbattachment = File.Combine(cfile._getattachmentdir(ba), cbbsglobals._greplay_path + cbbsglobals._gcrashreport_filename);
parent._email.Attachments.Add(File.Combine(cfile._getattachmentdir(ba), cbbsglobals._gcrash_path + cbbsglobals._gcrashreport_filename));
continue;

case 38:
this.state = 39;
// Screen size is reported twice: the app's own values and the device layout values with their
// scale.
_lv = Common.GetDeviceLayoutValues(ba);
parent._email.Subject = "Contact Support  Version: " + cbbsglobals._gversion;
// The body lists the name, email and phones, the message as typed in the form, a file summary, the
// external keyboard flag, screen and device sizes and OS level; the key lists follow.
parent._email.Body = "\n\n" + parent._contactinfo.Name + "\n\n" + parent._contactinfo.UserEmail + "\n\nCell Phone: " + parent._contactinfo.CellPhone
        + "  Alternate Phone: " + parent._contactinfo.AlternatePhone + "\n\n\n" + parent._contact_info.getText() + "\n\n         Files: " + cfile._getfilesummary(ba)
        + "\n    ExternalKB: " + BA.ObjectToString(cbbsglobals._gexternalkb) + "\n\n        Screen: X(" + BA.NumberToString(cbbsglobals._getscreenwidth(ba)) + ")  Y(" + BA.NumberToString(cbbsglobals._getscreenheight(ba))
        + ")\n        Device: X(" + BA.NumberToString(_lv.Width) + ")  Y(" + BA.NumberToString(_lv.Height) + ")  Scale:" + BA.NumberToString(_lv.Scale)
        + "\n    OSVersion :" + cbbsglobals._gosversion + "  API:" + cbbsglobals._gapilevel;
parent._email.Body = parent._email.Body + "\n\nDLInfo";
continue;

case 39:
this.state = 42;
// One line per DLInfo entry in the map's key order: an entry size with value 4 adds the line size:
// 4.
group62 = cbbsglobals._gdlinfo.Keys();
index62 = 0;
groupLen62 = group62.getSize();
this.state = 115;
continue;

case 41:
this.state = 116;
parent._email.Body = parent._email.Body + "\n" + _key + ": " + BA.ObjectToString(cbbsglobals._gdlinfo.Get(_key));
continue;

case 42:
this.state = 43;
parent._email.Body = parent._email.Body + "\n\nDeviceInfo";
continue;

case 43:
this.state = 46;
// Device info follows the same one-line-per-key pattern.
group66 = cbbsglobals._gdeviceinfo.Keys();
index66 = 0;
groupLen66 = group66.getSize();
this.state = 117;
continue;

case 45:
this.state = 118;
parent._email.Body = parent._email.Body + "\n" + _key + ": " + BA.ObjectToString(cbbsglobals._gdeviceinfo.Get(_key));
continue;

case 46:
this.state = 47;
// The signed-in Firebase user's display name, email and user id close the body.
_firebaseinfo = cbbsglobals._gfirebase.getInfo();
parent._email.Body = parent._email.Body + "\nFirebase DisplayName:" + Common.SmartStringFormatter("", _firebaseinfo.DisplayName) + Common.SmartStringFormatter("", "\n")
        + "Firebase   UserEMail:" + Common.SmartStringFormatter("", _firebaseinfo.Email) + Common.SmartStringFormatter("", "\n")
        + "Firebase     User-ID:" + Common.SmartStringFormatter("", _firebaseinfo.UID) + Common.SmartStringFormatter("", "\n");
continue;

case 47:
this.state = 50;
// An initialized database that reports not ready is unlocked before the email app is chosen.
if (cdatabase._initialized) {
if (!cdatabase._isready(ba)) {
this.state = 49;
}
}
continue;

case 49:
this.state = 50;
cdatabase._setlocked(ba, false);
continue;

case 50:
this.state = 59;
// Choosing the app runs in a try: the no-app exception, or any other, jumps to state 58 and from
// there to the SMTP path.
this.catchState = 58;
this.state = 52;
continue;

case 52:
this.state = 53;
this.catchState = 58;
Common.LogImpl("0154599632", "Sending using SendEmail", 0);
Common.WaitFor("complete", ba, this, parent._selectemailapp());
this.state = 119;
return;

case 53:
this.state = 56;
// An empty package, from a cancelled list, leaves the intent without a component.
if (_emailpackage.length() > 0) {
this.state = 55;
}
continue;

case 55:
this.state = 56;
_emailintent.SetComponent(_emailpackage);
continue;

case 56:
this.state = 59;
parent._ime.HideKeyboard(ba);
Common.StartActivity(ba, _emailintent.getObject());
parent._ime.HideKeyboard(ba);
// Once the app has started, the record is saved and the page closes; the flow ends here and never
// reaches SMTP.
parent._exit_routine(true, true);
b4xpages._closepage(ba, parent);
return;

// The flow falls through to the SMTP path below.
case 58:
this.state = 59;
this.catchState = 0;
Common.LogImpl("0154599654", "Fall into using SMTP as Email", 0);
continue;

case 59:
this.state = 60;
this.catchState = 0;
continue;

case 60:
this.state = 61;
Common.LogImpl("0154599666", "Sending Email", 0);
// Server, user and password are decrypted with the global key; the event name SendEmail routes the
// outcome to _sendemail_messagesent.
parent._smtp.Initialize(cdecrypt._decryptstring(ba, cbbsglobals._gemail_server, cbbsglobals._gdecrypt_key), 587,
        cdecrypt._decryptstring(ba, cbbsglobals._gemail_user, cbbsglobals._gdecrypt_key),
        cdecrypt._decryptstring(ba, cbbsglobals._gemail_pwd, cbbsglobals._gdecrypt_key), "SendEmail");
parent._smtp.setStartTLSMode(true);
parent._smtp.setUseSSL(true);
parent._smtp.setAuthMethod(SMTPWrapper.AUTH_LOGIN);
parent._smtp.getTo().Clear();
parent._smtp.getBCC().Clear();
parent._smtp.getCC().Clear();
parent._smtp.getTo().Add(cbbsglobals._gsupport_email);
// The wait screen shows a title, a blank second line and a tab plus one dot, which the timer then
// extends; the timer starts only after this completes in state 120.
Common.WaitFor("complete", ba, this, parent._pleasewait._showmessages(new int[]{1, 2, 3}, new String[]{"Sending EMail", "", "\t" + "."}));
this.state = 120;
return;

case 61:
this.state = 66;
if (cdatabase._initialized) {
this.state = 63;
}
continue;

case 63:
this.state = 66;
cdatabase._closedatabase(ba);
continue;

case 66:
this.state = 67;
continue;

case 67:
this.state = 88;
if (_senddebuginfo) {
this.state = 69;
}
continue;

case 69:
this.state = 70;
continue;

case 70:
this.state = 73;
if (!_packageinfosent) {
this.state = 72;
}
continue;

case 72:
this.state = 73;
Common.WaitFor("complete", ba, this, cbbsglobals._gfirebase._writepackage(false));
this.state = 121;
return;

case 73:
this.state = 74;
// The path is split at its last slash: /a/b/app.db gives folder /a/b and name app.db.
parent._smtp.AddAttachment(_dbattachment.substring(0, _dbattachment.lastIndexOf("/")), _dbattachment.substring(_dbattachment.lastIndexOf("/") + 1));
continue;

case 74:
this.state = 81;
if (_lastdbnumber != 0) {
this.state = 76;
}
continue;

case 76:
this.state = 77;
continue;

case 77:
this.state = 80;
if (File.Exists(cfile._getattachmentdir(ba), cdatabase._getbackupfilename(ba, _lastdbnumber))) {
this.state = 79;
}
continue;

case 79:
this.state = 80;
_dbattachment = File.Combine(cfile._getattachmentdir(ba), cdatabase._getbackupfilename(ba, _lastdbnumber));
parent._smtp.AddAttachment(_dbattachment.substring(0, _dbattachment.lastIndexOf("/")), _dbattachment.substring(_dbattachment.lastIndexOf("/") + 1));
continue;

case 80:
this.state = 81;
continue;

case 81:
this.state = 84;
if (File.Exists(cfile._getattachmentdir(ba), cbbsglobals._greplay_path + cbbsglobals._greplay_filename)) {
this.state = 83;
}
continue;

case 83:
this.state = 84;
_dbattachment = File.Combine(cfile._getattachmentdir(ba), cbbsglobals._greplay_path + cbbsglobals._greplay_filename);
parent._smtp.AddAttachment(_dbattachment.substring(0, _dbattachment.lastIndexOf("/")), _dbattachment.substring(_dbattachment.lastIndexOf("/") + 1));
continue;

case 84:
this.state = 87;
if (File.Exists(cfile._getattachmentdir(ba), cbbsglobals._gcrash_path + cbbsglobals._gcrashreport_filename)) {
this.state = 86;
}
continue;

case 86:
this.state = 87;
_dbattachment = File.Combine(cfile._getattachmentdir(ba), cbbsglobals._gcrash_path + cbbsglobals._gcrashreport_filename);
parent._smtp.AddAttachment(_dbattachment.substring(0, _dbattachment.lastIndexOf("/")), _dbattachment.substring(_dbattachment.lastIndexOf("/") + 1));
continue;

case 87:
this.state = 88;
continue;

case 88:
this.state = 89;
_lv = Common.GetDeviceLayoutValues(ba);
// The subject and body differ from the email-app version: the subject starts with SMTP and the
// body has no line for the app's own screen size.
parent._smtp.setSubject("SMTP  Version: " + cbbsglobals._gversion);
parent._smtp.setBody("\n\n" + parent._contactinfo.Name + "\n\n" + parent._contactinfo.UserEmail + "\n\nCell Phone: " + parent._contactinfo.CellPhone
        + "  Alternate Phone: " + parent._contactinfo.AlternatePhone + "\n\n\n" + parent._contact_info.getText() + "\nFiles     : " + cfile._getfilesummary(ba)
        + "\nExternalKB: " + BA.ObjectToString(cbbsglobals._gexternalkb) + "\nDevice: X(" + BA.NumberToString(_lv.Width) + ")  Y(" + BA.NumberToString(_lv.Height) + ")  Scale:"
        + BA.NumberToString(_lv.Scale) + "\nOSVersion:" + cbbsglobals._gosversion + "  API:" + cbbsglobals._gapilevel);
parent._smtp.setBody(parent._smtp.getBody() + "\n\nDLInfo");
continue;

case 89:
this.state = 102;
group130 = cbbsglobals._gdlinfo.Keys();
index130 = 0;
groupLen130 = group130.getSize();
this.state = 122;
continue;

case 91:
this.state = 92;
_keyobj = cbbsglobals._gdlinfo.Get(_key);
continue;

case 92:
// nested maps are written out entry by entry
this.state = 101;
if (_keyobj instanceof java.util.Map) {
this.state = 94;
continue;
}
this.state = 100;
continue;

case 94:
this.state = 95;
_keymap = new Map();
// The nested map's entries are written as keyx: value lines, with no line naming the outer key.
_keymap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _keyobj);
continue;

case 95:
this.state = 98;
group134 = _keymap.Keys();
index134 = 0;
groupLen134 = group134.getSize();
this.state = 124;
continue;

case 97:
this.state = 125;
parent._smtp.setBody(parent._smtp.getBody() + "\n" + _keyx + ": " + BA.ObjectToString(_keymap.Get(_keyx)));
continue;

case 98:
this.state = 101;
continue;

case 100:
this.state = 101;
parent._smtp.setBody(parent._smtp.getBody() + "\n" + _key + ": " + BA.ObjectToString(cbbsglobals._gdlinfo.Get(_key)));
continue;

case 101:
this.state = 123;
continue;

case 102:
this.state = 103;
parent._smtp.setBody(parent._smtp.getBody() + "\n\nDeviceInfo");
continue;

case 103:
this.state = 106;
group142 = cbbsglobals._gdeviceinfo.Keys();
index142 = 0;
groupLen142 = group142.getSize();
this.state = 126;
continue;

case 105:
this.state = 127;
parent._smtp.setBody(parent._smtp.getBody() + "\n" + _key + ": " + BA.ObjectToString(cbbsglobals._gdeviceinfo.Get(_key)));
continue;

case 106:
this.state = 107;
_firebaseinfo = cbbsglobals._gfirebase.getInfo();
parent._smtp.setBody(parent._smtp.getBody() + "\nFirebase DisplayName:" + Common.SmartStringFormatter("", _firebaseinfo.DisplayName) + Common.SmartStringFormatter("", "\n")
        + "Firebase   UserEMail:" + Common.SmartStringFormatter("", _firebaseinfo.Email) + Common.SmartStringFormatter("", "\n")
        + "Firebase     User-ID:" + Common.SmartStringFormatter("", _firebaseinfo.UID) + Common.SmartStringFormatter("", "\n"));
Common.LogImpl("0154599809", "Sending using SendSMTPEmail", 0);
// Send returns at once; the outcome arrives later through the MessageSent event, which stops the
// timer and removes the wait screen.
parent._smtp.Send(ba);
continue;

case 107:
this.state = 110;
if (cdatabase._initialized) {
// The database unlock happens right after Send is issued, not after the message has gone.
if (!cdatabase._isready(ba)) {
this.state = 109;
}
}
continue;

case 109:
this.state = 110;
cdatabase._setlocked(ba, false);
continue;

case 110:
this.state = -1;
continue;

case 111:
this.state = 1;
_msgboxrc = (Integer) result[0];
continue;

case 112:
this.state = 5;
_rc = (Boolean) result[0];
continue;

case 113:
this.state = 12;
_msgboxresult = (Integer) result[0];
return;

case 114:
this.state = 17;
// The write result is kept both as the flag that skips a second write and as the raw return value.
_packageinfosent = _writepackagerc = (Boolean) result[0];
continue;

case 115:
this.state = 42;
// Loop test: while the index is below the key count, the key is fetched and the body state runs,
// whose next state bumps the index and comes back here.
if (index62 < groupLen62) {
this.state = 41;
_key = BA.ObjectToString(group62.Get(index62));
}
continue;

case 116:
this.state = 115;
index62++;
continue;

case 117:
this.state = 46;
if (index66 < groupLen66) {
this.state = 45;
_key = BA.ObjectToString(group66.Get(index66));
}
continue;

case 118:
this.state = 117;
index66++;
continue;

case 119:
this.state = 53;
_emailpackage = (String) result[0];
_emailintent = new IntentWrapper();
// The app path's intent is built now from _email, whose recipients, files, subject and body were
// set earlier.
_emailintent = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), parent._email.GetIntent());
continue;

case 120:
this.state = 61;
_nothing = result[0];
// The timer starts only once the wait screen is up; the sender is the user's own email.
parent._sendtimer.setEnabled(true);
parent._smtp.Sender = parent._contactinfo.UserEmail;
// Taken again because the app path, which also sets these, may not have run.
_dbattachment = File.Combine(cfile._getattachmentdir(ba), cdatabase._getdbfilename(ba));
_lastdbnumber = (int) _systemrecord._getlastdbnumber();
continue;

case 121:
this.state = 73;
_writepackagerc = (Boolean) result[0];
continue;

case 122:
this.state = 102;
if (index130 < groupLen130) {
this.state = 91;
_key = BA.ObjectToString(group130.Get(index130));
}
continue;

case 123:
this.state = 122;
index130++;
continue;

case 124:
this.state = 98;
if (index134 < groupLen134) {
this.state = 97;
_keyx = BA.ObjectToString(group134.Get(index134));
}
continue;

case 125:
this.state = 124;
index134++;
continue;

case 126:
this.state = 106;
if (index142 < groupLen142) {
this.state = 105;
_key = BA.ObjectToString(group142.Get(index142));
}
continue;

case 127:
this.state = 126;
index142++;
continue;

default:
continue;
                }
            }
        } catch (Exception e) {
            // An exception with no catch state set leaves the flow; otherwise the flow resumes at
            // the catch state with the exception recorded for LastException.
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
	}
    public cpleasewait pleaseWait = null;
    public cbbsglobals bbsGlobals = null;
    public cdatabase database = null;
    public cdecrypt decrypt = null;
    public cfile file = null;
    public cgenfuncs genFuncs = null;
/**
 * Places the views on the contact panel for the given size in one of two arrangements chosen by
 * _isresizing, then anchors the send panel, tags each input with itself for onFieldChanged, and
 * opens the form for editing. It completes with True and leaves _isbusy set until Show_Data clears
 * it.
 */
public static class ResumableSub_Create_Screen extends BA.ResumableSub {
public ResumableSub_Create_Screen(pcontactsupport parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
pcontactsupport parent;
int _width;
int _height;

        @Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("0154337281",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._define_pagename)+"::Create_Screen  -  Width:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_width)+" Height:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_height),anywheresoftware.b4a.keywords.Common.Colors.Green);
// The message box and wait screen are set up against the root again on each rebuild, after
// UI_Create removed every view from it.
parent._messagebox._initialize(ba,parent._pagemanager);
parent._contact_panel.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(0));
parent._contact_panel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(0));
parent._contact_panel.setHeight(_height);
parent._contact_panel.setWidth(_width);
parent._pleasewait._initialize(ba,parent._pagemanager);
if (true) break;

case 1:
this.state = 6;
if (parent._isresizing==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
// name and e-mail fields go below their tags
this.state = 6;
parent._contact_back.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_back.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
// Each view's top is the one above plus its height, so the stack grows downward from the back
// button: back at 10 with height 40 puts the name tag at 65 at scale 1.
parent._contact_name_tag.setTop((int) (parent._contact_back.getTop()+parent._contact_back.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(15)));
parent._contact_name_tag.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_name_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._contact_name.setTop((int) (parent._contact_name_tag.getTop()+parent._contact_name_tag.getHeight()));
parent._contact_name.setLeft(parent._contact_name_tag.getLeft());
// Stacked fields span the panel less 20 dips, a 10-dip margin on each side since they start at 10.
parent._contact_name.setWidth((int) (parent._contact_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20)));
parent._contact_email_tag.setTop((int) (parent._contact_name.getTop()+parent._contact_name.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_email_tag.setLeft(parent._contact_name.getLeft());
parent._contact_email_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._contact_email.setTop((int) (parent._contact_email_tag.getTop()+parent._contact_email_tag.getHeight()));
parent._contact_email.setLeft(parent._contact_email_tag.getLeft());
parent._contact_email.setWidth((int) (parent._contact_panel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(20)));
if (true) break;

case 5:
// name and e-mail fields go beside their tags
this.state = 6;
parent._contact_back.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_back.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_name_tag.setTop((int) (parent._contact_back.getTop()+parent._contact_back.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(15)));
parent._contact_name_tag.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent._contact_name_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
parent._contact_name.setTop(parent._contact_name_tag.getTop());
parent._contact_name.setLeft((int) (parent._contact_name_tag.getLeft()+parent._contact_name_tag.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
// Side-by-side fields run from just right of the tag to 20 dips before the panel's edge: panel
// 1000, tag left 10 and width 150 give left 165 and width 815 at scale 1.
parent._contact_name.setWidth((int) (parent._contact_panel.getWidth()-(parent._contact_name.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(20))));
parent._contact_email_tag.setTop((int) (parent._contact_name.getTop()+parent._contact_name.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_email_tag.setLeft(parent._contact_name_tag.getLeft());
parent._contact_email_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
parent._contact_email.setTop(parent._contact_email_tag.getTop());
parent._contact_email.setLeft((int) (parent._contact_email_tag.getLeft()+parent._contact_email_tag.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_email.setWidth((int) (parent._contact_panel.getWidth()-(parent._contact_email.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(20))));
if (true) break;

case 6:
this.state = 7;
parent._contact_name.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Each input gets a solid cyan rounded background with black text.
parent._contact_name.setBackground(parent._creategradient(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_email.setDropdownBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Cyan);
parent._contact_email.setDropdownTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_email.setBackground(parent._creategradient(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_email.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 if (true) break;

case 7:
this.state = 12;
if (parent._isresizing==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
// phone and info fields go below their tags
this.state = 12;
parent._contact_phone_cell_tag.setTop((int) (parent._contact_email.getTop()+parent._contact_email.getHeight()));
parent._contact_phone_cell_tag.setLeft(parent._contact_email.getLeft());
parent._contact_phone_cell_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._contact_phone_cell.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_phone_cell.setBackground(parent._creategradient(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_phone_cell.setTop((int) (parent._contact_phone_cell_tag.getTop()+parent._contact_phone_cell_tag.getHeight()));
parent._contact_phone_cell.setLeft(parent._contact_phone_cell_tag.getLeft());
parent._contact_phone_alternate_tag.setTop(parent._contact_phone_cell_tag.getTop());
// The stacked arrangement still puts the alternate phone beside the cell phone, 5 dips to its
// right.
parent._contact_phone_alternate_tag.setLeft((int) (parent._contact_phone_cell.getLeft()+parent._contact_phone_cell.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_phone_alternate_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._contact_phone_alternate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_phone_alternate.setBackground(parent._creategradient(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_phone_alternate.setTop((int) (parent._contact_phone_alternate_tag.getTop()+parent._contact_phone_alternate_tag.getHeight()));
parent._contact_phone_alternate.setLeft(parent._contact_phone_alternate_tag.getLeft());
parent._contact_info_tag.setTop((int) (parent._contact_phone_cell.getTop()+parent._contact_phone_cell.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_info_tag.setLeft(parent._contact_phone_cell_tag.getLeft());
parent._contact_info_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._contact_info.setTop((int) (parent._contact_info_tag.getTop()+parent._contact_info_tag.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_info.setLeft(parent._contact_phone_cell.getLeft());
// The message field stretches to 10 dips from the panel's right edge.
parent._contact_info.setWidth((int) (parent._contact_panel.getWidth()-(parent._contact_info.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10))));
 if (true) break;

case 11:
// phone and info fields go beside their tags
this.state = 12;
parent._contact_phone_cell_tag.setTop((int) (parent._contact_email.getTop()+parent._contact_email.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_phone_cell_tag.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(10)));
parent._contact_phone_cell_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
parent._contact_phone_cell.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_phone_cell.setBackground(parent._creategradient(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_phone_cell.setTop(parent._contact_phone_cell_tag.getTop());
parent._contact_phone_cell.setLeft((int) (parent._contact_phone_cell_tag.getLeft()+parent._contact_phone_cell_tag.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_phone_alternate_tag.setTop(parent._contact_phone_cell_tag.getTop());
parent._contact_phone_alternate_tag.setLeft((int) (parent._contact_phone_cell.getLeft()+parent._contact_phone_cell.getWidth()));
parent._contact_phone_alternate_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
parent._contact_phone_alternate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_phone_alternate.setBackground(parent._creategradient(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
parent._contact_phone_alternate.setTop(parent._contact_phone_cell_tag.getTop());
parent._contact_phone_alternate.setLeft((int) (parent._contact_phone_alternate_tag.getLeft()+parent._contact_phone_alternate_tag.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_info_tag.setTop((int) (parent._contact_phone_cell_tag.getTop()+parent._contact_phone_cell_tag.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(20)));
parent._contact_info_tag.setLeft(parent._contact_phone_cell_tag.getLeft());
parent._contact_info_tag.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
parent._contact_info.setTop((int) (parent._contact_phone_alternate.getTop()+parent._contact_phone_alternate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)));
parent._contact_info.setLeft(parent._contact_phone_cell.getLeft());
// Uses the requested width, which UI_Create also gave the contact panel.
parent._contact_info.setWidth((int) (_width-(parent._contact_info.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(20))));
 if (true) break;

case 12:
this.state = -1;
// The send panel sits 10 dips from the panel's right and bottom edges, and the message field fills
// the space down to 5 dips above it: panel height 800, send panel height 60 and message top 400
// give send top 730 and message height 325.
parent._contact_sendpanel.setLeft((int) (parent._contact_panel.getWidth()-(parent._contact_sendpanel.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10))));
parent._contact_sendpanel.setTop((int) (parent._contact_panel.getHeight()-(parent._contact_sendpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10))));
parent._contact_info.setHeight((int) ((parent._contact_sendpanel.getTop()-(parent._contact_info.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5)))));
parent._contact_info.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent._contact_info.setBackground(parent._creategradient(anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Cyan,(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent(15)),"TOP_BOTTOM").getObject());
// Each input's tag is its own view, the key onFieldChanged compares against.
parent._contact_name.setTag(parent._contact_name.getObject());
parent._contact_email.setTag(parent._contact_email.getObject());
parent._contact_info.setTag(parent._contact_info.getObject());
parent._contact_phone_cell.setTag(parent._contact_phone_cell.getObject());
parent._contact_phone_alternate.setTag(parent._contact_phone_alternate.getObject());
// From here field changes reach the record; _isbusy stays set until Show_Data finishes.
parent._ignorechanges = anywheresoftware.b4a.keywords.Common.False;
parent._isbusy = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,(Object)(anywheresoftware.b4a.keywords.Common.True));
 return;
}
}
}
}
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public com.TorviRo.BBS.cmsgbox _msgbox = null;
/**
 * Show_Data reads the data-file prefix, the Firebase user, the user flag and the entries list
 * through this field, while the save uses cbbsglobals directly.
 */
public com.TorviRo.BBS.cbbsglobals _globals = null;

// Loads the saved contact data and fills the page fields; runs as a resumable state machine.
public static class ResumableSub_Show_Data extends BA.ResumableSub {
public ResumableSub_Show_Data(com.TorviRo.BBS.pcontactsupport parent) {
this.parent = parent;
}
com.TorviRo.BBS.pcontactsupport parent;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
anywheresoftware.b4a.phone.Phone.PhoneId _cellphone = null;
int _loopemails = 0;
String _entryvalue = "";
int step15;
int limit15;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("0154927105",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent._define_pagename)+"::Show_Data",anywheresoftware.b4a.keywords.Common.Colors.Blue);
// A fresh empty record comes first, so a missing or unreadable file leaves empty strings in every
// field.
parent._contactinfo.Initialize();
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
if (true) break;

case 1:
this.state = 10;
// Reading runs in a try: any error jumps to state 9, which logs it and goes on with the empty
// record.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.File.Exists(parent._file._getdatadir(ba),parent._globals._datafileprefix+parent._contactinfofile)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_raf.Initialize(parent._file._getdatadir(ba),parent._globals._datafileprefix+parent._contactinfofile,anywheresoftware.b4a.keywords.Common.True);
// Reads back the object stored at offset 0 by _saveContactInfo.
parent._contactinfo = (com.TorviRo.BBS.pcontactsupport._tcontactinfo)(_raf.ReadB4XObject((long) (0)));
_raf.Close();
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("0154927119",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 if (true) break;

case 10:
this.state = 11;
this.catchState = 0;
// Account values fill the form first; the saved values below replace them when present.
parent._contact_name.setText(BA.ObjectToCharSequence(parent._globals._firebase.getUserName()));
// The spinner gets the account email as an item to choose from.
parent._contact_email.Add(parent._globals._firebase.getUserEmail());
_cellphone = new anywheresoftware.b4a.phone.Phone.PhoneId();
if (true) break;

case 11:
this.state = 20;
// The device's own number is read in a try; on any error the cell field is cleared and, for a
// user, a note is added to the entries list.
this.catchState = 15;
this.state = 13;
if (true) break;

case 13:
this.state = 20;
this.catchState = 15;
parent._contact_phone_cell.setText(BA.ObjectToCharSequence(parent._makephonenumber(_cellphone.GetLine1Number())));
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
parent._contact_phone_cell.setText(BA.ObjectToCharSequence(""));
if (true) break;

case 16:
this.state = 19;
if ((parent._globals._gis_user)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
parent._globals._entries.Add("Contact Support - GetLine1Number "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()));
 if (true) break;

case 19:
this.state = 20;
;
anywheresoftware.b4a.keywords.Common.LogImpl("0154927141","Contact Support - Get Line1Number failed",0);
 if (true) break;

case 20:
this.state = 25;
this.catchState = 0;
// The saved name and phones replace the account values only when non-empty.
if (parent._contactinfo.Name.length()>0) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 25;
parent._contact_name.setText(BA.ObjectToCharSequence(parent._contactinfo.Name));
 if (true) break;

case 25:
this.state = 26;
;
if (true) break;

case 26:
this.state = 31;
if (parent._contactinfo.CellPhone.length()>0) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
parent._contact_phone_cell.setText(BA.ObjectToCharSequence(parent._makephonenumber(parent._contactinfo.CellPhone)));
 if (true) break;

case 31:
this.state = 32;
;
if (true) break;

case 32:
this.state = 37;
if (parent._contactinfo.AlternatePhone.length()>0) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 37;
parent._contact_phone_alternate.setText(BA.ObjectToCharSequence(parent._makephonenumber(parent._contactinfo.AlternatePhone)));
 if (true) break;

case 37:
this.state = 38;
;
if (true) break;

case 38:
this.state = 49;
if (parent._contactinfo.UserEmail.length()>0) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
_loopemails = 0;
if (true) break;

case 41:
this.state = 48;
step15 = 1;
// The loop runs over indexes 0 to size-1; with an empty spinner the limit is -1 and the body never
// runs.
limit15 = (int) (parent._contact_email.getSize()-1);
_loopemails = (int) (0) ;
this.state = 50;
if (true) break;

case 43:
this.state = 44;
_entryvalue = parent._contact_email.GetItem(_loopemails);
 if (true) break;

case 44:
this.state = 47;
if (_entryvalue.equalsIgnoreCase(parent._contactinfo.UserEmail)) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
parent._contact_email.setSelectedIndex(_loopemails);
// stop searching once the saved e-mail is selected
this.state = 48;
 if (true) break;

case 47:
this.state = 51;
;
 if (true) break;

case 48:
this.state = 49;
;
 if (true) break;

case 49:
this.state = -1;
;
// The message always comes from the record, empty when nothing was saved.
parent._contact_info.setText(BA.ObjectToCharSequence(parent._contactinfo.Info));
parent._isbusy = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
return;

case 50:
this.state = 48;
// For-loop test that handles either step sign; the step here is set to 1 in state 41.
if ((step15 > 0 && _loopemails <= limit15) || (step15 < 0 && _loopemails >= limit15)) this.state = 43;
if (true) break;

case 51:
this.state = 50;
_loopemails = ((int)(0 + _loopemails + step15)) ;
if (true) break;
}
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                ba.setLastException(e);
            }
        }
}
}
}
public boolean isResizing = false;
/**
 * Resets the root to the new size, reloads the sContact layout, stretches the contact panel over
 * it, picks the arrangement, and waits for Create_Screen.
 */
public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(com.TorviRo.BBS.pcontactsupport parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
com.TorviRo.BBS.pcontactsupport parent;
int _width;
int _height;
boolean _rc = false;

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
// Log the requested size, then size the root view and load the contact layout
parent.__c.LogImpl("0154206209",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),parent.__c.Colors.Blue);
parent._pagemanager.setWidth(_width);
parent._pagemanager.setHeight(_height);
// All old views go before the layout loads again, so each rebuild starts from an empty root.
parent._pagemanager.RemoveAllViews();
parent._pagemanager.LoadLayout("sContact",ba);
parent._contact_panel.setTop((int) (0));
parent._contact_panel.setLeft((int) (0));
parent._contact_panel.setWidth(_width);
parent._contact_panel.setHeight(_height);
if (true) break;

case 1:
//if
this.state = 6;
// Wider than tall: not resizing
if (_width>_height) { 
this.state = 3;
}
else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
parent._isresizing = parent.__c.False;
 if (true) break;

case 5:
//C
this.state = 6;
parent._isresizing = parent.__c.True;
 if (true) break;

case 6:
//C
this.state = -1;
// Wait for the screen contents to be built
parent.__c.WaitFor("complete", ba, this, parent._create_screen(_width,_height));
this.state = 7;
return;
case 7:
//C
this.state = -1;
// Create_Screen's result is read, but this sub completes with True either way.
_rc = (Boolean) result[0];
;
if (true) {
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;};
if (true) break;

            }
        }
    }
}
}
