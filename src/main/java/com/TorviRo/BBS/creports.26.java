package com.TorviRo.BBS;

import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.PdfDocumentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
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
		}
	}
public Common __c = null;
public TypefaceWrapper _mfont_roboto_regular = null;
public TypefaceWrapper _mfont_roboto_regular_mono = null;
public TypefaceWrapper _mfont_roboto_regular_italic = null;
public float _mtextsize_7 = 0f;
public int _mtextsize_8 = 0;
public int _mtextsize_9 = 0;
public int _mtextsize_14 = 0;
public cfwrecord fwRecord = null;
public cfwtrecord fwtRecord = null;
public cpleasewait pleaseWait = null;
public cbbsglobals bbsGlobals = null;
public cgenfuncs genFuncs = null;
public cuserpreferences userPreferences = null;

	public static class ResumableSub_Reports_Payouts extends BA.ResumableSub {
		com.TorviRo.BBS.creports parent;
		com.TorviRo.BBS.pfwreports._treports _reporton;
		anywheresoftware.b4a.objects.collections.List _payouts;
		boolean _twoup;
		com.TorviRo.BBS.cstandings _standings;
		anywheresoftware.b4a.objects.collections.List _sponsors;
		Object _nothing = null;
		com.TorviRo.BBS.cstandings._snode _nodesubheader = null;
		int _iloop = 0;
		Object _typeobject = null;
		String _subheading = "";
		String _heading = "";
		int _textheight = 0;
		int _mypagecount = 0;
		int _doingplace = 0;
		String _showtext = "";
		float _topofpage = 0f;
		float _endofpage = 0f;
		int _columnoffset = 0;
		int _whereonpage = 0;
		int _newpagecheck = 0;
		String _payouttitle = "";
		long _teamid = 0L;
		float _indent = 0f;
		int _breakchar = 0;
		int _periodchar = 0;
		int _longestsponsoredby = 0;
		String _spacesbefore = "";
		boolean _newpage = false;
		boolean _secondcolumn = false;
		com.TorviRo.BBS.cstandings._tstanding_fwtrecord _datarecord = null;
		com.TorviRo.BBS.cstandings._snode _payoutentry = null;
		com.TorviRo.BBS.cstandings._tstanding_payoutinfo _spinfo = null;
		int _found = 0;
		int _foundlength = 0;
		com.TorviRo.BBS.cstandings._snode _nodeentry = null;
		com.TorviRo.BBS.cstandings._tstanding_game _gameinfo = null;
		int _sponsoredby = 0;
		String _sponsortext = "";
		int _showtextlength = 0;
		boolean _justdidsponsor = false;
		String _currentsponsor = "";
		String _currentplayer = "";
		boolean _columnone = false;
		com.TorviRo.BBS.cstandings._snode _node = null;
		com.TorviRo.BBS.cstandings._tstanding_consolidatedpayout _cpoinfo = null;
		int _offset = 0;
		com.TorviRo.BBS.cstandings._tstanding_consolidatedpayoutentryinfo _cpoeinfo = null;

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
_topofpage = parent.pageTopMargin;
_whereonpage = (int) (parent.pageTopMargin);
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
_topofpage = parent.pageTopMargin;
_whereonpage = (int) (parent.pageTopMargin);
_columnoffset = (int) (parent.pageInfo.Left);
 if (true) break;

case 46:
this.state = 47;
_secondcolumn = anywheresoftware.b4a.keywords.Common.True;
_topofpage = parent.pageTopMargin;
_whereonpage = (int) (parent.pageTopMargin);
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
_topofpage = parent.pageTopMargin;
_whereonpage = (int) (parent.pageTopMargin);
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
_topofpage = parent.pageTopMargin;
_whereonpage = (int) (parent.pageTopMargin);
_columnoffset = (int) (parent.pageInfo.Left);
 if (true) break;

case 92:
this.state = 93;
_secondcolumn = anywheresoftware.b4a.keywords.Common.True;
_topofpage = parent.pageTopMargin;
_whereonpage = (int) (parent.pageTopMargin);
_columnoffset = (int) (parent.pageInfo.Left+(parent.pageRect.Width/(double)2));
 if (true) break;

case 93:
this.state = 96;
 if (true) break;

case 95:
this.state = 96;
parent._donewpagecolumn_pdf(anywheresoftware.b4a.keywords.Common.False,_mypagecount,_heading,_subheading);
_mypagecount = (int) (_mypagecount+1);
_topofpage = parent.pageTopMargin;
_whereonpage = (int) (parent.pageTopMargin);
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
if (_whereonpage!=parent.pageTopMargin) { 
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
_showtext = BA.ObjectToString(_nodeentry.Data);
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
_whereonpage = (int) (parent.pageTopMargin);
 if (true) break;

case 195:
this.state = 196;
_currentsponsor = "";
_columnone = anywheresoftware.b4a.keywords.Common.False;
// The right column here starts at exactly half the page width, with no Left margin added, unlike
// the payout section.
_columnoffset = (int) ((parent.pageRect.Width/(double)2));
_whereonpage = (int) (parent.pageTopMargin);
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
        BA.IterableList group43;
        int groupLen43;
        int index43;
        int step61;
        int limit61;
        int step244;
        int limit244;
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
	}
}
