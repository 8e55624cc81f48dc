/*
 * Drives love doubles end to end under Robolectric against the app's own database. One test builds
 * the league, event and entries directly through the record classes and calls the love doubles
 * object's methods itself. The other goes through the start page's taps for Add event, Quick Add
 * and Generate. Both check the result by joining PlayerTable to itself on each team's two player
 * IDs, so a team counts as mixed only when its members' Sex values differ. Both then look for the
 * event's saved matchups.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Love doubles (each man with each woman) picks partners and forms the teams of the event. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoveDoublesTest {
	@Test
	public void loveDoublesPairsMenAndWomen() throws Exception {
		// startPage must run first: it brings up the activity whose activityBA the next line
		// reads. QuickAddTest.league returns ids, and element 0 is the league's framework id that
		// every record below is tied to.
		b4xmainpage startPage = DialogsTest.startPage();
		BA ba = main.mostCurrent.activityBA;
		long fw = QuickAddTest.league(ba)[0];
		// The event record gets type doubles, subtype love doubles and the
		// everyone-by-opposite-sex option. It must be made active and saved before getfwtypeid
		// gives the key that entries, the love doubles object and matchups all use.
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
		// Sex alternates by index: i % 2 == 1 makes indices 1 and 3 male and 0 and 2 female,
		// giving two men and two women.
		String[] names = {"Ann", "Bob", "Cat", "Dan"};
		long bob = 0;
		for (int i = 0; i < 4; i++) {
			cplayerrecord p = new cplayerrecord();
			p._initialize(ba);
			p._frameworkid = fw;
			p._playername = names[i];
			p._setismale(i % 2 == 1);
			assertTrue(p._saverecord());
			// _lastkey holds the id of the save just done, so it is read right after each save.
			// Index 1's id is kept for opening that player's picks.
			if (i == 1)
				bob = p._lastkey;
			// Each player gets one entry in the event. The list collects the entries as read back
			// from the store, and dolovedoubles takes that list.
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
		// The love doubles object needs a please-wait overlay on the same root view. Its event
		// record is loaded with the type id before buildlist runs.
		cpleasewait wait = new cpleasewait();
		wait._initialize(ba, startPage._root);
		clovedoubles ld = new clovedoubles();
		ld._initialize(ba, startPage, startPage._root, false, wait);
		ld.fwtRecord._loadrecord(type);
		// Bob picks his partners (as quick add opens them): the picks screen lists the three others
		assertEquals(true, CloudTest.await(ba, ld._buildlist(type)));
		ld._showlovedoubles(type, bob, 0, false);
		DialogsTest.settle();
		// settle lets posted UI work finish before the pick-from panel's child views are counted.
		assertEquals(3, ld._slovedoubles_pickfrom.getPanel().getNumberOfViews());
		// dolovedoubles gets the full entry list of four and forms the teams from it; settle runs
		// before the database is queried.
		ld._dolovedoubles(type, entries);
		DialogsTest.settle();
		// two men times two women: four man-woman teams, and their matchups saved
		assertEquals("4", cdatabase._database.ExecQuerySingleResult("SELECT count(*) FROM PlayerTable t JOIN PlayerTable a ON a.RecordID = t.TeamPlayerID1"
				+ " JOIN PlayerTable b ON b.RecordID = t.TeamPlayerID2 WHERE a.Sex <> b.Sex"));
		// hasmatchups is asked by event type id alone, so it is true once any matchup of this
		// event was saved.
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(ba);
		assertTrue(m._hasmatchups(type));
	}

	/**
	 * Love doubles made with Add event; two men and two women each pick a partner on the picks
	 * screen that Quick Add's cell opens, and Generate pairs them.
	 */
	@Test
	public void addEventQuickAddPicksAndGenerateMakeMixedPairs() throws Exception {
		// Robolectric's MediaPlayer shadow needs info for every source it is given. An empty
		// MediaInfo for any source lets the sounds the screens play load without failing.
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
		StartTest s = StartTest.newLeague("Mixed");
		BA ba = s.ba;
		long fw = s.start._fwid;
		s.tap("Add event");
		s.tap("Love doubles");
		StartTest.save(s.layout(), "target/addevent.png");
		// The third value filled ends up as the event's number of games, checked below as 2.
		s.fill("Love", "5", "2");
		cfwtrecord t = new cfwtrecord();
		t._initialize(ba);
		// The first event type id of the new league is taken as the love doubles event just added,
		// and it is loaded into t.
		assertTrue(t._loadrecord((Long) t._getfwtypeids(fw, false).Get(0)));
		assertEquals(2, t._numbergames);
		cnamesdb._open(ba);
		// Lower-case first names with a sex letter each, one row for every player the loop adds.
		cnamesdb._database.ExecNonQuery("INSERT INTO Names VALUES ('ann', 'F'), ('bob', 'M'), ('cat', 'F'), ('dan', 'M')");
		// the men added first; each woman added picks her man, then each man, chosen again from the list, picks his woman
		String[][] picks = {{"Bob Baker", null}, {"Dan Dunn", null}, {"Ann Able", "Bob Baker"}, {"Cat Cole", "Dan Dunn"},
				{"Bob Baker", "Ann Able"}, {"Dan Dunn", "Cat Cole"}};
		// Set.add returns false for a name seen before. That choice sends the second visit of a
		// player to the dropdown branch instead of typing the name anew.
		java.util.Set<String> added = new java.util.HashSet<>();
		for (String[] pick : picks) {
			s.tap("Quick Add");
			cquickadd q = s.start._quickadd;
			if (!added.add(pick[0])) {
				// chosen from quick add's player list
				s.tap(q.playerDropdown._title.getText().toString());
				if (pick[0].equals("Bob Baker"))
					StartTest.save(s.layout(), "target/quickaddplayers.png");
				s.tap(pick[0]);
				assertEquals(pick[0], q._sqa_players_name.getText());
			} else {
				// A new name is typed and entered; idle runs the main looper and answerBoxes
				// answers any dialogs the add raises.
				q._sqa_players_name.setText(pick[0]);
				q._sqa_players_name_enterpressed();
				DialogsTest.idle();
				s.answerBoxes();
			}
			if (pick[1] != null) {
				((android.view.View) ((cquickadd._tqa_enteredin) q.enteredInList.Get(0)).PlayerEntries.getObject()).performClick();
				DialogsTest.settle();
				// the picks list the players of the other sex only
				assertEquals(2, q._lovedoubles._slovedoubles_pickfrom.getPanel().getNumberOfViews());
				s.tap(pick[1]);
				// Child 0 of the picked panel must read the partner just tapped.
				assertEquals(pick[1], ((android.widget.TextView) ((android.view.ViewGroup) q._lovedoubles._slovedoubles_picked.getPanel().getObject()).getChildAt(0)).getText().toString());
				if (pick[1].equals("Cat Cole"))
					StartTest.save(s.layout(), "target/lovedoubles.png");
				s.tap("Done");
				// the cell shows the pick saved
				assertEquals("1", ((cquickadd._tqa_enteredin) q.enteredInList.Get(0)).PlayerEntries.getText());
			}
			// This outer Done closes quick add for the current player before the next row of
			// picks.
			s.tap("Done");
		}
		s.tap("Generate");
		// Generate finishes asynchronously. The loop answers dialogs until the generating task
		// reports completed, and stops after 20 passes so a run that never completes ends the loop
		// rather than hanging.
		for (int i = 0; i < 20 && !s.start._generating.getObject().completed; i++)
			s.answerBoxes();
		// each pair picked from both sides: one team each, the two couples as mixed pairs
		java.util.List<String> pairs = new java.util.ArrayList<>();
		// Column 2 is 1 when the two members' sexes differ; the WHERE limits the rows to this
		// league.
		android.database.Cursor rs = cdatabase._database.ExecQuery("SELECT a.Name, b.Name, a.Sex <> b.Sex FROM PlayerTable t JOIN PlayerTable a ON a.RecordID = t.TeamPlayerID1"
				+ " JOIN PlayerTable b ON b.RecordID = t.TeamPlayerID2 WHERE t.FrameWorkID = " + fw);
		while (rs.moveToNext()) {
			assertEquals(1, rs.getInt(2));
			// Each pair is written with its names in alphabetical order and the list is then
			// sorted. The expected string therefore depends on neither which member is
			// TeamPlayerID1 nor the row order.
			pairs.add(rs.getString(0).compareTo(rs.getString(1)) < 0 ? rs.getString(0) + " & " + rs.getString(1) : rs.getString(1) + " & " + rs.getString(0));
		}
		java.util.Collections.sort(pairs);
		assertEquals("[Ann Able & Bob Baker, Cat Cole & Dan Dunn]", pairs.toString());
		// game 1's matchups: the two teams
		cmatchupsrecord m = new cmatchupsrecord();
		m._initialize(ba);
		// Loads the first matchup of game 1 of the event. Its cursor lists one row per team, hence
		// 2.
		assertTrue(m._loadrecord(((cmatchupsrecord._tmatchup_record) m._getallmatchups(fw, t._getfwtypeid(), 1).Get(0)).MatchupRecordID));
		assertEquals(2, m._getcursor().getSize());
	}
}
