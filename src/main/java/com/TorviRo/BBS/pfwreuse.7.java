package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sfwreuse_msg = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_panel_goback = null;
public com.TorviRo.BBS.cpleasewait _waitdialog = null;
public com.TorviRo.BBS.cmsgbox _msgbox = null;

/**
 * Resumable state machine: each WaitFor returns and the next resume enters the matching case (7, 8
 * or 9) with the awaited value in result[0]. State -1 ends the sub.
 */
public static class ResumableSub_Reuse_Apply_BonusPins extends BA.ResumableSub {
public ResumableSub_Reuse_Apply_BonusPins(com.TorviRo.BBS.pfwreuse parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwreuse parent;
boolean _result = false;
Object _nothing = null;
int _msgboxresult = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{


        while (true) {
            switch (state) {
                case -1:
                    return;
                    case 0:
this.state = 1;
	// The state is set to 7 before returning so the completed wait resumes at the cast of its
	// Boolean result.
	parent.__c.WaitFor("complete", ba, this, parent.showWaitDialog(parent.__c.False,parent._dialogcontext));
	this.state = 7;
	return;
case 7:
this.state = 1;
_result = (Boolean) result[0];
;
if (true) break;
case 1:
this.state = 6;
if (_result==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
;
// Waits for the wait dialog to close before updating the message, so the text shows after the
// dialog is gone.
parent.__c.WaitFor("complete", ba, this, parent._waitdialog.getDialog());
this.state = 8;
return;
case 8:
this.state = 6;
_nothing = result[0];
;
parent._message = parent._message+" / Completed"+parent.__c.Chr((int) (10))+parent.__c.Chr((int) (10))+parent.__c.Chr((int) (9))+"Delete Matchups Starting";
parent._sfwreuse_msg.setText(BA.ObjectToCharSequence(parent._message));
parent._sfwreuse_msg.Invalidate();
// Delayed call queues the next step instead of nesting it inside this resumable sub.
parent.__c.CallSubDelayed(ba,parent,"Reuse_Delete_Matchups");
 if (true) break;

case 5:
this.state = 6;
;
parent.__c.WaitFor("complete", ba, this, parent._msgbox.showMessage("Apply Bonus Pins - Failed.","Reuse / Recover - Complete Week - ERROR"));
this.state = 9;
return;
case 9:
this.state = 6;
_msgboxresult = (Integer) result[0];
;
// On failure the go-back button is re-enabled and shown so the user can leave the page.
parent._sfwreuse_panel_goback.setEnabled(parent.__c.True);
parent._sfwreuse_panel_goback.setVisible(parent.__c.True);
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
