/*
 * Shows a popup about one player in an event on the B4A Android runtime: a draggable panel with
 * name, lane, position, average, birth date and gender, plus tab pages for Alive In, Events,
 * Entries, Accounting and Stats. _initialize comes first: it resets every field through
 * _class_globals, loads the "splayerinfo" layout and styles the dropdowns and keypad fields.
 * buildPlayerInfo then creates one row per event type in panelLanes, typeInfos, enteredInList and
 * accountingList, and ShowPlayerInfoGame fills those rows for a player and shows rootPanel. Edits
 * are saved through cplayerrecord and reported to the owner through delayed cPlayerInfo_* calls.
 * Several fields alias one object.
 */
package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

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
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import android.graphics.drawable.Drawable;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4j.object.JavaObject;
import com.TorviRo.BOBsCommon.cpopupmenu;
import android.view.View;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/**
 * Implements BA.SubDelegator, so the runtime first offers each raised sub name to callSub below;
 * any name callSub answers with SubNotFound is left to the runtime's own lookup.
 */
public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first innerInitialize call loads the table of sub methods
     * once, and later instances pass the stored table into their BA instead of loading it again.
     */
    private static HashMap<String, Method> htSubs;

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Touch action codes, set in _class_globals to the Android values (down 0, up 1, move 2) and
 * compared with the action argument in the three touch handlers; all three are 0 until
 * _class_globals runs.
 */
public int _action_up = 0;
public int _action_move = 0;
public int _action_down = 0;

    //Root Panels
    public PanelWrapper rootPanel = null;
public anywheresoftware.b4a.objects.PanelWrapper panelTop = null;
public anywheresoftware.b4a.objects.PanelWrapper panelBottom = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_shadow = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_mainpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_dragbar_tag = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _spi_howto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _spi_repeat = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_playername = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_playername_list = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_playerfields = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_lp_lane = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_lp_lanetag = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_lp_posn = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_lp_posntag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_averagetag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_average = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_dob_tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_agepanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_gender_tag = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _spi_gender = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_tabs = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_typeinfopanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_typeinfotype = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_typeinfohcp = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_typeinfobp = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_typeinfocost = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _spi_typeinfotypes = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_aliveinpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_aliveintype = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_aliveinentries = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_aliveinalive = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _spi_alivein = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_enteredinpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_enteredintype = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_enteredinplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_enteredinsponsor = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_enteredintotal = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _spi_enteredin = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_statspanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statsentries = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statscost = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statsprofitloss = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statstotalplaces = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statstotaltag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_statstotalwinnings = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _spi_stats = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_playeraccountingpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_playeraccountingtype = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_playeraccountingplayer = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_playeraccountingsponsor = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_playeraccountingtotal = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _spi_playeraccountingtypes = null;
public anywheresoftware.b4a.objects.PanelWrapper _spi_stats_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_stats_place = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_stats_place_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spi_stats_place_winnings = null;
public anywheresoftware.b4a.objects.ButtonWrapper _spi_previous = null;
public anywheresoftware.b4a.objects.ButtonWrapper _spi_goback = null;
public anywheresoftware.b4a.objects.ButtonWrapper _spi_next = null;
public anywheresoftware.b4a.objects.PanelWrapper _spu_list_main = null;
public anywheresoftware.b4a.objects.PanelWrapper _spu_list_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _spu_list_dragbar_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _spu_list_title = null;
public anywheresoftware.b4a.objects.ListViewWrapper _spu_list_datalines = null;
public anywheresoftware.b4a.objects.ButtonWrapper _spu_list_ok = null;
/**
 * Host for the sPU_List popup layout. ShowEntries initializes it on first use and on later uses
 * detaches and empties it before loading the layout again, so only one copy of the popup views
 * exists at a time.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mloaded_pu_list_panel = null;
/**
 * True while the list popup is on screen; ShowEntries sets it when it has lines to show, and
 * _spu_list_ok_click clears it when the popup is closed.
 */
public boolean _mpu_list_showing = false;
public boolean isRefreshing = false;
public boolean showLanePosn = false;
public boolean isReady = false;
/**
 * Backgrounds for the paid cells, replaced by new drawables in _initialize. _updatepaidamounts
 * uses red for an unpaid amount, green for a paid one, clear where nothing is due, and gray for
 * cells that cannot be edited.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mpaid_red = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mpaid_green = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mpaid_clear = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _mpaid_gray = null;
public Object tag = null;
public boolean isEnabled = false;
public long sharedInt = 0L;
public int pageIndex = 0;
public int pageCount = 0;
public ctabs tabs = null;
public ct8textsize textSizer = null;
public cnumerickeypad _numerickeypad = null;
/**
 * Alive In row records. _class_globals points this field at the same List wrapper as aliveList, so
 * the rows buildPlayerInfo adds here are exactly the ones ShowPlayerInfoGame reads.
 */
public anywheresoftware.b4a.objects.collections.List panelLanes = null;
public anywheresoftware.b4a.objects.collections.List playerRows = null;
public anywheresoftware.b4a.objects.collections.List calendarItems = null;
/**
 * Accounting row records in display order. buildPlayerInfo adds one per event type and then one
 * more for the totals row, which the paid handlers, updateAccountingForTag and fillAccounting all
 * find at the last index.
 */
public anywheresoftware.b4a.objects.collections.List accountingList = null;
/**
 * Keypad field settings made in _initialize: primary for entry cells with callbacks named
 * cPlayerInfo_Field, secondary for the average cell with cPlayerInfo_Avg, and tertiary for paid
 * cells with Sponsors_Paid_Player.
 */
public cnumerickeypad._tkb_fieldinfo fieldInfoPrimary = null;
public cnumerickeypad._tkb_fieldinfo fieldInfoSecondary = null;
public cnumerickeypad._tkb_fieldinfo fieldInfoTertiary = null;
public boolean isLocked = false;
public boolean isDirty = false;
public boolean isSelected = false;
public boolean isFocused = false;
public boolean isHidden = false;
public boolean readOnly = false;
/**
 * Lane picker tied to the _spi_lp_lane panel; its "cPlayerInfo_Lane" prefix matches
 * _cplayerinfo_lane_itemclick, which saves the picked lane.
 */
public cdropdown laneDropdown = null;
public cdropdown dropdownA = null;
public cdropdown dropdownB = null;
public boolean isAgeChecked = false;
public boolean isSaving = false;
public boolean isDatePicked = false;
public boolean isPressed = false;
public boolean isActive = false;
public cdropdown._tdropdown_iteminfo selectedItem = null;
public float scaleX = 0f;
public float scaleY = 0f;
public boolean isDragging = false;
/**
 * Event record. buildPlayerInfo looks it up for the shown id and takes the lane list from it, and
 * several methods read its record id when they read or save a player's entries.
 */
public cfwrecord fwRecord = null;
public cfwtrecord fixtureTypeRecord = null;
public cmatchupsrecord matchupsRecord = null;
public caliveinrecord aliveinRecord = null;
/**
 * Record of the shown player, loaded by ShowPlayerInfoGame and read there for name, sex, lane,
 * position, average, birth date and stats; the paid handlers and saveEntered also read and save
 * entries through it.
 */
public cplayerrecord playerRecord = null;
public clovedoubles doublesRecord = null;
/**
 * Busy indicator handed in by _initialize. ShowEntries shows it while partners or opponents load
 * and waits on its token before it shows any result.
 */
public cpleasewait pleaseWait = null;
public cmsgbox messageBox = null;
public cdate dateHelper = null;
public cdate._sdatefields dateFields = null;
public anywheresoftware.b4a.objects.collections.List itemList = null;
/**
 * Gender toggle backgrounds, built from image pairs in _initialize: the first pairs the either
 * image with the male one, the second the male image with the female one; _pi_setgender and the
 * toggle handler choose between them.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable _mgenderstate_either_male = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _mgenderstate_male_female = null;
/**
 * Texts for the sponsor-name label: the prompt shown while a row has no sponsor, and the prefix
 * written before a sponsor ID that does not resolve to a valid sponsor.
 */
public String _define_press_to_select_sponsor = "";
public String _define_invalid_sponsorid = "";
public boolean isPleaseWaitShown = false;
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
public cgenfuncs _genfuncs = null;
public chowto howTo = null;
public cleaguesecretarydb leagueSecretaryDb = null;
public cmapstuff mapStuff = null;
public cmessages messages = null;
    /**
     * View the popup lives in, handed to _initialize; _layoutpanels sizes the base panel to it and
     * centres the main panel inside it.
     */
    public B4XViewWrapper parentView = null;
    /**
     * Same panel as rootPanel, aliased in _class_globals; _layoutpanels detaches it and adds it to
     * parentView again.
     */
    public PanelWrapper _basepanel = null;
    /**
     * Alias of textSizer; _layoutpanels adjusts the fixed labels through it.
     */
    public ct8textsize _textsize = null;
    public cnamesdb _namesdb = null;
    public cplayervsplayer _playervsplayer = null;
    public cpropercase _propercase = null;
    public cqrcode _qrcode = null;
    public creplay _replay = null;
    public ctournaments _tournaments = null;
    public ctree _tree = null;
    public cuserpreferences _userpreferences = null;
    public starter _starter = null;
    public b4xpages _b4xpages = null;
    public b4xcollections _b4xcollections = null;
    public chttpcodes _httpcodes = null;
    public httputils2service _httputils2service = null;
    public com.TorviRo.BOBsCommon.xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates this instance's BA on the first call only, then runs _class_globals on every call,
     * so each initialisation resets all fields to their defaults before _initialize sets anything
     * of its own.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            // The BA ties event raising to this object and to the shared sub table, which is still
            // null for the very first instance.
            this.ba = new BA(ba, this, htSubs, "com.TorviRo.BBS.cplayerinfo");
            // Loads the sub table from this class once and keeps it in the static field, so later
            // instances hand it to their BA directly.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked through reflection and the method returns;
        // otherwise it is raised as the "class_globals" event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", cplayerinfo.class).invoke(this, new Object[]{null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Starts the resumable paid handler. It runs until its first wait and continues later, so this
     * method returns before the payment is saved or drawn.
     */
    public void _accounting_playersponsor_paid(LabelWrapper wrapper, boolean z) throws Exception {
        new ResumableSub_Accounting_PlayerSponsor_Paid(this, wrapper, z).resume(ba, null);
    }

    /**
     * Click on a paid cell: starts the resumable click handler, which reads the tapped label from
     * Sender and may open the keypad so a payment can be typed.
     */
    public void _accounting_playersponsor_paid_click() throws Exception {
        new ResumableSub_Accounting_PlayerSponsor_Paid_Click(this).resume(ba, null);
    }

    /**
     * Long click on a paid cell pays or clears in one step: passing false makes the paid handler
     * toggle between the amount due and zero instead of reading a typed amount. It returns at
     * once; the payment finishes later.
     */
    public String _accounting_playersponsor_paid_longclick() throws Exception {
        _accounting_playersponsor_paid((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                (TextView) Common.Sender(ba)), false);
        return "";
    }

    // Attaches the base panel to the parent view, centres and fits the panels, then sets up the date field,
    // the numeric keypad and the label text sizes.
    public String _layoutpanels() throws Exception {
        // Detaches the base panel first so it can be added to parentView again; Android rejects
        // adding a view that still has a parent, and repeated layout passes would fail without
        // this.
        _basepanel.RemoveView();
        B4XViewWrapper wrapper = parentView;
        // Without a parent view only the heights below, the date field, keypad and label sizes are
        // set, and the panel stays detached.
        if (wrapper != null) {
            wrapper.AddView(_basepanel.getObject(),
                    Common.DipToCurrent(0), Common.DipToCurrent(0),
                    parentView.getWidth(),
                    parentView.getHeight());
            PanelWrapper wrapper1 = _spi_mainpanel;
            // Centres the main panel: with parent width 800 and panel width 600 the left edge is
            // (800 - 600) / 2 = 100; the top is worked out the same way from the heights.
            double d = parentView.getWidth() - _spi_mainpanel.getWidth();
            wrapper1.setLeft((int) (d / 2.0));
            PanelWrapper wrapper2 = _spi_mainpanel;
            double d1 = parentView.getHeight() - _spi_mainpanel.getHeight();
            wrapper2.setTop((int) (d1 / 2.0));
            // A panel larger than the parent gives a negative offset, which is clamped to 0 so the
            // top left corner and the drag bar stay on screen.
            if (_spi_mainpanel.getTop() < 0) {
                _spi_mainpanel.setTop(0);
            }
            if (_spi_mainpanel.getLeft() < 0) {
                _spi_mainpanel.setLeft(0);
            }
            // In landscape, shrink the main panel and its children to the parent's height
            if (cbbsglobals._shouldfitheight(ba) && parentView.getWidth()
                    > parentView.getHeight()
                    && _spi_mainpanel.getHeight() > parentView.getHeight()) {
                // i is the overflow. For a panel 700 high in a parent 600 high, i is 100: the
                // panel becomes 600, the three buttons sit 5 dip above its new bottom, and each
                // listed tab panel and scroll view loses 100.
                int i = _spi_mainpanel.getHeight() - parentView.getHeight();
                _spi_mainpanel.setHeight(parentView.getHeight());
                _spi_previous.setTop(_spi_mainpanel.getHeight() - (_spi_previous.getHeight() + Common.DipToCurrent(5)));
                _spi_goback.setTop(_spi_mainpanel.getHeight() - (_spi_goback.getHeight() + Common.DipToCurrent(5)));
                _spi_next.setTop(_spi_mainpanel.getHeight() - (_spi_next.getHeight() + Common.DipToCurrent(5)));
                PanelWrapper wrapper3 = _spi_aliveinpanel;
                wrapper3.setHeight(wrapper3.getHeight() - i);
                ScrollViewWrapper wrapper4 = _spi_alivein;
                wrapper4.setHeight(wrapper4.getHeight() - i);
                PanelWrapper wrapper5 = _spi_typeinfopanel;
                wrapper5.setHeight(wrapper5.getHeight() - i);
                ScrollViewWrapper wrapper6 = _spi_typeinfotypes;
                wrapper6.setHeight(wrapper6.getHeight() - i);
                PanelWrapper wrapper7 = _spi_enteredinpanel;
                wrapper7.setHeight(wrapper7.getHeight() - i);
                ScrollViewWrapper wrapper8 = _spi_enteredin;
                wrapper8.setHeight(wrapper8.getHeight() - i);
                PanelWrapper wrapper9 = _spi_statspanel;
                wrapper9.setHeight(wrapper9.getHeight() - i);
                PanelWrapper wrapper10 = _spi_playeraccountingpanel;
                wrapper10.setHeight(wrapper10.getHeight() - i);
            }
        }
        // Each tab panel is then stretched to end 5 dip above the Previous button, and its scroll
        // view fills the space below its header label. With Previous at top 500 and a panel top of
        // 100, the panel is 500 - 5 dip - 100 high.
        _spi_typeinfopanel.setHeight(_spi_previous.getTop() - Common.DipToCurrent(5) - _spi_typeinfopanel.getTop());
        // The scroll view height is the panel height less the bottom of the header: a header at
        // top 10 with height 30 leaves the panel height minus 40.
        _spi_typeinfotypes.setHeight(_spi_typeinfopanel.getHeight()
                - (_spi_typeinfotype.getTop() + _spi_typeinfotype.getHeight()));
        _spi_enteredinpanel.setHeight(_spi_previous.getTop() - Common.DipToCurrent(5) - _spi_enteredinpanel.getTop());
        _spi_enteredin.setHeight(_spi_enteredinpanel.getHeight()
                - (_spi_enteredintype.getTop() + _spi_enteredintype.getHeight()));
        _spi_playeraccountingpanel.setHeight(_spi_previous.getTop() - Common.DipToCurrent(5)
                - _spi_playeraccountingpanel.getTop());
        _spi_playeraccountingtypes.setHeight(_spi_playeraccountingpanel.getHeight()
                - (_spi_playeraccountingtype.getTop() + _spi_playeraccountingtype.getHeight()));
        _spi_aliveinpanel.setHeight(_spi_previous.getTop() - Common.DipToCurrent(5) - _spi_aliveinpanel.getTop());
        _spi_alivein.setHeight(_spi_aliveinpanel.getHeight()
                - (_spi_aliveintype.getTop() + _spi_aliveintype.getHeight()));
        // Adds a date picker inside the age panel. When it comes back initialized the picker is
        // shown and enabled and the age panel takes its size; the result is stored in dateFields
        // either way.
        if ((dateFields = dateHelper._adddatepicker((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _spi_agepanel.getObject()), 0, 0, Common.Null)).IsInitialized) {
            dateFields.Date_Panel.setEnabled(true);
            dateFields.Date_Panel.setVisible(true);
            dateFields.Date_Text.setEnabled(true);
            _spi_agepanel.setWidth(dateFields.Date_Panel.getWidth());
            _spi_agepanel.setHeight(dateFields.Date_Panel.getHeight());
        }
        // the date of birth handler reads the new date fields under this name
        dateFieldValues = dateFields;
        // Places the age panel 5 dip to the right of the birth date tag, after its width may have
        // changed above.
        _spi_agepanel.setLeft(_spi_dob_tag.getLeft() + _spi_dob_tag.getWidth() + Common.DipToCurrent(5));
        // The keypad is attached to the base panel with the user's keypad setting; this runs on
        // every layout pass, not only the first.
        _numerickeypad._initialize(ba, this,
                _basepanel.getObject(),
                cuserpreferences._getkeypadsetting(ba));
        // Each fixed label from the layout goes through the text sizer; the rows built later by
        // buildPlayerInfo are sized there instead.
        _textsize._adjustlabel(_spi_dragbar_tag.getObject());
        _textsize._adjustlabel(_spi_lp_lanetag.getObject());
        _textsize._adjustlabel(_spi_lp_posntag.getObject());
        _textsize._adjustlabel(_spi_averagetag.getObject());
        _textsize._adjustlabel(_spi_dob_tag.getObject());
        _textsize._adjustlabel(_spi_gender_tag.getObject());
        _textsize._adjustlabel(_spi_typeinfotype.getObject());
        _textsize._adjustlabel(_spi_typeinfohcp.getObject());
        _textsize._adjustlabel(_spi_typeinfobp.getObject());
        _textsize._adjustlabel(_spi_typeinfocost.getObject());
        _textsize._adjustlabel(_spi_aliveintype.getObject());
        _textsize._adjustlabel(_spi_aliveinentries.getObject());
        _textsize._adjustlabel(_spi_aliveinalive.getObject());
        _textsize._adjustlabel(_spi_enteredintype.getObject());
        _textsize._adjustlabel(_spi_enteredinplayer.getObject());
        _textsize._adjustlabel(_spi_enteredinsponsor.getObject());
        _textsize._adjustlabel(_spi_enteredintotal.getObject());
        _textsize._adjustlabel(_spi_playeraccountingtype.getObject());
        _textsize._adjustlabel(_spi_playeraccountingplayer.getObject());
        _textsize._adjustlabel(_spi_playeraccountingsponsor.getObject());
        _textsize._adjustlabel(_spi_playeraccountingtotal.getObject());
        return "";
    }
	/**
	 * Each flag is cleared at the start of its matching handler below.
	 */
	public boolean nextFlag = false;
	public boolean previousFlag = false;
	public boolean endedFlag = false;
	public boolean itemClickFlag = false;

	// Raises cPlayerInfo_Ended on the callback module, then finishes up
	public String  _ended() throws Exception {
		endedFlag = false;
		// The SubExists check lets owners without the sub skip it. CallSubDelayed queues the call,
		// so the owner's sub runs after this method returns and after _afterended has already
		// taken the popup off screen.
		if (owner != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,owner,"cPlayerInfo_Ended")) { 
			anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,owner,"cPlayerInfo_Ended");};
		_afterended();
		return "";
	}
	/**
	 * Forwards the Next button to the owner as cPlayerInfo_Next, queued like the other callbacks;
	 * nothing on the popup changes here.
	 */
	public String  _next() throws Exception {
		nextFlag = false;
		if (owner != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,owner,"cPlayerInfo_Next")) { 
			anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,owner,"cPlayerInfo_Next");};
		return "";
	}
	/**
	 * Passes the picked player item to the owner as cPlayerInfo_Players_ItemClick; reached from
	 * callSub and from the alias _cplayerinfo_players_itemclick.
	 */
	public String  _playersitemclick(cdropdown._tdropdown_iteminfo itemInfo) throws Exception {
		itemClickFlag = false;
		if (owner != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,owner,"cPlayerInfo_Players_ItemClick")) { 
			anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,owner,"cPlayerInfo_Players_ItemClick",itemInfo);};
		return "";
	}
	/**
	 * Forwards the Previous button to the owner as cPlayerInfo_Previous, queued.
	 */
	public String  _previous() throws Exception {
		previousFlag = false;
		if (owner != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,owner,"cPlayerInfo_Previous")) { 
			anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,owner,"cPlayerInfo_Previous");};
		return "";
	}
	public B4XViewWrapper laneView = null;
	public boolean showPlayerInfo = false;
	/**
	 * Resets every field: plain values to their defaults and object fields to new, uninitialized
	 * wrappers, lists and records. Later lines make some fields aliases of others, so writes
	 * through one name are seen through the other; removing an alias would split state that two
	 * parts of the class share.
	 */
	public String  _class_globals() throws Exception{
		// These match the Android touch action codes the touch handlers receive.
		_action_up = 1 ;
		_action_move = 2 ;
		_action_down = 0 ;
		laneView =new B4XViewWrapper(); 
		rootPanel =new anywheresoftware.b4a.objects.PanelWrapper(); 
		panelLanes =new anywheresoftware.b4a.objects.collections.List();
		_spi_shadow =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_mainpanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_dragbar_tag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_howto =new anywheresoftware.b4a.objects.ImageViewWrapper();
		_spi_repeat =new anywheresoftware.b4a.objects.ImageViewWrapper();
		_spi_playername =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_playername_list =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_playerfields =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_lp_lane =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_lp_lanetag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_lp_posn =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_lp_posntag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_averagetag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_average =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_dob_tag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_agepanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_gender_tag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_gender =new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
		_spi_tabs =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_typeinfopanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_typeinfotype =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_typeinfohcp =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_typeinfobp =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_typeinfocost =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_typeinfotypes =new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_spi_aliveinpanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_aliveintype =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_aliveinentries =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_aliveinalive =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_alivein =new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_spi_enteredinpanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_enteredintype =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_enteredinplayer =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_enteredinsponsor =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_enteredintotal =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_enteredin =new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_spi_statspanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_statsentries =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_statscost =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_statsprofitloss =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_statstotalplaces =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_statstotaltag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_statstotalwinnings =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_stats =new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_spi_playeraccountingpanel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_playeraccountingtype =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_playeraccountingplayer =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_playeraccountingsponsor =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_playeraccountingtotal =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_playeraccountingtypes =new anywheresoftware.b4a.objects.ScrollViewWrapper();
		_spi_stats_panel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spi_stats_place =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_stats_place_tag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_stats_place_winnings =new anywheresoftware.b4a.objects.LabelWrapper();
		_spi_previous =new anywheresoftware.b4a.objects.ButtonWrapper();
		_spi_goback =new anywheresoftware.b4a.objects.ButtonWrapper();
		_spi_next =new anywheresoftware.b4a.objects.ButtonWrapper();
		_spu_list_main =new anywheresoftware.b4a.objects.PanelWrapper();
		_spu_list_panel =new anywheresoftware.b4a.objects.PanelWrapper();
		_spu_list_dragbar_tag =new anywheresoftware.b4a.objects.LabelWrapper();
		_spu_list_title =new anywheresoftware.b4a.objects.LabelWrapper();
		_spu_list_datalines =new anywheresoftware.b4a.objects.ListViewWrapper();
		_spu_list_ok =new anywheresoftware.b4a.objects.ButtonWrapper();
		_mloaded_pu_list_panel =new anywheresoftware.b4a.objects.PanelWrapper();
		_mpu_list_showing = false;
		// showPlayerInfo starts true; showLanePosn stays false until setInputsEnabled sets it.
		showPlayerInfo = true;
		showLanePosn = false;
		enabled = false;
		_mpaid_red =new ColorDrawable();
		_mpaid_green =new ColorDrawable();
		_mpaid_clear =new ColorDrawable();
		_mpaid_gray =new ColorDrawable();
		lock = new Object();
		initialized = false;
		lastEventTime = (long) (-1);
		// Minimum size of 50 dip, converted to pixels for the current screen density.
		minSize = Common.DipToCurrent(50);
		selectedIndex = 0;
		tabs =new com.TorviRo.BBS.ctabs();
		textSizer =new com.TorviRo.BOBsCommon.ct8textsize();
		// This keypad and the sizer made two lines below are replaced by new instances further
		// down, so only the later ones end up in use.
		keypad =new com.TorviRo.BBS.cnumerickeypad();
		lanesList =new anywheresoftware.b4a.objects.collections.List();
		playersList =new anywheresoftware.b4a.objects.collections.List();
		fieldsList =new anywheresoftware.b4a.objects.collections.List();
		// accountingList is created here but made ready only in _initialize, before
		// buildPlayerInfo adds rows to it.
		accountingList =new anywheresoftware.b4a.objects.collections.List();
		fieldInfoPrimary =new com.TorviRo.BBS.cnumerickeypad._tkb_fieldinfo();
		fieldInfoSecondary =new com.TorviRo.BBS.cnumerickeypad._tkb_fieldinfo();
		fieldInfoTertiary =new com.TorviRo.BBS.cnumerickeypad._tkb_fieldinfo();
		readOnly = false;
		tabsVisible = false;
		aliveVisible = false;
		enteredVisible = false;
		statsVisible = false;
		accountingVisible = false;
		laneDropdown =new com.TorviRo.BOBsCommon.cdropdown();
		typeDropdown =new com.TorviRo.BOBsCommon.cdropdown();
		posnDropdown = new com.TorviRo.BOBsCommon.cdropdown();
		playersDropdown = new com.TorviRo.BOBsCommon.cdropdown();
		numberDropdown = new com.TorviRo.BOBsCommon.cdropdown();
		pendingItems = new anywheresoftware.b4a.objects.collections.List();
		oneOrTheOther = new anywheresoftware.b4a.objects.collections.List();
		sortDropdown =new com.TorviRo.BOBsCommon.cdropdown();
		dropdownOpen = false;
		dropdownEnabled = false;
		dropdownFocused = false;
		dropdownLocked = false;
		dropdownChecked = false;
		dropdownItem =new com.TorviRo.BOBsCommon.cdropdown._tdropdown_iteminfo();
		startX = (float) (-1);
		startY = (float) (-1);
		enabledFlag = true;
		// The records are created here and initialised with the BA in _initialize.
		fwRecord =new com.TorviRo.BBS.cfwrecord();
		fwtRecord =new com.TorviRo.BBS.cfwtrecord();
		matchupsRecord =new com.TorviRo.BBS.cmatchupsrecord();
		aliveinRecord =new com.TorviRo.BBS.caliveinrecord();
		playerRecord =new com.TorviRo.BBS.cplayerrecord();
		sponsorRecord =new com.TorviRo.BBS.clovedoubles();
		pleaseWait =new com.TorviRo.BBS.cpleasewait();
		msgBox =new com.TorviRo.BBS.cmsgbox();
		dateHelper =new com.TorviRo.BBS.cdate();
		dateFields =new com.TorviRo.BBS.cdate._sdatefields();
		dataList =new anywheresoftware.b4a.objects.collections.List();
		_mgenderstate_either_male =new anywheresoftware.b4a.objects.drawable.StateListDrawable();
		_mgenderstate_male_female =new anywheresoftware.b4a.objects.drawable.StateListDrawable();
		_define_press_to_select_sponsor = "Press to select sponsor";
		_define_invalid_sponsorid = "Invalid SponsorID:";
		loading = false;
		// the keypad, sizer, records, lists and views the later lines read under other names
		keypad = new cnumerickeypad();
		_numerickeypad = keypad;
		textSizer = new com.TorviRo.BOBsCommon.ct8textsize();
		_textsize = textSizer;
		// currentFw is the same object as fwRecord; the average handler reads isInverted through
		// this name.
		currentFw = fwRecord;
		// fwtRecordHelper is the same object as fwtRecord, so ShowPlayerInfoGame, reading through
		// fwtRecordHelper, sees the same record buildPlayerInfo loads.
		fwtRecordHelper = fwtRecord;
		// dateField and dateFieldValues alias dateHelper and dateFields; the birth date handler
		// reads through these names.
		dateField = dateHelper;
		dateFieldValues = dateFields;
		// aliveList is made ready here and panelLanes is pointed at the same wrapper.
		aliveList = new List();
		aliveList.Initialize();
		panelLanes = aliveList;
		// the type rows and entry rows, one list each under all their names
		typeInfos = new List();
		// typeInfoList is the name ShowPlayerInfoGame and _spi_repeat_click read; typeInfos is the
		// name buildPlayerInfo fills.
		typeInfos.Initialize();
		typeInfoList = typeInfos;
		// The Entries rows under four names: enteredInList for buildPlayerInfo and
		// _spi_repeat_click, enteredEntries for the field done handler, _enteredins for
		// _updateenteredcounts and enteredList for ShowPlayerInfoGame.
		enteredInList = new List();
		enteredInList.Initialize();
		enteredEntries = enteredInList;
		_enteredins = enteredInList;
		enteredList = enteredInList;
		primaryDropdown = new com.TorviRo.BOBsCommon.cdropdown();
		levelDropdown = new com.TorviRo.BOBsCommon.cdropdown();
		_genderdropdown = new com.TorviRo.BOBsCommon.cdropdown();
		statsView = new B4XViewWrapper();
		statsPanel = new anywheresoftware.b4a.objects.PanelWrapper();
		anchorView = new B4XViewWrapper();
		hostView = new B4XViewWrapper();
		_pageview = new B4XViewWrapper();
		// _basepanel and rootPanel are one panel, so the layout pass moves the same panel
		// _initialize loaded the layout into.
		_basepanel = rootPanel;
		_loopdetail = new anywheresoftware.b4a.objects.PanelWrapper();
		return "";
	}
    
       /**
        * One Alive In row: FWID and FWTID name the event type, AliveIn and AliveInEnteredIn are
        * the row's two labels, and AliveTimes and EnteredIn are counts filled by
        * ShowPlayerInfoGame. A tap opens the entries popup only when EnteredIn is above 0.
        */
       public static class _tpi_alivein{
		public boolean IsInitialized;
		public long FWID;
		public long FWTID;
		public LabelWrapper AliveIn;
		public int AliveTimes;
		public LabelWrapper AliveInEnteredIn;
		public int EnteredIn;
        /**
         * Resets the values and gives the label fields new wrappers; buildPlayerInfo then points
         * them at the row's real labels.
         */
        public void Initialize() {
            IsInitialized = true;
            FWID = 0L;
            FWTID = 0L;
            AliveIn = new LabelWrapper();
            AliveTimes = 0;
            AliveInEnteredIn = new LabelWrapper();
            EnteredIn = 0;
        }
		@Override
		 public String toString() {
			 // Text form for logging, built from the public fields.
			 return BA.TypeToString(this, false);
		 }}
/**
 * Tag on Entries buttons and Accounting cells: the column the cell belongs to (player, sponsor or
 * total), its row index in iLoop and its event type. Handlers also accept a plain number tag and
 * treat it as the row index with every column flag false.
 */
public static class _tpi_taginfo{
		public boolean IsInitialized;
		public boolean IsPlayer;
		public boolean IsSponsor;
		public boolean IsTotal;
		public long TypeID;
		public int iLoop;
        public void Initialize() {
            IsInitialized = true;
            iLoop = 0;
            IsPlayer = false;
            IsSponsor = false;
            IsTotal = false;
            TypeID = 0L;
        }
		@Override
		 public String toString() {
			 return BA.TypeToString(this, false);
		 }}
/**
 * Id of the player shown; ShowPlayerInfoGame sets it, and several handlers treat -1 as no player.
 */
public long _playerid = 0;
public List enteredEntries = null;
/**
 * When true, the entry done handler also saves the typed count itself through saveEntered.
 */
public boolean flagSaveOnEntry = false;
/**
 * Set through setRecalledFromPanel. The entry done handler sends its negation as the callback's
 * Reopen and then clears it, so only the first change after a recall carries Reopen false.
 */
public boolean reopenPending = false;
/**
 * Pick which refresh follows an entry change; the first true flag wins, and every refresh path
 * ends in refreshEntries, which runs the show again.
 */
public boolean modeA = false;
public boolean modeB = false;
public boolean modeC = false;
public boolean modeD = false;
public cfwrecord currentFw = null;
/**
 * Keypad done callback for the average cell. It reads the number from the label, not from iAvg,
 * accepts 1 to 300, saves it on a freshly loaded record and tells the owner; any other value only
 * signals bad input.
 */
public String _cplayerinfo_avg_ondone(LabelWrapper seed,String iAvg) throws Exception{
if (_playerid==-1) { 
 return "";};
// Example: the label shows "180", so _avg is 180; with an inverted record 300 - 180 = 120 is
// stored, otherwise 180.
int _avg = (int) cgenfuncs.textToNumber(ba, seed.getText());
if (_avg>=1 && _avg<=300) { 
cplayerrecord _tempPR = new cplayerrecord();
_tempPR._initialize(ba);
// A player record that does not load ends the call quietly: nothing is saved and the owner is not
// told.
if (!_tempPR._loadplayerrecord(_playerid)) { 
 return "";};
// An inverted FW record stores the average as 300 minus the entered value
_tempPR.setAverage(currentFw.isInverted()==anywheresoftware.b4a.keywords.Common.True ? (int) (300-_avg) : _avg);
_tempPR.save();
// The owner gets the player id, queued to run after this handler.
if (owner != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,owner,"cPlayerInfo_AvgChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,owner,"cPlayerInfo_AvgChanged",(Object)(_playerid));
 };
 }else {
// Out of range, such as 0 or 301: the record stays unchanged.
cgenfuncs.signalInvalidInput(ba);
 };
return "";
}
/**
 * Click target for rootPanel, which was initialised with the "cPlayerInfo" event prefix; it does
 * nothing.
 */
public String _cplayerinfo_click() throws Exception{
return "";
}
/**
 * Touch handler of the transparent panel over each Alive In row. It acts only on release: the
 * panel's tag must be a row index within panelLanes, and that row must hold at least one entry,
 * before the entries popup opens for its type without sponsor entries. It returns false on every
 * path.
 */
public boolean _cplayerinfo_entries_alivein_touch(int Action,float X,float Y) throws Exception{
cplayerinfo._tpi_alivein tempPAI = null;
anywheresoftware.b4a.objects.PanelWrapper aPan = new anywheresoftware.b4a.objects.PanelWrapper();
int iLane = 0;
if (Action!=_action_up) { 
 return false;};
aPan = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the touched row panel, whose tag buildPlayerInfo set to the row index.
aPan.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(aPan.getTag()))==anywheresoftware.b4a.keywords.Common.False) { 
 return false;};
iLane = (int)(BA.ObjectToNumber(aPan.getTag()));
// A tag of -1 or one at or past the list size returns without acting.
if (iLane<0 || iLane>=panelLanes.getSize()) { 
 return false;};
tempPAI = (cplayerinfo._tpi_alivein)(panelLanes.Get(iLane));
if (tempPAI.EnteredIn<=0) { 
 return false;};
// Example: a tap on row 2 whose record holds FWTID 17 and EnteredIn 3 lists the partners or
// opponents for type 17.
showEntries(tempPAI.FWID,tempPAI.FWTID,false);
return false;
}
/**
 * Keypad next-field callback for entry cells; left empty, so moving between fields does nothing
 * extra.
 */
public String _cplayerinfo_field_nextfield(LabelWrapper field,String iText) throws Exception{
return "";
}
/**
 * Keypad done callback for an Entries cell. It finds the row from the button's tag, tells the
 * owner the typed value, optionally saves it, clears reopenPending and refreshes per mode. When
 * the owner has no cPlayerInfo_EnteredChanged sub nothing is sent, saved or refreshed.
 */
public String _cplayerinfo_field_ondone(LabelWrapper field,String iText) throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper tempBtn = null;
cplayerinfo._tpi_taginfo tempPTI = null;
int i = 0;
cplayerinfo._tpi_enteredin tempPEI = null;
pfwentries._tid_callback tempControl = null;
tempBtn = new anywheresoftware.b4a.objects.ButtonWrapper();
// The cell is a Button, so the label wrapper the keypad passes in is rewrapped as a button to read
// its tag and text.
tempBtn.setObject((android.widget.Button)(field.getObject()));
tempPTI = new cplayerinfo._tpi_taginfo();
tempPTI.Initialize();
// The tag holds either a full tag info or only the row index
if (tempBtn.getTag() instanceof cplayerinfo._tpi_taginfo) { 
tempPTI = (cplayerinfo._tpi_taginfo)(tempBtn.getTag());
 }else {
tempPTI.iLoop = (int)(BA.ObjectToNumber(tempBtn.getTag()));
 };
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(tempPTI.iLoop))==anywheresoftware.b4a.keywords.Common.False) { 
 return "";};
// The index must fall within the Entries rows; enteredEntries is the same list buildPlayerInfo
// fills.
if (tempPTI.iLoop<0 || tempPTI.iLoop>=enteredEntries.getSize()) { 
 return "";};
i = tempPTI.iLoop;
tempPEI = (cplayerinfo._tpi_enteredin)(enteredEntries.Get(i));
if (owner != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,owner,"cPlayerInfo_EnteredChanged")) { 
// The callback names the type, the player, the typed text and whether the player or sponsor column
// changed. Example: a player tag on row 2 with text "3" sends row 2's FWTID, Entered "3" and
// IsPlayer true.
tempControl = new pfwentries._tid_callback();
tempControl.Initialize();
// Example: after setRecalledFromPanel(true, ...) reopenPending is true, so this first callback
// carries Reopen false; the flag is cleared below, so later callbacks carry true.
tempControl.Reopen = anywheresoftware.b4a.keywords.Common.Not(reopenPending);
tempControl.FWTID = tempPEI.FWTID;
tempControl.PlayerID = _playerid;
tempControl.Entered = tempBtn.getText();
tempControl.IsPlayer = tempPTI.IsPlayer;
tempControl.SponsorID = tempPEI.SponsorID;
anywheresoftware.b4a.keywords.Common.LogImpl("028639264","cPlayerInfo: Reopen:"+BA.ObjectToString(tempControl.Reopen),0);
// Queued, so the owner handles the change after this handler has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,owner,"cPlayerInfo_EnteredChanged",(Object)(tempControl));
if (flagSaveOnEntry) { 
saveEntered(tempPEI.FWTID,tempBtn.getText(),tempPTI);
 };
reopenPending = anywheresoftware.b4a.keywords.Common.False;
// At most one refresh runs; with none of the four flags set the rows keep their current text.
if (modeA) { 
refreshEntries();
 }else if(modeB) { 
refreshSummary();
 }else if(modeC) { 
refreshLanes();
 }else if(modeD) { 
refreshForItem(selectedItem);
 };
 };
return "";
}
public String _cplayerinfo_field_prevfield(LabelWrapper field,String iText) throws Exception{
return "";
}
/** A tap on an entry cell shows the keypad for it; the count typed comes back to cPlayerInfo_Field_OnDone. */
public String _cplayerinfo_playersponsorentries_click() throws Exception{
// Sender is the tapped button; a Button is a TextView on Android, so it can be wrapped as a label
// for the keypad.
_numerickeypad._addfield((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(ba)), fieldInfoPrimary);
return "";
}
/**
 * Lane picker item click: parses the item text as the lane number, saves it on a freshly loaded
 * record and tells the owner. Example: item text "12" stores lane 12; a player record that does
 * not load saves nothing.
 */
public String _cplayerinfo_lane_itemclick(cdropdown._tdropdown_iteminfo noInfo) throws Exception{
// Nothing happens while no player is shown.
if (_playerid==-1) { 
 return "";};
cplayerrecord _tempPR = new cplayerrecord();
 _tempPR._initialize(ba);
if (!_tempPR._loadplayerrecord(_playerid)) { 
 return "";};
_tempPR.setLane((int) (BA.ObjectToNumber(noInfo.TextString)));
_tempPR.save();
if (owner != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,owner,"cPlayerInfo_LaneChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,owner,"cPlayerInfo_LaneChanged",(Object)(_playerid));
 };
return "";
}
/** A position picked from the list is saved, as a lane is (Quick Add's Posn does the same). */
public String _cplayerinfo_posn_itemclick(cdropdown._tdropdown_iteminfo noInfo) throws Exception{
if (_playerid==-1) { 
 return "";};
cplayerrecord _tempPR = new cplayerrecord();
 _tempPR._initialize(ba);
if (!_tempPR._loadplayerrecord(_playerid)) { 
 return "";};
// The position list offers "0" to "9", so the stored position is one of those digits.
_tempPR._setposition((int) (BA.ObjectToNumber(noInfo.TextString)));
_tempPR.save();
if (owner != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,owner,"cPlayerInfo_PosnChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,owner,"cPlayerInfo_PosnChanged",(Object)(_playerid));
 };
return "";
}

/** The lanes the setup page takes: 0, the league's lanes and 99 (subs), or 0 to 99 where the league sets none. */
public List _getlanelist() throws Exception{
// The list from getFwEntries becomes lanesList and gets "99" added at its end, so "99" is the last
// lane the picker offers.
lanesList = fwRecord.getFwEntries();
lanesList.Add((Object)("99"));
return lanesList;
}

/**
 * Module that receives the cPlayerInfo_* callbacks, set by _initialize.
 */
public Object owner = null;
public boolean modal = false;

/**
 * Set to -1 by _initialize.
 */
public long pendingId = 0L;

/**
 * Height of each generated row: 40 dip on large screens and 50 dip otherwise; the cells inside are
 * 6 dip shorter.
 */
public int rowHeight = 0;

/**
 * Mode passed to _initialize, kept as given.
 */
public int mode = 0;
public cnumerickeypad keypad = null;
public List typeInfoList = null;
public List aliveList = null;
public List enteredList = null;

/**
 * Sets the popup up: innerInitialize must run first because _class_globals resets every field. The
 * layout is loaded with rootPanel briefly on the parent, the helpers are initialised against
 * parentView, the lists and drawables are prepared, _layoutpanels puts the panel back, and the
 * keypad field settings and three dropdowns are made. The popup stays hidden until a show.
 */
public String _initialize(BA ba, Object owner, B4XViewWrapper parentView, boolean readOnly, cpleasewait PleaseWait, int Mode) throws Exception {
innerInitialize(ba);

this.parentView = parentView;
// The message box and records need the BA made by innerInitialize.
msgBox._initialize(this.ba, this.parentView);
playerRecord._initialize(this.ba);
fwRecord._initialize(this.ba);
fwtRecord._initialize(this.ba);
matchupsRecord._initialize(this.ba);
aliveinRecord._initialize(this.ba);

dataChanged = false;
loading = false;
saving = false;
editing = false;
shown = false;
this.mode = Mode;
this.pleaseWait = PleaseWait;
// pendingItems and playersList were created by _class_globals and are made ready here.
pendingItems.Initialize();
this.owner = owner;
playersList.Initialize();

// The "cPlayerInfo" prefix routes rootPanel's events to matching subs such as _cplayerinfo_click.
rootPanel.Initialize(this.ba, "cPlayerInfo");

// Added at full parent size so the layout loads against the parent's dimensions.
this.parentView.AddView(rootPanel.getObject(), Common.DipToCurrent(0), Common.DipToCurrent(0), this.parentView.getWidth(), this.parentView.getHeight());

// Loading the layout fills the _spi_* view fields with the layout's views, which every later step
// uses.
rootPanel.LoadLayout("splayerinfo", this.ba);

// After this the panel has no parent until _layoutpanels adds it back below.
rootPanel.RemoveView();

// The shadow panel covers the whole parent.
_spi_shadow.setLeft((int) (0));
_spi_shadow.setTop((int) (0));
_spi_shadow.setWidth((int) (this.parentView.getWidth()));
_spi_shadow.setHeight((int) (this.parentView.getHeight()));

// The date helper gets this class as callback target and the "PlayerInfo_DOB" prefix, which
// matches _playerinfo_dob_enterpressed.
dateHelper._initialize(this.ba, this.parentView, this, "PlayerInfo_DOB");

// The tab pages live in _spi_tabs; the user data marks them as panel pages.
tabs._initialize(this.ba, this, "Tabs", false);
tabs.setUserData(Common.createMap(new Object[]{tabs._parm_userdata_ispanelpage, true}));
tabs.setPanel((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new  B4XViewWrapper(), _spi_tabs.getObject()));

// The five scroll views get the shared scroll style only when cbbsglobals.isEnabled reports true.
if (cbbsglobals.isEnabled(this.ba)) {
    cgenfuncs.applyScrollStyle(this.ba, _spi_typeinfotypes);
    cgenfuncs.applyScrollStyle(this.ba, _spi_alivein);
    cgenfuncs.applyScrollStyle(this.ba, _spi_enteredin);
    cgenfuncs.applyScrollStyle(this.ba, _spi_stats);
    cgenfuncs.applyScrollStyle(this.ba, _spi_playeraccountingtypes);
}

// Kept hidden and disabled until ShowPlayerInfoGame shows it.
rootPanel.setEnabled(false);
rootPanel.setVisible(false);
// Initialize gives each shared list wrapper a new empty list; aliases hold the same wrapper, so
// they see the emptied list too.
typeInfoList.Initialize();
aliveList.Initialize();
enteredList.Initialize();
accountingList.Initialize();
// Paid backgrounds, each built with the same two dip sizes: red with a red edge, green with a
// matching edge, clear with a transparent edge and light gray with a transparent edge.
_mpaid_red = cgenfuncs.createPaidDrawable(this.ba, Common.Colors.Red, Common.DipToCurrent(5), Common.DipToCurrent(2), Common.Colors.Red);
_mpaid_green = cgenfuncs.createPaidDrawable(this.ba, Common.Colors.RGB(0, 100, 0), Common.DipToCurrent(5), Common.DipToCurrent(2), Common.Colors.RGB(0, 100, 0));
_mpaid_clear = cgenfuncs.createPaidDrawable(this.ba, Common.Colors.ARGB(0, 255, 255, 255), Common.DipToCurrent(5), Common.DipToCurrent(2), Common.Colors.Transparent);
_mpaid_gray = cgenfuncs.createPaidDrawable(this.ba, Common.Colors.LightGray, Common.DipToCurrent(5), Common.DipToCurrent(2), Common.Colors.Transparent);

// The toggle starts on the either background, tagged "Either", until a show sets the player's sex.
_mgenderstate_either_male = cgenfuncs.createGenderState(this.ba, new Object[]{"UC", "sex_male_female.png", "sex_male.png"});
_mgenderstate_male_female = cgenfuncs.createGenderState(this.ba, new Object[]{"UC", "sex_male.png", "sex_female.png"});

_spi_gender.setBackground(_mgenderstate_either_male.getObject());
_spi_gender.setTag((Object)("Either"));

// Skipped when the sizer is already initialised.
if (!textSizer._initialized) {
textSizer._initialize(this.ba);
}
// the panel goes back on the parent, hidden until the show brings it to the front
_layoutpanels();
// Lets _resize_playeinfo act; before this it does nothing.
layoutReady = true;

pendingId = -1L;

// rowHeight must be set before buildPlayerInfo, which places every generated row by it.
if (cbbsglobals.isLargeScreen(this.ba)) {
rowHeight = Common.DipToCurrent(40);
} else {
rowHeight = Common.DipToCurrent(50);
}

buildFieldStyles();

// Keypad colour drawables: royal blue for editable text, blue for read-only, steel for info, and
// lilac and the alternate steel with the average corner radius for the average cell.
cnumerickeypad._tkb_colordrawable colDrawText = keypad.createColorDrawable(ccolors.royalBlue, ccolors.cornerRadius);
cnumerickeypad._tkb_colordrawable colDrawEdit = keypad.createColorDrawable(ccolors.blue, ccolors.cornerRadius);
cnumerickeypad._tkb_colordrawable colDrawInfo = keypad.createColorDrawable(ccolors.steel, ccolors.cornerRadius);
cnumerickeypad._tkb_colordrawable colDrawAvgText = keypad.createColorDrawable(ccolors.lilac, ccolors.avgCornerRadius);
cnumerickeypad._tkb_colordrawable colDrawAvgInfo = keypad.createColorDrawable(ccolors.steelAlt, ccolors.avgCornerRadius);

// Read-only mode keeps the same callback prefix but uses the edit drawable and a different text
// colour; editable is its inverse.
this.readOnly = readOnly;
editable = Common.Not(readOnly);
if (readOnly) {
fieldInfoPrimary = keypad.createFieldInfo(false, false, false, ccolors.whiteAlt2, colDrawEdit, ccolors.whiteAlt,  colDrawInfo, "cPlayerInfo_Field");
} else {
fieldInfoPrimary = keypad.createFieldInfo(false, false, false, ccolors.whiteAlt3, colDrawText, ccolors.whiteAlt, colDrawInfo, "cPlayerInfo_Field");
}
// The repeat image, which enters last week's entries again, is shown and enabled only when editable.
_spi_repeat.setVisible((boolean)(editable));
_spi_repeat.setEnabled((boolean)(editable));

fieldInfoSecondary = keypad.createFieldInfo(false, false, false, ccolors.whiteAlt2, colDrawAvgText, ccolors.whiteAlt,  colDrawAvgInfo, "cPlayerInfo_Avg");
// Paid cells get the paid colour for both drawables, white text and the "Sponsors_Paid_Player"
// prefix, which matches _sponsors_paid_player_ondone.
fieldInfoTertiary = keypad._newfieldinfo(false, true, false, Common.Colors.White, keypad._newcolordrawable(ccolors.paidFieldColor, ccolors.cornerRadius), ccolors.white, keypad._newcolordrawable(ccolors.paidFieldColor, ccolors.cornerRadius), "Sponsors_Paid_Player");
// the paid cell's keypad takes the paid field's settings
fieldInfo = fieldInfoTertiary;

// The lane picker shows its list over parentView and reports to this class; addPanelPair ties it
// to the _spi_lp_lane panel inside rootPanel.
laneDropdown._initialize(this.ba, this.parentView, this, "cPlayerInfo_Lane", true, cbbsglobals.isLargeScreen(this.ba));
laneDropdown.setBorder(laneDropdown._maketdropdown_border(ccolors.white, Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.darkGray));
laneDropdown.setTextStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
laneDropdown.setAltTextStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.gray, ccolors.white, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
laneDropdown.setTextStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
laneDropdown.addPanelPair(_spi_lp_lane, rootPanel);
laneDropdown.setSpacing(5);

// The position picker is set up like the lane picker and tied to _spi_lp_posn.
posnDropdown._initialize(this.ba, this.parentView, this, "cPlayerInfo_Posn", true, cbbsglobals.isLargeScreen(this.ba));
posnDropdown.setBorder(posnDropdown._maketdropdown_border(ccolors.white, Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.darkGray));
posnDropdown.setTextStyle(laneDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
posnDropdown.setAltTextStyle(posnDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.gray, ccolors.white, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
posnDropdown.setTextStyle(posnDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
posnDropdown.addPanelPair(_spi_lp_posn, rootPanel);
posnDropdown.setSpacing(5);

// The players picker is set up the same way, tied to _spi_playername_list, with spacing 8 instead
// of 5.
playersDropdown._initialize(this.ba, this.parentView, this, "cPlayerInfo_Players", true, cbbsglobals.isLargeScreen(this.ba));
playersDropdown.setBorder(playersDropdown._maketdropdown_border(ccolors.white, Common.DipToCurrent(5), Common.DipToCurrent(2), ccolors.darkGray));
playersDropdown.setTextStyle(playersDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
playersDropdown.setAltTextStyle(playersDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.gray, ccolors.white, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
playersDropdown.setTextStyle(playersDropdown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.white, ccolors.dropdownBlue, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Gravity.CENTER));
playersDropdown.addPanelPair(_spi_playername_list, rootPanel);
playersDropdown.setSpacing(8);

return "";
}

// True when the label holds a non-zero number or "yes".
public boolean _hasvalue(LabelWrapper _lbl) throws Exception{
// Examples: " 3 " gives true, "0" false, "yes" true, "" false and "abc" false.
if (_lbl.getText().length()>0) { 
final String _value = _lbl.getText().trim();
if (Common.IsNumber(_value)) { 
return !_value.equals(BA.NumberToString(0));
 }
if ((_value.toLowerCase()).equalsIgnoreCase("yes")) { 
return true;
 }
 }
return false;
 }

/**
 * Returns the modal flag as stored.
 */
public boolean  Is_Modal() throws Exception{
return modal;
}

	public B4XViewWrapper statsView = null;

	public PanelWrapper statsPanel = null;

	/**
	 * buildPlayerInfo sets this to -1 at the start of each build.
	 */
	public long selectedId = 0l;

	/**
	 * Passed to tabs.setCurrentPage at the end of buildPlayerInfo; with its default of 0 the first
	 * tab is selected.
	 */
	public int rowGap = 0;

	public List typeInfos = null;

	public List enteredInList = null;

	/**
	 * Set from buildPlayerInfo's arguments; showStats may then be forced false when stats cannot
	 * be shown, and showAccounting makes the show fill the Accounting rows.
	 */
	public boolean showAliveIn = false;

	public boolean showEntries = false;

	public boolean showAccounting = false;

    //Module Variables
    public boolean showStats = false;

	/**
	 * Builds the tab pages and empty rows for event _id; player data is filled later by
	 * ShowPlayerInfoGame. Alive In and Events/Entries exclude each other, Alive In taking
	 * precedence. The Stats tab needs the user preference, _showstats and a player record that
	 * loads for _id. Row lists are cleared first so each list index equals the row's index.
	 */
	public String buildPlayerInfo(long _id, boolean _showaliveinn, boolean _showentries, boolean _showstats,
			boolean _showaccounting, boolean _recalledfrompanel) throws Exception {
		List typeIds = new List();
		// Boxed zero passed to the buttons' setPadding through JavaObject, which takes Object
		// arguments.
		Integer zero = 0;
		// One drawable with the same colour at both ends, shared as background by every player and
		// sponsor button built below.
		ColorDrawable entriesBackground = (ColorDrawable) AbsObjectWrapper.ConvertToWrapper(new ColorDrawable(),
				(Drawable) cgenfuncs.createGradient(ba, Colors.RGB(0, 127, 127), Colors.RGB(0, 127, 127),
						Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		tabs.clearPages();
		selectedId = -1L;
		showAliveIn = _showaliveinn;
		showEntries = _showentries;
		showAccounting = _showaccounting;
		showStats = _showstats;
		// the show fills the Events and Entries rows built here
		showTypeInfo = _showentries;
		// the show fills the Alive In rows built here
		resizeNeeded = _showaliveinn;
		// The tag names the view; the average text gets its own colour.
		_spi_average.setTag("sPI_Average");
		_spi_average.setTextColor(ccolors.averageTextColor);
		// Both the recall flag and the reopen permission come from the one argument.
		setRecalledFromPanel(_recalledfrompanel, _recalledfrompanel);
		fwRecord._existsrecord(_id);
		laneDropdown.clearItems();
		// The lane list is refilled from the event on each build.
		laneDropdown._addall_list(_getlanelist());
		// The dropdown width is fitted to the sample text "99", so two-digit lanes fit.
		laneDropdown.fitWidthToText(laneDropdown.getLabel(), "99", Common.Null);
		posnDropdown.clearItems();
		// The position dropdown always offers the digits 0 to 9.
		posnDropdown._addall_array(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" });

		// Example: with _showaliveinn and _showentries both true only the Alive In page is added.
		if (_showaliveinn) {
			tabs.addPage("Alive In", _spi_aliveinpanel.getObject());
		} else if (_showentries) {
			tabs.addPage("Events", _spi_typeinfopanel.getObject());
			tabs.addPage("Entries", _spi_enteredinpanel.getObject());
		}
		if (_showaccounting) {
			tabs.addPage("Accounting", _spi_playeraccountingpanel.getObject());
		}
		// Example: the preference on and _showstats true but no player record for _id leaves
		// showStats false and no Stats tab.
		if (cuserpreferences.isStatsEnabled(ba) && _showstats) {
			if (!statsPanel.IsInitialized()) {
				statsPanel.Initialize(ba, "");
			}
			// The stats layout is loaded with statsPanel briefly inside statsView so its views get
			// sizes, then the panel is detached again.
			statsPanel.RemoveAllViews();
			statsView.AddView(statsPanel.getObject(), 0, 0, statsView.getWidth(), statsView.getHeight());
			statsPanel.LoadLayout("sPI_Stats", ba);
			statsPanel.RemoveView();

			cplayerrecord cpl = new cplayerrecord();
			cpl._initialize(ba);
			if (cpl._loadplayerrecord(_id)) {
				tabs.addPage("Stats", _spi_statspanel.getObject());
			} else {
				showStats = false;
			}
		} else {
			showStats = false;
		}

		// Pages are laid out once all are added; statsEnabled keeps the final stats decision for
		// the show.
		tabs.layoutPages();
		statsEnabled = showStats;

		// Type ids for the event; the Entries section below swaps in its own list, and the
		// Accounting section uses whichever list is current.
		typeIds = fwtRecord._getfwtypeids(_id, false);
		// The row content panels are emptied before new rows are added to them.
		_spi_enteredin.getPanel().RemoveAllViews();
		_spi_alivein.getPanel().RemoveAllViews();
		_spi_typeinfotypes.getPanel().RemoveAllViews();
		_spi_playeraccountingtypes.getPanel().RemoveAllViews();
		// Example: rowHeight 50 dip gives 3 dip padding and 44 dip cells placed 3 dip below the
		// row top.
		int rowPadding = Common.DipToCurrent(3);
		int cellHeight = rowHeight - rowPadding * 2;
		int textSize;
		int boldTextSize;
		// Small screens use 16 for plain text and 14 for bold cells; others use 20 and 22.
		if (cbbsglobals.isSmallScreen(ba)) {
			textSize = 16;
			boldTextSize = 14;
		} else {
			textSize = 20;
			boldTextSize = 22;
		}
		// Cleared so a rebuild keeps no records for rows that no longer exist.
		panelLanes.Clear();
		typeInfos.Clear();
		enteredInList.Clear();
		accountingList.Clear();

		if (_showaliveinn) {
			// Keep only the types that load and in which the player is still alive
			for (int _ri = typeIds.getSize() - 1; _ri >= 0; _ri--) {
				// Walks backward so RemoveAt never shifts an entry not yet checked. Example: with
				// 4 ids, removing index 2 leaves indices 1 and 0 unchanged for the next steps.
				if (!fwtRecord._loadrecord(BA.ObjectToLongNumber(typeIds.Get(_ri)))) {
					typeIds.RemoveAt(_ri);
				} else if (aliveinRecord._existsforfw(fwtRecord._getfwid(), fwtRecord._getfwtypeid())) {
					typeIds.RemoveAt(_ri);
				}
			}
			// Each remaining type gets a row at its list index: _ri 2 with rowHeight 50 sits at y
			// 100.
			int lastIndex = typeIds.getSize() - 1;
			for (int _ri = 0; _ri <= lastIndex; _ri++) {
				PanelWrapper _p = new PanelWrapper();
				LabelWrapper typeLabel = new LabelWrapper();
				LabelWrapper enteredLabel = new LabelWrapper();
				LabelWrapper aliveLabel = new LabelWrapper();
				PanelWrapper touchPanel = new PanelWrapper();
				if (fwtRecord._loadrecord(BA.ObjectToLongNumber(typeIds.Get(_ri)))
						&& !aliveinRecord._existsforfw(fwtRecord._getfwid(), fwtRecord._getfwtypeid())) {
					_p.Initialize(ba, "");
					_p.setTag(_ri);
					// Odd and even rows alternate colours.
					if (_ri % 2 == 1) {
						_p.setColor(ccolors.oddRowColor);
					} else {
						_p.setColor(ccolors.evenRowColor);
					}
					_spi_alivein.getPanel().AddView(_p.getObject(), 0, _ri * rowHeight,
							_spi_enteredin.getWidth(), rowHeight);

					typeLabel.Initialize(ba, "");
					typeLabel.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
					typeLabel.setTextColor(Colors.Black);
					typeLabel.setTextSize(textSize);
					typeLabel.setText(BA.ObjectToCharSequence(fwtRecord._getname()));
					typeLabel.setTag(_ri);
					typeLabel.setPadding(new int[] { Common.DipToCurrent(5), 0, 0, 0 });
					typeLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 2));
					_p.AddView(typeLabel.getObject(), 0, rowPadding, _spi_aliveintype.getWidth(), cellHeight);

					enteredLabel.Initialize(ba, "");
					enteredLabel.setGravity(Gravity.CENTER);
					enteredLabel.setTextColor(Colors.Black);
					enteredLabel.setTextSize(textSize);
					enteredLabel.setText(BA.ObjectToCharSequence(""));
					enteredLabel.setTag(_ri);
					enteredLabel.setPadding(new int[] { Common.DipToCurrent(5), 0, 0, 0 });
					enteredLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 2));
					enteredLabel.setPadding(new int[] { 0, 0, 0, 0 });
					_p.AddView(enteredLabel.getObject(), _spi_aliveinentries.getLeft(), rowPadding,
							_spi_aliveinentries.getWidth(), cellHeight);

					aliveLabel.Initialize(ba, "");
					aliveLabel.setGravity(Gravity.CENTER);
					aliveLabel.setTextColor(Colors.Black);
					aliveLabel.setTextSize(textSize);
					aliveLabel.setTag(_ri);
					aliveLabel.setPadding(new int[] { 0, 0, 0, 0 });
					_p.AddView(aliveLabel.getObject(), _spi_aliveinalive.getLeft(), rowPadding,
							_spi_aliveinalive.getWidth() - Common.DipToCurrent(5), cellHeight);

					// The transparent touch panel is added last so it lies over the labels and
					// receives the row's touches; its prefix matches
					// _cplayerinfo_entries_alivein_touch and its tag is the row index.
					touchPanel.Initialize(ba, "cPlayerInfo_Entries_AliveIn");
					touchPanel.setColor(Colors.Transparent);
					touchPanel.setTag(_ri);
					_p.AddView(touchPanel.getObject(), 0, 0, _p.getWidth(), _p.getHeight());

					// The row record keeps the row's labels so the show can write counts into them
					// without searching the views.
					_tpi_alivein _tpi_a = new _tpi_alivein();
					_tpi_a.Initialize();
					_tpi_a.FWID = fwtRecord._getfwid();
					_tpi_a.FWTID = fwtRecord._getfwtypeid();
					_tpi_a.AliveInEnteredIn = enteredLabel;
					_tpi_a.AliveIn = aliveLabel;
					panelLanes.Add(_tpi_a);
				}
			}
			// The scroll content height is rows times rowHeight; requestLayout asks Android to
			// measure again so the new height takes effect.
			_spi_alivein.getPanel().setHeight(typeIds.getSize() * rowHeight);
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _spi_alivein.getPanel().getObject()))
					.RunMethod("requestLayout", (Object[]) Common.Null);
		}

		if (_showentries) {
			// The Sponsor header appears only when the options use sponsors.
			if (cbbsglobals.options.usesSponsors()) {
				_spi_enteredinsponsor.setText(BA.ObjectToCharSequence("Sponsor"));
			} else {
				_spi_enteredinsponsor.setText(BA.ObjectToCharSequence(""));
			}
			// buildEntries returns the type list used from here on and the one-or-the-other groups
			// that each row links to below.
			cfwrecord._tbuildentries _fwtentries = fwRecord.buildEntries("PI", typeIds);
			typeIds = _fwtentries.FWTypesList;
			oneOrTheOther = _fwtentries.OneOrTheOther;
			int lastIndex = typeIds.getSize() - 1;
			int _height = 0;
			// Each type gives an Events row at _ri * rowHeight and an Entries row at the running
			// _height, which grows by one or two row heights.
			for (int _ri = 0; _ri <= lastIndex; _ri++) {
				if (fwtRecord._loadrecord(BA.ObjectToLongNumber(typeIds.Get(_ri)))) {
					_tpi_typeinfo _tpi_tinfo = new _tpi_typeinfo();
					PanelWrapper _p = new PanelWrapper();
					LabelWrapper typeLabel = new LabelWrapper();
					LabelWrapper hcpLabel = new LabelWrapper();
					LabelWrapper bpLabel = new LabelWrapper();
					LabelWrapper costLabel = new LabelWrapper();
					_p.Initialize(ba, "");
					_p.setTag(_ri);
					// Parity is shared so an Events row and its Entries row get the same colour.
					int parity = _ri % 2;
					if (parity == 1) {
						_p.setColor(ccolors.oddRowColor);
					} else {
						_p.setColor(ccolors.evenRowColor);
					}
					_spi_typeinfotypes.getPanel().AddView(_p.getObject(), 0, _ri * rowHeight,
							_spi_typeinfotypes.getWidth(), rowHeight);

					typeLabel.Initialize(ba, "");
					typeLabel.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
					typeLabel.setTextColor(Colors.Black);
					typeLabel.setTextSize(textSize);
					typeLabel.setText(BA.ObjectToCharSequence(fwtRecord._getname()));
					typeLabel.setTag(_ri);
					typeLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 2));
					typeLabel.setPadding(new int[] { Common.DipToCurrent(5), 0, 0, 0 });
					_p.AddView(typeLabel.getObject(), _spi_typeinfotype.getLeft(), rowPadding,
							_spi_typeinfotype.getWidth(), cellHeight);
					textSizer.setViewPadding(typeLabel.getObject(), Common.DipToCurrent(5), 0, 0, 0);

					hcpLabel.Initialize(ba, "");
					hcpLabel.setGravity(Gravity.CENTER);
					hcpLabel.setTextColor(Colors.Black);
					hcpLabel.setTextSize(textSize);
					hcpLabel.setTag(_ri);
					_p.AddView(hcpLabel.getObject(), _spi_typeinfohcp.getLeft(), rowPadding,
							_spi_typeinfohcp.getWidth(), cellHeight);

					bpLabel.Initialize(ba, "");
					bpLabel.setGravity(Gravity.CENTER);
					bpLabel.setTextColor(Colors.Black);
					bpLabel.setTextSize(textSize);
					bpLabel.setTag(_ri);
					_p.AddView(bpLabel.getObject(), _spi_typeinfobp.getLeft(), rowPadding,
							_spi_typeinfobp.getWidth(), cellHeight);

					costLabel.Initialize(ba, "");
					costLabel.setGravity(Gravity.CENTER);
					costLabel.setTextColor(Colors.Black);
					costLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
					costLabel.setTextSize(boldTextSize);
					costLabel.setTag(_ri);
					// The type cost appears in the Events row as money text.
					costLabel.setText(BA.ObjectToCharSequence(cgenfuncs.formatMoney(ba, fwtRecord._gettypecost(), false)));
					_p.AddView(costLabel.getObject(), _spi_typeinfocost.getLeft(), rowPadding,
							_spi_typeinfocost.getWidth() - Common.DipToCurrent(5), cellHeight);

					// The record keeps the handicap and bonus labels that the show fills for the
					// player.
					_tpi_tinfo.Initialize();
					_tpi_tinfo.FWTID = BA.ObjectToLongNumber(typeIds.Get(_ri));
					_tpi_tinfo.TypeInfoBP = bpLabel;
					_tpi_tinfo.TypeInfoHCP = hcpLabel;
					typeInfos.Add(_tpi_tinfo);

					PanelWrapper _pi = new PanelWrapper();
					LabelWrapper enteredTypeLabel = new LabelWrapper();
					ButtonWrapper playerButton = new ButtonWrapper();
					PanelWrapper playerTouchPanel = new PanelWrapper();
					PanelWrapper sponsorTouchPanel = new PanelWrapper();
					ButtonWrapper sponsorButton = new ButtonWrapper();
					LabelWrapper totalLabel = new LabelWrapper();
					LabelWrapper sponsorNameLabel = new LabelWrapper();
					_pi.Initialize(ba, "");
					_pi.setTag(_ri);
					if (parity == 1) {
						_pi.setColor(ccolors.oddRowColor);
					} else {
						_pi.setColor(ccolors.evenRowColor);
					}
					// Rows with a sponsor get a second line for the sponsor name
					int _pass;
					if (fwtRecord.isSponsorsAllowed() && cbbsglobals.options.usesSponsors()) {
						_spi_enteredin.getPanel().AddView(_pi.getObject(), 0, _height, _spi_enteredin.getWidth(),
								rowHeight * 2);
						_pass = rowHeight * 2;
					} else {
						_spi_enteredin.getPanel().AddView(_pi.getObject(), 0, _height, _spi_enteredin.getWidth(),
								rowHeight);
						_pass = rowHeight;
					}
					// Example: three types with sponsors only on the second and rowHeight 50 give
					// tops 0, 50 and 150 and a content height of 200.
					_height += _pass;

					enteredTypeLabel.Initialize(ba, "");
					enteredTypeLabel.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
					enteredTypeLabel.setTextColor(Colors.Black);
					enteredTypeLabel.setTextSize(textSize);
					enteredTypeLabel.setText(BA.ObjectToCharSequence(fwtRecord._getname()));
					enteredTypeLabel.setTag(_ri);
					enteredTypeLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 2));
					enteredTypeLabel.setPadding(new int[] { Common.DipToCurrent(5), 0, 0, 0 });
					_pi.AddView(enteredTypeLabel.getObject(), _spi_enteredintype.getLeft(), rowPadding,
							_spi_enteredintype.getWidth(), cellHeight);
					textSizer.setViewPadding(enteredTypeLabel.getObject(), Common.DipToCurrent(5), 0, 0, 0);

					// The three tags share the row index and type id but each marks one column, so
					// a handler can tell which cell it got.
					_tpi_taginfo playerTag = new _tpi_taginfo();
					_tpi_taginfo sponsorTag = new _tpi_taginfo();
					_tpi_taginfo totalTag = new _tpi_taginfo();
					playerTag.Initialize();
					playerTag.iLoop = _ri;
					playerTag.IsPlayer = true;
					playerTag.TypeID = fwtRecord._getfwtypeid();
					sponsorTag.Initialize();
					sponsorTag.iLoop = _ri;
					sponsorTag.IsSponsor = true;
					sponsorTag.TypeID = fwtRecord._getfwtypeid();
					totalTag.Initialize();
					totalTag.iLoop = _ri;
					totalTag.IsTotal = true;
					totalTag.TypeID = fwtRecord._getfwtypeid();

					// The prefix matches _cplayerinfo_playersponsorentries_click, which opens the
					// keypad on the tapped button; the keypad's done callback then reaches
					// _cplayerinfo_field_ondone.
					playerButton.Initialize(ba, "cPlayerInfo_PlayerSponsorEntries");
					playerButton.setGravity(Gravity.CENTER);
					playerButton.setTextColor(Colors.White);
					playerButton.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
					playerButton.setTextSize(boldTextSize);
					playerButton.setTag(playerTag);
					playerButton.setBackground(entriesBackground.getObject());
					_pi.AddView(playerButton.getObject(), _spi_enteredinplayer.getLeft() + Common.DipToCurrent(5),
							rowPadding, _spi_enteredinplayer.getWidth() - Common.DipToCurrent(10), cellHeight);

					sponsorButton.Initialize(ba, "cPlayerInfo_PlayerSponsorEntries");
					sponsorButton.setGravity(Gravity.CENTER);
					sponsorButton.setTextColor(Colors.White);
					sponsorButton.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
					sponsorButton.setTextSize(boldTextSize);
					sponsorButton.setTag(sponsorTag);
					sponsorButton.setBackground(entriesBackground.getObject());
					_pi.AddView(sponsorButton.getObject(), _spi_enteredinsponsor.getLeft() + Common.DipToCurrent(5),
							rowPadding, _spi_enteredinsponsor.getWidth() - Common.DipToCurrent(10), cellHeight);

					totalLabel.Initialize(ba, "");
					totalLabel.setGravity(Gravity.CENTER);
					totalLabel.setTextColor(Colors.Black);
					totalLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
					totalLabel.setTextSize(boldTextSize);
					totalLabel.setTag(totalTag);
					totalLabel.setText(BA.ObjectToCharSequence(""));
					_pi.AddView(totalLabel.getObject(), _spi_enteredintotal.getLeft(), rowPadding,
							_spi_enteredintotal.getWidth(), cellHeight);

					((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), playerButton.getObject()))
							.RunMethod("setPadding", new Object[] { zero, zero, zero, zero });
					((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), sponsorButton.getObject()))
							.RunMethod("setPadding", new Object[] { zero, zero, zero, zero });

					// Rows whose type allows sponsors, while sponsors are in use, get a
					// sponsor-name label on the second line and a touch panel over the sponsor
					// button.
					if (fwtRecord.isSponsorsAllowed() && cbbsglobals.options.usesSponsors()) {
						sponsorNameLabel.Initialize(ba, "cPlayerInfo_PlayerSponsorName");
						sponsorNameLabel.setGravity(Gravity.CENTER);
						sponsorNameLabel.setTextColor(Colors.Blue);
						sponsorNameLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
						sponsorNameLabel.setTextSize(12.0F);
						sponsorNameLabel.setText(BA.ObjectToCharSequence(_define_press_to_select_sponsor));
						sponsorNameLabel.setBackground(cgenfuncs.createBorder(ba, Colors.Transparent,
								Common.DipToCurrent(5), Common.DipToCurrent(2), Colors.Black).getObject());
						// The sponsor label starts a third of the way in: a row 600 wide gives
						// 200, so the label sits at 200 minus 5 dip with width 400, on the second
						// line at rowHeight + 2 dip.
						int sponsorLeft = (int) (_pi.getWidth() / 6.0 * 2.0);
						_pi.AddView(sponsorNameLabel.getObject(), sponsorLeft - Common.DipToCurrent(5),
								rowHeight + Common.DipToCurrent(2), _pi.getWidth() - sponsorLeft, cellHeight);

						sponsorTouchPanel.Initialize(ba, "cPlayerInfo_PlayerSponsorEntries_EnteredIn");
						sponsorTouchPanel.setColor(Colors.Transparent);
						// The "~" before the row number sets this tag apart from the player touch
						// panel's plain row number.
						sponsorTouchPanel.setTag("~" + BA.NumberToString(_ri));
						_pi.AddView(sponsorTouchPanel.getObject(),
								_spi_enteredinsponsor.getLeft() + Common.DipToCurrent(5), rowPadding,
								_spi_enteredinsponsor.getWidth() - Common.DipToCurrent(10), cellHeight);
					}

					playerTouchPanel.Initialize(ba, "cPlayerInfo_PlayerSponsorEntries_EnteredIn");
					playerTouchPanel.setColor(Colors.Transparent);
					playerTouchPanel.setTag(_ri);
					_pi.AddView(playerTouchPanel.getObject(), _spi_enteredinplayer.getLeft() + Common.DipToCurrent(5),
							rowPadding, _spi_enteredinplayer.getWidth() - Common.DipToCurrent(10), cellHeight);

					_tpi_enteredin _tpi_e = new _tpi_enteredin();
					_tpi_e.Initialize();
					_tpi_e.FWID = fwtRecord._getfwid();
					_tpi_e.FWTID = fwtRecord._getfwtypeid();
					// The row remembers the type's bracket, multiple-entry and doubles options for
					// later handlers.
					_tpi_e.Brackets = fwtRecord._istype_bracket();
					_tpi_e.MultipleEntries = fwtRecord._isoption_multipleentriesallowed();
					_tpi_e.LoveDoubles = fwtRecord._issubtype_lovedoubles();
					_tpi_e.MysteryDoubles = fwtRecord._isoption_brackets_mysterydoubles();
					_tpi_e.PlayerEntries = playerButton;
					if (fwtRecord.isSponsorsAllowed() && cbbsglobals.options.usesSponsors()) {
						_tpi_e.SponsorName = sponsorNameLabel;
						// The label's tag is the row record, which _sponsorname_click reads; the
						// sponsor menu is then built with that tag as its preselected value.
						sponsorNameLabel.setTag(_tpi_e);
						_tpi_e.Sponsors = loadSponsors(sponsorNameLabel);
					}
					_tpi_e.SponsorEntries = sponsorButton;
					_tpi_e.TotalEntries = totalLabel;

					_tpi_e.OneOrTheOther.Initialize();
					final BA.IterableList choices = oneOrTheOther;
					final int choiceCount = choices.getSize();
					// Finds the first group for this row's type; the group points at this row if
					// it has none yet, and the row gets a copy of the whole group list. Example:
					// groups for types 10 and 11 and a row for type 11 link that group to the row,
					// and the row's list holds both groups.
					for (int choiceIndex = 0; choiceIndex < choiceCount; choiceIndex++) {
						_tpi_oneortheother _tpi_o = (_tpi_oneortheother) choices.Get(choiceIndex);
						if (_tpi_e.FWTID == _tpi_o.TypeID) {
							if (!_tpi_o.EnteredIn.IsInitialized) {
								_tpi_o.EnteredIn = _tpi_e;
							}
							_tpi_e.OneOrTheOther.AddAll(oneOrTheOther);
							break;
						}
					}

					enteredInList.Add(_tpi_e);
				}
			}

			// Events content is one rowHeight per type; Entries content is the accumulated
			// _height.
			_spi_typeinfotypes.getPanel().setHeight(typeIds.getSize() * rowHeight);
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
					_spi_typeinfotypes.getPanel().getObject())).RunMethod("requestLayout", (Object[]) Common.Null);
			_spi_enteredin.getPanel().setHeight(_height);
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _spi_enteredin.getPanel().getObject()))
					.RunMethod("requestLayout", (Object[]) Common.Null);
		}

		if (_showaccounting) {
			if (cbbsglobals.options.usesSponsors()) {
				_spi_playeraccountingsponsor.setText(BA.ObjectToCharSequence("Sponsor"));
			} else {
				_spi_playeraccountingsponsor.setText(BA.ObjectToCharSequence(""));
			}
			int typeCount = typeIds.getSize();
			boolean isTotalsRow = false;
			// One pass beyond the last type adds the totals row
			for (int _ri = 0; _ri <= typeCount; _ri++) {
				int _gap = Common.DipToCurrent(3);
				PanelWrapper _p = new PanelWrapper();
				LabelWrapper typeLabel = new LabelWrapper();
				LabelWrapper playerDue = new LabelWrapper();
				LabelWrapper sponsorDue = new LabelWrapper();
				LabelWrapper totalDue = new LabelWrapper();
				LabelWrapper playerPaid = new LabelWrapper();
				LabelWrapper sponsorPaid = new LabelWrapper();
				LabelWrapper totalPaid = new LabelWrapper();
				// The pass with _ri equal to the type count builds the totals row. Example: three
				// types give rows 0 to 2 plus totals at 3, each two row heights tall at y = _ri *
				// 2 * rowHeight.
				if (_ri == typeIds.getSize()) {
					isTotalsRow = true;
				}
				// The totals row loads no record, so the type-dependent values set below come from
				// the last record loaded.
				if (isTotalsRow || fwtRecord._loadrecord(BA.ObjectToLongNumber(typeIds.Get(_ri)))) {
					_p.Initialize(ba, "");
					_p.setTag(_ri);
					if (!isTotalsRow) {
						if (_ri % 2 == 1) {
							_p.setColor(ccolors.oddRowColor);
						} else {
							_p.setColor(ccolors.evenRowColor);
						}
					} else {
						// The totals row is light gray with a blue border instead of the
						// alternating colours.
						_p.setColor(Colors.LightGray);
						_p.setBackground(cgenfuncs.createBorder(ba, Colors.LightGray, 0, 2, Colors.Blue).getObject());
					}
					_spi_playeraccountingtypes.getPanel().AddView(_p.getObject(), 0, _ri * (rowHeight * 2),
							_spi_playeraccountingtypes.getWidth(), rowHeight * 2);

					typeLabel.Initialize(ba, "");
					typeLabel.setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
					typeLabel.setTextColor(Colors.Black);
					if (!isTotalsRow) {
						typeLabel.setText(BA.ObjectToCharSequence(fwtRecord._getname()));
						typeLabel.setTextSize(textSize);
					} else {
						typeLabel.setText(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(Common.Chr(0X00ab)))
								+ "  Totals  " + BA.ObjectToString(Character.valueOf(Common.Chr(0X00bb)))));
						typeLabel.setTextSize(boldTextSize);
					}
					typeLabel.setTag(_ri);
					typeLabel.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 2));
					typeLabel.setPadding(new int[] { Common.DipToCurrent(5), 0, 0, 0 });
					_p.AddView(typeLabel.getObject(), _spi_playeraccountingtype.getLeft(), _gap,
							_spi_playeraccountingtype.getWidth(), cellHeight * 2);
					textSizer.setViewPadding(typeLabel.getObject(), Common.DipToCurrent(5), 0, 0, 0);

					_tpi_taginfo playerTag = new _tpi_taginfo();
					_tpi_taginfo sponsorTag = new _tpi_taginfo();
					_tpi_taginfo totalTag = new _tpi_taginfo();
					playerTag.Initialize();
					playerTag.iLoop = _ri;
					playerTag.IsPlayer = true;
					playerTag.TypeID = fwtRecord._getfwtypeid();
					sponsorTag.Initialize();
					sponsorTag.iLoop = _ri;
					sponsorTag.IsSponsor = true;
					sponsorTag.TypeID = fwtRecord._getfwtypeid();
					totalTag.Initialize();
					totalTag.iLoop = _ri;
					totalTag.IsTotal = true;
					totalTag.TypeID = fwtRecord._getfwtypeid();

					// Due amounts are right-aligned on the first line of the row; paid amounts go
					// on the second line.
					playerDue.Initialize(ba, "");
					playerDue.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					playerDue.setTextColor(Colors.Black);
					playerDue.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					playerDue.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					playerDue.setTextSize(textSize);
					playerDue.setTag(playerTag);
					_p.AddView(playerDue.getObject(), _spi_playeraccountingplayer.getLeft() + Common.DipToCurrent(4),
							_gap, _spi_playeraccountingplayer.getWidth() - Common.DipToCurrent(8), cellHeight);

					sponsorDue.Initialize(ba, "");
					sponsorDue.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					sponsorDue.setTextColor(Colors.Black);
					sponsorDue.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					sponsorDue.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					sponsorDue.setTextSize(textSize);
					sponsorDue.setTag(sponsorTag);
					_p.AddView(sponsorDue.getObject(), _spi_playeraccountingsponsor.getLeft() + Common.DipToCurrent(4),
							_gap, _spi_playeraccountingsponsor.getWidth() - Common.DipToCurrent(8), cellHeight);

					totalDue.Initialize(ba, "");
					totalDue.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					totalDue.setTextColor(Colors.Black);
					totalDue.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					totalDue.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					totalDue.setTextSize(textSize);
					totalDue.setTag(totalTag);
					_p.AddView(totalDue.getObject(), _spi_playeraccountingtotal.getLeft() + Common.DipToCurrent(4),
							_gap, _spi_playeraccountingtotal.getWidth() - Common.DipToCurrent(8), cellHeight);

					// Paid labels start one row height plus the gap below the row top.
					int paidTop = rowHeight + _gap;

					// The prefix matches the paid click and long-click handlers, which read the
					// tag to find the column and row.
					playerPaid.Initialize(ba, "Accounting_PlayerSponsor_Paid");
					playerPaid.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					playerPaid.setTextColor(Colors.White);
					playerPaid.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					playerPaid.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					playerPaid.setTextSize(textSize);
					playerPaid.setTag(playerTag);
					_p.AddView(playerPaid.getObject(), _spi_playeraccountingplayer.getLeft() + Common.DipToCurrent(4),
							paidTop, _spi_playeraccountingplayer.getWidth() - Common.DipToCurrent(8), cellHeight);

					sponsorPaid.Initialize(ba, "Accounting_PlayerSponsor_Paid");
					sponsorPaid.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					sponsorPaid.setTextColor(Colors.White);
					sponsorPaid.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					sponsorPaid.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					sponsorPaid.setTextSize(textSize);
					sponsorPaid.setTag(sponsorTag);
					_p.AddView(sponsorPaid.getObject(), _spi_playeraccountingsponsor.getLeft() + Common.DipToCurrent(4),
							paidTop, _spi_playeraccountingsponsor.getWidth() - Common.DipToCurrent(8), cellHeight);

					totalPaid.Initialize(ba, "Accounting_PlayerSponsor_Paid");
					totalPaid.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					totalPaid.setTextColor(Colors.White);
					totalPaid.setPadding(new int[] { 0, 0, Common.DipToCurrent(5), 0 });
					totalPaid.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, 3));
					totalPaid.setTextSize(textSize);
					totalPaid.setTag(totalTag);
					_p.AddView(totalPaid.getObject(), _spi_playeraccountingtotal.getLeft() + Common.DipToCurrent(4),
							paidTop, _spi_playeraccountingtotal.getWidth() - Common.DipToCurrent(8), cellHeight);

					// Only the type id and cost are set here; entries, amounts and balances are
					// filled by fillAccounting during the show.
					_tpi_accounting _tpi_acc = new _tpi_accounting();
					_tpi_acc.Initialize();
					_tpi_acc.FWTID = fwtRecord._getfwtypeid();
					_tpi_acc.Cost = fwtRecord._gettypecost();
					_tpi_acc.PlayerPaidOut = playerPaid;
					_tpi_acc.SponsorPaidOut = sponsorPaid;
					_tpi_acc.TotalPaidOut = totalPaid;
					_tpi_acc.PlayerDueOut = playerDue;
					_tpi_acc.SponsorDueOut = sponsorDue;
					_tpi_acc.TotalDueOut = totalDue;
					accountingList.Add(_tpi_acc);
				}
			}
			// Content height counts the totals row: three types with rowHeight 50 give 4 * 100 =
			// 400.
			_spi_playeraccountingtypes.getPanel().setHeight((typeIds.getSize() + 1) * (rowHeight * 2));
			((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
					_spi_playeraccountingtypes.getPanel().getObject()))
					.RunMethod("requestLayout", (Object[]) Common.Null);
		}
		// Selects the page and queues the page-changed sub, so selectedIndex matches the page
		// shown.
		tabs.setCurrentPage(rowGap);
		Common.CallSubDelayed2(ba, this, "cPlayerInfo_Tabs_PageChanged", rowGap);
		return "";
	}
	public B4XViewWrapper anchorView = null;
	public boolean averageEnabled = false;
	public cdropdown primaryDropdown = null;
	public cdropdown levelDropdown = null;
	public boolean settingGender = false;

	/**
	 * Turns editing on or off for the primary and level dropdowns and sets whether the average
	 * cell takes input, lilac when it does and gray when not; isEnabled also becomes showLanePosn.
	 */
	public String setInputsEnabled(boolean isEnabled, boolean allowAverage) throws Exception {
		primaryDropdown.enableEditing(isEnabled);
		levelDropdown.enableEditing(isEnabled);
		_spi_average.setEnabled(allowAverage);
		if (allowAverage) {
			_spi_average.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
		} else {
			_spi_average.setBackground(ccolors.getGrayDrawable(ba).getObject());
		}

		showLanePosn = isEnabled;
		averageEnabled = allowAverage;

		return "";
	}

	/**
	 * Builds the popup menu listing the sponsors available for the current record,
	 * with a "Clear Sponsor" entry first and the label's tag preselected.
	 */
	public cpopupmenu buildSponsorMenu(LabelWrapper sponsorLabel) throws Exception {
		cpopupmenu sponsorListMenu = new cpopupmenu();

		// The menu is anchored to anchorView and reports through the "cPlayerInfo_Sponsor" prefix.
		sponsorListMenu._initialize(ba, anchorView, this, "cPlayerInfo_Sponsor", false);
		sponsorListMenu.setItemPadding(7);
		sponsorListMenu.isAttached();

		if (cbbsglobals.isLargeScreen(ba)) {
			sponsorListMenu.setGravity(Common.DipToCurrent(42));
		}

		// Menu padding is a share of the anchor width: portrait large screens 0.6, other portrait
		// screens 0.5, landscape 0.4. Example: portrait width 400 on a small screen gives 200.
		if (anchorView.getHeight() > anchorView.getWidth()) {
			if (cbbsglobals.isLargeScreen(ba)) {
				sponsorListMenu.setMenuPadding((int)(anchorView.getWidth() * .6d));
			} else {
				sponsorListMenu.setMenuPadding((int)(anchorView.getWidth() * .5d));
			}
		} else {

			sponsorListMenu.setMenuPadding((int)(anchorView.getWidth() * .4d));
		}


		sponsorListMenu.prepareItems();
		sponsorListMenu.commitItems();

		String clearText = BA.ObjectToString(Common.Chr(171)) + (BA.ObjectToString(Common.Chr(171)) + ("  Clear Sponsor  " + (BA.ObjectToString(Common.Chr(187)) + BA.ObjectToString(Common.Chr(187)))));
		// The clear entry comes first with index 0 and data 0, so picking it selects no sponsor.
		sponsorListMenu.addItemWithData(0, clearText, 0);

		sponsorListMenu.commitItems();

		List sponlist = new List();
		// Sponsors come from the event's player id; each is added at its list index plus 1 with
		// its SponsorID as data.
		sponlist = cbbsglobals.sponsorsRecord.getSponsorList(fwRecord.getPlayerId());
		csponsorsrecord._tsponsorrecord sponRec = new csponsorsrecord._tsponsorrecord();
		final int limit1 = sponlist.getSize() -1;
		for (int loop1 = 0; loop1 <= limit1; loop1++) {
			sponRec = (csponsorsrecord._tsponsorrecord)(sponlist.Get(loop1));
			sponsorListMenu.addItemWithData(loop1 + 1, sponRec.Name, sponRec.SponsorID);
		}

		// The label's tag becomes the preselected value; at build time that tag is the row record
		// set just before.
		sponsorListMenu.setSelectedValue(sponsorLabel.getTag());
		sponsorListMenu.setCloseOnOutsideTouch(true);
		return sponsorListMenu;
	}

	/**
	 * Shows a row's sponsor and keeps the saved entry in step. It returns true when it stopped
	 * early, because the player is in "All" on a click or because a click with no sponsor opens
	 * the picker, and false otherwise. A row sponsor that differs from a valid saved entry is
	 * copied to it and saved; a row without one uses the entry's sponsor.
	 */
	public boolean updateSponsor(long sponsorID, _tpi_enteredin playerRec, cplayerrecord._tplayerentry _pi_origplayerrec, boolean isClick)  throws Exception {
		String titleInFirst = ""; titleInFirst = playerRec.PlayerEntries.getText();
		// A player in "All" cannot take a sponsor: a message shows, an open keypad closes and
		// nothing changes.
		if (isClick && titleInFirst.equalsIgnoreCase("All")) {
			cgenfuncs.showMessage( ba, "Sponsor NOT allowed.\nPlayer is in ALL", false, 0, Colors.Red, Colors.White, true);

			if (_numerickeypad._isvisible()) {
				_numerickeypad._hide();
			}

			return true;
		}

		if (playerRec.SponsorID > 0L) {
			if (_pi_origplayerrec.IsValid && (_pi_origplayerrec.SponsorID != playerRec.SponsorID)) {
				_pi_origplayerrec.SponsorID = playerRec.SponsorID;
				if (_pi_origplayerrec.SponsorID <= 0L) {
					_pi_origplayerrec.SponsorEntries = 0;
				}

				cbbsglobals.playersRecord.savePlayerEntry(_pi_origplayerrec);
			}
		} else {
			sponsorID = _pi_origplayerrec.SponsorID;
		}

		if (isClick) {
			if (sponsorID <= 0L) {
				// No sponsor yet: the picker opens through a queued SponsorName_Click, which
				// callSub routes to _sponsorname_click with the label.
				Common.CallSubDelayed2(ba, this, "SponsorName_Click", (Object)(playerRec.SponsorName));
				return true;
			} else {
				if (playerRec.SponsorName.IsInitialized()) {
					csponsorsrecord._tsponsorrecord sponRec = cbbsglobals.sponsorsRecord.getSponsor(sponsorID);
					if (sponRec.IsValid) {
						playerRec.SponsorName.setText(BA.ObjectToCharSequence(sponRec.Name));
						// Starts at 22 and lets the sizer shrink it to fit one line without
						// growing it.
						playerRec.SponsorName.setTextSize((float)(22d));
						textSizer.fitSingleLineNoLarger(playerRec.SponsorName.getObject());
					} else {
						// An ID with no valid sponsor shows the invalid-ID text followed by the
						// number, in small type.
						playerRec.SponsorName.setText(BA.ObjectToCharSequence(_define_invalid_sponsorid + BA.NumberToString(playerRec.SponsorID)));
						playerRec.SponsorName.setTextSize((float)(12d));
					}
				}
			}
		} else {
			// Clicking isn't the way we got here, so just show the info for the sponsor ID we were told by the calling method
			if (_pi_origplayerrec.SponsorID > 0L) {
				if (playerRec.SponsorName.IsInitialized()) {
					csponsorsrecord._tsponsorrecord sponRec = cbbsglobals.sponsorsRecord.getSponsor(sponsorID);
					if (sponRec.IsValid) {
						playerRec.SponsorName.setText(BA.ObjectToCharSequence(sponRec.Name));
						playerRec.SponsorName.setTextSize((float)(22d));
						textSizer.fitSingleLineNoLarger(playerRec.SponsorName.getObject());
					} else {
						playerRec.SponsorName.setText(BA.ObjectToCharSequence(_define_invalid_sponsorid + BA.NumberToString(playerRec.SponsorID)));
						playerRec.SponsorName.setTextSize((float)(12d));
					}
				}
			} else {
				// No sponsor on either side: the prompt in small type.
				if (playerRec.SponsorName.IsInitialized()) {
					playerRec.SponsorName.setText(BA.ObjectToCharSequence(_define_press_to_select_sponsor));
					playerRec.SponsorName.setTextSize((float)(12d));
				}
			}
		}

		return false;
	}

	/**
	 * Sets the gender toggle to match a stored sex without saving: settingGender is raised while
	 * setChecked runs, so the change handler returns early. Male is unchecked with the male/female
	 * background, female is checked with the same background, and anything else is either,
	 * unchecked with the either/male background. The tag, not the checked state, tells male from
	 * either.
	 */
	public String _pi_setgender(String setgender) throws Exception {
		settingGender = true;

		if (setgender.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_male)) {
			_spi_gender.setTag(cnamesdb._define_db_whichsex_sex_male);
			_spi_gender.setChecked(false);
			_spi_gender.setBackground(_mgenderstate_male_female.getObject());

		} else if (setgender.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_female)) {
			_spi_gender.setTag(cnamesdb._define_db_whichsex_sex_female);
			_spi_gender.setChecked(true);
			_spi_gender.setBackground(_mgenderstate_male_female.getObject());

		} else {
			_spi_gender.setTag(cnamesdb._define_db_whichsex_sex_either);
			_spi_gender.setChecked(false);
			_spi_gender.setBackground(_mgenderstate_either_male.getObject());
		}

		settingGender = false;

		return "";
	}
/**
 * Read by _resize_playeinfo to show the players list or the plain name.
 */
public boolean showPlayerName = false;
/**
 * Player id for the birth date handler, set by the show.
 */
public long playerRecordId = 0L;
public boolean layoutReady = false;
public cdropdown posnDropdown = null;
public cdropdown playersDropdown = null;
public cdate dateField = null;
public cdate._sdatefields dateFieldValues = null;

/**
 * Handler for the date helper's "PlayerInfo_DOB" prefix: decodes the date field's text and writes
 * it to the shown player's record only when it differs from the stored date.
 */
public String  _playerinfo_dob_enterpressed(Object caller,String sNewText) throws Exception{
long lDate = playerRecordId;
if (lDate==-1L) {
return "";
}
if (lDate==-1L) {
return "";
}
cplayerrecord pr = new cplayerrecord();
pr._initialize(ba);
// A player that cannot be built ends the call without change.
if (!pr._buildfromaplayer(playerRecordId)) {
return "";
}
if (dateFieldValues.IsInitialized) {
long lNewDate = dateField._decodedate(dateFieldValues.Date_Text.getText());
// Only store the birth date when it actually changed
if (lNewDate!=pr._getbirthdate()) {
pr._setbirthdate(lNewDate);
pr._writerecord();
}
}
return "";
}

public long getPlayerRecordId() throws Exception{
return playerRecordId;
}

/**
 * Grows the popup when the Entries content is taller than its scroll view, once layout is ready.
 * Example: content 900 in a view 600 gives 300 extra; with root 1000 and main panel 800 it is
 * capped at 200, so the main panel moves up 100 and grows 200, each tab panel and scroll view
 * grows 200 and the buttons move down 200.
 */
public String _resize_playeinfo() throws Exception{
if (layoutReady) {
String sMessage = "Root Height:"
		+ Common.SmartStringFormatter("", rootPanel.getHeight())
		+ " Main Panel Height:" + Common.SmartStringFormatter("", _spi_mainpanel.getHeight())
		+ Common.SmartStringFormatter("", "\n") + Common.SmartStringFormatter("", "\t") + "sPI_EnteredIn:"
		+ Common.SmartStringFormatter("", _spi_enteredin.getHeight()) + "  Panel:"
		+ Common.SmartStringFormatter("", _spi_enteredin.getPanel().getHeight());
int extraHeight = 0;
// The sizes go to the log before anything changes.
Common.LogImpl("026804226", sMessage, 0);
if (_spi_enteredin.getPanel().getHeight() > _spi_enteredin.getHeight()) {
extraHeight = _spi_enteredin.getPanel().getHeight() - _spi_enteredin.getHeight();
}
if (extraHeight > 0) {
// Never grow beyond the space left in the root view
if (extraHeight > rootPanel.getHeight() - _spi_mainpanel.getHeight()) {
extraHeight = rootPanel.getHeight() - _spi_mainpanel.getHeight();
}
double dTop = _spi_mainpanel.getTop();
double dExtra = extraHeight;
PanelWrapper wrapper = _spi_mainpanel;
// Moving the top up by half the extra keeps the panel centred where it was.
wrapper.SetLayout(wrapper.getLeft(), (int) (dTop - dExtra / 2.0), _spi_mainpanel.getWidth(),
		_spi_mainpanel.getHeight() + extraHeight);
PanelWrapper wrapper1 = _spi_enteredinpanel;
wrapper1.SetLayout(wrapper1.getLeft(), _spi_enteredinpanel.getTop(), _spi_enteredinpanel.getWidth(),
		_spi_enteredinpanel.getHeight() + extraHeight);
ScrollViewWrapper wrapper2 = _spi_enteredin;
wrapper2.SetLayout(wrapper2.getLeft(), _spi_enteredin.getTop(), _spi_enteredin.getWidth(),
		_spi_enteredin.getHeight() + extraHeight);
PanelWrapper wrapper3 = _spi_typeinfopanel;
wrapper3.SetLayout(wrapper3.getLeft(), _spi_typeinfopanel.getTop(), _spi_typeinfopanel.getWidth(),
		_spi_typeinfopanel.getHeight() + extraHeight);
ScrollViewWrapper wrapper4 = _spi_typeinfotypes;
wrapper4.SetLayout(wrapper4.getLeft(), _spi_typeinfotypes.getTop(), _spi_typeinfotypes.getWidth(),
		_spi_typeinfotypes.getHeight() + extraHeight);
PanelWrapper wrapper5 = _spi_statspanel;
wrapper5.SetLayout(wrapper5.getLeft(), _spi_statspanel.getTop(), _spi_statspanel.getWidth(),
		_spi_statspanel.getHeight() + extraHeight);
ScrollViewWrapper wrapper6 = _spi_stats;
wrapper6.SetLayout(wrapper6.getLeft(), _spi_stats.getTop(), _spi_stats.getWidth(),
		_spi_stats.getHeight() + extraHeight);
PanelWrapper wrapper7 = _spi_aliveinpanel;
wrapper7.SetLayout(wrapper7.getLeft(), _spi_aliveinpanel.getTop(), _spi_aliveinpanel.getWidth(),
		_spi_aliveinpanel.getHeight() + extraHeight);
ScrollViewWrapper wrapper8 = _spi_alivein;
wrapper8.SetLayout(wrapper8.getLeft(), _spi_alivein.getTop(), _spi_alivein.getWidth(),
		_spi_alivein.getHeight() + extraHeight);
PanelWrapper wrapper9 = _spi_playeraccountingpanel;
wrapper9.SetLayout(wrapper9.getLeft(), _spi_playeraccountingpanel.getTop(),
		_spi_playeraccountingpanel.getWidth(), _spi_playeraccountingpanel.getHeight() + extraHeight);
ScrollViewWrapper wrapper10 = _spi_playeraccountingtypes;
wrapper10.SetLayout(wrapper10.getLeft(), _spi_playeraccountingtypes.getTop(),
		_spi_playeraccountingtypes.getWidth(), _spi_playeraccountingtypes.getHeight() + extraHeight);
ButtonWrapper wrapper11 = _spi_previous;
wrapper11.SetLayout(wrapper11.getLeft(), _spi_previous.getTop() + extraHeight, _spi_previous.getWidth(),
		_spi_previous.getHeight());
ButtonWrapper wrapper12 = _spi_goback;
wrapper12.SetLayout(wrapper12.getLeft(), _spi_goback.getTop() + extraHeight, _spi_goback.getWidth(),
		_spi_goback.getHeight());
ButtonWrapper wrapper13 = _spi_next;
wrapper13.SetLayout(wrapper13.getLeft(), _spi_next.getTop() + extraHeight, _spi_next.getWidth(),
		_spi_next.getHeight());
// The dropdown lists follow their anchor panels after the move.
laneDropdown._reposition(_spi_lp_lane, _basepanel);
posnDropdown._reposition(_spi_lp_posn, _basepanel);
playersDropdown._reposition(_spi_playername_list, _basepanel);
// Lane and position show per showLanePosn; the name list or the plain name per showPlayerName.
_showdropdowns(showLanePosn, showPlayerName);
}
}
return "";
}

// Refills the player name dropdown from either entry windows or score windows
public String _loadplayernames(boolean fromEntries,
		List list) throws Exception{
// Cleared first so repeated loads do not duplicate names.
playersDropdown._clear();
int index = 0;
if (fromEntries) {
int size = list.getSize();
for (; index < size; index++) {
pfwentries._tid_windowinfo entryInfo = (pfwentries._tid_windowinfo) list.Get(index);
playersDropdown._additem(entryInfo.Entry,
		entryInfo.wBowler.getText(), entryInfo.PlayerRecordID);
}
} else {
int size = list.getSize();
for (; index < size; index++) {
pfwscores._tfwscores_windowinfo scoresInfo = (pfwscores._tfwscores_windowinfo) list.Get(index);
playersDropdown._additem(scoresInfo.Entry,
		scoresInfo.wBowler.getText(), scoresInfo.PlayerRecordID);
}
}
return "";
}
public B4XViewWrapper _pageview = null;
public Object _fieldinfoprimary = null;
/**
 * When true, the back key ends the popup.
 */
public boolean _fieldinfosecondary = false;
public cdropdown _genderdropdown = null;
/**
 * Set by Go Back before anything else happens.
 */
public boolean _goingback = false;
/**
 * These three record that Next, Previous or Go Back only closed the keypad.
 */
public boolean _nextclicked = false;
public boolean _previousclicked = false;
public boolean _gobackclicked = false;
public float _touchstartx = 0.0F;
public float _touchstarty = 0.0F;
/**
 * Lets only every other move event drag the main panel.
 */
public boolean _dragready = false;
/**
 * When true, the gender toggle ignores changes.
 */
public boolean _genderlocked = false;

/**
 * Toggle change handler: each change by the user moves the tag one step, either to male, male to
 * female, female to either, setting the checked state, background and the gender dropdown's
 * colour, then saves. The record holds a male flag only: checked, meaning female, saves false and
 * both unchecked states save true.
 */
public String  _spi_gender_checkedchange(boolean _checked) throws Exception{
cplayerrecord _db = null;
if (_genderlocked) { 
if (true) return "";};
// A change made by _pi_setgender (settingGender set) shows the saved sex; only a tap moves it on.
if (settingGender) { 
if (true) return "";};
// Cycle the tag: either -> male -> female -> either
if ((_spi_gender.getTag()).equals((Object)(cnamesdb._define_db_whichsex_sex_either))) { 
_spi_gender.setTag((Object)(cnamesdb._define_db_whichsex_sex_male));
_spi_gender.setChecked(anywheresoftware.b4a.keywords.Common.False);
_spi_gender.setBackground((android.graphics.drawable.Drawable)(_mgenderstate_male_female.getObject()));
// Male shows blue in the gender dropdown; female uses the RGB value below and either uses black.
_genderdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else 
{if ((_spi_gender.getTag()).equals((Object)(cnamesdb._define_db_whichsex_sex_male))) { 
_spi_gender.setTag((Object)(cnamesdb._define_db_whichsex_sex_female));
_spi_gender.setChecked(anywheresoftware.b4a.keywords.Common.True);
_spi_gender.setBackground((android.graphics.drawable.Drawable)(_mgenderstate_male_female.getObject()));
_genderdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (255)));
 }else {
_spi_gender.setTag((Object)(cnamesdb._define_db_whichsex_sex_either));
_spi_gender.setChecked(anywheresoftware.b4a.keywords.Common.False);
_spi_gender.setBackground((android.graphics.drawable.Drawable)(_mgenderstate_either_male.getObject()));
_genderdropdown._setdisplayinfo_color(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.Black);
 };};
// Logs the new tag.
anywheresoftware.b4a.keywords.Common.LogImpl("028901399","Sex is:"+BA.ObjectToString(_spi_gender.getTag()),0);
_db = new cplayerrecord();
_db._initialize(ba);
// Nothing is saved when no player record exists for the player shown; the on-screen gender still
// changes.
if (_db._load(_playerid)==anywheresoftware.b4a.keywords.Common.False) {
if (true) return "";
 }else {
// Not checked is male, so female saves false.
_db._setmale(anywheresoftware.b4a.keywords.Common.Not(_spi_gender.getChecked()));
_db._saverecord();
 };
return "";
}
/**
 * Back key handler: closes an open keypad, and when _fieldinfosecondary is true also ends the
 * popup and returns true; otherwise it returns false so the key is handled elsewhere.
 */
public boolean  _spi_goback_backkeypressed() throws Exception{
if (_numerickeypad._isvisible()) {
_numerickeypad._hide();
 };
if (_fieldinfosecondary) { 
_ended();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
/**
 * Go Back: with the keypad open the first press only closes it and marks _gobackclicked; otherwise
 * the popup ends.
 */
public String  _spi_goback_click() throws Exception{
_goingback = anywheresoftware.b4a.keywords.Common.True;
if (_numerickeypad._isvisible()) {
_gobackclicked = anywheresoftware.b4a.keywords.Common.True;
_numerickeypad._hide();
 }else {
_ended();
 };
return "";
}
/**
 * Help forwards to the owner as cPlayerInfo_Help, queued.
 */
public String  _spi_help_click() throws Exception{
if ((owner != null && anywheresoftware.b4a.keywords.Common.SubExists(ba,owner,"cPlayerInfo_Help"))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,owner,"cPlayerInfo_Help");
 };
return "";
}
/**
 * Drags the main panel. Down stores the start point; every second move event shifts the panel by
 * the distance from that point. Example: down at (100, 50) and a move at (130, 60) shift the panel
 * 30 right and 10 down. The lane and players lists close while dragging.
 */
public String  _spi_mainpanel_touch(int _action,float _x,float _y) throws Exception{
int _oldleft = 0;
int _oldtop = 0;
if (_action==_action_up) { 
_dragready = anywheresoftware.b4a.keywords.Common.True;
}else if(_action==_action_down) { 
_touchstartx = _x;
_touchstarty = _y;
_dragready = anywheresoftware.b4a.keywords.Common.True;
}else if(_action==_action_move) { 
// Only every other move event drags the panel
if (_dragready==anywheresoftware.b4a.keywords.Common.False) { 
_dragready = anywheresoftware.b4a.keywords.Common.True;
 }else {
_dragready = anywheresoftware.b4a.keywords.Common.False;
laneDropdown._hidelist();
playersDropdown._hidelist();
_oldleft = _spi_mainpanel.getLeft();
_oldtop = _spi_mainpanel.getTop();
_spi_mainpanel.setLeft((int) (_spi_mainpanel.getLeft()+_x-_touchstartx));
_spi_mainpanel.setTop((int) (_spi_mainpanel.getTop()+_y-_touchstarty));
// Undo the move if the panel would leave the page too far
if ((_spi_mainpanel.getLeft()+_spi_mainpanel.getWidth()*0.75)<0 || (_spi_mainpanel.getLeft()+_spi_mainpanel.getWidth()*0.25)>_pageview.getWidth()) { 
_spi_mainpanel.setLeft(_oldleft);
 };
if ((_spi_mainpanel.getTop()+_spi_mainpanel.getHeight()*0.75)<0 || (_spi_mainpanel.getTop()+_spi_mainpanel.getHeight()*0.25)>_pageview.getHeight()) { 
_spi_mainpanel.setTop(_oldtop);
 };
 };
 }else {
_dragready = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Next: with the keypad open the first press only closes it and marks _nextclicked; otherwise
 * _gonext forwards to the owner.
 */
public String  _spi_next_click() throws Exception{
if (_numerickeypad._isvisible()) {
_nextclicked = anywheresoftware.b4a.keywords.Common.True;
_numerickeypad._hide();
 }else {
_gonext();
 };
return "";
}
/**
 * Previous: same as Next, marking _previousclicked.
 */
public String  _spi_previous_click() throws Exception{
if (_numerickeypad._isvisible()) {
_previousclicked = anywheresoftware.b4a.keywords.Common.True;
_numerickeypad._hide();
 }else {
_goprevious();
 };
return "";
}

    /**
     * One Events row: its type id and the handicap and bonus labels the show fills.
     */
    public static class _tpi_typeinfo {
        public boolean IsInitialized;
        public long FWTID;
        public LabelWrapper TypeInfoHCP;
        public LabelWrapper TypeInfoBP;
        public void Initialize() {
            IsInitialized = true;
            FWTID = 0L;
            TypeInfoHCP = new LabelWrapper();
            TypeInfoBP = new LabelWrapper();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Player id for the repeat action; the show sets it.
     */
    public long selectedPlayerId = 0;
    /**
     * When true, the repeat action also saves each repeated count through notifyEnteredChanged.
     */
    public boolean callbackEnabled = false;
    /**
     * Its negation becomes Reopen in the repeat action's callbacks.
     */
    public boolean reopenAllowed = false;

    /**
     * Copies a player's entries from last time into this event. It stops with no player, no rows,
     * a first type that is not accessible, no earlier entries, none matching a shown type, or any
     * row already showing a count. Each earlier entry matching a shown, accessible row has payment
     * and sponsor fields reset; love doubles rows are saved with partners, others go to the owner
     * as entry changes.
     */
    public String _spi_repeat_click() throws Exception {
        if (selectedPlayerId == -1) {
            return "";
        }
        if (typeInfoList.getSize() == 0) {
            return "";
        }
        cfwtrecord _ltfwt = new cfwtrecord();
        cplayerrecord _ltprec = new cplayerrecord();
        _tpi_typeinfo _ietemp = new _tpi_typeinfo();
        List _lstype = new List();
        cplayerrecord._tplayerentry _lpe = new cplayerrecord._tplayerentry();
        int _i = 0;
        int _j = 0;
        int _typecount = 0;
        boolean _hasentries = false;
        _ltfwt._initialize(ba);
        // Only the first Events row's type is checked here; each later entry is checked again
        // below.
        if (_ltfwt.isTypeAccessible(((_tpi_typeinfo) typeInfoList.Get(0)).FWTID) == false) {
            //* Negative Allowed so no message
            return "";
        }
        _ltprec._initialize(ba);
        // Earlier entries for this event record and player.
        _lstype = _ltprec.getLastTimeEntries(fwRecord._getrecordid(), selectedPlayerId);
        if (_lstype.getSize() <= 0) {
            cgenfuncs.showMessage(ba, "No Last Time Entires found for player", true,
                    0, Common.Colors.Red, Common.Colors.White, false);
            return "";
        }

        //* Count matching types and check for existing entries
        _typecount = 0;
        _hasentries = false;
        // Counts pairs of earlier entry and matching row, and notes whether any row already shows
        // a player count. Example: two earlier entries each matching one row give _typecount 2.
        for (_i = 0; _i <= _lstype.getSize() - 1; _i++) {
            _lpe = (cplayerrecord._tplayerentry) (_lstype.Get(_i));
            for (_j = 0; _j <= enteredInList.getSize() - 1; _j++) {
                Object _ieobj = (Object) (enteredInList.Get(_j));
                _tpi_enteredin _ie = (_tpi_enteredin) _ieobj;
                if (_ie.PlayerEntries.getText().length() != 0) {
                    _hasentries = true;
                }
                if (_ie.FWTID == _lpe.TypeID) {
                    _typecount = _typecount + 1;
                }
            }
        }
        Common.LogImpl("025821234", "Found " + Common.SmartStringFormatter("",
                (Object) (_typecount)) + " TypeIDs  HasEntries:" + Common.SmartStringFormatter("",
                (Object) (_hasentries)), 0);
        if (_typecount == 0) {
            cgenfuncs.showMessage(ba, "No Last Time Entires found for player", true,
                    0, Common.Colors.Red, Common.Colors.White, false);
            return "";
        }
        if (_hasentries == true) {
            cgenfuncs.showMessage(ba, "Player already has entries - " + "cannot use Last Time Entires",
                    true, 0, Common.Colors.Red, Common.Colors.White, true);
            return "";
        }

        for (_i = 0; _i <= _lstype.getSize() - 1; _i++) {
            _lpe = (cplayerrecord._tplayerentry) (_lstype.Get(_i));
            for (_j = 0; _j <= enteredInList.getSize() - 1; _j++) {
                Object _ieobj = (Object) (enteredInList.Get(_j));
                _tpi_enteredin _ie = (_tpi_enteredin) _ieobj;
                if (_ie.FWTID != _lpe.TypeID) {
                    continue;
                }
                if (_ltfwt.isTypeAccessible(_lpe.TypeID) == false) {
                    continue;
                }
                // The partners are split before the field is emptied below, so the old list
                // survives for the love doubles path.
                String[] _unos = Common.Regex.Split("\\,", _lpe.Partners);

                // The copy keeps type, player and entries but starts with no record id, payments,
                // team, seat, sort key, partners or sponsor.
                _lpe.RecordID = 0;
                _lpe.PaidOverRide = false;
                _lpe.TeamPlayer1 = 0;
                _lpe.TeamPlayer2 = 0;
                _lpe.Seated = false;
                _lpe.SortString = "";
                _lpe.Partners = "";
                _lpe.PlayerPaid = 0;
                _lpe.SponsorEntries = 0;
                _lpe.SponsorID = 0;
                _lpe.SponsorPaid = 0;
                _lpe.TotalPaid = 0;

                //*** Update TotalEntries ***
                _lpe.TotalEntries = (_lpe.PlayerEntries);

                //*	Build Partners list, skipping entries marked with "~"
                if (_ie.LoveDoubles == true) {
                    // Example: partners "12, ~15, 20" become "12, 20" with cnt 2; entries marked
                    // "~" are left out.
                    int cnt = 0;
                    for (String str : _unos) {
                        String s = str.trim();
                        if (s.startsWith("~")) {
                            continue;
                        }
                        if (_lpe.Partners.length() > 0) {
                            _lpe.Partners = _lpe.Partners + ", ";
                        }
                        _lpe.Partners = _lpe.Partners + s;
                        cnt++;
                    }

                    clovedoubles._tld_callback _ldcb = new clovedoubles._tld_callback();
                    _ldcb.Initialize();
                    _ldcb.FWTID = _lpe.TypeID;
                    _ldcb.PlayerID = _lpe.PlayerID;
                    _ldcb.SponsorID = _lpe.SponsorID;
                    _ldcb.Entered = BA.NumberToString(cnt);
                    _ldcb.SponsorEntered = "0";
                    // The love doubles entry is written with cnt as player entries and the type's
                    // cost, then saved.
                    _ltprec._updateentry(_lpe.FWID, _lpe.TypeID, _lpe.PlayerID, _lpe.SponsorID,
                            _ltfwt._gettypecost(), cnt, 0, _lpe.Partners, 0, 0);
                    _ltprec._saverecord();

                    //* Notify Line Changed
                    if (Common.SubExists(ba, owner, "cLoveDoubles_PicksChanged")) {
                        // CallSubNew2 runs the owner's sub now, before the next entry, unlike the
                        // queued calls elsewhere.
                        Common.CallSubNew2(ba, owner, "cLoveDoubles_PicksChanged",
                                (Object) (_ldcb));
                    }

                    // Love doubles rows skip the entry-changed callback below.
                    continue;
                }

                //*	Notify Line Changed
                if (owner == null) {
                    continue;
                }
                if (Common.SubExists(ba, owner, "cPlayerInfo_EnteredChanged") == false) {
                    continue;
                }
                _tpi_enteredin _pie = new _tpi_enteredin();
                _tpi_taginfo _ti = new _tpi_taginfo();
                _ti.Initialize();
                _ti.IsPlayer = true;
                _ti.IsSponsor = false;
                _ti.IsTotal = false;
                _ti.TypeID = _lpe.TypeID;
                _ti.iLoop = -1;
                int _k;
                // Finds the row index for the tag; with no matching row the entry is skipped.
                for (_k = 0; _k <= enteredInList.getSize() - 1; _k++) {
                    Object _eobj = (Object) (enteredInList.Get(_k));
                    _ie = (_tpi_enteredin) _eobj;
                    if (_ie.FWTID == _lpe.TypeID) {
                        _ti.iLoop = _k;
                        break;
                    }
                }
                if (_k >= enteredInList.getSize()) {
                    continue;
                }
                if (_ti.iLoop == -1) {
                    continue;
                }

                pfwentries._tid_callback _cb = new pfwentries._tid_callback();
                _cb.Initialize();
                // Example: reopenAllowed false gives Reopen true.
                _cb.Reopen = Common.Not(reopenAllowed);
                _cb.FWTID = _lpe.TypeID;
                _cb.PlayerID = _lpe.PlayerID;
                // The count from last time, sent as text.
                _cb.Entered = BA.NumberToString(_lpe.PlayerEntries);
                _cb.IsPlayer = _ti.IsPlayer;
                _cb.SponsorID = _lpe.SponsorID;

                Common.LogImpl("025821354", "cPlayerInfo: Reopen:" + BA.ObjectToString(_cb.Reopen), 0);

                //* Delay the callback so that it runs after this returns
                Common.CallSubDelayed2(ba, owner, "cPlayerInfo_EnteredChanged", _cb);

                //*	Update own entries
                if (callbackEnabled) {
                    notifyEnteredChanged(_lpe.TypeID, BA.NumberToString(_lpe.PlayerEntries), _ti);
                }
            }
        }

        return "";
    }

    /**
     * Opens the sponsor picker for a row's sponsor label. The label's tag must be the row record;
     * a row whose player count shows "All" gets a message instead.
     */
    public String _sponsorname_click(LabelWrapper lw) throws Exception {
        _tpi_enteredin _ie = (_tpi_enteredin) lw.getTag();

        if (_ie.PlayerEntries.getText().equalsIgnoreCase("All") == true) {
            cgenfuncs.showMessage(ba, "Sponsor NOT allowed." + Common.CRLF + "Player is in " +
                            "ALL", false, 0, Common.Colors.Red, Common.Colors.White,
                    true);
            return "";
        }

        // The row's popup menu is attached to the label, marked visible and refreshed.
        _ie.Sponsors.attachView((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (View) (_ie.SponsorName.getObject())));
        _ie.Sponsors.sponsorsVisible = true;
        _ie.Sponsors.refreshSponsors();

        return "";
    }

    /**
     * Keypad done callback for a paid cell: the typed amount is reformatted in place and then paid
     * with passedamt true, so the handler uses it instead of toggling.
     */
    public String _sponsors_paid_player_ondone(LabelWrapper lbl, String _tag) throws Exception {
        lbl.setText(BA.ObjectToCharSequence(cgenfuncs.formatAmountChecked(ba, cgenfuncs.formatAmount(ba, lbl.getText()), false)));
        _accounting_playersponsor_paid(lbl, true);
        return "";
    }

    /**
     * Click on the list popup's background; does nothing.
     */
    public String _spu_list_main_click() throws Exception {

        return "";
    }

    /**
     * Closes the list popup: hidden, disabled and sent behind the other views.
     */
    public String _spu_list_ok_click() throws Exception {
        _mpu_list_showing = false;
        _spu_list_main.setEnabled(false);
        _spu_list_main.setVisible(false);
        _spu_list_main.SendToBack();

        return "";
    }

public float _touchdownx = 0f;
public float _touchdowny = 0f;
public boolean _dragpending = false;
/**
 * Drags the list popup the way the main panel is dragged, closing the lane and position lists and
 * keeping a quarter of the panel inside parentView.
 */
public String  _spu_list_panel_touch(int _action,float _x,float _y) throws Exception{
if (_action==_action_up) { 
_dragpending = anywheresoftware.b4a.keywords.Common.True;
 }else if(_action==_action_down) { 
_touchdownx = _x;
_touchdowny = _y;
_dragpending = anywheresoftware.b4a.keywords.Common.True;
 }else if(_action==_action_move) { 
 // only every other move event drags the panel
if (_dragpending==anywheresoftware.b4a.keywords.Common.False) { 
_dragpending = anywheresoftware.b4a.keywords.Common.True;
 }else {
_dragpending = anywheresoftware.b4a.keywords.Common.False;
laneDropdown.Close();
posnDropdown.Close();
int _lastx = _spu_list_panel.getLeft();
int _lasty = _spu_list_panel.getTop();
_spu_list_panel.setLeft((int) (_spu_list_panel.getLeft()+_x-_touchdownx));
_spu_list_panel.setTop((int) (_spu_list_panel.getTop()+_y-_touchdowny));
 // undo the move if the panel would leave the parent too far
if (_spu_list_panel.getLeft()+_spu_list_panel.getWidth()*0.75<0 || _spu_list_panel.getLeft()+_spu_list_panel.getWidth()*0.25>parentView.getWidth()) { 
_spu_list_panel.setLeft(_lastx);
 };
if (_spu_list_panel.getTop()+_spu_list_panel.getHeight()*0.75<0 || _spu_list_panel.getTop()+_spu_list_panel.getHeight()*0.25>parentView.getHeight()) { 
_spu_list_panel.setTop(_lasty);
 };
 };
 }else {
_dragpending = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Recomputes one type's Accounting row from a new count, adjusts the totals row and redraws both.
 * Empty or non-numeric text counts as 0, and "2.7" counts as 2. Example for the player column:
 * cost 5, old count 2 (10 due) and totals due 30; "3" gives 15 due and totals 30 - 10 + 15 = 35.
 */
public String  updateAccountingForTag(long _fwtid,String _acctval,com.TorviRo.BBS.cplayerinfo._tpi_taginfo _ti) throws Exception{
com.TorviRo.BBS.cfwtrecord _dbrec = null;
com.TorviRo.BBS.cplayerinfo._tpi_accounting _acctupdate = null;
com.TorviRo.BBS.cplayerinfo._tpi_accounting _accttotal = null;
int _acctvalint = 0;
int _idx = 0;
_dbrec = new com.TorviRo.BBS.cfwtrecord();
_acctupdate = new com.TorviRo.BBS.cplayerinfo._tpi_accounting();
_accttotal = new com.TorviRo.BBS.cplayerinfo._tpi_accounting();
_acctvalint = 0;
if (_acctval.length()>0 && anywheresoftware.b4a.keywords.Common.IsNumber(_acctval)) { 
_acctvalint = (int)(Double.parseDouble(_acctval));
 };
 // the last entry of the list holds the totals
_accttotal = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(accountingList.Get((int) (accountingList.getSize()-1)));
{
final int step22 = 1;
final int limit22 = (int) (accountingList.getSize()-1);
// Scans every row, the totals row included, for the type id.
for (_idx = (int) (0) ; (step22 > 0 && _idx <= limit22) || (step22 < 0 && _idx >= limit22); _idx = ((int)(0 + _idx + step22))  ) {
_acctupdate = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(accountingList.Get(_idx));
if (_acctupdate.FWTID==_fwtid) { 
_dbrec._initialize(ba);
// Only a type that matches the record is updated.
if (_dbrec.MatchesFWTID(_fwtid)) {
_accttotal.Cost = (int) (0);
_accttotal.PlayerEntries = _accttotal.PlayerEntries-_acctupdate.PlayerEntries;
_accttotal.PlayerCost = _accttotal.PlayerCost-_acctupdate.PlayerCost;
_accttotal.PlayerPaid = _accttotal.PlayerPaid-_acctupdate.PlayerPaid;
if (_ti.IsPlayer) { 
_acctupdate.PlayerEntries = _acctvalint;
_acctupdate.PlayerCost = (int) (_acctupdate.Cost*_acctvalint);
// A type marked paid is paid in full; otherwise paid becomes 0.
if (_dbrec.IsPaid()) {
_acctupdate.PlayerPaid = _acctupdate.PlayerCost;
 }else {
_acctupdate.PlayerPaid = (int) (0);
 };
_acctupdate.PlayerBalance = _acctupdate.PlayerCost-_acctupdate.PlayerPaid;
_accttotal.PlayerEntries = _accttotal.PlayerEntries+_acctupdate.PlayerEntries;
_accttotal.PlayerCost = _accttotal.PlayerCost+_acctupdate.PlayerCost;
_accttotal.PlayerPaid = _accttotal.PlayerPaid+_acctupdate.PlayerPaid;
_accttotal.PlayerBalance = _accttotal.PlayerCost-_accttotal.PlayerPaid;
 };
if (_ti.IsSponsor) { 
_acctupdate.SponsorEntries = _acctvalint;
_acctupdate.SponsorCost = (int) (_acctupdate.Cost*_acctvalint);
if (_dbrec.IsPaid()) {
_acctupdate.SponsorPaid = _acctupdate.SponsorCost;
 }else {
_acctupdate.SponsorPaid = (int) (0);
 };
_acctupdate.SponsorBalance = _acctupdate.SponsorCost-_acctupdate.SponsorPaid;
_accttotal.SponsorEntries = _accttotal.SponsorEntries+_acctupdate.SponsorEntries;
_accttotal.SponsorCost = _accttotal.SponsorCost+_acctupdate.SponsorCost;
_accttotal.SponsorPaid = _accttotal.SponsorPaid+_acctupdate.SponsorPaid;
_accttotal.SponsorBalance = _accttotal.SponsorCost-_accttotal.SponsorPaid;
 };
// The changed row is redrawn with its type id, the totals row with -1.
_notifyaccountingchanged(_fwtid,_acctupdate,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_notifyaccountingchanged((long) (-1),_accttotal,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 };
 };
 }
};
return "";
}
/**
 * Redrawn after love doubles counts change.
 */
public PanelWrapper _loopdetail = null;
/**
 * Only counts sent for this id are applied.
 */
public long _currentID = 0L;
public List _enteredins = null;
/**
 * Lets paid cells take input where they would otherwise be read-only.
 */
public boolean _paideditable = false;
public cfwtrecord fwtRecord = null;

/**
 * Writes a row's due and paid amounts and colours its cells; zero amounts leave due cells blank.
 * When matchupsRecord reports the type not present and paid editing is off, paid cells are
 * disabled on gray with coloured text; otherwise they are enabled with red, green or clear
 * backgrounds. The total paid cell shows the absolute combined balance while anything is owed,
 * else the paid sum.
 */
public String  _updatepaidamounts(long _fwtid,cplayerinfo._tpi_accounting _entry,boolean _updatepaid,boolean _locktotal,boolean _lockpaid) throws Exception{
// True unless matchupsRecord reports this type not present.
boolean _hsp_rc = !matchupsRecord._isnotpresent(fwtRecord._getfwid(),_fwtid);
if (_entry.PlayerCost!=0) { 
_entry.PlayerDueOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerCost,anywheresoftware.b4a.keywords.Common.True)));}
else {
_entry.PlayerDueOut.setText(BA.ObjectToCharSequence(""));};
if (_entry.SponsorCost!=0) { 
_entry.SponsorDueOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.SponsorCost,anywheresoftware.b4a.keywords.Common.True)));}
else {
_entry.SponsorDueOut.setText(BA.ObjectToCharSequence(""));};
if ((_entry.PlayerCost+_entry.SponsorCost)>0) { 
_entry.TotalDueOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerCost+_entry.SponsorCost,anywheresoftware.b4a.keywords.Common.True)));}
else {
_entry.TotalDueOut.setText(BA.ObjectToCharSequence(""));};
 // Paid fields are read-only (gray) unless settled or editing is allowed
if (!_hsp_rc && !_paideditable) { 
_entry.PlayerPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_entry.PlayerPaidOut.setBackground(_mpaid_gray.getObject());
_entry.SponsorPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_entry.SponsorPaidOut.setBackground(_mpaid_gray.getObject());
_entry.TotalPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_entry.TotalPaidOut.setBackground(_mpaid_gray.getObject());
if (_entry.PlayerCost!=0) { 
 // dark green when paid
if (_entry.PlayerPaid==0) { 
_entry.PlayerPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
_entry.PlayerPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (0)));};
 }else {
_entry.PlayerPaidOut.setBackground(_mpaid_clear.getObject());
_entry.PlayerPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
_entry.PlayerPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerPaid,anywheresoftware.b4a.keywords.Common.True)));
if (_entry.SponsorCost!=0) { 
if (_entry.SponsorPaid==0) { 
_entry.SponsorPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);}
else {
_entry.SponsorPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (0)));};
 }else {
_entry.SponsorPaidOut.setBackground(_mpaid_clear.getObject());
_entry.SponsorPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
_entry.SponsorPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.SponsorPaid,anywheresoftware.b4a.keywords.Common.True)));
// Example: player due 10 paid 0 and sponsor due 5 paid 5 give balances -10 and 0, so the total
// cell shows 10 in red.
if ((_entry.PlayerCost+_entry.SponsorCost)!=(_entry.PlayerPaid+_entry.SponsorPaid)) { 
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,anywheresoftware.b4a.keywords.Common.Abs(_entry.PlayerBalance+_entry.SponsorBalance),_updatepaid)));
_entry.TotalPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
// Settled with a payment: the paid sum in green; nothing due or paid: blank.
if (_entry.PlayerPaid+_entry.SponsorPaid!=0) { 
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerPaid+_entry.SponsorPaid,_updatepaid)));
_entry.TotalPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (0)));
 }else {
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(""));
_entry.TotalPaidOut.setBackground(_mpaid_clear.getObject());
_entry.TotalPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
 }else {
_entry.PlayerPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_entry.PlayerPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_entry.SponsorPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_entry.SponsorPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_entry.TotalPaidOut.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_entry.TotalPaidOut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_entry.PlayerCost!=0) { 
if (_entry.PlayerPaid==0) { 
_entry.PlayerPaidOut.setBackground(_mpaid_red.getObject());}
else {
_entry.PlayerPaidOut.setBackground(_mpaid_green.getObject());};
 }else {
_entry.PlayerPaidOut.setBackground(_mpaid_clear.getObject());
 };
_entry.PlayerDueOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerCost,anywheresoftware.b4a.keywords.Common.True)));
_entry.PlayerPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerPaid,anywheresoftware.b4a.keywords.Common.True)));
if (_entry.SponsorCost!=0) { 
if (_entry.SponsorPaid==0) { 
_entry.SponsorPaidOut.setBackground(_mpaid_red.getObject());}
else {
_entry.SponsorPaidOut.setBackground(_mpaid_green.getObject());};
 }else {
_entry.SponsorPaidOut.setBackground(_mpaid_clear.getObject());
 };
_entry.SponsorDueOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.SponsorCost,anywheresoftware.b4a.keywords.Common.True)));
_entry.SponsorPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.SponsorPaid,anywheresoftware.b4a.keywords.Common.True)));
if ((_entry.PlayerCost+_entry.SponsorCost)!=(_entry.PlayerPaid+_entry.SponsorPaid)) { 
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,anywheresoftware.b4a.keywords.Common.Abs(_entry.PlayerBalance+_entry.SponsorBalance),_updatepaid)));
_entry.TotalPaidOut.setBackground(_mpaid_red.getObject());
 }else {
if (_entry.PlayerPaid+_entry.SponsorPaid!=0) { 
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(cgenfuncs._formatmoney(ba,_entry.PlayerPaid+_entry.SponsorPaid,_updatepaid)));
_entry.TotalPaidOut.setBackground(_mpaid_green.getObject());
 }else {
_entry.TotalPaidOut.setText(BA.ObjectToCharSequence(""));
_entry.TotalPaidOut.setBackground(_mpaid_clear.getObject());
 };
 };
 };
return "";
}

/**
 * Writes counts sent back for a love doubles row of the record shown. It returns false when
 * _uniqueid is not _currentID or no love doubles row has the type, and true after updating the
 * first that does. Example: player 2, sponsor 0 gives "2", blank, sponsor id 0 and total "2".
 */
public boolean _updateenteredcounts(long _fwtid,long _uniqueid,int _playercount,long _sponsorid,int _sponsorcount) throws Exception{
_tpi_enteredin _entry = new _tpi_enteredin();
 // Ignore counts meant for a record that is no longer shown
if (_currentID!=_uniqueid) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
{
final int step4 = 1;
final int limit4 = (int) (_enteredins.getSize()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_entry = (_tpi_enteredin)(_enteredins.Get(_i));
if (_fwtid==_entry.FWTID && _entry.LoveDoubles) { 
 // Zero counts are shown as an empty string
if (_playercount==0) { 
_entry.PlayerEntries.setText(BA.ObjectToCharSequence(""));
 }else {
_entry.PlayerEntries.setText(BA.ObjectToCharSequence(_playercount));
 };
if (_sponsorcount==0) { 
_entry.SponsorEntries.setText(BA.ObjectToCharSequence(""));
_entry.SponsorID = (long) (0);
 }else {
_entry.SponsorEntries.setText(BA.ObjectToCharSequence(_sponsorcount));
_entry.SponsorID = _sponsorid;
 };
// The total is the sum of the two cell texts parsed as counts.
int _totalentries = (int) (cgenfuncs._parsecount(ba,_entry.PlayerEntries.getText())+cgenfuncs._parsecount(ba,_entry.SponsorEntries.getText()));
if (_totalentries==0) { 
_entry.TotalEntries.setText(BA.ObjectToCharSequence(""));
 }else {
_entry.TotalEntries.setText(BA.ObjectToCharSequence(_totalentries));
 };
// Redraws the detail panel.
_loopdetail.Invalidate();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "CPLAYERINFO_PLAYERS_ITEMCLICK")) {
return _cplayerinfo_players_itemclick((cdropdown._tdropdown_iteminfo) args[0]);
}
// Tab page changes land here whether raised by the tabs or queued by buildPlayerInfo.
if (BA.fastSubCompare(sub, "CPLAYERINFO_TABS_PAGECHANGED")) {
return _cplayerinfo_tabs_pagechanged(((Number) args[0]).intValue());
}
if (BA.fastSubCompare(sub, "SPONSORNAME_CLICK")) {
return _sponsorname_click((LabelWrapper) args[0]);
}
return BA.SubDelegator.SubNotFound;
}

/**
 * Completion sub; empty.
 */
public void _complete(boolean _success) throws Exception {}

 // State of the resumable Accounting_PlayerSponsor_Paid sub
public static class ResumableSub_Accounting_PlayerSponsor_Paid extends BA.ResumableSub {
/**
 * Loop counters and working records are fields so they survive across waits.
 */
int limit107;
int limit149;
int step107;
int step149;
_tpi_accounting _totalsentry = null;
_tpi_accounting _lineentry = null;
cplayerrecord._tplayerentry _entry = null;
_tpi_taginfo _taginfo = null;
boolean _hsp_rc = false;
boolean _grandtotalsrow = false;
int _i = 0;
boolean _clearall = false;
cplayerinfo parent;
LabelWrapper _paidlabel;
boolean _passedamt;
/**
 * _paidlabel is the paid cell used; _passedamt true pays the amount typed in it, false toggles
 * between the amount due and zero.
 */
public ResumableSub_Accounting_PlayerSponsor_Paid(cplayerinfo parent, LabelWrapper _paidlabel, boolean _passedamt) {
this.parent = parent;
this._paidlabel = _paidlabel;
this._passedamt = _passedamt;
}
int step1;
int limit1;
int step2;
int limit2;

@Override
public void resume(BA ba, Object[] result) throws Exception{

  // Each case sets the next state and breaks to run it; a return after WaitFor leaves the loop,
  // and the runtime calls resume again at the stored state.
  while (true) {
    switch (state) {
      case -1:
		return;

case 0:
this.state = 1;
// Fresh records; a plain tag fills only the row index.
_totalsentry = new com.TorviRo.BBS.cplayerinfo._tpi_accounting();
_lineentry = new com.TorviRo.BBS.cplayerinfo._tpi_accounting();
_entry = new com.TorviRo.BBS.cplayerrecord._tplayerentry();
_taginfo = new com.TorviRo.BBS.cplayerinfo._tpi_taginfo();
_taginfo.Initialize();
if (true) break;

case 1:
//if
this.state = 6;
if (_paidlabel.getTag() instanceof com.TorviRo.BBS.cplayerinfo._tpi_taginfo) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_taginfo = (com.TorviRo.BBS.cplayerinfo._tpi_taginfo)(_paidlabel.getTag());
 if (true) break;

case 5:
this.state = 6;
// a plain tag holds only the row index
_taginfo.iLoop = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_paidlabel.getTag()));
 if (true) break;

case 6:
//if
this.state = 9;
// A sponsor cell stops here when the settings do not allow sponsor payments.
if (_taginfo.IsSponsor) { 
if (anywheresoftware.b4a.keywords.Common.Not(parent._appglobals._settings._sponsorpaymentsallowed())) { 
this.state = 8;
}
}if (true) break;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
// Waits for the already-paid check; state 179 takes the result, and true ends the handler without
// change.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._checkpaidchange(_taginfo));
this.state = 179;
return;
case 179:
this.state = 10;
_hsp_rc = (Boolean) result[0];
;
if (true) break;

case 10:
//if
this.state = 13;
if (_hsp_rc) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
if (true) return ;
 if (true) break;

case 13:
this.state = 14;
_grandtotalsrow = false;
 if (true) break;

case 14:
//if
this.state = 19;
// The last row is the grand totals row; a tap there pays or clears every row.
if (_taginfo.iLoop==parent.accountingList.getSize()-1) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
_grandtotalsrow = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 18:
this.state = 19;
_grandtotalsrow = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 19:
//if
this.state = 96;
if (_grandtotalsrow==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_lineentry = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(parent.accountingList.Get(_taginfo.iLoop));
 if (true) break;

case 22:
//if
this.state = 31;
if (_taginfo.IsTotal || _taginfo.IsPlayer) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
//if
this.state = 30;
// Negative counts cost nothing; others cost Cost times count. Example: cost 5 and 3 entries give
// 15.
if (anywheresoftware.b4a.keywords.Common.Not(_lineentry.PlayerEntries<0)) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
_lineentry.PlayerCost = (int) (_lineentry.Cost*_lineentry.PlayerEntries);
 if (true) break;

case 29:
this.state = 30;
_lineentry.PlayerCost = (int) (0);
 if (true) break;

case 30:
this.state = 31;
;
 if (true) break;

case 31:
//if
this.state = 40;
if (_taginfo.IsTotal || _taginfo.IsSponsor) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
//if
this.state = 39;
if (anywheresoftware.b4a.keywords.Common.Not(_lineentry.SponsorEntries<0)) { 
this.state = 36;
}else {
this.state = 38;
}if (true) break;

case 36:
this.state = 39;
_lineentry.SponsorCost = (int) (_lineentry.Cost*_lineentry.SponsorEntries);
 if (true) break;

case 38:
this.state = 39;
_lineentry.SponsorCost = (int) (0);
 if (true) break;

case 39:
this.state = 40;
;
 if (true) break;

case 40:
//if
this.state = 59;
// A typed amount is parsed as currency and the balance is paid minus due. Example: due 15 and "10"
// give balance -5.
if (_passedamt) { 
this.state = 42;
}else {
this.state = 48;
}if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
//if
this.state = 46;
if ((_taginfo.IsTotal) || (_taginfo.IsPlayer)) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
_lineentry.PlayerPaid = (int) (parent._genfuncs._parsecurrency(ba,_paidlabel.getText()));
_lineentry.PlayerBalance = (int) (_lineentry.PlayerPaid-_lineentry.PlayerCost);
 if (true) break;

case 46:
this.state = 59;
;
 if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
//if
this.state = 58;
if ((_taginfo.IsTotal) || (_taginfo.IsPlayer)) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 52;
if (true) break;

case 52:
//if
this.state = 57;
// Without a typed amount the cell toggles: fully paid goes to 0, anything else becomes the amount
// due. Example: due 15 paid 15 gives 0; paid 0 gives 15.
if (_lineentry.PlayerCost==_lineentry.PlayerPaid) { 
this.state = 54;
}else {
this.state = 56;
}if (true) break;

case 54:
this.state = 57;
_lineentry.PlayerPaid = (int) (0);
 if (true) break;

case 56:
this.state = 57;
_lineentry.PlayerPaid = _lineentry.PlayerCost;
 if (true) break;

case 57:
this.state = 58;
_lineentry.PlayerBalance = (int) (_lineentry.PlayerPaid-_lineentry.PlayerCost);
 if (true) break;

case 58:
this.state = 59;
;
 if (true) break;

case 59:
//if
this.state = 78;
if (_passedamt) { 
this.state = 61;
}else {
this.state = 67;
}if (true) break;

case 61:
this.state = 62;
if (true) break;

case 62:
//if
this.state = 65;
if ((_taginfo.IsTotal) || (_taginfo.IsSponsor)) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
_lineentry.SponsorPaid = (int) (parent._genfuncs._parsecurrency(ba,_paidlabel.getText()));
_lineentry.SponsorBalance = (int) (_lineentry.SponsorPaid-_lineentry.SponsorCost);
 if (true) break;

case 65:
this.state = 78;
;
 if (true) break;

case 67:
this.state = 68;
if (true) break;

case 68:
//if
this.state = 77;
if ((_taginfo.IsTotal) || (_taginfo.IsSponsor)) { 
this.state = 70;
}if (true) break;

case 70:
this.state = 71;
if (true) break;

case 71:
//if
this.state = 76;
if (_lineentry.SponsorCost==_lineentry.SponsorPaid) { 
this.state = 73;
}else {
this.state = 75;
}if (true) break;

case 73:
this.state = 76;
_lineentry.SponsorPaid = (int) (0);
 if (true) break;

case 75:
this.state = 76;
_lineentry.SponsorPaid = _lineentry.SponsorCost;
 if (true) break;

case 76:
this.state = 77;
_lineentry.SponsorBalance = (int) (_lineentry.SponsorPaid-_lineentry.SponsorCost);
 if (true) break;

case 77:
this.state = 78;
;
 if (true) break;

case 78:
this.state = 79;
_entry = parent.playerRecord._getplayerentry(parent.fwtRecord._getfwid(),_lineentry.FWTID,parent._playerid);
 if (true) break;

case 79:
//if
this.state = 84;
// An existing saved entry only gets the new paid amounts and the override flag; a missing one is
// built from the row.
if (_entry.IsValid) { 
this.state = 81;
}else {
this.state = 83;
}if (true) break;

case 81:
this.state = 84;
_entry.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
_entry.PlayerPaid = _lineentry.PlayerPaid;
_entry.SponsorPaid = _lineentry.SponsorPaid;
_entry.TotalPaid = (int) (_entry.PlayerPaid+_entry.SponsorPaid);
 if (true) break;

case 83:
this.state = 84;
_entry.Initialize();
_entry.IsValid = anywheresoftware.b4a.keywords.Common.True;
_entry.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
_entry.FWID = parent.fwtRecord._getfwid();
_entry.TypeID = _lineentry.FWTID;
_entry.TypeCost = (int) (_lineentry.Cost);
_entry.PlayerID = parent._playerid;
_entry.PlayerEntries = (int) (_lineentry.PlayerEntries);
_entry.SponsorEntries = (int) (_lineentry.SponsorEntries);
_entry.PlayerPaid = _lineentry.PlayerPaid;
_entry.SponsorPaid = _lineentry.SponsorPaid;
_entry.TotalPaid = (int) (_entry.PlayerPaid+_entry.SponsorPaid);
_entry.Partners = "";
 if (true) break;

case 84:
this.state = 85;
// The entry is saved before its accounting rows are deleted and its flags are set.
parent.playerRecord._saveentry(_entry);
if (true) break;

case 85:
//if
this.state = 88;
if (_taginfo.IsTotal || _taginfo.IsPlayer) { 
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
// The player's accounting rows for this type are deleted for a player or total cell.
parent._appglobals._accounting.deleteForFWPlayer(parent.fwtRecord._getfwid(),_taginfo.TypeID,parent._playerid,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 88:
//if
this.state = 91;
if (_taginfo.IsTotal || _taginfo.IsSponsor) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 91;
// The sponsor's rows are deleted for a sponsor or total cell.
parent._appglobals._accounting.deleteForFWPlayerSponsor(parent.fwtRecord._getfwid(),_taginfo.TypeID,parent._playerid,_entry.SponsorID,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 91:
this.state = 92;
parent._appglobals._accounting._setentryflags(_entry,(_taginfo.IsTotal || _taginfo.IsPlayer),(_taginfo.IsTotal || _taginfo.IsSponsor));
// The row is redrawn, then the totals are rebuilt from all the other rows.
parent._updateaccountingrow(_taginfo.TypeID,_lineentry,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
// the grand totals row is the last entry of the list
_totalsentry = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(parent.accountingList.Get(parent.accountingList.getSize()-1));
_totalsentry.PlayerCost = (int) (0);
_totalsentry.SponsorCost = (int) (0);
_totalsentry.PlayerPaid = (int) (0);
_totalsentry.SponsorPaid = (int) (0);
_totalsentry.PlayerBalance = (int) (0);
_totalsentry.SponsorBalance = (int) (0);
 if (true) break;

case 92:
//for
this.state = 95;
step1 = 1;
// The loop stops before the last row, which is the totals row itself. Example: three types and
// totals give i from 0 to 2.
limit1 = parent.accountingList.getSize()-2;
_i = (int) (0) ;
this.state = 180;
if (true) break;

case 94:
this.state = 181;
_lineentry = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(parent.accountingList.Get(_i));
_totalsentry.PlayerCost = (int) (_totalsentry.PlayerCost+_lineentry.PlayerCost);
_totalsentry.PlayerPaid = (int) (_totalsentry.PlayerPaid+_lineentry.PlayerPaid);
_totalsentry.SponsorCost = (int) (_totalsentry.SponsorCost+_lineentry.SponsorCost);
_totalsentry.SponsorPaid = (int) (_totalsentry.SponsorPaid+_lineentry.SponsorPaid);
 if (true) break;

case 95:
this.state = 96;
_totalsentry.PlayerBalance = (int) (_totalsentry.PlayerPaid-_totalsentry.PlayerCost);
_totalsentry.SponsorBalance = (int) (_totalsentry.SponsorPaid-_totalsentry.SponsorCost);
parent._updateaccountingrow(-1L,_totalsentry,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
// The owner hears of the change through _updateranks with empty text and Reopen false.
parent._updateranks(_entry.TypeID,_entry.PlayerID,"",_taginfo.IsPlayer,_entry.SponsorID,anywheresoftware.b4a.keywords.Common.False);
return;

case 96:
this.state = 97;
// Pay-all path. The totals decide: a touched side already paid in full is cleared, otherwise every
// row is paid in full. Example: player due 30 and paid 30 on a player tap set every row's player
// paid to 0.
_totalsentry = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(parent.accountingList.Get(parent.accountingList.getSize()-1));
_clearall = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 97:
//if
this.state = 104;
if (_taginfo.IsTotal) { 
this.state = 99;
}if (true) break;

case 99:
this.state = 100;
if (true) break;

case 100:
//if
this.state = 103;
if (_totalsentry.PlayerCost+_totalsentry.SponsorCost==_totalsentry.PlayerPaid+_totalsentry.SponsorPaid) { 
this.state = 102;
}if (true) break;

case 102:
this.state = 103;
_clearall = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 103:
this.state = 104;
// The touched sides of the totals are zeroed so the loop can add the rows back.
_totalsentry.PlayerCost = (int) (0);
_totalsentry.PlayerPaid = (int) (0);
_totalsentry.PlayerBalance = (int) (0);
_totalsentry.SponsorCost = (int) (0);
_totalsentry.SponsorPaid = (int) (0);
_totalsentry.SponsorBalance = (int) (0);
 if (true) break;

case 104:
//if
this.state = 111;
if (_taginfo.IsPlayer) { 
this.state = 106;
}if (true) break;

case 106:
this.state = 107;
if (true) break;

case 107:
//if
this.state = 110;
if (_totalsentry.PlayerCost==_totalsentry.PlayerPaid) { 
this.state = 109;
}if (true) break;

case 109:
this.state = 110;
_clearall = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 110:
this.state = 111;
_totalsentry.PlayerCost = (int) (0);
_totalsentry.PlayerPaid = (int) (0);
_totalsentry.PlayerBalance = (int) (0);
 if (true) break;

case 111:
//if
this.state = 118;
if (_taginfo.IsSponsor) { 
this.state = 113;
}if (true) break;

case 113:
this.state = 114;
if (true) break;

case 114:
//if
this.state = 117;
if (_totalsentry.SponsorCost==_totalsentry.SponsorPaid) { 
this.state = 116;
}if (true) break;

case 116:
this.state = 117;
_clearall = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 117:
this.state = 118;
_totalsentry.SponsorCost = (int) (0);
_totalsentry.SponsorPaid = (int) (0);
_totalsentry.SponsorBalance = (int) (0);
 if (true) break;

case 118:
//for
this.state = 178;
step2 = 1;
limit2 = parent.accountingList.getSize()-2;
_i = (int) (0) ;
this.state = 182;
if (true) break;

case 120:
this.state = 121;
_lineentry = (com.TorviRo.BBS.cplayerinfo._tpi_accounting)(parent.accountingList.Get(_i));
// the row's cost is worked out from the player's entries in its event
_lineentry.PlayerEntries = parent.playerRecord._getplayerentry(parent.fwtRecord._getfwid(),_lineentry.FWTID,parent._playerid).PlayerEntries;
 if (true) break;

case 121:
//if
this.state = 130;
if (_taginfo.IsTotal || _taginfo.IsPlayer) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
if (true) break;

case 124:
//if
this.state = 129;
if (anywheresoftware.b4a.keywords.Common.Not(_lineentry.PlayerEntries<0)) { 
this.state = 126;
}else {
this.state = 128;
}if (true) break;

case 126:
this.state = 129;
_lineentry.PlayerCost = (int) (_lineentry.Cost*_lineentry.PlayerEntries);
 if (true) break;

case 128:
this.state = 129;
_lineentry.PlayerCost = (int) (0);
 if (true) break;

case 129:
this.state = 130;
;
 if (true) break;

case 130:
//if
this.state = 139;
if (_taginfo.IsTotal || _taginfo.IsSponsor) { 
this.state = 132;
}if (true) break;

case 132:
this.state = 133;
if (true) break;

case 133:
//if
this.state = 138;
if (anywheresoftware.b4a.keywords.Common.Not(_lineentry.SponsorEntries<0)) { 
this.state = 135;
}else {
this.state = 137;
}if (true) break;

case 135:
this.state = 138;
_lineentry.SponsorCost = (int) (_lineentry.Cost*_lineentry.SponsorEntries);
 if (true) break;

case 137:
this.state = 138;
_lineentry.SponsorCost = (int) (0);
 if (true) break;

case 138:
this.state = 139;
;
 if (true) break;

case 139:
//if
this.state = 158;
// Clearing sets the touched paid amounts to 0; paying sets them to the amounts due.
if (_clearall) { 
this.state = 141;
}else {
this.state = 150;
}if (true) break;

case 141:
this.state = 142;
if (true) break;

case 142:
//if
this.state = 145;
if ((_taginfo.IsTotal) || (_taginfo.IsPlayer)) { 
this.state = 144;
}if (true) break;

case 144:
this.state = 145;
_lineentry.PlayerPaid = (int) (0);
 if (true) break;

case 145:
//if
this.state = 148;
if ((_taginfo.IsTotal) || (_taginfo.IsSponsor)) { 
this.state = 147;
}if (true) break;

case 147:
this.state = 148;
_lineentry.SponsorPaid = (int) (0);
 if (true) break;

case 148:
this.state = 158;
;
 if (true) break;

case 150:
this.state = 151;
if (true) break;

case 151:
//if
this.state = 154;
if ((_taginfo.IsTotal) || (_taginfo.IsPlayer)) { 
this.state = 153;
}if (true) break;

case 153:
this.state = 154;
_lineentry.PlayerPaid = _lineentry.PlayerCost;
 if (true) break;

case 154:
//if
this.state = 157;
if ((_taginfo.IsTotal) || (_taginfo.IsSponsor)) { 
this.state = 156;
}if (true) break;

case 156:
this.state = 157;
_lineentry.SponsorPaid = _lineentry.SponsorCost;
 if (true) break;

case 157:
this.state = 158;
;
 if (true) break;

case 158:
//if
this.state = 161;
if ((_taginfo.IsTotal) || (_taginfo.IsPlayer)) { 
this.state = 160;
}if (true) break;

case 160:
this.state = 161;
// The row balance is set and the row is added into the totals for each touched side.
_lineentry.PlayerBalance = (int) (_lineentry.PlayerPaid-_lineentry.PlayerCost);
_totalsentry.PlayerCost = (int) (_totalsentry.PlayerCost+_lineentry.PlayerCost);
_totalsentry.PlayerPaid = (int) (_totalsentry.PlayerPaid+_lineentry.PlayerPaid);
_totalsentry.PlayerBalance = (int) (_totalsentry.PlayerPaid-_totalsentry.PlayerCost);
 if (true) break;

case 161:
//if
this.state = 164;
if ((_taginfo.IsTotal) || (_taginfo.IsSponsor)) { 
this.state = 163;
}if (true) break;

case 163:
this.state = 164;
_lineentry.SponsorBalance = (int) (_lineentry.SponsorPaid-_lineentry.SponsorCost);
_totalsentry.SponsorCost = (int) (_totalsentry.SponsorCost+_lineentry.SponsorCost);
_totalsentry.SponsorPaid = (int) (_totalsentry.SponsorPaid+_lineentry.SponsorPaid);
_totalsentry.SponsorBalance = (int) (_totalsentry.SponsorPaid-_totalsentry.SponsorCost);
 if (true) break;

case 164:
this.state = 165;
// The row is drawn, then its saved entry is updated or created as on the single-row path.
parent._updateaccountingrow(-1L,_lineentry,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
_entry = parent.playerRecord._getplayerentry(parent.fwtRecord._getfwid(),_lineentry.FWTID,parent._playerid);
 if (true) break;

case 165:
//if
this.state = 170;
if (_entry.IsValid) { 
this.state = 167;
}else {
this.state = 169;
}if (true) break;

case 167:
this.state = 170;
_entry.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
_entry.PlayerPaid = _lineentry.PlayerPaid;
_entry.PlayerEntries = (int) (_lineentry.PlayerEntries);
_entry.SponsorPaid = _lineentry.SponsorPaid;
_entry.SponsorEntries = (int) (_lineentry.SponsorEntries);
_entry.TotalPaid = (int) (_entry.PlayerPaid+_entry.SponsorPaid);
 if (true) break;

case 169:
this.state = 170;
_entry.Initialize();
_entry.IsValid = anywheresoftware.b4a.keywords.Common.True;
_entry.PaidOverRide = anywheresoftware.b4a.keywords.Common.True;
_entry.FWID = parent.fwtRecord._getfwid();
_entry.TypeID = _lineentry.FWTID;
_entry.TypeCost = (int) (_lineentry.Cost);
_entry.PlayerID = parent._playerid;
_entry.PlayerEntries = (int) (_lineentry.PlayerEntries);
_entry.PlayerPaid = _lineentry.PlayerPaid;
_entry.SponsorEntries = (int) (_lineentry.SponsorEntries);
_entry.SponsorPaid = _lineentry.SponsorPaid;
// As on the single-row path, TotalPaid is set to the sum of both sides.
_entry.TotalPaid = (int) (_entry.PlayerPaid+_entry.SponsorPaid);
_entry.Partners = "";
 if (true) break;

case 170:
this.state = 171;
parent.playerRecord._saveentry(_entry);
if (true) break;

case 171:
//if
this.state = 174;
if (_taginfo.IsTotal || _taginfo.IsPlayer) { 
this.state = 173;
}if (true) break;

case 173:
this.state = 174;
// each row's own event: its earlier rows, charges too, give way to the one booked below
parent._appglobals._accounting.deleteForFWPlayer(parent.fwtRecord._getfwid(),_lineentry.FWTID,parent._playerid,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 174:
//if
this.state = 177;
if (_taginfo.IsTotal || _taginfo.IsSponsor) { 
this.state = 176;
}if (true) break;

case 176:
this.state = 177;
parent._appglobals._accounting.deleteForFWPlayerSponsor(parent.fwtRecord._getfwid(),_lineentry.FWTID,parent._playerid,_entry.SponsorID,anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 177:
this.state = 183;
// Flags are set and the row redrawn before the loop moves on.
parent._appglobals._accounting._setentryflags(_entry,(_taginfo.IsTotal || _taginfo.IsPlayer),(_taginfo.IsTotal || _taginfo.IsSponsor));
parent._updateaccountingrow(-1L,_lineentry,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 178:
this.state = -1;
// After all rows the totals are drawn and the owner is told.
parent._updateaccountingrow(-1L,_totalsentry,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
parent._updateranks(_entry.TypeID,_entry.PlayerID,"",_taginfo.IsPlayer,_entry.SponsorID,anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 180:
this.state = 95;
// Loop test for the single-row totals pass; state 181 advances the index.
if ((step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1)) this.state = 94;
if (true) break;

case 181:
this.state = 180;
_i = ((int)(0 + _i + step1)) ;
if (true) break;

case 182:
this.state = 178;
// Loop test for the pay-all pass; state 183 advances the index.
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 120;
if (true) break;

case 183:
this.state = 182;
_i = ((int)(0 + _i + step2)) ;
if (true) break;


    }
  }
}
}
public com.TorviRo.BBS.cbbsglobals _appglobals = null;
    public cnumerickeypad._tkb_fieldinfo fieldInfo = null;

    /**
     * One Entries row: event and type ids, the type's options, its one-or-the-other groups, the
     * player and sponsor buttons, the total label, the sponsor id and name label, and its sponsor
     * menu.
     */
    public static class _tpi_enteredin {
        public boolean IsInitialized;
        public long FWID;
        public long FWTID;
        public boolean Brackets;
        public boolean MultipleEntries;
        public boolean LoveDoubles;
        public boolean MysteryDoubles;
        public List OneOrTheOther;
        public ButtonWrapper PlayerEntries;
        public ButtonWrapper SponsorEntries;
        public LabelWrapper TotalEntries;
        public long SponsorID;
        public LabelWrapper SponsorName;
        public cpopupmenu Sponsors;

        /**
         * New wrappers are placeholders until buildPlayerInfo assigns the row's views.
         */
        public void Initialize() {
            this.IsInitialized = true;
            this.FWID = 0;
            this.FWTID = 0;
            this.Brackets = false;
            this.MultipleEntries = false;
            this.LoveDoubles = false;
            this.MysteryDoubles = false;
            this.OneOrTheOther = new List();
            this.PlayerEntries = new ButtonWrapper();
            this.SponsorEntries = new ButtonWrapper();
            this.TotalEntries = new LabelWrapper();
            this.SponsorID = 0;
            this.SponsorName = new LabelWrapper();
            this.Sponsors = new cpopupmenu();
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Click on a paid cell. After tag, sponsor and already-paid checks like the paid handler's, a
     * totals cell shows the long-click hint and stops; any other cell waits for the hint and opens
     * the keypad on the cell only when it returns true.
     */
    public static class ResumableSub_Accounting_PlayerSponsor_Paid_Click extends BA.ResumableSub {
        cplayerinfo parent;
        public ResumableSub_Accounting_PlayerSponsor_Paid_Click(cplayerinfo parent) {
            this.parent = parent;
        }
        LabelWrapper _paidlabel = null;
        _tpi_taginfo _taginfo = null;
        cfwtrecord _fwtrecord = null;
        boolean _hsp_rc = false;
        boolean _grandtotalsrow = false;
        boolean _rc = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{
        
            while (true) {
                switch (state) {
                    case -1:
                return;

case 0:
this.state = 1;
_paidlabel = new LabelWrapper();
// Sender is the tapped paid label.
_paidlabel = (LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
_taginfo = new _tpi_taginfo();
_fwtrecord = new cfwtrecord();
_fwtrecord._initialize(ba);
_taginfo.Initialize();
if (true) break;

case 1:
// the tag holds either a full tag record or just the row index
this.state = 6;
if (_paidlabel.getTag() instanceof _tpi_taginfo) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_taginfo = (_tpi_taginfo)(_paidlabel.getTag());
 if (true) break;

case 5:
this.state = 6;
_taginfo.iLoop = (int) (BA.ObjectToNumber(_paidlabel.getTag()));
 if (true) break;

case 6:
this.state = 9;
// A sponsor cell stops here unless the sponsor setting reports locked.
if (_taginfo.IsSponsor && anywheresoftware.b4a.keywords.Common.Not(cbbsglobals.settings.isSponsorLocked())) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
// An existing payment ends the click; state 27 takes the result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._checkpaidchange(_taginfo));
this.state = 27;
return;
case 27:
// resumes here once paidSponsorTotal completes
this.state = 10;
_hsp_rc = (Boolean) result[0];
if (true) break;

case 10:
this.state = 13;
if (_hsp_rc) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
return;

case 13:
this.state = 14;
_grandtotalsrow = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 14:
// the last row of the accounting list holds the grand totals
this.state = 19;
if (_taginfo.iLoop == parent.accountingList.getSize() - 1) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 19;
_grandtotalsrow = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 18:
this.state = 19;
_grandtotalsrow = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 19:
this.state = 22;
if (_grandtotalsrow || _taginfo.IsTotal) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// The hint for the totals row is started but not awaited; the click ends at once and the keypad
// never opens there.
parent._genericmsg_longclick_pressandholdtopay(anywheresoftware.b4a.keywords.Common.True,(int) (4));
return;

case 22:
this.state = 23;
// Hint with check bit 2; it returns true when the hint is not shown or "Stop Showing" is picked,
// and false for OK.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._genericmsg_longclick_pressandholdtopay(anywheresoftware.b4a.keywords.Common.False,(int) (2)));
this.state = 28;
return;
case 28:
// resumes here once the press-and-hold message completes
this.state = 23;
_rc = (Boolean) result[0];
if (true) break;

case 23:
this.state = 26;
if (_rc) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
// The keypad opens on the paid cell with the paid field settings; its done callback pays the typed
// amount.
parent._numerickeypad._addfield(_paidlabel,parent.fieldInfo);
 if (true) break;

case 26:
this.state = -1;
if (true) break;

            }
        }
    }    
}

	/**
	 * Links a type to the Entries row that first claimed it in buildPlayerInfo.
	 */
	public static class _tpi_oneortheother
	{

		public boolean IsInitialized;

		public long TypeID;

		public _tpi_enteredin EnteredIn;

		public void Initialize()
		{
			IsInitialized = true;

			TypeID = 0;

			EnteredIn = new _tpi_enteredin();
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * One Accounting row: type id and cost, player and sponsor counts, amounts due, paid and
	 * balances, where balance is paid minus due, and the six labels that show them.
	 */
	public static class _tpi_accounting
	{

		public boolean IsInitialized;

		public long FWTID;

		public int Cost;

		public int PlayerEntries;

		public int PlayerCost;

		public int PlayerPaid;

		public int PlayerBalance;

		public int SponsorEntries;

		public int SponsorCost;

		public int SponsorPaid;

		public int SponsorBalance;

		public anywheresoftware.b4a.objects.LabelWrapper PlayerDueOut;

		public anywheresoftware.b4a.objects.LabelWrapper SponsorDueOut;

		public anywheresoftware.b4a.objects.LabelWrapper TotalDueOut;

		public anywheresoftware.b4a.objects.LabelWrapper PlayerPaidOut;

		public anywheresoftware.b4a.objects.LabelWrapper SponsorPaidOut;

		public anywheresoftware.b4a.objects.LabelWrapper TotalPaidOut;

		public void Initialize()
		{
			IsInitialized = true;

			FWTID = 0;

			Cost = 0;

			PlayerEntries = 0;

			PlayerCost = 0;

			PlayerPaid = 0;

			PlayerBalance = 0;

			SponsorEntries = 0;

			SponsorCost = 0;

			SponsorPaid = 0;

			SponsorBalance = 0;

			PlayerDueOut = new anywheresoftware.b4a.objects.LabelWrapper();

			SponsorDueOut = new anywheresoftware.b4a.objects.LabelWrapper();

			TotalDueOut = new anywheresoftware.b4a.objects.LabelWrapper();

			PlayerPaidOut = new anywheresoftware.b4a.objects.LabelWrapper();

			SponsorPaidOut = new anywheresoftware.b4a.objects.LabelWrapper();

			TotalPaidOut = new anywheresoftware.b4a.objects.LabelWrapper();
		}

		@Override
		public String toString()
		{
			return BA.TypeToString(this, false);
		}
	}


	public com.TorviRo.BBS.cmsgbox msgBox = null;

	// Hint that a long click pays everything; "Stop Showing" stores the bit so the hint is not shown again
	public static class ResumableSub_GenericMsg_LongClick_PressAndHoldToPay extends BA.ResumableSub
	{
		/**
		 * _notypepayment picks the message without or with the typing hint; _checkbit is the bit
		 * stored when the user picks "Stop Showing".
		 */
		public ResumableSub_GenericMsg_LongClick_PressAndHoldToPay(cplayerinfo parent, boolean _notypepayment, int _checkbit)
		{
			this.parent = parent;
			this._notypepayment = _notypepayment;
			this._checkbit = _checkbit;
		}

		cplayerinfo parent;

		boolean _notypepayment;

		int _checkbit;

		int _msgboxresult = 0;

		@Override
		public void resume(BA ba,
					Object[] result) throws Exception
		{
			while (true)
			{
				switch (state)
				{
					case -1:
					{
						parent.__c.ReturnFromResumableSub(this, null);
						return;
					}

					case 0:
					{
						state = 1;
					}
					break;

					case 1:
					{
						state = 24;

						// With no typing allowed every path returns true; the message only
						// informs.
						if (_notypepayment == true)
						{
							state = 3;
						}
						else
						{
							state = 13;
						}
					}
					break;

					case 3:
					{
						state = 4;
					}
					break;

					case 4:
					{
						state = 11;

						// The message shows only when _showmessage_bitcheck returns true for this
						// bit.
						if (parent.messages._showmessage_bitcheck(ba, parent.messages._define_messages_longpressforpayall, _checkbit) == true)
						{
							state = 6;
						}
					}
					break;

					case 6:
					{
						state = 7;

						parent.__c.WaitFor(
								"complete",
								ba,
								this,
								parent.msgBox.showMessage("You can do a\n\nLong Click / Press & Hold to PAY ALL",
										"Long Click to Pay ALL",
										"Stop Showing",
										"",
										"OK",
										parent.__c.Null,
										false));

						state = 25;
						return;
					}

					case 25:
					{
						state = 7;
						_msgboxresult = (int) result[0];

					}
					break;

					case 7:
					{
						state = 10;

						// -1 is the positive button, "Stop Showing": the bit is added to the saved
						// setting so the hint stays hidden. Example: setting 4 with bit 2 becomes
						// 6.
						if (_msgboxresult == -1)
						{
							state = 9;
						}
					}
					break;

					case 9:
					{
						state = 10;

						parent.messages._setbitsetting(ba, parent.messages._define_messages_longpressforpayall, parent.__c.Bit.Or(
								parent.messages.
										_getbitsetting(ba, parent.messages._define_messages_longpressforpayall),
								_checkbit));

						parent.__c.ReturnFromResumableSub(this, true);
						return;
					}

					case 10:
					{
						state = 11;
					}
					break;

					case 11:
					{
						state = 24;

						parent.__c.ReturnFromResumableSub(this, true);
						return;
					}

					case 13:
					{
						state = 14;
					}
					break;

					case 14:
					{
						state = 23;

						// Same check for the typing variant.
						if (parent.messages._showmessage_bitcheck(ba, parent.messages._define_messages_longpressforpayall, _checkbit) == true)
						{
							state = 16;
						}
					}
					break;

					case 16:
					{
						state = 17;

						parent.__c.WaitFor(
								"complete",
								ba,
								this,
								parent.msgBox.showMessage("You can do a\n\nLong Click / Press & Hold to PAY ALL\n\nClick \"Stop Showing\" To Type in payment",
										"Long Click to Pay ALL",
										"Stop Showing",
										"",
										"OK",
										parent.__c.Null,
										false));

						state = 26;

						return;
					}

					case 26:
					{
						state = 17;
						_msgboxresult = (int) result[0];
					}
					break;

					case 17:
					{
						state = 22;

						// Here "Stop Showing" returns true and OK returns false, so only the
						// former lets the payment be typed.
						if (_msgboxresult == -1)
						{
							state = 19;
						}
						else
						{
							state = 21;
						}
					}
					break;

					case 19:
					{
						state = 22;

						parent.messages._setbitsetting(ba, parent.messages._define_messages_longpressforpayall, parent.__c.Bit.Or(
								parent.messages.
										_getbitsetting(ba, parent.messages._define_messages_longpressforpayall),
								_checkbit));

						parent.__c.ReturnFromResumableSub(this, true);
						return;
					}

					case 21:
					{
						state = 22;

						parent.__c.ReturnFromResumableSub(this, false);
						return;
					}

					case 22:
					{
						state = 23;
					}
					break;

					case 23:
					{
						state = 24;
					}
					break;

					case 24:
					{
						state = -1;

						parent.__c.ReturnFromResumableSub(this, true);
						return;
					}
				}
			}
		}
	}

	// Resolves to True when a payment already exists for the tagged player or sponsor
	public static class ResumableSub_HadBeenPaid extends BA.ResumableSub
	{
		/**
		 * _taginfo decides whether the sponsor's or the player's payment is checked.
		 */
		public ResumableSub_HadBeenPaid(cplayerinfo parent, _tpi_taginfo _taginfo)
		{
			this.parent = parent;
			this._taginfo = _taginfo;
		}

		cplayerinfo parent;

		cpaidrecord._tpaidrecord _paidrecord;

		_tpi_taginfo _taginfo;

		_tpi_accounting _lineentry;

		cplayerrecord._tplayerentry _entry;

		int _msgboxrc = 0;

		@Override
		public void resume(BA ba,
					Object[] result) throws Exception
		{
			while (true)
			{
				switch (state)
				{
					case -1:
					{
						parent.__c.ReturnFromResumableSub(this, null);
						return;
					}

					case 0:
					{
						state = 1;

						_paidrecord = new cpaidrecord._tpaidrecord();
					}
					break;

					case 1:
					{
						state = 6;

						// A sponsor cell's paid record is found through the saved entry of its
						// row's type; iLoop must be a valid Accounting row.
						if (_taginfo.IsSponsor == true)
						{
							state = 3;
						}
						else
						{
							state = 5;
						}
					}
					break;

					case 3:
					{
						state = 6;

						_lineentry = (_tpi_accounting) (parent.accountingList.Get(_taginfo.iLoop));

						_entry = parent.playerRecord._getentry(
								parent.fwtRecord._getfwid(),
								_lineentry.FWTID,
								parent._playerid);

						_paidrecord = cbbsglobals._paidrecords._getpaidrecord(
								parent.fwtRecord._getfwid(),
								_entry.SponsorID);
					}
					break;

					case 5:
					{
						state = 6;

						// A player's paid record is looked up by event and player only.
						_paidrecord = cbbsglobals._paidrecords._getpaidrecordforplayer(
								parent.fwtRecord._getfwid(),
								parent._playerid);
					}
					break;

					case 6:
					{
						state = 13;

						if (_paidrecord.IsValid == true)
						{
							state = 8;
						}
					}
					break;

					case 8:
					{
						state = 9;
					}
					break;

					case 9:
					{
						state = 12;

						// A valid record with a non-zero amount shows the has-been-paid message
						// and completes true once it closes; otherwise the check completes false.
						if (_paidrecord.PaidAmt != 0)
						{
							state = 11;
						}
					}
					break;

					case 11:
					{
						state = 12;

						parent.__c.WaitFor(
								"complete",
								ba,
								this,
								parent.msgBox._messagebox_altcolor(
										"This " + parent.__c.SmartStringFormatter("", (_taginfo.IsSponsor == true)
												? ("Sponsor")
												: ("Player")) + " has been paid"
												+ parent.__c.SmartStringFormatter("", "\n") + ""
												+ parent.__c.SmartStringFormatter("", "\n")
												+ "Clear the payment in Payouts", "Has Payments"));

						state = 14;

						return;
					}

					case 14:
					{
						state = 12;
						_msgboxrc = (int) result[0];

						parent.__c.ReturnFromResumableSub(this, true);
						return;
					}

					case 12:
					{
						state = 13;
					}
					break;

					case 13:
					{
						state = -1;

						parent.__c.ReturnFromResumableSub(this, false);
						return;
					}
				}
			}
		}
	}

	/**
	 * Fills the sPU_List popup with the shown player's partners or opponents for one type. It
	 * reloads the popup layout sized to hostView, then needs the type to match and the player to
	 * load. Love doubles list partners from the saved entry, mystery doubles list partners by game
	 * from the matchups, brackets list opponent lines; the first matching subtype ends the call,
	 * and an empty result shows a message instead.
	 */
	public static class ResumableSub_ShowEntries extends BA.ResumableSub
	{

		cfwtrecord _fwtyperecord = null;

		cplayerrecord _playerrecord = null;

		anywheresoftware.b4a.BA.IterableList group244;

		int index244;

		int groupLen244;

		anywheresoftware.b4a.BA.IterableList group183;

		int index183;

		int groupLen183;

		int limit170;

		int step170;

		int limit67;

		int step67;

		anywheresoftware.b4a.BA.IterableList group132;

		int index132;

		int groupLen132;

		anywheresoftware.b4a.BA.IterableList group135;

		int index135;

		int groupLen135;
public ResumableSub_ShowEntries(com.TorviRo.BBS.cplayerinfo parent,long _fwid,long _fwtid,boolean _showsponsor) {
this.parent = parent;
this._fwid = _fwid;
this._fwtid = _fwtid;
this._showsponsor = _showsponsor;
}
com.TorviRo.BBS.cplayerinfo parent;
long _fwid;
long _fwtid;
boolean _showsponsor;
com.TorviRo.BBS.cplayerrecord _partnerrecord = null;
com.TorviRo.BBS.csponsorsrecord _sponsorsrecord = null;
com.TorviRo.BBS.csponsorsrecord._tsponsorrecord _sponsorrecord = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
int _textcolor = 0;
Object _nothing = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _playerentry = null;
String _entriesdelimiter = "";
String[] _entriesarray = null;
int _i = 0;
String _partnerid = "";
com.TorviRo.BBS.cmatchupsrecord _matchupsrecord = null;
anywheresoftware.b4a.objects.collections.List _matchups = null;
long _playerpartnerid = 0L;
anywheresoftware.b4a.objects.collections.List _partnerslist = null;
long _matchuprecordid = 0L;
anywheresoftware.b4a.objects.collections.List _playermatchups = null;
com.TorviRo.BBS.cmatchupsrecord._tmatchup_player _playermatchup = null;
anywheresoftware.b4a.objects.collections.List _teamplayers = null;
long _teamplayer_0 = 0L;
long _teamplayer_1 = 0L;
com.TorviRo.BBS.cplayerinfo._tpi_showpartners _partnerentry = null;
boolean _somethingdeleted = false;
String _previoussortkey = "";
int _lastgame = 0;
com.TorviRo.BBS.cplayervsplayerrecord _playervsplayers = null;
anywheresoftware.b4a.objects.collections.List _playerinfo = null;
com.TorviRo.BBS.cplayervsplayerrecord._tplayervsplayer_playerdata _dataline = null;
int _endofplaying = 0;
int _endofplaying_length = 0;
String _hcpbp = "";
anywheresoftware.b4a.BA.IterableList matchupsGroup;
int matchupsIndex;
int matchupsLength;
anywheresoftware.b4a.BA.IterableList playerMatchupsGroup;
int playerMatchupsIndex;
int playerMatchupsLength;
anywheresoftware.b4a.BA.IterableList partnersGroup;
int partnersIndex;
int partnersLength;
anywheresoftware.b4a.BA.IterableList playerInfoGroup;
int playerInfoIndex;
int playerInfoLength;
int entriesStep;
int entriesLimit;
int partnersStep;
int partnersLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_fwtyperecord = new com.TorviRo.BBS.cfwtrecord();
_playerrecord = new com.TorviRo.BBS.cplayerrecord();
_partnerrecord = new com.TorviRo.BBS.cplayerrecord();
_sponsorsrecord = new com.TorviRo.BBS.csponsorsrecord();
_sponsorrecord = new com.TorviRo.BBS.csponsorsrecord._tsponsorrecord();
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_textcolor = 0;
_fwtyperecord._initialize(ba);
_playerrecord._initialize(ba);
_partnerrecord._initialize(ba);
_sponsorsrecord._initialize(ba);
if (true) break;

case 1:
this.state = 6;
// The popup panel is reused: detached and emptied when it exists, created otherwise.
if (parent._mloaded_pu_list_panel.IsInitialized()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent._spu_list_main.RemoveView();
parent._spu_list_main.RemoveAllViews();
parent._mloaded_pu_list_panel.RemoveView();
parent._mloaded_pu_list_panel.RemoveAllViews();
 if (true) break;

case 5:
this.state = 6;
parent._mloaded_pu_list_panel.Initialize(ba,"");
 if (true) break;

case 6:
this.state = 7;
parent.rootPanel.AddView(parent._mloaded_pu_list_panel.getObject(),(int) (0),(int) (0),parent.hostView.getWidth(),parent.hostView.getHeight());
parent._mloaded_pu_list_panel.LoadLayout("sPU_List",ba);
// The layout's first view becomes _spu_list_main, sized to hostView.
parent._spu_list_main = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(parent._mloaded_pu_list_panel.GetView((int) (0)).getObject()));
parent._spu_list_main.setTop((int) (0));
parent._spu_list_main.setLeft((int) (0));
parent._spu_list_main.setWidth(parent.hostView.getWidth());
parent._spu_list_main.setHeight(parent.hostView.getHeight());
 if (true) break;

case 7:
this.state = 12;
// Compact wide layouts fill hostView with 5 dip margins; others centre a panel as wide as the main
// panel.
if (com.TorviRo.BBS.cbbsglobals._iscompactlayout(ba) && com.TorviRo.BBS.cbbsglobals._iswidelayout(ba)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._spu_list_panel.setLeft(parent.__c.DipToCurrent((int) (5)));
parent._spu_list_panel.setTop(parent.__c.DipToCurrent((int) (5)));
parent._spu_list_panel.setWidth((int) (parent.hostView.getWidth()-parent.__c.DipToCurrent((int) (10))));
parent._spu_list_panel.setHeight((int) (parent.hostView.getHeight()-parent.__c.DipToCurrent((int) (10))));
 if (true) break;

case 11:
this.state = 12;
parent._spu_list_panel.setTop(parent.__c.DipToCurrent((int) (5)));
parent._spu_list_panel.setWidth(parent._spi_mainpanel.getWidth());
parent._spu_list_panel.setLeft((int) ((parent._spu_list_main.getWidth()-parent._spu_list_panel.getWidth())/(double)2));
parent._spu_list_panel.setHeight((int) (parent._spu_list_main.getHeight()-parent.__c.DipToCurrent((int) (10))));
 if (true) break;

case 12:
this.state = 13;
parent._spu_list_dragbar_tag.setTop((int) (0));
parent._spu_list_dragbar_tag.setLeft((int) (0));
parent._spu_list_dragbar_tag.setWidth(parent._spu_list_panel.getWidth());
parent._spu_list_title.setLeft(parent.__c.DipToCurrent((int) (5)));
parent._spu_list_title.setTop((int) (parent._spu_list_dragbar_tag.getTop()+parent._spu_list_dragbar_tag.getHeight()+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_title.setWidth((int) (parent._spu_list_panel.getWidth()-parent.__c.DipToCurrent((int) (10))));
parent._spu_list_ok.setLeft((int) ((parent._spu_list_panel.getWidth()-parent._spu_list_ok.getWidth())/(double)2));
parent._spu_list_ok.setTop((int) (parent._spu_list_panel.getHeight()-(parent._spu_list_ok.getHeight()+parent.__c.DipToCurrent((int) (10)))));
parent._spu_list_datalines.setLeft(parent.__c.DipToCurrent((int) (5)));
parent._spu_list_datalines.setTop((int) (parent._spu_list_title.getTop()+parent._spu_list_title.getHeight()));
parent._spu_list_datalines.setWidth((int) (parent._spu_list_panel.getWidth()-parent.__c.DipToCurrent((int) (10))));
// The list fills from under the title to 5 dip above the OK button.
parent._spu_list_datalines.setHeight((int) (parent._spu_list_ok.getTop()-parent.__c.DipToCurrent((int) (5))-parent._spu_list_datalines.getTop()));
parent._spu_list_datalines.Clear();
// List lines are 35 dip high, black on white, monospace italic.
parent._spu_list_datalines.getSingleLineLayout().setItemHeight(parent.__c.DipToCurrent((int) (35)));
parent._spu_list_datalines.getSingleLineLayout().Label.setColor(parent.__c.Colors.White);
parent._spu_list_datalines.getSingleLineLayout().Label.setTextColor(parent.__c.Colors.Black);
parent._spu_list_datalines.getSingleLineLayout().Label.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.MONOSPACE,parent.__c.Typeface.STYLE_ITALIC));
parent.textSizer.FitSingleLineNoLarger(parent._spu_list_dragbar_tag.getObject());
parent.textSizer.FitSingleLineNoLarger(parent._spu_list_ok.getObject());
 if (true) break;

case 13:
this.state = 16;
// An unmatched type or a player that does not load ends the call with nothing shown.
if (_fwtyperecord._mmatchesfwtype(_fwtid)==parent.__c.False || _playerrecord._mloadbyid(parent.currentPlayerId)==parent.__c.False) {
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) return ;
 if (true) break;

case 16:
this.state = 73;
if (_fwtyperecord._issubtype_lovedoubles()) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// Shows the busy message while partners load; state 198 takes the result.
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showwait("Loading LoveDoubles Partners","\tFor:"+_playerrecord._getnameforid(parent.currentPlayerId),""));
this.state = 198;
return;
case 198:
this.state = 19;
_nothing = result[0];
_playerentry = _playerrecord._mgetplayerentry(_fwid,_fwtid,parent.currentPlayerId);
if (true) break;

case 19:
this.state = 72;
if (_playerentry.IsValid) { 
this.state = 21;
}else {
this.state = 71;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 69;
// Partners are read only when the entry has player entries or a partners list; otherwise the call
// ends without a list.
if (_playerentry.PlayerEntries>0 || _playerentry.Partners.length()>0) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_entriesdelimiter = "\\,";
// The regex "\\," splits on commas.
_entriesarray = parent.__c.Regex.Split(_entriesdelimiter,_playerentry.Partners);
if (true) break;

case 25:
this.state = 45;
entriesStep = 1;
entriesLimit = (int) (_entriesarray.length-1);
_i = (int) (0) ;
this.state = 199;
if (true) break;

case 199:
this.state = 45;
if (entriesStep > 0 && _i <= entriesLimit || entriesStep < 0 && _i >= entriesLimit) this.state = 27;
if (true) break;

case 200:
this.state = 199;
_i = _i + entriesStep ;
if (true) break;

case 27:
this.state = 28;
_partnerid = _entriesarray[_i].trim();
if (true) break;

case 28:
this.state = 37;
if (_showsponsor) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
// When showing sponsored partners, only entries marked with "~" are listed
this.state = 36;
if (_partnerid.startsWith("~")) { 
this.state = 33;
}else {
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
// "~15" becomes "15".
_partnerid = _partnerid.substring((int) (1));
if (true) break;

case 35:
this.state = 36;
// In sponsor mode an unmarked partner is skipped; outside it a "~" partner fails the number check
// below and is skipped too. Example: "12,~15" lists 15 in sponsor mode and 12 otherwise.
this.state = 200;
if (true) break;

case 36:
this.state = 37;
 if (true) break;

case 37:
this.state = 44;
if (parent.__c.IsNumber(_partnerid)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
if (true) break;

case 40:
this.state = 43;
if (_partnerrecord._mloadbyid((long) (Double.parseDouble(_partnerid)))==parent.__c.True) {
this.state = 42;
}if (true) break;

case 42:
this.state = 43;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t"+_partnerrecord._getname()));
 if (true) break;

case 43:
this.state = 44;
 if (true) break;

case 44:
this.state = 200;
 if (true) break;

case 45:
this.state = 46;
// The busy message ends before the result is shown.
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 201;
return;
case 201:
this.state = 46;
_nothing = result[0];
 if (true) break;

case 46:
this.state = 68;
// An empty list shows that the player is only indirectly in or sponsored, and the call ends.
if (parent._spu_list_datalines.getSize()>0) { 
this.state = 48;
}else {
this.state = 67;
}if (true) break;

case 48:
this.state = 49;
parent._mpu_list_showing = parent.__c.True;
if (true) break;

case 49:
this.state = 62;
if (_showsponsor) { 
this.state = 51;
}else {
this.state = 53;
}if (true) break;

case 51:
this.state = 62;
_sponsorrecord = _sponsorsrecord._getsponsor(_playerentry.SponsorID);
_textcolor = com.TorviRo.BBS.cbbsglobals._define_sponsors_color;
// The title is black text followed by the sponsor's name in bold, two sizes larger, in the sponsor
// colour.
parent._spu_list_title.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("Sponsored LoveDoubles partners\nfor ")).Color(_textcolor).Size((int) (parent._spu_list_title.getTextSize()+2)).Bold().Append(BA.ObjectToCharSequence(_sponsorrecord.Name)).PopAll().getObject()));
 if (true) break;

case 53:
this.state = 54;
if (true) break;

case 54:
this.state = 61;
// The player's name is coloured by sex.
if (_playerrecord._issex_male()) { 
this.state = 56;
}else if (_playerrecord._issex_female()) { 
this.state = 58;
}else {
this.state = 60;
}if (true) break;

case 56:
this.state = 61;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_male_color;
 if (true) break;

case 58:
this.state = 61;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_female_color;
 if (true) break;

case 60:
this.state = 61;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_unknownsex_color;
 if (true) break;

case 61:
this.state = 62;
parent._spu_list_title.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("LoveDoubles partners for\n")).Color(_textcolor).Size((int) (parent._spu_list_title.getTextSize()+2)).Bold().Append(BA.ObjectToCharSequence(_playerrecord._getname())).PopAll().getObject()));
 if (true) break;

case 62:
// Shrink the list and panel when all lines fit
this.state = 65;
if (parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight()<parent._spu_list_datalines.getHeight()) { 
this.state = 64;
}if (true) break;

case 64:
this.state = 65;
// Example: 4 lines of 35 dip take 140 against a list 400 high, so the list becomes 145, OK moves
// under it and the panel shrinks and is centred.
parent._spu_list_datalines.setHeight((int) ((parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight())+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_ok.setTop((int) (parent._spu_list_datalines.getTop()+parent._spu_list_datalines.getHeight()+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_panel.setHeight((int) (parent._spu_list_ok.getTop()+parent._spu_list_ok.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._spu_list_panel.setTop((int) ((parent._spu_list_main.getHeight()-parent._spu_list_panel.getHeight())/(double)2));
 if (true) break;

case 65:
this.state = 68;
parent._spu_list_datalines.SetSelection((int) (0));
parent._spu_list_main.setVisible(parent.__c.True);
parent._spu_list_main.setEnabled(parent.__c.True);
// The popup is shown and brought to the front.
parent._spu_list_main.BringToFront();
 if (true) break;

case 67:
this.state = 68;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 202;
return;
case 202:
this.state = 68;
_nothing = result[0];
parent.__c.WaitFor("complete", ba, this, parent.msgBox._messagebox_altcolor(parent.__c.SmartStringFormatter("",(Object)(_playerrecord._getname()))+" is indirectly in or sponsored","Indirectly In or Sponsored Only"));
this.state = 203;
return;
case 203:
this.state = 68;
_nothing = result[0];
if (true) return ;
 if (true) break;

case 68:
this.state = 69;
 if (true) break;

case 69:
this.state = 72;
 if (true) break;

case 71:
this.state = 72;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 204;
return;
case 204:
this.state = 72;
_nothing = result[0];
parent.__c.WaitFor("complete", ba, this, parent.msgBox._messagebox_altcolor(parent.__c.SmartStringFormatter("",(Object)(_playerrecord._getname()))+" is indirectly in or sponsored","Indirectly In or Sponsored Only"));
this.state = 205;
return;
case 205:
this.state = 72;
_nothing = result[0];
if (true) return ;
 if (true) break;

case 72:
this.state = 73;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 206;
return;
case 206:
this.state = 73;
_nothing = result[0];
if (true) return ;
 if (true) break;

case 73:
this.state = 153;
if (_fwtyperecord._issubtype_mysterydoubles()) {
this.state = 75;
}if (true) break;

case 75:
this.state = 76;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showwait("Loading MysteryDoubles Partners","\tFor:"+_playerrecord._getname(),""));
this.state = 207;
return;
case 207:
this.state = 76;
_nothing = result[0];
_matchupsrecord = new com.TorviRo.BBS.cmatchupsrecord();
_matchups = new anywheresoftware.b4a.objects.collections.List();
_playerpartnerid = 0L;
_partnerslist = new anywheresoftware.b4a.objects.collections.List();
_partnerslist.Initialize();
_matchupsrecord._initialize(ba);
// Ids of the matchups for the event and type.
_matchups = _matchupsrecord._mgetmatchups(_fwid,_fwtid);
if (true) break;

case 76:
this.state = 105;
matchupsGroup = _matchups;
matchupsIndex = 0;
matchupsLength = matchupsGroup.getSize();
this.state = 208;
if (true) break;

case 208:
this.state = 105;
if (matchupsIndex < matchupsLength) {
this.state = 78;
_matchuprecordid = BA.ObjectToLongNumber(matchupsGroup.Get(matchupsIndex));}
if (true) break;

case 209:
this.state = 208;
matchupsIndex++;
if (true) break;

case 78:
this.state = 79;
if (true) break;

case 79:
this.state = 104;
if (_matchupsrecord._mloadbyid(_matchuprecordid)==parent.__c.True) {
this.state = 81;
}if (true) break;

case 81:
this.state = 82;
_playermatchups = new anywheresoftware.b4a.objects.collections.List();
_playermatchups = _matchupsrecord._mgetplayermatchups();
if (true) break;

case 82:
this.state = 103;
playerMatchupsGroup = _playermatchups;
playerMatchupsIndex = 0;
playerMatchupsLength = playerMatchupsGroup.getSize();
this.state = 210;
if (true) break;

case 210:
this.state = 103;
if (playerMatchupsIndex < playerMatchupsLength) {
this.state = 84;
_playermatchup = (com.TorviRo.BBS.cmatchupsrecord._tmatchup_player)(playerMatchupsGroup.Get(playerMatchupsIndex));}
if (true) break;

case 211:
this.state = 210;
playerMatchupsIndex++;
if (true) break;

case 84:
this.state = 85;
if (true) break;

case 85:
this.state = 102;
if (_partnerrecord._mloadbyid(_playermatchup.PlayerID)==parent.__c.True) {
this.state = 87;
}if (true) break;

case 87:
this.state = 88;
_teamplayers = new anywheresoftware.b4a.objects.collections.List();
_teamplayers = _partnerrecord._getteamplayers();
if (true) break;

case 88:
this.state = 91;
// Only teams of exactly two are used.
if (_teamplayers.getSize()!=2) { 
this.state = 90;
}if (true) break;

case 90:
this.state = 91;
this.state = 211;
if (true) break;

case 91:
this.state = 92;
_teamplayer_0 = BA.ObjectToLongNumber(_teamplayers.Get((int) (0)));
_teamplayer_1 = BA.ObjectToLongNumber(_teamplayers.Get((int) (1)));
if (true) break;

case 92:
this.state = 101;
// When the shown player is in the team the other member is the partner: team (7, 9) with player 7
// gives partner 9 and side 1; with player 9, partner 7 and side 0.
if (_teamplayer_0==parent.currentPlayerId || _teamplayer_1==parent.currentPlayerId) { 
this.state = 94;
}if (true) break;

case 94:
this.state = 95;
_partnerentry = new com.TorviRo.BBS.cplayerinfo._tpi_showpartners();
_partnerentry.Initialize();
if (true) break;

case 95:
this.state = 100;
if (_teamplayer_0==parent.currentPlayerId) { 
this.state = 97;
}else {
this.state = 99;
}if (true) break;

case 97:
this.state = 100;
_playerpartnerid = BA.ObjectToLongNumber(_teamplayers.Get((int) (1)));
_partnerentry.Side = (int) (1);
 if (true) break;

case 99:
this.state = 100;
_playerpartnerid = BA.ObjectToLongNumber(_teamplayers.Get((int) (0)));
_partnerentry.Side = (int) (0);
 if (true) break;

case 100:
this.state = 101;
_partnerentry.Game = _matchupsrecord._mgetgamenumber();
_partnerentry.PlayerPartnerID = _playerpartnerid;
// The name starts with the game in three digits, so game 2 puts "002" before the partner's name.
_partnerentry.PartnerName = parent.__c.NumberFormat(_partnerentry.Game,(int) (3),(int) (0))+_partnerrecord._getnameforid(_playerpartnerid);
// Sort key of side, game and partner: side 1, game 2, partner 9 give "1-002-00000009".
_partnerentry.SideGamePlayerSort = parent.__c.NumberFormat(_partnerentry.Side,(int) (1),(int) (0))+"-"+parent.__c.NumberFormat(_partnerentry.Game,(int) (3),(int) (0))+"-"+parent.__c.NumberFormat2(_partnerentry.PlayerPartnerID,(int) (8),(int) (0),(int) (0),parent.__c.False);
_partnerslist.Add((Object)(_partnerentry));
 if (true) break;

case 101:
this.state = 102;
 if (true) break;

case 102:
this.state = 211;
 if (true) break;

case 103:
this.state = 104;
 if (true) break;

case 104:
this.state = 209;
 if (true) break;

case 105:
this.state = 134;
if (_partnerslist.getSize()>0) { 
this.state = 107;
}if (true) break;

case 107:
this.state = 108;
_partnerslist.SortType("SideGamePlayerSort",parent.__c.True);
_somethingdeleted = parent.__c.True;
_previoussortkey = "";
if (true) break;

case 108:
// Remove entries with a duplicate sort key, rescanning after each removal
this.state = 121;
if (_somethingdeleted) {
this.state = 110;
}if (true) break;

case 110:
this.state = 111;
_somethingdeleted = parent.__c.False;
_previoussortkey = "";
if (true) break;

case 111:
this.state = 120;
partnersStep = 1;
partnersLimit = (int) (_partnerslist.getSize()-1);
_i = (int) (0) ;
this.state = 212;
if (true) break;

case 212:
this.state = 120;
if (partnersStep > 0 && _i <= partnersLimit || partnersStep < 0 && _i >= partnersLimit) this.state = 113;
if (true) break;

case 213:
this.state = 212;
_i = _i + partnersStep ;
if (true) break;

case 113:
this.state = 114;
_partnerentry = (com.TorviRo.BBS.cplayerinfo._tpi_showpartners)(_partnerslist.Get(_i));
if (true) break;

case 114:
this.state = 119;
if (_previoussortkey.equalsIgnoreCase(_partnerentry.SideGamePlayerSort)) { 
this.state = 116;
}else {
this.state = 118;
}if (true) break;

case 116:
this.state = 119;
// After a removal the scan restarts from the beginning, since later indices have shifted. Example:
// keys A, A, A need two removal passes and one clean pass.
_partnerslist.RemoveAt(_i);
_somethingdeleted = parent.__c.True;
this.state = 120;
if (true) break;

case 118:
this.state = 119;
_previoussortkey = _partnerentry.SideGamePlayerSort;
 if (true) break;

case 119:
this.state = 213;
 if (true) break;

case 120:
this.state = 108;
if (true) break;

case 121:
this.state = 122;
// Sorting by the game-prefixed name groups partners by game.
_partnerslist.SortTypeCaseInsensitive("PartnerName",parent.__c.True);
_lastgame = (int) (-1);
if (true) break;

case 122:
this.state = 133;
partnersGroup = _partnerslist;
partnersIndex = 0;
partnersLength = partnersGroup.getSize();
this.state = 214;
if (true) break;

case 214:
this.state = 133;
if (partnersIndex < partnersLength) {
this.state = 124;
_partnerentry = (com.TorviRo.BBS.cplayerinfo._tpi_showpartners)(partnersGroup.Get(partnersIndex));}
if (true) break;

case 215:
this.state = 214;
partnersIndex++;
if (true) break;

case 124:
this.state = 125;
if (true) break;

case 125:
this.state = 132;
if (_lastgame!=_partnerentry.Game) { 
this.state = 127;
}if (true) break;

case 127:
this.state = 128;
if (true) break;

case 128:
this.state = 131;
// A blank line separates games; each game starts with a red bold header.
if (_lastgame!=-1) { 
this.state = 130;
}if (true) break;

case 130:
this.state = 131;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence(""));
 if (true) break;

case 131:
this.state = 132;
_lastgame = _partnerentry.Game;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence(_cs.Initialize().Size((int) (parent._spu_list_datalines.getSingleLineLayout().Label.getTextSize()+2)).Color(parent.__c.Colors.Red).Bold().Append(BA.ObjectToCharSequence("\tGame: "+BA.NumberToString(_partnerentry.Game))).PopAll().getObject()));
 if (true) break;

case 132:
this.state = 215;
// The first three characters of PartnerName hold the game number used for sorting
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t\t"+_partnerentry.PartnerName.substring((int) (3))));
 if (true) break;

case 133:
this.state = 134;
 if (true) break;

case 134:
this.state = 135;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 216;
return;
case 216:
this.state = 135;
_nothing = result[0];
 if (true) break;

case 135:
this.state = 152;
// An empty result shows that the player is in sponsored entries only.
if (parent._spu_list_datalines.getSize()>0) { 
this.state = 137;
}else {
this.state = 151;
}if (true) break;

case 137:
this.state = 138;
parent._mpu_list_showing = parent.__c.True;
if (true) break;

case 138:
this.state = 145;
if (_playerrecord._issex_male()) { 
this.state = 140;
}else if (_playerrecord._issex_female()) { 
this.state = 142;
}else {
this.state = 144;
}if (true) break;

case 140:
this.state = 145;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_male_color;
 if (true) break;

case 142:
this.state = 145;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_female_color;
 if (true) break;

case 144:
this.state = 145;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_unknownsex_color;
 if (true) break;

case 145:
this.state = 146;
parent._spu_list_title.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("MysteryDoubles partners for\n")).Color(_textcolor).Size((int) (parent._spu_list_title.getTextSize()+2)).Bold().Append(BA.ObjectToCharSequence(_playerrecord._getname())).PopAll().getObject()));
 if (true) break;

case 146:
this.state = 149;
if (parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight()<parent._spu_list_datalines.getHeight()) { 
this.state = 148;
}if (true) break;

case 148:
this.state = 149;
parent._spu_list_datalines.setHeight((int) ((parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight())+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_ok.setTop((int) (parent._spu_list_datalines.getTop()+parent._spu_list_datalines.getHeight()+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_panel.setHeight((int) (parent._spu_list_ok.getTop()+parent._spu_list_ok.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._spu_list_panel.setTop((int) ((parent._spu_list_main.getHeight()-parent._spu_list_panel.getHeight())/(double)2));
 if (true) break;

case 149:
this.state = 152;
parent._spu_list_datalines.SetSelection((int) (0));
parent._spu_list_main.setVisible(parent.__c.True);
parent._spu_list_main.setEnabled(parent.__c.True);
parent._spu_list_main.BringToFront();
 if (true) break;

case 151:
this.state = 152;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 217;
return;
case 217:
this.state = 152;
_nothing = result[0];
parent.__c.WaitFor("complete", ba, this, parent.msgBox._messagebox_altcolor(parent.__c.SmartStringFormatter("",(Object)(_playerrecord._getname()))+" is sponsored only","In Sponsored Only"));
this.state = 218;
return;
case 218:
this.state = 152;
_nothing = result[0];
if (true) return ;
 if (true) break;

case 152:
this.state = 153;
if (true) return ;
 if (true) break;

case 153:
this.state = 197;
if (_fwtyperecord._issubtype_bracket()) {
this.state = 155;
}if (true) break;

case 155:
this.state = 156;
if (true) break;

case 156:
this.state = 159;
if (_playerrecord._mloadbyid(parent.currentPlayerId)==parent.__c.False) {
this.state = 158;
}if (true) break;

case 158:
this.state = 159;
if (true) return ;
 if (true) break;

case 159:
this.state = 160;
_playervsplayers = new com.TorviRo.BBS.cplayervsplayerrecord();
_playerinfo = new anywheresoftware.b4a.objects.collections.List();
_playervsplayers._initialize(ba);
// Opponent lines for the event, type and player.
_playerinfo = _playervsplayers._mgetvsplayers(_fwid,_fwtid,(long) (0),_playerrecord._getplayerid());
if (true) break;

case 160:
this.state = 196;
if (_playerinfo.getSize()>0) { 
this.state = 162;
}else {
this.state = 195;
}if (true) break;

case 162:
this.state = 163;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._showwait("Loading Bracket Opponents","\tFor:"+_playerrecord._getname(),""));
this.state = 219;
return;
case 219:
this.state = 163;
_nothing = result[0];
parent._mpu_list_showing = parent.__c.True;
// Bracket lines use size 16.
parent._spu_list_datalines.getSingleLineLayout().Label.setTextSize((float) (16));
parent._spu_list_datalines.getSingleLineLayout().Label.setTypeface(parent.__c.Typeface.CreateNew(parent.__c.Typeface.MONOSPACE,parent.__c.Typeface.STYLE_ITALIC));
 if (true) break;

case 163:
this.state = 170;
if (_playerrecord._issex_male()) { 
this.state = 165;
}else if (_playerrecord._issex_female()) { 
this.state = 167;
}else {
this.state = 169;
}if (true) break;

case 165:
this.state = 170;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_male_color;
 if (true) break;

case 167:
this.state = 170;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_female_color;
 if (true) break;

case 169:
this.state = 170;
_textcolor = com.TorviRo.BBS.cbbsglobals._define_unknownsex_color;
 if (true) break;

case 170:
this.state = 171;
parent._spu_list_title.setText(BA.ObjectToCharSequence(_cs.Initialize().Color(parent.__c.Colors.Black).Append(BA.ObjectToCharSequence("Bracket opponents for\n")).Color(_textcolor).Size((int) (parent._spu_list_title.getTextSize()+2)).Bold().Append(BA.ObjectToCharSequence(_playerrecord._getname())).PopAll().getObject()));
// The first line is the type name as a red bold header.
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence(_cs.Initialize().Size((int) (parent._spu_list_datalines.getSingleLineLayout().Label.getTextSize()+2)).Color(parent.__c.Colors.Red).Bold().Append(BA.ObjectToCharSequence("\t"+_fwtyperecord._getname())).PopAll().getObject()));
if (true) break;

case 171:
this.state = 190;
playerInfoGroup = _playerinfo;
playerInfoIndex = 0;
playerInfoLength = playerInfoGroup.getSize();
this.state = 220;
if (true) break;

case 220:
this.state = 190;
if (playerInfoIndex < playerInfoLength) {
this.state = 173;
_dataline = (com.TorviRo.BBS.cplayervsplayerrecord._tplayervsplayer_playerdata)(playerInfoGroup.Get(playerInfoIndex));}
if (true) break;

case 221:
this.state = 220;
playerInfoIndex++;
if (true) break;

case 173:
this.state = 174;
if (true) break;

case 174:
this.state = 189;
// switchObjectToInt gives 0 for an alive-playing line and 1 for a vs line; any other type adds
// nothing.
switch (BA.switchObjectToInt(_dataline.LineType,_playervsplayers._define_playervsplayer_type_alive_playing,_playervsplayers._define_playervsplayer_type_vs)) {
case 0: {
this.state = 176;
if (true) break;
}
case 1: {
this.state = 188;
if (true) break;
}
}
if (true) break;

case 176:
this.state = 177;
// Finds the last end marker; -1 means there is none.
_endofplaying = _dataline.Data.lastIndexOf(_playervsplayers._define_playervs_aliveinplaying_end);
_endofplaying_length = _playervsplayers._define_playervs_aliveinplaying_end.length();
 if (true) break;

case 177:
this.state = 186;
if (_endofplaying==-1) { 
this.state = 179;
}else {
this.state = 181;
}if (true) break;

case 179:
this.state = 186;
// Without a marker the line is shown as is, followed by a blank line.
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t"+_dataline.Data));
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence(""));
 if (true) break;

case 181:
// Text after the end marker is shown on its own line above the playing line
this.state = 182;
_hcpbp = _dataline.Data.substring(_endofplaying+_endofplaying_length).trim();
if (true) break;

case 182:
this.state = 185;
if (_hcpbp.length()>0) { 
this.state = 184;
}if (true) break;

case 184:
this.state = 185;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t"+_hcpbp));
 if (true) break;

case 185:
this.state = 186;
// The text up to and including the marker is indented under the extra line.
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t\t"+_dataline.Data.substring((int) (0),_endofplaying+_endofplaying_length).trim()));
 if (true) break;

case 186:
this.state = 189;
 if (true) break;

case 188:
this.state = 189;
parent._spu_list_datalines.AddSingleLine(BA.ObjectToCharSequence("\t\t"+_dataline.Data));
 if (true) break;

case 189:
this.state = 221;
 if (true) break;

case 190:
this.state = 193;
if (parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight()<parent._spu_list_datalines.getHeight()) { 
this.state = 192;
}if (true) break;

case 192:
this.state = 193;
parent._spu_list_datalines.setHeight((int) ((parent._spu_list_datalines.getSize()*parent._spu_list_datalines.getSingleLineLayout().getItemHeight())+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_ok.setTop((int) (parent._spu_list_datalines.getTop()+parent._spu_list_datalines.getHeight()+parent.__c.DipToCurrent((int) (5))));
parent._spu_list_panel.setHeight((int) (parent._spu_list_ok.getTop()+parent._spu_list_ok.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._spu_list_panel.setTop((int) ((parent._spu_list_main.getHeight()-parent._spu_list_panel.getHeight())/(double)2));
 if (true) break;

case 193:
this.state = 196;
parent._spu_list_datalines.SetSelection((int) (0));
parent._spu_list_main.setVisible(parent.__c.True);
parent._spu_list_main.setEnabled(parent.__c.True);
parent._spu_list_main.BringToFront();
 if (true) break;

case 195:
this.state = 196;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 222;
return;
case 222:
this.state = 196;
_nothing = result[0];
// No opponent lines: a short message shows and the call ends.
com.TorviRo.BBS.cgenfuncs._mutil_showmessage(ba,"Is not alive or has Sponsor entries only",parent.__c.False,(int) (0),parent.__c.Colors.Yellow,parent.__c.Colors.Black,parent.__c.False);
if (true) return ;
 if (true) break;

case 196:
this.state = 197;
 if (true) break;

case 197:
this.state = -1;
parent.__c.WaitFor("complete", ba, this, parent.pleaseWait._getwaittoken());
this.state = 223;
return;
case 223:
this.state = -1;
_nothing = result[0];
if (true) return ;
 if (true) break;
    }
}
}
	}
    
    /**
     * One mystery doubles partner: side, game, partner id, sort key and the game-prefixed name.
     */
    public static class _tpi_showpartners {
		public boolean IsInitialized;

		public int Side;
		public int Game;
		public long PlayerPartnerID;
		public String SideGamePlayerSort;
		public String PartnerName;
		public void Initialize() {
			IsInitialized = true;
			Side = 0;
			Game = 0;
			PlayerPartnerID = 0L;
			SideGamePlayerSort = "";
			PartnerName = "";
		}
        @Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
    }
public anywheresoftware.b4a.objects.B4XViewWrapper hostView = null;
public long currentPlayerId = 0L;
// Waits for ShowPlayerInfoGame over all games (-1) and returns its result
public static class ResumableSub_ShowPlayerInfo extends BA.ResumableSub {
/**
 * Shows all games for the player by waiting on ShowPlayerInfoGame with game -1 and returning its
 * result.
 */
public ResumableSub_ShowPlayerInfo(com.TorviRo.BBS.cplayerinfo parent,long _playerid) {
this.parent = parent;
this._playerid = _playerid;
}
com.TorviRo.BBS.cplayerinfo parent;
long _playerid;
boolean _rc = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
//C
this.state = -1;
Common.WaitFor("complete", ba, this, parent._showplayerinfogame(_playerid,-1));
this.state = 1;
return;
case 1:
//C
this.state = -1;
_rc = (Boolean) result[0];
Common.ReturnFromResumableSub(this,_rc);
return;
        }
    }
}
}
/**
 * Fills the built rows for one player and shows the popup. It loads the player, sets name, colour,
 * dropdown choices, average, gender and birth date, then fills Alive In, Events and Entries when
 * built, runs a pending refresh, fills Stats, resizes, fills Accounting and brings rootPanel to
 * the front, completing with true. buildPlayerInfo must have run, since only its rows are filled.
 */
public static class ResumableSub_ShowPlayerInfoGame extends BA.ResumableSub {
public ResumableSub_ShowPlayerInfoGame(com.TorviRo.BBS.cplayerinfo parent,long _playerid,int _game) {
this.parent = parent;
this._playerid = _playerid;
this._game = _game;
}
com.TorviRo.BBS.cplayerinfo parent;
long _playerid;
int _game;
int _profitloss = 0;
com.TorviRo.BBS.cplayerinfo._tpi_enteredin _enteredin = null;
boolean _allowentries = false;
boolean _showenabled = false;
int _iloop = 0;
int _value = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _entriesbackground = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _lockbackground = null;
long _textcolor = 0L;
int _average = 0;
com.TorviRo.BBS.cfwtrecord _fwtrecord = null;
int _aliveingame = 0;
com.TorviRo.BBS.cplayerinfo._tpi_alivein _aliveinentry = null;
com.TorviRo.BBS.cplayerrecord._tplayerentry _playerentry = null;
com.TorviRo.BBS.cplayerinfo._tpi_typeinfo _typeinfoentry = null;
boolean _enablesponsors = false;
com.TorviRo.BBS.csponsorsrecord._tsponsorrecord _sponsorrecord = null;
anywheresoftware.b4a.objects.collections.List _winningplaces = null;
anywheresoftware.b4a.objects.collections.List _winningplacesmoney = null;
String _winningplace = "";
int _linesadded = 0;
anywheresoftware.b4a.objects.PanelWrapper _playerstats_panel = null;
anywheresoftware.b4a.objects.LabelWrapper _playerstats_places = null;
anywheresoftware.b4a.objects.LabelWrapper _playerstats_place = null;
anywheresoftware.b4a.objects.LabelWrapper _playerstats_winnings = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
int step66;
int limit66;
int step96;
int limit96;
int step113;
int limit113;
int step330;
int limit330;
int step46;
int limit46;

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                switch (this.state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _profitloss = 0;
                        _enteredin = new _tpi_enteredin();
                        _allowentries = false;
                        _showenabled = false;
                        _iloop = 0;
                        _value = 0;
                        _entriesbackground = new ColorDrawable();
                        _entriesbackground = ccolors.getEntriesBackground(ba);
                        _lockbackground = new ColorDrawable();
                        _lockbackground = ccolors.getLockBackground(ba);
                        _textcolor = 0L;
                        parent.playerRecord._loadplayerrecord(_playerid);
                        // currentPlayerId is the id ShowEntries reads.
                        parent.currentPlayerId = _playerid;
                        // the handlers read the shown player as _playerid and selectedPlayerId
                        parent._playerid = _playerid;
                        parent.selectedPlayerId = _playerid;
                        // playerRecordId is read by the birth date handler.
                        parent.playerRecordId = _playerid;
                        parent._spi_playername.setText(BA.ObjectToCharSequence(parent.playerRecord._getname()));
                        break;
                    case 1:
                        this.state = 8;
                        if (parent.playerRecord._issex_male()) {
                            this.state = 3;
                        } else if (parent.playerRecord._issex_female()) {
                            this.state = 5;
                        } else {
                            this.state = 7;
                        }
                        break;
                    case 3:
                        this.state = 8;
                        _textcolor = cbbsglobals._define_male_color;
                        break;
                    case 5:
                        this.state = 8;
                        _textcolor = cbbsglobals._define_female_color;
                        break;
                    case 7:
                        this.state = 8;
                        _textcolor = cbbsglobals._define_unknownsex_color;
                        break;
                    case 8:
                        this.state = 9;
                        parent._spi_playername.setTextColor((int) _textcolor);
                        // Dropdown choices are found by text: the name, the lane number and the
                        // position number.
                        parent.playersDropdown.setSelectedIndex(parent.playersDropdown.indexOfText(parent._spi_playername.getText()));
                        parent.playersDropdown._setdisplayinfo_color(true, _textcolor);
                        parent.laneDropdown.setSelectedIndex(parent.laneDropdown.indexOfText(BA.NumberToString(parent.playerRecord.getTagNumber())));
                        parent.posnDropdown.setSelectedIndex(parent.posnDropdown.indexOfText(BA.NumberToString(parent.playerRecord.getSecondaryNumber())));
                        _average = parent.playerRecord.getAverage();
                        break;
                    case 9:
                        this.state = 12;
                        // With reversed scoring the shown average is 300 minus the stored one: 180
                        // shows as 120.
                        if (parent.fwRecord.isReversedScoring()) {
                            this.state = 11;
                        }
                        break;
                    case 11:
                        this.state = 12;
                        _average = 300 - _average;
                        break;
                    case 12:
                        this.state = 13;
                        parent._spi_average.setText(BA.ObjectToCharSequence(_average));
                        break;
                    case 13:
                        this.state = 20;
                        if (parent.playerRecord._issex_male()) {
                            this.state = 15;
                        } else if (parent.playerRecord._issex_female()) {
                            this.state = 17;
                        } else {
                            this.state = 19;
                        }
                        break;
                    case 15:
                        this.state = 20;
                        // _pi_setgender sets the toggle without saving.
                        parent._pi_setgender(cnamesdb._define_db_whichsex_sex_male);
                        break;
                    case 17:
                        this.state = 20;
                        parent._pi_setgender(cnamesdb._define_db_whichsex_sex_female);
                        break;
                    case 19:
                        this.state = 20;
                        parent._pi_setgender(cnamesdb._define_db_whichsex_sex_either);
                        break;
                    case 20:
                        this.state = 23;
                        // The birth date is written into the date field only when the picker
                        // exists.
                        if (parent.dateFields.IsInitialized) {
                            this.state = 22;
                        }
                        break;
                    case 22:
                        this.state = 23;
                        parent.dateFields.Date_Text.setText(BA.ObjectToCharSequence(parent.dateHelper._datetostring(parent.playerRecord.getBirthDate())));
                        parent.dateHelper._applydatefields(parent.dateFields);
                        break;

                    // Alive-in counts per tournament type
                    case 23:
                        this.state = 79;
                        // resizeNeeded holds the Alive In choice made by buildPlayerInfo.
                        if (parent.resizeNeeded) {
                            this.state = 25;
                        }
                        break;
                    case 25:
                        this.state = 26;
                        _fwtrecord = new cfwtrecord();
                        _aliveinentry = new _tpi_alivein();
                        _playerentry = new cplayerrecord._tplayerentry();
                        _fwtrecord._initialize(ba);
                        break;
                    case 26:
                        this.state = 48;
                        this.step46 = 1;
                        limit46 = parent.aliveList.getSize() - 1;
                        _iloop = 0;
                        this.state = 305;
                        break;
                    case 28:
                        this.state = 29;
                        _aliveinentry = (_tpi_alivein) parent.aliveList.Get(_iloop);
                        break;
                    case 29:
                        this.state = 32;
                        // A type that does not load leaves its row unchanged and moves on.
                        if (!_fwtrecord.load(_aliveinentry.FWTID)) {
                            this.state = 31;
                        }
                        break;
                    case 31:
                        this.state = 32;
                        this.state = 306;
                        break;
                    case 32:
                        this.state = 35;
                        _aliveingame = _game;
                        if (_fwtrecord._isstatus_completed()) {
                            this.state = 34;
                        }
                        break;
                    case 34:
                        this.state = 35;
                        // For a completed type, the game passed on is the last game played. For
                        // example, start game 3 with 4 games gives game 6. Otherwise the
                        // requested game is used for this entry.
                        _aliveingame = _fwtrecord.getStartGame() + _fwtrecord.getGameCount() - 1;
                        break;
                    case 35:
                        this.state = 36;
                        // Times alive for the player in the chosen game.
                        _aliveinentry.AliveTimes = parent.aliveinRecord.getAliveTimes(_aliveinentry.FWID, _aliveinentry.FWTID, _playerid, _aliveingame);
                        _playerentry = parent.playerRecord.findPlayerEntry(_aliveinentry.FWID, _aliveinentry.FWTID, _playerid);
                        break;
                    case 36:
                        this.state = 47;
                        // Without a saved entry the count equals times alive; -1 on either side
                        // uses generated entries; otherwise player plus sponsor. Example: 2 and 1
                        // give 3.
                        if (!_playerentry.IsValid) {
                            this.state = 38;
                        } else {
                            this.state = 40;
                        }
                        break;
                    case 38:
                        this.state = 47;
                        _aliveinentry.EnteredIn = _aliveinentry.AliveTimes;
                        break;
                    case 40:
                        this.state = 41;
                        break;
                    case 41:
                        this.state = 46;
                        if (_playerentry.PlayerEntries != -1 && _playerentry.SponsorEntries != -1) {
                            this.state = 45;
                        } else {
                            this.state = 43;
                        }
                        break;
                    case 43:
                        this.state = 46;
                        _aliveinentry.EnteredIn = _playerentry.GeneratedEntries;
                        break;
                    case 45:
                        this.state = 46;
                        _aliveinentry.EnteredIn = _playerentry.PlayerEntries + _playerentry.SponsorEntries;
                        break;
                    case 46:
                        this.state = 47;
                        break;
                    case 47:
                        this.state = 306;
                        break;
                    case 48:
                        this.state = 78;
                        this.step66 = 1;
                        limit66 = parent.aliveList.getSize() - 1;
                        _iloop = 0;
                        this.state = 307;
                        break;
                    case 50:
                        this.state = 51;
                        _aliveinentry = (_tpi_alivein) parent.aliveList.Get(_iloop);
                        break;
                    case 51:
                        this.state = 77;
                        // Rows for types matchupsRecord reports present get text; the others are
                        // blanked.
                        if (!parent.matchupsRecord._isnotpresent(_aliveinentry.FWID, _aliveinentry.FWTID)) {
                            this.state = 53;
                        } else {
                            this.state = 76;
                        }
                        break;
                    case 53:
                        this.state = 54;
                        break;
                    case 54:
                        this.state = 67;
                        if (_aliveinentry.EnteredIn > 0) {
                            this.state = 56;
                        } else {
                            this.state = 66;
                        }
                        break;
                    case 56:
                        this.state = 57;
                        break;
                    case 57:
                        this.state = 64;
                        // Times alive show only when the player has entries: 0 is blank, 1 "Once",
                        // 3 "3 Times"; entries follow the same pattern.
                        if (_aliveinentry.AliveTimes == 0) {
                            this.state = 59;
                        } else if (_aliveinentry.AliveTimes == 1) {
                            this.state = 61;
                        } else {
                            this.state = 63;
                        }
                        break;
                    case 59:
                        this.state = 64;
                        _aliveinentry.AliveIn.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 61:
                        this.state = 64;
                        _aliveinentry.AliveIn.setText(BA.ObjectToCharSequence("Once"));
                        break;
                    case 63:
                        this.state = 64;
                        _aliveinentry.AliveIn.setText(BA.ObjectToCharSequence(BA.NumberToString(_aliveinentry.AliveTimes) + " Times"));
                        break;
                    case 64:
                        this.state = 67;
                        break;
                    case 66:
                        this.state = 67;
                        _aliveinentry.AliveIn.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 67:
                        this.state = 74;
                        if (_aliveinentry.EnteredIn == 0) {
                            this.state = 69;
                        } else if (_aliveinentry.EnteredIn == 1) {
                            this.state = 71;
                        } else {
                            this.state = 73;
                        }
                        break;
                    case 69:
                        this.state = 74;
                        _aliveinentry.AliveInEnteredIn.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 71:
                        this.state = 74;
                        _aliveinentry.AliveInEnteredIn.setText(BA.ObjectToCharSequence("Once"));
                        break;
                    case 73:
                        this.state = 74;
                        _aliveinentry.AliveInEnteredIn.setText(BA.ObjectToCharSequence(BA.NumberToString(_aliveinentry.EnteredIn) + " Times"));
                        break;
                    case 74:
                        this.state = 77;
                        break;
                    case 76:
                        this.state = 77;
                        _aliveinentry.AliveIn.setText(BA.ObjectToCharSequence(""));
                        _aliveinentry.AliveInEnteredIn.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 77:
                        this.state = 308;
                        break;
                    case 78:
                        this.state = 79;
                        break;

                    // Type info and entries per tournament type
                    case 79:
                        this.state = 267;
                        if (parent.showTypeInfo) {
                            this.state = 81;
                        }
                        break;
                    case 81:
                        this.state = 82;
                        _typeinfoentry = new _tpi_typeinfo();
                        _playerentry = new cplayerrecord._tplayerentry();
                        break;
                    case 82:
                        this.state = 100;
                        this.step96 = 1;
                        limit96 = parent.typeInfoList.getSize() - 1;
                        _iloop = 0;
                        this.state = 309;
                        break;
                    case 84:
                        this.state = 85;
                        _typeinfoentry = (_tpi_typeinfo) parent.typeInfoList.Get(_iloop);
                        break;
                    case 85:
                        this.state = 88;
                        // fwtRecordHelper is the same record as fwtRecord.
                        if (!parent.fwtRecordHelper.load(_typeinfoentry.FWTID)) {
                            this.state = 87;
                        }
                        break;
                    case 87:
                        this.state = 88;
                        this.state = 310;
                        break;
                    case 88:
                        this.state = 93;
                        if (parent.fwtRecordHelper.isHandicapOn()) {
                            this.state = 90;
                        } else {
                            this.state = 92;
                        }
                        break;
                    case 90:
                        this.state = 93;
                        // Handicap is worked out from the player's average; blank when handicap is
                        // off.
                        _typeinfoentry.TypeInfoHCP.setText(BA.ObjectToCharSequence(parent.fwtRecordHelper.getHandicap(parent.playerRecord.getAverage())));
                        break;
                    case 92:
                        this.state = 93;
                        _typeinfoentry.TypeInfoHCP.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 93:
                        this.state = 94;
                        _value = parent.playerRecord.calcBonusValue(parent.fwtRecordHelper.getFwtId());
                        break;
                    case 94:
                        this.state = 99;
                        // The bonus shows only when bonus is on and the value is above 0.
                        if (parent.fwtRecordHelper.isBonusOn() && _value > 0) {
                            this.state = 96;
                        } else {
                            this.state = 98;
                        }
                        break;
                    case 96:
                        this.state = 99;
                        _typeinfoentry.TypeInfoBP.setText(BA.ObjectToCharSequence(_value));
                        break;
                    case 98:
                        this.state = 99;
                        _typeinfoentry.TypeInfoBP.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 99:
                        this.state = 310;
                        break;
                    case 100:
                        this.state = 266;
                        this.step113 = 1;
                        limit113 = parent.enteredList.getSize() - 1;
                        _iloop = 0;
                        this.state = 311;
                        break;
                    case 102:
                        this.state = 103;
                        _enablesponsors = true;
                        break;
                    case 103:
                        this.state = 106;
                        // A null slot is skipped.
                        if (parent.enteredList.Get(_iloop) == null) {
                            this.state = 105;
                        }
                        break;
                    case 105:
                        this.state = 106;
                        this.state = 312;
                        break;
                    case 106:
                        this.state = 107;
                        _enteredin = (_tpi_enteredin) parent.enteredList.Get(_iloop);
                        break;
                    case 107:
                        this.state = 110;
                        if (!parent.fwtRecordHelper.load(_enteredin.FWTID)) {
                            this.state = 109;
                        }
                        break;
                    case 109:
                        this.state = 110;
                        // A type that does not load hides and disables both buttons.
                        _enteredin.PlayerEntries.setVisible(false);
                        _enteredin.PlayerEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        _enteredin.SponsorEntries.setEnabled(false);
                        this.state = 312;
                        break;
                    case 110:
                        this.state = 111;
                        // True when matchupsRecord reports this type not present; it decides
                        // whether cells take input and how negative counts show.
                        _allowentries = parent.matchupsRecord._isnotpresent(parent.fwtRecordHelper._getfwid(), _enteredin.FWTID);
                        _playerentry = parent.playerRecord.findPlayerEntry(parent.fwtRecordHelper.getFwId(),
                                parent.fwtRecordHelper.getFwtId(), _playerid);
                        _showenabled = false;
                        break;
                    case 111:
                        this.state = 253;
                        if (_playerentry.IsValid) {
                            this.state = 113;
                        } else {
                            this.state = 225;
                        }
                        break;
                    case 113:
                        this.state = 114;
                        _enteredin.PlayerEntries.setEnabled(true);
                        _enteredin.PlayerEntries.setVisible(true);
                        break;
                    case 114:
                        this.state = 119;
                        // The sponsor button shows only when sponsors are in use and the type
                        // allows them.
                        if (cbbsglobals.options.usesSponsors() && parent.fwtRecordHelper.isSponsorsAllowed()) {
                            this.state = 116;
                        } else {
                            this.state = 118;
                        }
                        break;
                    case 116:
                        this.state = 119;
                        _enteredin.SponsorEntries.setEnabled(true);
                        _enteredin.SponsorEntries.setVisible(true);
                        break;
                    case 118:
                        this.state = 119;
                        _enteredin.SponsorEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        break;
                    case 119:
                        this.state = 120;
                        _enteredin.TotalEntries.setEnabled(true);
                        _enteredin.TotalEntries.setVisible(true);
                        _enteredin.SponsorID = 0L;
                        break;
                    case 120:
                        this.state = 139;
                        // The sponsor label shows the saved sponsor's name or the invalid-ID text,
                        // or the prompt when there is none.
                        if (_playerentry.SponsorID != 0L) {
                            this.state = 122;
                        } else {
                            this.state = 134;
                        }
                        break;
                    case 122:
                        this.state = 123;
                        _enteredin.SponsorID = _playerentry.SponsorID;
                        break;
                    case 123:
                        this.state = 132;
                        if (_enteredin.SponsorName.IsInitialized()) {
                            this.state = 125;
                        }
                        break;
                    case 125:
                        this.state = 126;
                        _sponsorrecord = cbbsglobals.sponsorsTable.getSponsor(_enteredin.SponsorID);
                        break;
                    case 126:
                        this.state = 131;
                        if (_sponsorrecord.IsValid) {
                            this.state = 128;
                        } else {
                            this.state = 130;
                        }
                        break;
                    case 128:
                        this.state = 131;
                        _enteredin.SponsorName.setText(BA.ObjectToCharSequence(_sponsorrecord.Name));
                        _enteredin.SponsorName.setTextSize(22.0F);
                        parent.textSizer.fitSingleLineNoLarger(_enteredin.SponsorName.getObject());
                        break;
                    case 130:
                        this.state = 131;
                        _enteredin.SponsorName.setText(BA.ObjectToCharSequence(parent._define_invalid_sponsorid
                                + BA.NumberToString(_enteredin.SponsorID)));
                        _enteredin.SponsorName.setTextSize(12.0F);
                        break;
                    case 131:
                        this.state = 132;
                        break;
                    case 132:
                        this.state = 139;
                        break;
                    case 134:
                        this.state = 135;
                        break;
                    case 135:
                        this.state = 138;
                        if (_enteredin.SponsorName.IsInitialized()) {
                            this.state = 137;
                        }
                        break;
                    case 137:
                        this.state = 138;
                        _enteredin.SponsorName.setText(BA.ObjectToCharSequence(parent._define_press_to_select_sponsor));
                        _enteredin.SponsorName.setTextSize(12.0F);
                        break;
                    case 138:
                        this.state = 139;
                        break;
                    case 139:
                        this.state = 188;
                        // Multiple-entry types show numbers; others show "Yes" or blank.
                        if (parent.fwtRecordHelper._isoption_multipleentriesallowed()) {
                            this.state = 141;
                        } else {
                            this.state = 176;
                        }
                        break;
                    case 141:
                        this.state = 142;
                        break;
                    case 142:
                        this.state = 155;
                        if (_playerentry.PlayerEntries > 0) {
                            this.state = 144;
                        } else if (_playerentry.PlayerEntries < 0) {
                            this.state = 146;
                        } else {
                            this.state = 154;
                        }
                        break;
                    case 144:
                        this.state = 155;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(_playerentry.PlayerEntries));
                        break;
                    case 146:
                        this.state = 147;
                        break;
                    case 147:
                        this.state = 152;
                        if (_allowentries) {
                            this.state = 149;
                        } else {
                            this.state = 151;
                        }
                        break;
                    case 149:
                        this.state = 152;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence("All"));
                        break;
                    case 151:
                        this.state = 152;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(_playerentry.GeneratedEntries));
                        break;
                    case 152:
                        this.state = 155;
                        break;
                    case 154:
                        this.state = 155;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 155:
                        this.state = 168;
                        if (_playerentry.SponsorEntries > 0) {
                            this.state = 157;
                        } else if (_playerentry.SponsorEntries < 0) {
                            this.state = 159;
                        } else {
                            this.state = 167;
                        }
                        break;
                    case 157:
                        this.state = 168;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(_playerentry.SponsorEntries));
                        break;
                    case 159:
                        this.state = 160;
                        break;
                    case 160:
                        this.state = 165;
                        if (_allowentries) {
                            this.state = 162;
                        } else {
                            this.state = 164;
                        }
                        break;
                    case 162:
                        this.state = 165;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence("All"));
                        break;
                    case 164:
                        this.state = 165;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(_playerentry.GeneratedEntries
                                - _playerentry.PlayerEntries));
                        break;
                    case 165:
                        this.state = 168;
                        break;
                    case 167:
                        this.state = 168;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 168:
                        this.state = 169;
                        // The total is the sum of both cell texts; 0 or less leaves it blank.
                        _value = (int) (cgenfuncs.parseLong(ba, _enteredin.PlayerEntries.getText())
                                + cgenfuncs.parseLong(ba, _enteredin.SponsorEntries.getText()));
                        break;
                    case 169:
                        this.state = 174;
                        if (_value > 0) {
                            this.state = 171;
                        } else {
                            this.state = 173;
                        }
                        break;
                    case 171:
                        this.state = 174;
                        _enteredin.TotalEntries.setText(BA.ObjectToCharSequence(_value));
                        break;
                    case 173:
                        this.state = 174;
                        _enteredin.TotalEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 174:
                        this.state = 188;
                        break;
                    case 176:
                        this.state = 177;
                        break;
                    case 177:
                        this.state = 182;
                        if (_playerentry.PlayerEntries > 0) {
                            this.state = 179;
                        } else {
                            this.state = 181;
                        }
                        break;
                    case 179:
                        this.state = 182;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence("Yes"));
                        break;
                    case 181:
                        this.state = 182;
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 182:
                        this.state = 187;
                        if (_playerentry.SponsorEntries > 0) {
                            this.state = 184;
                        } else {
                            this.state = 186;
                        }
                        break;
                    case 184:
                        this.state = 187;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence("Yes"));
                        break;
                    case 186:
                        this.state = 187;
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 187:
                        this.state = 188;
                        _enteredin.TotalEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 188:
                        this.state = 199;
                        // Sex-restricted types are shown only to players of that sex, and
                        // age-restricted ones only to eligible ages.
                        if (parent.fwtRecordHelper.isSexRestricted()) {
                            this.state = 190;
                        } else {
                            this.state = 198;
                        }
                        break;
                    case 190:
                        this.state = 191;
                        break;
                    case 191:
                        this.state = 196;
                        if (parent.fwtRecordHelper.isMenOnly()) {
                            this.state = 193;
                        } else {
                            this.state = 195;
                        }
                        break;
                    case 193:
                        this.state = 196;
                        _showenabled = parent.playerRecord._issex_male();
                        break;
                    case 195:
                        this.state = 196;
                        _showenabled = parent.playerRecord._issex_female();
                        break;
                    case 196:
                        this.state = 199;
                        break;
                    case 198:
                        this.state = 199;
                        _showenabled = true;
                        break;
                    case 199:
                        this.state = 206;
                        if (_showenabled) {
                            this.state = 201;
                        }
                        break;
                    case 201:
                        this.state = 202;
                        break;
                    case 202:
                        this.state = 205;
                        if (parent.fwtRecordHelper.isAgeRestricted()) {
                            this.state = 204;
                        }
                        break;
                    case 204:
                        this.state = 205;
                        _showenabled = cagecheck.isAgeEligible(ba, parent.fwtRecordHelper.getFwtId(),
                                parent.playerRecord.getBirthDate());
                        break;
                    case 205:
                        this.state = 206;
                        break;
                    case 206:
                        this.state = 223;
                        // Open types get the entries background, closed ones the lock background.
                        if (_allowentries) {
                            this.state = 208;
                        } else {
                            this.state = 216;
                        }
                        break;
                    case 208:
                        this.state = 209;
                        _enteredin.PlayerEntries.setBackground(_entriesbackground.getObject());
                        _enteredin.PlayerEntries.setEnabled(true);
                        break;
                    case 209:
                        this.state = 214;
                        if (parent.fwtRecordHelper.isSponsorsAllowed()) {
                            this.state = 211;
                        } else {
                            this.state = 213;
                        }
                        break;
                    case 211:
                        this.state = 214;
                        _enablesponsors = true;
                        _enteredin.SponsorEntries.setBackground(_entriesbackground.getObject());
                        _enteredin.SponsorEntries.setEnabled(true);
                        break;
                    case 213:
                        this.state = 214;
                        _enablesponsors = false;
                        _enteredin.SponsorEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        break;
                    case 214:
                        this.state = 223;
                        break;
                    case 216:
                        this.state = 217;
                        Common.LogImpl("026149246", "3-Allow Entry:" + BA.ObjectToString(_allowentries), 0);
                        _enteredin.PlayerEntries.setBackground(_lockbackground.getObject());
                        _enteredin.PlayerEntries.setEnabled(false);
                        break;
                    case 217:
                        this.state = 222;
                        if (!parent.fwtRecordHelper.isSponsorsAllowed()) {
                            this.state = 219;
                        } else {
                            this.state = 221;
                        }
                        break;
                    case 219:
                        this.state = 222;
                        _enablesponsors = false;
                        _enteredin.SponsorEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        break;
                    case 221:
                        this.state = 222;
                        _enteredin.SponsorEntries.setBackground(_lockbackground.getObject());
                        _enablesponsors = false;
                        _enteredin.SponsorEntries.setEnabled(false);
                        break;
                    case 222:
                        this.state = 223;
                        break;
                    case 223:
                        this.state = 253;
                        // These decide the final state: visible follows eligibility, enabled
                        // follows whether entries are open, and the sponsor button also needs
                        // sponsors in use and allowed by the type.
                        _enteredin.PlayerEntries.setVisible(_showenabled);
                        _enteredin.PlayerEntries.setEnabled(_allowentries);
                        _enteredin.SponsorEntries.setVisible(_showenabled
                                && cbbsglobals.options.usesSponsors()
                                && parent.fwtRecordHelper.isSponsorsAllowed());
                        _enteredin.SponsorEntries.setEnabled(_allowentries
                                && cbbsglobals.options.usesSponsors()
                                && parent.fwtRecordHelper.isSponsorsAllowed());
                        _enablesponsors = _allowentries
                                && cbbsglobals.options.usesSponsors()
                                && parent.fwtRecordHelper.isSponsorsAllowed();
                        _enteredin.TotalEntries.setVisible(_showenabled);
                        _enteredin.TotalEntries.setEnabled(false);
                        break;
                    case 225:
                        this.state = 226;
                        // Without a saved entry the cells start blank.
                        _enteredin.PlayerEntries.setText(BA.ObjectToCharSequence(""));
                        _enteredin.SponsorEntries.setText(BA.ObjectToCharSequence(""));
                        _enteredin.TotalEntries.setText(BA.ObjectToCharSequence(""));
                        break;
                    case 226:
                        this.state = 237;
                        if (parent.fwtRecordHelper.isSexRestricted()) {
                            this.state = 228;
                        } else {
                            this.state = 236;
                        }
                        break;
                    case 228:
                        this.state = 229;
                        break;
                    case 229:
                        this.state = 234;
                        if (parent.fwtRecordHelper.isMenOnly()) {
                            this.state = 231;
                        } else {
                            this.state = 233;
                        }
                        break;
                    case 231:
                        this.state = 234;
                        _showenabled = parent.playerRecord._issex_male();
                        break;
                    case 233:
                        this.state = 234;
                        _showenabled = parent.playerRecord._issex_female();
                        break;
                    case 234:
                        this.state = 237;
                        break;
                    case 236:
                        this.state = 237;
                        _showenabled = true;
                        break;
                    case 237:
                        this.state = 240;
                        if (_showenabled) {
                            this.state = 239;
                        }
                        break;
                    case 239:
                        this.state = 240;
                        _showenabled = cagecheck.isAgeEligible(ba, parent.fwtRecordHelper.getFwtId(),
                                parent.playerRecord.getBirthDate());
                        break;
                    case 240:
                        this.state = 243;
                        if (!_showenabled) {
                            this.state = 242;
                        }
                        break;
                    case 242:
                        this.state = 243;
                        // An ineligible player gets a hidden, disabled player button.
                        _allowentries = false;
                        break;
                    case 243:
                        this.state = 244;
                        _enteredin.PlayerEntries.setEnabled(_allowentries);
                        _enteredin.PlayerEntries.setVisible(_allowentries);
                        _enteredin.SponsorID = 0L;
                        break;
                    case 244:
                        this.state = 247;
                        if (_enteredin.SponsorName.IsInitialized()) {
                            this.state = 246;
                        }
                        break;
                    case 246:
                        this.state = 247;
                        _enteredin.SponsorName.setText(BA.ObjectToCharSequence(parent._define_press_to_select_sponsor));
                        _enteredin.SponsorName.setTextSize(12.0F);
                        break;
                    case 247:
                        this.state = 252;
                        if (!parent.fwtRecordHelper.isSponsorsAllowed()) {
                            this.state = 249;
                        } else {
                            this.state = 251;
                        }
                        break;
                    case 249:
                        this.state = 252;
                        _enablesponsors = false;
                        _enteredin.SponsorEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        break;
                    case 251:
                        this.state = 252;
                        // The sponsor button follows the player button when sponsors are in use.
                        _enteredin.SponsorEntries.setEnabled(_allowentries && cbbsglobals.options.usesSponsors());
                        _enteredin.SponsorEntries.setVisible(_allowentries && cbbsglobals.options.usesSponsors());
                        _enablesponsors = _allowentries && cbbsglobals.options.usesSponsors();
                        break;
                    case 252:
                        this.state = 253;
                        _enteredin.TotalEntries.setEnabled(false);
                        _enteredin.TotalEntries.setVisible(_allowentries);
                        break;
                    case 253:
                        this.state = 256;
                        // Types without sponsors hide the sponsor button on both paths.
                        if (!parent.fwtRecordHelper.isSponsorsAllowed()) {
                            this.state = 255;
                        }
                        break;
                    case 255:
                        this.state = 256;
                        _enteredin.SponsorEntries.setEnabled(false);
                        _enteredin.SponsorEntries.setVisible(false);
                        break;
                    case 256:
                        this.state = 265;
                        if (_enteredin.SponsorName.IsInitialized()) {
                            this.state = 258;
                        }
                        break;
                    case 258:
                        this.state = 259;
                        // The sponsor label is enabled and blue when sponsors can be edited, gray
                        // otherwise.
                        _enteredin.SponsorName.setEnabled(_enablesponsors);
                        break;
                    case 259:
                        this.state = 264;
                        if (_enablesponsors) {
                            this.state = 261;
                        } else {
                            this.state = 263;
                        }
                        break;
                    case 261:
                        this.state = 264;
                        _enteredin.SponsorName.setTextColor(Colors.Blue);
                        break;
                    case 263:
                        this.state = 264;
                        _enteredin.SponsorName.setTextColor(Colors.DarkGray);
                        break;
                    case 264:
                        this.state = 265;
                        break;
                    case 265:
                        this.state = 312;
                        break;
                    case 266:
                        this.state = 267;
                        break;
                    case 267:
                        this.state = 270;
                        // A pending refresh runs now; _dopendingrefresh clears the flag first.
                        if (parent.refreshPending) {
                            this.state = 269;
                        }
                        break;
                    case 269:
                        this.state = 270;
                        parent._dopendingrefresh();
                        break;

                    // Player stats panel
                    case 270:
                        this.state = 301;
                        // Stats need the user setting and the decision buildPlayerInfo made.
                        if (cuserpreferences.isStatsOn(ba) && parent.statsEnabled) {
                            this.state = 272;
                        }
                        break;
                    case 272:
                        this.state = 273;
                        parent._spi_statsentries.setText(BA.ObjectToCharSequence(cgenfuncs.formatCount(ba,
                                parent.playerRecord.getTotalEntries())));
                        parent._spi_statscost.setText(BA.ObjectToCharSequence("$ "
                                + cgenfuncs.formatMoney(ba, parent.playerRecord.getTotalCost(), false)));
                        break;
                    case 273:
                        this.state = 278;
                        // A profit equal to the even amount counts as 0 and shows "Even".
                        if (parent.playerRecord.getProfitLoss() == parent.playerRecord.getEvenAmount()) {
                            this.state = 275;
                        } else {
                            this.state = 277;
                        }
                        break;
                    case 275:
                        this.state = 278;
                        _profitloss = 0;
                        break;
                    case 277:
                        this.state = 278;
                        _profitloss = (int) parent.playerRecord.getProfitLoss();
                        break;
                    case 278:
                        this.state = 279;
                        parent._spi_statsprofitloss.setText(BA.ObjectToCharSequence(cgenfuncs.formatDollars(ba,
                                parent.playerRecord.getProfitLoss(), true)));
                        break;
                    case 279:
                        this.state = 290;
                        if (_profitloss == 0) {
                            this.state = 281;
                        } else {
                            this.state = 283;
                        }
                        break;
                    case 281:
                        this.state = 290;
                        parent._spi_statsprofitloss.setText(BA.ObjectToCharSequence("Even"));
                        parent._spi_statsprofitloss.setTextColor(ccolors.evenColor);
                        break;
                    case 283:
                        this.state = 284;
                        break;
                    case 284:
                        this.state = 289;
                        // A loss shows its absolute value in red; a profit keeps the text above in
                        // green.
                        if (_profitloss < 0) {
                            this.state = 286;
                        } else {
                            this.state = 288;
                        }
                        break;
                    case 286:
                        this.state = 289;
                        parent._spi_statsprofitloss.setText(BA.ObjectToCharSequence(cgenfuncs.formatDollars(ba,
                                (long) Common.Abs(_profitloss), true)));
                        parent._spi_statsprofitloss.setTextColor(Colors.Red);
                        break;
                    case 288:
                        this.state = 289;
                        parent._spi_statsprofitloss.setTextColor(Colors.RGB(0, 100, 0));
                        break;
                    case 289:
                        this.state = 290;
                        break;
                    case 290:
                        this.state = 291;
                        // The places list and the winnings list are read at the same index.
                        _winningplaces = new List();
                        _winningplaces = parent.playerRecord.listWinningPlaces();
                        _winningplacesmoney = new List();
                        _winningplacesmoney = parent.playerRecord.listWinningPlacesMoney();
                        _winningplace = "";
                        parent._spi_stats.getPanel().RemoveAllViews();
                        _linesadded = 0;
                        break;
                    case 291:
                        this.state = 300;
                        this.step330 = 1;
                        limit330 = _winningplaces.getSize() - 1;
                        _iloop = 0;
                        this.state = 313;
                        break;
                    case 293:
                        this.state = 294;
                        _winningplace = BA.ObjectToString(_winningplaces.Get(_iloop));
                        break;
                    case 294:
                        // Only numeric, non-zero places get a row
                        this.state = 299;
                        if (_winningplace.length() == 0 || !Common.IsNumber(_winningplace)
                                || _winningplace.equals(BA.NumberToString(0))) {
                            this.state = 296;
                        }
                        break;
                    case 296:
                        this.state = 299;
                        this.state = 314;
                        break;
                    case 299:
                        this.state = 314;
                        _playerstats_panel = new PanelWrapper();
                        _playerstats_places = new LabelWrapper();
                        _playerstats_place = new LabelWrapper();
                        _playerstats_winnings = new LabelWrapper();
                        _playerstats_panel.Initialize(ba, "");
                        _playerstats_panel.setColor(Colors.White);
                        _playerstats_places.Initialize(ba, "");
                        _playerstats_places.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _playerstats_places.setTextSize(parent._spi_statstotalplaces.getTextSize());
                        _playerstats_places.setTextColor(Colors.Black);
                        _playerstats_places.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                        _playerstats_places.setText(BA.ObjectToCharSequence(cgenfuncs.formatCount(ba,
                                BA.ObjectToLongNumber(_winningplaces.Get(_iloop)))));
                        _playerstats_place.Initialize(ba, "");
                        _playerstats_place.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,
                                TypefaceWrapper.STYLE_BOLD_ITALIC));
                        _playerstats_place.setTextSize(parent._spi_statstotaltag.getTextSize());
                        _playerstats_place.setTextColor(Colors.Black);
                        _playerstats_place.setGravity(Gravity.CENTER);
                        // The ordinal comes from the list index, so index 2 is labelled third even
                        // when earlier places were skipped; the row goes at _linesadded times the
                        // template height.
                        _playerstats_place.setText(BA.ObjectToCharSequence(cgenfuncs.formatOrdinal(ba, _iloop + 1)));
                        _playerstats_winnings.Initialize(ba, "");
                        _playerstats_winnings.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                        _playerstats_winnings.setTextSize(parent._spi_statstotalwinnings.getTextSize());
                        _playerstats_winnings.setTextColor(Colors.Black);
                        _playerstats_winnings.setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
                        _playerstats_winnings.setText(BA.ObjectToCharSequence(cgenfuncs.formatWinnings(ba,
                                BA.ObjectToLongNumber(_winningplacesmoney.Get(_iloop)), true)));
                        _playerstats_panel.AddView(_playerstats_places.getObject(),
                                parent._spi_statstotalplaces.getLeft(), Common.DipToCurrent(0),
                                parent._spi_statstotalplaces.getWidth(),
                                parent._spi_statstotalplaces.getHeight());
                        _playerstats_panel.AddView(_playerstats_place.getObject(),
                                parent._spi_statstotaltag.getLeft(), Common.DipToCurrent(0),
                                parent._spi_statstotaltag.getWidth(),
                                parent._spi_statstotaltag.getHeight());
                        _playerstats_panel.AddView(_playerstats_winnings.getObject(),
                                parent._spi_statstotalwinnings.getLeft(), Common.DipToCurrent(0),
                                parent._spi_statstotalwinnings.getWidth(),
                                parent._spi_statstotalwinnings.getHeight());
                        parent._spi_stats.getPanel()
                                .AddView(_playerstats_panel.getObject(), parent._spi_stats_panel.getLeft(),
                                        _linesadded * parent._spi_stats_panel.getHeight(),
                                        parent._spi_stats_panel.getWidth(), parent._spi_stats_panel.getHeight());
                        _linesadded++;
                        break;
                    case 300:
                        this.state = 301;
                        // The scroll view fills the stats panel below its top, and its content
                        // height is rows times the template height.
                        parent._spi_stats.setHeight(parent._spi_statspanel.getHeight()
                                - parent._spi_stats.getTop());
                        parent._spi_stats.getPanel()
                                .setHeight(_linesadded * parent._spi_stats_panel.getHeight());
                        _jo = new JavaObject();
                        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                parent._spi_stats.getPanel().getObject());
                        _jo.RunMethod("requestLayout", (Object[]) Common.Null);
                        // Totals for places and winnings come from the record.
                        parent._spi_statstotalplaces.setText(BA.ObjectToCharSequence(cgenfuncs.formatCount(ba,
                                parent.playerRecord.countPlaces())));
                        parent._spi_statstotalwinnings.setText(BA.ObjectToCharSequence(cgenfuncs.formatDollars(ba,
                                parent.playerRecord.sumWinnings(), true)));
                        break;
                    case 301:
                        this.state = 304;
                        // The resize runs only when Stats is shown.
                        if (parent.showStats) {
                            this.state = 303;
                        }
                        break;
                    case 303:
                        this.state = 304;
                        parent._resize_playeinfo();
                        break;
                    case 304:
                        this.state = -1;
                        // Accounting is filled last from saved entries, then the popup is shown
                        // and marked shown.
                        if (parent.showAccounting)
                            parent.fillAccounting();
                        parent._spi_mainpanel.setVisible(true);
                        parent.rootPanel.setEnabled(true);
                        parent.rootPanel.setVisible(true);
                        parent.rootPanel.BringToFront();
                        parent.isShown = true;
                        Common.ReturnFromResumableSub(this, true);
                        return;

                    // Loop controls
                    case 305:
                        this.state = 48;
                        // Loop tests and steps for the five loops; each pair tests the index
                        // against its limit and adds the step.
                        if (this.step46 > 0 && _iloop <= limit46 || this.step46 < 0 && _iloop >= limit46) {
                            this.state = 28;
                        }
                        break;
                    case 306:
                        this.state = 305;
                        _iloop += this.step46;
                        break;
                    case 307:
                        this.state = 78;
                        if (this.step66 > 0 && _iloop <= limit66 || this.step66 < 0 && _iloop >= limit66) {
                            this.state = 50;
                        }
                        break;
                    case 308:
                        this.state = 307;
                        _iloop += this.step66;
                        break;
                    case 309:
                        this.state = 100;
                        if (this.step96 > 0 && _iloop <= limit96 || this.step96 < 0 && _iloop >= limit96) {
                            this.state = 84;
                        }
                        break;
                    case 310:
                        this.state = 309;
                        _iloop += this.step96;
                        break;
                    case 311:
                        this.state = 266;
                        if (this.step113 > 0 && _iloop <= limit113 || this.step113 < 0 && _iloop >= limit113) {
                            this.state = 102;
                        }
                        break;
                    case 312:
                        this.state = 311;
                        _iloop += this.step113;
                        break;
                    case 313:
                        this.state = 300;
                        if (this.step330 > 0 && _iloop <= limit330 || this.step330 < 0 && _iloop >= limit330) {
                            this.state = 293;
                        }
                        break;
                    case 314:
                        this.state = 313;
                        _iloop += this.step330;
                        break;
                    default:
                        break;
                }
            }
        }
}
    public boolean isShown = false;
    public boolean resizeNeeded = false;
    public boolean showTypeInfo = false;
    public boolean refreshPending = false;
    public boolean statsEnabled = false;
    
    public cfwtrecord fwtRecordHelper = null;
    public clovedoubles loveDoubles = null;

    /*
     * Sets the love doubles source, then waits for the player info to complete.
     */
    public static class ResumableSub_ShowPlayerInfoLD extends BA.ResumableSub {
        boolean _rc = false;
        cplayerinfo parent;
        long _playerid;
        clovedoubles _lovedoubles;

        /**
         * Keeps the love doubles source to store before the show.
         */
        public ResumableSub_ShowPlayerInfoLD(cplayerinfo parent, long playerId, clovedoubles loveDoubles) {
            this.parent = parent;
            _playerid = playerId;
            _lovedoubles = loveDoubles;
        }

        @Override
        public void resume(BA ba, Object[] os) throws Exception {
            while (true) {
                int state = this.state;
                // State 0 stores the source and starts the show for all games; state 1 returns its
                // result.
                if (state == -1) {
                    break;
                }
                if (state != 0) {
                    if (state != 1) {
                        continue;
                    }
                    this.state = -1;
                    _rc = (Boolean) os[0];
                    Common.ReturnFromResumableSub(this, _rc);
                    return;
                }
                this.state = -1;
                parent.loveDoubles = _lovedoubles;
                Common.WaitFor("complete", ba, this, parent._showplayerinfobyid(_playerid, -1));
                this.state = 1;
                return;
            }
            Common.ReturnFromResumableSub(this, null);
        }
    }

    /**
     * Text for one stats place row.
     */
    public static class _tpi_statsdata {
        public boolean IsInitialized;
        public String Place_Places;
        public String Place_Tag;
        public String Place_Winnings;

        public void Initialize() {
            IsInitialized = true;
            Place_Places = "";
            Place_Tag = "";
            Place_Winnings = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

public boolean accountingVisible = false;
public boolean aliveVisible = false;
public boolean enteredVisible = false;
public boolean statsVisible = false;
public boolean tabsVisible = false;
public boolean dataChanged = false;
public boolean dropdownChecked = false;
public boolean dropdownEnabled = false;
public boolean dropdownFocused = false;
public boolean dropdownLocked = false;
public boolean dropdownOpen = false;
public cdropdown._tdropdown_iteminfo dropdownItem = null;
public boolean editable = false;
public boolean editing = false;
public boolean enabled = false;
public boolean enabledFlag = false;
public boolean initialized = false;
public boolean loading = false;
public boolean saving = false;
public boolean shown = false;
public Object lock = null;
public int selectedIndex = 0;
public int minSize = 0;
public long lastEventTime = 0L;
public float startX = 0f;
public float startY = 0f;
public List dataList = null;
public List fieldsList = null;
public List lanesList = null;
public List playersList = null;
public List pendingItems = null;
public List oneOrTheOther = null;




public cdropdown typeDropdown = null;
public cdropdown numberDropdown = null;
public cdropdown sortDropdown = null;
public clovedoubles sponsorRecord = null;

/**
 * Runs the resumable sub until its first wait or its end, then returns a wrapper callers can wait
 * on; code before the first wait has already run when this returns.
 */
private Common.ResumableSubWrapper start(BA.ResumableSub rsub) throws Exception {
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/** Shows the player's info (all tabs); completes when it is on screen. */
public Common.ResumableSubWrapper _showplayerinfobyid(long _playerid, int _game) throws Exception {
// A game of 0 or more shows that game directly; a negative game goes through ShowPlayerInfo, which
// shows game -1.
if (_game >= 0) return _showplayerinfogame(_playerid, _game);
return start(new ResumableSub_ShowPlayerInfo(this, _playerid));
}
public Common.ResumableSubWrapper _showplayerinfogame(long _playerid, int _game) throws Exception {
return start(new ResumableSub_ShowPlayerInfoGame(this, _playerid, _game));
}
/** Love doubles partners of the player, through the love doubles class. */
public Common.ResumableSubWrapper _showplayerinfold(long _playerid, clovedoubles _lovedoubles) throws Exception {
return start(new ResumableSub_ShowPlayerInfoLD(this, _playerid, _lovedoubles));
}
/** Lists the partners or opponents of an entry in the sPU_List popup. */
public Common.ResumableSubWrapper _showentries(long _fwid, long _fwtid, boolean _showsponsor) throws Exception {
return start(new ResumableSub_ShowEntries(this, _fwid, _fwtid, _showsponsor));
}
/** Completes with true when the tagged player or sponsor has already been paid. */
public Common.ResumableSubWrapper _hadbeenpaid(_tpi_taginfo _taginfo) throws Exception {
return start(new ResumableSub_HadBeenPaid(this, _taginfo));
}
public Common.ResumableSubWrapper _genericmsg_longclick_pressandholdtopay(boolean _notypepayment, int _checkbit) throws Exception {
return start(new ResumableSub_GenericMsg_LongClick_PressAndHoldToPay(this, _notypepayment, _checkbit));
}
/** After cPlayerInfo_Ended: the lists close and the popup leaves the screen. */
public String _afterended() throws Exception {
laneDropdown._hidelist();
posnDropdown._hidelist();
playersDropdown._hidelist();
rootPanel.RemoveView();
shown = false;
return "";
}
public String _cplayerinfo_tabs_pagechanged(int _position) throws Exception {
// The index of the tab now shown.
selectedIndex = _position;
return "";
}
/** The lane and position dropdowns show with showLanePosn, the player list with showPlayerName. */
public String _showdropdowns(boolean _showlaneposn, boolean _showplayername) throws Exception {
// Lane and position show together; exactly one of the name label and the name list shows.
_spi_lp_lane.setVisible(_showlaneposn);
_spi_lp_posn.setVisible(_showlaneposn);
_spi_playername_list.setVisible(_showplayername);
_spi_playername.setVisible(!_showplayername);
return "";
}
/** The field colours are the keypad colour drawables made right after this call. */
public String buildFieldStyles() throws Exception {
return "";
}
public String setRecalledFromPanel(boolean _recalled, boolean _allowreopen) throws Exception {
// The recall flag drives the first callback's Reopen; the reopen permission drives the repeat
// action's.
reopenPending = _recalled;
reopenAllowed = _allowreopen;
return "";
}
public String _dopendingrefresh() throws Exception {
// Cleared before refreshing so the show does not run the pending refresh again.
refreshPending = false;
return refreshEntries();
}
/** Shows the player again, so every tab reflects the change. */
public String refreshEntries() throws Exception {
// Starts a new show for the current player and returns once it reaches its first wait or ends.
_showplayerinfobyid(_playerid, -1);
return "";
}
public String refreshSummary() throws Exception {
return refreshEntries();
}
public String refreshLanes() throws Exception {
return refreshEntries();
}
public String refreshForItem(cdropdown._tdropdown_iteminfo _item) throws Exception {
return refreshEntries();
}
/**
 * Saves the count typed in a type's entry cell: "Yes" is one entry, a number that many, anything
 * else none; a sponsor's cell sets the sponsor's entries.
 */
public String saveEntered(long _fwtid, String _entered, _tpi_taginfo _taginfo) throws Exception {
// Examples: "3" gives 3, "yes" 1, "All" 0 and "2.5" 2.
int _count = Common.IsNumber(_entered) ? (int) Double.parseDouble(_entered) : (_entered.equalsIgnoreCase("Yes") ? 1 : 0);
// The entry is read for this event, type and player; a missing one is marked valid and given the
// ids so it can be saved.
cplayerrecord._tplayerentry _pe = playerRecord._getplayerentry(fwRecord._getrecordid(), _fwtid, _playerid);
if (_pe.IsValid == false) {
_pe.IsValid = true;
_pe.FWID = fwRecord._getrecordid();
_pe.TypeID = _fwtid;
_pe.PlayerID = _playerid;
}
if (_taginfo.IsSponsor) _pe.SponsorEntries = _count; else _pe.PlayerEntries = _count;
_pe.TotalEntries = _pe.PlayerEntries + _pe.SponsorEntries; // a new row with no total is not written
playerRecord._saveentry(_pe);
return "";
}

/**
 * Fills the Accounting rows from the player's saved entries: an event's entries times its cost is
 * due, its saved payment paid; the last row totals them.
 */
public String fillAccounting() throws Exception {
// Nothing to fill before buildPlayerInfo has made rows.
if (accountingList.getSize() == 0) return "";
_tpi_accounting _totals = (_tpi_accounting) accountingList.Get(accountingList.getSize() - 1);
_totals.PlayerCost = _totals.PlayerPaid = _totals.SponsorCost = _totals.SponsorPaid = 0;
// Every row but the totals. Example: cost 5, 3 player entries and 10 paid give 15 due and balance
// -5.
for (int _i = 0; _i < accountingList.getSize() - 1; _i++) {
_tpi_accounting _row = (_tpi_accounting) accountingList.Get(_i);
cplayerrecord._tplayerentry _pe = playerRecord._getplayerentry(fwRecord._getrecordid(), _row.FWTID, _playerid);
_row.PlayerEntries = _pe.PlayerEntries;
_row.SponsorEntries = _pe.SponsorEntries;
// Negative counts cost nothing.
_row.PlayerCost = _row.PlayerEntries < 0 ? 0 : _row.Cost * _row.PlayerEntries;
_row.SponsorCost = _row.SponsorEntries < 0 ? 0 : _row.Cost * _row.SponsorEntries;
_row.PlayerPaid = (int) _pe.PlayerPaid;
_row.SponsorPaid = (int) _pe.SponsorPaid;
_row.PlayerBalance = _row.PlayerPaid - _row.PlayerCost;
_row.SponsorBalance = _row.SponsorPaid - _row.SponsorCost;
_totals.PlayerCost += _row.PlayerCost;
_totals.PlayerPaid += _row.PlayerPaid;
_totals.SponsorCost += _row.SponsorCost;
_totals.SponsorPaid += _row.SponsorPaid;
// Each row is drawn as it is filled; the totals once after the loop.
_updateaccountingrow(_row.FWTID, _row, true, false, true);
}
_totals.PlayerBalance = _totals.PlayerPaid - _totals.PlayerCost;
_totals.SponsorBalance = _totals.SponsorPaid - _totals.SponsorCost;
_updateaccountingrow(-1L, _totals, false, true, true);
return "";
}

/** Tells the owner that a payment changed this entry, so its lists and standings show it. */
public String _updateranks(long _fwtid, long _playerid, String _entered, boolean _isplayer, long _sponsorid, boolean _reopen) throws Exception {
// Without an owner sub nothing is sent.
if (owner == null || !Common.SubExists(ba, owner, "cPlayerInfo_EnteredChanged")) return "";
pfwentries._tid_callback _cb = new pfwentries._tid_callback();
_cb.Initialize();
_cb.Reopen = _reopen;
_cb.FWTID = _fwtid;
_cb.PlayerID = _playerid;
_cb.Entered = _entered;
_cb.IsPlayer = _isplayer;
_cb.SponsorID = _sponsorid;
Common.CallSubDelayed2(ba, owner, "cPlayerInfo_EnteredChanged", _cb);
return "";
}
/**
 * Forwarders: each keeps a second name for a method above, so callers using either name reach the
 * same code.
 */
public Common.ResumableSubWrapper showEntries(long _fwid, long _fwtid, boolean _showsponsor) throws Exception { return _showentries(_fwid, _fwtid, _showsponsor); }
public cpopupmenu loadSponsors(LabelWrapper sponsorLabel) throws Exception { return buildSponsorMenu(sponsorLabel); }
public String _gonext() throws Exception { return _next(); }
public String _goprevious() throws Exception { return _previous(); }
/**
 * notifyEnteredChanged saves the count through saveEntered.
 */
public String notifyEnteredChanged(long _fwtid, String _entered, _tpi_taginfo _taginfo) throws Exception { return saveEntered(_fwtid, _entered, _taginfo); }
public String _notifyaccountingchanged(long _fwtid,cplayerinfo._tpi_accounting _entry,boolean _updatepaid,boolean _locktotal,boolean _lockpaid) throws Exception { return _updatepaidamounts(_fwtid, _entry, _updatepaid, _locktotal, _lockpaid); }
public String _cplayerinfo_players_itemclick(cdropdown._tdropdown_iteminfo itemInfo) throws Exception { return _playersitemclick(itemInfo); }
/**
 * The paid handlers wait on this name for the already-paid check.
 */
public Common.ResumableSubWrapper _checkpaidchange(_tpi_taginfo _taginfo) throws Exception { return _hadbeenpaid(_taginfo); }
/**
 * Both _notifyaccountingchanged and this name draw a row through _updatepaidamounts.
 */
public String _updateaccountingrow(long _fwtid,cplayerinfo._tpi_accounting _entry,boolean _updatepaid,boolean _locktotal,boolean _lockpaid) throws Exception { return _updatepaidamounts(_fwtid, _entry, _updatepaid, _locktotal, _lockpaid); }
}
