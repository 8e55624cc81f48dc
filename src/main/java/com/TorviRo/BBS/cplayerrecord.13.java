package com.TorviRo.BBS;

import android.database.Cursor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	//###----------------------------------------------------------------###
	//					General Values			--	db_Player
	// -----------------------------------------------------------------------------------------
	public String _define_db_playertablename				= "";
	public String _define_db_lasttimeentriestablename	= "";
	public String query										= "";
	//###----------------------------------------------------------------###
	//					General Tags			--	db_Player
	// -----------------------------------------------------------------------------------------
	public String _define_db_tagplayerrecordid	= "";
	public String _define_db_tagplayerframeworkid			= "";
	public String _define_db_tagplayerframeworktypeid		= "";
	public String _define_db_tagplayerscoringid			= "";
	public String _define_db_tagplayerplayerid				= "";
	public String _define_db_tagplayersponsorid			= "";
	public String _define_db_tagplayername					= "";
	public String _define_db_tagplayertotalentries			= "";
	public String _define_db_tagplayerplayerentries			= "";
	public String _define_db_tagplayersponsorentries		= "";
	public String _define_db_tagplayerpartners				= "";
	public String _define_db_tagplayerpaidoverride			= "";
	public String _define_db_tagplayerplayerpaid			= "";
	public String _define_db_tagplayersponsorpaid			= "";
	public String _define_db_tagplayertotalpaid				= "";
	public String _define_db_tagplayergeneratedentries		= "";
	public String playerName								= "";
	//GENDER
	public int _define_sex_ismale			= 0;
	public int _define_sex_isfemale			= 0;

	/**
	 * Loads one player for the framework, by scoring id first and then by name. Returns true only
	 * when a record was read and not rejected.
	 */
	public boolean loadPlayer(long frameworkId, String name, long scoringId) throws Exception {
		SQL.ResultSetWrapper rsPlayer = new SQL.ResultSetWrapper();
		// A scoring id of 0 is looked up as -1. A record stored with scoring id 0 is then never
		// matched by id here and can only be found by the name fallback.
		if (scoringId == 0L) {
			scoringId = -1L;
		}
		query = "select *  from [" + _define_db_playertablename + "]  where [" + _define_db_tagplayerframeworkid + "] = " +
				BA.NumberToString(frameworkId) + " AND [" + _define_db_tagplayerscoringid + "] = " + BA.NumberToString(scoringId) +
				" LIMIT 1;";
		try {
			rsPlayer = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),cdatabase.database.ExecQuery(query));
			// When no row has this framework and scoring id, retry by name. The name is passed as
			// a bound parameter, and COLLATE NOCASE makes the comparison case-insensitive.
			if (rsPlayer.getRowCount() == 0)
			{
				// fall back to a case-insensitive match on the player name
				query = "select *  from [" + _define_db_playertablename + "]  where [" + _define_db_tagplayerframeworkid + "] = " +
						BA.NumberToString(frameworkId) + " AND [" + _define_db_tagplayername + "] COLLATE NOCASE = ? LIMIT 1;";
				// Close the empty first result before its variable is replaced, so that cursor is
				// released.
				rsPlayer.Close();
				rsPlayer = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
						cdatabase.database.ExecQuery2(query, new String[] { BA.ObjectToString(name) }));
			}
			if (rsPlayer.NextRow())
			{
				readPlayerRecord(rsPlayer);
				rsPlayer.Close();
				// a name match that belongs to another scoring id is rejected
				if (playerName.equalsIgnoreCase(name) && scoringId != 0L && scoringId != -1L)
				{
					long loadedScoringId = getScoringId();
					if (scoringId != loadedScoringId && loadedScoringId != 0L)
					{
						// Reading from a null cursor resets the loaded fields, so a rejected match
						// leaves no partial player data behind.
						readPlayerRecord((SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor)Common.Null));
						return false;
					}
				}
				return true;
			}
			rsPlayer.Close();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("0115081296", Common.LastException(getActivityBA()).getMessage(), 0);
		}
		// Every failure path, whether no row or an exception, ends here. It clears the record the
		// same way before returning false.
		readPlayerRecord((SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor)Common.Null));
		return false;
	}

	/**
	 * Unlike loadPlayer, a scoring id of 0 is queried as-is and there is no name fallback. On a
	 * miss or an error the record is cleared and false is returned.
	 */
	public boolean loadByScoringId(long frameworkId, long scoringId) throws Exception {
		SQL.ResultSetWrapper rsPlayer = new SQL.ResultSetWrapper();
		query = "select *  from [" + _define_db_playertablename + "]  where [" + _define_db_tagplayerframeworkid + "] = " +
				BA.NumberToString(frameworkId) + " AND [" + _define_db_tagplayerscoringid + "] = " + BA.NumberToString(scoringId) +
				" LIMIT 1;";
		try {
			rsPlayer = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),cdatabase.database.ExecQuery(query));
			if (rsPlayer.NextRow())
			{
				readPlayerRecord(rsPlayer);
				rsPlayer.Close();
				return true;
			}
			rsPlayer.Close();
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("0115015700", Common.LastException(getActivityBA()).getMessage(), 0);
		}
		readPlayerRecord((SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), (Cursor)Common.Null));
		return false;
	}

	/**
	 * Maps a male/female flag to the configured sex id values.
	 */
	public int getSexId(boolean isMale) throws Exception {
		if(isMale) {
			return _define_sex_ismale;
		}else {
			return _define_sex_isfemale;
		}
	}

	public int getScoringId() throws Exception{return scoringId;}

	/**
	 * Returns the previous entries of one player in one framework. The list is always initialized.
	 * If an exception occurs partway through, it returns the rows gathered so far, which may be
	 * none.
	 */
	public List getLastTimeEntries(long Framework,long player) throws Exception{
		List lastTimeEntriesList = new List();
		SQL.ResultSetWrapper rsLastTimeEntriesList = new SQL.ResultSetWrapper();
		lastTimeEntriesList.Initialize();
		query = "select *  from [" +
				Common.SmartStringFormatter("",_define_db_lasttimeentriestablename) + "] where " + 
				Common.SmartStringFormatter("",_define_db_tagplayerframeworkid) + " = " +
				Common.SmartStringFormatter("",Framework) + " and " + 
				Common.SmartStringFormatter("",_define_db_tagplayerplayerid) + " =  " + 
				Common.SmartStringFormatter("",player);
		try {
			_tplayerentry p = new _tplayerentry();
			cfwtrecord typeRecord = new cfwtrecord();
			typeRecord._initialize(ba);
			p.Initialize();
			p.IsValid = false;
			rsLastTimeEntriesList = (SQL.ResultSetWrapper)AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),cdatabase.database.ExecQuery(query));
			Common.LogImpl("0118489115", "Total Results: " + Common.SmartStringFormatter("", rsLastTimeEntriesList.getRowCount()), 0);
			while(rsLastTimeEntriesList.NextRow())
			{
				_tplayerentry entry = new _tplayerentry();
				entry.Initialize();
				entry.IsValid = true;
				entry.RecordID = rsLastTimeEntriesList.GetLong(_define_db_tagplayerrecordid);
				entry.FWID = rsLastTimeEntriesList.GetLong(_define_db_tagplayerframeworkid);
				entry.TypeID = rsLastTimeEntriesList.GetLong(_define_db_tagplayerframeworktypeid);
				entry.PlayerID = rsLastTimeEntriesList.GetLong(_define_db_tagplayerplayerid);
				entry.PlayerEntries = rsLastTimeEntriesList.GetInt(_define_db_tagplayerplayerentries);
				entry.SponsorID = rsLastTimeEntriesList.GetLong(_define_db_tagplayersponsorid);
				entry.SponsorEntries = rsLastTimeEntriesList.GetInt(_define_db_tagplayersponsorentries);
				entry.TotalEntries = rsLastTimeEntriesList.GetInt(_define_db_tagplayertotalentries);
				entry.GeneratedEntries = rsLastTimeEntriesList.GetInt(_define_db_tagplayergeneratedentries);
				//CHECK TO INSURE IT IS VALID
				if(entry.PlayerEntries != 0 && entry.TotalEntries != 0)
				{ 
					String o = rsLastTimeEntriesList.GetString(_define_db_tagplayerpartners);
					// A null partners column becomes an empty string, so callers never see null
					// here.
					if (o == null)
					{
						entry.Partners = "";
					}else{
						entry.Partners = BA.ObjectToString(o);
					}
					// Any nonzero value in the paid override column counts as true.
					if(rsLastTimeEntriesList.GetInt(_define_db_tagplayerpaidoverride) != 0)
					{
						entry.PaidOverRide = true;
					}else{
						entry.PaidOverRide = false;
					}
					entry.PlayerPaid = rsLastTimeEntriesList.GetLong(_define_db_tagplayerplayerpaid);
					entry.SponsorPaid = rsLastTimeEntriesList.GetLong(_define_db_tagplayersponsorpaid);
					entry.TotalPaid = rsLastTimeEntriesList.GetLong(_define_db_tagplayertotalpaid);
					// TypeCost is set only when the framework type has a cost. Otherwise it keeps
					// the value from Initialize.
					if(typeRecord.hasTypeCost(entry.TypeID))
					{
						entry.TypeCost = typeRecord.getTypeCost();
					}
					lastTimeEntriesList.Add(entry);
				}
			}
			// The result set is closed only on the normal path. The catch block returns without
			// closing it.
			rsLastTimeEntriesList.Close();
			Common.LogImpl("0118489190", "LastTimePlayers Count:" + Common.SmartStringFormatter("", lastTimeEntriesList.getSize()),(int)(Common.Colors.Magenta));
			return lastTimeEntriesList;
		} catch (Exception e) {
			ba.setLastException(e);
			Common.LogImpl("0118489192", Common.LastException(getActivityBA()).getMessage(), 0);
			return lastTimeEntriesList;
		}
	}
}
