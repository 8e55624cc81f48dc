package com.TorviRo.BBS;

import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.TorviRo.BOBsCommon.cdropdown;

public class pprizefund extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public LabelWrapper _ssp_prizefundavailable = null;
	public ScrollViewWrapper _ssp_payingplaces = null;
	public cnumerickeypad _numerickeypad = null;

	public static class _tcuttofields {
		public LabelWrapper AfterGame;
		public LabelWrapper CutTo;
		public boolean IsInitialized;
		public LabelWrapper LosersPaid;
		public LabelWrapper LosersTotal;

		public void Initialize() {
			IsInitialized = true;
			AfterGame = new LabelWrapper();
			CutTo = new LabelWrapper();
			LosersPaid = new LabelWrapper();
			LosersTotal = new LabelWrapper();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Initialize creates new labels that are then replaced by the given ones, so the result shares
	 * the caller's label wrappers.
	 */
	public _tcuttofields _createtcuttofields(LabelWrapper afterGame, LabelWrapper cutTo, LabelWrapper losersPaid,
			LabelWrapper losersTotal) throws Exception {
		_tcuttofields cutToFields = new _tcuttofields();
		cutToFields.Initialize();
		cutToFields.AfterGame = afterGame;
		cutToFields.CutTo = cutTo;
		cutToFields.LosersPaid = losersPaid;
		cutToFields.LosersTotal = losersTotal;
		return cutToFields;
	}

	public String _ng_field_ondone(LabelWrapper numGemsField, String oldField) throws Exception {
		// The comparison ignores case and nothing changes if the text is the same; the parsed
		// count is truncated to an int.
		if (!numGemsField.getText().equalsIgnoreCase(oldField)) {
			_tournamentdata._setnumgames((int) Double.parseDouble(numGemsField.getText()));
			_show_data();
		}
		return "";
	}

	public String _pf_field_moveto(LabelWrapper prizeField) throws Exception {
		// Fields outside the paying places scroll view are ignored, because their parent panel has
		// no scroll top in its tag.
		if (_isinscrollview(_ssp_payingplaces, prizeField.getObject()) == false) {
			return "";
		}
		PanelWrapper pnlWrapper = new PanelWrapper();
		pnlWrapper = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(pnlWrapper, (ViewGroup) prizeField.getParent()));
		int currentTop = _ssp_payingplaces.getScrollPosition();

		// The row panel's tag holds its top position in the scroll view
		if (Common.IsNumber(BA.ObjectToString(pnlWrapper.getTag()))) {
			int viewTop = (int) BA.ObjectToNumber(pnlWrapper.getTag());

			Common.LogImpl("0180158483", "TopOfPage:" + Common.SmartStringFormatter("", viewTop) + "  Posn:" + Common.SmartStringFormatter("", currentTop), 0);

			// Scrolling happens only when the row top differs from the current position, which
			// avoids a redundant jump.
			if (viewTop != currentTop) {
				_ssp_payingplaces.ScrollToNow(viewTop);
			}
		}

		return "";
	}

	public String _pf_field_ondone(LabelWrapper prizeField, String oldPrizeAmt) throws Exception {
		// Reformat the entered amount and refresh the available prize fund
		prizeField.setText(BA.ObjectToCharSequence(cgenfuncs._formatnumber(ba, cgenfuncs._trimtext(ba, prizeField.getText()), true)));
		_ssp_prizefundavailable.setText(BA.ObjectToCharSequence(_formatprizefundavailable()));

		return "";
	}

	public String _prizespecialdd_itemclick(cdropdown._tdropdown_iteminfo ddItem) throws Exception {

		// While clicks are ignored, the keypad is also left alone; otherwise it is cleared even
		// when no tournament is selected.
		if (_ignoreclicks == true) {
			return "";
		}

		_numerickeypad._clearkeypad();

		// A selected ID of 0 means no tournament, so no prize special is applied and the fund
		// label is not refreshed.
		if (_tournamentdata._getselectedid() == 0L) {
			return "";
		}
		else {

			_selectprizespecial(ddItem.ID);
			_ssp_prizefundavailable.setText(BA.ObjectToCharSequence(_formatprizefundavailable()));
		}

		return "";
	}

	public String _qualifier_age_field_click() throws Exception {
		Common.LogImpl("0180420609", "Qualifier_Age_Field_Click", 0);

		LabelWrapper winLogFS = new LabelWrapper();
		winLogFS = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(winLogFS, (TextView) Common.Sender(ba));

		// The sender is wrapped before the selection check, but the keypad opens only when a
		// tournament is selected.
		if (_tournamentdata._getselectedid() == 0L) {
			return "";
		}
		_numerickeypad._edit_byfield(winLogFS);
		return "";
	}

	public String _qualifier_age_field_ondone(LabelWrapper thisField, String oldText) throws Exception {
		// Only qualifier fields carry a qualifier info tag
		if (!(thisField.getTag() instanceof pfwtypessetup._tqualifier_info)) {
			// A field without qualifier info is put back to its previous text, so the edit is
			// discarded.
			thisField.setText(BA.ObjectToCharSequence(oldText));
			return "";
		}
		if (oldText.equalsIgnoreCase(thisField.getText())) {
			return "";
		}

		// Age range is entered as "start.end"
		int amtPos = thisField.getText().indexOf(".");
		if (amtPos == -1) {
			thisField.setText(BA.ObjectToCharSequence(oldText));
			cgenfuncs._showtoast(ba, "Start / End Age Separator ( . ) Needed", false, Gravity.CENTER, Colors.Red,
					Colors.Black, true);
			return "";
		}

		String startAge = thisField.getText().substring(0, amtPos).trim();
		String endAge = thisField.getText().substring(amtPos + 1).trim();

		if (Common.IsNumber(startAge) && Common.IsNumber(endAge)) {
			// Decimal input is truncated toward zero after parsing; a negative start or end passes
			// the 99 checks because only the upper bound is tested.
			int startAgeInt = (int) Double.parseDouble(startAge);
			int endAgeInt = (int) Double.parseDouble(endAge);

			// On a range error the field keeps the rejected text, unlike the missing separator
			// case, which restores the old text.
			if (startAgeInt > 99) {
				cgenfuncs._showtoast(ba, "Start Age must be 0 to 99", false, Gravity.CENTER, Colors.Red,
						Colors.Black, true);
				return "";
			}
			if (endAgeInt > 99) {
				cgenfuncs._showtoast(ba, "End Age must be 0 to 99", false, Gravity.CENTER, Colors.Red,
						Colors.Black, true);
				return "";
			}
			// An end age of 0 means no upper limit, so a start above 0 is allowed only then; e.g.
			// "65.00" passes, "65.40" is rejected.
			if (startAgeInt > endAgeInt && endAgeInt != 0) {
				cgenfuncs._showtoast(ba, "Start Age cannot be higher than End Age (use 00 for max age)", false,
						Gravity.CENTER, Colors.Red, Colors.Black, true);
				return "";
			}
			// With the check above, an end lower than the start already returned, so this branch
			// is never reached with the same values.
			if (endAgeInt < startAgeInt && endAgeInt != 0) {
				cgenfuncs._showtoast(ba, "End Age cannot be lower than Start Age (use 00 for lowest)", false,
						Gravity.CENTER, Colors.Red, Colors.Black, true);
				return "";
			}

			// Create new qualifier age range
			String newAgeRange = Common.SmartStringFormatter("", Common.NumberFormat2(startAgeInt, 2, 0, 0, false)) + "."
					+ Common.SmartStringFormatter("", Common.NumberFormat2(endAgeInt, 2, 0, 0, false));

			List playerQualifierEntries = _tournamentdata._get_tournament_qualifierentries();
			pfwtypessetup._tqualifier_info qualifierInfo = (pfwtypessetup._tqualifier_info) thisField.getTag();

			int size = playerQualifierEntries.getSize();
			for (int i = 0; i < size; i++) {
				cfwtrecord._ttournament_qualifierentry qualifyEntriesRec = (cfwtrecord._ttournament_qualifierentry) playerQualifierEntries.Get(i);
				// Every entry with the same FWTypeID gets the range, not just the first match; if
				// none match, the list is saved back unchanged.
				if (qualifyEntriesRec.FWTypeID == qualifierInfo.FWTypeID) {
					// "00.00" switches the age restriction off
					if (newAgeRange.equalsIgnoreCase("00.00")) {
						qualifierInfo.UsingAge = false;
						qualifierInfo.StartAge = 0;
						qualifierInfo.EndAge = 0;
					} else {
						qualifierInfo.UsingAge = true;
						qualifierInfo.StartAge = startAgeInt;
						qualifierInfo.EndAge = endAgeInt;
					}
					qualifyEntriesRec.UsingAge = qualifierInfo.UsingAge;
					qualifyEntriesRec.StartAge = qualifierInfo.StartAge;
					qualifyEntriesRec.EndAge = qualifierInfo.EndAge;
				}
			}

			// The edited list must be stored before the refresh calls, so the qualifier display is
			// rebuilt from the new ages.
			_tournamentdata._settournament_qualifiers(playerQualifierEntries);
			_tournamentdata._refreshqualifiers();
			_refresh_qualifierconditions(true);
			return "";
		}

		cgenfuncs._showtoast(ba, "Start Age / End Age must be numbers", false, Gravity.CENTER, Colors.Red,
				Colors.Black, true);
		return "";
	}

	public String _qualifier_players_field_click() throws Exception {
		Common.LogImpl("0180551681", "Qualifier_Players_Field_Click", 0);

		LabelWrapper winLogFS = new LabelWrapper();
		winLogFS = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(winLogFS, (TextView) Common.Sender(ba));

		if (_tournamentdata._getselectedid() == 0L) {
			return "";
		}
		_numerickeypad._edit_byfield(winLogFS);
		return "";
	}
}
