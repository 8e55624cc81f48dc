package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.cpopupmenu;

public class pfwplayers extends B4AClass.ImplB4AClass implements BA.SubDelegator {
public Common __c = null;
public boolean _isShowing = false;
public String _define_pagename = "";
public int popupWidth = 0;
public boolean _qqc_toggleineffect = false;
public cfwrecord _fwrecord = null;
public List _playerList = null;
public IME _ime = null;
public boolean _isbusy = false;
public cpleasewait _pleaseWait = null;
public PanelWrapper _sfwsplayers_main = null;
public ScrollViewWrapper _sfwsplayers_playerlist = null;
public cdropdown _dropdown = null;
public cdate _date = null;
public cpopupmenu _popupMenu = null;
public cmsgbox _msgBox = null;
public List _items = null;
public cbbsglobals _globals = null;
public cgenfuncs _genFuncs = null;

/**
 * Finishes the screen after it is built: sizes the player list, waits for the please-wait dialog,
 * then locks or unlocks editing by matchup use.
 */
public static class ResumableSub_Create_Screen_Done extends BA.ResumableSub {
public ResumableSub_Create_Screen_Done(pfwplayers parent) {
this.parent = parent;
}
pfwplayers parent;
cmatchupsrecord _matchupsrecord = null;
List _matchuprecords = null;
Object _nothing = null;
JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                // size the list panel to hold every player line, then wait for the please-wait dialog
                parent._sfwsplayers_playerlist.getPanel().setHeight(parent._playerList.getSize() * parent.popupWidth);
                _jo = new JavaObject();
                _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), parent._sfwsplayers_playerlist.getPanel().getObject());
                // The height change above only takes effect once the panel lays itself out again.
                _jo.RunMethod("requestLayout", (Object[]) Common.Null);
                Common.WaitFor("complete", ba, this, parent._pleaseWait.getCompletion());
                // Jumps past state 1, so the matchup check in case 1 never runs before the matchup
                // list is loaded in case 7.
                this.state = 7;
                return;

            case 7:
                this.state = 1;
                _nothing = result[0];
                // The busy flag is cleared only after the please-wait dialog has completed.
                parent._isbusy = false;
                _matchupsrecord = cbbsglobals._matchupsrecord;
                _matchuprecords = new List();
                _matchuprecords = _matchupsrecord._getplayersfor_framework(parent._fwrecord._getrecordid());
                // players already in use by matchups cannot be edited
                cgenfuncs._setviewsenabled(ba, parent._sfwsplayers_main, BA.ObjectToBoolean((_matchuprecords.getSize() > 0) ? false : true), "*skip*");
                break;

            case 1:
                this.state = 6;
                // Any matchup record for this framework, even one, makes the page read-only.
                if (_matchuprecords.getSize() > 0) {
                    this.state = 3;
                } else {
                    this.state = 5;
                }
                break;

            case 3:
                this.state = 6;
                // Magenta marks the locked page; steel blue (RGB 70, 130, 180) in case 5 marks the
                // editable one.
                parent._sfwsplayers_main.setColor(Colors.Magenta);
                cgenfuncs._msgbox1(ba, "WARNING" + Common.CRLF + "Players cannot be changed at this time" + Common.CRLF + "currently in use." + Common.CRLF + Common.CRLF + "Use Scores / PlayerInfo for changes" + Common.CRLF + " ", true, 0, Colors.Black, Colors.White, true);
                break;

            case 5:
                this.state = 6;
                parent._sfwsplayers_main.setColor(Colors.RGB(70, 130, 180));
                break;

            case 6:
                this.state = -1;
                break;

            default:
                break;
            }
        }
    }
}
/**
 * Per-player line on the list: record id, active flag, the views that make up the line and the
 * text keys for each sort order.
 */
public static class _splayerwindowinfo{
		public boolean IsInitialized;
		public long PlayerRecordID;
		public boolean PlayerInActive;
		public PanelWrapper wEntryLine;
		public LabelWrapper wPlayer;
		public LabelWrapper wInfo;
		public PanelWrapper wDataFrame;
		public LabelWrapper wData;
		public cdate._sdatefields wDateInfo;
		public String SortBy_LanePos;
		public String SortBy_TeamPos;
		public String SortBy_Name;
		public String SortBy_NameLast;
		/**
		 * Sets record id 0, active, new empty views and date fields, and empty sort keys.
		 */
		public void Initialize() {
			IsInitialized = true;
			PlayerRecordID = 0L;
			PlayerInActive = false;
			wEntryLine = new PanelWrapper();
			wPlayer = new LabelWrapper();
			wInfo = new LabelWrapper();
			wDataFrame = new PanelWrapper();
			wData = new LabelWrapper();
			wDateInfo = new cdate._sdatefields();
			SortBy_LanePos = "";
			SortBy_TeamPos = "";
			SortBy_Name = "";
			SortBy_NameLast = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Closes whatever overlay is open, one per call, and reports through its result whether the page
 * may go; a false result means only the popup menu or date picker was closed.
 */
public static class ResumableSub_Exit_Routine extends BA.ResumableSub {
public ResumableSub_Exit_Routine(pfwplayers parent,boolean userclose,boolean frombackground) {
this.parent = parent;
this._userclose = userclose;
this._frombackground = frombackground;
}
pfwplayers parent;
boolean _userclose;
boolean _frombackground;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;

            case 0:
                this.state = 1;
                Common.LogImpl("030081025", Common.SmartStringFormatter("", parent._define_pagename) + "::Exit_Routine -  UserClose:" + Common.SmartStringFormatter("", _userclose) + "  FromBackground:" + Common.SmartStringFormatter("", _frombackground), Colors.Red);
                parent._ime.HideKeyboard(ba);
                break;

            case 1:
                this.state = 4;
                // A page that is not showing has nothing to tear down, so this returns true at
                // once and leaves the items list, dropdown state and toggle flag as they are.
                if (parent._isShowing == false) {
                    this.state = 3;
                }
                break;

            case 3:
                this.state = 4;
                Common.ReturnFromResumableSub(this, true);
                return;

            case 4:
                // Overlays are checked in order: message box, then popup menu, then date picker,
                // then the dropdown toggle.
                this.state = 11;
                if (parent._msgBox.IsInitialized() && parent._msgBox.isShowing()) {
                    this.state = 6;
                }
                break;

            case 6:
                this.state = 7;
                parent._msgBox.close(DialogResponse.NEGATIVE);
                break;

            case 7:
                this.state = 10;
                // On a normal close, dismissing the message box ends the routine with true, so the
                // items list is not cleared on that call.
                if (_frombackground == false) {
                    this.state = 9;
                }
                break;

            case 9:
                this.state = 10;
                Common.ReturnFromResumableSub(this, true);
                return;

            case 10:
                this.state = 11;
                break;

            case 11:
                this.state = 18;
                if (parent._popupMenu.IsInitialized() && parent._popupMenu._ismenuopen()) {
                    this.state = 13;
                }
                break;

            case 13:
                this.state = 14;
                parent._popupMenu.hideMenu(false);
                break;

            case 14:
                this.state = 17;
                // On a normal close, hiding the menu returns false, so the page stays open; from
                // the background, cleanup goes on to the next overlay.
                if (_frombackground == false) {
                    this.state = 16;
                }
                break;

            case 16:
                this.state = 17;
                Common.ReturnFromResumableSub(this, false);
                return;

            case 17:
                this.state = 18;
                break;

            case 18:
                this.state = 29;
                // The date helper is only asked about its picker once it is initialized.
                if (parent._date.IsInitialized()) {
                    this.state = 20;
                }
                break;

            case 20:
                this.state = 21;
                break;

            case 21:
                this.state = 28;
                if (parent._date._isdatepicker_showing()) {
                    this.state = 23;
                }
                break;

            case 23:
                this.state = 24;
                parent._date.hidePicker();
                break;

            case 24:
                this.state = 27;
                // Like the menu, closing the picker on a normal close returns false; from the
                // background it falls through to the final cleanup.
                if (_frombackground == false) {
                    this.state = 26;
                }
                break;

            case 26:
                this.state = 27;
                Common.ReturnFromResumableSub(this, false);
                return;

            case 27:
                this.state = 28;
                break;

            case 28:
                this.state = 29;
                break;

            case 29:
                this.state = 32;
                if (parent._qqc_toggleineffect) {
                    this.state = 31;
                }
                break;

            case 31:
                this.state = 32;
                // Resets the dropdown to state 0 and clears the flag, so a later exit does not
                // reset it again.
                parent._dropdown.setState(0);
                parent._qqc_toggleineffect = false;
                break;

            case 32:
                this.state = -1;
                // Only reached when no earlier step returned, so the items list is cleared just
                // when the routine runs through to the end.
                parent._items.Clear();
                Common.ReturnFromResumableSub(this, true);
                return;

            default:
                break;
            }
        }
    }
}
}
