package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.ct8textsize;

/**
 * Holds the state of a quick-add player panel. _class_globals resets every field to its starting
 * value, so any field added to the class needs a matching reset there or it keeps its Java
 * default.
 */
public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public int _action_up = 0;
    public int _action_move = 0;
    public int _action_down = 0;
    public String _define_pagename = "";
    public B4XViewWrapper.XUI _xui = null;
    public B4XViewWrapper _rootview = null;
    public IME _ime = null;
    public Object _callback = null;
    public PanelWrapper _sqa_shadow = null;
    public PanelWrapper _sqa_mainpanel = null;
    public LabelWrapper _sqa_dragbar_tag = null;
    public LabelWrapper _sqa_player_gender_tag = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _sqa_sex = null;
    public LabelWrapper _sqa_sort_tag = null;
    public PanelWrapper _sqa_sort = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _sqa_sort_direction = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _sqa_lock_unlock = null;
    public ImageViewWrapper _sqa_howto = null;
    public LabelWrapper _sqa_player_tag = null;
    public PanelWrapper _sqa_players_panel = null;
    public LabelWrapper _sqa_player_name_tag = null;
    public EditTextWrapper _sqa_players_name = null;
    public LabelWrapper _sqa_dob_tag = null;
    public PanelWrapper _sqa_agepanel = null;
    public LabelWrapper _sqa_lp_lane_tag = null;
    public PanelWrapper _sqa_lp_lane = null;
    public LabelWrapper _sqa_lp_posn_tag = null;
    public PanelWrapper _sqa_lp_posn = null;
    public LabelWrapper _sqa_average_tag = null;
    public LabelWrapper _sqa_average = null;
    public LabelWrapper _sqa_team_tag = null;
    public LabelWrapper _sqa_team = null;
    public PanelWrapper _sqa_enteredinpanel = null;
    public LabelWrapper _sqa_enteredintype = null;
    public LabelWrapper _sqa_enteredinsponsor = null;
    public LabelWrapper _sqa_enteredinplayer = null;
    public LabelWrapper _sqa_enteredinentered = null;
    public ScrollViewWrapper _sqa_enteredin = null;
    public PanelWrapper _sqa_payments = null;
    public LabelWrapper _sqa_due_tag = null;
    public LabelWrapper _sqa_due = null;
    public LabelWrapper _sqa_paid_tag = null;
    public LabelWrapper _sqa_paid = null;
    public LabelWrapper _sqa_balance_tag = null;
    public LabelWrapper _sqa_balance = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _sqa_markaspaid_tb = null;
    public LabelWrapper _sqa_markaspaid_tb_tag = null;
    public ButtonWrapper _sqa_done = null;
    public ButtonWrapper _sqa_addanother = null;
    public boolean _isready = false;
    public long _selectedrecordid = 0L;
    public int _rowheight = 0;
    public ct8textsize _textsizer = null;
    public cnumerickeypad _numerickeypad = null;
    public List _list = null;
    public cpopupmenu _popupmenu = null;
    public String _define_addnewplayer = "";

    /**
     * Returns an empty string. The value has no meaning beyond letting the call be used as an
     * expression.
     */
    public String _class_globals() throws Exception {
        // Touch action codes used by the drag handling: down = 0, up = 1, move = 2. They follow
        // the Android MotionEvent order, so keep them in step with those constants rather than
        // renumbering.
        _action_up = 1;
        _action_move = 2;
        _action_down = 0;
        _define_pagename = "cQuickAdd";
        _isinitialized = false;
        _xui = new B4XViewWrapper.XUI();
        _rootview = new B4XViewWrapper();
        _ime = new IME();
        _callback = new Object();
        _parentpanel = new PanelWrapper();
        _sqa_shadow = new PanelWrapper();
        _sqa_mainpanel = new PanelWrapper();
        _sqa_dragbar_tag = new LabelWrapper();
        _sqa_player_gender_tag = new LabelWrapper();
        _sqa_sex = new CompoundButtonWrapper.ToggleButtonWrapper();
        _sqa_sort_tag = new LabelWrapper();
        _sqa_sort = new PanelWrapper();
        _sqa_sort_direction = new CompoundButtonWrapper.ToggleButtonWrapper();
        _sqa_lock_unlock = new CompoundButtonWrapper.ToggleButtonWrapper();
        _sqa_howto = new ImageViewWrapper();
        _sqa_player_tag = new LabelWrapper();
        _sqa_players_panel = new PanelWrapper();
        _sqa_player_name_tag = new LabelWrapper();
        _sqa_players_name = new EditTextWrapper();
        _sqa_dob_tag = new LabelWrapper();
        _sqa_agepanel = new PanelWrapper();
        _sqa_lp_lane_tag = new LabelWrapper();
        _sqa_lp_lane = new PanelWrapper();
        _sqa_lp_posn_tag = new LabelWrapper();
        _sqa_lp_posn = new PanelWrapper();
        _sqa_average_tag = new LabelWrapper();
        _sqa_average = new LabelWrapper();
        _sqa_team_tag = new LabelWrapper();
        _sqa_team = new LabelWrapper();
        _sqa_enteredinpanel = new PanelWrapper();
        _sqa_enteredintype = new LabelWrapper();
        _sqa_enteredinsponsor = new LabelWrapper();
        _sqa_enteredinplayer = new LabelWrapper();
        _sqa_enteredinentered = new LabelWrapper();
        _sqa_enteredin = new ScrollViewWrapper();
        _sqa_payments = new PanelWrapper();
        _sqa_due_tag = new LabelWrapper();
        _sqa_due = new LabelWrapper();
        _sqa_paid_tag = new LabelWrapper();
        _sqa_paid = new LabelWrapper();
        _sqa_balance_tag = new LabelWrapper();
        _sqa_balance = new LabelWrapper();
        _sqa_markaspaid_tb = new CompoundButtonWrapper.ToggleButtonWrapper();
        _sqa_markaspaid_tb_tag = new LabelWrapper();
        _sqa_done = new ButtonWrapper();
        _sqa_addanother = new ButtonWrapper();
        _isready = false;
        // -1 means no record is selected. Real record ids are expected to be non-negative, so code
        // that checks for a selection should test against -1 rather than 0.
        _selectedrecordid = -1L;
        // Row height is scaled to the device density. With 50 dip on a 2.0-density screen this
        // gives 100 pixels, so never hard-code a pixel value here.
        _rowheight = Common.DipToCurrent(50);
        _textsizer = new ct8textsize();
        _numerickeypad = new cnumerickeypad();
        _list = new List();
        // Each numeric field gets its own fieldinfo object. Sharing one object between fields
        // would let edits to one field overwrite the settings of another.
        _averagefieldinfo = new cnumerickeypad._tkb_fieldinfo();
        _duefieldinfo = new cnumerickeypad._tkb_fieldinfo();
        _paidfieldinfo = new cnumerickeypad._tkb_fieldinfo();
        _balancefieldinfo = new cnumerickeypad._tkb_fieldinfo();
        // These lists start empty. They are filled later from the fieldinfo objects above, so
        // creating them here only makes sure they are never null before that happens.
        _fieldinfolist = new List();
        _activefieldlist = new List();
        _popupmenu = new cpopupmenu();
        _sortdropdown = new cdropdown();
        _agedropdown = new cdropdown();
        _lanedropdown = new cdropdown();
        _posndropdown = new cdropdown();
        _isdragging = false;
        // Negative start coordinates mean no drag is in progress. A real touch point is never
        // below zero inside the view, so -1 works as a marker.
        _dragstartx = -1.0F;
        _dragstarty = -1.0F;
        // Dragging starts out allowed. The lock toggle is the likely control that turns it off.
        _dragenabled = true;
        _lasttouchtime = 0L;
        _fwrecord = new cfwrecord();
        _fwtrecord = new cfwtrecord();
        _matchupsrecord = new cmatchupsrecord();
        _aliveinrecord = new caliveinrecord();
        _playerrecord = new cplayerrecord();
        _lovedoubles = new clovedoubles();
        _date = new cdate();
        _datefields = new cdate._sdatefields();
        _msgbox = new cmsgbox();
        // The two drawables back the sex toggle in different modes: either/male, and male/female.
        // They are created empty and must be filled with states before they are assigned to a
        // view.
        _msexstate_either_male = new StateListDrawable();
        _msexstate_male_female = new StateListDrawable();
        // The change, save and new-player flags all start false. A freshly reset panel must not
        // look edited or in the middle of a save.
        _ischanged = false;
        _issaving = false;
        _isnewplayer = false;
        _playerslist = new List();
        // label framed by double guillemets (Chr(171) and Chr(187))
        _define_addnewplayer = "  " + Common.SmartStringFormatter("", Common.Chr(171))
                + Common.SmartStringFormatter("", Common.Chr(171)) + " Add New Player "
                + Common.SmartStringFormatter("", Common.Chr(187)) + Common.SmartStringFormatter("", Common.Chr(187))
                + "  ";
        // These sort labels are display text. If the code compares them against the dropdown
        // selection, renaming one means updating both sides.
        _define_sort_firstname = "First Name";
        _define_sort_lastname = "Last Name";
        _define_sort_age_lastname = "Age - L/N";
        return "";
    }
}
