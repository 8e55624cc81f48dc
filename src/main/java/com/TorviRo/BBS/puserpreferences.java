/*
 * Runs the user preferences page: it loads a layout, places seven option panels under a section
 * dropdown, and keeps every tick, radio group and tab in step with values read from and written to
 * cuserpreferences. The page lifecycle events (created, appear, resize, background, close request)
 * run as resumable subs, and a resize rebuilds the views through UI_Create and Create_Screen only
 * when the size, the orientation or the resizing flag calls for it. Picking a dropdown item raises
 * one panel and hides the rest, while each tick tap flips the tick and passes its new state
 * straight to a preference setter. Leaving the page goes through Exit_Routine, and the cloud
 * storage save checks the entered account by creating folders before it stores the credentials.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdirectory;
import com.TorviRo.BOBsCommon.cdropdown;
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
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;

/**
 * Extends the B4A class base and implements SubDelegator, so callSub below is asked first when the
 * runtime raises an event on this object by name. The fields that follow hold the layout's views,
 * the helper objects the page drives, and the page-state flags that the resumable subs share with
 * the event handlers.
 */
public class puserpreferences extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Left null here; the resumable subs reach Common's logging, waiting and constant keywords
     * through this field.
     */
    public Common __c = null;

	 public B4XViewWrapper rootView;
	 public B4XViewWrapper.XUI xui;
	 /**
	  * Only loaded has an initializer; ready and busy start false as Java boolean defaults, and
	  * _class_globals sets loaded to false again.
	  */
	 public boolean ready, busy, loaded = false;
	 /**
	  * Set to the page name in _class_globals; the lifecycle and event log lines start with it.
	  */
	 public String _define_pagename = "";
	 public int pageIndex = 0;
	 /**
	  * Filled by the loaded layout; Create_Screen stretches it over the whole page, from 0,0 to
	  * the given width and height.
	  */
	 public PanelWrapper _suserpreferences_mainpanel;
	 public ImageViewWrapper _suserpreferences_back;
	 public LabelWrapper _suserpreferences_title_tag;
	 public ImageViewWrapper _suserpreferences_howto;
	 /**
	  * Host view for the section dropdown; Create_Screen places every option panel just below its
	  * bottom edge and attaches the dropdown to it.
	  */
	 public PanelWrapper _suserpreferences_dropdown;
	 public PanelWrapper _suserpreferences_general_options_panel;
	 public ImageViewWrapper _suserpreferences_number_keypad_image;
	 public ImageViewWrapper _suserpreferences_number_keypad;
	 public LabelWrapper _suserpreferences_number_keypad_tag;
	 public ImageViewWrapper _suserpreferences_smaller_number_keypad;
	 public LabelWrapper _suserpreferences_smaller_number_keypad_tag;
	 public ImageViewWrapper _suserpreferences_nobeeping;
 public ImageViewWrapper _suserpreferences_checkforupdates;
	 public LabelWrapper _suserpreferences_nobeeping_tag;
	 public PanelWrapper _suserpreferences_cloudstorage_options_panel;
	 public LabelWrapper _suserpreferences_cloudstorage_koofrinfo;
	 public LabelWrapper _suserpreferences_cloudstorage_koofremail_tag;
	 public EditTextWrapper _suserpreferences_cloudstorage_koofremail;
	 public LabelWrapper _suserpreferences_cloudstorage_koofrpassword_tag;
	 /**
	  * Password field of the cloud storage section; the save handler hides the revealed text and
	  * then reads the value with getPassword.
	  */
	 public as_textfieldadvanced _suserpreferences_cloudstorage_koofrpassword;
	 public ButtonWrapper _suserpreferences_cloudstorage_koofr_save;
	 public PanelWrapper _suserpreferences_playerinfo_options_panel;
	 public ImageViewWrapper _suserpreferences_playerinfo_use_playerstats;
	 public LabelWrapper _suserpreferences_playerinfo_use_playerstats_tag;
	 public LabelWrapper _suserpreferences_playerinfo_message;
	 public ImageViewWrapper _suserpreferences_playerinfo_show_playerstats;
	 public LabelWrapper _suserpreferences_playerinfo_show_playerstats_tag;
	 public PanelWrapper _suserpreferences_print_options_panel;
	 public LabelWrapper _suserpreferences_print_message;
	 public PanelWrapper _suserpreferences_print_options_subpanel1;
	 public ImageViewWrapper _suserpreferences_print_morebrackets;
	 public LabelWrapper _suserpreferences_print_morebrackets_tag;
	 public ImageViewWrapper _suserpreferences_print_standings_onepage;
	 public LabelWrapper _suserpreferences_print_standings_onepage_tag;
	 public ImageViewWrapper _suserpreferences_print_standings_onepage_detail;
	 public LabelWrapper _suserpreferences_print_standings_onepage_detail_tag;
	 public ImageViewWrapper _suserpreferences_print_force2up;
	 public LabelWrapper _suserpreferences_print_force2up_tag;
	 public PanelWrapper _suserpreferences_print_options_subpanel2;
	 public ImageViewWrapper _suserpreferences_print_autoupload;
	 public LabelWrapper _suserpreferences_print_autoupload_tag;
	 public PanelWrapper _suserpreferences_sorting_options_panel;
	 public LabelWrapper _suserpreferences_sortings_message;
	 public PanelWrapper _suserpreferences_sortings_entries_panel;
	 public LabelWrapper _suserpreferences_sorting_entries;
	 public ImageViewWrapper _suserpreferences_sorting_entries_lanepos;
	 public LabelWrapper _suserpreferences_sorting_entries_lanepos_tag;
	 public ImageViewWrapper _suserpreferences_sorting_entries_teampos;
	 public LabelWrapper _suserpreferences_sorting_entries_teampos_tag;
	 public ImageViewWrapper _suserpreferences_sorting_entries_name;
	 public LabelWrapper _suserpreferences_sorting_entries_name_tag;
	 public ImageViewWrapper _suserpreferences_sorting_entries_namelast;
	 public LabelWrapper _suserpreferences_sorting_entries_namelast_tag;
	 public PanelWrapper _suserpreferences_sortings_scores_panel;
	 public LabelWrapper _suserpreferences_sorting_scores;
	 public ImageViewWrapper _suserpreferences_sorting_scores_lanepos;
	 public LabelWrapper _suserpreferences_sorting_scores_lanepos_tag;
	 public ImageViewWrapper _suserpreferences_sorting_scores_teampos;
	 public LabelWrapper _suserpreferences_sorting_scores_teampos_tag;
	 public ImageViewWrapper _suserpreferences_sorting_scores_name;
	 public LabelWrapper _suserpreferences_sorting_scores_name_tag;
	 public ImageViewWrapper _suserpreferences_sorting_scores_namelast;
	 public LabelWrapper _suserpreferences_sorting_scores_namelast_tag;
	 public PanelWrapper _suserpreferences_standings_options_panel;
	 public LabelWrapper _suserpreferences_standings_message;
	 public ImageViewWrapper _suserpreferences_standings_alivein;
	 public LabelWrapper _suserpreferences_standings_alivein_tag;
	 public ImageViewWrapper _suserpreferences_standings_playervs;
	 public LabelWrapper _suserpreferences_standings_playervs_tag;
	 public ImageViewWrapper _suserpreferences_standings_player_list;
	 public LabelWrapper _suserpreferences_standings_player_list_tag;
	 public PanelWrapper _suserpreferences_entriesscores_panel;
	 public LabelWrapper _suserpreferences_entriesscores_msg;
	 public PanelWrapper _suserpreferences_entriesscores_tab;
	 public PanelWrapper _suserpreferences_entriesscores_portraitlandscape_tab;
	 public PanelWrapper _suserpreferences_entriesscores_tabs_dropdown;
	 public PanelWrapper _suserpreferences_entriesscores_tabs_dropdown_rbs;
	 public ImageViewWrapper _suserpreferences_entriesscores_tabs;
	 public LabelWrapper _suserpreferences_entriesscores_tabs_tag;
	 public ImageViewWrapper _suserpreferences_entriesscores_dropdown;
	 public LabelWrapper _suserpreferences_entriesscores_dropdown_tag;
	 public PanelWrapper _suserpreferences_entriesscores_tabs_scrollresize_rbs;
	 public ImageViewWrapper _suserpreferences_entriesscores_pl_scroll;
	 public LabelWrapper _suserpreferences_entriesscores_pl_scroll_tag;
	 public ImageViewWrapper _suserpreferences_entriesscores_pl_resize;
	 public LabelWrapper _suserpreferences_entriesscores_pl_resize_tag;
	/**
	 * Create_Screen replaces this with a new instance on every build, so a reference kept from an
	 * earlier build points at a dropdown that is no longer on screen.
	 */
	public cdropdown dropdownModule;
	public ct8textsize textSizer;
	public cmsgbox messageBox;
	public cpleasewait pleaseWait;
	/**
	 * _mentriesscores_tab picks which pair of stored values the mode radios edit (index 0 uses the
	 * entries getters and setters, any other index the scores ones), and _mportraitlandscape_tab
	 * picks the orientation argument; both are reset when the entries/scores section is shown.
	 */
	public ctabs _mentriesscores_tab;
	public ctabs _mportraitlandscape_tab;
	public boolean hidden;
	/**
	 * One helper draws and reads every tick image on the page; _getpreferenceitem flips ticks
	 * through it and Create_Screen sets their starting states.
	 */
	public ccheckbox checkBox;
	/**
	 * radioGroup holds Tabs against DropDown, radioGroup2 Scroll against Resize, radioGroup3 the
	 * entries sort order and radioGroup4 the scores sort order; Create_Screen initializes all four
	 * on each build.
	 */
	public cradiobuttons radioGroup;
	public cradiobuttons radioGroup2;
	public cradiobuttons radioGroup3;
	public cradiobuttons radioGroup4;
	/**
	 * Keyboard object created in _class_globals; _initialize later calls Initialize on it through
	 * _ime, and the cloud storage save hides the keyboard through _keyboard.
	 */
	public IME ime;
	public cfileinfo fileInfo;
	public ckey key;
	public cgridx gridX;
	public cdirectory directory;
	public csnapshot snapshot;
	public ccolors colors;
	public cradiobutton radioButton;
	public crelativeposition relativePosition;
	public cspecialcharacters specialCharacters;
	public dateutils dateUtils;
	public main main;
	public cbbsglobals bbsGlobals;
	public cagecheck ageCheck;
	public cbitmaploader bitmapLoader;
	public cdatabase database;
	public cdecrypt decrypt;
	public cdoubles doubles;
	public cfile file;
	public cgenfuncs genFuncs;
	public chowto howTo;
	public cleaguesecretarydb leagueSecretaryDb;
	public cmapstuff mapStuff;
	public cmessages messages;
	public cnamesdb namesDb;
	public cplayervsplayer playerVsPlayer;
	public cpropercase properCase;
	public cqrcode qrCode;
	public creplay replay;
	public ctournaments tournaments;
	public ctree tree;
	public cuserpreferences userPreferencesModule;
	public starter starterModule;
	public b4xpages b4xPages;
	public b4xcollections b4xCollections;
	public chttpcodes httpCodes;
	public httputils2service httpUtils2Service;
	public com.TorviRo.BOBsCommon.xuiviewsutils xuiViewsUtils;

/**
 * Shared by all instances: the first innerInitialize fills it from this class's methods and later
 * instances pass the filled map to their BA.
 */
private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA runtime context once per instance, then runs _class_globals either directly
     * through reflection in shell mode or by raising the class_globals event otherwise. Every view
     * and helper field is created there, so this has to run before any other code touches those
     * fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.puserpreferences");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.TorviRo.BBS.puserpreferences.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    /**
     * ID of the last dropdown item that _dropdown_itemclick routed; _class_globals sets it to
     * zero.
     */
    public long selectedItemId = 0L;
    public boolean working = false;

	/**
	 * Called through callSub when the page is created. messageBox and pleaseWait are initialized
	 * on the root view before the resize because the resize checks messageBox.IsInitialized and
	 * Appear hides pleaseWait. landscape is seeded from the screen size first, so a 1080 by 1920
	 * screen gives true and the resize compares later sizes against that.
	 */
	public String _b4xpage_created(B4XViewWrapper _root) throws Exception {
		Common.LogImpl("0186187777", Common.SmartStringFormatter("", _define_pagename) + "::B4XPage_Created", Colors.Blue);
		// The first resize always builds the screen.
		resizing = true;
		rootView = _root;
		messageBox._initialize(ba, rootView);
		pleaseWait._initialize(ba, rootView);
		landscape = main._screenheight > main._screenwidth;
		_b4xpage_resize(main._screenwidth, main._screenheight);
		return "";
	}
	/**
	 * Starts the appear sequence; it runs until its first wait, and the rest continues when the
	 * awaited sub completes.
	 */
	public void _b4xpage_appear() throws Exception {
		new ResumableSub_B4XPage_Appear(this).resume(ba, null);
	}
	public void _b4xpage_background() throws Exception {
		new ResumableSub_B4XPage_Background(this).resume(ba, null);
	}
	/**
	 * Returns the running close request wrapped for the caller; its result is the Exit_Routine
	 * result, which B4XPages uses to decide whether the page may close.
	 */
	public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
		ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * Starts a resize; callers do not wait for it, so the rebuild may still be running when this
	 * returns.
	 */
	public void _b4xpage_resize(int _width, int _height) throws Exception {
		new ResumableSub_B4XPage_Resize(this, _width, _height).resume(ba, null);
	}
	/**
	 * Wraps UI_Create so Resize can wait for the rebuild to finish before deciding whether to run
	 * Show_Data.
	 */
	public Common.ResumableSubWrapper _ui_create(int _width, int _height) throws Exception {
		ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this, _width, _height);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}
	/**
	 * Starts the auto-upload handler as a resumable sub, because turning the option on can wait
	 * for a notice before undoing it.
	 */
	public void _suserpreferences_print_autoupload_click() throws Exception {
		new ResumableSub_sUserPreferences_Print_AutoUpload_Click(this).resume(ba, null);
	}
	/**
	 * Redraws both radio groups of the entries/scores section after a choice changed.
	 */
	public String _refreshlayout() throws Exception {
		radioGroup.refreshBitmaps();
		radioGroup2.refreshBitmaps();
		return "";
	}

	/**
	 * Shows the player stats section: its panel is made visible, enabled and raised, and the six
	 * other section panels are hidden, disabled and lowered, so a hidden panel is never left
	 * enabled underneath. The sibling section methods follow the same pattern with a different
	 * panel raised.
	 */
	public String _suserpreferences_playerinfo() throws Exception {
		_suserpreferences_playerinfo_options_panel.setVisible(true);
		_suserpreferences_playerinfo_options_panel.setEnabled(true);
		_suserpreferences_playerinfo_options_panel.BringToFront();

		_suserpreferences_general_options_panel.setVisible(false);
		_suserpreferences_general_options_panel.setEnabled(false);
		_suserpreferences_general_options_panel.SendToBack();

		_suserpreferences_cloudstorage_options_panel.setVisible(false);
		_suserpreferences_cloudstorage_options_panel.setEnabled(false);
		_suserpreferences_cloudstorage_options_panel.SendToBack();

		_suserpreferences_entriesscores_panel.setVisible(false);
		_suserpreferences_entriesscores_panel.setEnabled(false);
		_suserpreferences_entriesscores_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(false);
		_suserpreferences_print_options_panel.setEnabled(false);
		_suserpreferences_print_options_panel.SendToBack();

		_suserpreferences_standings_options_panel.setVisible(false);
		_suserpreferences_standings_options_panel.setEnabled(false);
		_suserpreferences_standings_options_panel.SendToBack();

		_suserpreferences_sorting_options_panel.setVisible(false);
		_suserpreferences_sorting_options_panel.setEnabled(false);
		_suserpreferences_sorting_options_panel.SendToBack();

		return ("");
	}
	/**
	 * Same pattern for the sorting section; the entries and scores radio groups inside it already
	 * show the stored choices set by Create_Screen.
	 */
	public String _suserpreferences_sorting() throws Exception {
		_suserpreferences_sorting_options_panel.setVisible(true);
		_suserpreferences_sorting_options_panel.setEnabled(true);
		_suserpreferences_sorting_options_panel.BringToFront();

		_suserpreferences_general_options_panel.setVisible(false);
		_suserpreferences_general_options_panel.setEnabled(false);
		_suserpreferences_general_options_panel.SendToBack();

		_suserpreferences_cloudstorage_options_panel.setVisible(false);
		_suserpreferences_cloudstorage_options_panel.setEnabled(false);
		_suserpreferences_cloudstorage_options_panel.SendToBack();

		_suserpreferences_entriesscores_panel.setVisible(false);
		_suserpreferences_entriesscores_panel.setEnabled(false);
		_suserpreferences_entriesscores_panel.SendToBack();

		_suserpreferences_playerinfo_options_panel.setVisible(false);
		_suserpreferences_playerinfo_options_panel.setEnabled(false);
		_suserpreferences_playerinfo_options_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(false);
		_suserpreferences_print_options_panel.setEnabled(false);
		_suserpreferences_print_options_panel.SendToBack();

		_suserpreferences_standings_options_panel.setVisible(false);
		_suserpreferences_standings_options_panel.setEnabled(false);
		_suserpreferences_standings_options_panel.SendToBack();

		return ("");
	}
	/**
	 * Same pattern for the standings section; its three ticks were given their stored states when
	 * the screen was built.
	 */
	public String _suserpreferences_standings() throws Exception {
		_suserpreferences_standings_options_panel.setVisible(true);
		_suserpreferences_standings_options_panel.setEnabled(true);
		_suserpreferences_standings_options_panel.BringToFront();

		_suserpreferences_general_options_panel.setVisible(false);
		_suserpreferences_general_options_panel.setEnabled(false);
		_suserpreferences_general_options_panel.SendToBack();

		_suserpreferences_cloudstorage_options_panel.setVisible(false);
		_suserpreferences_cloudstorage_options_panel.setEnabled(false);
		_suserpreferences_cloudstorage_options_panel.SendToBack();

		_suserpreferences_entriesscores_panel.setVisible(false);
		_suserpreferences_entriesscores_panel.setEnabled(false);
		_suserpreferences_entriesscores_panel.SendToBack();

		_suserpreferences_playerinfo_options_panel.setVisible(false);
		_suserpreferences_playerinfo_options_panel.setEnabled(false);
		_suserpreferences_playerinfo_options_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(false);
		_suserpreferences_print_options_panel.setEnabled(false);
		_suserpreferences_print_options_panel.SendToBack();

		_suserpreferences_sorting_options_panel.setVisible(false);
		_suserpreferences_sorting_options_panel.setEnabled(false);
		_suserpreferences_sorting_options_panel.SendToBack();

		return ("");
	}
// User preferences page: builds the screen and routes dropdown selections to the matching preference section.
    public boolean enabled = false;
    public boolean priv_busy = false;

    /**
     * Runs once from innerInitialize, before _initialize does anything else. It creates an empty
     * wrapper for each layout view; LoadLayout in UI_Create later binds the real views to these
     * fields. Helper objects are created here but not initialized: Create_Screen initializes the
     * dropdown and radio groups, and _b4xpage_created the message box and please-wait.
     */
    public String _class_globals() throws Exception {
        rootView = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        enabled = true;
        priv_busy = false;
        loaded = false;
        _define_pagename = "pUserPreferences";
        selectedItemId = 0;
        _suserpreferences_mainpanel = new PanelWrapper();
        _suserpreferences_back = new ImageViewWrapper();
        _suserpreferences_title_tag = new LabelWrapper();
        _suserpreferences_howto = new ImageViewWrapper();
        _suserpreferences_dropdown = new PanelWrapper();
        _suserpreferences_general_options_panel = new PanelWrapper();
        _suserpreferences_number_keypad_image = new ImageViewWrapper();
        _suserpreferences_number_keypad = new ImageViewWrapper();
        _suserpreferences_number_keypad_tag = new LabelWrapper();
        _suserpreferences_smaller_number_keypad = new ImageViewWrapper();
        _suserpreferences_smaller_number_keypad_tag = new LabelWrapper();
        _suserpreferences_nobeeping = new ImageViewWrapper();
        _suserpreferences_checkforupdates = new ImageViewWrapper();
        _suserpreferences_nobeeping_tag = new LabelWrapper();
        _suserpreferences_cloudstorage_options_panel = new PanelWrapper();
        _suserpreferences_cloudstorage_koofrinfo = new LabelWrapper();
        _suserpreferences_cloudstorage_koofremail_tag = new LabelWrapper();
        _suserpreferences_cloudstorage_koofremail = new EditTextWrapper();
        _suserpreferences_cloudstorage_koofrpassword_tag = new LabelWrapper();
        _suserpreferences_cloudstorage_koofrpassword = new as_textfieldadvanced();
        _suserpreferences_cloudstorage_koofr_save = new ButtonWrapper();
        _suserpreferences_playerinfo_options_panel = new PanelWrapper();
        _suserpreferences_playerinfo_use_playerstats = new ImageViewWrapper();
        _suserpreferences_playerinfo_use_playerstats_tag = new LabelWrapper();
        _suserpreferences_playerinfo_message = new LabelWrapper();
        _suserpreferences_playerinfo_show_playerstats = new ImageViewWrapper();
        _suserpreferences_playerinfo_show_playerstats_tag = new LabelWrapper();
        _suserpreferences_print_options_panel = new PanelWrapper();
        _suserpreferences_print_message = new LabelWrapper();
        _suserpreferences_print_options_subpanel1 = new PanelWrapper();
        _suserpreferences_print_morebrackets = new ImageViewWrapper();
        _suserpreferences_print_morebrackets_tag = new LabelWrapper();
        _suserpreferences_print_standings_onepage = new ImageViewWrapper();
        _suserpreferences_print_standings_onepage_tag = new LabelWrapper();
        _suserpreferences_print_standings_onepage_detail = new ImageViewWrapper();
        _suserpreferences_print_standings_onepage_detail_tag = new LabelWrapper();
        _suserpreferences_print_force2up = new ImageViewWrapper();
        _suserpreferences_print_force2up_tag = new LabelWrapper();
        _suserpreferences_print_options_subpanel2 = new PanelWrapper();
        _suserpreferences_print_autoupload = new ImageViewWrapper();
        _suserpreferences_print_autoupload_tag = new LabelWrapper();
        _suserpreferences_sorting_options_panel = new PanelWrapper();
        _suserpreferences_sortings_message = new LabelWrapper();
        _suserpreferences_sortings_entries_panel = new PanelWrapper();
        _suserpreferences_sorting_entries = new LabelWrapper();
        _suserpreferences_sorting_entries_lanepos = new ImageViewWrapper();
        _suserpreferences_sorting_entries_lanepos_tag = new LabelWrapper();
        _suserpreferences_sorting_entries_teampos = new ImageViewWrapper();
        _suserpreferences_sorting_entries_teampos_tag = new LabelWrapper();
        _suserpreferences_sorting_entries_name = new ImageViewWrapper();
        _suserpreferences_sorting_entries_name_tag = new LabelWrapper();
        _suserpreferences_sorting_entries_namelast = new ImageViewWrapper();
        _suserpreferences_sorting_entries_namelast_tag = new LabelWrapper();
        _suserpreferences_sortings_scores_panel = new PanelWrapper();
        _suserpreferences_sorting_scores = new LabelWrapper();
        _suserpreferences_sorting_scores_lanepos = new ImageViewWrapper();
        _suserpreferences_sorting_scores_lanepos_tag = new LabelWrapper();
        _suserpreferences_sorting_scores_teampos = new ImageViewWrapper();
        _suserpreferences_sorting_scores_teampos_tag = new LabelWrapper();
        _suserpreferences_sorting_scores_name = new ImageViewWrapper();
        _suserpreferences_sorting_scores_name_tag = new LabelWrapper();
        _suserpreferences_sorting_scores_namelast = new ImageViewWrapper();
        _suserpreferences_sorting_scores_namelast_tag = new LabelWrapper();
        _suserpreferences_standings_options_panel = new PanelWrapper();
        _suserpreferences_standings_message = new LabelWrapper();
        _suserpreferences_standings_alivein = new ImageViewWrapper();
        _suserpreferences_standings_alivein_tag = new LabelWrapper();
        _suserpreferences_standings_playervs = new ImageViewWrapper();
        _suserpreferences_standings_playervs_tag = new LabelWrapper();
        _suserpreferences_standings_player_list = new ImageViewWrapper();
        _suserpreferences_standings_player_list_tag = new LabelWrapper();
        _suserpreferences_entriesscores_panel = new PanelWrapper();
        _suserpreferences_entriesscores_msg = new LabelWrapper();
        _suserpreferences_entriesscores_tab = new PanelWrapper();
        _suserpreferences_entriesscores_portraitlandscape_tab = new PanelWrapper();
        _suserpreferences_entriesscores_tabs_dropdown = new PanelWrapper();
        _suserpreferences_entriesscores_tabs_dropdown_rbs = new PanelWrapper();
        _suserpreferences_entriesscores_tabs = new ImageViewWrapper();
        _suserpreferences_entriesscores_tabs_tag = new LabelWrapper();
        _suserpreferences_entriesscores_dropdown = new ImageViewWrapper();
        _suserpreferences_entriesscores_dropdown_tag = new LabelWrapper();
        _suserpreferences_entriesscores_tabs_scrollresize_rbs = new PanelWrapper();
        _suserpreferences_entriesscores_pl_scroll = new ImageViewWrapper();
        _suserpreferences_entriesscores_pl_scroll_tag = new LabelWrapper();
        _suserpreferences_entriesscores_pl_resize = new ImageViewWrapper();
        _suserpreferences_entriesscores_pl_resize_tag = new LabelWrapper();
        dropdownModule = new cdropdown();
        textSizer = new ct8textsize();
        messageBox = new cmsgbox();
        pleaseWait = new cpleasewait();
        _mentriesscores_tab = new ctabs();
        _mportraitlandscape_tab = new ctabs();
        working = false;
        checkBox = new ccheckbox();
        radioGroup = new cradiobuttons();
        radioGroup2 = new cradiobuttons();
        radioGroup3 = new cradiobuttons();
        radioGroup4 = new cradiobuttons();
        ime = new IME();
        // the keyboard under the names the handlers use
        _ime = ime;
        _keyboard = ime;
        return "";
    }

    /**
     * ResumableSub_Create_Screen takes these two values as its width and height, and UI_Create
     * passes the page width and height here, so the screen is laid out to the page size.
     */
    public Common.ResumableSubWrapper _create_screen(int _page, int _section) throws Exception {
        ResumableSub_Create_Screen screen = new ResumableSub_Create_Screen(this, _page, _section);
        screen.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), screen);
    }

    /**
     * Routes on the item's text, so these strings must match those added to the dropdown in
     * Create_Screen exactly. Text that matches none leaves the shown panel as it was but still
     * records the ID in selectedItemId. Example: picking Sorting calls _suserpreferences_sorting,
     * which raises the sorting panel and hides the other six.
     */
    public String _dropdown_itemclick(cdropdown._tdropdown_iteminfo _iteminfo) throws Exception {
        String s = Common.SmartStringFormatter("", _define_pagename) + "::DropDown_ItemClick -  ItemInfo ID:"
                + Common.SmartStringFormatter("", _iteminfo.ID) + " Text:"
                + Common.SmartStringFormatter("", _iteminfo.TextString);
        Colors colors = Common.Colors;
        Common.LogImpl("0186712065", s, -16776961);
        if (_iteminfo.TextString.equals("General")) {
            _suserpreferences_general();
        } else if (_iteminfo.TextString.equals("Cloud Storage")) {
            _suserpreferences_cloudstorage();
        } else if (_iteminfo.TextString.equals("Entries / Scores")) {
            _suserpreferences_entriesscores();
        } else if (_iteminfo.TextString.equals("PDF Print")) {
            _suserpreferences_pdfprint();
        } else if (_iteminfo.TextString.equals("Player Stats / Info")) {
            _suserpreferences_playerinfo();
        } else if (_iteminfo.TextString.equals("Sorting")) {
            _suserpreferences_sorting();
        } else if (_iteminfo.TextString.equals("Standings")) {
            _suserpreferences_standings();
        }
        selectedItemId = _iteminfo.ID;
        return "";
    }
		/**
		 * Set to the same IME object as ime in _class_globals; _initialize calls Initialize on it.
		 */
		public IME _ime = null;

		/**
		 * Marks DropDown as the view mode. The tap handlers pass true and the replay in
		 * _portraitlandscape_pagechanged passes false, so the restart notice appears only for a
		 * tap. The scroll/resize radios are hidden because they only belong with tabs.
		 */
		public String _entriesscores_dropdown_click(anywheresoftware.b4a.objects.B4XViewWrapper _b,boolean _ischecked) throws Exception{
		if (_ischecked) {
			cgenfuncs.showMessage(ba,
            "NOTE:" + Common.CRLF + Common.TAB + "Changing Tabs to DropDown  " + Common.CRLF + Common.TAB + "requires program restart", false,0,0xff0000ff,
            Colors.White,false);
		}
		radioGroup.selectRadioButton(_b);
		radioGroup2.refreshBitmaps();
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setVisible(false);
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setEnabled(false);
		_refreshlayout();
		return "";
	}
	/**
	 * Runs when the entries/scores tab changes: it shows the portrait/landscape tab and hides the
	 * mode panels until an orientation page is picked, when _portraitlandscape_pagechanged shows
	 * them again with the stored values. _position is only logged here.
	 */
	public String _entriesscores_pagechanged(int _position) throws Exception{
		Common.LogImpl("0189005825",""+_define_pagename+"::EntriesScores_PageChanged   Position:"+BA.NumberToString(_position),0);
		_mportraitlandscape_tab.reloadTabs();
		_suserpreferences_entriesscores_portraitlandscape_tab.setVisible(true);
		_suserpreferences_entriesscores_tabs_dropdown.setVisible(false);
		_suserpreferences_entriesscores_tabs_dropdown_rbs.setVisible(false);
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setVisible(false);
		_suserpreferences_entriesscores_portraitlandscape_tab.setEnabled(true);
		_suserpreferences_entriesscores_tabs_dropdown.setEnabled(false);
		_suserpreferences_entriesscores_tabs_dropdown_rbs.setEnabled(false);
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setEnabled(false);
		radioGroup.refreshBitmaps();
		radioGroup2.refreshBitmaps();
		_mportraitlandscape_tab.reloadTabs();
		return "";
	}
	/**
	 * Trace: entries/scores index 0 with orientation index 0 calls setResizeMode(true); any other
	 * entries/scores index with orientation index 1 calls setScrollResize(false). The warning
	 * appears only when the setter returns true, and _refreshlayout then redraws both radio
	 * groups.
	 */
	public String _entriesscores_pl_resize_click(anywheresoftware.b4a.objects.B4XViewWrapper _b) throws Exception{
		radioGroup2.selectRadioButton(_b);
		// The entries/scores tab picks resize or scroll-resize; the portrait/landscape tab picks which orientation
		if (_mentriesscores_tab.getSelectedIndex()==0) { 
			if (_mportraitlandscape_tab.getSelectedIndex()==0) { 
				if (cuserpreferences.setResizeMode(ba,true)) { 
					cgenfuncs.showMessage(ba,"  Warning\n\tusing Resize could make tabs very small  ",true,0,ccolors._warningcolor,Colors.Black,false);
				};
			}else {
				if (cuserpreferences.setResizeMode(ba,false)) { 
					cgenfuncs.showMessage(ba,"  Warning\n\tusing Resize could make tabs very small  ",true,0,ccolors._warningcolor,Colors.Black,false);
				};
			};
		}else {
			if (_mportraitlandscape_tab.getSelectedIndex()==0) { 
				if (cuserpreferences.setScrollResize(ba,true)) { 
					cgenfuncs.showMessage(ba,"  Warning\n\tusing Resize could make tabs very small  ",true,0,ccolors._warningcolor,Colors.Black,false);
				};
			}else {
				if (cuserpreferences.setScrollResize(ba,false)) { 
					cgenfuncs.showMessage(ba,"  Warning\n\tusing Resize could make tabs very small  ",true,0,ccolors._warningcolor,Colors.Black,false);
				};
			};
		};
		_refreshlayout();
		return "";
	}
	/**
	 * Both setters get true for the last two arguments, which in _saveSettings carry whether Tabs
	 * and Scroll are selected, so picking scroll stores tabs with scroll. The entries/scores tab
	 * picks the portrait or landscape setter and the orientation index gives the first argument.
	 */
	public String _entriesscores_pl_scroll_click(anywheresoftware.b4a.objects.B4XViewWrapper _b) throws Exception{
		radioGroup2.selectRadioButton(_b);
		// Stored like resize above: the entries/scores tab picks the setter, the portrait/landscape tab the orientation
		if (_mentriesscores_tab.getSelectedIndex()==0) { 
			cuserpreferences._setportraitscrollstate(ba,_mportraitlandscape_tab.getSelectedIndex()==0,true,true);
		}else {
			cuserpreferences._setlandscapescrollstate(ba,_mportraitlandscape_tab.getSelectedIndex()==0,true,true);
		};
		_refreshlayout();
		return "";
	}
	/**
	 * Marks Tabs as the view mode and shows the scroll/resize radios that go with it. It does not
	 * call _refreshlayout; during a replay the scroll or resize click that follows does the
	 * redraw.
	 */
	public String _entriesscores_tabs_click(anywheresoftware.b4a.objects.B4XViewWrapper _b,boolean _ischecked) throws Exception{
		if (_ischecked) {
			cgenfuncs.showMessage(ba,
            "NOTE:" + Common.CRLF + Common.TAB + "Changing DropDown to Tabs  " + Common.CRLF + Common.TAB + "requires program restart", false,0,0xff0000ff,
            Colors.White,false);
		}
		radioGroup.selectRadioButton(_b);
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setVisible(true);
		_suserpreferences_entriesscores_tabs_scrollresize_rbs.setEnabled(true);
		return "";
	}
	// Starts the exit routine and hands it back wrapped so callers can wait for it
	public Common.ResumableSubWrapper _exit_routine(boolean _leavecheck,boolean _previouspg) throws Exception{
		 // _leavecheck arrives in the routine as _userclose and _previouspg as _frombackground.
		 ResumableSub_Exit_Routine rsub = new ResumableSub_Exit_Routine(this,_leavecheck,_previouspg);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

/**
 * Entry point for the page object. innerInitialize must run first, because it creates ba and runs
 * _class_globals, which is where _ime gets its object; before that the field is still null.
 * cuserpreferences is set up with this page's ba before Create_Screen reads any stored value
 * through it.
 */
public Object _initialize(BA ba) throws Exception{
	innerInitialize(ba);
	Common.LogImpl("0186056705",_define_pagename+"::Initialize",Colors.DarkGray);
	cuserpreferences._initialize(this.ba);
	_ime.Initialize("");
	return this;
}
/**
 * Shows the mode radios and replays the stored choice for the selected entries/scores tab and this
 * orientation, passing false so no restart notice appears. A replayed scroll or resize click also
 * writes its setting back and can show the resize warning. Trace: entries tab at index 0,
 * _position 1, stored tabs true and scroll false gives _entriesscores_tabs_click, then
 * _entriesscores_pl_resize_click.
 */
public String  _portraitlandscape_pagechanged(int _position) throws Exception{
Common.LogImpl("0189071361",Common.SmartStringFormatter("",_define_pagename)+"::PortraitLandscape_PageChanged   Position:"+Common.SmartStringFormatter("",_position),0);
_suserpreferences_entriesscores_tabs_dropdown_rbs.setEnabled(true);
_suserpreferences_entriesscores_tabs_dropdown_rbs.setVisible(true);
_suserpreferences_entriesscores_tabs_dropdown.setEnabled(true);
_suserpreferences_entriesscores_tabs_dropdown.setVisible(true);
_suserpreferences_entriesscores_tabs_dropdown_rbs.setEnabled(true);
_suserpreferences_entriesscores_tabs_dropdown_rbs.setVisible(true);
boolean _usetabs;
boolean _usescroll;
// Read the stored view mode for the selected entries/scores tab and orientation
if (_mentriesscores_tab.getCurrentIndex()==0) { 
if (_position==0) { 
_usetabs = cuserpreferences._getentriestabs(ba,true);
_usescroll = cuserpreferences._getentriesscroll(ba,true);
 }else {
_usetabs = cuserpreferences._getentriestabs(ba,false);
_usescroll = cuserpreferences._getentriesscroll(ba,false);
 };
 }else if (_position==0) { 
_usetabs = cuserpreferences._getscorestabs(ba,true);
_usescroll = cuserpreferences._getscoresscroll(ba,true);
 }else {
_usetabs = cuserpreferences._getscorestabs(ba,false);
_usescroll = cuserpreferences._getscoresscroll(ba,false);
 };
if (_usetabs) { 
_entriesscores_tabs_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_tabs.getObject()),false);
if (_usescroll) { 
_entriesscores_pl_scroll_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_scroll.getObject()));
 }else {
_entriesscores_pl_resize_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_resize.getObject()));
 };
 }else {
_entriesscores_dropdown_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_dropdown.getObject()),false);
 };
return "";
}
/**
 * Writes the current Tabs and Scroll choices for the selected tab pair. Both selected tabs must
 * carry Boolean UserData, otherwise nothing is logged or stored. _tabs1 picks the portrait or
 * landscape setter, _tabs2 is its first argument, then whether Tabs and Scroll are selected.
 * Example: UserData true and false with Tabs and Resize selected calls
 * _setportraitscrollstate(ba,false,true,false).
 */
public String  _saveSettings() throws Exception{
ctabs._ttab _ttab1 = null;
ctabs._ttab _ttab2 = null;
boolean _tabs1 = false;
boolean _tabs2 = false;
_ttab1 = _mentriesscores_tab.getSelectedTab();
_ttab2 = _mportraitlandscape_tab.getSelectedTab();
if (_ttab1.UserData instanceof Boolean && _ttab2.UserData instanceof Boolean) { 
_tabs1 = BA.ObjectToBoolean(_ttab1.UserData);
_tabs2 = BA.ObjectToBoolean(_ttab2.UserData);
Common.LogImpl("0188940296","  ",0);
Common.LogImpl("0188940297","SaveSettings",0);
Common.LogImpl("0188940298",""+Common.SmartStringFormatter("",_ttab1.Title),0);
Common.LogImpl("0188940299",""+Common.SmartStringFormatter("",_ttab2.Title),0);
// The branches here only log; the store below runs whichever radio is selected.
if (radioGroup.isRadioButtonSelected((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_tabs.getObject()))) { 
Common.LogImpl("0188940302","Tabs:"+Common.SmartStringFormatter("",radioGroup.isRadioButtonSelected((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_tabs.getObject()))),0);
Common.LogImpl("0188940303","Scroll:"+Common.SmartStringFormatter("",radioGroup2.isRadioButtonSelected((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_scroll.getObject())))+"   Resize:"+Common.SmartStringFormatter("",radioGroup2.isRadioButtonSelected((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_resize.getObject()))),0);
 }else {
Common.LogImpl("0188940306","DropDown:"+Common.SmartStringFormatter("",radioGroup.isRadioButtonSelected((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_dropdown.getObject()))),0);
 };
if (_tabs1) { 
cuserpreferences._setportraitscrollstate(ba,_tabs2,radioGroup.isRadioButtonSelected((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_tabs.getObject())),radioGroup2.isRadioButtonSelected((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_scroll.getObject())));
 }else {
cuserpreferences._setlandscapescrollstate(ba,_tabs2,radioGroup.isRadioButtonSelected((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_tabs.getObject())),radioGroup2.isRadioButtonSelected((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_entriesscores_pl_scroll.getObject())));
 };
 };
return "";
}

	/**
	 * Logs and completes with true on its first resume, so Appear and Resize, which wait on it, go
	 * on straight away with a true result.
	 */
	public static class ResumableSub_Show_Data extends BA.ResumableSub {
		puserpreferences parent;

		public ResumableSub_Show_Data(puserpreferences parent) {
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
						this.state = -1;
						Common.LogImpl("0186974209", Common.SmartStringFormatter("", parent._define_pagename) + "::Show_Data", Colors.Blue);
						Common.ReturnFromResumableSub(this, true);
						return;
				}
			}
		}
	}

	/**
	 * Shows or hides the auto-upload tick and its caption together; with false they are disabled
	 * as well as hidden.
	 */
	public String _show_autoupload (boolean up_state) throws Exception
	{

		_suserpreferences_print_autoupload.setEnabled(up_state);
		_suserpreferences_print_autoupload.setVisible(up_state);

		_suserpreferences_print_autoupload_tag.setEnabled(up_state);
		_suserpreferences_print_autoupload_tag.setVisible(up_state);

		return ("");
	}

	public Common.ResumableSubWrapper _show_data() throws Exception {
		ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Opens a section from outside the dropdown. Only TextString is set on the item, so routing
	 * works the same as a dropdown pick, and the dropdown's label is set to the same text so it
	 * names the section shown. selectedItemId then gets whatever ID Initialize left on the item.
	 */
	public String _show_preferences(String optionText) throws Exception {

		Common.LogImpl("0187039745", "Show_Preferences: " + Common.SmartStringFormatter("", optionText), 0);

		cdropdown._tdropdown_iteminfo item = new cdropdown._tdropdown_iteminfo();
		item.Initialize();
		item.TextString = optionText;

		dropdownModule.getLabel().setText(BA.ObjectToCharSequence(optionText));
		this._dropdown_itemclick(item);

		return ("");
	}

	/**
	 * Back runs the exit routine and removes the page only if the routine returns true.
	 */
	public void _suserpreferences_back_click() throws Exception {
		new ResumableSub_sUserPreferences_Back_Click(this).resume(ba, null);
	}

	/**
	 * The sender is the tapped view; _getpreferenceitem flips its tick and handleCheckableClick
	 * receives the new state.
	 */
	public String _suserpreferences_checkforupdates_click() throws Exception {

		B4XViewWrapper checkforupdatesItem_wrapper = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
			new B4XViewWrapper(), 
			Common.Sender(ba)
		);
		
		cuserpreferences.handleCheckableClick(ba, _getpreferenceitem(checkforupdatesItem_wrapper));
		
		return ("");
	}

	/**
	 * Same show/hide pattern for the cloud storage section; the entered values are only read and
	 * stored when its save button is tapped.
	 */
	public String _suserpreferences_cloudstorage() throws Exception {

		_suserpreferences_general_options_panel.setVisible(false);
		_suserpreferences_general_options_panel.setEnabled(false);
		_suserpreferences_general_options_panel.SendToBack();

		_suserpreferences_cloudstorage_options_panel.setVisible(true);
		_suserpreferences_cloudstorage_options_panel.setEnabled(true);
		_suserpreferences_cloudstorage_options_panel.BringToFront();

		_suserpreferences_entriesscores_panel.setVisible(false);
		_suserpreferences_entriesscores_panel.setEnabled(false);
		_suserpreferences_entriesscores_panel.SendToBack();

		_suserpreferences_playerinfo_options_panel.setVisible(false);
		_suserpreferences_playerinfo_options_panel.setEnabled(false);
		_suserpreferences_playerinfo_options_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(false);
		_suserpreferences_print_options_panel.setEnabled(false);
		_suserpreferences_print_options_panel.SendToBack();

		_suserpreferences_standings_options_panel.setVisible(false);
		_suserpreferences_standings_options_panel.setEnabled(false);
		_suserpreferences_standings_options_panel.SendToBack();

		_suserpreferences_sorting_options_panel.setVisible(false);
		_suserpreferences_sorting_options_panel.setEnabled(false);
		_suserpreferences_sorting_options_panel.SendToBack();


		return ("");
	}

	/**
	 * Starts the cloud storage save as a resumable sub, since it waits on message boxes, the
	 * please-wait panel and directory calls.
	 */
	public void _suserpreferences_cloudstorage_koofr_save_click() throws Exception {
		new ResumableSub_sUserPreferences_CloudStorage_Koofr_Save_Click(this).resume(ba, null);
	}

	/**
	 * Raised by the password field when its reveal toggle changes; it only logs the new
	 * visibility.
	 */
	public String _suserpreferences_cloudstorage_koofrpassword_passwordrevealchanged(boolean PasswordRevealVisible) throws Exception {
		Common.LogImpl("0188022785", "PasswordRevealChanged: " + BA.ObjectToString(PasswordRevealVisible), 0);

		return ("");
	}

	/**
	 * Besides the usual show/hide, this hides the orientation tab and the tabs/dropdown panel and
	 * resets both tabs, so the section opens with only the entries/scores tab in view; the rest
	 * appears when the page-changed handlers run.
	 */
	public String _suserpreferences_entriesscores() throws Exception {

		_suserpreferences_general_options_panel.setVisible(false);
		_suserpreferences_general_options_panel.setEnabled(false);
		_suserpreferences_general_options_panel.SendToBack();

		_suserpreferences_cloudstorage_options_panel.setVisible(false);
		_suserpreferences_cloudstorage_options_panel.setEnabled(false);
		_suserpreferences_cloudstorage_options_panel.SendToBack();

		_suserpreferences_entriesscores_panel.setVisible(true);
		_suserpreferences_entriesscores_panel.setEnabled(true);
		_suserpreferences_entriesscores_panel.BringToFront();

		_suserpreferences_playerinfo_options_panel.setVisible(false);
		_suserpreferences_playerinfo_options_panel.setEnabled(false);
		_suserpreferences_playerinfo_options_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(false);
		_suserpreferences_print_options_panel.setEnabled(false);
		_suserpreferences_print_options_panel.SendToBack();

		_suserpreferences_standings_options_panel.setVisible(false);
		_suserpreferences_standings_options_panel.setEnabled(false);
		_suserpreferences_standings_options_panel.SendToBack();

		_suserpreferences_sorting_options_panel.setVisible(false);
		_suserpreferences_sorting_options_panel.setEnabled(false);
		_suserpreferences_sorting_options_panel.SendToBack();

		_suserpreferences_entriesscores_portraitlandscape_tab.setEnabled(false);
		_suserpreferences_entriesscores_portraitlandscape_tab.setVisible(false);

		_suserpreferences_entriesscores_tabs_dropdown.setEnabled(false);
		_suserpreferences_entriesscores_tabs_dropdown.setVisible(false);
		

		_mentriesscores_tab.resetTab();
		_mportraitlandscape_tab.resetTab();

		return ("");
	}

	/**
	 * Tick and caption both forward the sender with true, so tapping either one shows the restart
	 * notice.
	 */
	public String _suserpreferences_entriesscores_tabs_click() throws Exception {
		_entriesscores_tabs_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)),true);

		return ("");
	}

	public String _suserpreferences_entriesscores_tabs_tag_click() throws Exception {
		_entriesscores_tabs_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)),true);

		return ("");
	}

	/**
	 * Tick and caption both forward the sender with true, so tapping either one shows the restart
	 * notice for switching to the dropdown.
	 */
	public String _suserpreferences_entriesscores_dropdown_click() throws Exception {
		_entriesscores_dropdown_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)),true);

		return ("");
	}

	public String _suserpreferences_entriesscores_dropdown_tag_click() throws Exception {
		_entriesscores_dropdown_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)),true);

		return ("");
	}

	/**
	 * The tick and its caption route through the same handler, so either tap stores resize for the
	 * selected tab pair.
	 */
	public String _suserpreferences_entriesscores_pl_resize_click() throws Exception {
		_entriesscores_pl_resize_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)));

		return ("");
	}

	public String _suserpreferences_entriesscores_pl_resize_tag_click() throws Exception {
		_entriesscores_pl_resize_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)));

		return ("");
	}

	/**
	 * The tick and its caption route through the same handler, so either tap stores scroll for the
	 * selected tab pair.
	 */
	public String _suserpreferences_entriesscores_pl_scroll_click() throws Exception {
		_entriesscores_pl_scroll_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)));

		return ("");
	}

	public String _suserpreferences_entriesscores_pl_scroll_tag_click() throws Exception {
		_entriesscores_pl_scroll_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)));

		return ("");
	}

	/**
	 * The default section: Create_Screen calls this at the end of each build, in step with the
	 * dropdown's index 0.
	 */
	public String _suserpreferences_general() throws Exception {
		_suserpreferences_general_options_panel.setVisible(true);
		_suserpreferences_general_options_panel.setEnabled(true);
		_suserpreferences_general_options_panel.BringToFront();

		_suserpreferences_cloudstorage_options_panel.setVisible(false);
		_suserpreferences_cloudstorage_options_panel.setEnabled(false);
		_suserpreferences_cloudstorage_options_panel.SendToBack();

		_suserpreferences_entriesscores_panel.setVisible(false);
		_suserpreferences_entriesscores_panel.setEnabled(false);
		_suserpreferences_entriesscores_panel.SendToBack();

		_suserpreferences_playerinfo_options_panel.setVisible(false);
		_suserpreferences_playerinfo_options_panel.setEnabled(false);
		_suserpreferences_playerinfo_options_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(false);
		_suserpreferences_print_options_panel.setEnabled(false);
		_suserpreferences_print_options_panel.SendToBack();

		_suserpreferences_standings_options_panel.setVisible(false);
		_suserpreferences_standings_options_panel.setEnabled(false);
		_suserpreferences_standings_options_panel.SendToBack();

		_suserpreferences_sorting_options_panel.setVisible(false);
		_suserpreferences_sorting_options_panel.setEnabled(false);
		_suserpreferences_sorting_options_panel.SendToBack();

		return ("");
	}

	/**
	 * Help tap handler; it returns without acting.
	 */
	public String _suserpreferences_help_click() throws Exception {
		return ("");	
	}

	/**
	 * A long press toggles tester status: when it is active the flags are reset with a red notice,
	 * otherwise checkTester decides whether it turns on, with a blue notice. Either way an open
	 * prize fund page is asked to refresh through CallSubDelayed, so its refresh runs after this
	 * event finishes; when getPage gives null nothing is called.
	 */
	public String _suserpreferences_hiddenbutton_br_longclick() throws Exception {

		if (cbbsglobals.isTesterActive(ba)) {

			cbbsglobals.resetFlags(ba);

			cgenfuncs.showToast(ba, 
			" Tester Status is OFF ", true, 0,
			Colors.Red, 
			Colors.White, true);


		} else if (cbbsglobals.checkTester(ba)) {
			cgenfuncs.showToast(ba, 
			" Tester Status is ON ", true, 0,
			Colors.Blue, 
			Colors.White, true);
		}

		Object prizefundPage = b4xpages.getPage(ba,cbbsglobals._define_pagename_prizefund);
		if (prizefundPage != null) {
			Common.CallSubDelayed(ba, prizefundPage, "refreshPage");
		}

		return ("");
	}

	/**
	 * The tapped tick flips and toggleNoBeeping receives its new state.
	 */
	public String _suserpreferences_nobeeping_click() throws Exception {
		cuserpreferences.toggleNoBeeping(ba, _getpreferenceitem((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
			new B4XViewWrapper(), 
			Common.Sender(ba)
		)));

		return ("");
	}

	/**
	 * The tapped tick flips and toggleNumberKeypad receives its new state.
	 */
	public String _suserpreferences_number_keypad_click() throws Exception {
		cuserpreferences.toggleNumberKeypad(ba, _getpreferenceitem((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
			new B4XViewWrapper(), 
			Common.Sender(ba)
		)));

		return ("");
	}

	// The other ticks turn over and set their preference as the General ticks do; Back saves them.
	public boolean _tappedtick() throws Exception {
		return _getpreferenceitem((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
	}
	public String _suserpreferences_smaller_number_keypad_click() throws Exception {
		cuserpreferences.setSmallerNumberKeyPad(ba, _tappedtick());
		return ("");
	}
	public String _suserpreferences_print_morebrackets_click() throws Exception {
		cuserpreferences._setprint_morebrackets(ba, _tappedtick());
		return ("");
	}
	public String _suserpreferences_print_standings_onepage_click() throws Exception {
		cuserpreferences._setprint_1pagestandingsonly(ba, _tappedtick());
		return ("");
	}
	public String _suserpreferences_print_standings_onepage_detail_click() throws Exception {
		cuserpreferences._setprint_1pagestandingdetailonly(ba, _tappedtick());
		return ("");
	}
	public String _suserpreferences_print_force2up_click() throws Exception {
		cuserpreferences._setprint_force2up(ba, _tappedtick());
		return ("");
	}
	public String _suserpreferences_playerinfo_use_playerstats_click() throws Exception {
		cuserpreferences.setUsingStats(ba, _tappedtick());
		// Not using stats also stops showing them: the Show tick follows what is stored.
		checkBox.setChecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _suserpreferences_playerinfo_show_playerstats.getObject()), cuserpreferences.isPlayerInfoShowPlayerStats(ba));
		return ("");
	}
	public String _suserpreferences_playerinfo_show_playerstats_click() throws Exception {
		cuserpreferences._setplayerinfo_playerstats(ba, _tappedtick());
		return ("");
	}
	public String _suserpreferences_standings_alivein_click() throws Exception {
		cuserpreferences.setStandingsBracketsAliveList(ba, _tappedtick());
		return ("");
	}
	public String _suserpreferences_standings_playervs_click() throws Exception {
		cuserpreferences.setStandingsBracketsPlayerVsPlayer(ba, _tappedtick());
		return ("");
	}
	public String _suserpreferences_standings_player_list_click() throws Exception {
		cuserpreferences.setStandingsPlayersEntered(ba, _tappedtick());
		return ("");
	}

	// A sorting choice tapped is selected in its group, and its caption names the sort it sets.
	public String _sortingpicked(cradiobuttons _group, LabelWrapper _tag) throws Exception {
		_group.selectRadioButton((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba)));
		if (_group == radioGroup3) cuserpreferences.setDefaultSortingEntriesByName(ba, _tag.getText());
		else cuserpreferences.setDefaultSortingScoresByName(ba, _tag.getText());
		return ("");
	}
	public String _suserpreferences_sorting_entries_lanepos_click() throws Exception {
		return _sortingpicked(radioGroup3, _suserpreferences_sorting_entries_lanepos_tag);
	}
	public String _suserpreferences_sorting_entries_teampos_click() throws Exception {
		return _sortingpicked(radioGroup3, _suserpreferences_sorting_entries_teampos_tag);
	}
	public String _suserpreferences_sorting_entries_name_click() throws Exception {
		return _sortingpicked(radioGroup3, _suserpreferences_sorting_entries_name_tag);
	}
	public String _suserpreferences_sorting_entries_namelast_click() throws Exception {
		return _sortingpicked(radioGroup3, _suserpreferences_sorting_entries_namelast_tag);
	}
	public String _suserpreferences_sorting_scores_lanepos_click() throws Exception {
		return _sortingpicked(radioGroup4, _suserpreferences_sorting_scores_lanepos_tag);
	}
	public String _suserpreferences_sorting_scores_teampos_click() throws Exception {
		return _sortingpicked(radioGroup4, _suserpreferences_sorting_scores_teampos_tag);
	}
	public String _suserpreferences_sorting_scores_name_click() throws Exception {
		return _sortingpicked(radioGroup4, _suserpreferences_sorting_scores_name_tag);
	}
	public String _suserpreferences_sorting_scores_namelast_click() throws Exception {
		return _sortingpicked(radioGroup4, _suserpreferences_sorting_scores_namelast_tag);
	}

	/**
	 * Also refreshes the auto-upload tick's visibility from the print options. printPage is only
	 * initialized once UI_Create has loaded the layout, so before the first build the tick is left
	 * as it is.
	 */
	public String _suserpreferences_pdfprint() throws Exception {
		_suserpreferences_general_options_panel.setVisible(false);
		_suserpreferences_general_options_panel.setEnabled(false);
		_suserpreferences_general_options_panel.SendToBack();

		_suserpreferences_cloudstorage_options_panel.setVisible(false);
		_suserpreferences_cloudstorage_options_panel.setEnabled(false);
		_suserpreferences_cloudstorage_options_panel.SendToBack();

		_suserpreferences_entriesscores_panel.setVisible(false);
		_suserpreferences_entriesscores_panel.setEnabled(false);
		_suserpreferences_entriesscores_panel.SendToBack();

		_suserpreferences_playerinfo_options_panel.setVisible(false);
		_suserpreferences_playerinfo_options_panel.setEnabled(false);
		_suserpreferences_playerinfo_options_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(true);
		_suserpreferences_print_options_panel.setEnabled(true);
		_suserpreferences_print_options_panel.BringToFront();

		_suserpreferences_standings_options_panel.setVisible(false);
		_suserpreferences_standings_options_panel.setEnabled(false);
		_suserpreferences_standings_options_panel.SendToBack();

		_suserpreferences_sorting_options_panel.setVisible(false);
		_suserpreferences_sorting_options_panel.setEnabled(false);
		_suserpreferences_sorting_options_panel.SendToBack();


		if (printPage.IsInitialized())
		{
		boolean up_state = cbbsglobals.printOptions.isAutoUploadEnabled(true,false);

		_show_autoupload(up_state);
		}

		return ("");
	}
    /**
     * Set by _b4xpage_created so the first resize rebuilds and skips Show_Data; every resize
     * clears it at the end.
     */
    public boolean resizing = false;
    // true when the page is taller than it is wide
    public boolean landscape = false;
    /**
     * Create_Screen sets this once the screen is built; while it is false, Appear registers the
     * page through InitPage.
     */
    public boolean pageReady = false;
    public main mainModule = null;
    public b4xpages pages = null;

    /**
     * Only B4XPage_Created is dispatched here; any other name returns SubNotFound for the runtime
     * to handle. The sender is stored first so Sender works inside the called sub.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
            return _b4xpage_created((B4XViewWrapper) args[0]);
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(boolean _result) throws Exception {
    }

    /**
     * State machine for B4XPage_Appear: it marks the page shown, resizes if the orientation
     * changed while hidden, registers the page while pageReady is false, hides any please-wait,
     * and runs Show_Data only when no resize ran here. Example: stored landscape true and a 1920
     * by 1080 screen makes 1920>1080 true, equal to landscape, so the resize runs.
     */
    public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
        public ResumableSub_B4XPage_Appear(com.TorviRo.BBS.puserpreferences parent) {
            this.parent = parent;
        }
        com.TorviRo.BBS.puserpreferences parent;
        boolean _resizedone = false;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("0186122241",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::B4XPage_Appear",Colors.Cyan);
// Exit_Routine reads this flag; until Appear has run once, every exit returns true without closing
// anything.
parent._pageshown = anywheresoftware.b4a.keywords.Common.True;
_resizedone = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
this.state = 4;
// resize again when the orientation changed while the page was hidden
if (parent.landscape==(com.TorviRo.BBS.main._screenwidth>com.TorviRo.BBS.main._screenheight)) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
parent._b4xpage_resize(com.TorviRo.BBS.main._screenwidth,com.TorviRo.BBS.main._screenheight);
_resizedone = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 4:
this.state = 7;
if (parent.pageReady==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 7;
parent.pages.InitPage(ba,parent);
if (true) break;

case 7:
this.state = 10;
if (parent.pleaseWait.IsInitialized()) { 
this.state = 9;
;}
if (true) break;

case 9:
this.state = 10;
parent.pleaseWait._hidepleasewait();
if (true) break;

case 10:
this.state = 13;
if (_resizedone==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
;}
if (true) break;

case 12:
this.state = 13;
// The resize path already ends in Show_Data when not resizing, so this wait is only needed when no
// resize ran.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._show_data());
this.state = 14;
return;
case 14:
this.state = 13;
_rc = (Boolean) result[0];
;
 if (true) break;

case 13:
this.state = -1;
;
if (true) break;

        }
    }
}
}
/**
 * Runs Exit_Routine as a background exit (_userclose false, _frombackground true), so an open
 * message box is closed and the close step still runs; the result is read and not used.
 */
public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
    public ResumableSub_B4XPage_Background(com.TorviRo.BBS.puserpreferences parent) {
        this.parent = parent;
    }
    com.TorviRo.BBS.puserpreferences parent;
    boolean _rc = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.__c.LogImpl("0186187777",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::B4XPage_Background",Colors.Gray);
parent.__c.WaitFor("complete", ba, this, parent._exit_routine(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
;
if (true) break;

            }
        }
    }
}
/**
 * Runs Exit_Routine as a user close that is not from the background and hands its result back;
 * with a message box open, the routine returns after closing it, without the close step.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
    public ResumableSub_B4XPage_CloseRequest(com.TorviRo.BBS.puserpreferences parent) {
        this.parent = parent;
    }
    com.TorviRo.BBS.puserpreferences parent;
    boolean _rc = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
parent.__c.LogImpl("0186253313",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::B4XPage_CloseRequest",Colors.Red);
parent.__c.WaitFor("complete", ba, this, parent._exit_routine(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
;
parent.__c.ReturnFromResumableSub(this,_rc);
return;

            }
        }
    }
}
/**
 * State machine for B4XPage_Resize. Trace: landscape true after a 1080 by 1920 build and a new
 * size of 1920 by 1080 gives 1920>1080 true, equal to landscape, so UI_Create runs; a
 * same-orientation size change also rebuilds because the root's width or height differs. The
 * message box is then resized if it exists.
 */
public static class ResumableSub_B4XPage_Resize extends BA.ResumableSub {
    public ResumableSub_B4XPage_Resize(com.TorviRo.BBS.puserpreferences parent,int _width,int _height) {
        this.parent = parent;
        this._width = _width;
        this._height = _height;
    }
    com.TorviRo.BBS.puserpreferences parent;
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
parent.__c.LogImpl("0186515457",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::B4XPage_Resize  -  Width:"+Common.SmartStringFormatter("",(Object)(_width))+" Height:"+Common.SmartStringFormatter("",(Object)(_height)),Colors.DarkGray);
if (true) break;

case 1:
this.state = 8;
// rebuild the screen unless orientation and size are unchanged and no resize is pending
if (parent.landscape==(_width>_height) || parent.rootView.getWidth()!=_width || parent.rootView.getHeight()!=_height || parent.resizing) { 
this.state = 3;
}
if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("complete", ba, this, parent._ui_create(_width,_height));
this.state = 12;
return;
case 12:
this.state = 4;
_rc = (Boolean) result[0];
;
if (true) break;

case 4:
this.state = 7;
// While resizing is set, as on the first build, Show_Data is left to Appear.
if (parent.resizing==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 7;
parent.__c.WaitFor("complete", ba, this, parent._show_data());
this.state = 13;
return;
case 13:
this.state = 7;
_rc = (Boolean) result[0];
;
 if (true) break;

case 7:
this.state = 8;
;
if (true) break;

case 8:
this.state = 11;
if (parent.messageBox.IsInitialized()) { 
this.state = 10;
;}
if (true) break;

case 10:
this.state = 11;
parent.messageBox.resize(_width,_height);
if (true) break;

case 11:
this.state = -1;
;
// Stored after the build so the next resize and Appear compare against this size; 1920 by 1080
// gives false.
parent.landscape = (_height>_width);
parent.resizing = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Lays out and fills a freshly loaded layout: section panel geometry, the section dropdown, the
 * four radio groups with their stored sort choices, and the starting state of every tick; it shows
 * General, sets pageReady and completes with true. Every value shown comes from cuserpreferences,
 * so this is also what makes the screen match stored settings after a rebuild.
 */
public static class ResumableSub_Create_Screen extends BA.ResumableSub {
    public ResumableSub_Create_Screen(com.TorviRo.BBS.puserpreferences parent,int _width,int _height) {
        this.parent = parent;
        this._width = _width;
        this._height = _height;
    }
    com.TorviRo.BBS.puserpreferences parent;
    int _width;
    int _height;
    int _left = 0;
    Object _selectedrbentries = null;
    Object _selectedrbscores = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
parent.__c.LogImpl("0186449921",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Create_Screen  -  Width:"+Common.SmartStringFormatter("",(Object)(_width))+" Height:"+Common.SmartStringFormatter("",(Object)(_height)),Colors.Green);
parent._suserpreferences_mainpanel.setLeft((int) (0));
parent._suserpreferences_mainpanel.setTop((int) (0));
parent._suserpreferences_mainpanel.setWidth(_width);
parent._suserpreferences_mainpanel.setHeight(_height);
// The seven section panels share the area under the dropdown; only one is shown at a time.
_left = parent.__c.DipToCurrent((int) (5));
for (PanelWrapper _p : new PanelWrapper[]{parent._suserpreferences_general_options_panel,parent._suserpreferences_cloudstorage_options_panel,parent._suserpreferences_entriesscores_panel,parent._suserpreferences_playerinfo_options_panel,parent._suserpreferences_print_options_panel,parent._suserpreferences_standings_options_panel,parent._suserpreferences_sorting_options_panel}) {
// Example at a density of 1: _left is 5, and a dropdown at top 10 with height 40 puts each panel
// at top 55, width W−10 and height H−60.
_p.setLeft(_left);
_p.setTop((int) (parent._suserpreferences_dropdown.getTop()+parent._suserpreferences_dropdown.getHeight()+_left));
_p.setWidth((int) (_width-2*_left));
_p.setHeight((int) (_height-_p.getTop()-_left));
}
// The section dropdown; its item text is what _dropdown_itemclick routes on.
parent.dropdownModule = new cdropdown();
// The DropDown event prefix is what makes the dropdown's item clicks arrive in
// _dropdown_itemclick.
parent.dropdownModule._initialize(ba,(Object)(parent._suserpreferences_dropdown.getObject()),parent,"DropDown",parent.__c.True,(Object)(parent.__c.False));
parent.dropdownModule._addall_array(new String[]{"General","Cloud Storage","Entries / Scores","PDF Print","Player Stats / Info","Sorting","Standings"});
// the section list shows in its panel, on the General section the page opens with
parent.dropdownModule.attachTo(parent._suserpreferences_dropdown.getObject(),parent._suserpreferences_mainpanel.getObject());
parent.dropdownModule.setSelectedIndex(0);
parent.dropdownModule.setBorderStyle(parent.dropdownModule._maketdropdown_border(ccolors.themeColor,parent.__c.DipToCurrent((int) (5)),parent.__c.DipToCurrent((int) (3)),ccolors.backgroundColor));
parent.dropdownModule.setButtonTextStyle(parent.dropdownModule._maketdropdown_text(parent.__c.DipToCurrent((int) (5)),(int) (16),ccolors.contrastColor,ccolors.themeColor,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD),parent.__c.Bit.Or(parent.__c.Gravity.LEFT,parent.__c.Gravity.CENTER_VERTICAL)));
// Tabs or dropdown, and scroll or resize, for the entries/scores pages.
parent.radioGroup._initialize(ba,parent);
// Null starting selection: these two groups get their selection later, when
// _portraitlandscape_pagechanged replays the stored mode.
parent.radioGroup.addRadioButtons(parent.__c.Null,new B4XViewWrapper[]{(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_entriesscores_tabs.getObject()),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_entriesscores_dropdown.getObject())});
parent.radioGroup2._initialize(ba,parent);
parent.radioGroup2.addRadioButtons(parent.__c.Null,new B4XViewWrapper[]{(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_entriesscores_pl_scroll.getObject()),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_entriesscores_pl_resize.getObject())});
// The sort order of the entries and of the scores, each starting at the stored choice.
_selectedrbentries = (Object)(new ImageViewWrapper[]{parent._suserpreferences_sorting_entries_lanepos,parent._suserpreferences_sorting_entries_teampos,parent._suserpreferences_sorting_entries_name,parent._suserpreferences_sorting_entries_namelast}[Math.max(0,Math.min(3,cuserpreferences.defaultSortingEntries(ba)))].getObject());
_selectedrbscores = (Object)(new ImageViewWrapper[]{parent._suserpreferences_sorting_scores_lanepos,parent._suserpreferences_sorting_scores_teampos,parent._suserpreferences_sorting_scores_name,parent._suserpreferences_sorting_scores_namelast}[Math.max(0,Math.min(3,cuserpreferences.defaultSortingScores(ba)))].getObject());
parent.radioGroup3._initialize(ba,parent);
parent.radioGroup3.addRadioButtons(_selectedrbentries,new B4XViewWrapper[]{(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_sorting_entries_lanepos.getObject()),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_sorting_entries_teampos.getObject()),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_sorting_entries_name.getObject()),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_sorting_entries_namelast.getObject())});
parent.radioGroup4._initialize(ba,parent);
parent.radioGroup4.addRadioButtons(_selectedrbscores,new B4XViewWrapper[]{(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_sorting_scores_lanepos.getObject()),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_sorting_scores_teampos.getObject()),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_sorting_scores_name.getObject()),(B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_sorting_scores_namelast.getObject())});
// Each tick shows its stored preference, so a tap turns the stored value over.
ImageViewWrapper[] _ticks = new ImageViewWrapper[]{parent._suserpreferences_number_keypad,parent._suserpreferences_smaller_number_keypad,parent._suserpreferences_nobeeping,parent._suserpreferences_checkforupdates,parent._suserpreferences_playerinfo_use_playerstats,parent._suserpreferences_playerinfo_show_playerstats,parent._suserpreferences_print_morebrackets,parent._suserpreferences_print_standings_onepage,parent._suserpreferences_print_standings_onepage_detail,parent._suserpreferences_print_force2up,parent._suserpreferences_print_autoupload,parent._suserpreferences_standings_alivein,parent._suserpreferences_standings_playervs,parent._suserpreferences_standings_player_list};
// _values[i] must belong to _ticks[i]; both arrays hold 14 entries in the same order, so a new
// tick needs its getter at the same position.
boolean[] _values = new boolean[]{cuserpreferences.isNumberKeyPadSoundOn(ba),cuserpreferences.isSmallerNumberKeyPad(ba),cuserpreferences.isNoBeeping(ba),cuserpreferences.checkForUpdates(ba),cuserpreferences.isUsingStats(ba),cuserpreferences.isPlayerInfoShowPlayerStats(ba),cuserpreferences._print_morebrackets(ba),cuserpreferences._print_1pagestandingsonly(ba),cuserpreferences._print_1pagestandingdetailonly(ba),cuserpreferences._print_force2up(ba),cuserpreferences._print_autoupload(ba),cuserpreferences._brackets_alivelist(ba),cuserpreferences._brackets_playervsplayerlist(ba),cuserpreferences.isStandingsPlayersEntered(ba)};
for (int _i = 0;_i < _ticks.length;_i++) parent.checkBox.setChecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _ticks[_i].getObject()),_values[_i]);
parent._suserpreferences_general();
// From here Appear no longer calls InitPage for this page.
parent.pageReady = parent.__c.True;
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;
            }
        }
    }
}
public boolean _pageshown = false;
public com.TorviRo.BBS.cmsgbox _messagebox = null;
public com.TorviRo.BBS.cuserpreferences _userpreferencesmodule = null;
public com.TorviRo.BBS.b4xpages _pages = null;
/**
 * Shared exit for Back, background and close request. It returns true at once if the page was
 * never shown; an open message box is closed, and outside the background path the routine then
 * returns without the close step. Otherwise it calls cuserpreferences._onclose. Each of its
 * returns passes true.
 */
public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
public ResumableSub_Exit_Routine(com.TorviRo.BBS.puserpreferences parent,boolean _userclose,boolean _frombackground) {
this.parent = parent;
this._userclose = _userclose;
this._frombackground = _frombackground;
}
com.TorviRo.BBS.puserpreferences parent;
boolean _userclose;
boolean _frombackground;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
parent.__c.LogImpl("0186777601",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::Exit_Routine -  UserClose:"+parent.__c.SmartStringFormatter("",_userclose)+"  FromBackground:"+parent.__c.SmartStringFormatter("",_frombackground),parent.__c.Colors.Red);
if (true) break;

case 1:
//if
this.state = 4;
if (!parent._pageshown) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
parent.__c.ReturnFromResumableSub(this,true);
if (true) return ;
 if (true) break;

case 4:
//if
this.state = 11;
// IsInitialized is checked first so _isshowing is only asked of a message box that was set up by
// _b4xpage_created.
if (parent.messageBox.IsInitialized() && parent.messageBox._isshowing()) { 
this.state = 6;
}if (true) break;

case 6:
//C
this.state = 7;
// The box is closed with the code −2 before the routine decides whether to return early.
parent.messageBox._closemessage(-2);
if (true) break;

case 7:
//if
this.state = 10;
if (!_frombackground) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 10;
parent.__c.ReturnFromResumableSub(this,true);
if (true) return ;
 if (true) break;

case 10:
//C
this.state = 11;
if (true) break;

case 11:
//C
this.state = -1;
// Reached only when the page was shown and either no box was open or the exit came with
// _frombackground true.
com.TorviRo.BBS.cuserpreferences._onclose(ba);
parent.__c.ReturnFromResumableSub(this,true);
if (true) return ;
 if (true) break;
}
}
}
}
/**
 * Exits as a user close with _frombackground true, so an open message box is closed and the close
 * step runs; the page is then removed when the routine returns true, which each of its returns
 * does.
 */
public static class ResumableSub_sUserPreferences_Back_Click extends BA.ResumableSub {
public ResumableSub_sUserPreferences_Back_Click(com.TorviRo.BBS.puserpreferences parent) {
this.parent = parent;
}
com.TorviRo.BBS.puserpreferences parent;
boolean _exitrc = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent.__c.WaitFor("complete", ba, this, parent._exit_routine(true,true));
this.state = 5;
return;
case 5:
//C
this.state = 1;
_exitrc = (Boolean) result[0];
;
if (true) break;

case 1:
//if
this.state = 4;
if (_exitrc) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
com.TorviRo.BBS.b4xpages.removePage(ba,parent);
 if (true) break;

case 4:
//C
this.state = -1;
;
if (true) break;
}
}
}
}
	/**
	 * _keyboard gets the IME object in _class_globals; _colorpalette, _bbsglobals, _genfuncs and
	 * _httpcodes are the fields the cloud storage save reaches its helpers through.
	 */
	public cpleasewait _pleasewait = null;
	public IME _keyboard = null;
	public ccolors _colorpalette = null;
	public cbbsglobals _bbsglobals = null;
	public cgenfuncs _genfuncs = null;
	public chttpcodes _httpcodes = null;

	// Verifies the entered Koofr credentials by creating the BBs folders, then stores them in the system record.
	public static class ResumableSub_sUserPreferences_CloudStorage_Koofr_Save_Click extends BA.ResumableSub {

		public ResumableSub_sUserPreferences_CloudStorage_Koofr_Save_Click(puserpreferences parent) {
			this.parent = parent;
		}
		puserpreferences parent;
		csystemrecord _systemrecord = null;
		String _newkoofremail = "";
		String _newkoofrpwd = "";
		int _rc = 0;
		Object _nothing = null;
		ccloudstorage _cloudstorage = null;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
				case -1:
					return;

				case 0:
					state = 1;
// The system record is loaded first so the check for an existing key below reads stored values.
_systemrecord = new csystemrecord();
_systemrecord._initialize(ba);
_systemrecord._loadrecord();
 if (true) break;

case 1:
state = 4;
// The notice does not stop the save; whichever branch runs, the flow moves on to state 4.
if (!(parent._bbsglobals.isReadyToSave(ba))) { 
state = 3;
}if (true) break;

case 3:
state = 4;
parent._genfuncs._showmessage(ba,"Save current information NOT ready for End User Use",parent.__c.True,0,parent._colorpalette.maroon,parent._colorpalette.white,parent.__c.False);
 if (true) break;

case 4:
state = 5;
// Reveal is switched off and the keyboard hidden before the values are read; both are trimmed, so
// input of only spaces counts as empty.
parent._suserpreferences_cloudstorage_koofrpassword.setPasswordVisible(parent.__c.False);
parent._keyboard.HideKeyboard(ba);
_newkoofremail = parent._suserpreferences_cloudstorage_koofremail.getText().trim();
_newkoofrpwd = parent._suserpreferences_cloudstorage_koofrpassword.getPassword().trim();
if (true) break;

case 5:
state = 8;
if (((_newkoofremail.length()==0) || (_newkoofrpwd.length()==0))) { 
state = 7;
}if (true) break;

case 7:
state = 8;
// Ends the save with nothing changed; the sub returns no value, so no result is handed back.
parent._genfuncs._showmessage(ba,"Values needed for BOTH Koofr Email & Password",parent.__c.True,0,parent.__c.Colors.Red,parent.__c.Colors.White,parent.__c.True);
return;

case 8:
state = 15;
// With no stored key the flow goes straight to state 15; with one, the user is asked first.
if (_systemrecord._getcloudstoragearray(parent.__c.False).length > 0) { 
state = 10;
}if (true) break;

case 10:
state = 11;
parent.__c.WaitFor("complete", ba, this, parent.messageBox._msgboxwithreply("CloudStorage Authorization Key is already set."+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Do you want to replace?","CloudStorage Key Already Set","Yes","","No","question.png",parent.__c.True));
this.state = 26;
return;
case 26:
this.state = 11;
_rc = (Integer) result[0];
if (true) break;

case 11:
state = 14;
// A reply code above zero ends the save with nothing changed; zero or below carries on to the
// check.
if (_rc > 0) { 
state = 13;
}if (true) break;

case 13:
state = 14;
return;

case 14:
state = 15;
 if (true) break;

case 15:
state = 16;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showpleasewait("Verifying Koofr Authorization","",""));
this.state = 27;
return;
case 27:
this.state = 16;
_nothing = result[0];
_cloudstorage = parent._bbsglobals._cloudstorage;
_cloudstorage._initialize(ba);
// Authorization is set before the first directory call so that call uses the new credentials.
_cloudstorage.setAuthorization(new String[]{_newkoofremail,_newkoofrpwd});
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showmessages(new int[]{2,3},new String[]{"Trying to Create","BBs Directory"}));
this.state = 28;
return;
case 28:
this.state = 16;
_nothing = result[0];
parent.__c.WaitFor("complete", ba, this, _cloudstorage.createDirectory("/BBs"));
this.state = 29;
return;
case 29:
this.state = 16;
_success = (Boolean) result[0];
 if (true) break;

case 16:
state = 19;
// The second folder is only tried when the first was created; if the first fails, _success stays
// false and the failure box below shows that call's result.
if (_success) { 
state = 18;
}if (true) break;

case 18:
state = 19;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showmessage(3,"BBsViewer Directory"));
this.state = 30;
return;
case 30:
this.state = 19;
_nothing = result[0];
parent.__c.WaitFor("complete", ba, this, _cloudstorage.createDirectory("/BBs/BBsViewer"));
this.state = 31;
return;
case 31:
this.state = 19;
_success = (Boolean) result[0];
 if (true) break;

case 19:
state = 20;
// The please-wait panel is hidden on both outcomes before any result message appears.
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._hidepleasewait());
this.state = 32;
return;
case 32:
this.state = 20;
_nothing = result[0];
if (true) break;

case 20:
state = 25;
// Only a successful create stores the credentials. Otherwise the last result code and its status
// text are shown, and the stored values stay as they were.
if (_success) { 
state = 22;
}else {
state = 24;
}if (true) break;

case 22:
state = 25;
_systemrecord._setbasicauth(parent.__c.False,_newkoofremail,_newkoofrpwd);
_systemrecord._saverecord();
parent._genfuncs._showmessage(ba,"Your Koofr Account is setup & ready for use",parent.__c.True,0,parent.__c.Colors.Blue,parent.__c.Colors.White,parent.__c.True);
 if (true) break;

case 24:
state = 25;
parent.__c.WaitFor("complete", ba, this, parent.messageBox._msgboxwithreply("Return Code:"+parent.__c.SmartStringFormatter("",_cloudstorage.getLastResult())+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("",parent._httpcodes.getStatusText(ba,_cloudstorage.getLastResult())),"Koofr Authorization Failed","","OK","","stop_sign.png",false));
this.state = 33;
return;
case 33:
this.state = 25;
_rc = (Integer) result[0];
 if (true) break;

case 25:
state = -1;
 if (true) break;

default:
 if (true) break;
            }
        }
	}
	}
	/**
	 * The auto-upload handler reaches the preferences and the subscriptions through
	 * _a_userpreferences and _a_bbsglobals.
	 */
	public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
	public com.TorviRo.BBS.cmsgbox _msgbox = null;
	public com.TorviRo.BBS.cbbsglobals  _a_bbsglobals = null;
	public com.TorviRo.BBS.cuserpreferences  _a_userpreferences = null;

    /**
     * Stores the flipped tick at once. If the tick was turned on and isSubscribed gives false, a
     * notice is shown and then the tick and the preference are both set off again; turning the
     * option off needs no check.
     */
    public static class ResumableSub_sUserPreferences_Print_AutoUpload_Click extends BA.ResumableSub {
        public ResumableSub_sUserPreferences_Print_AutoUpload_Click(com.TorviRo.BBS.puserpreferences parent) {
            this.parent = parent;
        }
        com.TorviRo.BBS.puserpreferences parent;
        Object _nothing = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
return;

case 0:
state = 1;
// the tap turns the tick over; its new state is the auto-upload preference
parent._a_userpreferences._setprint_autoupload(ba,parent._getpreferenceitem((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.__c.Sender(ba))));
if (true) break;

case 1:
state = 8;
// Sender is read again before any wait, so it is still the tapped tick; after the notice, the tick
// field is used instead.
if (parent.checkBox.isChecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent.__c.Sender(ba)))) { 
state = 3;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 7;
if (parent.__c.Not(parent._a_bbsglobals.subscriptions.isSubscribed(parent.__c.True,parent.__c.False))) { 
state = 6;
}if (true) break;

case 6:
state = 7;
parent.__c.WaitFor("complete", ba, this, (Object)(parent.messageBox._msgboxwithreply("Not enough paid subscriptions to use this feature","Feature not available","","OK","",anywheresoftware.b4a.keywords.Common.Null,false)));
this.state = 9;
return;
case 9:
// without a subscription the option is switched off again
this.state = 7;
_nothing = result[0];
parent.checkBox.setChecked((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_print_autoupload.getObject()),parent.__c.False);
parent._a_userpreferences._setprint_autoupload(ba,parent.__c.False);
return;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = -1;
if (true) break;
            }
        }
    }
    }
    /**
     * Rebuilds the whole page: the root is resized and cleared, the layout reloaded so the view
     * fields point at new views, printPage taken from the new print panel, and Create_Screen then
     * lays them out and fills them; the sub completes with true. Anything set only on the old
     * views is lost and comes back only from stored preferences.
     */
    public static class ResumableSub_UI_Create extends BA.ResumableSub {
        public ResumableSub_UI_Create(com.TorviRo.BBS.puserpreferences parent,int _width,int _height) {
            this.parent = parent;
            this._width = _width;
            this._height = _height;
        }
        com.TorviRo.BBS.puserpreferences parent;
        int _width;
        int _height;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
state = -1;
parent.__c.LogImpl("0186580993",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),parent.__c.Colors.Blue);
parent.rootView.setWidth(_width);
parent.rootView.setHeight(_height);
parent.rootView.RemoveAllViews();
parent.rootView.LoadLayout("sUserPreferences",ba);
parent.printPage = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), parent._suserpreferences_print_options_panel.getObject());
parent.__c.WaitFor("complete", ba, this, (Object)(parent._create_screen(_width,_height)));
this.state = 1;
return;
case 1:
this.state = -1;
_rc = (Boolean) result[0];
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;
            }
        }
    }
}
	// the print options panel, once the layout has made it
	public B4XViewWrapper printPage = new B4XViewWrapper();
	// The tapped check box flips; its new state is the preference's value.
	public boolean _getpreferenceitem(B4XViewWrapper _item) throws Exception {
		// The state is read back after setting, so the caller gets what checkBox now reports; e.g.
		// checked true gives setChecked(false) and a false result.
		checkBox.setChecked(_item, !checkBox.isChecked(_item));
		return checkBox.isChecked(_item);
	}
}
