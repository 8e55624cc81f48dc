package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class pcontactsupport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public String _define_pagename = "";
public boolean isResizing = false;
public anywheresoftware.b4a.objects.PanelWrapper _contact_panel = null;
public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(com.TorviRo.BBS.pcontactsupport parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
com.TorviRo.BBS.pcontactsupport parent;
int _width;
int _height;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each break re-enters this loop and runs the case for the new state; only a return leaves
        // resume.
        while (true) {
            switch (state) {
                case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
// Log the requested size, then size the root view and load the contact layout
parent.__c.LogImpl("0154206209",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),parent.__c.Colors.Blue);
parent._root.setWidth(_width);
parent._root.setHeight(_height);
// Clearing the root first keeps a repeated call from stacking a second copy of the layout.
parent._root.RemoveAllViews();
parent._root.LoadLayout("sContact",ba);
parent._contact_panel.setTop((int) (0));
parent._contact_panel.setLeft((int) (0));
parent._contact_panel.setWidth(_width);
parent._contact_panel.setHeight(_height);
if (true) break;

case 1:
//if
this.state = 6;
// Wider than tall: not resizing
if (_width>_height) { 
this.state = 3;
}
else {
// Equal sides also count as resizing, e.g. 800 by 800.
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
parent.isResizing = parent.__c.False;
 if (true) break;

case 5:
//C
this.state = 6;
parent.isResizing = parent.__c.True;
 if (true) break;

case 6:
//C
this.state = -1;
// Wait for the screen contents to be built
parent.__c.WaitFor("complete", ba, this, parent._create_screen(_width,_height));
// The state is set to 7 after WaitFor, so when create_screen completes, resume continues at case
// 7.
this.state = 7;
return;
case 7:
//C
this.state = -1;
// This cast throws if create_screen completes with a non-Boolean value.
_rc = (Boolean) result[0];
;
if (true) {
// True is returned whatever _rc holds.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);return;};
if (true) break;

            }
        }
    }
}
}
