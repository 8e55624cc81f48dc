/*
 * Launches the app under Robolectric and works it through its own views: taps are real touch
 * events at a view's centre, dispatched from the decor view, and fields are filled by finding the
 * visible EditTexts in tree order. launch or startPage must set activity, start, root and ba
 * before tap, fill, find or layout are used. The main test goes from splash and consent through
 * league, events, quick adds, generate and a file import, then clears the process statics to
 * restart, saving screenshots along the way. The other two tests check the "Choose a league first"
 * guard and that a refused Excel import leaves Import working.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start command: launches main under Robolectric, saves the splash to target/splash.png, closes it
 * with back as a user would, accepts the privacy notice (target/consent.png) and closes the subscriptions page;
 * then a new user's league is set up through the start page's buttons (the League menu in target/league.png), and
 * after a restart the start page, with the league chosen again, is saved to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Set by launch or startPage; layout reads the window from activity, and answerBoxes and fill
     * search from root.
     */
    main activity;
    b4xmainpage start;
    View root;
    BA ba;

    /** main started as a user starts it: back closes the splash, and the subscriptions page the start ends on. */
    void launch(boolean noticeShows) throws Exception {
        // setup() takes the activity through create, start and resume before its window is read.
        activity = Robolectric.buildActivity(main.class).setup().get();
        // main asked for the starter service: it is created and started as the system would
        if (starter.mostCurrent == null)
            Robolectric.buildService(starter.class).create().startCommand(0, 0);
        DialogsTest.settle();
        // The splash is saved before the first back closes it.
        save("target/splash.png");
        ba = main.mostCurrent.activityBA;
        start = (b4xmainpage) b4xpages.getStartPage(ba);
        root = (View) start._root.getObject();
        activity.onBackPressed();
        // the privacy notice, until accepted, before the sign-in and the subscriptions; it waits on the main
        // looper for a tap, so the looper runs task by task until it shows
        for (int i = 0; i < 1000 && !start._consent._isshowing(); i++)
            shadowOf(Looper.getMainLooper()).runOneTask();
        // The notice is expected only until accepted: accepting writes consent.raf, checked below,
        // and the relaunch after the restart passes false.
        assertEquals(noticeShows, start._consent._isshowing());
        if (!noticeShows)
            DialogsTest.settle();
        else {
            save("target/consent.png");
            tap("Accept");
            DialogsTest.settle();
            assertTrue(new File(anywheresoftware.b4a.objects.B4XViewWrapper.XUI.getDefaultFolder(), "consent.raf").exists());
        }
        // The second back closes the subscriptions page; the start page's root must then be
        // visible.
        activity.onBackPressed();
        DialogsTest.settle();
        assertEquals(View.VISIBLE, root.getVisibility());
    }

    /** The start page shown (DialogsTest.startPage), to be tapped on. */
    static StartTest startPage() throws Exception {
        // No launch happens here: the fields are taken from the activity and start page that
        // DialogsTest.startPage already shows.
        StartTest s = new StartTest();
        s.start = DialogsTest.startPage();
        s.activity = main.mostCurrent;
        s.ba = main.mostCurrent.activityBA;
        s.root = (View) s.start._root.getObject();
        return s;
    }

    /** On the start page shown (DialogsTest.startPage), a new league made with League and New league. */
    static StartTest newLeague(String name) throws Exception {
        // fill puts the name into the box's first visible field and presses OK.
        StartTest s = startPage();
        s.tap("League");
        s.tap("New league");
        s.fill(name);
        return s;
    }

    /** A tap where the view showing that text shows: the view on top there takes it. */
    void tap(String text) {
        tap(text, true);
    }

    /** Without settling: for a tap on a view that waits on the main looper for the next tap (the file picker). */
    void tap(String text, boolean settle) {
        // A fresh layout is searched, so views that have only just appeared are found; the text is
        // the assertion message when nothing matches.
        View v = find(layout(), text);
        assertNotNull(text, v);
        tap(v, settle);
    }

    /** A tap where v shows: the view on top there takes it. */
    void tap(View v, boolean settle) {
        View decor = layout();
        // scrolled to, as a user scrolls to a button below the screen
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        layout();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Centre in window coordinates: a 200×50 view at (100, 400) is tapped at (200, 425).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up are sent through the decor view, 50 ms apart, so Android's hit testing picks
        // the receiver; a dialog covering v would take the tap instead.
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Without settle, only five main-looper tasks run, enough to deliver the tap without
        // running on into the view's wait.
        if (settle)
            DialogsTest.settle();
        else
            for (int i = 0; i < 5; i++)
                shadowOf(Looper.getMainLooper()).runOneTask();
    }

    /**
     * Depth first, with children searched last to first, so the topmost visible TextView with
     * exactly this text is found. Hidden views never match, and null means no match.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown())
            return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    /** The message boxes that show answered: Yes to a question, Male to the gender asked, OK to a message. */
    void answerBoxes() throws Exception {
        // Up to five boxes are answered: each round taps the first of Yes, Male and OK that shows,
        // then starts over. A round that reaches the empty string means no box is showing, and the
        // method returns.
        for (int i = 0; i < 5; i++)
            for (String b : new String[] {"Yes", "Male", "OK", ""})
                if (b.isEmpty())
                    return;
                else if (find(root, b) != null) {
                    tap(b);
                    break;
                }
    }

    /** The message box's fields (name, cost) filled in, OK pressed. */
    void fill(String... texts) throws Exception {
        // Visible EditTexts are gathered in tree order and filled in that order, so texts must not
        // outnumber them, or get throws IndexOutOfBoundsException.
        java.util.List<View> fields = new java.util.ArrayList<>();
        collect(root, fields);
        for (int i = 0; i < texts.length; i++)
            ((TextView) fields.get(i)).setText(texts[i]);
        tap("OK");
        DialogsTest.settle();
    }

    /**
     * Pre-order walk in child order, which sets the field order fill relies on; EditTexts under a
     * hidden parent are skipped because isShown is false for them.
     */
    static void collect(View v, java.util.List<View> out) {
        if (v instanceof android.widget.EditText && v.isShown())
            out.add(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void startsMainAndSetsUpALeagueThroughTheStartPage() throws Exception {
        // Any media source gets an empty MediaInfo, so Robolectric's shadow player accepts the
        // sounds the app plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // First launch of this run: the privacy notice is expected and is accepted.
        launch(true);
        assertEquals("League: none chosen", start._leaguename.getText());
        // a new league
        tap("League");
        tap("New league");
        fill("Monday Mixed");
        assertEquals("League: Monday Mixed", start._leaguename.getText());
        long fw = start._fwid;
        // Making the new league chose it, so its id is on the start page.
        assertTrue(fw > 0);
        // a bracket and a side pot
        tap("Add event");
        tap("Bracket, 2 games 4 players");
        // The box's fields are the event's name and its cost; 8 comes back as _cost below.
        fill("Bracket", "8");
        tap("Add event");
        tap("Side pot");
        fill("Pot", "5");
        cfwtrecord t = new cfwtrecord();
        t._initialize(ba);
        // The bracket was added first and is at index 0; the side pot makes the second type.
        anywheresoftware.b4a.objects.collections.List types = t._getfwtypeids(fw, false);
        assertEquals(2, types.getSize());
        assertTrue(t._loadrecord((Long) types.Get(0)));
        assertTrue(t._issubtype_bracket_2game04player());
        assertEquals(8, t._cost);
        // four players quick-added (their first names known to the names list) and entered in the bracket
        cnamesdb._open(ba);
        // Quick Add is expected to look up these first names; any question boxes that still show
        // are answered by answerBoxes.
        cnamesdb._database.ExecNonQuery("INSERT INTO Names VALUES ('ann', 'F'), ('bob', 'M'), ('cal', 'M'), ('dee', 'F')");
        cplayerrecord p = new cplayerrecord();
        p._initialize(ba);
        for (String name : new String[] {"Ann Able", "Bob Baker", "Cal Cole", "Dee Dunn"}) {
            tap("Quick Add");
            cquickadd q = start._quickadd;
            q._sqa_players_name.setText(name);
            // Pressing enter in the name field adds the player; the idle lets the boxes it raises
            // show before they are answered.
            q._sqa_players_name_enterpressed();
            DialogsTest.idle();
            answerBoxes();
            // the bracket's entry cell opens the keypad: 1 typed
            cquickadd._tqa_enteredin row = (cquickadd._tqa_enteredin) q.enteredInList.Get(0);
            assertEquals(types.Get(0), row.FWTID);
            ((View) row.PlayerEntries.getObject()).performClick();
            DialogsTest.settle();
            row.PlayerEntries.setText("1");
            q._cquickadd_field_ondone((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), row.PlayerEntries.getObject()), "1");
            DialogsTest.settle();
            // The saved entry for this player in the bracket must now hold one entry.
            assertEquals(name, 1, p._getplayerentry(fw, (Long) types.Get(0), q._playerid).PlayerEntries);
            q._sqa_done_click();
            DialogsTest.settle();
        }
        // generate: one bracket of four
        tap("Generate");
        // Generate runs while boxes appear, so they are answered until its completion reports
        // done, for at most 20 rounds.
        for (int i = 0; i < 20 && !start._generating.getObject().completed; i++)
            answerBoxes();
        // One game-1 matchup row in the league means one bracket of four was generated.
        assertEquals(1, ImportTest.count("SELECT count(*) FROM MatchupsTable WHERE FWID=" + fw + " AND Game=1"));
        // a BLS text list imported from a picked file: the picker lists the folder of the last import, a second click confirms
        File dir = Files.createTempDirectory("pick").toFile();
        // A header line, then two players with team, sex, average and lane.
        Files.writeString(new File(dir, "players.txt").toPath(), "Name,Team,Sex,Avg,Lane\nPat Bowler,1,M,180,1\nLee Spare,2,M,201,2\n");
        // The picker opens in the folder of the last import, so setting it here makes players.txt
        // appear in the list.
        cbbsglobals._systemrecord._setlastimportedpathifchanged(dir.getPath());
        tap("Import");
        // These taps skip settling because the picker waits on the main looper for the next tap;
        // the first tap on players.txt selects it and the settled second one confirms.
        tap("BLS text list", false);
        tap("players.txt", false);
        tap("players.txt");
        ImportTest imports = new ImportTest();
        imports.ba = ba;
        imports.root = start._root;
        imports.runUntil(fw, 6);
        // The imported row must keep the file's average, lane and team.
        assertEquals(1, ImportTest.count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw + " AND Name='Lee Spare' AND Avg=201 AND Lane=2 AND Team=2"));
        answerBoxes();
        tap("League");
        save("target/league.png");
        // The league is chosen from the League menu before the restart.
        tap("Monday Mixed");

        // a restart (a new process): the league is chosen again, and Players lists its six players
        if (starter._logcat != null)
            starter._logcat.LogCatStop();
        starter.processBA = null;
        starter.mostCurrent = null;
        main.processBA = null;
        // The notice was accepted before, so it must not show this time.
        launch(false);
        // The league chosen before the restart is chosen again on start.
        assertEquals(fw, start._fwid);
        assertEquals("League: Monday Mixed", start._leaguename.getText());
        save("target/screen.png");
        tap("Players");
        DialogsTest.settle();
        // Tapping Players opened pfwplayers; its list panel is searched for quick-added and
        // imported names alike.
        pfwplayers players = (pfwplayers) b4xpages.GetPage(ba, "pfwplayers");
        for (String name : new String[] {"Ann Able", "Dee Dunn", "Pat Bowler", "Lee Spare"})
            assertNotNull(name, DialogsTest.find((View) players._sfwsplayers_playerlist.getPanel().getObject(), name));
    }

    /** With no league chosen the league pages only ask for one; once chosen, they open on it. */
    @Test
    public void leaguePagesAskForALeagueUntilOneIsChosen() throws Exception {
        DialogsTest.startPage();
        ba = main.mostCurrent.activityBA;
        start = (b4xmainpage) b4xpages.getStartPage(ba);
        root = (View) start._root.getObject();
        for (String page : new String[] {"pfwplayers", "pprizefund", "pfwstandings", "pfwpayouts", "pfwstatistics", "pfwreports", "pfwreuse", "cimport", "cquickadd", "cplayerinfo", "pfindls", "pleaguepals"}) {
            // The view count before each page is compared after OK, so the box and the refused
            // page leave no views behind.
            int views = start._root.getNumberOfViews();
            start._openpage(page);
            DialogsTest.idle();
            assertTrue(page, DialogsTest.find(root, "Choose a league first") != null);
            // The page must not have been created.
            assertFalse(page, b4xpages.GetPage(ba, page) != null);
            PreferencesTest.answer(start._box, root, "OK");
            DialogsTest.settle();
            assertEquals(page, views, start._root.getNumberOfViews());
        }
        // Once PlayersTest.framework has made a league, pfwplayers must open with its record on
        // that league's id.
        long fw = PlayersTest.framework(ba);
        start._openpage("pfwplayers");
        DialogsTest.settle();
        assertEquals(fw, ((pfwplayers) b4xpages.GetPage(ba, "pfwplayers"))._record._getrecordid());
    }

    /** An Excel sheet refused for missing columns leaves the start page usable: the next tap on Import opens its menu. */
    @Test
    public void refusedSheetLeavesTheStartPageUsable() throws Exception {
        DialogsTest.startPage();
        activity = main.mostCurrent;
        ba = main.mostCurrent.activityBA;
        start = (b4xmainpage) b4xpages.getStartPage(ba);
        root = (View) start._root.getObject();
        long fw = PlayersTest.framework(ba);
        File dir = Files.createTempDirectory("xls").toFile();
        // The sheet has only Name and Avg columns, so the import refuses it.
        ImportTest.sheet(new File(dir, "bad.xls"), new String[][]{{"Name", "Avg"}, {"Pat Bowler", "180"}});
        cbbsglobals._systemrecord._setlastimportedpathifchanged(dir.getPath());
        tap("Import");
        // As in the main test, the picker taps do not settle, and a second tap on the file
        // confirms it.
        tap("Excel", false);
        tap("bad.xls", false);
        tap("bad.xls");
        assertNotNull(DialogsTest.find(root, "The following columns are missing"));
        tap("OK");
        // The refusal imported no player into the league.
        assertEquals(0, ImportTest.count("SELECT count(*) FROM PlayerTable WHERE FrameWorkID=" + fw));
        tap("Import");
        // A menu entry showing after the second tap on Import means the start page still takes
        // taps.
        assertNotNull(find(root, "League Secretary PDF"));
    }

    /** The window laid out now (the looper may be busy with a wait). */
    View layout() {
        // The view is measured at its current size and laid out by hand, so sizes, positions and
        // isShown are current even while a wait keeps the looper from doing a layout pass.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(decor.getLeft(), decor.getTop(), decor.getRight(), decor.getBottom());
        return decor;
    }

    private File save(String path) throws Exception {
        // The window is laid out before it is drawn, so the screenshot matches what was just
        // tapped.
        return save(layout(), path);
    }

    static File save(View root, String path) throws Exception {
        // Bitmap.createBitmap throws on a zero width or height, so each side is at least 1 pixel;
        // an unlaid-out view gives a 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so the path's parent folder must already
        // exist.
        File png = new File(path);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: screen saved to " + png.getAbsolutePath());
        return png;
    }
}
