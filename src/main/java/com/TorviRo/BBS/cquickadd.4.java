package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.TorviRo.BOBsCommon.cdropdown;

public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Object _eventmodule = null;
    public EditTextWrapper _sqa_players_name = null;
    public long _playerid = 0;
    public List _entries = null;
    public boolean _closeonentry = false;
    public cfwrecord _fwrecord = null;
    public cplayerrecord _playerrecord = null;
    public String _define_addnewplayer = "";

    public String _cquickadd_avg_ondone(LabelWrapper _l,String _s) throws Exception{
int _val = 0;
// A PlayerID of -1 means no player is loaded; edits are dropped rather than saved against a
// missing record.
if (_playerid==-1) { 
if (true) return "";
 };
_val = (int) (cgenfuncs._parseint(ba,_l.getText()));
// A blank or non-numeric field parses to 0 and is ignored without a message, so clearing the field
// never saves anything.
if (_val==0) { 
if (true) return "";};
// The range check runs on the entered value, before any reversal, so 1 to 300 is what the user
// sees and types.
if (_val<1 || _val>300) { 
cgenfuncs._showtoast(ba,"Average must be between 1 and 300",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
if (_playerrecord._loadplayer(_playerid)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// Reversed records store the average as 300 minus the entered value
if (_fwrecord._isreversed()) { 
// Example: an entered average of 180 is stored as 120 when the record is reversed; 300 is stored
// as 0.
_val = (int) (300-_val);};
_playerrecord._setaverage(_val);
_playerrecord._save();
return "";
}
public String _cquickadd_field_ondone(LabelWrapper _l,String _s) throws Exception{
ButtonWrapper _b = null;
_tqa_enteredin _selfwt = null;
pfwentries._tid_callback _cb = null;
_b = new ButtonWrapper();
_b = (ButtonWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (android.widget.Button)(_l.getObject())));
// The button's tag holds the index of its entry in Entries
if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_b.getTag()))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// Rejects stale tags, such as after Entries has shrunk, so the Get below stays in range.
if (BA.ObjectToNumber(_b.getTag())<0 || BA.ObjectToNumber(_b.getTag())>=_entries.getSize()) { 
if (true) return "";
 };
_selfwt = (_tqa_enteredin) (_entries.Get((int)(BA.ObjectToNumber(_b.getTag()))));
_refreshtotals();
if (_eventmodule!= null) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventmodule,"cQuickAdd_EnteredChanged")) { 
_cb = new pfwentries._tid_callback();
_cb.Initialize();
// The receiver reopens the entry only when this view is not set to close after an entry.
_cb.Reopen /*boolean*/  = anywheresoftware.b4a.keywords.Common.Not(_closeonentry);
_cb.FWTID /*long*/  = _selfwt.FWTID;
_cb.PlayerID /*long*/  = _playerid;
_cb.Entered /*String*/  = _b.getText();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventmodule,"cQuickAdd_EnteredChanged",(Object)(_cb));
 };
 };
return "";
}
public String _cquickadd_lane_itemclick(cdropdown._tdropdown_iteminfo _ii) throws Exception{
_sqa_players_name.RequestFocus();
if (_playerid==-1) { 
_clearplayer();
if (true) return "";};
if (_playerrecord._loadplayer(_playerid)==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_playerrecord._setlane((int) (BA.ObjectToNumber(_ii.TextString)));
_playerrecord._save();
if (_eventmodule!= null) { 
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventmodule,"cPlayerInfo_LaneChanged")) { 
// Delayed so the listener runs after this click handler and the save have finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_eventmodule,"cPlayerInfo_LaneChanged",_playerid);};
 };
return "";
}
public String _cquickadd_paid_ondone(LabelWrapper _l,String _s) throws Exception{
if (_playerid==-1) { 
if (true) return "";};
_refreshtotals();
return "";
}
public String _cquickadd_player_itemclick(cdropdown._tdropdown_iteminfo _ii) throws Exception{
long _populated_id = 0L;
anywheresoftware.b4a.keywords.Common.LogImpl("0123535361","cQuickAdd_PlayerET_ItemClick - ItemInfo:"+BA.NumberToString(_ii.ID),0);
// The add-new-player item is matched by its trimmed text, case-insensitively, before the ID check,
// so its ID does not matter.
if (BA.ObjectToString(_ii.TextString).trim().equalsIgnoreCase(_define_addnewplayer.trim())) { 
_add_another();
if (true) return "";
 };
// Only items with a positive ID are selectable players
if (_ii.ID<=0) { 
if (true) return "";};
// The player's database ID comes from UserData, not from the dropdown item ID.
_populated_id = BA.ObjectToLongNumber(_ii.UserData);
if (_playerrecord._loadplayer(_populated_id)) { 
// PlayerID changes only after a successful load; a failed load keeps the current player.
_playerid = _playerrecord._getid();
_refreshplayer();
if (_eventmodule!= null) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_eventmodule,"Select_Player",(Object)(_playerid));
 };
 };
return "";
}
public void _cquickadd_playerentries_click() throws Exception{
new ResumableSub_cQuickAdd_PlayerEntries_Click(this).resume(ba, null);
}
}
