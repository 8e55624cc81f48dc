package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class pfwplayers extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public Common __c = null;
    public String _define_pagename = "";
    public List _playerinfos = null;
    public cbbsglobals _globals = null;

public static class ResumableSub_Show_Data extends BA.ResumableSub {
        public ResumableSub_Show_Data(pfwplayers parent) {
            this.parent = parent;
        }
        pfwplayers parent;
        _splayerwindowinfo _playerinfo = null;
        cplayerrecord _playerrecord = null;
        BA.IterableList group10;
        int index10;
        int groupLen10;

        @Override
        public void resume(BA ba, Object[] result) throws Exception{

        // Each case is one step of the Show_Data state machine; "state" picks the next step and -1
        // ends it, so renumbering a case means updating every assignment that jumps to it.
        while (true) {
            switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);return;

case 0:
this.state = 1;
parent.__c.LogImpl("030932993",parent.__c.SmartStringFormatter("",parent._define_pagename)+"::Show_Data",Colors.Blue);
if (true) break;

case 1:
//if
this.state = 31;
// Work runs only when _gfwplayers_called is set, and the flag is cleared at once; when it is unset
// the sub goes straight to _aftershowdata and returns True.
if (parent._globals._gfwplayers_called) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._globals._gfwplayers_called = parent.__c.False;
if (true) break;

case 4:
//if
this.state = 27;
if (parent._globals._gfwplayers_playerchanged) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
//if
this.state = 26;
// A single-line refresh is only tried for a plain edit, meaning neither an add nor a delete is
// pending.
if (parent._globals._gfwplayers_playeradded==parent.__c.False && parent._globals._gfwplayers_playerdeleted==parent.__c.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
//if
this.state = 25;
// A record id of 0 means no particular player, so the search over the window lines is skipped.
if (parent._globals._gfwplayers_playerrecordid!=0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// All three change flags are cleared before the search, so they stay cleared even when no window
// line matches.
parent._globals._gfwplayers_playerchanged = parent.__c.False;
parent._globals._gfwplayers_playeradded = parent.__c.False;
parent._globals._gfwplayers_playerdeleted = parent.__c.False;
if (true) break;

case 13:
//for
this.state = 24;
group10 = parent._playerinfos;
index10 = 0;
groupLen10 = group10.getSize();
this.state = 32;
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
//if
this.state = 23;
// only the window line of the changed player is refreshed
if (_playerinfo.PlayerRecordID==parent._globals._gfwplayers_playerrecordid) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
_playerrecord = parent._globals._playerrecord;
if (true) break;

case 19:
//if
this.state = 22;
// The window line is only written when the global record matches the requested id.
if (_playerrecord.declarationForSomethingElse_matchesRecordId(parent._globals._gfwplayers_playerrecordid)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
_playerinfo.wPlayer.setText(BA.ObjectToCharSequence(_playerrecord._getplayername()));
_playerinfo.wInfo.setText(BA.ObjectToCharSequence(parent._playerinfotext(_playerrecord)));
// The id is reset to 0 once the line is updated, and the sub returns False without calling
// _aftershowdata.
parent._globals._gfwplayers_playerrecordid = (long) (0);
if (true) {
Common.ReturnFromResumableSub(this,parent.__c.False);return;}

case 22:
this.state = 23;
if (true) break;

case 23:
this.state = 33;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
//if
this.state = 30;
// An edit without an add or delete returns False here, with no rebuild, even if no window line was
// refreshed; adds and deletes continue to _aftershowdata.
if (parent._globals._gfwplayers_playeradded==parent.__c.False && parent._globals._gfwplayers_playerdeleted==parent.__c.False) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 30;
if (true) {
Common.ReturnFromResumableSub(this,parent.__c.False);return;}

case 30:
this.state = 31;
if (true) break;

case 31:
this.state = -1;
parent._aftershowdata();
if (true) {
Common.ReturnFromResumableSub(this,parent.__c.True);return;}

case 32:
//for
this.state = 24;
// groupLen10 is read once before the loop, so items added to _playerinfos while iterating are not
// visited.
if (index10 < groupLen10) {
this.state = 15;
_playerinfo = (_splayerwindowinfo)(group10.Get(index10));}
if (true) break;

case 33:
this.state = 32;
index10++;
if (true) break;

default:
if (true) break;
}
}
        }
}
public static class ResumableSub_Show_Player extends BA.ResumableSub {
        public ResumableSub_Show_Player(pfwplayers parent,int _whichplayer) {
            this.parent = parent;
            this._whichplayer = _whichplayer;
        }
        pfwplayers parent;
        int _whichplayer;
        int _right = 0;
        int _usecolor = 0;
        cplayerrecord _playerrecord = null;
        Object _nullcheck = null;
        int _inactiveplayers = 0;
        _splayerwindowinfo _windowinfo = null;
        int _msgboxresult = 0;
        PanelWrapper _entryline = null;
        LabelWrapper _player = null;
        LabelWrapper _playerinfo = null;
        PanelWrapper _dataframe = null;
        Object _nothing = null;
        int _useright = 0;
}
}
