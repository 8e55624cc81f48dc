package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

public class cnumerickeypad extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    

public static class _tkb_fieldinfo{
public boolean IsInitialized;
public boolean ShowWD;
public boolean AllowDecimals;
public boolean AllowPrevNext;
public int DefaultTextColor;
public cnumerickeypad._tkb_colordrawable DefaultBackground;
public int SelectedTextColor;
public cnumerickeypad._tkb_colordrawable SelectedBackground;
public String PrefixRoutine;
public void Initialize() {
IsInitialized = true;
ShowWD = false;
AllowDecimals = false;
AllowPrevNext = false;
DefaultTextColor = 0;
DefaultBackground = new cnumerickeypad._tkb_colordrawable();
SelectedTextColor = 0;
SelectedBackground = new cnumerickeypad._tkb_colordrawable();
PrefixRoutine = "";
	}
@Override
 public String toString() {
			 return BA.TypeToString(this, false);}}
public static class _tkb_colordrawable{
public boolean IsInitialized;
public int BGColor;
public int Radius;
public void Initialize() {
IsInitialized = true;
BGColor = 0;
Radius = 0;
	}
@Override
 public String toString() {
			 return BA.TypeToString(this, false);}}

public PanelWrapper _sid_kb_frame = null;

/**
 * Builds a new drawable on each call from the record's color and corner radius.
 */
public ColorDrawable  _createdrawable(cnumerickeypad._tkb_colordrawable _tkb) throws Exception{
ColorDrawable _kb = null;
_kb = new ColorDrawable();
_kb.Initialize(_tkb.BGColor,_tkb.Radius);
return _kb;
}
public cnumerickeypad._tkb_colordrawable  _newcolordrawable(int _backgroundcolor,int _borderradius) throws Exception{
cnumerickeypad._tkb_colordrawable _kb = null;
_kb = new cnumerickeypad._tkb_colordrawable();
_kb.Initialize();
_kb.BGColor = _backgroundcolor;
_kb.Radius = _borderradius;
return _kb;
}
/**
 * The two backgrounds are copied field by field into new records, so later changes to _default or
 * _selected do not reach the result. Both must be non-null.
 */
public cnumerickeypad._tkb_fieldinfo  _newfieldinfo(boolean _showwd,boolean _allowdecimals,boolean _allowprevnext,int _defaulttextcolor,cnumerickeypad._tkb_colordrawable _default,int _selectedtextcolor,cnumerickeypad._tkb_colordrawable _selected,String _prefixroutine) throws Exception{
cnumerickeypad._tkb_fieldinfo _tkb = null;
_tkb = new cnumerickeypad._tkb_fieldinfo();
_tkb.Initialize();
_tkb.ShowWD = _showwd;
_tkb.AllowDecimals = _allowdecimals;
_tkb.AllowPrevNext = _allowprevnext;
_tkb.DefaultTextColor = _defaulttextcolor;
_tkb.SelectedTextColor = _selectedtextcolor;
_tkb.PrefixRoutine = _prefixroutine;
_tkb.DefaultBackground.Initialize();
_tkb.DefaultBackground.BGColor = _default.BGColor;
_tkb.DefaultBackground.Radius = _default.Radius;
_tkb.SelectedBackground.Initialize();
_tkb.SelectedBackground.BGColor = _selected.BGColor;
_tkb.SelectedBackground.Radius = _selected.Radius;
return _tkb;
}
// Moves rectMeasureThat next to rectFitThis inside the parent panel: tries right, then left, then below, then above.
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper  _placenearby(anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectfitthis,anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectmeasurethat) throws Exception{
int _tmpleft = 0;
int _tmptop = 0;
// The gap between the two rectangles is 5 dip. For example, at density 1 with rectFitThis.Right =
// 100, the candidate left is 105, and a 200-wide rectangle fits only if 305 is less than the
// parent width.
_tmpleft = _rectfitthis.getRight()+Common.DipToCurrent((int) (5));
_tmptop = _rectmeasurethat.getTop();
// The width comparison is strict, so a rectangle ending exactly on the parent's right edge counts
// as not fitting.
if ((_rectmeasurethat.getRight()-_rectmeasurethat.getLeft())+_tmpleft<_parent_panel.getWidth()) { 
_rectmeasurethat.setTop(_tmptop);
_rectmeasurethat.setLeft(_tmpleft);
// When placed to the side, the rectangle is top-aligned with rectFitThis if its height fits below
// that top. Otherwise it keeps its own top.
if (_rectfitthis.getTop()+(_rectmeasurethat.getBottom()-_rectmeasurethat.getTop())<_parent_panel.getHeight()) { 
_rectmeasurethat.setTop(_rectfitthis.getTop());
return _rectmeasurethat;
 };
 }else {
_tmpleft = _rectfitthis.getLeft()-((_rectmeasurethat.getRight()-_rectmeasurethat.getLeft())+Common.DipToCurrent((int) (5)));
_tmptop = _rectmeasurethat.getTop();
// The left position must be strictly positive, so a rectangle that would touch x = 0 moves on to
// the vertical options.
if (_tmpleft>0) { 
_rectmeasurethat.setTop(_tmptop);
_rectmeasurethat.setLeft(_tmpleft);
if (_rectfitthis.getTop()+(_rectmeasurethat.getBottom()-_rectmeasurethat.getTop())<_parent_panel.getHeight()) { 
_rectmeasurethat.setTop(_rectfitthis.getTop());
return _rectmeasurethat;
 };
 }else {
// The vertical placements keep the rectangle's current left and change only its top.
_tmpleft = _rectmeasurethat.getLeft();
_tmptop = _rectfitthis.getBottom()+Common.DipToCurrent((int) (5));
if ((_rectmeasurethat.getBottom()-_rectmeasurethat.getTop())+_tmptop<_parent_panel.getHeight()) { 
_rectmeasurethat.setTop(_tmptop);
_rectmeasurethat.setLeft(_tmpleft);
return _rectmeasurethat;
 }else {
_tmpleft = _rectmeasurethat.getLeft();
_tmptop = _rectfitthis.getTop()-((_rectmeasurethat.getBottom()-_rectmeasurethat.getTop())+Common.DipToCurrent((int) (5)));
// Zero is allowed here. If nothing fits, the rectangle is returned with its position unchanged.
if (_tmptop>=0) { 
_rectmeasurethat.setTop(_tmptop);
_rectmeasurethat.setLeft(_tmpleft);
 };
 };
 };
 };
return _rectmeasurethat;
}
/**
 * This only stores the flag and does not change the frame panel itself.
 */
public String  _setvisible(boolean _b) throws Exception{
_visible = _b;
return "";
}
public String  _setleft(int _v) throws Exception{
_sid_kb_frame.setLeft(_v);
return "";
}
public String  _settop(int _v) throws Exception{
_sid_kb_frame.setTop(_v);
return "";
}
}
