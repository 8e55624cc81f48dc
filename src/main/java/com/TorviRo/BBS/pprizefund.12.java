package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public static class _tcuttofields {
	public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper AfterGame;
public anywheresoftware.b4a.objects.LabelWrapper CutTo;
public anywheresoftware.b4a.objects.LabelWrapper LosersPaid;
public anywheresoftware.b4a.objects.LabelWrapper LosersTotal;
public void Initialize() {
IsInitialized = true;
AfterGame = new anywheresoftware.b4a.objects.LabelWrapper();
CutTo = new anywheresoftware.b4a.objects.LabelWrapper();
LosersPaid = new anywheresoftware.b4a.objects.LabelWrapper();
LosersTotal = new anywheresoftware.b4a.objects.LabelWrapper();
}
@Override
		public String toString() {
			 return BA.TypeToString(this, false);}
}public static class _tblinkinglabel {
	public boolean IsInitialized;
public String FieldName;
public anywheresoftware.b4a.objects.LabelWrapper Field;
public int Background;
public int Foreground;
public boolean Flipped;
public void Initialize() {
IsInitialized = true;
FieldName = "";
Field = new anywheresoftware.b4a.objects.LabelWrapper();
Background = 0;
Foreground = 0;
Flipped = false;
}
@Override
		public String toString() {
			 return BA.TypeToString(this, false);}
}public static class _tcuttocalcfields {
	public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper NumberPlayers;
public anywheresoftware.b4a.objects.LabelWrapper MinusPlayers;
public anywheresoftware.b4a.objects.LabelWrapper OutputTotalTo;
public void Initialize() {
IsInitialized = true;
NumberPlayers = new anywheresoftware.b4a.objects.LabelWrapper();
MinusPlayers = new anywheresoftware.b4a.objects.LabelWrapper();
OutputTotalTo = new anywheresoftware.b4a.objects.LabelWrapper();
}
@Override
		public String toString() {
			 return BA.TypeToString(this, false);}
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is stored before dispatch so the called sub can read it. Unknown sub names return
// SubNotFound instead of throwing.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_APPEAR")) {
return _b4xpage_appear();
}
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
return _b4xpage_created((B4XViewWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _pnlmain = null;
public boolean _isresizing = false;
public boolean _isportrait = false;
public String _define_pagename = "";
public anywheresoftware.b4a.objects.ButtonWrapper _ssp_previousbutton = null;
public com.TorviRo.BBS.cnumerickeypad _numerickeypad = null;
public com.TorviRo.BBS.cmsgbox _messagebox = null;
public String  _typeslist_itemclick(com.TorviRo.BOBsCommon.cdropdown._tdropdown_iteminfo _ii) throws Exception{
Common.LogImpl("0181403649",Common.SmartStringFormatter("",_define_pagename)+"::TypesList_ItemClick",0);
// The keypad is hidden and fields cleared before the new type loads, so no stale entry carries
// over to another type.
_numerickeypad._hide();
_reset_fields();
// A negative or out-of-range ID falls past this block, leaving the fields reset with no type
// loaded and no data shown.
if (_ii.ID>=0 && _ii.ID<cbbsglobals._gfwprizefund_fwtypeids.getSize()) {
// Stop when the selected fireworks type cannot be loaded
if (!_fundmanager._loadfwtype(BA.ObjectToLongNumber(cbbsglobals._gfwprizefund_fwtypeids.Get(_ii.ID)))) {
// Returns before Show_Data, so a failed load leaves the fields as reset above and the previous
// button in its earlier state.
if (true) return "";
 };
Common.LogImpl("0181403663",Common.SmartStringFormatter("",_define_pagename)+"::TypesList_ItemClick - Calling Show_Data",0);
_show_data();
// The previous button is shown only when this page was opened by generate and the selection is
// past the first entry (ID 0).
if (_ii.ID>0 && cbbsglobals._gfwprizefund_calledbygenerate) {
_ssp_previousbutton.setEnabled(__c.True);
_ssp_previousbutton.setVisible(__c.True);
 }else {
_ssp_previousbutton.setEnabled(__c.False);
_ssp_previousbutton.setVisible(__c.False);
 };
 };
return "";
}
public Common.ResumableSubWrapper  _ui_create(int width,int height) throws Exception{
ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this,width,height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public void _complete(boolean _result) throws Exception {}
public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
public ResumableSub_B4XPage_Background(com.TorviRo.BBS.pprizefund parent) {
this.parent = parent;
}
com.TorviRo.BBS.pprizefund parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
Common.LogImpl("0177602561",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Background",Colors.Gray);
// Close and background both wait on Exit_Routine with opposite flag pairs, (true,false) here
// versus (false,true) on close. Here the result is read but not returned.
Common.WaitFor("complete", ba, this, parent._exit_routine(false,true));
this.state = 1;
return;
case 1:
this.state = -1;
// The result must be read in the resume case because the value only arrives when Exit_Routine
// completes.
_rc = (Boolean) result[0];
break;
}
}
}
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.TorviRo.BBS.pprizefund parent) {
this.parent = parent;
}
com.TorviRo.BBS.pprizefund parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;
case 0:
this.state = -1;
Common.LogImpl("0177668097",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_CloseRequest",Colors.Red);
Common.WaitFor("complete", ba, this, parent._exit_routine(true,false));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
// The boolean from Exit_Routine becomes the close-request result handed back to the caller.
Common.ReturnFromResumableSub(this, _rc);
return;
}
}
}
}
public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
public ResumableSub_B4XPage_Resize(com.TorviRo.BBS.pprizefund parent,int width,int height) {
this.parent = parent;
this._width = width;
this._height = height;
}
com.TorviRo.BBS.pprizefund parent;
boolean _rc = false;
int _width;
int _height;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
Common.LogImpl("0177930241",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Resize  -  Width:"+Common.SmartStringFormatter("",_width)+" Height:"+Common.SmartStringFormatter("",_height),Colors.DarkGray);
break;
case 1:
this.state = 8;
// Rebuild the UI only when the orientation or size changed, or a rebuild is pending
if (parent._isportrait != (_width > _height) && parent._pnlmain.getWidth() == _width && parent._pnlmain.getHeight() == _height && !parent._isresizing) {
break;
}
this.state = 3;
break;
case 3:
this.state = 4;
Common.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
this.state = 12;
return;
case 4:
this.state = 7;
// Show_Data runs only when no resize is pending after UI_Create completes; otherwise the fields
// are left as built.
if (!parent._isresizing) {
this.state = 6;
}
break;
case 6:
this.state = 7;
Common.LogImpl("0177930247",Common.SmartStringFormatter("",parent._define_pagename)+"::B4XPage_Resize  - Calling Show_Data",Colors.DarkGray);
Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 13;
return;
case 7:
this.state = 8;
break;
case 8:
this.state = 11;
// The message box is resized only once it exists, so a resize before any message was shown does
// nothing to it.
if (parent._messagebox.IsInitialized()) {
this.state = 10;
}
break;
case 10:
this.state = 11;
parent._messagebox._resize(_width,_height);
break;
case 11:
this.state = -1;
// Recorded only after any rebuild and redraw have finished, so the skip test on the next resize
// compares against the layout actually built. Equal width and height count as landscape.
parent._isportrait = _height > _width;
// Cleared last so a rebuild that sets this flag is seen by state 4 before it is reset here.
parent._isresizing = false;
break;
case 12:
this.state = 4;
_rc = (Boolean) result[0];
break;
case 13:
this.state = 7;
_rc = (Boolean) result[0];
break;
}
}
}
}
}
