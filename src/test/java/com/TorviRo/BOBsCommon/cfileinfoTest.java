/*
 * Checks that cfileinfo._parsefileinfo splits a path into drive, folder, file name and extension,
 * and reads the file's modification time, with cfileinfo._process_globals run before the first
 * parse.
 */
package com.TorviRo.BOBsCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class cfileinfoTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void parseFileInfoSplitsAPathAndReadsTheFileDate() throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.TorviRo.BBS", "test");
        cfileinfo._process_globals();
        File f = tmp.newFile("scores.2024.txt");
        // A whole number of seconds, so file systems that keep only seconds still store this exact
        // value for the LastModified check.
        f.setLastModified(1_700_000_000_000L);

        cfileinfo._tfileinfo fi = cfileinfo._parsefileinfo(ba, f.getPath());
        assertTrue(fi.IsValid);
        // Path keeps its trailing slash, and the name splits at the last dot, so "scores.2024.txt"
        // gives "scores.2024" and ".txt" with the dot kept in Extension.
        assertEquals(tmp.getRoot().getPath() + "/", fi.Path);
        assertEquals("scores.2024", fi.FileName);
        assertEquals(".txt", fi.Extension);
        assertEquals(1_700_000_000_000L, fi.LastModified);

        // For a Windows-style path, the drive letter and its colon go to Drive, and the
        // backslashes come back as slashes in Path.
        fi = cfileinfo._parsefileinfo(ba, "C:\\League\\fw.db");
        assertEquals("C:", fi.Drive);
        assertEquals("/League/", fi.Path);
        assertEquals("fw", fi.FileName);

        // a dot in a folder name is no extension
        fi = cfileinfo._parsefileinfo(ba, "/sdcard/league.v2/players");
        assertEquals("players", fi.FileName);
        assertEquals("", fi.Extension);
    }
}
