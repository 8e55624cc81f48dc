package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public static class ResumableSub_GetTestIDs extends BA.ResumableSub {

		public ResumableSub_GetTestIDs(cfirebase parent) {
			this.parent = parent;
		}
		cfirebase parent;
		boolean _success = false;
		boolean _connected = false;
		String _testersfile = "";
		String _bbspath = "";
		String _downloadpath = "";
		FirebaseStorageWrapper _storage = null;
		String _serverpath = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
			while (true) {
				try {
					// Each pass runs one state's step; a positive state returns after scheduling a
					// WaitFor, and the matching resume state reads result and picks up the flow.
					switch (state) {
						case -1:
							Common.ReturnFromResumableSub(this,null);return;
						case 0:
							state = 1;
							Common.LogImpl("053215233", parent.__c.SmartStringFormatter("",parent.logTag)+"::GetTestIDs", parent.__c.Colors.Red);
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
							Common.WaitFor("complete", ba, this, parent.connect());
							// State is set to 35 after WaitFor so the next resume reads the
							// connect result before the check in state 5; the earlier 5 is
							// overwritten.
							state = 35;
							return;
						case 5:
							state = 8;
							if (_connected==parent.__c.False) {
								state = 7;
							}
							;
							continue;
						case 7:
							state = 8;
							// Without a connection the cached list is returned unchanged, so
							// callers always get a list even when offline.
							Common.ReturnFromResumableSub(this,parent.globals.getCachedList(parent.getActivityBA()));return;
						case 8:
							state = 11;
							if (parent.auth.getCurrentUser().IsInitialized()==parent.__c.False) {
								state = 10;
							}
							;
							continue;
						case 10:
							state = 11;
							// With no signed-in user the pending list and flags are cleared before
							// returning the cache.
							parent.globals.clearPendingList(parent.getActivityBA());
							parent.globals.resetFlags(parent.getActivityBA());
							Common.ReturnFromResumableSub(this,parent.globals.getCachedList(parent.getActivityBA()));return;
						case 11:
							state = 34;
							// From here on errors go to state 33, which logs and falls through to
							// state 34, so a failed download still returns the cached list.
							catchState = 33;
							state = 13;
							continue;
						case 13:
							state = 14;
							catchState = 33;
							_success = parent.__c.False;
							_testersfile = "Testers.txt";
							;
							continue;
						case 14:
							state = 17;
							// Checked again inside the Try so the missing-user path is logged and
							// handled under the catch state.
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
							if (parent.__c.File.Exists(parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl,_testersfile)) {
								state = 22;
							}
							;
							continue;
						case 22:
							state = 23;
							Common.LogImpl("053215269", parent.__c.SmartStringFormatter("",parent.logTag)+"::GetTestIDs "+" Delete Old File", parent.__c.Colors.Red);
							// Any stale copy is removed first, so ReadList in state 30 only sees a
							// file fetched by this call.
							parent.__c.File.Delete(parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl,_testersfile);
							;
							continue;
						case 23:
							state = 28;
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
							// The cloud storage path is "/BBs/download/Testers.txt"; the file
							// lands in the local download folder under the same name.
							Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.downloadFile(parent.__c.SmartStringFormatter("",_downloadpath)+parent.__c.SmartStringFormatter("",_testersfile),parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl,_testersfile));
							state = 36;
							return;
						case 27:
							state = 28;
							// When cloud storage is not ready, a FirebaseStorageWrapper is
							// obtained and the file is fetched from "/download/" instead, resuming
							// in state 37.
							Common.WaitFor("complete", ba, this, parent.connectStorage());
							state = 37;
							return;
						case 28:
							state = 31;
							if (_success) {
								state = 30;
							}
							;
							continue;
						case 30:
							state = 31;
							// The cached list is replaced only on success; a failed download
							// leaves the previous cache in place.
							parent.globals.replaceCachedList(parent.getActivityBA(), parent.__c.File.ReadList(parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl, _testersfile));
							;
							continue;
						case 31:
							state = 34;
							// The downloaded file is removed after reading so it does not stay on
							// the device.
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
							Common.ReturnFromResumableSub(this,parent.globals.getCachedList(parent.getActivityBA()));return;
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
							_storage.DownloadFile(ba, "/download/"+parent.__c.SmartStringFormatter("",_testersfile), parent.file.getDirectory(parent.getActivityBA())+parent.globals.logoutUrl, _testersfile);
							// The storage_downloadcompleted event delivers the server path and a
							// success flag, read in state 38.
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
					// A catchState of 0 means no Try block is active, so the exception leaves
					// resume; otherwise control jumps to the catch state with the exception stored
					// for LastException.
					if (catchState == 0)
						throw e;
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
			
	}
	/**
	 * Holds the locals of GetUserData across its waits; its resume logic is not part of this class
	 * body.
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
	}

}
