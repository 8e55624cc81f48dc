package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public String logTag = "";
	public FirebaseAuthWrapper auth = null;
	public String storageBucketUrl = "";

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

		/**
		 * Resumes at each await. State 4 waits for the sign-in task, state 5 issues the metadata
		 * request, and state 6 returns the success flag. Only the flag is returned, the metadata
		 * object itself is discarded.
		 */
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (state != -1) {
        switch (state) {
            case 0:
                state = 1;
                parent.__c.LogImpl("054722561",parent.__c.SmartStringFormatter("",(Object)(parent.logTag))+"::IsScoresNewer",parent.__c.Colors.Red);
                if (true) break;
            case 1:
                state = 4;
                // A signed-out user returns False at once, before the sign-in task or the storage
                // lookup is waited on.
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
                // The object path is "/BBsScores/" + getBasePath(True) + "/" + the given name. For
                // a base path "x" and name "a", the path is "/BBsScores/x/a".
                _storage.GetMetadata(ba,"/BBsScores/"+parent.__c.SmartStringFormatter("",(Object)(parent.getBasePath(parent.__c.True)))+"/"+parent.__c.SmartStringFormatter("",(Object)(_xscorerregistionname)));
                parent.__c.WaitFor("storage_metadatacompleted", ba, this, (Object)(_storage));
                state = 6;
                return;
            case 6:
                state = -1;
                _metadata = (FirebaseStorageWrapper.StorageMetadataWrapper) result[0];
                // The second event argument is the success flag. It is returned as the existence
                // answer, so a failed lookup for any reason reads as not registered.
                _metasuccess = (Boolean) result[1];
                if (true) {
                    parent.__c.ReturnFromResumableSub(this,(Object)(_metasuccess));
                    return;}
            default:
                break;
            }
        }
    parent.__c.ReturnFromResumableSub(this,null);
    return;}
}
public static class ResumableSub_ListAll extends BA.ResumableSub {
	/**
	 * _files and _folders choose whether item paths, prefix paths or both go into the returned
	 * list. Files are always added before folders.
	 */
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
                // Resumption goes to state 26 and not state 1, because _task does not exist until
                // state 26 creates it.
                parent.__c.WaitFor("complete", ba, this, parent.getSignInTask());
                state = 26;
                return;
            case 1:
                state = 4;
                // isComplete is polled instead of waited on with an event, so the loop sleeps 100
                // ms per check. There is no upper bound, and a task that never completes keeps
                // this sub alive.
                if (_task.RunMethod("isComplete",(Object[]) parent.__c.Null).equals(false)) { 
                    state = 3;
                }
                if (true) break;

            case 3:
                // Poll until the listAll task has finished
                state = 1;
                parent.__c.Sleep(ba,this,(int) (100));
                state = 27;
                return;

            case 27:
                state = 1;
                if (true) break;

            case 4:
                state = 5;
                // _res is initialized only after the task completes. The caller therefore always
                // receives an initialized list, which stays empty on failure or when both flags
                // are false.
                _res.Initialize();
                if (true) break;

            case 5:
                state = 25;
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
                _items = (List) _items.ConvertToWrapper(new List(), (java.util.List) (_listresult.RunMethod("getItems",(Object[]) parent.__c.Null)));
                if (true) break;

            case 11:
                state = 14;
                _ref2 = new JavaObject();
                filesIterable = _items;
                fileIndex = 0;
                filesCount = filesIterable.getSize() ;
                state = 28;
                if (true) break;

            case 28:
                state = 14;
                if (fileIndex < filesCount) {
                    state = 13;
                    // Each element is a native storage reference. getPath yields its path within
                    // the bucket.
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
                _items2 = (List) _items2.ConvertToWrapper(new List(), (java.util.List) (_listresult.RunMethod("getPrefixes",(Object[]) parent.__c.Null)));
                if (true) break;

            case 18:
                state = 21;
                // _ref2 is reused for prefixes, and each one is rewrapped per element before use.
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
                // On failure the exception is logged twice, first with a prefix and then alone.
                // The empty initialized list is still returned through state 25.
                parent.__c.LogImpl("053477414","cFirebase::ListAll - Error"+BA.ObjectToString(_task.RunMethod("getException",(Object[]) parent.__c.Null)),0);
                parent.__c.LogImpl("053477415",BA.ObjectToString(_task.RunMethod("getException",(Object[]) parent.__c.Null)),0);
                if (true) break;

            case 25:
                state = -1;
                if (true) {
                    parent.__c.ReturnFromResumableSub(this,(Object)(_res));
                    return;}
            case 26:
                state = 1;
                _storage = (FirebaseStorageWrapper) result[0];
                // Reach the native FirebaseStorage instance held in the wrapper's "fs" field
                _fs = new JavaObject();
                _fs = (JavaObject) _fs.ConvertToWrapper(new JavaObject(), _storage);
                _fs = (JavaObject) _fs.ConvertToWrapper(new JavaObject(), _fs.GetField("fs"));
                _res = new List();
                _ref = new JavaObject();
                _ref = (JavaObject) _ref.ConvertToWrapper(new JavaObject(), _fs.RunMethod("getReferenceFromUrl", new Object[]{(Object)(parent.storageBucketUrl+"/"+_serverpath+"//")}));
                _task = new JavaObject();
                // listAll returns every item and prefix under the reference in a single task, so
                // large folders are returned all at once.
                _task = (JavaObject) _task.ConvertToWrapper(new JavaObject(), _ref.RunMethod("listAll",(Object[]) parent.__c.Null));
                if (true) break;

            default:
                break;
            }
        }
    parent.__c.ReturnFromResumableSub(this,null);
    return;}
}
public static class ResumableSub_Monitor_DLInfo_Download extends BA.ResumableSub {
	/**
	 * _stop is a one-element array, so the caller and this sub share the flag by reference.
	 * Setting _stop[0] true from either side ends the wait.
	 */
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
                _start = parent.__c.DateTime.getNow();
                // Timeout in milliseconds
                _timeout = (long) (30000);
                if (true) break;

            case 1:
                state = 4;
                // The loop continues only while the download has not stopped and the deadline is
                // still in the future. Whichever condition fails first ends it.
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
                // This is rechecked after the loop, so a download that finished during the final
                // sleep does not also fire a timeout.
                if (_stop[(int) (0)]==parent.__c.False) {
                    state = 6;
                }
                if (true) break;

            case 6:
                state = 7;
                // Setting the flag before the delayed call means any later completion handler can
                // see that the timeout already reported.
                _stop[(int) (0)] = parent.__c.True;
                parent.__c.LogImpl("052428810","Monitor_DLInfo_Download - Timeout",0);
                // Raises the same Storage_DownloadCompleted sub as a real download, with an empty
                // server path and False. Handlers must therefore accept "" as the path of a
                // timed-out download.
                parent.__c.CallSubDelayed3(ba,parent,"Storage_DownloadCompleted","",(Object)(parent.__c.False));
                if (true) break;

            case 7:
                state = -1;
                if (true) break;

            default:
                break;
            }
        }
    return;
}
}
public static class ResumableSub_Monitor_UserMessage_Download extends BA.ResumableSub {
	/**
	 * This has the same contract as Monitor_DLInfo_Download: a shared one-element stop flag and a
	 * 30000 ms timeout. Only the log text differs.
	 */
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
                // The loop continues while the download is not stopped and the 30 s deadline has
                // not passed, checking again every 200 ms.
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
                // Checked after the loop so that a completion racing the deadline does not also
                // report a timeout.
                if (_stop[(int) (0)]==parent.__c.False) {
                    state = 6;
                }
                if (true) break;

            case 6:
                state = 7;
                _stop[(int) (0)] = parent.__c.True;
                parent.__c.LogImpl("052494346","Monitor_UserMessage_Download - Timeout",0);
                // The timeout reports through the normal completion sub with path "" and success
                // False. The flag was set just above, so the two sides can tell that the outcome
                // is already decided.
                parent.__c.CallSubDelayed3(ba,parent,"Storage_DownloadCompleted","",(Object)(parent.__c.False));
                if (true) break;

            case 7:
                state = -1;
                if (true) break;

            default:
                break;
            }
        }
    return;
}
}
}
