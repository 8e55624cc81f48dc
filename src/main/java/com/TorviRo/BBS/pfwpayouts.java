package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cfileinfo;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.ckey;
import com.TorviRo.BOBsCommon.cradiobutton;
import com.TorviRo.BOBsCommon.crelativeposition;
import com.TorviRo.BOBsCommon.csnapshot;
import com.TorviRo.BOBsCommon.cspecialcharacters;
import com.TorviRo.BOBsCommon.ct8textsize;

import java.lang.reflect.Method;
import java.util.HashMap;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.keywords.constants.Gravity;

/**
 * Page that shows the payouts, losses and collections of the sponsors.
 */
public class pfwpayouts extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Map from sub name to method, shared by every instance; the first innerInitialize fills it by
	 * reflection and later instances hand the same map to their BA.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * _root is the page root given to B4XPage_Created; _rootview points at the same view and is
	 * the one that Resize resizes and reloads.
	 */
	public B4XViewWrapper _root = null;
	public B4XViewWrapper.XUI _xui = null;
	public boolean _iscreated = false;
	public boolean _isportrait = false;
	/**
	 * Set when the sponsor payment screen reports an accounting change; Sponsors_Done clears it
	 * and rebuilds the list once for the whole run of changes.
	 */
	public boolean _isdirty = false;
	public String _pagename = "";
	public PanelWrapper _sfwpayouts_main = null;
	public ImageViewWrapper _sfwpayouts_back = null;
	public LabelWrapper _sfwpayouts_header = null;
	public ImageViewWrapper _sfwpayouts_howto = null;
	/**
	 * The list of rows. Item indexes in this list are what the folder images keep in their tags
	 * and what _resizeitem takes when a row grows or shrinks.
	 */
	public customlistview _sfwpayouts_payouts = null;
	/**
	 * Background given to the selected row by Paid_EntryProcessing; the BGColor kept in the row's
	 * _tpayoutentry is what brings the row's own colour back.
	 */
	public int _mhilite_linecolor = 0;
	public boolean _hiliteon = false;
	public int _selectedindex = 0;
	/**
	 * _msgbox, _messagebox and messageBox are pointed at one cmsgbox in class_globals, so a dialog
	 * opened, tested or closed under any of the three names is the same box.
	 */
	public cmsgbox _msgbox = null;
	/**
	 * Shown by Show_Data while the rows are built and hidden at its end; it is initialised on the
	 * root in _create_screen.
	 */
	public cpleasewait _pleasewait = null;
	public ct8textsize _t8textsize = null;
	public Object _syncobject = null;
	/**
	 * Set to the monospace typeface in _create_screen and given to every detail line by
	 * _expandpanel_makeet.
	 */
	public TypefaceWrapper _mfont_roboto_regular_mono = null;
	/**
	 * Row and amount colours fixed in class_globals; _setpayoutfields picks among the owes, won,
	 * paid, collected and neutral ones from the sign of each amount, and _payout_add uses the row
	 * colours.
	 */
	public int _mcolor_background = 0;
	public int _mcolor_oddrow = 0;
	public int _mcolor_evenrow = 0;
	public int _mcolor_carryover = 0;
	public int _mcolor_owes = 0;
	public int _mcolor_won = 0;
	public int _mcolor_paid = 0;
	public int _mcolor_collected = 0;
	public int _mcolor_neutral = 0;
	public int _rowcount = 0;
	public int _currentrow = 0;
	public cstandings _standings = null;
	/**
	 * Read by Exit_Routine: while its screen is active, leaving the page first asks it to finish
	 * through a delayed Click_Done.
	 */
	public cpaysponsors _paysponsors = null;
	public cfileinfo _cfileinfo = null;
	public ckey _ckey = null;
	public cgridx _cgridx = null;
	public cdirectory _cdirectory = null;
	public csnapshot _csnapshot = null;
	public ccolors _ccolors = null;
	public cradiobutton _cradiobutton = null;
	public crelativeposition _crelativeposition = null;
	public cspecialcharacters _cspecialcharacters = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public cbbsglobals _cbbsglobals = null;
	public cagecheck _cagecheck = null;
	public cbitmaploader _cbitmaploader = null;
	public cdatabase _cdatabase = null;
	public cdecrypt _cdecrypt = null;
	public cdoubles _cdoubles = null;
	public cfile _cfile = null;
	public cgenfuncs _cgenfuncs = null;
	public chowto _chowto = null;
	public cleaguesecretarydb _cleaguesecretarydb = null;
	public cmapstuff _cmapstuff = null;
	public cmessages _cmessages = null;
	public cnamesdb _cnamesdb = null;
	public cplayervsplayer _cplayervsplayer = null;
	public cpropercase _cpropercase = null;
	public cqrcode _cqrcode = null;
	public creplay _creplay = null;
	public ctournaments _ctournaments = null;
	public ctree _ctree = null;
	public cuserpreferences _cuserpreferences = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public chttpcodes _chttpcodes = null;
	public httputils2service _httputils2service = null;
	public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

	/**
	 * Creates this instance's BA on the first call only, then sets the field defaults by running
	 * class_globals, through reflection in shell mode and through a raised event otherwise.
	 */
	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.pfwpayouts");
			// Only the first instance of the class scans for its subs; later instances reuse the
			// static map.
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		// In shell mode the globals are set up through reflection
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", pfwpayouts.class).invoke(this, new Object[]{null});
			return;
		}
		// class_globals has to run before _initialize logs, as that log line reads _pagename,
		// which class_globals sets.
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	/**
	 * Sets the page up and returns the page object itself.
	 */
	public Object _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		Common.LogImpl("0157089794", Common.SmartStringFormatter("", _pagename) + "::Initialize", Colors.DarkGray);
		return this;
	}

	/**
	 * Starts the Appear resumable sub; the call returns as soon as that sub first waits, so the
	 * rest of Appear runs later.
	 */
	public void _b4xpage_appear() throws Exception {
		new ResumableSub_B4XPage_Appear(this).resume(ba, null);
	}

	/**
	 * Starts Background, which waits for Exit_Routine with FromBackground true and only stores its
	 * answer.
	 */
	public void _b4xpage_background() throws Exception {
		new ResumableSub_B4XPage_Background(this).resume(ba, null);
	}

	/**
	 * Starts CloseRequest and hands back its wrapper, so the framework can wait for the boolean
	 * that Exit_Routine gives with UserClose true and FromBackground false.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest request = new ResumableSub_B4XPage_CloseRequest(this);
		request.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), request);
	}

	/**
	 * Takes the root, marks the page created and sizes it from main's screen size; the Resize call
	 * at the end is what loads the layout and starts Show_Data.
	 */
	public String _b4xpage_created(B4XViewWrapper root) throws Exception {
		String s = Common.SmartStringFormatter("", _pagename)
				+ "::B4XPage_Created";
		Colors colors = Common.Colors;
		Common.LogImpl("0156958721", s, -16776961);
		_iscreated = true;
		_root = root;
		// Resize reads and reloads _rootview, so it must point at the root before the call below.
		_rootview = _root;
		// Portrait when the screen is taller than wide; a square screen gives False.
		_isportrait = main._screenheight
				> main._screenwidth;
		_b4xpage_resize(main._screenwidth,
				main._screenheight);
		return "";
	}

	/**
	 * Only logs; nothing is saved when the page goes out of view.
	 */
	public String _b4xpage_disappear() throws Exception {
		String s = Common.SmartStringFormatter("", _pagename)
				+ "::B4XPage_Disappear";
		Colors colors = Common.Colors;
		Common.LogImpl("0157024257", s, -3355444);
		return "";
	}

	/**
	 * Only logs the event.
	 */
	public String _b4xpage_foreground() throws Exception {
		String s = Common.SmartStringFormatter("", _pagename)
				+ "::B4XPage_Foreground";
		Colors colors = Common.Colors;
		Common.LogImpl("0157089793", s, -7829368);
		return "";
	}

	/**
	 * Starts the Resize resumable sub with the new size; like Appear, the call can return before
	 * the layout has been rebuilt.
	 */
	public void _b4xpage_resize(int _width, int _height) throws Exception {
		new ResumableSub_B4XPage_Resize(this, _width, _height).resume(ba, null);
	}

	/**
	 * Field defaults, run once per instance from innerInitialize. The view fields get empty
	 * wrappers here and the dialog objects are created but not yet initialised; Resize loads the
	 * sFWPayouts layout and _create_screen initialises the dialogs afterwards.
	 */
	public String _class_globals() throws Exception {
		_root = new B4XViewWrapper();
		_xui = new B4XViewWrapper.XUI();
		_iscreated = true;
		_isportrait = false;
		_isdirty = false;
		_pagename = "pFWPayouts";
		_sfwpayouts_main = new PanelWrapper();
		_sfwpayouts_back = new ImageViewWrapper();
		_sfwpayouts_header = new LabelWrapper();
		_sfwpayouts_howto = new ImageViewWrapper();
		_sfwpayouts_payouts = new customlistview();
		_mhilite_linecolor = 1090495744;
		_hiliteon = false;
		_selectedindex = -1;
		// -1 means no amount text size has been measured yet: the first row built by _payout_add
		// measures one and later rows reuse it.
		_mcachedtextsize = -1;
		_msgbox = new cmsgbox();
		_messagebox = messageBox = _msgbox;
		_pleasewait = new cpleasewait();
		_t8textsize = new ct8textsize();
		// the rows fit their texts through it under this name
		textSizeHelper = _t8textsize;
		_syncobject = new Object();
		_mfont_roboto_regular_mono = new TypefaceWrapper();
		_mcolor_background = -2302756;
		_mcolor_oddrow = ccolors._oddrowcolor;
		_mcolor_evenrow = -2031617;
		_mcolor_carryover = -6737204;
		_mcolor_owes = -2354116;
		_mcolor_won = -13726889;
		_mcolor_paid = -16776961;
		_mcolor_collected = -65281;
		_mcolor_neutral = -16777216;
		_rowcount = 0;
		_currentrow = 0;
		_standings = new cstandings();
		_paysponsors = new cpaysponsors();
		return "";
	}

	
	
	
		
		
	/**
	 * Row record kept as the tag of each data row's inner panel. The Field_ values are child
	 * indexes in that panel, set by _payout_add to follow the order of its AddView calls: folder
	 * image 0, name 1, carryover 2, owes 3, won 4, paid 5, balance 6, expand panel 7.
	 */
	public static class _tpayoutentry{
    public boolean IsInitialized;
    /**
     * FWID is the sheet's record id; RecordID is the paid record that the long click looks up
     * again.
     */
    public long FWID;
    public long RecordID;
    /**
     * Row colour restored when the row stops being selected or highlighted.
     */
    public int BGColor;
    /**
     * Row offset passed to _payout_add, which equals the list index the row takes when Show_Data
     * adds it.
     */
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
	
		
		
		/**
		 * Marks the record initialised and zeroes every field; callers fill in the indexes and ids
		 * afterwards.
		 */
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
			// Text form for logs, built by BA.TypeToString.
			return BA.TypeToString(this, false);
		}}


/**
 * Removes the first detail line that contains the paid line (or, with _lisfield_paid false, the
 * owes line) built from _lrecordid, then shrinks the row by one detail row. The long click passes
 * the paid amount here, so the text looked for is the paid line of that amount. When no EditText
 * holds the text, nothing changes.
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
// The entry is the inner row panel, whose tag gives the child indexes.
_tentry = (pfwpayouts._tpayoutentry)(_entry.getTag());
_panel2sizetweak = new anywheresoftware.b4a.objects.PanelWrapper();
// The outer row panel that the list holds; its height is what _resizeitem is given.
_panel2sizetweak = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_entry.getParent())));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The folder image is only read for its tag, the row's list index.
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_entry.GetView(_tentry.Field_FolderOpenClose).getObject())));
_ltxt = "";
if (_lisfield_paid) {
// Built without a leading line break, because each detail line sits alone in its own EditText.
_ltxt = _paidentry_make(_lrecordid,anywheresoftware.b4a.keywords.Common.False);
 }else {
_ltxt = _paymentowes_make(_lrecordid,anywheresoftware.b4a.keywords.Common.False);
 };
// GetAllViewsRecursive yields every descendant view; only the EditTexts are detail lines.
_views = _e.GetAllViewsRecursive();
_viewcount = _views.getSize();
for (_index = 0; _index < _viewcount; _index++) {
Object _view = _views.Get(_index);
if (_view instanceof android.widget.EditText) {
_el = new anywheresoftware.b4a.objects.EditTextWrapper();
_el = (anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_view)));
// Matched by substring, so a line only has to contain the built text; the method returns after the
// first match.
if (_el.getText().contains(_ltxt)) { 
_el.RemoveView();
if (_e.getHeight()==0) { 
//Collapsed panel: only the next row offset kept in the tag moves
_e.setTag((Object)(BA.ObjectToNumber(_e.getTag())-_expandrowheight));
}else {
// Open row: the expand panel, the inner panel and the outer panel each lose one row height, and
// the tag, which is both the next line's y and the height to reopen to, drops with them. Example:
// three 40-dip lines open give 120 dip; after one removal 80 dip and a tag of 80.
_e.setHeight((int) (_e.getHeight()-_expandrowheight));
_entry.setHeight((int) (_entry.getHeight()-_expandrowheight));
_panel2sizetweak.setHeight((int) (_panel2sizetweak.getHeight()-_expandrowheight));
_e.setTag((Object)(BA.ObjectToNumber(_e.getTag())-_expandrowheight));
// The list item is resized to the outer panel's new height at the index kept in the folder image's
// tag.
_sfwpayouts_payouts._resizeitem((int)(BA.ObjectToNumber(_iv.getTag())),_panel2sizetweak.getHeight());
 };
return "";
}
}
}
return "";
}
/**
 * Rewrites, in the first detail line whose trimmed text lies within _lpaymentowes, every
 * occurrence of _ldefinetxtold with _ldefinetxtnew, and stops after that line; when no line
 * qualifies nothing changes.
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
// The test runs the other way round from the remove and update helpers: the line's trimmed text
// must be contained in _lpaymentowes.
_ltxt = _el.getText().trim();
anywheresoftware.b4a.keywords.Common.LogImpl("0158203914","Look4:["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_lpaymentowes)
+"]"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("","\n")+"Found:["
+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_ltxt)+"]  ["+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_el.getText())+"]",0);
if (_lpaymentowes.contains(_ltxt)) { 
_el.setText(BA.ObjectToCharSequence(_el.getText().replace(_ldefinetxtold,_ldefinetxtnew)));
return "";
}
}
}
return "";
}
/**
 * Swaps the paid line of the old amount for the paid line of the new one wherever it occurs in
 * _source. Both are built without a leading break, so the break before the line stays. Example:
 * old 40 and new 60 turn each line built for 40 into the one built for 60.
 */
public String _paidentry_updatedisplaytext(String _source,long _txt_paid_old_rid,long _txt_paid_new_rid) throws Exception{
_source = _source.replace(_paidentry_make(_txt_paid_old_rid,anywheresoftware.b4a.keywords.Common.False),_paidentry_make(_txt_paid_new_rid,anywheresoftware.b4a.keywords.Common.False));
return _source;
}
/**
 * Rewrites the first detail line holding the paid line of the old amount so it shows the new
 * amount. When no line holds it, appends a read-only line for the new amount in the paid colour
 * and grows the row as _paidentry_addpaymentstoexpand does.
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
// Both texts are built without a leading break, to match how each line sits alone in its EditText.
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
// Same lookup of the outer panel and the folder image as in _paidentry_removefromexpand; both are
// needed for the resize below.
_panel2sizetweak = new anywheresoftware.b4a.objects.PanelWrapper();
_panel2sizetweak = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_entry.getParent())));
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_entry.GetView(_tentry.Field_FolderOpenClose).getObject())));
_paymentet = new anywheresoftware.b4a.objects.EditTextWrapper();
// A read-only line in the paid colour; it is placed with _expandrowheight, which Show_Data sets
// equal to expandedHeight.
_paymentet.setObject((android.widget.EditText)(_expandpanel_makeet(_lpaymentowesnew,_mcolor_paid,anywheresoftware.b4a.keywords.Common.True).getObject()));
// The new row goes at the y offset stored in the tag and the row's indent (as the lines shown with
// the row), ending 5 dip short of the panel's right edge, and is always
// one row high.
_e.AddView((android.view.View)(_paymentet.getObject()),expandedIndent,(int) (BA.ObjectToNumber(_e.getTag())),(int) (_e.getWidth()-(expandedIndent+anywheresoftware.b4a.keywords.Common.DipToCurrent(5))),_expandrowheight);
// Fits the line's text to its single row through ct8textsize.
textSizeHelper._fitsinglelinenolarger((android.widget.TextView)(_paymentet.getObject()));
if (_e.getHeight()==0) { 
//Collapsed panel: only the next row offset kept in the tag moves
_e.setTag((Object)(BA.ObjectToNumber(_e.getTag())+_expandrowheight));
 }else {
// Open row: every level grows by one row, the tag moves to the next free y and the list item is
// resized. Example: an open 80-dip detail becomes 120 dip, and the next line will go at y 120.
_e.setHeight((int) (_e.getHeight()+_expandrowheight));
_entry.setHeight((int) (_entry.getHeight()+_expandrowheight));
_panel2sizetweak.setHeight((int) (_panel2sizetweak.getHeight()+_expandrowheight));
_e.setTag((Object)(BA.ObjectToNumber(_e.getTag())+_expandrowheight));
_sfwpayouts_payouts._resizeitem((int)(BA.ObjectToNumber(_iv.getTag())),_panel2sizetweak.getHeight());
 };
return "";
}
/**
 * Builds the owes line used in detail lines and accounting descriptions: the payout-charges label
 * passed through cgenfuncs._charcaps with the maximum account-name length, then the payment label,
 * then cgenfuncs._recordidtext of the number. With _include_txt_before_rid true a line break goes
 * first, so the result can be appended to or cut from DisplayText as its own line. The long click
 * passes the amount posted for one entry as _txt_paid_rid.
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
    /**
     * Read by _payout_add; Show_Data sets it from cbbsglobals._usecompactlayout before it builds
     * any row.
     */
    public boolean useCompactLayout = false;
    /**
     * Same ct8textsize as _t8textsize, set in class_globals; _create_screen has to initialise it
     * before any row is fitted.
     */
    public ct8textsize textSizeHelper = null;
/**
 * Builds one list row and returns its outer panel. The outer panel holds the inner panel at the
 * same size; the inner panel holds the folder image (data rows only), the name, the five amount
 * labels and, for data rows, a zero-height expand panel under the first row. Caption rows get
 * fixed captions, are disabled and carry no _tpayoutentry tag; data rows get the tag, the
 * Paid_Entry events and their amounts from _setpayoutfields. _fildebug receives Show_Data's
 * alternating flag, _isgreenoddorlast decides on a caption row whether the carryover caption
 * shows, and _atextsize is the cached amount size.
 */
public PanelWrapper  _payout_add(long _fwid,int _rowoffset,boolean _isheader,boolean _isgreenoddorlast,int _fwperiodpaid,boolean _fildebug,int _rowheight,com.TorviRo.BBS.cpaidrecord._tpaidrecord _paidrecord,int _atextsize) throws Exception{
int _listswidth = 0;
// Widths come from the list's current width, so the list must already be laid out by
// _create_screen. Example at 900 px: the name takes 300 and each field (900-300)/5 = 120.
_listswidth = _sfwpayouts_payouts._asview().getWidth();
int _namewidth = 0;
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
// Compact layout on screens short of large: the amounts move to a second row below the name
if (cbbsglobals._islargescreen(ba)==anywheresoftware.b4a.keywords.Common.False && useCompactLayout==anywheresoftware.b4a.keywords.Common.True) { 
// Example at 900 px with 35-dip rows: the row is 70 dip high and each field 225 wide; carryover
// sits at 675 on the first row, and owes, won, paid and balance at 0, 225, 450 and 675 on the
// second.
_panelheight = (int) (_rowheight*2);
_fieldwidth = (int) (_listswidth/(double)4);
_carrywidth = (int) (_listswidth-_fieldwidth);
_owedleft = (int) (0);
_paytop = _rowheight;
 }else {
// One-row layout: carryover starts after the name (300 in the example), owes one field further at
// 420, then won 540, paid 660 and balance 780, ending at 900.
_carrywidth = _namewidth;
_owedleft = (int) (_fieldwidth+_namewidth);
_panelheight = _rowheight;
 };
_tpayoutentry _pf = new _tpayoutentry();
_pf.Initialize();
_pf.FWID = _fwid;
// These indexes must match the order of the AddView calls on the inner panel below; the long
// click, the folder toggle and _updatepayoutentry reach the views only through them.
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
// Caption rows take the background colour; data rows alternate between the even and odd colours on
// the flag passed by Show_Data.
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
// Only data rows get an event name, so only they raise Paid_Entry_Click and Paid_Entry_LongClick,
// and only they carry the tag those handlers test for.
if (_isheader==anywheresoftware.b4a.keywords.Common.False) { 
_pf.RecordID = _paidrecord.RecordID;
_p.Initialize(ba,"Paid_Entry");
_p.setTag((Object)(_pf));
_pf.BGColor = _bgcolor;
 }else {
_p.Initialize(ba,"");
// Caption rows are disabled and untagged, so the handlers that check for a _tpayoutentry pass over
// them.
_p.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_p.setColor(_bgcolor);
_fullpanel.AddView((android.view.View)(_p.getObject()),(int) (0),(int) (0),_listswidth,_panelheight);
_payoutperson.Initialize(ba,"");
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
_payoutperson.setText(BA.ObjectToCharSequence("Name"));
 }else {
_payoutperson.setText(BA.ObjectToCharSequence(_paidrecord.Name+" "));
 };
_payoutperson.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_payoutperson.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD_ITALIC));
_payoutperson.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (0),(int) (0)});
_payoutperson.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_payoutperson.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_payoutperson.setTag((Object)("Name Field"));
// The caption spans the name column; in compact layout it is top-aligned, above the second row of
// captions.
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
if (cbbsglobals._islargescreen(ba)==anywheresoftware.b4a.keywords.Common.False && useCompactLayout==anywheresoftware.b4a.keywords.Common.True) { 
_payoutperson.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
 };
_payoutperson.setTextSize((float) (22));
_p.AddView((android.view.View)(_payoutperson.getObject()),(int) (0),(int) (0),_namewidth,_panelheight);
 }else {
BitmapDrawable _d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Data rows start with the closed-folder image, which raises ToggleEntry.
_d = cgenfuncs._loaddrawable(ba,"closedfolder.png");
_toggleimage.Initialize(ba,"ToggleEntry");
_toggleimage.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
// The row offset is the list index this row gets, as Show_Data passes the list size just before
// adding the row; ToggleEntry_Click and the expand helpers resize the list item at this index.
_toggleimage.setTag((Object)(_rowoffset));
// A square inset 3 dip from the top and left of the first row: a 40-dip row gives a 34-dip image.
_p.AddView((android.view.View)(_toggleimage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),(int) (_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))),(int) (_rowheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_payoutperson.setTextSize((float) (22));
// One-row layout keeps the name to its column; in compact layout the name spans the list width
// less the folder image's row height and 15 dip.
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
// Carryover sits on the first row (y 0) in both layouts.
_p.AddView((android.view.View)(_payoutcarry.getObject()),_carrywidth,(int) (0),_fieldwidth,_rowheight);
// Fit a sample amount once and cache the resulting text size for later rows
if (_mcachedtextsize==-1) { 
// The caption, blank on data rows, is kept to be put back after measuring.
String _strtext = _payoutcarry.getText();
if (_isheader==anywheresoftware.b4a.keywords.Common.False) { 
// Data rows are measured with a sample amount, so the size suits figures rather than the row's
// blank caption.
_payoutcarry.setText(BA.ObjectToCharSequence("9,999.99"));
 };
// The sponsors' header, built first when there are sponsors, leaves the caption blank, and a blank
// text fits at any size: it is measured as the players' bold caption, so both sections take one size.
if (_isheader==anywheresoftware.b4a.keywords.Common.True && _strtext.length()==0) { 
_payoutcarry.setText(BA.ObjectToCharSequence("Carryover"));
_payoutcarry.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 };
// Starts from 20 and lets the helper fit the text into the field; the fitted size becomes both
// this row's size and the cached one.
_payoutcarry.setTextSize((float) (20));
textSizeHelper._fitsinglelinenolarger((android.widget.TextView)(_payoutcarry.getObject()));
_atextsize = (int) (_payoutcarry.getTextSize());
_mcachedtextsize = (int) (_payoutcarry.getTextSize());
_payoutcarry.setText(BA.ObjectToCharSequence(_strtext));
 }else {
// Later rows take the size passed in, which Show_Data reads from _mcachedtextsize.
_payoutcarry.setTextSize((float) (_atextsize));
 };
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
// Compact caption rows refit the carryover caption after the shared size was set.
if (cbbsglobals._islargescreen(ba)==anywheresoftware.b4a.keywords.Common.False && useCompactLayout==anywheresoftware.b4a.keywords.Common.True) { 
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
// Same measuring with the sample amount for the owes label; the carryover block above has just
// filled the cache in this call, so the owes label takes the shared size.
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
// Won is in the won colour on every row; only its text differs between caption and data rows.
_payoutwon.setTextColor(_mcolor_won);
_payoutwon.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_payoutwon.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
_p.AddView((android.view.View)(_payoutwon.getObject()),_owedleft+_fieldwidth,_paytop,_fieldwidth,_rowheight);
_payoutwon.setTextSize((float) (_atextsize));
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
_payoutpaid.Initialize(ba,"");
_payoutpaid.setText(BA.ObjectToCharSequence("Paid"));
_payoutpaid.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 }else {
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
// Data rows get the balance colour from _setpayoutfields, which picks it from the balance's sign.
if (_isheader==anywheresoftware.b4a.keywords.Common.True) { 
_payoutbalance.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
_payoutbalance.setTextSize((float) (_atextsize));
_p.AddView((android.view.View)(_payoutbalance.getObject()),(_fieldwidth*3)+_owedleft,_paytop,_fieldwidth,_rowheight);
// The expand panel starts at height 0 under the first row, full width, with the text tag "Expand";
// _payout_addexpanded swaps that tag for a number when the record has detail lines, and
// ToggleEntry_Click opens only panels whose tag is a number.
if (_isheader==anywheresoftware.b4a.keywords.Common.False) { 
_expandpanel.Initialize(ba,"");
_expandpanel.setTag((Object)("Expand"));
_expandpanel.setColor(_bgcolor);
_p.AddView((android.view.View)(_expandpanel.getObject()),(int) (0),_panelheight,_listswidth,(int) (0));
// Amounts are filled once every label exists in the inner panel.
_setpayoutfields(_payoutcarry,_payoutowed,_payoutwon,_payoutpaid,_payoutbalance,_paidrecord);
 };
// The caller adds the outer panel to the list and reaches the inner panel as its child 0.
return _fullpanel;
}
	/**
	 * Compared with the screen's shape by Appear to decide on a resize.
	 */
	public boolean _mislandscape = false;
	/**
	 * Name shown in Appear's log line.
	 */
	public String _mmodule = "";
	public main _mmain = null;

	/**
	 * Opens or shuts the detail lines of the row whose folder image was clicked, then resizes its
	 * list item. The image's tag is the list index; the list item's panel holds the outer row
	 * panel as child 0, and that holds the inner panel as its child 0.
	 */
	public String _toggleentry_click() throws Exception {
		B4XViewWrapper _togglebutton = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), __c.Sender(ba));
		customlistview._clvitem _item = _sfwpayouts_payouts._getrawlistitem((int) BA.ObjectToNumber(((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), __c.Sender(ba))).getTag()));
		PanelWrapper _itempanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _item.Panel.GetView(0).getObject());
		PanelWrapper _entrypanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _itempanel.GetView(0).getObject());
		_tpayoutentry _entry = (_tpayoutentry) _entrypanel.getTag();
		// The expand panel is found through the inner panel's tag, at index Field_Expand.
		PanelWrapper _expandpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _entrypanel.GetView(_entry.Field_Expand).getObject());
		// a row without detail lines still holds the "Expand" marker: it has nothing to open
		if (!(_expandpanel.getTag() instanceof Number)) {
			return "";
		}
		// Re-assign the text of every EditText inside the expandable panel
		BA.IterableList _views = _expandpanel.GetAllViewsRecursive();
		int _count = _views.getSize();
		for (int _i = 0; _i < _count; _i++) {
			Object _view = _views.Get(_i);
			if (_view instanceof EditText) {
				EditTextWrapper _edit = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText) _view);
				_edit.setText(BA.ObjectToCharSequence(_edit.getText()));
			}
		}
		// Open: shut it. The expand panel's top is the first row's height, so the inner and outer
		// panels shrink back to it. Example: a 40-dip row with three 40-dip lines shrinks from 160
		// to 40 dip.
		if (_expandpanel.getHeight() != 0) {
			// Collapse: the expanded height is kept in the panel's tag
			_expandpanel.setHeight(0);
			_entrypanel.setHeight(_expandpanel.getTop() - _entrypanel.getTop());
			_itempanel.setHeight(_expandpanel.getTop() - _itempanel.getTop());
			// SetRotationAnimated takes the duration first: shutting turns the image to 0 degrees
			// over 90 ms, opening sets it to 90 degrees at once.
			_togglebutton.SetRotationAnimated(90, 0.0F);
		} else {
			// Expand back to the height stored in the tag
			_expandpanel.setHeight((int) BA.ObjectToNumber(_expandpanel.getTag()));
			// Both row panels grow by that height: 40 plus 120 gives 160 dip.
			_entrypanel.setHeight((int) (_entrypanel.getHeight() + BA.ObjectToNumber(_expandpanel.getTag())));
			_itempanel.setHeight((int) (_itempanel.getHeight() + BA.ObjectToNumber(_expandpanel.getTag())));
			_togglebutton.SetRotationAnimated(0, 90.0F);
		}
		// The list item takes the outer panel's new height at the index from the image's tag.
		_sfwpayouts_payouts._resizeitem((int) BA.ObjectToNumber(_togglebutton.getTag()), _itempanel.getHeight());
		// Restore the background of a previously opened entry
		Object _opened = _mopenedpanel;
		// The cast below needs the stored panel to carry a _tpayoutentry tag; after its colour is
		// restored the reference is dropped.
		if (_opened instanceof ViewGroup && !_opened.equals(_entrypanel.getObject())) {
			PanelWrapper _openedpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _mopenedpanel);
			_openedpanel.setColor(((_tpayoutentry) _openedpanel.getTag()).BGColor);
			_mopenedpanel = __c.Null;
		}
		return "";
	}

	/**
	 * Rewrites the amount labels of one data row from a paid record; panels without a
	 * _tpayoutentry tag, such as caption rows, are left alone. Detail lines are not touched.
	 */
	public String _updatepayoutentry(PanelWrapper _entrypanel, cpaidrecord._tpaidrecord _paidrecord) throws Exception {
		if (_entrypanel.getTag() instanceof _tpayoutentry) {
			_tpayoutentry _entry = (_tpayoutentry) _entrypanel.getTag();
			LabelWrapper _lblcarryover = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _entrypanel.GetView(_entry.Field_CarryOver).getObject());
			LabelWrapper _lblowes = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _entrypanel.GetView(_entry.Field_Ownes).getObject());
			LabelWrapper _lblwon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _entrypanel.GetView(_entry.Field_Won).getObject());
			LabelWrapper _lblpaid = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _entrypanel.GetView(_entry.Field_Paid).getObject());
			_setpayoutfields(_lblcarryover, _lblowes, _lblwon, _lblpaid,
					(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _entrypanel.GetView(_entry.Field_Balance).getObject()), _paidrecord);
		}
		return "";
	}

	/**
	 * Writes the carryover, owes, won, paid and balance labels of one row. Amounts are shown
	 * without minus signs, so the sign shows only through the colour.
	 */
	public String _setpayoutfields(LabelWrapper _lblcarryover, LabelWrapper _lblowes, LabelWrapper _lblwon,
			LabelWrapper _lblpaid, LabelWrapper _lblbalance, cpaidrecord._tpaidrecord _paidrecord) throws Exception {
		long _color = _mcolor_neutral;
		TypefaceWrapper _font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
		long _owes = _paidrecord.OwesAmt;
		// Owes colour: a negative OwesAmt still owes while OwesAmt + PaidAmt is below zero and
		// shows as collected once it is not; a positive OwesAmt shows as owing when PaidAmt
		// exceeds it. Example: OwesAmt -50 with PaidAmt 20 gives -30, owing; with PaidAmt 50 it
		// gives 0, collected.
		if (_paidrecord.OwesAmt < 0L) {
			_color = _paidrecord.OwesAmt + _paidrecord.PaidAmt < 0L ? _mcolor_owes : _mcolor_collected;
		} else if (_paidrecord.OwesAmt != 0L && _paidrecord.OwesAmt - _paidrecord.PaidAmt < 0L) {
			_color = _mcolor_owes;
		}
		// Carry-over is only shown for entries without a sponsor
		if (_paidrecord.SponsorID == 0L) {
			// Carryover below zero is coloured as owing, otherwise as won.
			_lblcarryover.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba, _paidrecord.CarryOverMoney, true)));
			_lblcarryover.setText(BA.ObjectToCharSequence(_lblcarryover.getText().replace("-", "")));
			if (_paidrecord.CarryOverMoney < 0L) {
				_lblcarryover.setTextColor(_mcolor_owes);
			} else {
				_lblcarryover.setTextColor(_mcolor_won);
			}
			_lblcarryover.setTypeface(_font.getObject());
		} else {
			_lblcarryover.setText(BA.ObjectToCharSequence(""));
		}
		_lblowes.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba, _owes, true)));
		_lblowes.setText(BA.ObjectToCharSequence(_lblowes.getText().replace("-", "")));
		_lblowes.setTextColor((int) _color);
		_lblowes.setTypeface(_font.getObject());
		_lblwon.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba, _paidrecord.WonAmt, true)));
		_lblbalance.setTextColor((int) _color);
		_lblbalance.setTypeface(_font.getObject());
		// Balance = WonAmt - PaidAmt + OwesAmt + OwesPaidAmt, plus CarryOverMoney for players.
		// Example: won 100, paid 30, owes -20, owes paid 0 and carryover 10 give 60.
		long _balance = _paidrecord.WonAmt - _paidrecord.PaidAmt;
		if (_owes != 0L) {
			_balance += _owes;
		}
		// A collected debt stands in OwesPaidAmt (Paid_Entry_LongClick), as cpaidrecord's getBalance counts it.
		_balance += _paidrecord.OwesPaidAmt;
		if (_paidrecord.SponsorID == 0L) {
			_balance += _paidrecord.CarryOverMoney;
		}
		_lblbalance.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba, _balance, true)));
		_lblbalance.setText(BA.ObjectToCharSequence(_lblbalance.getText().replace("-", "")));
		// The balance label takes the amount size cached by _payout_add.
		_lblbalance.setTextSize(_mcachedtextsize);
		boolean _collected = false;
		// A zero balance shows a word instead of 0: Collected when money was collected (negative
		// PaidAmt), Paid when it was paid out, and nothing when no money moved.
		if (_balance == 0L) {
			_lblbalance.setTypeface(TypefaceWrapper.DEFAULT);
			if (_paidrecord.PaidAmt != 0L) {
				if (_paidrecord.PaidAmt < 0L) {
					_lblbalance.setText(BA.ObjectToCharSequence("Collected"));
					_lblbalance.setTextColor(_mcolor_neutral);
					_collected = true;
				} else {
					_lblbalance.setText(BA.ObjectToCharSequence("Paid"));
					_lblbalance.setTextColor(_mcolor_paid);
				}
			} else {
				_lblbalance.setText(BA.ObjectToCharSequence(""));
				_lblbalance.setTextColor(_mcolor_neutral);
			}
		} else if (_balance < 0L) {
			_lblbalance.setTextColor(_mcolor_owes);
		} else {
			_lblbalance.setTextColor(_mcolor_neutral);
		}
		// The paid label is blank at zero; otherwise it shows the absolute amount, neutral when
		// the balance reads Collected, in the owes colour for other negative amounts and in the
		// paid colour for positive ones.
		if (_paidrecord.PaidAmt == 0L) {
			_lblpaid.setText(BA.ObjectToCharSequence(""));
		} else {
			_lblpaid.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba, (long) __c.Abs(_paidrecord.PaidAmt), true)));
			if (_collected) {
				_lblpaid.setTextColor(_mcolor_neutral);
			} else if (_paidrecord.PaidAmt < 0L) {
				_lblpaid.setTextColor(_mcolor_owes);
			} else {
				_lblpaid.setTextColor(_mcolor_paid);
			}
		}
		return "";
	}

	/**
	 * Fast dispatch for the subs called by name: the sender is stored first so Common.Sender works
	 * inside them, and any other name returns SubNotFound.
	 */
	@Override
	public Object callSub(String s, Object o, Object[] os) throws Exception {
		BA.senderHolder.set(o);
		if (BA.fastSubCompare(s, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) os[0]);
		}
		if (BA.fastSubCompare(s, "SPONSORS_ACCOUNTINGCHANGED")) {
			return _sponsors_accountingchanged((pfwentries._tid_callback) os[0]);
		}
		if (BA.fastSubCompare(s, "SPONSORS_DONE")) {
			return _sponsors_done();
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void  _complete(boolean _ret) throws Exception{
	}

	/**
	 * -1 until _payout_add measures the sample amount; Show_Data does not reset it, so rows built
	 * in later rebuilds keep the first measured size.
	 */
	public int _mcachedtextsize = -1;
	/**
	 * Previously opened row, reset to Null by Appear and Show_Data; ToggleEntry_Click restores the
	 * colour of the panel it holds.
	 */
	public Object _mopenedpanel = null;
	/**
	 * Detail line height and left indent; Show_Data sets them before building rows (25 or 40 dip
	 * high, 30 dip in), and _paidentry_addpaymentstoexpand reuses them for lines added later.
	 */
	public int expandedHeight = 0;
	public int expandedIndent = 0;
	/**
	 * The Android view of the selected row; Paid_EntryProcessing sets and clears it and the long
	 * click compares its sender with it, acting only on this row.
	 */
	public Object _lastselectedentry = null;
	/**
	 * Cleared when the page goes to the background or is asked to close.
	 */
	public Object _pendingobject = null;

	// Lays out the views of sFWPayouts for the page size and readies the dialogs that sit on the root.
	public String _create_screen(int _width, int _height) throws Exception {
		// Places the views with margins in dip: back button at 10,10, help image 15 dip from the
		// right edge, the header between them with 10 dip gaps, and the list from 10 dip under the
		// header to 5 dip above the bottom, 5 dip in from each side. Example: header top 10 and
		// height 40 puts the list at 60 with height H minus 65.
		_sfwpayouts_main.SetLayout(0, 0, _width, _height);
		_sfwpayouts_back.setLeft(Common.DipToCurrent(10));
		_sfwpayouts_back.setTop(Common.DipToCurrent(10));
		_sfwpayouts_howto.setLeft(_width - (_sfwpayouts_howto.getWidth() + Common.DipToCurrent(15)));
		_sfwpayouts_howto.setTop(Common.DipToCurrent(10));
		_sfwpayouts_header.setLeft(_sfwpayouts_back.getLeft() + _sfwpayouts_back.getWidth() + Common.DipToCurrent(10));
		_sfwpayouts_header.setTop(Common.DipToCurrent(10));
		// The header width depends on the help image's left, so the help image is placed first.
		_sfwpayouts_header.setWidth(_sfwpayouts_howto.getLeft() - Common.DipToCurrent(10) - _sfwpayouts_header.getLeft());
		_sfwpayouts_payouts._asview().SetLayoutAnimated(0, Common.DipToCurrent(5), _sfwpayouts_header.getTop() + _sfwpayouts_header.getHeight() + Common.DipToCurrent(10),
				_width - Common.DipToCurrent(10), _height - (_sfwpayouts_header.getTop() + _sfwpayouts_header.getHeight() + Common.DipToCurrent(15)));
		_mfont_roboto_regular_mono.setObject(TypefaceWrapper.MONOSPACE);
		// The dialogs attach to _root, so they are set up after the layout is loaded; each Resize
		// that rebuilds runs this again.
		_msgbox._initialize(ba, _root);
		_pleasewait._initialize(ba, _root);
		_t8textsize._initialize(ba);
		// Exit_Routine answers True at once until this is set.
		_screencreated = true;
		return "";
	}

	// The paid line of an entry's display text, as PaymentOwes_Make builds the owes line.
	public String _paidentry_make(long _txt_paid_rid, boolean _include_txt_before_rid) throws Exception {
		// Must build exactly the text that _paidentry_updateexpand, _paidentry_updatedisplaytext
		// and _paidentry_removefromdisplay search for in detail lines and DisplayText, so any
		// change here changes what they find.
		caccountingrecord _ar = cbbsglobals.accountingRecord;
		String _retval = "";
		if (_include_txt_before_rid) {
			_retval = "\n";
		}
		// Same shape as the owes line, with the payout label and the paid label in place of the
		// charges and payment labels.
		_retval = _retval + cgenfuncs._charcaps(ba, _ar._define_payout, _ar._define_max_accountname);
		_retval = _retval + _ar._define_paid;
		_retval = _retval + cgenfuncs._recordidtext(ba, _txt_paid_rid, false);
		return _retval;
	}

	// The display text without the line of that amount.
	public String _paidentry_removefromdisplay(String _displaytext, long _amount, boolean _ispayment) throws Exception {
		// The line is built with its leading line break, so the break goes with it, and
		// String.replace drops every occurrence. Example: _ispayment false and 60 cut each
		// break-plus-paid-line for 60.
		String _line = _ispayment ? _paymentowes_make(_amount, true) : _paidentry_make(_amount, true);
		return _displaytext.replace(_line, "");
	}

	// One read-only line of an expanded entry.
	public EditTextWrapper _expandpanel_makeet(String _text, int _color, boolean _readonly) throws Exception {
		EditTextWrapper _et = new EditTextWrapper();
		_et.Initialize(ba, "");
		_et.setText(BA.ObjectToCharSequence(_text));
		_et.setTextColor(_color);
		// The typeface is the monospace one set in _create_screen.
		_et.setTypeface((android.graphics.Typeface) _mfont_roboto_regular_mono.getObject());
		_et.setColor(Colors.Transparent);
		// no field padding: the text fills its row (an expand row is 25 dip)
		_et.setPadding(new int[]{0, 0, 0, 0});
		if (_readonly) {
			// INPUT_TYPE_NONE keeps the line from taking typed input.
			_et.setInputType(_et.INPUT_TYPE_NONE);
		}
		return _et;
	}

	// Appends one line per text line to an entry's expand panel, growing the row as UpdateExpand does.
	public String _paidentry_addpaymentstoexpand(PanelWrapper _entry, PanelWrapper _e, String _lines) throws Exception {
		// a row shown without lines still holds the "Expand" marker: its lines start at the top
		if (!(_e.getTag() instanceof Number)) {
			_e.setTag((Object) (0));
		}
		// The outer row panel, which grows with the others while the row is open.
		PanelWrapper _panel2sizetweak = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup) (_entry.getParent()));
		// Blank pieces, such as one between two line breaks, are skipped. Example: A, a blank line
		// and B add two lines and move the tag from 0 to twice expandedHeight.
		for (String _line : _lines.split("\n")) {
			if (_line.trim().length() == 0) {
				continue;
			}
			EditTextWrapper _et = _expandpanel_makeet(_line, _mcolor_paid, true);
			// at the row's indent, as _payout_addexpanded puts the lines shown with the row
			_e.AddView((android.view.View) (_et.getObject()), expandedIndent, (int) (BA.ObjectToNumber(_e.getTag())), _e.getWidth() - (expandedIndent + Common.DipToCurrent(5)), expandedHeight);
			textSizeHelper._fitsinglelinenolarger((android.widget.TextView) (_et.getObject()));
			// The tag moves on every line, also while the row is shut, so reopening takes the new
			// total.
			_e.setTag((Object) (BA.ObjectToNumber(_e.getTag()) + expandedHeight));
			// Only an open row changes height now; a shut one picks up the total from the tag when
			// ToggleEntry_Click opens it.
			if (_e.getHeight() != 0) {
				_e.setHeight(_e.getHeight() + expandedHeight);
				_entry.setHeight(_entry.getHeight() + expandedHeight);
				_panel2sizetweak.setHeight(_panel2sizetweak.getHeight() + expandedHeight);
			}
		}
		return "";
	}

	// The expand panel of a new row: one line per line of its display text, collapsed (height 0)
	// until the row is opened; its tag holds the y of the next line.
	public String _payout_addexpanded(PanelWrapper _entry, int _indent, int _lineheight, String _displaytext, boolean _issponsor) throws Exception {
		// _entry is the inner row panel; its tag gives the expand panel's index.
		_tpayoutentry _tentry = (_tpayoutentry) (_entry.getTag());
		PanelWrapper _e = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup) (_entry.GetView(_tentry.Field_Expand).getObject()));
		// Replaces the "Expand" text marker with 0, the y of the first line; a numeric tag is what
		// lets ToggleEntry_Click open the row.
		_e.setTag((Object) (0));
		for (String _line : _displaytext.split("\n")) {
			if (_line.trim().length() == 0) {
				continue;
			}
			// Sponsor lines take the owes colour, player lines the paid colour.
			EditTextWrapper _et = _expandpanel_makeet(_line, _issponsor ? _mcolor_owes : _mcolor_paid, true);
			_e.AddView((android.view.View) (_et.getObject()), _indent, (int) (BA.ObjectToNumber(_e.getTag())), _e.getWidth() - (_indent + Common.DipToCurrent(5)), _lineheight);
			// an account line (32 monospace characters) is wider than a phone's row at the field's 18 sp
			textSizeHelper._fitsinglelinenolarger((android.widget.TextView) (_et.getObject()));
			// Example: three 25-dip lines leave the tag at 75, the height the row opens to.
			_e.setTag((Object) (BA.ObjectToNumber(_e.getTag()) + _lineheight));
		}
		// Shut until the folder image is clicked.
		_e.setHeight(0);
		return "";
	}

	// The sponsor payment screen changed accounting: the rows are rebuilt when it is done.
	public String _sponsors_accountingchanged(pfwentries._tid_callback _info) throws Exception {
		_isdirty = true;
		return "";
	}

	/**
	 * Rebuilds at most once per run of changes: the flag is cleared before Show_Data starts, so a
	 * change reported during the rebuild marks it again.
	 */
	public String _sponsors_done() throws Exception {
		if (_isdirty) {
			_isdirty = false;
			_show_data();
		}
		return "";
	}

/**
 * Runs when the page comes into view: logs, resizes when _mislandscape equals whether the screen
 * is wider than tall, then clears _mopenedpanel and waits for Show_Data. Each case runs in turn
 * until a WaitFor stores the state to resume at and returns; the framework later calls resume
 * again with the awaited result.
 */
public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
	public ResumableSub_B4XPage_Appear(pfwpayouts parent) {
		this.parent = parent;
	}
	pfwpayouts parent;
	boolean _rc = false;

	@Override
	public void resume(BA ba, Object[] result) throws Exception{

		while (true) {
			switch (state) {
				case -1:
					return;

				case 0:
					//C
					this.state = 1;
					parent.__c.LogImpl("0156762113", parent.__c.SmartStringFormatter("", (Object)(parent._mmodule)) + "::B4XPage_Appear", -16711681);
					break;

				case 1:
					//if
					this.state = 4;
					// Driven by main's screen size, the same source B4XPage_Created uses.
					if (parent._mislandscape == (main._screenwidth > main._screenheight)) {
						this.state = 3;
					}
					break;

				case 3:
					//C
					this.state = 4;
					parent._b4xpage_resize(main._screenwidth, main._screenheight);
					break;

				case 4:
					//C
					this.state = -1;
					parent._mopenedpanel = parent.__c.Null;
					// The state is set to 5 right after WaitFor, so the resumed call lands there
					// with Show_Data's result.
					parent.__c.WaitFor("complete", ba, this, parent._show_data());
					this.state = 5;
					return;

				case 5:
					//C
					this.state = -1;
					_rc = (Boolean) result[0];
					break;
			}
		}
	}
}
	/**
	 * Resize keeps _datashown and _landscape between calls and reloads _rootview.
	 */
	public B4XViewWrapper _rootview = null;
	public boolean _datashown = false;
	public boolean _landscape = false;
	public boolean _screencreated = false;
	public String _logtag = "";
	public com.TorviRo.BBS.cmsgbox _messagebox = null;

	/**
	 * Runs Exit_Routine with UserClose false and FromBackground true, so an open message box or
	 * sponsor payment screen is told to close and nothing stops the page going to the background.
	 */
	public static class ResumableSub_B4XPage_Background  extends BA.ResumableSub {
public ResumableSub_B4XPage_Background(com.TorviRo.BBS.pfwpayouts parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwpayouts parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0156827649",parent.__c.SmartStringFormatter("",parent._logtag)+"::B4XPage_Background",parent.__c.Colors.Gray);
parent._pendingobject = parent.__c.Null;
parent.__c.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.False,parent.__c.True));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
if (true) break;

            }
        }
    }
}
/**
 * Answers the close request with Exit_Routine's result: with FromBackground false, an open message
 * box or an active sponsor payment screen makes it False and the page stays.
 */
public static class ResumableSub_B4XPage_CloseRequest  extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(com.TorviRo.BBS.pfwpayouts parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwpayouts parent;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);
return;
}

case 0:
this.state = 1;
parent.__c.LogImpl("0156893185",parent.__c.SmartStringFormatter("",parent._logtag)+"::B4XPage_CloseRequest",parent.__c.Colors.Red);
parent._pendingobject = parent.__c.Null;
parent.__c.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.True,parent.__c.False));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
// The boolean goes back to whoever waits on this sub's wrapper.
parent.__c.ReturnFromResumableSub(this,_rc);
return;
            }
        }
    }
}
/**
 * Rebuilds the layout when needed, shows the data after a rebuild, resizes the message box and
 * records the new shape.
 */
public static class ResumableSub_B4XPage_Resize  extends BA.ResumableSub {
public ResumableSub_B4XPage_Resize(com.TorviRo.BBS.pfwpayouts parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
com.TorviRo.BBS.pfwpayouts parent;
int _width;
int _height;
boolean _rc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0157155329",parent.__c.SmartStringFormatter("",parent._logtag)+"::B4XPage_Resize  -  Width:"+parent.__c.SmartStringFormatter("",_width)+" Height:"+parent.__c.SmartStringFormatter("",_height),parent.__c.Colors.DarkGray);
if (true) break;

case 1:
// the layout is rebuilt unless orientation and size are unchanged and no data is shown
this.state = 8;
// _landscape is stored at the end as height > width, so comparing it with width > height is true
// when the shape flipped. Example: after 1080x1920 it holds True; a 1920x1080 call compares True
// with True and rebuilds, while another 1080x1920 call compares True with False and rebuilds only
// when the root's size differs or _datashown is set.
if (parent._landscape==(_width>_height) || parent._rootview.getWidth()!=_width || parent._rootview.getHeight()!=_height || parent._datashown) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._rootview.setWidth(_width);
parent._rootview.setHeight(_height);
// Old views go before the layout loads again, so each rebuild starts from an empty root.
parent._rootview.RemoveAllViews();
parent._rootview.LoadLayout("sFWPayouts",ba);
// _create_screen lays out the new views and reinitialises the dialogs on the root.
parent._create_screen(_width,_height);
if (true) break;

case 4:
this.state = 7;
// _datashown is reset to False at the end of every resize, so a rebuild entered without it set is
// followed by Show_Data.
if (parent.__c.Not(parent._datashown)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.__c.WaitFor("complete", ba, this, parent._show_data());
this.state = 12;
return;
case 12:
this.state = 7;
_rc = (Boolean) result[0];
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
// The box is the same object as _messagebox, so either name can be tested here.
if (parent._msgbox.IsInitialized()) { 
this.state = 10;
}
if (true) break;

case 10:
this.state = 11;
parent._messagebox._resize(_width,_height);
if (true) break;

case 11:
this.state = -1;
// Records height > width for the next call's comparison.
parent._landscape = (_height>_width);
parent._datashown = parent.__c.False;
if (true) break;

            }
        }
    }
}
/**
 * Decides whether the page may close and returns the answer through a resumable wrapper: True lets
 * the caller close or move on, False keeps the page.
 */
public Common.ResumableSubWrapper  _exit_routine(boolean _userclose,boolean _frombackground) throws Exception{
ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,_userclose,_frombackground);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Exit_Routine  extends BA.ResumableSub {
public ResumableSub_Exit_Routine(com.TorviRo.BBS.pfwpayouts parent,boolean _userclose,boolean _frombackground) {
this.parent = parent;
this._userclose = _userclose;
this._frombackground = _frombackground;
}
com.TorviRo.BBS.pfwpayouts parent;
boolean _userclose;
boolean _frombackground;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
parent.__c.ReturnFromResumableSub(this,null);
return;
}

case 0:
this.state = 1;
parent.__c.LogImpl("0157351938",parent.__c.SmartStringFormatter("",parent._logtag)+"::Exit_Routine -  UserClose:"+parent.__c.SmartStringFormatter("",_userclose)+"  FromBackground:"+parent.__c.SmartStringFormatter("",_frombackground),parent.__c.Colors.Red);
if (true) break;

case 1:
this.state = 4;
// Before the screen is built there is nothing to tidy, so the answer is True at once.
if (parent.__c.Not(parent._screencreated)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

case 4:
this.state = 11;
// An open message box is closed with result -2; a close request (FromBackground false) then stops
// with False, while the back button and going to the background carry on.
if (parent._messagebox.IsInitialized() && parent._messagebox._isshowing()) {
this.state = 6;
}
if (true) break;

case 6:
this.state = 7;
// closes the open message box
parent._msgbox._closemessage(-2);
if (true) break;

case 7:
this.state = 10;
if (parent.__c.Not(_frombackground)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 18;
// An active sponsor payment screen is asked to finish through a delayed Click_Done; again only a
// call with FromBackground false stops here with False.
if (parent._paysponsors._isactive()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
parent.__c.CallSubDelayed(ba,parent._paysponsors,"Click_Done");
if (true) break;

case 14:
this.state = 17;
if (parent.__c.Not(_frombackground)) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 17;
parent.__c.ReturnFromResumableSub(this,parent.__c.False);
return;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = -1;
// Nothing is left open, so the page may close.
parent.__c.ReturnFromResumableSub(this,parent.__c.True);
return;

            }
        }
    }
}
/**
 * Starts the long-press handler for a row; the sender is read inside it.
 */
public void  _paid_entry_longclick() throws Exception{
ResumableSub_Paid_Entry_LongClick rsub = new ResumableSub_Paid_Entry_LongClick(this);
rsub.resume(ba, null);
}
/**
 * Long-press handler. It acts only on the row that Paid_EntryProcessing selected and that carries
 * a _tpayoutentry tag, and returns unchanged otherwise. With a negative balance it asks whether
 * the debt was collected and, for a negative OwesAmt, posts owes records entry by entry until the
 * debt is covered. With the fresh balance it then removes an existing payment when money was paid
 * and the balance is not above zero, or else adds the balance to PaidAmt and posts or updates the
 * paid record, ending by clearing the standings id and running the selection step for the row.
 */
public static class ResumableSub_Paid_Entry_LongClick  extends BA.ResumableSub {
public ResumableSub_Paid_Entry_LongClick(com.TorviRo.BBS.pfwpayouts parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwpayouts parent;
anywheresoftware.b4a.objects.PanelWrapper _entry = null;
com.TorviRo.BBS.pfwpayouts._tpayoutentry _entryinfo = null;
com.TorviRo.BBS.cplayerrecord _player = null;
com.TorviRo.BBS.caccountingrecord _accounting = null;
com.TorviRo.BBS.caccountingrecord._taccountingrecord _accountrecord = null;
anywheresoftware.b4a.objects.collections.List _paidrecords = null;
anywheresoftware.b4a.objects.PanelWrapper _expandpanel = null;
com.TorviRo.BBS.cpaidrecord._tpaidrecord _paidrecord = null;
long _balance = 0L;
String _msg = "";
int _msgboxrc = 0;
boolean _foundpaid = false;
long _amtdue = 0L;
long _paythisamt = 0L;
long _owesamt = 0L;
String _addextended = "";
anywheresoftware.b4a.objects.collections.List _playerentries = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _playerentry = null;
long _balanceamt = 0L;
long _paidamt = 0L;
long _paidrecordid = 0L;
BA.IterableList group61;
int index61;

int groupLen61;
BA.IterableList group128;
int index128;

int groupLen128;
BA.IterableList group156;
int index156;

int groupLen156;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						_entry = new PanelWrapper();
						// The sender is the inner row panel that raised Paid_Entry_LongClick.
						_entry = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba));
						_entryinfo = new _tpayoutentry();
						_player = cbbsglobals.player;
						_accounting = cbbsglobals.accounting;
						_accountrecord = new caccountingrecord._taccountingrecord();
						_paidrecords = new List();
						_entryinfo.Initialize();
						break;
					case 1:
						this.state = 4;
						// An uninitialised sender is logged and ignored.
						if (!_entry.IsInitialized()) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						Common.LogImpl("0157810705", "Paid_Entry_LongClick - Not Initialized", 0);
						return;
					case 4:
						this.state = 9;
						// A panel without the row tag ends the sub at once.
						if (_entry.getTag() instanceof _tpayoutentry) {
							this.state = 6;
						} else {
							this.state = 8;
						}
						break;
					case 6:
						this.state = 9;
						_entryinfo = (_tpayoutentry) (_entry.getTag());
						break;
					case 8:
						this.state = 9;
						return;
					case 9:
						this.state = 18;
						// A long press counts only on the row already selected by a click; with no
						// selection, or with another row selected, the sub ends here.
						if (this.parent._lastselectedentry instanceof ViewGroup) {
							this.state = 11;
						} else {
							this.state = 17;
						}
						break;
					case 11:
						this.state = 12;
						break;
					case 12:
						this.state = 15;
						if (!this.parent._lastselectedentry.equals(_entry.getObject())) {
							this.state = 14;
						}
						break;
					case 14:
						this.state = 15;
						return;
					case 15:
						this.state = 18;
						break;
					case 17:
						this.state = 18;
						return;
					case 18:
						this.state = 19;
						this._expandpanel = new PanelWrapper();
						this._expandpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) (_entry.GetView(_entryinfo.Field_Expand).getObject()));
						// The record is looked up fresh by the id kept in the tag, not read back
						// from the labels.
						this._paidrecord = cbbsglobals.paidRecord._getpaidrecordbyid(_entryinfo.RecordID);
						break;
					case 19:
						this.state = 145;
						// An invalid record jumps to the end, which still clears the standings id
						// and runs the selection step.
						if (_paidrecord.IsValid) {
							this.state = 21;
						}
						break;
					case 21:
						this.state = 22;
						this._balance = cbbsglobals.paidRecord._getbalance(_paidrecord);
						Common.LogImpl("0157810739", "Player:" + (String) (Common.SmartStringFormatter("",_paidrecord.Name)) + "  Balance:" + (String) (Common.SmartStringFormatter("",_balance)), 0);
						break;
					case 22:
						this.state = 85;
						// Three ways on: a negative balance goes to collecting; otherwise a
						// non-zero OwesPaidAmt, a debt already collected, leads to the cannot-undo
						// message; otherwise straight to paying or undoing at state 85.
						if (_balance < 0) {
							this.state = 24;
						} else if (_paidrecord.OwesPaidAmt != 0) {
							this.state = 84;
						}
						break;
					case 24:
						this.state = 25;
						break;
					case 25:
						this.state = 28;
						// Sponsors with a debt are not handled: a notice is shown and nothing
						// changes.
						if (_paidrecord.SponsorID != 0) {
							this.state = 27;
						}
						break;
					case 27:
						this.state = 28;
						cgenfuncs.showNotice(ba, "NOT handling Sponsors that owe money; Clear Sponsors balances in Scores Sponsors" + (String) (Common.SmartStringFormatter("","\n")) + "Might be handled in the future$", true, 0, Colors.Black, Colors.White, true);
						return;
					case 28:
						this.state = 29;
						Common.LogImpl("0157810805", "CarryOver:" + (String) (Common.SmartStringFormatter("",_paidrecord.CarryOverMoney)) + "  (Owes:" + (String) (Common.SmartStringFormatter("",_paidrecord.OwesAmt)) + " + Won:" + (String) (Common.SmartStringFormatter("",_paidrecord.WonAmt)) + ") - Paid:" + (String) (Common.SmartStringFormatter("",_paidrecord.PaidAmt)) + "  CalcBal:" + (String) (Common.SmartStringFormatter("",_paidrecord.OwesAmt+_paidrecord.WonAmt)), 0);
						_msg = "";
						Common.LogImpl("0157810813", "CarryOver:" + (String) (Common.SmartStringFormatter("",_paidrecord.CarryOverMoney)) + "  Balance:" + (String) (Common.SmartStringFormatter("",_balance)) + "  (Owes:" + (String) (Common.SmartStringFormatter("",_paidrecord.OwesAmt)) + " + Won:" + (String) (Common.SmartStringFormatter("",_paidrecord.WonAmt)) + ") - Paid:" + (String) (Common.SmartStringFormatter("",_paidrecord.PaidAmt)) + "  CalcBal:" + (String) (Common.SmartStringFormatter("",_paidrecord.OwesAmt+_paidrecord.WonAmt)), 0);
						break;
					case 29:
						this.state = 48;
						if (_balance >= 0) {
							this.state = 31;
						} else if (_balance < 0) {
							this.state = 43;
						}
						break;
					case 31:
						this.state = 32;
						break;
					case 32:
						this.state = 37;
						if (_paidrecord.OwesAmt >= 0 && _paidrecord.CarryOverMoney >= 0) {
							this.state = 36;
						} else {
							this.state = 34;
						}
						break;
					case 34:
						this.state = 37;
						_msg = "This player" + (String) (Common.SmartStringFormatter("","\n")) + (String) (Common.SmartStringFormatter("","\t")) + "c/o " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_paidrecord.CarryOverMoney),false))) + " and" + (String) (Common.SmartStringFormatter("","\n")) + (String) (Common.SmartStringFormatter("","\t")) + "owes " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_paidrecord.OwesAmt),false))) + " and" + (String) (Common.SmartStringFormatter("","\n")) + (String) (Common.SmartStringFormatter("","\t")) + "won " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_paidrecord.WonAmt),false))) + (String) (Common.SmartStringFormatter("","\n")) + "Pay " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_balance),false))) + "?" + (String) (Common.SmartStringFormatter("","\n")) + (String) (Common.SmartStringFormatter("","\n")) + "Payouts Paid will show " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,_paidrecord.WonAmt,false)));
						break;
					case 36:
						this.state = 37;
						_msg = "Post " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_balance),false))) + " as Paid";
						break;
					case 37:
						this.state = 38;
						Common.WaitFor("complete", ba, this, parent.messageBox.showQuestion(_msg,"Settle Up?","Do It","","Cancel","question.png",true));
						this.state = 146;
						return;
					case 38:
						this.state = 41;
						if (_msgboxrc >= 0) {
							this.state = 40;
						}
						break;
					case 40:
						this.state = 41;
						return;
					case 41:
						this.state = 48;
						break;
					case 43:
						this.state = 44;
						// The question shows the debt without its sign.
						_msg = "This player owes " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_balance),false))) + (String) (Common.SmartStringFormatter("","\n")) + "Did you collect " + (String) (Common.SmartStringFormatter("",cgenfuncs.formatAmount(ba,(long) Common.Abs(_balance),false))) + "?";
						Common.WaitFor("complete", ba, this, parent.messageBox.showQuestion(_msg,"Did You Collect?","Collected","","Cancel","question.png",true));
						this.state = 147;
						return;
					case 44:
						this.state = 47;
						// A result of 0 or more ends the sub with nothing changed; only a negative
						// result goes on.
						if (_msgboxrc >= 0) {
							this.state = 46;
						}
						break;
					case 46:
						this.state = 47;
						return;
					case 47:
						this.state = 48;
						break;
					case 48:
						this.state = 49;
						_foundpaid = false;
						this._amtdue = 0L;
						this._paythisamt = 0L;
						// _owesamt starts at the debt and rises by each amount posted; only a
						// negative OwesAmt is worked off against the player's entries.
						this._owesamt = _paidrecord.OwesAmt;
						break;
					case 49:
						this.state = 82;
						if (_paidrecord.OwesAmt < 0) {
							this.state = 51;
						}
						break;
					case 51:
						this.state = 52;
						this._addextended = "";
						this._playerentries = new List();
						this._playerentries = _player.getEntriesForPlayer(_paidrecord.PlayerID);
						break;
					case 52:
						this.state = 78;
						this.group61 = _playerentries;
						this.index61 = 0;
						this.groupLen61 = group61.getSize();
						this.state = 148;
						break;
					case 54:
						this.state = 55;
						Common.LogImpl("0157810867", "PlayerEntry - TypeID:" + (String) (Common.SmartStringFormatter("",_playerentry.TypeID)) + "  Cost:" + (String) (Common.SmartStringFormatter("",_playerentry.TypeCost)) + "  Entries:" + (String) (Common.SmartStringFormatter("",_playerentry.PlayerEntries)) + "  /  " + (String) (Common.SmartStringFormatter("",_playerentry.GeneratedEntries)) + "  Due:" + (String) (Common.SmartStringFormatter("",_playerentry.TypeCost*_playerentry.PlayerEntries)) + "  /  " + (String) (Common.SmartStringFormatter("",_playerentry.TypeCost*_playerentry.GeneratedEntries)) + "   Paid:" + (String) (Common.SmartStringFormatter("",_playerentry.PlayerPaid)) + "  TotalPaid:" + (String) (Common.SmartStringFormatter("",_playerentry.TotalPaid)), 0);
						break;
					case 55:
						this.state = 60;
						// When PlayerEntries is -1 the due amount uses GeneratedEntries instead of
						// PlayerEntries, times the entry type's cost.
						if (_playerentry.PlayerEntries == -1) {
							this.state = 57;
						} else {
							this.state = 59;
						}
						break;
					case 57:
						this.state = 60;
						this._amtdue = _playerentry.GeneratedEntries*_playerentry.TypeCost;
						break;
					case 59:
						this.state = 60;
						this._amtdue = _playerentry.PlayerEntries*_playerentry.TypeCost;
						break;
					case 60:
						this.state = 77;
						// Entries already paid in full are passed over; the others get the
						// difference posted.
						if (_amtdue != _playerentry.PlayerPaid) {
							this.state = 62;
						}
						break;
					case 62:
						this.state = 63;
						// Example: cost 10, two entries, 5 paid: due 20, so 15 is posted.
						this._paythisamt = _amtdue-_playerentry.PlayerPaid;
						Common.LogImpl("0157810878", "     Need To Pay this item: Due:" + (String) (Common.SmartStringFormatter("",_amtdue)) + "  Paid:" + (String) (Common.SmartStringFormatter("",_playerentry.PlayerPaid)) + "  PayThisAmt:" + (String) (Common.SmartStringFormatter("",_amtdue-_playerentry.PlayerPaid)), 0);
						this._paidrecords = _accounting.findByPlayer(_paidrecord.FWID,_playerentry.TypeID,_paidrecord.PlayerID);
						_accountrecord.Initialize();
						_accountrecord.IsValid = Common.True;
						_accountrecord.FWID = _entryinfo.FWID;
						_accountrecord.FWTypeID = _playerentry.TypeID;
						break;
					case 63:
						this.state = 68;
						if (_paidrecord.SponsorID != 0) {
							this.state = 65;
						} else {
							this.state = 67;
						}
						break;
					case 65:
						this.state = 68;
						// Sponsor rows mark the record with the sponsor value, player rows with
						// the player value.
						_accountrecord.PlayerSponsor = _accounting.sponsorValue();
						break;
					case 67:
						this.state = 68;
						_accountrecord.PlayerSponsor = _accounting.playerValue();
						break;
					case 68:
						this.state = 69;
						_accountrecord.PlayerID = _paidrecord.PlayerID;
						_accountrecord.SponsorID = _paidrecord.SponsorID;
						// The amount is narrowed to int when stored.
						_accountrecord.Amount = (int)(_paythisamt);
						_accountrecord.RecordType = _accounting.owesRecordType();
						// The description is the owes line for the amount, the text later cut from
						// DisplayText when a payment is removed.
						_accountrecord.Description = parent._paymentowes_make(_accountrecord.Amount,false);
						break;
					case 69:
						this.state = 72;
						// Lines are joined with line breaks for _paidentry_addpaymentstoexpand,
						// which splits them again.
						if (_addextended.length() > 0) {
							this.state = 71;
						}
						break;
					case 71:
						this.state = 72;
						_addextended = _addextended + "\n";
						break;
					case 72:
						this.state = 73;
						_addextended = _addextended + _accountrecord.Description;
						_accounting.addRecord(_accountrecord);
						// The entry's paid total rises by the posted amount and TotalPaid is
						// recomputed from the player and sponsor parts before saving.
						_playerentry.PlayerPaid += _paythisamt;
						_playerentry.TotalPaid = _playerentry.PlayerPaid+_playerentry.SponsorPaid;
						_player.saveEntry(_playerentry);
						_owesamt += _paythisamt;
						break;
					case 73:
						this.state = 76;
						// Example: OwesAmt -30; a first entry posts 20 (owes -10), a second posts
						// 10 (owes 0): the debt is settled, -30 moves into OwesPaidAmt, OwesAmt
						// becomes 0 and the walk stops.
						if (_owesamt >= 0) {
							this.state = 75;
						}
						break;
					case 75:
						// Debt is settled: stop going through the player's entries
						this.state = 76;
						_paidrecord.OwesPaidAmt += _paidrecord.OwesAmt;
						_paidrecord.OwesAmt = 0L;
						this.state = 78;
						break;
					case 76:
						this.state = 77;
						break;
					case 77:
						this.state = 149;
						break;
					case 78:
						this.state = 81;
						// The posted lines go to the expand panel in one call after the walk.
						if (_addextended.length() > 0) {
							this.state = 80;
						}
						break;
					case 80:
						this.state = 81;
						parent._paidentry_addpaymentstoexpand(_entry,_expandpanel,_addextended);
						break;
					case 81:
						this.state = 82;
						break;
					case 82:
						this.state = 85;
						break;
					case 84:
						this.state = 85;
						// Undoing a collected debt is refused; after the reply is stored the sub
						// returns without going further.
						Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("This transaction cannot be undone","Unable to undo","OK","","",null,true));
						this.state = 150;
						return;
					case 85:
						this.state = 86;
						// Balance and paid amount are read again, after any owes records changed
						// the record.
						this._balanceamt = cbbsglobals.paidRecord._getbalance(_paidrecord);
						this._paidamt = _paidrecord.PaidAmt;
						break;
					case 86:
						this.state = 89;
						// Nothing paid, owed or due: the record is deleted if empty, the row
						// relabelled and the sub ends.
						if ((_paidamt == 0) && (_balanceamt == 0) && (_paidrecord.OwesAmt == 0)) {
							this.state = 88;
						}
						break;
					case 88:
						this.state = 89;
						cbbsglobals.paidRecord.deleteIfEmpty(_paidrecord);
						parent._paidentry_refreshentry(_entry,_paidrecord);
						return;
					case 89:
						this.state = 109;
						// Undo: with money paid and a balance not above zero, the paid line leaves
						// the expand panel and DisplayText, PaidAmt returns to 0, and each
						// payment-type accounting record of the sponsor or player is deleted along
						// with its owes line.
						if (_paidamt != 0) {
							this.state = 91;
						}
						break;
					case 91:
						this.state = 92;
						break;
					case 92:
						this.state = 108;
						if (_balanceamt <= 0) {
							this.state = 94;
						}
						break;
					case 94:
						this.state = 95;
						// PaidAmt is passed, so the line removed is the paid line of that amount.
						parent._paidentry_removefromexpand(_entry,_expandpanel,_paidrecord.PaidAmt,Common.True);
						_paidrecord.DisplayText = parent._paidentry_removefromdisplay(_paidrecord.DisplayText,_paidrecord.PaidAmt,Common.False);
						_paidrecord.PaidAmt = 0L;
						_paidrecords = new List();
						break;
					case 95:
						this.state = 100;
						if (_paidrecord.SponsorID != 0) {
							this.state = 97;
						} else {
							this.state = 99;
						}
						break;
					case 97:
						this.state = 100;
						this._paidrecords = _accounting.findBySponsor(_paidrecord.FWID,-1L,_paidrecord.SponsorID);
						break;
					case 99:
						this.state = 100;
						this._paidrecords = _accounting.findByPlayer(_paidrecord.FWID,-1L,_paidrecord.PlayerID);
						break;
					case 100:
						this.state = 107;
						this.group128 = _paidrecords;
						this.index128 = 0;
						this.groupLen128 = group128.getSize();
						this.state = 151;
						break;
					case 102:
						this.state = 103;
						this._accountrecord = _accounting.getRecord(_paidrecordid);
						this._playerentry = _player.getEntry(_accountrecord.FWID,_accountrecord.FWTypeID,_paidrecord.PlayerID);
						break;
					case 103:
						this.state = 106;
						// Only payment-type records are deleted; others stay.
						if (_accounting.isPaymentType(_accountrecord.RecordType)) {
							this.state = 105;
						}
						break;
					case 105:
						this.state = 106;
						_accounting.deleteRecord(_accountrecord.RecordID);
						// The record's owes line is cut from DisplayText by the record's amount.
						_paidrecord.DisplayText = parent._paidentry_removefromdisplay(_paidrecord.DisplayText,_accountrecord.Amount,Common.True);
						break;
					case 106:
						this.state = 152;
						break;
					case 107:
						this.state = 108;
						// The record is deleted if empty and the row relabelled, and the sub ends
						// here.
						cbbsglobals.paidRecord.deleteIfEmpty(_paidrecord);
						parent._paidentry_refreshentry(_entry,_paidrecord);
						return;
					case 108:
						this.state = 109;
						break;
					case 109:
						this.state = 114;
						// Pay: with nothing paid yet, the paid line for the balance is appended to
						// DisplayText and the expand panel; otherwise the existing paid line is
						// rewritten from PaidAmt to PaidAmt + balance. Example: PaidAmt 40 and
						// balance 20 turn the line for 40 into the line for 60.
						if (_paidrecord.PaidAmt == 0) {
							this.state = 111;
						} else {
							this.state = 113;
						}
						break;
					case 111:
						this.state = 114;
						// With PaidAmt 0 the expand update looks for the line of 0 and appends a
						// line for the balance when no line holds it.
						_paidrecord.DisplayText = _paidrecord.DisplayText+parent._paidentry_make(_balanceamt,Common.True);
						parent._paidentry_updateexpand(_entry,_expandpanel,_paidrecord.PaidAmt,_balanceamt);
						break;
					case 113:
						this.state = 114;
						parent._paidentry_updateexpand(_entry,_expandpanel,_paidrecord.PaidAmt,(_paidrecord.PaidAmt)+_balanceamt);
						_paidrecord.DisplayText = parent._paidentry_updatedisplaytext(_paidrecord.DisplayText,_paidrecord.PaidAmt,(_paidrecord.PaidAmt)+_balanceamt);
						break;
					case 114:
						this.state = 115;
						// PaidAmt takes the balance only after the lines were rewritten, as those
						// were built from the old value.
						_paidrecord.PaidAmt += _balanceamt;
						_paidrecords = new List();
						_foundpaid = Common.False;
						break;
					case 115:
						this.state = 120;
						if (_paidrecord.SponsorID != 0) {
							this.state = 117;
						} else {
							this.state = 119;
						}
						break;
					case 117:
						this.state = 120;
						this._paidrecords = _accounting.findBySponsor(_paidrecord.FWID,-1L,_paidrecord.SponsorID);
						break;
					case 119:
						this.state = 120;
						this._paidrecords = _accounting.findByPlayer(_paidrecord.FWID,-1L,_paidrecord.PlayerID);
						break;
					case 120:
						this.state = 127;
						// Looks for an existing payment-type accounting record of the sponsor or
						// player.
						this.group156 = _paidrecords;
						this.index156 = 0;
						this.groupLen156 = group156.getSize();
						this.state = 153;
						break;
					case 122:
						this.state = 123;
						this._accountrecord = _accounting.getRecord(_paidrecordid);
						break;
					case 123:
						this.state = 126;
						if (_accounting.isPaymentType(_accountrecord.RecordType)) {
							this.state = 125;
						}
						break;
					case 125:
						// A payment record already exists: stop searching
						this.state = 126;
						_foundpaid = Common.True;
						this.state = 127;
						break;
					case 126:
						this.state = 154;
						break;
					case 127:
						this.state = 138;
						if (Common.Not(_foundpaid)) {
							this.state = 129;
						} else {
							this.state = 137;
						}
						break;
					case 129:
						this.state = 130;
						// No payment record yet: a new one for the sheet, with type id 0 and the
						// owner's ids.
						_accountrecord.Initialize();
						_accountrecord.IsValid = Common.True;
						_accountrecord.FWID = _entryinfo.FWID;
						_accountrecord.FWTypeID = 0L;
						break;
					case 130:
						this.state = 135;
						if (_paidrecord.SponsorID != 0) {
							this.state = 132;
						} else {
							this.state = 134;
						}
						break;
					case 132:
						this.state = 135;
						_accountrecord.PlayerSponsor = _accounting.sponsorValue();
						break;
					case 134:
						this.state = 135;
						_accountrecord.PlayerSponsor = _accounting.playerValue();
						break;
					case 135:
						this.state = 138;
						_accountrecord.PlayerID = _paidrecord.PlayerID;
						_accountrecord.SponsorID = _paidrecord.SponsorID;
						_accountrecord.Amount = (int)(_paidrecord.PaidAmt);
						break;
					case 137:
						this.state = 138;
						// An existing record keeps its fields and only takes the new PaidAmt.
						_accountrecord.Amount = (int)(_paidrecord.PaidAmt);
						break;
					case 138:
						this.state = 141;
						// A zero amount posts nothing; otherwise the record is typed as paid,
						// described by the paid line and handed to addRecord.
						if (_accountrecord.Amount != 0) {
							this.state = 140;
						}
						break;
					case 140:
						this.state = 141;
						_accountrecord.RecordType = _accounting.getPaidType();
						_accountrecord.Description = parent._paidentry_make(_accountrecord.Amount,Common.False);
						_accounting.addRecord(_accountrecord);
						break;
					case 141:
						this.state = 144;
						// The entry is only redrawn here when the record was saved or deleted.
						// Otherwise 145 handles the follow-up processing.
						if (cbbsglobals.paidRecord.deleteIfEmpty(_paidrecord)) {
							this.state = 143;
						}
						break;
					case 143:
						this.state = 144;
						parent._paidentry_refreshentry(_entry,_paidrecord);
						break;
					case 144:
						this.state = 145;
						break;
					case 145:
						this.state = -1;
						// Clearing the standings id makes the next Show_Data rebuild the
						// standings, since it compares this id with the payouts id.
						cbbsglobals._gfwstandings_fwrecordid = 0L;
						// When the row is still the selected one, the selection step clears the
						// selection and restores the row's background.
						parent._paid_entryprocessing(_entry);
						break;
					// The resume points store each dialog's result before rejoining the main path.
					case 146:
						this.state = 38;
						_msgboxrc = (Integer) result[0];
						break;
					case 147:
						this.state = 44;
						_msgboxrc = (Integer) result[0];
						break;
					case 148:
						this.state = 78;
						// Loop over the player's entries: state 148 tests the index, 149 advances
						// it, and settling the debt jumps out to 78.
						if (this.index61 < this.groupLen61) {
							this.state = 54;
							this._playerentry = (cplayerrecord._tplayerentry) group61.Get(index61);
						}
						break;
					case 149:
						this.state = 148;
						this.index61++;
						break;
					case 150:
						this.state = 85;
						_msgboxrc = (Integer) result[0];
						return;
					case 151:
						this.state = 107;
						if (this.index128 < this.groupLen128) {
							this.state = 102;
							this._paidrecordid = BA.ObjectToLongNumber(group128.Get(index128));
						}
						break;
					case 152:
						this.state = 151;
						this.index128++;
						break;
					case 153:
						this.state = 127;
						if (this.index156 < this.groupLen156) {
							this.state = 122;
							this._paidrecordid = BA.ObjectToLongNumber(group156.Get(index156));
						}
						break;
					case 154:
						this.state = 153;
						this.index156++;
						break;
					default:
						break;
				}
			}
		}
}
    public cmsgbox messageBox = null;
    public cbbsglobals bbsGlobals = null;
    public cgenfuncs genFuncs = null;
    public cgenfuncs _genfuncs = null;
    public cmessages _messages = null;
// A click on a row selects it (or clears the selection), so that a long click can pay it.
public void  _paid_entry_click() throws Exception{
_paid_entryprocessing((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(ba)));
}
/**
 * Runs the selection step for a row and returns its wrapper so a caller can wait on it; the long
 * click calls it without waiting.
 */
public Common.ResumableSubWrapper  _paid_entryprocessing(PanelWrapper entry) throws Exception{
ResumableSub_Paid_EntryProcessing rsub = new ResumableSub_Paid_EntryProcessing(this,entry);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    /**
     * Selection step: clicking the selected row clears the selection; clicking another row shows a
     * hint until it is turned off, restores the previous row's colour and highlights this one.
     */
    public static class ResumableSub_Paid_EntryProcessing extends BA.ResumableSub {
        _tpayoutentry _entryinfo = null;
        int _msgnum = 0;
        int _msgboxresult = 0;
        PanelWrapper _lastentry = null;
        _tpayoutentry _lastentryinfo = null;
        pfwpayouts parent;
        PanelWrapper _entry;

        public ResumableSub_Paid_EntryProcessing(pfwpayouts parent, PanelWrapper entry) {
            this.parent = parent;
            _entry = entry;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _entryinfo = new _tpayoutentry();
                        Common.LogImpl("0158400516", "Paid_EntryProcessing", 0);
                        _entryinfo.Initialize();
                        continue;
                    case 1:
                        state = 6;
                        if (_entry.getTag() instanceof _tpayoutentry) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _entryinfo = (_tpayoutentry) _entry.getTag();
                        continue;
                    case 5:
                        // Only payout entries can be selected
                        state = 6;
                        return;
                    case 6:
                        state = 22;
                        // The stored Android view is compared with the sender's view itself.
                        if (parent._lastselectedentry instanceof ViewGroup
                                && parent._lastselectedentry.equals(_entry.getObject())) {
                            state = 8;
                            continue;
                        }
                        state = 10;
                        continue;
                    case 8:
                        // Clicking the selected entry again clears the selection
                        state = 22;
                        parent._lastselectedentry = Common.Null;
                        // The background is rebuilt from the row's own colour through
                        // cgenfuncs._buildbackground.
                        _entry.setBackground(cgenfuncs._buildbackground(ba, _entryinfo.BGColor, 0,
                                Common.DipToCurrent(0), _entryinfo.BGColor).getObject());
                        continue;
                    case 10:
                        state = 11;
                        _msgnum = cmessages._define_messages_nevershow_payouts_doubleclick;
                        continue;
                    case 11:
                        state = 18;
                        // The hint on how to pay is shown on each new selection until the user
                        // turns it off.
                        if (cmessages._shouldshow(ba, _msgnum)) {
                            state = 13;
                        }
                        continue;
                    case 13:
                        state = 14;
                        Common.WaitFor("complete", ba, this,
                                parent._msgbox._msgboxwithreply("Click on Sponsor/Player to select"
                                        + Common.SmartStringFormatter("", "\n")
                                        + "Then click and hold (long press)"
                                        + Common.SmartStringFormatter("", "\n") + "to Pay/Un-Pay",
                                        "Click then Long Press Needed", "Stop Showing", "", "OK", "icon_info.png", true));
                        state = 23;
                        return;
                    case 14:
                        state = 17;
                        // A result of -1 stores the never-show flag for this message.
                        if (_msgboxresult == -1) {
                            state = 16;
                        }
                        continue;
                    case 16:
                        state = 17;
                        cmessages._nevershowagain(ba, _msgnum);
                        continue;
                    case 17:
                        state = 18;
                        continue;
                    case 18:
                        state = 21;
                        if (parent._lastselectedentry instanceof ViewGroup) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        // Restore the colour of the previously selected entry
                        state = 21;
                        _lastentry = new PanelWrapper();
                        _lastentry = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                (ViewGroup) parent._lastselectedentry);
                        // The old row's colour comes from its tag, so only tagged rows may be
                        // stored in _lastselectedentry.
                        _lastentryinfo = (_tpayoutentry) _lastentry.getTag();
                        _lastentry.setColor(_lastentryinfo.BGColor);
                        continue;
                    case 21:
                        state = 22;
                        // The stored value is the Android view, which the long click compares with
                        // its sender.
                        parent._lastselectedentry = _entry.getObject();
                        _entry.setColor(parent._mhilite_linecolor);
                        continue;
                    case 22:
                        state = -1;
                        continue;
                    case 23:
                        state = 14;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
/**
 * Back button: closes the page through b4xpages only when Exit_Routine answers True.
 */
public void  _sfwpayouts_back_click() throws Exception{
ResumableSub_sFWPayouts_Back_Click rsub = new ResumableSub_sFWPayouts_Back_Click(this);
rsub.resume(ba, null);
}

    public static class ResumableSub_sFWPayouts_Back_Click extends BA.ResumableSub {
        pfwpayouts parent;
        boolean _exitrc = false;

        public ResumableSub_sFWPayouts_Back_Click(pfwpayouts parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // Wait for the exit routine to decide whether the page may close
                        state = 1;
                        // Passed UserClose and FromBackground true, so an open box or sponsor
                        // screen is closed and the page still goes.
                        Common.WaitFor("complete", ba, this, parent._exit_routine(true, true));
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_exitrc) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        b4xpages._closepage(ba, parent);
                        continue;
                    case 4:
                        state = -1;
                        continue;
                    case 5:
                        state = 1;
                        _exitrc = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
/**
 * Shows the help text in a box and waits for it to close.
 */
public void  _sfwpayouts_help_click() throws Exception{
ResumableSub_sFWPayouts_Help_Click rsub = new ResumableSub_sFWPayouts_Help_Click(this);
rsub.resume(ba, null);
}

    public static class ResumableSub_sFWPayouts_Help_Click extends BA.ResumableSub {
        pfwpayouts parent;
        int _msgboxresult = 0;

        public ResumableSub_sFWPayouts_Help_Click(pfwpayouts parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Common.WaitFor("complete", ba, this, parent._msgbox._msgboxwithreply("Click Bowling pin" +
                        Common.SmartStringFormatter("", "\n") + 
                        Common.SmartStringFormatter("", "\t") + 
                        "to expose individual entries" + Common.SmartStringFormatter("", "\n") + 
                        "Click on Sponsor/Player to select" + Common.SmartStringFormatter("", "\n") + 
                        "Then click and hold (long press)" + Common.SmartStringFormatter("", "\n") + 
                        Common.SmartStringFormatter("", "\t") + 
                        "to Pay/Un-Pay", 
                        "Payouts - temporary help", "", "OK", "", "icon_info.png", true));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _msgboxresult = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
/**
 * Fills the list and returns a wrapper whose result is True once the please-wait box is hidden.
 */
public Common.ResumableSubWrapper  _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    /**
     * Rebuilds the whole list: standings first when the cached id lags, then the please-wait box,
     * list reset and row sizes, then a Sponsors section and a Players section, each with a title,
     * a caption row and one row per valid paid record in alternating colours. Resize, Appear and
     * Sponsors_Done start it.
     */
    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        BA.IterableList sponsorGroup;
        BA.IterableList playerGroup;
        int sponsorGroupLen;
        int playerGroupLen;
        int sponsorIndex;
        int playerIndex;
        cpaidrecord _payouts = null;
        cstandings _standings = null;
        boolean _rc = false;
        Object _nothing = null;
        cpaidrecord._tpaidrecord _paidrecord = null;
        boolean _oddeven = false;
        int _rowwidth = 0;
        int _rowheaderheight = 0;
        int _rowheight = 0;
        List _sponsors = null;
        PanelWrapper _sponsorspanel = null;
        LabelWrapper _sponsorline = null;
        PanelWrapper _sponsorfullpanel = null;
        long _sponsor = 0L;
        List _players = null;
        PanelWrapper _playerpanel = null;
        LabelWrapper _playerline = null;
        PanelWrapper _playerfullpanel = null;
        long _player = 0L;
        pfwpayouts parent;

        public ResumableSub_Show_Data(pfwpayouts parent) {
            this.parent = parent;
        }
BA.IterableList sponsorsGroup;
int sponsorsIndex;
int sponsorsLength;
BA.IterableList playersGroup;
int playersIndex;
int playersLength;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1: {
Common.ReturnFromResumableSub(this,null);
return;
}
case 0:
this.state = 1;
Common.LogImpl("0158466049",Common.SmartStringFormatter("",parent.logPrefix)+"::Show_Data",-16776961);
// A new cpaidrecord is read for each rebuild.
_payouts = new cpaidrecord();
_payouts._initialize(ba);
 if (true) break;

case 1:
this.state = 12;
// The standings are rebuilt only when the cached standings id differs from the payouts id; the
// long click sets the cached id to 0 to force this.
if (cbbsglobals._gfwpayouts_fwrecordid != cbbsglobals._gfwstandings_fwrecordid) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_standings = new cstandings();
_standings._initialize(ba,-1,parent._pleasewait,parent._root);
_rc = false;
if (true) break;

case 4:
this.state = 11;
// BuildStandings is called once; a False result is logged and the list is shown without a
// rebuild.
if (_rc==Common.False) { 
this.state = 6;
}
 if (true) break;

case 6:
this.state = 7;
Common.WaitFor("complete", ba, this, _standings._buildstandings(cbbsglobals._gfwpayouts_fwrecordid,Common.True));
// the build has begun (its first step clears the cached id): the page's other starts (resize,
// appear) use it instead of building the same tree into it at the same time
cbbsglobals._gfwstandings_fwrecordid = cbbsglobals._gfwpayouts_fwrecordid;
this.state = 57;
return;
case 57:
this.state = 7;
// The build's boolean: False leads to the log below, True to storing the id.
_rc = (Boolean) result[0];
 if (true) break;

case 7:
this.state = 10;
if (_rc==Common.False) { 
this.state = 9;
}
 if (true) break;

case 9:
this.state = 12;
Common.LogImpl("0158466072","pFWPayouts::BuildStandings returned False for FWID:"+Common.SmartStringFormatter("",cbbsglobals._gfwpayouts_fwrecordid),0);
 if (true) break;

case 10:
this.state = 4;
 if (true) break;

case 11:
this.state = 12;
cbbsglobals._gfwstandings_fwrecordid = cbbsglobals._gfwpayouts_fwrecordid;
 if (true) break;

case 12:
this.state = 13;
// The box is shown and waited for before the list is cleared.
Common.WaitFor("complete", ba, this, parent._pleasewait._showpleasewait("","Loading Payouts..",""));
this.state = 58;
return;
case 58:
this.state = 13;
_nothing = result[0];
_paidrecord = new cpaidrecord._tpaidrecord();
_oddeven = Common.False;
parent._mopenedpanel = Common.Null;
Common.LogImpl("0158466092","Any Sponsors:"+Common.SmartStringFormatter("",_payouts._hassponsorrecords(cbbsglobals._gfwpayouts_fwrecordid))+"  Any Players:"+Common.SmartStringFormatter("",_payouts._hasplayerrecords(cbbsglobals._gfwpayouts_fwrecordid)),0);
// The list is emptied and its animation duration and pressed colour are set to 0.
parent._sfwpayouts_payouts._clear();
parent._sfwpayouts_payouts._animationduration = (int) (0);
parent._sfwpayouts_payouts._pressedcolor = 0;
// Caption rows are 30 dip, data rows 35 dip (40 outside compact layout), and detail lines start 30
// dip in.
_rowwidth = parent._sfwpayouts_payouts._asview().getWidth();
_rowheaderheight = Common.DipToCurrent((int) (30));
_rowheight = Common.DipToCurrent((int) (35));
parent.expandedIndent = Common.DipToCurrent((int) (30));
 if (true) break;

case 13:
this.state = 18;
// In compact layout the expanded detail is 25dip and data rows keep 35dip. Otherwise both are
// 40dip.
// compact rows also put the amounts on a second row (_payout_add): on a phone one row's five columns are too narrow for them
parent.useCompactLayout = cbbsglobals._usecompactlayout(ba);
if (parent.useCompactLayout) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent.expandedHeight = Common.DipToCurrent((int) (25));
parent._expandrowheight = parent.expandedHeight;
 if (true) break;

case 17:
this.state = 18;
parent.expandedHeight = Common.DipToCurrent((int) (40));
parent._expandrowheight = parent.expandedHeight;
_rowheight = Common.DipToCurrent((int) (40));
 if (true) break;

case 18:
this.state = 37;
// The Sponsors section is built only when the sheet has sponsor records and the list of them is
// not empty.
if (_payouts._hassponsorrecords(cbbsglobals._gfwpayouts_fwrecordid)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
_sponsors = new anywheresoftware.b4a.objects.collections.List();
_sponsors = _payouts._getsponsorlist(cbbsglobals._gfwpayouts_fwrecordid);
 if (true) break;

case 21:
this.state = 36;
if (_sponsors.getSize()>0) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 24;
_sponsorspanel = new anywheresoftware.b4a.objects.PanelWrapper();
_sponsorline = new anywheresoftware.b4a.objects.LabelWrapper();
_sponsorspanel.Initialize(ba,"");
_sponsorspanel.SetLayout((int) (0),(int) (0),_rowwidth,_rowheaderheight);
_sponsorline.Initialize(ba,"");
_sponsorline.setColor(-2302756);
_sponsorline.setTextColor(Colors.Black);
_sponsorline.setEnabled(Common.False);
_sponsorline.setVisible(Common.True);
_sponsorline.setText(BA.ObjectToCharSequence("Sponsors"));
_sponsorline.setGravity(Gravity.CENTER);
_sponsorline.setTextSize((float) (24));
_sponsorline.setTypeface(Common.Typeface.DEFAULT_BOLD);
_sponsorspanel.AddView((android.view.View)(_sponsorline.getObject()),(int) (0),(int) (0),_rowwidth,_rowheaderheight);
parent.textSizeHelper._fitsinglelineautoscale(_sponsorline.getObject());
// Each row is added at the current list size, the same value passed to _payout_add as its offset,
// so the folder tags match list indexes.
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_sponsorspanel.getObject()))),parent._sfwpayouts_payouts._getsize());
// The sponsors' caption row, with a blank carryover caption; when there are sponsors it is built
// before any data row, so it is the row that fills the text size cache on the first rebuild.
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (parent._payout_add(cbbsglobals._gfwpayouts_fwrecordid,parent._sfwpayouts_payouts._getsize(),Common.True,Common.True,(int) (0),_oddeven,_rowheaderheight,(cpaidrecord._tpaidrecord)(Common.Null),parent._mcachedtextsize).getObject()))),parent._sfwpayouts_payouts._getsize());
// Colours restart at the odd-row colour after each caption row.
_oddeven = Common.False;
_sponsorfullpanel = new anywheresoftware.b4a.objects.PanelWrapper();
if (true) break;

case 24:
this.state = 35;
sponsorsGroup = _sponsors;
sponsorsIndex = 0;
sponsorsLength = sponsorsGroup.getSize();
this.state = 59;
if (true) break;

case 26:
this.state = 27;
// Each list value is a paid-record id.
_paidrecord = _payouts._getpaidrecordbyid(_sponsor);
if (true) break;

case 27:
this.state = 34;
// Invalid records are skipped and do not flip the colour.
if (_paidrecord.IsValid) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
_sponsorfullpanel = parent._payout_add(cbbsglobals._gfwpayouts_fwrecordid,parent._sfwpayouts_payouts._getsize(),Common.False,Common.True,(int) (0),_oddeven,_rowheight,_paidrecord,parent._mcachedtextsize);
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_sponsorfullpanel.getObject()))),parent._sfwpayouts_payouts._getsize());
if (true) break;

case 30:
this.state = 33;
// Detail lines are built only for records with display text; others keep the "Expand" marker and
// cannot be opened.
if (_paidrecord.DisplayText.length()!=0) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
// Child 0 of the outer panel is the inner row panel that _payout_addexpanded expects.
parent._payout_addexpanded((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_sponsorfullpanel.GetView((int) (0)).getObject()))),parent.expandedIndent,parent.expandedHeight,_paidrecord.DisplayText,Common.True);
 if (true) break;

case 33:
this.state = 34;
_oddeven = Common.Not(_oddeven);
 if (true) break;

case 34:
this.state = 60;
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 56;
// The Players section, built the same way as the sponsors one.
if (_payouts._hasplayerrecords(cbbsglobals._gfwpayouts_fwrecordid)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_players = new anywheresoftware.b4a.objects.collections.List();
_players = _payouts._getplayerlist(cbbsglobals._gfwpayouts_fwrecordid);
 if (true) break;

case 40:
this.state = 55;
if (_players.getSize()>0) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
_playerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_playerline = new anywheresoftware.b4a.objects.LabelWrapper();
_playerpanel.Initialize(ba,"");
_playerpanel.SetLayout((int) (0),(int) (0),_rowwidth,_rowheaderheight);
_playerline.Initialize(ba,"");
_playerline.setColor(-2302756);
_playerline.setTextColor(Colors.Black);
_playerline.setEnabled(Common.False);
_playerline.setVisible(Common.True);
_playerline.setText(BA.ObjectToCharSequence("Players"));
_playerline.setGravity(Gravity.CENTER);
_playerline.setTextSize((float) (24));
_playerline.setTypeface(Common.Typeface.DEFAULT_BOLD);
_playerpanel.AddView((android.view.View)(_playerline.getObject()),(int) (0),(int) (0),_rowwidth,_rowheaderheight);
parent.textSizeHelper._fitsinglelineautoscale(_playerline.getObject());
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_playerpanel.getObject()))),parent._sfwpayouts_payouts._getsize());
// The players' caption row shows the carryover caption.
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (parent._payout_add(cbbsglobals._gfwpayouts_fwrecordid,parent._sfwpayouts_payouts._getsize(),Common.True,Common.False,(int) (0),_oddeven,_rowheaderheight,(cpaidrecord._tpaidrecord)(Common.Null),parent._mcachedtextsize).getObject()))),parent._sfwpayouts_payouts._getsize());
_oddeven = Common.False;
_playerfullpanel = new anywheresoftware.b4a.objects.PanelWrapper();
if (true) break;

case 43:
this.state = 54;
playersGroup = _players;
playersIndex = 0;
playersLength = playersGroup.getSize();
this.state = 61;
if (true) break;

case 45:
this.state = 46;
_paidrecord = _payouts._getpaidrecordbyid(_player);
if (true) break;

case 46:
this.state = 53;
if (_paidrecord.IsValid) { 
this.state = 48;
}if (true) break;

case 48:
this.state = 49;
_playerfullpanel = parent._payout_add(cbbsglobals._gfwpayouts_fwrecordid,parent._sfwpayouts_payouts._getsize(),Common.False,Common.False,(int) (0),_oddeven,_rowheight,_paidrecord,parent._mcachedtextsize);
parent._sfwpayouts_payouts._add((B4XViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (_playerfullpanel.getObject()))),parent._sfwpayouts_payouts._getsize());
if (true) break;

case 49:
this.state = 52;
if (_paidrecord.DisplayText.length()!=0) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
// Player detail lines take the paid colour.
parent._payout_addexpanded((anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_playerfullpanel.GetView((int) (0)).getObject()))),parent.expandedIndent,parent.expandedHeight,_paidrecord.DisplayText,Common.False);
 if (true) break;

case 52:
this.state = 53;
_oddeven = Common.Not(_oddeven);
 if (true) break;

case 53:
this.state = 62;
 if (true) break;

case 54:
this.state = 55;
 if (true) break;

case 55:
this.state = 56;
 if (true) break;

case 56:
this.state = -1;
// The please-wait box is hidden and waited for before True is returned.
Common.WaitFor("complete", ba, this, parent._pleasewait._hidepleasewait());
this.state = 63;
return;
case 63:
this.state = -1;
_nothing = result[0];
Common.ReturnFromResumableSub(this,Common.True);
return;

case 59:
this.state = 35;
// Sponsor loop: state 59 tests the index and reads the id, 60 advances it.
if (sponsorsIndex < sponsorsLength) {
this.state = 26;
_sponsor = BA.ObjectToLongNumber(sponsorsGroup.Get(sponsorsIndex));}
if (true) break;

case 60:
this.state = 59;
sponsorsIndex++;
if (true) break;

case 61:
this.state = 54;
// Player loop in the same form, 61 testing and 62 advancing.
if (playersIndex < playersLength) {
this.state = 45;
_player = BA.ObjectToLongNumber(playersGroup.Get(playersIndex));}
if (true) break;

case 62:
this.state = 61;
playersIndex++;
if (true) break;
}
}
}
    }
public B4XViewWrapper rootView = null;
public String logPrefix = "";
public cpleasewait waitDialog = null;
public cbbsglobals globals = null;
	// the row height under the name the expand and collapse code reads
	public int _expandrowheight = 0;
	/**
	 * Relabels the row's amounts through _updatepayoutentry; its detail lines are left as they
	 * are.
	 */
	public String _paidentry_refreshentry(PanelWrapper _entrypanel, cpaidrecord._tpaidrecord _paidrecord) throws Exception {
		return _updatepayoutentry(_entrypanel, _paidrecord);
	}
}
