/*
 * Maps first names to sex codes through one shared SQLite connection. _process_globals sets the
 * code values and a fresh SQL object. Every lookup first calls _open, which initializes the module
 * if needed and opens or creates the database and its Names table. _sexforname stores its answer
 * in _lastsex, and _lastwasmale and _lastwasfemale read that value, so they only mean something
 * after a lookup. Several public methods simply delegate to _open, _close, _lookup or the _lastwas
 * methods.
 */
package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * First name to sex lookup: a database of first names (downloaded by cfirebase, or created empty),
 * table Names(Name, Sex), where Sex is one of the _define_db_whichsex_sex_ values.
 */
public class cnamesdb {
	public static String _define_db_whichsex_sex_male = "";
	public static String _define_db_whichsex_sex_female = "";
	public static String _define_db_whichsex_sex_either = "";
	public static String _define_db_whichsex_sex_unknown = "";
	public static String _define_db_namesdb = "";
	public static boolean _isinitialized = false;
	public static SQL _database = null;
	public static String _lastsex = "";
	public Common __c = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	public static String _process_globals() throws Exception {
		_define_db_whichsex_sex_male = "M";
		_define_db_whichsex_sex_female = "F";
		_define_db_whichsex_sex_either = "Either";
		_define_db_whichsex_sex_unknown = "U";
		_define_db_namesdb = "Names.db";
		_isinitialized = false;
		_database = new SQL();
		_lastsex = "";
		return "";
	}

	public static String _initialize(BA ba) throws Exception {
		_isinitialized = true;
		// Until a lookup runs, both _lastwasmale and _lastwasfemale return false.
		_lastsex = _define_db_whichsex_sex_unknown;
		return "";
	}

	public static boolean _isnamesdbloaded(BA ba) throws Exception {
		return _database.IsInitialized();
	}

	/** Opens the names database in the app's folder, creating an empty one when none was downloaded. */
	public static boolean _open(BA ba) throws Exception {
		if (!_isinitialized)
			_initialize(ba);
		if (!_database.IsInitialized()) {
			// The true argument creates the file when it is missing, so this open still succeeds
			// when nothing was downloaded.
			_database.Initialize(cfile.getBobsDirectory(ba), cbbsglobals._datasubfolder + _define_db_namesdb, true);
			// IF NOT EXISTS leaves a downloaded table untouched. Name is the primary key, so each
			// name has at most one Sex row.
			_database.ExecNonQuery("CREATE TABLE IF NOT EXISTS Names (Name TEXT PRIMARY KEY, Sex TEXT)");
		}
		return true;
	}

	public static boolean _loadnamesdb(BA ba) throws Exception {
		return _open(ba);
	}

	public static boolean load(BA ba) throws Exception {
		return _open(ba);
	}

	public static boolean importNames(BA ba) throws Exception {
		return _open(ba);
	}

	public static String _close(BA ba) throws Exception {
		// Checking first means a call before any open, or a second call, does nothing.
		if (_database.IsInitialized())
			_database.Close();
		return "";
	}

	public static String save(BA ba) throws Exception {
		return _close(ba);
	}

	/** The sex stored for the first name (case and the padding " name," ignored); unknown when not found. */
	public static String _sexforname(BA ba, String name) throws Exception {
		_open(ba);
		// For example, " Ann, " becomes "ann" and "Mary Jane" becomes "mary", because only the
		// text before the first space is kept. The query compares with =, so stored names must be
		// lowercase to match.
		String key = name.replace(",", "").trim().toLowerCase(BA.cul);
		int space = key.indexOf(" ");
		// After trim, a space is never at position 0, so this only cuts a key with more than one
		// word. A single word is used whole.
		if (space > 0)
			key = key.substring(0, space);
		SQL.ResultSetWrapper rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _database.ExecQuery2("SELECT Sex FROM Names WHERE Name = ?", new String[]{key}));
		// Only the first row is read. When nothing matches, the unknown code is stored, so
		// _lastsex always reflects this call and never an earlier one.
		_lastsex = rs.NextRow() ? rs.GetString("Sex") : _define_db_whichsex_sex_unknown;
		rs.Close();
		return _lastsex;
	}

	public static String _lookupsex(BA ba, String name) throws Exception {
		return _sexforname(ba, name);
	}

	/** True when the name is in the database; its sex is then read with _lastwasmale/_lastwasfemale. */
	public static boolean _lookup(BA ba, String name) throws Exception {
		// Any stored Sex other than the unknown code counts as found, including values outside the
		// four defined codes.
		return !_sexforname(ba, name).equals(_define_db_whichsex_sex_unknown);
	}

	public static boolean isKnownName(BA ba, String name) throws Exception {
		return _lookup(ba, name);
	}

	public static boolean _lastwasmale(BA ba) {
		// Either counts as both sexes, so a name stored as Either makes this and _lastwasfemale
		// both true.
		return _lastsex.equals(_define_db_whichsex_sex_male) || _lastsex.equals(_define_db_whichsex_sex_either);
	}

	public static boolean _lastwasfemale(BA ba) {
		return _lastsex.equals(_define_db_whichsex_sex_female) || _lastsex.equals(_define_db_whichsex_sex_either);
	}

	public static boolean hasMaleNames(BA ba) {
		return _lastwasmale(ba);
	}

	public static boolean hasFemaleNames(BA ba) {
		return _lastwasfemale(ba);
	}

	public static String formatName(BA ba, String name) throws Exception {
		return cpropercase._topropercase(ba, name);
	}
}
