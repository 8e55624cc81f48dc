package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cfwrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	// table and column names
	public String _define_db_fwtablename = "";
	public String _define_db_tagfwrecordid = "";
	public String _define_db_tagfwleagueid = "";

	// last query sent to the database
	public String _sqlquery = "";
	public long _recordid = 0L;
	public String _title = "";
	public String _recordname = "";
	public int _recordtype = 0;
	public int _sortorder = 0;
	public int _mode = 0;
	public int _level = 0;
	public int _count = 0;
	public int _value = 0;
	public long _define_feature_hasdoneimport = 0L;
	public String _sourcename = "";
	public String _notes = "";
	public String _sourcepath = "";

	// ids of all records, ordered by Sort and Name
	public List _loadrecordids() throws Exception {
		new SQL.ResultSetWrapper();
		List list = new List();
		list.Initialize();
		_sqlquery = "select [" + _define_db_tagfwrecordid + "]  from [" + _define_db_fwtablename
				+ "]  ORDER BY [Sort] Asc, [Name] Asc ";
		try {
			SQL.ResultSetWrapper wrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
					new SQL.ResultSetWrapper(), cdatabase._sql.ExecQuery(_sqlquery));
			while (wrapper.NextRow()) {
				list.Add(wrapper.GetLong(_define_db_tagfwrecordid));
			}
			wrapper.Close();
			return list;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("059113492", Common.LastException(getActivityBA()).getMessage(), 0);
			return list;
		}
	}

	public String _getsourcename() throws Exception {
		return _sourcename;
	}

	// non-empty league ids of all records, joined with ", "
	public String _getleagueids() throws Exception {
		new SQL.ResultSetWrapper();
		String column = _define_db_tagfwleagueid;
		String result = "";
		_sqlquery = "select [" + Common.SmartStringFormatter("", column) + "] from ["
				+ Common.SmartStringFormatter("", _define_db_fwtablename) + "] ;";
		try {
			SQL.ResultSetWrapper wrapper = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
					new SQL.ResultSetWrapper(), cdatabase._sql.ExecQuery(_sqlquery));
			result = "";
			while (wrapper.NextRow()) {
				String ids = wrapper.GetString(_define_db_tagfwleagueid);
				Common.LogImpl("059375634", "GetLeagueSecretary IDs:" + Common.SmartStringFormatter("", ids), 0);
				// Whitespace around each id is dropped before the emptiness check. So a blank or
				// space-only entry adds nothing and no extra separator.
				String trimmed = ids.trim();
				if (trimmed.length() > 0) {
					// The separator goes only between kept ids. For example, rows " 3 ", "" and
					// "7" give "3, 7".
					if (result.length() > 0) {
						result = result + ", ";
					}
					result = result + trimmed;
				}
			}
			wrapper.Close();
			return result;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("059375651", Common.LastException(getActivityBA()).getMessage(), 0);
			return result;
		}
	}

	public String _getsourcepath() throws Exception {
		return _sourcepath;
	}

	public int _getlevel() throws Exception {
		return _level;
	}

	public String _getrecordname() throws Exception {
		return _recordname;
	}

	public int _getrecordnamelength() throws Exception {
		// Counts the stored name as is, including any surrounding spaces.
		return _recordname.length();
	}

	public int _getmode() throws Exception {
		return _mode;
	}

	public int _getvalue() throws Exception {
		return _value;
	}

	public int _getcount() throws Exception {
		return _count;
	}

	public long _getrecordid() throws Exception {
		return _recordid;
	}

	public String _gettitle() throws Exception {
		return _title;
	}

	public int _getsortorder() throws Exception {
		return _sortorder;
	}

	public int _getrecordtype() throws Exception {
		return _recordtype;
	}

	public String _getnotes() throws Exception {
		return _notes;
	}

	public boolean _hasdoneimport() throws Exception {
		Bit bit = Common.Bit;
		// True only when every bit of the mask is also set in _features. With a mask of 0 this is
		// always true, because the AND is 0 too.
		return Bit.AndLong(_features, _define_feature_hasdoneimport) == _define_feature_hasdoneimport;
	}

	// both source fields are set and the record has the given type
	public boolean _isconfiguredfor(int type) throws Exception {
		// Names or paths of only spaces count as not set.
		String name = _sourcename.trim();
		String path = _sourcepath.trim();
		// All three conditions must hold, so a record of the right type still fails if either
		// source field is blank.
		return name.length() != 0 && path.length() != 0 && _recordtype == type;
	}

	public String _initialize(BA ba) throws Exception {
		innerInitialize(ba);
		// Defaults are applied after innerInitialize, so they run only once the instance is bound
		// to its BA.
		_setdefaults();
		return "";
	}

	public boolean _isgolfscoring() throws Exception {
		// Both the global golf switch and a case-sensitive "GolfScoring" name prefix are required.
		return cbbsglobals._golfenabled(getActivityBA()) && _recordname.startsWith("GolfScoring");
	}
}
