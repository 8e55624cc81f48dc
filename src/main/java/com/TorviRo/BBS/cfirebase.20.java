package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _logtag = "";
    public anywheresoftware.b4a.objects.FirebaseAuthWrapper _auth = null;
    public com.TorviRo.BBS.cbbsglobals _entries = null;
    public com.TorviRo.BBS.cfile _file = null;

/**
 * Resumable state machine for RetrieveScoresDB: each WaitFor stores the next state and returns,
 * and resume() is re-entered with the event's values in result. Completes with True only after a
 * successful download, otherwise False.
 */
public static class ResumableSub_RetrieveScoresDB extends BA.ResumableSub {
public ResumableSub_RetrieveScoresDB(com.TorviRo.BBS.cfirebase parent,String _xscorersdb) {
this.parent = parent;
this._xscorersdb = _xscorersdb;
}
com.TorviRo.BBS.cfirebase parent;
boolean _success = false;
String _xscorersdb;
boolean _connected = false;
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
String _serverpath = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("054853633",parent.__c.SmartStringFormatter("",(Object)(parent._logtag))+"::RetrieveScoresDB",parent.__c.Colors.Red);
_success = parent.__c.False;
if (true) break;

case 1:
this.state = 4;
// Only when _gis_user is set is the call recorded in the entries list.
if (parent._entries._gis_user==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._entries.entries.Add((Object)("Firebase - RetrieveScoresDB"));
if (true) break;

case 4:
this.state = 5;
parent.__c.WaitFor("complete", ba, this, parent._connectfirebase());
this.state = 26;
return;
case 26:
this.state = 5;
_connected = (Boolean) result[0];
;
if (true) break;

case 5:
this.state = 8;
// A failed Firebase connection ends the sub with False; nothing further is attempted.
if (parent.__c.Not(_connected)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 8:
this.state = 11;
// Requires a signed-in user with a non-empty display name; a missing user or blank name ends the
// sub with False before storage is touched.
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False || parent._auth.getCurrentUser().getDisplayName().length()==0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 11:
this.state = 20;
// catchState 19 covers storage connect, download and the server-path log; any exception in them is
// logged and flow falls through to the success check instead of propagating.
this.catchState = 19;
this.state = 13;
if (true) break;
case 13:
this.state = 14;
this.catchState = 19;
parent.__c.WaitFor("complete", ba, this, parent._connectstorage());
this.state = 27;
return;
case 27:
this.state = 14;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
;
_storage.DownloadFile(ba,"/BBsScores/"+parent.__c.SmartStringFormatter("",(Object)(parent.getScoresFolder(true)))+"/"+parent.__c.SmartStringFormatter("",(Object)(_xscorersdb)),parent.__c.SmartStringFormatter("",(Object)(parent._file.getDirectory(parent.getActivityBA())))+parent.__c.SmartStringFormatter("",(Object)(parent._entries.baseUrlSlash)),""+parent.__c.SmartStringFormatter("",(Object)(_xscorersdb)));
parent.__c.WaitFor("storage_downloadcompleted", ba, this, (Object)(_storage));
this.state = 28;
return;
case 28:
this.state = 14;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
if (true) break;

case 14:
this.state = 17;
if (parent._entries.hasServerPath(parent.getActivityBA())) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.__c.LogImpl("054853662",parent.__c.SmartStringFormatter("",(Object)(parent._logtag))+"::RetrieveScoresDB[\"ServerPath["+parent.__c.SmartStringFormatter("",(Object)(_serverpath))+"]",parent.__c.Colors.Red);
 if (true) break;

case 17:
this.state = 20;
;
 if (true) break;

case 19:
this.state = 20;
this.catchState = 0;
parent.__c.LogImpl("054853665",parent.__c.SmartStringFormatter("",(Object)(parent._logtag))+"::RetrieveScoresDB Error["+parent.__c.SmartStringFormatter("",parent.__c.LastException(parent.getActivityBA()).getObject())+"]",parent.__c.Colors.Red);
if (true) break;

case 20:
this.state = 25;
this.catchState = 0;
;
// _success stays False if an exception was caught or the download failed, so both paths end here
// and branch on it.
if (_success) {
this.state = 22;
}
else {
this.state = 24;
}if (true) break;

case 22:
this.state = 25;
// the downloaded file is removed from the server
_storage.DeleteFile(ba,"/BBsScores/"+parent.__c.SmartStringFormatter("",(Object)(parent.getScoresFolder(true)))+"/"+parent.__c.SmartStringFormatter("",(Object)(_xscorersdb)));
parent.__c.WaitFor("storage_deletecompleted", ba, this, (Object)(_storage));
this.state = 29;
return;
case 29:
this.state = 25;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

case 24:
this.state = 25;
// LastException is read here even when no exception occurred (download simply reported failure),
// so the logged message may be stale or empty.
parent.__c.LogImpl("054853679",parent.__c.LastException(parent.getActivityBA()).getMessage(),0);
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 25:
this.state = -1;
;
if (true) break;

            }
        }
        catch (Exception e) {
            // With catchState 0 no Try block is active, so the exception leaves the sub; otherwise
            // control jumps to the catch state and the exception is kept for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Resumable sub that removes both storage files for one scorer id, e.g. id 7 gives SC7.db and
 * SC7.reg under the scores folder.
 */
public static class ResumableSub_ScorerDelete extends BA.ResumableSub {
public ResumableSub_ScorerDelete(com.TorviRo.BBS.cfirebase parent,String _xscorerid) {
this.parent = parent;
this._xscorerid = _xscorerid;
}
com.TorviRo.BBS.cfirebase parent;
boolean _success = false;
String _xscorerid;
boolean _connected = false;
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
String _serverpath = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("055050241",parent.__c.SmartStringFormatter("",(Object)(parent._logtag))+"::ScorerDelete",parent.__c.Colors.Red);
_success = parent.__c.False;
if (true) break;

case 1:
this.state = 4;
if (parent._entries._gis_user==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._entries.entries.Add((Object)("Firebase - ScorerDelete"));
if (true) break;

case 4:
this.state = 5;
parent.__c.WaitFor("complete", ba, this, parent._connectfirebase());
this.state = 17;
return;
case 17:
this.state = 5;
_connected = (Boolean) result[0];
;
if (true) break;

case 5:
this.state = 8;
if (parent.__c.Not(_connected)) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 8:
this.state = 11;
if (parent._auth.getCurrentUser().IsInitialized()==parent.__c.False || parent._auth.getCurrentUser().getDisplayName().length()==0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 11:
this.state = 16;
// catchState 15 guards storage connect and both deletes; an exception there logs and completes
// with False.
this.catchState = 15;
this.state = 13;
if (true) break;
case 13:
this.state = 16;
this.catchState = 15;
parent.__c.WaitFor("complete", ba, this, parent._connectstorage());
this.state = 18;
return;
case 18:
this.state = 16;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
;
// The scorer's .db and .reg files are deleted one after the other; only the second result is kept
// in _success, and the sub returns True even if either delete reported failure.
_storage.DeleteFile(ba,"/BBsScores/"+parent.__c.SmartStringFormatter("",(Object)(parent.getScoresFolder(true)))+"/SC"+parent.__c.SmartStringFormatter("",(Object)(_xscorerid))+".db");
parent.__c.WaitFor("storage_deletecompleted", ba, this, (Object)(_storage));
this.state = 19;
return;
case 19:
this.state = 16;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
_storage.DeleteFile(ba,"/BBsScores/"+parent.__c.SmartStringFormatter("",(Object)(parent.getScoresFolder(true)))+"/SC"+parent.__c.SmartStringFormatter("",(Object)(_xscorerid))+".reg");
parent.__c.WaitFor("storage_deletecompleted", ba, this, (Object)(_storage));
this.state = 20;
return;
case 20:
this.state = 16;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
;
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
parent.__c.LogImpl("055050273",parent.__c.SmartStringFormatter("",(Object)(parent._logtag))+"::ScorerDelete Error["+parent.__c.SmartStringFormatter("",parent.__c.LastException(parent.getActivityBA()).getObject())+"]",parent.__c.Colors.Red);
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 16:
// Reached after both deletes or after the auth checks pass without exception; always completes
// with True.
this.state = -1;
this.catchState = 0;
;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
}
