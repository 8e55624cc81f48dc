package com.TorviRo.BBS;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;
    public TypefaceWrapper _mfont_roboto_regular = null;
    public TypefaceWrapper _mfont_roboto_regular_mono = null;
    public TypefaceWrapper _mfont_roboto_regular_italic = null;
    public TypefaceWrapper _mfont_roboto_medium_mono = null;
    public float _mtextsize_7_25 = 0f;
    public int _mtextsize_9 = 0;
    public float _mtextsize_9_25 = 0f;
    public int _mtextsize_10 = 0;
    public int _mtextsize_11 = 0;
    public int _mtextsize_14 = 0;
    public cfwrecord _fwrecord = null;
    public cfwtrecord _fwtrecord = null;
    public cpleasewait _pleasewait = null;
    public cbbsglobals bbsGlobals = null;
    public cgenfuncs genFuncs = null;
    public cuserpreferences userPreferences = null;

public static class ResumableSub_Reports_Standings extends BA.ResumableSub {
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
_topofpage = parent.pageTopY;
_whereonpage = parent.pageStartY;
_columnoffset = parent._pagebounds.Left;
_textheight = (int) (parent._scaleduserstring(parent.sampleText,parent._mfont_roboto_regular,(float)(parent._mtextsize_10/(double)parent.textScale)));
_subheadingheight = (int) (parent._scaleduserstring(parent.sampleText,parent._mfont_roboto_regular,(float)(parent._mtextsize_14/(double)parent.textScale)));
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
_columnoffset = parent._pagebounds.Left;
parent._donewpagecolumn_pdf(parent.__c.False,_mypagecount,parent._fwrecord.getReportName(),_subheading);
_topofpage = parent.pageTopY;
_whereonpage = parent.pageStartY;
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
if (_showtext.contains(_standings.getCutLineText())) { 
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
_cutlinerect.setTop((int) (_cutlinerect.getTop()+parent._pagebounds.Top));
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
_topofpage = parent._pagebounds.TopOfPage;
_endofpage = parent._pagebounds.EndOfPage;
_columnoffset = parent._pagebounds.Left;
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
}
}
