package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.cpopupmenu;
import com.TorviRo.BOBsCommon.ct8textsize;

public class cplayerinfo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public B4XViewWrapper anchorView = null;
	public LabelWrapper _spi_average = null;
	public CompoundButtonWrapper.ToggleButtonWrapper _spi_gender = null;
	public boolean showLanePosn = false;
	public boolean averageEnabled = false;
	public ct8textsize textSizer = null;
	public cnumerickeypad numericKeypad = null;
	public cdropdown primaryDropdown = null;
	public cdropdown levelDropdown = null;
	public cfwrecord fwRecord = null;
	public StateListDrawable _mgenderstate_either_male = null;
	public StateListDrawable _mgenderstate_male_female = null;
	public String _define_press_to_select_sponsor = "";
	public String _define_invalid_sponsorid = "";
	public boolean settingGender = false;

	public String setInputsEnabled(boolean isEnabled, boolean allowAverage) throws Exception {
		primaryDropdown.enableEditing(isEnabled);
		levelDropdown.enableEditing(isEnabled);
		_spi_average.setEnabled(allowAverage);
		if (allowAverage) {
			_spi_average.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
		} else {
			_spi_average.setBackground(ccolors.getGrayDrawable(ba).getObject());
		}

		showLanePosn = isEnabled;
		averageEnabled = allowAverage;

		return "";
	}

	/**
	 * Builds the popup menu listing the sponsors available for the current record,
	 * with a "Clear Sponsor" entry first and the label's tag preselected.
	 */
	public cpopupmenu buildSponsorMenu(LabelWrapper sponsorLabel) throws Exception {
		cpopupmenu sponsorListMenu = new cpopupmenu();

		sponsorListMenu._initialize(ba, anchorView, this, "cPlayerInfo_Sponsor", false);
		sponsorListMenu.setItemPadding(7);
		sponsorListMenu.isAttached();

		if (cbbsglobals.isLargeScreen(ba)) {
			sponsorListMenu.setGravity(Common.DipToCurrent(42));
		}

		// Portrait anchors (taller than wide) get a larger left padding, 60% of the width on large
		// screens and 50% otherwise. Landscape uses 40%, so an 800-wide landscape anchor pads by
		// 320.
		if (anchorView.getHeight() > anchorView.getWidth()) {
			if (cbbsglobals.isLargeScreen(ba)) {
				sponsorListMenu.setMenuPadding((int)(anchorView.getWidth() * .6d));
			} else {
				sponsorListMenu.setMenuPadding((int)(anchorView.getWidth() * .5d));
			}
		} else {

			sponsorListMenu.setMenuPadding((int)(anchorView.getWidth() * .4d));
		}


		sponsorListMenu.prepareItems();
		sponsorListMenu.commitItems();

		// The entry text is wrapped in double angle quotes so it stands apart from sponsor names.
		String clearText = BA.ObjectToString(Common.Chr(171)) + (BA.ObjectToString(Common.Chr(171)) + ("  Clear Sponsor  " + ((String)(BA.ObjectToString(Common.Chr(187)) + BA.ObjectToString(Common.Chr(187))))));
		// The clear entry is added at index 0 with data 0, so picking it yields a sponsor ID of 0,
		// which the rest of the class treats as "no sponsor". Sponsors start at index 1, shifted
		// by one past this entry.
		sponsorListMenu.addItemWithData(0, clearText, 0);

		sponsorListMenu.commitItems();

		List sponlist = new List();
		sponlist = cbbsglobals.sponsorsRecord.getSponsorList(fwRecord.getPlayerId());
		csponsorsrecord._tsponsorrecord sponRec = new csponsorsrecord._tsponsorrecord();
		final int limit1 = sponlist.getSize() -1;
		for (int loop1 = 0; loop1 <= limit1; loop1++) {
			sponRec = (csponsorsrecord._tsponsorrecord)(sponlist.Get(loop1));
			sponsorListMenu.addItemWithData(loop1 + 1, sponRec.Name, sponRec.SponsorID);
		}

		// The label's tag is expected to hold the current sponsor ID, matching the data values
		// given to the items above.
		sponsorListMenu.setSelectedValue(sponsorLabel.getTag());
		sponsorListMenu.setCloseOnOutsideTouch(true);
		return sponsorListMenu;
	}

	/**
	 * Returns true when the call has been fully handled: sponsors are refused for a player entered
	 * in "All", or a click with no sponsor defers to SponsorName_Click. Returns false once the
	 * label has been refreshed.
	 */
	public boolean updateSponsor(long sponsorID, _tpi_enteredin playerRec, cplayerrecord._tplayerentry _pi_origplayerrec, boolean isClick)  throws Exception {
		String titleInFirst = ""; titleInFirst = playerRec.PlayerEntries.getText();
		if (isClick && titleInFirst.equalsIgnoreCase("All")) {
			cgenfuncs.showMessage( ba, "Sponsor NOT allowed.\nPlayer is in ALL", false, 0, Colors.Red, Colors.White, true);

			if (numericKeypad.isOpen()) {
				numericKeypad.hide();
			}

			return true;
		}

		// A positive sponsor on the entered record is copied onto the valid original record and
		// saved, but only if the two records differ. Otherwise the sponsorID argument is replaced
		// by the original record's sponsor.
		if (playerRec.SponsorID > 0L) {
			if (_pi_origplayerrec.IsValid && (_pi_origplayerrec.SponsorID != playerRec.SponsorID)) {
				_pi_origplayerrec.SponsorID = playerRec.SponsorID;
				// This cannot be reached while the outer test holds, since the copied ID is always
				// positive.
				if (_pi_origplayerrec.SponsorID <= 0L) {
					_pi_origplayerrec.SponsorEntries = 0;
				}

				cbbsglobals.playersRecord.savePlayerEntry(_pi_origplayerrec);
			}
		} else {
			sponsorID = _pi_origplayerrec.SponsorID;
		}

		if (isClick) {
			if (sponsorID <= 0L) {
				// This is called delayed so the sponsor picker opens after this handler returns,
				// rather than re-entering it.
				Common.CallSubDelayed2(ba, this, "SponsorName_Click", (Object)(playerRec.SponsorName));
				return true;
			} else {
				if (playerRec.SponsorName.IsInitialized()) {
					csponsorsrecord._tsponsorrecord sponRec = cbbsglobals.sponsorsRecord.getSponsor(sponsorID);
					if (sponRec.IsValid) {
						playerRec.SponsorName.setText(BA.ObjectToCharSequence(sponRec.Name));
						// Start at 22 and let the sizer shrink the text to fit one line. Invalid
						// or unset sponsors use fixed 12 text.
						playerRec.SponsorName.setTextSize((float)(22d));
						textSizer.fitSingleLineNoLarger(playerRec.SponsorName.getObject());
					} else {
						// The fallback shows the entered record's ID, not the sponsorID that was
						// looked up.
						playerRec.SponsorName.setText(BA.ObjectToCharSequence(_define_invalid_sponsorid + BA.NumberToString(playerRec.SponsorID)));
						playerRec.SponsorName.setTextSize((float)(12d));
					}
				}
			}
		} else {
			// Clicking isn't the way we got here, so just show the info for the sponsor ID we were told by the calling method
			if (_pi_origplayerrec.SponsorID > 0L) {
				if (playerRec.SponsorName.IsInitialized()) {
					csponsorsrecord._tsponsorrecord sponRec = cbbsglobals.sponsorsRecord.getSponsor(sponsorID);
					if (sponRec.IsValid) {
						playerRec.SponsorName.setText(BA.ObjectToCharSequence(sponRec.Name));
						playerRec.SponsorName.setTextSize((float)(22d));
						textSizer.fitSingleLineNoLarger(playerRec.SponsorName.getObject());
					} else {
						playerRec.SponsorName.setText(BA.ObjectToCharSequence(_define_invalid_sponsorid + BA.NumberToString(playerRec.SponsorID)));
						playerRec.SponsorName.setTextSize((float)(12d));
					}
				}
			} else {
				if (playerRec.SponsorName.IsInitialized()) {
					playerRec.SponsorName.setText(BA.ObjectToCharSequence(_define_press_to_select_sponsor));
					playerRec.SponsorName.setTextSize((float)(12d));
				}
			}
		}

		return false;
	}

	/**
	 * settingGender stays true while the toggle is changed in code, so change handlers can tell
	 * these updates from a user tap. Female is the checked state. Male and female share one
	 * background, and any other value is stored as "either" with its own drawable.
	 */
	public String _pi_setgender(String setgender) throws Exception {
		settingGender = true;

		if (setgender.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_male)) {
			_spi_gender.setTag(cnamesdb._define_db_whichsex_sex_male);
			_spi_gender.setChecked(false);
			_spi_gender.setBackground(_mgenderstate_male_female.getObject());

		} else if (setgender.equalsIgnoreCase(cnamesdb._define_db_whichsex_sex_female)) {
			_spi_gender.setTag(cnamesdb._define_db_whichsex_sex_female);
			_spi_gender.setChecked(true);
			_spi_gender.setBackground(_mgenderstate_male_female.getObject());

		} else {
			_spi_gender.setTag(cnamesdb._define_db_whichsex_sex_either);
			_spi_gender.setChecked(false);
			_spi_gender.setBackground(_mgenderstate_either_male.getObject());
		}

		settingGender = false;

		return "";
	}
}
