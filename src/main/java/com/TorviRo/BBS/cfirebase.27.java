package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static class _tfirebaseinfo {
        public boolean IsInitialized;
        public boolean IsSignedIn;
        public String DisplayName;
        public String Email;
        public String UID;

        public void Initialize() {
            IsInitialized = true;
            IsSignedIn = false;
            DisplayName = "";
            Email = "";
            UID = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _tfirebaseusermessage {
        public boolean IsInitialized;
        public boolean IsValid;
        public boolean ShowPDF;
        public int MsgNumber;
        public int MsgCount;
        public String Msg;

        public void Initialize() {
            IsInitialized = true;
            IsValid = false;
            ShowPDF = false;
            MsgNumber = 0;
            MsgCount = 0;
            Msg = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public Common __c = null;
    public String logTag = "";
    public FirebaseAuthWrapper auth = null;
    public cgenfuncs genFuncs = null;

    /**
     * Coroutine behind WritePackage: each case of the switch is one step, state picks the next,
     * and returning from resume pauses until a WaitFor event calls back in. Ends with true or
     * false from the last upload.
     */
    public static class ResumableSub_WritePackage extends BA.ResumableSub {
        public ResumableSub_WritePackage(cfirebase parent,boolean _debugdir) {
            this.parent = parent;
            this._debugdir = _debugdir;
        }
        cfirebase parent;
        boolean _debugdir;
        FirebaseStorageWrapper _storage = null;
        String _serverpath = "";
        boolean _success = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this,null);
return;

                    case 0:
this.state = 1;
Common.LogImpl("054329345",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage"),Colors.Red);
if (true) break;

case 1:
this.state = 4;
// Checking IsInitialized on the current user is how a signed-out state is seen; without a user the
// method returns False before any storage work.
boolean _i = parent.auth.getCurrentUser().IsInitialized();
if (Common.False ==_i) { 
this.state = 3;}
if (true) break;

case 3:
this.state = 4;
Common.LogImpl("054329348",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage - User NOT Logged In"),Colors.Red);
if (true) {
Common.ReturnFromResumableSub(this,Common.False);return;};
 if (true) break;

case 4:
this.state = 5;
;
Common.LogImpl("054329354",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage For - "+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.auth.getCurrentUser().getDisplayName())))+""),Colors.Red);
Common.LogImpl("054329355",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage       "+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.auth.getCurrentUser().getEmail())))+""),Colors.Red);
Common.LogImpl("054329356",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage       "+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.auth.getCurrentUser().getUid())))+""),Colors.Red);
 if (true) break;

case 5:
this.state = 8;
// If loadInfo reports failure nothing is uploaded and the result is False.
boolean _loaded = parent.genFuncs.loadInfo(parent.getActivityBA(),parent.getInfo(),parent.__c.True);
if (parent.__c.False ==_loaded) { 
this.state = 7;}
if (true) break;

case 7:
this.state = 8;
if (true) {
Common.ReturnFromResumableSub(this,Common.False);return;};
 if (true) break;

case 8:
this.state = 9;
// Pauses until createStorage raises "complete"; result[0] then holds the storage object used by
// every later upload.
Common.WaitFor("complete", ba, this, parent.createStorage());
// Set after WaitFor so the resumed call lands in case 19, not in the state WaitFor was given.
this.state = 19;
return;
case 19:
this.state = 9;
_storage = (FirebaseStorageWrapper) result[0];
Common.LogImpl("054329365",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage       Done Create FirebaseStorage"),Colors.Red);
 if (true) break;

case 9:
this.state = 14;
// The debug flag picks the remote folder: "/debug/crash/<stamp>/" plus the crash log, or
// "/debug/<stamp>/" alone.
if (_debugdir) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
// The logged path passes True straight to the formatter where the upload uses getDebugStamp(True),
// so this log line does not show the stamp actually uploaded to.
Common.LogImpl("054329368",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage For - /debug/crash/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.__c.SmartStringFormatter("",parent.__c.True))))+"/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.genFuncs.buildPath(parent.getActivityBA(),parent.__c.False,parent.__c.False,parent.__c.True,""))))+"}"),Colors.Red);
_storage.UploadFile(ba,parent.genFuncs.getBucket(parent.getActivityBA()),parent.genFuncs.buildPath(parent.getActivityBA(),parent.__c.False,parent.__c.False,parent.__c.False,""),(String)("/debug/crash/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.getDebugStamp(parent.__c.True))))+"/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.genFuncs.buildPath(parent.getActivityBA(),parent.__c.False,parent.__c.False,parent.__c.True,""))))));
Common.WaitFor("storage_uploadcompleted", ba, this, (Object)(_storage));
this.state = 20;
return;
case 20:
this.state = 14;
// Only the first debug upload is awaited here; its path and success are overwritten once case 21
// waits for the crash log upload.
_serverpath = (String) result[0];
_success = (Boolean) result[1];
// the debug package also carries the crash log
_storage.UploadFile(ba,parent.genFuncs.getCrashLogDir(parent.getActivityBA()),parent.genFuncs.getCrashLogFile(parent.getActivityBA()),(String)("/debug/crash/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.getDebugStamp(parent.__c.True))))+"/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.genFuncs.getCrashLogFile(parent.getActivityBA()))))));
 if (true) break;

case 13:
this.state = 14;
// The remote name asks buildPath for a different form (third flag True) than the local path, so
// local and remote names can differ.
_storage.UploadFile(ba,parent.genFuncs.getBucket(parent.getActivityBA()),parent.genFuncs.buildPath(parent.getActivityBA(),parent.__c.False,parent.__c.False,parent.__c.False,""),(String)("/debug/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.getDebugStamp(parent.__c.True))))+"/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.genFuncs.buildPath(parent.getActivityBA(),parent.__c.False,parent.__c.True,parent.__c.False,""))))));
 if (true) break;

case 14:
this.state = 15;
// Shared wait for the last upload of either branch; in the debug branch this is the crash log, so
// its result alone decides success.
Common.WaitFor("storage_uploadcompleted", ba, this, (Object)(_storage));
this.state = 21;
return;
case 21:
this.state = 15;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
Common.LogImpl("054329381",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage - Success = "+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(_success)))+""),Colors.Red);
// The session is reset after the last upload finishes, whether or not it succeeded.
parent.genFuncs.resetSession(parent.getActivityBA());
 if (true) break;

case 15:
this.state = 18;
if (parent.__c.Not(_success)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// On failure the message of the last exception is logged; nothing shown here checks that one was
// set.
Common.LogImpl("054329387",Common.LastException(parent.getActivityBA()).getMessage(),0);
if (true) break;

case 18:
// State -1 makes any later resume return at once with no result.
this.state = -1;
;
if (true) {
Common.ReturnFromResumableSub(this,_success);return;};
if (true) break;

default:
if (true) break;
            }
        }
    }
    }
}
