package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

public class creports
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator {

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
            Left = 0.0f;
            Top = 0.0f;
            Right = 0.0f;
            Bottom = 0.0f;
            TopOfPage = 0.0f;
            EndOfPage = 0.0f;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _tpdfprint_pagesize {
        public boolean IsInitialized;
        public float Width;
        public float Height;

        public void Initialize() {
            IsInitialized = true;
            Width = 0.0f;
            Height = 0.0f;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * This holds one row of a series standings report; the totals are kept as text so they can be
     * printed exactly as formatted.
     */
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

    public anywheresoftware.b4a.keywords.Common __c = null;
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
                        parent.pdf.Initialize();
                        parent.__c.ReturnFromResumableSub(this, true);
                        return;
                }
            }
        }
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
                        parent.pdf.WriteToStream(_out.getObject());
                        _out.Close();
                        // The document is closed only after its bytes are written and the stream
                        // is closed; closing it first would leave nothing to write.
                        parent.pdf.Close();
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
}
