package com.TorviRo.BBS;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public TypefaceWrapper _mfont_roboto_medium_mono = null;
    public int _mtextsize_16 = 0;

    public static class _tplayeseriesstandings {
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

    // Draws one series standings row and returns half of its height (0 when nothing was drawn).
    public float _printseriesstandingline(boolean plainBackground, int[] columns, float top, int fontSize,
            boolean includeScratch, boolean includeHandicap, _tplayeseriesstandings standing) throws Exception {
        int backColor;
        int borderColor;
        if (plainBackground) {
            backColor = Colors.White;
            borderColor = Colors.White;
        } else {
            backColor = Colors.LightGray;
            borderColor = Colors.LightGray;
        }
        // A game holding the withdrawn score marks the whole line with the withdrawn text
        int lastGame = standing.Games.getSize() - 1;
        for (int gameIndex = 0; gameIndex <= lastGame; gameIndex++) {
            // The IsNumber check comes first because a game may already hold the withdrawn text
            // from an earlier call, and converting that text to a number would fail.
            if (Common.IsNumber(BA.ObjectToString(standing.Games.Get(gameIndex)))
                    && (int) BA.ObjectToNumber(standing.Games.Get(gameIndex)) == cbbsglobals._gdefine_wd_score) {
                // The list is changed in place, so a later call on the same standing sees the
                // text, not the score.
                standing.Games.Set(gameIndex, cbbsglobals._gdefine_wd_score_text);
                standing.PlusMinus = cbbsglobals._gdefine_wd_score_text;
                standing.ScrTotal = cbbsglobals._gdefine_wd_score_text;
                standing.Total = cbbsglobals._gdefine_wd_score_text;
            }
        }
        CanvasWrapper.RectWrapper rowRect = _drawseriesstandingrow(backColor, borderColor, columns, top, fontSize,
                includeScratch, includeHandicap, standing);
        if (rowRect.getHeight() > 0) {
            // Half the height is returned, so a caller advancing by this value moves half a row;
            // an empty rectangle gives 0.
            return (float) (rowRect.getHeight() / 2.0);
        }
        return 0.0F;
    }

    // Draws a framed "Cut Line" row across the print area and returns the vertical space it used.
    public float _printcutline(boolean shaded, int[] columns, float top, float lineHeight, int fontSize,
            boolean includeScratch, boolean includeHandicap) throws Exception {
        int backColor;
        if (Common.Not(shaded)) {
            backColor = Colors.White;
        } else {
            backColor = Colors.LightGray;
        }
        float rowTop = top + 1.0F;
        CanvasWrapper.RectWrapper firstRect = _drawseriesstandingrow(backColor, backColor, columns, rowTop, fontSize,
                includeScratch, includeHandicap, null);
        if (firstRect.getHeight() > 0) {
            // The second row is moved down by half the first row's height, rounded down, less the
            // one point added above; for a height of 25 it moves 11 points.
            rowTop = (float) (rowTop + Common.Floor(firstRect.getHeight() / 2.0) - 1.0);
        }
        CanvasWrapper.RectWrapper cutRect = _drawseriesstandingrow(backColor, backColor, columns, rowTop, fontSize,
                includeScratch, includeHandicap, null);
        // The frame starts at the print area's left edge, not at the first column, so the cut line
        // spans the full width.
        cutRect.setLeft((int) _mprintarea.Left);
        // The two-point shift keeps the two-point black frame clear of the row above.
        cutRect.setTop(cutRect.getTop() + 2);
        _mpage.getCanvas().DrawText(ba, "Cut Line", cutRect.getCenterX(),
                (float) (cutRect.getCenterY() + lineHeight / 2.0), _mfont_roboto_medium_mono.getObject(),
                (float) (_mtextsize_16 / (double) _mfontscale), Colors.Black,
                BA.getEnumFromString(Paint.Align.class, "CENTER"));
        _mpage.getCanvas().DrawRect(cutRect.getObject(), Colors.Black, false, 2.0F);
        // The height returned is three line heights minus half a point, not the drawn height, so
        // the next row starts below the cut line with a fixed gap; for a line height of 20 this is
        // 59.5.
        return (float) (3.0F * lineHeight - 0.5);
    }
}
