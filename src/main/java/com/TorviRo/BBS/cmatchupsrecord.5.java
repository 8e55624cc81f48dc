package com.TorviRo.BBS;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

public class cmatchupsrecord extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _define_db_matchupstablename = "";
    public String _define_db_tagmatchupsrecordid = "";
    public String _define_db_tagmatchupsfwid = "";
    public String _define_db_tagmatchupsfwtypeid = "";
    public String _define_db_tagmatchupsstatus = "";
    public String _define_db_tagmatchupsgame = "";
    public String _define_db_tagmatchupsnumber = "";
    public String _sqltext = "";
    public int _define_status_generated = 0;
    public int _define_status_payouts = 0;
    public List _players = null;

    public boolean _deletematchups(long _fwid, long _fwtypeid) throws Exception {
        // A zero id is refused, so a missing id never turns into a DELETE without a forecast
        // filter.
        if (_fwid == 0) {
            return false;
        }
        // Every path after this point must end the transaction, including the error path.
        cdatabase._database.BeginTransaction();
        try {
            _sqltext = "DELETE from " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
            // A zero type id means every type under this id is deleted.
            if (_fwtypeid != 0) {
                _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsfwtypeid + "=" + BA.NumberToString(_fwtypeid);
            }
            cdatabase._database.ExecNonQuery(_sqltext);
            // The delete is committed first. A failure in the counter reset below is only logged
            // and still returns true.
            cdatabase._database.TransactionSuccessful();
            cdatabase._endtransaction(getActivityBA());
            // once the table is empty, restart its autoincrement counter
            if ((long) Double.parseDouble(cdatabase._database.ExecQuerySingleResult("SELECT Count(*) FROM " + _define_db_matchupstablename)) == 0) {
                cdatabase._database.BeginTransaction();
                try {
                    _sqltext = "UPDATE SQLITE_SEQUENCE SET SEQ=0 WHERE NAME=\"" + _define_db_matchupstablename + "\"";
                    cdatabase._database.ExecNonQuery(_sqltext);
                    cdatabase._database.TransactionSuccessful();
                    cdatabase._endtransaction(getActivityBA());
                } catch (Exception e) {
                    ba.setLastException(e);
                    Common.LogImpl("094240805", Common.LastException(getActivityBA()).getMessage(), 0);
                    cdatabase._endtransaction(getActivityBA());
                }
            }
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("094240814", Common.LastException(getActivityBA()).getMessage(), 0);
            cdatabase._endtransaction(getActivityBA());
            return false;
        }
    }

    public boolean _deletematchupsforgame(long _fwid, long _fwtypeid, int _game, int _deletetype) throws Exception {
        if (_fwid == 0) {
            return false;
        }
        // One transaction covers the delete and the status reset, so both take effect together or
        // not at all. Every return after this point ends the transaction.
        cdatabase._database.BeginTransaction();
        if (_deletetype == -1) {
            try {
                // With a delete type of -1, only matchups in the payouts status are removed. A
                // game of -1 covers every game; any other value limits the delete to that game.
                if (_game == -1) {
                    // paid-out matchups of every game
                    _sqltext = "DELETE from " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
                    if (_fwtypeid != 0) {
                        _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsfwtypeid + "=" + BA.NumberToString(_fwtypeid);
                    }
                    _sqltext = _sqltext + " AND " + _define_db_tagmatchupsstatus + "=" + BA.NumberToString(_define_status_payouts);
                } else {
                    _sqltext = "DELETE from " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
                    if (_fwtypeid != 0) {
                        _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsfwtypeid + "=" + BA.NumberToString(_fwtypeid);
                    }
                    _sqltext = _sqltext + " AND " + _define_db_tagmatchupsstatus + "=" + BA.NumberToString(_define_status_payouts);
                    _sqltext = _sqltext + " AND " + _define_db_tagmatchupsgame + "=" + BA.NumberToString(_game);
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("094306373", Common.LastException(getActivityBA()).getMessage(), 0);
                cdatabase._endtransaction(getActivityBA());
                return false;
            }
        } else {
            try {
                // matchups of the following game
                _sqltext = "DELETE from " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
                if (_fwtypeid != 0) {
                    _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsfwtypeid + "=" + BA.NumberToString(_fwtypeid);
                }
                // This deletes game + 1, not the given game: passing game 2 removes the matchups
                // of game 3.
                _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsgame + "=" + BA.NumberToString((_game + 1));
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("094306373", Common.LastException(getActivityBA()).getMessage(), 0);
                cdatabase._endtransaction(getActivityBA());
                return false;
            }
        }
        try {
            cdatabase._database.ExecNonQuery(_sqltext);
            // Only a positive delete type resets the current game. Zero deletes the following game
            // and leaves this game's statuses as they are, and -1 never gets here with a reset.
            if (_deletetype > 0) {
                // set the game's matchups back to generated
                _sqltext = "UPDATE " + _define_db_matchupstablename + " SET " + _define_db_tagmatchupsstatus + "=" + BA.NumberToString(_define_status_generated) + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
                if (_fwtypeid != 0) {
                    _sqltext = _sqltext + "  AND " + _define_db_tagmatchupsfwtypeid + "=" + BA.NumberToString(_fwtypeid);
                }
                _sqltext = _sqltext + " AND Game=" + BA.NumberToString(_game);
                cdatabase._database.ExecNonQuery(_sqltext);
            }
            cdatabase._database.TransactionSuccessful();
            cdatabase._endtransaction(getActivityBA());
            return true;
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("094306373", Common.LastException(getActivityBA()).getMessage(), 0);
            cdatabase._endtransaction(getActivityBA());
            return false;
        }
    }

    public boolean _hasmatchups(long _fwtypeid) throws Exception {
        SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
        // Only the type id is filtered here. The first matching row is loaded into this object as
        // a side effect.
        _sqltext = "select * " + " from [" + _define_db_matchupstablename + "] " + " where [" + _define_db_tagmatchupsfwtypeid + "] = " + BA.NumberToString(_fwtypeid);
        try {
            _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqltext));
            // Only the first row is read; one match is enough to return true.
            if (_rs.NextRow()) {
                _readrecord(_rs);
                _rs.Close();
                return true;
            }
            _rs.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("094109715", Common.LastException(getActivityBA()).getMessage(), 0);
        }
        return false;
    }

    public int _get_losinggame(int _losthow) throws Exception {
        // The top byte holds the game number: bits 24-31 are masked and shifted down, so
        // 0x05030000 gives 5. Bit.ShiftRight is arithmetic, so a top byte of 0x80 or more comes
        // back negative.
        _losthow = Bit.And(_losthow, (int) (0xff000000));
        return Bit.ShiftRight(_losthow, (int) (24));
    }

    public int _get_losthow(int _losthow) throws Exception {
        // The second byte holds how the game was lost: bits 16-23 are masked and shifted down, so
        // 0x05030000 gives 3. The result is always 0 to 255.
        _losthow = Bit.And(_losthow, (int) (0xff0000));
        return Bit.ShiftRight(_losthow, (int) (16));
    }

    public List _getrecordids(long _fwid) throws Exception {
        List _locallist = new List();
        _locallist.Initialize();
        // A zero id returns an empty list without querying.
        if (_fwid == 0) {
            return _locallist;
        }
        SQL.ResultSetWrapper _rs = new SQL.ResultSetWrapper();
        try {
            _sqltext = "select " + "[" + _define_db_tagmatchupsrecordid + "]" + " from " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsfwid + "=" + BA.NumberToString(_fwid);
            _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), cdatabase._database.ExecQuery(_sqltext));
            while (_rs.NextRow()) {
                _locallist.Add((Object) (_rs.GetLong(_define_db_tagmatchupsrecordid)));
            }
            _rs.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("094830619", Common.LastException(getActivityBA()).getMessage(), 0);
        }
        return _locallist;
    }

    public String _getmatchupnumber(long _playerid, long _recordid) throws Exception {
        String _retstring = "";
        _tmatchup_player _tmp = null;
        // The sponsor base id is returned only when the player appears in the loaded record. If
        // the record fails to load or the player is not in it, the stored number column is read
        // instead.
        if (_loadrecord(_recordid)) {
            _retstring = BA.NumberToString(_sponsorbaseid);
            _tmp = new _tmatchup_player();
            // The upper limit is size - 1, so an empty player list skips the loop.
            final int limit5 = _players.getSize() - 1;
            for (int _z = 0; _z <= limit5; _z++) {
                _tmp = (_tmatchup_player) (_players.Get(_z));
                if (_tmp.PlayerID == _playerid) {
                    // Any positive first sponsor id counts as sponsored.
                    if (_tmp.SponsorID1 > 0) {
                        // mark sponsored players
                        return _retstring + cbbsglobals._define_sponsoredindicatorbrackets;
                    }
                    return _retstring;
                }
            }
        }
        return cdatabase._database.ExecQuerySingleResult("SELECT [" + _define_db_tagmatchupsnumber + "]  FROM " + _define_db_matchupstablename + " " + " WHERE " + _define_db_tagmatchupsrecordid + "=" + BA.NumberToString(_recordid));
    }
}
