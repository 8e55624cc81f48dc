package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class puserpreferences extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _pageshown = false;
public String _define_pagename = "";
public com.TorviRo.BBS.cmsgbox _messagebox = null;
public com.TorviRo.BBS.cuserpreferences _userpreferencesmodule = null;
public com.TorviRo.BBS.b4xpages _pages = null;
/**
 * Resumable version of Exit_Routine; it completes with true in every path shown, so callers
 * waiting on "complete" always get true.
 */
public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
public ResumableSub_Exit_Routine(com.TorviRo.BBS.puserpreferences parent,boolean _userclose,boolean _frombackground) {
this.parent = parent;
this._userclose = _userclose;
this._frombackground = _frombackground;
}
com.TorviRo.BBS.puserpreferences parent;
boolean _userclose;
boolean _frombackground;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
parent.__c.LogImpl("0186777601",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::Exit_Routine -  UserClose:"+parent.__c.SmartStringFormatter("",_userclose)+"  FromBackground:"+parent.__c.SmartStringFormatter("",_frombackground),parent.__c.Colors.Red);
if (true) break;

case 1:
//if
this.state = 4;
// A page that was never shown has nothing to close, so it returns true straight away and skips the
// message box and the module close.
if (!parent._pageshown) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.__c.ReturnFromResumableSub(this,true);
if (true) return ;
 if (true) break;

case 4:
//if
this.state = 11;
if (parent._messagebox.IsInitialized() && parent._messagebox.getVisible()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// An open message box is closed first; when not called from background the sub stops here and
// returns true without calling the module close.
parent._messagebox.close(-2);
if (true) break;

case 7:
//if
this.state = 10;
// Only a background exit goes on to close the user preferences module after dismissing the box.
if (!_frombackground) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
parent.__c.ReturnFromResumableSub(this,true);
if (true) return ;
 if (true) break;

case 10:
//C
this.state = 11;
if (true) break;

case 11:
//C
this.state = -1;
// Reached when no message box was visible, or when the exit came from background.
com.TorviRo.BBS.cuserpreferences._onclose(ba);
parent.__c.ReturnFromResumableSub(this,true);
if (true) return ;
 if (true) break;
}
}
}
}
public static class ResumableSub_Show_Data extends BA.ResumableSub {
public ResumableSub_Show_Data(com.TorviRo.BBS.puserpreferences parent) {
this.parent = parent;
}
com.TorviRo.BBS.puserpreferences parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = -1;
parent.__c.LogImpl("0186974209",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::Show_Data",parent.__c.Colors.Blue);
parent.__c.ReturnFromResumableSub(this,true);
if (true) return ;
 if (true) break;
}
}
}
}
/**
 * Back click always passes UserClose and FromBackground as true.
 */
public static class ResumableSub_sUserPreferences_Back_Click extends BA.ResumableSub {
public ResumableSub_sUserPreferences_Back_Click(com.TorviRo.BBS.puserpreferences parent) {
this.parent = parent;
}
com.TorviRo.BBS.puserpreferences parent;
boolean _exitrc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// The state is set to 5 before returning so the resume after WaitFor reads the result in case 5.
parent.__c.WaitFor("complete", ba, this, parent._exit_routine(true,true));
this.state = 5;
return;
case 5:
//C
this.state = 1;
// result[0] holds the Boolean that Exit_Routine completed with.
_exitrc = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
if (_exitrc) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
// The page is removed only when the exit routine reports true.
com.TorviRo.BBS.b4xpages.removePage(ba,parent);
 if (true) break;

case 4:
//C
this.state = -1;
;
if (true) break;
}
}
}
}
}
