package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class pfwplayers extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
public Common __c = null ;
public B4XViewWrapper _pages = null ;
public String _define_pagename = "" ;
public cfwrecord _fwrecord = null ;
public ScrollViewWrapper _sfwsplayers_playerlist = null ;
public List _items = null ;
public cbbsglobals _bbsglobals = null ;
public cgenfuncs _genfuncs = null ;
public b4xpages _pagesmanager = null ;

/**
 * Resumable state machine for UI_Create: each case is one step, and state picks the next step when
 * resume is called again.
 */
public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(pfwplayers parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
boolean _rc = false;
pfwplayers parent;
int _width;
int _height;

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
 //log the requested size, then rebuild the page from its layout
parent.__c.LogImpl("029753345",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",_width)+" Height:"+parent.__c.SmartStringFormatter("",_height),Colors.Blue);
parent._pages.setWidth(_width);
parent._pages.setHeight(_height);
// All views are removed before the layout is loaded, so calling this again does not stack
// duplicate views.
parent._pages.RemoveAllViews();
parent._pages.LoadLayout("sFWPlayers",ba);
if (true) break;

case 1:
//if
this.state = 4;
if (cbbsglobals.IsEnabled(ba)) { 
this.state = 3;
;}if (true) break;

case 3:
//C
this.state = 4;
cgenfuncs.fillScrollView(ba,parent._sfwsplayers_playerlist);
 if (true) break;

case 4:
//if
this.state = 7;
// With no stored record, the page is still added, but the sub returns False without building the
// list.
if (!parent._fwrecord.HasRecord(cbbsglobals._gfwplayers_fwrecordid)) { 
this.state = 6;
;}if (true) break;

case 6:
//C
this.state = 7;
b4xpages.AddPage(ba,parent);
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));return;};
 if (true) break;

case 7:
//if
this.state = 10;
// The list is created only once, then cleared on every call, so rebuilding the page never keeps
// old items.
if (parent.__c.Not(parent._items.IsInitialized())) { 
this.state = 9;
;}if (true) break;

case 9:
//C
this.state = 10;
parent._items.Initialize();
if (true) break;

case 10:
//C
this.state = -1;
parent._items.Clear();
 //wait until the screen has been built
parent.__c.WaitFor("complete", ba, this, (Object)(parent._create_screen(_width,_height)));
// State is set after WaitFor returns, so the next resume lands in case 11 and reads the boolean
// from _create_screen as result[0].
this.state = 11;
return;

case 11:
//C
this.state = -1;
// The result is kept in _rc, but the caller always receives True once the screen has been built.
_rc = (Boolean) result[0];
if (true) {
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));return;};
 if (true) break;

default:
    break;
}
}
}
}
}
