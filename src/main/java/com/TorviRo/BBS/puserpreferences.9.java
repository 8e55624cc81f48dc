package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class puserpreferences extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public anywheresoftware.b4a.keywords.Common __c = null;
	public String _define_pagename = "";
	public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _suserpreferences_print_autoupload = null;
	public com.TorviRo.BBS.cmsgbox _msgbox = null;
	public com.TorviRo.BBS.cbbsglobals  _a_bbsglobals = null;
	public com.TorviRo.BBS.cuserpreferences  _a_userpreferences = null;

    /**
     * Resumable handler for the auto-upload toggle. The preference is saved first, then reverted
     * if the subscription check fails.
     */
    public static class ResumableSub_sUserPreferences_Print_AutoUpload_Click extends BA.ResumableSub {
        public ResumableSub_sUserPreferences_Print_AutoUpload_Click(com.TorviRo.BBS.puserpreferences parent) {
            this.parent = parent;
        }
        com.TorviRo.BBS.puserpreferences parent;
        Object _nothing = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
state = 1;
// store the sender's checked state as the auto-upload preference
parent._a_userpreferences._setprint_autoupload(ba,parent.isAutoUploadSelected((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.__c.Sender(ba))));
if (true) break;

case 1:
// Unchecking ends the sub at state 8. Only a checked box goes on to the subscription check.
state = 8;
if (parent.autoUploadCheckbox.isChecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.__c.Sender(ba)))) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 7;
// The subscription check runs only after the new value is already stored, so the value is briefly
// true even without a subscription.
if (parent.__c.Not(parent._a_bbsglobals.subscriptions.isSubscribed(parent.__c.True,parent.__c.False))) { 
state = 6;
}if (true) break;

case 6:
state = 7;
// Suspends until the message box completes. Execution resumes in state 9 with the box's result in
// result[0].
parent.__c.WaitFor("complete", ba, this, (Object)(parent._msgbox.show("Not enough paid subscriptions to use this feature","Feature not available")));
this.state = 9;
return;
case 9:
// without a subscription the option is switched off again
this.state = 7;
// The dialog result is read but not used; any answer leads to the revert.
_nothing = result[0];
parent.autoUploadCheckbox.setChecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_print_autoupload.getObject()),parent.__c.False);
parent._a_userpreferences._setprint_autoupload(ba,parent.__c.False);
return;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
if (true) break;
            }
        }
    }
    }
    /**
     * Resumable page builder. Callers waiting on it get True once _create_screen completes.
     */
    public static class ResumableSub_UI_Create extends BA.ResumableSub {
        public ResumableSub_UI_Create(com.TorviRo.BBS.puserpreferences parent,int _width,int _height) {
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
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
state = -1;
parent.__c.LogImpl("0186580993",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),parent.__c.Colors.Blue);
// The root is sized before the layout loads, so the layout is built with the given width and
// height.
parent._root.setWidth(_width);
parent._root.setHeight(_height);
// Clearing old views lets UI_Create run again without stacking a second copy of the layout.
parent._root.RemoveAllViews();
parent._root.LoadLayout("sUserPreferences",ba);
parent.__c.WaitFor("complete", ba, this, (Object)(parent._create_screen(_width,_height)));
this.state = 1;
return;
case 1:
this.state = -1;
// _rc holds the result of _create_screen, but True is returned either way.
_rc = (Boolean) result[0];
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;
            }
        }
    }
}
}
