package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAuthWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4x.objects.FirebaseStorageWrapper;

public class cfirebase extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public String logTag = "";
public FirebaseAuthWrapper auth = null;
public cbbsglobals globals = null;

/**
 * Resumable state machine for deleting one server directory's report files; resolves to a Boolean
 * success flag, or False when no user is signed in.
 */
public static class ResumableSub_DeleteStandingReports extends BA.ResumableSub {

public ResumableSub_DeleteStandingReports(com.TorviRo.BBS.cfirebase parent,String _serverdir) {
this.parent = parent;
this._serverdir = _serverdir;
}
com.TorviRo.BBS.cfirebase parent;
String _serverdir = "";
BA.IterableList fileGroup;
int fileCount;
int fileIndex;
String _bbspath = "";
String _viewerpath = "";
String _serverpath = "";
boolean _success = false;
anywheresoftware.b4x.objects.FirebaseStorageWrapper _storage = null;
anywheresoftware.b4a.objects.collections.List _filelist = null;
String _filename = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{


    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent.__c.LogImpl("054001665",parent.__c.SmartStringFormatter("",parent.logTag)+"::DeleteStandingDirectory",parent.__c.Colors.Red);
if (true) break;

case 1:
this.state = 4;
// A signed-out user ends the sub right away with False, before any storage call is made.
if (((parent.auth.getCurrentUser().IsInitialized()) == false)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.LogImpl("054001668",parent.__c.SmartStringFormatter("",parent.logTag)+"::DeleteStandingDirectory  User NOT Logged In",parent.__c.Colors.Red);
if (true) {
	parent.__c.ReturnFromResumableSub(this,parent.__c.False);return;};
 if (true) break;

case 4:
// Either delete the whole directory in one call, or list its files and delete them one by one
this.state = 13;
if (parent.globals._instance._usebulkdelete()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 13;
parent.__c.LogImpl("054001673",parent.__c.SmartStringFormatter("",parent.logTag)+"::DeleteStandingDirectory\t- Using "+parent.__c.SmartStringFormatter("",parent.globals._instance._getmodename()),0);
_bbspath = "/BBs/";
_viewerpath = parent.__c.SmartStringFormatter("",_bbspath)+"BBsViewer/";
// With serverdir "abc" this builds "/BBs/BBsViewer/abc/", while the per-file branch lists
// "/BBsViewer/abc/" without the "/BBs" prefix.
_serverpath = parent.__c.SmartStringFormatter("",_viewerpath)+parent.__c.SmartStringFormatter("",_serverdir)+"/";
parent.__c.WaitFor("complete", ba, this, parent.globals._instance._deleteallfiles(_serverpath));
this.state = 14;
return;
case 14:
this.state = 13;
_success = (Boolean) result[0];
if (true) break;

case 8:
this.state = 9;
parent.__c.WaitFor("complete", ba, this, parent._getstorage());
this.state = 15;
return;
case 15:
this.state = 9;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
parent.__c.WaitFor("complete", ba, this, parent._listfiles("/BBsViewer/"+parent.__c.SmartStringFormatter("",_serverdir)+"/",parent.__c.True,parent.__c.True));
this.state = 16;
return;
case 16:
this.state = 9;
_filelist = (List) result[0];
if (true) break;

case 9:
this.state = 12;
// An empty list gives fileCount 0, so the loop is skipped and only the directory delete below
// runs.
fileGroup = _filelist;
fileIndex = 0;
fileCount = fileGroup.getSize();
this.state = 17;
if (true) break;

case 17:
this.state = 12;
if (fileIndex < fileCount) {
this.state = 11;
// Each name is used as the full delete path, so the listing must return paths rather than bare
// names.
_filename = BA.ObjectToString(fileGroup.Get(fileIndex));
}
if (true) break;

case 18:
this.state = 17;
fileIndex = fileIndex + 1 ;
if (true) break;

case 11:
this.state = 18;
parent.__c.LogImpl("054001686","Files in /BBsViewer/"+parent.__c.SmartStringFormatter("",_serverdir)+"/  -  "+parent.__c.SmartStringFormatter("",_filename),0);
// The storage object is fetched again for every file instead of reusing the one from state 15.
parent.__c.WaitFor("complete", ba, this, parent._getstorage());
this.state = 19;
return;
case 19:
this.state = 18;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
parent.__c.LogImpl("054001690","Deleting:"+_filename,0);
_storage.DeleteFile(ba,_filename);
// Deletes run one at a time; the next file starts only after this delete-completed event arrives.
parent.__c.WaitFor("storage_deletecompleted", ba, this, _storage);
this.state = 20;
return;
case 20:
this.state = 18;
// The event's path overwrites _serverpath, and _success keeps only the latest result, so an
// earlier failed file is not reflected.
_serverpath = (String) result[0];
_success = (Boolean) result[1];
parent.__c.LogImpl("054001696","Deleted: "+parent.__c.SmartStringFormatter("",_success)+"  ServerPath:"+parent.__c.SmartStringFormatter("",_serverpath),0);
if (true) break;

case 12:
this.state = 13;
parent.__c.WaitFor("complete", ba, this, parent._getstorage());
this.state = 21;
return;
case 21:
this.state = 13;
_storage = (anywheresoftware.b4x.objects.FirebaseStorageWrapper) result[0];
parent.__c.LogImpl("054001700","Deleting:/BBsViewer/"+parent.__c.SmartStringFormatter("",_serverdir),0);
// The directory itself is deleted last, after its files, and its result becomes the value returned
// to the caller.
_storage.DeleteFile(ba,"/BBsViewer/"+parent.__c.SmartStringFormatter("",_serverdir)+"/");
parent.__c.WaitFor("storage_deletecompleted", ba, this, _storage);
this.state = 22;
return;
case 22:
this.state = 13;
_serverpath = (String) result[0];
_success = (Boolean) result[1];
parent.__c.LogImpl("054001705","Deleted: "+parent.__c.SmartStringFormatter("",_success)+"  ServerPath:"+parent.__c.SmartStringFormatter("",_serverpath),0);
if (true) break;

case 13:
// Both branches end here; the bulk branch returns the result of the bulk delete call.
this.state = -1;
parent.__c.ReturnFromResumableSub(this,_success);
return;

default:
if (true) break;
            }
        }
    }
}
}
