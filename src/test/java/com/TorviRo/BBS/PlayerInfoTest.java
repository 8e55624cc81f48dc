package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** J10: player info, opened as the start page opens it: lane and average changed, last week repeated, an entry paid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerInfoTest {
	@Test
	public void playerInfoShowsThePlayerAndChangesLaneAndAverage() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long[] ids = QuickAddTest.league(ba);
		cplayerrecord pr = new cplayerrecord();
		pr._initialize(ba);
		pr._frameworkid = ids[0];
		pr._playername = "Al Jones";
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
		assertEquals(panel.getWidth() + "x" + panel.getHeight(), seen.width() + "x" + seen.height());
		assertEquals(android.graphics.PixelFormat.OPAQUE, panel.getBackground().getOpacity());
		assertEquals("Al Jones", shown._spi_playername.getText());
		assertTrue(!((android.view.View) shown._spi_playername_list.getObject()).isShown());
		StartTest.save(panel.getRootView(), "target/playerinfo.png");
		// the start page's player info saves an entry count typed in it
		cplayerinfo._tpi_enteredin pot = (cplayerinfo._tpi_enteredin) shown.enteredEntries.Get(0);
		pot.PlayerEntries.setText("2");
		shown._cplayerinfo_field_ondone((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), pot.PlayerEntries.getObject()), "2");
		DialogsTest.settle();
		assertEquals(2, pr._getplayerentry(ids[0], ids[1], id).PlayerEntries);
		cdatabase._database.ExecNonQuery2("DELETE FROM PlayerEntriesTable WHERE PlayerID=?", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {id}));

		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, startPage._root);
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
		p._cplayerinfo_lane_itemclick(lane);
		p._spi_average.setText("190");
		p._cplayerinfo_avg_ondone(p._spi_average, "190");
		assertTrue(pr._loadplayerrecord(id));
		assertEquals(7, pr._lane);
		assertEquals(190, pr._getaverage());

		// last week he was in the pot once: repeat enters him again
		cplayerrecord._tplayerentry e = new cplayerrecord._tplayerentry();
		e.Initialize();
		e.IsValid = true;
		e.FWID = ids[0];
		e.TypeID = ids[1];
		e.PlayerID = id;
		e.PlayerEntries = 1;
		e.TotalEntries = 1;
		e.TypeCost = 5;
		assertTrue(pr._savelasttimeentry(e));
		assertEquals(0, pr._getplayerentry(ids[0], ids[1], id).PlayerEntries);
		p._spi_repeat_click();
		DialogsTest.settle();
		assertEquals(1, pr._getplayerentry(ids[0], ids[1], id).PlayerEntries);

		// so entered once in the 5 side pot, he pays 2 of it: 3 is left charged
		p.buildPlayerInfo(ids[0], false, true, false, true, false);
		p._showplayerinfobyid(id, -1);
		DialogsTest.settle();
		anywheresoftware.b4a.objects.LabelWrapper paid = ((cplayerinfo._tpi_accounting) p.accountingList.Get(0)).PlayerPaidOut;
		paid.setText("2.00");
		p._sponsors_paid_player_ondone(paid, "");
		DialogsTest.settle();
		caccountingrecord acc = new caccountingrecord();
		acc._initialize(ba);
		List rows = acc.getRecordIdsForPlayer(ids[0], ids[1], id);
		assertEquals(1, rows.getSize());
		assertEquals(3, acc.getRecord((Long) rows.Get(0)).Amount);

		// entered in a second event, of cost 10: the totals' paid, held, books one row an event, each its entry cost
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		t._fwid = ids[0];
		t._type = t._define_type_sidepot;
		t._name = "Pot 2";
		t._cost = 10;
		t._makestatus_active();
		assertTrue(t._saverecord());
		e.Initialize();
		e.IsValid = true;
		e.FWID = ids[0];
		e.TypeID = t._getfwtypeid();
		e.PlayerID = id;
		e.PlayerEntries = e.TotalEntries = 1;
		assertTrue(pr._saveplayerentry(ids[0], e.TypeID, id, e));
		p.buildPlayerInfo(ids[0], false, true, false, true, false);
		p._showplayerinfobyid(id, -1);
		DialogsTest.settle();
		anywheresoftware.b4a.BA.senderHolder.set(((cplayerinfo._tpi_accounting) p.accountingList.Get(2)).TotalPaidOut.getObject());
		p._accounting_playersponsor_paid_longclick();
		DialogsTest.settle();
		assertEquals("5,10", cdatabase._database.ExecQuerySingleResult("SELECT group_concat(Amount) FROM (SELECT Amount FROM AccountingTable WHERE PlayerID = " + id + " ORDER BY Amount)"));
	}
}
