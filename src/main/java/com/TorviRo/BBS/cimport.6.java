package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class cimport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public Common __c = null;
public int _define_leaguetype_perfectsecretary = 0;
public com.TorviRo.BBS.cmsgbox _messagebox = null;
public com.TorviRo.BBS.cpleasewait _pleasewait = null;
public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
public com.TorviRo.BBS.cfile _file = null;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;

// Imports a Perfect Secretary league PDF: converts it to text and hands the lines to ProcessFileList.
public  static class ResumableSub_PerfectSecretaryPDF extends BA.ResumableSub {
public ResumableSub_PerfectSecretaryPDF(com.TorviRo.BBS.cimport parent,String _filepath,String _filename,long _fwrecordid,String _thistemporaryfile) {
this.parent = parent;
this._filepath = _filepath;
this._filename = _filename;
this._fwrecordid = _fwrecordid;
this._thistemporaryfile = _thistemporaryfile;
}
com.TorviRo.BBS.cimport parent;
String _filepath;
String _filename;
long _fwrecordid;
String _thistemporaryfile;
List _filelist = null;
List _picked = null;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
List _teams = null;
List _lanes = null;
List _subs = null;
Object _nothing = null;
Object _msgboxrc = null;
com.TorviRo.BBS.cleaguesecretarypdf._tbbs_league _league = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_filelist = new List();
_picked = new List();
_fwrecord = parent._bbsglobals._fwrecord;
_systemrecord = parent._bbsglobals._systemrecord;
_teams = new List();
_lanes = new List();
_subs = new List();
_teams.Initialize();
_lanes.Initialize();
_subs.Initialize();
// These import-stage fields live on the parent and are reset for each run before any record is
// loaded.
parent._importdelay = (int) (999);
parent._importstage = (int) (0);
if (true) break;

case 1:
this.state = 4;
if (!_fwrecord._loadrecord(_fwrecordid)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.WaitFor("complete", ba, this, parent._pleasewait._hide());
this.state = 33;
return;
case 33:
this.state = 4;
_nothing = result[0];
Common.WaitFor("complete", ba, this, parent._messagebox._show("Unable to read Framework:"+BA.NumberToString(_fwrecordid),"Import Aborted"));
this.state = 34;
return;
case 34:
this.state = 4;
_nothing = result[0];
// Returning false here ends the import without touching the system record or the converter,
// because the framework record could not be loaded.
Common.ReturnFromResumableSub(this, false);
return;

case 4:
this.state = 5;
_systemrecord._load();
_filelist.Initialize();
_picked.Initialize();
_filelist.Clear();
_picked.Clear();
Common.WaitFor("complete", ba, this, parent._pleasewait._show("Importing...","",""));
this.state = 35;
return;
case 35:
this.state = 5;
_nothing = result[0];
Common.LogImpl("083558444","cImport::PerfectSecretaryPDF - Using PDFToText",0);
if (true) break;

case 5:
// a leftover import file from an earlier run is removed first
this.state = 8;
if (File.Exists(parent._file._getfolderpath(ba)+parent._bbsglobals._logouturl,"PS_ImportFile.txt")) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
File.Delete(parent._file._getfolderpath(ba)+parent._bbsglobals._logouturl,"PS_ImportFile.txt");
if (true) break;

case 8:
this.state = 19;
// Any exception during conversion jumps to state 18; catchState is reset to 0 after the try block
// so later failures are rethrown to the caller.
this.catchState = 18;
this.state = 10;
if (true) break;

case 10:
this.state = 11;
this.catchState = 18;
if (true) break;

case 11:
this.state = 16;
// A non-empty temporary file name means the PDF was copied into the app folder, so that copy is
// converted and the user's chosen path is not saved.
if (_thistemporaryfile.length()>0) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
Common.WaitFor("complete", ba, this, parent._pdf2text._converttotext(true,parent._file._getfolderpath(ba),_thistemporaryfile,true,true));
this.state = 36;
return;
case 36:
this.state = 16;
_filelist = (List) result[0];
if (true) break;

case 15:
this.state = 16;
Common.WaitFor("complete", ba, this, parent._pdf2text._converttotext(true,_filepath,_filename,true,true));
this.state = 37;
return;
case 37:
this.state = 16;
_filelist = (List) result[0];
// Only a direct conversion of the picked file stores its folder as the last file path in the
// system record.
_systemrecord._setfilepath(_filepath);
_systemrecord._save();
if (true) break;

case 16:
this.state = 19;
if (true) break;

case 18:
this.state = 19;
this.catchState = 0;
Common.LogImpl("083558481","ParsePDF Failed:"+Common.SmartStringFormatter("",Common.LastException(ba).getMessage()),0);
// After a conversion failure the import always reports false, whatever the user answers in the
// message box.
Common.WaitFor("complete", ba, this, parent._messagebox._show("The PDF File has a cause error that cannot be recover from","PDF File Error"));
this.state = 38;
return;
case 38:
this.state = 19;
_msgboxrc = result[0];
parent._genfuncs._handleerror(ba);
Common.ReturnFromResumableSub(this, false);
return;

case 19:
// the converter may leave its output in the import file; if so, that output is used
this.state = 22;
this.catchState = 0;
if (File.Exists(parent._file._getfolderpath(ba)+parent._bbsglobals._logouturl,"PS_ImportFile.txt")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_filelist = File.ReadList(parent._file._getfolderpath(ba)+parent._bbsglobals._logouturl,"PS_ImportFile.txt");
if (true) break;

case 22:
this.state = 29;
// An empty line list skips parsing, leaves the league null and ends with false without any message
// to the user.
if (_filelist.getSize()>0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
Common.WaitFor("complete", ba, this, parent._processfilelist(_filelist,_fwrecordid,parent._define_leaguetype_perfectsecretary));
this.state = 39;
return;
case 39:
this.state = 25;
_league = (com.TorviRo.BBS.cleaguesecretarypdf._tbbs_league) result[0];
if (true) break;

case 25:
this.state = 28;
// A valid league returns true at once, so the please-wait view is left for the caller to hide.
if (_league.IsValid) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
Common.ReturnFromResumableSub(this, true);
return;

case 28:
this.state = 29;
if (true) break;

case 29:
this.state = 32;
// The null check is needed because the league is only set when the file list had lines.
if (_league != null && _league.ErrMsg.length()>0) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
Common.WaitFor("complete", ba, this, parent._pleasewait._hide());
this.state = 40;
return;
case 40:
this.state = 32;
_nothing = result[0];
Common.LogImpl("083558513","\n\nLeague ErrMsg - 2:"+_league.ErrMsg+"\n\n",0);
parent._genfuncs._showmessage(ba,"Unable to recognize PDF Format for Import"+"\n"+"\n"+"Contact Support",true,Gravity.TOP,Colors.Red,Colors.White,true);
if (true) break;

case 32:
this.state = -1;
Common.ReturnFromResumableSub(this, false);
return;

default:
if (true) break;
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            ba.setLastException(e);
        }
    }
}
}

/**
 * Parses converted lines into a league of the given league type for the framework record; the
 * result is resumed back to the PDF import.
 */
public  static class ResumableSub_ProcessFileList extends BA.ResumableSub {
public ResumableSub_ProcessFileList(com.TorviRo.BBS.cimport parent,List _filelist,long _fwrecordid,int _leaguetype) {
this.parent = parent;
this._filelist = _filelist;
this._fwrecordid = _fwrecordid;
this._leaguetype = _leaguetype;
}
com.TorviRo.BBS.cleaguesecretarypdf._tbbs_league _league = null;
com.TorviRo.BBS.cfwrecord _fwrecord = null;
com.TorviRo.BBS.csystemrecord _systemrecord = null;
int _msgboxresult = 0;
Object _nothing = null;
boolean _ls_dbresult = false;
com.TorviRo.BBS.cleaguesecretarypdf._tbbs_league _xleague = null;
com.TorviRo.BBS.cimport parent;
List _filelist;
long _fwrecordid;
int _leaguetype;
}
}
