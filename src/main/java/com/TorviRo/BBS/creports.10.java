package com.TorviRo.BBS;

import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public float _mtextsize_7;
	public int _mtextsize_9;
	public int _mtextsize_10;
	public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _mfont_roboto_regular_mono;
	// Draws the header row of the report table, one bordered cell per column.
	// Returns half the header height plus one, or 0 if the header has no height.
	public float _drawcolumnheaders (int[] _columnwidths,float _yposstart,int _gamestart,int _numgames,boolean _bhandicap,boolean _bbp) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
int _column_counter = 0;
int _game_counter = 0;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
{
final int step4 = 1;
final int limit4 = (int) (_columnwidths.length-1);
_column_counter = (int) (0) ;
// Columns are laid out left to right in one shared rect, so the cases must run in index order. An
// empty array skips the loop, leaves the rect at zero height and makes the method return 0.
// Indexes above 6 match no case and draw nothing.
for (;(step4 > 0 && _column_counter <= limit4) || (step4 < 0 && _column_counter >= limit4) ;_column_counter = ((int)(0 + _column_counter + step4))  ) {
switch (_column_counter) {
case 0: {
_r.setLeft((int) (0));
// Only column 0 sets top and bottom. Every later column reuses this 34-unit band ending at
// yposstart.
_r.setTop((int) (_yposstart-34));
// The first right edge includes the left margin. The next column subtracts that margin again when
// it computes its left.
_r.setRight((int) (_mmargins.Left+_columnwidths[_column_counter]));
_r.setBottom((int) (_yposstart));
_drawborder(_r,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
// Adding half the left margin to the center x shifts the label right, matching the margin overlap
// between cells.
_bitmap_canvas.getCanvas().DrawText(ba,"Place",(float) (_r.getCenterX()+_mmargins.Left/(double)2),(float) (_yposstart-4),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 break; }
case 1: {
// Each column starts one left margin before the previous right edge, so neighbouring borders
// overlap instead of leaving a gap.
_r.setLeft((int) (_r.getRight()-_mmargins.Left));
_r.setRight((int) (_r.getLeft()+_columnwidths[_column_counter]));
_drawborder(_r,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
_bitmap_canvas.getCanvas().DrawText(ba,"+/-",(float) (_r.getCenterX()+_mmargins.Left/(double)2),(float) (_yposstart-5),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 break; }
case 2: {
// name
_r.setLeft((int) (_r.getRight()-_mmargins.Left));
_r.setRight((int) (_r.getLeft()+_columnwidths[_column_counter]));
_drawborder(_r,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
_bitmap_canvas.getCanvas().DrawText(ba,"Player Name",(float) (_mmargins.Left+_r.getLeft()+5),(float) (_yposstart-5),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 break; }
case 3: {
// one column per game
{
final int step18 = 1;
// Every game column uses the width at index 3. With numgames of 0 no game columns are drawn, and
// the rect stays at the previous column. Labels are numbered from gamestart, e.g. gamestart 4 with
// numgames 3 gives Game-4, Game-5 and Game-6.
final int limit18 = (int) (_numgames-1);
_game_counter = (int) (0) ;
for (;(step18 > 0 && _game_counter <= limit18) || (step18 < 0 && _game_counter >= limit18) ;_game_counter = ((int)(0 + _game_counter + step18))  ) {
_r.setLeft((int) (_r.getRight()-_mmargins.Left));
_r.setRight((int) (_r.getLeft()+_columnwidths[_column_counter]));
_drawborder(_r,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
_bitmap_canvas.getCanvas().DrawText(ba,"Game-"+BA.NumberToString((_gamestart+_game_counter)),(float) (_r.getCenterX()+_mmargins.Left/(double)2),(float) (_yposstart-5),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_7/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
}
}
;
 break; }
case 4: {
// scratch
if (_bhandicap==anywheresoftware.b4a.keywords.Common.True || _bbp==anywheresoftware.b4a.keywords.Common.True) { 
_r.setLeft((int) (_r.getRight()-_mmargins.Left));
_r.setRight((int) (_r.getLeft()+_columnwidths[_column_counter]));
_drawborder(_r,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
_bitmap_canvas.getCanvas().DrawText(ba,"Scratch",(float) (_r.getCenterX()+_mmargins.Left/(double)2),(float) (_yposstart-5),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_9/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 break; }
case 5: {
if (_bhandicap==anywheresoftware.b4a.keywords.Common.True || _bbp==anywheresoftware.b4a.keywords.Common.True) { 
_r.setLeft((int) (_r.getRight()-_mmargins.Left));
_r.setRight((int) (_r.getLeft()+_columnwidths[_column_counter]));
_drawborder(_r,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
// The flags choose the label: both gives Hcp/Bp, handicap only gives Hcp, bp only gives Bp. The
// outer check guarantees at least one flag is set.
if (_bhandicap==anywheresoftware.b4a.keywords.Common.True) { 
if (_bbp==anywheresoftware.b4a.keywords.Common.True) { 
_bitmap_canvas.getCanvas().DrawText(ba,"Hcp/Bp",(float) (_r.getCenterX()+_mmargins.Left/(double)2),(float) (_yposstart-5),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 }else {
_bitmap_canvas.getCanvas().DrawText(ba,"Hcp",(float) (_r.getCenterX()+_mmargins.Left/(double)2),(float) (_yposstart-5),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 }else {
if (_bbp==anywheresoftware.b4a.keywords.Common.True) { 
_bitmap_canvas.getCanvas().DrawText(ba,"Bp",(float) (_r.getCenterX()+_mmargins.Left/(double)2),(float) (_yposstart-5),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 };
 };
 break; }
case 6: {
// total
_r.setLeft((int) (_r.getRight()-_mmargins.Left));
_r.setRight((int) (_r.getLeft()+_columnwidths[_column_counter]));
_drawborder(_r,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(int) (2),anywheresoftware.b4a.keywords.Common.Colors.Black);
_bitmap_canvas.getCanvas().DrawText(ba,"Total",(float) (_r.getCenterX()+_mmargins.Left/(double)2),(float) (_yposstart-5),_mfont_roboto_regular_mono.getObject(),(float) (_mtextsize_10/(double)_mtextscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 break; }
}
;
 }
};
// With the fixed 34-unit band this returns 34/2 + 1 = 18.
if (_r.getHeight()>0) { 
return (float) ((_r.getHeight()/(double)2)+1);
 }
return 0f;
}
}
