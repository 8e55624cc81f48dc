/*
 * Robolectric tests drive the consent notice, the help web view and the How-To guides, through
 * their own click handlers and through real touches, and check what each leaves on screen and on
 * disk. Acceptance is recorded as a consent.raf file in the default XUI folder, and the notice
 * only stays away while that file exists, so tests delete it to make the notice ask again. Several
 * tests restart the program as a fresh process by clearing the static starter and main fields,
 * then run the main looper until the start has finished. The bucket and howToIconOfPlayers helpers
 * set system properties for storage, sign-in and connection, which tests clear with
 * ImportTest.signOut in finally.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The privacy notice, accepted and denied; the help pages. */
@RunWith(RobolectricTestRunner.class)
public class ConsentHelpTest {
	@Test
	public void consentIsRecordedAndAskedAgainWhenForced() throws Exception {
		AppStartTest.start();
		BA ba = main.mostCurrent.activityBA;
		B4XViewWrapper root = ((b4xmainpage) b4xpages.getStartPage(ba))._root;
		cconsent consent = new cconsent();
		consent._initialize(ba, root);
		// The start may already have recorded acceptance, and with the file present the first wait
		// below would complete without showing the notice.
		File.Delete(B4XViewWrapper.XUI.getDefaultFolder(), "consent.raf"); // the start found it accepted

		// denied: nothing recorded
		Common.ResumableSubWrapper w = consent._waitforresult(true, false);
		assertTrue(consent._isshowing());
		consent._sconsent_deny_click();
		// The click only posts the completion, so the main looper is idled before the wrapper's
		// completed flag is read.
		PreferencesTest.idle();
		assertTrue(w.getObject().completed);
		assertFalse(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), "consent.raf"));

		// accepted: recorded, and not asked again
		w = consent._waitforresult(true, false);
		consent._sconsent_accept_click();
		PreferencesTest.idle();
		assertTrue(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), "consent.raf"));
		// With the record present and not forced, the wait completes after one idle and never
		// shows the notice.
		w = consent._waitforresult(true, false);
		PreferencesTest.idle();
		assertTrue(w.getObject().completed);
		assertFalse(consent._isshowing());

		// forced: asked again
		consent._waitforresult(true, true);
		// Forcing shows the notice even though the file was written by the accept above.
		assertTrue(consent._isshowing());
		consent._sconsent_accept_click();
		PreferencesTest.idle();
		assertFalse(consent._isshowing());
	}

	/** The notice's e-mail address tapped accepts it and opens Contact Support (target/contactsupport.png); Accept alone does not. */
	@Test
	@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
	public void noticeEmailAddressAcceptsItAndOpensContactSupport() throws Exception {
		StartTest s = new StartTest();
		// The argument taps Accept during launch; no Contact Support page exists afterwards, which
		// shows that Accept alone never opens it.
		s.launch(true); // Accept tapped
		assertEquals(null, b4xpages.GetPage(s.ba, "pcontactsupport"));
		// the next start (a new process) asks again: the address, scrolled to in the notice's text, tapped
		File.Delete(B4XViewWrapper.XUI.getDefaultFolder(), "consent.raf");
		// Stopping logcat and clearing processBA and mostCurrent makes the next activity and
		// service builds run a full new process start instead of reusing this one.
		if (starter._logcat != null)
			starter._logcat.LogCatStop();
		starter.processBA = main.processBA = null;
		starter.mostCurrent = null;
		s.activity = org.robolectric.Robolectric.buildActivity(main.class).setup().get();
		org.robolectric.Robolectric.buildService(starter.class).create().startCommand(0, 0);
		// Settle advances one second for the start to run; back then closes the splash.
		DialogsTest.settle();
		s.activity.onBackPressed();
		cconsent consent = ((b4xmainpage) b4xpages.getStartPage(main.mostCurrent.activityBA))._consent;
		// Runs queued main-looper tasks one at a time, at most 1000, stopping once the notice
		// shows, so the loop ends even if it never does.
		for (int i = 0; i < 1000 && !consent._isshowing(); i++)
			org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask();
		android.widget.TextView notice = (android.widget.TextView) consent._sconsent_info.getObject();
		// Aims three characters into the address so the touch lands inside it rather than on its
		// first character's edge.
		int at = notice.getText().toString().indexOf("info@contact.example") + 3;
		// The first layout gives the TextView a text Layout to scroll within; the second, after
		// bringPointIntoView, places views where they finally sit.
		s.layout();
		notice.bringPointIntoView(at);
		View decor = s.layout();
		int[] xy = new int[2];
		notice.getLocationInWindow(xy);
		android.text.Layout text = notice.getLayout();
		// Window x of the character is the view's window origin plus its padding plus the glyph's
		// offset in the layout, less the horizontal scroll; e.g. origin 40, padding 16, glyph 120,
		// scroll 0 gives 176.
		float x = xy[0] + notice.getTotalPaddingLeft() + text.getPrimaryHorizontal(at) - notice.getScrollX();
		// Five pixels above the baseline puts the point on the glyph body; scrollY is subtracted
		// because bringPointIntoView may have scrolled the text vertically.
		float y = xy[1] + notice.getTotalPaddingTop() + text.getLineBaseline(text.getLineForOffset(at)) - 5 - notice.getScrollY();
		long t = android.os.SystemClock.uptimeMillis();
		// Down and up, 50 ms apart, go through the decor view so the touch travels the full
		// dispatch path as a finger tap would.
		decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
		decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
		DialogsTest.settle();
		assertFalse(consent._isshowing());
		assertTrue(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), "consent.raf"));
		pcontactsupport page = (pcontactsupport) b4xpages.GetPage(main.mostCurrent.activityBA, "pcontactsupport");
		assertEquals(View.VISIBLE, ((View) page._pagemanager.getObject()).getVisibility());
		assertFalse(main._emailselected);
		// Saves a screenshot of the whole window to target/contactsupport.png.
		StartTest.save(s.layout(), "target/contactsupport.png");
	}

	@Test
	public void helpOpensAndGoesNextBackAndToIndex() throws Exception {
		// Help starts on its index page, help.htm among the app's assets.
		AppStartTest.start();
		BA ba = main.mostCurrent.activityBA;
		b4xmainpage startPage = (b4xmainpage) b4xpages.getStartPage(ba);
		startPage._openpage("chelp");
		chelp help = startPage._help;
		assertTrue(help._ishelpshown());
		assertEquals("file:///android_asset/help/help.htm", help._webview.getUrl());
		// the WebView keeps its history: the index, then a link followed from it
		org.robolectric.shadows.ShadowWebView web = org.robolectric.Shadows.shadowOf((android.webkit.WebView) help._webview.getObject());
		web.pushEntryToHistory("file:///android_asset/help/help.htm");
		web.pushEntryToHistory("file:///android_asset/help/help_entries.htm");
		// From the entries page, back returns to the index and the Next button becomes visible.
		help._chelp_webview_back_click();
		assertEquals("file:///android_asset/help/help.htm", help._webview.getUrl());
		assertEquals(View.VISIBLE, ((View) help._nextbutton.getObject()).getVisibility());
		help._chelp_webview_next_click();
		assertEquals("file:///android_asset/help/help_entries.htm", help._webview.getUrl());
		help._chelp_webview_index_click();
		assertEquals("file:///android_asset/help/help.htm", help._webview.getUrl());
		// back on the index closes help
		help._chelp_webview_back_click();
		assertFalse(help._ishelpshown());
	}

	/**
	 * A signed-in start fetches the How-To list (two guides for Players) from storage's how_to folder and loads it:
	 * Players shows its How-To icon, whose menu lists both; a tap opens the guide found, the missing one is reported.
	 */
	@Test
	@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
	public void startLoadsTheHowToListAndPlayersOpensItsGuides() throws Exception {
		// The list names players.pdf and sorting.pdf, but only players.pdf is written, so one
		// guide opens and the other cannot be found.
		java.io.File bucket = bucket(true);
		java.nio.file.Files.writeString(new java.io.File(bucket, "how_to/players.pdf").toPath(), "%PDF-1.4 guide");
		try {
			View icon = howToIconOfPlayers(true);
			assertTrue(icon.isShown());
			icon.performClick();
			DialogsTest.idle();
			View screen = main.mostCurrent.getWindow().getDecorView();
			StartTest.save(screen, "target/howto.png");
			assertTrue(DialogsTest.find(screen, "Sorting players") != null);
			DialogsTest.find(screen, "Adding players").performClick();
			// The guide opens asynchronously; waits until the shadow activity records a started
			// intent, then checks that its MIME type is PDF.
			CloudTest.until(() -> org.robolectric.Shadows.shadowOf(main.mostCurrent).peekNextStartedActivity() != null);
			assertEquals("application/pdf", org.robolectric.Shadows.shadowOf(main.mostCurrent).getNextStartedActivity().getType());
			icon.performClick();
			DialogsTest.idle();
			DialogsTest.find(screen, "Sorting players").performClick();
			// The file for this entry is missing from the bucket, so the program's problem message
			// is awaited.
			CloudTest.until(() -> DialogsTest.find(screen, "Problem loading HowTo Page") != null);
		} finally {
			// Clears the storage, sign-in and connection properties the helpers set, so later
			// tests start without them.
			ImportTest.signOut();
		}
	}

	/**
	 * Quick Add, opened with the start page's button, takes a tap on its How-To icon (moved to the panel's right
	 * edge, where the sort direction toggle was laid over it): the menu opens; the sort direction toggle still flips;
	 * Sort's list can be read and picked from; the lock toggle lies clear of the Player box (stretched to the right edge).
	 */
	@Test
	@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
	public void quickAddsHowToIconTakesItsTapAndTheSortDirectionStillFlips() throws Exception {
		// Gives every media source default media info, so any player the screens prepare finds
		// data in the shadow.
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
		bucket(true);
		try {
			// Called for its side effect of a signed-in restart with Players opened on a league;
			// the icon it returns is not needed.
			howToIconOfPlayers(true); // a league chosen
			BA ba = main.mostCurrent.activityBA;
			b4xmainpage startPage = (b4xmainpage) b4xpages.getStartPage(ba);
			b4xpages.ShowPage(ba, startPage);
			StartTest s = new StartTest();
			s.activity = main.mostCurrent;
			s.tap("Quick Add", true);
			cquickadd q = startPage._quickadd;
			// The state is read first, so the check holds whichever way the toggle starts.
			boolean ascending = q._sqa_sort_direction.getChecked();
			s.tap((View) q._sqa_sort_direction.getObject(), true);
			assertEquals(!ascending, q._sqa_sort_direction.getChecked());
			// Sort's list reads (its white items on a dark list), and the lock toggle sits clear of the Player box
			s.tap((View) q._sqa_sort.getObject(), true);
			android.widget.TextView last = DialogsTest.find(s.layout(), q._define_sort_lastname);
			int text = last.getCurrentTextColor(), back = ((android.graphics.drawable.ColorDrawable) last.getBackground()).getColor();
			// Color.luminance ranges from 0 to 1; a difference above 0.5 means the text stands
			// out, e.g. white at 1.0 on a near-black list at 0.05.
			assertTrue(Math.abs(android.graphics.Color.luminance(text) - android.graphics.Color.luminance(back)) > 0.5f);
			s.tap(last, true);
			// The lock toggle's top must be at or below the bottom edge of the players panel.
			assertTrue(q._sqa_lock_unlock.getTop() >= q._sqa_players_panel.getTop() + q._sqa_players_panel.getHeight());
			s.tap((View) q._sqa_howto.getObject(), true);
			View screen = s.layout();
			StartTest.save(screen, "target/quickadd_howto.png");
			assertTrue(DialogsTest.find(screen, "Adding a player") != null);
		} finally {
			ImportTest.signOut();
		}
	}

	/** With no How-To list in storage, or signed out with one there, the start goes on and Players' How-To icon stays hidden. */
	@Test
	public void withNoHowToListOrSignedOutTheIconStaysHidden() throws Exception {
		// No HowTo.txt is written this time, but the folder and storage property still are, so the
		// start finds an empty how_to folder.
		bucket(false);
		try {
			assertFalse(howToIconOfPlayers(true).isShown());
			bucket(true);
			// The list now exists, yet the start is signed out.
			assertFalse(howToIconOfPlayers(false).isShown());
		} finally {
			ImportTest.signOut();
		}
	}

	/** The storage folder, with the How-To list of two guides for Players and one for Quick Add in its how_to folder or without one. */
	static java.io.File bucket(boolean list) throws Exception {
		// The folder lies under the app's files dir; mkdirs does nothing if how_to is already
		// there.
		java.io.File bucket = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "bucket-howto");
		new java.io.File(bucket, "how_to").mkdirs();
		// Each "Page:" header names the page its entries belong to; each entry is four
		// tilde-separated fields ending with the guide's file name.
		if (list)
			java.nio.file.Files.writeString(new java.io.File(bucket, "how_to/HowTo.txt").toPath(),
					"Page: pFWPlayers\n1~Adding players~icon_add~players.pdf\n2~Sorting players~icon_sort~sorting.pdf\n"
							+ "Page: cQuickAdd\n1~Adding a player~icon_add~quickadd.pdf\n");
		// The program takes its storage folder from this property, so the list is read from here.
		System.setProperty("bbs.storage.dir", bucket.getPath());
		return bucket;
	}

	/** The program started (signed in, or no one), run to the end of the start; Players opened on a league: its How-To icon. */
	static View howToIconOfPlayers(boolean signedIn) throws Exception {
		// Signed in sets the sign-in email; signed out clears it and also signs out of Google so
		// no earlier session carries over.
		if (signedIn)
			System.setProperty("bbs.signin.email", "secretary@league.test");
		else {
			System.clearProperty("bbs.signin.email");
			new anywheresoftware.b4a.objects.FirebaseAuthWrapper().SignOutFromGoogle();
		}
		// The name is set either way and cleared once the start has reached the subscriptions
		// page.
		System.setProperty("bbs.signin.name", "League Secretary");
		System.setProperty("bbs.connection.url", CloudTest.connection());
		// a new process, its splash closed
		if (starter._logcat != null)
			starter._logcat.LogCatStop();
		// Clearing these statics makes start() run a new process start, which fetches the How-To
		// list again.
		starter.processBA = null;
		starter.mostCurrent = null;
		main.processBA = null;
		// Back closes the splash so the start can go on.
		AppStartTest.start().get().onBackPressed();
		BA ba = main.mostCurrent.activityBA;
		b4xmainpage startPage = (b4xmainpage) b4xpages.getStartPage(ba);
		// the start goes on to its end, the subscriptions page
		psubscriptions subscriptions = (psubscriptions) b4xpages.GetPage(ba, "psubscriptions");
		// Waiting until the subscriptions page shows means the whole start has run before Players
		// is opened.
		CloudTest.until(() -> ((View) subscriptions._root.getObject()).isShown());
		System.clearProperty("bbs.signin.name");
		b4xpages.ShowPage(ba, startPage);
		PlayersTest.framework(ba);
		startPage._openpage("pfwplayers");
		DialogsTest.settle();
		return (View) ((pfwplayers) b4xpages.GetPage(ba, "pfwplayers"))._sfwsplayers_howto.getObject();
	}
}
