package com.TorviRo.BBS;
import anywheresoftware.b4a.BA;

public class pcontactsupport extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.Common __c = null;
public String _define_pagename = "";
public anywheresoftware.b4a.objects.EditTextWrapper _contact_name = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _contact_email = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_phone_cell = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_phone_alternate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _contact_info = null;
public com.TorviRo.BBS.cbbsglobals _globals = null;
public com.TorviRo.BBS.cfile _file = null;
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
     return BA.TypeToString(this, false);}
}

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
// Start from an initialized record so every string field is "" rather than null. The length checks
// below then work even when no file exists or the read fails.
parent._contactinfo.Initialize();
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
if (true) break;

case 1:
this.state = 10;
// Failures while checking for or reading the saved file go to state 9. State 9 logs the error and
// carries on with the blank record, so the page still fills from the account and phone values.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
if (true) break;

case 4:
this.state = 7;
if (parent._file.fileExists(ba,parent._globals._baseurlslash,parent._datafilename)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The third argument opens the file read-only. The whole record is one object stored at position
// 0.
_raf.Initialize(parent._file._data_directory(ba),parent._globals._baseurlslash+parent._datafilename,anywheresoftware.b4a.keywords.Common.True);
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
parent._contact_name.setText(BA.ObjectToCharSequence(parent._globals._firebase.getUserName()));
parent._contact_email.Add(parent._globals._firebase.getUserEmail());
_cellphone = new anywheresoftware.b4a.phone.Phone.PhoneId();
if (true) break;

case 11:
this.state = 20;
// If reading the device line number fails, state 15 clears the cell field. The failure is added to
// the entry list only when _gis_user is set, but it is always logged.
this.catchState = 15;
this.state = 13;
if (true) break;

case 13:
this.state = 20;
this.catchState = 15;
parent._contact_phone_cell.setText(BA.ObjectToCharSequence(parent._formatphone(_cellphone.GetLine1Number())));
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
// Saved values override the account and phone values only when they are non-empty. An empty saved
// field leaves the earlier value in place.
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
parent._contact_phone_cell.setText(BA.ObjectToCharSequence(parent._formatphone(parent._contactinfo.CellPhone)));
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
parent._contact_phone_alternate.setText(BA.ObjectToCharSequence(parent._formatphone(parent._contactinfo.AlternatePhone)));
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
// The spinner is scanned from index 0 to size-1. With 3 items the limit is 2 and indexes 0, 1 and
// 2 are checked. An empty spinner gives a limit of -1, so the body never runs and nothing is
// selected.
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
// The e-mail match ignores case. Only the first matching entry gets selected.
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
parent._contact_info.setText(BA.ObjectToCharSequence(parent._contactinfo.Info));
// Clear the busy flag only after every field is filled. The sub then completes with True.
parent._isbusy = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, anywheresoftware.b4a.keywords.Common.True);
return;

case 50:
this.state = 48;
// The loop continues while the index has not passed the limit; otherwise it leaves through state
// 48.
if ((step15 > 0 && _loopemails <= limit15) || (step15 < 0 && _loopemails >= limit15)) this.state = 43;
if (true) break;

case 51:
this.state = 50;
_loopemails = ((int)(0 + _loopemails + step15)) ;
if (true) break;
}
        }
        catch (Exception e) {
            // Any exception thrown while catchState is 0 propagates to the caller. Otherwise the
            // state machine jumps to the handler state and records the exception so LastException
            // can read it there.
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
}
