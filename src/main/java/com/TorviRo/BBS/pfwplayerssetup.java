package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class for setting up a player. It holds the page's views, editing state and references to
 * shared helper modules; subs are dispatched by name through the cached method table.
 */
public class pfwplayerssetup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Null until the first instance initializes; after that it maps sub names to methods for all
     * instances.
     */
    private static HashMap<String, Method> htSubs;
    
    /**
     * Must run before any field below is used, because the globals step that follows is what gives
     * the fields their values; until then they hold the defaults declared here.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only on the first call, so a repeated initialize keeps the existing
        // instance and only reruns the globals step below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfwplayerssetup");
            // The sub table is static and shared by every instance of this class: the first
            // instance fills it by scanning its own class, and later instances pass the cached
            // table into the BA constructor instead of rescanning.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are set up by reflection, otherwise through the event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", pfwplayerssetup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _rootview = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xuiview = null;
/**
 * Flags default to false and are reset by the globals step, so a re-initialized page starts
 * unloaded, not editing and not new.
 */
public boolean _isloaded = false;
public boolean _isediting = false;
public boolean _isnew = false;
public String _define_pagename = "";
/**
 * The record being edited, kept apart from the copy below so the two can be compared or the edit
 * undone.
 */
public com.TorviRo.BBS.cplayerrecord _playerrecord = null;
/**
 * Copy of the record as it was before editing began.
 */
public com.TorviRo.BBS.cplayerrecord _originalrecord = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _activebitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pressedbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _inactivebitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _disabledbitmap = null;
/**
 * Three state-list drawables, likely built from the active, pressed, inactive and disabled bitmaps
 * above.
 */
public anywheresoftware.b4a.objects.drawable.StateListDrawable _primarydrawable = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _secondarydrawable = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _tertiarydrawable = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_main = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sfwsplayer_back = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sfwsplayer_howto = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_name_tag = null;
public anywheresoftware.b4a.objects.EditTextWrapper _sfwsplayer_name = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_teaminfo_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_avg_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_avg = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_team_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_team = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_posn_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_posn = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_lane_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_lane = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_inactive_panel = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_inactive = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_inactive_tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_sex_tag = null;
/**
 * The male and female toggles are separate buttons, so keeping only one of them on is left to the
 * page logic.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_sex_male = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_sex_male_tag = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_sex_female = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_sex_female_tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_carryover_panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_carryover_tag = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_carryover_money = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayer_dob_tag = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayer_agepanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayer_createbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayer_deletebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayer_savebutton = null;
public boolean _isfocused = false;
/**
 * Busy flag that code can check to avoid re-entering work already in progress.
 */
public boolean _isbusy = false;
public com.TorviRo.BOBsCommon.ct8textsize _textsizer = null;
public com.TorviRo.BBS.cnumerickeypad _numerickeypad = null;
public com.TorviRo.BBS.cfwrecord _fwrecord = null;
public com.TorviRo.BBS.cmsgbox _msgbox = null;
public com.TorviRo.BOBsCommon.cpopupmenu _popupmenu = null;
public com.TorviRo.BBS.cdate _date = null;
public com.TorviRo.BBS.cdate._sdatefields _datefields = null;
public com.TorviRo.BOBsCommon.cfileinfo _fileinfo = null;
public com.TorviRo.BOBsCommon.ckey _key = null;
public com.TorviRo.BOBsCommon.cgridx _grid = null;
public com.TorviRo.BOBsCommon.cdirectory _directory = null;
public com.TorviRo.BOBsCommon.csnapshot _snapshot = null;
public com.TorviRo.BOBsCommon.ccolors _colors = null;
public com.TorviRo.BOBsCommon.cradiobutton _radiobutton = null;
public com.TorviRo.BOBsCommon.crelativeposition _relativeposition = null;
public com.TorviRo.BOBsCommon.cspecialcharacters _specialcharacters = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references start as null and are filled in by the globals step; using one before
 * initialize has run gives a null reference.
 */
public com.TorviRo.BBS.main _main = null;
public com.TorviRo.BBS.cbbsglobals _bbsglobals = null;
public com.TorviRo.BBS.cagecheck _agecheck = null;
public com.TorviRo.BBS.cbitmaploader _bitmaploader = null;
public com.TorviRo.BBS.cdatabase _database = null;
public com.TorviRo.BBS.cdecrypt _decrypt = null;
public com.TorviRo.BBS.cdoubles _doubles = null;
public com.TorviRo.BBS.cfile _file = null;
public com.TorviRo.BBS.cgenfuncs _genfuncs = null;
public com.TorviRo.BBS.chowto _howto = null;
public com.TorviRo.BBS.cleaguesecretarydb _leaguesecretarydb = null;
public com.TorviRo.BBS.cmapstuff _mapstuff = null;
public com.TorviRo.BBS.cmessages _messages = null;
public com.TorviRo.BBS.cnamesdb _namesdb = null;
public com.TorviRo.BBS.cplayervsplayer _playervsplayer = null;
public com.TorviRo.BBS.cpropercase _propercase = null;
public com.TorviRo.BBS.cqrcode _qrcode = null;
public com.TorviRo.BBS.creplay _replay = null;
public com.TorviRo.BBS.ctournaments _tournaments = null;
public com.TorviRo.BBS.ctree _tree = null;
public com.TorviRo.BBS.cuserpreferences _userpreferences = null;
public com.TorviRo.BBS.starter _starter = null;
public com.TorviRo.BBS.b4xpages _b4xpages = null;
public com.TorviRo.BBS.b4xcollections _b4xcollections = null;
public com.TorviRo.BBS.chttpcodes _httpcodes = null;
public com.TorviRo.BBS.httputils2service _httputils2service = null;
public com.TorviRo.BBS.xuiviewsutils _xuiviewsutils = null;
}
