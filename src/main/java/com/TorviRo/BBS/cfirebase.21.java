package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends  B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public String logTag = "";
    public FirebaseAuthWrapper auth = null;
    public cbbsglobals globals = null;
    public cfile file = null;
    public cgenfuncs genFuncs = null;

	// Uploads the stored crash report to Firebase Storage and deletes the local copy on success.
	public static class ResumableSub_SendCrashFile extends BA.ResumableSub {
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
						// The "if (true) break" leaves the switch so the while loop re-dispatches
						// on the state just set; each case runs one step of the suspended sub.
						if (true) break;

					case 1:
						state = 4;
						// Without a signed-in user nothing is uploaded; state 3 returns False at
						// once and never reaches the wait.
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
						// Suspends until "complete" fires on the completion target; resume then
						// re-enters at state 15 with the storage object in result[0].
						Common.WaitFor("complete", ba, this, parent.getCompletionTarget());
						state = 15;
						return;
					case 5:
						state = 14;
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
						// The local report is deleted only after a successful upload, so a failed
						// attempt keeps the file for a later retry.
						if (Common.File.Exists(cfile.getDirPath(parent.getActivityBA()),cbbsglobals._logouturl+cbbsglobals._gcrashreport_filename)) { 
                     state = 10;
                 }if (true) break;

					case 10:
						state = 11;
						Common.File.Delete(cfile.getDirPath(parent.getActivityBA()),cbbsglobals._logouturl+cbbsglobals._gcrashreport_filename);
						 if (true) break;

					case 11:
						state = 14;
						 if (true) break;
					case 13:
						state = 14;
						// On failure the last exception message is logged and the sub still
						// returns the False success flag.
						Common.LogImpl("053674016",Common.LastException(parent.getActivityBA()).getMessage(),0);
						 if (true) break;

					case 14:
						state = -1;
						Common.ReturnFromResumableSub(this,_success);
						return;

					case 15:
						state = 5;
						// Case 15 runs only after the wait above, so result[0] holds what the
						// "complete" event delivered.
						_storage = (FirebaseStorageWrapper) result[0];
						Common.LogImpl("053674001",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile       Done Create FirebaseStorage",Common.Colors.Red);
						// This log line builds its path with generateId, but the upload below uses
						// getCrashPathSegment, so the logged path and the uploaded path can
						// differ.
						Common.LogImpl("053674003",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile For - /debug/crash/"+Common.SmartStringFormatter("",Common.True)+"/"+Common.SmartStringFormatter("",cgenfuncs.generateId(parent.getActivityBA(), Common.False,Common.False,Common.True, ""))+"}",Common.Colors.Red);
						// The local directory is the activity's dir path joined with _logouturl,
						// matching the path checked and deleted after success.
						_storage.UploadFile(ba, cfile.getDirPath(parent.getActivityBA())+cbbsglobals._logouturl,cbbsglobals._gcrashreport_filename,"/debug/crash/"+Common.SmartStringFormatter("",parent.getCrashPathSegment(Common.True))+"/"+Common.SmartStringFormatter("",cbbsglobals._gcrashreport_filename));
						// Resumes at state 16 with result[0] as the server path and result[1] as
						// the success flag.
						Common.WaitFor("storage_uploadcompleted", ba, this, _storage);
						state = 16;
						return;
					case 16:
						state = 5;
						_serverpath = (String) result[0];
						_success = (Boolean) result[1];
						Common.LogImpl("053674009",Common.SmartStringFormatter("",parent.logTag)+"::SendCrashFile - Success = "+Common.SmartStringFormatter("",_success),Common.Colors.Red);
						if (true) break;
					default:
						if (true) break;
				}
			}
		}
	}
}
