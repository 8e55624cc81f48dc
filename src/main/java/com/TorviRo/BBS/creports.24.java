package com.TorviRo.BBS;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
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

// Draws the consolidated payouts list into a PDF, followed by the per-sponsor breakdown.
public static class ResumableSub_Reports_ConsolidatedPayouts extends BA.ResumableSub {
BA.IterableList group30;
int groupLen30;
int index30;
int limit149;
int limit64;
int step149;
int step64;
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
pfwreports._treports _reporton;
cstandings _standings;
List _payoutslist;
List _sponsors;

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
_halfpage = (int) ((parent._pagesize.Width/(double)2)-parent._pagebounds.Left);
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
_pageinfo.TopOfPage = (int) (parent._pagebounds.TopOfPage);
_pageinfo.EndOfPage = (int) (parent._pagebounds.EndOfPage);
// WhereOnPage starts at EndOfPage, so the first fit check in state 32 forces a new page before
// anything is drawn.
_pageinfo.WhereOnPage = (int) (parent._pagebounds.EndOfPage);
_pageinfo.Heading = parent._fwrecord._getreportheading();
_pageinfo.SubHeading = _subheading;
// SecondColumn starts true so the first break goes to the left column of a new page rather than to
// a right column.
_pageinfo.SecondColumn = parent.__c.True;
_pageinfo.ColumnOffset = (int) (parent._pagebounds.Left);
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
_pageinfo.ColumnOffset = (int) (parent._pagebounds.Left);
parent._donewpagecolumn_pdf(parent.__c.False,_pageinfo.PageNumber,parent._fwrecord._getreportheading(),_subheading);
_pageinfo.PageNumber = (int) (_pageinfo.PageNumber+1);
_pageinfo.TopOfPage = (int) (parent._pagetop);
_pageinfo.WhereOnPage = _pageinfo.TopOfPage;
_newpagedone = parent.__c.True;
break;

case 39:
this.state = 40;
_pageinfo.SecondColumn = parent.__c.True;
// The right column starts at exactly half the page width, independent of the left margin.
_pageinfo.ColumnOffset = (int) (parent._pagesize.Width/(double)2);
_pageinfo.TopOfPage = (int) (parent._pagetop);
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
_pageinfo.ColumnOffset = (int) (parent._pagebounds.Left);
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
_pageinfo.ColumnOffset = (int) (parent._pagebounds.Left);
parent._donewpagecolumn_pdf(parent.__c.False,_pageinfo.PageNumber,parent._fwrecord._getreportheading(),_subheading);
_pageinfo.PageNumber = (int) (_pageinfo.PageNumber+1);
_pageinfo.WhereOnPage = (int) (parent._pagetop);
break;

case 109:
this.state = 110;
_columnone = parent.__c.False;
_pageinfo.ColumnOffset = (int) (parent._pagesize.Width/(double)2);
_pageinfo.WhereOnPage = (int) (parent._pagetop);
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
parent._finishlandscapepage();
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
}
public Common __c = null;
public TypefaceWrapper _mfont_roboto_regular = null;
public TypefaceWrapper _mfont_roboto_regular_mono = null;
public int _mtextsize_8 = 0;
public int _mtextsize_9 = 0;
public int _mtextsize_12 = 0;
public int _mtextsize_14 = 0;
public cfwrecord _fwrecord = null;
public cfwtrecord _fwtrecord = null;
public cpleasewait _pleasewait = null;
public cbbsglobals _bbsglobals = null;
public cgenfuncs _genfuncs = null;
public cuserpreferences _userpreferences = null;
}
