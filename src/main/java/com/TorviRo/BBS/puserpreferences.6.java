package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class puserpreferences extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;

    public B4XViewWrapper rootView = null;
    public boolean resizing = false;
    // true when the page is taller than it is wide
    public boolean landscape = false;
    public boolean pageReady = false;
    public String _define_pagename = "";
    public cmsgbox messageBox = null;
    public main mainModule = null;
    public b4xpages pages = null;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stored so the called sub can read its Sender.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
            return _b4xpage_created((B4XViewWrapper) args[0]);
        // Unhandled sub names return this marker so the caller can treat the sub as missing.
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(boolean _result) throws Exception {
    }

    /**
     * Appear handler as a resumable state machine: each case sets the next state before leaving
     * the switch, the loop re-enters it, and state -1 ends it.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        public ResumableSub_B4XPage_Appear(com.TorviRo.BBS.puserpreferences parent) {
            this.parent = parent;
        }
        com.TorviRo.BBS.puserpreferences parent;
        boolean _resizedone = false;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// Log tag and colour identify which page event fired.
parent.__c.LogImpl("0186122241",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::B4XPage_Appear",Colors.Cyan);
_resizedone = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
this.state = 4;
// resize again when the orientation changed while the page was hidden
if (parent.landscape==(parent.mainModule.width>parent.mainModule.height)) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
parent._b4xpage_resize(parent.mainModule.width,parent.mainModule.height);
_resizedone = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 4:
this.state = 7;
// The page is initialised on its first appearance only, and again whenever pageReady is false.
if (parent.pageReady==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 7;
parent.pages.InitPage(ba,parent);
if (true) break;

case 7:
this.state = 10;
// The progress dialog may never have been created, so it is hidden only if initialised.
if (parent.progressDialog.IsInitialized()) { 
this.state = 9;
;}
if (true) break;

case 9:
this.state = 10;
parent.progressDialog.setVisible(0);
if (true) break;

case 10:
this.state = 13;
// Data is shown here only when no resize ran above, so it is not loaded twice on one appearance.
if (_resizedone==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
;}
if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._show_data());
// The state is set after WaitFor queues the sub; when it completes, resume runs again at case 14
// with its result in result[0].
this.state = 14;
return;
case 14:
this.state = 13;
_rc = (Boolean) result[0];
;
 if (true) break;

case 13:
this.state = -1;
;
if (true) break;

        }
    }
}
}
/**
 * Background handler; it calls the exit routine with the flag pair False, True.
 */
public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
    public ResumableSub_B4XPage_Background(com.TorviRo.BBS.puserpreferences parent) {
        this.parent = parent;
    }
    com.TorviRo.BBS.puserpreferences parent;
    boolean _rc = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.__c.LogImpl("0186187777",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::B4XPage_Background",Colors.Gray);
// The exit routine runs with True, False on close and False, True here; keep the two callers
// distinct.
parent.__c.WaitFor("complete", ba, this, parent._exit_routine(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
    public ResumableSub_B4XPage_CloseRequest(com.TorviRo.BBS.puserpreferences parent) {
        this.parent = parent;
    }
    com.TorviRo.BBS.puserpreferences parent;
    boolean _rc = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
// Reaching state -1 outside case 1 still answers the waiting caller, with null.
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
parent.__c.LogImpl("0186253313",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::B4XPage_CloseRequest",Colors.Red);
// The close answer comes from the exit routine, so closing waits until it finishes.
parent.__c.WaitFor("complete", ba, this, parent._exit_routine(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
;
// The boolean from the exit routine is returned to whoever waits on this close request.
parent.__c.ReturnFromResumableSub(this,_rc);
return;

            }
        }
    }
}
public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
    public ResumableSub_B4XPage_Resize(com.TorviRo.BBS.puserpreferences parent,int _width,int _height) {
        this.parent = parent;
        this._width = _width;
        this._height = _height;
    }
    com.TorviRo.BBS.puserpreferences parent;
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
this.state = 1;
parent.__c.LogImpl("0186515457",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::B4XPage_Resize  -  Width:"+Common.SmartStringFormatter("",(Object)(_width))+" Height:"+Common.SmartStringFormatter("",(Object)(_height)),Colors.DarkGray);
if (true) break;

case 1:
this.state = 8;
// rebuild the screen unless orientation and size are unchanged and no resize is pending
if (parent.landscape==(_width>_height) || parent.rootView.getWidth()!=_width || parent.rootView.getHeight()!=_height || parent.resizing) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
this.state = 12;
return;
case 12:
this.state = 4;
_rc = (Boolean) result[0];
;
if (true) break;

case 4:
this.state = 7;
// Data is reloaded only when no further resize is pending; otherwise the later resize does it.
if (parent.resizing==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 7;
parent.__c.WaitFor("complete", ba, this, parent._show_data());
this.state = 13;
return;
case 13:
this.state = 7;
_rc = (Boolean) result[0];
;
 if (true) break;

case 7:
this.state = 8;
;
if (true) break;

case 8:
this.state = 11;
// The message box is resized only if it has been created.
if (parent.messageBox.IsInitialized()) { 
this.state = 10;
;}
if (true) break;

case 10:
this.state = 11;
parent.messageBox.resize(_width,_height);
if (true) break;

case 11:
this.state = -1;
;
// Orientation is recorded after the rebuild so the next resize compares against the layout now on
// screen.
parent.landscape = (_height>_width);
// Cleared last, so the flag stays set through the screen rebuild and the data load.
parent.resizing = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_Create_Screen extends BA.ResumableSub {
    public ResumableSub_Create_Screen(com.TorviRo.BBS.puserpreferences parent,int _width,int _height) {
        this.parent = parent;
        this._width = _width;
        this._height = _height;
    }
    com.TorviRo.BBS.puserpreferences parent;
    int _width;
    int _height;
    int _left = 0;
    Object _selectedrbentries = null;
    Object _selectedrbscores = null;
}
}
