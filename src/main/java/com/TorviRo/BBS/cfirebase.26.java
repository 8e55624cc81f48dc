package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;

    public String _logtag = "";
    public FirebaseAuthWrapper _auth = null;
    public boolean _signedin = false;

    public cbbsglobals _globals = null;
    public cfile _file = null;
    public cgenfuncs _genfuncs = null;

    public static class ResumableSub_User_Has_SignedIn extends BA.ResumableSub {
        cfirebase parent;

        public ResumableSub_User_Has_SignedIn(cfirebase parent) {
            this.parent = parent;
        }

		@Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The switch is a state machine: each case sets the next state before acting, so a
            // "continue" runs the next case in the same call and a "return" suspends until the
            // framework calls resume again.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        this.state = -1;
                        Common.LogImpl("054132737",Common.SmartStringFormatter("",parent._logtag)+"::User_Has_SignedIn",Colors.Red);
                        parent._signedin = true;
                        Common.ReturnFromResumableSub(this,true);
                        return;
                }
            }
        }
    }

    public static class ResumableSub_VerifyUser extends BA.ResumableSub {
        int _msgboxrc = 0;
        cfirebase parent;
        String _defaultemail;
        cmsgbox _xmsgbox;

        public ResumableSub_VerifyUser(cfirebase parent, String _defaultemail, cmsgbox _xmsgbox) {
            this.parent = parent;
            this._defaultemail = _defaultemail;
            this._xmsgbox = _xmsgbox;
        }

		@Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        this.state = 1;
                        Common.LogImpl("054263809",Common.SmartStringFormatter("",parent._logtag)+"::VerifyUser",Colors.Red);
                        continue;
                    case 1:
                        //if
                        this.state = 8;
                        // With no signed-in user, state 8 is reached directly and the result is
                        // true, so an anonymous session never triggers the warning.
                        if (parent._auth.getCurrentUser().IsInitialized()) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        continue;
                    case 4:
                        //if
                        this.state = 7;
                        // The match ignores case, so an address differing only in letter case
                        // counts as the default account.
                        if (!parent._auth.getCurrentUser().getEmail().equalsIgnoreCase(_defaultemail)) {
                            this.state = 6;
                        }
                        continue;
                    case 6:
                        // signed in with another account than the default one: warn the user
                        this.state = 7;
                        Common.WaitFor("complete", ba, this, _xmsgbox.show(
                                "You are NOT signed in with your default Google Account" +
                                Common.CRLF+Common.CRLF+"\t" + _defaultemail +Common.CRLF+Common.CRLF +
                                "This could cause a problems with your Subscription(s)" +
                                Common.CRLF+Common.CRLF+"Please sign in with default account!", "NOT using default Google Account","","", "OK", Common.Null, true));
                        // Overrides the state set above: after the message box raises "complete",
                        // resume enters case 9 rather than 7.
                        this.state = 9;
                        return;
                    case 7:
                        this.state = 8;
                        continue;
                    case 8:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this,true);
                        return;
                    case 9:
                        this.state = 7;
                        // The message box result is stored but not otherwise used; any button
                        // leads to the same false result.
                        _msgboxrc = (Integer) result[0];
                        Common.LogImpl("054263815" , Common.SmartStringFormatter("",parent._logtag)+"::VerifyUser  DefaultEMail:"+Common.SmartStringFormatter("", _defaultemail) + "  SignedIn:" + Common.SmartStringFormatter("",parent._auth.getCurrentUser().getEmail()), Colors.Red);
                        // Returning here ends the sub with false, so case 7 and case 8 are never
                        // reached on this path.
                        Common.ReturnFromResumableSub(this,false);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    public static class ResumableSub_VersionCheckFileFB extends BA.ResumableSub {
        String _fileasstring = "";
        FirebaseStorageWrapper _storage = null;
        boolean _connected = false;
        String _serverpath = "";
        boolean _success = false;
        cfirebase parent;
        String _filename;

        public ResumableSub_VersionCheckFileFB(cfirebase parent, String _filename) {
            this.parent = parent;
            this._filename = _filename;
        }

		@Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this,null);
                                return;
                            case 0:
                                this.state = 1;
                                Common.LogImpl("055181313",Common.SmartStringFormatter("",parent._logtag)+"::VersionCheckFile",Colors.Red);
                                // The result starts empty so every early return and the catch path
                                // give "" rather than null.
                                _fileasstring = "";
                                continue;
                            case 1:
                                //try
                                this.state = 25;
                                // catchState 24 routes an exception thrown in any later case to
                                // the catch case through the outer try block.
                                this.catchState = 24;
                                this.state = 3;
                                continue;
                            case 3:
                                this.state = 4;
                                this.catchState = 24;
                                continue;
                            case 4:
                                //if
                                this.state = 7;
                                if (!parent._auth.getCurrentUser().IsInitialized()) {
                                    this.state = 6;
                                }
                                continue;
                            case 6:
                                this.state = 7;
                                Common.LogImpl("055181319",Common.SmartStringFormatter("",parent._logtag)+"::VersionCheckFile  User NOT Logged In",Colors.Red);
                                // The sub ends here with "", although the state was already set to
                                // 7.
                                Common.ReturnFromResumableSub(this,_fileasstring);
                                return;
                            case 7:
                                this.state = 8;
                                // The first connectstorage result is kept as the storage object in
                                // case 26. The second call in case 14 is read as a Boolean in case
                                // 27, so the two waits expect different result types.
                                Common.WaitFor("complete", ba, this, parent.connectstorage());
                                this.state = 26;
                                return;
                            case 8:
                                //if
                                this.state = 11;
                                if (parent._globals.isOnline(parent.getActivityBA())) {
                                    this.state = 10;
                                }
                                continue;
                            case 10:
                                this.state = 11;
                                Common.LogImpl("055181327",Common.SmartStringFormatter("",parent._logtag)+"::VersionCheckFile - Directory Exits:"+Common.SmartStringFormatter("",Common.File.Exists(parent._file.getFolder(parent.getActivityBA())+parent._globals.logoutUrl,""))+"  Download to:"+Common.SmartStringFormatter("",parent._file.getFolder(parent.getActivityBA())+parent._globals.logoutUrl+_filename),Colors.Red);
                                continue;
                            case 11:
                                //if
                                this.state = 14;
                                // The download folder is created when missing, because the
                                // download in case 18 writes the file there.
                                if (!Common.File.Exists(parent._file.getFolder(parent.getActivityBA())+parent._globals.logoutUrl,"")) {
                                    this.state = 13;
                                }
                                continue;
                            case 13:
                                this.state = 14;
                                parent._genfuncs.makeFolder(parent.getActivityBA(),parent._globals.logoutUrl);
                                continue;
                            case 14:
                                this.state = 15;
                                Common.WaitFor("complete", ba, this, parent.connectstorage());
                                this.state = 27;
                                return;
                            case 15:
                                //if
                                this.state = 18;
                                if (!_connected) {
                                    this.state = 17;
                                }
                                continue;
                            case 17:
                                this.state = 18;
                                // If storage cannot connect, the sub returns "" before
                                // downloading, so no local file is deleted.
                                Common.ReturnFromResumableSub(this,_fileasstring);
                                return;
                            case 18:
                                this.state = 19;
                                _storage.DownloadFile(ba,"/download/"+Common.SmartStringFormatter("",_filename),parent._file.getFolder(parent.getActivityBA())+parent._globals.logoutUrl,_filename);
                                // Suspends until the storage object raises DownloadCompleted. Case
                                // 28 reads result[0] as the server path and result[1] as the
                                // success flag.
                                Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
                                this.state = 28;
                                return;
                            case 19:
                                //if
                                this.state = 22;
                                if (_success) {
                                    this.state = 21;
                                }
                                continue;
                            case 21:
                                // read the downloaded file and strip all line breaks
                                this.state = 22;
                                _fileasstring = Common.File.ReadString(parent._file.getFolder(parent.getActivityBA())+parent._globals.logoutUrl,_filename);
                                // Chr(13) and Chr(10) are removed separately, so CRLF, LF and lone
                                // CR endings all disappear. For example, "1.2\r\n" becomes "1.2".
                                _fileasstring = _fileasstring.replace(BA.ObjectToString(Common.Chr(13)),"");
                                _fileasstring = _fileasstring.replace(BA.ObjectToString(Common.Chr(10)),"");
                                _fileasstring = _fileasstring.replace("\n","");
                                continue;
                            case 22:
                                this.state = 25;
                                // The local copy is deleted whether or not the download succeeded.
                                Common.File.Delete(parent._file.getFolder(parent.getActivityBA())+parent._globals.logoutUrl,_filename);
                                continue;
                            case 24:
                                //catch
                                this.state = 25;
                                // The catch handler is cleared first, so an error raised while
                                // logging is rethrown instead of looping back to this case.
                                this.catchState = 0;
                                Common.LogImpl("055181361",Common.SmartStringFormatter("",parent._logtag)+"::VersionCheckFile - Error:"+Common.SmartStringFormatter("",Common.LastException(parent.getActivityBA()).getMessage()),Colors.Red);
                                continue;
                            case 25:
                                this.state = -1;
                                this.catchState = 0;
                                Common.ReturnFromResumableSub(this,_fileasstring);
                                return;
                            case 26:
                                this.state = 8;
                                _storage = (FirebaseStorageWrapper) result[0];
                                continue;
                            case 27:
                                this.state = 15;
                                _connected = (Boolean) result[0];
                                continue;
                            case 28:
                                this.state = 19;
                                _serverpath = (String) result[0];
                                _success = (Boolean) result[1];
                                Common.LogImpl("055181345",Common.SmartStringFormatter("",parent._logtag)+"::VersionCheckFile - Success = "+Common.SmartStringFormatter("",_success),Colors.Red);
                                continue;
                            default:
                                continue;
                        }
                    }
                }
                catch (Exception e) {
                    // With no active catch state, the exception leaves resume. Otherwise it is
                    // recorded for LastException and the loop continues at the catch case.
                    if (catchState == 0)
                        throw e;
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
