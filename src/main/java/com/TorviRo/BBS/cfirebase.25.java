package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	
	
	/**
	 * Uploads a standings PDF and a text file holding the league name to cloud storage. It
	 * resolves to true only when every step succeeded.
	 */
	public static class ResumableSub_UpLoadStandingReport extends BA.ResumableSub {
		public ResumableSub_UpLoadStandingReport(cfirebase parent,String Path,
				String FileName,String UploadID,String LeaugeName,String ServerDir) {
			this.parent = parent;
			_path = Path;
			_filename = FileName;
			_uploadid = UploadID;
			_leaguename = LeaugeName;
			_serverdir = ServerDir;
		}
		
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
					if (parent.auth.getCurrentUser().IsInitialized() != true) {state = 3;}
					continue;
				case 3:
					// Fallback when cloudStorage is not ready: the report goes to
					// "/BBsViewer/<ServerDir>/" with no "/BBs" prefix.
					state = 4;
					Common.LogImpl("054067204", Common.SmartStringFormatter("", parent.logTag) + "::UpLoadStandingReport  User NOT Logged In" ,-65536);
					// Ends the sub early with false when no user is signed in; state 4 is never
					// reached.
					Common.ReturnFromResumableSub(this,false);
					return;
				case 4:
					state = 41;
					// If the report file is missing, nothing is uploaded and the sub ends in state
					// 41 returning false.
					if (Common.File.Exists(_path, _filename)) {state = 6;}
					continue;
				case 6:
					state = 7;
					// A companion text file named after UploadID holds the league name and is
					// uploaded next to the PDF under the same base name.
					Common.File.WriteString(_path, Common.SmartStringFormatter("", _uploadid) + ".txt",_leaguename);
					continue;
				case 7:
					state = 40;
					if (parent.globals.cloudStorage.isReady() == true) {state = 9;}
					else { state = 39;}
					continue;
				case 9:
					state = 10;
					Common.LogImpl("054067212", Common.SmartStringFormatter("", parent.logTag) + "::UpLoadStandingReport\t- Using " + Common.SmartStringFormatter("",parent.globals.cloudStorage.usageInfo()) ,0);
					// For ServerDir "X" the target folder becomes "/BBs/BBsViewer/X/"; each level
					// is checked in order, parent first.
					_bbspath = "/BBs/";
					_viewerpath = Common.SmartStringFormatter("", _bbspath) + "BBsViewer/";
					_serverpath = Common.SmartStringFormatter("", _viewerpath) + Common.SmartStringFormatter("", _serverdir) + "/";
					// The reply arrives in state 42, which stores it in _success and resumes at
					// state 10.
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
					// Each failed step shows its own message and skips the later steps, then falls
					// through to state 40, so the caller receives false.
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
					// The local report keeps its own file name but is stored remotely as
					// "<UploadID>.pdf".
					Common.WaitFor("complete", ba, this, parent.globals.cloudStorage.uploadFile(_path, _filename, Common.SmartStringFormatter("", _serverpath) + Common.SmartStringFormatter("", _uploadid) + ".pdf"));
					state = 46;
					return;
				case 22:
					state = 25;
					if (_success != true) {state = 24;}
					continue;
				case 24:
					state = 25;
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
					Common.WaitFor("complete", ba, this, parent.getStandingReport());
					state = 47;
					return;
				case 40:
					state = 41;
					// The temporary text file is deleted on every path that created it, success or
					// failure, before _success is returned.
					Common.File.Delete(_path, Common.SmartStringFormatter("", _uploadid) + ".txt");
					Common.ReturnFromResumableSub(this,_success);
					return;
				case 41:
					state = -1;
					Common.ReturnFromResumableSub(this,false);
					return;
			case 42:
				state = 10;
				_success = (Boolean) result[0];
				// Leaving the switch returns to the while loop, which then runs the state set just
				// above with the new _success.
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
				// Both uploads start before the wait, but only one storage_uploadcompleted event
				// is awaited; its path and success flag decide the result.
				_storage.UploadFile(ba,_path,Common.SmartStringFormatter("", _uploadid) + ".txt","/BBsViewer/" + Common.SmartStringFormatter("", _serverdir) + "/" + Common.SmartStringFormatter("", _uploadid) + ".txt");
				_storage.UploadFile(ba,_path,_filename,"/BBsViewer/" + Common.SmartStringFormatter("", _serverdir) + "/" + Common.SmartStringFormatter("", _uploadid) + ".pdf");
				Common.WaitFor("storage_uploadcompleted", ba, this, _storage);
				state = 48;
				return;
			case 48:
				state = 40;
				// This replaces the computed server path with the path reported by the upload
				// event.
				_serverpath = (String) result[0];
				_success = (Boolean) result[1];
				if (true) break;
			default:
				continue;
				}
			}
		}
		
		 cfirebase parent;
		 String _path;
		 String _filename;
		 String _uploadid;
		 String _leaguename;
		 String _serverdir;
		 String _bbspath = "";
		 String _viewerpath = "";
		 String _serverpath = "";
		 boolean _success = false;
		 FirebaseStorageWrapper _storage = null;
		}

}
