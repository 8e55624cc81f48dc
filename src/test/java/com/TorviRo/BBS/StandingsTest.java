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

/** J18: the standings page shows each bracket of a bracket type with the players seated in it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StandingsTest {
	@Test
	public void standingsShowTheBracketAndItsPlayers() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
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
		cplayerrecord p = new cplayerrecord();
		p._initialize(ba);
		for (int n = 0; n < 4; n++) {
			long id = PlayersTest.player(ba, ids[0], "Player " + n, 150, 1);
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

		cbbsglobals._gfwstandings_passedfwrecordid = ids[0];
		startPage._openpage("pfwstandings");
		shadowOf(Looper.getMainLooper()).idle();
		// the bracket type's "Brackets (1)" line, and below it the display bracket seating all four
		String header = null;
		java.util.Set<String> seated = new java.util.HashSet<>();
		for (int i = 0; i < cbbsglobals._gfwstandings_tree.getSize(); i++) {
			cstandings._snode node = (cstandings._snode) cbbsglobals._gfwstandings_tree.Get(i);
			if (node.Data instanceof String && ((String) node.Data).startsWith("Brackets ("))
				header = (String) node.Data;
			if (node.Data instanceof cstandings._tstanding_displaybracket) {
				java.util.List<?> slots = list(((cstandings._tstanding_displaybracket) node.Data).Bracket.Rounds.Get(0));
				for (Object slot : slots)
					seated.add(((cbrackets._tdisplaybracketplayer) list(slot).get(0)).DisplayLine1);
			}
		}
		assertTrue(String.valueOf(header), header != null && header.startsWith("Brackets (1)"));
		assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Player 0", "Player 1", "Player 2", "Player 3")), seated);
	}

	static java.util.List<?> list(Object o) {
		return o instanceof anywheresoftware.b4a.objects.collections.List ? (java.util.List<?>) ((anywheresoftware.b4a.objects.collections.List) o).getObject() : (java.util.List<?>) o;
	}
}
