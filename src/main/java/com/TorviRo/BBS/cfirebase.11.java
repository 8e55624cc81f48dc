package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

/**
 * Firebase user-data helper. Keeps the signed-in user's device list in fileList and, when no
 * download is possible, falls back to the copy held locally through _bob_get.
 */
public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String logTag = "";
    public FirebaseAuthWrapper auth = null;
    public List fileList = null;
    public cbbsglobals globals = null;
    public cfile file = null;
    public cgenfuncs genfuncs = null;

    /**
     * State machine behind GetUserData. Each resume call runs cases until a WaitFor or a return,
     * and result holds the values of the awaited event.
     */
    public static class ResumableSub_GetUserData extends BA.ResumableSub {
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

            // The loop runs case after case until one of them returns. An exception jumps to
            // catchState, or is rethrown when catchState is 0.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            // _success starts false, so any exit path that never sets it ends by
                            // reading the local list in case 56.
                            Common.LogImpl("053018625", Common.SmartStringFormatter("", parent.logTag) + "::GetUserData", Colors.Red);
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
                            // The connection check must finish before any storage call is made.
                            // The result comes back in case 58 as result[0].
                            Common.WaitFor("complete", ba, this, parent.connect());
                            state = 58;
                            return;
                        case 58:
                            state = 5;
                            _connected = (Boolean) result[0];
                            break;
                        case 5:
                            state = 8;
                            // When offline, the method returns at once with the local list and
                            // never reaches auth or storage.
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
                            _filelist = (List) result[0];
                            parent.fileList = _filelist;
                            Common.ReturnFromResumableSub(this, parent.fileList);
                            return;
                        case 8:
                            state = 11;
                            // With no signed-in user the list is cleared in place and returned
                            // empty. The local copy is not read on this path.
                            if (parent.auth.getCurrentUser().IsInitialized() == false) {
                                state = 10;
                            }
                            break;
                        case 10:
                            state = 11;
                            parent.fileList.Clear();
                            Common.ReturnFromResumableSub(this, parent.fileList);
                            return;
                        case 11:
                            // From here until case 43, any exception goes to case 45. Case 45 logs
                            // it and then continues to case 46 with _success unchanged.
                            this.catchState = 45;
                            this.state = 13;
                            break;
                        case 13:
                            this.state = 14;
                            this.catchState = 45;
                            break;
                        case 14:
                            this.state = 43;
                            // A ready cloud storage is used first, and the user storage wins over
                            // the system storage. Only when neither is ready does the code fall
                            // back to direct Firebase storage from getStorage.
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
                            // The status printed is always the system storage's status, even when
                            // the user storage was picked.
                            Common.LogImpl("053018656", "" + Common.SmartStringFormatter("", parent.logTag) + "::GetUserData - " + Common.SmartStringFormatter("", cbbsglobals.systemCloudStorage.getStatus()) + "  " + Common.SmartStringFormatter("", (cbbsglobals.userCloudStorage.isReady() ? "User" : "System")) + "-CloudStorage", 0);
                            _bbspath = "/BBs/";
                            // Gives "/BBs/user/". The remote path becomes
                            // "/BBs/user/<userPath>/<formatted display name>".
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
                            // A failed download returns the local list right away and skips the
                            // read in case 51.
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
                            // The metadata check comes before the download so a missing remote
                            // file can be told apart from other failures. Note that this path has
                            // no "/BBs" prefix, unlike the cloud-storage path.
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
                            // Waits on the storage object's MetadataCompleted event. result[0] is
                            // the metadata and result[1] is the success flag.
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
                            // A missing remote file returns the local list and skips the download.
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
                            // _success is reset so that only the download's own result decides
                            // whether case 51 runs.
                            _success = false;
                            Common.WaitFor("complete", ba, this, parent.getStorage());
                            state = 65;
                            return;
                        case 65:
                            this.state = 39;
                            _storage = (FirebaseStorageWrapper) result[0];
                            _storage.DownloadFile(ba, "/user/" + Common.SmartStringFormatter("", parent.getUserPath(true)) + "/" + Common.SmartStringFormatter("", cgenfuncs.formatName(parent.getActivityBA(), true, true, false, parent.auth.getCurrentUser().getDisplayName())), cfile.getFolder(parent.getActivityBA()) + cbbsglobals.logoutUrl, "Device.txt");
                            // The second event argument is the success flag used by case 46.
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
                            // The protected block ended normally, so from here on exceptions are
                            // rethrown.
                            this.catchState = 0;
                            break;
                        case 45:
                            this.state = 46;
                            this.catchState = 0;
                            Common.LogImpl("053018719", Common.SmartStringFormatter("", parent.logTag) + "::GetUserData Error[" + Common.SmartStringFormatter("", Common.LastException(parent.getActivityBA()).getObject()) + "]", Colors.Red);
                            break;
                        case 46:
                            this.state = 57;
                            this.catchState = 0;
                            // Success means a fresh Device.txt exists. Otherwise the list comes
                            // from _bob_get.
                            if (_success) {
                                state = 48;
                                break;
                            }
                            state = 56;
                            break;
                        case 48:
                            state = 49;
                            // The list is cleared first, so if ReadList throws, fileList remains
                            // an empty list.
                            parent.fileList.Clear();
                            break;
                        case 49:
                            this.state = 54;
                            // Errors while reading the file are caught in case 53 and only logged.
                            // The method still returns whatever fileList holds.
                            this.catchState = 53;
                            this.state = 51;
                            break;
                        case 51:
                            this.state = 54;
                            this.catchState = 53;
                            // Read the downloaded device file, store it and remove the local copy
                            parent.fileList = File.ReadList(cfile.getFolder(parent.getActivityBA()) + cbbsglobals.logoutUrl, "Device.txt");
                            // The file is stored locally before being deleted, so later offline
                            // calls can fall back to this list.
                            parent._bob_put(parent.fileList);
                            // Delete runs only if ReadList and _bob_put did not throw. A failed
                            // read leaves Device.txt in place.
                            File.Delete(cfile.getFolder(parent.getActivityBA()) + cbbsglobals.logoutUrl, "Device.txt");
                            break;
                        case 53:
                            this.state = 54;
                            this.catchState = 0;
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
                            // The local list replaces fileList when no fresh download succeeded.
                            parent.fileList = _filelist;
                            break;
                        case 57:
                            this.state = -1;
                            // Every normal path ends here and returns fileList.
                            Common.ReturnFromResumableSub(this, parent.fileList);
                            return;
                        default:
                            break;
                    }
                }
                catch (Exception e) {
                    // No handler is active, so the exception goes to the caller of resume.
                    if (catchState == 0)
                        throw e;

                    state = catchState;
                    // Storing the exception lets the handler case read it through LastException.
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Holds the state for GetUserDB. The passed path is kept in _xpassedpath.
     */
    public static class ResumableSub_GetUserDB extends BA.ResumableSub {
        public ResumableSub_GetUserDB(cfirebase parent, String _xpassedpath) {
            this.parent = parent;
            this._xpassedpath = _xpassedpath;
        }

        cfirebase parent;

        String _xpassedpath;

        String _usefilenamepath = "";

        boolean _connected = false;

        ccloudstorage _cloudstorage = null;

        String _bbspath = "";

        String _downloadpath = "";

        FirebaseStorageWrapper _storage = null;

        FirebaseStorageWrapper.StorageMetadataWrapper _metadata = null;

        boolean _success = false;

        String _serverpath = "";
    }

}
