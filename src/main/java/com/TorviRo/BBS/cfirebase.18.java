package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _logtag = "";
    public FirebaseAuthWrapper _auth = null;
    public cbbsglobals _globals = null;
    public cgenfuncs _genfuncs = null;

    // Downloads a file from cloud storage and opens it with a viewer when it is a PDF.
    public static class ResumableSub_RetrieveFromDownload extends BA.ResumableSub {
        public ResumableSub_RetrieveFromDownload(cfirebase parent,String _xpdffile) {
            this.parent = parent;
            this._xpdffile = _xpdffile;
        }
        cfirebase parent;
        String _xpdffile;
        boolean _success = false;
        boolean _connected = false;
        fileprovider _xfileprovider = null;
        FirebaseStorageWrapper _storage = null;
        String _serverpath = "";
        anywheresoftware.b4a.objects.IntentWrapper _viewintent = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // Each pass runs the case for the current state; a case either sets the next state and
            // breaks to loop again, or returns to wait or finish.
            while (true) {
                try {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        state = 1;

                         Common.LogImpl("054984705",BA.ObjectToString(Common.SmartStringFormatter("",parent._logtag))+"::RetrieveFromDownload",Common.Colors.Red);
                         _success = false;

                        if (true) break;

                    case 1:
                        state = 4;
                        if (parent._globals._gis_user) {
                            state = 3;
                        }
                        if (true) break;

                    case 3:
                        state = 4;
                         parent._globals.entries.Add("Firebase - RetrieveFromDownload");

                        if (true) break;

                    // Execution suspends here; the result of the connection check arrives in state
                    // 39 as result[0].
                    case 4:
                        state = 5;
                         Common.WaitFor("complete", ba, this, parent._checkconnection());
                        state = 39;
                        return;
                    case 39:
                        state = 5;
                        _connected = (Boolean) result[0];
                        ;

                        if (true) break;

                    case 5:
                        state = 8;
                        // Without a connection the sub ends with 0 before any user or storage
                        // check.
                        if (_connected==Common.False) {
                            state = 7;
                        }
                        if (true) break;

                    case 7:
                        state = 8;
                         Common.ReturnFromResumableSub(this,(Object)(0));
                        return;

                    case 8:
                        state = 17;
                        catchState = 16;
                        state = 10;
                        if (true) break;

                    case 10:
                        state = 11;
                        catchState = 16;
                        if (true) break;

                    case 11:
                        state = 14;
                        // getDisplayName is read only when the current user is initialized,
                        // because the || short-circuits; an empty display name counts as no user.
                        if (parent._auth.getCurrentUser().IsInitialized()==Common.False || parent._auth.getCurrentUser().getDisplayName().length()==0) {
                            state = 13;
                        }
                        if (true) break;

                    case 13:
                        state = 14;
                         Common.ReturnFromResumableSub(this,(Object)(0));
                        return;

                    case 14:
                        state = 17;
                        if (true) break;

                    // Reached when the current-user check throws; it logs the message, shows it to
                    // the user and ends with 0, the same result as an invalid user.
                    case 16:
                        state = 17;
                        catchState = 0;
                         Common.LogImpl("054984726","RetrieveFromDownload - CurrentUser Invalid"+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("",Common.LastException(parent.getActivityBA()).getMessage()),0);
                         parent._genfuncs._showmessage(parent.getActivityBA(),"Seems your Login Display Name is Invalid",Common.True,0,Common.Colors.Red,Common.Colors.Black,Common.False);
                         Common.ReturnFromResumableSub(this,(Object)(0));
                        return;
                    case 17:
                        // From here a failure anywhere in the download or viewer launch goes to
                        // state 37; state 38 then finishes with -2.
                        state = 38;
                        catchState = 0;
                        catchState = 37;
                        state = 19;
                        if (true) break;

                    case 19:
                        state = 20;
                        catchState = 37;
                        _xfileprovider = new fileprovider();
                         _xfileprovider._initialize(ba);
                        if (true) break;

                    case 20:
                        state = 25;
                        // The storage object in the globals is used when it reports ready, under
                        // the "/BBs/download/" path; otherwise a storage object is obtained and
                        // the file comes from "/download/".
                        if (parent._globals.cloudStorage.IsReady()) {
                            state = 22;
                        }
                        else {
                            state = 24;
                        }
                        if (true) break;

                    case 22:
                        state = 25;
                         // For example, for "guide.pdf" the remote path is
                         // "/BBs/download/guide.pdf" and the local file is "guide.pdf" inside the
                         // provider's download folder.
                         Common.WaitFor("complete", ba, this, parent._globals.cloudStorage.DownloadFile("/BBs/download/"+BA.ObjectToString(Common.SmartStringFormatter("",_xpdffile)),BA.ObjectToString(Common.SmartStringFormatter("",_xfileprovider.DownloadFolder))+"",BA.ObjectToString(Common.SmartStringFormatter("",_xpdffile))+""));
                        state = 40;
                        return;
                    case 40:
                        state = 25;
                        _success = (Boolean) result[0];
                        ;

                        if (true) break;

                    case 24:
                        state = 25;
                         Common.WaitFor("complete", ba, this, parent._getstorage());
                        state = 41;
                        return;
                    case 41:
                        state = 25;
                        _storage = (FirebaseStorageWrapper) result[0];
                        ;
                         // The download is started before the wait so that the
                         // storage_downloadcompleted event resumes this sub in state 42, with the
                         // server path in result[0] and the success flag in result[1].
                         _storage.DownloadFile(ba,"/download/"+BA.ObjectToString(Common.SmartStringFormatter("",_xpdffile)),BA.ObjectToString(Common.SmartStringFormatter("",_xfileprovider.DownloadFolder))+"",BA.ObjectToString(Common.SmartStringFormatter("",_xpdffile))+"");
                         Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
                        state = 42;
                        return;
                    case 42:
                        state = 25;
                        _serverpath = (String) result[0];
                        _success = (Boolean) result[1];
                        ;
                        if (true) break;

                    case 25:
                        state = 26;
                         // Both storage branches join here, so _success holds the outcome of
                         // whichever branch ran.
                         Common.LogImpl("054984750","File:"+BA.ObjectToString(Common.SmartStringFormatter("",_xfileprovider.DownloadFolder))+"/"+BA.ObjectToString(Common.SmartStringFormatter("",_xpdffile))+"  Download Status:"+BA.ObjectToString(Common.SmartStringFormatter("",_success)),Common.Colors.Red);
                        if (true) break;

                    case 26:
                        state = 35;
                        if (_success) {
                            state = 28;
                        }
                        else {
                            state = 34;
                        }
                        if (true) break;

                    case 28:
                        state = 29;
                        if (true) break;

                    case 29:
                        state = 32;
                        // The check matches ".pdf" anywhere in the name, not only at the end; a
                        // file without it is downloaded but not opened, and the sub still returns
                        // 1.
                        if (_xpdffile.contains(".pdf")) {
                            state = 31;
                        }
                        if (true) break;

                    case 31:
                        state = 32;
                        _viewintent = new IntentWrapper();
                         parent._globals.versionText = _xpdffile;
                         // The provider is initialized again before its URI is built for the
                         // downloaded file.
                         _xfileprovider._initialize(ba);
                         _viewintent.Initialize("android.intent.action.VIEW",BA.ObjectToString(_xfileprovider.getFileUri(_xpdffile)));
                         // Flag value 1 grants the viewer read permission on the content URI;
                         // without it the viewer cannot open the provider's file.
                         _viewintent.setFlags((int)(1));
                         _viewintent.SetType("application/pdf");
                         Common.StartActivity(ba,(Object)(_viewintent.getObject()));
                        if (true) break;

                    // Results: 1 when the download succeeded, -1 when it failed, 0 when there is
                    // no connection or no valid user, -2 after an error in the download section.
                    case 32:
                        state = 35;
                         Common.ReturnFromResumableSub(this,(Object)(1));
                        return;

                    case 34:
                        state = 35;
                         Common.ReturnFromResumableSub(this,(Object)(-1));
                        return;
                    case 35:
                        state = 38;
                        if (true) break;

                    case 37:
                        state = 38;
                        catchState = 0;
                        Common.LogImpl("054984773",BA.ObjectToString(Common.SmartStringFormatter("",parent._logtag))+"::RetrieveFromDownload Error[" +BA.ObjectToString(Common.SmartStringFormatter("",Common.LastException(parent.getActivityBA()).getObject()))+"]",Common.Colors.Red);
                        if (true) break;

                    // This state is reached only after the error handler in state 37, since every
                    // other path returns earlier.
                    case 38:
                        state = -1;
                        catchState = 0;
                         Common.ReturnFromResumableSub(this,(Object)(-2));
                        return;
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



}
