package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

// Players page: class fields and the page lifecycle handlers (initialisation, appear,
// background and close request), which run their resumable subs.
public class pfwplayers extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // The BA is built only once per instance; a second call reuses it and only re-runs
            // class_globals below.
            ba = new BA(_ba, this, htSubs, "com.TorviRo.BBS.pfwplayers");
            // The sub lookup table is static, so reflection over this class runs once per process
            // and later instances share the cached map.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection instead of through the event
        // system, and the normal raise below is skipped.
        if (BA.isShellModeRuntimeCheck(ba)) {
			// The single null argument fills the one parameter of type pfwplayers that the lookup
			// asks for.
			this.getClass().getMethod("_class_globals", com.TorviRo.BBS.pfwplayers.class).invoke(this, new Object[] {null});
			return;
		}
        // Runs class_globals after the BA exists, which resets the fields below to the values it
        // assigns.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Every field starts null, false, 0 or empty and holds that value until class_globals or a later
  * sub sets it.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _parent = null;
public B4XViewWrapper.XUI _xui = null;
public boolean _showinactive = false;
public boolean _loaded = false;
public boolean _changed = false;
public String _define_pagename = "";
public int _sortmode = 0;
public int _currentpage = 0;
public int _selectedindex = 0;
public boolean _qqc_toggleineffect = false;
public String[] _quickchangeitems = null;
/**
 * These page-local codes name the quick change options; quickchangeindex is presumably compared
 * against them, so each should keep a distinct value.
 */
public int _define_qc_nothing = 0;
public int _define_qc_dob = 0;
public int _define_qc_inactive = 0;
public int _define_qc_startinglane = 0;
public int _define_qc_sex = 0;
public int _define_qc_average = 0;
public int _quickchangeindex = 0;
public com.TorviRo.BBS.cfwrecord _fwrecord = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public boolean _keyboardvisible = false;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _colornormal = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _colorpressed = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _colordisabled = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_creationremovaldate_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_creationremovaljudge_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_collapsed_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_expand_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_inactive_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_back_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_addnew_bmp = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _sfwsplayers_howto_bmp = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sfwsplayers_creationremovaldate_bmp_state = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sfwsplayers_creationremovaljudge_bmp_state = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sfwsplayers_collapsed_bmp_state = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sfwsplayers_expand_bmp_state = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sfwsplayers_inactive_bmp_state = null;
/**
 * Set while a long operation runs so that handlers can tell the page is already working.
 */
public boolean _busy = false;
public com.TorviRo.BBS.cpleasewait _wait = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayers_main = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sfwsplayers_back = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sfwsplayers_howto = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayers_createplayerbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayers_inactive_players = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sfwsplayers_playerlist = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayers_quickchangebox = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayers_quickchangesubbox = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayers_quickchangeselection = null;
public anywheresoftware.b4a.objects.PanelWrapper _sfwsplayers_quickchangesortbyselection = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayers_quickchangetext = null;
public anywheresoftware.b4a.objects.LabelWrapper _sfwsplayers_quickchangesortbytext = null;
public com.TorviRo.BOBsCommon.cdropdown _sortdropdown = null;
public com.TorviRo.BOBsCommon.cdropdown _filterdropdown = null;
public com.TorviRo.BBS.cdate _date = null;
public com.TorviRo.BOBsCommon.cpopupmenu _popupmenu = null;
public com.TorviRo.BBS.cmsgbox _msgbox = null;
public com.TorviRo.BOBsCommon.ct8textsize _textsizer = null;
public anywheresoftware.b4a.objects.collections.List _playerrows = null;
public anywheresoftware.b4a.objects.PanelWrapper _sdataframe_panel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sdataframe_down = null;
public anywheresoftware.b4a.objects.LabelWrapper _sdataframe_data = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sdataframe_up = null;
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
public com.TorviRo.BBS.xuiviewsutils _xui_views_utils = null;

/**
 * Returns as soon as the resumable sub reaches its first wait; the rest of the appear work
 * finishes later on the message loop.
 */
public void _b4xpage_appear() throws Exception {
    new ResumableSub_B4XPage_Appear(this).resume(ba, null);
}

/**
 * Fire and forget, like appear: the caller does not wait for the background work to finish.
 */
public void _b4xpage_background() throws Exception {
    new ResumableSub_B4XPage_Background(this).resume(ba, null);
}

/**
 * Unlike appear and background, this sub hands its resumable sub back wrapped, so the caller can
 * wait on it for the close decision.
 */
public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
    ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
    // Resuming before wrapping lets the sub run its synchronous part first; whatever follows its
    // first wait finishes after this method returns.
    rsub.resume(ba, null);
    return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
