package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class pcontactsupport extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public anywheresoftware.b4a.keywords.Common __c = null;
	public boolean _islandscape = false;
	public boolean _isbusy = false;
	public String _define_pagename = "";
	public static class _tcontactinfo{
		public boolean IsInitialized;
		public String Name;
		public String UserEmail;
		public String CellPhone;
		public String AlternatePhone;
		public String Info;
		public String Attachment;
		/**
		 * Sets every text field to an empty string rather than null, so they can be read and saved
		 * before the user fills anything in.
		 */
		public void Initialize() {
			IsInitialized = true;
			Name = "";
			UserEmail = "";
			CellPhone = "";
			AlternatePhone = "";
			Info = "";
			Attachment = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public anywheresoftware.b4a.objects.EditTextWrapper _contact_name = null;
	public anywheresoftware.b4a.objects.SpinnerWrapper _contact_email = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _contact_phone_cell = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _contact_phone_alternate = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _contact_info = null;
	public com.TorviRo.BBS.main _main = null;
	public com.TorviRo.BBS.b4xpages _b4xpages = null;

public anywheresoftware.b4a.objects.drawable.GradientDrawable  _creategradient(int _color1,int _color2,int _radius,String _orientation) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colors = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[]{_color1,_color2};
// The orientation string must name a GradientDrawable.Orientation constant, e.g. "TOP_BOTTOM"; the
// first color is used at the start of that direction.
_gd.Initialize((android.graphics.drawable.GradientDrawable.Orientation)(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_orientation)),_colors);
_gd.setCornerRadius((float) (_radius));
if (true) return _gd;
return null;
}
public String  _makephonenumber(String _thenumber) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.keywords.Common.LogImpl("0154861569","MakePhoneNumber:"+_thenumber,0);
// An empty or all-whitespace number returns empty without calling the formatter.
_thenumber = _thenumber.trim();
if (_thenumber.length()==0) { 
if (true) return _thenumber;
 };
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The formatter is reached by reflection; if the call throws, the trimmed, unformatted number is
// returned, so input is never lost.
try { if (true) return BA.ObjectToString(_r.RunStaticMethod("android.telephony.PhoneNumberUtils","formatNumber",new Object[]{(Object)(_thenumber)},new String[]{"java.lang.String"}));
 } 
       catch (Exception e15) {
			ba.setLastException(e15); anywheresoftware.b4a.keywords.Common.LogImpl("0154861583","MakePhoneNumber crash:"+anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage(),0);
 }
;
if (true) return _thenumber;
return "";
}
public String  _saveContactInfo() throws Exception{
anywheresoftware.b4a.randomaccessfile.RandomAccessFile _outputfile = null;
try { _outputfile = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
// The file is opened with the flag set to False and written from position 0, so each save writes
// the object from the start of the file; any failure is only logged and the caller gets no error.
_outputfile.Initialize(cfile._getdatadir(ba),cbbsglobals._datafileprefix+_contactinfofile,anywheresoftware.b4a.keywords.Common.False);
_outputfile.WriteB4XObject(_contactinfo,(long) (0));
_outputfile.Close();
 } 
       catch (Exception e7) {
			ba.setLastException(e7); anywheresoftware.b4a.keywords.Common.LogImpl("0155058185","Save Contact Info Error",0);
 };
if (true) return "";
return "";
}
public String  _onFieldChanged(Object _obj) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _oneditwrapper = null;
anywheresoftware.b4a.objects.SpinnerWrapper _onspinnerwrapper = null;
// While this flag is set, field changes are not copied into the contact info.
if (_ignorechanges) { 
if (true) return "";};
if (_obj instanceof android.widget.EditText) { 
_oneditwrapper = new anywheresoftware.b4a.objects.EditTextWrapper();
_oneditwrapper = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_obj));
// Each field is identified by comparing the sender's tag with the view object of a known field, so
// every field must have its own view as its tag for its edits to be stored.
if (_oneditwrapper.getTag().equals((Object)(_contact_name.getObject()))) { 
_contactinfo.Name = _contact_name.getText();
 }else 
{ if (_oneditwrapper.getTag().equals((Object)(_contact_phone_cell.getObject()))) { 
// The text is rewritten with the formatted number before it is stored, so the contact info always
// holds the displayed, formatted form.
_contact_phone_cell.setText(BA.ObjectToCharSequence(_makephonenumber(_contact_phone_cell.getText())));
_contactinfo.CellPhone = _contact_phone_cell.getText();
 }else 
{ if (_oneditwrapper.getTag().equals((Object)(_contact_phone_alternate.getObject()))) { 
_contact_phone_alternate.setText(BA.ObjectToCharSequence(_makephonenumber(_contact_phone_alternate.getText())));
_contactinfo.AlternatePhone = _contact_phone_alternate.getText();
 }else 
{ if (_oneditwrapper.getTag().equals((Object)(_contact_info.getObject()))) { 
// Unlike the other fields, this reads the text through the sender wrapper; both refer to the same
// view when the tag matches.
_contactinfo.Info = _oneditwrapper.getText();
 }}}};
 };
// Checked separately from EditText because the spinner reports its selection through a different
// wrapper; only the email spinner is stored.
if (_obj instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) { 
_onspinnerwrapper = new anywheresoftware.b4a.objects.SpinnerWrapper();
_onspinnerwrapper = (anywheresoftware.b4a.objects.SpinnerWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.SpinnerWrapper(), (anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_obj));
if (_onspinnerwrapper.getTag().equals((Object)(_contact_email.getObject()))) { 
_contactinfo.UserEmail = _contact_email.getSelectedItem();
 };
 };
if (true) return "";
return "";
}
public void  _sendemail_messagesent(boolean _success) throws Exception{
ResumableSub_SendEmail_MessageSent rsub = new ResumableSub_SendEmail_MessageSent(this,_success);
rsub.resume(ba, null);
}
public void  _sendtimer_tick() throws Exception{
ResumableSub_SendTimer_Tick rsub = new ResumableSub_SendTimer_Tick(this);
rsub.resume(ba, null);
}
public Common.ResumableSubWrapper  _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public Common.ResumableSubWrapper  _ui_create(int _width,int _height) throws Exception{
ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this,_width,_height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is sent through this dispatcher; any other name returns SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
// Event targets for Wait For; they do nothing themselves.
public void  _complete(boolean _success) throws Exception{
}
public void  _inputlist_result(int _result) throws Exception{
}
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
public ResumableSub_B4XPage_Appear(com.TorviRo.BBS.pcontactsupport parent) {
this.parent = parent;
}
com.TorviRo.BBS.pcontactsupport parent;
boolean _resizedone = false;
boolean _rc = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("0153747457",anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::B4XPage_Appear",-16711681);
// Reset on every appearance so that a resize from an earlier appearance does not suppress
// Show_Data.
_resizedone = false;
if (true) break;

case 1:
//if
this.state = 4;
// Resizes here only when the stored orientation flag equals the current one; the resize call
// refreshes the layout and data, so the later Show_Data wait is skipped when this runs.
if (parent._islandscape==(com.TorviRo.BBS.main._screenwidth>com.TorviRo.BBS.main._screenheight)) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent._b4xpage_resize(com.TorviRo.BBS.main._screenwidth,com.TorviRo.BBS.main._screenheight);
_resizedone = true;
if (true) break;

case 4:
//if
this.state = 7;
// Page preparation is skipped while the page is busy, so an appearance during a running operation
// leaves the current state as it is.
if (!parent._isbusy) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
com.TorviRo.BBS.b4xpages._preparepage(ba,parent);
if (true) break;

case 7:
//if
this.state = 10;
if (!_resizedone) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
// Suspends until Show_Data finishes, then resumes at state 11 with its boolean result; this path
// runs only when no resize happened on this appearance.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 11;
return;

case 10:
//C
this.state = -1;
if (true) break;

case 11:
//C
this.state = 10;
_rc = (Boolean) result[0];
if (true) break;

            }
        }
    }
}
}
