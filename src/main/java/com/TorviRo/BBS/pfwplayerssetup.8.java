package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import com.TorviRo.BOBsCommon.cpopupmenu;

// Resumable handlers of the player setup page: the How-To item click, the player field completion,
// the date-of-birth entry and the back button.
public class pfwplayerssetup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
 /**
  * Each message box is awaited so the handler does not finish while the box is still open; the
  * returned button value is not used.
  */
 public anywheresoftware.b4a.keywords.Common __c = null;
public cplayerrecord _playerrecord = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sfwsplayer_createbutton = null;
public boolean _busy = false;
public cmsgbox _msgbox = null;
public cbbsglobals _globals = null;
public b4xpages _pages = null;
public static class ResumableSub_How_To_ItemClick extends BA.ResumableSub {
    public ResumableSub_How_To_ItemClick(com.TorviRo.BBS.pfwplayerssetup parent,cpopupmenu._tpopupmenuitem _itemselected) {
        this.parent = parent;
        this._itemselected = _itemselected;
    }
    com.TorviRo.BBS.pfwplayerssetup parent;
    cpopupmenu._tpopupmenuitem _itemselected;
    int _retrieverc = 0;
    int _msgboxresult = 0;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// A menu item with no UserData does nothing; it is also the file name passed to _addpdffile and
// shown in the -1 error text.
if (_itemselected.UserData!= null) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._globals._gwebservicestools._addpdffile(BA.ObjectToString(_itemselected.UserData))));
this.state = 13;
return;

case 13:
this.state = 4;
_retrieverc = (int) result[0];
;
if (true) break;

case 4:
// 0: not connected, -1: loading failed, -2: no PDF viewer installed
this.state = 11;
if (_retrieverc==0) { 
this.state = 6;
}else 
{ 
if (_retrieverc==-1) { 
this.state = 8;
}else 
{ 
if (_retrieverc==-2) { 
this.state = 10;
}}}
if (true) break;

case 6:
this.state = 11;
;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._msgbox._showmessage("Not Connected or Not Logged In"+parent.__c.SmartStringFormatter("","\n")+"Notify Support","HowTo Internal Error")));
this.state = 14;
return;

case 14:
this.state = 11;
_msgboxresult = (int) result[0];
// The "complete" result of _addpdffile lands here; only 0, -1 and -2 show a message, any other
// code falls through to the end silently.
;
 if (true) break;

case 8:
this.state = 11;
;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._msgbox._showmessage("Problem with Loading HowTo"+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("",_itemselected.UserData)+parent.__c.SmartStringFormatter("","\n")+parent.__c.SmartStringFormatter("","\n")+"Notify Support","Problem loading HowTo Page")));
this.state = 15;
return;

case 15:
this.state = 11;
_msgboxresult = (int) result[0];
;
 if (true) break;

case 10:
this.state = 11;
;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._msgbox._showmessage("There is NO PDF Viewer\n\n\tGo to GooglePlay and download a PDF Viewer","No PDF Viewer")));
this.state = 16;
return;

case 16:
this.state = 11;
_msgboxresult = (int) result[0];
;
 if (true) break;

case 11:
this.state = 12;
;
 if (true) return;

case 12:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Runs when a player field finishes editing: validates the field, then either refreshes the create
 * button or shows the full form.
 */
public static class ResumableSub_Player_Fields_OnDone extends BA.ResumableSub {
    public ResumableSub_Player_Fields_OnDone(com.TorviRo.BBS.pfwplayerssetup parent,anywheresoftware.b4a.objects.LabelWrapper _field,String _previousvalue) {
        this.parent = parent;
        this._field = _field;
        this._previousvalue = _previousvalue;
    }
    com.TorviRo.BBS.pfwplayerssetup parent;
    anywheresoftware.b4a.objects.LabelWrapper _field;
    String _previousvalue;
    String _fieldtag = "";
    boolean _enablevisible = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
// A second call while an earlier one is still waiting returns at once, without touching _busy, so
// only the first call clears the flag at state 13.
if ((parent._busy)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
;
parent._busy = parent.__c.True;
_fieldtag = BA.ObjectToString(_field.getTag());
 if (true) break;

case 5:
this.state = 8;
// Only fields whose tag starts with "sFWSPlayer_" are validated; other tags skip straight to the
// date-of-birth check.
if (_fieldtag.startsWith("sFWSPlayer_")) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent._validaterecordfield(_fieldtag,_field.getObject(),parent.__c.True,parent.__c.True);
 if (true) break;

case 8:
this.state = 13;
;
// A date of birth of 0 means none has been entered yet, so the full form is not shown; only the
// create button is updated from the awaited _getcreatebuttonvisible result.
if (parent._playerrecord._get_sfwsplayer_dob()==0L) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._getcreatebuttonvisible(parent.__c.False,parent.__c.False)));
this.state = 14;
return;
case 14:
this.state = 13;
_enablevisible = (boolean) result[0];
;
// Visibility and enabled state are set from the same flag, so the button is never shown disabled
// or hidden but enabled.
parent._sfwsplayer_createbutton.setVisible(_enablevisible);
parent._sfwsplayer_createbutton.setEnabled(_enablevisible);
 if (true) break;

case 12:
this.state = 13;
parent._sfwsplayer_showform();
 if (true) break;

case 13:
this.state = -1;
;
// Every path that passed the busy check reaches this state, so the flag is always cleared once the
// awaited call returns.
parent._busy = parent.__c.False;
if (true) break;

            }
        }
    }
}
/**
 * Runs when Enter is pressed in the date-of-birth entry; holds _busy while it waits.
 */
public static class ResumableSub_PlayerInfo_DOB_EnterPressed extends BA.ResumableSub {
    public ResumableSub_PlayerInfo_DOB_EnterPressed(com.TorviRo.BBS.pfwplayerssetup parent,Object _userdata,String _dob_text) {
        this.parent = parent;
        this._userdata = _userdata;
        this._dob_text = _dob_text;
    }
    com.TorviRo.BBS.pfwplayerssetup parent;
    Object _userdata;
    String _dob_text;
    boolean _enablevisible = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 4;
// Same re-entry guard as the field handler: a call made while another handler holds _busy is
// dropped, not queued.
if (parent._busy) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) return ;
if (true) break;

case 4:
this.state = 5;
;
parent._busy = parent.__c.True;
 if (true) break;

case 5:
this.state = 10;
// The date-of-birth text and user data passed in are not read here; the decision rests only on the
// date already held in the player record.
if (parent._playerrecord._get_sfwsplayer_dob()==0) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
parent.__c.WaitFor("complete", ba, this, (Object)(parent._getcreatebuttonvisible(parent.__c.False,parent.__c.False)));
this.state = 11;
return;
case 11:
this.state = 10;
_enablevisible = (boolean) result[0];
;
parent._sfwsplayer_createbutton.setVisible(_enablevisible);
parent._sfwsplayer_createbutton.setEnabled(_enablevisible);
 if (true) break;

case 9:
this.state = 10;
parent._sfwsplayer_showform();
 if (true) break;

case 10:
this.state = -1;
;
parent._busy = parent.__c.False;
if (true) break;

            }
        }
    }
}
public static class ResumableSub_sFWSPlayer_Back_Click extends BA.ResumableSub {
    public ResumableSub_sFWSPlayer_Back_Click(com.TorviRo.BBS.pfwplayerssetup parent) {
        this.parent = parent;
    }
    com.TorviRo.BBS.pfwplayerssetup parent;
    boolean _exitrc = false;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
;
// The page is only removed when _exit_routine completes with True; with False the page stays open.
parent.__c.WaitFor("complete", ba, this, (Object)(parent._exit_routine(parent.__c.True,parent.__c.True)));
this.state = 5;
return;
case 5:
this.state = 1;
_exitrc = (boolean) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_exitrc==parent.__c.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._pages._removepage(ba,parent);
 if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
}
