package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String logTag = "";
    public FirebaseAuthWrapper auth = null;
    public cbbsglobals globals = null;

    // Downloads the LS database, through the cloud storage helper when it is ready, else straight from Firebase Storage.
    public static class ResumableSub_GetLS_DB extends BA.ResumableSub {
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
                    // Each case runs one step and sets the next state; a WaitFor saves the resume
                    // state and returns, and the matching event calls resume again with its values
                    // in result.
                    case 0:
                        this.state = 1;
                        Common.LogImpl("054525953",(Common.SmartStringFormatter("",parent.logTag))+"::GetLS_DB",Colors.Red);
                        if (true) break;

                    case 1:
                        this.state = 4;
                        // Nothing is downloaded without a signed-in user; the sub completes with
                        // false.
                        if (parent.auth.getCurrentUser().IsInitialized() == false) { 
                        this.state = 3;}
                        if (true) break;

                    case 3:
                        // Unreachable once the return below runs, but kept so the state chain
                        // stays complete.
                        this.state = 4;
                        Common.LogImpl("054525956",(Common.SmartStringFormatter("",parent.logTag))+"::GetLS_DB  User NOT Logged In",Colors.Red);
                        Common.ReturnFromResumableSub(this,false);
                        return;

                    case 4:
                        this.state = 5;
                        Common.LogImpl("054525960",(Common.SmartStringFormatter("",parent.logTag))+"::GetLS_DB  Path:"+(Common.SmartStringFormatter("",_path))+"  FileName:"+(Common.SmartStringFormatter("",_ls_db_to)),Colors.Red);
                        if (true) break;

                    case 5:
                        // Both branches end at state 10, so the result is logged and returned on
                        // either path.
                        this.state = 10;
                        if (parent.globals.cloudStorage.isReady()) { 
                        this.state = 7;}
                        else {
                        this.state = 9;}if (true) break;

                    case 7:
                        this.state = 10;
                        _bbspath = "/BBs/";
                        _downloadpath = Common.SmartStringFormatter("",_bbspath)+"download/";
                        // The cloud storage helper takes the full remote path, "/BBs/download/"
                        // plus the source name, and saves the file under _path with the local name
                        // _ls_db_to.
                        Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.downloadFile(Common.SmartStringFormatter("",_downloadpath)+Common.SmartStringFormatter("",_ls_db_from),_path,_ls_db_to));
                        this.state = 11;
                        return;
                    case 11:
                        this.state = 10;
                        // The helper's complete event gives one value: whether the download
                        // succeeded.
                        _success = (boolean) result[0];
                        if (true) break;

                    case 9:
                        this.state = 10;
                        // Without a ready helper, the storage object is fetched first and the
                        // download waits for it.
                        Common.WaitFor("complete", ba, this, parent.getStorageTask());
                        this.state = 12;
                        return;
                    case 12:
                        this.state = 10;
                        _storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
                        // Unlike the helper path, this remote path has no "/BBs" prefix, so the
                        // two branches read "/BBs/download/<name>" and "/download/<name>"
                        // respectively.
                        _storage.DownloadFile(ba,"/download/"+Common.SmartStringFormatter("",_ls_db_from),_path,_ls_db_to);
                        // storage_downloadcompleted yields the server path and the success flag,
                        // in that order.
                        Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
                        this.state = 13;
                        return;
                    case 13:
                        this.state = 10;
                        _serverpath = (String) result[0];
                        _success = (boolean) result[1];
                        if (true) break;

                    // Single exit for both download paths, so every completed download logs its
                    // outcome once.
                    case 10:
                        this.state = -1;
                        Common.LogImpl("054525979",(Common.SmartStringFormatter("",parent.logTag))+"::GetLS_DB  Success:"+(Common.SmartStringFormatter("",_success)),Colors.Red);
                        Common.ReturnFromResumableSub(this,_success);
                        return;
                }
            }
        }
    }

    // Downloads the names database; a stale local copy is removed first, and a partial one after a failed download.
    public static class ResumableSub_GetNamesDB extends BA.ResumableSub {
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
                        // Deleting the old copy first means a file found afterwards can only come
                        // from this download.
                        if (Common.File.Exists(_path,_namesdb)) { 
                        this.state = 6;}
                        if (true) break;

                    case 6:
                        this.state = 7;
                        Common.File.Delete(_path,_namesdb);
                        if (true) break;

                    case 7:
                        this.state = 12;
                        if (parent.globals.cloudStorage.isReady()) { 
                        this.state = 9;}
                        else {
                        this.state = 11;}if (true) break;

                    case 9:
                        this.state = 12;
                        _bbspath = "/BBs/";
                        _downloadpath = Common.SmartStringFormatter("",_bbspath)+"download/";
                        // The remote file is named by _versionname, while the local file keeps the
                        // fixed name _namesdb; for example "/BBs/download/" plus _versionname
                        // becomes _path/_namesdb.
                        Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.downloadFile(Common.SmartStringFormatter("",_downloadpath)+Common.SmartStringFormatter("",_versionname),_path,_namesdb));
                        this.state = 21;
                        return;
                    case 21:
                        this.state = 12;
                        // The helper's complete event gives one value: whether the download
                        // succeeded.
                        _success = (boolean) result[0];
                        if (true) break;

                    case 11:
                        this.state = 12;
                        // Without a ready helper, the storage object is fetched first and the
                        // download waits for it.
                        Common.WaitFor("complete", ba, this, parent.getStorageTask());
                        this.state = 22;
                        return;
                    case 22:
                        this.state = 12;
                        _storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
                        // Unlike the helper path, this remote path has no "/BBs" prefix.
                        _storage.DownloadFile(ba,"/download/"+Common.SmartStringFormatter("",_versionname),_path,_namesdb);
                        Common.WaitFor("storage_downloadcompleted", ba, this, _storage);
                        this.state = 23;
                        return;
                    // storage_downloadcompleted yields the server path and the success flag, in
                    // that order.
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
                        // On failure any file left at the target is removed, so callers never see
                        // a partial names database with a false result.
                        if (_success==Common.False) { 
                        this.state = 15;}
                        if (true) break;

                    case 15:
                        this.state = 16;
                        if (true) break;

                    case 16:
                        this.state = 19;
                        // The download may have failed before writing anything, so the file is
                        // checked before it is deleted.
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
                        // Both download paths and the failure cleanup meet here; the result is the
                        // download's success flag.
                        Common.ReturnFromResumableSub(this,_success);
                        return;
                }
            }
        }
    }

    /**
     * Holds the state for a sub that fetches the testers file; only its fields are declared here.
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
    }
}
