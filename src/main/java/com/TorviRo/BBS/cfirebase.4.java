package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String _logtag = "";
    public FirebaseAuthWrapper _auth = null;
    public List _pendingfiles = null;
    public cbbsglobals _globals = null;
    public cgenfuncs _genfuncs = null;

/**
 * Resumable state machine for deleting the signed-in user's storage folder; completes with true
 * only when the storage delete reports success, otherwise false.
 */
public static class ResumableSub_DeleteUserData extends BA.ResumableSub {
public ResumableSub_DeleteUserData(com.TorviRo.BBS.cfirebase parent) {
this.parent = parent;
}
com.TorviRo.BBS.cfirebase parent;
boolean _success = false;
boolean _connected = false;
anywheresoftware.b4a.objects.collections.List _filelist = null;
com.TorviRo.BBS.ccloudstorage _cloudstorage = null;
String _bbspath = "";
String _serverpath = "";
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("053084161",parent.__c.SmartStringFormatter("",parent._logtag)+"::DeleteUserData",parent.__c.Colors.Red);
_success = false;
if (true) break;

case 1:
this.state = 4;
if (parent._globals._gis_user) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._globals._entries.Add((Object)("Firebase - DeleteUserData"));
if (true) break;

case 4:
this.state = 5;
parent.__c.WaitFor("complete", ba, this, parent._connectstorage());
this.state = 28;
return;
case 28:
this.state = 5;
_connected = (Boolean) result[0];
if (true) break;

case 5:
this.state = 8;
// When storage cannot be connected, _bob_get is still awaited before completing with false; its
// result is stored in _filelist and not used further.
if (_connected==parent.__c.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.WaitFor("complete", ba, this, parent._bob_get());
this.state = 29;
return;
case 29:
this.state = 8;
_filelist = (anywheresoftware.b4a.objects.collections.List) result[0];
parent.__c.ReturnFromResumableSub(this, false);
return;

case 8:
this.state = 11;
// Without a signed-in user there is no display name to build the folder path from, so pending
// files are cleared and the sub completes with false.
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent._pendingfiles.Clear();
parent.__c.ReturnFromResumableSub(this, false);
return;

case 11:
this.state = 12;
// Pending files are cleared on both the signed-in and signed-out paths before any delete is
// attempted.
parent._pendingfiles.Clear();
if (true) break;

case 12:
// errors inside the try block continue at state 26
this.state = 27;
this.catchState = 26;
this.state = 14;
if (true) break;

case 14:
this.state = 15;
this.catchState = 26;
if (true) break;

case 15:
this.state = 24;
// A user cloud storage takes precedence over the system one; Firebase Storage is used only when
// neither reports user storage.
if (parent._globals._cloudstorageuser.isUserStorage() || parent._globals._cloudstoragesystem.isUserStorage()) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 24;
_cloudstorage = parent._globals._cloudstorageuser.isUserStorage() ? parent._globals._cloudstorageuser : parent._globals._cloudstoragesystem;
// This log always prints the system storage name, even when the user storage was chosen above.
parent.__c.LogImpl("053084190",""+parent.__c.SmartStringFormatter("",parent._logtag)+"::DeleteUserData\t- "+parent.__c.SmartStringFormatter("",parent._globals._cloudstoragesystem.getStorageName())+"  "+parent.__c.SmartStringFormatter("",parent._globals._cloudstorageuser.isUserStorage() ? "User" : "System")+"-CloudStorage",0);
_bbspath = "/BBs/";
_serverpath = parent.__c.SmartStringFormatter("",_bbspath)+"user/";
// The folder path is /BBs/user/, then the server root, a slash and the safe form of the display
// name.
parent.__c.WaitFor("complete", ba, this, _cloudstorage.deleteUserFolder(parent.__c.SmartStringFormatter("",_serverpath)+parent.__c.SmartStringFormatter("",parent._getserverroot(parent.__c.True))+"/"+parent.__c.SmartStringFormatter("",parent._genfuncs._getsafename(parent.getActivityBA(),parent.__c.True,parent.__c.True,parent.__c.False,parent._auth.getCurrentUser().getDisplayName()))));
this.state = 30;
return;
case 30:
this.state = 24;
_success = (Boolean) result[0];
if (true) break;

case 19:
this.state = 20;
parent.__c.WaitFor("complete", ba, this, parent._openstorage());
this.state = 31;
return;
case 31:
this.state = 20;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
// Firebase Storage uses /user/ without the /BBs/ prefix, so this path differs from the cloud
// storage path above.
_storage.DeleteFile(ba,"/user/"+parent.__c.SmartStringFormatter("",parent._getserverroot(parent.__c.True))+"/"+parent.__c.SmartStringFormatter("",parent._genfuncs._getsafename(parent.getActivityBA(),parent.__c.True,parent.__c.True,parent.__c.False,parent._auth.getCurrentUser().getDisplayName())));
parent.__c.WaitFor("storage_deletecompleted", ba, this, (Object)(_storage));
this.state = 32;
return;
case 32:
this.state = 20;
// The completion event returns the server path first and the success flag second; _serverpath is
// overwritten with the event's value.
_serverpath = (String) result[0];
_success = (Boolean) result[1];
if (true) break;

case 20:
this.state = 23;
if (parent._globals._isready(parent.getActivityBA())) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
parent.__c.LogImpl("053084211",parent.__c.SmartStringFormatter("",parent._logtag)+"::DeleteUserData[\"ServerPath["+parent.__c.SmartStringFormatter("",_serverpath)+"]  Success:"+parent.__c.SmartStringFormatter("",_success),parent.__c.Colors.Red);
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 27;
// The result is returned from here, so reaching state 27 afterwards does not return a second time.
parent.__c.ReturnFromResumableSub(this, _success);
return;

// Any exception from states 14 to 24 lands here, is logged, and the sub completes with false.
case 26:
this.state = 27;
this.catchState = 0;
parent.__c.LogImpl("053084217",parent.__c.SmartStringFormatter("",parent._logtag)+"::DeleteUserData Error["+parent.__c.SmartStringFormatter("",parent.__c.LastException(parent.getActivityBA()).getObject())+"]",parent.__c.Colors.Red);
if (true) break;

case 27:
this.state = -1;
this.catchState = 0;
parent.__c.ReturnFromResumableSub(this, false);
return;

            }
        } catch (Exception e) {
            // A catchState of 0 means no handler is active, so the exception is thrown to the
            // caller instead of becoming a state.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
}
