package com.TorviRo.BBS;

import android.database.Cursor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Holds one record of the table named by _define_db_fwtablename. The lookup methods fill the
 * fields through _readrecord.
 */
public class cfwrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {

	public String _define_db_fwtablename = "";
	public String _define_db_tagfwrecordid = "";
	public String _define_db_tagfwname = "";
	public String _define_databasecreatefwtable = "";
	public String _query = "";
	public long _recordid = 0L;

	public static class _tactivebrackets {
		public List ActiveBracketTypes;
		public int ActiveBrackets;
		public boolean IsInitialized;

		public void Initialize() {
			IsInitialized = true;
			ActiveBrackets = 0;
			ActiveBracketTypes = new List();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tbrackettypes {
		public long FWID;
		public long FWTypeID;
		public int[] GamesOrder;
		public boolean IsInitialized;
		public int StartingGame;

		public void Initialize() {
			IsInitialized = true;
			FWID = 0L;
			FWTypeID = 0L;
			StartingGame = 0;
			GamesOrder = new int[0];
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tactivebrackettype {
		public int ActiveBrackets;
		public _tbrackettypes BracketType;
		public boolean IsInitialized;

		public void Initialize() {
			IsInitialized = true;
			ActiveBrackets = 0;
			BracketType = new _tbrackettypes();
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * Clears the query and the record fields, leaving _recordid in its not-loaded state.
	 */
	public String _resetrecord() throws Exception {
		_clearquery();
		// Reading from an empty result set clears the record fields
		_readrecord((SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
				(Cursor) Common.Null));
		return "";
	}

	public String _databasecreatefwtable() throws Exception {
		return _define_databasecreatefwtable;
	}

	public boolean _deleterecord() throws Exception {
		// A record id of 0 means no record is loaded, so there is nothing to delete.
		if (_recordid == 0L) {
			return false;
		}
		cmatchupsrecord tablematchup = new cmatchupsrecord();
		caliveinrecord tablealive = new caliveinrecord();
		cplayerrecord tableplayer = new cplayerrecord();
		cfwtrecord tablefwtype = new cfwtrecord();
		caccountingrecord tableaccounting = new caccountingrecord();
		cpaidrecord tablepaid = new cpaidrecord();
		cplayervsplayerrecord tablepvp = new cplayervsplayerrecord();
		tablefwtype._initialize(ba);
		tableplayer._initialize(ba);
		tableaccounting._initialize(ba);
		tablematchup._initialize(ba);
		tablealive._initialize(ba);
		tablepaid._initialize(ba);
		tablepvp._initialize(ba);
		// Every related table has to succeed before the record itself is deleted
		if (!tablefwtype._existsforfw(_recordid)) {
			return false;
		}
		if (!tableaccounting._hasaccounting(_recordid)) {
			return false;
		}
		if (!tablematchup._existsforrecord(_recordid, 0L)) {
			return false;
		}
		if (!tablealive._existsforfw(_recordid, 0L)) {
			return false;
		}
		if (!tableplayer._hasplayerrecords(_recordid)) {
			return false;
		}
		if (!tablepaid._haspaidrecords(_recordid)) {
			return false;
		}
		if (!tablepvp._haspvprecord(_recordid)) {
			return false;
		}
		// The delete runs only after all seven related-table checks have returned true.
		cdatabase._database.BeginTransaction();
		try {
			_query = "DELETE from " + _define_db_fwtablename + "  WHERE " + _define_db_tagfwrecordid + "="
					+ BA.NumberToString(_recordid);
			cdatabase._database.ExecNonQuery(_query);
			cdatabase._database.TransactionSuccessful();
			// The shared database is closed on both the success path and the failure path.
			cdatabase._closedatabase(getActivityBA());
			return true;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("058720313", Common.LastException(getActivityBA()).getMessage(), 0);
			cdatabase._closedatabase(getActivityBA());
			return false;
		}
	}

	public boolean _existsrecord(long fwid) throws Exception {
		_clearquery();
		new SQL.ResultSetWrapper();
		_query = "select *  from [" + _define_db_fwtablename + "]  where [" + _define_db_tagfwrecordid + "] = "
				+ BA.NumberToString(fwid) + " LIMIT 1;";
		try {
			SQL.ResultSetWrapper sqloutput = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
					cdatabase._database.ExecQuery(_query));
			// The row is read into the fields before the cursor is closed. Only the first match is
			// used, because of LIMIT 1.
			if (sqloutput.NextRow()) {
				_readrecord(sqloutput);
				sqloutput.Close();
				return true;
			}
			// If no row matches, the fields keep whatever they held before this call.
			sqloutput.Close();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("058982424", Common.LastException(getActivityBA()).getMessage(), 0);
		}
		return false;
	}

	public boolean _existsbyname(String names) throws Exception {
		_clearquery();
		new SQL.ResultSetWrapper();
		_query = "select *  from [" + _define_db_fwtablename + "]  where [" + _define_db_tagfwname
				+ "] COLLATE NOCASE = ? LIMIT 1;";
		try {
			SQL.ResultSetWrapper sqloutput = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
					cdatabase._database.ExecQuery2(_query, new String[] { String.valueOf(names) }));
			if (sqloutput.NextRow()) {
				_readrecord(sqloutput);
				sqloutput.Close();
				return true;
			}
			sqloutput.Close();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("059047959", Common.LastException(getActivityBA()).getMessage(), 0);
		}
		return false;
	}

	/**
	 * Collects every bracket type that belongs to a record that is not completed. Each type is
	 * marked active and is not itself completed.
	 */
	public _tactivebrackets _getactivebrackets() throws Exception {
		new SQL.ResultSetWrapper();
		List activebrackettypes = new List();
		cfwrecord tablefw = new cfwrecord();
		cfwtrecord tablefwtypes = new cfwtrecord();
		cmatchupsrecord tablematchups = new cmatchupsrecord();
		// An empty list and a zero total are returned when the query fails or no records qualify.
		_tactivebrackets returnval = new _tactivebrackets();
		returnval.Initialize();
		returnval.ActiveBracketTypes.Initialize();
		tablefw._initialize(ba);
		tablefwtypes._initialize(ba);
		tablematchups._initialize(ba);
		activebrackettypes.Initialize();
		_query = "select [" + _define_db_tagfwrecordid + "] from [" + _define_db_fwtablename + "]";
		int i = 0;
		try {
			SQL.ResultSetWrapper sqloutput = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
					cdatabase._database.ExecQuery(_query));
			while (sqloutput.NextRow()) {
				long fwid = sqloutput.GetLong(_define_db_tagfwrecordid);
				// Uses the separate instance tablefw so that loading each row's record does not
				// overwrite this object's fields. Records with completed status are skipped.
				if (!tablefw._existsrecord(fwid) || tablefw._isstatus_completed()) {
					continue;
				}
				new List();
				List fwtypes = tablefwtypes._getbrackettypes(fwid);
				// An empty type list gives -1 here, so the inner loop is skipped for that id.
				int lastType = fwtypes.getSize() - 1;
				for (int j = 0; j <= lastType; j++) {
					_tbrackettypes brackettype = new _tbrackettypes();
					brackettype.Initialize();
					brackettype.FWID = fwid;
					brackettype.FWTypeID = BA.ObjectToLongNumber(fwtypes.Get(j));
					// _isactivetype runs first and may load the type record into tablefwtypes.
					// Only then does _isstatus_completed read that instance, so these two calls
					// must stay in this order.
					if (tablefwtypes._isactivetype(BA.ObjectToLongNumber(fwtypes.Get(j)))
							&& !tablefwtypes._isstatus_completed()) {
						activebrackettypes.Add(brackettype);
					}
				}
			}
			sqloutput.Close();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("059244614", Common.LastException(getActivityBA()).getMessage(), 0);
		}
		// Matchup counting happens in a second pass, after the id cursor is closed. If nothing was
		// collected, lastBracket is -1 and the loop does not run.
		int lastBracket = activebrackettypes.getSize() - 1;
		for (; i <= lastBracket; i++) {
			_tbrackettypes brackettype = (_tbrackettypes) activebrackettypes.Get(i);
			_tactivebrackettype activebracket = new _tactivebrackettype();
			activebracket.Initialize();
			activebracket.ActiveBrackets = tablematchups._countactivebrackets(brackettype.FWID,
					brackettype.FWTypeID);
			// The total includes every active type, but only types with a count above zero are
			// added to ActiveBracketTypes. For example, counts 2, 0 and 3 give ActiveBrackets 5
			// and two list entries.
			returnval.ActiveBrackets += activebracket.ActiveBrackets;
			if (activebracket.ActiveBrackets > 0) {
				activebracket.BracketType = brackettype;
				returnval.ActiveBracketTypes.Add(activebracket);
			}
		}
		return returnval;
	}
}
