package com.TorviRo.BOBsCommon;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ct8textsize extends B4AClass.ImplB4AClass implements BA.SubDelegator {
/**
 * Static, so it is shared by all instances; the first instance to initialize fills it and later
 * instances reuse it.
 */
private static HashMap<String, Method> htSubs;
 public ct8textsize() {
}
public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _initialized = false;
/**
 * Start size for the autoscale and limited fits, set to 80 by _class_globals.
 */
public int _maxtextsize = 0;
/**
 * Size tried by the most recent fit loop; every fit call overwrites it.
 */
public float _currenttextsize = 0f;
/**
 * Measures only after _initialize binds it to a bitmap; before that, width measurements cannot
 * work.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _measurecanvas = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
public b4a.example.dateutils _dateutils = null;
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _gridx = null;
public com.TorviRo.BOBsCommon.cdirectory _directory = null;
public com.TorviRo.BOBsCommon.csnapshot _snapshot = null;
public com.TorviRo.BOBsCommon.ccolors _colors = null;
public com.TorviRo.BOBsCommon.cradiobutton _radiobutton = null;
public com.TorviRo.BOBsCommon.crelativeposition _relativeposition = null;
public com.TorviRo.BOBsCommon.cspecialcharacters _specialcharacters = null;
public com.TorviRo.BOBsCommon.xuiviewsutils _viewutils = null;
/**
 * Creates the BA context once per instance, then runs class_globals, which resets every field
 * including a new unbound canvas.
 */
private void innerInitialize(BA _ba) throws Exception{
if (this.ba == null) {
this.ba = new BA(_ba, this, htSubs, "com.TorviRo.BOBsCommon.ct8textsize");
if (htSubs == null) {
this.ba.loadHtSubs(this.getClass());
htSubs = this.ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(this.ba)) {
this.getClass().getMethod("_class_globals", ct8textsize.class).invoke(this, new Object[] {null});
return;
}
this.ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_initialized = false;
_maxtextsize = (int) (80);
_currenttextsize = 0f;
_measurecanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
return "";
}
/**
 * Must be called before any fit; the canvas is bound only after innerInitialize, because
 * class_globals would replace it with a fresh unbound one.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _employeebitmap = null;
innerInitialize(_ba);
_initialized = __c.True;
// a 1dip bitmap only serves as the target of the measuring canvas
_employeebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_employeebitmap.InitializeMutable(__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)));
_measurecanvas.Initialize2((android.graphics.Bitmap)(_employeebitmap.getObject()));
return "";
}
// The text as the view shows it: its transformation (a button's capitals) applied.
private static String _showntext(android.widget.TextView _tv) {
return String.valueOf(_tv.getTransformationMethod() == null ? _tv.getText() : _tv.getTransformationMethod().getTransformation(_tv.getText(), _tv));
}
/**
 * Returns whether the text fits. With _ti_asinglelines false it checks the shown width against the
 * inner width and then the wrapped height against the view height. With it true it checks only the
 * wrapped height, optionally against the height divided by _intpadding.
 */
public boolean  _fits(Object _txtv,boolean _ti_asinglelines,int _intpadding) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _employee_height = 0;
// A null view counts as fitting, so a caller's shrink loop ends at once.
try { if (_txtv== null) { 
__c.LogImpl("41179651","SingleLineNoLargerAndPadding",0);
if (true) return __c.True;
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_txtv));
// The width check uses the transformed text, while the height check below uses the raw text.
if (_ti_asinglelines==__c.False) { 
// the text as shown (a button's in capitals) must fit between the view's paddings
if (_measurecanvas.MeasureStringWidth(_showntext(_lbl.getObject()),(android.graphics.Typeface)(_lbl.getTypeface()),(float) (_lbl.getTextSize()))>_lbl.getWidth()-_lbl.getObject().getCompoundPaddingLeft()-_lbl.getObject().getCompoundPaddingRight()) { 
if (true) return __c.False;
 }else {
// Even in single-line mode, text that wraps taller than the view fails.
if (_stringutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()))>_lbl.getHeight()) { 
if (true) return __c.False;
 }else {
if (true) return __c.True;
 };
 };
 }else {
_employee_height = _stringutils.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText()));
// With a zero or negative factor the height is compared directly; otherwise, with height 300 and
// factor 2, the text height must be at most 150.
if (_intpadding<=0) { 
if (true) return _employee_height<=_lbl.getHeight();
 }else 
{ if (_employee_height<=_lbl.getHeight()) { 
if (true) return __c.True;
 }else {
 // the label height divided by the padding factor must still hold the text height
if (true) return (_lbl.getHeight()/(double)_intpadding)>=_employee_height;
 };};
 };
 } 
       catch (Exception e) {
			// Any failure is recorded and counts as a fit, so the fit loops stop rather than
			// shrink forever.
			ba.setLastException(e);
if (true) return __c.True;
 };
return false;
}
/**
 * Sizes multi-line text from _maxtextsize down; the chosen size stays on the view and the original
 * text is restored.
 */
public String  _fitmultilinelimited(Object _txtv,int _intpadding) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _currenttext = "";
String[] _lns = null;
int _longestidx = 0;
int _totalwidth = 0;
int _widths = 0;
int _ij = 0;
String _tstring = "";
int _rwidth = 0;
if (_txtv== null) { 
try { 
__c.LogImpl("41507331","MultiLineLimited",0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("41507335","MultiLineLimited",0);
 };
return "";
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_txtv));
_currenttext = _lbl.getText();
// Splits on newline characters; text without a newline yields one element and is measured as is.
_lns = __c.Regex.Split("\\\n",_lbl.getText());
if (_lns.length>1) { 
// -1 means no line measured wider than 0; then the text is left unchanged for the fit.
_longestidx = -1;
_totalwidth = (int) (0);
{
final int step8 = 1;
final int limit8 = (int) (_lns.length-1);
for (_ij = (int) (0) ; (step8 > 0 && _ij <= limit8) || (step8 < 0 && _ij >= limit8); _ij = ((int)(0 + _ij + step8))) {
// Each line is put into the view in turn, so _measuretextwidth uses the view's own typeface and
// size.
_lbl.setText(BA.ObjectToCharSequence(_lns[_ij]));
_widths = _measuretextwidth((Object)(_lbl.getObject()));
// Strictly greater, so among lines of equal width the first one wins.
if (_widths>_totalwidth) { 
_totalwidth = _widths;
_longestidx = _ij;
 };
 }
};
if (_longestidx!=-1) { 
 // every line is replaced by the longest one, so the fit is measured against the widest case
_tstring = "";
{
final int step19 = 1;
final int limit19 = (int) (_lns.length-1);
for (_rwidth = (int) (0) ; (step19 > 0 && _rwidth <= limit19) || (step19 < 0 && _rwidth >= limit19); _rwidth = ((int)(0 + _rwidth + step19))) {
if (_tstring.length()>0) { 
_tstring = _tstring+"\n";};
_tstring = _tstring+_lns[_longestidx];
 }
};
_lbl.setText(BA.ObjectToCharSequence(_tstring));
 };
 };
_lbl.setTextSize((float) (_maxtextsize));
_currenttextsize = _lbl.getTextSize();
// From 80 the sizes go 76, 72, 68 and so on; from 1 the next step is 0, which ends the loop.
while (_currenttextsize>0.5 && _fits((Object)(_lbl.getObject()),__c.True,_intpadding)==__c.False) {
_currenttextsize = (float) (__c.Floor(_currenttextsize*0.95));
_lbl.setTextSize(_currenttextsize);
 }
;
_lbl.setText(BA.ObjectToCharSequence(_currenttext));
return "";
}
/**
 * Same as _fitmultilinelimited, except that it starts from the view's current size, so the text
 * never grows.
 */
public String  _fitmultilinelimitednolarger(Object _txtv,int _intpadding) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _currenttext = "";
String[] _lns = null;
int _longestidx = 0;
int _totalwidth = 0;
int _widths = 0;
int _ij = 0;
String _tstring = "";
int _rwidth = 0;
if (_txtv== null) { 
try { 
__c.LogImpl("41572868","MultiLineLimitedNoLarger",0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("41572872","MultiLineLimitedNoLarger",0);
 };
return "";
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_txtv));
_currenttext = _lbl.getText();
_lns = __c.Regex.Split("\\\n",_lbl.getText());
if (_lns.length>1) { 
_longestidx = -1;
_totalwidth = (int) (0);
{
final int step8 = 1;
final int limit8 = (int) (_lns.length-1);
for (_ij = (int) (0) ; (step8 > 0 && _ij <= limit8) || (step8 < 0 && _ij >= limit8); _ij = ((int)(0 + _ij + step8))) {
_lbl.setText(BA.ObjectToCharSequence(_lns[_ij]));
_widths = _measuretextwidth((Object)(_lbl.getObject()));
if (_widths>_totalwidth) { 
_totalwidth = _widths;
_longestidx = _ij;
 };
 }
};
if (_longestidx!=-1) { 
 // every line is replaced by the longest one, so the fit is measured against the widest case
_tstring = "";
{
final int step19 = 1;
final int limit19 = (int) (_lns.length-1);
for (_rwidth = (int) (0) ; (step19 > 0 && _rwidth <= limit19) || (step19 < 0 && _rwidth >= limit19); _rwidth = ((int)(0 + _rwidth + step19))) {
if (_tstring.length()>0) { 
_tstring = _tstring+"\n";};
_tstring = _tstring+_lns[_longestidx];
 }
};
_lbl.setText(BA.ObjectToCharSequence(_tstring));
 };
 };
// No reset to _maxtextsize here, unlike the limited variant.
_currenttextsize = _lbl.getTextSize();
while (_currenttextsize>0.5 && _fits((Object)(_lbl.getObject()),__c.True,_intpadding)==__c.False) {
_currenttextsize = (float) (__c.Floor(_currenttextsize*0.95));
_lbl.setTextSize(_currenttextsize);
 }
;
_lbl.setText(BA.ObjectToCharSequence(_currenttext));
return "";
}
/**
 * Applies left, top, right and bottom padding through the view's setPadding, then fits multi-line
 * text without growing it; the padding stays applied.
 */
public String  _fitmultilinewithpadding(Object _txtv,int _intpadding,int _p1,int _p2,int _p3,int _p4) throws Exception{
anywheresoftware.b4j.object.JavaObject _jobject = null;
if (_txtv== null) { 
try { 
__c.LogImpl("41638403","MultiLineAndPaddingNoLarger",0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("41638407","MultiLineAndPaddingNoLarger",0);
 };
return "";
 };
_jobject = new anywheresoftware.b4j.object.JavaObject();
_jobject.setObject((java.lang.Object)(_txtv));
_jobject.RunMethod("setPadding",new Object[]{(Object)(_p1),(Object)(_p2),(Object)(_p3),(Object)(_p4)});
_fitmultilinelimitednolarger(_txtv,_intpadding);
return "";
}
/**
 * Resets the size to _maxtextsize first, so a small text can grow up to 80 before it shrinks to
 * fit in single-line mode.
 */
public String  _fitsinglelineautoscale(Object _txtv) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (_txtv== null) { 
try { 
__c.LogImpl("41441795","SingleLineAutoScale",0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("41441799","SingleLineAutoScale",0);
 };
return "";
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_txtv));
_lbl.setTextSize((float) (_maxtextsize));
_currenttextsize = _lbl.getTextSize();
while (_currenttextsize>0.5 && _fits((Object)(_lbl.getObject()),__c.False,(int) (0))==__c.False) {
_currenttextsize = (float) (__c.Floor(_currenttextsize*0.95));
_lbl.setTextSize(_currenttextsize);
 }
;
return "";
}
/**
 * Shrinks single-line text from its current size; text that already fits keeps its size.
 */
public String  _fitsinglelinenolarger(Object _txtv) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (_txtv== null) { 
try { 
__c.LogImpl("41245187","SingleLineNoLarger",0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("41245191","SingleLineNoLager",0);
 };
return "";
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_txtv));
_currenttextsize = _lbl.getTextSize();
while (_currenttextsize>0.5 && _fits((Object)(_lbl.getObject()),__c.False,(int) (0))==__c.False) {
_currenttextsize = (float) (__c.Floor(_currenttextsize*0.95));
_lbl.setTextSize(_currenttextsize);
 }
;
return "";
}
/**
 * The padding is set first, so the width check in _fits sees the new inner width.
 */
public String  _fitsinglelinewithpadding(Object _txtv,int _p1,int _p2,int _p3,int _p4) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4j.object.JavaObject _jobject = null;
if (_txtv== null) { 
try { 
__c.LogImpl("41310724","SingleLineNoLargerAndPadding",0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("41310728","SingleLineNoLargerAndPadding",0);
 };
return "";
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_txtv));
_jobject = new anywheresoftware.b4j.object.JavaObject();
_jobject.setObject((java.lang.Object)(_lbl.getObject()));
_jobject.RunMethod("setPadding",new Object[]{(Object)(_p1),(Object)(_p2),(Object)(_p3),(Object)(_p4)});
_fitsinglelinenolarger((Object)(_lbl.getObject()));
return "";
}
/**
 * Fits against _maxheight and then restores the height; the size chosen for _maxheight remains
 * applied.
 */
public String  _fitsinglelinewithpaddingmaxheight(Object _txtv,int _maxheight,int _p1,int _p2,int _p3,int _p4) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4j.object.JavaObject _jobject = null;
int _originalheight = 0;
if (_txtv== null) { 
try { 
__c.LogImpl("41376260","SingleLineNoLargerAndPaddingMaxHeight",0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("41376264","SingleLineNoLargerAndPaddingMaxHeight",0);
 };
return "";
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_txtv));
_originalheight = _lbl.getHeight();
_jobject = new anywheresoftware.b4j.object.JavaObject();
_jobject.setObject((java.lang.Object)(_lbl.getObject()));
_jobject.RunMethod("setPadding",new Object[]{(Object)(_p1),(Object)(_p2),(Object)(_p3),(Object)(_p4)});
 // fit against the maximum height, then restore the original height
_lbl.setHeight(_maxheight);
_fitsinglelinenolarger((Object)(_lbl.getObject()));
_lbl.setHeight(_originalheight);
return "";
}
/**
 * Measures the raw text, not the transformed one, and truncates the width to an int; a null view
 * gives 0.
 */
public int  _measuretextwidth(Object _txtv) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
if (_txtv== null) { 
try { 
__c.LogImpl("41114115","TextWidth",0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("41114119","TextWidth",0);
 };
return (int) (0);
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_txtv));
return (int) (_measurecanvas.MeasureStringWidth(_lbl.getText(),(android.graphics.Typeface)(_lbl.getTypeface()),(float) (_lbl.getTextSize())));
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Adds no view; it pads and fits exactly like _fitsinglelinewithpadding.
 */
public String addView(Object _txtv,int _p1,int _p2,int _p3,int _p4) throws Exception{
return _fitsinglelinewithpadding(_txtv,_p1,_p2,_p3,_p4);
}
/**
 * Autoscales from _maxtextsize, whereas _fittext below fits without growing.
 */
public String fitText(Object _txtv) throws Exception{
return _fitsinglelineautoscale(_txtv);
}
public String fitSingleLineNoLarger(Object _txtv) throws Exception{
return _fitsinglelinenolarger(_txtv);
}
public String fitSingleLineWithPadding(Object _txtv,int _p1,int _p2,int _p3,int _p4) throws Exception{
return _fitsinglelinewithpadding(_txtv,_p1,_p2,_p3,_p4);
}
public String fitMultiLineLimitedNoLarger(Object _txtv,int _intpadding) throws Exception{
return _fitmultilinelimitednolarger(_txtv,_intpadding);
}
public int measureTextWidth(Object _txtv) throws Exception{
return _measuretextwidth(_txtv);
}
public String fitMultiLineWithPadding(Object _txtv,int _intpadding,int _p1,int _p2,int _p3,int _p4) throws Exception { return _fitmultilinewithpadding(_txtv, _intpadding, _p1, _p2, _p3, _p4); }
/**
 * Unlike fitText above, this never enlarges the text.
 */
public String _fittext(Object _txtv) throws Exception { return _fitsinglelinenolarger(_txtv); }
public String _adjustlabel(Object _txtv) throws Exception { return _fitsinglelinenolarger(_txtv); }
public String setViewPadding(Object _txtv,int _p1,int _p2,int _p3,int _p4) throws Exception { return _fitsinglelinewithpadding(_txtv, _p1, _p2, _p3, _p4); }
public String FitSingleLineNoLarger(Object _txtv) throws Exception { return _fitsinglelinenolarger(_txtv); }
public String FitSingleLineWithPadding(Object _txtv,int _p1,int _p2,int _p3,int _p4) throws Exception { return _fitsinglelinewithpadding(_txtv, _p1, _p2, _p3, _p4); }
public String FitMultiLineLimitedNoLarger(Object _txtv,int _intpadding) throws Exception { return _fitmultilinelimitednolarger(_txtv, _intpadding); }
// a new layout is measured from the largest size again
public String _prepare() throws Exception { _currenttextsize = 0f; return ""; }
}
