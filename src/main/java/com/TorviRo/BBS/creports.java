package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;

import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.AbsObjectWrapper;
import android.graphics.Typeface;
import android.graphics.Paint;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import android.graphics.Rect;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.objects.CSBuilder;
import java.util.Arrays;
import anywheresoftware.b4a.objects.IntentWrapper;

/**
 * Report class that holds the fonts, text sizes, page geometry and PDF state used to build printed
 * reports, plus references to the other app modules.
 */
public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	/**
	 * Page dimensions for PDF output; both stay zero until set after Initialize.
	 */
	public static class _tpdfprint_pagesize { 
        public boolean IsInitialized; 
        public float Width; 
        public float Height; 
        public void Initialize() { 
            IsInitialized = true; 
            Width = 0f; 
            Height = 0f; 
        } 
        @Override 
        public String toString() { 
            return BA.TypeToString(this, false); 
        } 
    }

    /**
     * Page margins for PDF output; TopOfPage and EndOfPage sit beside the four edge margins, and
     * all are zero after Initialize.
     */
    public static class _tpdfprint_pagemargins { 
        public boolean IsInitialized; 
        public float Left; 
        public float Top; 
        public float Right; 
        public float Bottom; 
        public float TopOfPage; 
        public float EndOfPage; 
        public void Initialize() { 
            IsInitialized = true; 
            Left = 0f; 
            Top = 0f; 
            Right = 0f; 
            Bottom = 0f; 
            TopOfPage = 0f; 
            EndOfPage = 0f; 
        } 
        @Override 
        public String toString() { 
            return BA.TypeToString(this, false); 
        } 
    }

    /**
     * Static, so it is filled once and shared across every instance of this class.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String reportTitle = "";
    public String reportFooter = "";
    public TypefaceWrapper _mfont_roboto_regular = null;
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public TypefaceWrapper _mfont_roboto_regular_italic = null;
    public TypefaceWrapper _mfont_roboto_medium = null;
    public TypefaceWrapper _mfont_roboto_medium_mono = null;
    public String reportHeader = "";
    public String fontCharPattern = "";
    public boolean _mpageopen = false;
    public String _mtoday = "";
    public String _mstatus = "";
    public boolean keepColumnOpen = false;
    public boolean _autoopenpdf = false;
    /**
     * Starts at zero; text sizes and sizes derived from it are meaningless until it is assigned.
     */
    public float scale = 0f;
    public float _mtextsize_7 = 0f;
    public float _mtextsize_7_25 = 0f;
    public float _mtextsize_7_5 = 0f;
    /**
     * Some sizes are int and others float, so fractional sizes such as 7.25 keep their fraction
     * while the int fields hold whole values only.
     */
    public int _mtextsize_8 = 0;
    public int _mtextsize_8_75 = 0;
    public int _mtextsize_9 = 0;
    public float _mtextsize_9_25 = 0f;
    public float _mtextsize_9_5 = 0f;
    public int _mtextsize_10 = 0;
    public int _mtextsize_10_5 = 0;
    public int _mtextsize_11 = 0;
    public int _mtextsize_12 = 0;
    public int _mtextsize_14 = 0;
    public int _mtextsize_16 = 0;
    public _tpdfprint_pagesize pageSize = null;
    public _tpdfprint_pagemargins pageMargins = null;
    public boolean files = false;
    /**
     * Busy and ready flags start false; they describe the report currently being built.
     */
    public boolean isBusy = false;
    public cfwrecord fwRecord = null;
    public cfwtrecord fwtRecord = null;
    public anywheresoftware.b4a.objects.PdfDocumentWrapper pdfDocument = null;
    public cpleasewait pleaseWait = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper canvas = null;
    public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bitmap = null;
    public float _mpdf_headersize = 0f;
    public float _mpdf_footersize = 0f;
    /**
     * Starts at zero for each report.
     */
    public float pageOffset = 0f;
    public boolean isReady = false;
    public String pdfPath = "";
    public int pageCount = 0;
    public String outputPath = "";
    public cmsgbox msgBox = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper baseView = null;
    public LayoutValues layoutValues = null;
    public com.TorviRo.BOBsCommon.cfileinfo fileInfo = null;
    public com.TorviRo.BOBsCommon.ckey key = null;
    public com.TorviRo.BOBsCommon.cgridx grid = null;
    public com.TorviRo.BOBsCommon.cdirectory directory = null;
    public com.TorviRo.BOBsCommon.csnapshot snapshot = null;
    public com.TorviRo.BOBsCommon.ccolors colors = null;
    public com.TorviRo.BOBsCommon.cradiobutton radioButton = null;
    public com.TorviRo.BOBsCommon.crelativeposition relativePosition = null;
    public com.TorviRo.BOBsCommon.cspecialcharacters specialCharacters = null;
    public dateutils dateUtils = null;
    public main main = null;
    public cbbsglobals bbsGlobals = null;
    public cagecheck ageCheck = null;
    public cbitmaploader bitmapLoader = null;
    public cdatabase database = null;
    public cdecrypt decrypt = null;
    public cdoubles doubles = null;
    public cfile file = null;
    public cgenfuncs genFuncs = null;
    public chowto howTo = null;
    public cleaguesecretarydb leagueSecretaryDb = null;
    public cmapstuff mapStuff = null;
    public cmessages messages = null;
    public cnamesdb namesDb = null;
    public cplayervsplayer playerVsPlayer = null;
    public cpropercase properCase = null;
    public cqrcode qrCode = null;
    public creplay replay = null;
    public ctournaments tournaments = null;
    public ctree tree = null;
    public cuserpreferences userPreferences = null;
    public starter starter = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
    public chttpcodes httpCodes = null;
    public httputils2service httpUtils = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;
/**
 * Sets up the BA context for this instance and then runs the class globals routine.
 */
private void innerInitialize(BA _ba) throws Exception {
    // Only the first call creates the BA context; repeated calls keep the existing one and only
    // rerun the globals setup below.
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.creports");
        // The method table is shared by all instances and built once, by the first instance to
        // initialize; later instances reuse it in the BA constructor above.
        if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    // In shell mode the globals routine is called by reflection with a null argument; otherwise it
    // is raised as an event, so a rename must keep the "_class_globals" method name and the
    // "class_globals" event name in step.
    if (BA.isShellModeRuntimeCheck(ba)) {
		   this.getClass().getMethod("_class_globals", com.TorviRo.BBS.creports.class).invoke(this, new Object[] {null});
    }
	else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
fwRecord._initialize(ba);
fwtRecord._initialize(ba);
_fwrecord = fwRecord;
_fwtrecord = fwtRecord;
return "";
}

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
    public B4XViewWrapper pageView = null;

    /**
     * Resets every global to its start value, including a fresh record, document, canvas and
     * bitmap, so any state from an earlier use is dropped.
     */
    public String _class_globals() throws Exception {
        this.reportTitle = "";
        this.pdfPath = "";
        this._mfont_roboto_regular = new TypefaceWrapper();
        this._mfont_roboto_regular_mono = new TypefaceWrapper();
        this._mfont_roboto_regular_italic = new TypefaceWrapper();
        this._mfont_roboto_medium = new TypefaceWrapper();
        this._mfont_roboto_medium_mono = new TypefaceWrapper();
        // This regex is a character class that matches one letter from the set, or a literal
        // parenthesis.
        this.fontCharPattern = "[(GJMPQWXYZgjmpqwxyz)]";
        _measuretext = _mreferencetext = _mregulartext = _msample_text = _pagetext = _sampletext = pageText = sampleText = textHeightSample = fontCharPattern;
        this.layoutScale = 0.0f;
        this._mtextsize_7 = 7.0f;
        this._mtextsize_7_25 = 7.25f;
        this._mtextsize_7_5 = 7.5f;
        this._mtextsize_8 = 8;
        // The field name suggests 8.75, but this int field holds 8, so it keeps only the whole
        // part.
        this._mtextsize_8_75 = 8;
        this._mtextsize_9 = 9;
        this._mtextsize_9_25 = 9.25f;
        this._mtextsize_9_5 = 9.5f;
        this._mtextsize_10 = 10;
        // The same holds here: the name suggests 10.5, but the int field stores 10.
        this._mtextsize_10_5 = 10;
        this._mtextsize_11 = 11;
        this._mtextsize_12 = 12;
        this._mtextsize_14 = 14;
        this._mtextsize_16 = 16;
        this.pageSize = new _tpdfprint_pagesize();
        _mpage_bounds = _mpagesize = _mscreen = _pagepanel = _pagesize = pageArea = pageBounds = pageRect = this.pageSize;
        this.pageMargins = new _tpdfprint_pagemargins();
        _margins = _mcellbounds = _mmargin = _mmargin_bounds = _mmargins = _mpadding = _mpagerect = _mprintarea = _pageinforect = _pagelayout = _rowbounds = pageInfo = pageLayout = parentPanel = this.pageMargins;
        this.files = false;
        this.isBusy = false;
        this.fwRecord = new cfwrecord();
        this.fwtRecord = new cfwtrecord();
        this.pdfDocument = new PdfDocumentWrapper();
        _bitmap_canvas = _currentpage = _mcanvas_owner = _mcanvashost = _mdrawable = _mdrawer = _mpage = _mpanel = _mpdf = _mpdfdocument = _mpdfwriter = _pdfdocument = _pdfpage = _reportpdf = pdfCanvas = pdfPage = this.pdfDocument;
        this.pleaseWait = new cpleasewait();
        this.canvas = new CanvasWrapper();
        this.bitmap = new CanvasWrapper.BitmapWrapper();
        this._mpdf_headersize = 0.0f;
        this._mpdf_footersize = 0.0f;
        this.pageOffset = 0.0f;
        this.isReady = false;
        this.outputPath = "";
        this.pageCount = 0;
        this.reportFooter = "";
        this.msgBox = new cmsgbox();
        this.pageView = new B4XViewWrapper();
        // Reads the device layout values once, when globals are set, so later changes to the
        // device layout are not picked up by this instance.
        this.layoutValues = Common.GetDeviceLayoutValues(this.ba);
        return "";
    }

    /**
     * Starts the resumable sub straight away and runs it until its first wait; the returned
     * wrapper lets callers wait for it to complete.
     */
    public Common.ResumableSubWrapper combineReports() throws Exception {
        ResumableSub_CombineReports resumablesub_combineReports = new ResumableSub_CombineReports(this);
        resumablesub_combineReports.resume(this.ba, null);
        return (Common.ResumableSubWrapper)AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumablesub_combineReports);
    }
/**
 * Draws one table row as a strip of adjacent outlined boxes: the label, the description, the
 * total, one box per status entry, then one per note. It returns the top of the next row.
 */
public float _cpl_drawboxes(int _lbl_width,int _desc_width,int _total_width,int _cs_width,float _top,float _height,float _width,float _text_offset,String _title,boolean _is_desc_text,String _desc,String _total,anywheresoftware.b4a.objects.collections.List _circ_status,Object _note) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
String _text = "";
float _offset = 0f;
anywheresoftware.b4a.objects.collections.List _l = null;
String _s = "";
int _ms = 0;
int _i = 0;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// The row height is fixed at 25 here, whatever _height is. _height only moves the text baseline to
// half of it below the box centre.
_r.Initialize((int) (pageMargins.Left),(int) (_top),(int) (pageMargins.Left+_lbl_width),(int) (_top+25.0F));
_mcanvas_owner.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Text size is _mtextsize_10 divided by _mdensity. For example, 20 at density 2 gives 10.
_mcanvas_owner.getCanvas().DrawText(ba,_title,(float) (_r.getLeft()+5),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_medium.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// Each box starts at the right edge of the previous one, so the order of these steps sets the
// column order.
_r.setLeft(_r.getRight());
_r.setRight((int) (_r.getLeft()+_desc_width));
_mcanvas_owner.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
if (_is_desc_text) { 
_text = _desc;
_offset = (float) (_mcanvas_owner.getCanvas().MeasureStringWidth(_text,(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float) (_mtextsize_10/(double)_mdensity)));
// a description wider than the box is shortened until it fits and marked with "..."
if (_offset>_width) {
// The loop runs until text plus _text_offset fits, not just the text, so _text_offset keeps room
// for the appended "...".
while (_offset+_text_offset>_width) {
// Each pass drops the last two characters and then measures the width again.
_text = _text.substring((int) (0),(int) (_text.length()-2));
_offset = (float) (_mcanvas_owner.getCanvas().MeasureStringWidth(_text,(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float) (_mtextsize_10/(double)_mdensity)));
 }
;
_text = _text+"...";
 };
_mcanvas_owner.getCanvas().DrawText(ba,_text,(float) (_r.getLeft()+5),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }else {
_mcanvas_owner.getCanvas().DrawText(ba,_desc,(float) (_r.getLeft()+5),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
_r.setLeft(_r.getRight());
_r.setRight((int) (_r.getLeft()+_total_width));
_mcanvas_owner.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Totals are right-aligned 5 pixels inside the box edge.
_mcanvas_owner.getCanvas().DrawText(ba,_total,(float) (_r.getRight()-5),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_medium.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
{
final int step27 = 1;
// An empty status list gives a limit of -1, so no status boxes are drawn.
final int limit27 = (int) (_circ_status.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit27 ;_i = _i + step27 ) {
_s = BA.ObjectToString(_circ_status.Get(_i));
_r.setLeft(_r.getRight());
_r.setRight((int) (_r.getLeft()+_cs_width));
_mcanvas_owner.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Status text is centred in its box, using the monospace font.
_mcanvas_owner.getCanvas().DrawText(ba,_s,_r.getCenterX(),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_medium_mono.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }
};
if (_note!= null) { 
_l = new anywheresoftware.b4a.objects.collections.List();
// _note must hold a java.util.List. Each entry gets its own box of _cs_width, placed after the
// status boxes.
_l = (anywheresoftware.b4a.objects.collections.List) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_note)));
{
final int step32 = 1;
final int limit32 = (int) (_l.getSize()-1);
_ms = (int) (0) ;
for (;_ms <= limit32 ;_ms = _ms + step32 ) {
_s = BA.ObjectToString(_l.Get(_ms));
// an empty note ends the row
if (_s.length()==0) { 
break;};
_r.setLeft(_r.getRight());
_r.setRight((int) (_r.getLeft()+_cs_width));
_mcanvas_owner.getCanvas().DrawRect((android.graphics.Rect)(_r.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
_mcanvas_owner.getCanvas().DrawText(ba,_s,(float) (_r.getRight()-5),(float) (_r.getCenterY()+_height/(double)2),(android.graphics.Typeface)(_mfont_roboto_medium_mono.getObject()),(float) (_mtextsize_10/(double)_mdensity),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }
};
 };
// Since the height comes from the last box drawn, this is always _top + 25.
return (float) (_top+_r.getHeight());
}
   
	/**
	 * Draws one 25-unit-high row at top: a label box of width c1W, a link box of width c2W, then
	 * one colW box per value. Returns the row's bottom edge, which is always top + 25.
	 */
	public float  _cpl_drawboxes_cs(int c1W,int c2W, int colW,float top, float NH,float c0w,float lw30,String joinLabels,boolean sneak ,String linkname ,Object joinValues) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper boxCords=null;
float lnLength = 0f;
boxCords = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
boxCords.Initialize((int) (_mmargin.Left),(int) (top),(int) (_mmargin.Left+c1W),(int) (25.0F+top));
_mdrawable.getCanvas().DrawRect((android.graphics.Rect)(boxCords.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// The baseline sits at the box's vertical centre plus half of NH, so text of height NH is centred
// vertically. The font size is divided by _mscale.
_mdrawable.getCanvas().DrawText(ba,joinLabels,boxCords.getLeft()+5,(float) (boxCords.getCenterY()+(NH/2.0)),_mfont_roboto_medium.getObject(),(float) (_mtextsize_10/(double)_mscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
// Each next box starts at the previous right edge, so neighbouring boxes share a border line.
boxCords.setLeft(boxCords.getRight());
boxCords.setRight((int) (boxCords.getLeft()+c2W));
_mdrawable.getCanvas().DrawRect((android.graphics.Rect)(boxCords.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
if (sneak) { 
lnLength = _mdrawable.getCanvas().MeasureStringWidth(linkname,_mfont_roboto_regular.getObject(),(float) (_mtextsize_10/(double)_mscale));
 // Too wide: shorten the link name, leaving room for the ellipsis
if (lnLength>c0w) {
// Drops two characters per pass until the text plus lw30 fits in c0w. For example, with c0w 100
// and lw30 12, it stops once the width is 88 or less, leaving lw30 of room for the "..." suffix.
while (lnLength+lw30>c0w) {
linkname = linkname.substring((int) (0),(int) (linkname.length()-2));
lnLength = _mdrawable.getCanvas().MeasureStringWidth(linkname,_mfont_roboto_regular.getObject(),(float) (_mtextsize_10/(double)_mscale));
 };
linkname = linkname+"...";
 };
_mdrawable.getCanvas().DrawText(ba,linkname,boxCords.getLeft()+5,(float) (boxCords.getCenterY()+(NH/2.0)),_mfont_roboto_regular.getObject(),(float) (_mtextsize_10/(double)_mscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 }else {
_mdrawable.getCanvas().DrawText(ba,linkname,boxCords.getLeft()+5,(float) (boxCords.getCenterY()+(NH/2.0)),_mfont_roboto_regular.getObject(),(float) (_mtextsize_10/(double)_mscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
 };
boxCords.setLeft(boxCords.getRight());
if (joinValues!= null) { 
{
// joinValues must be a String array when it is not null.
final String[] values = (String[])joinValues;
final int step = 1;
final int limit = (int) (values.length-1);
int i = (int) (0);
for (;i <= limit ;i = i + step ) {
 // An empty value ends the row
if (values[i].length() == 0) { 
if (true) break;};
boxCords.setLeft(boxCords.getRight());
boxCords.setRight((int) (boxCords.getLeft()+colW));
_mdrawable.getCanvas().DrawRect((android.graphics.Rect)(boxCords.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// Values are right-aligned 5 units in from the box's right edge, so the digits in the mono font
// line up.
_mdrawable.getCanvas().DrawText(ba,values[i],boxCords.getRight()-5,(float) (boxCords.getCenterY()+(NH/2.0)),_mfont_roboto_medium_mono.getObject(),(float) (_mtextsize_10/(double)_mscale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }
};
 };
return (float) (top+boxCords.getHeight());
}

/////////////////////////////////////////
	// Starts a new page for the bracket report, titled from the record, and draws the centred column header.
	public boolean _donewpagecolumn_bracketplayerpartner_pdf(
		boolean first,
 int _rows, final String _curheader) throws Exception {
      if (first) 
         return false;
      else {
           // A footer is drawn only when at least two rows have been written, so a page that has
           // not yet been used gets no footer.
           if (_rows > 1) {
           _dopdf_footerx();
           }
           _dopdf_headerx(fwRecord.getTitle());
           // The header is centred at half the page width. The text size is divided by _pageScale,
           // so a 14 size at scale 2.0 is drawn at 7.
           pdfDocument.getCanvas().DrawText(ba, _curheader, (float) (this.pageSize.Width / 2.0),this.pageOffset,this._mfont_roboto_regular_italic.getObject(),(float) (_mtextsize_14/scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
            // Advances the cursor by the measured header height plus a 10 unit gap, so the
            // following rows start below the header.
            pageOffset = pageOffset + _measuretextheight(_curheader,_mfont_roboto_regular_italic, (float) (_mtextsize_14/scale)) + 10.00f;
           return true;
           }
           
       }
/////////////////////////////////////////
	// Closes or opens a page column, starts a new page with the given title and draws the centred column header.
	public boolean _donewpagecolumn_pdf(
		boolean first,
 int _rows, String _curheader, final String _curheader2) throws Exception {
      // The first call draws nothing and returns false. Callers can tell from this that no page
      // break happened.
      if (first) 
         return false;
      else {  
         // keepColumnOpen picks whether the current page column is ended or a new one begun before
         // the page break.
         if (keepColumnOpen) 
            endPageColumn();
         else
            beginPageColumn();

         if (_rows > 1) {
             _dopdf_footerx();
         }
	
           _dopdf_headerx(_curheader);
           pdfDocument.getCanvas().DrawText(ba, _curheader2, (float) (this.pageSize.Width / 2.0),this.pageOffset,this._mfont_roboto_regular_italic.getObject(),(float) (_mtextsize_14/scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
            pageOffset = pageOffset + _measuretextheight(_curheader2,_mfont_roboto_regular_italic,(float) (_mtextsize_14/scale)) + 10.00f;
         }
      return true;
    }
/**
 * Draws the page footer of the PDF report; shared fields (page, margins, font, text size) are read
 * from this class instance.
 */

/**
 * Draws the footer at the bottom of the page, then closes the page; call only while a page is
 * open, and start a new page before drawing more.
 */
public String _dopdf_footerx ()  throws Exception{
// a report that ends after its page was closed has no page to put a footer on
if (Common.Not(_mpageopen)) return "";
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
_mpageopen = anywheresoftware.b4a.keywords.Common.False;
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
_s = "Page: "+cgenfuncs._padnumber(ba,pageCount,(int) (3));
_headerarea = new CanvasWrapper.RectWrapper();
new CanvasWrapper.RectWrapper();
// width -1: the box spans the whole page width
_headerarea.Initialize((int) (0),(int) (0),(int) (-1),(int) (_mpdf_headersize));
_rect = _createborderrect(_headerarea,Common.Colors.Black,Common.False,(int) (1),Common.Colors.Black);
// text heights are used to centre each line vertically in the header box
_monoheight = (int) (_measuretextheight(reportFooter,_mfont_roboto_regular_mono,(float) ((_mtextsize_10)/(double)scale)));
_regularheight = (int) (_measuretextheight(_mregulartext,_mfont_roboto_regular,(float) ((_mtextsize_16)/(double)_mref)));
// Adding a third of the text height to the centre line puts the baseline low enough that the text
// looks vertically centred in the box.
pdfDocument.getCanvas().DrawText(ba,reportHeader,(float) (_rect.getLeft()+10),(float) (_rect.getCenterY()+_monoheight/3.0),_mfont_roboto_regular_mono.getObject(),(float) ((_mtextsize_10)/(double)scale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_mpdfdocument.getCanvas().DrawText(ba,_s,(float) (_rect.getRight()-10),(float) (_monoheight/3.0+_rect.getCenterY()),_mfont_roboto_regular_mono.getObject(),(float) ((_mtextsize_10)/(double)_mref),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
_mpdfdocument.getCanvas().DrawText(ba,_atxt,(float) (_rect.getCenterX()),(float) (_regularheight/3.0+_rect.getCenterY()),_mfont_roboto_regular.getObject(),(float) ((_mtextsize_16)/(double)_mref),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
// The page number advances only after it has been printed, so the next header shows the following
// number; it starts from whatever value the caller set before the first page.
pageCount = (int) (pageCount+1);
// The return value is the first y below the header, measured from the page rectangle's top, and it
// is also stored for later layout on this page.
return pageOffset = (float) (pageMargins.Top+_mpdf_headersize);
}
/**
 * Report page builder that draws text and boxes onto the current page canvas and tracks the page
 * number and vertical position.
 */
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
_mpginfo = "Page: "+cgenfuncs._getpagelabel(ba,pageCount,3);
_mpgrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_tempr = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Header band sits directly above new_top
_tempr.Initialize((int) (0),(int) (_new_top-_mpdf_headersize),-1,_new_top);
_mpgrect = _createborderrect(_tempr,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.False,1,anywheresoftware.b4a.keywords.Common.Colors.Black);
// Sample text widths are used to center the text vertically in the band
_my_nc = (int) (_measuretextwidth(_sampletext,_mfont_roboto_regular_mono,(float)(_mtextsize_10/(double)_referencesize)));
_my_nr = (int) (_measuretextwidth(_sampletext,_mfont_roboto_regular,(float)(_mtextsize_16/(double)_referencesize)));
_my_canvas = _currentpage.getCanvas();
_my_canvas.DrawText(ba,reportHeader,(float)(_mpgrect.getLeft()+10),(float)(_mpgrect.getCenterY()+(_my_nc/(double)3)),(android.graphics.Typeface)(_mfont_roboto_regular_mono.getObject()),(float)(_mtextsize_10/(double)scale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_my_canvas.DrawText(ba,_mpginfo,(float)(_mpgrect.getRight()-10),(float)(_mpgrect.getCenterY()+(_my_nc/(double)3)),(android.graphics.Typeface)(_mfont_roboto_regular_mono.getObject()),(float)(_mtextsize_10/(double)_referencesize),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_my_canvas.DrawText(ba,_title,(float)(_mpgrect.getCenterX()),(float)(_mpgrect.getCenterY()+(_my_nr/(double)3)),(android.graphics.Typeface)(_mfont_roboto_regular.getObject()),(float)(_mtextsize_16/(double)_referencesize),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
pageCount = (int) (pageCount+1);
// The return value is also stored in currenttop, offset by pageinforect.Top, so later drawing
// starts below the page-info area.
return pageOffset = (float) _new_top+pageMargins.Top;
}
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
// Each cell's left edge is the previous right minus pageMargins.Left, so cells overlap by that amount
// and share a border line; with 3 game columns the loop runs i = 0..6.
for (_i = 0 ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
switch (_i) {
case 0:
 // place
_currentposition.setLeft((int) (0));
// Only the first cell sets top and bottom; every later cell keeps this 34-unit-high band above
// _bottomposition.
_currentposition.setTop((int) (_bottomposition-34));
// Place spans from x 0 to pageMargins.Left + its width, giving the next cell a starting right edge
// that already includes the left margin.
_currentposition.setRight((int) (pageMargins.Left+_rowdata[_i]));
_currentposition.setBottom((int) (_bottomposition));
_createborderrect(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
// A place of zero leaves the cell empty instead of formatting it.
if (_ps.Place!=0) { 
// Text x adds half of pageMargins.Left to the cell centre, the same shift every centred cell uses.
pdfDocument.getCanvas().DrawText(ba,cgenfuncs._formatplace(ba,_ps.Place),(float) (_currentposition.getCenterX()+(double)(pageMargins.Left/(double)2)),_bottomposition-4,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)scale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 };
 break;
case 1:
 // plus/minus
_currentposition.setLeft((int) (_currentposition.getRight()-pageMargins.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_createborderrect(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
pdfDocument.getCanvas().DrawText(ba,_ps.PlusMinus,(float) (_currentposition.getCenterX()+(double)(pageMargins.Left/(double)2)),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)scale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 break;
case 2:
 // name, left aligned
_currentposition.setLeft((int) (_currentposition.getRight()-pageMargins.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_createborderrect(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
// Name is drawn left aligned 5 units in from the cell's left edge plus the margin, not centred.
pdfDocument.getCanvas().DrawText(ba,_ps.Name,(float) (pageMargins.Left+_currentposition.getLeft()+5),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)scale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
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
_currentposition.setLeft((int) (_currentposition.getRight()-pageMargins.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_createborderrect(_currentposition,_row,Common.True,(int) (1),_bordercolor);
// A game column beyond the list size still gets its border but stays blank.
if (_ps.IsInitialized && _ps.Games.getSize()>_j) { 
pdfDocument.getCanvas().DrawText(ba,BA.ObjectToString(_ps.Games.Get(_j)),(float) (_currentposition.getCenterX()+(double)(pageMargins.Left/(double)2)),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)scale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 }
}
;
 break;
case 4:
 // scratch total
if (_iteams || _isitteams) { 
_currentposition.setLeft((int) (_currentposition.getRight()-pageMargins.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_createborderrect(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
pdfDocument.getCanvas().DrawText(ba,_ps.ScrTotal,(float) (_currentposition.getCenterX()+(double)(pageMargins.Left/(double)2)),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)scale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 };
 break;
case 5:
 // handicap total
if (_iteams || _isitteams) { 
_currentposition.setLeft((int) (_currentposition.getRight()-pageMargins.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_createborderrect(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
pdfDocument.getCanvas().DrawText(ba,_ps.HcpBp,(float) (_currentposition.getCenterX()+(double)(pageMargins.Left/(double)2)),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)scale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 };
 break;
case 6:
 // total
_currentposition.setLeft((int) (_currentposition.getRight()-pageMargins.Left));
_currentposition.setRight((int) (_currentposition.getLeft()+_rowdata[_i]));
_createborderrect(_currentposition,_row,Common.True,(int) (1),_bordercolor);
if (_ps.IsInitialized) { 
pdfDocument.getCanvas().DrawText(ba,_ps.Total,(float) (_currentposition.getCenterX()+(double)(pageMargins.Left/(double)2)),_bottomposition-5,(Typeface)(_mfont_roboto_regular_mono.getObject()),(float) (_mtextsize_10/(double)scale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
 };
 break;
}
;
 }
};
// The caller gets the last cell's rectangle, for example to find where the row ends on the right.
return _currentposition;
}

// Draws a bracket box holding three groups of player rows on the PDF canvas and returns the box height.
// A two-player bracket box: the three-player box drawn with an empty third line.
public float  _print_bracket2playerbox_pdf(boolean _useroboto,boolean _morebrackets,List _line1list,List _line2list,float _startx,float _starty,int _bracketwidth,int _playerboxheight,boolean _rightalign) throws Exception{
List _line3list = new List();
_line3list.Initialize();
return _print_bracket3playerbox_pdf(_useroboto,_line1list,_line2list,_line3list,_startx,_starty,_bracketwidth,_playerboxheight,_rightalign);
}
public float  _print_bracket3playerbox_pdf(boolean _useroboto,List _line1list,List _line2list,List _line3list,float _startx,float _starty,int _bracketwidth,int _playerboxheight,boolean _rightalign) throws Exception{
new cbrackets._tdisplaybracketplayer();
new TypefaceWrapper();
new TypefaceWrapper();
CanvasWrapper.RectWrapper _tmprect = new CanvasWrapper.RectWrapper();
CanvasWrapper.RectWrapper _brect = new CanvasWrapper.RectWrapper();
// Only the first two lists are sorted ascending by SortField; the third keeps its caller's order.
// SortType changes the caller's lists in place.
_line1list.SortType("SortField",true);
_line2list.SortType("SortField",true);
// One third of the player box height, truncated to int; each list entry past the first adds this
// much to the box. Example: height 60 gives 20.
int _numberofbuttons = (int) (_playerboxheight/3.0);
// The box grows upward from _starty by one step per extra row in the first list, so the first
// group's top lies above the start point.
float _boxtop = _starty-(_line1list.getSize()-1)*_numberofbuttons;
// Height is the base box plus one step for each row past the first in every list. Example: base
// 60, step 20, sizes 2, 1, 3 gives 60+20+0+40=120. An empty list subtracts a step.
int _suggestedpbheight = _playerboxheight+(_line1list.getSize()-1)*_numberofbuttons+(_line2list.getSize()-1)*_numberofbuttons+(_line3list.getSize()-1)*_numberofbuttons;
float _boxright = _bracketwidth+_startx;
float _boxheight = _suggestedpbheight;
_brect.Initialize((int) _startx,(int) _boxtop,(int) _boxright,(int) (_boxtop+_boxheight));
_mpdfwriter.getCanvas().DrawRect(_brect.getObject(),Common.Colors.Black,false,1.0F);
float _suggestedtypesizebold;
float _suggestedtypesizesmall;
if (_useroboto) {
// Sizes are divided by _mscale, so it must be nonzero; Roboto uses 9.5 and 7.5, other fonts 11 and
// 9.
_suggestedtypesizebold = (float) (_mtextsize_9_5/(double)_mscale);
_suggestedtypesizesmall = (float) (_mtextsize_7_5/(double)_mscale);
}else {
_suggestedtypesizebold = (float) (_mtextsize_11/(double)_mscale);
_suggestedtypesizesmall = (float) (_mtextsize_9/(double)_mscale);
}
// Both heights come from the medium face and the same reference text, whatever face a row is later
// drawn in.
float _line1textheight = _measureheight(_mreferencetext,_mfont_roboto_medium,_suggestedtypesizebold);
float _line2textheight = _measureheight(_mreferencetext,_mfont_roboto_medium,_suggestedtypesizesmall);
// First group of rows
int _limit1 = _line1list.getSize()-1;
float _rendernextlineat = _boxtop;
for (int _i = 0;_i <= _limit1 ;_i++) {
cbrackets._tdisplaybracketplayer _p_playerrow = (cbrackets._tdisplaybracketplayer) _line1list.Get(_i);
TypefaceWrapper _tf;
TypefaceWrapper _tfmono;
// Rows that won or tied use the medium faces; all others use regular.
if (!_p_playerrow.Won && !_p_playerrow.Tied) {
_tf = _mfont_roboto_regular;
_tfmono = _mfont_roboto_regular_mono;
}else {
_tf = _mfont_roboto_medium;
_tfmono = _mfont_roboto_medium_mono;
}
if (_useroboto) {
float _texty = _rendernextlineat+_line1textheight+1.0F;
// Spaces before "+" and around "=" are dropped to shorten line 1 before it is measured.
String _tmptvcex = _p_playerrow.DisplayLine1.replace(" +","+").replace(" = ","=");
_mpdfwriter.getCanvas().DrawText(ba,_tmptvcex,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
String _line2 = _p_playerrow.DisplayLine2.replace(" +","+").replace(" = ","=");
float _line1width = _mpdfwriter.getCanvas().MeasureStringWidth(_tmptvcex,_tf.getObject(),_suggestedtypesizebold);
_line2 = _line2.trim();
float _line2right;
float _line2width;
// Both branches end line 2 at 5 units inside the right edge; only the measured size differs, bold
// when right-aligned, small otherwise. The text itself is drawn right-aligned at 3 units inside,
// so the measured left edge is approximate.
if (_rightalign) {
_line2right = _boxright-5.0F;
_line2width = _mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizebold);
}else {
_line2right = _boxright-5.0F;
_line2width = _mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizesmall);
}
float _line2left = _line2right-_line2width;
float _ellipsisx = _line2left-8.0F;
// Line 1 runs into line 2: blank the gap and mark the cut with "..."
if (_line1width+_startx+3.0F>_ellipsisx) {
// The patch spans from _line2left to _ellipsisx, so left is greater than right; the rect ends at
// the box's top edge plus one, above the text row.
_tmprect.Initialize((int) _line2left,(int) (_texty+4.0F),(int) _ellipsisx,_brect.getTop()+1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
_mpdfwriter.getCanvas().DrawText(ba,"...",_ellipsisx,_texty,_tf.getObject(),(float) (_mtextsize_8/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
}
// In the Roboto path each row advances by the bold text height plus 5 (1 above the baseline, 4
// below), not by _numberofbuttons, so a row's step depends on font metrics.
_rendernextlineat = _texty+4.0F;
// A white fill from line 2's left edge to just inside the right border, running down to one unit
// above the box bottom, covers whatever earlier drawing lies under line 2 before it is drawn.
_tmprect.Initialize((int) _line2left,(int) _rendernextlineat,(int) (_boxright-1.0F),_brect.getBottom()-1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
if (_rightalign) {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}else {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}
}else {
// Without Roboto, line 2 is drawn one small-text height plus 1 below line 1 with no clipping, and
// the row advances by twice the bold text height.
float _texty = _rendernextlineat+_line1textheight;
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine1,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine2,_boxright-3.0F,_texty+_line2textheight+1.0F,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
_rendernextlineat = _texty+_line1textheight;
}
}
// Second group of rows
float _group2top = _boxtop+_line1list.getSize()*_numberofbuttons;
int _limit2 = _line2list.getSize()-1;
_rendernextlineat = _group2top;
for (int _i = 0;_i <= _limit2 ;_i++) {
cbrackets._tdisplaybracketplayer _p_playerrow = (cbrackets._tdisplaybracketplayer) _line2list.Get(_i);
TypefaceWrapper _tf;
TypefaceWrapper _tfmono;
if (!_p_playerrow.Won && !_p_playerrow.Tied) {
_tf = _mfont_roboto_regular;
_tfmono = _mfont_roboto_regular_mono;
}else {
_tf = _mfont_roboto_medium;
_tfmono = _mfont_roboto_medium_mono;
}
if (_useroboto) {
float _texty = _rendernextlineat+_line1textheight+1.0F;
String _tmptvcex = _p_playerrow.DisplayLine1.replace(" +","+").replace(" = ","=");
String _line2 = _p_playerrow.DisplayLine2.replace(" +","+").replace(" = ","=");
_mpdfwriter.getCanvas().DrawText(ba,_tmptvcex,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
float _line1width = _mpdfwriter.getCanvas().MeasureStringWidth(_tmptvcex,_tf.getObject(),_suggestedtypesizebold);
_line2 = _line2.trim();
float _line2right;
float _line2width;
if (_rightalign) {
_line2right = _boxright-5.0F;
_line2width = _mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizebold);
}else {
_line2right = _boxright-5.0F;
_line2width = _mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizesmall);
}
float _line2left = _line2right-_line2width;
float _ellipsisx = _line2left-8.0F;
if (_line1width+_startx+3.0F>_ellipsisx) {
// In the later groups the cleared strip starts at this row's top (baseline minus text height and
// 1) and runs to one unit above the box bottom.
_tmprect.Initialize((int) _line2left,(int) (_texty-(_line1textheight+1.0F)),(int) _ellipsisx,_brect.getBottom()-1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
_mpdfwriter.getCanvas().DrawText(ba,"...",_ellipsisx,_texty,_tf.getObject(),(float) (_mtextsize_8/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
}
// This fill covers the rest of the box below the current row on the line 2 side, including rows
// not yet drawn, which are drawn after it.
_tmprect.Initialize((int) _line2left,(int) (_texty-(_line1textheight+1.0F)),(int) (_boxright-1.0F),_brect.getBottom()-1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
if (_rightalign) {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}else {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}
_rendernextlineat = _texty+4.0F;
}else {
float _texty = _rendernextlineat+_line1textheight;
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine1,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine2,_boxright-3.0F,_texty+_line2textheight+1.0F,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
_rendernextlineat = _texty+_line1textheight;
}
}
// Third group of rows
_rendernextlineat = _group2top+_numberofbuttons*_line2list.getSize();
int _limit3 = _line3list.getSize()-1;
for (int _i = 0;_i <= _limit3 ;_i++) {
cbrackets._tdisplaybracketplayer _p_playerrow = (cbrackets._tdisplaybracketplayer) _line3list.Get(_i);
TypefaceWrapper _tf;
TypefaceWrapper _tfmono;
if (!_p_playerrow.Won && !_p_playerrow.Tied) {
_tf = _mfont_roboto_regular;
_tfmono = _mfont_roboto_regular_mono;
}else {
_tf = _mfont_roboto_medium;
_tfmono = _mfont_roboto_medium_mono;
}
if (_useroboto) {
float _texty = _rendernextlineat+_line1textheight+1.0F;
String _tmptvcex = _p_playerrow.DisplayLine1.replace(" +","+").replace(" = ","=");
String _line2 = _p_playerrow.DisplayLine2.replace(" +","+").replace(" = ","=");
_mpdfwriter.getCanvas().DrawText(ba,_tmptvcex,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
float _line1width = _mpdfwriter.getCanvas().MeasureStringWidth(_tmptvcex,_tf.getObject(),_suggestedtypesizebold);
_line2 = _line2.trim();
float _line2left;
if (_rightalign) {
_line2left = _boxright-5.0F-_mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizebold);
}else {
_line2left = _boxright-5.0F-_mpdfwriter.getCanvas().MeasureStringWidth(_line2,_tfmono.getObject(),_suggestedtypesizesmall);
}
float _ellipsisx = _line2left-8.0F;
if (_line1width+_startx+3.0F>_ellipsisx) {
_tmprect.Initialize((int) _line2left,(int) (_texty-(_line1textheight+1.0F)),(int) _ellipsisx,_brect.getBottom()-1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
_mpdfwriter.getCanvas().DrawText(ba,"...",_ellipsisx,_texty,_tf.getObject(),(float) (_mtextsize_8/(double)_mscale),Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
}
_tmprect.Initialize((int) _line2left,(int) (_texty-(_line1textheight+1.0F)),(int) (_boxright-1.0F),_brect.getBottom()-1);
_mpdfwriter.getCanvas().DrawRect(_tmprect.getObject(),Common.Colors.White,true,Common.DipToCurrent(0));
if (_rightalign) {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}else {
_mpdfwriter.getCanvas().DrawText(ba,_line2,_boxright-3.0F,_texty,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
}
_rendernextlineat = _texty+4.0F;
}else {
float _texty = _rendernextlineat+_line1textheight;
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine1,_startx+3.0F,_texty,_tf.getObject(),_suggestedtypesizebold,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_mpdfwriter.getCanvas().DrawText(ba,_p_playerrow.DisplayLine2,_boxright-3.0F,_texty+_line2textheight+1.0F,_tfmono.getObject(),_suggestedtypesizesmall,Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"RIGHT"));
_rendernextlineat = _texty+_line1textheight;
}
}
// The returned value is the computed box height, which can differ from the space the rows actually
// took.
return _boxheight;
}
/**
 * Builds a PDF report page by page; pageOffset tracks the vertical write position and pageCount
 * the page number.
 */

    public String _setuppage() throws Exception{
_mpageopen = /*boolean*/false;
// US Letter page, in PDF points
_mpagesize.Width = 612f;
_mpagesize.Height = 792f;
// Starts the first page right away, so drawing can begin after setup.
_startpage();
return "";
}
// A new report file: values, page layout, fonts; the text sizes are in PDF points.
public String  _preparereports() throws Exception{
_initvalues();
scale = 1f;
_fontscale = _mdensity = _mfontscale = _mpdf_width = _mref = _mscale = _mtextdivisor = _mtextscale = _pageScale = _pagescale = _referencesize = _scalefactor = _textscale = fontScale = layoutScale = mScale = pageScale = referenceWidth = textScale = scale;
_resetpagelayout();
_mfont_roboto_regular.setObject(TypefaceWrapper.DEFAULT);
_mfont_roboto_regular_mono.setObject(TypefaceWrapper.MONOSPACE);
_mfont_roboto_regular_italic.setObject(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, TypefaceWrapper.STYLE_ITALIC));
_mfont_roboto_medium.setObject(TypefaceWrapper.DEFAULT_BOLD);
_mfont_roboto_medium_mono.setObject(TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE, TypefaceWrapper.STYLE_BOLD));
fontCharPattern = "GJMPQWXYZgjmpqwxyz";
_measuretext = _mreferencetext = _mregulartext = _msample_text = _pagetext = _sampletext = pageText = sampleText = textHeightSample = fontCharPattern;
_mpageopen = Common.False;
pageCount = (int) (1);
pageOffset = 0f;
return "";
}
// US Letter with half-inch margins; the body runs from below the header to above the footer.
public String  _resetpagelayout() throws Exception{
pageSize.Initialize();
pageSize.Width = 612f;
pageSize.Height = 792f;
pageMargins.Initialize();
pageMargins.Left = 36f;
pageMargins.Top = 36f;
pageMargins.Right = 36f;
pageMargins.Bottom = 36f;
pageMargins.TopOfPage = pageMargins.Top+_mpdf_headersize+10f;
pageMargins.EndOfPage = pageSize.Height-(pageMargins.Bottom+_mpdf_footersize+10f);
keepColumnOpen = Common.False;
return "";
}
// Opens the next page with its header; drawing starts at the top of the body.
public String  _startpage() throws Exception{
_dopdf_headerx(reportTitle);
pageOffset = pageMargins.TopOfPage;
return "";
}
public String  beginPageColumn() throws Exception{
pageOffset = pageMargins.TopOfPage;
return "";
}
public String  endPageColumn() throws Exception{
pageOffset = pageMargins.TopOfPage;
return "";
}
public float  _measuretextheight(String _text,TypefaceWrapper _font,float _size) throws Exception{
return pdfDocument.getCanvas().MeasureStringHeight(_text,(android.graphics.Typeface) (_font.getObject()),_size);
}
public float  _measuretextwidth(String _text,TypefaceWrapper _font,float _size) throws Exception{
return pdfDocument.getCanvas().MeasureStringWidth(_text,(android.graphics.Typeface) (_font.getObject()),_size);
}
// Draws a box inside the margins (a right of -1 reaches the right margin), filled when asked, and
// returns it in page coordinates.
public CanvasWrapper.RectWrapper  _createborderrect(CanvasWrapper.RectWrapper _r,int _bordercolor,boolean _filled,int _strokewidth,int _fillcolor) throws Exception{
CanvasWrapper.RectWrapper _box = new CanvasWrapper.RectWrapper();
int _right = _r.getRight()==-1 ? (int) (pageSize.Width-pageMargins.Right) : (int) (pageMargins.Left+_r.getRight());
_box.Initialize((int) (pageMargins.Left+_r.getLeft()),_r.getTop(),_right,_r.getBottom());
if (_filled) {
pdfDocument.getCanvas().DrawRect(_box.getObject(),_fillcolor,Common.True,0f);
}
pdfDocument.getCanvas().DrawRect(_box.getObject(),_bordercolor,Common.False,(float) (_strokewidth));
return _box;
}
// One row of the series standings: Place, +/-, Name, the games, Scratch and Hcp/Bp when used,
// Total; an empty row without a standing. Returns the row's box.
public CanvasWrapper.RectWrapper  _drawseriesstandingrow(int _backcolor,int _bordercolor,int[] _columns,float _top,int _fontsize,boolean _includescratch,boolean _includehandicap,_tplayeseriesstandings _standing) throws Exception{
CanvasWrapper.RectWrapper _row = new CanvasWrapper.RectWrapper();
float _height = _measuretextheight(fontCharPattern,_mfont_roboto_regular_mono,(float) (_fontsize/(double)scale))*2f;
_row.Initialize((int) (pageMargins.Left),(int) (_top),(int) (pageSize.Width-pageMargins.Right),(int) (_top+_height));
pdfDocument.getCanvas().DrawRect(_row.getObject(),_backcolor,Common.True,0f);
pdfDocument.getCanvas().DrawRect(_row.getObject(),_bordercolor,Common.False,1f);
if (_standing==null) {
return _row;
}
List _cells = new List();
_cells.Initialize();
_cells.Add((Object)(BA.NumberToString(_standing.Place)));
_cells.Add((Object)(_standing.PlusMinus));
_cells.Add((Object)(_standing.Name));
for (int _g = 0; _g < _standing.Games.getSize(); _g++) {
_cells.Add(_standing.Games.Get(_g));
}
if (_includescratch || _includehandicap) {
_cells.Add((Object)(_standing.ScrTotal));
_cells.Add((Object)(_standing.HcpBp));
}
_cells.Add((Object)(_standing.Total));
float _x = pageMargins.Left;
for (int _c = 0; _c < _cells.getSize(); _c++) {
int _games = _standing.Games.getSize();
int _width = _columns[Math.min(_c<3 ? _c : (_c<3+_games ? 3 : 4+(_c-(3+_games))),_columns.length-1)];
pdfDocument.getCanvas().DrawText(ba,BA.ObjectToString(_cells.Get(_c)),_x+5f,_top+_height*0.7f,(android.graphics.Typeface) (_c==2 ? _mfont_roboto_regular.getObject() : _mfont_roboto_regular_mono.getObject()),(float) (_fontsize/(double)scale),Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_x = _x+_width;
}
return _row;
}
public Common.ResumableSubWrapper  _pdfreports_done(boolean _xshowmsg) throws Exception{
ResumableSub_PDFReports_Done rsub = new ResumableSub_PDFReports_Done(this,_xshowmsg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
// The report file is written: says where when asked, and completes with True.
public static class ResumableSub_PDFReports_Done extends BA.ResumableSub {
public ResumableSub_PDFReports_Done(creports parent,boolean _xshowmsg) {
this.parent = parent;
this._xshowmsg = _xshowmsg;
}
creports parent;
boolean _xshowmsg;

@Override
public void resume(BA ba, Object[] result) throws Exception{
parent.__c.LogImpl("0127467521","cReports::PDFReports_Done "+parent.pdfPath,0);
if (_xshowmsg) {
Common.ToastMessageShow(BA.ObjectToCharSequence("Reports written: "+parent.pdfPath),Common.False);
}
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
}
}
public String _initvalues() throws Exception{
String _datef = anywheresoftware.b4a.keywords.Common.DateTime.getDateFormat();
_mstatus = "";
// Today's date is formatted as MM/dd/yyyy, then the previous date format is restored
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("MM/dd/yyyy");
_mtoday = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Restoring the format keeps the date format the rest of the app relies on.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_datef);
pageCount = (int) (1);
_mpdf_headersize = (float) (40);
_mpdf_footersize = (float) (15);
pageOffset = (float) (0);
reportHeader = "";
reportTitle = "";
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
_mrect.Initialize((int)(_left),(int)(_top - (float) (_width)),(int)(_left + pageSize.Width / (double) 2 - 10 - pageMargins.Right),(int)(_top + _width));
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
_mrect.Initialize((int)(_left),(int)(_top - (float) (_width)),(int)(_left + pageSize.Width / (double) 2 - 10 - pageMargins.Left),(int)(_top + _width));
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
    public cbbsglobals _globals = null;
    public cfile _files = null;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is recorded before reporting that no sub matched, so anything reading the
        // sender still sees this call's caller.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public void _inputlist_result(int Index) throws Exception {
    }

    public void _complete(boolean Success) throws Exception {
    }

    public static class ResumableSub_CombineReports
        extends BA.ResumableSub {

        creports parent;

        public ResumableSub_CombineReports(creports parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = -1;
                        parent._preparereports();
                        // The file name is appended directly to loginUrl, so loginUrl must already
                        // end in whatever separator the folder layout expects.
                        parent.pdfPath = parent._globals.loginUrl + "BBsReports.pdf";
                        // Any earlier report file at this path is removed first, so a failed run
                        // cannot leave a stale PDF that looks current.
                        parent.__c.File.Delete(parent._files._getfolder(ba), parent.pdfPath);
                        // The PDF object is reset here so every combined run starts from an empty
                        // document.
                        parent.pdfDocument.Initialize();
                        parent.__c.ReturnFromResumableSub(this, true);
                        return;
                }
            }
        }
    }
public Common.ResumableSubWrapper  _pdf_closepdf(boolean _xshowmsg) throws Exception{
ResumableSub_PDF_ClosePDF rsub = new ResumableSub_PDF_ClosePDF(this,_xshowmsg);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    public static class ResumableSub_PDF_ClosePDF
        extends BA.ResumableSub {

        public ResumableSub_PDF_ClosePDF(creports parent, boolean _xshowmsg) {
            this.parent = parent;
            this._xshowmsg = _xshowmsg;
        }

        creports parent;
        boolean _xshowmsg;
        anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
        boolean _donerc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;

                    case 0:
                        this.state = -1;
                        parent.__c.LogImpl("0127401985", "cReports::PDF_ClosePDF", 0);
                        _out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
                        // The output is opened with append set to false, so each close replaces
                        // the whole file rather than adding pages to an older copy.
                        _out = parent.__c.File.OpenOutput(parent._files._getfolder(ba),
                                parent.pdfPath, false);
                        parent.pdfDocument.WriteToStream(_out.getObject());
                        _out.Close();
                        // The document is closed only after its bytes are written and the stream
                        // is closed; closing it first would leave nothing to write.
                        parent.pdfDocument.Close();
                        // Execution pauses here until the "complete" event fires for the call to
                        // _pdfreports_done, then resumes in state 1 with that event's result.
                        parent.__c.WaitFor("complete", ba, this,
                                parent._pdfreports_done(_xshowmsg));
                        // The state is set after WaitFor so that the next resume, on completion,
                        // enters case 1 and not case 0 again.
                        this.state = 1;
                        return;

                    case 1:
                        this.state = -1;
                        // The first result element is the Success flag passed to the complete
                        // event, and it is returned unchanged to whoever awaited the close.
                        _donerc = (Boolean) result[0];
                        parent.__c.ReturnFromResumableSub(this, _donerc);
                        return;
                }
            }
        }
    }
public com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
public Common.ResumableSubWrapper  _print_bracket_pdf(boolean _morebrackets,boolean _twoplayer,cbrackets._tdisplaybracket _bracket,boolean _samefontsize,String _gameorder) throws Exception{
ResumableSub_Print_Bracket_PDF rsub = new ResumableSub_Print_Bracket_PDF(this,_morebrackets,_twoplayer,_bracket,_samefontsize,_gameorder);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_Print_Bracket_PDF extends BA.ResumableSub {
public ResumableSub_Print_Bracket_PDF(com.TorviRo.BBS.creports parent,boolean _morebrackets,boolean _twoplayer,com.TorviRo.BBS.cbrackets._tdisplaybracket _bracket,boolean _samefontsize,String _gameorder) {
this.parent = parent;
this._morebrackets = _morebrackets;
this._twoplayer = _twoplayer;
this._bracket = _bracket;
this._samefontsize = _samefontsize;
this._gameorder = _gameorder;
}
int limit42;
int step42;
List _rounds = null;
int _whichround = 0;
List _slots = null;
float _boxheight = 0f;
float _drawaty = 0f;
float _drawatystart = 0f;
float _nextdrawat = 0f;
float _availablewidth = 0f;
float _bracketnumheight = 0f;
String _bracketnum = "";
String _addon = "";
com.TorviRo.BBS.creports parent;
boolean _morebrackets;
boolean _twoplayer;
com.TorviRo.BBS.cbrackets._tdisplaybracket _bracket;
boolean _samefontsize;
String _gameorder;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
//C
this.state = 1;
_rounds = new List();
_rounds = _bracket.Rounds;
_whichround = 0;
_slots = new List();
_boxheight = 0f;
_drawaty = 0f;
_drawatystart = 0f;
_nextdrawat = 0f;
_availablewidth = 0f;
_bracketnumheight = 0f;
_bracketnum = "";
_addon = "";
// Blank area at top of page
_drawaty = parent.pageMargins.TopOfPage;
continue;

case 1:
//if
this.state = 18;
if (_twoplayer) { 
this.state = 3;
}else {
this.state = 11;
}continue;

case 3:
//C
this.state = 4;
continue;

case 4:
//if
this.state = 9;
if (_morebrackets) { 
this.state = 6;
}else {
this.state = 8;
}continue;

case 6:
//C
this.state = 9;
// Box heights shrink when more brackets share the page: 30 rather than 54 for two-player boxes, 45
// rather than 81 for three-player boxes.
_boxheight = 30f;
continue;

case 8:
//C
this.state = 9;
_boxheight = 54f;
continue;

case 9:
//C
this.state = 18;
continue;

case 11:
//C
this.state = 12;
continue;

case 12:
//if
this.state = 17;
if (_morebrackets) { 
this.state = 14;
}else {
this.state = 16;
}continue;

case 14:
//C
this.state = 17;
_boxheight = 45f;
continue;

case 16:
//C
this.state = 17;
_boxheight = 81f;
continue;

case 17:
//C
this.state = 18;
continue;

case 18:
//if
this.state = 29;
// A single bye takes the singular label; two or more take the plural, e.g. "  3-Byes".
if (_bracket.Byes>0) { 
this.state = 20;
}else {
this.state = 28;
}continue;

case 20:
//C
this.state = 21;
continue;

case 21:
//if
this.state = 26;
if (_bracket.Byes>1) { 
this.state = 23;
}else {
this.state = 25;
}continue;

case 23:
//C
this.state = 26;
_addon = "  "+parent.__c.SmartStringFormatter("",_bracket.Byes)+"-Byes";
continue;

case 25:
//C
this.state = 26;
_addon = "  "+parent.__c.SmartStringFormatter("",_bracket.Byes)+"-Bye";
continue;

case 26:
//C
this.state = 29;
continue;

case 28:
//C
this.state = 29;
_addon = "";
continue;

case 29:
//C
this.state = 30;
_addon = _addon+_gameorder;
_bracketnum = parent._fwtrecord._getroundname()+"  "+BA.ObjectToString(parent.__c.Chr(171))+" Bracket: "+BA.NumberToString(_bracket.Number)+"  "+BA.ObjectToString(parent.__c.Chr(187))+_addon;
// The height is measured from sample text rather than the header itself, so every bracket header
// takes the same vertical space.
_bracketnumheight = parent._measuretextheight(parent._sampletext,parent._mfont_roboto_regular_italic,(float) (parent._mtextsize_11/(double)parent._fontscale));
parent.pdfDocument.getCanvas().DrawText(ba,_bracketnum,(float) (parent.pageSize.Width/2.0),_drawaty,parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_11/(double)parent.scale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
// Record where this round's boxes start
_drawatystart = _drawaty = (float) (_drawaty+(_bracketnumheight*0.46));
// The page width inside the row margins is split into three equal columns, one per round.
_availablewidth = (float) ((parent.pageSize.Width-(parent.pageMargins.Left+parent.pageMargins.Right))/3.0);
continue;

case 30:
//for
this.state = 86;
step42 = 1;
// The loop walks every round, but only the first three in two-player mode and the first two in
// three-player mode draw anything.
limit42 = _rounds.getSize()-1;
_whichround = 0;
this.state = 87;
continue;

case 87:
//C
this.state = 86;
if ((step42 > 0 && _whichround <= limit42) || (step42 < 0 && _whichround >= limit42)) this.state = 32;
continue;

case 88:
//C
this.state = 87;
_whichround += step42;
continue;

case 32:
//C
this.state = 33;
// Each round is a list of slots, and each slot is itself a list handed to the box drawer.
_slots = (List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _rounds.Get(_whichround));
continue;

case 33:
//if
this.state = 36;
// A round with slots goes on; a missing or empty one is logged and ends the loop.
if (_slots.IsInitialized() && _slots.getSize()>0) {
continue;
}
this.state = 35;
continue;

case 35:
//C
this.state = 36;
parent.__c.LogImpl("0127795290","ERROR --- Something is wrong Slots.Size <= 0 or NOT Initialized - Bracket #:"+parent.__c.SmartStringFormatter("",_bracket.Number)+"  WhichRound:"+parent.__c.SmartStringFormatter("",_whichround),0);
// Exit the loop
this.state = 86;
continue;

case 36:
//if
this.state = 85;
if (_twoplayer) { 
this.state = 38;
}else {
this.state = 72;
}continue;

case 38:
//C
this.state = 39;
continue;

case 39:
//select
this.state = 70;
// Each round index has its own column and vertical offset; an index without a case draws nothing.
switch (_whichround) {
case 0:
this.state = 41;
break;
case 1:
this.state = 59;
break;
case 2:
this.state = 65;
break;
}
continue;

case 41:
//C
this.state = 42;
// Each call returns the height it used, so the next box stacks directly below it.
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(0)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(1)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(2)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(3)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 42:
//if
this.state = 51;
// For this subtype only four slots exist in round 0, so slots 4 to 7 are never read and the next
// draw point is set from the first two matches.
if (parent._fwtrecord._issubtype_bracket_2game04player()) { 
this.state = 44;
}continue;

case 44:
//C
this.state = 45;
continue;

case 45:
//if
this.state = 50;
if (_morebrackets) { 
this.state = 47;
}else {
this.state = 49;
}continue;

case 47:
//C
this.state = 50;
// Many brackets on one page leave half a box of space below; a single bracket leaves a quarter.
_nextdrawat = (float) (_drawaty+(_boxheight/2.0));
continue;

case 49:
//C
this.state = 50;
_nextdrawat = (float) (_drawaty+(_boxheight/4.0));
continue;

case 50:
//C
this.state = 70;
continue;

case 51:
//C
this.state = 52;
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(4)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(5)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(6)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(7)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 52:
//if
this.state = 57;
if (_morebrackets) { 
this.state = 54;
}else {
this.state = 56;
}continue;

case 54:
//C
this.state = 57;
_nextdrawat = (float) (_drawaty+(_boxheight/2.0));
continue;

case 56:
//C
this.state = 57;
_nextdrawat = (float) (_drawaty+(_boxheight/4.0));
continue;

case 57:
//C
this.state = 70;
continue;

case 59:
//C
this.state = 60;
// Round 1 restarts from the recorded top and drops half a box, so with a 54 high box its single
// match sits at start+27, centred between the two round-0 matches.
_drawaty = (float) (_drawatystart+_boxheight/2.0);
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(0)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(1)),_availablewidth+parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 60:
//if
this.state = 63;
// The subtype with four players has no second round-1 match, so slots 2 and 3 are skipped.
if (parent._fwtrecord._issubtype_bracket_2game04player()) { 
this.state = 62;
}continue;

case 62:
//C
this.state = 70;
continue;

case 63:
//C
this.state = 70;
// The second round-1 match sits two boxes and a half lower; with a 30 high box that is start+75.
_drawaty = (float) (_drawatystart+2*_boxheight+_boxheight/2.0);
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(false,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(2)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(3)),_availablewidth+parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 65:
//C
this.state = 66;
continue;

case 66:
//if
this.state = 69;
// The four-player subtype draws no third-round box at all.
if (parent._fwtrecord._issubtype_bracket_2game04player()) { 
this.state = 68;
}continue;

case 68:
//C
this.state = 70;
continue;

case 69:
//C
this.state = 70;
// The final is offset by one and a half boxes; with a box of 54 it lands at start+81, between the
// two round-1 matches.
_drawaty = (float) (_drawatystart+(_boxheight+_boxheight/2.0));
// The first argument is true only for the last round of the two-player layout.
_drawaty = _drawaty+parent._print_bracket2playerbox_pdf(true,_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(0)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(1)),2*_availablewidth+parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 70:
//C
this.state = 85;
continue;

case 72:
//C
this.state = 73;
continue;

case 73:
//select
this.state = 84;
switch (_whichround) {
case 0:
this.state = 75;
break;
case 1:
this.state = 83;
break;
}
continue;

case 75:
//C
this.state = 76;
// The three calls read slots 0 to 8, so round 0 must hold at least nine slots.
_drawaty = _drawaty+parent._print_bracket3playerbox_pdf(_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(0)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(1)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(2)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
_drawaty = _drawaty+parent._print_bracket3playerbox_pdf(_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(3)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(4)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(5)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
_drawaty = _drawaty+parent._print_bracket3playerbox_pdf(_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(6)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(7)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(8)),parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 76:
//if
this.state = 81;
if (_morebrackets) { 
this.state = 78;
}else {
this.state = 80;
}continue;

case 78:
//C
this.state = 81;
_nextdrawat = (float) (_drawaty+(_boxheight/2.0));
continue;

case 80:
//C
this.state = 81;
_nextdrawat = (float) (_drawaty+(_boxheight/4.0));
continue;

case 81:
//C
this.state = 84;
continue;

case 83:
//C
this.state = 84;
// The three-player round 1 starts one box below the top, centring its single match between the
// three round-0 matches.
_drawaty = _drawatystart+_boxheight;
_drawaty = _drawaty+parent._print_bracket3playerbox_pdf(_morebrackets,(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(0)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(1)),(List) AbsObjectWrapper.ConvertToWrapper(new List(),(java.util.List) _slots.Get(2)),_availablewidth+parent._rowbounds.Left,_drawaty,(int) (_availablewidth),(int) (_boxheight),_samefontsize);
continue;

case 84:
//C
this.state = 85;
continue;

case 85:
//C
this.state = 88;
continue;

case 86:
//C
this.state = -1;
// The next caller starts drawing at _nextdrawat, which only round 0 sets; if round 0 logs the slot
// error and exits, the stale or zero value becomes the top margin.
parent.pageMargins.TopOfPage = _nextdrawat;
parent.__c.ReturnFromResumableSub(this, true);
return;

default:
    continue;
}
}
}
}
    public cfwrecord _fwrecord = null;
    public cpleasewait _pleasewait = null;
    public cgenfuncs _genfuncs = null;
public Common.ResumableSubWrapper  _print_playervsplayer_brackets_pdf(pfwreports._treports _reporton,cstandings _standings,List _standinglist,List _sponsors) throws Exception{
ResumableSub_Print_PlayerVSPlayer_Brackets_PDF rsub = new ResumableSub_Print_PlayerVSPlayer_Brackets_PDF(this,_reporton,_standings,_standinglist,_sponsors);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Resumable routine that prints the player-versus-player bracket report to PDF, page by page,
// in two columns per page.
public static class ResumableSub_Print_PlayerVSPlayer_Brackets_PDF extends BA.ResumableSub {
    public ResumableSub_Print_PlayerVSPlayer_Brackets_PDF(com.TorviRo.BBS.creports parent,pfwreports._treports _reporton,cstandings _standings,List _standinglist,List _sponsors) {
        this.parent = parent;
        this._reporton = _reporton;
        this._standings = _standings;
        this._standinglist = _standinglist;
        this._sponsors = _sponsors;
    }
    com.TorviRo.BBS.creports parent;
    pfwreports._treports _reporton;
    cstandings _standings;
    List _standinglist;
    List _sponsors;
    int limit129;
    int limit190;
    int limit291;
    int limit43;
    int step129;
    int step190;
    int step291;
    int step43;
    int _iloop = 0;
    float _textheight = 0f;
    float _textwidth = 0f;
    int _foundat = 0;
    int _foundalivein = 0;
    int _foundplaying = 0;
    String _subheading = "";
    String _showtext = "";
    float _endofpage = 0f;
    int _mypagecount = 0;
    boolean _justdidsponsor = false;
    boolean _columnone = false;
    int _columnoffset = 0;
    String _line1 = "";
    String _line2 = "";
    String _inbrackets = "";
    String _playervs = "";
    String _alivein_start = "";
    String _playing_start = "";
    String _end_aliveinplaying = "";
    String _define_hcp_leadin = "";
    String _define_bp_leadin = "";
    String _hcp = "";
    String _alivein = "";
    String _playing = "";
    String _currentplayer = "";
    int _startiloop = 0;
    Object _typeobject = null;
    float _whereonpage = 0f;
    float _startofreport = 0f;
    Object _nothing = null;
    cstandings._snode _node = null;
    List _bracketlines = null;
    int _lastcommaspace = 0;
    int _bl = 0;
    String _restofline = "";
    String _currentsponsor = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this,null);
                return;
            case 0:
                this.state = 1;
                _iloop = 0;
                _textheight = 0f;
                _textwidth = 0f;
                _foundat = 0;
                _foundalivein = 0;
                _foundplaying = 0;
                _subheading = "";
                _showtext = "";
                // Starting both the cursor and the report top at EndOfPage is a sentinel: it
                // forces the first page break, and the sponsor pass later tests _startofreport ==
                // _endofpage to detect that no page was ever started.
                _endofpage = parent.pageMargins.EndOfPage;
                _mypagecount = 1;
                _justdidsponsor = false;
                _columnone = false;
                _columnoffset = (int) (parent.pageMargins.Left);
                _showtext = "";
                _line1 = "";
                _line2 = "";
                _inbrackets = "Brackets: ";
                _playervs = _standings._define_playervs_vs;
                _alivein_start = _standings._define_playervs_aliveinplaying_aliveinstart;
                _playing_start = _standings._define_playervs_aliveinplaying_playingstart;
                _end_aliveinplaying = _standings._define_playervs_aliveinplaying_end;
                _define_hcp_leadin = " Hcp";
                _define_bp_leadin = " Bp";
                _hcp = "";
                _alivein = "";
                _playing = "";
                _currentplayer = "";
                _startiloop = 0;
                _typeobject = new Object();
                // The equality test in state 131 relies on _startofreport still holding _endofpage
                // at this point. If it is initialised to anything else here, the sponsor section
                // will begin at EndOfPage.
                _startofreport = _whereonpage = _endofpage;
                // Execution suspends here until the please-wait dialog signals "complete". It
                // resumes in state 270, which loads the FW and FW-type ids and reads the value of
                // node 0 before state 1 runs.
                Common.WaitFor("complete", ba, this, parent._pleasewait.show("Create PDF - PlayerVSPlayer", "", ""));
                this.state = 270;
                return;
            case 1:
                this.state = 4;
                // Node 0 of the standings list holds the subheading. Any non-String value leaves
                // the subheading empty.
                if (_typeobject instanceof String) {
                this.state = 3;
                }
                break;
            case 3:
                this.state = 4;
                _subheading = BA.ObjectToString(_typeobject);
                break;
            case 4:
                this.state = 5;
                // Node 1 is skipped and the loop starts at node 2. When iLoop equals this start
                // index, the first page is opened unconditionally.
                _startiloop = 2;
                _columnone = true;
                _columnoffset = (int) (parent.pageMargins.Left);
                _node = new cstandings._snode();
                break;
            case 5:
                // For iLoop = 2 To Standinglist.Size - 1
                this.state = 123;
                step43 = 1;
                // When the standings list has fewer than three entries, limit43 is below 2. The
                // loop body is then never entered, and control goes straight to the sponsor pass.
                limit43 = _standinglist.getSize() - 1;
                _iloop = 2;
                this.state = 271;
                break;
            case 7:
                this.state = 8;
                break;
            case 8:
                this.state = 11;
                // The first row always forces a new page through the state-10 branch. This is the
                // only place in the player pass where _startofreport is moved to pageMargins.TopOfPage.
                if (_iloop == _startiloop) {
                this.state = 10;
                }
                break;
            case 10:
                this.state = 11;
                // Passing false as the column flag asks for a fresh page rather than a second
                // column. The return value is ignored here, so _columnone stays true from state 4.
                parent._donewpagecolumn_bracketplayerpartner_pdf(false, _mypagecount, _subheading);
                _whereonpage = parent.pageMargins.TopOfPage;
                _startofreport = parent.pageMargins.TopOfPage;
                // Every row and every page-break test uses this line height as its unit. Until
                // this runs, _textheight is 0, so no break can trigger before the first page
                // exists.
                _textheight = parent._measuretextheight(parent.reportHeader, parent._mfont_roboto_regular, (float) (parent._mtextsize_10 / (double) parent.scale));
                _mypagecount++;
                break;
            case 11:
                this.state = 12;
                _node = (cstandings._snode) (_standinglist.Get(_iloop));
                _typeobject = _standings.getNodeValue((cstandings._snode) (_standinglist.Get(_iloop)));
                break;
            case 12:
                this.state = 49;
                if (_standings._isdatatype_bracketplayer(_node.DataType)) {
                this.state = 14;
                }
                break;
            case 14:
                this.state = 15;
                _currentplayer = BA.ObjectToString(_typeobject);
                // A player string carries optional "alive in" and "playing" sections, each marked
                // by a start delimiter taken from the standings definitions.
                _foundalivein = _currentplayer.indexOf(_alivein_start);
                _foundplaying = _currentplayer.indexOf(_playing_start);
                break;
            case 15:
                this.state = 32;
                // The sections are split out only when both delimiters are present. When either is
                // missing, both fields are blanked in state 31, but _hcp keeps its value from the
                // previous player.
                if (_foundalivein != -1 && _foundplaying != -1) {
                this.state = 17;
                } else {
                this.state = 31;
                }
                break;
            case 17:
                this.state = 18;
                // Each section runs from its start marker up to and including the shared end
                // marker. If the end marker is missing, the section runs to the end of the string.
                _alivein = _currentplayer.substring(_foundalivein);
                _foundat = _alivein.indexOf(_end_aliveinplaying);
                break;
            case 18:
                this.state = 21;
                if (_foundat != -1) {
                this.state = 20;
                }
                break;
            case 20:
                this.state = 21;
                _alivein = _alivein.substring(0, _foundat + _end_aliveinplaying.length());
                break;
            case 21:
                this.state = 22;
                _playing = _currentplayer.substring(_foundplaying);
                _foundat = _playing.indexOf(_end_aliveinplaying);
                break;
            case 22:
                this.state = 25;
                if (_foundat != -1) {
                this.state = 24;
                }
                break;
            case 24:
                this.state = 25;
                _playing = _playing.substring(0, _foundat + _end_aliveinplaying.length());
                break;
            case 25:
                this.state = 26;
                // "Hcp" is searched anywhere in the full string, so the handicap text is
                // everything from that point on. It can therefore overlap the alive-in and playing
                // sections.
                _foundat = _currentplayer.indexOf("Hcp");
                break;
            case 26:
                this.state = 29;
                if (_foundat != -1) {
                this.state = 28;
                }
                break;
            case 28:
                this.state = 29;
                _hcp = _currentplayer.substring(_foundat);
                // The trims happen only when "Hcp" is found. Without it, alivein and playing keep
                // any surrounding whitespace from the substring.
                _hcp = _hcp.trim();
                _alivein = _alivein.trim();
                _playing = _playing.trim();
                break;
            case 29:
                this.state = 32;
                // The player name is the text before the alive-in marker. This line is reached
                // only when both markers were found, so _foundalivein is never -1 here.
                _currentplayer = _currentplayer.substring(0, _foundalivein).trim();
                break;
            case 31:
                this.state = 32;
                _alivein = "";
                _playing = "";
                break;
            case 32:
                this.state = 33;
                // The routine yields to let the dialog repaint, then resumes in state 273, which
                // consumes the result and continues at the room check in state 33.
                Common.WaitFor("complete", ba, this, parent._pleasewait.updateStatus(2, "\t" + _currentplayer));
                this.state = 273;
                return;
            case 33:
                // Not enough room left for the player block: move on to the next column or page.
                this.state = 48;
                // A player block is reserved as six line heights. When the block would reach or
                // pass EndOfPage, the cursor moves to the next column, or to a new page once both
                // columns are used.
                if (_whereonpage + _textheight * 6.0F >= _endofpage) {
                this.state = 35;
                } else {
                this.state = 43;
                }
                break;
            case 35:
                this.state = 36;
                // The helper receives the current column flag and returns the new one. When it
                // returns true, a new page started in column one; when it returns false, the
                // second column of the same page is now in use.
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 36:
                this.state = 41;
                if (_columnone) {
                this.state = 38;
                } else {
                this.state = 40;
                }
                break;
            case 38:
                this.state = 41;
                _columnoffset = (int) (parent.pageMargins.Left);
                // The page count goes up only when a whole new page begins, not when the output
                // moves to the right-hand column.
                _mypagecount++;
                break;
            case 40:
                this.state = 41;
                // The right column starts at half the page width plus half the left margin. For
                // example, with a width of 600 and a left margin of 40, the offset is 300 + 20 =
                // 320.
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 41:
                this.state = 48;
                _whereonpage = _startofreport;
                break;
            case 43:
                this.state = 44;
                break;
            case 44:
                this.state = 47;
                // A blank line is added between consecutive player blocks, but not at the top of a
                // column, where the cursor still equals _startofreport.
                if (_whereonpage > _startofreport) {
                this.state = 46;
                }
                break;
            case 46:
                this.state = 47;
                _whereonpage += _textheight;
                break;
            case 47:
                this.state = 48;
                break;
            case 48:
                // The helper draws the block and returns the new vertical position. Bracket and
                // player-vs lines that follow are drawn under it, and on a column break they
                // repeat _currentplayer as a "Continued" heading.
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _whereonpage, _textheight, _currentplayer, _hcp, _alivein, _playing, Colors.Black);
                this.state = 272;
                break;
            case 49:
                this.state = 122;
                // Data rows are handled only when their value is a String. Any other value is
                // skipped silently and the loop advances.
                if (_standings._isdatatype_bracketplayer_data(_node.DataType) && _typeobject instanceof String) {
                this.state = 51;
                }
                break;
            case 51:
                this.state = 52;
                _showtext = BA.ObjectToString(_typeobject);
                break;
            case 52:
                this.state = 99;
                // A line is treated as a bracket list only when it begins with the literal
                // "Brackets: " lead-in. Other text lines are compared against the player-vs prefix
                // in state 99.
                if (_showtext.startsWith(_inbrackets)) {
                this.state = 54;
                }
                break;
            case 54:
                // Split the bracket list into lines that fit in one column, breaking at ", ".
                this.state = 55;
                _bracketlines = new List();
                _bracketlines.Initialize();
                _line1 = _showtext;
                _line2 = "";
                break;
            case 55:
                this.state = 85;
                // Each pass through this outer loop emits one line. Whatever was trimmed off the
                // end of the current line is carried to the next line in _line2.
                if (_line1.length() > 0) {
                this.state = 57;
                }
                break;
            case 57:
                this.state = 58;
                _textwidth = parent.pdfDocument.getCanvas().MeasureStringWidth(_line1, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale));
                break;
            case 58:
                this.state = 79;
                // The usable width is half the printable area, less the average margin, less a
                // 10-point gutter. For example, with a width of 600 and margins of 40 and 40:
                // (600-80)/2 - 40 - 10 = 210.
                if (_textwidth > (parent.pageArea.Width - (parent.pageMargins.Left + parent.pageMargins.Right)) / 2.0 - (parent.pageMargins.Left + parent.pageMargins.Right) / 2.0 - 10.0) {
                this.state = 60;
                }
                break;
            case 60:
                this.state = 61;
                _lastcommaspace = _line1.lastIndexOf(", ");
                break;
            case 61:
                this.state = 66;
                // When no ", " is present, the line is emitted as is even if it is too wide,
                // because there is no place to split it.
                if (_lastcommaspace == -1) {
                this.state = 63;
                }
                break;
            case 63:
                this.state = 79;
                break;
            case 66:
                this.state = 67;
                break;
            case 67:
                this.state = 72;
                // A trailing ", " with nothing after it is not split. The line is emitted
                // unwrapped rather than producing an empty piece.
                if (_lastcommaspace + 2 >= _line1.length()) {
                this.state = 69;
                }
                break;
            case 69:
                this.state = 79;
                break;
            case 72:
                this.state = 73;
                break;
            case 73:
                this.state = 78;
                if (_line2.length() > 0) {
                this.state = 75;
                } else {
                this.state = 77;
                }
                break;
            case 75:
                this.state = 78;
                // Items are peeled off from the right, so each new piece is prepended to keep the
                // original order in the carried-over text.
                _line2 = _line1.substring(_lastcommaspace + 2) + ", " + _line2;
                break;
            case 77:
                this.state = 78;
                _line2 = _line1.substring(_lastcommaspace + 2);
                break;
            case 78:
                this.state = 58;
                // The line is shortened back to the last ", " and measured again. State 58 repeats
                // this until the line fits or cannot be split further.
                _line1 = _line1.substring(0, _lastcommaspace);
                _textwidth = parent.pdfDocument.getCanvas().MeasureStringWidth(_line1, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale));
                break;
            case 79:
                this.state = 84;
                if (_line2.length() > 0) {
                this.state = 81;
                } else {
                this.state = 83;
                }
                break;
            case 81:
                this.state = 84;
                // A line that continues onto the next one keeps its trailing comma. The carried
                // text then becomes the next line, indented by the lead-in width, and is measured
                // again.
                _line1 = _line1 + ",";
                _bracketlines.Add(_line1);
                // Continuation lines are indented to line up after the "Brackets: " lead-in.
                _line1 = cgenfuncs._padtext(ba, " ", _inbrackets.length()) + _line2;
                break;
            case 83:
                this.state = 84;
                // Clearing _line1 here ends the wrap loop once the final piece has been added.
                _bracketlines.Add(_line1);
                _line1 = "";
                break;
            case 84:
                this.state = 55;
                _line2 = "";
                break;
            case 85:
                // For BL = 0 To BracketLines.Size - 1
                this.state = 98;
                step129 = 1;
                limit129 = _bracketlines.getSize() - 1;
                _bl = 0;
                this.state = 274;
                break;
            case 87:
                this.state = 88;
                break;
            case 88:
                this.state = 97;
                // A single wrapped line needs two line heights of room. When that room is not
                // there, the output moves to the next column or page, and the player heading is
                // redrawn as "Continued" at the top.
                if (_whereonpage + _textheight * 2.0F >= _endofpage) {
                this.state = 90;
                }
                break;
            case 90:
                this.state = 91;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 91:
                this.state = 96;
                if (_columnone) {
                this.state = 93;
                } else {
                this.state = 95;
                }
                break;
            case 93:
                this.state = 96;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 95:
                this.state = 96;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 96:
                this.state = 97;
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _startofreport, _textheight, _currentplayer, "", "Continued", "", Colors.Black);
                break;
            case 97:
                this.state = 275;
                // Bracket lines use the monospaced font at size 10, indented 5 points from the
                // column edge, so the padded continuation lines line up under the first line.
                parent.pdfDocument.getCanvas().DrawText(ba, BA.ObjectToString(_bracketlines.Get(_bl)), (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                _whereonpage += _textheight;
                break;
            case 98:
                // After the whole bracket list, one extra line height is added as a spacer before
                // the next row.
                _whereonpage += _textheight;
                this.state = 272;
                break;
            case 99:
                this.state = 121;
                // Rows starting with the player-vs prefix are single opponent lines. Any other
                // String data row that starts with neither prefix draws nothing.
                if (_showtext.startsWith(_playervs)) {
                this.state = 101;
                }
                break;
            case 101:
                this.state = 102;
                break;
            case 102:
                this.state = 111;
                if (_whereonpage + _textheight * 2.0F >= _endofpage) {
                this.state = 104;
                }
                break;
            case 104:
                this.state = 105;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 105:
                this.state = 110;
                if (_columnone) {
                this.state = 107;
                } else {
                this.state = 109;
                }
                break;
            case 107:
                this.state = 110;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 109:
                this.state = 110;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 110:
                this.state = 111;
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _startofreport, _textheight, _currentplayer, "", "Continued", "", Colors.Black);
                break;
            case 111:
                this.state = 112;
                // The " Hcp" lead-in is tried first and " Bp" only as a fallback. The leading
                // space stops a match inside a word, and the split point keeps the space with the
                // right-hand text.
                _foundat = _showtext.indexOf(_define_hcp_leadin);
                break;
            case 112:
                this.state = 115;
                if (_foundat == -1) {
                this.state = 114;
                }
                break;
            case 114:
                this.state = 115;
                _foundat = _showtext.indexOf(_define_bp_leadin);
                break;
            case 115:
                this.state = 120;
                if (_foundat == -1) {
                this.state = 117;
                } else {
                this.state = 119;
                }
                break;
            case 117:
                this.state = 120;
                // When there is no handicap or bonus-points part, the whole line is drawn
                // left-aligned at size 9.
                parent.pdfDocument.getCanvas().DrawText(ba, _showtext, (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                break;
            case 119:
                // Opponent on the left, handicap / bonus points right-aligned at the column's edge.
                this.state = 120;
                _playing = _showtext.substring(0, _foundat);
                _restofline = _showtext.substring(_foundat);
                // The opponent text is drawn at size 9.5. The right-hand part is drawn at size 9,
                // anchored at the column's right edge minus the right margin and a 5-point inset.
                parent.pdfDocument.getCanvas().DrawText(ba, _playing, (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9_5 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                parent.pdfDocument.getCanvas().DrawText(ba, _restofline, (float) (_columnoffset + parent.pageArea.Width / 2.0 - parent.pageMargins.Right - 5.0), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "RIGHT"));
                break;
            case 120:
                _whereonpage += _textheight;
                this.state = 272;
                break;
            case 121:
                this.state = 122;
                break;
            case 122:
                this.state = 272;
                break;
            case 123:
                // Second pass: the sponsor list, when there is more than its heading.
                this.state = 269;
                // Sponsors entry 0 is the heading, so a list of size 1 or smaller has no sponsors
                // to print. In that case the routine goes straight to the footer.
                if (_sponsors.getSize() > 1) {
                this.state = 125;
                }
                break;
            case 125:
                this.state = 126;
                _typeobject = _standings.getNodeValue((cstandings._snode) (_sponsors.Get(0)));
                // The sponsor heading is appended to the current subheading, separated by two
                // spaces, so later page headers show both.
                _subheading = _subheading + "  " + BA.ObjectToString(_typeobject);
                // The sponsor section always begins on a fresh page, which the false column flag
                // requests.
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(false, _mypagecount, _subheading);
                _textheight = parent._measuretextheight(parent.reportHeader, parent._mfont_roboto_regular, (float) (parent._mtextsize_10 / (double) parent.scale));
                break;
            case 126:
                this.state = 131;
                if (_columnone) {
                this.state = 128;
                } else {
                this.state = 130;
                }
                break;
            case 128:
                this.state = 131;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 130:
                this.state = 131;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 131:
                this.state = 134;
                // This test is true only when the player pass never opened a page, which means
                // _startofreport still holds the initial EndOfPage sentinel.
                if (_startofreport == _endofpage) {
                this.state = 133;
                }
                break;
            case 133:
                this.state = 134;
                _startofreport = parent.pageMargins.TopOfPage;
                break;
            case 134:
                this.state = 135;
                _whereonpage = _startofreport;
                _currentsponsor = "";
                break;
            case 135:
                // For iLoop = 1 To Sponsors.Size - 1
                this.state = 268;
                step190 = 1;
                limit190 = _sponsors.getSize() - 1;
                // The sponsor loop starts at 1 because entry 0 was used for the heading. It reuses
                // _iloop, which is safe only because the player pass has already finished.
                _iloop = 1;
                this.state = 276;
                break;
            case 137:
                this.state = 138;
                _node = (cstandings._snode) (_sponsors.Get(_iloop));
                _typeobject = _standings.getNodeValue((cstandings._snode) (_sponsors.Get(_iloop)));
                break;
            case 138:
                this.state = 157;
                // A sponsor node starts a new group. The player nodes that follow it are printed
                // under it until the next sponsor node.
                if (_standings._isdatatype_sponsor(_node.DataType)) {
                this.state = 140;
                }
                break;
            case 140:
                this.state = 141;
                _currentsponsor = BA.ObjectToString(_typeobject);
                break;
            case 141:
                this.state = 156;
                // The sponsor box reserves the same six line heights as a player block, which
                // helps keep a sponsor from being left alone at the bottom of a column.
                if (_whereonpage + _textheight * 6.0F >= _endofpage) {
                this.state = 143;
                } else {
                this.state = 151;
                }
                break;
            case 143:
                this.state = 144;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 144:
                this.state = 149;
                if (_columnone) {
                this.state = 146;
                } else {
                this.state = 148;
                }
                break;
            case 146:
                this.state = 149;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 148:
                this.state = 149;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 149:
                this.state = 156;
                _whereonpage = _startofreport;
                break;
            case 151:
                this.state = 152;
                break;
            case 152:
                this.state = 155;
                if (_whereonpage > _startofreport) {
                this.state = 154;
                }
                break;
            case 154:
                this.state = 155;
                _whereonpage += _textheight;
                break;
            case 155:
                this.state = 156;
                break;
            case 156:
                // _justdidsponsor is set here so that the next player block is drawn directly
                // under the sponsor box, without the usual blank spacer line.
                _whereonpage = parent._showsponsor_inrect(true, _columnoffset, _whereonpage, _textheight, _currentsponsor, "", true);
                _justdidsponsor = true;
                this.state = 277;
                break;
            case 157:
                this.state = 194;
                if (_standings._isdatatype_bracketplayer(_node.DataType)) {
                this.state = 159;
                }
                break;
            case 159:
                this.state = 160;
                _currentplayer = BA.ObjectToString(_typeobject);
                _foundalivein = _currentplayer.indexOf(_alivein_start);
                _foundplaying = _currentplayer.indexOf(_playing_start);
                break;
            case 160:
                this.state = 177;
                if (_foundalivein != -1 && _foundplaying != -1) {
                this.state = 162;
                } else {
                this.state = 176;
                }
                break;
            case 162:
                this.state = 163;
                _alivein = _currentplayer.substring(_foundalivein);
                _foundat = _alivein.indexOf(_end_aliveinplaying);
                break;
            case 163:
                this.state = 166;
                if (_foundat != -1) {
                this.state = 165;
                }
                break;
            case 165:
                this.state = 166;
                _alivein = _alivein.substring(0, _foundat + _end_aliveinplaying.length());
                break;
            case 166:
                this.state = 167;
                _playing = _currentplayer.substring(_foundplaying);
                _foundat = _playing.indexOf(_end_aliveinplaying);
                break;
            case 167:
                this.state = 170;
                if (_foundat != -1) {
                this.state = 169;
                }
                break;
            case 169:
                this.state = 170;
                _playing = _playing.substring(0, _foundat + _end_aliveinplaying.length());
                break;
            case 170:
                this.state = 171;
                _foundat = _currentplayer.indexOf("Hcp");
                break;
            case 171:
                this.state = 174;
                if (_foundat != -1) {
                this.state = 173;
                }
                break;
            case 173:
                this.state = 174;
                _hcp = _currentplayer.substring(_foundat);
                _hcp = _hcp.trim();
                _alivein = _alivein.trim();
                _playing = _playing.trim();
                break;
            case 174:
                this.state = 177;
                _currentplayer = _currentplayer.substring(0, _foundalivein).trim();
                break;
            case 176:
                this.state = 177;
                _alivein = "";
                _playing = "";
                break;
            case 177:
                this.state = 178;
                // This logs each parsed player for diagnostics. The fields shown are the same ones
                // passed to the drawing helper below.
                Common.LogImpl("0127992206", "Player:" + cgenfuncs._padtext(ba, _currentplayer, 25) + "  " + _alivein + "  " + _playing + "  " + _hcp, 0);
                // Execution resumes in state 278, which then continues at the room check in state
                // 178.
                Common.WaitFor("complete", ba, this, parent._pleasewait.updateStatus(2, "\t" + _currentplayer));
                this.state = 278;
                return;
            case 178:
                this.state = 193;
                if (_whereonpage + _textheight * 6.0F >= _endofpage) {
                this.state = 180;
                } else {
                this.state = 188;
                }
                break;
            case 180:
                this.state = 181;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 181:
                this.state = 186;
                if (_columnone) {
                this.state = 183;
                } else {
                this.state = 185;
                }
                break;
            case 183:
                this.state = 186;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 185:
                this.state = 186;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 186:
                this.state = 193;
                _whereonpage = _startofreport;
                break;
            case 188:
                this.state = 189;
                break;
            case 189:
                // No spacer line directly after a sponsor heading.
                this.state = 192;
                if (_whereonpage > _startofreport && !_justdidsponsor) {
                this.state = 191;
                }
                break;
            case 191:
                this.state = 192;
                _whereonpage += _textheight;
                break;
            case 192:
                this.state = 193;
                break;
            case 193:
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _whereonpage, _textheight, _currentplayer, _hcp, _alivein, _playing, Colors.Black);
                // Only a player block clears the flag. Bracket and player-vs lines leave it
                // unchanged, and they always come after a player anyway.
                _justdidsponsor = false;
                this.state = 277;
                break;
            case 194:
                this.state = 267;
                if (_standings._isdatatype_bracketplayer_data(_node.DataType) && _typeobject instanceof String) {
                this.state = 196;
                }
                break;
            case 196:
                this.state = 197;
                _showtext = BA.ObjectToString(_typeobject);
                break;
            case 197:
                this.state = 244;
                if (_showtext.startsWith(_inbrackets)) {
                this.state = 199;
                }
                break;
            case 199:
                this.state = 200;
                _bracketlines = new List();
                _bracketlines.Initialize();
                _line1 = _showtext;
                _line2 = "";
                break;
            case 200:
                this.state = 230;
                if (_line1.length() > 0) {
                this.state = 202;
                }
                break;
            case 202:
                this.state = 203;
                _textwidth = parent.pdfDocument.getCanvas().MeasureStringWidth(_line1, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale));
                break;
            case 203:
                this.state = 224;
                if (_textwidth > (parent.pageArea.Width - (parent.pageMargins.Left + parent.pageMargins.Right)) / 2.0 - (parent.pageMargins.Left + parent.pageMargins.Right) / 2.0 - 10.0) {
                this.state = 205;
                }
                break;
            case 205:
                this.state = 206;
                _lastcommaspace = _line1.lastIndexOf(", ");
                break;
            case 206:
                this.state = 211;
                if (_lastcommaspace == -1) {
                this.state = 208;
                }
                break;
            case 208:
                this.state = 224;
                break;
            case 211:
                this.state = 212;
                break;
            case 212:
                this.state = 217;
                if (_lastcommaspace + 2 >= _line1.length()) {
                this.state = 214;
                }
                break;
            case 214:
                this.state = 224;
                break;
            case 217:
                this.state = 218;
                break;
            case 218:
                this.state = 223;
                if (_line2.length() > 0) {
                this.state = 220;
                } else {
                this.state = 222;
                }
                break;
            case 220:
                this.state = 223;
                _line2 = _line1.substring(_lastcommaspace + 2) + ", " + _line2;
                break;
            case 222:
                this.state = 223;
                _line2 = _line1.substring(_lastcommaspace + 2);
                break;
            case 223:
                this.state = 203;
                _line1 = _line1.substring(0, _lastcommaspace);
                _textwidth = parent.pdfDocument.getCanvas().MeasureStringWidth(_line1, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale));
                break;
            case 224:
                this.state = 229;
                if (_line2.length() > 0) {
                this.state = 226;
                } else {
                this.state = 228;
                }
                break;
            case 226:
                this.state = 229;
                _line1 = _line1 + ",";
                _bracketlines.Add(_line1);
                _line1 = cgenfuncs._padtext(ba, " ", _inbrackets.length()) + _line2;
                break;
            case 228:
                this.state = 229;
                _bracketlines.Add(_line1);
                _line1 = "";
                break;
            case 229:
                this.state = 200;
                _line2 = "";
                break;
            case 230:
                this.state = 243;
                step291 = 1;
                limit291 = _bracketlines.getSize() - 1;
                _bl = 0;
                this.state = 279;
                break;
            case 232:
                this.state = 233;
                break;
            case 233:
                this.state = 242;
                if (_whereonpage + _textheight * 2.0F >= _endofpage) {
                this.state = 235;
                }
                break;
            case 235:
                this.state = 236;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 236:
                this.state = 241;
                if (_columnone) {
                this.state = 238;
                } else {
                this.state = 240;
                }
                break;
            case 238:
                this.state = 241;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 240:
                this.state = 241;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 241:
                this.state = 242;
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _startofreport, _textheight, _currentplayer, "", "Continued", "", Colors.Black);
                break;
            case 242:
                this.state = 280;
                parent.pdfDocument.getCanvas().DrawText(ba, BA.ObjectToString(_bracketlines.Get(_bl)), (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_10 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                _whereonpage += _textheight;
                break;
            case 243:
                _whereonpage += _textheight;
                this.state = 277;
                break;
            case 244:
                this.state = 266;
                if (_showtext.startsWith(_playervs)) {
                this.state = 246;
                }
                break;
            case 246:
                this.state = 247;
                break;
            case 247:
                this.state = 256;
                if (_whereonpage + _textheight * 2.0F >= _endofpage) {
                this.state = 249;
                }
                break;
            case 249:
                this.state = 250;
                _columnone = parent._donewpagecolumn_bracketplayerpartner_pdf(_columnone, _mypagecount, _subheading);
                break;
            case 250:
                this.state = 255;
                if (_columnone) {
                this.state = 252;
                } else {
                this.state = 254;
                }
                break;
            case 252:
                this.state = 255;
                _columnoffset = (int) (parent.pageMargins.Left);
                _mypagecount++;
                break;
            case 254:
                this.state = 255;
                _columnoffset = (int) (parent.pageArea.Width / 2.0 + parent.pageMargins.Left / 2.0);
                break;
            case 255:
                this.state = 256;
                _whereonpage = parent._showplayer_bracketvsplayerpartner(_columnoffset, _startofreport, _textheight, _currentplayer, "", "Continued", "", Colors.Black);
                break;
            case 256:
                this.state = 257;
                _foundat = _showtext.indexOf(_define_hcp_leadin);
                break;
            case 257:
                this.state = 260;
                if (_foundat == -1) {
                this.state = 259;
                }
                break;
            case 259:
                this.state = 260;
                _foundat = _showtext.indexOf(_define_bp_leadin);
                break;
            case 260:
                this.state = 265;
                if (_foundat == -1) {
                this.state = 262;
                } else {
                this.state = 264;
                }
                break;
            case 262:
                this.state = 265;
                parent.pdfDocument.getCanvas().DrawText(ba, _showtext, (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                break;
            case 264:
                this.state = 265;
                _playing = _showtext.substring(0, _foundat);
                _restofline = _showtext.substring(_foundat);
                parent.pdfDocument.getCanvas().DrawText(ba, _playing, (float) (_columnoffset + 5), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9_5 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                parent.pdfDocument.getCanvas().DrawText(ba, _restofline, (float) (_columnoffset + parent.pageArea.Width / 2.0 - parent.pageMargins.Right - 5.0), _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_9 / (double) parent.pageScale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "RIGHT"));
                break;
            case 265:
                _whereonpage += _textheight;
                this.state = 277;
                break;
            case 266:
                this.state = 267;
                break;
            case 267:
                this.state = 277;
                break;
            case 268:
                this.state = 269;
                break;
            case 269:
                this.state = -1;
                // The footer is drawn once, after both passes, on whatever page is current. The
                // routine then completes with true.
                parent._dopdf_footerx();
                Common.ReturnFromResumableSub(this, true);
                return;
            case 270:
                this.state = 1;
                _nothing = result[0];
                // The record ids are set after the please-wait dialog is shown but before the
                // first row is read. Node 0 is read here to pick up the subheading.
                parent._fwrecord.setFwId(_reporton.FWID);
                parent._fwtrecord.setFwTypeId(_reporton.FWTypeID);
                _typeobject = _standings.getNodeValue((cstandings._snode) (_standinglist.Get(0)));
                break;
            case 271:
                this.state = 123;
                // B4A's For loop is expanded into a state machine: 271 tests the bound, 272
                // increments it, and the body runs from state 7. Every row branch must end by
                // setting state 272 so the loop advances.
                if ((step43 > 0 && _iloop <= limit43) || (step43 < 0 && _iloop >= limit43)) {
                    this.state = 7;
                }
                break;
            case 272:
                this.state = 271;
                _iloop += step43;
                break;
            case 273:
                this.state = 33;
                _nothing = result[0];
                break;
            case 274:
                this.state = 98;
                // This is the inner loop over the wrapped bracket lines. It uses _bl, which is
                // separate from _iloop, so the outer row loop keeps its position.
                if ((step129 > 0 && _bl <= limit129) || (step129 < 0 && _bl >= limit129)) {
                    this.state = 87;
                }
                break;
            case 275:
                this.state = 274;
                _bl += step129;
                break;
            case 276:
                this.state = 268;
                // This is the sponsor-pass row loop. Every branch of its body must end in state
                // 277 so the loop advances.
                if ((step190 > 0 && _iloop <= limit190) || (step190 < 0 && _iloop >= limit190)) {
                    this.state = 137;
                }
                break;
            case 277:
                this.state = 276;
                _iloop += step190;
                break;
            case 278:
                this.state = 178;
                _nothing = result[0];
                break;
            case 279:
                this.state = 243;
                if ((step291 > 0 && _bl <= limit291) || (step291 < 0 && _bl >= limit291)) {
                    this.state = 232;
                }
                break;
            case 280:
                this.state = 279;
                _bl += step291;
                break;
            default:
                break;
            }
        }
    }
}
public Common.ResumableSubWrapper  _reports_brackets_payouts(boolean Duplex,pfwreports._treports ReportOn,List Payouts,boolean TwoUp,boolean Teams,cstandings Standings,boolean IsCompleted,List Sponsors) throws Exception{
ResumableSub_Reports_Brackets_Payouts rsub = new ResumableSub_Reports_Brackets_Payouts(this,Duplex,ReportOn,Payouts,TwoUp,Teams,Standings,IsCompleted,Sponsors);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Report generator for one tournament. fwRecord and fwtRecord hold the records loaded for the
 * report in progress, so two report runs share them and must not overlap.
 */

    /**
     * Only the captured arguments and working locals of the payouts report are kept here. Each
     * local lives across waits, which is why it is a field and not a variable inside resume.
     */
    public static class ResumableSub_Reports_Brackets_Payouts extends BA.ResumableSub {
        public ResumableSub_Reports_Brackets_Payouts(com.TorviRo.BBS.creports parent,boolean Duplex,pfwreports._treports ReportOn,List Payouts,boolean TwoUp,boolean Teams,
                cstandings Standings,boolean IsCompleted,List Sponsors) {
            this.parent = parent;
            this._duplex = Duplex;
            this._reporton = ReportOn;
            this._payouts = Payouts;
            this._twoup = TwoUp;
            this._teams = Teams;
            this._standings = Standings;
            this._iscompleted = IsCompleted;
            this._sponsors = Sponsors;
        }
        BA.IterableList loopGroup;
        int loopGroupLength;
        int loopGroupIndex;
        int secondLoopLimit;
        int firstLoopLimit;
        int secondLoopStep;
        int firstLoopStep;
        com.TorviRo.BBS.creports parent;
        boolean _duplex;
        pfwreports._treports _reporton;
        List _payouts;
        boolean _twoup;
        boolean _teams;
        cstandings _standings;
        boolean _iscompleted;
        List _sponsors;
        Object _nothing = null;
        int _iloop = 0;
        Object _typeobject = null;
        String _subheading = "";
        float _textheight = 0f;
        float _subheadingheight = 0f;
        boolean _doingplayer = false;
        String _showtext = "";
        String _currentplayer = "";
        float _endofpage = 0f;
        int _mypagecount = 0;
        int _tempoffset = 0;
        boolean _columnone = false;
        float _columnoffset = 0f;
        float _topofcolumn = 0f;
        float _whereonpage = 0f;
        float _newpagecheck = 0f;
        cstandings._tstanding_payoutinfo _playerpayout = null;
        cstandings._snode _nodeentry = null;
        cstandings._tstanding_payoutinfo _spinfo = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper _cnv = null;
        anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
        int _halfpage = 0;
        int _textwidth = 0;
        cstandings._snode _nodesubheader = null;
        cstandings._tstanding_fwtrecord _datarecord = null;
        int _offset = 0;
        String _currentsponsor = "";
        boolean _newpage = false;
        boolean _justdidsponsor = false;
        cstandings._snode _node = null;
BA.IterableList payoutGroup;
int payoutCount;
int payoutIndex;
int limitSponsor;
int limitPayout;
int stepSponsor;
int stepPayout;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 4;
// A list of fewer than two items has only the subheader node at index 0 and nothing to print, so
// the sub returns True without opening a wait dialog or a PDF.
if (_payouts.getSize()<2) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 4:
this.state = 5;
// Waits for the please-wait dialog to report complete before any PDF work; execution resumes at
// state 210 with the result.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._show("Create PDF - "+_reporton.Parent.getText(),"     "+_reporton.Lbl.getText()," "));
this.state = 210;
return;

case 5:
this.state = 24;
if (_twoup) {
this.state = 7;
}
continue;

case 7:
// a small scratch canvas, only used to measure text widths
this.state = 8;
_cnv = new CanvasWrapper();
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(parent.__c.DipToCurrent(2),parent.__c.DipToCurrent(2));
_cnv.Initialize2(_bmp.getObject());
// Half the page minus the left margin; for a page 612 wide with Left 36 this is 306 - 36 = 270.
_halfpage = (int) (parent._pagesize.Width/2.0-parent._pagelayout.Left);
_textwidth = 0;
continue;

case 8:
this.state = 23;
payoutGroup = _payouts;
payoutIndex = 0;
payoutCount = payoutGroup.getSize();
this.state = 211;
continue;

case 10:
this.state = 11;
continue;

case 11:
this.state = 22;
if (_typeobject instanceof cstandings._snode) {
this.state = 13;
}
continue;

case 13:
this.state = 14;
_nodeentry = (cstandings._snode)(_typeobject);
continue;

case 14:
this.state = 21;
if (_standings._isprizefund_entry(_nodeentry.DataType)) {
this.state = 16;
}
continue;

case 16:
this.state = 17;
_spinfo = (cstandings._tstanding_payoutinfo)(_nodeentry.Data);
_showtext = _spinfo.DisplayText;
// Entries are measured in the same mono font and scaled size used when drawing them, so the width
// compare matches the printed text.
_textwidth = (int) (_cnv.MeasureStringWidth(_spinfo.DisplayText,parent._mfont_roboto_regular_mono.getObject(),(float) ((double) parent._mtextsize_9/parent._textscale)));
continue;

case 17:
this.state = 20;
// Any single entry wider than half the printable width makes two-up unusable; one such entry is
// enough.
if (_textwidth>_halfpage) {
this.state = 19;
}
continue;

case 19:
this.state = 20;
// Only logged: the width check gives up on two-up and resets the layout to one column, and the
// rest of the report runs with twoup still true.
parent.__c.LogImpl("0128385098","TwoUp doesn't work for this report",0);
parent._resetpagelayout();
_halfpage = (int) (parent._pagesize.Width/2.0-parent._pagelayout.Left);
this.state = 23;
continue;

case 20:
this.state = 21;
continue;

case 21:
this.state = 22;
continue;

case 22:
this.state = 212;
continue;

case 23:
this.state = 24;
continue;

case 24:
this.state = 25;
// whereonpage starts at end of page; the first page header is drawn below explicitly rather than
// by the overflow check.
_endofpage = parent._pagelayout.EndOfPage;
_mypagecount = 1;
_columnone = parent.__c.False;
_columnoffset = parent._pagelayout.Left;
_whereonpage = _endofpage;
parent._fwrecord._load(_reporton.FWID);
parent._fwtrecord._load(_reporton.FWTypeID);
// Item 0 of payouts is always taken as the subheader node; the entries start at index 1.
_nodesubheader = (cstandings._snode)(_payouts.Get(0));
continue;

case 25:
this.state = 30;
// A fwt record node supplies its Name; any other data type is turned into a string.
if (_standings._isdatatype_fwtrecord(_nodesubheader.DataType)) {
this.state = 27;
continue;
}
this.state = 29;
continue;

case 27:
this.state = 30;
_datarecord = (cstandings._tstanding_fwtrecord)(_nodesubheader.Data);
_subheading = _datarecord.Name;
continue;

case 29:
this.state = 30;
_subheading = BA.ObjectToString(_nodesubheader.Data);
continue;

case 30:
this.state = 31;
parent._donewpagecolumn_pdf(parent.__c.False,_mypagecount,parent._fwrecord._getname(),_subheading);
// Row height is measured at size 10 and subheading height at size 14, both divided by textscale
// like every drawn font.
_textheight = parent._measuretextheight(parent._sampletext,parent._mfont_roboto_regular,(float) ((double) parent._mtextsize_10/parent._textscale));
_subheadingheight = parent._measuretextheight(parent._sampletext,parent._mfont_roboto_regular,(float) ((double) parent._mtextsize_14/parent._textscale));
_whereonpage = parent.pageMargins.TopOfPage;
_columnoffset = parent._pagelayout.Left;
_columnone = parent.__c.True;
_mypagecount++;
// A new column or page is started when fewer than two rows of space remain.
_newpagecheck = _textheight*2.0f;
continue;

case 31:
this.state = 124;
this.stepPayout = 1;
// Entries run from index 1 to size-1 inclusive; index 0 is the subheader.
this.limitPayout = _payouts.getSize()-1;
_iloop = 1;
this.state = 213;
continue;

case 33:
this.state = 34;
continue;

case 34:
this.state = 43;
if (_whereonpage+_newpagecheck>=_endofpage) {
this.state = 36;
}
continue;

case 36:
this.state = 37;
continue;

case 37:
this.state = 42;
// In two-up, a full left column moves on to the right half of the same page; otherwise a new page
// is started and drawing begins again in the left column.
if (_columnone==parent.__c.True && _twoup==parent.__c.True) {
this.state = 41;
continue;
}
this.state = 39;
continue;

case 39:
this.state = 42;
_columnone = parent.__c.True;
_columnoffset = parent._pagelayout.Left;
parent._donewpagecolumn_pdf(parent.__c.False,_mypagecount,parent._fwrecord._getname(),_subheading);
_whereonpage = parent.pageMargins.TopOfPage;
continue;

case 41:
this.state = 42;
_columnone = parent.__c.False;
// The payouts pass places the right column at exactly half the page width; the sponsor pass also
// adds Left.
_columnoffset = (float) (parent._pagesize.Width/2.0);
_whereonpage = parent.pageMargins.TopOfPage;
continue;

case 42:
this.state = 43;
_topofcolumn = _whereonpage;
continue;

case 43:
this.state = 44;
_typeobject = _payouts.Get(_iloop);
continue;

case 44:
this.state = 49;
// Items that are not nodes are skipped without moving down the page.
if (_typeobject instanceof cstandings._snode) {
this.state = 46;
continue;
}
this.state = 48;
continue;

case 46:
this.state = 49;
_nodeentry = (cstandings._snode)(_payouts.Get(_iloop));
continue;

case 48:
this.state = 214;
continue;

case 49:
this.state = 123;
if (_standings._isprizefund_teamplayer(_nodeentry.DataType)) {
this.state = 51;
continue;
}
if (_standings._isprizefund_entry(_nodeentry.DataType)) {
this.state = 77;
continue;
}
this.state = 122;
continue;

case 51:
this.state = 52;
_playerpayout = (cstandings._tstanding_payoutinfo)(_nodeentry.Data);
continue;

case 52:
this.state = 65;
// The first player only sets the flag; every later player gets an extra subheading-height gap when
// the report is completed and the column is not freshly started.
if (_doingplayer) {
this.state = 54;
continue;
}
this.state = 64;
continue;

case 54:
this.state = 55;
continue;

case 55:
this.state = 62;
if (_whereonpage!=_topofcolumn) {
this.state = 57;
}
continue;

case 57:
this.state = 58;
continue;

case 58:
this.state = 61;
if (_iscompleted) {
this.state = 60;
}
continue;

case 60:
this.state = 61;
_whereonpage = _whereonpage+_subheadingheight;
continue;

case 61:
this.state = 62;
continue;

case 62:
this.state = 65;
continue;

case 64:
this.state = 65;
_doingplayer = parent.__c.True;
continue;

case 65:
this.state = 66;
_currentplayer = _playerpayout.DisplayText;
continue;

case 66:
this.state = 75;
if (_whereonpage+_newpagecheck>=_endofpage) {
this.state = 68;
}
continue;

case 68:
this.state = 69;
continue;

case 69:
this.state = 74;
if (_columnone==parent.__c.True && _twoup==parent.__c.True) {
this.state = 73;
continue;
}
this.state = 71;
continue;

case 71:
this.state = 74;
_columnone = parent.__c.True;
_columnoffset = parent._pagelayout.Left;
parent._donewpagecolumn_pdf(parent.__c.False,_mypagecount,parent._fwrecord._getname(),_subheading);
_whereonpage = parent.pageMargins.TopOfPage;
continue;

case 73:
this.state = 74;
_columnone = parent.__c.False;
_columnoffset = (float) (parent._pagesize.Width/2.0);
_whereonpage = parent.pageMargins.TopOfPage;
continue;

case 74:
this.state = 75;
_topofcolumn = _whereonpage;
continue;

case 75:
this.state = 123;
_whereonpage = parent._showplayer_inrect(_iscompleted,_columnoffset,_whereonpage,12.0f,_currentplayer,cgenfuncs._formatprize(ba,_playerpayout.Prize,parent.__c.False),parent.__c.Colors.Black);
continue;

case 77:
this.state = 78;
continue;

case 78:
this.state = 81;
// When the report is not completed, prize fund entries are skipped and take no row.
if (_iscompleted==parent.__c.False) {
this.state = 80;
}
continue;

case 80:
this.state = 214;
continue;

case 81:
this.state = 82;
_spinfo = (cstandings._tstanding_payoutinfo)(_nodeentry.Data);
continue;

case 82:
this.state = 85;
// A player whose entries overflowed into a new column is shown again with "Continued" above them.
if (_doingplayer && _whereonpage==_topofcolumn) {
this.state = 84;
}
continue;

case 84:
this.state = 85;
_whereonpage = parent._showplayer_inrect(_iscompleted,_columnoffset,_whereonpage,12.0f,_currentplayer,"Continued",parent.__c.Colors.Black)+_textheight;
continue;

case 85:
this.state = 86;
_showtext = _spinfo.DisplayText;
continue;

case 86:
this.state = 91;
if (_twoup) {
this.state = 88;
continue;
}
this.state = 90;
continue;

case 88:
this.state = 91;
// Centres inside the current half column: the column start plus half of (half page width minus
// both margins), minus Left.
_tempoffset = (int) (_columnoffset+(parent._pagesize.Width/2.0-(parent._pagelayout.Left+parent._pagelayout.Right))/2.0-parent._pagelayout.Left);
continue;

case 90:
this.state = 91;
_tempoffset = (int) (parent._pagelayout.Left);
continue;

case 91:
// charge or payment lines with a " - " part are split over two lines
this.state = 120;
if ((_showtext.contains(cbbsglobals._constants._define_charge) || _showtext.contains(cbbsglobals._constants._define_payment)) && _showtext.contains(" - ")) {
this.state = 93;
continue;
}
this.state = 101;
continue;

case 93:
this.state = 94;
// The text before " - " goes on the first line in mono; the text after the separator, three
// characters on, goes on the next line in italics as the sponsoring note.
_offset = _showtext.indexOf(" - ");
parent._pdfdocument.getCanvas().DrawText(ba,_showtext.substring(0,_offset),(float) (_tempoffset),_whereonpage,parent._mfont_roboto_regular_mono.getObject(),(float) ((double) parent._mtextsize_9/parent._textscale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_whereonpage = _whereonpage+_textheight;
continue;

case 94:
this.state = 99;
if (_twoup) {
this.state = 96;
continue;
}
this.state = 98;
continue;

case 96:
this.state = 99;
_tempoffset = (int) (_columnoffset+(parent._pagesize.Width/2.0-(parent._pagelayout.Left+parent._pagelayout.Right))/2.0-parent._pagelayout.Left);
continue;

case 98:
this.state = 99;
_tempoffset = (int) (parent._pagelayout.Left);
continue;

case 99:
this.state = 120;
parent._pdfdocument.getCanvas().DrawText(ba,"     Sponsoring:"+_showtext.substring(_offset+3),(float) (_tempoffset),_whereonpage,parent._mfont_roboto_regular_italic.getObject(),(float) ((double) parent._mtextsize_10/parent._textscale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
continue;

case 101:
this.state = 102;
continue;

case 102:
this.state = 119;
if (_showtext.contains(cbbsglobals._constants._define_charge) || _showtext.contains(cbbsglobals._constants._define_payment)) {
this.state = 104;
continue;
}
this.state = 106;
continue;

case 104:
this.state = 119;
parent._pdfdocument.getCanvas().DrawText(ba,_showtext,15.0f+_columnoffset,_whereonpage,parent._mfont_roboto_regular_mono.getObject(),(float) ((double) parent._mtextsize_9/parent._textscale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
continue;

case 106:
this.state = 107;
continue;

case 107:
this.state = 118;
if (_twoup) {
this.state = 109;
continue;
}
this.state = 117;
continue;

case 109:
this.state = 110;
continue;

case 110:
this.state = 115;
if (_columnone) {
this.state = 112;
continue;
}
this.state = 114;
continue;

case 112:
this.state = 115;
parent._pdfdocument.getCanvas().DrawText(ba,_showtext,parent._pagelayout.Left,_whereonpage,parent._mfont_roboto_regular_mono.getObject(),(float) ((double) parent._mtextsize_9/parent._textscale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
continue;

case 114:
this.state = 115;
parent._pdfdocument.getCanvas().DrawText(ba,_showtext,(float) (parent._pagesize.Width/2.0),_whereonpage,parent._mfont_roboto_regular_mono.getObject(),(float) ((double) parent._mtextsize_9/parent._textscale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
continue;

case 115:
this.state = 118;
continue;

case 117:
this.state = 118;
parent._pdfdocument.getCanvas().DrawText(ba,_showtext,(float) (_tempoffset),_whereonpage,parent._mfont_roboto_regular_mono.getObject(),(float) ((double) parent._mtextsize_9/parent._textscale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
continue;

case 118:
this.state = 119;
continue;

case 119:
this.state = 120;
continue;

case 120:
this.state = 123;
continue;

case 122:
this.state = 214;
continue;

case 123:
this.state = 214;
// Every handled entry, of any kind, advances one row; the two-line split has already added its
// first row.
_whereonpage = _whereonpage+_textheight;
continue;

case 124:
this.state = 205;
// The sponsor section runs only when a sponsor list is given and not empty.
if (_sponsors.IsInitialized() && _sponsors.getSize()>0) {
this.state = 126;
}
continue;

case 126:
this.state = 127;
_currentsponsor = "";
_currentplayer = "";
_columnone = parent.__c.False;
_newpage = parent.__c.True;
_justdidsponsor = parent.__c.False;
_node = (cstandings._snode)(_sponsors.Get(0));
_subheading = _subheading+"  "+BA.ObjectToString(_node.Data);
_whereonpage = _endofpage;
_columnone = parent.__c.False;
// whereonpage at end of page forces a fresh page before the first sponsor row is drawn.
_columnoffset = 0f;
_iloop = 1;
continue;

case 127:
this.state = 204;
this.stepSponsor = 1;
this.limitSponsor = _sponsors.getSize()-1;
_iloop = 1;
this.state = 215;
continue;

case 129:
this.state = 130;
_node = (cstandings._snode)(_sponsors.Get(_iloop));
continue;

case 130:
this.state = 139;
if (_whereonpage+_newpagecheck>=_endofpage) {
this.state = 132;
}
continue;

case 132:
this.state = 133;
_newpage = parent.__c.True;
continue;

case 133:
this.state = 138;
if (_columnone==parent.__c.True && _twoup==parent.__c.True) {
this.state = 137;
continue;
}
this.state = 135;
continue;

case 135:
this.state = 138;
_columnone = parent.__c.True;
_columnoffset = parent._pagelayout.Left;
parent._donewpagecolumn_pdf(parent.__c.False,_mypagecount,parent._fwrecord._getname(),_subheading);
_whereonpage = parent.pageMargins.TopOfPage;
continue;

case 137:
this.state = 138;
_columnone = parent.__c.False;
_columnoffset = (float) (parent._pagesize.Width/2.0+parent._pagelayout.Left);
_whereonpage = parent.pageMargins.TopOfPage;
continue;

case 138:
this.state = 139;
_topofcolumn = _whereonpage;
continue;

case 139:
this.state = 153;
// After a break, the sponsor heading, and then the player, are repeated with "Continued" so the
// new column reads on its own.
if (_newpage) {
this.state = 141;
}
continue;

case 141:
this.state = 142;
_newpage = parent.__c.False;
continue;

case 142:
this.state = 152;
if (_currentsponsor.length()>0) {
this.state = 144;
}
continue;

case 144:
this.state = 145;
continue;

case 145:
this.state = 148;
// Not repeated when a sponsor heading was the last thing drawn, since that heading is about to be
// shown in full anyway.
if (_justdidsponsor==parent.__c.False) {
this.state = 147;
}
continue;

case 147:
// repeat the sponsor heading at the top of the new column
this.state = 148;
_justdidsponsor = parent.__c.True;
_whereonpage = parent._showsponsor_inrect(parent.__c.True,_columnoffset,_whereonpage,_textheight,_currentsponsor,"Continued",parent.__c.False);
continue;

case 148:
this.state = 151;
if (_currentplayer.length()>0) {
this.state = 150;
}
continue;

case 150:
this.state = 151;
_whereonpage = parent._showplayer_inrect(_iscompleted,_columnoffset,_whereonpage,12.0f,_currentplayer,"Continued",parent.__c.Colors.Black)+_textheight;
continue;

case 151:
this.state = 152;
continue;

case 152:
this.state = 153;
continue;

case 153:
this.state = 160;
if (_standings._isdatatype_sponsor(_node.DataType)) {
this.state = 155;
}
continue;

case 155:
this.state = 156;
_spinfo = (cstandings._tstanding_payoutinfo)(_node.Data);
_justdidsponsor = parent.__c.True;
_currentplayer = "";
continue;

case 156:
this.state = 159;
// A gap row is left between sponsors, but not before the first one.
if (_currentsponsor.length()>0) {
this.state = 158;
}
continue;

case 158:
this.state = 159;
_whereonpage = _whereonpage+_textheight;
continue;

case 159:
this.state = 160;
_currentsponsor = _spinfo.DisplayText;
// The sponsor name is wrapped in « and » (characters 171 and 187); the amount is printed with a
// leading "$".
_currentsponsor = BA.ObjectToString(parent.__c.Chr(171))+" "+_spinfo.DisplayText+" "+BA.ObjectToString(parent.__c.Chr(187));
parent._showsponsor_inrect(parent.__c.True,_columnoffset,_whereonpage,_textheight,_currentsponsor,"$"+cgenfuncs._formatamount(ba,_spinfo.Prize,6),parent.__c.False);
// The sponsor row takes one and a half rows, leaving space under the heading.
_whereonpage = (float) (_whereonpage+_textheight*1.5);
this.state = 216;
continue;

case 160:
this.state = 203;
if (_standings._isprizefund_entry(_node.DataType)) {
this.state = 162;
}
continue;

case 162:
this.state = 163;
_spinfo = (cstandings._tstanding_payoutinfo)(_node.Data);
continue;

case 163:
this.state = 202;
// A non-zero PlayerID marks a player line; zero marks a detail line under the current player.
if (_spinfo.PlayerID!=0L) {
this.state = 165;
continue;
}
this.state = 182;
continue;

case 165:
this.state = 166;
continue;

case 166:
this.state = 173;
if (_currentplayer.length()>0) {
this.state = 168;
}
continue;

case 168:
this.state = 169;
continue;

case 169:
this.state = 172;
// The same player name appearing again gets an extra gap row.
if (_currentplayer.equalsIgnoreCase(_spinfo.DisplayText)) {
this.state = 171;
}
continue;

case 171:
this.state = 172;
_whereonpage = _whereonpage+_textheight;
continue;

case 172:
this.state = 173;
continue;

case 173:
this.state = 180;
// A page-full check is made only when no sponsor heading came just before, so a heading is never
// left alone at the foot of a column.
if (_justdidsponsor==parent.__c.False) {
this.state = 175;
}
continue;

case 175:
this.state = 176;
continue;

case 176:
this.state = 179;
if (_whereonpage+_newpagecheck>=_endofpage) {
this.state = 178;
}
continue;

case 178:
// step back so this entry is drawn again after the page break
this.state = 179;
// Clearing the current player keeps the re-drawn entry from being counted as a repeat of the same
// player.
_currentplayer = "";
// Step back one so that, after the increment in state 216, this same entry is handled again; the
// next pass sees whereonpage at or past the end of the page and breaks to a new column first.
_iloop = _iloop-1;
this.state = 216;
continue;

case 179:
this.state = 180;
continue;

case 180:
this.state = 202;
_justdidsponsor = parent.__c.False;
_currentplayer = _spinfo.DisplayText;
_justdidsponsor = parent.__c.False;
// A gap row is added above each player and one row below.
_whereonpage = parent._showplayer_inrect(_iscompleted,_columnoffset,_whereonpage+_textheight,12.0f,_currentplayer,cgenfuncs._formatprize(ba,_spinfo.Prize,parent.__c.False),parent.__c.Colors.Black)+_textheight;
continue;

case 182:
this.state = 183;
_justdidsponsor = parent.__c.False;
continue;

case 183:
this.state = 201;
// Detail lines are printed only when the preference for one-page standing detail is off.
if (cuserpreferences._print_1pagestandingdetailonly(ba)==parent.__c.False) {
this.state = 185;
}
continue;

case 185:
this.state = 186;
_showtext = _spinfo.DisplayText;
continue;

case 186:
this.state = 189;
if (_showtext.contains(" - "+_currentplayer)) {
this.state = 188;
}
continue;

case 188:
this.state = 189;
// The " - player" suffix is removed because the player name is already shown above.
_showtext = _showtext.replace(" - "+_currentplayer,"");
continue;

case 189:
this.state = 200;
if (_twoup) {
this.state = 191;
continue;
}
this.state = 199;
continue;

case 191:
this.state = 192;
continue;

case 192:
this.state = 197;
if (_columnone) {
this.state = 194;
continue;
}
this.state = 196;
continue;

case 194:
this.state = 197;
parent._pdfdocument.getCanvas().DrawText(ba,_showtext,15.0f+parent._pagelayout.Left,_whereonpage,parent._mfont_roboto_regular_mono.getObject(),(float) ((double) parent._mtextsize_9/parent._textscale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
continue;

case 196:
this.state = 197;
parent._pdfdocument.getCanvas().DrawText(ba,_showtext,(float) (parent._pagesize.Width/2.0+15.0),_whereonpage,parent._mfont_roboto_regular_mono.getObject(),(float) ((double) parent._mtextsize_9/parent._textscale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
continue;

case 197:
this.state = 200;
continue;

case 199:
this.state = 200;
_tempoffset = (int) (parent._pagelayout.Left);
// In one-column mode, detail lines are centred on the left margin.
parent._pdfdocument.getCanvas().DrawText(ba,_showtext,(float) (_tempoffset),_whereonpage,parent._mfont_roboto_regular_mono.getObject(),(float) ((double) parent._mtextsize_9/parent._textscale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
continue;

case 200:
this.state = 201;
_whereonpage = _whereonpage+_textheight;
continue;

case 201:
this.state = 202;
continue;

case 202:
this.state = 203;
continue;

case 203:
this.state = 216;
continue;

case 204:
this.state = 205;
continue;

case 205:
this.state = 206;
// The footer is drawn after both passes, before the PDF may be opened.
parent._dopdf_footerx();
continue;

case 206:
this.state = 209;
if (parent._autoopenpdf) {
this.state = 208;
}
continue;

case 208:
this.state = 209;
parent._openpdf();
continue;

case 209:
this.state = -1;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 210:
this.state = 5;
// Every local is reset after the wait, so a second run of this sub starts with a clean page
// position and counters.
_nothing = result[0];
_iloop = 0;
_typeobject = new Object();
_subheading = "";
_textheight = 0f;
_subheadingheight = 0f;
_doingplayer = parent.__c.False;
_showtext = "";
_currentplayer = "";
_endofpage = 0f;
_mypagecount = 0;
_tempoffset = 0;
_columnone = false;
_columnoffset = 0f;
_topofcolumn = 0f;
_whereonpage = 0f;
_newpagecheck = 0f;
_playerpayout = new cstandings._tstanding_payoutinfo();
_nodeentry = new cstandings._snode();
_spinfo = new cstandings._tstanding_payoutinfo();
// The PDF document is started only after the dialog is shown and the locals are reset.
parent._startpdfdocument();
continue;

case 211:
this.state = 23;
if (payoutIndex < payoutCount) {
this.state = 10;
_typeobject = payoutGroup.Get(payoutIndex);
}
continue;

case 212:
this.state = 211;
payoutIndex++;
continue;

case 213:
this.state = 124;
if ((this.stepPayout > 0 && _iloop <= this.limitPayout) || (this.stepPayout < 0 && _iloop >= this.limitPayout)) {
this.state = 33;
}
continue;

case 214:
this.state = 213;
_iloop = _iloop+this.stepPayout;
continue;

case 215:
this.state = 204;
if ((this.stepSponsor > 0 && _iloop <= this.limitSponsor) || (this.stepSponsor < 0 && _iloop >= this.limitSponsor)) {
this.state = 129;
}
continue;

case 216:
this.state = 215;
_iloop = _iloop+this.stepSponsor;
continue;

default:
continue;
}
}
}
    }
public Common.ResumableSubWrapper  _reports_brackets_alivein(boolean Duplex,pfwreports._treports ReportOn,cstandings Standings,List StandingList,List Sponsors) throws Exception{
ResumableSub_Reports_Brackets_AliveIn rsub = new ResumableSub_Reports_Brackets_AliveIn(this,Duplex,ReportOn,Standings,StandingList,Sponsors);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Resumable wrapper that waits for the alive-in brackets PDF and then returns true to its caller.
 */
public static class ResumableSub_Reports_Brackets_AliveIn extends BA.ResumableSub {
        public ResumableSub_Reports_Brackets_AliveIn(com.TorviRo.BBS.creports parent,boolean Duplex,pfwreports._treports ReportOn,
                cstandings Standings,List StandingList,List Sponsors) {
            this.parent = parent;
            this._duplex = Duplex;
            this._reporton = ReportOn;
            this._standings = Standings;
            this._standinglist = StandingList;
            this._sponsors = Sponsors;
        }
        com.TorviRo.BBS.creports parent;
        boolean _duplex;
        pfwreports._treports _reporton;
        cstandings _standings;
        List _standinglist;
        List _sponsors;
        Object _nothing = null;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
    // State machine: every WaitFor sets the next state and returns, and the framework calls resume
    // again with the awaited result. A state with no case loops back through default.
    while (true) {
        switch (state) {
            case -1:
                // finished without the final wait completing
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                // Set to -1 before the wait, so if resume is entered again without a new state the
                // sub ends and returns null.
                this.state = -1;
                // Asks the pleasewait helper (_busybox1) for a busy box and waits for it to raise
                // "complete" before the records are loaded and the PDF is built.
                Common.WaitFor("complete", ba, this, parent._print_alivein_brackets_pdf(_reporton,_standings,_standinglist,_sponsors));
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                _nothing = result[0];
                // true is returned only after the PDF step has completed.
                Common.ReturnFromResumableSub(this, true);
                return;
            default:
                continue;
            }
        }
        }
    }
public Common.ResumableSubWrapper  _reports_brackets(boolean Duplex,long FWId,long FWTypeId) throws Exception{
ResumableSub_Reports_Brackets rsub = new ResumableSub_Reports_Brackets(this,Duplex,FWId,FWTypeId);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Reports_Brackets extends BA.ResumableSub {
        public ResumableSub_Reports_Brackets(com.TorviRo.BBS.creports parent,boolean Duplex,long FWId,long FWTypeId) {
            this.parent = parent;
            this._duplex = Duplex;
            this._fwid = FWId;
            this._fwtypeid = FWTypeId;
        }
        com.TorviRo.BBS.creports parent;
        boolean _duplex;
        long _fwid;
        long _fwtypeid;
        Object _nothing = null;

        @Override
        public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
                // finished without the final wait completing
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = -1;
                // 141: Shows the busy box before the slow record loading and PDF work, and waits
                // for it to be displayed so the message appears first.
                Common.WaitFor("complete", ba, this, parent.pleaseWait._showmessage(1,"Create PDF - Brackets"));
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                _nothing = result[0];
                // Both records must be loaded before the call below, because the description and
                // settings are read from fwtRecord as the arguments are evaluated.
                parent.fwRecord._existsrecord(_fwid);
                parent.fwtRecord._loadrecord(_fwtypeid);
                // The description and settings reflect the record type loaded from _fwtypeid just
                // above.
                Common.WaitFor("complete", ba, this, parent._print_brackets_pdf(_fwid,_fwtypeid,parent.fwtRecord._getdescription(true),parent.fwtRecord._getsettings()));
                this.state = 2;
                return;
            case 2:
                this.state = -1;
                _nothing = result[0];
                Common.ReturnFromResumableSub(this, true);
                return;
            default:
                continue;
            }
        }
        }
    }
public cbbsglobals _bbsglobals = null;
public cuserpreferences _userpreferences = null;
public Common.ResumableSubWrapper  _reports_brackets_playervsplayer(boolean _duplex,pfwreports._treports _reporton,cstandings _standings,anywheresoftware.b4a.objects.collections.List _standinglist,anywheresoftware.b4a.objects.collections.List _sponsors) throws Exception{
ResumableSub_Reports_Brackets_PlayerVSPlayer rsub = new ResumableSub_Reports_Brackets_PlayerVSPlayer(this,_duplex,_reporton,_standings,_standinglist,_sponsors);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    /**
     * Resumable state machine: state 0 starts printing, state 1 handles completion, state -1 ends
     * the sub with no result.
     */
    public static class ResumableSub_Reports_Brackets_PlayerVSPlayer extends BA.ResumableSub {
        public ResumableSub_Reports_Brackets_PlayerVSPlayer(creports parent,boolean _duplex,pfwreports._treports _reporton,cstandings _standings,anywheresoftware.b4a.objects.collections.List _standinglist,anywheresoftware.b4a.objects.collections.List _sponsors) {
            this.parent = parent;
            this._duplex = _duplex;
            this._reporton = _reporton;
            this._standings = _standings;
            this._standinglist = _standinglist;
            this._sponsors = _sponsors;
        }
        creports parent;
        boolean _duplex;
        pfwreports._treports _reporton;
        cstandings _standings;
        anywheresoftware.b4a.objects.collections.List _standinglist;
        anywheresoftware.b4a.objects.collections.List _sponsors;
        Object _nothing = null;

        // Waits for the bracket PDF to be printed, then completes with True.
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            // The loop lets a case change state and fall through to the next case without
            // returning; each case here returns, so it runs once per resume.
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this,null);
                        return;

                    case 0:
                        this.state = -1;
                        // The state is set to -1 before WaitFor so that an exception thrown while
                        // starting the print leaves the sub at the terminal state instead of
                        // re-entering case 0.
                        parent.__c.WaitFor("complete", ba, this, (Object)(parent._print_playervsplayer_brackets_pdf(_reporton,_standings,_standinglist,_sponsors)));
                        // State 1 is set only after WaitFor registers this sub for "complete"; the
                        // event later calls resume with the event result, which continues in case
                        // 1.
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        // The "complete" event value is read but not used; only the fact that
                        // printing finished matters to the caller.
                        _nothing = result[0];
                        // The caller of this sub always receives True once the print completes; no
                        // failure value is returned from this path.
                        parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
                        return;
                }
            }
        }
    }
public Common.ResumableSubWrapper  _reports_collectscores(long _fwid,List _players) throws Exception{
ResumableSub_Reports_CollectScores rsub = new ResumableSub_Reports_CollectScores(this,_fwid,_players);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    public static class ResumableSub_Reports_CollectScores extends BA.ResumableSub {
        BA.IterableList group37;
        BA.IterableList group56;
        BA.IterableList group85;
        int groupLen37;
        int groupLen56;
        int groupLen85;
        int index37;
        int index56;
        int index85;
        int limit110;
        int limit76;
        int limit97;
        int step110;
        int step76;
        int step97;
        Object _nothing = null;
        cfwtrecord _fwtrecord = null;
        int _lanewidth = 0;
        int _columnwidth = 0;
        int _namewidth = 0;
        int _totalwidth = 0;
        int _mypagecount = 0;
        float _textheight = 0.0F;
        float _maxnamelength = 0.0F;
        float _dotdotdotlength = 0.0F;
        float _endofpage = 0.0F;
        float _whereonpage = 0.0F;
        cplayerrecord _player = null;
        PdfDocumentWrapper _pdf = null;
        CSBuilder _csbuilder = null;
        List _fwtypes = null;
        List _pick_list = null;
        b4xorderedmap _mapgames = null;
        int _startinggame = 0;
        int _numbergames = 0;
        long _fwtypeid = 0L;
        CSBuilder _csb = null;
        int _mapgameskey = 0;
        long _recordid = 0L;
        int _k = 0;
        int _menuitemid = 0;
        String[] _gamesheader = null;
        String[] _games = null;
        int _igame = 0;
        long _playerid = 0L;
        creports parent;
        long _fwid;
        List _players;

        /**
         * Only the inputs are stored here; every other field is working state filled in as the sub
         * resumes.
         */
        public ResumableSub_Reports_CollectScores(creports parent, long _fwid, List _players) {
            this.parent = parent;
            this._fwid = _fwid;
            this._players = _players;
        }
		BA.IterableList fwTypeGroup;
		int fwTypeIndex;
		int fwTypeGroupLen;
		BA.IterableList mapKeyGroup;
		int mapKeyIndex;
		int mapKeyGroupLen;
		int headerStep;
		int headerLimit;
		BA.IterableList playerGroup;
		int playerIndex;
		int playerGroupLen;
		int laneStep;
		int laneLimit;
		int gameStep;
		int gameLimit;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1 -> {
						Common.ReturnFromResumableSub(this, null);
						return;
					}
					case 0 -> {
						state = 1;
					}
					case 1 -> {
						state = 4;
						boolean found = parent.fwRecord.selectFwType(_fwid);
						if (!found) {
							state = 3;
						}
					}
					case 3 -> {
						state = 4;
						Common.ReturnFromResumableSub(this, false);
						return;
					}
					case 4 -> {
						state = 5;
						// Show the three-line progress dialog and suspend until it reports
						// "complete"; execution resumes in state 88, which does the real setup.
						Common.WaitFor("complete", ba, this, parent.pleaseWait.showProgress(new int[]{
								1, 2, 3
						}, new String[]{"Create PDF - " + parent.fwRecord.getAppTitle(), "     Collect Scores", ""}));
						state = 88;
						return;
					}
					case 5 -> {
						state = 16;
						BA.IterableList list = fwTypeGroup = _fwtypes;
						fwTypeIndex = 0;
						fwTypeGroupLen = list.getSize();
						state = 89;
						continue;
					}
					case 7 -> {
						state = 8;
						_csb = new CSBuilder();
						_mapgameskey = 0;
						_recordid = _fwtypeid;
						continue;
					}
					case 8 -> {
						state = 11;
						boolean found = _fwtrecord.selectFwType(_fwtypeid);
						if (!found) {
							state = 10;
						}
					}
					case 10 -> {
						// skip this type
						state = 11;
						state = 90;
						continue;
					}
					case 11 -> {
						// key combines first game and game count
						state = 12;
						// Two types with the same first game and game count get the same key, so
						// only one pick-list entry is made per game range. For example, first game
						// 3 with 4 games gives 3004. The key stays distinct only while the game
						// count is below 1000.
						_mapgameskey = (_fwtrecord.getFirstGame()) * 1000 + _fwtrecord.getGameCount();
						continue;
					}
					case 12 -> {
						state = 15;
						// A type whose game range is already in the map is logged and skipped, so
						// no duplicate entry appears in the pick list.
						if (_mapgames._containskey(_mapgameskey)) {
							state = 14;
						}
						continue;
					}
					case 14 -> {
						state = 15;
						Common.LogImpl("0128778335", "Already added MapGamesKey", 0);
						state = 90;
						continue;
					}
					case 15 -> {
						state = 90;
						String _sf = Common.SmartStringFormatter("", _mapgameskey);
						Common.LogImpl("0128778339", "Put " + _sf + "  FWTypeID:" + Common.SmartStringFormatter("", _recordid), 0);
						// The map entry and the pick-list line are added together. Entry n of the
						// map therefore lines up with pick-list item n+1 once "All Games" is put
						// at index 0.
						_mapgames._put(_mapgameskey, _recordid);
						List list = _pick_list;
						CSBuilder builder = _csb.Initialize();
						String _sf1 = Common.SmartStringFormatter("", _fwtrecord.getFirstGame());
						list.Add(builder.Append(BA.ObjectToCharSequence("Starting on game " + _sf1 + " for " + Common.SmartStringFormatter("", _fwtrecord.getGameCount()) + " Games")).getObject());
						continue;
					}
					case 16 -> {
						state = 34;
						// With no types collected, no choice is offered and the report uses the
						// starting game and game count read from fwRecord in state 88.
						if (_pick_list.getSize() > 0) {
							state = 18;
						}
						continue;
					}
					case 18 -> {
						state = 19;
						List list = _pick_list;
						CSBuilder builder = _csbuilder.Initialize();
						// "All Games" goes in front at index 0, so every type choice moves up by
						// one. Clearing _fwtypes here lets it be rebuilt in map order below, which
						// keeps _fwtypes.Get(i) matched to pick-list item i+1.
						list.InsertAt(0, builder.Color(Colors.Yellow).Append(BA.ObjectToCharSequence("All Games")).Pop().getObject());
						_fwtypes.Clear();
						continue;
					}
					case 19 -> {
						// rebuild the type list in map order
						state = 22;
						BA.IterableList list1 = mapKeyGroup = _mapgames._getkeys();
						mapKeyIndex = 0;
						mapKeyGroupLen = list1.getSize();
						state = 91;
						continue;
					}
					case 21 -> {
						state = 92;
						String _sf2 = Common.SmartStringFormatter("", _k);
						Common.LogImpl("0128778355", "Rebuild " + _sf2 + "  FWTypeID:" + Common.SmartStringFormatter("", _mapgames._get(_k)), 0);
						_fwtypes.Add(_mapgames._get(_k));
						continue;
					}
					case 22 -> {
						state = 23;
						List list1 = _pick_list;
						CharSequence charSequence = BA.ObjectToCharSequence("Pick which games to print ...");
						// Suspends until the user picks; the chosen index arrives in state 93. A
						// negative index means the list was dismissed, and the report then ends
						// with false.
						Common.InputListAsync(list1, charSequence, -1, ba, true);
						Common.WaitFor("inputlist_result", ba, this, null);
						state = 93;
						return;
					}
					case 23 -> {
						state = 26;
						if (_menuitemid < 0) {
							state = 25;
						}
						continue;
					}
					case 25 -> {
						state = 26;
						Common.ReturnFromResumableSub(this, false);
						return;
					}
					case 26 -> {
						// item 0 is "All Games"
						state = 33;
						// Index 0 ("All Games") keeps the full range from fwRecord. Any higher
						// index n selects _fwtypes entry n-1 and narrows the report to that type's
						// games.
						if (_menuitemid > 0) {
							state = 28;
						}
						continue;
					}
					case 28 -> {
						state = 29;
						continue;
					}
					case 29 -> {
						state = 32;
						boolean found = _fwtrecord.selectFwType(BA.ObjectToLongNumber(_fwtypes.Get(_menuitemid - 1)));
						if (!found) {
							state = 31;
						}
					}
					case 31 -> {
						state = 32;
						Common.ReturnFromResumableSub(this, false);
						return;
					}
					case 32 -> {
						state = 33;
						_startinggame = _fwtrecord.getFirstGame();
						_numbergames = _fwtrecord.getGameCount();
					}
					case 33 -> {
						state = 34;
					}
					case 34 -> {
						state = 35;
						_totalwidth = _namewidth + _lanewidth;
						// Both arrays hold one slot per game. A game count of zero leaves them
						// empty, so no game columns are drawn.
						Arrays.fill(_gamesheader = new String[_numbergames], "");
						Arrays.fill(_games = new String[_numbergames], "");
					}
					case 35 -> {
						state = 38;
						headerStep = 1;
						headerLimit = _numbergames - 1;
						_igame = 0;
						state = 94;
						continue;
					}
					case 37 -> {
						state = 95;
						// Each game column adds to the row width, which starts as name width plus
						// lane width. For example, 6 games give 150 + 40 + 6*50 = 490.
						_totalwidth += _columnwidth;
						_gamesheader[_igame] = "Game-" + BA.NumberToString(_igame + _startinggame);
						continue;
					}
					case 38 -> {
						state = 41;
						// When the row is wider than the printable width, a new page is started
						// and the end-of-page mark is taken again from the page info.
						if (_totalwidth > parent.pageRect.Width - (parent.pageInfo.Left + parent.pageInfo.Right)) {
							state = 40;
						}
						continue;
					}
					case 40 -> {
						state = 41;
						parent.newPage();
						_whereonpage = _endofpage = parent.pageInfo.EndOfPage;
					}
					case 41 -> {
						state = 78;
						BA.IterableList list2 = playerGroup = _players;
						playerIndex = 0;
						playerGroupLen = list2.getSize();
						state = 96;
						continue;
					}
					case 43 -> {
						state = 44;
						continue;
					}
					case 44 -> {
						state = 49;
						// Players that cannot be selected or are not active are skipped without
						// drawing a row.
						boolean found = _player.selectPlayer(_playerid);
						if (!found) {
							state = 46;
						}
					}
					case 46 -> {
						state = 49;
						state = 97;
						continue;
					}
					case 49 -> {
						state = 50;
						continue;
					}
					case 50 -> {
						state = 55;
						boolean active = _player.isActive();
						if (!active) {
							state = 52;
						}
					}
					case 52 -> {
						state = 55;
						state = 97;
						continue;
					}
					case 55 -> {
						state = 56;
						// Suspends until the progress line for this player has been shown, then
						// resumes in state 56.
						Common.WaitFor("complete", ba, this, parent.pleaseWait.progressTask(3, "\t     " + _player.getPlayerName()));
						state = 98;
						return;
					}
					case 56 -> {
						// start a new page when fewer than five rows fit
						state = 63;
						// At least five rows of space must remain before the bottom of the page;
						// otherwise the page is closed and a fresh one gets a header and column
						// boxes.
						if (_whereonpage + _textheight * 5.0F >= _endofpage) {
							state = 58;
						}
						continue;
					}
					case 58 -> {
						state = 59;
						continue;
					}
					case 59 -> {
						state = 62;
						// No footer is drawn before the first header. _mypagecount starts at 1, so
						// the first page break only draws the header.
						if (_mypagecount > 1) {
							state = 61;
						}
						continue;
					}
					case 61 -> {
						state = 62;
						parent._dopdf_footerx();
					}
					case 62 -> {
						state = 63;
						_mypagecount++;
						_whereonpage = parent._dopdf_headerx(parent.fwRecord.getAppTitle());
						_whereonpage = parent._cpl_drawboxes_cs(_lanewidth, _namewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, " Lane", false, "Player Name", _gamesheader);
					}
					case 63 -> {
						state = 72;
						this.laneStep = 1;
						laneLimit = _numbergames - 1;
						_igame = 0;
						state = 99;
						continue;
					}
					case 65 -> {
						state = 66;
						continue;
					}
					case 66 -> {
						state = 71;
						// Games beyond the number this player has played are drawn as blank
						// three-character cells, so the columns stay aligned.
						if (_igame + _startinggame <= _player.getGamesPlayed()) {
							state = 68;
							continue;
						}
						else {
							state = 70;
							continue;
						}
					}
					case 68 -> {
						state = 71;
						_games[_igame] = parent.formatGameScore(_player.getGameScore(_startinggame + _igame), 3);
						continue;
					}
					case 70 -> {
						state = 71;
						_games[_igame] = "   ";
					}
					case 71 -> {
						state = 100;
						continue;
					}
					case 72 -> {
						state = 77;
						// Status 0 leaves the lane cell empty. Any other status is shown as
						// status.playerId, for example 12.05 with widths 3 and 2.
						if (_player.getStatus() == 0) {
							state = 74;
							continue;
						}
						else {
							state = 76;
							continue;
						}
					}
					case 74 -> {
						state = 77;
						_whereonpage = parent._cpl_drawboxes_cs(_lanewidth, _namewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, "", true, _player.getPlayerName(), _games);
						continue;
					}
					case 76 -> {
						state = 77;
						String laneText = cgenfuncs.formatNumber(ba, _player.getStatus(), 3, false) + "." + cgenfuncs.formatNumber(ba, _player.getPlayerId(), 2, true);
						_whereonpage = parent._cpl_drawboxes_cs(_lanewidth, _namewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, laneText, true, _player.getPlayerName(), _games);
					}
					case 77 -> {
						state = 97;
						continue;
					}
					case 78 -> {
						state = 81;
						this.gameStep = 1;
						gameLimit = _numbergames - 1;
						_igame = 0;
						state = 101;
						continue;
					}
					case 80 -> {
						state = 102;
						_games[_igame] = "   ";
						continue;
					}
					case 81 -> {
						// fill the rest of the page with empty rows
						state = 84;
						// Empty rows are drawn until the same five-row margin is reached. Every
						// cell in these rows is blank, because _games was cleared in the loop
						// above.
						if (_whereonpage + _textheight * 5.0F < _endofpage) {
							state = 83;
						}
						continue;
					}
					case 83 -> {
						state = 81;
						_whereonpage = parent._cpl_drawboxes_cs(_lanewidth, _namewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, "", false, "", _games);
						continue;
					}
					case 84 -> {
						state = 87;
						// The final footer is only drawn once a page header has been started by
						// this report.
						if (_mypagecount > 1) {
							state = 86;
						}
						continue;
					}
					case 86 -> {
						state = 87;
						parent._dopdf_footerx();
					}
					case 87 -> {
						state = -1;
						// Closes the report and suspends until the please-wait task completes.
						// Afterwards the routine returns true.
						parent._dopdf_footerx();
						Common.WaitFor("complete", ba, this, parent.pleaseWait.getTask());
						state = 103;
						return;
					}
					case 88 -> {
						state = 5;
						_nothing = result[0];
						_fwtrecord = new cfwtrecord();
						_lanewidth = 40;
						_columnwidth = 50;
						_namewidth = 150;
						_totalwidth = 0;
						_mypagecount = 1;
						_textheight = 0f;
						_maxnamelength = 0f;
						_dotdotdotlength = 0f;
						// The end-of-page mark is read again after beginReport, because
						// beginReport can change the page info.
						_whereonpage = _endofpage = parent.pageInfo.EndOfPage;
						_player = cbbsglobals.playerRecord;
						parent.beginReport();
						_whereonpage = _endofpage = parent.pageInfo.EndOfPage;
						// measure text sizes on a scratch page
						_pdf = new PdfDocumentWrapper();
						_pdf.Initialize();
						_pdf.StartPage((int) (parent.pageRect.Width), (int) (parent.pageRect.Height));
						_pdf.FinishPage();
						CanvasWrapper _canvas = _pdf.getCanvas();
						String _text = parent.textHeightSample;
						Typeface _tf = parent._mfont_roboto_regular_mono.getObject();
						double _textsize = parent._mtextsize_10;
						double pdfScale = parent.scale;
						_textheight = _canvas.MeasureStringHeight(_text, _tf, (float) (_textsize / pdfScale));
						_canvas = _pdf.getCanvas();
						_tf = parent._mfont_roboto_regular.getObject();
						_textsize = parent._mtextsize_10;
						pdfScale = parent.scale;
						// This sample string sets the widest name width allowed, measured in the
						// regular proportional font. Longer names are fitted using the measured
						// width of "...".
						_text = "XXXXXXXXXXXXXXXXXXXXXXXXXXXXYYZZ";
						_maxnamelength = _canvas.MeasureStringWidth(_text, _tf, (float) (_textsize / pdfScale));
						_canvas = _pdf.getCanvas();
						_tf = parent._mfont_roboto_regular.getObject();
						_textsize = parent._mtextsize_10;
						pdfScale = parent.scale;
						_text = "...";
						_dotdotdotlength = _canvas.MeasureStringWidth(_text, _tf, (float) (_textsize / pdfScale));
						_pdf.Close();
						_fwtrecord._initialize(ba);
						_csbuilder = new CSBuilder();
						_fwtypes = new List();
						// The empty List made on the line before is replaced by the list
						// loadFwTypes returns.
						_fwtypes = _fwtrecord._getfwtypeids(_fwid, true);
						_pick_list = new List();
						_mapgames = new b4xorderedmap();
						_startinggame = parent.fwRecord.getStartingGame();
						_numbergames = parent.fwRecord.getNumberGames();
						_mapgames._initialize(ba);
						_pick_list.Initialize();
						continue;
					}
					case 89 -> {
						state = 16;
						if (fwTypeIndex < fwTypeGroupLen) {
							state = 7;
							_fwtypeid = BA.ObjectToLongNumber(fwTypeGroup.Get(fwTypeIndex));
						}
						continue;
					}
					case 90 -> {
						state = 89;
						fwTypeIndex++;
						continue;
					}
					case 91 -> {
						state = 22;
						if (mapKeyIndex < mapKeyGroupLen) {
							state = 21;
							_k = (int) BA.ObjectToNumber(mapKeyGroup.Get(mapKeyIndex));
						}
						continue;
					}
					case 92 -> {
						state = 91;
						mapKeyIndex++;
						continue;
					}
					case 93 -> {
						state = 23;
						// The chosen list index from InputListAsync is stored. It is negative when
						// nothing was chosen.
						_menuitemid = (Integer) result[0];
						continue;
					}
					case 94 -> {
						state = 38;
						int step = this.headerStep;
						// A generic for-loop test that works with either step sign. The step is
						// always 1 here, so the loop runs _igame from 0 through _numbergames-1.
						if (step > 0 && _igame <= headerLimit || step < 0 && _igame >= headerLimit) {
							state = 37;
						}
						continue;
					}
					case 95 -> {
						state = 94;
						_igame += this.headerStep;
						continue;
					}
					case 96 -> {
						state = 78;
						if (playerIndex < playerGroupLen) {
							state = 43;
							_playerid = BA.ObjectToLongNumber(playerGroup.Get(playerIndex));
						}
						continue;
					}
					case 97 -> {
						state = 96;
						playerIndex++;
						continue;
					}
					case 98 -> {
						state = 56;
						_nothing = result[0];
						continue;
					}
					case 99 -> {
						state = 72;
						int step = this.laneStep;
						if (step > 0 && _igame <= laneLimit || step < 0 && _igame >= laneLimit) {
							state = 65;
						}
						continue;
					}
					case 100 -> {
						state = 99;
						_igame += this.laneStep;
						continue;
					}
					case 101 -> {
						state = 81;
						int step = this.gameStep;
						if (step > 0 && _igame <= gameLimit || step < 0 && _igame >= gameLimit) {
							state = 80;
						}
						continue;
					}
					case 102 -> {
						state = 101;
						_igame += this.gameStep;
						continue;
					}
					case 103 -> {
						state = -1;
						_nothing = result[0];
						Common.ReturnFromResumableSub(this, true);
						return;
					}
					default -> {
					}
				}
			}
		}
    }

	/**
	 * Holds the layout position of the current page: vertical bounds, the cursor, second-column
	 * state and the headings.
	 */
	public static class _tpageinfo {
		public int ColumnOffset;
		public int EndOfPage;
		public boolean IsInitialized;
		public int PageNumber;
		public boolean SecondColumn;
		public int TopOfColumn;
		public int TopOfPage;
		public int WhereOnPage;
		public String Heading;
		public String SubHeading;

		public void Initialize() {
			IsInitialized = true;
			TopOfPage = 0;
			EndOfPage = 0;
			PageNumber = 0;
			TopOfColumn = 0;
			WhereOnPage = 0;
			ColumnOffset = 0;
			SecondColumn = false;
			Heading = "";
			SubHeading = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
public Common.ResumableSubWrapper  _reports_consolidatedpayouts(boolean duplex,pfwreports._treports reportOn,cstandings standings,List payoutsList,List sponsors) throws Exception{
ResumableSub_Reports_ConsolidatedPayouts rsub = new ResumableSub_Reports_ConsolidatedPayouts(this,duplex,reportOn,standings,payoutsList,sponsors);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

	public static class ResumableSub_Reports_ConsolidatedPayouts extends BA.ResumableSub {
		BA.IterableList forEachGroup;
		int forEachGroupLen;
		int forEachIndex;
		int secondForLimit;
		int firstForLimit;
		int secondForStep;
		int firstForStep;
		Object _nothing = null;
		int _iloop = 0;
		Object _typeobject = null;
		String _subheading = "";
		float _textheight = 0.0F;
		float _subheadingheight = 0.0F;
		_tpageinfo _pageinfo = null;
		boolean _doingplayer = false;
		boolean _newpagedone = false;
		boolean _justdidsponsor = false;
		String _showtext = "";
		float _newpagecheck = 0.0F;
		cstandings._tstanding_consolidatedpayout _playerpayout = null;
		boolean _twoup = false;
		boolean _landscapemode = false;
		CanvasWrapper _cnv = null;
		CanvasWrapper.BitmapWrapper _bmp = null;
		int _halfpage = 0;
		int _textwidth = 0;
		cstandings._snode _nodeentry = null;
		cstandings._tstanding_consolidatedpayoutentryinfo _payout = null;
		PdfDocumentWrapper _pdf = null;
		int _offset = 0;
		String _currentsponsor = "";
		String _currentplayer = "";
		boolean _columnone = false;
		boolean _newpage = false;
		cstandings._snode _node = null;
		cstandings._tstanding_consolidatedpayout _cpoinfo = null;
		cstandings._tstanding_payoutinfo _spinfo = null;
		cstandings._tstanding_consolidatedpayoutentryinfo _cpoeinfo = null;
		creports parent;
		boolean _duplex;
		pfwreports._treports _reporton;
		cstandings _standings;
		List _payoutslist;
		List _sponsors;

		public ResumableSub_Reports_ConsolidatedPayouts(creports parent, boolean duplex, pfwreports._treports reportOn,
				cstandings standings, List payoutsList, List sponsors) {
			this.parent = parent;
			_duplex = duplex;
			_reporton = reportOn;
			_standings = standings;
			_payoutslist = payoutsList;
			_sponsors = sponsors;
		}
BA.IterableList group30;
int groupLen30;
int index30;
int limit149;
int limit64;
int step149;
int step64;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// With fewer than two entries there is nothing to report, so the sub returns false and no PDF is
// started.
if (_payoutslist.getSize()<2) {
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.__c.ReturnFromResumableSub(this, false);
return;

case 4:
this.state = 5;
// The wait dialog is shown first; execution resumes in state 182, where all locals and page
// settings are prepared before layout starts in state 5.
parent.__c.WaitFor("complete", ba, this, parent._pleasewait._start("Create PDF - "+_reporton.Parent.getText(),"     "+_reporton.Lbl.getText()," "));
this.state = 182;
return;

case 5:
this.state = 24;
// Two-up layout is the default (set true in state 182); the pre-scan below only runs when the page
// is split into two columns.
if (_twoup) {
this.state = 7;
}
break;

case 7:
this.state = 8;
_cnv = new CanvasWrapper();
_bmp = new CanvasWrapper.BitmapWrapper();
// A tiny 2x2 dip bitmap is enough here, as the canvas is used only for measuring text widths,
// never for output.
_bmp.InitializeMutable(parent.__c.DipToCurrent(2),parent.__c.DipToCurrent(2));
_cnv.Initialize2(_bmp.getObject());
// Widest text that still fits into one of the two columns
_halfpage = (int) ((parent.pageSize.Width/(double)2)-parent.pageMargins.Left);
_textwidth = 0;
break;

case 8:
this.state = 23;
// Pre-scan of every payout entry: if any display line is wider than half a page, the whole report
// switches to landscape.
group30 = _payoutslist;
index30 = 0;
groupLen30 = group30.getSize();
this.state = 183;
break;

case 183:
this.state = 23;
if (index30 < groupLen30) {
this.state = 10;
_typeobject = group30.Get(index30);}
break;

case 184:
this.state = 183;
index30++;
break;

case 10:
this.state = 11;
break;

case 11:
this.state = 22;
if (_typeobject instanceof cstandings._snode) {
this.state = 13;
}
break;

case 13:
this.state = 14;
_nodeentry = (cstandings._snode)(_typeobject);
break;

case 14:
this.state = 21;
if (_nodeentry.Data instanceof cstandings._tstanding_consolidatedpayoutentryinfo) {
this.state = 16;
}
break;

case 16:
this.state = 17;
_payout = (cstandings._tstanding_consolidatedpayoutentryinfo)(_nodeentry.Data);
// Width is measured in the monospaced 9-point font, the same font used when the entry lines are
// drawn below.
_textwidth = (int) (_cnv.MeasureStringWidth(_payout.DisplayText,parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent._scalefactor)));
break;

case 17:
this.state = 20;
// One over-wide line is enough; the scan stops at once by jumping to state 23 instead of
// continuing the loop.
if (_textwidth>_halfpage) {
this.state = 19;
}
break;

case 19:
this.state = 20;
_landscapemode = parent.__c.True;
this.state = 23;
break;

case 20:
this.state = 21;
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 184;
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 25;
// A separate PdfDocumentWrapper, closed again below, so measuring never touches the report's own
// PDF in parent._reportpdf.
_pdf = new PdfDocumentWrapper();
_pdf.Initialize();
break;

case 25:
this.state = 28;
if (_landscapemode) {
this.state = 27;
}
break;

case 27:
this.state = 28;
parent._initlandscapepage();
break;

case 28:
this.state = 29;
_pageinfo.Initialize();
_pageinfo.PageNumber = 1;
_pageinfo.TopOfPage = (int) (parent.pageMargins.TopOfPage);
_pageinfo.EndOfPage = (int) (parent.pageMargins.EndOfPage);
// WhereOnPage starts at EndOfPage, so the first fit check in state 32 forces a new page before
// anything is drawn.
_pageinfo.WhereOnPage = (int) (parent.pageMargins.EndOfPage);
_pageinfo.Heading = parent._fwrecord._getreportheading();
_pageinfo.SubHeading = _subheading;
// SecondColumn starts true so the first break goes to the left column of a new page rather than to
// a right column.
_pageinfo.SecondColumn = parent.__c.True;
_pageinfo.ColumnOffset = (int) (parent.pageMargins.Left);
// A throw-away page, only used to measure the line heights
_pdf.StartPage((int) (parent._pagesize.Width),(int) (parent._pagesize.Height));
_pdf.FinishPage();
_textheight = _pdf.getCanvas().MeasureStringHeight(parent._measuretext,parent._mfont_roboto_regular.getObject(),(float) (parent._mtextsize_12/(double)parent._scalefactor));
_subheadingheight = _pdf.getCanvas().MeasureStringHeight(parent._measuretext,parent._mfont_roboto_regular.getObject(),(float) (parent._mtextsize_14/(double)parent._scalefactor));
_pdf.Close();
// A new page or column is started when fewer than three text lines of room are left.
_newpagecheck = _textheight*3;
break;

case 29:
this.state = 96;
this.step64 = 1;
// For-loop bounds are fixed here from the list size; entries added to the list during the loop are
// not visited.
this.limit64 = _payoutslist.getSize()-1;
_iloop = 0;
this.state = 185;
break;

case 185:
this.state = 96;
if ((step64 > 0 && _iloop <= limit64) || (step64 < 0 && _iloop >= limit64)) this.state = 31;
break;

case 186:
this.state = 185;
_iloop = ((int)(0 + _iloop + step64)) ;
break;

case 31:
this.state = 32;
break;

case 32:
this.state = 41;
// Room check: e.g. with a line height of 20 the break happens once WhereOnPage + 60 reaches
// EndOfPage.
if ((_pageinfo.WhereOnPage+_newpagecheck)>=_pageinfo.EndOfPage) {
this.state = 34;
}
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 40;
// In two-up mode the break alternates: from the left column it moves to the right half of the same
// page, otherwise it starts a new page.
if (_pageinfo.SecondColumn==parent.__c.False && _twoup==parent.__c.True) {
this.state = 39;
}else {
this.state = 37;
}
break;

case 37:
this.state = 40;
_pageinfo.SecondColumn = parent.__c.False;
_pageinfo.ColumnOffset = (int) (parent.pageMargins.Left);
parent._donewpagecolumn_pdf(parent.__c.False,_pageinfo.PageNumber,parent._fwrecord._getreportheading(),_subheading);
_pageinfo.PageNumber = (int) (_pageinfo.PageNumber+1);
_pageinfo.TopOfPage = (int) (parent.pageMargins.TopOfPage);
_pageinfo.WhereOnPage = _pageinfo.TopOfPage;
_newpagedone = parent.__c.True;
break;

case 39:
this.state = 40;
_pageinfo.SecondColumn = parent.__c.True;
// The right column starts at exactly half the page width, independent of the left margin.
_pageinfo.ColumnOffset = (int) (parent._pagesize.Width/(double)2);
_pageinfo.TopOfPage = (int) (parent.pageMargins.TopOfPage);
_pageinfo.WhereOnPage = _pageinfo.TopOfPage;
_newpagedone = parent.__c.True;
break;

case 40:
this.state = 41;
break;

case 41:
this.state = 42;
_typeobject = _payoutslist.Get(_iloop);
break;

case 42:
this.state = 95;
if (_typeobject instanceof cstandings._snode) {
this.state = 44;
}else {
this.state = 94;
}
break;

case 44:
this.state = 45;
_nodeentry = (cstandings._snode)(_payoutslist.Get(_iloop));
break;

case 45:
this.state = 58;
if (_nodeentry.Data instanceof cstandings._tstanding_consolidatedpayout) {
this.state = 47;
}
break;

case 47:
this.state = 48;
// Cleared for player headers, so no "Continued" line is repeated straight after a fresh player
// header.
_newpagedone = parent.__c.False;
_playerpayout = (cstandings._tstanding_consolidatedpayout)(_nodeentry.Data);
break;

case 48:
this.state = 57;
// Before every player header except the first, a gap of one subheading height is added, unless the
// line is already at the top of the page.
if (_doingplayer) {
this.state = 50;
}else {
this.state = 56;
}
break;

case 50:
this.state = 51;
break;

case 51:
this.state = 54;
if (_pageinfo.WhereOnPage!=_pageinfo.TopOfPage) {
this.state = 53;
}
break;

case 53:
this.state = 54;
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_subheadingheight);
break;

case 54:
this.state = 57;
break;

case 56:
this.state = 57;
_doingplayer = parent.__c.True;
break;

case 57:
this.state = 58;
_pageinfo.WhereOnPage = (int) (parent._showplayer_inrect(parent.__c.True,_pageinfo.ColumnOffset,_pageinfo.WhereOnPage,12.0F,_playerpayout.Name,cgenfuncs._formatmoney(ba,_playerpayout.Prize,parent.__c.False),parent.__c.Colors.Black));
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
// Player header done, go on with the next entry
this.state = 186;
break;

case 58:
this.state = 65;
// After a page or column break in the middle of a player's entries, the player name is repeated
// with "Continued".
if (_newpagedone) {
this.state = 60;
}
break;

case 60:
this.state = 61;
_newpagedone = parent.__c.False;
break;

case 61:
this.state = 64;
if (_doingplayer) {
this.state = 63;
}
break;

case 63:
this.state = 64;
_pageinfo.WhereOnPage = (int) (parent._showplayer_inrect(parent.__c.True,_pageinfo.ColumnOffset,_pageinfo.WhereOnPage,12.0F,_playerpayout.Name,"Continued",parent.__c.Colors.Black));
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
break;

case 64:
this.state = 65;
break;

case 65:
this.state = 92;
if (_nodeentry.Data instanceof cstandings._tstanding_consolidatedpayoutentryinfo) {
this.state = 67;
}else {
this.state = 91;
}
break;

case 67:
this.state = 68;
_payout = (cstandings._tstanding_consolidatedpayoutentryinfo)(_nodeentry.Data);
break;

case 68:
this.state = 77;
// TopOfColumn is set to 0 by Initialize and is never changed here, so this check only holds while
// WhereOnPage is 0.
if (_doingplayer && _pageinfo.WhereOnPage==_pageinfo.TopOfColumn) {
this.state = 70;
}
break;

case 70:
this.state = 71;
_showtext = _playerpayout.Name+"         - Continued";
break;

case 71:
this.state = 76;
if (_payout.IsChargeOrPayment) {
this.state = 73;
}else {
this.state = 75;
}
break;

case 73:
this.state = 76;
parent._reportpdf.getCanvas().DrawText(ba,_showtext,(float) (_pageinfo.ColumnOffset+5),_pageinfo.WhereOnPage,parent._mfont_roboto_regular.getObject(),(float) (parent._mtextsize_9/(double)parent._scalefactor),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
break;

case 75:
this.state = 76;
parent._reportpdf.getCanvas().DrawText(ba,_showtext,(float) (_pageinfo.ColumnOffset+5),_pageinfo.WhereOnPage,parent._mfont_roboto_regular.getObject(),(float) (parent._mtextsize_9/(double)parent._scalefactor),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
break;

case 76:
this.state = 77;
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
break;

case 77:
this.state = 78;
_showtext = _payout.DisplayText;
break;

case 78:
this.state = 89;
// The " - " split is applied only when the text also holds a charge or payment marker; other lines
// are drawn whole in the mono font.
if ((_showtext.contains(cbbsglobals._definitions._define_charge) || _showtext.contains(cbbsglobals._definitions._define_payment)) && _showtext.contains(" - ")) {
this.state = 80;
}else {
this.state = 88;
}
break;

case 80:
this.state = 81;
_offset = _showtext.indexOf(" - ");
break;

case 81:
this.state = 86;
if (_offset!=-1) {
this.state = 83;
}else {
this.state = 85;
}
break;

case 83:
this.state = 86;
// Charge and payment lines are split at " - " onto two lines
parent._reportpdf.getCanvas().DrawText(ba,_showtext.substring(0,_offset),(float) (_pageinfo.ColumnOffset+15),_pageinfo.WhereOnPage,parent._mfont_roboto_regular.getObject(),(float) (parent._mtextsize_9/(double)parent._scalefactor),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
// The second line starts after the three characters of " - ". For example, "X - Y" gives "X" and
// then "Y".
parent._reportpdf.getCanvas().DrawText(ba,_showtext.substring(_offset+3),(float) (_pageinfo.ColumnOffset+15),_pageinfo.WhereOnPage,parent._mfont_roboto_regular.getObject(),(float) (parent._mtextsize_9/(double)parent._scalefactor),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
break;

case 85:
this.state = 86;
parent._reportpdf.getCanvas().DrawText(ba,_showtext,(float) (_pageinfo.ColumnOffset+15),_pageinfo.WhereOnPage,parent._mfont_roboto_regular.getObject(),(float) (parent._mtextsize_9/(double)parent._scalefactor),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
break;

case 86:
this.state = 89;
break;

case 88:
this.state = 89;
parent._reportpdf.getCanvas().DrawText(ba,_showtext,(float) (_pageinfo.ColumnOffset+15),_pageinfo.WhereOnPage,parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent._scalefactor),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
break;

case 89:
this.state = 92;
break;

case 91:
this.state = 92;
break;

case 92:
this.state = 95;
break;

case 94:
this.state = 95;
parent.__c.LogImpl("0128647396","Entery iLoop:"+BA.NumberToString(_iloop)+"  is NOT TStanding_PayoutData",0);
break;

case 95:
this.state = 186;
// Every non-header entry, including ones that are not _snode values, advances the position by one
// line.
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
break;

case 96:
this.state = 177;
if (_sponsors.IsInitialized() && _sponsors.getSize()>0) {
this.state = 98;
}
break;

case 98:
this.state = 99;
// The sponsor section needs four lines of room before a break, one more than the payouts section.
_newpagecheck = _textheight*4;
_currentsponsor = "";
_currentplayer = "";
_columnone = parent.__c.False;
_newpage = parent.__c.True;
// Element 0 of the sponsors list holds only the subheading suffix; the loop below therefore starts
// at index 1.
_node = (cstandings._snode)(_sponsors.Get(0));
_subheading = _subheading+"  "+BA.ObjectToString(_node.Data);
// Setting the position to the page end forces a fresh page for the sponsor section, which starts
// in the left column.
_pageinfo.WhereOnPage = _pageinfo.EndOfPage;
_pageinfo.SecondColumn = parent.__c.False;
_pageinfo.ColumnOffset = (int) (parent.pageMargins.Left);
_iloop = 1;
break;

case 99:
this.state = 176;
this.step149 = 1;
this.limit149 = _sponsors.getSize()-1;
_iloop = 1;
this.state = 187;
break;

case 187:
this.state = 176;
if ((step149 > 0 && _iloop <= limit149) || (step149 < 0 && _iloop >= limit149)) this.state = 101;
break;

case 188:
this.state = 187;
_iloop = ((int)(0 + _iloop + step149)) ;
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 111;
if ((_pageinfo.WhereOnPage+_newpagecheck)>=_pageinfo.EndOfPage) {
this.state = 104;
}
break;

case 104:
this.state = 105;
_newpage = parent.__c.True;
break;

case 105:
this.state = 110;
// _columnone records whether the left column is in use; the break alternates columns in the same
// way as the payouts loop.
if (_columnone==parent.__c.True && _twoup==parent.__c.True) {
this.state = 109;
}else {
this.state = 107;
}
break;

case 107:
this.state = 110;
_columnone = parent.__c.True;
_pageinfo.ColumnOffset = (int) (parent.pageMargins.Left);
parent._donewpagecolumn_pdf(parent.__c.False,_pageinfo.PageNumber,parent._fwrecord._getreportheading(),_subheading);
_pageinfo.PageNumber = (int) (_pageinfo.PageNumber+1);
_pageinfo.WhereOnPage = (int) (parent.pageMargins.TopOfPage);
break;

case 109:
this.state = 110;
_columnone = parent.__c.False;
_pageinfo.ColumnOffset = (int) (parent._pagesize.Width/(double)2);
_pageinfo.WhereOnPage = (int) (parent.pageMargins.TopOfPage);
break;

case 110:
this.state = 111;
break;

case 111:
this.state = 112;
_node = (cstandings._snode)(_sponsors.Get(_iloop));
break;

case 112:
this.state = 123;
if (_standings._isdatatype_sponsor(_node.DataType)) {
this.state = 114;
}
break;

case 114:
this.state = 115;
break;

case 115:
this.state = 122;
if (_node.Data instanceof cstandings._tstanding_consolidatedpayout) {
this.state = 117;
}
break;

case 117:
this.state = 118;
_cpoinfo = (cstandings._tstanding_consolidatedpayout)(_node.Data);
break;

case 118:
this.state = 121;
// A two-line gap is added only when a sponsor was already shown; the value assigned here is
// replaced on the next line.
if (_currentsponsor.length()>0) {
this.state = 120;
}
break;

case 120:
this.state = 121;
_currentsponsor = _cpoinfo.DisplayText;
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight*2);
break;

case 121:
this.state = 122;
_justdidsponsor = parent.__c.True;
// The sponsor name is framed by guillemet characters, Chr(171) and Chr(187).
_currentsponsor = BA.ObjectToString(parent.__c.Chr(171))+" "+_cpoinfo.Name+" "+BA.ObjectToString(parent.__c.Chr(187));
_pageinfo.WhereOnPage = (int) (parent._showsponsor_inrect(parent.__c.True,_pageinfo.ColumnOffset,_pageinfo.WhereOnPage,_textheight,_currentsponsor,"$"+cgenfuncs._formatmoneydigits(ba,_cpoinfo.Prize,6),parent.__c.False));
_currentplayer = "";
break;

case 122:
this.state = 123;
// Every branch that draws something jumps straight to the loop step, so each node is handled by
// exactly one branch.
this.state = 188;
break;

case 123:
this.state = 137;
if (_newpage) {
this.state = 125;
}
break;

case 125:
this.state = 126;
_newpage = parent.__c.False;
break;

case 126:
this.state = 136;
if (_currentsponsor.length()>0) {
this.state = 128;
}
break;

case 128:
this.state = 129;
break;

case 129:
this.state = 132;
// Right after a sponsor header, its "Continued" line is left out to avoid showing the name twice.
if (_justdidsponsor==parent.__c.False) {
this.state = 131;
}
break;

case 131:
this.state = 132;
_pageinfo.WhereOnPage = (int) (parent._showsponsor_inrect(parent.__c.True,_pageinfo.ColumnOffset,_pageinfo.WhereOnPage,_textheight,_currentsponsor,"Continued",parent.__c.False));
break;

case 132:
this.state = 135;
if (_currentplayer.length()>0) {
this.state = 134;
}
break;

case 134:
this.state = 135;
_pageinfo.WhereOnPage = (int) (parent._showplayer_inrect(parent.__c.True,_pageinfo.ColumnOffset,_pageinfo.WhereOnPage,12.0F,_currentplayer,"Continued",parent.__c.Colors.Black));
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
break;

case 135:
this.state = 136;
break;

case 136:
this.state = 137;
break;

case 137:
this.state = 148;
if (_standings._isconsolidatepayout_playerentry(_node.DataType)) {
this.state = 139;
}
break;

case 139:
this.state = 140;
break;

case 140:
this.state = 147;
if (_node.Data instanceof cstandings._tstanding_consolidatedpayout) {
this.state = 142;
}
break;

case 142:
this.state = 143;
_cpoinfo = (cstandings._tstanding_consolidatedpayout)(_node.Data);
break;

case 143:
this.state = 146;
// The first player after a sponsor header gets no extra gap; each following player is set one line
// lower.
if (_justdidsponsor==parent.__c.False) {
this.state = 145;
}
break;

case 145:
this.state = 146;
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
break;

case 146:
this.state = 147;
_justdidsponsor = parent.__c.False;
_currentplayer = _cpoinfo.Name;
_pageinfo.WhereOnPage = (int) (parent._showplayer_inrect(parent.__c.True,_pageinfo.ColumnOffset,_pageinfo.WhereOnPage,12.0F,_cpoinfo.Name,"$"+cgenfuncs._formatmoneydigits(ba,_cpoinfo.Prize,6),parent.__c.Colors.Black));
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
break;

case 147:
this.state = 148;
this.state = 188;
break;

case 148:
this.state = 165;
if (_standings._isprizefund_entry(_node.DataType)) {
this.state = 150;
}
break;

case 150:
this.state = 151;
_spinfo = (cstandings._tstanding_payoutinfo)(_node.Data);
_showtext = _spinfo.DisplayText;
break;

case 151:
this.state = 160;
if ((_showtext.contains(cbbsglobals._definitions._define_charge) || _showtext.contains(cbbsglobals._definitions._define_payment)) && _showtext.contains(" - ")) {
this.state = 153;
}else if(_showtext.contains(cbbsglobals._definitions._define_paid)) {
this.state = 159;
}
break;

case 153:
this.state = 154;
_offset = _showtext.indexOf(" - ");
break;

case 154:
this.state = 157;
if (_offset!=-1) {
this.state = 156;
}
break;

case 156:
this.state = 157;
// For prize fund lines only the text before " - " is kept; the rest is dropped.
_showtext = _showtext.substring(0,_offset);
break;

case 157:
this.state = 160;
break;

case 159:
this.state = 160;
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage-_textheight/(double)2);
break;

case 160:
this.state = 161;
parent._reportpdf.getCanvas().DrawText(ba,_showtext,(float) (_pageinfo.ColumnOffset+15),_pageinfo.WhereOnPage,parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent._scalefactor),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
break;

case 161:
this.state = 164;
if (_showtext.contains(cbbsglobals._definitions._define_paid)) {
this.state = 163;
}
break;

case 163:
this.state = 164;
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight/(double)2);
break;

case 164:
this.state = 165;
this.state = 188;
break;

case 165:
this.state = 175;
// Per-entry detail and balance lines are printed only when the preference for a one-page standing
// detail is off.
if (cuserpreferences._print_1pagestandingdetailonly(ba)==parent.__c.False) {
this.state = 167;
}
break;

case 167:
this.state = 168;
break;

case 168:
this.state = 171;
if (_standings._isconsolidatepayout_entrytype(_node.DataType)) {
this.state = 170;
}
break;

case 170:
this.state = 171;
_cpoeinfo = (cstandings._tstanding_consolidatedpayoutentryinfo)(_node.Data);
parent._reportpdf.getCanvas().DrawText(ba,_cpoeinfo.DisplayText,(float) (_pageinfo.ColumnOffset+5),_pageinfo.WhereOnPage,parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent._scalefactor),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
this.state = 188;
break;

case 171:
this.state = 174;
if (_standings._isconsolidatedpayout_balance(_node.DataType)) {
this.state = 173;
}
break;

case 173:
this.state = 174;
_cpoinfo = (cstandings._tstanding_consolidatedpayout)(_node.Data);
// The balance line uses the smaller 8-point size but still advances by the 12-point line height.
parent._reportpdf.getCanvas().DrawText(ba,_cpoinfo.DisplayText+"  $"+cgenfuncs._formatmoneydigits(ba,_cpoinfo.Prize,6),(float) (_pageinfo.ColumnOffset+5),_pageinfo.WhereOnPage,parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_8/(double)parent._scalefactor),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_pageinfo.WhereOnPage = (int) (_pageinfo.WhereOnPage+_textheight);
this.state = 188;
break;

case 174:
this.state = 175;
break;

case 175:
this.state = 188;
// Reached when no branch handled the node, including detail nodes skipped when the one-page
// preference is on; only a log line is written.
parent.__c.LogImpl("0128647566","DataType NOT Found:"+BA.NumberToString(_node.DataType),0);
break;

case 176:
this.state = 177;
break;

case 177:
this.state = 178;
// The footer and the landscape teardown run whether or not the sponsor section was printed.
parent._dopdf_footerx();
break;

case 178:
this.state = 181;
if (_landscapemode) {
this.state = 180;
}
break;

case 180:
this.state = 181;
parent._dopdf_footerx();
break;

case 181:
this.state = -1;
parent.__c.ReturnFromResumableSub(this, true);
return;

case 182:
this.state = 5;
_nothing = result[0];
_iloop = 0;
_typeobject = new Object();
// The subheading starts as the consolidated payouts title; the sponsor section adds the text from
// element 0 to it.
_subheading = _standings._define_consolidated_payouts;
_textheight = 0f;
_subheadingheight = 0f;
_pageinfo = new _tpageinfo();
_doingplayer = parent.__c.False;
_newpagedone = parent.__c.False;
_justdidsponsor = parent.__c.False;
_showtext = "";
_newpagecheck = 0f;
_playerpayout = new cstandings._tstanding_consolidatedpayout();
_twoup = parent.__c.True;
_landscapemode = parent.__c.False;
// _textheight is still 0 here, so this product is 0; the real value is set in state 28 after
// measuring.
_newpagecheck = _textheight*3;
parent._fwrecord._loadbyid(_reporton.FWID);
parent._fwtrecord._loadbyid(_reporton.FWTypeID);
parent._initpagesettings();
break;

default:
break;
            }
        }
    }
	}
public Common.ResumableSubWrapper  _reports_consolidatedplayerlist(boolean _duplex,pfwreports._treports _reporton,Object _standingsobj,Object _sponsorsobj) throws Exception{
ResumableSub_Reports_ConsolidatedPlayerList rsub = new ResumableSub_Reports_ConsolidatedPlayerList(this,_duplex,_reporton,_standingsobj,_sponsorsobj);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_Reports_ConsolidatedPlayerList extends BA.ResumableSub {
int limit101;
int limit117;
int limit130;
int limit166;
int limit27;
int limit39;
int limit48;
int limit60;
int limit68;
int limit81;
int limit95;
int step101;
int step117;
int step130;
int step166;
int step27;
int step39;
int step48;
int step60;
int step68;
int step81;
int step95;
Object _nothing = null;
int _mypagecount = 0;
float _textheight = 0.0F;
float _maxnamelength = 0.0F;
float _dotdotdotlength = 0.0F;
float _endofpage = 0.0F;
float _whereonpage = 0.0F;
cfwtrecord _fwtyperecord = null;
cmatchupsrecord _matchupsrecord = null;
caliveinrecord _aliveinrecord = null;
cplayerrecord _player = null;
int _lanewidth = 0;
int _namewidth = 0;
int _balancewidth = 0;
int _columnwidth = 0;
int _totalwidth = 0;
PdfDocumentWrapper _pdf = null;
int _game = 0;
caliveinrecord._taliveplayer _aliveplayer = null;
caliveinrecord._taliveplayer _aliveplayer2 = null;
List _fwtypes = null;
List _playersalive = null;
int _i = 0;
List _typenames = null;
long _fwtypes_id = 0L;
List _gamesheader = null;
int _igame = 0;
String[] _entries = null;
int _j = 0;
int _k = 0;
List _playeralivein = null;
List _games = null;
int _score = 0;
cstandings _standings = null;
List _sponsors = null;
String _currentsponsor = "";
String _currentplayer = "";
boolean _columnone = false;
boolean _newpage = false;
cstandings._snode _node = null;
String _subheading = "";
float _columnoffset = 0.0F;
float _newpagecheck = 0.0F;
boolean _justdidsponsor = false;
int _iloop = 0;
cstandings._tstanding_consolidatedpayout _cpoinfo = null;
creports parent;
boolean _duplex;
pfwreports._treports _reporton;
Object _standingsobj;
Object _sponsorsobj;

/**
 * Only the arguments are stored here; the standings and sponsors come in as plain Object values.
 */
public ResumableSub_Reports_ConsolidatedPlayerList(creports parent,boolean _duplex,pfwreports._treports _reporton,Object _standingsobj,Object _sponsorsobj) {
this.parent = parent;
this._duplex = _duplex;
this._reporton = _reporton;
this._standingsobj = _standingsobj;
this._sponsorsobj = _sponsorsobj;
}

        @Override
        public void resume(final BA ba, final Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // Shows the progress dialog first; setup runs in state 184 once "complete"
                        // arrives, and then the sub continues at state 1.
                        Common.WaitFor("complete", ba, this, parent._pleasewait.showProgress(new int[]{1, 2, 3}, new String[]{"Create PDF - " + _reporton.Parent.getText(), "     " + _reporton.Lbl.getText(), " "}));
                        state = 184;
                        return;
                    case 1:
                        // Steps _game up from the start game until it finds a game that has a
                        // matchup. If none is found, the loop ends with _game past its limit.
                        state = 8;
                        step27 = 1;
                        limit27 = parent._fwrecord.getGameCount() - 1;
                        _game = parent._fwrecord.getStartGame();
                        state = 185;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        // _game holds the first game with a matchup. If the loop ran past the
                        // whole game range, the sub returns true here without building or closing
                        // a report.
                        state = _matchupsrecord.hasMatchup(parent._fwrecord.getFwId(), _game) ? 6 : 7;
                        break;
                    case 6:
                        state = 7;
                        state = 8;
                        break;
                    case 7:
                        state = 186;
                        continue;
                    case 8:
                        state = _game > parent._fwrecord.getStartGame() + parent._fwrecord.getGameCount() ? 10 : 11;
                        break;
                    case 10:
                        state = 11;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 11:
                        state = 12;
                        // The alive list is read for the chosen game only, so each player row
                        // reflects that game.
                        _aliveplayer = new caliveinrecord._taliveplayer();
                        _aliveplayer2 = new caliveinrecord._taliveplayer();
                        _fwtypes = new List();
                        _fwtypes = parent._fwtrecord._getfwtypeids(_reporton.FWID, true);
                        _playersalive = new List();
                        _playersalive = _aliveinrecord._loadfwplayers(parent._fwrecord._getrecordid(), 0L, _game, false, true);
                        break;
                    case 12:
                        state = 15;
                        step39 = 1;
                        limit39 = _playersalive.getSize() - 1;
                        _i = 0;
                        state = 187;
                        continue;
                    case 14:
                        state = 188;
                        // Sort key: lane position, then original order
                        _aliveplayer = (caliveinrecord._taliveplayer) (_playersalive.Get(_i));
                        // Sort key is lane position, then original index, both zero-padded to 5
                        // digits so a string sort matches numeric order. For example, lane 7 at
                        // index 3 gives "00007~00003". This holds only for values below 100000.
                        _aliveplayer.SortString = Common.NumberFormat2(_aliveplayer.LanePosn, 5, 0, 0, false) + "~" + Common.NumberFormat2((double) _i, 5, 0, 0, false);
                        break;
                    case 15:
                        state = 16;
                        // Sorting by lane keeps all rows of one player next to each other, which
                        // the grouping loop in state 74 depends on.
                        _playersalive.SortType("SortString", true);
                        _fwtypes.Sort(true);
                        _typenames = new List();
                        _typenames.Initialize();
                        // The width starts with the fixed lane, name and balance columns. Each
                        // kept type and each game column adds _columnwidth.
                        _totalwidth = _lanewidth + _namewidth + _balancewidth;
                        break;
                    case 16:
                        state = 31;
                        step48 = 1;
                        limit48 = _fwtypes.getSize() - 1;
                        _i = 0;
                        state = 189;
                        continue;
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        // Type ids that fail to load are left in the list unchanged and get a
                        // column with no header name.
                        state = _fwtyperecord.loadById(BA.ObjectToLongNumber(_fwtypes.Get(_i))) ? 21 : 30;
                        break;
                    case 21:
                        state = 22;
                        break;
                    case 22:
                        // Finished types and types that are neither bracket nor eliminator are marked for removal
                        state = 29;
                        // Zeroing the entry instead of removing it keeps _i aligned with the list
                        // during this forward pass.
                        if (_game >= _fwtyperecord.getStartGame() + _fwtyperecord.getGameCount()) {
                            state = 24;
                        } else if (!_fwtyperecord._istype_bracket() && !_fwtyperecord._issubtype_eliminator()) {
                            state = 28;
                        } else {
                            state = 26;
                        }
                        break;
                    case 24:
                        state = 29;
                        _fwtypes.Set(_i, 0);
                        break;
                    case 26:
                        state = 29;
                        _typenames.Add(_fwtyperecord.getTypeName());
                        _totalwidth = _totalwidth + _columnwidth;
                        break;
                    case 28:
                        state = 29;
                        _fwtypes.Set(_i, 0);
                        break;
                    case 29:
                        state = 30;
                        break;
                    case 30:
                        state = 190;
                        continue;
                    case 31:
                        state = 38;
                        step60 = -1;
                        limit60 = 0;
                        // Removal runs from the last index down, so RemoveAt never shifts an entry
                        // that has not been checked yet.
                        _i = _fwtypes.getSize() - 1;
                        state = 191;
                        continue;
                    case 33:
                        state = 34;
                        _fwtypes_id = BA.ObjectToLongNumber(_fwtypes.Get(_i));
                        continue;
                    case 34:
                        state = _fwtypes_id == 0L ? 36 : 37;
                        break;
                    case 36:
                        state = 37;
                        _fwtypes.RemoveAt(_i);
                        break;
                    case 37:
                        state = 192;
                        continue;
                    case 38:
                        state = 39;
                        _gamesheader = new List();
                        _gamesheader.Initialize();
                        break;
                    case 39:
                        state = 48;
                        step68 = 1;
                        limit68 = parent._fwrecord.getGameCount() - 1;
                        _igame = 0;
                        state = 193;
                        continue;
                    case 41:
                        state = 42;
                        continue;
                    case 42:
                        // Game columns past the game count get an empty header, so the header
                        // always has getGameCount() entries.
                        state = _igame + _game <= parent._fwrecord.getGameCount() ? 44 : 46;
                        break;
                    case 44:
                        state = 47;
                        _gamesheader.Add("Game-" + BA.NumberToString(_igame + _game));
                        _totalwidth = _totalwidth + _columnwidth;
                        break;
                    case 46:
                        state = 47;
                        _gamesheader.Add("");
                        break;
                    case 47:
                        state = 194;
                        continue;
                    case 48:
                        // If the columns are wider than the printable area, a new page is started.
                        // The row cursor is then reset to the bottom, so the first row forces a
                        // header.
                        state = _totalwidth > parent.pageArea.Width - (parent.pageMargins.Left + parent.pageMargins.Right) ? 50 : 51;
                        break;
                    case 50:
                        state = 51;
                        parent.startNewPage();
                        _whereonpage = _endofpage = parent.pageMargins.EndOfPage;
                        break;
                    case 51:
                        state = 130;
                        step81 = 1;
                        limit81 = _playersalive.getSize() - 1;
                        _i = 0;
                        state = 195;
                        continue;
                    case 53:
                        state = 54;
                        _aliveplayer = (caliveinrecord._taliveplayer) (_playersalive.Get(_i));
                        break;
                    case 54:
                        // Rows whose player cannot be matched, or whose player is inactive, are
                        // skipped through state 196, which advances _i.
                        state = _player.isPlayerMatch(_aliveplayer.PlayerID) == false ? 56 : 59;
                        break;
                    case 56:
                        state = 59;
                        state = 196;
                        continue;
                    case 59:
                        state = 60;
                        break;
                    case 60:
                        state = _player.isActive() == false ? 62 : 65;
                        break;
                    case 62:
                        state = 65;
                        state = 196;
                        continue;
                    case 65:
                        state = 66;
                        Common.WaitFor("complete", ba, this, parent._pleasewait._showmessage(3, "\t     " + _player._getname()));
                        state = 197;
                        return;
                    case 66:
                        // A new page starts when fewer than four text lines remain. Because
                        // _whereonpage starts at _endofpage, the first row always triggers this.
                        state = _whereonpage + _textheight * 4 >= _endofpage ? 68 : 73;
                        break;
                    case 68:
                        state = 69;
                        break;
                    case 69:
                        // The page count starts at 1 and goes up with each header, so a footer
                        // closes every page except before the first header.
                        state = _mypagecount > 1 ? 71 : 72;
                        break;
                    case 71:
                        state = 72;
                        parent._dopdf_footerx();
                        break;
                    case 72:
                        state = 73;
                        _mypagecount = _mypagecount + 1;
                        _whereonpage = parent._dopdf_headerx(parent._fwrecord.getFwName());
                        // The header row draws the same box layout as the player rows, with type
                        // names and game titles as column captions.
                        _whereonpage = parent._cpl_drawboxes(_lanewidth, _namewidth, _balancewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, " Lane", false, "Player Name", "Balance ", _typenames, _gamesheader.getObject());
                        break;
                    case 73:
                        state = 74;
                        // There is one cell per remaining type. Cells start empty, so types the
                        // player is not in print as blanks.
                        _entries = new String[_fwtypes.getSize()];
                        Arrays.fill(_entries, "");
                        break;
                    case 74:
                        state = 94;
                        step95 = 1;
                        limit95 = _playersalive.getSize() - 1;
                        // _j scans forward from _i over the consecutive rows of the same player,
                        // merging them into a single printed line.
                        _j = _i;
                        state = 198;
                        continue;
                    case 76:
                        state = 77;
                        _aliveplayer2 = (caliveinrecord._taliveplayer) (_playersalive.Get(_j));
                        break;
                    case 77:
                        state = _aliveplayer.PlayerID != _aliveplayer2.PlayerID ? 79 : 80;
                        break;
                    case 79:
                        state = 80;
                        // On the first row of a different player, _i is set to _j - 1 so the outer
                        // increment lands on that row.
                        _i = _j - 1;
                        state = 94;
                        break;
                    case 80:
                        state = 93;
                        step101 = 1;
                        limit101 = _fwtypes.getSize() - 1;
                        _k = 0;
                        state = 200;
                        continue;
                    case 82:
                        state = 83;
                        continue;
                    case 83:
                        // A row fills only the column of its own type. The inner loop stops at the
                        // first matching type.
                        state = _aliveplayer2.FWTypeID == BA.ObjectToNumber(_fwtypes.Get(_k)) ? 85 : 92;
                        break;
                    case 85:
                        state = 86;
                        break;
                    case 86:
                        state = _fwtyperecord.loadById(BA.ObjectToLongNumber(_fwtypes.Get(_k)))
                                && _fwtyperecord._issubtype_eliminator() ? 88 : 90;
                        break;
                    case 88:
                        state = 91;
                        // Eliminator types show "Yes"; other types show the player's Times count.
                        _entries[_k] = "Yes";
                        break;
                    case 90:
                        state = 91;
                        _entries[_k] = BA.NumberToString(_aliveplayer2.Times);
                        break;
                    case 91:
                        state = 92;
                        state = 93;
                        break;
                    case 92:
                        state = 201;
                        continue;
                    case 93:
                        state = 199;
                        continue;
                    case 94:
                        state = 95;
                        _playeralivein = new List();
                        _playeralivein.Initialize();
                        break;
                    case 95:
                        // When the scan reaches the end of the list, _i moves to the last index so
                        // the outer loop ends after this player.
                        state = _j >= _playersalive.getSize() ? 97 : 98;
                        break;
                    case 97:
                        state = 98;
                        _i = _j - 1;
                        break;
                    case 98:
                        state = 113;
                        step117 = 1;
                        limit117 = _entries.length - 1;
                        _j = 0;
                        state = 202;
                        continue;
                    case 100:
                        state = 101;
                        continue;
                    case 101:
                        // Numeric cells are formatted to width 3. Text cells are copied as they
                        // are, and empty cells become four spaces so the boxes stay aligned.
                        state = _entries[_j].length() > 0 ? 103 : 111;
                        break;
                    case 103:
                        state = 104;
                        break;
                    case 104:
                        state = Common.IsNumber(_entries[_j]) ? 106 : 108;
                        break;
                    case 106:
                        state = 109;
                        _playeralivein.Add(cgenfuncs.formatNumber(ba, (long) (Double.parseDouble(_entries[_j])), 3, false));
                        break;
                    case 108:
                        state = 109;
                        _playeralivein.Add(_entries[_j]);
                        break;
                    case 109:
                        state = 112;
                        break;
                    case 111:
                        state = 112;
                        _playeralivein.Add("    ");
                        break;
                    case 112:
                        state = 203;
                        continue;
                    case 113:
                        state = 114;
                        _games = new List();
                        _games.Initialize();
                        break;
                    case 114:
                        state = 129;
                        step130 = 1;
                        limit130 = parent._fwrecord.getGameCount() - 1;
                        _igame = 0;
                        state = 204;
                        continue;
                    case 116:
                        state = 117;
                        continue;
                    case 117:
                        // Games beyond the game count print blank, matching the padded game
                        // headers.
                        state = _igame + _game <= parent._fwrecord.getGameCount() ? 119 : 127;
                        break;
                    case 119:
                        state = 120;
                        _score = _player.getScore(_igame + _game);
                        break;
                    case 120:
                        // The WD score value prints as its text form instead of a number.
                        state = _score == cbbsglobals._gdefine_wd_score ? 122 : 124;
                        break;
                    case 122:
                        state = 125;
                        _games.Add(cbbsglobals._gdefine_wd_score_text);
                        break;
                    case 124:
                        state = 125;
                        _games.Add(cgenfuncs.formatInt(ba, _score, 3, false, true));
                        break;
                    case 125:
                        state = 128;
                        break;
                    case 127:
                        state = 128;
                        _games.Add("");
                        break;
                    case 128:
                        state = 205;
                        continue;
                    case 129:
                        state = 196;
                        // The lane cell combines the lane number and the player id, for example
                        // "12.3" in the formatted widths 3 and 2.
                        _whereonpage = parent._cpl_drawboxes(_lanewidth, _namewidth, _balancewidth, _columnwidth, _whereonpage, _textheight, _maxnamelength, _dotdotdotlength, cgenfuncs.formatNumber(ba, _player.getLaneNumber(), 3, false) + "." + cgenfuncs.formatNumber(ba, _player.getPlayerId(), 2, true),
                                true, _player.getPlayerName(),
                                cgenfuncs.formatPlayer(ba, _player.getPlayerLabel(_aliveplayer.PlayerID), 7),
                                _playeralivein, _games.getObject());
                        break;
                    case 130:
                        state = _mypagecount > 1 ? 132 : 133;
                        break;
                    case 132:
                        state = 133;
                        parent._dopdf_footerx();
                        break;
                    case 133:
                        // The sponsor payout section is added only when both standings and
                        // sponsors are supplied. Otherwise the report is closed straight away.
                        state = _standingsobj != null && _sponsorsobj != null ? 135 : 183;
                        break;
                    case 135:
                        state = 136;
                        _standings = (cstandings) _standingsobj;
                        _sponsors = new List();
                        // The raw java.util.List is wrapped, so the section is skipped when the
                        // list is uninitialized or empty.
                        _sponsors = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _sponsorsobj);
                        break;
                    case 136:
                        state = _sponsors.IsInitialized() && _sponsors.getSize() > 0 ? 138 : 182;
                        break;
                    case 138:
                        state = 139;
                        _currentsponsor = "";
                        _currentplayer = "";
                        _columnone = false;
                        _newpage = true;
                        _node = (cstandings._snode) (_sponsors.Get(0));
                        _subheading = "";
                        _columnoffset = parent.pageMargins.Left;
                        _newpagecheck = _textheight * 4;
                        _justdidsponsor = false;
                        _iloop = 0;
                        // Node 0 only supplies the subheading text, which is why the loop below
                        // starts at index 1.
                        _subheading = _subheading + "  " + BA.ObjectToString(_node.Data);
                        _mypagecount = 1;
                        // Putting the cursor at the end of the page forces a new page and column
                        // before the first entry.
                        _whereonpage = _endofpage;
                        _columnoffset = parent.pageMargins.Left;
                        _iloop = 1;
                        break;
                    case 139:
                        state = 181;
                        step166 = 1;
                        limit166 = _sponsors.getSize() - 1;
                        _iloop = 1;
                        state = 206;
                        continue;
                    case 141:
                        state = 142;
                        break;
                    case 142:
                        // Entries flow in two columns. When one fills, the second column of the
                        // same page is used; when the second column fills, a new page begins.
                        state = _whereonpage + _newpagecheck >= _endofpage ? 144 : 151;
                        break;
                    case 144:
                        state = 145;
                        _newpage = true;
                        break;
                    case 145:
                        state = _columnone == false ? 147 : 149;
                        break;
                    case 147:
                        // Move to the first column of a new page
                        state = 150;
                        _columnone = true;
                        _columnoffset = parent.pageMargins.Left;
                        parent._donewpagecolumn_pdf(false, _mypagecount, parent._fwrecord.getFwName(), _subheading);
                        _mypagecount = _mypagecount + 1;
                        _whereonpage = parent.pageMargins.TopOfPage;
                        break;
                    case 149:
                        // Move to the second column of the same page
                        state = 150;
                        _columnone = false;
                        // The second column starts at half the page width, not at half the
                        // printable area.
                        _columnoffset = (float) (parent.pageArea.Width / 2.0);
                        _whereonpage = parent.pageMargins.TopOfPage;
                        break;
                    case 150:
                        state = 151;
                        break;
                    case 151:
                        state = 152;
                        _node = (cstandings._snode) (_sponsors.Get(_iloop));
                        break;
                    case 152:
                        // Sponsor nodes print a sponsor banner and then skip to the next node
                        // through state 207, so they never reach the player branch.
                        state = _standings._isdatatype_sponsor(_node.DataType) ? 154 : 159;
                        break;
                    case 154:
                        state = 155;
                        _cpoinfo = (cstandings._tstanding_consolidatedpayout) _node.Data;
                        break;
                    case 155:
                        // Every sponsor after the first gets three extra lines of space above it.
                        state = _currentsponsor.length() > 0 ? 157 : 158;
                        break;
                    case 157:
                        state = 158;
                        _currentsponsor = _cpoinfo.DisplayText;
                        _whereonpage = _whereonpage + _textheight * 3;
                        break;
                    case 158:
                        state = 159;
                        _justdidsponsor = true;
                        // The sponsor name is wrapped in the guillemet characters « and ».
                        _currentsponsor = BA.ObjectToString(Common.Chr(171)) + " " + _cpoinfo.Name + " " + BA.ObjectToString(Common.Chr(187));
                        _whereonpage = parent._showsponsor_inrect(true, _columnoffset, _whereonpage, _textheight, _currentsponsor, "$" + cgenfuncs.formatMoney(ba, _cpoinfo.Prize, 6), false);
                        _currentplayer = "";
                        state = 207;
                        break;
                    case 159:
                        // At the top of a new column, the current sponsor and player are repeated
                        // as "Continued" so the context carries across the break.
                        state = _newpage ? 161 : 173;
                        break;
                    case 161:
                        state = 162;
                        _newpage = false;
                        break;
                    case 162:
                        state = _currentsponsor.length() > 0 ? 164 : 172;
                        break;
                    case 164:
                        state = 165;
                        break;
                    case 165:
                        // The sponsor line is not repeated when the sponsor banner was the very
                        // last thing drawn.
                        state = _justdidsponsor == false ? 167 : 168;
                        break;
                    case 167:
                        state = 168;
                        _whereonpage = parent._showsponsor_inrect(true, _columnoffset, _whereonpage, _textheight, _currentsponsor, "Continued", false);
                        break;
                    case 168:
                        state = _currentplayer.length() > 0 ? 170 : 171;
                        break;
                    case 170:
                        state = 171;
                        _whereonpage = parent._showplayer_inrect(true, _columnoffset, _whereonpage, 12.0f, _currentplayer, "Continued", Colors.Black) + _textheight;
                        break;
                    case 171:
                        state = 172;
                        break;
                    case 172:
                        state = 173;
                        break;
                    case 173:
                        // Nodes that are neither sponsor nor player entries are skipped without
                        // drawing.
                        state = _standings._isconsolidatepayout_playerentry(_node.DataType) ? 175 : 180;
                        break;
                    case 175:
                        state = 176;
                        _cpoinfo = (cstandings._tstanding_consolidatedpayout) _node.Data;
                        break;
                    case 176:
                        // Two lines of space separate consecutive players. A player printed right
                        // after its sponsor banner gets no gap.
                        state = _justdidsponsor == false ? 178 : 179;
                        break;
                    case 178:
                        state = 179;
                        _whereonpage = _whereonpage + _textheight * 2;
                        break;
                    case 179:
                        state = 180;
                        _justdidsponsor = false;
                        _currentplayer = _cpoinfo.Name;
                        // Subtracting one text height pulls the next line closer to this player
                        // line.
                        _whereonpage = parent._showplayer_inrect(false, _columnoffset, _whereonpage, 12.0f, _cpoinfo.Name, "$" + cgenfuncs.formatMoney(ba, _cpoinfo.Prize, 6), Colors.Black) - _textheight;
                        state = 207;
                        break;
                    case 180:
                        state = 207;
                        break;
                    case 181:
                        state = 182;
                        // The footer for the last sponsor page is always drawn. This branch starts
                        // with _mypagecount set to 1.
                        parent._dopdf_footerx();
                        break;
                    case 182:
                        state = 183;
                        break;
                    case 183:
                        state = -1;
                        // The report is closed only on these paths, not on the early return in
                        // state 10.
                        parent._dopdf_footerx();
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 184:
                        state = 1;
                        _nothing = result[0];
                        _mypagecount = 1;
                        _textheight = 0;
                        _maxnamelength = 0;
                        _dotdotdotlength = 0;
                        // Both cursors start at the page end, so the first player row always draws
                        // a header.
                        _whereonpage = _endofpage = parent.pageMargins.EndOfPage;
                        // These shared global records are reloaded by id throughout this sub, so
                        // their state changes as the report runs.
                        _fwtyperecord = cbbsglobals._fwtrecord;
                        _matchupsrecord = cbbsglobals._matchupsrecord;
                        _aliveinrecord = cbbsglobals._aliveinrecord;
                        _player = cbbsglobals._playerrecord;
                        // Fixed column widths in page units. _totalwidth adds to them as columns
                        // are chosen.
                        _lanewidth = 40;
                        _namewidth = 150;
                        _balancewidth = 60;
                        _columnwidth = 50;
                        _totalwidth = 0;
                        parent._fwrecord.setFwId(_reporton.FWID);
                        parent._fwtrecord.loadById(_reporton.FWTypeID);
                        // Text metrics are taken from a throw-away page
                        _pdf = new PdfDocumentWrapper();
                        _pdf.Initialize();
                        _pdf.StartPage((int) parent.pageArea.Width, (int) parent.pageArea.Height);
                        _pdf.FinishPage();
                        // The text size is divided by textScale, so the measured height matches
                        // the size used for drawing.
                        _textheight = _pdf.getCanvas().MeasureStringHeight(parent.sampleText, parent._mfont_roboto_regular_mono.getObject(), (float) ((double) parent._mtextsize_10 / parent.textScale));
                        // The width of this 32-character sample sets the longest name shown.
                        // _dotdotdotlength is the space kept for the "..." suffix.
                        _maxnamelength = _pdf.getCanvas().MeasureStringWidth("XXXXXXXXXXXXXXXXXXXXXXXXXXXXYYZZ", parent._mfont_roboto_regular.getObject(), (float) ((double) parent._mtextsize_10 / parent.textScale));
                        _dotdotdotlength = _pdf.getCanvas().MeasureStringWidth("...", parent._mfont_roboto_regular.getObject(), (float) ((double) parent._mtextsize_10 / parent.textScale));
                        _pdf.Close();
                        break;
                    case 185:
                        // Loop headers test the step sign so that counting up and counting down
                        // share one comparison. The inner loops are driven the same way.
                        state = (step27 > 0 && _game <= limit27) || (step27 < 0 && _game >= limit27) ? 3 : 8;
                        break;
                    case 186:
                        state = 185;
                        _game = _game + step27;
                        break;
                    case 187:
                        state = (step39 > 0 && _i <= limit39) || (step39 < 0 && _i >= limit39) ? 14 : 15;
                        break;
                    case 188:
                        state = 187;
                        _i = _i + step39;
                        break;
                    case 189:
                        state = (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48) ? 18 : 31;
                        break;
                    case 190:
                        state = 189;
                        _i = _i + step48;
                        break;
                    case 191:
                        state = (step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60) ? 33 : 38;
                        break;
                    case 192:
                        state = 191;
                        _i = _i + step60;
                        break;
                    case 193:
                        state = (step68 > 0 && _igame <= limit68) || (step68 < 0 && _igame >= limit68) ? 41 : 48;
                        break;
                    case 194:
                        state = 193;
                        _igame = _igame + step68;
                        break;
                    case 195:
                        state = (step81 > 0 && _i <= limit81) || (step81 < 0 && _i >= limit81) ? 53 : 130;
                        break;
                    case 196:
                        state = 195;
                        _i = _i + step81;
                        break;
                    case 197:
                        state = 66;
                        _nothing = result[0];
                        break;
                    case 198:
                        state = (step95 > 0 && _j <= limit95) || (step95 < 0 && _j >= limit95) ? 76 : 94;
                        break;
                    case 199:
                        state = 198;
                        _j = _j + step95;
                        break;
                    case 200:
                        state = (step101 > 0 && _k <= limit101) || (step101 < 0 && _k >= limit101) ? 82 : 93;
                        break;
                    case 201:
                        state = 200;
                        _k = _k + step101;
                        break;
                    case 202:
                        state = (step117 > 0 && _j <= limit117) || (step117 < 0 && _j >= limit117) ? 100 : 113;
                        break;
                    case 203:
                        state = 202;
                        _j = _j + step117;
                        break;
                    case 204:
                        state = (step130 > 0 && _igame <= limit130) || (step130 < 0 && _igame >= limit130) ? 116 : 129;
                        break;
                    case 205:
                        state = 204;
                        _igame = _igame + step130;
                        break;
                    case 206:
                        state = (step166 > 0 && _iloop <= limit166) || (step166 < 0 && _iloop >= limit166) ? 141 : 181;
                        break;
                    case 207:
                        state = 206;
                        _iloop = _iloop + step166;
                        break;
                    default:
                        break;
                }
            }
        }
}
public Common.ResumableSubWrapper  _reports_payouts(boolean _duplex,pfwreports._treports _reporton,List _payouts,boolean _twoup,boolean _teams,cstandings _standings,List _sponsors) throws Exception{
ResumableSub_Reports_Payouts rsub = new ResumableSub_Reports_Payouts(this,_duplex,_reporton,_payouts,_twoup,_teams,_standings,_sponsors);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    /**
     * Locals of the payouts report's resumable sub, kept as fields so they survive each Wait For
     * between resume calls.
     */
    public static class ResumableSub_Reports_Payouts extends BA.ResumableSub {
        /**
         * Only stores the arguments; the report work is done when the sub is resumed.
         */
        public ResumableSub_Reports_Payouts(creports parent, boolean _duplex, pfwreports._treports _reporton, List _payouts, boolean _twoup, boolean _teams, cstandings _standings, List _sponsors) {
            this.parent = parent;
            this._duplex = _duplex;
            this._reporton = _reporton;
            this._payouts = _payouts;
            this._twoup = _twoup;
            this._teams = _teams;
            this._standings = _standings;
            this._sponsors = _sponsors;
        }

        creports parent;
        boolean _duplex;
        pfwreports._treports _reporton;
        List _payouts;
        boolean _twoup;
        boolean _teams;
        cstandings _standings;
        List _sponsors;
        Object _nothing = null;
        cstandings._snode _nodesubheader = null;
        int _iloop = 0;
        Object _typeobject = null;
        String _subheading = "";
        String _heading = "";
        int _textheight = 0;
        int _mypagecount = 0;
        int _doingplace = 0;
        String _showtext = "";
        float _topofpage = 0.0f;
        float _endofpage = 0.0f;
        int _columnoffset = 0;
        int _whereonpage = 0;
        int _newpagecheck = 0;
        String _payouttitle = "";
        long _teamid = 0L;
        float _indent = 0.0f;
        int _breakchar = 0;
        int _periodchar = 0;
        int _longestsponsoredby = 0;
        String _spacesbefore = "";
        boolean _newpage = false;
        boolean _secondcolumn = false;
        cstandings._tstanding_fwtrecord _datarecord = null;
        cstandings._snode _payoutentry = null;
        cstandings._tstanding_payoutinfo _spinfo = null;
        int _found = 0;
        int _foundlength = 0;
        cstandings._snode _nodeentry = null;
        cstandings._tstanding_game _gameinfo = null;
        int _sponsoredby = 0;
        String _sponsortext = "";
        int _showtextlength = 0;
        boolean _justdidsponsor = false;
        String _currentsponsor = "";
        String _currentplayer = "";
        boolean _columnone = false;
        cstandings._snode _node = null;
        cstandings._tstanding_consolidatedpayout _cpoinfo = null;
        int _offset = 0;
        cstandings._tstanding_consolidatedpayoutentryinfo _cpoeinfo = null;
        int index43;
        BA.IterableList group43;
        int groupLen43;
        int step61;
        int limit61;
        int step244;
        int limit244;

		// Each case is one step of the report; "break" goes back to the loop, "return" suspends or ends it.
		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// Fewer than two payout nodes means there is nothing to print: index 0 is always the subheader
// node and the report loop starts at index 1, so an empty or header-only list returns true without
// opening the wait dialog.
if (_payouts.getSize()<2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = 5;
// Suspends until the please-wait dialog raises "complete". Everything after this runs in state 256
// on resume, and result[0] carries the event's value, which is ignored.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent.pleaseWait.show("Create PDF - "+_reporton.Parent.getText(),"     "+_reporton.Lbl.getText()," "));
this.state = 256;
return;
case 256:
this.state = 5;
_nothing = result[0];
// Element 0 is treated as the subheader node here. It is cast without a type check, so a list
// whose first item is not an _snode fails at this line.
_nodesubheader = (com.TorviRo.BBS.cstandings._snode) (_payouts.Get(0));
_iloop = 0;
_typeobject = new Object();
_subheading = "SubHeading";
_heading = "Heading";
_textheight = 0;
_mypagecount = 1;
_doingplace = -1;
_showtext = "";
_topofpage = parent.pageInfo.TopOfPage;
_endofpage = parent.pageInfo.EndOfPage;
// The column starts at the page's left edge. Two-up mode moves it to Left plus half the page width
// for the second column.
_columnoffset = (int) (parent.pageInfo.Left);
_whereonpage = (int) (_topofpage);
_newpagecheck = 0;
_payouttitle = "";
_teamid = 0L;
_indent = 30.0f;
_breakchar = 0;
_periodchar = 0;
_longestsponsoredby = 0;
_spacesbefore = "";
// Starts true so that the first node drawn prints the payout title before any entries.
_newpage = anywheresoftware.b4a.keywords.Common.True;
_secondcolumn = anywheresoftware.b4a.keywords.Common.False;
parent.fwRecord.loadRecord(_reporton.FWID);
_heading = parent.fwRecord.getHeading();
parent.fwtRecord.loadRecord(_reporton.FWTypeID);
 if (true) break;

case 5:
//if
this.state = 14;
// An fw-type subheader takes its name from the record, optionally followed by " - " and the label
// text. Any other subheader is printed as its data converted to a string.
if (_standings._isfwtype(_nodesubheader.DataType)) { 
this.state = 7;
}else {
this.state = 13;
}if (true) break;

case 7:
this.state = 8;
_datarecord = (com.TorviRo.BBS.cstandings._tstanding_fwtrecord) (_nodesubheader.Data);
_subheading = _datarecord.Name;
 if (true) break;

case 8:
//if
this.state = 11;
if (_reporton.Lbl.IsInitialized() && _reporton.Lbl.getText().length()>0) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_subheading = _subheading+" - "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_reporton.Lbl.getText());
 if (true) break;

case 11:
this.state = 14;
 if (true) break;

case 13:
this.state = 14;
_subheading = BA.ObjectToString(_nodesubheader.Data);
 if (true) break;

case 14:
//if
this.state = 17;
// In two-up mode the caller is expected to have set up the page already, so setupPage runs only
// for a single-column report.
if (_twoup==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.setupPage();
 if (true) break;

case 17:
//for
this.state = 32;
// This first pass over the payouts draws nothing. It only measures, for each payout-info entry,
// the trimmed text before the sponsored-by marker and keeps the longest. The main pass then pads
// names to that width so sponsor notes line up. For example, names of length 12 and 18 give a
// width of 18.
group43 = _payouts;
index43 = 0;
groupLen43 = group43.getSize();
this.state = 257;
if (true) break;

case 257:
this.state = 32;
if (index43 < groupLen43) {
this.state = 19;
_payoutentry = (com.TorviRo.BBS.cstandings._snode) (group43.Get(index43));
}if (true) break;

case 258:
this.state = 257;
index43++;
if (true) break;

case 19:
this.state = 20;
if (true) break;

case 20:
//if
this.state = 31;
if (_payoutentry.Data instanceof com.TorviRo.BBS.cstandings._tstanding_payoutinfo) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_spinfo = (com.TorviRo.BBS.cstandings._tstanding_payoutinfo) (_payoutentry.Data);
_found = _spinfo.DisplayText.indexOf(_standings._define_sponsoredby);
 if (true) break;

case 23:
//if
this.state = 30;
if (_found!=-1) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// The length is taken after trimming, so trailing spaces before the marker do not widen the
// column.
_foundlength = _spinfo.DisplayText.substring((int) (0),_found).trim().length();
if (true) break;

case 26:
//if
this.state = 29;
if (_foundlength>_longestsponsoredby) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
_longestsponsoredby = _foundlength;
 if (true) break;

case 29:
this.state = 30;
 if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = 258;
 if (true) break;

case 32:
this.state = 33;
parent._donewpagecolumn_pdf(anywheresoftware.b4a.keywords.Common.False,_mypagecount,_heading,_subheading);
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = (int) (parent.pageMargins.TopOfPage);
_columnoffset = (int) (parent.pageInfo.Left);
// Every vertical step in this report is one measured text height at size 9. The page-break margin
// is three lines: with _textheight 20, a break happens once _whereonpage + 60 >= _endofpage.
_textheight = (int) (parent.measureTextHeight(parent.textHeightSample,parent._mfont_roboto_regular,(float) (parent._mtextsize_9/(double)parent.mScale)));
_newpagecheck = (int) (_textheight*3);
if (true) break;

case 33:
//for
this.state = 181;
this.step61 = 1;
this.limit61 = (int) (_payouts.getSize()-1);
// The main loop starts at 1 because index 0 is the subheader node already used for the heading.
_iloop = (int) (1) ;
this.state = 259;
if (true) break;

case 259:
this.state = 181;
if ((this.step61 > 0 && _iloop <= this.limit61) || (this.step61 < 0 && _iloop >= this.limit61)) this.state = 35;
if (true) break;

case 260:
this.state = 259;
_iloop = ((int)(0 + _iloop + step61)) ;
if (true) break;

case 35:
this.state = 36;
if (true) break;

case 36:
//if
this.state = 51;
// This break test runs before each node is handled. In two-up mode a full first column moves to
// the right half of the same page. A full second column starts a new page and returns to the left
// edge. Without two-up, every break starts a new page.
if (_whereonpage+_newpagecheck>=_endofpage) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_newpage = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 39:
//if
this.state = 50;
if (_twoup==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 41;
}else {
this.state = 49;
}if (true) break;

case 41:
this.state = 42;
if (true) break;

case 42:
//if
this.state = 47;
if (_secondcolumn==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
_secondcolumn = anywheresoftware.b4a.keywords.Common.False;
// The page counter goes up only when a real new page is started, never when switching to the
// second column.
parent._donewpagecolumn_pdf(anywheresoftware.b4a.keywords.Common.False,_mypagecount,_heading,_subheading);
_mypagecount = (int) (_mypagecount+1);
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = (int) (parent.pageMargins.TopOfPage);
_columnoffset = (int) (parent.pageInfo.Left);
 if (true) break;

case 46:
this.state = 47;
_secondcolumn = anywheresoftware.b4a.keywords.Common.True;
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = (int) (parent.pageMargins.TopOfPage);
// The second column's x position is pageInfo.Left plus half of pageRect.Width. For example, Left
// 36 and Width 540 give 306.
_columnoffset = (int) (parent.pageInfo.Left+(parent.pageRect.Width/(double)2));
 if (true) break;

case 47:
this.state = 50;
 if (true) break;

case 49:
this.state = 50;
parent._donewpagecolumn_pdf(anywheresoftware.b4a.keywords.Common.False,_mypagecount,_heading,_subheading);
_mypagecount = (int) (_mypagecount+1);
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = (int) (parent.pageMargins.TopOfPage);
_columnoffset = (int) (parent.pageInfo.Left);
 if (true) break;

case 50:
this.state = 51;
 if (true) break;

case 51:
this.state = 52;
_typeobject = _payouts.Get(_iloop);
 if (true) break;

case 52:
//if
this.state = 180;
if (_typeobject instanceof com.TorviRo.BBS.cstandings._snode) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
_nodeentry = (com.TorviRo.BBS.cstandings._snode) (_payouts.Get(_iloop));
 if (true) break;

case 55:
//if
this.state = 75;
// The first node after a break repeats the current game title. If the node is itself a payout
// game, the title is its own text and it is printed once here. If the node is anything else, the
// previous title is shown with "- Continued".
if (_newpage) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
_newpage = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 58:
//if
this.state = 67;
if (_standings._isprizefund_payoutgame(_nodeentry.DataType)) { 
this.state = 60;
}else {
this.state = 62;
}if (true) break;

case 60:
this.state = 67;
_gameinfo = (com.TorviRo.BBS.cstandings._tstanding_game) (_nodeentry.Data);
_payouttitle = _gameinfo.DisplayText;
_showtext = _payouttitle;
 if (true) break;

case 62:
this.state = 63;
if (true) break;

case 63:
//if
this.state = 66;
if (_payouttitle.length()>0) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
_showtext = _payouttitle+"         - Continued";
 if (true) break;

case 66:
this.state = 67;
 if (true) break;

case 67:
//if
this.state = 74;
if (_showtext.length()>0) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 70;
parent.pdfPage.getCanvas().DrawText(ba,_showtext,(float) (_columnoffset),(float) (_whereonpage),parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_14/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_whereonpage = (int) (_whereonpage+_textheight);
 if (true) break;

case 70:
//if
this.state = 73;
// A real game title that has just been drawn skips to the next node, so the same title is not
// drawn a second time below. "Continued" headers fall through and the node itself is still drawn.
if (_showtext.length()>0 && _showtext.contains("- Continued")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
this.state = 260;
 if (true) break;

case 73:
this.state = 74;
 if (true) break;

case 74:
this.state = 75;
 if (true) break;

case 75:
this.state = 76;
_showtext = "";
 if (true) break;

case 76:
//if
this.state = 179;
if (_standings._isprizefund_payoutgame(_nodeentry.DataType)) { 
this.state = 78;
}else if(_standings._isprizefund_entry(_nodeentry.DataType) || _standings._isprizefund_sponsorentry(_nodeentry.DataType)) { 
this.state = 99;
}else if(_standings._isprizefund_tiedentry(_nodeentry.DataType)) { 
this.state = 170;
}else {
this.state = 178;
}if (true) break;

case 78:
this.state = 79;
_gameinfo = (com.TorviRo.BBS.cstandings._tstanding_game) (_nodeentry.Data);
_payouttitle = _gameinfo.DisplayText;
_showtext = _payouttitle;
// -1 means no place has been seen yet in this game. The entry branches use it so no blank line is
// added before the first place.
_doingplace = (int) (-1);
if (true) break;

case 79:
//if
this.state = 82;
// A gap of two lines comes before a game title unless the title is the first line of the column.
if (_whereonpage != _topofpage) { 
this.state = 81;
}if (true) break;

case 81:
this.state = 82;
_whereonpage = (int) (_whereonpage+_textheight+_textheight);
 if (true) break;

case 82:
//if
this.state = 97;
// The break is checked again just before drawing a title. This keeps a title from being left at
// the bottom of a column without any entries under it.
if (_whereonpage+_newpagecheck>=_endofpage) { 
this.state = 84;
}if (true) break;

case 84:
this.state = 85;
_newpage = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 85:
//if
this.state = 96;
if (_twoup==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 87;
}else {
this.state = 95;
}if (true) break;

case 87:
this.state = 88;
if (true) break;

case 88:
//if
this.state = 93;
if (_secondcolumn==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 90;
}else {
this.state = 92;
}if (true) break;

case 90:
this.state = 93;
_secondcolumn = anywheresoftware.b4a.keywords.Common.False;
parent._donewpagecolumn_pdf(anywheresoftware.b4a.keywords.Common.False,_mypagecount,_heading,_subheading);
_mypagecount = (int) (_mypagecount+1);
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = (int) (parent.pageMargins.TopOfPage);
_columnoffset = (int) (parent.pageInfo.Left);
 if (true) break;

case 92:
this.state = 93;
_secondcolumn = anywheresoftware.b4a.keywords.Common.True;
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = (int) (parent.pageMargins.TopOfPage);
_columnoffset = (int) (parent.pageInfo.Left+(parent.pageRect.Width/(double)2));
 if (true) break;

case 93:
this.state = 96;
 if (true) break;

case 95:
this.state = 96;
parent._donewpagecolumn_pdf(anywheresoftware.b4a.keywords.Common.False,_mypagecount,_heading,_subheading);
_mypagecount = (int) (_mypagecount+1);
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = (int) (parent.pageMargins.TopOfPage);
_columnoffset = (int) (parent.pageInfo.Left);
 if (true) break;

case 96:
this.state = 97;
 if (true) break;

case 97:
this.state = 179;
parent.pdfPage.getCanvas().DrawText(ba,_showtext,(float) (_columnoffset),(float) (_whereonpage),parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_14/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_whereonpage = (int) (_whereonpage+_textheight+_textheight);
anywheresoftware.b4a.keywords.Common.LogImpl("0129106154","Payouts Game  ShowText["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_showtext))+"]",0);
this.state = 260;
 if (true) break;

case 99:
this.state = 100;
_spinfo = (com.TorviRo.BBS.cstandings._tstanding_payoutinfo) (_nodeentry.Data);
_showtext = _spinfo.DisplayText;
if (true) break;

case 100:
//if
this.state = 141;
if (parent.fwtRecord._issubtype_doublesteam()) { 
this.state = 102;
}else {
this.state = 126;
}if (true) break;

case 102:
this.state = 103;
anywheresoftware.b4a.keywords.Common.LogImpl("0129106163","Print_Payouts_PDF - Processing:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_teamid))+"  DoublesTeam:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_spinfo.TeamID))+"  PlayerID:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_spinfo.PlayerID))+"  "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_spinfo.DisplayText)),0);
if (true) break;

case 103:
//if
this.state = 124;
// For doubles teams, a change of place adds a blank line. Within the same place, when the place is
// tied (Ties > 1), a blank line is added each time the team ID changes, so each tied team's
// players stay grouped. _teamid remembers the last team that was printed.
if (_doingplace!=-1) { 
this.state = 105;
}if (true) break;

case 105:
this.state = 106;
if (true) break;

case 106:
//if
this.state = 123;
if (_doingplace!=_spinfo.Place) { 
this.state = 108;
}else {
this.state = 114;
}if (true) break;

case 108:
this.state = 109;
_whereonpage = (int) (_whereonpage+_textheight);
if (true) break;

case 109:
//if
this.state = 112;
if (_spinfo.Ties>1) { 
this.state = 111;
}if (true) break;

case 111:
this.state = 112;
_teamid = _spinfo.TeamID;
 if (true) break;

case 112:
this.state = 123;
 if (true) break;

case 114:
this.state = 115;
if (true) break;

case 115:
//if
this.state = 122;
if (_spinfo.Ties>1) { 
this.state = 117;
}if (true) break;

case 117:
this.state = 118;
if (true) break;

case 118:
//if
this.state = 121;
if (_teamid!=_spinfo.TeamID) { 
this.state = 120;
}if (true) break;

case 120:
this.state = 121;
_whereonpage = (int) (_whereonpage+_textheight);
_teamid = _spinfo.TeamID;
 if (true) break;

case 121:
this.state = 122;
 if (true) break;

case 122:
this.state = 123;
 if (true) break;

case 123:
this.state = 124;
 if (true) break;

case 124:
this.state = 141;
_doingplace = _spinfo.Place;
 if (true) break;

case 126:
this.state = 127;
if (true) break;

case 127:
//if
this.state = 140;
if (_doingplace==-1) { 
this.state = 129;
}else {
this.state = 131;
}if (true) break;

case 129:
this.state = 140;
_doingplace = _spinfo.Place;
 if (true) break;

case 131:
this.state = 132;
if (true) break;

case 132:
//if
this.state = 139;
if (_doingplace!=_spinfo.Place) { 
this.state = 134;
}if (true) break;

case 134:
this.state = 135;
if (true) break;

case 135:
//if
this.state = 138;
// For non-doubles entries, a change of place adds a blank line, unless the line would fall at the
// top margin of a fresh column.
if (_whereonpage!=parent.pageMargins.TopOfPage) { 
this.state = 137;
}if (true) break;

case 137:
this.state = 138;
_whereonpage = (int) (_whereonpage+_textheight);
 if (true) break;

case 138:
this.state = 139;
 if (true) break;

case 139:
this.state = 140;
 if (true) break;

case 140:
this.state = 141;
_doingplace = _spinfo.Place;
 if (true) break;

case 141:
this.state = 142;
_showtext = _showtext.trim();
// Text before the first "$" goes at the indent, and the amount goes at 2.5 times the indent. With
// _indent 30 these are offsets 30 and 75 from the column.
_breakchar = _showtext.indexOf("$");
anywheresoftware.b4a.keywords.Common.LogImpl("0129106202","IsPrizeFund_Entry  Indent:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_indent))+"  mScale:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.mScale))+"  ShowText["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_showtext))+"]",0);
if (true) break;

case 142:
//if
this.state = 168;
if (_breakchar!=-1) { 
this.state = 144;
}else {
this.state = 155;
}if (true) break;

case 144:
this.state = 145;
parent.pdfPage.getCanvas().DrawText(ba,_showtext.substring((int) (0),_breakchar),(float) (_columnoffset+_indent),(float) (_whereonpage),parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
parent.pdfPage.getCanvas().DrawText(ba,_showtext.substring(_breakchar),(float) (_columnoffset+(_indent*2.5)),(float) (_whereonpage),parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_periodchar = _showtext.indexOf(".");
if (true) break;

case 145:
//if
this.state = 150;
if (_periodchar==-1) { 
this.state = 147;
}else {
this.state = 149;
}if (true) break;

case 147:
this.state = 150;
_spacesbefore = "";
 if (true) break;

case 149:
this.state = 150;
// Ten spaces of prefix are kept only when the text contains a period. They apply only to text
// drawn later, and only through the no-"$" branch.
_spacesbefore = parent.genFuncs.padText(ba,"",(int) (10));
 if (true) break;

case 150:
//if
this.state = 153;
// Eliminator-finals tournaments clear the text after drawing it.
if (parent.fwtRecord._istournament_eliminatorfinals()) { 
this.state = 152;
}if (true) break;

case 152:
this.state = 153;
_showtext = "";
 if (true) break;

case 153:
this.state = 168;
 if (true) break;

case 155:
this.state = 156;
_spacesbefore = parent.genFuncs.padText(ba,"",(int) (10));
_sponsoredby = _showtext.indexOf(_standings._define_sponsoredby);
_sponsortext = "";
if (true) break;

case 156:
//if
this.state = 163;
if (_sponsoredby!=-1) { 
this.state = 158;
}if (true) break;

case 158:
this.state = 159;
anywheresoftware.b4a.keywords.Common.LogImpl("0129106226","SponsoredBy ShowText Length:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_showtext.length())),0);
_sponsortext = _showtext.substring(_sponsoredby);
// Entries that carry a sponsored-by marker are split. The name part is padded to the longest width
// measured earlier, and the sponsor note is drawn after it in small italic type, 25 units past the
// measured width of the padded text.
_showtext = _showtext.substring((int) (0),_sponsoredby).trim();
if (true) break;

case 159:
//if
this.state = 162;
if (_longestsponsoredby!=0) { 
this.state = 161;
}if (true) break;

case 161:
this.state = 162;
_showtext = parent.genFuncs.padText(ba,_showtext,_longestsponsoredby);
 if (true) break;

case 162:
this.state = 163;
 if (true) break;

case 163:
this.state = 164;
parent.pdfPage.getCanvas().DrawText(ba,_spacesbefore+_showtext,(float) (_columnoffset+(_indent*2.5)),(float) (_whereonpage),parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
if (true) break;

case 164:
//if
this.state = 167;
if (_sponsortext.length()>0) { 
this.state = 166;
}if (true) break;

case 166:
this.state = 167;
_showtextlength = (int) (parent.pdfPage.getCanvas().MeasureStringWidth(_spacesbefore+_showtext,parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent.mScale)));
parent.pdfPage.getCanvas().DrawText(ba,_sponsortext,(float) (_columnoffset+(_indent*2.5)+_showtextlength+25),(float) (_whereonpage),parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_7/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 if (true) break;

case 167:
this.state = 168;
 if (true) break;

case 168:
this.state = 179;
_whereonpage = (int) (_whereonpage+_textheight);
this.state = 260;
 if (true) break;

case 170:
this.state = 171;
// -2 marks a tied entry. It is neither -1 nor a real place, so the next ordinary entry is treated
// as a change of place and gets a blank line.
_doingplace = (int) (-2);
_whereonpage = (int) (_whereonpage+_textheight);
_showtext = BA.ObjectToString(_standings._getnodedisplaytext(_nodeentry));
_showtext = _showtext.trim();
// Character 171 separates the label from the rest of a tied entry line. If it is missing, the
// whole line is drawn at the indent.
_breakchar = _showtext.indexOf(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (171))));
anywheresoftware.b4a.keywords.Common.LogImpl("0129106257","IsPrizeFund_TiedEntry  Indent:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_indent))+"  mScale:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(parent.mScale))+"  ShowText["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_showtext))+"]",0);
if (true) break;

case 171:
//if
this.state = 176;
if (_breakchar!=-1) { 
this.state = 173;
}else {
this.state = 175;
}if (true) break;

case 173:
this.state = 176;
parent.pdfPage.getCanvas().DrawText(ba,_showtext.substring((int) (0),_breakchar).trim(),(float) (_columnoffset+_indent),(float) (_whereonpage),parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
parent.pdfPage.getCanvas().DrawText(ba,_showtext.substring(_breakchar),(float) (_columnoffset+(_indent*2.5)),(float) (_whereonpage),parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 if (true) break;

case 175:
this.state = 176;
parent.pdfPage.getCanvas().DrawText(ba,_showtext,(float) (_columnoffset+_indent),(float) (_whereonpage),parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 if (true) break;

case 176:
this.state = 179;
this.state = 260;
 if (true) break;

case 178:
this.state = 179;
this.state = 260;
 if (true) break;

case 179:
this.state = 180;
 if (true) break;

case 180:
this.state = 260;
 if (true) break;

case 181:
this.state = 182;
// This closes the last page of the payout section before the sponsor section, which begins on its
// own pages.
parent._dopdf_footerx();
if (true) break;

case 182:
//if
this.state = 255;
// The sponsor section runs only when a non-empty sponsor list is given. Its element 0 supplies
// text that is added to the subheading, and the entries start at index 1.
if (_sponsors.IsInitialized() && _sponsors.getSize()>0) { 
this.state = 184;
}if (true) break;

case 184:
this.state = 185;
_justdidsponsor = anywheresoftware.b4a.keywords.Common.False;
// The sponsor blocks use a four-line break margin, one more line than the payouts use.
_newpagecheck = (int) (_textheight*4);
_currentsponsor = "";
_currentplayer = "";
_columnone = anywheresoftware.b4a.keywords.Common.False;
_newpage = anywheresoftware.b4a.keywords.Common.True;
_node = (com.TorviRo.BBS.cstandings._snode) (_sponsors.Get((int) (0)));
_subheading = _subheading+"  "+BA.ObjectToString(_node.Data);
// The position starts at the end of the page, so the first break test always fires and opens the
// first sponsor page.
_whereonpage = (int) (_endofpage);
_iloop = 1;
if (true) break;

case 185:
//for
this.state = 254;
this.step244 = 1;
this.limit244 = (int) (_sponsors.getSize()-1);
_iloop = (int) (1) ;
this.state = 261;
if (true) break;

case 261:
this.state = 254;
if ((this.step244 > 0 && _iloop <= this.limit244) || (this.step244 < 0 && _iloop >= this.limit244)) this.state = 187;
if (true) break;

case 262:
this.state = 261;
_iloop = ((int)(0 + _iloop + step244)) ;
if (true) break;

case 187:
this.state = 188;
if (true) break;

case 188:
//if
this.state = 197;
if (_whereonpage+_newpagecheck>=_endofpage) { 
this.state = 190;
}if (true) break;

case 190:
this.state = 191;
_newpage = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 191:
//if
this.state = 196;
// In this section _columnone is true while the left column is active. A break from the right
// column, or any break when not two-up, starts a new page. A break from the left column in two-up
// mode moves to the right half.
if (_columnone==anywheresoftware.b4a.keywords.Common.False || _twoup==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 193;
}else if(_twoup==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 195;
}if (true) break;

case 193:
this.state = 196;
_columnone = anywheresoftware.b4a.keywords.Common.True;
_columnoffset = (int) (parent.pageInfo.Left);
parent._donewpagecolumn_pdf(anywheresoftware.b4a.keywords.Common.False,_mypagecount,parent.fwRecord.getHeading(),_subheading);
_mypagecount = (int) (_mypagecount+1);
_whereonpage = (int) (parent.pageMargins.TopOfPage);
 if (true) break;

case 195:
this.state = 196;
_currentsponsor = "";
_columnone = anywheresoftware.b4a.keywords.Common.False;
// The right column here starts at exactly half the page width, with no Left margin added, unlike
// the payout section.
_columnoffset = (int) ((parent.pageRect.Width/(double)2));
_whereonpage = (int) (parent.pageMargins.TopOfPage);
 if (true) break;

case 196:
this.state = 197;
 if (true) break;

case 197:
this.state = 198;
_node = (com.TorviRo.BBS.cstandings._snode) (_sponsors.Get(_iloop));
if (true) break;

case 198:
//if
this.state = 211;
if (_standings._isdatatype_sponsor(_node.DataType)) { 
this.state = 200;
}if (true) break;

case 200:
this.state = 201;
if (true) break;

case 201:
//if
this.state = 210;
// A sponsor node whose data is not a consolidated payout is skipped.
if (_node.Data instanceof com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout) { 
this.state = 203;
}else {
this.state = 209;
}if (true) break;

case 203:
this.state = 204;
_cpoinfo = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout) (_node.Data);
if (true) break;

case 204:
//if
this.state = 207;
// Two lines of space separate sponsor blocks, but not before the first sponsor.
if (_currentsponsor.length()>0) { 
this.state = 206;
}if (true) break;

case 206:
this.state = 207;
_currentsponsor = _cpoinfo.DisplayText;
_whereonpage = (int) (_whereonpage+(_textheight*2));
 if (true) break;

case 207:
this.state = 210;
 if (true) break;

case 209:
this.state = 210;
this.state = 262;
 if (true) break;

case 210:
this.state = 211;
_justdidsponsor = anywheresoftware.b4a.keywords.Common.True;
// The sponsor name is wrapped in characters 171 and 187. Drawing it returns the new vertical
// position, which is stored back.
_currentsponsor = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (171)))+" "+_cpoinfo.Name+" "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (187)));
_whereonpage = (int) (parent._showsponsor_inrect(anywheresoftware.b4a.keywords.Common.True,_columnoffset,_whereonpage,_textheight,_currentsponsor,"$"+parent.genFuncs.formatMoney(ba,_cpoinfo.Prize,(int) (6)),anywheresoftware.b4a.keywords.Common.False));
_currentplayer = "";
this.state = 262;
 if (true) break;

case 211:
//if
this.state = 225;
// After a break, the current sponsor header is repeated with "Continued" unless the page starts
// with a new sponsor. The current player is then repeated as well.
if (_newpage) { 
this.state = 213;
}if (true) break;

case 213:
this.state = 214;
_newpage = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 214:
//if
this.state = 224;
if (_currentsponsor.length()>0) { 
this.state = 216;
}if (true) break;

case 216:
this.state = 217;
if (true) break;

case 217:
//if
this.state = 220;
if (_justdidsponsor==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 219;
}if (true) break;

case 219:
this.state = 220;
_whereonpage = (int) (parent._showsponsor_inrect(anywheresoftware.b4a.keywords.Common.True,_columnoffset,_whereonpage,_textheight,_currentsponsor,"Continued",anywheresoftware.b4a.keywords.Common.False));
 if (true) break;

case 220:
//if
this.state = 223;
if (_currentplayer.length()>0) { 
this.state = 222;
}if (true) break;

case 222:
this.state = 223;
_whereonpage = (int) (parent._showplayer_inrect(anywheresoftware.b4a.keywords.Common.True,_columnoffset,_whereonpage,(float) (12),_currentplayer,"Continued",anywheresoftware.b4a.keywords.Common.Colors.Black)+_textheight);
 if (true) break;

case 223:
this.state = 224;
 if (true) break;

case 224:
this.state = 225;
 if (true) break;

case 225:
//if
this.state = 232;
if (_standings._isconsolidatepayout_playerentry(_node.DataType)) { 
this.state = 227;
}if (true) break;

case 227:
this.state = 228;
_cpoinfo = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout) (_node.Data);
if (true) break;

case 228:
//if
this.state = 231;
// Two lines of space come before a player, unless the player comes right after the sponsor header.
if (_justdidsponsor==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 230;
}if (true) break;

case 230:
this.state = 231;
_whereonpage = (int) (_whereonpage+(_textheight*2));
 if (true) break;

case 231:
this.state = 232;
_justdidsponsor = anywheresoftware.b4a.keywords.Common.False;
_currentplayer = _cpoinfo.Name;
_whereonpage = (int) (parent._showplayer_inrect(anywheresoftware.b4a.keywords.Common.True,_columnoffset,_whereonpage,(float) (12),_cpoinfo.Name,"$"+parent.genFuncs.formatMoney(ba,_cpoinfo.Prize,(int) (6)),anywheresoftware.b4a.keywords.Common.Colors.Black)+_textheight);
this.state = 262;
 if (true) break;

case 232:
//if
this.state = 243;
if (_standings._isprizefund_entry(_node.DataType)) { 
this.state = 234;
}if (true) break;

case 234:
this.state = 235;
_spinfo = (com.TorviRo.BBS.cstandings._tstanding_payoutinfo) (_node.Data);
_showtext = _spinfo.DisplayText;
 if (true) break;

case 235:
//if
// Charge and payment lines are cut at their " - " separator.
this.state = 242;
if ((_showtext.contains(parent.bbsGlobals.accountingRecord._define_charge) || _showtext.contains(parent.bbsGlobals.accountingRecord._define_payment)) && _showtext.contains(" - ")) { 
this.state = 237;
}if (true) break;

case 237:
this.state = 238;
_offset = _showtext.indexOf(" - ");
if (true) break;

case 238:
//if
this.state = 241;
if (_offset!=-1) { 
this.state = 240;
}if (true) break;

case 240:
this.state = 241;
_showtext = _showtext.substring((int) (0),_offset);
 if (true) break;

case 241:
this.state = 242;
 if (true) break;

case 242:
this.state = 243;
parent.pdfPage.getCanvas().DrawText(ba,_showtext,(float) (_columnoffset+15),(float) (_whereonpage),parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_whereonpage = (int) (_whereonpage+_textheight);
this.state = 262;
 if (true) break;

case 243:
//if
this.state = 253;
// When the preference is set to print one-page standing detail only, the per-entry and balance
// lines are skipped. Any node type not handled above only logs "DataType NOT Found".
if (parent.userPreferences._print_1pagestandingdetailonly(ba)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 245;
}if (true) break;

case 245:
this.state = 246;
if (true) break;

case 246:
//if
this.state = 249;
if (_standings._isconsolidatepayout_entrytype(_node.DataType)) { 
this.state = 248;
}if (true) break;

case 248:
this.state = 249;
_cpoeinfo = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo) (_node.Data);
parent.pdfPage.getCanvas().DrawText(ba,_cpoeinfo.DisplayText,(float) (_columnoffset+5),(float) (_whereonpage),parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_9/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_whereonpage = (int) (_whereonpage+_textheight);
this.state = 262;
 if (true) break;

case 249:
//if
this.state = 252;
if (_standings._isconsolidatedpayout_balance(_node.DataType)) { 
this.state = 251;
}if (true) break;

case 251:
this.state = 252;
_cpoinfo = (com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout) (_node.Data);
parent.pdfPage.getCanvas().DrawText(ba,_cpoinfo.DisplayText+"  $"+parent.genFuncs.formatMoney(ba,_cpoinfo.Prize,(int) (6)),(float) (_columnoffset+5),(float) (_whereonpage),parent._mfont_roboto_regular_mono.getObject(),(float) (parent._mtextsize_8/(double)parent.mScale),anywheresoftware.b4a.keywords.Common.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_whereonpage = (int) (_whereonpage+_textheight);
this.state = 262;
 if (true) break;

case 252:
this.state = 253;
 if (true) break;

case 253:
this.state = 262;
anywheresoftware.b4a.keywords.Common.LogImpl("0129106423","DataType NOT Found:"+BA.NumberToString(_node.DataType),0);
 if (true) break;

case 254:
this.state = 255;
parent._dopdf_footerx();
 if (true) break;

case 255:
// A report that completes normally returns true, the same value as the early exit for too few
// payouts.
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, true);
return;
}
}
        }
    }
public Common.ResumableSubWrapper  _reports_playercarryover(int _sortby,long _fwid) throws Exception{
ResumableSub_Reports_PlayerCarryover rsub = new ResumableSub_Reports_PlayerCarryover(this,_sortby,_fwid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

	public static class ResumableSub_Reports_PlayerCarryover extends BA.ResumableSub {
		public ResumableSub_Reports_PlayerCarryover(com.TorviRo.BBS.creports parent,int _sortby,long _fwid) {
			this.parent = parent;
			this._sortby = _sortby;
			this._fwid = _fwid;
		}
		com.TorviRo.BBS.creports parent;
		int _sortby;
		long _fwid;
		Object _nothing = null;
		float _textheight = 0f;
		float _maxnamelength = 0f;
		float _dotdotdotlength = 0f;
		com.TorviRo.BBS.cfwtrecord _fwtyperecord = null;
		com.TorviRo.BBS.cplayerrecord _player = null;
		_tpageinfo _pageinfo = null;
		boolean _playershavecarryover = false;
		PdfDocumentWrapper _pdf = null;
		List _fwtypes = null;
		List _players = null;
		List _playerentries = null;
		String[] _columns = null;
		int _i = 0;
		long _playerid = 0L;
		com.TorviRo.BBS.cplayerrecord._tplayerallentries _playerentry = null;
		float _newpagecheck = 0f;
		BA.IterableList group38;
		BA.IterableList group45;
		BA.IterableList group58;
		int groupLen38;
		int groupLen45;
		int groupLen58;
		int index38;
		int index45;
		int index58;
		int limit32;
		int step32;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = 1;
						_player = cbbsglobals.playerRecord;
						_fwtyperecord = cbbsglobals.fwtRecord;
						parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showpleasewait("Create PDF - Player Carryover", " ", " "));
						return;

					case 1:
						// one column of entries per active event type of the league
						this.state = 2;
						_nothing = result[0];
						_fwtypes = _fwtyperecord._getfwtypeids(_fwid, parent.__c.True);
						_players = _player._getplayerrecordids((int) (_fwid), _sortby == 0, _sortby == 1, _sortby == 2);
						_columns = new String[_fwtypes.getSize()];
						_playershavecarryover = parent.__c.False;
						_textheight = parent._mtextsize_9;
						_maxnamelength = 140f;
						_dotdotdotlength = parent.pdfDocument.getCanvas().MeasureStringWidth("...", parent._mfont_roboto_regular.getObject(), (float) (parent._mtextsize_9));
						_newpagecheck = 50f;
						_pageinfo = new _tpageinfo();
						_pageinfo.Initialize();
						_pageinfo.PageNumber = 1;
						parent._donewpagecolumn_pdf(parent.__c.False, _pageinfo.PageNumber, "Player Carryover", fwNameOf(_fwid));
						_pageinfo.TopOfPage = (int) (parent.pageMargins.TopOfPage);
						_pageinfo.EndOfPage = (int) (parent.pageMargins.EndOfPage);
						_pageinfo.WhereOnPage = _pageinfo.TopOfPage;
						group45 = _players;
						index45 = 0;
						groupLen45 = group45.getSize();
						break;

					case 2:
						this.state = 4;
						if (index45 < groupLen45) {
							this.state = 3;
							_playerid = BA.ObjectToLongNumber(group45.Get(index45));
						}
						break;

					case 3:
						this.state = 2;
						index45++;
						_playerentry = _player._buildAllEntries(0, _fwid, _playerid, _fwtypes, parent.__c.True);
						if (_playerentry == null || _playerentry.IsValid == parent.__c.False || _playerentry.CarryOver == 0) {
							break;
						}
						_playershavecarryover = parent.__c.True;
						limit32 = _columns.length - 1;
						step32 = 1;
						for (_i = 0; _i <= limit32; _i = _i + step32) {
							_columns[_i] = "";
							if (_i < _playerentry.PTEntries.getSize()) {
								_columns[_i] = BA.NumberToString(((cplayerrecord._tplayertypeentry) (_playerentry.PTEntries.Get(_i))).PlayerEntries);
							}
						}
						if (_pageinfo.WhereOnPage + _newpagecheck >= _pageinfo.EndOfPage) {
							_pageinfo.PageNumber = _pageinfo.PageNumber + 1;
							parent._donewpagecolumn_pdf(parent.__c.False, _pageinfo.PageNumber, "Player Carryover", fwNameOf(_fwid));
							_pageinfo.WhereOnPage = _pageinfo.TopOfPage;
						}
						_pageinfo.WhereOnPage = (int) (parent._drawtablerow((int) (150), (int) (60), (int) (45), (float) (_pageinfo.WhereOnPage), _textheight, _maxnamelength, _dotdotdotlength,
								_playerentry.Name, parent.__c.True, "Lane " + BA.NumberToString(_playerentry.Lane), parent.__c.True, "Carryover", BA.NumberToString(_playerentry.CarryOver), _columns));
						break;

					case 4:
						this.state = -1;
						if (_playershavecarryover == parent.__c.False) {
							parent.pdfDocument.getCanvas().DrawText(ba, "No Players have a Carryover", (float) (parent.pageMargins.Left), (float) (_pageinfo.WhereOnPage + _textheight), parent._mfont_roboto_regular.getObject(), (float) (parent._mtextsize_11), parent.__c.Colors.Black, BA.getEnumFromString(android.graphics.Paint.Align.class, "LEFT"));
						}
						parent._dopdf_footerx();
						parent.__c.ReturnFromResumableSub(this, parent.__c.True);
						return;
				}
			}
		}

		private String fwNameOf(long _fwid) throws Exception {
			return cbbsglobals.fwRecord._existsrecord(_fwid) ? cbbsglobals.fwRecord._getrecordname() : "";
		}
	}
public Common.ResumableSubWrapper  _reports_playerlist(pfwreports._treports _reporton,cstandings _standings,List _standinglist) throws Exception{
ResumableSub_Reports_PlayerList rsub = new ResumableSub_Reports_PlayerList(this,_reporton,_standings,_standinglist);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Lays the player list out on PDF pages, in two columns when 2-up printing is allowed.
public static class ResumableSub_Reports_PlayerList extends BA.ResumableSub {
public ResumableSub_Reports_PlayerList(com.TorviRo.BBS.creports parent,pfwreports._treports _reporton,cstandings _standings,List _standinglist) {
this.parent = parent;
this._reporton = _reporton;
this._standings = _standings;
this._standinglist = _standinglist;
}
BA.IterableList group46;
int groupLen46;
int index46;
boolean _allow2up = false;
cfwtrecord _fwtyperecord = null;
Object _nothing = null;
Object _typeobject = null;
int _textheight = 0;
boolean _secondcolumn = false;
int _mypagecount = 0;
String _showtext = "";
float _topofpage = 0f;
float _endofpage = 0f;
float _columnoffset = 0f;
float _whereonpage = 0f;
float _textsize = 0f;
int _newpagecheck = 0;
String _subheading = "";
Object _playerlistobj = null;
cstandings._snode _playerlistnode = null;
creports parent;
pfwreports._treports _reporton;
cstandings _standings;
List _standinglist;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_allow2up = parent.__c.True;
_fwtyperecord = cbbsglobals.fwTypeRecord;
// Suspends until the please-wait dialog raises "complete"; execution resumes in state 51, which
// initialises the locals before state 1 runs.
parent.__c.WaitFor("complete", ba, this, (Object)(parent.pleaseWait.show("Create PDF - "+_reporton.Parent.getText(),"     "+_reporton.Lbl.getText()," ")));
this.state = 51;
return;

case 1:
this.state = 4;
if (_reporton.Lbl.IsInitialized() && _reporton.Lbl.getText().length()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_subheading = _subheading+" - "+parent.__c.SmartStringFormatter("",(Object)(_reporton.Lbl.getText()));
 if (true) break;

case 4:
this.state = 5;
parent._donewpagecolumn_pdf(parent.__c.False,_mypagecount,parent.fwRecord.getTitle(),_subheading);
_mypagecount = (int) (_mypagecount+1);
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = parent.pageMargins.TopOfPage;
_columnoffset = (float) (parent.parentPanel.Left);
if (true) break;

case 5:
this.state = 28;
// allow2up is set to True in state 0 before this branch, so as written the 2-up branch is always
// taken here.
if (_allow2up==parent.__c.False) { 
this.state = 7;
}else {
this.state = 21;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 19;
if (cuserpreferences._print_force2up(ba)) { 
this.state = 10;
}else {
this.state = 18;
}if (true) break;

case 10:
this.state = 11;
_allow2up = parent.__c.True;
if (true) break;

case 11:
this.state = 16;
if (_fwtyperecord._issubtype_lovedoubles()) { 
this.state = 13;
}else {
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
// Sizes are divided by fontScale so that the printed size does not depend on the display scale.
// Love-doubles entries use the smaller 7.25 size, which leaves room for their longer lines.
_textsize = (float) (parent._mtextsize_7_25/(double)parent.fontScale);
if (true) break;

case 15:
this.state = 16;
_textsize = (float) (parent._mtextsize_9/(double)parent.fontScale);
if (true) break;

case 16:
this.state = 19;
 if (true) break;

case 18:
this.state = 19;
_textsize = (float) (parent._mtextsize_11/(double)parent.fontScale);
 if (true) break;

case 19:
this.state = 28;
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = 27;
if (_allow2up) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
_textsize = (float) (parent._mtextsize_9_25/(double)parent.fontScale);
 if (true) break;

case 26:
this.state = 27;
_textsize = (float) (parent._mtextsize_11/(double)parent.fontScale);
 if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
this.state = 29;
// Line spacing is measured at the 12-size font whatever size is drawn, so rows keep the same pitch
// in every text size. The width of two rows is held back as the page-break margin.
_textheight = (int) (parent._measuretextheight(parent.fontCharPattern,parent._mfont_roboto_regular_mono,(float) (parent._mtextsize_12/(double)parent.scale)));
_newpagecheck = (int) (_textheight*2);
if (true) break;

case 29:
this.state = 50;
group46 = _standinglist;
index46 = 0;
groupLen46 = group46.getSize();
this.state = 52;
if (true) break;

case 31:
this.state = 32;
if (true) break;

case 32:
this.state = 41;
// A column break happens when fewer than two rows' height remains above the end of the page, so
// the last row drawn always has a row of margin below it.
if ((_whereonpage+_newpagecheck)>=_endofpage) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
if (true) break;

case 35:
this.state = 40;
// A new page is started only from the second column, or at once when 2-up is off. Otherwise the
// list moves to the right-hand column of the same page.
if (_secondcolumn || _allow2up==parent.__c.False) { 
this.state = 37;
}else {
this.state = 39;
}if (true) break;

case 37:
this.state = 40;
_secondcolumn = parent.__c.False;
_columnoffset = (float) (parent.parentPanel.Left);
parent._donewpagecolumn_pdf(parent.__c.False,_mypagecount,parent.fwRecord.getTitle(),_subheading);
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = parent.pageMargins.TopOfPage;
// The page count is passed to the page header before it goes up, so the first page is numbered 1
// and each later page is the count before the increment.
_mypagecount = (int) (_mypagecount+1);
 if (true) break;

case 39:
this.state = 40;
_secondcolumn = parent.__c.True;
// The second column starts at half the page width and goes back up to the top row saved for this
// page, so both columns line up.
_columnoffset = (float) (parent.pageRect.Width/(double)2);
_whereonpage = _topofpage;
 if (true) break;

case 40:
this.state = 41;
 if (true) break;

case 41:
this.state = 46;
// List entries may be standings nodes, which are formatted, or ready-made strings. Any other type
// leaves the previous object in place and draws nothing new for that entry.
if (_playerlistobj instanceof cstandings._snode) { 
this.state = 43;
}else if(_playerlistobj instanceof String) { 
this.state = 45;
}if (true) break;

case 43:
this.state = 46;
_playerlistnode = (cstandings._snode) (_playerlistobj);
_typeobject = (Object)(_standings._getnodedisplaytext(_playerlistnode));
 if (true) break;

case 45:
this.state = 46;
_typeobject = _playerlistobj;
 if (true) break;

case 46:
this.state = 49;
// Only text is drawn and moves the row down; a non-string entry takes up no space.
if (_typeobject instanceof String) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_showtext = BA.ObjectToString(_typeobject);
parent.pdfDocument.getCanvas().DrawText(ba,_showtext,_columnoffset,_whereonpage,parent._mfont_roboto_regular_mono.getObject(),_textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_whereonpage = (float) (_whereonpage+_textheight);
 if (true) break;

case 49:
this.state = 53;
 if (true) break;

case 50:
this.state = -1;
// The footer is drawn once after the last entry, on the last page only.
parent._dopdf_footerx();
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

case 51:
this.state = 1;
_nothing = result[0];
_typeobject = new Object();
_textheight = (int) (0);
_secondcolumn = parent.__c.False;
_mypagecount = (int) (1);
_showtext = "";
_topofpage = (float) (parent.parentPanel.TopOfPage);
_endofpage = (float) (parent.parentPanel.EndOfPage);
_columnoffset = (float) (parent.parentPanel.Left);
_whereonpage = _topofpage;
_textsize = (float) (0);
_newpagecheck = (int) (0);
parent.fwRecord.setRecordId(_reporton.FWID);
parent.fwtRecord.setTypeId(_reporton.FWTypeID);
_subheading = parent.fwtRecord.getSubheading();
 if (true) break;

case 52:
this.state = 50;
if (index46 < groupLen46) {
this.state = 31;
_playerlistobj = group46.Get(index46);}
if (true) break;

case 53:
this.state = 52;
index46++;
 if (true) break;

default:
 if (true) break;
            }
        }
    }
}
public Common.ResumableSubWrapper  _reports_prizefund(pfwreports._treports _reporton) throws Exception{
ResumableSub_Reports_PrizeFund rsub = new ResumableSub_Reports_PrizeFund(this,_reporton);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Report builder that draws report pages onto a PDF canvas. Fonts, text size and the record
 * helpers are shared by every report sub.
 */

    /**
     * Prize fund report, run as a resumable state machine. "state" picks the next block, and -1
     * ends the sub. It prints the paid places from the prize fund list, then a last or random
     * place prize, then eliminator cut-line payouts.
     */
    public static class ResumableSub_Reports_PrizeFund extends BA.ResumableSub {
public ResumableSub_Reports_PrizeFund(com.TorviRo.BBS.creports parent,pfwreports._treports _reporton) {
this.parent = parent;
this._reporton = _reporton;
}
        com.TorviRo.BBS.creports parent;
        com.TorviRo.BBS.pfwreports._treports _reporton;
        boolean _allow2up = false;
        com.TorviRo.BBS.cfwtrecord _fwtyperecord = null;
        Object _nothing = null;
        int _textheight = 0;
        int _subheadingheight = 0;
        boolean _secondcolumn = false;
        int _mypagecount = 0;
        String _prizeamount = "";
        float _topofpage = 0f;
        float _endofpage = 0f;
        float _columnoffset = 0f;
        float _whereonpage = 0f;
        String _spaces = "";
        String _subheading = "";
        anywheresoftware.b4a.objects.collections.List _prizefund = null;
        int _lastplacepaid = 0;
        int _i = 0;
        int _numberplaces = 0;
        anywheresoftware.b4a.objects.collections.List _qualifiers = null;
        anywheresoftware.b4a.objects.collections.List _cutlist = null;
        int _totalentries = 0;
        int _fromplace = 0;
        int _toplace = 0;
        long _placeamt = 0L;
        com.TorviRo.BBS.cfwtrecord._ttournament_qualifierentry _qualifier = null;
        com.TorviRo.BBS.cfwtrecord._tfwcutline _cutentry = null;
        com.TorviRo.BBS.cfwtrecord._tfwcutline _cutaboveentry = null;
        String _placesline = "";
        anywheresoftware.b4a.BA.IterableList group83;
        int index83;
        int groupLen83;
        int step35;
        int limit35;
        int step68;
        int limit68;
        int step86;
        int limit86;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        // Two-up layout is always allowed here, so a full first column flows into
                        // the second column before a new page is started.
                        _allow2up = true;
                        _fwtyperecord = cbbsglobals._fwtrecord;
                        break;

                    case 1:
                        this.state = 4;
                        // If the type record fails to load, the sub returns true at once and no
                        // PDF page or footer is drawn.
                        if (!_fwtyperecord._loadrecord(_reporton.FWTypeID)) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    case 4:
                        this.state = 5;
                        // Shows the please-wait dialog and suspends until its "complete" event.
                        // Resumption continues at state 70.
                        Common.WaitFor("complete", ba, this, parent._pleasewait._show("Create PDF - " + _reporton.Parent.getText(), "     " + _reporton.Lbl.getText(), " "));
                        this.state = 70;
                        return;

                    case 70:
                        this.state = 5;
                        _nothing = result[0];
                        _textheight = 0;
                        _subheadingheight = 0;
                        // Starts as true, so the first overflow goes to a new page rather than a
                        // second column. Text then always begins in the left column.
                        _secondcolumn = true;
                        _mypagecount = 1;
                        _prizeamount = "";
                        _topofpage = parent.pageMargins.TopOfPage;
                        _endofpage = parent.pageMargins.EndOfPage;
                        _columnoffset = parent.pageMargins.Left;
                        _whereonpage = _topofpage;
                        _spaces = "     ";
                        _subheading = parent._fwtrecord._gettypename();
                        break;

                    case 5:
                        this.state = 8;
                        // Only a label that is initialized and non-empty is added to the
                        // subheading.
                        if (_reporton.Lbl.IsInitialized() && _reporton.Lbl.getText().length() > 0) {
                            this.state = 7;
                        }
                        break;

                    case 7:
                        this.state = 8;
                        _subheading = _subheading + " - " + Common.SmartStringFormatter("", _reporton.Lbl.getText());
                        break;

                    case 8:
                        this.state = 9;
                        // Both records are reloaded by ID before the page header is drawn, so the
                        // title and type name come from this report's records.
                        parent._fwrecord._existsrecord(_reporton.FWID);
                        parent._fwtrecord._loadrecord(_reporton.FWTypeID);
                        // This opens page 1. The counter then moves to 2 for the next page.
                        parent._donewpagecolumn_pdf(false, _mypagecount, parent._fwrecord._gettitle(), _subheading);
                        _mypagecount++;
                        _topofpage = parent.pageMargins.TopOfPage;
                        _whereonpage = parent.pageMargins.TopOfPage;
                        _columnoffset = parent.pageMargins.Left;
                        // Text height is measured at the font size divided by the page scale. This
                        // matches the size used in every DrawText below, so each line advance
                        // equals one printed line.
                        _textheight = (int) parent._measureheight(parent._pagetext, parent._mfont_roboto_regular, (float) (parent._mtextsize_14 / (double) parent._pagescale));
                        _subheadingheight = (int) parent._measureheight(parent._pagetext, parent._mfont_roboto_regular, (float) (parent._mtextsize_14 / (double) parent._pagescale));
                        break;

                    case 9:
                        this.state = 12;
                        // Eliminator finals get a wider gap between the place and the amount.
                        if (_fwtyperecord._istournament_eliminatorfinals()) {
                            this.state = 11;
                        }
                        break;

                    case 11:
                        this.state = 12;
                        _spaces = "            ";
                        break;

                    case 12:
                        this.state = 13;
                        _prizefund = new anywheresoftware.b4a.objects.collections.List();
                        _prizefund = _fwtyperecord._getprizefund();
                        _lastplacepaid = 0;
                        break;

                    case 13:
                        //for
                        this.state = 29;
                        step35 = 1;
                        // The loop runs over indexes 0 to size-1. An empty prize fund gives a
                        // limit of -1, so the body never runs.
                        limit35 = (int) (_prizefund.getSize()-1);
                        _i = (int) (0) ;
                        this.state = 71;
                        break;

                    case 71:
                        this.state = 29;
                        if ((step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35)) this.state = 15;
                        break;

                    case 72:
                        this.state = 71;
                        _i = ((int)(0 + _i + step35)) ;
                        break;

                    case 15:
                        this.state = 16;
                        _prizeamount = BA.ObjectToString(_prizefund.Get(_i));
                        break;

                    case 16:
                        this.state = 19;
                        // The first entry that is not numeric, or is the string form of 0, ends
                        // the list. Places after it are not printed even if they hold amounts.
                        if (!(Common.IsNumber(_prizeamount) && !_prizeamount.equals(BA.NumberToString(0)))) {
                            this.state = 18;
                        }
                        break;

                    case 18:
                        // leave the prize fund loop
                        this.state = 19;
                        this.state = 29;
                        break;

                    case 19:
                        this.state = 28;
                        // Overflow is checked before drawing, so the line that crosses the end of
                        // the page is still drawn and the break happens before the next one.
                        if ((_whereonpage>=_endofpage)) { 
                            this.state = 21;
                        }
                        break;

                    case 21:
                        this.state = 22;
                        break;

                    case 22:
                        this.state = 27;
                        // Only a page whose second column is not yet in use continues there.
                        // Otherwise a new page is started.
                        if (!_secondcolumn && _allow2up) {
                            this.state = 26;
                        }
                        else {
                            this.state = 24;
                        }
                        break;

                    case 24:
                        // start a new page
                        this.state = 27;
                        _secondcolumn = false;
                        _columnoffset = parent.pageMargins.Left;
                        // New pages use the type name alone as the subheading, without the label
                        // suffix that the first page carries.
                        parent._donewpagecolumn_pdf(false, _mypagecount, parent._fwrecord._gettitle(), parent._fwtrecord._gettypename());
                        _mypagecount++;
                        _topofpage = parent.pageMargins.TopOfPage;
                        _whereonpage = parent.pageMargins.TopOfPage;
                        // The counter is raised twice per new page, so page numbers after the
                        // first break skip a value. For example, the second page is numbered 2 and
                        // the third is numbered 4.
                        _mypagecount++;
                        break;

                    case 26:
                        // continue in the second column of the same page
                        this.state = 27;
                        _secondcolumn = true;
                        // The second column starts at half the panel width. It resumes at the top
                        // of the current page, not at the top of the document.
                        _columnoffset = (float) (parent._pagepanel.Width / 2.0);
                        _whereonpage = _topofpage;
                        break;

                    case 27:
                        this.state = 28;
                        // After any column or page change, space of one subheading height is left
                        // below the header.
                        _whereonpage += _subheadingheight;
                        break;

                    case 28:
                        this.state = 72;
                        // The place is 1-based (index 0 prints place 1). The amount is parsed as a
                        // double and truncated to a long before formatting.
                        parent._pdfpage.getCanvas().DrawText(ba, cgenfuncs._formatplace(ba, _i + 1, 4) + " Place" + _spaces + cgenfuncs._formatamount(ba, (long) Double.parseDouble(_prizeamount), 6), _columnoffset, _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_14 / (double) parent._pagescale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                        // Records the last place printed, so the cut-line payouts continue
                        // numbering from the next place.
                        _lastplacepaid = _i + 1;
                        _whereonpage += _textheight;
                        break;

                    case 29:
                        this.state = 46;
                        if (_fwtyperecord._hasprizefund()) {
                            this.state = 31;
                        }
                        break;

                    case 31:
                        this.state = 32;
                        _prizeamount = BA.NumberToString(_fwtyperecord._getprizeamount());
                        break;

                    case 32:
                        this.state = 45;
                        // A prize amount is printed only when it is numeric and greater than zero,
                        // after one blank line.
                        if (Common.IsNumber(_prizeamount) && Double.parseDouble(_prizeamount) > 0.0) {
                            this.state = 34;
                        }
                        break;

                    case 34:
                        this.state = 35;
                        _whereonpage += _textheight;
                        break;

                    case 35:
                        this.state = 44;
                        // A last place prize wins over a random place prize. At most one of the
                        // two kinds is printed.
                        if (_fwtyperecord._haslastplace()) {
                            this.state = 37;
                        }
                        else if (_fwtyperecord._hasrandomplace()) {
                            this.state = 39;
                        }
                        break;

                    case 37:
                        this.state = 44;
                        parent._pdfpage.getCanvas().DrawText(ba, "  Last Place" + _spaces + cgenfuncs._formatamount(ba, (long) Double.parseDouble(_prizeamount), 6), _columnoffset, _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_14 / (double) parent._pagescale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                        break;

                    case 39:
                        this.state = 40;
                        // One "Random Place" line is drawn per place, each with the same amount. A
                        // count of 0 or less draws nothing.
                        _numberplaces = _fwtyperecord._getnumberofplaces(false);
                        break;

                    case 40:
                        //for
                        this.state = 43;
                        step68 = 1;
                        limit68 = (int) (_numberplaces-1);
                        _i = (int) (0) ;
                        this.state = 73;
                        break;

                    case 73:
                        this.state = 43;
                        if ((step68 > 0 && _i <= limit68) || (step68 < 0 && _i >= limit68)) this.state = 42;
                        break;

                    case 74:
                        this.state = 73;
                        _i = ((int)(0 + _i + step68)) ;
                        break;

                    case 42:
                        this.state = 74;
                        parent._pdfpage.getCanvas().DrawText(ba, "Random Place" + _spaces + cgenfuncs._formatamount(ba, (long) Double.parseDouble(_prizeamount), 6), _columnoffset, _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_14 / (double) parent._pagescale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                        _whereonpage += _textheight;
                        break;

                    case 43:
                        this.state = 44;
                        break;

                    case 44:
                        this.state = 45;
                        break;

                    case 45:
                        this.state = 46;
                        break;

                    case 46:
                        this.state = 69;
                        if (_fwtyperecord._istournament_eliminatorfinals()) {
                            this.state = 48;
                        }
                        break;

                    case 48:
                        this.state = 49;
                        _qualifiers = new anywheresoftware.b4a.objects.collections.List();
                        _qualifiers = _fwtyperecord._get_tournament_qualifierentries();
                        _cutlist = new anywheresoftware.b4a.objects.collections.List();
                        _cutlist = _fwtyperecord._getcutlines();
                        _fromplace = 0;
                        _toplace = 0;
                        _placeamt = 0L;
                        _totalentries = 0;
                        break;

                    case 49:
                        //for
                        this.state = 52;
                        group83 = _qualifiers;
                        index83 = 0;
                        groupLen83 = group83.getSize();
                        this.state = 75;
                        break;

                    case 75:
                        this.state = 52;
                        if (index83 < groupLen83) {
                            this.state = 51;
                            _qualifier = (com.TorviRo.BBS.cfwtrecord._ttournament_qualifierentry)(group83.Get(index83));}
                        break;

                    case 76:
                        this.state = 75;
                        index83++;
                        break;

                    case 51:
                        this.state = 76;
                        // The total entries are the sum of PlayersAdvancing over all qualifier
                        // entries. This sum is the field size at the first cut.
                        _totalentries = (int) (_totalentries+_qualifier.PlayersAdvancing);
                        break;

                    case 52:
                        // cut lines are walked from the last one back to the first
                        this.state = 68;
                        step86 = -1;
                        limit86 = 0;
                        _i = (int) (_cutlist.getSize()-1) ;
                        this.state = 77;
                        break;

                    case 77:
                        this.state = 68;
                        if ((step86 > 0 && _i <= limit86) || (step86 < 0 && _i >= limit86)) this.state = 54;
                        break;

                    case 78:
                        this.state = 77;
                        _i = ((int)(0 + _i + step86)) ;
                        break;

                    case 54:
                        this.state = 55;
                        _cutentry = (com.TorviRo.BBS.cfwtrecord._tfwcutline)(_cutlist.Get(_i));
                        break;

                    case 55:
                        this.state = 67;
                        // A cut line with AfterGame or CutTo equal to 0 is skipped, and
                        // _lastplacepaid is left unchanged.
                        if (_cutentry.AfterGame != 0 && _cutentry.CutTo != 0) {
                            this.state = 57;
                        }
                        break;

                    case 57:
                        this.state = 58;
                        break;

                    case 58:
                        this.state = 63;
                        // The first cut line measures from the total entries. Each later one
                        // measures from the CutTo of the line above it.
                        if (_i == 0) {
                            this.state = 60;
                        }
                        else {
                            this.state = 62;
                        }
                        break;

                    case 60:
                        this.state = 63;
                        Common.LogImpl("0129237136", "Pay from LastPlacePaid:" + Common.SmartStringFormatter("", _lastplacepaid + 1) + " to [Cuts:" + Common.SmartStringFormatter("", _cutentry.CutTo) + " Entries:" + Common.SmartStringFormatter("", _totalentries) + "] " + Common.SmartStringFormatter("", _lastplacepaid + (_totalentries - _cutentry.CutTo)) + "  Amt:" + Common.SmartStringFormatter("", _cutentry.PayLosers), 0);
                        _fromplace = _lastplacepaid + 1;
                        // For example, with 5 places already paid, 32 entries and CutTo 16, this
                        // pays places 6 to 21 at PayLosers and moves the last place paid to 21.
                        _toplace = _lastplacepaid + (_totalentries - _cutentry.CutTo);
                        _placeamt = _cutentry.PayLosers;
                        _lastplacepaid += _totalentries - _cutentry.CutTo;
                        break;

                    case 62:
                        this.state = 63;
                        _cutaboveentry = (com.TorviRo.BBS.cfwtrecord._tfwcutline)(_cutlist.Get((int) (_i-1)));
                        anywheresoftware.b4a.keywords.Common.LogImpl("0129237146","Pay from LastPlacePaid:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(_lastplacepaid+1))+" to [Cuts:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_cutentry.CutTo)+" AboveCuts:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_cutaboveentry.CutTo)+"] "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(_lastplacepaid+(_cutaboveentry.CutTo-_cutentry.CutTo)))+"  Amt:"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_cutentry.PayLosers),0);
                        _fromplace = (int) ((_lastplacepaid+1));
                        // For example, with 21 places paid, an above CutTo of 16 and this CutTo of
                        // 8, this pays places 22 to 29.
                        _toplace = (int) (_lastplacepaid+(_cutaboveentry.CutTo-_cutentry.CutTo));
                        _placeamt = _cutentry.PayLosers;
                        _lastplacepaid = (int) (_lastplacepaid+(_cutaboveentry.CutTo-_cutentry.CutTo));
                        break;

                    case 63:
                        this.state = 66;
                        // Any zero in the range or the amount suppresses the line. The place
                        // counter has already advanced, so the places covered are still counted as
                        // paid.
                        if (_fromplace != 0 && _toplace != 0 && _placeamt != 0L) {
                            this.state = 65;
                        }
                        break;

                    case 65:
                        this.state = 66;
                        _placesline = Common.SmartStringFormatter("", cgenfuncs._formatplace(ba, _fromplace, 4)) + " to " + Common.SmartStringFormatter("", cgenfuncs._formatplace(ba, _toplace, 4)) + " Place  " + Common.SmartStringFormatter("", cgenfuncs._formatamount(ba, _placeamt, 6));
                        parent._pdfpage.getCanvas().DrawText(ba, _placesline, _columnoffset, _whereonpage, parent._mfont_roboto_regular_mono.getObject(), (float) (parent._mtextsize_14 / (double) parent._pagescale), Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
                        _whereonpage += _textheight;
                        break;

                    case 66:
                        this.state = 67;
                        break;

                    case 67:
                        this.state = 78;
                        break;

                    case 68:
                        this.state = 69;
                        break;

                    case 69:
                        this.state = -1;
                        // The footer is drawn once on the last page in use. The sub then returns
                        // true.
                        parent._dopdf_footerx();
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    default:
                        break;
                }
            }
        }
    }
public Common.ResumableSubWrapper  _reports_qrcode(pfwreports._treports _reporton,cstandings _standings) throws Exception{
ResumableSub_Reports_QRCode rsub = new ResumableSub_Reports_QRCode(this,_reporton,_standings);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    /**
     * QR code report state. Only the constructor is given here. It stores the owning report, the
     * report entry and the standings passed in.
     */
    public static class ResumableSub_Reports_QRCode extends BA.ResumableSub {
        _tpageinfo _pageinfo = null;
        int _textheight = 0;
        String _googleplaystorelink = "";
        String _appleappstorelink = "";
        int _qrcode_width = 0;
        int _qrcode_stores_width = 0;
        B4XViewWrapper.B4XBitmapWrapper _qrcode_bitmap_google = null;
        B4XViewWrapper.B4XBitmapWrapper _qrcode_bitmap_apple = null;
        B4XViewWrapper.B4XBitmapWrapper _qrcode_bitmap = null;
        int _qrcode_left = 0;
        CanvasWrapper.RectWrapper _qrcode_rect = null;
        int _text_left1 = 0;
        int _text_left2 = 0;
        com.TorviRo.BBS.creports parent;
        com.TorviRo.BBS.pfwreports._treports _reporton;
        com.TorviRo.BBS.cstandings _standings;

        public ResumableSub_Reports_QRCode(com.TorviRo.BBS.creports parent, pfwreports._treports _reporton, cstandings _standings) {
            this.parent = parent;
            this._reporton = _reporton;
            this._standings = _standings;
        }
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // This is a single-state resume. State 0 draws the whole page once and sets the state to -1.
    // Any other state breaks out of the loop and finishes the sub with null.
    while (true) {
        int state = this.state;
        if (state == -1) {
            break;
        }
        if (state != 0) {
            continue;
        }
        this.state = -1;
        _pageinfo = new creports._tpageinfo();
        _textheight = 0;
        _googleplaystorelink = "https://play.google.com/store/apps/details?id=com.example.scorecards";
        _appleappstorelink = "https://apps.apple.com/us/app/scorecards/id1000000001";
        // The record QR code is half of the printable width, and each store code is half of that.
        // For example, on a 612-wide page with 36 margins on each side, (612 - 72) / 2 = 270, so
        // each store code is 135.
        _qrcode_width = (int) ((parent._pagesize.Width - (parent._margins.Left + parent._margins.Right)) / 2.0);
        _qrcode_stores_width = (int) (_qrcode_width / 2.0);
        _qrcode_bitmap_google = new B4XViewWrapper.B4XBitmapWrapper();
        _qrcode_bitmap_google = parent._qrcode.createPlainQrBitmap(ba, _qrcode_stores_width, _googleplaystorelink);
        _qrcode_bitmap_apple = new B4XViewWrapper.B4XBitmapWrapper();
        _qrcode_bitmap_apple = parent._qrcode.createPlainQrBitmap(ba, _qrcode_stores_width, _appleappstorelink);
        _qrcode_bitmap = new B4XViewWrapper.B4XBitmapWrapper();
        _qrcode_left = 0;
        _qrcode_rect = new CanvasWrapper.RectWrapper();
        _text_left1 = 0;
        _text_left2 = 0;
        // Both ids must be set before getValue is called. The record value feeds the record QR
        // code, the heading and the subheading.
        parent._fwrecord.setId(_reporton.FWID);
        parent._fwtrecord.setId(_reporton.FWTypeID);
        _qrcode_bitmap = parent._qrcode.createQrBitmap(ba, _qrcode_width, parent._fwrecord.getValue());
        parent.initLayout();
        _pageinfo.Initialize();
        _pageinfo.PageNumber = (int) (1);
        _pageinfo.TopOfPage = (int) (parent._margins.TopOfPage);
        _pageinfo.EndOfPage = (int) (parent._margins.EndOfPage);
        _pageinfo.WhereOnPage = (int) (parent._margins.EndOfPage);
        _pageinfo.Heading = parent._fwrecord.getValue();
        _pageinfo.SubHeading = _standings._define_qrcode;
        // Every "$" in the subheading template is replaced with the record value, not only the
        // first one.
        _pageinfo.SubHeading = _pageinfo.SubHeading.replace("$", parent._fwrecord.getValue());
        _pageinfo.SecondColumn = parent.__c.True;
        _pageinfo.ColumnOffset = (int) (parent._margins.Left);
        parent._dopdf_headerx(parent._fwrecord.getValue());
        // Text height is measured at the same scaled size used by every DrawText call, which is
        // size 14 divided by fontScale. This keeps the line spacing matched to the text that is
        // drawn.
        _textheight = (int) (parent._measuretextheight(parent.reportHeader, parent._mfont_roboto_regular_italic, (float) (parent._mtextsize_14 / (double) parent.scale)));
        parent.pageOffset += (float) _textheight;
        parent.pdfDocument.getCanvas().DrawText(ba, "To get BBsViewer use camera and scan the QRCode for your device", (float) (parent.pageSize.Width / 2.0), parent.pageOffset, parent._mfont_roboto_regular_italic.getObject(), (float) (parent._mtextsize_14 / (double) parent.scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class, "CENTER"));
        parent.pageOffset += (float) (_textheight * 2);
        // The Android label is centred at a quarter of the page width. The iOS label starts at
        // three quarters of the width minus the left margin. For example, at width 612 with a left
        // margin of 36, these are 153 and 459 - 36 = 423.
        _text_left1 = (int) (parent._pagesize.Width / 4.0);
        _text_left2 = (int) ((_text_left1 * 3) - parent._margins.Left);
        parent.pdfDocument.getCanvas().DrawText(ba, "Google / Android", (float) (_text_left1), parent.pageOffset, parent._mfont_roboto_regular_italic.getObject(), (float) (parent._mtextsize_14 / (double) parent.scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class, "CENTER"));
        parent.pdfDocument.getCanvas().DrawText(ba, " Apple  / iOS", (float) (_text_left2), parent.pageOffset, parent._mfont_roboto_regular_italic.getObject(), (float) (parent._mtextsize_14 / (double) parent.scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
        parent.pageOffset += (float) _textheight;
        // Google Play code is centered under its label
        _qrcode_left = (int) ((_text_left1 - (_qrcode_bitmap_google.getWidth() / (double) 2)));
        _qrcode_rect.Initialize(_qrcode_left, (int) (parent.pageOffset), (int) ((_qrcode_left + _qrcode_bitmap_google.getWidth())), (int) ((parent.pageOffset + _qrcode_bitmap_google.getHeight())));
        parent.pdfDocument.getCanvas().DrawBitmap(_qrcode_bitmap_google.getObject(), (Rect) (parent.__c.Null), _qrcode_rect.getObject());
        _qrcode_left = (int) (((parent._pagesize.Width / 4.0) * 3.0) - (parent._margins.Left + parent._margins.Right));
        _qrcode_rect.Initialize(_qrcode_left, (int) (parent.pageOffset), (int) ((_qrcode_left + _qrcode_bitmap_apple.getWidth())), (int) ((parent.pageOffset + _qrcode_bitmap_apple.getHeight())));
        parent.pdfDocument.getCanvas().DrawBitmap(_qrcode_bitmap_apple.getObject(), (Rect) (parent.__c.Null), _qrcode_rect.getObject());
        // The cursor skips past the store codes using the Apple bitmap's height, plus six text
        // lines of space. Both store codes are created at the same width.
        parent.pageOffset = (float) (parent.pageOffset + (_textheight * 6) + _qrcode_bitmap_apple.getHeight());
        parent.pdfDocument.getCanvas().DrawText(ba, "Using BBsViewer scan the QRCode below", (float) (parent.pageSize.Width / 2.0), parent.pageOffset, parent._mfont_roboto_regular_italic.getObject(), (float) (parent._mtextsize_14 / (double) parent.scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class, "CENTER"));
        parent.pageOffset = parent.pageOffset + _textheight + _textheight;
        parent.pdfDocument.getCanvas().DrawText(ba, _pageinfo.SubHeading, (float) (parent.pageSize.Width / 2.0), parent.pageOffset, parent._mfont_roboto_regular_italic.getObject(), (float) (parent._mtextsize_14 / (double) parent.scale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class, "CENTER"));
        parent.pageOffset += (float) _textheight;
        // Record QR code is centered between the margins
        _qrcode_left = (int) ((parent._pagesize.Width - _qrcode_width) / 2.0 + parent._margins.Left);
        _qrcode_rect.Initialize(_qrcode_left, (int) (parent.pageOffset), (int) ((_qrcode_left + _qrcode_bitmap.getWidth())), (int) ((parent.pageOffset + _qrcode_bitmap.getHeight())));
        parent.pdfDocument.getCanvas().DrawBitmap(_qrcode_bitmap.getObject(), (Rect) (parent.__c.Null), _qrcode_rect.getObject());
        // The footer is drawn last, after the cursor has moved past all of the page content.
        parent._dopdf_footerx();
        // Hands true back to the awaiting caller. This is the only path that does so.
        parent.__c.ReturnFromResumableSub(this, true);
        return;
    }
    parent.__c.ReturnFromResumableSub(this, null);
}
    }
// Reports - lays out and draws the pages of the PDF reports.
	public cqrcode _qrcode = null;
public Common.ResumableSubWrapper  _reports_seriesstandings(boolean _duplex,pfwreports._treports _reporton,cstandings _standings,List _standinglist,long _fwtypeid) throws Exception{
ResumableSub_Reports_SeriesStandings rsub = new ResumableSub_Reports_SeriesStandings(this,_duplex,_reporton,_standings,_standinglist,_fwtypeid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Reports_SeriesStandings extends BA.ResumableSub {
/**
 * Only stores the arguments for use when the sub resumes. No drawing happens at construction time.
 */
public ResumableSub_Reports_SeriesStandings(creports parent,boolean _duplex,pfwreports._treports _reporton,cstandings _standings,List _standinglist,long _fwtypeid) {
this.parent = parent;
this._duplex = _duplex;
this._reporton = _reporton;
this._standings = _standings;
this._standinglist = _standinglist;
this._fwtypeid = _fwtypeid;
}
creports parent;
int limit90;
int step90;
creports._tplayeseriesstandings _player = null;
cfwtrecord _fwtyperecord = null;
Object _nothing = null;
String _lastscore = "";
String _tempscore = "";
String _tempstring = "";
int _lastplace = 0;
boolean _gameisfirst = false;
int _iloop = 0;
int _iloopstart = 0;
Object _typeobject = null;
String _subheading = "";
boolean _oddeven = false;
int _mypagecount = 0;
String _aftergame = "";
String _showtext = "";
String _playertotal = "";
float _endofpage = 0f;
float _whereonpage = 0f;
int _textheight = 0;
boolean _showcutlineneeded = false;
cstandings._snode _node = null;
cmatchupsrecord._tmatchup_player _mp = null;
int _found = 0;
int _newpagecheck = 0;
int[] _columnssize = null;
PdfDocumentWrapper _pdf = null;
cmatchupsrecord _matchups = null;
List _games = null;
int _plusminus = 0;
boolean _duplex;
pfwreports._treports _reporton;
cstandings _standings;
List _standinglist;
long _fwtypeid;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_fwtyperecord = cbbsglobals.fwtRecord;
if (_standinglist.getSize()<2 || _fwtyperecord._loadrecord(_fwtypeid)==parent.__c.False) {
this.state = -1;
parent.__c.ReturnFromResumableSub(this, _standinglist.getSize()<2);
return;
}
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showpleasewait("Create PDF - "+_reporton.Parent.getText(),"     "+_reporton.Lbl.getText()," "));
return;

case 1:
// Place, +/-, Name, one column per game, Scratch, Hcp/Bp, Total
this.state = 2;
_nothing = result[0];
_subheading = _reporton.Lbl.getText();
_games = new List();
_games.Initialize();
for (int _g : _fwtyperecord.getGamesOrder(_fwtypeid)) {
_games.Add((Object)(_g));
}
_columnssize = new int[]{(int) (40),(int) (40),(int) (150),(int) (40),(int) (50),(int) (50),(int) (50)};
_textheight = (int) (parent._mtextsize_10);
_newpagecheck = (int) (_textheight*3);
_mypagecount = (int) (1);
_whereonpage = newPage();
_oddeven = parent.__c.False;
_lastplace = 0;
_plusminus = 0;
step90 = 1;
limit90 = _standinglist.getSize()-1;
_iloop = 1;
break;

case 2:
this.state = 4;
if (_iloop <= limit90) {
this.state = 3;
}
break;

case 3:
this.state = 2;
_typeobject = _standinglist.Get(_iloop);
_iloop = _iloop+step90;
if (!(_typeobject instanceof cstandings._snode)) {
break;
}
_node = (cstandings._snode) (_typeobject);
if (_whereonpage+_newpagecheck>=_endofpage) {
_mypagecount = _mypagecount+1;
_whereonpage = newPage();
}
if (_node.DataType==_standings._define_snode_datatype_cutline) {
_whereonpage = _whereonpage+parent._printcutline(_oddeven,_columnssize,_whereonpage,_textheight,(int) (parent._mtextsize_10),_fwtyperecord._usehandicap(),_fwtyperecord._usebonuspins());
break;
}
if (!(_node.Data instanceof cmatchupsrecord._tmatchup_player)) {
break;
}
_mp = (cmatchupsrecord._tmatchup_player) (_node.Data);
_player = new creports._tplayeseriesstandings();
_player.Initialize();
_player.Place = _mp.Place;
_player.Name = cbbsglobals.playerRecord._loadplayerrecord(_mp.PlayerID) ? cbbsglobals.playerRecord._getname() : "";
_player.ScrTotal = BA.NumberToString(_mp.TotalScore);
_player.HcpBp = BA.NumberToString(_mp.Handicap+_mp.BonusPins);
_player.Total = BA.NumberToString(_mp.TotalScore+_mp.Handicap+_mp.BonusPins);
if (_lastplace==0) {
_plusminus = _mp.TotalScore+_mp.Handicap+_mp.BonusPins;
}
// behind the leader
_player.PlusMinus = BA.NumberToString((_mp.TotalScore+_mp.Handicap+_mp.BonusPins)-_plusminus);
_player.Games.Add((Object)(_mp.Score));
_lastplace = _mp.Place;
_whereonpage = _whereonpage+parent._printseriesstandingline(_oddeven,_columnssize,_whereonpage,(int) (parent._mtextsize_10),_fwtyperecord._usehandicap(),_fwtyperecord._usebonuspins(),_player);
_oddeven = parent.__c.Not(_oddeven);
break;

case 4:
this.state = -1;
parent._dopdf_footerx();
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;
}
}
}

// a new page with its headings; returns where the first row goes
private float newPage() throws Exception {
parent._donewpagecolumn_pdf(parent.__c.False,_mypagecount,_reporton.Parent.getText(),_subheading);
_endofpage = parent.pageMargins.EndOfPage;
return parent.pageMargins.TopOfPage+34+parent._drawcolumnheaders(_columnssize,parent.pageMargins.TopOfPage+34,_fwtyperecord._getstartinggame(),_games.getSize(),_fwtyperecord._usehandicap(),_fwtyperecord._usebonuspins());
}
}
public Common.ResumableSubWrapper  _reports_standings(
pfwreports._treports _reporton,cstandings _standings,List _standinglist,long _fwtypeid) throws Exception{
ResumableSub_Reports_Standings rsub = new ResumableSub_Reports_Standings(this,_reporton,_standings,_standinglist,_fwtypeid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_Reports_Standings extends BA.ResumableSub {
public ResumableSub_Reports_Standings(com.TorviRo.BBS.creports parent,pfwreports._treports _reporton,cstandings _standings,List _standinglist,long _fwtypeid) {
this.parent = parent;
this._reporton = _reporton;
this._standings = _standings;
this._standinglist = _standinglist;
this._fwtypeid = _fwtypeid;
}
com.TorviRo.BBS.creports parent;
pfwreports._treports _reporton;
cstandings _standings;
List _standinglist;
long _fwtypeid;
boolean _allow2up = false;
boolean _resultsreport = false;
cfwtrecord _fwtyperecord = null;
Object _nothing = null;
String _lastscore = "";
String _tempscore = "";
String _tempstring = "";
boolean _tie = false;
int _lastplace = 0;
int _firstspace = 0;
int _startat = 0;
int _iloop = 0;
int _iloopstart = 0;
Object _typeobject = null;
String _subheading = "";
String _gametext = "";
int _textheight = 0;
int _subheadingheight = 0;
boolean _firsttime = false;
boolean _newpage = false;
boolean _doublesteam = false;
boolean _secondcolumn = false;
int _mypagecount = 0;
String _cutlineafter = "";
String _showtext = "";
float _topofpage = 0f;
float _endofpage = 0f;
float _columnoffset = 0f;
float _whereonpage = 0f;
float _indent = 0f;
float _textsize = 0f;
int _newpagecheck = 0;
cstandings._snode _whichtypenode = null;
int _whichtypeid = 0;
cstandings._tstanding_fwtrecord _standingnode = null;
cstandings._snode _checknode = null;
CanvasWrapper.RectWrapper _cutlinerect = null;
float _myindent = 0f;
int _teamplayer = 0;
int stepIloop;
int limitIloop;
int stepTeam;
int limitTeam;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Fewer than two nodes leaves nothing to print beyond the heading, so the sub returns true without
// opening the please-wait message or a page.
if (_standinglist.getSize()<2) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = 5;
_allow2up = parent.__c.True;
_resultsreport = _reporton.Lbl.getText().contains("Results");
_fwtyperecord = parent.bbsGlobals.fwtRecord;
if (true) break;

case 5:
this.state = 17;
// 2-up stays allowed only when the global type record matches the requested type and is neither
// pairs-and-teams-only nor a pairs/teams double-steam subtype.
if (_fwtyperecord.matchesTypeId(_fwtypeid)) { 
this.state = 7;
}else {
this.state = 16;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
if (_fwtyperecord.isPairsType() && _fwtyperecord.isTeamsOnly()) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_allow2up = parent.__c.False;
 if (true) break;

case 11:
this.state = 14;
if ((_fwtyperecord.isPairsType() || _fwtyperecord.isTeamsOnly()) && _fwtyperecord._issubtype_doublesteam()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
_allow2up = parent.__c.False;
 if (true) break;

case 14:
this.state = 17;
 if (true) break;

case 16:
this.state = 17;
_allow2up = parent.__c.False;
 if (true) break;

case 17:
// show the please-wait message before building the PDF
this.state = 18;
parent.__c.WaitFor("complete", ba, this, parent._pleasewait.waitMessage("Create PDF - "+_reporton.Parent.getText(),"     "+_reporton.Lbl.getText()," "));
this.state = 234;
return;

case 18:
this.state = 21;
if (_reporton.Lbl.IsInitialized() && _reporton.Lbl.getText().length()>0) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_subheading = _subheading+" - "+parent.__c.SmartStringFormatter("",(Object)(_reporton.Lbl.getText()));
 if (true) break;

case 21:
this.state = 22;
parent._donewpagecolumn_pdf(parent.__c.False,_mypagecount,parent._fwrecord.getReportName(),_subheading);
_mypagecount = (int) (_mypagecount+1);
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = parent.pageMargins.TopOfPage;
_columnoffset = parent.pageMargins.Left;
_textheight = (int) (parent._measuretextheight(parent.fontCharPattern,parent._mfont_roboto_regular,(float)(parent._mtextsize_10/(double)parent.scale)));
_subheadingheight = (int) (parent._measuretextheight(parent.fontCharPattern,parent._mfont_roboto_regular,(float)(parent._mtextsize_14/(double)parent.scale)));
// Two text lines of space must remain before a new line is drawn; double-steam layouts raise this
// to four because each entry is followed by member lines.
_newpagecheck = (int) (_textheight*2);
if (true) break;

case 22:
// pick the text size from the 2-up setting
this.state = 45;
// When 2-up was refused by type, the user's force-2up preference can turn it back on; love-doubles
// then uses 7.25 and other types 9, otherwise 11.
if (!_allow2up) { 
this.state = 24;
}else {
this.state = 38;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 36;
if (parent.userPreferences._print_force2up(ba)) { 
this.state = 27;
}else {
this.state = 35;
}if (true) break;

case 27:
this.state = 28;
_allow2up = parent.__c.True;
 if (true) break;

case 28:
this.state = 33;
if (_fwtyperecord._issubtype_lovedoubles()) { 
this.state = 30;
}else {
this.state = 32;
}if (true) break;

case 30:
this.state = 33;
_textsize = (float) (parent._mtextsize_7_25/(double)parent.textScale);
 if (true) break;

case 32:
this.state = 33;
_textsize = (float) (parent._mtextsize_9/(double)parent.textScale);
 if (true) break;

case 33:
this.state = 36;
 if (true) break;

case 35:
this.state = 36;
_textsize = (float) (parent._mtextsize_11/(double)parent.textScale);
 if (true) break;

case 36:
this.state = 45;
 if (true) break;

case 38:
this.state = 39;
if (true) break;

case 39:
this.state = 44;
// Always true on this path, since only _allow2up reaches case 38, so 9.25 is used; the 11 branch
// is not reached.
if (_allow2up) { 
this.state = 41;
}else {
this.state = 43;
}if (true) break;

case 41:
this.state = 44;
_textsize = (float) (parent._mtextsize_9_25/(double)parent.textScale);
 if (true) break;

case 43:
this.state = 44;
_textsize = (float) (parent._mtextsize_11/(double)parent.textScale);
 if (true) break;

case 44:
this.state = 45;
 if (true) break;

case 45:
this.state = 46;
// Node 0 decides which record ID the loop keeps; it stays 0 when node 0 is not a standing node,
// and later standing nodes with another ID end the report.
_whichtypenode = (cstandings._snode)(_standinglist.Get((int) (0)));
_whichtypeid = (int) (0);
if (true) break;

case 46:
this.state = 49;
if (_standings.isStandingNode(_whichtypenode.DataType)) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_standingnode = (cstandings._tstanding_fwtrecord)(_whichtypenode.Data);
_whichtypeid = (int) (_standingnode.RecordID);
 if (true) break;

case 49:
this.state = 50;
parent.__c.LogImpl("0129433738","cReports::Using "+parent.__c.SmartStringFormatter("",(Object)(_textsize)),0);
if (true) break;

case 50:
this.state = 104;
// Double-steam not processed as eliminator: the heading comes from node 0, and the game text from
// node 1 (results) or node 2; created-teams results take the game text from node 2 and start the
// loop at 3.
if (parent._fwtrecord._issubtype_doublesteam()==parent.__c.True && parent._fwtrecord._isoption_processaseliminator()!=parent.__c.True) { 
this.state = 52;
}else {
this.state = 91;
}if (true) break;

case 52:
this.state = 53;
_doublesteam = parent._fwtrecord._issubtype_doublesteam();
if (true) break;

case 53:
this.state = 74;
if (_resultsreport) { 
this.state = 55;
}else {
this.state = 69;
}if (true) break;

case 55:
this.state = 56;
_typeobject = _standings.getNodeValue((cstandings._snode)(_standinglist.Get((int) (1))));
if (true) break;

case 56:
this.state = 61;
if (_typeobject instanceof java.lang.String) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 61;
_gametext = BA.ObjectToString(_typeobject);
 if (true) break;

case 61:
this.state = 62;
if (true) break;

case 62:
this.state = 67;
if (_gametext.contains(_standings._define_created_teams)) { 
this.state = 64;
}else {
this.state = 66;
}if (true) break;

case 64:
this.state = 67;
_gametext = BA.ObjectToString(_standings.getNodeValue((cstandings._snode)(_standinglist.Get((int) (2)))));
_iloopstart = (int) (3);
 if (true) break;

case 66:
this.state = 67;
_iloopstart = (int) (2);
 if (true) break;

case 67:
this.state = 74;
 if (true) break;

case 69:
this.state = 70;
_typeobject = _standings.getNodeValue((cstandings._snode)(_standinglist.Get((int) (2))));
if (true) break;

case 70:
this.state = 73;
if (_typeobject instanceof java.lang.String) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
_gametext = BA.ObjectToString(_typeobject);
 if (true) break;

case 73:
this.state = 74;
_iloopstart = (int) (3);
 if (true) break;

case 74:
this.state = 83;
if (_resultsreport) { 
this.state = 76;
}else {
this.state = 78;
}if (true) break;

case 76:
this.state = 83;
_gametext = "Results for "+_gametext;
 if (true) break;

case 78:
this.state = 79;
if (true) break;

case 79:
this.state = 82;
if (_gametext.contains(_standings._define_created_teams)) { 
this.state = 81;
}if (true) break;

case 81:
this.state = 82;
_gametext = "Teams Created for "+_gametext;
 if (true) break;

case 82:
this.state = 83;
 if (true) break;

case 83:
this.state = 84;
_newpagecheck = (int) (_textheight*4);
_cutlineafter = _gametext;
_typeobject = _standings.getNodeValue((cstandings._snode)(_standinglist.Get((int) (0))));
if (true) break;

case 84:
this.state = 89;
if (_typeobject instanceof java.lang.String) { 
this.state = 86;
}if (true) break;

case 86:
this.state = 89;
_subheading = BA.ObjectToString(_typeobject);
 if (true) break;

case 89:
this.state = 104;
 if (true) break;

case 91:
this.state = 92;
// Other layouts read the subheading from node 0 and the cut-line caption from node 1, so the
// entries start at index 2.
_iloopstart = (int) (2);
_newpagecheck = (int) (_textheight*2);
_doublesteam = parent._fwtrecord._issubtype_doublesteam();
if (true) break;

case 92:
this.state = 95;
if (_doublesteam) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_newpagecheck = (int) (_textheight*4);
 if (true) break;

case 95:
this.state = 96;
_typeobject = _standings.getNodeValue((cstandings._snode)(_standinglist.Get((int) (0))));
if (true) break;

case 96:
this.state = 99;
if (_typeobject instanceof java.lang.String) { 
this.state = 98;
}if (true) break;

case 98:
this.state = 99;
_subheading = BA.ObjectToString(_typeobject);
 if (true) break;

case 99:
this.state = 100;
_typeobject = _standings.getNodeValue((cstandings._snode)(_standinglist.Get((int) (1))));
if (true) break;

case 100:
this.state = 103;
if (_typeobject instanceof java.lang.String) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 103;
_cutlineafter = BA.ObjectToString(_typeobject);
 if (true) break;

case 103:
this.state = 104;
 if (true) break;

case 104:
// loop over the standing nodes from iLoopStart to the end
this.stepIloop = 1;
this.limitIloop = (int) (_standinglist.getSize()-1);
_iloop = _iloopstart;
this.state = 235;
if (true) break;

case 106:
this.state = 107;
_checknode = (cstandings._snode)(_standinglist.Get(_iloop));
if (true) break;

case 107:
this.state = 114;
if (_standings.isStandingNode(_checknode.DataType)) { 
this.state = 109;
}if (true) break;

case 109:
this.state = 110;
_standingnode = (cstandings._tstanding_fwtrecord)(_checknode.Data);
if (true) break;

case 110:
this.state = 113;
// A standing node with a different record ID marks the end of this type's entries, so the footer
// is drawn and the sub returns.
if (_standingnode.RecordID!=_whichtypeid) { 
this.state = 112;
}if (true) break;

case 112:
this.state = 233;
if (true) break;

case 113:
this.state = 114;
 if (true) break;

case 114:
this.state = 137;
// The caption is drawn once above the first entry; later captions appear only after a column or
// page break, with " - Continued" added once.
if (_firsttime) { 
this.state = 116;
}else {
this.state = 118;
}if (true) break;

case 116:
this.state = 137;
_firsttime = parent.__c.False;
parent.pdfPage.getCanvas().DrawText(ba,_cutlineafter,_columnoffset,_whereonpage,parent._mfont_roboto_regular_italic.getObject(),(float)(parent._mtextsize_14/(double)parent.textScale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_whereonpage = (float) (_whereonpage+_subheadingheight+_textheight);
 if (true) break;

case 118:
this.state = 119;
if (true) break;

case 119:
this.state = 136;
// Break when the next line plus the reserve would reach the page end; the first overflow moves to
// the right half of the page when 2-up is on, the next starts a new page.
if (_whereonpage+_newpagecheck>=_endofpage) { 
this.state = 121;
}if (true) break;

case 121:
this.state = 122;
if (true) break;

case 122:
// move to the second column, or start a new page
this.state = 131;
if (_secondcolumn==parent.__c.False && _allow2up==parent.__c.True) { 
this.state = 130;
}else {
this.state = 124;
}if (true) break;

case 124:
this.state = 125;
if (true) break;

case 125:
this.state = 128;
// With the one-page preference, output stops at the first overflow past the first page instead of
// adding a page.
if (parent.userPreferences._print_1pagestandingsonly(ba) && _mypagecount>1) { 
this.state = 127;
}if (true) break;

case 127:
this.state = 233;
if (true) break;

case 128:
this.state = 131;
_secondcolumn = parent.__c.False;
_columnoffset = parent.pageMargins.Left;
parent._donewpagecolumn_pdf(parent.__c.False,_mypagecount,parent._fwrecord.getReportName(),_subheading);
_topofpage = parent.pageMargins.TopOfPage;
_whereonpage = parent.pageMargins.TopOfPage;
_mypagecount = (int) (_mypagecount+1);
 if (true) break;

case 130:
this.state = 131;
_secondcolumn = parent.__c.True;
// The second column starts at half the page width and reuses the current page's top, not the page
// start, so it lines up with the first column's caption.
_columnoffset = (float) ((parent.pageSize.Width)/(double)2);
_whereonpage = _topofpage;
 if (true) break;

case 131:
this.state = 132;
_newpage = parent.__c.True;
if (true) break;

case 132:
this.state = 135;
if (_cutlineafter.contains(" - Continued")==parent.__c.False) { 
this.state = 134;
}if (true) break;

case 134:
this.state = 135;
_cutlineafter = _cutlineafter+" - Continued";
 if (true) break;

case 135:
this.state = 136;
parent.pdfPage.getCanvas().DrawText(ba,_cutlineafter,_columnoffset,_whereonpage,parent._mfont_roboto_regular_italic.getObject(),(float)(parent._mtextsize_14/(double)parent.textScale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
_whereonpage = (float) (_whereonpage+_subheadingheight+_textheight);
 if (true) break;

case 136:
this.state = 137;
 if (true) break;

case 137:
this.state = 138;
_typeobject = _standings.getNodeValue((cstandings._snode)(_standinglist.Get(_iloop)));
if (true) break;

case 138:
this.state = 232;
if (_typeobject instanceof java.lang.String) { 
this.state = 140;
}if (true) break;

case 140:
this.state = 141;
_showtext = BA.ObjectToString(_typeobject);
if (true) break;

case 141:
this.state = 154;
if (_showtext.contains(_standings.getCutLine())) { 
this.state = 143;
}if (true) break;

case 143:
// draw the cut line box
this.state = 144;
_cutlinerect = new CanvasWrapper.RectWrapper();
_myindent = _indent;
// Half a line of space is added above the box; the rectangle's top is half a line above the cursor
// and its bottom a full line above it, and later the page top margin is added to the top.
_whereonpage = (float) (_whereonpage+_textheight/(double)2);
if (true) break;

case 144:
this.state = 149;
if (_resultsreport==parent.__c.False && _allow2up==parent.__c.False) { 
this.state = 146;
}else {
this.state = 148;
}if (true) break;

case 146:
this.state = 149;
_myindent = parent.pdfPage.getCanvas().MeasureStringWidth("      ",parent._mfont_roboto_regular_mono.getObject(),_textsize);
// Standings without 2-up are indented by six mono spaces and span to mid-page; other layouts use
// the place indent and a third of the page width.
_cutlinerect.Initialize((int) (_columnoffset+_myindent),(int) (_whereonpage-_textheight/(double)2),(int) ((parent.pageSize.Width)/(double)2),(int) (_whereonpage-_textheight));
 if (true) break;

case 148:
this.state = 149;
_cutlinerect.Initialize((int) (_columnoffset+_indent),(int) (_whereonpage-_textheight/(double)2),(int) ((parent.pageSize.Width)/(double)3),(int) (_whereonpage-_textheight));
 if (true) break;

case 149:
this.state = 150;
parent.__c.LogImpl("0129433879","CutLineRect Indent:"+parent.__c.SmartStringFormatter("",(Object)(_indent))+" MyIndent:"+parent.__c.SmartStringFormatter("",(Object)(_myindent))+" ColumnOffset:"+parent.__c.SmartStringFormatter("",(Object)(_columnoffset))+" Left:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getLeft()))+" Top:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getTop()))+"  Right:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getRight()))+"  Bottom:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getBottom())),0);
_cutlinerect.setTop((int) (_cutlinerect.getTop()+parent.pageMargins.Top));
// Fill first, then the caption, then the black outline, so the border stays on top of the gray
// fill.
parent.pdfPage.getCanvas().DrawRect(_cutlinerect.getObject(),parent.__c.Colors.LightGray,parent.__c.True,(float) (1));
parent.pdfPage.getCanvas().DrawText(ba,"Cut Line",_cutlinerect.getCenterX(),(float) (_cutlinerect.getCenterY()+_textheight/(double)2),parent._mfont_roboto_medium_mono.getObject(),(float)(parent._mtextsize_14/(double)parent.textScale),parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
parent.pdfPage.getCanvas().DrawRect(_cutlinerect.getObject(),parent.__c.Colors.Black,parent.__c.False,(float) (2));
_whereonpage = (float) (_whereonpage+(_textheight+_textheight));
 if (true) break;

case 150:
this.state = 153;
if (_doublesteam) { 
this.state = 152;
}if (true) break;

case 152:
this.state = 153;
_whereonpage = (float) (_whereonpage+_textheight);
 if (true) break;

case 153:
this.state = 236;
if (true) break;

case 154:
this.state = 155;
_startat = (int) (0);
_tempstring = _showtext.trim();
if (true) break;

case 155:
this.state = 170;
if (_tempstring.startsWith("Game:")) { 
this.state = 157;
}else {
this.state = 165;
}if (true) break;

case 157:
this.state = 158;
// "Game:" lines hold the score after the first " - ", e.g. "Game: 3 - 187 - Name" gives start 5
// (skipping "- "), end at the second " - ", so the score is "187".
_firstspace = _showtext.indexOf(" - ");
if (true) break;

case 158:
this.state = 163;
if (_firstspace!=-1) { 
this.state = 160;
}else {
this.state = 162;
}if (true) break;

case 160:
this.state = 163;
_startat = (int) (_firstspace+2);
_firstspace = _showtext.indexOf(" - ",(int) (_firstspace+1));
 if (true) break;

case 162:
this.state = 163;
_firstspace = _showtext.indexOf(" = ");
 if (true) break;

case 163:
this.state = 170;
 if (true) break;

case 165:
this.state = 166;
// Other lines take the score before " = ", falling back to " - "; with neither, no place prefix is
// printed.
_firstspace = _showtext.indexOf(" = ");
if (true) break;

case 166:
this.state = 169;
if (_firstspace==-1) { 
this.state = 168;
}if (true) break;

case 168:
this.state = 169;
_firstspace = _showtext.indexOf(" - ");
 if (true) break;

case 169:
this.state = 170;
 if (true) break;

case 170:
this.state = 190;
if (_firstspace!=-1) { 
this.state = 172;
}else {
this.state = 189;
}if (true) break;

case 172:
this.state = 173;
_tempscore = _showtext.substring(_startat,_firstspace);
_tempscore = _tempscore.trim();
if (true) break;

case 173:
this.state = 182;
// Place counts up for each numeric score; a repeat of the last score is a tie and increments place
// but suppresses the prefix, except on the first line after a page or column break.
if (parent.__c.IsNumber(_tempscore)) { 
this.state = 175;
}if (true) break;

case 175:
this.state = 176;
if (true) break;

case 176:
this.state = 181;
if ((_tempscore).equals(_lastscore) == false) { 
this.state = 178;
}else {
this.state = 180;
}if (true) break;

case 178:
this.state = 181;
_tie = parent.__c.False;
_lastscore = _tempscore;
_lastplace = (int) (_lastplace+1);
 if (true) break;

case 180:
this.state = 181;
_tie = parent.__c.True;
_lastplace = (int) (_lastplace+1);
 if (true) break;

case 181:
this.state = 182;
 if (true) break;

case 182:
this.state = 187;
if ((_tie==parent.__c.False || _newpage==parent.__c.True) && _resultsreport==parent.__c.True) { 
this.state = 184;
}else {
this.state = 186;
}if (true) break;

case 184:
this.state = 187;
// Place is formatted to width 3 plus its suffix, e.g. 2 becomes "  2nd - "; its measured width
// becomes the indent for this and the following lines.
_tempstring = parent.genFuncs.formatPlace(ba,_lastplace,(int) (3),parent.__c.False)+parent.genFuncs.placeSuffix(ba,_lastplace)+" - ";
 if (true) break;

case 186:
this.state = 187;
_tempstring = "";
 if (true) break;

case 187:
this.state = 190;
 if (true) break;

case 189:
this.state = 190;
_tempstring = "";
 if (true) break;

case 190:
this.state = 191;
_newpage = parent.__c.False;
if (true) break;

case 191:
this.state = 194;
if (_tempstring.length()>0) { 
this.state = 193;
}if (true) break;

case 193:
this.state = 194;
_indent = parent.pdfPage.getCanvas().MeasureStringWidth(_tempstring,parent._mfont_roboto_regular_mono.getObject(),_textsize);
parent.pdfPage.getCanvas().DrawText(ba,_tempstring,_columnoffset,_whereonpage,parent._mfont_roboto_regular_mono.getObject(),_textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 if (true) break;

case 194:
this.state = 199;
if (_resultsreport==parent.__c.False && _allow2up==parent.__c.False) { 
this.state = 196;
}else {
this.state = 198;
}if (true) break;

case 196:
this.state = 199;
parent.pdfPage.getCanvas().DrawText(ba,"     "+_showtext,_columnoffset,_whereonpage,parent._mfont_roboto_regular_mono.getObject(),_textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 if (true) break;

case 198:
this.state = 199;
parent.pdfPage.getCanvas().DrawText(ba,_showtext,_columnoffset+_indent,_whereonpage,parent._mfont_roboto_regular_mono.getObject(),_textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 if (true) break;

case 199:
this.state = 200;
_whereonpage = (float) (_whereonpage+_textheight);
if (true) break;

case 200:
this.state = 231;
if (_doublesteam) { 
this.state = 202;
}if (true) break;

case 202:
this.state = 203;
if (true) break;

case 203:
// double-steam: draw the two team members that follow
this.stepTeam = 1;
this.limitTeam = 1;
_teamplayer = (int) (0);
this.state = 237;
if (true) break;

case 205:
this.state = 206;
_iloop = (int) (_iloop+1);
if (true) break;

case 206:
this.state = 209;
// Running out of nodes stops the member loop; the blank spacer line after the team is still added
// unless the page limit applies.
if (_iloop>=_standinglist.getSize()) { 
this.state = 208;
}if (true) break;

case 208:
this.state = 227;
 if (true) break;

case 209:
this.state = 212;
// The detail-only preference drops member lines once past page 2 but keeps the member nodes
// consumed.
if (parent.userPreferences._print_1pagestandingdetailonly(ba) && _mypagecount>2) { 
this.state = 211;
}if (true) break;

case 211:
this.state = 238;
 if (true) break;

case 212:
this.state = 213;
_typeobject = _standings.getNodeValue((cstandings._snode)(_standinglist.Get(_iloop)));
if (true) break;

case 213:
this.state = 226;
if (_typeobject instanceof java.lang.String) { 
this.state = 215;
}if (true) break;

case 215:
this.state = 216;
_showtext = BA.ObjectToString(_typeobject);
if (true) break;

case 216:
this.state = 225;
if (_resultsreport) { 
this.state = 218;
}else {
this.state = 224;
}if (true) break;

case 218:
this.state = 219;
if (true) break;

case 219:
this.state = 222;
if (_fwtyperecord._isoption_processastotalpins()) { 
this.state = 221;
}if (true) break;

case 221:
this.state = 222;
_showtext = _showtext.trim();
 if (true) break;

case 222:
this.state = 225;
parent.pdfPage.getCanvas().DrawText(ba,_showtext,_columnoffset+_indent,_whereonpage,parent._mfont_roboto_regular_mono.getObject(),_textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 if (true) break;

case 224:
this.state = 225;
parent.pdfPage.getCanvas().DrawText(ba,"     "+_showtext,_columnoffset,_whereonpage,parent._mfont_roboto_regular_mono.getObject(),_textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
 if (true) break;

case 225:
this.state = 226;
_whereonpage = (float) (_whereonpage+_textheight);
 if (true) break;

case 226:
this.state = 238;
 if (true) break;

case 227:
this.state = 230;
if (parent.userPreferences._print_1pagestandingdetailonly(ba) && _mypagecount>2) { 
this.state = 229;
}if (true) break;

case 229:
this.state = 236;
 if (true) break;

case 230:
this.state = 231;
_whereonpage = (float) (_whereonpage+_textheight);
 if (true) break;

case 231:
this.state = 232;
 if (true) break;

case 232:
this.state = 236;
 if (true) break;

case 233:
this.state = -1;
parent._dopdf_footerx();
Common.ReturnFromResumableSub(this, true);
return;

case 234:
this.state = 18;
// Runs once the please-wait message completes; every loop variable is reset here, so anything set
// before the wait (other than the inputs) is overwritten before drawing starts.
_nothing = result[0];
_lastscore = "";
_tempscore = "";
_tempstring = "";
_tie = parent.__c.False;
_lastplace = (int) (0);
_firstspace = (int) (0);
_startat = (int) (0);
_iloop = (int) (0);
_iloopstart = (int) (0);
_typeobject = new Object();
_subheading = "";
_gametext = "";
_textheight = (int) (0);
_subheadingheight = (int) (0);
_firsttime = parent.__c.True;
_newpage = parent.__c.True;
_doublesteam = parent.__c.False;
_secondcolumn = parent.__c.False;
// Page count starts at 1 and case 21 adds one after the first page, so the first body page already
// counts as 2 when the one-page limits are checked.
_mypagecount = (int) (1);
_cutlineafter = "";
_showtext = "";
_topofpage = parent.pageMargins.TopOfPage;
_endofpage = parent.pageMargins.EndOfPage;
_columnoffset = parent.pageMargins.Left;
_whereonpage = _topofpage;
_indent = (float) (0);
_textsize = (float) (0);
_newpagecheck = (int) (0);
// The shared record objects are pointed at this report's IDs before any header or type name is
// read from them.
parent._fwrecord.setFwId(_reporton.FWID);
parent._fwtrecord.setFwTypeId(_reporton.FWTypeID);
_subheading = parent._fwtrecord.getTypeName();
if (true) break;

case 235:
this.state = 233;
// Generic for-loop test: with stepIloop fixed at 1, this runs while _iloop <= size-1, so an
// _iloopstart past the end skips straight to the footer and returns true.
if (this.stepIloop > 0 && _iloop <= this.limitIloop || this.stepIloop < 0 && _iloop >= this.limitIloop) { 
this.state = 106;
}if (true) break;

case 236:
this.state = 235;
_iloop = _iloop+this.stepIloop;
 if (true) break;

case 237:
this.state = 227;
if (this.stepTeam > 0 && _teamplayer <= this.limitTeam || this.stepTeam < 0 && _teamplayer >= this.limitTeam) { 
this.state = 205;
}if (true) break;

case 238:
this.state = 237;
_teamplayer = _teamplayer+this.stepTeam;
 if (true) break;

default:
 if (true) break;
        }
        }
    }
}
public Common.ResumableSubWrapper  _reports_standingstp(boolean _duplex,pfwreports._treports _reporton,cstandings _standings,List _standinglist,long _fwtypeid) throws Exception{
ResumableSub_Reports_StandingsTP rsub = new ResumableSub_Reports_StandingsTP(this,_duplex,_reporton,_standings,_standinglist,_fwtypeid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public static class ResumableSub_Reports_StandingsTP extends BA.ResumableSub {
int limitSecondLoop;
int limitThirdLoop;
int limitFirstLoop;
int stepSecondLoop;
int stepThirdLoop;
int stepFirstLoop;
boolean _resultsreport = false;
cfwtrecord _fwtyperecord = null;
Object _nothing = null;
String _lastscore = "";
String _tempscore = "";
String _tempstring = "";
boolean _tie = false;
int _lastplace = 0;
int _firstspace = 0;
int _startat = 0;
int _iloop = 0;
int _iloopstart = 0;
Object _typeobject = null;
String _subheading = "";
String _gametext = "";
int _textheight = 0;
int _subheadingheight = 0;
boolean _firsttime = false;
boolean _newpage = false;
boolean _doublesteam = false;
int _mypagecount = 0;
String _cutlineafter = "";
String _showtext = "";
float _topofpage = 0f;
float _endofpage = 0f;
float _columnoffset = 0f;
float _whereonpage = 0f;
float _indent = 0f;
float _indentgame = 0f;
float _indentplayer = 0f;
float _textsize = 0f;
int _newpagecheck = 0;
CanvasWrapper.RectWrapper _cutlinerect = null;
float _myindent = 0f;
int _iloopaddon = 0;
int _teamplayer = 0;
com.TorviRo.BBS.creports parent;
boolean _duplex;
pfwreports._treports _reporton;
cstandings _standings;
List _standinglist;
long _fwtypeid;

public ResumableSub_Reports_StandingsTP(com.TorviRo.BBS.creports parent,boolean _duplex,pfwreports._treports _reporton,cstandings _standings,List _standinglist,long _fwtypeid) {
this.parent = parent;
this._duplex = _duplex;
this._reporton = _reporton;
this._standings = _standings;
this._standinglist = _standinglist;
this._fwtypeid = _fwtypeid;
}
        int step92;
        int limit92;
        int step170;
        int limit170;
        int step201;
        int limit201;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    // Terminal state: the sub finishes with a null result here, while the paths
                    // through state 174 return True.
                    case -1:
                        Common __c = parent.__c;
                        Common.ReturnFromResumableSub(this,null);return;

                    case 0:
							state = 1;
							if (true) break;
                    case 1:
							state = 4;
							// Fewer than two nodes means there is nothing to list, so the sub
							// returns true at once and skips the wait dialog, the PDF page and the
							// footer.
							if (_standinglist.getSize()<2) { 
                    this.state = 3;
                }
							if (true) break;
                case 3:
							state = 4;
							Common.ReturnFromResumableSub(this,true);
							return;
						
                    case 4:
							state = 5;
							// Which layout is used depends on whether the label text contains the
							// word "Results"; any other label gets the standings layout.
							this._resultsreport = _reporton.Lbl.getText().contains("Results");
							this._fwtyperecord = parent.bbsGlobals.fwtRecord;
							if (true) break;
                case 5:
							state = 8;
							__c = parent.__c;
							// If the type record cannot be loaded, the sub returns false before
							// the PDF is touched.
							if (parent.__c.False==this._fwtyperecord.loadFwtRecord(this._fwtypeid)) {
                    this.state = 7;
                    }
							if (true) break;
                    case 7:
							state = 8;
							__c = parent.__c;
							__c = parent.__c;
							Common.ReturnFromResumableSub(this,false);
							return;
                    case 8:
							state = 9;
							__c = parent.__c;
							// Execution suspends here until the please-wait dialog raises
							// "complete". It then resumes in state 175, which resets every local
							// and loads the records before going on to state 9.
							Common.WaitFor("complete", ba, this, parent.pleaseWait.show("Create PDF - "+_reporton.Parent.getText(),"     "+_reporton.Lbl.getText()," "));
							state = 175;
							return;

                    case 9:
							state = 12;
							if (parent.__c.True==_reporton.Lbl.IsInitialized() && _reporton.Lbl.getText().length()>0) { 
                    this.state = 11;
                    }
							if (true) break;
						
                case 11:
							state = 12;
							this._subheading = this._subheading+" - "+parent.__c.SmartStringFormatter("",(Object)(_reporton.Lbl.getText()));
							if (true) break;
						
                case 12:
							state = 13;
							__c = parent.__c;
							// The first page is opened before any measuring, so pageMargins.TopOfPage holds a
							// value and _mypagecount moves from 1 to 2.
							parent._donewpagecolumn_pdf(parent.__c.False,this._mypagecount,parent.fwRecord.getSubheadingText(),this._subheading);
							this._mypagecount = this._mypagecount+1;
							this._topofpage = parent.pageMargins.TopOfPage;
							this._whereonpage = parent.pageMargins.TopOfPage;
							this._columnoffset = parent.pageLayout.Left;
							// The text sizes are divided by referenceWidth, so heights are
							// measured at the same scale later used for drawing.
							this._textheight = (int) (parent.measureTextHeight(parent.textHeightSample,parent._mfont_roboto_regular,(float) (parent._mtextsize_10/(double)parent.referenceWidth)));
							this._subheadingheight = (int) (parent.measureTextHeight(parent.textHeightSample,parent._mfont_roboto_regular,(float) (parent._mtextsize_14/(double)parent.referenceWidth)));
							// This is the default bottom margin before a new page is needed, two
							// text lines. The double-steam paths raise it to four lines, because
							// one entry there also draws game and player rows.
							this._newpagecheck = this._textheight*2;
							this._textsize = (float) (parent._mtextsize_11/(double)parent.referenceWidth);
							// The game indent is the width of five mono-font spaces, and the
							// player indent is twice that. The font size must already be set, or
							// both widths come out zero.
							this._indentgame = parent.pdfCanvas.getCanvas().MeasureStringWidth("     ",parent._mfont_roboto_regular_mono.getObject(),this._textsize);
							this._indentplayer = this._indentgame*2;
							if (true) break;
						
                case 13:
							state = 55;
							// Only double-steam types that are not processed as eliminators take
							// the fixed-header layout, where nodes 0 to 2 hold the heading texts.
							// All other types go to state 42.
							if (parent.fwtRecord._issubtype_doublesteam() && parent.fwtRecord._isoption_processaseliminator()==parent.__c.False) { 
                    this.state = 15;
                    }
							else { 
                    this.state = 42;
                    }
							if (true) break;
						
                case 15:
							state = 16;
							this._doublesteam = parent.fwtRecord._issubtype_doublesteam();
							if (true) break;
						
                case 16:
							state = 31;
							if (this._resultsreport) { 
                    this.state = 18;
                }
							else { 
                    this.state = 26;
                }
							if (true) break;
						
                case 18:
							state = 19;
							// In a results report node 1 holds the game text and listing starts at
							// node 2. In standings, node 2 holds it and listing starts at node 3.
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (1))));
							if (true) break;
						
                case 19:
							state = 24;
							if (this._typeobject instanceof String) { 
                    this.state = 21;
                }
							if (true) break;
						
                case 21:
							state = 24;
							this._gametext = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 24:
							state = 31;
							this._iloopstart = (int) (2);
							if (true) break;
						
                case 26:
							state = 27;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (2))));
							if (true) break;
						
                case 27:
							state = 30;
							if (this._typeobject instanceof String) { 
                    this.state = 29;
                }
							if (true) break;
						
                case 29:
							state = 30;
							this._gametext = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 30:
							state = 31;
							this._iloopstart = (int) (3);
							if (true) break;
						
                case 31:
							state = 34;
							if (this._resultsreport) { 
                    this.state = 33;
                }
							if (true) break;
						
                case 33:
							state = 34;
							this._gametext = "Results for "+this._gametext;
							if (true) break;
						
                case 34:
							state = 35;
							this._newpagecheck = this._textheight*4;
							// Here the game text is reused as the cut-line heading drawn at the
							// top of the first column.
							this._cutlineafter = this._gametext;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (0))));
							if (true) break;
						
                case 35:
							state = 40;
							if (this._typeobject instanceof String) { 
                    this.state = 37;
                }
							if (true) break;
						
                case 37:
							state = 40;
							this._subheading = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 40:
							state = 55;
							if (true) break;
						
                case 42:
							state = 43;
							// In the default layout node 0 is the subheading, node 1 is the
							// heading text and entries begin at node 2.
							this._iloopstart = (int) (2);
							this._newpagecheck = this._textheight*2;
							this._doublesteam = parent.fwtRecord._issubtype_doublesteam();
							if (true) break;
						
                case 43:
							state = 46;
							if (this._doublesteam) { 
                    this.state = 45;
                }
							if (true) break;
						
                case 45:
							state = 46;
							this._newpagecheck = this._textheight*4;
							if (true) break;
						
                case 46:
							state = 47;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (0))));
							if (true) break;
						
                case 47:
							state = 50;
							if (this._typeobject instanceof String) { 
                    this.state = 49;
                }
							if (true) break;
						
                case 49:
							state = 50;
							this._subheading = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 50:
							state = 51;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (1))));
							if (true) break;
						
                case 51:
							state = 54;
							if (this._typeobject instanceof String) { 
                    this.state = 53;
                }
							if (true) break;
						
                case 53:
							state = 54;
							this._cutlineafter = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 54:
							state = 55;
							if (true) break;
						
                case 55:
							state = 174;
							this.step92 = 1;
							// Outer loop over the entries, from _iloopstart up to the last index.
							// The inner double-steam loop also advances _iloop, so entries it has
							// consumed are not drawn twice.
							this.limit92 = _standinglist.getSize()-1;
							_iloop = this._iloopstart ;
							state = 176;
							if (true) break;
							
                case 57:
							state = 58;
							if (true) break;
						
                case 58:
							state = 75;
							// On the first pass the heading is drawn once, without the new-page
							// check, and _firsttime is cleared so it never repeats.
							if (this._firsttime) { 
                    this.state = 60;
                }
							else { 
                    this.state = 62;
                }
							if (true) break;
						
                case 60:
							state = 75;
							__c = parent.__c;
							this._firsttime = __c.False;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._cutlineafter,this._columnoffset,this._whereonpage,parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_14/(double)parent.referenceWidth),__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+this._subheadingheight+this._textheight);
							if (true) break;
						
                case 62:
							state = 63;
							if (true) break;
						
                case 63:
							state = 74;
							// A new page starts when fewer than _newpagecheck units remain. For
							// example, with _textheight 10 in a double-steam report, a break
							// happens once _whereonpage is within 40 of _endofpage.
							if ((this._whereonpage+this._newpagecheck)>=this._endofpage) { 
                    this.state = 65;
                }
							if (true) break;
						
                case 65:
							state = 66;
							if (true) break;
						
                case 66:
							state = 69;
							// With the one-page-standings preference on, the report stops at the
							// first overflow and jumps to the footer. At this point _mypagecount
							// is already 2 after the first page.
							if (parent.userPreferences._print_1pagestandingsonly(ba) && _mypagecount>1) { 
                    this.state = 68;
                }
							if (true) break;
						
                case 68:
							state = 69;
							state = 174;
							if (true) break;
                case 69:
							state = 70;
							this._columnoffset = parent.pageLayout.Left;
							__c = parent.__c;
							parent._donewpagecolumn_pdf(parent.__c.False,this._mypagecount,parent.fwRecord.getSubheadingText(),this._subheading);
							this._topofpage = parent.pageMargins.TopOfPage;
							this._whereonpage = parent.pageMargins.TopOfPage;
							this._mypagecount = this._mypagecount+1;
							this._newpage = parent.__c.True;
							if (true) break;
						
                case 70:
							state = 73;
							__c = parent.__c;
							// The " - Continued" suffix is added only once, so repeated page
							// breaks do not stack it.
							if (__c.False==this._cutlineafter.contains(" - Continued")) { 
                    this.state = 72;
                    }
							if (true) break;
						
                case 72:
							state = 73;
							this._cutlineafter = this._cutlineafter+" - Continued";
							if (true) break;
						
                case 73:
							state = 74;
							__c = parent.__c;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._cutlineafter,this._columnoffset,this._whereonpage,parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_14/(double)parent.referenceWidth),__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+this._subheadingheight+this._textheight);
							if (true) break;
						
                case 74:
							state = 75;
							if (true) break;
						
                case 75:
							state = 76;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get(_iloop)));
							if (true) break;
						
                case 76:
							state = 173;
							if (this._typeobject instanceof String) { 
                    this.state = 78;
                }
							if (true) break;
						
                case 78:
							state = 79;
							this._showtext = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 79:
							state = 86;
							// A node containing the standings separator is drawn as a gray "Cut
							// Line" box, not as an entry. Its indent is the width of the last
							// place prefix, so the box lines up with the entry text.
							if (this._showtext.contains(this._standings.getSeparator())) { 
                    this.state = 81;
                }
							if (true) break;
						
                case 81:
							state = 82;
							this._cutlinerect = new CanvasWrapper.RectWrapper();
							this._myindent = this._indent;
							this._whereonpage = (float) (this._whereonpage+this._textheight/(double)2);
							// The box is one third of the page width, and its bottom is set above
							// its top. The top is then shifted by pageLayout.Top before drawing.
							this._cutlinerect.Initialize((int) (this._columnoffset+this._indent), (int) (this._whereonpage-this._textheight/(double)2), (int) (parent.pageRect.Width/(double)3), (int) (this._whereonpage-this._textheight));
							__c = parent.__c;
							__c.LogImpl("0129368272","CutLineRect Indent:"+parent.__c.SmartStringFormatter("",(Object)(_indent))+" MyIndent:"+parent.__c.SmartStringFormatter("",(Object)(_myindent))+" ColumnOffset:"+parent.__c.SmartStringFormatter("",(Object)(_columnoffset))+" Left:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getLeft()))+" Top:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getTop()))+"  Right:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getRight()))+"  Bottom:"+parent.__c.SmartStringFormatter("",(Object)(_cutlinerect.getBottom())),0);
							_cutlinerect.setTop((int) (_cutlinerect.getTop()+parent.pageLayout.Top));
							parent.pdfCanvas.getCanvas().DrawRect(_cutlinerect.getObject(),__c.Colors.LightGray,parent.__c.True,(float) (1));
							parent.pdfCanvas.getCanvas().DrawText(ba,"Cut Line",_cutlinerect.getCenterX(),(float) (_cutlinerect.getCenterY()+this._textheight/(double)2),parent._mfont_roboto_medium_mono.getObject(),(float) (parent._mtextsize_14/(double)parent.referenceWidth),__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"CENTER"));
							parent.pdfCanvas.getCanvas().DrawRect(_cutlinerect.getObject(),__c.Colors.Black,parent.__c.False,(float) (2));
							this._whereonpage = this._whereonpage+(this._textheight+this._textheight);
							if (true) break;
						
                case 82:
							state = 85;
							if (this._doublesteam) { 
                    this.state = 84;
                }
							if (true) break;
						
                case 84:
							state = 85;
							this._whereonpage = (float) (this._whereonpage+(float) ((this._textheight)));
							if (true) break;
						
                case 85:
							state = 86;
							// After the cut line, control goes straight to the outer loop
							// increment, so the separator node is never parsed as a score.
							state = 177;
							if (true) break;
							
                    case 86:
							state = 87;
							this._startat = (int) (0);
							this._tempstring = this._showtext.trim();
							// The score is the text before the first " = ". With no " = ", the
							// line is drawn with no place prefix.
							this._firstspace = (int) (this._showtext.indexOf(" = "));
							if (true) break;
						
                case 87:
							state = 107;
							if (this._firstspace!=-1) { 
                    this.state = 89;
                }
							else { 
                    this.state = 106;
                }
							if (true) break;
						
                case 89:
							state = 90;
							this._tempscore = this._showtext.substring(this._startat,this._firstspace);
							this._tempscore = this._tempscore.trim();
							if (true) break;
						
                case 90:
							state = 99;
							__c = parent.__c;
							if (__c.IsNumber(this._tempscore)) { 
                    this.state = 92;
                }
							if (true) break;
						
                case 92:
							state = 93;
							if (true) break;
						
                case 93:
							state = 98;
							// Places only increase. Equal consecutive scores mark a tie but still
							// move _lastplace up by one, so the counter stays equal to the count
							// of numeric rows seen.
							if (this._tempscore.equals(this._lastscore)==parent.__c.False) { 
                    this.state = 95;
                }
							else { 
                    this.state = 97;
                }
							if (true) break;
						
                case 95:
							state = 98;
							__c = parent.__c;
							this._tie = __c.False;
							this._lastscore = this._tempscore;
							this._lastplace = this._lastplace+1;
							if (true) break;
						
                case 97:
							state = 98;
							__c = parent.__c;
							this._tie = __c.True;
							this._lastplace = this._lastplace+1;
							if (true) break;
						
                case 98:
							state = 99;
							if (true) break;
						
                case 99:
							state = 104;
							__c = parent.__c;
							// Tied places only get their place prefix again at the top of a new page
							if ((this._tie==__c.False || this._newpage==__c.True) && this._resultsreport==__c.True) { 
                    this.state = 101;
                }
							else { 
                    this.state = 103;
                }
							if (true) break;
						
                case 101:
							state = 104;
							// The prefix is the place padded to width 3, then its suffix and " -
							// ". Its measured width becomes _indent for this line and for the
							// following detail rows.
							this._tempstring = parent.genFuncs.formatPlace(ba,(long) (_lastplace),(int) (3),parent.__c.False)+parent.genFuncs.formatPlaceSuffix(ba,(long) (_lastplace))+" - ";
							if (true) break;
						
                case 103:
							state = 104;
							this._tempstring = "";
							if (true) break;
						
                case 104:
							state = 107;
							if (true) break;
						
                case 106:
							state = 107;
							this._tempstring = "";
							if (true) break;
						
                case 107:
							state = 108;
							// _newpage is cleared once a line has been handled, so only the first
							// entry on a page can repeat a tied place.
							this._newpage = parent.__c.False;
							if (true) break;
						
                case 108:
							state = 111;
							// When no prefix is drawn, _indent keeps its last value, so lines
							// without a place stay aligned under the previous entry's text.
							if (this._tempstring.length()>0) { 
                    this.state = 110;
                }
							if (true) break;
						
                case 110:
							state = 111;
							this._indent = parent.pdfCanvas.getCanvas().MeasureStringWidth(this._tempstring,parent._mfont_roboto_regular_mono.getObject(),this._textsize);
							parent.pdfCanvas.getCanvas().DrawText(ba,this._tempstring,this._columnoffset,this._whereonpage,parent._mfont_roboto_regular_mono.getObject(),this._textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							if (true) break;
						
                case 111:
							state = 112;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._showtext,(float) (this._columnoffset+this._indent),this._whereonpage,parent._mfont_roboto_regular_mono.getObject(),this._textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+(this._textheight));
							if (true) break;
						
                case 112:
							state = 172;
							if (this._doublesteam) { 
                    this.state = 114;
                }
							if (true) break;
						
                case 114:
							state = 115;
							// In double-steam reports the nodes after an entry are its details.
							// _iloop moves to the first of them, and past the end of the list the
							// report finishes.
							this._iloop = this._iloop+1;
							if (true) break;
						
                case 115:
							state = 118;
							if (this._iloop>=_standinglist.getSize()) { 
                    this.state = 117;
                }
							if (true) break;
						
                case 117:
							state = 118;
							state = 174;
							if (true) break;
						
                case 118:
							state = 168;
							this.step170 = 1;
							this.limit170 = _standinglist.getSize()-1;
							_iloopaddon = 0;
							state = 178;
							if (true) break;
						
                case 120:
							state = 121;
							if (true) break;
						
                case 121:
							state = 167;
							// The detail scan looks ahead by _iloopaddon. When it runs past the
							// list, _iloop is moved forward by the amount consumed.
							if ((this._iloop+_iloopaddon)>=_standinglist.getSize()) { 
                    this.state = 123;
                }
							else { 
                    this.state = 125;
                }
							if (true) break;
						
                case 123:
							state = 167;
							this._iloop = this._iloop+_iloopaddon;
							state = 168;
							if (true) break;
						
                case 125:
							state = 126;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (this._iloop+_iloopaddon))));
							if (true) break;
						
                case 126:
							state = 166;
							if (this._typeobject instanceof String) { 
                    this.state = 128;
                }
							if (true) break;
						
                case 128:
							state = 129;
							this._showtext = BA.ObjectToString(this._typeobject);
							this._showtext = this._showtext.trim();
							if (true) break;
						
                case 129:
							state = 140;
							if ((this._whereonpage+this._newpagecheck)>=this._endofpage) { 
                    this.state = 131;
                }
							if (true) break;
						
                case 131:
							state = 132;
							if (true) break;
						
                case 132:
							state = 135;
							if (parent.userPreferences._print_1pagestandingsonly(ba) && _mypagecount>1) { 
                    this.state = 134;
                }
							if (true) break;
						
                case 134:
							state = 135;
							state = 168;
							if (true) break;
                case 135:
							state = 136;
							this._columnoffset = parent.pageLayout.Left;
							parent._donewpagecolumn_pdf(parent.__c.False,this._mypagecount,parent.fwRecord.getSubheadingText(),this._subheading);
							this._topofpage = parent.pageMargins.TopOfPage;
							this._whereonpage = parent.pageMargins.TopOfPage;
							this._mypagecount = this._mypagecount+1;
							this._newpage = parent.__c.True;
							if (true) break;
						
                case 136:
							state = 139;
							__c = parent.__c;
							if (__c.False==this._cutlineafter.contains(" - Continued")) { 
                    this.state = 138;
                    }
							if (true) break;
						
                case 138:
							state = 139;
							this._cutlineafter = this._cutlineafter+" - Continued";
							if (true) break;
						
                case 139:
							state = 140;
							__c = parent.__c;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._cutlineafter,this._columnoffset,this._whereonpage,parent._mfont_roboto_regular_italic.getObject(),(float) (parent._mtextsize_14/(double)parent.referenceWidth),__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+this._subheadingheight+this._textheight);
							if (true) break;
						
                case 140:
							state = 143;
							__c = parent.__c;
							// A node that does not contain " - Game:" is the next entry. _iloop is
							// set so that the outer increment lands on that node, and the detail
							// loop ends.
							if (__c.False==this._showtext.contains(" - Game:")) { 
                    this.state = 142;
                    }
							if (true) break;
						
                case 142:
							state = 143;
							this._iloop = this._iloop+(_iloopaddon-1);
							state = 168;
							if (true) break;
						
                case 143:
							state = 144;
							__c = parent.__c;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._showtext,(float) (this._columnoffset+this._indent+this._indentgame),this._whereonpage,parent._mfont_roboto_regular_mono.getObject(),this._textsize,__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+this._textheight);
							if (true) break;
						
                case 144:
							state = 162;
							this.step201 = 1;
							this.limit201 = (int) 1;
							// The _teamplayer loop runs twice, for indices 0 and 1, so two player
							// lines follow each game line.
							_teamplayer = (int) (0);
							state = 180;
							if (true) break;
							
                case 146:
							state = 147;
							_iloopaddon = _iloopaddon+1;
							if (true) break;
						
                case 147:
							state = 150;
							if ((this._iloop+_iloopaddon)>=_standinglist.getSize()) { 
                    this.state = 149;
                }
							if (true) break;
						
                case 149:
							state = 150;
							state = 162;
							if (true) break;
						
                case 150:
							state = 153;
							// With the one-page-detail preference on, player lines are skipped
							// once a third page has been started. The loop still advances over
							// those nodes.
							if (parent.userPreferences._print_1pagestandingdetailonly(ba) && _mypagecount>2) { 
                    this.state = 152;
                }
							if (true) break;
						
                case 152:
							state = 153;
							state = 181;
							if (true) break;
                case 153:
							state = 154;
							this._typeobject = this._standings.getNodeValue((cstandings._snode)(this._standinglist.Get((int) (this._iloop+_iloopaddon))));
							if (true) break;
						
                case 154:
							state = 161;
							if (this._typeobject instanceof String) { 
                    this.state = 156;
                }
							if (true) break;
						
                case 156:
							state = 157;
							this._showtext = BA.ObjectToString(this._typeobject);
							if (true) break;
						
                case 157:
							state = 160;
							// Player text is trimmed only for total-pins types. Otherwise its
							// leading spaces are kept in the mono font, so columns stay aligned.
							if (this._fwtyperecord._isoption_processastotalpins()) { 
                    this.state = 159;
                }
							if (true) break;
						
                case 159:
							state = 160;
							this._showtext = this._showtext.trim();
							if (true) break;
						
                case 160:
							state = 161;
							parent.pdfCanvas.getCanvas().DrawText(ba,this._showtext,this._columnoffset+this._indent+this._indentplayer,this._whereonpage,parent._mfont_roboto_regular_mono.getObject(),this._textsize,parent.__c.Colors.Black,BA.getEnumFromString(Paint.Align.class,"LEFT"));
							this._whereonpage = (float) (this._whereonpage+(this._textheight));
							if (true) break;
						
                case 161:
							state = 181;
							if (true) break;
							
                case 162:
							state = 165;
							if (parent.userPreferences._print_1pagestandingdetailonly(ba) && _mypagecount>2) { 
                    this.state = 164;
                }
							if (true) break;
						
                case 164:
							state = 165;
							state = 179;
							if (true) break;
                case 165:
							state = 166;
							this._whereonpage = (float) (this._whereonpage+(this._textheight));
							if (true) break;
						
                case 166:
							state = 167;
							if (true) break;
						
                case 167:
							state = 179;
							if (true) break;
							
                case 168:
							state = 171;
							if (parent.userPreferences._print_1pagestandingdetailonly(ba) && _mypagecount>2) { 
                    this.state = 170;
                }
							if (true) break;
						
                case 170:
							state = 171;
							this._whereonpage = (float) (this._whereonpage+(this._textheight));
							if (true) break;
						
                case 171:
							state = 172;
							if (true) break;
						
                case 172:
							state = 173;
							if (true) break;
						
                case 173:
							state = 177;
							if (true) break;
							
                case 174:
							state = -1;
							// Every successful path ends here: the footer is drawn and the sub
							// returns True.
							parent._dopdf_footerx();
							__c = parent.__c;
							Common.ReturnFromResumableSub(this,parent.__c.True);
							return;
                    case 175:
							state = 9;
							this._nothing = result[0];
							this._lastscore = "";
							this._tempscore = "";
							this._tempstring = "";
							__c = parent.__c;
							this._tie = __c.False;
							this._lastplace = (int) (0);
							this._firstspace = (int) (0);
							this._startat = (int) (0);
							this._iloop = (int) (0);
							this._iloopstart = (int) (0);
							this._typeobject = new Object() ;
							this._subheading = "";
							this._gametext = "";
							this._textheight = (int) (0);
							this._subheadingheight = (int) (0);
							this._firsttime = parent.__c.True;
							this._newpage = parent.__c.True;
							this._doublesteam = parent.__c.False;
							this._mypagecount = (int) (1);
							this._cutlineafter = "";
							this._showtext = "";
							// All locals are reset after the wait. The positions come from
							// pageLayout, and the records for the report's IDs are reloaded. The
							// subheading defaults to the type name, and later steps may replace it
							// or add to it.
							this._topofpage = parent.pageLayout.TopOfPage;
							this._endofpage = parent.pageLayout.EndOfPage;
							this._columnoffset = parent.pageLayout.Left;
							this._whereonpage = this._topofpage;
							this._indent = (float) (0);
							this._indentgame = (float) (0);
							this._indentplayer = (float) (0);
							this._textsize = (float) (0);
							this._newpagecheck = (int) (0);
							parent.fwRecord.loadFwRecord(_reporton.FWID);
							parent.fwtRecord.loadFwtRecord(_reporton.FWTypeID);
							this._subheading = parent.fwtRecord.getTypeName();
							if (true) break;
                    case 176:
							state = 174;
							int step92 = this.step92;
							int limit92 = this.limit92;
							if ((step92 > 0 && _iloop <= limit92) || (step92 < 0 && _iloop >= limit92)) this.state = 57;
							if (true) break;
                    case 177:
							state = 176;
							_iloop = _iloop + this.step92 ;
							if (true) break;
                    case 178:
							state = 168;
							int step170 = this.step170;
							int limit170 = this.limit170;
							if ((step170 > 0 && _iloopaddon <= limit170) || (step170 < 0 && _iloopaddon >= limit170)) this.state = 120;
							if (true) break;
                    case 179:
							state = 178;
							_iloopaddon = _iloopaddon + this.step170 ;
							if (true) break;
                    case 180:
							state = 162;
							int step201 = this.step201;
							int limit201 = this.limit201;
							if ((step201 > 0 && _teamplayer <= limit201) || (step201 < 0 && _teamplayer >= limit201)) this.state = 146;
							if (true) break;
                    case 181:
							state = 180;
							_teamplayer = _teamplayer + this.step201 ;
							if (true) break;

                }
            }
        }
}
	public cmsgbox _msgbox = null;
	    public static class ResumableSub_ShowPDF extends BA.ResumableSub {
		public ResumableSub_ShowPDF(com.TorviRo.BBS.creports parent) {
			this.parent = parent;
			
		}

		com.TorviRo.BBS.creports parent;
		com.TorviRo.BBS.fileprovider _xfileprovider = null;
		anywheresoftware.b4a.objects.IntentWrapper _viewintent = null;
		int _msgboxresult = 0;

		@Override
		public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

			while (true) {
				try {
					switch (state) {
						case -1:
								anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;
						case 0:
							state = 1;
							_xfileprovider = new com.TorviRo.BBS.fileprovider();
							_viewintent = new anywheresoftware.b4a.objects.IntentWrapper();
							_xfileprovider._initialize(ba);
							// the PDF is handed from the folder it was written in
							_xfileprovider._sharedfolder = parent._files._getfolder(ba);
							_viewintent.Initialize("android.intent.action.VIEW",BA.ObjectToString(_xfileprovider._getfileuri(parent.pdfPath)));
							// Flag 1 grants the viewer temporary read permission on the content
							// URI, without which the other app cannot open the file.
							_viewintent.setFlags(1);
							_viewintent.SetType("application/pdf");
							break;
							
						case 1:
							//try
							state = 6;
							// While catchState is 5, any exception thrown by a later case sends
							// the loop to case 5 instead of leaving resume.
							catchState = 5;
							state = 3;
							if (true) break;

						case 3:
							state = 6;
							catchState = 5;
							// If no activity can handle the VIEW intent, StartActivity throws and
							// control moves to case 5.
							anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(_viewintent.getObject()));
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,true);return;
							
						case 5:
							//catch: no activity can show the PDF
							state = 6;
							// Cleared so an exception while showing the message box is rethrown
							// rather than looping back into case 5.
							catchState = 0;
							// WaitFor suspends here; resume is called again with the message box
							// result in result[0], continuing at state 7.
							anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("There is NO PDF Viewer"+"\n"+"\n"+"\t"+("Go to GooglePlay and download a PDF Viewer"),"No PDF Viewer","OK","","",null,false));
							this.state = 7;
							return;
						case 6:
							this.state = -1;
							catchState = 0;
							break;
						case 7:
							this.state = 6;
							// The result is stored but the sub always returns false after the
							// message box, whatever was pressed.
							_msgboxresult = (Integer) result[0];
							anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,false);return;
					}
				} catch (Exception e) {
					// With no active catch block the exception goes to the caller.
					if (catchState == 0)
						throw e;
					else {
						state = catchState;
						ba.setLastException(e);
					}
				}
			}
		}
	}
// The parts name the report's document, page size, margins and text scale each in their own words;
// these fields are those names, set with the fields they stand for.
public PdfDocumentWrapper _bitmap_canvas, _currentpage, _mcanvas_owner, _mcanvashost, _mdrawable, _mdrawer, _mpage, _mpanel, _mpdf, _mpdfdocument, _mpdfwriter, _pdfdocument, _pdfpage, _reportpdf, pdfCanvas, pdfPage;
public _tpdfprint_pagesize _mpage_bounds, _mpagesize, _mscreen, _pagepanel, _pagesize, pageArea, pageBounds, pageRect;
public _tpdfprint_pagemargins _margins, _mcellbounds, _mmargin, _mmargin_bounds, _mmargins, _mpadding, _mpagerect, _mprintarea, _pageinforect, _pagelayout, _rowbounds, pageInfo, pageLayout, parentPanel;
public float _fontscale, _mdensity, _mfontscale, _mpdf_width, _mref, _mscale, _mtextdivisor, _mtextscale, _pageScale, _pagescale, _referencesize, _scalefactor, _textscale, fontScale, layoutScale, mScale, pageScale, referenceWidth, textScale;
public String _measuretext, _mreferencetext, _mregulartext, _msample_text, _pagetext, _sampletext, pageText, sampleText, textHeightSample;
public float measureTextHeight(String _text,TypefaceWrapper _font,float _size) throws Exception{
return _measuretextheight(_text,_font,_size);
}
public float _measureheight(String _text,TypefaceWrapper _font,float _size) throws Exception{
return _measuretextheight(_text,_font,_size);
}
public float _dopdf_measuretextheight(String _text,TypefaceWrapper _font,float _size) throws Exception{
return _measuretextheight(_text,_font,_size);
}
public CanvasWrapper.RectWrapper _drawborder(CanvasWrapper.RectWrapper _r,int _bordercolor,boolean _filled,int _strokewidth,int _fillcolor) throws Exception{
return _createborderrect(_r,_bordercolor,_filled,_strokewidth,_fillcolor);
}
public Common.ResumableSubWrapper _openpdf() throws Exception{
return _showpdf();
}
public String _startpdfdocument() throws Exception{
return _startpage();
}
public String newPage() throws Exception{
return _startpage();
}
public String beginReport() throws Exception{
return _startpage();
}
public String startNewPage() throws Exception{
return _startpage();
}
public String _initlandscapepage() throws Exception{
return _setuppage();
}
public String _initpagesettings() throws Exception{
return _setuppage();
}
public String setupPage() throws Exception{
return _setuppage();
}
public String initLayout() throws Exception{
return _setuppage();
}
// the event's display brackets, one bracket a page under the type's description and settings
public Common.ResumableSubWrapper  _print_brackets_pdf(long _fwid,long _fwtypeid,String _description,String _settings) throws Exception{
ResumableSub_Print_Brackets_PDF rsub = new ResumableSub_Print_Brackets_PDF(this,_fwid,_fwtypeid,_description,_settings);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Print_Brackets_PDF extends BA.ResumableSub {
public ResumableSub_Print_Brackets_PDF(com.TorviRo.BBS.creports parent,long _fwid,long _fwtypeid,String _description,String _settings) {
this.parent = parent;
this._fwid = _fwid;
this._fwtypeid = _fwtypeid;
this._description = _description;
this._settings = _settings;
}
com.TorviRo.BBS.creports parent;
long _fwid;
long _fwtypeid;
String _description;
String _settings;
cbrackets _brackets = null;
List _displaybrackets = null;
int _i = 0;
int _mypagecount = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this,null);
return;
case 0:
this.state = 1;
_brackets = new cbrackets();
_brackets._initialize(ba,parent._pleasewait,parent.pageView);
parent._fwtrecord._loadrecord(_fwtypeid);
Common.WaitFor("complete", ba, this, _brackets._getdisplaybrackets(_fwid,_fwtypeid,Common.False));
return;
case 1:
this.state = 2;
_displaybrackets = result[0] instanceof List ? (List) result[0] : (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) result[0]);
_i = 0;
_mypagecount = 1;
break;
case 2:
// each bracket on a page of its own
if (_displaybrackets == null || _i >= _displaybrackets.getSize()) {
parent._dopdf_footerx();
Common.ReturnFromResumableSub(this,Common.True);
return;
}
this.state = 3;
parent._donewpagecolumn_pdf(Common.False,_mypagecount,_description,_settings);
_mypagecount = _mypagecount+1;
Common.WaitFor("complete", ba, this, parent._print_bracket_pdf(Common.False,Common.Not(parent._fwtrecord._issubtype_bracket_2game09player()),(cbrackets._tdisplaybracket) (_displaybrackets.Get(_i)),Common.True,""));
return;
case 3:
this.state = 2;
_i = _i+1;
break;
}
}
}
}
// the Alive In section of the event's standings: each player alive, with the brackets he is alive in
public Common.ResumableSubWrapper  _print_alivein_brackets_pdf(pfwreports._treports _reporton,cstandings _standings,List _standinglist,List _sponsors) throws Exception{
ResumableSub_Print_AliveIn_Brackets_PDF rsub = new ResumableSub_Print_AliveIn_Brackets_PDF(this,_reporton,_standings,_standinglist,_sponsors);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Print_AliveIn_Brackets_PDF extends BA.ResumableSub {
public ResumableSub_Print_AliveIn_Brackets_PDF(com.TorviRo.BBS.creports parent,pfwreports._treports _reporton,cstandings _standings,List _standinglist,List _sponsors) {
this.parent = parent;
this._reporton = _reporton;
this._standings = _standings;
this._standinglist = _standinglist;
this._sponsors = _sponsors;
}
com.TorviRo.BBS.creports parent;
pfwreports._treports _reporton;
cstandings _standings;
List _standinglist;
List _sponsors;

@Override
public void resume(BA ba, Object[] result) throws Exception{
String _subheading = "";
float _textheight = 0f;
float _whereonpage = 0f;
int _mypagecount = 1;
boolean _inalive = false;
cstandings._snode _node = null;
parent._fwrecord._existsrecord(_reporton.FWID);
if (_standinglist.getSize() > 0 && _standings.getNodeValue((cstandings._snode) (_standinglist.Get(0))) instanceof String) {
_subheading = BA.ObjectToString(_standings.getNodeValue((cstandings._snode) (_standinglist.Get(0))));
}
// the list is in tree order: the Alive In line, then its player lines, until another section starts
for (int _iloop = 0; _iloop < _standinglist.getSize(); _iloop++) {
_node = (cstandings._snode) (_standinglist.Get(_iloop));
if (_node.DataType == _standings._define_snode_datatype_aliveinlist) {
_inalive = Common.True;
} else if (_inalive && Common.Not(_standings._isdatatype_bracketplayer(_node.DataType))) {
break;
}
if (Common.Not(_inalive)) {
continue;
}
if (_textheight == 0f || _whereonpage + _textheight > parent.pageMargins.EndOfPage) {
parent._donewpagecolumn_bracketplayerpartner_pdf(Common.False,_mypagecount,_subheading);
_mypagecount = _mypagecount+1;
_textheight = parent._measuretextheight(parent.fontCharPattern,parent._mfont_roboto_regular_mono,(float) (parent._mtextsize_10/(double)parent.scale))*1.5f;
_whereonpage = parent.pageOffset+_textheight;
}
parent.pdfDocument.getCanvas().DrawText(ba,BA.ObjectToString(_standings.getNodeValue(_node)),parent.pageMargins.Left+(_node.DataType == _standings._define_snode_datatype_aliveinlist ? 0f : 20f),_whereonpage,(android.graphics.Typeface) (parent._mfont_roboto_regular_mono.getObject()),(float) (parent._mtextsize_10/(double)parent.scale),Common.Colors.Black,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_whereonpage = _whereonpage+_textheight;
}
parent._dopdf_footerx();
Common.ReturnFromResumableSub(this,Common.True);
}
}
// a game's score in a cell of that many characters
public String formatGameScore(int _score,int _width) throws Exception{
return cgenfuncs._formatnumber(ba,_score,_width,Common.False);
}
}
