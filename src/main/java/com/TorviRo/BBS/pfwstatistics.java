/*
 * Shows the statistics of one stored record as an expandable tree on a B4XPages page, inside a
 * two-way scroll view. On appear or resize, UI_Create loads the layout and Create_Screen sets up
 * fonts and positions the controls. Show_Data then adds a root entry and a "By Player", "By
 * Winnings" and "By Cashes" group, filling each from its own loadStatistics list through
 * _buildstatisticstree. ctree._buildbranch walks the finished tree and calls _draw_entry for each
 * row, which adds the row views, fills statisticsItems and grows _total_height and
 * _max_text_width, the values that finally size the scroll panel. A click on a row button flips
 * that entry's Open flag, and populateTree redraws every row from the same treeResult. Back,
 * background and close requests all go through Exit_Routine and wait for its Boolean.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import b4a.example.dateutils;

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

import flm.b4a.scrollview2d.ScrollView2DWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;
import android.view.View;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4j.object.JavaObject;
import android.widget.Button;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class pfwstatistics extends B4AClass.ImplB4AClass implements BA.SubDelegator{    
    /**
     * Shared by all instances: the first innerInitialize call loads the name-to-method map from
     * this class, and later instances pass the cached map to their BA.
     */
    private static HashMap<String, Method> htSubs;
 
    public Common __c = null;
	public B4XViewWrapper mBase = null;
	public B4XViewWrapper.XUI xui = null;
	public boolean created = false;
	public boolean isLandscape = false;
	public boolean isPaused = false;
	/**
	 * Set to "pFWStatistics" in _class_globals and put in front of every log line this page
	 * writes.
	 */
	public String _define_pagename = "";
	public boolean isLoaded = false;
	/**
	 * The three node type codes get 1, 20 and 24 in _class_globals. _draw_entry matches an entry's
	 * DataType against them in that order, and any other value shows "Unknown DataType".
	 */
	public int _define_snode_datatype_text = 0;
	public int _define_snode_datatype_prizefund_header = 0;
	public int _define_snode_datatype_prizefund_entry = 0;
	public int sharedInt = 0;
	public BitmapDrawable backgroundBitmap = null;
	public BitmapDrawable iconBitmap = null;
	public PanelWrapper _sfwstatistics_main = null;
	public ImageViewWrapper _sfwstatistics_back = null;
	public LabelWrapper _sfwstatistics_title = null;
	public ImageViewWrapper _sfwstatistics_howto = null;
	public ScrollView2DWrapper _sfwstatistics_scrollview = null;
	public int titleHeight = 0;
	/**
	 * Row height in pixels, 40dip. _draw_entry puts row n at n times this value, so with 120 px
	 * rows the row with n = 3 starts at 360.
	 */
	public int nodeHeight = 0;
	/**
	 * Space that Show_Data leaves below the last row when it sets the scroll panel's height.
	 */
	public int bottomMargin = 0;
	public ctree._ctreefont fontText = null;
	public ctree._ctreefont fontRed = null;
	/**
	 * One slot per tree entry, indexed by row number rather than by tree index. Show_Data and
	 * populateTree replace it with an array of Tree.getSize() slots before each draw.
	 */
	public _sstatisticswi[] statisticsItems = null;
	public boolean inited = false;
	/**
	 * Ids of the records to list, as returned by loadStatistics. _buildstatisticstree converts the
	 * element at its index to a long before loading that record.
	 */
	public List items = null;
	/**
	 * Holds the flat entry list (Tree) plus LastEntry, the index of the entry last added.
	 * Show_Data builds it, and wbutton_click and populateTree toggle and redraw that same list.
	 */
	public ctree._ctreeresult treeResult = null;
	public int pageWidth = 0;
	public int pageHeight = 0;
	public cpleasewait pleaseWait = null;
	public ct8textsize textSizer = null;
	public cmsgbox msgBox = null;
	public ctree._ctreefont fontHeader = null;
	public ctree._ctreefont fontBody = null;
	public ctree._ctreefont fontSmall = null;
	public ctree._ctreefont fontMedium = null;
	public ctree._ctreefont fontLarge = null;
	public ctree._ctreefont fontButton = null;
	public ctree._ctreefont fontLabel = null;
	public ctree._ctreefont fontEntry = null;
	public cfwrecord fwRecord = null;
	public cfileinfo fileInfo = null;
	public ckey key = null;
	public cgridx grid = null;
	public cdirectory directory = null;
	public csnapshot snapshot = null;
	public ccolors colors = null;
	public cradiobutton radioButton = null;
	public crelativeposition relativePosition = null;
	public cspecialcharacters specialCharacters = null;
	public dateutils dateUtils = null;
	public main main = null;
	public cbbsglobals bbsGlobals = null;
	public cagecheck ageCheck = null;
	public cbitmaploader bitmapLoader = null;
	public cdatabase database = null;
	public cdecrypt decrypt = null;
	public cdoubles doubles = null;
	public cfile file = null;
	public cgenfuncs genFuncs = null;
	public chowto howTo = null;
	public cleaguesecretarydb leagueSecretaryDb = null;
	public cmapstuff mapStuff = null;
	public cmessages messages = null;
	public cnamesdb namesDb = null;
	public cplayervsplayer playerVsPlayer = null;
	public cpropercase properCase = null;
	public cqrcode qrCode = null;
	public creplay replay = null;
	public ctournaments tournaments = null;
	public ctree tree = null;
	public cuserpreferences userPreferences = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public chttpcodes _chttpcodes = null;
	public httputils2service _httputils2service = null;
	public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

/**
 * Views of one drawn row together with the tree index it shows, so a row can be tied back to its
 * entry.
 */
public static class _sstatisticswi{
public int Entry;
public boolean IsInitialized;
public ButtonWrapper wButton;
public LabelWrapper wEntry;
public PanelWrapper wEntryLine;
/**
 * Marks the slot in use and gives it fresh, empty wrappers. _draw_entry calls this and then
 * replaces all three wrappers with the views it built.
 */
public void Initialize() {
IsInitialized = true;
Entry = 0;
wEntryLine = new PanelWrapper();
wButton = new ButtonWrapper();
wEntry = new LabelWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Creates this instance's BA only once. A second call leaves ba and the shared map untouched but
 * still runs the globals again.
 */
private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfwstatistics");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        
        // In shell mode the globals are initialised by reflection instead of by raising the event
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			   this.getClass().getMethod("_class_globals", pfwstatistics.class).invoke(this, new Object[] {null});
		   }
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Resets every field this page keeps to a fresh object or default. It has to run before
 * Create_Screen calls Initialize on the fonts and before Show_Data uses items and treeResult. It
 * also fixes the row height and bottom margin at 40dip.
 */
public String  _class_globals() throws Exception{
_define_pagename = "pFWStatistics";
nodeHeight = Common.DipToCurrent((int) (40));
bottomMargin = Common.DipToCurrent((int) (40));
fontText = new ctree._ctreefont();
fontRed = new ctree._ctreefont();
fontTitle = new ctree._ctreefont();
fontHeader = new ctree._ctreefont();
fontMonoBold = new ctree._ctreefont();
fontEditable = new ctree._ctreefont();
fontGreen = new ctree._ctreefont();
fontMonoBoldItalic = new ctree._ctreefont();
_summaryfont = new ctree._ctreefont();
_detailfont = new ctree._ctreefont();
_placefont = new ctree._ctreefont();
_define_snode_datatype_text = 1;
_define_snode_datatype_prizefund_header = 20;
_define_snode_datatype_prizefund_entry = 24;
mBase = new B4XViewWrapper();
xui = new B4XViewWrapper.XUI();
backgroundBitmap = new BitmapDrawable();
iconBitmap = new BitmapDrawable();
_sfwstatistics_main = new PanelWrapper();
_sfwstatistics_back = new ImageViewWrapper();
_sfwstatistics_title = new LabelWrapper();
_sfwstatistics_howto = new ImageViewWrapper();
_sfwstatistics_scrollview = new ScrollView2DWrapper();
items = new List();
treeResult = new ctree._ctreeresult();
pleaseWait = new cpleasewait();
textSizer = new ct8textsize();
msgBox = new cmsgbox();
fwRecord = new cfwrecord();
_expanded_icon = new BitmapDrawable();
_collapsed_icon = new BitmapDrawable();
_openfolderimage = new BitmapDrawable();
_closedfolderimage = new BitmapDrawable();
pageView = new B4XViewWrapper();
hostView = new B4XViewWrapper();
_msgbox = new cmsgbox();
view = new B4XViewWrapper();
return "";
}

public void _b4xpage_appear() throws Exception{
new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}
public void _b4xpage_background() throws Exception{
new ResumableSub_B4XPage_Background(this).resume(ba, null);
}
/**
 * Returns the wrapper so the caller can wait for the close decision, which is the Boolean that
 * Exit_Routine(true, false) hands back.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Runs once the root view exists: keeps it as mBase, marks the page as created and added, and then
 * lays the page out at the full screen size.
 */
public String _b4xpage_created(B4XViewWrapper _root) throws Exception{
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created";
Colors colors = Common.Colors;
Common.LogImpl("0168165377", s, -16776961);
created = true;
pageAdded = true;
mBase = _root;
// True when the screen's height exceeds its width; the last state of the resize sub sets the flag
// by the same test.
isLandscape = main._screenheight > main._screenwidth;
// _b4xpage_resize only starts a resumable sub, so this method returns before the layout and the
// data load finish.
_b4xpage_resize(main._screenwidth,main._screenheight);
return "";
}
public String _b4xpage_disappear() throws Exception{
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Disappear";
Colors colors = Common.Colors;
Common.LogImpl("0168230913", s, -3355444);
return "";
}
public String _b4xpage_foreground() throws Exception{
String s = Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Foreground";
Colors colors = Common.Colors;
Common.LogImpl("0168296449", s, -7829368);
return "";
}
public void _b4xpage_resize(int _width,int _height) throws Exception{
new ResumableSub_B4XPage_Resize(this,_width,_height).resume(ba, null);
}

	/**
	 * Base width of the scroll panel; _preparelayout sets it to the page width.
	 */
	public int _panel_width = 0;

	public BitmapDrawable _expanded_icon = null;
	public BitmapDrawable _collapsed_icon = null;
	/**
	 * Side of the square expand button in pixels and the unit of indentation; _preparelayout sets
	 * it to 30dip.
	 */
	public int _indent_step = 0;
	/**
	 * Sum of drawn row heights. Show_Data and populateTree clear it before each build and use it
	 * to set the panel height.
	 */
	public int _total_height = 0;
	/**
	 * Widest row seen in the current build, already scaled by 1.25; it is cleared before each
	 * build.
	 */
	public int _max_text_width = 0;

	// Called back by the tree builder for every visible node; returns the next row index.
	public int _draw_entry(ctree._ctreecallparms callParms) throws Exception {
		PanelWrapper SetWidth = new PanelWrapper();
		ButtonWrapper Button = new ButtonWrapper();
		LabelWrapper Entry2 = new LabelWrapper();

		// The row's panel raises its events under "wEntryLine" and carries the tree index as its
		// tag. The panel is disabled, while its button stays enabled for clicks.
		SetWidth.Initialize(ba, "wEntryLine");

		SetWidth.setTag(callParms.Entry);
		SetWidth.setEnabled(false);
		// The row's top is NextEntry times nodeHeight, and the row spans the scroll panel's
		// current width; NextEntry 2 with 120 px rows puts it at 240.
		_sfwstatistics_scrollview.getPanel().AddView((View)(SetWidth.getObject()), 0, (int)(callParms.NextEntry*(nodeHeight)), (int)(_sfwstatistics_scrollview.getPanel().getWidth()), (int)(nodeHeight));

		ctree._ctreeentry Entry3 = new ctree._ctreeentry();
		Entry3 = (ctree._ctreeentry)(callParms.Tree.Get(callParms.Entry));
		// Child -1 marks a leaf; any other value means the entry has children and gets a button.
		if (Entry3.Child!=-1) {
			// Nodes with children get an expand/collapse button in front of the text
			callParms.Indent = (int) (callParms.Indent*(_indent_step/(double)2));
			Button.Initialize(ba,"wButton");
			Button.setTag(callParms.Entry);
			Button.setEnabled(true);
			// The button image shows the entry's state: the open folder when Open is true, the
			// closed folder otherwise.
			if (Entry3.Open) {
				Button.setBackground((android.graphics.drawable.Drawable)(_openfolderimage.getObject()));
			}else {
				Button.setBackground((android.graphics.drawable.Drawable)(_closedfolderimage.getObject()));
			}
			// The button sits 5dip right of the indent and is centred vertically: with 120 px rows
			// and a 90 px step its top is (120 - 90) / 2 = 15.
			SetWidth.AddView((View)(Button.getObject()), (int) (callParms.Indent+Common.DipToCurrent(5)), (int) (((nodeHeight-_indent_step))/(double)2), _indent_step, _indent_step);
		}else if (callParms.Indent>0) {
			callParms.Indent = (int) ((callParms.Indent-1)*(_indent_step/(double)2));
		}
		Entry2.Initialize(ba,"wEntry");
		Entry2.setTag(callParms.Entry);
		// Each row takes its size, typeface and colour from the font stored in its own entry, not
		// from the page's font fields.
		Entry2.setTextSize((float) (Entry3.FontInfo.TextSize));
		Entry2.setTypeface((android.graphics.Typeface)(Entry3.FontInfo.TextTypeFace.getObject()));
		Entry2.setTextColor(Entry3.FontInfo.TextColor);
		Entry2.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		// switchObjectToInt gives 0, 1 or 2 for the first matching code and -1 otherwise, which
		// falls to default. All three known codes show Data converted to text.
		switch (BA.switchObjectToInt(Entry3.DataType,_define_snode_datatype_text,_define_snode_datatype_prizefund_header,_define_snode_datatype_prizefund_entry)) {
		case 0: {
			Entry2.setText(BA.ObjectToCharSequence(BA.ObjectToString(Entry3.Data)));
			 break; }
		case 1: {
			Entry2.setText(BA.ObjectToCharSequence(BA.ObjectToString(Entry3.Data)));
			 break; }
		case 2: {
			Entry2.setText(BA.ObjectToCharSequence(BA.ObjectToString(Entry3.Data)));
			 break; }
		default: {
			Entry2.setText(BA.ObjectToCharSequence("Unknown DataType"));
			 break; }
		}
		// Text starts after a full button slot plus 15dip even on leaves, so labels line up
		// whether or not a button is drawn. The label is as wide as the panel.
		SetWidth.AddView((View)(Entry2.getObject()), (int) (callParms.Indent+_indent_step+Common.DipToCurrent(15)), Common.DipToCurrent(0), (int) (_sfwstatistics_scrollview.getPanel().getWidth()), nodeHeight);

		// NextEntry must be below statisticsItems.length, or the store throws; the array is sized
		// to the whole tree before each build.
		statisticsItems[callParms.NextEntry].Initialize();
		statisticsItems[callParms.NextEntry].Entry = callParms.Entry;
		statisticsItems[callParms.NextEntry].wEntryLine = SetWidth;
		statisticsItems[callParms.NextEntry].wButton = Button;
		statisticsItems[callParms.NextEntry].wEntry = Entry2;
		// The panel was added with nodeHeight as its height, so each row adds one nodeHeight.
		_total_height += SetWidth.getHeight();

		// Track the widest row so the scroll panel can be widened afterwards
		double textWidth = textSizer.measureTextWidth(Entry2.getObject())+callParms.Indent+_indent_step+Common.DipToCurrent(15);
		int scaledWidth = (int) (textWidth*1.25);
		if (scaledWidth>_max_text_width) {
			_max_text_width = scaledWidth;
		}
		// Only this row and its label are widened to the running maximum; rows drawn earlier keep
		// the width they had.
		if (_max_text_width>SetWidth.getWidth()) {
			SetWidth.setWidth(_max_text_width);
		}
		if (_max_text_width>Entry2.getWidth()) {
			Entry2.setWidth(_max_text_width);
		}
		// The returned value is the row number the next callback receives.
		return callParms.NextEntry + 1;
	}

	// Rebuilds all rows of the statistics tree inside the scroll view.
	public String populateTree(int NumberOfEntries) throws Exception{
		_sstatisticswi[] newEntries = new _sstatisticswi[NumberOfEntries];
		{
			int d1 = newEntries.length;
			for (int i1 = 0;i1 < d1;i1++) {
				// Each slot is constructed here and initialised in the next loop, so every slot
				// has empty wrappers before _draw_entry fills the ones it reaches.
				newEntries[i1] = new _sstatisticswi();
			}
		}
		{
			final int step3 = 1;
			final int limit3 = (int) (newEntries.length-1);
			int i = (int) (0) ;
			for (;i <= limit3 ;i = i + step3 ) {
				newEntries[i].Initialize();
				}
		}
		statisticsItems = newEntries;
		// Old rows are removed and the panel goes back to the base width before drawing, so a
		// collapsed branch leaves no stale views.
		_sfwstatistics_scrollview.getPanel().RemoveAllViews();
		_sfwstatistics_scrollview.getPanel().setWidth(_panel_width);
		// The widest-row and height trackers must be cleared here, or an earlier build would keep
		// the panel too wide and too tall.
		_max_text_width = (int) (0);
		_total_height = (int) (0);
		// Walks the tree from entry 0 at level 0 and row 0, calling _draw_entry on this page for
		// each row.
		ctree._buildbranch(ba,treeResult.Tree,(int) (0),(int) (0),(int) (0),this,"Draw_Entry");
		// Either branch ends with a width of _max_text_width * 1.25. With a 600 px maximum and a
		// 1000 px panel, the else branch sets 1000 and then 750.
		if (_max_text_width>_sfwstatistics_scrollview.getPanel().getWidth()) {
			_sfwstatistics_scrollview.getPanel().setWidth((int) ((_max_text_width*1.25)));
		}else {
			_sfwstatistics_scrollview.getPanel().setWidth(_panel_width);
			_sfwstatistics_scrollview.getPanel().setWidth((int) ((_max_text_width*1.25)));
		}
		// One spare row height is left below the last row.
		_sfwstatistics_scrollview.getPanel().setHeight((int) (_total_height+nodeHeight));
		((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sfwstatistics_scrollview.getPanel().getObject())).RunMethod("requestLayout", (Object[])(Common.Null));
		return "";
	}
	/**
	 * Starts the exit check and returns its wrapper; callers wait for "complete" and receive a
	 * Boolean.
	 */
	public Common.ResumableSubWrapper  _exit_routine(boolean _killolddata,boolean _fullscreenattime) throws Exception{
		 ResumableSub_Exit_Routine resumable = new ResumableSub_Exit_Routine(this,_killolddata,_fullscreenattime);
		 resumable.resume(ba, null);
		 return (Common.ResumableSubWrapper)AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
	}

public BitmapDrawable _openfolderimage = null;
public BitmapDrawable _closedfolderimage = null;
/**
 * Set while wbutton_click redraws the rows; a click that arrives meanwhile is dropped.
 */
public boolean _busy = false;

/**
 * Fonts for the three line kinds of a player branch. _buildstatisticstree changes the summary and
 * detail colours for each player before adding lines.
 */
public ctree._ctreefont _summaryfont = null;
public ctree._ctreefont _detailfont = null;
public ctree._ctreefont _placefont = null;

// Adds the statistics branch of one player record below _parententry: the net result,
// a summary of entries (or events) and cashes, and one line for each paying place.
public ctree._ctreeresult  _buildstatisticstree(List _tree,int _index,int _parententry,int _previousentry,boolean _showevents) throws Exception{
ctree._ctreeresult _emptyresult = new ctree._ctreeresult();
// Uses the one shared record object, which each call reloads for the id at _index.
cplayerrecord _record = cbbsglobals._playerrecord;
// When the record for this index fails to load, nothing is added: the tree is returned as it was,
// with LastEntry -1, so the next entry is linked after the parent's last child.
if (!_record._loadplayerrecord(BA.ObjectToLongNumber(items.Get(_index)))) {
_emptyresult.Initialize();
_emptyresult.LastEntry = -1;
_emptyresult.Tree = _tree;
return _emptyresult;
}
// The net result is cast to int, and its sign picks the colour and wording of both the title and
// summary lines.
int _net = (int) _record._getnetwinnings();
// Colour of the title line: black when even, red for a loss, green for winnings
if (_net == 0) {
_summaryfont.TextColor = -16777216;
} else if (_net < 0) {
_summaryfont.TextColor = -65536;
} else {
_summaryfont.TextColor = Colors.RGB(0, 127, 14);
}
// The title becomes a child of _parententry, placed after _previousentry; LastEntry of the result
// is its new index.
ctree._ctreeresult _titleresult = ctree._addtreeentry(ba, _tree, _parententry, _previousentry, false,
        _record._gettitle(),
        _define_snode_datatype_text,
        _summaryfont);
int _titleentry = _titleresult.LastEntry;
// A loss shows the formatted absolute value followed by "Loss", so -250 reads as "$ " plus the
// formatted 250 rather than a negative amount.
String _amounttext = "$ " + cgenfuncs._formatamount(ba, _net, false);
String _resulttext;
if (_net == 0) {
_detailfont.TextColor = -16776961;
_resulttext = _amounttext + " Even";
} else if (_net < 0) {
String _losstext = "$ " + cgenfuncs._formatamount(ba, Common.Abs(_net), false);
_detailfont.TextColor = Colors.RGB(127, 51, 0);
_resulttext = _losstext + " Loss";
} else {
_detailfont.TextColor = Colors.RGB(0, 127, 70);
_resulttext = _amounttext + " Winnings";
}
String _counttext;
// _showevents chooses between event and entry counts. "Entry" or "Event" is singular only at
// exactly 1, so both 0 and 2 use the plural.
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
// Total cashes is the sum of the per-place counts; counts of 1, 0 and 2 give 3 and the text "... 3
// Cashes for ...".
int _totalcashes = (int) cgenfuncs._sumlist(ba, _cashcounts);
String _summarytext = _totalcashes == 1 ? _counttext + BA.NumberToString(_totalcashes) + " Cash for " + _resulttext
        : _counttext + BA.NumberToString(_totalcashes) + " Cashes for " + _resulttext;
// The summary is the first child of the title, so -1 is passed as its previous sibling.
ctree._ctreeresult _result = ctree._addtreeentry(ba, _titleresult.Tree, _titleentry,
        -1, false, _summarytext, _define_snode_datatype_text,
        _detailfont);
int _summaryentry = _result.LastEntry;
// Place index 0 is 1st place. An empty count list gives -1 and adds no place lines. The amounts
// list is read at the same indices, so it must be at least as long.
int _lastplace = _cashcounts.getSize() - 1;
int _previousplace = -1;
// One child line per place that paid out
for (int _place = 0; _place <= _lastplace; _place++) {
int _placeamount = (int) BA.ObjectToNumber(_cashamounts.Get(_place));
// Places with a zero amount get no line, whatever their count.
if (_placeamount != 0) {
String _placename = cgenfuncs._ordinal(ba, _place + 1) + " Place";
// The singular adds a space where the plural adds "s", so "1st Place " and "1st Places" are the
// same length and line up in the monospace place font.
String _placetext = (BA.ObjectToNumber(_cashcounts.Get(_place)) > 1.0 ? _placename + "s" : _placename + " ") + " - "
        + cgenfuncs._formatcount(ba, BA.ObjectToLongNumber(_cashcounts.Get(_place)), 2, false)
        + " for " + cgenfuncs._formatcurrency(ba, _placeamount, 6);
// Each place line is chained after the previous one under the summary; the first gets -1.
_result = ctree._addtreeentry(ba, _result.Tree, _summaryentry, _previousplace, false,
        _placetext, _define_snode_datatype_text,
        _placefont);
_previousplace = _result.LastEntry;
}
}
// LastEntry is pointed back at the title, so the caller chains the next player after this title
// rather than after its last place line.
_result.LastEntry = _titleentry;
return _result;
}

// The page's size, its title row and its line height, before the screen is laid out.
public String  _preparelayout() throws Exception{
pageWidth = mBase.getWidth();
pageHeight = mBase.getHeight();
titleHeight = _sfwstatistics_title.getHeight();
nodeHeight = Common.DipToCurrent((int) (40));
_indent_step = Common.DipToCurrent((int) (30));
_panel_width = pageWidth;
return "";
}
/**
 * innerInitialize has to come first: it creates ba and the fresh fields that the log line and the
 * image loading use.
 */
public Object _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
String _logtext = Common.SmartStringFormatter("", _define_pagename) + "::Initialize";
Common.LogImpl("0167903233", _logtext, -12303292);
_loadimages();
return this;
}

/**
 * Loads the two button images that _draw_entry uses; until then they are the empty drawables from
 * _class_globals.
 */
public String  _loadimages() throws Exception{
_openfolderimage = cgenfuncs._loadbitmapdrawable(ba,
        "openfolderdollars.png");
_closedfolderimage = cgenfuncs._loadbitmapdrawable(ba,
        "closedfolderdollars.png");
return "";
}

/**
 * Starts the back-button flow, which closes the page only if Exit_Routine answers true.
 */
public void  _sfwstatistics_back_click() throws Exception{
new ResumableSub_sFWStatistics_Back_Click(this).resume(ba, null);
}

public String  _sfwstatistics_help_click() throws Exception{
return "";
}

/**
 * Starts the full data load and drawing; callers wait for "complete" and receive True once the
 * please-wait box is hidden.
 */
public Common.ResumableSubWrapper  _show_data() throws Exception{
ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Starts a full rebuild of the page's views at the given size; it always completes with True.
 */
public Common.ResumableSubWrapper  _ui_create(int _left,int _top) throws Exception{
ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this, _left, _top);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

// Toggles the open state of the tree entry whose index is held in the clicked button's tag
public String  _wbutton_click() throws Exception{
ButtonWrapper _b = null;
ctree._ctreeentry _er = null;
// A click during a redraw returns at once without touching the tree.
if (_busy) { 
if (true) return "";};
_busy = true;
_b = new ButtonWrapper();
// The sender is the button that was clicked; its tag is the tree index that _draw_entry stored.
_b = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(Common.Sender(ba)));
// A tag of -1, or one past the end of the tree, skips the toggle, but the rows are still redrawn.
if ((int) BA.ObjectToNumber(_b.getTag())!=-1 && BA.ObjectToNumber(_b.getTag())<treeResult.Tree.getSize()) { 
_er = (ctree._ctreeentry)(treeResult.Tree.Get((int)(BA.ObjectToNumber(_b.getTag()))));
if (_er.Open) { 
_er.Open = false;
 }else {
_er.Open = true;
 };
// The toggled entry is written back at the same index before the redraw.
treeResult.Tree.Set((int)(BA.ObjectToNumber(_b.getTag())),_er);
 };
// Redraws every row from the updated tree, with an array slot for each entry.
populateTree(treeResult.Tree.getSize());
_busy = false;
return "";
}
    public B4XViewWrapper pageView = null;
    /**
     * While true, the resize sub rebuilds the views but skips Show_Data; the end of each resize
     * clears it.
     */
    public boolean rebuildPending = false;
    /**
     * Set in _b4xpage_created; Appear closes the page when it is still false.
     */
    public boolean pageAdded = false;
    public main mainModule = null;
    public cbbsglobals globals = null;
    public b4xpages pages = null;

    @Override
    public Object callSub(String subName, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(subName, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    // Event target of the "complete" Wait For calls; the value is read inside the resumable subs.
    public void _complete(boolean rc) throws Exception {}

    /**
     * Runs on every appearance. It rebuilds the layout if the orientation flag asks for it, checks
     * that the record exists, and otherwise builds the screen and loads the data.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        pfwstatistics parent;
        boolean _resizedone = false;
        boolean _rc = false;

        public ResumableSub_B4XPage_Appear(pfwstatistics parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent.__c.LogImpl("0167968769", parent.__c.SmartStringFormatter("", (Object) parent._define_pagename) + "::B4XPage_Appear", Colors.Cyan);
                        _resizedone = false;
                        if (true) break;
                    case 1:
                        state = 4;
                        // A resize runs when isLandscape equals whether width exceeds height. With
                        // a 1080 x 1920 screen and isLandscape set true by _b4xpage_created, the
                        // test compares true with false, so no resize runs here.
                        if (parent.isLandscape == (parent.mainModule._screenwidth > parent.mainModule._screenheight)) {
                            state = 3;
                        }
                        continue;

                    case 3:
                        state = 4;
                        parent._b4xpage_resize(parent.mainModule._screenwidth, parent.mainModule._screenheight);
                        // The resize sub has only been started when the flag is set; the flag
                        // makes state 16 skip the build below.
                        _resizedone = true;
                        if (true) break;
                    case 4:
                        state = 9;
                        // fwRecord is initialised on the first appearance that finds it
                        // uninitialised.
                        if (parent.__c.Not(parent.fwRecord.IsInitialized())) {
                            state = 6;
                        }
                        continue;

                    case 6:
                        state = 9;
                        parent.fwRecord._initialize(ba);
                        if (true) break;

                    case 9:
                        state = 10;
                        break;

                    case 10:
                        state = 13;
                        // When the record id held in globals is not found, the page closes itself
                        // and the sub ends before any drawing.
                        if (parent.__c.Not(parent.fwRecord.hasRecord(parent.globals._gfwstatistics_fwrecordid))) {
                            state = 12;
                        }
                        continue;

                    case 12:
                        state = 13;
                        parent.pages._closepage(ba, parent);
                        return;

                    case 13:
                        state = 16;
                        if (parent.__c.Not(parent.pageAdded)) {
                            state = 15;
                        }
                        continue;

                    case 15:
                        state = 16;
                        // Unlike state 12, this close does not end the sub; control goes on to the
                        // build check.
                        parent.pages._closepage(ba, parent);
                        if (true) break;

                    case 16:
                        state = 19;
                        if (parent.__c.Not(_resizedone)) {
                            state = 18;
                        }
                        continue;

                    case 18:
                        state = 19;
                        // When no resize ran, the views are built at screen size, and after
                        // UI_Create completes Show_Data loads and draws the tree. Both results are
                        // read but not used.
                        parent.__c.WaitFor(
                                "complete",
                                ba,
                                this,
                                parent._ui_create(parent.mainModule._screenwidth, parent.mainModule._screenheight)
                        );
                        state = 20;
                        return;

                    case 20:
                        state = 19;
                        _rc = (Boolean) result[0];
                        parent.__c.WaitFor("complete", ba, this, parent._show_data());
                        state = 21;
                        return;

                    case 21:
                        state = 19;
                        _rc = (Boolean) result[0];
                        if (true) break;

                    case 19:
                        state = -1;
                        return;
                }
            }
        }
    }

    /**
     * Runs Exit_Routine(false, true) and waits; the Boolean it receives is stored but changes
     * nothing here.
     */
    public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
        pfwstatistics parent;
        boolean _rc = false;

        public ResumableSub_B4XPage_Background(pfwstatistics parent) {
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
                        parent.__c.LogImpl("0168034305", parent.__c.SmartStringFormatter("", (Object) parent._define_pagename) + "::B4XPage_Background", Colors.Gray);
                        parent.__c.WaitFor("complete", ba, this, parent._exit_routine(false, true));
                        state = 1;
                        return;

                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        if (true) break;
                }
            }
        }
    }

    /**
     * Asks Exit_Routine(true, false) and passes its Boolean on as the answer to the close request.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pfwstatistics parent;
        boolean _rc = false;

        public ResumableSub_B4XPage_CloseRequest(pfwstatistics parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        parent.__c.LogImpl("0168099841", parent.__c.SmartStringFormatter("", (Object) parent._define_pagename) + "::B4XPage_CloseRequest", Colors.Red);
                        parent.__c.WaitFor("complete", ba, this, parent._exit_routine(true, false));
                        state = 1;
                        return;

                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        parent.__c.ReturnFromResumableSub(this, _rc);
                        return;
                }
            }
        }
    }

    public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
        pfwstatistics parent;
        int _width;
        int _height;
        boolean _rc = false;

        public ResumableSub_B4XPage_Resize(pfwstatistics parent, int Width, int Height) {
            this.parent = parent;
            this._width = Width;
            this._height = Height;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        parent.__c.LogImpl(
                                "0168361985",
                                parent.__c.SmartStringFormatter("", (Object) parent._define_pagename)
                                        + "::B4XPage_Resize  -  Width:"
                                        + parent.__c.SmartStringFormatter("", (Object) _width)
                                        + " Height:"
                                        + parent.__c.SmartStringFormatter("", (Object) _height),
                                Colors.DarkGray
                        );
                        if (true) break;
                    case 1:
                        state = 8;
                        // Nothing is rebuilt only when the flag disagrees with width > height, the
                        // size is unchanged and no rebuild is pending. With mBase at 1080 x 1920,
                        // the same new size and isLandscape true, the flag (true) differs from
                        // width > height (false), so UI_Create and Show_Data are skipped.
                        if (parent.__c.Not(parent.isLandscape != (_width > _height)
                                && parent.mBase.getWidth() == _width && parent.mBase.getHeight() == _height && parent.__c.Not(parent.rebuildPending))) {
                            state = 3;
                        }
                        continue;

                    case 3:
                        state = 4;
                        parent.__c.WaitFor("complete", ba, this, parent._ui_create(_width, _height));
                        state = 12;
                        return;

                    case 12:
                        state = 4;
                        _rc = (Boolean) result[0];
                        if (true) break;

                    case 4:
                        state = 7;
                        // With rebuildPending set, the views are rebuilt but Show_Data is skipped.
                        if (parent.__c.Not(parent.rebuildPending)) {
                            state = 6;
                        }
                        continue;

                    case 6:
                        state = 7;
                        parent.__c.WaitFor("complete", ba, this, parent._show_data());
                        state = 13;
                        return;

                    case 13:
                        state = 7;
                        _rc = (Boolean) result[0];
                        if (true) break;

                    case 7:
                        state = 8;
                        break;

                    case 8:
                        state = 11;
                        // The message box is laid out again only once it exists.
                        if (parent.msgBox.IsInitialized()) {
                            state = 10;
                        }
                        continue;

                    case 10:
                        state = 11;
                        parent.msgBox.layout(_width, _height);
                        break;

                    case 11:
                        state = -1;
                        // Stored as height > width, the same test _b4xpage_created uses, so a
                        // later call with the same size skips the rebuild.
                        parent.isLandscape = _height > _width;
                        parent.rebuildPending = parent.__c.False;
                        if (true) break;
                }
            }
        }
    }
public Common.ResumableSubWrapper  _create_screen(int Width,int Height) throws Exception{
ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this,Width,Height);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

    /**
     * Prepares the fonts and helpers, then positions the controls of the loaded layout. UI_Create
     * starts it after loading the layout, and it always completes with True.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        pfwstatistics parent;
        int _width;
        int _height;

        public ResumableSub_Create_Screen(pfwstatistics parent, int Width, int Height) {
            this.parent = parent;
            this._width = Width;
            this._height = Height;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this,null);
                        return;

                    case 0:
                        this.state = 1;
                        parent.__c.LogImpl("0168624130",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+ "::Create_Screen -  Width:" + parent.__c.SmartStringFormatter("",(Object)(_width)) + " Height:" + parent.__c.SmartStringFormatter("",(Object)(_height)),parent.__c.Colors.Green);
                        // Reads mBase and title sizes, so it relies on UI_Create having sized
                        // mBase and loaded the layout.
                        parent._prepareLayout();
          parent.fontText.Initialize();
          parent.fontText.TextSize = 24;
          parent.fontText.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent.fontText.TextColor = parent.__c.Colors.Black;
          parent.fontText.CouldChange = parent.__c.False;
          parent.fontTitle.Initialize();
          parent.fontTitle.TextSize = 24;
          parent.fontTitle.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent.fontTitle.TextColor = parent.__c.Colors.Blue;
          parent.fontTitle.CouldChange = parent.__c.False;
          parent.fontRed.Initialize();
          parent.fontRed.TextSize = 24;
          parent.fontRed.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent.fontRed.TextColor = parent.__c.Colors.Red;
          parent.fontRed.CouldChange = parent.__c.False;
          parent.fontHeader.Initialize();
          parent.fontHeader.TextSize = 18;
          parent.fontHeader.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT_BOLD);
          parent.fontHeader.TextColor = parent.__c.Colors.DarkGray;
          parent.fontHeader.CouldChange = parent.__c.False;
          parent.fontMonoBold.Initialize();
          parent.fontMonoBold.TextSize = 18;
          parent.fontMonoBold.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.CreateNew(parent.__c.Typeface.MONOSPACE,parent.__c.Typeface.STYLE_BOLD));
          parent.fontMonoBold.TextColor = parent.__c.Colors.DarkGray;
          parent.fontMonoBold.CouldChange = parent.__c.False;
          parent.fontEditable.Initialize();
          parent.fontEditable.TextSize = 22;
          parent.fontEditable.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent.fontEditable.TextColor = parent.__c.Colors.Black;
          parent.fontEditable.CouldChange = parent.__c.True;
          parent.fontGreen.Initialize();
          parent.fontGreen.TextSize = 20;
          parent.fontGreen.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent.fontGreen.TextColor = parent.__c.Colors.RGB((int) (34),(int) (139),(int) (34));
          parent.fontGreen.CouldChange = parent.__c.False;
          parent.fontMonoBoldItalic.Initialize();
          parent.fontMonoBoldItalic.TextSize = 18;
          parent.fontMonoBoldItalic.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.CreateNew(parent.__c.Typeface.MONOSPACE,parent.__c.Typeface.STYLE_BOLD_ITALIC));
          parent.fontMonoBoldItalic.TextColor = parent.__c.Colors.Black;
          parent.fontMonoBoldItalic.CouldChange = parent.__c.False;
          // The group headers (By Player, By Winnings, By Cashes) use the header font.
          parent.treeFont = parent.fontHeader;
          // The statistics fonts change colour per player, so each entry keeps its own copy.
          parent._summaryfont.Initialize();
          parent._summaryfont.TextSize = 20;
          parent._summaryfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT_BOLD);
          parent._summaryfont.CouldChange = parent.__c.True;
          parent._detailfont.Initialize();
          parent._detailfont.TextSize = 18;
          parent._detailfont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.DEFAULT);
          parent._detailfont.CouldChange = parent.__c.True;
          parent._placefont.Initialize();
          parent._placefont.TextSize = 18;
          parent._placefont.TextTypeFace = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), parent.__c.Typeface.MONOSPACE);
          parent._placefont.TextColor = parent.__c.Colors.DarkGray;
          parent._placefont.CouldChange = parent.__c.False;
          // msgBox gets mBase as its host; the resize sub lays it out only after this.
          parent.msgBox._initialize(ba,parent.mBase);
          parent.msgBoxReady = parent.__c.True;
          parent.textSizer._initialize(ba);
                        if (true) break;
                    case 1:
                        // On large screens the width depends on the orientation
                        this.state = 11;
                        // Large screens pick 600dip or 1024dip depending on whether width exceeds
                        // height, and other screens take mBase's width. Whichever branch runs,
                        // state 12 then sets mainWidth to mBase's width.
                        if (cbbsglobals._islargescreen(ba)==parent.__c.False) { 
                            this.state = 3;
                        }
                        else {
                            this.state = 5;
                        }if (true) break;

                    case 3:
                        this.state = 12;
                        parent.mainWidth = parent.mBase.getWidth();
                        if (true) break;

                    case 5:
                        this.state = 6;
                        break;
                    case 6:
                        this.state = 11;
                        if (parent.mBase.getWidth()>parent.mBase.getHeight()) { 
                            this.state = 8;
                        }
                        else {
                            this.state = 10;
                        }if (true) break;

                    case 8:
                        this.state = 11;
                        parent.mainWidth = parent.__c.DipToCurrent((int) (600));
                        if (true) break;

                    case 10:
                        this.state = 11;
                        parent.mainWidth = parent.__c.DipToCurrent((int) (1024));
                        if (true) break;

                    case 11:
                        this.state = 12;
                        break;
                    case 12:
                        this.state = -1;
                        parent.mainWidth = parent.mBase.getWidth();
                        // The main panel fills the size passed in, starting from the top-left
                        // corner.
                        parent._sfwstatistics_main.setTop(parent.__c.DipToCurrent((int) (0)));
                        parent._sfwstatistics_main.setLeft(parent.__c.DipToCurrent((int) (0)));
                        parent._sfwstatistics_main.setWidth(_width);
                        parent._sfwstatistics_main.setHeight(_height);
                        parent._sfwstatistics_back.setTop(parent.__c.DipToCurrent((int) (10)));
                        parent._sfwstatistics_back.setLeft(parent.__c.DipToCurrent((int) (10)));
                        parent._sfwstatistics_howto.setTop(parent.__c.DipToCurrent((int) (10)));
                        // The how-to icon is kept 15dip from the right edge: with a 1080 px page,
                        // a 100 px icon and 15dip = 45 px, its left is 935.
                        parent._sfwstatistics_howto.setLeft(parent.mBase.getWidth()-(parent._sfwstatistics_howto.getWidth()+parent.__c.DipToCurrent((int) (15))));
                        parent._sfwstatistics_title.setTop(parent.__c.DipToCurrent((int) (10)));
                        // The title fills the gap between the back and how-to icons, with 25dip on
                        // each side.
                        parent._sfwstatistics_title.setLeft(parent._sfwstatistics_back.getLeft()+parent._sfwstatistics_back.getWidth()+parent.__c.DipToCurrent((int) (25)));
                        parent._sfwstatistics_title.setWidth(parent._sfwstatistics_howto.getLeft()-(parent._sfwstatistics_title.getLeft()+parent.__c.DipToCurrent((int) (25))));
                        // A new scroll view is created on every build; UI_Create has already
                        // removed the old views. Its inner panel starts 2048dip wide until drawing
                        // sets the real width.
                        parent._sfwstatistics_scrollview.Initialize(ba,parent._sfwstatistics_main.getWidth()-parent.__c.DipToCurrent((int) (20)),parent._sfwstatistics_main.getHeight()-parent.__c.DipToCurrent((int) (20)),"sFWStatistics_ScrollView");
                        parent._sfwstatistics_scrollview.getPanel().setWidth(parent.__c.DipToCurrent((int) (2048)));
                        parent._sfwstatistics_main.AddView((android.view.View)(parent._sfwstatistics_scrollview.getObject()),parent._sfwstatistics_main.getLeft()+parent.__c.DipToCurrent((int) (10)),parent._sfwstatistics_main.getTop()+parent.__c.DipToCurrent((int) (10)),parent._sfwstatistics_main.getWidth()-parent.__c.DipToCurrent((int) (20)),parent._sfwstatistics_main.getHeight()-parent.__c.DipToCurrent((int) (20)));
                        parent.pleaseWait._initialize(ba,parent.mBase);
                        // The scroll view is then moved below the back icon with a 15dip gap, and
                        // its height fills the rest with 10dip to spare. With the back icon at 30
                        // px and 100 px high, and 15dip = 45 px, the top is 175.
                        parent._sfwstatistics_scrollview.setTop(parent._sfwstatistics_back.getTop()+parent._sfwstatistics_back.getHeight()+parent.__c.DipToCurrent((int) (15)));
                        parent._sfwstatistics_scrollview.setLeft(parent._sfwstatistics_main.getLeft()+parent.__c.DipToCurrent((int) (10)));
                        parent._sfwstatistics_scrollview.setWidth(parent._sfwstatistics_main.getWidth()-parent.__c.DipToCurrent((int) (20)));
                        parent._sfwstatistics_scrollview.setHeight(parent._sfwstatistics_main.getHeight()-(parent._sfwstatistics_scrollview.getTop()+parent.__c.DipToCurrent((int) (10))));
                        parent._sfwstatistics_scrollview.setColor(parent.__c.Colors.RGB((int) (174),(int) (244),(int) (255)));
                        parent._sfwstatistics_scrollview.getPanel().setColor(parent.__c.Colors.RGB((int) (174),(int) (244),(int) (255)));
                        parent._sfwstatistics_scrollview.BringToFront();
                        // Marks the screen as built just before completing with True.
                        parent.screenBuilt = parent.__c.True;
                        parent.__c.ReturnFromResumableSub(this,true);
                        return;
                }
            }
        }
    }

    // ---------- Host and layout ----------
    public B4XViewWrapper hostView = null;
    public boolean screenBuilt = false;

    // Captured at build time
    public int mainWidth = 0;

    // Dialog/text sizing
    public boolean msgBoxReady = false;

    // ---------- Fonts ----------
    public ctree._ctreefont fontTitle = null;
    public ctree._ctreefont fontMonoBold = null;
    public ctree._ctreefont fontEditable = null;
    public ctree._ctreefont fontGreen = null;
    public ctree._ctreefont fontMonoBoldItalic = null;
/**
 * Exit_Routine can close a message box or answer false only when both flags are true.
 */
public boolean _exitrunning = false;
public boolean _exitenabled = false;
/**
 * Exit_Routine checks this box, not msgBox, which Create_Screen initialises.
 */
public cmsgbox _msgbox = null;
public b4xpages _pages = null;

/**
 * Decides whether leaving can go ahead. If _exitrunning and _exitenabled are not both true, it
 * answers true at once. Otherwise an open message box is closed, and the answer is false only when
 * a box was showing and the call is not from the background; every other path answers true.
 */
public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
com.TorviRo.BBS.pfwstatistics parent;
boolean _userclose;
boolean _frombackground;

public ResumableSub_Exit_Routine(com.TorviRo.BBS.pfwstatistics parent, boolean _userclose, boolean _frombackground) {
this.parent = parent;
this._userclose = _userclose;
this._frombackground = _frombackground;
}

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
Common.LogImpl("0168820737", Common.SmartStringFormatter("", parent._define_pagename) + "::Exit_Routine -  UserClose:" + Common.SmartStringFormatter("", _userclose) + "  FromBackground:" + Common.SmartStringFormatter("", _frombackground), -65536);
continue;

case 1:
this.state = 4;
// Nothing to close unless both flags are set
if (!(parent._exitrunning && parent._exitenabled)) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
Common.ReturnFromResumableSub(this, true);
return;

case 4:
this.state = 11;
if (parent._msgbox.IsInitialized() && parent._msgbox._isshowing()) {
this.state = 6;
}
continue;

case 6:
this.state = 7;
// Dismiss the open message box with DialogResponse.CANCEL
parent._msgbox._close(-2);
continue;

case 7:
this.state = 10;
if (!_frombackground) {
this.state = 9;
}
continue;

case 9:
this.state = 10;
Common.ReturnFromResumableSub(this, false);
return;

case 10:
this.state = 11;
continue;

case 11:
this.state = -1;
Common.ReturnFromResumableSub(this, true);
return;

default:
continue;
            }
        }
    }
}

public static class ResumableSub_sFWStatistics_Back_Click extends BA.ResumableSub {
public ResumableSub_sFWStatistics_Back_Click(com.TorviRo.BBS.pfwstatistics parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwstatistics parent;
boolean _exitrc = false;

@Override
public void resume(BA processBA, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// With _frombackground true, every path of Exit_Routine answers true, so this flow always reaches
// the close below.
Common.WaitFor("complete", processBA, this, parent._exit_routine(true, true));
this.state = 5;
return;

case 5:
this.state = 1;
_exitrc = (Boolean) result[0];
continue;

case 1:
this.state = 4;
if (_exitrc) {
this.state = 3;
}
continue;

case 3:
this.state = 4;
b4xpages._closepage(processBA, parent);
continue;

case 4:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}

/**
 * Loads and draws the whole tree in order: the please-wait box, a root entry with the record name,
 * then three groups each filled from its own loadStatistics list, then the row array, then drawing
 * and panel sizing, then hiding the box. Each Wait For returns control until that step completes.
 */
public static class ResumableSub_Show_Data extends BA.ResumableSub {
int limit24;
int limit33;
int limit42;
int limit48;
int step24;
int step33;
int step42;
int step48;
cplayerrecord _playerrecord = null;
int _treeroot = 0;
int _parent = 0;
int _playersibling = 0;
int _entry = 0;
Object _nothing = null;
int _entries = 0;
_sstatisticswi[] _statisticswi = null;
int _i = 0;
JavaObject _jo = null;
com.TorviRo.BBS.pfwstatistics parent;

public ResumableSub_Show_Data(com.TorviRo.BBS.pfwstatistics parent) {
this.parent = parent;
}

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        switch (state) {
			case -1:
				parent.__c.ReturnFromResumableSub(this,null);
				return;

			case 0:
				this.state = 1;
				parent.__c.LogImpl("0169082881",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+ "::Show_Data",parent.__c.Colors.Blue);
				// The record helper from globals; each loadStatistics call on it gives the id list
				// for one group.
				_playerrecord = parent.globals.playerRecord;
				_treeroot = (int) (0);
				_parent = (int) (0);
				// -1 makes the first player of a group the first child of that group.
				_playersibling = (int) (-1);
				_entry = (int) (0);
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.show("Processing","     Loading Statistics",""));
				this.state = 23;
				return;

			case 1:
				//For entry = 0 To statEntries.Size - 1 (by player)
				this.state = 4;
				step24 = 1;
				// The limit is size - 1, so an empty list gives -1 and the group stays empty.
				limit24 = (int) (parent.items.getSize()- (int) (1));
				_entry = (int) (0);
				this.state = 25;
				continue;

			case 3:
				this.state = 26;
				// Each player branch goes after the previous player's title, because
				// _buildstatisticstree returns the title index as LastEntry.
				parent.treeResult = parent._buildstatisticstree(parent.treeResult.Tree,_entry,_parent,_playersibling,parent.__c.False);
				_playersibling = (int) (parent.treeResult.LastEntry);
				continue;

			case 4:
				this.state = 5;
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.setStep((int) (3),"          ByWinnings"));
				this.state = 27;
				return;

			case 5:
				//For entry = 0 To statEntries.Size - 1 (by winnings)
				this.state = 8;
				step33 = 1;
				limit33 = (int) (parent.items.getSize()- (int) (1));
				_entry = (int) (0);
				this.state = 28;
				continue;

			case 7:
				this.state = 29;
				parent.treeResult = parent._buildstatisticstree(parent.treeResult.Tree,_entry,_parent,_playersibling,parent.__c.False);
				_playersibling = (int) (parent.treeResult.LastEntry);
				continue;

			case 8:
				this.state = 9;
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.setStep((int) (3),"          ByCashes"));
				this.state = 30;
				return;

			case 9:
				//For entry = 0 To statEntries.Size - 1 (by cashes)
				this.state = 12;
				step42 = 1;
				limit42 = (int) (parent.items.getSize()- (int) (1));
				_entry = (int) (0);
				this.state = 31;
				continue;

			case 11:
				this.state = 32;
				parent.treeResult = parent._buildstatisticstree(parent.treeResult.Tree,_entry,_parent,_playersibling,parent.__c.False);
				_playersibling = (int) (parent.treeResult.LastEntry);
				continue;

			case 12:
				this.state = 13;
				// The row array gets one slot per tree entry.
				_entries = (int) (parent.treeResult.Tree.getSize());
				_statisticswi = new pfwstatistics._sstatisticswi[(int) (_entries)];
				{
					int d0 = _statisticswi.length;
					for (int i0 = 0;i0 < d0;i0++) {
						_statisticswi[i0] = new pfwstatistics._sstatisticswi();
					}
				}
				continue;

			case 13:
				//For i = 0 To statisticsWI.Length - 1
				this.state = 16;
				step48 = 1;
				limit48 = (int) (_statisticswi.length - (int) (1));
				_i = (int) (0);
				this.state = 33;
				continue;

			case 15:
				this.state = 34;
				_statisticswi[_i].Initialize();
				continue;

			case 16:
				this.state = 17;
				parent.statisticsItems = _statisticswi;
				parent._sfwstatistics_scrollview.getPanel().RemoveAllViews();
				// Both trackers are cleared before drawing, as in populateTree.
				parent._max_text_width = (int) (0);
				parent._total_height = (int) (0);
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.show("Processing","Drawing Screen",""));
				this.state = 35;
				return;

			case 17:
				this.state = 22;
				// Both branches end at _max_text_width * 1.25, as in populateTree; the height
				// below uses bottomMargin as the space under the last row.
				if (parent._max_text_width>parent._sfwstatistics_scrollview.getPanel().getWidth()) { 
					this.state = 19;
				}
				else {
					this.state = 21;
				}
				continue;

			case 19:
				this.state = 22;
				parent._sfwstatistics_scrollview.getPanel().setWidth((int) (parent._max_text_width*1.25));
				continue;

			case 21:
				this.state = 22;
				parent._sfwstatistics_scrollview.getPanel().setWidth(parent._panel_width);
				parent._sfwstatistics_scrollview.getPanel().setWidth((int) (parent._max_text_width*1.25));
				continue;

			case 22:
				this.state = -1;
				parent._sfwstatistics_scrollview.getPanel().setHeight(parent._total_height+parent.bottomMargin);
				_jo = new JavaObject();
				_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._sfwstatistics_scrollview.getPanel().getObject());
				_jo.RunMethod("requestLayout",(Object[])(parent.__c.Null));
				// Invalidate asks for a redraw after the size change and requestLayout.
				parent._sfwstatistics_scrollview.getPanel().Invalidate();
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.hide());
				this.state = 36;
				return;

			case 23:
				this.state = 1;
				_nothing = result[0];
				parent.items.Initialize();
				// The three lists differ only in which of the three flags is true; this first one
				// fills "By Player".
				parent.items = _playerrecord.loadStatistics((int) (parent.fwRecord.getRecordCount()),parent.__c.True,parent.__c.False,parent.__c.False);
				parent.treeResult.Initialize();
				parent.treeResult.Tree.Initialize();
				parent._sfwstatistics_title.setText(BA.ObjectToCharSequence("Statistics: "+parent.__c.SmartStringFormatter("",(Object)(parent.fwRecord._getname()))));
				parent._sfwstatistics_title.setTextColor(parent.__c.Colors.White);
				parent._sfwstatistics_title.setTextSize((float)(24));
				parent._sfwstatistics_title.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.DEFAULT,parent.__c.Typeface.STYLE_BOLD_ITALIC));
				parent._sfwstatistics_title.setPadding(new int[]{(int) (0),(int) (0),(int) (0),(int) (0)});
				parent.textSizer.fitSingleLineNoLarger(parent._sfwstatistics_title.getObject());
				// The root entry shows the record's name in the title font, and its index is the
				// parent of all three groups.
				parent.treeResult = ctree._createentry(ba,parent.treeResult.Tree,parent.__c.True,parent.fwRecord._getname(),parent._define_snode_datatype_text,parent.fontTitle);
				_treeroot = (int) (parent.treeResult.LastEntry);
				parent.__c.WaitFor("complete", ba, this, parent.pleaseWait.setStep((int) (3),"          ByPlayer"));
				this.state = 24;
				return;

			case 24:
				this.state = 1;
				_nothing = result[0];
				// "By Player" is the root's first child. Each later group is passed the previous
				// group as its sibling, so all three sit side by side under the root.
				parent.treeResult = ctree._addtreeentry(ba,parent.treeResult.Tree,_treeroot,(int) (-1),parent.__c.False,"By Player",parent._define_snode_datatype_text,parent.treeFont);
				_parent = (int) (parent.treeResult.LastEntry);
				_playersibling = (int) (-1);
				continue;

			case 25:
				this.state = 4;
				if (step24 > 0 && _entry <= limit24 || step24 < 0 && _entry >= limit24) {
					this.state = 3;
				}
				continue;

			case 26:
				this.state = 25;
				_entry = _entry + step24;
				continue;

			case 27:
				this.state = 5;
				_nothing = result[0];
				parent.treeResult = ctree._addtreeentry(ba,parent.treeResult.Tree,_treeroot,_parent,parent.__c.False,"By Winnings",parent._define_snode_datatype_text,parent.treeFont);
				_parent = (int) (parent.treeResult.LastEntry);
				_playersibling = (int) (-1);
				parent.items = _playerrecord.loadStatistics((int) (parent.fwRecord.getRecordCount()),parent.__c.False,parent.__c.True,parent.__c.False);
				continue;

			case 28:
				this.state = 8;
				if (step33 > 0 && _entry <= limit33 || step33 < 0 && _entry >= limit33) {
					this.state = 7;
				}
				continue;

			case 29:
				this.state = 28;
				_entry = _entry + step33;
				continue;

			case 30:
				this.state = 9;
				_nothing = result[0];
				parent.treeResult = ctree._addtreeentry(ba,parent.treeResult.Tree,_treeroot,_parent,parent.__c.False,"By Cashes",parent._define_snode_datatype_text,parent.treeFont);
				_parent = (int) (parent.treeResult.LastEntry);
				_playersibling = (int) (-1);
				parent.items = _playerrecord.loadStatistics((int) (parent.fwRecord.getRecordCount()),parent.__c.False,parent.__c.False,parent.__c.True);
				continue;

			case 31:
				this.state = 12;
				if (step42 > 0 && _entry <= limit42 || step42 < 0 && _entry >= limit42) {
					this.state = 11;
				}
				continue;

			case 32:
				this.state = 31;
				_entry = _entry + step42;
				continue;

			case 33:
				this.state = 16;
				if (step48 > 0 && _i <= limit48 || step48 < 0 && _i >= limit48) {
					this.state = 15;
				}
				continue;

			case 34:
				this.state = 33;
				_i = _i + step48;
				continue;

			case 35:
				this.state = 17;
				_nothing = result[0];
				ctree._buildbranch(ba,parent.treeResult.Tree,(int) (0),(int) (0),(int) (0),parent,"Draw_Entry");
				continue;

			case 36:
				this.state = -1;
				_nothing = result[0];
				// The busy flag is cleared and True returned only after the please-wait box has
				// been hidden.
				parent.busy = parent.__c.False;
				parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
				return;

			default:
				continue;
			}
		}
		}
}
    public B4XViewWrapper view = null;
    
    public int viewWidth = 0;

    //Module-scope variables
    public boolean busy = false;
    public int contentHeight = 0;
    public int contentWidth = 0;
    /**
     * Font given to the three group entries; Create_Screen points it at fontHeader.
     */
    public ctree._ctreefont treeFont = null;
    public ctree treeHelper = null;

	/**
	 * Sizes the root view, loads the layout and waits for the screen to be created.
	 */
	public static class ResumableSub_UI_Create extends BA.ResumableSub {
		boolean _rc = false;
		pfwstatistics parent;
		int _width;
		int _height;

		public ResumableSub_UI_Create(pfwstatistics parent, int width, int height) {
			this.parent = parent;
			_width = width;
			_height = height;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
		while (true) {
			switch (state) {
			case -1:
				parent.__c.ReturnFromResumableSub(this,null);
				return;

			case 0:
				this.state = -1;
				parent.__c.LogImpl("0168427521",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+ "::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),parent.__c.Colors.Blue);
				parent.mBase.setWidth(_width);
				parent.mBase.setHeight(_height);
				// Old views are removed before the layout loads, so a rebuild from a resize
				// replaces the controls instead of stacking new ones.
				parent.mBase.RemoveAllViews();
				parent.mBase.LoadLayout("sFWStatistics",ba);
				// Create_Screen's answer is read, but this sub always completes with True.
				parent.__c.WaitFor("complete", ba, this, parent._create_screen(_width,_height));
				this.state = 1;
				return;

			case 1:
				this.state = -1;
				_rc = (Boolean) result[0];
				parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
				return;

			default:
				continue;
			}
		}
		}
	}
/**
 * Name that Create_Screen calls; it only forwards to _preparelayout.
 */
public String _prepareLayout() throws Exception{
return _preparelayout();
}
}
