package com.TorviRo.BBS;

import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Report builder that draws report pages onto a PDF canvas. Fonts, text size and the record
 * helpers are shared by every report sub.
 */
public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public TypefaceWrapper _mfont_roboto_regular = null;
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public int _mtextsize_14 = 0;
    public cfwrecord _fwrecord = null;
    public cfwtrecord _fwtrecord = null;
    public cpleasewait _pleasewait = null;
    public cbbsglobals _bbsglobals = null;
    public cgenfuncs _genfuncs = null;

    /**
     * Layout state for one page: vertical limits, the current page number, the column start and
     * whether drawing is in the right-hand column of a two-up page.
     */
    public static class _tpageinfo {
        public boolean IsInitialized;
        public int TopOfPage;
        public int EndOfPage;
        public int PageNumber;
        public int TopOfColumn;
        public int WhereOnPage;
        public int ColumnOffset;
        public boolean SecondColumn;
        public String Heading;
        public String SubHeading;

        /**
         * Resets every field to zero, false or an empty string, and sets IsInitialized.
         */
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

    /**
     * Prize fund report, run as a resumable state machine. "state" picks the next block, and -1
     * ends the sub. It prints the paid places from the prize fund list, then a last or random
     * place prize, then eliminator cut-line payouts.
     */
    public static class ResumableSub_Reports_PrizeFund extends BA.ResumableSub {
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
                        _topofpage = parent._pageinfo.TopOfPage;
                        _endofpage = parent._pageinfo.EndOfPage;
                        _columnoffset = parent._pageinfo.Left;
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
                        parent._fwrecord._loadrecord(_reporton.FWID);
                        parent._fwtrecord._loadrecord(_reporton.FWTypeID);
                        // This opens page 1. The counter then moves to 2 for the next page.
                        parent._donewpagecolumn_pdf(false, _mypagecount, parent._fwrecord._gettitle(), _subheading);
                        _mypagecount++;
                        _topofpage = parent._topofdocument;
                        _whereonpage = parent._topofdocument;
                        _columnoffset = parent._pageinfo.Left;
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
                        _columnoffset = parent._pageinfo.Left;
                        // New pages use the type name alone as the subheading, without the label
                        // suffix that the first page carries.
                        parent._donewpagecolumn_pdf(false, _mypagecount, parent._fwrecord._gettitle(), parent._fwtrecord._gettypename());
                        _mypagecount++;
                        _topofpage = parent._topofdocument;
                        _whereonpage = parent._topofdocument;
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
    }
}
