package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** main and the starter start the app: database, preferences, splash, then the start page. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	static ActivityController<main> start() throws Exception {
		// the privacy notice was accepted before: its record, which the start reads, holds when
		anywheresoftware.b4a.randomaccessfile.RandomAccessFile consent = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
		consent.Initialize(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir().toString(), "consent.raf", false);
		consent.WriteLong(System.currentTimeMillis(), 0);
		consent.Close();
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		// main asked for the starter service; create and start it as the system would
		Robolectric.buildService(starter.class).create().startCommand(0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return c;
	}

	@Test
	public void startCreatesDatabaseAndPreferencesThenShowsSplashOverStartPage() throws Exception {
		int logStart = BA.logs.length();
		ActivityController<main> c = start();
		BA ba = main.mostCurrent.activityBA;
		String log = BA.logs.substring(logStart);
		assertTrue(log.contains("Service (starter) Create"));
		assertTrue(log.contains("Service (starter) Start"));
		assertTrue(cdatabase._dbfileexists(ba));
		List tables = cdatabase._listtables(ba);
		for (String t : new String[]{"SystemTable", "FrameWorkTable", "FrameWorkTypeTable", "PlayerTable", "PlayerEntriesTable",
				"LastTimeEntriesTable", "MatchupsTable", "AccountingTable"})
			assertTrue(t, tables.IndexOf(t) >= 0);

		// preferences: written at start, a change survives a new read
		assertTrue(cfile._fileexists(ba, cbbsglobals._datasubfolder, cuserpreferences.preferencesFileName));
		boolean beep = cuserpreferences.isNoBeeping(ba);
		cuserpreferences.setNoBeeping(ba, !beep);
		cuserpreferences.savePreferences(ba);
		cuserpreferences.readPreferences(ba);
		assertEquals(!beep, cuserpreferences.isNoBeeping(ba));

		// the splash is on top; the licence check found no subscription
		pbracedforimpact splash = (pbracedforimpact) b4xpages.GetPage(ba, "pBracedForImpact");
		b4xmainpage startPage = (b4xmainpage) b4xpages.getStartPage(ba);
		assertTrue(splash.splashShown);
		assertEquals(View.VISIBLE, ((View) splash.root.getObject()).getVisibility());
		assertEquals(View.GONE, ((View) startPage._root.getObject()).getVisibility());
		assertFalse(cbbsglobals._subscription.IsValid);

		// back closes the splash: the start page with its page buttons shows
		c.get().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, ((View) splash.root.getObject()).getVisibility());
		assertEquals(View.VISIBLE, ((View) startPage._root.getObject()).getVisibility());
		assertEquals(b4xmainpage._pages.length, ((android.view.ViewGroup) ((android.view.ViewGroup) startPage._root.GetView(1).getObject()).getChildAt(0)).getChildCount());
	}

	@Test
	public void olderDatabaseWithPrinterAddressKeepsSystemColumns() throws Exception {
		start();
		BA ba = main.mostCurrent.activityBA;
		cdatabase._database.ExecNonQuery("ALTER TABLE SystemTable ADD COLUMN PrinterIPAddress text");
		cdatabase._closedatabase(ba);
		assertTrue(cdatabase._opendatabase(ba, false));
		assertFalse(cdatabase._columnexists(ba, "SystemTable", "PrinterIPAddress"));
		csystemrecord system = cbbsglobals._systemrecord;
		system._setbasicauth(true, "a", "b");
		assertTrue(system.save());
		assertEquals("Basic YTpi", system._getcloudstoragearray(true)[0]);
	}
}
