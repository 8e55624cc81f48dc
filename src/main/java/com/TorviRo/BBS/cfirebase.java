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

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _classname = "";
    public B4XViewWrapper.XUI _xui = null;
    public FirebaseAuthWrapper _auth = null;
    public FirebaseNotificationsService.FirebaseMessageWrapper _firebasemessage = null;
    public SocketWrapper.ServerSocketWrapper _serversocket = null;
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

    private void innerInitialize(BA ba) throws Exception {
        // Runs the setup only on the first call; a second initialize keeps the existing BA.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.cfirebase");
            // The sub lookup table is static and loaded only once, by the first instance; later
            // instances share it.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell (debug) mode the class_globals method is invoked directly by reflection;
        // otherwise it is raised as an event, so its fields are set either way before use.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", cfirebase.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    // Removes the encrypted device file, if present
    public String _bob_delete() throws Exception {
        File file = Common.File;
        // Checks for the file first so that a missing device file simply returns without error.
        if (File.Exists(cfile._getrootdirectory(getActivityBA()) + cbbsglobals._bobsubfolder, "Device.bob")) {
            File file1 = Common.File;
            File.Delete(cfile._getrootdirectory(getActivityBA()) + cbbsglobals._bobsubfolder, "Device.bob");
        }
        return "";
    }

    /**
     * Starts the read of the device file as a resumable sub; the caller must wait on the returned
     * wrapper for the result.
     */
    public Common.ResumableSubWrapper _bob_get() throws Exception {
        // The resumable sub runs up to its first wait point during this call and continues later
        // on the same BA.
        ResumableSub_BOB_Get get = new ResumableSub_BOB_Get(this);
        get.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), get);
    }

    // Writes the list to the device file as an encrypted object
    public String _bob_put(List list) throws Exception {
        RandomAccessFile file = new RandomAccessFile();
        // Opens the device file for writing (the last argument false means not read-only),
        // creating it in the BOB subfolder of the root directory if it is absent.
        file.Initialize(cfile._getrootdirectory(getActivityBA()) + cbbsglobals._bobsubfolder, "Device.bob", false);
        // The object is stored encrypted with the shared password at position 0, so any earlier
        // content at the start of the file is overwritten.
        file.WriteEncryptedObject(list.getObject(), cbbsglobals._encryptionpassword, 0L);
        // Closes the file so the data is written out and the handle released before returning.
        file.Close();
        return "";
    }

    /**
     * Resets every field to its starting state; runs once from innerInitialize.
     */
    public String _class_globals() throws Exception {
        _classname = "cFirebase";
        _xui = new B4XViewWrapper.XUI();
        _auth = new FirebaseAuthWrapper();
        _firebasemessage = new FirebaseNotificationsService.FirebaseMessageWrapper();
        _serversocket = new SocketWrapper.ServerSocketWrapper();
        _storagebucket = "gs://storage-bucket.example";
        _storagecreated = false;
        // Distinct objects act as tags to tell auth events from storage events.
        _authtag = new Object();
        _currentpath = "";
        _storagetag = new Object();
        _statusmessage = "";
        _progress = 0.0F;
        // A new, empty list; files found later are added to it.
        _filelist = new List();
        _uploading = false;
        _downloading = false;
        _signedin = false;
        // Fixed prefix that starts crash-related text from this class.
        _define_firebasecrash_leadin = "cFirebase_";
        return "";
    }

    /**
     * Returns at once with a wrapper; storage setup completes asynchronously and the caller should
     * wait on it.
     */
    public Common.ResumableSubWrapper _createfirebasestorage()
            throws Exception {
        ResumableSub_CreateFirebaseStorage storage = new ResumableSub_CreateFirebaseStorage(this);
        storage.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), storage);
    }

    /**
     * The argument is passed unchanged to the resumable sub that deletes the standing reports.
     */
    public Common.ResumableSubWrapper _deletestandingreports(String s)
            throws Exception {
        ResumableSub_DeleteStandingReports reports = new ResumableSub_DeleteStandingReports(this, s);
        reports.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), reports);
    }

    public Common.ResumableSubWrapper _deleteuserdata()
            throws Exception {
        ResumableSub_DeleteUserData data = new ResumableSub_DeleteUserData(this);
        data.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), data);
    }

    /**
     * The argument is passed unchanged to the resumable sub that deletes the device license.
     */
    public Common.ResumableSubWrapper _devicelicense_delete(String s) throws Exception {
        ResumableSub_DeviceLicense_Delete delete = new ResumableSub_DeviceLicense_Delete(this, s);
        delete.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), delete);
    }
}
