/*
 * Builds a bracket, posts scores and prizes, then opens the payouts page and checks both its
 * numbers and its layout. The global cbbsglobals._paidrecord supplies each player's paid row. The
 * page shows each such row as a view tagged with a pfwpayouts._tpayoutentry; entry() finds that
 * view by record id, and press() does the select-then-long-press gesture that pays or collects.
 * Order matters: matchups and prizes are saved and _gfwpayouts_fwrecordid is set before the page
 * opens. Records are read again after each press because the stored copy changes while the row
 * object in hand does not.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import anywheresoftware.b4a.BA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The payouts page shows what each player owes and won; paying a winner and collecting from a loser mark it in PaidTable. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayoutsTest {
	@Test
	public void payoutsShowOwesAndWonAndPayingOrCollectingSettlesUp() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		// bracket returns the league id at index 0 and the bracket event id at index 1.
		long[] ids = StandingsTest.bracket(ba, startPage);
		// the scores page's part (missing): both games posted, the bracket paid out $30 and $10
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(ba);
		long game1 = ((cmatchupsrecord._tmatchup_record) m._getallmatchups(ids[0], ids[1], 1).Get(0)).MatchupRecordID;
		// post saves game 1's four scores and returns the winners. _initfields clears the record
		// before AddMatchup builds game 2 from those winners, and game 2's two scores are posted
		// to the new record's id.
		anywheresoftware.b4a.objects.collections.List winners = StandingsTest.post(m, game1, 200, 150, 170, 180);
		m._initfields();
		assertTrue(m.AddMatchup(ids[0], ids[1], 2, 1, 0, winners, false));
		StandingsTest.post(m, m.getRecordId(), 190, 210);
		anywheresoftware.b4a.objects.collections.List final2 = m._getcursor();
		// Sorted by TotalScore descending (false), so index 0 is the 210 bowler; the loop gives
		// him place 1 and the $30 prize, and gives index 1 place 2 and $10.
		final2.SortType("TotalScore", false);
		int[] prizes = {30, 10};
		for (int j = 0; j < 2; j++) {
			cmatchupsrecord._tmatchup_player mp = (cmatchupsrecord._tmatchup_player) final2.Get(j);
			mp.Place = j + 1;
			mp.PlayersAt = 1;
			mp.Prize = prizes[j];
		}
		long winner = ((cmatchupsrecord._tmatchup_player) final2.Get(0)).PlayerID;
		// The record's status is set to payouts and the record updated, so the prizes are stored
		// before the page reads them.
		m._setstatuspayouts();
		assertTrue(m.updateRecord());

		// The page takes its league from this global, so it must be set before openpage.
		cbbsglobals._gfwpayouts_fwrecordid = ids[0];
		// a sponsor paid out (the sponsor payouts' part, missing): his section, built first, leaves its Carryover caption blank
		cdatabase._database.ExecNonQuery2("INSERT INTO PaidTable (FWID, Name, SponsorID, PlayerID, PaidAmt) VALUES (?, 'Lanes Pub', 7, 0, 12345)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {ids[0]}));
		startPage._openpage("pfwpayouts");
		DialogsTest.idle();
		pfwpayouts page = (pfwpayouts) b4xpages.GetPage(ba, "pfwpayouts");
		// the page starts its data three times (created, resized, shown): the standings are built once
		int brackets = 0;
		// Walks the global standings tree and counts nodes whose Data text starts with "Brackets
		// (".
		for (Object node : (java.util.List<?>) cbbsglobals._gfwstandings_tree.getObject())
			if (String.valueOf(((cstandings._snode) node).Data).startsWith("Brackets ("))
				brackets++;
		assertEquals(1, brackets);
		// each entered player owes his $5 entry; the winner won $30, the runner-up $10
		cpaidrecord._tpaidrecord row = cbbsglobals._paidrecord._getpaidrecordbyplayer(ids[0], winner);
		// Owed money is held as a negative: -5 is the $5 entry, beside the 30 won.
		assertEquals(-5, row.OwesAmt);
		assertEquals(30, row.WonAmt);
		// Four rows, one per player in the bracket.
		assertEquals(4, cbbsglobals._paidrecord._getplayerlist(ids[0]).getSize());
		// The winner's row is found by walking the page's view tree from its root.
		ViewGroup entry = entry((View) page._root.getObject(), row.RecordID);
		assertNotNull("the winner's row is shown", entry);
		assertNotNull(DialogsTest.find(entry, "30"));
		// its toggle opens the row: the detail line shows whole in the strip made for it
		entry.getChildAt(0).performClick();
		DialogsTest.settle();
		StartTest.save(main.mostCurrent.getWindow().getDecorView(), "target/payouts.png");
		// the amounts' captions read at 12 sp or more, whole in their columns
		android.widget.TextView carry = DialogsTest.find(entry.getRootView(), "Carryover");
		// 12 sp in pixels is 12 times scaledDensity. The caption's measured width must also fit in
		// the view's width less its left and right padding.
		assertTrue(carry.getTextSize() >= 12 * carry.getResources().getDisplayMetrics().scaledDensity && carry.getPaint().measureText("Carryover") <= carry.getWidth() - carry.getTotalPaddingLeft() - carry.getTotalPaddingRight());
		// and the amounts at the size the caption takes: a balance column holds "Collected" whole
		android.widget.TextView balance = (android.widget.TextView) entry.getChildAt(((pfwpayouts._tpayoutentry) entry.getTag()).Field_Balance);
		assertTrue(balance.getPaint().measureText("Collected") <= balance.getWidth() - balance.getTotalPaddingLeft() - balance.getTotalPaddingRight());
		android.widget.TextView detail = DialogsTest.find(entry, "1st  $30");
		android.graphics.Rect seen = new android.graphics.Rect();
		// getGlobalVisibleRect gives the part actually on screen. Its height less the vertical
		// padding must hold at least one full line.
		assertTrue(detail.getGlobalVisibleRect(seen) && seen.height() - detail.getTotalPaddingTop() - detail.getTotalPaddingBottom() >= detail.getLineHeight());

		// select the row, then long press it: he is paid his $30 less the $5 he owes
		View root = (View) page._root.getObject();
		press(root, entry);
		// The row is read again after the press, since the object from before still holds the old
		// amounts: 30 won less 5 owed gives PaidAmt 25 and a balance of 0.
		row = cbbsglobals._paidrecord._getpaidrecordbyid(row.RecordID);
		assertEquals(25, row.PaidAmt);
		assertEquals(0, cbbsglobals._paidrecord._getbalance(row));
		assertNotNull(DialogsTest.find(entry, "$25"));
		// the open row's new line stands at the indent of its others, whole
		android.widget.TextView paid = DialogsTest.find(entry, "-Paid");
		assertTrue(paid.getLeft() == detail.getLeft() && paid.getPaint().measureText(paid.getText().toString()) <= paid.getWidth() - paid.getTotalPaddingLeft() - paid.getTotalPaddingRight());

		// a player who won nothing owes his $5: "Did You Collect?" settles his entry
		cpaidrecord._tpaidrecord owes = null;
		// Keeps the last listed player who won nothing; each such player owes the same $5 entry.
		for (Object id : (java.util.List<?>) cbbsglobals._paidrecord._getplayerlist(ids[0]).getObject())
			if (cbbsglobals._paidrecord._getpaidrecordbyid(BA.ObjectToLongNumber(id)).WonAmt == 0)
				owes = cbbsglobals._paidrecord._getpaidrecordbyid(BA.ObjectToLongNumber(id));
		assertEquals(-5, owes.OwesAmt);
		// The press on an owing player's row brings up a question. Clicking its Collected button
		// settles the debt.
		press(root, entry(root, owes.RecordID));
		assertNotNull(DialogsTest.find(root, "This player owes 5"));
		DialogsTest.find(root, "Collected").performClick();
		DialogsTest.settle();
		owes = cbbsglobals._paidrecord._getpaidrecordbyid(owes.RecordID);
		assertEquals(0, owes.OwesAmt);
		// Collecting moves the -5 from OwesAmt into OwesPaidAmt, so the balance comes out 0.
		assertEquals(-5, owes.OwesPaidAmt);
		assertEquals(0, cbbsglobals._paidrecord._getbalance(owes));
		// the ledger keeps his entry's payment of 5 beside the -5 posted as collected
		assertEquals(2, cbbsglobals.accounting.findByPlayer(ids[0], -1, owes.PlayerID).getSize());
		// and his row shows the debt settled: paid $5, "Collected" for its balance
		ViewGroup settled = entry(root, owes.RecordID);
		StartTest.save(main.mostCurrent.getWindow().getDecorView(), "target/payouts_collected.png");
		assertEquals("Collected", ((android.widget.TextView) settled.getChildAt(((pfwpayouts._tpayoutentry) settled.getTag()).Field_Balance)).getText().toString());
		cplayerrecord p = new cplayerrecord();
		p._initialize(ba);
		// The player's bracket entry now records 5 paid, the amount collected.
		assertEquals(5, p.getEntry(ids[0], ids[1], owes.PlayerID).PlayerPaid);
	}

	/** Selects a row (the first time a hint says how) and long presses it. */
	static void press(View root, View entry) {
		// A click selects the row. If a hint dialog with an OK button shows, it is dismissed so
		// the long click that follows reaches the row.
		entry.performClick();
		DialogsTest.settle();
		View ok = DialogsTest.find(root, "OK");
		if (ok != null) {
			ok.performClick();
			DialogsTest.settle();
		}
		entry.performLongClick();
		DialogsTest.settle();
	}

	/** The row view of a paid record on the page. */
	static ViewGroup entry(View v, long recordId) {
		// Depth-first search: a view matches when its tag is a payout entry with the wanted record
		// id. Otherwise every child of a ViewGroup is searched in order and the first match
		// returned; the result is null when nothing matches.
		if (v.getTag() instanceof pfwpayouts._tpayoutentry && ((pfwpayouts._tpayoutentry) v.getTag()).RecordID == recordId)
			return (ViewGroup) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				ViewGroup e = entry(((ViewGroup) v).getChildAt(i), recordId);
				if (e != null)
					return e;
			}
		return null;
	}
}
