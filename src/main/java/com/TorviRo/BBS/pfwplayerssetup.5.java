package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.ct8textsize;

public class pfwplayerssetup extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public B4XViewWrapper _datehost = null;
public boolean _screencreated = false;
public String _define_pagename = "";
public StateListDrawable _malebackground = null;
public StateListDrawable _femalebackground = null;
public StateListDrawable _inactivebackground = null;
public PanelWrapper _sfwsplayer_main = null;
public ImageViewWrapper _sfwsplayer_back = null;
public ImageViewWrapper _sfwsplayer_howto = null;
public LabelWrapper _sfwsplayer_name_tag = null;
public EditTextWrapper _sfwsplayer_name = null;
public PanelWrapper _sfwsplayer_teaminfo_tag = null;
public LabelWrapper _sfwsplayer_avg_tag = null;
public LabelWrapper _sfwsplayer_avg = null;
public LabelWrapper _sfwsplayer_team_tag = null;
public LabelWrapper _sfwsplayer_team = null;
public LabelWrapper _sfwsplayer_posn_tag = null;
public LabelWrapper _sfwsplayer_posn = null;
public LabelWrapper _sfwsplayer_lane_tag = null;
public LabelWrapper _sfwsplayer_lane = null;
public PanelWrapper _sfwsplayer_inactive_panel = null;
public CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_inactive = null;
public LabelWrapper _sfwsplayer_inactive_tag = null;
public PanelWrapper _sfwsplayer_sex_tag = null;
public CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_sex_male = null;
public LabelWrapper _sfwsplayer_sex_male_tag = null;
public CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_sex_female = null;
public LabelWrapper _sfwsplayer_sex_female_tag = null;
public PanelWrapper _sfwsplayer_carryover_panel = null;
public LabelWrapper _sfwsplayer_dob_tag = null;
public PanelWrapper _sfwsplayer_agepanel = null;
public ButtonWrapper _sfwsplayer_createbutton = null;
public ButtonWrapper _sfwsplayer_deletebutton = null;
public ButtonWrapper _sfwsplayer_savebutton = null;
public boolean _stackedlayout = false;
public ct8textsize _t8ts = null;
public cnumerickeypad _numerickeypad = null;
public cfwrecord _playerdb = null;
public cpopupmenu _factionpopup = null;
public cdate _dateHelpers = null;
public cdate._sdatefields _datefields = null;
public cbbsglobals _bbsglobals = null;
public chowto _howto = null;

/**
 * Resumable state machine for Create_Screen. Each case runs one step and sets the next state, so a
 * new step must claim an unused state number and point the previous case at it. State -1 returns
 * null to the waiter, and only case 26 hands back true.
 */
public static class ResumableSub_Create_Screen extends BA.ResumableSub {
public ResumableSub_Create_Screen(pfwplayerssetup parent,int _width) {
this.parent = parent;
this._width = _width;
}
pfwplayerssetup parent;
int _width;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The loop keeps dispatching on state until a case returns. Unknown states fall to default and
    // spin, so every case must set a valid successor before it breaks.
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this,null);
return;

case 0:
state = 1;
 // Log("" & define_pagename & "::Create_Screen  -  Width:" & width & " Height:" & height)
parent.__c.LogImpl("032243713",parent.__c.SmartStringFormatter("",(Object)(parent._define_pagename))+"::Create_Screen  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),Colors.Green);
 // screenCreated = True
parent._screencreated = parent.__c.True;
 // If dateHost.Width > dateHost.Height Then
if (true) break;

case 1:
state = 6;
// A landscape host (wider than tall) gets the side-by-side layout. Square or portrait gets the
// stacked layout, because equal width and height fails the strict test.
if (parent._datehost.getWidth()>parent._datehost.getHeight()) { 
state = 3;
}else {
state = 5;
}if (true) break;

case 3:
state = 6;
 // stackedLayout = False
parent._stackedlayout = parent.__c.False;
 if (true) break;

case 5:
state = 6;
 // stackedLayout = True
parent._stackedlayout = parent.__c.True;
 if (true) break;

case 6:
// Buttons are pinned to the bottom corners of sfwsplayer_main, so its height and width must be set
// before these offsets are read. For example, a main height of 600 and a button height of 48 put
// the button top at 552.
state = 7;
 // sfwsplayer_main.Left = 0
parent._sfwsplayer_main.setLeft(parent.__c.DipToCurrent((int) (0)));
 // sfwsplayer_main.Top = 0
parent._sfwsplayer_main.setTop(parent.__c.DipToCurrent((int) (0)));
 // sfwsplayer_main.Height = height
parent._sfwsplayer_main.setHeight(_height);
 // sfwsplayer_main.Width = width
parent._sfwsplayer_main.setWidth(_width);
 // sfwsplayer_back.Top = 10dip
parent._sfwsplayer_back.setTop(parent.__c.DipToCurrent((int) (10)));
 // sfwsplayer_back.Left = 10dip
parent._sfwsplayer_back.setLeft(parent.__c.DipToCurrent((int) (10)));
 // sfwsplayer_howto.Top = 10dip
parent._sfwsplayer_howto.setTop(parent.__c.DipToCurrent((int) (10)));
 // sfwsplayer_howto.Left = sfwsplayer_main.Width - sfwsplayer_howto.Width - 15dip
parent._sfwsplayer_howto.setLeft((int) (parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_howto.getWidth()-parent.__c.DipToCurrent((int) (15))));
 // sfwsplayer_deletebutton.Left = 0dip
parent._sfwsplayer_deletebutton.setLeft(parent.__c.DipToCurrent((int) (0)));
 // sfwsplayer_deletebutton.Top = sfwsplayer_main.Height - sfwsplayer_deletebutton.Height
parent._sfwsplayer_deletebutton.setTop((int) (parent._sfwsplayer_main.getHeight()-parent._sfwsplayer_deletebutton.getHeight()));
 // sfwsplayer_createbutton.Left = sfwsplayer_main.Width - sfwsplayer_savebutton.Width
parent._sfwsplayer_createbutton.setLeft((int) (parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_savebutton.getWidth()));
 // sfwsplayer_createbutton.Top = sfwsplayer_main.Height - sfwsplayer_savebutton.Height
parent._sfwsplayer_createbutton.setTop((int) (parent._sfwsplayer_main.getHeight()-parent._sfwsplayer_savebutton.getHeight()));
 // sfwsplayer_savebutton.Left = sfwsplayer_main.Width - sfwsplayer_savebutton.Width
parent._sfwsplayer_savebutton.setLeft((int) (parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_savebutton.getWidth()));
 // sfwsplayer_savebutton.Top = sfwsplayer_main.Height - sfwsplayer_savebutton.Height
parent._sfwsplayer_savebutton.setTop((int) (parent._sfwsplayer_main.getHeight()-parent._sfwsplayer_savebutton.getHeight()));
 // textSizer.Initialize
parent._t8ts._initialize(ba);
 // numericKeypad.Initialize(Me, dateHost, userPrefs setting)
parent._numerickeypad._initialize(ba,parent,(Object)(parent._datehost.getObject()),parent._userprefs._getkeypadpreference(ba));
 // If playerRecord.IsInitialized = False Then
if (true) break;

case 7:
state = 10;
// The record is initialized only once. A repeat call to Create_Screen keeps the existing playerdb
// instead of resetting it.
if (parent._playerdb.IsInitialized()==parent.__c.False) { 
state = 9;
}if (true) break;

case 9:
state = 10;
 // playerRecord.Initialize
parent._playerdb._initialize(ba);
 if (true) break;

case 10:
state = 11;
 // dateHelpers.Initialize(dateHost, Me, "PlayerInfo_DOB")
parent._dateHelpers._initialize(ba,parent._datehost,parent,"PlayerInfo_DOB");
 // dateFields = dateHelpers.CreateDateFields(sfwsplayer_agePanel, 0, 0, Null)
parent._datefields = parent._dateHelpers._createdatefields((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),parent._sfwsplayer_agepanel.getObject()),(int) (0),(int) (0),parent.__c.Null);
 // If dateFields.IsInitialized Then
if (true) break;

case 11:
state = 14;
// If CreateDateFields returned an uninitialized structure, the panel keeps its designer size and
// the date controls are left untouched.
if (parent._datefields.IsInitialized) { 
state = 13;
}if (true) break;

case 13:
state = 14;
 // dateFields.Date_Panel.Enabled = True
parent._datefields.Date_Panel.setEnabled(parent.__c.True);
 // dateFields.Date_Panel.Visible = True
parent._datefields.Date_Panel.setVisible(parent.__c.True);
 // dateFields.Date_Text.Enabled = True
parent._datefields.Date_Text.setEnabled(parent.__c.True);
 // sfwsplayer_agePanel.Width = dateFields.Date_Panel.Width
parent._sfwsplayer_agepanel.setWidth(parent._datefields.Date_Panel.getWidth());
 // sfwsplayer_agePanel.Height = dateFields.Date_Panel.Height
parent._sfwsplayer_agepanel.setHeight(parent._datefields.Date_Panel.getHeight());
 if (true) break;

case 14:
state = 15;
 // sfwsplayer_agePanel.Left = sfwsplayer_dob_tag.Left + sfwsplayer_dob_tag.Width
parent._sfwsplayer_agepanel.setLeft((int) (parent._sfwsplayer_dob_tag.getLeft()+parent._sfwsplayer_dob_tag.getWidth()));
 // sfwsplayer_name.Color = Colors.White
parent._sfwsplayer_name.setColor(Colors.White);
 // sfwsplayer_name.TextColor = Colors.Blue
parent._sfwsplayer_name.setTextColor(Colors.Blue);
 // sfwsplayer_name.InputType = bbs_Globals.TYPE_TEXT_VARIATION_PERSON_NAME
parent._sfwsplayer_name.setInputType(parent._bbsglobals._type_text_variation_person_name);
 // fit the labels' text to a single line
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_name_tag.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_avg_tag.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_inactive_tag.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_sex_male_tag.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_sex_female_tag.getObject());
// Name and average get 5dip of padding on the first side passed. The action buttons further down
// get 7dip on the last side passed instead.
parent._t8ts.fitSingleLineWithPadding(parent._sfwsplayer_name.getObject(),parent.__c.DipToCurrent((int) (5)),(int) (0),(int) (0),(int) (0));
parent._t8ts.fitSingleLineWithPadding(parent._sfwsplayer_avg.getObject(),parent.__c.DipToCurrent((int) (5)),(int) (0),(int) (0),(int) (0));
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_team.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_posn.getObject());
parent._t8ts.fitSingleLineNoLarger(parent._sfwsplayer_lane.getObject());
 // team, position and lane tags may use up to two lines
parent._t8ts.fitMultiLineLimitedNoLarger(parent._sfwsplayer_team_tag.getObject(),(int) (2));
parent._t8ts.fitMultiLineLimitedNoLarger(parent._sfwsplayer_posn_tag.getObject(),(int) (2));
parent._t8ts.fitMultiLineLimitedNoLarger(parent._sfwsplayer_lane_tag.getObject(),(int) (2));
parent._t8ts.fitSingleLineWithPadding(parent._sfwsplayer_deletebutton.getObject(),(int) (0),(int) (0),(int) (0),parent.__c.DipToCurrent((int) (7)));
parent._t8ts.fitSingleLineWithPadding(parent._sfwsplayer_createbutton.getObject(),(int) (0),(int) (0),(int) (0),parent.__c.DipToCurrent((int) (7)));
parent._t8ts.fitSingleLineWithPadding(parent._sfwsplayer_savebutton.getObject(),(int) (0),(int) (0),(int) (0),parent.__c.DipToCurrent((int) (7)));
 // sfwsplayer_sex_male.Background = maleBackground
parent._sfwsplayer_sex_male.setBackground(parent._malebackground.getObject());
 // sfwsplayer_sex_male.Checked = False
parent._sfwsplayer_sex_male.setChecked(parent.__c.False);
 // sfwsplayer_sex_female.Background = femaleBackground
parent._sfwsplayer_sex_female.setBackground(parent._femalebackground.getObject());
 // sfwsplayer_sex_female.Checked = False
parent._sfwsplayer_sex_female.setChecked(parent.__c.False);
 // sfwsplayer_inactive.Background = inactiveBackground
parent._sfwsplayer_inactive.setBackground(parent._inactivebackground.getObject());
 if (true) break;

case 15:
state = 26;
if (parent._stackedlayout) { 
state = 17;
}else {
state = 19;
}if (true) break;

case 17:
state = 26;
 // stacked layout: panels centred one below the other
parent._sfwsplayer_teaminfo_tag.setLeft((int) ((parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_teaminfo_tag.getWidth())/(double)2));
parent._sfwsplayer_teaminfo_tag.setTop((int) (parent._sfwsplayer_sex_tag.getTop()+parent._sfwsplayer_sex_tag.getHeight()+parent.__c.DipToCurrent((int) (15))));
parent._sfwsplayer_inactive_panel.setTop((int) (parent._sfwsplayer_teaminfo_tag.getTop()+parent._sfwsplayer_teaminfo_tag.getHeight()+parent.__c.DipToCurrent((int) (20))));
parent._sfwsplayer_inactive_panel.setLeft((int) ((parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_inactive_panel.getWidth())/(double)2));
parent._sfwsplayer_carryover_panel.setTop((int) (parent._sfwsplayer_inactive_panel.getTop()+parent._sfwsplayer_inactive_panel.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwsplayer_carryover_panel.setLeft((int) ((parent._sfwsplayer_main.getWidth()-parent._sfwsplayer_carryover_panel.getWidth())/(double)2));
 if (true) break;

case 19:
state = 20;
 // side-by-side layout: team info to the right of the sex panel
parent._sfwsplayer_teaminfo_tag.setLeft((int) (parent._sfwsplayer_sex_tag.getLeft()+parent._sfwsplayer_sex_tag.getWidth()+parent.__c.DipToCurrent((int) (20))));
parent._sfwsplayer_teaminfo_tag.setTop(parent._sfwsplayer_sex_tag.getTop());
parent._sfwsplayer_inactive_panel.setTop((int) (parent._sfwsplayer_sex_tag.getTop()+parent._sfwsplayer_sex_tag.getHeight()+parent.__c.DipToCurrent((int) (20))));
// The inactive panel is centred under the sex panel, not under the whole screen. For example, a
// sex-panel Left of 20, width 200 and inactive width 100 give a Left of 70.
parent._sfwsplayer_inactive_panel.setLeft((int) (parent._sfwsplayer_sex_tag.getLeft()+(parent._sfwsplayer_sex_tag.getWidth()-parent._sfwsplayer_inactive_panel.getWidth())/(double)2));
 // If bbs_Globals.IsCarryoverOn Then
if (true) break;

case 20:
state = 25;
// With carryover on, the carryover panel sits on the same row as team info, 50dip to its right.
// With it off, the panel goes below team info and left-aligned with it. The stacked branch ignores
// this setting.
if (parent._bbsglobals._iscarryoveron(ba)) { 
state = 22;
}else {
state = 24;
}if (true) break;

case 22:
state = 25;
parent._sfwsplayer_carryover_panel.setTop(parent._sfwsplayer_teaminfo_tag.getTop());
parent._sfwsplayer_carryover_panel.setLeft((int) (parent._sfwsplayer_teaminfo_tag.getLeft()+parent._sfwsplayer_teaminfo_tag.getWidth()+parent.__c.DipToCurrent((int) (50))));
 if (true) break;

case 24:
state = 25;
parent._sfwsplayer_carryover_panel.setTop((int) (parent._sfwsplayer_teaminfo_tag.getTop()+parent._sfwsplayer_teaminfo_tag.getHeight()+parent.__c.DipToCurrent((int) (10))));
parent._sfwsplayer_carryover_panel.setLeft(parent._sfwsplayer_teaminfo_tag.getLeft());
 if (true) break;

case 25:
state = 26;
;
 if (true) break;

case 26:
state = -1;
;
 // date of birth tag and panel below the carryover panel
parent._sfwsplayer_dob_tag.setLeft((int) (parent._sfwsplayer_carryover_panel.getLeft()-parent._sfwsplayer_dob_tag.getWidth()));
parent._sfwsplayer_dob_tag.setTop((int) (parent._sfwsplayer_carryover_panel.getTop()+parent._sfwsplayer_carryover_panel.getHeight()+parent.__c.DipToCurrent((int) (20))));
parent._sfwsplayer_agepanel.setLeft((int) (parent._sfwsplayer_dob_tag.getLeft()+parent._sfwsplayer_dob_tag.getWidth()));
// The age panel is raised 5dip above the tag's top so the date field lines up visually with the
// tag text.
parent._sfwsplayer_agepanel.setTop((int) (parent._sfwsplayer_dob_tag.getTop()-parent.__c.DipToCurrent((int) (5))));
 // layoutDateFields
parent._layoutdatefields();
 // set up the how-to help for this page
parent._howto._setuphowto(ba,parent._define_pagename,parent._datehost,parent,"How_To",parent._stackedlayout,_width,parent._sfwsplayer_howto,parent._factionpopup);
parent.__c.ReturnFromResumableSub(this,true);
return;

default:
continue;
            }
        }
    }
}
}
