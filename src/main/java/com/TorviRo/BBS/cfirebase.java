/*
 * Connects the app to Firebase: Google sign-in through a FirebaseAuthWrapper, push messaging, and
 * Firebase Storage uploads, downloads, deletes and listings, with a cloud storage helper from the
 * globals module used instead when that helper reports itself ready. Nearly every operation is a
 * resumable sub: a public factory builds a ResumableSub_ object, runs its first step at once and
 * returns a wrapper the caller waits on for "complete", and the sub's resume is re-entered with
 * each awaited event's values. The auth wrapper is one object reached as _auth, auth and _fbauth,
 * so StartFirebase must initialize it before the sign-in and storage subs run, and most of those
 * complete early with false or "" when nobody is signed in. IsConnected caches a successful probe
 * in _mconnected, and the encrypted Device.bob file keeps the user's device list for when the
 * network or the server copy is missing.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.xuiviewsutils;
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
import android.graphics.Bitmap;
import android.media.MediaDrm;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;
import java.util.Base64;
import java.util.UUID;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4a.randomaccessfile.CountingStreams;
import anywheresoftware.b4a.objects.IntentWrapper;

/**
 * One instance per owner, started through _initialize. callSub below answers SubNotFound for every
 * name, so events raised by the auth, storage and http objects are looked up in the htSubs method
 * table instead of being routed by this method.
 */
public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table of this class, static and so shared by every instance; the first
     * innerInitialize fills it through loadHtSubs and later instances reuse the filled table.
     */
    private static HashMap<String, Method> htSubs;
/**
 * Stays null in the code shown; every use through it reaches static members of Common such as
 * LogImpl, File or Colors, which Java binds by type, so the null reference is not dereferenced.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Set to "cFirebase" by class_globals and then copied into the five log tag fields that the
     * subs use.
     */
    public String _classname = "";
    /**
     * Used by BOB_Get for the asynchronous message box shown just before it closes the app.
     */
    public B4XViewWrapper.XUI _xui = null;
/**
 * Created in class_globals and shared with auth and _fbauth; StartFirebase initializes it, after
 * which getCurrentUser().IsInitialized() is how every sub decides whether someone is signed in.
 */
public anywheresoftware.b4a.objects.FirebaseAuthWrapper _auth = null;
    /**
     * Same object as firebaseMessaging and _fbmessaging; StartFirebase initializes it at most once
     * and GetDeviceInfo reads its token from it.
     */
    public FirebaseNotificationsService.FirebaseMessageWrapper _firebasemessage = null;
    public SocketWrapper.ServerSocketWrapper _serversocket = null;
    /**
     * Bucket address given to each FirebaseStorageWrapper that CreateFirebaseStorage makes;
     * class_globals also copies it into storageBucketUrl, which ListAll uses to build its
     * reference URL.
     */
    public String _storagebucket = "";
    public boolean _storagecreated = false;
    public Object _authtag = null;
    public String _currentpath = "";
    public Object _storagetag = null;
    public String _statusmessage = "";
    public float _progress = 0.0F;
    public List _filelist = null;
    public boolean _uploading = false;
    public boolean _downloading = false;
    /**
     * Set true by the signed-in handler and by User_Has_SignedIn; set false by a forced
     * SignUserIn, by SignUserOut and by the sign-error sub after its pause.
     */
    public boolean _signedin = false;
    public String _define_firebasecrash_leadin = "";
    // References to the other modules of the program
    public cfileinfo _cfileinfo = null;
    public ckey _ckey = null;
    public cgridx _cgridx = null;
    public cdirectory _cdirectory = null;
    public csnapshot _csnapshot = null;
    public ccolors _ccolors = null;
    public cradiobutton _cradiobutton = null;
    public crelativeposition _crelativeposition = null;
    public cspecialcharacters _cspecialcharacters = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public cbbsglobals _cbbsglobals = null;
    public cagecheck _cagecheck = null;
    public cbitmaploader _cbitmaploader = null;
    public cdatabase _cdatabase = null;
    public cdecrypt _cdecrypt = null;
    public cdoubles _cdoubles = null;
    public cfile _cfile = null;
    public cgenfuncs _cgenfuncs = null;
    public chowto _chowto = null;
    public cleaguesecretarydb _cleaguesecretarydb = null;
    public cmapstuff _cmapstuff = null;
    public cmessages _cmessages = null;
    public cnamesdb _cnamesdb = null;
    public cplayervsplayer _cplayervsplayer = null;
    public cpropercase _cpropercase = null;
    public cqrcode _cqrcode = null;
    public creplay _creplay = null;
    public ctournaments _ctournaments = null;
    public ctree _ctree = null;
    public cuserpreferences _cuserpreferences = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _chttpcodes = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    private String initialVal = "";

    /**
     * Builds this instance's BA and then runs class_globals; called by _initialize, so a new
     * instance must go through _initialize before any other method touches its fields.
     */
    private void innerInitialize(BA ba) throws Exception {
        // The BA is built only on the first call, so calling _initialize again on the same
        // instance keeps the existing BA and only re-runs class_globals.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.cfirebase");
            // The reflection table is loaded once for the class and stored in the static htSubs,
            // so later instances skip loadHtSubs.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode class_globals is invoked directly through reflection; otherwise it is
        // raised as the "class_globals" event, which reaches _class_globals through the method
        // table.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", cfirebase.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Removes the encrypted device file, if present
    public String _bob_delete() throws Exception {
        File file = Common.File;
        // The path is the root directory plus the BOB subfolder, the same pair _bob_put writes to;
        // when the file is missing nothing is deleted and the sub still returns "".
        if (File.Exists(cfile._getrootdirectory(getActivityBA()) + cbbsglobals._bobsubfolder, "Device.bob")) {
            File file1 = Common.File;
            File.Delete(cfile._getrootdirectory(getActivityBA()) + cbbsglobals._bobsubfolder, "Device.bob");
        }
        return "";
    }

    /**
     * Starts BOB_Get; the wrapper completes with the decrypted list from Device.bob, or with an
     * empty initialized list when the file is missing or cannot be read. BOB_Get can also close
     * the app when the file is older than its limit.
     */
    public Common.ResumableSubWrapper _bob_get() throws Exception {
        ResumableSub_BOB_Get get = new ResumableSub_BOB_Get(this);
        get.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), get);
    }

    // Writes the list to the device file as an encrypted object
    public String _bob_put(List list) throws Exception {
        RandomAccessFile file = new RandomAccessFile();
        // Opened with readOnly false, so Device.bob is created when absent; it lives in the folder
        // _bob_delete checks.
        file.Initialize(cfile._getrootdirectory(getActivityBA()) + cbbsglobals._bobsubfolder, "Device.bob", false);
        // Written at position 0 with the shared encryption password; a reader has to use the
        // matching key and the same position to get the list back, as BOB_Get does with
        // cbbsglobals._encryptionkey.
        file.WriteEncryptedObject(list.getObject(), cbbsglobals._encryptionpassword, 0L);
        // Closing releases the file so a later BOB_Get or _bob_delete can open or remove it.
        file.Close();
        return "";
    }

    /**
     * Puts every field this module owns back to its start value; innerInitialize runs it on each
     * _initialize call, so a second call also drops the signed-in flag and any list built earlier.
     */
    public String _class_globals() throws Exception {
        _classname = "cFirebase";
        // Chained assignment: _logtag, logTag, _logging_tag, _mlogtag and _mmodule all receive
        // "cFirebase", so log lines read alike whichever field a sub uses.
        _logtag = logTag = _logging_tag = _mlogtag = _mmodule = _classname;
        _xui = new B4XViewWrapper.XUI();
        _auth = new FirebaseAuthWrapper();
        // auth and _fbauth now point at this same wrapper; StartFirebase initializes it through
        // _fbauth while other subs read the user through _auth or auth, which works only because
        // all three share one object.
        auth = _fbauth = _auth;
        _firebasemessage = new FirebaseNotificationsService.FirebaseMessageWrapper();
        // firebaseMessaging and _fbmessaging alias this wrapper in the same way: StartFirebase
        // initializes it through _fbmessaging and GetDeviceInfo reads the token through
        // firebaseMessaging.
        firebaseMessaging = _fbmessaging = _firebasemessage;
        _serversocket = new SocketWrapper.ServerSocketWrapper();
        _storagebucket = "gs://storage-bucket.example";
        // ListAll reads this copy, not _storagebucket; both hold the same value after
        // class_globals.
        storageBucketUrl = _storagebucket;
        _storagecreated = false;
        _authtag = new Object();
        _currentpath = "";
        _storagetag = new Object();
        _statusmessage = "";
        _progress = 0.0F;
        // _filelist is only created here, while fileList is also initialized below, so GetUserData
        // can call Clear on fileList from the first call on.
        _filelist = new List();
        fileList = new List();
        fileList.Initialize();
        // Initialized here because DeleteUserData calls Clear on it before any delete.
        _pendingfiles = new List();
        _pendingfiles.Initialize();
        _uploading = false;
        _downloading = false;
        _signedin = false;
        _define_firebasecrash_leadin = "cFirebase_";
        return "";
    }

    /**
     * Every factory in this class has this shape: build the sub, run its first step now with
     * resume(ba, null), then wrap it so the caller can Wait For its "complete" event. This one
     * completes with a new FirebaseStorageWrapper after a 250 ms pause; each call makes a fresh
     * object, so no two subs share a storage object or its events.
     */
    public Common.ResumableSubWrapper _createfirebasestorage()
            throws Exception {
        ResumableSub_CreateFirebaseStorage storage = new ResumableSub_CreateFirebaseStorage(this);
        storage.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), storage);
    }

    /**
     * s names the standing-report folder under BBsViewer; completes false when nobody is signed
     * in, else with the bulk delete result or the result of the last single delete.
     */
    public Common.ResumableSubWrapper _deletestandingreports(String s)
            throws Exception {
        ResumableSub_DeleteStandingReports reports = new ResumableSub_DeleteStandingReports(this, s);
        reports.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), reports);
    }

    /**
     * Deletes the signed-in user's data file on the server; completes false when offline, when
     * nobody is signed in or after an exception, else with the delete result.
     */
    public Common.ResumableSubWrapper _deleteuserdata()
            throws Exception {
        ResumableSub_DeleteUserData data = new ResumableSub_DeleteUserData(this);
        data.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), data);
    }

    /**
     * s is the GPA key; completes false for a blank key or when nobody is signed in, else with the
     * result of deleting that key's dlinfo text file.
     */
    public Common.ResumableSubWrapper _devicelicense_delete(String s) throws Exception {
        ResumableSub_DeviceLicense_Delete delete = new ResumableSub_DeviceLicense_Delete(this, s);
        delete.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), delete);
    }

/**
 * Answers SubNotFound for every sub name after storing the sender, so no sub of this class is run
 * by name through this method.
 */
@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String _logtag = "";
public String _extra = "";
public com.TorviRo.BBS.cbbsglobals _globals = null;
public com.TorviRo.BBS.cfile _file = null;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;

/**
 * Initializes the auth and messaging objects; should complete before any sign-in or storage sub
 * runs, since those read the current user from the auth object. Completes true, or false when
 * initialization threw.
 */
public Common.ResumableSubWrapper _startfirebase() throws Exception {
ResumableSub_StartFirebase firebase = new ResumableSub_StartFirebase(this);
firebase.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), firebase);
}

/**
 * Uploads the scores database to the signed-in user's BBsScores folder; completes true only when
 * the upload reports success.
 */
public Common.ResumableSubWrapper _uploadscoresdb() throws Exception {
ResumableSub_UploadScoresDB db = new ResumableSub_UploadScoresDB(this);
db.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), db);
}

/**
 * Arguments are passed on by position, so the sub sees _ref as its path, _remote as the report
 * file name, _reportname as the upload id, _scoredatetime as the league name and _rundate as the
 * server folder.
 */
public Common.ResumableSubWrapper _uploadstandingreport(String _ref,String _remote,String _reportname,String _scoredatetime,String _rundate) throws Exception {
ResumableSub_UpLoadStandingReport report = new ResumableSub_UpLoadStandingReport(this, _ref, _remote, _reportname, _scoredatetime, _rundate);
report.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), report);
}

/**
 * Completes true at once after setting _signedin; it performs no sign-in itself.
 */
public Common.ResumableSubWrapper _user_has_signedin() throws Exception {
ResumableSub_User_Has_SignedIn in = new ResumableSub_User_Has_SignedIn(this);
in.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), in);
}

// Describes the signed-in user: "name___uid" in short form, else "name/email/uid".
public String _getuserinfo(boolean _shortform) throws Exception {
String displayName;
// IsInitialized is checked first so the display name is read only for a signed-in user; a null or
// empty name both fall back to "Unknown User".
if (_auth.getCurrentUser().IsInitialized()
        && _auth.getCurrentUser().getDisplayName() != null
        && _auth.getCurrentUser().getDisplayName().length() > 0) {
displayName = _auth.getCurrentUser().getDisplayName();
} else {
displayName = "Unknown User";
}
// Worked example: signed in with an empty display name and uid "u1" gives "Unknown User___u1" in
// short form. Many aliases below, such as getUserPath and getScoresFolder, return this text, so it
// becomes a folder name in server paths, and "Not Signed In" would too if called with nobody
// signed in.
if (_auth.getCurrentUser().IsInitialized()) {
if (_shortform) {
return displayName + "___" + _auth.getCurrentUser().getUid();
}
return displayName + "/" + _auth.getCurrentUser().getEmail() + "/" + _auth.getCurrentUser().getUid();
}
return "Not Signed In";
}

/**
 * _account becomes the sub's default email; completes true when nobody is signed in or the
 * signed-in email equals it ignoring case, and false after the warning box has been answered.
 */
public Common.ResumableSubWrapper _verifyuser(String _account,cmsgbox _msgbox) throws Exception {
ResumableSub_VerifyUser user = new ResumableSub_VerifyUser(this, _account, _msgbox);
user.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), user);
}

/**
 * _ref is the file name under /download/; completes with the file's text with all line breaks
 * removed, or "" when nobody is signed in, offline, or the download fails.
 */
public Common.ResumableSubWrapper _versioncheckfilefb(String _ref) throws Exception {
ResumableSub_VersionCheckFileFB fb = new ResumableSub_VersionCheckFileFB(this, _ref);
fb.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), fb);
}

/**
 * _filestatus becomes the sub's _debugdir flag: true uploads the package and then the crash log
 * under /debug/crash/, false uploads a single file under /debug/.
 */
public Common.ResumableSubWrapper _writepackage(boolean _filestatus) throws Exception {
ResumableSub_WritePackage rswp = new ResumableSub_WritePackage(this, _filestatus);
rswp.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rswp);
}

// Device id reported by the Widevine DRM scheme, Base64 encoded; empty if unavailable.
public String getUniqueID() {
// The two fixed longs form the scheme UUID handed to MediaDrm.
UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
try {
// Any failure, including a scheme the device does not support or a missing property, ends in the
// catch and gives ""; otherwise the raw bytes are Base64 encoded, so the id is always plain ASCII
// text.
byte[] propertyByteArray = new MediaDrm(uuid).getPropertyByteArray("deviceUniqueId");
return Base64.getEncoder().encodeToString(propertyByteArray);
} catch (Exception e) {
return "";
}
}

/**
 * The B4A constructor: builds the BA and runs class_globals; the auth and messaging objects are
 * set up later by StartFirebase.
 */
public String _initialize(BA _ba) throws Exception {
innerInitialize(_ba);
return "";
}

// The signed-in user's name, email and id; IsSignedIn is False (and the rest empty) when no one is.
public _tfirebaseinfo getInfo() {
_tfirebaseinfo _info = new _tfirebaseinfo();
// Initialize leaves IsSignedIn false and the three strings empty, which is exactly what callers
// receive when nobody is signed in.
_info.Initialize();
if (_auth.getCurrentUser().IsInitialized()) {
_info.IsSignedIn = true;
// Copied as the user object returns it; unlike _getuserinfo there is no "Unknown User" substitute
// here.
_info.DisplayName = _auth.getCurrentUser().getDisplayName();
_info.Email = _auth.getCurrentUser().getEmail();
_info.UID = _auth.getCurrentUser().getUid();
}
return _info;
}

/**
 * Builds a fresh _tfirebaseinfo on every call; "" when nobody is signed in.
 */
public String getUserEmail() {
return getInfo().Email;
}

/**
 * Same lookup as getUserEmail, returning the display name instead.
 */
public String getUserName() {
return getInfo().DisplayName;
}

// Manufacturer, model and Android version of this device, each part included when its flag is set.
public String getDeviceModel(boolean _manufacturer, boolean _model, boolean _version) {
StringBuilder _sb = new StringBuilder();
if (_manufacturer) _sb.append(android.os.Build.MANUFACTURER);
// A space is added only when something precedes the part; flags (false, true, true) give the
// model, one space and the release number, with no leading space.
if (_model) _sb.append(_sb.length() > 0 ? " " : "").append(android.os.Build.MODEL);
if (_version) _sb.append(_sb.length() > 0 ? " " : "").append(android.os.Build.VERSION.RELEASE);
return _sb.toString();
}

// Raised by the auth object when a sign-in ends well: the pending sign-in is over and its caller is told.
public String _firebaseauth_signedin(FirebaseAuthWrapper.FirebaseUserWrapper _user) throws Exception {
// Both flags change before the callback is posted, so the called routine already sees the
// signed-in state and a new SignIn is accepted.
_signedin = Common.True;
_waitingforsignin = Common.False;
// Only SignIn stores a callback, and an empty routine name posts nothing. The callback and routine
// are kept after use, so a later sign-in event reaches the same routine again.
if (_callback != null && _callbackroutine.length() > 0) {
// CallSubDelayed2 posts through the message queue, so the routine runs after this handler has
// returned; its single argument is whether the user object is initialized.
Common.CallSubDelayed2(ba, _callback, _callbackroutine, (Object)(_user.IsInitialized()));
}
return "";
}

/**
 * Raised by the auth object when a sign-in fails; fire and forget, since nothing waits on this
 * method.
 */
public void _firebaseauth_signerror(anywheresoftware.b4a.objects.B4AException _error) throws Exception {
// Cleared before the error sub starts, so SignIn can be called again while the error message is
// still on screen.
_waitingforsignin = Common.False;
// Started without a wrapper: nobody waits for it, and its final state returns without a value.
new ResumableSub_FirebaseAuth_SignError(this, _error).resume(ba, null);
}

// Nothing has to be prepared before the auth object starts: completes at once.
public Common.ResumableSubWrapper _init_prerequisites() throws Exception {
ResumableSub_Done rsub = new ResumableSub_Done(Common.True);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Completes once the message shown before it has had its turn on the main thread.
public Common.ResumableSubWrapper _messagecomplete() throws Exception {
ResumableSub_Done rsub = new ResumableSub_Done(Common.True);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Helper sub that completes with a fixed value on its first resume; _init_prerequisites and
 * _messagecomplete both use it with True.
 */
public static class ResumableSub_Done extends BA.ResumableSub {
Object _value;
public ResumableSub_Done(Object _value) {
this._value = _value;
}
@Override
public void resume(BA ba, Object[] result) throws Exception {
// ReturnFromResumableSub delivers the value through the message queue, so a Wait For registered
// right after the factory returns still receives it even though this resume has already finished.
Common.ReturnFromResumableSub(this, _value);
}
}

/**
 * _xgooglegpa is the GPA key that names the uploaded file; completes with the map it cached,
 * either the full map or an empty one when the key stays blank.
 */
public Common.ResumableSubWrapper _devicelicenseinfo(String _xgooglegpa) throws Exception {
ResumableSub_DeviceLicenseInfo rsub = new ResumableSub_DeviceLicenseInfo(this, _xgooglegpa);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Downloads /download/<_versionname> into _path under the same name, sending progress text to
 * _routine on _callback while it runs. Completes "" when nobody is signed in or offline, else True
 * or False.
 */
public Common.ResumableSubWrapper _downloadnewversion(String _path, String _versionname, Object _callback, String _routine) throws Exception {
ResumableSub_DownloadNewVersion rsub = new ResumableSub_DownloadNewVersion(this, _path, _versionname, _callback, _routine);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Refills cbbsglobals.deviceMap with device identifiers; completes true unless an exception
 * escapes outside its two try blocks.
 */
public Common.ResumableSubWrapper _getdeviceinfo() throws Exception {
ResumableSub_GetDeviceInfo rsub = new ResumableSub_GetDeviceInfo(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * _ls_db_from is the server file name under download/ and _ls_db_to the local name in _path;
 * completes with the download result, or false when nobody is signed in.
 */
public Common.ResumableSubWrapper _getls_db(String _path, String _ls_db_to, String _ls_db_from) throws Exception {
ResumableSub_GetLS_DB rsub = new ResumableSub_GetLS_DB(this, _path, _ls_db_to, _ls_db_from);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * _versionname is the server file name under download/ and _namesdb the local name in _path;
 * completes with the download result.
 */
public Common.ResumableSubWrapper _getnamesdb(String _path, String _namesdb, String _versionname) throws Exception {
ResumableSub_GetNamesDB rsub = new ResumableSub_GetNamesDB(this, _path, _namesdb, _versionname);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Completes with the cached testers list from globals, replaced from a fresh Testers.txt only when
 * that download succeeds.
 */
public Common.ResumableSubWrapper _gettestids() throws Exception {
ResumableSub_GetTestIDs rsub = new ResumableSub_GetTestIDs(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Completes with fileList: the device list downloaded from the user's folder, the Device.bob
 * contents when offline or the server file is missing, or an empty list when nobody is signed in.
 */
public Common.ResumableSubWrapper _getuserdata() throws Exception {
ResumableSub_GetUserData rsub = new ResumableSub_GetUserData(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * An empty _xpassedpath means the user's own folder; completes with the local restore file path,
 * or "" on any failure.
 */
public Common.ResumableSubWrapper _getuserdb(String _xpassedpath) throws Exception {
ResumableSub_GetUserDB rsub = new ResumableSub_GetUserDB(this, _xpassedpath);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Completes with a _tfirebaseusermessage built from UserMessage.txt; IsValid stays false unless a
 * message number is parsed.
 */
public Common.ResumableSubWrapper _getusermessage() throws Exception {
ResumableSub_GetUserMessage rsub = new ResumableSub_GetUserMessage(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Completes with whether the device can reach the internet; after one successful probe the cached
 * true is returned without probing again.
 */
public Common.ResumableSubWrapper _isconnected() throws Exception {
ResumableSub_IsConnected rsub = new ResumableSub_IsConnected(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Completes true when the named file exists in the user's BBsScores folder, false when it does not
 * or nobody is signed in.
 */
public Common.ResumableSubWrapper _isscorerregistered(String _xscorerregistionname) throws Exception {
ResumableSub_IsScorerRegistered rsub = new ResumableSub_IsScorerRegistered(this, _xscorerregistionname);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Completes with the full paths of the files and/or folders directly under _serverpath, or an
 * empty list when listing fails.
 */
public Common.ResumableSubWrapper _listall(String _serverpath, boolean _files, boolean _folders) throws Exception {
ResumableSub_ListAll rsub = new ResumableSub_ListAll(this, _serverpath, _files, _folders);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Starts a 30 second watchdog over the _stop flag; fire and forget.
 */
public void _monitor_dlinfo_download(boolean[] _stop) throws Exception {
new ResumableSub_Monitor_DLInfo_Download(this, _stop).resume(ba, null);
}

/**
 * Same 30 second watchdog, used by GetUserMessage around its stream download.
 */
public void _monitor_usermessage_download(boolean[] _stop) throws Exception {
new ResumableSub_Monitor_UserMessage_Download(this, _stop).resume(ba, null);
}

/**
 * Starts the progress logger that runs every 200 ms until _stop[0] becomes true; the caller must
 * set the flag or the loop never ends.
 */
public void _monitordownload(CountingStreams.CountingOutput _cs, boolean[] _stop) throws Exception {
new ResumableSub_MonitorDownload(this, _cs, _stop).resume(ba, null);
}

/**
 * Fills globals._deviceidfile from the downloaded user data lines; completes False only when the
 * list is missing or empty, True otherwise.
 */
public Common.ResumableSubWrapper _processuserdata(List _userdata) throws Exception {
ResumableSub_ProcessUserData rsub = new ResumableSub_ProcessUserData(this, _userdata);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Completes with an int: 0 when offline, nobody is signed in or the display name is invalid, 1
 * after a successful download, -1 when the download fails, -2 after an exception in the download
 * part.
 */
public Common.ResumableSubWrapper _retrievefromdownload(String _xpdffile) throws Exception {
ResumableSub_RetrieveFromDownload rsub = new ResumableSub_RetrieveFromDownload(this, _xpdffile);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Same int results as _retrievefromdownload, for files in the how_to folder.
 */
public Common.ResumableSubWrapper _retrievehowto(String _xhowtofile) throws Exception {
ResumableSub_RetrieveHowTo rsub = new ResumableSub_RetrieveHowTo(this, _xhowtofile);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Downloads the named scores file from the user's BBsScores folder into the data folder and
 * deletes the server copy on success; completes true or false.
 */
public Common.ResumableSubWrapper _retrievescoresdb(String _xscorersdb) throws Exception {
ResumableSub_RetrieveScoresDB rsub = new ResumableSub_RetrieveScoresDB(this, _xscorersdb);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Deletes SC<id>.db and SC<id>.reg from the user's BBsScores folder; completes true once both
 * deletes have been attempted.
 */
public Common.ResumableSubWrapper _scorerdelete(String _xscorerid) throws Exception {
ResumableSub_ScorerDelete rsub = new ResumableSub_ScorerDelete(this, _xscorerid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Completes with the upload result, or false when nobody is signed in.
 */
public Common.ResumableSubWrapper _sendcrashfile() throws Exception {
ResumableSub_SendCrashFile rsub = new ResumableSub_SendCrashFile(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * The callback object and routine are stored for the signed-in handler; completes false while a
 * sign-in is pending or after starting one, true when a user was already signed in.
 */
public Common.ResumableSubWrapper _signin(Object _callback, String _callbackroutine) throws Exception {
ResumableSub_SignIn rsub = new ResumableSub_SignIn(this, _callback, _callbackroutine);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * With _forcesignin the current user is signed out first; completes true whenever a sign-in is
 * started or a user is already signed in.
 */
public Common.ResumableSubWrapper _signuserin(boolean _forcesignin) throws Exception {
ResumableSub_SignUserIn rsub = new ResumableSub_SignUserIn(this, _forcesignin);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Completes with whether a user is still signed in right after the sign-out call.
 */
public Common.ResumableSubWrapper _signuserout() throws Exception {
ResumableSub_SignUserOut rsub = new ResumableSub_SignUserOut(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// the same storage, connection check and user folder under the names its subs call them by
public Common.ResumableSubWrapper _getstorage() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper getStorage() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper getStorageTask() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper getSignInTask() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper connectstorage() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper _connectstorage() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper connectStorage() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper getCompletionTarget() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper getStandingReport() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper getLicenseTask() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper createStorage() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper _sign_user() throws Exception { return _createfirebasestorage(); }
public Common.ResumableSubWrapper _openstorage() throws Exception { return _createfirebasestorage(); }
/**
 * These six names all run IsConnected, the http reachability probe; none of them signs in or opens
 * storage.
 */
public Common.ResumableSubWrapper connect() throws Exception { return _isconnected(); }
public Common.ResumableSubWrapper _connect() throws Exception { return _isconnected(); }
public Common.ResumableSubWrapper _connectfirebase() throws Exception { return _isconnected(); }
public Common.ResumableSubWrapper _checkinternetconnection() throws Exception { return _isconnected(); }
public Common.ResumableSubWrapper _checkconnection() throws Exception { return _isconnected(); }
public Common.ResumableSubWrapper _connectanonymously() throws Exception { return _isconnected(); }
/**
 * These seven names all return _getuserinfo, so every server folder built from them is the
 * "name___uid" short form when the flag is true.
 */
public String getUserPath(boolean _shortform) throws Exception { return _getuserinfo(_shortform); }
public String _getuserpath(boolean _shortform) throws Exception { return _getuserinfo(_shortform); }
public String getScoresFolder(boolean _shortform) throws Exception { return _getuserinfo(_shortform); }
public String getDebugStamp(boolean _shortform) throws Exception { return _getuserinfo(_shortform); }
public String _getserverroot(boolean _shortform) throws Exception { return _getuserinfo(_shortform); }
public String _getserverfolder(boolean _shortform) throws Exception { return _getuserinfo(_shortform); }
public String getBasePath(boolean _shortform) throws Exception { return _getuserinfo(_shortform); }
/**
 * Same record getInfo builds, including empty fields when nobody is signed in.
 */
public _tfirebaseinfo getUserInfo() { return getInfo(); }
public String getUniqueId() { return getUniqueID(); }
/**
 * Both names return the signed-in user's email, "" when nobody is signed in.
 */
public String getFirebasePath() { return getUserEmail(); }
public String getContactEmail() { return getUserEmail(); }
/**
 * Starts MonitorDownload with the same counting stream and stop flag.
 */
public void _showpercentprogress(CountingStreams.CountingOutput _cs, boolean[] _stop) throws Exception { _monitordownload(_cs, _stop); }
/**
 * Same listing as _listall, under the name the delete sub calls it by.
 */
public Common.ResumableSubWrapper _listfiles(String _serverpath, boolean _files, boolean _folders) throws Exception { return _listall(_serverpath, _files, _folders); }
/**
 * Supplies the maroon and white colors for UpLoadStandingReport's error messages.
 */
public ccolors palette = null;
/**
 * Point at the messaging wrapper made in class_globals; GetDeviceInfo reads the token through
 * firebaseMessaging.
 */
public FirebaseNotificationsService.FirebaseMessageWrapper firebaseMessaging, _fbmessaging;

/**
 * Empty: results of "complete" events reach the waiting subs through Wait For, not through this
 * method.
 */
public void _complete(boolean success) throws Exception {}

/**
 * Empty: IsConnected receives its http job result through Wait For on "jobdone".
 */
public void _jobdone(httpjob job) throws Exception {}

public void _storage_deletecompleted(String serverPath, boolean success) throws Exception {}

/**
 * Empty as well; the download monitors raise Storage_DownloadCompleted with an empty path and
 * False on timeout, which resumes a sub waiting on storage_downloadcompleted as a failed download.
 */
public void _storage_downloadcompleted(String serverPath, boolean success) throws Exception {}

public void _storage_metadatacompleted(FirebaseStorageWrapper.StorageMetadataWrapper metadata, boolean success) throws Exception {}

public void _storage_uploadcompleted(String serverPath, boolean success) throws Exception {}

/**
 * Reads the encrypted Device.bob list. Like every ResumableSub_ class here, state records where to
 * continue: each pass of the loop runs one case, a return after Wait For or Sleep suspends the
 * sub, and the framework calls resume again with the event values in result.
 */
public static class ResumableSub_BOB_Get extends BA.ResumableSub {
public ResumableSub_BOB_Get(com.TorviRo.BBS.cfirebase parent) {
this.parent = parent;
}
com.TorviRo.BBS.cfirebase parent;
/**
 * The sub's locals are fields so they keep their values across the switch jumps and any
 * suspension.
 */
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
// The list starts empty and initialized, so a missing or unreadable file still yields a usable
// empty list.
_boblist = new anywheresoftware.b4a.objects.collections.List();
_raf = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_boblist.Initialize();
if (true) break;

case 1:
//if
this.state = 14;
// A missing file goes straight to state 14, which completes with the empty list.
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
// Exceptions from here on jump to state 12 instead of escaping; catchState 0 again means an
// exception is rethrown.
this.catchState = 12;
this.state = 6;
if (true) break;

case 6:
//C
this.state = 7;
this.catchState = 12;
// _now and the file's last-modified time are both milliseconds, so their difference divided by
// 3,600,000 gives whole hours, with the fraction cut off by the cast.
_now = DateTime.getNow();
_filetime = File.LastModified((cfile._getbasedir(parent.getActivityBA())+cbbsglobals._devicefolder),"Device.bob");
// hours since Device.bob was last written
_difference = (long) ((double) (_now-_filetime)/(double)3600000);
Common.LogImpl("052166669",Common.SmartStringFormatter("","\n")+"Time-Now:"+Common.SmartStringFormatter("",DateTime.Date(_now))+" "+Common.SmartStringFormatter("",DateTime.Time(_now))+Common.SmartStringFormatter("","\n")+"FileDate:"+Common.SmartStringFormatter("",DateTime.Date(_filetime))+" "+Common.SmartStringFormatter("",DateTime.Time(_filetime))+Common.SmartStringFormatter("","\n")+"Difference:"+Common.SmartStringFormatter("",_difference)+Common.SmartStringFormatter("","\n"),(int) (0xffff00ff));
// _days is compared with _difference, which is in hours, so the limit is 72 hours. Worked example:
// a file written 80 hours ago gives 288,000,000 / 3,600,000 = 80, and 80 > 72 takes the exit path;
// 71.9 hours is cut to 71 and passes.
_days = 72;
if (true) break;

case 7:
//if
this.state = 10;
// Strictly greater, so a difference of exactly 72 still reads the file.
if (_difference>_days) { 
this.state = 9;
};
if (true) break;

case 9:
//C
this.state = 10;
// Msgbox2Async shows the box without waiting for it, so the exit call below runs straight after
// the box is posted.
parent._xui.Msgbox2Async(ba,BA.ObjectToCharSequence("BBs has been running for too many hours."+Common.SmartStringFormatter("","\n")+"Subscriptions are only checked at startup"+Common.SmartStringFormatter("","\n")+"Restart BBs to verify subscriptions"),BA.ObjectToCharSequence("Need to verify subscriptions"),"","OK","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null));
cgenfuncs._exitapp(parent.getActivityBA());
// Completes with the still-empty list; the file is not read on this path.
Common.ReturnFromResumableSub(this,_boblist);
return;

case 10:
//C
this.state = 13;
// Opened read-only; the object is read from position 0 with _encryptionkey, matching how _bob_put
// writes it.
_raf.Initialize((cfile._getbasedir(parent.getActivityBA())+cbbsglobals._devicefolder),"Device.bob",true);
// A wrong key, damaged file or an object that is not a list throws here and lands in state 12,
// leaving _boblist as the empty list.
_boblist = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_raf.ReadEncryptedObject(cbbsglobals._encryptionkey,(long) (0))));
_raf.Close();
if (true) break;

case 12:
//C
this.state = 13;
this.catchState = 0;
// Only logs; the sub then completes with whatever _boblist holds, the empty list when the read
// failed.
Common.LogImpl("052166688","cFirebase::GetBOB Failed:"+Common.LastException(parent.getActivityBA()).getMessage(),0);
if (true) break;

case 13:
//C
this.state = 14;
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
// Common catch pattern: catchState 0 means the failing step was outside any try region, so the
// exception is rethrown to the caller; otherwise the loop resumes at the catch state with the
// exception stored for LastException.
if (catchState == 0) throw e;
else {state = catchState;
if (true) ba.setLastException(e);
}
}
}
}
}
/**
 * Makes the storage object every storage sub works with; all the storage aliases return this sub's
 * wrapper.
 */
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
// The event prefix "storage" is what makes the storage_downloadcompleted, storage_uploadcompleted,
// storage_deletecompleted and storage_metadatacompleted waits in other subs match this object.
_storage.Initialize("storage",parent._storagebucket);
// The object is handed out only after a 250 ms pause, so every storage fetch in this class costs
// at least that long.
Common.Sleep(ba,this,250);
this.state = 1;
return;
case 1:
//C
this.state = -1;
;
if (true) {
// Completes with the object created in state 0.
Common.ReturnFromResumableSub(this,_storage);return;}
if (true) break;
}
}
}
}
/**
 * Holds the same "cFirebase" as _logtag after class_globals.
 */
public String logTag = "";
/**
 * Same FirebaseAuthWrapper as _auth and _fbauth.
 */
public FirebaseAuthWrapper auth = null;
public cbbsglobals globals = null;

/**
 * Deletes a standing-report folder either through the globals bulk delete or file by file through
 * Firebase Storage, then completes with a success flag.
 */
public static class ResumableSub_DeleteStandingReports extends BA.ResumableSub {

public ResumableSub_DeleteStandingReports(com.TorviRo.BBS.cfirebase parent,String _serverdir) {
this.parent = parent;
this._serverdir = _serverdir;
}
com.TorviRo.BBS.cfirebase parent;
String _serverdir = "";
/**
 * Loop bookkeeping kept in fields so the per-file loop survives the waits inside it.
 */
BA.IterableList fileGroup;
int fileCount;
int fileIndex;
String _bbspath = "";
String _viewerpath = "";
String _serverpath = "";
boolean _success = false;
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
anywheresoftware.b4a.objects.collections.List _filelist = null;
String _filename = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("054001665",parent.__c.SmartStringFormatter("",parent.logTag)+"::DeleteStandingDirectory",parent.__c.Colors.Red);
if (true) break;

case 1:
this.state = 4;
// Nobody signed in: logs and completes False before touching storage.
if (((parent.auth.getCurrentUser().IsInitialized()) == false)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("054001668",parent.__c.SmartStringFormatter("",parent.logTag)+"::DeleteStandingDirectory  User NOT Logged In",parent.__c.Colors.Red);
if (true) {
	// Completes False; the following break is never reached.
	parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
 if (true) break;

case 4:
// Either delete the whole directory in one call, or list its files and delete them one by one
this.state = 13;
if (parent.globals._instance._usebulkdelete()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 13;
parent.__c.LogImpl("054001673",parent.__c.SmartStringFormatter("",parent.logTag)+"::DeleteStandingDirectory\t- Using "+parent.__c.SmartStringFormatter("",parent.globals._instance._getmodename()),0);
// Worked example: _serverdir "L12" gives _viewerpath "/BBs/BBsViewer/" and _serverpath
// "/BBs/BBsViewer/L12/", the whole folder handed to the bulk delete.
_bbspath = "/BBs/";
_viewerpath = parent.__c.SmartStringFormatter("",_bbspath)+"BBsViewer/";
_serverpath = parent.__c.SmartStringFormatter("",_viewerpath)+parent.__c.SmartStringFormatter("",_serverdir)+"/";
// The bulk path completes with the helper's boolean, stored at state 14.
parent.__c.WaitFor("complete", ba, this, parent.globals._instance._deleteallfiles(_serverpath));
this.state = 14;
return;
case 14:
this.state = 13;
_success = (Boolean) result[0];
if (true) break;

case 8:
this.state = 9;
// The Firebase path first gets a storage object, then lists both files and folders of
// "/BBsViewer/<_serverdir>/" through ListAll.
parent.__c.WaitFor("complete", ba, this, parent._getstorage());
this.state = 15;
return;
case 15:
this.state = 9;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
// ListAll returns full paths from getPath, which are passed straight to DeleteFile below.
parent.__c.WaitFor("complete", ba, this, parent._listfiles("/BBsViewer/"+parent.__c.SmartStringFormatter("",_serverdir)+"/",parent.__c.True,parent.__c.True));
this.state = 16;
return;
case 16:
this.state = 9;
// An empty list, for example after a failed listing, skips the loop and goes straight to deleting
// the folder path.
_filelist = (List) result[0];
if (true) break;

case 9:
this.state = 12;
// The size is read once; entries added to the server meanwhile are not picked up.
fileGroup = _filelist;
fileIndex = 0;
fileCount = fileGroup.getSize();
this.state = 17;
if (true) break;

case 17:
this.state = 12;
if (fileIndex < fileCount) {
this.state = 11;
// Each entry is converted to a string path before its delete.
_filename = BA.ObjectToString(fileGroup.Get(fileIndex));
}
if (true) break;

case 18:
this.state = 17;
fileIndex = fileIndex + 1 ;
if (true) break;

case 11:
this.state = 18;
parent.__c.LogImpl("054001686","Files in /BBsViewer/"+parent.__c.SmartStringFormatter("",_serverdir)+"/  -  "+parent.__c.SmartStringFormatter("",_filename),0);
// A fresh storage object is fetched for every file, so each delete is awaited on its own object's
// event.
parent.__c.WaitFor("complete", ba, this, parent._getstorage());
this.state = 19;
return;
case 19:
this.state = 18;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
parent.__c.LogImpl("054001690","Deleting:"+_filename,0);
_storage.DeleteFile(ba,_filename);
// Wait For is keyed on this storage object, so only its delete completion resumes the loop.
parent.__c.WaitFor("storage_deletecompleted", ba, this, _storage);
this.state = 20;
return;
case 20:
this.state = 18;
_serverpath = (String) result[0];
// Overwritten on every delete, so only the latest result survives.
_success = (Boolean) result[1];
parent.__c.LogImpl("054001696","Deleted: "+parent.__c.SmartStringFormatter("",_success)+"  ServerPath:"+parent.__c.SmartStringFormatter("",_serverpath),0);
if (true) break;

case 12:
this.state = 13;
parent.__c.WaitFor("complete", ba, this, parent._getstorage());
this.state = 21;
return;
case 21:
this.state = 13;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
parent.__c.LogImpl("054001700","Deleting:/BBsViewer/"+parent.__c.SmartStringFormatter("",_serverdir),0);
// After the files, the folder path itself is deleted; the result of this delete is what the
// Firebase path returns.
_storage.DeleteFile(ba,"/BBsViewer/"+parent.__c.SmartStringFormatter("",_serverdir)+"/");
parent.__c.WaitFor("storage_deletecompleted", ba, this, _storage);
this.state = 22;
return;
case 22:
this.state = 13;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
parent.__c.LogImpl("054001705","Deleted: "+parent.__c.SmartStringFormatter("",_success)+"  ServerPath:"+parent.__c.SmartStringFormatter("",_serverpath),0);
if (true) break;

case 13:
this.state = -1;
// Bulk path: the helper's result. Firebase path: the folder delete's result.
parent.__c.ReturnFromResumableSub(this,_success);
return;

default:
if (true) break;
            }
        }
    }
}
    /**
     * Cleared by DeleteUserData on every path past the connection check.
     */
    public List _pendingfiles = null;

/**
 * Removes the signed-in user's data file, through a cloud storage helper when one is usable, else
 * through Firebase Storage.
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
// Trace entry only when the globals mark this as a tracked user.
if (parent._globals._gis_user) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._globals._entries.Add((Object)("Firebase - DeleteUserData"));
if (true) break;

case 4:
this.state = 5;
// Connectivity first; IsConnected answers from its cache after an earlier success.
parent.__c.WaitFor("complete", ba, this, parent._isconnected());
this.state = 28;
return;
case 28:
this.state = 5;
_connected = (Boolean) result[0];
if (true) break;

case 5:
this.state = 8;
// Offline path: reads Device.bob, which can itself close the app when the file is too old, then
// completes false; the list read is not used.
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
// Nobody signed in: clears the pending list and completes false.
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
// The user's helper is preferred when both report user storage.
if (parent._globals._cloudstorageuser.isUserStorage() || parent._globals._cloudstoragesystem.isUserStorage()) { 
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 24;
_cloudstorage = parent._globals._cloudstorageuser.isUserStorage() ? parent._globals._cloudstorageuser : parent._globals._cloudstoragesystem;
parent.__c.LogImpl("053084190",""+parent.__c.SmartStringFormatter("",parent._logtag)+"::DeleteUserData\t- "+parent.__c.SmartStringFormatter("",parent._globals._cloudstoragesystem.getStorageName())+"  "+parent.__c.SmartStringFormatter("",parent._globals._cloudstorageuser.isUserStorage() ? "User" : "System")+"-CloudStorage",0);
_bbspath = "/BBs/";
_serverpath = parent.__c.SmartStringFormatter("",_bbspath)+"user/";
// Worked example: with server root "Unknown User___u1" the helper deletes "/BBs/user/Unknown
// User___u1/<safe name>", where the safe name comes from the display name through _getsafename.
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
// The Firebase path is the same minus the "/BBs" prefix: "/user/<root>/<safe name>".
_storage.DeleteFile(ba,"/user/"+parent.__c.SmartStringFormatter("",parent._getserverroot(parent.__c.True))+"/"+parent.__c.SmartStringFormatter("",parent._genfuncs._getsafename(parent.getActivityBA(),parent.__c.True,parent.__c.True,parent.__c.False,parent._auth.getCurrentUser().getDisplayName())));
// Resumes with the server path and the success flag of this delete.
parent.__c.WaitFor("storage_deletecompleted", ba, this, (Object)(_storage));
this.state = 32;
return;
case 32:
this.state = 20;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
if (true) break;

case 20:
this.state = 23;
// Logs the outcome only when the globals report ready.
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
// Normal end: completes with the delete result from whichever route ran.
parent.__c.ReturnFromResumableSub(this, _success);
return;

case 26:
this.state = 27;
this.catchState = 0;
parent.__c.LogImpl("053084217",parent.__c.SmartStringFormatter("",parent._logtag)+"::DeleteUserData Error["+parent.__c.SmartStringFormatter("",parent.__c.LastException(parent.getActivityBA()).getObject())+"]",parent.__c.Colors.Red);
if (true) break;

case 27:
this.state = -1;
this.catchState = 0;
// Reached only through the catch at state 26, so an exception completes false.
parent.__c.ReturnFromResumableSub(this, false);
return;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}

    /**
     * Deletes the dlinfo text file named by a GPA key.
     */
    public static class ResumableSub_DeviceLicense_Delete extends BA.ResumableSub {

        public ResumableSub_DeviceLicense_Delete(cfirebase parent,String xGoogleGpa) {
            this.parent = parent;
            this._googlegpa = xGoogleGpa;
        }

        cfirebase parent;

        String _googlegpa;

        String _gpakey = "";
        String _bbspath = "";
        String _serverpath = "";
        boolean _success = false;
        FirebaseStorageWrapper _storage = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                case -1:
                    Common.ReturnFromResumableSub(this, null);
                    return;
                case 0:
                    this.state = 1;
                    parent.__c.LogImpl("052559873",parent.__c.SmartStringFormatter("",parent.logTag) + "::DeviceLicense_Delete" ,Colors.Red);
                    if (true) break;

                case 1:
                    this.state = 4;
                    // Trace entry only for tracked users.
                    if (cbbsglobals._gis_user) { 
                        this.state = 3;
                    }if (true) break;

                case 3:
                    this.state = 4;
                    cbbsglobals._glogs.Add((Object)("Firebase - DeviceLicense_Delete"));
                    if (true) break;

                case 4:
                    this.state = 5;
                    // Trimmed first, so a key of only spaces counts as blank.
                    _gpakey = _googlegpa.trim();
                    if (true) break;

                case 5:
                    this.state = 8;
                    // Blank key: completes False without checking sign-in.
                    if (_gpakey.length()==0) { 
                        this.state = 7;
                    }if (true) break;

                case 7:
                    this.state = 8;
                    Common.ReturnFromResumableSub(this,(Object)(parent.__c.False));
                    return;

                case 8:
                    this.state = 11;
                    // only a signed-in user may delete the license file
                    if (parent.auth.getCurrentUser().IsInitialized()==parent.__c.False) {
                        this.state = 10;
                    }if (true) break;

                case 10:
                    this.state = 11;
                    parent.__c.LogImpl("052559886",parent.__c.SmartStringFormatter("",parent.logTag) + "::DeviceLicense_Delete - User NOT Logged In" ,Colors.Red);
                    Common.ReturnFromResumableSub(this,(Object)(parent.__c.False));
                    return;

                case 11:
                    this.state = 16;
                    // The Firebase cloud storage helper is used when it reports ready; otherwise a
                    // new Firebase Storage object is fetched.
                    if (cbbsglobals._ccloudstorage_firebase._isstorageready()) {
                        this.state = 13;
                    }else {
                        this.state = 15;
                    }if (true) break;

                case 13:
                    this.state = 16;
                    _bbspath = "/BBs/";
                    // Worked example: key "K1" gives "/BBs/dlinfo/K1.txt" on the helper route.
                    _serverpath = parent.__c.SmartStringFormatter("",_bbspath)+"dlinfo/";
                    // The helper call is awaited and its boolean result is taken as the success
                    // flag.
                    Common.WaitFor("complete", ba, this, cbbsglobals._ccloudstorage_firebase.getStorageRef(parent.__c.SmartStringFormatter("",_serverpath)+parent.__c.SmartStringFormatter("",_gpakey)+".txt"));
                    this.state = 17;
                    return;
                case 17:
                    this.state = 16;
                    _success = (Boolean) result[0];
                    if (true) break;

                case 15:
                    this.state = 16;
                    // getLicenseTask is one of the names for CreateFirebaseStorage.
                    Common.WaitFor("complete", ba, this, parent.getLicenseTask());
                    this.state = 18;
                    return;
                case 18:
                    this.state = 16;
                    _storage = (FirebaseStorageWrapper) result[0];
                    // Worked example: key "K1" deletes "/dlinfo/K1.txt", without the "/BBs"
                    // prefix.
                    _storage.DeleteFile(ba,"/dlinfo/"+parent.__c.SmartStringFormatter("",_gpakey)+".txt");
                    Common.WaitFor("storage_deletecompleted", ba, this, (Object)(_storage));
                    this.state = 19;
                    return;
                case 19:
                    this.state = 16;
                    _serverpath = (String) result[0];
                    _success = (Boolean) result[1];
                    if (true) break;

                case 16:
                    this.state = -1;
                    parent.__c.LogImpl("052559904",parent.__c.SmartStringFormatter("",parent.logTag) + "::DeviceLicense_Delete - Success = " + parent.__c.SmartStringFormatter("",(Object)(_success)) ,Colors.Red);
                    // Completes with the success flag from whichever route ran.
                    Common.ReturnFromResumableSub(this,(Object)(_success));
                    return;
                }
            }
        }
    }

    /**
     * Builds a map describing this user and device, serializes it with B4XSerializator, uploads it
     * as dlinfo/<key>.txt, caches it through the globals and completes with it.
     */
    public static class ResumableSub_DeviceLicenseInfo extends BA.ResumableSub {

        public ResumableSub_DeviceLicenseInfo(cfirebase parent,String xGoogleGpa) {
            this.parent = parent;
            this._xgooglegpa = xGoogleGpa;
        }
com.TorviRo.BBS.cfirebase parent;

        String _xgooglegpa;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
        _tfirebaseinfo _userinfo = null;
        String _gpakey = "";
anywheresoftware.b4a.objects.collections.Map _map_empty = null;
anywheresoftware.b4a.objects.collections.Map _map_userinfo = null;
anywheresoftware.b4a.objects.collections.Map _dlmap = null;
anywheresoftware.b4a.objects.collections.Map _emptydlmap = null;
anywheresoftware.b4a.objects.collections.Map _dlmapback = null;
anywheresoftware.b4a.randomaccessfile.B4XSerializator _serializator = null;
        byte[] _dlbytes = null;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _uploadstream = null;
        String _bbspath = "";
        String _serverpath = "";
        boolean _success = false;
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);
return;
}
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Trace entry only for tracked users.
if (parent._bglobs._gis_user) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._bglobs.entries.Add((Object)("Firebase - DeviceLicenseInfo"));
 if (true) break;

case 4:
this.state = 5;
// A new system record is refreshed before its cloud storage arrays are read into the user map
// below.
_systemrecord = new com.TorviRo.BBS.csystemrecord();
_systemrecord._initialize(ba);
_systemrecord.refresh();
_userinfo = parent.getUserInfo();
// The trimmed key names the upload; the untrimmed argument is what goes into the map.
_gpakey = _xgooglegpa.trim();
_map_empty = new anywheresoftware.b4a.objects.collections.Map();
_map_empty.Initialize();
_map_userinfo = new anywheresoftware.b4a.objects.collections.Map();
// createMap takes alternating keys and values: each globals define constant is a key followed by
// its value, from the GPA key and user identity through versions, install source, unique id,
// device model, league ids and the two cloud storage arrays.
_map_userinfo = parent.__c.createMap(new Object[]{(Object)(parent._bglobs._define_googlegpa),(Object)(_xgooglegpa),(Object)(parent._bglobs._define_user_name),(Object)(_userinfo.DisplayName),(Object)(parent._bglobs._define_user_email),(Object)(_userinfo.Email),(Object)(parent._bglobs._define_user_uid),(Object)(_userinfo.UID),(Object)(parent._bglobs._define_user_bbsversion),(Object)(parent._bglobs.userBbsVersionKey),(Object)(parent._bglobs._define_user_androidversion),(Object)(parent._bglobs.userAndroidVersionKey),(Object)(parent._bglobs._define_user_sdk),(Object)(parent._bglobs.userSdkKey),(Object)(parent._bglobs._define_installedfrom),(Object)(parent._genfuncs._getinstalledfrom(parent.getActivityBA())),(Object)(parent._bglobs._define_uniqueid),(Object)(parent.getUniqueID()),(Object)(parent._bglobs._define_devicemodel),(Object)(parent.getDeviceModel(parent.__c.True,parent.__c.True,parent.__c.True)),(Object)(parent._bglobs._define_leaguesecretary),(Object)(parent._bglobs.fwRecord._getleagueids()),(Object)(parent._bglobs._define_cloudstorageauthorization),(Object)(_systemrecord._getcloudstoragearray(parent.__c.False)),(Object)(parent._bglobs._define_cloudstorageauthorizationbbs),(Object)(_systemrecord._getcloudstoragearray(parent.__c.True))});
_dlmap = new anywheresoftware.b4a.objects.collections.Map();
// The full map nests the globals device map and the user map under their two keys.
_dlmap = parent.__c.createMap(new Object[]{(Object)(parent._bglobs._define_map_devicelicense),parent._bglobs.deviceMap.getObject(),(Object)(parent._bglobs._define_map_userinfo),_map_userinfo.getObject()});
_emptydlmap = new anywheresoftware.b4a.objects.collections.Map();
// The empty variant has three keys, all pointing at the same empty map object.
_emptydlmap = parent.__c.createMap(new Object[]{(Object)(parent._bglobs._define_map_devicelicense),_map_empty.getObject(),(Object)(parent._bglobs._define_map_userinfo),_map_empty.getObject(),(Object)(parent._bglobs._define_map_gpa_ids),_map_empty.getObject()});
_dlmapback = new anywheresoftware.b4a.objects.collections.Map();
_serializator = new anywheresoftware.b4a.randomaccessfile.B4XSerializator();
_dlbytes = new byte[(int) (0)];
_dlmapback.Initialize();
 if (true) break;

case 5:
this.state = 12;
// The fallback key below is applied only when the network is ready, so with no network a blank key
// stays blank and state 22 completes with the empty map.
if (parent._bglobs.isNetworkReady(parent.getActivityBA())) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
if (_gpakey.length() == 0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// Without a GPA key a fixed fallback key names the uploaded file
_gpakey = "GPA.Sample-GPAKey";
 if (true) break;

case 11:
this.state = 12;
 if (true) break;

case 12:
this.state = 15;
// Trace entry only for tracked users.
if (parent._bglobs._gis_user) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 15;
parent._bglobs.entries.Add((Object)("Firebase - Doesn't Exist or Update Needed"));
 if (true) break;

case 15:
this.state = 16;
_uploadstream = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
// The GPA ids and generated values are added before serialization, so they travel in the upload
// and in the cached map.
_dlmap.Put((Object)(parent._bglobs._define_map_gpa_ids),parent._bglobs._ggpa_ids.getObject());
_dlmap.Put((Object)(parent._bglobs._define_map_generated),parent._bglobs.intValues.getObject());
// The whole full map becomes the uploaded bytes.
_dlbytes = _serializator.ConvertObjectToBytes(_dlmap.getObject());
parent.__c.LogImpl("052363678",parent.__c.SmartStringFormatter("",(Object)(parent._logging_tag))+"::DeviceLicenseInfo["+parent.__c.SmartStringFormatter("",(Object)(_gpakey))+".txt]",parent.__c.Colors.Red);
 if (true) break;

case 16:
this.state = 21;
// The helper's isConnected decides the route: helper upload or Firebase Storage stream upload.
if (parent._bglobs.cloudStorage.isConnected()) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_bbspath = "/BBs/";
// Worked example: key "K1" gives "/BBs/dlinfo/K1.txt".
_serverpath = parent.__c.SmartStringFormatter("",(Object)(_bbspath))+"dlinfo/"+parent.__c.SmartStringFormatter("",(Object)(_gpakey))+".txt";
// The helper result is taken as the success flag at state 26.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._bglobs.cloudStorage.uploadBytes(_dlbytes,_serverpath)));
this.state = 26;
return;
case 20:
this.state = 21;
// getStorage is another name for CreateFirebaseStorage.
parent.__c.WaitFor("complete", ba, this, (Object)(parent.getStorage()));
this.state = 27;
return;
case 26:
this.state = 21;
_success = (Boolean) result[0];
 if (true) break;

case 27:
this.state = 21;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
// The serialized bytes are wrapped in a stream for UploadStream.
_uploadstream.InitializeFromBytesArray(_dlbytes,(int) (0),_dlbytes.length);
// Firebase route path: "/dlinfo/<key>.txt", without the "/BBs" prefix.
_storage.UploadStream(ba,(java.io.InputStream)(_uploadstream.getObject()),"/dlinfo/"+parent.__c.SmartStringFormatter("",(Object)(_gpakey))+".txt");
parent.__c.WaitFor("storage_uploadcompleted", ba, this, (Object)(_storage));
this.state = 28;
return;
case 28:
this.state = 21;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
 if (true) break;

case 21:
this.state = 22;
parent.__c.LogImpl("052363696",parent.__c.SmartStringFormatter("",(Object)(parent._logging_tag))+"::DeviceLicenseInfo - Success = "+parent.__c.SmartStringFormatter("",(Object)(_success)),parent.__c.Colors.Red);
 if (true) break;

case 22:
this.state = 25;
// The upload result is only logged; a blank key here is what selects the empty map.
if (_gpakey.length() == 0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
// The empty map replaces the cached copy and is the result.
parent._bglobs.copyIntoCache(parent.getActivityBA(),_emptydlmap);
parent.__c.ReturnFromResumableSub(this,_emptydlmap);
return;

case 25:
this.state = -1;
// The full map is cached and returned whether or not the upload succeeded.
parent._bglobs.copyIntoCache(parent.getActivityBA(),_dlmap);
parent.__c.ReturnFromResumableSub(this,_dlmap);
return;

            }
        }
        
    }
    }
    /**
     * Record type describing the signed-in user; getInfo fills it.
     */
    public static class _tfirebaseinfo {
        /**
         * Set true by Initialize; tells B4A code the record was set up.
         */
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
            // Text form of the record built by BA.TypeToString.
            return BA.TypeToString(this, false);
        }}
    /**
     * Log prefix for DeviceLicenseInfo; class_globals gives it "cFirebase".
     */
    public String _logging_tag = "";
    public cbbsglobals _bglobs = null;
/**
 * Target object that receives download progress text; set by DownloadNewVersion and reset to Null
 * when its download ends, which stops MonitorDownload from forwarding.
 */
public Object _logprefix = null;
/**
 * Routine name saved by DownloadNewVersion and cleared with _logprefix.
 */
public String _routine = "";
/**
 * Size of the file being downloaded in MB, from its metadata; reset to 0 before each download.
 */
public float _downloadsizemb = 0f;
/**
 * Cleared by the sign-error sub after its pause.
 */
public boolean _signinpending = false;
/**
 * Cleared by the sign-error sub together with the sign-in flags.
 */
public boolean _isdownloading = false;

/**
 * Downloads a new version file with progress reporting.
 */
public static class ResumableSub_DownloadNewVersion extends BA.ResumableSub {
	public ResumableSub_DownloadNewVersion(com.TorviRo.BBS.cfirebase parent,String _path,String _versionname,Object _callback,String _routine) {
		this.parent = parent;
		this._path = _path;
		this._versionname = _versionname;
		this._callback = _callback;
		this._routine = _routine;
	}
	com.TorviRo.BBS.cfirebase parent;
	String _path;
	String _versionname;
	Object _callback;
	String _routine;
	anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
	boolean _connected = false;
	anywheresoftware.b4x.objects.FirebaseStorageWrapper.StorageMetadataWrapper _metadata = null;
	boolean _success = false;
	anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput _cs = null;
	boolean[] _stop = null;
	String _serverpath = "";

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

while (true) {
	switch (state) {
		case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

		case 0:
this.state = 1;
parent.__c.LogImpl("054394881",parent.__c.SmartStringFormatter("",parent._logtag)+"::DownloadNewVersion",anywheresoftware.b4a.keywords.Common.Colors.Red);
// The callback becomes _logprefix and the routine _monitorsub, the pair MonitorDownload checks
// before forwarding progress text.
parent._logprefix = _callback;
parent._routine = _routine;
// _monitorsub is not reset at the end; MonitorDownload stops forwarding because _logprefix becomes
// Null.
parent._monitorsub = _routine;
if (true) break;

case 1:
//if
this.state = 4;
// Nobody signed in: completes "" rather than a boolean, so callers have to handle a string result
// here and at the offline check.
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("054394887",parent.__c.SmartStringFormatter("",parent._logtag)+"::DownloadNewVersion"+"  User NOT Logged In",anywheresoftware.b4a.keywords.Common.Colors.Red);
if (true) {parent.__c.ReturnFromResumableSub(this,(Object)("")); return;}
 if (true) break;
;
if (true) break;

case 4:
this.state = 5;
// _sign_user is another name for CreateFirebaseStorage; the object is awaited before any file
// work.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._sign_user()));
this.state = 21;
return;
case 21:
this.state = 5;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
;
if (true) break;

case 5:
//if
this.state = 8;
// An existing local copy is removed before downloading.
if (parent.__c.File.Exists(_path,_versionname)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.File.Delete(_path,_versionname);
 if (true) break;

case 8:
this.state = 9;
;
// Reset so the monitor shows 0 until the metadata gives the real size.
parent._downloadsizemb = (float) (0);
// _checkinternetconnection runs IsConnected.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._checkinternetconnection()));
this.state = 22;
return;
case 22:
this.state = 9;
_connected = (Boolean) result[0];
;
if (true) break;

case 9:
//if
this.state = 12;
// Offline: completes "".
if (parent.__c.Not(_connected)) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
if (true) {parent.__c.ReturnFromResumableSub(this,(Object)("")); return;}
 if (true) break;
;
if (true) break;

case 12:
this.state = 13;
// The metadata request supplies the file size; if it fails the sub skips the download and
// completes False.
_storage.GetMetadata(ba,"/download/"+parent.__c.SmartStringFormatter("",(Object)(_versionname)));
parent.__c.WaitFor("storage_metadatacompleted", ba, this, (Object)(_storage));
this.state = 23;
return;
case 23:
this.state = 13;
_metadata = (anywheresoftware.b4x.objects.FirebaseStorageWrapper.StorageMetadataWrapper) result[0];
_success = (Boolean) result[1];
;
if (true) break;

case 13:
//if
this.state = 20;
if (_success) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// Bytes to MB by dividing twice by 1024; worked example: 5,242,880 bytes gives 5.0 MB, also copied
// to _totaldownloadmb for the monitor.
parent._downloadsizemb = (float) (_metadata.getSize()/(double)1024/(double)1024);
parent._totaldownloadmb = parent._downloadsizemb;
_cs = new anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput();
// The file is opened without append and wrapped in a counting stream, whose count the monitor
// reads while the download runs.
_cs.Initialize((java.io.OutputStream)(parent.__c.File.OpenOutput(_path,_versionname,parent.__c.False).getObject()));
parent.__c.LogImpl("054394919",parent.__c.SmartStringFormatter("",parent._logtag)+"::DownloadNewVersion "+" VersionName:"+parent.__c.SmartStringFormatter("",(Object)(_versionname))+" Download To Path:"+parent.__c.SmartStringFormatter("",(Object)(_path)),parent.__c.Colors.Red);
// The download starts before the monitor, so the monitor's first reading may already be above
// zero.
_storage.DownloadStream(ba,"/download/"+parent.__c.SmartStringFormatter("",(Object)(_versionname)),(java.io.OutputStream)(_cs.getObject()));
// stop flag shared with the progress display, set once the download has finished
_stop = new boolean[(int) (1)];
;
_stop[(int) (0)] = parent.__c.False;
// Starts MonitorDownload with the same counting stream and flag.
parent._showpercentprogress(_cs,_stop);
// Resumes with the server path and success flag.
parent.__c.WaitFor("storage_downloadcompleted", ba, this, (Object)(_storage));
this.state = 24;
return;
case 24:
this.state = 16;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
// Setting the flag ends MonitorDownload at its next 200 ms tick.
_stop[(int) (0)] = parent.__c.True;
// Clearing the target stops progress forwarding even if the monitor runs one more tick.
parent._logprefix = parent.__c.Null;
parent._routine = "";
parent.__c.LogImpl("054394934",parent.__c.SmartStringFormatter("",parent._logtag)+"::DownloadNewVersion - Success = "+parent.__c.SmartStringFormatter("",(Object)(_success)),parent.__c.Colors.Red);
if (true) break;

case 16:
//if
this.state = 19;
// Completes True on success, otherwise False at state 20.
if (_success) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) {parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True)); return;}
 if (true) break;

case 19:
this.state = 20;
;
 if (true) break;

case 20:
this.state = -1;
if (true) {parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False)); return;}
if (true) break;

            }
        }
    }
}

/**
 * Shows why a sign-in failed, then closes all activities.
 */
public static class ResumableSub_FirebaseAuth_SignError extends BA.ResumableSub {
	public ResumableSub_FirebaseAuth_SignError(com.TorviRo.BBS.cfirebase parent,anywheresoftware.b4a.objects.B4AException _error) {
		this.parent = parent;
		this._error = _error;
	}
	com.TorviRo.BBS.cfirebase parent;
	anywheresoftware.b4a.objects.B4AException _error;
	boolean _connected = false;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

while (true) {
	switch (state) {
		case -1:
// Ends without a value; this sub is started without a wrapper.
return;

		case 0:
this.state = 1;
parent.__c.LogImpl("052690945",parent.__c.SmartStringFormatter("",parent._logtag)+"::FirebaseAuth_SignedError "+" Exception:"+parent.__c.SmartStringFormatter("",(Object)(_error.getMessage())),parent.__c.Colors.Red);
// A connectivity probe decides which message is shown.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._checkinternetconnection()));
this.state = 7;
return;
case 7:
this.state = 1;
_connected = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 6;
// No connection gives the "No Connection" message; otherwise the exception text is shown for the
// user to report.
if (parent.__c.Not(_connected)) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
cgenfuncs._showerrormessage(parent.getActivityBA(),"Unable to sign in"+parent.__c.CRLF+parent.__c.CRLF+"No Connection",parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
 if (true) break;

case 5:
this.state = 6;
cgenfuncs._showerrormessage(parent.getActivityBA(),"Unable to sign in"+parent.__c.CRLF+parent.__c.CRLF+"Unknow Error - Report:"+parent.__c.CRLF+_error.getMessage()+parent.__c.CRLF+"To Support",parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
 if (true) break;

case 6:
this.state = -1;
// A 5 second pause keeps the message on screen before the activities are closed.
parent.__c.Sleep(ba,this,(int) (5000));
this.state = 8;
return;
case 8:
this.state = -1;
;
// All three flags are cleared before the app's activities are closed.
parent._signinpending = parent.__c.False;
parent._signedin = parent.__c.False;
parent._isdownloading = parent.__c.False;
cgenfuncs._exitallactivities(parent.getActivityBA());
 if (true) break;

            }
        }
    }
}

    /**
     *  Collects device information (unique id, device id, android id,
     *  firebase token and phone number) into the global device map.
     */
    public static class ResumableSub_GetDeviceInfo extends BA.ResumableSub {
        /**
         * Work fields: the reflection helper reads the static Build fields.
         */
        Reflection _r = null;
        String _temp = "";
        Phone _p = null;
        Phone.PhoneId _phone = null;
        cfirebase parent;

        public ResumableSub_GetDeviceInfo(cfirebase parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                Common.ReturnFromResumableSub(this, null);
                                return;
                            case 0:
                                state = 1;
                                Common.LogImpl("054460417",
                                        Common.SmartStringFormatter("", parent._logtag) + "::GetDeviceInfo",
                                        Colors.Red);
                                continue;
                            case 1:
                                state = 4;
                                // The map is initialized only the first time, then cleared below,
                                // so entries from an earlier call never survive.
                                if (!cbbsglobals.deviceMap.IsInitialized()) {
                                    state = 3;
                                }
                                continue;
                            case 3:
                                state = 4;
                                cbbsglobals.deviceMap.Initialize();
                                continue;
                            case 4:
                                state = 5;
                                cbbsglobals.deviceMap.Clear();
                                // Unique id from getUniqueId, "" when the DRM property cannot be
                                // read.
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_uniqueid, parent.getUniqueId());
                                continue;
                            case 5:
                                // enter the try block reading the build information
                                state = 22;
                                // First try region: a failure while reading build information
                                // lands in state 21.
                                catchState = 21;
                                state = 7;
                                continue;
                            case 7:
                                state = 8;
                                catchState = 21;
                                _r = new Reflection();
                                // Android release and SDK level are read by reflection and stored
                                // as strings in the globals.
                                cbbsglobals.androidRelease = BA.ObjectToString(_r.GetStaticField("android.os.Build$VERSION", "RELEASE"));
                                cbbsglobals.androidSdkInt = BA.ObjectToString(_r.GetStaticField("android.os.Build$VERSION", "SDK_INT"));
                                continue;
                            case 8:
                                state = 19;
                                // The SDK string is parsed as a number; worked example: "33" gives
                                // 33.0, which is at least 9 and so reads the serial; below 9 the
                                // device id is "".
                                if (Double.parseDouble(cbbsglobals.androidSdkInt) < 9.0) {
                                    state = 10;
                                    continue;
                                }
                                state = 12;
                                continue;
                            case 10:
                                state = 19;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_deviceid, "");
                                continue;
                            case 12:
                                state = 13;
                                // Build.SERIAL is read by reflection; empty or "unknown" is stored
                                // as "".
                                _temp = BA.ObjectToString(_r.GetStaticField("android.os.Build", "SERIAL"));
                                continue;
                            case 13:
                                state = 18;
                                // equalsIgnoreCase, so "UNKNOWN" also gives "".
                                if (_temp.length() != 0 && !_temp.equalsIgnoreCase("unknown")) {
                                    state = 17;
                                    continue;
                                }
                                state = 15;
                                continue;
                            case 15:
                                state = 18;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_deviceid, "");
                                continue;
                            case 17:
                                state = 18;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_deviceid, _temp);
                                continue;
                            case 18:
                                state = 19;
                                continue;
                            case 19:
                                state = 22;
                                continue;
                            case 21:
                                // build information could not be read
                                state = 22;
                                catchState = 0;
                                // Build information could not be read: device id stored as "".
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_deviceid, "");
                                continue;
                            case 22:
                                state = 23;
                                catchState = 0;
                                // android_id is stored lower-cased, outside any try region.
                                _p = new Phone();
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_androidid,
                                        Phone.GetSettings("android_id").toLowerCase());
                                continue;
                            case 23:
                                state = 28;
                                // A token is stored only when StartFirebase has initialized
                                // messaging; otherwise "".
                                if (parent.firebaseMessaging.IsInitialized()) {
                                    state = 25;
                                    continue;
                                }
                                state = 27;
                                continue;
                            case 25:
                                state = 28;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_firebasetoken,
                                        parent.firebaseMessaging.getToken());
                                continue;
                            case 27:
                                state = 28;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_firebasetoken, "");
                                continue;
                            case 28:
                                // enter the try block reading the phone number
                                state = 33;
                                // Second try region: reading the phone number can throw, which
                                // stores "" and logs the message.
                                catchState = 32;
                                state = 30;
                                continue;
                            case 30:
                                state = 33;
                                catchState = 32;
                                _phone = new Phone.PhoneId();
                                // GetLine1Number may give an empty value on devices without a
                                // number; whatever it returns is stored as is.
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_phonenumber, Phone.PhoneId.GetLine1Number());
                                Common.LogImpl("054460470",
                                        Common.SmartStringFormatter("", parent._logtag) + "::PhoneNumber - ["
                                                + Common.SmartStringFormatter("", Phone.PhoneId.GetLine1Number()) + "]",
                                        Colors.Red);
                                continue;
                            case 32:
                                // phone number could not be read
                                state = 33;
                                catchState = 0;
                                cbbsglobals.deviceMap.Put(cbbsglobals._define_phonenumber, "");
                                Common.LogImpl("054460477",
                                        Common.LastException(parent.getActivityBA()).getMessage(), 0);
                                continue;
                            case 33:
                                state = -1;
                                catchState = 0;
                                // Completes true on every path that gets here.
                                Common.ReturnFromResumableSub(this, true);
                                return;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Same catch pattern as the other subs.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // Downloads the LS database, through the cloud storage helper when it is ready, else straight from Firebase Storage.
    public static class ResumableSub_GetLS_DB extends BA.ResumableSub {
        /**
         * Parameters keep their names: _path and _ls_db_to are the local folder and name,
         * _ls_db_from the server name.
         */
        public ResumableSub_GetLS_DB(com.TorviRo.BBS.cfirebase parent, String _path, String _ls_db_to, String _ls_db_from) {
            this.parent = parent;
            this._path = _path;
            this._ls_db_to = _ls_db_to;
            this._ls_db_from = _ls_db_from;
        }

        com.TorviRo.BBS.cfirebase parent;
        String _path;
        String _ls_db_to;
        String _ls_db_from;
        String _bbspath = "";
        String _downloadpath = "";
        boolean _success = false;
        anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
        String _serverpath = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        this.state = 1;
                        Common.LogImpl("054525953",(Common.SmartStringFormatter("",parent.logTag))+"::GetLS_DB",Colors.Red);
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // Nobody signed in: logs and completes false.
                        if (parent.auth.getCurrentUser().IsInitialized() == false) { 
                        this.state = 3;}
                        if (true) break;

                    case 3:
                        this.state = 4;
                        Common.LogImpl("054525956",(Common.SmartStringFormatter("",parent.logTag))+"::GetLS_DB  User NOT Logged In",Colors.Red);
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 4:
                        this.state = 5;
                        Common.LogImpl("054525960",(Common.SmartStringFormatter("",parent.logTag))+"::GetLS_DB  Path:"+(Common.SmartStringFormatter("",_path))+"  FileName:"+(Common.SmartStringFormatter("",_ls_db_to)),Colors.Red);
                        if (true) break;

                    case 5:
                        this.state = 10;
                        // The helper is used when it reports ready; otherwise Firebase Storage.
                        if (parent.globals.cloudStorage.isReady()) { 
                        this.state = 7;}
                        else {
                        this.state = 9;}if (true) break;

                    case 7:
                        this.state = 10;
                        _bbspath = "/BBs/";
                        _downloadpath = Common.SmartStringFormatter("",_bbspath)+"download/";
                        // Worked example: _ls_db_from "LS.db" downloads "/BBs/download/LS.db" into
                        // _path as _ls_db_to.
                        Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.downloadFile(Common.SmartStringFormatter("",_downloadpath)+Common.SmartStringFormatter("",_ls_db_from),_path,_ls_db_to));
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 10;
                        // The helper's boolean becomes the result.
                        _success = (boolean) result[0];
                        if (true) break;

                    case 9:
                        this.state = 10;
                        Common.WaitFor("complete", ba, this, parent.getStorageTask());
                        this.state = 12;
                        return;
                    case 12:
                        this.state = 10;
                        _storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
                        // Firebase route: "/download/<_ls_db_from>", without the "/BBs" prefix.
                        _storage.DownloadFile(ba,"/download/"+Common.SmartStringFormatter("",_ls_db_from),_path,_ls_db_to);
                        Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
                        this.state = 13;
                        return;
                    case 13:
                        this.state = 10;
                        _serverpath = (String) result[0];
                        _success = (boolean) result[1];
                        if (true) break;

                    case 10:
                        this.state = -1;
                        Common.LogImpl("054525979",(Common.SmartStringFormatter("",parent.logTag))+"::GetLS_DB  Success:"+(Common.SmartStringFormatter("",_success)),Colors.Red);
                        // Completes with the download result from either route.
                        Common.ReturnFromResumableSub(this,_success);
                        return;
                }
            }
        }
    }

    // Downloads the names database; a stale local copy is removed first, and a partial one after a failed download.
    public static class ResumableSub_GetNamesDB extends BA.ResumableSub {
        /**
         * _versionname is the server name, _namesdb the local name inside _path.
         */
        public ResumableSub_GetNamesDB(com.TorviRo.BBS.cfirebase parent, String _path, String _namesdb, String _versionname) {
            this.parent = parent;
            this._path = _path;
            this._namesdb = _namesdb;
            this._versionname = _versionname;
        }

        com.TorviRo.BBS.cfirebase parent;
        String _path;
        String _namesdb;
        String _versionname;
        String _bbspath = "";
        String _downloadpath = "";
        boolean _success = false;
        anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
        String _serverpath = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        this.state = 1;
                        Common.LogImpl("054591489",(Common.SmartStringFormatter("",parent.logTag))+"::GetNamesDB",Colors.Red);
                        if (true) break;

                    case 1:
                        this.state = 4;
                        if (parent.auth.getCurrentUser().IsInitialized() == false) { 
                        this.state = 3;}
                        if (true) break;

                    case 3:
                        this.state = 4;
                        Common.LogImpl("054591492",(Common.SmartStringFormatter("",parent.logTag))+"::GetNamesDB  User NOT Logged In",Colors.Red);
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 4:
                        this.state = 7;
                        // Any local copy is removed before the download, whichever route follows.
                        if (Common.File.Exists(_path,_namesdb)) { 
                        this.state = 6;}
                        if (true) break;

                    case 6:
                        this.state = 7;
                        Common.File.Delete(_path,_namesdb);
                        if (true) break;

                    case 7:
                        this.state = 12;
                        // Helper when ready, otherwise Firebase Storage.
                        if (parent.globals.cloudStorage.isReady()) { 
                        this.state = 9;}
                        else {
                        this.state = 11;}if (true) break;

                    case 9:
                        this.state = 12;
                        _bbspath = "/BBs/";
                        _downloadpath = Common.SmartStringFormatter("",_bbspath)+"download/";
                        // Worked example: _versionname "Names.db" downloads
                        // "/BBs/download/Names.db" into _path under _namesdb.
                        Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.downloadFile(Common.SmartStringFormatter("",_downloadpath)+Common.SmartStringFormatter("",_versionname),_path,_namesdb));
                        this.state = 21;
                        return;
                    case 21:
                        this.state = 12;
                        _success = (boolean) result[0];
                        if (true) break;

                    case 11:
                        this.state = 12;
                        Common.WaitFor("complete", ba, this, parent.getStorageTask());
                        this.state = 22;
                        return;
                    case 22:
                        this.state = 12;
                        _storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
                        // Firebase route: "/download/<_versionname>".
                        _storage.DownloadFile(ba,"/download/"+Common.SmartStringFormatter("",_versionname),_path,_namesdb);
                        Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
                        this.state = 23;
                        return;
                    case 23:
                        this.state = 12;
                        _serverpath = (String) result[0];
                        _success = (boolean) result[1];
                        if (true) break;

                    case 12:
                        this.state = 13;
                        Common.LogImpl("054591513",(Common.SmartStringFormatter("",parent.logTag))+"::GetNamesDB  Success:"+(Common.SmartStringFormatter("",_success)),Colors.Red);
                        if (true) break;

                    case 13:
                        this.state = 20;
                        // After a failure the local file is removed if present, so File.Exists on
                        // the names database agrees with the returned flag.
                        if (_success==Common.False) { 
                        this.state = 15;}
                        if (true) break;

                    case 15:
                        this.state = 16;
                        if (true) break;

                    case 16:
                        this.state = 19;
                        if (Common.File.Exists(_path,_namesdb)) { 
                        this.state = 18;}
                        if (true) break;

                    case 18:
                        this.state = 19;
                        Common.File.Delete(_path,_namesdb);
                        if (true) break;

                    case 19:
                        this.state = 20;
                        if (true) break;

                    case 20:
                        this.state = -1;
                        // Completes with the download result.
                        Common.ReturnFromResumableSub(this,_success);
                        return;
                }
            }
        }
    }

    /**
     * Refreshes the cached testers list from Testers.txt.
     */
    public static class ResumableSub_GetTestIDs extends BA.ResumableSub {
        public ResumableSub_GetTestIDs(com.TorviRo.BBS.cfirebase parent) {
            this.parent = parent;
        }

        com.TorviRo.BBS.cfirebase parent;
        boolean _success = false;
        boolean _connected = false;
        String _testersfile = "";
        String _bbspath = "";
        String _downloadpath = "";
        anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
        String _serverpath = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				try {
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this,null);return;
						case 0:
							state = 1;
							Common.LogImpl("053215233", parent.__c.SmartStringFormatter("",parent.logTag)+"::GetTestIDs", parent.__c.Colors.Red);
							// Starts false, so the cached list is replaced only after a successful
							// download.
							_success = parent.__c.False;
							continue;
						case 1:
							state = 4;
							if (parent.globals._gis_user) {
								state = 3;
							}
							;
							continue;
						case 3:
							state = 4;
							parent.globals.entries.Add("Firebase - GetTestIDs");
							;
							continue;
						case 4:
							state = 5;
							// connect is another name for IsConnected; its result arrives at state
							// 35.
							Common.WaitFor("complete", ba, this, parent.connect());
							state = 35;
							return;
						case 5:
							state = 8;
							// Offline: completes with the cached list unchanged.
							if (_connected==parent.__c.False) {
								state = 7;
							}
							;
							continue;
						case 7:
							state = 8;
							Common.ReturnFromResumableSub(this,parent.globals.getCachedList(parent.getActivityBA()));return;
						case 8:
							state = 11;
							// Nobody signed in: the pending list and flags are reset before the
							// cached list is returned.
							if (parent.auth.getCurrentUser().IsInitialized()==parent.__c.False) {
								state = 10;
							}
							;
							continue;
						case 10:
							state = 11;
							parent.globals.clearPendingList(parent.getActivityBA());
							parent.globals.resetFlags(parent.getActivityBA());
							Common.ReturnFromResumableSub(this,parent.globals.getCachedList(parent.getActivityBA()));return;
						case 11:
							state = 34;
							// Try region: any exception from here on is logged at state 33 and the
							// sub still completes with the cached list.
							catchState = 33;
							state = 13;
							continue;
						case 13:
							state = 14;
							catchState = 33;
							_success = parent.__c.False;
							// Local and server name of the testers file.
							_testersfile = "Testers.txt";
							;
							continue;
						case 14:
							state = 17;
							if (parent.auth.getCurrentUser().IsInitialized()==parent.__c.False) {
								state = 16;
							}
							;
							continue;
						case 16:
							state = 17;
							Common.LogImpl("053215260", parent.__c.SmartStringFormatter("",parent.logTag)+"::GetTestIDs "+" User NOT Logged In", parent.__c.Colors.Red);
							Common.ReturnFromResumableSub(this,parent.globals.getCachedList(parent.getActivityBA()));return;
						case 17:
							// make sure the local download folder exists
							state = 20;
							if (parent.__c.File.Exists(parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl,"")==parent.__c.False) {
								state = 19;
							}
							;
							continue;
						case 19:
							state = 20;
							parent.genFuncs.copyAsset(parent.getActivityBA(),parent.globals.logoutUrl);
							;
							continue;
						case 20:
							state = 23;
							// An old local copy is removed so the list read later can only come
							// from the new download.
							if (parent.__c.File.Exists(parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl,_testersfile)) {
								state = 22;
							}
							;
							continue;
						case 22:
							state = 23;
							Common.LogImpl("053215269", parent.__c.SmartStringFormatter("",parent.logTag)+"::GetTestIDs "+" Delete Old File", parent.__c.Colors.Red);
							parent.__c.File.Delete(parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl,_testersfile);
							;
							continue;
						case 23:
							state = 28;
							// Helper when ready, otherwise a Firebase Storage object from
							// connectStorage.
							if (parent.globals.cloudStorage.isReady()) {
								state = 25;
							}
							else {
								state = 27;
							}
							;
							continue;
						case 25:
							state = 28;
							Common.LogImpl("053215274", parent.__c.SmartStringFormatter("",parent.logTag)+"::GetTestIDs"+"\t- Using "+parent.__c.SmartStringFormatter("",parent.globals.cloudStorage.getMode()), 0);
							_bbspath = "/BBs/";
							_downloadpath = parent.__c.SmartStringFormatter("",_bbspath)+"download/";
							// Worked example: downloads "/BBs/download/Testers.txt" into the local
							// folder under the same name.
							Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.downloadFile(parent.__c.SmartStringFormatter("",_downloadpath)+parent.__c.SmartStringFormatter("",_testersfile),parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl,_testersfile));
							state = 36;
							return;
						case 27:
							state = 28;
							// connectStorage is another name for CreateFirebaseStorage; the
							// download is issued at state 37.
							Common.WaitFor("complete", ba, this, parent.connectStorage());
							state = 37;
							return;
						case 28:
							state = 31;
							// Only a successful download replaces the cached list.
							if (_success) {
								state = 30;
							}
							;
							continue;
						case 30:
							state = 31;
							// Each line of the file becomes one entry of the new cached list.
							parent.globals.replaceCachedList(parent.getActivityBA(), parent.__c.File.ReadList(parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl, _testersfile));
							;
							continue;
						case 31:
							state = 34;
							// The local copy is removed after reading, and also after a failed
							// download.
							parent.__c.File.Delete(parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl, _testersfile);
							;
							continue;
						case 33:
							state = 34;
							catchState = 0;
							Common.LogImpl("053215297", parent.__c.SmartStringFormatter("",parent.logTag)+"::GetTestIDs"+" - Error:"+parent.__c.SmartStringFormatter("",parent.__c.LastException(parent.getActivityBA()).getMessage()), parent.__c.Colors.Red);
							;
							continue;
						case 34:
							state = -1;
							catchState = 0;
							// Completes with the cached list, whether replaced or not.
							Common.ReturnFromResumableSub(this,parent.globals.getCachedList(parent.getActivityBA()));return;
						// Resume points for the awaited results: 35 the connection flag, 36 the
						// helper download, 37 the storage object, 38 the Firebase download.
						case 35:
							state = 5;
							_connected = (Boolean) result[0];
							;
							continue;
						case 36:
							state = 28;
							_success = (Boolean) result[0];
							;
							continue;
						case 37:
							state = 28;
							_storage = (FirebaseStorageWrapper) result[0];
							;
							// Firebase route: "/download/Testers.txt" into the same local folder
							// as the helper route.
							_storage.DownloadFile(ba, "/download/"+parent.__c.SmartStringFormatter("",_testersfile), parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl, _testersfile);
							Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
							state = 38;
							return;
						case 38:
							state = 28;
							_serverpath = (String) result[0];
							_success = (Boolean) result[1];
							;
							continue;
						default:
							;
							continue;
					}
				} catch (Exception e) {
					if (catchState == 0)
						throw e;
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
    }
	/**
	 * Fetches the user's device list as Device.txt, stores it encrypted in Device.bob and
	 * completes with it; Device.bob is the fallback.
	 */
	public static class ResumableSub_GetUserData extends BA.ResumableSub {

		public ResumableSub_GetUserData(cfirebase parent) {
			this.parent = parent;
		}
		cfirebase parent;
		boolean _success = false;
		boolean _connected = false;
		List _filelist = null;
		ccloudstorage _cloudstorage = null;
		String _bbspath = "";
		String _downloadpath = "";
		FirebaseStorageWrapper _storage = null;
		FirebaseStorageWrapper.StorageMetadataWrapper _metadata = null;
		String _serverpath = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            Common.LogImpl("053018625", Common.SmartStringFormatter("", parent.logTag) + "::GetUserData", Colors.Red);
                            // Starts false so only a successful download leads to reading
                            // Device.txt.
                            _success = false;
                            break;
                        case 1:
                            state = 4;
                            if (cbbsglobals._gis_user) {
                                state = 3;
                            }
                            break;
                        case 3:
                            state = 4;
                            cbbsglobals.logList.Add("Firebase - GetUserData");
                            break;
                        case 4:
                            state = 5;
                            // connect runs IsConnected; the result arrives at state 58.
                            Common.WaitFor("complete", ba, this, parent.connect());
                            state = 58;
                            return;
                        case 58:
                            state = 5;
                            _connected = (Boolean) result[0];
                            break;
                        case 5:
                            state = 8;
                            // Offline: the Device.bob list is published through fileList and
                            // returned.
                            if (_connected == false) {
                                state = 7;
                            }
                            break;
                        case 7:
                            state = 8;
                            // Not connected: fall back to the locally stored list
                            Common.WaitFor("complete", ba, this, parent._bob_get());
                            state = 59;
                            return;
                        case 59:
                            state = 8;
                            // BOB_Get can close the app when Device.bob is too old; otherwise its
                            // list is published.
                            _filelist = (List) result[0];
                            parent.fileList = _filelist;
                            Common.ReturnFromResumableSub(this, parent.fileList);
                            return;
                        case 8:
                            state = 11;
                            // Nobody signed in: the shared list is cleared and returned empty.
                            if (parent.auth.getCurrentUser().IsInitialized() == false) {
                                state = 10;
                            }
                            break;
                        case 10:
                            state = 11;
                            // Clear empties the same object an earlier call may have returned, so
                            // lists handed out earlier change too.
                            parent.fileList.Clear();
                            Common.ReturnFromResumableSub(this, parent.fileList);
                            return;
                        case 11:
                            // Try region: exceptions go to state 45, which logs and continues at
                            // 46 with _success as it stood.
                            this.catchState = 45;
                            this.state = 13;
                            break;
                        case 13:
                            this.state = 14;
                            this.catchState = 45;
                            break;
                        case 14:
                            this.state = 43;
                            // Either helper being ready selects the helper route; the user helper
                            // is preferred.
                            if (cbbsglobals.userCloudStorage.isReady() || cbbsglobals.systemCloudStorage.isReady()) {
                                this.state = 16;
                            }
                            else {
                                this.state = 26;
                            }
                            break;
                        case 16:
                            this.state = 17;
                            if (cbbsglobals.userCloudStorage.isReady()) {
                                _cloudstorage = cbbsglobals.userCloudStorage;
                            }
                            else {
                                _cloudstorage = cbbsglobals.systemCloudStorage;
                            }
                            Common.LogImpl("053018656", "" + Common.SmartStringFormatter("", parent.logTag) + "::GetUserData - " + Common.SmartStringFormatter("", cbbsglobals.systemCloudStorage.getStatus()) + "  " + Common.SmartStringFormatter("", (cbbsglobals.userCloudStorage.isReady() ? "User" : "System")) + "-CloudStorage", 0);
                            // Worked example: user path "Unknown User___u1" downloads
                            // "/BBs/user/Unknown User___u1/<formatted name>" to Device.txt in the
                            // local folder.
                            _bbspath = "/BBs/";
                            _downloadpath = Common.SmartStringFormatter("", _bbspath) + "user/";
                            // Download the user's device file through the ready cloud storage
                            Common.WaitFor("complete", ba, this, _cloudstorage.downloadFile(Common.SmartStringFormatter("", _downloadpath) + Common.SmartStringFormatter("", parent.getUserPath(true)) + "/" + Common.SmartStringFormatter("", cgenfuncs.formatName(parent.getActivityBA(), true, true, false, parent.auth.getCurrentUser().getDisplayName())), cfile.getFolder(parent.getActivityBA()) + cbbsglobals.logoutUrl, "Device.txt"));
                            state = 60;
                            return;
                        case 60:
                            this.state = 17;
                            _success = (Boolean) result[0];
                            break;
                        case 17:
                            this.state = 24;
                            // A failed helper download falls back to Device.bob.
                            if (_success == false) {
                                this.state = 19;
                            }
                            break;
                        case 19:
                            this.state = 20;
                            break;
                        case 20:
                            this.state = 23;
                            if (cbbsglobals._gis_user) {
                                this.state = 22;
                            }
                            break;
                        case 22:
                            this.state = 23;
                            cbbsglobals.logList.Add("Firebase - Wait for Metadata - File NOT Found");
                            break;
                        case 23:
                            this.state = 24;
                            // BOB_Get result is published and returned.
                            Common.WaitFor("complete", ba, this, parent._bob_get());
                            state = 61;
                            return;
                        case 61:
                            this.state = 24;
                            _filelist = (List) result[0];
                            parent.fileList = _filelist;
                            Common.ReturnFromResumableSub(this, parent.fileList);
                            return;
                        case 24:
                            // A successful helper download continues at 43 and then reads
                            // Device.txt at state 48.
                            this.state = 43;
                            break;
                        case 26:
                            this.state = 27;
                            Common.WaitFor("complete", ba, this, parent.getStorage());
                            state = 62;
                            return;
                        case 62:
                            this.state = 27;
                            _storage = (FirebaseStorageWrapper) result[0];
                            // The metadata request is issued here and awaited in state 30 during
                            // the same run of resume, so it serves as an existence check before
                            // the download.
                            _storage.GetMetadata(ba, "/user/" + Common.SmartStringFormatter("", parent.getUserPath(true)) + "/" + Common.SmartStringFormatter("", cgenfuncs.formatName(parent.getActivityBA(), true, true, false, parent.auth.getCurrentUser().getDisplayName())));
                            break;
                        case 27:
                            this.state = 30;
                            if (cbbsglobals._gis_user) {
                                this.state = 29;
                            }
                            break;
                        case 29:
                            this.state = 30;
                            cbbsglobals.logList.Add("Firebase - Wait for Metadata/user/" + Common.SmartStringFormatter("", parent.getUserPath(true)) + "/" + Common.SmartStringFormatter("", cgenfuncs.formatName(parent.getActivityBA(), true, true, false, parent.auth.getCurrentUser().getDisplayName())));
                            break;
                        case 30:
                            this.state = 31;
                            // Resumes with the metadata and whether the file exists.
                            Common.WaitFor("storage_metadatacompleted", ba, this, _storage);
                            state = 63;
                            return;
                        case 63:
                            this.state = 31;
                            _metadata = (FirebaseStorageWrapper.StorageMetadataWrapper) result[0];
                            _success = (Boolean) result[1];
                            break;
                        case 31:
                            this.state = 38;
                            // Missing server file: falls back to Device.bob.
                            if (_success == false) {
                                this.state = 33;
                            }
                            break;
                        case 33:
                            this.state = 34;
                            break;
                        case 34:
                            this.state = 37;
                            if (cbbsglobals._gis_user) {
                                this.state = 36;
                            }
                            break;
                        case 36:
                            this.state = 37;
                            cbbsglobals.logList.Add("Firebase - Wait for Metadata - File NOT Found");
                            break;
                        case 37:
                            this.state = 38;
                            Common.WaitFor("complete", ba, this, parent._bob_get());
                            state = 64;
                            return;
                        case 64:
                            this.state = 38;
                            _filelist = (List) result[0];
                            parent.fileList = _filelist;
                            Common.ReturnFromResumableSub(this, parent.fileList);
                            return;
                        case 38:
                            this.state = 39;
                            // Reset so a failed download leaves false and falls back at state 56.
                            _success = false;
                            Common.WaitFor("complete", ba, this, parent.getStorage());
                            state = 65;
                            return;
                        case 65:
                            this.state = 39;
                            _storage = (FirebaseStorageWrapper) result[0];
                            // Same server path as the metadata check, downloaded to Device.txt in
                            // the local folder.
                            _storage.DownloadFile(ba, "/user/" + Common.SmartStringFormatter("", parent.getUserPath(true)) + "/" + Common.SmartStringFormatter("", cgenfuncs.formatName(parent.getActivityBA(), true, true, false, parent.auth.getCurrentUser().getDisplayName())), cfile.getFolder(parent.getActivityBA()) + cbbsglobals.logoutUrl, "Device.txt");
                            Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
                            state = 66;
                            return;
                        case 66:
                            this.state = 39;
                            _serverpath = (String) result[0];
                            _success = (Boolean) result[1];
                            break;
                        case 39:
                            this.state = 42;
                            // Logs only when the globals report a logged-in user.
                            if (cbbsglobals.isUserLoggedIn(parent.getActivityBA())) {
                                this.state = 41;
                            }
                            break;
                        case 41:
                            this.state = 42;
                            Common.LogImpl("053018715", Common.SmartStringFormatter("", parent.logTag) + "::GetUserData[\"ServerPath[" + Common.SmartStringFormatter("", _serverpath) + "]", Colors.Red);
                            break;
                        case 42:
                            this.state = 43;
                            break;
                        case 43:
                            this.state = 46;
                            this.catchState = 0;
                            break;
                        case 45:
                            this.state = 46;
                            this.catchState = 0;
                            // Logs the exception; _success keeps its value, false unless the
                            // download had finished.
                            Common.LogImpl("053018719", Common.SmartStringFormatter("", parent.logTag) + "::GetUserData Error[" + Common.SmartStringFormatter("", Common.LastException(parent.getActivityBA()).getObject()) + "]", Colors.Red);
                            break;
                        case 46:
                            this.state = 57;
                            this.catchState = 0;
                            // Success reads Device.txt; any other outcome uses Device.bob.
                            if (_success) {
                                state = 48;
                                break;
                            }
                            state = 56;
                            break;
                        case 48:
                            state = 49;
                            // Cleared first; if reading fails below, fileList stays this cleared
                            // list.
                            parent.fileList.Clear();
                            break;
                        case 49:
                            this.state = 54;
                            // Nested try: a read or write failure is logged at state 53 and the
                            // sub still completes.
                            this.catchState = 53;
                            this.state = 51;
                            break;
                        case 51:
                            this.state = 54;
                            this.catchState = 53;
                            // Read the downloaded device file, store it and remove the local copy
                            parent.fileList = File.ReadList(cfile.getFolder(parent.getActivityBA()) + cbbsglobals.logoutUrl, "Device.txt");
                            // The new list is written to Device.bob, so it is available offline
                            // next time.
                            parent._bob_put(parent.fileList);
                            // The plain Device.txt is removed once its content is stored
                            // encrypted.
                            File.Delete(cfile.getFolder(parent.getActivityBA()) + cbbsglobals.logoutUrl, "Device.txt");
                            break;
                        case 53:
                            this.state = 54;
                            this.catchState = 0;
                            // Logs the read or write failure; the sub completes with fileList as
                            // it stands.
                            Common.LogImpl("053018738", Common.LastException(parent.getActivityBA()).getMessage(), 0);
                            break;
                        case 54:
                            this.state = 57;
                            this.catchState = 0;
                            break;
                        case 56:
                            this.state = 57;
                            Common.WaitFor("complete", ba, this, parent._bob_get());
                            state = 67;
                            return;
                        case 67:
                            this.state = 57;
                            _filelist = (List) result[0];
                            parent.fileList = _filelist;
                            break;
                        case 57:
                            this.state = -1;
                            // Completes with the shared field, so caller and later calls share the
                            // same object.
                            Common.ReturnFromResumableSub(this, parent.fileList);
                            return;
                        default:
                            break;
                    }
                }
                catch (Exception e) {
                    if (catchState == 0)
                        throw e;

                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
	}
    /**
     * Holds the latest device list; GetUserData replaces or clears it, and a cleared list is the
     * same object earlier callers hold.
     */
    public List fileList = null;
    /**
     * Local folder helper used by GetTestIDs and UploadScoresDB to build paths.
     */
    public cfile file = null;
    public cgenfuncs genfuncs = null;

    /**
     * Holds the state for GetUserDB. The passed path is kept in _xpassedpath.
     */
// Restores the user's database from cloud storage, or else from Firebase Storage;
// completes with the local file path, or with "" on failure.
    public static class ResumableSub_GetUserDB extends BA.ResumableSub {
        /**
         * _xpassedpath selects another user folder; empty means the signed-in user's own.
         */
        public ResumableSub_GetUserDB(cfirebase parent, String _xpassedpath) {
            this.parent = parent;
            this._xpassedpath = _xpassedpath;
        }
com.TorviRo.BBS.cfirebase parent;

        String _xpassedpath;

        String _usefilenamepath = "";

        boolean _connected = false;
com.TorviRo.BBS.ccloudstorage _cloudstorage = null;

        String _bbspath = "";

        String _downloadpath = "";
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
anywheresoftware.b4x.objects.FirebaseStorageWrapper.StorageMetadataWrapper _metadata = null;

        boolean _success = false;

        String _serverpath = "";

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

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
// Starts false and with no path.
_success = parent.__c.False;
_usefilenamepath = "";
if (true) break;

case 1:
this.state = 4;
if (parent._globals._gis_user/*boolean*/ ) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._globals._entries /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)("Firebase - GetUserDB"));
if (true) break;

case 4:
this.state = 5;
// _connect runs IsConnected; offline completes "".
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
// Needs a signed-in user with a non-empty display name; otherwise completes "".
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False || parent._auth.getCurrentUser().getDisplayName().length()==0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.__c.ReturnFromResumableSub(this,"");
return;

case 11:
this.state = 16;
if (_xpassedpath.length()>0) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
// Worked example: _xpassedpath "club7" and unique key "K" give "/user/club7/K".
_usefilenamepath = "/user/"+parent.__c.SmartStringFormatter("",_xpassedpath)+"/"+parent.__c.SmartStringFormatter("",parent._dbutils._getuniquekey(parent.getActivityBA()));
 if (true) break;

case 15:
this.state = 16;
// With no passed path the folder is _getuserpath(true), the "name___uid" short form.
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
// The user helper is preferred when both are available.
_cloudstorage = parent._globals._usercloudstorage /*com.TorviRo.BBS.ccloudstorage*/ .isAvailable()?parent._globals._usercloudstorage /*com.TorviRo.BBS.ccloudstorage*/ :parent._globals._systemcloudstorage /*com.TorviRo.BBS.ccloudstorage*/ ;
parent.__c.LogImpl("053149729",""+parent.__c.SmartStringFormatter("",parent._logtag)+"::GetUserDB - "+parent.__c.SmartStringFormatter("",parent._globals._systemcloudstorage /*com.TorviRo.BBS.ccloudstorage*/ .getStorageName())+"  "+parent.__c.SmartStringFormatter("",parent._globals._usercloudstorage /*com.TorviRo.BBS.ccloudstorage*/ .isAvailable()?"User":"System")+"-CloudStorage",0);
_bbspath = "/BBs";
// "/BBs" has no trailing slash because _usefilenamepath starts with one: "/user/club7/K" becomes
// "/BBs/user/club7/K".
_downloadpath = parent.__c.SmartStringFormatter("",_bbspath)+parent.__c.SmartStringFormatter("",_usefilenamepath);
// Local target: root path, backup subfolder, and "CloudRestore-" plus the unique key, the same
// file state 45 returns.
parent.__c.WaitFor("complete", ba, this, (Object)(_cloudstorage.downloadFile(""+parent.__c.SmartStringFormatter("",_downloadpath),parent.__c.SmartStringFormatter("",parent._fileutils._getrootpath(parent.getActivityBA()))+parent.__c.SmartStringFormatter("",parent._globals._backupsubfolder /*String*/ ),"CloudRestore-"+parent.__c.SmartStringFormatter("",parent._dbutils._getuniquekey(parent.getActivityBA())))));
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
// Metadata first, as an existence check; it is awaited at state 24.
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
// Resumes with the metadata and whether the file exists.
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
// Missing file: completes "".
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
// Completes "" without downloading.
parent.__c.ReturnFromResumableSub(this,"");
return;

case 32:
this.state = 33;
// Reset so only the download result below decides.
_success = parent.__c.False;
if (true) break;

case 33:
this.state = 42;
// Try region around the download; an exception is logged at state 41 and the sub continues with
// _success false.
this.catchState = 41;
this.state = 35;
if (true) break;

case 35:
this.state = 36;
this.catchState = 41;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._getstorage()));
this.state = 53;
return;
case 53:
this.state = 36;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
// Target is root path + backups sub folder + "CloudRestore-" + unique key; state 45 rebuilds the same
// string, so both must change together.
_storage.DownloadFile(ba,_usefilenamepath,parent.__c.SmartStringFormatter("",parent._fileutils._getrootpath(parent.getActivityBA()))+parent.__c.SmartStringFormatter("",parent._globals._backupsubfolder /*String*/ ),"CloudRestore-"+parent.__c.SmartStringFormatter("",parent._dbutils._getuniquekey(parent.getActivityBA())));
// Resumes with the server path and the download's success flag.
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
// Logs only when the globals report authorized.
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
// Success from either route returns the local path; anything else completes "".
if (_success) { 
this.state = 45;
}else {
this.state = 47;
}if (true) break;

case 45:
this.state = 48;
// Worked example: the three parts are joined with no separator added, so root "R/", subfolder
// "bk/" and key "K" give "R/bk/CloudRestore-K".
parent.__c.ReturnFromResumableSub(this,parent.__c.SmartStringFormatter("",parent._fileutils._getrootpath(parent.getActivityBA()))+parent.__c.SmartStringFormatter("",parent._globals._backupsubfolder /*String*/ )+"CloudRestore-"+parent.__c.SmartStringFormatter("",parent._dbutils._getuniquekey(parent.getActivityBA())));
return;

case 47:
this.state = 48;
// Logs the last exception message even when the failure was a plain unsuccessful download.
parent.__c.LogImpl("053149781",parent.__c.LastException(parent.getActivityBA()).getMessage(),0);
 if (true) break;

case 48:
this.state = -1;
// Failure result.
parent.__c.ReturnFromResumableSub(this,"");
return;

            }
        }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
    }
/**
 * Supplies the unique key naming the uploaded and restored database.
 */
public com.TorviRo.BBS.cdatabase _dbutils = null;
/**
 * Supplies the root path for the restore target.
 */
public com.TorviRo.BBS.cfile _fileutils = null;
    public cbbsglobals _bbsglobals = null;
    public cmessages _messages = null;

    /**
     * Result of GetUserMessage.
     */
    public static class _tfirebaseusermessage {
        public boolean IsInitialized;
        /**
         * True only when the header's second field is a number.
         */
        public boolean IsValid;
        public String Msg;
        public int MsgCount;
        public int MsgNumber;
        public boolean ShowPDF;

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

    // Downloads UserMessage.txt; the first line holds the message parameters, the rest is the message text
    public static class ResumableSub_GetUserMessage extends BA.ResumableSub {
        /**
         * Fields hold the download buffer and the parsed header between states.
         */
        _tfirebaseusermessage _usermessage = null;
        boolean _success = false;
        boolean _connected = false;
        File.OutputStreamWrapper _downloadstream = null;
        String _bbspath = "";
        String _downloadpath = "";
        FirebaseStorageWrapper _storage = null;
        boolean[] _stop = null;
        String _serverpath = "";
        byte[] _b = null;
        String _tempmessage = "";
        int _crlf_at = 0;
        String _messageparms = "";
        String[] _parms = null;
        int _resetfrom = 0;
        int _resetto = 0;
        cfirebase parent;

        public ResumableSub_GetUserMessage(cfirebase parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        (_usermessage = new _tfirebaseusermessage()).Initialize();
                        // Starts invalid; every early return hands back this default record.
                        _usermessage.IsValid = false;
                        continue;
                    case 1:
                        state = 4;
                        if (cbbsglobals._gis_user) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        cbbsglobals._calltrace.Add("Firebase - GetUserMessage");
                        continue;
                    case 4:
                        state = 5;
                        _success = false;
                        // Offline returns the default record at state 7.
                        Common.WaitFor("complete", ba, this, parent._isconnected());
                        state = 58;
                        return;
                    case 5:
                        state = 8;
                        // Not connected: the default message is returned unchanged.
                        if (!_connected) {
                            state = 7;
                        }
                        continue;
                    case 7:
                        state = 8;
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 8:
                        // The download target is an in-memory byte stream, so no local file is
                        // involved.
                        state = 9;
                        (_downloadstream = new File.OutputStreamWrapper()).InitializeToBytesArray(0);
                        continue;
                    case 9:
                        state = 14;
                        // Cloud storage is used when available, Firebase storage otherwise
                        if (cbbsglobals._cloudstorage._isavailable()) {
                            state = 11;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 11:
                        {
                            state = 14;
                            _bbspath = "/BBs/";
                            // Helper route downloads "/BBs/download/UserMessage.txt" into the byte
                            // stream.
                            _downloadpath = Common.SmartStringFormatter("", _bbspath) + "download/UserMessage.txt";
                            ccloudstorage cloudstorage = cbbsglobals._cloudstorage;
                            Common.WaitFor("complete", ba, this,
                                    cloudstorage._downloadtostream(""
                                    + Common.SmartStringFormatter("", _downloadpath), _downloadstream));
                            state = 59;
                            return;
                        }
                    case 13:
                        state = 14;
                        Common.WaitFor("complete", ba, this, parent._getstorage());
                        state = 60;
                        return;
                    case 14:
                        state = 57;
                        // A failed download ends at state 57 with the default record.
                        if (_success) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        Common.LogImpl("054657072", "Done Download", 0);
                        // The whole downloaded content is decoded as UTF-8.
                        _b = _downloadstream.ToBytesArray();
                        _tempmessage = Common.BytesToString(_b, 0, _b.length, "UTF-8");
                        // The first "\n" separates the header from the message text.
                        _crlf_at = _tempmessage.indexOf("\n");
                        continue;
                    case 17:
                        state = 56;
                        // No newline: the default record is returned.
                        if (_crlf_at != -1) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 20;
                        // Worked example: content "#PDF, 12, 3\nHello" gives header "#PDF, 12, 3".
                        _messageparms = _tempmessage.substring(0, _crlf_at).trim();
                        // The separator is a comma followed by one space; "#PDF, 12, 3" gives
                        // "#PDF", "12" and "3", while "#PDF,12" stays a single field.
                        _parms = Regex.Split("\\, ", _messageparms);
                        continue;
                    case 20:
                        state = 23;
                        // A header that splits into no fields returns the default record.
                        if (_parms.length == 0) {
                            state = 22;
                        }
                        continue;
                    case 22:
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 23:
                        {
                            state = 55;
                            // "#", "#PDF" and "#Txt" carry a message, "~RF" resets a range, "~RA" resets all
                            int switchObjectToInt = BA.switchObjectToInt(_parms[0], "#", "#PDF", "#Txt", "~RF", "~RA");
                            // The first field must match one of the five markers exactly; any
                            // other first field goes to state 55 and returns the default record.
                            if (switchObjectToInt != 0 && switchObjectToInt != 1 && switchObjectToInt != 2) {
                                if (switchObjectToInt != 3) {
                                    if (switchObjectToInt != 4) {
                                        continue;
                                    }
                                    state = 54;
                                    continue;
                                }
                                state = 44;
                                continue;
                            }
                            state = 25;
                            continue;
                        }
                    case 25:
                        state = 26;
                        continue;
                    case 26:
                        state = 29;
                        // Already matched exactly, so this sets ShowPDF for "#PDF" only.
                        if (_parms[0].equalsIgnoreCase("#PDF")) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 29;
                        _usermessage.ShowPDF = true;
                        continue;
                    case 29:
                        state = 32;
                        // "#Txt" with text messages turned off returns the default record without
                        // text.
                        if (_parms[0].equals("#Txt")) {
                            if (!cbbsglobals._showtextmessages(parent.getActivityBA())) {
                                state = 31;
                            }
                        }
                        continue;
                    case 31:
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 32:
                        state = 42;
                        // With only the marker field the message text is never set; state 42 leads
                        // to the default return.
                        if (_parms.length > 1) {
                            state = 34;
                        }
                        continue;
                    case 34:
                        state = 35;
                        continue;
                    case 35:
                        state = 38;
                        // A non-numeric second field leaves IsValid false, though the text below
                        // is still filled in.
                        if (Common.IsNumber(_parms[1])) {
                            state = 37;
                        }
                        continue;
                    case 37:
                        state = 38;
                        // The number is parsed as a double and cut to int: "12" gives 12, "12.7"
                        // also gives 12.
                        _usermessage.MsgNumber = (int) Double.parseDouble(_parms[1]);
                        _usermessage.IsValid = true;
                        continue;
                    case 38:
                        state = 41;
                        // A third numeric field becomes MsgCount; otherwise MsgCount stays 0.
                        if (_parms.length > 2) {
                            if (Common.IsNumber(_parms[2])) {
                                state = 40;
                            }
                        }
                        continue;
                    case 40:
                        state = 41;
                        _usermessage.MsgCount = (int) Double.parseDouble(_parms[2]);
                        continue;
                    case 41:
                        // Everything after the header line, trimmed, becomes the message text.
                        _usermessage.Msg = _tempmessage.substring(_crlf_at + 1).trim();
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 42:
                        state = 55;
                        continue;
                    case 44:
                        state = 45;
                        continue;
                    case 45:
                        state = 52;
                        // "~RF" needs exactly three fields; any other count returns the default
                        // record.
                        if (_parms.length == 3) {
                            state = 47;
                        }
                        continue;
                    case 47:
                        state = 48;
                        continue;
                    case 48:
                        state = 51;
                        // Both bounds must be numbers, otherwise nothing is reset.
                        if (Common.IsNumber(_parms[1])) {
                            if (Common.IsNumber(_parms[2])) {
                                state = 50;
                            }
                        }
                        continue;
                    case 50:
                        // Worked example: header "~RF, 3, 7" resets messages 3 to 7.
                        _resetfrom = (int) Double.parseDouble(_parms[1]);
                        _resetto = (int) Double.parseDouble(_parms[2]);
                        cmessages._resetmessages(parent.getActivityBA(), _resetfrom, _resetto);
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 51:
                        state = 52;
                        continue;
                    case 52:
                        state = 55;
                        continue;
                    case 54:
                        // "~RA" resets every message regardless of further fields.
                        cmessages._resetallmessages(parent.getActivityBA());
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 55:
                        state = 56;
                        continue;
                    case 56:
                        state = 57;
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 57:
                        state = -1;
                        Common.ReturnFromResumableSub(this, _usermessage);
                        return;
                    case 58:
                        state = 5;
                        _connected = (Boolean) os[0];
                        continue;
                    case 59:
                        state = 14;
                        _success = (Boolean) os[0];
                        continue;
                    case 60:
                        state = 14;
                        (_storage = (FirebaseStorageWrapper) os[0])
                                .DownloadStream(ba, "/download/UserMessage.txt", _downloadstream.getObject());
                        // The Firebase route streams straight into the same byte buffer the helper
                        // route uses.
                        Common.LogImpl("054657060", "Setting Monitor Download", 0);
                        // The monitor runs until _stop[0] is set once the download completes
                        _stop = new boolean[]{false};
                        // The watchdog raises a failed Storage_DownloadCompleted after 30 seconds
                        // if the flag is still false, which ends the Wait For below as a failure.
                        parent._monitor_usermessage_download(_stop);
                        // Resumes with the server path and success flag, from the storage object
                        // or from the watchdog.
                        Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
                        state = 61;
                        return;
                    case 61:
                        state = 14;
                        _serverpath = (String) os[0];
                        _success = (Boolean) os[1];
                        // Stops the watchdog so it does not raise a second completion.
                        _stop[0] = true;
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Probes reachability with http downloads and caches the answer in _mconnected and
     * _misconnectedcalled.
     */
    public static class ResumableSub_IsConnected extends BA.ResumableSub {
        /**
         * The http job is reused for the second probe.
         */
        httpjob _downloadjob = null;
        boolean _connected = false;
        Phone _phonesdk = null;
        cfirebase parent;

        public ResumableSub_IsConnected(cfirebase parent) {
            this.parent = parent;
        }

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        state = 1;
                        continue;

                    case 1:
                        state = 4;
                        // Trace entries only for tracked users.
                        if (cbbsglobals._gis_user) {
                            state = 3;
                        }
                        continue;

                    case 3:
                        state = 4;
                        cbbsglobals._loglist.Add("Firebase - IsConnected(In ) - mIsConnectedCalled:"
                                + Common.SmartStringFormatter("", parent._misconnectedcalled) + "  mConnected:"
                                + Common.SmartStringFormatter("", parent._mconnected));
                        continue;

                    case 4:
                        state = 5;
                        Common.LogImpl("053346311", Common.SmartStringFormatter("", parent._mlogtag)
                                + "::IsConnected(In ) - mIsConnectedCalled:"
                                + Common.SmartStringFormatter("", parent._misconnectedcalled) + "  mConnected:"
                                + Common.SmartStringFormatter("", parent._mconnected), Colors.Red);
                        continue;

                    case 5:
                        state = 8;
                        // Only an earlier success is reused; after a failed probe every call
                        // probes again.
                        if (parent._misconnectedcalled && parent._mconnected) {
                            state = 7;
                        }
                        continue;

                    case 7:
                        // Already checked and connected: return the cached result
                        state = 8;
                        Common.LogImpl("053346314", Common.SmartStringFormatter("", parent._mlogtag)
                                + "::IsConnected(In ) - Already Called Already Connected", Colors.Red);
                        Common.ReturnFromResumableSub(this, parent._mconnected);
                        return;

                    case 8:
                        state = 9;
                        // The job reports to this module and is awaited through "jobdone".
                        _downloadjob = new httpjob();
                        _connected = false;
                        _downloadjob._initialize(ba, "", parent);
                        // the setting "bbs.connection.url" points both probes at another address (a test's local server)
                        _downloadjob._download(System.getProperty("bbs.connection.url", "https://www.google.com"));
                        continue;

                    case 9:
                        state = 54;
                        // Outer try region: an exception while waiting goes to state 49, logs, and
                        // still caches _connected.
                        catchState = 49;
                        state = 11;
                        continue;

                    case 11:
                        state = 12;
                        catchState = 49;
                        // Resumes with the finished job.
                        Common.WaitFor("jobdone", ba, this, _downloadjob);
                        state = 59;
                        return;

                    case 59:
                        state = 12;
                        _downloadjob = (httpjob) result[0];
                        Common.LogImpl("053346336", Common.SmartStringFormatter("", parent._mlogtag)
                                + "::IsConnected(In ):" + Common.SmartStringFormatter("", _downloadjob._success), Colors.Red);
                        // The job's success flag is the connection result.
                        _connected = _downloadjob._success;
                        continue;

                    case 12:
                        state = 47;
                        // A second probe runs only after the first failed.
                        if (!_connected) {
                            state = 14;
                        }
                        continue;

                    case 14:
                        state = 15;
                        continue;

                    case 15:
                        state = 18;
                        if (cbbsglobals._gis_user) {
                            state = 17;
                        }
                        continue;

                    case 17:
                        state = 18;
                        cbbsglobals._loglist.Add("Firebase - IsConnected - Failed Msg:"
                                + Common.SmartStringFormatter("", _downloadjob._errormessage));
                        continue;

                    case 18:
                        state = 21;
                        if (cbbsglobals._gis_user) {
                            state = 20;
                        }
                        continue;

                    case 20:
                        state = 21;
                        cbbsglobals._loglist.Add("Firebase - IsConnected - Trying NON Secure");
                        continue;

                    case 21:
                        // First probe failed: try a second host
                        state = 22;
                        // The job is reset and re-initialized so it can be reused.
                        _downloadjob._reset();
                        _downloadjob._initialize(ba, "", parent);
                        _downloadjob._download(System.getProperty("bbs.connection.url", "https://www.samsung.com/us/"));
                        continue;

                    case 22:
                        state = 46;
                        // Inner try region for the second probe; its catch goes through state 41
                        // back to the outer one.
                        catchState = 41;
                        state = 24;
                        continue;

                    case 24:
                        state = 25;
                        catchState = 41;
                        Common.WaitFor("jobdone", ba, this, _downloadjob);
                        state = 60;
                        return;

                    case 60:
                        state = 25;
                        _downloadjob = (httpjob) result[0];
                        Common.LogImpl("053346358", Common.SmartStringFormatter("", parent._mlogtag)
                                + "::IsConnected(In ):" + Common.SmartStringFormatter("", _downloadjob._success), Colors.Red);
                        // The second job's success flag now decides.
                        _connected = _downloadjob._success;
                        continue;

                    case 25:
                        state = 39;
                        // Both probes failed: extra checks follow.
                        if (!_connected) {
                            state = 27;
                        }
                        continue;

                    case 27:
                        state = 28;
                        continue;

                    case 28:
                        state = 31;
                        if (cbbsglobals._gis_user) {
                            state = 30;
                        }
                        continue;

                    case 30:
                        state = 31;
                        cbbsglobals._loglist.Add("Firebase - IsConnected - Failed Msg:"
                                + Common.SmartStringFormatter("", _downloadjob._errormessage));
                        continue;

                    case 31:
                        state = 32;
                        _phonesdk = new Phone();
                        continue;

                    case 32:
                        state = 35;
                        // SDK 24 or lower is treated as connected; worked example: SDK 24 sets
                        // _connected true, SDK 25 leaves it false.
                        if (Phone.getSdkVersion() <= 24) {
                            state = 34;
                        }
                        continue;

                    case 34:
                        // On older Android versions the probe is treated as connected anyway
                        state = 35;
                        cgenfuncs._showdialog(parent.getActivityBA(),
                                "YOUR device is showing as NOT connected to Internet" + "\n" + "\n"
                                        + "Because this is Android 7 we will continue as connected" + "\n" + "\n"
                                        + "Please send a contact support message",
                                true, 0, Colors.Red, Colors.White, true);
                        // Set true before caching, so later calls reuse a cached true without
                        // probing.
                        _connected = true;
                        // Pauses 5 seconds with the dialog showing before continuing.
                        Common.Sleep(ba, this, 5000);
                        state = 61;
                        return;

                    case 61:
                        state = 35;
                        continue;

                    case 35:
                        state = 38;
                        // The no-internet dialog only informs; _connected is not changed here.
                        if (!cbbsglobals._isinternetavailable(parent.getActivityBA())) {
                            state = 37;
                        }
                        continue;

                    case 37:
                        state = 38;
                        cgenfuncs._showdialog(parent.getActivityBA(), "No internet connection",
                                false, 0, Colors.Red, Colors.White, false);
                        continue;

                    case 38:
                        state = 39;
                        continue;

                    case 39:
                        state = 46;
                        continue;

                    case 41:
                        state = 42;
                        // Back under the outer catch state before logging.
                        catchState = 49;
                        continue;

                    case 42:
                        state = 45;
                        if (cbbsglobals._gis_user) {
                            state = 44;
                        }
                        continue;

                    case 44:
                        state = 45;
                        cbbsglobals._loglist.Add("Firebase - IsConnected - Failed Msg:"
                                + Common.SmartStringFormatter("", Common.LastException(parent.getActivityBA()).getMessage()));
                        continue;

                    case 45:
                        state = 46;
                        // Logs the exception message of the failed second probe.
                        Common.LogImpl("053346388", Common.LastException(parent.getActivityBA()).getMessage(), 0);
                        continue;

                    case 46:
                        state = 47;
                        catchState = 49;
                        continue;

                    case 47:
                        state = 54;
                        continue;

                    case 49:
                        state = 50;
                        catchState = 0;
                        continue;

                    case 50:
                        state = 53;
                        if (cbbsglobals._gis_user) {
                            state = 52;
                        }
                        continue;

                    case 52:
                        state = 53;
                        cbbsglobals._loglist.Add("Firebase - IsConnected - Failed Msg:"
                                + Common.SmartStringFormatter("", Common.LastException(parent.getActivityBA()).getMessage()));
                        continue;

                    case 53:
                        state = 54;
                        continue;

                    case 54:
                        state = 55;
                        catchState = 0;
                        // The job is reset and the result cached on every path, including after
                        // exceptions.
                        _downloadjob._reset();
                        // From here on a true result short-circuits later calls at state 5.
                        parent._misconnectedcalled = true;
                        parent._mconnected = _connected;
                        continue;

                    case 55:
                        state = 58;
                        if (cbbsglobals._gis_user) {
                            state = 57;
                        }
                        continue;

                    case 57:
                        state = 58;
                        cbbsglobals._loglist.Add("Firebase - IsConnected(Out) - mIsConnectedCalled:"
                                + Common.SmartStringFormatter("", parent._misconnectedcalled) + "  mConnected:"
                                + Common.SmartStringFormatter("", parent._mconnected));
                        continue;

                    case 58:
                        state = -1;
                        Common.LogImpl("053346406", Common.SmartStringFormatter("", parent._mlogtag)
                                + "::IsConnected(Out) - mIsConnectedCalled:"
                                + Common.SmartStringFormatter("", parent._misconnectedcalled) + "  mConnected:"
                                + Common.SmartStringFormatter("", parent._mconnected), Colors.Red);
                        // Completes with the cached field just set.
                        Common.ReturnFromResumableSub(this, parent._mconnected);
                        return;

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
     * Log prefix used by IsConnected; "cFirebase" after class_globals.
     */
    public String _mlogtag = "";
    /**
     * True once IsConnected has finished at least once.
     */
    public boolean _misconnectedcalled = false;
    /**
     * Result of the last finished probe.
     */
    public boolean _mconnected = false;
	/**
	 * Copy of the bucket address used by ListAll.
	 */
	public String storageBucketUrl = "";

	/**
	 * Checks whether a scorer registration file exists in the user's BBsScores folder.
	 */
	public static class ResumableSub_IsScorerRegistered extends BA.ResumableSub {
		public ResumableSub_IsScorerRegistered(com.TorviRo.BBS.cfirebase parent,String _xscorerregistionname) {
			this.parent = parent;
			this._xscorerregistionname = _xscorerregistionname;
		}
		com.TorviRo.BBS.cfirebase parent;
		String _xscorerregistionname;
		FirebaseStorageWrapper _storage = null;
		FirebaseStorageWrapper.StorageMetadataWrapper _metadata = null;
		boolean _metasuccess = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    // The loop ends when state becomes -1, and the code after it completes with null; normal paths
    // return earlier.
    while (state != -1) {
        switch (state) {
            case 0:
                state = 1;
                parent.__c.LogImpl("054722561",parent.__c.SmartStringFormatter("",(Object)(parent.logTag))+"::IsScoresNewer",parent.__c.Colors.Red);
                if (true) break;
            case 1:
                state = 4;
                // Nobody signed in: completes False.
                if (parent.auth.getCurrentUser().IsInitialized()==false) { 
                    state = 3;
                }
                if (true) break;

            case 3:
                state = 4;
                parent.__c.LogImpl("054722564",parent.__c.SmartStringFormatter("",(Object)(parent.logTag))+"::ScoresGet  User NOT Logged In",parent.__c.Colors.Red);
                if (true) {
                    parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
                    return;}
                if (true) break;

            case 4:
                state = -1;
                // The storage lookup starts only once the sign-in task has completed
                parent.__c.WaitFor("complete", ba, this, parent.getSignInTask());
                state = 5;
                return;
            case 5:
                state = -1;
                _storage = (FirebaseStorageWrapper) result[0];
                // Worked example: with base path "N___u1" and name "SC5.reg" the metadata of
                // "/BBsScores/N___u1/SC5.reg" is requested.
                _storage.GetMetadata(ba,"/BBsScores/"+parent.__c.SmartStringFormatter("",(Object)(parent.getBasePath(parent.__c.True)))+"/"+parent.__c.SmartStringFormatter("",(Object)(_xscorerregistionname)));
                parent.__c.WaitFor("storage_metadatacompleted", ba, this, (Object)(_storage));
                state = 6;
                return;
            case 6:
                state = -1;
                _metadata = (FirebaseStorageWrapper.StorageMetadataWrapper) result[0];
                _metasuccess = (Boolean) result[1];
                if (true) {
                    // Metadata success means the file exists.
                    parent.__c.ReturnFromResumableSub(this,(Object)(_metasuccess));
                    return;}
            default:
                break;
            }
        }
    // Reached only if the loop ends without an earlier return.
    parent.__c.ReturnFromResumableSub(this,null);
    return;}
}
/**
 * Lists a server folder through the native Firebase Storage API, reached with JavaObject, polling
 * the listAll task until it completes.
 */
public static class ResumableSub_ListAll extends BA.ResumableSub {
	public ResumableSub_ListAll(com.TorviRo.BBS.cfirebase parent,String _serverpath,boolean _files,boolean _folders) {
			this.parent = parent;
			this._serverpath = _serverpath;
			this._files = _files;
			this._folders = _folders;
	}
	com.TorviRo.BBS.cfirebase parent;
	String _serverpath;
	boolean _files;
	boolean _folders;
	FirebaseStorageWrapper _storage = null;
	JavaObject _fs = null;
	List _res = null;
	JavaObject _ref = null;
	JavaObject _task = null;
	JavaObject _listresult = null;
	List _items = null;
	JavaObject _ref2 = null;
	List _items2 = null;
	/**
	 * Loop counters in fields so the two loops survive suspension.
	 */
	BA.IterableList filesIterable;
	int filesCount;
	int fileIndex;
	BA.IterableList folderIterable;
	int folderCount;
	int folderIndex;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

    while (state != -1) {
        switch (state) {
            case 0:
                state = 1;
                // The storage object is fetched first; setup continues at state 26.
                parent.__c.WaitFor("complete", ba, this, parent.getSignInTask());
                state = 26;
                return;
            case 1:
                state = 4;
                // isComplete is polled; while false the sub sleeps and checks again.
                if (_task.RunMethod("isComplete",(Object[]) parent.__c.Null).equals(false)) { 
                    state = 3;
                }
                if (true) break;

            case 3:
                // Poll until the listAll task has finished
                state = 1;
                // Polls every 100 ms; there is no time limit, so the sub waits as long as the task
                // runs.
                parent.__c.Sleep(ba,this,(int) (100));
                state = 27;
                return;

            case 27:
                state = 1;
                if (true) break;

            case 4:
                state = 5;
                // Initialized only after the task finishes, so a failed listing completes with an
                // empty list.
                _res.Initialize();
                if (true) break;

            case 5:
                state = 25;
                // isSuccessful decides between reading results and logging the task's exception.
                if (BA.ObjectToBoolean(_task.RunMethod("isSuccessful",(Object[]) parent.__c.Null))) { 
                    state = 7;
                }else {
                    state = 24;
                }if (true) break;

            case 7:
                state = 8;
                _listresult = new JavaObject();
                _listresult = (JavaObject) _listresult.ConvertToWrapper(new JavaObject(), _task.RunMethod("getResult",(Object[]) parent.__c.Null));
                if (true) break;

            case 8:
                state = 15;
                if (_files) { 
                    state = 10;
                }if (true) break;

            case 10:
                state = 11;
                _items = new List();
                // getItems are the files directly under the path.
                _items = (List) _items.ConvertToWrapper(new List(), (java.util.List) (_listresult.RunMethod("getItems",(Object[]) parent.__c.Null)));
                if (true) break;

            case 11:
                state = 14;
                _ref2 = new JavaObject();
                // Size read once before the loop.
                filesIterable = _items;
                fileIndex = 0;
                filesCount = filesIterable.getSize() ;
                state = 28;
                if (true) break;

            case 28:
                state = 14;
                if (fileIndex < filesCount) {
                    state = 13;
                    _ref2 = (JavaObject) _ref2.ConvertToWrapper(new JavaObject(), filesIterable.Get(fileIndex));
                    if (true) break;
                }
                if (true) break;

            case 29:
                state = 28;
                fileIndex = fileIndex + 1 ;
                if (true) break;

            case 13:
                state = 29;
                // getPath gives each item's full path inside the bucket.
                _res.Add(_ref2.RunMethod("getPath",(Object[]) parent.__c.Null));
                if (true) break;
            case 14:
                state = 15;
                if (true) break;

            case 15:
                state = 22;
                if (_folders) { 
                    state = 17;
                }if (true) break;

            case 17:
                state = 18;
                _items2 = new List();
                // getPrefixes are the subfolders.
                _items2 = (List) _items2.ConvertToWrapper(new List(), (java.util.List) (_listresult.RunMethod("getPrefixes",(Object[]) parent.__c.Null)));
                if (true) break;

            case 18:
                state = 21;
                _ref2 = new JavaObject();
                folderIterable = _items2;
                folderIndex = 0;
                folderCount = folderIterable.getSize() ;
                state = 30;
                if (true) break;

            case 30:
                state = 21;
                if (folderIndex < folderCount) {
                    state = 20;
                    _ref2 = (JavaObject) _ref2.ConvertToWrapper(new JavaObject(), folderIterable.Get(folderIndex));
                    if (true) break;
                }
                if (true) break;

            case 31:
                state = 30;
                folderIndex = folderIndex + 1 ;
                if (true) break;

            case 20:
                state = 31;
                // Folder paths go to the same list after the files.
                _res.Add(_ref2.RunMethod("getPath",(Object[]) parent.__c.Null));
                if (true) break;
            case 21:
                state = 22;
                if (true) break;

            case 22:
                state = 25;
                if (true) break;

            case 24:
                state = 25;
                // Failure is only logged; the result is the empty list.
                parent.__c.LogImpl("053477414","cFirebase::ListAll - Error"+BA.ObjectToString(_task.RunMethod("getException",(Object[]) parent.__c.Null)),0);
                parent.__c.LogImpl("053477415",BA.ObjectToString(_task.RunMethod("getException",(Object[]) parent.__c.Null)),0);
                if (true) break;

            case 25:
                state = -1;
                if (true) {
                    // Completes with files first, then folders, as selected by _files and
                    // _folders.
                    parent.__c.ReturnFromResumableSub(this,(Object)(_res));
                    return;}
            case 26:
                state = 1;
                // State 26 runs once after the storage object arrives, then polling starts at
                // state 1.
                _storage = (FirebaseStorageWrapper) result[0];
                // Reach the native FirebaseStorage instance held in the wrapper's "fs" field
                _fs = new JavaObject();
                _fs = (JavaObject) _fs.ConvertToWrapper(new JavaObject(), _storage);
                _fs = (JavaObject) _fs.ConvertToWrapper(new JavaObject(), _fs.GetField("fs"));
                _res = new List();
                _ref = new JavaObject();
                // The reference URL joins the bucket, one slash, the server path and two more
                // slashes exactly as given; with "/BBsViewer/L12/" the part after the bucket is
                // "//BBsViewer/L12///".
                _ref = (JavaObject) _ref.ConvertToWrapper(new JavaObject(), _fs.RunMethod("getReferenceFromUrl", new Object[]{(Object)(parent.storageBucketUrl+"/"+_serverpath+"//")}));
                _task = new JavaObject();
                // listAll returns a task, polled above until it completes.
                _task = (JavaObject) _task.ConvertToWrapper(new JavaObject(), _ref.RunMethod("listAll",(Object[]) parent.__c.Null));
                if (true) break;

            default:
                break;
            }
        }
    parent.__c.ReturnFromResumableSub(this,null);
    return;}
}
/**
 * Watchdog over a shared stop flag: ends quietly when the flag is set, or after 30 seconds sets it
 * and reports a failed download.
 */
public static class ResumableSub_Monitor_DLInfo_Download extends BA.ResumableSub {
	public ResumableSub_Monitor_DLInfo_Download(com.TorviRo.BBS.cfirebase parent,boolean[] _stop) {
			this.parent = parent;
			this._stop = _stop;
	}
	com.TorviRo.BBS.cfirebase parent;
	boolean[] _stop;
	long _start = 0L;
	long _timeout = 0L;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

    while (state != -1) {
        switch (state) {
            case 0:
                state = 1;
                // Start time in milliseconds.
                _start = parent.__c.DateTime.getNow();
                // Timeout in milliseconds
                _timeout = (long) (30000);
                if (true) break;

            case 1:
                state = 4;
                // Keeps waiting while the flag is false and start + 30000 is still later than now.
                if (_stop[(int) (0)]==parent.__c.False && (_start+_timeout)>parent.__c.DateTime.getNow()) { 
                    state = 3;
                    if (true) break;
                }if (true) break;

            case 3:
                state = 1;
                // Checks every 200 ms.
                parent.__c.Sleep(ba,this,(int) (200));
                this.state = 8;
                return;
            case 8:
                this.state = 1;
                if (true) break;
            case 4:
                state = 7;
                // Flag still false here means the timeout ended the wait.
                if (_stop[(int) (0)]==parent.__c.False) {
                    state = 6;
                }
                if (true) break;

            case 6:
                state = 7;
                // Sets the flag so the owner knows the download timed out.
                _stop[(int) (0)] = parent.__c.True;
                parent.__c.LogImpl("052428810","Monitor_DLInfo_Download - Timeout",0);
                // Raises Storage_DownloadCompleted with empty path and False, which resumes a
                // waiting sub as a failed download.
                parent.__c.CallSubDelayed3(ba,parent,"Storage_DownloadCompleted","",(Object)(parent.__c.False));
                if (true) break;

            case 7:
                state = -1;
                if (true) break;

            default:
                break;
            }
        }
    // Ends without a value; nothing waits for this sub.
    return;
}
}
/**
 * Same watchdog as Monitor_DLInfo_Download, used by GetUserMessage.
 */
public static class ResumableSub_Monitor_UserMessage_Download extends BA.ResumableSub {
	public ResumableSub_Monitor_UserMessage_Download(com.TorviRo.BBS.cfirebase parent,boolean[] _stop) {
			this.parent = parent;
			this._stop = _stop;
	}
	com.TorviRo.BBS.cfirebase parent;
	boolean[] _stop;
	long _start = 0L;
	long _timeout = 0L;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

    while (state != -1) {
        switch (state) {
            case 0:
                state = 1;
                _start = parent.__c.DateTime.getNow();
                // Timeout in milliseconds
                _timeout = (long) (30000);
                if (true) break;

            case 1:
                state = 4;
                // Waits while not stopped and within 30,000 ms of the start.
                if (_stop[(int) (0)]==parent.__c.False && (_start+_timeout)>parent.__c.DateTime.getNow()) { 
                    state = 3;
                    if (true) break;
                }if (true) break;

            case 3:
                state = 1;
                parent.__c.Sleep(ba,this,(int) (200));
                this.state = 8;
                return;
            case 8:
                this.state = 1;
                if (true) break;
            case 4:
                state = 7;
                if (_stop[(int) (0)]==parent.__c.False) {
                    state = 6;
                }
                if (true) break;

            case 6:
                state = 7;
                _stop[(int) (0)] = parent.__c.True;
                parent.__c.LogImpl("052494346","Monitor_UserMessage_Download - Timeout",0);
                // Timeout: reports a failed download to the waiting sub.
                parent.__c.CallSubDelayed3(ba,parent,"Storage_DownloadCompleted","",(Object)(parent.__c.False));
                if (true) break;

            case 7:
                state = -1;
                if (true) break;

            default:
                break;
            }
        }
    // Ends without a value.
    return;
}
}
/**
 * Name of the routine on _logprefix that receives progress text.
 */
public String _monitorsub = "";
/**
 * Total download size in MB, copied from _downloadsizemb when the metadata arrives.
 */
public float _totaldownloadmb = 0f;

// Logs the download progress every 200 ms until _stop[0] is set and forwards it to MonitorSub when that sub exists.
public static class ResumableSub_MonitorDownload extends BA.ResumableSub {
/**
 * The counting stream and stop flag are shared with the caller, who sets _stop[0] when the
 * download finishes.
 */
public ResumableSub_MonitorDownload(com.TorviRo.BBS.cfirebase parent,final CountingStreams.CountingOutput _cs,final boolean[] _stop) {
this.parent = parent;
this._cs = _cs;
this._stop = _stop;
}
com.TorviRo.BBS.cfirebase parent;
final CountingStreams.CountingOutput _cs;
final boolean[] _stop;

@Override
public void resume(BA _ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:

// Ends without a value; nothing waits for this sub.
return;
case 0:
// No break after this case, so control falls straight into case 1.
this.state = 1;
//Do While Not(Stop(0))
case 1:
this.state = 12;
// Used as an if: when not stopped it chooses state 3 and breaks, otherwise the state stays 12 and
// the sub ends.
while (parent.__c.Not(_stop[(int) (0)])) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 4;
// Bytes to MB; worked example: a count of 3,145,728 logs 3.0.
parent.__c.LogImpl("054788099",parent.__c.SmartStringFormatter("",parent._logtag)+"::MonitorDownload - Count:"+parent.__c.SmartStringFormatter("",_cs.getCount() * 1.0 / 1024 / 1024)+" of Download Count:"+parent.__c.SmartStringFormatter("",parent._totaldownloadmb),parent.__c.Colors.Red);
if (true) break;

case 4:
this.state = 11;
// Forwarding needs both a target and a routine name.
if (parent._logprefix!= null && parent._monitorsub.length()!=0) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
// SubExists guards against a target without that routine.
if (parent.__c.SubExists(_ba,parent._logprefix,parent._monitorsub)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// NumberFormat2 with one decimal for the count and none for the total: 3,145,728 bytes of a 5.0 MB
// file gives "3.0 of 5".
parent.__c.CallSubDelayed2(_ba,parent._logprefix,parent._monitorsub,parent.__c.SmartStringFormatter("",parent.__c.NumberFormat2(_cs.getCount() * 1.0 / 1024 / 1024,(int) (1),(int) (1),(int) (1),parent.__c.True))+" of "+parent.__c.SmartStringFormatter("",parent.__c.NumberFormat2(parent._totaldownloadmb,(int) (1),(int) (0),(int) (0),parent.__c.True)));
if (true) break;

case 10:
this.state = 11;
;
if (true) break;

case 11:
this.state = 1;
;
//Sleep(200)
parent.__c.Sleep(_ba,this,(int) (200));
this.state = 13;
return;
case 13:
this.state = 1;
;
 if (true) break;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}

// Reads the user data lines into the device-ID file: invalid subscriptions,
// the purchases-disabled flag and the dated valid subscription IDs.
public static class ResumableSub_ProcessUserData extends BA.ResumableSub {
/**
 * _userdata holds the text lines downloaded for the user.
 */
public ResumableSub_ProcessUserData(cfirebase parent,anywheresoftware.b4a.objects.collections.List _userdata) {
this.parent = parent;
this._userdata = _userdata;
}
cfirebase parent;
anywheresoftware.b4a.objects.collections.List _userdata;
anywheresoftware.b4a.objects.collections.List _filelines = null;
String _fileline = "";
String[] _filelineparms = null;
boolean _isvalid = false;
int _i = 0;
int _j = 0;
String _usedate = "";
long _cmpdate = 0L;
long _dtnow = 0L;
long _tempid = 0L;
csubscriptions._tvaliddateid _validdateid = null;
boolean _success = false;
/**
 * Loop limits and steps kept in fields so the nested loops survive suspension.
 */
int step21;
int limit21;
int step32;
int limit32;
int step42;
int limit42;
int step64;
int limit64;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_filelines = new anywheresoftware.b4a.objects.collections.List();
_fileline = "";
_filelineparms = new String[(int) (0)];
java.util.Arrays.fill(_filelineparms,"");
_isvalid = parent.__c.False;
if (true) break;

case 1:
this.state = 4;
if (parent._globals._gis_user) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
parent._globals._entries.Add("Firebase - ProcessUserData");
if (true) break;

case 4:
this.state = 5;
// The device id file is reset before parsing: found, dated now, current version, empty lists and
// the current purchases-disabled flag.
parent._globals._deviceidfile.Initialize();
parent._globals._deviceidfile.IsFound /*boolean*/  = parent.__c.True;
parent._globals._deviceidfile.LastGoogleDate /*long*/  = parent.__c.DateTime.getNow();
parent._globals._deviceidfile.VersionNumber /*int*/  = parent._globals._subscriptions._define_subscription_file_version /*int*/ ;
parent._globals._deviceidfile.ValidSubscriptions /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
parent._globals._deviceidfile.InvalidSubscriptions /*anywheresoftware.b4a.objects.collections.List*/ .Initialize();
parent._globals._deviceidfile.DisablePurchases /*boolean*/  = parent._globals._purchasesdisabled /*boolean*/ ;
_filelines.Initialize();
if (true) break;

case 5:
this.state = 8;
// A missing or empty list marks the file not found and completes False.
if (!(_userdata.IsInitialized() && _userdata.getSize() != 0)) { 
this.state = 7;
;}
if (true) break;

case 7:
this.state = 8;
// No user data: nothing was found
parent._globals._deviceidfile.IsFound /*boolean*/  = parent.__c.False;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;

case 8:
this.state = 9;
// The lines are copied, so the caller's list is not changed.
_filelines.AddAll(_userdata);
if (true) break;

case 9:
this.state = 16;
step21 = 1;
// Worked example: three lines give indexes 0 to 2.
limit21 = (int) (_filelines.getSize()-1);
_i = (int) (0) ;
this.state = 71;
if (true) break;

case 71:
this.state = 16;
// Standard for-loop check, written to work for either step sign.
if ((step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21)) this.state = 11;
if (true) break;

case 72:
this.state = 71;
_i = _i + step21 ;
if (true) break;

case 11:
this.state = 12;
// Lines are trimmed before any prefix test.
_fileline = BA.ObjectToString(_filelines.Get(_i));
_fileline = _fileline.trim();
if (true) break;

case 12:
this.state = 15;
// A line starting with ";~" marks the data as valid
if (_fileline.startsWith(";~")) { 
// A ";~" line anywhere in the data marks it valid.
this.state = 14;
;}
if (true) break;

case 14:
this.state = 15;
_isvalid = parent.__c.True;
// The scan stops at the first marker line.
this.state = 16;
if (true) break;

case 15:
this.state = 72;
if (true) break;

case 16:
this.state = 19;
// No marker line: completes True without reading any entries, leaving the reset file with empty
// lists.
if (_isvalid==parent.__c.False) { 
this.state = 18;
;}
if (true) break;

case 18:
this.state = 19;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;

case 19:
this.state = 70;
step32 = 1;
limit32 = (int) (_filelines.getSize()-1);
_i = (int) (0) ;
this.state = 73;
if (true) break;

case 21:
this.state = 22;
_fileline = BA.ObjectToString(_filelines.Get(_i));
_fileline = _fileline.trim();
if (true) break;

case 22:
this.state = 25;
// Comment lines are skipped
if (_fileline.startsWith(";")) { 
// Such lines, including the ";~" marker, go straight to the next line.
this.state = 24;
;}
if (true) break;

case 24:
this.state = 25;
this.state = 74;
if (true) break;

case 25:
this.state = 36;
// "IV" lines list invalid subscriptions
if (_fileline.startsWith("IV")) { 
this.state = 27;
;}
if (true) break;

case 27:
this.state = 28;
// Tabs become spaces before splitting on comma plus space.
_fileline = _fileline.replace("\t"," ");
// Worked example: "IV, 0x1A, 0x2B" gives "IV", "0x1A" and "0x2B".
_filelineparms = parent.__c.Regex.Split("\\, ",_fileline);
if (true) break;

case 28:
this.state = 35;
// An "IV" line with no further fields adds nothing.
if (_filelineparms.length>1) { 
this.state = 30;
;}
if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = 34;
step42 = 1;
limit42 = (int) (_filelineparms.length-1);
_j = (int) (1) ;
this.state = 75;
if (true) break;

case 75:
this.state = 34;
if ((step42 > 0 && _j <= limit42) || (step42 < 0 && _j >= limit42)) this.state = 33;
if (true) break;

case 76:
this.state = 75;
_j = _j + step42 ;
if (true) break;

case 33:
this.state = 76;
// Fields after the marker are added as text, not parsed.
parent._globals._deviceidfile.InvalidSubscriptions /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_filelineparms[_j]));
if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 36;
this.state = 74;
if (true) break;

case 36:
this.state = 39;
// The flag is only ever set true here; a line never clears it.
if (_fileline.startsWith("~PurchasesDisabled~")) { 
this.state = 38;
;}
if (true) break;

case 38:
this.state = 39;
parent._globals._purchasesdisabled /*boolean*/  = parent.__c.True;
parent._globals._deviceidfile.DisablePurchases /*boolean*/  = parent._globals._purchasesdisabled /*boolean*/ ;
this.state = 74;
if (true) break;

case 39:
this.state = 40;
// Any other line is split the same way as the IV lines.
_fileline = _fileline.replace("\t"," ");
_filelineparms = parent.__c.Regex.Split("\\, ",_fileline);
if (true) break;

case 40:
this.state = 69;
// A single field is ignored.
if (_filelineparms.length>1) { 
this.state = 42;
;}
if (true) break;

case 42:
this.state = 43;
// The first field holds the date the subscription IDs are valid until
_usedate = _filelineparms[(int) (0)].replace(parent.__c.QUOTE,"").trim();
// 0 stands for no date; it is overwritten only when a date is present.
_cmpdate = (long) (0);
// Today at midnight: the current date is formatted and parsed back with the current date format.
_dtnow = parent.__c.DateTime.DateParse(parent.__c.DateTime.Date(parent.__c.DateTime.getNow()));
if (true) break;

case 43:
this.state = 46;
// An empty first field leaves _cmpdate 0 and the line never expires.
if (_usedate.length()>0) { 
this.state = 45;
;}
if (true) break;

case 45:
this.state = 46;
// The date must be in the current DateTime date format.
_cmpdate = parent.__c.DateTime.DateParse(_usedate);
if (true) break;

case 46:
this.state = 47;
parent.__c.LogImpl("053543008","Main::DeviceCheck - UseDate:"+_usedate+"  DateTimeNow:"+parent.__c.DateTime.Date(parent.__c.DateTime.getNow()),0);
if (true) break;

case 47:
this.state = 68;
// Only a date strictly before today expires; today's date is still valid.
if (_usedate.length()!=0 && _cmpdate<_dtnow) { 
this.state = 67;
;}
else {
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
if (true) break;

case 50:
this.state = 65;
step64 = 1;
// Worked example: a line with a date and two IDs gives _j 1 and 2.
limit64 = (int) (_filelineparms.length-1);
_j = (int) (1) ;
this.state = 77;
if (true) break;

case 52:
this.state = 53;
// Leftover commas are removed, then spaces.
_filelineparms[_j] = _filelineparms[_j].replace(",","");
_filelineparms[_j] = _filelineparms[_j].trim();
if (true) break;

case 53:
this.state = 64;
// Only "0x" fields are IDs; other fields are skipped.
if (_filelineparms[_j].startsWith("0x")) { 
this.state = 55;
;}
if (true) break;

case 55:
this.state = 56;
_tempid = (long) (0);
// Hex without the prefix; "0x1F" gives 31.
_tempid = parent.__c.Bit.ParseLong(_filelineparms[_j].trim().substring((int) (2)),(int) (16));
if (true) break;

case 56:
this.state = 63;
if (parent.__c.IsNumber(BA.NumberToString(_tempid))) { 
this.state = 58;
;}
if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 62;
// The extra-features ID sets flag one instead of being stored.
if (_tempid==parent._globals._subscriptions._define_subscription_extra_features /*long*/ ) { 
this.state = 61;
;}
if (true) break;

case 61:
this.state = 62;
parent.__c.LogImpl("053543023","Extra Features",(int) (0xff00ff00));
parent._globals._setflagone(parent.getActivityBA(),parent.__c.True);
// Skips to the next field, so this ID is not added to ValidSubscriptions.
this.state = 78;
if (true) break;

case 62:
this.state = 63;
// Each ID becomes a record holding this line's date and the parsed value.
_validdateid = new csubscriptions._tvaliddateid();
_validdateid.Initialize();
_validdateid.ValidDate /*String*/  = _usedate;
_validdateid.ValidID /*long*/  = parent.__c.Bit.ParseLong(_filelineparms[_j].trim().substring((int) (2)),(int) (16));
parent.__c.LogImpl("053543035","ValidID: "+parent.__c.SmartStringFormatter("",_filelineparms[_j].trim().substring((int) (2)))+" Value:"+parent.__c.SmartStringFormatter("",_validdateid.ValidID /*long*/ ),0);
// Lines accumulate; IDs from every dated line end up in the same list.
parent._globals._deviceidfile.ValidSubscriptions /*anywheresoftware.b4a.objects.collections.List*/ .Add((Object)(_validdateid));
if (true) break;

case 63:
this.state = 64;
if (true) break;

case 64:
this.state = 78;
if (true) break;

case 65:
this.state = 68;
if (true) break;

case 67:
this.state = 68;
// The valid date has passed: drop the valid subscriptions
parent._genfuncs._showmessage(parent.getActivityBA(),"Free Usage has expired  ",parent.__c.True,(int) (0),parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
// Clears IDs from earlier lines too, not only this line's.
parent._globals._deviceidfile.ValidSubscriptions /*anywheresoftware.b4a.objects.collections.List*/ .Clear();
// _messagecomplete completes at once with True.
parent.__c.WaitFor("complete", ba, this, parent._messagecomplete());
this.state = 79;
return;

case 79:
this.state = 68;
_success = (Boolean) result[0];
// Goes to state 70, so lines after an expired one are never read.
this.state = 70;
if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
this.state = 74;
if (true) break;

case 70:
this.state = -1;
// Completes True once the lines are processed or processing stopped at an expired date.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;

case 73:
this.state = 70;
if ((step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32)) this.state = 21;
if (true) break;

case 74:
this.state = 73;
_i = _i + step32 ;
if (true) break;

case 77:
this.state = 65;
if ((step64 > 0 && _j <= limit64) || (step64 < 0 && _j >= limit64)) this.state = 52;
if (true) break;

case 78:
this.state = 77;
_j = _j + step64 ;
if (true) break;

default:
if (true) break;
}
}
}
}

    // Downloads a file from cloud storage and opens it with a viewer when it is a PDF.
    public static class ResumableSub_RetrieveFromDownload extends BA.ResumableSub {
        /**
         * _xpdffile is both the server name under download/ and the local name.
         */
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

            while (true) {
                try {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        state = 1;

                         Common.LogImpl("054984705",BA.ObjectToString(Common.SmartStringFormatter("",parent._logtag))+"::RetrieveFromDownload",Common.Colors.Red);
                         // Starts false; only a successful download sets it.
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

                    case 4:
                        state = 5;
                         // _checkconnection runs IsConnected.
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
                        // Offline: completes 0.
                        if (_connected==Common.False) {
                            state = 7;
                        }
                        if (true) break;

                    case 7:
                        state = 8;
                         // Completes with the int 0.
                         Common.ReturnFromResumableSub(this,(Object)(0));
                        return;

                    case 8:
                        state = 17;
                        // Try region: a null display name throws in the check below and lands in
                        // state 16.
                        catchState = 16;
                        state = 10;
                        if (true) break;

                    case 10:
                        state = 11;
                        catchState = 16;
                        if (true) break;

                    case 11:
                        state = 14;
                        // Needs a signed-in user with a non-empty display name; otherwise
                        // completes 0.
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

                    case 16:
                        state = 17;
                        catchState = 0;
                         // Logs, shows the invalid-name message and completes 0.
                         Common.LogImpl("054984726","RetrieveFromDownload - CurrentUser Invalid"+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("",Common.LastException(parent.getActivityBA()).getMessage()),0);
                         parent._genfuncs._showmessage(parent.getActivityBA(),"Seems your Login Display Name is Invalid",Common.True,0,Common.Colors.Red,Common.Colors.Black,Common.False);
                         Common.ReturnFromResumableSub(this,(Object)(0));
                        return;
                    case 17:
                        state = 38;
                        catchState = 0;
                        // The first try region ends and a second begins; exceptions now go to
                        // state 37 and complete -2.
                        catchState = 37;
                        state = 19;
                        if (true) break;

                    case 19:
                        state = 20;
                        catchState = 37;
                        // The file provider supplies the local folders and content URIs.
                        _xfileprovider = new fileprovider();
                         _xfileprovider._initialize(ba);
                        if (true) break;

                    case 20:
                        state = 25;
                        // Helper when ready, otherwise Firebase Storage.
                        if (parent._globals.cloudStorage.IsReady()) {
                            state = 22;
                        }
                        else {
                            state = 24;
                        }
                        if (true) break;

                    case 22:
                        state = 25;
                         Common.WaitFor("complete", ba, this, parent._globals.cloudStorage.downloadFile("/BBs/download/"+BA.ObjectToString(Common.SmartStringFormatter("",_xpdffile)),BA.ObjectToString(Common.SmartStringFormatter("",_xfileprovider._sharedfolder))+"",BA.ObjectToString(Common.SmartStringFormatter("",_xpdffile))+""));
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
                         Common.LogImpl("054984750","File:"+BA.ObjectToString(Common.SmartStringFormatter("",_xfileprovider.DownloadFolder))+"/"+BA.ObjectToString(Common.SmartStringFormatter("",_xpdffile))+"  Download Status:"+BA.ObjectToString(Common.SmartStringFormatter("",_success)),Common.Colors.Red);
                        if (true) break;

                    case 26:
                        state = 35;
                        // Success goes on to open the file; failure completes -1.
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
                        // Only names containing ".pdf" are opened; others complete 1 without a
                        // viewer.
                        if (_xpdffile.contains(".pdf")) {
                            state = 31;
                        }
                        if (true) break;

                    case 31:
                        state = 32;
                        _viewintent = new IntentWrapper();
                         // The file name is stored in globals versionText.
                         parent._globals.versionText = _xpdffile;
                         _xfileprovider._initialize(ba);
                         // The provider is re-initialized and gives a content URI for the file.
                         _viewintent.Initialize("android.intent.action.VIEW",BA.ObjectToString(_xfileprovider.getFileUri(_xpdffile)));
                         // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the viewer read
                         // the provider's URI.
                         _viewintent.setFlags((int)(1));
                         // The viewer is chosen for PDF content.
                         _viewintent.SetType("application/pdf");
                         Common.StartActivity(ba,(Object)(_viewintent.getObject()));
                        if (true) break;

                    case 32:
                        state = 35;
                         // Completes 1 after a successful download.
                         Common.ReturnFromResumableSub(this,(Object)(1));
                        return;

                    case 34:
                        state = 35;
                         // Completes -1 after a failed download.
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

                    case 38:
                        state = -1;
                        catchState = 0;
                         // Reached after the exception at state 37: completes -2.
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
    // Downloads a how-to file and opens it in a viewer when it is a PDF.
    public static class ResumableSub_RetrieveHowTo extends BA.ResumableSub {
        /**
         * _xhowtofile is both the server name under how_to/ and the local name.
         */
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
// IsConnected decides first; offline completes 0.
Common.WaitFor("complete", ba, this, this.parent._isconnected());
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
// Completes with the int 0.
Common.ReturnFromResumableSub(this,0);
return;

case 8:
this.state = 17;
// Try region: exceptions from the user check go to state 16, which shows a message and completes
// 0.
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
// Shows the invalid-name message before completing 0.
parent._genfuncs.ShowMessage(parent.getActivityBA(),"Seems your Login Display Name is Invalid",true,Colors.Transparent,Colors.Red,Colors.Black,false);
Common.ReturnFromResumableSub(this,0);
return;

case 17:
this.state = 37;
this.catchState = 0;
// The second try region starts; exceptions now complete -2.
this.catchState = 36;
this.state = 19;
if (true) break;

case 19:
this.state = 20;
this.catchState = 36;
// The provider supplies the local folders and content URI.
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
Common.WaitFor("complete", ba, this, parent._globals.cloudStorage.downloadFile("/BBs/how_to/"+Common.SmartStringFormatter("",_xhowtofile),""+Common.SmartStringFormatter("",_xfileprovider._sharedfolder),""+Common.SmartStringFormatter("",_xhowtofile)));
this.state = 39;
return;
case 39:
this.state = 25;
_success = (Boolean) result[0];
if (true) break;

case 24:
this.state = 25;
// getCompletionTarget is another name for CreateFirebaseStorage.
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
_serverpath = (String) result[0];
_success = (Boolean) result[1];
// Logs the target file and status.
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
// Only PDF names open a viewer; others complete 1.
if (_xhowtofile.contains(".pdf")) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_viewintent = new IntentWrapper();
parent._globals.versionText = _xhowtofile;
_xfileprovider._initialize(ba);
// Flag 1 below grants the viewer read access to the provider URI.
_viewintent.Initialize(_viewintent.ACTION_VIEW,BA.ObjectToString(_xfileprovider.GetFileUri(_xhowtofile)));
_viewintent.setFlags(1);
_viewintent.SetType("application/pdf");
parent.__c.StartActivity(ba,(Object)(_viewintent.getObject()));
if (true) break;

case 31:
this.state = 34;
// Completes 1 after a successful download.
Common.ReturnFromResumableSub(this,1);
return;

case 33:
this.state = 34;
// Completes -1 after a failed download.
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
this.state = -1;
this.catchState = 0;
// Completes -2 after an exception in the second try region.
Common.ReturnFromResumableSub(this,-2);
return;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
    /**
     * The globals instance under the name RetrieveScoresDB and ScorerDelete use.
     */
    public com.TorviRo.BBS.cbbsglobals _entries = null;

/**
 * Downloads a scores file and then removes it from the server.
 */
public static class ResumableSub_RetrieveScoresDB extends BA.ResumableSub {
public ResumableSub_RetrieveScoresDB(com.TorviRo.BBS.cfirebase parent,String _xscorersdb) {
this.parent = parent;
this._xscorersdb = _xscorersdb;
}
com.TorviRo.BBS.cfirebase parent;
boolean _success = false;
String _xscorersdb;
boolean _connected = false;
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
String _serverpath = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("054853633",parent.__c.SmartStringFormatter("",(Object)(parent._logtag))+"::RetrieveScoresDB",parent.__c.Colors.Red);
_success = parent.__c.False;
if (true) break;

case 1:
this.state = 4;
// Trace entry only for tracked users.
if (parent._entries._gis_user==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._entries.entries.Add((Object)("Firebase - RetrieveScoresDB"));
if (true) break;

case 4:
this.state = 5;
// _connectfirebase runs IsConnected.
parent.__c.WaitFor("complete", ba, this, parent._connectfirebase());
this.state = 26;
return;
case 26:
this.state = 5;
_connected = (Boolean) result[0];
;
if (true) break;

case 5:
this.state = 8;
if (parent.__c.Not(_connected)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 8:
this.state = 11;
// Needs a user with a non-empty display name.
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False || parent._auth.getCurrentUser().getDisplayName().length()==0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 11:
this.state = 20;
// Try region: an exception is logged at state 19 and leaves _success false.
this.catchState = 19;
this.state = 13;
if (true) break;
case 13:
this.state = 14;
this.catchState = 19;
// _connectstorage is another name for CreateFirebaseStorage.
parent.__c.WaitFor("complete", ba, this, parent._connectstorage());
this.state = 27;
return;
case 27:
this.state = 14;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
;
// Worked example: folder "N___u1" and file "SC5.db" download "/BBsScores/N___u1/SC5.db" into the
// data subfolder under the same name.
_storage.DownloadFile(ba,"/BBsScores/"+parent.__c.SmartStringFormatter("",(Object)(parent.getScoresFolder(true)))+"/"+parent.__c.SmartStringFormatter("",(Object)(_xscorersdb)),parent.__c.SmartStringFormatter("",(Object)(parent._file.getDirectory(parent.getActivityBA())))+parent.__c.SmartStringFormatter("",(Object)(parent._entries._datasubfolder)),""+parent.__c.SmartStringFormatter("",(Object)(_xscorersdb)));
parent.__c.WaitFor("storage_downloadcompleted", ba, this, (Object)(_storage));
this.state = 28;
return;
case 28:
this.state = 14;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
if (true) break;

case 14:
this.state = 17;
// Logs only when the globals report a server path.
if (parent._entries.hasServerPath(parent.getActivityBA())) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.__c.LogImpl("054853662",parent.__c.SmartStringFormatter("",(Object)(parent._logtag))+"::RetrieveScoresDB[\"ServerPath["+parent.__c.SmartStringFormatter("",(Object)(_serverpath))+"]",parent.__c.Colors.Red);
 if (true) break;

case 17:
this.state = 20;
;
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
parent.__c.LogImpl("054853665",parent.__c.SmartStringFormatter("",(Object)(parent._logtag))+"::RetrieveScoresDB Error["+parent.__c.SmartStringFormatter("",parent.__c.LastException(parent.getActivityBA()).getObject())+"]",parent.__c.Colors.Red);
if (true) break;

case 20:
this.state = 25;
this.catchState = 0;
;
// Success deletes the server copy; failure logs and completes False.
if (_success) {
this.state = 22;
}
else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
// the downloaded file is removed from the server
_storage.DeleteFile(ba,"/BBsScores/"+parent.__c.SmartStringFormatter("",(Object)(parent.getScoresFolder(true)))+"/"+parent.__c.SmartStringFormatter("",(Object)(_xscorersdb)));
// Resumes after the delete completes.
parent.__c.WaitFor("storage_deletecompleted", ba, this, (Object)(_storage));
this.state = 29;
return;
case 29:
this.state = 25;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
// Completes True whether or not the server delete succeeded.
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

case 24:
this.state = 25;
parent.__c.LogImpl("054853679",parent.__c.LastException(parent.getActivityBA()).getMessage(),0);
// Failure result.
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 25:
this.state = -1;
;
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Deletes a scorer's database and registration files.
 */
public static class ResumableSub_ScorerDelete extends BA.ResumableSub {
public ResumableSub_ScorerDelete(com.TorviRo.BBS.cfirebase parent,String _xscorerid) {
this.parent = parent;
this._xscorerid = _xscorerid;
}
com.TorviRo.BBS.cfirebase parent;
boolean _success = false;
String _xscorerid;
boolean _connected = false;
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
String _serverpath = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("055050241",parent.__c.SmartStringFormatter("",(Object)(parent._logtag))+"::ScorerDelete",parent.__c.Colors.Red);
_success = parent.__c.False;
if (true) break;

case 1:
this.state = 4;
if (parent._entries._gis_user==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._entries.entries.Add((Object)("Firebase - ScorerDelete"));
if (true) break;

case 4:
this.state = 5;
// IsConnected first; offline completes False.
parent.__c.WaitFor("complete", ba, this, parent._connectfirebase());
this.state = 17;
return;
case 17:
this.state = 5;
_connected = (Boolean) result[0];
;
if (true) break;

case 5:
this.state = 8;
if (parent.__c.Not(_connected)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 8:
this.state = 11;
// Needs a user with a non-empty display name.
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False || parent._auth.getCurrentUser().getDisplayName().length()==0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 11:
this.state = 16;
// Try region: an exception logs and completes False at state 15.
this.catchState = 15;
this.state = 13;
if (true) break;
case 13:
this.state = 16;
this.catchState = 15;
// A new storage object for both deletes.
parent.__c.WaitFor("complete", ba, this, parent._connectstorage());
this.state = 18;
return;
case 18:
this.state = 16;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
;
// Worked example: id "5" deletes "/BBsScores/<folder>/SC5.db".
_storage.DeleteFile(ba,"/BBsScores/"+parent.__c.SmartStringFormatter("",(Object)(parent.getScoresFolder(true)))+"/SC"+parent.__c.SmartStringFormatter("",(Object)(_xscorerid))+".db");
parent.__c.WaitFor("storage_deletecompleted", ba, this, (Object)(_storage));
this.state = 19;
return;
case 19:
this.state = 16;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
// The ".reg" delete is issued regardless of the first result.
_storage.DeleteFile(ba,"/BBsScores/"+parent.__c.SmartStringFormatter("",(Object)(parent.getScoresFolder(true)))+"/SC"+parent.__c.SmartStringFormatter("",(Object)(_xscorerid))+".reg");
parent.__c.WaitFor("storage_deletecompleted", ba, this, (Object)(_storage));
this.state = 20;
return;
case 20:
this.state = 16;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
parent.__c.LogImpl("055050273",parent.__c.SmartStringFormatter("",(Object)(parent._logtag))+"::ScorerDelete Error["+parent.__c.SmartStringFormatter("",parent.__c.LastException(parent.getActivityBA()).getObject())+"]",parent.__c.Colors.Red);
// Exception: completes False.
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 16:
this.state = -1;
this.catchState = 0;
;
// Completes True after both deletes, whatever their results.
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
    /**
     * Helper module used by UpLoadStandingReport and WritePackage for messages and paths.
     */
    public cgenfuncs genFuncs = null;

	// Uploads the stored crash report to Firebase Storage and deletes the local copy on success.
	public static class ResumableSub_SendCrashFile extends BA.ResumableSub {
		/**
		 * Holds the storage object and upload result between states.
		 */
		public ResumableSub_SendCrashFile(com.TorviRo.BBS.cfirebase parent) {
			this.parent = parent;
		}
		com.TorviRo.BBS.cfirebase parent;
		FirebaseStorageWrapper _storage = null;
		String _serverpath = "";
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this,null);return;
					case 0:
						state = 1;
						Common.LogImpl("053673985",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile",Common.Colors.Red);
						if (true) break;

					case 1:
						state = 4;
						// Nobody signed in: completes False.
						if (parent.auth.getCurrentUser().IsInitialized()==Common.False) { 
                         state = 3;
                     }if (true) break;

					case 3:
						state = 4;
						Common.LogImpl("053673988",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile - User NOT Logged In",Common.Colors.Red);
						Common.ReturnFromResumableSub(this,Common.False);
						return;

					case 4:
						state = 5;
						Common.LogImpl("053673994",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile For - "+Common.SmartStringFormatter("",parent.auth.getCurrentUser().getDisplayName()),Common.Colors.Red);
						Common.LogImpl("053673995",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile       "+Common.SmartStringFormatter("",parent.auth.getCurrentUser().getEmail()),Common.Colors.Red);
						Common.LogImpl("053673996",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile       "+Common.SmartStringFormatter("",parent.auth.getCurrentUser().getUid()),Common.Colors.Red);
						// getCompletionTarget is another name for CreateFirebaseStorage; the
						// upload is issued at state 15.
						Common.WaitFor("complete", ba, this, parent.getCompletionTarget());
						state = 15;
						return;
					case 5:
						state = 14;
						// Success removes the local report; failure logs the last exception.
						if (_success) {
							state = 7;
						} else {
							state = 13;
						}
						if (true) break;

					case 7:
						state = 8;
						 if (true) break;

					case 8:
						state = 11;
						// Local name is the program name followed by the crash report file name.
						if (Common.File.Exists(cfile._getprivatedir(parent.getActivityBA()),cbbsglobals._programname+cbbsglobals._gcrashreport_filename)) { 
                     state = 10;
                 }if (true) break;

					case 10:
						state = 11;
						// Removed only after a successful upload, so a failed send keeps it for
						// another try.
						Common.File.Delete(cfile._getprivatedir(parent.getActivityBA()),cbbsglobals._programname+cbbsglobals._gcrashreport_filename);
						 if (true) break;

					case 11:
						state = 14;
						 if (true) break;
					case 13:
						state = 14;
						// The last exception message is logged even when the upload just reported
						// failure.
						Common.LogImpl("053674016",Common.LastException(parent.getActivityBA()).getMessage(),0);
						 if (true) break;

					case 14:
						state = -1;
						Common.ReturnFromResumableSub(this,_success);
						return;

					case 15:
						state = 5;
						_storage = (FirebaseStorageWrapper) result[0];
						Common.LogImpl("053674001",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile       Done Create FirebaseStorage",Common.Colors.Red);
						Common.LogImpl("053674003",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile For - /debug/crash/"+Common.SmartStringFormatter("",Common.True)+"/"+Common.SmartStringFormatter("",cgenfuncs.generateId(parent.getActivityBA(), Common.False,Common.False,Common.True, ""))+"}",Common.Colors.Red);
						// The server name drops the program-name prefix: local "<program><report>"
						// becomes "/debug/crash/<name___uid>/<report>".
						_storage.UploadFile(ba, cfile._getprivatedir(parent.getActivityBA()),cbbsglobals._programname+cbbsglobals._gcrashreport_filename,"/debug/crash/"+Common.SmartStringFormatter("",parent._getuserinfo(Common.True))+"/"+Common.SmartStringFormatter("",cbbsglobals._gcrashreport_filename));
						Common.WaitFor("storage_uploadcompleted", ba, this, _storage);
						state = 16;
						return;
					case 16:
						state = 5;
						_serverpath = (String) result[0];
						_success = (Boolean) result[1];
						// Logs the upload outcome before continuing to state 5.
						Common.LogImpl("053674009",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile - Success = "+Common.SmartStringFormatter("",_success),Common.Colors.Red);
						if (true) break;
					default:
						if (true) break;
				}
			}
		}
	}
    /**
     * True while a sign-in started by SignIn is unanswered; cleared by the signed-in and
     * sign-error handlers.
     */
    public boolean _waitingforsignin = false;
    /**
     * Object whose routine the signed-in handler notifies.
     */
    public Object _callback = null;
    /**
     * Routine name called on _callback.
     */
    public String _callbackroutine = "";

    // Starts a Google sign-in when nobody is signed in and remembers the callback to notify.
    public static class ResumableSub_SignIn extends BA.ResumableSub {
        /**
         * Stores the callback target and routine for the signed-in handler.
         */
        public ResumableSub_SignIn(cfirebase parent,Object _callback,String _callbackroutine) {
            this.parent = parent;
            this._callback = _callback;
            this._callbackroutine = _callbackroutine;

        }
        cfirebase parent;
        Object _callback;
        String _callbackroutine;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, java.lang.Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("053739521",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignIn - WaitingForSignIn:"+parent.__c.SmartStringFormatter("",parent._waitingforsignin),Colors.Red);
if (true) break;

case 1:
this.state = 4;
// A pending sign-in makes later calls complete False without replacing the stored callback.
if (parent._waitingforsignin) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;
case 4:
this.state = 5;
// Stored before the sign-in starts, so the signed-in handler finds them.
parent._callback = _callback;
parent._callbackroutine = _callbackroutine;
// Cleared again only by the signed-in or sign-error handler.
parent._waitingforsignin = parent.__c.True;
if (true) break;

case 5:
this.state = 14;
// The sign-in is started only when nobody is signed in.
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.LogImpl("053739535",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignIn - Signing User In",Colors.Red);
if (true) break;

case 8:
this.state = 13;
// Try region: an exception from starting the sign-in is logged at state 12.
this.catchState = 12;
this.state = 10;
if (true) break;

case 10:
this.state = 13;
this.catchState = 12;
// Starts the Google sign-in; the outcome arrives later as the FirebaseAuth signed-in or sign-error
// event.
parent._auth.SignInWithGoogle(ba);
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
// Logs the error; the sub then completes False like the started-sign-in path.
parent.__c.LogImpl("053739540","Signin Error:"+parent.__c.LastException(parent.getActivityBA()).getMessage(),0);
if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
// Completes False after starting a sign-in; the result comes through the callback.
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 14:
this.state = 19;
// Reached only when a user was already signed in at state 5.
if (parent._auth.getCurrentUser().IsInitialized()) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
parent.__c.LogImpl("053739547",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignIn - "+parent.__c.SmartStringFormatter("",parent._auth.getCurrentUser().getDisplayName()),Colors.Red);
// Calls the handler directly, so the callback is posted as if the event had fired.
parent._firebaseauth_signedin(parent._auth.getCurrentUser());
 if (true) break;

case 18:
this.state = 19;
parent.__c.LogImpl("053739551",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignIn - No one signed in",Colors.Red);
 if (true) break;

case 19:
this.state = -1;
// Already signed in: completes True.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;
            }
        }
        catch (Exception e) {
			        if (this.catchState == 0) 
				throw e;

			    else {
				this.state = this.catchState;
				ba.setLastException(e);
            }
        }
    }
}
}
/**
 * Signs the user in, optionally after signing out the current user.
 */
public static class ResumableSub_SignUserIn extends BA.ResumableSub {
        public ResumableSub_SignUserIn(cfirebase parent,boolean _forcesignin) {
            this.parent = parent;
            this._forcesignin = _forcesignin;

        }
        cfirebase parent;
        boolean _forcesignin;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, java.lang.Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 14;
// True forces sign-out followed by a new sign-in.
if (_forcesignin==parent.__c.True) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
 if (true) break;

case 4:
this.state = 7;
// Signs out only if someone is signed in; then falls through to a new sign-in at state 14.
if (parent._auth.getCurrentUser().IsInitialized()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.__c.LogImpl("053805062",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignUserIn - "+parent.__c.SmartStringFormatter("",parent._auth.getCurrentUser().getDisplayName()),Colors.Red);
// Flag cleared before the sign-out call.
parent._signedin = parent.__c.False;
// Signs out of Google before the new sign-in below.
parent._auth.SignOutFromGoogle();
 if (true) break;

case 7:
this.state = 14;
 if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
// Without force, an existing user is kept.
if (parent._auth.getCurrentUser().IsInitialized()) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.__c.LogImpl("053805073",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignUserIn - Already Signed In - "+parent.__c.SmartStringFormatter("",parent._auth.getCurrentUser().getDisplayName()),Colors.Red);
parent.__c.LogImpl("053805074",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignUserIn                       "+parent.__c.SmartStringFormatter("",parent._auth.getCurrentUser().getEmail()),Colors.Red);
parent.__c.LogImpl("053805075",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignUserIn                       "+parent.__c.SmartStringFormatter("",parent._auth.getCurrentUser().getUid()),Colors.Red);
// Completes True, since the user is signed in.
parent.__c.ReturnFromResumableSub(this,parent._auth.getCurrentUser().IsInitialized());
return;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
parent.__c.LogImpl("053805084",parent.__c.SmartStringFormatter("",parent._logtag)+"::SignUserIn - Signing User In",Colors.Red);
// Starts the Google sign-in; the result arrives through the auth events.
parent._auth.SignInWithGoogle(ba);
// Completes True as soon as the sign-in has started, before the user answers.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;
            }
        }
    }
}
    /**
     * Log prefix used by StartFirebase and SignUserOut.
     */
    public String _mmodule = "";
    /**
     * Same auth wrapper as _auth; StartFirebase initializes it through this name.
     */
    public FirebaseAuthWrapper _fbauth = null;
    public boolean _is_signed_in = false;

    // Signs the current user out of Google and returns whether a user is still signed in afterwards.
    public static class ResumableSub_SignUserOut extends BA.ResumableSub {
        cfirebase parent;

        public ResumableSub_SignUserOut(cfirebase parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        // Logs the name only when someone is signed in; the sign-out runs either
                        // way.
                        if (parent._fbauth.getCurrentUser().IsInitialized()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        {
                            state = 4;
                            String s = Common.SmartStringFormatter("", parent._mmodule) + "::SignUserOut  - "
                                    + Common.SmartStringFormatter("", parent._fbauth.getCurrentUser().getDisplayName());
                            Common.LogImpl("053870594", s, -65536);
                            continue;
                        }
                    case 4:
                        state = -1;
                        // Flag cleared before signing out.
                        parent._signedin = false;
                        // Signs out of Google.
                        parent._fbauth.SignOutFromGoogle();
                        // Removes Device.bob, so a later BOB_Get finds no file and completes with
                        // an empty list.
                        parent._bob_delete();
                        Common.ReturnFromResumableSub(this, parent._fbauth.getCurrentUser().IsInitialized());
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    // Initializes FirebaseAuth and FirebaseMessaging; returns false when Firebase could not be started.
    public static class ResumableSub_StartFirebase extends BA.ResumableSub {
        /**
         * Receives the prerequisites result, which is not used.
         */
        Object _nothing = null;
        cfirebase parent;

        public ResumableSub_StartFirebase(cfirebase parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                {
                                    Common.ReturnFromResumableSub(this, null);
                                    return;
                                }
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                {
                                    state = 4;
                                    if (cbbsglobals._gis_user) {
                                        state = 3;
                                    }
                                    continue;
                                }
                            case 3:
                                {
                                    state = 4;
                                    cbbsglobals._trace_list.Add("Firebase - StartFirebase");
                                    continue;
                                }
                            case 4:
                                {
                                    state = 5;
                                    // Waits for _init_prerequisites, which completes at once with
                                    // True.
                                    Common.WaitFor("complete", ba, this, parent._init_prerequisites());
                                    state = 34;
                                    return;
                                }
                            case 5:
                                state = 33;
                                // Try region: an exception during initialization goes to state 26.
                                catchState = 26;
                                state = 7;
                                continue;
                            case 7:
                                state = 8;
                                catchState = 26;
                                // Event name "FirebaseAuth" makes the signed-in and sign-error
                                // events reach _firebaseauth_signedin and _firebaseauth_signerror.
                                parent._fbauth.Initialize(ba, "FirebaseAuth");
                                continue;
                            case 8:
                                state = 17;
                                // Logs the already signed-in user for debug users only.
                                if (parent._fbauth.getCurrentUser().IsInitialized()) {
                                    state = 10;
                                    continue;
                                }
                                state = 16;
                                continue;
                            case 10:
                                state = 11;
                                continue;
                            case 11:
                                {
                                    state = 14;
                                    // Debug users get the user's name in the log.
                                    if (cbbsglobals._is_debug_user(parent.getActivityBA())) {
                                        state = 13;
                                    }
                                    continue;
                                }
                            case 13:
                                {
                                    state = 14;
                                    String s = Common.SmartStringFormatter("", parent._mmodule) + "::StartFirebase - "
                                            + Common.SmartStringFormatter("", parent._fbauth.getCurrentUser().getDisplayName());
                                    Common.LogImpl("053936143", s, -65536);
                                    continue;
                                }
                            case 14:
                                state = 17;
                                continue;
                            case 16:
                                {
                                    state = 17;
                                    String s = Common.SmartStringFormatter("", parent._mmodule)
                                            + "::StartFirebase - No one signed in";
                                    Common.LogImpl("053936146", s, -65536);
                                    continue;
                                }
                            case 17:
                                {
                                    state = 24;
                                    // Messaging is initialized only once; later calls skip this.
                                    if (!parent._fbmessaging.IsInitialized()) {
                                        state = 19;
                                    }
                                    continue;
                                }
                            case 19:
                                state = 20;
                                continue;
                            case 20:
                                {
                                    state = 23;
                                    if (cbbsglobals._gis_user) {
                                        state = 22;
                                    }
                                    continue;
                                }
                            case 22:
                                {
                                    state = 23;
                                    cbbsglobals._trace_list.Add("Firebase - Start FirebaseMessaging");
                                    continue;
                                }
                            case 23:
                                {
                                    state = 24;
                                    String s = Common.SmartStringFormatter("", parent._mmodule)
                                            + "::StartFirebase - Start FirebaseMessaging";
                                    Common.LogImpl("053936154", s, -65536);
                                    // Event name "FirebaseMessaging" for the messaging wrapper.
                                    parent._fbmessaging.Initialize(ba, "FirebaseMessaging");
                                    continue;
                                }
                            case 24:
                                state = 33;
                                continue;
                            case 26:
                                state = 27;
                                catchState = 0;
                                continue;
                            case 27:
                                {
                                    state = 32;
                                    // The exception text decides: the not-initialized case closes
                                    // the app, any other logs and completes false.
                                    if (Common.LastException(parent.getActivityBA()).getMessage()
                                            .contains("FirebaseApp is not initialized")) {
                                        state = 29;
                                        continue;
                                    }
                                    state = 31;
                                    continue;
                                }
                            case 29:
                                {
                                    state = 32;
                                    String s = Common.SmartStringFormatter("", parent._mmodule)
                                            + "::StartFirebase - FirebaseApp is not initialized Exiting App";
                                    Common.LogImpl("053936160", s, -65536);
                                    // Closes the app, then completes false.
                                    cgenfuncs._exit_app(parent.getActivityBA());
                                    Common.ReturnFromResumableSub(this, false);
                                    return;
                                }
                            case 31:
                                {
                                    state = 32;
                                    String s = Common.SmartStringFormatter("", parent._mmodule) + "::StartFirebase - LastExecption:"
                                            + Common.SmartStringFormatter("", Common.LastException(parent.getActivityBA()).getMessage());
                                    Common.LogImpl("053936166", s, -65536);
                                    // Completes false after logging.
                                    Common.ReturnFromResumableSub(this, false);
                                    return;
                                }
                            case 32:
                                state = 33;
                                continue;
                            case 33:
                                {
                                    state = -1;
                                    catchState = 0;
                                    // Completes true when no exception occurred.
                                    Common.ReturnFromResumableSub(this, true);
                                    return;
                                }
                            case 34:
                                {
                                    state = 5;
                                    // Continues at state 5 after the prerequisites complete.
                                    _nothing = os[0];
                                    String s = Common.SmartStringFormatter("", parent._mmodule)
                                            + "::StartFirebase - Start FirebaseAuth";
                                    Common.LogImpl("053936136", s, -65536);
                                    continue;
                                }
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
	 * Uploads the scores database to the user's BBsScores folder.
	 */
	public static class ResumableSub_UploadScoresDB extends BA.ResumableSub {
		public ResumableSub_UploadScoresDB(com.TorviRo.BBS.cfirebase parent) {
			this.parent = parent;
		}
		com.TorviRo.BBS.cfirebase parent;
		boolean _success = false;
		boolean _connected = false;
		anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
		com.TorviRo.BBS.cscorersexport _scoresexport = null;
		String _serverpath = "";

		// Signs in, fetches the storage object and uploads the scores database.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
          try {
            switch (state) {
                case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
Common.LogImpl("055115777",Common.SmartStringFormatter("",parent.logTag)+"::"+("UploadScoresDB"),Common.Colors.Red);
_success = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;
case 1:
this.state = 4;
if (parent.globals._gis_user) { 
this.state = 3;
}if (true) break;
case 3:
this.state = 4;
parent.globals.bbslog.Add("Firebase - UploadScoresDB");
 if (true) break;
case 4:
this.state = 5;
// _connectanonymously runs IsConnected; no sign-in happens here.
Common.WaitFor("complete", ba, this, parent._connectanonymously());
this.state = 22;
return;
case 22:
this.state = 5;
_connected = (Boolean) result[0];
;
if (true) break;

case 5:
this.state = 8;
// Offline: completes False.
if (_connected==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) {
Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;};
 if (true) break;

case 8:
this.state = 11;
// Needs a user with a non-empty display name.
if (parent.auth.getCurrentUser().IsInitialized()==anywheresoftware.b4a.keywords.Common.False || parent.auth.getCurrentUser().getDisplayName().length()==0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
if (true) {
Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;};
 if (true) break;

case 11:
this.state = 16;
// Try region: an exception logs at state 15 and leaves _success false.
this.catchState = 15;
Common.WaitFor("complete", ba, this, parent._getstorage());
this.state = 23;
return;
case 23:
this.state = 16;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
;
// The export object supplies the database file name.
_scoresexport = new com.TorviRo.BBS.cscorersexport();
_scoresexport._initialize(ba);
// Worked example: folder "N___u1" and database "S.db" upload the local data-folder file to
// "/BBsScores/N___u1/S.db".
_storage.UploadFile(ba,Common.SmartStringFormatter("",parent.file.getDirectory(parent.getActivityBA()))+Common.SmartStringFormatter("",parent.globals.dataFolder),""+Common.SmartStringFormatter("",_scoresexport.getDatabaseName()),"/BBsScores/"+Common.SmartStringFormatter("",parent._getserverfolder(anywheresoftware.b4a.keywords.Common.True))+"/"+Common.SmartStringFormatter("",_scoresexport.getDatabaseName()));
Common.WaitFor("storage_uploadcompleted", ba, this, (Object)(_storage));
this.state = 24;
return;
case 24:
this.state = 16;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
Common.LogImpl("055115813",Common.SmartStringFormatter("",parent.logTag)+"::UploadScoresDB Error["+Common.SmartStringFormatter("",Common.LastException(parent.getActivityBA()).getObject())+"]",Common.Colors.Red);
if (true) break;

case 16:
this.state = 21;
this.catchState = 0;
// Success completes True; failure logs and completes False.
if (_success) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
if (true) {
Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);return;};
 if (true) break;

case 20:
this.state = 21;
// Logs the last exception message before completing False.
Common.LogImpl("055115820",Common.LastException(parent.getActivityBA()).getMessage(),0);
if (true) {
Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);return;};
 if (true) break;

case 21:
this.state = -1;
;
if (true) break;

            }
          } catch (Exception e) {
            if (this.catchState == 0) {
              throw e;
            }
            this.state = this.catchState;
            ba.setLastException(e);
          }
        }
    }
}
/**
 * Uploads a standing report PDF with a companion text file holding the league name.
 */
public static class ResumableSub_UpLoadStandingReport extends BA.ResumableSub {
	public ResumableSub_UpLoadStandingReport(com.TorviRo.BBS.cfirebase parent,String _path,String _filename,String _uploadid,String _leaguename,String _serverdir) {
		this.parent = parent;
		this._path = _path;
		this._filename = _filename;
		this._uploadid = _uploadid;
		this._leaguename = _leaguename;
		this._serverdir = _serverdir;
	}
	com.TorviRo.BBS.cfirebase parent;
	String _path;
	String _filename;
	String _uploadid;
	String _leaguename;
	String _serverdir;
	String _bbspath = "";
	String _viewerpath = "";
	String _serverpath = "";
	boolean _success = false;
	anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
		
		// State machine: each "continue" moves to the next state, each "return" waits for an event or ends the sub.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				switch (state) {
				case -1:
					Common.ReturnFromResumableSub(this, null);					
					return;
				case 0:
					state = 1;
					Common.LogImpl("054067201", Common.SmartStringFormatter("", parent.logTag) + "::UpLoadStandingReport" ,-65536);
					continue;
				case 1:
					state = 4;
					// Nobody signed in: completes false.
					if (parent.auth.getCurrentUser().IsInitialized() != true) {state = 3;}
					continue;
				case 3:
					state = 4;
					Common.LogImpl("054067204", Common.SmartStringFormatter("", parent.logTag) + "::UpLoadStandingReport  User NOT Logged In" ,-65536);
					Common.ReturnFromResumableSub(this,false);
					return;
				case 4:
					state = 41;
					// A missing report file ends at state 41 with false.
					if (Common.File.Exists(_path, _filename)) {state = 6;}
					continue;
				case 6:
					state = 7;
					// Writes "<uploadid>.txt" holding the league name into the same folder as the
					// report; state 40 removes it.
					Common.File.WriteString(_path, Common.SmartStringFormatter("", _uploadid) + ".txt",_leaguename);
					continue;
				case 7:
					state = 40;
					// Helper route checks each remote folder level in turn; otherwise Firebase
					// Storage.
					if (parent.globals.cloudStorage.isReady() == true) {state = 9;}
					else { state = 39;}
					continue;
				case 9:
					state = 10;
					Common.LogImpl("054067212", Common.SmartStringFormatter("", parent.logTag) + "::UpLoadStandingReport\t- Using " + Common.SmartStringFormatter("",parent.globals.cloudStorage.usageInfo()) ,0);
					// Worked example: _serverdir "L12" gives "/BBs/", "/BBs/BBsViewer/" and
					// "/BBs/BBsViewer/L12/".
					_bbspath = "/BBs/";
					_viewerpath = Common.SmartStringFormatter("", _bbspath) + "BBsViewer/";
					_serverpath = Common.SmartStringFormatter("", _viewerpath) + Common.SmartStringFormatter("", _serverdir) + "/";
					// Each folder level is checked in turn; a failure shows a message naming that
					// folder and ends with false.
					Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.getRef(_bbspath));
					state = 42;
					return;
				case 10:
					state = 37;
					if (_success) {state = 12;}
					else { state = 36;}
					continue;
				case 12:
					state = 13;
					// Second level, checked only after the first succeeded.
					Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.getRef(_viewerpath));
					state = 43;
					return;
				case 13:
					state = 34;
					if (_success) {state = 15;}
					else { state = 33;}
					continue;
				case 15:
					state = 16;
					// Third level, the report's own folder.
					Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.getRef(_serverpath));
					state = 44;
					return;
				case 16:
					state = 31;
					if (_success) {state = 18;}
					else { state = 30;}
					continue;
				case 18:
					state = 19;
					// Text file upload; worked example: upload id "R3" becomes
					// "/BBs/BBsViewer/L12/R3.txt".
					Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.uploadFile(_path, Common.SmartStringFormatter("", _uploadid) + ".txt", Common.SmartStringFormatter("", _serverpath) + Common.SmartStringFormatter("", _uploadid) + ".txt"));
					state = 45;
					return;
				case 19:
					state = 28;
					if (_success) {state = 21;}
					else { state = 27;}
					continue;
				case 21:
					state = 22;
					// The report itself is stored as "<uploadid>.pdf" whatever its local name.
					Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.uploadFile(_path, _filename, Common.SmartStringFormatter("", _serverpath) + Common.SmartStringFormatter("", _uploadid) + ".pdf"));
					state = 46;
					return;
				case 22:
					state = 25;
					// Failure shows a message; success falls through.
					if (_success != true) {state = 24;}
					continue;
				case 24:
					state = 25;
					// The message names the failed PDF upload.
					parent.genFuncs.showMessage(parent.getActivityBA(), "Unable to create upload file" + Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", _uploadid) + ".pdf" , true, 0,parent.palette.maroon,parent.palette.white, true);
					continue;
				case 25:
					state = 28;
					continue;
				case 27:
					state = 28;
					parent.genFuncs.showMessage(parent.getActivityBA(), "Unable to upload file" + Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", _uploadid) + ".txt" , true, 0,parent.palette.maroon,parent.palette.white, true);
					continue;
				case 28:
					state = 31;
					continue;
				case 30:
					state = 31;
					parent.genFuncs.showMessage(parent.getActivityBA(), "Unable to create remote directory" + Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", _serverpath) , true, 0,parent.palette.maroon,parent.palette.white, true);
					continue;
				case 31:
					state = 34;
					continue;
				case 33:
					state = 34;
					parent.genFuncs.showMessage(parent.getActivityBA(), "Unable to create remote directory" + Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", _viewerpath) , true, 0,parent.palette.maroon,parent.palette.white, true);
					continue;
				case 34:
					state = 37;
					continue;
				case 36:
					state = 37;
					parent.genFuncs.showMessage(parent.getActivityBA(), "Unable to create remote directory" + Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", _bbspath) , true, 0,parent.palette.maroon,parent.palette.white, true);
					continue;
				case 37:
					state = 40;
					continue;
				case 39:
					state = 40;
					// getStandingReport is another name for CreateFirebaseStorage; uploads
					// continue at state 47.
					Common.WaitFor("complete", ba, this, parent.getStandingReport());
					state = 47;
					return;
				case 40:
					state = 41;
					// The companion text file is removed on every route that reaches here.
					Common.File.Delete(_path, Common.SmartStringFormatter("", _uploadid) + ".txt");
					Common.ReturnFromResumableSub(this,_success);
					return;
				case 41:
					state = -1;
					// Missing report: completes false.
					Common.ReturnFromResumableSub(this,false);
					return;
			case 42:
				state = 10;
				// Resume points store each helper result into _success before the matching check.
				_success = (Boolean) result[0];
				if (true) break;

			case 43:
				state = 13;
				_success = (Boolean) result[0];
				if (true) break;

			case 44:
				state = 16;
				_success = (Boolean) result[0];
				if (true) break;

			case 45:
				state = 19;
				_success = (Boolean) result[0];
				if (true) break;

			case 46:
				state = 22;
				_success = (Boolean) result[0];
				if (true) break;

			case 47:
				state = 40;
				_storage = (FirebaseStorageWrapper) result[0];
				// The text file upload is awaited first; the report is uploaded only when it
				// succeeded, and its path and success flag then decide the result.
				_storage.UploadFile(ba,_path,Common.SmartStringFormatter("", _uploadid) + ".txt","/BBsViewer/" + Common.SmartStringFormatter("", _serverdir) + "/" + Common.SmartStringFormatter("", _uploadid) + ".txt");
				Common.WaitFor("storage_uploadcompleted", ba, this, _storage);
				state = 49;
				return;
			case 49:
				state = 40;
				_serverpath = (String) result[0];
				_success = (Boolean) result[1];
				// A failed text upload skips the PDF; break continues the loop at state 40.
				if (!_success) break;
				// Firebase route path: "/BBsViewer/<dir>/<uploadid>.pdf", without the "/BBs"
				// prefix.
				_storage.UploadFile(ba,_path,_filename,"/BBsViewer/" + Common.SmartStringFormatter("", _serverdir) + "/" + Common.SmartStringFormatter("", _uploadid) + ".pdf");
				Common.WaitFor("storage_uploadcompleted", ba, this, _storage);
				state = 48;
				return;
			case 48:
				state = 40;
				_serverpath = (String) result[0];
				_success = (Boolean) result[1];
				if (true) break;
			default:
				continue;
				}
			}
		}
}

    /**
     * Marks the module signed in and completes True at once.
     */
    public static class ResumableSub_User_Has_SignedIn extends BA.ResumableSub {
        cfirebase parent;

        public ResumableSub_User_Has_SignedIn(cfirebase parent) {
            this.parent = parent;
        }

		@Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this,null);
                        return;
                    case 0:
                        this.state = -1;
                        Common.LogImpl("054132737",Common.SmartStringFormatter("",parent._logtag)+"::User_Has_SignedIn",Colors.Red);
                        // Only sets the flag; nothing is checked.
                        parent._signedin = true;
                        Common.ReturnFromResumableSub(this,true);
                        return;
                }
            }
        }
    }

    /**
     * Checks the signed-in email against the given default.
     */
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
                        // Nobody signed in: completes true without a warning.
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
                        // Case-insensitive comparison; a match completes true.
                        if (!parent._auth.getCurrentUser().getEmail().equalsIgnoreCase(_defaultemail)) {
                            this.state = 6;
                        }
                        continue;
                    case 6:
                        // signed in with another account than the default one: warn the user
                        this.state = 7;
                        Common.WaitFor("complete", ba, this, _xmsgbox._msgboxwithreply(
                                "You are NOT signed in with your default Google Account" +
                                Common.CRLF+Common.CRLF+"\t" + _defaultemail +Common.CRLF+Common.CRLF +
                                "This could cause a problems with your Subscription(s)" +
                                Common.CRLF+Common.CRLF+"Please sign in with default account!", "NOT using default Google Account","","", "OK", Common.Null, true));
                        // Resumes after the box closes with its reply code.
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
                        // The reply is stored but does not change the result.
                        _msgboxrc = (Integer) result[0];
                        Common.LogImpl("054263815" , Common.SmartStringFormatter("",parent._logtag)+"::VerifyUser  DefaultEMail:"+Common.SmartStringFormatter("", _defaultemail) + "  SignedIn:" + Common.SmartStringFormatter("",parent._auth.getCurrentUser().getEmail()), Colors.Red);
                        // Completes false after warning.
                        Common.ReturnFromResumableSub(this,false);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Downloads a version file and returns its text without line breaks.
     */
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
                                _fileasstring = "";
                                continue;
                            case 1:
                                //try
                                this.state = 25;
                                // Try region: any exception logs at state 24 and completes with
                                // _fileasstring as it stands.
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
                                // Nobody signed in: completes "".
                                if (!parent._auth.getCurrentUser().IsInitialized()) {
                                    this.state = 6;
                                }
                                continue;
                            case 6:
                                this.state = 7;
                                Common.LogImpl("055181319",Common.SmartStringFormatter("",parent._logtag)+"::VersionCheckFile  User NOT Logged In",Colors.Red);
                                Common.ReturnFromResumableSub(this,_fileasstring);
                                return;
                            case 7:
                                this.state = 8;
                                // connectstorage is another name for CreateFirebaseStorage; the
                                // object is fetched before the connectivity check.
                                Common.WaitFor("complete", ba, this, parent.connectstorage());
                                this.state = 26;
                                return;
                            case 8:
                                //if
                                this.state = 11;
                                // Logs the target only when online.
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
                                // Creates the local folder when it is missing.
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
                                // IsConnected after the storage fetch; offline completes "".
                                Common.WaitFor("complete", ba, this, parent._isconnected());
                                this.state = 27;
                                return;
                            case 15:
                                //if
                                this.state = 18;
                                // Offline: completes "".
                                if (!_connected) {
                                    this.state = 17;
                                }
                                continue;
                            case 17:
                                this.state = 18;
                                Common.ReturnFromResumableSub(this,_fileasstring);
                                return;
                            case 18:
                                this.state = 19;
                                // Downloads "/download/<name>" into the local folder under the
                                // same name.
                                _storage.DownloadFile(ba,"/download/"+Common.SmartStringFormatter("",_filename),parent._file.getFolder(parent.getActivityBA())+parent._globals.logoutUrl,_filename);
                                Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
                                this.state = 28;
                                return;
                            case 19:
                                //if
                                this.state = 22;
                                // Only a successful download is read.
                                if (_success) {
                                    this.state = 21;
                                }
                                continue;
                            case 21:
                                // read the downloaded file and strip all line breaks
                                this.state = 22;
                                _fileasstring = Common.File.ReadString(parent._file.getFolder(parent.getActivityBA())+parent._globals.logoutUrl,_filename);
                                // Carriage returns and line feeds are removed; worked example:
                                // "1.2.3\r\n" becomes "1.2.3".
                                _fileasstring = _fileasstring.replace(BA.ObjectToString(Common.Chr(13)),"");
                                _fileasstring = _fileasstring.replace(BA.ObjectToString(Common.Chr(10)),"");
                                _fileasstring = _fileasstring.replace("\n","");
                                continue;
                            case 22:
                                this.state = 25;
                                // The local copy is removed whether or not the download succeeded.
                                Common.File.Delete(parent._file.getFolder(parent.getActivityBA())+parent._globals.logoutUrl,_filename);
                                continue;
                            case 24:
                                //catch
                                this.state = 25;
                                this.catchState = 0;
                                // Logs the exception; the result is "" unless the text had already
                                // been read.
                                Common.LogImpl("055181361",Common.SmartStringFormatter("",parent._logtag)+"::VersionCheckFile - Error:"+Common.SmartStringFormatter("",Common.LastException(parent.getActivityBA()).getMessage()),Colors.Red);
                                continue;
                            case 25:
                                this.state = -1;
                                this.catchState = 0;
                                // Completes with the text, or "".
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
                    if (catchState == 0)
                        throw e;
                    this.state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Uploads a package file, and in the debug case also the crash log, under /debug/.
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
// Nobody signed in: completes False.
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
// loadInfo must succeed with the current user info, else completes False.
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
// createStorage is another name for CreateFirebaseStorage.
Common.WaitFor("complete", ba, this, parent.createStorage());
this.state = 19;
return;
case 19:
this.state = 9;
_storage = (FirebaseStorageWrapper) result[0];
Common.LogImpl("054329365",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage       Done Create FirebaseStorage"),Colors.Red);
 if (true) break;

case 9:
this.state = 14;
// True uploads to /debug/crash/ twice; false uploads once to /debug/.
if (_debugdir) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 11:
this.state = 14;
Common.LogImpl("054329368",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage For - /debug/crash/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.__c.SmartStringFormatter("",parent.__c.True))))+"/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.genFuncs.buildPath(parent.getActivityBA(),parent.__c.False,parent.__c.False,parent.__c.True,""))))+"}"),Colors.Red);
// The package goes to "/debug/crash/<name___uid>/<built name>".
_storage.UploadFile(ba,parent.genFuncs.getBucket(parent.getActivityBA()),parent.genFuncs.buildPath(parent.getActivityBA(),parent.__c.False,parent.__c.False,parent.__c.False,""),(String)("/debug/crash/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.getDebugStamp(parent.__c.True))))+"/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.genFuncs.buildPath(parent.getActivityBA(),parent.__c.False,parent.__c.False,parent.__c.True,""))))));
Common.WaitFor("storage_uploadcompleted", ba, this, (Object)(_storage));
this.state = 20;
return;
case 20:
this.state = 14;
_serverpath = (String) result[0];
// The package result is stored, then the crash log upload starts; its completion is awaited at
// state 14.
_success = (Boolean) result[1];
// the debug package also carries the crash log
_storage.UploadFile(ba,parent.genFuncs.getCrashLogDir(parent.getActivityBA()),parent.genFuncs.getCrashLogFile(parent.getActivityBA()),(String)("/debug/crash/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.getDebugStamp(parent.__c.True))))+"/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.genFuncs.getCrashLogFile(parent.getActivityBA()))))));
 if (true) break;

case 13:
this.state = 14;
// The non-debug upload goes to "/debug/<name___uid>/" under a name built with different flags.
_storage.UploadFile(ba,parent.genFuncs.getBucket(parent.getActivityBA()),parent.genFuncs.buildPath(parent.getActivityBA(),parent.__c.False,parent.__c.False,parent.__c.False,""),(String)("/debug/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.getDebugStamp(parent.__c.True))))+"/"+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.genFuncs.buildPath(parent.getActivityBA(),parent.__c.False,parent.__c.True,parent.__c.False,""))))));
 if (true) break;

case 14:
this.state = 15;
// Awaits the last upload started, so in the debug case the crash log result overwrites the package
// result.
Common.WaitFor("storage_uploadcompleted", ba, this, (Object)(_storage));
this.state = 21;
return;
case 21:
this.state = 15;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
Common.LogImpl("054329381",(String)(("")+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(parent.logTag)))+"::WritePackage - Success = "+BA.ObjectToString(parent.__c.SmartStringFormatter("",(Object)(_success)))+""),Colors.Red);
// The session is reset after the upload whatever its result.
parent.genFuncs.resetSession(parent.getActivityBA());
 if (true) break;

case 15:
this.state = 18;
// Failure logs the last exception message.
if (parent.__c.Not(_success)) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
Common.LogImpl("054329387",Common.LastException(parent.getActivityBA()).getMessage(),0);
if (true) break;

case 18:
this.state = -1;
;
if (true) {
// Completes with the last upload's result.
Common.ReturnFromResumableSub(this,_success);return;};
if (true) break;

default:
if (true) break;
            }
        }
    }
    }
/**
 * Same as _retrievehowto, under another name.
 */
public Common.ResumableSubWrapper retrieveHowTo(String _xhowtofile) throws Exception {
return _retrievehowto(_xhowtofile);
}
/**
 * Runs RetrieveFromDownload for the given file, with its 0, 1, -1, -2 results.
 */
public Common.ResumableSubWrapper _addpdffile(String _xpdffile) throws Exception {
return _retrievefromdownload(_xpdffile);
}
/**
 * Same as _retrievehowto.
 */
public Common.ResumableSubWrapper _gethowto(String _xhowtofile) throws Exception { return _retrievehowto(_xhowtofile); }
/** Uploads the database to "/user/<path>/<unique key>", where _getuserdb finds it (an empty path: the user's own folder); completes with true when stored. */
public Common.ResumableSubWrapper _upload(String _xpassedpath) throws Exception {
// Starts the Upload sub; the factory shape matches the others.
ResumableSub_Upload rsub = new ResumableSub_Upload(this, _xpassedpath);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Uploads the database file to the same server path GetUserDB restores from.
 */
public static class ResumableSub_Upload extends BA.ResumableSub {
public ResumableSub_Upload(cfirebase parent, String _xpassedpath) {
this.parent = parent;
this._xpassedpath = _xpassedpath;
}
cfirebase parent;
String _xpassedpath;
String _usefilenamepath = "";
boolean _success = false;
com.TorviRo.BBS.ccloudstorage _cloudstorage = null;
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
Common.LogImpl("0",Common.SmartStringFormatter("",parent._logtag)+"::Upload",Common.Colors.Red);
// State was already set to 1, so the connection result arrives there.
Common.WaitFor("complete", ba, this, parent._connect());
return;
case 1:
// not connected, or no signed-in user with a name: nothing is stored
if (((Boolean) result[0]) == false || parent._auth.getCurrentUser().IsInitialized() == false || parent._auth.getCurrentUser().getDisplayName().length() == 0) {
this.state = -1;
Common.ReturnFromResumableSub(this,false);
return;
}
// Worked example: "club7" and unique key "K" give "/user/club7/K"; empty uses the user's
// "name___uid" folder.
_usefilenamepath = "/user/"+(_xpassedpath.length() > 0 ? _xpassedpath : parent._getuserpath(true))+"/"+parent._dbutils._getuniquekey(parent.getActivityBA());
// cloud storage when any is available (its paths start with "/BBs"), else Firebase Storage
if (parent._globals._usercloudstorage.isAvailable() || parent._globals._systemcloudstorage.isAvailable()) {
// The user helper is preferred when both are available.
_cloudstorage = parent._globals._usercloudstorage.isAvailable() ? parent._globals._usercloudstorage : parent._globals._systemcloudstorage;
this.state = 2;
// Helper route: local data directory and database file name, uploaded to "/BBs/user/club7/K".
Common.WaitFor("complete", ba, this, _cloudstorage.uploadFile(cfile.getDataDirectory(parent.getActivityBA()), cdatabase._getdbfilename(parent.getActivityBA()), "/BBs"+_usefilenamepath));
return;
}
this.state = 3;
// Firebase route: fetches a storage object first.
Common.WaitFor("complete", ba, this, parent._getstorage());
return;
case 2:
this.state = -1;
// Completes with the helper's result object as it is.
Common.ReturnFromResumableSub(this,result[0]);
return;
case 3:
this.state = 4;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
// Firebase route: uploads to "/user/club7/K", without the "/BBs" prefix.
_storage.UploadFile(ba, cfile.getDataDirectory(parent.getActivityBA()), cdatabase._getdbfilename(parent.getActivityBA()), _usefilenamepath);
Common.WaitFor("storage_uploadcompleted", ba, this, _storage);
return;
case 4:
this.state = -1;
// result[1] is the success flag of the upload.
_success = (Boolean) result[1];
Common.ReturnFromResumableSub(this,_success);
return;
}
}
}
}
/**
 * Passes the five arguments on in the same order _uploadstandingreport takes them.
 */
public Common.ResumableSubWrapper uploadReport(String _path,String _filename,String _uploadid,String _leaguename,String _serverdir) throws Exception{ return _uploadstandingreport(_path,_filename,_uploadid,_leaguename,_serverdir); }
}
