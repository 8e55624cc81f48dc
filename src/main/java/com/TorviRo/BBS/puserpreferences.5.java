package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import com.TorviRo.BOBsCommon.cdropdown;

/**
 * Page class for user preferences; each options section is a panel, and the section handlers below
 * show exactly one panel and hide, disable and send back the other six.
 */
public class puserpreferences extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public PanelWrapper _suserpreferences_general_options_panel = null;
	public PanelWrapper _suserpreferences_cloudstorage_options_panel = null;
	public PanelWrapper _suserpreferences_playerinfo_options_panel = null;

	public PanelWrapper _suserpreferences_print_options_panel = null;
	public ImageViewWrapper _suserpreferences_print_autoupload = null;
	public LabelWrapper _suserpreferences_print_autoupload_tag = null;

	public PanelWrapper _suserpreferences_sorting_options_panel = null;
	public PanelWrapper _suserpreferences_standings_options_panel = null;

	public PanelWrapper _suserpreferences_entriesscores_panel = null;
	public PanelWrapper _suserpreferences_entriesscores_portraitlandscape_tab = null;
	public PanelWrapper _suserpreferences_entriesscores_tabs_dropdown = null;

	public ctabs _mportraitlandscape_tab = null;
	public ctabs _mentriesscores_tab = null;

	/**
	 * State machine for Show_Data: state 0 logs and finishes at once with true, so callers waiting
	 * on it resume without a real pause.
	 */
	public static class ResumableSub_Show_Data extends BA.ResumableSub {
		puserpreferences parent;

		public ResumableSub_Show_Data(puserpreferences parent) {
			this.parent = parent;
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				switch (state) {
					case -1:
						Common.ReturnFromResumableSub(this, null);
						return;
					case 0:
						// Setting -1 before returning means a later resume ends the sub with null
						// rather than logging again.
						this.state = -1;
						Common.LogImpl("0186974209", Common.SmartStringFormatter("", parent._define_pagename) + "::Show_Data", Colors.Blue);
						Common.ReturnFromResumableSub(this, true);
						return;
				}
			}
		}
	}

	/**
	 * Shows or hides the auto-upload icon and its caption together, so the two never disagree; a
	 * hidden control is also disabled so it cannot take clicks.
	 */
	public String _show_autoupload (boolean up_state) throws Exception
	{

		_suserpreferences_print_autoupload.setEnabled(up_state);
		_suserpreferences_print_autoupload.setVisible(up_state);

		_suserpreferences_print_autoupload_tag.setEnabled(up_state);
		_suserpreferences_print_autoupload_tag.setVisible(up_state);

		return ("");
	}

	/**
	 * Starts the sub right away and hands back a wrapper the caller can wait on; since state 0
	 * completes in the first resume, the result is already set when this returns.
	 */
	public Common.ResumableSubWrapper _show_data() throws Exception {
		ResumableSub_Show_Data rsub = new ResumableSub_Show_Data(this);
		rsub.resume(ba, null);
		return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
	}

	/**
	 * Opens a section by its dropdown text: the dropdown caption is set first, then the same
	 * item-click path a user tap would take is run with a fresh item holding only that text.
	 */
	public String _show_preferences(String optionText) throws Exception {

		Common.LogImpl("0187039745", "Show_Preferences: " + Common.SmartStringFormatter("", optionText), 0);

		// Initialize must run before TextString is set, so the item is in a usable state for the
		// click handler.
		cdropdown._tdropdown_iteminfo item = new cdropdown._tdropdown_iteminfo();
		item.Initialize();
		item.TextString = optionText;

		preferenceDropdown.setText(optionText);
		this._dropdown_itemclick(item);

		return ("");
	}

	/**
	 * Runs as a resumable sub so the back action can wait without blocking the UI thread; this
	 * method returns before it finishes.
	 */
	public void _suserpreferences_back_click() throws Exception {
		new ResumableSub_sUserPreferences_Back_Click(this).resume(ba, null);
	}

	public String _suserpreferences_checkforupdates_click() throws Exception {

		// The clicked view is taken from the event sender, so this must only be called as a view
		// event handler.
		B4XViewWrapper checkforupdatesItem_wrapper = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
			new B4XViewWrapper(), 
			Common.Sender(ba)
		);
		
		cuserpreferences.handleCheckableClick(ba, _getpreferenceitem(checkforupdatesItem_wrapper));
		
		return ("");
	}

	/**
	 * Shows only the cloud storage panel; the other six are hidden, disabled and sent back so none
	 * of them overlaps or takes touches.
	 */
	public String _suserpreferences_cloudstorage() throws Exception {

		_suserpreferences_general_options_panel.setVisible(false);
		_suserpreferences_general_options_panel.setEnabled(false);
		_suserpreferences_general_options_panel.SendToBack();

		_suserpreferences_cloudstorage_options_panel.setVisible(true);
		_suserpreferences_cloudstorage_options_panel.setEnabled(true);
		_suserpreferences_cloudstorage_options_panel.BringToFront();

		_suserpreferences_entriesscores_panel.setVisible(false);
		_suserpreferences_entriesscores_panel.setEnabled(false);
		_suserpreferences_entriesscores_panel.SendToBack();

		_suserpreferences_playerinfo_options_panel.setVisible(false);
		_suserpreferences_playerinfo_options_panel.setEnabled(false);
		_suserpreferences_playerinfo_options_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(false);
		_suserpreferences_print_options_panel.setEnabled(false);
		_suserpreferences_print_options_panel.SendToBack();

		_suserpreferences_standings_options_panel.setVisible(false);
		_suserpreferences_standings_options_panel.setEnabled(false);
		_suserpreferences_standings_options_panel.SendToBack();

		_suserpreferences_sorting_options_panel.setVisible(false);
		_suserpreferences_sorting_options_panel.setEnabled(false);
		_suserpreferences_sorting_options_panel.SendToBack();


		return ("");
	}

	public void _suserpreferences_cloudstorage_koofr_save_click() throws Exception {
		new ResumableSub_sUserPreferences_CloudStorage_Koofr_Save_Click(this).resume(ba, null);
	}

	public String _suserpreferences_cloudstorage_koofrpassword_passwordrevealchanged(boolean PasswordRevealVisible) throws Exception {
		Common.LogImpl("0188022785", "PasswordRevealChanged: " + BA.ObjectToString(PasswordRevealVisible), 0);

		return ("");
	}

	/**
	 * Shows only the entries/scores panel and starts it in a collapsed state: both sub-controls
	 * are hidden and both tab helpers reset.
	 */
	public String _suserpreferences_entriesscores() throws Exception {

		_suserpreferences_general_options_panel.setVisible(false);
		_suserpreferences_general_options_panel.setEnabled(false);
		_suserpreferences_general_options_panel.SendToBack();

		_suserpreferences_cloudstorage_options_panel.setVisible(false);
		_suserpreferences_cloudstorage_options_panel.setEnabled(false);
		_suserpreferences_cloudstorage_options_panel.SendToBack();

		_suserpreferences_entriesscores_panel.setVisible(true);
		_suserpreferences_entriesscores_panel.setEnabled(true);
		_suserpreferences_entriesscores_panel.BringToFront();

		_suserpreferences_playerinfo_options_panel.setVisible(false);
		_suserpreferences_playerinfo_options_panel.setEnabled(false);
		_suserpreferences_playerinfo_options_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(false);
		_suserpreferences_print_options_panel.setEnabled(false);
		_suserpreferences_print_options_panel.SendToBack();

		_suserpreferences_standings_options_panel.setVisible(false);
		_suserpreferences_standings_options_panel.setEnabled(false);
		_suserpreferences_standings_options_panel.SendToBack();

		_suserpreferences_sorting_options_panel.setVisible(false);
		_suserpreferences_sorting_options_panel.setEnabled(false);
		_suserpreferences_sorting_options_panel.SendToBack();

		// The portrait/landscape tab and tabs dropdown stay hidden until a tab is chosen, so
		// reopening the section never shows a stale choice.
		_suserpreferences_entriesscores_portraitlandscape_tab.setEnabled(false);
		_suserpreferences_entriesscores_portraitlandscape_tab.setVisible(false);

		_suserpreferences_entriesscores_tabs_dropdown.setEnabled(false);
		_suserpreferences_entriesscores_tabs_dropdown.setVisible(false);
		

		// Both tab helpers must be set up before this section is opened, or these calls fail.
		_mentriesscores_tab.resetTab();
		_mportraitlandscape_tab.resetTab();

		return ("");
	}

	/**
	 * The tab button and its caption both send the same call with true, so a tap on either acts
	 * the same; the tag_click handlers below follow the same pairing.
	 */
	public String _suserpreferences_entriesscores_tabs_click() throws Exception {
		_entriesscores_tabs_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)),true);

		return ("");
	}

	public String _suserpreferences_entriesscores_tabs_tag_click() throws Exception {
		_entriesscores_tabs_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)),true);

		return ("");
	}

	/**
	 * The dropdown button and its caption share one handler, again passing true.
	 */
	public String _suserpreferences_entriesscores_dropdown_click() throws Exception {
		_entriesscores_dropdown_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)),true);

		return ("");
	}

	public String _suserpreferences_entriesscores_dropdown_tag_click() throws Exception {
		_entriesscores_dropdown_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)),true);

		return ("");
	}

	/**
	 * Resize and scroll each pair a button with its caption; both pass only the sender.
	 */
	public String _suserpreferences_entriesscores_pl_resize_click() throws Exception {
		_entriesscores_pl_resize_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)));

		return ("");
	}

	public String _suserpreferences_entriesscores_pl_resize_tag_click() throws Exception {
		_entriesscores_pl_resize_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)));

		return ("");
	}

	public String _suserpreferences_entriesscores_pl_scroll_click() throws Exception {
		_entriesscores_pl_scroll_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)));

		return ("");
	}

	public String _suserpreferences_entriesscores_pl_scroll_tag_click() throws Exception {
		_entriesscores_pl_scroll_click((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
		new B4XViewWrapper(), Common.Sender(ba)));

		return ("");
	}

	/**
	 * Shows only the general panel; the same show-one, hide-the-rest pattern as the other section
	 * handlers.
	 */
	public String _suserpreferences_general() throws Exception {
		_suserpreferences_general_options_panel.setVisible(true);
		_suserpreferences_general_options_panel.setEnabled(true);
		_suserpreferences_general_options_panel.BringToFront();

		_suserpreferences_cloudstorage_options_panel.setVisible(false);
		_suserpreferences_cloudstorage_options_panel.setEnabled(false);
		_suserpreferences_cloudstorage_options_panel.SendToBack();

		_suserpreferences_entriesscores_panel.setVisible(false);
		_suserpreferences_entriesscores_panel.setEnabled(false);
		_suserpreferences_entriesscores_panel.SendToBack();

		_suserpreferences_playerinfo_options_panel.setVisible(false);
		_suserpreferences_playerinfo_options_panel.setEnabled(false);
		_suserpreferences_playerinfo_options_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(false);
		_suserpreferences_print_options_panel.setEnabled(false);
		_suserpreferences_print_options_panel.SendToBack();

		_suserpreferences_standings_options_panel.setVisible(false);
		_suserpreferences_standings_options_panel.setEnabled(false);
		_suserpreferences_standings_options_panel.SendToBack();

		_suserpreferences_sorting_options_panel.setVisible(false);
		_suserpreferences_sorting_options_panel.setEnabled(false);
		_suserpreferences_sorting_options_panel.SendToBack();

		return ("");
	}

	public String _suserpreferences_help_click() throws Exception {
		return ("");	
	}

	/**
	 * A long press toggles tester mode: when it is on, the flags are reset and a red toast shows;
	 * when it is off, checkTester decides whether to turn it on, with a blue toast shown only
	 * then.
	 */
	public String _suserpreferences_hiddenbutton_br_longclick() throws Exception {

		if (cbbsglobals.isTesterActive(ba)) {

			cbbsglobals.resetFlags(ba);

			cgenfuncs.showToast(ba, 
			" Tester Status is OFF ", true, 0,
			Colors.Red, 
			Colors.White, true);


		} else if (cbbsglobals.checkTester(ba)) {
			cgenfuncs.showToast(ba, 
			" Tester Status is ON ", true, 0,
			Colors.Blue, 
			Colors.White, true);
		}

		// Runs in every case, even when no state changed, so the prize fund page shows the current
		// tester status; it is refreshed only if that page has been initialized.
		pprizefund prizefundPage = (pprizefund) b4xpages.getPage(ba,cbbsglobals._define_pagename_prizefund);
		if (prizefundPage.IsInitialized()) {
			prizefundPage.refreshPage();
		}

		return ("");
	}

	/**
	 * The nobeeping and number keypad toggles both resolve the preference item from the tapped
	 * view, so each must be raised by a view event.
	 */
	public String _suserpreferences_nobeeping_click() throws Exception {
		cuserpreferences.toggleNoBeeping(ba, _getpreferenceitem((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
			new B4XViewWrapper(), 
			Common.Sender(ba)
		)));

		return ("");
	}

	public String _suserpreferences_number_keypad_click() throws Exception {
		cuserpreferences.toggleNumberKeypad(ba, _getpreferenceitem((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(
			new B4XViewWrapper(), 
			Common.Sender(ba)
		)));

		return ("");
	}

	/**
	 * Shows only the print panel, then updates the auto-upload controls from the print options.
	 */
	public String _suserpreferences_pdfprint() throws Exception {
		_suserpreferences_general_options_panel.setVisible(false);
		_suserpreferences_general_options_panel.setEnabled(false);
		_suserpreferences_general_options_panel.SendToBack();

		_suserpreferences_cloudstorage_options_panel.setVisible(false);
		_suserpreferences_cloudstorage_options_panel.setEnabled(false);
		_suserpreferences_cloudstorage_options_panel.SendToBack();

		_suserpreferences_entriesscores_panel.setVisible(false);
		_suserpreferences_entriesscores_panel.setEnabled(false);
		_suserpreferences_entriesscores_panel.SendToBack();

		_suserpreferences_playerinfo_options_panel.setVisible(false);
		_suserpreferences_playerinfo_options_panel.setEnabled(false);
		_suserpreferences_playerinfo_options_panel.SendToBack();

		_suserpreferences_print_options_panel.setVisible(true);
		_suserpreferences_print_options_panel.setEnabled(true);
		_suserpreferences_print_options_panel.BringToFront();

		_suserpreferences_standings_options_panel.setVisible(false);
		_suserpreferences_standings_options_panel.setEnabled(false);
		_suserpreferences_standings_options_panel.SendToBack();

		_suserpreferences_sorting_options_panel.setVisible(false);
		_suserpreferences_sorting_options_panel.setEnabled(false);
		_suserpreferences_sorting_options_panel.SendToBack();


		// The auto-upload controls are updated only when the print page is initialized; otherwise
		// they keep their previous visibility.
		if (printPage.IsInitialized())
		{
		// The result decides both visibility and enabled state of the icon and its caption in
		// _show_autoupload.
		boolean up_state = cbbsglobals.printOptions.isAutoUploadEnabled(true,false);

		_show_autoupload(up_state);
		}

		return ("");
	}
}
