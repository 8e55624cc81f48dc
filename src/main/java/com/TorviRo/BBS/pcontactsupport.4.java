package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.net.SMTPWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

public class pcontactsupport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public EditTextWrapper _contact_info = null;
    public PanelWrapper _contact_sendpanel = null;
    public cmsgbox messageBox = null;
    public cpleasewait pleaseWait = null;
    public cbbsglobals bbsGlobals = null;
    public cdatabase database = null;
    public cdecrypt decrypt = null;
    public cfile file = null;
    public cgenfuncs genFuncs = null;
    public b4xpages pageManager = null;

 /**
  * Resumable send routine for the contact-support form. It asks about debug info, prepares the
  * data, then tries an email-app intent first and falls back to SMTP if that fails or is skipped.
  */
 public static class ResumableSub_Contact_Send_Click extends BA.ResumableSub {
  BA.IterableList group130;
  BA.IterableList group134;
  BA.IterableList group142;
  BA.IterableList group62;
  BA.IterableList group66;
  int groupLen130;
  int groupLen134;
  int groupLen142;
  int groupLen62;
  int groupLen66;
  int index130;
  int index134;
  int index142;
  int index62;
  int index66;
  boolean _packageinfosent = false;
  boolean _senddebuginfo = false;
  int _msgboxrc = 0;
  csystemrecord _systemrecord = null;
  String _dbattachment = "";
  boolean _rc = false;
  int _msgboxresult = 0;
  boolean _writepackagerc = false;
  String _useremail = "";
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
  pcontactsupport parent;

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
Common.WaitFor("complete", ba, this, parent.messageBox._showquestion("Do you want to send Debugging Information","Send Debug Information","Yes","","No",Common.Null,true));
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

// The send panel is hidden and disabled while sending; state 7 restores it if preparation fails.
case 4:
this.state = 5;
_systemrecord = cbbsglobals._gsystemrecord;
_dbattachment = "";
_systemrecord._reset();
parent._contact_sendpanel.setEnabled(false);
parent._contact_sendpanel.setVisible(false);
parent._resetform();
Common.WaitFor("complete", ba, this, parent._preparetosend(false));
this.state = 112;
return;

case 5:
this.state = 8;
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
if (parent._userinfo.UserEmail.length() == 0) {
this.state = 11;
}
continue;

case 11:
this.state = 12;
Common.WaitFor("complete", ba, this, parent.messageBox._showmessage("You need to have a EMail account to send Emails"+"\n"+"\t"+"Setup a EMail Account and try again","EMail Account Not Found"));
this.state = 113;
return;

case 12:
this.state = 17;
// The package write runs under catchState 16: an exception is logged and the flow carries on to
// state 17 instead of aborting the send.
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
_useremail = parent._userinfo.UserEmail.toLowerCase();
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
parent._email.To.Clear();
parent._email.CC.Clear();
parent._email.BCC.Clear();
parent._email.Attachments.Clear();
parent._email.To.Add(cbbsglobals._gsupport_email);
_dbattachment = File.Combine(cfile._getattachmentdir(ba), cdatabase._getdbfilename(ba));
_lastdbnumber = (int) _systemrecord._getlastdbnumber();
continue;

case 21:
this.state = 24;
// The open database is closed before its file is attached.
if (cdatabase._initialized) {
this.state = 23;
}
continue;

case 23:
this.state = 24;
cdatabase._closedatabase(ba);
continue;

case 24:
this.state = 25;
parent._email.Attachments.Add(File.Combine(cfile._getattachmentdir(ba), cdatabase._getdbfilename(ba)));
continue;

case 25:
this.state = 32;
// A last backup number of 0 means there is no backup to attach.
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
// Each optional file is attached only when it exists in the attachment directory.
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
// The variable takes the replay path joined with the crash report name, while the attachment added
// below uses the crash path.
_dbattachment = File.Combine(cfile._getattachmentdir(ba), cbbsglobals._greplay_path + cbbsglobals._gcrashreport_filename);
parent._email.Attachments.Add(File.Combine(cfile._getattachmentdir(ba), cbbsglobals._gcrash_path + cbbsglobals._gcrashreport_filename));
continue;

case 38:
this.state = 39;
_lv = Common.GetDeviceLayoutValues(ba);
parent._email.Subject = "Contact Support  Version: " + cbbsglobals._gversion;
parent._email.Body = "\n\n" + parent._userinfo.Name + "\n\n" + parent._userinfo.UserEmail + "\n\nCell Phone: " + parent._userinfo.CellPhone
        + "  Alternate Phone: " + parent._userinfo.AlternatePhone + "\n\n\n" + parent._contact_info.getText() + "\n\n         Files: " + cfile._getfilesummary(ba)
        + "\n    ExternalKB: " + BA.ObjectToString(cbbsglobals._gexternalkb) + "\n\n        Screen: X(" + BA.NumberToString(cbbsglobals._getscreenwidth(ba)) + ")  Y(" + BA.NumberToString(cbbsglobals._getscreenheight(ba))
        + ")\n        Device: X(" + BA.NumberToString(_lv.Width) + ")  Y(" + BA.NumberToString(_lv.Height) + ")  Scale:" + BA.NumberToString(_lv.Scale)
        + "\n    OSVersion :" + cbbsglobals._gosversion + "  API:" + cbbsglobals._gapilevel;
parent._email.Body = parent._email.Body + "\n\nDLInfo";
continue;

case 39:
this.state = 42;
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
_firebaseinfo = cbbsglobals._gfirebase._getuserinfo();
parent._email.Body = parent._email.Body + "\nFirebase DisplayName:" + Common.SmartStringFormatter("", _firebaseinfo.DisplayName) + Common.SmartStringFormatter("", "\n")
        + "Firebase   UserEMail:" + Common.SmartStringFormatter("", _firebaseinfo.Email) + Common.SmartStringFormatter("", "\n")
        + "Firebase     User-ID:" + Common.SmartStringFormatter("", _firebaseinfo.UID) + Common.SmartStringFormatter("", "\n");
continue;

case 47:
this.state = 50;
if (cdatabase._initialized) {
if (!cdatabase._isready(ba)) {
this.state = 49;
}
}
// If the database is initialized but not ready, it is unlocked before the email app is started.
continue;

case 49:
this.state = 50;
cdatabase._setlocked(ba, false);
continue;

case 50:
// Everything from choosing the email app to starting the activity is guarded by catchState 58, so
// any failure there falls through to the SMTP path at state 60.
this.state = 59;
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
if (_emailpackage.length() > 0) {
this.state = 55;
}
continue;

case 55:
this.state = 56;
_emailintent.SetComponent(_emailpackage);
continue;

// On success the page is closed and the routine returns; the SMTP path below is then never
// reached.
case 56:
this.state = 59;
// The keyboard is hidden both before and after starting the email activity.
parent._ime.HideKeyboard(ba);
Common.StartActivity(ba, _emailintent.getObject());
parent._ime.HideKeyboard(ba);
parent._exit_routine(true, true);
b4xpages._closepage(ba, parent);
return;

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
// Server, user and password are kept encrypted in the globals and decrypted only when the SMTP
// client is set up; port 587 is used together with StartTLS.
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
// Shows a three-step progress display before sending; the handler after it enables the timer and
// sets the sender.
Common.WaitFor("complete", ba, this, parent.pleaseWait._showprogress(new int[]{1, 2, 3}, new String[]{"Sending EMail", "", "\t" + "."}));
this.state = 120;
return;

case 61:
this.state = 66;
// The database is closed again before the SMTP attachments are added, in case it was reopened.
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
// Only the last value of _dbattachment is attached here; it is the database file unless the crash
// report step overwrote it in the email-app path.
this.state = 74;
// The path is split at its last "/" into folder and file name for AddAttachment; a path without
// "/" would give lastIndexOf -1 and make substring(0, -1) throw.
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
parent._smtp.setSubject("SMTP  Version: " + cbbsglobals._gversion);
parent._smtp.setBody("\n\n" + parent._userinfo.Name + "\n\n" + parent._userinfo.UserEmail + "\n\nCell Phone: " + parent._userinfo.CellPhone
        + "  Alternate Phone: " + parent._userinfo.AlternatePhone + "\n\n\n" + parent._contact_info.getText() + "\nFiles     : " + cfile._getfilesummary(ba)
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

// A value that is itself a map is wrapped so its entries can be listed one per line; other values
// are written as a single line.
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
_firebaseinfo = cbbsglobals._gfirebase._getuserinfo();
parent._smtp.setBody(parent._smtp.getBody() + "\nFirebase DisplayName:" + Common.SmartStringFormatter("", _firebaseinfo.DisplayName) + Common.SmartStringFormatter("", "\n")
        + "Firebase   UserEMail:" + Common.SmartStringFormatter("", _firebaseinfo.Email) + Common.SmartStringFormatter("", "\n")
        + "Firebase     User-ID:" + Common.SmartStringFormatter("", _firebaseinfo.UID) + Common.SmartStringFormatter("", "\n"));
Common.LogImpl("0154599809", "Sending using SendSMTPEmail", 0);
// Send is started here without waiting for it to finish; the result arrives through the
// "SendEmail" event prefix that was set in Initialize.
parent._smtp.Send(ba);
continue;

case 107:
this.state = 110;
if (cdatabase._initialized) {
if (!cdatabase._isready(ba)) {
this.state = 109;
}
}
// The same unlock runs after the SMTP send, for the case where the database stays initialized but
// not ready.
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
// Resume point after the debug-info question; the dialog result is stored, then state 1 tests it
// for the positive answer.
_msgboxrc = (Integer) result[0];
continue;

case 112:
this.state = 5;
_rc = (Boolean) result[0];
continue;

case 113:
this.state = 12;
_msgboxresult = (Integer) result[0];
// Unlike the other resume points this one returns, so the send ends right after the missing-email
// message is dismissed; state 12 is set but only reached if the routine is resumed again.
return;

case 114:
this.state = 17;
// A successful package write here marks the debug package as already sent, so the SMTP path does
// not write it a second time.
_packageinfosent = _writepackagerc = (Boolean) result[0];
continue;

// Foreach loops are split into states: 115 tests the index and loads the key, 41 runs the body,
// and 116 advances the index. The same pattern is used by 117/45/118, 122/91/123, 124/97/125 and
// 126/105/127.
case 115:
this.state = 42;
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

// The selected package name is returned by the email-app chooser; an empty name leaves the intent
// without an explicit component, so the system picks the app.
case 119:
this.state = 53;
_emailpackage = (String) result[0];
_emailintent = new IntentWrapper();
_emailintent = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), parent._email.GetIntent());
continue;

// Runs after the progress display completes. The attachment path and last backup number are read
// again here because the SMTP path can be reached directly from state 18 without passing state 20.
case 120:
this.state = 61;
_nothing = result[0];
parent._timer.setEnabled(true);
parent._smtp.Sender = parent._userinfo.UserEmail;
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
            if (catchState == 0) {
                throw e;
            }
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Holds only the constructor arguments of the screen-creation routine.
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
}
}
