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

/**
 * Page class for the user preferences screen. It holds the views of each options panel, plus
 * references to the shared helper modules it works with. It implements BA.SubDelegator so that
 * subs can be dispatched by name.
 */
public class puserpreferences extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Common __c = null;

	 public B4XViewWrapper rootView;
	 public B4XViewWrapper.XUI xui;
	 /**
	  * Only loaded is given an explicit false. As boolean fields, ready and busy are still false
	  * by Java default until code sets them.
	  */
	 public boolean ready, busy, loaded = false;
	 /**
	  * Starts empty rather than null, so string operations on the page name work before a name is
	  * assigned.
	  */
	 public String _define_pagename = "";
	 /**
	  * Zero until set, so any indexed lookup that uses it falls on the first entry by default.
	  */
	 public int pageIndex = 0;
	 public PanelWrapper _suserpreferences_mainpanel;
	 public ImageViewWrapper _suserpreferences_back;
	 public LabelWrapper _suserpreferences_title_tag;
	 public ImageViewWrapper _suserpreferences_howto;
	 public PanelWrapper _suserpreferences_dropdown;
	 public PanelWrapper _suserpreferences_general_options_panel;
	 public ImageViewWrapper _suserpreferences_number_keypad_image;
	 public ImageViewWrapper _suserpreferences_number_keypad;
	 public LabelWrapper _suserpreferences_number_keypad_tag;
	 public ImageViewWrapper _suserpreferences_smaller_number_keypad;
	 public LabelWrapper _suserpreferences_smaller_number_keypad_tag;
	 public ImageViewWrapper _suserpreferences_nobeeping;
	 public LabelWrapper _suserpreferences_nobeeping_tag;
	 public PanelWrapper _suserpreferences_cloudstorage_options_panel;
	 public LabelWrapper _suserpreferences_cloudstorage_koofrinfo;
	 public LabelWrapper _suserpreferences_cloudstorage_koofremail_tag;
	 public EditTextWrapper _suserpreferences_cloudstorage_koofremail;
	 public LabelWrapper _suserpreferences_cloudstorage_koofrpassword_tag;
	 /**
	  * The password field uses the advanced text field class instead of a plain EditTextWrapper,
	  * unlike the email field above it.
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
	 /**
	  * The print options are divided into two subpanels inside the print options panel. Controls
	  * 68 to 75 belong to the first subpanel and the auto-upload control belongs to the second.
	  */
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
	 /**
	  * Entries sorting and scores sorting each have their own panel, and each panel holds the same
	  * four choices: lane position, team position, name and last name. The two sets are separate
	  * fields, so each list can be sorted its own way.
	  */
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
	 /**
	  * Tab controls for the entries and scores layout. Each ImageViewWrapper option is paired with
	  * a LabelWrapper tag field holding its caption.
	  */
	 public PanelWrapper _suserpreferences_entriesscores_tab;
	 public PanelWrapper _suserpreferences_entriesscores_portraitlandscape_tab;
	 public PanelWrapper _suserpreferences_entriesscores_tabs_dropdown;
	 public PanelWrapper _suserpreferences_entriesscores_tabs_dropdown_rbs;
	 public ImageViewWrapper _suserpreferences_entriesscores_tabs;
	 public LabelWrapper _suserpreferences_entriesscores_tabs_tag;
	 public ImageViewWrapper _suserpreferences_entriesscores_dropdown;
	 public LabelWrapper _suserpreferences_entriesscores_dropdown_tag;
	 /**
	  * Holds the choice between scroll and resize for the portrait and landscape layout.
	  */
	 public PanelWrapper _suserpreferences_entriesscores_tabs_scrollresize_rbs;
	 public ImageViewWrapper _suserpreferences_entriesscores_pl_scroll;
	 public LabelWrapper _suserpreferences_entriesscores_pl_scroll_tag;
	 public ImageViewWrapper _suserpreferences_entriesscores_pl_resize;
	 public LabelWrapper _suserpreferences_entriesscores_pl_resize_tag;
	public cdropdown dropdownModule;
	public ct8textsize textSizer;
	public cmsgbox messageBox;
	public cpleasewait pleaseWait;
	/**
	 * Tab helper instances for the entries and scores tab and the portrait and landscape tab,
	 * separate from the panels declared above.
	 */
	public ctabs _mentriesscores_tab;
	public ctabs _mportraitlandscape_tab;
	/**
	 * Kept apart from ready, busy and loaded, so the hidden state can change without resetting the
	 * load state.
	 */
	public boolean hidden;
	public ccheckbox checkBox;
	/**
	 * Four independent radio button groups. Each one holds a separate set of mutually exclusive
	 * options, so a choice in one group does not clear a choice in another.
	 */
	public cradiobuttons radioGroup;
	public cradiobuttons radioGroup2;
	public cradiobuttons radioGroup3;
	public cradiobuttons radioGroup4;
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
	public xuiviewsutils xuiViewsUtils;

/**
 * Cache that maps a sub name to its reflected Method, so a by-name call does not repeat the
 * reflection lookup. Because it is static, every instance of this page shares one map.
 */
private static HashMap<String, Method> htSubs;
}
