/*
 * Tests the directory helpers against a small tree that is built fresh in a temporary folder
 * before each test. The tests cover copying and deleting a whole tree, listing files by
 * comma-separated masks, searching subfolders by name or by mask, and listing the deepest
 * subfolders. Every call goes to the static underscore-prefixed methods with the BA made in setup.
 * Results come back as B4A Lists, which the items helper turns into Java lists so that
 * assertEquals can compare them with List.of.
 */
package com.TorviRo.BOBsCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class cdirectoryTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private BA ba;
    private String root;

    @Before
    public void tree() throws Exception {
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test");
        // Both modules' process globals are set up before any static call; cfileinfo is included
        // because the second findFiles call returns its _tfileinfo records.
        cdirectory._process_globals();
        cfileinfo._process_globals();
        root = tmp.getRoot().getPath();
        tmp.newFolder("league", "2024", "week1");
        tmp.newFolder("league", "old");
        // Files.writeString creates no parent folders, so it needs the folders made by newFolder
        // above to exist first.
        Files.writeString(new File(root, "league/standings.txt").toPath(), "1 Smith");
        Files.writeString(new File(root, "league/players.csv").toPath(), "Smith");
        Files.writeString(new File(root, "league/2024/week1/report.pdf").toPath(), "%PDF");
    }

    /**
     * Copies in index order, so a comparison with List.of checks both the content and the order.
     */
    private static java.util.List<Object> items(List l) {
        java.util.List<Object> out = new java.util.ArrayList<>();
        for (int i = 0; i < l.getSize(); i++)
            out.add(l.Get(i));
        return out;
    }

    @Test
    public void copyDirectoryCopiesTheTreeAndDeleteDirectoryRemovesIt() throws Exception {
        // The copy goes beside league under the temporary root, not inside league, and the last
        // assertion checks that deleting the copy left the source alone.
        String copy = root + "/backup";
        cdirectory._copydirectory(ba, root + "/league", copy, true);
        assertEquals("%PDF", Files.readString(new File(copy, "2024/week1/report.pdf").toPath()));
        assertEquals("1 Smith", Files.readString(new File(copy, "standings.txt").toPath()));

        assertTrue(cdirectory._deletedirectory(ba, copy, true));
        assertFalse(new File(copy).exists());
        assertTrue(new File(root, "league/standings.txt").exists());
    }

    @Test
    public void listFilesMatchingGivesSortedNamesOfEachMask() throws Exception {
        // The two masks come as one string split at the comma, with a space after it. The expected
        // result is alphabetical, players.csv before standings.txt, and holds bare names with no
        // folder.
        List l = cdirectory._listfilesmatching(ba, root + "/league", "*.txt, *.csv", true, true);
        assertEquals(java.util.List.of("players.csv", "standings.txt"), items(l));
    }

    @Test
    public void findFilesSearchesSubfoldersByNameAndMask() throws Exception {
        List found = new List();
        // With the name pattern rep*, an empty mask and false as the last argument, the result is
        // full paths as plain strings.
        cdirectory._findfiles(ba, root + "/league", true, "rep*", "", found, false);
        assertEquals(java.util.List.of(root + "/league/2024/week1/report.pdf"), items(found));

        found = new List();
        // With the mask *.csv and true as the last argument, the result is _tfileinfo records, and
        // FileName holds the name without its extension.
        cdirectory._findfiles(ba, root + "/league", true, "", "*.csv", found, true);
        assertEquals("players", ((cfileinfo._tfileinfo) found.Get(0)).FileName);
    }

    @Test
    public void listSubfoldersKeepsTheDeepestFolderOfEachBranch() throws Exception {
        List l = new List();
        cdirectory._listsubfolders(ba, root + "/league", true, true, true, l, true);
        java.util.List<Object> got = items(l);
        // The order of folders is not asserted, so the results are sorted by their text first;
        // league/2024 is not expected because week1 lies below it.
        java.util.Collections.sort(got, (a, b) -> a.toString().compareTo(b.toString()));
        assertEquals(java.util.List.of(root + "/league/2024/week1", root + "/league/old"), got);
    }
}
