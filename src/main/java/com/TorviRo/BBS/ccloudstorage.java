/*
 * Routes cloud-file operations to one of two providers, a Koofr client or a Dropbox client,
 * depending on which one setAuthorization has enabled; the choice comes from how many setup
 * strings it receives. Each file operation is a resumable sub whose state machine checks _issetup,
 * then _dropboxenabled, then _koofrenabled. It waits for the chosen provider's own resumable sub
 * and passes that result on, or returns False when no provider is set up. Listings from either
 * provider are copied into this class's own list item type. _initialize must run first because it
 * builds both provider objects, and setAuthorization must succeed before any operation reaches a
 * provider.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

import java.lang.reflect.Method;
import java.util.HashMap;
import com.TorviRo.BOBsCommon.xuiviewsutils;

/**
 * Implements SubDelegator so the B4A runtime can offer it subs to dispatch by name; callSub below
 * declines every one.
 */
public class ccloudstorage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by all instances; it is filled by reflection from the first instance's
     * class and reused afterwards, so later instances skip that lookup.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is created only when none exists, so calling this again keeps the existing context.
     * Class_globals runs on every call, resetting the version, both provider objects and all three
     * flags. In shell-mode runtime class_globals is invoked by reflection; otherwise it is raised
     * as an event through the BA.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.ccloudstorage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", ccloudstorage.class).invoke(this, new Object[] {null});

        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public Common __c = null;
    /**
     * Provider-neutral listing entry that _convertlistitems fills from either provider's items.
     * Initialize sets empty strings, false and 0, so an entry holds no null strings before values
     * are copied into it.
     */
    public static class _ccloudstorage_listitemtype{
        public boolean IsInitialized;
        public String Name;
        public boolean IsDirectory;
        public String HRef;
        public long LastModified;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            IsDirectory = false;
            HRef = "";
            LastModified = 0L;
        }

		@Override
		public String toString() {
			 // Uses B4A's generic type formatter, so entries can be logged without a hand-written
			 // toString.
			 return BA.TypeToString(this, false);
		}
    }

    public String _version = "";
    public ckoofr _koofr = null;
    public cdropbox _dropbox = null;
    /**
     * The two enabled flags only count while _issetup is true. setAuthorization clears all three
     * first, then sets at most one provider flag together with _issetup.
     */
    public boolean _koofrenabled = false;
    public boolean _dropboxenabled = false;
    public boolean _issetup = false;
    /**
     * Holds the last array setAuthorization stored, or an empty array after a call with an
     * unsupported count; a call rejected for an empty value leaves the previous array in place.
     */
    public String[] _settings = null;
    public cfileinfo _fileinfo = null;
    public ckey _key = null;
    public cgridx _grid = null;
    public cdirectory _directory = null;
    public csnapshot _snapshot = null;
    public ccolors _colors = null;
    public cradiobutton _radiobutton = null;
    public crelativeposition _relativeposition = null;
    public cspecialcharacters _specialcharacters = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public cbbsglobals _bbsglobals = null;
    public cagecheck _agecheck = null;
    public cbitmaploader _bitmaploader = null;
    public cdatabase _database = null;
    public cdecrypt _decrypt = null;
    public cdoubles _doubles = null;
    public cfile _file = null;
    public cgenfuncs _genfuncs = null;
    public chowto _howto = null;
    public cleaguesecretarydb _leaguesecretarydb = null;
    public cmapstuff _mapstuff = null;
    public cmessages _messages = null;
    public cnamesdb _namesdb = null;
    public cplayervsplayer _playervsplayer = null;
    public cpropercase _propercase = null;
    public cqrcode _qrcode = null;
    public creplay _replay = null;
    public ctournaments _tournaments = null;
    public ctree _tree = null;
    public cuserpreferences _userpreferences = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _httpcodes = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Gated by _issetup, so this reports false until setAuthorization has enabled Koofr;
     * isDropboxEnabled below follows the same rule for Dropbox.
     */
    public boolean isKoofrEnabled() throws Exception{
        if (_issetup) 
           return _koofrenabled;
        else 
           return false;
    }

    public boolean isDropboxEnabled() throws Exception{
        if (_issetup) 
           return _dropboxenabled;
        else 
           return false;
    }

    /**
     * Runs from innerInitialize and is the only place the provider objects are created. It leaves
     * everything disabled, so a fresh instance answers each operation with False, or an empty list
     * from listFiles, until setAuthorization succeeds.
     */
    public String  _class_globals() throws Exception{
        _version = "1.0";
        _koofr = new ckoofr();
        _dropbox = new cdropbox();
        _koofrenabled = false;
        _dropboxenabled = false;
        _issetup = false;
        _settings = new String[0];
        return "";
    }

    // Copies Dropbox and Koofr list items into this class's own list item type
    public List  _convertlistitems(List _listitems) throws Exception{
        // A new list is always returned, so an empty input gives an empty, initialized list rather
        // than null.
        List _newlist = new List();
        _newlist.Initialize();
        int _size = _listitems.getSize();
        for (int _x = 0; _x < _size; _x++) {
            Object _o = _listitems.Get(_x);
            // A fresh entry is made for every input item, but it is added only when one of the two
            // branches copies into it.
            _ccloudstorage_listitemtype _nli = new _ccloudstorage_listitemtype();
            _nli.Initialize();
            // Items of any other type are skipped, so the result can be shorter than the input.
            // For example, a list holding a Dropbox item, a string and a Koofr item yields two
            // entries, in the same order.
            if (_o instanceof cdropbox._cdropbox_listitemtype) {
                cdropbox._cdropbox_listitemtype _li1 = (cdropbox._cdropbox_listitemtype)(_o);
                _nli.HRef = _li1.HRef;
                _nli.Name = _li1.Name;
                _nli.IsDirectory = _li1.IsDirectory;
                _nli.LastModified = _li1.LastModified;
                _newlist.Add((Object)(_nli));
            } else if (_o instanceof ckoofr._ckoofr_listitemtype) {
                ckoofr._ckoofr_listitemtype _li2 = (ckoofr._ckoofr_listitemtype)(_o);
                _nli.HRef = _li2.HRef;
                _nli.Name = _li2.Name;
                _nli.IsDirectory = _li2.IsDirectory;
                _nli.LastModified = _li2.LastModified;
                _newlist.Add((Object)(_nli));
            }
        }
        return _newlist;
    }
/**
 * Starts the state machine at once: resume runs until the first WaitFor or return. When setup is
 * missing, the False answer is already decided before the wrapper is handed back. Callers wait on
 * the returned wrapper for the provider's result.
 */
public Common.ResumableSubWrapper createDirectory(String _folderpath) throws Exception{
ResumableSub_CreateDirectory rsub = new ResumableSub_CreateDirectory(this,_folderpath);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * States: 1 tests _issetup and jumps to 11 when it is false. 4 tests Dropbox and 7 tests Koofr. 6
 * and 9 start the provider call and suspend. 12 and 13 receive its result, and 11 returns False.
 */
public static class ResumableSub_CreateDirectory extends BA.ResumableSub {
public ResumableSub_CreateDirectory(ccloudstorage parent,String _folderpath) {
this.parent = parent;
this._folderpath = _folderpath;
}
ccloudstorage parent;
String _folderpath;
Object _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and leaves the switch with break; only the return statements
    // leave the loop, either to suspend on WaitFor or after handing back a value.
    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
// The break exits the switch, not the loop, so the while loop immediately dispatches the state
// just set.
if (true) break;

case 1:
state = 11;
if (parent._issetup) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 7;
if (parent._dropboxenabled) { 
state = 6;
}if (true) break;

case 6:
state = 7;
// Suspends until the Dropbox sub raises complete; resume is then called again with that sub's
// return value in result[0] and lands in state 12.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dropbox._createdirectory(_folderpath));
this.state = 12;
return;
case 12:
this.state = 7;
// The provider's value is returned as is, and the Koofr branch is never reached on this path, so
// Dropbox is used if both flags are true.
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 7:
this.state = 10;
if (parent._koofrenabled) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// Only reached when Dropbox is not enabled; the Koofr result arrives in state 13 the same way.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._koofr._createdirectory(_folderpath));
this.state = 13;
return;
case 13:
this.state = 10;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = -1;
// Reached when setup is missing, or when setup holds but neither flag is true. The value is False,
// not null.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

            }
        }
    }

}
/**
 * Empty sub carrying the event name that every WaitFor in this class waits on; results arrive
 * through resume, not through this body.
 */
public void _complete(Object _result) throws Exception{
    }
/**
 * Same state machine as createDirectory: the remote path goes to the enabled provider's delete,
 * whose result is returned, or False without setup.
 */
public Common.ResumableSubWrapper deleteFile(String _remotepath) throws Exception{
ResumableSub_DeleteFile rsub = new ResumableSub_DeleteFile(this,_remotepath);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State numbering matches ResumableSub_CreateDirectory; only the provider sub called in states 6
 * and 9 differs.
 */
public static class ResumableSub_DeleteFile extends BA.ResumableSub {
public ResumableSub_DeleteFile(ccloudstorage parent,String _remotepath) {
this.parent = parent;
this._remotepath = _remotepath;
}
ccloudstorage parent;
String _remotepath;
Object _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 11;
if (parent._issetup) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 7;
if (parent._dropboxenabled) { 
state = 6;
}if (true) break;

case 6:
state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dropbox._deletefile(_remotepath));
this.state = 12;
return;
case 12:
this.state = 7;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 7:
this.state = 10;
if (parent._koofrenabled) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._koofr._deletefile(_remotepath));
this.state = 13;
return;
case 13:
this.state = 10;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

            }
        }
    }

}
/**
 * Remote path, local folder and local file name are forwarded unchanged to the enabled provider;
 * what is written locally is up to that provider.
 */
public Common.ResumableSubWrapper downloadFile(String _remotepath,String _localpath,String _localfile) throws Exception{
ResumableSub_DownloadFile rsub = new ResumableSub_DownloadFile(this,_remotepath,_localpath,_localfile);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DownloadFile extends BA.ResumableSub {
public ResumableSub_DownloadFile(ccloudstorage parent,String _remotepath,String _localpath,String _localfile) {
this.parent = parent;
this._remotepath = _remotepath;
this._localpath = _localpath;
this._localfile = _localfile;
}
ccloudstorage parent;
String _remotepath;
String _localpath;
String _localfile;
Object _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 11;
if (parent._issetup) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 7;
if (parent._dropboxenabled) { 
state = 6;
}if (true) break;

case 6:
state = 7;
// Arguments keep their order: remote path first, then local folder and file name.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dropbox._downloadfile(_remotepath,_localpath,_localfile));
this.state = 12;
return;
case 12:
this.state = 7;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 7:
this.state = 10;
if (parent._koofrenabled) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._koofr._downloadfile(_remotepath,_localpath,_localfile));
this.state = 13;
return;
case 13:
this.state = 10;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

            }
        }
    }

}
/**
 * The caller's output stream is passed to the provider as is; nothing in this class closes it.
 */
public Common.ResumableSubWrapper downloadStream(String _remotepath,File.OutputStreamWrapper _downloadstream) throws Exception{
ResumableSub_DownloadStream rsub = new ResumableSub_DownloadStream(this,_remotepath,_downloadstream);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DownloadStream extends BA.ResumableSub {
public ResumableSub_DownloadStream(ccloudstorage parent,String _remotepath,File.OutputStreamWrapper _downloadstream) {
this.parent = parent;
this._remotepath = _remotepath;
this._downloadstream = _downloadstream;
}
ccloudstorage parent;
String _remotepath;
File.OutputStreamWrapper _downloadstream;
Object _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 11;
if (parent._issetup) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 7;
if (parent._dropboxenabled) { 
state = 6;
}if (true) break;

case 6:
state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dropbox._downloadstream(_remotepath,_downloadstream));
this.state = 12;
return;
case 12:
this.state = 7;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 7:
this.state = 10;
if (parent._koofrenabled) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._koofr._downloadstream(_remotepath,_downloadstream));
this.state = 13;
return;
case 13:
this.state = 10;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

            }
        }
    }

}
/**
 * Returns whatever the provider's exists sub completes with; without setup the answer is False.
 */
public Common.ResumableSubWrapper exists(String _path) throws Exception{
ResumableSub_Exists rsub = new ResumableSub_Exists(this,_path);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Exists extends BA.ResumableSub {
public ResumableSub_Exists(ccloudstorage parent,String _path) {
this.parent = parent;
this._path = _path;
}
ccloudstorage parent;
String _path;
Object _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 11;
if (parent._issetup) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 7;
if (parent._dropboxenabled) { 
state = 6;
}if (true) break;

case 6:
state = 7;
// Suspends on the Dropbox check; state 12 then returns its value unchanged.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dropbox._exists(_path));
this.state = 12;
return;
case 12:
this.state = 7;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 7:
this.state = 10;
if (parent._koofrenabled) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._koofr._exists(_path));
this.state = 13;
return;
case 13:
this.state = 10;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

            }
        }
    }

}
/**
 * Unlike the other operations, this never answers False: without setup it returns an empty
 * initialized List. A provider's list is converted through _convertlistitems before it is
 * returned.
 */
public Common.ResumableSubWrapper listFiles(String _folderpath,boolean _recursive) throws Exception{
ResumableSub_ListFiles rsub = new ResumableSub_ListFiles(this,_folderpath,_recursive);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ListFiles extends BA.ResumableSub {
public ResumableSub_ListFiles(ccloudstorage parent,String _folderpath,boolean _recursive) {
this.parent = parent;
this._folderpath = _folderpath;
this._recursive = _recursive;
}
ccloudstorage parent;
String _folderpath;
boolean _recursive;
/**
 * _result is cast to List in states 12 and 13, so the provider sub must complete with a List;
 * _listitems is used only for the empty answer.
 */
List _result = null;
List _listitems = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 11;
if (parent._issetup) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 7;
if (parent._dropboxenabled) { 
state = 6;
}if (true) break;

case 6:
state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dropbox._listfiles(_folderpath,_recursive));
this.state = 12;
return;
case 12:
this.state = 7;
_result = (List) result[0];
// Conversion happens after the wait, so the caller gets only this class's item type, never a
// provider's own.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._convertlistitems(_result));
return;

case 7:
this.state = 10;
if (parent._koofrenabled) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._koofr._listfiles(_folderpath,_recursive));
this.state = 13;
return;
case 13:
this.state = 10;
_result = (List) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._convertlistitems(_result));
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = -1;
// An empty list for the not-set-up case lets callers iterate the result without a type check.
_listitems = new List();
_listitems.Initialize();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_listitems);
return;

            }
        }
    }

}
/**
 * Returns the stored array itself, not a copy, so changes the caller makes show up in _settings.
 */
public String[]  getSettings() throws Exception{
        return _settings;
    }
/**
 * Asks the enabled provider for its own id, checking Dropbox first; returns -1 when setup has not
 * succeeded or no flag is set.
 */
public int  getProviderId() throws Exception{
        if (_issetup) {
            if (_dropboxenabled) {
                return _dropbox._getproviderid();
            }
            if (_koofrenabled) {
                return _koofr._getproviderid();
            }
        }
        return -1;
    }
/**
 * innerInitialize must run first because it executes class_globals, which creates _koofr and
 * _dropbox; only then can both providers be initialized with this instance's BA.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_koofr._initialize(ba);
_dropbox._initialize(ba);
return "";
}
/**
 * True once setAuthorization has enabled a provider. A call with an empty array returns true from
 * setAuthorization but leaves all three flags false, so this stays false.
 */
public boolean  isAvailable() throws Exception{
        return _issetup || _dropboxenabled || _koofrenabled;
    }
/**
 * Picks the provider from the array length. One value sets a Koofr authorization value, two give
 * Koofr two strings, three give Dropbox three, and zero only stores the array. All flags are
 * cleared first, so a rejected call leaves no provider enabled even if one was before.
 */
public boolean  setAuthorization(String[] _setupvalues) throws Exception{
_dropboxenabled = anywheresoftware.b4a.keywords.Common.False;
_koofrenabled = anywheresoftware.b4a.keywords.Common.False;
_issetup = anywheresoftware.b4a.keywords.Common.False;
// switchObjectToInt gives the index of the matching length, or -1 for any other count, which lands
// in default. For example, five values log the count and clear _settings.
switch (BA.switchObjectToInt(_setupvalues.length,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_settings = _setupvalues;
return anywheresoftware.b4a.keywords.Common.True;
 }
case 1: {
// On failure a warning is logged, false is returned, and _settings keeps its previous value.
if (_setupvalues[(int) (0)].length()>0) { 
_koofr._setauthorizationvalue(_setupvalues[(int) (0)]);
_dropboxenabled = anywheresoftware.b4a.keywords.Common.False;
_koofrenabled = anywheresoftware.b4a.keywords.Common.True;
_issetup = anywheresoftware.b4a.keywords.Common.True;
_settings = _setupvalues;
return anywheresoftware.b4a.keywords.Common.True;
 }
anywheresoftware.b4a.keywords.Common.LogImpl("9221380634","Invalid setup for Koofr - 1 Parameter and Length is Zero",0);
return anywheresoftware.b4a.keywords.Common.False;
 }
case 2: {
// Both Koofr strings must be non-empty; one empty value rejects the whole call.
if (_setupvalues[(int) (0)].length()>0 && _setupvalues[(int) (1)].length()>0) { 
_koofr._setauthorization(_setupvalues[(int) (0)],_setupvalues[(int) (1)]);
_dropboxenabled = anywheresoftware.b4a.keywords.Common.False;
_koofrenabled = anywheresoftware.b4a.keywords.Common.True;
_issetup = anywheresoftware.b4a.keywords.Common.True;
_settings = _setupvalues;
return anywheresoftware.b4a.keywords.Common.True;
 }
anywheresoftware.b4a.keywords.Common.LogImpl("9221380652","Invalid setup for Koofr - 2 Parameters and one or both are length Zero",0);
return anywheresoftware.b4a.keywords.Common.False;
 }
case 3: {
// Only the first two values are length-checked; the third is passed to Dropbox even when empty. So
// a three-value array whose last entry is empty still enables Dropbox.
if (_setupvalues[(int) (0)].length()>0 && _setupvalues[(int) (1)].length()>0) { 
_dropbox._setauthorization(_setupvalues[(int) (0)],_setupvalues[(int) (1)],_setupvalues[(int) (2)]);
_dropboxenabled = anywheresoftware.b4a.keywords.Common.True;
_koofrenabled = anywheresoftware.b4a.keywords.Common.False;
_issetup = anywheresoftware.b4a.keywords.Common.True;
_settings = _setupvalues;
return anywheresoftware.b4a.keywords.Common.True;
 }
// The log reports the two lengths, not the values themselves.
anywheresoftware.b4a.keywords.Common.LogImpl("9221380672","Invalid setup for DropBox either AppKey "+Common.SmartStringFormatter("",_setupvalues[(int) (0)].length())+" or AppSecret "+Common.SmartStringFormatter("",_setupvalues[(int) (1)].length())+" is Zero",0);
return anywheresoftware.b4a.keywords.Common.False;
 }
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("9221380676","Invalid amount of Parameters for DropBox (3) or Koofr(1, or 2)  - Number of Parms Passed:"+Common.SmartStringFormatter("",_setupvalues.length),0);
// Only this branch replaces _settings on failure, with an empty array.
_settings = new String[0];
return anywheresoftware.b4a.keywords.Common.False;
 }
}
}
/**
 * Arguments reach the provider in the order local folder, local file, remote path.
 */
public Common.ResumableSubWrapper uploadFile(String _localpath,String _localfile,String _remotepath) throws Exception{
ResumableSub_UploadFile rsub = new ResumableSub_UploadFile(this,_localpath,_localfile,_remotepath);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_UploadFile extends BA.ResumableSub {
public ResumableSub_UploadFile(ccloudstorage parent,String _localpath,String _localfile,String _remotepath) {
this.parent = parent;
this._localpath = _localpath;
this._localfile = _localfile;
this._remotepath = _remotepath;
}
ccloudstorage parent;
String _localpath;
String _localfile;
String _remotepath;
Object _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 11;
if (parent._issetup) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 7;
if (parent._dropboxenabled) { 
state = 6;
}if (true) break;

case 6:
state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dropbox._uploadfile(_localpath,_localfile,_remotepath));
this.state = 12;
return;
case 12:
this.state = 7;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 7:
this.state = 10;
if (parent._koofrenabled) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._koofr._uploadfile(_localpath,_localfile,_remotepath));
this.state = 13;
return;
case 13:
this.state = 10;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

            }
        }
    }

}
/**
 * The byte array is passed on by reference through the same state machine as the other operations;
 * without setup the answer is False.
 */
public Common.ResumableSubWrapper uploadStream(byte[] _stream,String _remotepath) throws Exception{
ResumableSub_UploadStream rsub = new ResumableSub_UploadStream(this,_stream,_remotepath);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_UploadStream extends BA.ResumableSub {
public ResumableSub_UploadStream(ccloudstorage parent,byte[] _stream,String _remotepath) {
this.parent = parent;
this._stream = _stream;
this._remotepath = _remotepath;
}
ccloudstorage parent;
byte[] _stream;
String _remotepath;
Object _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
state = 1;
if (true) break;

case 1:
state = 11;
if (parent._issetup) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 7;
if (parent._dropboxenabled) { 
state = 6;
}if (true) break;

case 6:
state = 7;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._dropbox._uploadstream(_stream,_remotepath));
this.state = 12;
return;
case 12:
this.state = 7;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 7:
this.state = 10;
if (parent._koofrenabled) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._koofr._uploadstream(_stream,_remotepath));
this.state = 13;
return;
case 13:
this.state = 10;
_result = result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_result);
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

            }
        }
    }

}
/**
 * Returns one of three strings after setup and a fourth before it. The third string needs _issetup
 * true with neither flag set, a state setAuthorization does not produce.
 */
public String  getProviderName() throws Exception{
        if (_issetup) {
            if (_dropboxenabled) {
                return "DropBox";
            }
            else if (_koofrenabled) {
            return "Koofr";
            }
            else {
                return "Unknown - NONE Set";
            }
        }
        return "SetAuthorization - NOT Called";
    }

	/**
	 * Records the sender and returns SubNotFound, so no sub is dispatched here; lookup is left to
	 * the method table built in innerInitialize.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
// the same checks and calls under the names cfirebase calls them by
public boolean isReady() throws Exception { return isAvailable(); }
public boolean IsReady() throws Exception { return isAvailable(); }
public boolean isUserStorage() throws Exception { return isAvailable(); }
public boolean isConnected() throws Exception { return isAvailable(); }
public boolean _usebulkdelete() throws Exception { return isAvailable(); }
public boolean _isstorageready() throws Exception { return isAvailable(); }
public boolean _isavailable() throws Exception { return isAvailable(); }
/**
 * Each string alias returns getProviderName's text, including the two status strings used when no
 * provider is chosen.
 */
public String usageInfo() throws Exception { return getProviderName(); }
public String getStorageName() throws Exception { return getProviderName(); }
public String getStatus() throws Exception { return getProviderName(); }
public String getMode() throws Exception { return getProviderName(); }
public String _getmodename() throws Exception { return getProviderName(); }
public Common.ResumableSubWrapper getRef(String _folderpath) throws Exception { return createDirectory(_folderpath); }
/**
 * Forwards to uploadStream, so without setup it also answers False.
 */
public Common.ResumableSubWrapper uploadBytes(byte[] _stream,String _remotepath) throws Exception { return uploadStream(_stream,_remotepath); }
public Common.ResumableSubWrapper getStorageRef(String _remotepath) throws Exception { return deleteFile(_remotepath); }
public Common.ResumableSubWrapper deleteUserFolder(String _remotepath) throws Exception { return deleteFile(_remotepath); }
public Common.ResumableSubWrapper _deleteallfiles(String _remotepath) throws Exception { return deleteFile(_remotepath); }
public Common.ResumableSubWrapper _downloadtostream(String _remotepath,File.OutputStreamWrapper _downloadstream) throws Exception { return downloadStream(_remotepath,_downloadstream); }
// the HTTP code of Koofr's last answer; for the others 200 once a provider is set up, else 401
public int  getLastResult() throws Exception{
// Koofr is checked before isAvailable, so with Koofr enabled its own last code is returned even
// when it is not 200.
if (_koofrenabled) return _koofr._lastresult;
if (isAvailable()) return 200;
// 401 when no provider is available, for example before setAuthorization or after a rejected call.
return 401;
}
}
