package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Report page builder that draws text and boxes onto the current page canvas and tracks the page
 * number and vertical position.
 */
public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{

public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mfont_roboto_regular = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mfont_roboto_regular_mono = null;
public int _mtextsize_10 = 0;
public int _mtextsize_16 = 0;
public float _mpdf_headersize = 0f;
/**
 * Draws one header band ending at new_top and returns the next drawing position; the page counter
 * advances once per call, so calling it twice for one page skips a number.
 */
public float _dopdf_headerx_at(int _new_top,String _title) throws Exception{
String _mpginfo = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _mpgrect = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _tempr = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _my_canvas = null;
int _my_nc = 0;
int _my_nr = 0;
// Page number padded to three digits
_mpginfo = "Page: "+cgenfuncs._getpagelabel(ba,_currentpagenum,3);
_mpgrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_tempr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Header band sits directly above new_top
_tempr.Initialize((int) (0),(int) (_new_top-_mpdf_headersize),-1,_new_top);
_mpgrect = _createrect(_tempr,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,1,anywheresoftware.b4a.keywords.Common.Colors.Black);
// Sample text widths are used to center the text vertically in the band
_my_nc = (int) (_measuretextwidth(_sampletext,_mfont_roboto_regular_mono,(float)(_mtextsize_10/(double)_referencesize)));
_my_nr = (int) (_measuretextwidth(_sampletext,_mfont_roboto_regular,(float)(_mtextsize_16/(double)_referencesize)));
_my_canvas = _currentpage.getCanvas();
_my_canvas.DrawText(ba,_lefttext,(float)(_mpgrect.getLeft()+10),(float)(_mpgrect.getCenterY()+(_my_nc/(double)3)),(android.graphics.Typeface)(_mfont_roboto_regular_mono.getObject()),(float)(_mtextsize_10/(double)_referencesize),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_my_canvas.DrawText(ba,_mpginfo,(float)(_mpgrect.getRight()-10),(float)(_mpgrect.getCenterY()+(_my_nc/(double)3)),(android.graphics.Typeface)(_mfont_roboto_regular_mono.getObject()),(float)(_mtextsize_10/(double)_referencesize),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_my_canvas.DrawText(ba,_title,(float)(_mpgrect.getCenterX()),(float)(_mpgrect.getCenterY()+(_my_nr/(double)3)),(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float)(_mtextsize_16/(double)_referencesize),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_currentpagenum = (int) (_currentpagenum+1);
// The return value is also stored in currenttop, offset by pageinforect.Top, so later drawing
// starts below the page-info area.
return _currenttop = (float) _new_top+_pageinforect.Top;
}
}
