/*
 * Points the cloud code at a local bucket folder and a local HTTP server through system
 * properties, and builds a BA and a cfirebase for each test. tearDown clears those properties and
 * signs out. The static helpers await and until drive the main looper in both simulated and real
 * time, and other test classes use them too. startNewProcess clears the process fields of starter
 * and main, so that the next start redoes its process setup.
 */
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

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sign-in and the cloud jobs of cfirebase against the local bucket folder,
 * the connection check against a local HTTP server (the setting bbs.connection.url).
 */
@RunWith(RobolectricTestRunner.class)
public class CloudTest {
    /**
     * A sentinel that no result can equal, including null, so a sub that resolves to null still
     * counts as done.
     */
    private static final Object PENDING = new Object();
    private Application app;
    private BA ba;
    private cfirebase fb;
    private File bucket;
    /**
     * Static and created on first use, so one server answers for every test in the JVM.
     */
    private static com.sun.net.httpserver.HttpServer site;

    /** The address of a local HTTP server that answers the connection check. */
    static String connection() throws Exception {
        if (site == null) {
            // Port 0 takes any free port; the chosen port is read back when the address is built.
            site = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("localhost", 0), 0);
            site.createContext("/", exchange -> {
                // Status 200 with length -1 sends no body.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
            site.start();
        }
        return "http://localhost:" + site.getAddress().getPort() + "/";
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BA.applicationContext = app;
        bucket = new File(app.getFilesDir(), "bucket-test");
        // These settings are in place before the process globals and cfirebase are set up.
        System.setProperty("bbs.storage.dir", bucket.getPath());
        System.setProperty("bbs.signin.email", "secretary@league.test");
        System.setProperty("bbs.signin.name", "League Secretary");
        System.setProperty("bbs.connection.url", connection());
        main.initializeProcessGlobals();
        ba = new BA(app, null, null, "com.TorviRo.BBS", "com.TorviRo.BBS.main");
        // as the start page sets up the program
        cbbsglobals._initialize(ba);
        cdatabase._initialize(ba, cbbsglobals._datasubfolder, cbbsglobals._backupsubfolder, "");
        cdatabase._opendb(ba, false);
        // a new Application is a new process: its own cfirebase, as cbbsglobals makes one
        fb = new cfirebase();
        fb._initialize(ba);
    }

    @After
    public void tearDown() {
        // Cleared so that later tests in the same JVM do not inherit them.
        for (String setting : new String[] {"bbs.storage.dir", "bbs.signin.email", "bbs.signin.name", "bbs.connection.url"})
            System.clearProperty(setting);
        // Signing out keeps the next test from starting signed in.
        new anywheresoftware.b4a.objects.FirebaseAuthWrapper().SignOutFromGoogle();
    }

    /** Runs the main looper, in real time too (the connection check fetches on a worker thread), until the sub completes; its result. */
    static Object await(BA ba, Common.ResumableSubWrapper sub) {
        // A one-element array lets the anonymous waiter write the result back.
        final Object[] out = {PENDING};
        BA.ResumableSub waiter = new BA.ResumableSub() {
            @Override
            public void resume(BA b, Object[] result) {
                // A sub that completes with no values gives null.
                out[0] = result.length > 0 ? result[0] : null;
            }
        };
        // Registers the waiter for the sub's "complete" event.
        Common.WaitFor("complete", ba, waiter, sub);
        // 600 rounds move the looper clock 30 s in all and sleep at least 3 s of real time, so
        // worker threads can post their results back.
        for (int i = 0; i < 600 && out[0] == PENDING; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (out[0] == PENDING)
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
        }
        assertTrue("the sub did not complete", out[0] != PENDING);
        return out[0];
    }

    /** Runs the main looper, in real time too, until the condition holds. */
    static void until(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // 300 rounds of 100 ms looper time, each followed by a 10 ms real sleep.
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.call());
    }

    private void signIn() throws Exception {
        await(ba, fb._signuserin(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fb.getInfo().IsSignedIn);
    }

    /** main started as in a new process (its globals set up again, not those set up above) and the splash closed. */
    static b4xmainpage startNewProcess() throws Exception {
        // The previous process's logcat reader is stopped before its fields are cleared.
        if (starter._logcat != null)
            starter._logcat.LogCatStop();
        // With these fields null, the next start treats itself as a new process.
        starter.processBA = null;
        starter.mostCurrent = null;
        main.processBA = null;
        return DialogsTest.startPage();
    }

    private File inBucket(String path) {
        return new File(bucket, path);
    }

    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The start signs the account in, finds version 9.9.9 in the storage, asks, and Yes downloads it; the start
     * page's button signs out (the device file goes, as SignUserOut has it) and in again, its text following; with
     * "Check for updates" unticked the start does not ask.
     */
    @Test
    public void startSignsInOffersTheNewVersionAndTheButtonSignsOutAndIn() throws Exception {
        // The version file holds 9.9.9 followed by CRLF.
        write(inBucket("/download/" + b4xmainpage._versionfile), "9.9.9\r\n");
        write(inBucket("/download/BBS_9.9.9.apk"), "the new version");
        b4xmainpage start = startNewProcess();
        BA pageBa = main.mostCurrent.activityBA;
        android.view.View root = (android.view.View) start._root.getObject();
        until(() -> start._box._isshowing());
        assertEquals("secretary@league.test", cbbsglobals._firebase.getUserEmail());
        assertNotNull(DialogsTest.find(root, "Version 9.9.9 is available"));
        PreferencesTest.answer(start._box, root, "Yes");
        File apk = new File(cfile._getprivatedir(ba), "BBS_9.9.9.apk");
        // 15 is the byte length of "the new version" in UTF-8.
        until(() -> apk.isFile() && apk.length() == 15);
        assertEquals("the new version", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // the subscriptions page the start ends on is closed: the button on the start page
        until(() -> b4xpages.GetPage(pageBa, cbbsglobals._define_pagename_subscriptions) != null);
        b4xpages.ShowPage(pageBa, start);
        File bob = new File(cfile._getrootdirectory(ba) + cbbsglobals._bobsubfolder, "Device.bob");
        // A licence file is created so that its removal on sign-out can be checked.
        write(bob, "device licence");
        android.widget.TextView button = DialogsTest.find(root, "Sign out");
        button.performClick();
        until(() -> !cbbsglobals._firebase.getInfo().IsSignedIn && button.getText().toString().equals("Sign in"));
        assertFalse(bob.exists());
        button.performClick();
        until(() -> cbbsglobals._firebase.getInfo().IsSignedIn && button.getText().toString().equals("Sign out"));

        // "Check for updates" unticked on the preferences page: the next start does not ask
        start._openpage("puserpreferences");
        PreferencesTest.idle();
        puserpreferences prefs = (puserpreferences) b4xpages.GetPage(pageBa, "puserpreferences");
        ((android.view.View) prefs._suserpreferences_checkforupdates.getObject()).performClick();
        prefs._suserpreferences_back_click();
        b4xmainpage next = startNewProcess();
        // 30 rounds of 100 ms give the start time to ask, if it were going to.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertFalse(next._box._isshowing());
    }

    @Test
    public void scoreCollectors() throws Exception {
        signIn();
        cscorersexport export = new cscorersexport();
        export._initialize(ba);
        String db = export.getDatabaseName();
        // Before any upload, the database is not registered.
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
        // A second save under the same name also succeeds.
        assertTrue("saved again under the same name", scorers._savescorers(db, rows));
        assertEquals(true, await(ba, fb._uploadscoresdb()));
        File uploaded = inBucket("/BBsScores/" + fb._getuserinfo(true) + "/" + db);
        assertTrue(uploaded.isFile());
        assertEquals(true, await(ba, fb._isscorerregistered(db)));
        assertEquals(true, await(ba, fb._retrievescoresdb(db)));
        assertFalse("retrieving takes the scores off the server", uploaded.exists());
        write(uploaded, "again");
        // A .reg file with the same base name is put beside the scores before the delete.
        write(inBucket("/BBsScores/" + fb._getuserinfo(true) + "/" + db.replace(".db", ".reg")), "reg");
        // The substring drops the first two characters and the three-character ending; for
        // example, an 11-character name keeps characters 2 to 7.
        assertEquals(true, await(ba, fb._scorerdelete(db.substring(2, db.length() - 3))));
        assertFalse(uploaded.exists());
        // the score collectors kept: two added, one deleted, the database open all along
        cscorecollectorsrecord collectors = cbbsglobals._scorecollectorsrecord;
        assertTrue(collectors._addcollector("Ann") && collectors._addcollector("Bob"));
        assertTrue(collectors._deleterecord(collectors._getrecordbyname("Ann").RecordID));
        assertEquals("Bob", ((cscorecollectorsrecord._tscorecollector) collectors._getallrecords().Get(0)).Name);
    }

    @Test
    public void nothingToRestoreGivesNoFile() throws Exception {
        signIn();
        // An empty string means there was nothing to restore.
        assertEquals("", await(ba, fb._getuserdb("")));
    }

    @Test
    public void restoreTheDatabaseFromStorage() throws Exception {
        signIn();
        String key = cdatabase._getuniquekey(ba);
        write(inBucket("/user/" + fb._getuserinfo(true) + "/" + key), "backup of the league");
        String restored = (String) await(ba, fb._getuserdb(""));
        // The downloaded copy is named CloudRestore- followed by the database's unique key.
        assertTrue(restored.endsWith("CloudRestore-" + key));
        assertEquals("backup of the league", new String(Files.readAllBytes(new File(restored).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void deleteUserDataRunsToItsEnd() throws Exception {
        signIn();
        // the name it deletes carries the time of the delete, so its answer is not checked here
        assertTrue(await(ba, fb._deleteuserdata()) instanceof Boolean);
    }

    @Test
    public void howToGuidesListedAndOneOpened() throws Exception {
        signIn();
        // Each entry line has number, text, icon and PDF separated by ~, under the Page: line that
        // it belongs to.
        write(inBucket("/how_to/HowTo.txt"), "; guides\nPage: pFWPlayers\n1~Adding players~icon_add~players.pdf\n2~Sorting~icon_sort~sorting.pdf\n");
        write(inBucket("/how_to/players.pdf"), "%PDF-1.4 guide");
        // A result of 1 means the file was retrieved; sorting.pdf is not in the bucket, so it
        // gives -1.
        assertEquals(1, await(ba, fb._retrievehowto("HowTo.txt")));
        chowto._loadmenus(ba, "HowTo.txt");
        List guides = chowto._getmenuitems(ba, "pFWPlayers");
        assertEquals(2, guides.getSize());
        chowto._thowtomenuitem first = (chowto._thowtomenuitem) guides.Get(0);
        assertEquals("Adding players", first.Text);
        assertEquals(1, await(ba, fb._retrievehowto(first.PDFToShow)));
        // Opening a guide starts an activity whose intent has the PDF type.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertNotNull(view);
        assertEquals("application/pdf", view.getType());
        assertEquals(-1, await(ba, fb._retrievehowto("sorting.pdf")));
    }

    /** An uncaught exception writes the crash report and mails it to support; the next start sends it to the storage and removes it. */
    @Test
    public void crashReportMailedThenSentAtTheNextStart() throws Exception {
        // A local SMTP server with a login, for the crash mail to reach.
        GreenMail smtp = new GreenMail(new ServerSetup(587, "localhost", ServerSetup.PROTOCOL_SMTP));
        smtp.setUser("bbs", "secret");
        smtp.start();
        try {
            startNewProcess();
            // the mail settings the report is sent with, as contact support has them
            cbbsglobals._gdecrypt_key = "test key";
            cbbsglobals._gemail_server = ContactSupportTest.encrypted("localhost");
            cbbsglobals._gemail_user = ContactSupportTest.encrypted("bbs");
            cbbsglobals._gemail_pwd = ContactSupportTest.encrypted("secret");
            cbbsglobals._gsupport_email = "support@example.org";
            // the snapshot of the app's state goes with the mail
            assertTrue(cgenfuncs.loadInfo(ba, "League: Monday Mixed", true));
            // The exception is not caught on this thread, so it reaches the uncaught-exception
            // handling.
            Thread crash = new Thread(() -> {
                throw new IllegalStateException("league lost");
            });
            crash.start();
            crash.join();
            // Waits up to 10 s for one message.
            assertTrue(smtp.waitForIncomingEmail(10000, 1));
            jakarta.mail.internet.MimeMessage mail = smtp.getReceivedMessages()[0];
            assertEquals("support@example.org", mail.getAllRecipients()[0].toString());
            assertTrue(mail.getSubject().contains("league lost"));
            assertTrue(com.icegreen.greenmail.util.GreenMailUtil.getWholeMessage(mail).contains("League: Monday Mixed"));
        } finally {
            smtp.stop();
        }
        // The report stays in the private folder after mailing, for the next start to send.
        File report = new File(cfile._getprivatedir(ba), cbbsglobals._programname + cbbsglobals._gcrashreport_filename);
        assertTrue(new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8).contains("Stack Trace\njava.lang.IllegalStateException: league lost"));

        // the next start signs in and sends the report left
        startNewProcess();
        // The file's removal shows that the next start has sent it.
        until(() -> !report.exists());
        File sent = inBucket("/debug/crash/" + cbbsglobals._firebase._getuserinfo(true) + "/" + cbbsglobals._gcrashreport_filename);
        assertTrue(new String(Files.readAllBytes(sent.toPath()), StandardCharsets.UTF_8).contains("league lost"));
    }

    /** With the connection setting at an address that does not answer, a cloud upload finds no connection and stores nothing. */
    @Test
    public void uploadWithoutAConnectionStoresNothing() throws Exception {
        // A free port is bound and then released, so nothing answers at that address.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        System.setProperty("bbs.connection.url", "http://localhost:" + closed.getLocalPort() + "/");
        closed.close();
        signIn();
        int logStart = BA.logs.length();
        assertEquals(false, await(ba, fb._upload("")));
        // The log shows that the connection check ran and found no connection.
        assertTrue(BA.logs.substring(logStart).contains("IsConnected(Out) - mIsConnectedCalled:true  mConnected:false"));
        assertFalse(inBucket("user").exists());
    }

    @Test
    public void signedOutJobsRefuse() throws Exception {
        // Without signing in, both jobs refuse: false and an empty string.
        assertEquals(false, await(ba, fb._sendcrashfile()));
        assertEquals("", await(ba, fb._versioncheckfilefb("version.txt")));
    }
}
