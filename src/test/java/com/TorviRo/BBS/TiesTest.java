/*
 * Checks roll-offs at a qualifier's cut and the move into its finals. The first test builds the
 * qualifier and finals records directly, saves game-1 scores that tie at the cut, and resolves the
 * tie in cties, with Entries as the caller that receives its all-done callback. The second makes
 * both events with Add event and players with Quick Add, with scores that leave no tie. Both save
 * scores through scores, then call ctournaments.processQualifiers, whose result decides whether
 * cties is needed.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ToggleButton;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A tie at a qualifier's cut is resolved in cTies; the chosen player goes on to the finals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TiesTest {
	/** Stands in for the entries page, cTies' caller. */
	public static class Entries {
		/**
		 * Stays null until cties calls back, so null shows the callback never ran.
		 */
		public Boolean allDone;

		public String _cties_alldone(boolean refresh) {
			// Keeps the flag cties passes when it is done.
			allDone = refresh;
			return "";
		}
	}

	@Test
	public void theChosenTiedPlayerGoesOnAndTheOtherLoses() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = QuickAddTest.league(ba);
		cfwtrecord qualifier = new cfwtrecord();
		qualifier._initialize(ba);
		assertTrue(qualifier._loadrecord(ids[1]));
		// The event at ids[1] becomes the qualifier, with a cut of two.
		qualifier._cutsize = 2;
		assertTrue(qualifier._saverecord());
		cfwtrecord finals = new cfwtrecord();
		finals._initialize(ba);
		finals._fwid = ids[0];
		finals._type = finals._define_type_tournament;
		finals._name = "Finals";
		finals._startinggame = 1;
		finals._cutlines = "1,2,1,1";
		// The tournament info holds the qualifier's id, ids[1], which links the finals to it.
		finals._tournamentinfo = "1,0;" + ids[1] + ",0,0,0,2,0,0";
		finals._makestatus_active();
		assertTrue(finals._saverecord());
		// The finals id is read after the save.
		long finalsId = finals._getfwtypeid();
		// scores 200, 190, 190, 150 with a cut of two: the two 190s tie for the last place
		int[] scores = {200, 190, 190, 150};
		long[] players = new long[4];
		for (int i = 0; i < 4; i++)
			players[i] = PlayersTest.player(ba, ids[0], "Player " + i, 150, 1);
		// Player i gets scores[i], so players 1 and 2 are the 190s.
		cmatchupsrecord matchups = scores(ba, ids[0], ids[1], players, scores);
		// The tie at the cut makes processQualifiers report it instead of filling the finals.
		assertEquals(ctournaments._define_tieshappened, ctournaments.processQualifiers(ba, ids[0], ids[1]));

		Entries entries = new Entries();
		cties ties = new cties();
		// cties is given Entries as its caller, which gets the all-done callback.
		ties._initialize(ba, entries, startPage._root);
		ties._show(ids[0], 1);
		assertTrue(ties._isshown());
		// its title shows above the list
		assertEquals("Ties - Roll Off", ties._sties_title.getText());
		// The list's top must not sit above the title's bottom edge.
		assertTrue(ties._sties_tiedplayers._asview().getTop() >= ties._sties_title.getTop() + ties._sties_title.getHeight());
		// a header for the qualifier, then one row per tied player
		assertEquals(3, ties._sties_tiedplayers._getsize());
		for (int i = 1; i < 3; i++) {
			// Items 1 and 2 are the tied rows. Each row's toggle is the first child of the item
			// panel's first child, and its tag carries the tied player.
			ViewGroup row = (ViewGroup) ((ViewGroup) ties._sties_tiedplayers._getrawlistitem(i).Panel.getObject()).getChildAt(0);
			ToggleButton box = (ToggleButton) row.getChildAt(0);
			// Only player 2's box is checked.
			if (((cties._ttiedcbplayer) box.getTag()).TiedPlayer.PlayerID == players[2])
				box.setChecked(true);
		}
		ties._sties_done.getObject().performClick();
		// Done's work runs on the main looper, so it is idled before the results are read.
		DialogsTest.idle();

		assertFalse(ties._isshown());
		assertEquals(Boolean.TRUE, entries.allDone);
		// The RollOffStatus values are expected to differ: 3 for the checked player and 2 for the
		// other.
		assertEquals("3", tieStatus(players[2]));
		assertEquals("2", tieStatus(players[1]));
		assertTrue(matchups._hasRecord(ids[0], finalsId, 1));
		// Game 1 of the finals seats two players: player 0 with the 200 and the chosen player 2.
		assertEquals(2, matchups._getmatchups().getSize());
		caliveinrecord alive = new caliveinrecord();
		alive._initialize(ba);
		assertTrue(alive._loadaliverecord(ids[0], finalsId, players[2], 1));
		assertTrue(alive._loadaliverecord(ids[0], finalsId, players[0], 1));
		// The player left out of the roll-off has no alive record in the finals.
		assertFalse(alive._loadaliverecord(ids[0], finalsId, players[1], 1));
	}

	private static String tieStatus(long player) {
		// Reads the RollOffStatus of the player's TiesTable row through ReuseTest.count.
		return String.valueOf(ReuseTest.count("SELECT RollOffStatus FROM TiesTable WHERE PlayerID=?", player));
	}

	/**
	 * A qualifier (cut 2) and its finals made with Add event; three players entered in the qualifier
	 * with Quick Add, their scores saved as the scores page saves them: the top two go on to the finals.
	 */
	@Test
	public void qualifierAndFinalsMadeWithAddEventMoveTheCutIntoTheFinals() throws Exception {
		// As in StartTest, every media source gets an empty MediaInfo for the shadow player.
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
		StartTest s = StartTest.newLeague("Open");
		BA ba = s.ba;
		long fw = s.start._fwid;
		s.tap("Add event");
		s.tap("Tournament qualifier");
		StartTest.save(s.layout(), "target/addevent_qualifier.png");
		// The box's fields are filled in order: name, cost and cut.
		s.fill("Qualifier", "10", "2");
		s.tap("Add event");
		s.tap("Tournament finals");
		// The finals' box is given a name and a cost of 0.
		s.fill("Finals", "0");
		cfwtrecord finals = new cfwtrecord();
		finals._initialize(ba);
		List types = finals._getfwtypeids(fw, false);
		long qualifier = (Long) types.Get(0), finalsId = (Long) types.Get(1);
		assertTrue(finals._loadrecord(finalsId));
		// The finals were created already linked to the qualifier, with no further step.
		assertEquals(qualifier, ((cfwtrecord._ttournament_qualifierentry) finals._get_tournament_qualifierentries().Get(0)).FWTypeID);
		// The finals' first cutline is expected to cut to 2, the cut entered for the qualifier.
		assertEquals(2, ((cfwtrecord._tfwcutline) finals._getcutlines().Get(0)).CutTo);
		// Quick Add offers the qualifier: three players entered in it
		cnamesdb._open(ba);
		cnamesdb._database.ExecNonQuery("INSERT INTO Names VALUES ('ann', 'F'), ('bob', 'M'), ('cat', 'F')");
		long[] players = new long[3];
		// Ann 180, Bob 220, Cat 200: with a cut of two, Bob and Cat go through, and no scores tie
		// at the cut.
		int[] scores = {180, 220, 200};
		for (int i = 0; i < 3; i++) {
			s.tap("Quick Add");
			cquickadd q = s.start._quickadd;
			q._sqa_players_name.setText(new String[] {"Ann Able", "Bob Baker", "Cat Cole"}[i]);
			q._sqa_players_name_enterpressed();
			DialogsTest.idle();
			s.answerBoxes();
			// The first row of Quick Add's entered-in list must be the qualifier.
			cquickadd._tqa_enteredin row = (cquickadd._tqa_enteredin) q.enteredInList.Get(0);
			assertEquals(qualifier, row.FWTID);
			((android.view.View) row.PlayerEntries.getObject()).performClick();
			DialogsTest.settle();
			players[i] = q._playerid;
			// After the click on the entry cell, the player's saved entry count is expected to be
			// 1.
			assertEquals(1, q._playerrecord._getplayerentry(fw, qualifier, players[i]).PlayerEntries);
			s.tap("Done");
		}
		cmatchupsrecord matchups = scores(ba, fw, qualifier, players, scores);
		// No tie, so the qualifier is processed without a roll-off.
		assertEquals(ctournaments._define_aok, ctournaments.processQualifiers(ba, fw, qualifier));
		assertTrue(matchups._hasRecord(fw, finalsId, 1));
		java.util.Set<Long> inFinals = new java.util.HashSet<>();
		// The finals' player ids are collected into a set, so the comparison ignores seat order.
		for (int i = 0; i < matchups._getmatchups().getSize(); i++)
			inFinals.add(((cmatchupsrecord._tmatchup_player) matchups._getmatchups().Get(i)).PlayerID);
		assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(players[1], players[2])), inFinals);
	}

	/** The players' game 1 scores saved as the scores page saves them; the matchups record that saved them. */
	static cmatchupsrecord scores(BA ba, long fw, long type, long[] players, int[] scores) throws Exception {
		// One matchup player for each player in game 1, with score and total both set to the
		// player's score, in the order given.
		List list = new List();
		list.Initialize();
		for (int i = 0; i < players.length; i++) {
			cmatchupsrecord._tmatchup_player m = new cmatchupsrecord._tmatchup_player();
			m.Initialize();
			m.PlayerID = players[i];
			m.Score = m.TotalScore = scores[i];
			m.Game = 1;
			list.Add(m);
		}
		cmatchupsrecord matchups = new cmatchupsrecord();
		matchups._initialize(ba);
		// The whole list is saved for the league, event and game 1; the returned record is then
		// used to check the finals.
		assertTrue(matchups._saveplayers(fw, type, 1, list, false));
		return matchups;
	}
}
