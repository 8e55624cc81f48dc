package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{ 

public Common __c = null;
public String _logtag = "";
public anywheresoftware.b4a.objects.FirebaseAuthWrapper _auth = null;
public Object _logprefix = null;
public String _routine = "";
public float _downloadsizemb = 0f;
public boolean _signinpending = false;
public boolean _signedin = false;
public boolean _isdownloading = false;
public cgenfuncs _genfuncs = null;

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
// The callback is stored as the log prefix and the routine name as the routine, so other code can
// see which caller owns the download in progress.
parent._logprefix = _callback;
parent._routine = _routine;
if (true) break;

case 1:
//if
this.state = 4;
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("054394887",parent.__c.SmartStringFormatter("",parent._logtag)+"::DownloadNewVersion"+"  User NOT Logged In",anywheresoftware.b4a.keywords.Common.Colors.Red);
// An empty string is returned here, unlike the True or False results returned after a download
// attempt, so the caller has to tell "not signed in" apart from "download failed".
if (true) {parent.__c.ReturnFromResumableSub(this,(Object)("")); return;}
 if (true) break;
;
if (true) break;

case 4:
this.state = 5;
// Sign-in is awaited even when a user is already signed in, because its result supplies the
// storage object used for both the metadata call and the download.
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
// The existing file is removed before a new output is opened, so a failed download never leaves
// stale bytes beside fresh ones.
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
// The size is cleared before any network step, so a failed connection or metadata lookup leaves 0
// rather than the previous download's size.
parent._downloadsizemb = (float) (0);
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
if (parent.__c.Not(_connected)) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
// A missing connection also returns an empty string, leaving the existing file already deleted.
if (true) {parent.__c.ReturnFromResumableSub(this,(Object)("")); return;}
 if (true) break;
;
if (true) break;

case 12:
this.state = 13;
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
// The byte count from the metadata is turned into MiB by dividing by 1024 twice, so 5,242,880
// bytes gives 5.0. It is stored before the stream opens so the progress display has a total to
// measure against.
parent._downloadsizemb = (float) (_metadata.getSize()/(double)1024/(double)1024);
_cs = new anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput();
// The output is opened with append set to false, and every byte passes through the counting stream
// so progress can be read while the transfer runs.
_cs.Initialize((java.io.OutputStream)(parent.__c.File.OpenOutput(_path,_versionname,parent.__c.False).getObject()));
parent.__c.LogImpl("054394919",parent.__c.SmartStringFormatter("",parent._logtag)+"::DownloadNewVersion "+" VersionName:"+parent.__c.SmartStringFormatter("",(Object)(_versionname))+" Download To Path:"+parent.__c.SmartStringFormatter("",(Object)(_path)),parent.__c.Colors.Red);
_storage.DownloadStream(ba,"/download/"+parent.__c.SmartStringFormatter("",(Object)(_versionname)),(java.io.OutputStream)(_cs.getObject()));
// stop flag shared with the progress display, set once the download has finished
_stop = new boolean[(int) (1)];
;
_stop[(int) (0)] = parent.__c.False;
parent._showpercentprogress(_cs,_stop);
parent.__c.WaitFor("storage_downloadcompleted", ba, this, (Object)(_storage));
this.state = 24;
return;
case 24:
this.state = 16;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
// Raising the flag ends the progress display started before the wait. It must be set before
// returning on any path, or the display keeps polling a stream that is already closed.
_stop[(int) (0)] = parent.__c.True;
// The log prefix and routine set at entry are cleared only after the download completes. Returning
// early leaves them holding this call's values.
parent._logprefix = parent.__c.Null;
parent._routine = "";
parent.__c.LogImpl("054394934",parent.__c.SmartStringFormatter("",parent._logtag)+"::DownloadNewVersion - Success = "+parent.__c.SmartStringFormatter("",(Object)(_success)),parent.__c.Colors.Red);
if (true) break;

case 16:
//if
this.state = 19;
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
// Reached when the metadata lookup fails or the download reports failure.
if (true) {parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False)); return;}
if (true) break;

            }
        }
    }
}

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
return;

		case 0:
this.state = 1;
parent.__c.LogImpl("052690945",parent.__c.SmartStringFormatter("",parent._logtag)+"::FirebaseAuth_SignedError "+" Exception:"+parent.__c.SmartStringFormatter("",(Object)(_error.getMessage())),parent.__c.Colors.Red);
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
// The error message stays visible for five seconds before the sign-in flags are reset and every
// activity is closed.
parent.__c.Sleep(ba,this,(int) (5000));
this.state = 8;
return;
case 8:
this.state = -1;
;
// All three state flags are cleared together, so nothing reports a pending sign-in or an active
// download after the exit.
parent._signinpending = parent.__c.False;
parent._signedin = parent.__c.False;
parent._isdownloading = parent.__c.False;
cgenfuncs._exitallactivities(parent.getActivityBA());
 if (true) break;

            }
        }
    }
}
            
}
