package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/**
 * Page handlers run as resumable state machines. Each WaitFor stores the next state and returns;
 * the framework calls resume again with the awaited result in result[0].
 */
public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public Common __c = null;
public B4XViewWrapper _panel = null;
public boolean _resizing = false;
// true while the page is taller than it is wide
public boolean _landscape = false;
public String _pagename = "";
public cmsgbox _msgbox = null;
public main _mainapp = null;
public cbbsglobals _bbsglobals = null;

public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(pfwreuse parent) {
this.parent = parent;
}
pfwreuse parent;
boolean _rc;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
 return;

case 0:
state = 1;
Common.LogImpl("0160825345",Common.SmartStringFormatter("",(Object)(parent._pagename))+"::B4XPage_Appear",Common.Colors.Cyan);
 break;

case 1:
state = 4;
// orientation changed since the last layout
if (parent._landscape==(main._screenheight>main._screenwidth)) { 
state = 3;
}
 break;

case 3:
state = 4;
parent._b4xpage_resize(main._screenwidth,main._screenheight);
 break;

case 4:
state = -1;
// The wait is registered before state 5 is set, so the completion of _show_data re-enters at case
// 5.
Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 5;
return;

case 5:
this.state = -1;
// _show_data must complete with a Boolean, or this cast throws.
_rc = (Boolean) result[0];
 break;

default:
 break;
}
}
}
}
public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
public ResumableSub_B4XPage_Background(pfwreuse parent) {
this.parent = parent;
}
pfwreuse parent;
boolean _rc;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
 return;

case 0:
state = -1;
Common.LogImpl("0160890881",Common.SmartStringFormatter("",(Object)(parent._pagename))+"::B4XPage_Background",Common.Colors.Gray);
// Background and CloseRequest both call _exit_routine, with the two flags swapped.
Common.WaitFor("complete", ba, this, parent._exit_routine(Common.False,Common.True));
this.state = 1;
return;

case 1:
this.state = -1;
_rc = (Boolean) result[0];
 break;

default:
 break;
}
}
}
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pfwreuse parent) {
this.parent = parent;
}
pfwreuse parent;
boolean _rc;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
// Unlike the other handlers, this one reports to its caller, so even the terminal state returns a
// value, here null.
Common.ReturnFromResumableSub(this,null);
 return;

case 0:
state = -1;
Common.LogImpl("0160956417",Common.SmartStringFormatter("",(Object)(parent._pagename))+"::B4XPage_CloseRequest",Common.Colors.Red);
Common.WaitFor("complete", ba, this, parent._exit_routine(Common.True,Common.False));
this.state = 1;
return;

case 1:
this.state = -1;
_rc = (Boolean) result[0];
// The close request's outcome is _exit_routine's Boolean result, passed back unchanged.
Common.ReturnFromResumableSub(this,_rc);
return;

default:
 break;
}
}
}
}
public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
public ResumableSub_B4XPage_Resize(pfwreuse parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
pfwreuse parent;
int _width;
int _height;
boolean _rc;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
 return;

case 0:
state = 1;
Common.LogImpl("0161218561",Common.SmartStringFormatter("",(Object)(parent._pagename))+"::B4XPage_Resize  -  Width:"+Common.SmartStringFormatter("",(Object)(_width))+" Height:"+Common.SmartStringFormatter("",(Object)(_height)),Common.Colors.DarkGray);
 break;

case 1:
state = 8;
// rebuild the layout when orientation or size changed, or a rebuild is pending
if (parent._landscape==(_width>_height) || parent._panel.getWidth()!=_width || parent._panel.getHeight()!=_height || parent._resizing) { 
state = 3;
}
 break;

case 3:
state = 4;
// The layout is rebuilt only on the path chosen above; otherwise only the message box and stored
// orientation are updated.
Common.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
this.state = 12;
return;

case 12:
this.state = 4;
_rc = (Boolean) result[0];
 break;

case 4:
state = 7;
if (!parent._resizing) { 
state = 6;
}
 break;

case 6:
state = 7;
 break;

case 7:
state = 8;
 break;

case 8:
state = 11;
// The message box is resized only once it has been initialized.
if (parent._msgbox.IsInitialized()) { 
state = 10;
}
 break;

case 10:
state = 11;
parent._msgbox._resize(_width,_height);
 break;

case 11:
state = -1;
// Orientation is recorded from this call's size so the next Appear or Resize compares against it.
parent._landscape = _height>_width;
// Cleared on every path, so a pending rebuild forces at most one extra _ui_create.
parent._resizing = false;
 break;

default:
 break;
}
}
}
}
public static class ResumableSub_ClearBonusPins extends BA.ResumableSub {
public ResumableSub_ClearBonusPins(pfwreuse parent,boolean _showmsg) {
this.parent = parent;
this._showmsg = _showmsg;
}
pfwreuse parent;
boolean _showmsg;
int _msgboxresult = 0;
cplayerrecord _playerrecord = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
 break;

case 1:
// With _showmsg false no dialog is shown; _msgboxresult stays 0 and the button check is skipped.
this.state = 8;
if (_showmsg) { 
this.state = 3;
}
 break;

case 3:
this.state = 4;
Common.WaitFor("complete", ba, this, parent._msgbox._show("Are you sure you want to clear the players Bonus Pins?","Reuse / Recover - Clear Player Bonus Pins","Yes","","No",Common.Null,Common.False));
this.state = 20;
return;

case 20:
this.state = 4;
_msgboxresult = (Integer) result[0];
 break;

case 4:
this.state = 7;
// Only result 1 continues; any other answer returns False without touching the record.
if (_msgboxresult==1) { 
this.state = 6;
}
 break;

case 6:
this.state = 7;
Common.ReturnFromResumableSub(this,Common.False);return;

case 7:
this.state = 8;
 break;

case 8:
this.state = 9;
_playerrecord = cbbsglobals._playerrecord;
 break;

case 9:
this.state = 16;
// The stored record id is narrowed to int before the lookup.
if (_playerrecord._hasfwrecord((int) cbbsglobals._gfwreuse_fwrecordid)) { 
this.state = 11;
}
 break;

case 11:
this.state = 12;
 break;

case 12:
this.state = 15;
if (_showmsg) { 
this.state = 14;
}
 break;

case 14:
this.state = 15;
Common.WaitFor("complete", ba, this, parent._msgbox._showinfo("Player Bonus Pins Cleared.","Reuse / Recover - Clear Player Bonus Pins"));
this.state = 21;
return;

case 21:
this.state = 15;
_msgboxresult = (Integer) result[0];
 break;

case 15:
this.state = 16;
// True is returned only when the player has the current record, after the optional info dialog.
Common.ReturnFromResumableSub(this,Common.True);return;

case 16:
this.state = 19;
if (_showmsg) { 
this.state = 18;
}
 break;

case 18:
this.state = 19;
Common.WaitFor("complete", ba, this, parent._msgbox._showinfo("Clear Player Bonus Pins Failed.","Reuse / Recover - Clear Player Bonus Pins ERROR"));
this.state = 22;
return;

case 22:
this.state = 19;
_msgboxresult = (Integer) result[0];
 break;

case 19:
this.state = -1;
// Reached when the player has no such record; returns False after the optional error dialog.
Common.ReturnFromResumableSub(this,Common.False);return;

default:
 break;
}
}
}
}
}
