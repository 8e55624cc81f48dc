package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.example3.customlistview;

public class pfwpayouts extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	
	
	
		
		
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
    public int Field_Balance;
    public int Field_Paid;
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
			Field_Balance = 0;
			Field_Paid = 0;
			Field_Expand = 0;
			
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public customlistview _sfwpayouts_payouts = null;
public int _mcolor_paid = 0;


/**
 * Removes one paid or owes line from the expanded detail panel _e and shrinks the item to match;
 * nothing changes when no line matches.
 */
public String _paidentry_removefromexpand(PanelWrapper _entry,PanelWrapper _e,long _lrecordid,boolean _lisfield_paid) throws Exception{
pfwpayouts._tpayoutentry _tentry = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2sizetweak = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
String _ltxt = "";
anywheresoftware.b4a.BA.IterableList _views;
int _index;
int _viewcount;
anywheresoftware.b4a.objects.EditTextWrapper _el = null;
_tentry = (pfwpayouts._tpayoutentry)(_entry.getTag());
_panel2sizetweak = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2sizetweak = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_entry.getParent())));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_entry.GetView(_tentry.Field_FolderOpenClose).getObject())));
_ltxt = "";
if (_lisfield_paid) {
_ltxt = _paidentry_make(_lrecordid,anywheresoftware.b4a.keywords.Common.False);
 }else {
_ltxt = _paymentowes_make(_lrecordid,anywheresoftware.b4a.keywords.Common.False);
 };
_views = _e.GetAllViewsRecursive();
_viewcount = _views.getSize();
for (_index = 0; _index < _viewcount; _index++) {
Object _view = _views.Get(_index);
if (_view instanceof android.widget.EditText) {
_el = new anywheresoftware.b4a.objects.EditTextWrapper();
_el = (anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_view)));
// The match is a substring test on the text built without a leading newline, so the search text
// must be built with the same record id and the same flag used when the line was added.
if (_el.getText().contains(_ltxt)) { 
_el.RemoveView();
// The tag on _e holds the y offset where the next expand row will be placed, so it must shrink
// with every removed row even while collapsed; otherwise later rows added by
// _paidentry_updateexpand leave a gap.
if (_e.getHeight()==0) { 
//Collapsed panel: only the next row offset kept in the tag moves
_e.setTag((Object)(BA.ObjectToNumber(_e.getTag())-_expandrowheight));
}else {
// Three nested heights move together by one row: the expand panel, the entry panel and the entry's
// parent, so the list item keeps its contents exactly covered. Example: with a 40 px row, a 200 px
// expand panel becomes 160 px and its parent shrinks by the same 40 px.
_e.setHeight((int) (_e.getHeight()-_expandrowheight));
_entry.setHeight((int) (_entry.getHeight()-_expandrowheight));
_panel2sizetweak.setHeight((int) (_panel2sizetweak.getHeight()-_expandrowheight));
_e.setTag((Object)(BA.ObjectToNumber(_e.getTag())-_expandrowheight));
// The list item index is read from the tag of the folder open/close image, so that tag must hold
// the item's position in _sfwpayouts_payouts.
_sfwpayouts_payouts._resizeitem((int)(BA.ObjectToNumber(_iv.getTag())),_panel2sizetweak.getHeight());
 };
// Only the first EditText whose text contains the record's line is removed; any duplicates stay.
return "";
}
}
}
return "";
}
/**
 * Replaces _ldefinetxtold with _ldefinetxtnew inside the first EditText whose trimmed text is
 * contained in _lpaymentowes; note the containment runs the opposite way from the other methods
 * here.
 */
public String _paidentry_replaceexpand(PanelWrapper _entry,PanelWrapper _e,String _lpaymentowes,String _ldefinetxtold,String _ldefinetxtnew) throws Exception{
anywheresoftware.b4a.BA.IterableList _views;
int _index;
int _viewcount;
anywheresoftware.b4a.objects.EditTextWrapper _el = null;
String _ltxt = "";
_views = _e.GetAllViewsRecursive();
_viewcount = _views.getSize();
for (_index = 0; _index < _viewcount; _index++) {
Object _view = _views.Get(_index);
if (_view instanceof android.widget.EditText) {
_el = new anywheresoftware.b4a.objects.EditTextWrapper();
_el = (anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_view)));
_ltxt = _el.getText().trim();
anywheresoftware.b4a.keywords.Common.LogImpl("0158203914","Look4:["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_lpaymentowes)
+"]"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"Found:["
+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ltxt)+"]  ["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_el.getText())+"]",0);
// An empty EditText trims to "", which is contained in any string, so an empty field ahead of the
// intended one would be matched first.
if (_lpaymentowes.contains(_ltxt)) { 
_el.setText(BA.ObjectToCharSequence(_el.getText().replace(_ldefinetxtold,_ldefinetxtnew)));
return "";
}
}
}
return "";
}
public String _paidentry_updatedisplaytext(String _source,long _txt_paid_old_rid,long _txt_paid_new_rid) throws Exception{
// Swaps the paid text for the old record id with the one for the new id; every occurrence in
// _source is replaced.
_source = _source.replace(_paidentry_make(_txt_paid_old_rid,anywheresoftware.b4a.keywords.Common.False),_paidentry_make(_txt_paid_new_rid,anywheresoftware.b4a.keywords.Common.False));
return _source;
}
/**
 * Rewrites an existing paid line from the old record id to the new one, or appends a new line when
 * no EditText holds the old text.
 */
public String _paidentry_updateexpand(PanelWrapper _entry,PanelWrapper _e,long _txt_paid_old_rid,long _txt_paid_new_rid) throws Exception{
String _lpaymentowesold = "";
String _lpaymentowesnew = "";
anywheresoftware.b4a.BA.IterableList _views;
int _index;
int _viewcount;
anywheresoftware.b4a.objects.EditTextWrapper _el = null;
pfwpayouts._tpayoutentry _tentry = null;
anywheresoftware.b4a.objects.PanelWrapper _panel2sizetweak = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
anywheresoftware.b4a.objects.EditTextWrapper _paymentet = null;
_lpaymentowesold = _paidentry_make(_txt_paid_old_rid,anywheresoftware.b4a.keywords.Common.False);
_lpaymentowesnew = _paidentry_make(_txt_paid_new_rid,anywheresoftware.b4a.keywords.Common.False);
_views = _e.GetAllViewsRecursive();
_viewcount = _views.getSize();
for (_index = 0; _index < _viewcount; _index++) {
Object _view = _views.Get(_index);
if (_view instanceof android.widget.EditText) {
_el = new anywheresoftware.b4a.objects.EditTextWrapper();
_el = (anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_view)));
if (_el.getText().contains(_lpaymentowesold)) { 
_el.setText(BA.ObjectToCharSequence(_el.getText().replace(_lpaymentowesold,_lpaymentowesnew)));
return "";
}
}
}
//No existing line to update: append a new one
_tentry = (pfwpayouts._tpayoutentry)(_entry.getTag());
_panel2sizetweak = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2sizetweak = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_entry.getParent())));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_entry.GetView(_tentry.Field_FolderOpenClose).getObject())));
_paymentet = new anywheresoftware.b4a.objects.EditTextWrapper();
_paymentet.setObject((android.widget.EditText)(_expandpanel_makeet(_lpaymentowesnew,_mcolor_paid,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The new row goes at the y offset stored in the tag, 5 dip narrower than the panel, and is always
// one row high.
_e.AddView((android.view.View)(_paymentet.getObject()),(int) (0),(int) (BA.ObjectToNumber(_e.getTag())),(int) (_e.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(5)),_expandrowheight);
// A height of zero marks a collapsed panel; resizing it here would expand it visibly, so only the
// offset is advanced.
if (_e.getHeight()==0) { 
//Collapsed panel: only the next row offset kept in the tag moves
_e.setTag((Object)(BA.ObjectToNumber(_e.getTag())+_expandrowheight));
 }else {
_e.setHeight((int) (_e.getHeight()+_expandrowheight));
_entry.setHeight((int) (_entry.getHeight()+_expandrowheight));
_panel2sizetweak.setHeight((int) (_panel2sizetweak.getHeight()+_expandrowheight));
_e.setTag((Object)(BA.ObjectToNumber(_e.getTag())+_expandrowheight));
_sfwpayouts_payouts._resizeitem((int)(BA.ObjectToNumber(_iv.getTag())),_panel2sizetweak.getHeight());
 };
return "";
}
/**
 * Builds the owes line as charges caption, payment text and record id text, with an optional
 * leading newline for joining onto existing text.
 */
public String _paymentowes_make(long _txt_paid_rid,boolean _include_txt_before_rid) throws Exception{
String _retval = "";
caccountingrecord _ar = null;
_retval = "";
_ar = cbbsglobals.accountingRecord;
if (_include_txt_before_rid) { 
_retval = anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n");
 }else {
_retval = "";
 };
_retval = _retval+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",cgenfuncs._charcaps(ba,_ar._define_payoutcharges,_ar._define_max_accountname));
_retval = _retval+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ar._define_payment);
_retval = _retval+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",cgenfuncs._recordidtext(ba,_txt_paid_rid,anywheresoftware.b4a.keywords.Common.False));
return _retval;
}
}
