package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class pfwplayers extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper pages = null;
public boolean uiBusy = false;
public boolean isLandscape = false;
public boolean loaded = false;
public String _define_pagename = "";
public com.TorviRo.BBS.cdate _dateHelper = null;
public com.TorviRo.BBS.cmsgbox _msgbox = null;
public com.TorviRo.BBS.main _mainmodule = null;
public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
public b4xpages _pagemanager = null;
public String  _format_player_line(com.TorviRo.BBS.cplayerrecord _picplayer) throws Exception{
// Team and lane go on a new line when line breaks are enabled, otherwise on the same line after
// two spaces.
String _changesuffix = cbbsglobals._useusinglinebreaks(ba) ? "\n " : "  ";
String _newtext = "  Avg: "+cgenfuncs._formatnumber(ba,_picplayer.getAverage(),3,false);
if (_picplayer._issex_male()) { 
_newtext = _newtext+"       Sex: M";
 }else if(_picplayer._issex_female()) { 
_newtext = _newtext+"       Sex: F";
 }else {
_newtext = _newtext+"       Sex: ?";
 };
_newtext = _newtext+_changesuffix+"Team: "+cgenfuncs._formatnumber(ba,_picplayer.getTeam(),2,false)+"."+cgenfuncs._formatnumber(ba,_picplayer.getTeamMinor(),2,true)+" on Lane: "+cgenfuncs._formatnumber(ba,_picplayer.getLane(),2,false);
if (_picplayer._isinactive()) { 
_newtext = _newtext+"  (IA)";
 }else {
// Six spaces match the width of "  (IA)", so active and inactive lines stay the same length.
_newtext = _newtext+"      ";
 };
_newtext = _newtext+"\n";
// A DOB of 0 means none is set, so the date and age are left out.
if (_picplayer.getDob()!=0L) { 
_newtext = _newtext+"  DOB:"+Common.SmartStringFormatter("",_dateHelper._formatdate(_picplayer.getDob()))+"   "+Common.SmartStringFormatter("",cagecheck._ageincalendaryears(ba,_picplayer.getDob()))+" yrs     ";
 };
// CarryOver is appended last, with no trailing newline. A value of 0 omits it.
if (_picplayer.getCarryOver()!=0L) { 
return _newtext+"  CarryOver:"+Common.SmartStringFormatter("",cgenfuncs._formatvalue(ba,_picplayer.getCarryOver(),false));
 };
return _newtext;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Record the sender before dispatching. Only these two subs are reachable by name; any other name
// returns SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
if (BA.fastSubCompare(sub, "SORT_AND_SHOW"))
	return _sort_and_show();
return BA.SubDelegator.SubNotFound;
}
public void  _complete(boolean _res) throws Exception{
}
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(com.TorviRo.BBS.pfwplayers parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwplayers parent;
boolean _resizedone = false;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
{
this.state = 1;
String logText = Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Appear";
Common.LogImpl("029294593",logText,-16711681);
_resizedone = false;
continue;
}
case 1:
{
this.state = 4;
boolean wideScreen = main._screenwidth > main._screenheight;
// isLandscape records height > width, so being equal to width > height means the orientation
// changed while the page was hidden and it must be resized.
if (parent.isLandscape == wideScreen) { 
this.state = 3;
 }
continue;
}
case 3:
{
this.state = 4;
parent._b4xpage_resize(main._screenwidth,main._screenheight);
_resizedone = true;
continue;
}
case 4:
{
this.state = 7;
// Runs only until the page reports itself loaded.
if (!parent.loaded) { 
this.state = 6;
 }
continue;
}
case 6:
{
this.state = 7;
b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(ba,parent);
continue;
}
case 7:
this.state = 10;
// The flag is cleared only after a resize done here. Data is shown on every appear either way.
if (_resizedone) { 
this.state = 9;
 }
continue;
case 9:
{
this.state = 10;
cbbsglobals._gfwplayers_called = false;
continue;
}
case 10:
{
this.state = -1;
// The result of show_data is stored in _rc but not otherwise used.
Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 11;
return;
}
case 11:
this.state = -1;
_rc = (Boolean) result[0];
continue;
default:
continue;
}
}
}
}
public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
public ResumableSub_B4XPage_Background(com.TorviRo.BBS.pfwplayers parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwplayers parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        if (state == -1)
return;
        if (state == 0)
break;
        if (state != 1)
continue;
this.state = -1;
_rc = (Boolean) result[0];
}
this.state = -1;
String logText = Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Background";
Common.LogImpl("029360129",logText,-7829368);
// The background exit result is stored in _rc but never returned.
Common.WaitFor("complete", ba, this, parent._exit_routine(false,true));
this.state = 1;
}
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.TorviRo.BBS.pfwplayers parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwplayers parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        if (state == -1)
break;
        if (state != 0) {
            if (state != 1)
continue;
this.state = -1;
_rc = (Boolean) result[0];
Common.ReturnFromResumableSub(this,_rc);
return;
}
this.state = -1;
String logText = Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_CloseRequest";
Common.LogImpl("029425665",logText,-65536);
// The answer from exit_routine is returned as this close request's result.
Common.WaitFor("complete", ba, this, parent._exit_routine(true,false));
this.state = 1;
return;
}
Common.ReturnFromResumableSub(this,null);
}
}
public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
public ResumableSub_B4XPage_Resize(com.TorviRo.BBS.pfwplayers parent,int width,int height) {
this.parent = parent;
this._width = width;
this._height = height;
}
com.TorviRo.BBS.pfwplayers parent;
int _width;
int _height;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
{
this.state = 1;
String logText = Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Resize  -  Width:"+Common.SmartStringFormatter("",_width)+" Height:"+Common.SmartStringFormatter("",_height);
Common.LogImpl("029687809",logText,-12303292);
continue;
}
case 1:
{
this.state = 8;
// isLandscape holds height > width, so it differs from width > height while the orientation is unchanged
if (parent.isLandscape != (_width > _height) && parent.pages.getWidth() == _width && parent.pages.getHeight() == _height && !parent.uiBusy) { 
continue;
 }
this.state = 3;
continue;
}
case 3:
{
this.state = 4;
Common.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
this.state = 12;
return;
}
case 4:
{
this.state = 7;
// Data is shown again only when the rebuilt UI did not leave the page busy.
if (!parent.uiBusy) { 
this.state = 6;
 }
continue;
}
case 6:
{
this.state = 7;
Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 13;
return;
}
case 7:
this.state = 8;
continue;
case 8:
this.state = 11;
// The message box follows the new size only once it exists; it is laid out even when the UI was
// not rebuilt.
if (parent._msgbox.IsInitialized()) { 
this.state = 10;
 }
continue;
case 10:
{
this.state = 11;
parent._msgbox._layout(_width,_height);
continue;
}
case 11:
{
this.state = -1;
// Store the orientation as height > width. B4XPage_Appear and B4XPage_Resize both compare against
// this meaning.
parent.isLandscape = _height > _width;
// Cleared on every path, including the skip path, so the next resize is not blocked.
parent.uiBusy = false;
continue;
}
case 12:
this.state = 4;
_rc = (Boolean) result[0];
continue;
case 13:
this.state = 7;
_rc = (Boolean) result[0];
continue;
default:
continue;
}
}
}
}
public static class ResumableSub_Create_Screen extends BA.ResumableSub {
public ResumableSub_Create_Screen(com.TorviRo.BBS.pfwplayers parent,int width,int height) {
this.parent = parent;
this._width = width;
this._height = height;
}
com.TorviRo.BBS.pfwplayers parent;
int _width;
int _height;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Every state ends at once; this sub does no work.
    while (true) {
        switch (state) {
            case -1:
return;

default:
return;
}
}
}
}
}
