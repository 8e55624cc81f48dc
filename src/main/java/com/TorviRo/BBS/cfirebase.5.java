package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.B4XSerializator;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String logTag = "";
    public FirebaseAuthWrapper auth = null;
    public cbbsglobals globals = null;

    /**
     * Coroutine for DeviceLicense_Delete: each resume call advances through the state switch until
     * a WaitFor suspends it or state -1 returns the result.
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

            // Setting state and breaking re-enters the loop at the next case; returning leaves the
            // coroutine until the awaited event calls resume again.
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
                    if (cbbsglobals._gis_user) { 
                        this.state = 3;
                    }if (true) break;

                case 3:
                    this.state = 4;
                    cbbsglobals._glogs.Add((Object)("Firebase - DeviceLicense_Delete"));
                    if (true) break;

                case 4:
                    this.state = 5;
                    // The key is trimmed first, so a value made only of whitespace counts as empty
                    // and ends with False before any storage access.
                    _gpakey = _googlegpa.trim();
                    if (true) break;

                case 5:
                    this.state = 8;
                    // An empty key would otherwise address the path "dlinfo/.txt".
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

                // Two delete routes: a ready shared storage object is used directly, otherwise a
                // storage instance comes from getLicenseTask.
                case 11:
                    this.state = 16;
                    if (cbbsglobals._ccloudstorage_firebase._isstorageready()) {
                        this.state = 13;
                    }else {
                        this.state = 15;
                    }if (true) break;

                case 13:
                    this.state = 16;
                    _bbspath = "/BBs/";
                    _serverpath = parent.__c.SmartStringFormatter("",_bbspath)+"dlinfo/";
                    // The shared storage path starts with "/BBs/dlinfo/"; for key "abc" the target
                    // is "/BBs/dlinfo/abc.txt". result[0] on resume is read as the success flag.
                    Common.WaitFor("complete", ba, this, cbbsglobals._ccloudstorage_firebase.getStorageRef(parent.__c.SmartStringFormatter("",_serverpath)+parent.__c.SmartStringFormatter("",_gpakey)+".txt"));
                    this.state = 17;
                    return;
                case 17:
                    this.state = 16;
                    _success = (Boolean) result[0];
                    if (true) break;

                case 15:
                    this.state = 16;
                    Common.WaitFor("complete", ba, this, parent.getLicenseTask());
                    this.state = 18;
                    return;
                case 18:
                    this.state = 16;
                    _storage = (FirebaseStorageWrapper) result[0];
                    // This route uses "/dlinfo/<key>.txt" without the "/BBs" prefix, so the two
                    // routes address different paths.
                    _storage.DeleteFile(ba,"/dlinfo/"+parent.__c.SmartStringFormatter("",_gpakey)+".txt");
                    // DeleteFile is asynchronous; completion comes through the
                    // storage_deletecompleted event, whose first value is the server path and
                    // second the success flag.
                    Common.WaitFor("storage_deletecompleted", ba, this, (Object)(_storage));
                    this.state = 19;
                    return;
                case 19:
                    this.state = 16;
                    // _serverpath is overwritten with the path reported by the event; only
                    // _success is used afterwards.
                    _serverpath = (String) result[0];
                    _success = (Boolean) result[1];
                    if (true) break;

                case 16:
                    // Every route that reaches this case, including the storage branches, returns
                    // _success, which defaults to false.
                    this.state = -1;
                    parent.__c.LogImpl("052559904",parent.__c.SmartStringFormatter("",parent.logTag) + "::DeviceLicense_Delete - Success = " + parent.__c.SmartStringFormatter("",(Object)(_success)) ,Colors.Red);
                    Common.ReturnFromResumableSub(this,(Object)(_success));
                    return;
                }
            }
        }
    }

    /**
     * Holds the state of DeviceLicenseInfo across suspensions; only the fields are declared here.
     */
    public static class ResumableSub_DeviceLicenseInfo extends BA.ResumableSub {

        public ResumableSub_DeviceLicenseInfo(cfirebase parent,String xGoogleGpa) {
            this.parent = parent;
            this._xgooglegpa = xGoogleGpa;
        }

        cfirebase parent;

        String _xgooglegpa;

        csystemrecord _systemrecord = null;
        _tfirebaseinfo _userinfo = null;
        String _gpakey = "";
        Map _map_empty = null;
        Map _map_userinfo = null;
        Map _dlmap = null;
        Map _emptydlmap = null;
        Map _dlmapback = null;
        B4XSerializator _serializator = null;
        byte[] _dlbytes = null;
        File.InputStreamWrapper _uploadstream = null;
        String _bbspath = "";
        String _serverpath = "";
        boolean _success = false;
        FirebaseStorageWrapper _storage = null;
    }
    /**
     * User info record; Initialize marks it initialized and not signed in, with empty name, email
     * and UID.
     */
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
        }}
}
