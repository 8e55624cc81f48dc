package com.TorviRo.BBS;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;

public class pfwreuse extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public anywheresoftware.b4a.keywords.Common __c = null;
    public anywheresoftware.b4a.objects.B4XViewWrapper root = null;
    public String moduleName = "";
    public anywheresoftware.b4a.objects.ButtonWrapper _sfwreuse_completeweek = null;
    public anywheresoftware.b4a.objects.PanelWrapper _sfwreuse_panelmsg = null;
    public com.TorviRo.BBS.cfwrecord fwrecord = null;
    public com.TorviRo.BBS.cbbsglobals bbsGlobals = null;

/**
 * Holds an entry count and a paid-player count for one FWTypeID.
 */
public static class _tscoremustbe{
public boolean IsInitialized;
public long FWTypeID;
public int TotalEntries;
public long PlayersPaid;

public void Initialize() {
IsInitialized = true;
FWTypeID = 0L;
TotalEntries = 0;
PlayersPaid = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}public static class _treuseplayer{
public boolean IsInitialized;
public long FWTypeID;
public com.TorviRo.BBS.caliveinrecord._taliveplayer AlivePlayer;
public String SortString;

public void Initialize() {
IsInitialized = true;
SortString = "";
FWTypeID = 0L;
AlivePlayer = new com.TorviRo.BBS.caliveinrecord._taliveplayer();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class ResumableSub_Show_Data extends BA.ResumableSub {
public ResumableSub_Show_Data(com.TorviRo.BBS.pfwreuse parent) {
this.parent = parent;
}
com.TorviRo.BBS.pfwreuse parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
{
parent.__c.ReturnFromResumableSub(this, null);
return;}
case 0:
this.state = 1;
parent.__c.LogImpl("0162660353",parent.__c.SmartStringFormatter("",(Object)(parent.moduleName))+"::Show_Data",Colors.Blue);
if (true) break;

case 1:
// initialize the record on first use
this.state = 4;
// The record is initialized lazily on the first call, so the ID match below never runs on an
// uninitialized record.
if (parent.fwrecord.IsInitialized()==parent.__c.False) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
parent.fwrecord._initialize(ba);
if (true) break;

case 4:
this.state = 15;
// Only a record whose ID matches the one held in bbsGlobals gets the highlighted panel and a live
// button; any other record falls to state 14 and leaves the button disabled.
if (parent.fwrecord._matchesfwrecordid(parent.bbsGlobals._gfwreuse_fwrecordid)) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
parent._sfwreuse_panelmsg.setColor(0xff4682b4);
// The button is enabled only when the record reports completed status, so a week can be completed
// only from that state.
parent._sfwreuse_completeweek.setEnabled(parent.fwrecord._isstatus_completed());
if (true) break;

case 7:
// text color follows the button's enabled state
this.state = 12;
// Black text marks the disabled button and white the enabled one; the check reads the button back,
// so it must run after the setEnabled call above.
if (parent._sfwreuse_completeweek.getEnabled()==parent.__c.False) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
parent._sfwreuse_completeweek.setTextColor(parent.__c.Colors.Black);
if (true) break;

case 11:
this.state = 12;
parent._sfwreuse_completeweek.setTextColor(parent.__c.Colors.White);
if (true) break;

case 12:
this.state = 15;
;
if (true) break;

case 14:
this.state = 15;
parent._sfwreuse_completeweek.setEnabled(parent.__c.False);
if (true) break;

case 15:
this.state = -1;
// Every path ends here returning true; callers waiting on this sub never see false.
parent.__c.ReturnFromResumableSub(this, true);
return;

            }
        }

    }
}
public static class ResumableSub_UI_Create extends BA.ResumableSub {
public ResumableSub_UI_Create(com.TorviRo.BBS.pfwreuse parent,int _width,int _height) {
this.parent = parent;
this._width = _width;
this._height = _height;
}
com.TorviRo.BBS.pfwreuse parent;
int _width;
int _height;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
{
parent.__c.ReturnFromResumableSub(this, null);
return;}
case 0:
this.state = -1;
parent.__c.LogImpl("0161284097",parent.__c.SmartStringFormatter("",(Object)(parent.moduleName))+"::UI_Create  -  Width:"+parent.__c.SmartStringFormatter("",(Object)(_width))+" Height:"+parent.__c.SmartStringFormatter("",(Object)(_height)),Colors.Blue);
parent.root.setWidth(_width);
parent.root.setHeight(_height);
// Existing views are removed before the layout loads, so calling this again rebuilds the screen
// instead of stacking a second copy.
parent.root.RemoveAllViews();
parent.root.LoadLayout("sFWReuse",ba);
// Runs after LoadLayout, once the root already has the requested size and the layout's views
// exist.
parent._create_screen(_width,_height);
parent.__c.ReturnFromResumableSub(this, true);
return;

            }
        }

}
}
}
