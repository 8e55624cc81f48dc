package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.cgridx;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.ct8textsize;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Holds the state of one quick-add panel. Every field is public and starts at null, zero or false,
 * so nothing here is usable until the class is initialized. Callers must check sqaReady before
 * touching the views.
 */
public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance because it is static. It maps a name to a reflected Method for the
     * BA.SubDelegator lookup, so one table serves all panels.
     */
    private static HashMap<String, Method> htSubs;
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * These three hold touch action codes used when dragging the panel. They stay 0 until they are
     * assigned, so a comparison made before setup will match the wrong action.
     */
    public int _action_up = 0;
    public int _action_move = 0;
    public int _action_down = 0;
    public String _define_pagename = "";
    /**
     * Stays false until setup finishes. Event handlers that run while it is false see null
     * wrappers.
     */
    public boolean sqaReady = false;
    public anywheresoftware.b4a.objects.B4XViewWrapper.XUI xui = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper parentView = null;
    public anywheresoftware.b4a.objects.IME ime = null;
    public Object owner = null;
    public anywheresoftware.b4a.objects.PanelWrapper rootPanel = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_shadow = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_mainpanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_dragbar_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_player_gender_tag = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sqa_sex = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_sort_tag = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_sort = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sqa_sort_direction = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sqa_lock_unlock = null;
    public anywheresoftware.b4a.objects.ImageViewWrapper _sqa_howto = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_player_tag = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_players_panel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_player_name_tag = null;
    public anywheresoftware.b4a.objects.EditTextWrapper _sqa_players_name = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_dob_tag = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_agepanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_lp_lane_tag = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_lp_lane = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_lp_posn_tag = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_lp_posn = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_average_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_average = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_team_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_team = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_enteredinpanel = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_enteredintype = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_enteredinsponsor = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_enteredinplayer = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_enteredinentered = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _sqa_enteredin = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sqa_payments = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_due_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_due = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_paid_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_paid = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_balance_tag = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_balance = null;
    public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sqa_markaspaid_tb = null;
    public anywheresoftware.b4a.objects.LabelWrapper _sqa_markaspaid_tb_tag = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _sqa_done = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _sqa_addanother = null;
    /**
     * isBusy, lastTick and pendingCount together act as a guard against re-entrant or repeated
     * work. Reset all three together, or a stale count or timestamp can block later work.
     */
    public boolean isBusy = false;
    public long lastTick = 0L;
    public int pendingCount = 0;
    public ct8textsize textSizer = null;
    public cnumerickeypad keypad = null;
    public anywheresoftware.b4a.objects.collections.List keypadButtons = null;
    /**
     * These four field descriptors belong to the numeric keypad. They stay null until the keypad
     * is built, so keypadVisible should only turn true after they exist.
     */
    public cnumerickeypad._tkb_fieldinfo keypadFieldOne = null;
    public cnumerickeypad._tkb_fieldinfo keypadFieldTwo = null;
    public cnumerickeypad._tkb_fieldinfo keypadFieldThree = null;
    public cnumerickeypad._tkb_fieldinfo keypadFieldFour = null;
    public anywheresoftware.b4a.objects.collections.List pageList = null;
    public anywheresoftware.b4a.objects.collections.List sortList = null;
    public cpopupmenu popupMenu = null;
    public cdropdown sortDropdown = null;
    public cdropdown dropdown = null;
    public cdropdown dropdownTwo = null;
    public cdropdown dropdownThree = null;
    public boolean keypadVisible = false;
    /**
     * The drag start point and start time are captured on touch down. Together with isDragged they
     * separate a tap from a drag, so update all four on the same touch event.
     */
    public float startX = 0f;
    public float startY = 0f;
    public boolean isDragged = false;
    public long startTime = 0L;
    public cfwrecord fwRecord = null;
    public cfwtrecord fwtRecord = null;
    public cmatchupsrecord matchupsRecord = null;
    public caliveinrecord aliveInRecord = null;
    public cplayerrecord playerRecord = null;
    public clovedoubles loveDoubles = null;
    public cdate dateHelper = null;
    public cdate._sdatefields dateFields = null;
    public cmsgbox msgBox = null;
    /**
     * Two state drawables for the sex toggle, one pair for each mode. sexToggled selects which one
     * is applied, so changing the flag without swapping the drawable leaves the button showing the
     * wrong state.
     */
    public anywheresoftware.b4a.objects.drawable.StateListDrawable _msexstate_either_male = null;
    public anywheresoftware.b4a.objects.drawable.StateListDrawable _msexstate_male_female = null;
    public boolean sexToggled = false;
    /**
     * The sort direction and the lock state are each kept twice, here and in their toggle buttons,
     * _sqa_sort_direction and _sqa_lock_unlock. Change both together so they stay in step.
     */
    public boolean sortAscending = false;
    public boolean lockedFlag = false;
    public anywheresoftware.b4a.objects.collections.List sexList = null;
    /**
     * These page and sort labels start empty and are filled in at initialization. Comparisons
     * against them before that point only match empty text.
     */
    public String _define_addnewplayer = "";
    public String _define_sort_firstname = "";
    public String _define_sort_lastname = "";
    public String _define_sort_age_lastname = "";
    public com.TorviRo.BOBsCommon.cfileinfo fileInfo = null;
    public com.TorviRo.BOBsCommon.ckey key = null;
    public cgridx grid = null;
    public com.TorviRo.BOBsCommon.cdirectory directory = null;
    public com.TorviRo.BOBsCommon.csnapshot snapshot = null;
    public com.TorviRo.BOBsCommon.ccolors colors = null;
    public com.TorviRo.BOBsCommon.cradiobutton radioButton = null;
    public com.TorviRo.BOBsCommon.crelativeposition relativePosition = null;
    public com.TorviRo.BOBsCommon.cspecialcharacters specialCharacters = null;
    public b4a.example.dateutils dateUtils = null;
    public main main = null;
    public cbbsglobals bbsGlobals = null;
    public cagecheck ageCheck = null;
    public cbitmaploader bitmapLoader = null;
}
