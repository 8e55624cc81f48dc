package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import b4a.example3.customlistview;
import com.TorviRo.BOBsCommon.ct8textsize;

public class pfwpayouts  extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public static class _tpayoutentry{
        public boolean IsInitialized;

        public long FWID;
        public long RecordID;
        public int BGColor;
        public int ListOffset;
        public int Field_Entry;
        public int Field_FolderOpenClose;
        public int Field_Name;
        public int Field_CarryOver;
        public int Field_Ownes;
        public int Field_Won;
        public int Field_Paid;
        public int Field_Balance;
        public int Field_Expand;
        public void Initialize() {
            IsInitialized = true;

            FWID = 0;
            RecordID = 0;
            BGColor = 0;
            ListOffset = 0;
            Field_Entry = 0;
            Field_FolderOpenClose = 0;
            Field_Name = 0;
            Field_CarryOver = 0;
            Field_Ownes = 0;
            Field_Won = 0;
            Field_Paid = 0;
            Field_Balance = 0;
            Field_Expand = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    public customlistview _sfwpayouts_payouts = null;
    public boolean useCompactLayout = false;
    public ct8textsize textSizeHelper = null;
    public int _mcolor_background = 0;
    public int _mcolor_oddrow = 0;
    public int _mcolor_evenrow = 0;
    public int _mcolor_carryover = 0;
    public int _mcolor_owes = 0;
    public int _mcolor_won = 0;
    public int _mcolor_paid = 0;
/**
 * Builds one list row, or the header row when _isheader is true, and returns the outer panel. When
 * _mcachedtextsize is still -1, amount labels are fitted here and the size is cached. Otherwise
 * every amount label uses the caller's _atextsize, so callers must pass the cached size.
 */
public PanelWrapper  _payout_add(long _fwid,int _rowoffset,boolean _isheader,boolean _isgreenoddorlast,int _fwperiodpaid,boolean _fildebug,int _rowheight,com.TorviRo.BBS.cpaidrecord._tpaidrecord _paidrecord,int _atextsize) throws Exception{
int _listswidth = 0;
_listswidth = _sfwpayouts_payouts._asview().getWidth();
int _namewidth = 0;
// The name takes a third of the list width and the five amount columns share the rest. For
// example, a width of 900 gives a name width of 300 and a field width of 120.
_namewidth = (int) (_listswidth/(double)3);
int _fieldwidth = 0;
_fieldwidth = (int) ((_listswidth-_namewidth)/(double)5);
PanelWrapper _fullpanel = new anywheresoftware.b4a.objects.PanelWrapper();
PanelWrapper _p = new anywheresoftware.b4a.objects.PanelWrapper();
ImageViewWrapper _toggleimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
LabelWrapper _payoutperson = new anywheresoftware.b4a.objects.LabelWrapper();
LabelWrapper _payoutcarry = new anywheresoftware.b4a.objects.LabelWrapper();
LabelWrapper _payoutowed = new anywheresoftware.b4a.objects.LabelWrapper();
LabelWrapper _payoutwon = new anywheresoftware.b4a.objects.LabelWrapper();
LabelWrapper _payoutbalance = new anywheresoftware.b4a.objects.LabelWrapper();
LabelWrapper _payoutpaid = new anywheresoftware.b4a.objects.LabelWrapper();
PanelWrapper _expandpanel = new anywheresoftware.b4a.objects.PanelWrapper();
int _panelheight = 0;
int _paytop = 0;
int _carrywidth = 0;
int _owedleft = 0;
// Compact layout on large screens: the amounts move to a second row below the name
if (cbbsglobals._islargescreen(ba)==anywheresoftware.b4a.keywords.Common.True && useCompactLayout==anywheresoftware.b4a.keywords.Common.True) { 
// The row is two rows high, and the four amount columns from Owes onwards fill the second row. For
// example, a width of 900 gives a field width of 225 and puts Carryover at x=675 on the first row.
_panelheight = (int) (_rowheight*2);
_fieldwidth = (int) (_listswidth/(double)4);
_carrywidth = (int) (_listswidth-_fieldwidth);
_owedleft = (int) (0);
_paytop = _rowheight;
 }else {
// In the one-row layout Carryover starts right after the name column, and Owes starts one field
// further on.
_carrywidth = _namewidth;
_owedleft = (int) (_fieldwidth+_namewidth);
_panelheight = _rowheight;
 };
_tpayoutentry _pf = new _tpayoutentry();
_pf.Initialize();
_pf.FWID = _fwid;
// For data rows these indexes match the order in which children are added to _p: toggle 0, name 1,
// carry 2, owed 3, won 4, paid 5, balance 6, expand 7. Adding, removing or reordering views must
// keep them in step.
_pf.Field_Entry = (int) (0);
_pf.Field_FolderOpenClose = (int) (0);
_pf.Field_Name = (int) (0+1);
_pf.Field_CarryOver = (int) (1+1);
_pf.Field_Ownes = (int) (2+1);
_pf.Field_Won = (int) (3+1);
_pf.Field_Paid = (int) (4+1);
_pf.Field_Balance = (int) (5+1);
_pf.Field_Expand = (int) (6+1);
_pf.ListOffset = _rowoffset;
int _bgcolor = 0;
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
_bgcolor = _mcolor_background;
 }else if(_fildebug==anywheresoftware.b4a.keywords.Common.True) { 
_bgcolor = _mcolor_evenrow;
 }else {
_bgcolor = _mcolor_oddrow;
 };
_fullpanel.Initialize(ba,"");
_fullpanel.setTag((Object)("FullPanel"));
_fullpanel.SetLayout((int) (0),(int) (0),_listswidth,_panelheight);
// Only data rows get the click event and the entry tag, so handlers can read RecordID and BGColor
// from the panel. The header panel is disabled instead.
if (_isheader==anywheresoftware.b4a.keywords.Common.False) { 
_pf.RecordID = _paidrecord.RecordID;
_p.Initialize(ba,"Paid_Entry");
_p.setTag((Object)(_pf));
_pf.BGColor = _bgcolor;
 }else {
_p.Initialize(ba,"");
_p.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_p.setColor(_bgcolor);
_fullpanel.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_listswidth,_panelheight);
_payoutperson.Initialize(ba,"");
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
_payoutperson.setText(BA.ObjectToCharSequence("Name"));
 }else {
// The trailing space keeps italic text from being clipped at the right edge.
_payoutperson.setText(BA.ObjectToCharSequence(_paidrecord.Name+" "));
 };
_payoutperson.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_payoutperson.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD_ITALIC));
_payoutperson.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (0),(int) (0)});
_payoutperson.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_payoutperson.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_payoutperson.setTag((Object)("Name Field"));
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
if (cbbsglobals._islargescreen(ba)==anywheresoftware.b4a.keywords.Common.True && useCompactLayout==anywheresoftware.b4a.keywords.Common.True) { 
_payoutperson.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 };
_payoutperson.setTextSize((float) (22));
_p.AddView((android.view.View)(_payoutperson.getObject()),(int) (0),(int) (0),_namewidth,_panelheight);
 }else {
BitmapDrawable _d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d = cgenfuncs._loaddrawable(ba,"closedfolder.png");
_toggleimage.Initialize(ba,"ToggleEntry");
_toggleimage.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
// The toggle is tagged with the list offset so its click handler can find the row.
_toggleimage.setTag((Object)(_rowoffset));
_p.AddView((android.view.View)(_toggleimage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_payoutperson.setTextSize((float) (22));
// The one-row layout keeps the name in its own column. The two-row layout lets it span the full
// width past the toggle, less 15 dip of margin.
if (_panelheight==_rowheight) { 
_p.AddView((android.view.View)(_payoutperson.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_rowheight,(int) (0),_namewidth,(int) (_rowheight));
 }else {
_p.AddView((android.view.View)(_payoutperson.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_rowheight,(int) (0),(int) (_sfwpayouts_payouts._asview().getWidth()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_rowheight)),_rowheight);
 };
 };
textSizeHelper._fitsinglelinenolarger((android.widget.TextView)(_payoutperson.getObject()));
_payoutcarry.Initialize(ba,"");
_payoutcarry.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
// The header carryover caption is left blank when _isgreenoddorlast is set.
if (_isgreenoddorlast==anywheresoftware.b4a.keywords.Common.False) { 
_payoutcarry.setText(BA.ObjectToCharSequence("Carryover"));
_payoutcarry.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_payoutcarry.setTextColor(_mcolor_carryover);
 }else {
_payoutcarry.setText(BA.ObjectToCharSequence(""));
_payoutcarry.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 };
_payoutcarry.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_payoutcarry.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_p.AddView((android.view.View)(_payoutcarry.getObject()),_carrywidth,(int) (0),_fieldwidth,_rowheight);
// Fit a sample amount once and cache the resulting text size for later rows
if (_mcachedtextsize==-1) { 
String _strtext = _payoutcarry.getText();
if (_isheader==anywheresoftware.b4a.keywords.Common.False) { 
_payoutcarry.setText(BA.ObjectToCharSequence("9,999.99"));
 };
_payoutcarry.setTextSize((float) (20));
textSizeHelper._fitsinglelinenolarger((android.widget.TextView)(_payoutcarry.getObject()));
// Assigning the parameter only changes it for the rest of this call; the caller's value is not
// updated.
_atextsize = (int) (_payoutcarry.getTextSize());
_mcachedtextsize = (int) (_payoutcarry.getTextSize());
_payoutcarry.setText(BA.ObjectToCharSequence(_strtext));
 }else {
_payoutcarry.setTextSize((float) (_atextsize));
 };
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
// In the compact header, the carryover caption sits on the wider first-row column and is fitted
// again on its own.
if (cbbsglobals._islargescreen(ba)==anywheresoftware.b4a.keywords.Common.True && useCompactLayout==anywheresoftware.b4a.keywords.Common.True) { 
textSizeHelper._fitsinglelinenolarger((android.widget.TextView)(_payoutcarry.getObject()));
 };
 };
_payoutowed.Initialize(ba,"");
_payoutowed.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
_payoutowed.setText(BA.ObjectToCharSequence("Owes"));
_payoutowed.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_payoutowed.setTextColor(_mcolor_owes);
 }else {
_payoutowed.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
_payoutowed.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_payoutowed.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_p.AddView((android.view.View)(_payoutowed.getObject()),_owedleft,_paytop,_fieldwidth,_rowheight);
// This path runs only if the carryover step above did not set the cache, which cannot happen here.
// It keeps the owed column self-sufficient if the order changes.
if (_mcachedtextsize==-1) { 
String _strtext = _payoutowed.getText();
_payoutowed.setText(BA.ObjectToCharSequence("9,999.99"));
_payoutowed.setTextSize((float) (20));
textSizeHelper._fitsinglelinenolarger((android.widget.TextView)(_payoutowed.getObject()));
_atextsize = (int) (_payoutowed.getTextSize());
_mcachedtextsize = (int) (_payoutowed.getTextSize());
_payoutowed.setText(BA.ObjectToCharSequence(_strtext));
 }else {
_payoutowed.setTextSize((float) (_atextsize));
 };
_payoutwon.Initialize(ba,"");
_payoutwon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
_payoutwon.setText(BA.ObjectToCharSequence("Won"));
_payoutwon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 };
_payoutwon.setTextColor(_mcolor_won);
_payoutwon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_payoutwon.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_p.AddView((android.view.View)(_payoutwon.getObject()),_owedleft+_fieldwidth,_paytop,_fieldwidth,_rowheight);
// Won never triggers fitting, so it relies on a size already set by the steps above.
_payoutwon.setTextSize((float) (_atextsize));
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
_payoutpaid.Initialize(ba,"");
_payoutpaid.setText(BA.ObjectToCharSequence("Paid"));
_payoutpaid.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 }else {
// Paid labels on data rows raise the Paid event; the header label raises none.
_payoutpaid.Initialize(ba,"Paid");
 };
_payoutpaid.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_payoutpaid.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_payoutpaid.setTextColor(_mcolor_paid);
_payoutpaid.setTextSize((float) (_atextsize));
_p.AddView((android.view.View)(_payoutpaid.getObject()),_owedleft+(_fieldwidth*2),_paytop,_fieldwidth,_rowheight);
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
_payoutbalance.Initialize(ba,"");
_payoutbalance.setText(BA.ObjectToCharSequence("Balance"));
_payoutbalance.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 }else {
_payoutbalance.Initialize(ba,"");
 };
_payoutbalance.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_payoutbalance.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
_payoutbalance.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
_payoutbalance.setTextSize((float) (_atextsize));
_p.AddView((android.view.View)(_payoutbalance.getObject()),(_fieldwidth*3)+_owedleft,_paytop,_fieldwidth,_rowheight);
if (_isheader==anywheresoftware.b4a.keywords.Common.False) { 
_expandpanel.Initialize(ba,"");
_expandpanel.setTag((Object)("Expand"));
_expandpanel.setColor(_bgcolor);
// The expand panel starts with zero height just below the row, so it stays hidden until a row is
// expanded.
_p.AddView((android.view.View)(_expandpanel.getObject()),(int) (0),_panelheight,_listswidth,(int) (0));
// Amount texts for data rows are filled in after every label has been added and sized.
_layoutexpandedvalues(_payoutcarry,_payoutowed,_payoutwon,_payoutpaid,_payoutbalance,_paidrecord);
 };
return _fullpanel;
}
}
