package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;

public class pfwreports extends B4AClass.ImplB4AClass implements BA.SubDelegator{

// Uploads the recent standing report under the record's upload ID, creating that ID if needed.
public static class ResumableSub_Upload_Report extends BA.ResumableSub {
/**
 * Holds the caller's flag: when false, a missing upload ID is never generated, even if the user
 * answers yes.
 */
public ResumableSub_Upload_Report(com.TorviRo.BBS.pfwreports parent,boolean _userclicked) {
this.parent = parent;
this._userclicked = _userclicked;
}
com.TorviRo.BBS.pfwreports parent;
boolean _userclicked;
Object _nothing = null;
cfwrecord _fwrecord = null;
int _msgboxrc = 0;
String _useuploadid = "";
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before breaking or returning, so a WaitFor return re-enters at
    // the correct case when resume runs again.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0160301057",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Upload_Report UserClicked:"+parent.__c.SmartStringFormatter("",(Object)(_userclicked)),Colors.Cyan);
 if (true) break;

case 1:
this.state = 4;
// When subscriptions are not paid, the message is shown and the sub stops; it never reaches the
// upload.
if (parent.bbsGlobals.subscriptions.isPaid(true /*boolean*/ ,parent.__c.False) == parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("complete", ba, this, parent.msgBox.show("Not enough paid subscriptions to use this feature","Feature not available"));
this.state = 41;
return;
case 41:
this.state = 4;
_nothing = result[0];
return;

case 4:
this.state = 5;
_fwrecord = new cfwrecord();
_fwrecord._initialize(ba);
 if (true) break;

case 5:
this.state = 8;
// An empty report id or name ends the sub after the message, so nothing is uploaded.
if (parent.recentReport.reportId.length()==0 || parent.recentReport.reportName.length()==0) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.__c.WaitFor("complete", ba, this, parent.msgBox.showMessage("There is no recent standing report to UpLoad","No Recent Report"));
this.state = 42;
return;
case 42:
this.state = 8;
_msgboxrc = (int) result[0];
return;

case 8:
this.state = 40;
// A record id of 0 skips everything, with no message shown.
if (parent.bbsGlobals._gfwreports_fwrecordid!=0L) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
 if (true) break;

case 11:
this.state = 39;
if (_fwrecord.hasId(parent.bbsGlobals._gfwreports_fwrecordid)) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// The saved upload ID wins; the plain upload ID is only read when the saved one is blank.
_useuploadid = _fwrecord.getSavedUploadId().trim();
 if (true) break;

case 14:
this.state = 32;
if (_useuploadid.length()==0) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
_useuploadid = _fwrecord.getUploadId().trim();
 if (true) break;

case 17:
this.state = 31;
if (_useuploadid.length()==0) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
parent.__c.WaitFor("complete", ba, this, parent.msgBox.ask("No UpLoad ID has been created.\n\nDo you want to create one?","No UpLoad ID","Yes","","No",parent.__c.Null,parent.__c.True));
this.state = 43;
return;
case 43:
this.state = 20;
_msgboxrc = (int) result[0];
 if (true) break;

case 20:
this.state = 23;
// Only a negative result from ask continues toward creating an ID; zero or above ends the sub.
if (_msgboxrc>=0) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
return;

case 23:
this.state = 26;
if (_userclicked==parent.__c.False) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
return;

case 26:
this.state = 27;
// The new ID is put on the record before saving; if saveRecord fails the sub ends with no upload
// and no message.
_useuploadid = parent.genFuncs.generateUploadId(ba);
_fwrecord.setUploadId(_useuploadid);
 if (true) break;

case 27:
this.state = 30;
if (_fwrecord.saveRecord()==parent.__c.False) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
return;

case 30:
this.state = 31;
parent.__c.WaitFor("complete", ba, this, parent.msgBox._messagebox_altcolor("UpLoad ID created:"+_useuploadid+"\n\nThis is the ID you give to your users\n\ttell them to go to Google Play or \n\tApple App store and download \n\tBBsViewer","UpLoad ID Created"));
this.state = 44;
return;
case 44:
this.state = 31;
_msgboxrc = (int) result[0];
 if (true) break;

case 31:
this.state = 32;
 if (true) break;

case 32:
this.state = 33;
parent.__c.WaitFor("complete", ba, this, parent.parentPanel.show("UpLoading Report...","\t"+_useuploadid,"\t"+_fwrecord.getSavedUploadId()));
this.state = 45;
return;
case 45:
this.state = 33;
_nothing = result[0];
// The link is the viewer lead-in joined to the chosen ID; both the saved ID and the chosen ID are
// passed, since they can differ.
parent.__c.WaitFor("complete", ba, this, parent.bbsGlobals.firebase.uploadReport(parent.recentReport.reportId,parent.recentReport.reportName,parent.bbsGlobals._define_bbsviewer_leadin+_useuploadid,_fwrecord.getSavedUploadId(),_useuploadid));
this.state = 46;
return;
case 46:
this.state = 33;
_rc = (boolean) result[0];
// The progress panel is hidden before the result is checked, so it closes on failure too.
parent.__c.WaitFor("complete", ba, this, parent.parentPanel.hide());
this.state = 47;
return;
case 47:
this.state = 33;
_nothing = result[0];
 if (true) break;

case 33:
this.state = 38;
if (_rc==parent.__c.True) { 
this.state = 35;
}else {
this.state = 37;
}if (true) break;

case 35:
this.state = 38;
parent.genFuncs.showBanner(ba,"UpLoad was successful",parent.__c.True,0,parent.__c.Colors.Blue,parent.__c.Colors.White,parent.__c.False);
 if (true) break;

case 37:
this.state = 38;
parent.genFuncs.showBanner(ba,"UpLoad has Failed",parent.__c.True,0,parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
 if (true) break;

case 38:
this.state = 39;
 if (true) break;

case 39:
this.state = 40;
 if (true) break;

case 40:
this.state = -1;
 if (true) break;

            }
        }
    }
    
}
/**
 * A named list record; Initialize sets the name to blank and makes a new list.
 */
public static class _tsavelist{
public boolean IsInitialized;
public String SaveName;
public List SaveList;
public void Initialize() {
IsInitialized = true;
SaveName = "";
SaveList = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Font record; Initialize clears the name and escape string and sets LongLine to false.
 */
public static class _treportfont{
public boolean IsInitialized;
public String Name;
public boolean LongLine;
public String EscapeString;
public void Initialize() {
IsInitialized = true;
Name = "";
LongLine = false;
EscapeString = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
