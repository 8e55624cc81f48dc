package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import com.TorviRo.BOBsCommon.cdropdown;

public class cquickadd extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    public Object _eventsmodule = null;
    public EditTextWrapper _sqa_players_name = null;
    public long _mshowingplayer = 0L;

    public cdropdown _dropdown = null;
    public cplayerrecord _playerrecord = null;

    public String _cquickadd_posn_itemclick(cdropdown._tdropdown_iteminfo _iteminfo) throws Exception{
_sqa_players_name.RequestFocus();
// -1 means no player is being shown
if (_mshowingplayer==-1L) { 
_reset();
 }else if(_playerrecord._hasplayer(_mshowingplayer)==false) { 
if (true) return "";
 }else {
// The position comes from the item's text, so that text must be numeric.
_playerrecord._setposition((int) (BA.ObjectToNumber(_iteminfo.TextString)));
_playerrecord._refresh();
// The event module is optional; the callback fires only when a module is set and defines the sub,
// and is delayed so it runs after this click handler returns.
if (_eventsmodule!= null && Common.SubExists(ba,_eventsmodule,"cPlayerInfo_PosnChanged")) {
Common.CallSubDelayed2(ba,_eventsmodule,"cPlayerInfo_PosnChanged",(Object)(_mshowingplayer));
 };
 };
return "";
}
public String _cquickadd_sort_itemclick(cdropdown._tdropdown_iteminfo _iteminfo) throws Exception{
Common.LogImpl("0123469825","cQuickAdd_Sort_ItemClick - ItemInfo:"+BA.NumberToString(_iteminfo.ID),0);
// The dropdown is closed before sorting so the list is rebuilt while hidden.
_dropdown._close_dropdown(false);
_apply_sort();
// After sorting, the shown player is reselected; with no player shown, a fresh entry is started
// instead.
if (_mshowingplayer!=-1L) { 
_dropdown._select_id(_mshowingplayer);
 }else {
_add_another();
 };
return "";
}
public String _cquickadd_team_ondone(LabelWrapper _inputlabel,String _inputstring) throws Exception{
// Team changes are dropped when no player is shown or the record no longer holds that player.
if (_mshowingplayer==-1L) { 
if (true) return "";
 }else if(_playerrecord._hasplayer(_mshowingplayer)==false) { 
if (true) return "";
 };
_playerrecord._setteam((int) cgenfuncs._textToId(ba,_inputlabel.getText()));
_playerrecord._refresh();
return "";
}
public String _cquickadd_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public String _docallback(long _ftid,long _playerid,String _entered) throws Exception{
pfwentries._tid_callback _vparams = null;
if (_eventsmodule!= null && Common.SubExists(ba,_eventsmodule,"cQuickAdd_EnteredChanged")) {
Common.LogImpl("0122028036","cQuickAdd::DoCallBack - mShowingPlayer:"+Common.SmartStringFormatter("",(Object)(_mshowingplayer))+"  PlayerID:"+Common.SmartStringFormatter("",(Object)(_playerid)),0);
_vparams = new pfwentries._tid_callback();
_vparams.Initialize();
_vparams.FWTID = _ftid;
_vparams.PlayerID = _playerid;
_vparams.Entered = _entered;
// Unlike the position callback, this call is not delayed, so the handler runs before this method
// returns.
Common.CallSubNew2(ba,_eventsmodule,"cQuickAdd_EnteredChanged",(Object)(_vparams));
 };
return "";
}
}
