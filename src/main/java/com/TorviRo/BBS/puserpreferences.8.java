package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;

import com.TorviRo.BOBsCommon.ccolors;

public class puserpreferences extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public EditTextWrapper _suserpreferences_cloudstorage_koofremail = null;
	public as_textfieldadvanced _suserpreferences_cloudstorage_koofrpassword = null;
	public cmsgbox _messagebox = null;
	public cpleasewait _pleasewait = null;
	public IME _keyboard = null;
	public ccolors _colorpalette = null;
	public cbbsglobals _bbsglobals = null;
	public cgenfuncs _genfuncs = null;
	public chttpcodes _httpcodes = null;

	// Verifies the entered Koofr credentials by creating the BBs folders, then stores them in the system record.
	public static class ResumableSub_sUserPreferences_CloudStorage_Koofr_Save_Click extends BA.ResumableSub {

		public ResumableSub_sUserPreferences_CloudStorage_Koofr_Save_Click(puserpreferences parent) {
			this.parent = parent;
		}
		puserpreferences parent;
		csystemrecord _systemrecord = null;
		String _newkoofremail = "";
		String _newkoofrpwd = "";
		int _rc = 0;
		Object _nothing = null;
		ccloudstorage _cloudstorage = null;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					state = 1;
_systemrecord = new csystemrecord();
_systemrecord._initialize(ba);
_systemrecord.load();
 if (true) break;

case 1:
state = 4;
// Only a warning: saving still continues when the globals report not ready.
if (!(parent._bbsglobals.isReadyToSave(ba))) { 
state = 3;
}if (true) break;

case 3:
state = 4;
parent._genfuncs._showmessage(ba,"Save current information NOT ready for End User Use",parent.__c.True,0,parent._colorpalette._maroon,parent._colorpalette._white,parent.__c.False);
 if (true) break;

case 4:
state = 5;
// Masking the password and hiding the keyboard happen before reading the fields, so the entry is
// hidden while the checks and dialogs run.
parent._suserpreferences_cloudstorage_koofrpassword.setPasswordVisible(parent.__c.False);
parent._keyboard.HideKeyboard(ba);
_newkoofremail = parent._suserpreferences_cloudstorage_koofremail.getText().trim();
_newkoofrpwd = parent._suserpreferences_cloudstorage_koofrpassword.getPassword().trim();
if (true) break;

case 5:
state = 8;
// Both values are trimmed first, so whitespace-only input counts as empty and stops the save.
if (((_newkoofremail.length()==0) || (_newkoofrpwd.length()==0))) { 
state = 7;
}if (true) break;

case 7:
state = 8;
parent._genfuncs._showmessage(ba,"Values needed for BOTH Koofr Email & Password",parent.__c.True,0,parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
return;

case 8:
state = 15;
// A non-empty key array means credentials are already stored, so the user must confirm replacing
// them before anything is overwritten.
if (_systemrecord.readKeys(parent.__c.False).length > 0) { 
state = 10;
}if (true) break;

case 10:
state = 11;
parent.__c.WaitFor("complete", ba, this, parent._messagebox.showQuestion("CloudStorage Authorization Key is already set."+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Do you want to replace?","CloudStorage Key Already Set","Yes","","No","question.png",parent.__c.True));
this.state = 26;
return;
case 26:
this.state = 11;
_rc = (Integer) result[0];
if (true) break;

case 11:
state = 14;
// The question box returns a positive code for answers other than Yes here, so any such answer
// ends the save with nothing changed.
if (_rc > 0) { 
state = 13;
}if (true) break;

case 13:
state = 14;
return;

case 14:
state = 15;
 if (true) break;

case 15:
state = 16;
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.show("Verifying Koofr Authorization","",""));
this.state = 27;
return;
case 27:
this.state = 16;
_nothing = result[0];
_cloudstorage = parent._bbsglobals._cloudstorage;
_cloudstorage._initialize(ba);
// Credentials go to the shared cloud storage object before any request, and the folder creation
// below is what tests them.
_cloudstorage.setCredentials(new String[]{_newkoofremail,_newkoofrpwd});
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.showSteps(new int[]{2,3},new String[]{"Trying to Create","BBs Directory"}));
this.state = 28;
return;
case 28:
this.state = 16;
_nothing = result[0];
parent.__c.WaitFor("complete", ba, this, _cloudstorage.createFolder("/BBs"));
this.state = 29;
return;
case 29:
this.state = 16;
_success = (Boolean) result[0];
 if (true) break;

case 16:
state = 19;
// The viewer folder lives inside /BBs, so it is only attempted when the parent folder was created.
if (_success) { 
state = 18;
}if (true) break;

case 18:
state = 19;
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.showStep(3,"BBsViewer Directory"));
this.state = 30;
return;
case 30:
this.state = 19;
_nothing = result[0];
// This result replaces the earlier one, so both folders must succeed for the credentials to be
// kept.
parent.__c.WaitFor("complete", ba, this, _cloudstorage.createFolder("/BBs/BBsViewer"));
this.state = 31;
return;
case 31:
this.state = 19;
_success = (Boolean) result[0];
 if (true) break;

case 19:
state = 20;
// The wait dialog is hidden on both paths before the outcome is shown.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.hide());
this.state = 32;
return;
case 32:
this.state = 20;
_nothing = result[0];
if (true) break;

case 20:
state = 25;
if (_success) { 
state = 22;
}else {
state = 24;
}if (true) break;

case 22:
state = 25;
// Keys are written to the system record only after a successful verification; a failed attempt
// leaves the stored keys as they were.
_systemrecord.setCloudStorageKeys(parent.__c.False,_newkoofremail,_newkoofrpwd);
_systemrecord.save();
parent._genfuncs._showmessage(ba,"Your Koofr Account is setup & ready for use",parent.__c.True,0,parent.__c.Colors.Blue,parent.__c.Colors.White,parent.__c.True);
 if (true) break;

case 24:
state = 25;
// The failure message shows the last HTTP result code from cloud storage together with its status
// text.
parent.__c.WaitFor("complete", ba, this, parent._messagebox.show("Return Code:"+parent.__c.SmartStringFormatter("",_cloudstorage.getLastResult())+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("",parent._httpcodes.getStatusText(ba,_cloudstorage.getLastResult())),"Koofr Authorization Failed"));
this.state = 33;
return;
case 33:
this.state = 25;
_rc = (Integer) result[0];
 if (true) break;

case 25:
state = -1;
 if (true) break;

default:
 if (true) break;
            }
        }
	}
	}
}
