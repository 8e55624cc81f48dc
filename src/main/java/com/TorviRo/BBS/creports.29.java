package com.TorviRo.BBS;

import android.graphics.Paint;
import android.graphics.Rect;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

// Reports - lays out and draws the pages of the PDF reports.
public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public TypefaceWrapper _mfont_roboto_regular_italic = null;
	public int _mtextsize_14 = 0;
	public cfwrecord _fwrecord = null;
	public cfwtrecord _fwtrecord = null;
	public cqrcode _qrcode = null;

/**
 * Holds one row of a series standings table. Score columns are kept as strings, so they are drawn
 * exactly as stored. IsInitialized stays false until Initialize runs.
 */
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
// Games gets a fresh list here, so a row built with Initialize can be added to without a null
// check.
Games = new List();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Tracks the layout state of one report page: its vertical limits, the current drawing position,
 * column placement, and the heading texts.
 */
public static class _tpageinfo{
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
		}}

// Draws a page with the app store QR codes and the QR code of the current record.
public static class ResumableSub_Reports_QRCode extends BA.ResumableSub {
creports parent;
creports._tpageinfo _pageinfo = null;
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
pfwreports._treports _reporton;
cstandings _standings;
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
        _textheight = (int) (parent._dopdf_measuretextheight(parent._pageheader, parent._mfont_roboto_regular_italic, (float) (parent._mtextsize_14 / (double) parent.fontScale)));
        parent._cursory += (float) _textheight;
        parent._pdf.getCanvas().DrawText(ba, "To get BBsViewer use camera and scan the QRCode for your device", (float) (parent._pagesize.Width / 2.0), parent._cursory, parent._mfont_roboto_regular_italic.getObject(), (float) (parent._mtextsize_14 / (double) parent.fontScale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class, "CENTER"));
        parent._cursory += (float) (_textheight * 2);
        // The Android label is centred at a quarter of the page width. The iOS label starts at
        // three quarters of the width minus the left margin. For example, at width 612 with a left
        // margin of 36, these are 153 and 459 - 36 = 423.
        _text_left1 = (int) (parent._pagesize.Width / 4.0);
        _text_left2 = (int) ((_text_left1 * 3) - parent._margins.Left);
        parent._pdf.getCanvas().DrawText(ba, "Google / Android", (float) (_text_left1), parent._cursory, parent._mfont_roboto_regular_italic.getObject(), (float) (parent._mtextsize_14 / (double) parent.fontScale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class, "CENTER"));
        parent._pdf.getCanvas().DrawText(ba, " Apple  / iOS", (float) (_text_left2), parent._cursory, parent._mfont_roboto_regular_italic.getObject(), (float) (parent._mtextsize_14 / (double) parent.fontScale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class, "LEFT"));
        parent._cursory += (float) _textheight;
        // Google Play code is centered under its label
        _qrcode_left = (int) ((_text_left1 - (_qrcode_bitmap_google.getWidth() / (double) 2)));
        _qrcode_rect.Initialize(_qrcode_left, (int) (parent._cursory), (int) ((_qrcode_left + _qrcode_bitmap_google.getWidth())), (int) ((parent._cursory + _qrcode_bitmap_google.getHeight())));
        parent._pdf.getCanvas().DrawBitmap(_qrcode_bitmap_google.getObject(), (Rect) (parent.__c.Null), _qrcode_rect.getObject());
        _qrcode_left = (int) (((parent._pagesize.Width / 4.0) * 3.0) - (parent._margins.Left + parent._margins.Right));
        _qrcode_rect.Initialize(_qrcode_left, (int) (parent._cursory), (int) ((_qrcode_left + _qrcode_bitmap_apple.getWidth())), (int) ((parent._cursory + _qrcode_bitmap_apple.getHeight())));
        parent._pdf.getCanvas().DrawBitmap(_qrcode_bitmap_apple.getObject(), (Rect) (parent.__c.Null), _qrcode_rect.getObject());
        // The cursor skips past the store codes using the Apple bitmap's height, plus six text
        // lines of space. Both store codes are created at the same width.
        parent._cursory = (float) (parent._cursory + (_textheight * 6) + _qrcode_bitmap_apple.getHeight());
        parent._pdf.getCanvas().DrawText(ba, "Using BBsViewer scan the QRCode below", (float) (parent._pagesize.Width / 2.0), parent._cursory, parent._mfont_roboto_regular_italic.getObject(), (float) (parent._mtextsize_14 / (double) parent.fontScale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class, "CENTER"));
        parent._cursory = parent._cursory + _textheight + _textheight;
        parent._pdf.getCanvas().DrawText(ba, _pageinfo.SubHeading, (float) (parent._pagesize.Width / 2.0), parent._cursory, parent._mfont_roboto_regular_italic.getObject(), (float) (parent._mtextsize_14 / (double) parent.fontScale), parent.__c.Colors.Black, BA.getEnumFromString(Paint.Align.class, "CENTER"));
        parent._cursory += (float) _textheight;
        // Record QR code is centered between the margins
        _qrcode_left = (int) ((parent._pagesize.Width - _qrcode_width) / 2.0 + parent._margins.Left);
        _qrcode_rect.Initialize(_qrcode_left, (int) (parent._cursory), (int) ((_qrcode_left + _qrcode_bitmap.getWidth())), (int) ((parent._cursory + _qrcode_bitmap.getHeight())));
        parent._pdf.getCanvas().DrawBitmap(_qrcode_bitmap.getObject(), (Rect) (parent.__c.Null), _qrcode_rect.getObject());
        // The footer is drawn last, after the cursor has moved past all of the page content.
        parent._dopdf_footerx();
        // Hands true back to the awaiting caller. This is the only path that does so.
        parent.__c.ReturnFromResumableSub(this, true);
        return;
    }
    parent.__c.ReturnFromResumableSub(this, null);
}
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
}
}
