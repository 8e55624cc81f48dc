/*
 * Shows a page with a scrollable, collapsible tree of standings taken from the shared tree list in
 * cbbsglobals. Each node is drawn either as a text row with an optional folder button or as a
 * bracket panel built from a loaded layout. Creating or resizing the page runs UI_Create and
 * Create_Screen to place the fixed views. Show_Data builds the standings for the passed record id
 * when needed and then calls _rebuildlist, which walks the tree through _layouttree and _addentry;
 * row and button taps toggle a node's Open flag and rebuild the whole list. The shared flags
 * resizeBusy, screenReady and clickBusy order these steps, and Exit_Routine decides whether back
 * and close requests may close the page.
 */
package com.TorviRo.BBS;

import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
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

/**
 * Page object driven by the B4A runtime. Most events reach the underscore-prefixed subs by name,
 * and the nested ResumableSub classes hold the state of each sub that waits on another.
 */
public class pfwstandings extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Method table of the class, shared by all instances. The first innerInitialize fills it, and
     * every later BA reuses it so the class is scanned only once.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper pageView = null;
    public B4XViewWrapper.XUI xui = null;
    /**
     * True from _class_globals and B4XPage_Created until the first B4XPage_Resize reaches its end.
     * While it is true, a resize always rebuilds the views, even at an unchanged size, but skips
     * Show_Data.
     */
    public boolean resizeBusy = false;
    /**
     * Orientation recorded at the last completed resize, true when height exceeds width.
     * B4XPage_Appear compares it with the current screen to decide whether a new resize is needed.
     */
    public boolean isPortrait = false;
    /**
     * Set when Create_Screen has placed the views and again when Show_Data finishes. While it is
     * false, B4XPage_Appear closes the page and Exit_Routine allows closing at once.
     */
    public boolean screenReady = false;
    public String _define_pagename = "";
    /**
     * Guards the row and button tap handlers against re-entry while the list is rebuilt.
     * Create_Screen sets it and only the end of Show_Data clears it, so taps are ignored until the
     * first data is shown.
     */
    public boolean clickBusy = false;
    /**
     * Both start at 40dip in pixels. contentWidth is the folder button size and the indent step
     * per tree level; contentHeight is handed to the standings builder and added below the last
     * row as padding.
     */
    public int contentHeight = 0;
    public int contentWidth = 0;
    /**
     * Base width for the scroll panel, set in Create_Screen: the real width on phones, and a fixed
     * 600dip or 1024dip on tablets.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    public float scale = 0.0F;
    public PanelWrapper _sfwstandings_main = null;
    public ImageViewWrapper _sfwstandings_back = null;
    public LabelWrapper _sfwstandings_title = null;
    public ImageViewWrapper _sfwstandings_howto = null;
    public ScrollView2DWrapper _sfwstandings_scrollview = null;
    /**
     * One _sstandingswi per drawn node, in display order; each _rebuildlist clears and refills it.
     */
    public List entries = null;
    /**
     * Folder icons for open and closed nodes. _class_globals only creates empty drawables;
     * _initialize loads the images right after it.
     */
    public BitmapDrawable openIcon = null;
    public BitmapDrawable closedIcon = null;
    /**
     * Overlay that Show_Data shows while the list is redrawn; it is attached to the page in
     * Create_Screen.
     */
    public cpleasewait pleaseWait = null;
    /**
     * Running totals during a layout pass. listHeight is the top of the next row, the sum of the
     * heights returned so far; listWidth is the widest row or bracket right edge seen so far.
     * _rebuildlist sizes the scroll panel from both.
     */
    public int listHeight = 0;
    public int listWidth = 0;
    /**
     * Measures label text for listWidth and fits the title on one line; initialized in
     * Create_Screen.
     */
    public ct8textsize textSizer = null;
    /**
     * Builds the shared tree and turns a node into either a String or a display bracket for
     * drawing.
     */
    public cstandings standings = null;
    /**
     * Views of the three bracket layouts, grouped per layout by the token in their names.
     * _addentry picks one group by the layout name stored in a bracket node and fills its player
     * labels round by round.
     */
    public PanelWrapper _sbracket_panel_3g8p = null;
    public PanelWrapper _sbracket_player_panel_3g8p_12 = null;
    public LabelWrapper _sbracket_player_3g8p_1 = null;
    public LabelWrapper _sbracket_player_3g8p_2 = null;
    public PanelWrapper _sbracket_player_panel_3g8p_34 = null;
    public LabelWrapper _sbracket_player_3g8p_3 = null;
    public LabelWrapper _sbracket_player_3g8p_4 = null;
    public PanelWrapper _sbracket_player_panel_3g8p_56 = null;
    public LabelWrapper _sbracket_player_3g8p_5 = null;
    public LabelWrapper _sbracket_player_3g8p_6 = null;
    public PanelWrapper _sbracket_player_panel_3g8p_78 = null;
    public LabelWrapper _sbracket_player_3g8p_7 = null;
    public LabelWrapper _sbracket_player_3g8p_8 = null;
    public PanelWrapper _sbracket_player_panel_3g8p_1234 = null;
    public LabelWrapper _sbracket_player_3g8p_12 = null;
    public LabelWrapper _sbracket_player_3g8p_34 = null;
    public PanelWrapper _sbracket_player_panel_3g8p_5678 = null;
    public LabelWrapper _sbracket_player_3g8p_56 = null;
    public LabelWrapper _sbracket_player_3g8p_78 = null;
    public PanelWrapper _sbracket_player_panel_3g8p_12345678 = null;
    public LabelWrapper _sbracket_player_3g8p_1234 = null;
    public LabelWrapper _sbracket_player_3g8p_5678 = null;
    public PanelWrapper _sbracket_panel_2g4p = null;
    public PanelWrapper _sbracket_player_panel_2g4p_12 = null;
    public LabelWrapper _sbracket_player_2g4p_1 = null;
    public LabelWrapper _sbracket_player_2g4p_2 = null;
    public PanelWrapper _sbracket_player_panel_2g4p_34 = null;
    public LabelWrapper _sbracket_player_2g4p_3 = null;
    public LabelWrapper _sbracket_player_2g4p_4 = null;
    public PanelWrapper _sbracket_player_panel_2g4p_1234 = null;
    public LabelWrapper _sbracket_player_2g4p_12 = null;
    public LabelWrapper _sbracket_player_2g4p_34 = null;
    public PanelWrapper _sbracket_panel_2g9p = null;
    public PanelWrapper _sbracket_player_panel_2g9p_123 = null;
    public LabelWrapper _sbracket_player_2g9p_1 = null;
    public LabelWrapper _sbracket_player_2g9p_2 = null;
    public LabelWrapper _sbracket_player_2g9p_3 = null;
    public PanelWrapper _sbracket_player_panel_2g9p_456 = null;
    public LabelWrapper _sbracket_player_2g9p_4 = null;
    public LabelWrapper _sbracket_player_2g9p_5 = null;
    public LabelWrapper _sbracket_player_2g9p_6 = null;
    public PanelWrapper _sbracket_player_panel_2g9p_789 = null;
    public LabelWrapper _sbracket_player_2g9p_7 = null;
    public LabelWrapper _sbracket_player_2g9p_8 = null;
    public LabelWrapper _sbracket_player_2g9p_9 = null;
    public PanelWrapper _sbracket_player_panel_2g9p_123456789 = null;
    public LabelWrapper _sbracket_player_2g9p_123 = null;
    public LabelWrapper _sbracket_player_2g9p_456 = null;
    public LabelWrapper _sbracket_player_2g9p_789 = null;
    /**
     * Created in _class_globals but initialized only in Create_Screen, so B4XPage_Resize checks
     * IsInitialized before resizing it.
     */
    public cmsgbox msgBox = null;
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
    public main mainModule = null;
    public cbbsglobals bbsGlobals = null;
    public cagecheck ageCheck = null;
    public cbitmaploader bitmapLoader = null;
    public cdatabase database = null;
    public cdecrypt decrypt = null;
    public cdoubles doubles = null;
    public cfile fileUtil = null;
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
    public starter starter = null;
    public b4xpages b4xPages = null;
    public b4xcollections b4xCollections = null;
    public chttpcodes httpCodes = null;
    public httputils2service httpUtils2Service = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils = null;

    /**
     * Creates the runtime BA for this instance only once, reusing the static method table when an
     * earlier instance already loaded it. In shell mode _class_globals is invoked directly by
     * reflection and the method returns early; otherwise the class_globals event is raised by name
     * to set the field defaults.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.pfwstandings");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", pfwstandings.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Starts the Appear state machine. It runs on the calling thread until its first wait, so this
     * returns before Show_Data completes.
     */
    public void _b4xpage_appear() throws Exception {
        new ResumableSub_B4XPage_Appear(this).resume(ba, null);
    }

    public void _b4xpage_background() throws Exception {
        new ResumableSub_B4XPage_Background(this).resume(ba, null);
    }

    /**
     * Returns a wrapper the framework can wait on for the Boolean from Exit_Routine(true, false);
     * false keeps the page open.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public String _b4xpage_created(B4XViewWrapper root) throws Exception {
        Common.LogImpl("018481153", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created",
                Colors.Blue);
        // Set before the resize so that first pass builds the views without loading data;
        // B4XPage_Appear loads the data afterwards.
        resizeBusy = true;
        pageView = root;
        // Portrait only when height is strictly greater, so a square screen counts as landscape.
        isPortrait = main._screenheight > main._screenwidth;
        _b4xpage_resize(main._screenwidth, main._screenheight);
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        Common.LogImpl("018546689", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Disappear",
                Colors.LightGray);
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        Common.LogImpl("018612225", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Foreground",
                Colors.Gray);
        return "";
    }

    public void _b4xpage_resize(int width, int height) throws Exception {
        new ResumableSub_B4XPage_Resize(this, width, height).resume(ba, null);
    }

    /**
     * Gives every field its starting value; innerInitialize runs it once per instance. The bracket
     * wrappers are empty here and receive real views only when a bracket layout is loaded in
     * _addentry.
     */
    public String _class_globals() throws Exception {
        pageView = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        resizeBusy = true;
        isPortrait = false;
        screenReady = false;
        _define_pagename = "pFWStandings";
        clickBusy = false;
        contentHeight = Common.DipToCurrent(40);
        contentWidth = Common.DipToCurrent(40);
        screenWidth = 0;
        screenHeight = 0;
        scale = 0.0F;
        _sfwstandings_main = new PanelWrapper();
        _sfwstandings_back = new ImageViewWrapper();
        _sfwstandings_title = new LabelWrapper();
        _sfwstandings_howto = new ImageViewWrapper();
        _sfwstandings_scrollview = new ScrollView2DWrapper();
        entries = new List();
        openIcon = new BitmapDrawable();
        closedIcon = new BitmapDrawable();
        pleaseWait = new cpleasewait();
        listHeight = 0;
        listWidth = 0;
        textSizer = new ct8textsize();
        standings = new cstandings();
        _sbracket_panel_3g8p = new PanelWrapper();
        _sbracket_player_panel_3g8p_12 = new PanelWrapper();
        _sbracket_player_3g8p_1 = new LabelWrapper();
        _sbracket_player_3g8p_2 = new LabelWrapper();
        _sbracket_player_panel_3g8p_34 = new PanelWrapper();
        _sbracket_player_3g8p_3 = new LabelWrapper();
        _sbracket_player_3g8p_4 = new LabelWrapper();
        _sbracket_player_panel_3g8p_56 = new PanelWrapper();
        _sbracket_player_3g8p_5 = new LabelWrapper();
        _sbracket_player_3g8p_6 = new LabelWrapper();
        _sbracket_player_panel_3g8p_78 = new PanelWrapper();
        _sbracket_player_3g8p_7 = new LabelWrapper();
        _sbracket_player_3g8p_8 = new LabelWrapper();
        _sbracket_player_panel_3g8p_1234 = new PanelWrapper();
        _sbracket_player_3g8p_12 = new LabelWrapper();
        _sbracket_player_3g8p_34 = new LabelWrapper();
        _sbracket_player_panel_3g8p_5678 = new PanelWrapper();
        _sbracket_player_3g8p_56 = new LabelWrapper();
        _sbracket_player_3g8p_78 = new LabelWrapper();
        _sbracket_player_panel_3g8p_12345678 = new PanelWrapper();
        _sbracket_player_3g8p_1234 = new LabelWrapper();
        _sbracket_player_3g8p_5678 = new LabelWrapper();
        _sbracket_panel_2g4p = new PanelWrapper();
        _sbracket_player_panel_2g4p_12 = new PanelWrapper();
        _sbracket_player_2g4p_1 = new LabelWrapper();
        _sbracket_player_2g4p_2 = new LabelWrapper();
        _sbracket_player_panel_2g4p_34 = new PanelWrapper();
        _sbracket_player_2g4p_3 = new LabelWrapper();
        _sbracket_player_2g4p_4 = new LabelWrapper();
        _sbracket_player_panel_2g4p_1234 = new PanelWrapper();
        _sbracket_player_2g4p_12 = new LabelWrapper();
        _sbracket_player_2g4p_34 = new LabelWrapper();
        _sbracket_panel_2g9p = new PanelWrapper();
        _sbracket_player_panel_2g9p_123 = new PanelWrapper();
        _sbracket_player_2g9p_1 = new LabelWrapper();
        _sbracket_player_2g9p_2 = new LabelWrapper();
        _sbracket_player_2g9p_3 = new LabelWrapper();
        _sbracket_player_panel_2g9p_456 = new PanelWrapper();
        _sbracket_player_2g9p_4 = new LabelWrapper();
        _sbracket_player_2g9p_5 = new LabelWrapper();
        _sbracket_player_2g9p_6 = new LabelWrapper();
        _sbracket_player_panel_2g9p_789 = new PanelWrapper();
        _sbracket_player_2g9p_7 = new LabelWrapper();
        _sbracket_player_2g9p_8 = new LabelWrapper();
        _sbracket_player_2g9p_9 = new LabelWrapper();
        _sbracket_player_panel_2g9p_123456789 = new PanelWrapper();
        _sbracket_player_2g9p_123 = new LabelWrapper();
        _sbracket_player_2g9p_456 = new LabelWrapper();
        _sbracket_player_2g9p_789 = new LabelWrapper();
        msgBox = new cmsgbox();
        return "";
    }

    /**
     * Returns a wrapper the caller waits on; the sub completes with true after all fixed views are
     * placed.
     */
    public Common.ResumableSubWrapper _create_screen(int width, int height) throws Exception {
        ResumableSub_Create_Screen rsub = new ResumableSub_Create_Screen(this, width, height);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Draws one tree node at vertical position lineTop into the scroll panel and returns the
     * height it used, which the caller adds to listHeight. A String from the standings helper
     * becomes a row panel with a coloured label and, for nodes with children, a folder button. A
     * display bracket becomes a bracket panel filled from its rounds, and its height is written
     * back to node.Height. Any other value draws nothing and returns the incoming height. Every
     * call appends one record to entries.
     */
    public int _addentry(int lineTop, int entry, int indent, int height) throws Exception {
        PanelWrapper myPanel = new PanelWrapper();
        ButtonWrapper myButton = new ButtonWrapper();
        LabelWrapper myLabel = new LabelWrapper();
        _sstandingswi me = new _sstandingswi();
        me.Initialize();
        // entry is an index into the shared tree list; the helper below decides whether the node
        // is drawn as text or as a bracket.
        cstandings._snode node = (cstandings._snode) cbbsglobals._gfwstandings_tree.Get(entry);
        Object myView = standings._getfieldbytruetype(node);
        if (myView instanceof String) {
            String myText = BA.ObjectToString(myView);
            // The event name routes taps on the row to _wentryline_click, and the tag carries the
            // tree index that the handler reads.
            myPanel.Initialize(ba, "wEntryLine");
            myPanel.setTag(entry);
            myPanel.setEnabled(true);
            _sfwstandings_scrollview.getPanel()
                    .AddView(myPanel.getObject(), 0, lineTop, _sfwstandings_scrollview.getPanel().getWidth(), height);
            int indentWidth;
            // Child is -1 for leaf nodes. Only nodes with children get the folder button, and its
            // icon reflects the node's Open flag.
            if (node.Child != -1) {
                indentWidth = indent * contentWidth;
                myButton.Initialize(ba, "wButton");
                myButton.setTag(entry);
                myButton.setEnabled(true);
                if (node.Open) {
                    myButton.setBackground(openIcon.getObject());
                } else {
                    myButton.setBackground(closedIcon.getObject());
                }
                // The button sits 5dip in from the indent. For example, with contentWidth 40 px
                // and indent 2 it starts at 80 px plus 5dip; with a 60 px line, the spare 20 px
                // puts its top at 10.
                int buttonLeft = Common.DipToCurrent(5) + indentWidth;
                int buttonSize = contentWidth;
                double spare = height - buttonSize;
                // the folder button is centred vertically in the line
                myPanel.AddView(myButton.getObject(), buttonLeft, (int) (spare / 2.0), buttonSize, buttonSize);
            } else {
                // Leaf rows use the same indent so that their labels line up with siblings that
                // have buttons.
                indentWidth = indent * contentWidth;
            }
            // The label is disabled, and its text size and typeface come from the node's font
            // info.
            myLabel.Initialize(ba, "wEntry");
            myLabel.setTag(entry);
            myLabel.setEnabled(false);
            myLabel.setTextSize(node.FontInfo.TextSize);
            myLabel.setTypeface(node.FontInfo.TextTypeFace.getObject());
            // Nodes of the consolidated payout player-entry or sponsor types carry a consolidated
            // payout in Data, and prize fund team-player nodes carry payout info. Both are
            // coloured by the sign of Prize: negative, positive or zero each get their own shared
            // colour. All other nodes use the colour from their font info.
            if (!standings._isconsolidatepayout_playerentry(node.DataType)
                    && !standings._isconsolidatepayout_sponsor(node.DataType)) {
                if (standings._isprizefund_teamplayer(node.DataType)) {
                    cstandings._tstanding_payoutinfo prizeInfo = (cstandings._tstanding_payoutinfo) node.Data;
                    if (prizeInfo.Prize < 0) {
                        myLabel.setTextColor(ccolors._negativecolor);
                    } else if (prizeInfo.Prize > 0) {
                        myLabel.setTextColor(ccolors._positivecolor);
                    } else {
                        myLabel.setTextColor(ccolors._neutralcolor);
                    }
                } else {
                    myLabel.setTextColor(node.FontInfo.TextColor);
                }
            } else {
                cstandings._tstanding_consolidatedpayout consPO = (cstandings._tstanding_consolidatedpayout) node.Data;
                if (consPO.Prize < 0) {
                    myLabel.setTextColor(ccolors._negativecolor);
                } else if (consPO.Prize > 0) {
                    myLabel.setTextColor(ccolors._positivecolor);
                } else {
                    myLabel.setTextColor(ccolors._neutralcolor);
                }
            }
            // left, vertically centred
            myLabel.setGravity(19);
            myLabel.setText(BA.ObjectToCharSequence(myText));
            // The label always starts after the button column plus 15dip, at contentWidth +
            // indentWidth + 15dip, whether or not a button was drawn.
            myPanel.AddView(myLabel.getObject(), contentWidth + indentWidth + Common.DipToCurrent(15),
                    Common.DipToCurrent(0), _sfwstandings_scrollview.getPanel().getWidth(), height);
            // The measured text width plus the same left offset gives the row's right edge. For
            // example, 300 px of text, an 80 px indent, a 40 px contentWidth and 15dip at scale 1
            // give 435, which replaces listWidth if it is larger. The panel and label are then
            // widened to listWidth so long text is not cut off.
            int lineWidth = textSizer._measuretextwidth(myLabel.getObject()) + indentWidth + contentWidth
                    + Common.DipToCurrent(15);
            if (lineWidth > listWidth) {
                listWidth = lineWidth;
            }
            if (listWidth > myPanel.getWidth()) {
                myPanel.setWidth(listWidth);
            }
            if (listWidth > myLabel.getWidth()) {
                myLabel.setWidth(listWidth);
            }
            me.wEntry = myLabel;
        } else if (myView instanceof cstandings._tstanding_displaybracket) {
            cstandings._tstanding_displaybracket displayBracket = (cstandings._tstanding_displaybracket) myView;
            cbrackets._tdisplaybracket bracket = displayBracket.Bracket;
            List bracketList = bracket.Rounds;
            PanelWrapper bracketHolder = new PanelWrapper();
            bracketHolder.Initialize(ba, "");
            // The holder is attached to the page before LoadLayout so the loaded views are sized
            // against the page. RemoveView then takes the holder off the page, while the bracket
            // views are still reached through the _sbracket_ fields.
            pageView.AddView(bracketHolder.getObject(), 0, 0, pageView.getWidth(), pageView.getHeight());
            Common.LogImpl("019005576",
                    "Screen To Load [" + Common.SmartStringFormatter("", displayBracket.ScreenToLoad) + "]", 0);
            bracketHolder.LoadLayout(displayBracket.ScreenToLoad, ba);
            bracketHolder.RemoveView();
            // per round: the column panels and the player labels of that column
            Object[] myParent;
            LabelWrapper[] myBoxes;
            Object[] ptr;
            // The layout name picks the field group. myPanel is the whole bracket, myParent[r] the
            // column panels of round r, ptr[r] the slot labels of round r, and myBoxes the
            // first-round labels whose style the extra labels copy. A name other than the two
            // tested falls back to the three-round group.
            if (displayBracket.ScreenToLoad.equalsIgnoreCase("sBracket02G04P")) {
                myPanel = _sbracket_panel_2g4p;
                myParent = new Object[]{new PanelWrapper[]{_sbracket_player_panel_2g4p_12, _sbracket_player_panel_2g4p_34},
                        new PanelWrapper[]{_sbracket_player_panel_2g4p_1234}};
                myBoxes = new LabelWrapper[]{_sbracket_player_2g4p_1, _sbracket_player_2g4p_2, _sbracket_player_2g4p_3,
                        _sbracket_player_2g4p_4};
                ptr = new Object[]{myBoxes, new LabelWrapper[]{_sbracket_player_2g4p_12, _sbracket_player_2g4p_34}};
            } else if (displayBracket.ScreenToLoad.equalsIgnoreCase("sBracket02G09P")) {
                myPanel = _sbracket_panel_2g9p;
                myParent = new Object[]{new PanelWrapper[]{_sbracket_player_panel_2g9p_123, _sbracket_player_panel_2g9p_456,
                        _sbracket_player_panel_2g9p_789}, new PanelWrapper[]{_sbracket_player_panel_2g9p_123456789}};
                myBoxes = new LabelWrapper[]{_sbracket_player_2g9p_1, _sbracket_player_2g9p_2, _sbracket_player_2g9p_3,
                        _sbracket_player_2g9p_4, _sbracket_player_2g9p_5, _sbracket_player_2g9p_6,
                        _sbracket_player_2g9p_7, _sbracket_player_2g9p_8, _sbracket_player_2g9p_9};
                ptr = new Object[]{myBoxes,
                        new LabelWrapper[]{_sbracket_player_2g9p_123, _sbracket_player_2g9p_456,
                        _sbracket_player_2g9p_789}};
            } else {
                myPanel = _sbracket_panel_3g8p;
                myParent = new Object[]{new PanelWrapper[]{_sbracket_player_panel_3g8p_12, _sbracket_player_panel_3g8p_34,
                        _sbracket_player_panel_3g8p_56, _sbracket_player_panel_3g8p_78},
                        new PanelWrapper[]{_sbracket_player_panel_3g8p_1234, _sbracket_player_panel_3g8p_5678},
                        new PanelWrapper[]{_sbracket_player_panel_3g8p_12345678}};
                myBoxes = new LabelWrapper[]{_sbracket_player_3g8p_1, _sbracket_player_3g8p_2, _sbracket_player_3g8p_3,
                        _sbracket_player_3g8p_4, _sbracket_player_3g8p_5, _sbracket_player_3g8p_6,
                        _sbracket_player_3g8p_7, _sbracket_player_3g8p_8};
                ptr = new Object[]{myBoxes,
                        new LabelWrapper[]{_sbracket_player_3g8p_12, _sbracket_player_3g8p_34, _sbracket_player_3g8p_56,
                        _sbracket_player_3g8p_78},
                        new LabelWrapper[]{_sbracket_player_3g8p_1234, _sbracket_player_3g8p_5678}};
            }
            // These are Android typeface style values: 2 is italic and 3 is bold italic. fo is
            // used for players who neither won nor tied, and bo for winners and ties.
            TypefaceWrapper fo = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE, 2));
            TypefaceWrapper bo = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                    TypefaceWrapper.CreateNew(TypefaceWrapper.MONOSPACE, 3));
            // myParent and ptr are indexed by the same round number, so the bracket is expected to
            // have no more rounds than the chosen layout has columns.
            int lastRound = bracketList.getSize() - 1;
            for (int round = 0; round <= lastRound; round++) {
                PanelWrapper[] roundPanels = (PanelWrapper[]) myParent[round];
                int lastPanel = roundPanels.length - 1;
                // All column panels of the round are made visible, including panels whose slots
                // receive no players.
                for (int p = 0; p <= lastPanel; p++) {
                    roundPanels[p].setEnabled(true);
                    roundPanels[p].setVisible(true);
                }
                // Each round is a list of slots, and each slot is a list of display players.
                List roundPlayers = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                        (java.util.List) bracketList.Get(round));
                int lastGame = roundPlayers.getSize() - 1;
                // Slots beyond the labels the layout provides for this round are dropped by the
                // break below.
                for (int game = 0; game <= lastGame && round < ptr.length; game++) {
                    LabelWrapper[] roundBoxes = (LabelWrapper[]) ptr[round];
                    if (game >= roundBoxes.length) {
                        break;
                    }
                    LabelWrapper currentBox = roundBoxes[game];
                    List displayRoundPlayers = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                            (java.util.List) roundPlayers.Get(game));
                    // The players of a slot are sorted ascending by SortField. The first sorted
                    // player goes into the layout's label and the rest into extra labels.
                    displayRoundPlayers.SortType("SortField", true);
                    LabelWrapper[] theseScoreBoxes;
                    // A slot with more than one player needs playerCount - 1 extra labels, stacked
                    // under the layout's label inside that slot's column panel.
                    if (displayRoundPlayers.getSize() > 1) {
                        int gameCount = roundPlayers.getSize();
                        int panelCount = roundPanels.length;
                        int playerCount = displayRoundPlayers.getSize();
                        int extraCount = playerCount - 1;
                        // Slots are shared evenly among the column panels. With 4 slots and 2
                        // panels, each panel holds 2, so slot 3 gives 3 / 2.0 = 1.5, which
                        // truncates to panel 1.
                        int panelIndex = (int) (((double) game) / (((double) gameCount) / ((double) panelCount)));
                        // The first loop only fills the array. The second replaces each element
                        // with a real label styled like the first layout label, set to bold italic
                        // until the player loop below chooses the final typeface.
                        LabelWrapper[] newBoxes = new LabelWrapper[extraCount];
                        for (int k = 0; k < extraCount; k++) {
                            newBoxes[k] = new LabelWrapper();
                        }
                        int lastBox = playerCount - 2;
                        for (int k = 0; k <= lastBox; k++) {
                            LabelWrapper newBox = new LabelWrapper();
                            newBox.Initialize(ba, "");
                            newBox.setTextSize(myBoxes[0].getTextSize());
                            newBox.setTypeface(myBoxes[0].getTypeface());
                            newBox.setGravity(myBoxes[0].getGravity());
                            newBox.setTypeface(bo.getObject());
                            newBoxes[k] = newBox;
                        }
                        // For an even slot, the next slot's label is pushed down by the space the
                        // extra labels take, and the column panel is moved up by the same amount.
                        // For example, 3 players with 30 px labels give extraCount 2, so the next
                        // label moves down 60 and the panel up 60. Odd slots move nothing.
                        if (game % 2 == 0) {
                            LabelWrapper nextBox = roundBoxes[game + 1];
                            PanelWrapper nextPanel = roundPanels[panelIndex];
                            nextPanel.setTop(nextPanel.getTop() - currentBox.getHeight() * extraCount);
                            nextBox.setTop(nextBox.getTop() + nextBox.getHeight() * extraCount);
                        }
                        // Extra labels stack directly under the layout label, 7dip from the
                        // panel's left edge, each as wide and tall as that label.
                        int theseTop = currentBox.getTop() + currentBox.getHeight();
                        for (int k = 0; k <= lastBox; k++) {
                            LabelWrapper newBox = newBoxes[k];
                            roundPanels[panelIndex]
                                    .AddView(newBox.getObject(), Common.DipToCurrent(7), theseTop, currentBox.getWidth(),
                                    currentBox.getHeight());
                            theseTop += currentBox.getHeight();
                        }
                        PanelWrapper parentPanel = roundPanels[panelIndex];
                        // The panel grows by the height of the extra labels, plus 1dip when
                        // extraCount is odd. For example, extraCount 1 with 30 px labels adds 30
                        // px + 1dip, and extraCount 2 adds 60 px.
                        parentPanel.setHeight(parentPanel.getHeight() + currentBox.getHeight() * extraCount
                                + Common.DipToCurrent(1) * (extraCount % 2));
                        // theseScoreBoxes[k] is the label for sorted player k: the layout label
                        // first, then the extra labels in order.
                        theseScoreBoxes = new LabelWrapper[playerCount];
                        for (int k = 0; k < playerCount; k++) {
                            theseScoreBoxes[k] = new LabelWrapper();
                        }
                        theseScoreBoxes[0] = currentBox;
                        for (int k = 0; k <= lastBox; k++) {
                            theseScoreBoxes[k + 1] = newBoxes[k];
                        }
                    } else {
                        // A single player uses only the layout label. With an empty player list
                        // nothing is written below, so the label keeps its text from the layout.
                        theseScoreBoxes = new LabelWrapper[]{currentBox};
                    }
                    int lastPlayer = displayRoundPlayers.getSize() - 1;
                    for (int k = 0; k <= lastPlayer; k++) {
                        cbrackets._tdisplaybracketplayer displayPlayer = (cbrackets._tdisplaybracketplayer) displayRoundPlayers.Get(k);
                        LabelWrapper scoreBox = theseScoreBoxes[k];
                        scoreBox.setText(BA.ObjectToCharSequence(displayPlayer.DisplayLine1 + "\n"
                                + displayPlayer.DisplayLine2));
                        // Players who neither won nor tied are shown dark grey in italic with the
                        // highlight off; winners are blue and ties magenta, both bold italic with
                        // the highlight on. The highlight call is skipped entirely when the global
                        // plain-labels flag is set.
                        if (!displayPlayer.Won && !displayPlayer.Tied) {
                            scoreBox.setTextColor(Colors.DarkGray);
                            scoreBox.setTypeface(fo.getObject());
                            if (!cbbsglobals._plainlabels) {
                                cgenfuncs._setlabelhighlight(ba, scoreBox, false);
                            }
                        } else {
                            if (displayPlayer.Won) {
                                scoreBox.setTextColor(Colors.Blue);
                            } else {
                                scoreBox.setTextColor(Colors.Magenta);
                            }
                            scoreBox.setTypeface(bo.getObject());
                            if (!cbbsglobals._plainlabels) {
                                cgenfuncs._setlabelhighlight(ba, scoreBox, true);
                            }
                        }
                    }
                }
            }
            // The whole bracket panel is detached from the loaded layout so it can be added to the
            // scroll panel, and its height becomes the height this entry returns.
            myPanel.RemoveView();
            height = myPanel.getHeight();
            // This button gets no event name and is not added to any view. It is stored in the
            // entry record with the tree index as its tag.
            myButton.Initialize(ba, "");
            myButton.setTag(entry);
            int bracketLeft = indent * contentWidth;
            // The bracket's width is the sum of the first panel's width in each round column; for
            // example, columns of 150, 150 and 120 px give 420.
            int lastColumn = myParent.length - 1;
            int bracketWidth = 0;
            for (int column = 0; column <= lastColumn; column++) {
                bracketWidth += ((PanelWrapper[]) myParent[column])[0].getWidth();
            }
            _sfwstandings_scrollview.getPanel().AddView(myPanel.getObject(), bracketLeft, lineTop, bracketWidth, height);
            // Writing the height back means later layout passes hand it to this method again as
            // the height argument.
            node.Height = height;
            if (myPanel.getLeft() + myPanel.getWidth() > listWidth) {
                listWidth = myPanel.getLeft() + myPanel.getWidth();
            }
            me.wPanel = myPanel;
            myPanel.setTag(entry);
            myPanel.setEnabled(true);
            myPanel.setHeight(height);
        }
        me.Entry = entry;
        me.wEntryLine = myPanel;
        me.wButton = myButton;
        entries.Add(me);
        return height;
    }

    /**
     * Redraws the whole visible tree from scratch: it clears the records and views, lays out from
     * the root at index 0, then sizes the scroll panel. The width is listWidth × 1.25 when the
     * list is wider than the panel, otherwise screenWidth × 1.25. For example, screenWidth 800
     * gives 1000 px, and a listWidth of 1200 widens it to 1500. An empty tree draws nothing.
     */
    public String _rebuildlist() throws Exception {
        listHeight = 0;
        entries.Clear();
        _sfwstandings_scrollview.getPanel().RemoveAllViews();
        // The default width is set before layout because _addentry makes new row panels as wide as
        // the panel currently is.
        _sfwstandings_scrollview.getPanel().setWidth((int) (screenWidth * 1.25));
        listWidth = 0;
        if (cbbsglobals._gfwstandings_tree.getSize() > 0) {
            _layouttree(0, 0, 0);
        }
        if (listWidth > _sfwstandings_scrollview.getPanel().getWidth()) {
            _sfwstandings_scrollview.getPanel().setWidth((int) (listWidth * 1.25));
        } else {
            _sfwstandings_scrollview.getPanel().setWidth((int) (screenWidth * 1.25));
        }
        // contentHeight leaves padding below the last row.
        _sfwstandings_scrollview.getPanel().setHeight(listHeight + contentHeight);
        _sfwstandings_scrollview.getPanel().Invalidate();
        return "";
    }

    public Common.ResumableSubWrapper _exit_routine(boolean userClose, boolean fromBackground) throws Exception {
        ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this, userClose, fromBackground);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Creates the page: it sets up the runtime and field defaults, then loads the folder icons
     * that _addentry uses. Returns the instance itself.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        Common.LogImpl("018219009", Common.SmartStringFormatter("", _define_pagename) + "::Initialize",
                Colors.DarkGray);
        _loadicons();
        return this;
    }

    public String _loadicons() throws Exception {
        openIcon = cgenfuncs._loadicon(ba, "openfolder.png");
        closedIcon = cgenfuncs._loadicon(ba, "closedfolder.png");
        return "";
    }

    /**
     * Depth-first walk of a tree stored as index links. It draws entry, then walks the child chain
     * one indent deeper when the node is open and has a child, and then continues with the next
     * sibling at the same indent. A link of -1 ends a chain. Returns the number of rows drawn so
     * far. Recursion depth grows with both tree depth and the length of sibling chains.
     */
    public int _layouttree(int row, int entry, int indent) throws Exception {
        if (entry == -1) {
            return row;
        }
        cstandings._snode node = (cstandings._snode) cbbsglobals._gfwstandings_tree.Get(entry);
        // Only the very first call (root, row 0, indent 0) sets the page title from the root's
        // text, at 24 in bold, and hands it to the text sizer to fit on one line.
        if (row == 0 && entry == 0 && indent == 0) {
            Object myView = standings._getfieldbytruetype(node);
            if (myView instanceof String) {
                _sfwstandings_title.setText(BA.ObjectToCharSequence("Standings: " + Common.SmartStringFormatter("", myView)));
                _sfwstandings_title.setTextColor(Colors.White);
                _sfwstandings_title.setTextSize(24.0F);
                _sfwstandings_title.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
                _sfwstandings_title.setPadding(new int[]{0, 0, 0, 0});
                textSizer._fitsinglelinenolarger(_sfwstandings_title.getObject());
            }
        }
        // Consolidated payout player and team nodes are drawn only when they have children. Leaves
        // of those types are skipped without adding a row, but their siblings are still visited.
        if (!standings._isconsolidatepayout_player(node.DataType)
                && !standings._isconsolidatepayout_team(node.DataType)
                || node.Child != -1) {
            // The row starts where the previous one ended, and its returned height advances
            // listHeight.
            int lineTop = listHeight;
            listHeight = lineTop + _addentry(lineTop, entry, indent, node.Height);
            row++;
        }
        // The child walk runs first and its row count feeds the sibling walk; the children of a
        // closed node are never visited.
        return _layouttree(node.Open && node.Child != -1 ? _layouttree(row, node.Child, indent + 1) : row,
                node.Sibling, indent);
    }

    /**
     * A tap on the help icon does nothing; the help text is shown on a long click.
     */
    public String _sfwentries_help_click() throws Exception {
        return "";
    }

    public void _sfwentries_help_longclick() throws Exception {
        new ResumableSub_sFWEntries_Help_LongClick(this).resume(ba, null);
    }

    /**
     * The decision to close is left to Exit_Routine inside the resumable sub.
     */
    public void _sfwstandings_back_click() throws Exception {
        new ResumableSub_sFWStandings_Back_Click(this).resume(ba, null);
    }

    public Common.ResumableSubWrapper _show_data() throws Exception {
        ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    public Common.ResumableSubWrapper _ui_create(int width, int height) throws Exception {
        ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this, width, height);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Toggles the Open flag of the node whose index is in the tapped button's tag, then rebuilds
     * the entire list so its children appear or vanish. A tag of -1, or one at or beyond the tree
     * size, changes nothing, but the list is still rebuilt. clickBusy drops taps that arrive
     * during the rebuild.
     */
    public String _wbutton_click() throws Exception {
        if (clickBusy) {
            return "";
        }
        clickBusy = true;
        ButtonWrapper myButton = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                (Button) Common.Sender(ba));
        if ((int) BA.ObjectToNumber(myButton.getTag()) != -1
                && BA.ObjectToNumber(myButton.getTag()) < cbbsglobals._gfwstandings_tree.getSize()) {
            cstandings._snode node = (cstandings._snode) cbbsglobals._gfwstandings_tree.Get((int) BA.ObjectToNumber(myButton.getTag()));
            node.Open = Common.Not(node.Open);
        }
        _rebuildlist();
        clickBusy = false;
        return "";
    }

    /**
     * The same toggle as _wbutton_click, triggered by a tap anywhere on a text row. Leaf rows also
     * flip their Open flag, which does not change the layout because they have no child.
     */
    public String _wentryline_click() throws Exception {
        if (clickBusy) {
            return "";
        }
        clickBusy = true;
        PanelWrapper myPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                (ViewGroup) Common.Sender(ba));
        if ((int) BA.ObjectToNumber(myPanel.getTag()) != -1
                && BA.ObjectToNumber(myPanel.getTag()) < cbbsglobals._gfwstandings_tree.getSize()) {
            cstandings._snode node = (cstandings._snode) cbbsglobals._gfwstandings_tree.Get((int) BA.ObjectToNumber(myPanel.getTag()));
            node.Open = Common.Not(node.Open);
        }
        _rebuildlist();
        clickBusy = false;
        return "";
    }

    /**
     * Only B4XPAGE_CREATED is dispatched directly here, with the root view as the first argument;
     * every other name returns SubNotFound. The sender is stored first so that Common.Sender works
     * inside the called sub.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(boolean result) throws Exception {}

    /**
     * State machine for B4XPage_Appear. It logs, resizes when the orientation has flipped since
     * the last layout, asks to close the page if the screen was never built, and in every case
     * then waits for Show_Data.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        boolean _rc = false;
        pfwstandings parent;

        public ResumableSub_B4XPage_Appear(pfwstandings parent) {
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
                        Common.LogImpl("018284545",
                                Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_Appear",
                                Colors.Cyan);
                        break;
                    case 1:
                        state = 4;
                        // orientation changed since the last layout
                        if (parent.isPortrait == (main._screenwidth > main._screenheight)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        parent._b4xpage_resize(main._screenwidth, main._screenheight);
                        break;
                    case 4:
                        state = 7;
                        // screenReady is false when Create_Screen has not completed. The page is
                        // asked to close, but Show_Data is still awaited afterwards.
                        if (!parent.screenReady) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        b4xpages._closepage(ba, parent);
                        break;
                    case 7:
                        state = -1;
                        Common.WaitFor("complete", ba, this, parent._show_data());
                        state = 8;
                        return;
                    case 8:
                        state = -1;
                        _rc = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs Exit_Routine(false, true) when the page goes to the background. The returned Boolean is
     * stored, but nothing here acts on it.
     */
    public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
        boolean _rc = false;
        pfwstandings parent;

        public ResumableSub_B4XPage_Background(pfwstandings parent) {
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
                        Common.LogImpl("018350081",
                                Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_Background",
                                Colors.Gray);
                        Common.WaitFor("complete", ba, this, parent._exit_routine(false, true));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Answers a close request with the Boolean from Exit_Routine(true, false). It is false when a
     * message box was open and has just been closed, so that request only dismisses the box.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        boolean _rc = false;
        pfwstandings parent;

        public ResumableSub_B4XPage_CloseRequest(pfwstandings parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        Common.LogImpl("018415617",
                                Common.SmartStringFormatter("", parent._define_pagename) + "::B4XPage_CloseRequest",
                                Colors.Red);
                        Common.WaitFor("complete", ba, this, parent._exit_routine(true, false));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        Common.ReturnFromResumableSub(this, _rc);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Rebuilds the fixed views through UI_Create when size, orientation or resizeBusy require it,
     * and reloads data only when resizeBusy is already false. It then resizes an initialized
     * message box and finally records the orientation and clears resizeBusy. States 12 and 13 read
     * the awaited results before going on at 4 and 7.
     */
    public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
        boolean _rc = false;
        pfwstandings parent;
        int _width;
        int _height;

        public ResumableSub_B4XPage_Resize(pfwstandings parent, int width, int height) {
            this.parent = parent;
            _width = width;
            _height = height;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("018677761", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::B4XPage_Resize  -  Width:" + Common.SmartStringFormatter("", _width) + " Height:"
                                + Common.SmartStringFormatter("", _height), Colors.DarkGray);
                        break;
                    case 1:
                        state = 8;
                        // rebuild the UI unless nothing has changed
                        if (!(parent.isPortrait != (_width > _height)
                                && parent.pageView.getWidth() == _width
                                && parent.pageView.getHeight() == _height
                                && !parent.resizeBusy)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.WaitFor("complete", ba, this, parent._ui_create(_width, _height));
                        state = 12;
                        return;
                    case 4:
                        state = 7;
                        if (!parent.resizeBusy) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        // Setting the changed flag makes Show_Data redraw the list for the new
                        // size.
                        cbbsglobals._gfwstandings_changed = true;
                        Common.WaitFor("complete", ba, this, parent._show_data());
                        state = 13;
                        return;
                    case 7:
                        state = 8;
                        break;
                    case 8:
                        state = 11;
                        if (parent.msgBox.IsInitialized()) {
                            state = 10;
                        }
                        break;
                    case 10:
                        state = 11;
                        parent.msgBox._resize(_width, _height);
                        break;
                    case 11:
                        state = -1;
                        // Orientation and resizeBusy are updated on every path, including when the
                        // rebuild was skipped.
                        parent.isPortrait = _height > _width;
                        parent.resizeBusy = false;
                        break;
                    case 12:
                        state = 4;
                        _rc = (Boolean) result[0];
                        break;
                    case 13:
                        state = 7;
                        _rc = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Works out the base screen width and places the fixed views of the loaded sFWStandings
     * layout. It never waits and always returns true; its states only encode the phone or tablet
     * branch and the landscape or portrait branch.
     */
    public static class ResumableSub_Create_Screen extends BA.ResumableSub {
        LayoutValues _lv = null;
        pfwstandings parent;
        int _width;
        int _height;

        public ResumableSub_Create_Screen(pfwstandings parent, int width, int height) {
            this.parent = parent;
            _width = width;
            _height = height;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("018939905", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Create_Screen  -  Width:" + Common.SmartStringFormatter("", _width) + " Height:"
                                + Common.SmartStringFormatter("", _height), Colors.Green);
                        // The text sizer and message box are initialized here, before any list
                        // drawing uses them.
                        _lv = Common.GetDeviceLayoutValues(ba);
                        parent.scale = _lv.Scale;
                        parent.textSizer._initialize(ba);
                        parent.msgBox._initialize(ba, parent.pageView);
                        // Taps stay blocked from here until Show_Data completes.
                        parent.clickBusy = true;
                        break;
                    case 1:
                        state = 12;
                        // Phones use the real width; tablets use 600dip in landscape and 1024dip
                        // in portrait as the base for the scroll panel width.
                        if (!cbbsglobals._istablet(ba)) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 12;
                        parent.screenWidth = _width;
                        parent.screenHeight = _height;
                        break;
                    case 5:
                        state = 6;
                        break;
                    case 6:
                        state = 11;
                        if (_width > _height) {
                            state = 8;
                        } else {
                            state = 10;
                        }
                        break;
                    case 8:
                        state = 11;
                        parent.screenWidth = Common.DipToCurrent(600);
                        parent.screenHeight = _height;
                        break;
                    case 10:
                        state = 11;
                        parent.screenWidth = Common.DipToCurrent(1024);
                        parent.screenHeight = _height;
                        break;
                    case 11:
                        state = 12;
                        break;
                    case 12:
                        state = -1;
                        // The main panel fills the page. The back icon sits at the top left, the
                        // help icon at the top right 15dip from the edge, and the title fills the
                        // gap between them with 25dip on each side.
                        parent._sfwstandings_main.setTop(Common.DipToCurrent(0));
                        parent._sfwstandings_main.setLeft(Common.DipToCurrent(0));
                        parent._sfwstandings_main.setWidth(_width);
                        parent._sfwstandings_main.setHeight(_height);
                        parent._sfwstandings_back.setTop(Common.DipToCurrent(10));
                        parent._sfwstandings_back.setLeft(Common.DipToCurrent(10));
                        parent._sfwstandings_howto.setTop(Common.DipToCurrent(10));
                        parent._sfwstandings_howto.setLeft(_width
                                - (parent._sfwstandings_howto.getWidth() + Common.DipToCurrent(15)));
                        parent._sfwstandings_title.setTop(Common.DipToCurrent(10));
                        parent._sfwstandings_title.setLeft(parent._sfwstandings_back.getLeft()
                                + parent._sfwstandings_back.getWidth() + Common.DipToCurrent(25));
                        parent._sfwstandings_title.setWidth(parent._sfwstandings_howto.getLeft()
                                - (parent._sfwstandings_title.getLeft() + Common.DipToCurrent(25)));
                        // The scroll view is created with the inner size and then moved below the
                        // title. Its top is the title height plus 15dip, and its height is
                        // whatever remains above a 10dip bottom margin. For example, at scale 1 a
                        // 1000 px page and a 60 px title give a top of 75 and a height of 1000 −
                        // (75 + 10) = 915.
                        parent._sfwstandings_scrollview.Initialize(ba,
                                parent._sfwstandings_main.getWidth() - Common.DipToCurrent(20),
                                parent._sfwstandings_main.getHeight() - Common.DipToCurrent(20),
                                "sFWStandings_ScrollView");
                        parent._sfwstandings_main.AddView(parent._sfwstandings_scrollview.getObject(),
                                parent._sfwstandings_main.getLeft() + Common.DipToCurrent(10),
                                parent._sfwstandings_main.getTop() + Common.DipToCurrent(10),
                                parent._sfwstandings_main.getWidth() - Common.DipToCurrent(20),
                                parent._sfwstandings_main.getHeight() - Common.DipToCurrent(20));
                        parent._sfwstandings_scrollview.getPanel().setWidth((int) (parent.screenWidth * 1.25));
                        parent._sfwstandings_scrollview.setTop(parent._sfwstandings_main.getTop()
                                + parent._sfwstandings_title.getHeight() + Common.DipToCurrent(15));
                        parent._sfwstandings_scrollview.setLeft(parent._sfwstandings_main.getLeft()
                                + Common.DipToCurrent(10));
                        parent._sfwstandings_scrollview.setWidth(parent._sfwstandings_main.getWidth()
                                - Common.DipToCurrent(20));
                        parent._sfwstandings_scrollview.setHeight(parent._sfwstandings_main.getHeight()
                                - (parent._sfwstandings_scrollview.getTop() + Common.DipToCurrent(10)));
                        parent._sfwstandings_scrollview.setColor(Colors.RGB(174, 244, 255));
                        parent._sfwstandings_scrollview.getPanel().setColor(Colors.RGB(174, 244, 255));
                        parent._sfwstandings_scrollview.BringToFront();
                        parent.pleaseWait._initialize(ba, parent.pageView);
                        // The standings builder gets contentHeight, the please-wait overlay and
                        // the page view, and screenReady is set only after it is initialized.
                        parent.standings._initialize(ba, parent.contentHeight, parent.pleaseWait, parent.pageView);
                        parent.screenReady = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Record of one drawn entry: its tree index and the views made for it. wEntry holds the label
     * only for text rows and wPanel the bracket panel only for bracket rows; the other stays the
     * empty wrapper from Initialize.
     */
    public static class _sstandingswi {
        public boolean IsInitialized;
        public int Entry;
        public PanelWrapper wEntryLine;
        public ButtonWrapper wButton;
        public LabelWrapper wEntry;
        public PanelWrapper wPanel;

        public void Initialize() {
            IsInitialized = true;
            Entry = 0;
            wEntryLine = new PanelWrapper();
            wButton = new ButtonWrapper();
            wEntry = new LabelWrapper();
            wPanel = new PanelWrapper();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Decides whether the page may close, and returns true at once if the screen was never built.
     * If a message box is showing, it is closed with -2 as its result, and a call not from the
     * background then returns false, which keeps the page open. Every other path returns true, so
     * the back button, which passes fromBackground true, always gets true.
     */
    public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
        pfwstandings parent;
        boolean _userclose;
        boolean _frombackground;

        public ResumableSub_Exit_Routine(pfwstandings parent, boolean userClose, boolean fromBackground) {
            this.parent = parent;
            _userclose = userClose;
            _frombackground = fromBackground;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("019202049", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::Exit_Routine -  UserClose:" + Common.SmartStringFormatter("", _userclose)
                                + "  FromBackground:" + Common.SmartStringFormatter("", _frombackground), Colors.Red);
                        break;
                    case 1:
                        state = 4;
                        if (!parent.screenReady) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 4:
                        state = 11;
                        if (parent.msgBox._isshowing()) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        parent.msgBox._closemessage(-2);
                        break;
                    case 7:
                        state = 10;
                        if (!_frombackground) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 10:
                        state = 11;
                        break;
                    case 11:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows help text, looked up by key, in a message box with a single OK button and stores the
     * button result; nothing else reads it.
     */
    public static class ResumableSub_sFWEntries_Help_LongClick extends BA.ResumableSub {
        int _msgboxresult = 0;
        pfwstandings parent;

        public ResumableSub_sFWEntries_Help_LongClick(pfwstandings parent) {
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
                        Common.WaitFor("complete", ba, this,
                                parent.msgBox._msgboxwithreply(cgenfuncs._gethelptext(ba, "InputData Help Show Memory"),
                                "Memory Usage","OK","","",null,false));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _msgboxresult = (Integer) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Asks Exit_Routine(true, true) and closes the page only when it returns true. The awaited
     * result is read in state 5 before the decision in state 1.
     */
    public static class ResumableSub_sFWStandings_Back_Click extends BA.ResumableSub {
        boolean _exitrc = false;
        pfwstandings parent;

        public ResumableSub_sFWStandings_Back_Click(pfwstandings parent) {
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
                        Common.WaitFor("complete", ba, this, parent._exit_routine(true, true));
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_exitrc) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        b4xpages._closepage(ba, parent);
                        break;
                    case 4:
                        state = -1;
                        break;
                    case 5:
                        state = 1;
                        _exitrc = (Boolean) result[0];
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Builds the standings for the passed record id when the tree is empty or holds another
     * record. It then redraws the list behind a please-wait overlay if the changed flag is set,
     * hides the overlay, and finally re-enables taps and marks the screen ready. Every path
     * returns true.
     */
    public static class ResumableSub_Show_Data extends BA.ResumableSub {
        boolean _rc = false;
        Object _nothing = null;
        pfwstandings parent;

        public ResumableSub_Show_Data(pfwstandings parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        Common.LogImpl("019529729",
                                Common.SmartStringFormatter("", parent._define_pagename) + "::Show_Data", Colors.Blue);
                        break;
                    case 1:
                        state = 4;
                        if (!parent.entries.IsInitialized()) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        parent.entries.Initialize();
                        break;
                    case 4:
                        state = 15;
                        // rebuild the standings when there are none yet or another record was passed
                        if (cbbsglobals._gfwstandings_tree.getSize() == 0
                                || cbbsglobals._gfwstandings_passedfwrecordid != cbbsglobals._gfwstandings_fwrecordid) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        parent.entries.Clear();
                        // _rc starts false, so the build runs exactly once. On success, state 7
                        // sees true and stores the record id; on failure the id is left as it was,
                        // so the next Show_Data tries again.
                        _rc = false;
                        break;
                    case 7:
                        state = 14;
                        if (!_rc) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        Common.WaitFor("complete", ba, this,
                                parent.standings._buildstandings(cbbsglobals._gfwstandings_passedfwrecordid, true));
                        state = 19;
                        return;
                    case 10:
                        state = 13;
                        if (!_rc) {
                            state = 12;
                        }
                        break;
                    case 12:
                        state = 15;
                        Common.LogImpl("019529753",
                                "pFWStandings::Show_Data - BuildStandings returned False for FWID:"
                                + Common.SmartStringFormatter("", cbbsglobals._gfwstandings_passedfwrecordid), 0);
                        break;
                    case 13:
                        state = 7;
                        break;
                    case 14:
                        state = 15;
                        cbbsglobals._gfwstandings_fwrecordid = cbbsglobals._gfwstandings_passedfwrecordid;
                        break;
                    case 15:
                        state = 18;
                        // The list is redrawn only when the changed flag is set, and the flag is
                        // cleared after the rebuild. The hide call runs on every path, even when
                        // the overlay was never shown.
                        if (cbbsglobals._gfwstandings_changed) {
                            state = 17;
                        }
                        break;
                    case 17:
                        state = 18;
                        Common.WaitFor("complete", ba, this,
                                parent.pleaseWait._showpleasewait("Processing", "Drawing Screen", ""));
                        state = 20;
                        return;
                    case 18:
                        state = -1;
                        Common.WaitFor("complete", ba, this, parent.pleaseWait._hidepleasewait());
                        state = 21;
                        return;
                    case 19:
                        state = 10;
                        _rc = (Boolean) result[0];
                        break;
                    case 20:
                        state = 18;
                        _nothing = result[0];
                        parent._rebuildlist();
                        cbbsglobals._gfwstandings_changed = false;
                        break;
                    case 21:
                        state = -1;
                        _nothing = result[0];
                        // This releases the clickBusy that Create_Screen set.
                        parent.clickBusy = false;
                        parent.screenReady = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Sizes the page, removes all its views and loads the sFWStandings layout, then waits for
     * Create_Screen to place them. Removing the views also drops previously drawn rows, which the
     * next _rebuildlist recreates. It returns true whatever Create_Screen returned.
     */
    public static class ResumableSub_UI_Create extends BA.ResumableSub {
        boolean _rc = false;
        pfwstandings parent;
        int _width;
        int _height;

        public ResumableSub_UI_Create(pfwstandings parent, int width, int height) {
            this.parent = parent;
            _width = width;
            _height = height;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = -1;
                        Common.LogImpl("018743297", Common.SmartStringFormatter("", parent._define_pagename)
                                + "::UI_Create  -  Width:" + Common.SmartStringFormatter("", _width) + " Height:"
                                + Common.SmartStringFormatter("", _height), Colors.Blue);
                        parent.pageView.setWidth(_width);
                        parent.pageView.setHeight(_height);
                        parent.pageView.RemoveAllViews();
                        parent.pageView.LoadLayout("sFWStandings", ba);
                        Common.WaitFor("complete", ba, this, parent._create_screen(_width, _height));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _rc = (Boolean) result[0];
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Plain record of tie data. Initialize zeroes all four numbers and marks the record
     * initialized.
     */
    public static class _steamstied {
        public boolean IsInitialized;
        public int TeamsTied;
        public int StartAt;
        public int PrizeFund;
        public int Place;

        public void Initialize() {
            IsInitialized = true;
            TeamsTied = 0;
            StartAt = 0;
            PrizeFund = 0;
            Place = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
