/*
 * Checks the quick add popup end to end on a start page with a league chosen. league, which other
 * tests share, saves a framework, saves an active side pot costing 5 under it, and picks that
 * league on the start page. The test seeds first names, adds Mary through the name box and the Yes
 * prompt, and saves her lane, position and average. It enters her in the side pot and in a bracket
 * and records her payment. It then adds a second and a third player and checks that the boxes
 * follow whichever player is current.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Quick add, opened as the start page opens it, adds a player and enters him in the events. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickAddTest {
	/** A league with one side pot, chosen on the start page. */
	static long[] league(BA ba) throws Exception {
		// The framework is saved first because the type needs its record id as _fwid.
		cfwrecord fw = new cfwrecord();
		fw._initialize(ba);
		assertTrue(fw.saveRecord());
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		t._fwid = fw._recordid;
		t._type = t._define_type_sidepot;
		t._name = "Pot";
		t._cost = 5;
		t._makestatus_active();
		// The side pot is made active before saving, with a cost of 5 per entry.
		assertTrue(t._saverecord());
		((b4xmainpage) b4xpages.getStartPage(ba))._chooseleague(fw._recordid);
		// Callers rely on this order: index 0 is the framework id and index 1 is the side pot's
		// type id.
		return new long[] {fw._recordid, t._getfwtypeid()};
	}

	@Test
	public void quickAddAddsAPlayerAndEntersHim() throws Exception {
		// Gives every media source an empty MediaInfo, so that Robolectric's media player shadow
		// accepts any sound the pages play.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = league(ba);
		// a bracket, whose entry count is typed on the keypad
		cfwtrecord b = new cfwtrecord();
		b._initialize(ba);
		b._fwid = ids[0];
		// The bracket allows multiple entries, so its cell takes a typed count rather than a Yes.
		b._type = b._define_type_bracket;
		b._subtype = b._define_subtype_bracket_2game04player;
		b._options = b._define_option_multipleentriesallowed;
		b._name = "Bracket";
		b._makestatus_active();
		assertTrue(b._saverecord());
		cnamesdb._open(ba);
		// Seeds the first name "mary" marked F, and the player saved later is expected to be
		// female.
		cnamesdb._database.ExecNonQuery("INSERT INTO Names VALUES ('mary', 'F')");
		int views = startPage._root.getNumberOfViews();
		startPage._openpage("cquickadd");
		DialogsTest.idle();
		// Opening the page is checked only by the start page gaining views.
		assertTrue(startPage._root.getNumberOfViews() > views);

		cquickadd q = new cquickadd();
		// A separate instance is built on the same start page root and prepared, and all further
		// taps go to it.
		q._initialize(ba, startPage, startPage._root);
		q._prepare(null);
		DialogsTest.idle();
		View root = (View) startPage._root.getObject();
		// the popup has a solid background of its own: the start page's buttons don't show through
		assertEquals(255, ((android.graphics.drawable.ColorDrawable) ((View) q._sqa_mainpanel.getObject()).getBackground()).getAlpha());
		// the entries list starts below the average and team row, which it covered
		assertTrue(((View) q._sqa_enteredinpanel.getObject()).getTop() >= ((View) q._sqa_average.getObject()).getBottom());
		// The stray spaces and mixed case are expected to come back as "Mary Smith" in the
		// confirmation prompt.
		q._sqa_players_name.setText("mary  SMITH ");
		q._sqa_players_name_enterpressed();
		DialogsTest.idle();
		assertNotNull(DialogsTest.find(root, "Mary Smith ...?"));
		DialogsTest.find(root, "Yes").performClick();
		DialogsTest.settle();
		cplayerrecord p = new cplayerrecord();
		p._initialize(ba);
		// Answering Yes sets _playerid to the new player's record, which is reloaded here.
		assertTrue(p._loadplayerrecord(q._playerid));
		assertEquals("Mary Smith", p._getname());
		assertTrue(p._issex_female());
		assertEquals(ids[0], p._frameworkid);
		// a lane and a position picked from their boxes' lists (lanes 0 to 99 where the league sets none) are saved
		for (com.TorviRo.BOBsCommon.cdropdown d : new com.TorviRo.BOBsCommon.cdropdown[] {q.laneDropdown, q.positionDropdown}) {
			// Each box is opened by tapping its title, and the value is then picked by its text
			// from the list.
			d._title.performClick();
			DialogsTest.settle();
			DialogsTest.find(d._list, d == q.laneDropdown ? "42" : "3").performClick();
			DialogsTest.settle();
		}
		assertTrue(p._loadplayerrecord(q._playerid));
		assertEquals("42 3", p._lane + " " + p._position);

		// an average over 300 is refused, a good one kept
		// (the keypad writes the label, then calls its OnDone)
		q._sqa_average.setText("301");
		// Calls OnDone directly as the keypad would: 301 is over 300, so the stored average stays
		// 0.
		q._cquickadd_avg_ondone(q._sqa_average, "301");
		assertTrue(p._loadplayerrecord(q._playerid));
		assertEquals(0, p._getaverage());
		// a tap on Avg shows the keypad and a second closes it
		for (int i = 0; i < 2; i++) {
			((View) q._sqa_average.getObject()).performClick();
			DialogsTest.settle();
		}
		// Two taps toggle the keypad open and then shut again.
		assertFalse(((View) q._numerickeypad._kb_pad.getObject()).isShown());
		// a tap on Avg shows the keypad for it: 180 and OK
		((View) q._sqa_average.getObject()).performClick();
		DialogsTest.settle();
		assertTrue(((View) q._numerickeypad._kb_pad.getObject()).isShown());
		for (String key : new String[] {"1", "8", "0", "OK"})
			DialogsTest.find((View) q._numerickeypad._kb_pad.getObject(), key).performClick();
		DialogsTest.settle();
		assertTrue(p._loadplayerrecord(q._playerid));
		assertEquals(180, p._getaverage());

		// a tap on the side pot's player cell enters her once
		cquickadd._tqa_enteredin row = (cquickadd._tqa_enteredin) q.enteredInList.Get(0);
		assertEquals(ids[1], row.FWTID);
		((View) row.PlayerEntries.getObject()).performClick();
		DialogsTest.settle();
		// An entry is looked up by framework, type and player id.
		cplayerrecord._tplayerentry e = p._getplayerentry(ids[0], ids[1], q._playerid);
		assertTrue(e.IsValid);
		assertEquals(1, e.PlayerEntries);
		// A single-entry event shows Yes in the cell instead of a number.
		assertEquals("Yes", row.PlayerEntries.getText());

		// her bracket entries typed on the keypad: the cell's tap shows it for the cell, 2 and OK
		cquickadd._tqa_enteredin bracket = (cquickadd._tqa_enteredin) q.enteredInList.Get(1);
		assertEquals(b._getfwtypeid(), bracket.FWTID);
		((View) bracket.PlayerEntries.getObject()).performClick();
		DialogsTest.settle();
		for (String key : new String[] {"2", "OK"})
			DialogsTest.find((View) q._numerickeypad._kb_pad.getObject(), key).performClick();
		DialogsTest.settle();
		// The typed 2 shows in the cell and is also stored as two entries.
		assertEquals("2", bracket.PlayerEntries.getText());
		assertEquals(2, p._getplayerentry(ids[0], bracket.FWTID, q._playerid).PlayerEntries);
		// 8 paid for her two events (the pot's 5 due, the bracket's none) is stored once, 3 of it as a credit
		q._sqa_paid.setText("8");
		// Mary owes 5 for one pot entry and nothing for the bracket, and the sum over all her
		// entry rows must be the 8 paid.
		q._cquickadd_paid_ondone(q._sqa_paid, "");
		assertEquals("8", cdatabase._database.ExecQuerySingleResult("SELECT sum(PlayerPaid) FROM PlayerEntriesTable WHERE PlayerID=" + q._playerid));

		// Add Another: a second name and Yes adds him once, and a tap on the side pot enters him
		long mary = q._playerid;
		cnamesdb._database.ExecNonQuery("INSERT INTO Names VALUES ('john', 'M')");
		q._sqa_addanother_click();
		// Add Another resets the Player box to a new-player state.
		assertTrue(q.playerDropdown._title.getText().toString().contains("Add New Player"));
		q._sqa_players_name.setText("john doe");
		q._sqa_players_name_enterpressed();
		DialogsTest.idle();
		DialogsTest.find(root, "Yes").performClick();
		DialogsTest.settle();
		assertTrue(q._playerid > 0 && q._playerid != mary);
		((View) row.PlayerEntries.getObject()).performClick();
		DialogsTest.settle();
		assertEquals(1, p._getplayerentry(ids[0], ids[1], q._playerid).PlayerEntries);
		// Exactly two players exist in the framework, so confirming John saved him only once.
		assertEquals("2", cdatabase._database.ExecQuerySingleResult("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + ids[0]));
		// the boxes hold none of Mary's for him, and show hers again when she is picked
		assertEquals(" ", q.laneDropdown._title.getText() + " " + q.positionDropdown._title.getText());
		// Picking Mary's item from the Player box reloads her saved lane 42 and position 3 into
		// both boxes.
		q._cquickadd_player_itemclick(q.playerDropdown._items.get(q.playerDropdown.IndexOf("Mary Smith")));
		assertEquals("42 3", q.laneDropdown._title.getText() + " " + q.positionDropdown._title.getText());
		// the players sorted again, the Player box still names her (her record, not the item at her id's place)
		q._sqa_sort_direction.setChecked(!q._sqa_sort_direction.getChecked());
		// The sort is reversed and sortDropdown's second item is chosen, which reorders the player
		// list.
		q._cquickadd_sort_itemclick(q.sortDropdown._items.get(1));
		assertEquals("Mary Smith", q.playerDropdown._title.getText().toString().trim());
		// a name typed and tapped in, without Enter, is added and entered
		q._sqa_addanother_click();
		q._sqa_players_name.setText("John Roe");
		((View) row.PlayerEntries.getObject()).performClick();
		DialogsTest.settle();
		assertEquals("1", cdatabase._database.ExecQuerySingleResult("SELECT e.PlayerEntries FROM PlayerEntriesTable e JOIN PlayerTable p ON p.RecordID = e.PlayerID WHERE p.Name = 'John Roe'"));
		// he is the player shown: the Player box names him and a position picked is his
		q._cquickadd_posn_itemclick(q.positionDropdown._items.get(q.positionDropdown.IndexOf("4")));
		assertEquals("John Roe 4", q.playerDropdown._title.getText() + " " + cdatabase._database.ExecQuerySingleResult("SELECT Position FROM PlayerTable WHERE Name = 'John Roe'"));
	}
}
