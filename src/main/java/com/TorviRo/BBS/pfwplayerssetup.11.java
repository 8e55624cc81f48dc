package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.TorviRo.BOBsCommon.ct8textsize;

public class pfwplayerssetup extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public B4XViewWrapper root = null;
public String _define_pagename = "";
public cplayerrecord playerRecord = null;
public cplayerrecord cachedPlayerRecord = null;
public PanelWrapper _sfwsplayer_main = null;
public EditTextWrapper _sfwsplayer_name = null;
public LabelWrapper _sfwsplayer_avg = null;
public LabelWrapper _sfwsplayer_team = null;
public LabelWrapper _sfwsplayer_posn = null;
public LabelWrapper _sfwsplayer_lane = null;
public CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_inactive = null;
public CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_sex_male = null;
public CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_sex_female = null;
public LabelWrapper _sfwsplayer_carryover_money = null;
public ButtonWrapper _sfwsplayer_createbutton = null;
public ButtonWrapper _sfwsplayer_deletebutton = null;
public ButtonWrapper _sfwsplayer_savebutton = null;
public ct8textsize textSize = null;
public cfwrecord fwRecord = null;
public cdate date = null;
public cdate._sdatefields dateFields = null;
public cbbsglobals bbsGlobals = null;
public cgenfuncs genFuncs = null;
public b4xpages pages = null;

/**
 * Resumable form of Show_Data: each case is one step, and state picks the next, so a step runs
 * only once per call.
 */
public static class ResumableSub_Show_Data extends BA.ResumableSub {
com.TorviRo.BBS.pfwplayerssetup parent;
cmatchupsrecord _matchupsrecord = null;
List _matchuprecords = null;
@Override
public void resume(BA _ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
Common.LogImpl("033751041",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Show_Data",Common.Colors.Blue);
 if (true) break;

case 1:
this.state = 13;
// A player record id of 0 means a new player, so both records are cleared instead of loaded.
if (parent.bbsGlobals._gfwplayers_playerrecordid==0) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 13;
parent.playerRecord.clear();
parent.cachedPlayerRecord.clear();
if (true) break;

case 5:
this.state = 6;
;
 if (true) break;

case 6:
this.state = 9;
// The cached copy is loaded first and then the working copy; if either load fails, the pages
// helper is called with this page and the sub returns False without filling any fields.
if (parent.cachedPlayerRecord.loadById(parent.bbsGlobals._gfwplayers_playerrecordid)==Common.False) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
parent.pages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(_ba,parent);
Common.ReturnFromResumableSub(this,Common.False);return;

case 9:
this.state = 12;
if (parent.playerRecord.loadById(parent.bbsGlobals._gfwplayers_playerrecordid)==Common.False) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
parent.pages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(_ba,parent);
Common.ReturnFromResumableSub(this,Common.False);return;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
// Delete is offered only when the cached record has a nonzero id, so a cleared (new) player can
// never be deleted from here.
if (parent.cachedPlayerRecord.getId()==0) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent._sfwsplayer_deletebutton.setVisible(Common.False);
parent._sfwsplayer_deletebutton.setEnabled(Common.False);
 if (true) break;

case 17:
this.state = 18;
parent._sfwsplayer_deletebutton.setVisible(Common.True);
parent._sfwsplayer_deletebutton.setEnabled(Common.True);
 if (true) break;

case 18:
this.state = 19;
// Save and Create always start hidden and disabled each time the data is shown, whatever their
// state was before.
parent._sfwsplayer_savebutton.setVisible(Common.False);
parent._sfwsplayer_savebutton.setEnabled(Common.False);
parent._sfwsplayer_createbutton.setVisible(Common.False);
parent._sfwsplayer_createbutton.setEnabled(Common.False);
parent._sfwsplayer_name.setText(BA.ObjectToCharSequence(parent.playerRecord.getName()));
parent._sfwsplayer_avg.setText(BA.ObjectToCharSequence(parent.genFuncs.formatStat(_ba,parent.playerRecord.getAverage())));
parent._sfwsplayer_team.setText(BA.ObjectToCharSequence(parent.genFuncs.formatStat(_ba,parent.playerRecord.getTeam())));
parent._sfwsplayer_posn.setText(BA.ObjectToCharSequence(parent.genFuncs.formatStat(_ba,parent.playerRecord.getPosition())));
parent._sfwsplayer_lane.setText(BA.ObjectToCharSequence(parent.genFuncs.formatStat(_ba,parent.playerRecord.getLane())));
parent._sfwsplayer_carryover_money.setText(BA.ObjectToCharSequence(parent.genFuncs.formatMoney(_ba,parent.playerRecord.getCarryover(),Common.True)));
parent.dateFields.Date_Text.setText(BA.ObjectToCharSequence(parent.date.formatDate(parent.playerRecord.getDate())));
parent.date.setDateFields(parent.dateFields);
parent.textSize.fitText(parent._sfwsplayer_carryover_money.getObject());
 if (true) break;

case 19:
this.state = 28;
// Male is checked first, so a record reporting both sexes only sets the male toggle; a record
// reporting neither sets no toggle at all.
if (parent.playerRecord._issex_male()) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 28;
parent.setSexToggle(Common.True,parent._sfwsplayer_sex_male);
 if (true) break;

case 23:
this.state = 24;
 if (true) break;

case 24:
this.state = 27;
if (parent.playerRecord._issex_female()) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
parent.setSexToggle(Common.True,parent._sfwsplayer_sex_female);
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = 29;
parent.setToggleChecked(parent.playerRecord.isInactive(),parent._sfwsplayer_inactive);
// The matchup lookup is keyed by the id of the record loaded from gfwplayers_fwrecordid, not by
// the player record id.
parent.fwRecord.loadById(parent.bbsGlobals._gfwplayers_fwrecordid);
_matchupsrecord = parent.bbsGlobals.matchupsRecord;
_matchuprecords = new List();
_matchuprecords = _matchupsrecord.getMatchupsForPlayer(parent.fwRecord.getId());
// Players already used in matchups are locked against editing
parent.genFuncs.setPanelVisible(_ba,parent._sfwsplayer_main,BA.ObjectToBoolean(_matchuprecords.getSize()>0 ? Common.False : Common.True),"*skip*");
 if (true) break;

case 29:
this.state = 34;
// Any matchup at all (size above 0) both hides the main panel and colours it magenta with a
// warning; zero matchups give the steel-blue panel and no message.
if (_matchuprecords.getSize()>0) { 
this.state = 31;
}else {
this.state = 33;
}if (true) break;

case 31:
this.state = 34;
parent._sfwsplayer_main.setColor(Common.Colors.RGB((int) (255),(int) (0),(int) (255)));
parent.genFuncs.showMessage(_ba,"WARNING"+Common.SmartStringFormatter("","\n")+"Players cannot be changed at this time"+Common.SmartStringFormatter("","\n")+"currently in use."+Common.SmartStringFormatter("","\n")+Common.SmartStringFormatter("","\n")+"Use Scores / PlayerInfo for changes"+Common.SmartStringFormatter("","\n")+" ",Common.True,0,Common.Colors.Black,Common.Colors.White,Common.True);
 if (true) break;

case 33:
this.state = 34;
parent._sfwsplayer_main.setColor(Common.Colors.RGB((int) (70),(int) (130),(int) (180)));
 if (true) break;

// Reaching the end returns True; only a failed load returns False.
case 34:
this.state = -1;
Common.ReturnFromResumableSub(this,Common.True);return;

            }
        }
    }
}
/**
 * Resumable form of UI_Create: sizes the root, loads the layout, then waits for _create_screen
 * before finishing.
 */
public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(com.TorviRo.BBS.pfwplayerssetup parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
com.TorviRo.BBS.pfwplayerssetup parent;
int _width;
int _height;
boolean _rc = false;
@Override
public void resume(BA _ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = -1;
Common.LogImpl("031916033",Common.SmartStringFormatter("",(Object)(parent._define_pagename))+"::UI_Create "+" - "+" Width:"+Common.SmartStringFormatter("",_width)+" Height:"+Common.SmartStringFormatter("",_height),Common.Colors.Blue);
// The root is sized before the layout loads so the layout is built against the given width and
// height.
parent.root.setWidth(_width);
parent.root.setHeight(_height);
// Views are removed first so calling this again replaces the layout instead of stacking a second
// copy.
parent.root.RemoveAllViews();
parent.root.LoadLayout("sFWPlayerSetup",_ba);
// Execution resumes in case 1 once _create_screen completes with its result.
Common.WaitFor("complete", _ba, this, parent._create_screen(_width,_height));
this.state = 1;
return;
case 1:
this.state = -1;
// The screen result is kept in _rc, but this sub returns True whatever that value is.
_rc = (Boolean) result[0];
Common.ReturnFromResumableSub(this,Common.True);return;

            }
        }
    }
}
}
