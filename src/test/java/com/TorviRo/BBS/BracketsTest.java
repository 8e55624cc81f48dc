package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The generate step makes the brackets of the entered players. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BracketsTest {
	@Test
	public void twoGamesFourPlayersEnteredTwiceMakeTwoBrackets() throws Exception {
		generate(1, 2, 4, 2);
	}

	/** A 2-game 4-player bracket with only 2 players entered. */
	@Test
	public void twoGamesFourPlayersWithTwoEnteredSaySo() throws Exception {
		generate(1, 1, 2, 2, 1, new java.util.HashSet<>());
	}

	@Test
	public void threeGamesEightPlayersMakeOneBracket() throws Exception {
		generate(2, 3, 8, 1);
	}

	@Test
	public void twoGamesNinePlayersMakeOneBracket() throws Exception {
		generate(3, 2, 9, 1);
	}

	/** Mystery doubles pairs the entered players into teams: a MatchupsTable row per game, each player in one team of it. */
	@Test
	public void mysteryDoublesPairTheEnteredPlayersEachGame() throws Exception {
		java.util.Set<Long> entered = new java.util.HashSet<>();
		long[] ids = generate(3, 11, 2, 4, 1, entered); // doubles, mystery doubles, reshuffled each game
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(main.mostCurrent.activityBA);
		List rows = m._getmatchupsbygame(ids[0], ids[1], -1);
		assertEquals(2, rows.getSize());
		for (int r = 0; r < 2; r++) {
			List teams = ((cmatchupsrecord._tmatchup_record) rows.Get(r)).MatchupsPlayers;
			java.util.Set<Long> seated = new java.util.HashSet<>();
			for (int i = 0; i < teams.getSize(); i++) {
				long team = ((cmatchupsrecord._tmatchup_player) teams.Get(i)).PlayerID;
				seated.add(Long.parseLong(PlayersTest.column("TeamPlayerID1", team)));
				seated.add(Long.parseLong(PlayersTest.column("TeamPlayerID2", team)));
			}
			assertEquals(2, teams.getSize());
			assertEquals(entered, seated);
		}
	}

	/** Mystery doubles seated by average pairs the entered players of every game too. */
	@Test
	public void mysteryDoublesSeatedByAveragePairEachGame() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = QuickAddTest.league(ba);
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		assertTrue(t._loadrecord(ids[1]));
		t._type = 3;
		t._subtype = 11;
		t._startinggame = 1;
		t._numbergames = 2;
		t._brackets = 1;
		t._options = t._define_option_multipleentriesallowed | t._define_option_md_averagebasedseating;
		assertTrue(t._saverecord());
		for (int n = 0; n < 4; n++)
			StandingsTest.enter(ba, ids, "Player " + n, 1, 0);
		assertEquals(1, StandingsTest.generate(ba, startPage, ids[0]));
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(ba);
		assertEquals(2, m._getmatchupsbygame(ids[0], ids[1], -1).getSize());
	}

	/**
	 * Mystery doubles reshuffled each game over 3 games, made with Add event and generated with
	 * Generate; the wait box goes, and the next tap on League opens its menu.
	 */
	@Test
	public void mysteryDoublesReshuffledOverThreeGamesFromTheStartPage() throws Exception {
		StartTest s = StartTest.newLeague("Doubles");
		BA ba = s.ba;
		long fw = s.start._fwid;
		s.tap("Add event");
		s.tap("Mystery doubles, reshuffled each game");
		s.fill("Mystery", "2", "3");
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		assertTrue(t._loadrecord((Long) t._getfwtypeids(fw, false).Get(0)));
		assertTrue(t._issubtype_mysterydoubles() && t._isoption_md_reshuffle());
		assertEquals(3, t._numbergames);
		for (int n = 0; n < 4; n++)
			StandingsTest.enter(ba, new long[] {fw, t._getfwtypeid()}, "Player " + n, 1, 0);
		s.tap("Generate");
		for (int i = 0; i < 20 && !s.start._generating.getObject().completed; i++)
			s.answerBoxes();
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(ba);
		assertEquals(3, m._getmatchupsbygame(fw, t._getfwtypeid(), -1).getSize());
		assertFalse(s.start._wait._ismainvisible());
		s.tap("League");
		assertTrue(DialogsTest.find(s.layout(), "New league") != null);
	}

	/** Player 1 moves into the bracket he is not in by a direct swap: both brackets stay whole, so it is kept. */
	@Test
	public void aDirectSwapLeavingBothBracketsWholeIsKept() throws Exception {
		cbrackets b = seating();
		cbrackets._tbrackets bs = brackets(new int[] {1, 2, 3, 4}, new int[] {5, 6, 7, 8});
		assertEquals(true, moveSwap(b, bs, entries(1)));
		assertEquals(1, b._mseated_wecanswap2);
		assertTrue(seats(bs, 1).contains("~1") && !seats(bs, 0).contains("~1"));
	}

	/** Player 2 has met 6 and 7 already, so no direct swap: player 1 takes the seat of one of them, and both brackets stay whole. */
	@Test
	public void aLowerTimesSwapLeavingBothBracketsWholeIsKept() throws Exception {
		cbrackets b = seating();
		cbrackets._tbrackets bs = brackets(new int[] {1, 2, 3, 4}, new int[] {2, 5, 6, 7}, new int[] {2, 7, 8, 9}, new int[] {2, 6, 10, 11});
		assertEquals(true, moveSwap(b, bs, entries(1)));
		assertEquals(1, b._mseated_lowertimesswap);
		assertTrue(seats(bs, 1).contains("~1") && !seats(bs, 0).contains("~1"));
	}

	/** With no direct swap to make, player 1 and the first player of the other bracket change places: both stay whole, so it is kept. */
	@Test
	public void aSlotForSlotExchangeLeavingBothBracketsWholeIsKept() throws Exception {
		cbrackets b = seating();
		cbrackets._tbrackets bs = brackets(new int[] {1, 2, 3, 4}, new int[] {5, 2, 3, 4});
		assertEquals(true, moveSwap(b, bs, entries(1)));
		assertEquals(1, b._mseated_wecanswap1);
		assertEquals("[~5, ~2, ~3, ~4]", seats(bs, 0).toString());
		assertEquals("[~1, ~2, ~3, ~4]", seats(bs, 1).toString());
	}

	/** With no slot to keep free (-1), every seat of the other bracket not held by player 1 or his opponent is open. */
	@Test
	public void withNoFreeSlotEverySeatIsOpen() throws Exception {
		cbrackets b = seating();
		cbrackets._tbrackets bs = brackets(new int[] {1, 2, 3, 4}, new int[] {5, 6, 7, 8});
		assertEquals("[0, 1, 2, 3]", items(b.findOpenSlots(bs, 1, -1, b._findplayervs(bs, 1))).toString());
	}

	/** After seating every slot holds a player; the smooth swap gives player 1 a new opponent all the same. */
	@Test
	public void theSmoothSwapWorksOnSeatedBrackets() throws Exception {
		cbrackets b = seating();
		cbrackets._tbrackets bs = brackets(new int[] {1, 2, 3, 4}, new int[] {5, 6, 7, 8});
		cbrackets._tplayervs vs = b._findplayervs(bs, 1);
		cbrackets._tplayingvs playing = (cbrackets._tplayingvs) vs.PlayingVS.Get(0);
		cplayerrecord._tplayerentry entry = (cplayerrecord._tplayerentry) entries(1).Get(0);
		assertEquals(true, CloudTest.await(main.mostCurrent.activityBA, b._xtwoplayerbrackets_brackettobracketsmoothswap(entries(1, 2, 3, 4, 5, 6, 7, 8),
				entry, vs, playing, bs, (cbrackets._tplayingvsbracket) playing.BracketsInfo.Get(0))));
		assertEquals(1, b._mseated_bracketswap);
		assertTrue(seats(bs, 1).contains("~2") && !seats(bs, 0).get(1).equals("~2"));
	}

	/**
	 * Three-player brackets: player p0 sits in slot 7 and has met the players of slots 0-3; the first seat whose
	 * player he has not met is slot 4, so the swap seats him in its group, slots 3-5.
	 */
	@Test
	public void aThreePlayerSwapSeatsThePlayerInTheGroupOfTheOpenSeat() throws Exception {
		cbrackets b = seating();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = bracketEvent(b, 3, b._fwtrecord._define_option_multipleentriesallowed); // 2-game 9-player
		int[] p = new int[9];
		for (int n = 0; n < 9; n++)
			p[n] = (int) StandingsTest.enter(ba, ids, "Player " + n, 3, 0);
		cbrackets._tbrackets bs = brackets(of(p, 1, 2, 3, 4, 5, 6, 7, 0, 8), of(p, 0, 1, 2, 3, 5, 7, 4, 6, 8), of(p, 0, 3, 4, 1, 6, 7, 2, 5, 8));
		cbrackets._tplayervs vs = b._findplayervs(bs, p[0]);
		cbrackets._tplayingvs playing = (cbrackets._tplayingvs) vs.PlayingVS.Get(0);
		for (int i = 0; playing.PlayingID != p[7]; i++)
			playing = (cbrackets._tplayingvs) vs.PlayingVS.Get(i); // his opponent of the first bracket
		List players = entries(p);
		assertEquals(true, CloudTest.await(ba, b._xthreeplayerbrackets_brackettobracketswap(players, (cplayerrecord._tplayerentry) players.Get(0), vs, playing, bs)));
		int slot = seats(bs, 0).indexOf("~" + p[0]);
		assertTrue("slot " + slot, slot >= 3 && slot <= 5);
	}

	/**
	 * Players 0-2 sit in one bracket each, paid by a sponsor, each against player 3: the check of who meets whom
	 * counts each of them meeting player 3 once, and the brackets are saved.
	 */
	@Test
	public void sponsorSeatsCountForTheirPlayers() throws Exception {
		cbrackets b = seating();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = bracketEvent(b, 1, 0); // 2-game 4-player
		csponsorsrecord._tsponsorrecord sponsor = new csponsorsrecord._tsponsorrecord();
		sponsor.Initialize();
		sponsor.IsValid = true;
		sponsor.Name = "Pub";
		assertTrue(b._sponsorsrecord.save(sponsor).IsValid);
		int[] p = new int[7];
		for (int n = 0; n < 7; n++)
			p[n] = (int) StandingsTest.enter(ba, ids, "Player " + n, 1, 0);
		List players = entries(p);
		for (int n = 0; n < 7; n++) {
			cplayerrecord._tplayerentry e = (cplayerrecord._tplayerentry) players.Get(n);
			e.Seated = true;
			if (n < 3) {
				e.SponsorID = sponsor.SponsorID;
				e.SponsorEntries = 1;
			}
		}
		cbrackets._tbrackets bs = brackets(of(p, 0, 3, 4, 5), of(p, 1, 3, 5, 6), of(p, 2, 3, 6, 4));
		assertEquals(b._define_aok, CloudTest.await(ba, b._finishup(true, bs, players, 3, true)));
	}

	/** A new league whose event is made a 2-game bracket event of that subtype and options, as the seating's type record; the league's and the event's ids. */
	private static long[] bracketEvent(cbrackets b, int subtype, long options) throws Exception {
		long[] ids = QuickAddTest.league(main.mostCurrent.activityBA);
		cfwtrecord t = b._fwtrecord;
		assertTrue(t._loadrecord(ids[1]));
		t._type = 1;
		t._subtype = subtype;
		t._startinggame = 1;
		t._numbergames = 2;
		t._options = options;
		assertTrue(t._saverecord());
		return ids;
	}

	private static int[] of(int[] p, int... at) {
		int[] row = new int[at.length];
		for (int i = 0; i < at.length; i++)
			row[i] = p[at[i]];
		return row;
	}

	private static cbrackets seating() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		cpleasewait wait = new cpleasewait();
		wait._initialize(main.mostCurrent.activityBA, startPage._root);
		cbrackets b = new cbrackets();
		b._initialize(main.mostCurrent.activityBA, wait, startPage._root);
		return b;
	}

	/** Brackets of the given players, seat by seat ("~id"). */
	private static cbrackets._tbrackets brackets(int[]... rows) {
		cbrackets._tbrackets bs = new cbrackets._tbrackets();
		bs.Initialize();
		bs.Brackets.Initialize();
		for (int[] row : rows) {
			cbrackets._tbracket b = new cbrackets._tbracket();
			b.Initialize();
			b.MaxSlots = row.length;
			b.Bracket.Initialize();
			for (int id : row)
				b.Bracket.Add("~" + id);
			bs.Brackets.Add(b);
		}
		bs.MaxBrackets = rows.length;
		bs.MaxSlots = rows[0].length;
		return bs;
	}

	private static List entries(int... ids) {
		List l = new List();
		l.Initialize();
		for (int id : ids) {
			cplayerrecord._tplayerentry e = new cplayerrecord._tplayerentry();
			e.Initialize();
			e.PlayerID = id;
			l.Add(e);
		}
		return l;
	}

	private static java.util.List<Object> seats(cbrackets._tbrackets bs, int bracket) {
		return items(((cbrackets._tbracket) bs.Brackets.Get(bracket)).Bracket);
	}

	private static java.util.List<Object> items(List l) {
		java.util.List<Object> out = new java.util.ArrayList<>();
		for (int i = 0; i < l.getSize(); i++)
			out.add(l.Get(i));
		return out;
	}

	/** Moves player 1 (the first of the list) away from his first opponent into a bracket he is not in. */
	private static Object moveSwap(cbrackets b, cbrackets._tbrackets bs, List players) throws Exception {
		cbrackets._tplayervs vs = b._findplayervs(bs, 1);
		cbrackets._tplayingvs playing = (cbrackets._tplayingvs) vs.PlayingVS.Get(0);
		return CloudTest.await(main.mostCurrent.activityBA, b._xtwoplayerbrackets_brackettobracketmoveplayerswap(players,
				(cplayerrecord._tplayerentry) players.Get(0), vs, playing, bs, (cbrackets._tplayingvsbracket) playing.BracketsInfo.Get(0)));
	}

	/** subtype 1, 2, 3: the 2-game 4-player, 3-game 8-player, 2-game 9-player brackets. */
	private void generate(int subtype, int games, int count, int entries) throws Exception {
		java.util.Set<Long> entered = new java.util.HashSet<>();
		long[] ids = generate(1, subtype, games, count, entries, entered); // bracket
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(main.mostCurrent.activityBA);
		List rows = m._getmatchupsbygame(ids[0], ids[1], -1);
		assertEquals(entries, rows.getSize());
		for (int r = 0; r < entries; r++) {
			List players = ((cmatchupsrecord._tmatchup_record) rows.Get(r)).MatchupsPlayers;
			java.util.Set<Long> seated = new java.util.HashSet<>();
			for (int i = 0; i < players.getSize(); i++)
				seated.add(((cmatchupsrecord._tmatchup_player) players.Get(i)).PlayerID);
			assertEquals(count, players.getSize());
			assertEquals(entered, seated);
		}
	}

	/** The event's type made of that type (1 bracket, 3 doubles), its players entered, and the generate step run on them. */
	private long[] generate(int type, int subtype, int games, int count, int entries, java.util.Set<Long> entered) throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = QuickAddTest.league(ba);
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		assertTrue(t._loadrecord(ids[1]));
		t._type = type;
		t._subtype = subtype;
		t._startinggame = 1;
		t._numbergames = games;
		t._brackets = 1;
		t._options = t._define_option_multipleentriesallowed | (type == 3 ? t._define_option_md_reshuffle : 0);
		assertTrue(t._saverecord());
		for (int n = 0; n < count; n++)
			entered.add(StandingsTest.enter(ba, ids, "Player " + n, entries, 0));
		if (count >= 4) {
			assertEquals(1, StandingsTest.generate(ba, startPage, ids[0]));
			return ids;
		}
		// too few for the bracket, a mistake the seating checks for: its message shows, and once read the generate step ends
		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, startPage._root);
		cgenerate g = new cgenerate();
		cbbsglobals._gfwreuse_fwrecordid = ids[0];
		g._initialize(ba, wait, startPage._root);
		anywheresoftware.b4a.keywords.Common.ResumableSubWrapper run = g._getcompletion();
		for (int i = 0; i < 5; i++)
			DialogsTest.settle();
		android.view.View screen = main.mostCurrent.getWindow().getDecorView();
		assertTrue(DialogsTest.find(screen, "Generation Error:") != null);
		DialogsTest.find(screen, "OK").performClick();
		assertEquals(true, CloudTest.await(ba, run));
		return ids;
	}
}
