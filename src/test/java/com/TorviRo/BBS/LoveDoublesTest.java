package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J14: love doubles (each man with each woman) picks partners and forms the teams of the event. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoveDoublesTest {
	@Test
	public void loveDoublesPairsMenAndWomen() throws Exception {
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long fw = QuickAddTest.league(ba)[0];
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		t._fwid = fw;
		t._type = t._define_type_doubles;
		t._subtype = t._define_subtype_lovedoubles;
		t._options = t._define_option_ld_everyonebyoppositesex;
		t._name = "Love";
		t._makestatus_active();
		assertTrue(t._saverecord());
		long type = t._getfwtypeid();
		List entries = new List();
		entries.Initialize();
		String[] names = {"Ann", "Bob", "Cat", "Dan"};
		long bob = 0;
		for (int i = 0; i < 4; i++) {
			cplayerrecord p = new cplayerrecord();
			p._initialize(ba);
			p._frameworkid = fw;
			p._playername = names[i];
			p._setismale(i % 2 == 1);
			assertTrue(p._saverecord());
			if (i == 1)
				bob = p._lastkey;
			cplayerrecord._tplayerentry e = new cplayerrecord._tplayerentry();
			e.Initialize();
			e.IsValid = true;
			e.FWID = fw;
			e.TypeID = type;
			e.PlayerID = p._lastkey;
			e.PlayerEntries = 1;
			e.TotalEntries = 1;
			assertTrue(p._saveplayerentry(fw, type, p._lastkey, e));
			entries.Add(p._getplayerentry(fw, type, p._lastkey));
		}
		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, startPage._root);
		clovedoubles ld = new clovedoubles();
		ld._initialize(ba, startPage, startPage._root, false, wait);
		ld.fwtRecord._loadrecord(type);
		// Bob picks his partners (as quick add opens them): the picks screen lists the three others
		assertEquals(true, CloudTest.await(ba, ld._buildlist(type)));
		ld._showlovedoubles(type, bob, 0, false);
		DialogsTest.settle();
		assertEquals(3, ld._slovedoubles_pickfrom.getPanel().getNumberOfViews());
		ld._dolovedoubles(type, entries);
		DialogsTest.settle();
		// two men times two women: four man-woman teams, and their matchups saved
		assertEquals("4", cdatabase._database.ExecQuerySingleResult("SELECT count(*) FROM PlayerTable t JOIN PlayerTable a ON a.RecordID = t.TeamPlayerID1"
				+ " JOIN PlayerTable b ON b.RecordID = t.TeamPlayerID2 WHERE a.Sex <> b.Sex"));
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(ba);
		assertTrue(m._hasmatchups(type));
	}
}
