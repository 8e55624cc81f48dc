package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class clovedoubles extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.objects.PanelWrapper  _mlovedoubles_frame = null;
public anywheresoftware.b4a.objects.PanelWrapper  _slovedoubles_main = null;
public anywheresoftware.b4a.objects.LabelWrapper  _slovedoubles_playersponsor = null;
public anywheresoftware.b4a.objects.LabelWrapper  _slovedoubles_picking = null;
public anywheresoftware.b4a.objects.LabelWrapper  _slovedoubles_playerentries = null;
public anywheresoftware.b4a.objects.LabelWrapper  _slovedoubles_pickfrom_tag = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper  _slovedoubles_pickfrom = null;
public anywheresoftware.b4a.objects.LabelWrapper  _slovedoubles_picked_tag = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper  _slovedoubles_picked = null;
public anywheresoftware.b4a.objects.LabelWrapper  _slovedoubles_msg = null;
public anywheresoftware.b4a.objects.ButtonWrapper  _slovedoubles_done = null;
public int  _msv_entrysize = 0;
public int  _msv_entrysize_offset = 0;
public String  _define_player_available = "";
public String  _define_player_playerpicked = "";
public String  _define_player_sponsorpicked = "";
public anywheresoftware.b4a.objects.B4XViewWrapper  _sponsorrecord = null;
public Object  _lock = null;
public long  _selectedindex = 0L;
public boolean  _loading = false;
public boolean  _busy = false;
public long  _recordid = 0L;
public com.TorviRo.BBS.cfwrecord  _fwrecord = null;
public com.TorviRo.BBS.cfwtrecord  _fwtrecord = null;
public com.TorviRo.BBS.cplayerrecord  _playerrecord = null;
public com.TorviRo.BBS.cmatchupsrecord  _matchupsrecord = null;
public int  _define_rc_aok = 0;
public int  _pickcount = 0;
public String  _pendingtext = "";
public _tld_players  _players = null;
public int  _rowcount = 0;
public anywheresoftware.b4a.objects.collections.List  _entryviews = null;
public com.TorviRo.BBS.cpleasewait  _pleasewait = null;
public com.TorviRo.BOBsCommon.ct8textsize  _textsizer = null;

/**
 * Starts the BuildList resumable sub and runs it on the spot until its first wait, so the caller
 * gets back a wrapper it can wait on for completion rather than a finished result.
 */
public Common.ResumableSubWrapper _buildlist(long _teamid) throws Exception{
ResumableSub_BuildList rsub = new ResumableSub_BuildList(this,_teamid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Sets every class global to its starting state; the view wrappers made here are empty shells, and
 * the lists and records are fresh, so calling this again drops any earlier picks and rows.
 */
public String _class_globals() throws Exception{
_mlovedoubles_frame = new anywheresoftware.b4a.objects.PanelWrapper();
_slovedoubles_main = new anywheresoftware.b4a.objects.PanelWrapper();
_slovedoubles_playersponsor = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_picking = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_playerentries = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_pickfrom_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_pickfrom = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_slovedoubles_picked_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_picked = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_slovedoubles_msg = new anywheresoftware.b4a.objects.LabelWrapper();
_slovedoubles_done = new anywheresoftware.b4a.objects.ButtonWrapper();
// Entry height is 40 dip scaled to the current screen density, so rows keep the same physical size
// on every device.
_msv_entrysize = Common.DipToCurrent((int) (40));
_msv_entrysize_offset = Common.DipToCurrent((int) (2));
_define_player_available = "Available";
_define_player_playerpicked = "Player_Picked";
_define_player_sponsorpicked = "Sponsor_Picked";
_sponsorrecord = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lock = new Object();
// A value of -1 marks "nothing selected" for the previous, selected and pending indexes, since 0
// is a valid first entry.
_previousindex = (long) (-1);
_selectedindex = (long) (-1);
_pendingid = (long) (-1);
_currenttext = "";
_waiting = false;
_loading = false;
_busy = false;
_recordid = (long) (0);
_fwrecord = new com.TorviRo.BBS.cfwrecord();
_fwtrecord = new com.TorviRo.BBS.cfwtrecord();
_playerrecord = new com.TorviRo.BBS.cplayerrecord();
_sponsorsrecord = new com.TorviRo.BBS.csponsorsrecord();
_matchupsrecord = new com.TorviRo.BBS.cmatchupsrecord();
_sponsorentry = new com.TorviRo.BBS.csponsorsrecord._tsponsorrecord();
_define_rc_aok = (int) (0);
_pickcount = (int) (0);
_pendingtext = "";
_players = new _tld_players();
_playerentry = new com.TorviRo.BBS.cplayerrecord._tplayerentry();
_rowcount = (int) (0);
_entryviews = new anywheresoftware.b4a.objects.collections.List();
_pickfromitems = new anywheresoftware.b4a.objects.collections.List();
_pickeditems = new anywheresoftware.b4a.objects.collections.List();
_pairs = new anywheresoftware.b4a.objects.collections.List();
_pleasewait = new com.TorviRo.BBS.cpleasewait();
_textsizer = new com.TorviRo.BOBsCommon.ct8textsize();
return "";
}

/**
 * Starts the DoLoveDoubles resumable sub for the given sponsor and matching players and returns
 * right away with a wrapper; the caller must wait on it to know when picking has finished.
 */
public Common.ResumableSubWrapper _dolovedoubles(long _sponsorid,anywheresoftware.b4a.objects.collections.List _players_matching) throws Exception{
ResumableSub_DoLoveDoubles rsub = new ResumableSub_DoLoveDoubles(this,_sponsorid,_players_matching);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}

/**
 * Hides the frame, disables it and sends it behind the other views so it can't take touches, then
 * clears the busy flag and the selection so the next use starts from nothing.
 */
public String  _hideframe() throws Exception{
_mlovedoubles_frame.setEnabled(false);
_mlovedoubles_frame.setVisible(false);
_mlovedoubles_frame.SendToBack();
_busy = false;
// Puts the selection and pending id back to the -1 "none" marker that the class globals start
// with.
_selectedindex = (long) (-1);
_pendingid = (long) (-1);
return "";
}
}
