package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

// User preferences page: builds the screen and routes dropdown selections to the matching preference section.
public class puserpreferences extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper rootView = null;
    public B4XViewWrapper.XUI xui = null;
    public boolean enabled = false;
    /**
     * This is cleared in setup and is separate from the working flag set there. It is reset only
     * in _class_globals.
     */
    public boolean priv_busy = false;
    /**
     * Starts false on every setup, so a page that is set up again counts as not loaded until its
     * screen is built again.
     */
    public boolean loaded = false;
    public String _define_pagename = "";
    public PanelWrapper _suserpreferences_mainpanel = null;
    public ImageViewWrapper _suserpreferences_back = null;
    public LabelWrapper _suserpreferences_title_tag = null;
    public ImageViewWrapper _suserpreferences_howto = null;
    public PanelWrapper _suserpreferences_dropdown = null;
    public PanelWrapper _suserpreferences_general_options_panel = null;
    public ImageViewWrapper _suserpreferences_number_keypad_image = null;
    public ImageViewWrapper _suserpreferences_number_keypad = null;
    public LabelWrapper _suserpreferences_number_keypad_tag = null;
    public ImageViewWrapper _suserpreferences_smaller_number_keypad = null;
    public LabelWrapper _suserpreferences_smaller_number_keypad_tag = null;
    public ImageViewWrapper _suserpreferences_nobeeping = null;
    public LabelWrapper _suserpreferences_nobeeping_tag = null;
    public PanelWrapper _suserpreferences_cloudstorage_options_panel = null;
    public LabelWrapper _suserpreferences_cloudstorage_koofrinfo = null;
    public LabelWrapper _suserpreferences_cloudstorage_koofremail_tag = null;
    public EditTextWrapper _suserpreferences_cloudstorage_koofremail = null;
    public LabelWrapper _suserpreferences_cloudstorage_koofrpassword_tag = null;
    /**
     * The password field uses the advanced text-field class rather than a plain EditText like the
     * email field beside it. Code that reads or clears it must go through that class.
     */
    public as_textfieldadvanced _suserpreferences_cloudstorage_koofrpassword = null;
    public ButtonWrapper _suserpreferences_cloudstorage_koofr_save = null;
    public PanelWrapper _suserpreferences_playerinfo_options_panel = null;
    public ImageViewWrapper _suserpreferences_playerinfo_use_playerstats = null;
    public LabelWrapper _suserpreferences_playerinfo_use_playerstats_tag = null;
    public LabelWrapper _suserpreferences_playerinfo_message = null;
    public ImageViewWrapper _suserpreferences_playerinfo_show_playerstats = null;
    public LabelWrapper _suserpreferences_playerinfo_show_playerstats_tag = null;
    public PanelWrapper _suserpreferences_print_options_panel = null;
    public LabelWrapper _suserpreferences_print_message = null;
    public PanelWrapper _suserpreferences_print_options_subpanel1 = null;
    public ImageViewWrapper _suserpreferences_print_morebrackets = null;
    public LabelWrapper _suserpreferences_print_morebrackets_tag = null;
    public ImageViewWrapper _suserpreferences_print_standings_onepage = null;
    public LabelWrapper _suserpreferences_print_standings_onepage_tag = null;
    public ImageViewWrapper _suserpreferences_print_standings_onepage_detail = null;
    public LabelWrapper _suserpreferences_print_standings_onepage_detail_tag = null;
    public ImageViewWrapper _suserpreferences_print_force2up = null;
    public LabelWrapper _suserpreferences_print_force2up_tag = null;
    public PanelWrapper _suserpreferences_print_options_subpanel2 = null;
    public ImageViewWrapper _suserpreferences_print_autoupload = null;
    public LabelWrapper _suserpreferences_print_autoupload_tag = null;
    public PanelWrapper _suserpreferences_sorting_options_panel = null;
    public LabelWrapper _suserpreferences_sortings_message = null;
    public PanelWrapper _suserpreferences_sortings_entries_panel = null;
    public LabelWrapper _suserpreferences_sorting_entries = null;
    public ImageViewWrapper _suserpreferences_sorting_entries_lanepos = null;
    public LabelWrapper _suserpreferences_sorting_entries_lanepos_tag = null;
    public ImageViewWrapper _suserpreferences_sorting_entries_teampos = null;
    public LabelWrapper _suserpreferences_sorting_entries_teampos_tag = null;
    public ImageViewWrapper _suserpreferences_sorting_entries_name = null;
    public LabelWrapper _suserpreferences_sorting_entries_name_tag = null;
    public ImageViewWrapper _suserpreferences_sorting_entries_namelast = null;
    public LabelWrapper _suserpreferences_sorting_entries_namelast_tag = null;
    public PanelWrapper _suserpreferences_sortings_scores_panel = null;
    public ctabs _mentriesscores_tab = null;

    /**
     * Every view and helper field is null until this runs, so it must come before building the
     * screen or handling any event. Calling it again replaces every wrapper with a fresh,
     * uninitialised one, which drops references to views built earlier. The flags go back to their
     * start values: enabled true, busy and loaded false. The empty string it returns is the usual
     * result for a sub with no return value.
     */
    public String _class_globals() throws Exception {
        rootView = new B4XViewWrapper();
        xui = new B4XViewWrapper.XUI();
        enabled = true;
        priv_busy = false;
        loaded = false;
        // The page name is the prefix in this page's log lines, so changing it changes what shows
        // up in the logs.
        _define_pagename = "pUserPreferences";
        // Zero is the starting value before any dropdown item has been clicked. Code that compares
        // against selectedItemId sees zero until the first selection.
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
        // The dropdown controller and text sizer come from the shared common package, while the
        // other helpers belong to this app. All of them are newly created here, so no state
        // carries over from an earlier screen.
        dropdownController = new cdropdown();
        textSizer = new ct8textsize();
        messageBox = new cmsgbox();
        pleaseWait = new cpleasewait();
        // Two separate tab controllers are kept so the entries/scores tabs and the
        // portrait/landscape tabs do not share selection state.
        _mentriesscores_tab = new ctabs();
        _mportraitlandscape_tab = new ctabs();
        // The working flag starts cleared so that the first action on a freshly set-up page is not
        // treated as already in progress.
        working = false;
        checkBox = new ccheckbox();
        radioButtons1 = new cradiobuttons();
        // Each radio group gets its own instance, because one shared instance would let a choice
        // in one group clear the others.
        radioButtons2 = new cradiobuttons();
        radioButtons3 = new cradiobuttons();
        radioButtons4 = new cradiobuttons();
        ime = new IME();
        return "";
    }

    /**
     * This starts the resumable screen builder and returns at its first wait, or when it finishes
     * if it never waits. Views it has not yet created may still be missing at that point. Callers
     * that need the finished screen must wait on the returned wrapper before touching the section
     * panels.
     */
    public Common.ResumableSubWrapper _create_screen(int _page, int _section) throws Exception {
        ResumableSub_Create_Screen screen = new ResumableSub_Create_Screen(this, _page, _section);
        // A null resume argument marks the first entry into the builder rather than a continuation
        // after a wait.
        screen.resume(ba, null);
        // Wrapping the builder lets the caller wait for it to complete instead of getting a result
        // right away.
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), screen);
    }

    /**
     * Called when the user picks an entry in the section dropdown. It logs the choice, rebuilds
     * the page for that section, and records which entry is current. Only one branch runs per
     * click.
     */
    public String _dropdown_itemclick(cdropdown._tdropdown_iteminfo _iteminfo) throws Exception {
        // The page name is a prefix so that log lines from different pages can be told apart. Both
        // the ID and the text are logged, which helps trace a click that matched no section.
        String s = Common.SmartStringFormatter("", _define_pagename) + "::DropDown_ItemClick -  ItemInfo ID:"
                + Common.SmartStringFormatter("", _iteminfo.ID) + " Text:"
                + Common.SmartStringFormatter("", _iteminfo.TextString);
        Colors colors = Common.Colors;
        Common.LogImpl("0186712065", s, -16776961);
        // Routing goes by exact, case-sensitive display text, not by ID. Renaming a dropdown entry
        // without changing the matching string here makes that section unreachable. Text that
        // matches nothing opens no section and only updates selectedItemId. A null TextString
        // throws here, after the log line has already been written.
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
        // The ID is recorded after the handler runs, even when the text matched no section. A
        // handler that reads selectedItemId still sees the previous selection.
        selectedItemId = _iteminfo.ID;
        return "";
    }
}
