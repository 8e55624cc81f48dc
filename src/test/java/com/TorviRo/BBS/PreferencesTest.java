/*
 * Robolectric tests that drive the user preferences page and check what it stores. `open()` starts
 * the app and opens the page through the start page, while `openByButton` taps the start page's
 * Preferences button. Two ways of pressing a view are used: `tap` only sets BA's sender before a
 * `_click` handler is called by hand, and `click` performs a real click on a view that must be
 * shown. Results are checked against `cuserpreferences`, and `readPreferences` is called to show
 * that values came from the saved file rather than from memory. `ticks` turns the ten tick
 * settings into one string, taken either from the page's view tags or from the stored preferences,
 * so the two can be compared whole.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Preferences changed on their page, saved and read back, the ticks and sorting choices of every section; Koofr credentials checked and saved. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
	/**
	 * Ten steps of 500 ms each advance the main looper by 5 seconds of fake time, so work the page
	 * posts with a delay in that span runs before the test checks anything.
	 */
	static void idle() {
		for (int i = 0; i < 10; i++)
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
	}

	static puserpreferences open() throws Exception {
		// The app must be started first, because `main.mostCurrent` is only read after the start
		// and its `activityBA` is what `b4xpages` looks the pages up in.
		AppStartTest.start();
		BA ba = main.mostCurrent.activityBA;
		((b4xmainpage) b4xpages.getStartPage(ba))._openpage("puserpreferences");
		idle();
		return (puserpreferences) b4xpages.GetPage(ba, "puserpreferences");
	}

	/**
	 * Nothing is clicked here: the view only becomes BA's sender, so the handler the caller
	 * invokes next sees it as the view that was pressed.
	 */
	static void tap(Object view) {
		BA.senderHolder.set(view);
	}

	/** The shown view with that text under the root. */
	static android.view.View find(android.view.View v, String text) {
		// The search is depth-first and returns the first `TextView` whose whole text matches.
		// Buttons are `TextView`s, so they are found too. It returns null if nothing under `v`
		// matches.
		if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString()))
			return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	/** Answers the shown message box with its button of that text. */
	static void answer(cmsgbox box, android.view.View root, String button) throws Exception {
		// The box's one `_button_click` handler is called only after the found button has been
		// made the sender, so the handler acts on that button.
		tap(find(root, button));
		box._button_click();
		idle();
	}

	@Test
	public void changedPreferenceIsSavedAndReadBack() throws Exception {
		puserpreferences page = open();
		BA ba = main.mostCurrent.activityBA;
		// the section shown and the settings' names read as words
		assertEquals("General", page.dropdownModule.getLabel().getText());
		assertTrue(find((android.view.View) page.rootView.getObject(), "No beeping") != null);
		// each tick shows its stored value, and a tap turns that value over
		boolean sound = cuserpreferences.isNumberKeyPadSoundOn(ba);
		// Each tick keeps its boolean value in its view tag. The tag is compared with the stored
		// setting before the handler turns the setting over.
		assertEquals(sound, ((android.view.View) page._suserpreferences_number_keypad.getObject()).getTag());
		tap(page._suserpreferences_number_keypad.getObject());
		page._suserpreferences_number_keypad_click();
		assertEquals(!sound, cuserpreferences.isNumberKeyPadSoundOn(ba));
		// auto-upload turned on without a paid subscription: told so, and it goes off again
		tap(page._suserpreferences_print_autoupload.getObject());
		page._suserpreferences_print_autoupload_click();
		idle();
		answer(page.messageBox, (android.view.View) page.rootView.getObject(), "OK");
		assertEquals(false, cuserpreferences._print_autoupload(ba));
		assertEquals(false, ((android.view.View) page._suserpreferences_print_autoupload.getObject()).getTag());
		boolean beeping = cuserpreferences.isNoBeeping(ba);
		tap(page._suserpreferences_nobeeping.getObject());
		page._suserpreferences_nobeeping_click();
		assertEquals(!beeping, cuserpreferences.isNoBeeping(ba));
		page._suserpreferences_back_click();
		idle();
		// the next start reads the saved file
		cuserpreferences.setNoBeeping(ba, beeping);
		cuserpreferences.readPreferences(ba);
		assertEquals(!beeping, cuserpreferences.isNoBeeping(ba));
	}

	@Test
	public void scrollPickedForEntriesIsSaved() throws Exception {
		puserpreferences page = open();
		BA ba = main.mostCurrent.activityBA;
		section(page, "Entries / Scores");
		// the entries' tabs in portrait: resized first, then scrolled
		click(page._suserpreferences_entriesscores_pl_resize, page._suserpreferences_entriesscores_pl_scroll);
		click(page._suserpreferences_back);
		cuserpreferences.readPreferences(ba);
		assertTrue(cuserpreferences._getentriesscroll(ba, true));
	}

	/** The Preferences page, opened by the start page's button. */
	static puserpreferences openByButton(b4xmainpage startPage) throws Exception {
		DialogsTest.find((android.view.View) startPage._root.getObject(), "Preferences").performClick();
		idle();
		return (puserpreferences) b4xpages.GetPage(main.mostCurrent.activityBA, "puserpreferences");
	}

	/** Views tapped where they show. */
	static void click(anywheresoftware.b4a.AbsObjectWrapper<?>... views) {
		for (anywheresoftware.b4a.AbsObjectWrapper<?> v : views) {
			// A view that is not shown fails the test here, so a tap never reaches a control the
			// user could not see in that section.
			assertTrue(((android.view.View) v.getObject()).isShown());
			((android.view.View) v.getObject()).performClick();
			idle();
		}
	}

	/** The section of that name picked from the page's drop-down. */
	static void section(puserpreferences page, String name) {
		// The drop-down's title opens its list, and the entry with that exact text is tapped to
		// switch the page's section.
		page.dropdownModule._title.performClick();
		idle();
		DialogsTest.find(page.dropdownModule._list, name).performClick();
		idle();
	}

	/** The ticks checked: the page's (their tags) or the stored preferences. */
	static String ticks(puserpreferences page, BA ba) throws Exception {
		// Both branches list the same ten settings in the same order, so their `toString` forms
		// can be compared item by item. The page branch uses `"" +` on the tags, so a tag that is
		// not set reads as "null" and does not match.
		if (page != null)
			return java.util.Arrays.asList(page._suserpreferences_smaller_number_keypad, page._suserpreferences_print_morebrackets, page._suserpreferences_print_standings_onepage,
					page._suserpreferences_print_standings_onepage_detail, page._suserpreferences_print_force2up, page._suserpreferences_playerinfo_use_playerstats,
					page._suserpreferences_playerinfo_show_playerstats, page._suserpreferences_standings_alivein, page._suserpreferences_standings_playervs,
					page._suserpreferences_standings_player_list).stream().map(v -> "" + ((android.view.View) v.getObject()).getTag()).toList().toString();
		return java.util.Arrays.asList(cuserpreferences.isSmallerNumberKeyPad(ba), cuserpreferences._print_morebrackets(ba), cuserpreferences._print_1pagestandingsonly(ba),
				cuserpreferences._print_1pagestandingdetailonly(ba), cuserpreferences._print_force2up(ba), cuserpreferences.isUsingStats(ba),
				cuserpreferences.isPlayerInfoShowPlayerStats(ba), cuserpreferences._brackets_alivelist(ba), cuserpreferences._brackets_playervsplayerlist(ba),
				cuserpreferences.isStandingsPlayersEntered(ba)).toString();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void everyTickAndSortingChoiceTakesATapAndBackSavesIt() throws Exception {
		// a league of Al Jones (no lane, no team), Bo Adams (lane 1, team 2) and Ada Cole (lane 2, team 1)
		PlayerInfoTest league = new PlayerInfoTest();
		league.league();
		BA ba = league.ba;
		java.util.Map<String, Long> ids = new java.util.HashMap<>(java.util.Map.of("Al Jones", league.player));
		for (String name : new String[] {"Bo Adams", "Ada Cole"}) {
			cplayerrecord o = new cplayerrecord();
			o._initialize(ba);
			o._frameworkid = league.fw;
			o._playername = name;
			o._lane = name.startsWith("Bo") ? 1 : 2;
			o._team = name.startsWith("Bo") ? 2 : 1;
			assertTrue(o._saverecord());
			ids.put(name, o._lastkey);
		}
		String before = ticks(null, ba);
		// The settings are swapped through a placeholder. For example, "[true, false]" becomes
		// "[T, false]", then "[T, true]", then "[false, true]". This works because the list
		// strings hold no other capital T.
		String turned = before.replace("true", "T").replace("false", "true").replace("T", "false");
		puserpreferences page = openByButton(league.startPage);
		// The smaller-keypad tick belongs to the General section, which shows first, so it is
		// clicked before any section is picked.
		click(page._suserpreferences_smaller_number_keypad);
		section(page, "PDF Print");
		click(page._suserpreferences_print_morebrackets, page._suserpreferences_print_standings_onepage, page._suserpreferences_print_standings_onepage_detail, page._suserpreferences_print_force2up);
		StartTest.save(((android.view.View) page.rootView.getObject()).getRootView(), "target/preferences_print.png");
		section(page, "Player Stats / Info");
		click(page._suserpreferences_playerinfo_use_playerstats, page._suserpreferences_playerinfo_show_playerstats);
		section(page, "Standings");
		click(page._suserpreferences_standings_alivein, page._suserpreferences_standings_playervs, page._suserpreferences_standings_player_list);
		section(page, "Sorting");
		click(page._suserpreferences_sorting_entries_name, page._suserpreferences_sorting_scores_namelast);
		StartTest.save(((android.view.View) page.rootView.getObject()).getRootView(), "target/preferences_sorting.png");
		click(page._suserpreferences_back);
		// the next start reads them turned over, and the sortings Name (2) and Last Name (3)
		cuserpreferences.readPreferences(ba);
		assertEquals(turned, ticks(null, ba));
		assertEquals("2 3", cuserpreferences.defaultSortingEntries(ba) + " " + cuserpreferences.defaultSortingScores(ba));
		// the page opened again shows them so
		page = openByButton(league.startPage);
		assertEquals(turned, ticks(page, ba));
		// `isRadioButtonSelected` takes a `B4XViewWrapper`, so the sorting button's view is
		// wrapped before the check.
		assertTrue(page.radioGroup3.isRadioButtonSelected((B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), page._suserpreferences_sorting_entries_name.getObject())));
		assertTrue(page.radioGroup4.isRadioButtonSelected((B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), page._suserpreferences_sorting_scores_namelast.getObject())));
		click(page._suserpreferences_back);
		// each Entries sorting picked, Back: Player Info from its first player, ">" twice and "<" twice, steps in its order
		String[] orders = {"Al Jones;Bo Adams;Ada Cole", "Al Jones;Ada Cole;Bo Adams", "Ada Cole;Al Jones;Bo Adams", "Bo Adams;Ada Cole;Al Jones"};
		for (int s = 0; s < 4; s++) {
			page = openByButton(league.startPage);
			section(page, "Sorting");
			click(new anywheresoftware.b4a.AbsObjectWrapper<?>[] {page._suserpreferences_sorting_entries_lanepos, page._suserpreferences_sorting_entries_teampos,
					page._suserpreferences_sorting_entries_name, page._suserpreferences_sorting_entries_namelast}[s], page._suserpreferences_back);
			String[] order = orders[s].split(";");
			// Player Info opens on the player set in this global, so each sorting starts from its
			// own first player.
			cbbsglobals._gfwplayers_playerrecordid = ids.get(order[0]);
			cplayerinfo p = league.open();
			String seen = p._spi_playername.getText();
			for (anywheresoftware.b4a.AbsObjectWrapper<?> tap : java.util.List.of(p._spi_next, p._spi_next, p._spi_previous, p._spi_previous)) {
				((android.view.View) tap.getObject()).performClick();
				DialogsTest.settle();
				seen += ";" + p._spi_playername.getText();
			}
			if (s == 3)
				StartTest.save(((android.view.View) p._spi_mainpanel.getObject()).getRootView(), "target/preferences_playerinfo.png");
			// Two steps forward and two back visit the order's first, second, third, second and
			// first players.
			assertEquals(String.join(";", order[0], order[1], order[2], order[1], order[0]), seen);
			((android.view.View) p._spi_goback.getObject()).performClick();
			DialogsTest.settle();
		}
	}

	@Test
	public void koofrCredentialsAreVerifiedAndSaved() throws Exception {
		puserpreferences page = open();
		BA ba = main.mostCurrent.activityBA;
		// The field's underlying `EditText` is used so its text can be set directly.
		EditText password = page._suserpreferences_cloudstorage_koofrpassword.mBase;
		// a missing password is refused: nothing stored
		csystemrecord record = new csystemrecord();
		record._initialize(ba);
		// The stored cloud keys are joined into one string here. After each refused attempt they
		// must still match this string.
		String before = String.join(",", record._getcloudstoragearray(false));
		page._suserpreferences_cloudstorage_koofremail.setText("user@example.org");
		// The password is a single space, not an empty string, for the refused case.
		password.setText(" ");
		page._suserpreferences_cloudstorage_koofr_save_click();
		idle();
		assertEquals(before, String.join(",", record._getcloudstoragearray(false)));

		// the Koofr server holds this account: a wrong password is refused, nothing stored
		System.setProperty("bbs.koofr.email", "user@example.org");
		System.setProperty("bbs.koofr.password", "secret");
		password.setText("guess");
		page._suserpreferences_cloudstorage_koofr_save_click();
		idle();
		// A Yes box may or may not appear first. It is answered only if found, after which the
		// failure box must be showing.
		if (find((android.view.View) page.rootView.getObject(), "Yes") != null)
			answer(page.messageBox, (android.view.View) page.rootView.getObject(), "Yes");
		assertTrue(page.messageBox._isshowing());
		answer(page.messageBox, (android.view.View) page.rootView.getObject(), "OK");
		assertEquals(before, String.join(",", record._getcloudstoragearray(false)));

		password.setText("secret");
		page._suserpreferences_cloudstorage_koofr_save_click();
		idle();
		if (page.messageBox._isshowing())
			answer(page.messageBox, (android.view.View) page.rootView.getObject(), "Yes");
		String[] keys = record._getcloudstoragearray(false);
		assertEquals(1, keys.length);
		// The stored key has the HTTP Basic authorization form: "Basic " followed by the Base64 of
		// "email:password".
		assertEquals("Basic " + java.util.Base64.getEncoder().encodeToString("user@example.org:secret".getBytes()), keys[0]);
		assertTrue(cbbsglobals._cloudstorage.isKoofrEnabled());
		assertTrue(new java.io.File(BA.applicationContext.getFilesDir(), "cloud/koofr/user@example.org/BBs/BBsViewer").isDirectory());
		// the failure box names a return code by its standard reason phrase, 200 as well as 401
		assertEquals("OK Unauthorized", chttpcodes.getStatusText(ba, 200) + " " + chttpcodes.getStatusText(ba, 401));
	}
}
