/*
 * Tests the message box and please-wait dialogs: they show their text, and the box completes its
 * resumable sub with the button pressed. Answer waits on a dialog's resumable sub the way the
 * program's own subs do and keeps the completion value. find and shown search the view tree depth
 * first for visible text; idle and settle drive the main looper, and settle also advances the
 * clock so fades and sleeps finish. startPage gets each test past the splash and back to the start
 * page first.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The message box and please-wait show their text; the box completes with the button pressed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsTest {
	/** Waits for a resumable sub as the program's own subs do and keeps what it completes with. */
	static class Answer extends BA.ResumableSub {
		/**
		 * Stays null when the sub completes with no value.
		 */
		Object value;
		boolean done;

		Answer(BA ba, Common.ResumableSubWrapper w) {
			// Registers this object to be resumed on the wrapper's complete event, the same hook a
			// Wait For in the program uses.
			Common.WaitFor("complete", ba, this, w);
		}

		@Override
		public void resume(BA ba, Object[] result) {
			value = result.length > 0 ? result[0] : null;
			done = true;
		}
	}

	/**
	 * Runs every main-looper task due now, without advancing the clock.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets a box fade and sleep before it goes. */
	static void settle() {
		// Advances the looper clock by one second, running any delayed tasks that fall due.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
	}

	/** Starts the app and closes the splash: the start page shows. */
	static b4xmainpage startPage() throws Exception {
		// Back closes the splash so the start can run on.
		AppStartTest.start().get().onBackPressed();
		settle();
		// the start ends by showing the subscriptions page (pbilling asks the start page to): back to the start page
		b4xmainpage page = (b4xmainpage) b4xpages.getStartPage(main.mostCurrent.activityBA);
		b4xpages.ShowPage(main.mostCurrent.activityBA, page);
		idle();
		return page;
	}

	/** The text of each view shown under v, in drawing order. */
	static java.util.List<String> shown(View v) {
		java.util.List<String> texts = new java.util.ArrayList<>();
		// Only TextViews that are actually shown are collected, children after their parent, in
		// child-index order.
		if (v instanceof TextView && v.isShown())
			texts.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts.addAll(shown(((ViewGroup) v).getChildAt(i)));
		return texts;
	}

	static TextView find(View v, String text) {
		// Matches by containment, and the first hit in depth-first order wins, so a shorter search
		// string can match a longer text earlier in the tree.
		if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown())
			return (TextView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TextView t = find(((ViewGroup) v).getChildAt(i), text);
				if (t != null)
					return t;
			}
		return null;
	}

	@Test
	public void messageBoxShowsItsTextAndReturnsTheButtonPressed() throws Exception {
		b4xmainpage startPage = startPage();
		BA ba = main.mostCurrent.activityBA;
		View root = (View) startPage._root.getObject();
		cmsgbox box = new cmsgbox();
		box._initialize(ba, startPage._root);
		// The box is given No and Yes as buttons; the asserts expect Yes to complete with 1 and No
		// with -1.
		Answer a = new Answer(ba, box._msgboxwithreply("Delete the league?", "Delete", "No", "", "Yes", null, false));
		idle();
		assertTrue(box._isshowing());
		assertNotNull(find(root, "Delete the league?"));
		find(root, "Yes").performClick();
		// Settle lets the box fade and close before its state is read.
		settle();
		assertTrue(a.done);
		assertEquals(1, a.value);
		assertFalse(box._isshowing());

		a = new Answer(ba, box._msgboxwithreply("Keep it?", "Delete", "No", "", "Yes", null, false));
		idle();
		find(root, "No").performClick();
		settle();
		assertEquals(-1, a.value);
	}

	/** On a tablet (not a small screen) too, the button pressed closes the box with its result. */
	@Test
	@org.robolectric.annotation.Config(qualifiers = "w800dp-h1280dp")
	public void messageBoxOnATabletReturnsTheButtonPressed() throws Exception {
		b4xmainpage startPage = startPage();
		BA ba = main.mostCurrent.activityBA;
		cmsgbox box = new cmsgbox();
		box._initialize(ba, startPage._root);
		Answer a = new Answer(ba, box._msgboxwithreply("Delete the league?", "Delete", "No", "", "Yes", null, false));
		idle();
		find((View) startPage._root.getObject(), "Yes").performClick();
		settle();
		assertTrue(a.done);
		assertEquals(1, a.value);
		assertFalse(box._isshowing());
	}

	@Test
	public void pleaseWaitShowsItsLinesAndHides() throws Exception {
		b4xmainpage startPage = startPage();
		BA ba = main.mostCurrent.activityBA;
		View root = (View) startPage._root.getObject();
		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, startPage._root);
		Answer a = new Answer(ba, wait._showpleasewait("Saving", "Players", "Entries"));
		idle();
		// Showing completes at once, so the sub is already done after one idle.
		assertTrue(a.done);
		assertTrue(wait._ismainvisible());
		assertNotNull(find(root, "Players"));
		// Replaces the text of the second line only.
		a = new Answer(ba, wait._showmessage(2, "Payouts"));
		idle();
		assertEquals("Payouts", wait._getline2().getText());
		a = new Answer(ba, wait._hidepleasewait());
		idle();
		assertTrue(a.done);
		assertFalse(wait._ismainvisible());
	}
}
