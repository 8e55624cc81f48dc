package com.TorviRo.BBS;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public TypefaceWrapper _mfont_roboto_regular = null;
public TypefaceWrapper _mfont_roboto_regular_mono = null;
public TypefaceWrapper _mfont_roboto_regular_italic = null;
public int _mtextsize_9 = 0;
public int _mtextsize_10 = 0;
public int _mtextsize_14 = 0;
public cfwrecord _fwrecord = null;
public cfwtrecord _fwtrecord = null;
public cpleasewait _pleasewait = null;
public cbbsglobals _bbsglobals = null;
public cgenfuncs _genfuncs = null;
public cuserpreferences _userpreferences = null;

public static class ResumableSub_Reports_Brackets_Payouts extends BA.ResumableSub {
public ResumableSub_Reports_Brackets_Payouts(creports parent,pfwreports._treports _reporton,List _payouts,boolean _twoup,cstandings _standings,boolean _iscompleted,List _sponsors) {
this.parent = parent;
this._reporton = _reporton;
this._payouts = _payouts;
this._twoup = _twoup;
this._standings = _standings;
this._iscompleted = _iscompleted;
this._sponsors = _sponsors;
}
BA.IterableList payoutGroup;
int payoutCount;
int payoutIndex;
int limitSponsor;
int limitPayout;
int stepSponsor;
int stepPayout;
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
CanvasWrapper _cnv = null;
CanvasWrapper.BitmapWrapper _bmp = null;
int _halfpage = 0;
int _textwidth = 0;
cstandings._snode _nodesubheader = null;
cstandings._tstanding_fwtrecord _datarecord = null;
int _offset = 0;
String _currentsponsor = "";
boolean _newpage = false;
boolean _justdidsponsor = false;
cstandings._snode _node = null;
creports parent;
pfwreports._treports _reporton;
List _payouts;
boolean _twoup;
cstandings _standings;
boolean _iscompleted;
List _sponsors;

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
_whereonpage = parent._topofpage;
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
_whereonpage = parent._topofpage;
continue;

case 41:
this.state = 42;
_columnone = parent.__c.False;
// The payouts pass places the right column at exactly half the page width; the sponsor pass also
// adds Left.
_columnoffset = (float) (parent._pagesize.Width/2.0);
_whereonpage = parent._topofpage;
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
_whereonpage = parent._topofpage;
continue;

case 73:
this.state = 74;
_columnone = parent.__c.False;
_columnoffset = (float) (parent._pagesize.Width/2.0);
_whereonpage = parent._topofpage;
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
_whereonpage = parent._topofpage;
continue;

case 137:
this.state = 138;
_columnone = parent.__c.False;
_columnoffset = (float) (parent._pagesize.Width/2.0+parent._pagelayout.Left);
_whereonpage = parent._topofpage;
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
}
