/*
 * Looks up league details from a standings web page, then finds, confirms and downloads the
 * league's PDF result sheet. _initialize must run first: it sets up the BA context and binds the
 * message box that every prompt uses. LeagueSecretary_InfoFromURL normalises a URL, takes the
 * numeric league id from its last path segment, fetches the page through GetData and takes the
 * league name from the HTML title. GetLeagueSheet scans a page's ready script for the PDF link,
 * checks it against a league id and asks the user to confirm it, and DownloadPDF saves a PDF to
 * the app's directory. Each of these runs as a resumable state machine whose result the caller
 * waits for.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Each instance owns its own BA context, while the table of subs is static and shared by all
 * instances.
 */
public class cleagueinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Filled once from the first instance's reflection scan and reused by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only on the first call, so initialising again keeps the same context.
     * It then runs the class globals, directly by reflection in shell mode or through the
     * class_globals event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cleagueinfo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", cleagueinfo.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public cleagueinfo() {
    }

    /**
     * Module references are kept as fields; only _msgbox is assigned in the code here.
     */
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Every prompt and error box in this class goes through this helper, so it must be bound by
     * _initialize before any resumable sub runs.
     */
    public com.TorviRo.BBS.cmsgbox _msgbox = null;
    public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
    public com.TorviRo.BOBsCommon.ckey _key = null;
    public com.TorviRo.BOBsCommon.cgridx _grid = null;
    public com.TorviRo.BOBsCommon.cdirectory _directory = null;
    public com.TorviRo.BOBsCommon.csnapshot _snapshot = null;
    public com.TorviRo.BOBsCommon.ccolors _colors = null;
    public com.TorviRo.BOBsCommon.cradiobutton _radiobutton = null;
    public com.TorviRo.BOBsCommon.crelativeposition _relativeposition = null;
    public com.TorviRo.BOBsCommon.cspecialcharacters _specialcharacters = null;
    public b4a.example.dateutils _dateutils = null;
    public com.TorviRo.BBS.main _main = null;
    public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
    public com.TorviRo.BBS.cagecheck _agecheck = null;
    public com.TorviRo.BBS.cbitmaploader _bitmaploader = null;
    public com.TorviRo.BBS.cdatabase _database = null;
    public com.TorviRo.BBS.cdecrypt _decrypt = null;
    public com.TorviRo.BBS.cdoubles _doubles = null;
    public com.TorviRo.BBS.cfile _file = null;
    public com.TorviRo.BBS.cgenfuncs _genfuncs = null;
    public com.TorviRo.BBS.chowto _howto = null;
    public com.TorviRo.BBS.cleaguesecretarydb _leaguesecretarydb = null;
    public com.TorviRo.BBS.cmapstuff _mapstuff = null;
    public com.TorviRo.BBS.cmessages _messages = null;
    public com.TorviRo.BBS.cnamesdb _namesdb = null;
    public com.TorviRo.BBS.cplayervsplayer _playervsplayer = null;
    public com.TorviRo.BBS.cpropercase _propercase = null;
    public com.TorviRo.BBS.cqrcode _qrcode = null;
    public com.TorviRo.BBS.creplay _replay = null;
    public com.TorviRo.BBS.ctournaments _tournaments = null;
    public com.TorviRo.BBS.ctree _tree = null;
    public com.TorviRo.BBS.cuserpreferences _userpreferences = null;
    public com.TorviRo.BBS.starter _starter = null;
    public com.TorviRo.BBS.b4xpages _b4xpages = null;
    public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
    public com.TorviRo.BBS.chttpcodes _httpcodes = null;
    public com.TorviRo.BBS.httputils2service _httputils2service = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;
/**
 * Result record of LeagueSecretary_InfoFromURL. IsValid stays false unless a league name was taken
 * from the page, so callers should check it before using LeagueID or LeagueName.
 */
public static class _tleagueinfo{ 
 public boolean IsInitialized;
public boolean IsValid;
public String LeagueID;
public String LeagueName;
public String URL;
/**
 * Resets every field, so a fresh record reads as empty and not valid.
 */
public void Initialize() {
IsInitialized = true;
        IsValid = false;
        LeagueID = "";
        LeagueName = "";
        URL = "";
            }
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Runs from innerInitialize and creates the message box, which _initialize then binds to the
 * activity.
 */
public String  _class_globals() throws Exception{
_msgbox = new com.TorviRo.BBS.cmsgbox();
return "";
}
public void  _complete(String _data) throws Exception{
}
public void  _jobdone(com.TorviRo.BBS.httpjob _job) throws Exception{
}
/**
 * Starts the state machine, which runs at once up to its first WaitFor. It returns the wrapper so
 * the caller can wait for the saved file name, or for an empty string when the download fails.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _downloadpdf(String _url) throws Exception{
ResumableSub_DownloadPDF rsub = new ResumableSub_DownloadPDF(this,_url);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * For 2048 of 10240 bytes the toast reads "2KB / 10KB". NumberFormat with zero fraction digits
 * shows whole numbers, and true selects the long toast.
 */
public String  _downloadpdf_progress(long _progress,long _total) throws Exception{
// sizes are shown in kilobytes
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(_progress/(double)1024,(int) (0),(int) (0))+"KB"+" / "+anywheresoftware.b4a.keywords.Common.NumberFormat(_total/(double)1024,(int) (0),(int) (0))+"KB"),true);
return "";
}
/**
 * Resolves to the response body, or to an empty string when the job fails; the job is released in
 * both cases.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getdata(String _url) throws Exception{
ResumableSub_GetData rsub = new ResumableSub_GetData(this,_url);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Resolves to the PDF path found in the page when the user confirms it, and to an empty string
 * otherwise.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getleaguesheet(String _leagueid,String _url) throws Exception{
ResumableSub_GetLeagueSheet rsub = new ResumableSub_GetLeagueSheet(this,_leagueid,_url);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Must be called before any other sub: it creates the BA context that the resumable subs need and
 * wraps the activity as the parent view of the message box.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
_msgbox._initialize(ba,(anywheresoftware.b4a.objects.B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _activity.getObject())));
return "";
}
/**
 * Resolves to a _tleagueinfo. On most failures a message box is shown first, and the record comes
 * back with IsValid false.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _leaguesecretary_infofromurl(String _url) throws Exception{
ResumableSub_LeagueSecretary_InfoFromURL rsub = new ResumableSub_LeagueSecretary_InfoFromURL(this,_url);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * No wrapper is returned, so the caller carries on at once while the box is still showing.
 */
public void  _pdfparsingerror(String _errmsg) throws Exception{
ResumableSub_PDFParsingError rsub = new ResumableSub_PDFParsingError(this,_errmsg);
rsub.resume(ba, null);
}
/**
 * Records the sender, then reports every sub name as not found here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * State 0 starts the job and parks at 5 until jobdone arrives. State 1 then branches on success to
 * 3, which saves the file, or to 4, which releases the job and returns an empty string.
 */
public static class ResumableSub_DownloadPDF extends BA.ResumableSub {
public ResumableSub_DownloadPDF(com.TorviRo.BBS.cleagueinfo parent,String _url) {
this.parent = parent;
this._url = _url;
}
com.TorviRo.BBS.cleagueinfo parent;
String _url;
com.TorviRo.BBS.httpjob _job = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before acting. A return after WaitFor suspends the sub, and
    // the framework calls resume again with the event's arguments in result.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return ;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("084541441","cLeagueInfo::DownloadPDF",0);
_job = new com.TorviRo.BBS.httpjob();
_job._initialize(ba,"DownloadPDF",parent);
_job._download(_url);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job);
this.state = 5;
return;
case 5:
this.state = 1;
_job = (com.TorviRo.BBS.httpjob) result[0];
if (true) break;

case 1:
this.state = 4;
if (_job._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// Opens the file with append false, so an earlier file of the same name is replaced. The value
// returned is that file name without the directory.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(com.TorviRo.BBS.cfile._getdirectory(ba),com.TorviRo.BBS.cbbsglobals._logouturl+"LS_PDF.pdf",false);
// Streams the whole response body into the file.
anywheresoftware.b4a.keywords.Common.File.Copy2(_job._getinputstream().getObject(),_out.getObject());
_out.Close();
// Released here because this branch returns directly and never reaches state 4.
_job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,com.TorviRo.BBS.cbbsglobals._logouturl+"LS_PDF.pdf");
return;

case 4:
this.state = -1;
_job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"");
return;

default:
if (true) break;
            }
        }
    }
}
/**
 * Same flow as DownloadPDF, except that the body is read as a string and state 3 falls through to
 * 4, so the release and the return happen in one place.
 */
public static class ResumableSub_GetData extends BA.ResumableSub {
public ResumableSub_GetData(com.TorviRo.BBS.cleagueinfo parent,String _url) {
this.parent = parent;
this._url = _url;
}
com.TorviRo.BBS.cleagueinfo parent;
String _url;
com.TorviRo.BBS.httpjob _job = null;
String _data = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return ;
case 0:
this.state = 1;
_job = new com.TorviRo.BBS.httpjob();
_data = "";
_job._initialize(ba,"",parent);
_job._download(_url);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job);
this.state = 5;
return;
case 5:
this.state = 1;
_job = (com.TorviRo.BBS.httpjob) result[0];
if (true) break;

case 1:
this.state = 4;
if (_job._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_data = _job._getstring();
 if (true) break;

case 4:
this.state = -1;
_job._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_data);
return;

default:
if (true) break;
            }
        }
    }
}
/**
 * Fetches the page, isolates the ready script, pulls the PDF path out of it, checks the league id,
 * reads the week and date from the path and asks the user to confirm before returning the path.
 */
public static class ResumableSub_GetLeagueSheet extends BA.ResumableSub {
public ResumableSub_GetLeagueSheet(com.TorviRo.BBS.cleagueinfo parent,String _leagueid,String _url) {
this.parent = parent;
this._leagueid = _leagueid;
this._url = _url;
}
com.TorviRo.BBS.cleagueinfo parent;
String _leagueid;
String _url;
com.TorviRo.BBS.httpjob _job = null;
String _data = "";
int _index = 0;
String _readyfunction = "";
String _href_search = "";
String _pdf_search = "";
int _pdf_at = 0;
int _href_at = 0;
String _pdf_string = "";
String _pdfname = "";
int _ourid = 0;
String _weeknum = "";
String _date = "";
int _msgboxresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return ;
case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("084410369","cLeagueInfo::GetLeagueSheet",0);
_job = new com.TorviRo.BBS.httpjob();
_job._initialize(ba,"",parent);
_job._download(_url);
anywheresoftware.b4a.keywords.Common.LogImpl("084410376","cLeagueInfo::GetLeagueSheet - Getting URL:["+_url+"]",0);
// Parsing works on the text returned by the job. The page must contain the document-ready script,
// otherwise the sub resolves to an empty string.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", ba, this, _job);
this.state = 21;
return;
case 21:
this.state = 1;
_job = (com.TorviRo.BBS.httpjob) result[0];
_data = "";
// _data stays empty on failure, so the indexOf below gives -1 and the sub ends at state 20 with an
// empty string.
if (_job._success) {
_data = _job._getstring();
}
_job._release();
_index = _data.indexOf("$(document).ready(function () {");
if (true) break;

case 1:
this.state = 20;
if (_index!=-1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Later searches look only at text from the ready script onward, so markers earlier in the page
// are ignored.
_readyfunction = _data.substring(_index);
_href_search = "link.href = ";
_pdf_search = ".pdf";
_pdf_at = _readyfunction.indexOf(_pdf_search);
_href_at = _readyfunction.indexOf(_href_search);
if (true) break;

case 4:
this.state = 19;
// Both markers must be present; otherwise the sub ends with an empty string and shows no error.
if (_pdf_at!=-1 && _href_at!=-1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// the PDF link sits between "link.href = " and ".pdf"
_pdf_string = _readyfunction.substring((int) (_href_at+_href_search.length()),(int) (_pdf_at+_pdf_search.length()));
// A script line such as link.href = 's/7/34567....pdf' becomes s/7/34567....pdf once the quotes
// are removed and the text is trimmed.
_pdf_string = _pdf_string.replace("'","");
_pdf_string = _pdf_string.trim();
anywheresoftware.b4a.keywords.Common.LogImpl("084410424",("script attribs: ["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_pdf_string))+"]"),0);
_pdfname = _pdf_string;
// Looks for a slash followed by the league id; with id 34567 and the name s/7/34567..., it is
// found at index 3.
_ourid = _pdfname.indexOf("/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_leagueid)));
if (true) break;

case 7:
this.state = 10;
if (_ourid==-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The error box is not waited for, so the empty result is returned while the box is still showing.
parent._pdfparsingerror("090 - Unable to find LeagueID");
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"");
return;

case 10:
this.state = 11;
// the week number is the two characters before "/LeagueID"
_weeknum = _pdfname.substring((int) (_ourid-2),_ourid++);
// With index 3 the substring is "/7", which becomes "7". The post-increment moved _ourid to 4, the
// first id digit, and adding the id length of 5 gives 9, just past the id, where the date starts.
_weeknum = _weeknum.replace("/","");
_ourid = (int) (_ourid+_leagueid.length());
if (true) break;

case 11:
this.state = 14;
if (_weeknum.equals(BA.NumberToString(-1))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent._pdfparsingerror("101 - Unable to find WeekNum");
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"");
return;

case 14:
this.state = 15;
// the date follows the league id as MMDDYYYY
_date = _pdfname.substring(_ourid,(int) (_ourid+2))+"/"+_pdfname.substring((int) (_ourid+2),(int) (_ourid+4))+"/"+_pdfname.substring((int) (_ourid+4),(int) (_ourid+8));
// Waits for the user's answer. A result of 1 returns the PDF name; any other result falls through
// states 18 to 20 and ends with an empty string.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Found league result standings from\n  Week: "+_weeknum+"\n   Date: "+_date+"\n\nDownload this PDF","Is this the proper week?","No","","Yes",com.TorviRo.BBS.cbbsglobals._verifiedicon.getObject(),false));
this.state = 22;
return;
case 22:
this.state = 15;
_msgboxresult = (Integer) result[0];
if (true) break;

case 15:
this.state = 18;
if (_msgboxresult==1) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("084410466","cLeagueInfo::GetLeagueSheet - Download:"+_data,0);
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_pdfname);
return;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,"");
return;

default:
if (true) break;
            }
        }
    }
}
/**
 * Normalises the URL, extracts and checks the league id, fetches the page and reads its title.
 * Each failure branch shows a box, waits for it and returns the partly filled record.
 */
public static class ResumableSub_LeagueSecretary_InfoFromURL extends BA.ResumableSub {
public ResumableSub_LeagueSecretary_InfoFromURL(com.TorviRo.BBS.cleagueinfo parent,String _url) {
this.parent = parent;
this._url = _url;
}
com.TorviRo.BBS.cleagueinfo parent;
String _url;
_tleagueinfo _leagueinfo = null;
int _msgboxresult = 0;
int _leagueidoffset = 0;
String _data = "";
String _titlesearch = "";
int _titlestart = 0;
int _titleend = 0;
String _title = "";
int _removedash = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return ;
case 0:
this.state = 1;
_leagueinfo = new _tleagueinfo();
_leagueinfo.Initialize();
_leagueinfo.URL = _url;
if (true) break;

case 1:
this.state = 6;
// A dashboard URL is rewritten, a URL with neither path is rejected, and one already on the
// standings path passes unchanged.
if (_leagueinfo.URL.indexOf("/dashboard/")!=-1) { 
this.state = 3;
}else if (_leagueinfo.URL.indexOf("/league/standings-png/")==-1) { 
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// a dashboard link is turned into the standings link
_leagueinfo.URL = _leagueinfo.URL.replace("/dashboard/","/league/standings-png/");
if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("League Dashboard and/or League Standings NOT Found\n\nMake sure Dashboard and/or Standings are showing","No Dashboard and/or Standings","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 28;
return;
case 28:
this.state = 6;
_msgboxresult = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_leagueinfo);
return;

case 6:
this.state = 7;
// The league id is the text after the last slash, so .../league/standings-png/12345 gives "12345".
// A trailing slash leaves it empty, which IsNumber then rejects.
_leagueidoffset = _leagueinfo.URL.lastIndexOf("/");
if (true) break;

case 7:
this.state = 14;
if (_leagueidoffset!=-1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_leagueinfo.LeagueID = _leagueinfo.URL.substring(_leagueidoffset+1);
_leagueinfo.LeagueID = _leagueinfo.LeagueID.trim();
if (true) break;

case 10:
this.state = 13;
if (!anywheresoftware.b4a.keywords.Common.IsNumber(_leagueinfo.LeagueID)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("League ID Not Found","League ID Not Found","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 29;
return;
case 29:
this.state = 13;
_msgboxresult = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_leagueinfo);
return;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 15;
// Waits on GetData's wrapper. A failed fetch yields an empty string, which then fails the title
// search.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._getdata(_leagueinfo.URL));
this.state = 30;
return;
case 30:
this.state = 15;
_data = (String) result[0];
_titlesearch = "<title>";
_titlestart = _data.indexOf(_titlesearch);
_titleend = -1;
if (true) break;

case 15:
this.state = 20;
if (_titlestart==-1) { 
this.state = 17;
}else { 
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Unable to find League Title","Unable to find league title","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 31;
return;
case 31:
this.state = 20;
_msgboxresult = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_leagueinfo);
return;

case 19:
this.state = 20;
// Searched from the opening tag onward. With no closing tag the sub skips to state 27 and returns
// the record still not valid, without a message.
_titleend = _data.indexOf("</title>",_titlestart);
if (true) break;

case 20:
this.state = 27;
if (_titlestart!=-1 && _titleend!=-1) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_title = _data.substring((int) (_titlestart+_titlesearch.length()),_titleend);
// lastIndexOf keeps earlier dashes in the name: "<title>Friday Mixers - Standings</title>" gives
// "Friday Mixers".
_removedash = _title.lastIndexOf(" - ");
if (true) break;

case 23:
this.state = 26;
if (_removedash!=-1) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// drop the trailing " - ..." suffix of the page title
_title = _title.substring(0,_removedash);
_title = _title.trim();
if (true) break;

case 26:
this.state = 27;
_leagueinfo.LeagueName = _title;
// Only this path sets IsValid, and it does so even when the trimmed title is empty.
_leagueinfo.IsValid = true;
if (true) break;

case 27:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_leagueinfo);
return;

default:
if (true) break;
            }
        }
    }
}
/**
 * Shows the error code and message in a box with a single OK button, waits for it to be dismissed,
 * and then ends.
 */
public static class ResumableSub_PDFParsingError extends BA.ResumableSub {
public ResumableSub_PDFParsingError(com.TorviRo.BBS.cleagueinfo parent,String _errmsg) {
this.parent = parent;
this._errmsg = _errmsg;
}
com.TorviRo.BBS.cleagueinfo parent;
String _errmsg;
int _msgboxresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return ;
case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Error: "+_errmsg+"\n\nNotify: Support@leagueapp.example","PDF Parsing Error","","OK","",anywheresoftware.b4a.keywords.Common.Null,false));
this.state = 1;
return;
case 1:
this.state = -1;
_msgboxresult = (Integer) result[0];
if (true) break;

default:
if (true) break;
            }
        }
    }
}
}
