package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The standings page shows each bracket of a bracket type with the players seated in it, who
 * won each game of it and who is alive.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandingsTest {
	@Test
	public void standingsShowTheBracketItsWinnersAndWhoIsAlive() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = bracket(ba, startPage);
		cfwrecord fw = new cfwrecord();
		fw._initialize(ba);
		assertTrue(fw._existsrecord(ids[0]));
		fw.name = "Tuesday";
		assertTrue(fw.saveRecord());
		// the scores page's part (missing): game 1 posted, its winners meet in game 2, posted too
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(ba);
		long game1 = ((cmatchupsrecord._tmatchup_record) m._getallmatchups(ids[0], ids[1], 1).Get(0)).MatchupRecordID;
		anywheresoftware.b4a.objects.collections.List winners = post(m, game1, 200, 150, 170, 180);
		m._initfields();
		assertTrue(m.AddMatchup(ids[0], ids[1], 2, 1, 0, winners, false));
		anywheresoftware.b4a.objects.collections.List champion = post(m, m.getRecordId(), 190, 210);
		long winner = ((cmatchupsrecord._tmatchup_player) champion.Get(0)).PlayerID;
		// the bracket paid out: its winner $30
		for (Object o : m._getcursor().getObject())
			if (((cmatchupsrecord._tmatchup_player) o).PlayerID == winner) {
				((cmatchupsrecord._tmatchup_player) o).Place = ((cmatchupsrecord._tmatchup_player) o).PlayersAt = 1;
				((cmatchupsrecord._tmatchup_player) o).Prize = 30;
			}
		m._setstatuspayouts();
		assertTrue(m.updateRecord());
		caliveinrecord alive = new caliveinrecord();
		alive._initialize(ba);
		assertTrue(alive._savealive(ids[0], ids[1], winner, 0, 0, 2, 0, m.getRecordId()));
		cuserpreferences.preferences.Standings_Brackets_AliveList = true;
		cbbsglobals._gfwstandings_passedfwrecordid = ids[0];
		try {
			startPage._openpage("pfwstandings");
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			cuserpreferences.preferences.Standings_Brackets_AliveList = false;
		}
		// the page shows the league in its title and its first line, the event below it
		android.view.View screen = main.mostCurrent.getWindow().getDecorView();
		java.util.List<String> onScreen = DialogsTest.shown(screen);
		assertTrue(onScreen.toString(), onScreen.contains("Standings: Tuesday") && onScreen.contains("Tuesday") && onScreen.contains("Pot"));
		// a tap on the event's line opens it: its players' line shows
		((android.view.View) DialogsTest.find(screen, "Pot").getParent()).performClick();
		DialogsTest.idle();
		onScreen = DialogsTest.shown(screen);
		assertTrue(onScreen.toString(), onScreen.contains("Players (4)"));
		// a tap on the players' line opens it: the players show beneath it
		((android.view.View) DialogsTest.find(screen, "Players (4)").getParent()).performClick();
		DialogsTest.idle();
		StartTest.save(screen, "target/standings.png");
		onScreen = DialogsTest.shown(screen);
		assertEquals(onScreen.toString(), onScreen.indexOf("Players (4)") + 1, onScreen.indexOf("Player 0"));
		assertTrue(onScreen.toString(), onScreen.containsAll(java.util.Arrays.asList("Player 1", "Player 2", "Player 3")));
		java.util.List<String> lines = new java.util.ArrayList<>();
		cbrackets._tdisplaybracket shown = null;
		for (int i = 0; i < cbbsglobals._gfwstandings_tree.getSize(); i++) {
			Object data = ((cstandings._snode) cbbsglobals._gfwstandings_tree.Get(i)).Data;
			if (data instanceof String)
				lines.add((String) data);
			if (data instanceof cstandings._tstanding_displaybracket)
				shown = ((cstandings._tstanding_displaybracket) data).Bracket;
		}
		cplayerrecord p = new cplayerrecord();
		p._initialize(ba);
		String name = p.getPlayerName(winner);
		assertTrue(lines.toString(), lines.contains("Players (4)") && lines.containsAll(java.util.Arrays.asList("Player 0", "Player 1", "Player 2", "Player 3")));
		assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.startsWith("Brackets (1)")));
		assertTrue(lines.toString(), lines.contains("Alive In (1)") && lines.stream().anyMatch(l -> l.startsWith("Alive In: ") && l.endsWith(name)));
		assertTrue(lines.toString(), lines.contains("Alive In Brackets: 1"));
		// game 1 seats all four, its 1st and 4th slots won; of them the 2nd slot of game 2 won the bracket
		java.util.List<String> game1Shown = round(shown, 0);
		assertEquals(4, game1Shown.size());
		assertTrue(game1Shown.toString(), game1Shown.get(0).endsWith("+") && game1Shown.get(3).endsWith("+") && !game1Shown.get(1).endsWith("+") && !game1Shown.get(2).endsWith("+"));
		assertEquals(java.util.Arrays.asList(game1Shown.get(0).replace("+", ""), name + "+"), round(shown, 1));
		// Consolidated Payouts, then the winner's line, open: his payout line names the event and bracket once
		((android.view.View) DialogsTest.find(screen, "Consolidated Payouts").getParent()).performClick();
		DialogsTest.idle();
		((android.view.View) DialogsTest.find(screen, "$    30  »  " + name).getParent()).performClick();
		DialogsTest.idle();
		StartTest.save(screen, "target/standings-payouts.png");
		assertTrue(DialogsTest.shown(screen).toString(), DialogsTest.shown(screen).contains("Pot  B#:   1  1st  $30  " + name));
	}

	/** The standings build lists every game bowled in the league's high game pot, the best score first, each with its score and who bowled it. */
	@Test
	public void highGamePotListsTheBestGameFirst() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = QuickAddTest.league(ba);
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		assertTrue(t._loadrecord(ids[1]));
		t._subtype = t._define_subtype_highgame;
		t._numbergames = 2;
		assertTrue(t._saverecord());
		long[] players = {enter(ba, ids, "Ann", 1, 0), enter(ba, ids, "Bob", 1, 0)};
		int[][] scores = {{150, 210}, {190, 170}};
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(ba);
		for (int g = 1; g <= 2; g++) {
			anywheresoftware.b4a.objects.collections.List game = new anywheresoftware.b4a.objects.collections.List();
			game.Initialize();
			for (int n = 0; n < 2; n++) {
				cmatchupsrecord._tmatchup_player p = new cmatchupsrecord._tmatchup_player();
				p.Initialize();
				p.PlayerID = players[n];
				p.Game = g;
				p.Score = p.TotalScore = scores[g - 1][n];
				game.Add(p);
			}
			m._initfields();
			assertTrue(m.AddMatchup(ids[0], ids[1], g, 1, 0, game, false));
		}
		cstandings s = new cstandings();
		s._initialize(ba, -1, null, startPage._root);
		assertEquals(true, CloudTest.await(ba, s.buildStandings(ids[0], false)));
		// 210 and 150 were bowled in game 1, 190 and 170 in game 2
		java.util.List<String> lines = new java.util.ArrayList<>();
		for (int i = 0; i < cbbsglobals._gfwstandings_tree.getSize(); i++) {
			Object data = ((cstandings._snode) cbbsglobals._gfwstandings_tree.Get(i)).Data;
			if (data instanceof String && ((String) data).startsWith("Game: "))
				lines.add((String) data);
		}
		assertEquals(java.util.Arrays.asList("Game:  1 -  210 - Bob", "Game:  2 -  190 - Ann", "Game:  2 -  170 - Bob", "Game:  1 -  150 - Ann"), lines);
	}

	/** Standings cleared while the standings lock is held leave the lock to its holder, and no one holds it once he lets go. */
	@Test
	public void clearingStandingsLeavesTheLockToItsHolder() throws Exception {
		DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		cbbsglobals._standingslock_get(ba);
		cbbsglobals.clearStandings(ba);
		assertTrue(cbbsglobals._gfwstandings_treelocked);
		cbbsglobals._standingslock_release(ba);
		DialogsTest.settle();
		assertTrue(!cbbsglobals._gfwstandings_treelocked);
	}

	/** A 2 games 4 players bracket type of a new league, four players entered and the bracket generated. */
	static long[] bracket(BA ba, b4xmainpage startPage) throws Exception {
		long[] ids = QuickAddTest.league(ba);
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		assertTrue(t._loadrecord(ids[1]));
		t._type = t._define_type_bracket;
		t._subtype = 1;
		t._startinggame = 1;
		t._numbergames = 2;
		t._brackets = 1;
		t._options = t._define_option_multipleentriesallowed;
		assertTrue(t._saverecord());
		for (int n = 0; n < 4; n++)
			enter(ba, ids, "Player " + n, 1, 0);
		generate(ba, startPage, ids[0]);
		return ids;
	}

	/** A new player of the league (ids: league, event) entered that many times in the event, paid that much; his id. */
	static long enter(BA ba, long[] ids, String name, int entries, long paid) throws Exception {
		long id = PlayersTest.player(ba, ids[0], name, 150, 1);
		cplayerrecord._tplayerentry e = new cplayerrecord._tplayerentry();
		e.Initialize();
		e.IsValid = true;
		e.FWID = ids[0];
		e.TypeID = ids[1];
		e.PlayerID = id;
		e.PlayerEntries = entries;
		e.TotalEntries = entries;
		e.PlayerPaid = paid;
		cplayerrecord p = new cplayerrecord();
		p._initialize(ba);
		assertTrue(p._saveplayerentry(ids[0], ids[1], id, e));
		return id;
	}

	/** The generate step run on the league's entries, as the generate page starts it; how many events it generated. */
	static int generate(BA ba, b4xmainpage startPage, long fwid) throws Exception {
		cbbsglobals._gfwreuse_fwrecordid = fwid;
		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, startPage._root);
		cgenerate g = new cgenerate();
		g._initialize(ba, wait, startPage._root);
		assertEquals(true, CloudTest.await(ba, g._getcompletion()));
		return g._generated;
	}

	/**
	 * Posts the scores of a matchup row, player by player in slot order: of each pair the higher
	 * score won. Returns the winners seated for the next game.
	 */
	static anywheresoftware.b4a.objects.collections.List post(cmatchupsrecord m, long row, int... scores) throws Exception {
		assertTrue(m._loadrecord(row));
		anywheresoftware.b4a.objects.collections.List players = m._getcursor(), next = new anywheresoftware.b4a.objects.collections.List();
		next.Initialize();
		players.SortType("Slot", true);
		for (int j = 0; j < players.getSize(); j++) {
			cmatchupsrecord._tmatchup_player mp = (cmatchupsrecord._tmatchup_player) players.Get(j);
			mp.Score = mp.TotalScore = scores[j];
			boolean won = scores[j] > scores[j ^ 1];
			mp.Flags = won ? m._matchupflags_won() : m._matchupflags_lost();
			if (won) {
				cmatchupsrecord._tmatchup_player seat = m.copyPlayer(mp, false);
				seat.PrevSlot = mp.Slot;
				seat.Slot = next.getSize() + 1;
				seat.Flags = seat.Score = seat.TotalScore = 0;
				next.Add(seat);
			}
		}
		m._setstatusscoresposted();
		assertTrue(m.updateRecord());
		return next;
	}

	/** The players of a round of a shown bracket in slot order, a "+" after each winner. */
	static java.util.List<String> round(cbrackets._tdisplaybracket bracket, int round) {
		java.util.List<String> names = new java.util.ArrayList<>();
		for (Object slot : list(bracket.Rounds.Get(round)))
			for (Object o : list(slot)) {
				cbrackets._tdisplaybracketplayer p = (cbrackets._tdisplaybracketplayer) o;
				names.add(p.DisplayLine1 + (p.Won ? "+" : ""));
			}
		return names;
	}

	static java.util.List<?> list(Object o) {
		return o instanceof anywheresoftware.b4a.objects.collections.List ? (java.util.List<?>) ((anywheresoftware.b4a.objects.collections.List) o).getObject() : (java.util.List<?>) o;
	}
}
