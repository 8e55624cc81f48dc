package com.TorviRo.BBS;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	public String _define_db_matchupstablename = "";
	public String _define_db_tagmatchupsfwtypeid = "";
	public String _sql = "";
	public long _recordid = 0L;
	public long _fwtypeid = 0L;
	public long _subtypeid = 0L;
	public int _matchupcount = 0;
	public List _fallbackplayers = null;

	/**
	 * Saves the matchup players. If players are supplied they are used,
	 * else the fallback players are used.
	 */
	public boolean  _savematchups(List _players,boolean _checkduplicates) throws Exception{
	int _i = 0;
	_tmatchup_player _matchupplayer = null;
	cfwtrecord _fwtrec = null;
	caliveinrecord _liverec = null;
	cplayerrecord _player = null;
	_tmatchup_player _matchupplayer2 = null;
	List _sponsorids = null;
	long _sponsorid = 0L;
	int _i2 = 0;
	// Both type IDs must be set before anything is written; zero in either returns false with no
	// row created.
	if (_fwtypeid==0 || _subtypeid==0) { 
		return Common.False;};
	if (_recordid==0) { 
		// Creates an empty matchup row and takes its new RecordID
		cdatabase.sqlDB.BeginTransaction();
		_sql = "INSERT into "+_define_db_matchupstablename+" DEFAULT VALUES ";
		try {
			cdatabase.sqlDB.ExecNonQuery(_sql);
			cdatabase.sqlDB.TransactionSuccessful();
			cdatabase.endTransaction(getActivityBA());
			// The new row's ID is taken as the largest RecordID after the insert commits, which
			// assumes IDs only grow and no other insert lands in between.
			_recordid = (long)(Double.parseDouble(cdatabase.sqlDB.ExecQuerySingleResult("SELECT max(RecordID) FROM "+_define_db_matchupstablename)));
		} 
       catch (Exception e15) {
			ba.setLastException(e15);
			cdatabase.endTransaction(getActivityBA());
			return Common.False;
		}
	};
	// A zero ID means neither the caller nor the insert supplied a row, so nothing further is
	// saved.
	if (_recordid==0) { 
		return Common.False;};
	if (hasMatchupRecords()) { 
		// A zero matchup count skips all saving and still returns true.
		if (checkMatchupCount() && _matchupcount>0) { 
			_fwtrec = new cfwtrecord();
			_liverec = new caliveinrecord();
			_player = new cplayerrecord();
			_matchupplayer2 = new _tmatchup_player();
			_fwtrec._initialize(ba);
			_liverec._initialize(ba);
			_player._initialize(ba);
			_fwtrec._setfilter(_subtypeid);
			// Supplied players take precedence; the fallback list is read only when the supplied
			// list is empty, so an empty players list with a null fallback list fails here.
			if (_players.getSize()>0) { 
				final int limit = _players.getSize()-1;
				for (_i = 0; _i <= limit; _i++) {
				_matchupplayer = (_tmatchup_player)(_players.Get(_i));
				// Rows are written only as a side effect of this check, so with checkduplicates
				// false no player or sponsor row is saved, yet the method still returns true.
				if (_checkduplicates && !_liverec._saverecord(_fwtypeid,_subtypeid,_matchupplayer.PlayerID,_matchupplayer.SponsorID1,_matchupplayer.SponsorID2,_matchupcount,_matchupplayer.LanePosn,_recordid)) { 
					return Common.False;
				};
				// Sponsors of the player are saved to the same matchup as well
				if ((_fwtrec._issubtype_doublesteam() || _fwtrec._isoption_brackets_mysterydoubles() && _fwtrec._issubtype_bracket_2game04player()) && _player._issponsor(_matchupplayer.PlayerID)) { 
					_sponsorids = new List();
					_sponsorids = _player._getsponsorids();
					if (_sponsorids.getSize()>0) { 
						final int size = _sponsorids.getSize();
						for (_i2 = 0; _i2 < size; _i2++) {
						_sponsorid = BA.ObjectToLongNumber(_sponsorids.Get(_i2));
						if (_checkduplicates && !_liverec._saverecord(_fwtypeid,_subtypeid,_sponsorid,_matchupplayer.SponsorID1,_matchupplayer.SponsorID2,_matchupcount,_matchupplayer.LanePosn,_recordid)) { 
							return Common.False;
						};
						 }
					};
				};
				 }
			}else {
				final int limit = _fallbackplayers.getSize()-1;
				for (_i = 0; _i <= limit; _i++) {
				_matchupplayer = (_tmatchup_player)(_fallbackplayers.Get(_i));
				if (_checkduplicates && !_liverec._saverecord(_fwtypeid,_subtypeid,_matchupplayer.PlayerID,_matchupplayer.SponsorID1,_matchupplayer.SponsorID2,_matchupcount,_matchupplayer.LanePosn,_recordid)) { 
					return Common.False;
				};
				if ((_fwtrec._issubtype_doublesteam() || _fwtrec._isoption_brackets_mysterydoubles() && _fwtrec._issubtype_bracket_2game04player()) && _player._issponsor(_matchupplayer.PlayerID)) { 
					_sponsorids = new List();
					_sponsorids = _player._getsponsorids();
					if (_sponsorids.getSize()>0) { 
						final int size = _sponsorids.getSize();
						for (_i2 = 0; _i2 < size; _i2++) {
						_sponsorid = BA.ObjectToLongNumber(_sponsorids.Get(_i2));
						if (_checkduplicates && !_liverec._saverecord(_fwtypeid,_subtypeid,_sponsorid,_matchupplayer.SponsorID1,_matchupplayer.SponsorID2,_matchupcount,_matchupplayer.LanePosn,_recordid)) { 
							return Common.False;
						};
						 }
					};
				};
				 }
			};
		};
	}else {
		return Common.False;
	};
	return Common.True;
}
public boolean  _matchupexists(long _filterfwtypeid) throws Exception{
	String _s = null;
	// A zero type ID is treated as unset and always reports no matchup.
	if (_filterfwtypeid==0) { 
		return Common.False;};
	_s = cdatabase.sqlDB.ExecQuerySingleResult("SELECT COUNT(*) FROM "+_define_db_matchupstablename+"  WHERE "+_define_db_tagmatchupsfwtypeid+"="+BA.NumberToString(_filterfwtypeid));
	if (_s == null) { 
		// there are no matchups
		return Common.False;
	}else if(Common.IsNumber(_s)) { 
		// Any count above zero means at least one matchup row has this type ID.
		if (Common.IsNumber(_s) && (double)(Double.parseDouble(_s))>0) { 
			return Common.True;};
	}else {
		return Common.False;
	};
	return Common.False;
}
}
