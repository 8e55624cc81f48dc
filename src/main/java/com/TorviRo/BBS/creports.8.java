package com.TorviRo.BBS;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	
    public TypefaceWrapper _mfont_roboto_regular = null;
public TypefaceWrapper _mfont_roboto_regular_mono = null;
public int _mtextsize_10 = 0;
public int _mtextsize_16 = 0;
public float _mpdf_headersize = 0f;

/**
 * Opens a new PDF page and draws its header box, with mono text at the left and right and the
 * given title centred in the regular font.
 */
public float  _dopdf_headerx(String _atxt) throws Exception{
String _s = "";
CanvasWrapper.RectWrapper _headerarea = null;
CanvasWrapper.RectWrapper _rect = null;
int _monoheight = 0;
int _regularheight = 0;
// a page that is still open gets its footer first
if (_mpageopen) { 
Common.LogImpl("0126681091","Error trying to start a page without ending previous",0);
_dopdf_footerx();
 };
_mpdfdocument.StartPage((int) (_mpagesize.Width),(int) (_mpagesize.Height));
_mpageopen = Common.True;
// The page number is padded to three characters by the shared helper, so the label keeps a fixed
// width for small numbers.
_s = "Page: "+cgenfuncs._padnumber(ba,_mpagenumber,(int) (3));
_headerarea = new CanvasWrapper.RectWrapper();
new CanvasWrapper.RectWrapper();
// width -1: the box spans the whole page width
_headerarea.Initialize((int) (0),(int) (0),(int) (-1),(int) (_mpdf_headersize));
_rect = drawHeaderBox(_headerarea,Common.Colors.Black,Common.False,(int) (1),Common.Colors.Black);
// text heights are used to centre each line vertically in the header box
_monoheight = (int) (_measuretextheight(_mfooterdefault,_mfont_roboto_regular_mono,(float) ((_mtextsize_10)/(double)_mref)));
_regularheight = (int) (_measuretextheight(_mregulartext,_mfont_roboto_regular,(float) ((_mtextsize_16)/(double)_mref)));
// Adding a third of the text height to the centre line puts the baseline low enough that the text
// looks vertically centred in the box.
_mpdfdocument.getCanvas().DrawText(ba,_mheaderlefttext,(float) (_rect.getLeft()+10),(float) (_rect.getCenterY()+_monoheight/3.0),_mfont_roboto_regular_mono.getObject(),(float) ((_mtextsize_10)/(double)_mref),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_mpdfdocument.getCanvas().DrawText(ba,_s,(float) (_rect.getRight()-10),(float) (_monoheight/3.0+_rect.getCenterY()),_mfont_roboto_regular_mono.getObject(),(float) ((_mtextsize_10)/(double)_mref),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
_mpdfdocument.getCanvas().DrawText(ba,_atxt,(float) (_rect.getCenterX()),(float) (_regularheight/3.0+_rect.getCenterY()),_mfont_roboto_regular.getObject(),(float) ((_mtextsize_16)/(double)_mref),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
// The page number advances only after it has been printed, so the next header shows the following
// number; it starts from whatever value the caller set before the first page.
_mpagenumber = (int) (_mpagenumber+1);
// The return value is the first y below the header, measured from the page rectangle's top, and it
// is also stored for later layout on this page.
return _mheaderbottom = (float) (_mpagerect.Top+_mpdf_headersize);
}
}
