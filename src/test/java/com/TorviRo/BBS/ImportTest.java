/*
 * Imports players, leagues and scores from files and web pages the tests make, then checks the
 * PlayerTable rows they leave. startWithLeague saves a league and builds an importer with its own
 * wait and message boxes; run and runUntil drive the import, answering each box that appears. Text
 * lists, Excel sheets, scoring CSVs, PDFs built with PDFBox and pages served by a local HttpServer
 * feed the importer. Signed-in tests set storage, sign-in and connection properties that signOut
 * clears; web fetches happen on worker threads, so those loops sleep in real time between looper
 * idles.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Leagues, players and scores imported from files and pages the test makes. */
@RunWith(RobolectricTestRunner.class)
public class ImportTest {
	/**
	 * Set by startWithLeague or by the test itself; answer and runUntil read root and importer.
	 */
	BA ba;
	cimport importer;
	B4XViewWrapper root;

	/**
	 * Returns the saved league's record id, which the tests use as FrameWorkID in every player
	 * count.
	 */
	long startWithLeague() throws Exception {
		AppStartTest.start();
		ba = main.mostCurrent.activityBA;
		root = ((b4xmainpage) b4xpages.getStartPage(ba))._root;
		cfwrecord league = new cfwrecord();
		league._initialize(ba);
		league.name = "Monday Mixed";
		assertTrue(league.saveRecord());
		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, root);
		cmsgbox box = new cmsgbox();
		box._initialize(ba, root);
		importer = new cimport();
		importer._initialize(ba, wait, box);
		return league.recordId;
	}

	/** Runs the import, answering each message box with OK (a gender question with Male). */
	void run(Common.ResumableSubWrapper w) throws Exception {
		// At most 20 rounds of idling and answering; the assert below fails the test if the import
		// still has not completed.
		for (int i = 0; i < 20 && !w.getObject().completed; i++)
			answer();
		assertTrue(w.getObject().completed);
	}

	void answer() throws Exception {
		PreferencesTest.idle();
		android.view.View shown = (android.view.View) root.getObject();
		if (importer._messagebox._isshowing())
			PreferencesTest.answer(importer._messagebox, shown, PreferencesTest.find(shown, "OK") != null ? "OK" : "Male");
	}

	/** Runs the import the start page started until the league has that many players. */
	void runUntil(long fw, int players) throws Exception {
		// The import started from the start page runs on the start page's importer, so answer has
		// to watch that importer's box.
		importer = ((b4xmainpage) b4xpages.getStartPage(ba))._import;
		// Polls up to 100 times at 50 ms, about five seconds, and never fails on its own; callers
		// assert the counts afterwards.
		for (int i = 0; i < 100 && count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw) < players; i++) {
			Thread.sleep(50);
			answer();
		}
	}

	/** Waits in real time too: the page is fetched on a worker thread. */
	static void waitFor(Common.ResumableSubWrapper w) throws Exception {
		// Up to 200 rounds of 50 ms, about ten seconds of real time, idling the looper after each
		// sleep.
		for (int i = 0; i < 200 && !w.getObject().completed; i++) {
			Thread.sleep(50);
			PreferencesTest.idle();
		}
		assertTrue(w.getObject().completed);
	}

	static int count(String sql) {
		// The single result comes back as text and is parsed, so the query must return one
		// integer.
		return Integer.parseInt(cdatabase._database.ExecQuerySingleResult(sql));
	}

	@Test
	public void playersFromATextList() throws Exception {
		long fw = startWithLeague();
		File dir = Files.createTempDirectory("bls").toFile();
		// The header names the columns in the order each row gives them.
		Files.writeString(new File(dir, "players.txt").toPath(),
				"Name,Team,Sex,Avg,Lane\nPat Bowler,1,M,180,1\nSam Roller,1,F,165,1\nLee Spare,2,M,201,2\n");
		// The last argument is 0 here and 1 in the scoring test, whose list has no header and
		// starts each row with a scoring id.
		run(importer._bls(dir.getPath(), "players.txt", fw, 0));
		assertEquals(3, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Lee Spare' AND Avg=201 AND Lane=2 AND Team=2"));
	}

	@Test
	public void playersFromATextListWithABookAverageThenABlankOne() throws Exception {
		long fw = startWithLeague();
		File dir = Files.createTempDirectory("bls").toFile();
		Files.writeString(new File(dir, "players.txt").toPath(),
				"Name,Team,Sex,Avg,Lane\nPat Bowler,1,M,bk180,1\nSam Roller,1,F,,1\n");
		run(importer._bls(dir.getPath(), "players.txt", fw, 0));
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Pat Bowler' AND Avg=180"));
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Sam Roller'"));
	}

	static void sheet(File file, String[][] rows) throws Exception {
		// jxl writes an old-format .xls; every cell is written as a text label, numbers included.
		jxl.write.WritableWorkbook book = jxl.Workbook.createWorkbook(file);
		jxl.write.WritableSheet sheet = book.createSheet("Players", 0);
		for (int r = 0; r < rows.length; r++)
			for (int c = 0; c < rows[r].length; c++)
				sheet.addCell(new jxl.write.Label(c, r, rows[r][c]));
		book.write();
		book.close();
	}

	@Test
	public void playersFromAnExcelSheetAndASheetMissingColumnsRefused() throws Exception {
		long fw = startWithLeague();
		File dir = Files.createTempDirectory("xls").toFile();
		// This sheet lacks the Team, Lane and Gender columns, so the import is refused and no
		// player is saved.
		sheet(new File(dir, "bad.xls"), new String[][]{{"Name", "Avg"}, {"Pat Bowler", "180"}});
		run(importer._excel(dir.getPath(), "bad.xls", fw));
		// BA.logs holds the text the program logged, where the refusal message appears.
		assertTrue(BA.logs.indexOf("The following columns are missing") >= 0);
		assertEquals(0, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));

		sheet(new File(dir, "players.xls"), new String[][]{{"Name", "Avg", "Team", "Lane", "Gender"},
				{"Pat Bowler", "180", "1", "3", "M"}, {"Sam Roller", "165", "1", "3", "F"}});
		run(importer._excel(dir.getPath(), "players.xls", fw));
		assertEquals(2, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Sam Roller' AND Avg=165 AND Lane=3"));
	}

	@Test
	public void scoresFromAnAutomaticScoringFile() throws Exception {
		long fw = startWithLeague();
		File dir = Files.createTempDirectory("scores").toFile();
		Files.writeString(new File(dir, "players.txt").toPath(), "101,Pat Bowler,1,M,180,1\n102,Sam Roller,1,F,165,1\n");
		run(importer._bls(dir.getPath(), "players.txt", fw, 1));
		Files.writeString(new File(dir, "scores.csv").toPath(),
				"\"101\",\"Pat Bowler\",\"180\",\"201\",\"190\"\n\"102\",\"Sam Roller\",\"150\",\"p160\",\"bk\"\n");
		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, root);
		// The 2 here matches the game read back with _getscore(2).
		run(importer._automaticscoring(dir.getPath(), "scores.csv", wait, fw, 2));
		cplayerrecord player = new cplayerrecord();
		player._initialize(ba);
		assertTrue(player.loadByScoringId(fw, 101));
		assertEquals(201, player._getscore(2));
		assertTrue(player.loadByScoringId(fw, 102));
		assertEquals(160, player._getscore(2));
	}

	/**
	 * Through the start page's buttons: a page that is not a league's is told so; Found on a league's page, Yes:
	 * its week's sheet is imported into the chosen league, and the page, opened again, shows its instructions with
	 * no wait box (target/findls.png).
	 */
	@Test
	@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
	public void leagueFoundOnTheWebAndItsStandingsSheetImported() throws Exception {
		StartTest s = StartTest.newLeague("Monday Mixed");
		ba = s.ba;
		root = s.start._root;
		long fw = s.start._fwid;
		File dir = Files.createTempDirectory("web").toFile();
		pdf(new File(dir, "sheet.pdf"), "Monday Mixed - Team Rosters", "Team 1 - Strikers Lane 5", "Pat Bowler 180 540",
				"Team 2 - Spares Lane 6", "Lee Spare 201 603");
		byte[] pdf = Files.readAllBytes(new File(dir, "sheet.pdf").toPath());
		// Port 0 lets the system pick a free port; getAddress().getPort() reads it back for the
		// URLs.
		com.sun.net.httpserver.HttpServer site = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("localhost", 0), 0);
		site.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// Only that exact path returns the PDF; every other path gets a small HTML page whose
			// script points a link at the PDF path.
			byte[] body = path.equals("/files/03/1234501152025.pdf") ? pdf
					: ("<html><head><title>Monday Mixed - League Secretary</title></head><body><script>$(document).ready(function () {"
							+ " link.href = '/files/03/1234501152025.pdf'; });</script></body></html>").getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		site.start();
		pfindls page;
		try {
			signInWithImportDb();
			s.tap("Find League Secretary league");
			page = (pfindls) b4xpages.GetPage(ba, "pfindls");
			// The instructions panel has a background drawable.
			assertNotNull(page._sfls_main.getObject().getBackground()); // the white and yellow instructions' ground
			// a page that is not a league's: told so, and the page is usable again
			s.tap("Open Web Browser");
			// The same HTML is served here as for the league URL below, so only the URL's form
			// differs between the two cases.
			page._sfls_webview.LoadUrl("http://localhost:" + site.getAddress().getPort() + "/news");
			s.tap("Found");
			s.tap("OK");
			// After the refusal the wait box is removed from its parent.
			assertEquals(null, ((android.view.View) page._pleasewait._mpw_main.getObject()).getParent());
			page._sfls_webview.LoadUrl("http://localhost:" + site.getAddress().getPort() + "/league/standings-png/12345");
			s.tap("Found");
			// Found fetches on a worker thread, so this polls in real time, up to about ten
			// seconds, for the confirmation box.
			for (int i = 0; i < 200 && !page._cmsgbox._isshowing(); i++) {
				Thread.sleep(50);
				PreferencesTest.idle();
			}
			s.tap("Yes");
			// its week's sheet is confirmed, fetched and imported
			for (int i = 0; i < 200 && !s.start._leagueinfo._msgbox._isshowing(); i++) {
				Thread.sleep(50);
				PreferencesTest.idle();
			}
			s.tap("Yes");
			// Waits until both players on the sheet are in the league.
			runUntil(fw, 2);
		} finally {
			site.stop(0);
			signOut();
		}
		// Lane 6 and team 2 come from the sheet's second team line.
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Lee Spare' AND Avg=201 AND Lane=6 AND Team=2"));
		s.answerBoxes(); // the import's last question
		// opened again: its instructions, no wait box over them
		s.tap("Find League Secretary league");
		// Opening the page again leaves no wait box attached over its instructions.
		assertEquals(null, ((android.view.View) page._pleasewait._mpw_main.getObject()).getParent());
		assertTrue(((android.view.View) page._sfls_setup.getObject()).isShown());
		StartTest.save(s.layout(), "target/findls.png");
	}

	/** Signed in, with League Secretary's import DB in the storage stand-in. */
	void signInWithImportDb() throws Exception {
		// A fresh temp folder holds an empty file under download, named by _gls_db, where the
		// import expects its database.
		File bucket = Files.createTempDirectory("bucket").toFile();
		System.setProperty("bbs.storage.dir", bucket.getPath());
		new File(bucket, "download").mkdirs();
		Files.write(new File(bucket, "download/" + cbbsglobals._gls_db).toPath(), new byte[0]);
		System.setProperty("bbs.signin.email", "secretary@league.test");
		System.setProperty("bbs.connection.url", CloudTest.connection());
		// Signing in finishes in real time, so waitFor sleeps between looper idles.
		waitFor(cbbsglobals.firebase._signuserin(false));
	}

	static void signOut() throws Exception {
		System.clearProperty("bbs.storage.dir");
		System.clearProperty("bbs.signin.email");
		System.clearProperty("bbs.connection.url");
		// Signs out of Google as well, so no session carries into the next test.
		new anywheresoftware.b4a.objects.FirebaseAuthWrapper().SignOutFromGoogle();
	}

	@Test
	public void leaguePalsPageWithoutBowlerListRefused() throws Exception {
		long fw = startWithLeague();
		((b4xmainpage) b4xpages.getStartPage(ba))._chooseleague(fw);
		com.sun.net.httpserver.HttpServer site = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("localhost", 0), 0);
		site.createContext("/", exchange -> {
			byte[] body = "<html><body><h1>Standings</h1></body></html>".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		site.start();
		try {
			// Set before the page opens, so Restart loads this local page.
			cbbsglobals._leaguepalsurl = "http://localhost:" + site.getAddress().getPort() + "/";
			((b4xmainpage) b4xpages.getStartPage(ba))._openpage("pleaguepals");
			PreferencesTest.idle();
			pleaguepals page = (pleaguepals) b4xpages.GetPage(ba, "pleaguepals");
			page._slp_webview_restart_click();
			assertEquals(cbbsglobals._leaguepalsurl, page._slp_webview.getUrl());
			page._slp_webview_found_click();
			for (int i = 0; i < 200 && !page._msgbox._isshowing(); i++) {
				Thread.sleep(50);
				PreferencesTest.idle();
			}
			assertTrue(page._msgbox._isshowing());
			// The served page has a Standings heading but no bowler list, so the refusal is
			// logged.
			assertTrue(BA.logs.indexOf("Bowler List NOT Found") >= 0);
		} finally {
			site.stop(0);
		}
	}

	@Test
	public void brokenPerfectSecretaryPdfRefused() throws Exception {
		long fw = startWithLeague();
		File dir = Files.createTempDirectory("ps").toFile();
		Files.writeString(new File(dir, "league.pdf").toPath(), "this is no PDF");
		// The file is plain text, not a PDF, so the import refuses it and saves no player.
		run(importer._perfectsecretarypdf(dir.getPath(), "league.pdf", fw, ""));
		assertTrue(BA.logs.indexOf("This Perfect Secretary PDF Format is NOT supported") >= 0);
		assertEquals(0, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));
	}

	@Test
	public void leagueImportedWithItsTeamsAndLanes() throws Exception {
		long fw = startWithLeague();
		cplayerrecord sexes = new cplayerrecord();
		sexes._initialize(ba);
		// The league is built in memory, bypassing any PDF parsing: two valid teams, team t on
		// lane 5 plus t, two players each.
		cleaguesecretarypdf._tbbs_league league = new cleaguesecretarypdf._tbbs_league();
		league.Initialize();
		league.IsValid = true;
		league.FirstLane = 5;
		league.LastLane = 6;
		String[][] rosters = {{"Pat Bowler", "Sam Roller"}, {"Lee Spare", "Kim Strike"}};
		for (int t = 0; t < rosters.length; t++) {
			cleaguesecretarypdf._tbbs_team team = new cleaguesecretarypdf._tbbs_team();
			team.Initialize();
			team.IsValid = true;
			team.LaneNumber = 5 + t;
			for (String name : rosters[t]) {
				cleaguesecretarypdf._tbbs_player player = new cleaguesecretarypdf._tbbs_player();
				player.Initialize();
				player.Name = name;
				player.Average = 170;
				player.Gender = sexes.getSexId(true);
				player.IsValid = true;
				team.Players.Add(player);
			}
			league.Teams.Add(team);
		}
		// the league setup page has its league loaded
		assertTrue(cbbsglobals._fwrecord._read(fw));
		run(importer._doleague(league, fw));
		assertEquals(4, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Kim Strike' AND Lane=6 AND Team=2"));
		// The league's low and high lanes are set to its FirstLane and LastLane, 5 and 6.
		assertEquals(5, cbbsglobals._fwrecord._getlowlane());
		assertEquals(6, cbbsglobals._fwrecord._gethighlane());
	}

	static void pdf(File file, String... lines) throws Exception {
		try (org.apache.pdfbox.pdmodel.PDDocument doc = new org.apache.pdfbox.pdmodel.PDDocument()) {
			org.apache.pdfbox.pdmodel.PDPage page = new org.apache.pdfbox.pdmodel.PDPage();
			doc.addPage(page);
			// The content stream is closed by its own try block before doc.save runs.
			try (org.apache.pdfbox.pdmodel.PDPageContentStream text = new org.apache.pdfbox.pdmodel.PDPageContentStream(doc, page)) {
				text.beginText();
				text.setFont(new org.apache.pdfbox.pdmodel.font.PDType1Font(org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName.HELVETICA), 10);
				text.setLeading(14);
				// Text starts at x 40, y 740, near the top of a letter page; each newLine moves
				// down the 14-point leading.
				text.newLineAtOffset(40, 740);
				for (String line : lines) {
					text.showText(line);
					text.newLine();
				}
				text.endText();
			}
			doc.save(file);
		}
	}

	@Test
	public void leagueSecretaryPdfImportedWithItsDatabase() throws Exception {
		long fw = startWithLeague();
		File dir = Files.createTempDirectory("ls").toFile();
		signInWithImportDb();
		pdf(new File(dir, "sheet.pdf"), "Monday Mixed - Team Rosters", "Team 1 - Strikers Lane 5", "Pat Bowler 180 540",
				"Sam Roller 165 495", "Team 2 - Spares Lane 6", "Lee Spare 201 603", "Floating Subs", "Kim Strike 150 450");
		run(importer._leaguesecretarypdf(dir.getPath(), "sheet.pdf", fw, ""));
		signOut();
		assertTrue(cleaguesecretarydb._database.IsInitialized());
		// three rostered players and the floating sub
		assertEquals(4, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Lee Spare' AND Avg=201 AND Lane=6 AND Team=2"));
	}

	/** A PDF whose text rows are pieces placed by Tm, one row a y; as the rows of a sheet PDF are laid out. */
	static void placedPdf(File file, String[][] rows) throws Exception {
		// Each cell is placed with an absolute Tm at x 40 plus 90 per column and y 740 less 14 per
		// row, e.g. row 4 column 3 at (310, 684), so a row's pieces share one y; cell text goes
		// into the string as is, so it must not contain parentheses or backslashes.
		StringBuilder content = new StringBuilder("BT\r/F1 10 Tf\r");
		for (int r = 0; r < rows.length; r++)
			for (int c = 0; c < rows[r].length; c++)
				content.append("1 0 0 1 ").append(40 + 90 * c).append(' ').append(740 - 14 * r).append(" Tm (").append(rows[r][c]).append(") Tj\r");
		content.append("ET\r");
		try (org.apache.pdfbox.pdmodel.PDDocument doc = new org.apache.pdfbox.pdmodel.PDDocument()) {
			org.apache.pdfbox.pdmodel.PDPage page = new org.apache.pdfbox.pdmodel.PDPage();
			doc.addPage(page);
			// F1 is registered on the page so the content's /F1 10 Tf finds Helvetica.
			page.setResources(new org.apache.pdfbox.pdmodel.PDResources());
			page.getResources().put(org.apache.pdfbox.cos.COSName.getPDFName("F1"),
					new org.apache.pdfbox.pdmodel.font.PDType1Font(org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName.HELVETICA));
			// The stream is written Flate-compressed from the raw content bytes.
			page.setContents(new org.apache.pdfbox.pdmodel.common.PDStream(doc,
					new java.io.ByteArrayInputStream(content.toString().getBytes()), org.apache.pdfbox.cos.COSName.FLATE_DECODE));
			doc.save(file);
		}
	}

	@Test
	public void perfectSecretaryPdfImported() throws Exception {
		long fw = startWithLeague();
		File dir = Files.createTempDirectory("ps").toFile();
		// The second row splits the lane line into separate pieces at one y; the second team is
		// expected on lane 6 as team 2.
		placedPdf(new File(dir, "league.pdf"), new String[][]{{"Monday Mixed Lane Assignments For Week 3"},
				{"Strikers", "1", "5", "-", "6", "2", "Spares"}, {"Name Pins Gms Ave Hcp"}, {"Tm 1 Strikers"},
				{"Pat Bowler", "540", "3", "180", "20"}, {"Sam Roller", "495", "3", "165", "31"}, {"Tm 2 Spares"},
				{"Lee Spare", "603", "3", "201", "0"}, {"Substitutes"}, {"Kim Strike", "450", "3", "150", "45"}});
		run(importer._perfectsecretarypdf(dir.getPath(), "league.pdf", fw, ""));
		assertEquals(4, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Lee Spare' AND Avg=201 AND Lane=6 AND Team=2"));
	}

	/** A lane line whose halves are joined by a dash, and a high scores section after the substitutes. */
	@Test
	public void perfectSecretaryPdfWithADashedLaneLineAndAHighScoresSection() throws Exception {
		long fw = startWithLeague();
		File dir = Files.createTempDirectory("ps").toFile();
		// Here the lane line is a single piece, and the player under the high scores section is
		// not imported, so three players are expected.
		placedPdf(new File(dir, "league.pdf"), new String[][]{{"Monday Mixed Lane Assignments For Week 3"},
				{"Strikers 1 5 - 6 2 Spares"}, {"Name Pins Gms Ave Hcp"}, {"Tm 1 Strikers"},
				{"Pat Bowler", "540", "3", "180", "20"}, {"Tm 2 Spares"}, {"Lee Spare", "603", "3", "201", "0"},
				{"Substitutes"}, {"Kim Strike", "450", "3", "150", "45"}, {"Year To Date High Scores"},
				{"Dee Highgame", "279", "1", "279", "0"}});
		run(importer._perfectsecretarypdf(dir.getPath(), "league.pdf", fw, ""));
		assertEquals(3, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Lee Spare' AND Lane=6 AND Team=2"));
	}

	@Test
	public void leaguePalsPageParsedAndImported() throws Exception {
		long fw = startWithLeague();
		String team = "<table class=\"table table-striped nobreak bowlerTable\"><thead><tr><th>Lane</th><th>Name</th><th>Avg</th><th>Ent</th></tr></thead><tbody>";
		// Each table starts with a row of lane and team, then rows of name and two numbers; the
		// test expects 165 for the player whose first number is 0 and 201 for the player whose
		// first number is 201.
		byte[] body = ("<html><body><h1>Bowler List</h1><div class=\"pageSection bowlersSection\"><div class=\"table-responsive bowler-table leaderboard\">"
				+ team + "<tr><td>5</td><td>1 - Strikers</td></tr><tr><td>Pat Bowler</td><td>180</td><td>178</td></tr><tr><td>Sam Roller</td><td>0</td><td>165</td></tr></tbody></table>"
				+ team + "<tr><td>6</td><td>2 - Spares</td></tr><tr><td>Lee Spare</td><td>201</td><td>199</td></tr></tbody></table>"
				+ "</div></div></body></html>").getBytes();
		com.sun.net.httpserver.HttpServer site = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("localhost", 0), 0);
		site.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		site.start();
		try {
			// the start page, standing in for the league setup page, takes the league found and imports it
			cbbsglobals._leaguepalsurl = "http://localhost:" + site.getAddress().getPort() + "/bowlers";
			b4xmainpage start = (b4xmainpage) b4xpages.getStartPage(ba);
			start._chooseleague(fw);
			start._openpage("pleaguepals");
			PreferencesTest.idle();
			pleaguepals page = (pleaguepals) b4xpages.GetPage(ba, "pleaguepals");
			page._slp_webview_restart_click();
			page._slp_webview_found_click();
			// Waits until all three players from both tables are saved.
			runUntil(fw, 3);
		} finally {
			site.stop(0);
		}
		assertEquals(3, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Sam Roller' AND Avg=165 AND Lane=5 AND Team=1"));
		assertEquals(1, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Lee Spare' AND Avg=201 AND Lane=6 AND Team=2"));
	}
}
