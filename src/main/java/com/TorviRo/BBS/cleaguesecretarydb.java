/*
 * Keeps one shared SQL connection to the downloaded import database in the storage folder and
 * opens it on demand. _process_globals must run first so that _database exists. open() then
 * initializes the connection once and reuses it on later calls.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * The League Secretary import database (the downloaded "Import DB", file cbbsglobals._gls_db in the
 * app's storage folder).
 */
public class cleaguesecretarydb {
	public static SQL _database = null;
	public Common __c = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String _process_globals() throws Exception {
		_database = new SQL();
		return "";
	}

	/** Opens the downloaded database; false when it is not there or cannot be opened. */
	public static boolean open(BA ba) throws Exception {
		String dir = cfile.getStoragePath(ba);
		String name = cbbsglobals._datasubfolder + cbbsglobals._gls_db;
		if (!File.Exists(dir, name))
			return false;
		try {
			// Initializing only when not yet open lets repeated calls share one connection. The
			// false argument means no file is created, so only an existing download is opened.
			if (!_database.IsInitialized())
				_database.Initialize(dir, name, false);
			return true;
		} catch (Exception e) {
			// The failure is stored on ba for the caller to inspect, and false is returned instead
			// of rethrowing.
			ba.setLastException(e);
			return false;
		}
	}
}
