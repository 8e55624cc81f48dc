package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public TypefaceWrapper _mfont_roboto_regular = null;
public TypefaceWrapper _mfont_roboto_medium = null;
public TypefaceWrapper _mfont_roboto_medium_mono = null;
public int _mtextsize_10 = 0;
/**
 * Draws one table row as a strip of adjacent outlined boxes: the label, the description, the
 * total, one box per status entry, then one per note. It returns the top of the next row.
 */
public float _cpl_drawboxes(int _lbl_width,int _desc_width,int _total_width,int _cs_width,float _top,float _height,float _width,float _text_offset,String _title,boolean _is_desc_text,String _desc,String _total,anywheresoftware.b4a.objects.collections.List _circ_status,Object _note) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
String _text = "";
float _offset = 0f;
anywheresoftware.b4a.objects.collections.List _l = null;
String _s = "";
int _ms = 0;
int _i = 0;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The row height is fixed at 25 here, whatever _height is. _height only moves the text baseline to
// half of it below the box centre.
_r.Initialize((int) (_mbounds.Left),(int) (_top),(int) (_mbounds.Left+_lbl_width),(int) (_top+25.0F));
_mcanvas_owner.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Text size is _mtextsize_10 divided by _mdensity. For example, 20 at density 2 gives 10.
_mcanvas_owner.getCanvas().DrawText(ba,_title,(float) (_r.getLeft()+5),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_medium.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// Each box starts at the right edge of the previous one, so the order of these steps sets the
// column order.
_r.setLeft(_r.getRight());
_r.setRight((int) (_r.getLeft()+_desc_width));
_mcanvas_owner.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
if (_is_desc_text) { 
_text = _desc;
_offset = (float) (_mcanvas_owner.getCanvas().MeasureStringWidth(_text,(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float) (_mtextsize_10/(double)_mdensity)));
// a description wider than the box is shortened until it fits and marked with "..."
if (_offset>_width) {
// The loop runs until text plus _text_offset fits, not just the text, so _text_offset keeps room
// for the appended "...".
while (_offset+_text_offset>_width) {
// Each pass drops the last two characters and then measures the width again.
_text = _text.substring((int) (0),(int) (_text.length()-2));
_offset = (float) (_mcanvas_owner.getCanvas().MeasureStringWidth(_text,(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float) (_mtextsize_10/(double)_mdensity)));
 }
;
_text = _text+"...";
 };
_mcanvas_owner.getCanvas().DrawText(ba,_text,(float) (_r.getLeft()+5),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }else {
_mcanvas_owner.getCanvas().DrawText(ba,_desc,(float) (_r.getLeft()+5),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
_r.setLeft(_r.getRight());
_r.setRight((int) (_r.getLeft()+_total_width));
_mcanvas_owner.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Totals are right-aligned 5 pixels inside the box edge.
_mcanvas_owner.getCanvas().DrawText(ba,_total,(float) (_r.getRight()-5),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_medium.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
{
final int step27 = 1;
// An empty status list gives a limit of -1, so no status boxes are drawn.
final int limit27 = (int) (_circ_status.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
_s = BA.ObjectToString(_circ_status.Get(_i));
_r.setLeft(_r.getRight());
_r.setRight((int) (_r.getLeft()+_cs_width));
_mcanvas_owner.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Status text is centred in its box, using the monospace font.
_mcanvas_owner.getCanvas().DrawText(ba,_s,_r.getCenterX(),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_medium_mono.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }
};
if (_note!= null) { 
_l = new anywheresoftware.b4a.objects.collections.List();
// _note must hold a java.util.List. Each entry gets its own box of _cs_width, placed after the
// status boxes.
_l = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_note)));
{
final int step32 = 1;
final int limit32 = (int) (_l.getSize()-1);
_ms = (int) (0) ;
for (;_ms <= limit32 ;_ms = _ms + step32 ) {
_s = BA.ObjectToString(_l.Get(_ms));
// an empty note ends the row
if (_s.length()==0) { 
break;};
_r.setLeft(_r.getRight());
_r.setRight((int) (_r.getLeft()+_cs_width));
_mcanvas_owner.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_mcanvas_owner.getCanvas().DrawText(ba,_s,(float) (_r.getRight()-5),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_medium_mono.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }
};
 };
// Since the height comes from the last box drawn, this is always _top + 25.
return (float) (_top+_r.getHeight());
}
}
