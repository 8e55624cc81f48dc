package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;

/**
 * Page that runs the reuse steps as a chain: each step, on success, appends " / Completed" plus
 * the next step's heading to _msgtext and queues the next step with CallSubDelayed; on failure it
 * shows an error and re-enables Go Back.
 */
public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public Common __c = null;
	public EditTextWrapper _sfwreuse_msg = null;
	public ButtonWrapper _sfwreuse_panel_goback = null;
	public cpleasewait waitDialog = null;
	public cmsgbox msgBox = null;
	public cbbsglobals bbsGlobals = null;

	/**
	 * Clears player scores, asking first only when confirmactions is true; on success queues
	 * Reuse_Clear_PlayerEntries.
	 */
	public static class ResumableSub_Reuse_Clear_PlayerScores extends BA.ResumableSub {
		public ResumableSub_Reuse_Clear_PlayerScores(pfwreuse parent) {
			this.parent = parent;
		}
		pfwreuse parent;
		boolean _rc = false;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
//C
this.state = 1;
// Starts true so that answering anything but Yes skips the clear and still counts as success,
// letting the chain continue.
_rc = Common.True;
break;

case 1:
//C
this.state = 10;
// the global setting decides whether the user is asked first
if (parent.bbsGlobals._confirmactions(ba)) { 
this.state = 3;
}else {
this.state = 9;
}break;

case 3:
//C
this.state = 4;
// Resumes in state 16, which stores the dialog result before state 4 tests it.
Common.WaitFor("complete", ba, this, parent.msgBox._askasync("Clear Player Scores","Clear Player Scores","Yes","","No",Common.Null,Common.False));
// The state is set after WaitFor and before return, so the next resume runs this case.
this.state = 16;
return;

case 4:
//if
this.state = 7;
if (_msgboxresult==Common.DialogResponse.POSITIVE) { 
this.state = 6;
}break;

case 6:
//C
this.state = 7;
Common.WaitFor("complete", ba, this, parent._clearscoresafterprompt(Common.False));
this.state = 17;
return;

case 7:
//C
this.state = 10;
break;

case 9:
//C
this.state = 10;
Common.WaitFor("complete", ba, this, parent._clearscoresnoprompt(Common.False));
this.state = 18;
return;

case 10:
//if
this.state = 15;
// Reached from the prompted path, the unprompted path or a declined prompt.
if (_rc) { 
this.state = 12;
}else {
this.state = 14;
}break;

case 12:
//C
this.state = 15;
// Chr(10) twice gives a blank line and Chr(9) indents the next step's heading.
parent._msgtext = parent._msgtext+" / Completed"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+"Clear Player Entries Starting";
parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
parent._sfwreuse_msg.Invalidate();
// Queued rather than called directly, so this sub ends before the next step runs.
Common.CallSubDelayed(ba,parent,"Reuse_Clear_PlayerEntries");
break;

case 14:
//C
this.state = 15;
Common.WaitFor("complete", ba, this, parent.msgBox._showerror("Clear Player Scores - Failed.","Reuse / Recover - Complete Week - ERROR"));
this.state = 19;
return;

case 15:
//C
this.state = -1;
break;

case 16:
//C
this.state = 4;
_msgboxresult = (Integer) result[0];
break;

case 17:
//C
this.state = 7;
_rc = (Boolean) result[0];
break;

case 18:
//C
this.state = 10;
_rc = (Boolean) result[0];
break;

case 19:
//C
this.state = 15;
_msgboxresult = (Integer) result[0];
// Go Back is restored only on failure; on success the chain keeps running and the button stays as
// it was.
parent._sfwreuse_panel_goback.setEnabled(Common.True);
parent._sfwreuse_panel_goback.setVisible(Common.True);
break;

default:
break;
}
}
}
}

	/**
	 * First step of this chain: deletes matchups, waits on the wait dialog, then queues
	 * Reuse_Clear_PlayerScores.
	 */
	public static class ResumableSub_Reuse_Delete_Matchups extends BA.ResumableSub {
		public ResumableSub_Reuse_Delete_Matchups(pfwreuse parent) {
			this.parent = parent;
		}
		pfwreuse parent;
		boolean _rc = false;
		Object _nothing = null;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
//C
this.state = 1;
Common.WaitFor("complete", ba, this, parent._deletematchups(Common.False));
this.state = 7;
return;

case 1:
//if
this.state = 6;
if (_rc) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
//C
this.state = 6;
// The next step is queued only after the wait dialog completes, in state 8.
Common.WaitFor("complete", ba, this, parent.waitDialog._waitasync());
this.state = 8;
return;

case 5:
//C
this.state = 6;
Common.WaitFor("complete", ba, this, parent.msgBox._showerror("Delete Player Matchups - Failed.","Reuse / Recover - Complete Week - ERROR"));
this.state = 9;
return;

case 6:
//C
this.state = -1;
break;

case 7:
//C
this.state = 1;
_rc = (Boolean) result[0];
break;

case 8:
//C
this.state = 6;
// The wait result is only taken, never used.
_nothing = result[0];
parent._msgtext = parent._msgtext+" / Completed"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+"Clear Player Score Starting";
parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
parent._sfwreuse_msg.Invalidate();
Common.CallSubDelayed(ba,parent,"Reuse_Clear_PlayerScores");
break;

case 9:
//C
this.state = 6;
_msgboxresult = (Integer) result[0];
parent._sfwreuse_panel_goback.setEnabled(Common.True);
parent._sfwreuse_panel_goback.setVisible(Common.True);
break;

default:
break;
}
}
}
}

	/**
	 * Runs _updateplayerentries synchronously; on success queues Reuse_Apply_BonusPins.
	 */
	public static class ResumableSub_Reuse_Update_Player_Entries extends BA.ResumableSub {
		public ResumableSub_Reuse_Update_Player_Entries(pfwreuse parent) {
			this.parent = parent;
		}
		pfwreuse parent;
		int _msgboxresult = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
//C
this.state = 1;
break;

case 1:
//if
this.state = 6;
if (parent._updateplayerentries()) { 
this.state = 3;
}else {
this.state = 5;
}break;

case 3:
//C
this.state = 6;
// This heading spans two lines, with two tabs indenting its second line under the first.
parent._msgtext = parent._msgtext+" / Completed"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+"Apply Bonus Pins &"+BA.ObjectToString(Common.Chr(10))+BA.ObjectToString(Common.Chr(9))+BA.ObjectToString(Common.Chr(9))+"Update Player Stats Starting";
parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._msgtext));
parent._sfwreuse_msg.Invalidate();
Common.CallSubDelayed(ba,parent,"Reuse_Apply_BonusPins");
break;

case 5:
//C
this.state = 6;
Common.WaitFor("complete", ba, this, parent.msgBox._showerror("Update Player Entries - Failed.","Reuse / Recover - Complete Week - ERROR"));
this.state = 7;
return;

case 6:
//C
this.state = -1;
break;

case 7:
//C
this.state = 6;
_msgboxresult = (Integer) result[0];
parent._sfwreuse_panel_goback.setEnabled(Common.True);
parent._sfwreuse_panel_goback.setVisible(Common.True);
break;

default:
break;
}
}
}
}
}
