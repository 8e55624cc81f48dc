package com.TorviRo.BBS;
import android.graphics.Paint;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class creports extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	//Class module for BBS Reports engine

public Common __c = null;
	//FONT are Roboto Mono Regular
public TypefaceWrapper _mfont_roboto_regular_mono = null;
public float _mtextsize_7_25 = 0f;
public int _mtextsize_9 = 0;
public float _mtextsize_9_25 = 0f;
public int _mtextsize_11 = 0;
public int _mtextsize_12 = 0;
public cfwrecord fwRecord = null;
public cfwtrecord fwtRecord = null;
public cpleasewait pleaseWait = null;
public cbbsglobals bbsGlobals = null;
public cuserpreferences userPreferences = null;

// Lays the player list out on PDF pages, in two columns when 2-up printing is allowed.
public static class ResumableSub_Reports_PlayerList extends BA.ResumableSub {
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
_topofpage = parent.pageTop;
_whereonpage = parent.pageStartY;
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
_textheight = (int) (parent.measureText(parent.pageText,parent._mfont_roboto_regular_mono,(float) (parent._mtextsize_12/(double)parent.fontScale)));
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
_topofpage = parent.pageTop;
_whereonpage = parent.pageStartY;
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
_typeobject = (Object)(_standings.formatPlayer(_playerlistnode));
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
}
