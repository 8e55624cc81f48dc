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
    public xuiviewsutils xuiViewsUtils = null;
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
}
