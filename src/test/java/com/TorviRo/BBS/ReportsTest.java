package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;

import java.io.File;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J21-J23: the reports page, opened from the start page, prints, mails and uploads the reports of a bracket event. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportsTest {
	/** A league "Tuesday Night" with one 2-game 4-player bracket event, its brackets generated; the league's ids. */
	static long[] bracketEvent(b4xmainpage startPage, BA ba) throws Exception {
		long[] ids = QuickAddTest.league(ba);
		cfwrecord fw = new cfwrecord();
		fw._initialize(ba);
		assertTrue(fw._existsrecord(ids[0]));
		fw.name = "Tuesday Night";
		assertTrue(fw.saveRecord());
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		assertTrue(t._loadrecord(ids[1]));
		t._name = "Brackets";
		t._type = t._define_type_bracket;
		t._subtype = 1;
		t._startinggame = 1;
		t._numbergames = 2;
		t._brackets = 1;
		t._options = t._define_option_multipleentriesallowed;
		assertTrue(t._saverecord());
		cplayerrecord p = new cplayerrecord();
		p._initialize(ba);
		for (int n = 0; n < 4; n++) {
			long id = PlayersTest.player(ba, ids[0], "Bowler " + n, 150, 1);
			cplayerrecord._tplayerentry e = new cplayerrecord._tplayerentry();
			e.Initialize();
			e.IsValid = true;
			e.FWID = ids[0];
			e.TypeID = ids[1];
			e.PlayerID = id;
			e.PlayerEntries = 1;
			e.TotalEntries = 1;
			assertTrue(p._saveplayerentry(ids[0], ids[1], id, e));
		}
		cbbsglobals._gfwreuse_fwrecordid = ids[0];
		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, startPage._root);
		cgenerate g = new cgenerate();
		g._initialize(ba, wait, startPage._root);
		assertEquals(true, CloudTest.await(ba, g._getcompletion()));
		return ids;
	}

	static pfwreports openReports(b4xmainpage startPage, long fwid) throws Exception {
		cbbsglobals._gfwreports_fwrecordid = fwid;
		startPage._openpage("pfwreports");
		DialogsTest.settle();
		return (pfwreports) b4xpages.GetPage(main.mostCurrent.activityBA, "pfwreports");
	}

	static String pdfText(File f) throws Exception {
		try (PDDocument d = Loader.loadPDF(f)) {
			return new PDFTextStripper().getText(d);
		}
	}

	/** Checks every listed report and prints them: the PDF written; its text. */
	static String printAll(pfwreports page, BA ba) throws Exception {
		for (int i = 0; i < page.tagList.getSize(); i++)
			((pfwreports._treports) page.tagList.Get(i)).TB.setChecked(true);
		page._sreports_options_print_click();
		for (int i = 0; i < 20 && page.recentReport.reportName.length() == 0; i++)
			DialogsTest.settle();
		File pdf = new File(page.recentReport.reportId, page.recentReport.reportName);
		assertTrue(pdf.getPath(), pdf.isFile());
		return pdfText(pdf);
	}

	@Test
	public void j21EachReportPrintsToThePdf() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = bracketEvent(startPage, ba);
		pfwreports page = openReports(startPage, ids[0]);
		java.util.List<String> rows = new java.util.ArrayList<>();
		for (int i = 0; i < page.tagList.getSize(); i++)
			rows.add(((pfwreports._treports) page.tagList.Get(i)).Name.replaceAll("[«»]", "").trim());
		assertEquals(java.util.Arrays.asList("QR Code", "Consolidated Payouts", "Consolidated Alive List", "Alive In", "Player VS Player", "Brackets"), rows);
		String text = printAll(page, ba);
		// the bracket with its four players, under the event's description
		assertTrue(text, text.contains("Brackets - 4 Player Brackets  Games 1-2"));
		assertTrue(text, text.contains("Bracket: 1"));
		for (int n = 0; n < 4; n++)
			assertTrue(text, text.contains("Bowler " + n));
		// the QR code page names the league's upload id
		cfwrecord fw = new cfwrecord();
		fw._initialize(ba);
		assertTrue(fw._existsrecord(ids[0]));
		assertTrue(fw.uploadId.length() > 0);
		assertTrue(text, text.contains(fw.uploadId));
		assertTrue(text, text.contains("QR Code"));
	}
}
