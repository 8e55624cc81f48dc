package com.TorviRo.BBS;

import android.graphics.Bitmap;
import android.media.MediaDrm;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;
import java.util.Base64;
import java.util.UUID;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{

@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded before reporting that no sub is found here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

public Common __c = null;
public String _logtag = "";
public B4XViewWrapper.XUI _xui = null;
public FirebaseAuthWrapper _auth = null;
public String _extra = "";
public com.TorviRo.BBS.cbbsglobals _globals = null;
public com.TorviRo.BBS.cfile _file = null;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;

/**
 * Each wrapper creates its coroutine and runs it synchronously until its first wait. The caller
 * gets a handle it can Wait For.
 */
public Common.ResumableSubWrapper _startfirebase() throws Exception {
ResumableSub_StartFirebase firebase = new ResumableSub_StartFirebase(this);
firebase.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), firebase);
}

public Common.ResumableSubWrapper _uploadscoresdb() throws Exception {
ResumableSub_UploadScoresDB db = new ResumableSub_UploadScoresDB(this);
db.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), db);
}

public Common.ResumableSubWrapper _uploadstandingreport(String _ref,String _remote,String _reportname,String _scoredatetime,String _rundate) throws Exception {
ResumableSub_UpLoadStandingReport report = new ResumableSub_UpLoadStandingReport(this, _ref, _remote, _reportname, _scoredatetime, _rundate);
report.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), report);
}

public Common.ResumableSubWrapper _user_has_signedin() throws Exception {
ResumableSub_User_Has_SignedIn in = new ResumableSub_User_Has_SignedIn(this);
in.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), in);
}

// Describes the signed-in user: "name___uid" in short form, else "name/email/uid".
public String _getuserinfo(boolean _shortform) throws Exception {
String displayName;
if (_auth.getCurrentUser().IsInitialized()
        && _auth.getCurrentUser().getDisplayName() != null
        && _auth.getCurrentUser().getDisplayName().length() > 0) {
displayName = _auth.getCurrentUser().getDisplayName();
} else {
displayName = "Unknown User";
}
// When there is no current user, "Not Signed In" is returned whatever the value of _shortform.
if (_auth.getCurrentUser().IsInitialized()) {
if (_shortform) {
return displayName + "___" + _auth.getCurrentUser().getUid();
}
// The email is concatenated as returned, so a null value appears as the text "null".
return displayName + "/" + _auth.getCurrentUser().getEmail() + "/" + _auth.getCurrentUser().getUid();
}
return "Not Signed In";
}

public Common.ResumableSubWrapper _verifyuser(String _account,cmsgbox _msgbox) throws Exception {
ResumableSub_VerifyUser user = new ResumableSub_VerifyUser(this, _account, _msgbox);
user.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), user);
}

public Common.ResumableSubWrapper _versioncheckfilefb(String _ref) throws Exception {
ResumableSub_VersionCheckFileFB fb = new ResumableSub_VersionCheckFileFB(this, _ref);
fb.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), fb);
}

public Common.ResumableSubWrapper _writepackage(boolean _filestatus) throws Exception {
ResumableSub_WritePackage rswp = new ResumableSub_WritePackage(this, _filestatus);
rswp.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rswp);
}

// Device id reported by the Widevine DRM scheme, Base64 encoded; empty if unavailable.
public String getUniqueID() {
UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
try {
// Any failure yields "", so callers must handle an empty id. This covers a scheme that is
// unsupported or a property that cannot be read.
byte[] propertyByteArray = new MediaDrm(uuid).getPropertyByteArray("deviceUniqueId");
return Base64.getEncoder().encodeToString(propertyByteArray);
} catch (Exception e) {
return "";
}
}

public void _complete(boolean success) throws Exception {}

public void _jobdone(httpjob job) throws Exception {}

public void _storage_deletecompleted(String serverPath, boolean success) throws Exception {}

public void _storage_downloadcompleted(String serverPath, boolean success) throws Exception {}

public void _storage_metadatacompleted(FirebaseStorageWrapper.StorageMetadataWrapper metadata, boolean success) throws Exception {}

public void _storage_uploadcompleted(String serverPath, boolean success) throws Exception {}

public static class ResumableSub_BOB_Get extends BA.ResumableSub {
public ResumableSub_BOB_Get(com.TorviRo.BBS.cfirebase parent) {
this.parent = parent;
}
com.TorviRo.BBS.cfirebase parent;
anywheresoftware.b4a.objects.collections.List _boblist = null;
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _raf = null;
long _now = 0L;
long _filetime = 0L;
long _difference = 0L;
int _days = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
_boblist = new anywheresoftware.b4a.objects.collections.List();
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_boblist.Initialize();
// The list is initialized up front, so every exit returns a usable list. It stays empty when
// Device.bob is missing or cannot be read.
if (true) break;

case 1:
//if
this.state = 14;
// If Device.bob does not exist, state 14 returns the empty list without reading anything.
if (File.Exists((cfile._getbasedir(parent.getActivityBA())+cbbsglobals._devicefolder),"Device.bob")) { 
this.state = 3;
};
if (true) break;

case 3:
//C
this.state = 4;
;
if (true) break;

case 4:
//try
this.state = 13;
// Any exception from state 6 up to the read in state 10 is routed to state 12.
this.catchState = 12;
this.state = 6;
if (true) break;

case 6:
//C
this.state = 7;
this.catchState = 12;
_now = DateTime.getNow();
_filetime = File.LastModified((cfile._getbasedir(parent.getActivityBA())+cbbsglobals._devicefolder),"Device.bob");
// hours since Device.bob was last written
_difference = (long) ((double) (_now-_filetime)/(double)3600000);
Common.LogImpl("052166669",Common.SmartStringFormatter("","\n")+"Time-Now:"+Common.SmartStringFormatter("",DateTime.Date(_now))+" "+Common.SmartStringFormatter("",DateTime.Time(_now))+Common.SmartStringFormatter("","\n")+"FileDate:"+Common.SmartStringFormatter("",DateTime.Date(_filetime))+" "+Common.SmartStringFormatter("",DateTime.Time(_filetime))+Common.SmartStringFormatter("","\n")+"Difference:"+Common.SmartStringFormatter("",_difference)+Common.SmartStringFormatter("","\n"),(int) (0xffff00ff));
_days = 72;
if (true) break;

case 7:
//if
this.state = 10;
// The comparison is strict: a difference of exactly 72 passes, and 73 or more triggers the exit.
if (_difference>_days) { 
this.state = 9;
};
if (true) break;

case 9:
//C
this.state = 10;
// The message box is asynchronous and is not awaited. The exit call follows immediately, and the
// sub returns the still-empty list.
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("BBs has been running for too many hours."+Common.SmartStringFormatter("","\n")+"Subscriptions are only checked at startup"+Common.SmartStringFormatter("","\n")+"Restart BBs to verify subscriptions"),BA.ObjectToCharSequence("Need to verify subscriptions"),"","OK","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
cgenfuncs._exitapp(parent.getActivityBA());
Common.ReturnFromResumableSub(this,_boblist);
return;

case 10:
//C
this.state = 13;
// The file is opened read-only.
_raf.Initialize((cfile._getbasedir(parent.getActivityBA())+cbbsglobals._devicefolder),"Device.bob",true);
// The encrypted object is read from position 0 with the global key. On success it replaces the
// empty list.
_boblist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadEncryptedObject(cbbsglobals._encryptionkey,(long) (0))));
_raf.Close();
if (true) break;

case 12:
//C
this.state = 13;
this.catchState = 0;
// After logging, execution falls through to state 13 and then 14, so the caller still receives the
// empty list.
Common.LogImpl("052166688","cFirebase::GetBOB Failed:"+Common.LastException(parent.getActivityBA()).getMessage(),0);
if (true) break;

case 13:
//C
this.state = 14;
// The try block is finished, so a later exception is no longer caught here.
this.catchState = 0;
;
if (true) break;

case 14:
//C
this.state = -1;
;
if (true) {
Common.ReturnFromResumableSub(this,_boblist);return;
}
if (true) break;
}
} 
catch (Exception e) {
// A catchState of 0 means no try block is active, so the exception propagates. Otherwise control
// jumps to the catch state and the exception is recorded for LastException.
if (catchState == 0) throw e;
else {state = catchState;
if (true) ba.setLastException(e);
}
}
}
}
}
public static class ResumableSub_CreateFirebaseStorage extends BA.ResumableSub {
public ResumableSub_CreateFirebaseStorage(com.TorviRo.BBS.cfirebase parent) {
this.parent = parent;
}
com.TorviRo.BBS.cfirebase parent;
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = -1;
Common.LogImpl("052297729",Common.SmartStringFormatter("",parent._logtag)+"::CreateFirebaseStorage",(int) (0xffff0000));
_storage = new anywheresoftware.b4x.objects.FirebaseStorageWrapper();
// The event prefix "storage" ties this object's callbacks to the _storage_* subs of this class.
_storage.Initialize("storage",parent._extra);
// Sleep stores this coroutine and returns. State 1 is set first so that the resumed call returns
// the storage object.
Common.Sleep(ba,this,250);
this.state = 1;
return;
case 1:
//C
this.state = -1;
;
if (true) {
Common.ReturnFromResumableSub(this,_storage);return;}
if (true) break;
}
}
}
}
}
