package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.BA;
import com.TorviRo.BOBsCommon.cdropdown;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The players list and its quick changes, and player setup (add, edit, delete), from the start page. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PlayersTest {
	BA ba;
	long fw;

	static void idle() {
		for (int i = 0; i < 10; i++)
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
	}

	/** A framework with lanes 1..10, opened by the players list. */
	static long framework(BA ba) throws Exception {
		cfwrecord f = new cfwrecord();
		f._initialize(ba);
		f.name = "League";
		f.startingLane = 1;
		f.endingLane = 10;
		assertTrue(f.saveRecord());
		((b4xmainpage) b4xpages.getStartPage(ba))._chooseleague(f._recordid);
		return f._recordid;
	}

	static long player(BA ba, long fw, String name, int avg, int lane) throws Exception {
		cplayerrecord p = new cplayerrecord();
		p._initialize(ba);
		p._frameworkid = fw;
		p._playername = name;
		p._avg = avg;
		p._lane = lane;
		assertTrue(p._saverecord());
		return p._lastkey;
	}

	static String column(String column, long id) {
		return cdatabase._database.ExecQuerySingleResult("SELECT " + column + " FROM PlayerTable WHERE RecordID=" + id);
	}

	@Before
	public void start() throws Exception {
		org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo()); // the keypad's click
		AppStartTest.start().get().onBackPressed(); // the splash closes
		idle();
		ba = main.mostCurrent.activityBA;
		fw = framework(ba);
	}

	pfwplayers openList() throws Exception {
		((b4xmainpage) b4xpages.getStartPage(ba))._openpage("pfwplayers");
		idle();
		return (pfwplayers) b4xpages.GetPage(ba, "pfwplayers");
	}

	static pfwplayers._splayerwindowinfo row(pfwplayers page, long id) {
		anywheresoftware.b4a.objects.PanelWrapper panel = page._sfwsplayers_playerlist.getPanel();
		for (int i = 0; i < panel.getNumberOfViews(); i++) {
			pfwplayers._splayerwindowinfo info = (pfwplayers._splayerwindowinfo) panel.GetView(i).getTag();
			if (info.PlayerRecordID == id)
				return info;
		}
		throw new AssertionError("no row for player " + id);
	}

	static void quickChange(pfwplayers page, int mode) throws Exception {
		cdropdown._tdropdown_iteminfo item = new cdropdown._tdropdown_iteminfo();
		item.Initialize();
		item.ID = mode;
		page._quickchangeselection_itemclick(item);
	}

	/** The row's + or - button of its data frame (layout sDataFrame). */
	static View button(View v, String text) {
		if (v instanceof android.widget.Button && ((android.widget.Button) v).getText().toString().equals(text))
			return v;
		if (v instanceof android.view.ViewGroup)
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				View b = button(((android.view.ViewGroup) v).getChildAt(i), text);
				if (b != null)
					return b;
			}
		return null;
	}

	static void click(pfwplayers page, pfwplayers._splayerwindowinfo info, boolean up) throws Exception {
		BA.senderHolder.set(button((View) info.wDataFrame.getObject(), up ? "+" : "-"));
		if (up)
			page._sdataframe_up_click();
		else
			page._sdataframe_down_click();
	}

	@Test
	public void listSortAndQuickChange() throws Exception {
		long ann = player(ba, fw, "Ann", 150, 5);
		long bob = player(ba, fw, "Bob", 180, 3);
		pfwplayers page = openList();
		assertEquals(2, page._sfwsplayers_playerlist.getPanel().getNumberOfViews());
		pfwplayers._splayerwindowinfo annRow = row(page, ann);
		assertTrue(annRow.wPlayer.getText().contains("Ann"));
		// by lane Bob comes first, by name Ann
		assertTrue(row(page, bob).wEntryLine.getTop() < annRow.wEntryLine.getTop());
		// the dropdowns show the sort in use and the one picked
		assertEquals("Lane/Position", page.quickChangeSortByDropdown.getLabel().getText());
		page.quickChangeSortByDropdown._selectitem(2);
		assertEquals("Name", page.quickChangeSortByDropdown.getLabel().getText());
		assertTrue(annRow.wEntryLine.getTop() < row(page, bob).wEntryLine.getTop());

		quickChange(page, page._define_qc_average);
		click(page, annRow, true);
		assertEquals("151", column("Avg", ann));
		quickChange(page, page._define_qc_startinglane);
		click(page, annRow, false);
		assertEquals("4", column("Lane", ann));
		quickChange(page, page._define_qc_inactive);
		click(page, row(page, bob), true);
		assertEquals("1", column("InActive", bob));
		page.quickChangeSortByDropdown._selectitem(0); // by lane, where Bob came first, the in-active Bob now comes last
		assertTrue(annRow.wEntryLine.getTop() < row(page, bob).wEntryLine.getTop());
		quickChange(page, page._define_qc_sex);
		click(page, annRow, true);
		assertEquals(String.valueOf(cbbsglobals._bowler._define_sex_ismale), column("Sex", ann));
		quickChange(page, page._define_qc_dob);
		annRow.wDateInfo.Date_Text.setText("03/04/1990");
		BA.senderHolder.set(annRow.wDateInfo.Date_Text.getObject());
		page._dob._sdate_enterdate_enterpressed();
		idle();
		assertEquals(String.valueOf(page._dob._parsedate("03/04/1990")), column("DOB", ann));
	}

	/** The average quick change shows a player without an average as 0 and leaves his record so. */
	@Test
	public void averageModeKeepsAMissingAverage() throws Exception {
		long cy = player(ba, fw, "Cy", 0, 1);
		pfwplayers page = openList();
		quickChange(page, page._define_qc_average);
		assertEquals("0", row(page, cy).wData.getText());
		assertEquals("0", column("Avg", cy));
	}

	/** Answers the message box on screen with the code of its button (cmsgbox's _define_left, _center or _right). */
	static void answer(cmsgbox box, int result) throws Exception {
		idle();
		assertTrue(box.isShowing());
		box.close(result);
		idle();
	}

	static int players(long fw) {
		return Integer.parseInt(cdatabase._database.ExecQuerySingleResult("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));
	}

	@Test
	public void addEditDeletePlayer() throws Exception {
		long bob = player(ba, fw, "Bob", 180, 3);
		pfwplayers list = openList();
		list._sfwsplayers_createplayerbutton_click();
		idle();
		pfwplayerssetup setup = (pfwplayerssetup) b4xpages.GetPage(ba, "pFWPlayerSetup");
		assertEquals(View.VISIBLE, ((View) setup.root.getObject()).getVisibility());
		// the fields show a box, and the DOB tag is inside the screen
		assertNotNull(setup._sfwsplayer_avg.getObject().getBackground());
		assertTrue(setup._sfwsplayer_dob_tag.getLeft() >= 0);

		// an average over 300 is refused
		setup._sfwsplayer_name.setText("Cal");
		setup._sfwsplayer_avg.setText("301");
		setup._sfwsplayer_createbutton_click();
		answer(setup._msgbox, setup._msgbox._define_center); // OK
		assertEquals(1, players(fw));
		setup._sfwsplayer_avg.setText("190");
		setup._sfwsplayer_createbutton_click();
		idle();
		assertEquals(2, players(fw));
		long cal = Long.parseLong(cdatabase._database.ExecQuerySingleResult("SELECT RecordID FROM PlayerTable WHERE Name='Cal'"));
		assertEquals("190", column("Avg", cal));

		// edit: the list opens the player, a changed average is saved
		setup._sfwsplayer_back_click();
		idle();
		BA.senderHolder.set(row(list, cal).wEntryLine.getObject());
		list._sfwsplayers_entryline_click();
		idle();
		assertEquals("Cal", setup._sfwsplayer_name.getText());
		setup._sfwsplayer_avg.setText("200");
		setup._sfwsplayer_savebutton_click();
		idle();
		assertEquals("200", column("Avg", cal));

		// a player entered in an event is kept; one without entries is deleted
		cdatabase._database.ExecNonQuery("INSERT INTO PlayerEntriesTable (FrameWorkID, FrameWorkTypeID, PlayerID) VALUES (" + fw + ", 1, " + bob + ")");
		BA.senderHolder.set(row(list, bob).wEntryLine.getObject());
		list._sfwsplayers_entryline_click();
		idle();
		setup._sfwsplayer_deletebutton_click();
		answer(setup._msgbox, setup._msgbox._define_center); // OK
		assertEquals(String.valueOf(fw), column("FrameWorkID", bob));
		setup._sfwsplayer_back_click();
		idle();
		BA.senderHolder.set(row(list, cal).wEntryLine.getObject());
		list._sfwsplayers_entryline_click();
		idle();
		setup._sfwsplayer_deletebutton_click();
		answer(setup._msgbox, setup._msgbox._define_left); // Yes
		assertEquals("0", column("FrameWorkID", cal));
		assertEquals(1, players(fw));
	}

	/** A tap on the field and the number typed on the page's keypad, then OK. */
	static void type(pfwplayerssetup setup, anywheresoftware.b4a.objects.LabelWrapper field, String number) {
		((View) field.getObject()).performClick();
		idle();
		keys(setup, number);
	}

	static void keys(pfwplayerssetup setup, String number) {
		View pad = (View) setup._numerickeypad._kb_pad.getObject();
		assertTrue(pad.isShown());
		for (char c : number.toCharArray())
			StartTest.find(pad, String.valueOf(c)).performClick();
		StartTest.find(pad, "OK").performClick();
		idle();
	}

	@Test
	public void playerTypedOnTheKeypadIsCreatedAndEdited() throws Exception {
		b4xmainpage page = (b4xmainpage) b4xpages.getStartPage(ba);
		b4xpages.ShowPage(ba, page); // the start ends on the subscriptions page: back to the start page
		idle();
		View start = (View) page._root.getObject();
		StartTest.find(start, "Players").performClick();
		idle();
		pfwplayers list = (pfwplayers) b4xpages.GetPage(ba, "pfwplayers");
		((View) list._sfwsplayers_createplayerbutton.getObject()).performClick();
		idle();
		pfwplayerssetup setup = (pfwplayerssetup) b4xpages.GetPage(ba, "pFWPlayerSetup");
		setup._sfwsplayer_name.setText("Dan");
		((View) setup._sfwsplayer_avg.getObject()).performClick();
		idle();
		StartTest.save(((View) setup.root.getObject()).getRootView(), "target/playersetup_keypad.png");
		keys(setup, "185");
		type(setup, setup._sfwsplayer_team, "2");
		type(setup, setup._sfwsplayer_posn, "1");
		type(setup, setup._sfwsplayer_lane, "3");
		// no DOB typed: Create shows and saves the typed numbers
		assertTrue(((View) setup._sfwsplayer_createbutton.getObject()).isShown());
		((View) setup._sfwsplayer_createbutton.getObject()).performClick();
		idle();
		assertEquals(1, players(fw));
		long dan = Long.parseLong(cdatabase._database.ExecQuerySingleResult("SELECT RecordID FROM PlayerTable WHERE Name='Dan'"));
		assertEquals("185 2 1 3 0", column("Avg || ' ' || Team || ' ' || Position || ' ' || Lane || ' ' || DOB", dan));

		// edited from the list: Save shows in place of Create and saves the new average
		((View) setup._sfwsplayer_back.getObject()).performClick();
		idle();
		((View) row(list, dan).wEntryLine.getObject()).performClick();
		idle();
		// the carry over shows, the In-Active toggle on one line
		assertTrue(((android.widget.TextView) setup._sfwsplayer_carryover_money.getObject()).getTextSize() > 0 && ((android.widget.TextView) setup._sfwsplayer_inactive.getObject()).getLineCount() == 1);
		type(setup, setup._sfwsplayer_avg, "190");
		assertFalse(((View) setup._sfwsplayer_createbutton.getObject()).isShown());
		assertTrue(((View) setup._sfwsplayer_savebutton.getObject()).isShown());
		((View) setup._sfwsplayer_savebutton.getObject()).performClick();
		idle();
		assertEquals("190", column("Avg", dan));
	}

	static void tap(Object view) {
		((View) view).performClick();
		idle();
	}

	@Test
	public void sexTogglesShowTheRecordsSexAndActAsAPair() throws Exception {
		long max = player(ba, fw, "Max", 180, 4), fay = player(ba, fw, "Fay", 150, 2);
		cdatabase._database.ExecNonQuery("UPDATE PlayerTable SET Sex=CASE RecordID WHEN " + max + " THEN 1 ELSE 2 END"); // Max M, Fay F
		b4xmainpage page = (b4xmainpage) b4xpages.getStartPage(ba);
		b4xpages.ShowPage(ba, page);
		idle();
		tap(StartTest.find((View) page._root.getObject(), "Players"));
		pfwplayers list = (pfwplayers) b4xpages.GetPage(ba, "pfwplayers");
		pfwplayerssetup setup = (pfwplayerssetup) b4xpages.GetPage(ba, "pFWPlayerSetup");
		tap(row(list, max).wEntryLine.getObject());
		tap(setup._sfwsplayer_back.getObject());
		// Fay after Max: Female alone, and she stays F
		tap(row(list, fay).wEntryLine.getObject());
		StartTest.save(((View) setup.root.getObject()).getRootView(), "target/playersetup_fay.png");
		assertEquals("false true 2", setup._sfwsplayer_sex_male.getChecked() + " " + setup._sfwsplayer_sex_female.getChecked() + " " + column("Sex", fay));
		tap(setup._sfwsplayer_back.getObject());
		// a new player after Max, no sex tapped: saved with none
		tap(row(list, max).wEntryLine.getObject());
		tap(setup._sfwsplayer_back.getObject());
		tap(list._sfwsplayers_createplayerbutton.getObject());
		setup._sfwsplayer_name.setText("Pat");
		type(setup, setup._sfwsplayer_avg, "160");
		tap(setup._sfwsplayer_createbutton.getObject());
		assertEquals("0", cdatabase._database.ExecQuerySingleResult("SELECT Sex FROM PlayerTable WHERE Name='Pat'"));
		tap(setup._sfwsplayer_back.getObject());
		// Female tapped on Max's page clears Male and saves F
		tap(row(list, max).wEntryLine.getObject());
		tap(setup._sfwsplayer_sex_female.getObject());
		assertEquals("false 2", setup._sfwsplayer_sex_male.getChecked() + " " + column("Sex", max));
		tap(setup._sfwsplayer_sex_female.getObject()); // untapped: neither shows, saved with none
		assertEquals("false 0", setup._sfwsplayer_sex_female.getChecked() + " " + column("Sex", max));
	}
}
