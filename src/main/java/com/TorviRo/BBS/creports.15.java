package com.TorviRo.BBS;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public TypefaceWrapper _mfont_roboto_regular = null;
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public TypefaceWrapper _mfont_roboto_regular_italic = null;
    public int _mtextsize_12 = 0;
    public int _mtextsize_16 = 0;
    // _left is the x of the row, _top its vertical centre and _width half its height
    public float _showplayer_inrect(boolean _mlot,float _left,float _top,float _width,String _mindex,String _isb,int _position) throws Exception{
        int _outline = 0;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _mrect = null;
        float _return_top = 0f;
_outline = Colors.Black;
_mrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The row spans _top - _width to _top + _width, so it is 2 * _width tall; its right edge stops 10
// px short of half the bounds width, less right padding. For example, with bounds width 400, right
// padding 8 and _left 0, the right edge is 182.
_mrect.Initialize((int)(_left),(int)(_top - (float) (_width)),(int)(_left + _mbounds.Width / (double) 2 - 10 - _mpadding.Right),(int)(_top + _width));
if (_mlot) {
_mpanel.getCanvas().DrawRect((android.graphics.Rect)(_mrect.getObject()),_outline,false,(float) (2));
};
// A baseline at _top + _width/3 + 1 places 12-size text roughly centred in the row.
_mpanel.getCanvas().DrawText(ba,_mindex,(float) (_left + 5),(float) (_top + _width/(double)3+1),(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float) (_mtextsize_12/(double)_mtextdivisor),Colors.Black,BA.getEnumFromString(Paint.Align.class, "LEFT"));
// This is right-aligned 5 px inside the rect, so it mirrors the left-aligned index.
_mpanel.getCanvas().DrawText(ba,_isb,(float) (_mrect.getRight()-5),(float) (_top + _width/(double)3+1),(android.graphics.Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_12/(double)_mtextdivisor),Colors.Black,BA.getEnumFromString(Paint.Align.class, "RIGHT"));
// Since the height is 2 * _width, this usually equals _top + _width. It can differ only through
// integer truncation of the rect corners.
_return_top = (float) (_top + (_mrect.getHeight() - _width));
if (_mlot==false) {
_return_top = (float) (_top + _width);
};
return _return_top;
}
public float _showsponsor_inrect(boolean _mlot,float _left,float _top,float _width,String _mtext1,String _mtext2,boolean _mi) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _mrect = null;
float _return_top = 0f;
_mrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_mrect.Initialize((int)(_left),(int)(_top - (float) (_width)),(int)(_left + _mbounds.Width / (double) 2 - 10 - _mpadding.Left),(int)(_top + _width));
if (_mlot) {
// The filled black rect is the background for the white text. Without _mlot, white text is drawn
// with no backing.
_mpanel.getCanvas().DrawRect((android.graphics.Rect)(_mrect.getObject()),Colors.Black,true,(float) (1));
};
// _mi centres the first text, otherwise it is left-aligned
if (_mi) {
_mpanel.getCanvas().DrawText(ba,_mtext1,(float) (_mrect.getCenterX()),(float) (_top + _width/(double)3+2),(android.graphics.Typeface)(_mfont_roboto_regular_italic.getObject()),(float) (_mtextsize_16/(double)_mtextdivisor),Colors.White,BA.getEnumFromString(Paint.Align.class, "CENTER"));
}else {
_mpanel.getCanvas().DrawText(ba,_mtext1,(float) (_mrect.getLeft()+5),(float) (_top + _width/(double)3+2),(android.graphics.Typeface)(_mfont_roboto_regular_italic.getObject()),(float) (_mtextsize_16/(double)_mtextdivisor),Colors.White,BA.getEnumFromString(Paint.Align.class, "LEFT"));
};
_mpanel.getCanvas().DrawText(ba,_mtext2,(float) (_mrect.getRight()-5),(float) (_top + _width/(double)3+2),(android.graphics.Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_16/(double)_mtextdivisor),Colors.White,BA.getEnumFromString(Paint.Align.class, "RIGHT"));
// A drawn sponsor row advances further than a skipped one. With _top 100 and _width 20, it returns
// 40 + 100 + 10 = 150 rather than 120.
_return_top = (float) (_mrect.getHeight() + _top + _width/(double)2);
if (_mlot==false) {
_return_top = (float) (_top + _width);
};
return _return_top;
}
}
