/*
 * A reusable date-entry widget built from the "sDate" designer layout. _initialize loads the
 * layout into the parent view once, and adddatepicker loads a fresh copy for each field, gathers
 * its views into an _sdatefields record, stores that record as the tag of the text and picker
 * views, and places the panel in a caller's container. The text-field and picker-image events read
 * that tag back through Sender. They validate input through formatdateentry and isvaliddate, and
 * they finish in applydatefields, which normalizes the text, fills the age label and raises
 * <eventname>_EnterPressed on the callback module. Several methods switch the global DateTime date
 * format for a moment and then set it back.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;
import com.TorviRo.BOBsCommon.ct8textsize;

public class cdate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Method table shared by every instance. The first innerInitialize fills it, and later
     * instances pass it to their BA instead of scanning the class again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only on the first call, then runs _class_globals through
     * reflection in shell mode or through an event otherwise. It is called at the start of
     * _initialize, so the caller's arguments are stored after the defaults are reset.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.cdate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.TorviRo.BBS.cdate.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _parentview = null;
/**
 * Prefix of the callback sub name; applydatefields raises "<prefix>_EnterPressed". When the prefix
 * is empty, no callback is raised.
 */
public String _eventname = "";
public Object _callbackmodule = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public int _sharedint = 0;
public ct8textsize _texts = null;
/**
 * One dialog shared by all fields of this instance. Each picker click re-initializes it with a new
 * start date, and _closedatepicker and _isdatepicker_showing act on whichever field used it last.
 */
public com.TorviRo.BBS.datedialogs _dates = null;
/**
 * Number of years before the current year at which the picker opens when the field has no valid
 * date.
 */
public int _define_startatage = 0;
/**
 * These four views are rebound by every LoadLayout("sDate") to the views just loaded.
 * adddatepicker therefore copies them into a record before the next load replaces them.
 */
public anywheresoftware.b4a.objects.PanelWrapper _sdate_panel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sdate_pickdate = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sdate_enterdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _sdate_age = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public com.TorviRo.BBS.main _main = null;
public com.TorviRo.BBS.cbbsglobals _cbbs = null;
public com.TorviRo.BBS.cagecheck _cagecheck = null;
public com.TorviRo.BBS.cbitmaploader _cbitmaploader = null;
public com.TorviRo.BBS.cdatabase _cdatabase = null;
public com.TorviRo.BBS.cdecrypt _cdecrypt = null;
public com.TorviRo.BBS.cdoubles _cdoubles = null;
public com.TorviRo.BBS.cfile _cfile = null;
public com.TorviRo.BBS.cgenfuncs _cgenfuncs = null;
public com.TorviRo.BBS.chowto _chowto = null;
public com.TorviRo.BBS.cleaguesecretarydb _cleaguesecretarydb = null;
public com.TorviRo.BBS.cmapstuff _cmapstuff = null;
public com.TorviRo.BBS.cmessages _cmessages = null;
public com.TorviRo.BBS.cnamesdb _cnamesdb = null;
public com.TorviRo.BBS.cplayervsplayer _cplayervsplayer = null;
public com.TorviRo.BBS.cpropercase _cpropercase = null;
public com.TorviRo.BBS.cqrcode _cqrcode = null;
public com.TorviRo.BBS.creplay _creplay = null;
public com.TorviRo.BBS.ctournaments _ctournaments = null;
public com.TorviRo.BBS.ctree _ctree = null;
public com.TorviRo.BBS.cuserpreferences _cuserpreferences = null;
public cfileinfo _fileinfo = null;
public ckey _ckey = null;
public cgridx _gridx = null;
public cdirectory _cdirectory = null;
public csnapshot _csnapshot = null;
public ccolors _ccolors = null;
public cradiobutton _cradiobutton = null;
public crelativeposition _crelativeposition = null;
public cspecialcharacters _cspecialcharacters = null;
public dateutils _dateutils = null;
public com.TorviRo.BBS.starter _starter = null;
public com.TorviRo.BBS.b4xpages _b4xpages = null;
public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
public com.TorviRo.BBS.chttpcodes _chttpcodes = null;
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

/**
 * Resets every global to an empty wrapper or default. It runs from innerInitialize before
 * _initialize stores the parent view, callback and event name.
 */
public String  _class_globals() throws Exception{
_parentview = new anywheresoftware.b4a.objects.B4XViewWrapper();
_eventname = "";
_callbackmodule = new Object();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_sharedint = -984833;
_texts = new ct8textsize();
_dates = new com.TorviRo.BBS.datedialogs();
_define_startatage = (int) (63);
_sdate_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_sdate_pickdate = new anywheresoftware.b4a.objects.ImageViewWrapper();
_sdate_enterdate = new anywheresoftware.b4a.objects.EditTextWrapper();
_sdate_age = new anywheresoftware.b4a.objects.LabelWrapper();
_ime = new anywheresoftware.b4a.objects.IME();
return "";
}
/**
 * Does nothing if no picker has been shown yet, because the dialog is only initialized by a picker
 * click.
 */
public String  _closedatepicker() throws Exception{
if (_dates.IsInitialized()) { 
_dates.dismiss();};
return "";
}
/**
 * Builds one date field and returns its record. The caller keeps the record, and the same record
 * reaches the event handlers through the view tags. _initialize must have run first, because this
 * uses _parentview, _ime and _texts.
 */
public com.TorviRo.BBS.cdate._sdatefields  _adddatepicker(anywheresoftware.b4a.objects.B4XViewWrapper _pn,int _x,int _y,Object _userdata) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
com.TorviRo.BBS.cdate._sdatefields _df = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_df = new com.TorviRo.BBS.cdate._sdatefields();
_df.Initialize();
_df.UserData = _userdata;
_p.Initialize(ba,"");
// load the layout once just to pick up the designer views
_parentview.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_parentview.getWidth(),_parentview.getHeight());
_p.LoadLayout("sDate",ba);
_p.RemoveView();
_df.Date_Panel = _sdate_panel;
_df.Date_Panel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_df.Date_Panel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_df.Date_Picker = _sdate_pickdate;
// The tag links the view back to its record, so the shared event handlers can tell which field
// fired. Views without this tag are ignored by those handlers.
_df.Date_Picker.setTag((Object)(_df));
_df.Date_Text = _sdate_enterdate;
_df.Date_Text.setTag((Object)(_df));
_df.Date_Text.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Limits typed characters to digits and '/'. Letters can still arrive in other ways, and
// formatdateentry drops non-numeric parts.
_ime.SetCustomFilter((android.widget.EditText)(_sdate_enterdate.getObject()),(int) (16),"0123456789/");
_df.Date_Age = _sdate_age;
// The new panel takes the width and height of the loaded sDate panel.
_pn.AddView((android.view.View)(_p.getObject()),_x,_y,_df.Date_Panel.getWidth(),_df.Date_Panel.getHeight());
_texts.fitSingleLineNoLarger(_df.Date_Text.getObject());
_texts.fitSingleLineNoLarger(_df.Date_Age.getObject());
return _df;
}
public void  _complete(long _rc) throws Exception{
}
public String  _datepicker_datechanged(long _date) throws Exception{
return "";
}
/**
 * A value of 0 means "no date" and gives an empty string. Any other value is formatted with the
 * current DateTime date format, and a formatting error also gives an empty string.
 */
public String  _datetostring(long _date) throws Exception{
if (_date==0) { 
return "";}
try {
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_date);
 } 
catch (Exception e4) {
		ba.setLastException(e4);
return "";
 }
}
/**
 * Formats as year/month/day regardless of the app's current format. The current format is saved
 * before the switch and restored before returning.
 */
public String  _datetostring_yyyymmdd(long _date) throws Exception{
String _dfcurrent = "";
String _dateout = "";
if (_date==0) { 
return "";}
try {
_dfcurrent = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_dateout = anywheresoftware.b4a.keywords.Common.DateTime.Date(_date);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_dfcurrent);
return _dateout;
 } 
catch (Exception e9) {
		ba.setLastException(e9);
return "";
 }
}
/**
 * Only stores the base panel; _getrootpanel returns it.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _basepanel,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_rootpanel = _basepanel;
return "";
}
/**
 * Normalizes typed input to MM/dd/yyyy text, or returns "" when it can't. Example: "3/7/85" splits
 * into 3, 7 and 85, each padded to two digits, giving "030785". In 2024 the century is 2000 and
 * yearnow is 24; since 85 > 24 the century drops to 1900, giving "03071985" and then "03/07/1985".
 * "12/25/2003" becomes "12252003" and is returned as "12/25/2003".
 */
public String  _formatdateentry(String _datevalue) throws Exception{
String[] _ssdate = null;
int _century = 0;
int _yearnow = 0;
int _yr = 0;
_datevalue = _datevalue.trim();
if (_datevalue.length()==0) { 
return "";}
// With slashes there must be exactly three parts. A non-numeric part is dropped without an error,
// so the joined string comes out short and fails the length test below.
if (_datevalue.contains("/")) { 
_ssdate = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_datevalue);
if (_ssdate.length!=3) { 
return "";}
// join the numeric parts back into a plain digit string
_datevalue = "";
for (String _s : _ssdate) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_s)) { 
// Parts below 100 are padded to two digits and larger ones to four, so a four-digit year is kept
// as typed.
if ((double)(Double.parseDouble(_s))<100) { 
_datevalue = _datevalue+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_s)),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 }else {
_datevalue = _datevalue+anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(Double.parseDouble(_s)),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }
 };
// Only 6 to 8 digits are accepted; month and day are not range-checked here. A 7-digit string such
// as "1234567" passes this test and is split as 12/34/567, leaving it to isvaliddate to reject or
// accept.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_datevalue) && _datevalue.length()<=8 && _datevalue.length()>=6) { 
if (_datevalue.length()==6) { 
// two-digit year: use the current century unless that lands in the future
_century = (int) (anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)100)*100);
_yearnow = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-_century);
// In the 6-digit form the last two digits are the year and the first four are month and day.
_yr = (int)(Double.parseDouble(_datevalue.substring((int) (4))));
if (_yr>_yearnow) { 
_century = (int) (_century-100);};
_datevalue = _datevalue.substring((int) (0),(int) (4))+anywheresoftware.b4a.keywords.Common.NumberFormat2(_century+_yr,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
 };
// The output order is month/day/year, which is the "MM/dd/yyyy" pattern isvaliddate parses with.
return anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_datevalue.substring((int) (0),(int) (2))))+"/"
+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_datevalue.substring((int) (2),(int) (4))))+"/"
+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_datevalue.substring((int) (4))));
 }
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
/**
 * Loads the layout once so the sDate views and their designer size exist, then detaches the panel.
 * After that, _sdatepanelwidth and _sdatepanelheight report the designer size instead of their
 * fallbacks.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _parentviewin,Object _callback,String _eventname1) throws Exception{
innerInitialize(_ba);
_parentview = _parentviewin;
_eventname = _eventname1;
_callbackmodule = _callback;
_ime.Initialize("");
_texts._initialize(ba);
_parentview.LoadLayout("sDate",ba);
_sdate_panel.RemoveView();
return "";
}
public boolean  _isdatepicker_showing() throws Exception{
if (_dates.IsInitialized()) { 
return _dates.isShowing();}
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * A date is valid only if formatdateentry produces text and that text parses as MM/dd/yyyy. The
 * previous date format is restored on both the success and the failure path.
 */
public boolean  _isvaliddate(String _sdate) throws Exception{
String _df = "";
_sdate = _formatdateentry(_sdate);
if (_sdate.length()==0) { 
return anywheresoftware.b4a.keywords.Common.False;}
_df = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
try {
anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_sdate);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_df);
return anywheresoftware.b4a.keywords.Common.True;
 } 
catch (Exception e18) {
		ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_df);
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public int  _sdatepanelheight() throws Exception{
if (_sdate_panel.IsInitialized()) { 
return _sdate_panel.getHeight();}
// Fallback size used before _initialize has loaded the layout; _sdatepanelwidth falls back to 195
// dip in the same way.
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
}
public int  _sdatepanelwidth() throws Exception{
if (_sdate_panel.IsInitialized()) { 
return _sdate_panel.getWidth();}
return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (195));
}
/**
 * Enter commits the field through applydatefields, which also raises the callback.
 */
public String  _sdate_enterdate_enterpressed() throws Exception{
B4XViewWrapper _dateview = null;
anywheresoftware.b4a.keywords.Common.LogImpl("048300033","cDate::sDate_EnterPressed",0);
_dateview = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba));
if (_dateview.getTag() instanceof com.TorviRo.BBS.cdate._sdatefields) { 
_applydatefields((com.TorviRo.BBS.cdate._sdatefields)(_dateview.getTag()));};
return "";
}
public String  _sdate_enterdate_focuschanged(boolean _hasfocus) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("048234497","Focus Changed:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_hasfocus)),0);
// Losing focus also commits the field. A field can therefore raise the callback both on Enter and
// when focus leaves it, with the same text.
if (_hasfocus==anywheresoftware.b4a.keywords.Common.False) { 
B4XViewWrapper _focusview = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba));
if (_focusview.getTag() instanceof com.TorviRo.BBS.cdate._sdatefields) { 
_applydatefields((com.TorviRo.BBS.cdate._sdatefields)(_focusview.getTag()));};
 };
return "";
}
/**
 * Runs on each keystroke and only recolors the panel: white when the text is valid, light gray
 * when it is not. It leaves the text unchanged and raises no callback.
 */
public String  _sdate_enterdate_textchanged(String _oldtext,String _newtext) throws Exception{
B4XViewWrapper _edt = null;
com.TorviRo.BBS.cdate._sdatefields _dateinfo = null;
_edt = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba));
if (_edt.IsInitialized()) { 
if (_edt.getTag() instanceof com.TorviRo.BBS.cdate._sdatefields) { 
_dateinfo = (com.TorviRo.BBS.cdate._sdatefields)(_edt.getTag());
if (_isvaliddate(_newtext)) { 
_dateinfo.Date_Panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
_dateinfo.Date_Panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
 };
 };
return "";
}
/**
 * Starts the resumable sub, which returns to the caller when it reaches the WaitFor and continues
 * when the dialog completes.
 */
public void  _sdate_pickdate_click() throws Exception{
ResumableSub_sDate_PickDate_Click rsub = new ResumableSub_sDate_PickDate_Click(this);
rsub.resume(ba, null);
}
/**
 * State machine for the picker click. State 0 reads the record, 1 picks a start date (3 or 5), 6
 * shows the dialog and waits, 11 receives the result, 7 checks it, 9 writes the date back and 10
 * ends.
 */
public static class ResumableSub_sDate_PickDate_Click extends BA.ResumableSub {
public ResumableSub_sDate_PickDate_Click(com.TorviRo.BBS.cdate parent) {
this.parent = parent;
}
com.TorviRo.BBS.cdate parent;
com.TorviRo.BBS.cdate._sdatefields _dateinfo = null;
long _datepickerrc = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("048431106","cDate::sDate_PickDate",0);
// The record is captured from Sender here, before the wait, and kept in a field for the later
// states.
_dateinfo = (com.TorviRo.BBS.cdate._sdatefields)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), anywheresoftware.b4a.keywords.Common.Sender(ba)).getTag());
if (true) break;

case 1:
this.state = 6;
// A typed valid date becomes the picker's start date; empty or invalid text falls through to the
// default start date.
if (_dateinfo.Date_Text.getText().length()>0 && parent._isvaliddate(_dateinfo.Date_Text.getText())) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._dates._initialize(ba,parent._parentview,anywheresoftware.b4a.keywords.Common.DateTime.DateParse(parent._formatdateentry(_dateinfo.Date_Text.getText())));
 if (true) break;

case 5:
// no usable date yet: start the picker mid-year, DEFINE_STARTATAGE years back
this.state = 6;
// Example: in 2024 with a start age of 63, the picker opens on "06/15/1961".
parent._dates._initialize(ba,parent._parentview,anywheresoftware.b4a.keywords.Common.DateTime.DateParse("06/15/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2((double)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-parent._define_startatage),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)))));
 if (true) break;

case 6:
this.state = 7;
// Waits for the "complete" event of the object returned by _show. The first result element is read
// as the dialog response.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._dates._show("Select Date")));
this.state = 11;
return;
case 11:
this.state = 7;
_datepickerrc = (Long) result[0];
if (true) break;

case 7:
this.state = 10;
// Only a positive response changes the field; a cancel leaves the typed text as it was.
if (_datepickerrc==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The chosen date is written in the current DateTime format, and applydatefields then rewrites it
// as MM/dd/yyyy, fills the age and raises the callback.
_dateinfo.Date_Text.setText(BA.ObjectToCharSequence(parent._datetostring(parent._dates._date)));
parent._applydatefields(_dateinfo);
 if (true) break;

case 10:
this.state = -1;
if (true) break;

default:
if (true) break;

            }
        }
    }
}
/**
 * Valid text is rewritten in normalized form and the age label is filled; invalid text is left as
 * typed on a gray panel. Either way the text sizes are reset to 18 and 16 before fitting, so
 * earlier shrinking doesn't build up.
 */
public String  _applydatefields(com.TorviRo.BBS.cdate._sdatefields _datefields) throws Exception{
int _yr = 0;
if (_isvaliddate(_datefields.Date_Text.getText())) { 
_datefields.Date_Panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_datefields.Date_Text.setText(BA.ObjectToCharSequence(_formatdateentry(_datefields.Date_Text.getText())));
_yr = (int)(Double.parseDouble(com.TorviRo.BBS.cagecheck._agefromdatestring(ba,_datefields.Date_Text.getText(),anywheresoftware.b4a.keywords.Common.False)));
// An age of 0 or less leaves the label empty instead of showing a number.
if (_yr>0) { 
_datefields.Date_Age.setText(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_yr))));
 }else {
_datefields.Date_Age.setText(BA.ObjectToCharSequence(""));
 };
 }else {
_datefields.Date_Panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
_datefields.Date_Text.setTextSize((float) (18));
_datefields.Date_Age.setTextSize((float) (16));
_texts.fitSingleLineNoLarger(_datefields.Date_Text.getObject());
_texts.fitSingleLineNoLarger(_datefields.Date_Age.getObject());
// The callback is delayed and receives the caller's UserData and the field text. It is skipped
// unless a callback module is set, the event name is not empty and the sub exists.
if (_callbackmodule!= null && _eventname.length()>0 && anywheresoftware.b4a.keywords.Common.SubExists(ba,_callbackmodule,_eventname+"_EnterPressed")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba,_callbackmodule,_eventname+"_EnterPressed",_datefields.UserData,(Object)(_datefields.Date_Text.getText()));
 };
return "";
}
/**
 * Returns 0 for empty, unparseable or failing input. _datetostring treats 0 as "no date", so a bad
 * entry round-trips to "".
 */
public long  _parsedate(String _date) throws Exception{
String _parsed = "";
try {
_parsed = _formatdateentry(_date);
if (_parsed.length()==0) { 
return 0L;}
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_parsed);
 } 
catch (Exception e7) {
		ba.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("048758796",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
return 0L;
 }
}
/**
 * Records the sender and reports that no sub is handled here.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * State for one date field: the views of one loaded layout copy, plus the caller's UserData, which
 * is passed back with the callback.
 */
public static class _sdatefields {
public LabelWrapper Date_Age;
public PanelWrapper Date_Panel;
public ImageViewWrapper Date_Picker;
public EditTextWrapper Date_Text;
public boolean IsInitialized;
public Object UserData;

/**
 * Fills the record with empty wrappers; adddatepicker replaces them with the loaded views.
 */
public void Initialize() {
IsInitialized = true;
Date_Panel = new PanelWrapper();
Date_Picker = new ImageViewWrapper();
Date_Text = new EditTextWrapper();
Date_Age = new LabelWrapper();
UserData = new Object();
}

@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * This and the methods below are alternate names that forward their arguments unchanged to the
 * methods above.
 */
public com.TorviRo.BBS.cdate._sdatefields _createdatefields(anywheresoftware.b4a.objects.B4XViewWrapper _pn,int _x,int _y,Object _userdata) throws Exception{
return _adddatepicker(_pn,_x,_y,_userdata);
}
public String _binddateinfo(com.TorviRo.BBS.cdate._sdatefields _datefields) throws Exception{
return _applydatefields(_datefields);
}
public String setDateFields(com.TorviRo.BBS.cdate._sdatefields _datefields) throws Exception{
return _applydatefields(_datefields);
}
public long _parsedob(String _date) throws Exception{
return _parsedate(_date);
}
public String hidePicker() throws Exception{
return _closedatepicker();
}
public String _formatdate(long _date) throws Exception{
return _datetostring(_date);
}
public String formatDate(long _date) throws Exception{
return _datetostring(_date);
}
public long _decodedate(String _date) throws Exception { return _parsedate(_date); }
}
