/*
 * Exercises the player info screen as the start page opens it: the sex toggle, birth date, next
 * and previous, the entries tab, the accounting tab with payments and sponsor charges, repeating
 * last week, and lane, position and average. Most tests call league() or leagueWithEntries()
 * first. These fill the shared fields and set the global _gfwplayers_playerrecordid, which decides
 * whom open() shows. Small helpers read the screen through cplayerinfo's fields: an entry cell, an
 * accounting amount, the sex toggle, and taps on the keypad or a tab. Results are checked on
 * screen and again by reloading records from the database, since the screen writes them as it
 * goes.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Player info, opened as the start page opens it: its entries shown and typed, accounting listed and paid, last week repeated, lane and average changed, "<" and ">" stepping through the players. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerInfoTest {
	/**
	 * Filled by league(). JUnit makes a new instance for each test, so nothing here carries from
	 * one test to the next.
	 */
	b4xmainpage startPage;
	BA ba;
	/** The league, its side pot (cost 5) and bracket (cost 3, more than one entry), and the player. */
	long fw, pot, bracket, player;
	/**
	 * The player's record object; tests reuse it to read entries and the player back after the
	 * screen saves them.
	 */
	cplayerrecord pr;

	/** A new league with a side pot and a bracket, and Al Jones, the player last worked on, in it. */
	void league() throws Exception {
		// Every media source gets an empty MediaInfo, so the sounds the screen plays load under
		// Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		startPage = DialogsTest.startPage();
		ba = main.mostCurrent.activityBA;
		// Element 0 is the league and element 1 its side pot, whose cost the tests below rely on
		// as 5.
		long[] ids = QuickAddTest.league(ba);
		fw = ids[0];
		pot = ids[1];
		cfwtrecord b = new cfwtrecord();
		b._initialize(ba);
		b._fwid = fw;
		b._type = b._define_type_bracket;
		b._subtype = b._define_subtype_bracket_2game04player;
		// The multiple-entries option lets the player hold two bracket entries in
		// leagueWithEntries.
		b._options = b._define_option_multipleentriesallowed;
		b._name = "Bracket";
		b._cost = 3;
		b._makestatus_active();
		assertTrue(b._saverecord());
		bracket = b._getfwtypeid();
		pr = new cplayerrecord();
		pr._initialize(ba);
		pr._frameworkid = fw;
		pr._playername = "Al Jones";
		assertTrue(pr._saverecord());
		// The chained assignment stores the new player key both in the field and in the global
		// that tells open() whom to show.
		player = cbbsglobals._gfwplayers_playerrecordid = pr._lastkey;
	}

	/** Saves the player's entries in an event, as the entries page saves them. */
	void enter(long type, int entries) throws Exception {
		// Starts from the stored entry, new or existing, and overwrites its keys and counts, with
		// PlayerEntries and TotalEntries set alike.
		cplayerrecord._tplayerentry e = pr._getplayerentry(fw, type, player);
		e.IsValid = true;
		e.FWID = fw;
		e.TypeID = type;
		e.PlayerID = player;
		e.PlayerEntries = e.TotalEntries = entries;
		assertTrue(pr._saveplayerentry(fw, type, player, e));
	}

	/** The league, the player entered once in the pot and twice in the bracket. */
	void leagueWithEntries() throws Exception {
		// After this the pot holds 1 entry (cost 5) and the bracket 2 (cost 3 each), which the
		// accounting tests below use.
		league();
		enter(pot, 1);
		enter(bracket, 2);
	}

	/** Player Info as the start page's button opens it. */
	cplayerinfo open() throws Exception {
		// Opened by page name as the start page does; settle lets it lay out before its fields are
		// read.
		startPage._openpage("cplayerinfo");
		DialogsTest.settle();
		return startPage._playerinfo;
	}

	/** The entry cell of the event in that row (pot 0, bracket 1). */
	static View cell(cplayerinfo p, int row) {
		// enteredInList follows the events' order, so row 0 is the pot and row 1 the bracket.
		return (View) ((cplayerinfo._tpi_enteredin) p.enteredInList.Get(row)).PlayerEntries.getObject();
	}

	/** Keys pressed on the keypad shown. */
	static void type(cplayerinfo p, String... keys) {
		for (String key : keys)
			DialogsTest.find((View) p._numerickeypad._kb_pad.getObject(), key).performClick();
		DialogsTest.settle();
	}

	/** The tab of that title tapped. */
	static void tab(cplayerinfo p, String title) {
		DialogsTest.find(p.tabs._strip, title).performClick();
		DialogsTest.settle();
	}

	/** The text shown in a cell of the accounting row (the totals row last). */
	static String shown(cplayerinfo p, int row, boolean due) {
		cplayerinfo._tpi_accounting a = (cplayerinfo._tpi_accounting) p.accountingList.Get(row);
		anywheresoftware.b4a.objects.LabelWrapper l = due ? a.TotalDueOut : a.TotalPaidOut;
		// A hidden label gives an empty string, so a blank cell reads differently from a shown
		// zero.
		return ((View) l.getObject()).isShown() ? l.getText() : "";
	}

	/** The sex the page shows: the toggle's tag, its art (female, male or either) and the name's colour. */
	static String sex(cplayerinfo p) {
		View g = (View) p._spi_gender.getObject();
		// The background is compared by identity with the either-male state object to spot the
		// either art. Otherwise the checked state gives female when checked and male when not. The
		// result string is tag, art and the name's text colour.
		String art = g.getBackground() == p._mgenderstate_either_male.getObject() ? "either" : p._spi_gender.getChecked() ? "female" : "male";
		return p._spi_gender.getTag() + " " + art + " " + ((android.widget.TextView) p._spi_playername.getObject()).getCurrentTextColor();
	}

	@Test
	public void aPlayerSavedFemaleShowsFemaleAndOneSavedMaleShowsMale() throws Exception {
		league();
		pr._setmale(false);
		assertTrue(pr._saverecord());
		cplayerinfo p = open();
		StartTest.save(((View) p._spi_mainpanel.getObject()).getRootView(), "target/playerinfo_female.png");
		// The page opens on a player saved as female, so all three parts read female.
		assertEquals("F female " + cbbsglobals._define_female_color, sex(p));
		((View) p._spi_goback.getObject()).performClick();
		DialogsTest.settle();
		cplayerrecord m = new cplayerrecord();
		m._initialize(ba);
		m._frameworkid = fw;
		m._playername = "Bo Smith";
		m._setmale(true);
		assertTrue(m._saverecord());
		cbbsglobals._gfwplayers_playerrecordid = m._lastkey;
		p = open();
		assertEquals("M male " + cbbsglobals._define_male_color, sex(p));
		// a tap still moves the sex on: male to female
		((View) p._spi_gender.getObject()).performClick();
		// After one tap the tag and art turn female while the name keeps the male colour until the
		// page is opened again.
		assertEquals("F female " + cbbsglobals._define_male_color, sex(p));
		// and is saved: the player opened again shows female
		((View) p._spi_goback.getObject()).performClick();
		DialogsTest.settle();
		// Going back saves the toggle, so reopening shows female in the female colour.
		assertEquals("F female " + cbbsglobals._define_female_color, sex(open()));
	}

	@Test
	public void aDateOfBirthTypedAndEnteredIsSaved() throws Exception {
		league();
		cplayerinfo p = open();
		p.dateFields.Date_Text.setText("03/04/1990");
		// senderHolder is set to the date text view so the enter-pressed handler finds it as its
		// sender, as a real key event would supply.
		BA.senderHolder.set(p.dateFields.Date_Text.getObject());
		p.dateHelper._sdate_enterdate_enterpressed();
		DialogsTest.settle();
		assertTrue(pr._loadplayerrecord(player));
		// Compared through the page's own parsedate, so the check does not depend on whether the
		// format puts day or month first.
		assertEquals(p.dateHelper._parsedate("03/04/1990"), pr.getBirthDate());
	}

	@Test
	public void nextAndPreviousStepThroughThePlayersInTheEntriesSorting() throws Exception {
		league();
		// the Entries sorting's default is by lane: Al Jones (no lane), Cy Young (lane 1), Bo Smith (lane 2)
		for (String name : new String[] {"Bo Smith", "Cy Young"}) {
			cplayerrecord o = new cplayerrecord();
			o._initialize(ba);
			o._frameworkid = fw;
			o._playername = name;
			o._lane = name.startsWith("Bo") ? 2 : 1;
			assertTrue(o._saverecord());
		}
		cplayerinfo p = open();
		View next = (View) p._spi_next.getObject();
		java.util.List<String> seen = new java.util.ArrayList<>();
		// ">", ">", ">" at the last, then "<"
		for (View tap : new View[] {next, next, next, (View) p._spi_previous.getObject()}) {
			tap.performClick();
			DialogsTest.settle();
			seen.add(p._spi_playername.getText());
			// A screenshot is saved only after the first step.
			if (seen.size() == 1)
				StartTest.save(next.getRootView(), "target/playerinfo_next.png");
		}
		assertEquals("[Cy Young, Bo Smith, Bo Smith, Cy Young]", seen.toString());
	}

	@Test
	public void entriesShowThePlayersSavedEntries() throws Exception {
		leagueWithEntries();
		cplayerinfo p = open();
		tab(p, "Entries");
		StartTest.save(((View) p._spi_mainpanel.getObject()).getRootView(), "target/playerinfo_entries.png");
		assertTrue(cell(p, 0).isShown());
		// The pot's cell reads Yes for its single entry while the bracket's shows the count 2.
		assertEquals("Yes", ((android.widget.TextView) cell(p, 0)).getText().toString());
		assertEquals("2", ((android.widget.TextView) cell(p, 1)).getText().toString());
	}

	@Test
	public void aCellTappedAndTypedSavesTheEntries() throws Exception {
		league();
		cplayerinfo p = open();
		tab(p, "Entries");
		// Tapping the bracket's cell brings up the numeric keypad; 2 then OK save two entries.
		cell(p, 1).performClick();
		DialogsTest.settle();
		type(p, "2", "OK");
		// The count is checked both in the stored entry and in the refreshed cell.
		assertEquals(2, pr._getplayerentry(fw, bracket, player).PlayerEntries);
		assertEquals("2", ((android.widget.TextView) cell(p, 1)).getText().toString());
	}

	@Test
	public void accountingListsEachEventWithItsCostAndTheTotalDue() throws Exception {
		leagueWithEntries();
		cplayerinfo p = open();
		tab(p, "Accounting");
		View panel = (View) p._spi_playeraccountingpanel.getObject();
		StartTest.save(panel.getRootView(), "target/playerinfo_accounting.png");
		java.util.List<String> texts = DialogsTest.shown(panel);
		assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Pot", "Bracket")));
		// Due amounts: pot 1 x 5 = $5, bracket 2 x 3 = $6, and the totals row, index 2, $11.
		assertEquals("$5", shown(p, 0, true));
		assertEquals("$6", shown(p, 1, true));
		assertEquals("$11", shown(p, 2, true));
	}

	@Test
	public void paidIsSavedAndTheBalanceDrops() throws Exception {
		leagueWithEntries();
		cplayerinfo p = open();
		tab(p, "Accounting");
		// The totals row's paid cell starts at 11 and drops to 6 once 5 is paid on the pot: 11 - 5
		// = 6.
		assertEquals("11", shown(p, 2, false));
		// the pot's paid cell: the hint, Stop Showing to type the payment, 5 typed
		((View) ((cplayerinfo._tpi_accounting) p.accountingList.Get(0)).PlayerPaidOut.getObject()).performClick();
		DialogsTest.settle();
		DialogsTest.find((View) startPage._root.getObject(), "Stop Showing").performClick();
		DialogsTest.settle();
		type(p, "5", "OK");
		// The pot entry's PlayerPaid is read back from the database as 5.
		assertEquals(5, pr._getplayerentry(fw, pot, player).PlayerPaid);
		assertEquals("6", shown(p, 2, false));
	}

	@Test
	public void aSponsorsPartPaymentLeavesTheRestCharged() throws Exception {
		league();
		// the sponsor's 2 pot entries at 5, 5 of it paid, booked as the accounting tab books a sponsor's paid change
		cplayerrecord._tplayerentry e = pr._getplayerentry(fw, pot, player);
		e.FWID = fw;
		e.TypeID = pot;
		e.PlayerID = player;
		// The player is his own sponsor here: 2 entries at 5 make 10, of which 5 is paid.
		e.SponsorID = player;
		e.SponsorEntries = 2;
		e.TypeCost = 5;
		e.SponsorPaid = 5;
		// _setentryflags books the entry into the accounting ledger with the flags false and true,
		// after which the sponsor's ledger rows are looked up.
		cbbsglobals.accounting._setentryflags(e, false, true);
		anywheresoftware.b4a.objects.collections.List ids = cbbsglobals.accounting.findBySponsor(fw, pot, player);
		assertEquals(1, ids.getSize());
		caccountingrecord._taccountingrecord a = cbbsglobals.accounting.getRecord(BA.ObjectToLongNumber(ids.Get(0)));
		// One charge row of 5 remains: the 10 due for two entries less the 5 paid.
		assertTrue(cbbsglobals.accounting.isCharge(a.RecordType));
		assertEquals(5, a.Amount);
	}

	@Test
	public void aPlayerAlreadyPaidInTheLeagueIsToldSoAndHisPaidIsKept() throws Exception {
		leagueWithEntries();
		// A PaidTable row of 20 for this player in this league is stored before the screen opens.
		cdatabase._database.ExecNonQuery2("INSERT INTO PaidTable (FWID, Name, SponsorID, PlayerID, PaidAmt) VALUES (?, 'Al Jones', 0, ?, 20)", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {fw, player}));
		cplayerinfo p = open();
		tab(p, "Accounting");
		// the bracket's paid cell
		((View) ((cplayerinfo._tpi_accounting) p.accountingList.Get(1)).PlayerPaidOut.getObject()).performClick();
		DialogsTest.settle();
		// The bracket's paid cell brings up a message box rather than the keypad. Closing it with
		// 0 leaves the entry's PlayerPaid at 0.
		assertTrue(p.msgBox.isShowing());
		assertTrue(DialogsTest.shown((View) startPage._root.getObject()).toString().contains("has been paid"));
		p.msgBox.close(0);
		DialogsTest.settle();
		assertEquals(0, pr._getplayerentry(fw, bracket, player).PlayerPaid);
	}

	@Test
	public void repeatEntersLastWeeksEntries() throws Exception {
		leagueWithEntries();
		// the week done: the reuse page keeps the entries as last week's and clears them
		startPage._openpage("pfwreuse");
		DialogsTest.settle();
		// The reuse page's button empties the entries, so the bracket count reads 0 right away.
		ReuseTest.press((pfwreuse) b4xpages.GetPage(ba, "pfwreuse"), "Clear Player Entries");
		assertEquals(0, pr._getplayerentry(fw, bracket, player).PlayerEntries);
		// Back on the start page before player info is opened again, as a user would return.
		b4xpages.ShowPage(ba, startPage);
		DialogsTest.idle();
		cplayerinfo p = open();
		// An empty bracket cell and a visible Repeat button follow from entries being cleared
		// while last week's are kept.
		assertEquals("", ((android.widget.TextView) cell(p, 1)).getText().toString());
		assertTrue(((View) p._spi_repeat.getObject()).isShown());
		((View) p._spi_repeat.getObject()).performClick();
		DialogsTest.settle();
		// Repeat restores both events' counts: 1 in the pot and 2 in the bracket, and the cell
		// shows 2 again.
		assertEquals(1, pr._getplayerentry(fw, pot, player).PlayerEntries);
		assertEquals(2, pr._getplayerentry(fw, bracket, player).PlayerEntries);
		assertEquals("2", ((android.widget.TextView) cell(p, 1)).getText().toString());
	}

	@Test
	public void laneAndPositionShowThePlayersAndALaneOrPositionPickedFromTheListIsSaved() throws Exception {
		league();
		// the league's lanes 1 to 8; the player on lane 4, position 2
		cfwrecord f = new cfwrecord();
		f._initialize(ba);
		assertTrue(f._existsrecord(fw));
		// The league's lane range is saved on its record so the lane dropdown can be built from
		// it.
		f.startingLane = 1;
		f.endingLane = 8;
		assertTrue(f.saveRecord());
		pr._lane = 4;
		pr._position = 2;
		assertTrue(pr._saverecord());
		cplayerinfo p = open();
		assertTrue(p.laneDropdown._title.isShown() && p.posnDropdown._title.isShown());
		assertEquals("4 2", p.laneDropdown._title.getText() + " " + p.posnDropdown._title.getText());
		// the lane list holds 0, the league's lanes and 99; 8 picked from it is saved
		p.laneDropdown._title.performClick();
		DialogsTest.settle();
		StartTest.save(((View) p._spi_mainpanel.getObject()).getRootView(), "target/playerinfo_lanes.png");
		// The list shows 0, every lane from startingLane to endingLane, then 99: ten items for
		// lanes 1 to 8.
		assertEquals("[0, 1, 2, 3, 4, 5, 6, 7, 8, 99]", DialogsTest.shown(p.laneDropdown._list).toString());
		DialogsTest.find(p.laneDropdown._list, "8").performClick();
		DialogsTest.settle();
		// The player is reloaded to prove the pick was written, not just shown in the title.
		assertTrue(pr._loadplayerrecord(player));
		assertEquals(8, pr._lane);
		assertEquals("8", p.laneDropdown._title.getText());
		// and a position picked from its list
		p.posnDropdown._title.performClick();
		DialogsTest.settle();
		// Position 5 is picked from its list and then checked in the reloaded record.
		DialogsTest.find(p.posnDropdown._list, "5").performClick();
		DialogsTest.settle();
		assertTrue(pr._loadplayerrecord(player));
		assertEquals(5, pr._position);
	}

	@Test
	public void playerInfoShowsThePlayerAndChangesLaneAndAverage() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// These locals shadow the fields of the same names, since this test builds its own league
		// and player.
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = QuickAddTest.league(ba);
		cplayerrecord pr = new cplayerrecord();
		pr._initialize(ba);
		pr._frameworkid = ids[0];
		pr._playername = "Al Jones";
		// The average is saved as 150 first, so the 190 typed below is a real change.
		pr._avg = 150;
		assertTrue(pr._saverecord());
		long id = pr._lastkey;
		cbbsglobals._gfwplayers_playerrecordid = id;
		startPage._openpage("cplayerinfo");
		DialogsTest.settle();
		// the start page's player info shows on top, whole on the 360x740 screen
		cplayerinfo shown = startPage._playerinfo;
		android.view.View panel = (android.view.View) shown._spi_mainpanel.getObject();
		android.graphics.Rect seen = new android.graphics.Rect();
		assertTrue(((android.view.View) shown._spi_playername.getObject()).isShown() && panel.getGlobalVisibleRect(seen));
		// A visible rect the size of the panel means no part of it is cut off by the screen.
		assertEquals(panel.getWidth() + "x" + panel.getHeight(), seen.width() + "x" + seen.height());
		// An opaque background keeps the start page from showing through the panel.
		assertEquals(android.graphics.PixelFormat.OPAQUE, panel.getBackground().getOpacity());
		assertEquals("Al Jones", shown._spi_playername.getText());
		assertTrue(!((android.view.View) shown._spi_playername_list.getObject()).isShown());
		StartTest.save(panel.getRootView(), "target/playerinfo.png");

		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, startPage._root);
		// A second cplayerinfo is built by hand in this order: initialize, buildPlayerInfo for the
		// league, callbacks enabled, then shown by player id.
		cplayerinfo p = new cplayerinfo();
		p._initialize(ba, startPage, startPage._root, false, wait, 0);
		p.buildPlayerInfo(ids[0], false, true, false, true, false);
		p.callbackEnabled = true;
		p._showplayerinfobyid(id, -1);
		DialogsTest.settle();
		assertEquals("Al Jones", p._spi_playername.getText());

		// lane 7 picked from the lane list, average 190 typed on the keypad
		com.TorviRo.BOBsCommon.cdropdown._tdropdown_iteminfo lane = new com.TorviRo.BOBsCommon.cdropdown._tdropdown_iteminfo();
		lane.Initialize();
		lane.TextString = "7";
		// The lane handler gets an item info whose text is 7, as a dropdown click would pass it.
		p._cplayerinfo_lane_itemclick(lane);
		p._spi_average.setText("190");
		// The average handler takes the label and the typed text; both the lane and the average
		// are checked after reloading the record.
		p._cplayerinfo_avg_ondone(p._spi_average, "190");
		assertTrue(pr._loadplayerrecord(id));
		assertEquals(7, pr._lane);
		assertEquals(190, pr._getaverage());

		// entered once in the 5 side pot and in a second event, of cost 10: the totals' paid, held, pays both;
		// held again, it clears them and books one row an event, each its entry cost
		cplayerrecord._tplayerentry e = new cplayerrecord._tplayerentry();
		e.Initialize();
		e.IsValid = true;
		e.FWID = ids[0];
		e.TypeID = ids[1];
		e.PlayerID = id;
		e.PlayerEntries = e.TotalEntries = 1;
		assertTrue(pr._saveplayerentry(ids[0], e.TypeID, id, e));
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		t._fwid = ids[0];
		t._type = t._define_type_sidepot;
		t._name = "Pot 2";
		t._cost = 10;
		t._makestatus_active();
		assertTrue(t._saverecord());
		// The same entry object is reinitialized and reused for the second event.
		e.Initialize();
		e.IsValid = true;
		e.FWID = ids[0];
		e.TypeID = t._getfwtypeid();
		e.PlayerID = id;
		e.PlayerEntries = e.TotalEntries = 1;
		assertTrue(pr._saveplayerentry(ids[0], e.TypeID, id, e));
		// Rebuilt and shown again so the accounting list includes the new event; index 2 is then
		// the totals row after the two events.
		p.buildPlayerInfo(ids[0], false, true, false, true, false);
		p._showplayerinfobyid(id, -1);
		DialogsTest.settle();
		// senderHolder holds the totals paid label, so the long-click handler acts on the totals
		// row.
		anywheresoftware.b4a.BA.senderHolder.set(((cplayerinfo._tpi_accounting) p.accountingList.Get(2)).TotalPaidOut.getObject());
		p._accounting_playersponsor_paid_longclick();
		DialogsTest.settle();
		// group_concat over ascending PlayerPaid gives 5,10: each entry paid its own cost, 5 for
		// the pot and 10 for the new event.
		assertEquals("5,10", cdatabase._database.ExecQuerySingleResult("SELECT group_concat(PlayerPaid) FROM (SELECT PlayerPaid FROM PlayerEntriesTable WHERE PlayerID = " + id + " ORDER BY PlayerPaid)"));
		anywheresoftware.b4a.BA.senderHolder.set(((cplayerinfo._tpi_accounting) p.accountingList.Get(2)).TotalPaidOut.getObject());
		p._accounting_playersponsor_paid_longclick();
		DialogsTest.settle();
		// The amounts read back ascending as 5,10, one ledger row for each event at its entry
		// cost.
		assertEquals("5,10", cdatabase._database.ExecQuerySingleResult("SELECT group_concat(Amount) FROM (SELECT Amount FROM AccountingTable WHERE PlayerID = " + id + " ORDER BY Amount)"));
	}
}
