package com.TorviRo.BBS;
import android.graphics.Typeface;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Draws the page footer of the PDF report; shared fields (page, margins, font, text size) are read
 * from this class instance.
 */
public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public TypefaceWrapper _mfont_roboto_regular = null;
public int _mtextsize_8 = 0;
public float _mpdf_footersize = 0f;

/**
 * Draws the footer at the bottom of the page, then closes the page; call only while a page is
 * open, and start a new page before drawing more.
 */
public String _dopdf_footerx ()  throws Exception{
CanvasWrapper.RectWrapper _fr = null;
CanvasWrapper.RectWrapper _br = null;
float _mpdf_footertextcenter = 0f;
_fr = new CanvasWrapper.RectWrapper();
_br = new CanvasWrapper.RectWrapper();
// a third of the sample text height, added to the box center to place the baseline
_mpdf_footertextcenter = (float) (_measuretextheight(_msample_text,_mfont_roboto_regular,(float) (((double)(_mtextsize_8)/(double)_mpdf_width)))/(double)3);
// Right edge of -1 is passed to the border helper as is; the footer box ends at page height minus
// the top margin, and its top is a further bottom margin and footer size above that.
_fr.Initialize((int) (0),(int) (_mpage_bounds.Height-(_mmargin_bounds.Top+_mmargin_bounds.Bottom+_mpdf_footersize)),(int) (-1),(int) (_mpage_bounds.Height-_mmargin_bounds.Top));
_br = _createborderrect(_fr,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
// Text size is scaled by the PDF width, the same value used when measuring, so the baseline offset
// matches the drawn text; the end year comes from the device clock.
_mpdf.getCanvas().DrawText(ba,"Bowling Brackets / Sidepots for Android "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)((cbbsglobals.isEnabled(ba)?"on Chromebook ":" ")))+"- Copyright (c) "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)((cbbsglobals.isEnabled(ba)?"2023":"2013")))+"-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())))+" - Acme Software Works (ASW)",_br.getCenterX(),(float) (_mpdf_footertextcenter+_br.getCenterY()),(Typeface) (_mfont_roboto_regular.getObject()),(float) (((double)(_mtextsize_8)/(double)_mpdf_width)),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_mpdf.FinishPage();
// Cleared after FinishPage so later drawing knows a new page is needed.
_mpdf_pageopen = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Same footer, but with its box ending at the given y, and the page is left open for further
 * drawing.
 */
public String _dopdf_footerx_at (int _y)  throws Exception{
CanvasWrapper.RectWrapper _fr = null;
CanvasWrapper.RectWrapper _br = null;
float _mpdf_footertextcenter = 0f;
_fr = new CanvasWrapper.RectWrapper();
_br = new CanvasWrapper.RectWrapper();
// a third of the sample text height, added to the box center to place the baseline
_mpdf_footertextcenter = (float) (_measuretextheight(_msample_text,_mfont_roboto_regular,(float) (((double)(_mtextsize_8)/(double)_mpdf_width)))/(double)3);
_fr.Initialize((int) (0),(int) (_y-(_mmargin_bounds.Bottom+_mpdf_footersize)),(int) (-1),(int) (_y));
_br = _createborderrect(_fr,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(int) (1),anywheresoftware.b4a.keywords.Common.Colors.Black);
_mpdf.getCanvas().DrawText(ba,"Bowling Brackets / Sidepots for Android "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)((cbbsglobals.isEnabled(ba)?"on Chromebook ":" ")))+"- Copyright (c) "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)((cbbsglobals.isEnabled(ba)?"2023":"2013")))+"-"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())))+" - Acme Software Works (ASW)",_br.getCenterX(),(float) (_mpdf_footertextcenter+_br.getCenterY()),(Typeface) (_mfont_roboto_regular.getObject()),(float) (((double)(_mtextsize_8)/(double)_mpdf_width)),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return "";
}
}
