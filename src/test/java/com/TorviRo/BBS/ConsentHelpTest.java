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

/** J02 the privacy notice, accepted and denied; J40 the help pages. */
@RunWith(RobolectricTestRunner.class)
public class ConsentHelpTest {
	@Test
	public void consentIsRecordedAndAskedAgainWhenForced() throws Exception {
		AppStartTest.start();
		BA ba = main.mostCurrent.activityBA;
		B4XViewWrapper root = ((b4xmainpage) b4xpages.getStartPage(ba))._root;
		cconsent consent = new cconsent();
		consent._initialize(ba, root);
		File.Delete(B4XViewWrapper.XUI.getDefaultFolder(), "consent.raf"); // the start found it accepted

		// denied: nothing recorded
		Common.ResumableSubWrapper w = consent._waitforresult(true, false);
		assertTrue(consent._isshowing());
		consent._sconsent_deny_click();
		PreferencesTest.idle();
		assertTrue(w.getObject().completed);
		assertFalse(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), "consent.raf"));

		// accepted: recorded, and not asked again
		w = consent._waitforresult(true, false);
		consent._sconsent_accept_click();
		PreferencesTest.idle();
		assertTrue(File.Exists(B4XViewWrapper.XUI.getDefaultFolder(), "consent.raf"));
		w = consent._waitforresult(true, false);
		PreferencesTest.idle();
		assertTrue(w.getObject().completed);
		assertFalse(consent._isshowing());

		// forced: asked again
		consent._waitforresult(true, true);
		assertTrue(consent._isshowing());
		consent._sconsent_accept_click();
		PreferencesTest.idle();
		assertFalse(consent._isshowing());
	}

	@Test
	public void helpOpensAndGoesNextBackAndToIndex() throws Exception {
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
}
