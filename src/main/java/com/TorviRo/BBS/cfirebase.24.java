package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

/**
 * Holds the Firebase sign-in and storage helpers; logTag prefixes every log line written from
 * here.
 */
public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	
	public Common __c = null;
	public String logTag = "";
	public FirebaseAuthWrapper auth = null;
	public cbbsglobals globals = null;
	public cfile file = null;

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

        // State machine for the resumable sub: each WaitFor stores the next state and returns, and
        // resume is called again with the awaited results in result.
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
// Returns False at once when anonymous sign-in fails, so no storage call is attempted.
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
// Refuses the upload unless the current user is initialized and has a non-empty display name.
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
// Only the storage fetch and upload run under the handler in state 15; a failure there logs the
// error and falls through to state 16 with _success still False.
this.catchState = 15;
Common.WaitFor("complete", ba, this, parent._getstorage());
this.state = 23;
return;
case 23:
this.state = 16;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
;
_scoresexport = new com.TorviRo.BBS.cscorersexport();
_scoresexport._initialize(ba);
// The local file is read from the app directory plus dataFolder and goes to /BBsScores/<server
// folder>/<database name>; the same database name is used on both sides.
_storage.UploadFile(ba,Common.SmartStringFormatter("",parent.file.getDirectory(parent.getActivityBA()))+Common.SmartStringFormatter("",parent.globals.dataFolder),""+Common.SmartStringFormatter("",_scoresexport.getDatabaseName()),"/BBsScores/"+Common.SmartStringFormatter("",parent._getserverfolder(anywheresoftware.b4a.keywords.Common.True))+"/"+Common.SmartStringFormatter("",_scoresexport.getDatabaseName()));
Common.WaitFor("storage_uploadcompleted", ba, this, (Object)(_storage));
this.state = 24;
return;
case 24:
this.state = 16;
// The upload-completed event carries the server path first and the success flag second.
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
// Reached on any unsuccessful upload, so it logs whatever LastException holds at that moment.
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
            // An exception thrown while catchState is nonzero jumps to that catch state and is
            // kept as LastException; with catchState 0 it propagates to the caller.
            this.state = this.catchState;
            ba.setLastException(e);
          }
        }
    }
}
/**
 * Carries the upload standing report's arguments and locals across its wait points.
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
}
}
