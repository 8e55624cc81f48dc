package com.TorviRo.BBS;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public TypefaceWrapper _mfont_roboto_regular = null;
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public TypefaceWrapper _mfont_roboto_medium = null;
    public TypefaceWrapper _mfont_roboto_medium_mono = null;
    public float _mtextsize_7_5 = 0f;
    public int _mtextsize_8 = 0;
    public int _mtextsize_9 = 0;
    public float _mtextsize_9_5 = 0f;
    public int _mtextsize_11 = 0;

// Draws a bracket box holding three groups of player rows on the PDF canvas and returns the box height.
public float  _print_bracket3playerbox_pdf(boolean _useroboto,List _line1list,List _line2list,List _line3list,float _startx,float _starty,int _bracketwidth,int _playerboxheight,boolean _rightalign) throws Exception{
new cbrackets._tdisplaybracketplayer();
new TypefaceWrapper();
new TypefaceWrapper();
CanvasWrapper.RectWrapper _tmprect = new CanvasWrapper.RectWrapper();
CanvasWrapper.RectWrapper _brect = new CanvasWrapper.RectWrapper();
// Only the first two lists are sorted ascending by SortField; the third keeps its caller's order.
// SortType changes the caller's lists in place.
_line1list.SortType("SortField",true);
_line2list.SortType("SortField",true);
// One third of the player box height, truncated to int; each list entry past the first adds this
// much to the box. Example: height 60 gives 20.
int _numberofbuttons = (int) (_playerboxheight/3.0);
// The box grows upward from _starty by one step per extra row in the first list, so the first
// group's top lies above the start point.
float _boxtop = _starty-(_line1list.getSize()-1)*_numberofbuttons;
// Height is the base box plus one step for each row past the first in every list. Example: base
// 60, step 20, sizes 2, 1, 3 gives 60+20+0+40=120. An empty list subtracts a step.
int _suggestedpbheight = _playerboxheight+(_line1list.getSize()-1)*_numberofbuttons+(_line2list.getSize()-1)*_numberofbuttons+(_line3list.getSize()-1)*_numberofbuttons;
float _boxright = _bracketwidth+_startx;
float _boxheight = _suggestedpbheight;
_brect.Initialize((int) _startx,(int) _boxtop,(int) _boxright,(int) (_boxtop+_boxheight));
_mpdfwriter.getCanvas().DrawRect(_brect.getObject(),Common.Colors.Black,false,1.0F);
float _suggestedtypesizebold;
float _suggestedtypesizesmall;
if (_useroboto) {
// Sizes are divided by _mscale, so it must be nonzero; Roboto uses 9.5 and 7.5, other fonts 11 and
// 9.
_suggestedtypesizebold = (float) (_mtextsize_9_5/(double)_mscale);
_suggestedtypesizesmall = (float) (_mtextsize_7_5/(double)_mscale);
}else {
_suggestedtypesizebold = (float) (_mtextsize_11/(double)_mscale);
_suggestedtypesizesmall = (float) (_mtextsize_9/(double)_mscale);
}
// Both heights come from the medium face and the same reference text, whatever face a row is later
// drawn in.
float _line1textheight = _measureheight(_mreferencetext,_mfont_roboto_medium,_suggestedtypesizebold);
float _line2textheight = _measureheight(_mreferencetext,_mfont_roboto_medium,_suggestedtypesizesmall);
// First group of rows
int _limit1 = _line1list.getSize()-1;
float _rendernextlineat = _boxtop;
for (int _i = 0;_i <= _limit1 ;_i++) {
cbrackets._tdisplaybracketplayer _p_playerrow = (cbrackets._tdisplaybracketplayer) _line1list.Get(_i);
TypefaceWrapper _tf;
TypefaceWrapper _tfmono;
// Rows that won or tied use the medium faces; all others use regular.
if (!_p_playerrow.Won && !_p_playerrow.Tied) {
_tf = _mfont_roboto_regular;
_tfmono = _mfont_roboto_regular_mono;
}else {
_tf = _mfont_roboto_medium;
_tfmono = _mfont_roboto_medium_mono;
}
if (_useroboto) {
float _texty = _rendernextlineat+_line1textheight+1.0F;
// Spaces before "+" and around "=" are dropped to shorten line 1 before it is measured.
String _tmptvcex = _p_playerrow.DisplayLine1.replace(" +","+").replace(" = ","=");
_mpdfwriter.getCanvas().DrawText(ba,_tmptvcex,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
String _line2 = _p_playerrow.DisplayLine2.replace(" +","+").replace(" = ","=");
float _line1width = _mpdfwriter.getCanvas().MeasureStringWidth(_tmptvcex,_tf.getObject(),_suggestedtypesizebold);
_line2 = _line2.trim();
float _line2right;
float _line2width;
// Both branches end line 2 at 5 units inside the right edge; only the measured size differs, bold
// when right-aligned, small otherwise. The text itself is drawn right-aligned at 3 units inside,
// so the measured left edge is approximate.
if (_rightalign) {
_line2right = _boxright-5.0F;
_line2width = _mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizebold);
}else {
_line2right = _boxright-5.0F;
_line2width = _mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizesmall);
}
float _line2left = _line2right-_line2width;
float _ellipsisx = _line2left-8.0F;
// Line 1 runs into line 2: blank the gap and mark the cut with "..."
if (_line1width+_startx+3.0F>_ellipsisx) {
// The patch spans from _line2left to _ellipsisx, so left is greater than right; the rect ends at
// the box's top edge plus one, above the text row.
_tmprect.Initialize((int) _line2left,(int) (_texty+4.0F),(int) _ellipsisx,_brect.getTop()+1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
_mpdfwriter.getCanvas().DrawText(ba,"...",_ellipsisx,_texty,_tf.getObject(),(float) (_mtextsize_8/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
}
// In the Roboto path each row advances by the bold text height plus 5 (1 above the baseline, 4
// below), not by _numberofbuttons, so a row's step depends on font metrics.
_rendernextlineat = _texty+4.0F;
// A white fill from line 2's left edge to just inside the right border, running down to one unit
// above the box bottom, covers whatever earlier drawing lies under line 2 before it is drawn.
_tmprect.Initialize((int) _line2left,(int) _rendernextlineat,(int) (_boxright-1.0F),_brect.getBottom()-1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
if (_rightalign) {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}else {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}
}else {
// Without Roboto, line 2 is drawn one small-text height plus 1 below line 1 with no clipping, and
// the row advances by twice the bold text height.
float _texty = _rendernextlineat+_line1textheight;
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine1,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine2,_boxright-3.0F,_texty+_line2textheight+1.0F,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
_rendernextlineat = _texty+_line1textheight;
}
}
// Second group of rows
float _group2top = _boxtop+_line1list.getSize()*_numberofbuttons;
int _limit2 = _line2list.getSize()-1;
_rendernextlineat = _group2top;
for (int _i = 0;_i <= _limit2 ;_i++) {
cbrackets._tdisplaybracketplayer _p_playerrow = (cbrackets._tdisplaybracketplayer) _line2list.Get(_i);
TypefaceWrapper _tf;
TypefaceWrapper _tfmono;
if (!_p_playerrow.Won && !_p_playerrow.Tied) {
_tf = _mfont_roboto_regular;
_tfmono = _mfont_roboto_regular_mono;
}else {
_tf = _mfont_roboto_medium;
_tfmono = _mfont_roboto_medium_mono;
}
if (_useroboto) {
float _texty = _rendernextlineat+_line1textheight+1.0F;
String _tmptvcex = _p_playerrow.DisplayLine1.replace(" +","+").replace(" = ","=");
String _line2 = _p_playerrow.DisplayLine2.replace(" +","+").replace(" = ","=");
_mpdfwriter.getCanvas().DrawText(ba,_tmptvcex,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
float _line1width = _mpdfwriter.getCanvas().MeasureStringWidth(_tmptvcex,_tf.getObject(),_suggestedtypesizebold);
_line2 = _line2.trim();
float _line2right;
float _line2width;
if (_rightalign) {
_line2right = _boxright-5.0F;
_line2width = _mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizebold);
}else {
_line2right = _boxright-5.0F;
_line2width = _mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizesmall);
}
float _line2left = _line2right-_line2width;
float _ellipsisx = _line2left-8.0F;
if (_line1width+_startx+3.0F>_ellipsisx) {
// In the later groups the cleared strip starts at this row's top (baseline minus text height and
// 1) and runs to one unit above the box bottom.
_tmprect.Initialize((int) _line2left,(int) (_texty-(_line1textheight+1.0F)),(int) _ellipsisx,_brect.getBottom()-1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
_mpdfwriter.getCanvas().DrawText(ba,"...",_ellipsisx,_texty,_tf.getObject(),(float) (_mtextsize_8/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
}
// This fill covers the rest of the box below the current row on the line 2 side, including rows
// not yet drawn, which are drawn after it.
_tmprect.Initialize((int) _line2left,(int) (_texty-(_line1textheight+1.0F)),(int) (_boxright-1.0F),_brect.getBottom()-1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
if (_rightalign) {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}else {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}
_rendernextlineat = _texty+4.0F;
}else {
float _texty = _rendernextlineat+_line1textheight;
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine1,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine2,_boxright-3.0F,_texty+_line2textheight+1.0F,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
_rendernextlineat = _texty+_line1textheight;
}
}
// Third group of rows
_rendernextlineat = _group2top+_numberofbuttons*_line2list.getSize();
int _limit3 = _line3list.getSize()-1;
for (int _i = 0;_i <= _limit3 ;_i++) {
cbrackets._tdisplaybracketplayer _p_playerrow = (cbrackets._tdisplaybracketplayer) _line3list.Get(_i);
TypefaceWrapper _tf;
TypefaceWrapper _tfmono;
if (!_p_playerrow.Won && !_p_playerrow.Tied) {
_tf = _mfont_roboto_regular;
_tfmono = _mfont_roboto_regular_mono;
}else {
_tf = _mfont_roboto_medium;
_tfmono = _mfont_roboto_medium_mono;
}
if (_useroboto) {
float _texty = _rendernextlineat+_line1textheight+1.0F;
String _tmptvcex = _p_playerrow.DisplayLine1.replace(" +","+").replace(" = ","=");
String _line2 = _p_playerrow.DisplayLine2.replace(" +","+").replace(" = ","=");
_mpdfwriter.getCanvas().DrawText(ba,_tmptvcex,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
float _line1width = _mpdfwriter.getCanvas().MeasureStringWidth(_tmptvcex,_tf.getObject(),_suggestedtypesizebold);
_line2 = _line2.trim();
float _line2left;
if (_rightalign) {
_line2left = _boxright-5.0F-_mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizebold);
}else {
_line2left = _boxright-5.0F-_mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizesmall);
}
float _ellipsisx = _line2left-8.0F;
if (_line1width+_startx+3.0F>_ellipsisx) {
_tmprect.Initialize((int) _line2left,(int) (_texty-(_line1textheight+1.0F)),(int) _ellipsisx,_brect.getBottom()-1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
_mpdfwriter.getCanvas().DrawText(ba,"...",_ellipsisx,_texty,_tf.getObject(),(float) (_mtextsize_8/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
}
_tmprect.Initialize((int) _line2left,(int) (_texty-(_line1textheight+1.0F)),(int) (_boxright-1.0F),_brect.getBottom()-1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
if (_rightalign) {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}else {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}
_rendernextlineat = _texty+4.0F;
}else {
float _texty = _rendernextlineat+_line1textheight;
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine1,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine2,_boxright-3.0F,_texty+_line2textheight+1.0F,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
_rendernextlineat = _texty+_line1textheight;
}
}
// The returned value is the computed box height, which can differ from the space the rows actually
// took.
return _boxheight;
}
}
