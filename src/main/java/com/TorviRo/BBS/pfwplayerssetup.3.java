package com.TorviRo.BBS;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import com.TorviRo.BOBsCommon.ccolors;

public class pfwplayerssetup extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	// orientation flag compared with the current screen when the page appears
	public boolean _waslandscape = false;
	// while set, the page is not handed to B4XPages when it appears
	public boolean _isbusy = false;
	public String _define_pagename = "";
	public cplayerrecord _playerrecord = null;
	public CompoundButtonWrapper.ToggleButtonWrapper _sfwsplayer_sex_female = null;
	public cnumerickeypad _numerickeypad = null;
	public main _mainmodule = null;
	public cbbsglobals _globals = null;
	public b4xpages _pages = null;

	/**
	 * Male and female behave as a pair, so checking male clears female. Unchecking leaves female
	 * unchanged.
	 */
	public String _sfwsplayer_sex_male_checkedchange(boolean checked) throws Exception {
		if (checked) {
			_sfwsplayer_sex_female.setChecked(false);
		}
		// an existing record is saved at once, a new one goes through the field-done handler
		if (_playerrecord._getid() != 0L) {
			_saveplayerchanges();
		} else {
			LabelWrapper label = new LabelWrapper();
			label.Initialize(ba, "");
			_player_fields_ondone(label, "");
		}
		return "";
	}

	/**
	 * The resumable sub starts running at once; callers can wait on the returned wrapper for its
	 * result.
	 */
	public Common.ResumableSubWrapper _show_data() throws Exception {
		ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	public String _splayerfield_click() throws Exception {
		new LabelWrapper();
		LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
				(TextView) Common.Sender(ba));
		// The current entry is read before the keypad is hidden, so the comparison below uses the
		// field that was being edited.
		cnumerickeypad._tkb_fieldentry currentEntry = _numerickeypad._getcurrententry();
		if (_numerickeypad._isvisible()) {
			_numerickeypad._hide();
		}
		// Tapping the field already being edited only closes the keypad; tapping another field
		// reopens it on that field.
		if (!currentEntry.Field.equals(label)) {
			_numerickeypad._edit_byfield(label);
		}
		return "";
	}

	/**
	 * Sets the check state and the blue text colour together so the colour always matches the
	 * state. The change is saved only for a record that already has an id.
	 */
	public String _settoggleblue(boolean checked, CompoundButtonWrapper.ToggleButtonWrapper toggle) throws Exception {
		if (checked) {
			toggle.setChecked(true);
			toggle.setTextColor(ccolors._toggle_blue_on);
		} else {
			toggle.setChecked(false);
			toggle.setTextColor(ccolors._toggle_blue_off);
		}
		if (_playerrecord._getid() != 0L) {
			_saveplayerchanges();
		}
		return "";
	}

	/**
	 * Red counterpart of SetToggleBlue, with the same save rule for records with an id.
	 */
	public String _settogglered(boolean checked, CompoundButtonWrapper.ToggleButtonWrapper toggle) throws Exception {
		if (checked) {
			toggle.setChecked(true);
			toggle.setTextColor(ccolors._toggle_red_on);
		} else {
			toggle.setChecked(false);
			toggle.setTextColor(ccolors._toggle_red_off);
		}
		if (_playerrecord._getid() != 0L) {
			_saveplayerchanges();
		}
		return "";
	}

	public Common.ResumableSubWrapper _ui_create(int width, int height) throws Exception {
		ResumableSub_UI_Create rsub = new ResumableSub_UI_Create(this, width, height);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	@Override
	public Object callSub(String subName, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// Only B4XPage_Created is dispatched by name here; any other name reports SubNotFound.
		if (BA.fastSubCompare(subName, "B4XPAGE_CREATED")) {
			return _b4xpage_created((B4XViewWrapper) args[0]);
		}
		return BA.SubDelegator.SubNotFound;
	}

	public void _complete(boolean result) throws Exception {}

	public static class ResumableSub_B4XPage_Appear extends BA.ResumableSub {
		boolean _resizedone = false;
		boolean _rc = false;
		pfwplayerssetup parent;

		public ResumableSub_B4XPage_Appear(pfwplayerssetup parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						parent.__c.LogImpl("031457281", parent.__c.SmartStringFormatter("", (Object)(parent._define_pagename)) + "::B4XPage_Appear", parent.__c.Colors.Cyan);
						// Each appearance resets the added, changed and deleted flags, so they
						// only describe changes made since this page last appeared.
						cbbsglobals._gfwplayers_called = true;
						cbbsglobals._gfwplayers_playeradded = false;
						cbbsglobals._gfwplayers_playerchanged = false;
						cbbsglobals._gfwplayers_playerdeleted = false;
						_resizedone = false;
						break;
					case 1:
						this.state = 4;
						// Resizes only when the stored orientation equals the current one (width
						// greater than height counts as landscape); otherwise it goes straight on.
						if ((parent._waslandscape) == (((main._screenwidth) > (main._screenheight)) ? (true) : (false))) {
							this.state = 3;
						}
						break;
					case 3:
						this.state = 4;
						parent._b4xpage_resize(main._screenwidth, main._screenheight);
						// Once a resize has run, the data load in state 9 is skipped on this
						// appearance.
						_resizedone = true;
						break;
					case 4:
						this.state = 7;
						if ((parent._isbusy) == (parent.__c.False)) {
							this.state = 6;
						}
						break;
					case 6:
						this.state = 7;
						b4xpages._vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv2(ba, parent);
						break;
					case 7:
						this.state = 10;
						if ((_resizedone) == (parent.__c.False)) {
							this.state = 9;
						}
						break;
					case 9:
						this.state = 10;
						// Waits for Show_Data to finish; the page's own Complete event ends the
						// wait and the returned boolean lands in _rc.
						parent.__c.WaitFor("complete", ba, this, parent._show_data());
						this.state = 11;
						return;
					case 10:
						this.state = -1;
						break;
					case 11:
						this.state = 10;
						_rc = (Boolean) result[0];
						break;
					default:
						break;
				}
			}
		}
	}

	public static class ResumableSub_B4XPage_Background extends BA.ResumableSub {
		boolean _rc = false;
		pfwplayerssetup parent;

		public ResumableSub_B4XPage_Background(pfwplayerssetup parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = -1;
						parent.__c.LogImpl("031522817", parent.__c.SmartStringFormatter("", (Object)(parent._define_pagename)) + "::B4XPage_Background", parent.__c.Colors.Gray);
						parent.__c.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.False, parent.__c.True));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_rc = (Boolean) result[0];
						break;
					default:
						break;
				}
			}
		}
	}

	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		boolean _rc = false;
		pfwplayerssetup parent;

		public ResumableSub_B4XPage_CloseRequest(pfwplayerssetup parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {

			while (true) {
				switch (state) {
					case -1:
						parent.__c.ReturnFromResumableSub(this, null);
						return;

					case 0:
						this.state = -1;
						parent.__c.LogImpl("031588353", parent.__c.SmartStringFormatter("", (Object)(parent._define_pagename)) + "::B4XPage_CloseRequest", parent.__c.Colors.Red);
						// The close request passes the exit routine's boolean back to its caller;
						// the background path uses the opposite pair of flags and discards the
						// result.
						parent.__c.WaitFor("complete", ba, this, parent._exit_routine(parent.__c.True, parent.__c.False));
						this.state = 1;
						return;
					case 1:
						this.state = -1;
						_rc = (Boolean) result[0];
						parent.__c.ReturnFromResumableSub(this, _rc);
						return;
					default:
						break;
				}
			}
		}
	}
}
