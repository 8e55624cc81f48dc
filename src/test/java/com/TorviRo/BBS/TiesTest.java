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

/** J16: a tie at a qualifier's cut is resolved in cTies; the chosen player goes on to the finals. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TiesTest {
	/** Stands in for the entries page, cTies' caller. */
	public static class Entries {
		public Boolean allDone;

		public String _cties_alldone(boolean refresh) {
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
		qualifier._cutsize = 2;
		assertTrue(qualifier._saverecord());
		cfwtrecord finals = new cfwtrecord();
		finals._initialize(ba);
		finals._fwid = ids[0];
		finals._type = finals._define_type_tournament;
		finals._name = "Finals";
		finals._startinggame = 1;
		finals._cutlines = "1,2,1,1";
		finals._tournamentinfo = "1,0;" + ids[1] + ",0,0,0,2,0,0";
		finals._makestatus_active();
		assertTrue(finals._saverecord());
		long finalsId = finals._getfwtypeid();
		// scores 200, 190, 190, 150 with a cut of two: the two 190s tie for the last place
		int[] scores = {200, 190, 190, 150};
		long[] players = new long[4];
		List list = new List();
		list.Initialize();
		for (int i = 0; i < 4; i++) {
			players[i] = PlayersTest.player(ba, ids[0], "Player " + i, 150, 1);
			cmatchupsrecord._tmatchup_player m = new cmatchupsrecord._tmatchup_player();
			m.Initialize();
			m.PlayerID = players[i];
			m.Score = m.TotalScore = scores[i];
			m.Game = 1;
			list.Add(m);
		}
		cmatchupsrecord matchups = new cmatchupsrecord();
		matchups._initialize(ba);
		assertTrue(matchups._saveplayers(ids[0], ids[1], 1, list, false));
		assertEquals(ctournaments._define_tieshappened, ctournaments.processQualifiers(ba, ids[0], ids[1]));

		Entries entries = new Entries();
		cties ties = new cties();
		ties._initialize(ba, entries, startPage._root);
		ties._show(ids[0], 1);
		assertTrue(ties._isshown());
		// its title shows above the list
		assertEquals("Ties - Roll Off", ties._sties_title.getText());
		assertTrue(ties._sties_tiedplayers._asview().getTop() >= ties._sties_title.getTop() + ties._sties_title.getHeight());
		// a header for the qualifier, then one row per tied player
		assertEquals(3, ties._sties_tiedplayers._getsize());
		for (int i = 1; i < 3; i++) {
			ViewGroup row = (ViewGroup) ((ViewGroup) ties._sties_tiedplayers._getrawlistitem(i).Panel.getObject()).getChildAt(0);
			ToggleButton box = (ToggleButton) row.getChildAt(0);
			if (((cties._ttiedcbplayer) box.getTag()).TiedPlayer.PlayerID == players[2])
				box.setChecked(true);
		}
		ties._sties_done.getObject().performClick();
		DialogsTest.idle();

		assertFalse(ties._isshown());
		assertEquals(Boolean.TRUE, entries.allDone);
		assertEquals("3", tieStatus(players[2]));
		assertEquals("2", tieStatus(players[1]));
		assertTrue(matchups._hasRecord(ids[0], finalsId, 1));
		assertEquals(2, matchups._getmatchups().getSize());
		caliveinrecord alive = new caliveinrecord();
		alive._initialize(ba);
		assertTrue(alive._loadaliverecord(ids[0], finalsId, players[2], 1));
		assertTrue(alive._loadaliverecord(ids[0], finalsId, players[0], 1));
		assertFalse(alive._loadaliverecord(ids[0], finalsId, players[1], 1));
	}

	private static String tieStatus(long player) {
		return String.valueOf(ReuseTest.count("SELECT RollOffStatus FROM TiesTable WHERE PlayerID=?", player));
	}
}
