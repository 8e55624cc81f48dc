package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public B4XViewWrapper rootView = null;
    public String _define_pagename = "";
    
    public IME isBlinkingOn = null;
    public ScrollViewWrapper _ssp_payingplaces = null;
    
    public cmsgbox messageBox = null;
    public cbbsglobals bbsGlobals = null;
    public cgenfuncs genFuncs = null;
    public b4xpages pageManager = null;

/**
 * State machine for the back button: 0 starts the wait, 5 stores its result, 1 tests it, 3 closes
 * the page, 4 ends.
 */
public static class ResumableSub_sSP_Back_Click extends BA.ResumableSub {
public ResumableSub_sSP_Back_Click(com.TorviRo.BBS.pprizefund parent) {
this.parent = parent;
}
com.TorviRo.BBS.pprizefund parent;
boolean _exitrc = false;
pfwentries _fwentries = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                // Waits on the exit routine; its first result value is read as the Boolean that
                // decides whether the page may close.
                parent.__c.WaitFor("complete", ba, this, parent._exit_routine(true, true));
                this.state = 5;
                return;
            case 5:
                this.state = 1;
                _exitrc = (Boolean) result[0];
                break;
            case 1:
                this.state = 4;
                // Only leave the page when the exit routine agreed
                if (_exitrc) {
                    this.state = 3;
                }
                break;
            case 3:
                this.state = 4;
                // Before closing, the entries page is fetched and its flags set, so that page is
                // configured before this one closes.
                _fwentries = (pfwentries) b4xpages._getpage(ba, cbbsglobals._define_pagename_fwentries);
                _fwentries.colorsHelper = false;
                _fwentries.dataLoaded = true;
                // Closing happens only after the other page's flags are set; case 4 then ends the
                // sub without a return value.
                b4xpages._closepage(ba, parent);
                break;
            case 4:
                this.state = -1;
                break;
        }
    }
}
}

public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(com.TorviRo.BBS.pprizefund parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
com.TorviRo.BBS.pprizefund parent;
int _width;
int _height;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);return;
            case 0:
                this.state = 1;
Common.LogImpl("0177995777",Common.SmartStringFormatter("",parent._define_pagename)+"::UI_Create  -  Width:"+Common.SmartStringFormatter("",_width)+" Height:"+Common.SmartStringFormatter("",_height),Colors.Blue);
parent.rootView.setWidth(_width);
parent.rootView.setHeight(_height);
// Old views are removed before the layout loads, so a repeated create does not stack a second
// copy.
parent.rootView.RemoveAllViews();
parent.isBlinkingOn.Initialize("IMELibrary");
parent.messageBox._initialize(ba,parent.rootView);
parent.pageSetup._initialize(ba);
parent.pageSetup._prepare();
parent.rootView.LoadLayout("sPrizeFund",ba);
break;

case 1:
this.state = 4;
// The scroll view is prepared only when the globals report enabled; either way the flow goes on to
// build the screen.
if (parent.bbsGlobals.isEnabled(ba)) {
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.genFuncs.prepareScrollView(ba,parent._ssp_payingplaces);
break;

case 4:
this.state = -1;
// Screen building runs last, after the layout has loaded the scroll view; the sub always returns
// true, whatever that wait yields.
parent.__c.WaitFor("complete", ba, this, parent._create_screen(_width,_height));
this.state = 5;
return;
case 5:
this.state = -1;
_rc = (Boolean) result[0];
Common.ReturnFromResumableSub(this,true);
return;

            }
        }
        
    }
}
}
