package com.TorviRo.BBS;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public TypefaceWrapper _mfont_roboto_regular = null;
    public TypefaceWrapper _mfont_roboto_medium = null;
    public TypefaceWrapper _mfont_roboto_medium_mono = null;
    public int _mtextsize_8_75 = 0;
    public int _mtextsize_9 = 0;

    /**
     * Draws one table row: a label cell, a note cell, an optional carry cell, a total cell,
     * one cell per column value and blank cells up to the right margin.
     * Returns the y position below the row.
     */
    public float _drawtablerow(int _labelwidth,int _notewidth,int _cellwidth,float _y,float _textheight,float _maxnotewidth,float _ellipsiswidth,String _label,boolean _truncatenote,String _note,boolean _showcarry,String _carrytext,String _totaltext,String[] _columns) throws Exception{
        CanvasWrapper.RectWrapper _curpos = new CanvasWrapper.RectWrapper();
        // Every row is a fixed 25 units high starting at y; the returned value is y plus that
        // height, e.g. y = 100 gives 125 for the next row.
        _curpos.Initialize((int) (_mcellbounds.Left),(int) (_y),(int) (_mcellbounds.Left+_labelwidth),(int) (25.0F+_y));
        // label cell
        _mdrawer.getCanvas().DrawRect(_curpos.getObject(),Common.Colors.Black,false,1.0F);
        // Half the text height is added to the cell's centre y as the baseline, so text sits
        // roughly centred vertically.
        double _textoffset = _textheight/2.0;
        // Text sizes are divided by mscale so the drawn size follows the drawer's scale factor.
        _mdrawer.getCanvas().DrawText(ba,_label,_curpos.getLeft()+5,(float) (_curpos.getCenterY()+_textoffset),_mfont_roboto_medium.getObject(),(float) (_mtextsize_9/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
        // note cell
        _curpos.setLeft(_curpos.getRight());
        _curpos.setRight(_curpos.getLeft()+_notewidth);
        _mdrawer.getCanvas().DrawRect(_curpos.getObject(),Common.Colors.Black,false,1.0F);
        if (_truncatenote) {
            String _notetext = _note;
            float _notetextwidth = _mdrawer.getCanvas().MeasureStringWidth(_note,_mfont_roboto_regular.getObject(),(float) (_mtextsize_9/(double)_mscale));
            if (_notetextwidth>_maxnotewidth) {
                // shorten the note until it fits together with the ellipsis
                while (_notetextwidth+_ellipsiswidth>_maxnotewidth) {
                    // Two characters are dropped per pass, so the fitted note can end up to one
                    // character shorter than needed. A note that never fits empties the string,
                    // and a one-character string then makes substring throw.
                    _notetext = _notetext.substring(0,_notetext.length()-2);
                    _notetextwidth = _mdrawer.getCanvas().MeasureStringWidth(_notetext,_mfont_roboto_regular.getObject(),(float) (_mtextsize_9/(double)_mscale));
                }
                _notetext = _notetext+"...";
            }
            _mdrawer.getCanvas().DrawText(ba,_notetext,_curpos.getLeft()+5,(float) (_curpos.getCenterY()+_textoffset),_mfont_roboto_regular.getObject(),(float) (_mtextsize_9/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
        }else {
            _mdrawer.getCanvas().DrawText(ba,_note,_curpos.getLeft()+5,(float) (_curpos.getCenterY()+_textoffset),_mfont_roboto_regular.getObject(),(float) (_mtextsize_9/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
        }
        // The cursor advances one cell width whether or not the carry cell is drawn, so with
        // showcarry false the total cell takes the slot right after the note.
        _curpos.setLeft(_curpos.getRight());
        _curpos.setRight(_curpos.getLeft()+_cellwidth);
        // optional carry cell
        if (_showcarry) {
            _mdrawer.getCanvas().DrawRect(_curpos.getObject(),Common.Colors.Black,false,1.0F);
            // Carry text containing "Carryover" uses the smaller 8.75 size, apparently so the
            // longer word fits the cell; any other carry text uses size 9.
            if (_carrytext.contains("Carryover")) {
                _mdrawer.getCanvas().DrawText(ba,_carrytext,_curpos.getRight()-5,(float) (_curpos.getCenterY()+_textoffset),_mfont_roboto_medium.getObject(),(float) (_mtextsize_8_75/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
            }else {
                _mdrawer.getCanvas().DrawText(ba,_carrytext,_curpos.getRight()-5,(float) (_curpos.getCenterY()+_textoffset),_mfont_roboto_medium.getObject(),(float) (_mtextsize_9/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
            }
            _curpos.setLeft(_curpos.getRight());
            _curpos.setRight(_curpos.getLeft()+_cellwidth);
        }
        // total cell
        _mdrawer.getCanvas().DrawRect(_curpos.getObject(),Common.Colors.Black,false,1.0F);
        _mdrawer.getCanvas().DrawText(ba,_totaltext,_curpos.getRight()-5,(float) (_curpos.getCenterY()+_textoffset),_mfont_roboto_medium.getObject(),(float) (_mtextsize_9/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
        _curpos.setLeft(_curpos.getRight());
        _curpos.setRight(_curpos.getLeft()+_cellwidth);
        // column cells
        for (String _columntext : _columns) {
            // A column cell is drawn only while its right edge stays inside the right margin;
            // columns beyond that point are dropped, not wrapped to a new row.
            if (_curpos.getRight()>_mscreen.Width-_mcellbounds.Right) {
                Common.LogImpl("0128188479","Passed end of line",0);
                break;
            }
            _mdrawer.getCanvas().DrawRect(_curpos.getObject(),Common.Colors.Black,false,1.0F);
            _mdrawer.getCanvas().DrawText(ba,_columntext,_curpos.getCenterX(),(float) (_curpos.getCenterY()+_textoffset),_mfont_roboto_medium_mono.getObject(),(float) (_mtextsize_9/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
            _curpos.setLeft(_curpos.getRight());
            _curpos.setRight(_curpos.getLeft()+_cellwidth);
        }
        // fill the rest of the line with blank cells, the last one clipped to the right margin
        if (_curpos.getRight()<=_mscreen.Width-_mcellbounds.Right) {
            while (_curpos.getRight()<=_mscreen.Width-_mcellbounds.Right) {
                // The last blank cell is narrowed to the margin; its new right edge equals the
                // limit, and the next cell then starts past it, which ends the loop.
                if (_curpos.getRight()+_cellwidth>_mscreen.Width-_mcellbounds.Right) {
                    _curpos.setRight((int) (_mscreen.Width-_mcellbounds.Right));
                }
                _mdrawer.getCanvas().DrawRect(_curpos.getObject(),Common.Colors.Black,false,1.0F);
                // Blank cells get a two-space string, so they show only their border.
                _mdrawer.getCanvas().DrawText(ba,"  ",_curpos.getCenterX(),(float) (_curpos.getCenterY()+_textoffset),_mfont_roboto_medium_mono.getObject(),(float) (_mtextsize_9/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
                _curpos.setLeft(_curpos.getRight());
                _curpos.setRight(_curpos.getLeft()+_cellwidth);
            }
        }else {
            _curpos.setRight((int) (_mscreen.Width-_mcellbounds.Right));
            _mdrawer.getCanvas().DrawRect(_curpos.getObject(),Common.Colors.Black,false,1.0F);
            _mdrawer.getCanvas().DrawText(ba,"  ",_curpos.getCenterX(),(float) (_curpos.getCenterY()+_textoffset),_mfont_roboto_medium_mono.getObject(),(float) (_mtextsize_9/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
        }
        return _y+_curpos.getHeight();
    }
}
