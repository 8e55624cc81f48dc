package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class cplayerrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _define_db_playerentriestablename = "";
    public long _define_byeplayer = 0L;
    public String _sqlquery = "";
    public String _define_db_tagplayerplayerid = "";
    public String _define_db_tagplayersponsorid = "";
    public String _define_db_tagplayersponsorentries = "";
    public long _recordid = 0L;
    public int _define_teamplayer = 0;
    public int _define_sex_ismale = 0;
    public int _define_sex_isfemale = 0;

    public long _getsponsorid() throws Exception {
        return _sponsorid;
    }

    public long _getplayerid() throws Exception {
        return _playerid;
    }

    public long _getentrycount() throws Exception {
        return _entrycount;
    }

    public long _getplayertotal() throws Exception {
        return _playertotal;
    }

    // True when the given player has at least one row with a sponsor and a non-zero entry count
    public boolean _player_hassponsorentries(long _sponsorid) throws Exception {
        // The wrapper built here is discarded; the query result is wrapped again inside the try
        // block.
        new SQL.ResultSetWrapper();
        _sqlquery = "select [" + _define_db_tagplayersponsorid + "], [" + _define_db_tagplayersponsorentries
                + "] from [" + _define_db_playerentriestablename + "]  where " + _define_db_tagplayerplayerid
                + " = " + BA.NumberToString(_sponsorid);
        try {
            SQL.ResultSetWrapper _sqlres1 = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqlquery));
            // Rows are scanned until the first one with a positive sponsor id and a non-zero entry
            // count, which closes the result set and returns true at once.
            while (_sqlres1.NextRow()) {
                long entrySponsorId = _sqlres1.GetLong(_define_db_tagplayersponsorid);
                int entryCount = _sqlres1.GetInt(_define_db_tagplayersponsorentries);
                if (entrySponsorId > 0L && entryCount != 0) {
                    _sqlres1.Close();
                    return true;
                }
            }
            _sqlres1.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("0117243929", Common.LastException(getActivityBA()).getMessage(), 0);
        }
        return false;
    }

    public int _player_getcount() throws Exception {
        if (_players.IsInitialized()) {
            return _players.getSize();
        }
        return 0;
    }

    // Age in whole years; 0 when no date of birth is set
    public int _getage(long _dob) throws Exception {
        if (_dob == 0L) {
            return 0;
        }
        BA activityBA = getActivityBA();
        return dateutils._periodbetween(activityBA, _dob, DateTime.getNow()).Years;
    }

    /**
     * Unlike _getage, a zero date of birth is not special-cased here, so the period is measured
     * from time zero.
     */
    public String _getage_str(long _dob) throws Exception {
        BA activityBA = getActivityBA();
        dateutils._period _thisage = dateutils._periodbetween(activityBA, _dob, DateTime.getNow());
        Common.LogImpl("0115474435",
                Common.SmartStringFormatter("", _thisage.Years) + " Years, "
                + Common.SmartStringFormatter("", _thisage.Months) + " months, "
                + Common.SmartStringFormatter("", _thisage.Days) + " days", 0);
        // Gives text such as "3 Years, 2 months, 5 days"; the same string is logged first.
        return Common.SmartStringFormatter("", _thisage.Years) + " Years, "
                + Common.SmartStringFormatter("", _thisage.Months) + " months, "
                + Common.SmartStringFormatter("", _thisage.Days) + " days";
    }

    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        // Defaults are loaded after innerInitialize, so every define_ field read by the checks
        // below is set only once initialize has run.
        _loaddefaults();
        return "";
    }

    public boolean _player_isbye() throws Exception {
        // A record counts as the bye only when its id equals the configured bye-player id.
        return _recordid == _define_byeplayer;
    }

    public boolean _player_isteamowner() throws Exception {
        return _teamrole == 1;
    }

    public boolean _player_isfreeagent() throws Exception {
        // A free agent has a role below the team-player level and no player id or player total;
        // _player_issponsoredplayer needs the opposite of all three.
        return _teamrole < _define_teamplayer && _playerid == 0L && _playertotal == 0L;
    }

    public boolean _issex_defined() throws Exception {
        int i = _sex;
        // Only values between the male and female constants count as defined, so this assumes the
        // male constant is not greater than the female one.
        return i >= _define_sex_ismale && i <= _define_sex_isfemale;
    }

    public boolean _issex_female() throws Exception {
        return _check_issex_female(_sex);
    }

    public boolean _issex_male() throws Exception {
        return _check_issex_male(_sex);
    }

    // Both sexes must be defined and differ
    public boolean _player_isteammixedpair(int _p1sex, int _p2sex) throws Exception {
        // A pair is mixed only when both values are one of the two sex constants and they differ,
        // so an undefined sex never makes a mixed pair.
        return (_p1sex == _define_sex_ismale || _p1sex == _define_sex_isfemale)
                && (_p2sex == _define_sex_ismale || _p2sex == _define_sex_isfemale)
                && _p1sex != _p2sex;
    }

    public boolean _player_issponsoredplayer() throws Exception {
        return _teamrole >= _define_teamplayer && _playerid != 0L && _playertotal != 0L;
    }
}
