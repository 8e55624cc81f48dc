/*
 * Drives the reports page under Robolectric. bracketEvent builds a league with one bracket event,
 * four entered players and generated brackets. openReports points the page at that league through
 * a global id, and printAll checks every row and waits for the PDF, whose text PDFBox reads back.
 * The tests check the printed contents and the view intent, the message shown when nothing is
 * checked, a recap mailed to a local GreenMail SMTP server once a purchase grants access, and an
 * upload that copies the PDF into a local storage folder only when it is paid for. tearDown clears
 * purchases, the storage, sign-in and connection properties and the Firebase sign-in, so each test
 * starts unpaid and signed out.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.TorviRo.BOBsCommon.cdropdown;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.BillingClientWrapper;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The reports page, opened from the start page, prints, mails and uploads the reports of a bracket event. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportsTest {
	/** A league "Tuesday Night" with one 2-game 4-player bracket event, its brackets generated; the league's, the event's and the players' ids. */
	static long[] bracketEvent(b4xmainpage startPage, BA ba) throws Exception {
		// ids[0] is the league's record and ids[1] its event's; both are loaded by those ids below
		// and returned first in the result.
		long[] ids = QuickAddTest.league(ba);
		cfwrecord fw = new cfwrecord();
		fw._initialize(ba);
		// _existsrecord has to succeed first, so that saveRecord writes the new name back to the
		// league with ids[0]; the mailed recap title later starts with this name.
		assertTrue(fw._existsrecord(ids[0]));
		fw.name = "Tuesday Night";
		assertTrue(fw.saveRecord());
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		assertTrue(t._loadrecord(ids[1]));
		t._name = "Brackets";
		t._type = t._define_type_bracket;
		t._subtype = 1;
		// Starting at game 1 with two games gives the "Games 1-2" text that
		// eachReportPrintsToThePdf expects, and one bracket gives its single "Bracket: 1".
		t._startinggame = 1;
		t._numbergames = 2;
		t._brackets = 1;
		t._options = t._define_option_multipleentriesallowed;
		assertTrue(t._saverecord());
		// copyOf to length 6 keeps the league and event ids at 0 and 1 and pads with zeros, which
		// the loop then fills with the four players' ids at 2 to 5.
		long[] out = java.util.Arrays.copyOf(ids, 6);
		for (int n = 0; n < 4; n++)
			out[2 + n] = StandingsTest.enter(ba, ids, "Bowler " + n, 1, 0);
		// The brackets are generated only after all four entries exist, so each of the four
		// players is placed in the one bracket.
		StandingsTest.generate(ba, startPage, ids[0]);
		return out;
	}

	static pfwreports openReports(b4xmainpage startPage, long fwid) throws Exception {
		// The page reads the league id from this global when it opens, so the global must be set
		// before _openpage.
		cbbsglobals._gfwreports_fwrecordid = fwid;
		startPage._openpage("pfwreports");
		// Lets the page's posted work finish before the page object is fetched and its rows are
		// read.
		DialogsTest.settle();
		return (pfwreports) b4xpages.GetPage(main.mostCurrent.activityBA, "pfwreports");
	}

	static String pdfText(File f) throws Exception {
		// try-with-resources closes the loaded document even if text extraction throws.
		try (PDDocument d = Loader.loadPDF(f)) {
			return new PDFTextStripper().getText(d);
		}
	}

	/** Checks every listed report and prints them: the PDF written; its text. */
	static String printAll(pfwreports page, BA ba) throws Exception {
		// Each row's toggle is checked, so the print covers every listed report.
		for (int i = 0; i < page.tagList.getSize(); i++)
			((pfwreports._treports) page.tagList.Get(i)).TB.setChecked(true);
		page._sreports_options_print_click();
		// reportName stays empty until the PDF is written. Polling at most 20 settles means a
		// print that never finishes fails at the isFile assertion instead of looping forever.
		for (int i = 0; i < 20 && page.recentReport.reportName.length() == 0; i++)
			DialogsTest.settle();
		// reportId serves as the folder and reportName as the file name inside it.
		File pdf = new File(page.recentReport.reportId, page.recentReport.reportName);
		assertTrue(pdf.getPath(), pdf.isFile());
		return pdfText(pdf);
	}

	@Test
	public void eachReportPrintsToThePdf() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = bracketEvent(startPage, ba);
		// all four still alive in game 1
		for (int n = 2; n < 6; n++)
			assertTrue(cbbsglobals._aliveinrecord._savealive(ids[0], ids[1], ids[n], 0, 0, 1, 0, 0));
		pfwreports page = openReports(startPage, ids[0]);
		// rowNames strips the « » markers, and the list is compared in page order, so an extra,
		// missing or reordered row fails.
		assertEquals(java.util.Arrays.asList("QR Code", "Consolidated Payouts", "Consolidated Alive List", "Alive In", "Player VS Player", "Brackets"), rowNames(page));
		String text = printAll(page, ba);
		// the PDF is shown: the view intent names the file written, as a PDF
		android.content.Intent view = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("application/pdf", view.getType());
		// Both sides are made canonical, so the intent's URI path and the file's path compare
		// equal even if they are written differently.
		assertEquals(new File(page.recentReport.reportId, page.recentReport.reportName).getCanonicalPath(), new File(view.getData().getPath()).getCanonicalPath());
		// the consolidated alive list: a row per player; the alive-in list: its header, then the four
		assertTrue(text, text.contains("Lane Player Name Balance Brackets Game-1 Game-2"));
		assertTrue(text, text.contains("Alive In (4)"));
		// the bracket with its four players, under the event's description
		assertTrue(text, text.contains("Brackets - 4 Player Brackets  Games 1-2"));
		assertTrue(text, text.contains("Bracket: 1"));
		for (int n = 0; n < 4; n++) {
			// %02d pads the player's id to two digits; a player with id 7 entered as "Bowler 0"
			// must show as "1.07 Bowler 0".
			assertTrue(text, text.contains(String.format("1.%02d Bowler %d", ids[2 + n], n)));
			assertTrue(text, text.contains("Alive In:    1Bowler " + n));
		}
		// the QR code page names the league's upload id
		cfwrecord fw = new cfwrecord();
		fw._initialize(ba);
		assertTrue(fw._existsrecord(ids[0]));
		// The upload id has to be non-empty first, since contains("") would pass on any text.
		assertTrue(fw.uploadId.length() > 0);
		assertTrue(text, text.contains(fw.uploadId));
		assertTrue(text, text.contains("QR Code"));
	}

	@Test
	public void printWithNoReportCheckedWritesNothing() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		pfwreports page = openReports(startPage, bracketEvent(startPage, ba)[0]);
		// No row is checked on a freshly opened page, so Print has nothing to print.
		page._sreports_options_print_click();
		DialogsTest.idle();
		assertNotNull(DialogsTest.find((View) page.parentPanel.getObject(), "No Reports are checked."));
		// reportName is still empty, which shows that no PDF was written.
		assertEquals("", page.recentReport.reportName);
	}

	@After
	public void tearDown() {
		BillingClientWrapper.clearPurchases();
		for (String setting : new String[] {"bbs.storage.dir", "bbs.signin.email", "bbs.connection.url"})
			System.clearProperty(setting);
		new anywheresoftware.b4a.objects.FirebaseAuthWrapper().SignOutFromGoogle();
	}

	/** The test's own purchase of 20 brackets, restored as the start does: enough paid to print and upload. */
	static void purchase(b4xmainpage startPage, BA ba) throws Exception {
		// Adds the purchase to the billing wrapper's store; the restore is awaited and must return
		// true before the caller goes on.
		BillingClientWrapper.addPurchase("brackets_05_b", "subs", "GPA.2020-0505", "token-brackets-20", System.currentTimeMillis());
		assertEquals(true, CloudTest.await(ba, startPage._billing._restore_purchases()));
	}

	@Test
	public void recapOfACompletedFinalIsMailed() throws Exception {
		// The server listens on localhost port 587 with the same login that is encrypted into the
		// globals below, so the app's SMTP sign-in succeeds.
		GreenMail smtp = new GreenMail(new ServerSetup(587, "localhost", ServerSetup.PROTOCOL_SMTP));
		smtp.setUser("bbs", "secret");
		smtp.start();
		try {
			b4xmainpage startPage = DialogsTest.startPage();
			BA ba = main.mostCurrent.activityBA;
			// The key is set before the encrypted server, user and password globals, which name
			// the local server and its login.
			cbbsglobals._gdecrypt_key = "test key";
			cbbsglobals._gemail_server = ContactSupportTest.encrypted("localhost");
			cbbsglobals._gemail_user = ContactSupportTest.encrypted("bbs");
			cbbsglobals._gemail_pwd = ContactSupportTest.encrypted("secret");
			long[] ids = bracketEvent(startPage, ba);
			// the league's eliminator final, completed
			cfwtrecord t = new cfwtrecord();
			t._initialize(ba);
			t._fwid = ids[0];
			t._name = "Final";
			t._type = t._define_type_tournament;
			t._options = t._define_option_processaseliminator;
			t._startinggame = 1;
			t._numbergames = 2;
			t._makestatus_completed();
			assertTrue(t._saverecord());
			// without access the recap row is not listed
			pfwreports page = openReports(startPage, ids[0]);
			// Before the purchase, indexOf returns -1 because the recap row is absent.
			assertEquals(-1, rowNames(page).indexOf("EMail Recap Data"));
			purchase(startPage, ba);
			// _show_data rebuilds the rows on the open page, so the purchase is seen without
			// reopening it.
			page._show_data();
			DialogsTest.settle();
			assertTrue(rowNames(page).toString(), rowNames(page).contains("EMail Recap Data"));

			// An item with ID 1 raises the same item-click event that choosing Email in the
			// options dropdown would.
			cdropdown._tdropdown_iteminfo email = new cdropdown._tdropdown_iteminfo();
			email.Initialize();
			email.ID = 1;
			page._reports_optionsdd_itemclick(email);
			DialogsTest.settle();
			assertTrue(page._sreports_email_overlay_panel.getVisible());
			// the standings' wait box is gone once the addresses are asked
			assertFalse(page.pleaseWait._ismainvisible());
			page._sreports_email_address.setText("captain@league.test");
			page._sreports_email_address_enterpressed();
			// Waits up to 10 seconds for exactly one incoming message before reading it.
			assertTrue(smtp.waitForIncomingEmail(10000, 1));
			DialogsTest.idle();
			MimeMessage mail = smtp.getReceivedMessages()[0];
			assertEquals("captain@league.test", mail.getAllRecipients()[0].toString());
			assertEquals("Recap", mail.getSubject());
			// the final's recap title, then its qualifiers
			String body = mail.getContent().toString().replace("\r", "");
			assertTrue(body, body.contains("Tuesday Night-Final Recap Data\nQualifiers"));
		} finally {
			// The server is stopped in finally, so port 587 is freed even when an assertion fails.
			smtp.stop();
		}
	}

	static java.util.List<String> rowNames(pfwreports page) throws Exception {
		java.util.List<String> rows = new java.util.ArrayList<>();
		for (int i = 0; i < page.tagList.getSize(); i++)
			rows.add(((pfwreports._treports) page.tagList.Get(i)).Name.replaceAll("[«»]", "").trim());
		return rows;
	}

	/**
	 * From the start page's Reports, Print with Brackets checked writes and opens the PDF and
	 * its wait box goes; Options opens its list inside the window, and Upload, paid for, stores the report.
	 */
	@Test
	public void printedBracketsUploadedThroughOptionsFromTheStartPage() throws Exception {
		// Uploads are stored under the app's files folder, which the bbs.storage.dir property
		// points to.
		File bucket = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "bucket-reports");
		System.setProperty("bbs.storage.dir", bucket.getPath());
		StartTest s = StartTest.startPage();
		long[] ids = bracketEvent(s.start, s.ba);
		System.setProperty("bbs.signin.email", "secretary@league.test");
		System.setProperty("bbs.connection.url", CloudTest.connection());
		// Sign-in and the purchase are completed before the page is reached, so Upload finds a
		// signed-in, paid user.
		CloudTest.await(s.ba, cbbsglobals.firebase._signuserin(false));
		purchase(s.start, s.ba);
		// Leaves the current page for the start page, whose Reports button is tapped next.
		s.activity.onBackPressed();
		DialogsTest.settle();
		s.tap("Reports");
		pfwreports page = (pfwreports) b4xpages.GetPage(s.ba, "pfwreports");
		// Taps only the Brackets row's toggle, so that is the only report checked.
		s.tap((View) ((pfwreports._treports) page.tagList.Get(rowNames(page).indexOf("Brackets"))).TB.getObject(), true);
		s.tap("Print");
		for (int i = 0; i < 20 && page.recentReport.reportName.length() == 0; i++)
			DialogsTest.settle();
		File report = new File(page.recentReport.reportId, page.recentReport.reportName);
		assertTrue(report.getPath(), pdfText(report).contains("Bracket: 1"));
		assertEquals("application/pdf", org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());
		// A null result means the "Create PDF - Brackets" wait box has gone.
		assertNull(DialogsTest.find(s.layout(), "Create PDF - Brackets"));

		s.tap("Email / Upload");
		View window = s.layout();
		for (String item : new String[] {"Email", "Upload"}) {
			View v = StartTest.find(window, item);
			int[] at = new int[2];
			v.getLocationInWindow(at);
			// Each item's top must be at or below 0 and its bottom within the window's height;
			// otherwise the message reports the item's y position.
			assertTrue(item + " at " + at[1], at[1] >= 0 && at[1] + v.getHeight() <= window.getHeight());
		}
		// Saves a picture of the options window to target for inspection.
		StartTest.save(window, "target/reports-options.png");
		s.tap("Upload");
		// Answers whatever boxes the upload brings, for up to ten rounds.
		for (int i = 0; i < 10; i++) {
			s.answerBoxes();
			DialogsTest.settle();
		}
		cfwrecord fw = new cfwrecord();
		fw._initialize(s.ba);
		assertTrue(fw._existsrecord(ids[0]));
		// The expected path is BBsViewer, then the upload id, then the lead-in followed by the
		// upload id and ".pdf".
		File stored = new File(bucket, "BBsViewer/" + fw.uploadId + "/" + cbbsglobals._define_bbsviewer_leadin + fw.uploadId + ".pdf");
		assertTrue(stored.getPath(), stored.isFile());
		// The stored file must match the printed PDF byte for byte.
		assertArrayEquals(java.nio.file.Files.readAllBytes(report.toPath()), java.nio.file.Files.readAllBytes(stored.toPath()));
	}

	@Test
	public void uploadRefusedWhenUnpaid() throws Exception {
		File bucket = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "bucket-reports");
		System.setProperty("bbs.storage.dir", bucket.getPath());
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = bracketEvent(startPage, ba);
		pfwreports page = openReports(startPage, ids[0]);
		// A report is printed first, so one exists to upload and the refusal comes from the
		// subscription check.
		printAll(page, ba);
		cfirebase fb = cbbsglobals.firebase;
		System.setProperty("bbs.signin.email", "secretary@league.test");
		System.setProperty("bbs.connection.url", CloudTest.connection());
		CloudTest.await(ba, fb._signuserin(false));
		// Being signed in rules out sign-in as the reason for the refusal.
		assertTrue(fb.getInfo().IsSignedIn);

		View root = (View) page.parentPanel.getObject();
		page._upload_report(true);
		DialogsTest.idle();
		assertNotNull(DialogsTest.find(root, "Not enough paid subscriptions to use this feature"));
		PreferencesTest.answer(page.msgBox, root, "OK");
		// The BBsViewer folder is never created, so nothing was stored.
		assertFalse(new File(bucket, "BBsViewer").exists());
	}
}
