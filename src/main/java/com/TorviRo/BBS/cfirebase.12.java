package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public String _logtag = "";
public FirebaseAuthWrapper _auth = null;
public com.TorviRo.BBS.cbbsglobals _globals = null;
public com.TorviRo.BBS.cdatabase _dbutils = null;
public com.TorviRo.BBS.cfile _fileutils = null;

// Restores the user's database from cloud storage, or else from Firebase Storage;
// completes with the local file path, or with "" on failure.
public static class ResumableSub_GetUserDB extends BA.ResumableSub {
com.TorviRo.BBS.cfirebase parent;
String _xpassedpath;
boolean _success = false;
String _usefilenamepath = "";
boolean _connected = false;
com.TorviRo.BBS.ccloudstorage _cloudstorage = null;
String _bbspath = "";
String _downloadpath = "";
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
anywheresoftware.b4x.objects.FirebaseStorageWrapper.StorageMetadataWrapper _metadata = null;
String _serverpath = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each resume call runs states until one waits on an event or returns; the next event
    // re-enters here with result holding that event's values.
    while (true) {
        try {
        while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("053149697",parent.__c.SmartStringFormatter("",parent._logtag)+"::GetUserDB",parent.__c.Colors.Red);
_success = parent.__c.False;
_usefilenamepath = "";
if (true) break;

case 1:
this.state = 4;
// Trace entries are recorded only when _gis_user is set.
if (parent._globals._gis_user/*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._globals._entries /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)("Firebase - GetUserDB"));
if (true) break;

case 4:
this.state = 5;
// Any failure to connect ends the sub with "" in state 7.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._connect()));
this.state = 49;
return;
case 49:
this.state = 5;
_connected = (Boolean) result[0];
if (true) break;

case 5:
this.state = 8;
if (_connected==parent.__c.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.ReturnFromResumableSub(this,"");
return;

case 8:
this.state = 11;
// Requires a signed-in user with a non-empty display name; otherwise the sub completes with ""
// without touching storage.
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False || parent._auth.getCurrentUser().getDisplayName().length()==0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.__c.ReturnFromResumableSub(this,"");
return;

case 11:
this.state = 16;
// An empty passed path falls back to _getuserpath(True) for the folder under "/user/".
if (_xpassedpath.length()>0) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
_usefilenamepath = "/user/"+parent.__c.SmartStringFormatter("",_xpassedpath)+"/"+parent.__c.SmartStringFormatter("",parent._dbutils._getuniquekey(parent.getActivityBA()));
 if (true) break;

case 15:
this.state = 16;
_usefilenamepath = "/user/"+parent.__c.SmartStringFormatter("",parent._getuserpath(parent.__c.True))+"/"+parent.__c.SmartStringFormatter("",parent._dbutils._getuniquekey(parent.getActivityBA()));
 if (true) break;

case 16:
// cloud storage when any is available, else Firebase Storage
this.state = 43;
if (parent._globals._usercloudstorage /*com.TorviRo.BBS.ccloudstorage*/ .isAvailable() || parent._globals._systemcloudstorage /*com.TorviRo.BBS.ccloudstorage*/ .isAvailable()) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 43;
// User cloud storage takes priority over system cloud storage when both are available.
_cloudstorage = parent._globals._usercloudstorage /*com.TorviRo.BBS.ccloudstorage*/ .isAvailable()?parent._globals._usercloudstorage /*com.TorviRo.BBS.ccloudstorage*/ :parent._globals._systemcloudstorage /*com.TorviRo.BBS.ccloudstorage*/ ;
// The name logged is always the system storage's, even when the user storage is chosen.
parent.__c.LogImpl("053149729",""+parent.__c.SmartStringFormatter("",parent._logtag)+"::GetUserDB - "+parent.__c.SmartStringFormatter("",parent._globals._systemcloudstorage /*com.TorviRo.BBS.ccloudstorage*/ .getStorageName())+"  "+parent.__c.SmartStringFormatter("",parent._globals._usercloudstorage /*com.TorviRo.BBS.ccloudstorage*/ .isAvailable()?"User":"System")+"-CloudStorage",0);
_bbspath = "/BBs";
// Cloud paths carry a "/BBs" prefix, e.g. "/BBs/user/<path>/<key>"; the Firebase Storage branch
// uses the bare "/user/..." path.
_downloadpath = parent.__c.SmartStringFormatter("",_bbspath)+parent.__c.SmartStringFormatter("",_usefilenamepath);
parent.__c.WaitFor("complete", ba, this, (Object)(_cloudstorage.downloadFile(""+parent.__c.SmartStringFormatter("",_downloadpath),parent.__c.SmartStringFormatter("",parent._fileutils._getrootpath(parent.getActivityBA()))+parent.__c.SmartStringFormatter("",parent._globals._endpointurl /*String*/ ),"CloudRestore-"+parent.__c.SmartStringFormatter("",parent._dbutils._getuniquekey(parent.getActivityBA())))));
this.state = 50;
return;
case 50:
this.state = 43;
_success = (Boolean) result[0];
 if (true) break;

case 20:
this.state = 21;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._getstorage()));
this.state = 51;
return;
case 51:
this.state = 21;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
_storage.GetMetadata(ba,_usefilenamepath);
if (true) break;

case 21:
this.state = 24;
if (parent._globals._gis_user/*boolean*/ ) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
parent._globals._entries /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)("Firebase - Wait for Metadata "+parent.__c.SmartStringFormatter("",_usefilenamepath)));
if (true) break;

case 24:
this.state = 25;
parent.__c.WaitFor("storage_metadatacompleted", ba, this, (Object)(_storage));
this.state = 52;
return;
case 52:
this.state = 25;
_metadata = (anywheresoftware.b4x.objects.FirebaseStorageWrapper.StorageMetadataWrapper) result[0];
_success = (Boolean) result[1];
if (true) break;

case 25:
this.state = 32;
// A failed metadata lookup is treated as the file not existing, and the sub completes with ""
// before any download is tried.
if (_success==parent.__c.False) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
if (parent._globals._gis_user/*boolean*/ ) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
parent._globals._entries /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)("Firebase - Wait for Metadata - File NOT Found"));
if (true) break;

case 31:
this.state = 32;
parent.__c.ReturnFromResumableSub(this,"");
return;

case 32:
// Reset so that only a successful DownloadFile event can report success; the metadata result must
// not leak through.
this.state = 33;
_success = parent.__c.False;
if (true) break;

// Only the Firebase download steps 35 to 39 are guarded; any error there lands in state 41 and
// leaves _success false, so the caller gets "".
case 33:
this.state = 42;
this.catchState = 41;
this.state = 35;
if (true) break;

case 35:
this.state = 36;
this.catchState = 41;
// Storage is fetched again here even though state 51 already holds one, so this download uses its
// own instance for the event wait.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._getstorage()));
this.state = 53;
return;
case 53:
this.state = 36;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
// Target is root path + endpoint + "CloudRestore-" + unique key; state 45 rebuilds the same
// string, so both must change together.
_storage.DownloadFile(ba,_usefilenamepath,parent.__c.SmartStringFormatter("",parent._fileutils._getrootpath(parent.getActivityBA()))+parent.__c.SmartStringFormatter("",parent._globals._endpointurl /*String*/ ),"CloudRestore-"+parent.__c.SmartStringFormatter("",parent._dbutils._getuniquekey(parent.getActivityBA())));
parent.__c.WaitFor("storage_downloadcompleted", ba, this, (Object)(_storage));
this.state = 54;
return;
case 54:
this.state = 36;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
if (true) break;

case 36:
this.state = 39;
// The server path is logged only when _isauthorized holds.
if (parent._globals._isauthorized /*boolean*/ (parent.getActivityBA())) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
parent.__c.LogImpl("053149771",parent.__c.SmartStringFormatter("",parent._logtag)+"::GetUserDB[\"ServerPath["+parent.__c.SmartStringFormatter("",_serverpath)+"]",parent.__c.Colors.Red);
 if (true) break;

case 39:
this.state = 42;
 if (true) break;

case 41:
this.state = 42;
this.catchState = 0;
parent.__c.LogImpl("053149774",parent.__c.SmartStringFormatter("",parent._logtag)+"::GetUserDB Error["+parent.__c.SmartStringFormatter("",parent.__c.LastException(parent.getActivityBA()).getObject())+"]",parent.__c.Colors.Red);
 if (true) break;

case 42:
this.state = 43;
this.catchState = 0;
 if (true) break;

case 43:
this.state = 48;
if (_success) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
parent.__c.ReturnFromResumableSub(this,parent.__c.SmartStringFormatter("",parent._fileutils._getrootpath(parent.getActivityBA()))+parent.__c.SmartStringFormatter("",parent._globals._endpointurl /*String*/ )+"CloudRestore-"+parent.__c.SmartStringFormatter("",parent._dbutils._getuniquekey(parent.getActivityBA())));
return;

case 47:
this.state = 48;
// On failure the message of the last stored exception is logged, which may come from an earlier
// step.
parent.__c.LogImpl("053149781",parent.__c.LastException(parent.getActivityBA()).getMessage(),0);
 if (true) break;

// Every path that did not return earlier completes with "".
case 48:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,"");
return;

            }
        }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            // An exception thrown while catchState is nonzero jumps to that state (41) and is
            // stored as LastException; with catchState 0 it propagates to the caller.
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
}
