package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;

public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public cmsgbox _msgbox = null;
	public cbbsglobals _cbbsglobals = null;
	public cdatabase _cdatabase = null;
	public cgenfuncs _cgenfuncs = null;
	public b4xpages _b4xpages = null;

	// Resumable sub that prepares everything for a new season after the user confirms.
	public static class ResumableSub_sFWReuse_NewSeason_Click extends BA.ResumableSub {
              int msgBoxResult=0;
              csystemrecord systemRecord=null;
              String buResult="";
              Object _nothing=null;
              cfwrecord fwRecord=null;
              cfwtrecord fwtRecord=null;
              cplayerrecord playerRecord=null;
              cmatchupsrecord matchupsRecord=null;
              caliveinrecord aliveInRecord=null;
              caccountingrecord accountingRecord=null;
              String uploadId="";
              boolean _success=false;
              String clearEverythingStatus="";
              pfwreuse parent;

              @Override
              public void resume(BA ba, Object[] result) throws Exception{

            // Each WaitFor stores the next state and returns; resume() re-enters here with the
            // awaited value in result[0], and the loop keeps stepping through states until one
            // returns or reaches -1.
            while (true) {
              switch (state) {
                case -1:
                  return;
                case 0:
                  this.state = 1;
                  Common.WaitFor("complete", ba, this, parent._msgbox._show("Start New Season:"
                          + BA.ObjectToString(Common.Chr(10)) + BA.ObjectToString(Common.Chr(10))
                          + "Make everything ready for a New Season."
                          + BA.ObjectToString(Common.Chr(10)) + BA.ObjectToString(Common.Chr(10))
                          + BA.ObjectToString(Common.Chr(9)) + BA.ObjectToString(Common.Chr(9))
                          + BA.ObjectToString(Common.Chr(9)) + "Are you sure you want to do this?",
                          "Start New Season", "Yes", "", "No", Common.Null, anywheresoftware.b4a.keywords.Common.True));
                  // State 43 only copies the dialog answer into msgBoxResult before state 1 tests
                  // it, so the result must be stored before any branch reads it.
                  this.state = 43;
                  return;
                case 1:
                  this.state = 4;
                  if (msgBoxResult==1) {
                    this.state = 3;
                  }
                  if (true) break;

                case 3:
                  this.state = 4;
                  return;

case 4:
this.state = 13;
// The season is prepared and the database reset only when the globals report not ready; otherwise
// this goes straight to loading the cached records.
if (!cbbsglobals._isready(ba)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
systemRecord = cbbsglobals._systemrecord;
systemRecord._load();
systemRecord._prepareseason();
systemRecord._save();
// The reset returns a status string whose first character is a code and whose remainder is the
// message to show; a leading "0" means success.
Common.WaitFor("complete", ba, this, cdatabase._resetdatabase(ba,""));
this.state = 44;
return;

case 7:
this.state = 12;
// Both branches show buResult.substring(1), so the text is assumed to hold at least the code
// character.
if (buResult.startsWith("0")) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
cgenfuncs._showstatus(ba,buResult.substring(1),anywheresoftware.b4a.keywords.Common.True,Gravity.TOP,Colors.Blue,Colors.White,anywheresoftware.b4a.keywords.Common.False);
Common.WaitFor("complete", ba, this, cdatabase._startnewseason(ba));
this.state = 45;
return;

case 11:
this.state = 12;
// A failed reset is shown in red and closes the page, but the flow still falls through to state
// 13.
cgenfuncs._showstatus(ba,buResult.substring(1),anywheresoftware.b4a.keywords.Common.True,Gravity.TOP,Colors.Red,Colors.White,anywheresoftware.b4a.keywords.Common.True);
parent._exit_routine(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
b4xpages._closepage(ba,parent);
 if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 14;
fwRecord = cbbsglobals._fwrecord;
fwtRecord = cbbsglobals._fwtrecord;
playerRecord = cbbsglobals._playerrecord;
matchupsRecord = cbbsglobals._matchupsrecord;
aliveInRecord = cbbsglobals._aliveinrecord;
playerRecord = cbbsglobals._playerrecord;
accountingRecord = cbbsglobals._accountingrecord;
if (true) break;

case 14:
this.state = 42;
// An id of 0 means no record is loaded, so every season step is skipped and the routine just ends.
if (fwRecord._getfwid()!=0L) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
uploadId = fwRecord._getuploadid().trim();
if (true) break;

case 17:
this.state = 20;
// The id is trimmed first, so a blank or whitespace-only id skips the upload.
if (uploadId.length()!=0) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
Common.WaitFor("complete", ba, this, cbbsglobals._firebase._upload(uploadId));
this.state = 46;
return;

case 20:
this.state = 41;
// Players, alive-in and accounting are reset only when matchups exist for this id.
if (matchupsRecord._hasmatchups(fwRecord._getfwid(),0L)) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
aliveInRecord._setfwid(fwRecord._getfwid(),0L);
playerRecord._resetforseason(fwRecord._getfwid(),0L);
accountingRecord._resetforseason(fwRecord._getfwid());
if (true) break;

case 23:
this.state = 26;
// The record's own status becomes ready and is saved only when all related records could be set
// ready.
if (fwtRecord._makeallstatus_ready(fwRecord._getfwid(),0L)) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
fwRecord._makestatus_ready();
fwRecord._save();
 if (true) break;

case 26:
this.state = 27;
Common.WaitFor("complete", ba, this, parent._msgbox._show("Delete ALL Players","Start New Season?","Yes","","No",Common.Null,anywheresoftware.b4a.keywords.Common.True));
this.state = 47;
return;

case 27:
this.state = 40;
// "Yes" wipes every player with deleteall; "No" takes the lighter removeplayers path instead.
if (msgBoxResult==1) { 
this.state = 29;
}else {
this.state = 35;
}if (true) break;

case 29:
this.state = 30;
clearEverythingStatus = playerRecord._deleteall(fwRecord._getfwid());
if (true) break;

case 30:
this.state = 33;
// deleteall returns an empty string on success and an error message otherwise.
if (clearEverythingStatus.length()>0) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
Common.WaitFor("complete", ba, this, parent._msgbox._showok("Clear everything failed:"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+clearEverythingStatus,"End of season"));
this.state = 48;
return;

case 33:
this.state = 40;
return;

case 35:
this.state = 36;
if (true) break;

case 36:
this.state = 39;
// removeplayers reports failure as false, which is then shown to the user.
if (!playerRecord._removeplayers(fwRecord._getfwid())) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
Common.WaitFor("complete", ba, this, parent._msgbox._showok("Unable to delete players","End of season"));
this.state = 49;
return;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 41;
// Both player branches end here, hiding progress and closing the page.
cgenfuncs._hideprogress(ba);
parent._exit_routine(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
b4xpages._closepage(ba,parent);
 if (true) break;

case 41:
this.state = 42;
 if (true) break;

case 42:
this.state = -1;
if (true) break;

case 43:
this.state = 1;
msgBoxResult = (Integer) result[0];
if (true) break;

case 44:
this.state = 7;
buResult = (String) result[0];
if (true) break;

case 45:
this.state = 12;
_nothing = result[0];
if (true) break;

case 46:
this.state = 20;
_success = (Boolean) result[0];
if (true) break;

case 47:
this.state = 27;
msgBoxResult = (Integer) result[0];
if (true) break;

case 48:
this.state = 33;
msgBoxResult = (Integer) result[0];
if (true) break;

case 49:
this.state = 39;
msgBoxResult = (Integer) result[0];
return;

default:
if (true) break;
            }
          }
        }
    }
}
