/*
 * Tests the reuse page's tools on a week that week() builds: one bracket event with 5 bonus pins,
 * four players (the second entered at no cost), scores and stats written straight into
 * PlayerTable, brackets generated, and the first two players marked alive after game 1.
 * completed() marks the event and the league completed, which is what enables Complete Week, and
 * completeWeek() opens the page and answers its questions. Results are read back with SQL through
 * count and PlayersTest.column. week() sets the shared fields that every helper uses, so each test
 * runs it first; signOut clears the sign-in properties and the Firebase session afterwards.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import anywheresoftware.b4a.BA;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The reuse page completes the week, runs each single tool and starts a new season. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReuseTest {
	BA ba;
	b4xmainpage startPage;
	long[] ids;
	/**
	 * The players' record ids in entry order, filled by week(); index 0 is the one whose prize
	 * later carries over.
	 */
	long[] players = new long[4];

	/** A week played: a bracket event of four entered players, its brackets generated, scores and stats kept. */
	void week() throws Exception {
		startPage = DialogsTest.startPage();
		ba = main.mostCurrent.activityBA;
		ids = QuickAddTest.league(ba);
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		assertTrue(t._loadrecord(ids[1]));
		t._type = t._define_type_bracket;
		t._subtype = 1;
		t._numbergames = 2;
		t._brackets = 1;
		t._bonuspins = 5;
		assertTrue(t._saverecord());
		// Player 1 is entered at cost 0 and the others at the event's cost.
		for (int n = 0; n < 4; n++)
			players[n] = StandingsTest.enter(ba, ids, "Player " + n, 1, n == 1 ? 0 : t._cost);
		// Every player of the league gets the scores "180,190", 40 in winnings, no carry-over and
		// bonus pins of the event id followed by 3. With event id 12, for example, BonusPins reads
		// "12,3".
		cdatabase._database.ExecNonQuery2("UPDATE PlayerTable SET Scores='180,190', BonusPins=?, TotalWinnings=40, CarryOverMoney=0 WHERE FrameWorkID=?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {ids[1] + ",3", ids[0]}));
		StandingsTest.generate(ba, startPage, ids[0]);
		// the first two players are still alive after the first game
		caliveinrecord alive = new caliveinrecord();
		alive._initialize(ba);
		// Only players 0 and 1 are saved as alive; these are the two that Apply Bonus Pins later
		// credits.
		for (int n = 0; n < 2; n++)
			assertTrue(alive._savealive(ids[0], ids[1], players[n], 0, 0, 1, n + 1, 0));
	}

	/** The week played: its event and the league completed (as the scores page leaves them), as Complete Week asks. */
	void completed() throws Exception {
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		assertTrue(t._loadrecord(ids[1]));
		t._makestatus_completed();
		assertTrue(t._saverecord());
		cfwrecord fw = new cfwrecord();
		fw._initialize(ba);
		assertTrue(fw._existsrecord(ids[0]));
		fw.status = fw._define_status_completed;
		assertTrue(fw.saveRecord());
	}

	pfwreuse open() throws Exception {
		startPage._openpage("pfwreuse");
		DialogsTest.settle();
		return (pfwreuse) b4xpages.GetPage(ba, "pfwreuse");
	}

	static View root(pfwreuse page) {
		return (View) page.root.getObject();
	}

	/** Presses the button of that text, then answers each box it brings as the user would (Yes, then OK). */
	static void press(pfwreuse page, String button) {
		// Finds the button by its text and clicks it, then settles so that the box it raises is
		// shown.
		DialogsTest.find(root(page), button).performClick();
		DialogsTest.settle();
		// Yes is tried before OK, and each is pressed only if present, so a tool that asks nothing
		// still passes.
		for (String answer : new String[] {"Yes", "OK"})
			if (DialogsTest.find(root(page), answer) != null) {
				DialogsTest.find(root(page), answer).performClick();
				DialogsTest.settle();
			}
	}

	static int count(String sql, long id) {
		try (android.database.Cursor c = cdatabase._database.ExecQuery2(sql, new String[] {String.valueOf(id)})) {
			// Returns the first column of the first row, or 0 when there is none; it also reads a
			// single value such as Status, not just counts.
			return c.moveToFirst() ? c.getInt(0) : 0;
		}
	}

	static String bonusPins(long player) {
		return PlayersTest.column("BonusPins", player);
	}

	@Test
	public void eachSingleToolClearsItsTable() throws Exception {
		week();
		pfwreuse page = open();
		press(page, "Apply Bonus Pins");
		// the players alive after the first game get the event's 5 bonus pins; the others keep theirs
		assertEquals(ids[1] + ",5", bonusPins(players[0]));
		assertEquals(ids[1] + ",5", bonusPins(players[1]));
		assertEquals(ids[1] + ",3", bonusPins(players[2]));
		press(page, "Clear Bonus Pins");
		assertEquals("", bonusPins(players[2]));
		press(page, "Clear Player Scores");
		assertEquals("", PlayersTest.column("Scores", players[0]));
		press(page, "Clear Player Stats");
		assertEquals("0", PlayersTest.column("TotalWinnings", players[0]));
		press(page, "Clear Player Entries");
		assertEquals(0, count("SELECT count(*) FROM PlayerEntriesTable WHERE FrameWorkID=?", ids[0]));
		// Clearing entries leaves four rows, one per player, in LastTimeEntriesTable.
		assertEquals(4, count("SELECT count(*) FROM LastTimeEntriesTable WHERE FrameWorkID=?", ids[0]));
		press(page, "Delete Matchups");
		assertEquals(0, count("SELECT count(*) FROM MatchupsTable WHERE FWID=?", ids[0]));
		assertEquals(0, count("SELECT count(*) FROM AliveInTable WHERE FWID=?", ids[0]));
		// count returns the Status value here; 1 is the same value the other tests expect of a
		// ready event.
		assertEquals(1, count("SELECT Status FROM FrameWorkTypeTable WHERE RecordID=?", ids[1]));
	}

	@Test
	public void completeWeekCarriesOverAndClearsTheWeek() throws Exception {
		week();
		// player 0 won 20 in the bracket with its top total (paid out as the scores page would) and was paid 5 of it: 15 still to pay him
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(ba);
		// Loads the first matchup of game 1, the single bracket generated by week().
		assertTrue(m._loadrecord(((cmatchupsrecord._tmatchup_record) m._getallmatchups(ids[0], ids[1], 1).Get(0)).MatchupRecordID));
		// Only player 0's row is changed: a total of 370, first place alone, and a prize of 20.
		for (Object o : m._getcursor().getObject())
			if (((cmatchupsrecord._tmatchup_player) o).PlayerID == players[0]) {
				((cmatchupsrecord._tmatchup_player) o).TotalScore = 370;
				((cmatchupsrecord._tmatchup_player) o).Place = 1;
				((cmatchupsrecord._tmatchup_player) o).PlayersAt = 1;
				((cmatchupsrecord._tmatchup_player) o).Prize = 20;
			}
		// The matchup is marked as paid out before updateRecord saves the player rows.
		m._setstatuspayouts();
		assertTrue(m.updateRecord());
		cpaidrecord._tpaidrecord paid = new cpaidrecord._tpaidrecord();
		paid.Initialize();
		paid.IsValid = true;
		paid.FWID = ids[0];
		paid.PlayerID = players[0];
		paid.Name = "Player 0";
		paid.PaidAmt = 5;
		cpaidrecord paidRecord = new cpaidrecord();
		paidRecord._initialize(ba);
		// 5 of the 20 prize is recorded as paid, so 15 remains owed for carry-over.
		assertTrue(paidRecord._savepaidrecord(paid));
		completed();
		cfwtrecord type = new cfwtrecord();
		type._initialize(ba);
		assertTrue(type._loadrecord(ids[1]));
		// Set after completed() so the page sees a completed event that still holds 7 of add-on
		// money.
		type.setTotalPayout(7); // add-on money of the finished event
		assertTrue(type._saverecord());
		pfwreuse page = open();
		StartTest.save(root(page), "target/reuse.png");
		// the message panel is hidden; the back arrow has its art; Complete Week is enabled, white on a dark colour
		assertFalse(((View) page._sfwreuse_panelmsg.getObject()).isShown());
		assertNotNull(page._sfwreuse_back.getObject().getDrawable());
		View complete = DialogsTest.find(root(page), "Complete Week");
		assertTrue(complete.isEnabled() && ((android.widget.TextView) complete).getCurrentTextColor() == android.graphics.Color.WHITE);
		// A luminance below 0.4 counts as the dark background.
		assertTrue(android.graphics.Color.luminance(((android.graphics.drawable.ColorDrawable) complete.getBackground()).getColor()) < 0.4f);
		complete.performClick();
		DialogsTest.settle();
		answer(page, "Yes"); // complete the current week
		answer(page, "C/O"); // carry the balances over
		answer(page, "Yes"); // clear the player scores
		answer(page, "Yes"); // clear the player entries
		assertTrue(page._sfwreuse_msg.getText().endsWith("Complete Week Ended"));
		// Carry-over is the 20 prize minus the 5 paid, which gives 15.
		assertEquals("15", PlayersTest.column("CarryOverMoney", players[0]));
		assertEquals("-5", PlayersTest.column("CarryOverMoney", players[1]));
		// the winner's prize goes to his stats; the bonus pins go to the players alive who did not cash
		assertEquals("60", PlayersTest.column("TotalWinnings", players[0]));
		// Player 0 cashed and keeps 3; player 1 was alive without cashing and gets 5; player 2 was
		// not alive and keeps 3.
		assertEquals(ids[1] + ",3", bonusPins(players[0]));
		assertEquals(ids[1] + ",5", bonusPins(players[1]));
		assertEquals(ids[1] + ",3", bonusPins(players[2]));
		assertEquals(0, count("SELECT count(*) FROM PlayerEntriesTable WHERE FrameWorkID=?", ids[0]));
		assertEquals(0, count("SELECT count(*) FROM MatchupsTable WHERE FWID=?", ids[0]));
		assertEquals("", PlayersTest.column("Scores", players[0]));
		// the finished event paid its winner: its add-on money is settled
		assertTrue(type._loadrecord(ids[1]));
		assertEquals(0, type.getTotalPayout());
		// Complete Week leaves exactly one file in the backup folder.
		assertEquals(1, new java.io.File(cfile.getDataDirectory(ba) + cbbsglobals._backupsubfolder).list().length);
	}

	/** The carry-over of the completed week zeroes an eliminator final's qualifiers (the final completes with them): no one advances, no prize fund carries on. */
	@Test
	public void completeWeekResetsTheFinalsQualifiers() throws Exception {
		week();
		cfwtrecord finals = new cfwtrecord();
		finals._initialize(ba);
		finals._fwid = ids[0];
		finals._type = finals._define_type_tournament;
		finals._options = finals._define_option_processaseliminator;
		finals._status = finals._define_status_scoresallowed | finals._define_status_ready;
		finals._tournamentinfo = "1,0;" + ids[1] + ",0,0,0,2,7,4";
		assertTrue(finals._saverecord());
		pfwreuse page = completeWeek();
		assertTrue(page._sfwreuse_msg.getText().endsWith("Complete Week Ended"));
		assertTrue(finals._loadrecord(finals._getfwtypeid()));
		// The final's first qualifier entry is read from the reloaded record.
		cfwtrecord._ttournament_qualifierentry q = (cfwtrecord._ttournament_qualifierentry) finals._get_tournament_qualifierentries().Get(0);
		assertEquals(0, q.PlayersAdvancing);
		assertEquals(0, q.PrizeFund);
	}

	/** Complete Week leaves the bracket ready; Quick Add enters the next week's players in it again, and Generate makes its bracket. */
	@Test
	public void nextWeekTakesEntriesAgain() throws Exception {
		// Gives every media source an empty MediaInfo, so any media source set during the run
		// resolves under Robolectric.
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
		week();
		pfwreuse page = completeWeek();
		assertEquals(0, count("SELECT count(*) FROM MatchupsTable WHERE FWID=?", ids[0]));
		assertEquals(1, count("SELECT Status FROM FrameWorkTypeTable WHERE RecordID=?", ids[1]));
		b4xpages.ShowPage(ba, startPage);
		DialogsTest.settle();
		// the league's players picked again from quick add's player list and entered in the bracket
		for (int n = 0; n < 4; n++) {
			startPage._openpage("cquickadd");
			DialogsTest.settle();
			cquickadd q = startPage._quickadd;
			// Opens the player dropdown and picks the player by the text of the list row.
			q.playerDropdown._title.performClick();
			DialogsTest.find(q.playerDropdown._list, "Player " + n).performClick();
			DialogsTest.settle();
			assertEquals("Player " + n, q._sqa_players_name.getText());
			// The first entered-in row is the bracket event, as the following assertion checks.
			cquickadd._tqa_enteredin row = (cquickadd._tqa_enteredin) q.enteredInList.Get(0);
			assertEquals(ids[1], row.FWTID);
			// one entry each: the player's sex chosen (last week's players have none), a tap on the bracket's cell
			((View) q._sqa_sex.getObject()).performClick();
			((View) row.PlayerEntries.getObject()).performClick();
			DialogsTest.settle();
			assertEquals("Yes", row.PlayerEntries.getText());
			q._sqa_done_click();
			DialogsTest.settle();
		}
		// Four entries and still four players show that quick add reused last week's players
		// instead of adding new ones.
		assertEquals(4, count("SELECT count(*) FROM PlayerEntriesTable WHERE FrameWorkID=? AND PlayerEntries=1", ids[0]));
		assertEquals(4, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=?", ids[0]));
		startPage._openpage("cgenerate");
		// Generation runs asynchronously; its result is awaited and must be true.
		assertEquals(true, CloudTest.await(ba, startPage._generating));
		// Four players in one bracket produce a single game-1 matchup.
		assertEquals(1, count("SELECT count(*) FROM MatchupsTable WHERE Game=1 AND FWID=?", ids[0]));
	}

	/**
	 * Two weeks in a row: Go Back after week 1's Complete Week (its log covers the page) puts the tools back, so Reuse
	 * opened again runs week 2's Complete Week; the app sent to the background at one of its questions leaves the question
	 * and the log as they are, as it does on a first opening.
	 */
	@Test
	public void backAfterCompleteWeekShowsTheToolsForTheNextWeek() throws Exception {
		week();
		pfwreuse page = completeWeek();
		assertTrue(page._sfwreuse_msg.getText().endsWith("Complete Week Ended"));
		answer(page, "Go Back");
		page = open();
		StartTest.save(root(page), "target/reuse-next-week.png");
		assertFalse(((View) page._sfwreuse_panelmsg.getObject()).isShown());
		assertTrue(((View) page._sfwreuse_completeweek.getObject()).isShown());
		((View) page._sfwreuse_back.getObject()).performClick();
		DialogsTest.settle();
		// week 2 played and completed: its Complete Week runs, the event made ready again
		completed();
		page = open();
		assertTrue(DialogsTest.find(root(page), "Complete Week").isEnabled());
		answer(page, "Complete Week");
		answer(page, "Yes");
		// Pausing and resuming the activity while the first Yes has been answered and the next
		// question is showing.
		android.app.Instrumentation phone = new android.app.Instrumentation(); // the phone locked, then opened again
		phone.callActivityOnPause(main.mostCurrent);
		phone.callActivityOnResume(main.mostCurrent);
		DialogsTest.settle();
		answer(page, "Yes"); // clear the player scores
		answer(page, "Yes"); // clear the player entries
		assertTrue(((View) page._sfwreuse_panelmsg.getObject()).isShown());
		assertTrue(page._sfwreuse_msg.getText().endsWith("Complete Week Ended"));
		assertEquals(1, count("SELECT Status FROM FrameWorkTypeTable WHERE RecordID=?", ids[1]));
	}

	/** The week completed, Complete Week pressed on the reuse page (enabled by then) and its questions answered. */
	pfwreuse completeWeek() throws Exception {
		completed();
		pfwreuse page = open();
		assertTrue(DialogsTest.find(root(page), "Complete Week").isEnabled());
		DialogsTest.find(root(page), "Complete Week").performClick();
		DialogsTest.settle();
		// Each answer is pressed only if its button is present, unlike answer(), which fails when
		// the button is missing.
		for (String button : new String[] {"Yes", "C/O", "Yes", "Yes"})
			if (DialogsTest.find(root(page), button) != null)
				answer(page, button);
		return page;
	}

	static void answer(pfwreuse page, String button) {
		// A missing button fails with its text as the message.
		assertNotNull(button, DialogsTest.find(root(page), button));
		DialogsTest.find(root(page), button).performClick();
		DialogsTest.settle();
	}

	@After
	public void signOut() {
		System.clearProperty("bbs.signin.email");
		System.clearProperty("bbs.signin.name");
		System.clearProperty("bbs.connection.url");
		new anywheresoftware.b4a.objects.FirebaseAuthWrapper().SignOutFromGoogle();
	}

	@Test
	public void newSeasonUploadsTheSeasonAndResetsTheLeague() throws Exception {
		java.io.File bucket = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "bucket-reuse");
		System.setProperty("bbs.storage.dir", bucket.getPath());
		week();
		// the league publishes to the viewer under its upload id, and is the one picked in the menu
		cfwrecord fw = cbbsglobals._fwrecord;
		assertTrue(fw._existsrecord(ids[0]));
		// A fixed upload id makes the stored season file's path known ahead of time.
		fw.uploadId = "UP123";
		assertTrue(fw.saveRecord());
		System.setProperty("bbs.signin.email", "secretary@league.test");
		System.setProperty("bbs.signin.name", "League Secretary");
		System.setProperty("bbs.connection.url", CloudTest.connection());
		CloudTest.await(ba, cbbsglobals._firebase._signuserin(false));
		// the connection check, against the local server, done before the upload asks it
		CloudTest.await(ba, cbbsglobals._firebase._isconnected());
		pfwreuse page = open();
		DialogsTest.find(root(page), "New Season").performClick();
		DialogsTest.settle();
		answer(page, "Yes"); // start the new season
		answer(page, "No"); // keep the players
		// The season file is stored under user, the upload id, then the database's unique key.
		assertTrue(new java.io.File(bucket, "user/UP123/" + cdatabase._getuniquekey(ba)).isFile());
		assertEquals(0, count("SELECT count(*) FROM MatchupsTable WHERE FWID=?", ids[0]));
		assertEquals(0, count("SELECT count(*) FROM AliveInTable WHERE FWID=?", ids[0]));
		assertEquals(0, count("SELECT count(*) FROM PlayerEntriesTable WHERE FrameWorkID=?", ids[0]));
		assertEquals(1, count("SELECT Status FROM FrameWorkTypeTable WHERE RecordID=?", ids[1]));
		assertEquals(1, count("SELECT Status FROM FrameWorkTable WHERE RecordID=?", ids[0]));
		// "No" keeps all four players, but their winnings are reset to 0 and their bonus pins are
		// cleared.
		assertEquals(4, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=?", ids[0]));
		assertEquals("0", PlayersTest.column("TotalWinnings", players[0]));
		assertEquals("", bonusPins(players[0]));
	}

	@Test
	public void newSeasonThatDeletesAllPlayersClosesThePage() throws Exception {
		week();
		// The global league record is loaded with this league, the one New Season works on.
		assertTrue(cbbsglobals._fwrecord._existsrecord(ids[0])); // the league picked in the menu
		pfwreuse page = open();
		DialogsTest.find(root(page), "New Season").performClick();
		DialogsTest.settle();
		answer(page, "Yes"); // start the new season
		answer(page, "Yes"); // delete all players
		assertEquals(0, count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=?", ids[0]));
		// The page is no longer shown once the league has no players.
		assertFalse(root(page).isShown());
	}
}
