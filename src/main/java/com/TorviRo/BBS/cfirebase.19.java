package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    // Downloads a how-to file and opens it in a viewer when it is a PDF.
    public static class ResumableSub_RetrieveHowTo extends BA.ResumableSub {
        public ResumableSub_RetrieveHowTo(cfirebase parent,String _xhowtofile) {
            this.parent = parent;
            this._xhowtofile = _xhowtofile;
        }
        cfirebase parent;
        String _xhowtofile;
        boolean _success = false;
        boolean _connected = false;
        fileprovider _xfileprovider = null;
        FirebaseStorageWrapper _storage = null;
        String _serverpath = "";
        IntentWrapper _viewintent = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                try {
                    switch (state) {
                        case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
Common.LogImpl("054919169",Common.SmartStringFormatter("",parent._logtag)+"::RetrieveHowTo  "+Common.SmartStringFormatter("",_xhowtofile),Colors.Red);
_success = false;
if (true) break;

case 1:
this.state = 4;
if (parent._globals._gis_user) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._globals.entries.Add((Object)("Firebase - " +"RetrieveHowTo"));
if (true) break;

case 4:
this.state = 5;
Common.WaitFor("complete", ba, this, this.parent.getCompletionTarget());
this.state = 38;
return;
case 38:
this.state = 5;
_connected = (Boolean) result[0];
if (true) break;

case 5:
this.state = 8;
if (!_connected) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// Returns 0 when not connected, the same code used for an invalid user.
Common.ReturnFromResumableSub(this,0);
return;

case 8:
this.state = 17;
this.catchState = 16;
this.state = 10;
if (true) break;

case 10:
this.state = 11;
this.catchState = 16;
if (true) break;

case 11:
this.state = 14;
// the signed-in user needs a non-empty display name
if (!parent._auth.getCurrentUser().IsInitialized() || parent._auth.getCurrentUser().getDisplayName().length()==0) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
Common.ReturnFromResumableSub(this,0);
return;

case 14:
this.state = 17;
if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
Common.LogImpl("054919190","RetrieveHowTo - CurrentUser Invalid"+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("",Common.LastException(parent.getActivityBA()).getMessage()),0);
parent._genfuncs.ShowMessage(parent.getActivityBA(),"Seems your Login Display Name is Invalid",true,Colors.Transparent,Colors.Red,Colors.Black,false);
Common.ReturnFromResumableSub(this,0);
return;

case 17:
// From here on, any exception lands in state 36, which logs it and falls into state 37, returning
// -2.
this.state = 37;
this.catchState = 0;
this.catchState = 36;
this.state = 19;
if (true) break;

case 19:
this.state = 20;
this.catchState = 36;
_xfileprovider = new fileprovider();
_xfileprovider._initialize(ba);
if (true) break;

case 20:
this.state = 25;
// use the cloud storage helper when available, else Firebase Storage
if (parent._globals.cloudStorage.isAvailable()) { 
this.state = 22;
}else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
// The cloud path is prefixed with /BBs, while the Firebase Storage branch downloads from /how_to
// without that prefix.
Common.WaitFor("complete", ba, this, parent._globals.cloudStorage.startDownload("/BBs/how_to/"+Common.SmartStringFormatter("",_xhowtofile),""+Common.SmartStringFormatter("",_xfileprovider.filePath),""+Common.SmartStringFormatter("",_xhowtofile)));
this.state = 39;
return;
case 39:
this.state = 25;
_success = (Boolean) result[0];
if (true) break;

case 24:
this.state = 25;
Common.WaitFor("complete", ba, this, this.parent.getCompletionTarget());
this.state = 40;
return;
case 40:
this.state = 25;
_storage = (FirebaseStorageWrapper) result[0];
_storage.DownloadFile(ba,"/how_to/"+Common.SmartStringFormatter("",_xhowtofile),""+Common.SmartStringFormatter("",_xfileprovider.filePath),""+Common.SmartStringFormatter("",_xhowtofile));
Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
this.state = 41;
return;
case 41:
this.state = 25;
// The storage download event supplies the server path first and the success flag second.
_serverpath = (String) result[0];
_success = (Boolean) result[1];
Common.LogImpl("054919212","File:"+Common.SmartStringFormatter("",_xfileprovider.filePath)+"/"+Common.SmartStringFormatter("",_xhowtofile)+"  Download Status:"+Common.SmartStringFormatter("",_success),Colors.Red);
if (true) break;

case 25:
this.state = 34;
if (_success) { 
this.state = 27;
}else {
this.state = 33;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
// Only names containing .pdf get a viewer; other downloaded files still return 1.
if (_xhowtofile.contains(".pdf")) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_viewintent = new IntentWrapper();
parent._globals.versionText = _xhowtofile;
// The file provider is initialized again here, after the download, before the content URI is
// built.
_xfileprovider._initialize(ba);
_viewintent.Initialize(_viewintent.ACTION_VIEW,BA.ObjectToString(_xfileprovider.GetFileUri(_xhowtofile)));
// Flag value 1 lets the viewer activity read the content URI.
_viewintent.setFlags(1);
_viewintent.SetType("application/pdf");
parent.__c.StartActivity(ba,(Object)(_viewintent.getObject()));
if (true) break;

case 31:
this.state = 34;
// Return codes: 1 when the download succeeded, -1 when it failed, -2 after an exception, 0 when
// not connected or the user check fails.
Common.ReturnFromResumableSub(this,1);
return;

case 33:
this.state = 34;
Common.ReturnFromResumableSub(this,-1);
return;

case 34:
this.state = 37;
if (true) break;

case 36:
this.state = 37;
this.catchState = 0;
Common.LogImpl("054919236",Common.SmartStringFormatter("",parent._logtag)+"::RetrieveHowTo Error["+Common.SmartStringFormatter("",Common.LastException(parent.getActivityBA()).getObject())+"]",Colors.Red);
if (true) break;

case 37:
// Setting state -1 ends the coroutine after this final return.
this.state = -1;
this.catchState = 0;
Common.ReturnFromResumableSub(this,-2);
return;
                    }
                } catch (Exception e) {
                    // With no handler armed the exception propagates; otherwise the loop resumes
                    // at the handler state and records the exception so LastException can read it.
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
public Common __c = null;
public String _logtag = "";
public FirebaseAuthWrapper _auth = null;
public cbbsglobals _globals = null;
public cgenfuncs _genfuncs = null;
}
