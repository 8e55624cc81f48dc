package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

/**
 * Builds a PDF report page by page; _mcurrenty tracks the vertical write position and _mpagecount
 * the page number.
 */
public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public int _mtextsize_10 = 0;
    public float _mpdf_headersize = 0.0F;
    public float _mpdf_footersize = 0.0F;

    public String _setuppage() throws Exception{
_mpageopen = /*boolean*/false;
// US Letter page, in PDF points
_mpagesize.Width = 612f;
_mpagesize.Height = 792f;
// Starts the first page right away, so drawing can begin after setup.
_startpage();
return "";
}
public String _initvalues() throws Exception{
String _datef = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
_mstatus = "";
// Today's date is formatted as MM/dd/yyyy, then the previous date format is restored
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_mtoday = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Restoring the format keeps the date format the rest of the app relies on.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_datef);
_mpagecount = (int) (1);
_mpdf_headersize = (float) (40);
_mpdf_footersize = (float) (15);
_mcurrenty = (float) (0);
_mlabel = "";
_mtitle = "";
return "";
}
public Common.ResumableSubWrapper _showpdf() throws Exception{
ResumableSub_ShowPDF rsub = new ResumableSub_ShowPDF(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public float  _showplayer_bracketvsplayerpartner(float _x,float _y,float _lineheight,String _partner,String _mname,String _pname,String _pmname,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _playerrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The box gets a second row when either second-row name is set
if (_mname.length()>0 || _pmname.length()>0) { 
// The box spans from x to just short of the page's horizontal middle, less the right margin; with
// a 612-point width and a right margin of 36, a box at x=36 ends at 36+296-36=296.
_playerrect.Initialize((int) ((_x)),(int) (_y-_lineheight),(int) (_x+(_mpagesize.Width/(double)2-10)-_mmargin.Right),(int) (_y+_lineheight*2.5));
 }else {
_playerrect.Initialize((int) ((_x)),(int) (_y-_lineheight),(int) (_x+(_mpagesize.Width/(double)2-10)-_mmargin.Right),(int) (_y+_lineheight*1));
 };
_mpage.getCanvas().DrawRect(_playerrect.getObject(),_color,anywheresoftware.b4a.keywords.Common.False,(float) (2));
// Text is placed a third of a line below y, and the size is divided by _mtextscale so it stays the
// same on the page whatever the scale.
_mpage.getCanvas().DrawText(ba,_partner,_x+5,(float) (_y+(_lineheight/(double)3)),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_mpage.getCanvas().DrawText(ba,_pname,(float) (_playerrect.getRight()-5),(float) (_y+(_lineheight/(double)3)),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
if (_mname.length()>0 || _pmname.length()>0) { 
// Moves down one line plus two thirds of a line, so the second row sits inside the taller box.
_y = (float) (_y+_lineheight+(_lineheight/(double)3)*2);
if (_mname.length()>0) { 
_mpage.getCanvas().DrawText(ba,"   "+_mname,_x+5,(float) (_y+(_lineheight/(double)3)),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
_mpage.getCanvas().DrawText(ba,_pmname,(float) (_playerrect.getRight()-5),(float) (_y+(_lineheight/(double)3)),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 };
// Returns y two line heights below where the last row was drawn, so the caller can stack the next
// box under this one.
_y = (float) (_y+_lineheight+_lineheight);
return _y;
}
}
