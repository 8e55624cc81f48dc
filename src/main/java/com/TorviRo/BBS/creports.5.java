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
	 * Draws one 25-unit-high row at top: a label box of width c1W, a link box of width c2W, then
	 * one colW box per value. Returns the row's bottom edge, which is always top + 25.
	 */
	public float  _cpl_drawboxes_cs(int c1W,int c2W, int colW,float top, float NH,float c0w,float lw30,String joinLabels,boolean sneak ,String linkname ,Object joinValues) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper boxCords=null;
float lnLength = 0f;
boxCords = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
boxCords.Initialize((int) (_mmargin.Left),(int) (top),(int) (_mmargin.Left+c1W),(int) (25.0F+top));
_mdrawable.getCanvas().DrawRect((android.graphics.Rect)(boxCords.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// The baseline sits at the box's vertical centre plus half of NH, so text of height NH is centred
// vertically. The font size is divided by _mscale.
_mdrawable.getCanvas().DrawText(ba,joinLabels,boxCords.getLeft()+5,(float) (boxCords.getCenterY()+(NH/2.0)),_mfont_roboto_medium.getObject(),(float) (_mtextsize_10/(double)_mscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// Each next box starts at the previous right edge, so neighbouring boxes share a border line.
boxCords.setLeft(boxCords.getRight());
boxCords.setRight((int) (boxCords.getLeft()+c2W));
_mdrawable.getCanvas().DrawRect((android.graphics.Rect)(boxCords.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
if (sneak) { 
lnLength = _mdrawable.getCanvas().MeasureStringWidth(linkname,_mfont_roboto_regular.getObject(),(float) (_mtextsize_10/(double)_mscale));
 // Too wide: shorten the link name, leaving room for the ellipsis
if (lnLength>c0w) {
// Drops two characters per pass until the text plus lw30 fits in c0w. For example, with c0w 100
// and lw30 12, it stops once the width is 88 or less, leaving lw30 of room for the "..." suffix.
while (lnLength+lw30>c0w) {
linkname = linkname.substring((int) (0),(int) (linkname.length()-2));
lnLength = _mdrawable.getCanvas().MeasureStringWidth(linkname,_mfont_roboto_regular.getObject(),(float) (_mtextsize_10/(double)_mscale));
 };
linkname = linkname+"...";
 };
_mdrawable.getCanvas().DrawText(ba,linkname,boxCords.getLeft()+5,(float) (boxCords.getCenterY()+(NH/2.0)),_mfont_roboto_regular.getObject(),(float) (_mtextsize_10/(double)_mscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }else {
_mdrawable.getCanvas().DrawText(ba,linkname,boxCords.getLeft()+5,(float) (boxCords.getCenterY()+(NH/2.0)),_mfont_roboto_regular.getObject(),(float) (_mtextsize_10/(double)_mscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
boxCords.setLeft(boxCords.getRight());
if (joinValues!= null) { 
{
// joinValues must be a String array when it is not null.
final String[] values = (String[])joinValues;
final int step = 1;
final int limit = (int) (values.length-1);
int i = (int) (0);
for (;i <= limit ;i = i + step ) {
 // An empty value ends the row
if (values[i].length() == 0) { 
if (true) break;};
boxCords.setLeft(boxCords.getRight());
boxCords.setRight((int) (boxCords.getLeft()+colW));
_mdrawable.getCanvas().DrawRect((android.graphics.Rect)(boxCords.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Values are right-aligned 5 units in from the box's right edge, so the digits in the mono font
// line up.
_mdrawable.getCanvas().DrawText(ba,values[i],boxCords.getRight()-5,(float) (boxCords.getCenterY()+(NH/2.0)),_mfont_roboto_medium_mono.getObject(),(float) (_mtextsize_10/(double)_mscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }
};
 };
return (float) (top+boxCords.getHeight());
}
}
