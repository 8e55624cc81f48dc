package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports
extends B4AClass.ImplB4AClass
implements BA.SubDelegator {
    public TypefaceWrapper _mfont_roboto_regular = null;
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public TypefaceWrapper _mfont_roboto_regular_italic = null;
    public TypefaceWrapper _mfont_roboto_medium = null;
    public TypefaceWrapper _mfont_roboto_medium_mono = null;
    public float _mtextsize_7 = 0.0f;
    public float _mtextsize_7_25 = 0.0f;
    public float _mtextsize_7_5 = 0.0f;
    public int _mtextsize_8 = 0;
    public int _mtextsize_8_75 = 0;
    public int _mtextsize_9 = 0;
    public float _mtextsize_9_25 = 0.0f;
    public float _mtextsize_9_5 = 0.0f;
    public int _mtextsize_10 = 0;
    public int _mtextsize_10_5 = 0;
    public int _mtextsize_11 = 0;
    public int _mtextsize_12 = 0;
    public int _mtextsize_14 = 0;
    public int _mtextsize_16 = 0;
    public boolean isBusy = false;
    public cfwrecord fwRecord = null;
    public cfwtrecord fwtRecord = null;
    public cpleasewait pleaseWait = null;
    public float _mpdf_headersize = 0.0f;
    public float _mpdf_footersize = 0.0f;
    public cmsgbox msgBox = null;
    public B4XViewWrapper pageView = null;

    /**
     * Page dimensions, which start at zero until Initialize is called.
     */
    public static class _tpdfprint_pagesize {
        public float Height;
        public boolean IsInitialized;
        public float Width;

        public void Initialize() {
            this.IsInitialized = true;
            this.Width = 0.0f;
            this.Height = 0.0f;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Page margins plus the TopOfPage and EndOfPage limits; Initialize sets all of them to zero.
     */
    public static class _tpdfprint_pagemargins {
        public float Bottom;
        public float EndOfPage;
        public boolean IsInitialized;
        public float Left;
        public float Right;
        public float Top;
        public float TopOfPage;

        public void Initialize() {
            this.IsInitialized = true;
            this.Left = 0.0f;
            this.Top = 0.0f;
            this.Right = 0.0f;
            this.Bottom = 0.0f;
            this.TopOfPage = 0.0f;
            this.EndOfPage = 0.0f;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Resets every global to its start value, including a fresh record, document, canvas and
     * bitmap, so any state from an earlier use is dropped.
     */
    public String _class_globals() throws Exception {
        this.reportTitle = "";
        this.reportFileName = "";
        this._mfont_roboto_regular = new TypefaceWrapper();
        this._mfont_roboto_regular_mono = new TypefaceWrapper();
        this._mfont_roboto_regular_italic = new TypefaceWrapper();
        this._mfont_roboto_medium = new TypefaceWrapper();
        this._mfont_roboto_medium_mono = new TypefaceWrapper();
        // This regex is a character class that matches one letter from the set, or a literal
        // parenthesis.
        this.fontCharPattern = "[(GJMPQWXYZgjmpqwxyz)]";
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
        this.pageMargins = new _tpdfprint_pagemargins();
        this.isPrinting = false;
        this.isBusy = false;
        this.fwRecord = new cfwrecord();
        this.fwtRecord = new cfwtrecord();
        this.pdfDocument = new PdfDocumentWrapper();
        this.pleaseWait = new cpleasewait();
        this.canvas = new CanvasWrapper();
        this.bitmap = new CanvasWrapper.BitmapWrapper();
        this._mpdf_headersize = 0.0f;
        this._mpdf_footersize = 0.0f;
        this.pageOffset = 0.0f;
        this.isRendering = false;
        this.outputPath = "";
        this.pageCount = 0;
        this.lastError = "";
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
}
