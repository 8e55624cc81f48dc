/*
 * Tests the league statistics page under Robolectric. Each test saves a league and its players
 * directly, chooses that league on the start page, opens the statistics page and drains the main
 * looper so the page builds its tree. The helpers find a row by its shown text and tap its button,
 * or read back every shown row's text joined by newlines. The checks cover the per-player summary
 * lines, a player id that fails to load, and the panel height after a row is toggled.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The statistics page lists each player's entries, cashes and net result. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class StatisticsTest {
	/**
	 * Saves a league record under the given name and returns the record id it was saved with.
	 */
	static long saveFramework(BA ba, String name) throws Exception {
		cfwrecord fw = new cfwrecord();
		fw._initialize(ba);
		fw.name = name;
		assertTrue(fw.saveRecord());
		return fw.recordId;
	}

	/**
	 * Saves a player of the league with the given totals; totalCashes is set to the length of
	 * places, and the key the save produced is returned.
	 */
	static long savePlayer(BA ba, long fwid, String name, long entries, long cost, long winnings, Object[] places, Object[] money) throws Exception {
		cplayerrecord p = new cplayerrecord();
		p._initialize(ba);
		p._frameworkid = fwid;
		p._playername = name;
		p.totalEntries = entries;
		p.totalCost = cost;
		p.totalWinnings = winnings;
		p.totalCashes = places.length;
		p.winningPlaces = Common.ArrayToList(places);
		p.winningPlacesMoney = Common.ArrayToList(money);
		assertTrue(p._saverecord());
		return p._lastkey;
	}

	@Test
	public void statisticsShowEachPlayersCashesAndNetResult() throws Exception {
		DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long fwid = saveFramework(ba, "Tuesday");
		// Ann spent 20 and won 45, so her net is 45 - 20 = 25 and shows as "$ 25 Winnings"; Bob
		// spent 10 and won nothing, so he shows a $ 10 Loss.
		savePlayer(ba, fwid, "Ann Lee", 4, 20, 45, new Object[]{1, 0}, new Object[]{45, 0});
		savePlayer(ba, fwid, "Bob Ray", 2, 10, 0, new Object[]{0, 0}, new Object[]{0, 0});
		((b4xmainpage) b4xpages.getStartPage(ba))._chooseleague(fwid);
		((b4xmainpage) b4xpages.getStartPage(ba))._openpage("pfwstatistics");
		// Runs the work posted while the page opened, so the tree is built before it is read.
		shadowOf(Looper.getMainLooper()).idle();

		pfwstatistics page = (pfwstatistics) b4xpages.GetPage(ba, "pfwstatistics");
		// The league name comes first and "By Player" right below it, before any row is opened.
		assertTrue(shown(page), shown(page).startsWith("Tuesday\nBy Player\n"));
		// open "By Player", each player's branch below it, and Ann's cashes
		for (String row : new String[]{"By Player", "Ann Lee", "Bob Ray", "4 Entries and 1 Cash for $ 25 Winnings"})
			open(page, row);
		String text = shown(page);
		assertTrue(text, text.contains("Ann Lee"));
		assertTrue(text, text.contains("4 Entries and 1 Cash for $ 25 Winnings"));
		assertTrue(text, text.contains("1st Place  - "));
		assertTrue(text, text.contains("Bob Ray"));
		assertTrue(text, text.contains("2 Entries and 0 Cashes for $ 10 Loss"));
		// the page is in view, its title names the league
		android.view.View screen = main.mostCurrent.getWindow().getDecorView();
		DialogsTest.idle();
		StartTest.save(screen, "target/statistics.png");
		java.util.List<String> onScreen = DialogsTest.shown(screen);
		assertTrue(onScreen.toString(), onScreen.containsAll(java.util.Arrays.asList("Statistics: Tuesday", "Ann Lee", "2 Entries and 0 Cashes for $ 10 Loss")));
	}

	@Test
	public void aPlayerThatFailsToLoadLeavesTheTreeAsItWas() throws Exception {
		pfwstatistics page = shownPage();
		int size = page.treeResult.Tree.getSize();
		// The only item is an id that no saved player has.
		page.items = Common.ArrayToList(new Object[]{999L}); // no such player
		// The rebuilt tree must keep the size it had before the build.
		assertEquals(size, page._buildstatisticstree(page.treeResult.Tree, 0, 1, -1, false).Tree.getSize());
	}

	@Test
	public void openingAndClosingARowKeepsThePanelHeight() throws Exception {
		pfwstatistics page = shownPage();
		open(page, "By Player");
		int height = page._sfwstatistics_scrollview.getPanel().getHeight();
		// The second tap closes the row and the third opens it again, so the height must match the
		// first open state.
		open(page, "By Player");
		open(page, "By Player");
		assertEquals(height, page._sfwstatistics_scrollview.getPanel().getHeight());
	}

	static pfwstatistics shownPage() throws Exception {
		DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long fwid = saveFramework(ba, "Tuesday");
		savePlayer(ba, fwid, "Ann Lee", 4, 20, 45, new Object[]{1, 0}, new Object[]{45, 0});
		((b4xmainpage) b4xpages.getStartPage(ba))._chooseleague(fwid);
		((b4xmainpage) b4xpages.getStartPage(ba))._openpage("pfwstatistics");
		shadowOf(Looper.getMainLooper()).idle();
		return (pfwstatistics) b4xpages.GetPage(ba, "pfwstatistics");
	}

	static void open(pfwstatistics page, String row) {
		// Only the first row whose text matches is tapped.
		for (pfwstatistics._sstatisticswi item : page.statisticsItems)
			if (item.wEntry != null && item.wEntry.IsInitialized() && item.wEntry.getText().equals(row)) {
				((android.view.View) item.wButton.getObject()).performClick();
				return;
			}
		// The message lists every shown row, so a failed lookup shows what the page held.
		throw new AssertionError(row + " not shown:\n" + shown(page));
	}

	static String shown(pfwstatistics page) {
		StringBuilder shown = new StringBuilder();
		// Rows whose entry view is null or not initialized are skipped.
		for (pfwstatistics._sstatisticswi item : page.statisticsItems)
			if (item.wEntry != null && item.wEntry.IsInitialized())
				shown.append(item.wEntry.getText()).append('\n');
		return shown.toString();
	}
}
