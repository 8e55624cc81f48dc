package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public TypefaceWrapper _mfont_roboto_regular = null;
public TypefaceWrapper _mfont_roboto_medium = null;
public int _mtextsize_8_75 = 0;
public int _mtextsize_9 = 0;

// Draws one report row of three bordered cells and returns the y position below it
public float drawRow( float currentHeight, float currentwidth, float cellheight, float maxLabelWidth, float ellipsisWidth, String prefix, boolean isPlural, String pluralLabel, String total) throws Exception
{
		// Column 1
		anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper rectDrawing = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
			// Cells are 25 high and 40, 150 and 45 wide, 235 in all. A row starting at x=10, y=100
			// spans x 10 to 245, and the method returns 125.
			rectDrawing.Initialize((int)(currentwidth),(int)(currentHeight),(int)(currentwidth+40),(int)(currentHeight+25));
		_mcanvashost.getCanvas().DrawRect(rectDrawing.getObject(), anywheresoftware.b4a.keywords.Common.Colors.Black, false, 1);
			// The baseline sits half a cell height below the rectangle's centre, so cellheight
			// sets where the text falls, not the 25-pixel rectangle.
			_mcanvashost.getCanvas().DrawText(ba, prefix, (float)(rectDrawing.getLeft()+5), (float)(rectDrawing.getCenterY()+ cellheight/(double)2), _mfont_roboto_medium.getObject(), (float)(_mtextsize_9/(double)_mdensity), anywheresoftware.b4a.keywords.Common.Colors.Black, BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));	
		
		// Column 2
		rectDrawing.setLeft(rectDrawing.getRight());
		rectDrawing.setRight((rectDrawing.getLeft()+150));
		_mcanvashost.getCanvas().DrawRect(rectDrawing.getObject(), anywheresoftware.b4a.keywords.Common.Colors.Black, false, 1);

		if(isPlural){
			float measuredWidth = _mcanvashost.getCanvas().MeasureStringWidth(pluralLabel, _mfont_roboto_regular.getObject(), (float)(_mtextsize_9/(double)_mdensity));
				// Truncation only runs when the label alone is too wide; a label that fits alone
				// is drawn in full even if label plus ellipsis would not.
				if(measuredWidth > maxLabelWidth){
					// shorten the label until it fits together with the ellipsis
					while((measuredWidth+ellipsisWidth) > maxLabelWidth){
						// Cuts two characters per pass, so the label can end up to one character
						// shorter than the widest fit. If no prefix fits, the loop keeps cutting
						// an empty string and substring throws.
						pluralLabel = pluralLabel.substring(0, pluralLabel.length() - 2);
						measuredWidth = _mcanvashost.getCanvas().MeasureStringWidth(pluralLabel, _mfont_roboto_regular.getObject(), (float)(_mtextsize_9/(double)_mdensity));
					}
					pluralLabel = pluralLabel+"...";
		    	}
			_mcanvashost.getCanvas().DrawText(ba, pluralLabel, (float)(rectDrawing.getLeft() + 5), (float)(rectDrawing.getCenterY()+ cellheight/(double)2), _mfont_roboto_regular.getObject(), (float)(_mtextsize_9/(double)_mdensity), anywheresoftware.b4a.keywords.Common.Colors.Black, BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
		}else{
			_mcanvashost.getCanvas().DrawText(ba, pluralLabel, (float)(rectDrawing.getLeft()+5), (float)(rectDrawing.getCenterY()+ cellheight/(double)2), _mfont_roboto_regular.getObject(), (float)(_mtextsize_9/(double)_mdensity), anywheresoftware.b4a.keywords.Common.Colors.Black, BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));			
		}
			
		// Column 3
		rectDrawing.setLeft(rectDrawing.getRight());
		rectDrawing.setRight((rectDrawing.getLeft()+45));
		_mcanvashost.getCanvas().DrawRect(rectDrawing.getObject(), anywheresoftware.b4a.keywords.Common.Colors.Black, false, 1);

		// Totals containing "Carryover" use the smaller 8.75 size so the longer text fits the
		// 45-wide cell.
		if(total.contains("Carryover")){
			// Right alignment anchors the text 5 pixels inside the cell's right border.
			_mcanvashost.getCanvas().DrawText(ba, total, (float)(rectDrawing.getRight()-5), (float)(rectDrawing.getCenterY()+ cellheight/(double)2), _mfont_roboto_medium.getObject(), (float)(_mtextsize_8_75/(double)_mdensity), anywheresoftware.b4a.keywords.Common.Colors.Black, BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
		}else{
			_mcanvashost.getCanvas().DrawText(ba, total, (float)(rectDrawing.getRight()-5), (float)(rectDrawing.getCenterY()+ cellheight/(double)2), _mfont_roboto_medium.getObject(), (float)(_mtextsize_9/(double)_mdensity), anywheresoftware.b4a.keywords.Common.Colors.Black, BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
		}
			
		// Only the height is read after this shift, so these two lines leave the returned value
		// unchanged.
		rectDrawing.setLeft(rectDrawing.getRight());
		rectDrawing.setRight((rectDrawing.getLeft()+45));
		return currentHeight + rectDrawing.getHeight();
	}
}
