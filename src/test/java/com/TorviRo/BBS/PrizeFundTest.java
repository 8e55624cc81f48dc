package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The prize fund page sets an event's paying places and saves them to its type record. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrizeFundTest {
	@Test
	public void prizeFundIsSavedAndAZeroPlaceBetweenPrizesIsRefused() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		// a $5 side pot with four entries: a prize fund of $20
		long[] ids = QuickAddTest.league(ba);
		for (int n = 0; n < 4; n++)
			StandingsTest.enter(ba, ids, "Player " + n, 1, 0);
		startPage._openpage("pprizefund");
		DialogsTest.settle();
		pprizefund page = (pprizefund) b4xpages.GetPage(ba, "pPrizeFund");
		View root = (View) page.rootView.getObject();
		assertEquals(ids[1], page.fwtRecord._getfwtypeid());
		assertEquals("4", page._ssp_numberplayers.getText());
		assertEquals(10, page.prizeLabels.length); // not subscribed: 10 paying places
		assertTrue(page.placeLabels[9].getTextSize() >= 12); // "10th Place:" readable

		// (the keypad writes the label, then calls its OnDone)
		page.prizeLabels[0].setText("12");
		page._pf_field_ondone(page.prizeLabels[0], "");
		assertEquals("8", page._ssp_prizefundavailable.getText());
		page.prizeLabels[1].setText("8");
		page._pf_field_ondone(page.prizeLabels[1], "");
		assertEquals("0", page._ssp_prizefundavailable.getText());
		page._ssp_savebutton_click();
		DialogsTest.settle();
		assertNotNull(DialogsTest.find(root, "Close Prize Fund?"));
		DialogsTest.find(root, "No").performClick();
		DialogsTest.settle();
		cfwtrecord saved = new cfwtrecord();
		saved._initialize(ba);
		assertTrue(saved._loadrecord(ids[1]));
		assertEquals("12,8,0,0,0,0,0,0,0,0", places(saved));

		// a place paying nothing between two paying places
		page.prizeLabels[1].setText("0");
		page.prizeLabels[2].setText("8");
		page._ssp_savebutton_click();
		DialogsTest.settle();
		assertNotNull(DialogsTest.find(root, "Prize fund cannot contain zero prizes in middle"));
		assertTrue(saved._loadrecord(ids[1]));
		assertEquals("12,8,0,0,0,0,0,0,0,0", places(saved));
	}

	@Test
	public void aCutToByPlayersWorksOutTheLosersTotal() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = QuickAddTest.league(ba);
		for (int n = 0; n < 4; n++)
			StandingsTest.enter(ba, ids, "Player " + n, 1, 0);
		startPage._openpage("pprizefund");
		DialogsTest.settle();
		pprizefund page = (pprizefund) b4xpages.GetPage(ba, "pPrizeFund");
		page.options._options |= page.options._define_option_cutsbyplayers;
		// the 4 players cut to 1: each of the 3 losers is paid $5
		page._ssp_cuts_paylosers_1.setText("$5");
		page._ssp_cuts_cutto_1.setText("1");
		page._clpf_cut_field_ondone(page._ssp_cuts_cutto_1, "");
		DialogsTest.settle();
		assertEquals("$5", page._ssp_cuts_paylosers_1.getText());
		assertEquals("$15", page._ssp_cuts_paylosers_total_1.getText());
	}

	/** The saved prizes of the paying places, as the type record reads them back. */
	static String places(cfwtrecord t) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < t.getPayoutList().getSize(); i++)
			sb.append(i == 0 ? "" : ",").append(BA.NumberToString(BA.ObjectToNumber(t.getPayoutList().Get(i))));
		return sb.toString();
	}
}
