/*
 * Exercises the database's backup, compaction, restore and copy after a real app start from
 * AppStartTest.start, which opens the database. Each test inserts one AccountingTable row first,
 * so row counts show whether a later step replaced or kept the data. Backup and vacuum return
 * resumable subs, which await drives to completion before any count is read.
 */
package com.TorviRo.BBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back up the database, compact it, restore it from the backup. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
	static int accountingRows() {
		return Integer.parseInt(cdatabase._database.ExecQuerySingleResult("SELECT count(*) FROM AccountingTable"));
	}

	static void addAccountingRow() {
		cdatabase._database.ExecNonQuery("INSERT INTO AccountingTable DEFAULT VALUES");
	}

	/**
	 * Idles the main looper at most 20 times until the sub reports completion, failing otherwise;
	 * the final idle runs any work the sub queued as it finished.
	 */
	static void await(Common.ResumableSubWrapper w) {
		for (int i = 0; i < 20 && !w.getObject().completed; i++)
			shadowOf(Looper.getMainLooper()).idle();
		assertTrue(w.getObject().completed);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backupCompactRestore() throws Exception {
		AppStartTest.start();
		BA ba = main.mostCurrent.activityBA;
		addAccountingRow();
		await(cdatabase._backupdb(ba, ""));
		String backup = cdatabase._getlastbackupdbname(ba);
		String dir = cfile.getDataDirectory(ba) + cbbsglobals._backupsubfolder;
		assertTrue(File.Exists(dir, backup));

		addAccountingRow();
		assertEquals(2, accountingRows());
		await(cdatabase._vacuumbackup(ba));
		assertEquals(2, accountingRows());

		// The backup was taken with one row and the second row came after it, so restoring brings
		// the count from 2 back to 1.
		assertTrue(cdatabase._restoredatabase(ba, File.Combine(dir, backup)));
		assertEquals(1, accountingRows());
	}

	@Test
	public void restoreFromMissingFileKeepsDatabase() throws Exception {
		AppStartTest.start();
		BA ba = main.mostCurrent.activityBA;
		addAccountingRow();
		assertFalse(cdatabase._restoredatabase(ba, File.Combine(cfile.getDataDirectory(ba), "missing.db")));
		assertEquals(1, accountingRows());
	}

	@Test
	public void copyFromMissingFileKeepsDatabase() throws Exception {
		AppStartTest.start();
		BA ba = main.mostCurrent.activityBA;
		addAccountingRow();
		assertFalse(cdatabase._copydatabase(ba, cfile.getDataDirectory(ba), "missing.db"));
		assertEquals(1, accountingRows());
	}

	@Test
	public void failedBackupKeepsDatabaseOpen() throws Exception {
		AppStartTest.start();
		BA ba = main.mostCurrent.activityBA;
		addAccountingRow();
		// Removing the backup folder makes the backup fail; the count query afterwards shows the
		// database is still open and still holds its one row.
		assertTrue(new java.io.File(cfile.getDataDirectory(ba) + cbbsglobals._backupsubfolder).delete());
		await(cdatabase._backupdb(ba, ""));
		assertEquals(1, accountingRows());
	}
}
