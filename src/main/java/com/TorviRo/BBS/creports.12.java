package com.TorviRo.BBS;
import android.graphics.Paint;
import android.graphics.Typeface;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public static class _tplayeseriesstandings{
        public boolean IsInitialized;
        public int Place;
        public String PlusMinus;
        public String Name;
        public String ScrTotal;
        public String HcpBp;
        public String Total;
        public List Games;

        public void Initialize() {
            IsInitialized = true;
            Place = 0;
            PlusMinus = "";
            Name = "";
            ScrTotal = "";
            HcpBp = "";
            Total = "";
            Games = new List();
        }


        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public int _mtextsize_10 = 0;
    
// Draws one standings row cell by cell and returns the position of the last cell drawn.
public CanvasWrapper.RectWrapper _drawrow(int _row, int _bordercolor, int[] _rowdata, float _bottomposition, int _gamecolumns, boolean _iteams, boolean _isitteams, Object _payload) throws Exception{
CanvasWrapper.RectWrapper _currentposition = null;
int _cellindex = 0;
int _i = 0;
int _j = 0;
_tplayeseriesstandings _ps = null;
_currentposition = new CanvasWrapper.RectWrapper();
// The number of cells drawn follows the length of _rowdata; indexes above 6 match no case and draw
// nothing.
_cellindex = _rowdata.length-1;
_currentposition.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
// Without a payload an uninitialized record is used, so only the borders are drawn.
_ps = _payload != null ? (_tplayeseriesstandings) _payload : new _tplayeseriesstandings();
{
int step12 = 1;
int limit12 = _cellindex;
// Each cell's left edge is the previous right minus _mbounds.Left, so cells overlap by that amount
// and share a border line; with 3 game columns the loop runs i = 0..6.
for (_i = 0 ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
switch (_i) {
case 0:
 // place
_currentposition.setLeft((int) (0));
// Only the first cell sets top and bottom; every later cell keeps this 34-unit-high band above
// _bottomposition.
_currentposition.setTop((int) (_bottomposition-34));
// Place spans from x 0 to _mbounds.Left + its width, giving the next cell a starting right edge
// that already includes the left margin.
_currentposition.setRight((int) (_mbounds.Left+_rowdata[_i]));
_currentposition.setBottom((int) (_bottomposition));
_drawcellborder(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
// A place of zero leaves the cell empty instead of formatting it.
if (_ps.Place!=0) { 
// Text x adds half of _mbounds.Left to the cell centre, the same shift every centred cell uses.
_mpanel.getCanvas().DrawText(ba,cgenfuncs._formatplace(ba,_ps.Place),(float) (_currentposition.getCenterX()+(double)(_mbounds.Left/(double)2)),_bottomposition-4,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 };
 break;
case 1:
 // plus/minus
_currentposition.setLeft((int) (_currentposition.getRight()-_mbounds.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_drawcellborder(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
_mpanel.getCanvas().DrawText(ba,_ps.PlusMinus,(float) (_currentposition.getCenterX()+(double)(_mbounds.Left/(double)2)),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 break;
case 2:
 // name, left aligned
_currentposition.setLeft((int) (_currentposition.getRight()-_mbounds.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_drawcellborder(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
// Name is drawn left aligned 5 units in from the cell's left edge plus the margin, not centred.
_mpanel.getCanvas().DrawText(ba,_ps.Name,(float) (_mbounds.Left+_currentposition.getLeft()+5),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 };
 break;
case 3:
 // one cell per game column, all of the same width
{
final int step29 = 1;
// All game cells reuse the single width in _rowdata[3], so _rowdata holds one entry per kind of
// cell, not one per game; zero game columns draws nothing here.
final int limit29 = _gamecolumns-1;
for (_j = 0 ; (step29 > 0 && _j <= limit29) || (step29 < 0 && _j >= limit29); _j = ((int)(0 + _j + step29)) ) {
_currentposition.setLeft((int) (_currentposition.getRight()-_mbounds.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_drawcellborder(_currentposition,_row,Common.True,(int) (1),_bordercolor);
// A game column beyond the list size still gets its border but stays blank.
if (_ps.IsInitialized && _ps.Games.getSize()>_j) { 
_mpanel.getCanvas().DrawText(ba,BA.ObjectToString(_ps.Games.Get(_j)),(float) (_currentposition.getCenterX()+(double)(_mbounds.Left/(double)2)),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 }
}
;
 break;
case 4:
 // scratch total
if (_iteams || _isitteams) { 
_currentposition.setLeft((int) (_currentposition.getRight()-_mbounds.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_drawcellborder(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
_mpanel.getCanvas().DrawText(ba,_ps.ScrTotal,(float) (_currentposition.getCenterX()+(double)(_mbounds.Left/(double)2)),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 };
 break;
case 5:
 // handicap total
if (_iteams || _isitteams) { 
_currentposition.setLeft((int) (_currentposition.getRight()-_mbounds.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_drawcellborder(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
_mpanel.getCanvas().DrawText(ba,_ps.HcpBp,(float) (_currentposition.getCenterX()+(double)(_mbounds.Left/(double)2)),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 };
 break;
case 6:
 // total
_currentposition.setLeft((int) (_currentposition.getRight()-_mbounds.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_drawcellborder(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
_mpanel.getCanvas().DrawText(ba,_ps.Total,(float) (_currentposition.getCenterX()+(double)(_mbounds.Left/(double)2)),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 break;
}
;
 }
};
// The caller gets the last cell's rectangle, for example to find where the row ends on the right.
return _currentposition;
}
}
