package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs J03, J34, J37 (cloud restore), J40, J41, J42: sign-in and the cloud jobs of cfirebase against the local bucket folder. */
@RunWith(RobolectricTestRunner.class)
public class CloudTest {
    private static final Object PENDING = new Object();
    private Application app;
    private BA ba;
    private cfirebase fb;
    private File bucket;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BA.applicationContext = app;
        bucket = new File(app.getFilesDir(), "bucket-test");
        System.setProperty("bbs.storage.dir", bucket.getPath());
        System.setProperty("bbs.signin.email", "secretary@league.test");
        System.setProperty("bbs.signin.name", "League Secretary");
        main.initializeProcessGlobals();
        ba = new BA(app, null, null, "com.TorviRo.BBS", "com.TorviRo.BBS.main");
        // as the start page sets up the program
        cbbsglobals._initialize(ba);
        cdatabase._initialize(ba, cbbsglobals._baseurlslash, cbbsglobals._endpointurl, "");
        cdatabase._opendb(ba, false);
        // a new Application is a new process: its own cfirebase, as cbbsglobals makes one
        fb = new cfirebase();
        fb._initialize(ba);
    }

    @After
    public void tearDown() {
        new anywheresoftware.b4a.objects.FirebaseAuthWrapper().SignOutFromGoogle();
    }

    /** Runs the main looper until the resumable sub completes; its result. */
    static Object await(BA ba, Common.ResumableSubWrapper sub) {
        final Object[] out = {PENDING};
        BA.ResumableSub waiter = new BA.ResumableSub() {
            @Override
            public void resume(BA b, Object[] result) {
                out[0] = result.length > 0 ? result[0] : null;
            }
        };
        Common.WaitFor("complete", ba, waiter, sub);
        for (int i = 0; i < 600 && out[0] == PENDING; i++)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue("the sub did not complete", out[0] != PENDING);
        return out[0];
    }

    private void signIn() throws Exception {
        fb._misconnectedcalled = true;
        fb._mconnected = true;
        await(ba, fb._signuserin(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fb.getInfo().IsSignedIn);
    }

    private File inBucket(String path) {
        return new File(bucket, path);
    }

    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void j03SignInAndOut() throws Exception {
        assertFalse(fb.getInfo().IsSignedIn);
        assertEquals(true, await(ba, fb._startfirebase()));
        signIn();
        assertEquals("secretary@league.test", fb.getUserEmail());
        assertTrue(fb._signedin);
        assertTrue(fb._getuserinfo(true).startsWith("League Secretary___"));
        assertEquals(false, await(ba, fb._signuserout()));
        assertFalse(fb.getInfo().IsSignedIn);
        assertEquals("Not Signed In", fb._getuserinfo(true));
    }

    @Test
    public void j34ScoreCollectors() throws Exception {
        signIn();
        cscorersexport export = new cscorersexport();
        export._initialize(ba);
        String db = export.getDatabaseName();
        assertEquals(false, await(ba, fb._isscorerregistered(db)));
        cscorersimport scorers = new cscorersimport();
        scorers._initialize(ba);
        cscorersexport._tscorersplayerschanged row = new cscorersexport._tscorersplayerschanged();
        row.Initialize();
        row.PlayerID = 7;
        row.Scores = "180,201,199";
        List rows = new List();
        rows.Initialize();
        rows.Add(row);
        assertTrue(scorers._savescorers(db, rows));
        assertEquals(true, await(ba, fb._uploadscoresdb()));
        File uploaded = inBucket("/BBsScores/" + fb._getuserinfo(true) + "/" + db);
        assertTrue(uploaded.isFile());
        assertEquals(true, await(ba, fb._isscorerregistered(db)));
        assertEquals(true, await(ba, fb._retrievescoresdb(db)));
        assertFalse("retrieving takes the scores off the server", uploaded.exists());
        write(uploaded, "again");
        write(inBucket("/BBsScores/" + fb._getuserinfo(true) + "/" + db.replace(".db", ".reg")), "reg");
        assertEquals(true, await(ba, fb._scorerdelete(db.substring(2, db.length() - 3))));
        assertFalse(uploaded.exists());
        // the score collectors kept: two added, one deleted, the database open all along
        cscorecollectorsrecord collectors = cbbsglobals._scorecollectorsrecord;
        assertTrue(collectors._addcollector("Ann") && collectors._addcollector("Bob"));
        assertTrue(collectors._deleterecord(collectors._getrecordbyname("Ann").RecordID));
        assertEquals("Bob", ((cscorecollectorsrecord._tscorecollector) collectors._getallrecords().Get(0)).Name);
    }

    @Test
    public void j37NothingToRestoreGivesNoFile() throws Exception {
        signIn();
        assertEquals("", await(ba, fb._getuserdb("")));
    }

    @Test
    public void j37RestoreTheDatabaseFromStorage() throws Exception {
        signIn();
        String key = cdatabase._getuniquekey(ba);
        write(inBucket("/user/" + fb._getuserinfo(true) + "/" + key), "backup of the league");
        String restored = (String) await(ba, fb._getuserdb(""));
        assertTrue(restored.endsWith("CloudRestore-" + key));
        assertEquals("backup of the league", new String(Files.readAllBytes(new File(restored).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void j37DeleteUserDataRunsToItsEnd() throws Exception {
        signIn();
        // the name it deletes carries the time of the delete, so its answer is not checked here
        assertTrue(await(ba, fb._deleteuserdata()) instanceof Boolean);
    }

    @Test
    public void j40HowToGuidesListedAndOneOpened() throws Exception {
        signIn();
        write(inBucket("/how_to/HowTo.txt"), "; guides\nPage: pFWPlayers\n1~Adding players~icon_add~players.pdf\n2~Sorting~icon_sort~sorting.pdf\n");
        write(inBucket("/how_to/players.pdf"), "%PDF-1.4 guide");
        assertEquals(1, await(ba, fb._retrievehowto("HowTo.txt")));
        chowto._loadmenus(ba, "HowTo.txt");
        List guides = chowto._getmenuitems(ba, "pFWPlayers");
        assertEquals(2, guides.getSize());
        chowto._thowtomenuitem first = (chowto._thowtomenuitem) guides.Get(0);
        assertEquals("Adding players", first.Text);
        assertEquals(1, await(ba, fb._retrievehowto(first.PDFToShow)));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertNotNull(view);
        assertEquals("application/pdf", view.getType());
        assertEquals(-1, await(ba, fb._retrievehowto("sorting.pdf")));
    }

    @Test
    public void j41VersionFileReadFromStorage() throws Exception {
        signIn();
        write(inBucket("/download/version.txt"), "2.5.1\r\n");
        assertEquals("2.5.1", await(ba, fb._versioncheckfilefb("version.txt")));
        assertEquals("", await(ba, fb._versioncheckfilefb("none.txt")));
    }

    @Test
    public void j42CrashReportUploaded() throws Exception {
        signIn();
        File crash = new File(cfile._getprivatedir(ba), cbbsglobals._programname + cbbsglobals._gcrashreport_filename);
        write(crash, "Stack Trace\nboom");
        assertEquals(true, await(ba, fb._sendcrashfile()));
        File uploaded = inBucket("/debug/crash/" + fb._getuserinfo(true) + "/" + cbbsglobals._gcrashreport_filename);
        assertEquals("Stack Trace\nboom", new String(Files.readAllBytes(uploaded.toPath()), StandardCharsets.UTF_8));
        assertFalse("the sent report is removed", crash.exists());
    }

    @Test
    public void j42UncaughtErrorWritesTheCrashReport() throws Exception {
        AppStartTest.start();
        // the mail settings the report is sent with
        cbbsglobals._decryptkey = cbbsglobals._gdecrypt_key = "test key";
        cbbsglobals._gemail_server = ContactSupportTest.encrypted("localhost");
        cbbsglobals._gemail_user = cbbsglobals._gemail_pwd = ContactSupportTest.encrypted("bbs");
        Thread crash = new Thread(() -> {
            throw new IllegalStateException("league lost");
        });
        crash.start();
        crash.join();
        File report = new File(cfile._getprivatedir(ba), cbbsglobals._programname + cbbsglobals._gcrashreport_filename);
        assertTrue(new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8).contains("Stack Trace\njava.lang.IllegalStateException: league lost"));
    }

    @Test
    public void signedOutJobsRefuse() throws Exception {
        assertEquals(false, await(ba, fb._sendcrashfile()));
        assertEquals("", await(ba, fb._versioncheckfilefb("version.txt")));
    }
}
