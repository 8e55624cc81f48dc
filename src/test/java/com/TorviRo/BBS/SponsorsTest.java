package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.BA;
import com.TorviRo.BOBsCommon.cgridx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sponsors page adds a sponsor, changes its across-frameworks flag and deletes it; a sponsor in use is kept. */
@RunWith(RobolectricTestRunner.class)
public class SponsorsTest {
	static String sponsors(String what) {
		return sponsors(what, "1");
	}

	static String sponsors(String what, String where) {
		return cdatabase._database.ExecQuerySingleResult("SELECT " + what + " FROM SponsorsTable WHERE " + where);
	}

	/** The grid's event for a sponsor's row: the row's record is its data. */
	static cgridx._tcgrideventparameter rowEvent(String name) throws Exception {
		cgridx._tcgrideventparameter e = new cgridx._tcgrideventparameter();
		e.Initialize();
		anywheresoftware.b4a.objects.collections.List all = cbbsglobals.sponsors.getSponsors(0L);
		for (int i = 0; i < all.getSize(); i++)
			if (((csponsorsrecord._tsponsorrecord) all.Get(i)).Name.equals(name))
				e.Data = all.Get(i);
		return e;
	}

	@Test
	public void addEditDeleteSponsor() throws Exception {
		AppStartTest.start().get().onBackPressed();
		PlayersTest.idle();
		BA ba = main.mostCurrent.activityBA;
		long fw = PlayersTest.framework(ba);
		cbbsglobals._gfwsponsors_fwrecordid = fw;
		((b4xmainpage) b4xpages.getStartPage(ba))._openpage("pfwsponsors");
		PlayersTest.idle();
		pfwsponsors page = (pfwsponsors) b4xpages.GetPage(ba, "pfwsponsors");
		assertEquals(View.VISIBLE, ((View) page._rootview.getObject()).getVisibility());

		int seeded = Integer.parseInt(sponsors("count(*)")); // the page seeds a few into an empty list
		page._ssponsors_name.setText("Lanes Pub");
		page._ssponsors_add_click();
		page._ssponsors_name.setText("Pro Shop");
		page._ssponsors_add_click();
		PlayersTest.idle();
		assertEquals(String.valueOf(seeded + 2), sponsors("count(*)"));
		assertEquals("", page._ssponsors_name.getText());
		assertEquals("0", sponsors("ACrossFrameWorks", "Name='Pro Shop'"));

		page._across_checkbox(rowEvent("Pro Shop"));
		assertEquals("1", sponsors("ACrossFrameWorks", "Name='Pro Shop'"));

		// a sponsor with entries is kept; the other goes once the delete is confirmed
		long pub = Long.parseLong(sponsors("RecordID", "Name='Lanes Pub'"));
		cdatabase._database.ExecNonQuery("INSERT INTO PlayerEntriesTable (FrameWorkID, SponsorID, SponsorEntries) VALUES (" + fw + ", " + pub + ", 1)");
		page._delete_button(rowEvent("Lanes Pub"));
		PlayersTest.answer(page._msgbox, page._msgbox._define_center);
		page._delete_button(rowEvent("Pro Shop"));
		PlayersTest.answer(page._msgbox, page._msgbox._define_left); // Yes
		assertEquals(String.valueOf(seeded + 1), sponsors("count(*)"));
		assertEquals("0", sponsors("count(*)", "Name='Pro Shop'"));
		assertEquals("1", sponsors("count(*)", "Name='Lanes Pub'"));
	}

	/** Held upright (the tests' 360x740 screen) the page is not wide, and its grid is set up for the three cells a row adds. */
	@Test
	public void uprightGridTakesTheRowsCells() throws Exception {
		AppStartTest.start().get().onBackPressed();
		PlayersTest.idle();
		BA ba = main.mostCurrent.activityBA;
		cbbsglobals._gfwsponsors_fwrecordid = PlayersTest.framework(ba);
		((b4xmainpage) b4xpages.getStartPage(ba))._openpage("pfwsponsors");
		PlayersTest.idle();
		pfwsponsors page = (pfwsponsors) b4xpages.GetPage(ba, "pfwsponsors");
		assertFalse(page._iswide);
		assertEquals(page._grid._rows.get(0).Cells.size(), page._grid._columncount);
	}
}
