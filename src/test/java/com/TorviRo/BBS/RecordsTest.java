/*
 * Tests the record classes against a real SQLite file in the Robolectric app's files directory.
 * Before each test the old file is deleted, the static cdatabase._database handle is reopened, and
 * every table is created from its record class's own create statement. The helpers savePlayer,
 * saveType and player build rows the way screens would. Each test then writes through one record
 * object and reads back through the same or a fresh one. Tests that use static globals
 * (ctournaments, creplay, cagecheck) reset them with _process_globals first, because their state
 * would otherwise carry over between tests.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The records on a real SQLite file: players, entries, accounting, alive-in, matchups, qualifiers, replay, age checks. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Built from the Robolectric application with no activity, and passed to every record's
     * _initialize.
     */
    private BA ba;
    private File dir;
    private cplayerrecord players;
    private cfwtrecord types;
    private cmatchupsrecord matchups;

    @Before
    public void openDatabase() throws Exception {
        // The static application context is set before any record object is built, so everything
        // in the test runs on the Robolectric application.
        BA.applicationContext = RuntimeEnvironment.getApplication();
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "com.TorviRo.BBS.main");
        dir = RuntimeEnvironment.getApplication().getFilesDir();
        // Deleting the file first gives each test an empty database; Initialize with true then
        // creates the file again.
        new File(dir, "records.db").delete();
        // A new SQL handle replaces the static one, so no test reuses the handle closed by the
        // previous test's @After.
        cdatabase._database = new SQL();
        cdatabase._database.Initialize(dir.getPath(), "records.db", true);
        players = new cplayerrecord();
        players._initialize(ba);
        types = new cfwtrecord();
        types._initialize(ba);
        matchups = new cmatchupsrecord();
        matchups._initialize(ba);
        // The accounting, alive-in and ties objects are built here mainly for their create
        // statements; the alive-in one is also published globally and read back in the entries
        // test.
        caccountingrecord accounting = new caccountingrecord();
        accounting._initialize(ba);
        caliveinrecord alive = new caliveinrecord();
        alive._initialize(ba);
        ctiesrecord ties = new ctiesrecord();
        ties._initialize(ba);
        cbbsglobals.aliveInRecord = alive;
        // The eight tables come from the record classes' own statements, so the schema here is the
        // one the code itself defines.
        for (String sql : new String[] {players.getdatabasecreateplayertable(), players.getdatabasecreateplayerentriestable(),
                players.getdatabasecreatelasttimeentriestable(), types._createfwtypetablesql(), matchups.getDefineDatabaseCreateMatchupsTable(),
                accounting.getCreateTableStatement(), alive._getcreatetablesql(), ties._getcreatetablesql()})
            cdatabase._database.ExecNonQuery(sql);
    }

    @After
    public void closeDatabase() {
        // Closing the handle lets the next @Before delete and recreate the file.
        cdatabase._database.Close();
    }

    /**
     * Returns the new row key from _lastkey after the save; a failed save fails the test inside
     * the helper.
     */
    private long savePlayer(long fwid, String name, long scoringId, int avg) throws Exception {
        cplayerrecord p = new cplayerrecord();
        p._initialize(ba);
        p._frameworkid = fwid;
        p._playername = name;
        p._scoringid = scoringId;
        p._avg = avg;
        assertTrue(p._saverecord());
        return p._lastkey;
    }

    /**
     * Marks the type active before saving and returns its fwtype id; cutSize, cutLines and
     * tournamentInfo are passed through unchanged.
     */
    private long saveType(long fwid, int type, String name, int cutSize, String cutLines, String tournamentInfo) throws Exception {
        cfwtrecord t = new cfwtrecord();
        t._initialize(ba);
        t._fwid = fwid;
        t._type = type;
        t._name = name;
        t._cutsize = cutSize;
        t._cutlines = cutLines;
        t._tournamentinfo = tournamentInfo;
        t._makestatus_active();
        assertTrue(t._saverecord());
        return t._getfwtypeid();
    }

    /**
     * Score and TotalScore both get the same value; the tie test overwrites Score afterwards to
     * make scratch and total differ.
     */
    private cmatchupsrecord._tmatchup_player player(long id, int score) {
        cmatchupsrecord._tmatchup_player m = new cmatchupsrecord._tmatchup_player();
        m.Initialize();
        m.PlayerID = id;
        m.Score = score;
        m.TotalScore = score;
        m.Game = 1;
        return m;
    }

    @Test
    public void aPlayerIsSavedFoundChangedMadeInactiveAndDeleted() throws Exception {
        long id = savePlayer(3, "Ann O'Neil", 17, 150);
        assertNotEquals(0L, id);

        assertTrue(players._loadplayerrecord(id));
        // Saved as Ann O'Neil, the name reads back as Ann ONeil. The lookup by the lowercase ann
        // oneil then succeeds, so name matching ignores case once the apostrophe is gone.
        assertEquals("Ann ONeil", players._getname());
        assertEquals(150, players._getaverage());
        assertTrue(players.loadPlayer(3, "ann oneil", 0));
        assertEquals(id, players._lastkey);
        assertTrue(players.loadByScoringId(3, 17));
        assertFalse(players.loadPlayer(3, "Nobody", 0));

        // Reloading before the change makes the next save update the row with this id rather than
        // add a row.
        players._loadplayerrecord(id);
        players._avg = 161;
        players._inactive = 1;
        assertTrue(players._saverecord());
        assertTrue(players._loadplayerrecord(id));
        assertEquals(161, players._getaverage());
        assertFalse(players._isactive());

        // clearPlayerRecord takes its framework and player from these two fields, not from the
        // loaded record.
        players.currentFrameworkId = 3;
        players.currentPlayerId = id;
        assertTrue(players.clearPlayerRecord());
        assertFalse(players.loadPlayer(3, "Ann ONeil", 0));
        // After the clear, the row still loads by its key but is flagged deleted, and the name
        // lookup no longer finds it.
        assertTrue(players._loadplayerrecord(id));
        assertTrue(players.isPlayerDeleted());
        // the freed row is taken again by the next new player
        assertEquals(id, savePlayer(4, "Bob", 0, 120));
    }

    @Test
    public void entriesAccountingAndAliveInAreWrittenAndReadBack() throws Exception {
        long id = savePlayer(1, "Cy", 0, 170);
        long type = saveType(1, types._define_type_sidepot, "Pot", 0, "", "");
        cplayerrecord._tplayerentry e = new cplayerrecord._tplayerentry();
        e.Initialize();
        e.IsValid = true;
        e.FWID = 1;
        e.TypeID = type;
        e.PlayerID = id;
        e.PlayerEntries = 2;
        e.TotalEntries = 2;
        e.TypeCost = 5;
        e.PlayerPaid = 10;
        // An entry is keyed by framework, type and player; the same three values read it back.
        assertTrue(players._saveplayerentry(1, type, id, e));
        cplayerrecord._tplayerentry back = players._getplayerentry(1, type, id);
        assertTrue(back.IsValid);
        assertEquals(2, back.PlayerEntries);
        // PlayerPaid is a long, so the expected value is written 10L.
        assertEquals(10L, back.PlayerPaid);

        caccountingrecord accounting = new caccountingrecord();
        accounting._initialize(ba);
        caccountingrecord._taccountingrecord a = new caccountingrecord._taccountingrecord();
        a.Initialize();
        a.IsValid = true;
        a.FWID = 1;
        a.FWTypeID = type;
        a.PlayerID = id;
        a.RecordType = accounting.getChargeType();
        a.Amount = 10;
        a.Description = "Pot";
        assertTrue(accounting.saveRecord(a));
        // saveRecord fills a.RecordID, which is the key used to read the record back.
        caccountingrecord._taccountingrecord read = accounting.getRecord(a.RecordID);
        assertTrue(read.IsValid);
        assertEquals(10, read.Amount);
        assertTrue(accounting.isCharge(read.RecordType));
        assertTrue(accounting._hasaccounting(1));

        caliveinrecord alive = cbbsglobals.aliveInRecord;
        // The record is loaded back with the same framework, type and player and the value 2 given
        // in sixth place; after this one save, _gettimes reads 1.
        assertTrue(alive._savealive(1, type, id, 0, 0, 2, 4, 99));
        assertTrue(alive._loadaliverecord(1, type, id, 2));
        assertEquals(1, alive._gettimes());
        assertTrue(alive.isAlive(1, id));
        // a player alive in the framework is not cleared
        players.currentFrameworkId = 1;
        players.currentPlayerId = id;
        assertFalse(players.clearPlayerRecord());
    }

    @Test
    public void aTeamsEntriesAndAPlayersBonusPinsAreReadBack() throws Exception {
        long cy = savePlayer(1, "Cy", 0, 170);
        long type = saveType(1, types._define_type_sidepot, "Pot", 0, "", "");
        assertTrue(players._loadplayerrecord(cy));
        // Bonus pins are held per type and reach the database only through the _saverecord that
        // follows.
        players.addBonusPins(type, 5);
        assertTrue(players._saverecord());
        assertTrue(players._loadplayerrecord(cy));
        assertEquals(5, players._getbonuspins(type));

        cplayerrecord team = new cplayerrecord();
        team._initialize(ba);
        team._frameworkid = 1;
        team._playername = "Cy & Di";
        // The team record names its two members; the entry saved under the team's key is then read
        // back with TeamPlayer1 filled from the team's first member, Cy, although e never set it.
        team._isplayer = team._define_teamplayer;
        team._teamplayerid1 = cy;
        team._teamplayerid2 = savePlayer(1, "Di", 0, 160);
        assertTrue(team._saverecord());
        cplayerrecord._tplayerentry e = new cplayerrecord._tplayerentry();
        e.Initialize();
        e.IsValid = true;
        e.FWID = 1;
        e.TypeID = type;
        e.PlayerID = team._lastkey;
        e.PlayerEntries = e.TotalEntries = 1;
        assertTrue(players._saveplayerentry(1, type, team._lastkey, e));
        List entries = players._getplayerentries(team._lastkey);
        assertEquals(1, entries.getSize());
        assertEquals(cy, ((cplayerrecord._tplayerentry) entries.Get(0)).TeamPlayer1);
    }

    @Test
    public void aMatchupsRecordIsCopiedWithItsIdsStatusAndPlayers() throws Exception {
        List list = new List();
        list.Initialize();
        list.Add(player(11, 180));
        // The players are saved for framework 5 and type 7; the copy must carry these ids, the
        // record id and the scores-posted status.
        assertTrue(matchups._saveplayers(5, 7, 1, list, false));
        List losers = new List();
        losers.Initialize();
        losers.Add(player(12, 150));
        assertTrue(matchups._savelosers(losers));
        matchups._setstatusscoresposted();
        cmatchupsrecord copy = matchups.copy(true);
        // The four values are compared as lists, so one failure shows all of them.
        assertEquals(java.util.Arrays.asList(5L, 7L, matchups.getRecordId(), (long) matchups._status),
                java.util.Arrays.asList(copy.getFwId(), copy._getfwtypeid(), copy.getRecordId(), (long) copy._status));
        assertEquals(11L, ((cmatchupsrecord._tmatchup_player) copy._getcursor().Get(0)).PlayerID);
        assertEquals(12L, ((cmatchupsrecord._tmatchup_player) copy._getlosers().Get(0)).PlayerID);
    }

    @Test
    public void matchupsAreSavedAndReadBackByFrameworkAndEvent() throws Exception {
        List list = new List();
        list.Initialize();
        list.Add(player(11, 180));
        list.Add(player(12, 210));
        assertTrue(matchups._saveplayers(5, 7, 1, list, false));
        List other = new List();
        other.Initialize();
        other.Add(player(13, 100));
        cmatchupsrecord second = new cmatchupsrecord();
        second._initialize(ba);
        // A second record in the same framework under type 8 checks that the search by framework
        // and type keeps them apart.
        assertTrue(second._saveplayers(5, 8, 1, other, false));

        List ids = matchups._findidsbyfwandtype(5, 7);
        assertEquals(1, ids.getSize());
        cmatchupsrecord reader = new cmatchupsrecord();
        reader._initialize(ba);
        // existsRecord loads the record, so the cursor holds both players in saved order, the 210
        // second.
        assertTrue(reader.existsRecord(BA.ObjectToLongNumber(ids.Get(0))));
        List back = reader._getcursor();
        assertEquals(2, back.getSize());
        assertEquals(12L, ((cmatchupsrecord._tmatchup_player) back.Get(1)).PlayerID);
        assertEquals(210, ((cmatchupsrecord._tmatchup_player) back.Get(1)).Score);
        // By framework alone, both records are found.
        List all = reader._getallmatchups(5, 0, -1);
        assertEquals(2, all.getSize());
    }

    @Test
    public void aQualifierOfTwoFinalsFillsBoth() throws Exception {
        // Resetting the static tournament state first keeps one test's qualifier results from
        // leaking into the next.
        ctournaments._process_globals();
        ctournaments._initialize(ba);
        long qualifier = saveType(9, types._define_type_sidepot, "Qualifier", 2, "", "");
        // Each finals' tournament info holds the qualifier's id, which links both finals to the
        // same qualifier.
        long[] finals = {saveType(9, types._define_type_tournament, "Finals", 0, "1,2,1,1", "1,0;" + qualifier + ",0,0,0,2,0,0"),
                saveType(9, types._define_type_tournament, "Second", 0, "1,2,1,1", "1,0;" + qualifier + ",0,0,0,2,0,0")};
        List list = new List();
        list.Initialize();
        // Three players score 200, 190 and 180; with a cut size of 2, each finals receives the top
        // two.
        for (int i = 0; i < 3; i++)
            list.Add(player(savePlayer(9, "P" + i, 0, 150), 200 - 10 * i));
        assertTrue(matchups._saveplayers(9, qualifier, 1, list, false));
        assertEquals(ctournaments._define_aok, ctournaments.processQualifiers(ba, 9, qualifier));
        for (long f : finals) {
            cmatchupsrecord cut = new cmatchupsrecord();
            cut._initialize(ba);
            assertTrue(cut._hasmatchups(f));
            assertEquals(2, cut._getcursor().getSize());
        }
    }

    @Test
    public void qualifiersAreCutWithATieAndUnapplied() throws Exception {
        ctournaments._process_globals();
        ctournaments._initialize(ba);
        long[] ids = new long[4];
        // With a cut of two, 200 goes through and the two 190s tie for the one seat left. That
        // gives two tie records with PickX 1, and all three tied-or-through players in the finals.
        int[] scores = {200, 190, 190, 150};
        for (int i = 0; i < 4; i++)
            ids[i] = savePlayer(9, "P" + i, 0, 150);
        long qualifier = saveType(9, types._define_type_sidepot, "Qualifier", 2, "", "");
        long tournament = saveType(9, types._define_type_tournament, "Finals", 0, "1,2,1,1", "1,0;" + qualifier + ",0,0,0,2,0,0");
        List list = new List();
        list.Initialize();
        for (int i = 0; i < 4; i++)
            list.Add(player(ids[i], scores[i]));
        assertTrue(matchups._saveplayers(9, qualifier, 1, list, false));

        assertEquals(ctournaments._define_tieshappened, ctournaments.processQualifiers(ba, 9, qualifier));
        ctiesrecord ties = new ctiesrecord();
        ties._initialize(ba);
        List tied = ties._gettieslist(9, tournament, 0);
        assertEquals(2, tied.getSize());
        assertEquals(1, ((ctiesrecord._ttiedrecord) tied.Get(0)).PickX);
        cmatchupsrecord finals = new cmatchupsrecord();
        finals._initialize(ba);
        assertTrue(finals._hasmatchups(tournament));
        assertEquals(3, finals._getcursor().getSize());

        // players with entries in the qualifier leave the finals again
        for (int i = 0; i < 2; i++) {
            cplayerrecord._tplayerentry e = new cplayerrecord._tplayerentry();
            e.Initialize();
            e.IsValid = true;
            e.FWID = 9;
            e.TypeID = qualifier;
            e.PlayerID = ids[i];
            e.PlayerEntries = 1;
            e.TotalEntries = 1;
            assertTrue(players._saveplayerentry(9, qualifier, ids[i], e));
        }
        assertEquals(ctournaments._define_aok, ctournaments.unapplyQualifierScores(ba, 9, qualifier));
        // _initfields clears the reader so the reload shows the finals after the unapply and not
        // the three players read earlier.
        finals._initfields();
        assertTrue(finals._hasmatchups(tournament));
        // Only the second 190, who has no qualifier entry, stays in the finals.
        assertEquals(1, finals._getcursor().getSize());
        assertEquals(ids[2], ((cmatchupsrecord._tmatchup_player) finals._getcursor().Get(0)).PlayerID);
        // The finals' own id is not a qualifier for any type, so processing it returns the
        // not-found code.
        assertEquals(ctournaments._define_typeid_notfoundinqualifiers, ctournaments.processQualifiers(ba, 9, tournament));
    }

    @Test
    public void qualifiersTieOnTheTotalScoreWhateverTheScratchScores() throws Exception {
        ctournaments._process_globals();
        ctournaments._initialize(ba);
        long qualifier = saveType(9, types._define_type_sidepot, "Qualifier", 2, "", "");
        saveType(9, types._define_type_tournament, "Finals", 0, "1,2,1,1", "1,0;" + qualifier + ",0,0,0,2,0,0");
        // totals 200, 190, 190, 150: the two 190s, 180 and 170 scratch, tie at the cut of two
        int[] scratch = {200, 180, 170, 150};
        int[] totals = {200, 190, 190, 150};
        List list = new List();
        list.Initialize();
        for (int i = 0; i < 4; i++) {
            cmatchupsrecord._tmatchup_player m = player(savePlayer(9, "P" + i, 0, 150), totals[i]);
            // Score is set after the helper, which wrote the total into both fields.
            m.Score = scratch[i];
            list.Add(m);
        }
        assertTrue(matchups._saveplayers(9, qualifier, 1, list, false));
        assertEquals(ctournaments._define_tieshappened, ctournaments.processQualifiers(ba, 9, qualifier));
    }

    @Test
    public void bracketDrawsAreRecordedAndReplayed() throws Exception {
        cfile._process_globals();
        cbbsglobals._process_globals();
        // The data subfolder is made before replay writes anything under it.
        Common.File.MakeDir(cfile.getDataDirectory(ba), cbbsglobals._datasubfolder);
        creplay._process_globals();
        creplay._initialize(ba);
        creplay._markdirty(ba);
        // The six draws below are recorded under tag 0x42 while the replay is marked dirty.
        creplay._settag(ba, 0x42L);
        int[] drawn = new int[6];
        for (int i = 0; i < drawn.length; i++)
            drawn[i] = creplay._getrnd(ba, 1, 9);
        creplay._cleardirty(ba);

        creplay._setbusy(ba, true);
        creplay._reset(ba);
        assertTrue(creplay._findtag(ba, 0x42L));
        // Replaying returns the recorded values even though the range is widened to 1..1000, so
        // these are read back rather than drawn again.
        for (int i = 0; i < drawn.length; i++)
            assertEquals(drawn[i], creplay._getrnd(ba, 1, 1000));
        assertEquals(7, creplay._removerandom(ba, 0x42L));
    }

    @Test
    public void theAgeCheckAcceptsAndRefusesByDateOfBirth() throws Exception {
        cagecheck._process_globals();
        cagecheck._initialize(ba);
        cfwtrecord team = new cfwtrecord();
        team._initialize(ba);
        team._fwid = 6;
        team._type = team._define_type_sidepot;
        // Only this type has an age range; the plain type saved next has none.
        team._agerange = "10-14";
        assertTrue(team._saverecord());
        long plain = saveType(6, types._define_type_sidepot, "Open", 0, "", "");
        // The checks are loaded for framework 6 after both types are saved, so both are included.
        cagecheck._loadagechecks(ba, 6);

        long now = Common.DateTime.getNow();
        // DateTime.Add with -12 years gives a birth date of age 12, inside 10-14; -30 years is
        // outside.
        long twelve = Common.DateTime.Add(now, -12, 0, 0);
        long thirty = Common.DateTime.Add(now, -30, 0, 0);
        assertTrue(cagecheck._isageeligible(ba, team._getfwtypeid(), twelve));
        assertFalse(cagecheck._isageeligible(ba, team._getfwtypeid(), thirty));
        assertTrue(cagecheck._isageeligible(ba, plain, thirty));
        // A birth date of 0 is accepted even by the ranged type.
        assertTrue(cagecheck._isageeligible(ba, team._getfwtypeid(), 0));
    }
}
