package com.TorviRo.BBS;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import com.TorviRo.BOBsCommon.ccolors;
import com.TorviRo.BOBsCommon.cdropdown;
import com.TorviRo.BOBsCommon.ct8textsize;

public class pprizefund
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator
{

	public B4XViewWrapper keypadView = null;
	public int _define_maxpaying_pages = 0;
	public int _define_maxpaying_entriesperpage = 0;
	public int _define_maxpaying_columns = 0;
	public int _define_maxpayingplaces = 0;
	public PanelWrapper _ssp_typeslist = null;
	public LabelWrapper _ssp_numberplayers_tag = null;
	public LabelWrapper _ssp_numberplayers = null;
	public LabelWrapper _ssp_numberteams_tag = null;
	public LabelWrapper _ssp_numberteams = null;
	public LabelWrapper _ssp_entryfee = null;
	public LabelWrapper _ssp_entryfee_tag = null;
	public LabelWrapper _ssp_numbergames = null;
	public LabelWrapper _ssp_numbergames_tag = null;
	public LabelWrapper _ssp_totalprizefund_tag = null;
	public LabelWrapper _ssp_totalprizefund = null;
	public LabelWrapper _ssp_addonmoney_tag = null;
	public LabelWrapper _ssp_addonmoney = null;
	public LabelWrapper _ssp_adminfees_tag = null;
	public LabelWrapper _ssp_adminfees = null;
	public LabelWrapper _ssp_tournamentmoney_tag = null;
	public LabelWrapper _ssp_tournamentmoney = null;
	public LabelWrapper _ssp_prizefundpergame_tag = null;
	public LabelWrapper _ssp_prizefundpergame = null;
	public LabelWrapper _ssp_prizefundavailable_tag = null;
	public LabelWrapper _ssp_prizefundavailable = null;
	public ScrollViewWrapper _ssp_payingplaces = null;
	public LabelWrapper _ssp_prize01_tag = null;
	public LabelWrapper _ssp_prize01 = null;
	public LabelWrapper _ssp_prize06_tag = null;
	public PanelWrapper _ssp_prizespecial_dd = null;
	public LabelWrapper _ssp_prizespecial = null;
	public LabelWrapper _ssp_highseriescutline_cutline = null;
	public PanelWrapper _ssp_cuts_panel = null;
	public LabelWrapper _ssp_cuts_aftergame_tag = null;
	public LabelWrapper _ssp_cuts_aftergame_1 = null;
	public LabelWrapper _ssp_cuts_aftergame_2 = null;
	public LabelWrapper _ssp_cuts_aftergame_3 = null;
	public LabelWrapper _ssp_cuts_aftergame_4 = null;
	public LabelWrapper _ssp_cuts_aftergame_5 = null;
	public LabelWrapper _ssp_cuts_cutto_tag = null;
	public LabelWrapper _ssp_cuts_cutto_1 = null;
	public LabelWrapper _ssp_cuts_cutto_2 = null;
	public LabelWrapper _ssp_cuts_cutto_3 = null;
	public LabelWrapper _ssp_cuts_cutto_4 = null;
	public LabelWrapper _ssp_cuts_cutto_5 = null;
	public LabelWrapper _ssp_cuts_paylosers_tag = null;
	public LabelWrapper _ssp_cuts_paylosers_1 = null;
	public LabelWrapper _ssp_cuts_paylosers_2 = null;
	public LabelWrapper _ssp_cuts_paylosers_3 = null;
	public LabelWrapper _ssp_cuts_paylosers_4 = null;
	public LabelWrapper _ssp_cuts_paylosers_5 = null;
	public LabelWrapper _ssp_cuts_paylosers_total_tag = null;
	public LabelWrapper _ssp_cuts_paylosers_total_1 = null;
	public LabelWrapper _ssp_cuts_paylosers_total_2 = null;
	public LabelWrapper _ssp_cuts_paylosers_total_3 = null;
	public LabelWrapper _ssp_cuts_paylosers_total_4 = null;
	public LabelWrapper _ssp_cuts_paylosers_total_5 = null;
	public LabelWrapper _ssp_cuts_msg = null;
	public ButtonWrapper _ssp_savebutton = null;
	public ButtonWrapper _ssp_previousbutton = null;
	public ct8textsize textSizer = null;
	public cnumerickeypad keypad = null;

	/**
	 * Builds the prize fund screen. It configures both dropdowns and regenerates the paying-places
	 * grid from the template prize 1 views. It then styles all value fields and the cut rows,
	 * loads the types and refreshes the display. The method can run again, because labels left
	 * from an earlier call are hidden first.
	 */
	public String _create_screen_common() throws Exception{
		int i=0;
		int spacing = 0;

		// The cuts panel is both disabled and hidden when cutsHidden is set, so hidden cut fields
		// take no input.
		_ssp_cuts_panel.setEnabled(!cutsHidden);
		_ssp_cuts_panel.setVisible(!cutsHidden);

		typesDropDown._initialize(ba, keypadView, this, "TypesList", true, cbbsglobals._getdefaultproperties(ba));
		typesDropDown.setBorder(typesDropDown._maketdropdown_border(ccolors.white, Common.DipToCurrent(5), Common.DipToCurrent(3), ccolors.darkGray));
		typesDropDown.setPrimaryText(typesDropDown._maketdropdown_text(Common.DipToCurrent(5), 18, ccolors.blue, ccolors.white, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL)));
		typesDropDown.setSecondaryText(typesDropDown._maketdropdown_text(Common.DipToCurrent(15), 22, ccolors.white, ccolors.highlight, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC)), Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL)));
		// The dropdown is styled before being attached to its host panel.
		typesDropDown.attachTo(_ssp_typeslist);

		textSizer.FitSingleLineWithPadding(_ssp_savebutton.getObject(), 0, 0, 0, Common.DipToCurrent(7));
		textSizer.FitSingleLineWithPadding(_ssp_previousbutton.getObject(), 0, 0, 0, Common.DipToCurrent(7));

		prizeSpecialDropDown._initialize(ba, keypadView, this, "PrizeSpecialDD", true, cbbsglobals._getdefaultproperties(ba));
		prizeSpecialDropDown.setEnabled(true);
		prizeSpecialDropDown.setBorder(prizeSpecialDropDown._maketdropdown_border(ccolors.white, Common.DipToCurrent(5), Common.DipToCurrent(3), ccolors.darkGray));
		prizeSpecialDropDown.setPrimaryText(prizeSpecialDropDown._maketdropdown_text(Common.DipToCurrent(0), 16, ccolors.blue, ccolors.white, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL)));
		prizeSpecialDropDown.setSecondaryText(prizeSpecialDropDown._maketdropdown_text(Common.DipToCurrent(0), 16, ccolors.white, ccolors.highlight, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC)), Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL)));

		prizeSpecialDropDown.attachTo(_ssp_prizespecial_dd);
		prizeSpecialDropDown._addall_array(new String[] { "NO Special Prizes ", "Pay Last Place ", "Pay 1 Random Non-Cashing Place ", "Pay 2 Random Non-Cashing Places ", "Pay 3 Random Non-Cashing Places "});
		// Index 0 is "NO Special Prizes", the default. The selection is set only after the items
		// are added.
		prizeSpecialDropDown.setSelectedIndex(0);
		prizeSpecialDropDown.setVisible(true);

		tagLabels = new LabelWrapper[] {_ssp_numberplayers_tag, _ssp_numberteams_tag, _ssp_entryfee_tag, _ssp_totalprizefund_tag, _ssp_numbergames_tag, _ssp_addonmoney_tag, _ssp_adminfees_tag, _ssp_tournamentmoney_tag, _ssp_prizefundpergame_tag, _ssp_prizefundavailable_tag};
		valueLabels = new LabelWrapper[] {_ssp_numberplayers, _ssp_numberteams, _ssp_entryfee, _ssp_totalprizefund, _ssp_numbergames, _ssp_addonmoney, _ssp_adminfees, _ssp_tournamentmoney, _ssp_prizefundpergame, _ssp_prizefundavailable};

		_ssp_payingplaces.BringToFront();

		// hide the labels built by a previous call before they are replaced
		for (LabelWrapper lb: prizeLabels) {
			lb.setVisible(false);
			lb.setEnabled(false);
		}
		for (LabelWrapper lb: placeLabels) {
			lb.setVisible(false);
			lb.setEnabled(false);
		}

		LabelWrapper lblPrize[] = new LabelWrapper[_define_maxpayingplaces];
		for (int i1 = 0;i1<=((lblPrize).length)-1;i1++) {
			lblPrize[i1] = new LabelWrapper();
		}
		LabelWrapper lblPlace[] = new LabelWrapper[_define_maxpayingplaces];
		for (int i1 = 0;i1<=((lblPlace).length)-1;i1++) {
			lblPlace[i1] = new LabelWrapper();
		}

		// Row height is taken from the template prize label's height, so place rows match the
		// template cells.
		int wCellPlace = (int)(_ssp_prize01.getHeight());
		int wCellTag = (int)(_ssp_prize01_tag.getWidth());
		int wCellPrize	 = (int)(_ssp_prize01.getWidth());
		int hCellLabel = (int)(_ssp_prize01.getHeight());

		// Horizontal gaps are measured from the template views so the generated columns keep the
		// layout's spacing.
		int actualspacing1	 = (int)(_ssp_prize01.getLeft()-(_ssp_prize01_tag.getLeft()+_ssp_prize01_tag.getWidth()));
		int actualspacing2	 = (int)(_ssp_prize06_tag.getLeft()-(_ssp_prize01.getLeft()+_ssp_prize01.getWidth()));


		// The viewport is exactly one page tall: each row takes its height plus a 5dip gap, with
		// no gap after the last row. For example, 5 rows of 40px at 1px per dip give 5*45-5 = 220.
		_ssp_payingplaces.setHeight(_define_maxpaying_entriesperpage*(Common.DipToCurrent(5)+wCellPlace)-Common.DipToCurrent(5));

		for (int ypage = 0;ypage<=_define_maxpaying_pages-1;ypage++) {
			// Rows fill the grid column by column within a page. The offset starts each page past
			// all of the previous page's entries and moves on by one per row. For example, with 5
			// entries per page and 2 columns, page 0 row 0 holds places 0 and 5, row 1 holds 1 and
			// 6, and page 1 starts at 10. Pages times columns times entries per page must not
			// exceed _define_maxpayingplaces, or the label arrays are indexed out of bounds.
			int offset = _define_maxpaying_entriesperpage*ypage*_define_maxpaying_columns;
			Common.LogImpl("0179044427", "New Offset:"+BA.NumberToString(offset), 0);
			// Each page continues from where the previous page ended, so pages stack downward
			// inside the scroll panel.
			int y = spacing;
			for (int ypanel = 0;ypanel<=_define_maxpaying_entriesperpage-1;ypanel++) {
				PanelWrapper pnlLine = new PanelWrapper();
				pnlLine.Initialize(ba, "");
				// The tag holds the y at which this row's page began.
				pnlLine.setTag(spacing);
				_ssp_payingplaces.getPanel().AddView((java.lang.Object)(pnlLine.getObject()),(int) (0),(int) (y),(int) (_ssp_payingplaces.getPanel().getWidth()),(int) (wCellPlace));

				int x = 0;
				for (int xpage = 0;xpage<=_define_maxpaying_columns-1;xpage++) {

					// The index is the column's base plus the running offset. The offset has
					// already been advanced once for each earlier row of this page.
					i = _define_maxpaying_entriesperpage*xpage+offset;

					lblPlace[(i)].Initialize(ba, "");
					// Place names are built for the 1-based place, i+1.
					lblPlace[(i)].setText(BA.ObjectToCharSequence(cgenfuncs.getPlaceName(ba, (int)(i+1),(int) (2))+" Place:"));
					lblPlace[(i)].setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					lblPlace[(i)].setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.BOLD_ITALIC));
					lblPlace[(i)].setTextSize((float)(16));
					lblPlace[(i)].setColor(Colors.Transparent);
					lblPlace[(i)].setTextColor(Colors.Black);
					lblPlace[(i)].setEnabled(false);
					pnlLine.AddView((java.lang.Object)(lblPlace[i].getObject()),(int) (x),(int) (0),(int) (wCellTag),(int) (hCellLabel));

					x = x+(wCellTag+actualspacing1);
					lblPrize[(i)].Initialize(ba, "sSP_Prize");
					lblPrize[(i)].setText(BA.ObjectToCharSequence(""));
					// The tag is the 1-based place number, which the shared "sSP_Prize" event can
					// read to tell which prize was touched.
					lblPrize[(i)].setTag(i+1);
					lblPrize[(i)].setGravity(Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL));
					lblPrize[(i)].setTypeface(TypefaceWrapper.DEFAULT_BOLD);
					lblPrize[(i)].setTextSize((float)(16));
					lblPrize[(i)].setColor(Colors.Transparent);
					// Text starts transparent and is given its visible colour in the styling loop
					// below.
					lblPrize[(i)].setTextColor(Colors.Transparent);

					pnlLine.AddView((java.lang.Object)(lblPrize[i].getObject()),(int) (x),(int) (0),(int) (wCellPrize),(int) (hCellLabel));

					// x is set to an absolute position for the next column, not accumulated. It is
					// derived from the spacing between the template prize 1 and prize 6 views.
					x = wCellTag+actualspacing1+wCellPrize+actualspacing2;


				}

				offset++;
				y += wCellPlace+Common.DipToCurrent(5);
			}
			spacing = y;
		}
		// The inner panel holds every page stacked vertically, so its height is the final y minus
		// the trailing 5dip gap.
		_ssp_payingplaces.getPanel().setHeight(spacing-Common.DipToCurrent(5));
		cgenfuncs.setScrollBorder(ba, (_ssp_payingplaces));

		// The new arrays are published only after every label has been created and added to a row.
		prizeLabels = lblPrize;
		placeLabels = lblPlace;

		cutFields = new _tcuttofields[] {
				makeCutToFields(_ssp_cuts_aftergame_1, _ssp_cuts_cutto_1, _ssp_cuts_paylosers_1, _ssp_cuts_paylosers_total_1),
				makeCutToFields(_ssp_cuts_aftergame_2, _ssp_cuts_cutto_2, _ssp_cuts_paylosers_2, _ssp_cuts_paylosers_total_2),
				makeCutToFields(_ssp_cuts_aftergame_3, _ssp_cuts_cutto_3, _ssp_cuts_paylosers_3, _ssp_cuts_paylosers_total_3),
				makeCutToFields(_ssp_cuts_aftergame_4, _ssp_cuts_cutto_4, _ssp_cuts_paylosers_4, _ssp_cuts_paylosers_total_4),
				makeCutToFields(_ssp_cuts_aftergame_5, _ssp_cuts_cutto_5, _ssp_cuts_paylosers_5, _ssp_cuts_paylosers_total_5)};
		// Each cut-to label carries its matching pay-losers label in its tag, so that label can be
		// reached from the cut-to view.
		_ssp_cuts_cutto_1.setTag(_ssp_cuts_paylosers_1.getObject());
		_ssp_cuts_cutto_2.setTag(_ssp_cuts_paylosers_2.getObject());
		_ssp_cuts_cutto_3.setTag(_ssp_cuts_paylosers_3.getObject());
		_ssp_cuts_cutto_4.setTag(_ssp_cuts_paylosers_4.getObject());
		_ssp_cuts_cutto_5.setTag(_ssp_cuts_paylosers_5.getObject());
		// each cut's pay-losers label is tagged with the preceding count, its own cut and its total label
		_ssp_cuts_paylosers_1.setTag(makePayLosersTag(_ssp_numberplayers, _ssp_cuts_cutto_1, _ssp_cuts_paylosers_total_1));
		_ssp_cuts_paylosers_2.setTag(makePayLosersTag(_ssp_cuts_cutto_1, _ssp_cuts_cutto_2, _ssp_cuts_paylosers_total_2));
		_ssp_cuts_paylosers_3.setTag(makePayLosersTag(_ssp_cuts_cutto_2, _ssp_cuts_cutto_3, _ssp_cuts_paylosers_total_3));
		_ssp_cuts_paylosers_4.setTag(makePayLosersTag(_ssp_cuts_cutto_3, _ssp_cuts_cutto_4, _ssp_cuts_paylosers_total_4));
		_ssp_cuts_paylosers_5.setTag(makePayLosersTag(_ssp_cuts_cutto_4, _ssp_cuts_cutto_5, _ssp_cuts_paylosers_total_5));

		_ssp_numberplayers.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_numberteams.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_entryfee.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_totalprizefund.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_numbergames.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_prizefundpergame.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_addonmoney.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
		_ssp_tournamentmoney.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
		_ssp_prizefundavailable.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
		_ssp_adminfees.setText(BA.ObjectToCharSequence(""));
		_ssp_adminfees.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
		_ssp_adminfees.setTextColor(Colors.White);

		for (i = 0;i<=prizeLabels.length-1;i++) {
			prizeLabels[i].setText(BA.ObjectToCharSequence(""));
			prizeLabels[i].setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
			prizeLabels[i].setTextColor(Colors.White);

			textSizer.FitSingleLineWithPadding(prizeLabels[i].getObject(), 0, 0, Common.DipToCurrent(5), 0);
		}

		for (i = 0;i<=placeLabels.length-1;i++) {
			textSizer.FitSingleLineWithPadding(placeLabels[i].getObject(), 0, 0, 0, 0);
		}

		_ssp_highseriescutline_cutline.setBackground(ccolors.getSeparatorDrawable(ba).getObject());
		textSizer.FitSingleLineWithPadding(_ssp_highseriescutline_cutline.getObject(), 0, 0, Common.DipToCurrent(5), 0);

		_ssp_prizespecial.setText(BA.ObjectToCharSequence(""));
		_ssp_prizespecial.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
		_ssp_prizespecial.setTextColor(Colors.White);
		textSizer.FitSingleLineWithPadding(_ssp_prizespecial.getObject(), 0, 0, Common.DipToCurrent(5), 0);

		for (i = 0;i<=tagLabels.length-1;i++) {
			textSizer.FitSingleLineWithPadding(tagLabels[i].getObject(), 0, 0, 0, 0);
		}

		for (i = 0;i<=valueLabels.length-1;i++) {
			textSizer.FitSingleLineWithPadding(valueLabels[i].getObject(), 0, 0, Common.DipToCurrent(5), 0);
		}

		textSizer.FitMultiLineLimitedNoLarger(_ssp_cuts_paylosers_tag.getObject(), 2);
		// These headers copy the size chosen for the pay-losers header, so that header must be
		// fitted first.
		_ssp_cuts_aftergame_tag.setTextSize(_ssp_cuts_paylosers_tag.getTextSize());
		_ssp_cuts_cutto_tag.setTextSize(_ssp_cuts_paylosers_tag.getTextSize());
		_ssp_cuts_paylosers_total_tag.setTextSize(_ssp_cuts_paylosers_tag.getTextSize());

		textSizer.FitSingleLineNoLarger(_ssp_cuts_msg.getObject());

		for (i = 0;i<=cutFields.length-1;i++) {
			textSizer.FitSingleLineWithPadding(cutFields[i].AfterGame.getObject(), 0, 0, 0, 0);

			cutFields[i].CutTo.setText(BA.ObjectToCharSequence(""));
			cutFields[i].CutTo.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
			cutFields[i].CutTo.setTextColor(Colors.White);
			textSizer.FitSingleLineWithPadding(cutFields[i].CutTo.getObject(), 0, 0, Common.DipToCurrent(5), 0);

			cutFields[i].LosersPaid.setText(BA.ObjectToCharSequence(""));
			cutFields[i].LosersPaid.setBackground(ccolors.getLilacRoundedDrawable(ba).getObject());
			cutFields[i].LosersPaid.setTextColor(Colors.White);
			textSizer.FitSingleLineWithPadding(cutFields[i].LosersPaid.getObject(), 0, 0, Common.DipToCurrent(5), 0);

			cutFields[i].LosersTotal.setText(BA.ObjectToCharSequence(""));
			cutFields[i].LosersTotal.setBackground(cgenfuncs.getRoundedDrawable(ba, Colors.RGB(220, 220, 220), Colors.RGB(220, 220, 220), Common.DipToCurrent(5), "TOP_BOTTOM").getObject());
			cutFields[i].LosersTotal.setTextColor(Colors.Black);
			textSizer.FitSingleLineWithPadding(cutFields[i].LosersTotal.getObject(), 0, 0, Common.DipToCurrent(5), 0);
		}

		// The shared type id collection is initialized on first use, before loadTypes reads or
		// fills it.
		if (cbbsglobals._gfwprizefund_fwtypeids.IsInitialized() == false) {cbbsglobals._gfwprizefund_fwtypeids.Initialize();}
		loadTypes();
		typeSelector.refresh();
		// The keypad is initialized before its border colours are read and before refreshScreen
		// runs.
		keypad._initialize(ba, this, keypadView.getObject(), cuserpreferences.getPreferences(ba));
		keypadBorder = keypad.getBorderColor(ccolors.gray, ccolors.lilac);
		keypadBorderAlt = keypad.getBorderColor(ccolors.steelAlt, ccolors.lilac);
		refreshScreen();
		return "";
	}
}
