package com.TorviRo.BBS;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class pfwstatistics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public String _define_pagename = "";

public int _define_snode_datatype_text = 0;

public BitmapDrawable _openfolderimage = null;
public BitmapDrawable _closedfolderimage = null;
public boolean _busy = false;

public ctree._ctreefont _summaryfont = null;
public ctree._ctreefont _detailfont = null;
public ctree._ctreefont _placefont = null;

// Adds the statistics branch of one player record below _parententry: the net result,
// a summary of entries (or events) and cashes, and one line for each paying place.
public ctree._ctreeresult  _buildstatisticstree(List _tree,int _index,int _parententry,int _previousentry,boolean _showevents) throws Exception{
ctree._ctreeresult _emptyresult = new ctree._ctreeresult();
cplayerrecord _record = cbbsglobals._playerrecord;
// When the record for this index fails to load, nothing is added and an empty tree with LastEntry
// -1 is returned.
if (!_record._load(BA.ObjectToLongNumber(_recordids.Get(_index)))) {
_emptyresult.Initialize();
_emptyresult.LastEntry = -1;
_emptyresult.Tree.Initialize();
return _emptyresult;
}
int _net = (int) _record._getnetwinnings();
// Colour of the title line: black when even, red for a loss, green for winnings
if (_net == 0) {
_summaryfont.TextColor = -16777216;
} else if (_net < 0) {
_summaryfont.TextColor = -65536;
} else {
_summaryfont.TextColor = Colors.RGB(0, 127, 14);
}
ctree._ctreeresult _titleresult = ctree._addtreeentry(ba, _tree, _parententry, _previousentry, false,
        _record._gettitle(),
        _define_snode_datatype_text,
        _summaryfont);
int _titleentry = _titleresult.LastEntry;
String _amounttext = "$ " + cgenfuncs._formatamount(ba, _net, false);
String _resulttext;
if (_net == 0) {
_detailfont.TextColor = -16776961;
_resulttext = _amounttext + " Even";
} else if (_net < 0) {
// A loss is shown as a positive amount with the word Loss, e.g. a net of -250 gives "$ " plus the
// formatted 250 and " Loss".
String _losstext = "$ " + cgenfuncs._formatamount(ba, Common.Abs(_net), false);
_detailfont.TextColor = Colors.RGB(127, 51, 0);
_resulttext = _losstext + " Loss";
} else {
_detailfont.TextColor = Colors.RGB(0, 127, 70);
_resulttext = _amounttext + " Winnings";
}
String _counttext;
if (!_showevents) {
if (_record._getentrycount() == 1L) {
_counttext = BA.NumberToString(_record._getentrycount()) + " Entry and ";
} else {
_counttext = BA.NumberToString(_record._getentrycount()) + " Entries and ";
}
} else if (_record._geteventcount() == 1L) {
_counttext = BA.NumberToString(_record._geteventcount()) + " Event and ";
} else {
_counttext = BA.NumberToString(_record._geteventcount()) + " Events and ";
}
List _cashcounts = new List();
_cashcounts = _record._placecashcounts();
List _cashamounts = new List();
_cashamounts = _record._placecashamounts();
int _totalcashes = (int) cgenfuncs._sumlist(ba, _cashcounts);
// A total of exactly one cash uses the singular word; zero and more use the plural.
String _summarytext = _totalcashes == 1 ? _counttext + BA.NumberToString(_totalcashes) + " Cash for " + _resulttext
        : _counttext + BA.NumberToString(_totalcashes) + " Cashes for " + _resulttext;
ctree._ctreeresult _result = ctree._addtreeentry(ba, _titleresult.Tree, _titleentry,
        -1, false, _summarytext, _define_snode_datatype_text,
        _detailfont);
int _summaryentry = _result.LastEntry;
// The place lists are read in step, so the amounts list must be at least as long as the counts
// list.
int _lastplace = _cashcounts.getSize() - 1;
int _previousplace = -1;
// One child line per place that paid out
for (int _place = 0; _place <= _lastplace; _place++) {
int _placeamount = (int) BA.ObjectToNumber(_cashamounts.Get(_place));
// Places that paid nothing get no line; _previousplace only advances when a line is added, so
// siblings stay chained in order.
if (_placeamount != 0) {
// Places are zero-based in the lists; index 0 is shown as the 1st place.
String _placename = cgenfuncs._ordinal(ba, _place + 1) + " Place";
// The plural takes "s" only when the count is above one; a single cash gets a trailing space
// instead, so the " - " lines up either way.
String _placetext = (BA.ObjectToNumber(_cashcounts.Get(_place)) > 1.0 ? _placename + "s" : _placename + " ") + " - "
        + cgenfuncs._formatcount(ba, BA.ObjectToLongNumber(_cashcounts.Get(_place)), 2, false)
        + " for " + cgenfuncs._formatcurrency(ba, _placeamount, 6);
_result = ctree._addtreeentry(ba, _result.Tree, _summaryentry, _previousplace, false,
        _placetext, _define_snode_datatype_text,
        _placefont);
_previousplace = _result.LastEntry;
}
}
// The returned LastEntry is reset to the title entry so the caller chains its next sibling after
// this record's title, not after the last place line.
_result.LastEntry = _titleentry;
return _result;
}

public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
String _logtext = Common.SmartStringFormatter("", _define_pagename) + "::Initialize";
Common.LogImpl("0167903233", _logtext, -12303292);
return this;
}

public String  _loadimages() throws Exception{
_openfolderimage = cgenfuncs._loadbitmapdrawable(ba,
        "openfolderdollars.png");
_closedfolderimage = cgenfuncs._loadbitmapdrawable(ba,
        "closedfolderdollars.png");
return "";
}

public void  _sfwstatistics_back_click() throws Exception{
new ResumableSub_sFWStatistics_Back_Click(this).resume(ba, null);
}

public String  _sfwstatistics_help_click() throws Exception{
return "";
}

public Common.ResumableSubWrapper  _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

public Common.ResumableSubWrapper  _ui_create(int _left,int _top) throws Exception{
ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this, _left, _top);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Toggles the open state of the tree entry whose index is held in the clicked button's tag
public String  _wbutton_click() throws Exception{
ButtonWrapper _b = null;
ctree._ctreeentry _er = null;
// Clicks that arrive while a previous click is still being handled are ignored.
if (_busy) { 
if (true) return "";};
_busy = true;
_b = new ButtonWrapper();
_b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(ba)));
// A tag of -1 or one past the end of the tree only refreshes the view without toggling any entry.
if ((int) BA.ObjectToNumber(_b.getTag())!=-1 && BA.ObjectToNumber(_b.getTag())<_created.Tree.getSize()) { 
_er = (ctree._ctreeentry)(_created.Tree.Get((int)(BA.ObjectToNumber(_b.getTag()))));
if (_er.Open) { 
_er.Open = false;
 }else {
_er.Open = true;
 };
// The changed entry is stored back at the same index after its open state is flipped.
_created.Tree.Set((int)(BA.ObjectToNumber(_b.getTag())),_er);
 };
// The view is refreshed with the full tree size whether or not an entry was toggled.
_refreshview(_created.Tree.getSize());
_busy = false;
return "";
}
}
