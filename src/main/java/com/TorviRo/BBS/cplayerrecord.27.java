package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Holds the player-entry record types and the queries that count and sum entries in the player
 * entries table named by the _define_db_ fields.
 */
public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public static class _tplayerbonuspins {
		public boolean IsInitialized;
		public long TypeRecordID;
		public int BonunsPins;

		public void Initialize() {
			IsInitialized = true;
			TypeRecordID = 0L;
			BonunsPins = 0;
			
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tplayerentry {
		public boolean IsInitialized;
		public boolean IsValid;
		public long RecordID;
		public long FWID;
		public long TypeID;
		public long PlayerID;
		public long SponsorID;
		public int PlayerEntries;
		public int SponsorEntries;
		public int TotalEntries;
		public boolean PaidOverRide;
		public long CarryOverMoney;
		public long PlayerPaid;
		public long SponsorPaid;
		public long TotalPaid;
		public long TypeCost;
		public int GeneratedEntries;
		public boolean Seated;
		public String SortString;
		
		public String Partners;
		public boolean IsTeam;
		public long TeamPlayer1;
		public long TeamPlayer2;

		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			RecordID = 0L;
			FWID = 0L;
			TypeID = 0L;
			PlayerID = 0L;
			SponsorID = 0L;
			PlayerEntries = 0;
			SponsorEntries = 0;
			TotalEntries = 0;
			PaidOverRide = false;
			CarryOverMoney = 0L;
			PlayerPaid = 0L;
			SponsorPaid = 0L;
			TotalPaid = 0L;
			TypeCost = 0L;
			GeneratedEntries = 0;
			Seated = false;
			SortString = "";
			
			Partners = "";
			IsTeam = false;
			TeamPlayer1 = 0L;
			TeamPlayer2 = 0L;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tplayerallentries {
		public boolean IsInitialized;
		public boolean IsValid;
		public long PlayerID;
		public String Name;
		public int Team;
		public int Lane;
		public int Posn;
		/**
		 * Initialize creates a new empty list, so each record gets its own entry list.
		 */
		public List PTEntries;
		public long Paid;
		public long CarryOver;
		public String SortString;

		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			PlayerID = 0L;
			Name = "";
			Team = 0;
			Lane = 0;
			Posn = 0;
			PTEntries = new List();
			Paid = 0L;
			CarryOver = 0L;
			SortString = "";
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tplayertypeentry {
		public boolean IsInitialized;
		public boolean IsValid;
		public long TypeID;
		public long SponsorID;
		public int PlayerEntries;
		public int SponsorEntries;

		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			TypeID = 0L;
			SponsorID = 0L;
			PlayerEntries = 0;
			SponsorEntries = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tplayerentry_dob {
		public boolean IsInitialized;
		public boolean IsValid;
		public long TypeID;
		public long PlayerID;
		public long DOB;

		public void Initialize() {
			IsInitialized = true;
			IsValid = false;
			TypeID = 0L;
			PlayerID = 0L;
			DOB = 0L;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	public static class _tplayersponsor {
		public boolean IsInitialized;
		public long SponsorID;
		public int SponsorEntries;
		public long SponsorPaid;

		public void Initialize() {
			IsInitialized = true;
			SponsorID = 0L;
			SponsorEntries = 0;
			SponsorPaid = 0L;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}

	/**
	 * These names are joined into the SQL text unquoted, so they must hold the exact table and
	 * column names before any query runs.
	 */
	public String _define_db_playerentriestablename = "";
	/**
	 * Shared field overwritten by every call to _getplayerentrycount.
	 */
	public String _sqlQuery = "";
	public String _define_db_tagplayerframeworkid = "";
	public String _define_db_tagplayerframeworktypeid = "";
	public String _define_db_tagplayersponsorid = "";
	public String _define_db_tagplayertotalentries = "";

	/**
	 * Returns the total entries recorded for a framework, optionally narrowed to one type; 0 when
	 * the framework id is 0 or the query fails.
	 */
	public int _getplayerentrycount(long _frameworkid, long _frameworktypeid) throws Exception {
		double _tentries = 0;
		// A zero framework id means no framework, so the count is 0 without querying.
		if (_frameworkid == 0L) {
			
			return 0;
		}
		// without a type id the sum covers every type of the framework
		if (_frameworktypeid == 0L) {
			
			_sqlQuery = (" SELECT SUM(" + _define_db_tagplayertotalentries + ")" + 
			" FROM " + _define_db_playerentriestablename  +
			" WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(_frameworkid));
		} else {
			
			_sqlQuery = (" SELECT SUM(" + _define_db_tagplayertotalentries + ")" +
			" FROM " + _define_db_playerentriestablename  +
			" WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(_frameworkid) + 
			
			"   AND " + _define_db_tagplayerframeworktypeid + "=" + BA.NumberToString(_frameworktypeid));
		}

		try 
{			
			// Any failure here (no rows, so the SUM result is null or empty, or a non-numeric
			// result) is caught below and reported as 0 entries after logging.
			_tentries = Double.parseDouble(cdatabase._sqldb.ExecQuerySingleResult(_sqlQuery));
		} 
		catch(Exception e386) {
			ba.setLastException(e386);
			Common.LogImpl("0114884625",Common.LastException(getActivityBA()).getMessage(),0);
			return 0;
		}
		// The sum is parsed as a double and truncated to int, so a fractional total drops its
		// fraction, e.g. 12.9 becomes 12.
		return ((int) (_tentries));
	}

	public long _getframeworkrecordcount() throws Exception {
		return cgenfuncs._getlistcount(getActivityBA(), _frameworkrecords);
	}

	public long _gettyperecordcount() throws Exception {
		return cgenfuncs._getlistcount(getActivityBA(), _typerecords);
	}

	/**
	 * Counts entry rows carrying the given sponsor id, not the sum of their entries.
	 */
	public int _getsponsorentrycount(long _sponsorid) throws Exception {
		String _sqlquery = "";
		_sqlquery = ("SELECT COUNT(*)" + 
		" FROM " + _define_db_playerentriestablename + " " + 
		" WHERE " + _define_db_tagplayersponsorid + "=" + BA.NumberToString(_sponsorid));
		String _res = cdatabase._sqldb.ExecQuerySingleResult(_sqlquery);
		// An empty or non-numeric result counts as 0; a numeric string such as "3.0" is parsed as
		// a double and truncated to 3.
		if (_res.length()>0 && Common.IsNumber(_res)) { 
			return ((int) (Double.parseDouble(_res)));
		}
		return 0;
	}

	/**
	 * Sums total entries for one framework and type: -1 when either id is 0, 0 when there are no
	 * rows, a non-numeric result or a query error.
	 */
	public long _sumplayerentries(long _ftype, long _tname) throws Exception {
		// both ids are required, -1 marks a missing one
		if ((_ftype!=0L) && (_tname!=0L)) { 
			try 
{				
				String _res = cdatabase._sqldb.ExecQuerySingleResult("SELECT SUM(" + _define_db_tagplayertotalentries + ")" + 
				" FROM " + _define_db_playerentriestablename + 
				"  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(_ftype) + 
				"    AND " + _define_db_tagplayerframeworktypeid + "=" + BA.NumberToString(_tname) + " ");
				// SUM over no matching rows yields a null single result, which is reported as 0
				// rather than -1.
				if (_res == null) { 
					return 0L;
				}
				if (Common.IsNumber(_res)) { 
					return (long) (Double.parseDouble(_res));
				}
				return 0L;
			} 
			catch(Exception e610) {
				ba.setLastException(e610);
				Common.LogImpl("0116457488",Common.LastException(getActivityBA()).getMessage(),0);
				return 0L;
			}
		}
		return -1L;
	}

	/**
	 * Counts rows for one framework and type whose total entries are above zero, so rows with 0
	 * entries are not counted; same -1 and 0 rules as the sum.
	 */
	public long _countplayerentries(long _ftype, long _tname) throws Exception {
		// both ids are required, -1 marks a missing one
		if ((_ftype!=0L) && (_tname!=0L)) { 
			try 
{				
				String _res = cdatabase._sqldb.ExecQuerySingleResult("SELECT COUNT(*)" + 
				" FROM " + _define_db_playerentriestablename + 
				"  WHERE " + _define_db_tagplayerframeworkid + "=" + BA.NumberToString(_ftype) + 
				"    AND " + _define_db_tagplayerframeworktypeid + "=" + BA.NumberToString(_tname) + 
				"\t   AND " + _define_db_tagplayertotalentries + ">0 ");
				if (_res == null) { 
					return 0L;
				}
				if (Common.IsNumber(_res)) { 
					return (long) (Double.parseDouble(_res));
				}
				return 0L;
			} 
			catch(Exception e635) {
				ba.setLastException(e635);
				Common.LogImpl("0116523025",Common.LastException(getActivityBA()).getMessage(),0);
				return 0L;
			}
		}
		return -1L;
	}

	public List _loadframeworkrecords() throws Exception {
		return _loadrecords(_frameworkrecords);
	}

	public List _loadtyperecords() throws Exception {
		return _loadrecords(_typerecords);
	}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
